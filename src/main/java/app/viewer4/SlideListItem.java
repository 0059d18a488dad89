/*
 * Renders one lazy-list item for a page index. It looks up the slide at that index and emits a
 * layout node holding two children: a caption built from the slide's own index, then
 * SlideCanvas.ContentLayout fed with the slide's content, its colors and its cached shape texts.
 * The Compose states, coroutine scope, cache map and cache directory held in the fields are shared
 * by every handler object built here, so a change made through one handler is visible to the
 * others and to later recompositions. Each handler is kept in the composer's remembered slots and
 * rebuilt only when one of the inputs it captures reports a change. The remembered reads run in a
 * fixed order, so every recomposition finds each handler in the same slot.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.document3.MutexBlockRunner;
import app.docx.CellLayout;
import app.docx.ColorScheme;
import app.docx.PptxCanvasLabels;
import app.docx.PptxCanvasPattern;
import docx.SlideCanvas;
import pptx.TextBody;
import pptx.PptxSlideContent;
import pptx.Duotone;
import pptx.PictureFill;

// Pager page content: the slide caption followed by the editable slide canvas.
public final class SlideListItem implements kotlin.jvm.functions.Function4 {
    /**
     * Indexed directly by the page argument of invoke, with each element cast to DocumentPart; a
     * page outside its range makes get throw.
     */
    public final ArrayList slides;
    public final androidx.compose.foundation.ScrollState listState;
    public final float itemWidth;
    /**
     * Read only for primaryColor and secondaryColor, which reach ContentLayout as its second and
     * third arguments.
     */
    public final ViewerSnapshot colorScheme;
    /**
     * Holds a kotlin.Pair whose first value is a page and whose second is a box index, or null;
     * invoke consults it only when no ActiveBox on the same page exists.
     */
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState dragState;
    public final Context context;
    public final androidx.compose.runtime.MutableState zoomState;
    /**
     * Holds an ActiveBox or null; its slideIndex is always compared with the page before its
     * boxIndex is used.
     */
    public final androidx.compose.runtime.MutableState activeBoxState;
    /**
     * Holds the TextFieldValue shown in the active box; it is read only while the active box is on
     * this page, and it is handed to the StateSetterLambda that the canvas receives as
     * onBoxTextChange.
     */
    public final androidx.compose.runtime.MutableState boxStyleState;
    public final androidx.compose.runtime.MutableState textState;
    /**
     * invoke does not read fileOpener, repository or cacheDir itself; each goes unchanged to every
     * handler except the style setter.
     */
    public final kotlinx.coroutines.CoroutineScope fileOpener;
    public final MutexBlockRunner repository;
    /**
     * Keyed by a Pair of a slide part path and an Integer line key, with String values; invoke
     * only reads it, while the handlers receive the map itself.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap slideTextCache;
    public final androidx.compose.runtime.MutableState pendingState;
    public final File cacheDir;
    public final androidx.compose.runtime.MutableState editingState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList onSlideChange;
    public final androidx.compose.runtime.snapshots.SnapshotStateList onSelect;
    public final androidx.compose.runtime.MutableState gestureState;
    /**
     * A MutableLongState passed to every handler except the style setter; invoke only checks it
     * for changes.
     */
    public final androidx.compose.runtime.MutableLongState scrollCallback;
    public final androidx.compose.runtime.MutableState handleState;
    public final androidx.compose.runtime.MutableState resizeState;
    /**
     * Captured only by SlideUpdateHandler, so a change to this state rebuilds that handler and no
     * other.
     */
    public final androidx.compose.runtime.MutableState moveState;

    /**
     * Stores every argument by reference and reads none of them, so no state is looked at until
     * invoke runs.
     */
    public SlideListItem(ArrayList slides, androidx.compose.foundation.ScrollState listState, float itemWidth, ViewerSnapshot colorScheme,
            androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState dragState, Context context, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState activeBoxState,
            androidx.compose.runtime.MutableState boxStyleState, androidx.compose.runtime.MutableState textState, kotlinx.coroutines.CoroutineScope fileOpener, MutexBlockRunner repository,
            androidx.compose.runtime.snapshots.SnapshotStateMap slideTextCache, androidx.compose.runtime.MutableState pendingState, File cacheDir, androidx.compose.runtime.MutableState editingState, androidx.compose.runtime.snapshots.SnapshotStateList onSlideChange,
            androidx.compose.runtime.snapshots.SnapshotStateList onSelect, androidx.compose.runtime.MutableState gestureState, androidx.compose.runtime.MutableLongState scrollCallback, androidx.compose.runtime.MutableState handleState,
            androidx.compose.runtime.MutableState resizeState, androidx.compose.runtime.MutableState moveState) {
        this.slides = slides;
        this.listState = listState;
        this.itemWidth = itemWidth;
        this.colorScheme = colorScheme;
        this.selectionState = selectionState;
        this.dragState = dragState;
        this.context = context;
        this.zoomState = zoomState;
        this.activeBoxState = activeBoxState;
        this.boxStyleState = boxStyleState;
        this.textState = textState;
        this.fileOpener = fileOpener;
        this.repository = repository;
        this.slideTextCache = slideTextCache;
        this.pendingState = pendingState;
        this.cacheDir = cacheDir;
        this.editingState = editingState;
        this.onSlideChange = onSlideChange;
        this.onSelect = onSelect;
        this.gestureState = gestureState;
        this.scrollCallback = scrollCallback;
        this.handleState = handleState;
        this.resizeState = resizeState;
        this.moveState = moveState;
    }

    /**
     * Called by Compose with the item scope, the page index, the composer and the change bits for
     * the first two arguments; all four arrive untyped and are cast first. The method either emits
     * the whole item or, when nothing relevant changed, skips the group.
     */
    @Override
    public final Object invoke(Object scope, Object pageArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope pagerScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int page = ((Number) pageArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 6 of changed describe the scope. When both bits are clear its state is unknown, so
        // composer.changed decides and records 4 for changed or 2 for unchanged; otherwise the
        // caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(pagerScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The page uses bits 0x30 in the same way, with 32 meaning changed and 16 unchanged; if
        // the caller already set either bit, they are left alone.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(page) ? 32 : 16;
        }
        // 0x93 masks bits 1, 2, 16 and 128, and 146 is 2 | 16 | 128. The body may therefore be
        // skipped only when the scope and page read as unchanged, bit 128 is set and bit 1 is
        // clear. For example, dirty = 146 gives false and allows the skip, while dirty = 162 (page
        // changed) masks to 130 and forces execution.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            DocumentPart slide = (DocumentPart) slides.get(page);
            // Opened here and closed by endReplaceGroup after endNode, so the node and everything
            // under it sit inside this group.
            composer.startReplaceGroup(-1745876551);
            // The modifier is built from listState and itemWidth, so the item's scroll state and
            // width come from values shared across pages.
            androidx.compose.ui.Modifier rowModifier = y.x1_2.y(y.n2_2.s(q.o_2.o(v1.o_2.h, listState, false, 12), itemWidth), 12, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, rowModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // A node is created on the first composition, when getInserting is true, and reused on
            // later ones. The calls that follow pass the measure policy, composition locals, key
            // hash and materialized modifier while the node is open and before any child is
            // emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materializedModifier, v2.h_2.d);
            // The caption passes the slide's own index, not page, as the single argument to the
            // office_slide_caps string, so it shows whatever numbering DocumentPart.index holds.
            Object[] formatArgs = new Object[1];
            int slideIndex = slide.index;
            PptxSlideContent content = slide.cellFormat;
            formatArgs[0] = slideIndex;
            String slideTitle = b4.d_2.l0(R.string.office_slide_caps, formatArgs, composer);
            androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            // Emitted before the canvas, so the caption is the node's first child.
            sc.x_2.a(slideTitle, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            // Collect the cached texts of each shape on this slide, keyed by shape id.
            kotlin.collections.builders.MapBuilder textsByShape = new kotlin.collections.builders.MapBuilder();
            Iterable elements = content.elements;
            ArrayList textShapes = new ArrayList<>();
            // Only TextBody elements are looked up for cached line texts; all other elements get
            // no entry.
            for (Object element : elements) {
                if (element instanceof TextBody) {
                    textShapes.add(element);
                }
            }
            Iterator iterator = textShapes.iterator();
            while (iterator.hasNext()) {
                TextBody shape = (TextBody) iterator.next();
                // slide.columnMetrics maps a shape id to the first line key that shape uses in
                // slideTextCache; a shape with no entry is skipped and contributes no texts.
                Integer offset = (Integer) slide.columnMetrics.get(shape.id);
                if (offset != null) {
                    int baseIndex = offset;
                    kotlin.collections.builders.MapBuilder shapeTexts = new kotlin.collections.builders.MapBuilder();
                    // Each int drawn from w7.u_2.S(shape.lines) is a line index that is added to
                    // the shape's base key. With baseIndex 10 and index 2, the lookup is
                    // (partPath, 12), and a hit is stored under 2, so the inner map is keyed by
                    // line index within the shape.
                    Iterator indices = w7.u_2.S(shape.lines).iterator();
                    while (((kotlin.ranges.IntProgressionIterator) indices).hasNext()) {
                        int lineIndex = ((kotlin.collections.IntIterator) indices).nextInt();
                        String partPath = slide.partPath;
                        Integer key = baseIndex + lineIndex;
                        String text = (String) slideTextCache.get(new kotlin.Pair(partPath, key));
                        if (text != null) {
                            shapeTexts.put(lineIndex, text);
                        }
                    }
                    kotlin.collections.builders.MapBuilder builtTexts = (kotlin.collections.builders.MapBuilder) shapeTexts.build();
                    // Shapes with no cached line are left out, so editedTexts holds only shapes
                    // with at least one text; when nothing is found at all, it is empty.
                    if (!builtTexts.isEmpty()) {
                        textsByShape.put(shape.id, builtTexts);
                    }
                }
            }
            // Each value in the built map takes a line index to its cached text.
            kotlin.collections.builders.MapBuilder editedTexts = (kotlin.collections.builders.MapBuilder) textsByShape.build();
            // Passes page + 1, so the item at page 0 asks for labels for 1, while the caption uses
            // slide.index instead.
            PptxCanvasLabels labels = ToolbarButtons.rememberLabels(page + 1, composer, 0);
            LinkedHashMap cache = slide.cache;
            ViewerSnapshot colors = colorScheme;
            long primary = colors.primaryColor;
            long secondary = colors.secondaryColor;
            c2.v_2 background = slide.backgroundColor;
            // When no background color is set, c2.v_2.d is used both as the background passed to
            // the canvas and as the value tested below.
            long backgroundValue = background != null ? background.a : c2.v_2.d;
            androidx.compose.ui.graphics.ImageBitmap selection = slide.selection;
            Duotone scroll = slide.scroll;
            PictureFill theme = slide.theme;
            CellLayout editor = slide.editor;
            PptxCanvasPattern clipboard = slide.clipboard;
            ColorScheme scheme = slide.colorScheme;
            kotlin.collections.builders.MapBuilder rowMetrics = slide.rowMetrics;
            long luminanceSource;
            if (background != null) {
                luminanceSource = background.a;
            } else {
                luminanceSource = c2.v_2.d;
            }
            // The value that c2.e0_2.w returns for luminanceSource picks the content color: below
            // 0.5F gives c2.v_2.d, and anything else gives the color built from the other
            // constant.
            long contentColor = c2.e0_2.w(luminanceSource) < 0.5F ? c2.v_2.d : c2.e0_2.d(4280295716L);
            ActiveBox activeBox = (ActiveBox) activeBoxState.getValue();
            Integer selectedBox;
            // An ActiveBox on this page takes priority over the selection pair. An ActiveBox on
            // another page is treated as absent, and the selection is checked instead. If neither
            // belongs to this page, selectedBox is null.
            resolve: {
                if (activeBox != null) {
                    if (activeBox.slideIndex != page) {
                        activeBox = null;
                    }
                    if (activeBox != null) {
                        selectedBox = activeBox.boxIndex;
                        break resolve;
                    }
                }
                // The pair counts only when its first value equals this page; for example, (3, 5)
                // selects box 5 on page 3 and nothing on page 4.
                kotlin.Pair selected = (kotlin.Pair) selectionState.getValue();
                if (selected != null) {
                    if (((Number) selected.getFirst()).intValue() != page) {
                        selected = null;
                    }
                    if (selected != null) {
                        selectedBox = (Integer) selected.getSecond();
                    } else {
                        selectedBox = null;
                    }
                } else {
                    selectedBox = null;
                }
            }
            // Unlike selectedBox, activeBoxIndex comes only from activeBoxState, so a selection
            // pair alone never sets it.
            ActiveBox currentBox = (ActiveBox) activeBoxState.getValue();
            Integer activeBoxIndex;
            if (currentBox != null) {
                if (currentBox.slideIndex != page) {
                    currentBox = null;
                }
                if (currentBox != null) {
                    activeBoxIndex = currentBox.boxIndex;
                } else {
                    activeBoxIndex = null;
                }
            } else {
                activeBoxIndex = null;
            }
            ActiveBox editedBox = (ActiveBox) activeBoxState.getValue();
            androidx.compose.ui.text.input.TextFieldValue boxText;
            // The shared boxStyleState value is shown only while the active box is on this page;
            // other pages get a fresh value from l3.y_2.create and so never show another page's
            // editing text.
            if (editedBox != null && editedBox.slideIndex == page) {
                boxText = (androidx.compose.ui.text.input.TextFieldValue) boxStyleState.getValue();
            } else {
                boxText = l3.y_2.create(7, 0L, null);
            }
            String moveHandleLabel = b4.d_2.k0(R.string.pptx_move_box_handle, composer);
            String resizeHandleLabel = b4.d_2.k0(R.string.pptx_resize_box_handle, composer);
            // Each remembered callback is rebuilt when one of the values it captures changes.
            int pageBits = dirty & 0x70 ^ 0x30;
            // The edit action captures nearly every shared state, so a change to any of them, or
            // to slide or page, replaces it.
            boolean editInvalid = composer.changed(selectionState) | composer.changedInstance(slide) | composer.changed(dragState)
                    | composer.changedInstance(context) | composer.changed(zoomState) | composer.changed(activeBoxState) | composer.changed(boxStyleState)
                    | composer.changed(textState) | composer.changedInstance(fileOpener) | composer.changedInstance(repository)
                    | composer.changed(slideTextCache) | composer.changed(pendingState) | composer.changedInstance(cacheDir)
                    | composer.changed(editingState) | composer.changed(onSlideChange) | composer.changed(onSelect)
                    | composer.changed(gestureState) | composer.changed(scrollCallback) | composer.changed(handleState)
                    | composer.changed(resizeState);
            // (dirty & 0x70) ^ 0x30 exceeds 32 only when bit 64 is set, e.g. 0x40 ^ 0x30 = 112. In
            // that case composer.changed(page) decides. Otherwise page counts as changed only when the
            // bits read 32.
            boolean pageChanged = pageBits > 32 && composer.changed(page) || (dirty & 0x30) == 32;
            editInvalid = editInvalid | pageChanged;
            // rememberedValue reads the next slot in call order, so the remember blocks below must
            // keep their order; otherwise each would read a value stored by a different block.
            Object editAction = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // A slot still holding the sentinel in empty has never been written, so the action is
            // built on the first composition even when nothing reports a change.
            if (editInvalid || editAction == empty) {
                editAction = new EditInPlaceAction(slide, context, page, selectionState, dragState, zoomState,
                        slideTextCache, activeBoxState, boxStyleState, textState, cacheDir, fileOpener, repository,
                        pendingState, editingState, onSlideChange, onSelect, gestureState, scrollCallback, handleState,
                        resizeState);
                composer.updateRememberedValue(editAction);
            }
            kotlin.jvm.functions.Function1 onEdit = (kotlin.jvm.functions.Function1) editAction;
            // The setter depends only on boxStyleState, so it survives changes to the page, the
            // slide or any other state.
            boolean styleInvalid = composer.changed(boxStyleState);
            Object styleSetter = composer.rememberedValue();
            if (styleInvalid || styleSetter == empty) {
                styleSetter = new StateSetterLambda(3, boxStyleState);
                composer.updateRememberedValue(styleSetter);
            }
            kotlin.jvm.functions.Function1 onBoxTextChange = (kotlin.jvm.functions.Function1) styleSetter;
            // The move handler's inputs leave out slide, page and resizeState, so it is not
            // rebuilt when the item shows another page or slide. The resize handler below uses the
            // identical list and differs only in its last constructor argument, 1 instead of 0.
            boolean moveInvalid = composer.changed(activeBoxState) | composer.changed(textState) | composer.changedInstance(fileOpener)
                    | composer.changedInstance(repository) | composer.changed(slideTextCache) | composer.changed(boxStyleState)
                    | composer.changed(pendingState) | composer.changed(selectionState) | composer.changedInstance(cacheDir) | composer.changedInstance(context)
                    | composer.changed(zoomState) | composer.changed(editingState) | composer.changed(onSlideChange) | composer.changed(onSelect)
                    | composer.changed(gestureState) | composer.changed(scrollCallback) | composer.changed(handleState);
            Object moveHandler = composer.rememberedValue();
            if (moveInvalid || moveHandler == empty) {
                moveHandler = new BoxHandleDragHandler(activeBoxState, cacheDir, fileOpener, textState, repository,
                        slideTextCache, context, boxStyleState, pendingState, selectionState, zoomState, editingState,
                        onSlideChange, onSelect, gestureState, scrollCallback, handleState, 0);
                composer.updateRememberedValue(moveHandler);
            }
            kotlin.jvm.functions.Function2 onMoveHandle = (kotlin.jvm.functions.Function2) moveHandler;
            boolean resizeInvalid = composer.changed(activeBoxState) | composer.changed(textState) | composer.changedInstance(fileOpener)
                    | composer.changedInstance(repository) | composer.changed(slideTextCache) | composer.changed(boxStyleState)
                    | composer.changed(pendingState) | composer.changed(selectionState) | composer.changedInstance(cacheDir) | composer.changedInstance(context)
                    | composer.changed(zoomState) | composer.changed(editingState) | composer.changed(onSlideChange) | composer.changed(onSelect)
                    | composer.changed(gestureState) | composer.changed(scrollCallback) | composer.changed(handleState);
            Object resizeHandler = composer.rememberedValue();
            if (resizeInvalid || resizeHandler == empty) {
                resizeHandler = new BoxHandleDragHandler(activeBoxState, cacheDir, fileOpener, textState, repository,
                        slideTextCache, context, boxStyleState, pendingState, selectionState, zoomState, editingState,
                        onSlideChange, onSelect, gestureState, scrollCallback, handleState, 1);
                composer.updateRememberedValue(resizeHandler);
            }
            kotlin.jvm.functions.Function2 onResizeHandle = (kotlin.jvm.functions.Function2) resizeHandler;
            boolean selectInvalid = composer.changed(activeBoxState) | composer.changed(boxStyleState) | composer.changed(textState)
                    | composer.changedInstance(fileOpener) | composer.changedInstance(repository) | composer.changed(slideTextCache)
                    | composer.changed(pendingState) | composer.changed(selectionState) | composer.changedInstance(cacheDir) | composer.changedInstance(context)
                    | composer.changed(zoomState) | composer.changed(editingState) | composer.changed(onSlideChange) | composer.changed(onSelect)
                    | composer.changed(gestureState) | composer.changed(scrollCallback) | composer.changed(handleState)
                    | composer.changed(resizeState) | composer.changedInstance(slide);
            // Uses the same page test as the edit action, so the select handler is rebuilt when
            // the page changes as well as when any captured state or the slide changes.
            boolean selectPageChanged = (pageBits > 32 && composer.changed(page) || (dirty & 0x30) == 32) | selectInvalid;
            Object selectHandler = composer.rememberedValue();
            if (selectPageChanged || selectHandler == empty) {
                selectHandler = new SlideEditHandler(slide, page, slideTextCache, context, activeBoxState, boxStyleState,
                        textState, cacheDir, fileOpener, repository, pendingState, selectionState, zoomState,
                        editingState, onSlideChange, onSelect, gestureState, scrollCallback, handleState, resizeState);
                composer.updateRememberedValue(selectHandler);
            }
            kotlin.jvm.functions.Function1 onBoxSelect = (kotlin.jvm.functions.Function1) selectHandler;
            // The two gesture handlers share one invalidation list, which includes slide but not
            // page or resizeState. They are built from the same arguments except the last, which
            // is 1 for primaryGesture and 0 for secondaryGesture.
            boolean primaryGestureInvalid = composer.changed(textState) | composer.changedInstance(fileOpener) | composer.changedInstance(repository)
                    | composer.changed(slideTextCache) | composer.changed(activeBoxState) | composer.changed(boxStyleState)
                    | composer.changed(pendingState) | composer.changed(selectionState) | composer.changedInstance(cacheDir) | composer.changedInstance(context)
                    | composer.changed(zoomState) | composer.changed(editingState) | composer.changed(onSlideChange) | composer.changed(onSelect)
                    | composer.changed(gestureState) | composer.changed(scrollCallback) | composer.changed(handleState) | composer.changedInstance(slide);
            Object primaryGestureHandler = composer.rememberedValue();
            if (primaryGestureInvalid || primaryGestureHandler == empty) {
                primaryGestureHandler = new SlideGestureHandler(cacheDir, slide, fileOpener, textState, repository,
                        slideTextCache, context, activeBoxState, boxStyleState, pendingState, selectionState, zoomState,
                        editingState, onSlideChange, onSelect, gestureState, scrollCallback, handleState, 1);
                composer.updateRememberedValue(primaryGestureHandler);
            }
            kotlin.jvm.functions.Function3 primaryGesture = (kotlin.jvm.functions.Function3) primaryGestureHandler;
            boolean secondaryGestureInvalid = composer.changed(textState) | composer.changedInstance(fileOpener) | composer.changedInstance(repository)
                    | composer.changed(slideTextCache) | composer.changed(activeBoxState) | composer.changed(boxStyleState)
                    | composer.changed(pendingState) | composer.changed(selectionState) | composer.changedInstance(cacheDir) | composer.changedInstance(context)
                    | composer.changed(zoomState) | composer.changed(editingState) | composer.changed(onSlideChange) | composer.changed(onSelect)
                    | composer.changed(gestureState) | composer.changed(scrollCallback) | composer.changed(handleState) | composer.changedInstance(slide);
            Object secondaryGestureHandler = composer.rememberedValue();
            if (secondaryGestureInvalid || secondaryGestureHandler == empty) {
                secondaryGestureHandler = new SlideGestureHandler(cacheDir, slide, fileOpener, textState, repository,
                        slideTextCache, context, activeBoxState, boxStyleState, pendingState, selectionState, zoomState,
                        editingState, onSlideChange, onSelect, gestureState, scrollCallback, handleState, 0);
                composer.updateRememberedValue(secondaryGestureHandler);
            }
            kotlin.jvm.functions.Function3 secondaryGesture = (kotlin.jvm.functions.Function3) secondaryGestureHandler;
            boolean boxStatesChanged = composer.changed(textState) | composer.changed(activeBoxState) | composer.changed(boxStyleState);
            boolean updateInvalid = composer.changedInstance(fileOpener) | boxStatesChanged | composer.changedInstance(repository)
                    | composer.changed(slideTextCache) | composer.changed(pendingState) | composer.changed(selectionState)
                    | composer.changedInstance(cacheDir) | composer.changedInstance(context) | composer.changed(zoomState) | composer.changed(editingState)
                    | composer.changed(onSlideChange) | composer.changed(onSelect) | composer.changed(gestureState)
                    | composer.changed(scrollCallback) | composer.changed(handleState) | composer.changed(resizeState) | composer.changedInstance(slide);
            // moveState is checked only here, so SlideUpdateHandler is the only handler rebuilt
            // when it changes.
            updateInvalid = updateInvalid | composer.changed(moveState);
            Object updateHandler = composer.rememberedValue();
            if (updateInvalid || updateHandler == empty) {
                SlideUpdateHandler handler = new SlideUpdateHandler(slide, textState, slideTextCache, context,
                        activeBoxState, boxStyleState, cacheDir, fileOpener, repository, pendingState, selectionState,
                        zoomState, editingState, onSlideChange, onSelect, gestureState, scrollCallback, handleState,
                        resizeState, moveState);
                // Stored before being assigned to updateHandler, so the slot and the local hold
                // the same instance.
                composer.updateRememberedValue(handler);
                updateHandler = handler;
            }
            kotlin.jvm.functions.Function1 onSlideUpdate = (kotlin.jvm.functions.Function1) updateHandler;
            ColorScheme colorSchemeOutline = ColorScheme.OUTLINE;
            // Receives the content, colors, cached texts, the selected and active box indexes, the
            // box text with its setter, both handle labels and every remembered handler built
            // above.
            SlideCanvas.ContentLayout(content, primary, secondary, backgroundValue, scheme, rowMetrics, contentColor, null,
                    labels, editor, selection, scroll, theme, clipboard, false, editedTexts, cache, selectedBox, onEdit,
                    activeBoxIndex, boxText, onBoxTextChange, onMoveHandle, moveHandleLabel, onResizeHandle,
                    resizeHandleLabel, onBoxSelect, primaryGesture, secondaryGesture, onSlideUpdate, composer,
                    1073774592, 0, 4210816);
            // Closes the node opened by startReusableNode after the canvas, so the caption and the
            // canvas are its children; endReplaceGroup then closes the group, in reverse of the
            // opening order.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // On this path nothing is read from slides or the states, so an item whose inputs are
            // unchanged keeps its previous output.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
