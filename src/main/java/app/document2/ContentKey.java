/*
 * A value key pairing a list of digest strings with an expected size in bytes. Two keys are equal
 * only when the size matches and le.k_2.c accepts both digest lists. The list is stored by
 * reference exactly as passed in.
 */
package app.document2;

import java.util.List;

public final class ContentKey {
    public final List<String> digests;
    public final long expectedSizeBytes;

    public ContentKey(long expectedSizeBytes, List<String> digests) {
        this.digests = digests;
        this.expectedSizeBytes = expectedSizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentKey)) {
            return false;
        }
        ContentKey contentKey = (ContentKey) obj;
        if (!le.k_2.c(this.digests, contentKey.digests)) {
            return false;
        }
        return this.expectedSizeBytes == contentKey.expectedSizeBytes;
    }

    @Override
    public final int hashCode() {
        // For example, with size 5 and an empty list (whose List hash is 1), the hash is 5 + 1 *
        // 31 = 36.
        return Long.hashCode(this.expectedSizeBytes) + (this.digests.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ContentKey(digests=" + this.digests + ", expectedSizeBytes=" + this.expectedSizeBytes + ")";
    }
}
