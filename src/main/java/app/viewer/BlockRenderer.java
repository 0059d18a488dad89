/*
 * Composable body that builds a vertically scrolling column, at most 480 high with 8 spacing, for
 * one slide tool target, and picks what to show from two shared states: an error flag and loaded
 * tool data. A failure shows a message with an optional retry button, and missing data shows a
 * progress spinner. Loaded data is routed by target kind to a layout gallery, a tables editor, a
 * notes editor or a link editor. The notes and link editors write their pending edit, or null,
 * into the shared attributes map under "notes" or "link". Every branch closes the replace groups
 * it opened, including the outer one, before the column node ends.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.media5.MediaUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.strings.LocalizedStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.ToolStrings;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.ProgressIndicatorKt;
import app.ui.TextBlock;
import app.ui.core.LayoutFactory;
import app.ui2.ScrollKt;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import document.render.ColorPalette2;
import document.render.PptxCanvasLabels;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import layout.Arrangement;
import layout.AspectRatioKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutCompute;
import layout.SizeModifiers;
import modifier.AlignmentCompanion;

import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeFactory;
import pptx.Gallery;
import pptx.Link;
import pptx.NotesData;
import pptx.NotesEdit;
import pptx.Paragraph;
import pptx.SlideLayout;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.EmptySentinel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import text3.StringUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Captured arguments of one composable lambda; the Compose runtime calls invoke with the current
 * Composer and a change bitmask each time this block recomposes.
 */
public final class BlockRenderer implements Function2 {
    /**
     * Used as the retry action for the error and notes-unavailable buttons; when null, those
     * buttons are left out.
     */
    public final Function0 onClick;
    /**
     * Supplies the kind that selects the editor, plus the slide and target ids that go into the
     * link and notes edit objects.
     */
    public final PptxNativeToolTarget block;
    public final boolean editable;
    public final Function1 onEvent;
    /**
     * Shared snapshot map that receives pending edits; the notes and link editors each write under
     * their own key, so they never overwrite one another.
     */
    public final SnapshotStateMap attributes;
    /**
     * Negated and passed as the first argument to editorSection for notes; linkOnly is used the
     * same way for the link editor.
     */
    public final boolean collapsible;
    public final boolean linkOnly;
    /**
     * Holds the loaded PptxNativeToolData, or null while it is still loading; it is read on every
     * composition, so a new value triggers recomposition.
     */
    public final MutableState valueState;
    /**
     * Boolean state that is checked before the data, so an error hides any data that has already
     * loaded.
     */
    public final MutableState errorState;
    /**
     * Slide dimensions passed to each layout preview; their ratio also sets the preview's aspect
     * ratio.
     */
    public final long slideWidth;
    public final long slideHeight;
    /**
     * Palette passed to MediaUtils.layoutPreview for each layout thumbnail.
     */
    public final ColorPalette2 palette;

