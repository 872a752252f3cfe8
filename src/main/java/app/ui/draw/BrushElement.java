/*
 * Modifier element holding one Brush: create builds a BrushNode from it, update pushes the current
 * brush into an existing node, and equality and hashing go by the brush alone, so elements with
 * equal brushes count as the same.
 */
package app.ui.draw;

import jvm.KotlinIntrinsics;
import modifier.ModifierNode;
import node.ModifierElement;
import paint.Brush;

final class BrushElement extends ModifierElement {
    public final Brush brush;

    public BrushElement(Brush brush) {
        this.brush = brush;
    }

    public ModifierNode create() {
        return new BrushNode(this.brush, 1, null);
    }

    /**
     * The node passed in must be a BrushNode, or the cast throws.
     */
    @Override
    public void update(ModifierNode o) {
        ((BrushNode) o).updateBrush(brush);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof BrushElement)) {
            return false;
        }
        else {
            Brush otherBrush = ((BrushElement) o).brush;
            if (!KotlinIntrinsics.areEqual(this.brush, otherBrush)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Brush brush = this.brush;
        if (brush != null)
            return brush.hashCode();
        else
            return 0;
    }
}
