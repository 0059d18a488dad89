/*
 * Value pair of a page number and a total that serves as CellData, with equals, hashCode and
 * toString built over both fields.
 */
package app.scan2;

import app.coroutine.jobs.HashUtil;

public final class ReadingPage implements CellData {
    public final int page;

    public final int total;

    public ReadingPage(int page, int total) {
        this.page = page;
        this.total = total;
    }

    /**
     * The page number.
     *
     * @return The page number.
     */
    public final int getPage() {
        return page;
    }

    public final int getTotal() {
        return total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingPage)) {
            return false;
        }
        ReadingPage o = (ReadingPage) other;
        if (page != o.page) {
            return false;
        }
        if (total != o.total) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(page);
        // Integer.hashCode returns the value itself, so page 2 of 10 hashes to 2 * 31 + 10 = 72.
        result = result * 31 + Integer.hashCode(total);
        return result;
    }

    @Override
    public final String toString() {
        return HashUtil.joinParts2(page, total, "ReadingPage(page=", ", total=", ")");
    }
}
