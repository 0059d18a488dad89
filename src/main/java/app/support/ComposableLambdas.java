/*
 * Adapts one stored zero-argument callback into a composable body by implementing the two-argument
 * invoke, which receives a Composer and a boxed changed-flags int. The mode fixed at construction
 * picks one switch branch. Most branches pass the callback, together with a fixed lambda taken
 * from another class, to w7.u_2.b, ce.b_2.j or b1.w_2.b. Modes 1, 5 and 19 hand it straight to a
 * named screen or item composable. Modes 2, 6 and 8 build a nested instance of this same class in
 * modes 0, 4 and 9 and pass it as content, so one instance drives another.
 */
package app.support;

import app.batch.BatchConverter;
import app.editor.ThemeColors;
import app.paywall.BillingUiKt;
import viewer3.Button;
import app.viewer4.ArchiveBrowser;
import app.viewer4.BookReaderKt;
import app.viewer4.CertificateViewer;
import app.viewer4.ComposeActions;
import app.viewer4.FileNameUtils;
import app.viewer4.PreviewUtils;
import xml.ContentAction;

public final class ComposableLambdas implements kotlin.jvm.functions.Function2 {
   /**
    * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value,
    * including negatives, falls to the default branch.
    */
   public final int mode;
   /**
    * The callback forwarded to the chosen composable. Mode 18 first wraps it in a remembered
    * ContentAction, and modes 2, 6 and 8 forward it only through the nested instance they build.
    */
   public final kotlin.jvm.functions.Function0 content;

   /**
    * Stores both arguments as given; modes 2, 6 and 8 use this form to build their nested content.
    */
   public ComposableLambdas(int mode, kotlin.jvm.functions.Function0 content) {
       this.mode = mode;
       this.content = content;
   }

   /**
    * The flags argument is accepted but not stored, so equal mode and content give the same
    * behaviour whichever constructor built the instance.
    */
   public ComposableLambdas(int flags, int mode, kotlin.jvm.functions.Function0 content) {
       this.mode = mode;
       this.content = content;
   }

   /**
    * The first argument must be a Composer and the second a boxed Integer. Anything else throws
    * ClassCastException at the casts below, and a null second argument throws NullPointerException
    * on unboxing.
    */
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
       final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
       int changed = ((Integer) changedObject).intValue();

       // These locals are what the nested instances and the remembered ContentAction capture, so
       // they all see the same callback as this call.
       final int _mode = this.mode;
       final kotlin.jvm.functions.Function0 _content = content;

