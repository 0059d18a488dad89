/*
 * Draws one item of a lazy list of slides: for the slide at the given index it builds a layout
 * node holding a one-based "slide N" caption and the slide's drawing through
 * ChartContentKt.ContentLayout. Pending edit texts are regrouped by box and by position within the
 * box, and the selected and highlighted element orders come from the shared edit target. Every
 * state holder the class receives is passed on, unchanged, to a remembered InPlaceEditAction that
 * ContentLayout calls on edits. The action is rebuilt only when the slide, context, metadata,
 * index or any state holder changes, which keeps the same callback across recompositions.
 */
package app.viewer4;

import android.content.Context;

import app.docx.ChartContentKt;
import app.docx.ColorScheme;
import app.docx.PptxCanvasLabels;
import com.cynevex.universalfileopener.R;
import odf.OdpDeck;
import odf.OdpSlide;
import pptx.PptxSlideContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Compose calls invoke with the item scope, the item index, the composer and the change flags, in
 * that order, and each argument is cast back from Object.
 */
public final class SlideSectionContent implements kotlin.jvm.functions.Function4 {
    /**
     * The slide list and metadata are read here, and pendingEdits, editTargetState and
     * editorValueState are also read directly; all the state holders are handed to
     * InPlaceEditAction without being copied.
     */
    public final List<OdpSlide> slides;
    public final MetadataResult metadata;
    public final Context context;
    public final androidx.compose.runtime.MutableState activeIndexState;
    public final androidx.compose.runtime.MutableState editTargetState;
    public final androidx.compose.runtime.MutableState scaleState;
    public final androidx.compose.runtime.MutableState editorValueState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final androidx.compose.runtime.MutableState overridesState;
    public final androidx.compose.runtime.MutableState layoutState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList undoStack;
    public final androidx.compose.runtime.snapshots.SnapshotStateList redoStack;

