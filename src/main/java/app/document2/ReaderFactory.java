/*
 * Reader provider that wraps each holder it receives in a new client reader, bound to the single
 * client passed at construction.
 */
package app.document2;

import app.viewer.ComposeLambda11;
import engine.ClientReader;
import factories.ReaderProvider;
import odf.Holder;
import readers.Reader;

public final class ReaderFactory implements ReaderProvider {
    public final ComposeLambda11 client;

    public ReaderFactory(ComposeLambda11 client) {
        this.client = client;
    }

    @Override // factories.ReaderProvider
    public final Reader create(Holder holder) {
        // Every call builds a fresh reader and nothing is cached; the same client object is shared
        // by all readers this factory creates.
        return new ClientReader(holder, this.client);
    }
}
