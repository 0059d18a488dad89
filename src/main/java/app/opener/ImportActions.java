/*
 * Turns picker and list callbacks into screen actions through one Function1 whose invoke picks a
 * body by the variant field. Each constructor stores its arguments into the same ten Object and
 * MutableState fields, and invoke casts them back to the types its case expects. Depending on the
 * variant, invoke opens picked files, imports a picked URI into a pending creation request,
 * combines picked images with the open image document into a PDF save, applies restored bytes,
 * fills a revisions and comments list, or raises an unsaved-changes warning for a part
 * replacement. Each case reads its own field slots, so a variant must be built with the matching
 * argument types or its casts throw ClassCastException.
 */
package app.opener;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import app.billing.upsell.ActivityLauncher;
import app.billing2.GateViewModel;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.docx.DocumentEditor;
import app.docx.DocxEditSession;
import app.docx.PageApi;
import app.docx.ReviewState;
import app.lambda.EditorStateLambda;
import app.ui.editor.SuspendEntryLambda;
import app.ui4.ComposeLambda;
import app.ui4.ReaderContentLambda;
import app.ui5.HomeCreationRequest;
import app.ui5.ImportCoroutine;
import app.ui5.StateHelper;
import app.viewer2.IndexedItemFunction;
import app.viewer3.DocumentActionsKt;
import app.viewer3.ViewerViewModel;
import app.viewer3.ReadyState;
import app.viewer3.FileStore;
import app.viewer3.ImagesSavedAsPdf;
import app.viewer3.PrepareGate;
import app.viewer3.SafExportRequest;
import app.viewer3.SaveFlow;
import app.viewer3.ShareUtilsKt;
import app.viewer3.ViewerReadyHandoff;
import app.viewer4.DiscardDraftCoroutine;
import app.viewer4.DocumentPartBuilder;
import app.viewer4.FileNameUtils;
import app.viewer4.HeaderFooterItem;
import app.viewer4.ImageInsertionActions;
import app.viewer4.PdfOfficeItemContent;
import app.viewer4.ReplacePart;
import codec.Analytics;
import app.document3.AppPlatform;
import app.document2.FileKind2;
import app.document3.LicenseTier;
import app.document2.ViewerIntent;
import database.FileOpenerCoroutine;
import docx.FailedResult3;
import docx.FailedStatus;
import docx.LoadedComments;
import docx.RevisionSummary;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import np.NPFog;

/**
 * The value returned by invoke is always the Unit held in the local unit; the work is the state
 * updates and the objects handed on.
 */
public final class ImportActions implements kotlin.jvm.functions.Function1 {
  // selects which captured body invoke runs
  public final int variant;
  /**
   * The meaning of each slot changes with the variant. target holds a CoroutineScope in variants 0
   * to 3, a ReviewState in 4 and ImageInsertionActions otherwise.
   */
  public final Object target;
  public final androidx.compose.runtime.MutableState firstState;
  public final androidx.compose.runtime.MutableState secondState;
  public final Object host;
  public final Object subject;
  public final Object option;
  public final androidx.compose.runtime.MutableState thirdState;
  public final Object handler;
  public final Object extra;

  /**
   * This is the only constructor that takes the variant as an argument, so it is the only way to
   * build variants 0 and 3 or any number without its own case. For variant 3, invoke reads context
   * as a DocumentEditor, gatedAction as a DocxEditSession and prepareGate as a PageApi, whatever
   * the parameter names say.
   */
  public ImportActions(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState uriState, androidx.compose.runtime.MutableState limitBannerState, Object context, Object gatedAction, Object prepareGate, androidx.compose.runtime.MutableState busyState, Object onOpenPdfScan, Object onOpenImagesAsPdf, int variant) {
    this.variant = variant;
    this.target = scope;
    this.firstState = uriState;
    this.secondState = limitBannerState;
    this.host = context;
    this.subject = gatedAction;
    this.option = prepareGate;
    this.thirdState = busyState;
    this.handler = onOpenPdfScan;
    this.extra = onOpenImagesAsPdf;
  }

  /**
   * Fixes the variant at 1. invoke later compares the id of pendingImport with the request held in
   * importJob.
   */
  public ImportActions(HomeCreationRequest pendingImport, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState importJob, androidx.compose.runtime.MutableState isResolvingImport, Context context, androidx.compose.runtime.MutableState importedDocJob, androidx.compose.runtime.MutableIntState activePageIndex, androidx.compose.runtime.MutableIntState pageCount, androidx.compose.runtime.MutableState importError) {
    this.variant = 1;
    this.subject = pendingImport;
    this.target = scope;
    this.firstState = importJob;
    this.secondState = isResolvingImport;
    this.host = context;
    this.thirdState = importedDocJob;
    this.option = activePageIndex;
    this.handler = pageCount;
    this.extra = importError;
  }

