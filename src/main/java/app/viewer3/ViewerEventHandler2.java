/*
 * Handles a tap on a Marker30 target from the viewer. It clears the target busy flag, reads the
 * view model's current session state, and acts only if the open document still matches the reopen
 * passport. By target type it sets a text or sheet-row location, opens an embedded part through a
 * coroutine, opens a PDF review panel, or hands an image off for conversion by filling four
 * states. A mismatch, or an image that cannot be handed off, shows the file-changed toast instead;
 * once the passport matches, a target of any other type throws ContextException.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.data.FileLocation;
import app.document2.ActionId;
import app.document2.EmbeddedPart;
import app.document2.FileKind2;
import app.document2.ImageConvertTarget;
import app.document2.Marker30;
import app.document2.ReviewSection;
import app.document2.TextLine3;
import app.media4.ToastHelper;
import app.vector.ContextException;
import app.viewer.ImageUtils;

import com.cynevex.universalfileopener.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Locale;

public final class ViewerEventHandler2 implements kotlin.jvm.functions.Function1 {
    public final ViewerViewModel viewModel;
    /**
     * May be null; a null passport never matches, so every target then only produces the toast.
     */
    public final OwnedFilePassport reopenState;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState lineState;
    /**
     * Passed on to FileOpenCoroutine when an embedded part is opened.
     */
    public final kotlin.jvm.functions.Function1 reopenAction;
    public final LaunchController pdfOptions;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState previewState;
    public final androidx.compose.runtime.MutableState routerState;
    public final androidx.compose.runtime.MutableIntState pageIndex;
    public final androidx.compose.runtime.MutableState sheetState;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState toastState;
    public final androidx.compose.runtime.MutableState documentState;
    public final androidx.compose.runtime.MutableState editorState;
    public final androidx.compose.runtime.MutableState cursorState;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState subtitleState;
    public final androidx.compose.runtime.MutableState menuState;
    /**
     * Expected to hold an ImageExtensionResolution; read only for the image-conversion target.
     */
    public final androidx.compose.runtime.MutableState imageResolution;
    public final androidx.compose.runtime.MutableState displayNameState;
    public final androidx.compose.runtime.MutableState extensionState;
    public final androidx.compose.runtime.MutableState handoffState;
    public final androidx.compose.runtime.MutableState fileState;

    public ViewerEventHandler2(ViewerViewModel viewModel, OwnedFilePassport reopenState, Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState lineState, kotlin.jvm.functions.Function1 reopenAction, LaunchController pdfOptions, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState previewState, androidx.compose.runtime.MutableState routerState, androidx.compose.runtime.MutableIntState pageIndex, androidx.compose.runtime.MutableState sheetState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState toastState, androidx.compose.runtime.MutableState documentState, androidx.compose.runtime.MutableState editorState, androidx.compose.runtime.MutableState cursorState, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState subtitleState, androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState imageResolution, androidx.compose.runtime.MutableState displayNameState, androidx.compose.runtime.MutableState extensionState, androidx.compose.runtime.MutableState handoffState, androidx.compose.runtime.MutableState fileState) {
        this.viewModel = viewModel;
        this.reopenState = reopenState;
        this.context = context;
        this.scope = scope;
        this.busyState = busyState;
        this.resourcesState = resourcesState;
        this.lineState = lineState;
        this.reopenAction = reopenAction;
        this.pdfOptions = pdfOptions;
        this.selectionState = selectionState;
        this.zoomState = zoomState;
        this.previewState = previewState;
        this.routerState = routerState;
        this.pageIndex = pageIndex;
        this.sheetState = sheetState;
        this.dialogState = dialogState;
        this.toastState = toastState;
        this.documentState = documentState;
        this.editorState = editorState;
        this.cursorState = cursorState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.menuState = menuState;
        this.imageResolution = imageResolution;
        this.displayNameState = displayNameState;
        this.extensionState = extensionState;
        this.handoffState = handoffState;
        this.fileState = fileState;
    }

    /**
     * targetObject must be a Marker30 or the cast throws before any state is touched.
     */
    @Override
    public final Object invoke(Object targetObject) {
        Marker30 target = (Marker30) targetObject;
        // Busy is cleared first, so it ends false on every path, including the toast and throwing
        // branches.
        DraftHelpers.setTargetBusy(this.busyState, false);
        ViewerViewModel viewModel = this.viewModel;
        Object value = viewModel.session.state.getValue();
        // Any session state other than ReadyState, including null, counts as no document.
        ReadyState readyState = value instanceof ReadyState ? (ReadyState) value : null;
        // False without a ready document; otherwise ViewerActionSupport.implies combines
        // ledgerManaged and contentAdmissionGranted.
        boolean ledgerAllowed = readyState != null && ViewerActionSupport.implies(readyState.ledgerManaged, readyState.contentAdmissionGranted);
        // With no ready document criteria stays null, so the passport comparison below cannot
        // succeed.
        ReopenDecisionCriteria criteria = readyState != null ? ViewerActionSupport.criteriaFor(readyState, ledgerAllowed, DocumentShareKt.needsChooser(readyState)) : null;
        OwnedFilePassport reopenState = this.reopenState;
        Context context = this.context;
        androidx.compose.runtime.MutableState resourcesState = this.resourcesState;
        // The target is only handled while the open file still matches the reopen passport.
        boolean matches = false;
        if (reopenState != null) {
            ReopenDecisionCriteria owner = reopenState.owner;
            // With criteria null, equals returns false under the equals contract, so a missing
            // document always leads to the toast.
            matches = owner != null && owner.equals(criteria);
        }
        if (!matches) {
            String text = ((Resources) resourcesState.getValue()).getString(R.string.viewer_file_changed_reopen_info);
            // Cancels the previous toast still reachable through the weak reference so messages do
            // not pile up; a toast already collected is skipped.
            Reference previous = ToastHelper.lastToast;
            if (previous != null) {
                Toast previousToast = (Toast) previous.get();
                if (previousToast != null) {
                    previousToast.cancel();
                }
            }
            // Shown with the application context; duration 0 is Toast.LENGTH_SHORT. The new toast
            // replaces the weak reference used by the next call.
            Toast toast = Toast.makeText(context.getApplicationContext(), text, 0);
            ToastHelper.lastToast = new WeakReference<>(toast);
            toast.show();
        } else if (target instanceof TextLine3) {
            String line = String.valueOf(((TextLine3) target).lineNumber);
            FileKind2 fileKind = readyState != null ? readyState.effectiveKind : null;
            androidx.compose.runtime.MutableState lineState = this.lineState;
            // SwitchMaps turns the kind's ordinal into a case number; a null kind maps to -1 and
            // takes the default text-line path.
            switch (fileKind == null ? -1 : SwitchMaps.$SwitchMap$app$document2$FileKind2[fileKind.ordinal()]) {
                case 6:
                    // The kind is switched to Text before the location is set, so the jump lands
                    // in the text view.
                    viewModel.switchKind(FileKind2.Text);
                    lineState.setValue(new FileLocation("text-line", line, line));
                    break;
                case 8:
                    // Case 8 keeps the current kind and uses the "sheet-row" location type.
                    lineState.setValue(new FileLocation("sheet-row", line, line));
                    break;
                default:
                    lineState.setValue(new FileLocation("text-line", line, line));
                    break;
            }
        } else if (target instanceof EmbeddedPart) {
            if (readyState != null) {
                // Nothing happens for an embedded part when no document is ready. The
                // FileOpenCoroutine gets the reopen action, context, document, target and
                // resources, and is passed with this.scope to we.z_2.w.
                we.z_2.w(this.scope, null, null, new FileOpenCoroutine(this.reopenAction, context, readyState, target, resourcesState, null), 3);
            }
        } else if (target instanceof ReviewSection) {
            // Ordinals 0, 1 and 2 map to comments, attachments and layers; any further
            // ReviewSection constant reaches the throw.
            int ordinal = ((ReviewSection) target).ordinal();
            ActionId actionId;
            if (ordinal == 0) {
                actionId = ActionId.PdfComments;
            } else if (ordinal == 1) {
                actionId = ActionId.PdfAttachments;
            } else if (ordinal == 2) {
                actionId = ActionId.PdfLayers;
            } else {
                throw new ContextException(0);
            }
            LaunchController launchController = this.pdfOptions;
            androidx.compose.runtime.MutableState selection = this.selectionState;
            androidx.compose.runtime.MutableState zoom = this.zoomState;
            androidx.compose.runtime.MutableState preview = this.previewState;
            androidx.compose.runtime.MutableState router = this.routerState;
            androidx.compose.runtime.MutableIntState page = this.pageIndex;
            androidx.compose.runtime.MutableState sheet = this.sheetState;
            // The chosen action id goes last, after the launch controller, fourteen states and the
            // context.
            DraftHelpers.openPdfPanel(launchController, selection, zoom, preview, router, page, sheet, this.dialogState, this.toastState, this.documentState, this.editorState, this.cursorState, this.titleState, this.subtitleState, this.menuState, context, actionId);
        } else if (target.equals(ImageConvertTarget.INSTANCE)) {
            boolean handedOff = false;
            // Handoff needs an Image document whose extension was resolved and whose lowercased
            // form ImageUtils.formatForExtension accepts; otherwise the toast below is shown.
            if ((readyState != null ? readyState.effectiveKind : null) == FileKind2.Image) {
                androidx.compose.runtime.MutableState resolution = this.imageResolution;
                if (((ImageExtensionResolution) resolution.getValue()).resolved) {
                    String extension = ((ImageExtensionResolution) resolution.getValue()).extension;
                    String lowered = null;
                    if (extension != null) {
                        // Lowered with Locale.ROOT so the check does not depend on device
                        // language. The stored extension keeps its case, e.g. "JPG" is checked as
                        // "jpg" but stored as "JPG".
                        lowered = extension.toLowerCase(Locale.ROOT);
                    }
                    if (ImageUtils.formatForExtension(lowered) != null) {
                        // readyState is non-null here because the kind check passed. The states
                        // are set in order: display name, extension, snapshot, file.
                        this.displayNameState.setValue(readyState.intent.displayName);
                        this.extensionState.setValue(((ImageExtensionResolution) resolution.getValue()).extension);
                        this.handoffState.setValue(DocumentShareKt.toSnapshot(readyState));
                        this.fileState.setValue(readyState.file);
                        handedOff = true;
                    }
                }
            }
            // Same toast as a passport mismatch.
            if (!handedOff) {
                String text = ((Resources) resourcesState.getValue()).getString(R.string.viewer_file_changed_reopen_info);
                Reference previous = ToastHelper.lastToast;
                if (previous != null) {
                    Toast previousToast = (Toast) previous.get();
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), text, 0);
                ToastHelper.lastToast = new WeakReference<>(toast);
                toast.show();
            }
        } else {
            // Any Marker30 outside these five kinds throws once the passport matches.
            throw new ContextException(0);
        }
        return ud.o_2.a;
    }
}
