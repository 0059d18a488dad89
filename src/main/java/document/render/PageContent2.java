/*
 * Composes one document page. invoke resolves the page style, builds remembered click actions for
 * the header and footer, derives for each content block whether it continues a framed paragraph
 * from the block before or into the block after, and assembles the page modifier chain of padding,
 * width, shadow, optional color filter, paper background, drawing layers, height bound and clip.
 * It then emits a layout node measured by TableMeasurePolicy whose children are, in order, a
 * header box, a footer box, one box per content block and a column of footnotes and endnotes.
 * Remembered values are rebuilt only when the inputs they are keyed on change, so recompositions
 * reuse actions, drawers, frame links and the measure policy.
 */
package document.render;

import androidx.datastore.preferences.protobuf.k1_2;
import app.docs.CommonUtils;
import app.navigation.ComposeUtilsKt;
import color.Color;
import color.Color2;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.collections.IntIterator;
import app.viewer.CanvasDrawer;
import app.viewer.DispatchLambda3;
import docx.model.DocxTheme;
import docx.model.DrawingOccurrence;
import draw.DrawModifiers;
import icons.DateFormatter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayout;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import modifier.BoxAlignment;
import androidx.compose.ui.Modifier;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.NodeSetters;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import app.strings.LambdaDispatcher;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import strings.BuilderAppender;
import text.TextStyle2;
import app.ui.core.LayoutFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Captures everything one page needs; the composer calls invoke with a Composer and an int of
 * changed flags, and the fields are only read, several passed straight through to
 * PictureContentKt.PageItem.
 */
public final class PageContent2 implements Function2 {
    /**
     * Used as the page background color value when the resolved page style has no paperColor.
     */
    public final long baseOffset;
    public final long blockSpacing;
    public final long columnMaxHeight;
    public final long columnMinHeight;
    public final long columnSpacing;
    public final long footnoteSpacing;
    public final DrawingOccurrence linkSpec;
    public final Function1 linkHandler;
    public final Map linkStyles;
    public final SectionData layout;
    public final Function1 onToggle;
    public final PageContent section;
    public final BlockDrawer selection;
    public final long sectionSpacing;
    /**
     * When false, the notes column node is still emitted but holds no lists.
     */
    public final boolean showNotes;
    /**
     * Handed to CanvasDrawer and, as the offset argument, to the header and footer sections, every
     * PageItem and the note lists.
     */
    public final long scrollOffset;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final Set expandedIds;

