/*
 * Packs many small one-argument callbacks into a single Function1: each instance captures an
 * integer case id and two values, and invoke switches on that id, casting the captures and its
 * argument to the types that branch expects. Several branches run effect setup on an EffectScope
 * and return a result object: posting handler tasks, registering back callbacks, registry values,
 * lifecycle observers and animation entries. Others draw canvas content, indicator rings and link
 * clip shapes, place measured children, merge link styles, set navigation options, or save the
 * foreground preference and start or stop the listener service. The captures are final and never
 * reassigned, so each call depends only on them, its argument and the captured objects it reads or
 * changes. The id and the capture types must match when constructed; a mismatch only surfaces as a
 * ClassCastException on the first invoke.
 */
package app.actions;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import anchors.AnchorState;

import backevents.BackEventDispatcher;

import background.RefreshTask;

import backhandler.BackHandlerState;
import backhandler.DisposeAction;

import backhost.BackHostOwner;

import backpress.BackCallback;
import backpress.BackCallbackHandler;
import backpress.BackCallbackLink;
import backpress.BackDispatcherOwner;

import callbacks.ScopedCallback;

import co.telvetra.solmelio.services.NotificationListener;

import content.ContentRequest;
import content.ContentSession;
import content.StateRegistryHolder;

import coroutines.CompletionSignal;
import coroutines.Launcher;
import coroutines.TaskScope;

import dialogs.DismissibleHandle;

import dispatchers.HandlerDispatcher;

import draw.DrawTarget;
import draw.FillStyle;
import draw.StrokeStyle;

import drawing.ContentCanvas;

import effects.AnimationChild;
import effects.AnimationGroup;
import effects.AnimationSpecEntry;
import effects.EmptyEffectResult;
import effects.TransitionEntry;
import effects.TransitionHost;

import entries.Entry;

import entryops.EntryActions;

import events.EventContext;
import events.Subscription;

import geometry.BoxRect;

import graphics.ColorValue;
import graphics.LayerScope;
import graphics.PaintBrush;
import graphics.ShapePath;

import hierarchy.Hierarchies;

import indicators.IndicatorDefaults;

import interactions.InteractionEvent;
import interactions.InteractionStream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import navui.BackStackTracker;
import navui.NoOpDisposable;
import navui.StateCollector;

import placement.PlaceScope;
import placement.PlaceableItem;

import positions.Position;
import positions.PositionPair;

import routing.RouteController;
import routing.RouteDestination;
import routing.RouteGraph;
import routing.RouteOptionsBuilder;
import routing.TransitionSpec;

import routingcore.RouteControllerCore;
import routingcore.RouteLifecycleObserver;

import runtime.EffectScope;
import runtime.IntState;
import runtime.MutableCell;
import runtime.ReadState;
import runtime.StateCell;

import saveable.RestoreHint;
import saveable.SaveableRegistry;

import sequenceutil.SequenceBuilders;

import steps.StepFunction;

import textlayout.AnnotatedRange;
import textlayout.LayoutInput;
import textlayout.LayoutResult;
import textlayout.LinkStyleSet;
import textlayout.LinkTarget;
import textlayout.MultiLayout;
import textlayout.SpanAttrs;
import textlayout.StyledText;

import textui.DrawCacheHolder;
import textui.FieldState;
import textui.LinkInteraction;
import textui.LinkScope;
import textui.PathOutline;
import textui.PlaceholderHolder;
import textui.PlaceholderPlacer;

import timing.TimeoutRunnable;

import tokens.ControlTokens;

import units.Length;
import units.PackedSize;

/**
 * Each instance is one callback whose behaviour is fixed at construction; reusing the same class
 * for all branches means one type can be handed to any API that takes a one-argument function.
 */
