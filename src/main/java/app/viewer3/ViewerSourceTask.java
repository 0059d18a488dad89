/*
 * Coroutine body that runs one of three actions on a source string. The action is chosen by mode,
 * which create carries into each copy. Mode 0 deletes the source's entry from FileVersions.store,
 * under the path of the app's no-backup files directory, and yields the store's result or false on
 * failure. Mode 1 discards the source's session and yields whether that returned normally. Any
 * other mode parses the source as a Uri, opens it through the view model, and yields the result or
 * null on failure.
 */
package app.viewer3;

import android.net.Uri;

import app.document2.FileVersions;
import app.document2.SessionFiles;
import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Result.Failure;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import versions.VersionStore;

import java.io.File;

public final class ViewerSourceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final int mode;
    public final ViewerViewModel viewModel;
    public final String source;

    public ViewerSourceTask(ViewerViewModel viewModel, String source, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every mode does the same thing: it makes a fresh copy bound to the given scope and
        // continuation and runs it with Unit.
        int mode = this.mode;
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (mode) {
            case 0:
                return ((ViewerSourceTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ViewerSourceTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ViewerSourceTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The copy keeps viewModel, source and mode, and records the scope as its receiver.
        switch (this.mode) {
            case 0: {
                ViewerSourceTask task = new ViewerSourceTask(this.viewModel, this.source, continuation, 0);
                task.receiver = object;
                return task;
            }
            case 1: {
                ViewerSourceTask task = new ViewerSourceTask(this.viewModel, this.source, continuation, 1);
                task.receiver = object;
                return task;
            }
            default: {
                ViewerSourceTask task = new ViewerSourceTask(this.viewModel, this.source, continuation, 2);
                task.receiver = object;
                return task;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int mode = this.mode;
        String source = this.source;
        ViewerViewModel viewModel = this.viewModel;
        // There is no resume state, so each branch runs to completion within one invokeSuspend
        // call.
        switch (mode) {
            case 0: {
                ComposeUtilsKt.throwIfFailure(object);
                Object deleted;
                try {
                    FileVersions fileVersions = FileVersions.instance;
                    File noBackupFilesDir = viewModel.context.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                    Intrinsics.checkNotNullParameter(source, "sourceKey");
                    VersionStore store = FileVersions.store;
                    String path = noBackupFilesDir.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    deleted = store.deleteEntry(path, source);
                } catch (Throwable e) {
                    // Any throwable from the directory lookup or from the deletion is caught here,
                    // and the branch then yields false.
                    deleted = ComposeUtilsKt.wrapFailure(e);
                }
                Boolean fallback = Boolean.FALSE;
                // Yields whatever deleteEntry returned, or Boolean.FALSE if the call failed.
                return deleted instanceof Failure ? fallback : deleted;
            }
            case 1: {
                ComposeUtilsKt.throwIfFailure(object);
                Object outcome;
                try {
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    SessionFiles.discardSession2(viewModel.context, source);
                    outcome = Unit.INSTANCE;
                } catch (Throwable e) {
                    outcome = ComposeUtilsKt.wrapFailure(e);
                }
                // Yields true if discardSession2 returned normally and false if it threw.
                return !(outcome instanceof Failure);
            }
            default: {
                ComposeUtilsKt.throwIfFailure(object);
                Object opened;
                try {
                    opened = ViewerViewModel.openUri(viewModel, Uri.parse(source));
                } catch (Throwable e) {
                    opened = ComposeUtilsKt.wrapFailure(e);
                }
                // A failure in parsing or opening yields null instead of propagating.
                return opened instanceof Failure ? null : opened;
            }
        }
    }
}
