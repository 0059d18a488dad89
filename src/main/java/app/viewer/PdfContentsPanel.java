/*
 * Builds a Compose panel for a PDF's contents. The `kind` field picks which branch of `invoke`
 * runs. Any nonzero kind wraps the panel in a scaffold sheet, whose content is a second instance
 * of this class with kind 0. Kind 0 lays out a height-capped column: a title, a filter text field,
 * a count line, optional notices, a lazy list and a row of two text buttons. Every value the panel
 * needs is captured by the constructor and copied unchanged from the outer instance to the inner
 * one.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.alert.ComponentsKt;
import androidx.compose.foundation.lazy.LazyListState;
import app.document2.OutlineEntry;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.strings.StringKey;
import app.strings.ViewerMiscStrings;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalShapes;
import app.ui.LocalTypography;
import app.ui.RibbonSpacer;
import app.ui.Scaffold;
import app.ui.Shapes;
import app.ui.Typography;
import app.ui2.RibbonKt;
import app.viewer3.ViewerUiKt;
import checks.Checks;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.Iterator;
import java.util.List;
import layout.Arrangement;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutCompute;
import layout.RowMeasure;
import layout.SizeModifiers;
import layout.WeightModifier;
import locale.StringResources;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import preconditions.Preconditions;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import semantics.SemanticsKt;
import text.TextStyle2;

/**
 * Implements Function2 so that Compose can call `invoke` with the Composer and the changed-flags
 * int as its two arguments.
 */
public final class PdfContentsPanel implements Function2 {
    /**
     * 0 selects the column content; every other value selects the sheet wrapper that builds a
     * kind-0 instance.
     */
    public final int kind;
    public final String text;
    /**
     * Receives edits from the filter field and is also handed to that field's trailing content.
     */
    public final Function1 onAction;
    public final List pages;
    public final List chapters;
    /**
     * When false, an extra notice line is shown under the count.
     */
    public final boolean loadedAll;
    /**
     * Scroll state handed to the lazy column, so the list's position lives outside this lambda.
     */
    public final LazyListState style;
    /**
     * Used together with `page` and `model` both to build the list content and as keys that decide
     * when to rebuild it.
     */
    public final int count;
    public final ResetActionLambda model;
    public final int page;
    public final Function0 startContent;
    public final Function0 endContent;

    /**
     * Parameters come in a different order from the fields: `kind` is last and `actionHandler`
     * fills `model`.
     */
    public PdfContentsPanel(String text, Function1 onAction, List pages, List chapters, boolean loadedAll, LazyListState style, int count, ResetActionLambda actionHandler, int n, Function0 startContent, Function0 endContent, int i) {
        this.kind = i;
        this.text = text;
        this.onAction = onAction;
        this.pages = pages;
        this.chapters = chapters;
        this.loadedAll = loadedAll;
        this.style = style;
        this.count = count;
        this.model = actionHandler;
        this.page = n;
        this.startContent = startContent;
        this.endContent = endContent;
    }

