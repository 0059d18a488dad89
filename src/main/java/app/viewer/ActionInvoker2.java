/*
 * A no-argument callback that captures twenty values when built and, on each invoke, passes all of
 * them in the same order to SheetEditUtils.launchCellAction, followed by one boolean flag. The int
 * given last to the constructor picks that flag: 0 sends false and any other value sends true.
 * Invoking never changes a captured field, so one instance can be invoked again and again with the
 * same inputs, and it always returns Unit.INSTANCE.
 */
package app.viewer;

import android.content.Context;

import app.document2.ByteChunkBuffer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geom.ObjectRef;

import geom2.Unit;

import locale.ClipboardReader;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ActionInvoker2 implements Function0 {
    /**
     * Picks the last argument of launchCellAction. Only zero versus non-zero matters, so 1, 2 and
     * -1 all behave the same.
     */
    public final int $focusOverflow;
    public final CoroutineScope $scope;
    public final ObjectRef $isMobile$delegate;
    public final Context $context;
    public final MutableState $animatedZoom$delegate;
    public final MutableIntState $typedModeString;
    public final MutableState $selectedPanel$delegate;
    public final ClipboardReader $focusManager;
    public final boolean $visible;
    public final MutableState $selectionStart$delegate;
    public final MutableState $selectionAnchor$delegate;
    public final MutableState $lastSelectedRow$delegate;
    public final SnapshotStateList $lastSelectedCol;
    public final ByteChunkBuffer $selectedCell;
    public final SizeBoundedCache2 $showResults;
    public final boolean $animate;
    public final Function1 $onCancelled;
    public final MutableState $highlightFreshRow$delegate;
    public final MutableState $actionInsets$delegate;
    public final MutableIntState $pendingAction$delegate;
    public final MutableIntState $showPrologHint$delegate;

    /**
     * The selector int comes after the twenty forwarded values. Every argument is stored as given
     * with no null checks in this class, so the constructor accepts nulls and leaves them to
     * launchCellAction.
     */
    public ActionInvoker2(CoroutineScope coroutineScope, ObjectRef isMobile,
            Context context, MutableState animatedZoom, MutableIntState typedModeString,
            MutableState selectedPanel, ClipboardReader focusManager, boolean visible,
            MutableState selectionStart, MutableState selectionAnchor, MutableState lastSelectedRow, SnapshotStateList lastSelectedCol,
            ByteChunkBuffer selectedCell, SizeBoundedCache2 showResults, boolean animate, Function1 onCancelled,
            MutableState highlightFreshRow, MutableState actionInsets, MutableIntState pendingAction, MutableIntState showPrologHint, int $i) {
        this.$focusOverflow = $i;
        this.$scope = coroutineScope;
        this.$isMobile$delegate = isMobile;
        this.$context = context;
        this.$animatedZoom$delegate = animatedZoom;
        this.$typedModeString = typedModeString;
        this.$selectedPanel$delegate = selectedPanel;
        this.$focusManager = focusManager;
        this.$visible = visible;
        this.$selectionStart$delegate = selectionStart;
        this.$selectionAnchor$delegate = selectionAnchor;
        this.$lastSelectedRow$delegate = lastSelectedRow;
        this.$lastSelectedCol = lastSelectedCol;
        this.$selectedCell = selectedCell;
        this.$showResults = showResults;
        this.$animate = animate;
        this.$onCancelled = onCancelled;
        this.$highlightFreshRow$delegate = highlightFreshRow;
        this.$actionInsets$delegate = actionInsets;
        this.$pendingAction$delegate = pendingAction;
        this.$showPrologHint$delegate = showPrologHint;
    }

    @Override
    public final Object invoke() {
        // Worked case: built with $i = 0, invoke passes false; built with $i = 1 or 5, it passes
        // true. The two calls differ only in that final argument.
        switch (this.$focusOverflow) {
            case 0:
                SheetEditUtils.launchCellAction(this.$scope, this.$isMobile$delegate, this.$context, this.$animatedZoom$delegate, this.$typedModeString, this.$selectedPanel$delegate, this.$focusManager, this.$visible, this.$selectionStart$delegate, this.$selectionAnchor$delegate, this.$lastSelectedRow$delegate, this.$lastSelectedCol, this.$selectedCell, this.$showResults, this.$animate, this.$onCancelled, this.$highlightFreshRow$delegate, this.$actionInsets$delegate, this.$pendingAction$delegate, this.$showPrologHint$delegate, false);
                break;
            default:
                SheetEditUtils.launchCellAction(this.$scope, this.$isMobile$delegate, this.$context, this.$animatedZoom$delegate, this.$typedModeString, this.$selectedPanel$delegate, this.$focusManager, this.$visible, this.$selectionStart$delegate, this.$selectionAnchor$delegate, this.$lastSelectedRow$delegate, this.$lastSelectedCol, this.$selectedCell, this.$showResults, this.$animate, this.$onCancelled, this.$highlightFreshRow$delegate, this.$actionInsets$delegate, this.$pendingAction$delegate, this.$showPrologHint$delegate, true);
                break;
        }
        // Any result of launchCellAction is ignored, and callers always get Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
