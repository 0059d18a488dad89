package w2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/** Modifier.testTag under a shrunk name (both member names that callers use). */
public final class x2 {
    private x2() {
    }

    public static Modifier M(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    public static Modifier L(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
