/*
 * Runs one of two parallel launch sequences when invoked as a no-argument function. It resets a
 * status state to an empty list, passes the stored intent to the launcher, publishes the stored
 * file list, then records a tool action. The mode fixed at construction picks that action, merge
 * or join.
 */
package app.strings;

import android.content.Intent;

import constants.EmptyLists;
import app.scan2.ToolAction;

import java.util.List;

public final class MergeJoinTask implements kotlin.jvm.functions.Function0 {
    /**
     * Zero selects the merge branch; every other value, such as 1 or -1, falls to the default join
     * branch.
     */
    public final int mode;
    public final kotlin.jvm.functions.Function1 launcher;
    public final Intent intent;
    public final List files;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState itemsState;
    public final androidx.compose.runtime.MutableState resultState;

    public MergeJoinTask(kotlin.jvm.functions.Function1 launcher, Intent intent, List files, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState itemsState, androidx.compose.runtime.MutableState resultState, int mode) {
        this.mode = mode;
        this.launcher = launcher;
        this.intent = intent;
        this.files = files;
        this.statusState = statusState;
        this.itemsState = itemsState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Status is reset before the launcher runs, while items and result are set only after
            // launcher.invoke returns, so an exception from the launcher leaves the earlier items
            // and result untouched.
            case 0:
                java.util.List mergeStatus = EmptyLists.INSTANCE;
                this.statusState.setValue(mergeStatus);
                launcher.invoke(intent);
                this.itemsState.setValue(files);
                ToolAction mergeAction = ToolAction.MergePdfs;
                this.resultState.setValue(mergeAction);
                break;
            default:
                java.util.List joinStatus = EmptyLists.INSTANCE;
                statusState.setValue(joinStatus);
                launcher.invoke(intent);
                itemsState.setValue(files);
                ToolAction joinAction = ToolAction.JoinVideos;
                resultState.setValue(joinAction);
                break;
        }

        // Both branches return this same value, so the return value does not tell callers which
        // mode ran.
        return ud.o_2.a;
    }
}
