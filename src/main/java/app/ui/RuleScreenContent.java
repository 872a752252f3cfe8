/*
 * Draws one section of the rule editing screen per kind, reading current values from the shared
 * FilterEditViewModel on every call to g and sending edits back through RuleStateUpdater or
 * LambdaDispatcher objects created with a matching kind number. g takes a composer as its second
 * argument. Kinds 0 and 5 and the default also read an Integer flags value as the third, while
 * kinds 1 to 4 ignore it. Each callback is cached in a composer slot and reused across passes.
 * Every X call is followed in its branch by p(false), and each b0 is followed by p(true).
 */
package app.ui;

import co.telvetra.solmelio.R;

import app.actions.ErrorTexts;
import app.actions.LambdaDispatcher;
import app.filter.ui.FilterEditViewModel;
import app.filter.ui.FilterError;
import app.filter.ui.RuleType;
import app.solmelio.model.Action;
import app.solmelio.model.BatchAction;
import app.solmelio.model.DebounceAction;
import app.solmelio.model.FilterOption;
import app.solmelio.model.TapButtonAction;

import app.solmelio.worker.c4_2;
import app.solmelio.worker.i2_2;
import app.solmelio.worker.k4_2;
import app.solmelio.worker.l4_2;
import app.solmelio.worker.x2_2;
import app.solmelio.worker.x3;

import w0.i1_2;
import w0.p2_2;

import app.layout.k1_2;
import app.layout.l1_2;
import app.layout.p1_2;

/**
 * kind picks one of seven blocks in g: 0 option rows, 1 pattern field, 2 button-regex field, 3
 * batch stepper, 4 cooldown stepper, 5 cancel/back label, and any other value the forward label.
 */
public final class RuleScreenContent implements a8.g_2 {
    /**
     * 6 and every higher or negative value reach the default branch, which draws the forward
     * label.
     */
    public final int kind;
    /**
     * Read afresh in every branch and passed as the target of every callback created here.
     */
    public final FilterEditViewModel ruleHolder;

