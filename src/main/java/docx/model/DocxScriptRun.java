/*
 * Immutable value describing a stretch of text from start to end, with its RunProperties, an
 * east-Asian flag and an optional ScriptType. equals, hashCode and toString all cover the same
 * five fields.
 */
package docx.model;

public final class DocxScriptRun {
    public final int end;
    public final boolean eastAsian;
    public final ScriptType advanceScript;
    public final RunProperties properties;
    public final int start;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxScriptRun)) {
            return false;
        }
        DocxScriptRun docxScriptRun = (DocxScriptRun) other;
        // The two ints, the flag and advanceScript are compared directly, advanceScript by
        // reference, so two runs match only when all five fields agree.
        return this.start == docxScriptRun.start && this.end == docxScriptRun.end && le.k_2.c(this.properties, docxScriptRun.properties) && this.eastAsian == docxScriptRun.eastAsian && this.advanceScript == docxScriptRun.advanceScript;
    }

    @Override
    public int hashCode() {
        // Fields are folded in constructor order with multiplier 31. properties is hashed without
        // a null guard, while a null advanceScript adds 0.
        int result = ((((((Integer.hashCode(this.start) * 31) + Integer.hashCode(this.end)) * 31) + this.properties.hashCode()) * 31) + Boolean.hashCode(this.eastAsian)) * 31;
        ScriptType scriptType = this.advanceScript;
        return result + (scriptType == null ? 0 : scriptType.hashCode());
    }

    @Override
    public String toString() {
        return "DocxScriptRun(start=" + this.start + ", end=" + this.end + ", properties=" + this.properties + ", eastAsian=" + this.eastAsian + ", advanceScript=" + this.advanceScript + ")";
    }

    public DocxScriptRun(int start, int end, RunProperties properties, boolean eastAsian, ScriptType advanceScript) {
        le.k_2.g(properties, "properties");
        this.start = start;
        this.end = end;
        this.properties = properties;
        this.eastAsian = eastAsian;
        this.advanceScript = advanceScript;
    }
}
