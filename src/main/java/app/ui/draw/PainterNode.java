/*
 * Caches the outline built for a non-rectangle shape and reuses it across draws until size, layout
 * direction or shape changes, while the rectangle shape just fills a rect. The outline is built
 * inside observeReads and picked up from pendingBrush; when observed state changes,
 * onObservedReadsChanged clears every cached field and requests a redraw. Semantics expose the
 * current shape.
 */
package app.ui.draw;

import drawing.DrawScopeHolder;
import geometry.Sizes;
import graphics.ColorUtils;
import graphics.ColorValues;
import graphics.Shape;
import jvm.KotlinIntrinsics;
import app.actions.LambdaDispatcher;
import modifier.ModifierNode;
import node.ContentDrawScope;
import node.DrawNode;
import node.NodeUtils;
import node.ObserverNode;
import node.SemanticsNode;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyReceiver;
import unit.LayoutDirection;

/**
 * Draws a shape behind the content, then the content itself. Nothing is drawn for the shape while
 * color equals ColorValues.UNSPECIFIED.
 */
public final class PainterNode extends ModifierNode implements DrawNode, ObserverNode, SemanticsNode {

    /**
     * With false, draw re-runs only on explicit invalidation, as done by PainterElement.update and
     * onObservedReadsChanged.
     */
    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        SemanticsProperties.setShape(receiver, this.painter);
    }

    @Override
    public final void onObservedReadsChanged() {
        this.cachedLayoutDirection = null;
        this.cachedBrush = null;
        this.cachedPainter = null;
        // back to the "no size cached yet" sentinel
        this.cachedSize = 9205357640488583168L;
        NodeUtils.invalidateDraw(this);
    }

    @Override // DrawNode
    public final void draw(ContentDrawScope cDS) {
        ColorUtils outline;
        DrawScopeHolder canvas = cDS.drawScope;
        Shape painter = this.painter;
        Shape rectangle = ColorUtils.RECTANGLE;
        if (painter == rectangle) {
            if (!ColorValues.areEqual(this.color, ColorValues.UNSPECIFIED)) {
                DrawScopeHolder.drawRect(cDS, this.color, 0L, 126);
            }
        }
        else {
            long currentSize = canvas.getSize();
            // Color is not part of the cache key, so a color-only change reuses the cached outline
            // and just redraws it in the new color.
            if (!Sizes.areEqual(currentSize, this.cachedSize) || cDS.getLayoutDirection() != this.cachedLayoutDirection || !KotlinIntrinsics.areEqual(this.cachedPainter, this.painter)) {
                NodeUtils.observeReads(this, new LambdaDispatcher(23, this, cDS));
                // pendingBrush must be non-null once observeReads returns, or the checkNotNull
                // below fails; clearing it keeps an old outline from being taken again.
                outline = this.pendingBrush;
                this.pendingBrush = null;
            }
            else {
                outline = this.cachedBrush;
                KotlinIntrinsics.checkNotNull(outline);
            }
            this.cachedBrush = outline;
            this.cachedSize = canvas.getSize();
            this.cachedLayoutDirection = cDS.getLayoutDirection();
            this.cachedPainter = this.painter;
            KotlinIntrinsics.checkNotNull(outline);
            if (!ColorValues.areEqual(this.color, ColorValues.UNSPECIFIED)) {
                ColorUtils.drawOutline(cDS, outline, this.color);
            }
        }
        // Content is drawn last, on top of the shape, in both branches and even when no shape was
        // drawn.
        cDS.drawContent();
    }

    public Shape painter;
    public ColorUtils pendingBrush;
    public long color;
    public long cachedSize;
    public ColorUtils cachedBrush;
    public Shape cachedPainter;
    public LayoutDirection cachedLayoutDirection;
}
