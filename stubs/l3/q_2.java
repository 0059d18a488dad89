package l3;

import androidx.compose.ui.text.input.OffsetMapping;

/** OffsetMapping.Companion under its shrunk name: a is OffsetMapping.Identity. */
public final class q_2 {
    public static final OffsetMapping a = OffsetMapping.Companion.getIdentity();

    private q_2() {
    }
}
