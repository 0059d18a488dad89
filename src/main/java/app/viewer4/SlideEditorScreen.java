/*
 * Draws the slide editor's bottom panel as a Compose function called with a composer and change
 * flags. It lays out a full-width column holding a faint divider, an optional formatting toolbar
 * and a row with the current slide label and two icon buttons. Before the toolbar is built, the
 * document's current text selection is mapped to a paragraph and to an item of the edit target, so
 * a line-spacing value can be passed along. The captured states are kept in final fields and
 * handed on unchanged to the toolbar content and the button actions. Node creation and property
 * setting follow a fixed order and must be closed by matching endNode calls.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.Padding;
import app.compose.layout.RowKt;
import app.compose.layout.RowScopeWeight;
import app.compose.layout.SizeKt;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeSetter;
import app.compose.node.ComposeSetterNoArg;
import node.NodeFactory;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.compose.ui.Alignment;
import app.compose.ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import kotlinx.coroutines.CoroutineScope;
import app.document3.MutexBlockRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.graphics.Color3;
import app.input.DocumentSource;
import app.internal.Preconditions;
import app.json.TextMatch;
import kotlin.Triple;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;
import app.kotlin.text.StringsKt;
import app.material.ButtonKt;
import app.text.Defaults;
import app.text.TextStyle2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicators;
import app.ui.theme.ThemeColors;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer2.EditorActionJob;
import app.viewer3.Button;

import database.ValueHelpers;

import java.io.File;

/**
 * Called as a two-argument function with a Composer and an Integer of flags; it returns Unit and
 * does all its work through the composer.
 */
public final class SlideEditorScreen implements Function2 {
    /**
     * Captured inputs, as used here: when $isReady is true the format toolbar is left out. $slides
     * supplies the slide index, the paragraph-to-item indices and the target for the actions.
     * $editorState holds the DocumentSource whose text and packed selection drive the line-spacing
     * lookup. The other fields are only forwarded to the toolbar content and the two button
     * actions.
     */
    public final boolean $isReady;
    public final OdpEditTarget $slides;
    public final MutableState $editorState;
    public final EditorToolbarContent $sheetData;
    public final SnapshotStateList $listState;
    public final MutableState $selection;
    public final MutableState $sheetState;
    public final MutableState $textState;
    public final Context $context;
    public final SnapshotStateMap $clipboard;
    public final MutableState $clipboardState;
    public final MutableState $dialogState;
    public final MutableState $errorState;
    public final SnapshotStateList $gridListState;
    public final CoroutineScope $scope;
    public final MutexBlockRunner $repository;
    public final File $file;
    public final MutableLongState $density;
    public final MutableState $formatState;

