/*
 * Immutable description of one style: its id, type, name, the ids of a base style and a next
 * style, a default flag, paragraph and run properties, table regions, and optional row and column
 * band sizes. Only id and runProperties are null-checked at construction. The other String and
 * Integer fields may be null and are compared and hashed null-safely. Equality covers all eleven
 * fields, and hashCode folds the same eleven in declaration order so equal styles hash alike.
 */
package docx;
import docx.model.RunProperties;

import app.util.Checks;
import java.util.Map;

public final class DocxStyle {
   public final String id;
   public final String type;
   public final String name;
   /**
    * Another style's id, or null. Nothing here checks that such a style exists.
    */
   public final String basedOn;
   /**
    * Another style's id, or null. Like basedOn, it is stored as given without lookup.
    */
   public final String next;
   public final boolean isDefault;
   public final DocxParagraphProperties paragraphProperties;
   public final RunProperties runProperties;
   /**
    * Map with unspecified key and value types. It is compared with equals and hashed through its
    * own hashCode, so it must be non-null for either to work.
    */
   public final Map<?, ?> tableRegions;
   /**
    * Optional band sizes. Null means no value was given, and a null band hashes as 0.
    */
   public final Integer tableRowBandSize;
   public final Integer tableColumnBandSize;

   public DocxStyle(
      String id,
      String type,
      String name,
      String basedOn,
      String next,
      boolean isDefault,
      DocxParagraphProperties paragraphProperties,
      RunProperties runProperties,
      Map<?, ?> tableRegions,
      Integer tableRowBandSize,
      Integer tableColumnBandSize
   ) {
      Checks.notNullParameter(id, "id");
      Checks.notNullParameter(runProperties, "runProperties");
      this.id = id;
      this.type = type;
      this.name = name;
      this.basedOn = basedOn;
      this.next = next;
      this.isDefault = isDefault;
      this.paragraphProperties = paragraphProperties;
      this.runProperties = runProperties;
      this.tableRegions = tableRegions;
      this.tableRowBandSize = tableRowBandSize;
      this.tableColumnBandSize = tableColumnBandSize;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DocxStyle)) {
         return false;
      } else {
         DocxStyle style = (DocxStyle) other;
         // Compares fields in declaration order and returns false at the first mismatch.
         if (!Checks.equal(this.id, style.id)) {
            return false;
         } else if (!Checks.equal(this.type, style.type)) {
            return false;
         } else if (!Checks.equal(this.name, style.name)) {
            return false;
         } else if (!Checks.equal(this.basedOn, style.basedOn)) {
            return false;
         } else if (!Checks.equal(this.next, style.next)) {
            return false;
         } else if (this.isDefault != style.isDefault) {
            return false;
         } else if (!this.paragraphProperties.equals(style.paragraphProperties)) {
            return false;
         } else if (!Checks.equal(this.runProperties, style.runProperties)) {
            return false;
         } else if (!this.tableRegions.equals(style.tableRegions)) {
            return false;
         } else if (!Checks.equal(this.tableRowBandSize, style.tableRowBandSize)) {
            return false;
         } else {
            return Checks.equal(this.tableColumnBandSize, style.tableColumnBandSize);
         }
      }
   }

   @Override
   public final int hashCode() {
      int idHash = this.id.hashCode();
      String type = this.type;
      // Starts at 0 and is set only when tableColumnBandSize is present, so a missing column band
      // contributes 0.
      int columnBandHash = 0;
      int typeHash;
      if (type == null) {
         typeHash = 0;
      } else {
         typeHash = type.hashCode();
      }

      String name = this.name;
      int nameHash;
      if (name == null) {
         nameHash = 0;
      } else {
         nameHash = name.hashCode();
      }

      String basedOn = this.basedOn;
      int basedOnHash;
      if (basedOn == null) {
         basedOnHash = 0;
      } else {
         basedOnHash = basedOn.hashCode();
      }

      String next = this.next;
      int nextHash;
      if (next == null) {
         nextHash = 0;
      } else {
         nextHash = next.hashCode();
      }

      Integer rowBandSize = this.tableRowBandSize;
      int rowBandHash;
      if (rowBandSize == null) {
         rowBandHash = 0;
      } else {
         rowBandHash = rowBandSize.hashCode();
      }

      // Standard 31-multiplier fold: each step multiplies the running value by 31 and adds the
      // next field's hash, so for two fields a then b the result is a*31 + b. The trailing *31
      // makes room for the column band hash added below.
      int result = (
                  ((((((((idHash * 31 + typeHash) * 31 + nameHash) * 31 + basedOnHash) * 31 + nextHash) * 31 + Boolean.hashCode(this.isDefault)) * 31 + this.paragraphProperties.hashCode()) * 31
                        + this.runProperties.hashCode())
                     * 31
                  + this.tableRegions.hashCode()
               )
               * 31
            + rowBandHash)
         * 31;
      Integer columnBandSize = this.tableColumnBandSize;
      if (columnBandSize != null) {
         columnBandHash = columnBandSize.hashCode();
      }

      // Any int overflow during the fold wraps around, as Java int arithmetic does, and still
      // yields a usable hash.
      return result + columnBandHash;
   }

   @Override
   public final String toString() {
      // Copies the fields to locals, then appends them as name=value pairs in declaration order. A
      // null field prints as the text null.
      String id = this.id;
      String type = this.type;
      String name = this.name;
      String basedOn = this.basedOn;
      String next = this.next;
      boolean isDefault = this.isDefault;
      DocxParagraphProperties paragraphProperties = this.paragraphProperties;
      RunProperties runProperties = this.runProperties;
      Map<?, ?> tableRegions = this.tableRegions;
      Integer tableRowBandSize = this.tableRowBandSize;
      Integer tableColumnBandSize = this.tableColumnBandSize;
      StringBuilder builder = new StringBuilder();
      builder.append("DocxStyle(id=");
      builder.append(id);
      builder.append(", type=");
      builder.append(type);
      builder.append(", name=");
      builder.append(name);
      builder.append(", basedOn=");
      builder.append(basedOn);
      builder.append(", next=");
      builder.append(next);
      builder.append(", isDefault=");
      builder.append(isDefault);
      builder.append(", paragraphProperties=");
      builder.append(paragraphProperties);
      builder.append(", runProperties=");
      builder.append(runProperties);
      builder.append(", tableRegions=");
      builder.append(tableRegions);
      builder.append(", tableRowBandSize=");
      builder.append(tableRowBandSize);
      builder.append(", tableColumnBandSize=");
      builder.append(tableColumnBandSize);
      builder.append(")");
      return builder.toString();
   }
}
