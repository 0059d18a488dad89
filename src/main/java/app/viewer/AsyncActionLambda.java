/*
 * Packs six small suspend actions into one coroutine lambda class, and caseIndex picks which one
 * runs. A caller builds an instance from a receiver, an argument and a case. invoke then creates a
 * fresh copy bound to the given continuation and runs its invokeSuspend at once. The cases are:
 * format a table, read a source version for a URI and timestamp it, write one value into two
 * states of a receiver, hand a ReviewPromptContinuation to the home view model, filter the library
 * folder and file lists against a folder id, and call UriGrants.grant before copying the batch
 * session state with the URI recorded.
 */
package app.viewer;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import app.batch.BatchSessionState;
import app.scan2.BatchSessionViewModel;
import app.common.HomeRefreshAction;
import app.document2.DbSelection;
import app.document2.FileFormatUtils;
import app.document2.TableData;
import app.home.HomeComposables;
import app.home.HomeViewModel;
import app.home.ReviewPromptContinuation;
import app.document6.LibraryFile;
import app.document6.LibraryFolder;
import app.document6.LibraryViewModel;
import app.media4.UriGrants;
import app.data.ProviderSourceObservation;
import app.data.SourceVersion;
import java.util.ArrayList;

public final class AsyncActionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Picks the branch in both invoke and invokeSuspend. Values 0 to 4 each have their own case,
     * and every other value falls to the default branch.
     */
    public final int caseIndex;
    /**
     * receiver and argument are held as Object and cast in each case. Their runtime types must
     * match the case index, or the cast throws ClassCastException when the lambda runs.
     */
    public final Object receiver;
    public final Object argument;

    public AsyncActionLambda(Object receiver, Object argument, kotlin.coroutines.Continuation continuation, int caseIndex) {
        // The arity 1 matches Function1, whose only parameter is the continuation later passed to
        // invoke.
        super(1, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // The single Object parameter is the continuation the coroutine machinery supplies.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        // Each call builds a new instance, so repeated invocations share no coroutine state. The
        // default branch builds its copy with case 5, so any index outside 0 to 4 becomes 5 in the
        // copy.
        switch (this.caseIndex) {
            case 0:
                return new AsyncActionLambda((DbSelection) this.receiver, (TableData) this.argument, continuation, 0).invokeSuspend(ud.o_2.a);
            case 1:
                return new AsyncActionLambda((ContentResolver) this.receiver, (Uri) this.argument, continuation, 1).invokeSuspend(ud.o_2.a);
            // Cases 2, 3 and 4 discard what invokeSuspend returns and always return the Unit
            // value. Cases 0, 1 and 5 hand the result of invokeSuspend back to the caller.
            case 2: {
                AsyncActionLambda lambda = new AsyncActionLambda((o.c_2) this.receiver, this.argument, continuation, 2);
                kotlin.Unit unit = ud.o_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                AsyncActionLambda lambda = new AsyncActionLambda((HomeComposables) this.receiver, (androidx.compose.runtime.MutableState) this.argument, continuation, 3);
                kotlin.Unit unit = ud.o_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                AsyncActionLambda lambda = new AsyncActionLambda((LibraryViewModel) this.receiver, (String) this.argument, continuation, 4);
                kotlin.Unit unit = ud.o_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default:
                return new AsyncActionLambda((BatchSessionViewModel) this.receiver, (Uri) this.argument, continuation, 5).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Every branch makes this call on the incoming result before doing any of its own
                // work.
                o7.s_2.O(obj);
                return FileFormatUtils.formatTable((DbSelection) this.receiver, (TableData) this.argument);
            case 1: {
                o7.s_2.O(obj);
                SourceVersion sourceVersion = androidx.datastore.preferences.protobuf.k1_2.a0((ContentResolver) this.receiver, (Uri) this.argument);
                kotlin.coroutines.CoroutineContext coroutineContext = h;
                le.k_2.d(coroutineContext);
                we.z_2.m(coroutineContext);
                // The timestamp is taken after the version read, so it marks when the observation
                // was built. The middle field is left null.
                return new ProviderSourceObservation(sourceVersion, null, System.currentTimeMillis());
            }
            case 2: {
                o7.s_2.O(obj);
                o.c_2 animation = (o.c_2) this.receiver;
                o.c_2.b(animation);
                // The same value from o.c_2.a goes into both animation.c.h and animation.e, after
                // o.c_2.b has run on the animation. The two states therefore hold equal values
                // after this step.
                Object clampedValue = o.c_2.a(animation, this.argument);
                animation.c.h.setValue(clampedValue);
                animation.e.setValue(clampedValue);
                return ud.o_2.a;
            }
            case 3: {
                o7.s_2.O(obj);
                HomeComposables homeComposables = (HomeComposables) this.receiver;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.argument;
                // The refresh action is built first but is used only when both viewModel and
                // activity are non-null. If either is null, the case does nothing and returns.
                HomeRefreshAction refreshAction = new HomeRefreshAction(9, homeComposables, state);
                HomeViewModel viewModel = homeComposables.viewModel;
                if (viewModel != null) {
                    Activity activity = homeComposables.activity;
                    if (activity != null) {
                        // ReviewPromptContinuation carries the refresh action, the view model and
                        // the activity into the call to we.z_2.w.
                        we.z_2.w(androidx.lifecycle.v0_2.g(viewModel), null, null, new ReviewPromptContinuation(refreshAction, viewModel, activity, null), 3);
                    }
                }
                return ud.o_2.a;
            }
            case 4: {
                o7.s_2.O(obj);
                LibraryViewModel viewModel = (LibraryViewModel) this.receiver;
                // Two passes run over the current values. The first keeps the folders for which
                // le.k_2.c(id, folderId) is false. The second keeps the files for which
                // le.k_2.c(folderId, folderId) is false.
                kotlinx.coroutines.flow.MutableStateFlow folders = viewModel.folders;
                Iterable folderValues = (Iterable) folders.getValue();
                String folderId = (String) this.argument;
                // New lists are built and set as whole values, and the list read from the flow is
                // not modified. Folders are replaced before files.
                ArrayList remainingFolders = new ArrayList<>();
                for (Object folder : folderValues) {
                    if (!le.k_2.c(((LibraryFolder) folder).id, folderId)) {
                        remainingFolders.add(folder);
                    }
                }
                folders.getClass();
                folders.setValue(remainingFolders);
                kotlinx.coroutines.flow.MutableStateFlow files = viewModel.files;
                Iterable fileValues = (Iterable) files.getValue();
                ArrayList remainingFiles = new ArrayList<>();
                for (Object file : fileValues) {
                    if (!le.k_2.c(((LibraryFile) file).folderId, folderId)) {
                        remainingFiles.add(file);
                    }
                }
                files.getClass();
                files.setValue(remainingFiles);
                return ud.o_2.a;
            }
            default: {
                o7.s_2.O(obj);
                // The grant runs before the state copy is built. The copy gets the URI as a string
                // in its third position, null in the other object positions, and 503 as the final
                // integer argument.
                UriGrants.grant(((BatchSessionViewModel) this.receiver).context, (Uri) this.argument, 67);
                return BatchSessionState.copyWith(((BatchSessionViewModel) this.receiver).state, null, null, ((Uri) this.argument).toString(), null, null, null, null, 503);
            }
        }
    }
}
