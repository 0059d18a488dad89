/*
 * One suspend lambda carries five unrelated operations, chosen by stateId, on an untyped receiver
 * and argument. invoke builds a fresh instance with the same fields and the new continuation and
 * runs its body at once. For stateIds 1 and 2 it discards the body's result and returns Unit. Each
 * body first rethrows a failed incoming result, then casts receiver and argument to the types its
 * case expects, so a mismatched pair fails with ClassCastException.
 */
package database;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.ArrayList;

import app.batch.BatchSession;
import app.batch.BatchSessionViewModel;
import app.coroutines.BuildersKt;
import app.dispatch2.Animatable;
import app.documents.LibraryFile;
import app.documents.LibraryFolder;
import app.documents.LibraryState;
import app.encoding.DocumentUris;
import app.flow.EventBus;
import app.kotlin.Unit;
import app.mapping.MediaUtils;
import app.result.ResultUtils;
import app.util.Intrinsics;
import app.document3.DbSelection;
import app.document3.FormatUtils;
import app.document3.TableData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class DbOperationLambda extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Values 0 to 3 select their own case, and any other value runs the cell-range formatting
     * branch.
     */
    public final int stateId;
    /**
     * Cast per case to a ContentResolver, LibraryState, Animatable, BatchSessionViewModel or
     * DbSelection, and it must match stateId.
     */
    public final Object receiver;
    public final Object argument;

    public DbOperationLambda(Object receiver, Object argument, Continuation continuation, int stateId) {
        super(1, continuation);
        this.stateId = stateId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        switch (this.stateId) {
            case 0:
                return new DbOperationLambda((ContentResolver) this.receiver, (Uri) this.argument, continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1: {
                DbOperationLambda dbOperationLambda = new DbOperationLambda((LibraryState) this.receiver, (String) this.argument, continuation, 1);
                kotlin.Unit unit = Unit.INSTANCE;
                dbOperationLambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                DbOperationLambda dbOperationLambda = new DbOperationLambda((Animatable) this.receiver, this.argument, continuation, 2);
                kotlin.Unit unit = Unit.INSTANCE;
                dbOperationLambda.invokeSuspend(unit);
                return unit;
            }
            case 3:
                return new DbOperationLambda((BatchSessionViewModel) this.receiver, (Uri) this.argument, continuation, 3).invokeSuspend(Unit.INSTANCE);
            default:
                return new DbOperationLambda((DbSelection) this.receiver, (TableData) this.argument, continuation, 4).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object valueOfResult) {
        switch (this.stateId) {
            case 0: {
                ResultUtils.throwOnFailure(valueOfResult);
                ExportRecord fileInfo = MediaUtils.queryFileInfo((ContentResolver) this.receiver, (Uri) this.argument);
                CoroutineContext coroutineContext = this.context;
                Intrinsics.checkNotNull(coroutineContext);
                // The context is checked as still active after the file-info query and before the
                // SearchState is built with the current time.
                BuildersKt.ensureActive(coroutineContext);
                return new SearchState(fileInfo, null, System.currentTimeMillis());
            }
            case 1: {
                ResultUtils.throwOnFailure(valueOfResult);
                // Drops every folder whose uri equals the argument string and every file whose
                // folder equals it. A removed folder therefore leaves no files behind in the
                // state.
                LibraryState libraryState = (LibraryState) this.receiver;
                EventBus eventBus = libraryState.folders;
                Iterable iterable = (Iterable) eventBus.getValue();
                String str = (String) this.argument;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (!Intrinsics.areEqual(((LibraryFolder) obj).uri, str)) {
                        arrayList.add(obj);
                    }
                }
                eventBus.compareAndSet(null, arrayList);
                EventBus eventBus2 = libraryState.files;
                Iterable iterable2 = (Iterable) eventBus2.getValue();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : iterable2) {
                    if (!Intrinsics.areEqual(((LibraryFile) obj2).folder, str)) {
                        arrayList2.add(obj2);
                    }
                }
                eventBus2.compareAndSet(null, arrayList2);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultUtils.throwOnFailure(valueOfResult);
                Animatable animatable = (Animatable) this.receiver;
                // prepare runs before computeValue, and the computed value is written to both the
                // controller's current value and the display so that they agree.
                Animatable.prepare(animatable);
                Object computeValue = Animatable.computeValue(animatable, this.argument);
                animatable.controller.current.setValue(computeValue);
                animatable.display.setValue(computeValue);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultUtils.throwOnFailure(valueOfResult);
                BatchSessionViewModel viewModel = (BatchSessionViewModel) this.receiver;
                // The persistable permission for the URI is taken before the session copy records
                // the URI's string form.
                DocumentUris.takePersistableUriPermission(viewModel.context, (Uri) this.argument, 67);
                return BatchSession.copy(viewModel.session, null, null, ((Uri) this.argument).toString(), null, null, null, 503);
            }
            default:
                ResultUtils.throwOnFailure(valueOfResult);
                return FormatUtils.formatCellRange((DbSelection) this.receiver, (TableData) this.argument);
        }
    }
}