    @Override
    public final Object invoke(Object i, Object i2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) i;
                int i3 = (Integer) i2;
                // When the two low flag bits equal 2, the caller reports no changed inputs, and
                // the composer may skip the group and keep the earlier output.
                if (!composer.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.ui.Modifier modifier = Alignment2.INSTANCE;
                Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                float f = 560;
                float f2 = 1;
                // The column grows with its content up to 560 × 1 = 560 in height; past that the
                // weighted list below takes the leftover space and scrolls.
                Modifier frame = SizeModifiers.heightIn(fillMaxWidth, 0.0f, f * f2, 1);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutCompute.columnMeasurePolicy(
                        Arrangement.top,
                        AlignmentCompanion.start, composer, 0);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier composed = ComposeUtilsKt.materialize(composer, frame);
                NodeApplier factory = ComposeUiNode.constructor;
                // A layout node is created only while inserting; on recomposition the existing
                // node is reused. Its measure policy, locals, key hash and modifier are then set
                // in that order. This node stays open until the last `endNode`.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                ComposerKt.setNodeValue(composer, measurePolicy, setMeasurePolicy);
                NodeSetter setCompositionLocals = ComposeUiNode.setCompositionLocalMap;
                ComposerKt.setNodeValue(composer, currentCompositionLocalMap, setCompositionLocals);
                NodeSetter setCompositeKeyHash = ComposeUiNode.setCompositeKeyHash;
                ComposerKt.setNodeValue(composer, compositeKeyHash, setCompositeKeyHash);
                NodeSetterNoValue setCompositionContent = ComposeUiNode.applyNodeAssertion;
                ComposerKt.applyNoValue(composer, setCompositionContent);
                NodeSetter setModifier = ComposeUiNode.setModifier;
                ComposerKt.setNodeValue(composer, composed, setModifier);
                String title = LocalizedStrings.getString(ViewerMiscStrings.webContents, new Object[0], composer);
                ProvidableCompositionLocal settingsKey = ContentColorKey.local;
                androidx.compose.ui.text.TextStyle titleStyle = ((AppSettings) composer.consume(settingsKey)).titleStyle;
                float sidePadding = 20;
                float fieldPadding = 16;
                float smallPadding = 8;
                // The title uses the title style from the settings local, padded 20, 16, 0 and 8.
                ViewerUiKt.text(title, BoxHelper.padding(modifier, sidePadding, fieldPadding, 0.0f, smallPadding, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 48, 0, 65532);

                // Full width with horizontal padding of 16, tagged "pdf-contents-filter" so tests
                // can find the field.
                Modifier modifier3 = Checks.validated(StringResources.testTag(BoxHelper.symmetricPaddingWithDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0f), fieldPadding, 0.0f, 2), "pdf-contents-filter"));
                ComposableLambda composableLambda = PdfContentsSingletons.filterLabel;
                String text = this.text;
                Function1 function1 = this.onAction;
                // The trailing content captures the current text and `onAction`, so it always acts
                // on the same filter value the field shows.
                ComposableLambda trailingContent = ComposeUtils.composableLambda(-1193822685, new ActionContent2(text, function1), composer);
                ComponentsKt.outlinedTextField(text, function1, modifier3, false, null, composableLambda, null, null, trailingContent, null, false, null, null, null,
                        true, 0, 0, null, null, null, composer, 806879232, 12582912, 0, 16645560);
                StringKey countKey = PdfDocumentStrings.pdfContentsCount;
                Object[] countArgs = new Object[2];
                List pages = this.pages;
                countArgs[0] = pages.size();
                List chapters = this.chapters;
                countArgs[1] = chapters.size();
                // Fills the count string with two values, the sizes of `pages` and `chapters`; for
                // example, 3 pages and 10 chapters give the arguments {3, 10}.
                String countText = LocalizedStrings.getString(countKey, countArgs, composer);
                androidx.compose.ui.text.TextStyle labelStyle = ((AppSettings) composer.consume(settingsKey)).labelStyle;
                Modifier countModifier = BoxHelper.symmetricPadding(modifier, sidePadding, smallPadding);
                // On first composition `rememberedValue` returns EMPTY, so the SemanticsBlock is
                // created once and stored. Later passes reuse that same instance in the semantics
                // modifier.
                Object semanticsBlock = composer.rememberedValue();
                Object empty = ComposerCompanion.EMPTY;
                if (semanticsBlock == empty) {
                    semanticsBlock = new SemanticsBlock(0);
                    composer.updateRememberedValue(semanticsBlock);
                }
                ViewerUiKt.text(countText, SemanticsKt.semantics(countModifier, false, (Function1) semanticsBlock), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, labelStyle, composer, 0, 0, 65532);

