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
 * Each kind picks one composable body around the same action. Kinds 0, 3, 6, 13 and 16 nest
 * another ControlsLambda or a ContentSwitch by kind number, so renumbering a case breaks those
 * links.
 */
public final class ControlsLambda implements ke.e_2 {
   public final int kind;
   public final ke.a_2 action;

   /**
    * Kind is taken from the second int; the first int does not affect behavior.
    */
   public ControlsLambda(int i, int i2, ke.a_2 function0) {
      this.kind = i2;
      this.action = function0;
   }

   /**
    * Kind is taken from the only int.
    */
   public ControlsLambda(int i, ke.a_2 function0) {
      this.kind = i;
      this.action = function0;
   }

   @Override
   public final Object m(Object obj, Object obj2) {
      switch (this.kind) {
         case 0:
            f1.i0_2 composer = (f1.i0_2) obj;
            int flags = (Integer) obj2;
            // When flags & 3 equals 2, for example flags 2 or 6, the second argument is false; any
            // other low pair gives true. The same test guards every drawing kind below.
            if (composer.W(flags & 1, (flags & 3) != 2)) {
               float f = lc_2.a;
               kc_2 colors = lc_2.c(BackgroundGradients.contrastColor(composer), composer);
               // Nests ContentSwitch with code 29 and the same action as the navigation content.
               b1.x_2.c(SupportScreensKt.SupportLambda00, null, p1.k_2.d(-1278550577, new ContentSwitch(29, this.action), composer), null, 0.0f, null, colors, composer, 390, 186);
            } else {
               composer.Z();
            }
            return ud.o_2.a;
         case 1:
            f1.i0_2 composer2 = (f1.i0_2) obj;
            int flags2 = (Integer) obj2;
            if (composer2.W(flags2 & 1, (flags2 & 3) != 2)) {
               ButtonKt.PlainButton(this.action, null, false, null, null, null, SupportScreensKt.SupportLambda03, composer2, 805306368, 510);
            } else {
               composer2.Z();
            }
            return ud.o_2.a;
         case 2:
            f1.i0_2 composer3 = (f1.i0_2) obj;
            int flags3 = (Integer) obj2;
            if (composer3.W(flags3 & 1, (flags3 & 3) != 2)) {
               ActionBar.c(this.action, null, false, null, null, SupportScreensKt.SupportLambda06, composer3, 1572864, 62);
            } else {
               composer3.Z();
            }
            return ud.o_2.a;
         case 3:
            f1.i0_2 composer4 = (f1.i0_2) obj;
            int flags4 = (Integer) obj2;
            if (composer4.W(flags4 & 1, (flags4 & 3) != 2)) {
               float f2 = lc_2.a;
               kc_2 colors2 = lc_2.c(BackgroundGradients.contrastColor(composer4), composer4);
               // Nests kind 2, whose body is the ActionBar with SupportLambda06.
               b1.x_2.c(SupportScreensKt.SupportLambda05, null, p1.k_2.d(-1601365591, new ControlsLambda(2, this.action), composer4), null, 0.0f, null, colors2, composer4, 390, 186);
            } else {
               composer4.Z();
            }
            return ud.o_2.a;
         case 4:
            f1.i0_2 composer5 = (f1.i0_2) obj;
            ((Integer) obj2).getClass();
            SupportScreensKt.AboutScaffold(f1.r_2.T(1), composer5, this.action);
            return ud.o_2.a;
         case 5:
            f1.i0_2 composer6 = (f1.i0_2) obj;
            int flags5 = (Integer) obj2;
            if (composer6.W(flags5 & 1, (flags5 & 3) != 2)) {
               ActionBar.c(this.action, null, false, null, null, SupportScreensKt.SupportLambda08, composer6, 1572864, 62);
            } else {
               composer6.Z();
            }
            return ud.o_2.a;
         case 6:
            f1.i0_2 composer7 = (f1.i0_2) obj;
            int flags6 = (Integer) obj2;
            if (composer7.W(flags6 & 1, (flags6 & 3) != 2)) {
               float f3 = lc_2.a;
               kc_2 colors3 = lc_2.c(BackgroundGradients.contrastColor(composer7), composer7);
               // Nests kind 5, the ActionBar with SupportLambda08.
               b1.x_2.c(SupportScreensKt.SupportLambda07, null, p1.k_2.d(1891042749, new ControlsLambda(5, this.action), composer7), null, 0.0f, null, colors3, composer7, 390, 186);
            } else {
               composer7.Z();
            }
            return ud.o_2.a;
         case 7:
            f1.i0_2 composer8 = (f1.i0_2) obj;
            ((Integer) obj2).getClass();
            SupportScreensKt.SupportScreen(f1.r_2.T(1), composer8, this.action);
            return ud.o_2.a;
         case 8:
            f1.i0_2 composer9 = (f1.i0_2) obj;
            int flags7 = (Integer) obj2;
            if (composer9.W(flags7 & 1, (flags7 & 3) != 2)) {
               ButtonKt.PlainButton(this.action, null, false, null, null, null, SupportScreensKt.SupportLambda10, composer9, 805306368, 510);
            } else {
               composer9.Z();
            }
            return ud.o_2.a;
         case 9:
            f1.i0_2 composer10 = (f1.i0_2) obj;
            ((Integer) obj2).getClass();
            // Passes 7 to T here, where the other screen kinds pass 1.
            SettingsScreens.ContentDialog(f1.r_2.T(7), composer10, this.action);
            return ud.o_2.a;
         case 10:
            f1.i0_2 composer11 = (f1.i0_2) obj;
            int flags8 = (Integer) obj2;
            if (composer11.W(flags8 & 1, (flags8 & 3) != 2)) {
               ActionButtonRow.g(this.action, null, false, null, null, null, SupportScreensKt.SupportLambda19, composer11, 805306368, 510);
            } else {
               composer11.Z();
            }
            return ud.o_2.a;
         case 11:
            f1.i0_2 composer12 = (f1.i0_2) obj;
            int flags9 = (Integer) obj2;
            if (composer12.W(flags9 & 1, (flags9 & 3) != 2)) {
               ActionBar.c(this.action, null, false, null, null, SupportScreensKt.SupportLambda30, composer12, 1572864, 62);
            } else {
               composer12.Z();
            }
            return ud.o_2.a;
         case 12:
            f1.i0_2 composer13 = (f1.i0_2) obj;
            ((Integer) obj2).getClass();
            SupportScreensKt.DiagnosticsScreen(f1.r_2.T(1), composer13, this.action);
            return ud.o_2.a;
         case 13:
            f1.i0_2 composer14 = (f1.i0_2) obj;
            int flags10 = (Integer) obj2;
            if (composer14.W(flags10 & 1, (flags10 & 3) != 2)) {
               float f4 = lc_2.a;
               kc_2 colors4 = lc_2.c(BackgroundGradients.contrastColor(composer14), composer14);
               // Nests kind 11, the ActionBar with SupportLambda30.
               b1.x_2.c(SupportScreensKt.SupportLambda29, null, p1.k_2.d(-1005336081, new ControlsLambda(11, this.action), composer14), null, 0.0f, null, colors4, composer14, 390, 186);
            } else {
               composer14.Z();
            }
            return ud.o_2.a;
         case 14:
            f1.i0_2 composer15 = (f1.i0_2) obj;
            int flags11 = (Integer) obj2;
            if (composer15.W(flags11 & 1, (flags11 & 3) != 2)) {
               ActionButtonRow.g(this.action, null, false, null, null, null, BatchConvertKt.w, composer15, 805306368, 510);
            } else {
               composer15.Z();
            }
            return ud.o_2.a;
         case 15:
            f1.i0_2 composer16 = (f1.i0_2) obj;
            int flags12 = (Integer) obj2;
            if (composer16.W(flags12 & 1, (flags12 & 3) != 2)) {
               ButtonKt.PlainButton(this.action, null, false, null, null, null, BatchConvertKt.G, composer16, 805306368, 510);
            } else {
               composer16.Z();
            }
            return ud.o_2.a;
         case 16:
            f1.i0_2 composer17 = (f1.i0_2) obj;
            int flags13 = (Integer) obj2;
            if (composer17.W(flags13 & 1, (flags13 & 3) != 2)) {
               float f5 = lc_2.a;
               kc_2 colors5 = lc_2.c(BackgroundGradients.contrastColor(composer17), composer17);
               // Nests kind 17, the ActionBar with BillingScreens.lambdaTwo.
               p1.f_2 navigationContent = p1.k_2.d(-753478116, new ControlsLambda(17, this.action), composer17);
               b1.x_2.c(BillingScreens.lambdaOne, null, navigationContent, null, 0.0f, null, colors5, composer17, 390, 186);
            } else {
               composer17.Z();
            }
            return ud.o_2.a;
         case 17:
            f1.i0_2 composer18 = (f1.i0_2) obj;
            int flags14 = (Integer) obj2;
            if (composer18.W(flags14 & 1, (flags14 & 3) != 2)) {
               ActionBar.c(this.action, null, false, null, null, BillingScreens.lambdaTwo, composer18, 1572864, 62);
            } else {
               composer18.Z();
            }
            return ud.o_2.a;
         case 18:
            f1.i0_2 composer19 = (f1.i0_2) obj;
            int flags15 = (Integer) obj2;
            if (composer19.W(flags15 & 1, (flags15 & 3) != 2)) {
               ActionButtonRow.g(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaD, composer19, 805306368, 510);
            } else {
               composer19.Z();
            }
            return ud.o_2.a;
         case 19:
            f1.i0_2 composer20 = (f1.i0_2) obj;
            int flags16 = (Integer) obj2;
            if (composer20.W(flags16 & 1, (flags16 & 3) != 2)) {
               ButtonKt.PlainButton(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaP, composer20, 805306368, 510);
            } else {
               composer20.Z();
            }
            return ud.o_2.a;
         case 20:
            f1.i0_2 composer21 = (f1.i0_2) obj;
            int flags17 = (Integer) obj2;
            if (composer21.W(flags17 & 1, (flags17 & 3) != 2)) {
               ButtonKt.PlainButton(this.action, null, false, null, null, null, ViewerUiKt.ActionList, composer21, 805306368, 510);
            } else {
               composer21.Z();
            }
            return ud.o_2.a;
         case 21:
            f1.i0_2 composer22 = (f1.i0_2) obj;
            int flags18 = (Integer) obj2;
            if (composer22.W(flags18 & 1, (flags18 & 3) != 2)) {
               ButtonKt.PlainButton(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaI, composer22, 805306368, 510);
            } else {
               composer22.Z();
            }
            return ud.o_2.a;
         case 22:
            f1.i0_2 composer23 = (f1.i0_2) obj;
            int flags19 = (Integer) obj2;
            if (composer23.W(flags19 & 1, (flags19 & 3) != 2)) {
               ButtonKt.PlainButton(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaK, composer23, 805306368, 510);
            } else {
               composer23.Z();
            }
            return ud.o_2.a;
         case 23:
            f1.i0_2 composer24 = (f1.i0_2) obj;
            int flags20 = (Integer) obj2;
            if (composer24.W(flags20 & 1, (flags20 & 3) != 2)) {
               ActionButtonRow.g(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaUpperA, composer24, 805306368, 510);
            } else {
               composer24.Z();
            }
            return ud.o_2.a;
         case 24:
            f1.i0_2 composer25 = (f1.i0_2) obj;
            int flags21 = (Integer) obj2;
            if (composer25.W(flags21 & 1, (flags21 & 3) != 2)) {
               ActionButtonRow.g(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaUpperF, composer25, 805306368, 510);
            } else {
               composer25.Z();
            }
            return ud.o_2.a;
         case 25:
            f1.i0_2 composer26 = (f1.i0_2) obj;
            int flags22 = (Integer) obj2;
            if (composer26.W(flags22 & 1, (flags22 & 3) != 2)) {
               ActionButtonRow.g(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaA0, composer26, 805306368, 510);
            } else {
               composer26.Z();
            }
            return ud.o_2.a;
         case 26:
            f1.i0_2 composer27 = (f1.i0_2) obj;
            int flags23 = (Integer) obj2;
            if (composer27.W(flags23 & 1, (flags23 & 3) != 2)) {
               ActionButtonRow.g(this.action, null, false, null, null, null, ViewerUiKt.CachedLambdaE0, composer27, 805306368, 510);
            } else {
               composer27.Z();
            }
            return ud.o_2.a;
         // Reached by kind 27 and by any kind outside 0 to 26, including negative ones.
         default:
            f1.i0_2 composer28 = (f1.i0_2) obj;
            int flags24 = (Integer) obj2;
            if (composer28.W(flags24 & 1, (flags24 & 3) != 2)) {
               boolean changed = composer28.h(this.action);
               f1.w0_2 emptyMarker = f1.l_2.a;
               Object cached = composer28.T();
               // A new DispatchingTask with code 27 is built only when the action check reports
               // true or the slot read back is emptyMarker; otherwise the stored value is passed
               // on.
               if (changed || cached == emptyMarker) {
                  cached = new DispatchingTask(27, this.action);
                  composer28.q0(cached);
               }
               ActionButtonRow.g((ke.a_2) cached, null, false, null, null, null, ViewerUiKt.CachedLambdaUpperH1, composer28, 805306368, 510);
            } else {
               composer28.Z();
            }
            return ud.o_2.a;
      }
   }
}
