/*
 * Holds one FileLocation, fixed at construction and exposed as location.
 */
package app.data;

public final class BookmarkHolder {
    public final FileLocation location;

    public BookmarkHolder(FileLocation value) {
        this.location = value;
    }
}
