/*
 * Runs one of several unrelated actions, chosen by the integer kind, on three stored objects whose
 * types depend on that kind. The actions are: launching a filter request, building an item
 * provider, advancing a filter edit page, computing bring-into-view bounds, releasing a permit
 * against a generation counter, handling a link click, opening a funding option, settling pending
 * scroll requests, running movable content under swapped composer state, and building a trace. The
 * four-argument constructor leaves content null, and the composer overload fixes kind 8 with
 * content. Each case casts first, second and third to its own expected types, so callers must pair
 * kind with matching arguments.
 */
package app.actions;

import androidx.datastore.preferences.protobuf.f1_2;
import androidx.lifecycle.o0_2;

import app.filter.ItemContent;
import app.filter.ItemProvider;
import app.filter.ItemScope;
import app.filter.ItemsState;
import app.filter.ui.FilterEditViewModel;
import app.filter.ui.FilterViewModel;
import app.filter.ui.ListAction;
import app.filter.ui.RequestSuspend;
import app.filter.ui.RuleType;
import app.proto.ClickableLink;
import app.proto.Link;
import app.proto.Range;
import app.proto.UrlLink;
import app.ui.WidgetSuspendLambda;
import app.ui.layout.LinkScope;

import changes.ChangeList;
import changes.ChangeSink;
import changes.FrameSource;

import collections.ListUtils;

import coroutines.Builders;
import coroutines.Scope;

import errors.Checks;

import function.Action;
import function.ValueAction;

import funding.FundingOption;

import geometry.Bounds;

import holder.CounterHolder;

import internal.Counter;
import internal.Releasable;

import java.util.List;
import java.util.NoSuchElementException;

import lang.Unit;

import mapping.RangeMap;

import node.NodeCoordinator;

import platform.UriOpener;

import positioning.BoundsProvider;

import ranges.Span;

import relocation.RelocationNode;

import requests.ObservedValue;
import requests.RequestQueue;

import runtime.ComposeContext;
import runtime.ContentReference;
import runtime.ScopeState;
import runtime.SlotAnchor;
import runtime.SlotCursor;
import runtime.StateHolder;

import scatter.IntMap;

import scroll.ScrollSpec;
import scroll.ScrollTarget;
import scroll.ViewRequest;
import scroll.ViewportNode;

import ticket.Permit;

import trace.Trace;
import trace.TraceFrame;

import unit.Sizes;

import util.Traces;

import vectors.ChannelBuffer;

/**
 * invoke() returns Unit for side-effect kinds and returns a real value for kinds 1, 3 and the
 * default branch.
 */
public final class DispatchTask implements Action {
    /**
     * Values 0 to 8 have dedicated branches, and every other value falls through to the default
     * trace-building branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Read only by case 8, and set only by the composer constructor.
     */
    public final ContentReference content;

