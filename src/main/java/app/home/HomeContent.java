/*
 * Composes the home screen's task section inside a BoxWithConstraints scope, from the screen's
 * state objects and callbacks, which are captured by the constructor. It first decides whether the
 * layout is wide, then builds the task list from the search query, the show-all flag and the
 * filter state. It then splits that list into titled family groups or one untitled group and works
 * out how many grid columns fit. Finally it emits a search row, an optional slot, a title, an
 * empty-list hint, rows of task cells and, on narrow non-compact layouts, a show-all control. Both
 * the list and the grouping are remembered in the composer and are rebuilt only when their keys
 * change.
 */
package app.home;

import app.browse.ActionTask;
import app.strings.HomeStrings;
import app.viewer.ContentSlot2;
import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The instance is passed as the content lambda, so each invocation runs with the same captured
 * fields and reads fresh values from the mutable states.
 */
public final class HomeContent implements kotlin.jvm.functions.Function3 {

    /**
     * The text functions used for matching and ranking are both built from this state, so its
     * value is one of the keys of the remembered task list.
     */
    public final androidx.compose.runtime.MutableState filter;
    public final androidx.compose.runtime.MutableState searchQuery;
    public final androidx.compose.runtime.MutableState showAll;
    /**
     * When non-null, this replaces the box's max width, but only for the wide-layout test; column
     * counting still uses the real box width.
     */
    public final Float preferredWidth;

    /**
     * When true, this suppresses family grouping, the onSelect slot and the show-all control.
     */
    public final boolean isCompact;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Sets the grid cell width as this value plus 73, never less than 160.
     */
    public final float contentWidth;

    /**
     * Each task cell wraps this in an ActionTask together with that task, and the wrapper is
     * remembered per task.
     */
    public final kotlin.jvm.functions.Function1 onItemSelected;
    /**
     * Invoked as composable content with the composer and a zero changed-mask, only when the
     * layout is not compact.
     */
    public final kotlin.jvm.functions.Function2 onSelect;
    /**
     * Handed unchanged to the search row, together with onClick.
     */
    public final kotlin.jvm.functions.Function0 onSearch;

    /**
     * The parameter order differs from the field order: the preferred width comes first, then
     * contentWidth, then the showAll, searchQuery and filter states.
     */
    public HomeContent(Float f, float f2, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, boolean z, kotlin.jvm.functions.Function0 stateUpdateLambda, kotlin.jvm.functions.Function0 stateUpdateLambda2, kotlin.jvm.functions.Function2 function2, androidx.compose.ui.text.TextStyle textStyle2, kotlin.jvm.functions.Function1 function1) {
        this.preferredWidth = f;
        this.contentWidth = f2;
        this.showAll = mutableState2;
        this.searchQuery = mutableState3;
        this.filter = mutableState4;
        this.isCompact = z;
        this.onSearch = stateUpdateLambda;
        this.onClick = stateUpdateLambda2;
        this.onSelect = function2;
        this.textStyle = textStyle2;
        this.onItemSelected = function1;
    }

