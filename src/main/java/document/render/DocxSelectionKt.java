/*
 * Renders a DOCX document view in Jetpack Compose and connects its selection, caret, toolbar, tap
 * and text-input behavior to a DocumentEditor. DocxView fills in omitted arguments and remembers a
 * scaled document, page-grouped items, a HyperlinkOverlayController and an EditorBridge. It then
 * launches effects for mode, initial scroll, selection scroll and focus, builds the gesture and
 * key modifiers, and composes the page content under provided locals. SelectionHandles reads the
 * editor's selection, finds anchors through caretAnchor, and draws SelectionHandle knobs and a
 * SelectionToolbar. handleTap and caretAnchor both need the controller's root and per-segment
 * coordinates to be attached, and syncEditorInput pushes IME edit-session text into the editor.
 */
package document.render;
import app.docx.DocPosition;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import android.support.v4.media.session.EditSessionUtils;

import androidx.compose.foundation.lazy.LazyListState;
import app.async.CounterStateKt;
import app.bridge.ControllerRef;
import app.edit.EditLambda;
import app.input.InputUtilsKt;
import app.input.KeyEventKt;
import app.maps.MapHelpers;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.sequence.SequenceIterable;
import app.sequence.SequenceSource;
import app.sequence.SequenceUtils;
import app.strings.LambdaDispatcher;
import androidx.compose.foundation.ScrollState;
import app.ui.core.IconHelper;
import app.ui.core.LayoutFactory;
import app.ui2.StateUpdater;
import app.viewer.DeferredActionRunner;
import app.viewer.EditorCallback;
import app.viewer.EditorCommand;
import app.viewer.EditorTaskCoroutine;
import app.viewer.ItemListLambda;
import app.viewer.ModeEffect;
import app.viewer.PointerTracker;
import app.viewer.PositionOffsetFunction;
import app.viewer.ScrollEffect;
import app.viewer.SemanticsOffsetLambda;
import app.viewer.TextSegment;
import app.viewer.ToolbarRenderer;

import biff.DefaultValues;
import classpath.CellClickCallback;
import clipboard.ClipboardHelper;
import color.Color;
import color.Color2;
import compose.ui.input.DragKt;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposableLambdas;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptySet;
import doc.cache.CacheLambda;
import docx.model.InteractionMode;
import docx.model.RunProperties;
import effects.ShadowModifiers;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;
import gestures.FocusEffect;
import gestures.TapHandler;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.BoxScopeImpl;
import layout.OffsetModifiers;
import layout.SizeModifiers;
import locals.HostLocals;
import locals.ViewerLocals;
import measure.Coordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import measure.Positioning;
import kotlinx.coroutines.CoroutineScope;
import modifier.AlignmentBox;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import platform.KeyboardController;
import platform.KeyboardControllerImpl;
import platform.LocalAppTheme;
import platform.TestTags;
import androidx.compose.ui.platform.TextToolbar;
import postscript.ActionDispatcher;
import render.ModifierKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import selection.SelectionContainerKt;
import session.RenderSession;
import shape.Shapes;
import spec.ContentSpec;
import spec.DefaultSpec;
import style.PaintConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import text.LayoutEntry;
import text.LayoutRun;
import text.Selection;
import androidx.compose.ui.text.AnnotatedString;
import text.TextStyle2;
import text3.StringUtils2;
import textinput.Resolver;
import timing.TimeMarks;
import androidx.compose.ui.unit.Density;
import units.DensityScale;
import units.PackedSize;
import units.TextDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static holder for the composables and helpers below; being abstract, the class cannot be
 * instantiated itself.
 */
public abstract class DocxSelectionKt {
    public static final int FLAGS;
    /**
     * Read once at class initialization from TimeMarks.initial(), so every reader of this field
     * sees the same mark for the life of the class.
     */
    public static final long DEFAULT_MARK;

    static {
        FLAGS = 0;
        DEFAULT_MARK = TimeMarks.initial();
    }

