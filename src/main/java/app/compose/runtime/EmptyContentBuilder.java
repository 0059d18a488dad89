/*
 * Two-argument composable lambda taking a Composer and an Integer of flags. In modes 1 and 2 it
 * passes a label for "mm" or "inches", taken from the labels map, to pb_2.b; in every mode the
 * group is skipped when the composer says execution is not needed.
 */
package app.compose.runtime;

import b1.pb_2;

import java.util.Map;

public final class EmptyContentBuilder implements kotlin.jvm.functions.Function2 {
   public final int mode;
   public final Object labels;

   public EmptyContentBuilder(int mode, Object labels) {
      this.mode = mode;
      this.labels = labels;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.mode) {
      case 0: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
         int flags = (Integer)second;
         // The first argument is whether the low two flag bits differ from 2, the second is bit 0;
         // flags 6 give false and 0, while flags 5 give true and 1.
         if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            throw null;
         }

         composer.skipToGroupEnd();
         return kd.o_2.a;
      }
      case 1: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
         int flags = (Integer)second;
         if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The label comes from ld.b0_2.y0 called with the key "mm" and the labels map and is
            // cast to String; the remaining default arguments and the mask 262142 are passed to
            // pb_2.b unchanged.
            pb_2.b((String)ld.b0_2.y0("mm", (Map)this.labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return kd.o_2.a;
      }
      default: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
         int flags = (Integer)second;
         if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            pb_2.b((String)ld.b0_2.y0("inches", (Map)this.labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return kd.o_2.a;
      }
      }
   }
}
