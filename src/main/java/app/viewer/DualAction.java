package app.viewer;

/**
 * Runs first and then second, in that order, for every mode. The mode does not change the
 * behaviour, and the result is always unit.
 */
public final class DualAction implements ke.a_2 {
    public final int mode;
    public final ke.a_2 first;
    public final ke.a_2 second;

    public DualAction(ke.a_2 first, ke.a_2 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: first.a(); second.a(); break;
            case 1: first.a(); second.a(); break;
            case 2: first.a(); second.a(); break;
            case 3: first.a(); second.a(); break;
            case 4: first.a(); second.a(); break;
            case 5: first.a(); second.a(); break;
            default: first.a(); second.a(); break;
        }
        return ud.o_2.a;
    }
}
