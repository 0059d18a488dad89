/*
 * Turns a ReadyState document and a large set of callbacks into one call to
 * DocumentUtils.DocumentScreen. It reads the file, intent, office details and edit flags from the
 * document, and derives two password-block flags by comparing the blocked reason with fixed
 * messages. canEdit decides which save values and callbacks pass through: when editing is not
 * allowed, four callback slots get DefaultCallback instances remembered in the composition, and
 * saveAction becomes null. The viewport state and the move handler are wrapped in remembered
 * adapters that are rebuilt only when their inputs change.
 */
package app.viewer3;

import java.io.File;

import app.batch.StateUpdater;
import app.preview.ComposeMode;
import app.preview.DocumentType;
import app.ui.SliderSemanticsLambda;
import app.viewer4.DocumentUtils;
import callbacks.DefaultCallback;
import app.document2.ViewerIntent;
import database.FileLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentContentLambda implements Function2 {
    /**
     * Supplies the file, intent, office family, extension, surface, blocked reason, edit mode,
     * save and discard ticks and view flags read on each composition.
     */
    public final ReadyState document;
    /**
     * Gates the save action, the save and discard ticks, the four callbacks onPrimary through
     * onDismiss and the move adapter; it is also passed on to DocumentScreen as is.
     */
    public final boolean canEdit;
    public final Function0 saveAction;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final Function1 onTertiary;
    public final Function1 onDismiss;
    public final String message;
    public final Function1 onAction;
    public final Function0 onClose;
    public final Function1 onShare;
    public final Function0 onDelete;
    public final Function1 onSelectAll;
    public final FileLocation sourceLocation;
    public final FileLocation destinationLocation;
    public final Function0 onExport;
    public final Function1 onExternalPrint;
    public final boolean editEnabled;
    public final Function0 onHelp;
    public final Function1 onRecover;
    public final Function2 onSheetTarget;
    public final String detailText;
    public final int worksheetId;
    public final Function1 onRotate;
    public final Function1 onDrop;
    public final Function0 onPick;
    public final Function1 onOverflow;
    public final Function0 onRestore;
    public final boolean canSave;
    public final boolean showBanner;
    public final boolean canShare;
    public final long version;
    public final Function0 onRefresh;
    /**
     * Not handed on directly: invoke wraps it in a remembered StateUpdater that becomes the
     * viewport callback.
     */
    public final androidx.compose.runtime.MutableState viewport;
    public final Function1 onRename;
    public final Function1 onZoom;
    /**
     * Wrapped together with canEdit in a remembered SliderSemanticsLambda before reaching
     * DocumentScreen.
     */
    public final Function2 onMove;

    public DocumentContentLambda(ReadyState document, boolean canEdit, Function0 saveAction, Function1 onPrimary, Function1 onSecondary, Function1 onTertiary, Function1 onDismiss, String message, Function1 onAction, Function0 onClose, Function1 onShare, Function0 onDelete, Function1 onSelectAll, FileLocation sourceLocation, FileLocation destinationLocation, Function0 onExport, Function1 onExternalPrint, boolean editEnabled, Function0 onHelp, Function1 onRecover, Function2 onSheetTarget, String detailText, int worksheetId, Function1 onRotate, Function1 onDrop, Function0 onPick, Function1 onOverflow, Function0 onRestore, boolean canSave, boolean showBanner, boolean canShare, long version, Function0 onRefresh, androidx.compose.runtime.MutableState viewport, Function1 onRename, Function1 onZoom, Function2 onMove) {
        this.document = document;
        this.canEdit = canEdit;
        this.saveAction = saveAction;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onDismiss = onDismiss;
        this.message = message;
        this.onAction = onAction;
        this.onClose = onClose;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onSelectAll = onSelectAll;
        this.sourceLocation = sourceLocation;
        this.destinationLocation = destinationLocation;
        this.onExport = onExport;
        this.onExternalPrint = onExternalPrint;
        this.editEnabled = editEnabled;
        this.onHelp = onHelp;
        this.onRecover = onRecover;
        this.onSheetTarget = onSheetTarget;
        this.detailText = detailText;
        this.worksheetId = worksheetId;
        this.onRotate = onRotate;
        this.onDrop = onDrop;
        this.onPick = onPick;
        this.onOverflow = onOverflow;
        this.onRestore = onRestore;
        this.canSave = canSave;
        this.showBanner = showBanner;
        this.canShare = canShare;
        this.version = version;
        this.onRefresh = onRefresh;
        this.viewport = viewport;
        this.onRename = onRename;
        this.onZoom = onZoom;
        this.onMove = onMove;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int i = (Integer) obj2;
        // The body runs only when composer.W accepts these bits. Otherwise composer.skipToGroupEnd() is called
        // and DocumentScreen is not called on this pass.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            File documentFile = this.document.file;
            String blockedReason = this.document.editBlockedReason;
            ViewerIntent fileIntent = this.document.intent;
            DocumentType officeFileType = this.document.officeFamily;
            String officeExtension = this.document.officeExtension;
            ComposeMode officeViewMode = this.document.officeSurface;
            // Each flag is true only for the exact text shown; any other reason, including null,
            // leaves both false, so a reworded message would stop matching without any error.
            boolean isPasswordBlocked = Intrinsics.areEqual(blockedReason, "This Office file is password-protected. Enter its password to read it, then save an unlocked copy to edit.");
            boolean isReadOnlyFormat = Intrinsics.areEqual(blockedReason, "This OpenDocument file is password-protected. Save an unlocked copy in the app that created it, then open that copy here.");
            // Editing is offered only when the document is in edit mode and this screen allows it;
            // if either is false, it is disabled.
            boolean documentIsEditable = this.document.editMode && this.canEdit;
            // When editing is not allowed, a null save action and zero ticks are passed, so
            // changes to the document's counters do not reach DocumentScreen.
            Function0 onSave = this.canEdit ? this.saveAction : null;
            int saveTick = this.canEdit ? this.document.saveTick : 0;
            int discardTick = this.canEdit ? this.document.discardTick : 0;
            Object empty = f1.m_2.a;
            Function1 onSaveComplete;
            // Each of the four callback slots follows one pattern. The editable branch opens and
            // closes an empty replace group and passes the stored callback. The other branch,
            // under a different group key, creates a DefaultCallback once and reads it back from
            // the slot afterwards. Distinct keys keep a callback remembered in one branch from
            // being read as the other branch's slot content when canEdit flips.
            if (this.canEdit) {
                composer.startReplaceGroup(-1798572842);
                composer.endReplaceGroup();
                onSaveComplete = this.onPrimary;
            } else {
                composer.startReplaceGroup(78853700);
                Object lastFocus = composer.rememberedValue();
                if (lastFocus == empty) {
                    // Created only while the slot still holds f1.m_2.a, and reused by later
                    // compositions; the next three slots use variants 27, 28 and 29 the same way.
                    lastFocus = new DefaultCallback(26);
                    composer.updateRememberedValue(lastFocus);
                }
                onSaveComplete = (Function1) lastFocus;
                composer.endReplaceGroup();
            }
            // docNightMode and viewOptionsExpanded are forwarded in the isLoading and isLongForm
            // argument positions of DocumentScreen.
            boolean isLoading = this.document.docNightMode;
            boolean isLongForm = this.document.viewOptionsExpanded;
            Function1 onSaveError;
            if (this.canEdit) {
                composer.startReplaceGroup(-1798544664);
                composer.endReplaceGroup();
                onSaveError = this.onSecondary;
            } else {
                composer.startReplaceGroup(79713764);
                Object hasUncommittedDraft = composer.rememberedValue();
                if (hasUncommittedDraft == empty) {
                    hasUncommittedDraft = new DefaultCallback(27);
                    composer.updateRememberedValue(hasUncommittedDraft);
                }
                onSaveError = (Function1) hasUncommittedDraft;
                composer.endReplaceGroup();
            }
            Function1 pickCopyFile;
            if (this.canEdit) {
                composer.startReplaceGroup(-1798541487);
                composer.endReplaceGroup();
                pickCopyFile = this.onTertiary;
            } else {
                composer.startReplaceGroup(79820900);
                Object fileName = composer.rememberedValue();
                if (fileName == empty) {
                    fileName = new DefaultCallback(28);
                    composer.updateRememberedValue(fileName);
                }
                pickCopyFile = (Function1) fileName;
                composer.endReplaceGroup();
            }
            Function1 onRestoreRoute;
            if (this.canEdit) {
                composer.startReplaceGroup(-1798527026);
                composer.endReplaceGroup();
                onRestoreRoute = this.onDismiss;
            } else {
                composer.startReplaceGroup(80266308);
                Object pickSize = composer.rememberedValue();
                if (pickSize == empty) {
                    pickSize = new DefaultCallback(29);
                    composer.updateRememberedValue(pickSize);
                }
                onRestoreRoute = (Function1) pickSize;
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.MutableState viewportState = this.viewport;
            // The adapter is rebuilt when the composer sees a different viewport state object or
            // the slot is still unset; otherwise the remembered StateUpdater is reused, keeping
            // the callback instance stable across recompositions.
            boolean viewportChanged = composer.changed(viewportState);
            Object rememberedViewport = composer.rememberedValue();
            if (viewportChanged || rememberedViewport == empty) {
                rememberedViewport = new StateUpdater(13, viewportState);
                composer.updateRememberedValue(rememberedViewport);
            }
            Function1 onViewportChange = (Function1) rememberedViewport;
            boolean canEditChanged = composer.changed(this.canEdit);
            Function2 moveHandler = this.onMove;
            // The non-short-circuit | makes both composer.changed calls run on every pass, keeping
            // the composer's recorded comparisons in step; with || a true first result would skip
            // the second check.
            boolean moveChanged = canEditChanged | composer.changed(moveHandler);
            Object rememberedMove = composer.rememberedValue();
            if (moveChanged || rememberedMove == empty) {
                // Rebuilt whenever canEdit or onMove changes, so the adapter does not keep an
                // outdated edit permission or handler.
                rememberedMove = new SliderSemanticsLambda(this.canEdit, moveHandler, 3);
                composer.updateRememberedValue(rememberedMove);
            }
            Function1 onMoveChange = (Function1) rememberedMove;
            // The eighth argument is a fixed false, and onSave and onMoveChange are the last
            // callbacks before the composer.
            DocumentUtils.DocumentScreen(documentFile, fileIntent, officeFileType, officeExtension, officeViewMode, isPasswordBlocked, isReadOnlyFormat, false, this.message, documentIsEditable, saveTick, discardTick, this.onAction, this.onClose, this.onShare, this.onDelete, this.onSelectAll, this.sourceLocation, this.destinationLocation, this.onExport, this.onExternalPrint, this.editEnabled, isLoading, this.onHelp, isLongForm, this.onRecover, this.onSheetTarget, this.detailText, this.worksheetId, this.onRotate, onSaveError, pickCopyFile, this.onDrop, this.onPick, onSaveComplete, this.onOverflow, this.onRestore, this.canSave, onRestoreRoute, this.showBanner, this.canEdit, this.canShare, this.version, this.onRefresh, onViewportChange, this.onRename, this.onZoom, onSave, onMoveChange, composer, 0, 0, 0, 0, 0, 128, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
