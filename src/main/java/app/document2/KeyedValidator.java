/*
 * Bundles an enum key with a Regex and a one-argument function; it adds no equality, validation or
 * other behaviour of its own.
 */
package app.document2;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class KeyedValidator {

    public KeyedValidator(Enum key, Regex validator, Function1 action) {
        this.key = key;
        this.validator = validator;
        this.action = action;
    }

    public final Enum key;

    public final Regex validator;

    public final Function1 action;
}
