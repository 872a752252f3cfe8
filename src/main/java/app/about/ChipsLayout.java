/*
 * Places five items into a placing scope when invoked with that scope. Each item is passed to
 * placeAt together with its paired spacing value. Items and spacings are fixed at construction, so
 * every invocation produces the same placement.
 */
package app.about;

import app.placement.PlacedItem;
import app.placement.PlacingScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function1 so it can serve as a layout lambda that receives the scope as its single
 * argument.
 */
public final class ChipsLayout implements Function1 {
  public final PlacedItem firstItem;
  public final int firstSpacing;
  public final PlacedItem secondItem;
  public final int secondSpacing;
  public final PlacedItem thirdItem;
  public final int thirdSpacing;
  public final PlacedItem fourthItem;
  public final int fourthSpacing;
  public final PlacedItem fifthItem;
  public final int fifthSpacing;

  public ChipsLayout(PlacedItem firstItem, int firstSpacing, PlacedItem secondItem, int secondSpacing, PlacedItem thirdItem, int thirdSpacing, PlacedItem fourthItem, int fourthSpacing, PlacedItem fifthItem, int fifthSpacing) {
    this.firstItem = firstItem;
    this.firstSpacing = firstSpacing;
    this.secondItem = secondItem;
    this.secondSpacing = secondSpacing;
    this.thirdItem = thirdItem;
    this.thirdSpacing = thirdSpacing;
    this.fourthItem = fourthItem;
    this.fourthSpacing = fourthSpacing;
    this.fifthItem = fifthItem;
    this.fifthSpacing = fifthSpacing;
  }

  @Override
  public final Object invoke(Object arg) {
    // The cast happens before the null check, so a non-scope argument fails with
    // ClassCastException and a null one fails at checkNotNullParameter, in both cases before any
    // item is placed.
    PlacingScope $this$layout = (PlacingScope) arg;
    Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
    // Each call passes the item, an x offset and the item's own spacing field.
    PlacingScope.placeAt($this$layout, this.firstItem, 0, this.firstSpacing);
    // The second item is placed right after the first one; all others start at x = 0.
    PlacingScope.placeAt($this$layout, this.secondItem, this.firstItem.width, this.secondSpacing);
    PlacingScope.placeAt($this$layout, this.thirdItem, 0, this.thirdSpacing);
    PlacingScope.placeAt($this$layout, this.fourthItem, 0, this.fourthSpacing);
    PlacingScope.placeAt($this$layout, this.fifthItem, 0, this.fifthSpacing);
    // Returns Unit because Function1 must return an object.
    return Unit.INSTANCE;
  }
}
