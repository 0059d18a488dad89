package app.ledger;

/**
 * Save As result when the trial identity of the copied content was gone before anything was
 * written.
 */
public final class SourceChanged implements DocumentProperties {
    public static final SourceChanged INSTANCE = new SourceChanged();

    private SourceChanged() {
    }

    @Override
    public final String toString() {
        return "SourceChanged";
    }
}
