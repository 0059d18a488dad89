package app.viewer;

/**
 * Restart wrapper that calls viewerToolbar again with every argument captured here.
 */
public final class ToolbarContent10 implements ke.e_2 {
    public final ViewerState state;
    public final ke.c_2 onSelect;
    public final long color;
    public final int position;
    public final ke.c_2 onChange;
    public final float fraction;
    public final ke.c_2 onCommit;
    public final boolean expanded;
    public final boolean visible;
    public final ke.a_2 onToggle;
    public final boolean enabled;
    public final boolean editable;
    public final boolean checked;
    public final ke.a_2 onOpen;
    public final ke.a_2 onSave;
    public final ke.a_2 onClose;

    /**
     * changed is accepted here but not stored.
     */
    public ToolbarContent10(ViewerState state, ke.c_2 onSelect, long color, int position, ke.c_2 onChange,
            float fraction, ke.c_2 onCommit, boolean expanded, boolean visible, ke.a_2 onToggle, boolean enabled,
            boolean editable, boolean checked, ke.a_2 onOpen, ke.a_2 onSave, ke.a_2 onClose, int changed) {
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
    public final Object m(Object composerArg, Object changedArg) {
        f1.i0_2 composer = (f1.i0_2) composerArg;
        // The flags passed on are always T(1), whatever changedArg holds.
        int updatedChanged = f1.r_2.T(1);
        ArchiveFilesKt.viewerToolbar(state, onSelect, this.color, position, onChange, fraction, onCommit, expanded,
                visible, onToggle, enabled, editable, checked, onOpen, onSave, onClose, composer, updatedChanged);
        return ud.o_2.a;
    }
}
