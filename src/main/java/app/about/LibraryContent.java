/*
 * Bundles several composable lambda bodies into one class, and the index picks which body runs.
 * Index 0 renders two blocks inside a flow row. Indexes 1 and 2 render a chip label in padded
 * text. Any other index draws a widget row with an app summary, a spacer and a timestamp. The
 * primary and secondary fields carry each body's inputs, and their real types depend on the index.
 */
package app.about;

import app.chips.ChipPaddings;
import app.chips.ChipSettings;

import app.composition.ComposableBlock;

import app.entries.PrimaryChipItem;
import app.entries.SecondaryChipItem;

import app.layout.FlowRowReceiver;
import app.layout.PaddingModifiers;
import app.layout.PaddingSpec;
import app.layout.RowReceiver;

import app.measure.TextSizeValue;

import app.solmelio.model.NotificationApp;

import app.solmelio.worker.MaterialText;

import app.palette.WidgetColors;

import app.proto.TextStyleSpec;

import app.runtime.ComposeContext;
import app.runtime.LocalKey;

import app.textstyle.TextAlignValue;

import app.theme.ThemeLocals;

import app.ui.EmptyModifier;
import app.ui.UiModifier;

import app.units.Sizes;

import app.widget.WidgetElements;

import app.widgetlayout.WidgetRowScope;
import app.widgetlayout.WidthSpec;

import app.widgettext.WidgetTextStyle;

