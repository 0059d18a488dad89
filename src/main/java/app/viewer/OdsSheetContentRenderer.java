package app.viewer;

import document.render.ArticleComponents;
import document.render.PptxCanvasLabels;
import document.render.PptxPlaceholderPrompts;
import pptx.TextBody;
import app.strings.LocalizedStrings;
import app.strings.OfficeStrings;
import app.strings.ToolStrings;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/** Renders one page of the part list: an optional label followed by the editable content. */
public final class OdsSheetContentRenderer implements ke.g_2 {
    public final ArrayList parts;
    public final q.d2_2 scrollState;
    public final float size;
    public final boolean hideLabel;
    public final RowLayoutData rowLayoutData;
    public final f1.d1_2 selection;
    public final f1.d1_2 state2;
    public final ActionSink actionSink;
    public final app.strings.LocalizedStrings2 localizedStrings2;
    public final f1.d1_2 editTarget;
    public final f1.d1_2 editValue;
    public final f1.d1_2 state5;
    public final we.x_2 coroutineScope;
    public final app.document2.BusyGuard busyGuard;
    public final t1.u_2 simpleList;
    public final f1.d1_2 state6;
    public final File file;
    public final f1.d1_2 state7;
    public final t1.r_2 pageList;
    public final t1.r_2 pageList2;
    public final f1.d1_2 state8;
    public final f1.k1_2 valueState;
    public final f1.d1_2 state9;
    public final f1.d1_2 state10;
    public final PptxPlaceholderPrompts pptxPlaceholderPrompts;
    public final f1.d1_2 state11;

