package app.viewer4;

import app.browse.LazyListContent;
import app.document3.DiffStats;
import com.cynevex.universalfileopener.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Compare-screen content with two variants. Variant 0 is the outer wrapper. Any other variant lays
 * out the header, the stats row, the notes and the diff list, all from the same captured fields.
 */
public final class CompareResultsContent implements zd.e_2 {
    public final int variant;
    public final String leftTitle;
    public final String rightTitle;
    public final zd.a_2 onClose;
    public final DiffStats diffStats;
    public final ArrayList changes;
    public final f1.n1_2 currentChange;
    public final ke.x_2 scope;
    public final a0.n0_2 listState;
    public final boolean truncated;
    public final ArrayList lines;
    public final q.e2_2 flingBehavior;
    public final List rows;
    public final int rowOffset;
    public final f1.n1_2 highlightedRow;
    public final CompareChangeNavigation navigation;
    public final f1.h1_2 toggleState;
    public final f1.h1_2 dragModeState;

    public CompareResultsContent(String str, String str2, zd.a_2 noArgFunction, DiffStats diffStats, ArrayList arrayList, f1.n1_2 mutableIntState, ke.x_2 coroutineScope, a0.n0_2 listState, boolean z, ArrayList arrayList2, q.e2_2 flingBehavior, List list, int i, f1.n1_2 mutableIntState2, CompareChangeNavigation compareChangeNavigation, f1.h1_2 state, f1.h1_2 state2, int i2) {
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
    public final Object n(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                f1.l0_2 composer = (f1.l0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    // Builds a copy of this object with variant 1 and passes it, under the fixed
                    // key 832761341, as the inner content. This way the wrapper and the body
                    // always see identical fields.
                    b1.ea_2.a(y.n2_2.c, null, ((b1.z1_2) composer.l(b1.b2_2.a)).n, 0L, 0.0f, 0.0f, null,
                            p1.l_2.d(832761341,
                            new CompareResultsContent(this.leftTitle, this.rightTitle, this.onClose, this.diffStats, this.changes, this.currentChange, this.scope, this.listState, this.truncated, this.lines, this.flingBehavior, this.rows, this.rowOffset, this.highlightedRow, this.navigation, this.toggleState, this.dragModeState, 1), composer), composer, 12582918, 122);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            default: {
                f1.l0_2 composer = (f1.l0_2) obj;
                int intValue = (Integer) obj2;
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    y.j0_2 fillModifier = y.n2_2.c;
                    y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    f1.u1_2 localMap = composer.n();
                    v1.r_2 modifier = me.j_2.u0(composer, fillModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // Starts the column. The matching composer.r(true) at the end of this branch
                    // must stay paired with it.
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, modifier, v2.h_2.d);
                    CompareComposablesKt.b(this.leftTitle, this.rightTitle, this.onClose, composer, 0);
                    f1.h1_2 state = this.toggleState;
                    boolean booleanValue = (Boolean) state.getValue();
                    // The toggle and drag-mode callbacks are stored only on the first pass, when
                    // the slot holds the empty marker, and are reused on later passes.
                    Object nextSlot = composer.T();
                    f1.z0_2 emptyMarker = f1.m_2.a;
                    if (nextSlot == emptyMarker) {
                        nextSlot = new StateSetter2(0, state);
                        composer.q0(nextSlot);
                    }
                    zd.a_2 noArgFunction = (zd.a_2) nextSlot;
                    f1.h1_2 mutableState = this.dragModeState;
                    boolean booleanValue2 = (Boolean) mutableState.getValue();
                    Object nextSlot2 = composer.T();
                    if (nextSlot2 == emptyMarker) {
                        nextSlot2 = new StateSetter2(1, mutableState);
                        composer.q0(nextSlot2);
                    }
                    zd.a_2 noArgFunction2 = (zd.a_2) nextSlot2;
                    ArrayList arrayList = this.changes;
                    int size = arrayList.size();
                    f1.n1_2 mutableIntState = this.currentChange;
                    int intValue2 = mutableIntState.h();
                    // The steppers are rebuilt whenever the change list, the current index, the
                    // scope or the list state is reported changed. Both take the same inputs and
                    // differ only in the last argument, 0 or 1.
                    boolean changed = composer.j(arrayList) | composer.h(mutableIntState);
                    ke.x_2 coroutineScope = this.scope;
                    boolean changed2 = changed | composer.j(coroutineScope);
                    a0.n0_2 listState = this.listState;
                    boolean changedInstance = changed2 | composer.h(listState);
                    Object nextSlot3 = composer.T();
                    if (changedInstance || nextSlot3 == emptyMarker) {
                        nextSlot3 = new PageStepper2(arrayList, coroutineScope, mutableIntState, listState, 0);
                        composer.q0(nextSlot3);
                    }
                    zd.a_2 noArgFunction3 = (zd.a_2) nextSlot3;
                    boolean changed3 = composer.j(arrayList) | composer.h(mutableIntState) | composer.j(coroutineScope) | composer.h(listState);
                    Object nextSlot4 = composer.T();
                    if (changed3 || nextSlot4 == emptyMarker) {
                        nextSlot4 = new PageStepper2(arrayList, coroutineScope, mutableIntState, listState, 1);
                        composer.q0(nextSlot4);
                    }
                    zd.a_2 noArgFunction4 = (zd.a_2) nextSlot4;
                    DiffStats diffStats = this.diffStats;
                    CompareComposablesKt.a(diffStats, booleanValue, noArgFunction, booleanValue2, noArgFunction2, size, intValue2, noArgFunction3, noArgFunction4, composer, 24960);
                    if (this.truncated) {
                        // Each arm opens a group with its own key and closes it at once. The group
                        // structure therefore stays consistent whichever arm runs.
                        composer.f0(1996753522);
                        EditorDialogs.b(b4.d_2.k0(R.string.note_compare_first_megabytes, composer), null, null, composer, 0, 6);
                        composer.r(false);
                    } else {
                        composer.f0(1996854427);
                        composer.r(false);
                    }
                    // Zero change blocks means no differences were found. The note is pluralised
                    // on the line count; for example, 42 lines selects the plural form and shows
                    // 42.
                    if (diffStats.changeBlocks == 0) {
                        composer.f0(1996903965);
                        ArrayList arrayList2 = this.lines;
                        EditorDialogs.b(b4.d_2.T(R.plurals.note_files_identical, arrayList2.size(), new Object[]{Integer.valueOf(arrayList2.size())}, composer), null, null, composer, 0, 6);
                        composer.r(false);
                    } else {
                        composer.f0(1997025051);
                        composer.r(false);
                    }
                    if (1.0f <= 0.0d) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    v1.r_2 weight = y.n2_2.e(new y.p1_2(1.0f, true), 1.0f);
                    boolean booleanValue3 = (Boolean) mutableState.getValue();
                    q.e2_2 flingBehavior = this.flingBehavior;
                    v1.r_2 dragModifier = v1.o_2.h;
                    // The draggable modifier is attached only while drag mode is on. The list's
                    // seventh argument is !dragMode, so that flag is false exactly when the
                    // modifier is present.
                    if (booleanValue3) {
                        composer.f0(1997303617);
                        dragModifier = app.document.util.DocumentUtils.applyDraggableModifier(dragModifier, flingBehavior, listState, composer, 6);
                        composer.r(false);
                    } else {
                        composer.f0(1997705811);
                        composer.r(false);
                    }
                    // Weight 1 makes the list take the column space left after the header, stats
                    // and notes. The tag names the list for UI tests.
                    v1.r_2 testTag = w2.x2.L(weight.B(dragModifier), "compare-diff-list");
                    boolean z = !(Boolean) mutableState.getValue();
                    List list = this.rows;
                    int i5 = this.rowOffset;
                    boolean changed4 = composer.j(list) | composer.f(i5) | composer.h(flingBehavior);
                    f1.n1_2 mutableIntState2 = this.highlightedRow;
                    boolean changedInstance2 = changed4 | composer.h(mutableIntState2);
                    CompareChangeNavigation compareChangeNavigation = this.navigation;
                    boolean changedInstance3 = changedInstance2 | composer.j(compareChangeNavigation) | composer.h(mutableIntState) | composer.j(arrayList);
                    Object nextSlot5 = composer.T();
                    // The list content is rebuilt when the rows, the offset, the fling behaviour,
                    // the highlighted row, the navigation, the current index or the change list is
                    // reported changed.
                    if (changedInstance3 || nextSlot5 == emptyMarker) {
                        nextSlot5 = new LazyListContent(list, i5, flingBehavior, mutableIntState2, compareChangeNavigation, arrayList, mutableState, mutableIntState);
                        composer.q0(nextSlot5);
                    }
                    a.a_2.d(testTag, listState, null, null, null, null, z, null, (zd.c_2) nextSlot5, composer, 0, 380);
                    // Closes the column started before the header.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
        }
    }
}
