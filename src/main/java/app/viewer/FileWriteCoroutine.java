/*
 * Runs one of two file operations for an EditorSession as a coroutine body, chosen by kind. Kind 0
 * writes the bytes as a work file through SessionFiles, and any other kind stages a draft through
 * AdmissionDigests. invoke builds a fresh instance with create, carrying over the request,
 * cacheDir, bytes and kind, and then starts it with Unit. invokeSuspend first rethrows a failed
 * resumption result and then returns whatever the chosen call returns.
 */
package app.viewer;

import android.content.Context;
import app.document2.AdmissionDigests;
import app.document2.SessionFiles;
import app.document2.ViewerIntent;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;

public final class FileWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final EditorSession request;
    public final File cacheDir;
    public final byte[] bytes;

    public FileWriteCoroutine(EditorSession request, File cacheDir, byte[] bytes, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.request = request;
        this.cacheDir = cacheDir;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((FileWriteCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FileWriteCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        File file = this.cacheDir;
        switch (i) {
            case 0:
                return new FileWriteCoroutine(this.request, file, this.bytes, continuation, 0);
            default:
                return new FileWriteCoroutine(this.request, file, this.bytes, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        ComposeUtilsKt.throwIfFailure(obj);
        EditorSession editorSession = this.request;
        switch (i) {
            case 0: {
                SessionFiles sessionFiles = SessionFiles.INSTANCE;
                Context context = editorSession.context;
                ViewerIntent intent = editorSession.intent;
                // Only hash and sourceUri from the intent are used here; saveTargetUri and
                // readOnly matter only on the draft path.
                String hash = intent.hash;
                String sourceUri = intent.sourceUri;
                return SessionFiles.writeWorkFile(context, this.cacheDir, hash, sourceUri, this.bytes, null);
            }
            default: {
                Context context = editorSession.context;
                ViewerIntent intent = editorSession.intent;
                String sourceUri = intent.sourceUri;
                String saveTargetUri = intent.saveTargetUri;
                // The draft targets saveTargetUri when it is set and falls back to sourceUri, so a
                // null target still has a destination; sourceUri is also passed on its own.
                String target = saveTargetUri == null ? sourceUri : saveTargetUri;
                String hash = intent.hash;
                boolean readOnly = intent.readOnly;
                return AdmissionDigests.createStagedDraft(context, this.cacheDir, sourceUri, this.bytes, target, hash, readOnly);
            }
        }
    }
}
