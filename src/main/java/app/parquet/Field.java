/*
 * Describes one schema column: its name, numeric type id with type parameters, time zone, optional
 * dictionary id with index width and signedness, child fields and metadata. ColumnFactory reads
 * typeId, params, children and the dictionary settings to choose buffers and readers.
 * typeDescription turns the type into text for messages. Equality and hashing cover all nine
 * fields, so two fields with the same contents compare equal.
 */
package app.parquet;

import java.util.List;
import java.util.Map;

public final class Field {
   public final String name;
   public final int typeId;
   /**
    * Type parameters in a fixed order per type; ColumnFactory reads them as Numbers by position,
    * so that order matters.
    */
   public final List params;
   /**
    * typeDescription calls length() on it and hashCode hashes it, so it is expected to be
    * non-null. An empty zone adds no suffix to a timestamp.
    */
   public final String zone;
   public final Long dictionaryId;
   public final int indexWidth;
   public final boolean indexSigned;
   public final List children;
   public final Map metadata;

   public Field(String name, int typeId, List params, String zone, Long dictionaryId, int indexWidth, boolean indexSigned, List children, Map metadata) {
      this.name = name;
      this.typeId = typeId;
      this.params = params;
      this.zone = zone;
      this.dictionaryId = dictionaryId;
      this.indexWidth = indexWidth;
      this.indexSigned = indexSigned;
      this.children = children;
      this.metadata = metadata;
   }

   /**
    * Builds a readable type name from typeId and params, recursing into the element field for list
    * types.
    */
   public final String typeDescription() {
      int type = this.typeId;
      List typeParams = this.params;
      switch (type) {
         case 1:
            return "null";
         case 2:
            String prefix;
            // A missing second parameter counts as signed: params [32, 0] give "uint32" and [16,
            // 1] give "int16".
            if (((Number)(1 < typeParams.size() ? typeParams.get(1) : (long)1)).longValue() == 0L) {
               prefix = "uint";
            } else {
               prefix = "int";
            }

            return prefix + typeParams.get(0);
         case 3:
            List names = w7.u_2.d0(new String[]{"float16", "float32", "float64"});
            int precision = (int)((Number)typeParams.get(0)).longValue();
            String floatName;
            // A precision outside 0 to 2 falls back to the plain name "float".
            if (0 <= precision && precision < names.size()) {
               floatName = (String)names.get(precision);
            } else {
               floatName = "float";
            }

            return floatName;
         case 4:
         case 19:
            return "binary";
         case 5:
         case 20:
            return "string";
         case 6:
            return "boolean";
         case 7:
            Object precisionParam = typeParams.get(0);
            // Precision and scale are shown as stored, for example "decimal(10,2)".
            return "decimal(" + precisionParam + ',' + typeParams.get(1) + ')';
         case 8:
            return "date";
         case 9: {
            StringBuilder time = new StringBuilder();
            time.append("time(");
            kotlin.text.Regex numberRegex = ArrowIpc.NUMBER_REGEX;
            time.append(ArrowIpc.timeUnitName(((Number)typeParams.get(0)).longValue()));
            time.append(')');
            return time.toString();
         }
         case 10: {
            String zoneSuffix;
            // A non-empty zone is appended after the unit, separated by a comma.
            if (this.zone.length() != 0) {
               zoneSuffix = ", " + this.zone;
            } else {
               zoneSuffix = "";
            }

            kotlin.text.Regex numberRegex = ArrowIpc.NUMBER_REGEX;
            String unitName = ArrowIpc.timeUnitName(((Number)typeParams.get(0)).longValue());
            return "timestamp(" + unitName + zoneSuffix + ')';
         }
         case 11:
            return "interval";
         case 12:
         case 16:
         case 21:
            StringBuilder list = new StringBuilder();
            list.append("list<");
            // With no element field the result is "list<>"; otherwise the element description is
            // nested inside, as in "list<list<string>>".
            Field element = (Field)ld.o_2.G1(this.children);
            String elementDescription;
            if (element != null) {
               elementDescription = element.typeDescription();
            } else {
               elementDescription = null;
            }

            String shown;
            if (elementDescription != null) {
               shown = elementDescription;
            } else {
               shown = "";
            }

            list.append(shown);
            list.append('>');
            return list.toString();
         case 13:
            return "struct";
         case 14:
            return "union";
         case 15:
            // Fixed-size binary shows its byte width, as in "binary[16]".
            return "binary[" + typeParams.get(0) + ']';
         case 17:
            return "map";
         case 18: {
            StringBuilder duration = new StringBuilder();
            duration.append("duration(");
            kotlin.text.Regex numberRegex = ArrowIpc.NUMBER_REGEX;
            duration.append(ArrowIpc.timeUnitName(((Number)typeParams.get(0)).longValue()));
            duration.append(')');
            return duration.toString();
         }
         default:
            // Unknown type ids still produce text, for example "unsupported(99)".
            return "unsupported(" + type + ')';
      }
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Field(name=");
      builder.append(this.name);
      builder.append(", type=");
      builder.append(this.typeId);
      builder.append(", params=");
      builder.append(this.params);
      builder.append(", zone=");
      builder.append(this.zone);
      builder.append(", dictionary=");
      builder.append(this.dictionaryId);
      builder.append(", indexWidth=");
      builder.append(this.indexWidth);
      builder.append(", indexSigned=");
      builder.append(this.indexSigned);
      builder.append(", children=");
      builder.append(this.children);
      builder.append(", metadata=");
      builder.append(this.metadata);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Multiplies by 31 between fields, in the order toString lists them. It dereferences name,
    * params, zone, children and metadata, so those must be non-null.
    */
   public int hashCode() {
      int result = this.name.hashCode() * 31;
      result = (result + Integer.hashCode(this.typeId)) * 31;
      result = (result + this.params.hashCode()) * 31;
      result = (result + this.zone.hashCode()) * 31;
      Long dictionary = this.dictionaryId;
      result = (result + (dictionary == null ? 0 : dictionary.hashCode())) * 31;
      result = (result + Integer.hashCode(this.indexWidth)) * 31;
      result = (result + Boolean.hashCode(this.indexSigned)) * 31;
      result = (result + this.children.hashCode()) * 31;
      return this.metadata.hashCode() + result;
   }

   /**
    * Compares every field, so equal fields also get equal hash codes.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Field)) {
         return false;
      } else {
         Field field = (Field)other;
         if (!ae.l_2.c(this.name, field.name)) {
            return false;
         } else if (this.typeId != field.typeId) {
            return false;
         } else if (!ae.l_2.c(this.params, field.params)) {
            return false;
         } else if (!ae.l_2.c(this.zone, field.zone)) {
            return false;
         } else if (!ae.l_2.c(this.dictionaryId, field.dictionaryId)) {
            return false;
         } else if (this.indexWidth != field.indexWidth) {
            return false;
         } else if (this.indexSigned != field.indexSigned) {
            return false;
         } else if (!ae.l_2.c(this.children, field.children)) {
            return false;
         } else if (!ae.l_2.c(this.metadata, field.metadata)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
