/*
 * Value that wraps a single line number for Marker30, with equality and hashing based only on that
 * number and a text form of TextLine(line=n).
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class TextLine3 implements Marker30 {
    public final int lineNumber;

    public TextLine3(int i) {
        this.lineNumber = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLine3)) {
            return false;
        }
        return this.lineNumber == ((TextLine3) obj).lineNumber;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.lineNumber);
    }

    public final String toString() {
        return HashUtil.formatInt(this.lineNumber, "TextLine(line=", ")");
    }
}
