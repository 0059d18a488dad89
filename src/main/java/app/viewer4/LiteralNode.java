/*
 * Holds one text string as a ViewerMarker, with equality and hash based only on that text. For
 * example, two instances built from "a" are equal and print as Literal(text=a).
 */
package app.viewer4;

import q.StringConcat;

public final class LiteralNode implements ViewerMarker {
    public final String text;

    public LiteralNode(String text) {
        ae.l_2.g(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiteralNode)) {
            return false;
        }
        LiteralNode literalNode = (LiteralNode) obj;
        if (!ae.l_2.c(this.text, literalNode.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Literal(text=", this.text, ")");
    }
}
