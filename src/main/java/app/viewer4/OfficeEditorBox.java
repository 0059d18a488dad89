/*
 * Renders the body of a width-constrained box for an office document, choosing among a spinner, an
 * error message and the zoomable page preview. When the document is null, the Boolean in
 * loadingState decides between the progress indicator and the failure text, each centred in a box
 * that fills the space. Otherwise the page width and the box's maximum width give a clamped
 * content width, which drives a saved zoom value keyed to the workbook's document key. A launched
 * effect built on onRetry reacts to changes in that zoom or width, and the page content is handed
 * to a preview wrapper.
 */
package app.viewer4;

import app.compose.graphics.Color3;
import app.compose.internal.ComposableLambdaFactory;
import app.compose.layout.BoxKt;
import app.compose.layout.BoxWithConstraintsScope;
import app.compose.layout.FillElement;
import app.compose.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import node.NodeFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import app.compose.saveable.SaveableKt;
import app.compose.text.TextStyle2;

import app.compose.ui.Alignments;
import androidx.compose.ui.Modifier;
import app.core.Unit;
import app.docx.BlockLayout;
import app.docx.DocumentEditor;
import app.docx.DocxSelectionToolbarStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicatorKt;
import app.ui.theme.ThemeColors;
import app.util.Intrinsics;
import app.util2.ScrollState;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import app.document2.ViewerIntent;
import com.cynevex.universalfileopener.R;

import java.util.List;

public final class OfficeEditorBox implements Function3 {
    /**
     * A null value selects the placeholder path in invoke; a non-null value supplies the page
     * width and the content for the preview.
     */
    public final BlockLayout document;
    public final ViewerIntent workbook;
    /**
     * Not used for layout directly; it is the second argument to DimenUtils.fitZoom when the zoom
     * is first computed.
     */
    public final int minHeightDp;
    /**
     * Captured by the PageRenderAction effect, not called directly here.
     */
    public final Function1 onRetry;
    /**
     * Read as a Boolean only while document is null: false shows the spinner and true shows the
     * failure message.
     */
    public final MutableState loadingState;
    public final AppColors theme;
    public final ScrollState scrollState;
    public final LazyListState toolbarState;
    public final List sheetNames;
    public final DocumentEditor metrics;
    public final Function1 onOpen;
    public final boolean expanded;
    public final MutableState zoomState;
    public final MutableState scaleState;
    /**
     * This and the other state and callback fields from scrollState on are passed unchanged into
     * RowListContent for the page content.
     */
    public final MutableIntState visibilityState;

