/*
 * Pairs a byte payload with an integer tag and level as a value object, with field-by-field
 * equality and a text form that prints the bytes.
 */
package app.rtf;

import java.util.Arrays;
import java.util.Objects;

public final class Record {
    public final int tag;
    public final int level;
    public final byte[] data;

    /**
     * Parameter order differs from field order: callers pass the bytes first, then tag, then
     * level.
     */
    public Record(byte[] data, int tag, int level) {
        this.tag = tag;
        this.level = level;
        // Keeps the caller's array itself, so later writes to that array show through data.
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Record)) {
            return false;
        }
        Record other = (Record) o;
        if (tag != other.tag) {
            return false;
        }
        if (level != other.level) {
            return false;
        }
        if (!Objects.equals(data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(tag) * 31;
        result = (result + Integer.hashCode(level)) * 31;
        // Hashes the array contents and mixes in tag and level with multiplier 31.
        return Arrays.hashCode(data) + result;
    }

    @Override
    public String toString() {
        return "Record(tag=" + tag + ", level=" + level + ", b=" + Arrays.toString(data) + ")";
    }
}