    public OdsSheetContentRenderer(ArrayList parts,
                                   q.d2_2 scrollState,
                                   float size,
                                   boolean hideLabel,
                                   RowLayoutData rowLayoutData,
                                   f1.d1_2 selection,
                                   f1.d1_2 state2,
                                   ActionSink actionSink,
                                   app.strings.LocalizedStrings2 localizedStrings2,
                                   f1.d1_2 editTarget,
                                   f1.d1_2 editValue,
                                   f1.d1_2 state5,
                                   we.x_2 coroutineScope,
                                   app.document2.BusyGuard busyGuard,
                                   t1.u_2 simpleList,
                                   f1.d1_2 state6,
                                   File file,
                                   f1.d1_2 state7,
                                   t1.r_2 pageList,
                                   t1.r_2 pageList2,
                                   f1.d1_2 state8,
                                   f1.k1_2 valueState,
                                   f1.d1_2 state9,
                                   f1.d1_2 state10,
                                   PptxPlaceholderPrompts pptxPlaceholderPrompts,
                                   f1.d1_2 state11) {
        this.parts = parts;
        this.scrollState = scrollState;
        this.size = size;
        this.hideLabel = hideLabel;
        this.rowLayoutData = rowLayoutData;
        this.selection = selection;
        this.state2 = state2;
        this.actionSink = actionSink;
        this.localizedStrings2 = localizedStrings2;
        this.editTarget = editTarget;
        this.editValue = editValue;
        this.state5 = state5;
        this.coroutineScope = coroutineScope;
        this.busyGuard = busyGuard;
        this.simpleList = simpleList;
        this.state6 = state6;
        this.file = file;
        this.state7 = state7;
        this.pageList = pageList;
        this.pageList2 = pageList2;
        this.state8 = state8;
        this.valueState = valueState;
        this.state9 = state9;
        this.state10 = state10;
        this.pptxPlaceholderPrompts = pptxPlaceholderPrompts;
        this.state11 = state11;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        a0.c_2 itemScope = (a0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        f1.i0_2 composer = (f1.i0_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // The field under mask 6 is filled only when the caller left it zero: 4 if the scope check
        // is true, else 2. The field under mask 48 gets 32 or 16 the same way. A value the caller
        // already set is kept.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.h(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.f(intValue) ? 32 : 16;
        }
        // The second argument is false only when the masked value equals 146, that is, bits 1, 4
        // and 7 set and bit 0 clear (2 + 16 + 128). Everything below runs only when this call
        // returns true.
        if (composer.W(1 & intValue2, (intValue2 & 147) != 146)) {
            // The page index must lie within parts; any other value throws here.
            PartInfo partInfo = (PartInfo) this.parts.get(intValue);
            composer.f0(475025057);
            v1.r_2 modifier = y.a2_2.y(y.q2_2.s(app.ui2.RibbonKt.ribbonScrollable(v1.o_2.g, this.scrollState, false, composer, 4), this.size), 12, 0.0f, 2);
            y.b0_2 columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int iHashCode = Long.hashCode(composer.T);
            f1.q1_2 compositionLocalMap = composer.n();
            v1.r_2 materializedModifier = o7.s_2.B(composer, modifier);
            v2.g_2 factory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(factory);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, columnPolicy, v2.h_2.f);
            f1.r_2.R(composer, compositionLocalMap, v2.h_2.e);
            f1.r_2.R(composer, iHashCode, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            if (!this.hideLabel) {
                composer.f0(2099372570);
                String string = LocalizedStrings.getString(OfficeStrings.OFFICE_SLIDE_CAPS, new Object[]{partInfo.title}, composer);
                g3.p0_2 textStyle = ((b1.oc_2) composer.l(b1.pc_2.a)).o;
                zc.x_2.b(string, null, c2.v_2.c(0.62f, ((b1.a2_2) composer.l(b1.c2_2.a)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                composer.r(false);
            } else {
                composer.f0(2099617625);
                composer.r(false);
            }
            // Text values of each text body, keyed by body id and then by entry index.
            wd.g_2 valuesByBody = new wd.g_2();
            Iterable elements = partInfo.header.elements;
            ArrayList arrayList = new ArrayList();
            for (Object obj5 : elements) {
                if (obj5 instanceof TextBody) {
                    arrayList.add(obj5);
                }
            }
            for (Object obj6 : arrayList) {
                TextBody body = (TextBody) obj6;
                Integer num = (Integer) partInfo.footer.get(body.id);
                // A body with no offset in partInfo.footer is skipped entirely.
                if (num != null) {
                    int iIntValue = num.intValue();
                    wd.g_2 values = new wd.g_2();
                    Iterator it = o7.s_2.r(body.entries).iterator();
                    while (((qe.i_2) it).i) {
                        int iNextInt = ((vd.a0_2) it).nextInt();
                        String str = partInfo.partPath;
                        // The lookup key is the part path plus the footer offset plus the entry
                        // index. For example, offset 10 with three entries asks for (path, 10),
                        // (path, 11) and (path, 12), and stores hits under 0, 1 and 2.
                        Integer numValueOf = Integer.valueOf(iIntValue + iNextInt);
                        String value = (String) this.simpleList.get(new ud.g_2(str, numValueOf));
                        if (value != null) {
                            values.put(iNextInt, value);
                        }
                    }
                    wd.g_2 builtValues = values.b();
                    // A body whose entries all miss is left out, so valueMap holds only bodies
                    // with at least one value.
                    if (!builtValues.isEmpty()) {
                        valuesByBody.put(body.id, builtValues);
                    }
                }
            }
            wd.g_2 valueMap = valuesByBody.b();
            // This passes the page position counted from one, so page index 0 becomes 1.
            PptxCanvasLabels canvasLabels = CanvasThemes.rememberCadTheme(intValue + 1, composer, 0);
            c2.v_2 color = partInfo.color;
            // A part without a color falls back to c2.v_2.d, and that value also feeds the
            // contrast test below.
            long colorValue = color != null ? color.a : c2.v_2.d;
            // Dark part colors get no contrast color; light ones get a fixed dark one.
            long contrastColor = c2.e0_2.w(colorValue) < 0.5f ? c2.v_2.d : c2.e0_2.d(4280295716L);
            // The edit target wins over the selection when it points at this page.
            PptxEditTarget pptxEditTarget = (PptxEditTarget) this.editTarget.getValue();
            if (pptxEditTarget != null && pptxEditTarget.pageIndex != intValue) {
                pptxEditTarget = null;
            }
            Integer num2;
            if (pptxEditTarget != null) {
                num2 = pptxEditTarget.itemIndex;
            } else {
                // The selection pair holds the page index first and the item index second. A
                // selection on another page counts as none, which leaves num2 null.
                ud.g_2 pair = (ud.g_2) this.selection.getValue();
                if (pair != null && ((Number) pair.g).intValue() != intValue) {
                    pair = null;
                }
                num2 = pair != null ? (Integer) pair.h : null;
            }
            Integer numValueOf2 = null;
            PptxEditTarget pptxEditTarget2 = (PptxEditTarget) this.editTarget.getValue();
            if (pptxEditTarget2 != null && pptxEditTarget2.pageIndex != intValue) {
                pptxEditTarget2 = null;
            }
            // numValueOf2 comes only from the edit target, never from the selection. It stays null
            // unless an edit is open on this page.
            if (pptxEditTarget2 != null) {
                numValueOf2 = pptxEditTarget2.itemIndex;
            }
            PptxEditTarget pptxEditTarget3 = (PptxEditTarget) this.editTarget.getValue();
            l3.z_2 textValue;
            // Outside an edit on this page, the text value is a fresh l3.z_2 rather than
            // editValue. Other pages therefore never receive this page's edit value.
            if (pptxEditTarget3 != null && pptxEditTarget3.pageIndex == intValue) {
                textValue = (l3.z_2) this.editValue.getValue();
            } else {
                textValue = new l3.z_2(7, 0L, null);
            }
            String string2 = LocalizedStrings.getString(ToolStrings.pptxMoveBoxHandle, new Object[0], composer);
            String string3 = LocalizedStrings.getString(ToolStrings.pptxResizeBoxHandle, new Object[0], composer);
            // Each changed(...) call consumes a slot, so the order of the checks below matters.
            boolean statesChanged = composer.h(this.selection) | composer.h(this.state2) | composer.j(this.actionSink) | composer.j(this.localizedStrings2) | composer.h(this.editTarget) | composer.h(this.editValue) | composer.h(this.state5) | composer.j(this.coroutineScope) | composer.j(this.busyGuard) | composer.h(this.simpleList) | composer.h(this.state6) | composer.j(this.file) | composer.h(this.state7) | composer.h(this.pageList) | composer.h(this.pageList2) | composer.h(this.state8) | composer.h(this.valueState) | composer.h(this.state9) | composer.h(this.state10);
            int i3 = intValue2 & 112 ^ 48;
            boolean indexChanged = (i3 > 32 && composer.f(intValue)) || (intValue2 & 48) == 32;
            boolean zJ6 = statesChanged | indexChanged | composer.j(partInfo);
            Object objT3 = composer.T();
            f1.w0_2 emptyMarker = f1.l_2.a;
            // A new handler is built when any check above is true or the slot still holds
            // f1.l_2.a. Otherwise the previous one is reused. Every value a handler captures must
            // therefore be in its check list, or it keeps working with the old value.
            if (zJ6 || objT3 == emptyMarker) {
                objT3 = new BoxActionHandler(intValue, partInfo, this.actionSink, this.localizedStrings2, this.selection, this.state2, this.simpleList, this.editTarget, this.editValue, this.state5, this.file, this.coroutineScope, this.busyGuard, this.state6, this.state7, this.pageList, this.pageList2, this.state8, this.valueState, this.state9, this.state10);
                composer.q0(objT3);
            }
            ke.c_2 function1 = (ke.c_2) objT3;
            boolean zH13 = composer.h(this.editValue);
            Object objT4 = composer.T();
            // This handler captures only editValue, so that is its only check.
            if (zH13 || objT4 == emptyMarker) {
                objT4 = new StateFlagUpdater(3, this.editValue);
                composer.q0(objT4);
            }
            ke.c_2 function12 = (ke.c_2) objT4;
            boolean zJ7 = composer.h(this.editTarget) | composer.h(this.state5) | composer.j(this.coroutineScope) | composer.j(this.busyGuard) | composer.h(this.simpleList) | composer.h(this.editValue) | composer.h(this.state6) | composer.h(this.selection) | composer.j(this.file) | composer.j(this.actionSink) | composer.j(this.localizedStrings2) | composer.h(this.state7) | composer.h(this.pageList) | composer.h(this.pageList2) | composer.h(this.state8) | composer.h(this.valueState) | composer.h(this.state9);
            Object objT5 = composer.T();
            if (zJ7 || objT5 == emptyMarker) {
                // The two TransferProgressLambda instances differ only in the trailing 0 or 1 and
                // use the same check list.
                objT5 = new TransferProgressLambda(this.editTarget, this.file, this.coroutineScope, this.state5, this.busyGuard, this.simpleList, this.actionSink, this.localizedStrings2, this.editValue, this.state6, this.selection, this.state7, this.pageList, this.pageList2, this.state8, this.valueState, this.state9, 0);
                composer.q0(objT5);
            }
            ke.e_2 function2 = (ke.e_2) objT5;
            boolean zJ8 = composer.h(this.editTarget) | composer.h(this.state5) | composer.j(this.coroutineScope) | composer.j(this.busyGuard) | composer.h(this.simpleList) | composer.h(this.editValue) | composer.h(this.state6) | composer.h(this.selection) | composer.j(this.file) | composer.j(this.actionSink) | composer.j(this.localizedStrings2) | composer.h(this.state7) | composer.h(this.pageList) | composer.h(this.pageList2) | composer.h(this.state8) | composer.h(this.valueState) | composer.h(this.state9);
            Object objT6 = composer.T();
            if (zJ8 || objT6 == emptyMarker) {
                objT6 = new TransferProgressLambda(this.editTarget, this.file, this.coroutineScope, this.state5, this.busyGuard, this.simpleList, this.actionSink, this.localizedStrings2, this.editValue, this.state6, this.selection, this.state7, this.pageList, this.pageList2, this.state8, this.valueState, this.state9, 1);
                composer.q0(objT6);
            }
            ke.e_2 function22 = (ke.e_2) objT6;
            boolean zH14 = composer.h(this.editTarget) | composer.h(this.editValue) | composer.h(this.state5) | composer.j(this.coroutineScope) | composer.j(this.busyGuard) | composer.h(this.simpleList) | composer.h(this.state6) | composer.h(this.selection) | composer.j(this.file) | composer.j(this.actionSink) | composer.j(this.localizedStrings2) | composer.h(this.state7) | composer.h(this.pageList) | composer.h(this.pageList2) | composer.h(this.state8) | composer.h(this.valueState) | composer.h(this.state9) | composer.h(this.state10) | composer.j(partInfo);
            // PictureSelectHandler captures the page index, so the index test is repeated here.
            // The PictureCallback and SheetSelectionHandler instances below do not capture it and
            // leave it out.
            boolean indexChanged2 = (i3 > 32 && composer.f(intValue)) || (intValue2 & 48) == 32;
            boolean zH15 = indexChanged2 | zH14;
            Object objT7 = composer.T();
            if (zH15 || objT7 == emptyMarker) {
                objT7 = new PictureSelectHandler(partInfo, intValue, this.simpleList, this.actionSink, this.localizedStrings2, this.editTarget, this.editValue, this.state5, this.file, this.coroutineScope, this.busyGuard, this.state6, this.selection, this.state7, this.pageList, this.pageList2, this.state8, this.valueState, this.state9, this.state10);
                composer.q0(objT7);
            }
            ke.c_2 function13 = (ke.c_2) objT7;
            boolean zJ9 = composer.h(this.state5) | composer.j(this.coroutineScope) | composer.j(this.busyGuard) | composer.h(this.simpleList) | composer.h(this.editTarget) | composer.h(this.editValue) | composer.h(this.state6) | composer.h(this.selection) | composer.j(this.file) | composer.j(this.actionSink) | composer.j(this.localizedStrings2) | composer.h(this.state7) | composer.h(this.pageList) | composer.h(this.pageList2) | composer.h(this.state8) | composer.h(this.valueState) | composer.h(this.state9) | composer.j(partInfo);
            Object objT8 = composer.T();
            if (zJ9 || objT8 == emptyMarker) {
                // The two PictureCallback instances differ only in the trailing int: 1 becomes
                // function3 and 0 becomes function32.
                objT8 = new PictureCallback(this.file, partInfo, this.coroutineScope, this.state5, this.busyGuard, this.simpleList, this.actionSink, this.localizedStrings2, this.editTarget, this.editValue, this.state6, this.selection, this.state7, this.pageList, this.pageList2, this.state8, this.valueState, this.state9, 1);
                composer.q0(objT8);
            }
            ke.f_2 function3 = (ke.f_2) objT8;
            boolean zJ10 = composer.h(this.state5) | composer.j(this.coroutineScope) | composer.j(this.busyGuard) | composer.h(this.simpleList) | composer.h(this.editTarget) | composer.h(this.editValue) | composer.h(this.state6) | composer.h(this.selection) | composer.j(this.file) | composer.j(this.actionSink) | composer.j(this.localizedStrings2) | composer.h(this.state7) | composer.h(this.pageList) | composer.h(this.pageList2) | composer.h(this.state8) | composer.h(this.valueState) | composer.h(this.state9) | composer.j(partInfo);
            Object objT9 = composer.T();
            if (zJ10 || objT9 == emptyMarker) {
                objT9 = new PictureCallback(this.file, partInfo, this.coroutineScope, this.state5, this.busyGuard, this.simpleList, this.actionSink, this.localizedStrings2, this.editTarget, this.editValue, this.state6, this.selection, this.state7, this.pageList, this.pageList2, this.state8, this.valueState, this.state9, 0);
                composer.q0(objT9);
            }
            ke.f_2 function32 = (ke.f_2) objT9;
            boolean zH16 = composer.h(this.state5) | composer.h(this.editTarget) | composer.h(this.editValue);
            boolean zJ11 = composer.j(this.coroutineScope) | zH16 | composer.j(this.busyGuard) | composer.h(this.simpleList) | composer.h(this.state6) | composer.h(this.selection) | composer.j(this.file) | composer.j(this.actionSink) | composer.j(this.localizedStrings2) | composer.h(this.state7) | composer.h(this.pageList) | composer.h(this.pageList2) | composer.h(this.state8) | composer.h(this.valueState) | composer.h(this.state9) | composer.h(this.state10) | composer.j(partInfo);
            // Only SheetSelectionHandler also captures state11, so only it adds that check.
            boolean zJ12 = zJ11 | composer.h(this.state11);
            Object objT10 = composer.T();
            if (zJ12 || objT10 == emptyMarker) {
                objT10 = new SheetSelectionHandler(partInfo, this.state5, this.simpleList, this.actionSink, this.localizedStrings2, this.editTarget, this.editValue, this.file, this.coroutineScope, this.busyGuard, this.state6, this.selection, this.state7, this.pageList, this.pageList2, this.state8, this.valueState, this.state9, this.state10, this.state11);
                composer.q0(objT10);
            }
            ke.c_2 function14 = (ke.c_2) objT10;
            // num2 is the item from either the edit target or the selection. numValueOf2 is set
            // only while this page has an edit target.
            ArticleComponents.renderArticleContent(partInfo.header, this.rowLayoutData.primaryColor, this.rowLayoutData.secondaryColor, colorValue, partInfo.mode, partInfo.attributes, contrastColor, null, canvasLabels, partInfo.settings, partInfo.fills, partInfo.fonts, partInfo.images, partInfo.colors, false, valueMap, partInfo.cache, num2, function1, this.pptxPlaceholderPrompts, numValueOf2, textValue, function12, function2, string2, function22, string3, function13, function3, function32, function14, composer, 1073774592, 0, 8405120, 2);
            composer.r(true);
            composer.r(false);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
