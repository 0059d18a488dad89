/*
 * Composes the screen for converting a docx, xlsx or pptx document to PDF. Mode 0 reads a value
 * from a composition local and passes it to a container call, together with a new mode 1 instance
 * that carries the same fields and is wrapped under a fixed key. Mode 1 lays out one centred
 * column whose content follows the stored states on each recomposition: the loading flag, the
 * optional progress Float, the preview bitmap, the prepared result with its page count and
 * omissions, the refusal message and the save predicate. The recorder's recording flag and level
 * come from the session object and override the loading display. Saving runs through a remembered
 * SuspendTask3 and closing through onDismiss.
 */
package app.viewer;

import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import actions.ActionButtonRow;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.document2.ViewerIntent;
import docx.model.GraphicKind;
import document.render.DocxXmlUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.viewer3.RecorderHandle;
import app.viewer3.ViewerUiKt;

import java.util.Map;
import java.util.Set;

/**
 * Docx/xlsx/pptx to PDF content. Mode 0 hosts a mode 1 instance inside a container; mode 1 draws the
 * progress, preview, page count, left-out objects and the save and close buttons.
 */
public final class OfficePdfContent implements Function2 {
    /**
     * Only 0 is tested in invoke; any other value draws the column content.
     */
    public final int mode;
    /**
     * Compared only with "xlsx" and "pptx". Any other value, null included, gets the
     * task_word_to_pdf title and the rendered-pages notice.
     */
    public final String extension;
    /**
     * Its recording flag and level are read each time the column body runs. While recording, the
     * progress bar shows level and both the save and close buttons are off.
     */
    public final RecorderHandle session;
    /**
     * Holds the PreparedOfficePdf, or null until one exists. It feeds the page count line, the
     * omissions list and save enablement, and it is also passed to the save task.
     */
    public final MutableState pageCountState;
    /**
     * Holds a Function0 whose Boolean result is the last condition for enabling save; it is
     * invoked during composition each time the column body runs.
     */
    public final MutableState canSaveState;
    public final ViewerIntent document;
    public final MutableState exportState;
    public final Function0 onDismiss;
    public final MutableState isLoadingState;
    /**
     * Holds a nullable Float used as the progress value when not recording. When it is null, the
     * progress call that takes no value is used instead.
     */
    public final MutableState previewHeightState;
    /**
     * Nullable Bitmap; the preview image appears only while it is non-null.
     */
    public final MutableState previewBitmapState;
    /**
     * Nullable message. When set, it is drawn below the omissions in the colour taken from a
     * composition local.
     */
    public final MutableState refusalMessageState;

