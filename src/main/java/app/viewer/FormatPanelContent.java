/*
 * Composable content for a formatting panel, chosen by kind. Kind 0 lays out a font-size picker
 * built from ColorPalette.FONT_SIZES and two colour pickers, one for text colour and one for fill,
 * each wired to its own callback. Kind 1 draws one plain button whose click handler captures all
 * three callbacks and the autoFill flag. Both paths skip their body when the composer allows it.
 * Both also keep their reset or click handlers in the composer's remembered slots, so a new
 * handler object is made only when a captured input changes.
 */
package app.viewer;

import androidx.compose.runtime.Composer;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.alert.ButtonKt;
import app.docs2.DocumentSupport;
import app.util.MiscUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import progress.StringResources;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class FormatPanelContent implements Function2 {
   public final int kind;
   public final Function1 sizeState;
   public final Function1 colorState;
   /**
    * Passed to each selector in kind 0 and captured into the button handler in kind 1.
    */
   public final boolean autoFill;
   public final Function1 fillState;

   /**
    * Builds kind 1, the single-button content.
    */
   public FormatPanelContent(Function1 sizeState, Function1 colorState, boolean autoFill, Function1 fillState) {
      this.kind = 1;
      this.sizeState = sizeState;
      this.colorState = colorState;
      this.autoFill = autoFill;
      this.fillState = fillState;
   }

   /**
    * Builds kind 0, the panel with one size selector and two colour selectors.
    */
   public FormatPanelContent(boolean autoFill, Function1 sizeState, Function1 colorState, Function1 fillState) {
      this.kind = 0;
      this.autoFill = autoFill;
      this.sizeState = sizeState;
      this.colorState = colorState;
      this.fillState = fillState;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) o1;
            int changedFlags = (Integer) o2;
            // shouldExecute gets whether the low two bits of changedFlags differ from 2, plus the
            // low bit. When it returns false, skipToGroupEnd keeps the group's earlier output and
            // none of the selectors run.
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
               String pointsFormat = StringResources.stringResource(R.string.xlsx_fmt_points_value, composer);
               String sizeLabel = StringResources.stringResource(R.string.office_fmt_size, composer);
               Iterable sizes = ColorPalette.FONT_SIZES;
               // collectionSizeOrDefault presizes the list from sizes, or uses 10 when the
               // iterable's size is unknown.
               ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sizes, 10));
               Iterator iterator = sizes.iterator();

               while (iterator.hasNext()) {
                  Object[] formatArgs = new Object[1];
                  double size = ((Number) iterator.next()).doubleValue();
                  // The label uses the size cut to an int while the pair keeps the exact double;
                  // e.g. 10.5 is labelled with 10 but selecting it reports 10.5.
                  formatArgs[0] = (int) size;
                  String label = String.format(pointsFormat, Arrays.copyOf(formatArgs, 1));
                  Double value = size;
                  options.add(new Pair(label, value));
               }

               boolean autoFill = this.autoFill;
               // The selector shows the label of each pair and reports picks to sizeState.
               EventSectionKt.valueSelector(sizeLabel, autoFill, options, null, null, this.sizeState, composer, 0, 24);
               ImageVector textIcon = MiscUtils.getFormatColorTextIcon();
               String colorLabel = StringResources.stringResource(R.string.ui_text_color, composer);
               List textColors = ColorPalette.extendedPalette(composer);
               String automaticLabel = StringResources.stringResource(R.string.ods_helpers_automatic, composer);
               Function1 colorState = this.colorState;
               boolean colorChanged = composer.changed(colorState);
               // rememberedValue, the changed check and updateRememberedValue must stay together
               // in this order on every composition, because the read and the write address the
               // same slot.
               Object colorReset = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               // Reuse the remembered callback unless its input changed.
               if (colorChanged || colorReset == empty) {
                  // The Hyperlink wraps colorState and is given to the selector as its Function0
                  // reset action for the automatic choice.
                  colorReset = new Hyperlink(19, colorState);
                  composer.updateRememberedValue(colorReset);
               }

               EventSectionKt.colorSelector(textIcon, colorLabel, autoFill, textColors, automaticLabel, (Function0) colorReset, colorState, composer, 0);
               ImageVector fillIcon = DocumentSupport.getFormatColorFillIcon();
               String fillLabel = StringResources.stringResource(R.string.office_fmt_fill, composer);
               // Fill offers the base palette, while text colour uses the extended palette.
               List fillColors = ColorPalette.basePalette(composer);
               String noFillLabel = StringResources.stringResource(R.string.ods_helpers_no_fill, composer);
               Function1 fillState = this.fillState;
               boolean fillChanged = composer.changed(fillState);
               Object fillReset = composer.rememberedValue();
               // Same remember rule as the text colour handler, keyed on fillState alone.
               if (fillChanged || fillReset == empty) {
                  fillReset = new Hyperlink(20, fillState);
                  composer.updateRememberedValue(fillReset);
               }

               EventSectionKt.colorSelector(fillIcon, fillLabel, autoFill, fillColors, noFillLabel, (Function0) fillReset, fillState, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) o1;
            int changedFlags = (Integer) o2;
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
               Function1 sizeState = this.sizeState;
               boolean sizeChanged = composer.changed(sizeState);
               Function1 colorState = this.colorState;
               // The non-short-circuit | makes every changed call run, so each input is recorded
               // in the composer even after an earlier one already reported a change.
               boolean anyChanged = sizeChanged | composer.changed(colorState);
               boolean autoFill = this.autoFill;
               anyChanged = anyChanged | composer.changed(autoFill);
               Function1 fillState = this.fillState;
               anyChanged = anyChanged | composer.changed(fillState);
               Object onClick = composer.rememberedValue();
               if (anyChanged || onClick == Composer.Companion.getEmpty()) {
                  // The handler captures all four inputs, so a click always uses the values from
                  // the latest composition in which any of them changed.
                  onClick = new DeferredAction4(sizeState, colorState, autoFill, fillState);
                  composer.updateRememberedValue(onClick);
               }

               ButtonKt.PlainButton((Function0) onClick, null, false, null, null, null, Colors.buttonContent, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
