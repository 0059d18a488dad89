package app.viewer4;

import app.ui5.TextButtonLambda;

public final class VideoEditSaveBar implements zd.e_2 {
    public final boolean canSave;
    public final boolean isEnabled;
    public final zd.e_2 content;
    public final long startMillis;
    public final long endMillis;

    public VideoEditSaveBar(boolean canSave, boolean isEnabled, zd.e_2 content, long startMillis, long endMillis) {
        this.canSave = canSave;
        this.isEnabled = isEnabled;
        this.content = content;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        boolean enabled = false;
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            boolean canSave = this.canSave;
            // The button is enabled only when both canSave and isEnabled are true.
            if (canSave && isEnabled) {
                enabled = true;
            }
            v1.r_2 modifier = w2.x2.L(v1.o_2.h, "video-edit-save");
            zd.e_2 content = this.content;
            boolean contentChanged = composer.h(content);
            long startMillis = this.startMillis;
            boolean startChanged = contentChanged | composer.g(startMillis);
            long endMillis = this.endMillis;
            boolean invalid = startChanged | composer.g(endMillis);
            Object onClick = composer.T();
            // The click action is rebuilt when content or either time changes, so a click never
            // uses a stale range.
            if (invalid || onClick == f1.m_2.a) {
                LongPairAction action = new LongPairAction(content, startMillis, endMillis);
                composer.q0(action);
                onClick = action;
            }
            ce.b_2.j((zd.a_2) onClick, modifier, enabled, null, null, null,
                    p1.l_2.d(-374464151, new TextButtonLambda(canSave, 13), composer), composer, 805306416, 504);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
