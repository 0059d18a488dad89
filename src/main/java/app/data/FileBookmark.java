/*
 * Immutable bookmark entry made of a creation time, a kind, a value and a display label;
 * replaceBookmark stamps new entries with System.currentTimeMillis. equals and hashCode use all
 * four fields, whereas the FileIdentityKt helpers match entries on kind and value (plus createdAt
 * when removing) and ignore the label.
 */
package app.data;

import text2.HashUtils;

public final class FileBookmark {
    public final long createdAt;
    public final String kind, value, label;

    public FileBookmark(long createdAt, String kind, String value, String label) {
        // kind is not passed to le.k_2.g, unlike value and label.
        le.k_2.g(value, "value");
        le.k_2.g(label, "label");
        this.createdAt = createdAt;
        this.kind = kind;
        this.value = value;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FileBookmark)) return false;
        FileBookmark fileBookmark = (FileBookmark) obj;
        if (this.createdAt != fileBookmark.createdAt) return false;
        if (!le.k_2.c(this.kind, fileBookmark.kind)) return false;
        if (!le.k_2.c(this.value, fileBookmark.value)) return false;
        if (!le.k_2.c(this.label, fileBookmark.label)) return false;
        return true;
    }

    public final int hashCode() {
        // createdAt's hash times 31 is folded with kind and then with value through
        // HashUtils.mixHash, and the label's hash is added last.
        int mixed = HashUtils.mixHash(HashUtils.mixHash(Long.hashCode(this.createdAt) * 31, 31, this.kind), 31, this.value);
        return this.label.hashCode() + mixed;
    }

    public final String toString() {
        long createdAt = this.createdAt;
        String kind = this.kind;
        String value = this.value;
        String label = this.label;
        StringBuilder builder = HashUtils.startBuilderWithLongBuilder(createdAt, "FileBookmark(createdAt=", ", kind=").append(kind);
        HashUtils.appendFields4(builder, ", value=", value, ", label=", label);
        builder.append(")");
        return builder.toString();
    }
}
