/*
 * Immutable result pairing a contacts list with a flag telling whether the list was truncated;
 * equality, hash and text use both fields.
 */
package app.document3;

import java.util.ArrayList;

public final class ContactResult {
    public final boolean truncated;
    public final ArrayList contacts;

    public ContactResult(ArrayList contacts, boolean truncated) {
        this.truncated = truncated;
        this.contacts = contacts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactResult)) return false;
        ContactResult casted = (ContactResult) other;
        // ArrayList equality compares elements in order, so the same contacts in another order are
        // unequal.
        if (!contacts.equals(casted.contacts)) return false;
        if (truncated != casted.truncated) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = contacts.hashCode();
        // Standard 31-multiplier combination, with the list hash first.
        result = 31 * result + Boolean.hashCode(truncated);
        return result;
    }

    @Override
    public String toString() {
        return "Result(contacts=" + contacts + ", truncated=" + truncated + ")";
    }
}
