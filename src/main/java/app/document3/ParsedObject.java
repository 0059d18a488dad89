/*
 * Holds a parsed object's dictionary text, an optional stream text and the end index, with value
 * equality over all three.
 */
package app.document3;

import java.util.Objects;

public final class ParsedObject {
   public final String dict;
   public final String stream;
   public final int endIndex;

   /**
    * Takes endIndex first, although it is the last field declared.
    */
   public ParsedObject(int endIndex, String dict, String stream) {
      this.dict = dict;
      this.stream = stream;
      this.endIndex = endIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParsedObject)) {
         return false;
      } else {
         ParsedObject parsed = (ParsedObject) other;
         if (!Objects.equals(this.dict, parsed.dict)) {
            return false;
         } else if (!Objects.equals(this.stream, parsed.stream)) {
            return false;
         } else {
            return this.endIndex == parsed.endIndex;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash combines the fields as (dict * 31 + stream) * 31 + endIndex, matching the fields
      // equals compares. A null stream contributes 0, but dict is dereferenced directly.
      int result = this.dict.hashCode() * 31;
      String stream = this.stream;
      return (result + (stream == null ? 0 : stream.hashCode())) * 31 + Integer.hashCode(this.endIndex);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ParsedObject(dict=");
      builder.append(this.dict);
      builder.append(", stream=");
      builder.append(this.stream);
      builder.append(", endIndex=");
      builder.append(this.endIndex);
      builder.append(')');
      return builder.toString();
   }
}
