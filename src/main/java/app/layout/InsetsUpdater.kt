/*
 * Node visitor chosen by kind. Kind 0 copies owner.u into each visited node's t, calls G0 only on
 * a change, and skips that subtree. Other kinds copy the node's u into owner.t and return false.
 */
package app.layout

import j2.y1_2

class InsetsUpdater(val owner: InsetsConsumingModifierNode, val kind: Int) : (Any?) -> Any {

    override fun invoke(node: Any?): Any = when (kind) {
        0 -> {
            val insets = owner.u
            node as InsetsConsumingModifierNode
            if (node.t != insets) {
                node.t = insets
                node.G0()
            }
            y1_2.SkipSubtreeAndContinueTraversal
        }

        else -> {
            val insets = (node as InsetsConsumingModifierNode).u
            owner.t = insets
            false
        }
    }
}
