/*
 * Runs one of fifteen background actions inside a single Kotlin suspend lambda, chosen by
 * caseIndex: cases 0 to 13, plus a default that create builds as 14. A constructor fills caseIndex
 * and the argument fields. invoke asks create for a fresh copy bound to the given continuation and
 * then runs invokeSuspend with Unit. invokeSuspend switches on caseIndex and hands cases 9, 10 and
 * 12 to private helpers. The actions clear or launch pending UI requests, build a PDF from photos,
 * copy files into cache folders for export or sharing, set a wallpaper, reset screen state, save
 * documents, and check save receipts and URI grants. Most cases turn a caught failure into null,
 * false, a FailureResult or a Result failure value, while any throwable that escapes is rethrown
 * unchanged by the outer catch.
 */
package app.browse;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import app.data.FileIdentity;
import app.document2.AdmissionDigests;
import app.document2.ArchiveParser;
import app.document2.Artifact;
import app.document2.BitmapLoader;
import app.document2.FileKind2;
import app.document2.SafeFileWriter;
import app.document2.Session2;
import app.document2.SessionFiles;
import app.document2.ViewerIntent;
import app.home.HomeCreationRequest;
import app.input.InputUtilsKt;
import app.media4.SafExports;
import app.media4.ToastHelper;
import app.media4.UriGrants;
import app.photo.PhotoPdfStore;
import app.review.SafeLauncher;
import app.scan2.ImagesToPdfResult;
import app.scan2.PhotoPdfFiles;
import app.scan2.ScanLimits;
import app.viewer.ActionBlock;
import app.viewer.BooleanSupplier;
import app.viewer.ContinuationDispatcher;
import app.viewer.FileContentLoader;
import app.viewer.LockedAction;
import app.viewer3.ActionTask;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.CompareMemoryBudget;
import app.viewer3.CompareStagingBudget;
import app.viewer3.CopyTargetGrant;
import app.viewer3.DocumentCompareKt;
import app.viewer3.DocumentShareKt;
import app.viewer3.FailureResult;
import app.viewer3.LoadOutcome;
import app.viewer3.LoadResult;
import app.viewer3.PendingState;
import app.viewer3.ReadyState;
import app.viewer3.StepRunnable;
import app.viewer3.ViewerActionRunner;
import app.viewer3.ViewerReadyFileHandoffEpoch;
import app.viewer3.ViewerSaveReceipt;
import app.viewer3.WallpaperTarget;

import checks.Assertions;
import write.WriteBlock;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

/**
 * The superclass is given arity 2 because invoke takes the coroutine scope and the continuation.
 * Each instance carries its arguments in the five untyped fields, and every body casts them back
 * to the types its constructor received.
 */
