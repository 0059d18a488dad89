/*
 * Holds a ViewerCommitRetryOwner source plus two Kotlin no-argument callbacks for open and close,
 * in final public fields.
 */
package app.viewer3;

public final class PageRef {
    public final ViewerCommitRetryOwner source;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onClose;

    /**
     * Does no null checks; each argument is stored exactly as passed.
     */
    public PageRef(ViewerCommitRetryOwner source, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose) {
        this.source = source;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }
}
