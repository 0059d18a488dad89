/*
 * Pairs a start and an end offset for one slice of a proofing line. Equality and hashing use both
 * ints, so slices with the same bounds are equal, and nothing here requires start to be at most
 * end.
 */
package document.render;

import app.coroutine.jobs.HashUtil;

/**
 * Start and end offsets of a proofing line slice.
 */
public final class ProofingLineSlice {
    public final int start;
    public final int end;

    public ProofingLineSlice(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProofingLineSlice)) {
            return false;
        }
        final ProofingLineSlice docxProofingLineSlice = (ProofingLineSlice)o;
        return this.start == docxProofingLineSlice.start && this.end == docxProofingLineSlice.end;
    }

    @Override
    public final int hashCode() {
        // For example, start 2 and end 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end);
    }

    @Override
    public final String toString() {
        // The text form uses the DocxProofingLineSlice label, not the class name.
        return HashUtil.formatPair(this.start, this.end, "DocxProofingLineSlice(start=", ", end=", ")");
    }
}
