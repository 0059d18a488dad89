/*
 * Holds a timestamp string together with a flag telling whether a zone was left unspecified.
 * equals and hashCode both cover the two fields, so the same text with different flags gives
 * distinct keys. toString labels the value "Iso" rather than the class name.
 */
package app.document2;

public final class IsoTimestamp {
    public final String value;
    public final boolean zoneUnspecified;

    public IsoTimestamp(String value, boolean zoneUnspecified) {
        le.k_2.g(value, "value");
        this.value = value;
        this.zoneUnspecified = zoneUnspecified;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IsoTimestamp)) {
            return false;
        } else {
            IsoTimestamp timestamp = (IsoTimestamp) other;
            if (!le.k_2.c(this.value, timestamp.value)) {
                return false;
            } else {
                return this.zoneUnspecified == timestamp.zoneUnspecified;
            }
        }
    }

    public int hashCode() {
        // Uses 31 times the text hash plus the flag's hash, so equal objects always share a hash
        // as equals requires.
        return Boolean.hashCode(this.zoneUnspecified) + this.value.hashCode() * 31;
    }

    public String toString() {
        String value = this.value;
        boolean zoneUnspecified = this.zoneUnspecified;
        StringBuilder builder = new StringBuilder("Iso(value=");
        builder.append(value);
        builder.append(", zoneUnspecified=");
        builder.append(zoneUnspecified);
        builder.append(")");
        return builder.toString();
    }
}
