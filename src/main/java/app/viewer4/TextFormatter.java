/*
 * Turns the editor's text into a styled display copy: non-plain languages are syntax-highlighted
 * with the theme, other text is wrapped unstyled, and the outcome goes through TextTransforms.
 */
package app.viewer4;

import app.document3.CodeLanguage;
import codec.HighlightTheme;
import codec.SyntaxHighlighter;

/**
 * Fields are set once in the constructor and read on every filter call, so one instance serves one
 * language and theme pair.
 */
public final class TextFormatter implements androidx.compose.ui.text.input.VisualTransformation {
    public final CodeLanguage language;
    public final HighlightTheme theme;

    public TextFormatter(CodeLanguage language, HighlightTheme theme) {
        this.language = language;
        this.theme = theme;
    }

    @Override
    public final androidx.compose.ui.text.input.TransformedText filter(androidx.compose.ui.text.AnnotatedString text) {
        HighlightTheme theme = this.theme;
        ae.l_2.g(text, "text");
        String raw = text.getText();
        CodeLanguage language = this.language;
        CodeLanguage plain = CodeLanguage.Plain;
        androidx.compose.ui.text.AnnotatedString result;
        // Plain text and texts over 98304 characters stay unstyled; a failed highlight falls back to the raw text.
        if (language != plain && raw.length() <= 98304) {
            Object highlighted;
            try {
                // Only the raw string reaches highlight, so styles already on the incoming
                // AnnotatedString are dropped.
                highlighted = SyntaxHighlighter.highlight(raw, language, theme);
            } catch (Throwable e) {
                highlighted = w7.u_2.H(e);
            }
            // On success the highlight result is cast to AnnotatedString.
            result = (androidx.compose.ui.text.AnnotatedString) (kd.j_2.a(highlighted) != null ? g3.AnnotatedStrings.create(raw) : highlighted);
        } else {
            result = g3.AnnotatedStrings.create(raw);
        }
        // Plain text passes 8 to TextTransforms and every other language passes 4.
        return TextTransforms.transform(result, language == plain ? 8 : 4);
    }
}
