/*
 * Subtype of BlankValue exposing one shared instance, created once when the class initializes.
 */
package docx;

public final class BookmarkNode extends BlankValue {

    public static final BookmarkNode INSTANCE;

    static {
        BookmarkNode bookmarkNode = new BookmarkNode();
        INSTANCE = bookmarkNode;
    }
}
