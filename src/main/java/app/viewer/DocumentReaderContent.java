/*
 * Composes the main document reader area as a Compose content lambda that, when not skipped,
 * builds one modifier chain and hands it, together with the LazyListState counterState and a
 * content builder, to a final list call. The chain adds, in order, the weighted white base with
 * the focus requester, a remembered StateUpdater, a remembered GridKeyHandler, and gesture
 * handling tied to the file path and both scroll states. Each larger object (key handler, content
 * builder, float accessor and setter) is stored in a remembered slot of the composer and rebuilt
 * only when one of its key inputs changes. The remember reads and changed calls therefore have to
 * happen in the same number and order on every composition.
 */
package app.viewer;

import android.content.Context;

import document.render.AdvanceTable;
import document.render.PptxCanvasLabels;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Every input is captured at construction; invoke copies fields into locals and never writes them.
 */
public final class DocumentReaderContent implements kotlin.jvm.functions.Function2 {
    /**
     * Focus requester attached as the last element of the base modifier.
     */
    public final androidx.compose.ui.focus.FocusRequester cellClickCallback;
    public final androidx.compose.runtime.MutableState mutableState;
    public final androidx.compose.runtime.MutableState mutableState2;
    public final androidx.compose.runtime.MutableState mutableState3;
    /**
     * Compared by instance in both key sets, so a list changed in place does not rebuild the key
     * handler or the content builder; only a new list object does.
     */
    public final List list;
    public final int count;
    /**
     * Passed both to the key handler and to the content builder, and compared by instance in each
     * key set.
     */
    public final kotlin.ranges.IntRange intProgression;
    public final int startIndex;
    public final int endIndex;
    public final androidx.compose.runtime.MutableIntState mutableIntState2;
    public final s3.c_2 density;
    public final List list2;
    /**
     * Shared by the key handler, the gestures and the builder; compared by instance.
     */
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    /**
     * The same ScrollState is given to the key handler, the gestures and the builder, so all three
     * act on one horizontal scroll position.
     */
    public final androidx.compose.foundation.ScrollState horizontalScrollState;
    /**
     * The LazyListState used by the final list call, also passed to the gestures, the key handler
     * and the builder.
     */
    public final androidx.compose.foundation.lazy.LazyListState counterState;
    public final androidx.compose.runtime.MutableState mutableState4;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageList;
    public final androidx.compose.runtime.MutableState mutableState5;
    public final androidx.compose.runtime.MutableState mutableState6;
    /**
     * A key for both remembered objects, so a change from false to true rebuilds both.
     */
    public final boolean enabled;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageList2;
    public final androidx.compose.runtime.MutableState mutableState7;
    public final androidx.compose.runtime.MutableState mutableState8;
    public final androidx.compose.runtime.MutableIntState mutableIntState22;
    public final androidx.compose.runtime.MutableState mutableState9;
    public final androidx.compose.runtime.MutableState mutableState10;
    public final androidx.compose.runtime.MutableState mutableState11;
    public final HistoryEntry historyEntry;
    public final OdsSheetModel odsSheetModel;
    public final Context context;
    public final androidx.compose.runtime.MutableState mutableState12;
    public final androidx.compose.runtime.MutableState mutableState13;
    public final androidx.compose.runtime.MutableState mutableState14;
    public final androidx.compose.runtime.MutableState mutableState15;
    public final androidx.compose.runtime.MutableState mutableState16;
    /**
     * A key only for the key handler; the content builder neither receives it nor is keyed on it.
     */
    public final androidx.compose.ui.platform.Clipboard clipboardReader;
    /**
     * Only its absolute path is read, on each composition, for the gesture modifier.
     */
    public final File file;
    public final StateHolder stateHolder;
    /**
     * Despite the name this holds a MutableFloatState; the accessor and the setter remembered in
     * invoke are both built around it.
     */
    public final androidx.compose.runtime.MutableFloatState mutableIntState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap itemList;
    public final s3.c_2 density2;
    public final boolean active;
    public final String text;
    public final SearchMatch searchMatch;
    public final float scale;
    public final int level;
    public final float ratio;
    /**
     * Given only to the content builder and compared with changed in its key set.
     */
    public final kotlin.jvm.functions.Function2 function2;
    public final AdvanceTable advanceTable;
    public final Map map;
    public final PptxCanvasLabels pptxCanvasLabels;
    public final androidx.compose.runtime.MutableState mutableState17;
    /**
     * The five packed longs go straight into the SheetContentBuilder constructor and are read
     * nowhere else in this class.
     */
    public final long packedValue;
    public final long packedValue2;
    public final long packedValue3;
    public final long packedValue4;
    public final long packedValue5;

