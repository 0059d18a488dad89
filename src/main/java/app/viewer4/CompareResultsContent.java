/*
 * Draws the result screen of a file comparison as a Compose function of a Composer and its changed
 * flags. Variant 0 builds a copy of itself with variant 1 and hands it through p1.l_2.d to
 * b1.ea_2.a. Variant 1 then emits a column holding these parts: leftTitle, rightTitle and onClose
 * passed to CompareComposablesKt.b; a call to CompareComposablesKt.a fed by the diff stats, the
 * toggle and drag flags and two stepper callbacks; optional notes; and the diff list. Its state
 * fields are shared by reference with the remembered callbacks and LazyListContent.
 */
package app.viewer4;

import app.browse.LazyListContent;
import app.document3.DiffStats;
import com.cynevex.universalfileopener.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is set once in the constructor and only read in invoke, so the copy made with
 * another variant carries identical state.
 */
public final class CompareResultsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke: 0 runs the wrapper, and any other value runs the column
     * content. The copy made in branch 0 always uses 1.
     */
    public final int variant;
    public final String leftTitle;
    public final String rightTitle;
    public final kotlin.jvm.functions.Function0 onClose;
    public final DiffStats diffStats;
    public final ArrayList changes;
    public final androidx.compose.runtime.MutableIntState currentChange;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    /**
     * When true, a note from R.string.note_compare_first_megabytes is shown before the
     * identical-files check and the list.
     */
    public final boolean truncated;
    public final ArrayList lines;
    /**
     * Holds a ScrollState. In drag mode it is handed to DocumentUtils.applyDraggableModifier, it
     * is always passed to LazyListContent, and it is a remember key for the latter.
     */
    public final androidx.compose.foundation.ScrollState flingBehavior;
    public final List rows;
    public final int rowOffset;
    public final androidx.compose.runtime.MutableIntState highlightedRow;
    public final CompareChangeNavigation navigation;
    public final androidx.compose.runtime.MutableState toggleState;
    public final androidx.compose.runtime.MutableState dragModeState;

    /**
     * The final int becomes variant; every other parameter is stored in the field declared at the
     * same position.
     */
    public CompareResultsContent(String str, String str2, kotlin.jvm.functions.Function0 noArgFunction, DiffStats diffStats, ArrayList arrayList, androidx.compose.runtime.MutableIntState mutableIntState, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.LazyListState listState, boolean z, ArrayList arrayList2, androidx.compose.foundation.ScrollState flingBehavior, List list, int i, androidx.compose.runtime.MutableIntState mutableIntState2, CompareChangeNavigation compareChangeNavigation, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState state2, int i2) {
        this.variant = i2;
        this.leftTitle = str;
        this.rightTitle = str2;
        this.onClose = noArgFunction;
        this.diffStats = diffStats;
        this.changes = arrayList;
        this.currentChange = mutableIntState;
        this.scope = coroutineScope;
        this.listState = listState;
        this.truncated = z;
        this.lines = arrayList2;
        this.flingBehavior = flingBehavior;
        this.rows = list;
        this.rowOffset = i;
        this.highlightedRow = mutableIntState2;
        this.navigation = compareChangeNavigation;
        this.toggleState = state;
        this.dragModeState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // Runs the body unless the composer may skip. With flags 2 (low two bits equal to
                // 2) the first argument is false and the group can be skipped; with any other low
                // two bits the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The copy is built with variant 1, so its invoke takes the default branch.
                    // p1.l_2.d receives it with a fixed integer key and the composer, and that
                    // result becomes an argument of b1.ea_2.a.
                    b1.ea_2.a(y.n2_2.c, null, ((b1.z1_2) composer.consume(b1.b2_2.a)).n, 0L, 0.0f, 0.0f, null,
                            p1.l_2.d(832761341,
                            new CompareResultsContent(this.leftTitle, this.rightTitle, this.onClose, this.diffStats, this.changes, this.currentChange, this.scope, this.listState, this.truncated, this.lines, this.flingBehavior, this.rows, this.rowOffset, this.highlightedRow, this.navigation, this.toggleState, this.dragModeState, 1), composer), composer, 12582918, 122);
                } else {
                    // Leaves the previously composed output of this group in place.
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier fillModifier = y.n2_2.c;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the composer's 64-bit key hash into an int by XOR of its
                    // two halves.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, fillModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // Starts the column. The matching composer.endNode() at the end of this branch
                    // must stay paired with it.
                    composer.startReusableNode();
                    // While inserting (the first composition of this node) a new node comes from
                    // nodeFactory; otherwise the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, modifier, v2.h_2.d);
                    CompareComposablesKt.b(this.leftTitle, this.rightTitle, this.onClose, composer, 0);
                    androidx.compose.runtime.MutableState state = this.toggleState;
                    boolean booleanValue = (Boolean) state.getValue();
                    // rememberedValue reads slots by position, so the five remember blocks below
                    // must keep this order in every composition. Reordering them would hand each
                    // block another block's stored callback.
                    Object nextSlot = composer.rememberedValue();
                    Object emptyMarker = f1.m_2.a;
                    // No key is checked here, so the StateSetter2 is built once on first
                    // composition and keeps the toggleState object it was given.
                    if (nextSlot == emptyMarker) {
                        nextSlot = new StateSetter2(0, state);
                        composer.updateRememberedValue(nextSlot);
                    }
                    kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) nextSlot;
                    androidx.compose.runtime.MutableState mutableState = this.dragModeState;
                    boolean booleanValue2 = (Boolean) mutableState.getValue();
                    Object nextSlot2 = composer.rememberedValue();
                    if (nextSlot2 == emptyMarker) {
                        nextSlot2 = new StateSetter2(1, mutableState);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    kotlin.jvm.functions.Function0 noArgFunction2 = (kotlin.jvm.functions.Function0) nextSlot2;
                    ArrayList arrayList = this.changes;
                    int size = arrayList.size();
                    androidx.compose.runtime.MutableIntState mutableIntState = this.currentChange;
                    int intValue2 = mutableIntState.getIntValue();
                    // The first stepper is rebuilt when the changes list instance, currentChange,
                    // scope or listState differ from the previous composition. changed compares by
                    // equals, while changedInstance compares by identity.
                    boolean changed = composer.changedInstance(arrayList) | composer.changed(mutableIntState);
                    kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                    boolean changed2 = changed | composer.changedInstance(coroutineScope);
                    androidx.compose.foundation.lazy.LazyListState listState = this.listState;
                    boolean changedInstance = changed2 | composer.changed(listState);
                    Object nextSlot3 = composer.rememberedValue();
                    if (changedInstance || nextSlot3 == emptyMarker) {
                        nextSlot3 = new PageStepper2(arrayList, coroutineScope, mutableIntState, listState, 0);
                        composer.updateRememberedValue(nextSlot3);
                    }
                    kotlin.jvm.functions.Function0 noArgFunction3 = (kotlin.jvm.functions.Function0) nextSlot3;
                    // The same keys are checked again for the second stepper, which differs from
                    // the first only by its last argument 1.
                    boolean changed3 = composer.changedInstance(arrayList) | composer.changed(mutableIntState) | composer.changedInstance(coroutineScope) | composer.changed(listState);
                    Object nextSlot4 = composer.rememberedValue();
                    if (changed3 || nextSlot4 == emptyMarker) {
                        nextSlot4 = new PageStepper2(arrayList, coroutineScope, mutableIntState, listState, 1);
                        composer.updateRememberedValue(nextSlot4);
                    }
                    kotlin.jvm.functions.Function0 noArgFunction4 = (kotlin.jvm.functions.Function0) nextSlot4;
                    DiffStats diffStats = this.diffStats;
                    // size is the number of changes and intValue2 the current change index. It is
                    // read here, so this composition depends on currentChange.
                    CompareComposablesKt.a(diffStats, booleanValue, noArgFunction, booleanValue2, noArgFunction2, size, intValue2, noArgFunction3, noArgFunction4, composer, 24960);
                    // Each branch opens a replace group with its own key, so flipping truncated
                    // replaces that part of the tree instead of mixing slots. The empty group
                    // keeps both branches balanced.
                    if (this.truncated) {
                        composer.startReplaceGroup(1996753522);
                        EditorDialogs.b(b4.d_2.k0(R.string.note_compare_first_megabytes, composer), null, null, composer, 0, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1996854427);
                        composer.endReplaceGroup();
                    }
                    // A changeBlocks value of 0 shows the plural identical-files note. With 120
                    // lines, 120 is passed both as the plural quantity and as the format argument.
                    if (diffStats.changeBlocks == 0) {
                        composer.startReplaceGroup(1996903965);
                        ArrayList arrayList2 = this.lines;
                        EditorDialogs.b(b4.d_2.T(R.plurals.note_files_identical, arrayList2.size(), new Object[]{Integer.valueOf(arrayList2.size())}, composer), null, null, composer, 0, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1997025051);
                        composer.endReplaceGroup();
                    }
                    if (1.0f <= 0.0d) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    androidx.compose.ui.Modifier weight = y.n2_2.e(new y.p1_2(1.0f, true), 1.0f);
                    // Drag mode chains DocumentUtils.applyDraggableModifier onto v1.o_2.h using
                    // the ScrollState and listState; otherwise v1.o_2.h is used alone. The result
                    // is appended after the weight and tagged compare-diff-list.
                    boolean booleanValue3 = (Boolean) mutableState.getValue();
                    androidx.compose.foundation.ScrollState flingBehavior = this.flingBehavior;
                    androidx.compose.ui.Modifier dragModifier = v1.o_2.h;
                    if (booleanValue3) {
                        composer.startReplaceGroup(1997303617);
                        dragModifier = app.document.util.DocumentUtils.applyDraggableModifier(dragModifier, flingBehavior, listState, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1997705811);
                        composer.endReplaceGroup();
                    }
                    androidx.compose.ui.Modifier testTag = w2.x2.L(weight.then(dragModifier), "compare-diff-list");
                    // Holds the negated drag flag, so a.a_2.d receives false while drag mode is on
                    // and true otherwise.
                    boolean z = !(Boolean) mutableState.getValue();
                    List list = this.rows;
                    int i5 = this.rowOffset;
                    // LazyListContent is rebuilt when rows, rowOffset, the ScrollState,
                    // highlightedRow, navigation, currentChange or the changes list change.
                    // dragModeState is not a key and is passed as the state object, not as its
                    // current value.
                    boolean changed4 = composer.changedInstance(list) | composer.changed(i5) | composer.changed(flingBehavior);
                    androidx.compose.runtime.MutableIntState mutableIntState2 = this.highlightedRow;
                    boolean changedInstance2 = changed4 | composer.changed(mutableIntState2);
                    CompareChangeNavigation compareChangeNavigation = this.navigation;
                    boolean changedInstance3 = changedInstance2 | composer.changedInstance(compareChangeNavigation) | composer.changed(mutableIntState) | composer.changedInstance(arrayList);
                    Object nextSlot5 = composer.rememberedValue();
                    if (changedInstance3 || nextSlot5 == emptyMarker) {
                        nextSlot5 = new LazyListContent(list, i5, flingBehavior, mutableIntState2, compareChangeNavigation, arrayList, mutableState, mutableIntState);
                        composer.updateRememberedValue(nextSlot5);
                    }
                    // listState goes to the list as well, so the list and the two steppers built
                    // above share the same LazyListState object.
                    a.a_2.d(testTag, listState, null, null, null, null, z, null, (kotlin.jvm.functions.Function1) nextSlot5, composer, 0, 380);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
