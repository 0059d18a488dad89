/*
 * Describes a span from start to end together with its run properties, an East Asian flag and an
 * optional FontSet, as an immutable value.
 */
package docx;
import docx.model.RunProperties;

import app.util.l_2;
import hashing.HashHelpers;
import hashmix.HashMix;
import app.opener.StringHelper;

public final class DocxScriptRun {
    public final int start;
    public final int end;
    public final RunProperties properties;
    public final boolean eastAsian;
    /**
     * May be null: equals compares it by reference with ==, and hashCode counts null as 0.
     */
    public final FontSet advanceScript;

    /**
     * properties must be non-null, since hashCode dereferences it; no order between start and end
     * is enforced.
     */
    public DocxScriptRun(int i, int i2, RunProperties runProperties, boolean z, FontSet fontSet) {
        l_2.g(runProperties, "properties");
        this.start = i;
        this.end = i2;
        this.properties = runProperties;
        this.eastAsian = z;
        this.advanceScript = fontSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxScriptRun)) {
            return false;
        }
        DocxScriptRun docxScriptRun = (DocxScriptRun) obj;
        return this.start == docxScriptRun.start && this.end == docxScriptRun.end && l_2.c(this.properties, docxScriptRun.properties) && this.eastAsian == docxScriptRun.eastAsian && this.advanceScript == docxScriptRun.advanceScript;
    }

    /**
     * Mixes start, end, properties and eastAsian with multiplier 31 through the helper classes,
     * then adds the FontSet hash without a final multiply.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.start) * 31;
        int withEnd = HashHelpers.combineIntHash(this.end, result, 31);
        int withEastAsian = HashMix.combineBooleanHash((this.properties.hashCode() + withEnd) * 31, 31, this.eastAsian);
        return withEastAsian + (this.advanceScript == null ? 0 : this.advanceScript.hashCode());
    }

    @Override
    public final String toString() {
        return StringHelper.startBuilderWithInts(this.start, this.end, "DocxScriptRun(start=", ", end=", ", properties=").append(this.properties).append(", eastAsian=").append(this.eastAsian).append(", advanceScript=").append(this.advanceScript).append(")").toString();
    }
}
