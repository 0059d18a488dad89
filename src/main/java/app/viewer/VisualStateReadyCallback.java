/*
 * Resumes a Completer with Unit once the WebView reports its visual state callback. Every mode
 * branch does the same thing: it checks isActive first, so a completer that has already finished
 * or been cancelled is never resumed a second time.
 */
package app.viewer;

import android.webkit.WebView;
import geom2.Unit;
import model2.Completer;

public final class VisualStateReadyCallback extends WebView.VisualStateCallback {
    /**
     * Chooses a branch in onComplete, but every branch behaves the same.
     */
    public final int mode;
    public final Completer completer;

    public VisualStateReadyCallback(Completer completer, int mode) {
        super();
        this.mode = mode;
        this.completer = completer;
    }

    @Override
    public final void onComplete(long j) {
        switch (this.mode) {
            case 0:
                Completer completer = this.completer;
                if (completer.isActive()) {
                    completer.resume(Unit.INSTANCE);
                }
                break;
            case 1:
                Completer completer1 = this.completer;
                if (completer1.isActive()) {
                    completer1.resume(Unit.INSTANCE);
                }
                break;
            default:
                Completer completer2 = this.completer;
                if (completer2.isActive()) {
                    completer2.resume(Unit.INSTANCE);
                }
                break;
        }
    }
}
