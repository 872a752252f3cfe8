/*
 * Shows, inside an AnimatedVisibility block, an error message above a centered "Grant" button, and
 * the kind given at construction decides which message appears and which permission opener the
 * button calls. Both branches build the same column and differ only in the text resource and the
 * click target. The context is captured once and handed to the opener on every click.
 */
package co.telvetra.solmelio.views.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import co.telvetra.solmelio.R
import co.telvetra.solmelio.views.components.ErrorText

// Content of an AnimatedVisibility block: an error text with a button that opens the matching permission screen.
internal class ErrorTextButtonContent(
    private val context: Context,
    private val kind: Int,
) {
    /**
     * Runs on each recomposition of the visibility block, but kind is a val, so a given instance
     * always draws the same branch.
     */
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // Kind picks the permission: 0 asks for the accessibility service, and any other value
        // falls through to the notification permission. An unknown id still shows a working
        // prompt.
        when (kind) {
            0 -> {
                // The column fills the width and is indented by padding_medium on the start side
                // only. Its children start-align and are spaced by padding_medium.
                androidx.compose.foundation.layout.Column(
                    modifier = Modifier.fillMaxWidth().padding(start = dimensionResource(id = R.dimen.padding_medium)),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_medium)),
                ) {
                    ErrorText(R.string.accessibility_service_description)
                    // The button overrides the column's start alignment to sit centered. Only its
                    // content color is set, so the container color stays the theme default.
                    Button(
                        onClick = {
                            openAccessibilityPermission(context)
                        },
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        colors = ButtonDefaults.buttonColors(
                            contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                        ),
                    ) {
                        // This label is a literal string, while the message above comes from
                        // string resources.
                        Text("Grant")
                    }
                }
            }
            else -> {
                // This is the same layout as the accessibility branch, so a spacing or padding
                // change must be made in both places.
                androidx.compose.foundation.layout.Column(
                    modifier = Modifier.fillMaxWidth().padding(start = dimensionResource(id = R.dimen.padding_medium)),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_medium)),
                ) {
                    ErrorText(R.string.alert_notifications_description)
                    // The click passes the captured context to openPermission, just as the other
                    // branch passes it to openAccessibilityPermission.
                    Button(
                        onClick = {
                            openPermission(context)
                        },
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        colors = ButtonDefaults.buttonColors(
                            contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
                        ),
                    ) {
                        Text("Grant")
                    }
                }
            }
        }
    }
}
