/*
 * Renders one piece of the filter editor, chosen by an integer kind: the back and forward button
 * labels, and the field groups for cooldown, regex target, secondary pattern and each action's
 * options. Every branch reads model.state when it composes. Edits go back to the model through
 * UpsertFilterInputHandler or UpsertFilterClickHandler objects that are remembered per model, or
 * through model.updateForm directly. Callers build a fresh instance and invoke it at once, as the
 * pages in UpsertFilterScreen do, and branch 6 nests an instance of kind 8 the same way.
 */
package co.telvetra.solmelio.views.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import co.telvetra.solmelio.R
import co.telvetra.solmelio.data.models.Action
import co.telvetra.solmelio.data.models.RegexTarget
import co.telvetra.solmelio.viewmodels.FormError
import co.telvetra.solmelio.viewmodels.FormPage
import co.telvetra.solmelio.viewmodels.UpsertFilterViewModel
import co.telvetra.solmelio.views.components.DurationInput
import co.telvetra.solmelio.views.components.ErrorText
import co.telvetra.solmelio.views.components.IntegerInput
import java.util.concurrent.TimeUnit

// Composable bodies of the upsert filter screen, picked by the kind.
class UpsertFilterFieldContent(
    model: UpsertFilterViewModel,
    kind: Int,
) {
    /**
     * Selects which branch of invoke runs. Every value from 0 to 8 has its own body, and any other
     * value renders the forward button label.
     */
    val kind: Int = kind

    /**
     * Every branch reads its form state from this view model, and the remembered callbacks capture
     * it.
     */
    val model: UpsertFilterViewModel = model

    /**
     * Emits only the branch for kind and keeps no state in the instance. A new instance with the
     * same kind and model composes the same way, so callers need not hold instances across
     * recompositions.
     */
    @Composable
    operator fun invoke() {
        // Kind 0 and the fallback emit a single Text with no click handling, so the button around
        // it and what it does belong to the caller.
        when (kind) {
            0 -> {
                // Label of the back button
                val formPage = model.state.page
                // Declared without a value so each branch of the if assigns it exactly once. The
                // compiler rejects any path that leaves it unset.
                val label: String
                // On the ZAPPER page the back button reads Cancel. On every other page it
                // reads Back.
                if (formPage == FormPage.ZAPPER) {
                    label = stringResource(R.string.cancel)
                } else {
                    label = stringResource(R.string.back)
                }
                // FontWeight.Normal overrides whatever weight the bodyLarge style carries.
                Text(label, fontWeight = FontWeight.Normal, style = MaterialTheme.typography.bodyLarge)
            }
            // A null cooldown and a cooldown of 0 look the same in this input, so a maintainer
            // cannot tell them apart from the screen.
            1 -> {
                // Cooldown duration input
                val cooldown = model.state.values.cooldown
                // A null cooldown is shown as 0 instead of leaving the input empty.
                val cooldownLength = cooldown ?: 0L
                // The callback is rebuilt only when the view model instance changes or on first
                // composition. A fresh lambda on every recomposition would make DurationInput see
                // a changed parameter each time.
                val onCooldownChange = remember(model) { UpsertFilterInputHandler(model, 6) }
                // The unit choices offered are seconds, minutes and hours, in that order.
                DurationInput(cooldownLength, onCooldownChange,
                        Modifier.fillMaxWidth(),
                        stringResource(R.string.filter_cooldown_length),
                        listOf(TimeUnit.SECONDS, TimeUnit.MINUTES, TimeUnit.HOURS))
            }
            // The rows go straight into the caller's layout. PatternPage wraps them in a FlowRow,
            // so with half-width rows two targets sit on each line.
            2 -> {
                // Radio buttons for the regex targets that have a description
                // One row per RegexTarget entry, in declaration order. Entries with a null
                // description get no row.
                for (regexTarget in RegexTarget.entries) {
                    // Read once per entry. A RegexTarget added without a description adds no row
                    // here.
                    val description = regexTarget.description
                    if (description != null) {
                        // key ties each row's remembered callback to its entry rather than its
                        // position. If the set of described entries changes between compositions,
                        // the slots move with their entries.
                        key(regexTarget) {
                            // Half of the width the caller's layout allows.
                            val fillMaxWidth = Modifier.fillMaxWidth(0.5f)
                            // Used only for the selectable modifier. The RadioButton below makes
                            // the same comparison on its own.
                            val selected = regexTarget == model.state.values.regexTarget
                            // The key also includes the target's ordinal, so each row keeps its
                            // own callback bound to its own target instead of sharing the first
                            // row's.
                            val onSelect = remember(model, regexTarget.ordinal) {
                                { model.updateForm(model.state.page, model.state.values.copy(regexTarget = regexTarget)) }
                            }
                            // The whole half-width row is the click target, so tapping the label
                            // also selects the target.
                            val selectable = fillMaxWidth.selectable(selected, onClick = onSelect)
                            // The Row takes the click. The RadioButton gets a null onClick, so
                            // each tap is handled once, by the row.
                            Row(selectable, verticalAlignment = Alignment.CenterVertically) {
                                // Selected when this entry equals the current regex target, so at most
                                // one row is checked.
                                RadioButton(regexTarget == model.state.values.regexTarget, null,
                                        Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium)))
                                // description is resolved as a string resource id, so every
                                // described RegexTarget must hold one.
                                val label = stringResource(description)
                                Text(label, fontWeight = FontWeight.Normal, style = MaterialTheme.typography.labelMedium)
                            }
                        }
                    }
                }
            }
            // PatternPage composes this only while the regex target is AND. The test's validate
            // case shows that an AND form with a blank secondary pattern is refused with
            // BLANK_FIELDS.
            3 -> {
                // Secondary query pattern field
                val secondaryQueryPattern = model.state.values.secondaryQueryPattern
                // Id 10 on the shared input handler class. Many inputs in the editor use that
                // class and are told apart only by this id.
                val onPatternChange = remember(model) { UpsertFilterInputHandler(model, 10) }
                // The container colour is the same when focused, unfocused and disabled, so the
                // background stays secondaryContainer in every state. The supporting text comes
                // from UpsertFilterPageContent kind 8.
                OutlinedTextField(secondaryQueryPattern, onPatternChange, Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.content_pattern)) },
                        placeholder = { Text(stringResource(R.string.pattern_placeholder)) },
                        supportingText = { UpsertFilterPageContent(model, 8).Content() },
                        colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = MaterialTheme.colorScheme.secondaryContainer,
                        unfocusedContainerColor = MaterialTheme.colorScheme.secondaryContainer,
                        disabledContainerColor = MaterialTheme.colorScheme.secondaryContainer))
            }
            // ActionPage composes this only while the action is TAP_BUTTON.
            4 -> {
                // Button regex field of the tap button action
                // The column holds the field and the optional error.
                Column(Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium))) {
                    val action = model.state.values.action
                    // as? gives null for any other action instead of throwing.
                    val tapButton = action as? Action.TAP_BUTTON
                    // When the action is not TAP_BUTTON the field shows an empty string, and typing
                    // goes through the remembered callback.
                    val buttonRegex = tapButton?.buttonRegex ?: ""
                    // Id 11 on the shared input handler.
                    val onButtonRegexChange = remember(model) { UpsertFilterInputHandler(model, 11) }
                    // In the test, typing "[" here makes the state carry INVALID_BUTTON_REGEX,
                    // shows the error below and keeps Next disabled.
                    OutlinedTextField(buttonRegex, onButtonRegexChange, Modifier.fillMaxWidth(),
                            label = { Text(stringResource(R.string.button_pattern)) },
                            colors = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor = MaterialTheme.colorScheme.secondaryContainer,
                            unfocusedContainerColor = MaterialTheme.colorScheme.secondaryContainer,
                            disabledContainerColor = MaterialTheme.colorScheme.secondaryContainer))
                    // The error text appears only for INVALID_BUTTON_REGEX.
                    if (model.state.error == FormError.INVALID_BUTTON_REGEX) {
                        // This is the same invalid_regex message that PatternPage shows for the
                        // notification pattern.
                        ErrorText(R.string.invalid_regex)
                    }
                }
            }
            // ActionPage composes this only for BATCH. Its actions list starts BATCH at 3, which
            // matches the fallback here.
            5 -> {
                // Batch length input
                val action = model.state.values.action
                // as? gives null for any other action instead of throwing.
                val batch = action as? Action.BATCH
                // When the action is not BATCH the input shows 3. The input is bounded to 1
                // through 12.
                val batchLength = batch?.batchLength ?: 3
                // Id 7 on the shared input handler.
                val onBatchLengthChange = remember(model) { UpsertFilterInputHandler(model, 7) }
                IntegerInput(batchLength, 1, 12, R.string.batch_frequency, onValueChange = onBatchLengthChange)
            }
            6 -> {
                // Choice between delaying while active and delaying for a fixed length
                // The column is padded horizontally by padding_medium and holds two radio rows
                // plus the animated delay length input.
                Column(Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium))) {
                    // Read fresh on each composition, so both radio rows follow the updates made
                    // by the click handlers below.
                    val action = model.state.values.action
                    val delay = action as? Action.DELAY
                    // True only when the action is DELAY with a non-null delayLength. Any other
                    // action, or DELAY with a null length, counts as "while active".
                    val delayFor = delay?.delayLength != null
                    // The two choices are exact opposites, so exactly one radio button is ever
                    // selected.
                    val whileActive = !delayFor
                    // The two rows use different ids on the same handler class, so each row has its
                    // own remembered slot and callback.
                    val onWhileActiveSelect = remember(model) { UpsertFilterClickHandler(model, 1) }
                    // selectable calls onClick on every tap, even on an already selected row.
                    // Unlike the action rows in ActionPage, no guard is applied here, so the
                    // handler also receives repeated taps.
                    Row(Modifier.fillMaxWidth().selectable(whileActive, onClick = onWhileActiveSelect),
                            verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(whileActive, null,
                                Modifier.padding(horizontal = dimensionResource(R.dimen.padding_small)))
                        Text(stringResource(R.string.delay_while_active), fontWeight = FontWeight.Normal,
                                style = MaterialTheme.typography.labelMedium)
                    }
                    // Id 2 belongs to the fixed-length row. The actions list in ActionPage starts
                    // DELAY with a null length, so a newly chosen delay opens with "while active"
                    // selected.
                    val onDelayForSelect = remember(model) { UpsertFilterClickHandler(model, 2) }
                    Row(Modifier.fillMaxWidth().selectable(delayFor, onClick = onDelayForSelect),
                            verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(delayFor, null,
                                Modifier.padding(horizontal = dimensionResource(R.dimen.padding_small)))
                        Text(stringResource(R.string.delay_for), fontWeight = FontWeight.Normal,
                                style = MaterialTheme.typography.labelMedium)
                    }
                    // The delay length input is this same class with id 8, shown only while the
                    // fixed-length choice is selected.
                    AnimatedVisibility(delayFor) {
                        // A fresh instance is built each time the visible content composes. Its
                        // remembered callback lives inside this AnimatedVisibility, so the
                        // callback leaves composition once the input has finished hiding.
                        UpsertFilterFieldContent(model, 8)()
                    }
                }
            }
            // ActionPage composes this for DEBOUNCE. Its actions list starts DEBOUNCE at 2, which
            // equals the fallback here.
            7 -> {
                // Debounce cooldown input with explanation
                Column(Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium))) {
                    val action = model.state.values.action
                    // as? gives null for any other action instead of throwing.
                    val debounce = action as? Action.DEBOUNCE
                    // When the action is not DEBOUNCE the input shows 2. The input is bounded to 1
                    // through 30.
                    val cooldownLength = debounce?.cooldownLength ?: 2
                    // Id 13 on the shared input handler.
                    val onCooldownLengthChange = remember(model) { UpsertFilterInputHandler(model, 13) }
                    IntegerInput(cooldownLength, 1, 30, R.string.cooldown_length,
                            onValueChange = onCooldownLengthChange)
                    Text(stringResource(R.string.explain_debounce), fontWeight = FontWeight.Normal,
                            style = MaterialTheme.typography.labelLarge)
                    // The error text appears only for CANT_DEBOUNCE_ANY.
                    if (model.state.error == FormError.CANT_DEBOUNCE_ANY) {
                        // In the test this shows after the any app switch is turned on and
                        // debounce is chosen on the action page, and Next stays disabled while it
                        // shows.
                        ErrorText(R.string.cant_debounce_any)
                    }
                }
            }
            8 -> {
                // Delay length input
                val action = model.state.values.action
                // as? gives null for any other action instead of throwing.
                val delay = action as? Action.DELAY
                // When the action is not DELAY or its length is null, the input shows 5. The input
                // is bounded to 1 through 30. Branch 6 shows this input only when the length is
                // non-null, so the fallback appears only if it is composed elsewhere.
                val delayLength = delay?.delayLength ?: 5
                // Id 0 on the shared input handler.
                val onDelayLengthChange = remember(model) { UpsertFilterInputHandler(model, 0) }
                // Example: DELAY(10) shows 10. DELAY(null) would show 5, but branch 6 hides this
                // input in that case.
                IntegerInput(delayLength, 1, 30, R.string.delay_length, onValueChange = onDelayLengthChange)
            }
            else -> {
                // Label of the forward button
                val formPage = model.state.page
                // Assigned exactly once on every path through the nested ifs below.
                val label: String
                // The label depends on the page. ZAPPER shows Skip. SCHEDULE shows Add when
                // filterId is 0 and Save for any other id. Every other page shows Next.
                if (formPage == FormPage.ZAPPER) {
                    label = stringResource(R.string.skip)
                } else {
                    if (formPage == FormPage.SCHEDULE) {
                        // In the test, a new filter reads Add here, and the same page reads Save
                        // while a stored filter is being edited.
                        if (model.state.values.filterId == 0) {
                            label = stringResource(R.string.add)
                        } else {
                            label = stringResource(R.string.save)
                        }
                    } else {
                        label = stringResource(R.string.next)
                    }
                }
                // Unlike the back label, no font weight is passed here.
                Text(label, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
