/*
 * Top-level helpers for a database layer, permission handling, window and text input, and layout
 * geometry. Database calls form chains: runInTransactionContext resolves its coroutine context
 * through resolveCoroutineContext, dropFtsSyncTriggers runs each DROP through execSql, and
 * queryCopyingCursor may copy a windowed result into memory before returning it. Permission
 * support has two paths: checkPermissions asks isPermissionGranted once per type, and
 * openPermissionSettings sends the user to the matching system screen. The only shared state is
 * three nullable top-level fields, which start null.
 */
package app.util

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.database.SQLException
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.ViewParent
import android.view.Window
import android.view.inputmethod.ExtractedText

import androidx.lifecycle.w0_2

import app.common.ErrorLogger
import app.common.PermissionType

import app.ui.d0_2

import co.telvetra.solmelio.SolmeLioApplication
import co.telvetra.solmelio.R

import j8.m_2

import k2.g1_2
import k2.l0_2
import k2.t2_2

import app.widget.y1_2

import n5.a0_2
import n5.v_2
import n5.w_2

import q7.h_2
import q7.i_2

import r8.b0_2
import r8.d1_2

import app.proto.g0_2
import app.proto.s0_2

import w0.s1_2

import java.util.Locale

import kotlin.coroutines.coroutineContext

@JvmField
var primaryCache: r1.e_2? = null

@JvmField
var secondaryCache: r1.a_2? = null

@JvmField
var defaultLogger: t1.b_2? = null

/**
 * Runs the query through db.j().O().s(query). When maybeCopy is set and the cursor's window holds
 * fewer rows than the full result, the whole result is copied into a MatrixCursor and the original
 * cursor is closed. In every other case the live cursor is returned, and the caller must close it.
 */
fun queryCopyingCursor(db: v_2, query: a0_2, maybeCopy: Boolean): Cursor {
    var windowRows: Int
    db.a()
    db.b()
    val queryCursor = db.j().O().s(query)
    if (maybeCopy && queryCursor is AbstractWindowedCursor) {
        val windowedCursor = queryCursor
        val rowCount = windowedCursor.getCount()
        if (windowedCursor.hasWindow()) {
            windowRows = windowedCursor.getWindow().numRows
        } else {
            windowRows = rowCount
        }
        // For example, with 1000 rows and a window of 300, the rows are copied. When the cursor
        // has no window, windowRows equals rowCount and nothing is copied.
        if (windowRows < rowCount) {
            // The window holds only part of the rows, so copy all of them into memory
            val matrixCursor =
                queryCursor.use { cursor ->
                    val copy = MatrixCursor(cursor.columnNames, cursor.count)
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0. The surrounding use block closes the source cursor after the last row,
                    // even if a copy fails partway.
                    while (cursor.moveToNext()) {
                        val row = arrayOfNulls<Any>(cursor.columnCount)
                        val columnCount = cursor.columnCount
                        for (index in 0..<columnCount) {
                            row[index] =
                                when (cursor.getType(index)) {
                                    // Any other type code fails the copy.
                                    Cursor.FIELD_TYPE_NULL -> null
                                    // Integers and floats are boxed as Long and Double, so the
                                    // MatrixCursor keeps their numeric type and does not turn them
                                    // into strings.
                                    Cursor.FIELD_TYPE_INTEGER -> java.lang.Long.valueOf(cursor.getLong(index))
                                    Cursor.FIELD_TYPE_FLOAT -> java.lang.Double.valueOf(cursor.getDouble(index))
                                    Cursor.FIELD_TYPE_STRING -> cursor.getString(index)
                                    Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(index)
                                    else -> throw IllegalStateException()
                                }
                        }
                        copy.addRow(row)
                    }
                    copy
                }
            // The copy owns all the row data and depends on no database window, because the source
            // cursor is already closed at this point.
            return matrixCursor
        }
    }
    return queryCursor
}

