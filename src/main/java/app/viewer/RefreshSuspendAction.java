package app.viewer;

/**
 * Suspending action with two arguments. Both modes run the same applyEdit, and mode is only passed
 * on to copies.
 */
public final class RefreshSuspendAction extends be.i_2 implements ke.e_2 {
    public final int mode;
    public final TextWindows repository;
    public final TextLayout target;
    public final l3.z_2 request;

    public RefreshSuspendAction(TextWindows textWindows, TextLayout textLayout, l3.z_2 request, zd.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.repository = textWindows;
        this.target = textLayout;
        this.request = request;
    }
    @Override
    public final Object m(Object obj, Object obj2) {
        int mode = this.mode;
        we.x_2 scope = (we.x_2) obj;
        zd.c_2 continuation = (zd.c_2) obj2;
        switch (mode) {
            case 0:
                // Builds a fresh copy tied to continuation and starts it with ud.o_2.a.
                return ((RefreshSuspendAction) s(scope, continuation)).v(ud.o_2.a);
            default:
                return ((RefreshSuspendAction) s(scope, continuation)).v(ud.o_2.a);
        }
    }

    @Override
    public final zd.c_2 s(Object obj, zd.c_2 continuation) {
        switch (this.mode) {
            case 0:
                l3.z_2 request = this.request;
                // The copy keeps repository, target and request, so each run edits the same
                // layout.
                return new RefreshSuspendAction(repository, target, request, continuation, 0);
            default:
                l3.z_2 request2 = this.request;
                return new RefreshSuspendAction(repository, target, request2, continuation, 1);
        }
    }

    @Override
    public final Object v(Object obj) {
        int mode = this.mode;
        l3.z_2 request = this.request;
        TextLayout target = this.target;
        TextWindows repository = this.repository;
        switch (mode) {
            case 0:
                // o7.s_2.O gets the incoming value before the edit is applied.
                o7.s_2.O(obj);
                return repository.applyEdit(target, request.a.h);
            default:
                o7.s_2.O(obj);
                return repository.applyEdit(target, request.a.h);
        }
    }
}
