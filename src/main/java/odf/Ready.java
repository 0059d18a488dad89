/*
 * A ParseResult that holds the list of parsed paragraphs. Two results are equal when their lists
 * hold equal elements in the same order.
 */
package odf;

import java.util.ArrayList;

public final class Ready implements ParseResult {

    /**
     * The list is stored as passed in, so changes made through another reference to it show up
     * here and change the hash.
     */
    public final ArrayList paragraphs;

    public Ready(ArrayList paragraphs) {
        this.paragraphs = paragraphs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Ready) && this.paragraphs.equals(((Ready) other).paragraphs);
    }

    @Override
    public final int hashCode() {
        return this.paragraphs.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(paragraphs=" + this.paragraphs + ")";
    }
}
