/*
 * Text source holding one string; it equals another TextValue2 with the same text, and toString
 * renders "Text(text=…)".
 */
package xlsx;

import java.util.Objects;

public final class TextValue2 implements TextSource {

    public final String text;

    public TextValue2(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        return !(o instanceof TextValue2) ? false : Objects.equals(this.text, ((TextValue2) o).text);
    }

    @Override
    public int hashCode() {
        // Needs non-null text and throws NullPointerException otherwise, even though equals
        // accepts two null texts.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Text(text=" + this.text + ")";
    }

}
