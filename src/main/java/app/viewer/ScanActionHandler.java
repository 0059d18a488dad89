/*
 * Takes a single callback result and routes it into one of five flows, chosen by which constructor
 * built the instance. The flows are: forwarding a part name to DocumentPreviewKt.warnUnsavedEdits,
 * opening picked URIs, finishing a pending home creation request, finishing a scan-to-PDF pick,
 * and assembling a PDF from a source file plus extra images. Each constructor sets kind and stores
 * its arguments in the shared target, context and state1 to state7 fields, and invoke casts those
 * fields back to the types that constructor stored. Most flows read and write Compose MutableState
 * values and launch coroutine tasks on a captured scope. Only the PDF flow builds its output
 * synchronously and returns it.
 */
package app.viewer;

import android.content.Context;
import android.net.Uri;

import app.document2.ViewerIntent;
import app.home.CardComponents;
import app.home.HomeCreationRequest;
import app.media4.SafeFileDeleter;
import app.photo.PhotoPdfStore;
import app.review.SafeLauncher;
import app.scan2.CreateOperation;
import app.scan2.CreateToolActionsKt;
import app.scan2.PdfBuilder;
import app.scan2.ScanFlowState;
import app.scan2.ToolAction;
import app.strings.LazySessionHolder;
import app.viewer3.ViewerViewModel;
import app.viewer3.ReadyState;
import app.viewer3.StateMatcher;
import app.viewer3.ViewerCallback;
import app.viewer3.ViewerReadyFileHandoffEpoch;
import billing2.EntitlementViewModel;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ScanActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Set only by the constructors. It decides both how the state fields are read and what type
     * invoke expects as its argument.
     */
    public final int kind;
    /**
     * The stateN fields are reused across kinds with different meanings. For example, kind 3 keeps
     * a File in state5 while kind 4 keeps an ArrayList there, so each constructor's slot choice
     * must match the casts in its invoke branch.
     */
    public final Object state1;
    public final Object state2;
    public final Context context;
    public final Object state3;
    public final Object target;
    public final Object state4;
    public final Object state5;
    public final Object state6;
    public final Object state7;

    /**
     * Kind 4, the PDF assembly flow. The file is kept in target and read back as the source file,
     * and the list in state1 supplies the additional image URIs.
     */
    public ScanActionHandler(Context context, File file, List list, kotlin.coroutines.CoroutineContext errorState, ReadyState viewerCallback, PhotoPdfStore photoPdfStore, ArrayList arrayList, ViewerViewModel appContainer, ViewerReadyFileHandoffEpoch viewerReadyFileHandoffEpoch) {
        this.kind = 4;
        this.context = context;
        this.target = file;
        this.state1 = list;
        this.state2 = errorState;
        this.state3 = viewerCallback;
        this.state4 = photoPdfStore;
        this.state5 = arrayList;
        this.state6 = appContainer;
        this.state7 = viewerReadyFileHandoffEpoch;
    }

    /**
     * Kind 0. The three SnapshotStateMaps go to state5 to state7 and the last three MutableStates
     * to state2 to state4, an order that the kind 0 branch of invoke reverses.
     */
    public ScanActionHandler(OfficeImageInsertionActions officeImageInsertionActions, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, androidx.compose.runtime.snapshots.SnapshotStateMap itemList2, androidx.compose.runtime.snapshots.SnapshotStateMap itemList3, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        this.kind = 0;
        this.target = officeImageInsertionActions;
        this.context = context;
        this.state1 = mutableState;
        this.state5 = itemList;
        this.state6 = itemList2;
        this.state7 = itemList3;
        this.state2 = mutableState2;
        this.state3 = mutableState3;
        this.state4 = mutableState4;
    }

    /**
     * Kind 2. target holds the request this handler answers, and the scope used to launch the
     * render task sits in state5.
     */
    public ScanActionHandler(HomeCreationRequest homeCreationRequest, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, Context context, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableIntState mutableIntState22, androidx.compose.runtime.MutableState mutableState4) {
        this.kind = 2;
        this.target = homeCreationRequest;
        this.state5 = coroutineScope;
        this.state1 = mutableState;
        this.state2 = mutableState2;
        this.context = context;
        this.state3 = mutableState3;
        this.state6 = mutableIntState2;
        this.state7 = mutableIntState22;
        this.state4 = mutableState4;
    }

    /**
     * Kind 1. The scope sits in target, and the String passed last is stored in state7 and
     * forwarded to FileOpenTask.
     */
    public ScanActionHandler(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, Context context, EntitlementViewModel entitlementViewModel, LazySessionHolder lazySessionHolder, androidx.compose.runtime.MutableState mutableState3, SafeLauncher safeLauncher, String str) {
        this.kind = 1;
        this.target = coroutineScope;
        this.state1 = mutableState;
        this.state2 = mutableState2;
        this.context = context;
        this.state4 = entitlementViewModel;
        this.state5 = lazySessionHolder;
        this.state3 = mutableState3;
        this.state6 = safeLauncher;
        this.state7 = str;
    }

    /**
     * Kind 3. The File argument goes to state5 and is passed both to SafeFileDeleter and to the
     * extraction task.
     */
    public ScanActionHandler(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, File file, androidx.compose.runtime.MutableState mutableState4, Context context, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6) {
        this.kind = 3;
        this.target = coroutineScope;
        this.state1 = mutableState;
        this.state2 = mutableState2;
        this.state3 = mutableState3;
        this.state5 = file;
        this.state4 = mutableState4;
        this.context = context;
        this.state6 = mutableState5;
        this.state7 = mutableState6;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String part = (String) obj;
                le.k_2.g(part, "part");
                OfficeImageInsertionActions officeImageInsertionActions = (OfficeImageInsertionActions) this.target;
                // The state fields are passed in state1, 5, 6, 7, 2, 3, 4 order, which undoes the
                // slot order used by the kind 0 constructor. The part name goes in wrapped in a
                // ReplaceStep.
                DocumentPreviewKt.warnUnsavedEdits(officeImageInsertionActions, this.context, (androidx.compose.runtime.MutableState) this.state1, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.state5, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.state6, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.state7, (androidx.compose.runtime.MutableState) this.state2, (androidx.compose.runtime.MutableState) this.state3, (androidx.compose.runtime.MutableState) this.state4, new ReplaceStep(part));
                return ud.o_2.a;
            case 1:
                List uris = (List) obj;
                le.k_2.g(uris, "uris");
                // An empty list is ignored entirely: the stored URIs are not overwritten and no
                // task starts.
                if (!uris.isEmpty()) {
                    ((androidx.compose.runtime.MutableState) this.state1).setValue(uris);
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.target;
                    we.z_2.w(coroutineScope, null, null, new FileOpenTask((androidx.compose.runtime.MutableState) this.state2, uris, this.context, (EntitlementViewModel) this.state4, (LazySessionHolder) this.state5, (androidx.compose.runtime.MutableState) this.state3, (androidx.compose.runtime.MutableState) this.state1, (SafeLauncher) this.state6, (String) this.state7, null), 3);
                }
                return ud.o_2.a;
            case 2:
                Uri uri = (Uri) obj;
                String id = ((HomeCreationRequest) this.target).id;
                androidx.compose.runtime.MutableState creationRequest$delegate = (androidx.compose.runtime.MutableState) this.state1;
                HomeCreationRequest homeCreationRequest = (HomeCreationRequest) creationRequest$delegate.getValue();
                if (homeCreationRequest != null) {
                    // The result is used only if the request currently held in state has the id
                    // this handler was built for and is marked launched. A stale callback for
                    // another or not-yet-launched request leaves everything unchanged.
                    HomeCreationRequest homeCreationRequest2 = (le.k_2.c(homeCreationRequest.id, id) && homeCreationRequest.launched) ? homeCreationRequest : null;
                    if (homeCreationRequest2 != null) {
                        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.state5;
                        // The flag records whether a URI came back, and the request is cleared
                        // either way. A null result therefore ends the request without starting
                        // any work.
                        CardComponents.setBooleanState((androidx.compose.runtime.MutableState) this.state2, uri != null);
                        creationRequest$delegate.setValue(null);
                        if (uri != null) {
                            // UNDISPATCHED runs SuspendRenderTask on the current thread up to its
                            // first suspension point instead of queuing it on the scope's
                            // dispatcher.
                            we.z_2.w(coroutineScope2, null, we.y_2.UNDISPATCHED, new SuspendRenderTask(homeCreationRequest2, uri, this.context, (androidx.compose.runtime.MutableState) this.state3, (androidx.compose.runtime.MutableIntState) this.state6, (androidx.compose.runtime.MutableIntState) this.state7, (androidx.compose.runtime.MutableState) this.state4, (androidx.compose.runtime.MutableState) this.state2, null), 1);
                        }
                    }
                }
                return ud.o_2.a;
            case 3:
                boolean isPro = ((Boolean) obj).booleanValue();
                androidx.compose.runtime.MutableState scanPdfOutputUri$delegate = (androidx.compose.runtime.MutableState) this.state1;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.state2;
                // Despite the local names, state1 holds the output name and state2 holds the id
                // that is compared with the operation's requestId.
                String name = (String) scanPdfOutputUri$delegate.getValue();
                String errorMessage = (String) mutableState.getValue();
                CreateOperation parseOperationState = CreateToolActionsKt.parseOperationState((androidx.compose.runtime.MutableState) this.state3);
                // The parsed operation is kept only when it matches this id, is the ScanToPdf tool
                // and is still in the Picking phase. Any mismatch drops it to null.
                if (parseOperationState == null || !le.k_2.c(parseOperationState.requestId, errorMessage) || parseOperationState.tool != ToolAction.ScanToPdf || parseOperationState.phase != ScanFlowState.Picking) {
                    parseOperationState = null;
                }
                // The name, the id and a matching operation must all be present for the extraction
                // task to run. isPro is passed through unchanged.
                if (!(name == null || errorMessage == null || parseOperationState == null)) {
                    List imageUris$delegate = (List) ((androidx.compose.runtime.MutableState) this.state4).getValue();
                    we.z_2.w((kotlinx.coroutines.CoroutineScope) this.target, null, null, new ArchiveExtractor2(parseOperationState, name, errorMessage, imageUris$delegate, this.context, isPro, (androidx.compose.runtime.MutableState) this.state3, scanPdfOutputUri$delegate, mutableState, (androidx.compose.runtime.MutableState) this.state4, (androidx.compose.runtime.MutableState) this.state6, (androidx.compose.runtime.MutableState) this.state7, (File) this.state5, null), 3);
                } else {
                    if (name != null) {
                        // Otherwise the file for name is removed through SafeFileDeleter, with the
                        // state5 file as its first argument.
                        SafeFileDeleter.deleteFile((File) this.state5, new File(name));
                    }
                    // The two states are cleared only if they still hold the values read above, so
                    // a newer name or id written in the meantime is not wiped.
                    if (le.k_2.c((String) scanPdfOutputUri$delegate.getValue(), name) && le.k_2.c((String) mutableState.getValue(), errorMessage)) {
                        scanPdfOutputUri$delegate.setValue(null);
                        mutableState.setValue(null);
                    }
                }
                return ud.o_2.a;
            default:
                File sourceFile = (File) this.target;
                List imageUris = (List) this.state1;
                kotlin.coroutines.CoroutineContext coroutineContext = (kotlin.coroutines.CoroutineContext) this.state2;
                ReadyState readyState = (ReadyState) this.state3;
                PhotoPdfStore photoPdfStore = (PhotoPdfStore) this.state4;
                ArrayList arrayList = (ArrayList) this.state5;
                ViewerViewModel appContainer = (ViewerViewModel) this.state6;
                ViewerReadyFileHandoffEpoch handoffEpoch = (ViewerReadyFileHandoffEpoch) this.state7;
                File outputPdf = (File) obj;
                // The Job from the given context is shared by ActionDispatcher4 and the
                // ViewStateAction, which ties the build to that job. It is null if the context
                // carries no Job.
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineContext.get(kotlinx.coroutines.Job.Key);
                ViewerCallback viewerCallback = new ViewerCallback(coroutineContext, appContainer, handoffEpoch, 3);
                ViewerIntent viewerIntent = readyState.intent;
                String title = viewerIntent.title;
                Long timestamp = viewerIntent.timestamp;
                StateMatcher stateMatcher = new StateMatcher(appContainer, handoffEpoch, 2);
                Context context = this.context;
                le.k_2.g(context, "context");
                le.k_2.g(imageUris, "additional");
                le.k_2.g(outputPdf, "destination");
                ActionDispatcher4 actionDispatcher4 = new ActionDispatcher4(18, job, viewerCallback);
                PdfBuilder builder = new PdfBuilder((File) photoPdfStore.entries, "pdf-image-", actionDispatcher4, photoPdfStore, 176);
                boolean success;
                try {
                    // The page count is the additional images plus one for sourceFile, so three
                    // extra URIs give 4. Success means build returned a non-null value.
                    success = builder.build(imageUris.size() + 1, outputPdf, true, new ViewStateAction(builder, sourceFile, job, actionDispatcher4, title, timestamp, stateMatcher, context, imageUris, photoPdfStore, arrayList, 3)) != null;
                } catch (Throwable e) {
                    // When build throws, the finally calls ne.b_2.s with the builder and the
                    // throwable before the throwable leaves this method. On the normal path the
                    // call after the block passes null instead, so it runs once on either path.
                    try {
                        throw e;
                    } finally {
                        ne.b_2.s(builder, e);
                    }
                }
                ne.b_2.s(builder, null);
                // A null result from build turns into an IllegalStateException here, so callers
                // receive outputPdf only after a non-null build result.
                if (!success) {
                    throw new IllegalStateException("Check failed.");
                }
                return outputPdf;
        }
    }
}
