/*
 * Turns one value into another, using a small routine chosen by the integer `type` set at
 * construction. The routines share nothing, and no state is kept between calls, so an instance
 * runs the same routine every time. Each call to `dispatch` casts its argument to the type that
 * routine expects, then returns a derived object, Unit or null. A wrong argument type throws
 * ClassCastException. Several routines take a `TextLayout` and return a `TextRangeOffset`, giving
 * a character span before or after the cursor.
 */
package app.dispatch

import action.ValueAction
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import androidx.lifecycle.o0_2
import animation.AnimatedContentScope
import animation.AnimatedTransition
import animation.SlideSpec
import app.solmelio.model.NotificationApp
import app.solmelio.model.NotificationItem
import app.provider.Provider
import app.proto.AnnotatedSpan
import app.proto.LinkAnnotationHolder
import app.proto.ParagraphStyle
import app.proto.SpanStyle
import app.ui.layout.LayoutWeight
import app.ui.layout.TextUtils
import check.ItemCheck
import commands.Measure
import commands.TextRangeOffset
import core.Unit
import descriptor.SerialBuilder
import editing.TextLayout
import elements.ElementBuilder
import extras.CreationExtras
import json.ElementFactory
import json.JsonValueRef
import jsontext.JsonStrings
import measure.Measurable
import motion.Spring
import navigation.ComposeNavigator
import orientation.Orientation
import semantics.SemanticsProperties
import semantics.SemanticsPropertyReceiver
import size.Anchor
import size.IntSize
import state.UiEvent
import state.UiEventWithSource
import state.ViewModelState
import util.LongUtils
import wrapper.ItemWrapper

/**
 * Values 0 through 28 select a named case. Any other value falls to the final branch.
 */
class LambdaSwitch(@JvmField val type: Int) : ValueAction {

    // This form always selects case 5; its arguments are ignored.
    constructor(type: Int, anchor: Anchor) : this(5)

