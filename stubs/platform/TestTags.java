package platform;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/** Modifier.testTag under the names the code uses. */
public class TestTags {
    protected TestTags() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    public static Modifier tag(Modifier modifier, String tag) {
        return testTag(modifier, tag);
    }

    public static Modifier withTag(Modifier modifier, String tag) {
        return testTag(modifier, tag);
    }

    public static Modifier withTestTag(Modifier modifier, String tag) {
        return testTag(modifier, tag);
    }

    public static Modifier L(Modifier modifier, String tag) {
        return testTag(modifier, tag);
    }
}
