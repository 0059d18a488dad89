/*
 * An immutable record of one joined video: the name of its source, the output File, its size in
 * bytes and its CreateVideoTiming. Equality, hashing and the text form all cover these four
 * fields.
 */
package app.batch;

import java.io.File;

import lf.HashMix;

public final class JoinedVideoResult {
    public final String sourceName;
    public final File file;
    public final long sizeBytes;
    public final CreateVideoTiming timing;

    public JoinedVideoResult(String sourceName, File file, long sizeBytes, CreateVideoTiming timing) {
        this.sourceName = sourceName;
        this.file = file;
        this.sizeBytes = sizeBytes;
        this.timing = timing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinedVideoResult)) {
            return false;
        }
        JoinedVideoResult joinedVideoResult = (JoinedVideoResult) obj;
        // The size is compared by value with ==. The other three fields go through ae.l_2.c. Every
        // field must agree for two results to be equal.
        return ae.l_2.c(this.sourceName, joinedVideoResult.sourceName) && ae.l_2.c(this.file, joinedVideoResult.file) && this.sizeBytes == joinedVideoResult.sizeBytes && ae.l_2.c(this.timing, joinedVideoResult.timing);
    }

    @Override
    public final int hashCode() {
        // The hash is built in the order sourceName, then file, then sizeBytes (folded in through
        // HashMix.d with 31), with timing added last. It calls hashCode on sourceName, file and
        // timing directly, so those three fields are expected to be non-null.
        return this.timing.hashCode() + HashMix.d((this.file.hashCode() + (this.sourceName.hashCode() * 31)) * 31, 31, this.sizeBytes);
    }

    @Override
    public final String toString() {
        return "JoinedVideoResult(sourceName=" + this.sourceName + ", file=" + this.file + ", sizeBytes=" + this.sizeBytes + ", timing=" + this.timing + ")";
    }
}
