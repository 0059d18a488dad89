/*
 * Argument exception whose only payload is a SignatureError code; it carries no message.
 */
package app.document2;

public final class CodedException2 extends IllegalArgumentException {
    public final SignatureError code;

    public CodedException2(SignatureError code) {
        this.code = code;
    }
}
