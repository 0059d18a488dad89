/*
 * Builds Compose content for one fixed choice among many layouts, each wired to a single stored
 * action callback. invoke takes the Composer and boxed change flags, switches on kind, and either
 * emits that layout or tells the composer to skip the group. Kinds 0, 3, 6, 13 and 16 call
 * b1.x_2.c with a cached title lambda, colors and a nested lambda that carries the same action; in
 * four of them that nested lambda is another ControlsLambda of a button kind, so one callback
 * flows from the outer layout into its inner control. Every branch returns the same ud.o_2.a
 * value.
 */
package support;

import app.alert.ButtonKt;
import app.billing.BillingScreens;
import app.document2.DispatchingTask;
import app.fileicon.BackgroundGradients;
import app.scan2.BatchConvertKt;
import app.shortcut.ActionBar;
import app.viewer.ContentSwitch;

import app.ui.kc_2;
import app.ui.lc_2;

import buttons.ActionButtonRow;

import app.viewer3.ViewerUiKt;

/**
 * Both fields are final, so an instance always renders the same branch with the same callback on
 * every composition pass.
 */
public final class ControlsLambda implements kotlin.jvm.functions.Function2 {
   /**
    * Selects the branch in invoke: values 0 to 26 have their own case, and any other value falls
    * to the default, which wraps action in a remembered DispatchingTask.
    */
   public final int kind;
   /**
    * Callback handed to every rendered control, passed directly as the first argument or carried
    * inside a nested lambda or wrapper.
    */
   public final kotlin.jvm.functions.Function0 action;

   /**
    * The first int is not stored; only i2 becomes kind.
    */
   public ControlsLambda(int i, int i2, kotlin.jvm.functions.Function0 function0) {
      this.kind = i2;
      this.action = function0;
   }

