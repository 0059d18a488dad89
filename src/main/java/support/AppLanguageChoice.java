/*
 * Pairs a language tag with the string key of its display name, as a value type whose equality,
 * hash and text form cover both fields.
 */
package support;

import app.strings.StringKey;

public final class AppLanguageChoice {
    public final String tag;
    public final StringKey name;

    public AppLanguageChoice(String tag, StringKey name) {
        le.k_2.g(name, "name");
        this.tag = tag;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppLanguageChoice)) {
            return false;
        }
        AppLanguageChoice choice = (AppLanguageChoice) other;
        // Both fields must match, and the name is compared as a whole object rather than by its
        // key.
        if (!le.k_2.c(this.tag, choice.tag)) {
            return false;
        }
        if (!le.k_2.c(this.name, choice.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash multiplies the tag's hash by 31 and adds the hash of the name's key; for tag
        // "de" the first part is (100*31+101)*31 = 99231.
        int hashCode = this.tag.hashCode() * 31;
        return this.name.key.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AppLanguageChoice(tag=");
        stringBuilder.append(this.tag);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
