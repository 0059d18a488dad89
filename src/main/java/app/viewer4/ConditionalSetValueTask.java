/*
 * A Runnable that copies one archive extraction progress value, fixed at construction, into a
 * Compose state. It does so only if the shared cancel flag is still false and
 * ArchiveBrowser.matchesEntry accepts the two states and the checker. Both tests run when run() is
 * called, not when the task is built. So a task queued before a cancel or a change of those states
 * does nothing.
 */
package app.viewer4;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConditionalSetValueTask implements Runnable {

    public final AtomicBoolean cancelled;
    public final ArchivePickerOwner checker;
    public final app.document3.ArchiveExtractionProgress value;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final androidx.compose.runtime.MutableState target;

    public ConditionalSetValueTask(AtomicBoolean cancelledRef, ArchivePickerOwner checker, app.document3.ArchiveExtractionProgress value, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState target) {
        this.cancelled = cancelledRef;
        this.checker = checker;
        this.value = value;
        this.first = first;
        this.second = second;
        this.target = target;
    }

    @Override
    public void run() {
        // && short-circuits, so matchesEntry is never called once the flag is set.
        if (!cancelled.get() && ArchiveBrowser.matchesEntry(first, second, checker)) {
            target.setValue(value);
        }
    }
}
