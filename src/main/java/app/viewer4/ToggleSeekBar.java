/*
 * Composable content that renders a control through ce.b_2.j, passing enabled && visible as its
 * third argument. The control's action is a remembered MidiTrackParser over the item builder and
 * the time range, and its content is built from TextButtonLambda.
 */
package app.viewer4;

public final class ToggleSeekBar implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final kotlin.jvm.functions.Function4 items;
    public final long startMs;
    public final long endMs;
    public final androidx.compose.runtime.MutableState playState;
    public final androidx.compose.runtime.MutableState positionState;

    public ToggleSeekBar(boolean enabled, boolean visible, kotlin.jvm.functions.Function4 items, long startMs, long endMs, androidx.compose.runtime.MutableState playState, androidx.compose.runtime.MutableState positionState) {
        this.enabled = enabled;
        this.visible = visible;
        this.items = items;
        this.startMs = startMs;
        this.endMs = endMs;
        this.playState = playState;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedValue = (Integer) changedArg;
        if (composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
            boolean enabled = this.enabled;
            // Example: enabled true with visible false passes false, and enabled false always
            // passes false whatever visible is.
            boolean visible = enabled && this.visible;
            // The action is rebuilt only when items, startMs or endMs change. playState and
            // positionState are not keys, so the holders captured at creation stay in use until
            // one of those three changes.
            boolean changed = composer.changed(this.items) | composer.changed(this.startMs) | composer.changed(this.endMs);
            Object it = composer.rememberedValue();
            if (changed || it == f1.m_2.a) {
                it = new MidiTrackParser(this.items, this.startMs, this.endMs, this.playState, this.positionState, 0);
                composer.updateRememberedValue(it);
            }
            ce.b_2.j((kotlin.jvm.functions.Function0) it, null, visible, null, null, null, p1.l_2.d(1965988856, new app.ui5.TextButtonLambda(enabled, 12), composer), composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
