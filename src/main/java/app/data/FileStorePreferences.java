/*
 * Holds the static reflection handle for a "prefs" property read from an Android Context and typed
 * by its getter as an androidx DataStore, next to the object
 * ComposeUtilsKt.createDispatcherScope$default builds under the name "ufo_prefs".
 */
package app.data;

import app.navigation.ComposeUtilsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public abstract class FileStorePreferences {
    public static final KProperty[] delegatedPrefsProperties;
    public static final t4.a_2 prefsDelegate;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(FileStorePreferences.class, "prefs", "getPrefs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegatedPrefsProperties = new KProperty[]{propertyReference};
    }

    static {
        prefsDelegate = ComposeUtilsKt.createDispatcherScope$default("ufo_prefs", new androidx.lifecycle.b_2(29, new b1.m0_2(5)), 12);
    }
}