    override fun dispatch(Value: Any?): Any? {
        val unit = Unit.instance
        return when (type) {
            0 -> {
                val provider = Value as Provider
                val found = LongUtils.findEntry(provider)
                // A lookup through `LongUtils.findEntry` comes first. A new `Entry` is built only
                // when that lookup finds nothing and `ItemCheck` accepts the provider. Otherwise
                // the result is null.
                found ?: if (ItemCheck.isSupported(provider)) Entry(provider) else null
            }
            1 -> {
                val provider2 = Value as Provider
                val found2 = LongUtils.findEntry(provider2)
                    ?: if (ItemCheck.isSupported(provider2)) Entry(provider2) else null
                // Uses the same lookup as case 0, then wraps a found entry. A null result passes
                // through unwrapped.
                if (found2 != null) ItemWrapper.wrap(found2) else null
            }
            2 -> {
                // Returns true only in dark theme.
                val resources = Value as Resources
                (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }
            3 -> {
                Value as Int
                null
            }
            4 -> {
                val list = Value as List<*>
                // The list needs at least two numbers, and `toInt` truncates them. For example,
                // [120.7, 48] gives IntSize(120, 48).
                IntSize((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            5 -> {
                Value as Measurable
                unit
            }
            6 -> (Value as NotificationItem).id
            // Cases 7 and 9 share this body.
            7, 9 -> (Value as NotificationApp).id
            8 -> {
                Value as AnimatedContentScope
                // The scope is only type-checked. The enter and exit specs are joined into one
                // transition.
                AnimatedTransition.combine(SlideSpec.enter(null, 3), SlideSpec.exit(null, 3))
            }
            10 -> {
                val context = Value as Context
                // Only one layer of wrapping is removed. A context that is not a ContextWrapper
                // gives null.
                if (context is ContextWrapper) context.baseContext else null
            }
            11 -> {
                val context2 = Value as Context
                if (context2 is ContextWrapper) context2.baseContext else null
            }
            12 -> {
                Value as CreationExtras
                ViewModelState()
            }
            13 -> (Value as UiEvent).data
            14 -> {
                val uiEvent = Value as UiEvent
                if (uiEvent is UiEventWithSource) {
                    val jsonSource = uiEvent.source
                    // The source loads its own key. Events without a source give null.
                    jsonSource.load(jsonSource.key)
                } else {
                    null
                }
            }
            15 -> {
                val serialBuilder = Value as SerialBuilder
                // Registers five element entries on the builder, in this order. Each name is
                // paired with its own `ElementBuilder`.
                SerialBuilder.element(serialBuilder, "JsonPrimitive", ElementFactory(ElementBuilder(15)))
                SerialBuilder.element(serialBuilder, "JsonNull", ElementFactory(ElementBuilder(16)))
                SerialBuilder.element(serialBuilder, "JsonLiteral", ElementFactory(ElementBuilder(17)))
                SerialBuilder.element(serialBuilder, "JsonObject", ElementFactory(ElementBuilder(18)))
                SerialBuilder.element(serialBuilder, "JsonArray", ElementFactory(ElementBuilder(19)))
                unit
            }
            16 -> {
                val entry = Value as Map.Entry<*, *>
                val str = entry.key as String
                val value = entry.value as JsonValueRef
                val sb = StringBuilder()
                JsonStrings.appendEscaped(sb, str)
                // The key is escaped through `JsonStrings`, and the value is appended through its
                // string form. A colon with no spaces joins them.
                sb.append(':').append(value).toString()
            }
            17 -> {
                Value as ParagraphStyle
                unit
            }
            18 -> {
                Value as Measure
                unit
            }
            19 -> {
                val textLayout = Value as TextLayout
                val text = textLayout.annotatedText.text
                // The low 32 bits of the packed selection hold the offset the command works from.
                val cursor = (textLayout.selection and 0xffffffffL).toInt()
                // -1 means no earlier position was found. When the cursor is at 0 it stays -1, and
                // the result is null.
                var offset = -1
                if (cursor > 0) {
                    // The breaker's boundary search starts just before the cursor. If no breaker
                    // exists or it reports none, the fallback steps back one code point, so a
                    // surrogate pair counts as one unit.
                    offset = TextUtils.getBreaker()?.previousBoundary(text, cursor - 1) ?: -1
                    if (offset < 0) {
                        offset = Character.offsetByCodePoints(text, cursor, -1)
                    }
                }
                if (offset != -1) {
                    // The first argument is the distance back from the cursor. For example, cursor
                    // 5 and offset 3 give TextRangeOffset(2, 0).
                    TextRangeOffset((textLayout.selection and 0xffffffffL).toInt() - offset, 0)
                } else {
                    null
                }
            }
            20 -> {
                val textLayout2 = Value as TextLayout
                val p = TextUtils.nextBoundary(
                    textLayout2.annotatedText.text,
                    (textLayout2.selection and 0xffffffffL).toInt()
                )
                // For example, cursor 4 and a next boundary at 6 give TextRangeOffset(0, 2). A
                // result of -1 gives null.
                if (p != -1) {
                    TextRangeOffset(0, p - (textLayout2.selection and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            21 -> {
                val textLayout3 = Value as TextLayout
                // The `return null` leaves `dispatch` at once. Otherwise the result spans from the
                // previous word start back to the cursor.
                val previousWord = textLayout3.previousWordStart() ?: return null
                TextRangeOffset((textLayout3.selection and 0xffffffffL).toInt() - previousWord.toInt(), 0)
            }
            22 -> {
                val textLayout4 = Value as TextLayout
                // Spans forward from the cursor to the next word end, or returns null from
                // `dispatch` if there is none.
                val nextWord = textLayout4.nextWordEnd() ?: return null
                TextRangeOffset(0, nextWord.toInt() - (textLayout4.selection and 0xffffffffL).toInt())
            }
            23 -> {
                val textLayout5 = Value as TextLayout
                // Same pattern as case 21, but it uses the start of the current line.
                val lineStart = textLayout5.lineStart() ?: return null
                TextRangeOffset((textLayout5.selection and 0xffffffffL).toInt() - lineStart.toInt(), 0)
            }
            24 -> {
                val textLayout6 = Value as TextLayout
                // Same pattern as case 22, but it uses the end of the current line.
                val lineEnd = textLayout6.lineEnd() ?: return null
                TextRangeOffset(0, lineEnd.toInt() - (textLayout6.selection and 0xffffffffL).toInt())
            }
            25 -> {
                val list2 = Value as List<*>
                // Index 0 is the Float weight. Index 1 chooses the orientation: true gives
                // Vertical, and false gives Horizontal.
                LayoutWeight(
                    if (list2[1] as Boolean) Orientation.Vertical else Orientation.Horizontal,
                    list2[0] as Float
                )
            }
            26 -> {
                val annotatedSpan = Value as AnnotatedSpan
                val annotation = annotatedSpan.item
                if (annotation is LinkAnnotationHolder) {
                    val styles = annotation.styles()
                    // A second span is added only when the link annotation sets at least one of
                    // its four styles.
                    if (styles != null && (styles.style != null || styles.focusedStyle != null ||
                                styles.hoveredStyle != null || styles.pressedStyle != null)
                    ) {
                        val linkStyles = (annotatedSpan.item as LinkAnnotationHolder).styles()
                        // Uses the base style if it exists, and otherwise a newly built SpanStyle.
                        // The result lists the original span first, then a copy over the same
                        // range.
                        val spanStyle = linkStyles?.style ?: SpanStyle(
                            0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65535
                        )
                        return LongUtils.asList(
                            arrayOf(annotatedSpan, AnnotatedSpan(annotatedSpan.start, annotatedSpan.end, spanStyle))
                        )
                    }
                }
                // Spans that are not links, or links with no styles, come back alone in a
                // one-element list.
                LongUtils.asList(arrayOf(annotatedSpan))
            }
            27 -> {
                (Value as SemanticsPropertyReceiver).set(SemanticsProperties.flag, unit)
                unit
            }
            28 -> {
                // A handle obtained from the creation extras is passed to a new navigator.
                val handle = o0_2.b(Value as CreationExtras)
                ComposeNavigator(handle)
            }
            else -> {
                Value as AnimatedContentScope
                // The fallback for every unlisted `type`: an enter slide driven by a spring.
                SlideSpec.enter(Spring.spring(700, 6, null), 2)
            }
        }
    }
}
