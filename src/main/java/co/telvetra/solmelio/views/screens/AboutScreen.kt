/*
 * Lays out the about page as a scrolling column under an app bar that is given onBackClick. Three
 * full-width cards share the AboutCard wrapper: the logo with the styled description, the links,
 * and the permissions. The links and permissions texts are parsed from HTML string resources. The
 * links card and the credit pass linkStyles to fromHtml, but the permissions text is parsed
 * without it. The version and the credit sit below the cards in a centred column of their own.
 */
package co.telvetra.solmelio.views.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import co.telvetra.solmelio.R
import co.telvetra.solmelio.views.components.AppBar

/**
 * The app logo and description, its links and its permissions, each on a card, then the version
 * and the credit.
 */
@Composable
fun AboutScreen(onBackClick: () -> Unit) {
    // The scaffold's padding values are applied to the box, so the content starts below the app
    // bar.
    Scaffold(
        topBar = { AppBar(stringResource(R.string.about), false, onBackClick) },
    ) { paddingValues ->
        Box(Modifier.fillMaxSize().padding(paddingValues)) {
            // Scroll is applied before padding, so the small padding belongs to the scrolled
            // content and moves with it rather than staying fixed at the edges.
            Column(
                Modifier.verticalScroll(rememberScrollState()).padding(dimensionResource(R.dimen.padding_small)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AboutCard {
                    // align comes from the card's ColumnScope and centres the logo box, and the
                    // large top padding keeps it away from the card's upper edge.
                    Box(
                        Modifier.padding(top = dimensionResource(R.dimen.padding_large)).align(Alignment.CenterHorizontally),
                        contentAlignment = Alignment.Center,
                    ) {
                        // An 80 dp circle filled with the primary colour; the 50 dp icon centred
                        // in it leaves 15 dp of circle on each side.
                        Box(
                            Modifier.size(80.dp).background(MaterialTheme.colorScheme.primary, CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(painterResource(R.drawable.notifications_off), stringResource(R.string.alttext_app_logo), Modifier.size(50.dp))
                        }
                    }
                    // Only the app name carries the style; the description follows it plainly.
                    Text(
                        buildAnnotatedString {
                            withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)) {
                                append(stringResource(R.string.app_name))
                            }
                            // The description is appended with no separator, so any space between
                            // the name and the description has to come from the string resource.
                            append(stringResource(R.string.app_description))
                        },
                        Modifier.padding(dimensionResource(R.dimen.padding_large)),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                AboutCard {
                    Text(
                        AnnotatedString.fromHtml(stringResource(R.string.app_links), linkStyles()),
                        Modifier.padding(dimensionResource(R.dimen.padding_large)),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                AboutCard {
                    // No link styles are passed here, so any links in the permissions text keep
                    // fromHtml's default styling.
                    Text(
                        AnnotatedString.fromHtml(stringResource(R.string.app_permissions)),
                        Modifier.padding(dimensionResource(R.dimen.padding_large)),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // Fills the width so the version and the credit are centred across the whole
                // screen instead of within the wrapped width of their texts.
                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The v is prefixed in code, so the app_version resource is shown after a
                    // literal v.
                    Text(
                        "v" + stringResource(R.string.app_version),
                        Modifier.padding(top = dimensionResource(R.dimen.padding_large), bottom = dimensionResource(R.dimen.padding_small)),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Text(
                        AnnotatedString.fromHtml(stringResource(R.string.dev_credit), linkStyles()),
                        Modifier.padding(bottom = dimensionResource(R.dimen.padding_large)),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}

/**
 * Each card spans the width with the small padding outside it as a margin, since the padding
 * follows fillMaxWidth; the content runs in the card's ColumnScope.
 */
@Composable
private fun AboutCard(content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_small)), content = content)
}

// Links in the primary colour, underlined
@Composable
private fun linkStyles() = TextLinkStyles(
    SpanStyle(color = MaterialTheme.colorScheme.primary, textDecoration = TextDecoration.Underline),
)
