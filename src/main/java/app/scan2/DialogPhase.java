/*
 * Phase held in CreateResultReceipt, whose receipt key includes the constant's name.
 */
package app.scan2;

public enum DialogPhase {
    None, Opening, Dismissing;

    private DialogPhase() {
    }
}
