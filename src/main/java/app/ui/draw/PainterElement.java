package app.ui.draw;

import androidx.datastore.preferences.protobuf.j0_2;
import graphics.ColorValues;
import graphics.Shape;
import jvm.KotlinIntrinsics;
import modifier.ModifierNode;
import node.ModifierElement;
import node.NodeUtils;

/**
 * Element carrying a color value, an alpha and a Shape; it creates a PainterNode and later pushes
 * new values into that same node.
 */
final class PainterElement extends ModifierElement {
    public final Shape painter;
    public final float alpha;

    public PainterElement(long color, Shape painter)
    {
        this.color = color;
        this.alpha = 1.0F;
        this.painter = painter;
    }

    @Override
    public final boolean equals(Object o) {
        PainterElement other;
        if (!(o instanceof PainterElement)) {
            other = null;
        }
        else {
            other = (PainterElement) o;
        }
        // A null or non-PainterElement argument compares unequal; otherwise color, alpha and
        // painter must all match.
        return other != null
                && ColorValues.areEqual(this.color, other.color)
                && this.alpha == other.alpha
                && KotlinIntrinsics.areEqual(this.painter, other.painter);
    }

    public ModifierNode create() {
        PainterNode node = new PainterNode();
        node.color = this.color;
        node.painter = this.painter;
        // sentinel meaning "no size cached yet"
        node.cachedSize = 9205357640488583168L;
        return node;
    }

    @Override
    public void update(ModifierNode o) {
        PainterNode node = (PainterNode) o;
        node.color = this.color;
        Shape painter2 = node.painter;
        Shape painter = this.painter;
        // Semantics publish only the painter, so they are invalidated only when it changes; draw
        // is always invalidated because color may differ.
        if (!KotlinIntrinsics.areEqual(painter2, painter)) {
            node.painter = painter;
            NodeUtils.invalidateSemantics(node);
        }
        NodeUtils.invalidateDraw(node);
    }

    @Override
    public final int hashCode()
    {
        int h = ColorValues.stableFlag;
        // 961 is 31 squared: color, alpha and painter are folded in with factor 31, so equal
        // elements hash alike.
        return this.painter.hashCode() + j0_2.a(alpha, Long.hashCode(this.color) * 961, 31);
    }

    public final long color;
}
