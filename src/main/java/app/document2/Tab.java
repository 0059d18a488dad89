/*
 * Value pair of an offset and a number of spaces. equals needs both to match, and hashCode is
 * offset * 31 + spaces, so Tab(4, 2) hashes to 126.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class Tab {
    public final int offset;
    public final int spaces;

    public Tab(int offset, int spaces) {
        this.offset = offset;
        this.spaces = spaces;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Tab)) {
            return false;
        } else {
            Tab that = (Tab) obj;
            if (this.offset != that.offset) {
                return false;
            } else {
                return this.spaces == that.spaces;
            }
        }
    }

    @Override
    public final int hashCode() {
        int offsetHash = Integer.hashCode(this.offset);
        return Integer.hashCode(this.spaces) + (offsetHash * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.concatIntFields(this.offset, this.spaces, "Tab(offset=", ", spaces=", ")");
    }
}
