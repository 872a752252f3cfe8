/*
 * Returns the backup card's composable body, which registers two document-picker launchers during
 * composition and wires them to an export button and an import button. Export asks the system to
 * create a JSON file under a suggested timestamped name and writes the container's text into it.
 * Import lets the user pick a JSON document and hands its uri to UriImport inside a supervised
 * coroutine. Both callbacks launch their work on the scope the caller passes in.
 */
package co.telvetra.solmelio.views.screens

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.UriImport
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.AppContainer
import co.telvetra.solmelio.utils.Logger
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Builds the backup card as a ColumnScope lambda: export the filters to a JSON document and import
 * them back from one, both through the system document pickers. onImported runs after an import.
 */
fun backupCardContent(
    scope: CoroutineScope,
    context: Context,
    container: AppContainer,
    onImported: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val exportSuccess = stringResource(R.string.export_success)
    val importSuccess = stringResource(R.string.import_success)
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        // A cancelled picker or a provider that returns no stream ends quietly, with no toast. The
        // toasts and the navigation after the import run on the main thread.
        if (uri != null) scope.launch(Dispatchers.Main) {
            // The whole export is built as one string and written in a single call as UTF-8, and
            // use closes the stream once writing ends.
            context.contentResolver.openOutputStream(uri)?.use { out ->
                out.write(container.exportAsText().toByteArray(Charsets.UTF_8))
                // The toast is inside use, so it shows only when a stream was opened. Its text was
                // resolved during composition because stringResource cannot be called from the
                // launcher callback.
                Toast.makeText(context, exportSuccess, Toast.LENGTH_SHORT).show()
            }
        }
    }
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        // A document that is no export leaves the filters as they were: the error is logged, and the
        // supervisor keeps it from cancelling the screen's scope
        val onError = CoroutineExceptionHandler { _, e -> Logger.e("Backup", e.stackTraceToString()) }
        // When the scope has a Job, passing it as the supervisor's parent keeps cancellation
        // flowing down, so an import still in progress stops along with the scope.
        scope.launch(Dispatchers.Main + SupervisorJob(scope.coroutineContext[Job]) + onError) {
            // UriImport is built with the picked uri and everything it needs, then invoked at once
            // as a function.
            UriImport(uri, context, container, onImported, importSuccess)()
        }
    }
    Text(
        stringResource(R.string.settings_section_3),
        Modifier.padding(horizontal = dimensionResource(R.dimen.padding_large), vertical = dimensionResource(R.dimen.padding_medium)),
        fontWeight = FontWeight.Medium,
    )
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = dimensionResource(R.dimen.padding_large), end = dimensionResource(R.dimen.padding_large), bottom = dimensionResource(R.dimen.padding_medium)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
    ) {
        // Read during composition because the button's onClick is not composable and cannot call
        // stringResource.
        val appName = stringResource(R.string.app_name)
        // The suggested name is the app name and the local time, e.g. Solmelio_20250101_093000.json
        Button({
            exportLauncher.launch(appName + "_" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")) + ".json")
        }, Modifier.weight(1f)) {
            Text(stringResource(R.string.export_filters))
        }
        // The picker is limited to the JSON MIME type. Both buttons take weight 1f, so they split
        // the row evenly after the small spacing.
        Button({ importLauncher.launch(arrayOf("application/json")) }, Modifier.weight(1f)) {
            Text(stringResource(R.string.import_filters))
        }
    }
}
