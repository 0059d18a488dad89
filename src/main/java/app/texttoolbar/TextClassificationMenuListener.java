/*
 * Handles a click on a text toolbar menu item in one of two ways, chosen by kind. Kind 0 runs a
 * toolbar button's onClick with the signal channel of the ToolbarMenuPopulator that added the
 * item. Any other kind launches a TextClassification's intent through a PendingIntent built from
 * the given Context. Every path that returns reports the click as handled, and any failure
 * propagates unchanged.
 */
package app.texttoolbar;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import app.toolbar.model.ToolbarButton;

import c2.a0_2;

public final class TextClassificationMenuListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    public TextClassificationMenuListener(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            switch (this.kind) {
                case 0: {
                    ToolbarButton toolbarButton = (ToolbarButton) this.payload;
                    ToolbarMenuPopulator populator = (ToolbarMenuPopulator) this.target;
                    toolbarButton.onClick.invoke(populator.channel);
                    return true;
                }
                default: {
                    Context context = (Context) this.payload;
                    TextClassification textClassification = (TextClassification) this.target;
                    String text = textClassification.getText();
                    // The request code is the classified text's hashCode, or 0 when getText
                    // returns null.
                    int hashCode = text != null ? text.hashCode() : 0;
                    PendingIntent activity = PendingIntent.getActivity(context, hashCode, textClassification.getIntent(), 201326592);
                    // On API 34 and later, the PendingIntent and a bundle from
                    // ActivityOptions.makeBasic() go to the a0_2 helpers, and a CanceledException
                    // there is only logged. Older versions call send directly, so a
                    // CanceledException reaches the outer catch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            a0_2.j(activity, a0_2.w(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return true;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked CanceledException from send, leaves through
            // rethrow as-is, with no wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
