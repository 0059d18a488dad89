/*
 * Key of a Resources.Theme and an int id, equal when le.k_2.c accepts the themes and the ids
 * match. hashCode is the theme's hash times 31 plus id, so hash 2 with id 7 gives 69.
 */
package app.vector;

import android.content.res.Resources;

import le.k_2;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int id;

    public ThemeKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ThemeKey themeKey2 = obj instanceof ThemeKey ? (ThemeKey) obj : null;
        return !(themeKey2 == null || !k_2.c(this.theme, themeKey2.theme) || this.id != themeKey2.id);
    }

    public final int hashCode() {
        return Integer.hashCode(this.id) + (this.theme.hashCode() * 31);
    }

    public final String toString() {
        return "Key(theme=" + this.theme + "" + this.id + ')';
    }
}
