/*
 * Carries a message and a localized flag as one OpenResult value, with equality and hashing built
 * from both fields.
 */
package app.strings;

public final class Failed implements OpenResult {
    public final String message;
    public final boolean localized;

    public Failed(String message, boolean localized) {
        this.message = message;
        this.localized = localized;
    }

    public final boolean getLocalized() {
        return this.localized;
    }

    public String toString() {
        return "Failed(message=" + this.message + ", localized=" + this.localized + ")";
    }

    /**
     * message must be non-null, because hashCode and equals call its methods directly and would
     * throw otherwise.
     */
    public int hashCode() {
        return (this.message.hashCode() * 31) + Boolean.hashCode(this.localized);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) other;
        return this.message.equals(failed.message) && this.localized == failed.localized;
    }
}
