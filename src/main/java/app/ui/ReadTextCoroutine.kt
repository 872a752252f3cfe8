/*
 * ReadTextCoroutine reads a whole document from a content URI as UTF-8, imports the text through
 * the DAO, then calls onLoaded and shows a short toast. MutateCoroutine registers a mutator built
 * from the priority and the caller's Job, then runs the block while holding the mutex's lock.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.filter.store.FilterDao
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import app.ui.draw.f1_2
import app.ui.draw.h1_2
import app.ui.draw.i1_2
import w.k_2

class ReadTextCoroutine(
    private val uri: Uri?,
    private val context: Context,
    private val dao: FilterDao,
    private val onLoaded: () -> Unit,
    private val text: String,
) {
    suspend operator fun invoke() {
        // A null uri or an unopenable stream returns silently, with no callback and no toast.
        if (uri == null) return
        val stream = context.contentResolver.openInputStream(uri) ?: return
        // use closes the stream even if the import throws. In that case onLoaded and the toast are
        // skipped.
        stream.use {
            val reader = InputStreamReader(it, Charsets.UTF_8)
            val content = BufferedReader(reader, 8192).readText()
            dao.importFromText(content)
            onLoaded()
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
}

class MutateCoroutine(
    private val priority: f1_2,
    private val mutex: i1_2,
    private val block: suspend k_2.() -> Any?,
    private val receiver: k_2,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The calling scope must carry a Job, or the non-null assertion throws.
        val mutator = h1_2(priority, scope.coroutineContext[Job]!!)
        i1_2.a(mutex, mutator)
        return mutex.b.withLock {
            try {
                receiver.block()
            } finally {
                // Clears the current mutator only if it is still this one.
                mutex.a.compareAndSet(mutator, null)
            }
        }
    }
}
