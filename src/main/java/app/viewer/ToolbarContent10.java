/*
 * Replays one ArchiveFilesKt.viewerToolbar call with sixteen captured values each time it is
 * invoked with a Composer, returning Unit.
 */
package app.viewer;

public final class ToolbarContent10 implements kotlin.jvm.functions.Function2 {
    public final ViewerState state;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final long color;
    public final int position;
    public final kotlin.jvm.functions.Function1 onChange;
    public final float fraction;
    public final kotlin.jvm.functions.Function1 onCommit;
    public final boolean expanded;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onToggle;
    public final boolean enabled;
    public final boolean editable;
    public final boolean checked;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onClose;

    /**
     * The trailing changed argument is accepted but not stored; every other argument is kept in a
     * field of the same name and passed on in the same order.
     */
    public ToolbarContent10(ViewerState state, kotlin.jvm.functions.Function1 onSelect, long color, int position, kotlin.jvm.functions.Function1 onChange,
            float fraction, kotlin.jvm.functions.Function1 onCommit, boolean expanded, boolean visible, kotlin.jvm.functions.Function0 onToggle, boolean enabled,
            boolean editable, boolean checked, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onClose, int changed) {
        this.state = state;
        this.onSelect = onSelect;
        this.color = color;
        this.position = position;
        this.onChange = onChange;
        this.fraction = fraction;
        this.onCommit = onCommit;
        this.expanded = expanded;
        this.visible = visible;
        this.onToggle = onToggle;
        this.enabled = enabled;
        this.editable = editable;
        this.checked = checked;
        this.onOpen = onOpen;
        this.onSave = onSave;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg is ignored, and the flags passed on are f1.r_2.T applied to the constant 1,
        // so every replay sends the same flags whatever changed value the constructor received.
        int updatedChanged = f1.r_2.T(1);
        // All sixteen fields are passed in constructor order, followed by the composer and the
        // flags.
        ArchiveFilesKt.viewerToolbar(state, onSelect, this.color, position, onChange, fraction, onCommit, expanded,
                visible, onToggle, enabled, editable, checked, onOpen, onSave, onClose, composer, updatedChanged);
        return ud.o_2.a;
    }
}
