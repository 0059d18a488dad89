/*
 * Pairs a rejection reason with the rejected bytes, each stored as passed.
 */
package app.document2;

public final class RejectedData {
    public final byte[] data;
    public final String reason;

    public RejectedData(String str, byte[] bArr) {
        le.k_2.g(str, "reason");
        this.reason = str;
        this.data = bArr;
    }
}
