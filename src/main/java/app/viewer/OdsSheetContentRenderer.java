/*
 * Composes one item of a lazy list of pages. From the item index it takes the PartInfo in parts,
 * opens a layout node with a scrolling, sized modifier, optionally writes a title label, and
 * delegates the page body to ArticleComponents.renderArticleContent. Before that call it gathers
 * the page's text values from simpleList and works out which item is selected or being edited on
 * this page. It also builds remembered callback objects that capture the shared editor states.
 * Each callback is rebuilt only when one of its captured inputs changes, so otherwise it keeps its
 * identity across recompositions.
 */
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
public final class OdsSheetContentRenderer implements kotlin.jvm.functions.Function4 {
    /**
     * Indexed directly by the list item index, so it needs an entry for every item the list shows;
     * a shorter list throws inside invoke.
     */
    public final ArrayList parts;
    public final androidx.compose.foundation.ScrollState scrollState;
    /**
     * Applied through the modifier chain after the scroll modifier.
     */
    public final float size;
    /**
     * When true, the title label is left out and an empty replace group takes its place.
     */
    public final boolean hideLabel;
    /**
     * Only primaryColor and secondaryColor are read from it, and both go straight to the content
     * renderer.
     */
    public final RowLayoutData rowLayoutData;
    /**
     * Holds a Pair of page index and item index, or null; the first value must equal this item's
     * index for the selection to apply here.
     */
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState state2;
    public final ActionSink actionSink;
    public final app.strings.LocalizedStrings2 localizedStrings2;
    /**
     * Holds a PptxEditTarget or null; its pageIndex decides whether editing applies to this page,
     * and its itemIndex decides which item.
     */
    public final androidx.compose.runtime.MutableState editTarget;
    /**
     * Read as a TextFieldValue, and only while editTarget points at this page.
     */
    public final androidx.compose.runtime.MutableState editValue;
    public final androidx.compose.runtime.MutableState state5;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final app.document2.BusyGuard busyGuard;
    /**
     * Keyed by a Pair of part path and absolute entry position, with String values; read here to
     * gather each text body's values.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap simpleList;
    public final androidx.compose.runtime.MutableState state6;
    public final File file;
    public final androidx.compose.runtime.MutableState state7;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageList2;
    public final androidx.compose.runtime.MutableState state8;
    public final androidx.compose.runtime.MutableLongState valueState;
    public final androidx.compose.runtime.MutableState state9;
    public final androidx.compose.runtime.MutableState state10;
    public final PptxPlaceholderPrompts pptxPlaceholderPrompts;
    /**
     * Only the SheetSelectionHandler's remember check reads this state; no other callback here
     * watches it.
     */
    public final androidx.compose.runtime.MutableState state11;

