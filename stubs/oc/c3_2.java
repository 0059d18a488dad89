package oc;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.strings.LocalizedStrings;
import app.strings.StringKey;

/** The app's string lookups (app.strings.LocalizedStrings) under a shrunk name. */
public final class c3_2 {
    private c3_2() {
    }

    /** The local that provides the string table. */
    public static ProvidableCompositionLocal a() {
        return LocalizedStrings.getLocalStrings();
    }

    /** A plural string for count, formatted with args. */
    public static String b(StringKey key, int count, Object[] args, Composer composer) {
        return LocalizedStrings.getPluralString(key, count, args, composer);
    }

    /** A string, formatted with args. */
    public static String c(StringKey key, Object[] args, Composer composer) {
        return LocalizedStrings.getString(key, args, composer);
    }
}
