package app.strings;

import biff.DefaultValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import java.util.Arrays;
import le.k_2;

public abstract class LocalizedStrings {
    /**
     * Shared by both lookups below, and created once when the class is initialized.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal localStrings = new androidx.compose.runtime.StaticProvidableCompositionLocal(new DefaultValues(22));

    public static final androidx.compose.runtime.ProvidableCompositionLocal getLocalStrings() {
        return localStrings;
    }

    public static final String getPluralString(StringKey key, int appended, Object[] formatting, Composer composer) {
        k_2.g(key, "key");
        // The value from composer.consume(localStrings) is cast to LocalizedStrings2. Anything else
        // provided there throws ClassCastException. Formatting must not be null, and the callee
        // gets a copy, so the caller's array is left as it is.
        return ((LocalizedStrings2) composer.consume(localStrings)).getPlural(key, appended, Arrays.copyOf(formatting, formatting.length));
    }

    public static final String getString(StringKey key, Object[] formatting, Composer composer) {
        k_2.g(key, "key");
        return ((LocalizedStrings2) composer.consume(localStrings)).getString4(key, Arrays.copyOf(formatting, formatting.length));
    }
}