  /**
   * Fixes the variant at 2. The constructor stores exportSavedState in firstState and
   * pendingRequest in handler, and invoke reads them back through those slots under other local
   * names.
   */
  public ImportActions(ViewerViewModel document, androidx.compose.runtime.MutableState exportSavedState, androidx.compose.runtime.MutableState showCropDialog, androidx.compose.runtime.MutableState showShareSourcePicker, Context context, PrepareGate prepareGate, androidx.compose.runtime.MutableState pendingRequest, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState result) {
    this.variant = 2;
    this.subject = document;
    this.firstState = exportSavedState;
    this.secondState = showCropDialog;
    this.thirdState = showShareSourcePicker;
    this.host = context;
    this.option = prepareGate;
    this.handler = pendingRequest;
    this.target = scope;
    this.extra = result;
  }

  /**
   * Fixes the variant at 5. invoke has no case for 5, so the default branch runs it.
   */
  public ImportActions(ImageInsertionActions imageInsertionActions, Context context, androidx.compose.runtime.MutableState exportSavedState, SnapshotStateMap pendingEdits, SnapshotStateMap pendingEdits2, SnapshotStateMap pendingEdits3, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState destDir, androidx.compose.runtime.MutableState saveError) {
    this.variant = 5;
    this.target = imageInsertionActions;
    this.host = context;
    this.firstState = exportSavedState;
    this.subject = pendingEdits;
    this.option = pendingEdits2;
    this.handler = pendingEdits3;
    this.secondState = titleState;
    this.thirdState = destDir;
    this.extra = saveError;
  }

  /**
   * Fixes the variant at 4. changes and cs may be null, and invoke then shows the empty notices in
   * their place.
   */
  public ImportActions(ReviewState snapshot, RevisionSummary changes, LoadedComments cs, androidx.compose.runtime.MutableState session, DocumentEditor rendered, Context context, androidx.compose.runtime.MutableState isDark, androidx.compose.runtime.MutableState editMode, androidx.compose.runtime.MutableState typeface) {
    this.variant = 4;
    this.target = snapshot;
    this.subject = changes;
    this.option = cs;
    this.firstState = session;
    this.handler = rendered;
    this.host = context;
    this.secondState = isDark;
    this.thirdState = editMode;
    this.extra = typeface;
  }

