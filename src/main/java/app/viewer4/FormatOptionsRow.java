/*
 * Fills a FlowRow with selectable chips for a WebAppearance. Mode 0 lists one chip per FontFamily
 * entry. Any other mode lists a reset chip followed by one chip per LineSpacing entry. A chip is
 * shown as selected when its entry equals the current font or spacing in selection. Each chip's
 * click action is remembered in the composer and rebuilt only when onSelect, the appearance or the
 * entry's ordinal changes. Entry chips pass their entry to OptionClickAction with onSelect and the
 * appearance, and the reset chip uses ClickAction.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import database.FontFamily;
import database.LineSpacing;
import database.WebAppearance;

public final class FormatOptionsRow implements kotlin.jvm.functions.Function3 {
   // 0 shows the font choices, any other value the line spacing choices.
   public final int mode;
   /**
    * Text for the chips that have no string resource: the first font entry in mode 0, and the
    * reset chip in other modes.
    */
   public final String label;
   /**
    * Current appearance; its font decides the selected font chip, and its spacing decides the
    * selected spacing chip.
    */
   public final WebAppearance selection;
   public final kotlin.jvm.functions.Function1 onSelect;

   public FormatOptionsRow(String label, WebAppearance selection, kotlin.jvm.functions.Function1 onSelect, int mode) {
      this.mode = mode;
      this.label = label;
      this.selection = selection;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
      switch(this.mode) {
      case 0: {
         androidx.compose.foundation.layout.RowScope flowRow = (androidx.compose.foundation.layout.RowScope)rowScope;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int changed = (Integer)changedArg;
         ae.l_2.g(flowRow, "$this$FlowRow");
         // With changed = 16 the first argument is false, which lets the composer skip the body
         // and jump to the group end. With changed = 17 the body runs.
         if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            for (FontFamily font : (Iterable<FontFamily>)FontFamily.getEntries()) {
               int ordinal = font.ordinal();
               String name;
               // Ordinal 0 shows the label. Ordinals 1, 2 and 3 load the serif, sans and mono
               // strings, each under its own group key. Any later entry throws through a0.t_2.i.
               if (ordinal != 0) {
                  int groupKey;
                  int labelRes;
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal != 3) {
                           throw a0.t_2.i(-881940330, composer, false);
                        }
                        groupKey = -881930436;
                        labelRes = R.string.pdf_font_mono;
                     } else {
                        groupKey = -881933476;
                        labelRes = R.string.pdf_font_sans;
                     }
                  } else {
                     groupKey = -881936547;
                     labelRes = R.string.pdf_font_serif;
                  }
                  name = ic.d2_2.g(composer, groupKey, labelRes, composer, false);
               } else {
                  // This branch opens and closes an empty replace group under its own key, so
                  // every font entry goes through one group as the string-loading branches do.
                  composer.startReplaceGroup(-881938530);
                  composer.endReplaceGroup();
                  name = this.label;
               }
               WebAppearance appearance = this.selection;
               boolean selected = appearance.font == font;
               androidx.compose.ui.text.font.FontFamily fontFamily = OptionChips.fontFamilyFor(font);
               kotlin.jvm.functions.Function1 onSelect = this.onSelect;
               // Bitwise | rather than || makes all three changed calls run on every pass, so each
               // input is recorded even when an earlier one already reported a change.
               boolean inputsChanged = composer.changed(onSelect) | composer.changed(appearance) | composer.changed(font.ordinal());
               Object onClick = composer.rememberedValue();
               // A new action is built only when an input changed or the slot holds f1.m_2.a;
               // otherwise the stored action is reused, so the chip keeps the same callback across
               // recompositions.
               if (inputsChanged || onClick == f1.m_2.a) {
                  onClick = new OptionClickAction(onSelect, appearance, font, 17);
                  composer.updateRememberedValue(onClick);
               }
               OptionChips.OptionChip(name, selected, fontFamily, (kotlin.jvm.functions.Function0)onClick, composer, 0, 0);
            }
         } else {
            composer.skipToGroupEnd();
         }
         return kd.o_2.a;
      }
      default: {
         WebAppearance appearance = this.selection;
         LineSpacing currentSpacing = appearance.spacing;
         androidx.compose.foundation.layout.RowScope flowRow = (androidx.compose.foundation.layout.RowScope)rowScope;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int changed = (Integer)changedArg;
         ae.l_2.g(flowRow, "$this$FlowRow");
         if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // A null spacing marks the reset chip, which shows the label, as selected, and no
            // spacing chip can then be selected.
            boolean isDefault = currentSpacing == null;
            kotlin.jvm.functions.Function1 onSelect = this.onSelect;
            boolean inputsChanged = composer.changed(onSelect) | composer.changed(appearance);
            Object onReset = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (inputsChanged || onReset == empty) {
               onReset = new ClickAction(24, onSelect, appearance);
               composer.updateRememberedValue(onReset);
            }
            kotlin.jvm.functions.Function0 resetAction = (kotlin.jvm.functions.Function0)onReset;
            OptionChips.OptionChip(this.label, isDefault, null, resetAction, composer, 0, 4);
            for (LineSpacing spacing : (Iterable<LineSpacing>)LineSpacing.getEntries()) {
               int ordinal = spacing.ordinal();
               int labelRes;
               // Ordinals 0, 1 and 2 map to the compact, comfortable and wide strings; a fourth
               // entry would throw b3.e_2.
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        throw new b3.e_2(0);
                     }
                     labelRes = R.string.pdf_spacing_wide;
                  } else {
                     labelRes = R.string.pdf_spacing_comfortable;
                  }
               } else {
                  labelRes = R.string.pdf_spacing_compact;
               }
               String name = b4.d_2.k0(labelRes, composer);
               boolean selected = currentSpacing == spacing;
               // The reset chip and every spacing chip read and write the remembered slot in call
               // order, so they must keep the same order on every composition.
               boolean optionChanged = composer.changed(onSelect) | composer.changed(appearance) | composer.changed(spacing.ordinal());
               Object onClick = composer.rememberedValue();
               if (optionChanged || onClick == empty) {
                  onClick = new OptionClickAction(onSelect, appearance, spacing, 18);
                  composer.updateRememberedValue(onClick);
               }
               OptionChips.OptionChip(name, selected, null, (kotlin.jvm.functions.Function0)onClick, composer, 0, 4);
            }
         } else {
            composer.skipToGroupEnd();
         }
         return kd.o_2.a;
      }
      }
   }
}
