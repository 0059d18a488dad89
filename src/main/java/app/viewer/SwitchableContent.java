/*
 * Composable content chosen by a fixed classId. Each instance wraps one Function0 and, when
 * invoked, hands it to one of three renderers along with a style or key constant picked by the
 * case. Case 0 calls AppUtilsKt2.ActionButton, and cases 2 and 18 to 22 call
 * ActionButtonRow.actionButton. All other ids call ib.n_2.f, including any id outside 0 to 28.
 * Every case except 0 first asks the composer whether to run, and otherwise skips to the group
 * end.
 */
package app.viewer;

import app.ui.actions.ActionButtonRow;

public final class SwitchableContent implements kotlin.jvm.functions.Function2 {
   /**
    * Fixed for the object's lifetime. The first constructor pins it to 0; the second takes it as
    * given with no range check, so unknown ids land in the default branch.
    */
   public final int classId;
   /**
    * The same Function0 is handed on unchanged as the first argument of whichever renderer the
    * case selects.
    */
   public final kotlin.jvm.functions.Function0 $content;

   // The integer argument is ignored; this form always renders the action button variant.
   public SwitchableContent(int ignored, kotlin.jvm.functions.Function0 content) {
      this.classId = 0;
      this.$content = content;
   }

   /**
    * Lets a caller pick any case by classId, 0 included.
    */
   public SwitchableContent(kotlin.jvm.functions.Function0 content, int classId, byte marker) {
      this.classId = classId;
      this.$content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      // Only the low two bits of changed feed the skip check, with bit 0 also passed separately.
      // Case 0 ignores changed entirely.
      int changed = (Integer)changedArg;
      // The switch runs on every invoke, but classId never changes, so an instance always takes
      // the same branch.
      switch (this.classId) {
         case 0:
            // Case 0 has no skip check, so it renders whenever invoked. It passes f1.r_2.T(1), the
            // composer and the content in an argument order unlike the other cases.
            AppUtilsKt2.ActionButton(f1.r_2.T(1), composer, this.$content);
            break;
         case 1:
            // When changed & 3 equals 2, the first argument is false and the composer decides
            // whether this call may be skipped. Values 0, 1 or 3 report a change. On a skip,
            // skipToGroupEnd keeps the composer's group bookkeeping balanced before the break.
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            // Each ib.n_2.f case passes the content, four nulls and a false, one constant, the
            // composer, and the same trailing ints 805306368 and 510. Only the constant differs
            // between these cases.
            ib.n_2.f(this.$content, null, false, null, null, null, BitmapDecoder.entryState, composer, 805306368, 510);
            // Every case ends in break. Dropping one would fall into the next case and run its
            // skip check and renderer as well.
            break;
         case 2:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            // Case 2 switches to ActionButtonRow.actionButton with the same argument layout as the
            // ib.n_2.f cases, so moving a case between the two renderers changes only the function
            // called.
            ActionButtonRow.actionButton(this.$content, null, false, null, null, null, DocumentUtils2.compositionKeyD, composer, 805306368, 510);
            break;
         case 3:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            // Cases 3 to 17 repeat the case 1 shape with constants from BitmapDecoder,
            // DocumentUtils2, ViewerUtilsKt, ArchiveExportUtils, AppUtilsKt2 and ChartDialogs.
            ib.n_2.f(this.$content, null, false, null, null, null, BitmapDecoder.loadStateHolder, composer, 805306368, 510);
            break;
         case 4:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, DocumentUtils2.compositionKeyN, composer, 805306368, 510);
            break;
         case 5:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, ViewerUtilsKt.headerStyle, composer, 805306368, 510);
            break;
         case 6:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, ViewerUtilsKt.buttonStyle, composer, 805306368, 510);
            break;
         case 7:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, ViewerUtilsKt.listRowStyle, composer, 805306368, 510);
            break;
         case 8:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, ArchiveExportUtils.LocalPanelBorder, composer, 805306368, 510);
            break;
         case 9:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, BitmapDecoder.searchHighlightColor, composer, 805306368, 510);
            break;
         case 10:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, AppUtilsKt2.LocalFileCache, composer, 805306368, 510);
            break;
         case 11:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, ChartDialogs.noteStyleK, composer, 805306368, 510);
            break;
         case 12:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, AppUtilsKt2.badgeContent, composer, 805306368, 510);
            break;
         case 13:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, DocumentUtils2.compositionKeyT, composer, 805306368, 510);
            break;
         case 14:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, BitmapDecoder.specUd1, composer, 805306368, 510);
            break;
         case 15:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, AppUtilsKt2.summaryContent, composer, 805306368, 510);
            break;
         case 16:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, AppUtilsKt2.titleContent, composer, 805306368, 510);
            break;
         case 17:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, AppUtilsKt2.overflowContent, composer, 805306368, 510);
            break;
         case 18:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            // Cases 18 to 22 return to ActionButtonRow.actionButton, each with a different
            // BitmapDecoder spec constant.
            ActionButtonRow.actionButton(this.$content, null, false, null, null, null, BitmapDecoder.specXd17, composer, 805306368, 510);
            break;
         case 19:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ActionButtonRow.actionButton(this.$content, null, false, null, null, null, BitmapDecoder.specXd18, composer, 805306368, 510);
            break;
         case 20:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ActionButtonRow.actionButton(this.$content, null, false, null, null, null, BitmapDecoder.specXd21, composer, 805306368, 510);
            break;
         case 21:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ActionButtonRow.actionButton(this.$content, null, false, null, null, null, BitmapDecoder.specXd23, composer, 805306368, 510);
            break;
         case 22:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ActionButtonRow.actionButton(this.$content, null, false, null, null, null, BitmapDecoder.specXd16, composer, 805306368, 510);
            break;
         case 23:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            // Cases 23 to 28 go back to ib.n_2.f with constants from BitmapCacheKt, DocumentUtils2
            // and AppUtilsKt2.
            ib.n_2.f(this.$content, null, false, null, null, null, BitmapCacheKt.ExportIcon, composer, 805306368, 510);
            break;
         case 24:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, DocumentUtils2.compositionKeyW0, composer, 805306368, 510);
            break;
         case 25:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, AppUtilsKt2.LocalTheme, composer, 805306368, 510);
            break;
         case 26:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, AppUtilsKt2.captionStyle, composer, 805306368, 510);
            break;
         case 27:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, AppUtilsKt2.urlKey, composer, 805306368, 510);
            break;
         case 28:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, AppUtilsKt2.buttonIconContent, composer, 805306368, 510);
            break;
         // Any classId not matched above, such as 29 or -1, goes through the same skip check and
         // renders via ib.n_2.f with BitmapDecoder.specCe14.
         default:
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               break;
            }

            ib.n_2.f(this.$content, null, false, null, null, null, BitmapDecoder.specCe14, composer, 805306368, 510);
      }

      // The same constant is returned after every branch, whether it rendered or skipped.
      return ud.o_2.a;
   }
}
