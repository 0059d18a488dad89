package app.viewer4;

import android.content.Context;
import app.preview.DocumentType;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;

/**
 * Carries every value the action button needs and hands them on unchanged to DocumentActionRunner.
 * All fields are final and set once in the constructor.
 */
public final class OutputSheetLambda implements zd.e_2 {
    public final boolean enabled;
    public final f1.h1_2 expandedState;
    public final t1.u_2 firstList;
    public final t1.u_2 secondList;
    public final t1.u_2 thirdList;
    public final Context context;
    public final f1.h1_2 dismissedState;
    public final ke.x_2 scope;
    public final Database repository;
    public final f1.h1_2 sortState;
    public final DocumentSession preferences;
    public final f1.h1_2 queryState;
    public final MutexBlockRunner dataSource;
    public final zd.c_2 onAction;
    public final t1.r_2 firstFlag;
    public final t1.r_2 secondFlag;
    public final f1.n1_2 selectedIndex;
    public final f1.h1_2 listState;
    public final f1.h1_2 filterState;
    public final f1.h1_2 searchState;
    public final f1.h1_2 pageState;
    public final f1.h1_2 item;
    public final f1.h1_2 theme;
    public final f1.h1_2 selectionState;
    public final f1.h1_2 badgeState;
    public final f1.h1_2 colorState;
    public final f1.h1_2 hintState;
    public final f1.h1_2 errorState;
    public final f1.h1_2 progressState;
    public final f1.h1_2 titleState;
    public final f1.h1_2 subtitleState;
    public final f1.h1_2 iconState;
    public final DocumentType kind;
    public final OutputController controller;
    public final zd.c_2 onResult;
    public final kd.g_2 pendingValue;
    public final Integer minCount;
    public final Integer maxCount;

    public OutputSheetLambda(boolean enabled, f1.h1_2 expandedState, t1.u_2 firstList, t1.u_2 secondList, t1.u_2 thirdList, Context context, f1.h1_2 dismissedState, ke.x_2 scope, Database repository, f1.h1_2 sortState, DocumentSession preferences, f1.h1_2 queryState, MutexBlockRunner dataSource, zd.c_2 onAction, t1.r_2 firstFlag, t1.r_2 secondFlag, f1.n1_2 selectedIndex, f1.h1_2 listState, f1.h1_2 filterState, f1.h1_2 searchState, f1.h1_2 pageState, f1.h1_2 item, f1.h1_2 theme, f1.h1_2 selectionState, f1.h1_2 badgeState, f1.h1_2 colorState, f1.h1_2 hintState, f1.h1_2 errorState, f1.h1_2 progressState, f1.h1_2 titleState, f1.h1_2 subtitleState, f1.h1_2 iconState, DocumentType kind, OutputController controller, zd.c_2 onResult, kd.g_2 pendingValue, Integer minCount, Integer maxCount) {
        this.enabled = enabled;
        this.expandedState = expandedState;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.context = context;
        this.dismissedState = dismissedState;
        this.scope = scope;
        this.repository = repository;
        this.sortState = sortState;
        this.preferences = preferences;
        this.queryState = queryState;
        this.dataSource = dataSource;
        this.onAction = onAction;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.selectedIndex = selectedIndex;
        this.listState = listState;
        this.filterState = filterState;
        this.searchState = searchState;
        this.pageState = pageState;
        this.item = item;
        this.theme = theme;
        this.selectionState = selectionState;
        this.badgeState = badgeState;
        this.colorState = colorState;
        this.hintState = hintState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.iconState = iconState;
        this.kind = kind;
        this.controller = controller;
        this.onResult = onResult;
        this.pendingValue = pendingValue;
        this.minCount = minCount;
        this.maxCount = maxCount;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        boolean buttonEnabled = false;
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            // The button is enabled only when enabled is true, EditorHelper reports no unsaved
            // changes across the three lists, and dismissedState holds false. A null in
            // dismissedState throws when it is unboxed.
            if (this.enabled && !EditorHelper.hasUnsavedChanges(this.firstList, this.secondList, this.thirdList) && !(Boolean) this.dismissedState.getValue()) {
                buttonEnabled = true;
            }
            // Every captured value is checked in order so the cached click handler is rebuilt when any of them changes.
            boolean modified = composer.h(this.expandedState) | composer.h(this.firstList) | composer.h(this.secondList) | composer.h(this.thirdList) | composer.j(this.context) | composer.h(this.dismissedState) | composer.j(this.scope) | composer.j(this.repository) | composer.h(this.sortState) | composer.j(this.preferences) | composer.h(this.queryState) | composer.j(this.dataSource) | composer.h(this.onAction) | composer.h(this.firstFlag) | composer.h(this.secondFlag) | composer.h(this.selectedIndex) | composer.h(this.listState) | composer.h(this.filterState) | composer.h(this.searchState) | composer.h(this.pageState) | composer.h(this.item) | composer.h(this.theme) | composer.h(this.selectionState) | composer.h(this.badgeState) | composer.h(this.colorState) | composer.h(this.hintState) | composer.h(this.errorState) | composer.h(this.progressState) | composer.h(this.titleState) | composer.h(this.subtitleState) | composer.h(this.iconState) | composer.f(this.kind.ordinal()) | composer.j(this.controller) | composer.h(this.onResult) | composer.h(this.pendingValue) | composer.h(this.minCount) | composer.h(this.maxCount);
            Object cached = composer.T();
            // modified is built with the non-short-circuit | operator, so every check runs even
            // after an earlier one reports a change. Using || would skip the remaining calls. kind
            // is checked through ordinal(), so it must be non-null.
            if (modified || cached == f1.m_2.a) {
                // The arguments are positional and follow DocumentActionRunner's constructor
                // order, not this class's field order. Adding or moving a value means editing both
                // lists and the checks above.
                DocumentActionRunner runner = new DocumentActionRunner(this.expandedState, this.badgeState, this.kind, this.pendingValue, this.minCount, this.maxCount, this.context, this.scope, this.firstList, this.secondList, this.thirdList, this.dismissedState, this.repository, this.onAction, this.dataSource, this.firstFlag, this.secondFlag, this.onResult, this.preferences, this.sortState, this.queryState, this.selectedIndex, this.controller, this.listState, this.filterState, this.searchState, this.pageState, this.item, this.theme, this.selectionState, this.colorState, this.hintState, this.errorState, this.progressState, this.titleState, this.subtitleState, this.iconState);
                composer.q0(runner);
                // The new runner is stored and also used directly on this pass, so it is not read
                // back.
                cached = runner;
            }
            // Neither enabled nor buttonEnabled takes part in the change checks. Toggling the
            // button therefore reuses the existing runner instead of rebuilding it.
            ce.b_2.j((zd.a_2) cached, null, buttonEnabled, null, null, null, OutputSheetComposables.buttonContent, composer, 805306368, 506);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
