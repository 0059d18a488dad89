/*
 * Describes a model file by language, file name, size in bytes and a SHA-256 string. It is an
 * immutable value object whose equals, hashCode and toString all cover these four fields.
 */
package ocr;

import billing2.Helpers;

import geom.RuntimeChecks;

import shared.reader.HashCombiner;

import text2.HashUtils;

public final class OcrModel {
    public final String language;
    public final String file;
    public final long bytes;
    public final String sha256;

    /**
     * The size comes first in the parameter list, unlike the field order, so callers must pass
     * `(bytes, language, file, sha256)`.
     */
    public OcrModel(long bytes, String language, String file, String sha256) {
        this.language = language;
        this.file = file;
        this.bytes = bytes;
        this.sha256 = sha256;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("Model(language=", this.language, ", file=", this.file, ", bytes=");
        Helpers.appendLongPair(this.bytes, ", sha256=", this.sha256, builder);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OcrModel)) return false;
            final OcrModel other = (OcrModel) obj;
            // All four fields must match. The size is compared as a primitive and the strings
            // through `areEqual`.
            if (!RuntimeChecks.areEqual(this.language, other.language) || !RuntimeChecks.areEqual(this.file, other.file) || this.bytes != other.bytes || !RuntimeChecks.areEqual(this.sha256, other.sha256)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains the language, file and bytes with a multiplier of 31, then adds the
        // SHA-256 hash. Calling `hashCode` directly on language and sha256 means both must be
        // non-null.
        return HashCombiner.combineLong(
                HashUtils.combineString(this.language.hashCode() * 31, 31, this.file),
                31, this.bytes)
                + this.sha256.hashCode();
    }
}