   /**
    * Sets kind directly; the nesting branches below use this form, for example kind 3 builds new
    * ControlsLambda(2, action).
    */
   public ControlsLambda(int i, kotlin.jvm.functions.Function0 function0) {
      this.kind = i;
      this.action = function0;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Every case reads obj as the Composer and obj2 as the boxed flags; a null obj2 throws
      // NullPointerException on unboxing or on getClass.
      switch (this.kind) {
         case 0:
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            int flags = (Integer) obj2;
            // The first argument is true when the low two bits of flags differ from 2. For
            // example, flags 3 gives 3 & 3 = 3, which is true, and flags 2 gives 2, which is
            // false, so the composer may skip. flags & 1 is passed alongside it.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
               float f = lc_2.a;
               // Colors are derived from the contrast color that BackgroundGradients reads through
               // the composer on each pass.
               kc_2 colors = lc_2.c(BackgroundGradients.contrastColor(composer), composer);
               // The nested lambda wraps new ContentSwitch(29, action) under a fixed integer key,
               // so the inner content gets the same callback as this instance.
               b1.x_2.c(SupportScreensKt.SupportLambda00, null, p1.k_2.d(-1278550577, new ContentSwitch(29, this.action), composer), null, 0.0f, null, colors, composer, 390, 186);
            } else {
               // When skipping, the group's earlier output stays in place, and neither the colors
               // nor action are read.
               composer.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 1:
            androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
            int flags2 = (Integer) obj2;
            if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
               // Hands action to ButtonKt.PlainButton as its first argument, with SupportLambda03
               // as content; kinds 8, 15 and 19 to 22 differ only in that content lambda.
               ButtonKt.PlainButton(this.action, null, false, null, null, null, SupportScreensKt.SupportLambda03, composer2, 805306368, 510);
            } else {
               composer2.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 2:
            androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
            int flags3 = (Integer) obj2;
            if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
               // ActionBar.c with action and SupportLambda06; this is the inner content that kind
               // 3 nests, so the same action object reaches it.
               ActionBar.c(this.action, null, false, null, null, SupportScreensKt.SupportLambda06, composer3, 1572864, 62);
            } else {
               composer3.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 3:
            androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
            int flags4 = (Integer) obj2;
            if (composer4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
               float f2 = lc_2.a;
               kc_2 colors2 = lc_2.c(BackgroundGradients.contrastColor(composer4), composer4);
               // Nests a ControlsLambda of kind 2 with this same action; the outer-to-inner pairs
               // are 3 to 2, 6 to 5, 13 to 11 and 16 to 17.
               b1.x_2.c(SupportScreensKt.SupportLambda05, null, p1.k_2.d(-1601365591, new ControlsLambda(2, this.action), composer4), null, 0.0f, null, colors2, composer4, 390, 186);
            } else {
               composer4.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 4:
            androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
            ((Integer) obj2).getClass();
            // Flags are only null-checked and f1.r_2.T(1) is passed as the flag argument instead;
            // this branch has no shouldExecute check of its own.
            SupportScreensKt.AboutScaffold(f1.r_2.T(1), composer5, this.action);
            return ud.o_2.a;
         case 5:
            androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
            int flags5 = (Integer) obj2;
            if (composer6.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
               // Inner content for kind 6, with SupportLambda08.
               ActionBar.c(this.action, null, false, null, null, SupportScreensKt.SupportLambda08, composer6, 1572864, 62);
            } else {
               composer6.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 6:
            androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
            int flags6 = (Integer) obj2;
            if (composer7.shouldExecute((flags6 & 3) != 2, flags6 & 1)) {
               float f3 = lc_2.a;
               kc_2 colors3 = lc_2.c(BackgroundGradients.contrastColor(composer7), composer7);
               // Nests kind 5 under its own fixed key.
               b1.x_2.c(SupportScreensKt.SupportLambda07, null, p1.k_2.d(1891042749, new ControlsLambda(5, this.action), composer7), null, 0.0f, null, colors3, composer7, 390, 186);
            } else {
               composer7.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 7:
            androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
            ((Integer) obj2).getClass();
            // Same shape as kind 4, but renders SupportScreensKt.SupportScreen.
            SupportScreensKt.SupportScreen(f1.r_2.T(1), composer8, this.action);
            return ud.o_2.a;
         case 8:
            androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
            int flags7 = (Integer) obj2;
            if (composer9.shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
               // Same plain-button shape as kind 1, with SupportLambda10 as content.
               ButtonKt.PlainButton(this.action, null, false, null, null, null, SupportScreensKt.SupportLambda10, composer9, 805306368, 510);
            } else {
               composer9.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 9:
            androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
            ((Integer) obj2).getClass();
            // Passes f1.r_2.T(7) rather than the T(1) used by the other screen branches.
            SettingsScreens.ContentDialog(f1.r_2.T(7), composer10, this.action);
            return ud.o_2.a;
         case 10:
            androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
            int flags8 = (Integer) obj2;
            if (composer11.shouldExecute((flags8 & 3) != 2, flags8 & 1)) {
               // ActionButtonRow.g with action and SupportLambda19; kinds 14, 18, 23 to 26 and the
               // default make the same call with other content.
               ActionButtonRow.g(this.action, null, false, null, null, null, SupportScreensKt.SupportLambda19, composer11, 805306368, 510);
            } else {
               composer11.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 11:
            androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
            int flags9 = (Integer) obj2;
            if (composer12.shouldExecute((flags9 & 3) != 2, flags9 & 1)) {
               // Inner content for kind 13, with SupportLambda30.
               ActionBar.c(this.action, null, false, null, null, SupportScreensKt.SupportLambda30, composer12, 1572864, 62);
            } else {
               composer12.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 12:
            androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
            ((Integer) obj2).getClass();
            // Screen branch with the same flag handling as kinds 4 and 7.
            SupportScreensKt.DiagnosticsScreen(f1.r_2.T(1), composer13, this.action);
            return ud.o_2.a;
         case 13:
            androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
            int flags10 = (Integer) obj2;
            if (composer14.shouldExecute((flags10 & 3) != 2, flags10 & 1)) {
               float f4 = lc_2.a;
               kc_2 colors4 = lc_2.c(BackgroundGradients.contrastColor(composer14), composer14);
               // Nests kind 11 with SupportLambda29 as title.
               b1.x_2.c(SupportScreensKt.SupportLambda29, null, p1.k_2.d(-1005336081, new ControlsLambda(11, this.action), composer14), null, 0.0f, null, colors4, composer14, 390, 186);
            } else {
               composer14.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 14:
            androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
            int flags11 = (Integer) obj2;
            if (composer15.shouldExecute((flags11 & 3) != 2, flags11 & 1)) {
               // Row content comes from BatchConvertKt.w.
               ActionButtonRow.g(this.action, null, false, null, null, null, BatchConvertKt.w, composer15, 805306368, 510);
            } else {
               composer15.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 15:
            androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
            int flags12 = (Integer) obj2;
            if (composer16.shouldExecute((flags12 & 3) != 2, flags12 & 1)) {
               // Button content comes from BatchConvertKt.G.
               ButtonKt.PlainButton(this.action, null, false, null, null, null, BatchConvertKt.G, composer16, 805306368, 510);
            } else {
               composer16.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 16:
            androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj;
            int flags13 = (Integer) obj2;
            if (composer17.shouldExecute((flags13 & 3) != 2, flags13 & 1)) {
               float f5 = lc_2.a;
               kc_2 colors5 = lc_2.c(BackgroundGradients.contrastColor(composer17), composer17);
               // Unlike the other nesting branches, the kind 17 lambda is built into a local
               // first; the order of composer calls is unchanged.
               androidx.compose.runtime.internal.ComposableLambda navigationContent = p1.k_2.d(-753478116, new ControlsLambda(17, this.action), composer17);
               b1.x_2.c(BillingScreens.lambdaOne, null, navigationContent, null, 0.0f, null, colors5, composer17, 390, 186);
            } else {
               composer17.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 17:
            androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj;
            int flags14 = (Integer) obj2;
            if (composer18.shouldExecute((flags14 & 3) != 2, flags14 & 1)) {
               // Inner content for kind 16, with BillingScreens.lambdaTwo as content.
               ActionBar.c(this.action, null, false, null, null, BillingScreens.lambdaTwo, composer18, 1572864, 62);
            } else {
               composer18.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 18:
            androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj;
            int flags15 = (Integer) obj2;
            if (composer19.shouldExecute((flags15 & 3) != 2, flags15 & 1)) {
               // Row content comes from ViewerUiKt.CachedLambdaD.
               ActionButtonRow.g(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaD, composer19, 805306368, 510);
            } else {
               composer19.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 19:
            androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj;
            int flags16 = (Integer) obj2;
            if (composer20.shouldExecute((flags16 & 3) != 2, flags16 & 1)) {
               // Button content comes from ViewerUiKt.CachedLambdaP.
               ButtonKt.PlainButton(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaP, composer20, 805306368, 510);
            } else {
               composer20.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 20:
            androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj;
            int flags17 = (Integer) obj2;
            if (composer21.shouldExecute((flags17 & 3) != 2, flags17 & 1)) {
               // Button content comes from ViewerUiKt.ActionList.
               ButtonKt.PlainButton(this.action, null, false, null, null, null, ViewerUiKt.ActionList, composer21, 805306368, 510);
            } else {
               composer21.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 21:
            androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj;
            int flags18 = (Integer) obj2;
            if (composer22.shouldExecute((flags18 & 3) != 2, flags18 & 1)) {
               // Button content comes from ViewerUiKt.CachedLambdaI.
               ButtonKt.PlainButton(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaI, composer22, 805306368, 510);
            } else {
               composer22.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 22:
            androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj;
            int flags19 = (Integer) obj2;
            if (composer23.shouldExecute((flags19 & 3) != 2, flags19 & 1)) {
               // Button content comes from ViewerUiKt.CachedLambdaK.
               ButtonKt.PlainButton(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaK, composer23, 805306368, 510);
            } else {
               composer23.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 23:
            androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj;
            int flags20 = (Integer) obj2;
            if (composer24.shouldExecute((flags20 & 3) != 2, flags20 & 1)) {
               // Row content comes from ViewerUiKt.CachedLambdaUpperA.
               ActionButtonRow.g(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaUpperA, composer24, 805306368, 510);
            } else {
               composer24.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 24:
            androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj;
            int flags21 = (Integer) obj2;
            if (composer25.shouldExecute((flags21 & 3) != 2, flags21 & 1)) {
               // Row content comes from ViewerUiKt.CachedLambdaUpperF.
               ActionButtonRow.g(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaUpperF, composer25, 805306368, 510);
            } else {
               composer25.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 25:
            androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj;
            int flags22 = (Integer) obj2;
            if (composer26.shouldExecute((flags22 & 3) != 2, flags22 & 1)) {
               // Row content comes from ViewerUiKt.CachedLambdaA0.
               ActionButtonRow.g(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaA0, composer26, 805306368, 510);
            } else {
               composer26.skipToGroupEnd();
            }
            return ud.o_2.a;
         case 26:
            androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj;
            int flags23 = (Integer) obj2;
            if (composer27.shouldExecute((flags23 & 3) != 2, flags23 & 1)) {
               // Row content comes from ViewerUiKt.CachedLambdaE0.
               ActionButtonRow.g(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaE0, composer27, 805306368, 510);
            } else {
               composer27.skipToGroupEnd();
            }
            return ud.o_2.a;
         // Reached for kind 27 and any other value not listed, including negatives.
         default:
            androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj;
            int flags24 = (Integer) obj2;
            if (composer28.shouldExecute((flags24 & 3) != 2, flags24 & 1)) {
               // DispatchingTask(27, action) is rebuilt only when action changed since the last
               // pass or when the stored value is the f1.l_2.a object, so ActionButtonRow.g gets
               // the same wrapper instance across recompositions while action stays the same.
               boolean changed = composer28.changed(this.action);
               Object emptyMarker = f1.l_2.a;
               Object cached = composer28.rememberedValue();
               if (changed || cached == emptyMarker) {
                  cached = new DispatchingTask(27, this.action);
                  // Storing the new wrapper makes later passes find it; without this the check
                  // above would rebuild it every time.
                  composer28.updateRememberedValue(cached);
               }
               ActionButtonRow.g((kotlin.jvm.functions.Function0) cached, null, false, null, null, null, ViewerUiKt.CachedLambdaUpperH1, composer28, 805306368, 510);
            } else {
               composer28.skipToGroupEnd();
            }
            return ud.o_2.a;
      }
   }
}
