/*
 * Chooses which stage of opening an Office document to report and hands that stage to the callback
 * held in sessionState. A present unlockedDocument yields UnavailableState, and a missing access
 * result yields CheckingStatus. Otherwise a FileCheckJob is built from the shared Compose states
 * and maps and wrapped in a ReadyState3 for the caller to run. invokeSuspend decides and reports
 * in a single pass without suspending, and all state lives in the MutableState and
 * SnapshotStateMap objects passed in, so this class keeps none of its own.
 */
package app.viewer;

import android.content.Context;

import app.document2.BusyGuard;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;
import app.viewer3.CheckingStatus;
import app.viewer3.EmptyValue;
import app.viewer3.FileAccessRequest;
import app.viewer3.ReadyState3;
import app.viewer3.UnavailableState;

public final class OfficeOpenFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String filePath;
    public final String displayName;
    public final androidx.compose.runtime.MutableState sessionState;
    public final androidx.compose.runtime.MutableState unlockedDocument;
    public final androidx.compose.runtime.MutableState accessState;
    public final Context context;
    public final String extension;
    public final androidx.compose.runtime.MutableIntState pageCount;
    public final androidx.compose.runtime.MutableIntState chapterCount;
    public final androidx.compose.runtime.MutableState documentId;
    public final BusyGuard repository;
    public final EditorScratch unlockedPayload;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final androidx.compose.runtime.MutableState recoveryAction;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cacheFile;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap unlockedPayloadFile;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap zip;
    public final OfficeFamily metadata;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap extraItems;

    /**
     * The fields are only read, in invokeSuspend. Most are just forwarded to FileCheckJob, while
     * filePath and displayName are used only for the first two outcomes.
     */
    public OfficeOpenFlow(String filePath, String displayName, androidx.compose.runtime.MutableState sessionState, androidx.compose.runtime.MutableState unlockedDocument,
                          androidx.compose.runtime.MutableState accessState, Context context, String extension, androidx.compose.runtime.MutableIntState pageCount,
                          androidx.compose.runtime.MutableIntState chapterCount, androidx.compose.runtime.MutableState documentId, BusyGuard repository,
                          EditorScratch unlockedPayload, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState recoveryAction,
                          androidx.compose.runtime.snapshots.SnapshotStateMap cacheFile, androidx.compose.runtime.snapshots.SnapshotStateMap unlockedPayloadFile, androidx.compose.runtime.snapshots.SnapshotStateMap zip, OfficeFamily metadata,
                          androidx.compose.runtime.snapshots.SnapshotStateMap extraItems, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.filePath = filePath;
        this.displayName = displayName;
        this.sessionState = sessionState;
        this.unlockedDocument = unlockedDocument;
        this.accessState = accessState;
        this.context = context;
        this.extension = extension;
        this.pageCount = pageCount;
        this.chapterCount = chapterCount;
        this.documentId = documentId;
        this.repository = repository;
        this.unlockedPayload = unlockedPayload;
        this.errorMessage = errorMessage;
        this.recoveryAction = recoveryAction;
        this.cacheFile = cacheFile;
        this.unlockedPayloadFile = unlockedPayloadFile;
        this.zip = zip;
        this.metadata = metadata;
        this.extraItems = extraItems;
    }

    /**
     * The result of invokeSuspend is discarded and Unit is returned regardless, so the chosen
     * stage is visible only through the sessionState callback.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        OfficeOpenFlow flow = (OfficeOpenFlow) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = ud.o_2.a;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new OfficeOpenFlow(filePath, displayName, sessionState, unlockedDocument, accessState, context,
                extension, pageCount, chapterCount, documentId, repository, unlockedPayload, errorMessage,
                recoveryAction, cacheFile, unlockedPayloadFile, zip, metadata, extraItems, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o7.s_2.O(result);
        kotlinx.coroutines.CoroutineScope scope = ViewerScopes.SCOPE;
        // sessionState must hold a Function1 when this runs; another type fails at the cast and a
        // null fails at the call below, in both cases before any state is reported.
        kotlin.jvm.functions.Function1 onState = (kotlin.jvm.functions.Function1) sessionState.getValue();
        Object state;
        // The order of checks matters: an unlocked document wins even when an access result is
        // present, and the job is built only when both checks pass. For example, unlockedDocument
        // null with accessState non-null reaches the FileCheckJob branch.
        if (unlockedDocument.getValue() != null) {
            state = new UnavailableState(filePath);
        } else if (accessState.getValue() == null) {
            state = new CheckingStatus(displayName);
        } else {
            // accessState is both tested above and passed to the job, so the job reads the same
            // state object that this check has just seen as non-null.
            FileCheckJob job = new FileCheckJob(context, extension, pageCount, chapterCount, documentId, repository,
                    unlockedPayload, errorMessage, recoveryAction, cacheFile, unlockedPayloadFile, zip, metadata,
                    extraItems, accessState, null);
            state = new ReadyState3(new FileAccessRequest(job), EmptyValue.INSTANCE);
        }
        onState.invoke(state);
        return ud.o_2.a;
    }
}
