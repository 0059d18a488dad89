/*
 * Builds a selection layer for a document view as the body of a composable, called with a Composer
 * and a change mask. On each run it picks the colours, wraps a remembered TapGestureHandler in a
 * pointer-input modifier, and uses the editing flag to choose the scale, corner size and ratio.
 * Callbacks and the selected-entry set are stored in the composer's remembered slots, so each is
 * rebuilt only when its own inputs change. Each overflow key becomes a ProofingDecoration, and
 * everything is passed to DocxSelectionKt.SelectionLayer. The fields are set once in the
 * constructor and only read during composition.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.datastore.preferences.protobuf.ProtoUtils;
import androidx.compose.foundation.lazy.LazyListState;
import app.document2.ValueHolder;
import app.ui.ActionHandler;
import app.ui.StateSetterLambda;
import app.ui.Typography;
import androidx.compose.foundation.ScrollState;
import color.Color;
import color.Color2;
import compose.ui.input.DragKt;
import constants.CollectionUtils2;
import constants.EmptySet;
import document.render.DocumentEditor;
import document.render.DocxSelectionKt;
import document.render.LazyCacheKey;
import document.render.ProofingDecoration;
import document.render.ScrollSync;
import document.render.SectionData;
import document.render.SelectionToolbarStrings;
import document.render.StringResources;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.ProvidableCompositionLocal;
import layout.SizeModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import sheet.SelectedEntry;
import sheet.SelectionInfo;
import text.TextStyle2;
import ui.shape.CornerSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds every value the composable body reads, so Compose can call invoke repeatedly without the
 * caller passing them again; invoke always returns Unit.
 */
public final class ToolbarComposable2 implements Function2 {
    public final SectionData sheetLayout;
    public final Typography themeBridge;
    public final float density;
    public final boolean isEditing;
    public final ScrollSync content;
    /**
     * While editing, read through getFloatValue as the scale handed to the layer; it is also
     * captured by the gesture handler and the edit-mode ActionHandler.
     */
    public final MutableIntState pdfText;
    /**
     * Scale source when not editing; also captured by the TapGestureHandler.
     */
    public final MutableIntState maxScrollPx;
    public final androidx.compose.foundation.ScrollState tab;
    public final LazyListState textFont;
    /**
     * First CornerSize value in edit mode; outside edit mode density is used instead.
     */
    public final float primaryBackground;
    /**
     * Numerator of the ratio that is passed only while editing; contentPadding is the denominator.
     */
    public final float itemsSize;
    public final float contentPadding;
    public final boolean isEditMode;
    public final float mutations;
    public final TabStopDialog contentRelations;
    public final DocumentEditor stateList;
    /**
     * Captured by the StateSetterLambda callback, which exists only when the editor can insert a
     * break.
     */
    public final MutableState documentContent;
    /**
     * Expected to hold LazyCacheKey elements: the loop in invoke casts each one to that type.
     */
    public final List documentOverflow;
    public final int committedColCount;
    public final SelectionToolbarStrings autoFilter;
    public final StringResources documentInfo;
    public final Function1 whiteBrush;
    public final boolean editingEnabled;
    public final boolean drawerAction;
    public final boolean itemsState;
    /**
     * True means collapsed; invoke negates it into the expanded flag.
     */
    public final MutableState collapsedState;

