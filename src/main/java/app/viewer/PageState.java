/*
 * Mutable per-page holder of a dirty flag and a CoroutinePair session.
 */
package app.viewer;

public final class PageState {
    public boolean isDirty;
    public CoroutinePair session;
}
