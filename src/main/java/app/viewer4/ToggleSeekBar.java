package app.viewer4;

/**
 * Seek bar content whose visibility depends on both flags. It keeps one stored MidiTrackParser per
 * set of items and bounds.
 */
public final class ToggleSeekBar implements zd.e_2 {
    public final boolean enabled;
    public final boolean visible;
    public final zd.g_2 items;
    public final long startMs;
    public final long endMs;
    public final f1.h1_2 playState;
    public final f1.h1_2 positionState;

    public ToggleSeekBar(boolean enabled, boolean visible, zd.g_2 items, long startMs, long endMs, f1.h1_2 playState, f1.h1_2 positionState) {
        this.enabled = enabled;
        this.visible = visible;
        this.items = items;
        this.startMs = startMs;
        this.endMs = endMs;
        this.playState = playState;
        this.positionState = positionState;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changedValue = (Integer) changedArg;
        if (composer.W(changedValue & 1, (changedValue & 3) != 2)) {
            boolean enabled = this.enabled;
            // Shown only when enabled and visible are both true.
            boolean visible = enabled && this.visible;
            // playState and positionState are not compared. Swapping only those holders keeps the
            // earlier MidiTrackParser.
            boolean changed = composer.h(this.items) | composer.g(this.startMs) | composer.g(this.endMs);
            Object it = composer.T();
            if (changed || it == f1.m_2.a) {
                it = new MidiTrackParser(this.items, this.startMs, this.endMs, this.playState, this.positionState, 0);
                composer.q0(it);
            }
            ce.b_2.j((zd.a_2) it, null, visible, null, null, null, p1.l_2.d(1965988856, new app.ui5.TextButtonLambda(enabled, 12), composer), composer, 805306368, 506);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