    public SlideSectionContent(List<OdpSlide> slides, MetadataResult metadata, Context context, androidx.compose.runtime.MutableState activeIndexState, androidx.compose.runtime.MutableState editTargetState, androidx.compose.runtime.MutableState scaleState, androidx.compose.runtime.MutableState editorValueState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.MutableState overridesState, androidx.compose.runtime.MutableState layoutState, androidx.compose.runtime.snapshots.SnapshotStateList undoStack, androidx.compose.runtime.snapshots.SnapshotStateList redoStack) {
        this.slides = slides;
        this.metadata = metadata;
        this.context = context;
        this.activeIndexState = activeIndexState;
        this.editTargetState = editTargetState;
        this.scaleState = scaleState;
        this.editorValueState = editorValueState;
        this.pendingEdits = pendingEdits;
        this.overridesState = overridesState;
        this.layoutState = layoutState;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller leaves the bits in 6 unset, they are filled from composer.changed(itemScope):
        // 4 if it returns true, 2 if not. The bits in 48 are filled the same way for index, using
        // 32 or 16.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // When the composer permits skipping, the body runs only if the masked flags differ from
        // 146; otherwise the earlier output is kept through skipToGroupEnd.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            // List.get throws IndexOutOfBoundsException if the index is outside the slide list.
            OdpSlide slide = this.slides.get(index);
            composer.startReplaceGroup(-249315964);
            androidx.compose.ui.Modifier rowModifier = y.x1_2.y(y.n2_2.e(v1.o_2.h, 1.0f), 12, 0.0f, 2);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, rowModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // The node is created on the first composition (getInserting is true) and reused on
            // later ones; the following calls attach the measure policy, locals, key hash and
            // modifier to it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compoundKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materializedModifier, v2.h_2.d);
            // Captions count from one, so index 0 shows slide 1.
            int slideNumber = index + 1;
            String title = b4.d_2.l0(R.string.office_slide_caps, new Object[]{Integer.valueOf(slideNumber)}, composer);
            androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            long textColor = c2.v_2.c(0.62f, ((b1.z1_2) composer.consume(b1.b2_2.a)).o);
            sc.x_2.a(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            // Collect the pending texts of each box, keyed by box and by position within the box
            kotlin.collections.builders.MapBuilder slideTexts = new kotlin.collections.builders.MapBuilder();
            // boxAuthorityIndices maps each box index to a list of keys into pendingEdits.
            Iterator entries = slide.boxAuthorityIndices.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                int boxIndex = ((Number) entry.getKey()).intValue();
                List authorityIndices = (List) entry.getValue();
                kotlin.collections.builders.MapBuilder boxTexts = new kotlin.collections.builders.MapBuilder();
                Iterator indexIterator = authorityIndices.iterator();
                int position = 0;
                while (indexIterator.hasNext()) {
                    Object next = indexIterator.next();
                    int nextPosition = position + 1;
                    // The counter becomes negative only if it wraps past Integer.MAX_VALUE, and
                    // that case ends in a thrown exception.
                    if (position < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    // For example, box 3 with keys [7, 9], where only key 9 has the pending text
                    // "Hi", gives boxTexts {1: "Hi"} and then slideTexts {3: {1: "Hi"}}.
                    String text = (String) this.pendingEdits.get(((Number) next).intValue());
                    if (text != null) {
                        boxTexts.put(position, text);
                    }
                    position = nextPosition;
                }
                kotlin.collections.builders.MapBuilder builtBoxTexts = (kotlin.collections.builders.MapBuilder) boxTexts.build();
                // Boxes with no pending text are left out, so the layout never receives an empty
                // inner map.
                if (!builtBoxTexts.isEmpty()) {
                    slideTexts.put(boxIndex, builtBoxTexts);
                }
            }
            kotlin.collections.builders.MapBuilder builtSlideTexts = (kotlin.collections.builders.MapBuilder) slideTexts.build();
            PptxCanvasLabels canvasLabels = ToolbarButtons.rememberCanvasLabels(slideNumber, composer, 0);
            PptxSlideContent drawingContent = slide.content;
            MetadataResult metadataResult = this.metadata;
            OdpDeck deck = metadataResult.deck;
            long slideWidth = deck.slideWidthEmu;
            long slideHeight = deck.slideHeightEmu;
            long pageColor = c2.v_2.d;
            ColorScheme colorScheme = ColorScheme.DEFAULT_COLORS;
            ArrayList slideData = metadataResult.slideData;
            // An index outside slideData falls back to ld.w_2.h instead of throwing.
            Map slideMap = (Map) (index >= 0 && index < slideData.size() ? slideData.get(index) : ld.w_2.h);
            long darkGray = c2.e0_2.d(4280295716L);
            // Both orders read the same edit target, so they are always equal. Each is the
            // target's element order only when the target lies on this slide; otherwise it is
            // null.
            OdpEditTarget selectedTarget = (OdpEditTarget) this.editTargetState.getValue();
            Integer selectedOrder = selectedTarget != null && selectedTarget.slideIndex == index ? selectedTarget.elementOrder : null;
            OdpEditTarget highlightTarget = (OdpEditTarget) this.editTargetState.getValue();
            Integer highlightOrder = highlightTarget != null && highlightTarget.slideIndex == index ? highlightTarget.elementOrder : null;
            androidx.compose.ui.text.input.TextFieldValue editorValue = (androidx.compose.ui.text.input.TextFieldValue) this.editorValueState.getValue();
            // The checks are joined with a non-short-circuit |, so every composer.changed call
            // runs in each composition and the composer's slots are read in the same sequence
            // every time.
            boolean slideChanged = composer.changedInstance(slide) | composer.changedInstance(this.context);
            androidx.compose.runtime.MutableState activeIndexState = this.activeIndexState;
            boolean activeIndexChanged = slideChanged | composer.changed(activeIndexState);
            androidx.compose.runtime.MutableState editTargetState = this.editTargetState;
            boolean editTargetChanged = activeIndexChanged | composer.changed(editTargetState);
            androidx.compose.runtime.MutableState scaleState = this.scaleState;
            boolean scaleChanged = editTargetChanged | composer.changed(scaleState);
            androidx.compose.runtime.MutableState editorValueState = this.editorValueState;
            boolean editorValueChanged = scaleChanged | composer.changed(editorValueState);
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = this.pendingEdits;
            boolean pendingEditsChanged = editorValueChanged | composer.changed(pendingEdits);
            androidx.compose.runtime.MutableState overridesState = this.overridesState;
            boolean overridesChanged = pendingEditsChanged | composer.changed(overridesState);
            androidx.compose.runtime.MutableState layoutState = this.layoutState;
            boolean stacksChanged = composer.changed(layoutState) | overridesChanged | composer.changed(this.undoStack) | composer.changed(this.redoStack);
            // Index change is taken from the caller's flags when they are known: with bits 48
            // equal to 32 it counts as changed, and with 16 as unchanged (16 ^ 48 = 32 is not
            // greater than 32). Only for other bit patterns is composer.changed(index) asked.
            boolean recreateEditAction = (((changed & 112) ^ 48) > 32 && composer.changed(index) || (changed & 48) == 32) | stacksChanged | composer.changedInstance(metadataResult);
            // The remembered slot is compared with f1.m_2.a to detect that nothing has been stored
            // yet.
            Object editAction = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (recreateEditAction || editAction == empty) {
                editAction = new InPlaceEditAction(slide, this.context, index, this.metadata, this.activeIndexState, this.pendingEdits, this.editTargetState, this.scaleState, this.editorValueState, this.overridesState, this.layoutState, this.undoStack, this.redoStack);
                composer.updateRememberedValue(editAction);
            }
            kotlin.jvm.functions.Function1 onEdit = (kotlin.jvm.functions.Function1) editAction;
            boolean editorValueStateChanged = composer.changed(editorValueState);
            // The second remembered slot is read after the first; this order must stay fixed for
            // the slots to line up across compositions. The setter depends only on
            // editorValueState.
            Object valueSetter = composer.rememberedValue();
            if (editorValueStateChanged || valueSetter == empty) {
                valueSetter = new StateSetterLambda(2, editorValueState);
                composer.updateRememberedValue(valueSetter);
            }
            // ContentLayout receives the regrouped pending texts, the selected and highlighted
            // orders, the edit callback, the current editor value and its setter.
            ChartContentKt.ContentLayout(drawingContent, slideWidth, slideHeight, pageColor, colorScheme, slideMap, darkGray, null, canvasLabels, null, null, null, null, null, false, builtSlideTexts, null, selectedOrder, onEdit, highlightOrder, editorValue, (kotlin.jvm.functions.Function1) valueSetter, null, null, null, null, null, null, null, null, composer, 1608704, 0, 2143387264);
            // endNode closes startReusableNode and endReplaceGroup closes startReplaceGroup;
            // without them the composition's group structure would be unbalanced.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // Both the composing path and the skipping path return kd.o_2.a.
        return kd.o_2.a;
    }
}
