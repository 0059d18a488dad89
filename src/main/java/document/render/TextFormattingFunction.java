/*
 * Turns one value into display text, with each shared instance fixing the mode. ENTRY_FORMATTER
 * writes a map entry as key, colon and space, then value. ITEM_FORMATTER joins a FeatureItem's
 * paths, and LIST_FORMATTER joins a list's elements.
 */
package document.render;

import constants.CollectionUtils;
import kotlin.jvm.functions.Function1;
import geo.FeatureItem;
import geom.Intrinsics;

import java.util.List;
import java.util.Map;

public final class TextFormattingFunction implements Function1 {
   public static final TextFormattingFunction ENTRY_FORMATTER = new TextFormattingFunction(0);
   public static final TextFormattingFunction ITEM_FORMATTER = new TextFormattingFunction(1);
   public static final TextFormattingFunction LIST_FORMATTER = new TextFormattingFunction(2);
   public final int type;

   public TextFormattingFunction(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke(Object value) {
      // Example: an entry with key "size" and value 12 gives "size: 12". Any type other than 0 or
      // 1 takes the list branch, and a null argument is rejected before formatting.
      switch(this.type) {
      case 0:
         Map.Entry entry = (Map.Entry)value;
         Intrinsics.checkNotNullParameter(entry, "it");
         return entry.getKey() + ": " + entry.getValue();
      case 1:
         FeatureItem item = (FeatureItem)value;
         Intrinsics.checkNotNullParameter(item, "it");
         return CollectionUtils.joinToString(item.paths);
      default:
         List list = (List)value;
         Intrinsics.checkNotNullParameter(list, "it");
         return CollectionUtils.joinToString(list);
      }
   }
}
