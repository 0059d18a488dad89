/*
 * Plain holder for a categorised range: a non-null kind, start and end ints, and two lists kept as
 * passed. With no equals override, instances compare by identity.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Category {
    public final CategoryKind kind;
    public final int start;
    public final int end;
    public final List values;
    public final List notes;

    public Category(CategoryKind kind, int start, int end, List values, List notes) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.values = values;
        this.notes = notes;
    }
}
