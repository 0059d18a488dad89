/*
 * A single Compose content lambda that draws one of two dialogs, picked by the variant field that
 * the chosen constructor sets. Variant 0 carries an optional Slide and draws DeferredImportPanel
 * only when the composer's skip check passes. Variant 1 carries a ready tap entry and draws the
 * same panel directly. Variant 2 carries a ConfirmPayload and draws OcrResultKt.ResultDialog. The
 * shared Object fields change type with the variant, so invoke must cast them to match the
 * constructor that filled them.
 */
package app.viewer;

import app.viewer3.ConfirmPayload;
import app.viewer3.OcrResultKt;
import app.viewer3.Slide;
import java.io.File;
import java.util.List;

public final class DeferredCallback implements kotlin.jvm.functions.Function2 {
    /**
     * The constructors set 0, 1 or 2. Any value other than 1 or 2 takes the default branch of
     * invoke, which is where variant 0 lands.
     */
    public final int variant;
    /**
     * Holds a File for variants 0 and 1 and a String for variant 2. Likewise, cache holds an
     * EditorSession or a List, and value holds a Slide, a PptxEditorTapEntry or a ConfirmPayload.
     */
    public final Object file;
    public final Object cache;
    public final kotlin.jvm.functions.Function1 camera;
    public final int confirmation;
    public final kotlin.jvm.functions.Function0 override;
    public final kotlin.jvm.functions.Function1 reason;
    public final kotlin.jvm.functions.Function1 request;
    public final kotlin.jvm.functions.Function0 session;
    public final Object value;
    public final int where;

    // Always builds the tap-entry variant; the trailing int argument is ignored.
    public DeferredCallback(final File file, final EditorSession cache, final int where, final int confirmation, final kotlin.jvm.functions.Function1 reason, final kotlin.jvm.functions.Function0 override, final kotlin.jvm.functions.Function1 request, final kotlin.jvm.functions.Function1 camera, final kotlin.jvm.functions.Function0 session, final PptxEditorTapEntry tap, final int variant) {
        this.variant = 1;
        this.file = file;
        this.cache = cache;
        this.where = where;
        this.confirmation = confirmation;
        this.reason = reason;
        this.override = override;
        this.request = request;
        this.camera = camera;
        this.session = session;
        this.value = tap;
    }

    /**
     * In this variant, invoke ORs where with 1 before passing it to f1.r_2.T. camera2, stored as
     * confirmation, is passed as ResultDialog's last argument.
     */
    public DeferredCallback(final ConfirmPayload confirmPayload, final kotlin.jvm.functions.Function0 override, final kotlin.jvm.functions.Function0 session, final String file, final kotlin.jvm.functions.Function1 reason, final List cache, final kotlin.jvm.functions.Function1 request, final kotlin.jvm.functions.Function1 camera, final int where, final int camera2) {
        this.variant = 2;
        this.value = confirmPayload;
        this.override = override;
        this.session = session;
        this.file = file;
        this.reason = reason;
        this.cache = cache;
        this.request = request;
        this.camera = camera;
        this.where = where;
        this.confirmation = camera2;
    }

    /**
     * value may be null, and invoke then passes a null tap entry to the panel.
     */
    public DeferredCallback(final Slide value, final File file, final EditorSession cache, final int where, final int confirmation, final kotlin.jvm.functions.Function1 reason, final kotlin.jvm.functions.Function0 override, final kotlin.jvm.functions.Function1 request, final kotlin.jvm.functions.Function1 camera, final kotlin.jvm.functions.Function0 session) {
        this.variant = 0;
        this.value = value;
        this.file = file;
        this.cache = cache;
        this.where = where;
        this.confirmation = confirmation;
        this.reason = reason;
        this.override = override;
        this.request = request;
        this.camera = camera;
        this.session = session;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.variant) {
            default: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                final int n2 = (Integer) changedArg;
                // The test uses bit 0 and the low two bits of the changed value. When it fails,
                // composer.skipToGroupEnd() runs and no panel is drawn.
                if (composer.shouldExecute((n2 & 0x3) != 0x2, n2 & 0x1)) {
                    final Slide slide = (Slide) this.value;
                    PptxEditorTapEntry tapEntry = null;
                    if (slide != null) {
                        // The slide number is reduced by one for the tap entry's third argument,
                        // so slide 3 yields 2.
                        tapEntry = new PptxEditorTapEntry(slide.x, slide.y, slide.number - 1);
                    }
                    // Passes 0 as the final int here, while the variant 1 branch passes the result
                    // of f1.r_2.T(1).
                    DrawingDialogsKt.DeferredImportPanel((File) this.file, (EditorSession) this.cache, this.where, this.confirmation, this.reason, this.override, this.request, this.camera, this.session, tapEntry, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 1: {
                final int updateChangedFlags = f1.r_2.T(1);
                DrawingDialogsKt.DeferredImportPanel((File) this.file, (EditorSession) this.cache, this.where, this.confirmation, this.reason, this.override, this.request, this.camera, this.session, (PptxEditorTapEntry) this.value, (androidx.compose.runtime.Composer) composerArg, updateChangedFlags);
                return ud.o_2.a;
            }
            case 2: {
                // With where = 4, 4 | 1 = 5 goes to f1.r_2.T; with where = 5 the value stays 5.
                final int updateChangedFlags2 = f1.r_2.T(this.where | 0x1);
                OcrResultKt.ResultDialog((ConfirmPayload) this.value, this.override, this.session, (String) this.file, this.reason, (List) this.cache, this.request, this.camera, (androidx.compose.runtime.Composer) composerArg, updateChangedFlags2, this.confirmation);
                return ud.o_2.a;
            }
        }
    }
}
