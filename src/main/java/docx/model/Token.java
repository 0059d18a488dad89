/*
 * Ties a text string to the DOM node and run element it came from, plus an optional
 * protectedContainer element. All four fields are final and take part in equality and hashing.
 */
package docx.model;

import org.w3c.dom.Element;

public final class Token {
    public final Element node;
    public final Element run;
    public final String text;
    public final Element protectedContainer;

    /**
     * The parameter order (text first) differs from the field order. Because node, run and
     * protectedContainer are all Element, swapped arguments still compile, so check the order at
     * each call.
     */
    public Token(String text, Element node, Element run, Element protectedContainer) {
        this.node = node;
        this.run = run;
        this.text = text;
        this.protectedContainer = protectedContainer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Token)) {
            return false;
        }
        Token token = (Token) other;
        if (!le.k_2.c(this.node, token.node)) {
            return false;
        }
        if (!le.k_2.c(this.run, token.run)) {
            return false;
        }
        if (!le.k_2.c(this.text, token.text)) {
            return false;
        }
        return le.k_2.c(this.protectedContainer, token.protectedContainer);
    }

    @Override
    public final int hashCode() {
        // node, run and text must be non-null, or hashCode throws NullPointerException. A null
        // protectedContainer adds 0.
        return (((((this.node.hashCode() * 31) + this.run.hashCode()) * 31) + this.text.hashCode()) * 31) + (this.protectedContainer == null ? 0 : this.protectedContainer.hashCode());
    }

    @Override
    public final String toString() {
        return "Token(node=" + this.node + ", run=" + this.run + ", text=" + this.text + ", protectedContainer=" + this.protectedContainer + ")";
    }
}
