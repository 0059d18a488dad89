/*
 * Supplies button and list-item content as a three-argument function, choosing one of thirty
 * branches by the kind fixed at construction. invoke casts its first argument to the scope type
 * its branch expects and passes it, with a scope name string, to ae.l_2.g. It then unboxes the
 * third argument as an int. The composer from the second argument decides through shouldExecute
 * whether the branch emits content or calls skipToGroupEnd. Branches 1 onward resolve a string
 * resource through ViewerUtils.getStringRes and pass it to pb_2.b, and no state is shared between
 * calls beyond the immutable kind.
 */
package app.ui5;

import b1.ic_2;
import b1.jc_2;
import b1.pb_2;

import com.cynevex.universalfileopener.R;

import app.viewer.ViewerUtils;

/** Button label content; the kind selects the label shown. */
public final class ButtonLabels implements kotlin.jvm.functions.Function3 {

  /**
   * Set once at construction and never changed, so an instance renders the same branch on every
   * invoke. Values 0 to 28 pick their own case, and every other value, negative ones included,
   * falls to the default branch.
   */
  public final int kind;

  /**
   * Stores the kind without checking it, so an out-of-range value is not rejected here and simply
   * reaches the default branch when invoke runs.
   */
  public ButtonLabels(int kind) {
    this.kind = kind;
  }

  /**
   * Callers pass a scope, a Composer and a boxed Integer, in that order, and each branch casts all
   * three itself. A wrong argument type fails with ClassCastException, and a null third argument
   * fails with NullPointerException when it is unboxed.
   */
  @Override
  public final Object invoke(Object receiver, Object p2, Object p3) {
    // For example, new ButtonLabels(7) lands in case 7 and shows common_close, while new
    // ButtonLabels(29) or new ButtonLabels(-1) lands in default and shows batch_new.
    switch (this.kind) {
      // Case 0 is the only case whose receiver is an androidx.compose.foundation.lazy.LazyItemScope under the name $this$item. It is also
      // the only case that reads no string resource.
      case 0: {
        // Unlike every other branch, this one casts to LazyItemScope, so invoking kind 0 with a
        // RowScope receiver throws ClassCastException on this first statement.
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        // The unboxed value feeds both arguments of shouldExecute. For changed = 16, 16 & 17 is
        // 16, which gives false and 0; changed = 17 gives 17, which gives true and 1.
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$item");
        // Content is emitted only when shouldExecute returns true, and every branch repeats this
        // same test, so a new case should keep it in the same form.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          y.x1_2.i(composer, y.n2_2.g(v1.o_2.h, 20));
        } else {
          // Skipping leaves this group's earlier output in place instead of emitting it again, as
          // Compose does for a group it decides not to re-run.
          composer.skipToGroupEnd();
        }
        // Every branch returns this same object whatever it emitted, so the result never shows
        // which branch ran or whether it skipped.
        return kd.o_2.a;
      }
      // Cases 1 to 3 differ from every later case in two arguments. They pass the n value read
      // through composer.consume(jc_2.a) where the others pass null, and 131070 where the others pass
      // 262142. When adding a label, copy it from a case in the same group so both arguments
      // match.
      case 1: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          // The label is the first argument and is followed by a long run of nulls and zeros; in
          // this group the seventeenth argument is the n field of the ic_2 obtained from
          // composer.consume(jc_2.a).
          pb_2.b(ViewerUtils.getStringRes(R.string.feedback_recommend, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ic_2) composer.consume(jc_2.a)).n, composer, 0, 0, 131070);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // Same argument list as case 1 except for the resource, feedback_rate_on_play.
      case 2: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.feedback_rate_on_play, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ic_2) composer.consume(jc_2.a)).n, composer, 0, 0, 131070);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // Shows feedback_send, the third and last label that reads its seventeenth argument through
      // composer.consume.
      case 3: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.feedback_send, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ic_2) composer.consume(jc_2.a)).n, composer, 0, 0, 131070);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // First of the branches that pass null as the seventeenth argument and 262142 last. Every
      // later case up to 28, and the default, shares this exact argument list and differs only in
      // scope name and resource id.
      case 4: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.home_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // create_file_action_cancel here, home_cancel in case 4, create_image_cancel in case 6 and
      // common_cancel in case 10 are four separate resource names, each tied to its own kind.
      case 5: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.create_file_action_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      case 6: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.create_image_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // common_close is shown by kinds 7, 16, 17, 19 and 28, all under the TextButton scope name,
      // so those five branches produce the same output.
      case 7: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.common_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // library_clear_selection here and library_remove_folder in case 12 are the two library
      // labels in this class.
      case 8: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.library_clear_selection, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // Shows batch_title; the default branch shows batch_new, the other batch resource used here.
      case 9: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$FilledTonalButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.batch_title, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // common_cancel, which is separate from the cancel resources of cases 4 to 6.
      case 10: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // source_reconnect appears only in this branch.
      case 11: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.source_reconnect, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      case 12: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.library_remove_folder, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // Cases 13, 15, 18 and 26 use the name $this$Button, and case 14 uses $this$OutlinedButton.
      // Case 9 uses $this$FilledTonalButton, and every other case from 1 on uses $this$TextButton.
      // The receiver type is androidx.compose.foundation.layout.RowScope in all of them, so only the name string tells the variants
      // apart.
      case 13: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$Button");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          // Cases 13 to 15 show the three invite labels in sequence: share, copy, then claim.
          pb_2.b(ViewerUtils.getStringRes(R.string.invite_share, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      case 14: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$OutlinedButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.invite_copy, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // invite_claim completes the invite sequence begun by invite_share in case 13.
      case 15: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$Button");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.invite_claim, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // Produces the same output as case 7, argument for argument.
      case 16: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.common_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // Again identical to cases 7 and 16.
      case 17: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.common_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // support_composer_continue is the first support_composer label; they run through case 27,
      // with case 19 in between showing common_close. Among them only cases 18 and 26 use
      // $this$Button.
      case 18: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$Button");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.support_composer_continue, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // Identical to case 7 even though it falls inside the support_composer range.
      case 19: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.common_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // Cases 20 to 25 are six support_composer labels in a row, all under the TextButton scope
      // name: attach, preview, options, copy, save and discard.
      case 20: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.support_composer_attach, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      case 21: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.support_composer_preview, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      case 22: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.support_composer_options, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      case 23: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.support_composer_copy, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // support_composer_save is followed by support_composer_discard in case 25.
      case 24: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.support_composer_save, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      case 25: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.support_composer_discard, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // sent_yes here and sent_not_yet in case 27 form a pair that also differs in scope name:
      // Button here and TextButton there.
      case 26: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$Button");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.support_composer_sent_yes, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      case 27: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.support_composer_sent_not_yet, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // The fifth and last kind that shows common_close.
      case 28: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.common_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
      // Reached by kind 29 and by any value the listed cases do not cover, since the constructor
      // accepts any int; it shows batch_new under the TextButton scope name.
      default: {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        ae.l_2.g(scope, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
          pb_2.b(ViewerUtils.getStringRes(R.string.batch_new, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
          composer.skipToGroupEnd();
        }
        return kd.o_2.a;
      }
    }
  }
}
