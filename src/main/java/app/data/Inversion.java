package app.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How a PDF page is drawn in night mode; key is the text stored in the preferences.
 */
public enum Inversion {
    Invert("invert"),
    Dim("dim");

    public static final List<Inversion> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    Inversion(String key) {
        this.key = key;
    }
}
