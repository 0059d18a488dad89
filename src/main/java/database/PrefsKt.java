/*
 * Holds property-delegate metadata and, from the first class load, a single shared store under the
 * name "ufo_prefs" that callers reach through `prefsStore`.
 */
package database;

import support.ValueHolder;

public abstract class PrefsKt {
    public static final kotlin.reflect.KProperty[] delegates;
    public static final t4.a_2 prefsStore;

    static {
        delegates = new kotlin.reflect.KProperty[]{ new ae.q_2(PrefsKt.class, "prefs", "getPrefs(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1) };
        prefsStore = me.u_2.G("ufo_prefs", new androidx.lifecycle.b_2(28, new ValueHolder(5)), 12);
    }
}
