/*
 * Immutable value holding an id, a display name and a directory flag; equality, hashing and the
 * text form all use the three fields, so two entries with the same values are interchangeable as
 * set members or map keys.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;
import text2.HashUtils;

public final class ChildEntry {
    public final String id;
    public final String name;
    public final boolean directory;

    public ChildEntry(String id, String name, boolean directory) {
        this.id = id;
        this.name = name;
        this.directory = directory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildEntry)) {
            return false;
        }
        ChildEntry childEntry = (ChildEntry) other;
        return Intrinsics.areEqual(this.id, childEntry.id) && Intrinsics.areEqual(this.name, childEntry.name) && this.directory == childEntry.directory;
    }

    @Override
    public final int hashCode() {
        // Calling hashCode on id means a null id fails here with a NullPointerException; the
        // directory flag is added last through Boolean.hashCode, which contributes 1231 for true
        // and 1237 for false.
        int result = HashUtils.combineHash(this.id.hashCode() * 31, 31, this.name);
        return Boolean.hashCode(this.directory) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Child(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", directory=");
        return ConcurrentHelpers.appendBooleanSuffix(")", builder, this.directory);
    }
}
