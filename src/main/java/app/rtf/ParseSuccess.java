/*
 * CompoundOpenResult variant wrapping a CompoundFileReader, alongside SizeLimitExceeded; equality,
 * hash and text form all rest on that single reader.
 */
package app.rtf;

import le.k_2;

public final class ParseSuccess implements CompoundOpenResult {
    public final CompoundFileReader reader;

    public ParseSuccess(CompoundFileReader reader) {
        this.reader = reader;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            ParseSuccess parseSuccess = other instanceof ParseSuccess ? (ParseSuccess) other : null;
            if (parseSuccess == null || !k_2.c(this.reader, parseSuccess.reader)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // reader must be non-null for hashing, as hashCode is called on it directly.
        return this.reader.hashCode();
    }

    public final String toString() {
        return "Success(reader=" + this.reader + ")";
    }
}
