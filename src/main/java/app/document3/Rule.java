/*
 * Ties a pattern string to a SpanStyle and a set of options, as a value compared and hashed over
 * all three.
 */
package app.document3;

import java.util.Set;

public final class Rule {
    public final String pattern;
    public final androidx.compose.ui.text.SpanStyle style;
    public final Set options;

    /**
     * Only pattern passes through the check, but hashCode calls style.hashCode() and
     * options.hashCode(), so both must be non-null for a Rule to be hashed.
     */
    public Rule(String pattern, androidx.compose.ui.text.SpanStyle style, Set options) {
        ae.l_2.g(pattern, "pattern");
        this.pattern = pattern;
        this.style = style;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rule)) {
            return false;
        }
        Rule rule = (Rule) obj;
        if (!ae.l_2.c(this.pattern, rule.pattern) || !ae.l_2.c(this.style, rule.style) || !ae.l_2.c(this.options, rule.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.options.hashCode() + ((this.style.hashCode() + (this.pattern.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Rule(pattern=" + this.pattern + ", style=" + this.style + ", options=" + this.options + ")";
    }
}
