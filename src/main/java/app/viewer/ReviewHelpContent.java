/*
 * Draws one of three note editors chosen by variant: 0 for speaker notes, 1 for an attached
 * comment, and any other value for a footnote. Each branch emits one layout node holding, in
 * order: an element shown while hintVisible is true, a help text, a text field bound to
 * notesState, and a save-or-discard warning when discardPending is set. The branches differ only
 * in the help string, the label, the replace-group keys and the integer given to StateSetter. A
 * change to one layout therefore usually has to be repeated in the other two.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.viewer3.ViewerUiKt;

public final class ReviewHelpContent implements kotlin.jvm.functions.Function2 {
   public final int variant;
   /**
    * The String state read as the field's value. It is also handed to the remembered StateSetter
    * that the field receives as its change callback.
    */
   public final androidx.compose.runtime.MutableState notesState;
   /**
    * When true, each variant appends the office_save_or_discard_first warning below the field. The
    * field is final, so changing it needs a new instance.
    */
   public final boolean discardPending;
   /**
    * Read as a Boolean. When true, it adds the element at the top of the panel and disables the
    * text field, so the notes cannot be edited while it holds.
    */
   public final androidx.compose.runtime.MutableState hintVisible;

   public ReviewHelpContent(int variant, androidx.compose.runtime.MutableState notesState, androidx.compose.runtime.MutableState hintVisible, boolean discardPending) {
      this.variant = variant;
      this.notesState = notesState;
      this.discardPending = discardPending;
      this.hintVisible = hintVisible;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      switch(variant) {
      case 0: {
         int changed = ((Number)changedArg).intValue();
         // When shouldExecute returns false the panel is not rebuilt, and skipToGroupEnd keeps the
         // previous output, including the node and its children.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            // The composite key hash is a long, and Long.hashCode folds it to an int by XOR-ing
            // its halves. For example, 0x100000002 becomes 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifierCompanion);
            v2.i_2.d.getClass();
            v2.g_2 factory = v2.h_2.b;
            // startReusableNode opens the node that holds every child below. On first insertion a
            // new node is created from the factory; on later passes the existing one is reused.
            // The endNode at the end of this branch must close it.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            // The measure policy, composition locals, key hash and materialized modifier are all
            // written onto the node before any child is emitted.
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.runtime.State busy = this.hintVisible;
            // Each branch opens a replace group with its own key, and both share the
            // endReplaceGroup below. Flipping the flag therefore swaps whole groups instead of
            // shifting the slots of later children.
            if ((Boolean)busy.getValue()) {
               composer.startReplaceGroup(1106869019);
               b1.a7_2.c(y.q2_2.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
               composer.startReplaceGroup(-46752649);
            }

            composer.endReplaceGroup();
            String help = ne.b_2.d0(R.string.office_speaker_notes_help, composer);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2)composer.consume(typographyLocal)).o;
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = b1.c2_2.a;
            // The help text gets no modifier. Its color is c2.v_2.c applied to 0.62F and the q
            // field of the consumed colors local, and its style is the o field of the consumed
            // typography local.
            ViewerUiKt.StyledText(help, null, c2.v_2.c(0.62F, ((b1.a2_2)composer.consume(colorsLocal)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            androidx.compose.runtime.MutableState notes = this.notesState;
            String value = (String)notes.getValue();
            boolean enabled = !(Boolean)busy.getValue();
            androidx.compose.ui.Modifier fullWidth = y.q2_2.e(modifierCompanion, 1.0F);
            // The value 8 is reused as the top offset of both the field and the warning, so
            // changing it moves both.
            float topPadding = 8;
            androidx.compose.ui.Modifier fieldModifier = sa.p_2.I(y.a2_2.A(fullWidth, 0.0F, topPadding, 0.0F, 0.0F, 13));
            boolean notesChanged = composer.changed(notes);
            Object onValueChange = composer.rememberedValue();
            // The change callback is rebuilt only when notesState is a different object or the
            // slot compares equal to f1.l_2.a. Otherwise the same StateSetter instance is kept
            // across recompositions.
            if (notesChanged || onValueChange == f1.l_2.a) {
               // Speaker notes pass 0 to StateSetter, while the comment branch passes 2 and the
               // footnote branch passes 1. The variant number and this argument therefore do not
               // match.
               onValueChange = new StateSetter(0, notes);
               composer.updateRememberedValue(onValueChange);
            }

            b1.p6_2.a(value, (kotlin.jvm.functions.Function1)onValueChange, fieldModifier, enabled, null, AppUtilsKt2.speakerNotesLabel, null, null, null, null, null, null, false, null, null, null, false, 6, 0, null, null, composer, 1572864, 100663296, 0, 8126384);
            // Each path opens and closes its own keyed replace group, even the empty one, so the
            // group structure stays aligned whether or not the warning shows.
            if (this.discardPending) {
               composer.startReplaceGroup(-45875938);
               String warning = ne.b_2.d0(R.string.office_save_or_discard_first, composer);
               androidx.compose.ui.text.TextStyle warningStyle = ((b1.oc_2)composer.consume(typographyLocal)).o;
               long warningColor = ((b1.a2_2)composer.consume(colorsLocal)).w;
               // The warning uses the colors local's w field rather than the q-based color of the
               // help text, and sits 8 below the field.
               ViewerUiKt.StyledText(warning, y.a2_2.A(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 48, 0, 65528);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-45518601);
               composer.endReplaceGroup();
            }

            // Closes the node opened by startReusableNode. It must stay after the last child so
            // that every child above is emitted inside it.
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return ud.o_2.a;
      }
      // Same layout as variant 0, but with the attach-comment help string, commentLabel and its
      // own group keys.
      case 1: {
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifierCompanion);
            v2.i_2.d.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            // As in variant 0, hintVisible both gates the top element and disables the field.
            androidx.compose.runtime.State busy = this.hintVisible;
            if ((Boolean)busy.getValue()) {
               composer.startReplaceGroup(-1221686893);
               b1.a7_2.c(y.q2_2.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
               composer.startReplaceGroup(782458111);
            }

            composer.endReplaceGroup();
            String help = ne.b_2.d0(R.string.office_attach_comment_help, composer);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2)composer.consume(typographyLocal)).o;
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = b1.c2_2.a;
            ViewerUiKt.StyledText(help, null, c2.v_2.c(0.62F, ((b1.a2_2)composer.consume(colorsLocal)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            androidx.compose.runtime.MutableState notes = this.notesState;
            String value = (String)notes.getValue();
            boolean enabled = !(Boolean)busy.getValue();
            androidx.compose.ui.Modifier fullWidth = y.q2_2.e(modifierCompanion, 1.0F);
            float topPadding = 8;
            androidx.compose.ui.Modifier fieldModifier = sa.p_2.I(y.a2_2.A(fullWidth, 0.0F, topPadding, 0.0F, 0.0F, 13));
            boolean notesChanged = composer.changed(notes);
            Object onValueChange = composer.rememberedValue();
            if (notesChanged || onValueChange == f1.l_2.a) {
               // The comment branch passes 2 to StateSetter, not its variant number 1.
               onValueChange = new StateSetter(2, notes);
               composer.updateRememberedValue(onValueChange);
            }

            b1.p6_2.a(value, (kotlin.jvm.functions.Function1)onValueChange, fieldModifier, enabled, null, AppUtilsKt2.commentLabel, null, null, null, null, null, null, false, null, null, null, false, 6, 0, null, null, composer, 1572864, 100663296, 0, 8126384);
            if (this.discardPending) {
               composer.startReplaceGroup(783341766);
               String warning = ne.b_2.d0(R.string.office_save_or_discard_first, composer);
               androidx.compose.ui.text.TextStyle warningStyle = ((b1.oc_2)composer.consume(typographyLocal)).o;
               long warningColor = ((b1.a2_2)composer.consume(colorsLocal)).w;
               ViewerUiKt.StyledText(warning, y.a2_2.A(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 48, 0, 65528);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(783699103);
               composer.endReplaceGroup();
            }

            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return ud.o_2.a;
      }
      // Any variant other than 0 or 1, including negative values, renders the footnote editor.
      default: {
         int changed = ((Number)changedArg).intValue();
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifierCompanion);
            v2.i_2.d.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.runtime.State busy = this.hintVisible;
            if ((Boolean)busy.getValue()) {
               composer.startReplaceGroup(1936518012);
               b1.a7_2.c(y.q2_2.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
               composer.startReplaceGroup(-97437642);
            }

            composer.endReplaceGroup();
            // The footnote help string and AppUtilsKt2.footnoteLabel are this branch's only
            // visible differences from variant 0.
            String help = ne.b_2.d0(R.string.office_footnote_help, composer);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2)composer.consume(typographyLocal)).o;
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = b1.c2_2.a;
            ViewerUiKt.StyledText(help, null, c2.v_2.c(0.62F, ((b1.a2_2)composer.consume(colorsLocal)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            androidx.compose.runtime.MutableState notes = this.notesState;
            String value = (String)notes.getValue();
            boolean enabled = !(Boolean)busy.getValue();
            androidx.compose.ui.Modifier fullWidth = y.q2_2.e(modifierCompanion, 1.0F);
            float topPadding = 8;
            androidx.compose.ui.Modifier fieldModifier = sa.p_2.I(y.a2_2.A(fullWidth, 0.0F, topPadding, 0.0F, 0.0F, 13));
            boolean notesChanged = composer.changed(notes);
            Object onValueChange = composer.rememberedValue();
            if (notesChanged || onValueChange == f1.l_2.a) {
               // The footnote branch passes 1 to StateSetter.
               onValueChange = new StateSetter(1, notes);
               composer.updateRememberedValue(onValueChange);
            }

            b1.p6_2.a(value, (kotlin.jvm.functions.Function1)onValueChange, fieldModifier, enabled, null, AppUtilsKt2.footnoteLabel, null, null, null, null, null, null, false, null, null, null, false, 6, 0, null, null, composer, 1572864, 100663296, 0, 8126384);
            if (this.discardPending) {
               composer.startReplaceGroup(-96552003);
               String warning = ne.b_2.d0(R.string.office_save_or_discard_first, composer);
               androidx.compose.ui.text.TextStyle warningStyle = ((b1.oc_2)composer.consume(typographyLocal)).o;
               long warningColor = ((b1.a2_2)composer.consume(colorsLocal)).w;
               ViewerUiKt.StyledText(warning, y.a2_2.A(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13), warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 48, 0, 65528);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-96194666);
               composer.endReplaceGroup();
            }

            // Closes the footnote panel's node, matching startReusableNode above.
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return ud.o_2.a;
      }
      }
   }
}
