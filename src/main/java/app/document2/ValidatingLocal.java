/*
 * Session state for a staged local file under validation. It holds the session descriptor, the
 * staged file and a progress pair of bytes processed out of total bytes. The short constructor
 * starts a new validation, and the full one records later progress. Equality, hashing and the text
 * form cover all four fields, so states with different progress are never equal.
 */
package app.document2;

import shared.reader.HashCombiner;
import document.render.DocxXmlUtils;

/** Session state while a staged local file is being validated. */
public final class ValidatingLocal implements SessionState {
    public final ExactOpenSession descriptor;
    public final StagedFile staged;
    /**
     * Progress counter measured against totalBytes; the constructor enforces no range on either
     * value.
     */
    public final long bytesProcessed;
    public final long totalBytes;

    public ValidatingLocal(ExactOpenSession descriptor, StagedFile staged, long bytesProcessed, long totalBytes) {
        le.k_2.g(staged, "staged");
        this.descriptor = descriptor;
        this.staged = staged;
        this.bytesProcessed = bytesProcessed;
        this.totalBytes = totalBytes;
    }

    /**
     * Starts progress at zero with the total taken from the staged file's size, so a 4096-byte
     * file begins at 0 of 4096.
     */
    public ValidatingLocal(ExactOpenSession descriptor, StagedFile staged) {
        this(descriptor, staged, 0L, staged.size);
    }

    public final ExactOpenSession getDescriptor() {
        return this.descriptor;
    }

    public final StagedFile getStaged() {
        return this.staged;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidatingLocal)) {
            return false;
        }
        ValidatingLocal that = (ValidatingLocal) other;
        if (!le.k_2.c(this.descriptor, that.descriptor)) {
            return false;
        }
        if (!le.k_2.c(this.staged, that.staged)) {
            return false;
        }
        return this.bytesProcessed == that.bytesProcessed
                && this.totalBytes == that.totalBytes;
    }

    /**
     * Combines descriptor, staged, bytesProcessed and totalBytes in that order, matching the
     * fields equals compares.
     */
    @Override
    public final int hashCode() {
        int result = this.descriptor.hashCode();
        result = result * 31 + this.staged.hashCode();
        result = HashCombiner.combineLong(result * 31, 31, this.bytesProcessed);
        return Long.hashCode(this.totalBytes) + result;
    }

    /**
     * Writes the first three fields here and passes totalBytes, its label and the closing ")" to
     * the helper.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ValidatingLocal(descriptor=");
        sb.append(this.descriptor);
        sb.append(", staged=");
        sb.append(this.staged);
        sb.append(", bytesProcessed=");
        sb.append(this.bytesProcessed);
        return DocxXmlUtils.appendWrapped(this.totalBytes, ", totalBytes=", ")", sb);
    }
}
