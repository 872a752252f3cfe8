/*
 * Abstract traversable modifier node exposing one shared default NodeKey.
 */
package app.ui.draw;

import modifier.ModifierNode;
import node.TraversableNode;

public abstract class AbstractPainterNode extends ModifierNode implements TraversableNode {
    public static final NodeKey DEFAULT = new NodeKey();
}
