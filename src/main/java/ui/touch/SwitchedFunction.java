/*
 * Runs one of many unrelated callbacks through a single invoke entry point, chosen by the switchId
 * given at construction and applied to the captured object and the argument passed at call time.
 * Each case casts both objects to the types it needs, so a switchId paired with a captured object
 * of the wrong type fails with ClassCastException when invoked. The cases cover completion
 * handlers for failure and cancellation, alignment-line and window-insets merging during layout,
 * semantics and focus traversal, and drawing-layer setup. A switchId with no case, including any
 * negative value, falls through to the closing pointer-event handler chain, and case 14 creates
 * further instances of this class to walk up ancestors.
 */
package ui.touch;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;

import actions.ActionRunnable;
import anchors.NodeAnchor;
import async.DeferredHolder;
import buffers.ChannelBuffer;
import collections.MutableScatterSet;
import collections.SnapshotStateList;
import collections.SnapshotStateMap;
import collections.StateRecordHolder;
import colorspace.ColorSpaceHolder;
import colorspace.ColorTransform;
import compare.ComparatorUtils;
import conversions.LongUtils;
import core.Unit;
import corners.CornerRadiusFloats;
import density.DensityHolder;
import app.ui.draw.PointerEventDispatcher;
import app.ui.draw.SnapshotScope;
import drawing.DrawScopeHolder;
import events.PointerEventBus;
import flow.ContinuationResumer;
import focus.FocusTargetHolder;
import functions.LayerInvalidateListener;
import functions.ValueAction;
import futures.CancellableFuture;
import graphics.ColorFilterHolder;
import graphics.ColorUtils;
import graphics.DrawModifierScope;
import graphics.GraphicsLayerConfig;
import graphics.GraphicsLayerKey;
import graphics.RenderEffectHolder;
import input.PointerEventHandler;
import input.PointerEventInput;
import intrinsics.FunctionBase;
import intrinsics.KotlinIntrinsics;
import layout.AlignmentLine;
import layout.InsetsSide;
import layout.InsetsSideState;
import layout.InsetsTypeInfo;
import layout.InsetsTypeKey;
import layout.InsetsTypes;
import layout.WindowInsetsState;
import lists.InsetsListenerList;
import measure.MeasureModifier;
import measure.MeasureScope;
import node.AlignmentLineMerger;
import node.ComposableLambdaHolder;
import node.FocusTraversalUtils;
import node.InsetsMeasureResult;
import node.LayoutNodeWrapper;
import node.ModifierNodeDisposer;
import node.NodeCoordinator;
import node.NodeCoordinatorChild;
import node.TraversalResult;
import painting.PainterModifierState;
import platform.AndroidComposeView;
import platform.FocusOwnerHolder;
import platform.InputQueueHolder;
import platform.OneShotFlag;
import platform.RenderNodeHolder;
import platform.SemanticsConfigurationUtils;
import platform.TouchSlopConverter;
import app.provider.SemanticsPropertyKey;
import rects.OffsetRect;
import results.CompletableResult;
import scroll.ScrollRequestEvent;
import semantics.SemanticsActions;
import semantics.SemanticsNodeEvent;
import semantics.SemanticsPropertyHolder;
import semantics.SemanticsPropertyReceiver;
import semantics.SemanticsPropertyTag;
import state.KeyEventWrapper;
import state.RectEntry;
import state.RectMapEntry;
import app.tasks.DataStoreFile;
import app.tasks.FileReadFailure;
import app.textinput.ScrollTarget;
import traversal.SemanticsNodeWrapper;
import values.FloatProvider;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

// Single-argument function whose behaviour is selected by switchId
public final class SwitchedFunction extends FunctionBase implements ValueAction {

    /**
     * Fixed at construction; selects the case that invoke runs.
     */
    public final int switchId;
    /**
     * The object each case acts on or with; its runtime type must match the type the chosen case
     * casts it to.
     */
    public final Object captured;

