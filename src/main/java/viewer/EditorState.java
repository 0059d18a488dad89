/*
 * Packs several unrelated callbacks into one Function3 implementation, where the kind field picks
 * which body invoke runs and six untyped slots carry the values that body needs. Most kinds are
 * Compose content lambdas: a model edit/export sheet, three ribbon buttons, two dropdown menus, a
 * home layout, a recent-entry action list, a search status row and a privacy screen. Kinds 0 and 4
 * are plain callbacks instead: one counts encoded rows and sums their results, the other starts a
 * save-copy job. The composable bodies share one pattern: a skip check, callbacks cached in
 * remembered slots keyed on their inputs, and balanced group and node calls.
 */
package viewer;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import access.Table;
import access.TableInfo;
import app.browse.ActionTask;
import app.browse.BrowseLocation;
import app.browse.BrowseScreenKt;
import app.browse.BrowseUi;
import app.browse.StorageFolderViewModel;
import browse.StorageSelection;
import app.data.RecentEntry;
import app.document2.LambdaDispatcher2;
import app.document2.UiLambda;
import entries.ActionEntry;
import app.home.ActionRunner;
import app.home.CardComponents;
import app.home.EntryAction;
import home.EntryCallback;
import app.home.FileTypes;
import home.FilterType;
import app.home.HomeComposables;
import app.home.HomeScreenKt;
import app.home.HomeScreenKt2;
import home.HomeViewModel;
import app.home.LocalizedName;
import app.home.RatingPrompt;
import app.home.SearchDone;
import home.SearchProgress;
import home.SearchState;
import model.MeshUtils;
import postscript.ActionDispatcher;
import document.render.ModelSummary;
import app.viewer3.SharedDefaults;
import support.SupportScreensKt;
import app.ui2.DetailScreens;
import ui.RibbonButtons;
import app.ui2.RibbonKt;

/**
 * Each instance is fixed to one body by kind when it is built. invoke casts its three arguments
 * and the arg slots to whatever that body expects, so a slot filled with the wrong type for the
 * chosen kind fails with a ClassCastException at call time, not at construction.
 */
