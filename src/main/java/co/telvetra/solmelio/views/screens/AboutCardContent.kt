/*
 * Builds the About card's body as a composable lambda that a caller runs inside a column, with
 * three tappable rows for copying logs, viewing licenses and the about screen. The copy row calls
 * copyLogsToClipboard, which launches a coroutine on the passed scope to put every Logger line on
 * the clipboard and, on older Android, shows a toast. The other two rows only invoke the caller's
 * callbacks.
 */
package co.telvetra.solmelio.views.screens

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.telvetra.solmelio.R
import co.telvetra.solmelio.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The success message is resolved during composition because stringResource is composable and
 * cannot be called from the click handler, so the handler receives an already-localised string.
 */
fun aboutCardContent(
    scope: CoroutineScope,
    clipboard: Clipboard,
    context: Context,
    onLicenses: () -> Unit,
    onAbout: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val successMsg = stringResource(R.string.copy_success)
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.padding_large), vertical = dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable {
                // Passes the scope, clipboard and context straight through; nothing is copied
                // until the launched coroutine runs.
                copyLogsToClipboard(scope, clipboard, context, successMsg)
            },
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painterResource(R.drawable.list_alt),
                stringResource(R.string.alttext_logs),
            )
            Text(stringResource(R.string.copy_logs), fontWeight = FontWeight.Medium)
        }
        // The licenses and about rows do no work themselves; what opens is decided by the caller's
        // callback.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onLicenses() },
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painterResource(R.drawable.license),
                stringResource(R.string.licenses),
            )
            Text(stringResource(R.string.view_licenses), fontWeight = FontWeight.Medium)
        }
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onAbout() },
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painterResource(R.drawable.info),
                stringResource(R.string.alttext_info),
            )
            Text(stringResource(R.string.about_app), fontWeight = FontWeight.Medium)
        }
    }
}

// Puts this process's log lines on the clipboard as one plain-text clip
fun copyLogsToClipboard(scope: CoroutineScope, clipboard: Clipboard, context: Context, successMsg: String) {
    // setClipEntry is a suspend function, so the write runs in a coroutine and the toast follows
    // only after it returns.
    scope.launch {
        // Entries are joined with single newlines and no trailing one, so three entries give three
        // lines and an empty log gives an empty clip; "logs" is the clip's label, not its text.
        clipboard.setClipEntry(ClipEntry(ClipData.newPlainText("logs", Logger.logs.joinToString("\n"))))
        // Newer Android versions show their own confirmation when the clipboard changes
        if (Build.VERSION.SDK_INT <= 32) {
            // The check is inclusive, so API 32 still gets the toast and 33 is the first level
            // without it.
            Toast.makeText(context, successMsg, Toast.LENGTH_SHORT).show()
        }
    }
}
