/*
 * Tracks up to two tasks (first and an optional second) bound to one slot index, plus a pair-level
 * state and a pending flag for each side. Task state 0 means idle, 1 means ready or stopped, and 2
 * means running; settle, advance and release move tasks between these. update decides for one task
 * whether its chain is replaced, whether to wait, or whether to release it. getOwner and canTake
 * compare task chains with the opener's chain at this slot. The string constructor builds a keyed
 * pair that only toKey can read, since every other member casts first and second to Task.
 */
package xlsx;

import app.core2.ArchiveOpener;
import app.core2.Scheduler;
import app.core2.Task;
import app.navigation.ViewerHelpers;
import chains.Chain;
import formats.Format;
import passthrough.PassthroughTask;
import selection.Selection;
import selection.SelectionEntry;
import stamping.StampedTask;
import text3.StringUtils;

public final class ElementPair2 {
    public final Object first;
    public final Object second;
    /**
     * Index into both ArchiveOpener.chains and Selection.entries; it is never changed after
     * construction.
     */
    public final int slot;
    /**
     * Pair state; 2, 3 and 4 count as busy. State 2 or 4 shields the first task in update, and
     * state 3 shields the second. advance skips the first task in state 4 and the second in state
     * 3.
     */
    public int state;
    public boolean firstPending;
    public boolean secondPending;

    // Moves a started task (state 2) back to state 1.
    public static void settle(Task task) {

        // Only a running task changes; tasks in state 0 or 1 are left alone. onStop runs after the
        // state is already 1.
        int n = task.state;
        if (n == 2) {
            ViewerHelpers.checkStateSimple(n == 2);
            task.state = 1;
            task.onStop();
        }
    }

    /**
     * State 1 counts as active as well, so a stopped but unreleased task is still active.
     */
    public static boolean isActive(Task task) {

        return task.state != 0;
    }

    public static void setStamp(Task task, long stamp) {

        // ended is set before the check below reads it, so the check always passes for stamped
        // tasks; other task types only get the flag.
        task.ended = true;
        if (task instanceof StampedTask) {
            StampedTask stampedTask = (StampedTask) task;
            ViewerHelpers.checkStateSimple(stampedTask.ended);
            stampedTask.stamp = stamp;
        }
    }

    /**
     * Builds a keyed pair whose first value is read by toKey; the Task-based methods cannot be
     * used on it.
     */
    public ElementPair2(int slot, int state, String first, boolean firstPending, boolean secondPending, String second) {

        this.slot = slot;
        this.state = state;
        this.first = first;
        this.firstPending = firstPending;
        this.secondPending = secondPending;
        this.second = second;

    }

    /**
     * Starts in pair state 0 with neither side pending; otherTask may be null, and the methods
     * below check second for null where they use it.
     */
    public ElementPair2(Task task, Task otherTask, int i) {

        this.first = task;
        this.slot = i;
        this.second = otherTask;
        this.state = 0;
        this.firstPending = false;
        this.secondPending = false;

    }

    public final void release(Task task, Scheduler scheduler) {

        Object other = this.first;
        boolean flag = true;
        // The task passed in must be one of this pair's two tasks; an idle task returns with
        // nothing changed.
        ViewerHelpers.checkStateSimple((other == task || (Task)second == task));
        if(!isActive(task))
        return;
        // If this task is the scheduler's active task, the scheduler loses its active source and
        // task and is marked changed.
        if (task == (Task)scheduler.activeTask) {
            scheduler.activeSource = null;
            scheduler.activeTask = null;
            scheduler.changed = true;
        }

        // settle turns a running task into state 1, so the check that follows needs every active
        // task to reach state 1 before it is reset to 0.
        settle(task);
        if (task.state != 1) {
            flag = false;
        }
        ViewerHelpers.checkStateSimple(flag);
        task.handle.verify();
        task.state = 0;
        task.chain = null;
        task.data = null;
        task.ended = false;
        task.onRelease();
        // callback is cleared only after onRelease has run.
        task.callback = null;
    }

    public final int countActive() {

        // Result is 0, 1 or 2; a missing second task counts as inactive.
        int outcome = 0;
        if (isActive((Task)this.first)) {
            outcome++;
        }

        Task otherTask = (Task)this.second;
        if (otherTask != null && isActive(otherTask)) {
            outcome++;
        }

        return outcome;
    }

    public final String toKey() {

        // Only valid for pairs built with the string constructor; on a task pair this cast throws
        // ClassCastException.
        String key = (String)this.first;
        return StringUtils.afterDelimiter(key, ':', key);
    }

    // Returns the task of this pair that is bound to the chain of this slot, if any.
    public final Task getOwner(ArchiveOpener pair) {

        // The first task is checked before the second, so if both share the slot's chain the first
        // is returned. A null opener or an empty chain at this slot gives null.
        if (pair != null) {
            Chain chain = pair.chains[this.slot];
            if (chain != null) {

                Task task = (Task)this.first;

                if (task.chain == chain) {
                    return task;

                } else {

                    task = (Task)this.second;
                    if (task != null && task.chain == chain) {
                        return task;
                    }
                    return null;

                }
            }
        }

        return null;
    }

