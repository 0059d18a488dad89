/*
 * Draws a full-width control strip for a slide view as Compose content: an outer node holding
 * ControlsHeader and, below it, a row. The row's weighted left part shows the slide position, plus
 * a status line when prevState or notesVisible holds a value. That part also carries a
 * ScreenPartTapAction callback, enabled only while isFirstState is false. The right part hands one
 * or two remembered callbacks to ib.n_2.f, chosen by which of those two states is set, with
 * prevState taking priority. Every input arrives through the constructor and is read on each
 * invocation, and the MutableState fields are shared with the callbacks built here.
 */
package app.viewer;

import java.io.File;

import app.document2.BusyGuard;
import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.ToolStrings;

/**
 * Kotlin Function2 called with the Composer and an Integer of change flags; every stored field
 * appears among the keys checked before some remembered callback is rebuilt.
 */
public final class SlideControlsContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState isFirstState;
    public final androidx.compose.runtime.MutableState isLastState;
    /**
     * Shown one higher in the position label, so 0 appears as 1.
     */
    public final int pageIndex;
    public final androidx.compose.runtime.MutableState progressState;
    /**
     * The total in the position label comes from this object's slides list size, not from
     * totalPages or slideCount; it is keyed with changedInstance, so only a different object
     * rebuilds the tap action.
     */
    public final Document2 slideList;
    public final androidx.compose.runtime.MutableIntState pageCountState;
    public final int totalPages;
    public final androidx.compose.runtime.MutableIntState zoomState;
    public final int slideCount;
    public final androidx.compose.runtime.MutableState nextState;
    public final androidx.compose.runtime.MutableState prevState;
    /**
     * Passed on unchanged to DocumentActions2 and ReopenFileAction; nothing is launched in this
     * scope here.
     */
    public final kotlinx.coroutines.CoroutineScope onClick;
    public final BusyGuard navigator;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap visibility;
    public final androidx.compose.runtime.MutableState fadeState;
    public final androidx.compose.runtime.MutableState notesVisible;
    public final File notesFile;
    public final ActionSink notesHolder;
    public final LocalizedStrings2 notesCallback;
    public final androidx.compose.runtime.MutableState bookmarkState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList startAnim;
    public final androidx.compose.runtime.snapshots.SnapshotStateList endAnim;
    public final androidx.compose.runtime.MutableState menuState;
    public final androidx.compose.runtime.MutableLongState sheetState;
    public final androidx.compose.runtime.MutableState dialogState;

    public SlideControlsContent(androidx.compose.runtime.MutableState isFirstState, androidx.compose.runtime.MutableState isLastState, int pageIndex, androidx.compose.runtime.MutableState progressState, Document2 slideList, androidx.compose.runtime.MutableIntState pageCountState, int totalPages, androidx.compose.runtime.MutableIntState zoomState, int slideCount, androidx.compose.runtime.MutableState nextState, androidx.compose.runtime.MutableState prevState, kotlinx.coroutines.CoroutineScope onClick, BusyGuard navigator, androidx.compose.runtime.snapshots.SnapshotStateMap visibility, androidx.compose.runtime.MutableState fadeState, androidx.compose.runtime.MutableState notesVisible, File notesFile, ActionSink notesHolder, LocalizedStrings2 notesCallback, androidx.compose.runtime.MutableState bookmarkState, androidx.compose.runtime.snapshots.SnapshotStateList startAnim, androidx.compose.runtime.snapshots.SnapshotStateList endAnim, androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableLongState sheetState, androidx.compose.runtime.MutableState dialogState) {
        this.isFirstState = isFirstState;
        this.isLastState = isLastState;
        this.pageIndex = pageIndex;
        this.progressState = progressState;
        this.slideList = slideList;
        this.pageCountState = pageCountState;
        this.totalPages = totalPages;
        this.zoomState = zoomState;
        this.slideCount = slideCount;
        this.nextState = nextState;
        this.prevState = prevState;
        this.onClick = onClick;
        this.navigator = navigator;
        this.visibility = visibility;
        this.fadeState = fadeState;
        this.notesVisible = notesVisible;
        this.notesFile = notesFile;
        this.notesHolder = notesHolder;
        this.notesCallback = notesCallback;
        this.bookmarkState = bookmarkState;
        this.startAnim = startAnim;
        this.endAnim = endAnim;
        this.menuState = menuState;
        this.sheetState = sheetState;
        this.dialogState = dialogState;
    }

    /**
     * Emits nodes in a fixed order: outer node, header, row, inner node, texts, close inner node,
     * action callbacks, close row, close outer node. Each of the three startReusableNode calls is
     * matched by one endNode, so adding or removing a node means changing both ends. Returns
     * ud.o_2.a on both the executed and the skipped path.
     */
    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        int changedFlags = (Integer) flagsValue;
        // The body runs unless the two low flag bits equal 2 and shouldExecute agrees; when
        // skipped, skipToGroupEnd keeps what the previous composition emitted at this position.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier fillWidth = y.q2_2.e(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical top = y.k_2.c;
            androidx.compose.ui.Alignment.Horizontal start = v1.b_2.s;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, fillWidth);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            // getInserting is true only the first time this position is composed; createNode then
            // builds the node from constructor, while later passes reuse the existing node through
            // useNode.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The same four v2.h_2 values are reused for the row and the inner node below, so each
            // node receives policy, locals, hash and modifier in the same order.
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocals);
            v2.f_2 setHash = v2.h_2.g;
            f1.r_2.R(composer, hashCode, setHash);
            v2.e_2 applyHash = v2.h_2.h;
            f1.r_2.N(composer, applyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            // Emitted first inside the outer node, ahead of the row.
            ControlsHeader.show(0, composer);
            androidx.compose.ui.Modifier rowModifier = y.a2_2.x(y.q2_2.e(modifierCompanion, 1.0F), 12, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
            f1.r_2.R(composer, rowLocalMap, setLocals);
            ff.f_2.q(rowHash, composer, setHash, composer, applyHash);
            f1.r_2.R(composer, rowMaterialized, setModifier);
            // Both states are read once and these captured values drive every later branch, so the
            // status text and the action set agree within one pass; reading them during
            // composition also makes this content recompose when either changes.
            androidx.compose.runtime.MutableState prevState = this.prevState;
            PreviewInfo launchFromNotes = (PreviewInfo) prevState.getValue();
            androidx.compose.runtime.MutableState notesVisible = this.notesVisible;
            kotlin.Pair selectedImage = (kotlin.Pair) notesVisible.getValue();
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier weighted = y.q2_2.i(new y.s1_2(1.0F, true), 48, 0.0F, 2);
            androidx.compose.runtime.MutableState isFirstState = this.isFirstState;
            // enabled is the negation of isFirstState, so a true value there hands q.o_2.l a false
            // flag alongside the ScreenPartTapAction callback.
            boolean enabled = !(Boolean) isFirstState.getValue();
            String label = LocalizedStrings.getString(ToolStrings.pptxGoToSlide, new Object[0], composer);
            d3.m_2 role = new d3.m_2(0);
            androidx.compose.runtime.MutableState isLastState = this.isLastState;
            // The keys are joined with | rather than || so every changed call runs on each pass;
            // each call records its key in the slot table, and short-circuiting would leave later
            // keys unrecorded and misalign the slots. The action is rebuilt when any of the nine
            // keys differs from the last pass, or when the slot still holds the value from
            // f1.l_2.a.
            boolean changed = composer.changed(isFirstState) | composer.changed(isLastState) | composer.changed(this.pageIndex) | composer.changed(this.progressState) | composer.changedInstance(this.slideList) | composer.changed(this.pageCountState) | composer.changed(this.totalPages) | composer.changed(this.zoomState) | composer.changed(this.slideCount);
            Object rememberedValue = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (changed || rememberedValue == empty) {
                // Kept across recompositions until a key changes, so the callback object stays the
                // same while the inputs are the same.
                rememberedValue = new ScreenPartTapAction(this.pageIndex, this.slideList, this.totalPages, this.slideCount, isFirstState, isLastState, this.progressState, this.pageCountState, this.zoomState, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.ui.Modifier clickable = q.o_2.l(weighted, enabled, label, role, (kotlin.jvm.functions.Function0) rememberedValue, 8);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = y.z_2.a(y.k_2.e, start, composer, 6);
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = o7.s_2.B(composer, clickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, innerPolicy, setMeasurePolicy);
            f1.r_2.R(composer, innerLocalMap, setLocals);
            ff.f_2.q(innerHash, composer, setHash, composer, applyHash);
            f1.r_2.R(composer, innerMaterialized, setModifier);
            // With pageIndex 2 in a deck whose slides list holds 10 entries, the pptxSlidePosition
            // string receives 3 and 10.
            String position = LocalizedStrings.getString(ToolStrings.pptxSlidePosition, new Object[]{this.pageIndex + 1, this.slideList.slides.size()}, composer);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
            // Style and color come from the composition locals b1.pc_2.a and b1.c2_2.a; consuming
            // them ties this text to changes in those locals.
            androidx.compose.ui.text.TextStyle positionStyle = ((b1.oc_2) composer.consume(typographyLocal)).n;
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
            zc.x_2.b(position, null, ((b1.a2_2) composer.consume(colorSchemeLocal)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, positionStyle, composer, 0, 0, 65530);
            // With neither state set, an empty replace group is still opened so this position's
            // slots stay separate from the status branch's slots when a state later appears.
            if (launchFromNotes == null && selectedImage == null) {
                composer.startReplaceGroup(-1309011777);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1309512458);
                String string;
                // prevState wins: a set PreviewInfo yields the editingSlide string with its index
                // plus one, so index 4 shows 5, even when notesVisible also holds a pair.
                if (launchFromNotes != null) {
                    composer.startReplaceGroup(1481780758);
                    string = LocalizedStrings.getString(AccessibilityStrings.editingSlide, new Object[]{launchFromNotes.index + 1}, composer);
                    composer.endReplaceGroup();
                } else if (selectedImage != null) {
                    composer.startReplaceGroup(1481784128);
                    string = LocalizedStrings.getString(ToolStrings.pptxImageSelected, new Object[0], composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1481786368);
                    string = LocalizedStrings.getString(ToolStrings.pptxImageSelected, new Object[0], composer);
                    composer.endReplaceGroup();
                }
                androidx.compose.ui.text.TextStyle statusStyle = ((b1.oc_2) composer.consume(typographyLocal)).l;
                zc.x_2.b(string, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
            // Closes the inner node; the action callbacks that follow belong to the row, after the
            // text block.
            composer.endNode();
            androidx.compose.runtime.MutableState nextState = this.nextState;
            // Same priority as the status text: a PreviewInfo gets KindClickHandler then
            // DocumentActions2, a selected pair gets ReopenFileAction then StateUpdater7, and
            // neither set gets an empty group.
            if (launchFromNotes != null) {
                composer.startReplaceGroup(190230204);
                // changedInstance compares by reference, so a new PreviewInfo object rebuilds the
                // handler even if it equals the old one.
                boolean changed2 = composer.changed(nextState) | composer.changedInstance(launchFromNotes) | composer.changed(prevState);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new KindClickHandler(launchFromNotes, nextState, prevState, 17);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ib.n_2.f((kotlin.jvm.functions.Function0) rememberedValue2, null, false, null, null, null, AppUtilsKt2.slotWb, composer, 805306368, 510);
                // DocumentActions2 takes seventeen inputs, and all seventeen are keys here;
                // dropping one would leave a callback still holding an old object for that input.
                boolean changed3 = composer.changed(prevState) | composer.changed(nextState) | composer.changed(isFirstState) | composer.changedInstance(this.onClick) | composer.changedInstance(this.navigator) | composer.changed(this.visibility) | composer.changed(this.fadeState) | composer.changed(notesVisible) | composer.changedInstance(this.notesFile) | composer.changedInstance(this.notesHolder) | composer.changedInstance(this.notesCallback) | composer.changed(this.bookmarkState) | composer.changed(this.startAnim) | composer.changed(this.endAnim) | composer.changed(this.menuState) | composer.changed(this.sheetState) | composer.changed(this.dialogState);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new DocumentActions2(prevState, this.visibility, this.notesHolder, this.notesCallback, nextState, isFirstState, this.notesFile, this.onClick, this.navigator, this.fadeState, notesVisible, this.bookmarkState, this.startAnim, this.endAnim, this.menuState, this.sheetState, this.dialogState);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ib.n_2.f((kotlin.jvm.functions.Function0) rememberedValue3, null, false, null, null, null, AppUtilsKt2.slotXb, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else if (selectedImage != null) {
                composer.startReplaceGroup(190868959);
                // ReopenFileAction's nineteen keys add slideList and the selected Pair to the
                // shared states; the Pair goes through changed, so an equal pair keeps the
                // existing callback.
                boolean changed4 = composer.changedInstance(this.slideList) | composer.changed(selectedImage) | composer.changedInstance(this.notesHolder) | composer.changedInstance(this.notesCallback) | composer.changed(isFirstState) | composer.changedInstance(this.onClick) | composer.changedInstance(this.navigator) | composer.changed(this.visibility) | composer.changed(prevState) | composer.changed(nextState) | composer.changed(this.fadeState) | composer.changed(notesVisible) | composer.changedInstance(this.notesFile) | composer.changed(this.bookmarkState) | composer.changed(this.startAnim) | composer.changed(this.endAnim) | composer.changed(this.menuState) | composer.changed(this.sheetState) | composer.changed(this.dialogState);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new ReopenFileAction(this.slideList, selectedImage, this.notesHolder, this.notesCallback, notesVisible, this.notesFile, this.onClick, isFirstState, this.navigator, this.visibility, prevState, nextState, this.fadeState, this.bookmarkState, this.startAnim, this.endAnim, this.menuState, this.sheetState, this.dialogState);
                    composer.updateRememberedValue(rememberedValue4);
                }
                ib.n_2.f((kotlin.jvm.functions.Function0) rememberedValue4, null, false, null, null, null, AppUtilsKt2.slotYb, composer, 805306368, 510);
                // StateUpdater7 captures only notesVisible, so it is rebuilt only when that state
                // object changes.
                boolean changed5 = composer.changed(notesVisible);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == empty) {
                    rememberedValue5 = new StateUpdater7(9, notesVisible);
                    composer.updateRememberedValue(rememberedValue5);
                }
                ib.n_2.f((kotlin.jvm.functions.Function0) rememberedValue5, null, false, null, null, null, AppUtilsKt2.slotZb, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(192200905);
                composer.endReplaceGroup();
            }
            // Closes the row, then the outer node, matching the two startReusableNode calls still
            // open.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
