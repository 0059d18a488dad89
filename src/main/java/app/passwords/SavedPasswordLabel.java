package app.passwords;

import builders.BuilderAppender;

import geom.Checks;

import shared.reader.HashCombiner;

import java.util.List;

import text2.HashUtils;

/**
 * Immutable value for a saved password's metadata: label id, label, last-used time, keywords and
 * files. It has no password field, and equals, hashCode and toString are value-based.
 */
public final class SavedPasswordLabel {
    public final String label;
    public final String labelId;
    public final long lastUsed;
    public final List files;
    public final List keywords;

    public SavedPasswordLabel(String labelId, String label, long lastUsed, List keywords, List files) {
        // Only files goes through Checks.checkParam; labelId, label and keywords are stored as
        // given.
        Checks.checkParam(files, "files");
        this.labelId = labelId;
        this.label = label;
        this.lastUsed = lastUsed;
        this.keywords = keywords;
        this.files = files;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedPasswordLabel)) {
            return false;
        }
        SavedPasswordLabel savedPasswordLabel = (SavedPasswordLabel) obj;
        // Two labels are equal only when all five fields match; lastUsed is compared with == and
        // the rest through Checks.equal.
        return Checks.equal(this.labelId, savedPasswordLabel.labelId) && Checks.equal(this.label, savedPasswordLabel.label) && this.lastUsed == savedPasswordLabel.lastUsed && Checks.equal(this.keywords, savedPasswordLabel.keywords) && Checks.equal(this.files, savedPasswordLabel.files);
    }

    public final int hashCode() {
        // labelId.hashCode() is called directly, so hashCode needs a non-null labelId even though
        // the constructor does not check it.
        int hash = HashUtils.hashString(this.labelId.hashCode() * 31, 31, this.label);
        long used = this.lastUsed;
        // lastUsed and keywords continue the 31-multiplier chain, while the files hash is added at
        // the end outside it.
        return this.files.hashCode() + BuilderAppender.hashObject(HashCombiner.hashLong(hash, 31, used), 31, this.keywords);
    }

    public final String toString() {
        StringBuilder sb = HashUtils.builderOf("SavedPasswordLabel(id=", this.labelId, ", label=", this.label, ", lastUsed=");
        sb.append(this.lastUsed);
        sb.append(", keywords=");
        sb.append(this.keywords);
        sb.append(", files=");
        sb.append(this.files);
        sb.append(")");
        return sb.toString();
    }
}