/**
 * Maps each permission type to a system screen or a runtime request. Any exception is caught and
 * only logged. This includes a missing activity for an intent, or a non-Activity context on the
 * POST_NOTIFICATIONS path.
 */
fun Context.openPermissionSettings(permission: PermissionType, openList: Boolean) {
    try {
        when (permission) {
            PermissionType.Notification -> {
                val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                startActivity(intent)
            }

            PermissionType.Accessibility -> {
                val intent = Intent("android.settings.ACCESSIBILITY_SETTINGS")
                startActivity(intent)
            }

            // Battery and ExactAlarm open the same battery optimization screens. openList = true
            // shows the full list. false opens the per-app request, addressed by a package: URI
            // built from this app's package name.
            PermissionType.Battery, PermissionType.ExactAlarm -> {
                val intent =
                    if (openList) {
                        Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")
                    } else {
                        Intent(
                            "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                            Uri.parse("package:${packageName}"),
                        )
                    }
                startActivity(intent)
            }

            PermissionType.Post -> {
                // On API 33 and later the permission is requested at runtime with request code 0.
                // This needs the receiver to be an Activity, otherwise the cast throws and is
                // caught below.
                if (Build.VERSION.SDK_INT >= 33) {
                    w_2.H(this as Activity, arrayOf("android.permission.POST_NOTIFICATIONS"), 0)
                } else {
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                    startActivity(intent)
                }
            }

            PermissionType.DND -> {
                val intent = Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
                startActivity(intent)
            }
        }
    } catch (e: Exception) {
        // Only the permission name is logged. The caught exception itself is not passed on.
        ErrorLogger.log("Permissions", "Error while requesting $permission")
    }
}

/**
 * Builds a composition over a y1_2 root and a recomposer, launches two coroutines in scope, then
 * suspends on the ready flag before calling session.d. The finally block runs on normal return, on
 * failure and on cancellation. It calls composition.a, sessionContext.a, watcherJob.e and
 * recomposer.x, in that order.
 */
suspend fun runComposition(
    scope: v4.w_2,
    context: Context,
    session: n4.s_2,
    options: v4.v_2,
    jobFactory: () -> d1_2,
) {
    val sessionContext = v4.d_2(scope)
    val watcherJob = b0_2.v(scope, null, u8.s_2(2, null, 1), 3)
    val root = y1_2(50)
    val ready = u8.a0_2.b(false)
    val handler = v4.p_2(scope, session, context)
    val job = jobFactory()
    // If the scope's context carries an element under r8.v_2.g, a u.y_2 wrapping the new job is
    // registered on it through R. If there is no such element, this step is skipped.
    val parentJob = scope.q().P(r8.v_2.g) as d1_2?
    parentJob?.R(u.y_2(3, job))
    val recomposer = s1_2(scope.q().x(job).x(handler))
    val composition = w0.w_2(recomposer, l4.a_2(root))
    try {
        b0_2.v(scope, sessionContext, t2_2(composition, session, context, recomposer, scope, null), 2)
        b0_2.v(scope, null, d0_2(recomposer, session, ready, context, root, scope, options, null), 3)
        // Wait until the composition reports that it is ready
        u8.a0_2.i(ready, v4.s_2(2, null))
        session.d(context, a5.b_2(scope, options, session, sessionContext))
    } finally {
        composition.a()
        sessionContext.a()
        watcherJob.e(null)
        recomposer.x()
    }
}

/**
 * API 35 and API 30–34 each delegate to a different n2.a_2 method. Older releases edit the decor
 * view's legacy visibility flags instead.
 */
fun Window.setImmersiveMode(immersive: Boolean) {
    if (Build.VERSION.SDK_INT >= 35) {
        n2.a_2.e(this, immersive)
        return
    }
    if (Build.VERSION.SDK_INT >= 30) {
        n2.a_2.d(this, immersive)
        return
    }
    val decorView = decorView
    val systemUiVisibility = decorView.systemUiVisibility
    // Only the 0x700 bits change and every other bit is kept. For example, 0x0701 with immersive =
    // true becomes 0x0001, and 0x0001 with immersive = false becomes 0x0701.
    decorView.systemUiVisibility =
        if (immersive) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
}

