/*
 * Formats localized strings from Resources in one of two ways chosen by kind. Kind 0 takes a
 * string resource id and a value and formats that resource with the value. Any other kind takes a
 * label and a number and fills the media_track_numbered string with them.
 */
package app.viewer;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

public final class ResourceStringFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Resources resources;

    public ResourceStringFunction(Resources resources, int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int resId = ((Integer) obj).intValue();
                String value = (String) obj2;
                le.k_2.g(value, "value");
                String formatted = this.resources.getString(resId, value);
                le.k_2.f(formatted, "getString(...)");
                return formatted;
            default:
                String label = (String) obj;
                // In this branch the argument order is reversed: the label comes first and the
                // Integer number second.
                int number = ((Integer) obj2).intValue();
                le.k_2.g(label, "label");
                String numbered = this.resources.getString(R.string.media_track_numbered, label, Integer.valueOf(number));
                le.k_2.f(numbered, "getString(...)");
                return numbered;
        }
    }
}
