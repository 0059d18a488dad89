/*
 * Adapter for ld.y_2 whose mode selects how b converts a value. Mode 0 gives a long, 1 maps
 * single-letter codes to names, 2 and 3 cast to BigDecimal and String, and other modes read
 * PlaceholderKey.type. The items list backs both f and snapshot.
 */
package app.document3;

import java.lang.Number;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import pptx.PlaceholderKey;

public final class TypedValueConverter implements ld.y_2 {
   public final int mode;
   public final ArrayList items;

   /**
    * The no-argument form uses mode 5, so b reads PlaceholderKey.type.
    */
   public TypedValueConverter() {
      this.mode = 5;
      this.items = new ArrayList();
      new HashMap();
      new HashMap();
   }

   public TypedValueConverter(int mode, ArrayList items) {
      this.mode = mode;
      this.items = items;
   }

   /**
    * Fixes mode 1, the letter-code mapping.
    */
   public TypedValueConverter(ArrayList items, XrefLocator locator) {
      this.mode = 1;
      this.items = items;
   }

   /**
    * An empty list returns the shared immutable Collections.EMPTY_LIST without locking; otherwise
    * it copies while holding the items list's lock.
    */
   public List snapshot() {
      if (this.items.isEmpty()) {
         return Collections.EMPTY_LIST;
      } else {
         synchronized(this.items) {
            return new ArrayList(this.items);
         }
      }
   }

   @Override
   public Object b(Object value) {
      switch (this.mode) {
         case 0:
            return ((Number)value).longValue();
         case 1:
            String code = (String)value;
            int hash = code.hashCode();
            // The switch goes by hashCode and then equals; a one-character string hashes to its
            // char code, so 65 is "A". Codes with no match go to XrefLocator.capitalize.
            if (hash != 65) {
               if (hash != 67) {
                  if (hash != 87) {
                     if (hash != 82) {
                        if (hash == 83) {
                           if (code.equals("S")) {
                              return "Structure";
                           }
                        }
                     } else if (code.equals("R")) {
                        return "Row";
                     }
                  } else if (code.equals("W")) {
                     return "Widget";
                  }
               } else if (code.equals("C")) {
                  return "Column";
               }
            } else if (code.equals("A")) {
               return "Annotations";
            }

            return XrefLocator.capitalize(code);
         case 2:
            return (BigDecimal)value;
         case 3:
            return (String)value;
         default:
            return ((PlaceholderKey)value).type;
      }
   }

   @Override
   public Iterator f() {
      switch (this.mode) {
         case 0:
            return this.items.iterator();
         case 1:
            return this.items.iterator();
         case 2:
            return this.items.iterator();
         case 3:
            return this.items.iterator();
         default:
            return this.items.iterator();
      }
   }
}
