/*
 * Builds the PDF markup screen as a composable function object: invoke receives a Composer and a
 * changed-flags integer, then emits a full-width column. The column holds an optional mode
 * selector with an Organize notice, then a weighted page stage, then a surface with further page
 * content. Inside the stage, nested boxes hold the page image and a canvas carrying two pointer
 * handlers, followed by overlays chosen by the tool read from formState: region toolbar and
 * handles for Select, block outline and editor for EditText, and field highlights, editor and
 * actions for Form. All mutable data lives in the caller's State holders; callbacks are cached in
 * remembered slots and rebuilt when their keyed inputs change. Groups and nodes must open and
 * close in the same order on every pass, because remembered values are looked up by position.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import checks.Checks;
import androidx.compose.ui.graphics.ColorKt;
import color.PageBitmap;
import composable.ComposableLambdas;
import core.UnitValue;
import core.ValuePair;
import editing.EditorValue;
import foundation.CanvasKt;
import foundation.FoundationKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import function.FnMany;
import geometry.BoundsRect;
import geometry.OffsetValue;
import graphics.ClipModifiers;
import indicators.IndicatorContent;
import layout.Arrangements;
import layout.BoxLayout;
import layout.BoxScopeImpl;
import layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.FillModifier;
import layout.InsetsModifiers;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import layout.WeightModifier;
import material.SurfaceKt;
import material.TypographyLocals;
import material.TypographySet;
import app.navigation.ComposeUtilsKt;
import mathutil.RangeMath;
import measure.ContentScaling;
import measure.ContentScalings;
import measure.LayoutCallbacks;
import measure.LayoutModifiers;
import measure.LayoutPolicy;
import model.FormFieldInfo;
import model.FormFields;
import model.MarkupColor;
import model.NormalizedRect;
import model.RegionSelection;
import model.SelectionTool;
import model.TextBlock;
import model.TextStyleOptions;
import modifier.AlignmentSpec;
import modifier.Alignments;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import node.NodeFactory;
import node.UiNode;
import node.UiNodeSetters;
import nodes.NodeFactories;
import nodesetup.NodeSetup;
import paging.PageList;
import platform.TagModifiers;
import pointer.PointerInputModifiers;
import ranges.SelectionRange;
import runtime.ComposerCompanion;
import runtime.ComposerOps;
import runtime.EmptyMarker;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.LocalValueScope;

import androidx.compose.runtime.State;
import runtime.ScaleState;
import androidx.compose.runtime.Composer;
import scroll.ColumnWidth;
import scrolling.ScrollModifiers;
import shapes.RoundedShapes;
import strings.StringKeys;
import strings.StringResources;
import strings.ViewerListTheme;
import textstyle.TextStyling;
import textui.TextKt;

/**
 * Keeps every screen input in a final field so that invoke can run against the same values on
 * every recomposition. Function2 is the shape of a composable lambda: the first argument is the
 * Composer, the second the changed-flags integer.
 */
public final class PdfMarkupScreen implements Function2 {
    /**
     * Works with disabled to decide whether the mode-selector block is composed at all. Only
     * expanded true with disabled false shows it. The value is also handed to MarkupPageContent
     * for the bottom surface.
     */
    public final boolean expanded;
    public final boolean disabled;
    /**
     * Holds a FileMode. Its value is the selector's current entry and is compared with
     * FileMode.Organize for the notice. The selector writes it back through a callback remembered
     * against this holder.
     */
    public final androidx.compose.runtime.State mode;
    /**
     * Its only local use is keeping the mode selector closed: selectorOpen requires readOnly to be
     * false, whatever the other states hold.
     */
    public final boolean readOnly;
    /**
     * Boolean state. It opens the selector when there is no active selection and readOnly is
     * false, and it is also required before the Organize notice can appear.
     */
    public final androidx.compose.runtime.State visible;
    /**
     * When true, every FileMode entry is offered to the selector. When false, the entries are
     * copied in order with FileMode.Redact left out.
     */
    public final boolean hideSensitive;
    /**
     * May be null. When it is present, the visible selector is in Organize mode and nothing is
     * selected, its title is shown as one line of body text.
     */
    public final PdfToolGroup notice;
    /**
     * Zero-based page position. The page label formats pageIndex + 1, so index 0 is labelled as
     * page 1. It also keys the zoom pointer handler and is a change key of most cached handlers.
     */
    public final int pageIndex;
    /**
     * Selection, text, zoom and focus together are the keys of the zoom handler and of the offset
     * and gesture callbacks. A change in any of them rebuilds those cached objects.
     */
    public final androidx.compose.runtime.State selection;
    public final androidx.compose.runtime.State text;
    /**
     * Read through current() twice per pass: once for the page transform and once for the zoom
     * indicator, which appears only above 1.01.
     */
    public final ScaleState zoom;
    /**
     * Read as a packed long by readLong and passed with the zoom factor to PageTransformLayout. It
     * also feeds the zoom indicator's content.
     */
    public final androidx.compose.runtime.State focus;
    /**
     * May be null. When present, its height caps the bottom surface, which then scrolls
     * vertically. When absent, the surface gets no scroll modifier.
     */
    public final ColumnWidth scrollState;
    /**
     * Holds a TextSelection read through readTextSelection. A non-null value counts as an active
     * selection, and it is required before the EditText editor is shown.
     */
    public final androidx.compose.runtime.State cursor;
    /**
     * Read as a ValuePair. A non-null value counts as an active selection and opens the text-input
     * popup at its two numbers.
     */
    public final androidx.compose.runtime.State bounds;
    /**
     * Holds a FormFieldEntry. Its field id picks the highlighted form field, and a non-null entry
     * opens the field editor. Non-null also counts as an active selection.
     */
    public final androidx.compose.runtime.State selectedItem;
    /**
     * Boolean state. True counts as an active selection and disables the mode selector. The form
     * editor and field actions receive its negation.
     */
    public final androidx.compose.runtime.State dirty;
    public final Function0 onSubmit;
    public final boolean enableAnimation;
    public final Function1 onChange;
    public final androidx.compose.runtime.State formState;
    /**
     * Only tested against null here. A non-null value is one of the conditions for both the region
     * toolbar and the region handles; the object itself is passed on to ModeSelectorContent and
     * MarkupPageContent.
     */
    public final Function1 onLinkClick;
    /**
     * Its size is compared with maxLines. When they are equal, the region toolbar and handles
     * appear even if the currentPage flag is false. For example, with three items and maxLines 3
     * the toolbar shows.
     */
    public final List items;
    public final int maxLines;
    public final AppContext palette;
    public final ViewerListTheme theme;
    public final Function0 onDismiss;
    /**
     * Read as a flag through readFlag. True is the other way, besides items reaching maxLines, to
     * show the region toolbar and handles under the Select tool.
     */
    public final androidx.compose.runtime.State currentPage;
    public final androidx.compose.runtime.State zoomLevel;
    public final Function0 onZoom;
    public final androidx.compose.runtime.State pageCount;
    public final androidx.compose.runtime.State rotation;
    public final Function0 onRotate;
    public final androidx.compose.runtime.State searchQuery;
    public final androidx.compose.runtime.State highlights;
    public final Function0 onHighlight;
    public final int columns;
    public final Function0 onCut;
    public final Function0 onCopy;
    public final Function0 onPaste;
    public final State scrollPosition;
    /**
     * Holds a DragInfo, which may be null. Its offset is subtracted from the region handle bounds,
     * and the stage's positioned callback is built around this holder.
     */
    public final androidx.compose.runtime.State layout;
    public final Function2 onLayout;
    public final androidx.compose.runtime.State cursorPos;
    public final androidx.compose.runtime.State anchor;
    public final androidx.compose.runtime.State focusRect;
    public final androidx.compose.runtime.State overlay;
    public final androidx.compose.runtime.State tooltip;
    public final androidx.compose.runtime.State dragState;
    public final androidx.compose.runtime.State errorState;
    public final Function1 onError;
    public final androidx.compose.runtime.State inputText;
    /**
     * String state that the text-input popup shows and edits through a setter remembered once
     * against this holder.
     */
    public final androidx.compose.runtime.State hintText;
    /**
     * String state, not a number. Its text is passed unchanged to the popup as the font size
     * entry.
     */
    public final androidx.compose.runtime.State fontSizeState;
    /**
     * Read as any Number and widened to double for the popup. For example, an Integer 14 becomes
     * 14.0.
     */
    public final androidx.compose.runtime.State lineHeight;
    public final androidx.compose.runtime.State isBold;
    public final androidx.compose.runtime.State isItalic;
    public final androidx.compose.runtime.State underline;
    public final Function0 onBack;
    public final Function0 onNext;
    /**
     * True suppresses every tool overlay: the region toolbar, region handles, text editing and
     * form editing all require isBusy to be false. It is also a key of both pointer handlers.
     */
    public final boolean isBusy;
    /**
     * Holds a RegionSelection. Its normalized bounds place the region handles, and it is handed to
     * the built-in toolbar. The commit, close and selection-update callbacks are keyed on this
     * holder.
     */
    public final androidx.compose.runtime.State validation;
    public final Function3 onNavigate;
    public final androidx.compose.runtime.State pinned;
    public final Function0 onClose;
    /**
     * Passed with the zoom factor and focus offset into PageTransformLayout, which lays out the
     * page content.
     */
    public final float padding;
    /**
     * Read as the page's BoundsRect, whose four edges map the normalized region into page
     * coordinates for the handles. The page image's positioned callback is built around this
     * holder.
     */
    public final androidx.compose.runtime.State pageStyleState;
    /**
     * This is the PageBitmap drawn by the page image. The text editor, form editor, markup handler
     * and field-change callback also receive it.
     */
    public final PageBitmap modifier;
    public final boolean autoFocus;
    /**
     * This and paddingTop are handed to every overlay that positions itself on the page, and they
     * are keys of most cached handlers. A new value rebuilds those handlers on the next pass.
     */
    public final float paddingStart;
    public final float paddingTop;
    public final Function1 onTap;
    public final androidx.compose.runtime.State hoverState;
    public final float fontSize;
    public final Function1 onFocusChange;
    public final List suggestions;
    /**
     * Read as a TextBlock through readTextBlock. Both EditText overlays, the outline and the
     * editor, require it to be non-null.
     */
    public final androidx.compose.runtime.State tooltipState;
    /**
     * Holds the list of lines drawn together with the block outline in EditText mode.
     */
    public final androidx.compose.runtime.State dialogState;
    public final androidx.compose.runtime.State menuState;
    public final androidx.compose.runtime.State popupState;
    public final androidx.compose.runtime.State sheetState;
    public final androidx.compose.runtime.State dragHandle;
    public final FnMany onRender;
    public final Map attributes;
    public final Function2 onMeasure;
    /**
     * Holds the FormFieldEntry whose action bar is shown. When isLoaded is true, its field id must
     * also match scrollOffsetState.
     */
    public final androidx.compose.runtime.State caret;
    public final androidx.compose.runtime.State selectionState;
    public final androidx.compose.runtime.State highlightState;
    public final float strokeWidth;
    public final PageList insets;
    public final androidx.compose.runtime.State colorState;
    public final androidx.compose.runtime.State sizeState;
    public final androidx.compose.runtime.State borderState;
    public final androidx.compose.runtime.State shadowState;
    public final androidx.compose.runtime.State gestureState;
    public final androidx.compose.runtime.State animState;
    public final androidx.compose.runtime.State transitionState;
    public final androidx.compose.runtime.State flagState;
    /**
     * String state edited through the form field editor. A setter is remembered once against this
     * holder.
     */
    public final androidx.compose.runtime.State lastPage;
    public final androidx.compose.runtime.State progress;
    public final Function1 onProgress;
    /**
     * Holds the SelectionTool that is given to the built-in region toolbar when no renderer is
     * provided.
     */
    public final androidx.compose.runtime.State hasFocus;
    /**
     * Boolean state deciding whether the region toolbar and the region handles allow editing.
     */
    public final androidx.compose.runtime.State isEditable;
    public final androidx.compose.runtime.State pageBorder;
    public final Function2 onPageLoad;
    public final androidx.compose.runtime.State linkColor;
    /**
     * Gates two form behaviours. The field-change callback exists only when it is true, and when
     * it is true the caret entry must also match the tracked id in scrollOffsetState.
     */
    public final boolean isLoaded;
    public final List links;
    public final Function2 onLinkTap;
    /**
     * Holds the Integer field id that the caret entry is checked against. While isLoaded is true,
     * null here hides the field actions.
     */
    public final androidx.compose.runtime.State scrollOffsetState;
    public final androidx.compose.runtime.State lastSelectedIndex;
    public final androidx.compose.runtime.State selectionMode;
    public final androidx.compose.runtime.State pageLayout;

