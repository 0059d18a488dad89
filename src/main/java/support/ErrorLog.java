/*
 * Collects error reports as at most one pending SupportRequest, cutting subject and body to fixed
 * lengths.
 */
package support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ErrorLog {
    private static final int MAX_SUBJECT_CHARS = 240;
    private static final int MAX_BODY_CHARS = 2000;

    /**
     * Holds null when no report is pending.
     */
    public static final MutableStateFlow<SupportRequest> events = StateFlowKt.MutableStateFlow(null);

    // Flag 2 replaces the body with an empty one; flag 4 turns attachDiagnostics off.
    public static void report(int flags, String subject, String body) {
        if ((flags & 2) != 0) body = "";
        boolean attachDiagnostics = (flags & 4) == 0;
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "details");
        SupportRequest event = new SupportRequest(StringsKt.take(subject, MAX_SUBJECT_CHARS), StringsKt.take(body, MAX_BODY_CHARS), attachDiagnostics);
        // Only fills an empty slot: while an event is already held, later reports are dropped.
        events.compareAndSet(null, event);
    }
}
