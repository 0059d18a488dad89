/*
 * An IllegalArgumentException that carries a ConvertResult; no message is set.
 */
package app.document2;

public final class InvalidInfoException extends IllegalArgumentException {
    public final ConvertResult info;

    public InvalidInfoException(ConvertResult convertResult) {
        this.info = convertResult;
    }
}
