/*
 * Eleven fixed access reasons with no data or behavior of their own.
 */
package app.document3;

public enum AccessReason {
    STREAM,
    TRIAL_ADMISSION,
    TRIAL_MIGRATION,
    RECENT_ADMISSION,
    CONTENT_AUTHORIZATION,
    TRIAL_REFUND,
    TRIAL_IDENTITY_CHANGED,
    PRODUCER_BINDING,
    STREAM_COMPLETION,
    STREAM_CANCELLATION,
    STORAGE
}