    public RuleScreenContent(FilterEditViewModel filterEditViewModel, int i) {
        this.kind = i;
        this.ruleHolder = filterEditViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        RuleType zapper = RuleType.ZAPPER;
        // The three action locals start null and are set only when the stored action is that
        // subclass or a subtype of it.
        DebounceAction debounceAction = null;
        BatchAction batchAction = null;
        TapButtonAction tapButtonAction = null;
        k1.m_2 modifier = k1.m_2.a;
        w0.e_2 empty = w0.l_2.a;
        // Every path through g returns this one unit object.
        m7.z_2 unit = m7.z_2.a;
        FilterEditViewModel filterEditViewModel2 = this.ruleHolder;
        switch (i) {
            case 0:
                w0.p_2 composer = (w0.p_2) obj2;
                int intValue = (Integer) obj3;
                // Skip the content when the composer reports nothing changed
                if (!composer.O(intValue & 1, (intValue & 17) != 16)) {
                    composer.R();
                    return unit;
                }
                // One row per FilterOption.options entry, in iteration order; an empty collection
                // draws no rows.
                for (FilterOption option : (Iterable<FilterOption>) FilterOption.options) {
                    k1.p_2 halfWidth = p1_2.b(modifier, 0.5f);
                    // Identity comparison, so only the option held in the current values is
                    // marked.
                    boolean selected = option == filterEditViewModel2.getState().values.option;
                    // The non-short-circuit | makes both h and d run on every pass, even when h
                    // already reports true.
                    boolean changed = composer.h(filterEditViewModel2) | composer.d(option.ordinal());
                    Object onClick = composer.L();
                    // A new LambdaDispatcher of kind 5 for this option is built and stored with i0
                    // only after a reported change or when L returns the shared empty marker;
                    // otherwise the cached one is reused.
                    if (changed || onClick == empty) {
                        onClick = new LambdaDispatcher(5, filterEditViewModel2, option);
                        composer.i0(onClick);
                    }
                    k1.p_2 clickable = e0.c_2.b(halfWidth, selected, (a8.a_2) onClick);
                    k1.g_2 verticalAlignment = k1.c_2.p;
                    l1_2 rowPolicy = k1_2.a(z.h_2.a, verticalAlignment, composer, 48);
                    // Taken before b0 and handed to u after the node calls below.
                    int hashCode = Long.hashCode(composer.T);
                    i1_2 locals = composer.l();
                    k1.p_2 materialized = k1.a_2.c(clickable, composer);
                    j2.e_2 constructor = j2.f_2.b;
                    composer.b0();
                    // S picks k with the constructor or l0; exactly one of them runs before the E,
                    // u and A calls that follow.
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    w0.q_2.E(j2.f_2.f, rowPolicy, composer);
                    w0.q_2.E(j2.f_2.e, locals, composer);
                    w0.q_2.u(composer, hashCode, j2.f_2.g);
                    w0.q_2.A(composer, j2.f_2.h);
                    w0.q_2.E(j2.f_2.d, materialized, composer);
                    x2_2.a(option == filterEditViewModel2.getState().values.option, z.b_2.t(modifier, p2.e_2.j(R.dimen.padding_small, composer), 0.0f, 2), false, null, composer, 48);
                    c4_2.b(o7.c_2.P(option.labelRes, composer), null, 0L, 0L, y2.s_2.j, 0L, null, null, 0L, 0, false, 0, 0, ((k4_2) composer.j(l4_2.a)).n, composer, 1572864, 0, 131006);
                    // Pairs with this row's b0, so each loop pass makes one of each.
                    composer.p(true);
                }
                return unit;
            case 1:
                w0.p_2 composer2 = (w0.p_2) obj2;
                // The field shows the stored pattern; typing goes to RuleStateUpdater kind 4,
                // which copies the values with the new text in one slot and keeps the current
                // page.
                String str = filterEditViewModel2.getState().values.pattern;
                k1.p_2 fillWidth = p1_2.b(modifier, 1.0f);
                p2_2 colorScheme = t0.p0_2.a;
                // The same h color from the scheme is passed for all three arguments.
                x3 colors = i2_2.c(((t0.o0_2) composer2.j(colorScheme)).h, ((t0.o0_2) composer2.j(colorScheme)).h, ((t0.o0_2) composer2.j(colorScheme)).h, composer2);
                boolean changed2 = composer2.h(filterEditViewModel2);
                Object onValueChange = composer2.L();
                if (changed2 || onValueChange == empty) {
                    onValueChange = new RuleStateUpdater(filterEditViewModel2, 4);
                    composer2.i0(onValueChange);
                }
                // A new PatternHeaderContent of kind 7 is built on every pass and handed to
                // e1.n_2.c with a fixed integer key.
                t0.p2_2.a(str, (a8.d_2) onValueChange, fillWidth, false, null, Screens.labelLambda, Screens.footerLambda, e1.n_2.c(-88693231, new PatternHeaderContent(filterEditViewModel2, 7), composer2), null, null, null, true, 0, 0, null, colors, composer2, 14156160, 12583296, 4058936);
                return unit;
            case 2:
                w0.p_2 composer3 = (w0.p_2) obj2;
                k1.p_2 fillWidth2 = p1_2.b(modifier, 1.0f);
                float dimensionResource = p2.e_2.j(R.dimen.padding_medium, composer3);
                // Children are spaced by padding_medium.
                z.s_2 columnPolicy = z.q_2.a(z.h_2.g(dimensionResource), k1.c_2.r, composer3, 0);
                int hashCode2 = Long.hashCode(composer3.T);
                i1_2 locals2 = composer3.l();
                k1.p_2 materialized2 = k1.a_2.c(fillWidth2, composer3);
                j2.e_2 constructor2 = j2.f_2.b;
                composer3.b0();
                if (composer3.S) {
                    composer3.k(constructor2);
                } else {
                    composer3.l0();
                }
                w0.q_2.E(j2.f_2.f, columnPolicy, composer3);
                w0.q_2.E(j2.f_2.e, locals2, composer3);
                w0.q_2.u(composer3, hashCode2, j2.f_2.g);
                w0.q_2.A(composer3, j2.f_2.h);
                w0.q_2.E(j2.f_2.d, materialized2, composer3);
                // Only a TapButtonAction supplies text; any other action, a null action or a null
                // regex shows an empty field.
                Action action = filterEditViewModel2.getState().values.action;
                if (action instanceof TapButtonAction) {
                    tapButtonAction = (TapButtonAction) action;
                }
                String buttonRegex;
                if (tapButtonAction == null || (buttonRegex = tapButtonAction.buttonRegex) == null) {
                    buttonRegex = "";
                }
                k1.p_2 fillWidth3 = p1_2.b(modifier, 1.0f);
                p2_2 colorScheme2 = t0.p0_2.a;
                x3 colors2 = i2_2.c(((t0.o0_2) composer3.j(colorScheme2)).h, ((t0.o0_2) composer3.j(colorScheme2)).h, ((t0.o0_2) composer3.j(colorScheme2)).h, composer3);
                boolean changed3 = composer3.h(filterEditViewModel2);
                Object onValueChange2 = composer3.L();
                if (changed3 || onValueChange2 == empty) {
                    // Kind 9 puts a new TapButtonAction with the typed text in the copy slot that
                    // kinds 5 to 8 fill with other Action subclasses.
                    onValueChange2 = new RuleStateUpdater(filterEditViewModel2, 9);
                    composer3.i0(onValueChange2);
                }
                t0.p2_2.a(buttonRegex, (a8.d_2) onValueChange2, fillWidth3, false, null, Screens.titleLambda, null, null, null, null, null, true, 0, 0, null, colors2, composer3, 1573248, 12582912, 4063160);
                // The error text appears only for INVALID_BUTTON_REGEX; either branch calls X with
                // its own key, followed by the shared p(false) below.
                if (filterEditViewModel2.getState().error == FilterError.INVALID_BUTTON_REGEX) {
                    composer3.X(1916313839);
                    ErrorTexts.errorText(R.string.invalid_regex, composer3, 0);
                } else {
                    composer3.X(-723781420);
                }
                composer3.p(false);
                // Follows the p(false) for the error branch and pairs with this case's b0.
                composer3.p(true);
                return unit;
            case 3:
                w0.p_2 composer4 = (w0.p_2) obj2;
                Action action2 = filterEditViewModel2.getState().values.action;
                if (action2 instanceof BatchAction) {
                    batchAction = (BatchAction) action2;
                }
                // The stored frequency is used only when the action is a BatchAction; any other or
                // null action starts the stepper at 3.
                int i4 = batchAction != null ? batchAction.frequency : 3;
                boolean changed4 = composer4.h(filterEditViewModel2);
                Object onValueChange3 = composer4.L();
                if (changed4 || onValueChange3 == empty) {
                    onValueChange3 = new RuleStateUpdater(filterEditViewModel2, 5);
                    composer4.i0(onValueChange3);
                }
                // Called with 1 and 12 next to the current value; each change reaches
                // RuleStateUpdater kind 5, which stores a new BatchAction built from the chosen
                // Integer.
                Screens.stepper(i4, 1, 12, R.string.batch_frequency, 0, 0, 0, (a8.d_2) onValueChange3, composer4, 432, 112);
                return unit;
            case 4:
                w0.p_2 composer5 = (w0.p_2) obj2;
                k1.p_2 fillWidth4 = p1_2.b(modifier, 1.0f);
                float dimensionResource2 = p2.e_2.j(R.dimen.padding_medium, composer5);
                z.s_2 columnPolicy2 = z.q_2.a(z.h_2.g(dimensionResource2), k1.c_2.r, composer5, 0);
                int hashCode3 = Long.hashCode(composer5.T);
                i1_2 locals3 = composer5.l();
                k1.p_2 materialized3 = k1.a_2.c(fillWidth4, composer5);
                j2.e_2 constructor3 = j2.f_2.b;
                composer5.b0();
                if (composer5.S) {
                    composer5.k(constructor3);
                } else {
                    composer5.l0();
                }
                w0.q_2.E(j2.f_2.f, columnPolicy2, composer5);
                w0.q_2.E(j2.f_2.e, locals3, composer5);
                w0.q_2.u(composer5, hashCode3, j2.f_2.g);
                w0.q_2.A(composer5, j2.f_2.h);
                w0.q_2.E(j2.f_2.d, materialized3, composer5);
                Action action3 = filterEditViewModel2.getState().values.action;
                if (action3 instanceof DebounceAction) {
                    debounceAction = (DebounceAction) action3;
                }
                // Cooldown comes from a DebounceAction, else 2 for any other or null action.
                int i6 = debounceAction != null ? debounceAction.cooldownLength : 2;
                boolean changed5 = composer5.h(filterEditViewModel2);
                Object onValueChange4 = composer5.L();
                if (changed5 || onValueChange4 == empty) {
                    onValueChange4 = new RuleStateUpdater(filterEditViewModel2, 8);
                    composer5.i0(onValueChange4);
                }
                // Called with 1 and 30; changes reach RuleStateUpdater kind 8, which stores a new
                // DebounceAction.
                Screens.stepper(i6, 1, 30, R.string.cooldown_length, 0, 0, 0, (a8.d_2) onValueChange4, composer5, 432, 112);
                c4_2.b(o7.c_2.P(R.string.explain_debounce, composer5), null, 0L, 0L, y2.s_2.j, 0L, null, null, 0L, 0, false, 0, 0, ((k4_2) composer5.j(l4_2.a)).m, composer5, 1572864, 0, 131006);
                // The error text appears only for CANT_DEBOUNCE_ANY, after the explanation text.
                if (filterEditViewModel2.getState().error == FilterError.CANT_DEBOUNCE_ANY) {
                    composer5.X(-1772887375);
                    ErrorTexts.errorText(R.string.cant_debounce_any, composer5, 0);
                } else {
                    composer5.X(875101782);
                }
                composer5.p(false);
                composer5.p(true);
                return unit;
            case 5:
                w0.p_2 composer6 = (w0.p_2) obj2;
                int intValue2 = (Integer) obj3;
                if (!composer6.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer6.R();
                    return unit;
                }
                RuleType page = filterEditViewModel2.getState().page;
                String label;
                // Identity check: only the ZAPPER page shows cancel, and every other page, null
                // included, shows back.
                if (page == zapper) {
                    composer6.X(-825082904);
                    label = o7.c_2.P(R.string.cancel, composer6);
                    composer6.p(false);
                } else {
                    composer6.X(-825080954);
                    label = o7.c_2.P(R.string.back, composer6);
                    composer6.p(false);
                }
                c4_2.b(label, null, 0L, 0L, y2.s_2.j, 0L, null, null, 0L, 0, false, 0, 0, ((k4_2) composer6.j(l4_2.a)).j, composer6, 1572864, 0, 131006);
                return unit;
            default:
                w0.p_2 composer7 = (w0.p_2) obj2;
                int intValue3 = (Integer) obj3;
                if (!composer7.O(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer7.R();
                    return unit;
                }
                RuleType page2 = filterEditViewModel2.getState().page;
                String label2;
                // ZAPPER gives skip, SCHEDULE gives add or save, and any other page, null
                // included, gives next.
                if (page2 == zapper) {
                    composer7.X(34533085);
                    label2 = o7.c_2.P(R.string.skip, composer7);
                    composer7.p(false);
                } else {
                    RuleType page3 = filterEditViewModel2.getState().page;
                    if (page3 == RuleType.SCHEDULE) {
                        composer7.X(1070628805);
                        // A new entry has no id yet
                        if (filterEditViewModel2.getState().values.id == 0) {
                            composer7.X(34538556);
                            // Only id 0 gives add; any other value, negative included, gives save.
                            label2 = o7.c_2.P(R.string.add, composer7);
                            composer7.p(false);
                        } else {
                            composer7.X(34540541);
                            label2 = o7.c_2.P(R.string.save, composer7);
                            composer7.p(false);
                        }
                        // Follows the inner add or save branch and matches the X(1070628805) above
                        // it.
                        composer7.p(false);
                    } else {
                        composer7.X(34542493);
                        label2 = o7.c_2.P(R.string.next, composer7);
                        composer7.p(false);
                    }
                }
                c4_2.b(label2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((k4_2) composer7.j(l4_2.a)).j, composer7, 0, 0, 131070);
                return unit;
        }
    }
}
