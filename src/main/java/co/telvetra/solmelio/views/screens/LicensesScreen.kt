/*
 * Shows the libraries the app is built with and their licences, under a top bar whose back action
 * calls onBackClick. produceLibraries loads the list from the raw resource in the background, and
 * LibrariesContainer draws it inside the Scaffold's padding.
 */
package co.telvetra.solmelio.views.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import co.telvetra.solmelio.R
import co.telvetra.solmelio.views.components.AppBar
import com.mikepenz.aboutlibraries.ui.compose.android.produceLibraries
import com.mikepenz.aboutlibraries.ui.compose.m3.LibrariesContainer

/**
 * The libraries the app is built with and their licences, read from res/raw/aboutlibraries.json.
 */
@Composable
fun LicensesScreen(onBackClick: () -> Unit) {
    Scaffold(
        topBar = { AppBar(stringResource(R.string.licenses), false, onBackClick) },
    ) { paddingValues ->
        Box(Modifier.fillMaxSize().padding(paddingValues)) {
            // Parsed in a coroutine; the list stays empty until it is loaded
            val libraries by produceLibraries(R.raw.aboutlibraries)
            // The small padding is applied inside the Scaffold padding, so the list is inset from
            // both the bars and the screen edges.
            LibrariesContainer(libraries, Modifier.fillMaxSize().padding(dimensionResource(R.dimen.padding_small)))
        }
    }
}
