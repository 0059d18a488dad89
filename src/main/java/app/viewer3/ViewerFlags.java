package app.viewer3;

public final class ViewerFlags {
    public boolean isLocked;
    public boolean isPinned;
    public final f1.q1_2 pinnedState = f1.t_2.F(false);
    public final f1.q1_2 lockedState = f1.t_2.F(false);

    public final f1.q1_2 getLockedState() {
        return this.lockedState;
    }

    public final f1.q1_2 getPinnedState() {
        return this.pinnedState;
    }
}