public final class CaseLambda implements Function1 {
    /**
     * Picks the branch of invoke. Values 0 to 28 select a numbered case and every other value,
     * negative ones included, falls through to the path-drawing default.
     */
    public final int caseId;
    /**
     * Together with arg2, holds the values captured for the branch; neither is typed, so each case
     * casts them itself and their meaning changes from case to case.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * No check ties caseId to the capture types, so a wrong pairing is only detected by a cast
     * failure inside invoke.
     */
    public CaseLambda(int caseId, Object arg1, Object arg2) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    // Runs the body selected by the case id with the two captured values.
    @Override
    public final Object invoke(Object param) {
        int caseId = this.caseId;
        // These locals are declared once for all branches. pressedStyle, outline and found carry
        // results out of the nested conditions in cases 14 and 15; index starts at zero as the
        // loop counter for cases 12 and 16; closeByDefault is the close decision in case 19 when
        // no predicate was captured.
        SpanAttrs pressedStyle = null;
        PathOutline outline = null;
        Object found = null;
        int index = 0;
        boolean closeByDefault = true;
        switch (caseId) {
            case 0:
                {
                    // Cases 0, 2, 3 and 5 share this shape. The receiver null check names the
                    // scope parameter in its error message, the task is queued before the result
                    // object is built, and the returned HandlerCallbackRemover gets the same
                    // handler plus a tag from 0 to 3 that differs between the four cases.
                    Handler handler = (Handler) arg1;
                    HandlerTask task = (HandlerTask) this.arg2;
                    Intrinsics.checkNotNullParameter((EffectScope) param, "$this$DisposableEffect");
                    handler.post(task);
                    return new HandlerCallbackRemover(handler, 0);
                }
            case 1:
                {
                    Context context = (Context) arg1;
                    Entry entry = (Entry) this.arg2;
                    ((Boolean) param).getClass();
                    // The Boolean argument is only cast and null-checked by the getClass call
                    // above; its value is ignored and the entry is always updated with false.
                    EntryActions.update(context, entry, false);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Handler handler = (Handler) arg1;
                    HandlerTask task = (HandlerTask) this.arg2;
                    Intrinsics.checkNotNullParameter((EffectScope) param, "$this$DisposableEffect");
                    handler.post(task);
                    return new HandlerCallbackRemover(handler, 1);
                }
            case 3:
                {
                    Handler handler = (Handler) arg1;
                    // Same steps as case 0, but the posted runnable is a RefreshTask, here and in
                    // case 5.
                    RefreshTask task = (RefreshTask) this.arg2;
                    Intrinsics.checkNotNullParameter((EffectScope) param, "$this$DisposableEffect");
                    handler.post(task);
                    return new HandlerCallbackRemover(handler, 2);
                }
            case 4:
                {
                    SharedPreferences preferences = (SharedPreferences) arg1;
                    MutableCell state = (MutableCell) this.arg2;
                    boolean enabled = (Boolean) param;
                    // The cell changes before anything else, so the UI reflects the toggle even if
                    // the null check or the service call below throws.
                    state.setValue(enabled);
                    Intrinsics.checkNotNull(preferences);
                    SharedPreferences.Editor editor = preferences.edit();
                    // apply writes the edit asynchronously, so the saved flag and the service
                    // state are not updated together as one step.
                    editor.putBoolean("run_in_foreground", enabled);
                    editor.apply();
                    // true puts the service in the foreground; false leaves the foreground with
                    // STOP_FOREGROUND_REMOVE, which also removes its notification. A null static
                    // instance throws here, after the preference has already been saved.
                    if (enabled) {
                        NotificationListener listener = NotificationListener.instance;
                        Intrinsics.checkNotNull(listener);
                        listener.startInForeground();
                    } else {
                        Service listener = NotificationListener.instance;
                        Intrinsics.checkNotNull(listener);
                        listener.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Handler handler = (Handler) arg1;
                    RefreshTask task = (RefreshTask) this.arg2;
                    Intrinsics.checkNotNullParameter((EffectScope) param, "$this$DisposableEffect");
                    handler.post(task);
                    return new HandlerCallbackRemover(handler, 3);
                }
            case 6:
                {
                    BackHostOwner host = (BackHostOwner) arg1;
                    BackHandlerState state = (BackHandlerState) this.arg2;
                    EffectScope scope = (EffectScope) param;
                    BackEventDispatcher dispatcher = host.dispatcher;
                    // A dispatcher on the host takes priority and receives the state's listener
                    // directly; the owner path below is used only when it is null.
                    if (dispatcher != null) {
                        BackEventDispatcher.register(dispatcher, state.listener);
                    } else {
                        BackDispatcherOwner owner = host.owner;
                        // With neither a dispatcher nor an owner there is nothing to attach to, so
                        // the effect fails instead of silently skipping registration.
                        if (owner == null) {
                            throw new IllegalStateException("Unreachable");
                        }
                        BackCallback callback = state.callback;
                        Intrinsics.checkNotNullParameter(callback, "onBackPressedCallback");
                        // The callback is wrapped in a handler and a link; the link is added to
                        // the callback's own listener list before it is registered, so both sides
                        // hold the same link.
                        BackCallbackHandler handler = new BackCallbackHandler(callback, null);
                        BackCallbackLink link = new BackCallbackLink(callback, handler);
                        callback.listeners.add(link);
                        BackEventDispatcher.register(owner.getBackEventDispatcher(), link);
                    }
                    // Whichever path registered, the result is a DisposeAction tagged 0 that
                    // carries the host and the state.
                    return new DisposeAction(0, host, state);
                }
            case 7:
                {
                    ContentSession session = (ContentSession) arg1;
                    ContentRequest request = (ContentRequest) this.arg2;
                    EventContext event = (EventContext) param;
                    Unit unit = Unit.INSTANCE;
                    Subscription subscription = session.subscription;
                    // The event argument is not read. The subscription is cancelled and the
                    // pending completion is resolved with Unit, so anything waiting on it is
                    // released rather than left hanging.
                    if (subscription != null) {
                        subscription.cancel();
                    }
                    // Both fields are cleared after use, so a second call finds nulls and neither
                    // cancels nor completes anything again.
                    session.subscription = null;
                    CompletionSignal completion = request.completion;
                    if (completion != null) {
                        completion.complete(unit);
                    }
                    request.completion = null;
                    return unit;
                }
            case 8:
                {
                    StateRegistryHolder holder = (StateRegistryHolder) arg1;
                    Object value = this.arg2;
                    EffectScope scope = (EffectScope) param;
                    // The value is registered as soon as the effect starts; the returned
                    // DisposeAction tagged 1 keeps the holder and the same value.
                    holder.registry.register(value);
                    return new DisposeAction(1, holder, value);
                }
            case 9:
                {
                    SaveableRegistry registry = (SaveableRegistry) arg1;
                    RestoreHint hint = (RestoreHint) this.arg2;
                    Map map = (Map) param;
                    // Builds a fresh holder from the captured registry and hint plus the map
                    // passed in, which may hold previously saved values.
                    return new StateRegistryHolder(registry, map, hint);
                }
            case 10:
                {
                    RouteDestination destination = (RouteDestination) arg1;
                    RouteControllerCore core = ((RouteController) this.arg2).core;
                    RouteOptionsBuilder builder = (RouteOptionsBuilder) param;
                    Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                    TransitionSpec transitions = builder.transitions;
                    // Enter and exit animations are zeroed for every destination, graph or not.
                    transitions.enterAnim = 0;
                    transitions.exitAnim = 0;
                    // Pop-up targets are only considered when the destination is a graph; any
                    // other destination returns with just the animations changed.
                    if (destination instanceof RouteGraph) {
                        int typeId = RouteDestination.TYPE_ID;
                        Iterator iterator = Hierarchies.chainOf(destination).iterator();
                        RouteDestination ancestor;
                        RouteDestination current;
                        // Walks the destination's chain until an element equals the current
                        // destination's parent; on a match the loop exits and no pop-up target is
                        // set. With no current destination the comparison is against null.
                        do {
                            if (!iterator.hasNext()) {
                                int graphTypeId = RouteGraph.TYPE_ID;
                                // When no chain element matched, the last element of the sequence
                                // generated from the controller's graph becomes the pop-up target;
                                // the loop below keeps only the final element.
                                Iterator startChain = SequenceBuilders.generate(core.getGraph(), new StepFunction(14)).iterator();
                                if (!startChain.hasNext()) {
                                    // An empty sequence has no last element, so this throws
                                    // instead of setting a target.
                                    throw new NoSuchElementException("Sequence is empty.");
                                }
                                Object last = startChain.next();
                                while (startChain.hasNext()) {
                                    last = startChain.next();
                                }
                                // popUpToSet marks that popUpToId now holds a real id and is not
                                // just the field's initial value.
                                builder.popUpToId = ((RouteDestination) last).info.id;
                                builder.popUpToSet = true;
                                break;
                            }
                            ancestor = (RouteDestination) iterator.next();
                            current = core.getCurrentDestination();
                        } while (!Intrinsics.areEqual(ancestor, current != null ? current.parent : null));
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    FieldState state = (FieldState) arg1;
                    PaintBrush brush = (PaintBrush) this.arg2;
                    ContentCanvas canvas = (ContentCanvas) param;
                    // The content is drawn first so the rectangle below is painted over it rather
                    // than under it.
                    canvas.drawContent();
                    // The overlay is drawn when the field is focused, hovered or both; neither
                    // state means plain content only.
                    if ((Boolean) state.focused.getValue() || (Boolean) state.hovered.getValue()) {
                        DrawTarget.drawRectDefault(canvas, brush, 0L, 0L, 0.0F, null, 126);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    List items = (List) arg1;
                    PlaceholderHolder holder = (PlaceholderHolder) this.arg2;
                    PlaceScope scope = (PlaceScope) param;
                    // A null list means there is nothing to place, and the loop is skipped.
                    ArrayList list = PlaceholderPlacer.measurePlaceholders(items, (Function0) holder.placements);
                    if (list != null) {
                        int size = list.size();
                        for (; index < size; index++) {
                            Pair pair = (Pair) list.get(index);
                            PlaceableItem item = (PlaceableItem) pair.getFirst();
                            Function0 offset = (Function0) pair.getSecond();
                            // The offset supplier is read at placement time, so its latest value
                            // is used; a null supplier places the item at packed offset 0L.
                            PlaceScope.placeAt(scope, item, offset != null ? ((PackedSize) offset.invoke()).packed : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    MutableCell state = (MutableCell) arg1;
                    InteractionStream stream = (InteractionStream) this.arg2;
                    EffectScope scope = (EffectScope) param;
                    // Nothing happens on entry; the state and stream are only handed to the
                    // DisposeAction tagged 2.
                    return new DisposeAction(2, state, stream);
                }
            case 14:
                {
                    LinkScope scope = (LinkScope) arg1;
                    AnnotatedRange range = (AnnotatedRange) this.arg2;
                    LayerScope layer = (LayerScope) param;
                    StyledText text = scope.text;
                    StateCell layoutState = scope.layoutState;
                    LayoutResult layout = (LayoutResult) layoutState.getValue();
                    LayoutInput input;
                    StyledText layoutText;
                    // A clip shape is built only when the last layout was made from the same text
                    // as the scope's current text; a stale or missing layout leaves the layer
                    // untouched.
                    if (layout != null && (input = layout.input) != null) {
                        layoutText = input.text;
                    } else {
                        layoutText = null;
                    }
                    ShapePath shape;
                    if (Intrinsics.areEqual(text, layoutText)) {
                        LayoutResult currentLayout = (LayoutResult) layoutState.getValue();
                        if (currentLayout != null) {
                            MultiLayout multiLayout = currentLayout.multiLayout;
                            // clipRange returns null when the range cannot be mapped onto this
                            // layout, which also ends with no shape.
                            AnnotatedRange clipped = LinkScope.clipRange(range, currentLayout);
                            if (clipped != null) {
                                int end = clipped.end;
                                int start = clipped.start;
                                shape = currentLayout.getPathForRange(start, end);
                                BoxRect startBox = currentLayout.getBoundingBox(start);
                                // The box of the character just before end gives the right edge of
                                // the range.
                                int lastIndex = end - 1;
                                BoxRect lastBox = currentLayout.getBoundingBox(lastIndex);
                                // When the range starts and ends on the same line, left is the
                                // smaller of the two box lefts; across lines it is 0, so the shape
                                // keeps the full line width from the start.
                                float left = multiLayout.getLineForOffset(start) == multiLayout.getLineForOffset(lastIndex)
                                        ? Math.min(lastBox.left, startBox.left)
                                        : 0.0F;
                                float top = startBox.top;
                                long leftBits = Float.floatToRawIntBits(left);
                                // Packed offset (-left, -top): both floats negated by flipping their sign bits.
                                long offset = (Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32) ^ 0x8000000080000000L;
                                Matrix matrix = shape.matrix;
                                // The shape's matrix is created once and reset on later calls, so
                                // translations do not add up across invocations.
                                if (matrix == null) {
                                    shape.matrix = new Matrix();
                                } else {
                                    Intrinsics.checkNotNull(matrix);
                                    matrix.reset();
                                }
                                Matrix translation = shape.matrix;
                                Intrinsics.checkNotNull(translation);
                                // Unpacks the high half as x and the low half as y. For left 12.5
                                // and top 40 this calls setTranslate(-12.5, -40), moving the
                                // range's top-left corner to the origin.
                                translation.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                                        Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                                Path path = shape.path;
                                Matrix transform = shape.matrix;
                                Intrinsics.checkNotNull(transform);
                                // The path is transformed in place, so the shape stored on the
                                // layer already sits at the layer's origin.
                                path.transform(transform);
                            } else {
                                shape = null;
                            }
                        } else {
                            shape = null;
                        }
                    } else {
                        shape = null;
                    }
                    if (shape != null) {
                        outline = new PathOutline(shape);
                        found = outline;
                    }
                    // found is set only together with outline, so the layer receives a shape and
                    // clipping only when one was actually built.
                    if (found != null) {
                        layer.setShape(outline);
                        layer.setClip(true);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    AnnotatedRange range = (AnnotatedRange) arg1;
                    // Bits of the flags pick the interaction styles: 1 for focused, 2 for hovered
                    // and 4 for pressed.
                    IntState flags = ((LinkInteraction) this.arg2).stateFlags;
                    DrawCacheHolder holder = (DrawCacheHolder) param;
                    LinkTarget target = (LinkTarget) range.item;
                    LinkStyleSet styles = target.getStyles();
                    SpanAttrs baseStyle;
                    if (styles != null) {
                        baseStyle = styles.base;
                    } else {
                        baseStyle = null;
                    }
                    LinkStyleSet focusedStyles;
                    SpanAttrs focusedStyle;
                    // The focused style is used only while bit 1 is set and the target has a style
                    // set.
                    if ((flags.getIntValue() & 1) != 0 && (focusedStyles = target.getStyles()) != null) {
                        focusedStyle = focusedStyles.focused;
                    } else {
                        focusedStyle = null;
                    }
                    // The layers are merged in order base, focused, hovered, pressed. If the
                    // target has no base style, the focused style moves on without a merge.
                    if (baseStyle != null) {
                        focusedStyle = baseStyle.merge(focusedStyle);
                    }
                    LinkStyleSet hoveredStyles;
                    SpanAttrs hoveredStyle;
                    if ((flags.getIntValue() & 2) != 0 && (hoveredStyles = target.getStyles()) != null) {
                        hoveredStyle = hoveredStyles.hovered;
                    } else {
                        hoveredStyle = null;
                    }
                    // For flags 5 (focused and pressed) the calls are base.merge(focused), then
                    // that.merge(null) because bit 2 is clear, then the result merged with pressed
                    // below.
                    if (focusedStyle != null) {
                        hoveredStyle = focusedStyle.merge(hoveredStyle);
                    }
                    if ((flags.getIntValue() & 4) != 0) {
                        LinkStyleSet pressedStyles = target.getStyles();
                        if (pressedStyles != null) {
                            pressedStyle = pressedStyles.pressed;
                            found = pressedStyle;
                        }
                    }
                    // When no hovered-level style exists, the result is the raw pressed style, or
                    // null if bit 4 is clear or the target has no styles.
                    Object mergedStyle = hoveredStyle != null ? hoveredStyle.merge(pressedStyle) : found;
                    Ref.ObjectRef ref = new Ref.ObjectRef();
                    // A new ObjectRef is made on each call, so every recorded callback gets its
                    // own holder; the recorded result replaces the holder's previous one.
                    holder.result = holder.cache.record(new ScopedCallback(ref, range, mergedStyle, 6));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    List placed = (List) arg1;
                    List deferred = (List) this.arg2;
                    PlaceScope scope = (PlaceScope) param;
                    // Items with fixed packed offsets are placed first, then the deferred items,
                    // each list in index order; a null list is skipped.
                    if (placed != null) {
                        int size = placed.size();
                        for (int i = 0; i < size; i++) {
                            Pair pair = (Pair) placed.get(i);
                            PlaceScope.placeAt(scope, (PlaceableItem) pair.getFirst(), ((PackedSize) pair.getSecond()).packed);
                        }
                    }
                    if (deferred != null) {
                        int size = deferred.size();
                        for (; index < size; index++) {
                            Pair pair = (Pair) deferred.get(index);
                            PlaceableItem item = (PlaceableItem) pair.getFirst();
                            Function0 offset = (Function0) pair.getSecond();
                            // As in case 12, a deferred offset is read only when its item is
                            // placed, and a null supplier means 0L.
                            PlaceScope.placeAt(scope, item, offset != null ? ((PackedSize) offset.invoke()).packed : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ReadState state = (ReadState) arg1;
                    BackStackTracker tracker = (BackStackTracker) this.arg2;
                    EffectScope scope = (EffectScope) param;
                    // Nothing runs on entry; the state and tracker go to the DisposeAction tagged
                    // 5.
                    return new DisposeAction(5, state, tracker);
                }
            case 18:
                {
                    RouteController controller = (RouteController) arg1;
                    LifecycleOwner owner = (LifecycleOwner) this.arg2;
                    EffectScope scope = (EffectScope) param;
                    controller.getClass();
                    Intrinsics.checkNotNullParameter(owner, "owner");
                    RouteControllerCore core = controller.core;
                    RouteLifecycleObserver observer = core.lifecycleObserver;
                    // The observer moves only when the owner changes: it is removed from the
                    // previous owner's lifecycle and added to the new one. Repeating the same
                    // owner does nothing, so the observer is never added twice.
                    if (!owner.equals(core.lifecycleOwner)) {
                        LifecycleOwner previousOwner = core.lifecycleOwner;
                        if (previousOwner != null) {
                            Lifecycle lifecycle = previousOwner.getLifecycle();
                            if (lifecycle != null) {
                                lifecycle.removeObserver(observer);
                            }
                        }
                        core.lifecycleOwner = owner;
                        owner.getLifecycle().addObserver(observer);
                    }
                    // All the work is done during setup, so the result is a NoOpDisposable.
                    return new NoOpDisposable();
                }
            case 19:
                {
                    Function0 onDismiss = (Function0) arg1;
                    Function0 shouldClose = (Function0) this.arg2;
                    DismissibleHandle handle = (DismissibleHandle) param;
                    // onDismiss always runs first, whether or not the handle is closed afterwards.
                    onDismiss.invoke();
                    // With no predicate the handle is closed; otherwise it is closed only when the
                    // predicate returns true.
                    if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : closeByDefault) {
                        handle.close();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    TransitionHost host = (TransitionHost) arg1;
                    TransitionEntry entry = (TransitionEntry) this.arg2;
                    EffectScope scope = (EffectScope) param;
                    // The entry is tracked before active is set to true, so anything reacting to
                    // active already sees the entry.
                    host.tracker.track(entry);
                    host.active.setValue(Boolean.TRUE);
                    return new DisposeAction(8, host, entry);
                }
            case 21:
                {
                    TaskScope taskScope = (TaskScope) arg1;
                    AnimationGroup group = (AnimationGroup) this.arg2;
                    EffectScope scope = (EffectScope) param;
                    // The collector runs in the captured scope, not here; the effect returns an
                    // EmptyEffectResult right away.
                    Launcher.launch(taskScope, null, new StateCollector(group, null), 1);
                    return new EmptyEffectResult();
                }
            case 22:
                {
                    AnimationGroup group = (AnimationGroup) arg1;
                    AnimationSpecEntry animation = (AnimationSpecEntry) this.arg2;
                    EffectScope scope = (EffectScope) param;
                    // The animation is added on entry and the DisposeAction tagged 11 keeps the
                    // group and that animation.
                    group.animations.add(animation);
                    return new DisposeAction(11, group, animation);
                }
            case 23:
                {
                    AnimationGroup group = (AnimationGroup) arg1;
                    AnimationGroup child = (AnimationGroup) this.arg2;
                    EffectScope scope = (EffectScope) param;
                    // Same as case 22 for child groups, using the children list and tag 9.
                    group.children.add(child);
                    return new DisposeAction(9, group, child);
                }
            case 24:
                {
                    AnimationGroup group = (AnimationGroup) arg1;
                    AnimationChild child = (AnimationChild) this.arg2;
                    EffectScope scope = (EffectScope) param;
                    // Nothing is added on entry; only the DisposeAction tagged 10 holds the group
                    // and child.
                    return new DisposeAction(10, group, child);
                }
            case 25:
                {
                    HandlerDispatcher dispatcher = (HandlerDispatcher) arg1;
                    TimeoutRunnable runnable = (TimeoutRunnable) this.arg2;
                    Throwable cause = (Throwable) param;
                    // The runnable is removed whatever the cause is, null included.
                    dispatcher.handler.removeCallbacks(runnable);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ReadState color = (ReadState) arg1;
                    ReadState extraRadius = (ReadState) this.arg2;
                    DrawTarget target = (DrawTarget) param;
                    float strokeWidth = target.toPixels(IndicatorDefaults.strokeWidth);
                    long packedColor = ((ColorValue) color.getValue()).packed;
                    float size = ControlTokens.indicatorSize;
                    float two = 2;
                    // The ring's radius is half the indicator size minus half the stroke, so the
                    // stroke's outer edge stays on the indicator's edge. With a 20 px size and a 2
                    // px stroke, the radius is 10 - 1 = 9 and the outer edge lands at 10.
                    float radius = target.toPixels(size / two);
                    float halfStroke = strokeWidth / two;
                    StrokeStyle stroke;
                    DrawTarget.drawCircleDefault(target, packedColor, radius - halfStroke, 0L, stroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 108);
                    // The filled inner circle is drawn only for a positive extra radius; its
                    // radius is that length in pixels minus the same half stroke. The color state
                    // is read again for this circle.
                    if (Length.compare(((Length) extraRadius.getValue()).value, 0) > 0) {
                        DrawTarget.drawCircleDefault(target, ((ColorValue) color.getValue()).packed, target.toPixels(((Length) extraRadius.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE,
                                108);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    AnchorState state = (AnchorState) arg1;
                    Position first = (Position) this.arg2;
                    Position second = (Position) param;
                    // The captured position comes first in the pair and the argument position
                    // second; the state's current value is replaced each call.
                    PositionPair pair = new PositionPair(first, second);
                    state.current.setValue(pair);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    InteractionStream stream = (InteractionStream) arg1;
                    InteractionEvent event = (InteractionEvent) this.arg2;
                    Throwable cause = (Throwable) param;
                    // The cause argument is not read; the captured event is emitted each time this
                    // runs.
                    stream.emit(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default handles every id outside 0 to 28: the content is drawn first,
                    // then the captured path is painted with the brush on top.
                    ShapePath shape = (ShapePath) arg1;
                    PaintBrush brush = (PaintBrush) this.arg2;
                    ContentCanvas canvas = (ContentCanvas) param;
                    canvas.drawContent();
                    DrawTarget.drawPathDefault(canvas, shape, brush, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Always builds a case 15 instance, storing range as arg1 and interaction as arg2 in the order
     * case 15 reads them.
     */
    public CaseLambda(LinkScope scope, AnnotatedRange range, LinkInteraction interaction) {
        caseId = 15;
        arg1 = range;
        this.arg2 = interaction;
    }
}
