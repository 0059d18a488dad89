/*
 * Turns a pair of (integer key, attribute name) into an XML attribute string such as name="123",
 * reading the value for the key from the conversion context's map. The mode fixed at construction
 * picks the formula: mode 0 rescales the stored value and clamps it to ±100000, and any other mode
 * uses the stored value or a default and clamps it to 0..20000000.
 */
package app.rtf;

import core2.ConversionState;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;

import java.util.HashMap;

public final class AttributeFormatter implements Function1 {
   public final int mode;
   public final ConversionState context;

   public AttributeFormatter(ConversionState context, int mode) {
      this.mode = mode;
      this.context = context;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      kotlin.Pair pair = (kotlin.Pair)value;
      String result;
      switch (mode) {
         case 0: {
            int key = ((Number)pair.getFirst()).intValue();
            String name = (String)pair.getSecond();
            Integer stored = (Integer)((HashMap)this.context.values).get(key);
            // A key with no stored value counts as 0 in this mode, giving name="0".
            long raw = (long)(stored != null ? stored : 0);
            // The product is computed in long because a large int times 100000 would overflow int.
            // Example: stored 32768 gives 32768*100000/65536 = 50000, and 131072 gives 200000,
            // which is clamped to 100000.
            result = name + "=\"" + MathUtils.clampLong(raw * 100000L / (long)65536, -100000L, 100000L) + "\"";
            break;
         }
         default: {
            int key = ((Number)pair.getFirst()).intValue();
            String name = (String)pair.getSecond();
            Integer stored = (Integer)((HashMap)this.context.values).get(key);
            int size;
            if (stored == null) {
               // A missing value gets a default that depends on the key: keys 129 and 131 get
               // 91440, and every other key gets 45720.
               size = ComposeUtilsKt.listOf(new Integer[]{129, 131}).contains(key) ? 91440 : 45720;
            } else {
               size = stored;
            }

            result = name + "=\"" + MathUtils.clampInt(size, 0, 20000000) + "\"";
            break;
         }
      }

      return result;
   }
}