    public BlockRenderer(Function0 onClick, PptxNativeToolTarget block, boolean editable, Function1 onEvent, SnapshotStateMap attributes, boolean collapsible, boolean linkOnly, MutableState valueState, MutableState errorState, long slideWidth, long slideHeight, ColorPalette2 palette) {
        this.onClick = onClick;
        this.block = block;
        this.editable = editable;
        this.onEvent = onEvent;
        this.attributes = attributes;
        this.collapsible = collapsible;
        this.linkOnly = linkOnly;
        this.valueState = valueState;
        this.errorState = errorState;
        this.slideWidth = slideWidth;
        this.slideHeight = slideHeight;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changedFlags = (Integer) arg2;
        androidx.compose.ui.Alignment.Horizontal start = AlignmentCompanion.START;
        // The low two bits equal to 2 mean no parameter changed; any other value marks the call
        // dirty, and shouldExecute then decides whether to run the body or skip it.
        boolean dirty = (changedFlags & 3) != 2;
        int skipFlag = changedFlags & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(dirty, skipFlag)) {
            androidx.compose.ui.Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // Fills the width, caps the height at 480, and scrolls vertically with a scroll state
            // remembered across recompositions.
            Modifier columnModifier = ScrollKt.verticalScroll(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 480, 1), LayoutFactory.rememberScrollState(composer), composer);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutCompute.columnMeasurePolicy(Arrangement.spacedBy(8), start, composer, 6);
            // Key hash, locals and materialized modifier are collected before the node starts,
            // then applied to it in the setNode calls below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifier(composer, columnModifier);
            NodeFactory constructor = ComposeUiNode.Constructor;
            // The node is created on first insertion and reused after that; every path below
            // returns here and closes it with endNode at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy);
            ComposerKt.setNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
            ComposerKt.setNode(composer, keyHash, ComposeUiNode.SetCompositeKeyHash);
            ComposerKt.initNode(composer, ComposeUiNode.InitNode);
            ComposerKt.setNode(composer, materialized, ComposeUiNode.SetModifier);
            // This outer replace group is closed inside each branch below, not after the if-chain,
            // so every path must end it itself or the group stack falls out of balance.
            composer.startReplaceGroup(1520701942);
            PptxNativeToolData data = (PptxNativeToolData) valueState.getValue();
            boolean failed = (Boolean) errorState.getValue();
            Function0 retry = this.onClick;
            // Error takes priority: this branch ends three groups, namely the retry group, its own
            // error group and the outer group.
            if (failed) {
                composer.startReplaceGroup(1520619884);
                TextBlock.text(LocalizedStrings.getString(ToolStrings.errorMessage, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 262142);
                // The two key values differ only in their last digit, so the slot table tells the
                // with-button and without-button layouts apart when retry becomes null or
                // non-null.
                if (retry == null) {
                    composer.startReplaceGroup(1520716386);
                } else {
                    composer.startReplaceGroup(1520716387);
                    ButtonKt.textButton(retry, null, false, null, null, null, PptxNativeToolComposables.errorButtonContent, composer, 805306368, 510);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if (data == null) {
                composer.startReplaceGroup(-228034877);
                ProgressIndicatorKt.circularProgressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                String link = data.link;
                PptxNativeToolTarget target = this.block;
                PptxNativeToolKind kind = target.kind;
                String targetId = target.targetId;
                PptxNativeToolKind layoutKind = PptxNativeToolKind.Layout;
                boolean editable = this.editable;
                Function1 onEvent = this.onEvent;
                Object empty = EmptyMarker.EMPTY;
                // Layout kind goes to the gallery in the final else branch; every other kind is
                // handled here.
                if (kind != layoutKind) {
                    PptxNativeToolKind tablesKind = PptxNativeToolKind.Tables;
                    SnapshotStateMap attributes = this.attributes;
                    boolean collapsible = this.collapsible;
                    if (kind == tablesKind) {
                        composer.startReplaceGroup(-228005572);
                        String tableTargetId = target.targetId;
                        kotlin.Pair table = data.table;
                        // A null table renders nothing, but both the tables group and the outer
                        // group are still closed.
                        if (table != null) {
                            PptxNativeToolPanelKt.tablesEditor(tableTargetId, table, editable, onEvent, retry, attributes, collapsible, composer, 0);
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else {
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                    } else if (kind != PptxNativeToolKind.Notes) {
                        // Any kind other than Link, Tables, Notes or Layout renders an empty
                        // group.
                        if (kind == PptxNativeToolKind.Link) {
                            composer.startReplaceGroup(1524462861);
                            boolean dataChanged = composer.changed(data);
                            Object rememberedLink = composer.rememberedValue();
                            // The edited link is reset to data.link whenever the data object
                            // changes, so a reload discards text typed earlier.
                            if (dataChanged || rememberedLink == empty) {
                                rememberedLink = ComposerKt.mutableStateOf(link);
                                composer.updateRememberedValue(rememberedLink);
                            }
                            MutableState linkState = (MutableState) rememberedLink;
                            // Built from the current state on every composition; putPendingEdit
                            // receives it only when the condition below holds.
                            Link linkEdit = new Link(target.slideId, targetId, (String) linkState.getValue());
                            // Only a non-blank link that differs from the original counts as a pending edit.
                            PptxNativeToolPanelKt.putPendingEdit(attributes, "link",
                                    StringUtils.isBlank((String) linkState.getValue()) || Intrinsics.areEqual((String) linkState.getValue(), link) ? null
                                    : linkEdit, composer, 48);
                            // The body and header lambdas both share linkState, so edits typed in
                            // the field show up in the pending edit on the next recomposition.
                            PptxNativeToolPanelKt.editorSection(!linkOnly, ComposeUtils.rememberLambda(1134203542, new PanelContentLambda(editable, onEvent, target, linkState, 21), composer),
                                    ComposeUtils.rememberLambda(-1609109225, new StateFieldLambda(editable, linkState, 5), composer), composer, 432);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1525381050);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer group for the Link kind and for the empty fallback
                        // kind.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1522035251);
                        NotesData notes = data.notes;
                        // Notes data that is absent renders nothing, yet the notes group and the
                        // outer group are still closed.
                        if (notes != null) {
                            Object paragraphs = notes.paragraphs;
                            String notesPart = notes.notesPart;
                            // Unavailable notes show a message and an optional retry, but the
                            // check below still runs, so the editor or the empty-notes message can
                            // appear under it.
                            if (!notes.available) {
                                composer.startReplaceGroup(1522070188);
                                TextBlock.text(LocalizedStrings.getString(OcrAndOfficeStrings.notesUnavailable, new Object[0], composer), null, 0L, null, 0L, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                                if (retry == null) {
                                    composer.startReplaceGroup(1522162722);
                                } else {
                                    composer.startReplaceGroup(1522162723);
                                    ButtonKt.textButton(retry, null, false, null, null, null, PptxNativeToolComposables.notesButtonContent, composer, 805306368, 510);
                                }
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1522268154);
                                composer.endReplaceGroup();
                            }
                            // An existing notes part that has no paragraphs shows the unavailable
                            // text with its own retry content; a null notesPart falls through to
                            // the editor so that new notes can be typed.
                            if (notesPart != null && ((List) paragraphs).isEmpty()) {
                                composer.startReplaceGroup(1522348940);
                                TextBlock.text(LocalizedStrings.getString(OcrAndOfficeStrings.notesUnavailable, new Object[0], composer), null, 0L, null, 0L, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                                if (retry == null) {
                                    composer.startReplaceGroup(1522441474);
                                } else {
                                    composer.startReplaceGroup(1522441475);
                                    ButtonKt.textButton(retry, null, false, null, null, null, PptxNativeToolComposables.emptyNotesButtonContent, composer, 805306368, 510);
                                }
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1522609371);
                                boolean notesChanged = composer.changed(notes);
                                Object rememberedTexts = composer.rememberedValue();
                                // The working map from paragraph index to text is rebuilt from the
                                // paragraphs whenever the notes object changes; if two paragraphs
                                // share an index, the later one wins.
                                if (notesChanged || rememberedTexts == empty) {
                                    SnapshotStateMap initial = new SnapshotStateMap();
                                    rememberedTexts = initial;
                                    for (Iterator iterator = ((Iterable) paragraphs).iterator(); iterator.hasNext();) {
                                        Paragraph paragraph = (Paragraph) iterator.next();
                                        initial.put(paragraph.index, paragraph.text);
                                    }
                                    composer.updateRememberedValue(rememberedTexts);
                                }
                                SnapshotStateMap texts = (SnapshotStateMap) rememberedTexts;
                                boolean notesChangedAgain = composer.changed(notes);
                                Object rememberedText = composer.rememberedValue();
                                // Text typed for new notes starts empty and is cleared again when
                                // the notes object changes.
                                if (notesChangedAgain || rememberedText == empty) {
                                    rememberedText = ComposerKt.mutableStateOf("");
                                    composer.updateRememberedValue(rememberedText);
                                }
                                State newText = (MutableState) rememberedText;
                                // Only paragraphs flagged editable take part in the edit and in
                                // change detection.
                                ArrayList editableParagraphs = new ArrayList<>();
                                Iterator iterator = ((Iterable) paragraphs).iterator();
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    if (((Paragraph) next).editable) {
                                        editableParagraphs.add(next);
                                    }
                                }
                                // collectionSizeOrDefault presizes the list; the index set built
                                // from it lets the next loop test each map key in constant time.
                                ArrayList indices = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(editableParagraphs, 10));
                                int size = editableParagraphs.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = editableParagraphs.get(index);
                                    index++;
                                    indices.add(Integer.valueOf(((Paragraph) item).index));
                                }
                                Set editableIndices = CollectionUtils2.toSet(indices);
                                LinkedHashMap editableTexts = new LinkedHashMap<>();
                                // Copies only the editable entries out of the working map, keeping
                                // the map's iteration order; edits to non-editable indices are
                                // left out of the NotesEdit.
                                Iterator entries = texts.getEntries().iterator();
                                while (entries.hasNext()) {
                                    Map.Entry entry = (Map.Entry) entries.next();
                                    if (editableIndices.contains(((Number) entry.getKey()).intValue())) {
                                        editableTexts.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                String newTextValue = (String) newText.getValue();
                                // Carries the target id, the existing notes part or null, the
                                // new-notes text and the edited editable paragraphs.
                                NotesEdit notesEdit = new NotesEdit(targetId, notesPart, newTextValue, editableTexts);
                                // Existing notes count as changed when any editable paragraph differs; new notes when text was entered.
                                boolean hasChanges;
                                // Labeled blocks: break check keeps hasChanges as true, while
                                // break unchanged or falling through sets it to false.
                                check: {
                                    unchanged: {
                                        if (notesPart != null) {
                                            if (!editableParagraphs.isEmpty()) {
                                                int count = editableParagraphs.size();
                                                int position = 0;
                                                Paragraph paragraph;
                                                do {
                                                    // For example, with editable paragraphs (0,"a") and
                                                    // (2,"b") and texts {0:"a",2:"c"}, position 0
                                                    // matches, position 1 differs, and hasChanges
                                                    // becomes true; if every text matched, position
                                                    // would reach count and the result would be false.
                                                    if (position >= count) {
                                                        break unchanged;
                                                    }
                                                    Object item = editableParagraphs.get(position);
                                                    position++;
                                                    paragraph = (Paragraph) item;
                                                } while (Intrinsics.areEqual(texts.get(paragraph.index), paragraph.text));
                                                hasChanges = true;
                                                break check;
                                            }
                                        } else if (((String) newText.getValue()).length() > 0) {
                                            hasChanges = true;
                                            break check;
                                        }
                                    }
                                    hasChanges = false;
                                }
                                // Clears the "notes" key with null when nothing changed, so a
                                // stale edit does not stay behind once the user restores the
                                // original text.
                                PptxNativeToolPanelKt.putPendingEdit(attributes, "notes", hasChanges ? notesEdit : null, composer, 48);
                                // The header lambda receives the NotesEdit and onEvent, and the
                                // body lambda receives the editable map and the new-text state, so
                                // both stay in step with this composition.
                                PptxNativeToolPanelKt.editorSection(!collapsible, ComposeUtils.rememberLambda(-1374521830, new PanelContentLambda(19, notes, onEvent, notesEdit, editable, false), composer),
                                        ComposeUtils.rememberLambda(-1603311781, new PanelContentLambda(notes, editable, newText, texts, 20), composer), composer, 432);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else {
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    // Layout gallery branch; a null gallery closes this group and the outer one
                    // and renders nothing.
                    composer.startReplaceGroup(1520959799);
                    Gallery gallery = data.layouts;
                    if (gallery == null) {
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        ArrayList layouts = gallery.layouts;
                        // An unavailable gallery or an empty layout list shows a message, but the
                        // loop still draws any layouts that exist.
                        if (gallery.available && !layouts.isEmpty()) {
                            composer.startReplaceGroup(1521109498);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-228027701);
                            TextBlock.text(LocalizedStrings.getString(OcrAndOfficeStrings.layoutsUnavailable, new Object[0], composer), null, 0L, null, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                            composer.endReplaceGroup();
                        }
                        // Each layout becomes one clickable column node that holds a preview and
                        // its name.
                        int size = layouts.size();
                        int index = 0;
                        while (index < size) {
                            Object item = layouts.get(index);
                            index++;
                            SlideLayout layout = (SlideLayout) item;
                            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                            // Rows are clickable only when editable is false.
                            boolean enabled = !editable;
                            // The selection callback is recreated only when onEvent or this layout
                            // instance changes, so recompositions keep the same callback object.
                            boolean callbackChanged = composer.changed(onEvent) | composer.changedInstance(layout);
                            Object onSelect = composer.rememberedValue();
                            if (callbackChanged || onSelect == empty) {
                                onSelect = new EventCallback(3, onEvent, layout);
                                composer.updateRememberedValue(onSelect);
                            }
                            // The clickable modifier wraps the full-width row before it is
                            // materialized into the item node.
                            Modifier clickableModifier = LayoutFactory.clickable(rowModifier, enabled, null, null, (Function0) onSelect, 14);
                            androidx.compose.ui.layout.MeasurePolicy itemPolicy = LayoutCompute.columnMeasurePolicy(Arrangement.TOP, start, composer, 0);
                            int itemKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier itemModifier = ComposeUtilsKt.materializeModifier(composer, clickableModifier);
                            NodeFactory itemConstructor = ComposeUiNode.Constructor;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(itemConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.setNode(composer, itemPolicy, ComposeUiNode.SetMeasurePolicy);
                            ComposerKt.setNode(composer, itemLocalMap, ComposeUiNode.SetResolvedCompositionLocals);
                            ComposerKt.setNode(composer, itemKeyHash, ComposeUiNode.SetCompositeKeyHash);
                            ComposerKt.initNode(composer, ComposeUiNode.InitNode);
                            ComposerKt.setNode(composer, itemModifier, ComposeUiNode.SetModifier);
                            // Labels for the preview canvas, remembered per row.
                            PptxCanvasLabels labels = PptxCanvasLabelsKt.rememberCanvasLabels(1, composer, 6);
                            Modifier previewModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                            long slideWidth = this.slideWidth;
                            long slideHeight = this.slideHeight;
                            // Slide aspect ratio, guarded against a zero height and clamped to a sane range.
                            Modifier aspectModifier = AspectRatioKt.aspectRatio(MathUtils.coerceIn((float) slideWidth / (slideHeight < 1L ? 1L : slideHeight), 0.1F, 10.0F), previewModifier, false);
                            ColorPalette2 standardPalette = ColorPalette2.STANDARD;
                            MediaUtils.layoutPreview(layout, slideWidth, slideHeight, palette, labels, aspectModifier, composer, 4096);
                            // The layout name is styled with the caption style read from the
                            // ContentColorKey composition local.
                            TextBlock.text(layout.name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((AppSettings) composer.consume(ContentColorKey.KEY)).captionStyle, composer, 0, 0, 131070);
                            // Ends this layout's item node; it must pair with the
                            // startReusableNode above in every loop pass.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }
                }
            }
            // Ends the scrolling column node that every branch above has filled.
            composer.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept and this
            // group is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
