package app.viewer;

/**
 * Suspend block that reports a visibility change to onChanged, carrying the previous and current
 * values captured at construction.
 */
public final class ChangeNotifier extends be.i_2 implements ke.e_2 {
    public final boolean saveEnabled;
    public final boolean notifyEnabled;
    public final ke.e_2 onChanged;
    public final boolean wasVisible;
    public final boolean isVisible;

    public ChangeNotifier(boolean saveEnabled, boolean notifyEnabled, ke.e_2 onChanged, boolean wasVisible, boolean isVisible, zd.c_2 completion) {
        super(2, completion);
        this.saveEnabled = saveEnabled;
        this.notifyEnabled = notifyEnabled;
        this.onChanged = onChanged;
        this.wasVisible = wasVisible;
        this.isVisible = isVisible;
    }

    @Override
    public final Object v(Object obj) {
        o7.s_2.O(obj);
        // Both flags must be true; otherwise the block finishes without calling onChanged.
        if (this.saveEnabled && this.notifyEnabled) {
            Boolean valueOf = this.wasVisible;
            Boolean valueOf2 = this.isVisible;
            ke.e_2 function2 = this.onChanged;
            function2.m(valueOf, valueOf2);
        }
        return ud.o_2.a;
    }

    @Override
    public final zd.c_2 s(Object obj, zd.c_2 completion) {
        // Copies every captured value into a new instance bound to completion; obj is not kept.
        return new ChangeNotifier(this.saveEnabled, this.notifyEnabled, this.onChanged, this.wasVisible, this.isVisible, completion);
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        // Each call builds a fresh instance through s and runs that, so this object is never run
        // itself.
        ChangeNotifier p = (ChangeNotifier) s((we.x_2) obj, (zd.c_2) obj2);
        ud.o_2 unit = ud.o_2.a;
        p.v(unit);
        return unit;
    }
}
