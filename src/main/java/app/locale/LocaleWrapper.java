/*
 * Wraps a Locale and uses its language tag for equality, hash and text, so separate Locale objects
 * with the same tag are treated as one value.
 */
package app.locale;

import java.util.Locale;

import geom.Intrinsics;

public final class LocaleWrapper {
    public final Locale locale;

    public LocaleWrapper(Locale locale) {
        this.locale = locale;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Null and other types are rejected before the identity shortcut.
        if (obj == null || !(obj instanceof LocaleWrapper)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Example: two separately built en-US locales both give "en-US" and so are equal.
        return Intrinsics.areEqual(this.locale.toLanguageTag(), ((LocaleWrapper) obj).locale.toLanguageTag());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
