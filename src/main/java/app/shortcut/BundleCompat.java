/*
 * Static helpers that read a g.a_2 parcelable or a class-typed parcelable list from a Bundle by
 * key, and call setExcludedFromSurfaces(0) on a shortcut builder.
 */
package app.shortcut;

import android.content.pm.ShortcutInfo;
import android.os.Bundle;

import java.util.ArrayList;

public abstract class BundleCompat {
    public static Object getParcelable(String str, Bundle bundle) {
        return bundle.getParcelable(str, g.a_2.class);
    }

    public static ArrayList getParcelableList(Bundle bundle, String str, Class cls) {
        return bundle.getParcelableArrayList(str, cls);
    }

    public static void excludeFromSurfaces(ShortcutInfo.Builder builder) {
        builder.setExcludedFromSurfaces(0);
    }
}