    public OfficeEditorBox(BlockLayout document, ViewerIntent workbook, int minHeightDp, Function1 onRetry, MutableState loadingState, AppColors theme, ScrollState scrollState, LazyListState toolbarState, List sheetNames, DocumentEditor metrics, Function1 onOpen, boolean expanded, MutableState zoomState, MutableState scaleState, MutableIntState visibilityState) {
        this.document = document;
        this.workbook = workbook;
        this.minHeightDp = minHeightDp;
        this.onRetry = onRetry;
        this.loadingState = loadingState;
        this.theme = theme;
        this.scrollState = scrollState;
        this.toolbarState = toolbarState;
        this.sheetNames = sheetNames;
        this.metrics = metrics;
        this.onOpen = onOpen;
        this.expanded = expanded;
        this.zoomState = zoomState;
        this.scaleState = scaleState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object flags) {
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) scope;
        Composer $composer = (Composer) composerObject;
        // The flags integer carries the caller's change bits for the scope argument, which are
        // filled in below if the caller left them open.
        int $dirty = ((Integer) flags).intValue();
        androidx.compose.ui.Alignment vertical$iv = Alignments.center;
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // Bits 1 and 2 both clear mean the caller did not say whether the scope changed, so the
        // composer is asked: 4 marks it changed and 2 marks it unchanged.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        androidx.compose.runtime.Applier applier = $composer.getApplier();
        // The masked value equals 18 only when the scope is known unchanged and the force bit is
        // clear; in that case the composer may skip this body and keep the previous output.
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            BlockLayout document2 = this.document;
            if (document2 == null) {
                // Each branch opens a replace group with its own key so the composer keeps the
                // slot layouts of the spinner, error and preview paths apart when the branch
                // changes.
                $composer.startReplaceGroup(-1928635352);
                if (!((Boolean) this.loadingState.getValue()).booleanValue()) {
                    $composer.startReplaceGroup(-1928615822);
                    // Both placeholder branches build the same centred, fill-max-size box by hand,
                    // and the calls must stay in this order: start the reusable node, create it
                    // when inserting or reuse it otherwise, set the measure policy, locals, key
                    // hash, initialiser and modifier, emit the child, then end the node.
                    FillElement center$iv = SizeKt.fillMaxSize;
                    MeasurePolicy contentAlignment$iv = BoxKt.boxMeasurePolicy(vertical$iv, false);
                    int hash$iv = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap materialized$iv = $composer.getCurrentCompositionLocalMap();
                    Modifier modifier$iv = BatchActions.materializeModifier($composer, center$iv);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory ctor$iv = ComposeNode.nodeConstructor;
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(ctor$iv);
                    } else {
                        $composer.useNode();
                    }
                    ComposerKt.set($composer, contentAlignment$iv, ComposeNode.setMeasurePolicy);
                    ComposerKt.set($composer, materialized$iv, ComposeNode.setCompositionLocalMap);
                    ComposerKt.set($composer, hash$iv, ComposeNode.setCompositeKeyHash);
                    ComposerKt.initNode($composer, ComposeNode.initializer);
                    ComposerKt.set($composer, modifier$iv, ComposeNode.setModifier);
                    // The trailing 63 leaves all six leading arguments at their defaults, so the
                    // indicator uses its own size, colour and stroke.
                    ProgressIndicatorKt.circularProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, $composer, 0, 63);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1928423405);
                    FillElement center$iv2 = SizeKt.fillMaxSize;
                    MeasurePolicy contentAlignment$iv2 = BoxKt.boxMeasurePolicy(vertical$iv, false);
                    int hash$iv2 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap materialized$iv2 = $composer.getCurrentCompositionLocalMap();
                    Modifier modifier$iv2 = BatchActions.materializeModifier($composer, center$iv2);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory ctor$iv2 = ComposeNode.nodeConstructor;
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(ctor$iv2);
                    } else {
                        $composer.useNode();
                    }
                    ComposerKt.set($composer, contentAlignment$iv2, ComposeNode.setMeasurePolicy);
                    ComposerKt.set($composer, materialized$iv2, ComposeNode.setCompositionLocalMap);
                    ComposerKt.set($composer, hash$iv2, ComposeNode.setCompositeKeyHash);
                    ComposerKt.initNode($composer, ComposeNode.initializer);
                    ComposerKt.set($composer, modifier$iv2, ComposeNode.setModifier);
                    // The message is resolved from resources through the composer, so it follows
                    // the current locale.
                    String officeEditorPrepareFailed = ViewerUtils.getStringRes(R.string.office_editor_prepare_failed, $composer);
                    androidx.compose.ui.text.TextStyle style$iv = ((ThemeColors) $composer.consume(LocalTheme.instance)).bodyStyle;
                    // The text colour is the theme's content colour at 70 percent alpha, styled
                    // with the theme's body style; the trailing mask leaves the other parameters
                    // at their defaults.
                    Button.text(officeEditorPrepareFailed, null, Color3.copyWithAlpha(0.7f, ((AppColors) $composer.consume(LocalColors.instance)).contentColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style$iv, $composer, 0, 0, 65530);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1927787440);
                float cornerSize = document2.page.width;
                // The page width plus 48 is clamped against the box's maximum width, so the
                // content width follows the available space.
                float fullPageWidth = DimenUtils.clampWidth($this$BoxWithConstraints.getMaxWidth(), cornerSize + 48.0f);
                // Keying both saved states on the document key discards saved zoom and width when
                // a different document is shown, while keeping them across configuration changes.
                Object[] keys$iv$iv = {this.workbook.documentKey};
                Object value$iv$iv = $composer.rememberedValue();
                Object simpleInput$iv$iv = ComposerEmpty.EMPTY;
                // The factory is remembered once so rememberSaveable gets the same initializer on
                // every recomposition instead of a new object each time.
                if (value$iv$iv == simpleInput$iv$iv) {
                    value$iv$iv = new DefaultValueFactory(4);
                    $composer.updateRememberedValue(value$iv$iv);
                }
                MutableFloatState baseZoomState = (MutableFloatState) SaveableKt.rememberSaveable(keys$iv$iv, (Function0) value$iv$iv, $composer, 48);
                Object[] keys$iv$iv2 = {this.workbook.documentKey};
                Object value$iv$iv2 = $composer.rememberedValue();
                if (value$iv$iv2 == simpleInput$iv$iv) {
                    value$iv$iv2 = new DefaultValueFactory(5);
                    $composer.updateRememberedValue(value$iv$iv2);
                }
                // Despite its name, this state holds the content width seen on the previous
                // composition, and it is overwritten below with the current width.
                MutableFloatState minZoomState = (MutableFloatState) SaveableKt.rememberSaveable(keys$iv$iv2, (Function0) value$iv$iv2, $composer, 48);
                // Start from a fitted zoom; when the available width changes, rescale the zoom proportionally.
                if (baseZoomState.getFloatValue() == 0.0f) {
                    baseZoomState.setFloatValue(DimenUtils.fitZoom(fullPageWidth, this.minHeightDp));
                } else if (minZoomState.getFloatValue() > 0.0f && minZoomState.getFloatValue() != fullPageWidth) {
                    // For example, a width going from 400 to 600 with a zoom of 1.2 gives 600 /
                    // 400 * 1.2 = 1.8, so the page keeps the same share of the box.
                    baseZoomState.setFloatValue((fullPageWidth / minZoomState.getFloatValue()) * baseZoomState.getFloatValue());
                }
                // Writing the current width here is what lets the next composition detect a width
                // change and rescale.
                minZoomState.setFloatValue(fullPageWidth);
                Float valueOf = Float.valueOf(baseZoomState.getFloatValue());
                Float valueOf2 = Float.valueOf(fullPageWidth);
                Function1 oneArgFunction = this.onRetry;
                // The effect body is rebuilt whenever the callback, the zoom state object or the
                // width changes; otherwise the remembered instance is reused.
                boolean invalid$iv$iv = $composer.changed(oneArgFunction) | $composer.changed(baseZoomState) | $composer.changed(fullPageWidth);
                Object it$iv$iv = $composer.rememberedValue();
                if (invalid$iv$iv || it$iv$iv == simpleInput$iv$iv) {
                    Object obj = new PageRenderAction(this.onRetry, fullPageWidth, baseZoomState, null, 1);
                    $composer.updateRememberedValue(obj);
                    it$iv$iv = obj;
                }
                // The effect is keyed on the zoom value and the width, so it restarts whenever
                // either of them changes.
                ComposerKt.launchedEffect(valueOf, valueOf2, (Function2) it$iv$iv, $composer);
                DocxSelectionToolbarStrings selectionToolbarStrings = BookReaderKt.rememberToolbarStrings($composer);
                // The lambda is remembered under a fixed key so the wrapper gets a stable
                // composable that reads the document, zoom state, toolbar strings and the
                // passed-through fields.
                ComposeActions.renderPreviewWrapper(ComposableLambdaFactory.rememberComposableLambda(-986661213, new RowListContent(document2, this.theme, fullPageWidth, baseZoomState, this.scrollState, this.toolbarState, this.sheetNames, this.metrics, selectionToolbarStrings, this.onOpen, this.expanded, this.zoomState, this.scaleState, this.visibilityState), $composer), $composer, 6);
                $composer.endReplaceGroup();
            }
        } else {
            // Skipping leaves this group's earlier output in place, and Unit is returned on both
            // paths.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
