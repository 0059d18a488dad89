/*
 * Four possible outcomes when resolving an absence; plain constants with no behaviour.
 */
package billing2;

public enum AbsenceResolution {
    KeepWaiting,
    ConfirmAbsence,
    FinishAndKeepContinuation,
    AbandonAndClearContinuation
}
