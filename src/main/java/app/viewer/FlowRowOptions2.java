/*
 * Fills a FlowRow with one clickable label per value of an appearance enum, picked by section.
 * Section 0 lists the Layout2 font choices, 1 lists the Density spacing choices, and any other
 * section lists the Inversion night styles. A label is marked selected when its value equals the
 * matching PdfAppearance field. Its click callback is built from onChange, settings and the value,
 * and is remembered in the composition, so it is recreated only when one of those changes.
 */
package app.viewer;

import app.data.Density;
import app.data.Inversion;
import app.data.Layout2;
import app.data.PdfAppearance;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.strings.PdfMarkupStrings;
import app.strings.PdfStrings;
import app.strings.StringKey;
import app.vector.ContextException;

public final class FlowRowOptions2 implements kotlin.jvm.functions.Function3 {
   public final int section;
   public final PdfAppearance settings;
   public final kotlin.jvm.functions.Function1 onChange;

   public FlowRowOptions2(PdfAppearance settings, kotlin.jvm.functions.Function1 onChange, int section) {
      this.section = section;
      this.settings = settings;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch(this.section) {
      case 0: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)scopeArg;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         le.k_2.g(scope, "$this$FlowRow");
         // shouldExecute decides from the changed flags whether the body must run. When it returns
         // false, skipToGroupEnd keeps what the previous composition emitted for this lambda.
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            PdfAppearance settings = this.settings;
            kotlin.jvm.functions.Function1 onChange = this.onChange;

            for (Layout2 font : (Iterable<Layout2>)Layout2.entries) {
               StringKey key;
               // Labels follow the enum's ordinal, not its name, so reordering Layout2 changes
               // which string each font shows. Any ordinal above 3 throws ContextException.
               switch(font.ordinal()) {
               case 0:
                  key = PdfDocumentStrings.pdfFontDefault;
                  break;
               case 1:
                  key = PdfDocumentStrings.pdfFontSerif;
                  break;
               case 2:
                  key = PdfDocumentStrings.pdfFontSans;
                  break;
               case 3:
                  key = PdfDocumentStrings.pdfFontMono;
                  break;
               default:
                  throw new ContextException(0);
               }

               String label = LocalizedStrings.getString(key, new Object[0], composer);
               boolean selected = settings.font == font;
               // Only the font row gives each option its own FontFamily, taken from
               // DocumentViewKt.mapStatusToFlag. The spacing and night rows pass null and a
               // different last argument to ClickableLabel.
               androidx.compose.ui.text.font.FontFamily fontFamily = DocumentViewKt.mapStatusToFlag(font);
               // The non-short-circuit | makes every changed() call run on each pass. Each key's
               // remembered slot is therefore checked and updated even when an earlier key has
               // already changed.
               boolean invalid = composer.changed(onChange) | composer.changed(settings) | composer.changed(font.ordinal());
               Object onClick = composer.rememberedValue();
               // A new callback is built when any key changed or the remembered slot compares
               // equal to f1.l_2.a. Otherwise the stored one is reused, so ClickableLabel gets the
               // same instance across recompositions.
               if (invalid || onClick == f1.l_2.a) {
                  onClick = new TaskDispatcher(onChange, settings, font, 0);
                  composer.updateRememberedValue(onClick);
               }

               DocumentViewKt.ClickableLabel(label, selected, fontFamily, (kotlin.jvm.functions.Function0)onClick, composer, 0, 0);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return ud.o_2.a;
      }
      case 1: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)scopeArg;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         le.k_2.g(scope, "$this$FlowRow");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            PdfAppearance settings = this.settings;
            kotlin.jvm.functions.Function1 onChange = this.onChange;

            for (Density spacing : (Iterable<Density>)Density.entries) {
               StringKey key;
               // As with fonts, the string follows the ordinal: 0 is compact, 1 comfortable and 2
               // wide. Any further Density value throws ContextException.
               switch(spacing.ordinal()) {
               case 0:
                  key = PdfStrings.spacingCompact;
                  break;
               case 1:
                  key = PdfStrings.spacingComfortable;
                  break;
               case 2:
                  key = PdfStrings.spacingWide;
                  break;
               default:
                  throw new ContextException(0);
               }

               String label = LocalizedStrings.getString(key, new Object[0], composer);
               boolean selected = settings.spacing == spacing;
               boolean invalid = composer.changed(onChange) | composer.changed(settings) | composer.changed(spacing.ordinal());
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == f1.l_2.a) {
                  // The spacing and night-style rows both build a BackgroundAction from the same
                  // three inputs, differing only in the last argument (28 here, 29 below). The
                  // font row builds a TaskDispatcher instead.
                  onClick = new BackgroundAction(onChange, settings, spacing, 28);
                  composer.updateRememberedValue(onClick);
               }

               DocumentViewKt.ClickableLabel(label, selected, null, (kotlin.jvm.functions.Function0)onClick, composer, 0, 4);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return ud.o_2.a;
      }
      default: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)scopeArg;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         le.k_2.g(scope, "$this$FlowRow");
         if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            PdfAppearance settings = this.settings;
            kotlin.jvm.functions.Function1 onChange = this.onChange;

            for (Inversion style : (Iterable<Inversion>)Inversion.entries) {
               // Only Inversion.Invert gets the invert label. Every other style shows the dim
               // label rather than throwing, unlike the font and spacing rows.
               String label = LocalizedStrings.getString(style == Inversion.Invert ? PdfMarkupStrings.pdfNightInvert : PdfMarkupStrings.pdfNightDim, new Object[0], composer);
               boolean selected = settings.nightStyle == style;
               boolean invalid = composer.changed(onChange) | composer.changed(settings) | composer.changed(style.ordinal());
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == f1.l_2.a) {
                  onClick = new BackgroundAction(onChange, settings, style, 29);
                  composer.updateRememberedValue(onClick);
               }

               DocumentViewKt.ClickableLabel(label, selected, null, (kotlin.jvm.functions.Function0)onClick, composer, 0, 4);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return ud.o_2.a;
      }
      }
   }
}
