/*
 * Wraps one string as a Marker. equality, hashing and toString depend only on that text, so two
 * instances with equal text are interchangeable as set members or map keys.
 */
package app.document2;

public final class PlainText implements Marker {
    public final String text;

    public PlainText(String text) {
        le.k_2.g(text, "text");
        this.text = text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlainText)) {
            return false;
        } else if (!le.k_2.c(this.text, ((PlainText) other).text)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        return "Text(text=" + this.text + ")";
    }
}
