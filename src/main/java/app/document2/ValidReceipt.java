/*
 * ReceiptLookup result wrapping one ArchiveEntryProvenanceReceipt; equality uses le.k_2.c on the
 * receipt.
 */
package app.document2;

public final class ValidReceipt implements ReceiptLookup {
    public final ArchiveEntryProvenanceReceipt receipt;

    public ValidReceipt(ArchiveEntryProvenanceReceipt receipt) {
        this.receipt = receipt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidReceipt)) {
            return false;
        }
        ValidReceipt validReceipt = (ValidReceipt) other;
        if (!le.k_2.c(this.receipt, validReceipt.receipt)) {
            return false;
        }
        return true;
    }

    /**
     * receipt.hashCode is called directly, so hashing needs a non-null receipt.
     */
    public final int hashCode() {
        return this.receipt.hashCode();
    }

    /**
     * The text starts with Valid( and not the class name.
     */
    public final String toString() {
        return "Valid(receipt=" + this.receipt + ')';
    }
}