    /**
     * Stores each argument in the field of the same name with no checks.
     */
    public DocumentReaderContent(androidx.compose.ui.focus.FocusRequester cellClickCallback, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, List list, int count, kotlin.ranges.IntRange intProgression, int startIndex, int endIndex, androidx.compose.runtime.MutableIntState mutableIntState2, s3.c_2 density, List list2, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.ScrollState horizontalScrollState, androidx.compose.foundation.lazy.LazyListState counterState, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, boolean enabled, androidx.compose.runtime.snapshots.SnapshotStateList pageList2, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableIntState mutableIntState22, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, HistoryEntry historyEntry, OdsSheetModel odsSheetModel, Context context, androidx.compose.runtime.MutableState mutableState12, androidx.compose.runtime.MutableState mutableState13, androidx.compose.runtime.MutableState mutableState14, androidx.compose.runtime.MutableState mutableState15, androidx.compose.runtime.MutableState mutableState16, androidx.compose.ui.platform.Clipboard clipboardReader, File file, StateHolder stateHolder, androidx.compose.runtime.MutableFloatState mutableIntState, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, s3.c_2 density2, boolean active, String text, SearchMatch searchMatch, float scale, int level, float ratio, kotlin.jvm.functions.Function2 function2, AdvanceTable advanceTable, Map map, PptxCanvasLabels pptxCanvasLabels, androidx.compose.runtime.MutableState mutableState17, long packedValue, long packedValue2, long packedValue3, long packedValue4, long packedValue5) {
        this.cellClickCallback = cellClickCallback;
        this.mutableState = mutableState;
        this.mutableState2 = mutableState2;
        this.mutableState3 = mutableState3;
        this.list = list;
        this.count = count;
        this.intProgression = intProgression;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.mutableIntState2 = mutableIntState2;
        this.density = density;
        this.list2 = list2;
        this.coroutineScope = coroutineScope;
        this.horizontalScrollState = horizontalScrollState;
        this.counterState = counterState;
        this.mutableState4 = mutableState4;
        this.pageList = pageList;
        this.mutableState5 = mutableState5;
        this.mutableState6 = mutableState6;
        this.enabled = enabled;
        this.pageList2 = pageList2;
        this.mutableState7 = mutableState7;
        this.mutableState8 = mutableState8;
        this.mutableIntState22 = mutableIntState22;
        this.mutableState9 = mutableState9;
        this.mutableState10 = mutableState10;
        this.mutableState11 = mutableState11;
        this.historyEntry = historyEntry;
        this.odsSheetModel = odsSheetModel;
        this.context = context;
        this.mutableState12 = mutableState12;
        this.mutableState13 = mutableState13;
        this.mutableState14 = mutableState14;
        this.mutableState15 = mutableState15;
        this.mutableState16 = mutableState16;
        this.clipboardReader = clipboardReader;
        this.file = file;
        this.stateHolder = stateHolder;
        this.mutableIntState = mutableIntState;
        this.itemList = itemList;
        this.density2 = density2;
        this.active = active;
        this.text = text;
        this.searchMatch = searchMatch;
        this.scale = scale;
        this.level = level;
        this.ratio = ratio;
        this.function2 = function2;
        this.advanceTable = advanceTable;
        this.map = map;
        this.pptxCanvasLabels = pptxCanvasLabels;
        this.mutableState17 = mutableState17;
        this.packedValue = packedValue;
        this.packedValue2 = packedValue2;
        this.packedValue3 = packedValue3;
        this.packedValue4 = packedValue4;
        this.packedValue5 = packedValue5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the active Composer and the second holds the packed change flags
        // for this call.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the low two bits of the flags equal 2: flags 0, 1 or 3 pass true as
        // the first argument, while 2 passes false and lets the composer decide whether to skip;
        // bit 1 is passed as the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The base chain starts from a weight of 1.0 with the true flag, adds the sheet white
            // colour, and ends with the focus requester, so focus requests sent to
            // cellClickCallback reach this area.
            androidx.compose.ui.Modifier weighted = a2.d_2.k(q.o_2.e(new y.s1_2(1.0F, true), SheetUtilsKt.colorWhite, c2.e0_2.b), cellClickCallback);
            // Each remembered slot read advances the composer's slot position, so every read below
            // must happen in the same order each time.
            Object rememberedValue = composer.rememberedValue();
            androidx.compose.runtime.MutableState mutableState17 = this.mutableState17;
            Object empty = f1.l_2.a;
            // The StateUpdater is created only when nothing has been stored yet; no keys are
            // checked, so later compositions reuse the first one.
            if (rememberedValue == empty) {
                rememberedValue = new StateUpdater(15, mutableState17);
                composer.updateRememberedValue(rememberedValue);
            }
            // Adds the remembered StateUpdater as a Function1 on top of the weighted base.
            androidx.compose.ui.Modifier observed = a2.d_2.A(weighted, (kotlin.jvm.functions.Function1) rememberedValue);
            androidx.compose.runtime.MutableState mutableState = this.mutableState;
            // Changed results are combined with the non-short-circuit operator |, so every changed
            // call runs each time; each call compares against and records its own stored value,
            // and skipping one would shift what the later calls compare against.
            boolean changed = composer.changed(mutableState);
            androidx.compose.runtime.MutableState mutableState2 = this.mutableState2;
            boolean changed2 = changed | composer.changed(mutableState2);
            androidx.compose.runtime.MutableState mutableState3 = this.mutableState3;
            boolean changed3 = changed2 | composer.changed(mutableState3);
            List list = this.list;
            // changedInstance compares by identity, while changed uses equality, so for the lists,
            // the range, the scope, the models, the context and the clipboard only a new object
            // counts as a change.
            boolean changed4 = changed3 | composer.changedInstance(list);
            int count = this.count;
            boolean changed5 = changed4 | composer.changed(count);
            kotlin.ranges.IntRange intProgression = this.intProgression;
            boolean changed6 = changed5 | composer.changedInstance(intProgression);
            int startIndex = this.startIndex;
            boolean changed7 = changed6 | composer.changed(startIndex);
            int endIndex = this.endIndex;
            boolean changed8 = changed7 | composer.changed(endIndex);
            androidx.compose.runtime.MutableIntState mutableIntState2 = this.mutableIntState2;
            boolean changed9 = changed8 | composer.changed(mutableIntState2);
            s3.c_2 density = this.density;
            boolean changed10 = changed9 | composer.changed(density);
            List list2 = this.list2;
            boolean changed11 = changed10 | composer.changedInstance(list2);
            kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScope;
            boolean changed12 = changed11 | composer.changedInstance(coroutineScope);
            androidx.compose.foundation.ScrollState horizontalScrollState = this.horizontalScrollState;
            boolean changed13 = changed12 | composer.changed(horizontalScrollState);
            androidx.compose.foundation.lazy.LazyListState counterState = this.counterState;
            boolean changed14 = changed13 | composer.changed(counterState);
            androidx.compose.runtime.MutableState mutableState4 = this.mutableState4;
            boolean changed15 = changed14 | composer.changed(mutableState4);
            androidx.compose.runtime.snapshots.SnapshotStateList pageList = this.pageList;
            boolean changed16 = changed15 | composer.changed(pageList);
            androidx.compose.runtime.MutableState mutableState5 = this.mutableState5;
            boolean changed17 = changed16 | composer.changed(mutableState5);
            androidx.compose.runtime.MutableState mutableState6 = this.mutableState6;
            boolean changed18 = changed17 | composer.changed(mutableState6);
            boolean enabled = this.enabled;
            boolean changed19 = changed18 | composer.changed(enabled);
            androidx.compose.runtime.snapshots.SnapshotStateList pageList2 = this.pageList2;
            boolean changed20 = changed19 | composer.changed(pageList2);
            androidx.compose.runtime.MutableState mutableState7 = this.mutableState7;
            boolean changed21 = changed20 | composer.changed(mutableState7);
            androidx.compose.runtime.MutableState mutableState8 = this.mutableState8;
            boolean changed22 = changed21 | composer.changed(mutableState8);
            androidx.compose.runtime.MutableIntState mutableIntState22 = this.mutableIntState22;
            boolean changed23 = changed22 | composer.changed(mutableIntState22);
            androidx.compose.runtime.MutableState mutableState9 = this.mutableState9;
            boolean changed24 = changed23 | composer.changed(mutableState9);
            androidx.compose.runtime.MutableState mutableState10 = this.mutableState10;
            boolean changed25 = changed24 | composer.changed(mutableState10);
            androidx.compose.runtime.MutableState mutableState11 = this.mutableState11;
            boolean changed26 = changed25 | composer.changed(mutableState11);
            HistoryEntry historyEntry = this.historyEntry;
            boolean changed27 = changed26 | composer.changedInstance(historyEntry);
            OdsSheetModel odsSheetModel = this.odsSheetModel;
            boolean changed28 = changed27 | composer.changedInstance(odsSheetModel);
            Context context = this.context;
            boolean changed29 = changed28 | composer.changedInstance(context);
            androidx.compose.runtime.MutableState mutableState12 = this.mutableState12;
            boolean changed30 = changed29 | composer.changed(mutableState12);
            androidx.compose.runtime.MutableState mutableState13 = this.mutableState13;
            boolean changed31 = changed30 | composer.changed(mutableState13);
            androidx.compose.runtime.MutableState mutableState14 = this.mutableState14;
            boolean changed32 = changed31 | composer.changed(mutableState14);
            androidx.compose.runtime.MutableState mutableState15 = this.mutableState15;
            boolean changed33 = changed32 | composer.changed(mutableState15);
            androidx.compose.runtime.MutableState mutableState16 = this.mutableState16;
            boolean changed34 = changed33 | composer.changed(mutableState16);
            androidx.compose.ui.platform.Clipboard clipboardReader = this.clipboardReader;
            boolean changed35 = changed34 | composer.changedInstance(clipboardReader);
            Object rememberedValue2 = composer.rememberedValue();
            // Rebuilds the key handler when any of the 35 keyed inputs changed or nothing has been
            // stored yet; mutableState17 is passed in but is not one of the keys.
            if (changed35 || rememberedValue2 == empty) {
                // The argument order differs from the field order and must match the
                // GridKeyHandler constructor exactly; many arguments share a type, so a swapped
                // pair would still compile.
                rememberedValue2 = new GridKeyHandler(list, count, coroutineScope, pageList, pageList2, enabled, mutableState17, mutableState, mutableState2, mutableState3, intProgression, startIndex, endIndex, density, mutableIntState2, list2, horizontalScrollState, counterState, mutableState4, historyEntry, mutableState10, mutableState5, mutableState6, mutableState11, mutableState7, mutableState9, mutableIntState22, odsSheetModel, mutableState8, context, mutableState12, mutableState13, mutableState14, mutableState15, clipboardReader, mutableState16);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The key handler sits after the StateUpdater, and the result is wrapped once more
            // before the gestures are applied.
            androidx.compose.ui.Modifier onKeyEvent = q.m0_2.e(n2.e_2.w(observed, (kotlin.jvm.functions.Function1) rememberedValue2), false, 3);
            // Read fresh on every composition and not used as a key.
            String absolutePath = this.file.getAbsolutePath();
            androidx.compose.runtime.MutableFloatState mutableIntState = this.mutableIntState;
            boolean changed36 = composer.changed(mutableIntState);
            Object rememberedValue3 = composer.rememberedValue();
            // The accessor and the setter are keyed only on the float state object, so both are
            // rebuilt together whenever a different state instance is passed.
            if (changed36 || rememberedValue3 == empty) {
                rememberedValue3 = new StateAccessor(mutableIntState, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue3;
            boolean changed37 = composer.changed(mutableIntState);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed37 || rememberedValue4 == empty) {
                rememberedValue4 = new FloatSetter(mutableIntState, 6);
                composer.updateRememberedValue(rememberedValue4);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue4;
            // Computed from density on each composition and not remembered.
            float px = density.k0(48);
            Object rememberedValue5 = composer.rememberedValue();
            // Remembered once with no keys, so the same MultiCaseMapper serves every later
            // composition.
            if (rememberedValue5 == empty) {
                rememberedValue5 = new MultiCaseMapper(29);
                composer.updateRememberedValue(rememberedValue5);
            }
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) rememberedValue5;
            StateHolder stateHolder = this.stateHolder;
            // Gestures are applied first, with the file path, the state holder, the two fixed
            // float values, the accessor and setter pair, both scroll states, the scope and px.
            // That result then passes with the scroll states through another wrapper, and finally
            // through applyHolder with the same state holder.
            androidx.compose.ui.Modifier gestures = JsonArrayParser.applyHolder(sa.p_2.O(JsonArrayParser.applyGestures(onKeyEvent, absolutePath, stateHolder, 60.0F, 400.0F, function0, function1, horizontalScrollState, counterState, coroutineScope, px, function12), horizontalScrollState, counterState, 0.0F, composer, 0, 4), stateHolder);
            // The content builder has its own key set, checked in a fresh run of changed calls
            // even for values already checked above, because each call owns its own stored slot.
            boolean changed38 = composer.changedInstance(intProgression) | composer.changedInstance(list2) | composer.changed(horizontalScrollState) | composer.changed(mutableState3) | composer.changed(mutableState) | composer.changed(mutableState2) | composer.changedInstance(list) | composer.changed(count)
                    | composer.changed(startIndex) | composer.changed(endIndex) | composer.changed(mutableIntState2) | composer.changed(density) | composer.changedInstance(coroutineScope) | composer.changed(counterState) | composer.changedInstance(odsSheetModel);
            androidx.compose.runtime.snapshots.SnapshotStateMap itemList = this.itemList;
            boolean changed39 = changed38 | composer.changed(itemList);
            s3.c_2 density2 = this.density2;
            boolean changed40 = changed39 | composer.changed(density2);
            boolean active = this.active;
            boolean changed41 = changed40 | composer.changed(active);
            String text = this.text;
            boolean changed42 = changed41 | composer.changed(text);
            SearchMatch searchMatch = this.searchMatch;
            boolean changed43 = changed42 | composer.changed(searchMatch);
            float scale = this.scale;
            boolean changed44 = changed43 | composer.changed(scale);
            int level = this.level;
            boolean changed45 = changed44 | composer.changed(level);
            float ratio = this.ratio;
            boolean changed46 = changed45 | composer.changed(ratio);
            kotlin.jvm.functions.Function2 function2 = this.function2;
            // The builder is neither given nor keyed on mutableState4, mutableState8,
            // mutableState10, mutableState11, mutableState13, mutableState17, historyEntry,
            // clipboardReader or either page list.
            boolean changed47 = changed46 | composer.changed(function2) | composer.changed(mutableState5) | composer.changed(mutableState6) | composer.changed(enabled) | composer.changedInstance(context) | composer.changed(mutableState12)
                    | composer.changed(mutableState14) | composer.changed(mutableState15) | composer.changed(mutableState7) | composer.changed(mutableState9) | composer.changed(mutableState16) | composer.changed(mutableIntState22);
            AdvanceTable advanceTable = this.advanceTable;
            boolean changed48 = changed47 | composer.changedInstance(advanceTable);
            Map map = this.map;
            boolean changed49 = changed48 | composer.changedInstance(map);
            PptxCanvasLabels pptxCanvasLabels = this.pptxCanvasLabels;
            boolean changed50 = changed49 | composer.changedInstance(pptxCanvasLabels);
            Object rememberedValue6 = composer.rememberedValue();
            // Rebuilt when any builder key changed or nothing is stored yet; otherwise the builder
            // from an earlier composition is reused with the values it captured then.
            if (changed50 || rememberedValue6 == empty) {
                // The arguments are positional, and packed longs and states of the same type sit
                // side by side, so the order must match the SheetContentBuilder constructor.
                SheetContentBuilder sheetContentBuilder = new SheetContentBuilder(list, intProgression, list2, horizontalScrollState, this.packedValue, this.packedValue2, mutableState, mutableState2, mutableState3, this.packedValue3, count, startIndex, endIndex, mutableIntState2, density, coroutineScope, counterState, odsSheetModel, itemList, density2, active, text, searchMatch, this.packedValue4, this.packedValue5, scale, level, ratio, function2, mutableState5, mutableState6, enabled, context, mutableState12, mutableState14, mutableState15, mutableState7, mutableState9, mutableState16, mutableIntState22, advanceTable, map, pptxCanvasLabels);
                composer.updateRememberedValue(sheetContentBuilder);
                rememberedValue6 = sheetContentBuilder;
            }
            // The final call receives the gesture-wrapped modifier, the LazyListState and the
            // remembered builder as its Function1 content; the other arguments and the two integer
            // flags are passed through unchanged.
            a.a_2.a(gestures, counterState, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) rememberedValue6, composer, 12582912, 380);
        } else {
            // Nothing to recompose: skip the group
            composer.skipToGroupEnd();
        }
        // Both branches return the same shared result object.
        return ud.o_2.a;
    }
}
