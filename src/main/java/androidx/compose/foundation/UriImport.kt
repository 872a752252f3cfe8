/*
 * Imports the text read from a content URI into the container, then runs the callback and shows a
 * short toast.
 */
package androidx.compose.foundation

import android.content.Context
import android.net.Uri
import android.widget.Toast
import co.telvetra.solmelio.data.AppContainer

class UriImport(
    private val uri: Uri?,
    private val context: Context,
    private val container: AppContainer,
    private val function: () -> Unit,
    private val message: String
) {
    suspend operator fun invoke() {
        if (uri == null) return
        // A null URI or null stream skips the import, callback and toast; the stream closes even
        // on failure.
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            val json = inputStream.bufferedReader().readText()
            container.import(json)
            function()
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