public final class EditorState implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke: 0 to 6 run inline bodies, 7 to 9 delegate to the private
     * render methods, and any other value falls through to the privacy screen in the default
     * branch.
     */
    public final int kind;
    /**
     * The meaning of arg0 through arg5 differs per kind. Each body casts them back in its own
     * order, so a caller must fill them in exactly the order that body reads them.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * General constructor that stores the six slots in order and takes kind last. The value passed
     * must be one of the kinds invoke understands, or the default body runs and casts arg0 to
     * Context.
     */
    public EditorState(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    /**
     * Builds the kind-7 instance used by renderEntryActions. The homeComposables argument is not
     * stored; the six stored values fill the slots in the order renderEntryActions reads them
     * back.
     */
    public EditorState(kotlin.jvm.functions.Function1 onEdit, kotlin.jvm.functions.Function1 onRemove, HomeComposables homeComposables, HomeViewModel vm, kotlin.jvm.functions.Function1 onAdd, androidx.compose.runtime.MutableState existing, androidx.compose.runtime.MutableState remembers) {
        this.kind = 7;
        this.arg0 = onEdit;
        this.arg1 = onRemove;
        this.arg2 = vm;
        this.arg3 = onAdd;
        this.arg4 = existing;
        this.arg5 = remembers;
    }

    /**
     * Builds the kind-0 row callback. The ProgressListener goes into arg2 and the second le.v_2
     * into arg1, which is the same order case 0 reads them back, so the two assignments must stay
     * paired.
     */
    public EditorState(le.v_2 offset, ProgressListener progress, le.v_2 progress2, ReplaceOp generate, SheetGrid write, RowFormat width) {
        this.kind = 0;
        this.arg0 = offset;
        this.arg2 = progress;
        this.arg1 = progress2;
        this.arg3 = generate;
        this.arg4 = write;
        this.arg5 = width;
    }

    /**
     * Builds the action list for one RecentEntry inside a list item. It fills icons step by step:
     * edit, remove, a task tied to the existing state, a favorite action, a runner, then an add
     * action only when canAdd allows it and one more vm action only for non-favorites. Each click
     * handler is cached in the composer's remembered slots and rebuilt only when its inputs
     * change.
     */
    private final Object renderEntryActions(Object $this$item, Object composer, Object $changed) {
        kotlin.jvm.functions.Function1 onEdit = (kotlin.jvm.functions.Function1) this.arg0;
        kotlin.jvm.functions.Function1 onRemove = (kotlin.jvm.functions.Function1) this.arg1;
        HomeViewModel vm = (HomeViewModel) this.arg2;
        kotlin.jvm.functions.Function1 onAdd = (kotlin.jvm.functions.Function1) this.arg3;
        androidx.compose.runtime.MutableState existing = (androidx.compose.runtime.MutableState) this.arg4;
        androidx.compose.runtime.MutableState remembers = (androidx.compose.runtime.MutableState) this.arg5;
        RecentEntry entry = (RecentEntry) $this$item;
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) composer;
        int $dirty = (Integer) $changed;
        le.k_2.g(entry, "entry");
        // Read once so that the favorite label and the final non-favorite branch agree within a
        // single composition pass.
        boolean isFavorite = entry.favorite;
        // This outer replace group is closed at the very end, just before the list is returned.
        // Every group opened between the two calls must be closed inside it.
        $composer2.startReplaceGroup(-1025075270);
        java.util.List icons = o7.s_2.j();
        oc.c3_2.c(oc.x0.f0, new Object[0], $composer2);
        boolean changedEdit = $composer2.changed(onEdit);
        // change bits of the entry argument
        int entryBits = $dirty & 0xe ^ 6;
        // The three cases work out as follows. If the bits are 2 (unchanged), entryBits is 4, so
        // no composer check runs and the rebuild depends only on onEdit. If they are 4 (changed),
        // entryBits is 2 but ($dirty & 6) == 4 forces a rebuild. If they are 0 (not known),
        // entryBits is 6, so the composer compares the entry itself.
        boolean invalid$iv = changedEdit | (entryBits > 4 && $composer2.changed(entry) || ($dirty & 6) == 4);
        // rememberedValue reads the next slot in order, and the sentinel in empty marks a slot
        // that was never written. Either a changed input or that first-time sentinel leads to a
        // new EntryCallback being stored for later passes.
        Object action$iv = $composer2.rememberedValue();
        Object empty = f1.l_2.a;
        if (invalid$iv || action$iv == empty) {
            action$iv = new EntryCallback(onEdit, entry, 0);
            $composer2.updateRememberedValue(action$iv);
        }
        kotlin.jvm.functions.Function0 run = (kotlin.jvm.functions.Function0) action$iv;
        Object icon$iv = ActionEntry.Companion;
        le.k_2.g(run, "run");
        // Each action appends one ActionEntry. The order of the add calls is the order of the
        // returned list.
        icons.add(new ActionEntry(20));
        oc.c3_2.c(oc.x0.y0, new Object[0], $composer2);
        // The remove callback uses the same entry test as edit, with onRemove in place of onEdit.
        // This means a new remove lambda also rebuilds only this slot.
        boolean invalid$iv2 = $composer2.changed(onRemove) | (entryBits > 4 && $composer2.changed(entry) || ($dirty & 6) == 4);
        Object action$iv2 = $composer2.rememberedValue();
        if (invalid$iv2 || action$iv2 == empty) {
            action$iv2 = new EntryCallback(onRemove, entry, 1);
            $composer2.updateRememberedValue(action$iv2);
        }
        le.k_2.g((kotlin.jvm.functions.Function0) action$iv2, "run");
        icons.add(new ActionEntry(20));
        // Wraps the third action in its own replace group. The remember slot for ActionTask
        // therefore sits inside a separate group from the ones around it.
        $composer2.startReplaceGroup(1128664464);
        oc.c3_2.c(oc.m1_2.d, new Object[0], $composer2);
        boolean invalid$iv3 = entryBits > 4 && $composer2.changed(entry) || ($dirty & 6) == 4;
        Object action$iv3 = $composer2.rememberedValue();
        if (invalid$iv3 || action$iv3 == empty) {
            // Keyed only on the entry, so a new existing state object does not rebuild this
            // callback. The MutableState captured on the first build stays in use until the entry
            // changes.
            action$iv3 = new ActionTask(8, entry, existing);
            $composer2.updateRememberedValue(action$iv3);
        }
        le.k_2.g((kotlin.jvm.functions.Function0) action$iv3, "run");
        icons.add(new ActionEntry(20));
        $composer2.endReplaceGroup();
        // The favorite action's label switches on isFavorite. The callback below is the same
        // EntryAction with mode 0 in both cases.
        oc.c3_2.c(isFavorite ? oc.x0.q0 : oc.w0_2.T, new Object[0], $composer2);
        // changedInstance compares vm by identity. A different view model instance, or a different
        // entry, gives a fresh EntryAction.
        boolean invalid$iv4 = $composer2.changedInstance(vm) | (entryBits > 4 && $composer2.changed(entry) || ($dirty & 6) == 4);
        Object action$iv4 = $composer2.rememberedValue();
        if (invalid$iv4 || action$iv4 == empty) {
            action$iv4 = new EntryAction(vm, entry, 0);
            $composer2.updateRememberedValue(action$iv4);
        }
        le.k_2.g((kotlin.jvm.functions.Function0) action$iv4, "run");
        icons.add(new ActionEntry(20));
        oc.c3_2.c(oc.x0.g, new Object[0], $composer2);
        boolean invalid$iv5 = (entryBits > 4 && $composer2.changed(entry) || ($dirty & 6) == 4) | $composer2.changedInstance(vm);
        Object action$iv5 = $composer2.rememberedValue();
        if (invalid$iv5 || action$iv5 == empty) {
            // ActionRunner captures the entry, the view model and the remembers state. It is
            // rebuilt when either of the first two changes.
            action$iv5 = new ActionRunner(entry, vm, remembers);
            $composer2.updateRememberedValue(action$iv5);
        }
        le.k_2.g((kotlin.jvm.functions.Function0) action$iv5, "run");
        icons.add(new ActionEntry(20));
        // The two branches open groups with different keys. When canAdd flips between passes, the
        // composer sees a different group and drops the old add-action slot instead of pairing it
        // with the wrong code.
        if (HomeComposables.canAdd(entry)) {
            $composer2.startReplaceGroup(1128677044);
            oc.c3_2.c(oc.x0.h0, new Object[0], $composer2);
            boolean invalid$iv6 = $composer2.changed(onAdd) | (entryBits > 4 && $composer2.changed(entry) || ($dirty & 6) == 4);
            Object action$iv6 = $composer2.rememberedValue();
            if (invalid$iv6 || action$iv6 == empty) {
                action$iv6 = new EntryCallback(onAdd, entry, 2);
                $composer2.updateRememberedValue(action$iv6);
            }
            le.k_2.g((kotlin.jvm.functions.Function0) action$iv6, "run");
            icons.add(new ActionEntry(20));
        } else {
            // The empty group keeps the slot layout the same shape whether or not the add action
            // is present. The following endReplaceGroup closes whichever group was opened.
            $composer2.startReplaceGroup(629325917);
        }
        $composer2.endReplaceGroup();
        // Only non-favorite entries get this second vm action, built with mode 1. For favorites an
        // empty group with its own key takes its place.
        if (!isFavorite) {
            $composer2.startReplaceGroup(1128680689);
            oc.c3_2.c(oc.x0.r0, new Object[0], $composer2);
            boolean invalid$iv7 = $composer2.changedInstance(vm) | (entryBits > 4 && $composer2.changed(entry) || ($dirty & 6) == 4);
            Object action$iv7 = $composer2.rememberedValue();
            if (invalid$iv7 || action$iv7 == empty) {
                action$iv7 = new EntryAction(vm, entry, 1);
                $composer2.updateRememberedValue(action$iv7);
            }
            le.k_2.g((kotlin.jvm.functions.Function0) action$iv7, "run");
            icons.add(new ActionEntry(20));
        } else {
            $composer2.startReplaceGroup(629466781);
        }
        $composer2.endReplaceGroup();
        // The list holds five to seven entries. A favorite that canAdd rejects yields five; a
        // non-favorite that canAdd accepts yields seven.
        java.util.List builtIcons = o7.s_2.d(icons);
        $composer2.endReplaceGroup();
        return builtIcons;
    }

    /**
     * Draws the search status row under the results. It shows progress while a search runs, and a
     * summary once a search for the same query is done. Otherwise it shows a button that starts
     * the search.
     */
    private final Object renderItemContent(Object $this$item, Object composer, Object $changed) {
        SearchState searchState = (SearchState) this.arg0;
        String query = (String) this.arg1;
        kotlin.jvm.functions.Function2 onResults = (kotlin.jvm.functions.Function2) this.arg2;
        List perfect = (List) this.arg3;
        List prefix = (List) this.arg4;
        FilterType filterType = (FilterType) this.arg5;
        b0.m_2 itemScope = (b0.m_2) $this$item;
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) composer;
        int $dirty = (Integer) $changed;
        le.k_2.g(itemScope, "$this$item");
        // shouldExecute gets whether the change bits require work, plus the force bit. When it
        // returns false, skipToGroupEnd reuses the previous output for this group.
        if ($composer2.shouldExecute(($dirty & 0x11) != 16, $dirty & 1)) {
            boolean isDone = searchState instanceof SearchDone;
            SearchDone status = null;
            SearchDone doneState;
            if (isDone) {
                doneState = (SearchDone) searchState;
            } else {
                doneState = null;
            }
            // A finished search counts only if its query equals the current one. For example, if a
            // search for "cat" finished and the user now typed "cats", status stays null and the
            // start button appears instead of stale totals.
            if (doneState != null && le.k_2.c(doneState.query, query)) {
                status = doneState;
            }
            // The column fills the full width and uses 8 on both padding axes.
            androidx.compose.ui.Modifier fillWidth = y.q2_2.e(v1.o_2.g, 1.0F);
            float padding = 8;
            androidx.compose.ui.Modifier paddedModifier = y.a2_2.x(fillWidth, padding, padding);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, $composer2, 0);
            int compositeKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B($composer2, paddedModifier);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // startReusableNode opens the layout node. The composer creates it while inserting and
            // reuses the existing node on recomposition. It is closed by endNode at the end of
            // this branch, and every child in between belongs to it.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            // Measure policy, locals, key hash and modifier are written to the node in this fixed
            // order, matching the other node builders in this file.
            f1.r_2.R($composer2, measurePolicy, v2.h_2.f);
            f1.r_2.R($composer2, localMap, v2.h_2.e);
            f1.r_2.R($composer2, compositeKeyHash, v2.h_2.g);
            f1.r_2.N($composer2, v2.h_2.h);
            f1.r_2.R($composer2, materialized, v2.h_2.d);
            // The progress branch is checked first, so a running search shows current and total
            // even when an older finished state exists. The two numbers fill the two format
            // arguments.
            if (searchState instanceof SearchProgress) {
                $composer2.startReplaceGroup(-1278936885);
                app.strings.LocalizedString progressKey = oc.x0.a;
                Object[] progressArgs = new Object[2];
                SearchProgress progress = (SearchProgress) searchState;
                progressArgs[0] = progress.current;
                progressArgs[1] = progress.total;
                String progressText = oc.c3_2.c(progressKey, progressArgs, $composer2);
                androidx.compose.ui.text.TextStyle progressStyle = ((b1.oc_2) $composer2.consume(b1.pc_2.a)).n;
                // The progress text is drawn with a 0.62 factor applied to the theme color,
                // against 0.82 for the summary text below. This makes the running state look
                // fainter.
                b1.ub_2.b(progressText, null, c2.v_2.c(0.62F, ((b1.a2_2) $composer2.consume(b1.c2_2.a)).o), null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, progressStyle, $composer2, 0, 0, 131066);
                $composer2.endReplaceGroup();
            } else if (status != null) {
                int scanned = status.scanned;
                int skipped = status.skipped;
                ArrayList results = status.results;
                $composer2.startReplaceGroup(-1278194528);
                String summaryText;
                // There are three summaries. With no results and skipped files it shows scanned
                // and skipped (for example 40 and 3). With no results and nothing skipped it shows
                // scanned only. With results it shows their count, which is passed both as the
                // quantity and as the argument.
                if (results.isEmpty()) {
                    $composer2.startReplaceGroup(-1278130358);
                    if (skipped > 0) {
                        $composer2.startReplaceGroup(-1278069133);
                        summaryText = oc.c3_2.b(oc.w0_2.o0, scanned, new Object[]{scanned, skipped}, $composer2);
                        $composer2.endReplaceGroup();
                    } else {
                        $composer2.startReplaceGroup(-1277613557);
                        summaryText = oc.c3_2.b(oc.w0_2.n0, scanned, new Object[]{scanned}, $composer2);
                        $composer2.endReplaceGroup();
                    }
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.startReplaceGroup(-1277205628);
                    summaryText = oc.c3_2.b(oc.w0_2.p0, results.size(), new Object[]{results.size()}, $composer2);
                    $composer2.endReplaceGroup();
                }
                // Copies the theme text style, changing one field to k3.d0_2.m. The long trailing
                // flag value tells the copy which fields stay as they were.
                androidx.compose.ui.text.TextStyle summaryStyle = g3.p0_2.a(((b1.oc_2) $composer2.consume(b1.pc_2.a)).n, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null,
                        null, 0L, null, 0, 0L, null, null, 0, 16777211);
                b1.ub_2.b(summaryText, null, c2.v_2.c(0.82F, ((b1.a2_2) $composer2.consume(b1.c2_2.a)).o), null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, summaryStyle, $composer2, 0, 0, 131066);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1276413051);
                // The search callback is rebuilt if the handler, either result list instance, the
                // filter, or the query changes. The filter is compared by ordinal.
                boolean invalid$iv = $composer2.changed(onResults) | $composer2.changedInstance(perfect) | $composer2.changedInstance(prefix)
                        | $composer2.changed(filterType.ordinal()) | $composer2.changed(query);
                Object action$iv = $composer2.rememberedValue();
                if (invalid$iv || action$iv == f1.l_2.a) {
                    ChapterAction searchAction = new ChapterAction(onResults, perfect, prefix, filterType, query, 26);
                    $composer2.updateRememberedValue(searchAction);
                    action$iv = searchAction;
                }
                // The button label lambda captures the query, so the label text follows the query
                // typed.
                ib.n_2.f((kotlin.jvm.functions.Function0) action$iv, null, false, null, null, null, p1.k_2.d(-532619419, new QueryLabel(query, 7), $composer2), $composer2,
                        805306368, 510);
                $composer2.endReplaceGroup();
            }
            // Closes the column node opened above. It must come after every branch's
            // endReplaceGroup so that groups stay nested inside the node.
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        // Returns the Unit value, which is the same value the invoke cases return.
        return ud.o_2.a;
    }

    /**
     * Fills a dropdown with one item per FilterType from arg0. It marks the current filter with a
     * leading icon, and each click is routed through onSelected and the expanded state.
     */
    private final Object renderDropdownItems(Object $this$DropdownMenu, Object composer, Object $changed) {
        Iterable items = (ce.a_2) this.arg0;
        FilterType current = (FilterType) this.arg1;
        String recentsLabel = (String) this.arg2;
        String setLabel = (String) this.arg3;
        androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) this.arg4;
        kotlin.jvm.functions.Function1 onSelected = (kotlin.jvm.functions.Function1) this.arg5;
        androidx.compose.foundation.layout.ColumnScope $this$DropdownMenu2 = (androidx.compose.foundation.layout.ColumnScope) $this$DropdownMenu;
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) composer;
        int $dirty = (Integer) $changed;
        le.k_2.g($this$DropdownMenu2, "$this$DropdownMenu");
        if ($composer2.shouldExecute(($dirty & 0x11) != 16, $dirty & 1)) {
            // Remember slots are taken in loop order with no per-item key. If the item list
            // changes order between passes, the slots shift, and the ordinal keys below are what
            // force the callbacks to rebuild.
            for (FilterType item : (Iterable<FilterType>) items) {
                // Only the item equal to current gets the leading icon. All the others get null.
                androidx.compose.runtime.internal.ComposableLambda leadingIcon = item == current ? RatingPrompt.ratingSlotY : null;
                // The semantics lambda reads both item and current along with the two labels. It
                // is rebuilt when any of them change, and both enums are compared by ordinal.
                boolean invalid$iv = $composer2.changed(item.ordinal()) | $composer2.changed(current.ordinal()) | $composer2.changed(recentsLabel)
                        | $composer2.changed(setLabel);
                Object action$iv = $composer2.rememberedValue();
                Object empty = f1.l_2.a;
                if (invalid$iv || action$iv == empty) {
                    DispatchLambda2 semanticsAction = new DispatchLambda2(item, current, recentsLabel, setLabel, 29);
                    $composer2.updateRememberedValue(semanticsAction);
                    action$iv = semanticsAction;
                }
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) action$iv;
                // Applies the remembered semantics lambda to a fresh modifier, passing false as
                // the middle argument.
                androidx.compose.ui.Modifier modifier = d3.s_2.b(v1.o_2.g, false, function1);
                androidx.compose.runtime.internal.ComposableLambda text = p1.k_2.d(1104404116, new LambdaDispatcher2(25, item), $composer2);
                // The click handler needs expanded, onSelected and the item. The current selection
                // is not one of its keys.
                boolean invalid$iv2 = $composer2.changed(expanded) | $composer2.changed(onSelected) | $composer2.changed(item.ordinal());
                Object action$iv2 = $composer2.rememberedValue();
                if (invalid$iv2 || action$iv2 == empty) {
                    action$iv2 = new ActionDispatcher(onSelected, item, expanded, 15);
                    $composer2.updateRememberedValue(action$iv2);
                }
                // Emits the menu item with its text, click handler, modifier and optional leading
                // icon.
                b1.r_2.b(text, (kotlin.jvm.functions.Function0) action$iv2, modifier, leadingIcon, null, false, null, null, $composer2, 6, 496);
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Dispatches on kind. The parameter names come from the sheet case, but each kind reads them
     * as something else: a row number and byte array for kind 0, a scope for the composable kinds,
     * and a base name and extension for kind 4.
     */
    @Override
    public final Object invoke(Object $this$ModalBottomSheet, Object composer, Object $changed) {
        int currentKind = this.kind;
        androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
        // The sentinel that a never-written remembered slot returns. Every remember check in
        // invoke compares against this.
        Object empty = f1.l_2.a;
        kotlin.Unit unit = ud.o_2.a;
        switch (currentKind) {
            // Called once per encoded row. It counts calls in arg0 and adds each row's result
            // value to arg1. The third argument is only unboxed, and the unboxing throws if it is
            // null.
            case 0:
                {
                    le.v_2 $recyclerViewHelper = (le.v_2) this.arg0;
                    ProgressListener onStep = (ProgressListener) this.arg2;
                    le.v_2 $configurationHelper = (le.v_2) this.arg1;
                    ReplaceOp readValues = (ReplaceOp) this.arg3;
                    SheetGrid output = (SheetGrid) this.arg4;
                    RowFormat metadata = (RowFormat) this.arg5;
                    long row = (Long) $this$ModalBottomSheet;
                    byte[] values = (byte[]) composer;
                    ((Integer) $changed).getClass();
                    // The g field of arg0 is read before it is bumped by one. So the first call
                    // sees 0 and ticks, and the next ticks come at 4096, 8192 and so on.
                    long step = $recyclerViewHelper.g;
                    $recyclerViewHelper.g = step + 1;
                    // report progress once every 4096 rows
                    boolean isMultipleOf = (step & 0xfffL) == 0L;
                    if (isMultipleOf) {
                        onStep.tick();
                    }
                    long oldCount$iv = $configurationHelper.g;
                    // The row is encoded with metadata first, and the encoded value is passed to
                    // readValues.apply. The h field of the result, read as a Number, is then added
                    // to the running total in arg1's g field. A null h would throw here.
                    $configurationHelper.g = ((Number) readValues.apply(output.encode(metadata, row, values)).h).longValue() + oldCount$iv;
                    return unit;
                }
            // Draws the model sheet. It has an edit layout with notices and a target editor, and
            // an export layout with one button per export extension and a save button. The mode
            // state chooses the layout, and the map in arg0 provides the labels.
            case 1:
                {
                    ModelSummary summary = (ModelSummary) this.arg1;
                    androidx.compose.runtime.MutableState inError = (androidx.compose.runtime.MutableState) this.arg2;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.arg3;
                    androidx.compose.runtime.State mode = (androidx.compose.runtime.MutableState) this.arg4;
                    kotlin.jvm.functions.Function5 reset = (kotlin.jvm.functions.Function5) this.arg5;
                    androidx.compose.foundation.layout.ColumnScope $this$ModalBottomSheet2 = (androidx.compose.foundation.layout.ColumnScope) $this$ModalBottomSheet;
                    androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) composer;
                    int $dirty = (Integer) $changed;
                    le.k_2.g($this$ModalBottomSheet2, "$this$ModalBottomSheet");
                    // The bits tell the composer whether the sheet scope has changed. A false
                    // result from shouldExecute skips the whole sheet body.
                    boolean shouldRender = ($dirty & 0x11) != 16;
                    androidx.compose.runtime.Applier applier = $composer2.getApplier();
                    if ($composer2.shouldExecute(shouldRender, $dirty & 1)) {
                        androidx.compose.ui.Modifier.Companion modifierRoot = v1.o_2.g;
                        androidx.compose.ui.Modifier fillWidth = y.q2_2.e(modifierRoot, 1.0F);
                        float sheetPadding = 24;
                        // Full width, 24 horizontal padding and 24 bottom padding, wrapped by two
                        // more modifier calls from y.c_2.
                        androidx.compose.ui.Modifier column2 = y.c_2.n(y.c_2.l(y.a2_2.A(y.a2_2.y(fillWidth, sheetPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, sheetPadding, 7)));
                        androidx.compose.foundation.layout.Arrangement.Vertical top = y.k_2.c;
                        androidx.compose.ui.Alignment.Horizontal start = v1.b_2.s;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(top, start, $composer2, 0);
                        int compositeKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B($composer2, column2);
                        v2.i_2.d.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(constructor);
                        } else {
                            $composer2.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R($composer2, measurePolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.r_2.R($composer2, localMap, setLocalMap);
                        Integer keyHash = compositeKeyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.r_2.R($composer2, keyHash, setKeyHash);
                        v2.e_2 applyKeyHash = v2.h_2.h;
                        f1.r_2.N($composer2, applyKeyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R($composer2, materialized, setModifier);
                        // The title key is "edit" only when mode holds exactly "edit". Any other
                        // mode value, including null, uses "export". The key is passed together
                        // with the arg0 map.
                        String title = (String) vd.b0_2.V(le.k_2.c((String) mode.getValue(), "edit") ? "edit" : "export",
                                (Map) this.arg0);
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.pc_2.a;
                        androidx.compose.ui.text.TextStyle titleStyle = ((b1.oc_2) $composer2.consume(localTypography)).g;
                        b1.ub_2.b(title, y.a2_2.A(modifierRoot, 0.0F, 0.0F, 0.0F, 16, 7), 0L, null, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, titleStyle, $composer2, 48, 0, 131068);
                        // Tests the same mode string as the title, so the title and the body
                        // layout always agree.
                        if (le.k_2.c((String) mode.getValue(), "edit")) {
                            $composer2.startReplaceGroup(-539647383);
                            // Reads the shared pro flag from the composition. Both branches open
                            // groups with distinct keys, so toggling the flag does not disturb the
                            // slots that follow.
                            if ((Boolean) $composer2.consume(SharedDefaults.localPro)) {
                                $composer2.startReplaceGroup(1229520217);
                                b1.ub_2.b(ne.b_2.d0(R.string.viewer_pro_copy_notice, $composer2), null, 0L, null, 0L, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 262142);
                            } else {
                                $composer2.startReplaceGroup(-539528002);
                            }
                            $composer2.endReplaceGroup();
                            // A reduced current model adds its notice, using the "reduced" key
                            // with the arg0 map.
                            if (summary.current().reduced) {
                                $composer2.startReplaceGroup(1229523204);
                                b1.ub_2.b((String) vd.b0_2.V("reduced", (Map) this.arg0), null, 0L, null, 0L, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 262142);
                            } else {
                                $composer2.startReplaceGroup(-539455586);
                            }
                            $composer2.endReplaceGroup();
                            // The invalid notice appears only while inError holds true. It is
                            // tinted with a color taken from the theme.
                            if ((Boolean) inError.getValue()) {
                                $composer2.startReplaceGroup(1229525226);
                                b1.ub_2.b((String) vd.b0_2.V("invalid", (Map) this.arg0), null, ((b1.a2_2) $composer2.consume(b1.c2_2.a)).w,
                                        null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0,
                                        262138);
                            } else {
                                $composer2.startReplaceGroup(-539356386);
                            }
                            $composer2.endReplaceGroup();
                            // Formats the target label from the summary into a string with its
                            // unit. That string is then joined to the arg0 map under the key
                            // "target" for the editor.
                            String targetText = ne.b_2.e0(R.string.model_target_with_unit, new Object[]{summary.targetLabel((Map) this.arg0)}, $composer2);
                            Map targets = vd.b0_2.b0((Map) this.arg0, new kotlin.Pair("target", targetText));
                            boolean editable = summary.isEditable();
                            // The reset callback closes over summary and inError, and it is
                            // rebuilt only when one of those two changes.
                            boolean invalid$iv = $composer2.changed(summary) | $composer2.changed(inError);
                            Object action$iv = $composer2.rememberedValue();
                            if (invalid$iv || action$iv == empty) {
                                action$iv = new ResetAction(summary, inError, 1);
                                $composer2.updateRememberedValue(action$iv);
                            }
                            kotlin.jvm.functions.Function0 onReset = (kotlin.jvm.functions.Function0) action$iv;
                            // The save action also needs the coroutine scope and the mode state.
                            // All four are keys, and the scope is compared by identity.
                            boolean invalid$iv2 = $composer2.changed(summary) | $composer2.changed(inError) | $composer2.changedInstance(scope) | $composer2.changed(mode);
                            Object action$iv2 = $composer2.rememberedValue();
                            if (invalid$iv2 || action$iv2 == empty) {
                                b0.a0_2 saveAction = new b0.a0_2(summary, scope, inError, mode, 11);
                                $composer2.updateRememberedValue(saveAction);
                                action$iv2 = saveAction;
                            }
                            // Hands the editor the label map and the editable flag, plus both
                            // callbacks. The save callback takes one argument, unlike the reset
                            // callback.
                            DetailScreens.targetEditor(targets, editable, onReset, (kotlin.jvm.functions.Function1) action$iv2, $composer2, 0);
                            $composer2.endReplaceGroup();
                        } else {
                            // The export layout nests a second, vertically scrollable column node
                            // inside the sheet column.
                            $composer2.startReplaceGroup(1229547633);
                            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(modifierRoot, q.o_2.r($composer2), false, 14);
                            androidx.compose.ui.layout.MeasurePolicy innerPolicy = y.z_2.a(top, start, $composer2, 0);
                            int innerKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap innerLocals = $composer2.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier innerModifier = o7.s_2.B($composer2, scrollModifier);
                            // This inner node must be closed by the endNode just before this
                            // branch's endReplaceGroup. The outer sheet column is then closed
                            // afterwards.
                            $composer2.startReusableNode();
                            if ($composer2.getInserting()) {
                                $composer2.createNode(constructor);
                            } else {
                                $composer2.useNode();
                            }
                            f1.r_2.R($composer2, innerPolicy, setMeasurePolicy);
                            f1.r_2.R($composer2, innerLocals, setLocalMap);
                            ff.f_2.q(innerKeyHash, $composer2, setKeyHash, $composer2, applyKeyHash);
                            f1.r_2.R($composer2, innerModifier, setModifier);
                            if ((Boolean) $composer2.consume(SharedDefaults.localPro)) {
                                $composer2.startReplaceGroup(74605459);
                                b1.ub_2.b(ne.b_2.d0(R.string.viewer_pro_copy_notice, $composer2), null, 0L, null, 0L, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 262142);
                            } else {
                                $composer2.startReplaceGroup(-1982147132);
                            }
                            $composer2.endReplaceGroup();
                            b1.ub_2.b((String) vd.b0_2.V("saveCopy", (Map) this.arg0), null, 0L, null, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) $composer2.consume(localTypography)).h, $composer2, 0, 0, 131070);
                            $composer2.startReplaceGroup(74611628);
                            // One button per export extension, with slots taken in iteration
                            // order. Each callback is keyed on the extension string, so a changed
                            // extension set rebuilds the affected buttons.
                            for (String extension : (Set<String>) MeshUtils.exportExtensions) {
                                boolean invalid$iv3 = $composer2.changed(mode) | $composer2.changed(reset) | $composer2.changed(summary) | $composer2.changed(extension);
                                Object action$iv3 = $composer2.rememberedValue();
                                if (invalid$iv3 || action$iv3 == empty) {
                                    b1.l5_2 exportAction = new b1.l5_2(reset, summary, extension, mode, 18);
                                    $composer2.updateRememberedValue(exportAction);
                                    action$iv3 = exportAction;
                                }
                                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) action$iv3;
                                summary.getClass();
                                le.k_2.g(extension, "extension");
                                // A button is enabled only if the model is editable and either the
                                // extension is "obj" or the current model has no materials and no
                                // textures. For example, an editable model with one texture
                                // enables only the obj button.
                                w7.u_2.g(onAction, null,
                                        summary.isEditable() && (extension.equals("obj") || summary.current().materials.isEmpty() && summary.current().textures.isEmpty()),
                                        null, null, null, p1.k_2.d(888004945, new ExtensionLabel(extension, 12), $composer2), $composer2, 805306368,
                                        506);
                            }
                            $composer2.endReplaceGroup();
                            b1.a0_2.c(null, 0.0F, 0L, $composer2, 0, 7);
                            // The save callback is rebuilt from reset, summary and mode. It does
                            // not capture an extension.
                            boolean invalid$iv4 = $composer2.changed(mode) | $composer2.changed(reset) | $composer2.changed(summary);
                            Object action$iv4 = $composer2.rememberedValue();
                            if (invalid$iv4 || action$iv4 == empty) {
                                action$iv4 = new a0.q_2(reset, summary, mode, 24);
                                $composer2.updateRememberedValue(action$iv4);
                            }
                            // Save is enabled when nothing is saving and the model either has
                            // edits or a non-null result. While a save runs the button stays
                            // disabled, even with pending edits.
                            w7.u_2.g((kotlin.jvm.functions.Function0) action$iv4, null,
                                    !(Boolean) summary.saving.getValue() && (summary.current().hasEdits() || summary.current().result != null), null, null, null,
                                    p1.k_2.d(-1888733413, new SaveButtonLabel(1, (Map) this.arg0), $composer2), $composer2, 805306368, 506);
                            $composer2.endNode();
                            $composer2.endReplaceGroup();
                        }
                        // Closes the outer sheet column that was opened before the title. Both
                        // layout branches share this close.
                        $composer2.endNode();
                    } else {
                        $composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            // Draws three buttons inside a ribbon group. The first two share one callback type,
            // set to mode 0 and mode 1, and the third adjusts the entered and heightChange states.
            case 2:
                {
                    androidx.compose.runtime.MutableState compact = (androidx.compose.runtime.MutableState) this.arg0;
                    androidx.compose.runtime.MutableState showTitle = (androidx.compose.runtime.MutableState) this.arg1;
                    androidx.compose.runtime.MutableFloatState entered = (androidx.compose.runtime.MutableFloatState) this.arg2;
                    androidx.compose.runtime.MutableState heightChange = (androidx.compose.runtime.MutableState) this.arg3;
                    androidx.compose.runtime.State snap = (androidx.compose.runtime.State) this.arg4;
                    androidx.compose.runtime.MutableState onOpen = (androidx.compose.runtime.MutableState) this.arg5;
                    y.n2_2 $this$RibbonGroup = (y.n2_2) $this$ModalBottomSheet;
                    androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) composer;
                    int $dirty2 = (Integer) $changed;
                    le.k_2.g($this$RibbonGroup, "$this$RibbonGroup");
                    if ($composer3.shouldExecute(($dirty2 & 0x11) != 16, $dirty2 & 1)) {
                        String labelV = oc.c3_2.c(oc.v0_2.u0, new Object[0], $composer3);
                        // The keys are compact, showTitle, entered and heightChange. onOpen and
                        // snap are not keys, so the callback keeps the instances it was built
                        // with.
                        boolean invalid$iv5 = $composer3.changed(compact) | $composer3.changed(showTitle) | $composer3.changed(entered) | $composer3.changed(heightChange);
                        Object action$iv5 = $composer3.rememberedValue();
                        if (invalid$iv5 || action$iv5 == empty) {
                            action$iv5 = new CancellationReason(0, onOpen, compact, showTitle, heightChange, entered, snap);
                            $composer3.updateRememberedValue(action$iv5);
                        }
                        RibbonButtons.ribbonButton(labelV, null, null, false, false, null, null, false, (kotlin.jvm.functions.Function0) action$iv5, $composer3, 0, 0, 2046);
                        String labelV2 = oc.c3_2.c(oc.v0_2.t0, new Object[0], $composer3);
                        boolean invalid$iv6 = $composer3.changed(compact) | $composer3.changed(showTitle) | $composer3.changed(entered) | $composer3.changed(heightChange);
                        Object action$iv6 = $composer3.rememberedValue();
                        if (invalid$iv6 || action$iv6 == empty) {
                            // Same inputs as the first button, but with mode 1. It has its own
                            // remembered slot because it is remembered separately.
                            CancellationReason resetAction = new CancellationReason(1, onOpen, compact, showTitle, heightChange, entered, snap);
                            $composer3.updateRememberedValue(resetAction);
                            action$iv6 = resetAction;
                        }
                        RibbonButtons.ribbonButton(labelV2, null, null, false, false, null, null, false, (kotlin.jvm.functions.Function0) action$iv6, $composer3, 0, 0, 2046);
                        String labelV3 = oc.c3_2.c(oc.z1_2.Z, new Object[0], $composer3);
                        boolean invalid$iv7 = $composer3.changed(entered) | $composer3.changed(heightChange);
                        Object action$iv7 = $composer3.rememberedValue();
                        if (invalid$iv7 || action$iv7 == empty) {
                            // Needs only the entered float state and heightChange, so only those
                            // two are keys.
                            action$iv7 = new BlockRef(entered, heightChange, 1);
                            $composer3.updateRememberedValue(action$iv7);
                        }
                        RibbonButtons.ribbonButton(labelV3, null, null, false, false, null, null, false, (kotlin.jvm.functions.Function0) action$iv7, $composer3, 0, 0, 2046);
                    } else {
                        $composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            // Lists every table of the catalog as a dropdown item. The label lambda comes from the
            // table, and the click handler updates the shared selection, message and expanded
            // states.
            case 3:
                {
                    Table viewModel2 = (Table) this.arg0;
                    androidx.compose.runtime.MutableState entries = (androidx.compose.runtime.MutableState) this.arg1;
                    androidx.compose.runtime.MutableState selected2 = (androidx.compose.runtime.MutableState) this.arg2;
                    androidx.compose.runtime.MutableState lastType = (androidx.compose.runtime.MutableState) this.arg3;
                    androidx.compose.runtime.MutableState message2 = (androidx.compose.runtime.MutableState) this.arg4;
                    androidx.compose.runtime.MutableState expanded2 = (androidx.compose.runtime.MutableState) this.arg5;
                    androidx.compose.foundation.layout.ColumnScope catalog = (androidx.compose.foundation.layout.ColumnScope) $this$ModalBottomSheet;
                    androidx.compose.runtime.Composer $composer4 = (androidx.compose.runtime.Composer) composer;
                    int $dirty3 = (Integer) $changed;
                    le.k_2.g(catalog, "$this$DropdownMenu");
                    if ($composer4.shouldExecute(($dirty3 & 0x11) != 16, $dirty3 & 1)) {
                        // Items appear in the order of catalog.tables, and each one takes its
                        // remembered slot in that same order.
                        for (TableInfo table : (List<TableInfo>) viewModel2.catalog.tables) {
                            androidx.compose.runtime.internal.ComposableLambda other = p1.k_2.d(857095673, new DispatchLambda(5, table), $composer4);
                            // The table and the view model are compared by identity. A new
                            // TableInfo object at the same position rebuilds that row's handler,
                            // even if its contents are equal.
                            boolean invalid$iv8 = $composer4.changed(entries) | $composer4.changedInstance(table) | $composer4.changedInstance(viewModel2) | $composer4.changed(selected2)
                                    | $composer4.changed(lastType) | $composer4.changed(message2) | $composer4.changed(expanded2);
                            Object message = $composer4.rememberedValue();
                            if (invalid$iv8 || message == empty) {
                                message = new TableSelectAction(table, viewModel2, entries, selected2, lastType, message2, expanded2, 4);
                                $composer4.updateRememberedValue(message);
                            }
                            b1.r_2.b(other, (kotlin.jvm.functions.Function0) message, null, null, null, false, null, null, $composer4, 6, 508);
                        }
                    } else {
                        $composer4.skipToGroupEnd();
                    }
                    return unit;
                }
            // Starts a save-copy when a name and extension are chosen. It runs only while the
            // source is enabled and not already saving, so a second tap during a save does
            // nothing.
            case 4:
                {
                    StorageSelection source = (StorageSelection) this.arg0;
                    BrowseUi viewModel4 = (BrowseUi) this.arg1;
                    StorageFolderViewModel $this$OperationBudget = viewModel4.viewModel;
                    kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) this.arg2;
                    Resources resources = (Resources) this.arg3;
                    UiLambda report = (UiLambda) this.arg4;
                    app.strings.LocalizedStrings2 output3 = (app.strings.LocalizedStrings2) this.arg5;
                    String baseName = (String) $this$ModalBottomSheet;
                    String extension = (String) composer;
                    LocalizedName extensions2 = (LocalizedName) $changed;
                    le.k_2.g(baseName, "baseName");
                    le.k_2.g(extension, "extension");
                    // Both flags are State values read at call time. When either check fails, the
                    // call returns Unit without any other effect.
                    if ((Boolean) source.enabled.getValue() && !(Boolean) source.saving.getValue()) {
                        // Takes the current browse location before anything is started. The save
                        // job receives this location as it was at the moment of the tap.
                        BrowseLocation base = (BrowseLocation) $this$OperationBudget.selectionFlow.state.getValue();
                        // The saving flag is set before either job is submitted. This closes the
                        // guard above for any further call made while the jobs are being set up.
                        source.setSaving(true);
                        $this$OperationBudget.getClass();
                        // Submits a job against the view model's own lifecycle scope, which
                        // receives the view model and the extension.
                        we.z_2.w(androidx.lifecycle.v0_2.g($this$OperationBudget), null, null, new r4.x_2($this$OperationBudget, extension, null, 5), 3);
                        OperationBudget saveJob = new OperationBudget(resources, viewModel4, base, baseName, extension, report, output3, source, extensions2, null);
                        // The save job gets the resources, the UI, the base location, the name and
                        // extension, the reporting lambda, the strings and the source. It is
                        // submitted on scope2 with the UNDISPATCHED start option.
                        we.z_2.w(scope2, null, we.y_2.UNDISPATCHED, saveJob, 1);
                    }
                    return unit;
                }
            // Fills the open menu with an "open" item on every pass. An "open with" item is added
            // only when exactly one target is selected.
            case 5:
                {
                    kotlin.jvm.functions.Function0 onAction2 = (kotlin.jvm.functions.Function0) this.arg0;
                    List targets2 = (List) this.arg1;
                    androidx.compose.runtime.MutableState selected3 = (androidx.compose.runtime.MutableState) this.arg2;
                    androidx.compose.runtime.MutableState lastType2 = (androidx.compose.runtime.MutableState) this.arg3;
                    androidx.compose.runtime.MutableState message3 = (androidx.compose.runtime.MutableState) this.arg4;
                    androidx.compose.runtime.MutableState expanded3 = (androidx.compose.runtime.MutableState) this.arg5;
                    androidx.compose.foundation.layout.ColumnScope $this$DropdownMenu = (androidx.compose.foundation.layout.ColumnScope) $this$ModalBottomSheet;
                    androidx.compose.runtime.Composer $composer5 = (androidx.compose.runtime.Composer) composer;
                    int $dirty4 = (Integer) $changed;
                    le.k_2.g($this$DropdownMenu, "$this$DropdownMenu");
                    if ($composer5.shouldExecute(($dirty4 & 0x11) != 16, $dirty4 & 1)) {
                        // The open callback is keyed only on onAction2. The selected3 state
                        // captured on the first build is kept.
                        boolean invalid$iv9 = $composer5.changed(onAction2);
                        Object action5 = $composer5.rememberedValue();
                        if (invalid$iv9 || action5 == empty) {
                            action5 = new ParagraphState(onAction2, selected3, 26);
                            $composer5.updateRememberedValue(action5);
                        }
                        kotlin.jvm.functions.Function0 onSearch = (kotlin.jvm.functions.Function0) action5;
                        b1.r_2.b(BrowseScreenKt.openText, onSearch, null, null, null, false, null, null, $composer5, 6, 508);
                        // The check is for exactly one target: with zero or two or more targets,
                        // only an empty group is emitted. The groups have different keys, so the
                        // open-with slot is dropped cleanly when the count changes.
                        if (targets2.size() == 1) {
                            $composer5.startReplaceGroup(-1356997269);
                            // Keyed on the list instance. A new list object with the same single
                            // target still rebuilds the handler.
                            boolean invalid$iv10 = $composer5.changedInstance(targets2);
                            Object action2222 = $composer5.rememberedValue();
                            if (invalid$iv10 || action2222 == empty) {
                                action2222 = new ChapterAction(23, selected3, lastType2, message3, expanded3, targets2);
                                $composer5.updateRememberedValue(action2222);
                            }
                            kotlin.jvm.functions.Function0 onAction4 = (kotlin.jvm.functions.Function0) action2222;
                            b1.r_2.b(BrowseScreenKt.openWithText, onAction4, null, null, null, false, null, null, $composer5, 6, 508);
                            $composer5.endReplaceGroup();
                        } else {
                            $composer5.startReplaceGroup(-1356541755);
                            $composer5.endReplaceGroup();
                        }
                    } else {
                        $composer5.skipToGroupEnd();
                    }
                    return unit;
                }
            // Lays out the home screen inside BoxWithConstraints. An action column sits on the
            // left, and a showcase column is added beside it when the widest category word fits
            // the computed width. Otherwise the showcase moves into the action column on wide
            // screens.
            case 6:
                {
                    androidx.compose.runtime.internal.ComposableLambda actions2 = (androidx.compose.runtime.internal.ComposableLambda) this.arg0;
                    kotlin.jvm.functions.Function0 recents2 = (kotlin.jvm.functions.Function0) this.arg1;
                    kotlin.jvm.functions.Function1 bookmarks = (kotlin.jvm.functions.Function1) this.arg2;
                    kotlin.jvm.functions.Function0 manage = (kotlin.jvm.functions.Function0) this.arg3;
                    kotlin.jvm.functions.Function0 showcaseAction = (kotlin.jvm.functions.Function0) this.arg4;
                    kotlin.jvm.functions.Function0 onAbout = (kotlin.jvm.functions.Function0) this.arg5;
                    androidx.compose.foundation.layout.BoxWithConstraintsScope $this$BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) $this$ModalBottomSheet;
                    androidx.compose.runtime.Composer $composer6 = (androidx.compose.runtime.Composer) composer;
                    int $dirty5 = (Integer) $changed;
                    le.k_2.g($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    // When the caller left the scope's change bits empty, the composer decides
                    // them: 4 if the scope changed, 2 if not. The skip test below then sees a
                    // definite value.
                    if (($dirty5 & 6) == 0) {
                        $dirty5 |= $composer6.changed($this$BoxWithConstraints) ? 4 : 2;
                    }
                    // Masks bit 0, the scope's two change bits and bit 4. A value of 18 (unchanged
                    // plus bit 4) allows skipping when the force bit is clear.
                    boolean shouldRender = ($dirty5 & 0x13) != 18;
                    androidx.compose.runtime.Applier applier = $composer6.getApplier();
                    if ($composer6.shouldExecute(shouldRender, $dirty5 & 1)) {
                        float width = $this$BoxWithConstraints.c();
                        float height = $this$BoxWithConstraints.c();
                        List tabs = FileTypes.categories;
                        $composer6.startReplaceGroup(-1509233545);
                        s3.c_2 pixels = (s3.c_2) $composer6.consume(w2.r1_2.h);
                        boolean fitsInline2;
                        // Measures only when isExpanded accepts the height and the e0() value of
                        // the consumed s3.c_2 is below 1.6. In every other case fitsInline2 is
                        // false without measuring anything.
                        if (HomeScreenKt.isExpanded(ne.b_2.a0(height)) && !(pixels.e0() >= 1.6F)) {
                            androidx.compose.ui.text.TextMeasurer textMeasurer2 = g3.f0_2.h(0, $composer6, 0, 1);
                            androidx.compose.ui.text.TextStyle labelStyle = ((b1.oc_2) $composer6.consume(b1.pc_2.a)).h;
                            $composer6.startReplaceGroup(1325519502);
                            Iterable fileTypes = FileTypes.categories;
                            // Resolves every category label in the order of FileTypes.categories.
                            // Each label's own text becomes part of the remember key below.
                            ArrayList labels = new ArrayList<>(vd.p_2.R(fileTypes, 10));
                            for (kotlin.Pair fileType : (Iterable<kotlin.Pair>) fileTypes) {
                                labels.add(oc.c3_2.c((app.strings.LocalizedString) fileType.h, new Object[0], $composer6));
                            }
                            $composer6.endReplaceGroup();
                            // The measured width is cached and measured again only when the
                            // labels, style, s3.c_2 value or text measurer change.
                            boolean invalid$iv11 = $composer6.changed(labels) | $composer6.changed(labelStyle) | $composer6.changed(pixels) | $composer6.changed(textMeasurer2);
                            Object intrinsicWidth = $composer6.rememberedValue();
                            if (invalid$iv11 || intrinsicWidth == empty) {
                                // widest single word among all category labels
                                ArrayList tokens2 = new ArrayList<>();
                                int size = labels.size();
                                int index = 0;
                                while (index < size) {
                                    Object label = labels.get(index);
                                    index++;
                                    String labelText = (String) label;
                                    vd.t_2.V(tokens2, new kotlin.text.Regex("\\s+").split(labelText, 0));
                                }
                                // An empty category list leaves no tokens, and this throws
                                // NoSuchElementException in place of returning a width.
                                Iterator it4 = tokens2.iterator();
                                if (!it4.hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                // Each word's width is the upper 32 bits of the long from
                                // MeasureBridge.size. The loop keeps the largest of these.
                                int widest = (int) (g3.MeasureBridge.size(g3.n0_2.a(textMeasurer2, (String) it4.next(), labelStyle, 0, 0L, null, 1012)) >> 32);
                                while (it4.hasNext()) {
                                    int wordWidth = (int) (g3.MeasureBridge.size(g3.n0_2.a(textMeasurer2, (String) it4.next(), labelStyle, 0, 0L, null, 1012))
                                            >> 32);
                                    if (widest < wordWidth) {
                                        widest = wordWidth;
                                    }
                                }
                                intrinsicWidth = widest;
                                $composer6.updateRememberedValue(intrinsicWidth);
                            }
                            int widestWord = ((Number) intrinsicWidth).intValue();
                            // The available width comes from height. For example, a height of 800
                            // gives (800 − 72) / 2.5 − 116 = 175.2 before w0 converts it. 2.5 is
                            // the sum of the column weights 1.5 and 1.0 used below.
                            fitsInline2 = pixels.w0((height - 72) / 2.5F - 116) >= widestWord;
                            $composer6.endReplaceGroup();
                        } else {
                            $composer6.endReplaceGroup();
                            fitsInline2 = false;
                        }
                        // Side padding is 24 when both columns fit and 16 otherwise. The row is
                        // spaced by 24 between its columns.
                        androidx.compose.ui.Modifier rowModifier = y.a2_2.y(y.q2_2.c, fitsInline2 ? (float) 24 : 16, 0.0F, 2);
                        float spacing = 24;
                        androidx.compose.ui.layout.MeasurePolicy groups2 = y.l2_2.a(y.k_2.g(spacing), v1.b_2.p, $composer6, 6);
                        int content2 = Long.hashCode($composer6.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap length = $composer6.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier wide = o7.s_2.B($composer6, rowModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 constructor2 = v2.h_2.b;
                        $composer6.startReusableNode();
                        if ($composer6.getInserting()) {
                            $composer6.createNode(constructor2);
                        } else {
                            $composer6.useNode();
                        }
                        v2.f_2 arg$iv$iv3 = v2.h_2.f;
                        f1.r_2.R($composer6, groups2, arg$iv$iv3);
                        v2.f_2 arg$iv$iv22 = v2.h_2.e;
                        f1.r_2.R($composer6, length, arg$iv$iv22);
                        Integer keyHash = content2;
                        v2.f_2 content3 = v2.h_2.g;
                        f1.r_2.R($composer6, keyHash, content3);
                        v2.e_2 content4 = v2.h_2.h;
                        f1.r_2.N($composer6, content4);
                        v2.f_2 width2 = v2.h_2.d;
                        f1.r_2.R($composer6, wide, width2);
                        float weight;
                        // The action column takes weight 1.5 next to the showcase's 1.0 when both
                        // fit, which gives it 60 percent of the width. Alone it takes 1.0.
                        if (fitsInline2) {
                            weight = 1.5F;
                        } else {
                            weight = 1.0F;
                        }
                        // The weight must be positive, and values above Float.MAX_VALUE are
                        // clamped on the next line. Both constants used here pass that check.
                        if (!(weight > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        androidx.compose.ui.Modifier modifier2 = RibbonKt.withScrollbar(new y.s1_2(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                                q.o_2.r($composer6), $composer6);
                        float smallGap = 8;
                        // Top padding 8 and bottom padding 24, with the modifier also tagged with
                        // the string "home-actions".
                        androidx.compose.ui.Modifier weight2 = w2.x2.M(y.a2_2.A(modifier2, 0.0F, smallGap, 0.0F, spacing, 5), "home-actions");
                        androidx.compose.ui.Alignment.Horizontal align$iv = v1.b_2.t;
                        androidx.compose.foundation.layout.Arrangement.Vertical top = y.k_2.c;
                        // A column with its items aligned by v1.b_2.t, created through the same
                        // node steps as the row.
                        androidx.compose.ui.layout.MeasurePolicy boxMeasure = y.z_2.a(top, align$iv, $composer6, 48);
                        int upAnchor$iv4 = Long.hashCode($composer6.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap people$iv5 = $composer6.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier floats$iv5 = o7.s_2.B($composer6, weight2);
                        $composer6.startReusableNode();
                        if ($composer6.getInserting()) {
                            $composer6.createNode(constructor2);
                        } else {
                            $composer6.useNode();
                        }
                        f1.r_2.R($composer6, boxMeasure, arg$iv$iv3);
                        f1.r_2.R($composer6, people$iv5, arg$iv$iv22);
                        ff.f_2.q(upAnchor$iv4, $composer6, content3, $composer6, content4);
                        f1.r_2.R($composer6, floats$iv5, width2);
                        // The column order is: the actions slot, the recent card, the bookmark row
                        // given the box width, an optional showcase, the title and body texts,
                        // then the primary actions.
                        actions2.invoke($composer6, 0);
                        CardComponents.recentCard(recents2, null, $composer6, 0);
                        float gap = 16;
                        y.a2_2.i($composer6, y.q2_2.g(baseModifier, gap));
                        HomeScreenKt2.bookmarkRow(bookmarks, null, width, manage, null, null, $composer6, 0, 98);
                        // The showcase appears here only when it did not fit as its own column and
                        // the width counts as expanded. On narrow screens it is not shown at all.
                        if (!fitsInline2 && HomeScreenKt.isExpanded(ne.b_2.a0(width))) {
                            $composer6.startReplaceGroup(-636545291);
                            y.a2_2.i($composer6, y.q2_2.g(baseModifier, spacing));
                            HomeScreenKt.showcase(0, $composer6, showcaseAction);
                            $composer6.endReplaceGroup();
                        } else {
                            $composer6.startReplaceGroup(-636421322);
                            $composer6.endReplaceGroup();
                        }
                        y.a2_2.i($composer6, y.q2_2.g(baseModifier, gap));
                        String labelV4 = oc.c3_2.c(oc.x0.R, new Object[0], $composer6);
                        androidx.compose.runtime.ProvidableCompositionLocal name$iv = b1.pc_2.a;
                        androidx.compose.ui.text.TextStyle titleStyle = ((b1.oc_2) $composer6.consume(name$iv)).h;
                        androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = b1.c2_2.a;
                        b1.ub_2.b(labelV4, null, ((b1.a2_2) $composer6.consume(colorsLocal)).s, null, 0L, null, null, 0L, null, new r3.k_2(3), 0L,
                                0, false, 0, 0, null, titleStyle, $composer6, 0, 0, 130042);
                        y.a2_2.i($composer6, y.q2_2.g(baseModifier, smallGap));
                        String labelV5 = oc.c3_2.c(oc.x0.Q, new Object[0], $composer6);
                        androidx.compose.ui.text.TextStyle bodyStyle2 = ((b1.oc_2) $composer6.consume(name$iv)).l;
                        b1.ub_2.b(labelV5, null, ((b1.a2_2) $composer6.consume(colorsLocal)).s, null, 0L, null, null, 0L, null, new r3.k_2(3), 0L,
                                0, false, 0, 0, null, bodyStyle2, $composer6, 0, 0, 130042);
                        y.a2_2.i($composer6, y.q2_2.g(baseModifier, 12));
                        HomeScreenKt.primaryActions(onAbout, showcaseAction, $composer6, 0);
                        // Closes the action column. The row stays open, so the optional showcase
                        // column lands beside it.
                        $composer6.endNode();
                        // Draws the second column with weight 1.0, bottom padding 24 and the
                        // "home-showcase" tag. It holds only the showcase.
                        if (fitsInline2) {
                            $composer6.startReplaceGroup(-444128117);
                            float f2 = 1.0F;
                            if (!(1.0F > 0.0)) {
                                z.a_2.a("invalid weight; must be greater than zero");
                            }
                            androidx.compose.ui.Modifier weight3 = w2.x2.M(y.a2_2.A(RibbonKt.withScrollbar(new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                    : f2, true), q.o_2.r($composer6), $composer6), 0.0F, 0.0F, 0.0F, spacing, 7), "home-showcase");
                            androidx.compose.ui.layout.MeasurePolicy boxMeasure2 = y.z_2.a(top, v1.b_2.s, $composer6, 0);
                            int upAnchor$iv2 = Long.hashCode($composer6.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap anchor$iv = $composer6.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier floats2 = o7.s_2.B($composer6, weight3);
                            $composer6.startReusableNode();
                            if ($composer6.getInserting()) {
                                $composer6.createNode(constructor2);
                            } else {
                                $composer6.useNode();
                            }
                            f1.r_2.R($composer6, boxMeasure2, arg$iv$iv3);
                            f1.r_2.R($composer6, anchor$iv, arg$iv$iv22);
                            ff.f_2.q(upAnchor$iv2, $composer6, content3, $composer6, content4);
                            f1.r_2.R($composer6, floats2, width2);
                            HomeScreenKt.showcase(0, $composer6, showcaseAction);
                            $composer6.endNode();
                            $composer6.endReplaceGroup();
                        } else {
                            $composer6.startReplaceGroup(-443911892);
                            $composer6.endReplaceGroup();
                        }
                        // Closes the row node opened after the padding step. This is the last node
                        // call of the case.
                        $composer6.endNode();
                    } else {
                        $composer6.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                return renderEntryActions($this$ModalBottomSheet, composer, $changed);
            case 8:
                return renderItemContent($this$ModalBottomSheet, composer, $changed);
            case 9:
                return renderDropdownItems($this$ModalBottomSheet, composer, $changed);
            // Every kind not matched above lands here and draws the privacy screen. arg0 must be a
            // Context, and arg1 through arg5 must be strings for the policy and support links.
            default:
                {
                    Context context = (Context) this.arg0;
                    String policyUrl = (String) this.arg1;
                    String supportEmail = (String) this.arg2;
                    String emailSubject = (String) this.arg3;
                    String emailBody = (String) this.arg4;
                    String chooserTitle = (String) this.arg5;
                    androidx.compose.foundation.layout.PaddingValues innerPadding = (androidx.compose.foundation.layout.PaddingValues) $this$ModalBottomSheet;
                    androidx.compose.runtime.Composer $composer7 = (androidx.compose.runtime.Composer) composer;
                    int $dirty7 = (Integer) $changed;
                    le.k_2.g(innerPadding, "inner");
                    // Fills the padding parameter's change bits the same way the home case does,
                    // before the skip test.
                    if (($dirty7 & 6) == 0) {
                        $dirty7 |= $composer7.changed(innerPadding) ? 4 : 2;
                    }
                    if ($composer7.shouldExecute(($dirty7 & 0x13) != 18, $dirty7 & 1)) {
                        // Starts from the inner padding, adds 20 horizontal padding, then makes
                        // the column scroll vertically.
                        androidx.compose.ui.Modifier weight4 = q.o_2.v(y.a2_2.y(y.a2_2.v(y.q2_2.c, innerPadding), 20, 0.0F, 2), q.o_2.r($composer7), false, 14);
                        androidx.compose.ui.layout.MeasurePolicy coreSupport = y.z_2.a(y.k_2.c, v1.b_2.s, $composer7, 0);
                        int primsSupport = Long.hashCode($composer7.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap height2 = $composer7.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialSupport = o7.s_2.B($composer7, weight4);
                        v2.i_2.d.getClass();
                        v2.g_2 shadersSupport = v2.h_2.b;
                        $composer7.startReusableNode();
                        if ($composer7.getInserting()) {
                            $composer7.createNode(shadersSupport);
                        } else {
                            $composer7.useNode();
                        }
                        f1.r_2.R($composer7, coreSupport, v2.h_2.f);
                        f1.r_2.R($composer7, height2, v2.h_2.e);
                        f1.r_2.R($composer7, primsSupport, v2.h_2.g);
                        f1.r_2.N($composer7, v2.h_2.h);
                        f1.r_2.R($composer7, materialSupport, v2.h_2.d);
                        y.a2_2.i($composer7, y.q2_2.g(baseModifier, 8));
                        // Nine fixed title and body pairs are shown in this order. Each comes from
                        // its own string resource.
                        SupportScreensKt.infoSection(ne.b_2.d0(R.string.privacy_no_network_title, $composer7),
                                ne.b_2.d0(R.string.privacy_no_network_body, $composer7), $composer7, 0);
                        SupportScreensKt.infoSection(ne.b_2.d0(R.string.privacy_chosen_actions_title, $composer7),
                                ne.b_2.d0(R.string.privacy_chosen_actions_body, $composer7), $composer7, 0);
                        SupportScreensKt.infoSection(ne.b_2.d0(R.string.privacy_no_collection_title, $composer7),
                                ne.b_2.d0(R.string.privacy_no_collection_body, $composer7), $composer7, 0);
                        SupportScreensKt.infoSection(ne.b_2.d0(R.string.privacy_on_device_title, $composer7),
                                ne.b_2.d0(R.string.privacy_on_device_body, $composer7), $composer7, 0);
                        SupportScreensKt.infoSection(ne.b_2.d0(R.string.privacy_backups_title, $composer7),
                                ne.b_2.d0(R.string.privacy_backups_body, $composer7), $composer7, 0);
                        SupportScreensKt.infoSection(ne.b_2.d0(R.string.privacy_billing_title, $composer7),
                                ne.b_2.d0(R.string.privacy_billing_body, $composer7), $composer7, 0);
                        SupportScreensKt.infoSection(ne.b_2.d0(R.string.privacy_rating_title, $composer7),
                                ne.b_2.d0(R.string.privacy_rating_body, $composer7), $composer7, 0);
                        SupportScreensKt.infoSection(ne.b_2.d0(R.string.privacy_support_links_title, $composer7),
                                ne.b_2.d0(R.string.privacy_support_links_body, $composer7), $composer7, 0);
                        SupportScreensKt.infoSection(ne.b_2.d0(R.string.privacy_diagnostics_title, $composer7),
                                ne.b_2.d0(R.string.privacy_diagnostics_body, $composer7), $composer7, 0);
                        String offline = ne.b_2.d0(R.string.privacy_online_policy_title, $composer7);
                        String libraries = ne.b_2.e0(R.string.privacy_online_policy_body,
                                new Object[]{"files.example/app/privacy"}, $composer7);
                        // The policy link callback is rebuilt when the context instance or
                        // policyUrl changes. The displayed link text is a separate fixed string.
                        boolean arguments = $composer7.changedInstance(context) | $composer7.changed(policyUrl);
                        Object action6 = $composer7.rememberedValue();
                        if (arguments || action6 == empty) {
                            action6 = new FileActionSupplier(policyUrl, context, 2);
                            $composer7.updateRememberedValue(action6);
                        }
                        SupportScreensKt.linkSection(offline,
                                SupportScreensKt.linkedText(libraries, "files.example/app/privacy", "privacy-policy", (kotlin.jvm.functions.Function0) action6,
                                $composer7), $composer7, 0);
                        SupportScreensKt.infoSection(ne.b_2.d0(R.string.privacy_libraries_title, $composer7),
                                ne.b_2.d0(R.string.privacy_libraries_body, $composer7), $composer7, 0);
                        String contact2 = ne.b_2.d0(R.string.privacy_contact_title, $composer7);
                        String contactBody = ne.b_2.e0(R.string.privacy_contact_body, new Object[]{"support@files.example"}, $composer7);
                        // The contact link needs the address, subject, body and chooser title,
                        // plus the context. All five are keys, so changing any of them rebuilds
                        // the mail callback.
                        boolean arguments2 = $composer7.changed(supportEmail) | $composer7.changed(emailSubject) | $composer7.changedInstance(context) | $composer7.changed(emailBody)
                                | $composer7.changed(chooserTitle);
                        Object action7 = $composer7.rememberedValue();
                        if (arguments2 || action7 == empty) {
                            action7 = new ChapterAction(supportEmail, emailSubject, emailBody, chooserTitle, context, 27);
                            $composer7.updateRememberedValue(action7);
                        }
                        SupportScreensKt.linkSection(contact2, SupportScreensKt.linkedText(contactBody, "support@files.example", "privacy-contact", (kotlin.jvm.functions.Function0) action7, $composer7), $composer7, 0);
                        // Trailing space of 24 before the column node is closed.
                        y.a2_2.i($composer7, y.q2_2.g(baseModifier, 24));
                        $composer7.endNode();
                    } else {
                        $composer7.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
