/*
 * Provides a suspend lambda that yields either the fixed temp File or the result of
 * viewerData.resolveBase(), depending on useTempError. Kinds 0 and 1 run identical code; kind is
 * only carried into copies. Each invoke builds a fresh copy through create and runs invokeSuspend
 * on it with ud.o_2.a, so the captured values are reused while a new continuation is attached.
 */
package app.viewer;

import app.document2.EditorReplayBase;
import java.io.File;

public final class ResolveFileCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final boolean $useTempError;
    public final File $tempResult;
    public final EditorReplayBase $viewerData;

    public ResolveFileCoroutine(boolean useTempError, File tempResult, EditorReplayBase viewerData, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.$useTempError = useTempError;
        this.$tempResult = tempResult;
        this.$viewerData = viewerData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.kind) {
            case 0:
                return ((ResolveFileCoroutine) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((ResolveFileCoroutine) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    /**
     * The branch passes its own kind literally, 0 or 1, which matches this.kind, so copies keep
     * the same kind.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                EditorReplayBase editorReplayBase = this.$viewerData;
                return new ResolveFileCoroutine(this.$useTempError, this.$tempResult, editorReplayBase, continuation, 0);
            default:
                EditorReplayBase editorReplayBase2 = this.$viewerData;
                return new ResolveFileCoroutine(this.$useTempError, this.$tempResult, editorReplayBase2, continuation, 1);
        }
    }

    /**
     * There is no suspension point here, so the result returns on the first run. resolveBase
     * executes in the calling coroutine's context, after o7.s_2.O has been applied to the incoming
     * value.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                o7.s_2.O(obj);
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
