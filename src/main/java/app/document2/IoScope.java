package app.document2;

public final class IoScope {
    public static final IoScope instance = new IoScope();
    public static final ze.y0 ioDispatcher = ze.h_2.b(vd.w_2.g);
    /**
     * One scope shared by the whole process, built on ioDispatcher.
     */
    public static final ze.j0_2 scope = new ze.j0_2(IoScope.ioDispatcher);

    public static ze.j0_2 getScope() {
        return IoScope.scope;
    }
}
