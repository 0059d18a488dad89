package app.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The page colour of a web appearance. Declaration order fixes the ordinals that pick the labels;
 * key is the text stored in the preferences.
 */
public enum ThemeStyle {
    Theme("theme"),
    Light("light"),
    Sepia("sepia");

    public static final List<ThemeStyle> entries = Collections.unmodifiableList(Arrays.asList(values()));

    /** The same list as entries, under the name the option rows read. */
    public static final List<ThemeStyle> all = entries;

    public final String key;

    ThemeStyle(String key) {
        this.key = key;
    }
}
