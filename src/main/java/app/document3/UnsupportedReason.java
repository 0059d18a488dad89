/*
 * An enum of two reasons; declaration order fixes each ordinal value.
 */
package app.document3;

public enum UnsupportedReason {
    UnsupportedForm,
    SignedSignature;

    UnsupportedReason() {
    }
}
