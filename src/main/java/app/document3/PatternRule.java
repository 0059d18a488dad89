/*
 * Holds a kind, a compiled regular expression and a one-argument action together, with no
 * behaviour of its own.
 */
package app.document3;

import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

public final class PatternRule {
    public final Enum kind;
    public final Pattern pattern;
    public final Function1 action;

    public PatternRule(Enum kind, Pattern pattern, Function1 action) {
        this.kind = kind;
        this.pattern = pattern;
        this.action = action;
    }
}
