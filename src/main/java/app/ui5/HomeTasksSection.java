/*
 * Renders a home-screen task section inside a box-with-constraints scope: a search row, an
 * optional header, a title, and the tasks laid out as grid rows. The task list comes from the
 * query state. Non-blank text keeps entries whose localized label plus slug contain every
 * whitespace-separated term. Otherwise the default tasks are shown, extended with the remaining
 * entries when expanded, which means the show-all flag is set or the available width is at least
 * 600. Expanded lists are grouped under category titles, and collapsed ones form one untitled
 * section. Both derived lists are remembered in the composer and rebuilt only when their keys
 * change.
 */
package app.ui5;

import android.content.res.Resources;

import app.browse.LambdaAction;
import app.docx.ValueSetter;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import com.cynevex.universalfileopener.R;
import database.ValueHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Implements Function3 so an instance can serve as the content lambda that receives the scope, the
 * composer and the change flags; every input is captured once by the constructor.
 */
public final class HomeTasksSection implements kotlin.jvm.functions.Function3 {

    /**
     * Boolean state that expands the list just as a wide layout does; the show-all button's action
     * and its content are both built around this same state object.
     */
    public final androidx.compose.runtime.MutableState showAllTasks;
    public final androidx.compose.ui.text.TextStyle cardTextStyle;
    public final kotlin.jvm.functions.Function2 header;
    public final kotlin.jvm.functions.Function0 onSearchAction;
    /**
     * Search text, read for matching and written back through the ValueSetter that is handed to
     * the search row.
     */
    public final androidx.compose.runtime.MutableState query;
    /**
     * Holds the Resources used to turn each entry's labelRes into the text searched by the query
     * filter.
     */
    public final androidx.compose.runtime.MutableState resources;
    /**
     * When non-null this replaces the box's max width only for the 600 wide-layout test; the
     * column count further down still uses the box's own max width.
     */
    public final Float widthOverride;
    /**
     * Label width that sets the minimum card width and, through it, how many columns fit.
     */
    public final float maxLabelWidth;
    /**
     * When true, neither the header nor the show-all button is composed.
     */
    public final boolean embedded;
    /**
     * Paired with each task in a remembered LambdaAction that becomes that card's click callback.
     */
    public final kotlin.jvm.functions.Function1 onTaskClick;

