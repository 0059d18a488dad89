/*
 * Pairs a pattern string with a SpanStyle and a set of options as one value; its text form is
 * labelled Rule.
 */
package app.document2;

import java.util.Set;

public final class PatternRule {
    public final String pattern;
    public final androidx.compose.ui.text.SpanStyle style;
    public final Set options;

    public PatternRule(String pattern, androidx.compose.ui.text.SpanStyle style, Set options) {
        le.k_2.g(pattern, "pattern");
        this.pattern = pattern;
        this.style = style;
        this.options = options;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatternRule)) {
            return false;
        }
        PatternRule other = (PatternRule) obj;
        if (!le.k_2.c(this.pattern, other.pattern)) {
            return false;
        }
        if (!le.k_2.c(this.style, other.style)) {
            return false;
        }
        return le.k_2.c(this.options, other.options);
    }

    /**
     * Folds pattern, then style, then options. style and options are dereferenced here, so hashing
     * needs them non-null, even though only pattern goes through le.k_2.g in the constructor.
     */
    public final int hashCode() {
        return this.options.hashCode() + ((this.style.hashCode() + (this.pattern.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Rule(pattern=" + this.pattern + ", style=" + this.style + ", options=" + this.options + ")";
    }
}
