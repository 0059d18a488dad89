/*
 * Reports true while System.nanoTime() is still before the fixed deadline and the current thread
 * has not been interrupted.
 */
package app.dicom;

import kotlin.jvm.functions.Function0;

public final class DeadlineCheck implements Function0 {
    public final long deadline;

    public DeadlineCheck(long deadline) {
        this.deadline = deadline;
    }

    @Override
    public final Object invoke() {
        long deadline = this.deadline;
        return System.nanoTime() < deadline
                && !Thread.currentThread().isInterrupted();
    }
}