    public final boolean canTake(ArchiveOpener pair, Task task) {

        // A null task, or one with no chain, can always be taken.
        if (task != null) {

            Chain chain = pair.chains[this.slot];

            if (task.chain != null) {

                if (task.chain == chain) {

                    // Reached only when the task's chain equals the slot's non-null chain; a
                    // replaceable task is accepted at once.
                    if (chain == null || task.isReplaceable()) {
                        return true;
                    }

                    ArchiveOpener nested = pair.next;
                    // With lookahead on and a prepared next opener, stamped and passthrough tasks
                    // are accepted, as are tasks at or after the next opener's start position.
                    if (pair.options.lookahead
                            && nested != null
                            && nested.prepared) {
                        if (task instanceof StampedTask
                                || task instanceof PassthroughTask
                                || task.position >= nested.startPosition()) {
                            return true;
                        }
                    }
                }

                // Otherwise the answer depends on the next opener. Example: task chain A, this
                // slot's chain B, and the next opener's slot chain A gives true; no next opener,
                // or a different chain there, gives false.
                pair = pair.next;
                if (pair == null || pair.chains[this.slot] != task.chain) {
                    return false;
                }
            }
        }
        return true;
    }

    public final boolean isBusy() {
        int flag = this.state;
        // States 2, 3 and 4 are busy; 0 and 1 are not.
        return ((flag == 2 || flag == 4) || flag == 3);
    }

    public final boolean hasActive() {

        int flag = this.state;
        // In states 0, 2 and 4 the first task decides. In any other state the second task is read
        // without a null check, so it must exist then.
        if (flag == 0 || (flag == 2 || flag == 4)) {
            return isActive((Task)this.first);
        }

        Task otherTask = (Task)this.second;
        return otherTask.state != 0;
    }

    /**
     * Takes the pending flag of one side: the first if fromFirst is true, otherwise the second.
     * The task must already be idle (state 0) when its flag is set. Its handle is verified, the
     * task is reset and the flag is cleared; nothing happens if the flag is not set.
     */
    public final void releasePending(boolean fromFirst) {

        boolean flag = true;
        Task otherTask;
        Task task;
        int n;
        if (fromFirst) {
            if (this.firstPending) {
                otherTask = (Task)this.first;
                n = otherTask.state;
                if (n != 0) {
                    flag = false;
                }
                ViewerHelpers.checkStateSimple(flag);
                otherTask.handle.verify();
                otherTask.reset();
                this.firstPending = false;
            }
        } else if (this.secondPending) {
            task = (Task)this.second;
            otherTask = task;
            n = otherTask.state;
            if (n != 0) {
                flag = false;
            }
            ViewerHelpers.checkStateSimple(flag);
            otherTask.handle.verify();
            otherTask.reset();
            this.secondPending = false;
        }
    }

    /**
     * Starts at most one task per call, preferring the first. Example: both tasks in state 1 with
     * pair state 0 starts only the first; on the next call the first is in state 2, so the second
     * starts.
     */
    public final void advance() {

        boolean flag = false;
        Task task;
        int n;
        Task otherTask;

        task = (Task) this.first;
        if (task.state == 1 && this.state != 4) {

            n = task.state;
            if (n == 1) {
                flag = true;
            }
            ViewerHelpers.checkStateSimple(flag);
            task.state = 2;
            otherTask = task;
            otherTask.onStart();
            return;
        }
        otherTask = (Task) this.second;
        // The second task is started only if it exists, is in state 1, and the pair state is not
        // 3.
        if (otherTask != null && otherTask.state == 1 && this.state != 3) {

            n = otherTask.state;
            if (n == 1) {
                flag = true;
            }
            ViewerHelpers.checkStateSimple(flag);
            otherTask.state = 2;
            otherTask.onStart();
        }
    }

    // Returns 0 while the task is not finished, 3 after replacing its chain, and 1 otherwise.
    public final int update(Task task, ArchiveOpener pair, Selection frames, Scheduler scheduler) {

        // A null or idle task gives 1 without any work.
        if (task != null && task.state != 0) {

            int flag2;
            // A task shielded by the pair state (first in 2 or 4, second in 3) is left alone.
            if (task == (Task)this.first && (this.state == 2 || this.state == 4)) {
                return 1;
            }

            if (task == (Task)this.second && this.state == 3) {
                return 1;
            }

            // Action is needed only when the task's chain differs from the opener's chain at this
            // slot, or when this slot is disabled in the selection.
            flag2 = task.chain != pair.chains[this.slot] ? 1 : 0;
            boolean pending = frames.isEnabled(this.slot);
            if (!pending || flag2 != 0) {
                // A task that has not ended gets the slot's current formats and the opener's
                // chain, start position, offset and id. With no selection entry the format array
                // is empty.
                if (!task.ended) {

                    int formatCount = 0;
                    SelectionEntry layers = frames.entries[this.slot];
                    if (layers != null) {
                        formatCount = layers.length();
                    }
                    Format[] formats = new Format[formatCount];

                    for (int i = 0; i < formatCount; ++i) {

                        formats[i] = layers.getFormat(i);
                    }
                    Chain chain = pair.chains[this.slot];
                    task.replaceChain(formats, chain, pair.startPosition(), pair.offset, pair.options.id);

                    return 3;
                }

                // An ended task that has not finished yet makes the caller wait.
                if (!task.isFinished()) {
                    return 0;
                }

                // A finished task is released. Its pending flag is consumed only when the slot is
                // disabled or the pair is busy; otherwise the flag stays and control falls through
                // to return 1.
                release(task, scheduler);
                if (!pending || this.isBusy()) {
                    this.releasePending(task == (Task)this.first);
                    return 1;
                }
            }
        }

        return 1;
    }

    /**
     * Consumes pending flags for each side that is idle.
     */
    public final void ensureSettled() {

        if (!isActive((Task)this.first)) {
            this.releasePending(true);
        }

        Task task = (Task)this.second;
        if (task != null) {
            // An active second task ends the call early; an absent second task is skipped.
            if (task.state != 0)
            return;
            this.releasePending(false);
        }
    }

}