/**
 * Calls channel with executor first and block second. A throwable from that call is wrapped in
 * r8.s_2 and not thrown. Two results return COROUTINE_SUSPENDED: the call itself suspending, or
 * block.a0 producing b0_2.e. An r8.s_2 state rethrows its stored throwable, and any other state is
 * passed through b0_2.D.
 */
fun invokeTransactionBlock(
    block: w8.p_2,
    executor: w8.p_2,
    channel: (w8.p_2, w8.p_2) -> Any?,
): Any? {
    val value: Any? =
        try {
            channel(executor, block)
        } catch (throwable: Throwable) {
            r8.s_2(throwable, false)
        }
    val suspended = r7.a_2.COROUTINE_SUSPENDED
    if (value === suspended) {
        return suspended
    }
    val state = block.a0(value)
    if (state === b0_2.e) {
        return suspended
    }
    if (state is r8.s_2) {
        throw state.a
    }
    return b0_2.D(state)
}

/**
 * Always throws. For example, code 5 with message "busy" gives "Error code: 5, message: busy", and
 * a null message gives just "Error code: 5".
 */
fun throwSqlException(errorMessage: String?, errorCode: Int) {
    val sb = StringBuilder()
    sb.append("Error code: ").append(errorCode)
    errorMessage?.let {
        sb.append(", message: ").append(errorMessage)
    }
    val message = sb.toString()
    throw SQLException(message)
}

/**
 * Reports the whole text, not a changed range. startOffset is 0, partialStartOffset is -1 and
 * partialEndOffset is the text length. The selection bounds come from s0_2.f and s0_2.e applied to
 * b.
 */
