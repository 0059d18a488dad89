/*
 * Keeps a run's text, properties and span style, and derives displayText, which is upper-cased
 * when allCaps is TRUE.
 */
package document.render;

import docx.model.RunProperties;
import java.util.Locale;

public final class UpperCaseText {

    public final String displayText;

    public final RunProperties properties;

    public final androidx.compose.ui.text.SpanStyle style;

    public final String text;

    public UpperCaseText(String text, RunProperties properties, androidx.compose.ui.text.SpanStyle style) {
        this.text = text;
        this.properties = properties;
        this.style = style;
        // allCaps null or false leaves displayText equal to text.
        if (le.k_2.c(properties.allCaps, Boolean.TRUE)) {
            // Locale.ROOT keeps the result the same under every device locale. A word containing ß
            // upper-cases to SS and grows by one character, so it is shown unchanged.
            String uppercase = text.toUpperCase(Locale.ROOT);
            le.k_2.f(uppercase, "toUpperCase(...)");
            // Only use the upper-case form when it keeps the original length
            if (uppercase.length() == text.length()) {
                text = uppercase;
            }
        }
        this.displayText = text;
    }
}
