/*
 * Emits the appearance section straight into the caller's column: a heading, then a row pairing
 * the theme label with one segmented button per Brightness constant. Selection is read from
 * model.brightness, and each tap reports the button's index to model.onBrightnessSelected, so the
 * view model holds the chosen value.
 */
package co.telvetra.solmelio.views.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.telvetra.solmelio.R
import co.telvetra.solmelio.viewmodels.AppearanceViewModel
import co.telvetra.solmelio.views.Brightness

fun appearanceCardContent(
    model: AppearanceViewModel,
): @Composable ColumnScope.() -> Unit = {
    Text(
        stringResource(R.string.settings_section_2),
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.padding_large), vertical = dimensionResource(R.dimen.padding_medium)),
        fontWeight = FontWeight.Medium,
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dimensionResource(R.dimen.padding_large), end = dimensionResource(R.dimen.padding_large), bottom = dimensionResource(R.dimen.padding_medium)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The end padding keeps a gap between the label and the buttons when SpaceBetween pushes
        // them to opposite edges.
        Text(
            stringResource(R.string.app_theme),
            modifier = Modifier.padding(end = dimensionResource(R.dimen.padding_small)),
            style = MaterialTheme.typography.titleSmall,
        )
        // Groups the buttons as one single-choice set; which one shows as selected still comes
        // only from the comparison below.
        SingleChoiceSegmentedButtonRow {
            // forEachIndexed walks the entries in declaration order, so index equals ordinal: if
            // model.brightness is the second constant (ordinal 1), button 1 is selected, and
            // tapping the first button sends 0.
            Brightness.entries.forEachIndexed { index, brightness ->
                SegmentedButton(
                    selected = index == model.brightness.ordinal,
                    onClick = { model.onBrightnessSelected(index) },
                    // Rounded outer corners on the first and last of the three options
                    shape = SegmentedButtonDefaults.itemShape(index, 3),
                    label = { Text(brightness.name) },
                )
            }
        }
    }
}
