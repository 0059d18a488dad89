/*
 * Immutable form-field record with a numeric id, a property name, a raw list of values, an
 * editable flag and a label. It compares, hashes and prints by value across all five fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class FormField {
    public final int id;
    public final String property;
    public final List values;
    public final boolean editable;
    public final String label;

    public FormField(int id, String property, List values, boolean editable, String label) {
        this.id = id;
        this.property = property;
        this.values = values;
        this.editable = editable;
        this.label = label;
    }

    /**
     * The primitive checks on id and editable are interleaved with the le.k_2.c checks in
     * declaration order, and the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormField)) {
            return false;
        }
        FormField formField = (FormField) obj;
        if (this.id != formField.id) {
            return false;
        }
        if (!le.k_2.c(this.property, formField.property)) {
            return false;
        }
        if (!le.k_2.c(this.values, formField.values)) {
            return false;
        }
        if (this.editable != formField.editable) {
            return false;
        }
        if (le.k_2.c(this.label, formField.label)) {
            return true;
        }
        return false;
    }

    /**
     * The hash folds id, property, values and editable in that order through helper mixers with
     * multiplier 31, then adds label's hash. label is dereferenced directly, so it must be
     * non-null.
     */
    public final int hashCode() {
        return this.label.hashCode() + HashCombiner.mixBoolean(BuilderAppender.combineList(HashUtils.mixStringHash(Integer.hashCode(this.id) * 31, 31, this.property), 31, this.values), 31, this.editable);
    }

    public final String toString() {
        // The printed form starts with "Field(id=" and lists the fields in declaration order,
        // ending with ")".
        StringBuilder sb = DocxXmlUtils.beginRecord(this.id, "Field(id=", ", property=", this.property, ", values=");
        sb.append(this.values).append(", editable=").append(this.editable).append(", label=");
        return HashUtil.concatThree2(sb, this.label, ")");
    }
}
