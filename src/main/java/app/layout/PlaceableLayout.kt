/*
 * Placement callback run inside an f1_2 scope. It places each placeable using the placeData entry
 * at the same index, the layout direction, both paddings' f and itemHeight.value.
 */
package app.layout

import androidx.compose.ui.layout.Placeable
import b8.v_2
import h2.f1_2
import h2.q0_2
import h2.t0_2

class PlaceableLayout(
    val placeables: Array<Placeable?>,
    val placeData: List<Any?>,
    val density: t0_2,
    val paddingStart: v_2,
    val paddingEnd: v_2,
    val itemHeight: ItemPlacement
) : (Any?) -> Any {

    override fun invoke(scope: Any?): Any = with(scope as f1_2) {
        // placeData must be at least as long as placeables, and a null placeable fails the cast.
        placeables.forEachIndexed { index, placeable ->
            placeItem(
                placeable as Placeable,
                placeData[index] as q0_2,
                density.layoutDirection,
                paddingStart.f,
                paddingEnd.f,
                itemHeight.value
            )
        }
    }
}
