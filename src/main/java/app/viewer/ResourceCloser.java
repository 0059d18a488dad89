package app.viewer;

import app.document2.ExportRequest;
import app.navigation.ComposeUtilsKt;

/**
 * Coroutine step that closes an ExportRequest. Kind 0 skips a null resource, while kind 1 calls
 * close directly and so needs a non-null one.
 */
public final class ResourceCloser extends be.i_2 implements ke.e_2 {
    public final int kind;
    public final ExportRequest resource;

    public ResourceCloser(ExportRequest exportRequest, zd.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.resource = exportRequest;
    }

    @Override
    public final Object m(Object scope, Object completion) {
        switch (this.kind) {
            case 0: {
                we.x_2 coroutineScope = (we.x_2) scope;
                zd.c_2 continuation = (zd.c_2) completion;
                // Both kinds bind a fresh instance to the continuation and run it at once with
                // Unit.
                ResourceCloser task = (ResourceCloser) s(coroutineScope, continuation);
                ud.o_2 unit = ud.o_2.a;
                task.v(unit);
                return unit;
            }
            default: {
                we.x_2 coroutineScope = (we.x_2) scope;
                zd.c_2 continuation = (zd.c_2) completion;
                ResourceCloser task = (ResourceCloser) s(coroutineScope, continuation);
                ud.o_2 unit = ud.o_2.a;
                task.v(unit);
                return unit;
            }
        }
    }

    @Override
    public final zd.c_2 s(Object value, zd.c_2 continuation) {
        switch (this.kind) {
            case 0:
                ExportRequest exportRequest = this.resource;
                // The copy keeps its kind, so the null handling stays the same.
                return new ResourceCloser(exportRequest, continuation, 0);
            default:
                ExportRequest exportRequest2 = this.resource;
                return new ResourceCloser(exportRequest2, continuation, 1);
        }
    }

    @Override
    public final Object v(Object result) {
                ExportRequest exportRequest;
        ud.o_2 unit = ud.o_2.a;
        switch (this.kind) {
            case 0:
                // A failed prior result is rethrown before closing, so the resource is not closed
                // on that path.
                ComposeUtilsKt.throwIfFailure(result);
                exportRequest = this.resource;
                if (exportRequest != null) {
                    exportRequest.close();
                }
                return unit;
            default:
                ComposeUtilsKt.throwIfFailure(result);
                exportRequest = this.resource;
                exportRequest.close();
                return unit;
        }
    }
}
