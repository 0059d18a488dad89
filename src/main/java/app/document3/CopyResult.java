/*
 * Immutable value with four copy counters: frames, bytes, copied duration in milliseconds and
 * actual start in milliseconds. It gets field-by-field equality and a readable string form.
 */
package app.document3;

public final class CopyResult {
    public final int framesCopied;
    public final long bytesCopied;
    public final long copiedDurationMs;
    public final long actualStartMs;

    public CopyResult(int framesCopied, long bytesCopied, long copiedDurationMs, long actualStartMs) {
        this.framesCopied = framesCopied;
        this.bytesCopied = bytesCopied;
        this.copiedDurationMs = copiedDurationMs;
        this.actualStartMs = actualStartMs;
    }

    /**
     * Starts from the hash of framesCopied and folds in bytesCopied and copiedDurationMs through
     * the helper with multiplier 31. It then adds the hash of actualStartMs, so it reads the same
     * four fields that equals compares.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.framesCopied);
        result = lf.b_2.d(result * 31, 31, this.bytesCopied);
        result = lf.b_2.d(result, 31, this.copiedDurationMs);
        return Long.hashCode(this.actualStartMs) + result;
    }

    /**
     * The output is labelled Result, not with the class name, so search logs for that label.
     */
    public String toString() {
        return "Result(framesCopied=" + this.framesCopied +
               ", bytesCopied=" + this.bytesCopied +
               ", copiedDurationMs=" + this.copiedDurationMs +
               ", actualStartMs=" + this.actualStartMs + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CopyResult)) return false;
            CopyResult other = (CopyResult) obj;
            return this.framesCopied == other.framesCopied &&
                   this.bytesCopied == other.bytesCopied &&
                   this.copiedDurationMs == other.copiedDurationMs &&
                   this.actualStartMs == other.actualStartMs;
        }
        return true;
    }
}
