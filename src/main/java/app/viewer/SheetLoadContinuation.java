package app.viewer;

/**
 * Suspending block taking two arguments. Kinds 0 and 1 currently do the same work.
 */
public final class SheetLoadContinuation extends be.i_2 implements ke.e_2 {
    public final int kind;
    public final DocumentHolder2 loader;
    public final Clipboard session;

    public SheetLoadContinuation(DocumentHolder2 loader, Clipboard session, zd.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.loader = loader;
        this.session = session;
    }

    @Override
    public final Object m(Object o1, Object o2) {
        int kind = this.kind;
        we.x_2 scope = (we.x_2) o1;
        zd.c_2 continuation = (zd.c_2) o2;
        switch (kind) {
            case 0:
                return ((SheetLoadContinuation) s(scope, continuation)).v(ud.o_2.a);
            default:
                return ((SheetLoadContinuation) s(scope, continuation)).v(ud.o_2.a);
        }
    }

    @Override
    public final zd.c_2 s(Object value, zd.c_2 continuation) {
        switch (kind) {
            case 0:
                {
                    Clipboard session = this.session;
                    return new SheetLoadContinuation(loader, session, continuation, 0);
                }
            default:
                {
                    Clipboard session = this.session;
                    return new SheetLoadContinuation(loader, session, continuation, 1);
                }
        }
    }

    @Override
    public final Object v(Object value) {
        switch (kind) {
            case 0:
                {
                    o7.s_2.O(value);
                    // The position is read when the block runs, not when it was created.
                    long position = session.getPosition();
                    return this.loader.readPage(position);
                }
            default:
                {
                    o7.s_2.O(value);
                    long position = session.getPosition();
                    return this.loader.readPage(position);
                }
        }
    }
}
