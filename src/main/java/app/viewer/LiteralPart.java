/*
 * An immutable marker that holds a literal piece of text. It has value equality: two instances are
 * equal exactly when their texts are equal. The hash is the text's hash, so equal parts hash
 * alike.
 */
package app.viewer;

import text2.HashUtils;

public final class LiteralPart
implements EditorMarker2 {
    public final String text;

    public LiteralPart(String text) {
        le.k_2.g((Object)text, (String)"text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LiteralPart)) {
            return false;
        }
        object = (LiteralPart)object;
        if (!le.k_2.c((Object)this.text, (Object)((LiteralPart)object).text)) {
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
        // Renders as Literal(text=...) with the raw text, without quoting.
        return HashUtils.concat("Literal(text=", this.text, ")");
    }
}
