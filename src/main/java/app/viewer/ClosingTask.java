/*
 * Closes the held DocumentHolder when a() runs; mode is stored but both switch branches make the
 * same close call, so every mode value, zero included, behaves the same.
 */
package app.viewer;

public final class ClosingTask implements androidx.compose.runtime.State {
    public final int mode;
    public final DocumentHolder holder;

    public ClosingTask(DocumentHolder documentHolder, int i) {
        this.mode = i;
        this.holder = documentHolder;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                this.holder.close();
                return;
            default:
                this.holder.close();
                return;
        }
    }
}
