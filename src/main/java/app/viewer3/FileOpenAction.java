/*
 * Renders the document viewer for one ReadyState as a composable body. When invoked with a
 * Composer and change flags, it either skips its group or reads the edit, file, intent, appearance
 * and OCR values from the state. It then passes them, with the callbacks and open options held in
 * its fields, to AppUtilsKt.displayDocument. The only value kept across recompositions is a
 * CallbackAdapter wrapping onCommit, held in the composer's remembered slot. All fields are set
 * once in the constructor, so each call renders with the same callbacks and whatever the
 * ReadyState holds at that moment.
 */
package app.viewer3;

import app.document2.ViewerIntent;

import app.data.FileLocation;
import app.data.PdfAppearance;

import app.viewer.AppUtilsKt;

import app.alert.CallbackAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geom2.Unit;

import java.io.File;

import ocr.OcrLayer;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

/**
 * Instances are invoked as a Function2 with a Composer first and an Integer of change flags
 * second; other argument types fail the casts in invoke.
 */
public final class FileOpenAction implements Function2 {
    public final ReadyState readyState;
    public final String fileName;
    public final Function1 onPageChange;
    public final Function1 onZoomChange;
    public final Function0 onNavigate;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final Function1 onPrint;
    public final Function1 onShare;
    public final Function0 onExport;
    public final FileLocation location;
    public final FileLocation backupLocation;
    public final Function0 onReload;
    public final Function1 onSave;
    public final Function0 onClose;
    public final Function1 onRename;
    public final Function1 onUndo;
    public final Function1 onRedo;
    public final Function2 onPageAction;
    public final Function1 onAnnotate;
    public final Function0 onDismiss;
    public final Function1 onCommit;
    public final Function1 onDiscard;
    public final int openFlags;
    public final String fileTag;
    public final int maxAttempts;
    public final Function1 onLayoutChanged;
    public final OcrLayer ocrLayer;
    public final Function1 onSearch;
    public final Function1 onFind;
    public final boolean isReadOnly;
    public final long timeoutMillis;
    public final boolean verifyChecksum;
    public final String checksumValue;
    public final Function0 onSwitchMode;
    public final Function1 onError;
    public final Function0 onRetry;
    public final Function0 onCancel;

    /**
     * Stores every argument as given; no argument is checked for null here.
     */
    public FileOpenAction(ReadyState readyState, String fileName, Function1 onPageChange, Function1 onZoomChange, Function0 onNavigate, Function0 onBack, Function1 onSelect, Function0 onRefresh, Function1 onPrint, Function1 onShare, Function0 onExport, FileLocation location, FileLocation backupLocation, Function0 onReload, Function1 onSave, Function0 onClose, Function1 onRename, Function1 onUndo, Function1 onRedo, Function2 onPageAction, Function1 onAnnotate, Function0 onDismiss, Function1 onCommit, Function1 onDiscard, int openFlags, String fileTag, int maxAttempts, Function1 onLayoutChanged, OcrLayer ocrLayer, Function1 onSearch, Function1 onFind, boolean isReadOnly, long timeoutMillis, boolean verifyChecksum, String checksumValue, Function0 onSwitchMode, Function1 onError, Function0 onRetry, Function0 onCancel) {
        this.readyState = readyState;
        this.fileName = fileName;
        this.onPageChange = onPageChange;
        this.onZoomChange = onZoomChange;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onPrint = onPrint;
        this.onShare = onShare;
        this.onExport = onExport;
        this.location = location;
        this.backupLocation = backupLocation;
        this.onReload = onReload;
        this.onSave = onSave;
        this.onClose = onClose;
        this.onRename = onRename;
        this.onUndo = onUndo;
        this.onRedo = onRedo;
        this.onPageAction = onPageAction;
        this.onAnnotate = onAnnotate;
        this.onDismiss = onDismiss;
        this.onCommit = onCommit;
        this.onDiscard = onDiscard;
        this.openFlags = openFlags;
        this.fileTag = fileTag;
        this.maxAttempts = maxAttempts;
        this.onLayoutChanged = onLayoutChanged;
        this.ocrLayer = ocrLayer;
        this.onSearch = onSearch;
        this.onFind = onFind;
        this.isReadOnly = isReadOnly;
        this.timeoutMillis = timeoutMillis;
        this.verifyChecksum = verifyChecksum;
        this.checksumValue = checksumValue;
        this.onSwitchMode = onSwitchMode;
        this.onError = onError;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // Bits 0 and 1 of flags feed the execute decision: flags 2 makes the first argument false,
        // while flags 0, 1 or 3 make it true, and bit 0 is passed as the second argument. When
        // shouldExecute returns false, skipToGroupEnd keeps the previously emitted content
        // instead.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Each needed ReadyState field is read once into a local, and these copies are what
            // displayDocument receives.
            ReadyState state = this.readyState;
            boolean z = state.editMode;
            int i = state.saveTick;
            int i2 = state.discardTick;
            int i3 = state.rebindGeneration;
            File file = state.file;
            ViewerIntent viewerIntent = state.intent;
            boolean z2 = state.pdfNightMode;
            PdfAppearance pdfAppearance = state.pdfAppearance;
            boolean z3 = state.viewOptionsExpanded;
            String str = state.ocrLanguage;
            // CallbackAdapter(13, onCommit) is built only when the composer reports that onCommit
            // changed since the last composition or the slot is still Empty. Otherwise the
            // remembered adapter is reused, so displayDocument gets the same callback object for
            // as long as onCommit stays the same.
            boolean changed = composer.changed(this.onCommit);
            Object nextSlot = composer.rememberedValue();
            if (changed || nextSlot == ComposerCompanion.Empty) {
                nextSlot = new CallbackAdapter(13, this.onCommit);
                composer.updateRememberedValue(nextSlot);
            }
            // The remembered adapter takes the place of the raw onCommit, while onDiscard and the
            // other callbacks pass through directly; all seven int arguments after the composer
            // are zero.
            AppUtilsKt.displayDocument(file, viewerIntent, this.fileName, z, i, i2, i3, this.onPageChange, this.onZoomChange, this.onNavigate, this.onBack, this.onSelect, this.onRefresh, this.onPrint, this.onShare, this.onExport, this.location, this.backupLocation, this.onReload, this.onSave, z2, this.onClose, pdfAppearance, this.onRename, z3, this.onUndo, this.onRedo, this.onPageAction, this.onAnnotate, this.onDismiss, (Function1) nextSlot, this.onDiscard, this.openFlags, this.fileTag, this.maxAttempts, this.onLayoutChanged, this.ocrLayer, this.onSearch, str, this.onFind, this.isReadOnly, this.timeoutMillis, this.verifyChecksum, this.checksumValue, this.onSwitchMode, this.onError, this.onRetry, this.onCancel, composer, 0, 0, 0, 0, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit on both paths, so callers get no result from rendering.
        return Unit.INSTANCE;
    }
}
