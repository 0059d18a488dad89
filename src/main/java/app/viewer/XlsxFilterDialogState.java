/*
 * Immutable snapshot of the inputs to a spreadsheet column filter dialog. It holds the column id,
 * an optional reference string, the column label, the listed values, a map of initially checked
 * entries, the overflow values and a count of hidden overflow entries. Equality, hashing and the
 * string form all cover every field.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import document.render.DocxXmlUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import strings.BuilderAppender;
import text2.HashUtils;

public final class XlsxFilterDialogState {
    public final int colId;
    public final String ensureRef;
    /**
     * ensureRef may be null: equals compares it through le.k_2.c, and hashCode counts null as 0.
     * Every other reference field is called directly, so it must not be null.
     */
    public final String columnLabel;
    /**
     * The lists and the map are stored as given, with no copy made here. Later changes to them
     * therefore change both equality and the hash.
     */
    public final List values;
    public final LinkedHashMap initiallyChecked;
    public final ArrayList overflowValues;
    public final int overflowHiddenCount;

    public XlsxFilterDialogState(int colId, String ensureRef, String columnLabel, List values, LinkedHashMap initiallyChecked, ArrayList overflowValues, int overflowHiddenCount) {
        this.colId = colId;
        this.ensureRef = ensureRef;
        this.columnLabel = columnLabel;
        this.values = values;
        this.initiallyChecked = initiallyChecked;
        this.overflowValues = overflowValues;
        this.overflowHiddenCount = overflowHiddenCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxFilterDialogState)) {
            return false;
        }
        XlsxFilterDialogState other = (XlsxFilterDialogState) obj;
        if (this.colId != other.colId) {
            return false;
        }
        if (!le.k_2.c(this.ensureRef, other.ensureRef)) {
            return false;
        }
        if (!this.columnLabel.equals(other.columnLabel)) {
            return false;
        }
        if (!this.values.equals(other.values)) {
            return false;
        }
        if (!this.initiallyChecked.equals(other.initiallyChecked)) {
            return false;
        }
        if (!this.overflowValues.equals(other.overflowValues)) {
            return false;
        }
        return this.overflowHiddenCount == other.overflowHiddenCount;
    }

    public int hashCode() {
        // Combines the fields in declaration order, multiplying by 31 between helper mixes, and
        // adds overflowHiddenCount last. For example, colId 2 with a null ensureRef starts the
        // chain at (62 + 0) × 31 = 1922.
        int hash = Integer.hashCode(this.colId) * 31;
        String ref = this.ensureRef;
        return Integer.hashCode(this.overflowHiddenCount) + ConcurrentHelpers.listHashMix(this.overflowValues, DocxXmlUtils.hashCombineMap(BuilderAppender.mixList(HashUtils.hashString((hash + (ref == null ? 0 : ref.hashCode())) * 31, 31, this.columnLabel), 31, this.values), 31, this.initiallyChecked), 31);
    }

    public String toString() {
        StringBuilder builder = DocxXmlUtils.buildStringBuilder(this.colId, "XlsxFilterDialogState(colId=", ", ensureRef=", this.ensureRef, ", columnLabel=").append(this.columnLabel).append(", values=").append(this.values).append(", initiallyChecked=").append(this.initiallyChecked).append(", overflowValues=").append(this.overflowValues).append(", overflowHiddenCount=");
        return HashUtils.appendIntAndClose(this.overflowHiddenCount, ")", builder);
    }
}