    public PageContent2(PageContent pageContent, SectionData sectionData, long baseOffset, long scrollOffset, Function1 linkHandler, androidx.compose.ui.text.TextStyle textStyle, BlockDrawer blockDrawer, long columnMinHeight, long columnMaxHeight, long columnSpacing, Map linkStyles, long sectionSpacing, long blockSpacing, long footnoteSpacing, DrawingOccurrence drawingOccurrence, Set expandedIds, Function1 onToggle, boolean showNotes) {
        this.section = pageContent;
        this.layout = sectionData;
        this.baseOffset = baseOffset;
        this.scrollOffset = scrollOffset;
        this.linkHandler = linkHandler;
        this.textStyle = textStyle;
        this.selection = blockDrawer;
        this.columnMinHeight = columnMinHeight;
        this.columnMaxHeight = columnMaxHeight;
        this.columnSpacing = columnSpacing;
        this.linkStyles = linkStyles;
        this.sectionSpacing = sectionSpacing;
        this.blockSpacing = blockSpacing;
        this.footnoteSpacing = footnoteSpacing;
        this.linkSpec = drawingOccurrence;
        this.expandedIds = expandedIds;
        this.onToggle = onToggle;
        this.showNotes = showNotes;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        BoxAlignment topStart = AlignmentCompanion.topStart;
        // Low two bits equal to 2 mean the caller reports no changed parameters, which lets
        // shouldExecute allow a skip; flags 2 gives shouldRun false, while 0, 1 or 3 give true.
        // Bit 0 is passed on as the force flag.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            SectionData sectionData = this.layout;
            PageGeometry pageGeometry = sectionData.geometry;
            List pages = sectionData.pages;
            PageContent pageContent = this.section;
            // The page's own style is resolved against the section geometry, and every size,
            // margin, color and drawer below uses this result rather than the raw geometry.
            PageGeometry resolvePageStyle = pageContent.resolvePageStyle(pageGeometry);
            List columnStarts = pageContent.columnStarts;
            List footerBlocks = pageContent.footerBlocks;
            List headerBlocks = pageContent.headerBlocks;
            Iterable blocks = pageContent.blocks;
            ChartDrawingRenderer chartDrawingRenderer = (ChartDrawingRenderer) composer.consume(PictureContentKt.strokeLocal);
            PageChromeTarget pageChromeTarget = pageContent.headerStyle;
            Function1 linkHandler = this.linkHandler;
            Object empty = ComposerCompanion.empty;
            Function0 headerAction;
            // The header gets an action only when the page has a headerStyle target and a
            // linkHandler exists; each branch opens its own replace group with a distinct key so
            // the slot table stays aligned when a branch flips between recompositions.
            if (pageChromeTarget == null) {
                composer.startReplaceGroup(1678180388);
                composer.endReplaceGroup();
                headerAction = null;
            } else {
                composer.startReplaceGroup(1678180389);
                if (linkHandler == null) {
                    composer.startReplaceGroup(-1388749410);
                    composer.endReplaceGroup();
                    headerAction = null;
                } else {
                    composer.startReplaceGroup(-1388749409);
                    // The BlockAction is rebuilt only when linkHandler or the target changes, or
                    // on first composition; its last argument is 0 here and 1 for the footer.
                    boolean changed = composer.changed(linkHandler) | composer.changed(pageChromeTarget);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new BlockAction(linkHandler, pageChromeTarget, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    headerAction = (Function0) remembered;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            PageChromeTarget pageChromeTarget2 = pageContent.footerStyle;
            Function0 footerAction;
            // Same pattern as the header, keyed on the footerStyle target and with its own group
            // keys.
            if (pageChromeTarget2 == null) {
                composer.startReplaceGroup(1678323236);
                composer.endReplaceGroup();
                footerAction = null;
            } else {
                composer.startReplaceGroup(1678323237);
                if (linkHandler == null) {
                    composer.startReplaceGroup(-610962644);
                    composer.endReplaceGroup();
                    footerAction = null;
                } else {
                    composer.startReplaceGroup(-610962643);
                    boolean changed = composer.changed(linkHandler) | composer.changed(pageChromeTarget2);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new BlockAction(linkHandler, pageChromeTarget2, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    footerAction = (Function0) remembered;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            Function0 headerClick = headerAction == null ? null : headerAction;
            Function0 footerClick;
            if (footerAction == null) {
                footerClick = null;
            } else {
                footerClick = footerAction;
            }
            // A header or footer is shown when it has blocks, or when it has an action even with
            // no blocks; that empty-but-clickable case is what the eighth argument to
            // HeaderFooterSection reports.
            boolean showHeader = !headerBlocks.isEmpty() || headerAction != null;
            boolean showFooter = !footerBlocks.isEmpty() || footerAction != null;
            // Frame links depend only on blocks and columnStarts, so they are recomputed only when
            // either changes or nothing has been remembered yet.
            boolean blocksChanged = composer.changed(blocks) | composer.changed(columnStarts);
            Object frameLinks = composer.rememberedValue();
            if (blocksChanged || frameLinks == empty) {
                Intrinsics.checkNotNullParameter(blocks, "blocks");
                Intrinsics.checkNotNullParameter(columnStarts, "columnStarts");
                // At most 200000 blocks and the first 6 column starts are considered; blocks
                // beyond the limit get no entry and fall back to an unlinked pair when drawn.
                List limited = CollectionUtils.take(blocks, 200000);
                // Marks paragraphs that share a frame and indents with the preceding paragraph.
                boolean[] linkedToPrevious = new boolean[limited.size()];
                boolean[] linkedToNext = new boolean[limited.size()];
                Set columnStartSet = CollectionUtils.toSet(CollectionUtils.take(columnStarts, 6));
                Iterator it = limited.iterator();
                // previous holds the index of the last paragraph in the current run, or -1 when
                // the run was broken; a column start breaks it, so paragraphs never link across
                // columns.
                int previous = -1;
                int index = 0;
                while (it.hasNext()) {
                    int nextIndex = index + 1;
                    ContentBlock block = (ContentBlock) it.next();
                    if (columnStartSet.contains(index)) {
                        previous = -1;
                    }
                    // Non-paragraph blocks never become previous; they break the run only when
                    // k1_2.D returns null for them, otherwise a paragraph after them can still
                    // link to the paragraph before.
                    if (!(block instanceof TextParagraph)) {
                        if (k1_2.D(block) == null) {
                            previous = -1;
                        }
                        index = nextIndex;
                        continue;
                    }
                    // Anything other than a TextParagraph at previous, including no block at all,
                    // leaves previousParagraph null so the frame comparison below fails.
                    Object previousBlock = CollectionUtils.getOrNull(previous, limited);
                    TextParagraph previousParagraph;
                    if (previousBlock instanceof TextParagraph) {
                        previousParagraph = (TextParagraph) previousBlock;
                    } else {
                        previousParagraph = null;
                    }
                    ParagraphVisual paragraphVisual = ((TextParagraph) block).visual;
                    ParagraphFrame paragraphFrame = paragraphVisual.frame;
                    if (paragraphFrame != null) {
                        ParagraphVisual previousVisual;
                        ParagraphFrame previousFrame;
                        if (previousParagraph != null && (previousVisual = previousParagraph.visual) != null) {
                            previousFrame = previousVisual.frame;
                        } else {
                            previousFrame = null;
                        }
                        // paragraphFrame is non-null here, so equality means previousFrame, and
                        // thus previousParagraph, is non-null for the dereference that follows.
                        if (Intrinsics.areEqual(previousFrame, paragraphFrame)) {
                            ParagraphVisual otherVisual = previousParagraph.visual;
                            // Both left and right indents must match exactly. Example: P0 and P1
                            // in the same frame with equal indents set linkedToNext[0] and
                            // linkedToPrevious[1]; if a column starts at index 1, previous is
                            // reset first and neither is set.
                            if (otherVisual.leftIndentDp == paragraphVisual.leftIndentDp && otherVisual.rightIndentDp == paragraphVisual.rightIndentDp) {
                                linkedToNext[previous] = true;
                                linkedToPrevious[index] = true;
                            }
                        }
                    }
                    // Reached for every paragraph, framed or not, so an unframed paragraph still
                    // becomes previous and stops a later framed one from linking past it.
                    previous = index;
                    index = nextIndex;
                }
                // Turns the two arrays into one Pair per index: first whether the block continues
                // from the one before, second whether it continues into the one after.
                IntRange indices = ComposeUtilsKt.indicesOf(limited);
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(indices, 10));
                frameLinks = arrayList;
                Iterator indexIterator = indices.iterator();
                while (((IntProgressionIterator) indexIterator).hasNext()) {
                    int next = ((IntIterator) indexIterator).nextInt();
                    arrayList.add(new Pair(Boolean.valueOf(linkedToPrevious[next]), Boolean.valueOf(linkedToNext[next])));
                }
                composer.updateRememberedValue(frameLinks);
            }
            List frameLinkList = (List) frameLinks;
            // Compact mode drops the 24 by 14 padding and the shadow, leaving only the page width.
            boolean compact = (Boolean) composer.consume(PageLayouts.defaultProvider);
            androidx.compose.ui.Modifier base = Alignment2.INSTANCE;
            Modifier padded;
            if (compact) {
                padded = base;
            } else {
                padded = BoxHelper.padding(base, 24.0f, 14.0f);
            }
            // Width is applied after padding, so the padding sits outside the pageWidthDp page
            // area.
            Modifier sized = SizeModifiers.width(padded, resolvePageStyle.pageWidthDp);
            Modifier shadow;
            if (compact) {
                shadow = base;
            } else {
                shadow = DateFormatter.shadow(base, 3, null, 30);
            }
            Modifier combined = sized.then(shadow);
            // When the yuvToRgbFilter local is true, everything inside is drawn through an extra
            // drawWithContent step; otherwise the chain is unchanged.
            boolean yuvFilter = (Boolean) composer.consume(ColorMatrixes.yuvToRgbFilter);
            Intrinsics.checkNotNullParameter(combined, "<this>");
            Modifier filtered;
            if (yuvFilter) {
                filtered = DrawModifiers.drawWithContent(combined, new LambdaDispatch(10));
            } else {
                filtered = combined;
            }
            androidx.compose.ui.graphics.Color color2 = resolvePageStyle.paperColor;
            long backgroundColor;
            // The page's paperColor wins; without it the baseOffset value is used as the
            // background color.
            if (color2 != null) {
                backgroundColor = color2.value;
            } else {
                backgroundColor = this.baseOffset;
            }
            Modifier background = LayoutFactory.background(filtered, backgroundColor, Color.rectangleShape);
            boolean pageChanged = composer.changedInstance(pageContent);
            long scroll = this.scrollOffset;
            // The background drawer is rebuilt when the page instance, scroll offset or resolved
            // style changes; offset equals scrollOffset on both paths and is what the children
            // receive.
            boolean drawChanged = pageChanged | composer.changed(scroll) | composer.changedInstance(resolvePageStyle);
            Object drawer = composer.rememberedValue();
            long offset;
            if (!drawChanged && drawer != empty) {
                offset = scroll;
            } else {
                drawer = new CanvasDrawer(pageContent, resolvePageStyle, offset = scroll, 7);
                composer.updateRememberedValue(drawer);
            }
            Modifier drawn = DrawModifiers.drawBehind(background, (Function1) drawer);
            Integer pageIndex = pageContent.pageIndex;
            // Uses pageIndex when set, else the page's position in the section's pages; indexOf
            // gives -1 for a page not in the list, so such a page does not count as first.
            boolean isFirstPage = (pageIndex != null ? pageIndex.intValue() : pages.indexOf(pageContent)) == 0;
            DocxTheme sectionTheme = sectionData.columns;
            // Falls back to the default color scheme when the section provides no theme.
            DocxTheme docxTheme = sectionTheme == null ? CommonUtils.defaultColorScheme() : sectionTheme;
            Intrinsics.checkNotNullParameter(drawn, "<this>");
            Modifier decorated = DrawModifiers.drawWithContent(drawn, new DispatchLambda3(resolvePageStyle, isFirstPage, docxTheme, 15));
            // The chart drawer is remembered per renderer, read from the strokeLocal composition
            // local, and per resolved style.
            boolean chartChanged = composer.changedInstance(chartDrawingRenderer) | composer.changedInstance(resolvePageStyle);
            Object chartDrawer = composer.rememberedValue();
            if (chartChanged || chartDrawer == empty) {
                chartDrawer = new LambdaDispatcher(11, chartDrawingRenderer, resolvePageStyle);
                composer.updateRememberedValue(chartDrawer);
            }
            // The height bound uses pageMinHeightDp, and the clip keeps children from drawing
            // outside the page bounds.
            Modifier pageModifier = DrawModifiers.clip(SizeModifiers.heightIn(DrawModifiers.drawBehind(decorated, (Function1) chartDrawer), 0.0f, resolvePageStyle.pageMinHeightDp, 1));
            // TableMeasurePolicy is rebuilt when the style, page, compact mode, footer visibility
            // or section changes; it measures the header, footer, block and notes children emitted
            // below.
            boolean policyChanged = composer.changedInstance(resolvePageStyle) | composer.changedInstance(pageContent) | composer.changed(compact) | composer.changed(showFooter) | composer.changedInstance(sectionData) | composer.changed(null);
            Object policy = composer.rememberedValue();
            if (policyChanged || policy == empty) {
                TableMeasurePolicy tableMeasurePolicy = new TableMeasurePolicy(resolvePageStyle, pageContent, showFooter, compact, sectionData);
                composer.updateRememberedValue(tableMeasurePolicy);
                policy = tableMeasurePolicy;
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, pageModifier);
            NodeApplier nodeApplier = NodeSetters.constructor;
            // Each node follows the same sequence: startNode, create when inserting or reuse
            // otherwise, set measure policy, composition locals and key hash, finish the node,
            // then apply the modifier; every startNode is matched by an endNode, this page node by
            // the very last one.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerKt.setNodeValue(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setCompositionLocalMap;
            ComposerKt.setNodeValue(composer, localMap, setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            ComposerKt.setNodeValue(composer, Integer.valueOf(keyHash), setKeyHash);
            NodeSetterNoValue finishNode = NodeSetters.finishNode;
            ComposerKt.runNodeSetter(composer, finishNode);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposerKt.setNodeValue(composer, materialized, setModifier);
            // First child, a full-width top-start box for the header; it is emitted even when
            // showHeader is false, so the footer box is always the second child.
            Modifier headerBox = SizeModifiers.fillMaxWidth(base, 1.0f);
            MeasurePolicy headerPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, headerBox);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, headerPolicy, setMeasurePolicy);
            ComposerKt.setNodeValue(composer, headerLocalMap, setLocalMap);
            BuilderAppender.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, finishNode);
            ComposerKt.setNodeValue(composer, headerMaterialized, setModifier);
            androidx.compose.ui.text.TextStyle textStyle2 = this.textStyle;
            if (showHeader) {
                composer.startReplaceGroup(-1564712194);
                // The header section receives the page's position in the section list, the shared
                // offset and a full-width modifier padded by the page's left and right margins.
                PictureContentKt.HeaderFooterSection(pageContent.headerBlocks, HeaderFooterKind2.Header, resolvePageStyle, pages.indexOf(pageContent), textStyle2, offset, headerClick, headerBlocks.isEmpty() && headerAction != null, BoxHelper.paddingSides(SizeModifiers.fillMaxWidth(base, 1.0f), resolvePageStyle.marginLeftDp, 0.0f, resolvePageStyle.marginRightDp, 0.0f, 10), composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1260797730);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Second child, the footer box, built the same way as the header box.
            Modifier footerBox = SizeModifiers.fillMaxWidth(base, 1.0f);
            MeasurePolicy footerPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, footerBox);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, footerPolicy, setMeasurePolicy);
            ComposerKt.setNodeValue(composer, footerLocalMap, setLocalMap);
            BuilderAppender.setCompositeKeyHash(footerKeyHash, composer, setKeyHash, composer, finishNode);
            ComposerKt.setNodeValue(composer, footerMaterialized, setModifier);
            if (showFooter) {
                composer.startReplaceGroup(-218155225);
                PictureContentKt.HeaderFooterSection(pageContent.footerBlocks, HeaderFooterKind2.Footer, resolvePageStyle, pages.indexOf(pageContent), textStyle2, offset, footerClick, footerBlocks.isEmpty() && footerAction != null, BoxHelper.paddingSides(SizeModifiers.fillMaxWidth(base, 1.0f), resolvePageStyle.marginLeftDp, 0.0f, resolvePageStyle.marginRightDp, 0.0f, 10), composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1827762645);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // One replace group encloses all block nodes, one box per block in block order; each
            // box receives the frame-link pair at the same index used when the pairs were built.
            composer.startReplaceGroup(-17880924);
            Iterator blockIterator = blocks.iterator();
            int blockIndex = 0;
            while (blockIterator.hasNext()) {
                int nextBlockIndex = blockIndex + 1;
                ContentBlock block = (ContentBlock) blockIterator.next();
                MeasurePolicy blockPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                int blockKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap blockLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier blockMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, base);
                NodeApplier blockApplier = NodeSetters.constructor;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(blockApplier);
                } else {
                    composer.useNode();
                }
                ComposerKt.setNodeValue(composer, blockPolicy, NodeSetters.setMeasurePolicy);
                ComposerKt.setNodeValue(composer, blockLocalMap, NodeSetters.setCompositionLocalMap);
                ComposerKt.setNodeValue(composer, Integer.valueOf(blockKeyHash), NodeSetters.setCompositeKeyHash);
                ComposerKt.runNodeSetter(composer, NodeSetters.finishNode);
                ComposerKt.setNodeValue(composer, blockMaterialized, NodeSetters.setModifier);
                Pair pair = (Pair) CollectionUtils.getOrNull(blockIndex, frameLinkList);
                // Blocks past the end of the frame-link list, such as those beyond the 200000
                // limit, draw as linked to neither neighbour.
                if (pair == null) {
                    Boolean none = Boolean.FALSE;
                    pair = new Pair(none, none);
                }
                PictureContentKt.PageItem(block, textStyle2, offset, this.selection, this.columnMinHeight, this.columnMaxHeight, this.columnSpacing, this.linkStyles, this.sectionSpacing, this.blockSpacing, this.footnoteSpacing, this.linkSpec, this.expandedIds, this.onToggle, pair, composer, 0, 0);
                composer.endNode();
                blockIndex = nextBlockIndex;
            }
            composer.endReplaceGroup();
            // Last child: a full-width column padded with marginLeftDp that holds the note lists,
            // emitted even when it stays empty.
            Modifier notesModifier = BoxHelper.paddingHorizontal(SizeModifiers.fillMaxWidth(base, 1.0f), resolvePageStyle.marginLeftDp, 0.0f, 2);
            Density columnPolicy = LayoutCompute.columnMeasurePolicy(Alignment.top, AlignmentCompanion.start, composer, 0);
            int notesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap notesLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier notesMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, notesModifier);
            NodeApplier notesApplier = NodeSetters.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(notesApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, columnPolicy, NodeSetters.setMeasurePolicy);
            ComposerKt.setNodeValue(composer, notesLocalMap, NodeSetters.setCompositionLocalMap);
            ComposerKt.setNodeValue(composer, Integer.valueOf(notesKeyHash), NodeSetters.setCompositeKeyHash);
            ComposerKt.runNodeSetter(composer, NodeSetters.finishNode);
            ComposerKt.setNodeValue(composer, notesMaterialized, NodeSetters.setModifier);
            // Footnotes come before endnotes; each list appears only when showNotes is true and
            // the section has such notes, with a heading looked up from StringResources.
            if (this.showNotes) {
                composer.startReplaceGroup(-1137854052);
                if (!sectionData.footnotes.isEmpty()) {
                    composer.startReplaceGroup(-1137804297);
                    PictureContentKt.ImageDescriptionList(((StringResources) composer.consume(DocumentDescriber.cache)).getString(IssueCode.Footnotes), sectionData.footnotes, textStyle2, offset, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1137659186);
                    composer.endReplaceGroup();
                }
                if (!sectionData.endnotes.isEmpty()) {
                    composer.startReplaceGroup(-1137598023);
                    PictureContentKt.ImageDescriptionList(((StringResources) composer.consume(DocumentDescriber.cache)).getString(IssueCode.Endnotes), sectionData.endnotes, textStyle2, offset, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1137454834);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1137436978);
                composer.endReplaceGroup();
            }
            // The first endNode closes the notes column, and the second closes the page node
            // opened before the header box.
            composer.endNode();
            composer.endNode();
        } else {
            // With nothing to recompute, the composer skips to the end of this group and keeps
            // what was emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
