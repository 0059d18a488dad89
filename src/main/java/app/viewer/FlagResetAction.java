/*
 * Writes a fixed value into one Compose MutableState when invoked, with kind choosing the value.
 * One class therefore serves many reset or toggle callbacks over different state holders.
 */
package app.viewer;

import app.viewer3.ViewerGridPrintEpoch;

public final class FlagResetAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   /**
    * Kind 9 casts the stored value to ViewerGridPrintEpoch. A holder used with kind 9 must
    * therefore contain that type or null, or the cast throws ClassCastException.
    */
   public final androidx.compose.runtime.MutableState flag;

   public FlagResetAction(int kind, androidx.compose.runtime.MutableState state) {
      this.kind = kind;
      this.flag = state;
   }

   @Override
   public final Object invoke() {
      // Value written by kind: null for 0, 5, 6, 12 to 16, 21 and 22; false for 1 to 4, 7, 8, 10,
      // 11, 17 to 19 and 23; true for 20 and 26 to 28; "row" for 24 and "column" for 25.
      switch (this.kind) {
         case 0:
            this.flag.setValue(null);
            return ud.o_2.a;
         case 1:
            this.flag.setValue(false);
            return ud.o_2.a;
         case 2:
            this.flag.setValue(false);
            return ud.o_2.a;
         case 3:
            this.flag.setValue(false);
            return ud.o_2.a;
         case 4:
            this.flag.setValue(false);
            return ud.o_2.a;
         case 5:
            this.flag.setValue(null);
            return ud.o_2.a;
         case 6:
            this.flag.setValue(null);
            return ud.o_2.a;
         case 7:
            this.flag.setValue(false);
            return ud.o_2.a;
         case 8:
            this.flag.setValue(false);
            return ud.o_2.a;
         case 9:
            // Kind 9 is the only case that reads instead of writing. It leaves the state unchanged
            // and returns the state's current value rather than ud.o_2.a.
            return (ViewerGridPrintEpoch)this.flag.getValue();
         case 10:
            this.flag.setValue(false);
            return ud.o_2.a;
         case 11:
            this.flag.setValue(false);
            return ud.o_2.a;
         case 12:
            this.flag.setValue(null);
            return ud.o_2.a;
         case 13:
            this.flag.setValue(null);
            return ud.o_2.a;
         case 14:
            this.flag.setValue(null);
            return ud.o_2.a;
         case 15:
            this.flag.setValue(null);
            return ud.o_2.a;
         case 16:
            this.flag.setValue(null);
            return ud.o_2.a;
         case 17:
            this.flag.setValue(false);
            return ud.o_2.a;
         case 18:
            this.flag.setValue(false);
            return ud.o_2.a;
         case 19:
            this.flag.setValue(false);
            return ud.o_2.a;
         case 20:
            this.flag.setValue(true);
            return ud.o_2.a;
         case 21:
            this.flag.setValue(null);
            return ud.o_2.a;
         case 22:
            this.flag.setValue(null);
            return ud.o_2.a;
         case 23:
            this.flag.setValue(false);
            return ud.o_2.a;
         case 24:
            this.flag.setValue("row");
            return ud.o_2.a;
         case 25:
            this.flag.setValue("column");
            return ud.o_2.a;
         case 26:
            this.flag.setValue(true);
            return ud.o_2.a;
         case 27:
            this.flag.setValue(true);
            return ud.o_2.a;
         case 28:
            this.flag.setValue(true);
            return ud.o_2.a;
         default:
            // Any kind not listed, including 29 and above or a negative value, writes true.
            this.flag.setValue(true);
            return ud.o_2.a;
      }
   }
}
