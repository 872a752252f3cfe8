/*
 * SaveTextCoroutine writes the DAO's text export to a content URI as UTF-8 bytes and then shows a
 * toast. CollectStateCoroutine seeds a shared reference with the holder's current a value and
 * starts collecting holder.w through a0_2.f, using an r_2 collector that receives every dependency
 * together with the scope.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.filter.store.FilterDao
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.widget.s_2
import app.widget.y1_2
import u8.a0_2
import u8.k0_2
import v4.r_2
import v4.v_2
import v4.w_2
import w0.s1_2

class SaveTextCoroutine(
    private val target: Uri?,
    private val context: Context,
    private val dao: FilterDao,
    private val text: String,
) {
    suspend operator fun invoke() {
        // A null target or an unopenable stream returns without writing anything and without a
        // toast.
        if (target == null) return
        val stream = context.contentResolver.openOutputStream(target) ?: return
        // The stream is closed even if the export or the write throws. The toast appears only
        // after a successful write.
        stream.use { out ->
            val data = dao.exportAsText()
            val bytes = data.toByteArray(Charsets.UTF_8)
            out.write(bytes)
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}

class CollectStateCoroutine(
    private val holder: s1_2,
    private val owner: s_2,
    private val events: k0_2,
    private val context: Context,
    private val session: y1_2,
    private val writer: w_2,
    private val listener: v_2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Starts from the holder's current value; the collector updates it as new values arrive.
        val latest = Ref.ObjectRef<Any?>()
        latest.element = holder.a
        val updates = holder.w
        // The same latest reference is handed to the collector, so this method and the collector
        // share it.
        a0_2.f(updates, r_2(owner, holder, latest, events, context, session, writer, listener, scope, null))
    }
}
