package g3;

import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;
import java.util.List;

/** new g3.g_2(...) of the shrunk code: the library's AnnotatedString from its text and annotation ranges. */
public final class AnnotatedStrings {
    private AnnotatedStrings() {
    }

    public static AnnotatedString create(String text) {
        return new AnnotatedString(text, Collections.emptyList());
    }

    public static AnnotatedString create(String text, List ranges) {
        return new AnnotatedString(text, ranges == null ? Collections.emptyList() : ranges);
    }

    public static AnnotatedString create(int unused, String text, List ranges) {
        return create(text, ranges);
    }
}