    public OfficePdfContent(String extension, RecorderHandle session, MutableState pageCountState,
            MutableState canSaveState, ViewerIntent document, MutableState exportState, Function0 onDismiss,
            MutableState isLoadingState, MutableState previewHeightState, MutableState previewBitmapState,
            MutableState refusalMessageState, int mode) {
        this.mode = mode;
        this.extension = extension;
        this.session = session;
        this.pageCountState = pageCountState;
        this.canSaveState = canSaveState;
        this.document = document;
        this.exportState = exportState;
        this.onDismiss = onDismiss;
        this.isLoadingState = isLoadingState;
        this.previewHeightState = previewHeightState;
        this.previewBitmapState = previewBitmapState;
        this.refusalMessageState = refusalMessageState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When the low two bits of changed equal 2, the composer may skip this body
                    // unless bit 0 forces it; any other pattern makes the body run.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // A new mode 1 instance with the same fields is built on each run. It is
                        // passed, with a fixed integer key and the composer, as the content of the
                        // container call; the numeric flags are passed as given.
                        b1.fa_2.a(null, ((b1.z7) composer.consume(b1.a8_2.a)).d, 0L, 0L, 0.0F, 0.0F, null,
                                p1.k_2.d(1108097299,
                                new OfficePdfContent(extension, this.session, this.pageCountState, this.canSaveState,
                                        this.document, this.exportState, onDismiss, isLoadingState,
                                        previewHeightState, previewBitmapState, refusalMessageState, 1),
                                composer), composer,
                                12582912, 125);
                    } else {
                        // Skipping keeps the previous output of this group without recomposing it.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RecorderHandle session = this.session;
                    // Read once per run and reused for the progress choice, save enablement and
                    // the close button, so all three agree within one pass.
                    boolean recording = session.recording;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                        androidx.compose.ui.Modifier columnModifier = w2.x2.M(y.a2_2.w(q.o_2.v(y.q2_2.i(y.q2_2.e(modifierCompanion, 1.0F),
                                0.0F, 640, 1), q.o_2.r(composer), false, 14), 20), "office-pdf-conversion");
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = y.k_2.g(12);
                        androidx.compose.ui.Alignment.Horizontal centerHorizontally = v1.b_2.s;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(spacing, centerHorizontally, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, columnModifier);
                        v2.g_2 nodeConstructor = v2.h_2.b;
                        // Starts the column's layout node. A node is created while the composer is
                        // inserting, and the existing one is reused otherwise. The measure policy,
                        // composition locals, key hash and modifier are then set before any child
                        // is emitted, and endNode at the end of the body closes the node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, measurePolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.r_2.R(composer, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.r_2.R(composer, keyHashValue, setKeyHash);
                        v2.e_2 applyDeferred = v2.h_2.h;
                        f1.r_2.N(composer, applyDeferred);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, materializedModifier, setModifier);
                        String type = extension;
                        // Title by extension: "xlsx" gives task_excel_to_pdf, "pptx" gives
                        // task_pptx_to_pdf, and anything else, for example "docx", gives
                        // task_word_to_pdf.
                        String title = ne.b_2.d0(Intrinsics.areEqual(type, "xlsx") ? R.string.task_excel_to_pdf
                                : Intrinsics.areEqual(type, "pptx") ? R.string.task_pptx_to_pdf
                                : R.string.task_word_to_pdf, composer);
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
                        ViewerUiKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((b1.oc_2) composer.consume(typographyLocal)).g, composer, 0, 0, 65534);
                        ViewerUiKt.Text(ne.b_2.d0(R.string.pdf_office_free_notice, composer), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        // Each branch opens a replace group with its own key, so the two shapes
                        // stay apart across recompositions; the single endReplaceGroup after the
                        // if closes whichever was opened. Only non-xlsx files get the
                        // rendered-pages notice.
                        if (Intrinsics.areEqual(type, "xlsx")) {
                            composer.startReplaceGroup(1143036389);
                        } else {
                            composer.startReplaceGroup(-517319140);
                            ViewerUiKt.Text(ne.b_2.d0(R.string.pdf_office_rendered_pages_notice, composer), null, 0L,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                    0, 131070);
                        }
                        composer.endReplaceGroup();
                        State loadingState = isLoadingState;
                        boolean loading = (Boolean) loadingState.getValue();
                        Object emptyValue = f1.l_2.a;
                        // The progress block shows while loading or recording; otherwise an empty
                        // group with its own key stands in its place.
                        if (!loading && !recording) {
                            composer.startReplaceGroup(1143496677);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1143099784);
                            Float progress;
                            // Recording wins over loading: with recording on and level 0.4, the
                            // bar shows 0.4 whatever previewHeightState holds.
                            if (recording) {
                                progress = session.level;
                            } else {
                                progress = (Float) previewHeightState.getValue();
                            }
                            if (progress != null) {
                                composer.startReplaceGroup(-517310831);
                                // The provider is remembered. It is rebuilt only when progress
                                // changes, or on first composition while the slot still equals
                                // emptyValue, so an unchanged value reuses the same instance.
                                boolean progressChanged = composer.changed(progress);
                                Object progressProvider = composer.rememberedValue();
                                if (progressChanged || progressProvider == emptyValue) {
                                    progressProvider = new ProgressProvider(progress, 0);
                                    composer.updateRememberedValue(progressProvider);
                                }
                                // The progress goes in as the Function0 built above, not as a
                                // plain Float.
                                b1.a7_2.b((Function0) progressProvider, y.q2_2.e(modifierCompanion, 1.0F), 0L, 0L, 0,
                                        0.0F, null, composer, 48);
                                composer.endReplaceGroup();
                            } else {
                                // With no value, the other progress call is used, taking only the
                                // modifier.
                                composer.startReplaceGroup(-517307336);
                                b1.a7_2.c(y.q2_2.e(modifierCompanion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                                composer.endReplaceGroup();
                            }
                            ViewerUiKt.Text(ne.b_2.d0(R.string.pdf_office_document_preparing, composer), null, 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                    131070);
                            composer.endReplaceGroup();
                        }
                        Bitmap preview = (Bitmap) previewBitmapState.getValue();
                        if (preview == null) {
                            composer.startReplaceGroup(1143527924);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1143527925);
                            // The Bitmap is wrapped as an ImageBitmap again on each run.
                            q.o_2.c(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(preview), ne.b_2.d0(R.string.pdf_office_preview, composer),
                                    w2.x2.M(y.q2_2.i(y.q2_2.e(modifierCompanion, 1.0F), 0.0F, 300, 1),
                                            "office-pdf-preview"),
                                    null, null, composer, 384, 248);
                            composer.endReplaceGroup();
                        }
                        MutableState pageCountState = this.pageCountState;
                        // The count is passed both as the plural quantity and as the only format
                        // argument, so 3 pages selects the plural form for 3 and fills in 3.
                        PreparedOfficePdf prepared = (PreparedOfficePdf) pageCountState.getValue();
                        if (prepared == null) {
                            composer.startReplaceGroup(1143726789);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1143726790);
                            Object[] formatArgs = new Object[1];
                            int pageCount = prepared.pageCount;
                            formatArgs[0] = pageCount;
                            ViewerUiKt.Text(ne.b_2.R(R.plurals.pdf_office_page_count, pageCount, formatArgs, composer),
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        }
                        // A null result, a null map and an empty map all leave omissions null,
                        // which hides the whole left-out section.
                        PreparedOfficePdf preparedForOmissions = (PreparedOfficePdf) pageCountState.getValue();
                        Map omissions;
                        if (preparedForOmissions == null || (omissions = preparedForOmissions.omissions) == null
                                || omissions.isEmpty()) {
                            omissions = null;
                        }
                        if (omissions == null) {
                            composer.startReplaceGroup(1143901691);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1143901692);
                            // A nested column with spacing 2, built the same way as the outer one
                            // but with its own node.
                            androidx.compose.ui.Modifier leftOutModifier = w2.x2.M(modifierCompanion, "pdf-office-left-out");
                            androidx.compose.ui.layout.MeasurePolicy leftOutPolicy = y.z_2.a(y.k_2.g(2), centerHorizontally, composer, 6);
                            int leftOutKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap leftOutLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier leftOutMaterialized = o7.s_2.B(composer, leftOutModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            f1.r_2.R(composer, leftOutPolicy, setMeasurePolicy);
                            f1.r_2.R(composer, leftOutLocalMap, setLocalMap);
                            ff.f_2.q(leftOutKeyHash, composer, setKeyHash, composer, applyDeferred);
                            f1.r_2.R(composer, leftOutMaterialized, setModifier);
                            ViewerUiKt.Text(ne.b_2.d0(R.string.pdf_office_left_out_heading, composer), null, 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((b1.oc_2) composer.consume(typographyLocal)).i, composer, 0, 0, 65534);
                            composer.startReplaceGroup(901469666);
                            // One line per entry. The key's ordinal picks the plural resource: 0
                            // charts, 1 SmartArt, 2 shapes, 3 pictures, 4 objects. Any other
                            // ordinal throws, so a new GraphicKind constant needs a branch here.
                            // The value is read as a Number and truncated to int.
                            for (Map.Entry entry : (Set<Map.Entry>) omissions.entrySet()) {
                                GraphicKind kind = (GraphicKind) entry.getKey();
                                int count = ((Number) entry.getValue()).intValue();
                                int ordinal = kind.ordinal();
                                int pluralRes;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    throw new b3.e_2(0);
                                                }
                                                pluralRes = R.plurals.pdf_office_left_out_objects;
                                            } else {
                                                pluralRes = R.plurals.pdf_office_left_out_pictures;
                                            }
                                        } else {
                                            pluralRes = R.plurals.pdf_office_left_out_shapes;
                                        }
                                    } else {
                                        pluralRes = R.plurals.pdf_office_left_out_smartart;
                                    }
                                } else {
                                    pluralRes = R.plurals.pdf_office_left_out_charts;
                                }
                                ViewerUiKt.Text(ne.b_2.R(pluralRes, count, new Object[]{count}, composer), null, 0L, 0L,
                                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                        131070);
                            }
                            DocxXmlUtils.applyFlags(composer, false, true, false);
                        }
                        String refusal = (String) refusalMessageState.getValue();
                        // Here the branches open their groups without closing them; the shared
                        // endReplaceGroup after the if closes either one.
                        if (refusal == null) {
                            composer.startReplaceGroup(1144493016);
                        } else {
                            composer.startReplaceGroup(1144493017);
                            long errorColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).w;
                            ViewerUiKt.Text(refusal, w2.x2.M(modifierCompanion, "pdf-office-refusal"), errorColor, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0,
                                    131064);
                        }
                        composer.endReplaceGroup();
                        PreparedOfficePdf preparedForSave = (PreparedOfficePdf) pageCountState.getValue();
                        MutableState canSaveState = this.canSaveState;
                        // Save needs a prepared result, loading off, recording off and the
                        // canSaveState predicate true. Because && stops early, the predicate runs
                        // only when the first three conditions hold.
                        boolean saveEnabled = preparedForSave != null && !(Boolean) loadingState.getValue() && !recording
                                && (Boolean) ((Function0) canSaveState.getValue()).invoke();
                        androidx.compose.ui.Modifier fullWidth = y.q2_2.e(modifierCompanion, 1.0F);
                        float minButtonHeight = 48;
                        androidx.compose.ui.Modifier saveModifier = w2.x2.M(y.q2_2.i(fullWidth, minButtonHeight, 0.0F, 2),
                                "pdf-office-save-copy");
                        // Uses | rather than || so that composer.changed runs for every input on
                        // every pass, keeping the sequence of these calls the same each time.
                        boolean stateChanged = composer.changed(pageCountState) | composer.changed(canSaveState)
                                | composer.changed(session);
                        ViewerIntent document = this.document;
                        boolean documentChanged = stateChanged | composer.changed(document);
                        MutableState exportState = this.exportState;
                        boolean inputsChanged = documentChanged | composer.changed(exportState);
                        Object saveAction = composer.rememberedValue();
                        // The save action is rebuilt when any of the five inputs differs or
                        // nothing is remembered yet; otherwise the same SuspendTask3 instance is
                        // kept across recompositions.
                        if (inputsChanged || saveAction == emptyValue) {
                            SuspendTask3 saveTask = new SuspendTask3(session, document, pageCountState, canSaveState,
                                    exportState, 8);
                            composer.updateRememberedValue(saveTask);
                            saveAction = saveTask;
                        }
                        ActionButtonRow.Button((Function0) saveAction, saveModifier, saveEnabled, null, null, null,
                                ViewerUtilsKt.bannerStyle, composer, 805306416, 504);
                        androidx.compose.ui.Modifier dismissModifier = y.q2_2.i(y.q2_2.e(modifierCompanion, 1.0F), minButtonHeight, 0.0F, 2);
                        androidx.compose.runtime.internal.ComposableLambda dismissContent = ViewerUtilsKt.dismissButtonContent;
                        // Close is turned off only while recording. Unlike save, it stays on
                        // during loading and before a result is prepared.
                        ActionButtonRow.Button(onDismiss, dismissModifier, !recording, null, null, null, dismissContent,
                                composer, 805306416, 504);
                        // Closes the outer column node started before the title.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
