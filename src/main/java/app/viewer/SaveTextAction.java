/*
 * Holds one of two zero-argument actions, chosen by which constructor built the object. In mode 0,
 * invoke checks the save flag, the session and the error state. It then builds a SafExportRequest
 * carrying the text content, file name, MIME type, suffix, licence tier and title, and hands it to
 * the RecorderHandle together with a MindMapExporter for the source file and extension. In mode 1,
 * it ends an active selection: it commits through DocxSelectionKt.commitSelection unless already
 * handled, then empties the query, zeroes the tally and hides the overlay controller.
 */
package app.viewer;

import android.content.res.Resources;

import java.io.File;

import androidx.compose.runtime.MutableState;
import app.document2.ActionCatalog2;
import app.document2.LicenseTier;
import app.document2.TargetPlatform;
import app.document2.ViewerIntent;
import document.render.DocxSelectionKt;
import document.render.HyperlinkOverlayController;
import document.render.RenderSession;
import document.render.Tally;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import np.NPFog;
import app.viewer3.RecorderHandle;
import app.viewer3.SafExportRequest;

/**
 * Mode 0 starts a plain-text or OPML export; mode 1 resets the query state. The fields are named after
 * their mode 0 contents and hold the mode 1 values in the same slots.
 */
public final class SaveTextAction implements Function0 {
    public final int mode;
    public final Object session;
    public final Object exportHandle;
    public final Object extension;
    public final Object content;
    public final Object document;
    public final boolean shouldSave;
    public final MutableState errorState;
    public final Object file;
    public final MutableState resourcesState;

    /**
     * The two boolean arrays are single-slot flags shared by reference with the caller and with
     * commitSelection, so writes made through them are seen by both.
     */
    public SaveTextAction(MutableState errorState, MutableState queryState, RenderSession renderSession, Tally tally,
            HyperlinkOverlayController controller, q0.f_2 textField, boolean shouldSave, boolean[] activeFlag,
            boolean[] handledFlag) {
        mode = 1;
        this.session = activeFlag;
        this.exportHandle = handledFlag;
        this.extension = tally;
        this.content = textField;
        document = controller;
        this.shouldSave = shouldSave;
        this.errorState = errorState;
        this.file = renderSession;
        this.resourcesState = queryState;
    }

    public SaveTextAction(boolean shouldSave, SpreadsheetSessionState session, RecorderHandle exportHandle,
            String extension, ViewerIntent document, String content, MutableState errorState,
            MutableState resourcesState, File file) {
        mode = 0;
        this.shouldSave = shouldSave;
        this.session = session;
        this.exportHandle = exportHandle;
        this.extension = extension;
        this.document = document;
        this.content = content;
        this.errorState = errorState;
        this.resourcesState = resourcesState;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    SpreadsheetSessionState session = (SpreadsheetSessionState) this.session;
                    RecorderHandle exportHandle = (RecorderHandle) this.exportHandle;
                    String extension = (String) this.extension;
                    ViewerIntent document = (ViewerIntent) this.document;
                    String content = (String) this.content;
                    File file = (File) this.file;
                    // All three conditions must hold: saving requested, session.isLoading() true
                    // and no error message. Otherwise invoke returns Unit and starts nothing.
                    if (shouldSave && session.isLoading() && (String) errorState.getValue() == null) {
                        String suffix = q5.x_2.i(".", extension);
                        // Only "opml" maps to text/x-opml, and only "opml" selects the
                        // "legacy.convert" tier. Any other extension, e.g. "txt", gives text/plain
                        // and "file.savetext".
                        String mimeType = Intrinsics.areEqual(extension, "opml") ? "text/x-opml" : "text/plain";
                        String displayName = document.displayName;
                        String fileName = w0.a_2.d(te.n_2.D1(displayName, '.', displayName), ".", extension);
                        LicenseTier tier = ActionCatalog2.tierOf(
                                Intrinsics.areEqual(extension, "opml") ? "legacy.convert" : "file.savetext",
                                TargetPlatform.AndroidApp);
                        // Resources are taken from state when invoke runs, not when the action is
                        // built.
                        String title = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132455608));
                        // The request carries the text itself, while the MindMapExporter, built
                        // with mode 0, gets the source file and the extension.
                        exportHandle.launchExport(new SafExportRequest(suffix, mimeType, fileName, title, null, content,
                                null, null, null, null, tier, 976), new MindMapExporter(0, file, extension));
                    }
                    return unit;
                }
            default:
                {
                    boolean[] activeFlag = (boolean[]) this.session;
                    boolean[] handledFlag = (boolean[]) this.exportHandle;
                    Tally tally = (Tally) this.extension;
                    q0.f_2 textField = (q0.f_2) this.content;
                    HyperlinkOverlayController controller = (HyperlinkOverlayController) this.document;
                    RenderSession renderSession = (RenderSession) this.file;
                    // Nothing happens unless activeFlag[0] is set, and it is cleared below, so a
                    // second call without a new activation does nothing.
                    if (activeFlag[0]) {
                        boolean handled = handledFlag[0];
                        MutableState queryState = this.resourcesState;
                        // The commit is skipped when handledFlag[0] is already true; the reset
                        // below runs either way.
                        if (!handled) {
                            DocxSelectionKt.commitSelection(errorState, queryState, renderSession, tally, controller,
                                    textField, shouldSave, activeFlag, handledFlag);
                        }
                        activeFlag[0] = false;
                        queryState.setValue("");
                        tally.count = 0;
                        // The follow-up call on the text field is made only when textField.b().i
                        // has at least one character.
                        if (textField.b().i.length() > 0) {
                            android.support.v4.media.session.b_2.r(textField);
                        }
                        controller.setFocused(false);
                        controller.visibleState.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
        }
    }
}