    @Override
    public final Object invoke(Object boxWithConstraintsScope, Object composer2, Object num) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) boxWithConstraintsScope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composer2;
        int intValue = ((Integer) num).intValue();
        le.k_2.g(BoxWithConstraints, "$this$BoxWithConstraints");
        // If the caller supplied no change bits for the scope (bits 1 and 2 are clear), this
        // records 4 when the scope changed since the last composition and 2 when it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // The body runs unless the mask says the scope is unchanged; otherwise the else branch
        // skips the whole group.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Float f = this.preferredWidth;
            float maxWidth = f != null ? f.floatValue() : y.BoxBridge.maxWidth(BoxWithConstraints);
            // The value read from this local is floored at 1, so dividing by it can only shrink
            // the width, never enlarge it.
            float densityScale = ((s3.c_2) composer.consume(w2.r1_2.h)).e0();
            if (densityScale < 1.0f) {
                densityScale = 1.0f;
            }
            kotlin.text.Regex volumePattern = StorageUris.VOLUME_PATTERN;
            // Example: a width of 1200 with a scale of 2 gives 600, which counts as wide; with a
            // scale of 0.5 the floor makes it 1200, which is also wide.
            boolean z = (maxWidth / densityScale) >= 600.0f;
            boolean booleanValue = (Boolean) this.showAll.getValue();
            // Wide layouts always list every task
            boolean z2 = booleanValue || z;
            androidx.compose.runtime.MutableState mutableState = this.searchQuery;
            String value = (String) mutableState.getValue();
            androidx.compose.runtime.MutableState mutableState2 = this.filter;
            // The list is keyed on the query text, the combined show-all flag and the filter
            // value, and a change to any of them forces the list to be rebuilt.
            boolean changed = composer.changed(value) | composer.changed(z2) | composer.changed(mutableState2.getValue());
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == f1.l_2.a) {
                String query = (String) mutableState.getValue();
                // The filter state is captured by the lambdas rather than its current value, so
                // they read whatever value is current when they run.
                StateUpdateLambda secondaryText = new StateUpdateLambda(2, mutableState2);
                StateUpdateLambda primaryText = new StateUpdateLambda(3, mutableState2);
                le.k_2.g(query, "query");
                List defaultTasks = HomeScreenKt2.DEFAULT_TASKS;
                // The search branch applies only when P0 reports false for the query; otherwise
                // the show-all flag chooses between the full list and the default list.
                if (!te.n_2.P0(query)) {
                    // Keep tasks whose texts contain every search term, best matches first
                    ArrayList terms = SearchText.splitTerms(query);
                    String joinedTerms = vd.o_2.A0(terms, " ", null, null, null, 62);
                    ArrayList matches = new ArrayList<>();
                    for (Object entry : Task.ENTRIES) {
                        Task task = (Task) entry;
                        // A task matches when its primary text, keywords and secondary text,
                        // joined with spaces, pass containsAllTerms; so a term can be matched by
                        // any of the three.
                        if (SearchText.containsAllTerms(primaryText.invoke(task) + " " + task.keywords + " " + secondaryText.invoke(task), terms)) {
                            matches.add(entry);
                        }
                    }
                    // The comparator receives both the term list and the terms joined by single
                    // spaces, as well as the two text functions.
                    rememberedValue = vd.o_2.c1(matches, new TaskMatchComparator(primaryText, joinedTerms, secondaryText, terms));
                } else if (z2) {
                    // Default tasks first, then all the others
                    ArrayList others = new ArrayList<>();
                    for (Object entry : Task.ENTRIES) {
                        // Tasks that are already defaults are skipped here, so no task appears
                        // twice; the other tasks keep their Task.ENTRIES order.
                        if (!defaultTasks.contains((Task) entry)) {
                            others.add(entry);
                        }
                    }
                    rememberedValue = vd.o_2.S0(defaultTasks, others);
                } else {
                    rememberedValue = defaultTasks;
                }
                composer.updateRememberedValue(rememberedValue);
            }
            List list = (List) rememberedValue;
            // The grouping is keyed on the list and the show-all flag, so a new search result
            // regroups even when the flag stays the same.
            boolean changed2 = composer.changed(list) | composer.changed(z2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == f1.l_2.a) {
                // Grouping happens only when every task is being listed on a non-compact layout;
                // every other case yields one group with a null title.
                if (z2 && !this.isCompact) {
                    // Group the tasks by family, in family order
                    le.k_2.g(list, "tasks");
                    Set shown = vd.o_2.t1(vd.o_2.h1(list, Task.ENTRIES.a()));
                    ArrayList groups = new ArrayList<>();
                    // Groups follow TaskFamily.ENTRIES order, and within a family tasks follow
                    // Task.ENTRIES order, so a search ranking is not kept once tasks are grouped.
                    for (TaskFamily family : (Iterable<TaskFamily>) TaskFamily.ENTRIES) {
                        ArrayList members = new ArrayList<>();
                        for (Object entry : Task.ENTRIES) {
                            Task task = (Task) entry;
                            if (shown.contains(task) && HomeScreenKt2.familyOf(task) == family) {
                                members.add(entry);
                            }
                        }
                        // Families with no shown task produce no group and therefore no heading.
                        if (!members.isEmpty()) {
                            groups.add(new kotlin.Pair(family, members));
                        }
                    }
                    ArrayList titledGroups = new ArrayList<>(vd.p_2.R(groups, 10));
                    int groupCount = groups.size();
                    for (int index = 0; index < groupCount; index++) {
                        kotlin.Pair group = (kotlin.Pair) groups.get(index);
                        // The family is replaced by its title string, and a non-null first value
                        // is what later causes a heading to be drawn.
                        titledGroups.add(new kotlin.Pair(((TaskFamily) group.getFirst()).title, group.getSecond()));
                    }
                    rememberedValue2 = titledGroups;
                } else {
                    rememberedValue2 = o7.s_2.w(new kotlin.Pair(null, list));
                }
                composer.updateRememberedValue(rememberedValue2);
            }
            List list2 = (List) rememberedValue2;
            float boxWidth = y.BoxBridge.maxWidth(BoxWithConstraints);
            float cellWidth = Math.max(160.0f, o7.t_2.s(this.contentWidth, 0.0f, 4096.0f) + 72.0f + 1.0f);
            // The extra 12 on both sides accounts for the 12 gaps between cells, since n cells
            // need n·cell plus (n−1)·12. For example, a box of 500 and a cell of 160 gives
            // 512/172, which truncates to 2 before o7.t_2.t bounds it with 1 and 3.
            int columns = o7.t_2.t((int) ((o7.t_2.s(boxWidth, 0.0f, 4096.0f) + 12.0f) / (cellWidth + 12.0f)), 1, 3);
            androidx.compose.ui.Modifier fillMaxWidth = y.q2_2.e(v1.o_2.g, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.z_2.a(y.k_2.g(12), v1.b_2.s, composer, 6);
            int hashCodeForComposer = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifierScoped = o7.s_2.B(composer, fillMaxWidth);
            v2.g_2 nodeApplier = v2.h_2.b;
            // The node is created while inserting and reused otherwise; the values below are
            // applied in either case, and this node is closed by the final endNode of the executed
            // branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowMeasurePolicy, v2.h_2.f);
            f1.r_2.R(composer, currentCompositionLocalMap, v2.h_2.e);
            f1.r_2.R(composer, hashCodeForComposer, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializeModifierScoped, v2.h_2.d);
            String value2 = (String) mutableState.getValue();
            // The setter is keyed on the state object, not its text, so typing does not allocate a
            // new callback.
            boolean changed3 = composer.changed(mutableState);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == f1.l_2.a) {
                rememberedValue3 = new StateUpdateLambda(4, mutableState);
                composer.updateRememberedValue(rememberedValue3);
            }
            HomeScreenKt2.searchRow(value2, (kotlin.jvm.functions.Function1) rememberedValue3, this.onSearch, boxWidth, this.onClick, composer, 0);
            if (!this.isCompact) {
                // Each branch opens a replace group with its own key, and both are closed right
                // after, so the slot table keeps the two shapes apart.
                composer.startReplaceGroup(1570731447);
                kotlin.jvm.functions.Function2 function2 = this.onSelect;
                Integer num2 = 0;
                function2.invoke(composer, num2);
            } else {
                composer.startReplaceGroup(1448047096);
            }
            composer.endReplaceGroup();
            String string = oc.c3_2.c(HomeStrings.homeTasksTitle, new Object[0], composer);
            androidx.compose.ui.text.TextStyle titleStyle = g3.p0_2.a(((oc_2) composer.consume(pc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
            long j = ((b1.a2_2) composer.consume(b1.c2_2.a)).q;
            float f2 = 8;
            androidx.compose.ui.Modifier.Companion alignment2 = v1.o_2.g;
            androidx.compose.ui.Modifier padding = y.a2_2.A(alignment2, 0.0f, f2, 0.0f, 4, 5);
            ub_2.b(string, padding, j, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
            // The title is drawn even when the list is empty; the hint is added beneath it only in
            // that case.
            if (list.isEmpty()) {
                composer.startReplaceGroup(1570740879);
                ub_2.b(oc.c3_2.c(HomeStrings.homeEmptyTasksHint, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
                composer.startReplaceGroup(1448362552);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1570743582);
            for (kotlin.Pair pair2 : (Iterable<kotlin.Pair>) list2) {
                app.strings.LocalizedString stringKey = (app.strings.LocalizedString) pair2.getFirst();
                List list3 = (List) pair2.getSecond();
                if (stringKey != null) {
                    composer.startReplaceGroup(726189658);
                    String string2 = oc.c3_2.c(stringKey, new Object[0], composer);
                    androidx.compose.ui.text.TextStyle textStyle2 = ((oc_2) composer.consume(pc_2.a)).m;
                    long j2 = ((b1.a2_2) composer.consume(b1.c2_2.a)).s;
                    androidx.compose.ui.Modifier padding2 = y.a2_2.A(alignment2, 0.0f, f2, 0.0f, 0.0f, 13);
                    // The heading's test tag is "home-family-" followed by the string form of the
                    // title key.
                    ub_2.b(string2, w2.x2.M(padding2, "home-family-" + stringKey), j2, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131064);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(726409727);
                    composer.endReplaceGroup();
                }
                composer.startReplaceGroup(1570754108);
                // Each chunk of columns tasks becomes one row node with 12 between its cells; only
                // the last chunk can be shorter.
                for (List list4 : (List<List>) vd.o_2.k0(list3, columns)) {
                    androidx.compose.ui.Modifier wrap = y.c_2.k(y.q2_2.e(v1.o_2.g, 1.0f));
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = y.l2_2.a(y.k_2.g(12.0f), v1.b_2.p, composer, 6);
                    int hashCodeForComposer2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializeModifierScoped2 = o7.s_2.B(composer, wrap);
                    v2.g_2 nodeApplier2 = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier2);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, rowMeasurePolicy2, v2.h_2.f);
                    f1.r_2.R(composer, currentCompositionLocalMap2, v2.h_2.e);
                    f1.r_2.R(composer, hashCodeForComposer2, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materializeModifierScoped2, v2.h_2.d);
                    composer.startReplaceGroup(634313900);
                    for (Task task : (List<Task>) list4) {
                        kotlin.jvm.functions.Function1 function1 = this.onItemSelected;
                        // The cell callback is rebuilt only when onItemSelected or the task's
                        // ordinal changes.
                        boolean changed4 = composer.changed(function1) | composer.changed(task.ordinal());
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed4 || rememberedValue4 == f1.l_2.a) {
                            rememberedValue4 = new ActionTask(10, function1, task);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue4;
                        if (!(1.0f > 0.0d)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Each cell has weight 1 with fill set to true, so all cells in a row
                        // share its width equally.
                        androidx.compose.ui.Modifier weightModifier = new y.s1_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true).B(y.q2_2.b);
                        androidx.compose.ui.text.TextStyle textStyle22 = this.textStyle;
                        HomeScreenKt2.taskRow(task, textStyle22, function0, weightModifier, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(634319780);
                    // Fill the rest of a short row with empty cells
                    int size = columns - list4.size();
                    for (int i = 0; i < size; i++) {
                        if (!(1.0f > 0.0d)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.a2_2.i(composer, new y.s1_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // The show-all control appears only on narrow, non-compact layouts, because wide
            // layouts already list every task.
            if (!this.isCompact && !z) {
                composer.startReplaceGroup(1449291746);
                androidx.compose.runtime.MutableState mutableState3 = this.showAll;
                boolean changed5 = composer.changed(mutableState3);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == f1.l_2.a) {
                    // Tapping the control goes through StateSetter with the showAll state, and its
                    // content slot reads the same state.
                    rememberedValue5 = new StateSetter(3, mutableState3);
                    composer.updateRememberedValue(rememberedValue5);
                }
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue5;
                androidx.compose.ui.Alignment.Horizontal verticalAlignment = v1.b_2.u;
                // The test tag "home-task-all" identifies the control.
                androidx.compose.ui.Modifier testTag = w2.x2.M(y.q2_2.i(new y.c1_2(verticalAlignment), 48, 0.0f, 2), "home-task-all");
                ib.n_2.f(function02, testTag, false, null, null, null, p1.k_2.d(-926286374, new ContentSlot2(28, mutableState3), composer), composer, 805306368, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1449651160);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // No input changed, so the previously composed content is kept as it is.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
