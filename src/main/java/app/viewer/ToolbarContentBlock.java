/*
 * Composes a toolbar item whose action is a remembered MidiEventScanner, built from the captured
 * Function4, two offsets and two states. The item is enabled only when both captured flags are
 * true. Its ArchiveEntry2 content sees only the first flag.
 */
package app.viewer;

public final class ToolbarContentBlock implements kotlin.jvm.functions.Function2 {
    public final boolean $isEnabled;
    public final boolean $isHighlighted;
    public final kotlin.jvm.functions.Function4 $key;
    public final long $startOffset;
    public final long $endOffset;
    public final androidx.compose.runtime.MutableState $startState;
    public final androidx.compose.runtime.MutableState $endState;

    public ToolbarContentBlock(boolean isEnabled, boolean isHighlighted, kotlin.jvm.functions.Function4 key, long startOffset, long endOffset, androidx.compose.runtime.MutableState startState, androidx.compose.runtime.MutableState endState) {
        this.$isEnabled = isEnabled;
        this.$isHighlighted = isHighlighted;
        this.$key = key;
        this.$startOffset = startOffset;
        this.$endOffset = endOffset;
        this.$startState = startState;
        this.$endState = endState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = (Integer) changedObj;
        // Skipped with skipToGroupEnd only when the low two bits of changed equal 2 and
        // shouldExecute declines.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean isEnabled = this.$isEnabled;
            boolean enabled = isEnabled && this.$isHighlighted;
            kotlin.jvm.functions.Function4 key = this.$key;
            boolean zChanged = composer.changed(key);
            long startOffset = this.$startOffset;
            // Bitwise | keeps all three composer.changed calls running on every pass. Each call
            // reads its own slot in the composition, so short-circuiting would shift later reads.
            boolean zChanged1 = zChanged | composer.changed(startOffset);
            long endOffset = this.$endOffset;
            boolean zChanged2 = zChanged1 | composer.changed(endOffset);
            Object objRememberedValue = composer.rememberedValue();
            // A new scanner is built when the key or either offset changed or the remembered value
            // is f1.l_2.a. The two MutableStates are not keys, so new state objects alone keep the
            // old scanner.
            if (zChanged2 || objRememberedValue == f1.l_2.a) {
                MidiEventScanner scanner = new MidiEventScanner(key, startOffset, endOffset, this.$startState, this.$endState, 0);
                composer.updateRememberedValue(scanner);
                objRememberedValue = scanner;
            }
            // The remembered scanner goes first and enabled third, while the content lambda
            // captures isEnabled alone, not the combined flag.
            w7.u_2.g((kotlin.jvm.functions.Function0) objRememberedValue, null, enabled, null, null, null, p1.k_2.d(1965988856, new ArchiveEntry2(10, isEnabled), composer), composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