                // Each branch opens its own replace group with a distinct key; the empty group in
                // the else branch keeps the slot structure consistent when `loadedAll` flips.
                if (!this.loadedAll) {
                    composer.startReplaceGroup(-1741532063);
                    String partialText = LocalizedStrings.getString(PdfDocumentStrings.pdfContentsPartial, new Object[0], composer);
                    androidx.compose.ui.text.TextStyle partialStyle = ((AppSettings) composer.consume(settingsKey)).labelStyle;
                    ViewerUiKt.text(partialText, BoxHelper.symmetricPadding(modifier, sidePadding, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, partialStyle, composer, 48, 0, 65532);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1741371576);
                    composer.endReplaceGroup();
                }
                // Stops at the first chapter whose title was truncated; an empty chapter list
                // leaves this false and hides the notice.
                boolean titlesShortened = false;
                if (!chapters.isEmpty()) {
                    Iterator it = chapters.iterator();
                    while (it.hasNext()) {
                        if (((OutlineEntry) it.next()).titleTruncated) {
                            titlesShortened = true;
                            break;
                        }
                    }
                }
                if (titlesShortened) {
                    composer.startReplaceGroup(-1741310568);
                    String shortenedText = LocalizedStrings.getString(PdfDocumentStrings.pdfContentsTitlesShortened, new Object[0], composer);
                    androidx.compose.ui.text.TextStyle shortenedStyle = ((AppSettings) composer.consume(ContentColorKey.local)).labelStyle;
                    ViewerUiKt.text(shortenedText, BoxHelper.symmetricPadding(modifier, sidePadding, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, shortenedStyle, composer, 48, 0, 65532);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1741141432);
                    composer.endReplaceGroup();
                }
                // Spacer with default arguments separating the notices from the list.
                RibbonSpacer.spacer(null, 0.0f, 0L, composer, 0, 7);
                // Both branches open a group with different keys, and the single `endReplaceGroup`
                // after the if closes whichever one was opened.
                if (pages.isEmpty()) {
                    composer.startReplaceGroup(-1441636669);
                    // Shown only when no pages remain, padded 20 on all sides.
                    ViewerUiKt.text(LocalizedStrings.getString(ViewerMiscStrings.webSearchNoMatches, new Object[0], composer), BoxHelper.allPadding(modifier, sidePadding), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                } else {
                    composer.startReplaceGroup(-1740993624);
                }
                composer.endReplaceGroup();
                // The weight here is 1.0, so this argument check passes and the throw is not
                // reached.
                if (!(1.0f > 0.0d)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 lets the list take whatever height the column has left after the header
                // rows; the tag "pdf-contents-list" identifies it for tests.
                Modifier listModifier = StringResources.testTag(new WeightModifier(1.0f, false), "pdf-contents-list");
                // The flags are combined with `|` rather than `||`, so every `changed` call runs
                // on every pass and reads its own slot, keeping slot positions stable.
                boolean pagesChanged = composer.changedInstance(pages);
                int count = this.count;
                boolean countChanged = pagesChanged | composer.changed(count);
                ResetActionLambda model = this.model;
                boolean modelChanged = countChanged | composer.changed(model);
                int page = this.page;
                boolean pageChanged = modelChanged | composer.changed(page);
                Object listContent = composer.rememberedValue();
                // The content function is rebuilt when any of pages, count, model or page differ,
                // or when nothing is stored yet; otherwise the stored one is reused.
                if (pageChanged || listContent == empty) {
                    listContent = new MappedFunction(pages, model, page, count, 2);
                    composer.updateRememberedValue(listContent);
                }
                Function1 listContentFunction = (Function1) listContent;
                // The remembered function supplies the list items, and `style` holds the scroll
                // state.
                RibbonKt.lazyColumn(listModifier, style, null, null, null, false, listContentFunction, composer, 0, 124);
                Modifier modifier4 = BoxHelper.allPadding(SizeModifiers.fillMaxWidth(modifier, 1.0f), smallPadding);
                // The buttons sit at the end of a full-width row padded 8 on all sides, with a
                // second layout node built in the same create-or-reuse order as the column.
                RowMeasure rememberRowMeasurePolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangement.end,
                        AlignmentCompanion.top, composer, 6);
                int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier resolvedModifier = ComposeUtilsKt.materialize(composer, modifier4);
                NodeApplier applier = ComposeUiNode.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applier);
                } else {
                    composer.useNode();
                }
                // Reuses the node setters fetched for the column, since both nodes are of the same
                // ComposeUiNode kind.
                ComposerKt.setNodeValue(composer, rememberRowMeasurePolicy, setMeasurePolicy);
                ComposerKt.setNodeValue(composer, currentCompositionLocalMap2, setCompositionLocals);
                ComposerKt.setNodeValue(composer, compositeKeyHash2, setCompositeKeyHash);
                ComposerKt.applyNoValue(composer, setCompositionContent);
                ComposerKt.setNodeValue(composer, resolvedModifier, setModifier);

                // The start button's enable flag is true only when at least one chapter exists.
                boolean z = !chapters.isEmpty();
                Function0 function0 = startContent;
                // Clicking calls `startContent`; the button label comes from a shared singleton
                // lambda.
                ButtonKt.textButton(function0, null, z, null, null, null, PdfContentsSingletons.startButtonContent, composer, 805306368, 506);
                Function0 function02 = endContent;
                // Clicking calls `endContent`; its label also comes from the singletons.
                ButtonKt.textButton(function02, null, false, null, null, null, PdfContentsSingletons.endButtonContent, composer, 805306368, 510);
                // The first `endNode` closes the button row and the second closes the outer
                // column, matching the two `startReusableNode` calls.
                composer.endNode();
                composer.endNode();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer22 = (Composer) i;
                int i4 = (Integer) i2;
                // Uses the same skip test on the two low flag bits as the kind-0 branch.
                if (composer22.shouldExecute((i4 & 3) != 2, i4 & 1)) {
                    // The sheet takes the extraLarge shape from LocalShapes and its colour from
                    // the `backgroundColor` of LocalTypography, and is tagged
                    // "pdf-contents-sheet". Its content is a kind-0 instance holding the same
                    // fields, wrapped under a fixed composable key. A fresh instance is made each
                    // time this branch runs.
                    Scaffold.scaffold(
                            StringResources.testTag(Alignment2.INSTANCE, "pdf-contents-sheet"),
                            ((Shapes) composer22.consume(LocalShapes.local)).extraLarge,
                            ((Typography) composer22.consume(LocalTypography.local)).backgroundColor, 0L,
                            4, 0.0f, null, ComposeUtils.composableLambda(
                                    151911344,
                                    new PdfContentsPanel(text, onAction, pages, chapters, loadedAll, style, count,
                                            model, page, startContent, endContent, 0), composer22), composer22,
                            12607494, 104);
                } else {
                    // Skipping leaves the sheet and everything inside it as last composed.
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
