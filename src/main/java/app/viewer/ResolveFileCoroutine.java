package app.viewer;

import app.document2.EditorReplayBase;
import java.io.File;

/**
 * A suspend block that yields either a prepared file or the result of resolveBase. Both kinds run
 * identical code. kind is only carried along so that each copy keeps it.
 */
public final class ResolveFileCoroutine extends be.i_2 implements ke.e_2 {
    public final int kind;
    public final boolean $useTempError;
    public final File $tempResult;
    public final EditorReplayBase $viewerData;

    public ResolveFileCoroutine(boolean useTempError, File tempResult, EditorReplayBase viewerData, zd.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.$useTempError = useTempError;
        this.$tempResult = tempResult;
        this.$viewerData = viewerData;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        we.x_2 coroutineScope = (we.x_2) obj;
        zd.c_2 continuation = (zd.c_2) obj2;
        switch (this.kind) {
            case 0:
                return ((ResolveFileCoroutine) s(coroutineScope, continuation)).v(ud.o_2.a);
            default:
                return ((ResolveFileCoroutine) s(coroutineScope, continuation)).v(ud.o_2.a);
        }
    }

    @Override
    public final zd.c_2 s(Object obj, zd.c_2 continuation) {
        switch (this.kind) {
            case 0:
                EditorReplayBase editorReplayBase = this.$viewerData;
                return new ResolveFileCoroutine(this.$useTempError, this.$tempResult, editorReplayBase, continuation, 0);
            default:
                EditorReplayBase editorReplayBase2 = this.$viewerData;
                return new ResolveFileCoroutine(this.$useTempError, this.$tempResult, editorReplayBase2, continuation, 1);
        }
    }

    @Override
    public final Object v(Object obj) {
        switch (this.kind) {
            case 0:
                o7.s_2.O(obj);
                // When useTempError is set, tempResult is returned and resolveBase is never
                // called.
                if (this.$useTempError) {
                    return this.$tempResult;
                }
                return this.$viewerData.resolveBase();
            default:
                o7.s_2.O(obj);
                if (this.$useTempError) {
                    return this.$tempResult;
                }
                return this.$viewerData.resolveBase();
        }
    }
}
