/*
 * A coroutine body that, once run, asks SessionFiles.beginSnapshotUpdate to work from the source
 * file, the intent's uri and name, and the target file, and marks the callback clean with
 * clearDirty only when that call returns a non-null result. kind is carried through create and
 * switched on in all three methods, but every branch in each switch has the same code, so its
 * value never changes what runs. invoke builds a fresh instance bound to the given continuation
 * through create, calls invokeSuspend on it directly, discards that call's result and returns the
 * Unit value.
 */
package app.viewer;

import android.content.Context;

import java.io.File;

public final class ExportCoroutine4 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * create copies this unchanged for values 0 through 5; any other value becomes 6 in the copy,
     * and the copy behaves the same.
     */
    public final int kind;
    public final Context context;
    /**
     * Passed as the second argument to beginSnapshotUpdate; nothing here reads the file itself.
     */
    public final File sourceFile;
    /**
     * Only its uri and name fields are used, and both are forwarded to beginSnapshotUpdate.
     */
    public final app.document2.ViewerIntent fileInfo;
    public final File targetFile;
    /**
     * Only clearDirty is called on it, and only after a non-null snapshot result.
     */
    public final app.document2.EditorReplayBase callback;

    public ExportCoroutine4(Context context, File sourceFile, app.document2.ViewerIntent viewerIntent, File targetFile, app.document2.EditorReplayBase editorReplayBase, kotlin.coroutines.Continuation continuation, int kind) {
        // Arity 2 matches the scope and continuation arguments that invoke accepts.
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.sourceFile = sourceFile;
        this.fileInfo = viewerIntent;
        this.targetFile = targetFile;
        this.callback = editorReplayBase;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // A first argument that is not a scope fails at this cast with ClassCastException, even
        // though create ignores the value.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (kind) {
            case 0: {
                // The new instance runs the body, not this one, so this object's fields stay as
                // constructed and each invoke starts from a fresh copy.
                ExportCoroutine4 coroutine = (ExportCoroutine4) create(coroutineScope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ExportCoroutine4 coroutine = (ExportCoroutine4) create(coroutineScope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ExportCoroutine4 coroutine = (ExportCoroutine4) create(coroutineScope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ExportCoroutine4 coroutine = (ExportCoroutine4) create(coroutineScope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ExportCoroutine4 coroutine = (ExportCoroutine4) create(coroutineScope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ExportCoroutine4 coroutine = (ExportCoroutine4) create(coroutineScope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ExportCoroutine4 coroutine = (ExportCoroutine4) create(coroutineScope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ExportCoroutine4(this.context, this.sourceFile, this.fileInfo, this.targetFile, this.callback, continuation, 0);
            case 1:
                return new ExportCoroutine4(this.context, this.sourceFile, this.fileInfo, this.targetFile, this.callback, continuation, 1);
            case 2:
                return new ExportCoroutine4(this.context, this.sourceFile, this.fileInfo, this.targetFile, this.callback, continuation, 2);
            case 3:
                return new ExportCoroutine4(this.context, this.sourceFile, this.fileInfo, this.targetFile, this.callback, continuation, 3);
            case 4:
                return new ExportCoroutine4(this.context, this.sourceFile, this.fileInfo, this.targetFile, this.callback, continuation, 4);
            case 5:
                return new ExportCoroutine4(this.context, this.sourceFile, this.fileInfo, this.targetFile, this.callback, continuation, 5);
            default:
                return new ExportCoroutine4(this.context, this.sourceFile, this.fileInfo, this.targetFile, this.callback, continuation, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = ud.o_2.a;
        app.document2.EditorReplayBase editorReplayBase = this.callback;
        app.document2.ViewerIntent viewerIntent = this.fileInfo;
        switch (kind) {
            case 0: {
                // The incoming result is passed to o7.s_2.O before the update is attempted, and
                // every branch does the same.
                o7.s_2.O(obj);
                app.document2.SessionFiles instance = app.document2.SessionFiles.INSTANCE;
                // The sixth argument is always null. A null result skips clearDirty and leaves the
                // callback untouched.
                if (app.document2.SessionFiles.beginSnapshotUpdate(this.context, this.sourceFile, viewerIntent.uri, viewerIntent.name, this.targetFile, null) != null) {
                    editorReplayBase.clearDirty();
                }
                return unit;
            }
            case 1: {
                o7.s_2.O(obj);
                app.document2.SessionFiles instance = app.document2.SessionFiles.INSTANCE;
                // Same steps as kind 0; the branches of this switch do not differ.
                if (app.document2.SessionFiles.beginSnapshotUpdate(this.context, this.sourceFile, viewerIntent.uri, viewerIntent.name, this.targetFile, null) != null) {
                    editorReplayBase.clearDirty();
                }
                return unit;
            }
            case 2: {
                o7.s_2.O(obj);
                app.document2.SessionFiles instance = app.document2.SessionFiles.INSTANCE;
                if (app.document2.SessionFiles.beginSnapshotUpdate(this.context, this.sourceFile, viewerIntent.uri, viewerIntent.name, this.targetFile, null) != null) {
                    editorReplayBase.clearDirty();
                }
                return unit;
            }
            case 3: {
                o7.s_2.O(obj);
                app.document2.SessionFiles instance = app.document2.SessionFiles.INSTANCE;
                if (app.document2.SessionFiles.beginSnapshotUpdate(this.context, this.sourceFile, viewerIntent.uri, viewerIntent.name, this.targetFile, null) != null) {
                    editorReplayBase.clearDirty();
                }
                return unit;
            }
            case 4: {
                o7.s_2.O(obj);
                app.document2.SessionFiles instance = app.document2.SessionFiles.INSTANCE;
                if (app.document2.SessionFiles.beginSnapshotUpdate(this.context, this.sourceFile, viewerIntent.uri, viewerIntent.name, this.targetFile, null) != null) {
                    editorReplayBase.clearDirty();
                }
                return unit;
            }
            case 5: {
                o7.s_2.O(obj);
                app.document2.SessionFiles instance = app.document2.SessionFiles.INSTANCE;
                if (app.document2.SessionFiles.beginSnapshotUpdate(this.context, this.sourceFile, viewerIntent.uri, viewerIntent.name, this.targetFile, null) != null) {
                    editorReplayBase.clearDirty();
                }
                return unit;
            }
            default: {
                o7.s_2.O(obj);
                app.document2.SessionFiles instance = app.document2.SessionFiles.INSTANCE;
                if (app.document2.SessionFiles.beginSnapshotUpdate(this.context, this.sourceFile, viewerIntent.uri, viewerIntent.name, this.targetFile, null) != null) {
                    editorReplayBase.clearDirty();
                }
                return unit;
            }
        }
    }
}
