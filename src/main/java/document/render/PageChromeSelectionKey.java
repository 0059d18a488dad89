/*
 * Value key made of a section index and two page flags, first page and even page. Two keys are
 * equal only when all three match, and the hash mixes all three.
 */
package document.render;

public final class PageChromeSelectionKey {
    public final int sectionIndex;
    public final boolean isFirstPage;
    public final boolean isEvenPage;

    public PageChromeSelectionKey(int sectionIndex, boolean isFirstPage, boolean isEvenPage) {
        super();
        this.sectionIndex = sectionIndex;
        this.isFirstPage = isFirstPage;
        this.isEvenPage = isEvenPage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageChromeSelectionKey)) {
            return false;
        }
        PageChromeSelectionKey pageChromeSelectionKey = (PageChromeSelectionKey) other;
        // Because every field is compared, the same section with a different first-page or
        // even-page flag is a distinct key.
        return this.sectionIndex == pageChromeSelectionKey.sectionIndex && this.isFirstPage == pageChromeSelectionKey.isFirstPage && this.isEvenPage == pageChromeSelectionKey.isEvenPage;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEvenPage) + k5.e_2.i(Integer.hashCode(this.sectionIndex) * 31, 31, this.isFirstPage);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PageChromeSelectionKey(sectionIndex=").append(this.sectionIndex)
                .append(", isFirstPage=").append(this.isFirstPage).append(", isEvenPage=");
        builder.append(this.isEvenPage);
        builder.append(")");
        return builder.toString();
    }
}