       switch (_mode) {
           case 0 : {
               // Every branch except 1, 5 and 19 uses this guard. Its first argument is true
               // unless the low two bits of changed equal 2. For changed = 2, (2 & 3) is 2, so the
               // argument is false, and changed & 1 is 0, so the composer may choose to skip. For
               // changed = 0, 1 or 3, the argument is true. When shouldExecute returns false,
               // skipToGroupEnd passes over the group's existing content instead of emitting it
               // again.
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   w7.u_2.b(_content, null, false, null, null, SettingsComponents.cachedLambda8, composer, 1572864, 62);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 1 : {
               // Unlike the guarded branches, this call never reads changed and has no skip path
               // here; it passes f1.t_2.T(7) as its flags argument.
               SettingsComponents.ShortcutHelpDialog(_content, (androidx.compose.runtime.Composer) composerObject, f1.t_2.T(7));
               break;
           }
           case 2 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   // The colours are derived again from ThemeColors.contentColor on each execution
                   // and are passed to b1.w_2.b together with SettingsComponents.cachedLambda7.
                   b1.ec_2 colors = b1.fc_2.b(ThemeColors.contentColor(composer), composer);
                   // The content slot is a mode-0 instance of this class wrapped by p1.l_2.d under
                   // a fixed key. When it is invoked, it reaches case 0 and calls w7.u_2.b with
                   // the same callback and SettingsComponents.cachedLambda8.
                   b1.w_2.b(SettingsComponents.cachedLambda7, null,
                       p1.l_2.d(-35426830, new ComposableLambdas(0, _content), composer),
                       null, 0.0F, null, colors, composer, 390, 186);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 3 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, SettingsComponents.cachedLambda17, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 4 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   // Reached as the nested content of mode 6; it matches case 0 except for the
                   // lambda taken from SettingsComponents.
                   w7.u_2.b(_content, null, false, null, null, SettingsComponents.cachedLambda28, composer, 1572864, 62);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 5 : {
               // Unguarded like case 1, but its flags argument comes from f1.t_2.T(1).
               SettingsComponents.DiagnosticsScreen(_content, (androidx.compose.runtime.Composer) composerObject, f1.t_2.T(1));
               break;
           }
           case 6 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   b1.ec_2 colors = b1.fc_2.b(ThemeColors.contentColor(composer), composer);
                   // Same shape as case 2, but it nests mode 4 under a different key and passes
                   // SettingsComponents.cachedLambda27.
                   b1.w_2.b(SettingsComponents.cachedLambda27, null,
                       p1.l_2.d(-1005336081, new ComposableLambdas(4, _content), composer),
                       null, 0.0F, null, colors, composer, 390, 186);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 7 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, BatchConverter.keyFactory19, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 8 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   b1.ec_2 colors = b1.fc_2.b(ThemeColors.contentColor(composer), composer);
                   // Nests mode 9, so when this content is invoked it reaches case 9 and calls
                   // w7.u_2.b with BillingUiKt.billingTextLambda, while the outer call receives
                   // BillingUiKt.billingIconLambda.
                   androidx.compose.runtime.internal.ComposableLambda lambda = p1.l_2.d(-753478116, new ComposableLambdas(9, _content), composer);
                   b1.w_2.b(BillingUiKt.billingIconLambda, null, lambda, null, 0.0F, null, colors, composer, 390, 186);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 9 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   w7.u_2.b(_content, null, false, null, null, BillingUiKt.billingTextLambda, composer, 1572864, 62);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 10 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   // Cases 10 to 17 differ only in which Button field is passed; the callback and
                   // the constant arguments are identical.
                   ce.b_2.j(_content, null, false, null, null, null, Button.primary, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 11 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, Button.secondary, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 12 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, Button.destructive, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 13 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, Button.outlined, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 14 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, Button.tertiary, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 15 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, Button.disabled, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 16 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, Button.loading, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 17 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, Button.compact, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 18 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   // Reuse the remembered click action unless the content callback changed.
                   boolean contentChanged = composer.changed(_content);
                   Object remembered = composer.rememberedValue();
                   // Besides a changed callback, a remembered slot equal to f1.m_2.a also triggers
                   // creating ContentAction(17, _content), which is then written back so the next
                   // pass can read it.
                   if (contentChanged || remembered == f1.m_2.a) {
                       remembered = new ContentAction(17, _content);
                       composer.updateRememberedValue(remembered);
                   }
                   // The cast relies on the slot holding the ContentAction stored above; that
                   // action takes the place other cases give to _content.
                   ce.b_2.j((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, Button.retry, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 19 : {
               // Unguarded like cases 1 and 5, delegating straight to
               // ArchiveBrowser.ParentFolderItem with f1.t_2.T(1).
               ArchiveBrowser.ParentFolderItem(_content, (androidx.compose.runtime.Composer) composerObject, f1.t_2.T(1));
               break;
           }
           case 20 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   // Cases 20 to 28 repeat the ce.b_2.j call used by case 10, taking the final
                   // lambda from reader, preview, certificate, action and file-name classes
                   // instead of Button.
                   ce.b_2.j(_content, null, false, null, null, null, BookReaderKt.footerHeight, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 21 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, BookReaderKt.bulletIndent, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 22 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, PreviewUtils.composableLambda4, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 23 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, BookReaderKt.glyphSpacing, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 24 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, CertificateViewer.certificateLambda, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 25 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, ComposeActions.cachedLambdaK, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 26 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, ComposeActions.cachedLambdaI, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 27 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, FileNameUtils.fileIcon, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           case 28 : {
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, CertificateViewer.statusLambda, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
           default : {
               // Any mode not matched above, such as 29 or -1, lands here and uses
               // PreviewUtils.composableLambda18.
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                   ce.b_2.j(_content, null, false, null, null, null, PreviewUtils.composableLambda18, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               break;
           }
       }

       // Returned on every path, including the skip paths.
       return kd.o_2.a;
   }
}
