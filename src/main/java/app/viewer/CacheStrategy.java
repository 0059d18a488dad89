/*
 * Supplies one value per call, chosen by the id fixed at construction. Most ids return a new
 * mutable state holder with a set starting value, such as false, true, "Decimal", "1", "" , 11.0
 * or 0, and one returns a MutableIntState2 starting at 100. Other ids return Unit after reading a
 * static field, throw an IllegalStateException, or return null, and every unknown id returns
 * Boolean.TRUE. Each call that returns state builds a fresh holder, so each caller owns what it
 * receives.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import java.util.List;
import java.util.Set;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableIntState;

public final class CacheStrategy implements Function0 {
   /**
    * Selects the branch in invoke. Ids 0 to 28 have their own case, and every other value,
    * negative ones included, falls to the default.
    */
   public final int classId;

   public CacheStrategy(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke() {
      int classId = this.classId;
      kotlin.Unit unit = Unit.INSTANCE;
      switch (classId) {
         // Reading the static field forces its owning class to be initialized before Unit is
         // returned, and the local is not used further. Cases 3, 27 and 28 do the same with other
         // fields.
         case 0: {
            Set options = FormatOptionsKt.options;
            return unit;
         }
         case 1:
            return new MutableIntState2(100);
         case 2:
            return ComposerKt.mutableStateOf(Boolean.FALSE);
         case 3: {
            Set options = FormatOptionsKt.options;
            return unit;
         }
         case 4:
            return ComposerKt.mutableStateOf("Decimal");
         case 5:
            return ComposerKt.mutableStateOf("TopCenter");
         case 6:
            return ComposerKt.mutableStateOf(11.0);
         case 7:
            return ComposerKt.mutableStateOf(0);
         case 8:
            return ComposerKt.mutableStateOf("");
         case 9:
            return ComposerKt.mutableStateOf("");
         case 10:
            return ComposerKt.mutableStateOf("");
         case 11:
            return ComposerKt.mutableStateOf(0);
         case 12:
            return ComposerKt.mutableStateOf(Boolean.FALSE);
         case 13:
            return ComposerKt.mutableStateOf("1");
         case 14:
            return ComposerKt.mutableStateOf("BottomCenter");
         case 15:
            return ComposerKt.mutableStateOf(Boolean.FALSE);
         case 16:
            return ComposerKt.mutableStateOf("");
         case 17:
            return ComposerKt.mutableStateOf("");
         case 18:
            return ComposerKt.mutableStateOf("1");
         case 19:
            return ComposerKt.mutableStateOf("6");
         case 20:
            return ComposerKt.mutableStateOf("");
         case 21:
            return ComposerKt.mutableStateOf(11.0);
         case 22:
            return ComposerKt.mutableStateOf(0);
         case 23:
            return ComposerKt.mutableStateOf("");
         case 24:
            return ComposerKt.mutableStateOf("");
         case 25:
            // Id 25 never returns: invoking it always throws, with a message that names the
            // missing host.
            throw new IllegalStateException("No PdfMarkupHost provided: the platform shell must provide one around the markup screen");
         case 26:
            return ComposerKt.mutableStateOf(Boolean.TRUE);
         case 27: {
            List items = InsertOptionsKt.items;
            return unit;
         }
         case 28: {
            ProvidableCompositionLocal host = MarkupHostKt.LocalMarkupHost;
            return null;
         }
         default:
            return Boolean.TRUE;
      }
   }
}
