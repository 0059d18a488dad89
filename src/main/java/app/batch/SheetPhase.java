/*
 * Phase values stored in CreateResultReceipt, whose payload includes their names.
 */
package app.batch;

public enum SheetPhase {
    None,
    Opening,
    Dismissing
}
