/*
 * Composable body for the Office-to-PDF conversion panel, split by index. Index 0 draws a surface
 * whose content is a remembered copy of this object with index 1, and every other index draws a
 * scrollable column inside that surface. The column reads the shared states passed in at
 * construction (page info, loading, progress, preview bitmap, refusal text, save flag and copy
 * target). It also reads the PrepareGate's active flag and progress, so a change to any of them
 * recomposes the parts that depend on it. Two buttons end the column: save runs a remembered
 * StateActions built from the gate, saver and states, and open calls onOpen as given.
 */
package app.viewer4;

import android.graphics.Bitmap;

import app.actions.StateActions;
import app.billing.upsell.ClampedFloatProvider;
import app.buttons.Buttons;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.lambda.ContentLambda;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.NodeUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.errors.IllegalStateError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.graphics.BitmapPaint;
import app.layoutkit.ArrangementSpacing;
import app.layoutkit.ColumnPolicies;
import app.layoutkit.ColumnPolicy;
import app.layoutkit.Padding;
import app.layoutkit.Sizing;
import app.layoutkit.Spacing;
import app.res.ResourceText;
import app.result.VoidResult;
import app.ui.ColorPalette;
import app.ui.ColorPaletteLocal;
import app.ui.ProgressBars;
import app.ui.ShapeSet;
import app.ui.ShapeSetLocal;
import app.ui.SurfacePanel;
import app.ui.TypeScale;
import app.ui.TypeScaleLocal;
import app.ui.materialize.ModifierMaterializer;
import app.ui.modifier.AlignmentSet;
import app.ui.modifier.BaseModifier;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import app.ui.node.NodeAction;
import app.ui.node.NodeFactory;
import app.ui.node.NodeOps;
import app.ui.node.NodeSetter;
import app.ui.testing.TestTags;
import app.util.Checks;
import app.viewer3.AppText;
import app.viewer3.PrepareGate;
import app.widgets.Widgets;
import app.document2.ViewerIntent;
import com.cynevex.universalfileopener.R;
import database.ValueHelpers;
import docx.AtomicCasUtils;
import docx2.LeftOutKind;
import java.util.Map;
import java.util.Set;

