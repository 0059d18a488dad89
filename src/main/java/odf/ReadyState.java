/*
 * Wraps a paragraph list as a ParseResult value; equality, hash and text form all come from that
 * list, which is stored as given.
 */
package odf;

import java.util.ArrayList;

public final class ReadyState implements ParseResult {
    public final ArrayList paragraphs;

    public ReadyState(ArrayList arrayList) {
        this.paragraphs = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ReadyState with an equal list matches; a null argument fails the instanceof
        // test and gives false.
        if (this != obj) {
            return (obj instanceof ReadyState) && this.paragraphs.equals(((ReadyState) obj).paragraphs);
        }
        return true;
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
