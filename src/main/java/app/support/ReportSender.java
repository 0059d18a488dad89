/*
 * Posts a SupportRequest to the shared messages state, where the latest request replaces any
 * earlier one.
 */
package app.support;

import app.flow.EventBus;
import app.flow.StateFlows;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ReportSender {
    public static final EventBus messages = StateFlows.create(null);

    public static void postReport(int defaults, String subject, String details) {
        // Bit 2 clears the body and bit 4 clears the flag: defaults 6 gives an empty body with
        // flag false, while 0 keeps the details with flag true.
        String body = (defaults & 2) != 0 ? "" : details;
        boolean flag = (defaults & 4) == 0;
        Intrinsics.checkNotNullParameter(subject, "subject");
        // The subject is cut to 240 characters and the body to 2000.
        SupportRequest request = new SupportRequest(StringUtils.take(240, subject), StringUtils.take(2000, body), flag);
        EventBus messages = ReportSender.messages;
        messages.updateState(null, request);
    }
}
