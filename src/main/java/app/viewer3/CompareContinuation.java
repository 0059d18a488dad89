/*
 * Runs one of three Compose UI callbacks, picked by which constructor built the object. Mode 0
 * receives a chosen Version and checks that the open document can be compared with it. It shows a
 * toast when the check fails, and otherwise cancels any earlier compare job and starts a
 * LoadContinuation coroutine. Mode 1 receives a LoadRequest, keeps the cached reader request and
 * drawing occurrence only if they match the request's files, and then launches
 * LoadAndNotifyCoroutine. Mode 2 receives an output Uri and merges videos into an mp4 when the
 * pending selection still matches and merging is allowed. All three modes share the same
 * MutableState fields, but each mode gives them a different meaning.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import app.billing.upsell.ActivityLauncher;
import app.docx.DocumentEditor;
import app.docx.DocxEditSession;
import app.docx.InventoryItem;
import app.docx.LoadRequest;
import app.docx.MatchingFileKey;
import app.docx.PageApi;
import app.docx.ReadyState3;
import app.encoding.ToastHelper;
import app.opener.StringHelper;
import app.viewer4.LoadAndNotifyCoroutine;
import app.viewer4.ReaderRequest;
import app.viewer4.VideoMerger;
import app.document3.AppActions;
import app.document3.ArchiveTextUtil;
import app.document2.FileKind2;
import app.document3.Version;
import app.document2.ViewerIntent;
import docx.DocxDrawingOccurrence;
import docx.FileIndexKey;
import np.NPFog;

/**
 * Each constructor fixes label and stores its arguments into the same loosely typed fields, so the
 * runtime type of a field depends on which constructor was used, and invoke casts it back inside
 * the matching branch.
 */
public final class CompareContinuation implements kotlin.jvm.functions.Function1 {

    /**
     * Set to 0, 1 or 2 by the three constructors; invoke sends 0 and 1 to their own cases, and any
     * other value to the default, merge branch.
     */
    public final int label;

