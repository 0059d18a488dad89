/*
 * Releases whatever two state holders currently contain, depending on `mode`. Mode 0 reads a
 * `DocxEditSession` and a `TempDocxExporter` and passes each one's `close` reference to
 * `ScopeLauncher.launch`. Any other mode cancels two `kotlinx.coroutines.Job` values. A holder
 * whose value is null is skipped.
 */
package app.viewer;

import document.render.DocxEditSession;

public final class DisposeHandles implements androidx.compose.runtime.State {
    public final int mode;
    public final androidx.compose.runtime.MutableState firstHandle;
    public final androidx.compose.runtime.MutableState secondHandle;

    public DisposeHandles(int mode, androidx.compose.runtime.MutableState firstHandle, androidx.compose.runtime.MutableState secondHandle) {
        this.mode = mode;
        this.firstHandle = firstHandle;
        this.secondHandle = secondHandle;
    }

    @Override
    public final void a() {
        // Only mode 0 expects edit objects in the holders; every other mode casts both values to
        // `Job`, so the holders must match the mode chosen at construction.
        switch (mode) {
            case 0:
                DocxEditSession docxEditSession = (DocxEditSession) firstHandle.getValue();
                if (docxEditSession != null) {
                    // `close` is not called here; the session, its class and the `close()V` method
                    // are wrapped and handed to `ScopeLauncher.launch`.
                    ScopeLauncher.launch(new a2.i_2(0, docxEditSession, DocxEditSession.class, "close", "close()V", 0, 0, 19));
                }
                TempDocxExporter tempDocxExporter = (TempDocxExporter) secondHandle.getValue();
                if (tempDocxExporter != null) {
                    ScopeLauncher.launch(new a2.i_2(0, tempDocxExporter, TempDocxExporter.class, "close", "close()V", 0, 0, 20));
                    break;
                }
                break;
            default:
                kotlinx.coroutines.Job firstJob = (kotlinx.coroutines.Job) firstHandle.getValue();
                if (firstJob != null) {
                    // `cancel(null)` cancels without giving a cause; the second job is cancelled
                    // even if the first holder was empty.
                    firstJob.cancel(null);
                }
                kotlinx.coroutines.Job secondJob = (kotlinx.coroutines.Job) secondHandle.getValue();
                if (secondJob != null) {
                    secondJob.cancel(null);
                    break;
                }
                break;
        }
    }
}
