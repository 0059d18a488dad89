package app.viewer;

/**
 * Continuation state of SectionRenderer.renderSection.
 */
public final class SuspendedRunContinuation extends be.c_2 {
    public Object result;
    public int label;
    public PdfPageRequest owner;
    public ke.a_2 block;

    @Override
    public final Object v(Object object) {
        this.result = object;
        // Sets the top bit of label before re-entering renderSection with this object. All other
        // arguments are null.
        this.label |= Integer.MIN_VALUE;
        return SectionRenderer.renderSection(null, null, null, null, this);
    }

    public SuspendedRunContinuation(zd.c_2 completion) {
        super(completion);
    }
}
