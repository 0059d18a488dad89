package app.viewer3;

/**
 * Holds a source plus open and close callbacks; fields never change.
 */
public final class PageRef {
    public final ViewerCommitRetryOwner source;
    public final zd.a_2 onOpen;
    public final zd.a_2 onClose;

    public PageRef(ViewerCommitRetryOwner source, zd.a_2 onOpen, zd.a_2 onClose) {
        this.source = source;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }
}
