package app.viewer;

import java.io.File;

import app.document2.BusyGuard;
import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.ToolStrings;

/**
 * Controls area for the slide viewer: a full-width column with ControlsHeader, then a row holding
 * a clickable position block and up to two action buttons. Inputs are fixed at construction, and
 * changing states are read through getValue during m.
 */
public final class SlideControlsContent implements ke.e_2 {
    public final f1.d1_2 isFirstState;
    public final f1.d1_2 isLastState;
    public final int pageIndex;
    public final f1.d1_2 progressState;
    public final Document2 slideList;
    public final f1.j1_2 pageCountState;
    public final int totalPages;
    public final f1.j1_2 zoomState;
    public final int slideCount;
    public final f1.d1_2 nextState;
    public final f1.d1_2 prevState;
    public final we.x_2 onClick;
    public final BusyGuard navigator;
    public final t1.u_2 visibility;
    public final f1.d1_2 fadeState;
    public final f1.d1_2 notesVisible;
    public final File notesFile;
    public final ActionSink notesHolder;
    public final LocalizedStrings2 notesCallback;
    public final f1.d1_2 bookmarkState;
    public final t1.r_2 startAnim;
    public final t1.r_2 endAnim;
    public final f1.d1_2 menuState;
    public final f1.k1_2 sheetState;
    public final f1.d1_2 dialogState;

