/*
 * Immutable key that selects which header or footer variant applies: a section index, plus whether
 * the page is the first one and whether it is even.
 */
package app.docx;

/* Key that selects header/footer chrome for a section and a page position. */
public final class PageChromeSelectionKey {
    public final int sectionIndex;
    public final boolean isFirstPage;
    public final boolean isEvenPage;

    public PageChromeSelectionKey(int sectionIndex, boolean isFirstPage, boolean isEvenPage) {
        this.sectionIndex = sectionIndex;
        this.isFirstPage = isFirstPage;
        this.isEvenPage = isEvenPage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageChromeSelectionKey)) return false;
        PageChromeSelectionKey other = (PageChromeSelectionKey) o;
        // All three fields must match, so a first page and a later even page in the same section
        // are different keys.
        if (this.sectionIndex != other.sectionIndex) return false;
        if (this.isFirstPage != other.isFirstPage) return false;
        return this.isEvenPage == other.isEvenPage;
    }

    @Override
    public int hashCode() {
        // Example: section 2, first page, odd page gives ((2*31)+1231)*31+1237 = 41320, using the
        // Boolean.hashCode values 1231 for true and 1237 for false.
        return (((Integer.hashCode(this.sectionIndex) * 31) + Boolean.hashCode(this.isFirstPage)) * 31) + Boolean.hashCode(this.isEvenPage);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PageChromeSelectionKey(sectionIndex=");
        sb.append(this.sectionIndex);
        sb.append(", isFirstPage=");
        sb.append(this.isFirstPage);
        sb.append(", isEvenPage=");
        sb.append(this.isEvenPage);
        String it = ")";
        sb.append(it);
        return sb.toString();
    }
}
