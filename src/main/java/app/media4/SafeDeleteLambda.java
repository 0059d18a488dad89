package app.media4;

import java.io.File;
import java.util.List;

public final class SafeDeleteLambda extends be.i_2 implements ke.e_2 {

    // 0: delete and return Unit, 1: delete and return whether every file was deleted
    public final int mode;
    public final File allowedRoot;
    public final List files;

    public SafeDeleteLambda(File file, List files, zd.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.allowedRoot = file;
        this.files = files;
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        switch (this.mode) {
            case 0:
                {
                    // Both modes run a fresh instance made by s. Mode 0 then returns Unit whatever
                    // the deletion did.
                    SafeDeleteLambda lambda = (SafeDeleteLambda)this.s(scope, (zd.c_2)continuation);
                    ud.o_2 unit = ud.o_2.a;
                    lambda.v(unit);
                    return unit;
                }
            default:
                return ((SafeDeleteLambda)this.s(scope, (zd.c_2)continuation)).v(ud.o_2.a);
        }
    }

    @Override
    public final zd.c_2 s(Object value, zd.c_2 completion) {
        switch (this.mode) {
            case 0:
                // The copy keeps the mode, so whether v returns Unit or the boolean is fixed at
                // construction.
                return new SafeDeleteLambda(this.allowedRoot, this.files, completion, 0);
            default:
                return new SafeDeleteLambda(this.allowedRoot, this.files, completion, 1);
        }
    }

    @Override
    public final Object v(Object result) {
        switch (this.mode) {
            case 0:
                // In both modes O runs on the incoming result before any file is deleted.
                o7.s_2.O(result);
                SafeFileDeleter.deleteWithinRoot(this.allowedRoot, this.files);
                return ud.o_2.a;
            default:
                o7.s_2.O(result);
                return SafeFileDeleter.deleteWithinRoot(this.allowedRoot, this.files);
        }
    }
}
