/*
 * Builds the app's navigation graph. Plain string routes cover onboarding, filters, notifications,
 * settings, licenses and about. A typed UpsertFilterRoute carries a filter into the editing
 * screen. Each screen gets callbacks that either push another route on the controller or pop back.
 * The appearance view model goes only to the settings screen.
 */
package co.telvetra.solmelio.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import co.telvetra.solmelio.utils.Permission
import co.telvetra.solmelio.utils.isGranted
import co.telvetra.solmelio.viewmodels.AppearanceViewModel
import co.telvetra.solmelio.views.screens.AboutScreen
import co.telvetra.solmelio.views.screens.FiltersScreen
import co.telvetra.solmelio.views.screens.LicensesScreen
import co.telvetra.solmelio.views.screens.NotificationsScreen
import co.telvetra.solmelio.views.screens.OnboardingScreen
import co.telvetra.solmelio.views.screens.SettingsScreen
import co.telvetra.solmelio.views.screens.UpsertFilterScreen

/**
 * Top-level navigation surface. The start destination is derived from the
 * notification-listener grant: without it the app starts on [OnboardingScreen],
 * otherwise it goes straight to [FiltersScreen].
 */
@Composable
fun Navigator(
    controller: NavHostController,
    appearanceViewModel: AppearanceViewModel,
) {
    // The grant is read once for this composition. Granting it later does not change the start
    // destination; onboarding moves on only through its own callback.
    val isNotificationPermissionGranted = remember {
        controller.context.isGranted(Permission.NOTIFICATION_LISTENER)
    }
    NavHost(
        navController = controller,
        startDestination = if (isNotificationPermissionGranted) "FILTERS" else "ONBOARDING",
        builder = remember<NavGraphBuilder.() -> Unit>(controller, appearanceViewModel) {
            {
                // FILTERS is pushed on top of ONBOARDING, so pressing back from the filters screen
                // returns to onboarding.
                composable("ONBOARDING") { OnboardingScreen { controller.navigate("FILTERS") } }
                composable("FILTERS") {
                    // A tap on an existing rule puts that rule into the route. The add button puts
                    // null there instead.
                    FiltersScreen(
                        onClick = { rule -> controller.navigate(UpsertFilterRoute(rule)) },
                        onAddClick = { controller.navigate(UpsertFilterRoute(null)) },
                        onSettingsClick = { controller.navigate("SETTINGS") }
                    )
                }
                // A typed destination is registered by its route class, and the route is decoded
                // here to pass its filterString to the editor.
                composable<UpsertFilterRoute> {
                    UpsertFilterScreen(
                        it.toRoute<UpsertFilterRoute>().filterString,
                        onBackClick = { controller.popBackStack() }
                    )
                }
                composable("NOTIFICATIONS") { NotificationsScreen(onBackClick = { controller.popBackStack() }) }
                composable("SETTINGS") {
                    SettingsScreen(
                        onFiltersClick = { controller.navigate("FILTERS") },
                        onNotificationsClick = { controller.navigate("NOTIFICATIONS") },
                        onBackClick = { controller.popBackStack() },
                        appearanceViewModel = appearanceViewModel,
                        onLicensesClick = { controller.navigate("LICENSES") },
                        onAboutClick = { controller.navigate("ABOUT") }
                    )
                }
                composable("LICENSES") { LicensesScreen(onBackClick = { controller.popBackStack() }) }
                composable("ABOUT") { AboutScreen(onBackClick = { controller.popBackStack() }) }
            }
        },
    )
}
