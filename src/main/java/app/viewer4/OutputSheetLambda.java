/*
 * Composes the ce.b_2.j element with OutputSheetComposables.buttonContent as its content, a
 * remembered DocumentActionRunner as its Function0 handler and an enabled flag. The flag comes
 * from the enabled field, EditorHelper.hasUnsavedChanges over the three snapshot maps and the
 * dismissed state. The runner receives every captured state holder, service and callback, and sits
 * in the composer's remembered slot so it is rebuilt only when one of those captures changes. When
 * the composer lets the pass skip, nothing is emitted.
 */
package app.viewer4;

import android.content.Context;
import app.preview.DocumentType;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;

public final class OutputSheetLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Outer gate: when false, buttonEnabled stays false whatever the maps and dismissed state
     * hold.
     */
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState expandedState;
    /**
     * The three maps are passed to EditorHelper.hasUnsavedChanges for the enabled check and are
     * also forwarded to the runner.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap firstList;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap secondList;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap thirdList;
    public final Context context;
    /**
     * Must hold a non-null Boolean, since invoke unboxes its value; true disables the button.
     */
    public final androidx.compose.runtime.MutableState dismissedState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Database repository;
    public final androidx.compose.runtime.MutableState sortState;
    public final DocumentSession preferences;
    public final androidx.compose.runtime.MutableState queryState;
    public final MutexBlockRunner dataSource;
    public final kotlin.jvm.functions.Function1 onAction;
    public final androidx.compose.runtime.snapshots.SnapshotStateList firstFlag;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondFlag;
    public final androidx.compose.runtime.MutableIntState selectedIndex;
    public final androidx.compose.runtime.MutableState listState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState item;
    public final androidx.compose.runtime.MutableState theme;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState badgeState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState hintState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState subtitleState;
    public final androidx.compose.runtime.MutableState iconState;
    /**
     * Tracked for change detection by its ordinal through the int overload of changed.
     */
    public final DocumentType kind;
    public final OutputController controller;
    public final kotlin.jvm.functions.Function1 onResult;
    public final kotlin.Pair pendingValue;
    public final Integer minCount;
    public final Integer maxCount;

    /**
     * Only stores the captures. invoke forwards them to DocumentActionRunner in that runner's own
     * parameter order, so adding or removing a capture means updating the field, this constructor,
     * the change check and the runner call together, keeping the check in a fixed order.
     */
    public OutputSheetLambda(boolean enabled, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.snapshots.SnapshotStateMap firstList, androidx.compose.runtime.snapshots.SnapshotStateMap secondList, androidx.compose.runtime.snapshots.SnapshotStateMap thirdList, Context context, androidx.compose.runtime.MutableState dismissedState, kotlinx.coroutines.CoroutineScope scope, Database repository, androidx.compose.runtime.MutableState sortState, DocumentSession preferences, androidx.compose.runtime.MutableState queryState, MutexBlockRunner dataSource, kotlin.jvm.functions.Function1 onAction, androidx.compose.runtime.snapshots.SnapshotStateList firstFlag, androidx.compose.runtime.snapshots.SnapshotStateList secondFlag, androidx.compose.runtime.MutableIntState selectedIndex, androidx.compose.runtime.MutableState listState, androidx.compose.runtime.MutableState filterState, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState item, androidx.compose.runtime.MutableState theme, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState badgeState, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState hintState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState subtitleState, androidx.compose.runtime.MutableState iconState, DocumentType kind, OutputController controller, kotlin.jvm.functions.Function1 onResult, kotlin.Pair pendingValue, Integer minCount, Integer maxCount) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The Compose change flags; when their low two bits equal 2 no parameter change is
        // reported, and shouldExecute may then skip, sending control to skipToGroupEnd.
        int changed = (Integer) changedArg;
        boolean buttonEnabled = false;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Enabled only when all three conditions hold: enabled true, hasUnsavedChanges false
            // and dismissed false gives true, while hasUnsavedChanges returning true or a true
            // dismissed flag gives false.
            if (this.enabled && !EditorHelper.hasUnsavedChanges(this.firstList, this.secondList, this.thirdList) && !(Boolean) this.dismissedState.getValue()) {
                buttonEnabled = true;
            }
            // Every captured value is checked in order so the cached click handler is rebuilt when any of them changes.
            boolean modified = composer.changed(this.expandedState) | composer.changed(this.firstList) | composer.changed(this.secondList) | composer.changed(this.thirdList) | composer.changedInstance(this.context) | composer.changed(this.dismissedState) | composer.changedInstance(this.scope) | composer.changedInstance(this.repository) | composer.changed(this.sortState) | composer.changedInstance(this.preferences) | composer.changed(this.queryState) | composer.changedInstance(this.dataSource) | composer.changed(this.onAction) | composer.changed(this.firstFlag) | composer.changed(this.secondFlag) | composer.changed(this.selectedIndex) | composer.changed(this.listState) | composer.changed(this.filterState) | composer.changed(this.searchState) | composer.changed(this.pageState) | composer.changed(this.item) | composer.changed(this.theme) | composer.changed(this.selectionState) | composer.changed(this.badgeState) | composer.changed(this.colorState) | composer.changed(this.hintState) | composer.changed(this.errorState) | composer.changed(this.progressState) | composer.changed(this.titleState) | composer.changed(this.subtitleState) | composer.changed(this.iconState) | composer.changed(this.kind.ordinal()) | composer.changedInstance(this.controller) | composer.changed(this.onResult) | composer.changed(this.pendingValue) | composer.changed(this.minCount) | composer.changed(this.maxCount);
            // The non-short-circuit | above calls changed for every capture on every pass, so the
            // composer's stored comparison values stay in the same order; with || the calls after
            // the first change would be skipped and later passes would compare against the wrong
            // slots. changedInstance is used for plain objects compared by identity.
            Object cached = composer.rememberedValue();
            // A new runner is built when any capture changed or the remembered slot still equals
            // f1.m_2.a.
            if (modified || cached == f1.m_2.a) {
                DocumentActionRunner runner = new DocumentActionRunner(this.expandedState, this.badgeState, this.kind, this.pendingValue, this.minCount, this.maxCount, this.context, this.scope, this.firstList, this.secondList, this.thirdList, this.dismissedState, this.repository, this.onAction, this.dataSource, this.firstFlag, this.secondFlag, this.onResult, this.preferences, this.sortState, this.queryState, this.selectedIndex, this.controller, this.listState, this.filterState, this.searchState, this.pageState, this.item, this.theme, this.selectionState, this.colorState, this.hintState, this.errorState, this.progressState, this.titleState, this.subtitleState, this.iconState);
                // Storing the runner lets later passes with unchanged captures reuse the same
                // handler instance instead of allocating one.
                composer.updateRememberedValue(runner);
                cached = runner;
            }
            // The remembered runner is passed as the Function0 handler and buttonEnabled as the
            // enabled argument; the nulls and trailing int arguments are passed through as given.
            ce.b_2.j((kotlin.jvm.functions.Function0) cached, null, buttonEnabled, null, null, null, OutputSheetComposables.buttonContent, composer, 805306368, 506);
        } else {
            // Skipped pass: nothing is re-emitted and the previously composed content stays as is.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