    /**
     * Stores each argument as-is, with no copy and no check, so these states are shared with
     * whoever built this instance.
     */
    public SlideEditorScreen(boolean isReady, OdpEditTarget slides, MutableState editorState, EditorToolbarContent sheetData, SnapshotStateList listState, MutableState selection, MutableState sheetState, MutableState textState, Context context, SnapshotStateMap clipboard, MutableState clipboardState, MutableState dialogState, MutableState errorState, SnapshotStateList gridListState, CoroutineScope scope, MutexBlockRunner repository, File file, MutableLongState density, MutableState formatState) {
        this.$isReady = isReady;
        this.$slides = slides;
        this.$editorState = editorState;
        this.$sheetData = sheetData;
        this.$listState = listState;
        this.$selection = selection;
        this.$sheetState = sheetState;
        this.$textState = textState;
        this.$context = context;
        this.$clipboard = clipboard;
        this.$clipboardState = clipboardState;
        this.$dialogState = dialogState;
        this.$errorState = errorState;
        this.$gridListState = gridListState;
        this.$scope = scope;
        this.$repository = repository;
        this.$file = file;
        this.$density = density;
        this.$formatState = formatState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Only the low two bits of flags decide skipping: when they equal 2, shouldRender is false
        // and shouldExecute may let the composer skip the group; any other value renders. Bit 0 is
        // passed on separately as forceFlag.
        boolean shouldRender = (flags & 3) != 2;
        int forceFlag = flags & 1;
        Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRender, forceFlag)) {
            // The empty modifier is the base for both the column modifier and the row modifier
            // below.
            androidx.compose.ui.Modifier modifierCompanion = EmptyModifier.INSTANCE;
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Column layout: children are stacked from the top and aligned to the start edge,
            // across the full width.
            MeasurePolicy columnPolicy = RowKt.measurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = BatchActions.materializeModifier(composer, columnModifier);
            NodeFactory factory = ComposeNode.constructor;
            // Reusable node pattern: the layout node is created on first composition (inserting)
            // or reused on recomposition. Then the measure policy, composition locals, composite
            // key hash and materialized modifier are pushed in that order. The same setters are
            // reused for the row below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            ComposerKt.updateNode(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNode.setLocalMap;
            ComposerKt.updateNode(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
            ComposerKt.updateNode(composer, keyHash, setCompositeKeyHash);
            NodeSetterNoValue applyCompositeKeyHash = ComposeNode.applyCompositeKeyHash;
            ComposerKt.applyNoArg(composer, applyCompositeKeyHash);
            NodeSetter setModifier = ComposeNode.setModifier;
            ComposerKt.updateNode(composer, columnMaterialized, setModifier);
            ProvidableCompositionLocal colorsLocal = LocalColors.local;
            // A thin divider across the top, tinted with the theme's onSurface colour at 8% alpha.
            ProgressIndicators.divider(null, 0.0F, Color3.withAlpha(0.08F, ((AppColors) composer.consume(colorsLocal)).onSurface), composer, 0, 3);
            MutableState editorState = this.$editorState;
            String text = ((DocumentSource) editorState.getValue()).annotated.text;
            // The selection is a packed long, with the start in the high 32 bits and the end in
            // the low 32. For example, (5L << 32) | 9 gives start 5 and end 9, which
            // findParagraphRange turns into a Triple of paragraph index, start and end.
            long selection = ((DocumentSource) editorState.getValue()).selection;
            int emptyRange = Defaults.zero;
            Triple range = DocumentViewerKt.findParagraphRange((int) (selection >> 32), text, (int) (((DocumentSource) editorState.getValue()).selection & 0xffffffffL));
            OdpEditTarget target = this.$slides;
            TextMatch match;
            // A match is built only when a range exists, the paragraph text at that index is
            // non-empty, end > start, and the target has an item index for that paragraph. Every
            // other path leaves match null.
            if (range != null) {
                int paragraph = ((Number) range.getFirst()).intValue();
                int start = ((Number) range.getSecond()).intValue();
                int end = ((Number) range.getThird()).intValue();
                // The text is split on '\n' and read with getOrNull, so a paragraph index past the
                // last line yields null instead of throwing.
                String paragraphText = (String) ListUtils.getOrNull(paragraph, StringsKt.split(((DocumentSource) editorState.getValue()).annotated.text, new char[]{'\n'}, 0, 6));
                if (paragraphText != null && paragraphText.length() != 0 && end > start) {
                    Integer itemIndex = (Integer) ListUtils.getOrNull(paragraph, target.indices);
                    if (itemIndex != null) {
                        int item = itemIndex;
                        match = new TextMatch(paragraph, start, end, item, paragraphText);
                    } else {
                        match = null;
                    }
                } else {
                    match = null;
                }
            } else {
                match = null;
            }
            EditorToolbarContent toolbarContent = this.$sheetData;
            // Line spacing is computed from the selected item only when there is a match;
            // otherwise null is forwarded to the toolbar.
            Double lineSpacing = match != null ? Double.valueOf(DocumentViewerKt.computeLineSpacing(ViewerComposablesKt.findSelectedItem(toolbarContent, target, match.index), (String) match.text, match.start, match.end)) : null;
            SnapshotStateList listState = this.$listState;
            // The two branches use different replace-group keys, so the composer can tell the
            // toolbar case from the empty case when isReady flips. The empty group keeps the group
            // structure balanced.
            if (!this.$isReady) {
                composer.startReplaceGroup(-2015383975);
                ToolbarButtons.render(ComposableLambdaFactory.create(-203031917,
                        new FormatToolbarContent2(listState, this.$selection, this.$sheetState, this.$textState, editorState, this.$context, this.$clipboard, this.$clipboardState, this.$dialogState, this.$errorState, this.$gridListState, this.$scope, this.$repository, this.$file, this.$density, target, toolbarContent, this.$formatState, lineSpacing), composer), composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1952872497);
                composer.endReplaceGroup();
            }
            // The row under the toolbar spans the full width with symmetric padding of 12 and 2,
            // places children from the start and centres them vertically.
            Modifier rowModifier = Padding.symmetric(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 12, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.centerVertically;
            MeasurePolicy2 rowPolicy = Box.measurePolicy(Arrangement.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = BatchActions.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.updateNode(composer, rowPolicy, setMeasurePolicy);
            ComposerKt.updateNode(composer, rowLocalMap, setLocalMap);
            // One helper both sets and applies the row's composite key hash, doing what the
            // separate updateNode and applyNoArg calls did for the column.
            ValueHelpers.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            ComposerKt.updateNode(composer, rowMaterialized, setModifier);
            // The label shows a one-based slide number, so slideIndex 0 renders as 1.
            String slideLabel = ViewerUtils.stringResource(R.string.a11y_editing_slide, new Object[]{target.slideIndex + 1}, composer);
            androidx.compose.ui.text.TextStyle labelStyle = ((ThemeColors) composer.consume(LocalTheme.local)).labelStyle;
            long labelColor = Color3.withAlpha(0.62F, ((AppColors) composer.consume(colorsLocal)).onSurface);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The label has weight 1 and so takes the space the two trailing icon buttons leave
            // free; its colour is onSurface at 62% alpha.
            Button.label(slideLabel, new RowScopeWeight(1.0F, true), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 0, 0, 65528);
            // The first button's action is remembered. It is rebuilt only when editorState, the
            // target instance or sheetState changed, or when nothing was stored yet (the empty
            // marker). Otherwise the same Function0 is reused across recompositions.
            boolean targetChanged = composer.changed(editorState) | composer.changedInstance(target) | composer.changed(this.$sheetState);
            Object targetAction = composer.rememberedValue();
            Object empty = EmptyMarker.empty;
            if (targetChanged || targetAction == empty) {
                targetAction = new DeferredAction2(target, editorState, this.$sheetState, 10);
                composer.updateRememberedValue(targetAction);
            }
            ButtonKt.iconButton((Function0) targetAction, null, false, null, null, null, ComposeActions.cachedLambdaAH, composer, 805306368, 510);
            // The second action depends on ten captures, and a change in any of them rebuilds the
            // EditorActionJob. The non-short-circuit | makes every changed() call run, which keeps
            // the composer's change tracking in step.
            boolean editorChanged = composer.changed(this.$sheetState) | composer.changed(this.$textState) | composer.changed(editorState) | composer.changedInstance(this.$context) | composer.changed(this.$clipboard) | composer.changed(this.$clipboardState) | composer.changed(this.$dialogState) | composer.changed(this.$errorState)
                    | composer.changed(listState) | composer.changed(this.$gridListState);
            Object editorAction = composer.rememberedValue();
            if (editorChanged || editorAction == empty) {
                editorAction = new EditorActionJob(this.$context, this.$clipboard, this.$sheetState, this.$textState, editorState, this.$clipboardState, this.$dialogState, this.$errorState, listState, this.$gridListState);
                composer.updateRememberedValue(editorAction);
            }
            ButtonKt.iconButton((Function0) editorAction, null, false, null, null, null, ComposeActions.cachedLambdaAI, composer, 805306368, 510);
            // Closes the row node first, then the column node, in reverse order of the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipping, the whole group is passed over and the UI emitted earlier is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
