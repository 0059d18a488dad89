/*
 * Names eleven ticket phases, covering streaming, trial handling, content authorization and
 * storage.
 */
package app.document2;

public enum TicketPhase {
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
