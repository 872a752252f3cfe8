/*
 * Renders one of three composable pieces from a view model and an action, chosen by kind. Kind is
 * fixed by which constructor is used: (viewModel, action) gives 0, (action, viewModel) gives 1,
 * and the three-argument form gives 2. Kind 0 draws an icon button whose click handler is a
 * remembered dispatcher. Kind 1 draws the history screen with a title and view-model content. Any
 * other kind delegates to a shared screen helper. invoke expects a composer and an Integer flags
 * value.
 */
package app.actions;

import co.telvetra.solmelio.R;

import function.Action;
import function.LayerInvalidateListener;

import app.filter.ui.NotificationsViewModel;

import app.solmelio.worker.ButtonStyles;
import app.solmelio.worker.IconButton;
import app.solmelio.worker.Palette;
import app.solmelio.worker.Themes;

import app.ui.ScreenLambda;
import app.ui.Screens;

import internal.GroupLambda;
import internal.Lambdas;

import lang.Unit;

import res.Strings;

import runtime.ComposeContext;
import runtime.Flags;
import runtime.Slots;

public final class ScreenContent implements LayerInvalidateListener {
    public final int kind;
    public final NotificationsViewModel viewModel;
    public final Action action;

    public ScreenContent(NotificationsViewModel viewModel, Action action) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Action action = this.action;
        NotificationsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                int flags = (Integer) obj2;
                // The group is skipped unless shouldExecute agrees. A flags value of 2 passes
                // false as its second argument, because flags & 3 equals 2.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The non-short-circuit | makes both change checks run every time, so the
                    // composer records both inputs.
                    boolean changed = composer.changed(viewModel) | composer.changedInstance(action);
                    Object remembered = composer.rememberedValue();
                    // A new dispatcher is created only when an input changed or the slot is still
                    // empty. Otherwise the remembered one is reused, keeping the button's click
                    // handler stable across recompositions.
                    if (changed || remembered == Slots.EMPTY) {
                        remembered = new LambdaDispatcher(0, viewModel, action);
                        composer.updateRememberedValue(remembered);
                    }
                    // The button's colors come from the accent of the palette read from the theme.
                    IconButton.render((Action) remembered, null, false, null, ButtonStyles.colors(((Palette) composer.consume(Themes.PALETTE)).accent, composer), null, Components.iconContent, composer, 805306368, 494);
                }
                return Unit.INSTANCE;
            case 1:
                ComposeContext titleComposer = (ComposeContext) obj;
                int titleFlags = (Integer) obj2;
                if (titleComposer.shouldExecute(titleFlags & 1, (titleFlags & 3) != 2)) {
                    String title = Strings.get(R.string.history, titleComposer);
                    // The content lambda is built with kind 1 of ScreenLambda over the same view
                    // model.
                    GroupLambda content = Lambdas.composable(-1443677867, new ScreenLambda(1, viewModel), titleComposer);
                    Components.screen(title, true, action, content, titleComposer, 3120, 0);
                } else {
                    titleComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Passes action and viewModel to the helper in that order, with fresh update flags
                // instead of the incoming obj2.
                Screens.screenWithViewModel(action, viewModel, (ComposeContext) obj, Flags.update(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Swapping the argument order relative to the first constructor is what selects kind 1.
     */
    public ScreenContent(Action action, NotificationsViewModel viewModel) {
        this.kind = 1;
        this.action = action;
        this.viewModel = viewModel;
    }

    /**
     * This three-argument signature selects kind 2.
     */
    public ScreenContent(Action action, NotificationsViewModel viewModel, int variant) {
        this.kind = 2;
        this.action = action;
        this.viewModel = viewModel;
    }
}
