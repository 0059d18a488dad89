/*
 * Implements a one-argument function that takes a string describing part of a PDF. It passes that
 * string to DocumentViewKt.openOrReportPermission, along with the stored context, notify flag,
 * callback and feedback state, plus a fixed label and a matching copied-message resource. The
 * integer mode picks which of three label and message pairs is used.
 */
package app.viewer;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import le.k_2;
import ud.o_2;

public final class ErrorCode3 implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke and comes from the constructor's last argument: 0 gives the
     * signature label, 1 the action label, and any other value the link label.
     */
    public final int mode;
    public final Context context;
    public final boolean notifyUser;
    public final kotlin.jvm.functions.Function1 onCopied;
    public final MutableState feedbackState;

    public ErrorCode3(Context appContext, boolean enabled, kotlin.jvm.functions.Function1 onCopied, MutableState notices, int clickCount) {
        this.mode = clickCount;
        this.context = appContext;
        this.notifyUser = enabled;
        this.onCopied = onCopied;
        this.feedbackState = notices;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String in every branch, so a non-string argument throws before
        // openOrReportPermission is reached.
        switch (this.mode) {
        case 0: {
            String str = (String)obj;
            k_2.g(str, "summary");
            DocumentViewKt.openOrReportPermission(this.notifyUser, this.onCopied, this.feedbackState, this.context, "PDF signature", str, R.string.viewer_msg_signature_copied);
            break;
        }
        case 1: {
            String str = (String)obj;
            k_2.g(str, "detail");
            DocumentViewKt.openOrReportPermission(this.notifyUser, this.onCopied, this.feedbackState, this.context, "PDF action", str, R.string.viewer_msg_action_copied);
            break;
        }
        default: {
            String str = (String)obj;
            k_2.g(str, "uri");
            DocumentViewKt.openOrReportPermission(this.notifyUser, this.onCopied, this.feedbackState, this.context, "PDF link", str, R.string.viewer_msg_link_copied);
        }
        }
        return o_2.a;
    }
}