    /**
     * Top-level document view. The trailing changed words carry the caller's per-argument
     * stability in 3-bit slots. Each set bit in defaults and defaults1 marks an omitted argument
     * whose default is filled in by the defaults block. With a null editor there is no controller,
     * no bridge and no gesture chain. With an editor, the remembered controller is also published
     * through controllerRef so the caller can reach it.
     */
    public static final void DocxView(DocxDocument document, androidx.compose.ui.text.TextStyle baseStyle, long pageBackground, long background,
            long borderColor, Modifier modifier, LazyListState listState, androidx.compose.foundation.ScrollState scrollState,
            DocumentEditor editor, long selectionColor, long searchColor, long currentSearchColor, List items,
            long linkColor, long commentColor, long cursorColor, float pageSpacing, int initialPage,
            SelectionToolbarStrings strings, ViewerStyle style, Function1 onLinkClick, InteractionMode activeMode,
            Set enabledModes, Function1 onModeAction, Function1 onPageEvent, boolean selectionEnabled,
            Function0 onBackgroundTap, Function1 onLongPress, boolean autoScroll, ContentSpec zoomRange,
            boolean compactMode, boolean linksEnabled, Float zoom, Function1 onTextInput, ControllerRef controllerRef,
            boolean showKeyboard, Composer composer, int changed, int changed1, int changed2, int changed3,
            int defaults, int defaults1) {
        // Fails fast when document or baseStyle is null, before any composer group is opened.
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(baseStyle, "baseStyle");
        // Opens the restart group that endRestartGroup closes at the end; the key must stay
        // constant so the composer matches this call site across recompositions.
        composer.startRestartGroup(-1239494504);
        // Each argument owns a 3-bit slot in the dirty words: 4 means the composer saw a different
        // value, 2 means the same value, and 6 marks a defaulted or static argument. The document
        // slot is queried unconditionally, whatever the caller put in changed.
        int documentFlags = (composer.changedInstance(document) ? 4 : 2) | changed;
        // borderColor is compared only when the caller left its slot undecided; an answer the
        // caller already supplied in changed is kept as it is.
        int borderFlags = (changed & 0x6000) == 0 ? documentFlags | (composer.changed(borderColor) ? 16384 : 8192)
                : documentFlags;
        boolean modifierChanged = composer.changed(modifier);
        int zoomRangeFlag = 131072;
        // A defaulted listState or scrollState is reported as unchanged here, because the
        // remembered default replaces it below. The composer compares these states only when the
        // caller supplied them.
        int stateFlags = borderFlags | (modifierChanged ? 131072 : 65536)
                | ((defaults & 0x40) == 0 && composer.changed(listState) ? 1048576 : 524288);
        int scrollFlag = (defaults & 0x80) == 0 && composer.changed(scrollState) ? 8388608 : 4194304;
        int scrollFlags = stateFlags | scrollFlag;
        int editorDefault = defaults & 0x200;
        int dirty;
        // An omitted editor is marked static, so its null default never counts as a change; a
        // supplied editor is compared by instance.
        if (editorDefault != 0) {
            dirty = scrollFlags | 0x36000000;
        } else {
            dirty = scrollFlags | 0x6000000 | (composer.changedInstance(editor) ? 536870912 : 268435456);
        }
        int selectionColorDefault = defaults & 0x400;
        int dirty1;
        if (selectionColorDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(selectionColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int searchColorDefault = defaults & 0x800;
        if (searchColorDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(searchColor) ? 32 : 16;
        }
        int currentSearchDefault = defaults & 0x1000;
        if (currentSearchDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(currentSearchColor) ? 256 : 128;
        }
        int itemsDefault = defaults & 0x2000;
        // Omitted items count as static, and the extra bits mark the next two slots static
        // whatever the caller passed.
        dirty1 = (itemsDefault != 0 ? dirty1 | 0xc00 : dirty1 | (composer.changedInstance(items) ? 2048 : 1024))
                | 0x36000;
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= (defaults & 0x10000) == 0 && composer.changed(cursorColor) ? 1048576 : 524288;
        }
        // pageSpacing is compared on every call, ignoring any hint in changed1, and style is
        // treated the same way below.
        dirty1 |= composer.changed(pageSpacing) ? 8388608 : 4194304;
        int initialPageDefault = defaults & 0x40000;
        dirty1 = (initialPageDefault != 0 ? dirty1 | 0x6000000
                : dirty1 | (composer.changed(initialPage) ? 67108864 : 33554432))
                | ((defaults & 0x80000) == 0 && composer.changed(strings) ? 536870912 : 268435456);
        int dirty2 = changed2 | (composer.changed(style) ? 4 : 2);
        int linkClickDefault = defaults & 0x200000;
        dirty2 |= linkClickDefault != 0 ? 0x30 : (composer.changedInstance(onLinkClick) ? 32 : 16);
        int activeModeDefault = defaults & 0x800000;
        if (activeModeDefault != 0) {
            dirty2 |= 0xd80;
        } else {
            dirty2 |= 0x180 | (composer.changedInstance(activeMode) ? 2048 : 1024);
        }
        int modesDefault = defaults & 0x1000000;
        dirty2 |= modesDefault != 0 ? 0x6000 : (composer.changedInstance(enabledModes) ? 16384 : 8192);
        int modeActionDefault = defaults & 0x2000000;
        dirty2 |= modeActionDefault != 0 ? 0x30000 : (composer.changedInstance(onModeAction) ? 131072 : 65536);
        int pageEventDefault = defaults & 0x10000000;
        if (pageEventDefault != 0) {
            dirty2 |= 0x6d80000;
        } else {
            dirty2 |= 0xd80000 | (composer.changedInstance(onPageEvent) ? 67108864 : 33554432);
        }
        int selectionEnabledDefault = defaults & 0x20000000;
        if (selectionEnabledDefault != 0) {
            dirty2 |= 0x30000000;
        } else if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composer.changed(selectionEnabled) ? 536870912 : 268435456;
        }
        int backgroundTapDefault = defaults & 0x40000000;
        int dirty3;
        if (backgroundTapDefault != 0) {
            dirty3 = 6;
        } else if (composer.changedInstance(onBackgroundTap)) {
            dirty3 = 4;
        } else {
            dirty3 = 2;
        }
        dirty3 |= (defaults1 & 1) != 0 ? 0x30 : (composer.changedInstance(null) ? 32 : 16);
        int longPressDefault = defaults1 & 2;
        dirty3 |= longPressDefault != 0 ? 0x180 : (composer.changedInstance(onLongPress) ? 256 : 128);
        int autoScrollDefault = defaults1 & 4;
        dirty3 = (autoScrollDefault != 0 ? dirty3 | 0xc00 : dirty3 | (composer.changed(autoScroll) ? 2048 : 1024))
                | 0x6000;
        // zoomRangeFlag starts as the different value and drops to the same value when zoomRange
        // is defaulted or the composer reports it unchanged.
        if ((defaults1 & 0x10) != 0 || !composer.changed(zoomRange)) {
            zoomRangeFlag = 65536;
        }
        dirty3 |= zoomRangeFlag;
        int compactDefault = defaults1 & 0x80;
        if (compactDefault != 0) {
            dirty3 |= 0x6d80000;
        } else {
            dirty3 |= 0xd80000 | (composer.changed(compactMode) ? 67108864 : 33554432);
        }
        int linksDefault = defaults1 & 0x100;
        dirty3 |= linksDefault != 0 ? 0x30000000 : (composer.changed(linksEnabled) ? 536870912 : 268435456);
        int zoomDefault = defaults1 & 0x200;
        int dirty4 = zoomDefault != 0 ? changed3 | 6 : changed3 | (composer.changed(zoom) ? 4 : 2);
        int textInputDefault = defaults1 & 0x400;
        dirty4 |= textInputDefault != 0 ? 0x30 : (composer.changedInstance(onTextInput) ? 32 : 16);
        int controllerRefDefault = defaults1 & 0x800;
        dirty4 |= controllerRefDefault != 0 ? 0x180 : (composer.changedInstance(controllerRef) ? 256 : 128);
        int keyboardDefault = defaults1 & 0x1000;
        dirty4 |= keyboardDefault != 0 ? 0xc00 : (composer.changed(showKeyboard) ? 2048 : 1024);
        boolean zoomProvided = true;
        // The body runs unless every slot in all five words reads same or static and bit 0 is
        // clear; bit 0 lets the caller force execution even when nothing changed.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            // On a recomposition where the defaults group is still valid, the defaults computed
            // earlier are reused by skipping that group. The dirty slots of the remembered
            // defaults are cleared so they are not read as caller changes.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x10000) != 0) {
                    dirty1 &= ~0x380000;
                }
                if ((defaults & 0x80000) != 0) {
                    dirty1 &= 0x8fffffff;
                }
                if ((defaults1 & 0x10) != 0) {
                    dirty3 &= ~0x70000;
                }
            } else {
                // Otherwise each omitted argument is replaced by its default. The remember-backed
                // defaults also clear their dirty slot, so the freshly remembered object is not
                // treated as a change.
                if ((defaults & 0x40) != 0) {
                    // An omitted listState becomes a state remembered through
                    // rememberCounterState, starting at 0 and kept across recompositions.
                    LazyListState rememberedListState = CounterStateKt.rememberCounterState(0, composer, 3);
                    dirty &= ~0x380000;
                    listState = rememberedListState;
                }
                if ((defaults & 0x80) != 0) {
                    scrollState = LayoutFactory.rememberScrollState(composer);
                    dirty &= 0xfe3fffff;
                }
                if (editorDefault != 0) {
                    editor = null;
                }
                if (selectionColorDefault != 0) {
                    // Omitted selection and search highlight colors fall back to fixed color
                    // constants.
                    selectionColor = Color.fromInt(1715756970);
                }
                if (searchColorDefault != 0) {
                    searchColor = Color.fromInt(1727382850);
                }
                if (currentSearchDefault != 0) {
                    currentSearchColor = Color.fromLong(2583012899L);
                }
                if (itemsDefault != 0) {
                    items = EmptyLists.INSTANCE;
                }
                linkColor = Color.fromLong(4292423717L);
                commentColor = Color.fromLong(4294921533L);
                if ((defaults & 0x10000) != 0) {
                    // An omitted cursor color follows the color of the base text style.
                    cursorColor = baseStyle.color();
                    // 16 marks an unspecified color
                    if (cursorColor == 16L) {
                        int stable = Color2.STABLE;
                        cursorColor = Color2.DEFAULT;
                    }
                    dirty1 &= ~0x380000;
                }
                if (initialPageDefault != 0) {
                    initialPage = 0;
                }
                if ((defaults & 0x80000) != 0) {
                    // Default labels used when the caller supplies no strings; each menu item in
                    // SelectionHandles picks one field of this object for its label or tooltip.
                    strings = new SelectionToolbarStrings("B", "I", "U", "Bold", "Italic", "Underline", "Cut", "Copy",
                            "Paste", "All", "Select all");
                    dirty1 &= 0x8fffffff;
                }
                if (linkClickDefault != 0) {
                    onLinkClick = null;
                }
                if (activeModeDefault != 0) {
                    activeMode = null;
                }
                if (modesDefault != 0) {
                    enabledModes = EmptySet.INSTANCE;
                }
                if (modeActionDefault != 0) {
                    onModeAction = null;
                }
                if (pageEventDefault != 0) {
                    onPageEvent = null;
                }
                if (selectionEnabledDefault != 0) {
                    selectionEnabled = false;
                }
                if (backgroundTapDefault != 0) {
                    onBackgroundTap = null;
                }
                if (longPressDefault != 0) {
                    onLongPress = null;
                }
                // autoScroll defaults to true, as does linksEnabled below, while selectionEnabled,
                // compactMode and showKeyboard default to false.
                if (autoScrollDefault != 0) {
                    autoScroll = true;
                }
                if ((defaults1 & 0x10) != 0) {
                    // An omitted zoomRange allows scales from 0.35 to 2.0.
                    zoomRange = new DefaultSpec(0.35F, 2.0F);
                    dirty3 &= ~0x70000;
                }
                if (compactDefault != 0) {
                    compactMode = false;
                }
                if (linksDefault != 0) {
                    linksEnabled = true;
                }
                if (zoomDefault != 0) {
                    zoom = null;
                }
                if (textInputDefault != 0) {
                    onTextInput = null;
                }
                if (controllerRefDefault != 0) {
                    controllerRef = null;
                }
                if (keyboardDefault != 0) {
                    showKeyboard = false;
                }
            }
            // Closes the defaults group; everything below works with the resolved arguments.
            composer.endDefaults();
            // Wrapping onTextInput and showKeyboard in updated state lets the long-lived touch
            // handler read their newest values without being rebuilt when only those values
            // change.
            MutableState textInputState = ComposerKt.rememberUpdatedState(onTextInput, composer);
            MutableState keyboardState = ComposerKt.rememberUpdatedState(showKeyboard, composer);
            boolean documentChanged = composer.changed(document);
            // zoomBits equal to 4 means the zoom slot reported a different value.
            int zoomBits = dirty4 & 0xe;
            boolean scaleInvalid = documentChanged | zoomBits == 4;
            Object scaled = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            // The scaled document is recomputed when the document or zoom changes, and on first
            // composition. With zoom null the original document is used as it is. With zoom 1.5,
            // scaleDocument(document, 1.5) produces the document that is displayed.
            if (scaleInvalid || scaled == empty) {
                if (zoom == null) {
                    scaled = document;
                } else {
                    scaled = ZoomKt.scaleDocument(document, zoom);
                }
                composer.updateRememberedValue(scaled);
            }
            DocxDocument scaledDocument = (DocxDocument) scaled;
            boolean fontInvalid = composer.changed(scaledDocument) | zoomBits == 4;
            Object fontScale = composer.rememberedValue();
            if (fontInvalid || fontScale == empty) {
                // With an explicit zoom, the scale comes from the scaled document's settings.zoom;
                // otherwise DocumentMetrics.defaultScale derives it from the document. It is
                // recomputed when the scaled document or zoom changes.
                fontScale = zoom != null ? scaledDocument.settings.zoom : DocumentMetrics.defaultScale(scaledDocument);
                composer.updateRememberedValue(fontScale);
            }
            float scale = ((Number) fontScale).floatValue();
            boolean itemsChanged = composer.changed(items);
            Object grouped = composer.rememberedValue();
            // Items are filtered by SimpleLambda(2), capped at the first 512 that pass, and
            // grouped by page in first-seen order. For items on pages 0, 2 and 0, the map is {0:
            // [first, third], 2: [second]}. Anything after the 512th passing item is dropped.
            if (itemsChanged || grouped == empty) {
                SequenceSource sequence = CollectionUtils.asSequence(items);
                SequenceIterable limited = SequenceUtils.take(SequenceUtils.filter(sequence, new SimpleLambda(2)), 512);
                LinkedHashMap map = new LinkedHashMap<>();
                for (Iterator iterator = limited.iterator(); iterator.hasNext();) {
                    Object item = iterator.next();
                    Integer page = ((PageItem) item).page;
                    Object bucket = map.get(page);
                    if (bucket == null) {
                        // putNewList creates and stores an empty list for a page the first time
                        // that page is seen, and the item is appended to it.
                        bucket = MapHelpers.putNewList(map, page);
                    }
                    ((List) bucket).add(item);
                }
                composer.updateRememberedValue(map);
                grouped = map;
            }
            Map itemsByPage = (Map) grouped;
            HyperlinkOverlayController controller;
            // Both branches open a replaceable group with its own key, even when the group is
            // empty, so the slot table stays aligned whichever branch runs; the same pattern
            // recurs throughout the file.
            if (editor == null) {
                composer.startReplaceableGroup(-1939666053);
                composer.endReplaceableGroup();
                controller = null;
            } else {
                composer.startReplaceableGroup(-1939666052);
                boolean editorChanged = composer.changed(editor);
                Object remembered = composer.rememberedValue();
                // A new controller replaces the old one whenever the editor changes, so state held
                // by the controller does not carry over from one editor to the next.
                if (editorChanged || remembered == empty) {
                    remembered = new HyperlinkOverlayController();
                    composer.updateRememberedValue(remembered);
                }
                controller = (HyperlinkOverlayController) remembered;
                composer.endReplaceableGroup();
            }
            EditorBridge bridge;
            // The bridge exists only when both editor and controller exist, and it is rebuilt when
            // either instance changes.
            if (editor != null && controller != null) {
                composer.startReplaceableGroup(-1939545462);
                boolean bridgeInvalid = composer.changed(editor) | composer.changed(controller);
                Object remembered = composer.rememberedValue();
                if (bridgeInvalid || remembered == empty) {
                    remembered = new EditorBridge(editor, controller);
                    composer.updateRememberedValue(remembered);
                }
                bridge = (EditorBridge) remembered;
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1939447131);
                composer.endReplaceableGroup();
                bridge = null;
            }
            InteractionMode enabledMode;
            // An active mode counts only when it is a member of enabledModes; otherwise the view
            // behaves as if no mode were active.
            if (activeMode != null && enabledModes.contains(activeMode)) {
                enabledMode = activeMode;
            } else {
                enabledMode = null;
            }
            boolean followLinks;
            // Links are followed only when links are enabled and no mode is active. For example,
            // with linksEnabled true and an active mode that is in enabledModes, followLinks is
            // false.
            if (linksEnabled && enabledMode == null) {
                followLinks = true;
            } else {
                followLinks = false;
            }
            Function1 modeAction;
            // modeAction stays null when the caller gives no callback. Otherwise EditLambda binds
            // enabledModes, the controller and onModeAction, and it is rebuilt when any of the
            // three changes.
            if (onModeAction == null) {
                composer.startReplaceableGroup(-1939204184);
                composer.endReplaceableGroup();
                modeAction = null;
            } else {
                composer.startReplaceableGroup(-1939204183);
                boolean actionInvalid = composer.changedInstance(enabledModes) | composer.changedInstance(controller)
                        | composer.changed(onModeAction);
                Object remembered = composer.rememberedValue();
                if (actionInvalid || remembered == empty) {
                    remembered = new EditLambda(enabledModes, controller, onModeAction, 27);
                    composer.updateRememberedValue(remembered);
                }
                modeAction = (Function1) remembered;
                composer.endReplaceableGroup();
            }
            boolean editorInstanceChanged = composer.changedInstance(editor);
            int linkClickBits = dirty2 & 0x70;
            // linkClickBits equal to 32 means onLinkClick reported a change. linkTap and
            // linkHandler are both EditorCallback instances over the same editor and onLinkClick,
            // told apart by tags 15 and 16. linkTap goes only to the selection layer, while
            // linkHandler goes to the pointer handlers and to the layer.
            boolean linkTapInvalid = linkClickBits == 32 | editorInstanceChanged;
            Object rememberedLinkTap = composer.rememberedValue();
            if (linkTapInvalid || rememberedLinkTap == empty) {
                rememberedLinkTap = new EditorCallback(editor, onLinkClick, 15);
                composer.updateRememberedValue(rememberedLinkTap);
            }
            Function1 linkTap = (Function1) rememberedLinkTap;
            boolean linkHandlerInvalid = linkClickBits == 32 | composer.changedInstance(editor);
            Object rememberedLinkHandler = composer.rememberedValue();
            if (linkHandlerInvalid || rememberedLinkHandler == empty) {
                rememberedLinkHandler = new EditorCallback(editor, onLinkClick, 16);
                composer.updateRememberedValue(rememberedLinkHandler);
            }
            Function1 linkHandler = (Function1) rememberedLinkHandler;
            Object rememberedSize = composer.rememberedValue();
            // viewportSize starts as a zero packed size and is updated by the onLaidOut callback,
            // which is installed when an editor is present. Because the size is one of the
            // selection-scroll keys, a resize restarts that effect.
            if (rememberedSize == empty) {
                rememberedSize = ComposerKt.mutableStateOf(PackedSize.box(0L));
                composer.updateRememberedValue(rememberedSize);
            }
            MutableState viewportSize = (MutableState) rememberedSize;
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope is remembered once and handed to the controller below.
            if (rememberedScope == empty) {
                rememberedScope = ComposerKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            ClipboardAccess clipboard = ClipboardHelper.rememberClipboard(composer);
            // Reassigned on every composition, so the controller always holds the current list
            // state and this view's scope.
            if (controller != null) {
                controller.listState = listState;
                controller.scope = scope;
            }
            // Publishes the controller to the caller, or null when there is no editor.
            if (controllerRef != null) {
                controllerRef.controller = controller;
            }
            boolean modeInvalid = composer.changedInstance(controller) | composer.changedInstance(enabledMode);
            Object rememberedModeEffect = composer.rememberedValue();
            if (modeInvalid || rememberedModeEffect == empty) {
                // The mode effect restarts whenever the controller or the effective mode changes.
                rememberedModeEffect = new ModeEffect(controller, enabledMode, null, 12);
                composer.updateRememberedValue(rememberedModeEffect);
            }
            ComposerKt.launchedEffect(controller, enabledMode, (Function2) rememberedModeEffect, composer);
            Integer pageKey = initialPage;
            Boolean followKey = followLinks;
            // The initial-scroll effect is keyed on the controller, initialPage and followLinks.
            // Its lambda is rebuilt when the initialPage slot reports a change, or when the
            // controller or followLinks changes.
            boolean scrollInvalid = composer.changedInstance(controller) | (dirty1 & 0xe000000) == 67108864
                    | composer.changed(followLinks);
            Object rememberedScrollEffect = composer.rememberedValue();
            if (scrollInvalid || rememberedScrollEffect == empty) {
                rememberedScrollEffect = new ScrollEffect(controller, initialPage, followLinks, null, 3);
                composer.updateRememberedValue(rememberedScrollEffect);
            }
            ComposerKt.launchedEffect(controller, pageKey, followKey, (Function2) rememberedScrollEffect, composer);
            // The selection-scroll effect restarts on each editor revision, when followLinks or
            // autoScroll flips, and when the viewport is resized. Its lambda is rebuilt when the
            // mode, autoScroll, editor, controller, listState or scrollState changes. The two
            // states are compared by the composer only when the caller left their slots undecided.
            Integer editorRevision = editor != null ? Integer.valueOf(editor.getRevision()) : null;
            Object[] selectionKeys = new Object[4];
            selectionKeys[0] = editorRevision;
            selectionKeys[1] = followLinks;
            selectionKeys[2] = autoScroll;
            PackedSize size = (PackedSize) viewportSize.getValue();
            selectionKeys[3] = PackedSize.box(size.packedValue);
            boolean selectionScrollInvalid = composer.changedInstance(enabledMode) | (dirty3 & 0x1c00) == 2048
                    | composer.changedInstance(editor)
                    | ((dirty & 0x380000 ^ 0x180000) > 1048576 && composer.changed(listState)
                    || (dirty & 0x180000) == 1048576)
                    | composer.changedInstance(controller)
                    | ((dirty & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(scrollState)
                    || (dirty & 0xc00000) == 8388608);
            Object rememberedSelectionScroll = composer.rememberedValue();
            if (selectionScrollInvalid || rememberedSelectionScroll == empty) {
                rememberedSelectionScroll = new ScrollToSelectionEffect(enabledMode, autoScroll, editor, listState,
                        controller, scrollState, null);
                composer.updateRememberedValue(rememberedSelectionScroll);
            }
            ComposerKt.launchedEffect(selectionKeys, (Function2) rememberedSelectionScroll, composer);
            // The focus effect is keyed on the revision, on whether the current selection is
            // collapsed (null when there is no editor or no selection) and on followLinks. It
            // therefore reruns when the caret turns into a range or back.
            Integer focusRevision = editor != null ? Integer.valueOf(editor.getRevision()) : null;
            RangeBounds currentSelection;
            Boolean collapsed;
            if (editor != null && (currentSelection = editor.getSelection()) != null) {
                collapsed = currentSelection.isCollapsed();
            } else {
                collapsed = null;
            }
            Boolean focusFollowKey = followLinks;
            boolean focusInvalid = composer.changed(followLinks) | composer.changedInstance(editor)
                    | composer.changedInstance(controller);
            Object rememberedFocusEffect = composer.rememberedValue();
            if (focusInvalid || rememberedFocusEffect == empty) {
                rememberedFocusEffect = new FocusEffect(followLinks, editor, controller, null, 4);
                composer.updateRememberedValue(rememberedFocusEffect);
            }
            ComposerKt.launchedEffect(focusRevision, collapsed, focusFollowKey, (Function2) rememberedFocusEffect,
                    composer);
            // These platform and style locals decide which pointer handlers are built and how they
            // behave.
            KeyboardController keyboard = (KeyboardController) composer.consume(LocalAppTheme.KEYBOARD);
            boolean pointerMode = (Boolean) composer.consume(TextStyles.localPointerMode());
            boolean hoverEnabled = (Boolean) composer.consume(TextStyles.LOCAL_HOVER_ENABLED);
            boolean hoverActive;
            // Hover is active only when hover is enabled and the view is not read-only.
            if (hoverEnabled) {
                composer.startReplaceableGroup(-1447712174);
                hoverActive = !(Boolean) composer.consume(ViewerLocals.getLocalReadOnly());
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1929403197);
                composer.endReplaceableGroup();
                hoverActive = false;
            }
            boolean dragEnabled = (Boolean) composer.consume(TextStyles.LOCAL_DRAG_ENABLED);
            boolean shortcutsEnabled = (Boolean) composer.consume(TextStyles.LOCAL_SHORTCUTS_ENABLED);
            boolean systemToolbar;
            boolean hasHost;
            // hasHost can be true only when the system-toolbar local is on and a host is provided.
            if (systemToolbar = (Boolean) composer.consume(TextStyles.LOCAL_SYSTEM_TOOLBAR)) {
                composer.startReplaceableGroup(-1447640835);
                if (composer.consume(HostLocals.getLocalHost()) != null) {
                    hasHost = true;
                } else {
                    hasHost = false;
                }
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1927191688);
                composer.endReplaceableGroup();
                hasHost = false;
            }
            // tapCount is reset to 0 whenever the editor changes; the hover and touch handlers and
            // the selection layer all share it.
            boolean tapCountInvalid = composer.changed(editor);
            Object rememberedTapCount = composer.rememberedValue();
            if (tapCountInvalid || rememberedTapCount == empty) {
                rememberedTapCount = ComposerKt.mutableStateOf(0);
                composer.updateRememberedValue(rememberedTapCount);
            }
            MutableState tapCount = (MutableState) rememberedTapCount;
            Modifier gestures = EmptyModifier.INSTANCE;
            // Input modifiers are built only when both an editor and a controller exist; otherwise
            // gestures stays the empty modifier.
            if (editor != null && controller != null) {
                composer.startReplaceableGroup(-1926654267);
                Object rememberedSizeUpdater = composer.rememberedValue();
                if (rememberedSizeUpdater == empty) {
                    rememberedSizeUpdater = new StateUpdater(27, viewportSize);
                    composer.updateRememberedValue(rememberedSizeUpdater);
                }
                // The chain records the laid-out size into viewportSize, then hands the positioned
                // coordinates to the controller through CoordinatesUpdater, and then adds key
                // handling.
                Modifier laidOut = Positioning.onLaidOut(gestures, (Function1) rememberedSizeUpdater);
                boolean coordinatesInvalid = composer.changedInstance(controller);
                Object rememberedCoordinates = composer.rememberedValue();
                if (coordinatesInvalid || rememberedCoordinates == empty) {
                    rememberedCoordinates = new CoordinatesUpdater(controller, 2);
                    composer.updateRememberedValue(rememberedCoordinates);
                }
                Modifier positioned = Positioning.onPositioned(laidOut, (Function1) rememberedCoordinates);
                // KeyHandler is rebuilt when link following, host presence, the editor, the
                // clipboard, the shortcut setting or the controller changes.
                boolean keysInvalid = composer.changed(followLinks) | composer.changedInstance(controller)
                        | composer.changed(hasHost) | composer.changedInstance(editor)
                        | composer.changedInstance(clipboard) | composer.changed(shortcutsEnabled);
                Object rememberedKeys = composer.rememberedValue();
                if (keysInvalid || rememberedKeys == empty) {
                    rememberedKeys = new KeyHandler(followLinks, controller, hasHost, editor, clipboard,
                            shortcutsEnabled);
                    composer.updateRememberedValue(rememberedKeys);
                }
                Modifier withKeys = KeyEventKt.onKeyEvent(positioned, (Function1) rememberedKeys);
                // With selection enabled, an optional hover handler is built, but only under the
                // system toolbar. It is combined after the key chain, and the touch handler goes
                // on top. Without selection, a mouse handler and a pointer tracker are stacked on
                // the key chain instead.
                if (selectionEnabled) {
                    composer.startReplaceableGroup(-1925753748);
                    // The hover handler is attached to gestures, which is still the empty modifier
                    // here, so it stays separate from the key chain until it is combined below.
                    if (systemToolbar) {
                        composer.startReplaceableGroup(-1447591723);
                        boolean hoverInvalid = composer.changedInstance(controller) | composer.changedInstance(editor)
                                | (dirty3 & 0x70000000) == 536870912 | composer.changed(pointerMode)
                                | composer.changed(linkHandler) | composer.changed(modeAction)
                                | composer.changed(hoverEnabled);
                        boolean hoverInvalid2 = hoverInvalid | composer.changed(keyboard)
                                | composer.changed(shortcutsEnabled);
                        boolean hoverInvalid3 = hoverInvalid2 | composer.changed(dragEnabled);
                        boolean hoverInvalid4 = hoverInvalid3 | composer.changed(tapCount);
                        Object rememberedHover = composer.rememberedValue();
                        if (hoverInvalid4 || rememberedHover == empty) {
                            rememberedHover = new HoverPointerHandler(tapCount, linkHandler, modeAction, editor,
                                    controller, keyboard, linksEnabled, pointerMode, hoverEnabled, shortcutsEnabled,
                                    dragEnabled);
                            composer.updateRememberedValue(rememberedHover);
                        }
                        gestures = DragKt.pointerInput(gestures, editor, controller,
                                (PointerInputEventHandler) rememberedHover);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1447553920);
                        composer.endReplaceableGroup();
                    }
                    Modifier combined = withKeys.then(gestures);
                    // The touch handler is rebuilt when the caller reports new background-tap,
                    // long-press or links values, or when any other captured value changes.
                    // keyboardState and textInputState are compared as state objects, so new
                    // values inside them do not rebuild the handler.
                    boolean touchInvalid = (dirty3 & 0x380) == 256 | ((dirty3 & 0xe) == 4 | (dirty3 & 0x70) == 32)
                            | composer.changed(shortcutsEnabled) | composer.changedInstance(editor)
                            | composer.changedInstance(controller) | (dirty3 & 0x70000000) == 536870912
                            | composer.changed(hoverEnabled) | composer.changed(keyboard)
                            | composer.changed(pointerMode) | composer.changed(linkHandler)
                            | composer.changed(modeAction) | composer.changed(dragEnabled);
                    boolean touchInvalid2 = touchInvalid | composer.changed(keyboardState);
                    boolean touchInvalid3 = touchInvalid2 | composer.changed(textInputState);
                    boolean touchInvalid4 = touchInvalid3 | composer.changed(hoverActive);
                    Object rememberedTouch = composer.rememberedValue();
                    if (touchInvalid4 || rememberedTouch == empty) {
                        rememberedTouch = new TouchPointerHandler(onBackgroundTap, onLongPress, shortcutsEnabled,
                                hoverActive, editor, controller, linksEnabled, hoverEnabled, keyboard, pointerMode,
                                linkHandler, modeAction, dragEnabled, keyboardState, textInputState);
                        composer.updateRememberedValue(rememberedTouch);
                    }
                    Modifier touch = DragKt.pointerInput(combined, editor, controller,
                            (PointerInputEventHandler) rememberedTouch);
                    composer.endReplaceableGroup();
                    gestures = touch;
                } else {
                    composer.startReplaceableGroup(-1918110202);
                    // Without selection, the mouse handler receives the raw activeMode rather than
                    // the filtered enabledMode.
                    boolean mouseInvalid = composer.changedInstance(controller) | composer.changedInstance(editor);
                    boolean mouseInvalid2 = mouseInvalid | (dirty3 & 0x70000000) == 536870912
                            | composer.changedInstance(activeMode) | composer.changed(modeAction)
                            | composer.changed(linkHandler);
                    Object rememberedMouse = composer.rememberedValue();
                    if (mouseInvalid2 || rememberedMouse == empty) {
                        rememberedMouse = new MousePointerHandler(controller, editor, linksEnabled, activeMode,
                                modeAction, linkHandler);
                        composer.updateRememberedValue(rememberedMouse);
                    }
                    Modifier mouse = DragKt.pointerInput(withKeys, editor, controller,
                            (PointerInputEventHandler) rememberedMouse);
                    boolean trackerInvalid = composer.changedInstance(controller) | composer.changedInstance(editor);
                    Object rememberedTracker = composer.rememberedValue();
                    if (trackerInvalid || rememberedTracker == empty) {
                        rememberedTracker = new PointerTracker(3, controller, editor);
                        composer.updateRememberedValue(rememberedTracker);
                    }
                    Modifier tracked = DragKt.pointerInput(mouse, editor, (PointerInputEventHandler) rememberedTracker);
                    composer.endReplaceableGroup();
                    gestures = tracked;
                }
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1915787310);
                composer.endReplaceableGroup();
            }
            // PageContent receives both scaledDocument and the original document, along with the
            // page-grouped items and the scale. It is wrapped as the page lambda that the
            // selection layer composes.
            PageContent pageContent = new PageContent(zoom, compactMode, background, borderColor, selectionEnabled,
                    scrollState, listState, scaledDocument, pageSpacing, zoomRange, scale, baseStyle, pageBackground,
                    bridge, selectionColor, searchColor, currentSearchColor, itemsByPage, linkColor, commentColor,
                    cursorColor, enabledMode, enabledModes, modeAction, onPageEvent, editor, document);
            ComposableLambda pageLambda = ComposableLambdas.composableLambda(-377249, pageContent, composer);
            // Locals given to the layer: the viewer style, compactMode as the editable flag,
            // default page metrics, and a zoomed flag that is true exactly when zoom is non-null.
            ProvidedValue[] provided = {StyleLocals.getLocalStyle().provides(style),
                    ModeLocals.getLocalEditable().provides(compactMode),
                    DocumentMetrics.getLocalMetrics().provides(PageMetrics.DEFAULT),
                    ZoomKt.getLocalZoomed().provides(zoom == null ? false : zoomProvided)};
            // The layer receives the combined gestures modifier, the tapCount shared with the
            // handlers, and the page lambda. It is composed inside provideLocals, so every page
            // sees the locals above.
            SelectionLayerContent layerContent = new SelectionLayerContent(modifier, gestures, editor, controller,
                    followLinks, baseStyle, cursorColor, linkTap, linkHandler, selectionEnabled, pageSpacing,
                    zoomRange, initialPage, listState, scrollState, strings, pageLambda, tapCount);
            ComposerKt.provideLocals(provided, ComposableLambdas.composableLambda(-589490856, layerContent, composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // When this scope is invalidated, DocxViewRestart recomposes with the current argument
        // values, which already hold any remembered defaults, together with the original changed
        // and defaults words.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DocxViewRestart(document, baseStyle, pageBackground, background, borderColor,
                    modifier, listState, scrollState, editor, selectionColor, searchColor, currentSearchColor, items,
                    linkColor, commentColor, cursorColor, pageSpacing, initialPage, strings, style, onLinkClick,
                    activeMode, enabledModes, onModeAction, onPageEvent, selectionEnabled, onBackgroundTap,
                    onLongPress, autoScroll, zoomRange, compactMode, linksEnabled, zoom, onTextInput, controllerRef,
                    showKeyboard, changed, changed1, changed2, changed3, defaults, defaults1));
        }
    }

    /**
     * Composes one page's content, inside a selection container when the page is selectable. The
     * container is tagged with the page index, so page 3 is tagged docx-read-page-selection-3.
     */
    public static final void SelectionPage(int pageIndex, int changed, Composer composer, ComposableLambda content,
            boolean selectable) {
        composer.startRestartGroup(-1302796744);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(pageIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Skips only when pageIndex, selectable and content all read same or static and bit 0 is
        // clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (selectable) {
                composer.startReplaceableGroup(2001792547);
                String tag = "docx-read-page-selection-" + pageIndex;
                // The content slot is shifted to the position each callee expects: down by one
                // slot for selectionContainer, and to slot 0 for a direct invoke.
                SelectionContainerKt.selectionContainer(TestTags.testTag(EmptyModifier.INSTANCE, tag), content,
                        composer, dirty >> 3 & 0x70, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(2001959761);
                content.invoke(composer, dirty >> 6 & 0xe);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // ToolbarRenderer re-invokes this page with the same arguments when the scope is
            // invalidated.
            scopeUpdate.updateScope(new ToolbarRenderer(pageIndex, changed, content, selectable));
        }
    }

    /**
     * Shows the menu items for a selection, either through the platform TextToolbar or as a custom
     * row of buttons. anchor and origin are packed offsets, with x in the high 32 bits and y in
     * the low 32. containerWidth bounds the custom menu horizontally.
     */
    public static final void SelectionToolbar(long anchor, int containerWidth, long origin, int pageIndex, List items,
            Composer composer, int changed) {
        composer.startRestartGroup(1916381524);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(anchor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(containerWidth) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(origin) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(pageIndex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(items) ? 16384 : 8192;
        }
        ScopeUpdateScope scopeUpdate;
        IndexedRange restart;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The system-toolbar local chooses between handing the items to the platform toolbar
            // and drawing the custom row below.
            boolean systemToolbar = (Boolean) composer.consume(TextStyles.LOCAL_SYSTEM_TOOLBAR);
            Object empty = ComposerCompanion.EMPTY;
            if (systemToolbar) {
                composer.startReplaceableGroup(-2078032026);
                TextToolbar toolbar = (TextToolbar) composer.consume(LocalAppTheme.TOOLBAR);
                // Updated state lets the running show task see the newest items and menu actions
                // without restarting for them alone.
                MutableState itemsState = ComposerKt.rememberUpdatedState(items, composer);
                MutableState menuState = ComposerKt.rememberUpdatedState(
                        composer.consume(TextStyles.LOCAL_MENU_ACTIONS), composer);
                ArrayList commands = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(items, 10));
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    commands.add(((MenuItem2) iterator.next()).command);
                }
                // The platform toolbar is given the anchor in window space, which is origin plus
                // anchor.
                long offset = geometry.Offset.plus(origin, anchor);
                boolean disposeInvalid = composer.changedInstance(toolbar) | composer.changed(menuState);
                Object rememberedDispose = composer.rememberedValue();
                if (disposeInvalid || rememberedDispose == empty) {
                    rememberedDispose = new LambdaDispatcher(7, toolbar, menuState);
                    composer.updateRememberedValue(rememberedDispose);
                }
                // The disposable effect is keyed on the toolbar, so its cleanup from
                // LambdaDispatcher runs when the toolbar instance changes or this call leaves
                // composition.
                ComposerKt.disposableEffect(toolbar, (Function1) rememberedDispose, composer);
                // The show task restarts whenever the toolbar, the window offset, the command list
                // or the page changes; commands is rebuilt each time but compared by its contents.
                Object[] keys = {toolbar, app.geometry.Offset.box(offset), commands, pageIndex};
                boolean showInvalid = composer.changed(menuState) | composer.changedInstance(commands)
                        | composer.changed(itemsState) | composer.changedInstance(toolbar) | composer.changed(offset);
                Object rememberedShow = composer.rememberedValue();
                if (showInvalid || rememberedShow == empty) {
                    EditorTaskCoroutine task = new EditorTaskCoroutine(toolbar, offset, menuState, commands,
                            itemsState, null, 1);
                    composer.updateRememberedValue(task);
                    rememberedShow = task;
                }
                ComposerKt.launchedEffect(keys, (Function2) rememberedShow, composer);
                composer.endReplaceGroup();
                // The system path closes the restart group itself and returns, tagging its restart
                // with 0, while the custom path below uses 1.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new IndexedRange(anchor, containerWidth, origin, pageIndex, items, changed, 0);
                    scopeUpdate.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-2076732754);
            composer.endReplaceGroup();
            Density density = (Density) composer.consume(LocalAppTheme.DENSITY);
            Object rememberedSize = composer.rememberedValue();
            // menuSize starts at zero and is filled in by onPositioned. The first frame therefore
            // places the menu as if it had no size, and the next frame corrects the position.
            if (rememberedSize == empty) {
                rememberedSize = ComposerKt.mutableStateOf(new PackedSize(0L));
                composer.updateRememberedValue(rememberedSize);
            }
            MutableState menuSize = (MutableState) rememberedSize;
            float gap = density.dpToPx(10);
            float margin = density.dpToPx(8);
            // x centers the menu on the anchor and is clamped into the container, with margin on
            // both sides. When the menu is wider than the room left, the upper bound falls back to
            // margin. At density 1 with anchor (100, 300), a 200x40 menu and width 360: centered x
            // is 0 and is clamped to 8, maxX is 152, and y is 300 - 40 - 10 = 250.
            float centeredX = Float.intBitsToFloat((int) (anchor >> 32))
                    - (int) (((PackedSize) menuSize.getValue()).packedValue >> 32) / 2.0F;
            float maxX = containerWidth - (int) (((PackedSize) menuSize.getValue()).packedValue >> 32) - margin;
            float x = MathUtils.coerceIn(centeredX, margin, maxX < margin ? margin : maxX);
            float y = Float.intBitsToFloat((int) (anchor & 0xffffffffL))
                    - (int) (((PackedSize) menuSize.getValue()).packedValue & 0xffffffffL) - gap;
            // The menu never rises above the top margin; when there is no room above the anchor,
            // it is pinned at that margin and may cover the anchor.
            if (y < margin) {
                y = margin;
            }
            boolean offsetInvalid = composer.changed(x) | composer.changed(y);
            Object rememberedOffset = composer.rememberedValue();
            if (offsetInvalid || rememberedOffset == empty) {
                rememberedOffset = new PositionOffsetFunction(x, y, 6);
                composer.updateRememberedValue(rememberedOffset);
            }
            Function1 offsetFunction = (Function1) rememberedOffset;
            // The menu width is capped at the container width minus both margins, converted back
            // to dp.
            Modifier bounded = SizeModifiers.widthIn(OffsetModifiers.offset(EmptyModifier.INSTANCE, offsetFunction),
                    0.0F, density.pxToDp(containerWidth - 2 * margin), 1);
            Object rememberedSizeUpdater = composer.rememberedValue();
            if (rememberedSizeUpdater == empty) {
                rememberedSizeUpdater = new StateUpdater(25, menuSize);
                composer.updateRememberedValue(rememberedSizeUpdater);
            }
            Modifier measured = Positioning.onPositioned(bounded, (Function1) rememberedSizeUpdater);
            float padding = 4;
            float radius = 22;
            // A rounded, shadowed, tinted row with horizontal padding lays out the items through
            // ItemListLambda.
            BoxHelper.row(BoxHelper.paddingHorizontal(LayoutFactory.background(
                    ShadowModifiers.shadow(measured, padding, Shapes.rounded(radius), 28), Color.fromLong(4113247027L),
                    Shapes.rounded(radius)), padding, 0.0F, 2), null, null, null, 0, 0,
                    ComposableLambdas.composableLambda(2059930895, new ItemListLambda(items, 4), composer), composer,
                    1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restart = new IndexedRange(anchor, containerWidth, origin, pageIndex, items, changed, 1);
        scopeUpdate.updateScope(restart);
    }

    /**
     * Composes one page's text content under a replaced density local. The local is built as a
     * DensityScale from the current density and 1.0, and TextFieldContent2 receives the editor,
     * controller, page and styling arguments.
     */
    public static final void FixedFontScaleContent(DocumentEditor editor, HyperlinkOverlayController controller,
            androidx.compose.ui.text.TextStyle style, long color, Function1 onClick, Function1 onAction, boolean editable, float pageSpacing,
            int pageIndex, boolean showHandles, Composer composer, int changed) {
        composer.startRestartGroup(-1055756211);
        int dirty = changed | (composer.changedInstance(editor) ? 4 : 2)
                | (composer.changedInstance(controller) ? 32 : 16) | (composer.changed(style) ? 256 : 128)
                | (composer.changed(color) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192)
                | (composer.changedInstance(onAction) ? 131072 : 65536) | (composer.changed(editable) ? 1048576 : 524288)
                | (composer.changedInstance(null) ? 8388608 : 4194304)
                | (composer.changed(pageSpacing) ? 67108864 : 33554432)
                | (composer.changed(pageIndex) ? 536870912 : 268435456);
        int dirty1 = !composer.changed(showHandles) ? 2 : 4;
        // Skips only when every slot in dirty reads same or static, bit 0 is clear, and
        // showHandles reported no change.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            ProvidableCompositionLocal densityLocal = LocalAppTheme.DENSITY;
            float density = ((Density) composer.consume(densityLocal)).getDensity();
            ComposerKt.provideLocal(densityLocal.provides(new DensityScale(density, 1.0F)),
                    ComposableLambdas.composableLambda(-2089516147, new TextFieldContent2(editor, pageIndex,
                            controller, editable, onClick, showHandles, onAction, style, pageSpacing, color),
                            composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart uses the TextFieldContent2 constructor that takes the original argument
            // list and the changed word.
            scopeUpdate.updateScope(new TextFieldContent2(editor, controller, style, color, onClick, onAction, editable,
                    pageSpacing, pageIndex, showHandles, changed));
        }
    }

    /**
     * Pushes text typed into the IME edit session into the document editor. syncEnabled and
     * editorSyncInFlight are one-element arrays used as shared mutable flags. The first gates
     * syncing and may be cleared while editor calls run; the second blocks re-entrant calls and is
     * reset in finally. textState holds the text already forwarded, lastObservedLength counts its
     * length, and onTextChangedState holds an optional callback run after accepted edits.
     */
    public static final void syncEditorInput(MutableState onTextChangedState, MutableState textState,
            DocumentEditor documentEditor, Tally lastObservedLength, HyperlinkOverlayController controller,
            RenderSession editState, boolean incremental, boolean[] syncEnabled, boolean[] editorSyncInFlight) {
        // A call made while another is in flight, or while syncing is off, returns at once without
        // effect.
        if (syncEnabled[0] && !editorSyncInFlight[0]) {
            editorSyncInFlight[0] = true;
            try {
                // When the controller is not focused, the composition and the forwarded text are
                // discarded and the observed length is reset before returning.
                if (!controller.isFocused()) {
                    if (editState.getValue().text.length() > 0) {
                        EditSessionUtils.clearComposition(editState);
                    }
                    textState.setValue("");
                    lastObservedLength.count = 0;
                    controller.setFocused(false);
                    return;
                }
                // Resolver is built from the session text and its selection range; its selection
                // and run drive every decision below.
                Resolver resolver = new Resolver(editState.getValue().text.toString(),
                        editState.getValue().selectionStart, editState.getValue().selectionEnd);
                Selection selection = resolver.selection;
                AnnotatedString textRun = resolver.run;
                String str = null;
                // In incremental mode only the difference from the previously forwarded text is
                // applied; commonPrefixSplit yields the inserted text and the number of characters
                // removed.
                if (incremental) {
                    TextSegment segment = EditSessionUtils.commonPrefixSplit((String) textState.getValue(), resolver);
                    String inserted = segment.text;
                    int removed = segment.length;
                    if (removed > 0) {
                        // delete the removed characters from the editor, step by step
                        int deleted;
                        int step;
                        for (deleted = 0; deleted < (removed < 0 ? 0 : removed) && !documentEditor.isLocked();
                                deleted += step) {
                            int remaining = removed - deleted;
                            // deleteBackward returns how many characters it removed; a result
                            // outside 1..remaining stops the loop, and so does a locked editor.
                            // Asking for 3 and getting 2 and then 1 ends with deleted equal to 3.
                            step = documentEditor.deleteBackward(remaining);
                            if (1 > step || step > remaining) {
                                break;
                            }
                        }
                        String previous = (String) textState.getValue();
                        boolean stillEnabled = syncEnabled[0];
                        Intrinsics.checkNotNullParameter(previous, "forwardedPrefix");
                        // The forwarded text is cut short by the deleted count. If syncing was
                        // turned off in the meantime, or the cut would split a surrogate pair, str
                        // stays null and the call returns without touching textState. For
                        // forwarded text abc and deleted 1, str is ab.
                        if (stillEnabled && deleted >= 0 && deleted <= previous.length()) {
                            int end = previous.length() - deleted;
                            if (end <= 0 || end >= previous.length()
                                    || !Character.isHighSurrogate(previous.charAt(end - 1))
                                    || !Character.isLowSurrogate(previous.charAt(end))) {
                                str = previous.substring(0, end);
                                Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                            }
                        }
                        if (str == null) {
                            return;
                        }
                        // Only a real deletion updates the forwarded text and runs the callback.
                        if (deleted > 0) {
                            textState.setValue(str);
                            Function0 function0 = (Function0) onTextChangedState.getValue();
                            if (function0 != null) {
                                function0.invoke();
                            }
                        }
                        // A partial deletion resyncs the forwarded text to the session run, unless
                        // the editor is locked, and skips any insertion.
                        if (deleted < removed) {
                            if (!documentEditor.isLocked()) {
                                textState.setValue(textRun.getText());
                            }
                            return;
                        }
                    }
                    // The forwarded text is updated when the editor accepts the insertion or is
                    // unlocked, and the callback runs only on acceptance. If syncing was switched
                    // off during insertText, nothing more happens.
                    if (inserted.length() > 0) {
                        boolean accepted = documentEditor.insertText(inserted);
                        if (!syncEnabled[0]) {
                            return;
                        }
                        if (accepted || !documentEditor.isLocked()) {
                            textState.setValue(textRun.getText());
                        }
                        if (accepted) {
                            Function0 function02 = (Function0) onTextChangedState.getValue();
                            if (function02 != null) {
                                function02.invoke();
                            }
                        }
                    }
                    // Once the session has no selection and matches the forwarded text, a run
                    // longer than 2048 characters resets both sides and clears the composition,
                    // which keeps the IME buffer bounded. A shorter run just records its length.
                    if (selection == null && Intrinsics.areEqual((String) textState.getValue(), textRun.getText())
                            && textRun.getText().length() > 2048) {
                        textState.setValue("");
                        lastObservedLength.count = 0;
                        EditSessionUtils.clearComposition(editState);
                        return;
                    }
                    if (selection == null && Intrinsics.areEqual((String) textState.getValue(), textRun.getText())) {
                        int length = textRun.getText().length();
                        lastObservedLength.count = length < 0 ? 0 : length;
                    }
                    return;
                }
                // Non-incremental mode commits the whole run at once, and only when there is no
                // selection and the run is not empty.
                String text = textRun.getText();
                if (selection == null && text.length() > 0) {
                    str = text;
                }
                if (str == null) {
                    return;
                }
                boolean accepted = documentEditor.insertText(str);
                if (syncEnabled[0]) {
                    // A rejected insertion into a locked editor keeps the composition. Otherwise
                    // the composition is cleared and the controller is marked unfocused. If
                    // syncing was switched off during insertText, nothing more is done.
                    if (!accepted && documentEditor.isLocked()) {
                        return;
                    }
                    EditSessionUtils.clearComposition(editState);
                    controller.setFocused(false);
                    return;
                }
            } finally {
                // Cleared on every exit path, including early returns and exceptions, so the next
                // call is not blocked.
                editorSyncInFlight[0] = false;
            }
        }
    }

    /**
     * Draws one draggable selection handle, named start, end or caret, at the anchor in
     * sizedValue; the anchor's weight is the caret height and its id is the packed anchor point.
     * It emits a Box layout node directly, with a 48dp touch target placed by
     * SemanticsOffsetLambda, a drag handler and an optional tap handler. Inside the box it draws
     * either a stem for system handles or an 18dp circular knob.
     */
    public static final void SelectionHandle(SizedValue sizedValue, long color,
            HyperlinkOverlayController controller, String handle, Function0 onDragStart, Function2 onDrag,
            MutableState draggingState, Function0 onTap, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1934205331);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(sizedValue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(controller) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(handle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDragStart) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDrag) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(draggingState) ? 1048576 : 524288;
        }
        // The onTap default bit is 0x80. When it is set, the onTap slot is marked static and onTap
        // is forced to null once the body runs.
        int onTapDefault = defaults & 0x80;
        Function0 onTapValue;
        if (onTapDefault != 0) {
            dirty |= 0xc00000;
            onTapValue = onTap;
        } else {
            onTapValue = onTap;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changedInstance(onTap) ? 8388608 : 4194304;
            }
        }
        // Skips only when all eight slots read same or static and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            onTapValue = onTapDefault != 0 ? null : onTapValue;
            Density density = (Density) composer.consume(LocalAppTheme.DENSITY);
            boolean systemHandles = (Boolean) composer.consume(TextStyles.LOCAL_SYSTEM_HANDLES);
            boolean isStart = handle.equals("start");
            float touchSize = 48;
            float touchSizePx = density.dpToPx(touchSize);
            float knobSize = 18;
            float knobOffset = 2;
            float height = sizedValue.weight;
            // The stem width is 20% of the caret height, clamped between 2dp and 4dp. At density
            // 1, a 30px caret gives 6, which is clamped to 4, while a 5px caret gives 1, which is
            // raised to 2.
            float stemWidth = MathUtils.coerceIn(height * 0.2F, density.dpToPx(knobOffset), density.dpToPx(4));
            float hitRadius;
            // System handles are hit-tested with the stem width and no vertical slop. Custom knobs
            // use the knob radius plus its 2dp offset, which is 11dp, and a 16dp slop.
            if (systemHandles) {
                hitRadius = stemWidth;
            } else {
                float offsetPx = density.dpToPx(knobOffset);
                hitRadius = density.dpToPx(knobSize) / 2.0F + offsetPx;
            }
            float verticalSlop = systemHandles ? 0.0F : density.dpToPx(16);
            // The handle is shifted up by the caret height, and the start handle by twice the stem
            // width on top of that. A 20px caret with a 4px stem gives -28 for start and -20 for
            // the others.
            float shift = -height;
            if (isStart) {
                shift -= knobOffset * stemWidth;
            }
            // handleBits equal to 2048 means the handle name changed. The coordinate and
            // drag-start states are then recreated, so they do not carry over from another handle.
            int handleBits = dirty & 0x1c00;
            int handleChanged = handleBits == 2048 ? 1 : 0;
            Object rememberedCoordinates = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (handleChanged != 0 || rememberedCoordinates == empty) {
                rememberedCoordinates = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedCoordinates);
            }
            MutableState coordinatesState = (MutableState) rememberedCoordinates;
            // heightState lets the drag handler read the newest caret height without being rebuilt
            // for that alone.
            MutableState heightState = ComposerKt.rememberUpdatedState(height, composer);
            int handleChangedAgain = handleBits == 2048 ? 1 : 0;
            Object rememberedDragStart = composer.rememberedValue();
            if (handleChangedAgain != 0 || rememberedDragStart == empty) {
                rememberedDragStart = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedDragStart);
            }
            MutableState dragStartState = (MutableState) rememberedDragStart;
            int anchorBits = dirty & 0xe;
            boolean offsetInvalid = anchorBits == 4 | composer.changed(touchSizePx) | composer.changed(systemHandles)
                    | composer.changed(shift);
            Object rememberedOffset = composer.rememberedValue();
            if (offsetInvalid || rememberedOffset == empty) {
                rememberedOffset = new SemanticsOffsetLambda(sizedValue, touchSizePx, systemHandles, shift);
                composer.updateRememberedValue(rememberedOffset);
            }
            Function1 offsetFunction = (Function1) rememberedOffset;
            androidx.compose.ui.Modifier base = EmptyModifier.INSTANCE;
            // The touch target is a fixed 48dp square whatever the caret height; only its offset
            // follows the anchor.
            Modifier sized = SizeModifiers.size(OffsetModifiers.offset(base, offsetFunction), touchSize);
            boolean coordinatesChanged = composer.changed(coordinatesState);
            Object rememberedUpdater = composer.rememberedValue();
            if (coordinatesChanged || rememberedUpdater == empty) {
                rememberedUpdater = new StateUpdater(26, coordinatesState);
                composer.updateRememberedValue(rememberedUpdater);
            }
            // The test tag appends the handle name, giving for example docx-touch-handle-caret.
            Modifier tagged = TestTags.testTag(Positioning.onPositioned(sized, (Function1) rememberedUpdater),
                    "docx-touch-handle-".concat(handle));
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SimpleLambda(3);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier semantics = ModifierKt.semantics(tagged, false, (Function1) rememberedSemantics);
            // The drag handler is rebuilt when the onDragStart, draggingState or onDrag slots
            // report changes, or when any captured geometry value or flag changes.
            boolean dragInvalid = composer.changed(dragStartState) | (dirty & 0xe000) == 16384
                    | (dirty & 0x380000) == 1048576 | composer.changedInstance(controller)
                    | composer.changed(coordinatesState) | composer.changed(systemHandles) | composer.changed(isStart)
                    | composer.changed(heightState) | composer.changed(stemWidth) | composer.changed(hitRadius)
                    | composer.changed(verticalSlop) | (dirty & 0x70000) == 131072;
            Object dragHandler = composer.rememberedValue();
            if (dragInvalid || dragHandler == empty) {
                dragHandler = new PointerHandler3(dragStartState, onDragStart, draggingState, controller,
                        coordinatesState, systemHandles, isStart, heightState, stemWidth, hitRadius, verticalSlop,
                        onDrag);
                composer.updateRememberedValue(dragHandler);
            }
            Modifier dragModifier = DragKt.pointerInput(semantics, handle, controller,
                    (PointerInputEventHandler) dragHandler);
            Modifier tapModifier;
            // A tap handler is layered after the drag handler only when onTap is given. The caret
            // passes one, and the range handles leave it defaulted.
            if (onTapValue != null) {
                composer.startReplaceableGroup(-625099185);
                int tapChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object rememberedTap = composer.rememberedValue();
                if (tapChanged != 0 || rememberedTap == empty) {
                    rememberedTap = new TapHandler(1, onTapValue);
                    composer.updateRememberedValue(rememberedTap);
                }
                tapModifier = DragKt.pointerInput(base, handle, "tap", (PointerInputEventHandler) rememberedTap);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-624932219);
                composer.endReplaceGroup();
                tapModifier = base;
            }
            Modifier combined = dragModifier.then(tapModifier);
            // The Box node is emitted directly: it is created on first insertion and reused
            // afterwards, and then its measure policy, locals, key hash and modifier are set
            // before any children are composed.
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentBox.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifier(composer, combined);
            NodeApplier constructor = ComposeUiNode.CONSTRUCTOR;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, measurePolicy, ComposeUiNode.SET_MEASURE_POLICY);
            ComposerKt.setNodeValue(composer, locals, ComposeUiNode.SET_RESOLVED_LOCALS);
            ComposerKt.setNodeValue(composer, keyHash, ComposeUiNode.SET_KEY_HASH);
            ComposerKt.setNodeBlock(composer, ComposeUiNode.SET_NODE_BLOCK);
            ComposerKt.setNodeValue(composer, materialized, ComposeUiNode.SET_MODIFIER);
            // System handles draw a stem on a canvas that fills the box; otherwise an 18dp circle
            // at 85% alpha, padded by 2dp, is drawn instead.
            if (systemHandles) {
                composer.startReplaceableGroup(1656587960);
                Modifier fill = BoxScopeImpl.INSTANCE.matchParentSize();
                boolean drawInvalid = composer.changed(isStart) | composer.changed(stemWidth) | (dirty & 0x70) == 32
                        | anchorBits == 4;
                Object rememberedDrawer = composer.rememberedValue();
                if (drawInvalid || rememberedDrawer == empty) {
                    CanvasLineDrawer drawer = new CanvasLineDrawer(isStart, stemWidth, color, sizedValue);
                    composer.updateRememberedValue(drawer);
                    rememberedDrawer = drawer;
                }
                IconHelper.canvas(fill, (Function1) rememberedDrawer, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(884736309);
                BoxLayout.box(LayoutFactory.background(SizeModifiers.size(
                        BoxHelper.padding(base, 0.0F, knobOffset, 0.0F, 0.0F, 13), knobSize),
                        Color2.withAlpha(0.85F, color), Shapes.CIRCLE), composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // ContentLambda re-invokes the handle with the resolved onTap and the original flag
            // words.
            scopeUpdate.updateScope(new ContentLambda(sizedValue, color, controller, handle, onDragStart, onDrag,
                    draggingState, onTapValue, changed, defaults));
        }
    }

    /**
     * Shows handles and a toolbar for the editor's current selection on one page. It returns early
     * with no UI when there is no selection, when the root is missing or detached, or when a
     * collapsed caret has no anchor. Otherwise it draws a caret handle with a Paste and Select all
     * toolbar, or start and end handles with a formatting and clipboard toolbar. dragging and
     * toolbarVisible are shared by the handles and decide when the toolbar appears.
     */
    public static final void SelectionHandles(DocumentEditor documentEditor, HyperlinkOverlayController controller,
            LazyListState counterState, androidx.compose.foundation.ScrollState horizontalScrollState, long color,
            SelectionToolbarStrings selectionToolbarStrings, int pageIndex, Composer composer, int changed) {
        composer.startRestartGroup(361685714);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(documentEditor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(controller) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(counterState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(horizontalScrollState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(color) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(selectionToolbarStrings) ? 131072 : 65536;
        }
        int dirtyFull = (0x180000 & changed) == 0 ? dirty | (composer.changed(pageIndex) ? 1048576 : 524288) : dirty;
        ScopeUpdateScope scopeUpdate;
        QuadrantHelper restart;
        content: {
            if (composer.shouldExecute((0x92493 & dirtyFull) != 599186, dirtyFull & 1)) {
                // These reads run on every execution before the selection check, so they also
                // happen when there is nothing to draw.
                documentEditor.observeContent();
                documentEditor.getRevision();
                counterState.counter.first.reset();
                counterState.counter.second.reset();
                horizontalScrollState.reset();
                ClipboardAccess clipboard = ClipboardHelper.rememberClipboard(composer);
                boolean editorChanged = composer.changed(documentEditor);
                Object rememberedDragging = composer.rememberedValue();
                Object empty = ComposerCompanion.EMPTY;
                // Both flags start false and are reset whenever the editor changes.
                if (editorChanged || rememberedDragging == empty) {
                    rememberedDragging = ComposerKt.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedDragging);
                }
                MutableState dragging = (MutableState) rememberedDragging;
                boolean editorChanged2 = composer.changed(documentEditor);
                Object rememberedToolbar = composer.rememberedValue();
                if (editorChanged2 || rememberedToolbar == empty) {
                    rememberedToolbar = ComposerKt.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedToolbar);
                }
                MutableState toolbarVisible = (MutableState) rememberedToolbar;
                RangeBounds rangeBounds = documentEditor.getSelection();
                // With no selection, the restart group is closed early and the restart is tagged
                // 0.
                if (rangeBounds == null) {
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        restart = new QuadrantHelper(documentEditor, controller, counterState, horizontalScrollState,
                                color, selectionToolbarStrings, pageIndex, changed, 0);
                        scopeUpdate.updateScope(restart);
                        return;
                    }
                    return;
                }
                Coordinates root = controller.rootCoordinates;
                if (root != null) {
                    // A detached root counts as absent. Nothing is drawn, and the call ends
                    // through the common exit tagged 2.
                    if (!root.isAttached()) {
                        root = null;
                    }
                    if (root != null) {
                        boolean systemSelection = (Boolean) composer.consume(TextStyles.LOCAL_SYSTEM_SELECTION);
                        boolean editorChanged3 = composer.changed(documentEditor);
                        Object rememberedPage = composer.rememberedValue();
                        // previousPage is the page index at the moment this editor was first seen
                        // here; it is refreshed only when the editor changes.
                        if (editorChanged3 || rememberedPage == empty) {
                            rememberedPage = pageIndex;
                            composer.updateRememberedValue(rememberedPage);
                        }
                        int previousPage = ((Number) rememberedPage).intValue();
                        // rememberedBounds captures the selection each time the page slot reports
                        // a change. So if this editor was first seen on page 0, the page then
                        // became 1, and the selection has not moved since, keptAcrossPages is 1.
                        int pageChanged = (0x380000 & dirtyFull) == 1048576 ? 1 : 0;
                        Object rememberedBounds = composer.rememberedValue();
                        if (pageChanged != 0 || rememberedBounds == empty) {
                            composer.updateRememberedValue(rememberedBounds = rangeBounds);
                        }
                        RangeBounds previousBounds = (RangeBounds) rememberedBounds;
                        // selection kept unchanged across a page switch
                        int keptAcrossPages = pageIndex != previousPage && rangeBounds.equals(previousBounds) ? 1 : 0;
                        boolean collapsed = rangeBounds.isCollapsed();
                        EditCommand selectAll = EditCommand.SelectAll;
                        EditCommand paste = EditCommand.Paste;
                        if (collapsed) {
                            composer.startReplaceableGroup(-1092284432);
                            // A collapsed selection is anchored at its focus; when there is no
                            // anchor, the call ends tagged 3.
                            SizedValue caret = caretAnchor(controller, rangeBounds.focus);
                            if (caret == null) {
                                composer.endReplaceGroup();
                                scopeUpdate = composer.endRestartGroup();
                                if (scopeUpdate != null) {
                                    restart = new QuadrantHelper(documentEditor, controller, counterState,
                                            horizontalScrollState, color, selectionToolbarStrings, pageIndex, changed,
                                            3);
                                    scopeUpdate.updateScope(restart);
                                    return;
                                }
                                return;
                            }
                            long caretPosition = caret.id;
                            State draggingView;
                            // Without system selection, the caret gets its own handle, with a tap
                            // handler bound to toolbarVisible. The flags pass the color and
                            // controller slots on, and mark the literal handle name and the
                            // once-remembered drag-start lambda as static.
                            if (!systemSelection) {
                                composer.startReplaceableGroup(-312328103);
                                Object rememberedStart = composer.rememberedValue();
                                if (rememberedStart == empty) {
                                    rememberedStart = new DefaultValues(28);
                                    composer.updateRememberedValue(rememberedStart);
                                }
                                Function0 onDragStart = (Function0) rememberedStart;
                                boolean dragChanged = composer.changedInstance(documentEditor);
                                Object rememberedDrag = composer.rememberedValue();
                                if (dragChanged || rememberedDrag == empty) {
                                    rememberedDrag = new PositionUpdater(documentEditor, 1);
                                    composer.updateRememberedValue(rememberedDrag);
                                }
                                Function2 onDrag = (Function2) rememberedDrag;
                                boolean tapChanged = composer.changed(toolbarVisible);
                                Object rememberedTap = composer.rememberedValue();
                                if (tapChanged || rememberedTap == empty) {
                                    rememberedTap = new CacheLambda(25, toolbarVisible);
                                    composer.updateRememberedValue(rememberedTap);
                                }
                                SelectionHandle(caret, color, controller, "caret", onDragStart, onDrag, dragging,
                                        (Function0) rememberedTap, composer,
                                        dirtyFull >> 9 & 0x70 | 0x6c00 | dirtyFull << 3 & 0x380, 0);
                                draggingView = dragging;
                                composer.endReplaceGroup();
                            } else {
                                draggingView = dragging;
                                composer.startReplaceableGroup(-1091891600);
                                composer.endReplaceGroup();
                            }
                            // Under system selection, the caret toolbar shows only when
                            // keptAcrossPages is set. Otherwise it shows when toolbarVisible is
                            // true and no handle is being dragged.
                            if ((systemSelection ? keptAcrossPages
                                    : ((Boolean) toolbarVisible.getValue()).booleanValue()
                                    && !((Boolean) draggingView.getValue()).booleanValue() ? 1 : 0) != 0) {
                                composer.startReplaceableGroup(-1091782015);
                                // The toolbar anchor sits at the top of the caret: the same x, and
                                // the anchor's y minus the caret height.
                                float x = Float.intBitsToFloat((int) (caretPosition >> 32));
                                float y = Float.intBitsToFloat((int) (caretPosition & 0xffffffffL)) - caret.weight;
                                long toolbarAnchor = (long) Float.floatToRawIntBits(x) << 32
                                        | Float.floatToRawIntBits(y) & 0xffffffffL;
                                // width is the root's width in pixels, taken from the high half of
                                // its packed size.
                                int width = (int) (root.getSize() >> 32);
                                // origin is the root's position in the window, so the toolbar can
                                // turn root-local anchors into window coordinates.
                                long origin = root.toWindow(0L);
                                String pasteLabel = selectionToolbarStrings.paste;
                                boolean pasteInvalid = composer.changedInstance(documentEditor)
                                        | composer.changedInstance(clipboard) | composer.changed(toolbarVisible);
                                Object rememberedPaste = composer.rememberedValue();
                                if (pasteInvalid || rememberedPaste == empty) {
                                    rememberedPaste = new ActionDispatcher(documentEditor, clipboard, toolbarVisible, 3);
                                    composer.updateRememberedValue(rememberedPaste);
                                }
                                Function0 pasteAction = (Function0) rememberedPaste;
                                // The caret toolbar offers only Paste and Select all.
                                MenuItem2 pasteItem = new MenuItem2(paste, pasteLabel, false, null, pasteAction, 252);
                                String selectAllLabel = selectionToolbarStrings.selectAll;
                                boolean selectAllInvalid = composer.changed(toolbarVisible)
                                        | composer.changedInstance(documentEditor);
                                Object rememberedSelectAll = composer.rememberedValue();
                                if (selectAllInvalid || rememberedSelectAll == empty) {
                                    rememberedSelectAll = new DeferredActionRunner(documentEditor, toolbarVisible, 5);
                                    composer.updateRememberedValue(rememberedSelectAll);
                                }
                                MenuItem2[] menuItems = new MenuItem2[2];
                                menuItems[0] = pasteItem;
                                Function0 selectAllAction = (Function0) rememberedSelectAll;
                                menuItems[1] = new MenuItem2(selectAll, selectAllLabel, false, null, selectAllAction,
                                        252);
                                // The pageIndex slot is moved into the fourth slot of
                                // SelectionToolbar.
                                SelectionToolbar(toolbarAnchor, width, origin, pageIndex,
                                        ComposeUtilsKt.listOf(menuItems), composer, dirtyFull >> 9 & 0x1c00);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(-1090906544);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            break content;
                        }
                        composer.startReplaceableGroup(-1090754334);
                        // A range anchors its handles at its start and end. Either anchor may be
                        // null, and each handle is drawn only when its anchor exists.
                        SizedValue startAnchor = caretAnchor(controller, rangeBounds.start());
                        SizedValue endAnchor = caretAnchor(controller, rangeBounds.end());
                        if (!systemSelection) {
                            composer.startReplaceableGroup(-312275088);
                            if (startAnchor == null) {
                                composer.startReplaceableGroup(-1090593135);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(-1090593134);
                                boolean startChanged = composer.changedInstance(documentEditor);
                                Object rememberedStart = composer.rememberedValue();
                                if (startChanged || rememberedStart == empty) {
                                    // The start and end handles differ only in their EditorCommand
                                    // and PositionUpdater tags, and neither passes an onTap.
                                    rememberedStart = new EditorCommand(documentEditor, 20);
                                    composer.updateRememberedValue(rememberedStart);
                                }
                                Function0 onDragStart = (Function0) rememberedStart;
                                boolean dragChanged = composer.changedInstance(documentEditor);
                                Object rememberedDrag = composer.rememberedValue();
                                if (dragChanged || rememberedDrag == empty) {
                                    rememberedDrag = new PositionUpdater(documentEditor, 2);
                                    composer.updateRememberedValue(rememberedDrag);
                                }
                                SelectionHandle(startAnchor, color, controller, "start", onDragStart,
                                        (Function2) rememberedDrag, dragging, null, composer,
                                        dirtyFull >> 9 & 0x70 | 0xc00 | dirtyFull << 3 & 0x380, 128);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-1090103024);
                            composer.endReplaceGroup();
                        }
                        if (!systemSelection) {
                            composer.startReplaceableGroup(-312257682);
                            if (endAnchor == null) {
                                composer.startReplaceableGroup(-1090053549);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(-1090053548);
                                boolean startChanged = composer.changedInstance(documentEditor);
                                Object rememberedStart = composer.rememberedValue();
                                if (startChanged || rememberedStart == empty) {
                                    rememberedStart = new EditorCommand(documentEditor, 15);
                                    composer.updateRememberedValue(rememberedStart);
                                }
                                Function0 onDragStart = (Function0) rememberedStart;
                                boolean dragChanged = composer.changedInstance(documentEditor);
                                Object rememberedDrag = composer.rememberedValue();
                                if (dragChanged || rememberedDrag == empty) {
                                    rememberedDrag = new PositionUpdater(documentEditor, 0);
                                    composer.updateRememberedValue(rememberedDrag);
                                }
                                SelectionHandle(endAnchor, color, controller, "end", onDragStart,
                                        (Function2) rememberedDrag, dragging, null, composer,
                                        dirtyFull >> 9 & 0x70 | 0xc00 | dirtyFull << 3 & 0x380, 128);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-1089565360);
                            composer.endReplaceGroup();
                        }
                        // The range toolbar appears only when no handle is being dragged, the
                        // start anchor exists, and no objects are selected. In addition, either
                        // custom selection must be in use or the selection must have been kept
                        // across a page switch.
                        if (!(Boolean) dragging.getValue() && startAnchor != null) {
                            long startPosition = startAnchor.id;
                            if (documentEditor.getSelectedObjects().isEmpty()
                                    && (!systemSelection || keptAcrossPages != 0)) {
                                composer.startReplaceableGroup(-1089162143);
                                RunProperties runProperties = documentEditor.getRunProperties();
                                // The horizontal position comes from InputUtilsKt.midpoint over
                                // the start anchor's x and the end anchor, or the start anchor
                                // again when the end has none; y is the top of the start caret.
                                float midX = InputUtilsKt.midpoint(Float.intBitsToFloat((int) (startPosition >> 32)),
                                        2.0F, (int) ((endAnchor == null ? startAnchor : endAnchor).id >> 32));
                                float y = Float.intBitsToFloat((int) (startPosition & 0xffffffffL))
                                        - startAnchor.weight;
                                long xBits = Float.floatToRawIntBits(midX);
                                long toolbarAnchor = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                                int width = (int) (root.getSize() >> 32);
                                long origin = root.toWindow(0L);
                                String boldLabel = selectionToolbarStrings.boldShort;
                                // Each formatting button shows as pressed only when its run
                                // property is exactly Boolean.TRUE, so a null or missing property
                                // reads as off.
                                boolean bold = runProperties != null
                                        ? Intrinsics.areEqual(runProperties.bold, Boolean.TRUE) : false;
                                String boldTooltip = selectionToolbarStrings.bold;
                                boolean boldChanged = composer.changedInstance(documentEditor);
                                Object rememberedBold = composer.rememberedValue();
                                if (boldChanged || rememberedBold == empty) {
                                    rememberedBold = new EditorCommand(documentEditor, 16);
                                    composer.updateRememberedValue(rememberedBold);
                                }
                                Function0 boldAction = (Function0) rememberedBold;
                                MenuItem2 boldItem = new MenuItem2(EditCommand.Bold, boldLabel, bold, boldTooltip,
                                        boldAction, 24);
                                String italicLabel = selectionToolbarStrings.italicShort;
                                boolean italic = runProperties != null
                                        ? Intrinsics.areEqual(runProperties.italic, Boolean.TRUE) : false;
                                String italicTooltip = selectionToolbarStrings.italic;
                                boolean italicChanged = composer.changedInstance(documentEditor);
                                Object rememberedItalic = composer.rememberedValue();
                                if (italicChanged || rememberedItalic == empty) {
                                    rememberedItalic = new EditorCommand(documentEditor, 17);
                                    composer.updateRememberedValue(rememberedItalic);
                                }
                                Function0 italicAction = (Function0) rememberedItalic;
                                MenuItem2 italicItem = new MenuItem2(EditCommand.Italic, italicLabel, italic,
                                        italicTooltip, italicAction, 20);
                                String underlineLabel = selectionToolbarStrings.underlineShort;
                                boolean underline = runProperties != null
                                        ? Intrinsics.areEqual(runProperties.underline, Boolean.TRUE) : false;
                                String underlineTooltip = selectionToolbarStrings.underline;
                                boolean underlineChanged = composer.changedInstance(documentEditor);
                                Object rememberedUnderline = composer.rememberedValue();
                                if (underlineChanged || rememberedUnderline == empty) {
                                    rememberedUnderline = new EditorCommand(documentEditor, 18);
                                    composer.updateRememberedValue(rememberedUnderline);
                                }
                                Function0 underlineAction = (Function0) rememberedUnderline;
                                MenuItem2 underlineItem = new MenuItem2(EditCommand.Underline, underlineLabel,
                                        underline, underlineTooltip, underlineAction, 12);
                                String cutLabel = selectionToolbarStrings.cut;
                                boolean cutInvalid = composer.changedInstance(documentEditor)
                                        | composer.changedInstance(clipboard);
                                Object rememberedCut = composer.rememberedValue();
                                if (cutInvalid || rememberedCut == empty) {
                                    // ClipboardTask tags 0, 1 and 2 give cut, copy and paste over
                                    // the same clipboard.
                                    rememberedCut = new ClipboardTask(documentEditor, clipboard, 0);
                                    composer.updateRememberedValue(rememberedCut);
                                }
                                Function0 cutAction = (Function0) rememberedCut;
                                MenuItem2 cutItem = new MenuItem2(EditCommand.Cut, cutLabel, false, null, cutAction,
                                        252);
                                String copyLabel = selectionToolbarStrings.copy;
                                boolean copyInvalid = composer.changedInstance(documentEditor)
                                        | composer.changedInstance(clipboard);
                                Object rememberedCopy = composer.rememberedValue();
                                if (copyInvalid || rememberedCopy == empty) {
                                    rememberedCopy = new ClipboardTask(documentEditor, clipboard, 1);
                                    composer.updateRememberedValue(rememberedCopy);
                                }
                                Function0 copyAction = (Function0) rememberedCopy;
                                MenuItem2 copyItem = new MenuItem2(EditCommand.Copy, copyLabel, false, null,
                                        copyAction, 252);
                                String pasteLabel = selectionToolbarStrings.paste;
                                boolean pasteInvalid = composer.changedInstance(documentEditor)
                                        | composer.changedInstance(clipboard);
                                Object rememberedPaste = composer.rememberedValue();
                                if (pasteInvalid || rememberedPaste == empty) {
                                    rememberedPaste = new ClipboardTask(documentEditor, clipboard, 2);
                                    composer.updateRememberedValue(rememberedPaste);
                                }
                                Function0 pasteAction = (Function0) rememberedPaste;
                                MenuItem2 pasteItem = new MenuItem2(paste, pasteLabel, false, null, pasteAction, 252);
                                String allLabel = selectionToolbarStrings.selectAllShort;
                                String selectAllTooltip = selectionToolbarStrings.selectAll;
                                boolean selectAllChanged = composer.changedInstance(documentEditor);
                                Object rememberedSelectAll = composer.rememberedValue();
                                if (selectAllChanged || rememberedSelectAll == empty) {
                                    rememberedSelectAll = new EditorCommand(documentEditor, 19);
                                    composer.updateRememberedValue(rememberedSelectAll);
                                }
                                Function0 selectAllAction = (Function0) rememberedSelectAll;
                                // Items appear in the order Bold, Italic, Underline, Cut, Copy,
                                // Paste, Select all.
                                SelectionToolbar(toolbarAnchor, width, origin, pageIndex,
                                        ComposeUtilsKt.listOf(new MenuItem2[]{boldItem, italicItem, underlineItem,
                                                cutItem, copyItem, pasteItem,
                                                new MenuItem2(selectAll, allLabel, false, selectAllTooltip,
                                                        selectAllAction, 188)}),
                                        composer, dirtyFull >> 9 & 0x1c00);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(-1086410800);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceableGroup(-1086410800);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        break content;
                    }
                }
                // Common exit for drawn selections and for a missing or detached root, tagged 2;
                // tag 1 below marks the skipped case.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new QuadrantHelper(documentEditor, controller, counterState, horizontalScrollState,
                            color, selectionToolbarStrings, pageIndex, changed, 2);
                    scopeUpdate.updateScope(restart);
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restart = new QuadrantHelper(documentEditor, controller, counterState, horizontalScrollState, color,
                selectionToolbarStrings, pageIndex, changed, 1);
        scopeUpdate.updateScope(restart);
    }

    /**
     * Maps a tap at a root-local position to a document position, and then either follows a link,
     * extends the selection or moves the caret. It does nothing unless editor and controller are
     * non-null, enabled is true and the controller has root coordinates. When followLinks is true
     * and a link is hit, onLinkClick must be non-null.
     */
    public static final void handleTap(DocumentEditor documentEditor, HyperlinkOverlayController controller,
            boolean enabled, boolean followLinks, Function1 onLinkClick, Function1 onUnfocusedTap,
            boolean keepKeyboardHidden, KeyboardController keyboard, boolean extend, boolean snapToText,
            long position, boolean select) {
        if (documentEditor != null && controller != null && enabled) {
            Coordinates root = controller.rootCoordinates;
            if (root != null) {
                long windowPosition = root.toWindow(position);
                String str = null;
                if (followLinks && !select) {
                    DocPosition linkPosition = controller.hitTest(windowPosition);
                    String link;
                    if (linkPosition != null) {
                        link = controller.linkAt(linkPosition);
                    } else {
                        link = null;
                    }
                    // A link tap ends here only when onLinkClick returns true; a false result
                    // falls through to ordinary caret handling at the same spot.
                    if (link != null && (Boolean) onLinkClick.invoke(link)) {
                        return;
                    }
                }
                // An unfocused view reports the tap through onUnfocusedTap with null, before any
                // caret change.
                if (!controller.isFocused() && onUnfocusedTap != null) {
                    onUnfocusedTap.invoke(null);
                }
                DocPosition docPosition = controller.hitTest(windowPosition);
                if (docPosition != null) {
                    int segment = docPosition.segment;
                    // Any pending job on the controller is cleared before the caret moves.
                    CellClickCallback.clearPending(controller.pendingJob);
                    // The keyboard is shown only when the view is focused and not asked to keep it
                    // hidden; keyboard must then be a KeyboardControllerImpl.
                    if (controller.isFocused() && !keepKeyboardHidden && keyboard != null) {
                        ((KeyboardControllerImpl) keyboard).show();
                    }
                    // In select mode, the selection is extended to the hit position and no
                    // snapping happens.
                    if (select) {
                        documentEditor.extendSelection(docPosition, extend);
                        return;
                    }
                    // With snapToText, the offset is snapped within the text of the paragraph at
                    // that segment. A segment beyond the paragraph list leaves the offset as it
                    // was hit.
                    if (snapToText) {
                        DocParagraph paragraph = (DocParagraph) CollectionUtils.getOrNull(segment,
                                (List) documentEditor.paragraphs);
                        if (paragraph != null) {
                            str = paragraph.getText();
                        }
                    }
                    if (str != null) {
                        int offset = TextStyles.snapOffset(docPosition.offset, str);
                        docPosition = new DocPosition(segment, offset);
                    }
                    documentEditor.moveCaret(docPosition, false);
                }
            }
        }
    }

    /**
     * Returns the caret's bottom-center point and height for a document position in root
     * coordinates. It returns null when the root or the segment's coordinates are missing or
     * detached, when the segment has no layout, or when any mapped coordinate is not finite. The
     * result's id is the packed bottom point and its weight is the caret height.
     */
    public static final SizedValue caretAnchor(HyperlinkOverlayController controller, DocPosition docPosition) {
        Coordinates root = controller.rootCoordinates;
        if (root != null) {
            if (!root.isAttached()) {
                root = null;
            }
            if (root != null) {
                LayoutEntry layoutEntry = (LayoutEntry) controller.layouts.get(docPosition.segment);
                if (layoutEntry != null) {
                    LayoutRun layoutRun = layoutEntry.input;
                    AnnotatedString textRun = layoutRun.text;
                    Coordinates coordinates = (Coordinates) controller.coordinates.get(docPosition.segment);
                    if (coordinates != null) {
                        if (!coordinates.isAttached()) {
                            coordinates = null;
                        }
                        if (coordinates != null) {
                            androidx.compose.ui.geometry.Rect rect = layoutEntry.cursorRect(
                                    MathUtils.coerceIn(docPosition.offset, 0, textRun.getText().length()));
                            boolean emptyText = textRun.getText().length() == 0;
                            float height = (int) (coordinates.getSize() & 0xffffffffL);
                            int textAlign = layoutRun.style.paragraphStyle.textAlign;
                            // cursorRect adjusts the raw rectangle for empty text, node height,
                            // text alignment, right-to-left direction and layout width.
                            androidx.compose.ui.geometry.Rect cursor = EditSessionUtils.cursorRect(rect, emptyText, height,
                                    new PaintConfig(textAlign), layoutRun.layoutDirection == TextDirection.Rtl,
                                    (int) (layoutEntry.size >> 32));
                            float centerX = (cursor.getLeft() + cursor.getRight()) / 2.0F;
                            float bottom = cursor.getBottom();
                            // Offsets pack x into the high 32 bits and y into the low 32 as raw
                            // float bits. Both ends of the cursor are mapped from segment to root
                            // coordinates at the same x.
                            long bottomPoint = root.localPositionOf(coordinates,
                                    (long) Float.floatToRawIntBits(centerX) << 32
                                            | Float.floatToRawIntBits(bottom) & 0xffffffffL);
                            float top = cursor.getTop();
                            long xBits = Float.floatToRawIntBits(centerX);
                            long topPoint = root.localPositionOf(coordinates,
                                    Float.floatToRawIntBits(top) & 0xffffffffL | xBits << 32);
                            // abs(v) <= Float.MAX_VALUE is false for NaN and for both infinities,
                            // so a point that cannot be placed yields null.
                            if (Math.abs(Float.intBitsToFloat((int) (bottomPoint >> 32))) <= Float.MAX_VALUE) {
                                int bottomY = (int) (bottomPoint & 0xffffffffL);
                                if (Math.abs(Float.intBitsToFloat(bottomY)) <= Float.MAX_VALUE) {
                                    int topY = (int) (topPoint & 0xffffffffL);
                                    if (Math.abs(Float.intBitsToFloat(topY)) <= Float.MAX_VALUE) {
                                        // caret height is at least one pixel
                                        float caretHeight;
                                        // The height is bottom minus top in root space: 120 and
                                        // 100 give 20, while a gap of 0.4 becomes 1.
                                        return new SizedValue((caretHeight = Float.intBitsToFloat(bottomY)
                                                - Float.intBitsToFloat(topY)) < 1.0F ? 1.0F : caretHeight,
                                                bottomPoint);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public static final boolean isExternalLink(String target) {
        Intrinsics.checkNotNullParameter(target, "target");
        return StringUtils2.startsWith(target, "http://", true) || StringUtils2.startsWith(target, "https://", true)
                || StringUtils2.startsWith(target, "mailto:", true);
    }
}
