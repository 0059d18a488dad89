/*
 * AppException subtype with no members, built only through its implicit no-argument constructor.
 */
package app.exception;

public final class EmptyException extends AppException {

}
