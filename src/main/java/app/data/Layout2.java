package app.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The reading font of an appearance. Declaration order fixes the ordinals that pick the labels;
 * key is the text stored in the preferences.
 */
public enum Layout2 {
    Default("default"),
    Serif("serif"),
    Sans("sans"),
    Mono("mono");

    public static final List<Layout2> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    Layout2(String key) {
        this.key = key;
    }
}