fun z2.u_2.toExtractedText(): ExtractedText =
    ExtractedText().also {
        val content: String = a.g
        it.text = content
        it.startOffset = 0
        it.partialEndOffset = content.length
        it.partialStartOffset = -1
        it.selectionStart = s0_2.f(b)
        it.selectionEnd = s0_2.e(b)
        // FLAG_SINGLE_LINE is set only when m_2.L0 returns false for '\n'.
        it.flags = if (!m_2.L0(a.g, '\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    }

fun Float.toDp(): u4.m_2 = u4.m_2(2, this)

/**
 * Each call creates a new y2.r_2, so no two returned holders share one.
 */
fun createStateHolder(
    maxVisibleSlots: Int,
    selectedIds: y2.s_2,
): y2.y_2 = y2.y_2(maxVisibleSlots, selectedIds, y2.r_2())

/**
 * The radius packs x into the high 32 bits and y into the low 32 bits, both as raw float bits.
 * Repacking them gives the same layout, and all four corners get that value.
 */
fun roundRectFromCornerRadius(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    radius: Long,
): q1.d_2 {
    // Rebuild the packed corner radius from its x and y halves
    val radiusX = Float.fromBits((radius shr 32).toInt())
    val radiusY = Float.fromBits((radius and 0xffffffffL).toInt())
    val corner = (radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 0xffffffffL)
    return q1.d_2(left, top, right, bottom, corner, corner, corner, corner)
}

/**
 * getDimension returns pixels, so dividing by density gives dp. For example, entries of 32px and
 * 16px at density 2 add up to 16 + 8 = 24. An empty list returns 0.
 */
fun sumDimensionsInDp(ids: List<Int>, resources: Resources): Float {
    var total = 0f
    ids.forEach {
        total += resources.getDimension(it) / resources.displayMetrics.density
    }
    return total
}

/**
 * The horizontal value goes into the first and third positions of u4.n_2 and the vertical value
 * into the second and fourth. Each is converted with toDp first. Omitted arguments default to 0.
 */
fun l4.k_2.paddingHorizontalVertical(
    horizontal: Float = 0.0f,
    vertical: Float = 0.0f,
): l4.k_2 = d(u4.n_2(horizontal.toDp(), vertical.toDp(), horizontal.toDp(), vertical.toDp()))

/**
 * Writes comma-separated SQL placeholders with no trailing comma. A count of 3 appends "?,?,?". A
 * count of 0 or less appends nothing.
 */
fun appendPlaceholders(count: Int, builder: StringBuilder) {
    for (i in 0..<count) {
        builder.append("?")
        if (i < count - 1) {
            builder.append(",")
        }
    }
}

fun throwIfNull(value: Any?, message: String?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Expands each requested name through shadow.c, which replaces a view with the set of names it
 * reads from, and keeps any unmapped name as given. Each result is then resolved to an id through
 * shadow.f. Both lookups lowercase with Locale.ROOT, so matching ignores case the same way in
 * every locale.
 */
fun createTableFlow(
    table: v_2,
    tableNames: Array<String>,
    dispatcher: (Any?) -> Any?,
): p5.j {
    val shadowTable = table.i()
    val names: Array<String> = tableNames.copyOf()
    val shadow = shadowTable.b
    // Views are replaced by the tables they read from
    val tablesNamesList = x6.f_2.U(o7.h_2().apply { for (name in names) {
        val lowerCase = name.lowercase(Locale.ROOT)
        val originalNames = shadow.c.get(lowerCase) as Set<String>?
        if (originalNames != null) this.addAll(originalNames)
        else this.add(name)
    }}).toTypedArray()
    // Every resolved name needs an id. For example, "UserView" expanding to "users" and "profiles"
    // needs entries under both lowercase names, otherwise this throws IllegalArgumentException
    // naming the missing table.
    val tableIds = IntArray(tablesNamesList.size) { index ->
        (shadow.f.get(tablesNamesList[index].lowercase(Locale.ROOT)) as Int?) ?:
        throw IllegalArgumentException("There is no table with name ${tablesNamesList[index]}")
    }
    val resolved = m7.j(tablesNamesList, tableIds)
    val control = g5.y_2(shadow, resolved.g, resolved.f, null, 5)
    val flow = u8.a0_2.e(y6.e_2(control), -1)
    return p5.j(flow, table, dispatcher)
}

/**
 * Reads the density object and the Resources from the composer. It then divides the pixel
 * dimension by density.b().
 */
fun dimensionResource(id: Int, composer: w0.p_2): Float {
    val density = composer.j(g1_2.h) as g3.c_2
    return (composer.j(l0_2.c) as Resources).getDimension(id) / density.b()
}

/**
 * Collects every trigger name first and only drops them once the SELECT statement has been closed
 * by use. This way no DROP runs while that statement is still open. Only names for which m_2.c1
 * returns true against the "room_fts_content_sync_" prefix are dropped.
 */
fun w5.a_2.dropFtsSyncTriggers() {
    val triggers = d8.a_2.u()
    S("SELECT name FROM sqlite_master WHERE type = 'trigger'").use {stmt ->
        while (stmt.L()) {
            triggers.add(stmt.k(0))
        }
    }
    for (triggerName in d8.a_2.l(triggers)) {
        if (m_2.c1(triggerName, "room_fts_content_sync_")) {
            execSql("DROP TRIGGER IF EXISTS " + triggerName)
        }
    }
}

/**
 * Prepares the statement, calls L once and closes it through use, even if L throws.
 */
fun w5.a_2.execSql(sql: String) {
    S(sql).use {
        it.L()
    }
}

/**
 * Reads the n5.d0_2 element from the caller's coroutine context. When m() is true, the branches
 * are: a key from that element gives a.f combined with the key; no key and read-only gives b;
 * otherwise a.f. When m() is false, a.f is combined with the key, or with i_2.f when there is no
 * key.
 */
suspend fun v_2.resolveCoroutineContext(isReadOnly: Boolean): h_2 {
    val callerElement = coroutineContext.P(n5.d0_2.g) as n5.d0_2?
    val key = callerElement?.f

    if (m()) {
        if (key != null) {
            return a.f.x(key)
        }
        if (isReadOnly) {
            return b
        }
        return a.f
    }
    val keyArg = key ?: i_2.f
    return a.f.x(keyArg)
}

/** The parent of this view, or the disjoint parent stored in its tag when it has none. */
val View.disjointParent: ViewParent?
    get() {
        val realParent = parent
        if (realParent != null) {
            return realParent
        }
        val tag = getTag(R.id.view_tree_disjoint_parent)
        // A tag that is not a ViewParent is ignored, and the result is null.
        if (tag is ViewParent) return tag
        return null
    }

/**
 * Empty text always uses g. Otherwise a is chosen when the offset shares a layoutResult.d value
 * with the character before or the one after it. Because && binds tighter than ||, the checks are
 * (offset != 0 and same as offset - 1) or (offset != textLength and same as offset + 1). So the
 * offset at either end of the text is compared only with its one in-range neighbour.
 */
fun u2.q0_2.getCursorRectForOffset(offset: Int): f3.j {
    val internalText = this.a
    val layoutResult = this.b
    val textLength = internalText.a.g.length
    if (textLength == 0) {
        return g(offset)
    }
    val shouldConsiderInSingleLine =
        offset != 0 &&
            layoutResult.d(offset) == layoutResult.d(offset - 1) ||
            (
                offset != textLength &&
                    layoutResult.d(
                        offset,
                    ) == layoutResult.d(offset + 1)
                )
    return if (shouldConsiderInSingleLine) a(offset) else g(offset)
}

/**
 * Returns at the first entry whose a is a u2.u_2 and whose b..c range passes u2.h_2.b against
 * 0..length. A null list gives false.
 */
fun u2.g_2.hasLinkAnnotations(): Boolean {
    val length = g.length
    val annotations = f
    if (annotations != null) {
        val size = annotations.size
        for (index in 0..<size) {
            val range = annotations.get(index) as u2.e_2
            if (range.a is u2.u_2 && u2.h_2.b(0, length, range.b, range.c)) {
                return true
            }
        }
    }
    return false
}

/**
 * LinkedHashMap keeps the input order, and a repeated type keeps one entry. The filled map is then
 * passed to w_2.P along with g0_2(28).
 */
fun Context.checkPermissions(permissions: Iterable<PermissionType>): Map<PermissionType, Boolean> {
    val inputMap: MutableMap<PermissionType, Boolean> = LinkedHashMap<PermissionType, Boolean>()
    for (permission in permissions) {
        inputMap.put(permission, this.isPermissionGranted(permission))
    }
    return w_2.P(inputMap, g0_2(28))
}

/**
 * The Notification and Accessibility cases return false when the secure setting is unset.
 * Otherwise they hand the setting string and the package name to m_2.K0. ExactAlarm is reported as
 * granted below API 31. The service name strings match the standard Context constants.
 */
fun Context.isPermissionGranted(permission: PermissionType): Boolean {
    when (permission) {
        PermissionType.Notification -> {
            val listeners =
                Settings.Secure.getString(this.contentResolver, "enabled_notification_listeners")
                    ?: return false
            return m_2.K0(listeners, this.packageName, false)
        }

        PermissionType.Accessibility -> {
            val services =
                Settings.Secure.getString(
                    this.contentResolver,
                    "enabled_accessibility_services",
                ) ?: return false
            return m_2.K0(services, this.packageName, false)
        }

        PermissionType.Battery -> {
            val powerManager =
                this.getSystemService("power") as PowerManager
            return powerManager.isIgnoringBatteryOptimizations(this.packageName)
        }

        PermissionType.ExactAlarm -> {
            if (Build.VERSION.SDK_INT < 31) {
                return true
            }
            val alarmManager = this.getSystemService("alarm") as AlarmManager
            return alarmManager.canScheduleExactAlarms()
        }

        PermissionType.Post -> {
            val notificationManager =
                this.getSystemService("notification") as NotificationManager
            return notificationManager.areNotificationsEnabled()
        }

        PermissionType.DND -> {
            val notificationManager =
                this.getSystemService("notification") as NotificationManager
            return notificationManager.isNotificationPolicyAccessGranted()
        }
    }
}

/**
 * Returns false when d or its coordinates are null. The offset packs x into the high 32 bits and y
 * into the low 32 bits. Both bounds checks are inclusive, so with bounds 0..100 by 0..50, the
 * point (100, 50) counts as inside.
 */
fun r0.u0_2.isOffsetInBounds(isPreview: Boolean): Boolean {
    val state = d ?: return false
    val coordinates = state.c() ?: return false
    val bounds = o7.c_2.U(coordinates)
    val offset = l(isPreview)
    val x = Float.fromBits((offset shr 32).toInt())
    if (bounds.a <= x && x <= bounds.c) {
        val y = Float.fromBits((offset and 0xffffffffL).toInt())
        if (bounds.b <= y && y <= bounds.d) {
            return true
        }
    }
    return false
}

/**
 * Comparisons work on raw bits, not float equality. So an x of 0f and a y of -0f count as
 * different.
 */
fun q1.d_2.isCornerRadiusUniform(): Boolean {
    val radius = e
    // The first corner must be circular and all corners equal
    return radius ushr 32 == (radius and 0xffffffffL) && radius == f && radius == g && radius == h
}

/**
 * Always throws IllegalArgumentException, with the key quoted in the message.
 */
fun throwMissingSavedState(key: String) {
    throw IllegalArgumentException(

        "No valid saved state was found for the key '$key'. " +
            "It may be missing, null, or not of the expected type. " +
            "This can occur if the value was saved with a different type or if the saved state was " +
            "modified unexpectedly.",
    )
}

/**
 * Looks up the entry under w0_2.d and casts it to the application class. Any other type throws
 * ClassCastException.
 */
val c5.b_2.app: SolmeLioApplication
    get() = a(w0_2.d) as SolmeLioApplication

/**
 * When db.m(), db.p() and db.n() are all true, the block runs through db.r. Otherwise it runs in
 * the context from resolveCoroutineContext, via b0_2.F. Note that the two wrappers take
 * inTransaction and isReadOnly in opposite orders.
 */
suspend fun runInTransactionContext(
    block: (Any?) -> Any?,
    db: v_2,
    inTransaction: Boolean,
    isReadOnly: Boolean,
): Any? {
    if (db.m() && db.p() && db.n()) {
        return db.r(inTransaction, s5.c_2(block, db, null, isReadOnly, inTransaction))
    }
    val context = db.resolveCoroutineContext(isReadOnly)
    return b0_2.F(context, s5.a_2(block, db, null, inTransaction, isReadOnly))
}

/**
 * Has no state of its own. Subclasses supply three Boolean comparisons, each given a q6.i_2 and
 * two values, plus two callbacks that return nothing.
 */
abstract class AppHelpers {
    abstract fun compareRows(table: q6.i_2, left: q6.d_2, right: q6.d_2): Boolean

    abstract fun compareValues(table: q6.i_2, left: Any?, right: Any?): Boolean

    abstract fun compareKeys(table: q6.i_2, left: q6.h_2, right: q6.h_2): Boolean

    abstract fun onPairChanged(
        old: q6.h_2,
        new: q6.h_2,
    )

    abstract fun onThreadBound(
        coroutineScope: q6.h_2,
        managedThread: Thread,
    )
}
