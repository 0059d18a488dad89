/*
 * Stores the arguments for one of three composable calls and replays them when invoked with a
 * Composer. variant is fixed by the constructor that runs: 0 for the ArchiveNode form calling
 * EntryActionsSheet, 1 for the Message form calling showEmailShare, and 2 for the q0.f_2 form
 * calling h0.t_2.c. Eight Object slot fields and two booleans hold each form's arguments, so a
 * slot's meaning depends on variant, and invoke casts each slot back to the type its constructor
 * accepted.
 */
package app.viewer;

import java.io.File;

import content.DocView;
import app.document2.Message;
import document.render.DocumentPair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent6 implements Function2 {
   // Selects which screen content this instance renders.
   public final int variant;
   /**
    * Slot types depend on variant; a value of another type would fail with a ClassCastException in
    * invoke.
    */
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final Object quaternary;
   public final Object extra;
   public final Object callback;
   /**
    * The two booleans sit in different argument positions per variant: after callback in variant
    * 0, second and seventh in variant 1, and right after the modifier in variant 2.
    */
   public final boolean enabled;
   public final boolean expanded;
   public final Object action;
   public final Object trailing;

   /**
    * Variant 0: every slot except primary holds a Function0.
    */
   public ScreenContent6(ArchiveNode primary, Function0 secondary, Function0 tertiary, Function0 quaternary, Function0 extra, Function0 callback, boolean enabled, boolean expanded, Function0 action, Function0 trailing, int flags) {
      this.variant = 0;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
      this.extra = extra;
      this.callback = callback;
      this.enabled = enabled;
      this.expanded = expanded;
      this.action = action;
      this.trailing = trailing;
   }

   /**
    * Variant 1: secondary and tertiary hold strings, quaternary a File, extra a DocView, and the
    * other slots hold function callbacks.
    */
   public ScreenContent6(Message primary, boolean enabled, String secondary, String tertiary, File quaternary, DocView extra, boolean expanded, Function1 callback, Function2 action, Function1 trailing, int flags) {
      this.variant = 1;
      this.primary = primary;
      this.enabled = enabled;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
      this.extra = extra;
      this.expanded = expanded;
      this.callback = callback;
      this.action = action;
      this.trailing = trailing;
   }

   /**
    * Variant 2: the slots hold a DocumentPair, a Compose modifier, a text style, keyboard options
    * and a scroll state, among others.
    */
   public ScreenContent6(q0.f_2 primary, androidx.compose.ui.Modifier secondary, boolean enabled, boolean expanded, DocumentPair tertiary, androidx.compose.ui.text.TextStyle quaternary, androidx.compose.foundation.text.KeyboardOptions extra, q0.e_2 callback, c2.r_2 action, androidx.compose.foundation.ScrollState trailing, int flags) {
      this.variant = 2;
      this.primary = primary;
      this.secondary = secondary;
      this.enabled = enabled;
      this.expanded = expanded;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
      this.extra = extra;
      this.callback = callback;
      this.action = action;
      this.trailing = trailing;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // Each branch casts the slots back in the order its target call expects.
      switch (this.variant) {
         case 0: {
            ArchiveNode primary = (ArchiveNode)this.primary;
            Function0 secondary = (Function0)this.secondary;
            Function0 tertiary = (Function0)this.tertiary;
            Function0 quaternary = (Function0)this.quaternary;
            Function0 extra = (Function0)this.extra;
            Function0 callback = (Function0)this.callback;
            Function0 action = (Function0)this.action;
            Function0 trailing = (Function0)this.trailing;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
            // The changed flags are derived from the constant 1 through f1.r_2.T, the same in all
            // three branches.
            int flags = f1.r_2.T(1);
            AppUtilsKt2.EntryActionsSheet(primary, secondary, tertiary, quaternary, extra, callback, this.enabled, this.expanded, action, trailing, composer, flags);
            break;
         }
         case 1: {
            Message primary = (Message)this.primary;
            String secondary = (String)this.secondary;
            String tertiary = (String)this.tertiary;
            File quaternary = (File)this.quaternary;
            DocView extra = (DocView)this.extra;
            Function1 callback = (Function1)this.callback;
            Function2 action = (Function2)this.action;
            Function1 trailing = (Function1)this.trailing;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
            int flags = f1.r_2.T(1);
            ArchiveExportUtils.showEmailShare(primary, this.enabled, secondary, tertiary, quaternary, extra, this.expanded, callback, action, trailing, composer, flags);
            break;
         }
         // Only the third constructor sets a variant other than 0 or 1, so this branch serves that
         // form.
         default: {
            q0.f_2 primary = (q0.f_2)this.primary;
            androidx.compose.ui.Modifier secondary = (androidx.compose.ui.Modifier)this.secondary;
            DocumentPair tertiary = (DocumentPair)this.tertiary;
            androidx.compose.ui.text.TextStyle quaternary = (androidx.compose.ui.text.TextStyle)this.quaternary;
            androidx.compose.foundation.text.KeyboardOptions extra = (androidx.compose.foundation.text.KeyboardOptions)this.extra;
            q0.e_2 callback = (q0.e_2)this.callback;
            c2.r_2 action = (c2.r_2)this.action;
            androidx.compose.foundation.ScrollState trailing = (androidx.compose.foundation.ScrollState)this.trailing;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
            int flags = f1.r_2.T(1);
            h0.t_2.c(primary, secondary, this.enabled, this.expanded, tertiary, quaternary, extra, callback, action, trailing, composer, flags);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
