/*
 * Describes one row of a batch result: the input, format, display name and status are required,
 * and the uri, hash, byte count and error are optional. The five-argument constructor is for rows
 * with no output yet, and the full constructor checks the four required fields. copy builds a new
 * row from an old one, choosing each field from either the old row or an argument according to a
 * bit mask. equals and hashCode go through the fields in the same order and treat a null uri, hash
 * or issue as its own value.
 */
package app.batch;

public final class BatchResultRow {
    public final String input;
    public final FormatType format;
    public final String name;
    public final BatchItemState status;
    public final String uri;
    public final String hash;
    public final long bytes;
    public final BatchError issue;

    /**
     * Leaves uri and hash as null and bytes as 0, so a pending or failed row needs only its
     * identity, status and optional issue.
     */
    public BatchResultRow(String input, FormatType format, String name, BatchItemState status, BatchError issue) {
        this(input, format, name, status, null, null, 0L, issue);
    }

    public BatchResultRow(String input, FormatType format, String name, BatchItemState status, String uri, String hash, long bytes, BatchError issue) {
        ae.l_2.g(input, "input");
        ae.l_2.g(format, "format");
        ae.l_2.g(name, "name");
        ae.l_2.g(status, "status");
        this.input = input;
        this.format = format;
        this.name = name;
        this.status = status;
        this.uri = uri;
        this.hash = hash;
        this.bytes = bytes;
        this.issue = issue;
    }

    /**
     * In the mask, a set bit keeps the old field and a clear bit takes the argument: 1 input, 4
     * name, 8 status, 16 uri, 32 hash, 64 bytes, 128 issue. format always comes from the old row,
     * so bit 2 has no effect. For example, i = 247 (255 minus 8) keeps every field except status,
     * which is taken from batchItemState.
     */
    public static BatchResultRow copy(BatchResultRow batchResultRow, String str, String str2, BatchItemState batchItemState, String str3, String str4, long j, BatchError batchError, int i) {
        String str5 = (i & 1) != 0 ? batchResultRow.input : str;
        FormatType formatType = batchResultRow.format;
        String str6 = (i & 4) != 0 ? batchResultRow.name : str2;
        BatchItemState itemState = (i & 8) != 0 ? batchResultRow.status : batchItemState;
        String str7 = (i & 16) != 0 ? batchResultRow.uri : str3;
        String str8 = (i & 32) != 0 ? batchResultRow.hash : str4;
        long j2 = (i & 64) != 0 ? batchResultRow.bytes : j;
        BatchError error = (i & 128) != 0 ? batchResultRow.issue : batchError;
        batchResultRow.getClass();
        ae.l_2.g(str5, "input");
        ae.l_2.g(formatType, "format");
        ae.l_2.g(str6, "name");
        ae.l_2.g(itemState, "status");
        return new BatchResultRow(str5, formatType, str6, itemState, str7, str8, j2, error);
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchResultRow)) {
            return false;
        }
        BatchResultRow batchResultRow = (BatchResultRow) other;
        if (!ae.l_2.c(this.input, batchResultRow.input)) {
            return false;
        }
        if (this.format != batchResultRow.format) {
            return false;
        }
        if (!ae.l_2.c(this.name, batchResultRow.name)) {
            return false;
        }
        if (this.status != batchResultRow.status) {
            return false;
        }
        if (!ae.l_2.c(this.uri, batchResultRow.uri)) {
            return false;
        }
        if (!ae.l_2.c(this.hash, batchResultRow.hash)) {
            return false;
        }
        if (this.bytes != batchResultRow.bytes) {
            return false;
        }
        return this.issue == batchResultRow.issue;
    }

    public final int hashCode() {
        // Hashes input, format, name and status first. It then mixes in uri and hash, with 0 for
        // null, followed by bytes through lf.b_2.d, and finally the issue, with 0 for null.
        int iHashCode = (this.status.hashCode() + q.w_2.c((this.format.hashCode() + (this.input.hashCode() * 31)) * 31, this.name, 31)) * 31;
        String str = this.uri;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.hash;
        int iMixLong = lf.b_2.d((iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.bytes);
        BatchError batchError = this.issue;
        return iMixLong + (batchError != null ? batchError.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder value = new StringBuilder("BatchResultRow(input=");
        value.append(this.input);
        value.append(", format=");
        value.append(this.format);
        value.append(", name=");
        value.append(this.name);
        value.append(", status=");
        value.append(this.status);
        value.append(", uri=");
        q.w_2.s(value, this.uri, ", hash=", this.hash, ", bytes=");
        value.append(this.bytes);
        value.append(", issue=");
        value.append(this.issue);
        value.append(")");
        return value.toString();
    }
}
