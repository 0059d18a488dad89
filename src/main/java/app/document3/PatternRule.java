package app.document3;

import java.util.regex.Pattern;
import app.functions.OneArgFunction;

/**
 * Holds a pattern with its kind and action; nothing is checked or copied.
 */
public final class PatternRule {
    public final Enum kind;
    public final Pattern pattern;
    public final OneArgFunction action;

    public PatternRule(Enum kind, Pattern pattern, OneArgFunction action) {
        this.kind = kind;
        this.pattern = pattern;
        this.action = action;
    }
}