    /**
     * Every argument is stored by reference. The androidx.compose.runtime.State holders are therefore the caller's
     * own objects, and writes made by the callbacks built here are visible to the caller.
     */
    public PdfMarkupScreen(boolean expanded, boolean disabled, androidx.compose.runtime.State mode, boolean readOnly, androidx.compose.runtime.State visible,
            boolean hideSensitive, PdfToolGroup notice, int pageIndex, androidx.compose.runtime.State selection, androidx.compose.runtime.State text,
            ScaleState zoom, androidx.compose.runtime.State focus, ColumnWidth scrollState, androidx.compose.runtime.State cursor, androidx.compose.runtime.State bounds,
            androidx.compose.runtime.State selectedItem, androidx.compose.runtime.State dirty, Function0 onSubmit, boolean enableAnimation, Function1 onChange,
            androidx.compose.runtime.State formState, Function1 onLinkClick, List items, int maxLines, AppContext palette,
            ViewerListTheme theme, Function0 onDismiss, androidx.compose.runtime.State currentPage, androidx.compose.runtime.State zoomLevel, Function0 onZoom,
            androidx.compose.runtime.State pageCount, androidx.compose.runtime.State rotation, Function0 onRotate, androidx.compose.runtime.State searchQuery,
            androidx.compose.runtime.State highlights, Function0 onHighlight, int columns, Function0 onCut, Function0 onCopy, Function0 onPaste,
            State scrollPosition, androidx.compose.runtime.State layout, Function2 onLayout, androidx.compose.runtime.State cursorPos,
            androidx.compose.runtime.State anchor, androidx.compose.runtime.State focusRect, androidx.compose.runtime.State overlay, androidx.compose.runtime.State tooltip,
            androidx.compose.runtime.State dragState, androidx.compose.runtime.State errorState, Function1 onError, androidx.compose.runtime.State inputText,
            androidx.compose.runtime.State hintText, androidx.compose.runtime.State fontSizeState, androidx.compose.runtime.State lineHeight, androidx.compose.runtime.State isBold,
            androidx.compose.runtime.State isItalic, androidx.compose.runtime.State underline, Function0 onBack, Function0 onNext, boolean isBusy,
            androidx.compose.runtime.State validation, Function3 onNavigate, androidx.compose.runtime.State pinned, Function0 onClose, float padding,
            androidx.compose.runtime.State pageStyleState, PageBitmap modifier, boolean autoFocus, float paddingStart,
            float paddingTop, Function1 onTap, androidx.compose.runtime.State hoverState, float fontSize, Function1 onFocusChange,
            List suggestions, androidx.compose.runtime.State tooltipState, androidx.compose.runtime.State dialogState, androidx.compose.runtime.State menuState,
            androidx.compose.runtime.State popupState, androidx.compose.runtime.State sheetState, androidx.compose.runtime.State dragHandle, FnMany onRender,
            Map attributes, Function2 onMeasure, androidx.compose.runtime.State caret, androidx.compose.runtime.State selectionState,
            androidx.compose.runtime.State highlightState, float strokeWidth, PageList insets, androidx.compose.runtime.State colorState,
            androidx.compose.runtime.State sizeState, androidx.compose.runtime.State borderState, androidx.compose.runtime.State shadowState, androidx.compose.runtime.State gestureState,
            androidx.compose.runtime.State animState, androidx.compose.runtime.State transitionState, androidx.compose.runtime.State flagState, androidx.compose.runtime.State lastPage,
            androidx.compose.runtime.State progress, Function1 onProgress, androidx.compose.runtime.State hasFocus, androidx.compose.runtime.State isEditable,
            androidx.compose.runtime.State pageBorder, Function2 onPageLoad, androidx.compose.runtime.State linkColor, boolean isLoaded, List links,
            Function2 onLinkTap, androidx.compose.runtime.State scrollOffsetState, androidx.compose.runtime.State lastSelectedIndex,
            androidx.compose.runtime.State selectionMode, androidx.compose.runtime.State pageLayout) {
        // Assignments follow the parameters one for one, and no argument is checked. A null list
        // such as items therefore fails only later, when invoke calls items.size().
        this.expanded = expanded;
        this.disabled = disabled;
        this.mode = mode;
        this.readOnly = readOnly;
        this.visible = visible;
        this.hideSensitive = hideSensitive;
        this.notice = notice;
        this.pageIndex = pageIndex;
        this.selection = selection;
        this.text = text;
        this.zoom = zoom;
        this.focus = focus;
        this.scrollState = scrollState;
        this.cursor = cursor;
        this.bounds = bounds;
        this.selectedItem = selectedItem;
        this.dirty = dirty;
        this.onSubmit = onSubmit;
        this.enableAnimation = enableAnimation;
        this.onChange = onChange;
        this.formState = formState;
        this.onLinkClick = onLinkClick;
        this.items = items;
        this.maxLines = maxLines;
        this.palette = palette;
        this.theme = theme;
        this.onDismiss = onDismiss;
        this.currentPage = currentPage;
        this.zoomLevel = zoomLevel;
        this.onZoom = onZoom;
        this.pageCount = pageCount;
        this.rotation = rotation;
        this.onRotate = onRotate;
        this.searchQuery = searchQuery;
        this.highlights = highlights;
        this.onHighlight = onHighlight;
        this.columns = columns;
        this.onCut = onCut;
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.scrollPosition = scrollPosition;
        this.layout = layout;
        this.onLayout = onLayout;
        this.cursorPos = cursorPos;
        this.anchor = anchor;
        this.focusRect = focusRect;
        this.overlay = overlay;
        this.tooltip = tooltip;
        this.dragState = dragState;
        this.errorState = errorState;
        this.onError = onError;
        this.inputText = inputText;
        this.hintText = hintText;
        this.fontSizeState = fontSizeState;
        this.lineHeight = lineHeight;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.underline = underline;
        this.onBack = onBack;
        this.onNext = onNext;
        this.isBusy = isBusy;
        this.validation = validation;
        this.onNavigate = onNavigate;
        this.pinned = pinned;
        this.onClose = onClose;
        this.padding = padding;
        this.pageStyleState = pageStyleState;
        this.modifier = modifier;
        this.autoFocus = autoFocus;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.onTap = onTap;
        this.hoverState = hoverState;
        this.fontSize = fontSize;
        this.onFocusChange = onFocusChange;
        this.suggestions = suggestions;
        this.tooltipState = tooltipState;
        this.dialogState = dialogState;
        this.menuState = menuState;
        this.popupState = popupState;
        this.sheetState = sheetState;
        this.dragHandle = dragHandle;
        this.onRender = onRender;
        this.attributes = attributes;
        this.onMeasure = onMeasure;
        this.caret = caret;
        this.selectionState = selectionState;
        this.highlightState = highlightState;
        this.strokeWidth = strokeWidth;
        this.insets = insets;
        this.colorState = colorState;
        this.sizeState = sizeState;
        this.borderState = borderState;
        this.shadowState = shadowState;
        this.gestureState = gestureState;
        this.animState = animState;
        this.transitionState = transitionState;
        this.flagState = flagState;
        this.lastPage = lastPage;
        this.progress = progress;
        this.onProgress = onProgress;
        this.hasFocus = hasFocus;
        this.isEditable = isEditable;
        this.pageBorder = pageBorder;
        this.onPageLoad = onPageLoad;
        this.linkColor = linkColor;
        this.isLoaded = isLoaded;
        this.links = links;
        this.onLinkTap = onLinkTap;
        this.scrollOffsetState = scrollOffsetState;
        this.lastSelectedIndex = lastSelectedIndex;
        this.selectionMode = selectionMode;
        this.pageLayout = pageLayout;
    }

