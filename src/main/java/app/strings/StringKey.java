/*
 * Wraps a key name. equals and hashCode use only that name, so two keys built separately from the
 * same text are equal and hash alike.
 */
package app.strings;

import le.k_2;
import text2.HashUtils;

public class StringKey {
    public final String name;

    public StringKey(String name) {
        k_2.g(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof StringKey) && k_2.c(((StringKey) obj).name, this.name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("StrKey(", this.name, ")");
    }
}
