/*
 * Composable content for picking a saved signature, in three variants. Variant 0, which the
 * three-argument constructor selects, lays out a column: with an empty list it shows a hint to
 * draw a signature once, otherwise a tap-to-place hint followed by a full-width block whose
 * content is a SignatureListContent built from the list and both callbacks. Variant 1 and every
 * other variant hand the list and callbacks to PdfSignComposables.renderFramedBlock.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.viewer3.Button;
import app.viewer3.SignatureListContent;

import java.util.List;

public final class SignatureSheet implements kotlin.jvm.functions.Function2 {
   public final int variant;
   /**
    * signatures is only read here, never changed.
    */
   public final List signatures;
   public final kotlin.jvm.functions.Function1 onPlace;
   public final kotlin.jvm.functions.Function1 onDismiss;

   public SignatureSheet(List signatures, kotlin.jvm.functions.Function1 onPlace, kotlin.jvm.functions.Function1 onDismiss) {
      variant = 0;
      this.signatures = signatures;
      this.onPlace = onPlace;
      this.onDismiss = onDismiss;
   }

   public SignatureSheet(List signatures, kotlin.jvm.functions.Function1 onPlace, kotlin.jvm.functions.Function1 onDismiss, int changed, int variant) {
      this.variant = variant;
      this.signatures = signatures;
      this.onPlace = onPlace;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (variant) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            // Low changed bits equal to 2 with bit 0 clear let the composer skip this body; it
            // then jumps to the group end.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
               androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, modifierCompanion);
               v2.g_2 constructor = v2.h_2.b;
               // The column node is created on first insertion and reused afterwards, then given
               // its measure policy, locals, key hash and modifier; the endNode below closes it
               // after either branch.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               f1.t_2.R(composer, measurePolicy, v2.h_2.f);
               f1.t_2.R(composer, localMap, v2.h_2.e);
               f1.t_2.R(composer, keyHash, v2.h_2.g);
               f1.t_2.N(composer, v2.h_2.h);
               f1.t_2.R(composer, modifier, v2.h_2.d);
               List signatures = this.signatures;
               if (signatures.isEmpty()) {
                  // The two branches use different replace-group keys, so switching between an
                  // empty and a non-empty list swaps the group rather than mixing slots.
                  composer.startReplaceGroup(488028841);
                  Button.render(b4.d_2.k0(R.string.pdf_sign_draw_a_signature_once_and_reuse_it_on_any_pdf, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((b1.ic_2) composer.consume(b1.jc_2.a)).k, composer, 0, 0, 65534);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(488261031);
                  Button.render(b4.d_2.k0(R.string.pdf_sign_tap_a_signature_to_place_it_on_the_page, composer), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((b1.ic_2) composer.consume(b1.jc_2.a)).l, composer, 0, 0, 65534);
                  androidx.compose.ui.Modifier fullWidth = y.n2_2.e(modifierCompanion, 1.0F);
                  // The same 8 is handed to both the modifier and the arrangement builders.
                  float spacing = 8;
                  androidx.compose.ui.Modifier rowModifier = y.x1_2.A(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
                  androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = y.k_2.h(spacing);
                  // The list is compared by instance and the callbacks with changed; the
                  // non-short-circuit | runs every check on each pass, so the composer records all
                  // three in the same order, and the content object is rebuilt only when one
                  // differs.
                  boolean listChanged = composer.changedInstance(signatures);
                  kotlin.jvm.functions.Function1 onPlace = this.onPlace;
                  boolean placeChanged = listChanged | composer.changed(onPlace);
                  kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
                  boolean invalid = placeChanged | composer.changed(onDismiss);
                  Object content = composer.rememberedValue();
                  if (invalid || content == f1.m_2.a) {
                     content = new SignatureListContent(signatures, onPlace, onDismiss, 1);
                     composer.updateRememberedValue(content);
                  }
                  a.a_2.e(rowModifier, null, null, arrangement, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, 24582, 494);
                  composer.endReplaceGroup();
               }
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return kd.o_2.a;
         }
         case 1: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            // Variant 1 and the default branch do the same thing.
            int flags = f1.t_2.T(1);
            PdfSignComposables.renderFramedBlock(this.signatures, this.onPlace, this.onDismiss, composer, flags);
            break;
         }
         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int flags = f1.t_2.T(1);
            PdfSignComposables.renderFramedBlock(this.signatures, this.onPlace, this.onDismiss, composer, flags);
            break;
         }
      }
      return kd.o_2.a;
   }
}
