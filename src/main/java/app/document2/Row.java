/*
 * Pairs a string key with a HashMap of tags and compares and hashes by both. The map is stored as
 * given, so changes to it alter equality and hash.
 */
package app.document2;

import java.util.HashMap;

public final class Row {
    public final String key;
    public final HashMap tags;
    public Row(String key, HashMap tags) {
        this.key = key;
        this.tags = tags;
    }
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Row)) return false;
        Row that = (Row) obj;
        if (!this.key.equals(that.key)) return false;
        if (!this.tags.equals(that.tags)) return false;
        return true;
    }
    public int hashCode() {
        return this.tags.hashCode() + this.key.hashCode() * 31;
    }
    public String toString() {
        return "Row(key=" + this.key + ", tags=" + this.tags + ")";
    }
}
