/*
 * Acts as one click callback shared by three lists, picking its behavior by kind and casting its
 * three untyped fields to whatever that kind needs. Kind 0 writes a notification and its app into
 * the filter form and moves to the pattern page. Kind 1 opens the notification's app. Other kinds
 * open a library's first license URL unless a supplied handler consumes the click. A field of the
 * wrong type throws at click time.
 */
package co.telvetra.solmelio.views.screens

import android.content.Context
import androidx.compose.ui.platform.AndroidUriHandler
import co.telvetra.solmelio.data.models.App
import co.telvetra.solmelio.data.models.Intents
import co.telvetra.solmelio.data.models.Notification
import co.telvetra.solmelio.utils.Logger
import co.telvetra.solmelio.viewmodels.FormPage
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel
import com.mikepenz.aboutlibraries.entity.Library

internal class ZapperItemAction(
    private val viewModel: Any?,
    private val appName: Any?,
    private val item: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The untyped fields are cast per kind. 0 expects a view model, an app name and a
        // Notification. 1 expects a nullable Intents, a Context and a Notification. Anything else
        // expects a Library, an optional click handler and an AndroidUriHandler.
        when (kind) {
            // The later item.origin relies on the smart cast from the Notification cast just
            // before it.
            0 -> {
                (viewModel as UpsertFilterViewModel).updateForm(
                    FormPage.PATTERN,
                    viewModel.state.values.copy(
                        notification = (item as Notification),
                        app = App(appName as String, item.origin),
                    ),
                )
            }
            1 -> {
                // This cast sits outside the try, so a non-Notification item is not caught and
                // logged.
                val notification = item as Notification
                try {
                    // A null view model is allowed here and leads to the package launch-intent
                    // fallback.
                    val intents = viewModel as Intents?
                    if (intents?.main != null) {
                        intents.launchMain()
                    } else {
                        // Any exception from the cast or the launch is caught below.
                        val context = appName as Context
                        context.startActivity(
                            context.packageManager.getLaunchIntentForPackage(notification.origin),
                        )
                    }
                } catch (e: Exception) {
                    Logger.e("NotificationsScreen", "Error clicking $notification")
                }
            }
            else -> {
                (viewModel as Library).apply {
                    // Only the first license is used, and a library with none does nothing.
                    val license = licenses.firstOrNull()

                    @Suppress("UNCHECKED_CAST")
                    val onLibraryClick = appName as ((Library) -> Boolean)?
                    // A click handler that returns true consumes the click.
                    if (onLibraryClick == null || !onLibraryClick(this)) {
                        // A missing or blank URL skips the open silently.
                        license?.url?.takeIf { it.isNotBlank() }?.let { licenseUrl ->
                            try {
                                (item as AndroidUriHandler).openUri(licenseUrl)
                            } catch (t: Throwable) {
                                // A failed open is printed to standard output, not sent through
                                // Logger.
                                println("Failed to open url: $licenseUrl // ${t.message}")
                            }
                        }
                    }
                }
            }
        }
    }
}
