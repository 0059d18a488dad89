/*
 * Wraps a Kotlin function that checkDeadline runs each call before throwing a Limit DjvuException
 * once more than 15 seconds have passed since construction.
 */
package djvu;

public final class DeadlineGuard {
    public final kotlin.jvm.internal.FunctionReferenceImpl delegate;
    public final long startNanos;

    public DeadlineGuard(kotlin.jvm.functions.Function0 delegate) {

        this.delegate = (kotlin.jvm.internal.FunctionReferenceImpl) delegate;
        this.startNanos = System.nanoTime();
    }

    public final void checkDeadline() {
        ((kotlin.jvm.functions.Function0) this.delegate).invoke();
        if (System.nanoTime() - this.startNanos > 15000000000L) {
            throw new DjvuException(ErrorKind.Limit, "DjVu directory time limit");
        }
    }
}
