/*
 * Holds a document's property values, its variables and an optional saved page count, with a
 * lookup that tries a property's normalized name and then a mapped alias. The no-argument
 * constructor starts both maps empty and the page count null.
 */
package docx.model;

import constants.EmptyMapSingleton;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentProperties {
    public final Map values;
    public final Map variables;
    public final Integer savedApplicationPageCount;

    public DocumentProperties() {
        this(EmptyMapSingleton.INSTANCE, EmptyMapSingleton.INSTANCE, null);
    }

    public DocumentProperties(Map values, Map variables, Integer savedApplicationPageCount) {
        this.values = values;
        this.variables = variables;
        this.savedApplicationPageCount = savedApplicationPageCount;
    }

    /** Looks up a property by its normalized name, falling back to its alias. */
    public final String resolveProperty(String name) {
        // Both values and fieldAliases are searched by the normalized key, not by the raw name
        // passed in.
        String key = FieldCodeEvaluator.normalizeKey(name);
        Map values = this.values;
        String value = (String) values.get(key);
        // A key mapped to null is treated the same as a missing key, so the alias is tried in both
        // cases; the alias is used as a key as it stands, without being normalized again, and a
        // missing alias yields null.
        if (value == null) {
            String alias = (String) FieldCodeEvaluator.fieldAliases.get(key);
            if (alias != null) {
                return (String) values.get(alias);
            } else {
                return null;
            }
        } else {
            return value;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocumentProperties)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.values, ((DocumentProperties) other).values)) {
                return false;
            } else if (!Intrinsics.areEqual(this.variables, ((DocumentProperties) other).variables)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.savedApplicationPageCount, ((DocumentProperties) other).savedApplicationPageCount);
            }
        }
    }

    public final int hashCode() {
        int result = this.values.hashCode() * 31 + this.variables.hashCode();
        // savedApplicationPageCount may be null and then adds 0, while the two maps are
        // dereferenced and must be non-null.
        return result * 31 + (this.savedApplicationPageCount == null ? 0 : this.savedApplicationPageCount.hashCode());
    }

    public final String toString() {
        StringBuilder builder = (new StringBuilder("DocxDocumentProperties(values=")).append(this.values).append(", variables=").append(this.variables).append(", savedApplicationPageCount=");
        Integer pageCount = this.savedApplicationPageCount;
        return builder.append(pageCount).append(")").toString();
    }
}
