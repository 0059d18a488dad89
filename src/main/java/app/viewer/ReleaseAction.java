/*
 * A release hook whose kind picks which SpreadsheetViewState resource a() releases. The options
 * are the row cache job, the text search, the release task, or closing the current CSV session
 * when one exists.
 */
package app.viewer;

public final class ReleaseAction implements androidx.compose.runtime.State {
    public final int kind;
    public final SpreadsheetViewState host;

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                ((CacheDisposable) this.host.rowCache.job).a();
                return;
            case 1:
                this.host.textSearch.a();
                return;
            case 2:
                this.host.releaseTask.a();
                return;
            default:
                // Yields null when no session is open, and then nothing is closed.
                CsvSession session = this.host.currentSession();
                if (session != null) {
                    session.close();
                }
                return;
        }
    }

    public ReleaseAction(SpreadsheetViewState host, int i) {
        this.kind = i;
        this.host = host;
    }
}
