/*
 * Immutable record linking a source URI to an EntryBinding and two SourceDocument values; the
 * constructor's fileIdentity and fileName arguments are stored in scope and dispatcher
 * respectively.
 */
package app.data;

import app.ledger.SourceDocument;

public final class SourceRecord {
    public final String uri;
    public final EntryBinding source;
    public final SourceDocument scope;
    public final SourceDocument dispatcher;

    public SourceRecord(String sourceUri, EntryBinding source, SourceDocument fileIdentity, SourceDocument fileName) {
        le.k_2.g(sourceUri, "sourceUri");
        this.uri = sourceUri;
        this.source = source;
        this.scope = fileIdentity;
        this.dispatcher = fileName;
    }

    public final EntryBinding getSource() {
        return source;
    }

    public final String getUri() {
        return uri;
    }
}
