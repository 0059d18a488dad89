/*
 * Unchecked exception that carries an ErrorCode2 value in its public final info field.
 */
package app.document2;

public final class InvalidInfoException extends IllegalArgumentException {
    public final ErrorCode2 info;

    public InvalidInfoException(ErrorCode2 convertResult) {
        this.info = convertResult;
    }
}