    /**
     * Leaves content null, so case 8 gets its content only through the other constructor.
     */
    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = null;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0:
                ListAction action = (ListAction) firstValue;
                FilterViewModel filterViewModel = (FilterViewModel) secondValue;
                Action callback = (Action) thirdValue;
                // Maps ordinal 0 to request argument 2, ordinal 1 to 1, and ordinal 2 to 0. Any
                // other ordinal throws before the callback runs.
                int ordinal = action.ordinal();
                if (ordinal == 0) {
                    Builders.launch(o0_2.g(filterViewModel), null, new RequestSuspend(filterViewModel, null, 2), 3);
                } else if (ordinal == 1) {
                    Builders.launch(o0_2.g(filterViewModel), null, new RequestSuspend(filterViewModel, null, 1), 3);
                } else if (ordinal != 2) {
                    throw new f1_2(0);
                } else {
                    Builders.launch(o0_2.g(filterViewModel), null, new RequestSuspend(filterViewModel, null, 0), 3);
                }
                // Runs right after launch returns, so the callback does not wait for the launched
                // request to finish.
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                StateHolder contentState = (StateHolder) firstValue;
                ItemsState itemsState = (ItemsState) secondValue;
                ItemScope itemScope = (ItemScope) thirdValue;
                // Reads the current content and the current span when invoked, so every call
                // builds a fresh RangeMap and provider from the latest values.
                ItemContent itemContent = (ItemContent) contentState.getValue();
                RangeMap rangeMap = new RangeMap((Span) ((ObservedValue) itemsState.source.current).getValue(), itemContent);
                return new ItemProvider(itemsState, itemContent, itemScope, rangeMap);
            case 2:
                FilterEditViewModel filterEditViewModel = (FilterEditViewModel) firstValue;
                Scope scope = (Scope) secondValue;
                Action nextAction = (Action) thirdValue;
                RuleType ruleType = filterEditViewModel.getState().page;
                // SCHEDULE hands off to a coroutine in the given scope, which receives nextAction.
                if (ruleType == RuleType.SCHEDULE) {
                    Builders.launch(scope, null, new WidgetSuspendLambda(filterEditViewModel, nextAction, null, 0), 3);
                } else {
                    // Any other page advances by ordinal and keeps the current values; for
                    // example, a page with ordinal 1 becomes RuleType.ENTRIES.get(2).
                    int nextOrdinal = filterEditViewModel.getState().page.ordinal() + 1;
                    filterEditViewModel.updateState((RuleType) RuleType.ENTRIES.get(nextOrdinal), filterEditViewModel.getState().values);
                }
                return Unit.INSTANCE;
            case 3:
                RelocationNode relocationNode = (RelocationNode) firstValue;
                // A null target propagates as a null result, and the viewport check is skipped.
                Bounds bounds = RelocationNode.targetBounds(relocationNode, (NodeCoordinator) secondValue, (BoundsProvider) thirdValue);
                Bounds result;
                if (bounds != null) {
                    ViewportNode viewportNode = relocationNode.viewportNode;
                    // A packed viewport size of 0 means the parents are not placed yet, so this
                    // check runs before any offset is computed.
                    if (Sizes.isEqual(viewportNode.viewportSize, 0L)) {
                        Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flipping the sign bits of both packed coordinates negates the offset.
                    result = bounds.translate(viewportNode.relocationOffset(bounds, viewportNode.viewportSize, 0L) ^ 0x8000000080000000L);
                } else {
                    result = null;
                }
                return result;
            case 4:
                Releasable releasable = (Releasable) firstValue;
                CounterHolder holder = (CounterHolder) secondValue;
                Permit permit = (Permit) thirdValue;
                // The permit is released before the counter is touched.
                releasable.release();
                Counter counter = (Counter) holder.counter;
                int generation = permit.generation;
                // Retries only when another thread changed the counter between get and
                // compareAndSet. On a generation mismatch it writes the same value back, so the
                // loop still ends. For example, with current 0x18000005 the generation bits read
                // 3; a permit of generation 3 stores 0x18000004, and any other generation stores
                // 0x18000005 unchanged.
                while (true) {
                    int current = counter.get();
                    // Bits 27..30 carry the generation; decrement only while it still matches.
                    if (counter.compareAndSet(current, ((current >>> 27) & 0xf) == generation ? current - 1 : current)) {
                        return Unit.INSTANCE;
                    }
                }
            case 5:
                LinkScope linkScope = (LinkScope) firstValue;
                Range range = (Range) secondValue;
                UriOpener uriOpener = (UriOpener) thirdValue;
                Link link = (Link) range.item;
                // Throws NullPointerException when linkScope is null, before any listener runs.
                linkScope.getClass();
                // For a UrlLink, a listener takes priority over opening the url. An
                // IllegalArgumentException from the opener is dropped. A ClickableLink acts only
                // through its listener, and other Link types do nothing.
                if (link instanceof UrlLink) {
                    SettingsUpdater settingsUpdater = ((UrlLink) link).listener;
                    if (settingsUpdater != null) {
                        settingsUpdater.updateSettings(link);
                    } else {
                        try {
                            uriOpener.open(((UrlLink) link).url);
                        } catch (IllegalArgumentException unused) {
                        }
                    }
                } else if (link instanceof ClickableLink) {
                    SettingsUpdater clickListener = ((ClickableLink) link).listener;
                    if (clickListener != null) {
                        clickListener.updateSettings(link);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ValueAction valueAction = (ValueAction) firstValue;
                FundingOption fundingOption = (FundingOption) secondValue;
                UriOpener fundingOpener = (UriOpener) thirdValue;
                // A supplied valueAction replaces opening the url entirely.
                if (valueAction != null) {
                    valueAction.invoke(fundingOption);
                } else {
                    try {
                        fundingOpener.open(fundingOption.url);
                    } catch (Throwable th) {
                        System.out.println((Object) ("Failed to open funding url: " + fundingOption.url + " // " + th.getMessage()));
                    }
                }
                return Unit.INSTANCE;
            case 7:
                ViewportNode node = (ViewportNode) firstValue;
                ScrollTarget scrollTarget = (ScrollTarget) secondValue;
                ScrollSpec scrollSpec = (ScrollSpec) thirdValue;
                RequestQueue requestQueue = node.requestQueue;
                // Resume every pending request whose bounds are already visible, newest first.
                while (true) {
                    ChannelBuffer buffer = requestQueue.buffer;
                    int size = buffer.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    Bounds requestBounds = (Bounds) ((ViewRequest) buffer.content[size]).bounds.invoke();
                    // A request whose bounds provider returns null counts as visible and is
                    // resumed. The loop stops at the newest request that is non-null and not
                    // visible, leaving it and everything older queued.
                    if (requestBounds == null ? false : !ViewportNode.isVisible(node, requestBounds, 0L, 0L, 3)) {
                        break;
                    }
                    // Removes the last element, the same one just inspected, and resumes its
                    // continuation with Unit.
                    ChannelBuffer currentBuffer = requestQueue.buffer;
                    ((ViewRequest) currentBuffer.removeAt(currentBuffer.size - 1)).continuation.resume(Unit.INSTANCE);
                }
                // Focus tracking turns off only once the focused bounds are non-null and visible;
                // null bounds keep it on.
                if (node.trackingFocus) {
                    Bounds focused = (Bounds) node.focusedBounds.invoke();
                    if (focused != null && ViewportNode.isVisible(node, focused, 0L, 0L, 3)) {
                        node.trackingFocus = false;
                    }
                }
                // The offset is recomputed after the queue and focus are settled, and the result
                // is written into the caller's scrollTarget.
                scrollTarget.offset = ViewportNode.computeOffset(node, scrollSpec, 0L);
                return Unit.INSTANCE;
            case 8:
                ComposeContext composer = (ComposeContext) firstValue;
                ChangeList changeList = (ChangeList) secondValue;
                ScopeState scopeState = (ScopeState) thirdValue;
                // Each piece of composer state is saved before being replaced, and the nested
                // finally blocks restore it in reverse order even if invokeMovableContent throws.
                ChangeSink changeSink = composer.changeSink;
                ChangeList previousTarget = changeSink.target;
                try {
                    changeSink.target = changeList;
                    ScopeState previousScope = composer.scope;
                    int[] previousIndices = composer.groupIndices;
                    IntMap previousMap = composer.groupMap;
                    // Group indices and map are cleared for the nested content so it does not
                    // reuse the outer group bookkeeping.
                    composer.groupIndices = null;
                    composer.groupMap = null;
                    try {
                        composer.scope = scopeState;
                        boolean previousDeferred = changeSink.deferred;
                        try {
                            // Deferral is switched off only while the content runs.
                            changeSink.deferred = false;
                            composer.invokeMovableContent(this.content, true);
                        } finally {
                            changeSink.deferred = previousDeferred;
                        }
                    } finally {
                        composer.scope = previousScope;
                        composer.groupIndices = previousIndices;
                        composer.groupMap = previousMap;
                    }
                } finally {
                    changeSink.target = previousTarget;
                }
                return Unit.INSTANCE;
            default:
                SlotAnchor anchor = (SlotAnchor) firstValue;
                SlotCursor cursor = (SlotCursor) secondValue;
                FrameSource frameSource = (FrameSource) thirdValue;
                // Seeks by a relative distance: with position 4 and the anchor at index 10,
                // seek(6) lands on the anchor. A null anchor keeps the current position.
                if (anchor != null) {
                    cursor.seek(cursor.indexOf(anchor) - cursor.position);
                }
                List frames = Traces.collectFrames(cursor, null, cursor.position, null);
                TraceFrame lastFrame = (TraceFrame) ListUtils.lastOrNull(frames);
                // With no collected frames the index is null, and framesFor is still called with
                // null.
                Integer index = lastFrame != null ? lastFrame.index : null;
                List extra = frameSource.framesFor(index);
                // When an index exists and extra frames are returned, the first extra frame is
                // replaced by one with the same key, a null middle value and that index. The rest
                // are kept after it.
                if (!(index == null || extra.isEmpty())) {
                    TraceFrame firstFrame = (TraceFrame) ListUtils.first(extra);
                    List remaining = ListUtils.rest(extra);
                    extra = ListUtils.plus(Traces.listOf(new TraceFrame(firstFrame.key, null, index)), remaining);
                }
                // The cursor frames come first, followed by the extra frames.
                return new Trace(ListUtils.plus(frames, extra));
        }
    }

    /**
     * This overload always sets kind 8, and keeps the content that case 8 runs.
     */
    public DispatchTask(ComposeContext composer, ChangeList changeList, ScopeState scopeState, ContentReference content) {
        this.kind = 8;
        this.first = composer;
        this.second = changeList;
        this.third = scopeState;
        this.content = content;
    }
}
