/*
 * Holds the four facts about one bundled OCR model as an immutable value. equals compares all four
 * fields, and hashCode mixes the same four, so equal models get equal hashes.
 */
package app.ocr;

import database.ValueHelpers;

import app.util.Intrinsics;

import app.hashing.HashMix;

import app.strings.StringConcat;

/**
 * A bundled OCR model: its language, the asset file it ships in, its size in bytes
 * and the SHA-256 of its bytes.
 */
public final class ModelInfo {
    public final String language;
    public final String fileName;
    public final long sizeBytes;
    public final String sha256;

    /**
     * The size comes first in the parameter list but is stored after the strings, so callers must
     * pass arguments in this order, not in field order.
     */
    public ModelInfo(long sizeBytes, String language, String fileName, String sha256) {
        this.language = language;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelInfo)) {
            return false;
        }
        ModelInfo other = (ModelInfo) obj;
        if (!Intrinsics.areEqual(this.language, other.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
            return false;
        }
        // The size is a primitive, so it is compared directly rather than through the null-aware
        // helper used for the strings.
        if (this.sizeBytes != other.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, other.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combine = StringConcat.combine(this.language.hashCode() * 31, this.fileName, 31);
        return this.sha256.hashCode() + HashMix.mixLong(combine, 31, this.sizeBytes);
    }

    @Override
    public final String toString() {
        // Builds text of the form Model(language=..., file=..., bytes=..., sha256=...), and the
        // closing parenthesis is appended last.
        StringBuilder concat = StringConcat.concat("Model(language=", this.language, ", file=", this.fileName, ", bytes=");
        ValueHelpers.appendLongParts(this.sizeBytes, ", sha256=", this.sha256, concat);
        concat.append(")");
        return concat.toString();
    }
}
