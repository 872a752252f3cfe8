package app.proto

import action.ValueAction
import android.content.Context
import app.collect.Collected
import app.collect.Collector
import app.collect.Grouped
import app.solmelio.model.NotificationApp
import database.StatementUtil
import device.PhoneDevice
import device.TelevisionDevice
import geometry.TouchCoordinateUtils
import graphics.ColorFilterHolder
import graphics.ColorUtils
import java.util.Locale
import locale.LocaleValue
import permission.PermissionType
import platform.Locals
import runtime.Composables
import runtime.Holder
import style.Alignment
import style.Border
import style.Corner
import style.Count
import style.Direction
import style.Edge
import style.Effect
import style.Fill
import style.Mode
import style.Order
import style.Radius
import style.Spacing
import style.Tint
import style.Weight
import ui.touch.TouchState
import unit.Extent
import unit.Marker
import unit.Measure

/** Restores saved values; [kind] selects which value is restored. */
class ValueDecoder(val kind: Int) : ValueAction {
    constructor(marker: Marker) : this(29)

    /**
     * Each instance performs only the conversion chosen by the kind it was built with, so decoders
     * for different shapes are separate ValueDecoder objects that call into one another through
     * ValueDecoders and ElementDecoders. Kinds outside 0 to 28 fall to the else branch and throw.
     * Every cast on o is unchecked against the expected shape: a wrong type throws
     * ClassCastException, and a list that is too short throws IndexOutOfBoundsException. Generic
     * casts such as List<Any?> only check that o is a List.
     */
    override fun convert(o: Any?): Any? = when (kind) {
        // Only the codes 0 and 1 map to their own Extent; any other input, including null or a
        // non-Int, silently gives Extent(0L) rather than throwing.
        0 -> when (o) {
            0 -> Extent(8589934592L)
            1 -> Extent(4294967296L)
            else -> Extent(0L)
        }
        1 -> {
            // A saved false marks the absent coordinate and restores a fixed packed constant
            // instead of reading a list.
            if (o == false) {
                TouchCoordinateUtils(9205357640488583168L)
            } else {
                val list = o as List<Any?>
                val first = list[0] as Float
                val second = list[1] as Float
                // Packs the two floats into one Long, with the raw bits of the first in the high
                // 32 bits and the raw bits of the second in the low 32. The mask is needed because
                // toLong sign-extends: for -1.0f the Int bits are negative and would otherwise
                // fill the high half with ones. Example: 1.0f and 2.0f give 0x3F800000 and
                // 0x40000000, packed as 0x3F80000040000000.
                TouchCoordinateUtils(first.toRawBits().toLong().shl(32).or(second.toRawBits().toLong().and((-1L).ushr(32))))
            }
        }
        2 -> {
            val list = o as List<Any?>
            val locales = ArrayList<LocaleValue>(list.size)
            // Decodes each saved entry through the locale decoder in list order. An entry that is
            // false or null becomes null, and the !! then throws NullPointerException, so every
            // element must be present.
            for (index in 0 until list.size) {
                val item = list[index]
                val localeDecoder = ValueDecoders.localeDecoder
                val localeValue = if (item == false || item == null) null else (localeDecoder.second as ValueAction).convert(item) as LocaleValue?
                locales.add(localeValue!!)
            }
            // The result is the decoded list of LocaleValue objects, passed whole to b3.b_2.
            b3.b_2(locales)
        }
        3 -> {
            val value = o as String
            // forLanguageTag does not throw on an ill-formed tag; it parses what it can, so any
            // string yields some Locale.
            val locale = Locale.forLanguageTag(value)
            locale.toLanguageTag() == "und"
            val localeValue = LocaleValue(locale)
            localeValue
        }
        4 -> {
            val list = o as List<Any?>
            // The list holds [name, style]. The name is required, and null throws
            // NullPointerException. The style is optional: false or null leaves it null, and the
            // third FontValue argument is always null.
            val first = (list[0] as String?)!!
            val second = list[1]
            val styleDecoder = ValueDecoders.styleDecoder
            val styleValue = if (second == false || second == null) null else (styleDecoder.second as ValueAction).convert(second) as FontStyle?
            FontValue(first, styleValue, null)
        }
        5 -> {
            val list = o as List<Any?>
            val weightValue = list[0]
            val widthDecoder = ValueDecoders.widthDecoder
            // These three fields use the decoder-property form, which checks only for null before
            // !!. A null throws, and a saved false would be passed on to the inner decoder rather
            // than treated as absent. The list order is fixed: Weight at 0, Count at 1, Order at
            // 2.
            val weight = (if (weightValue != null) widthDecoder.decoder.convert(weightValue) as Weight? else null)!!
            val countValue = list[1]
            val heightDecoder = ValueDecoders.heightDecoder
            val count = (if (countValue != null) heightDecoder.decoder.convert(countValue) as Count? else null)!!
            val orderValue = list[2]
            val depthDecoder = ValueDecoders.depthDecoder
            val order = (if (orderValue != null) depthDecoder.decoder.convert(orderValue) as Order? else null)!!
            Spacing(weight, count, order)
        }
        6 -> {
            val value = o as Float
            Weight(value)
        }
        7 -> {
            val value = o as Int
            val count = Count(value)
            count
        }
        // The list is [variant, payload, start, end, tag]. Start, end and tag are required and
        // read before the payload, so a missing one throws whatever the variant is.
        8 -> {
            val list = o as List<Any?>
            val variant = (list[0] as Variant?)!!
            val start = (list[2] as Int?)!!
            val end = (list[3] as Int?)!!
            val tag = (list[4] as String?)!!
            // The variant alone chooses which decoder reads the payload at index 1. Every branch
            // but RAW then requires a non-null result. The when has no else branch, so it compiles
            // only while every Variant case is covered, and a new variant needs a branch here.
            val range = when (variant) {
                Variant.PARAGRAPH -> {
                    val value = list[1]
                    val paragraphDecoder = ValueDecoders.paragraphDecoder
                    val textValue = if (value == false || value == null) null else (paragraphDecoder.second as ValueAction).convert(value) as TextValue?
                    VariantValue(textValue!!, start, end, tag)
                }
                Variant.LINK -> {
                    val value = list[1]
                    val listDecoder = ValueDecoders.listDecoder
                    val linkValue = if (value == false || value == null) null else (listDecoder.second as ValueAction).convert(value) as LinkValue?
                    VariantValue(linkValue!!, start, end, tag)
                }
                Variant.COLOR -> {
                    val value = list[1]
                    val colorDecoder = ValueDecoders.colorDecoder
                    val colorValue = if (value == false || value == null) null else (colorDecoder.second as ValueAction).convert(value) as ColorValue?
                    VariantValue(colorValue!!, start, end, tag)
                }
                Variant.IMAGE -> {
                    val value = list[1]
                    val borderDecoder = ValueDecoders.borderDecoder
                    val imageValue = if (value == false || value == null) null else (borderDecoder.second as ValueAction).convert(value) as ImageValue?
                    VariantValue(imageValue!!, start, end, tag)
                }
                Variant.SHAPE -> {
                    val value = list[1]
                    val shapeDecoder = ValueDecoders.shapeDecoder
                    val shapeValue = if (value == false || value == null) null else (shapeDecoder.second as ValueAction).convert(value) as ShapeValue?
                    VariantValue(shapeValue!!, start, end, tag)
                }
                Variant.FONT -> {
                    val value = list[1]
                    val shadowDecoder = ValueDecoders.shadowDecoder
                    val fontValue = if (value == false || value == null) null else (shadowDecoder.second as ValueAction).convert(value) as FontValue?
                    VariantValue(fontValue!!, start, end, tag)
                }
                Variant.RAW -> {
                    val value = list[1]
                    // A raw payload is stored as a plain string and wrapped directly without a
                    // nested decoder.
                    val raw = (value as String?)!!
                    VariantValue(RawValue(raw), start, end, tag)
                }
            }
            range
        }
        // Kinds 6, 7, 9, 15, 16 and 18 each wrap one primitive, so a saved value of another boxed
        // type throws ClassCastException.
        9 -> {
            val value = o as Int
            Order(value)
        }
        10 -> {
            val value = o as String?
            ColorValue(value!!)
        }
        11 -> {
            val value = o as String?
            ImageValue(value!!)
        }
        // Positions 0 to 8 are fixed: alignment, direction, measure, mode, flagged, spacing,
        // radius, edge, border. Alignment, direction, measure, radius and edge are required and
        // throw when missing. Mode, flagged, spacing and border become null when saved as false or
        // null.
        12 -> {
            val list = o as List<Any?>
            val alignmentValue = list[0]
            val xDecoder = ValueDecoders.xDecoder
            val alignment = (if (alignmentValue != null) xDecoder.decoder.convert(alignmentValue) as Alignment? else null)!!
            val directionValue = list[1]
            val yDecoder = ValueDecoders.yDecoder
            val direction = (if (directionValue != null) yDecoder.decoder.convert(directionValue) as Direction? else null)!!
            val measureValue = list[2]
            val durationDecoder = ValueDecoders.durationDecoder
            val measure = (if (measureValue != null) durationDecoder.decoder.convert(measureValue) as Measure? else null)!!
            val modeValue = list[3]
            val spacingDecoder = ValueDecoders.spacingDecoder
            val mode = if (modeValue == false || modeValue == null) null else (spacingDecoder.second as ValueAction).convert(modeValue) as Mode?
            val flaggedValue = list[4]
            val flagsDecoder = ElementDecoders.flagsDecoder
            val flagged = if (flaggedValue == false || flaggedValue == null) null else (flagsDecoder.second as ValueAction).convert(flaggedValue) as Flagged?
            val spacingValue = list[5]
            val insetsDecoder = ValueDecoders.insetsDecoder
            val spacing = if (spacingValue == false || spacingValue == null) null else (insetsDecoder.second as ValueAction).convert(spacingValue) as Spacing?
            val radiusValue = list[6]
            val scaleDecoder = ElementDecoders.scaleDecoder
            // Unlike the other required fields here, radius also treats false as absent, so a
            // saved false throws NullPointerException instead of reaching the decoder.
            val radius = (if (radiusValue == false || radiusValue == null) null else (scaleDecoder.second as ValueAction).convert(radiusValue) as Radius?)!!
            val edgeValue = list[7]
            val gravityDecoder = ValueDecoders.gravityDecoder
            val edge = (if (edgeValue != null) gravityDecoder.decoder.convert(edgeValue) as Edge? else null)!!
            val borderValue = list[8]
            val gridDecoder = ElementDecoders.gridDecoder
            val border = if (borderValue == false || borderValue == null) null else (gridDecoder.second as ValueAction).convert(borderValue) as Border?
            TextValue(alignment, direction, measure, mode, flagged, spacing, radius, edge, border)
        }
        // The list has 14 slots, but index 5 is never read; the sixth LinkValue argument is always
        // null. Indices 0 and 11 are colors, 1 and 7 are measures decoded by the same measure
        // decoder, and 6 is an optional plain string.
        13 -> {
            val list = o as List<Any?>
            val colorValue = list[0]
            // false stands for the default color, otherwise the value is an ARGB int
            val color = (if (colorValue != null) {
                if (colorValue == false) ColorFilterHolder.DEFAULT_COLOR else ColorUtils.fromArgb(colorValue as Int)
            } else {
                null
            })!!
            // The measure decoder is fetched once and reused for both size at index 1 and spacing
            // at index 7.
            val measureDecoder = ValueDecoders.durationDecoder.decoder
            val sizeValue = list[1]
            val size = (if (sizeValue != null) measureDecoder.convert(sizeValue) as Measure? else null)!!
            val collectorValue = list[2]
            val collectorDecoder = ValueDecoders.collectorDecoder
            val collector = if (collectorValue == false || collectorValue == null) null else (collectorDecoder.second as ValueAction).convert(collectorValue) as Collector?
            val collectedValue = list[3]
            val collectedDecoder = ValueDecoders.collectedDecoder
            val collected = if (collectedValue == false || collectedValue == null) null else (collectedDecoder.second as ValueAction).convert(collectedValue) as Collected?
            val groupedValue = list[4]
            val groupedDecoder = ValueDecoders.groupedDecoder
            val grouped = if (groupedValue == false || groupedValue == null) null else (groupedDecoder.second as ValueAction).convert(groupedValue) as Grouped?
            val textValue = list[6]
            // The text is cast directly with no nested decoder, so a saved false here throws
            // ClassCastException rather than meaning absent.
            val text = if (textValue != null) textValue as String else null
            val spacingValue = list[7]
            val spacing = (if (spacingValue != null) measureDecoder.convert(spacingValue) as Measure? else null)!!
            val effectValue = list[8]
            val effectDecoder = ValueDecoders.effectDecoder
            val effect = if (effectValue == false || effectValue == null) null else (effectDecoder.second as ValueAction).convert(effectValue) as Effect?
            val tintValue = list[9]
            val tintDecoder = ValueDecoders.tintDecoder
            val tint = if (tintValue == false || tintValue == null) null else (tintDecoder.second as ValueAction).convert(tintValue) as Tint?
            val localesValue = list[10]
            val localeListDecoder = ValueDecoders.localeListDecoder
            val locales = if (localesValue == false || localesValue == null) null else (localeListDecoder.second as ValueAction).convert(localesValue) as b3.b_2?
            val backgroundValue = list[11]
            // The background follows the same rule as the color at index 0: false gives the
            // default color, an Int is read as ARGB, and null throws.
            val background = (if (backgroundValue != null) {
                if (backgroundValue == false) ColorFilterHolder.DEFAULT_COLOR else ColorUtils.fromArgb(backgroundValue as Int)
            } else {
                null
            })!!
            val fillValue = list[12]
            val fillDecoder = ValueDecoders.fillDecoder
            val fill = if (fillValue == false || fillValue == null) null else (fillDecoder.second as ValueAction).convert(fillValue) as Fill?
            val shadowValue = list[13]
            val dropShadowDecoder = ValueDecoders.dropShadowDecoder
            val shadow = if (shadowValue == false || shadowValue == null) null else (dropShadowDecoder.second as ValueAction).convert(shadowValue) as r1.f0_2?
            LinkValue(color, size, collector, collected, grouped, null, text, spacing, effect, tint, locales, background, fill, shadow)
        }
        14 -> {
            val list = o as List<Any?>
            // The saved order is [flag, priority], but Flagged takes priority first, so the two
            // are swapped on construction. Both are required.
            val flag = (list[0] as Boolean?)!!
            val priorityValue = list[1]
            val priorityDecoder = ElementDecoders.priorityDecoder
            val priority = (if (priorityValue == false || priorityValue == null) null else (priorityDecoder.second as ValueAction).convert(priorityValue) as Priority?)!!
            Flagged(priority, flag)
        }
        15 -> {
            val value = o as Int
            Priority(value)
        }
        16 -> {
            val value = o as Int
            Radius(value)
        }
        // The list is [corner, flag], in the same order as the Border constructor. A corner saved
        // as false or null throws, and so does a missing flag.
        17 -> {
            val list = o as List<Any?>
            val cornerValue = list[0]
            val cornerDecoder = ElementDecoders.cornerDecoder
            val corner = (if (cornerValue == false || cornerValue == null) null else (cornerDecoder.second as ValueAction).convert(cornerValue) as Corner?)!!
            val flag = (list[1] as Boolean?)!!
            Border(corner, flag)
        }
        18 -> {
            val value = o as Int
            Corner(value)
        }
        // Kinds 19 to 24 take a connection in o and return plain values rather than decoded
        // objects. Kinds 19 and 24 clear a whole table and return Unit.
        19 -> {
            val connection = o as w5.a_2
            val stmt = connection.S("DELETE FROM filters")
            // The finally block closes the statement even if the call on it throws, so a failed
            // delete does not leave it open.
            try {
                stmt.L()
            } finally {
                stmt.close()
            }
            Unit
        }
        // Returns notifications flagged for the widget, newest id first. Kinds 21 and 23 build
        // rows the same way, differing only in the WHERE clause.
        20 -> {
            val connection = o as w5.a_2
            val stmt = connection.S("SELECT * FROM notifications WHERE showInWidget = 1 ORDER BY id DESC")
            try {
                // Column positions are looked up by name once, before the loop, so rows are read
                // by index and the SELECT * column order does not matter.
                val title = StatementUtil.getColumnIndex(stmt, "title")
                val content = StatementUtil.getColumnIndex(stmt, "content")
                val origin = StatementUtil.getColumnIndex(stmt, "origin")
                val timestamp = StatementUtil.getColumnIndex(stmt, "timestamp")
                val showInHistory = StatementUtil.getColumnIndex(stmt, "showInHistory")
                val showInWidget = StatementUtil.getColumnIndex(stmt, "showInWidget")
                val id = StatementUtil.getColumnIndex(stmt, "id")

                // When no row matches, the loop body never runs and an empty list is returned, not
                // null.
                val result = ArrayList<NotificationApp>()
                while (stmt.L()) {
                    // The 0/1 integer columns become Booleans through != 0, so any nonzero value
                    // counts as true. The id is narrowed with toInt, which keeps only the low 32
                    // bits of larger values.
                    val item = NotificationApp(
                        title = stmt.k(title),
                        content = stmt.k(content),
                        origin = stmt.k(origin),
                        timestamp = stmt.getLong(timestamp),
                        showInHistory = stmt.getLong(showInHistory).toInt() != 0,
                        showInWidget = stmt.getLong(showInWidget).toInt() != 0,
                        id = stmt.getLong(id).toInt()
                    )
                    result.add(item)
                }
                result
            } finally {
                stmt.close()
            }
        }
        // Same row mapping as kind 20, with no filter: every notification, newest id first.
        21 -> {
            val connection = o as w5.a_2
            val stmt = connection.S("SELECT * FROM notifications ORDER BY id DESC")
            try {
                val title = StatementUtil.getColumnIndex(stmt, "title")
                val content = StatementUtil.getColumnIndex(stmt, "content")
                val origin = StatementUtil.getColumnIndex(stmt, "origin")
                val timestamp = StatementUtil.getColumnIndex(stmt, "timestamp")
                val showInHistory = StatementUtil.getColumnIndex(stmt, "showInHistory")
                val showInWidget = StatementUtil.getColumnIndex(stmt, "showInWidget")
                val id = StatementUtil.getColumnIndex(stmt, "id")

                val result = ArrayList<NotificationApp>()
                while (stmt.L()) {
                    val item = NotificationApp(
                        title = stmt.k(title),
                        content = stmt.k(content),
                        origin = stmt.k(origin),
                        timestamp = stmt.getLong(timestamp),
                        showInHistory = stmt.getLong(showInHistory).toInt() != 0,
                        showInWidget = stmt.getLong(showInWidget).toInt() != 0,
                        id = stmt.getLong(id).toInt()
                    )
                    result.add(item)
                }
                result
            } finally {
                stmt.close()
            }
        }
        22 -> {
            val connection = o as w5.a_2
            val stmt = connection.S("SELECT COUNT(*) FROM notifications")
            try {
                // COUNT(*) yields one row, so the fallback of 0 applies only if no row is
                // returned. The count is narrowed to Int.
                if (stmt.L()) stmt.getLong(0).toInt() else 0
            } finally {
                stmt.close()
            }
        }
        // Same row mapping as kind 20, limited to rows with showInHistory = 1.
        23 -> {
            val connection = o as w5.a_2
            val stmt = connection.S("SELECT * FROM notifications WHERE showInHistory = 1 ORDER BY id DESC")
            try {
                val title = StatementUtil.getColumnIndex(stmt, "title")
                val content = StatementUtil.getColumnIndex(stmt, "content")
                val origin = StatementUtil.getColumnIndex(stmt, "origin")
                val timestamp = StatementUtil.getColumnIndex(stmt, "timestamp")
                val showInHistory = StatementUtil.getColumnIndex(stmt, "showInHistory")
                val showInWidget = StatementUtil.getColumnIndex(stmt, "showInWidget")
                val id = StatementUtil.getColumnIndex(stmt, "id")

                val result = ArrayList<NotificationApp>()
                while (stmt.L()) {
                    val item = NotificationApp(
                        title = stmt.k(title),
                        content = stmt.k(content),
                        origin = stmt.k(origin),
                        timestamp = stmt.getLong(timestamp),
                        showInHistory = stmt.getLong(showInHistory).toInt() != 0,
                        showInWidget = stmt.getLong(showInWidget).toInt() != 0,
                        id = stmt.getLong(id).toInt()
                    )
                    result.add(item)
                }
                result
            } finally {
                stmt.close()
            }
        }
        24 -> {
            val connection = o as w5.a_2
            val stmt = connection.S("DELETE FROM notifications")
            try {
                stmt.L()
            } finally {
                stmt.close()
            }
            Unit
        }
        // The context is read from the composition local carried by the composer in o, so this
        // kind must run inside a composition that provides Locals.context.
        25 -> {
            val composer = o as w0.i1_2
            val contextLocal = Locals.context
            // Leanback marks a TV device
            if (!(Composables.readLocal(composer, contextLocal) as Context).packageManager
                    .hasSystemFeature("android.software.leanback")) {
                PhoneDevice.DEFAULT
            } else {
                TelevisionDevice.DEFAULT
            }
        }
        // A null state counts as true. The result is false only for a non-null state whose mode
        // equals 2.
        26 -> {
            val touchState = o as TouchState?
            !(touchState != null && touchState.mode == 2)
        }
        // The handle is nullable; with no handle nothing is released, and Unit is returned either
        // way.
        27 -> {
            val handle = (o as Holder).handle
            handle?.release()
            Unit
        }
        28 -> {
            // The cast only checks the type and throws ClassCastException for other input. Any
            // PermissionType yields false.
            o as PermissionType
            false
        }
        else -> throw androidx.datastore.preferences.protobuf.j0_2.i(o)
    }
}
