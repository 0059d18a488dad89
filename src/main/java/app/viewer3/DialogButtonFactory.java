/*
 * Builds the composable content for dialog and action buttons, chosen by the variant fixed at
 * construction. Variants 0 to 15 take a button scope, the composer and a changed bitmask. Each
 * resolves one string resource through ne.b_2.d0 and draws it with BitmapDecoder2.Text, or skips
 * the group when shouldExecute says so. Any other variant takes a content lambda instead and reads
 * a CopyController from HostComposables.LocalHostState. When a controller is present, it hands a
 * remembered key and effect handler to f1.r_2.e along with the controller, and it reports whether
 * a controller was found.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

public final class DialogButtonFactory implements kotlin.jvm.functions.Function3 {
   /**
    * Selects the branch of invoke: 0 to 15 each pick a button label, and every other value selects
    * the host content branch, so an out-of-range value becomes the host branch rather than
    * failing.
    */
   public final int variant;

   public DialogButtonFactory(int variant) {
      this.variant = variant;
   }

   /**
    * The arguments are cast per branch, either to scope, composer and Integer bitmask for labels,
    * or to content lambda, composer and Integer for the default branch; a mismatched argument type
    * throws ClassCastException at the cast.
    */
   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      y.n2_2 scope;
      androidx.compose.runtime.Composer composer;
      int changed;
      kotlin.jvm.functions.Function2 content;
      switch(this.variant) {
         case 0:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            // Variants differ only in this receiver name and in the string resource: 10 passes
            // "$this$Button", 11 and 14 pass "$this$OutlinedButton", and the rest pass
            // "$this$TextButton".
            le.k_2.g(scope, "$this$TextButton");
            // The second argument is false only when changed & 17 equals 16. For example, changed
            // = 16 gives false, while 0, 1 or 17 give true. On the false path composer.skipToGroupEnd() runs
            // and no text is drawn.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Only the resource id changes from variant to variant; every other argument to
               // Text, including the trailing 131070, is the same in all sixteen label branches.
               BitmapDecoder2.Text(ne.b_2.d0(R.string.viewer_discard, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         case 1:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            le.k_2.g(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               BitmapDecoder2.Text(ne.b_2.d0(R.string.common_done, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         // Variants 2 and 3 show the same viewer_dismiss label as separate branches, so editing
         // one branch's text leaves the other unchanged.
         case 2:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            le.k_2.g(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               BitmapDecoder2.Text(ne.b_2.d0(R.string.viewer_dismiss, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         case 3:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            le.k_2.g(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               BitmapDecoder2.Text(ne.b_2.d0(R.string.viewer_dismiss, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         case 4:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            le.k_2.g(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               BitmapDecoder2.Text(ne.b_2.d0(R.string.image_output_continue, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         // Variants 5, 7, 8 and 9 all show common_cancel; each is its own branch and must be
         // edited on its own.
         case 5:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            le.k_2.g(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               BitmapDecoder2.Text(ne.b_2.d0(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         case 6:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            le.k_2.g(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               BitmapDecoder2.Text(ne.b_2.d0(R.string.common_close, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         case 7:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            le.k_2.g(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               BitmapDecoder2.Text(ne.b_2.d0(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         case 8:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            le.k_2.g(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               BitmapDecoder2.Text(ne.b_2.d0(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         case 9:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            le.k_2.g(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               BitmapDecoder2.Text(ne.b_2.d0(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         case 10:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            le.k_2.g(scope, "$this$Button");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               BitmapDecoder2.Text(ne.b_2.d0(R.string.action_open_with_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         // Variants 11 and 13 both show viewer_retry, but under different receiver names,
         // OutlinedButton and TextButton.
         case 11:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            le.k_2.g(scope, "$this$OutlinedButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               BitmapDecoder2.Text(ne.b_2.d0(R.string.viewer_retry, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         // Variants 12 and 15 both show viewer_back with the TextButton receiver.
         case 12:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            le.k_2.g(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               BitmapDecoder2.Text(ne.b_2.d0(R.string.viewer_back, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         case 13:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            le.k_2.g(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               BitmapDecoder2.Text(ne.b_2.d0(R.string.viewer_retry, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         // Variant 14 pairs the outlined receiver with the
         // viewer_discard_pending_save_open_current label.
         case 14:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            le.k_2.g(scope, "$this$OutlinedButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               BitmapDecoder2.Text(ne.b_2.d0(R.string.viewer_discard_pending_save_open_current, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         case 15:
            scope = (y.n2_2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            changed = (Integer)arg3;
            le.k_2.g(scope, "$this$TextButton");
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               BitmapDecoder2.Text(ne.b_2.d0(R.string.viewer_back, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return ud.o_2.a;
         // Every variant outside 0 to 15 lands here, so arg1 must be the content lambda rather
         // than a button scope.
         default:
            content = (kotlin.jvm.functions.Function2)arg1;
            composer = (androidx.compose.runtime.Composer)arg2;
            ((Integer)arg3).intValue();
            le.k_2.g(content, "content");
            // Two replace groups are opened here. The inner one is closed in both the null and
            // non-null branches, and the outer one just before returning, so any new early return
            // must close both or the composer's group nesting is left unbalanced.
            composer.startReplaceGroup(-735125439);
            composer.startReplaceGroup(-455889320);
            // The controller comes from the composition local, so it is whatever the nearest
            // provider above this call supplied. A null means the branch registers nothing and
            // returns false.
            CopyController controller = (CopyController)composer.consume(HostComposables.LocalHostState);
            boolean active = false;
            if (controller == null) {
               composer.endReplaceGroup();
            } else {
               Object key = composer.rememberedValue();
               // The key object is created only on the first composition, when the remembered slot
               // still holds f1.l_2.a. It is reused on every later recomposition, giving the
               // effect a stable identity.
               if (key == f1.l_2.a) {
                  key = new Object();
                  composer.updateRememberedValue(key);
               }

               // The content lambda goes through f1.r_2.P, yielding a MutableState that is one of
               // the three inputs checked below.
               androidx.compose.runtime.MutableState latestContent = f1.r_2.P(content, composer);
               // Non-short-circuit | is needed here. Each changed call records its argument in the
               // composer's slot table, so skipping one after an earlier true would shift the
               // slots read on the next recomposition.
               boolean invalid = composer.changed(controller) | composer.changedInstance(key) | composer.changed(latestContent);
               Object effect = composer.rememberedValue();
               // A new DisposableEffectHandler, with last argument 2, is built when the
               // controller, key or state changed, or when nothing was remembered yet; otherwise
               // the stored handler is reused.
               if (invalid || effect == f1.l_2.a) {
                  effect = new DisposableEffectHandler(controller, key, latestContent, 2);
                  composer.updateRememberedValue(effect);
               }

               // The controller and the remembered handler go to f1.r_2.e with the composer; only
               // after that is the inner group ended and active set to true.
               f1.r_2.e(controller, (kotlin.jvm.functions.Function1)effect, composer);
               composer.endReplaceGroup();
               active = true;
            }

            composer.endReplaceGroup();
            // Returned boxed as a Boolean, true only when a CopyController was present.
            return active;
      }
   }
}
