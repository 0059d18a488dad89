/*
 * A value pairing a page number with a total, compared and hashed on both fields. The hash is the
 * page hash times 31 plus the total hash; for example, page 2 with total 10 gives 62 plus 10, or
 * 72. toString labels the value ReadingPage rather than ReadingPosition.
 */
package app.batch;

import app.ripple.StringUtils;

public final class ReadingPosition implements FbxException {
    public final int page;
    public final int total;

    public ReadingPosition(int page, int total) {
        this.page = page;
        this.total = total;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingPosition)) {
            return false;
        }
        ReadingPosition readingPosition = (ReadingPosition) other;
        if (this.page != readingPosition.page) {
            return false;
        }
        if (this.total != readingPosition.total) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.total) + (Integer.hashCode(this.page) * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.formatPair(this.page, this.total, "ReadingPage(page=", ", total=", ")");
    }
}
