/*
 * Immutable value holding one count, with equality and hashing based only on that count; its
 * string form reads UnsafeEntries(count=...), not the class name.
 */
package app.document2;

public final class CachedResult implements Marker21 {
    public final int count;

    public CachedResult(int n) { count = n; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedResult)) return false;
        CachedResult unsafe = (CachedResult) other;
        return count == unsafe.count;
    }

    @Override
    public final int hashCode() { return Integer.hashCode(count); }

    @Override
    public final String toString() { return "UnsafeEntries(count=" + count + ")"; }
}
