/*
 * Failure kinds for ReadException, whose message lookup depends on this declaration order.
 */
package access;

public enum FailureReason {
    Invalid,
    Limit,
    Locked,
    Unsupported;

    private FailureReason() {
    }
}
