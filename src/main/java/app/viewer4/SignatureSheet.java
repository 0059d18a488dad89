package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.viewer3.Button;
import app.viewer3.SignatureListContent;

import java.util.List;

/**
 * Composable body for the signature picker. Variant 0 draws a column with a hint text and, when
 * there are signatures, a row of them; every other variant hands the same fields to
 * PdfSignComposables.renderFramedBlock.
 */
public final class SignatureSheet implements zd.e_2 {
   public final int variant;
   public final List signatures;
   public final zd.c_2 onPlace;
   public final zd.c_2 onDismiss;

   public SignatureSheet(List signatures, zd.c_2 onPlace, zd.c_2 onDismiss) {
      variant = 0;
      this.signatures = signatures;
      this.onPlace = onPlace;
      this.onDismiss = onDismiss;
   }

   /**
    * The changed argument is not stored; only variant differs from the three-argument constructor,
    * which fixes it at 0.
    */
   public SignatureSheet(List signatures, zd.c_2 onPlace, zd.c_2 onDismiss, int changed, int variant) {
      this.variant = variant;
      this.signatures = signatures;
      this.onPlace = onPlace;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object n(Object composerArg, Object changedArg) {
      switch (variant) {
         case 0: {
            f1.l0_2 composer = (f1.l0_2) composerArg;
            int changed = (Integer) changedArg;
            // When the low two bits of changed equal 2, the composer may skip the body, and Z()
            // then keeps the previous output.
            if (composer.W(changed & 1, (changed & 3) != 2)) {
               y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               f1.u1_2 localMap = composer.n();
               v1.o_2 modifierCompanion = v1.o_2.h;
               v1.r_2 modifier = me.j_2.u0(composer, modifierCompanion);
               v2.g_2 constructor = v2.h_2.b;
               // S is true while inserting, so a new node is created; otherwise the existing one
               // is reused. The R and N updates must follow, and r(true) below closes this node.
               composer.j0();
               if (composer.S) {
                  composer.m(constructor);
               } else {
                  composer.t0();
               }
               f1.t_2.R(composer, measurePolicy, v2.h_2.f);
               f1.t_2.R(composer, localMap, v2.h_2.e);
               f1.t_2.R(composer, keyHash, v2.h_2.g);
               f1.t_2.N(composer, v2.h_2.h);
               f1.t_2.R(composer, modifier, v2.h_2.d);
               List signatures = this.signatures;
               if (signatures.isEmpty()) {
                  // Each branch opens its own group with a distinct key, so the state of the empty
                  // and filled layouts never mixes. Each group must be closed by r(false).
                  composer.f0(488028841);
                  Button.render(b4.d_2.k0(R.string.pdf_sign_draw_a_signature_once_and_reuse_it_on_any_pdf, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((b1.ic_2) composer.l(b1.jc_2.a)).k, composer, 0, 0, 65534);
                  composer.r(false);
               } else {
                  composer.f0(488261031);
                  Button.render(b4.d_2.k0(R.string.pdf_sign_tap_a_signature_to_place_it_on_the_page, composer), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((b1.ic_2) composer.l(b1.jc_2.a)).l, composer, 0, 0, 65534);
                  v1.r_2 fullWidth = y.n2_2.e(modifierCompanion, 1.0F);
                  float spacing = 8;
                  v1.r_2 rowModifier = y.x1_2.A(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
                  y.h_2 arrangement = y.k_2.h(spacing);
                  // The content lambda is cached in the slot table. It is rebuilt only when the
                  // list or either callback changed, or when the slot is still empty.
                  boolean listChanged = composer.j(signatures);
                  zd.c_2 onPlace = this.onPlace;
                  boolean placeChanged = listChanged | composer.h(onPlace);
                  zd.c_2 onDismiss = this.onDismiss;
                  boolean invalid = placeChanged | composer.h(onDismiss);
                  Object content = composer.T();
                  if (invalid || content == f1.m_2.a) {
                     content = new SignatureListContent(signatures, onPlace, onDismiss, 1);
                     composer.q0(content);
                  }
                  a.a_2.e(rowModifier, null, null, arrangement, null, null, false, null, (zd.c_2) content, composer, 24582, 494);
                  composer.r(false);
               }
               composer.r(true);
            } else {
               composer.Z();
            }
            return kd.o_2.a;
         }
         case 1: {
            f1.l0_2 composer = (f1.l0_2) composerArg;
            // changedArg is ignored here and the flags are always T(1). The default case does the
            // same.
            int flags = f1.t_2.T(1);
            PdfSignComposables.renderFramedBlock(this.signatures, this.onPlace, this.onDismiss, composer, flags);
            break;
         }
         default: {
            f1.l0_2 composer = (f1.l0_2) composerArg;
            int flags = f1.t_2.T(1);
            PdfSignComposables.renderFramedBlock(this.signatures, this.onPlace, this.onDismiss, composer, flags);
            break;
         }
      }
      return kd.o_2.a;
   }
}
