/*
 * Wraps Android Resources for string and plural lookups that take optional format arguments,
 * copying the variadic array before passing it on.
 */
package app.document3;

import android.content.res.Resources;

import app.util.l_2;

import java.util.Arrays;

public final class ResourceText {
    public final Resources resources;

    public ResourceText(Resources resources) {
        l_2.g(resources, "resources");
        this.resources = resources;
    }

    public final String getString3(int resId, Object... formatArgs) {
        String string;
        // With no arguments, the raw resource text is returned without formatting, so a literal %
        // in it is left as is.
        if (formatArgs.length == 0) {
            string = this.resources.getString(resId);
        } else {
            string = this.resources.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        }
        l_2.f(string, "getString(...)");
        return string;
    }

    public final String getQuantityString2(int resId, int quantity, Object... formatArgs) {
        Object[] copyOf = Arrays.copyOf(formatArgs, formatArgs.length);
        // The plural form is chosen from quantity, and the copied arguments always go through the
        // formatting overload, even when the array is empty.
        String quantityString = this.resources.getQuantityString(resId, quantity, copyOf);
        l_2.f(quantityString, "getQuantityString(...)");
        return quantityString;
    }
}