    /**
     * Composes the whole screen into the given Composer. obj must be a Composer and obj2 an
     * Integer of changed flags; other types fail the casts. The result is always the Unit
     * instance, as the Function2 contract of a composable lambda expects.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The shared state is used only as an extra changed() key of the canvas painter, so a new
        // value rebuilds the painter.
        StateUpdater2 sharedState = ViewerUtilsKt.sharedState;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The first argument is false only when the low two bits of the flags equal 2. In that
        // case the composer may skip the body and run skipToGroupEnd instead. For example, flags 2
        // or 6 allow skipping, while 0, 1 or 3 make the body run.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // Column holding the mode selector and the page stage.
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // The column uses a vertical arrangement with the default horizontal alignment. It
            // fills the width, and its children are the selector block, the stage and the bottom
            // surface.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.VERTICAL,
                    Alignments.HORIZONTAL_DEFAULT, composer, 0);
            // The key hash, current locals and materialized modifier are gathered before the node
            // opens, because the setters below write exactly these values into it.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposeUtilsKt.materializeModifier(composer, fillWidth);
            NodeFactory columnFactory = UiNodeSetters.FACTORY;
            // When the composer is inserting a new tree, createNode builds a node from the
            // factory; otherwise useNode reuses the existing one. This column stays open until the
            // last endNode, so everything emitted below becomes its child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are pushed through their matching
            // setters in a fixed order on every pass, keeping the node in step with this
            // composition.
            ComposerOps.updateNode(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY);
            ComposerOps.updateNode(composer, columnLocals, UiNodeSetters.SET_LOCAL_MAP);
            ComposerOps.updateNode(composer, columnKeyHash, UiNodeSetters.SET_KEY_HASH);
            ComposerOps.applyKeyHash(composer, UiNodeSetters.APPLY_KEY_HASH);
            ComposerOps.updateNode(composer, columnModifier, UiNodeSetters.SET_MODIFIER);
            // The empty modifier is the base of each new modifier chain below. EMPTY is the
            // sentinel that rememberedValue returns for a slot that has never been written.
            androidx.compose.ui.Modifier emptyModifier = EmptyModifier.INSTANCE;
            Object empty = ComposerCompanion.EMPTY;
            // The two sides open differently keyed replace groups. When expanded or disabled
            // flips, the composer can drop one branch's slots instead of misreading them as the
            // other's.
            if (expanded && !disabled) {
                composer.startReplaceGroup(-1898627083);
                boolean hasActiveSelection;
                // Any one of these makes a selection active: a cursor, bounds, a selected item, or
                // dirty set to true. For example, a null cursor, bounds and item with dirty false
                // give false.
                if (cursor.getValue() == null && bounds.getValue() == null && selectedItem.getValue() == null
                        && !(Boolean) dirty.getValue()) {
                    hasActiveSelection = false;
                } else {
                    hasActiveSelection = true;
                }
                FileMode currentMode = (FileMode) mode.getValue();
                // changed(mode) records the holder in the slot table. The remembered setter is
                // reused unless the holder changed or the slot is still EMPTY on first
                // composition.
                boolean modeChanged = composer.changed(mode);
                Object modeSetter = composer.rememberedValue();
                if (modeChanged || modeSetter == empty) {
                    modeSetter = new SingleStateLambda(27, mode);
                    composer.updateRememberedValue(modeSetter);
                }
                Function1 onModeChange = (Function1) modeSetter;
                boolean selectorOpen;
                // The selector opens only if visible is true, nothing is selected and readOnly is
                // false. For example, a non-null cursor keeps it closed even while visible is
                // true.
                if ((Boolean) visible.getValue() && !hasActiveSelection && !readOnly) {
                    selectorOpen = true;
                } else {
                    selectorOpen = false;
                }
                boolean visibleChanged = composer.changed(visible);
                Object visibleSetter = composer.rememberedValue();
                if (visibleChanged || visibleSetter == empty) {
                    visibleSetter = new SingleStateCallback(1, visible);
                    composer.updateRememberedValue(visibleSetter);
                }
                Function1 onVisibleChange = (Function1) visibleSetter;
                // The selector is disabled for as long as any selection is active, so the mode
                // cannot change while the cursor, bounds, item or dirty flag is set.
                boolean selectorEnabled = !hasActiveSelection;
                EntryList allModes = FileMode.ENTRIES;
                List availableModes;
                // For example, if ENTRIES were Organize, Redact, Annotate, then hideSensitive
                // false would yield Organize, Annotate in the same order, while true passes the
                // shared entry list itself.
                if (hideSensitive) {
                    availableModes = allModes;
                } else {
                    ArrayList filteredModes = new ArrayList<>();
                    availableModes = filteredModes;
                    for (Object entry : allModes) {
                        if (entry != FileMode.Redact) {
                            filteredModes.add(entry);
                        }
                    }
                }
                // The selector's body is a lambda remembered under a fixed key, so the same
                // content object survives recomposition. ModeSelectorContent captures the states
                // and callbacks the selector body uses.
                MarkupControls.modeSelector(currentMode, onModeChange, selectorOpen, onVisibleChange, selectorEnabled,
                        availableModes,
                        ComposableLambdas.rememberLambda(1980670139,
                        new ModeSelectorContent(notice, onSubmit, enableAnimation, mode, onChange, formState,
                        onLinkClick, items, maxLines, palette, theme, onDismiss, currentPage, zoomLevel, onZoom,
                        pageCount, rotation, onRotate, searchQuery, highlights, pageIndex, onHighlight, columns, onCut,
                        onCopy, onPaste, selection, text, zoom, focus, scrollPosition, layout, onLayout, cursorPos,
                        anchor, focusRect, overlay, tooltip, dragState, errorState, onError, inputText, hintText,
                        fontSizeState, lineHeight, isBold, isItalic, underline, bounds, onBack, onNext), composer),
                        composer, 1572864);
                // The notice needs all of these together: no active selection, visible set, and
                // the mode equal to FileMode.Organize. A null notice still opens its own empty
                // group so that the slot layout stays stable.
                if (!hasActiveSelection && (Boolean) visible.getValue() && (FileMode) mode.getValue() == FileMode.Organize) {
                    composer.startReplaceGroup(-60957736);
                    if (notice == null) {
                        composer.startReplaceGroup(-1889689815);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1889689814);
                        String title = notice.title;
                        // The body style is read from the typography composition local, so the
                        // notice follows whatever typography the surrounding theme provides.
                        TextStyling titleStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY))
                                .bodyStyle();
                        // The notice fills the width, is padded symmetrically by 12 and 4, and
                        // uses the body style. All other text parameters are left at their
                        // defaults.
                        TextKt.text(title, PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(emptyModifier), 12, 4),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                48, 0, 65532);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1889444201);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1889430313);
                composer.endReplaceGroup();
            }
            // Checks the weight that is given to WeightModifier below. With the constant 1.0 the
            // check passes and no exception is thrown.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The chain gives the stage weight 1 of the column's remaining height, fills the
            // width, pads it by 8, tags it as pdf-markup-stage and then clips it. The clip keeps
            // scaled page content inside the stage.
            androidx.compose.ui.Modifier stageModifier = ClipModifiers.clip(TagModifiers.testTag(
                    PaddingModifiers.paddingAll(SizeModifiers.fillWidth(new WeightModifier(1.0F, true)), 8),
                    "pdf-markup-stage"));
            // This callback is checked only against EMPTY, so it is built once from layout and
            // then reused by every later pass.
            Object layoutCallback = composer.rememberedValue();
            if (layoutCallback == empty) {
                layoutCallback = new SingleStateCallback(2, layout);
                composer.updateRememberedValue(layoutCallback);
            }
            androidx.compose.ui.Modifier positionedModifier = LayoutCallbacks.onPositioned(stageModifier, (Function1) layoutCallback);
            // Boxing the page index gives the zoom pointer input its key. A different page index
            // is a different key for that input.
            Integer pageKey = pageIndex;
            // The zoom handler is rebuilt only when selection, text, zoom or focus changes. Layout
            // and scrollPosition are captured, but they do not trigger a rebuild.
            boolean zoomKeysChanged = composer.changed(selection) | composer.changed(text) | composer.changed(zoom)
                    | composer.changed(focus);
            Object zoomHandler = composer.rememberedValue();
            if (zoomKeysChanged || zoomHandler == empty) {
                zoomHandler = new ZoomPointerHandler(layout, selection, text, zoom, focus, scrollPosition);
                composer.updateRememberedValue(zoomHandler);
            }
            // The zoom handler sits on the positioned stage modifier, so it receives pointer
            // events for the whole stage area before the child boxes below.
            androidx.compose.ui.Modifier zoomModifier = PointerInputModifiers.pointerInput(positionedModifier, pageKey,
                    (PointerInputEventHandler) zoomHandler);
            // The stage box opens here and closes at the third endNode. Its children are the page
            // box, the zoom indicator and the region handles.
            LayoutPolicy stagePolicy = BoxLayout.boxMeasurePolicy(Alignments.BOX_DEFAULT, false);
            int stageKeyHash = Long.hashCode(ComposerOps.currentKeyHash(composer));
            LocalValueScope stageLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier stageNodeModifier = ComposeUtilsKt.materializeModifier(composer, zoomModifier);
            NodeFactory stageFactory = NodeFactories.factoryFor(UiNode.COMPANION, composer);
            if (composer.getInserting()) {
                composer.createNode(stageFactory);
            } else {
                composer.useNode();
            }
            ComposerOps.updateNode(composer, stagePolicy, UiNodeSetters.measurePolicySetter());
            ComposerOps.updateNode(composer, stageLocals, UiNodeSetters.localMapSetter());
            // One helper applies both the key hash and the materialized modifier to the stage
            // node, taking the place of the separate setter calls used for the column.
            NodeSetup.applyKeyHashAndModifier(composer, stageKeyHash, composer, composer, stageNodeModifier);
            // The page box fills the stage and centres its content with the inner box alignment.
            // It closes at the second endNode, just before the zoom indicator.
            androidx.compose.ui.Modifier pageModifier = SizeModifiers.fillSize(emptyModifier);
            AlignmentSpec innerAlignment = Alignments.BOX_INNER;
            LayoutPolicy pagePolicy = BoxLayout.boxMeasurePolicy(innerAlignment, false);
            int pageKeyHash = Long.hashCode(ComposerOps.currentKeyHash(composer));
            LocalValueScope pageLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier pageNodeModifier = ComposeUtilsKt.materializeModifier(composer, pageModifier);
            NodeFactory pageFactory = UiNodeSetters.nodeFactory();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(pageFactory);
            } else {
                composer.useNode();
            }
            ComposerOps.updateNode(composer, pagePolicy, UiNodeSetters.measurePolicySetter());
            ComposerOps.updateNode(composer, pageLocals, UiNodeSetters.localMapSetter());
            NodeSetup.applyKeyHashAndModifier(composer, pageKeyHash, composer, composer, pageNodeModifier);
            // Page content, scaled and shifted by the current zoom.
            androidx.compose.ui.Modifier contentModifier = SizeModifiers.fillSize(emptyModifier);
            // Zoom and focus are sampled here and baked into a new PageTransformLayout, so the
            // content box is laid out with the values seen on this pass.
            float zoomValue = zoom.current();
            long focusOffset = MarkupStateKt.readLong(focus);
            androidx.compose.ui.Modifier transformedModifier = contentModifier.then(LayoutModifiers.customLayout(emptyModifier,
                    new PageTransformLayout(padding, zoomValue, focusOffset)));
            LayoutPolicy contentPolicy = BoxLayout.boxMeasurePolicy(innerAlignment, false);
            int contentKeyHash = Long.hashCode(ComposerOps.currentKeyHash(composer));
            LocalValueScope contentLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentNodeModifier = ComposeUtilsKt.materializeModifier(composer, transformedModifier);
            NodeFactory contentFactory = UiNodeSetters.nodeFactory();
            // The content box is the innermost node. The page image, the canvas and all tool
            // overlays up to the first endNode are its children, so they share the zoom transform.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            ComposerOps.updateNode(composer, contentPolicy, UiNodeSetters.measurePolicySetter());
            ComposerOps.updateNode(composer, contentLocals, UiNodeSetters.localMapSetter());
            NodeSetup.applyKeyHashAndModifier(composer, contentKeyHash, composer, composer, contentNodeModifier);
            // The page number shown is one-based. For example, pageIndex 4 formats the PAGE_NUMBER
            // string with 5, and the result is passed to the image as its label.
            String pageLabel = StringResources.formatString(StringKeys.PAGE_NUMBER, new Object[]{pageIndex + 1}, composer);
            androidx.compose.ui.Modifier imageModifier = SizeModifiers.fillSize(emptyModifier);
            // The image's positioned callback is rebuilt whenever the pageStyleState holder
            // changes. It is the same holder that is later read as the page BoundsRect.
            boolean pageStyleChanged = composer.changed(pageStyleState);
            Object pageStyleCallback = composer.rememberedValue();
            if (pageStyleChanged || pageStyleCallback == empty) {
                pageStyleCallback = new SingleStateCallback(3, pageStyleState);
                composer.updateRememberedValue(pageStyleCallback);
            }
            androidx.compose.ui.Modifier sizedImageModifier = LayoutCallbacks.onPositioned(imageModifier, (Function1) pageStyleCallback);
            ContentScaling imageScaling = ContentScalings.STANDARD;
            // Draws the page bitmap filling the content box with the standard content scaling and
            // no colour filter.
            FoundationKt.image(modifier, pageLabel, sizedImageModifier, imageScaling, null, composer, 24576, 232);
            androidx.compose.ui.Modifier markupModifier = SizeModifiers.fillSize(emptyModifier);
            // These six values are passed as the selection input's keys: the current tool, the
            // item count, maxLines, the page count, the busy flag and autoFocus.
            Object[] selectionKeys = new Object[6];
            selectionKeys[0] = MarkupStateKt.readTool(formState);
            selectionKeys[1] = items.size();
            selectionKeys[2] = maxLines;
            selectionKeys[3] = MarkupStateKt.readValue(pageCount);
            selectionKeys[4] = isBusy;
            selectionKeys[5] = autoFocus;
            // The single | keeps every changed() call running. Each one reads and updates its own
            // slot, and short-circuiting would skip calls and shift the slots of every later call.
            boolean selectionInputsChanged = composer.changed(isBusy) | composer.changed(selection)
                    | composer.changed(text) | composer.changed(zoom) | composer.changed(focus)
                    | composer.changed(paddingStart) | composer.changed(paddingTop)
                    | composer.changed(pageIndex) | composer.changed(zoomLevel) | composer.changedInstance(items)
                    | composer.changed(onTap) | composer.changed(maxLines) | composer.changed(hoverState)
                    | composer.changed(fontSize) | composer.changed(autoFocus) | composer.changed(onFocusChange)
                    | composer.changed(onLayout);
            Object selectionHandler = composer.rememberedValue();
            if (selectionInputsChanged || selectionHandler == empty) {
                // The selection handler captures the layout, zoom, scroll and page states together
                // with the tap, focus and drag states, so input on the page can update them
                // directly.
                selectionHandler = new SelectionPointerHandler(isBusy, layout, selection, text, zoom, focus,
                        scrollPosition, pageCount, paddingStart, paddingTop, pageIndex, items, onTap, anchor, zoomLevel,
                        formState, autoFocus, insets, maxLines, fontSize, hoverState, colorState, sizeState,
                        onFocusChange, dragState, cursorPos, focusRect, errorState, onLayout);
                composer.updateRememberedValue(selectionHandler);
            }
            // The selection input is attached first, to the bare fill-size modifier, and the
            // markup input below is layered on top of it.
            androidx.compose.ui.Modifier selectionModifier = PointerInputModifiers.pointerInputWithKeys(markupModifier, selectionKeys,
                    (PointerInputEventHandler) selectionHandler);
            // The markup keys match the selection keys except that suggestions replaces autoFocus
            // in the fifth slot and isBusy moves to the sixth.
            Object[] markupKeys = new Object[6];
            markupKeys[0] = MarkupStateKt.readTool(formState);
            markupKeys[1] = items.size();
            markupKeys[2] = maxLines;
            markupKeys[3] = MarkupStateKt.readValue(pageCount);
            markupKeys[4] = suggestions;
            markupKeys[5] = isBusy;
            // This is a much wider key set than the selection handler's: any change to the
            // editing, form, dialog, menu, sheet or callback inputs listed here builds a new
            // markup handler.
            boolean markupInputsChanged = composer.changed(isBusy) | composer.changedInstance(onChange)
                    | composer.changed(cursor) | composer.changed(tooltipState) | composer.changedInstance(palette)
                    | composer.changedInstance(theme) | composer.changed(dialogState) | composer.changed(menuState)
                    | composer.changed(popupState) | composer.changed(sheetState) | composer.changed(dragHandle)
                    | composer.changedInstance(items) | composer.changed(maxLines) | composer.changed(pageIndex)
                    | composer.changed(paddingStart) | composer.changed(paddingTop)
                    | composer.changed(zoomLevel) | composer.changed(onRender) | composer.changed(dirty)
                    | composer.changed(selectedItem) | composer.changedInstance(attributes) | composer.changed(onMeasure)
                    | composer.changed(caret) | composer.changedInstance(suggestions) | composer.changedInstance(modifier)
                    | composer.changed(selectionState) | composer.changed(onZoom) | composer.changed(enableAnimation)
                    | composer.changed(inputText) | composer.changed(onLayout) | composer.changed(onFocusChange)
                    | composer.changed(highlightState);
            Object markupHandler = composer.rememberedValue();
            if (markupInputsChanged || markupHandler == empty) {
                markupHandler = new MarkupPointerHandler(isBusy, pageCount, onChange, formState, cursor, tooltipState,
                        palette, theme, dialogState, menuState, borderState, popupState, sheetState, shadowState,
                        gestureState, animState, dragHandle, items, maxLines, pageIndex, paddingStart, paddingTop,
                        transitionState, suggestions, onFocusChange, zoomLevel, onRender, flagState, dirty,
                        selectedItem, caret, attributes, lastPage, onMeasure, modifier, selectionState, onZoom,
                        enableAnimation, bounds, onLayout, hintText, underline, fontSizeState, lineHeight, isBold,
                        isItalic, anchor, inputText, focusRect, errorState, dragState, highlightState, progress);
                composer.updateRememberedValue(markupHandler);
            }
            // Both pointer handlers now sit on one modifier chain, and that chain is given to the
            // canvas, so a single drawn surface receives selection and markup input.
            androidx.compose.ui.Modifier markupInputModifier = PointerInputModifiers.pointerInputWithKeys(selectionModifier, markupKeys,
                    (PointerInputEventHandler) markupHandler);
            // The painter is rebuilt when the items, page, padding, shared state, input text, zoom
            // level or stroke width change. Other captured states, such as bounds or dragState,
            // are read inside the painter.
            boolean canvasInputsChanged = composer.changedInstance(items) | composer.changed(pageIndex)
                    | composer.changed(paddingStart) | composer.changed(paddingTop)
                    | composer.changed(sharedState) | composer.changed(inputText) | composer.changed(zoomLevel)
                    | composer.changed(strokeWidth);
            Object canvasPainter = composer.rememberedValue();
            if (canvasInputsChanged || canvasPainter == empty) {
                canvasPainter = new MarkupCanvasPainter(items, pageIndex, paddingStart, paddingTop, onProgress, insets,
                        inputText, bounds, zoomLevel, strokeWidth, dragState, anchor, colorState, sizeState, formState,
                        errorState, focusRect);
                composer.updateRememberedValue(canvasPainter);
            }
            // The canvas fills the content box and draws through MarkupCanvasPainter, so the
            // markup is drawn under the overlays emitted after it.
            CanvasKt.canvas(markupInputModifier, (Function1) canvasPainter, composer, 0);
            MarkupTool selectTool = MarkupTool.Select;
            // Region toolbar, drawn by a provided renderer when there is one.
            if (onLinkClick != null && !isBusy) {
                if (MarkupStateKt.readTool(formState) == selectTool
                        && (MarkupStateKt.readFlag(currentPage) || items.size() == maxLines)) {
                    composer.startReplaceGroup(-1812187120);
                    // The renderer comes from a composition local. When one is provided it draws
                    // the toolbar from a RegionToolbarSpec; a null value falls back to the
                    // built-in RegionOverlay toolbar in the else branch.
                    Function3 toolbarRenderer = (Function3) composer.consume(RegionToolbarKt.localRenderer());
                    if (toolbarRenderer != null) {
                        composer.startReplaceGroup(-1028285239);
                        // These reads discard their values, but reading State during composition
                        // registers this scope as a reader, so a change to any of the three
                        // recomposes the toolbar even though the renderer never receives them
                        // directly.
                        hasFocus.getValue();
                        validation.getValue();
                        isEditable.getValue();
                        List toolbarItems = RegionToolbarKt.toolbarItems(composer);
                        boolean selectionUpdateChanged = composer.changed(validation) | composer.changed(zoomLevel);
                        Object selectionUpdate = composer.rememberedValue();
                        if (selectionUpdateChanged || selectionUpdate == empty) {
                            // The selection update is keyed on validation and zoomLevel. Each
                            // branch passes its own fixed integer to the shared callback types, so
                            // the two branches build distinct callback objects.
                            selectionUpdate = new DualStateCallback(1, validation, zoomLevel);
                            composer.updateRememberedValue(selectionUpdate);
                        }
                        Function1 onSelectionUpdate = (Function1) selectionUpdate;
                        boolean contextChanged = composer.changedInstance(palette) | composer.changedInstance(theme);
                        Object contextAction = composer.rememberedValue();
                        if (contextChanged || contextAction == empty) {
                            contextAction = new ContextCallback(palette, theme, 1);
                            composer.updateRememberedValue(contextAction);
                        }
                        Function0 onContextAction = (Function0) contextAction;
                        // The commit callback is rebuilt when the items, maxLines, palette, theme,
                        // validation, onNavigate or pinned change. It also captures isEditable,
                        // which is not one of its keys.
                        boolean commitChanged = composer.changedInstance(items) | composer.changed(maxLines)
                                | composer.changedInstance(palette) | composer.changedInstance(theme)
                                | composer.changed(validation) | composer.changed(onNavigate) | composer.changed(pinned);
                        Object commitAction = composer.rememberedValue();
                        if (commitChanged || commitAction == empty) {
                            commitAction = new RegionCommitCallback(items, maxLines, onNavigate, palette, theme,
                                    validation, isEditable, pinned, 1);
                            composer.updateRememberedValue(commitAction);
                        }
                        Function1 onCommit = (Function1) commitAction;
                        boolean closeChanged = composer.changed(validation) | composer.changed(onClose);
                        Object closeAction = composer.rememberedValue();
                        if (closeChanged || closeAction == empty) {
                            closeAction = new RegionCloseCallback(onClose, validation, pageBorder, 1);
                            composer.updateRememberedValue(closeAction);
                        }
                        Function0 onRegionClose = (Function0) closeAction;
                        boolean offsetChanged = composer.changed(selection) | composer.changed(text)
                                | composer.changed(zoom) | composer.changed(focus);
                        Object offsetAction = composer.rememberedValue();
                        if (offsetChanged || offsetAction == empty) {
                            // The offset callback uses the same four keys as the zoom handler, so
                            // it is rebuilt in step with the handler that reads the same zoom
                            // states.
                            offsetAction = new PageOffsetCallback(0, layout, selection, text, focus, zoom, scrollPosition);
                            composer.updateRememberedValue(offsetAction);
                        }
                        Function2 onOffsetChange = (Function2) offsetAction;
                        // The spec bundles the toolbar items with five callbacks: selection
                        // update, context action, commit, close and offset change. The renderer
                        // receives the bundle, the composer and zero flags.
                        toolbarRenderer.invoke(new RegionToolbarSpec(toolbarItems, onSelectionUpdate, onContextAction,
                                onCommit, onRegionClose, onOffsetChange), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1028268137);
                        // The built-in toolbar gets the raw values, so these casts assume that
                        // hasFocus holds a SelectionTool, validation a RegionSelection and
                        // isEditable a Boolean.
                        SelectionTool tool = (SelectionTool) hasFocus.getValue();
                        RegionSelection region = (RegionSelection) validation.getValue();
                        boolean editable = (Boolean) isEditable.getValue();
                        boolean selectionUpdateChanged = composer.changed(validation) | composer.changed(zoomLevel);
                        Object selectionUpdate = composer.rememberedValue();
                        if (selectionUpdateChanged || selectionUpdate == empty) {
                            selectionUpdate = new DualStateCallback(2, validation, zoomLevel);
                            composer.updateRememberedValue(selectionUpdate);
                        }
                        Function1 onSelectionUpdate = (Function1) selectionUpdate;
                        boolean contextChanged = composer.changedInstance(palette) | composer.changedInstance(theme);
                        Object contextAction = composer.rememberedValue();
                        if (contextChanged || contextAction == empty) {
                            contextAction = new ContextCallback(palette, theme, 0);
                            composer.updateRememberedValue(contextAction);
                        }
                        Function0 onContextAction = (Function0) contextAction;
                        boolean commitChanged = composer.changedInstance(items) | composer.changed(maxLines)
                                | composer.changedInstance(palette) | composer.changedInstance(theme)
                                | composer.changed(validation) | composer.changed(onNavigate) | composer.changed(pinned);
                        Object commitAction = composer.rememberedValue();
                        if (commitChanged || commitAction == empty) {
                            commitAction = new RegionCommitCallback(items, maxLines, onNavigate, palette, theme,
                                    validation, isEditable, pinned, 0);
                            composer.updateRememberedValue(commitAction);
                        }
                        Function1 onCommit = (Function1) commitAction;
                        boolean gestureChanged = composer.changed(selection) | composer.changed(text)
                                | composer.changed(zoom) | composer.changed(focus);
                        Object gestureAction = composer.rememberedValue();
                        if (gestureChanged || gestureAction == empty) {
                            gestureAction = new PageGestureCallback(layout, selection, text, zoom, focus, scrollPosition, 3);
                            composer.updateRememberedValue(gestureAction);
                        }
                        Function1 onGesture = (Function1) gestureAction;
                        // The menu callback's keys cover the animation flag, suggestions, padding,
                        // zoom, the dirty and caret states, the selected item, and the zoom and
                        // measure callbacks.
                        boolean menuChanged = composer.changed(enableAnimation) | composer.changedInstance(suggestions)
                                | composer.changed(paddingStart) | composer.changed(paddingTop)
                                | composer.changed(zoomLevel) | composer.changed(dirty) | composer.changedInstance(palette)
                                | composer.changedInstance(theme) | composer.changed(caret) | composer.changed(selectedItem)
                                | composer.changed(onZoom) | composer.changed(onMeasure);
                        Object menuAction = composer.rememberedValue();
                        if (menuChanged || menuAction == empty) {
                            menuAction = new RegionMenuCallback(enableAnimation, suggestions, paddingStart, paddingTop,
                                    formState, zoomLevel, palette, theme, onZoom, dirty, caret, lastPage, selectedItem,
                                    onMeasure);
                            composer.updateRememberedValue(menuAction);
                        }
                        Function3 onMenu = (Function3) menuAction;
                        // The built-in toolbar receives the tool, the region, the editable flag
                        // and five callbacks. Unlike the spec, it gets the gesture and menu
                        // callbacks instead of a close callback and an offset callback.
                        RegionOverlay.regionToolbar(tool, region, editable, onSelectionUpdate, onContextAction, onCommit,
                                onGesture, onMenu, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1810994519);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1810994519);
                composer.endReplaceGroup();
            }
            // Bounds are read as a ValuePair. Null opens an empty group; a pair opens the
            // text-input popup positioned from its two numbers.
            ValuePair boundsPair = MarkupStateKt.readPair(bounds);
            if (boundsPair == null) {
                composer.startReplaceGroup(-1810533767);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1810533766);
                // Both halves are read as any Number and widened to double. For example, a pair of
                // Integer 120 and Float 40.5 gives 120.0 and 40.5.
                double firstValue = ((Number) boundsPair.first()).doubleValue();
                double secondValue = ((Number) boundsPair.second()).doubleValue();
                String hint = (String) hintText.getValue();
                // The hint setter is checked only against EMPTY, so it is created once from
                // hintText and never rebuilt.
                Object hintSetter = composer.rememberedValue();
                if (hintSetter == empty) {
                    hintSetter = new SingleStateLambda(28, hintText);
                    composer.updateRememberedValue(hintSetter);
                }
                Function1 onHintChange = (Function1) hintSetter;
                double lineHeightValue = ((Number) lineHeight.getValue()).doubleValue();
                String fontSizeText = (String) fontSizeState.getValue();
                // Bold and italic are read through different helpers, isToggled and isChecked,
                // before being passed to the popup as plain booleans.
                boolean bold = MarkupStateKt.isToggled(isBold);
                boolean italic = MarkupStateKt.isChecked(isItalic);
                // The anchor's MarkupColor is converted to a colour by MarkupControls and then
                // packed into an ARGB int for the popup.
                int argb = ColorKt.toArgb(MarkupControls.toColor((MarkupColor) anchor.getValue()));
                MarkupStateKt.textInputPopup(firstValue, secondValue, paddingStart, paddingTop, hint, onHintChange,
                        lineHeightValue, fontSizeText, bold, italic, argb, composer, 196608);
                composer.endReplaceGroup();
            }
            // This offset is filled in only in the region-handles block near the end. It stays
            // null when there is no drag info, and then the handles are skipped.
            OffsetValue dragOffset = null;
            // Text editing needs isBusy false and the EditText tool. Within it, the block outline
            // and the editor each depend on their own state.
            if (!isBusy && MarkupStateKt.readTool(formState) == MarkupTool.EditText) {
                composer.startReplaceGroup(-1809321108);
                TextBlock block = MarkupStateKt.readTextBlock(tooltipState);
                if (block == null) {
                    composer.startReplaceGroup(-1809350373);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1809350372);
                    List blockLines = (List) dialogState.getValue();
                    // The outline marks the selected position's index when a text selection exists
                    // and passes null otherwise. The caret position therefore appears in the
                    // outline only while a cursor is set.
                    TextSelection outlineSelection = MarkupStateKt.readTextSelection(cursor);
                    TextEditOverlay.blockOutline(block, blockLines,
                            outlineSelection != null ? Integer.valueOf(outlineSelection.position.index) : null, null,
                            composer, 0);
                    composer.endReplaceGroup();
                }
                // The editor needs both a text selection and a text block. Without a block, the
                // group opens and closes with nothing emitted.
                TextSelection activeSelection = MarkupStateKt.readTextSelection(cursor);
                if (activeSelection == null) {
                    composer.startReplaceGroup(-1808922139);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1808922138);
                    TextBlock activeBlock = MarkupStateKt.readTextBlock(tooltipState);
                    if (activeBlock != null) {
                        EditorValue editorValue = (EditorValue) borderState.getValue();
                        float shadow = MarkupStateKt.readFloat(shadowState);
                        float[] gestures = (float[]) gestureState.getValue();
                        SelectionRange range = (SelectionRange) animState.getValue();
                        TextStyleOptions styleOptions = (TextStyleOptions) sheetState.getValue();
                        // The edit callback is keyed only on menuState and sheetState, although it
                        // also captures borderState, animState, shadowState and gestureState.
                        boolean editChanged = composer.changed(menuState) | composer.changed(sheetState);
                        Object editAction = composer.rememberedValue();
                        if (editChanged || editAction == empty) {
                            editAction = new EditorChangeCallback(borderState, menuState, animState, sheetState,
                                    shadowState, gestureState, 1);
                            composer.updateRememberedValue(editAction);
                        }
                        Function1 onEdit = (Function1) editAction;
                        boolean linkColorChanged = composer.changed(linkColor);
                        Object linkColorSetter = composer.rememberedValue();
                        if (linkColorChanged || linkColorSetter == empty) {
                            linkColorSetter = new SingleStateLambda(29, linkColor);
                            composer.updateRememberedValue(linkColorSetter);
                        }
                        Function1 onLinkColorChange = (Function1) linkColorSetter;
                        // The editor receives the current editor value, the shadow float, the
                        // gesture array, the selection range and the style options read above,
                        // plus the page bitmap and the two callbacks.
                        TextEditOverlay.editor(activeSelection, editorValue, onEdit, modifier, activeBlock, shadow,
                                gestures, range, styleOptions, onPageLoad, onLinkColorChange, null, composer, 0);
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1806833079);
                composer.endReplaceGroup();
            }
            // Form editing needs isBusy false and the Form tool. It always draws the field
            // highlights, then adds the editor and the action bar when their entries exist.
            if (!isBusy && MarkupStateKt.readTool(formState) == MarkupTool.Form) {
                composer.startReplaceGroup(-1806328616);
                FormFieldEntry highlightedEntry = MarkupStateKt.readFormEntry(selectedItem);
                FormFieldInfo highlightedField;
                Integer highlightedId;
                // The highlighted id is null when there is no selected entry or the entry has no
                // field. In that case fieldHighlights is given null and no field is singled out.
                if (highlightedEntry != null && (highlightedField = highlightedEntry.getField()) != null) {
                    highlightedId = highlightedField.getId();
                } else {
                    highlightedId = null;
                }
                FormOverlay.fieldHighlights(suggestions, paddingStart, paddingTop, highlightedId, null, composer, 0);
                // The editor is driven by the same selectedItem holder as the highlight, so the
                // highlighted field and the edited field are always the same entry.
                FormFieldEntry editingEntry = MarkupStateKt.readFormEntry(selectedItem);
                if (editingEntry == null) {
                    composer.startReplaceGroup(-1805991275);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1805991274);
                    String lastPageText = (String) lastPage.getValue();
                    Object lastPageSetter = composer.rememberedValue();
                    if (lastPageSetter == empty) {
                        lastPageSetter = new SingleStateCallback(0, lastPage);
                        composer.updateRememberedValue(lastPageSetter);
                    }
                    Function1 onLastPageChange = (Function1) lastPageSetter;
                    // Whether the field is a text field is decided by FormFields from the entry's
                    // field. The editor receives this together with the negated dirty flag.
                    boolean textField = FormFields.isTextField(editingEntry.getField());
                    boolean notDirty = !MarkupStateKt.readBoolean(dirty);
                    Function1 onFieldChange;
                    // The change callback exists only when isLoaded is true. Otherwise the editor
                    // gets null, and both branches still open their own groups.
                    if (isLoaded) {
                        composer.startReplaceGroup(1306493856);
                        boolean fieldChanged = composer.changed(selectedItem) | composer.changedInstance(links)
                                | composer.changed(pageIndex) | composer.changed(onLinkTap)
                                | composer.changedInstance(suggestions) | composer.changedInstance(modifier)
                                | composer.changed(dirty) | composer.changedInstance(attributes)
                                | composer.changed(onMeasure) | composer.changed(selectionState)
                                | composer.changedInstance(palette) | composer.changedInstance(theme)
                                | composer.changed(caret) | composer.changed(onZoom);
                        Object fieldAction = composer.rememberedValue();
                        if (fieldChanged || fieldAction == empty) {
                            fieldAction = new FormFieldChangeCallback(links, selectedItem, pageIndex, onLinkTap,
                                    suggestions, modifier, lastPage, selectionState, palette, theme, onZoom, dirty,
                                    caret, onMeasure, formState, attributes);
                            composer.updateRememberedValue(fieldAction);
                        }
                        onFieldChange = (Function1) fieldAction;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1306732524);
                        composer.endReplaceGroup();
                        onFieldChange = null;
                    }
                    FormOverlay.fieldEditor(editingEntry, modifier, paddingStart, paddingTop, lastPageText,
                            onLastPageChange, textField, notDirty, onFieldChange, composer, 196608);
                    composer.endReplaceGroup();
                }
                // The caret entry is only shown while it matches the tracked field id.
                FormFieldEntry caretEntry = (FormFieldEntry) caret.getValue();
                // For example, if isLoaded is true, the tracked id is 5 and the caret's field id
                // is 7, the entry is dropped and no actions show. With isLoaded false the id check
                // is skipped and any caret entry is kept.
                if (caretEntry != null) {
                    if (isLoaded) {
                        Integer trackedId = (Integer) scrollOffsetState.getValue();
                        int caretFieldId = caretEntry.getField().getId();
                        if (trackedId == null || trackedId.intValue() != caretFieldId) {
                            caretEntry = null;
                        }
                    }
                } else {
                    caretEntry = null;
                }
                if (caretEntry == null) {
                    composer.startReplaceGroup(-1804731280);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1804731279);
                    boolean caretNotDirty = !MarkupStateKt.readBoolean(dirty);
                    Function0 onDelete;
                    // Delete is offered only for fields that FormFields.supportsDelete accepts;
                    // other fields pass a null delete callback.
                    if (FormFields.supportsDelete(caretEntry.getField())) {
                        composer.startReplaceGroup(-1909496648);
                        boolean deleteChanged = composer.changed(dirty) | composer.changed(caret)
                                | composer.changed(selectedItem) | composer.changedInstance(caretEntry);
                        Object deleteAction = composer.rememberedValue();
                        if (deleteChanged || deleteAction == empty) {
                            deleteAction = new FormEntryAction(11, dirty, caret, lastPage, selectedItem, caretEntry);
                            composer.updateRememberedValue(deleteAction);
                        }
                        onDelete = (Function0) deleteAction;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1909380460);
                        composer.endReplaceGroup();
                        onDelete = null;
                    }
                    // The value callback is keyed on dirty, the caret entry instance, the caret
                    // holder and onMeasure. It also captures formState.
                    boolean valueChanged = composer.changed(dirty) | composer.changedInstance(caretEntry)
                            | composer.changed(caret) | composer.changed(onMeasure);
                    Object valueAction = composer.rememberedValue();
                    if (valueChanged || valueAction == empty) {
                        valueAction = new FormEntryValueCallback(caretEntry, dirty, caret, onMeasure, formState);
                        composer.updateRememberedValue(valueAction);
                    }
                    Function1 onValueChange = (Function1) valueAction;
                    boolean dismissChanged = composer.changed(dirty) | composer.changed(caret);
                    Object dismissAction = composer.rememberedValue();
                    if (dismissChanged || dismissAction == empty) {
                        dismissAction = new StatePairAction(8, dirty, caret);
                        composer.updateRememberedValue(dismissAction);
                    }
                    // The action bar receives the entry, the padding offsets, the value, delete
                    // and dismiss callbacks, and the negated dirty flag.
                    FormOverlay.fieldActions(caretEntry, paddingStart, paddingTop, onValueChange, onDelete,
                            (Function0) dismissAction, caretNotDirty, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1803329335);
                composer.endReplaceGroup();
            }
            // The first endNode closes the content box and the second closes the page box. Every
            // overlay above was drawn under the zoom transform.
            composer.endNode();
            composer.endNode();
            // Zoom indicator while the page is zoomed in.
            if (zoom.current() > 1.01F) {
                // The indicator shows only above 1.01, so a zoom of exactly 1.0, or a drift such
                // as 1.005, shows nothing, while 1.5 shows it.
                composer.startReplaceGroup(-536463965);
                AlignmentSpec cornerAlignment = Alignments.BOX_CORNER;
                // The indicator surface is aligned to the stage corner, padded by 12 and rounded
                // with 16. Its content is a remembered IndicatorContent lambda built from zoom and
                // focus.
                SurfaceKt.surface(PaddingModifiers.paddingAll(BoxScopeImpl.INSTANCE.align(emptyModifier, cornerAlignment), 12),
                        RoundedShapes.rounded(16), 0L, 0L, 3, 0.0F, null,
                        ComposableLambdas.rememberLambda(1888429487, new IndicatorContent(29, zoom, focus), composer),
                        composer, 12607488, 108);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-535793187);
                composer.endReplaceGroup();
            }
            // The handles use the same gate as the region toolbar: onLinkClick, not busy, the
            // Select tool, and either the page flag or a full item count.
            if (onLinkClick != null && !isBusy && MarkupStateKt.readTool(formState) == selectTool) {
                if (MarkupStateKt.readFlag(currentPage) || items.size() == maxLines) {
                    composer.startReplaceGroup(-535597825);
                    RegionSelection region = (RegionSelection) validation.getValue();
                    BoundsRect pageBounds = (BoundsRect) pageStyleState.getValue();
                    // The drag info is read as a DragInfo. When present, its offset is turned into
                    // an OffsetValue for the handle bounds below.
                    DragInfo drag = (DragInfo) layout.getValue();
                    if (drag != null) {
                        dragOffset = OffsetValue.of(drag.offset);
                    }
                    // Exactly one group is opened inside this block. The break leaves after the
                    // handle group, and any missing region, page bounds or drag offset falls
                    // through to the empty group.
                    handles: {
                        if (region != null && pageBounds != null) {
                            float bottom = pageBounds.bottom;
                            float right = pageBounds.right;
                            float top = pageBounds.top;
                            float left = pageBounds.left;
                            if (dragOffset != null) {
                                composer.startReplaceGroup(-535363899);
                                // For example, with a drag offset of x 10 and y 20, both mapped
                                // horizontal edges drop by 10 and both mapped vertical edges drop
                                // by 20.
                                NormalizedRect regionRect = region.bounds;
                                // Region mapped into page coordinates, minus the packed drag offset (x high, y low bits).
                                BoundsRect handleBounds = new BoundsRect(
                                        RangeMath.interpolate(right, left, regionRect.left, left)
                                        - Float.intBitsToFloat((int) (dragOffset.packed() >> 32)),
                                        RangeMath.interpolate(bottom, top, regionRect.top, top)
                                        - Float.intBitsToFloat((int) (dragOffset.packed() & 0xffffffffL)),
                                        RangeMath.interpolate(right, left, regionRect.right, left)
                                        - Float.intBitsToFloat((int) (dragOffset.packed() >> 32)),
                                        RangeMath.interpolate(bottom, top, regionRect.bottom, top)
                                        - Float.intBitsToFloat((int) (dragOffset.packed() & 0xffffffffL)));
                                boolean editable = (Boolean) isEditable.getValue();
                                boolean commitChanged = composer.changedInstance(items) | composer.changed(maxLines)
                                        | composer.changedInstance(palette) | composer.changedInstance(theme)
                                        | composer.changed(validation) | composer.changed(onNavigate)
                                        | composer.changed(pinned);
                                Object commitAction = composer.rememberedValue();
                                if (commitChanged || commitAction == empty) {
                                    commitAction = new RegionCommitCallback(items, maxLines, onNavigate, palette, theme,
                                            validation, isEditable, pinned, 2);
                                    composer.updateRememberedValue(commitAction);
                                }
                                Function1 onCommit = (Function1) commitAction;
                                boolean closeChanged = composer.changed(validation) | composer.changed(onClose);
                                Object closeAction = composer.rememberedValue();
                                if (closeChanged || closeAction == empty) {
                                    closeAction = new RegionCloseCallback(onClose, validation, pageBorder, 0);
                                    composer.updateRememberedValue(closeAction);
                                }
                                // The handles receive the adjusted bounds, the editable flag and
                                // their own commit and close callbacks. Those callbacks are built
                                // with different fixed integers from the toolbar's.
                                RegionOverlay.regionHandles(handleBounds, editable, onCommit, (Function0) closeAction,
                                        composer, 0);
                                composer.endReplaceGroup();
                                break handles;
                            }
                        }
                        composer.startReplaceGroup(-534572035);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-534554179);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-534554179);
                composer.endReplaceGroup();
            }
            // Closes the stage box, so the bottom surface that follows is a sibling of the stage
            // inside the column.
            composer.endNode();
            // The bottom surface starts from safe-area padding, so its content stays clear of
            // system insets.
            androidx.compose.ui.Modifier insetsModifier = InsetsModifiers.safeAreaPadding(emptyModifier);
            ColumnWidth columnWidth = this.scrollState;
            androidx.compose.ui.Modifier scrollModifier;
            if (columnWidth != null) {
                composer.startReplaceGroup(-58874032);
                // The surface may grow from 0 up to the given height and scrolls beyond it. For
                // example, with a height of 600 its content scrolls once it passes 600.
                scrollModifier = ScrollModifiers.verticalScroll(
                        SizeModifiers.heightIn(emptyModifier, 0.0F, columnWidth.height(), 1),
                        FoundationKt.rememberScroll(composer), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-58872685);
                composer.endReplaceGroup();
                scrollModifier = emptyModifier;
            }
            // The surface content is a lambda remembered under a fixed key. MarkupPageContent
            // captures nearly every state and callback the screen holds.
            SurfaceKt.surface(insetsModifier.then(scrollModifier), null, 0L, 0L, 3, 0.0F, null,
                    ComposableLambdas.rememberLambda(-991557520,
                    new MarkupPageContent(paddingStart, paddingTop, zoomLevel, items, onTap, pageIndex, maxLines,
                    palette, suggestions, expanded, sheetState, menuState, cursor, onRender, attributes, selectedItem,
                    links, onLinkTap, modifier, dirty, onMeasure, selectionState, theme, caret, onZoom, inputText,
                    onLayout, onFocusChange, pageCount, anchor, formState, tooltipState, highlights, errorState, bounds,
                    lastSelectedIndex, enableAnimation, onChange, hideSensitive, onRotate, searchQuery, onLinkClick,
                    onDismiss, currentPage, rotation, onError, hintText, fontSizeState, lineHeight, isBold, isItalic,
                    underline, selectionMode, borderState, animState, linkColor, popupState, flagState, shadowState,
                    gestureState, pageLayout, lastPage, columns, onHighlight, onCut, onCopy, onPaste, onBack, onNext,
                    onSubmit, cursorPos, focusRect, overlay, tooltip, dragState), composer),
                    composer, 12607488, 110);
            // Closes the column node opened at the start, which balances the node count of this
            // pass.
            composer.endNode();
        } else {
            // When the composer skips, every group and node stays as it was, and the stored
            // callbacks are not touched.
            composer.skipToGroupEnd();
        }
        // Both paths end here, so the caller always receives the Unit instance, whether the body
        // ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
