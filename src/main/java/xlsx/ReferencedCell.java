/*
 * Pairs a required reference string with an optional CellRange, which may be null.
 */
package xlsx;

public final class ReferencedCell {
    @org.jetbrains.annotations.NotNull
    public final String ref;
    @org.jetbrains.annotations.Nullable
    public final CellRange data;

    public ReferencedCell(@org.jetbrains.annotations.NotNull final String ref, @org.jetbrains.annotations.Nullable final CellRange data) {
        this.ref = ref;
        this.data = data;
    }
}