    /**
     * Each argument is stored in the field of the same name; nothing is computed until invoke runs
     * during composition.
     */
    public OdsSheetContentRenderer(ArrayList parts,
                                   androidx.compose.foundation.ScrollState scrollState,
                                   float size,
                                   boolean hideLabel,
                                   RowLayoutData rowLayoutData,
                                   androidx.compose.runtime.MutableState selection,
                                   androidx.compose.runtime.MutableState state2,
                                   ActionSink actionSink,
                                   app.strings.LocalizedStrings2 localizedStrings2,
                                   androidx.compose.runtime.MutableState editTarget,
                                   androidx.compose.runtime.MutableState editValue,
                                   androidx.compose.runtime.MutableState state5,
                                   kotlinx.coroutines.CoroutineScope coroutineScope,
                                   app.document2.BusyGuard busyGuard,
                                   androidx.compose.runtime.snapshots.SnapshotStateMap simpleList,
                                   androidx.compose.runtime.MutableState state6,
                                   File file,
                                   androidx.compose.runtime.MutableState state7,
                                   androidx.compose.runtime.snapshots.SnapshotStateList pageList,
                                   androidx.compose.runtime.snapshots.SnapshotStateList pageList2,
                                   androidx.compose.runtime.MutableState state8,
                                   androidx.compose.runtime.MutableLongState valueState,
                                   androidx.compose.runtime.MutableState state9,
                                   androidx.compose.runtime.MutableState state10,
                                   PptxPlaceholderPrompts pptxPlaceholderPrompts,
                                   androidx.compose.runtime.MutableState state11) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments arrive as Objects in Function4 order: item scope, item index, composer,
        // change flags.
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits in mask 6 describe the item scope; when the caller left them at 0, the composer is
        // asked, and 4 (changed) or 2 (same) is recorded.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(itemScope) ? 4 : 2;
        }
        // The index gets the same treatment under mask 48: 32 means changed, 16 means unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // 146 is 2|16|128, so the body is skipped only when both parameters are known to be
        // unchanged, bit 128 is set and bit 1 is clear; any other pattern runs it. Bit 1 is also
        // passed on separately.
        if (composer.shouldExecute((intValue2 & 147) != 146, 1 & intValue2)) {
            // Throws if the index lies past the end of parts.
            PartInfo partInfo = (PartInfo) this.parts.get(intValue);
            // Opened here and closed by the last endReplaceGroup before the return; it wraps the
            // node and every remembered slot below.
            composer.startReplaceGroup(475025057);
            // Rebuilt on each run, using the shared scrollState, so every item this renderer draws
            // scrolls through the same state.
            androidx.compose.ui.Modifier modifier = y.a2_2.y(y.q2_2.s(app.ui2.RibbonKt.ribbonScrollable(v1.o_2.g, this.scrollState, false, composer, 4), this.size), 12, 0.0f, 2);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            // The composite key hash, the current composition locals and the materialized modifier
            // are collected before the node starts, then written onto it below.
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, modifier);
            v2.g_2 factory = v2.h_2.b;
            // A new node is created only while inserting, which is the item's first composition;
            // otherwise the existing node is reused and only the values written below can change
            // it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These writes target the node just opened, so they must follow startReusableNode and
            // createNode or useNode, and precede any child content.
            f1.r_2.R(composer, columnPolicy, v2.h_2.f);
            f1.r_2.R(composer, compositionLocalMap, v2.h_2.e);
            f1.r_2.R(composer, iHashCode, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            // The two branches use different group keys, and the else branch opens an empty group
            // so a group is present whichever way this goes.
            if (!this.hideLabel) {
                composer.startReplaceGroup(2099372570);
                // The part title is the only format argument of the capitalized slide string.
                String string = LocalizedStrings.getString(OfficeStrings.OFFICE_SLIDE_CAPS, new Object[]{partInfo.title}, composer);
                androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                zc.x_2.b(string, null, c2.v_2.c(0.62f, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2099617625);
                composer.endReplaceGroup();
            }
            // Text values of each text body, keyed by body id and then by entry index.
            kotlin.collections.builders.MapBuilder valuesByBody = new kotlin.collections.builders.MapBuilder();
            // Only TextBody elements of the header are kept, in their original order.
            Iterable elements = partInfo.header.elements;
            ArrayList arrayList = new ArrayList();
            for (Object obj5 : elements) {
                if (obj5 instanceof TextBody) {
                    arrayList.add(obj5);
                }
            }
            for (Object obj6 : arrayList) {
                TextBody body = (TextBody) obj6;
                // footer maps a body id to the absolute position of that body's first entry; a
                // body with no such mapping adds nothing.
                Integer num = (Integer) partInfo.footer.get(body.id);
                if (num != null) {
                    int iIntValue = num.intValue();
                    kotlin.collections.builders.MapBuilder values = new kotlin.collections.builders.MapBuilder();
                    // Walks the indexes of body.entries; the casts below show the iterator yields
                    // ints.
                    Iterator it = o7.s_2.r(body.entries).iterator();
                    while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
                        int iNextInt = ((kotlin.collections.IntIterator) it).nextInt();
                        String str = partInfo.partPath;
                        // The absolute key is start plus entry index: with start 10, entry 2 looks
                        // up (partPath, 12) and is stored under 2.
                        Integer numValueOf = Integer.valueOf(iIntValue + iNextInt);
                        String value = (String) this.simpleList.get(new kotlin.Pair(str, numValueOf));
                        // Entries without a stored value are simply absent from the inner map;
                        // they are not mapped to null or an empty string.
                        if (value != null) {
                            values.put(iNextInt, value);
                        }
                    }
                    kotlin.collections.builders.MapBuilder builtValues = (kotlin.collections.builders.MapBuilder) values.build();
                    // A body whose entries have no stored values gets no key at all, so
                    // valuesByBody holds only non-empty maps.
                    if (!builtValues.isEmpty()) {
                        valuesByBody.put(body.id, builtValues);
                    }
                }
            }
            kotlin.collections.builders.MapBuilder valueMap = (kotlin.collections.builders.MapBuilder) valuesByBody.build();
            // The theme is asked for the index plus one: item 0 asks for 1, item 1 for 2, and so
            // on.
            PptxCanvasLabels canvasLabels = CanvasThemes.rememberCadTheme(intValue + 1, composer, 0);
            c2.v_2 color = partInfo.color;
            // A part without a color falls back to a constant here, so colorValue is always a
            // plain long for the contrast test and the renderer.
            long colorValue = color != null ? color.a : c2.v_2.d;
            // Dark part colors get no contrast color; light ones get a fixed dark one.
            long contrastColor = c2.e0_2.w(colorValue) < 0.5f ? c2.v_2.d : c2.e0_2.d(4280295716L);
            // The edit target wins over the selection when it points at this page.
            PptxEditTarget pptxEditTarget = (PptxEditTarget) this.editTarget.getValue();
            // An edit target on another page counts as none, which lets the selection decide
            // instead.
            if (pptxEditTarget != null && pptxEditTarget.pageIndex != intValue) {
                pptxEditTarget = null;
            }
            Integer num2;
            if (pptxEditTarget != null) {
                num2 = pptxEditTarget.itemIndex;
            } else {
                // Example: a selection of (3, 5) yields 5 on page 3 and null on page 2; an edit
                // target of (3, 7) gives page 3 the item 7 whatever the selection holds.
                kotlin.Pair pair = (kotlin.Pair) this.selection.getValue();
                if (pair != null && ((Number) pair.getFirst()).intValue() != intValue) {
                    pair = null;
                }
                num2 = pair != null ? (Integer) pair.getSecond() : null;
            }
            // Unlike num2, this index comes only from the edit target, so a selection on its own
            // leaves it null.
            Integer numValueOf2 = null;
            PptxEditTarget pptxEditTarget2 = (PptxEditTarget) this.editTarget.getValue();
            if (pptxEditTarget2 != null && pptxEditTarget2.pageIndex != intValue) {
                pptxEditTarget2 = null;
            }
            if (pptxEditTarget2 != null) {
                numValueOf2 = pptxEditTarget2.itemIndex;
            }
            PptxEditTarget pptxEditTarget3 = (PptxEditTarget) this.editTarget.getValue();
            androidx.compose.ui.text.input.TextFieldValue textValue;
            // Only the page being edited sees the live edit text; every other page gets a value
            // created here instead.
            if (pptxEditTarget3 != null && pptxEditTarget3.pageIndex == intValue) {
                textValue = (androidx.compose.ui.text.input.TextFieldValue) this.editValue.getValue();
            } else {
                textValue = l3.z_2.create(7, 0L, null);
            }
            // Labels for the move and resize handles; each is passed to the renderer next to a
            // callback.
            String string2 = LocalizedStrings.getString(ToolStrings.pptxMoveBoxHandle, new Object[0], composer);
            String string3 = LocalizedStrings.getString(ToolStrings.pptxResizeBoxHandle, new Object[0], composer);
            // Each changed(...) call consumes a slot, so the order of the checks below matters.
            boolean statesChanged = composer.changed(this.selection) | composer.changed(this.state2) | composer.changedInstance(this.actionSink) | composer.changedInstance(this.localizedStrings2) | composer.changed(this.editTarget) | composer.changed(this.editValue) | composer.changed(this.state5) | composer.changedInstance(this.coroutineScope) | composer.changedInstance(this.busyGuard) | composer.changed(this.simpleList) | composer.changed(this.state6) | composer.changedInstance(this.file) | composer.changed(this.state7) | composer.changed(this.pageList) | composer.changed(this.pageList2) | composer.changed(this.state8) | composer.changed(this.valueState) | composer.changed(this.state9) | composer.changed(this.state10);
            // Takes the index bits of the flags (mask 112) and flips them against 48. After the
            // earlier step these bits are 16 or 32: 16 gives 32 with a flag of 16, so false; 32
            // gives 16 with a flag of 32, so true. Only values with bit 64 set ask the composer
            // again.
            int i3 = intValue2 & 112 ^ 48;
            boolean indexChanged = (i3 > 32 && composer.changed(intValue)) || (intValue2 & 48) == 32;
            // BoxActionHandler is rebuilt when any shared state, the index or the part instance
            // changes.
            boolean zJ6 = statesChanged | indexChanged | composer.changedInstance(partInfo);
            Object objT3 = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            // The slot also holds the empty marker on first composition, so a handler is built
            // then even though nothing has changed.
            if (zJ6 || objT3 == emptyMarker) {
                objT3 = new BoxActionHandler(intValue, partInfo, this.actionSink, this.localizedStrings2, this.selection, this.state2, this.simpleList, this.editTarget, this.editValue, this.state5, this.file, this.coroutineScope, this.busyGuard, this.state6, this.state7, this.pageList, this.pageList2, this.state8, this.valueState, this.state9, this.state10);
                composer.updateRememberedValue(objT3);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) objT3;
            // This updater depends only on editValue, so it survives changes to every other state.
            boolean zH13 = composer.changed(this.editValue);
            Object objT4 = composer.rememberedValue();
            if (zH13 || objT4 == emptyMarker) {
                objT4 = new StateFlagUpdater(3, this.editValue);
                composer.updateRememberedValue(objT4);
            }
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) objT4;
            // The two TransferProgressLambda instances differ only in their final 0 or 1, and each
            // lives in its own remembered slot; both watch the same states but not the index or
            // the part.
            boolean zJ7 = composer.changed(this.editTarget) | composer.changed(this.state5) | composer.changedInstance(this.coroutineScope) | composer.changedInstance(this.busyGuard) | composer.changed(this.simpleList) | composer.changed(this.editValue) | composer.changed(this.state6) | composer.changed(this.selection) | composer.changedInstance(this.file) | composer.changedInstance(this.actionSink) | composer.changedInstance(this.localizedStrings2) | composer.changed(this.state7) | composer.changed(this.pageList) | composer.changed(this.pageList2) | composer.changed(this.state8) | composer.changed(this.valueState) | composer.changed(this.state9);
            Object objT5 = composer.rememberedValue();
            if (zJ7 || objT5 == emptyMarker) {
                objT5 = new TransferProgressLambda(this.editTarget, this.file, this.coroutineScope, this.state5, this.busyGuard, this.simpleList, this.actionSink, this.localizedStrings2, this.editValue, this.state6, this.selection, this.state7, this.pageList, this.pageList2, this.state8, this.valueState, this.state9, 0);
                composer.updateRememberedValue(objT5);
            }
            kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) objT5;
            boolean zJ8 = composer.changed(this.editTarget) | composer.changed(this.state5) | composer.changedInstance(this.coroutineScope) | composer.changedInstance(this.busyGuard) | composer.changed(this.simpleList) | composer.changed(this.editValue) | composer.changed(this.state6) | composer.changed(this.selection) | composer.changedInstance(this.file) | composer.changedInstance(this.actionSink) | composer.changedInstance(this.localizedStrings2) | composer.changed(this.state7) | composer.changed(this.pageList) | composer.changed(this.pageList2) | composer.changed(this.state8) | composer.changed(this.valueState) | composer.changed(this.state9);
            Object objT6 = composer.rememberedValue();
            if (zJ8 || objT6 == emptyMarker) {
                objT6 = new TransferProgressLambda(this.editTarget, this.file, this.coroutineScope, this.state5, this.busyGuard, this.simpleList, this.actionSink, this.localizedStrings2, this.editValue, this.state6, this.selection, this.state7, this.pageList, this.pageList2, this.state8, this.valueState, this.state9, 1);
                composer.updateRememberedValue(objT6);
            }
            kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) objT6;
            boolean zH14 = composer.changed(this.editTarget) | composer.changed(this.editValue) | composer.changed(this.state5) | composer.changedInstance(this.coroutineScope) | composer.changedInstance(this.busyGuard) | composer.changed(this.simpleList) | composer.changed(this.state6) | composer.changed(this.selection) | composer.changedInstance(this.file) | composer.changedInstance(this.actionSink) | composer.changedInstance(this.localizedStrings2) | composer.changed(this.state7) | composer.changed(this.pageList) | composer.changed(this.pageList2) | composer.changed(this.state8) | composer.changed(this.valueState) | composer.changed(this.state9) | composer.changed(this.state10) | composer.changedInstance(partInfo);
            // The same index test is run again, because PictureSelectHandler depends on the index,
            // while the transfer lambdas and the picture callbacks do not.
            boolean indexChanged2 = (i3 > 32 && composer.changed(intValue)) || (intValue2 & 48) == 32;
            boolean zH15 = indexChanged2 | zH14;
            Object objT7 = composer.rememberedValue();
            if (zH15 || objT7 == emptyMarker) {
                objT7 = new PictureSelectHandler(partInfo, intValue, this.simpleList, this.actionSink, this.localizedStrings2, this.editTarget, this.editValue, this.state5, this.file, this.coroutineScope, this.busyGuard, this.state6, this.selection, this.state7, this.pageList, this.pageList2, this.state8, this.valueState, this.state9, this.state10);
                composer.updateRememberedValue(objT7);
            }
            kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) objT7;
            // The two PictureCallback instances differ only in their final 1 or 0, and the one
            // given 1 is built first; they depend on the part but not on the index.
            boolean zJ9 = composer.changed(this.state5) | composer.changedInstance(this.coroutineScope) | composer.changedInstance(this.busyGuard) | composer.changed(this.simpleList) | composer.changed(this.editTarget) | composer.changed(this.editValue) | composer.changed(this.state6) | composer.changed(this.selection) | composer.changedInstance(this.file) | composer.changedInstance(this.actionSink) | composer.changedInstance(this.localizedStrings2) | composer.changed(this.state7) | composer.changed(this.pageList) | composer.changed(this.pageList2) | composer.changed(this.state8) | composer.changed(this.valueState) | composer.changed(this.state9) | composer.changedInstance(partInfo);
            Object objT8 = composer.rememberedValue();
            if (zJ9 || objT8 == emptyMarker) {
                objT8 = new PictureCallback(this.file, partInfo, this.coroutineScope, this.state5, this.busyGuard, this.simpleList, this.actionSink, this.localizedStrings2, this.editTarget, this.editValue, this.state6, this.selection, this.state7, this.pageList, this.pageList2, this.state8, this.valueState, this.state9, 1);
                composer.updateRememberedValue(objT8);
            }
            kotlin.jvm.functions.Function3 function3 = (kotlin.jvm.functions.Function3) objT8;
            boolean zJ10 = composer.changed(this.state5) | composer.changedInstance(this.coroutineScope) | composer.changedInstance(this.busyGuard) | composer.changed(this.simpleList) | composer.changed(this.editTarget) | composer.changed(this.editValue) | composer.changed(this.state6) | composer.changed(this.selection) | composer.changedInstance(this.file) | composer.changedInstance(this.actionSink) | composer.changedInstance(this.localizedStrings2) | composer.changed(this.state7) | composer.changed(this.pageList) | composer.changed(this.pageList2) | composer.changed(this.state8) | composer.changed(this.valueState) | composer.changed(this.state9) | composer.changedInstance(partInfo);
            Object objT9 = composer.rememberedValue();
            if (zJ10 || objT9 == emptyMarker) {
                objT9 = new PictureCallback(this.file, partInfo, this.coroutineScope, this.state5, this.busyGuard, this.simpleList, this.actionSink, this.localizedStrings2, this.editTarget, this.editValue, this.state6, this.selection, this.state7, this.pageList, this.pageList2, this.state8, this.valueState, this.state9, 0);
                composer.updateRememberedValue(objT9);
            }
            kotlin.jvm.functions.Function3 function32 = (kotlin.jvm.functions.Function3) objT9;
            // SheetSelectionHandler watches the same inputs as PictureSelectHandler except the
            // index, plus state11.
            boolean zH16 = composer.changed(this.state5) | composer.changed(this.editTarget) | composer.changed(this.editValue);
            boolean zJ11 = composer.changedInstance(this.coroutineScope) | zH16 | composer.changedInstance(this.busyGuard) | composer.changed(this.simpleList) | composer.changed(this.state6) | composer.changed(this.selection) | composer.changedInstance(this.file) | composer.changedInstance(this.actionSink) | composer.changedInstance(this.localizedStrings2) | composer.changed(this.state7) | composer.changed(this.pageList) | composer.changed(this.pageList2) | composer.changed(this.state8) | composer.changed(this.valueState) | composer.changed(this.state9) | composer.changed(this.state10) | composer.changedInstance(partInfo);
            boolean zJ12 = zJ11 | composer.changed(this.state11);
            Object objT10 = composer.rememberedValue();
            if (zJ12 || objT10 == emptyMarker) {
                objT10 = new SheetSelectionHandler(partInfo, this.state5, this.simpleList, this.actionSink, this.localizedStrings2, this.editTarget, this.editValue, this.file, this.coroutineScope, this.busyGuard, this.state6, this.selection, this.state7, this.pageList, this.pageList2, this.state8, this.valueState, this.state9, this.state10, this.state11);
                composer.updateRememberedValue(objT10);
            }
            kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) objT10;
            // Arguments are positional: function2 comes before the move-handle label and
            // function22 after it, followed by the resize label, the picture select handler, the
            // picture callbacks built with 1 and then 0, and the sheet selection handler.
            ArticleComponents.renderArticleContent(partInfo.header, this.rowLayoutData.primaryColor, this.rowLayoutData.secondaryColor, colorValue, partInfo.mode, partInfo.attributes, contrastColor, null, canvasLabels, partInfo.settings, partInfo.fills, partInfo.fonts, partInfo.images, partInfo.colors, false, valueMap, partInfo.cache, num2, function1, this.pptxPlaceholderPrompts, numValueOf2, textValue, function12, function2, string2, function22, string3, function13, function3, function32, function14, composer, 1073774592, 0, 8405120, 2);
            // Closes the node opened above, and must come before endReplaceGroup so the node sits
            // inside the group.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // Reached when nothing relevant changed; the content composed earlier is kept as it
            // is.
            composer.skipToGroupEnd();
        }
        // The same value is returned whether the body ran or was skipped.
        return ud.o_2.a;
    }
}
