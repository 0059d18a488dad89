/*
 * Runs a file read as a coroutine body. It either uses the target file directly or first
 * materializes a base from the editor source, then reads it through PdfFileOps.readIfWithinLimit
 * with the tile cache. The read result is returned, or null when the read fails. Both mode values
 * run identical steps, and create carries the mode into each new instance.
 */
package app.viewer;

import android.os.OperationCanceledException;

import app.document2.EditorReplayBase;
import app.document2.TileCache;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.concurrent.CancellationException;

public final class FileLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState busy;
    public final TileCache session;
    public final int mode;
    public final File targetFile;
    public final EditorReplayBase source;

    /**
     * mode picks the branch in invoke, create and invokeSuspend; 0 stays 0, while create turns any
     * other value into 1.
     */
    public FileLoadCoroutine(TileCache tileCache, File file, EditorReplayBase editorReplayBase, androidx.compose.runtime.MutableState state, Continuation synchronizedState, int i) {
        super(2, synchronizedState);
        this.mode = i;
        this.session = tileCache;
        this.targetFile = file;
        this.source = editorReplayBase;
        this.busy = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                return ((FileLoadCoroutine)this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return ((FileLoadCoroutine)this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation synchronizedState) {
        androidx.compose.runtime.MutableState mutableState;
        switch (this.mode) {
            case 0: {
                mutableState = this.busy;
                return new FileLoadCoroutine(this.session, this.targetFile, this.source, mutableState, synchronizedState, 0);
            }
        }
        mutableState = this.busy;
        return new FileLoadCoroutine(this.session, this.targetFile, this.source, mutableState, synchronizedState, 1);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object;
        Object result;
        switch (this.mode) {
            case 0: {
                o7.s_2.O(obj);
                try {
                    // When the state in busy reports expanded, the target file is read as is.
                    // Otherwise materializeBase runs first inside the try, so a failure there is
                    // handled like a failed read.
                    result = PdfFileOps.readIfWithinLimit(this.session, PdfDocumentBrowser.isExpanded(busy) ? this.targetFile : this.source.materializeBase());
                } catch (CancellationException e) {
                    throw e;
                } catch (OperationCanceledException operationCanceledException) {
                    throw operationCanceledException;
                } catch (Exception e) {
                    result = o7.s_2.h(e);
                }
                object = result;
                object = object instanceof Result.Failure ? null : object;
                break;
            }
            // Same steps as mode 0.
            default: {
                o7.s_2.O(obj);
                try {
                    result = PdfFileOps.readIfWithinLimit(this.session, PdfDocumentBrowser.isExpanded(busy) ? this.targetFile : this.source.materializeBase());
                } catch (CancellationException e) {
                    throw e;
                } catch (OperationCanceledException operationCanceledException) {
                    throw operationCanceledException;
                } catch (Exception e) {
                    result = o7.s_2.h(e);
                }
                object = result;
                object = object instanceof Result.Failure ? null : object;
                break;
            }
        }
        return object;
    }
}
