/*
 * Three acceptance outcomes as plain constants, with no behaviour of their own.
 */
package app.document2;

public enum AcceptanceState {
    ACCEPTED,
    NOT_REFUNDABLE_ALREADY_RENDERED,
    NOT_ACTIVE
}
