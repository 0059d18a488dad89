/*
 * Holds a source URI together with its tag and two document states, one for the preview and one
 * for the full form.
 */
package database;

import app.ledger.SourceDocument;
import app.util.Intrinsics;

public final class SourceRecord {
    public final SourceDocument fullState;
    public final String sourceUri;
    public final SourceDocument previewState;
    public final SourceTag source;

    public SourceRecord(String sourceUri, SourceTag source, SourceDocument previewState, SourceDocument fullState) {
        // Only sourceUri is checked non-null, so the tag and both states can be passed as null.
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        this.sourceUri = sourceUri;
        this.source = source;
        this.previewState = previewState;
        this.fullState = fullState;
    }

    public final SourceTag getSource() {
        return this.source;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }
}