    public ToolbarComposable2(SectionData sheetLayout, Typography themeBridge, float density, boolean isEditing, ScrollSync content, MutableIntState pdfText, MutableIntState maxScrollPx, androidx.compose.foundation.ScrollState tab, LazyListState textFont, float primaryBackground, float itemsSize, float contentPadding, boolean isEditMode, float mutations, TabStopDialog contentRelations, DocumentEditor stateList, MutableState documentContent, List documentOverflow, int committedColCount, SelectionToolbarStrings autoFilter, StringResources documentInfo, Function1 whiteBrush, boolean editingEnabled, boolean drawerAction, boolean itemsState, MutableState collapsedState) {
        this.sheetLayout = sheetLayout;
        this.themeBridge = themeBridge;
        this.density = density;
        this.isEditing = isEditing;
        this.content = content;
        this.pdfText = pdfText;
        this.maxScrollPx = maxScrollPx;
        this.tab = tab;
        this.textFont = textFont;
        this.primaryBackground = primaryBackground;
        this.itemsSize = itemsSize;
        this.contentPadding = contentPadding;
        this.isEditMode = isEditMode;
        this.mutations = mutations;
        this.contentRelations = contentRelations;
        this.stateList = stateList;
        this.documentContent = documentContent;
        this.documentOverflow = documentOverflow;
        this.committedColCount = committedColCount;
        this.autoFilter = autoFilter;
        this.documentInfo = documentInfo;
        this.whiteBrush = whiteBrush;
        this.editingEnabled = editingEnabled;
        this.drawerAction = drawerAction;
        this.itemsState = itemsState;
        this.collapsedState = collapsedState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TabStopDialog contentRelations = this.contentRelations;
        SelectedEntry selectedEntry = (SelectedEntry) contentRelations.selectedEntry;
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // The body runs unless the low bits of the change mask say skipping is allowed and nothing
        // changed; in that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            androidx.compose.ui.text.TextStyle textStyle = ResourceModule.defaultTextStyle;
            long jD = Color2.withAlpha(0.28f, Color.fromLong(4280295716L));
            long jD2 = Color2.baseColor;
            long background = this.themeBridge.backgroundColor;
            // The theme background is kept only when it is dark; for example, a luminance of 0.2
            // keeps it, while 0.5 or more swaps in the fixed light colour.
            if (!(Color.luminance(background) < 0.5f)) {
                background = Color.fromLong(4293190376L);
            }
            ProvidableCompositionLocal compositionLocalKey = SizeModifiers.LayoutModifierDefaults;
            float density = this.density;
            boolean isEditing = this.isEditing;
            SectionData sheetLayout = this.sheetLayout;
            // Keys for the pointer-input modifier; sheetLayout appears only here and not in the
            // change check below.
            Object[] keys = new Object[]{sheetLayout, density, isEditing};
            // Folds every value the gesture handler captures into one flag, so the remembered
            // handler is rebuilt as soon as any of them changes.
            boolean changed = composer.changed(isEditing);
            ScrollSync content = this.content;
            changed = changed | composer.changedInstance(content);
            MutableIntState pdfText = this.pdfText;
            changed = changed | composer.changed(pdfText) | composer.changed(density);
            MutableIntState maxScrollPx = this.maxScrollPx;
            changed = changed | composer.changed(maxScrollPx);
            androidx.compose.foundation.ScrollState tab = this.tab;
            changed = changed | composer.changed(tab);
            LazyListState textFont = this.textFont;
            changed = changed | composer.changed(textFont);
            // Remember pattern: the slot is refilled when an input changed or the slot still holds
            // the Empty marker on first composition.
            Object objS = composer.rememberedValue();
            Object emptyMarker = ComposerCompanion.Empty;
            if (changed || objS == emptyMarker) {
                objS = new TapGestureHandler(isEditing, content, density, tab, textFont, pdfText, maxScrollPx);
                composer.updateRememberedValue(objS);
            }
            Modifier modifierC = DragKt.pointerInput(compositionLocalKey, keys, (PointerInputEventHandler) objS);
            long jC = Color.fromInt(1715756970);
            long jC2 = Color.fromInt(1728039987);
            long jD4 = Color.fromLong(2868879132L);
            long jD5 = Color.fromLong(4280967881L);
            float scale;
            // Edit mode and view mode read their scale from different states, so switching modes
            // jumps to the other state's value.
            if (isEditing) {
                scale = pdfText.getFloatValue();
            } else {
                scale = maxScrollPx.getFloatValue();
            }
            CornerSize cornerSize;
            // View mode derives both sizes from density; for example, density 2.0 gives
            // CornerSize(1.0, 20.0), while edit mode uses primaryBackground and a fixed 5.0.
            if (isEditing) {
                cornerSize = new CornerSize(this.primaryBackground, 5.0f);
            } else {
                cornerSize = new CornerSize(density * 0.5f, 10.0f * density);
            }
            // Only edit mode gets a ratio; for example, itemsSize 12 and contentPadding 4 give
            // 3.0. A zero contentPadding yields infinity or NaN through float division, and
            // outside edit mode the ratio is null.
            Float ratio = isEditing ? Float.valueOf(this.itemsSize / this.contentPadding) : null;
            Function1 function1I;
            // Each branch opens its own replace group, even the empty else branch, so the
            // composer's slot layout stays consistent when the condition flips between runs.
            if (isEditing && this.isEditMode) {
                composer.startReplaceGroup(-1105406657);
                boolean changedState = composer.changed(pdfText);
                float mutations = this.mutations;
                // The ActionHandler is rebuilt when pdfText, mutations or the content instance
                // changes, and exists only when editing and isEditMode are both true; otherwise
                // the layer gets null.
                boolean changedHandler = changedState | composer.changed(mutations) | composer.changedInstance(content);
                Object objS3 = composer.rememberedValue();
                if (changedHandler || objS3 == emptyMarker) {
                    objS3 = new ActionHandler(mutations, content, pdfText, 2);
                    composer.updateRememberedValue(objS3);
                }
                function1I = (Function1) objS3;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1104924111);
                composer.endReplaceGroup();
                function1I = null;
            }
            ValueHolder valueHolderH0 = content.host;
            boolean expanded = !(Boolean) this.collapsedState.getValue();
            SelectionInfo selectionInfo = (SelectionInfo) contentRelations.selectionInfo;
            // Keyed only on selectedEntry: a non-null entry becomes a one-element set, and null
            // becomes EmptySet, so the layer never receives a null set.
            boolean changedEntry = composer.changed(selectedEntry);
            Object objS4 = composer.rememberedValue();
            if (changedEntry || objS4 == emptyMarker) {
                Set entries;
                if (selectedEntry != null) {
                    entries = ProtoUtils.singletonSet(selectedEntry);
                } else {
                    entries = null;
                }
                objS4 = entries == null ? EmptySet.INSTANCE : entries;
                composer.updateRememberedValue(objS4);
            }
            Set set = (Set) objS4;
            DocumentEditor documentEditor = this.stateList;
            Function1 function1I2;
            // The break-insert callback is offered only when the editor reports it can insert a
            // break; otherwise null is passed.
            if (documentEditor.canInsertBreak()) {
                composer.startReplaceGroup(-1103702246);
                MutableState documentContent = this.documentContent;
                boolean changedContent = composer.changed(documentContent);
                Object objS5 = composer.rememberedValue();
                if (changedContent || objS5 == emptyMarker) {
                    objS5 = new StateSetterLambda(21, documentContent);
                    composer.updateRememberedValue(objS5);
                }
                function1I2 = (Function1) objS5;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1103614671);
                composer.endReplaceGroup();
                function1I2 = null;
            }
            Iterable documentOverflow = this.documentOverflow;
            // The helper's result only sets the initial capacity; the loop still adds exactly one
            // ProofingDecoration per key, copying width, height, count and title in order.
            ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(documentOverflow, 10));
            for (LazyCacheKey lazyCacheKey : (Iterable<LazyCacheKey>) documentOverflow) {
                arrayList.add(new ProofingDecoration(lazyCacheKey.width, lazyCacheKey.height, lazyCacheKey.count, lazyCacheKey.title));
            }
            // Keyed on the identity of contentRelations, so a new TabStopDialog instance produces
            // a new adapter even if its contents match.
            boolean changedRelations = composer.changedInstance(contentRelations);
            Object objS6 = composer.rememberedValue();
            if (changedRelations || objS6 == emptyMarker) {
                objS6 = new CallbackAdapter(contentRelations, 1);
                composer.updateRememberedValue(objS6);
            }
            Function1 function1 = (Function1) objS6;
            // The trailing integers are the composer's packed argument flags; they are tied to
            // argument positions, so the argument order and these masks have to change together.
            DocxSelectionKt.SelectionLayer(sheetLayout, textStyle, jD, jD2, background, modifierC, textFont, tab, documentEditor, jC, jC2, jD4, arrayList, 0L, 0L, jD5, scale, this.committedColCount, this.autoFilter, this.documentInfo, this.whiteBrush, selectionInfo, set, function1, function1I2, true, null, null, this.editingEnabled, cornerSize, this.drawerAction, expanded, ratio, function1I, valueHolderH0, this.itemsState, composer, 1073745336, 1573302, 805306368, 512, 1279312128, 107);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