    public SwitchedFunction(int switchId, Object captured) {
        super(1);
        this.switchId = switchId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        // Values 0 to 24 have cases; every other value reaches the code after the switch.
        switch (switchId) {
            case 0: {
                Throwable throwable = (Throwable) value;
                InsetsAnimationHolder insetsAnimationHolder = (InsetsAnimationHolder) captured;
                // The continuation is cleared even if it was already null, so a later failure
                // cannot resume it a second time.
                if (insetsAnimationHolder.continuation != null) {
                    insetsAnimationHolder.continuation.resumeWithException(throwable);
                }
                insetsAnimationHolder.continuation = null;
                return Unit.INSTANCE;
            }

            case 1: {
                Throwable throwable = (Throwable) value;
                if (throwable != null) {
                    DataStoreFile dataStoreFile = (DataStoreFile) captured;
                    // Only a non-null throwable reports a failure; null means completion without
                    // error.
                    dataStoreFile.failureChannel.tryEmit(null, new FileReadFailure(throwable));
                }
                // The path is removed from activeFiles whatever the outcome, under the shared lock
                // that guards that map.
                Object lock = DataStoreFile.lock;
                DataStoreFile storeFile = (DataStoreFile) captured;
                synchronized (lock) {
                    DataStoreFile.activeFiles.remove(storeFile.getFile().getAbsolutePath());
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Throwable throwable = (Throwable) value;
                DeferredHolder deferredHolder = (DeferredHolder) captured;
                // Normal completion requires the deferred to be finished already; otherwise
                // IllegalArgumentException is thrown.
                if (throwable == null) {
                    if (!deferredHolder.deferred.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return Unit.INSTANCE;
                }
                if (throwable instanceof CancellationException) {
                    // Cancellation is passed on with interruption allowed.
                    deferredHolder.deferred.cancel(true);
                    return Unit.INSTANCE;
                }
                CompletableResult completableResult = deferredHolder.deferred;
                // One level of wrapping is removed: a wrapper whose cause is an IOException
                // completes the deferred with that IOException, and a throwable without a cause is
                // used as is.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throwable = cause;
                }
                completableResult.completeExceptionally(throwable);
                return Unit.INSTANCE;
            }

            case 3: {
                LayoutNodeWrapper layoutNodeWrapper = (LayoutNodeWrapper) value;
                // A value of Integer.MAX_VALUE skips the whole merge for this node.
                if (layoutNodeWrapper.getAlignmentLineValue() != Integer.MAX_VALUE) {
                    AlignmentLineMerger alignmentLineMerger = (AlignmentLineMerger) captured;
                    if (layoutNodeWrapper.getAlignmentLines().required) {
                        layoutNodeWrapper.markLayoutDirty();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) layoutNodeWrapper.getAlignmentLines().linesMap.entrySet()) {
                        // The node's own lines are merged first at its own coordinator, then each
                        // outer coordinator up to the owner contributes its lines.
                        AlignmentLineMerger.mergeLine(alignmentLineMerger, (AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), layoutNodeWrapper.getCoordinator());
                    }
                    NodeCoordinator nodeCoordinator = layoutNodeWrapper.getCoordinator().previousCoordinator;
                    // checkNotNull throws if the chain ends before the owner's coordinator is
                    // reached, so the node must sit inside the owner's coordinator chain.
                    KotlinIntrinsics.checkNotNull(nodeCoordinator);
                    // walk up the coordinator chain until the owner's coordinator is reached
                    while (!nodeCoordinator.equals(((LayoutNodeWrapper) alignmentLineMerger.owner).getCoordinator())) {
                        Set<AlignmentLine> keySet = alignmentLineMerger.linesFor(nodeCoordinator).keySet();
                        for (AlignmentLine alignmentLine : keySet) {
                            AlignmentLineMerger.mergeLine(alignmentLineMerger, alignmentLine, alignmentLineMerger.valueFor(nodeCoordinator, alignmentLine), nodeCoordinator);
                        }
                        nodeCoordinator = nodeCoordinator.previousCoordinator;
                        KotlinIntrinsics.checkNotNull(nodeCoordinator);
                    }
                }
                return Unit.INSTANCE;
            }

            case 4: {
                PointerEventBus pointerEvent = (PointerEventBus) value;
                ((ChannelBuffer) captured).offer(pointerEvent);
                // The result of offer is ignored; this case returns TRUE every time.
                return Boolean.TRUE;
            }

            case 5: {
                return ((MeasureScope) value).measure(((MeasureModifier) captured).measureBlock);
            }

            case 6: {
                InsetsMeasureResult insetsMeasureResult = (InsetsMeasureResult) value;
                TouchSlopConverter touchSlopConverter = ((AndroidComposeView) captured).touchConverter;
                // With no registered listener nothing is changed.
                if (touchSlopConverter.getInsetsListener().listeners.size() > 0) {
                    SnapshotStateList snapshotStateList = InsetsTypes.typeList;
                    insetsMeasureResult.hasInsets = true;
                    NodeCoordinatorChild nodeCoordinatorChild = insetsMeasureResult.coordinator;
                    WindowInsetsState insetsState = nodeCoordinatorChild.getInsetsState();
                    // A packedSize equal to that fixed constant is replaced, along with
                    // packedPosition, by values taken from the insets state.
                    if (ComparatorUtils.isEqual(insetsMeasureResult.packedSize, 9223372034707292159L)) {
                        insetsMeasureResult.packedSize = LongUtils.toSize(insetsState.getInsets(0L));
                        insetsMeasureResult.packedPosition = insetsState.getPackedSize();
                    }
                    nodeCoordinatorChild.getLayoutNode().layoutPending.requestUpdate();
                    long packedSize = insetsState.getPackedSize();
                    SnapshotStateMap snapshotStateMap = touchSlopConverter.getInsetsListener().insetsMap;
                    // The packed size holds the width in its high 32 bits and the height in its
                    // low 32 bits.
                    int width = (int) (packedSize >> 32);
                    int height = (int) (packedSize & 4294967295L);
                    for (InsetsTypeKey insetsTypeKey : InsetsTypes.typeKeys) {
                        Object stateEntry = snapshotStateMap.get(insetsTypeKey);
                        // Every type key must have a state entry in the map; a missing one throws.
                        KotlinIntrinsics.checkNotNull(stateEntry);
                        InsetsSideState insetsSideState = (InsetsSideState) stateEntry;
                        InsetsTypeInfo insetsTypeInfo = (InsetsTypeInfo) insetsTypeKey;
                        InsetsTypes.applyInset(insetsMeasureResult, insetsTypeInfo.firstType, insetsSideState.insetsValue, width, height);
                        // Animated and target values are applied only while the side is visible,
                        // between the two base inset values.
                        if (((Boolean) insetsSideState.visible.getValue()).booleanValue()) {
                            InsetsTypes.applyInset(insetsMeasureResult, insetsSideState.animatedValue, insetsSideState.animatedValueAlt, width, height);
                            InsetsTypes.applyInset(insetsMeasureResult, insetsSideState.targetValue, insetsSideState.targetValueAlt, width, height);
                        }
                        InsetsTypes.applyInset(insetsMeasureResult, insetsTypeInfo.secondType, insetsSideState.insetsValueAlt, width, height);
                    }
                    MutableScatterSet mutableScatterSet = touchSlopConverter.getInsetsListener().dirtyMask;
                    if (mutableScatterSet.isNotEmpty()) {
                        InsetsListenerList insetsListenerList = touchSlopConverter.getInsetsListener().sides;
                        Object[] elements = mutableScatterSet.elements;
                        int count = mutableScatterSet.size;
                        for (int index = 0; index < count; index++) {
                            // Entries and sides are paired by position: the entry at index i is
                            // written through the side at index i of the listener list.
                            RectEntry rectEntry = (RectMapEntry) elements[index];
                            InsetsSide insetsSide = (InsetsSide) insetsListenerList.get(index);
                            Rect rect = (Rect) rectEntry.getValue();
                            insetsMeasureResult.setInset(insetsSide.left(), rect.left);
                            insetsMeasureResult.setInset(insetsSide.top(), rect.top);
                            insetsMeasureResult.setInset(insetsSide.right(), rect.right);
                            insetsMeasureResult.setInset(insetsSide.bottom(), rect.bottom);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 7: {
                SemanticsNodeEvent ev = (SemanticsNodeEvent) value;
                StateRecordHolder record = (StateRecordHolder) captured;
                // The node id carried by the event selects the record that is returned.
                return record.getRecord(ev.nodeId);
            }

            case 8: {
                SemanticsNodeEvent ev = (SemanticsNodeEvent) value;
                Resources resources = (Resources) captured;
                return SemanticsConfigurationUtils.resolve(ev, resources);
            }

            case 9: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) value;
                FocusOwnerHolder focusOwnerHolder = (FocusOwnerHolder) captured;
                // The key event does not affect the result; each call returns a new runnable built
                // with code 7 around the focus owner.
                return new ActionRunnable(7, focusOwnerHolder);
            }

            case 10: {
                Unit unit = Unit.INSTANCE;
                // The flag is static, so across all instances only the first caller to win
                // compareAndSet resumes the continuation; later calls return without resuming.
                if (OneShotFlag.consumed.compareAndSet(false, true)) {
                    ((ContinuationResumer) captured).resume(unit);
                }
                return unit;
            }

            case 11: {
                DrawScopeHolder drawScope = (DrawScopeHolder) value;
                RenderNodeHolder renderNode = (RenderNodeHolder) captured;
                GraphicsLayerKey layer = drawScope.getGraphicsContext().q();
                LayerInvalidateListener listener = renderNode.listener;
                if (listener != null) {
                    // The layer is fetched in every case but passed on only when a listener is
                    // set.
                    listener.onLayerInvalidated(layer, (PainterModifierState) drawScope.getGraphicsContext().h);
                }
                return Unit.INSTANCE;
            }

            case 12: {
                ScrollRequestEvent scrollRequestEvent = (ScrollRequestEvent) value;
                ScrollTarget scrollTarget = scrollRequestEvent.target;
                // Any pending target is cancelled and detached before the event is taken out of
                // the queue.
                if (scrollTarget != null) {
                    scrollRequestEvent.cancelTarget(scrollTarget);
                    scrollRequestEvent.target = null;
                }
                InputQueueHolder inputQueueHolder = (InputQueueHolder) captured;
                ChannelBuffer channelBuffer = inputQueueHolder.buffer;
                Object[] items = channelBuffer.items;
                int count = channelBuffer.count;
                int index = 0;
                int removeIndex;
                // Linear search for the first buffered item equal to the event; removeIndex stays
                // -1 when none matches.
                while (true) {
                    if (index >= count) {
                        removeIndex = -1;
                        break;
                    }
                    if (KotlinIntrinsics.areEqual((ComposableLambdaHolder) items[index], scrollRequestEvent)) {
                        removeIndex = index;
                        break;
                    }
                    index++;
                }
                if (removeIndex >= 0) {
                    channelBuffer.removeAt(removeIndex);
                }
                // The lock is closed whenever the buffer ends up empty, including when nothing was
                // removed.
                if (channelBuffer.count == 0) {
                    inputQueueHolder.lock.close();
                }
                return Unit.INSTANCE;
            }

            case 13: {
                Throwable throwable = (Throwable) value;
                CancellableFuture future = (CancellableFuture) captured;
                // Cancels without interrupting, whatever the throwable is, null included.
                future.cancel(false);
                return Unit.INSTANCE;
            }

            case 14: {
                TraversalResult traversalResult = TraversalResult.ContinueTraversal;
                SemanticsNodeWrapper wrapper = (SemanticsNodeWrapper) value;
                // An unplaced node is skipped together with its whole subtree.
                if (!wrapper.layoutNode.isPlaced) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                SemanticsNodeWrapper parent = wrapper.parent;
                if (parent != null) {
                    FocusTargetHolder focusTarget = (FocusTargetHolder) captured;
                    // The parent is visited first by a new visitor of the same kind, which
                    // recurses up the parent chain, and its descendants are traversed only when it
                    // returns ContinueTraversal.
                    SwitchedFunction visitor = new SwitchedFunction(14, focusTarget);
                    if (visitor.invoke(parent) == traversalResult) {
                        FocusTraversalUtils.traverseDescendants(parent, visitor);
                    }
                }
                // Clearing the links means a later visit of this wrapper finds no parent and does
                // not walk up again.
                wrapper.parent = null;
                wrapper.prev = null;
                return traversalResult;
            }

            case 15: {
                ModifierNodeDisposer disposer = (ModifierNodeDisposer) value;
                ((PointerEventDispatcher) captured).register(disposer);
                // The disposer is registered with the dispatcher just before it is disposed.
                disposer.dispose();
                return Unit.INSTANCE;
            }

            case 16: {
                DrawModifierScope scope = (DrawModifierScope) value;
                OffsetRect offsetRect = (OffsetRect) captured;
                float density = DensityHolder.density;
                // The corner radius is the scope's source value times the static density, for
                // example 4 times 2.5 gives 10; the rect's four fields then map to translation X,
                // translation Y, shadow elevation and clip-path bottom.
                scope.setCornerRadius(scope.radiusSource.getValue() * density);
                scope.setTranslationX(offsetRect.left);
                scope.setTranslationY(offsetRect.top);
                scope.setShadowElevation(offsetRect.right);
                scope.setClipPathBottom(offsetRect.bottom);
                return Unit.INSTANCE;
            }

            case 17: {
                Throwable throwable = (Throwable) value;
                // The signal is cancelled only on failure; normal completion leaves it untouched.
                if (throwable != null) {
                    ((CancellationSignal) captured).cancel();
                }
                return Unit.INSTANCE;
            }

            case 18: {
                // Returns the Boolean from areEqual on the argument and the captured object.
                return KotlinIntrinsics.areEqual(value, captured);
            }

            case 19: {
                CornerRadiusFloats cornerRadiusFloats = (CornerRadiusFloats) value;
                float lightness = cornerRadiusFloats.lightness;
                // Lightness and alpha are clamped to 0..1 and both channels to -0.5..0.5 before
                // the color is built; for example lightness 1.2 becomes 1 and channelA -0.7
                // becomes -0.5.
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }
                if (lightness > 1.0f) {
                    lightness = 1.0f;
                }
                float channelA = cornerRadiusFloats.channelA;
                if (channelA < -0.5f) {
                    channelA = -0.5f;
                }
                if (channelA > 0.5f) {
                    channelA = 0.5f;
                }
                float channelB = cornerRadiusFloats.channelB;
                if (channelB < -0.5f) {
                    channelB = -0.5f;
                }
                if (channelB > 0.5f) {
                    channelB = 0.5f;
                }
                float alpha = cornerRadiusFloats.alpha;
                if (alpha < 0.0f) {
                    alpha = 0.0f;
                }
                if (alpha > 1.0f) {
                    alpha = 1.0f;
                }
                // The clamped color, in the shared color space, is combined with the captured
                // transform.
                return new ColorFilterHolder(ColorFilterHolder.create(ColorUtils.toColor(lightness, channelA, channelB, alpha, ColorSpaceHolder.colorSpace), (ColorTransform) captured));
            }

            case 20: {
                DrawModifierScope scope = (DrawModifierScope) value;
                GraphicsLayerConfig config = (GraphicsLayerConfig) captured;
                scope.setScaleX(config.scaleX);
                scope.setScaleY(config.scaleY);
                scope.setAlpha(config.alpha);
                scope.setCornerRadius(config.cornerRadius);
                float cameraDistance = config.cameraDistance;
                // Camera distance is written directly and sets its dirty bit only when the value
                // differs, so an unchanged value leaves the flags alone; compositing strategy
                // below follows the same rule.
                if (scope.cameraDistance != cameraDistance) {
                    scope.dirtyFlags |= 2048;
                    scope.cameraDistance = cameraDistance;
                }
                scope.setRotationZ(config.rotationZ);
                scope.setTranslationX(config.translationX);
                scope.setTranslationY(config.translationY);
                scope.setShadowElevation(config.shadowElevation);
                scope.setClipPathBottom(config.clipPathBottom);
                int compositingStrategy = config.compositingStrategy;
                if (scope.compositingStrategy != compositingStrategy) {
                    scope.dirtyFlags |= 524288;
                    scope.compositingStrategy = compositingStrategy;
                }
                return Unit.INSTANCE;
            }

            case 21: {
                SemanticsActions.setProperty((SemanticsPropertyReceiver) value, ((SemanticsPropertyHolder) captured).value);
                return Unit.INSTANCE;
            }

            case 22: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) value;
                String text = (String) captured;
                SemanticsPropertyKey[] keys = SemanticsActions.keys;
                // The captured string is converted with LongUtils.fromString and stored under the
                // text property.
                semanticsPropertyReceiver.set(SemanticsPropertyTag.TEXT_PROPERTY, LongUtils.fromString(text));
                return Unit.INSTANCE;
            }

            case 23: {
                ((List) value).add((Float) ((FloatProvider) captured).get());
                // The provider's value has just been appended to the list, and this case returns
                // TRUE every time.
                return Boolean.TRUE;
            }

            case 24: {
                DrawScopeHolder drawScope = (DrawScopeHolder) value;
                PainterModifierState painterModifierState = (PainterModifierState) captured;
                RenderEffectHolder renderEffectHolder = painterModifierState.renderEffect;
                // The layer path needs all three of useLayer, attachment and a render effect;
                // otherwise the content is drawn directly.
                if (painterModifierState.useLayer && painterModifierState.isAttached && renderEffectHolder != null) {
                    androidx.lifecycle.u0_2 graphicsContext = drawScope.getGraphicsContext();
                    // The saved value is restored in finally, so the context is reset even when
                    // recording or drawing throws.
                    long savedValue = graphicsContext.x();
                    graphicsContext.q().begin();
                    try {
                        ((androidx.lifecycle.u0_2) ((NodeAnchor) graphicsContext.g).owner).q().record(renderEffectHolder);
                        painterModifierState.drawContent(drawScope);
                    } finally {
                        SnapshotScope.restore(graphicsContext, savedValue);
                    }

                } else {
                    painterModifierState.drawContent(drawScope);
                }
                return Unit.INSTANCE;
            }
        }
        // Fallback for any switchId without a case: the handler processes the event, then the same
        // event goes to its next action if one is set.
        PointerEventInput event = (PointerEventInput) value;
        PointerEventHandler handler = (PointerEventHandler) captured;
        handler.handle(event);
        ValueAction next = handler.next;
        if (next != null) {
            next.invoke(event);
        }
        return Unit.INSTANCE;
    }
}
