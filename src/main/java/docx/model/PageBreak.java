/*
 * Represents a page break as a block element with no data; every PageBreak compares equal and
 * shares one fixed hash code, and INSTANCE is the shared object.
 */
package docx.model;

public final class PageBreak implements DocxBlockElement {
    public static final PageBreak INSTANCE = new PageBreak();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageBreak)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1705792119;
    }

    @Override
    public final String toString() {
        return "PageBreak";
    }
}