  @Override
  public final Object invoke(Object arg) {
    int i = this.variant;
    // These locals take the three MutableState fields under names that fit only some variants.
    // result is thirdState, pendingRequest is secondState and showShareSourcePicker is firstState
    // in every case.
    androidx.compose.runtime.State result = this.thirdState;
    androidx.compose.runtime.MutableState pendingRequest = this.secondState;
    androidx.compose.runtime.MutableState showShareSourcePicker = this.firstState;
    kotlin.Unit unit = kd.o_2.a;
    Object option = this.option;
    Object extra = this.extra;
    Object handler = this.handler;
    Object subject = this.subject;
    Object host = this.host;
    Object target = this.target;
    switch (i) {
      // Handles a list of picked URIs. An empty list changes no state and starts nothing.
      case 0:
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) target;
        Context context = (Context) host;
        GateViewModel gateViewModel = (GateViewModel) subject;
        SessionHolder sessionHolder = (SessionHolder) option;
        ActivityLauncher launcher = (ActivityLauncher) handler;
        String missingProLabel = (String) extra;
        List uris = (List) arg;
        ae.l_2.g(uris, "uris");
        if (!uris.isEmpty()) {
            androidx.compose.runtime.MutableState pendingPreviewUris = this.firstState;
            // The URIs are stored in firstState before the coroutine is built, and the same state
            // object is passed to FileOpenCoroutine so that it can see or replace them.
            pendingPreviewUris.setValue(uris);
            ke.a0_2.w(scope, null, null, new FileOpenCoroutine(this.secondState, uris, context, gateViewModel, sessionHolder, this.thirdState, pendingPreviewUris, launcher, missingProLabel, null), 3);
        }
        return unit;
      // Handles the result of a single-URI pick for a creation request. A null uri stands for a
      // pick that returned nothing.
      case 1:
        HomeCreationRequest request = (HomeCreationRequest) subject;
        kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) target;
        Context context2 = (Context) host;
        androidx.compose.runtime.MutableIntState activePageIndex = (androidx.compose.runtime.MutableIntState) option;
        androidx.compose.runtime.MutableIntState pageCount = (androidx.compose.runtime.MutableIntState) handler;
        androidx.compose.runtime.MutableState importError = (androidx.compose.runtime.MutableState) extra;
        Uri uri = (Uri) arg;
        String path = request.id;
        // The request stored in firstState is used only when ae.l_2.c holds for its id and this
        // variant's request id and its launched flag is set. Otherwise request2 becomes null and
        // nothing changes.
        HomeCreationRequest request2 = (HomeCreationRequest) showShareSourcePicker.getValue();
        if (request2 != null) {
            if (!(ae.l_2.c(request2.id, path) && request2.launched)) {
                request2 = null;
            }
            if (request2 != null) {
                // The flag in secondState is set to whether a URI came back. The pending request
                // in firstState is then cleared, so a cancelled pick still consumes it, and a
                // second result for the same request finds nothing to match.
                StateHelper.setFlag(pendingRequest, uri != null);
                showShareSourcePicker.setValue(null);
                if (uri != null) {
                    ImportCoroutine importer = new ImportCoroutine(request2, uri, context2, this.thirdState, activePageIndex, pageCount, importError, pendingRequest, null);
                    // ImportCoroutine gets the matched stored request, not the one captured in
                    // this object. It is passed with CoroutineStart.UNDISPATCHED.
                    ke.a0_2.w(scope2, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, importer, 1);
                }
            }
        }
        return unit;
      // Handles images picked to be combined with the document now open in the viewer.
      case 2:
        ViewerViewModel document = (ViewerViewModel) subject;
        Context context3 = (Context) host;
        PrepareGate prepareGate = (PrepareGate) option;
        androidx.compose.runtime.MutableState exportSavedState = (androidx.compose.runtime.MutableState) handler;
        kotlinx.coroutines.CoroutineScope scope3 = (kotlinx.coroutines.CoroutineScope) target;
        androidx.compose.runtime.MutableState onOpenInNewWindow = (androidx.compose.runtime.MutableState) extra;
        List uris2 = (List) arg;
        ae.l_2.g(uris2, "uris");
        ViewerReadyHandoff readyToProcess = (ViewerReadyHandoff) showShareSourcePicker.getValue();
        // The handoff is read and cleared before any check, so it is used at most once, even when
        // the checks below reject the pick.
        showShareSourcePicker.setValue(null);
        // Only a ReadyState counts. Any other state of the view model leaves readyState null, and
        // nothing is saved.
        Object value = document.holder.state.getValue();
        ReadyState readyState = null;
        if (value instanceof ReadyState) {
            readyState = (ReadyState) value;
        }
        // only a ready, unedited image document that matches the handoff can be combined
        if (readyState == null || readyToProcess == null || !ShareUtilsKt.toSnapshot(readyState).equals(readyToProcess)
                || readyState.effectiveKind != FileKind2.Image || readyState.editMode || readyState.saving
                || !DocumentActionsKt.implies(readyState.ledgerManaged, readyState.contentAdmissionGranted)) {
            readyState = null;
        }
        File file;
        // file is non-null only when readyState passed every check, so readyState can be
        // dereferenced safely inside the next branch.
        if (readyState != null) {
          file = readyState.file;
        } else {
          file = null;
        }
        if (!uris2.isEmpty() && file != null && readyToProcess != null) {
            String displayName = readyState.intent.displayName;
            // The output name is built from the display name by ie.m_2.d2 with '.' and then
            // suffixed with "-combined.pdf".
            String outputName = ie.m_2.d2(displayName, '.', displayName) + "-combined.pdf";
            // The count given is one more than the number of picked URIs, so three picked images
            // give ImagesSavedAsPdf(4).
            String destinationName = FileStore.nameFor(new ImagesSavedAsPdf(uris2.size() + 1));
            Object analyticsInstance = Analytics.instance;
            LicenseTier requiredTier = Analytics.tierFor("pdf.fromimages", AppPlatform.AndroidApp);
            // secondState is read as the Resources used for both strings of the request. The
            // notSavedLabel below comes from the Resources in thirdState.
            String string = ((Resources) pendingRequest.getValue()).getString(NPFog.d(2143493206));
            ae.l_2.f(string, "getString(...)");
            String[] elements = new String[2];
            ViewerIntent intent = readyState.intent;
            elements[0] = intent.sourceUri;
            elements[1] = intent.saveTargetUri;
            // The list starts with the document's source URI and save target URI, and the picked
            // URIs follow as strings. ld.o_2.A1 and then ld.o_2.U0 combine the two lists.
            List baseUris = ld.m_2.B0(elements);
            ArrayList tail = new ArrayList(ld.p_2.y0(uris2, 10));
            Iterator it = uris2.iterator();
            while (it.hasNext()) {
                tail.add(((Uri) it.next()).toString());
            }
            List allUris = ld.o_2.U0(ld.o_2.A1(baseUris, tail));
            String string2 = ((Resources) pendingRequest.getValue()).getString(NPFog.d(2143493162));
            ae.l_2.f(string2, "getString(...)");
            // The same exportRequest goes both to the SuspendEntryLambda and to the
            // FileOpenerCoroutine that launchSave receives, so both work from one set of names,
            // MIME type and URIs.
            SafExportRequest exportRequest = new SafExportRequest(".pdf", "application/pdf", outputName, destinationName, string, string2, null, null, null, allUris, requiredTier, 448);
            String notSavedLabel = ((Resources) result.getValue()).getString(NPFog.d(2143491474));
            ae.l_2.f(notSavedLabel, "getString(...)");
            // launchSave gets the scope, the result state held in extra, the exportSavedState held
            // in handler and the not-saved label. FileOpenerCoroutine also gets the file, the
            // picked URIs and the checked ReadyState.
            SaveFlow.launchSave(scope3, onOpenInNewWindow, exportSavedState, notSavedLabel, new SuspendEntryLambda(document, exportRequest, null, 12), new FileOpenerCoroutine(document, readyToProcess, context3, exportRequest, prepareGate, file, uris2, readyState, exportSavedState, null));
        }
        return unit;
      // Handles restored document bytes. The two states are cleared before DiscardDraftCoroutine
      // is built, so they are already null by the time it gets the bytes, the edit session and the
      // page API.
      case 3:
        kotlinx.coroutines.CoroutineScope scope4 = (kotlinx.coroutines.CoroutineScope) target;
        DocumentEditor rendered = (DocumentEditor) host;
        DocxEditSession session = (DocxEditSession) subject;
        PageApi api = (PageApi) option;
        androidx.compose.runtime.MutableState pendingRestore = (androidx.compose.runtime.MutableState) handler;
        androidx.compose.runtime.MutableIntState selectedIsolatedBlockIndex = (androidx.compose.runtime.MutableIntState) extra;
        byte[] bytes = (byte[]) arg;
        ae.l_2.g(bytes, "bytes");
        showShareSourcePicker.setValue(null);
        pendingRequest.setValue(null);
        ke.a0_2.w(scope4, null, null, new DiscardDraftCoroutine(rendered, session, bytes, api, this.thirdState, pendingRestore, selectedIsolatedBlockIndex, null), 3);
        return unit;
      // Fills a LazyColumn in a fixed call order: two header entries, the revisions section, the
      // revisions title, an editor-state entry, the comments section and then the comments footer.
      case 4:
        ReviewState snapshot = (ReviewState) target;
        RevisionSummary changes = (RevisionSummary) subject;
        LoadedComments cs = (LoadedComments) option;
        DocumentEditor rendered2 = (DocumentEditor) handler;
        Context context4 = (Context) host;
        androidx.compose.runtime.MutableState session2 = (androidx.compose.runtime.MutableState) extra;
        androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) arg;
        ae.l_2.g($this$LazyColumn, "$this$LazyColumn");
        // The first entry uses the session state in firstState, and the second uses the dark-mode
        // state in secondState together with the revision summary.
        ComposeLambda composeLambda = new ComposeLambda(showShareSourcePicker, rendered2, context4, 18);
        a0.l_2.q($this$LazyColumn, null, p1.ComposableLambdas.of(composeLambda, true, -1736520417), 3);
        ComposeLambda composeLambda2 = new ComposeLambda(changes, rendered2, pendingRequest, 19);
        a0.l_2.q($this$LazyColumn, null, p1.ComposableLambdas.of(composeLambda2, true, 1534838486), 3);
        // A failed revisions load shows the failure content for part 0 of the snapshot instead of
        // any revision rows.
        if (snapshot.revisions instanceof FailedStatus) {
            PdfOfficeItemContent pdfOfficeItemContent = new PdfOfficeItemContent(snapshot, 0);
            a0.l_2.q($this$LazyColumn, null, p1.ComposableLambdas.of(pdfOfficeItemContent, true, -2026045161), 3);
        } else {
            RevisionSummary revisionSummary = changes;
            if (revisionSummary != null) {
                ArrayList list = revisionSummary.changes;
                if (!list.isEmpty()) {
                    // The truncated notice is added ahead of the rows, so a cut-off summary still
                    // shows its partial list after the notice.
                    if (revisionSummary.truncated) {
                        a0.l_2.q($this$LazyColumn, null, FileNameUtils.truncatedNotice, 3);
                    }
                    int size = list.size();
                    IndexedItemFunction indexedItemFunction = new IndexedItemFunction(9, list);
                    ReaderContentLambda readerContentLambda = new ReaderContentLambda(list, revisionSummary, rendered2, 6);
                    // One row per change: the size fixes the row count, and IndexedItemFunction
                    // and ReaderContentLambda both read the same list.
                    $this$LazyColumn.r(size, null, indexedItemFunction, p1.ComposableLambdas.of(readerContentLambda, true, 802480018));
                } else {
                    // An empty change list and a null summary both lead to the same emptyRevisions
                    // notice.
                    a0.l_2.q($this$LazyColumn, null, FileNameUtils.emptyRevisions, 3);
                }
            } else {
                a0.l_2.q($this$LazyColumn, null, FileNameUtils.emptyRevisions, 3);
            }
        }
        a0.l_2.q($this$LazyColumn, null, FileNameUtils.revisionsTitle, 3);
        // The editor-state entry reads the state held in thirdState.
        EditorStateLambda composeLambda3 = new EditorStateLambda(20, rendered2, result);
        a0.l_2.q($this$LazyColumn, null, p1.ComposableLambdas.of(composeLambda3, true, -1303809576), 3);
        // The comments section follows the same pattern as revisions, with failure part 1, one row
        // per comment and the emptyComments notice for an empty or null list.
        if (snapshot.comments instanceof FailedResult3) {
            PdfOfficeItemContent pdfOfficeItemContent2 = new PdfOfficeItemContent(snapshot, 1);
            a0.l_2.q($this$LazyColumn, null, p1.ComposableLambdas.of(pdfOfficeItemContent2, true, -1820533554), 3);
        } else {
            LoadedComments loadedComments = cs;
            if (loadedComments != null) {
                ArrayList list2 = loadedComments.comments;
                if (!list2.isEmpty()) {
                    int size2 = list2.size();
                    IndexedItemFunction indexedItemFunction2 = new IndexedItemFunction(10, list2);
                    // Each comment row gets the state held in extra, here named session2.
                    HeaderFooterItem headerFooterItem = new HeaderFooterItem(list2, rendered2, session2, 1);
                    $this$LazyColumn.r(size2, null, indexedItemFunction2, p1.ComposableLambdas.of(headerFooterItem, true, 802480018));
                } else {
                    a0.l_2.q($this$LazyColumn, null, FileNameUtils.emptyComments, 3);
                }
            } else {
                a0.l_2.q($this$LazyColumn, null, FileNameUtils.emptyComments, 3);
            }
        }
        a0.l_2.q($this$LazyColumn, null, FileNameUtils.commentsFooter, 3);
        return unit;
      // Runs for variant 5 and for any variant number without its own case.
      default:
        ImageInsertionActions imagePartActions = (ImageInsertionActions) target;
        Context context5 = (Context) host;
        SnapshotStateMap imageState = (SnapshotStateMap) subject;
        SnapshotStateMap htmlState = (SnapshotStateMap) option;
        SnapshotStateMap sheetState = (SnapshotStateMap) handler;
        androidx.compose.runtime.MutableState confirmReplacementTitle = (androidx.compose.runtime.MutableState) extra;
        String part = (String) arg;
        ae.l_2.g(part, "part");
        ReplacePart replacePart = new ReplacePart(part);
        // No replacement is applied here. The part name is wrapped in a ReplacePart and passed
        // with the three pending-edit maps and the title, directory and error states to
        // showUnsavedWarning.
        DocumentPartBuilder.showUnsavedWarning(imagePartActions, context5, this.firstState, imageState, htmlState, sheetState, this.secondState, this.thirdState, confirmReplacementTitle, replacePart);
        return unit;
    }
  }
}