public final class OfficeConvertScreen implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the surface wrapper, and any other value is the column
     * content.
     */
    public final int index;
    public final String fileName;
    /**
     * Its active flag disables both buttons and forces the progress row to show; while active, its
     * progress value is used instead of the progress state.
     */
    public final PrepareGate sizeState;
    /**
     * Holds an OfficeDocumentInfo or null; null hides the page count and the left-out list and
     * disables saving.
     */
    public final MutableState pageInfo;
    /**
     * Holds a Function0 rather than a Boolean; it is invoked during composition and its result is
     * cast to Boolean, so it must return one.
     */
    public final MutableState saveEnabled;
    public final ViewerIntent saver;
    public final MutableState copyTarget;
    public final Function0 onOpen;
    public final MutableState loading;
    /**
     * A Float fraction or null; a null value while loading yields an indeterminate bar instead of
     * a determinate one.
     */
    public final MutableState progress;
    /**
     * A Bitmap or null; only a non-null value adds the preview image.
     */
    public final MutableState previewBitmap;
    /**
     * Error text or null; non-null text is drawn in the palette's error color with its own test
     * tag.
     */
    public final MutableState refusalMessage;

    /**
     * The int that selects the branch comes last, after the eleven captured values.
     */
    public OfficeConvertScreen(String str, PrepareGate prepareGate, MutableState mutableValue, MutableState mutableValue2, ViewerIntent viewerIntent, MutableState mutableValue3, Function0 noArgFunction, MutableState mutableValue4, MutableState mutableValue5, MutableState mutableValue6, MutableState mutableValue7, int i) {
        this.index = i;
        this.fileName = str;
        this.sizeState = prepareGate;
        this.pageInfo = mutableValue;
        this.saveEnabled = mutableValue2;
        this.saver = viewerIntent;
        this.copyTarget = mutableValue3;
        this.onOpen = noArgFunction;
        this.loading = mutableValue4;
        this.progress = mutableValue5;
        this.previewBitmap = mutableValue6;
        this.refusalMessage = mutableValue7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    // Skips the whole body when the flags mark the arguments unchanged and the
                    // composer is allowed to skip; otherwise it composes.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Hosts the index 1 content inside a surface.
                        SurfacePanel.show(null, ((ShapeSet) composer.consume(ShapeSetLocal.local)).panelShape, 0L, 0L,
                                0.0F, 0.0F, null,
                                ComposableLambdaFactory.remember(1108097299,
                                        new OfficeConvertScreen(this.fileName, this.sizeState, this.pageInfo,
                                                this.saveEnabled, this.saver, this.copyTarget, onOpen, this.loading,
                                                progress, previewBitmap, this.refusalMessage, 1),
                                        composer),
                                composer, 12582912, 125);
                    } else {
                        // Keeps the previously composed surface and its content unchanged.
                        composer.skipToGroupEnd();
                    }
                    return VoidResult.INSTANCE;
                }
            default:
                {
                    PrepareGate gate = this.sizeState;
                    boolean running = gate.active;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    boolean changedFlag = (flags & 3) != 2;
                    int firstBit = flags & 1;
                    if (composer.shouldExecute(changedFlag, firstBit)) {
                        BaseModifier base = BaseModifier.INSTANCE;
                        // Column modifier: full width, height capped at 640, vertically scrollable
                        // with a remembered scroll state, padding of 20, and the test tag used to
                        // find the panel.
                        androidx.compose.ui.Modifier columnModifier = TestTags.tag(Padding.all(Widgets.scrollable(
                                Sizing.heightRange(Sizing.fillWidth(base, 1.0F), 0.0F, 640, 1),
                                Widgets.rememberScroll(composer), 14), 20), "office-pdf-conversion");
                        ArrangementSpacing spacing = Spacing.gap(12);
                        androidx.compose.ui.Alignment.Horizontal alignment = AlignmentSet.columnAlignment;
                        // Children are spaced 12 apart with the shared column alignment; the same
                        // alignment is reused for the nested left-out column.
                        ColumnPolicy policy = ColumnPolicies.column(spacing, alignment, composer, 6);
                        // Folds the composite key hash to an int so it can be stored on the layout
                        // node.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        NodeFactory factory = NodeOps.constructor;
                        // Opens the column node. A new node is created only while inserting;
                        // otherwise the existing node is reused, and the setters below update only
                        // the values that changed. The matching endNode is at the end of the
                        // branch.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeOps.setMeasurePolicy;
                        NodeUpdater.update(composer, policy, setPolicy);
                        NodeSetter setLocals = NodeOps.setLocals;
                        NodeUpdater.update(composer, locals, setLocals);
                        Integer boxedHash = keyHash;
                        NodeSetter setKeyHash = NodeOps.setKeyHash;
                        NodeUpdater.update(composer, boxedHash, setKeyHash);
                        NodeAction afterKeyHash = NodeOps.afterKeyHash;
                        NodeUpdater.run(composer, afterKeyHash);
                        NodeSetter setModifier = NodeOps.setModifier;
                        NodeUpdater.update(composer, materialized, setModifier);
                        String fileName = this.fileName;
                        // The value is compared with extension strings: "xlsx" picks the Excel
                        // title, "pptx" the slides title, and anything else the Word title.
                        String title = ResourceText.string(Checks.equal(fileName, "xlsx") ? R.string.task_excel_to_pdf
                                : Checks.equal(fileName, "pptx") ? R.string.task_pptx_to_pdf : R.string.task_word_to_pdf,
                                composer);
                        ProvidableCompositionLocal typeKey = TypeScaleLocal.local;
                        AppText.draw(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((TypeScale) composer.consume(typeKey)).titleStyle, composer, 0, 0, 65534);
                        AppText.draw(ResourceText.string(R.string.pdf_office_free_notice, composer), null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        // The rendered-pages notice is shown for every type except "xlsx". Each
                        // branch opens a replace group with its own key so the slot table can tell
                        // them apart, and the single endReplaceGroup after the if closes whichever
                        // group was opened.
                        if (!Checks.equal(fileName, "xlsx")) {
                            composer.startReplaceGroup(-517319140);
                            AppText.draw(ResourceText.string(R.string.pdf_office_rendered_pages_notice, composer), null,
                                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                    0, 131070);
                        } else {
                            composer.startReplaceGroup(1143036389);
                        }
                        composer.endReplaceGroup();
                        State loadingState = this.loading;
                        boolean isLoading = (Boolean) loadingState.getValue();
                        Object empty = ComposerEmpty.empty;
                        // The progress block appears while the loading state is true or the gate
                        // is active. Otherwise an empty group with its own key keeps the group
                        // structure balanced.
                        if (!isLoading && !running) {
                            composer.startReplaceGroup(1143496677);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1143099784);
                            Float fraction;
                            // The gate's progress takes priority whenever the gate is active, so
                            // the progress state is not read at that time.
                            if (running) {
                                fraction = gate.progress;
                            } else {
                                fraction = (Float) progress.getValue();
                            }
                            // A known fraction gets a determinate bar, and null falls back to an
                            // indeterminate bar.
                            if (fraction != null) {
                                composer.startReplaceGroup(-517310831);
                                boolean fractionChanged = composer.changed(fraction);
                                Object remembered = composer.rememberedValue();
                                // The provider is rebuilt only when the fraction differs from the
                                // last composition or nothing is remembered yet. composer.changed
                                // runs first, so its slot is recorded on every pass.
                                if (fractionChanged || remembered == empty) {
                                    remembered = new ClampedFloatProvider(fraction, 2);
                                    composer.updateRememberedValue(remembered);
                                }
                                ProgressBars.determinate((Function0) remembered, Sizing.fillWidth(base, 1.0F), 0L,
                                        0L, 0, 0.0F, null, composer, 48);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-517307336);
                                ProgressBars.indeterminate(Sizing.fillWidth(base, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                                composer.endReplaceGroup();
                            }
                            AppText.draw(ResourceText.string(R.string.pdf_office_document_preparing, composer), null,
                                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                    0, 131070);
                            composer.endReplaceGroup();
                        }
                        Bitmap bitmap = (Bitmap) previewBitmap.getValue();
                        if (bitmap == null) {
                            composer.startReplaceGroup(1143527924);
                            composer.endReplaceGroup();
                        } else {
                            // The preview image fills the width and is capped at a height of 300.
                            composer.startReplaceGroup(1143527925);
                            Widgets.image(new BitmapPaint(bitmap), ResourceText.string(R.string.pdf_office_preview, composer),
                                    TestTags.tag(Sizing.heightRange(Sizing.fillWidth(base, 1.0F), 0.0F, 300, 1),
                                            "office-pdf-preview"),
                                    null, null, composer, 384, 248);
                            composer.endReplaceGroup();
                        }
                        State pageInfoState = this.pageInfo;
                        OfficeDocumentInfo info = (OfficeDocumentInfo) pageInfoState.getValue();
                        if (info == null) {
                            composer.startReplaceGroup(1143726789);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1143726790);
                            // The page count is both the plural quantity and the format argument;
                            // for example, 3 selects the plural form for 3 and fills it in as 3.
                            Object[] args = new Object[1];
                            int pageCount = info.pageCount;
                            args[0] = pageCount;
                            AppText.draw(ResourceText.plural(R.plurals.pdf_office_page_count, pageCount, args, composer),
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        }
                        // A null info, a null map and an empty map all collapse to null, so the
                        // heading appears only when at least one kind is listed.
                        OfficeDocumentInfo leftOutInfo = (OfficeDocumentInfo) pageInfoState.getValue();
                        Map leftOut;
                        if (leftOutInfo == null || (leftOut = leftOutInfo.leftOut) == null || leftOut.isEmpty()) {
                            leftOut = null;
                        }
                        if (leftOut == null) {
                            composer.startReplaceGroup(1143901691);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1143901692);
                            androidx.compose.ui.Modifier leftOutModifier = TestTags.tag(base, "pdf-office-left-out");
                            // A nested column with spacing of 2, built with the same node steps as
                            // the outer column; ValueHelpers.updateKeyHash receives the same
                            // key-hash setter and after-action that the outer column used.
                            ColumnPolicy leftOutPolicy = ColumnPolicies.column(Spacing.gap(2), alignment, composer, 6);
                            int leftOutHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap leftOutLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier leftOutMaterialized = ModifierMaterializer.materialize(composer, leftOutModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.update(composer, leftOutPolicy, setPolicy);
                            NodeUpdater.update(composer, leftOutLocals, setLocals);
                            ValueHelpers.updateKeyHash(leftOutHash, composer, setKeyHash, composer, afterKeyHash);
                            NodeUpdater.update(composer, leftOutMaterialized, setModifier);
                            AppText.draw(ResourceText.string(R.string.pdf_office_left_out_heading, composer), null, 0L,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((TypeScale) composer.consume(typeKey)).smallTitleStyle, composer, 0, 0, 65534);
                            composer.startReplaceGroup(901469666);
                            // Draws one line per map entry, in the map's iteration order; each
                            // value is read as a Number and truncated to an int.
                            for (Map.Entry entry : (Set<Map.Entry>) leftOut.entrySet()) {
                                LeftOutKind kind = (LeftOutKind) entry.getKey();
                                int count = ((Number) entry.getValue()).intValue();
                                // Ordinals 0 to 4 map in turn to charts, SmartArt, shapes,
                                // pictures and objects, and any other ordinal throws
                                // IllegalStateError. A new LeftOutKind constant therefore needs
                                // its own branch here.
                                int ordinal = kind.ordinal();
                                int pluralId;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    throw new IllegalStateError(0);
                                                }
                                                pluralId = R.plurals.pdf_office_left_out_objects;
                                            } else {
                                                pluralId = R.plurals.pdf_office_left_out_pictures;
                                            }
                                        } else {
                                            pluralId = R.plurals.pdf_office_left_out_shapes;
                                        }
                                    } else {
                                        pluralId = R.plurals.pdf_office_left_out_smartart;
                                    }
                                } else {
                                    pluralId = R.plurals.pdf_office_left_out_charts;
                                }
                                // The count is both the plural quantity and the argument; for
                                // example, 2 under the shapes ordinal selects the shapes plural
                                // for 2.
                                AppText.draw(ResourceText.plural(pluralId, count, new Object[]{count}, composer), null,
                                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                        composer, 0, 0, 131070);
                            }
                            AtomicCasUtils.endGroups(composer, false, true, false);
                        }
                        String refusal = (String) this.refusalMessage.getValue();
                        // Both branches open a group with their own key, and the endReplaceGroup
                        // below closes either one.
                        if (refusal == null) {
                            composer.startReplaceGroup(1144493016);
                        } else {
                            composer.startReplaceGroup(1144493017);
                            long errorColor = ((ColorPalette) composer.consume(ColorPaletteLocal.local)).errorColor;
                            AppText.draw(refusal, TestTags.tag(base, "pdf-office-refusal"), errorColor, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                        }
                        composer.endReplaceGroup();
                        OfficeDocumentInfo currentInfo = (OfficeDocumentInfo) pageInfoState.getValue();
                        State saveEnabledState = this.saveEnabled;
                        // Saving needs document info, no loading and an inactive gate, plus a true
                        // result from the saveEnabled function. Because && short-circuits, that
                        // function is invoked only after the first three checks pass.
                        boolean canSave = currentInfo != null && !(Boolean) loadingState.getValue() && !running
                                && (Boolean) ((Function0) saveEnabledState.getValue()).invoke();
                        androidx.compose.ui.Modifier fullWidth = Sizing.fillWidth(base, 1.0F);
                        // Shared minimum height for both buttons.
                        float minHeight = 48;
                        androidx.compose.ui.Modifier saveModifier = TestTags.tag(Sizing.heightRange(fullWidth, minHeight, 0.0F, 2),
                                "pdf-office-save-copy");
                        // The non-short-circuit | makes composer.changed run for every input on
                        // every composition, which keeps the slot reads in the same order. With
                        // ||, an early true result would skip the later slots.
                        boolean inputsChanged = composer.changed(pageInfoState) | composer.changed(saveEnabledState)
                                | composer.changed(gate);
                        ViewerIntent saver = this.saver;
                        boolean saverChanged = inputsChanged | composer.changed(saver);
                        MutableState copyTarget = this.copyTarget;
                        boolean anyChanged = saverChanged | composer.changed(copyTarget);
                        Object onSave = composer.rememberedValue();
                        // The save lambda is rebuilt when any of the five inputs is a different
                        // object, or on first composition. Otherwise the remembered lambda is
                        // reused, so the button keeps a stable callback.
                        if (anyChanged || onSave == empty) {
                            StateActions saveAction = new StateActions(gate, saver, pageInfoState, saveEnabledState,
                                    copyTarget, 17);
                            composer.updateRememberedValue(saveAction);
                            onSave = saveAction;
                        }
                        Buttons.filled((Function0) onSave, saveModifier, canSave, null, null, null,
                                OfficeConvertLambdas.saveCopyLabel, composer, 805306416, 504);
                        androidx.compose.ui.Modifier openModifier = Sizing.heightRange(Sizing.fillWidth(base, 1.0F), minHeight, 0.0F, 2);
                        ContentLambda openLabel = OfficeConvertLambdas.openLabel;
                        // Open is disabled only while the gate is active; it stays enabled during
                        // loading and when no info exists.
                        Buttons.filled(onOpen, openModifier, !running, null, null, null, openLabel, composer, 805306416,
                                504);
                        // Closes the column node opened before the title.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return VoidResult.INSTANCE;
                }
        }
    }
}
