package co.telvetra.solmelio.views.screens

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.compose.createNavController
import co.telvetra.solmelio.utils.Permission
import kotlin.collections.ArrayDeque
import kotlin.getSavedState_impl
import kotlin.getSavedStateList_impl
import kotlin.keyOrValueNotFoundError
import kotlin.request

class SettingsScreenLambda10(
	private val context: Context,
	private val kind: Int,
) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> {
			val enabled = p1 as Boolean
			context.request(Permission.UNRESTRICTED_BACKGROUND_USAGE, enabled)
			Unit
		}

		else -> {
			val savedState = p1 as Bundle?
			// Creates a nav controller and restores it from the saved state, if any
			createNavController(context).apply {
				// The bundle needs the app's class loader so saved parcelables can be read back.
				savedState?.classLoader = this.context.classLoader
				savedState?.let { state ->
					impl.navigatorStateToRestore =
						if (state.containsKey("android-support-nav:controller:navigatorState")) {
							getSavedState_impl("android-support-nav:controller:navigatorState", state)
						} else {
							null
						}
					impl.backStackToRestore =
						if (state.containsKey("android-support-nav:controller:backStack")) {
							getSavedStateList_impl("android-support-nav:controller:backStack", state)
								.toTypedArray()
						} else {
							null
						}

					// Cleared before refilling so states from an earlier restore never remain.
					impl.backStackStates.clear()
					if (state.containsKey("android-support-nav:controller:backStackDestIds") &&
						state.containsKey("android-support-nav:controller:backStackIds")
					) {
						val backStackIds = state.getIntArray(
							"android-support-nav:controller:backStackDestIds"
						) ?: keyOrValueNotFoundError("android-support-nav:controller:backStackDestIds")
						val backStackUuidsList = state.getStringArrayList(
							"android-support-nav:controller:backStackIds"
						) ?: keyOrValueNotFoundError("android-support-nav:controller:backStackIds")
						// Both arrays are read by the same index, so the id list must be at least
						// as long as the destination ids. An empty string stands for a null id.
						backStackIds.forEachIndexed { index, id ->
							val uuid = if (backStackUuidsList[index] == "") {
								null
							} else {
								backStackUuidsList[index]
							}
							impl.backStackMap[id] = uuid
						}
					}
					if (state.containsKey("android-support-nav:controller:backStackStates")) {
						val extras =
							state.getStringArrayList("android-support-nav:controller:backStackStates")
								?: keyOrValueNotFoundError("android-support-nav:controller:backStackStates")
						// Each listed id has its own key; ids whose key is missing are skipped.
						extras.forEach { backStackId ->
							val key = "android-support-nav:controller:backStackStates:$backStackId"
							if (state.containsKey(key)) {
								val backStack = getSavedStateList_impl(key, state)
								impl.backStackStates[backStackId] =
									ArrayDeque<NavBackStackEntryState>(backStack.size).also { stack ->
										backStack.forEach { entryState ->
											stack.addLast(NavBackStackEntryState(entryState))
										}
									}
							}
						}
					}
					val handled =
						state.getBoolean("android-support-nav:controller:deepLinkHandled", false)
					// The two defaults differ, so the result is null only when the key is absent.
					// A stored true or false is kept, and null becomes false.
					val storedHandled: Boolean? =
						if (handled || !state.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
							handled
						} else {
							null
						}
					deepLinkHandled = storedHandled ?: false
				}
			}
		}
	}
}