    public SlideControlsContent(f1.d1_2 isFirstState, f1.d1_2 isLastState, int pageIndex, f1.d1_2 progressState, Document2 slideList, f1.j1_2 pageCountState, int totalPages, f1.j1_2 zoomState, int slideCount, f1.d1_2 nextState, f1.d1_2 prevState, we.x_2 onClick, BusyGuard navigator, t1.u_2 visibility, f1.d1_2 fadeState, f1.d1_2 notesVisible, File notesFile, ActionSink notesHolder, LocalizedStrings2 notesCallback, f1.d1_2 bookmarkState, t1.r_2 startAnim, t1.r_2 endAnim, f1.d1_2 menuState, f1.k1_2 sheetState, f1.d1_2 dialogState) {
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

    @Override
    public final Object m(Object composerValue, Object flagsValue) {
        f1.i0_2 composer = (f1.i0_2) composerValue;
        int changedFlags = (Integer) flagsValue;
        // The second argument is false only when the low two bits of changedFlags read 2. In that
        // case the else branch calls Z.
        if (composer.W(changedFlags & 1, (changedFlags & 3) != 2)) {
            v1.o_2 modifierCompanion = v1.o_2.g;
            v1.r_2 fillWidth = y.q2_2.e(modifierCompanion, 1.0F);
            y.d_2 top = y.k_2.c;
            v1.g_2 start = v1.b_2.s;
            y.b0_2 columnPolicy = y.z_2.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            f1.q1_2 localMap = composer.n();
            v1.r_2 materialized = o7.s_2.B(composer, fillWidth);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.t0();
            }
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
            ControlsHeader.show(0, composer);
            v1.r_2 rowModifier = y.a2_2.x(y.q2_2.e(modifierCompanion, 1.0F), 12, 2);
            v1.h_2 centerVertically = v1.b_2.q;
            y.m2_2 rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            f1.q1_2 rowLocalMap = composer.n();
            v1.r_2 rowMaterialized = o7.s_2.B(composer, rowModifier);
            composer.j0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
            f1.r_2.R(composer, rowLocalMap, setLocals);
            ff.f_2.q(rowHash, composer, setHash, composer, applyHash);
            f1.r_2.R(composer, rowMaterialized, setModifier);
            // prevState and notesVisible are read once here, so the status text and the buttons
            // below see the same values. In both places launchFromNotes takes precedence over
            // selectedImage.
            f1.d1_2 prevState = this.prevState;
            PreviewInfo launchFromNotes = (PreviewInfo) prevState.getValue();
            f1.d1_2 notesVisible = this.notesVisible;
            ud.g_2 selectedImage = (ud.g_2) notesVisible.getValue();
            // The weight below must stay greater than zero. With the literal 1.0 this message is
            // never raised.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            v1.r_2 weighted = y.q2_2.i(new y.s1_2(1.0F, true), 48, 0.0F, 2);
            f1.d1_2 isFirstState = this.isFirstState;
            // The position block is clickable only while isFirstState holds false.
            boolean enabled = !(Boolean) isFirstState.getValue();
            String label = LocalizedStrings.getString(ToolStrings.pptxGoToSlide, new Object[0], composer);
            d3.m_2 role = new d3.m_2(0);
            f1.d1_2 isLastState = this.isLastState;
            // This list matches the ScreenPartTapAction arguments one for one. Ints go through f,
            // other plain objects through j and state holders through h, and new inputs should
            // follow the same split.
            boolean changed = composer.h(isFirstState) | composer.h(isLastState) | composer.f(this.pageIndex) | composer.h(this.progressState) | composer.j(this.slideList) | composer.h(this.pageCountState) | composer.f(this.totalPages) | composer.h(this.zoomState) | composer.f(this.slideCount);
            Object rememberedValue = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            if (changed || rememberedValue == empty) {
                rememberedValue = new ScreenPartTapAction(this.pageIndex, this.slideList, this.totalPages, this.slideCount, isFirstState, isLastState, this.progressState, this.pageCountState, this.zoomState, 0);
                composer.q0(rememberedValue);
            }
            v1.r_2 clickable = q.o_2.l(weighted, enabled, label, role, (ke.a_2) rememberedValue, 8);
            y.b0_2 innerPolicy = y.z_2.a(y.k_2.e, start, composer, 6);
            int innerHash = Long.hashCode(composer.T);
            f1.q1_2 innerLocalMap = composer.n();
            v1.r_2 innerMaterialized = o7.s_2.B(composer, clickable);
            composer.j0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, innerPolicy, setMeasurePolicy);
            f1.r_2.R(composer, innerLocalMap, setLocals);
            ff.f_2.q(innerHash, composer, setHash, composer, applyHash);
            f1.r_2.R(composer, innerMaterialized, setModifier);
            // pageIndex is zero-based, so it is shown plus one. It is shown against
            // slideList.slides.size(), not totalPages: pageIndex 0 in a 12-slide list passes 1 and
            // 12.
            String position = LocalizedStrings.getString(ToolStrings.pptxSlidePosition, new Object[]{this.pageIndex + 1, this.slideList.slides.size()}, composer);
            f1.x2 typographyLocal = b1.pc_2.a;
            g3.p0_2 positionStyle = ((b1.oc_2) composer.l(typographyLocal)).n;
            f1.x2 colorSchemeLocal = b1.c2_2.a;
            zc.x_2.b(position, null, ((b1.a2_2) composer.l(colorSchemeLocal)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, positionStyle, composer, 0, 0, 65530);
            // The status line appears only when a notes launch or an image selection is present.
            if (launchFromNotes == null && selectedImage == null) {
                composer.f0(-1309011777);
                composer.r(false);
            } else {
                composer.f0(-1309512458);
                String string;
                // When both are present the notes launch wins, and its index is also shown
                // one-based.
                if (launchFromNotes != null) {
                    composer.f0(1481780758);
                    string = LocalizedStrings.getString(AccessibilityStrings.editingSlide, new Object[]{launchFromNotes.index + 1}, composer);
                    composer.r(false);
                } else if (selectedImage != null) {
                    composer.f0(1481784128);
                    string = LocalizedStrings.getString(ToolStrings.pptxImageSelected, new Object[0], composer);
                    composer.r(false);
                } else {
                    composer.f0(1481786368);
                    string = LocalizedStrings.getString(ToolStrings.pptxImageSelected, new Object[0], composer);
                    composer.r(false);
                }
                g3.p0_2 statusStyle = ((b1.oc_2) composer.l(typographyLocal)).l;
                zc.x_2.b(string, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.l(colorSchemeLocal)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                composer.r(false);
            }
            // Matches the j0 of the inner column.
            composer.r(true);
            f1.d1_2 nextState = this.nextState;
            // The buttons follow the status-line precedence. A notes launch shows two buttons, an
            // image selection shows two others, and neither shows none.
            if (launchFromNotes != null) {
                composer.f0(190230204);
                boolean changed2 = composer.h(nextState) | composer.j(launchFromNotes) | composer.h(prevState);
                Object rememberedValue2 = composer.T();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new KindClickHandler(launchFromNotes, nextState, prevState, 17);
                    composer.q0(rememberedValue2);
                }
                ib.n_2.f((ke.a_2) rememberedValue2, null, false, null, null, null, AppUtilsKt2.slotWb, composer, 805306368, 510);
                // These checks match the 17 DocumentActions2 arguments one for one. Keep them in
                // step, or the stored action keeps stale values.
                boolean changed3 = composer.h(prevState) | composer.h(nextState) | composer.h(isFirstState) | composer.j(this.onClick) | composer.j(this.navigator) | composer.h(this.visibility) | composer.h(this.fadeState) | composer.h(notesVisible) | composer.j(this.notesFile) | composer.j(this.notesHolder) | composer.j(this.notesCallback) | composer.h(this.bookmarkState) | composer.h(this.startAnim) | composer.h(this.endAnim) | composer.h(this.menuState) | composer.h(this.sheetState) | composer.h(this.dialogState);
                Object rememberedValue3 = composer.T();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new DocumentActions2(prevState, this.visibility, this.notesHolder, this.notesCallback, nextState, isFirstState, this.notesFile, this.onClick, this.navigator, this.fadeState, notesVisible, this.bookmarkState, this.startAnim, this.endAnim, this.menuState, this.sheetState, this.dialogState);
                    composer.q0(rememberedValue3);
                }
                ib.n_2.f((ke.a_2) rememberedValue3, null, false, null, null, null, AppUtilsKt2.slotXb, composer, 805306368, 510);
                composer.r(false);
            } else if (selectedImage != null) {
                composer.f0(190868959);
                // These checks match the 19 ReopenFileAction arguments one for one. Keep them in
                // step.
                boolean changed4 = composer.j(this.slideList) | composer.h(selectedImage) | composer.j(this.notesHolder) | composer.j(this.notesCallback) | composer.h(isFirstState) | composer.j(this.onClick) | composer.j(this.navigator) | composer.h(this.visibility) | composer.h(prevState) | composer.h(nextState) | composer.h(this.fadeState) | composer.h(notesVisible) | composer.j(this.notesFile) | composer.h(this.bookmarkState) | composer.h(this.startAnim) | composer.h(this.endAnim) | composer.h(this.menuState) | composer.h(this.sheetState) | composer.h(this.dialogState);
                Object rememberedValue4 = composer.T();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new ReopenFileAction(this.slideList, selectedImage, this.notesHolder, this.notesCallback, notesVisible, this.notesFile, this.onClick, isFirstState, this.navigator, this.visibility, prevState, nextState, this.fadeState, this.bookmarkState, this.startAnim, this.endAnim, this.menuState, this.sheetState, this.dialogState);
                    composer.q0(rememberedValue4);
                }
                ib.n_2.f((ke.a_2) rememberedValue4, null, false, null, null, null, AppUtilsKt2.slotYb, composer, 805306368, 510);
                boolean changed5 = composer.h(notesVisible);
                Object rememberedValue5 = composer.T();
                if (changed5 || rememberedValue5 == empty) {
                    // notesVisible is the only state captured, so only a change to it rebuilds
                    // this.
                    rememberedValue5 = new StateUpdater7(9, notesVisible);
                    composer.q0(rememberedValue5);
                }
                ib.n_2.f((ke.a_2) rememberedValue5, null, false, null, null, null, AppUtilsKt2.slotZb, composer, 805306368, 510);
                composer.r(false);
            } else {
                composer.f0(192200905);
                composer.r(false);
            }
            // These two match the j0 of the row and then of the outer column.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