    /**
     * Holds a ViewerViewModel in mode 0, a DocxEditSession in mode 1 and a ViewerIntent in mode 2.
     */
    public final Object primary;
    /**
     * In mode 0 it is passed with false to SaveFlow.setBooleanState, in mode 1 it holds the cached
     * ReaderRequest, and in mode 2 it holds the pending selected id, which each call clears.
     */
    public final androidx.compose.runtime.MutableState versionsState;
    /**
     * In mode 0 it is a Boolean gate that must be true to start a compare, in mode 1 it holds a
     * DocxDrawingOccurrence, and in mode 2 it holds the selected input id that is compared with
     * the pending id.
     */
    public final androidx.compose.runtime.MutableState flagState;
    /**
     * In mode 0 it holds an owner that takes part in the key check, in mode 1 it is reset to null
     * before loading, and in mode 2 it holds a Function0 whose Boolean result gates the merge.
     */
    public final androidx.compose.runtime.MutableState resultState;
    /**
     * Holds the owner key in mode 0, a DocumentEditor in mode 1 and the file name String in mode
     * 2.
     */
    public final Object extra;
    /**
     * Holds the List of comparable versions in mode 0, a PageApi in mode 1 and a File in mode 2.
     */
    public final Object items;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState jobState;
    public final androidx.compose.runtime.MutableState loadingState;
    /**
     * Holds the saved base Version in mode 0 (it may be null), a MutableIntState in mode 1 and an
     * ActionRunner in mode 2.
     */
    public final Object payload;
    public final Context context;
    /**
     * Holds a MutableState in modes 0 and 1 and an ActivityLauncher in mode 2.
     */
    public final Object secondary;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState sourceState;
    /**
     * Mode 0 constructor; the Version the user picks arrives later as the argument to invoke.
     */
    public CompareContinuation(
            ViewerViewModel primary,
            VersionHistoryOwner extra,
            List items,
            Context context,
            Version payload,
            kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState versionsState,
            androidx.compose.runtime.MutableState flagState,
            androidx.compose.runtime.MutableState resultState,
            androidx.compose.runtime.MutableState resourcesState,
            androidx.compose.runtime.MutableState jobState,
            androidx.compose.runtime.MutableState loadingState,
            androidx.compose.runtime.MutableState selectionState,
            androidx.compose.runtime.MutableState sourceState,
            androidx.compose.runtime.MutableState secondary
    ) {
        this.label = 0;
        this.primary = primary;
        this.extra = extra;
        this.items = items;
        this.context = context;
        this.payload = payload;
        this.scope = scope;
        this.versionsState = versionsState;
        this.flagState = flagState;
        this.resultState = resultState;
        this.resourcesState = resourcesState;
        this.jobState = jobState;
        this.loadingState = loadingState;
        this.selectionState = selectionState;
        this.sourceState = sourceState;
        this.secondary = secondary;
    }
    /**
     * Mode 1 constructor; invoke later receives a LoadRequest.
     */
    public CompareContinuation(
            kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState versionsState,
            androidx.compose.runtime.MutableState flagState,
            androidx.compose.runtime.MutableState resultState,
            DocxEditSession primary,
            DocumentEditor extra,
            PageApi items,
            androidx.compose.runtime.MutableState resourcesState,
            androidx.compose.runtime.MutableState jobState,
            Context context,
            androidx.compose.runtime.MutableState loadingState,
            androidx.compose.runtime.MutableState selectionState,
            androidx.compose.runtime.MutableState sourceState,
            androidx.compose.runtime.MutableState secondary,
            androidx.compose.runtime.MutableIntState payload
    ) {
        this.label = 1;
        this.scope = scope;
        this.versionsState = versionsState;
        this.flagState = flagState;
        this.resultState = resultState;
        this.primary = primary;
        this.extra = extra;
        this.items = items;
        this.resourcesState = resourcesState;
        this.jobState = jobState;
        this.context = context;
        this.loadingState = loadingState;
        this.selectionState = selectionState;
        this.sourceState = sourceState;
        this.secondary = secondary;
        this.payload = payload;
    }
    /**
     * Mode 2 constructor; invoke later receives a Uri, which may be null.
     */
    public CompareContinuation(
            Context context,
            androidx.compose.runtime.MutableState versionsState,
            androidx.compose.runtime.MutableState flagState,
            androidx.compose.runtime.MutableState resultState,
            androidx.compose.runtime.MutableState resourcesState,
            androidx.compose.runtime.MutableState jobState,
            androidx.compose.runtime.MutableState loadingState,
            androidx.compose.runtime.MutableState selectionState,
            androidx.compose.runtime.MutableState sourceState,
            File items,
            String extra,
            ActivityLauncher secondary,
            kotlinx.coroutines.CoroutineScope scope,
            ActionRunner payload,
            ViewerIntent primary
    ) {
        this.label = 2;
        this.primary = primary;
        this.versionsState = versionsState;
        this.flagState = flagState;
        this.resultState = resultState;
        this.extra = extra;
        this.items = items;
        this.scope = scope;
        this.resourcesState = resourcesState;
        this.jobState = jobState;
        this.loadingState = loadingState;
        this.payload = payload;
        this.context = context;
        this.secondary = secondary;
        this.selectionState = selectionState;
        this.sourceState = sourceState;
    }
    /**
     * The input is a Version, a LoadRequest or a Uri depending on label, and every branch ends by
     * returning kd.o_2.a.
     */
    @Override
    public final Object invoke(Object input) {
        switch (label) {
            case 0: {
                ViewerViewModel documentSource = (ViewerViewModel) primary;
                VersionHistoryOwner owner = (VersionHistoryOwner) extra;
                List list = (List) items;
                Version baseVersion = (Version) payload;
                androidx.compose.runtime.MutableState secondaryState = (androidx.compose.runtime.MutableState) secondary;
                Version version = (Version) input;
                ae.l_2.g(version, "version");
                // This reset happens before any check, so it takes effect even when the compare is
                // then refused.
                SaveFlow.setBooleanState(versionsState, false);
                Object value = documentSource.holder.state.getValue();
                // Only a ReadyState2 holder value counts; any other state leaves readyState null
                // and leads to the failure toast at the end of this case.
                ReadyState2 readyState = value instanceof ReadyState2 ? (ReadyState2) value : null;
                VersionHistoryOwner stateOwner = readyState != null ? DocumentActionsKt.toKey(readyState) : null;
                // The compare is enabled only when flagState is true, a ready state exists and
                // DocumentActionsKt.implies accepts ledgerManaged together with
                // contentAdmissionGranted.
                boolean enabled = ((Boolean) flagState.getValue()).booleanValue() && readyState != null && DocumentActionsKt.implies(readyState.ledgerManaged, readyState.contentAdmissionGranted);
                // Compares the constructor's owner, the owner in resultState, the live document's
                // owner and the picked version's source key.
                boolean sameKey = DocumentActionsKt.isSameKey(owner, (VersionHistoryOwner) resultState.getValue(), stateOwner, version.sourceKey);
                Context ctx = context;
                androidx.compose.runtime.MutableState resourcesState2 = resourcesState;
                // The inner paths each return after their own toast or launch; failing this test,
                // or the owner and enabled test below, falls through to the generic failure toast.
                if (sameKey && list.contains(version) && readyState != null) {
                    ViewerIntent viewerIntent = readyState.intent;
                    if (stateOwner != null && enabled) {
                        // While a save is running the compare is refused with a wait message and
                        // no job is started.
                        if (readyState.saving) {
                            String message = StringHelper.getResourceString((Resources) resourcesState2.getValue(), R.string.viewer_wait_save, "getString(...)", ctx, "context");
                            // Cancels the previous toast, which is held only weakly, so messages
                            // replace each other instead of queuing; a reference that has been
                            // cleared is skipped.
                            Reference previousToast = ToastHelper.lastToast;
                            if (previousToast != null) {
                                Toast toast = (Toast) previousToast.get();
                                if (toast != null) {
                                    toast.cancel();
                                }
                            }
                            // Duration 1 is Toast.LENGTH_LONG, and the new toast is stored so the
                            // next message can cancel it.
                            Toast toast = Toast.makeText(ctx.getApplicationContext(), message, 1);
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();

                        } else {
                            FileKind2 kind = readyState.effectiveKind;
                            Set extensions = DocumentContent.vectorExtensions;
                            ae.l_2.g(kind, "kind");
                            // File kinds outside AppActions.copyableKinds cannot be compared and
                            // get the unsupported-type message.
                            if (!AppActions.copyableKinds.contains(kind)) {
                                String message = StringHelper.getResourceString((Resources) resourcesState2.getValue(), R.string.viewer_compare_unsupported_type, "getString(...)", ctx, "context");
                                Reference previousToast = ToastHelper.lastToast;
                                if (previousToast != null) {
                                    Toast toast = (Toast) previousToast.get();
                                    if (toast != null) {
                                        toast.cancel();
                                    }
                                }
                                Toast toast = Toast.makeText(ctx.getApplicationContext(), message, 1);
                                ToastHelper.lastToast = new WeakReference<>(toast);
                                toast.show();

                            } else {
                                boolean dirty = readyState.isDirty;

                                // The saved base only applies to a dirty document whose source, hash and size still match.
                                if (dirty) {
                                    // Example: a dirty document whose base has a matching source
                                    // and hash but a size of 2048 while the intent reports 2050
                                    // loses its base and ends at the saved-base-unavailable toast.
                                    long size = viewerIntent.sizeBytes;
                                    if (baseVersion == null || (!ae.l_2.c(baseVersion.sourceKey, stateOwner.sourceUri) || !baseVersion.contentHash.equals(stateOwner.baseHash) || baseVersion.sizeBytes != size)) {
                                        baseVersion = null;
                                    }
                                } else {
                                    // A clean document never uses a saved base, so
                                    // LoadContinuation receives null here.
                                    baseVersion = null;
                                }
                                // A dirty document without a matching base has no last-saved side
                                // to compare, so the compare stops with a toast.
                                if (dirty && baseVersion == null) {
                                    String message = StringHelper.getResourceString((Resources) resourcesState2.getValue(), R.string.versions_compare_saved_base_unavailable, "getString(...)", ctx, "context");
                                    Reference previousToast = ToastHelper.lastToast;

                                    if (previousToast != null) {
                                        Toast toast = (Toast) previousToast.get();
                                        if (toast != null) {
                                            toast.cancel();
                                        }
                                    }
                                    Toast toast = Toast.makeText(ctx.getApplicationContext(), message, 1);
                                    ToastHelper.lastToast = new WeakReference<>(toast);
                                    toast.show();

                                } else {
                                    Resources resources = (Resources) resourcesState2.getValue();
                                    Object[] args = new Object[]{viewerIntent.displayName};
                                    // The first label's resource id comes from NPFog.d and is
                                    // formatted with the document's display name.
                                    String string = resources.getString(NPFog.d(2143488079), args);
                                    ae.l_2.f(string, "getString(...)");
                                    // The second label uses the last-saved wording when the
                                    // document is dirty and the current wording otherwise, with
                                    // the same display name.
                                    String string1 = ((Resources) resourcesState2.getValue()).getString(dirty ? R.string.versions_compare_last_saved_label : R.string.versions_compare_current_label, viewerIntent.displayName);
                                    ae.l_2.f(string1, "getString(...)");
                                    androidx.compose.runtime.MutableState js = jobState;
                                    // Cancels any earlier compare job first, so only one load
                                    // writes to the shared states at a time.
                                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) js.getValue();
                                    if (job != null) {
                                        job.cancel(null);
                                    }

                                    Boolean loading = Boolean.TRUE;
                                    // Loading and the selected owner are set before the launch, so
                                    // the UI reflects this compare while it is in flight.
                                    loadingState.setValue(loading);
                                    selectionState.setValue(stateOwner);
                                    // The new job is stored in jobState so the next call can
                                    // cancel it; the base Version passed in is null unless the
                                    // document is dirty with a matching base.
                                    js.setValue(ke.a0_2.w(scope, null, null, new LoadContinuation(documentSource, stateOwner, ctx, readyState, version, baseVersion, string, string1, sourceState, flagState, selectionState, loadingState, jobState, secondaryState, resourcesState2, null), 3));
                                }
                            }
                        }
                        return kd.o_2.a;
                    }
                }

                // Reached when the version is missing from the list, the keys differ, there is no
                // ready state or owner, or the compare is not enabled.
                String message = StringHelper.getResourceString((Resources) resourcesState2.getValue(), R.string.versions_compare_failed, "getString(...)", ctx, "context");
                Reference previousToast = ToastHelper.lastToast;
                if (previousToast != null) {
                    Toast toast = (Toast) previousToast.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }

                Toast toast = Toast.makeText(ctx.getApplicationContext(), message, 1);
                ToastHelper.lastToast = new WeakReference<>(toast);
                toast.show();

                return kd.o_2.a;
            }
            case 1: {
                DocxEditSession session = (DocxEditSession) primary;
                DocumentEditor editor = (DocumentEditor) extra;
                PageApi page = (PageApi) items;
                androidx.compose.runtime.MutableState secondaryState = (androidx.compose.runtime.MutableState) secondary;
                androidx.compose.runtime.MutableIntState payloadState = (androidx.compose.runtime.MutableIntState) payload;
                LoadRequest request = (LoadRequest) input;
                ae.l_2.g(request, "request");
                List files = request.files;
                // The cached request is kept only if the object taken from the files by ld.o_2.G1
                // is an InventoryItem with the same locator, inventory token and properties; for
                // example, a cached locator A against an item locator B drops it to null.
                ReaderRequest state = (ReaderRequest) versionsState.getValue();
                if (state != null) {
                    ReadyState3 options = state.options;
                    Object first = ld.o_2.G1(files);
                    InventoryItem inventoryItem = first instanceof InventoryItem ? (InventoryItem) first : null;
                    if (inventoryItem == null || !inventoryItem.locator.equals(options.locator) || !ae.l_2.c(inventoryItem.inventoryToken, options.inventoryToken) || !ae.l_2.c(inventoryItem.properties, state.properties)) {
                        state = null;
                    }
                } else {
                    state = null;
                }
                // The occurrence is kept only if that same object is a MatchingFileKey whose
                // ordinal and relationship id both match; for example, a drawing ordinal of 3
                // against a file-key ordinal of 4 drops it.
                DocxDrawingOccurrence occurrence = (DocxDrawingOccurrence) flagState.getValue();
                if (occurrence != null) {
                    Object first = ld.o_2.G1(files);
                    MatchingFileKey key = first instanceof MatchingFileKey ? (MatchingFileKey) first : null;
                    if (key != null) {
                        int ordinal = occurrence.drawingOrdinal;
                        FileIndexKey fileKey = key.fileKey;
                        if (ordinal != fileKey.ordinal || !ae.l_2.c(occurrence.relationshipId, fileKey.relationshipId)) {
                            occurrence = null;
                        }
                    } else {
                        occurrence = null;
                    }
                } else {
                    occurrence = null;
                }

                // Clears the previous result before the new load starts.
                resultState.setValue(null);
                // The launched job is not stored here; jobState is handed to the coroutine along
                // with the filtered state and occurrence.
                ke.a0_2.w(scope, null, null, new LoadAndNotifyCoroutine(session, editor, occurrence, state, request, page, resourcesState, jobState, flagState, context, versionsState, loadingState, selectionState, sourceState, secondaryState, payloadState, null), 3);

                return kd.o_2.a;
            }
            default: {
                ViewerIntent intent = (ViewerIntent) primary;
                String fileName = (String) extra;
                File af = (File) items;
                ActionRunner executor = (ActionRunner) payload;
                ActivityLauncher snackbar = (ActivityLauncher) secondary;
                Uri outputUri = (Uri) input;
                // The pending id is read and then cleared, so each delivered result, including a
                // null one from a cancelled pick, uses up the selection.
                String selectedId = (String) versionsState.getValue();
                versionsState.setValue(null);
                // A null Uri means no output was chosen, and nothing is merged.
                if (outputUri != null) {
                    androidx.compose.runtime.State selectedInputId = flagState;
                    androidx.compose.runtime.State canMerge = resultState;
                    // The merge runs only if the selected input has not changed since the pick
                    // began and the canMerge function returns true.
                    if (ae.l_2.c(selectedId, (String) selectedInputId.getValue()) && (Boolean) ((kotlin.jvm.functions.Function0) canMerge.getValue()).invoke()) {
                        app.viewer4.SafVideoMergeInputSource inputs = new app.viewer4.SafVideoMergeInputSource(outputUri);
                        // The output name is built from the display name with the parts "combined"
                        // and "mp4".
                        String outputName = ArchiveTextUtil.buildOutputName(intent.displayName, "combined", "mp4");

                        // The MIME type video/mp4 matches the mp4 extension of outputName.
                        VideoMerger.mergeVideos(fileName, af, scope, resourcesState, jobState, loadingState, versionsState, canMerge, executor, intent, context, snackbar, selectedInputId, selectionState, sourceState, inputs, "video/mp4", outputName);
                    }
                }

                return kd.o_2.a;
            }
        }
    }
}
