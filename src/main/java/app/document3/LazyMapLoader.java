package app.document3;

import java.util.Map;

/**
 * Each kind computes the map on its first call and stores it in the shared holder. A null scan
 * result is scanned again on the next call.
 */
public final class LazyMapLoader implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final ae.x_2 holder;
   public final String key;

   public LazyMapLoader(ae.x_2 holder, String key, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.key = key;
   }

   @Override
   public final Object invoke() {
      // All kinds behave identically.
      switch (this.kind) {
         case 0: {
            Map map = (Map)this.holder.h;
            if (map == null) {
               map = PdfUtils.scanObjectOffsets(this.key);
               this.holder.h = map;
            }

            return map;
         }
         case 1: {
            Map map = (Map)this.holder.h;
            if (map == null) {
               map = PdfUtils.scanObjectOffsets(this.key);
               this.holder.h = map;
            }

            return map;
         }
         default: {
            Map map = (Map)this.holder.h;
            if (map == null) {
               map = PdfUtils.scanObjectOffsets(this.key);
               this.holder.h = map;
            }

            return map;
         }
      }
   }
}
