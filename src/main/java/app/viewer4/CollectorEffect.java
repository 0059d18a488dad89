/*
 * Picks one of six scopes by the integer kind, then passes ke.a0_2.w that scope and a ClosableJob
 * built on the stored DocumentSource.
 */
package app.viewer4;

import app.document3.DocumentSource;

public final class CollectorEffect implements f1.c0_2 {
    /**
     * Values 0 to 4 each select their own scope; any other value, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    public final DocumentSource store;

    public CollectorEffect(DocumentSource store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final void a() {
        // The ClosableJob code differs from kind, so kind 2 gives ArchiveScreen.scope with code 4.
        switch(this.kind) {
            case 0:
                ke.a0_2.w(DocumentScopeHolder.scope, null, null, new ClosableJob(this.store, null, 0), 3);
                return;
            case 1:
                ke.a0_2.w(SourceScopeHolder.scope, null, null, new ClosableJob(this.store, null, 2), 3);
                return;
            case 2:
                ke.a0_2.w(ArchiveScreen.scope, null, null, new ClosableJob(this.store, null, 4), 3);
                return;
            case 3:
                ke.a0_2.w(DocumentPartBuilder.scope, null, null, new ClosableJob(this.store, null, 7), 3);
                return;
            case 4:
                ke.a0_2.w(UriUtils.scope, null, null, new ClosableJob(this.store, null, 10), 3);
                return;
            default:
                ke.a0_2.w(ReleaseScopeHolder.scope, null, null, new ClosableJob(this.store, null, 14), 3);
        }
    }
}
