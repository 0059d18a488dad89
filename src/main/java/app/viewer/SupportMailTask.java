/*
 * Runs one of three support actions chosen by mode, each using a context, a display name and a
 * message. Mode 0 reports a format-request entry to ErrorLog. Mode 1 refreshes a recovery marker
 * through SessionFiles. Any other mode opens a link through LinkSpan.launch.
 */
package app.viewer;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import app.document2.ByteReader2;
import app.document2.SessionFiles;
import support.ErrorLog;
import kotlin.jvm.functions.Function0;
import le.k_2;
import np.NPFog;
import te.n_2;
import ud.o_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SupportMailTask implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Context context;
    public final String displayName;
    public final String message;

    /**
     * The constructor takes displayName before mode, unlike the field order, so positional calls
     * must follow this signature.
     */
    public SupportMailTask(String displayName, int mode, Context context, String message) {
        this.mode = mode;
        this.context = context;
        this.displayName = displayName;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = o_2.a;
        String message = this.message;
        String displayName = this.displayName;
        Context context = this.context;
        switch (mode) {
            case 0:
                k_2.g(context, "context");
                k_2.g(displayName, "displayName");
                String extension = ByteReader2.getExtension(displayName);
                String format;
                // A name whose extension is null or empty uses a localized fallback string.
                // Otherwise the extension gets a leading dot, so an extension of pdf becomes .pdf
                // in both the subject and the body.
                if (extension == null || extension.length() == 0) {
                    format = context.getString(NPFog.d(2132456257));
                    k_2.f(format, "getString(...)");
                } else {
                    format = ".".concat(extension);
                }
                // A message accepted by n_2.P0 is dropped. A dropped or null message leaves
                // shownMessage as an empty string, so the body always gets a non-null second
                // argument.
                if (n_2.P0(message)) {
                    message = null;
                }
                String shownMessage = message != null ? context.getString(R.string.support_message_shown, message) : null;
                if (shownMessage == null) {
                    shownMessage = "";
                }
                kotlinx.coroutines.flow.MutableStateFlow events = ErrorLog.events;
                String subject = context.getString(R.string.support_format_request_subject, format);
                k_2.f(subject, "getString(...)");
                String body = context.getString(R.string.support_unavailable_body, format, shownMessage);
                k_2.f(body, "getString(...)");
                ErrorLog.report(4, subject, body);
                break;
            case 1:
                SessionFiles sessionFiles = SessionFiles.INSTANCE;
                SessionFiles.refreshRecoveryMarker(context, displayName, message);
                break;
            default:
                // displayName is passed as both the second and the fourth argument.
                LinkSpan.launch(context, displayName, message, displayName);
                break;
        }
        return unit;
    }
}
