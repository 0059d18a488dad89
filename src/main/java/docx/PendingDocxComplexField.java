/*
 * Accumulates one complex field while it is built up. Its instruction text is appended to a
 * builder and its inlines are collected in a list. Two mutable flags go with them: isResult, which
 * starts false, and hasAuthoritativeStructure, which starts true.
 */
package docx;

import app.hashing.HashMix;
import database.ValueHelpers;
import java.util.ArrayList;
import java.util.List;

public final class PendingDocxComplexField {
    public final StringBuilder instruction = new StringBuilder();
    public final List inlines = new ArrayList();
    public boolean isResult;
    public boolean hasAuthoritativeStructure = true;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingDocxComplexField)) return false;
        PendingDocxComplexField that = (PendingDocxComplexField) other;
        // StringBuilder does not override equals or hashCode, so instruction compares by identity,
        // and equal text in two separate builders is unequal. Because every field is mutable, the
        // hash changes as text or inlines are added.
        return java.util.Objects.equals(instruction, that.instruction)
            && java.util.Objects.equals(inlines, that.inlines)
            && isResult == that.isResult
            && hasAuthoritativeStructure == that.hasAuthoritativeStructure;
    }

    public int hashCode() {
        int mixed = HashMix.mixBoolean(ValueHelpers.mixHash(instruction.hashCode() * 31, 31, inlines), 31, isResult);
        return Boolean.hashCode(hasAuthoritativeStructure) + mixed;
    }

    public String toString() {
        return "PendingDocxComplexField(instruction=" + instruction + ", inlines=" + inlines + ", isResult=" + isResult + ", hasAuthoritativeStructure=" + hasAuthoritativeStructure + ")";
    }
}
