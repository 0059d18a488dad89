package app.viewer4;

public final class ArchiveStateProvider implements androidx.compose.ui.text.input.VisualTransformation {
    public final int mode;
    public final androidx.compose.runtime.MutableState stateHolder;

    public ArchiveStateProvider(int mode, androidx.compose.runtime.MutableState stateHolder) {
        this.mode = mode;
        this.stateHolder = stateHolder;
    }

    @Override
    public final l3.f0_2 a(g3.g_2 incoming) {
        g3.g_2 annotatedString2 = (g3.g_2) this.stateHolder.getValue();
        // The held value is kept only when its i matches incoming.i; otherwise a new g3.g_2 is
        // built from incoming.i.
        if (!ae.l_2.c(annotatedString2.i, incoming.i)) {
            annotatedString2 = null;
        }
        if (annotatedString2 == null) {
            annotatedString2 = new g3.g_2(incoming.i);
        }
        return ChmContents.wrapState(annotatedString2, this.mode);
    }
}
