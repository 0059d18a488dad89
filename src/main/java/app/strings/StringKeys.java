package app.strings;

import androidx.compose.runtime.Composer;

/**
 * The shared key table under the name the screens use: every key of AppContext is reached
 * through it.
 */
public abstract class StringKeys extends AppContext {
    /**
     * Upper-case names some screens use for keys of the table.
     */
    public static final StringKey COMMON_ADD = commonAdd;
    public static final StringKey COMMON_APPLY = commonApply;
    public static final StringKey COMMON_CANCEL = commonCancel;
    public static final StringKey COMMON_CLOSE = commonClose;
    public static final StringKey COMMON_DONE = commonDone;
    public static final StringKey COMMON_PASSWORD = commonPassword;
    public static final StringKey COMPARE_TITLE = compareTitle;

    /**
     * The string of key formatted with args, in the strings provided to the composition.
     */
    public static String resolve(StringKey key, Object[] args, Composer composer) {
        return LocalizedStrings.getString(key, args, composer);
    }
}
