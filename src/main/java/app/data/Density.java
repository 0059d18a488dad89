package app.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The line spacing of an appearance. Declaration order fixes the ordinals that pick the labels;
 * key is the text stored in the preferences.
 */
public enum Density {
    Compact("compact"),
    Comfortable("comfortable"),
    Wide("wide");

    public static final List<Density> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    Density(String key) {
        this.key = key;
    }
}