import app.widgetvalues.ColorSource;
import app.widgetvalues.ExpandSize;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryContent implements Function3 {
  /**
   * The caller must pass objects of the types the chosen branch casts to: two ComposableBlocks for
   * index 0, or a NotificationApp and a List for the widget row branch. Any mismatch only fails
   * later, with ClassCastException inside invoke.
   */
  public LibraryContent(int index, Object primary, Object secondary) {
    this.index = index;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Used for the chip branches: primary holds the paddings, and secondary holds a PrimaryChipItem
   * for index 1 or a SecondaryChipItem for index 2.
   */
  public LibraryContent(ChipPaddings paddings, Object item, ChipSettings settings, int index) {
    this.index = index;
    this.primary = paddings;
    this.secondary = item;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2, Object arg3) {
    switch (this.index) {
      case 0:
        {
          FlowRowReceiver $this$FlowRow = (FlowRowReceiver) arg1;
          ComposeContext $composer = (ComposeContext) arg2;
          int $changed = ((Number) arg3).intValue();
          Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
          // If bits 2 and 4 are both clear, the caller sent no change information for the
          // receiver, so the composer is asked and sets 4 (changed) or 2 (unchanged). For example,
          // $changed = 0 with an unchanged receiver becomes 2.
          if (($changed & 6) == 0) {
            $changed |= ($composer.changed($this$FlowRow) ? 4 : 2);
          }
          // The second argument is false only when bits 16 and 2 are set and bit 1 is clear. For
          // example, 18 gives false and 20 gives true. Both blocks then receive only the receiver
          // bits, $changed & 14.
          if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
            ((ComposableBlock) this.primary).render($this$FlowRow, $composer, $changed & 14);
            ((ComposableBlock) this.secondary).render($this$FlowRow, $composer, $changed & 14);
          } else {
            $composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          RowReceiver $this$LibraryChip = (RowReceiver) arg1;
          ComposeContext $composer = (ComposeContext) arg2;
          int $changed = ((Number) arg3).intValue();
          Intrinsics.checkNotNullParameter($this$LibraryChip, "$this$LibraryChip");
          // The mask 17 ignores the receiver bits, because this branch never reads the receiver.
          // The value 16 (bit 16 set, bit 1 clear) is the only case that passes false.
          if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            // The padding comes from the primary chip's content padding, while case 2 uses the
            // secondary chip's.
            PaddingSpec padding = (PaddingSpec) ((ChipPaddings) this.primary).primaryChip.contentPadding;
            UiModifier modifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, padding);
            String label = ((PrimaryChipItem) this.secondary).label;
            // The group wraps only the read of the local text style, and endGroup closes it before
            // the text call.
            $composer.startGroup(1018864918);
            TextStyleSpec textStyle = (TextStyleSpec) $composer.consume(MaterialText.localTextStyle);
            $composer.endGroup(false);
            MaterialText.text(label, modifier, 0L, 0L, null, 0L, null, new TextAlignValue(3), 0L, 2, false, 1, 0, textStyle, $composer, 0, 24576, 109564);
          } else {
            $composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      case 2:
        {
          RowReceiver $this$LibraryChip = (RowReceiver) arg1;
          ComposeContext $composer = (ComposeContext) arg2;
          int $changed = ((Number) arg3).intValue();
          Intrinsics.checkNotNullParameter($this$LibraryChip, "$this$LibraryChip");
          if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            // Same body as case 1, but with the secondary chip's padding, a SecondaryChipItem
            // label and its own group key.
            PaddingSpec padding = (PaddingSpec) ((ChipPaddings) this.primary).secondaryChip.contentPadding;
            UiModifier modifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, padding);
            String label = ((SecondaryChipItem) this.secondary).label;
            $composer.startGroup(54307019);
            TextStyleSpec textStyle = (TextStyleSpec) $composer.consume(MaterialText.localTextStyle);
            $composer.endGroup(false);
            MaterialText.text(label, modifier, 0L, 0L, null, 0L, null, new TextAlignValue(3), 0L, 2, false, 1, 0, textStyle, $composer, 0, 24576, 109564);
          } else {
            $composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      default:
        {
          WidgetRowScope $this$Row = (WidgetRowScope) arg1;
          ComposeContext $composer = (ComposeContext) arg2;
          ((Number) arg3).intValue();
          Intrinsics.checkNotNullParameter($this$Row, "$this$Row");
          NotificationApp app = (NotificationApp) this.primary;
          // The summary string comes from the app itself, built from the list held in secondary.
          String ellipsis = app.summarize((List) this.secondary);
          LocalKey localColors = ThemeLocals.localColors;
          ColorSource textColor = ((WidgetColors) $composer.consume(localColors)).textColor;
          long textSize = Sizes.sp(11);
          TextSizeValue textSizeValue = new TextSizeValue(textSize);
          WidgetElements.text(ellipsis, null, new WidgetTextStyle(textColor, textSizeValue, null, 124), 0, $composer, 0, 10);
          ExpandSize expand = ExpandSize.INSTANCE;
          // A spacer sized by the expand width sits between the summary text and the time text.
          WidgetElements.spacer(new WidthSpec(expand), $composer, 0);
          // The timestamp is in epoch milliseconds and is shown in the system default zone. A
          // value 25 hours old gives 90,000,000 ms, which is above 86,400,000, so the short date
          // is used. A value exactly 86,400,000 ms old still shows the time, because the
          // comparison is strict.
          long time = app.timestamp;
          // Entries older than a day show their date, newer ones their time.
          String formatted = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDateTime()
              .format(System.currentTimeMillis() - time > 86400000L
                  ? DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                  : DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
          Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
          // Colors are read again from the same local key, so both texts use the theme's text
          // color.
          ColorSource timeColor = ((WidgetColors) $composer.consume(localColors)).textColor;
          // 8 sp, smaller than the 11 sp summary.
          long timeSize = Sizes.sp(8);
          TextSizeValue timeSizeValue = new TextSizeValue(timeSize);
          WidgetElements.text(formatted, null, new WidgetTextStyle(timeColor, timeSizeValue, null, 124), 0, $composer, 0, 10);
          return Unit.INSTANCE;
        }
    }
  }

  public final Object primary;
  public final Object secondary;
  /**
   * Fixed at construction and checked on every invoke. Any value other than 0, 1 or 2 falls to the
   * widget row branch.
   */
  public final int index;
}
