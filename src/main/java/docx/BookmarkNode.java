/*
 * Subtype of DocxBlock exposing one shared instance, created once when the class initializes.
 */
package docx;

public final class BookmarkNode extends DocxBlock {

    public static final BookmarkNode INSTANCE;

    static {
        BookmarkNode bookmarkNode = new BookmarkNode();
        INSTANCE = bookmarkNode;
    }
}
