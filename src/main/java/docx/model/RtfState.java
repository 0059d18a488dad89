/*
 * Mutable record of the current run format, a skip flag, a destination string, a unicodeCharCount
 * value and an optional link. The fields are public and non-final, so callers update them in
 * place. equals and hashCode read the current values, so a state's hash changes when a field
 * changes, and it must not be modified while stored as a key in a hash collection.
 */
package docx.model;

import ooxml.RunFormat;

public final class RtfState {
    public RunFormat format;
    public boolean skip;
    public String destination;
    public int unicodeCharCount;
    public String link;

    public RtfState(RunFormat format, boolean skip, String destination, int unicodeCharCount, String link) {
        this.format = format;
        this.skip = skip;
        this.destination = destination;
        this.unicodeCharCount = unicodeCharCount;
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RtfState)) {
            return false;
        }
        RtfState rtfState = (RtfState) other;
        if (!le.k_2.c(this.format, rtfState.format)) {
            return false;
        }
        if (this.skip != rtfState.skip) {
            return false;
        }
        if (!le.k_2.c(this.destination, rtfState.destination)) {
            return false;
        }
        if (this.unicodeCharCount != rtfState.unicodeCharCount) {
            return false;
        }
        return le.k_2.c(this.link, rtfState.link);
    }

    @Override
    public final int hashCode() {
        // format and destination must be non-null or hashCode throws. link may be null and then
        // adds 0.
        int result = ((this.format.hashCode() * 31) + Boolean.hashCode(this.skip)) * 31;
        result = (result + this.destination.hashCode()) * 31;
        result = (result + Integer.hashCode(this.unicodeCharCount)) * 31;
        return result + (this.link == null ? 0 : this.link.hashCode());
    }

    @Override
    public final String toString() {
        RunFormat format = this.format;
        boolean skip = this.skip;
        String destination = this.destination;
        int unicodeCharCount = this.unicodeCharCount;
        String link = this.link;
        StringBuilder sb = new StringBuilder();
        // The printed label is "State", and unicodeCharCount is shown as "uc".
        sb.append("State(format=").append(format).append(", skip=").append(skip).append(", destination=").append(destination).append(", uc=").append(unicodeCharCount).append(", link=").append(link).append(')');
        return sb.toString();
    }
}
