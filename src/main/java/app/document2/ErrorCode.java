/*
 * Defines five named constants with no fields or methods.
 */
package app.document2;

public enum ErrorCode {
    WRONG_THREAD,
    ALREADY_CONSUMED,
    OWNER_REVALIDATION_FAILED,
    GATEWAY_REJECTED,
    GATEWAY_EXCEPTION
}
