/*
 * Holds a document's named property values, a separate variable map and an optional saved page
 * count as one immutable value. getProperty normalizes the requested name with FieldResolver,
 * tries that key first, and falls back to the key that FieldResolver.aliases maps it to. Equality
 * and hashing cover all three fields, so two instances built from equal maps and the same count
 * compare equal.
 */
package docx;

import java.util.Map;

import app.opener.StringHelper;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import support.SharedSteps;

public final class DocxDocumentProperties {
   public final Map values;
   public final Map variables;
   public final Integer savedApplicationPageCount;

   public DocxDocumentProperties() {
      // The no-argument form starts with empty maps and no page count, so getProperty returns null
      // for every name.
      this(MapsKt.emptyMap(), MapsKt.emptyMap(), null);
   }

   public DocxDocumentProperties(Map values, Map variables, Integer savedApplicationPageCount) {
      super();
      this.values = values;
      this.variables = variables;
      this.savedApplicationPageCount = savedApplicationPageCount;
   }

   // Looks the name up directly, then through its alias.
   public final String getProperty(String name) {
      // Both the direct lookup and the alias lookup start from this normalized key, so callers
      // never need to normalize the name themselves.
      String key = FieldResolver.normalizeKey(name);
      String exactValue = (String) values.get(key);

      if (exactValue == null) {
         // The alias is consulted only when the direct lookup yields null; a name with no alias
         // entry also yields null.
         String aliasKey = (String) FieldResolver.aliases.get(key);
         return aliasKey != null ? (String) values.get(aliasKey) : null;
      }

      return exactValue;
   }

   public final String toString() {
      return StringHelper.finishBuilder(new StringBuilder("DocxDocumentProperties(values=").append(this.values).append(", variables=").append(this.variables)
              .append(", savedApplicationPageCount="), this.savedApplicationPageCount, ")");
   }

   public final int hashCode() {
      // Folds the fields in declaration order; a null page count contributes 0, so an absent count
      // and a count whose hash is 0 hash alike.
      int hash = SharedSteps.hashStep(this.values.hashCode() * 31, 31, this.variables);
      return hash + (this.savedApplicationPageCount == null ? 0 : this.savedApplicationPageCount.hashCode());
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DocxDocumentProperties)) {
         return false;
      } else {
         DocxDocumentProperties that = (DocxDocumentProperties)other;
         if (!Intrinsics.areEqual(this.values, that.values)) {
            return false;
         } else if (!Intrinsics.areEqual(this.variables, that.variables)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.savedApplicationPageCount, that.savedApplicationPageCount);
         }
      }
   }
}