public final class ViewerActionTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Which task this instance runs; the remaining fields hold its arguments.
    public final int caseIndex;
    /**
     * Not final, because create stores the scope passed to invoke here for cases 4, 5 and 7 to 14;
     * case 4 is the one body that reads it back, as the CoroutineScope for its copy loop. Cases 0
     * to 3 and 6 keep a constructor argument here instead.
     */
    public Object first;
    /**
     * What each field holds depends on caseIndex, and the constructors place their parameters in
     * differing orders. A field's name therefore says nothing about the argument position it came
     * from; the casts in create and invokeSuspend are the only record of that mapping.
     */
    public final Object second, third, fourth, fifth;

    /**
     * Used for case 2, which builds a PDF from the listed photo URIs.
     */
    public ViewerActionTask(Context context, List list, PhotoPdfStore photoPdfStore, String str, String str2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.first = context;
        this.second = list;
        this.third = photoPdfStore;
        this.fourth = str;
        this.fifth = str2;
    }

    /**
     * Used for cases 0 and 1. The parameters are not stored in order: the third argument goes to
     * fourth and the first MutableState goes to third. create relies on this crossing when it
     * passes the old third field back in as the fourth argument.
     */
    public ViewerActionTask(Object obj, Object obj2, Object obj3, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = mutableState;
        this.fifth = mutableState2;
    }

    /**
     * Serves cases 5, 7, 8, 13 and the default. Java picks it whenever the third argument's static
     * type is not String; otherwise the overload that follows is more specific. The fields are
     * filled as second, fourth, third, fifth, and first stays null until create sets it.
     */
    public ViewerActionTask(Object obj, Object obj2, Object obj3, Object obj4, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.second = obj;
        this.fourth = obj2;
        this.third = obj3;
        this.fifth = obj4;
    }

    /**
     * Used only for case 6, which clears all five states. The argument order differs from the
     * field order, so create passes third, fifth, first, second and fourth back in that sequence
     * to keep each state in its field.
     */
    public ViewerActionTask(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 6;
        this.third = mutableState;
        this.fifth = mutableState2;
        this.first = mutableState3;
        this.second = mutableState4;
        this.fourth = mutableState5;
    }

    /**
     * Chosen by Java overload resolution whenever the third argument is statically a String, which
     * is true for cases 4, 10 and 11 in create. Here the fields are filled in plain order, unlike
     * the all-Object overload above.
     */
    public ViewerActionTask(Object obj, Object obj2, String str, Object obj3, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.second = obj;
        this.third = obj2;
        this.fourth = str;
        this.fifth = obj3;
    }

    /**
     * Used for case 12: the view model, the URI whose grant is persisted, the staged artifact and
     * the string checked against it.
     */
    public ViewerActionTask(ViewerViewModel appContainer, Uri uri, Artifact artifact, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 12;
        this.second = appContainer;
        this.third = uri;
        this.fifth = artifact;
        this.fourth = str;
    }

    /**
     * Used for case 3. Source and destination files go to first and second, and the holder,
     * callback and state go to the fields that WriteBlock later receives.
     */
    public ViewerActionTask(File file, File file2, le.w_2 objectRef, kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 3;
        this.first = file;
        this.second = file2;
        this.fourth = objectRef;
        this.fifth = function2;
        this.third = mutableState;
    }

    /**
     * Used for case 9. first is left null here and set by create to the invoking scope.
     */
    public ViewerActionTask(Context context, ReadyState readyState, Uri uri, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 9;
        this.second = context;
        this.fourth = readyState;
        this.fifth = uri;
        this.third = mutableState;
    }

    /**
     * Case 12 body. It persists a read and write grant on the URI in third before anything else,
     * so the grant stays even when the check that follows fails. It then asks AdmissionDigests
     * whether the artifact's staged file may be written for the string in fourth. A throw from
     * persistReadWrite is not caught here and reaches the outer catch in invokeSuspend.
     */
    private final Object checkCanOpen(Object obj) {
        o7.s_2.O(obj);
        ViewerViewModel appContainer = (ViewerViewModel) this.second;
        Context context = appContainer.context;
        UriGrants.persistReadWrite(context, (Uri) this.third);
        Artifact artifact = (Artifact) this.fifth;
        String str = (String) this.fourth;
        Object wrapFailure;
        try {
            wrapFailure = AdmissionDigests.canWriteStagedSource(context, artifact.file, str);
        } catch (Throwable th) {
            wrapFailure = o7.s_2.h(th);
        }
        // A throw inside canWriteStagedSource becomes Boolean.FALSE, so callers see a plain no
        // rather than an exception. On success the returned value is passed through as it is.
        Boolean bool = Boolean.FALSE;
        return wrapFailure instanceof kotlin.Result.Failure ? bool : wrapFailure;
    }

    /**
     * Case 9 body. It sizes two budgets, memory and free storage, chooses which local file stands
     * for the open document, and compares it with the picked URI through
     * DocumentCompareKt.comparePickedUri. The comparison's LoadOutcome is returned as it is.
     */
    private final Object prepareViewerFile(Object obj) {
        ReadyState readyState = (ReadyState) this.fourth;
        o7.s_2.O(obj);
        Context context = (Context) this.second;
        CompareMemoryBudget computeMemoryBudget = DocumentCompareKt.computeMemoryBudget(context);
        // Taken from the memory budget and clamped to zero below; it caps the staging budget no
        // matter how much storage is free.
        long j = computeMemoryBudget.maxStagedSourceBytes;
        Object wrapFailure;
        try {
            // When the free-space query throws, the value becomes 0. The reserve then drives j2 to
            // 0, so nothing may be staged.
            wrapFailure = new Long(Assertions.availableBytes(context));
        } catch (Throwable th) {
            wrapFailure = o7.s_2.h(th);
        }
        Long l = new Long(0L);
        if (wrapFailure instanceof kotlin.Result.Failure) {
            wrapFailure = l;
        }
        long longValue = ((Number) wrapFailure).longValue();
        if (j < 0) {
            j = 0;
        }
        if (longValue < 0) {
            longValue = 0;
        }
        // Keep 32 MiB of free storage in reserve.
        long j2 = longValue - 33554432;
        if (j2 < 0) {
            j2 = 0;
        }
        // The limit is the smaller of the two figures, and the flag records whether free storage
        // was the tighter one. For example, with maxStagedSourceBytes of 64 MiB and 80 MiB free,
        // j2 is 48 MiB, giving a budget of 48 MiB with the flag true. With 200 MiB free, j2 is 168
        // MiB, giving 64 MiB with the flag false.
        CompareStagingBudget compareStagingBudget = new CompareStagingBudget(Math.min(j, j2), j2 < j);
        FileKind2 fileKind2 = readyState.effectiveKind;
        File file = readyState.file;
        File file2 = (File) ((androidx.compose.runtime.MutableState) this.third).getValue();
        le.k_2.g(fileKind2, "kind");
        le.k_2.g(file, "stagedFile");
        // For OfficeText the file held in third is compared when it exists as a regular file. For
        // any other kind, or when that file is null or missing, the ready state's staged file is
        // used instead.
        if (fileKind2 != FileKind2.OfficeText || file2 == null || !file2.isFile()) {
            file2 = file;
        }
        // The coroutine context is handed to StepRunnable, which the comparison receives as its
        // last argument.
        kotlin.coroutines.CoroutineContext coroutineContext = this.h;
        le.k_2.d(coroutineContext);
        StepRunnable stepRunnable = new StepRunnable(4, coroutineContext);
        LoadOutcome comparePickedUri;
        try {
            // CancellationException is rethrown so that cancelling the coroutine still stops the
            // task. Any other exception is reported as a FailureResult carrying the
            // couldn't-read-the-picked-file message instead of failing the caller.
            comparePickedUri = DocumentCompareKt.comparePickedUri(context, readyState, file2, (Uri) this.fifth, computeMemoryBudget, compareStagingBudget, stepRunnable);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            comparePickedUri = new FailureResult(R.string.viewer_msg_couldn_t_read_the_picked_file);
        }
        return comparePickedUri;
    }

    /**
     * Case 10 body. For a registered grant it revokes the modes in ownedModes on the URI only when
     * the lease's session is neither commit-ready nor still present, and it returns Unit either
     * way. For an unregistered grant it revokes at once and returns the boxed outcome, or a
     * failure value if revoke threw.
     */
    private final Object openWithPermissions(Object result) {
        Uri uri = (Uri) this.fifth;
        Context context = ((ViewerViewModel) this.third).context;
        o7.s_2.O(result);
        CopyTargetGrant copyTargetGrant = (CopyTargetGrant) this.second;
        int i = copyTargetGrant.ownedModes;
        String str = copyTargetGrant.leaseId;
        Object wrapFailure;
        if (copyTargetGrant.registered) {
            String str2 = (String) this.fourth;
            Object wrapFailure2;
            try {
                SessionFiles sessionFiles = SessionFiles.INSTANCE;
                wrapFailure2 = SessionFiles.isCommitReady(context, str2, str);
            } catch (Throwable th) {
                wrapFailure2 = o7.s_2.h(th);
            }
            Boolean bool = Boolean.FALSE;
            // A throw from isCommitReady counts as not ready, which moves on to the session check.
            boolean booleanValue = ((Boolean) (wrapFailure2 instanceof kotlin.Result.Failure ? bool : wrapFailure2)).booleanValue();
            boolean z = false;
            if (!booleanValue) {
                Object wrapFailure3;
                try {
                    SessionFiles sessionFiles2 = SessionFiles.INSTANCE;
                    wrapFailure3 = SessionFiles.hasSession(context, str);
                } catch (Throwable th2) {
                    wrapFailure3 = o7.s_2.h(th2);
                }
                Boolean bool2 = Boolean.TRUE;
                // A throw from hasSession counts as a session being present. An error in this
                // check therefore keeps the grant instead of revoking it.
                if (((Boolean) (wrapFailure3 instanceof kotlin.Result.Failure ? bool2 : wrapFailure3)).booleanValue()) {
                    z = true;
                }
            }
            // Revoke runs only when both checks came back negative. For example, commit-ready
            // false and hasSession false revoke, while either one true leaves the grant untouched.
            // A failing revoke is swallowed here, because this branch returns Unit regardless.
            if (!booleanValue && !z) {
                try {
                    UriGrants.revoke(i, context, uri, str);
                } catch (Throwable th3) {
                    o7.s_2.h(th3);
                }
            }
            wrapFailure = ud.o_2.a;
        } else {
            try {
                wrapFailure = UriGrants.revoke(i, context, uri, str);
            } catch (Throwable th4) {
                wrapFailure = o7.s_2.h(th4);
            }
            wrapFailure = ud.j_2.box(wrapFailure);
        }
        return wrapFailure;
    }

    /**
     * Every branch does the same thing: p1 is the coroutine scope, create makes a fresh instance
     * for the continuation, and its body runs with Unit as the incoming result. The switch only
     * repeats that call once per case.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.caseIndex;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
        switch (i) {
            case 0:
                return ((ViewerActionTask) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((ViewerActionTask) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 2:
                return ((ViewerActionTask) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 3:
                return ((ViewerActionTask) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 4:
                return ((ViewerActionTask) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 5:
                return ((ViewerActionTask) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 6:
                return ((ViewerActionTask) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 7:
                return ((ViewerActionTask) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 8:
                return ((ViewerActionTask) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 9:
                return ((ViewerActionTask) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 10:
                return ((ViewerActionTask) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 11:
                return ((ViewerActionTask) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 12:
                return ((ViewerActionTask) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 13:
                return ((ViewerActionTask) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((ViewerActionTask) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    /**
     * Copies this instance's arguments into a new task with the same caseIndex, so each run starts
     * from fresh state. For cases 4, 5 and 7 to 14 it also stores obj, the scope given to invoke,
     * in first. For cases 0 to 3 and 6, first keeps its constructor value.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = this.caseIndex;
        Object obj2 = this.fifth;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        switch (i) {
            case 0:
                // Case 0 passes the old third, a MutableState, as a constructor state argument.
                // The crossed assignment in that constructor puts it back into third and the old
                // fourth back into fourth.
                return new ViewerActionTask((kotlin.jvm.functions.Function1) this.first, (BrowseUi) obj5, (String) obj3, (androidx.compose.runtime.MutableState) obj4, (androidx.compose.runtime.MutableState) obj2, continuation, 0);
            case 1:
                return new ViewerActionTask((HomeCreationRequest) this.first, (SafeLauncher) obj5, (Context) obj3, (androidx.compose.runtime.MutableState) obj4, (androidx.compose.runtime.MutableState) obj2, continuation, 1);
            case 2:
                return new ViewerActionTask((Context) this.first, (List) obj5, (PhotoPdfStore) obj4, (String) obj3, (String) obj2, continuation);
            case 3:
                return new ViewerActionTask((File) this.first, (File) obj5, (le.w_2) obj3, (kotlin.jvm.functions.Function2) obj2, (androidx.compose.runtime.MutableState) obj4, continuation);
            case 4:
                // The String-typed third argument selects the overload that fills second, third,
                // fourth and fifth in order. That matches the way case 4 reads them as file,
                // context, name and holder.
                ViewerActionTask viewerActionTask = new ViewerActionTask((File) obj5, (Context) obj4, (String) obj3, (le.w_2) obj2, continuation, 4);
                viewerActionTask.first = obj;
                return viewerActionTask;
            case 5:
                ViewerActionTask viewerActionTask2 = new ViewerActionTask((ViewerActionRunner) obj5, (ViewerReadyFileHandoffEpoch) obj3, (File) obj4, (WallpaperTarget) obj2, continuation, 5);
                viewerActionTask2.first = obj;
                return viewerActionTask2;
            case 6:
                return new ViewerActionTask((androidx.compose.runtime.MutableState) obj4, (androidx.compose.runtime.MutableState) obj2, (androidx.compose.runtime.MutableState) this.first, (androidx.compose.runtime.MutableState) obj5, (androidx.compose.runtime.MutableState) obj3, continuation);
            case 7:
                ViewerActionTask viewerActionTask3 = new ViewerActionTask((Context) obj5, (String) obj3, (byte[]) obj4, (PhotoPdfStore) obj2, continuation, 7);
                viewerActionTask3.first = obj;
                return viewerActionTask3;
            case 8:
                // All four arguments are passed as Object, so Java picks the overload that crosses
                // third and fourth. This matches how create read them out, so each field keeps its
                // value.
                ViewerActionTask viewerActionTask4 = new ViewerActionTask((Object) obj5, obj3, obj4, obj2, continuation, 8);
                viewerActionTask4.first = obj;
                return viewerActionTask4;
            case 9:
                ViewerActionTask viewerActionTask5 = new ViewerActionTask((Context) obj5, (ReadyState) obj3, (Uri) obj2, (androidx.compose.runtime.MutableState) obj4, continuation);
                viewerActionTask5.first = obj;
                return viewerActionTask5;
            case 10:
                ViewerActionTask viewerActionTask6 = new ViewerActionTask((CopyTargetGrant) obj5, (ViewerViewModel) obj4, (String) obj3, (Uri) obj2, continuation, 10);
                viewerActionTask6.first = obj;
                return viewerActionTask6;
            case 11:
                ViewerActionTask viewerActionTask7 = new ViewerActionTask((ViewerViewModel) obj5, (Artifact) obj4, (String) obj3, (ReadyState) obj2, continuation, 11);
                viewerActionTask7.first = obj;
                return viewerActionTask7;
            case 12:
                ViewerActionTask viewerActionTask8 = new ViewerActionTask((ViewerViewModel) obj5, (Uri) obj4, (Artifact) obj2, (String) obj3, continuation);
                viewerActionTask8.first = obj;
                return viewerActionTask8;
            case 13:
                ViewerActionTask viewerActionTask9 = new ViewerActionTask((ViewerViewModel) obj5, (File) obj3, (ViewerIntent) obj4, (FileKind2) obj2, continuation, 13);
                viewerActionTask9.first = obj;
                return viewerActionTask9;
            default:
                // Covers any caseIndex above 13 and rebuilds the task as case 14, the save-receipt
                // check.
                ViewerActionTask viewerActionTask10 = new ViewerActionTask((ViewerSaveReceipt) obj5, (ViewerIntent) obj3, (File) obj4, (ViewerViewModel) obj2, continuation, 14);
                viewerActionTask10.first = obj;
                return viewerActionTask10;
        }
    }

    /**
     * Cases 0, 1 and 6 leave the switch with break and return Unit. Every other case returns its
     * own value. The surrounding catch rethrows anything thrown, cancellation included, without
     * wrapping it.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int i = this.caseIndex;
            Object obj = null;
            kotlin.Unit unit = ud.o_2.a;
            switch (i) {
                case 0:
                    o7.s_2.O(result);
                    // third holds a pending folder id. It is set to null before the lookup, so the
                    // same request is handled only once even when no folder matches.
                    String str = (String) ((androidx.compose.runtime.MutableState) this.third).getValue();
                    if (str != null) {
                        ((androidx.compose.runtime.MutableState) this.third).setValue(null);
                        // Linear search of FileCategories.defaultFolders that stops at the first
                        // folder whose documentId equals the id; obj stays null when none matches.
                        Iterator it = FileCategories.defaultFolders.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (((QuickAddFolder) next).documentId.equals(str)) {
                                obj = next;
                                break;
                            }
                        }
                        QuickAddFolder quickAddFolder = (QuickAddFolder) obj;
                        // The callback in first is asked about the id only after a default folder
                        // matched. Only a false answer updates fifth and shows the text in fourth
                        // as a toast; a true answer, or no match, ends the case quietly.
                        if (quickAddFolder != null && !((Boolean) ((kotlin.jvm.functions.Function1) this.first).invoke(str)).booleanValue()) {
                            ((androidx.compose.runtime.MutableState) this.fifth).setValue(vd.v_2.g);
                            ((BrowseUi) this.second).showToast((String) this.fourth, false);
                            break;
                        }
                    }
                    break;
                case 1:
                    HomeCreationRequest homeCreationRequest = (HomeCreationRequest) this.first;
                    String str2 = homeCreationRequest.id;
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.third;
                    HomeCreationRequest homeCreationRequest2 = (HomeCreationRequest) mutableState.getValue();
                    // The task acts only while the state still holds a request with the same id as
                    // the one it was given. A request that was cleared or replaced meanwhile is
                    // left alone.
                    if (le.k_2.c(homeCreationRequest2 != null ? homeCreationRequest2.id : null, str2)) {
                        // A request whose launched flag is already set is not launched again.
                        if (!homeCreationRequest.launched) {
                            // The stored request is replaced by a copy of it before the launcher
                            // runs, so the state already differs from the original object while
                            // the launch is in progress.
                            mutableState.setValue(HomeCreationRequest.copy(homeCreationRequest, 63));
                            try {
                                ((SafeLauncher) this.second).launchSafely(new kotlin.Pair(homeCreationRequest.mime, homeCreationRequest.fileName));
                            } catch (CancellationException e) {
                                HomeCreationRequest homeCreationRequest4 = (HomeCreationRequest) mutableState.getValue();
                                if (le.k_2.c(homeCreationRequest4 != null ? homeCreationRequest4.id : null, str2)) {
                                    mutableState.setValue(null);
                                }
                                throw e;
                            } catch (Exception unused) {
                                HomeCreationRequest homeCreationRequest3 = (HomeCreationRequest) mutableState.getValue();
                                if (le.k_2.c(homeCreationRequest3 != null ? homeCreationRequest3.id : null, str2)) {
                                    mutableState.setValue(null);
                                }
                                Context context = (Context) this.fourth;
                                String stringChecked = InputUtilsKt.getStringChecked((Resources) ((androidx.compose.runtime.MutableState) this.fifth).getValue(), R.string.no_file_manager_available, "getString(...)", context, "context");
                                // Any toast still tracked in ToastHelper.currentToast is cancelled
                                // first, so messages replace one another instead of queuing. The
                                // new toast is kept only through a weak reference, and duration 0
                                // is Toast.LENGTH_SHORT.
                                Reference reference = ToastHelper.currentToast;
                                if (reference != null) {
                                    android.widget.Toast toast = (android.widget.Toast) reference.get();
                                    if (toast != null) {
                                        toast.cancel();
                                    }
                                }
                                android.widget.Toast makeText = android.widget.Toast.makeText(context.getApplicationContext(), stringChecked, 0);
                                ToastHelper.currentToast = new WeakReference(makeText);
                                makeText.show();
                            }
                        }
                    }
                    break;
                case 2:
                    o7.s_2.O(result);
                    kotlin.coroutines.CoroutineContext coroutineContext = this.h;
                    le.k_2.d(coroutineContext);
                    // The Job taken from the running context is given to BooleanSupplier, which
                    // the PDF builder's callback receives along with the inputs.
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineContext.get(kotlinx.coroutines.Job.Key);
                    Context context2 = (Context) this.first;
                    Iterable iterable = (List) this.second;
                    PhotoPdfStore photoPdfStore = (PhotoPdfStore) this.third;
                    String str3 = (String) this.fourth;
                    String str4 = (String) this.fifth;
                    Object wrapFailure;
                    try {
                        BooleanSupplier booleanSupplier = new BooleanSupplier(job, 8);
                        String str5 = PhotoPdfFiles.filePrefix;
                        le.k_2.g(context2, "context");
                        File cacheDir = context2.getCacheDir();
                        // A new PhotoPdfStore rooted at the photo-pdf-staging folder in the cache
                        // directory does the work. The store passed in through third is only an
                        // argument to createPdfFromPhotos.
                        FileContentLoader fileContentLoader = new FileContentLoader(cacheDir, 12);
                        File file = new File(cacheDir, "photo-pdf-staging");
                        PhotoPdfStore photoPdfStore2 = new PhotoPdfStore(file, fileContentLoader);
                        ArrayList arrayList = new ArrayList(vd.p_2.R(iterable, 10));
                        // One size query per URI, in list order, so arrayList lines up index by
                        // index with the URI list that the dispatcher also receives.
                        for (Uri uri : (Iterable<Uri>) iterable) {
                            booleanSupplier.isFinished();
                            arrayList.add(PhotoPdfFiles.queryFileSize(context2, uri));
                        }
                        long maxMemory = Runtime.getRuntime().maxMemory();
                        kotlin.text.Regex regex = ScanLimits.uuidRegex;
                        // A negative maxMemory is treated as 0, which lands on the 2 MiB floor.
                        long j = maxMemory < 0 ? 0L : maxMemory;
                        long j2 = 2097152;
                        // A quarter of the heap above 96 MiB, clamped to 2..96 MiB.
                        long j3 = (j - 100663296) / 4;
                        if (j3 < j2) {
                            j3 = j2;
                        }
                        if (j3 > 100663296) {
                            j3 = 100663296;
                        }
                        wrapFailure = (ImagesToPdfResult) photoPdfStore2.createPdfFromPhotos(photoPdfStore, arrayList, 0, 134217728, j3, new ContinuationDispatcher(photoPdfStore2, str3, booleanSupplier, iterable, str4, arrayList, context2, 15));
                    } catch (CancellationException e2) {
                        throw e2;
                    } catch (Exception e3) {
                        wrapFailure = o7.s_2.h(e3);
                    }
                    return ud.j_2.box(wrapFailure);
                case 3:
                    o7.s_2.O(result);
                    kotlin.coroutines.CoroutineContext coroutineContext2 = this.h;
                    le.k_2.d(coroutineContext2);
                    File file2 = (File) this.first;
                    File file3 = (File) this.second;
                    le.w_2 objectRef = (le.w_2) this.fourth;
                    kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.fifth;
                    androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.third;
                    Object wrapFailure2;
                    try {
                        // The export is written from the file in first into the file in second.
                        // WriteBlock receives the holder, the callback, the coroutine context and
                        // the state, and on success the destination file is the result.
                        SafExports.writePendingExport(file2, file3, new WriteBlock(objectRef, function2, coroutineContext2, mutableState2, 5));
                        wrapFailure2 = file3;
                    } catch (CancellationException e4) {
                        throw e4;
                    } catch (Exception e5) {
                        wrapFailure2 = o7.s_2.h(e5);
                    }
                    return ud.j_2.box(wrapFailure2);
                case 4:
                    // first holds the scope that create stored. The copy loop below hands it to
                    // we.z_2.k once per buffer.
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.first;
                    o7.s_2.O(result);
                    File file4 = (File) this.second;
                    long length = file4.length();
                    // Only non-empty files of at most 200 MiB are staged for sharing.
                    if (1 <= length && length < 209715201) {
                        Context context3 = (Context) this.third;
                        File file5 = new File(context3.getCacheDir(), "prepared-output-share");
                        file5.mkdirs();
                        // listFiles returns null when the folder cannot be listed, and that is
                        // treated as an empty folder.
                        File[] listFiles = file5.listFiles();
                        if (listFiles == null) {
                            listFiles = new File[0];
                        }
                        // Staged shares older than a day are removed first.
                        ArrayList arrayList2 = new ArrayList();
                        for (File file6 : listFiles) {
                            if (System.currentTimeMillis() - file6.lastModified() > 86400000) {
                                arrayList2.add(file6);
                            }
                        }
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            le.k_2.d(next2);
                            ge.k_2.k0((File) next2);
                        }
                        // The folder is listed again after the cleanup, so the limits below count
                        // only what survived it.
                        File[] listFiles2 = file5.listFiles();
                        if (listFiles2 == null) {
                            listFiles2 = new File[0];
                        }
                        // At most 32 staged shares and 512 MiB in total.
                        if (listFiles2.length >= 32) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        long j4 = 0;
                        // Each entry is a folder holding one copied file. Sizes are summed one
                        // level inside each entry, and a plain file at the top level lists as null
                        // and adds nothing.
                        for (File file7 : listFiles2) {
                            File[] listFiles3 = file7.listFiles();
                            if (listFiles3 == null) {
                                listFiles3 = new File[0];
                            }
                            long j5 = 0;
                            for (File file8 : listFiles3) {
                                j5 += file8.length();
                            }
                            j4 += j5;
                        }
                        // For example, 500 MiB already staged plus a 20 MiB file makes 520 MiB,
                        // which is rejected. A total of exactly 512 MiB is still accepted.
                        if (j4 + length > 536870912) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // A random UUID folder per share keeps two shares with the same display
                        // name from overwriting each other. If mkdir fails, an
                        // IllegalStateException is thrown.
                        File file9 = new File(file5, UUID.randomUUID().toString());
                        if (file9.mkdir()) {
                            String str6 = (String) this.fourth;
                            String substringAfterLast = te.n_2.x1(str6, '/', str6);
                            String substringAfterLast2 = te.n_2.x1(substringAfterLast, '\\', substringAfterLast);
                            // Names longer than 180 characters keep their first 180, and a name
                            // that fails the P0 check falls back to output.
                            if (substringAfterLast2.length() > 180) {
                                substringAfterLast2 = substringAfterLast2.substring(0, 180);
                            }
                            if (te.n_2.P0(substringAfterLast2)) {
                                substringAfterLast2 = "output";
                            }
                            File file10 = new File(file9, substringAfterLast2);
                            FileInputStream fileInputStream;
                            try {
                                // If the source cannot be opened, the new UUID folder is passed to
                                // the same call used on stale entries above, and the throwable is
                                // then rethrown.
                                fileInputStream = new FileInputStream(file4);
                            } catch (Throwable th) {
                                ge.k_2.k0(file9);
                                throw th;
                            }
                            try {
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(file10);
                                    try {
                                        // The copy uses an 8192-byte buffer, and the scope is
                                        // passed to we.z_2.k before every read, so that call runs
                                        // once per chunk.
                                        byte[] bArr = new byte[8192];
                                        while (true) {
                                            we.z_2.k(coroutineScope);
                                            int read = fileInputStream.read(bArr);
                                            if (read < 0) {
                                                break;
                                            }
                                            fileOutputStream.write(bArr, 0, read);
                                        }
                                        // The copy must be exactly as long as the length measured
                                        // before the size checks. A source that grew or shrank in
                                        // the meantime fails here, and the outer catch then
                                        // removes the whole folder.
                                        if (file10.length() != length) {
                                            throw new IllegalStateException("Check failed.");
                                        }
                                        // The data is synced to storage before the stream is
                                        // closed, so the file handed on is complete on disk.
                                        fileOutputStream.getFD().sync();
                                    } catch (Throwable th2) {
                                        a.a_2.q(fileOutputStream, th2);
                                        throw th2;
                                    }
                                    fileOutputStream.close();
                                } catch (Throwable th3) {
                                    a.a_2.q(fileInputStream, th3);
                                    throw th3;
                                }
                                fileInputStream.close();
                                we.z_2.m(coroutineScope.getCoroutineContext());
                                ((le.w_2) this.fifth).g = file10;
                                return file10;
                            } catch (Throwable th4) {
                                ge.k_2.k0(file9);
                                throw th4;
                            }
                        } else {
                            throw new IllegalStateException("Check failed.");
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                case 5:
                    // The result starts as Failed and changes only when the epoch check fails,
                    // giving Stale, or when the wallpaper is actually set, giving Success.
                    LoadResult loadResult = LoadResult.Failed;
                    ViewerReadyFileHandoffEpoch epoch = (ViewerReadyFileHandoffEpoch) this.fourth;
                    o7.s_2.O(result);
                    ViewerActionRunner viewerActionRunner = (ViewerActionRunner) this.second;
                    ReadyState readyState = (ReadyState) viewerActionRunner.getReadyState();
                    // If there is no ready state, or its snapshot differs from the epoch the task
                    // was created for, the result is Stale and no bitmap is decoded.
                    ViewerReadyFileHandoffEpoch snapshot = readyState != null ? DocumentShareKt.toSnapshot(readyState) : null;
                    if (!le.k_2.c(snapshot, epoch)) {
                        loadResult = LoadResult.Stale;
                    } else {
                        kotlin.coroutines.CoroutineContext coroutineContext3 = this.h;
                        le.k_2.d(coroutineContext3);
                        File file11 = (File) this.third;
                        Bitmap bitmap = null;
                        try {
                            // The decode receives the running Job, the epoch intent's hash and
                            // size, and an ActionTask holding the runner and epoch.
                            bitmap = BitmapLoader.loadBitmap(file11, 0, (kotlinx.coroutines.Job) coroutineContext3.get(kotlinx.coroutines.Job.Key), new ActionBlock(29, coroutineContext3), epoch.intent.hash, new Long(epoch.intent.sizeBytes), new ActionTask(6, viewerActionRunner, epoch), false, 898);
                        } catch (CancellationException e6) {
                            throw e6;
                        } catch (Exception e7) {
                            // An unreadable image leaves the result at Failed.
                        }
                        if (bitmap != null) {
                            try {
                                ReadyState readyState2 = (ReadyState) viewerActionRunner.getReadyState();
                                // The ready state is checked again after decoding, because it may
                                // have changed while the image was loading. A mismatch now still
                                // gives Stale.
                                Object snapshot2 = readyState2 != null ? DocumentShareKt.toSnapshot(readyState2) : null;
                                if (!le.k_2.c(snapshot2, epoch)) {
                                    loadResult = LoadResult.Stale;
                                } else {
                                    WallpaperTarget wallpaperTarget = (WallpaperTarget) this.fifth;
                                    Object wrapFailure4;
                                    try {
                                        wallpaperTarget.manager.setBitmap(bitmap);
                                        wrapFailure4 = ud.o_2.a;
                                    } catch (Throwable th5) {
                                        wrapFailure4 = o7.s_2.h(th5);
                                    }
                                    // Success is recorded only when setBitmap completed without a
                                    // throwable; a throwable there keeps Failed.
                                    if (!(wrapFailure4 instanceof kotlin.Result.Failure)) {
                                        loadResult = LoadResult.Success;
                                    }
                                }
                            } finally {
                                // Every decoded bitmap is recycled in the finally, whether the
                                // result ends Stale, Failed or Success.
                                bitmap.recycle();
                            }
                        }
                    }
                    return loadResult;
                case 6:
                    o7.s_2.O(result);
                    ((androidx.compose.runtime.MutableState) this.third).setValue(null);
                    // The job held in fifth is cancelled before its state is cleared, so nothing
                    // keeps running without a reference to it. The other states are then reset to
                    // null, and the flag in first is set to false.
                    androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.fifth;
                    kotlinx.coroutines.Job job2 = (kotlinx.coroutines.Job) mutableState3.getValue();
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    mutableState3.setValue(null);
                    CacheUtils.setFlag((androidx.compose.runtime.MutableState) this.first, false);
                    ((androidx.compose.runtime.MutableState) this.second).setValue(null);
                    ((androidx.compose.runtime.MutableState) this.fourth).setValue(null);
                    break;
                case 7:
                    o7.s_2.O(result);
                    Context context4 = (Context) this.second;
                    String str7 = (String) this.fourth;
                    byte[] bArr2 = (byte[]) this.third;
                    PhotoPdfStore photoPdfStore3 = (PhotoPdfStore) this.fifth;
                    Object wrapFailure5;
                    try {
                        // The bytes are written into the clean-image-share cache folder. If that
                        // folder neither exists nor can be created, an IllegalStateException is
                        // thrown and the task returns null.
                        File file12 = new File(context4.getCacheDir(), "clean-image-share");
                        if (file12.isDirectory() || file12.mkdirs()) {
                            String substringAfterLast3 = te.n_2.x1(str7, '/', str7);
                            // The file name is clean-, a random UUID, a dash and the name derived
                            // from fourth. The UUID keeps two shares of the same name apart, and
                            // unlike case 8 no fallback name is applied.
                            String str8 = "clean-" + UUID.randomUUID() + "-" + te.n_2.x1(substringAfterLast3, '\\', substringAfterLast3);
                            File file13 = new File(file12, str8);
                            ge.k_2.r0(file13, bArr2);
                            // The store in fifth must accept the file, or the case fails. On
                            // success it returns the file paired with the result of a4.c_2.d,
                            // called with the package name plus .fileprovider as authority.
                            if (!photoPdfStore3.stage(file13)) {
                                throw new IllegalStateException("Check failed.");
                            }
                            wrapFailure5 = new kotlin.Pair(file13, a4.c_2.d(context4, context4.getPackageName() + ".fileprovider", file13, str7));
                        } else {
                            throw new IllegalStateException("Check failed.");
                        }
                    } catch (Throwable th6) {
                        wrapFailure5 = o7.s_2.h(th6);
                    }
                    // The catch takes any throwable, cancellation included, and the task then
                    // returns null instead of a pair.
                    if (!(wrapFailure5 instanceof kotlin.Result.Failure)) {
                        return wrapFailure5;
                    }
                    return null;
                case 8:
                    o7.s_2.O(result);
                    Context context5 = (Context) this.second;
                    String str9 = (String) this.fourth;
                    String str10 = (String) this.third;
                    PhotoPdfStore photoPdfStore4 = (PhotoPdfStore) this.fifth;
                    Object wrapFailure6;
                    try {
                        // Same flow as case 7, but the text in third is written into the
                        // salvage-share folder, and a name that fails the P0 check falls back to
                        // recovered.txt.
                        File file14 = new File(context5.getCacheDir(), "salvage-share");
                        if (file14.isDirectory() || file14.mkdirs()) {
                            String substringAfterLast4 = te.n_2.x1(str9, '/', str9);
                            String substringAfterLast5 = te.n_2.x1(substringAfterLast4, '\\', substringAfterLast4);
                            if (te.n_2.P0(substringAfterLast5)) {
                                substringAfterLast5 = "recovered.txt";
                            }
                            String str11 = "recovered-" + UUID.randomUUID() + "-" + substringAfterLast5;
                            File file15 = new File(file14, str11);
                            ge.k_2.s0(file15, str10);
                            if (!photoPdfStore4.stage(file15)) {
                                throw new IllegalStateException("Check failed.");
                            }
                            // a4.c_2.d receives the processed name here, whereas case 7 passes the
                            // raw string from fourth.
                            wrapFailure6 = new kotlin.Pair(file15, a4.c_2.d(context5, context5.getPackageName() + ".fileprovider", file15, substringAfterLast5));
                        } else {
                            throw new IllegalStateException("Check failed.");
                        }
                    } catch (Throwable th7) {
                        wrapFailure6 = o7.s_2.h(th7);
                    }
                    if (!(wrapFailure6 instanceof kotlin.Result.Failure)) {
                        return wrapFailure6;
                    }
                    return null;
                case 9:
                    return prepareViewerFile(result);
                case 10:
                    return openWithPermissions(result);
                case 11:
                    o7.s_2.O(result);
                    ViewerViewModel appContainer = (ViewerViewModel) this.second;
                    Artifact artifact = (Artifact) this.third;
                    String str12 = (String) this.fourth;
                    // The document is saved from the artifact's file under the name in fourth,
                    // using the ready state's effectiveKind. Any throwable makes the result null.
                    ReadyState readyState3 = (ReadyState) this.fifth;
                    Object wrapFailure7;
                    try {
                        wrapFailure7 = ViewerViewModel.saveDocument(appContainer, artifact.file, str12, readyState3.effectiveKind);
                    } catch (Throwable th8) {
                        wrapFailure7 = o7.s_2.h(th8);
                    }
                    return !(wrapFailure7 instanceof kotlin.Result.Failure) ? wrapFailure7 : null;
                case 12:
                    return checkCanOpen(result);
                case 13:
                    Object wrapFailure8;
                    o7.s_2.O(result);
                    ViewerViewModel appContainer2 = (ViewerViewModel) this.second;
                    File file16 = (File) this.fourth;
                    ViewerIntent viewerIntent = (ViewerIntent) this.third;
                    FileKind2 fileKind2 = (FileKind2) this.fifth;
                    try {
                        // Saves the file in fourth under the intent's displayName with the kind in
                        // fifth, and any throwable makes the result null.
                        wrapFailure8 = ViewerViewModel.saveDocument(appContainer2, file16, viewerIntent.displayName, fileKind2);
                    } catch (Throwable th9) {
                        wrapFailure8 = o7.s_2.h(th9);
                    }
                    return !(wrapFailure8 instanceof kotlin.Result.Failure) ? wrapFailure8 : null;
                default:
                    o7.s_2.O(result);
                    ViewerSaveReceipt viewerSaveReceipt = (ViewerSaveReceipt) this.second;
                    // The receipt must still be PENDING and describe the same source as the
                    // intent: equal source URI, equal hash and equal size. Any mismatch skips
                    // everything and returns null.
                    if (viewerSaveReceipt.phase == PendingState.PENDING && le.k_2.c(viewerSaveReceipt.originalUri, ((ViewerIntent) this.fourth).sourceUri) && le.k_2.c(((ViewerSaveReceipt) this.second).originalHash, ((ViewerIntent) this.fourth).hash) && ((ViewerSaveReceipt) this.second).originalSize == ((ViewerIntent) this.fourth).sizeBytes) {
                        File file17 = (File) this.third;
                        Object wrapFailure9;
                        try {
                            // Canonical paths are compared, so two different spellings of the same
                            // file count as equal. A throw while resolving them counts as a
                            // different path.
                            wrapFailure9 = le.k_2.c(new File(((ViewerSaveReceipt) this.second).originalPath).getCanonicalFile(), file17.getCanonicalFile());
                        } catch (Throwable th10) {
                            wrapFailure9 = o7.s_2.h(th10);
                        }
                        Boolean bool2 = Boolean.FALSE;
                        if (!((Boolean) (wrapFailure9 instanceof kotlin.Result.Failure ? bool2 : wrapFailure9)).booleanValue()) {
                            // A file at another path must still carry the original or the saved content.
                            SessionFiles sessionFiles3 = SessionFiles.INSTANCE;
                            // For example, after the save finished the file holds resultHash and
                            // resultSize, so the first identity check fails and the second passes.
                            // A file matching neither identity returns null.
                            if (!SessionFiles.matchesIdentity((File) this.third, new FileIdentity(((ViewerSaveReceipt) this.second).originalSize, ((ViewerSaveReceipt) this.second).originalHash))) {
                                if (!SessionFiles.matchesIdentity((File) this.third, new FileIdentity(((ViewerSaveReceipt) this.second).resultSize, ((ViewerSaveReceipt) this.second).resultHash))) {
                                    return null;
                                }
                            }
                        }
                        // The document keys of both the intent's source URI and the receipt's
                        // destination URI must equal those stored in the receipt. Otherwise the
                        // result stays null.
                        if (le.k_2.c(((ViewerSaveReceipt) this.second).sourceDocumentKey, SafeFileWriter.documentKey(Uri.parse(((ViewerIntent) this.fourth).sourceUri))) && le.k_2.c(((ViewerSaveReceipt) this.second).destinationDestinationKey, SafeFileWriter.documentKey(Uri.parse(((ViewerSaveReceipt) this.second).destinationUri)))) {
                            SessionFiles sessionFiles5 = SessionFiles.INSTANCE;
                            Context context6 = ((ViewerViewModel) this.fifth).context;
                            ViewerSaveReceipt viewerSaveReceipt2 = (ViewerSaveReceipt) this.second;
                            String str13 = viewerSaveReceipt2.receiptId;
                            File file18 = (File) this.third;
                            ViewerIntent viewerIntent2 = (ViewerIntent) this.fourth;
                            String str14 = viewerIntent2.hash;
                            long j6 = viewerIntent2.sizeBytes;
                            String str17 = viewerIntent2.sourceUri;
                            String str15 = viewerSaveReceipt2.destinationUri;
                            String str16 = viewerSaveReceipt2.resultHash;
                            long j7 = viewerSaveReceipt2.resultSize;
                            le.k_2.g(context6, "context");
                            le.k_2.g(str13, "sessionId");
                            le.k_2.g(str14, "baseHash");
                            le.k_2.g(str17, "sourceUri");
                            le.k_2.g(str15, "destinationUri");
                            le.k_2.g(str16, "resultHash");
                            Object obj7 = SessionFiles.lock;
                            kotlin.Pair lookupSessionPair;
                            boolean claimed;
                            // The lookup, the latest-entry check and the entry into
                            // pendingSessionIds happen under SessionFiles.lock, so they cannot
                            // interleave with other code holding that lock. The session counts as
                            // claimed only when add reports true.
                            synchronized (obj7) {
                                lookupSessionPair = SessionFiles.lookupSessionPair(context6, str13, file18, str14, j6, str17, str15, str16, j7);
                                claimed = lookupSessionPair != null && SessionFiles.matchesLatestEntry(context6, (Session2) lookupSessionPair.getFirst()) && SessionFiles.pendingSessionIds.add(str13);
                            }
                            Artifact artifact2 = null;
                            if (claimed) {
                                try {
                                    // The destination URI's lock is held while LockedAction
                                    // produces the artifact for the looked-up session.
                                    artifact2 = (Artifact) ArchiveParser.withUriLock(Uri.parse(((Session2) lookupSessionPair.getFirst()).destinationUri), new LockedAction(14, context6, lookupSessionPair));
                                    // The loaded artifact must agree with the looked-up one on
                                    // session id, source URI, destination URI, identity and
                                    // canonical file. Any mismatch, or a throw while resolving
                                    // paths, drops it.
                                    if (artifact2 != null && le.k_2.c(artifact2.sessionId, ((Artifact) lookupSessionPair.getSecond()).sessionId) && le.k_2.c(artifact2.sourceUri, ((Artifact) lookupSessionPair.getSecond()).sourceUri) && le.k_2.c(artifact2.destinationUri, ((Artifact) lookupSessionPair.getSecond()).destinationUri) && artifact2.identity.equals(((Artifact) lookupSessionPair.getSecond()).identity)) {
                                        Object wrapFailure10;
                                        try {
                                            wrapFailure10 = le.k_2.c(artifact2.file.getCanonicalFile(), ((Artifact) lookupSessionPair.getSecond()).file.getCanonicalFile());
                                        } catch (Throwable th11) {
                                            wrapFailure10 = o7.s_2.h(th11);
                                        }
                                        Boolean bool3 = Boolean.FALSE;
                                        if (!((Boolean) (wrapFailure10 instanceof kotlin.Result.Failure ? bool3 : wrapFailure10)).booleanValue()) {
                                            artifact2 = null;
                                        }
                                    } else {
                                        artifact2 = null;
                                    }
                                } finally {
                                    // The claim is released in the finally, so a throw from the
                                    // locked action cannot leave the session id held.
                                    SessionFiles.pendingSessionIds.remove(str13);
                                }
                            }
                            if (artifact2 != null) {
                                Object wrapFailure11;
                                try {
                                    // Last check: the artifact's file must resolve to the
                                    // receipt's resultPath. Only then is the artifact returned; in
                                    // every other case the result stays null.
                                    wrapFailure11 = le.k_2.c(artifact2.file.getCanonicalFile(), new File(((ViewerSaveReceipt) this.second).resultPath).getCanonicalFile());
                                } catch (Throwable th13) {
                                    wrapFailure11 = o7.s_2.h(th13);
                                }
                                Boolean bool4 = Boolean.FALSE;
                                if (((Boolean) (wrapFailure11 instanceof kotlin.Result.Failure ? bool4 : wrapFailure11)).booleanValue()) {
                                    obj = artifact2;
                                }
                            }
                        }
                    }
                    return obj;
            }
            return unit;
        } catch (Throwable th12) {
            // rethrowUnchecked never returns, and the throw keyword here only lets Java's flow
            // rules see that this path ends.
            throw rethrowUnchecked(th12);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown
        // unchanged, checked or not.
        throw (T) th;
    }
}
