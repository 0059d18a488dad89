package locale;

import androidx.compose.ui.Modifier;

/** The helpers of platform.TestTags under this name, with the other names the callers use for Modifier.testTag. */
public final class StringResources extends platform.TestTags {
    private StringResources() {
    }

    public static Modifier M(Modifier modifier, String tag) {
        return testTag(modifier, tag);
    }

    public static Modifier applyTag(Modifier modifier, String tag) {
        return testTag(modifier, tag);
    }

    public static Modifier resolve(Modifier modifier, String tag) {
        return testTag(modifier, tag);
    }

    public static Modifier tagged(Modifier modifier, String tag) {
        return testTag(modifier, tag);
    }
}
