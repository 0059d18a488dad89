/*
 * Two choices: ignore recovery while a sheet is active, or restart ownership recovery.
 */
package billing2;

public enum SheetRecoveryPolicy {
    IgnoreWhileSheetActive,
    RestartOwnershipRecovery
}