    public HomeTasksSection(Float widthOverride, float maxLabelWidth, androidx.compose.runtime.MutableState showAllTasks, androidx.compose.runtime.MutableState query, androidx.compose.runtime.MutableState resources, kotlin.jvm.functions.Function0 onSearchAction, boolean embedded, kotlin.jvm.functions.Function2 header, androidx.compose.ui.text.TextStyle cardTextStyle, kotlin.jvm.functions.Function1 onTaskClick) {
        this.widthOverride = widthOverride;
        this.maxLabelWidth = maxLabelWidth;
        this.showAllTasks = showAllTasks;
        this.query = query;
        this.resources = resources;
        this.onSearchAction = onSearchAction;
        this.embedded = embedded;
        this.header = header;
        this.cardTextStyle = cardTextStyle;
        this.onTaskClick = onTaskClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope $this$BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        int $changed = (Integer) changedArg;
        ae.l_2.g($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // If the caller did not already report the scope's stability in the low bits, ask the
        // composer and record 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        // Under the 0x13 mask the value equals 18 only when bits 2 and 16 are set and bit 1 is
        // clear; any other pattern forces the body to run.
        boolean shouldRender = ($changed & 0x13) != 18;
        androidx.compose.runtime.Applier applier = $composer.getApplier();
        if (!$composer.shouldExecute(shouldRender, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            Float override = this.widthOverride;
            float availableWidth = override != null ? override.floatValue() : y.BoxBridge.maxWidth($this$BoxWithConstraints);
            kotlin.text.Regex searchPattern = SearchPatterns.pattern;
            // A wide layout always counts as expanded and also suppresses the show-all button
            // further down.
            boolean wideLayout = availableWidth >= 600.0f;
            boolean expanded = ((Boolean) this.showAllTasks.getValue()).booleanValue() || wideLayout;

            String currentQuery = (String) this.query.getValue();
            Resources currentResources = (Resources) this.resources.getValue();
            // The non-short-circuit | makes every changed() call run on every pass, so the
            // composer sees the same sequence of checks each time.
            boolean tasksChanged = $composer.changed(currentQuery) | $composer.changed(expanded) | $composer.changed(currentResources);
            Object rememberedTasks = $composer.rememberedValue();
            // Rebuilds the list when any key changed or the remembered slot still holds f1.m_2.a;
            // otherwise the previous list is reused as is.
            if (tasksChanged || rememberedTasks == f1.m_2.a) {
                String queryText = (String) this.query.getValue();
                List defaultTasks = HomeScreenKt2.defaultTasks;
                rememberedTasks = defaultTasks;
                // Branch on ie.m_2.q1 of the query: the false case filters by search terms, the
                // other keeps the default tasks, extended when expanded.
                if (!ie.m_2.q1(queryText)) {
                    // Lowercasing with Locale.ROOT keeps matching independent of the device
                    // language, and the haystack below is lowered the same way.
                    String lowerQuery = queryText.toLowerCase(Locale.ROOT);
                    Iterable parts = n7.q_2.k(0, "\\s+", ie.m_2.l2(lowerQuery).toString());
                    ArrayList terms = new ArrayList<>();
                    for (Object part : parts) {
                        // Empty pieces are dropped; if none remain, terms is empty, matchesAll is
                        // never cleared and every entry matches.
                        if (((String) part).length() > 0) {
                            terms.add(part);
                        }
                    }
                    // keep tasks whose label and slug contain every search term
                    ArrayList matches = new ArrayList<>();
                    // Matches follow the order of FileEntry.ENTRIES, not the default-first order
                    // used without a query.
                    for (Object element : FileEntry.ENTRIES) {
                        FileEntry task = (FileEntry) element;
                        String label = ((Resources) this.resources.getValue()).getString(task.labelRes);
                        String slug = ie.t_2.N0(task.slug, '-', ' ');
                        // Label and slug are joined with a space so a term may hit either; a term
                        // spanning both can also match across the joining space.
                        String text = label + " " + slug;
                        Locale root = Locale.ROOT;
                        String haystack = ValueHelpers.lowerCase(root, "ROOT", text, root, "toLowerCase(...)");
                        boolean matchesAll = true;
                        for (Object term : terms) {
                            // A single term missing from the haystack rejects the entry and stops
                            // checking the remaining terms.
                            if (!ie.m_2.Y0(haystack, (CharSequence) term, false)) {
                                matchesAll = false;
                                break;
                            }
                        }
                        if (matchesAll) {
                            matches.add(element);
                        }
                    }
                    rememberedTasks = matches;
                } else if (expanded) {
                    // Collects every entry not already among the defaults; A1 then combines the
                    // defaults with these others.
                    ArrayList others = new ArrayList<>();
                    for (Object element : FileEntry.ENTRIES) {
                        if (!defaultTasks.contains((FileEntry) element)) {
                            others.add(element);
                        }
                    }
                    rememberedTasks = ld.o_2.A1(defaultTasks, others);
                }
                // Stored so the next composition can reuse the list while query, expansion and
                // resources are unchanged.
                $composer.updateRememberedValue(rememberedTasks);
            }
            List tasks = (List) rememberedTasks;

            // Sections depend only on the task list and the expanded flag, so a query change
            // reaches them through the new tasks list.
            boolean sectionsChanged = $composer.changed(tasks) | $composer.changed(expanded);
            Object rememberedSections = $composer.rememberedValue();
            if (sectionsChanged || rememberedSections == f1.m_2.a) {
                List sectionList;
                if (expanded) {
                    // group the tasks by category, keeping only non-empty groups
                    Set knownTaskSet = ld.o_2.a2(ld.o_2.O1(tasks, FileEntry.ENTRIES.a()));
                    ArrayList<kotlin.Pair> result = new ArrayList<>();
                    // Categories appear in FileCategory2.ENTRIES order, and a category with no
                    // matching entry has its list set to null and yields no group.
                    for (FileCategory2 category : (Iterable<FileCategory2>) FileCategory2.ENTRIES) {
                        ArrayList entries = new ArrayList<>();
                        for (Object element : FileEntry.ENTRIES) {
                            FileEntry it = (FileEntry) element;
                            if (knownTaskSet.contains(it) && HomeScreenKt2.categoryOf(it) == category) {
                                entries.add(element);
                            }
                        }
                        if (entries.isEmpty()) {
                            entries = null;
                        }
                        kotlin.Pair group;
                        if (entries != null) {
                            group = new kotlin.Pair(category, entries);
                        } else {
                            group = null;
                        }
                        if (group != null) {
                            result.add(group);
                        }
                    }
                    ArrayList mapped = new ArrayList<>(ld.p_2.y0(result, 10));
                    sectionList = mapped;
                    // Each group becomes a pair of the category's title resource and its entries,
                    // so the rendering loop needs only an id and a list.
                    for (kotlin.Pair group : result) {
                        Integer titleRes = ((FileCategory2) group.getFirst()).titleRes;
                        mapped.add(new kotlin.Pair(titleRes, group.getSecond()));
                    }
                } else {
                    // Collapsed mode uses one section with a null title, which the loop below
                    // draws without a header.
                    sectionList = w7.u_2.c0(new kotlin.Pair(null, tasks));
                }
                rememberedSections = sectionList;
                $composer.updateRememberedValue(rememberedSections);
            }
            Iterable sections = (List) rememberedSections;

            float maxWidth = y.BoxBridge.maxWidth($this$BoxWithConstraints);
            // Worked example: after the 0 to 4096 bounds, a label width of 100 gives 100 + 73 =
            // 173, which beats 160, so cards need at least 173.
            float minCardWidth = Math.max(160.0f, w7.u_2.z(this.maxLabelWidth, 0.0f, 4096.0f) + 72.0f + 1.0f);
            // Worked example: with a bounded width of 400 and a card width of 173, (400 + 12) /
            // (173 + 12) truncates to 2, then the 1 to 3 bounds apply.
            int columns = w7.u_2.A((int) ((w7.u_2.z(maxWidth, 0.0f, 4096.0f) + 12.0f) / (minCardWidth + 12.0f)), 1, 3);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier columnModifier = y.n2_2.e(modifier, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.h(12), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 6);
            int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier finalModifier = me.j_2.u0($composer, columnModifier);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            // Opens the outer node, created on first insertion and reused afterwards; it stays
            // open until the endNode at the end, so everything below becomes its child.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            f1.t_2.R($composer, measurePolicy, v2.h_2.f);
            f1.t_2.R($composer, localMap, v2.h_2.e);
            f1.t_2.R($composer, compositeKey, v2.h_2.g);
            f1.t_2.N($composer, v2.h_2.h);
            f1.t_2.R($composer, finalModifier, v2.h_2.d);

            String queryValue = (String) this.query.getValue();
            boolean queryStateChanged = $composer.changed(this.query);
            // Remembered and recreated only when the query state object itself changes, so the
            // search row gets a stable callback across recompositions.
            Object onQueryChange = $composer.rememberedValue();
            if (queryStateChanged || onQueryChange == f1.m_2.a) {
                onQueryChange = new ValueSetter(19, this.query);
                $composer.updateRememberedValue(onQueryChange);
            }
            HomeScreenKt2.HomeSearchRow(queryValue, (kotlin.jvm.functions.Function1) onQueryChange, this.onSearchAction, maxWidth, $composer, 0);

            boolean embedded = this.embedded;
            // Each branch opens its own replace group, keeping the header's slots apart from the
            // embedded case when the flag flips.
            if (!embedded) {
                $composer.startReplaceGroup(531379423);
                Integer num = 0;
                this.header.invoke($composer, num);
            } else {
                $composer.startReplaceGroup(-707094576);
            }
            $composer.endReplaceGroup();
            String tasksTitle = b4.d_2.k0(R.string.home_tasks_title, $composer);
            androidx.compose.ui.text.TextStyle titleStyle = g3.s0_2.a(((ic_2) $composer.consume(jc_2.a)).h, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null,
                    0, 0L, null, null, 0, 16777211);
            long titleColor = ((b1.z1_2) $composer.consume(b1.b2_2.a)).q;
            float topPadding = 8;
            pb_2.b(tasksTitle, y.x1_2.A(modifier, 0.0f, topPadding, 0.0f, 4, 5), titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, $composer, 48, 0, 131064);
            // Shows a hint when the list is empty, for example when no entry contains every search
            // term.
            if (tasks.isEmpty()) {
                $composer.startReplaceGroup(531389350);
                pb_2.b(b4.d_2.k0(R.string.home_empty_tasks_hint, $composer), null, 0L, null, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            } else {
                $composer.startReplaceGroup(-706749360);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(531392528);
            for (kotlin.Pair section : (Iterable<kotlin.Pair>) sections) {
                Integer headerRes = (Integer) section.getFirst();
                List sectionTasks = (List) section.getSecond();
                // Titled sections get a header whose modifier receives a string built from the
                // resource id; untitled sections open an empty group instead.
                if (headerRes != null) {
                    $composer.startReplaceGroup(-2042441944);
                    String headerText = b4.d_2.k0(headerRes, $composer);
                    androidx.compose.ui.text.TextStyle headerStyle = ((ic_2) $composer.consume(jc_2.a)).m;
                    long headerColor = ((b1.z1_2) $composer.consume(b1.b2_2.a)).s;
                    pb_2.b(headerText, w2.x2.L(y.x1_2.A(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13), "home-family-" + headerRes), headerColor, null, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, $composer, 0, 0, 131064);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-2042212265);
                    $composer.endReplaceGroup();
                }
                $composer.startReplaceGroup(531403364);
                // R0 splits the section's tasks by the column count, and each row opens its own
                // node, closed after its cards and spacers.
                for (List row : (ArrayList<List>) ld.o_2.R0(sectionTasks, columns)) {
                    androidx.compose.ui.Modifier rowModifier = y.c_2.k(y.n2_2.e(modifier, 1.0f));
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.h(12.0f), androidx.compose.ui.Alignment.Companion.getTop(), $composer, 6);
                    int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowFinalModifier = me.j_2.u0($composer, rowModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 rowFactory = v2.h_2.b;
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(rowFactory);
                    } else {
                        $composer.useNode();
                    }
                    f1.t_2.R($composer, rowPolicy, v2.h_2.f);
                    f1.t_2.R($composer, rowLocalMap, v2.h_2.e);
                    f1.t_2.R($composer, rowKey, v2.h_2.g);
                    f1.t_2.N($composer, v2.h_2.h);
                    f1.t_2.R($composer, rowFinalModifier, v2.h_2.d);
                    $composer.startReplaceGroup(-133657132);
                    // Each card's click callback is remembered and recreated only when onTaskClick
                    // or the task's ordinal changes.
                    for (FileEntry task : (List<FileEntry>) row) {
                        kotlin.jvm.functions.Function1 onTaskClick = this.onTaskClick;
                        boolean clickChanged = $composer.changed(onTaskClick);
                        boolean taskChanged = $composer.changed(task.ordinal()) | clickChanged;
                        Object onClick = $composer.rememberedValue();
                        if (taskChanged || onClick == f1.m_2.a) {
                            onClick = new LambdaAction(10, onTaskClick, task);
                            $composer.updateRememberedValue(onClick);
                        }
                        kotlin.jvm.functions.Function0 onCardClick = (kotlin.jvm.functions.Function0) onClick;
                        // Cards and the spacers below are each built with the same weight of 1
                        // after the positive-weight check.
                        if (!(1.0f > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        androidx.compose.ui.Modifier cardModifier = new y.p1_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true).B(y.n2_2.b);
                        HomeScreenKt2.HomeTaskCard(task, this.cardTextStyle, onCardClick, cardModifier, $composer, 0);
                    }
                    $composer.endReplaceGroup();
                    $composer.startReplaceGroup(-133651252);
                    // fill the remaining columns of the last row with spacers
                    int emptySlots = columns - row.size();
                    for (int slot = 0; slot < emptySlots; slot++) {
                        if (!(1.0f > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.x1_2.i($composer, new y.p1_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                    }
                    $composer.endReplaceGroup();
                    // Closes the row node opened for this chunk of tasks.
                    $composer.endNode();
                }
                $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();
            // The button is shown only when not embedded and narrow, since a wide layout is
            // already expanded.
            if (!embedded && !wideLayout) {
                $composer.startReplaceGroup(-705809192);
                boolean showAllChanged = $composer.changed(this.showAllTasks);
                Object onShowAll = $composer.rememberedValue();
                if (showAllChanged || onShowAll == f1.m_2.a) {
                    // Remembered against the showAllTasks state object and rebuilt only when that
                    // object changes; TaskButtonContent is handed the same state.
                    onShowAll = new StyleRegistry(12, this.showAllTasks);
                    $composer.updateRememberedValue(onShowAll);
                }
                kotlin.jvm.functions.Function0 showAll = (kotlin.jvm.functions.Function0) onShowAll;
                androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getEnd();
                // The button's modifier uses end alignment and is passed through w2.x2.L with the
                // string "home-task-all".
                ce.b_2.j(showAll, w2.x2.L(y.n2_2.i(new y.z0_2(alignment), 48, 0.0f, 2), "home-task-all"), false, null, null, null,
                        p1.l_2.d(-1608942334, new TaskButtonContent(1, this.showAllTasks), $composer), $composer, 805306368, 508);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-705417104);
                $composer.endReplaceGroup();
            }
            // Closes the outer node opened before the search row, after every section and the
            // optional button.
            $composer.endNode();
        }
        return kd.o_2.a;
    }
}
