package app.strings;

import androidx.compose.runtime.Composer;

/**
 * The shared key table under the name the screens use: every key of AppContext is reached
 * through it.
 */
public abstract class StringKeys extends AppContext {
    /**
     * The string of key formatted with args, in the strings provided to the composition.
     */
    public static String resolve(StringKey key, Object[] args, Composer composer) {
        return LocalizedStrings.getString(key, args, composer);
    }
}
