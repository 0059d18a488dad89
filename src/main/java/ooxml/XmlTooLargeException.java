/*
 * Unchecked exception carrying the XML character count and the limit it exceeded, both also
 * written into its message.
 */
package ooxml;

public final class XmlTooLargeException extends RuntimeException {

    public final int characterCount;

    public final int characterLimit;

    public XmlTooLargeException(int characterCount, int characterLimit) {
        super("Office XML has too many characters for safe DOM editing: " + characterCount + " characters. Limit: " + characterLimit + ".");
        this.characterCount = characterCount;
        this.characterLimit = characterLimit;
    }
}
