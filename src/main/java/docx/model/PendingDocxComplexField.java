package docx.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

/**
 * Mutable accumulator for one complex field: instruction text grows in a StringBuilder and inline
 * content is appended to a list, while two flags track its state.
 */
public final class PendingDocxComplexField {
    public final StringBuilder instruction;
    public final List inlines;
    public boolean isResult;
    public boolean hasAuthoritativeStructure;

    /**
     * Starts with an empty instruction and inline list, isResult false and
     * hasAuthoritativeStructure true.
     */
    public PendingDocxComplexField() {
        this.instruction = new StringBuilder();
        this.inlines = new ArrayList<>();
        this.isResult = false;
        this.hasAuthoritativeStructure = true;
    }

    /**
     * Equal when instruction, inlines and both flags match, using null-aware comparison for the
     * two objects.
     */
    public boolean equals(final Object obj) {
        return this == obj || obj instanceof final PendingDocxComplexField other && Intrinsics.areEqual(
                this.instruction, other.instruction) && Intrinsics.areEqual(this.inlines,
                other.inlines) && this.isResult == other.isResult && this.hasAuthoritativeStructure == other.hasAuthoritativeStructure;
    }

    /**
     * Folds instruction, inlines and isResult with multiplier 31, then adds
     * hasAuthoritativeStructure's Boolean hash last.
     */
    public int hashCode() {
        final int result = HashCombiner.combineBoolean(BuilderAppender.combineHash(this.instruction.hashCode() * 31, 31, this.inlines),
                31, this.isResult);
        return Boolean.hashCode(this.hasAuthoritativeStructure) + result;
    }

    public String toString() {
        final var isResult = this.isResult;
        final var hasAuthoritativeStructure = this.hasAuthoritativeStructure;
        return BuilderAppender.appendBoolPair(
                new StringBuilder().append("PendingDocxComplexField(instruction=").append(this.instruction).append(", inlines=").append(this.inlines)
                        .append(", isResult="), isResult, ", hasAuthoritativeStructure=", hasAuthoritativeStructure, ")"
        );
    }
}
