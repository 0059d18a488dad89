package app.viewer;

import com.cynevex.universalfileopener.R;

import app.viewer3.ViewerUiKt;

/**
 * variant picks the help text, the field label and the StateSetter kind: 0 speaker notes, 1
 * comment, anything else footnote. The three branches are otherwise line-for-line the same, so a
 * layout change usually belongs in all three.
 */
public final class ReviewHelpContent implements ke.e_2 {
   public final int variant;
   public final f1.d1_2 notesState;
   public final boolean discardPending;
   public final f1.d1_2 hintVisible;

   public ReviewHelpContent(int variant, f1.d1_2 notesState, f1.d1_2 hintVisible, boolean discardPending) {
      this.variant = variant;
      this.notesState = notesState;
      this.discardPending = discardPending;
      this.hintVisible = hintVisible;
   }

   @Override
   public final Object m(Object composerArg, Object changedArg) {
      int variant = this.variant;
      f1.i0_2 composer = (f1.i0_2)composerArg;
      switch(variant) {
      case 0: {
         int changed = ((Number)changedArg).intValue();
         // The second argument to W is false only when the low two bits of changed equal 2. For
         // example, 6 gives false and 7 gives true. The else branch calls composer.Z instead of
         // drawing.
         if (composer.W(changed & 1, (changed & 3) != 2)) {
            y.b0_2 measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            f1.q1_2 localMap = composer.n();
            v1.o_2 modifierCompanion = v1.o_2.g;
            v1.r_2 materialized = o7.s_2.B(composer, modifierCompanion);
            v2.i_2.d.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            // Exactly one of m(factory) or t0() runs before the R and N calls that follow.
            if (composer.S) {
               composer.m(factory);
            } else {
               composer.t0();
            }

            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            f1.w2_2 busy = this.hintVisible;
            // hintVisible is read twice. When it holds true, the b1.a7_2.c element is drawn above
            // the help text and the text field below is disabled.
            if ((Boolean)busy.getValue()) {
               composer.f0(1106869019);
               b1.a7_2.c(y.q2_2.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
               composer.f0(-46752649);
            }

            // Both branches above call f0 once, and this single r(false) pairs with whichever ran.
            // Keep that pairing when adding branches.
            composer.r(false);
            String help = ne.b_2.d0(R.string.office_speaker_notes_help, composer);
            f1.x2 typographyLocal = b1.pc_2.a;
            g3.p0_2 bodyStyle = ((b1.oc_2)composer.l(typographyLocal)).o;
            f1.x2 colorsLocal = b1.c2_2.a;
            ViewerUiKt.StyledText(help, null, c2.v_2.c(0.62F, ((b1.a2_2)composer.l(colorsLocal)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            f1.d1_2 notes = this.notesState;
            String value = (String)notes.getValue();
            boolean enabled = !(Boolean)busy.getValue();
            v1.r_2 fullWidth = y.q2_2.e(modifierCompanion, 1.0F);
            // The same 8 is the top offset for both the text field and the warning text, so
            // changing it moves both.
            float topPadding = 8;
            v1.r_2 fieldModifier = sa.p_2.I(y.a2_2.A(fullWidth, 0.0F, topPadding, 0.0F, 0.0F, 13));
            boolean notesChanged = composer.h(notes);
            Object onValueChange = composer.T();
            // A new StateSetter is built only when notes reports a change or the cached slot
            // equals f1.l_2.a. Otherwise the instance stored by q0 is reused.
            if (notesChanged || onValueChange == f1.l_2.a) {
               // Setter kind 0 belongs to speaker notes. The comment branch uses 2 and the
               // footnote branch uses 1, so the kinds do not follow variant order.
               onValueChange = new StateSetter(0, notes);
               composer.q0(onValueChange);
            }

            b1.p6_2.a(value, (ke.c_2)onValueChange, fieldModifier, enabled, null, AppUtilsKt2.speakerNotesLabel, null, null, null, null, null, null, false, null, null, null, false, 6, 0, null, null, composer, 1572864, 100663296, 0, 8126384);
            // discardPending only adds a warning line under the field. It does not disable the
            // field, which depends on hintVisible alone.
            if (this.discardPending) {
               composer.f0(-45875938);
               String warning = ne.b_2.d0(R.string.office_save_or_discard_first, composer);
               g3.p0_2 warningStyle = ((b1.oc_2)composer.l(typographyLocal)).o;
               long warningColor = ((b1.a2_2)composer.l(colorsLocal)).w;
               ViewerUiKt.StyledText(warning, y.a2_2.A(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 48, 0, 65528);
               composer.r(false);
            } else {
               composer.f0(-45518601);
               composer.r(false);
            }

            // r(true) closes the group opened by j0 above. Every path through the drawing branch
            // reaches it exactly once.
            composer.r(true);
         } else {
            composer.Z();
         }

         return ud.o_2.a;
      }
      case 1: {
         int changed = ((Number)changedArg).intValue();
         // Same W condition as variant 0: low two bits equal to 2 go to composer.Z.
         if (composer.W(changed & 1, (changed & 3) != 2)) {
            y.b0_2 measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            f1.q1_2 localMap = composer.n();
            v1.o_2 modifierCompanion = v1.o_2.g;
            v1.r_2 materialized = o7.s_2.B(composer, modifierCompanion);
            v2.i_2.d.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
               composer.m(factory);
            } else {
               composer.t0();
            }

            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            f1.w2_2 busy = this.hintVisible;
            if ((Boolean)busy.getValue()) {
               composer.f0(-1221686893);
               b1.a7_2.c(y.q2_2.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
               composer.f0(782458111);
            }

            composer.r(false);
            String help = ne.b_2.d0(R.string.office_attach_comment_help, composer);
            f1.x2 typographyLocal = b1.pc_2.a;
            g3.p0_2 bodyStyle = ((b1.oc_2)composer.l(typographyLocal)).o;
            f1.x2 colorsLocal = b1.c2_2.a;
            ViewerUiKt.StyledText(help, null, c2.v_2.c(0.62F, ((b1.a2_2)composer.l(colorsLocal)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            f1.d1_2 notes = this.notesState;
            String value = (String)notes.getValue();
            boolean enabled = !(Boolean)busy.getValue();
            v1.r_2 fullWidth = y.q2_2.e(modifierCompanion, 1.0F);
            float topPadding = 8;
            v1.r_2 fieldModifier = sa.p_2.I(y.a2_2.A(fullWidth, 0.0F, topPadding, 0.0F, 0.0F, 13));
            boolean notesChanged = composer.h(notes);
            Object onValueChange = composer.T();
            if (notesChanged || onValueChange == f1.l_2.a) {
               // Kind 2 here, not 1. The footnote branch uses 1.
               onValueChange = new StateSetter(2, notes);
               composer.q0(onValueChange);
            }

            b1.p6_2.a(value, (ke.c_2)onValueChange, fieldModifier, enabled, null, AppUtilsKt2.commentLabel, null, null, null, null, null, null, false, null, null, null, false, 6, 0, null, null, composer, 1572864, 100663296, 0, 8126384);
            // Warning and padding match variant 0. Only the f0 constants differ.
            if (this.discardPending) {
               composer.f0(783341766);
               String warning = ne.b_2.d0(R.string.office_save_or_discard_first, composer);
               g3.p0_2 warningStyle = ((b1.oc_2)composer.l(typographyLocal)).o;
               long warningColor = ((b1.a2_2)composer.l(colorsLocal)).w;
               ViewerUiKt.StyledText(warning, y.a2_2.A(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 48, 0, 65528);
               composer.r(false);
            } else {
               composer.f0(783699103);
               composer.r(false);
            }

            composer.r(true);
         } else {
            composer.Z();
         }

         return ud.o_2.a;
      }
      default: {
         int changed = ((Number)changedArg).intValue();
         if (composer.W(changed & 1, (changed & 3) != 2)) {
            y.b0_2 measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            f1.q1_2 localMap = composer.n();
            v1.o_2 modifierCompanion = v1.o_2.g;
            v1.r_2 materialized = o7.s_2.B(composer, modifierCompanion);
            v2.i_2.d.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
               composer.m(factory);
            } else {
               composer.t0();
            }

            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            f1.w2_2 busy = this.hintVisible;
            if ((Boolean)busy.getValue()) {
               composer.f0(1936518012);
               b1.a7_2.c(y.q2_2.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
               composer.f0(-97437642);
            }

            composer.r(false);
            String help = ne.b_2.d0(R.string.office_footnote_help, composer);
            f1.x2 typographyLocal = b1.pc_2.a;
            g3.p0_2 bodyStyle = ((b1.oc_2)composer.l(typographyLocal)).o;
            f1.x2 colorsLocal = b1.c2_2.a;
            ViewerUiKt.StyledText(help, null, c2.v_2.c(0.62F, ((b1.a2_2)composer.l(colorsLocal)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            f1.d1_2 notes = this.notesState;
            String value = (String)notes.getValue();
            boolean enabled = !(Boolean)busy.getValue();
            v1.r_2 fullWidth = y.q2_2.e(modifierCompanion, 1.0F);
            float topPadding = 8;
            v1.r_2 fieldModifier = sa.p_2.I(y.a2_2.A(fullWidth, 0.0F, topPadding, 0.0F, 0.0F, 13));
            boolean notesChanged = composer.h(notes);
            Object onValueChange = composer.T();
            if (notesChanged || onValueChange == f1.l_2.a) {
               // Footnotes use setter kind 1, even though this is the last branch.
               onValueChange = new StateSetter(1, notes);
               composer.q0(onValueChange);
            }

            b1.p6_2.a(value, (ke.c_2)onValueChange, fieldModifier, enabled, null, AppUtilsKt2.footnoteLabel, null, null, null, null, null, null, false, null, null, null, false, 6, 0, null, null, composer, 1572864, 100663296, 0, 8126384);
            if (this.discardPending) {
               composer.f0(-96552003);
               String warning = ne.b_2.d0(R.string.office_save_or_discard_first, composer);
               g3.p0_2 warningStyle = ((b1.oc_2)composer.l(typographyLocal)).o;
               long warningColor = ((b1.a2_2)composer.l(colorsLocal)).w;
               ViewerUiKt.StyledText(warning, y.a2_2.A(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 48, 0, 65528);
               composer.r(false);
            } else {
               composer.f0(-96194666);
               composer.r(false);
            }

            composer.r(true);
         } else {
            composer.Z();
         }

         return ud.o_2.a;
      }
      }
   }
}
