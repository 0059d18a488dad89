/*
 * Shared regexes: /Encrypt as an indirect reference that captures the object and generation
 * numbers, /Encrypt opening an inline dictionary, and runs of digits.
 */
package app.document3;

public abstract class PdfPatterns {
    public static final kotlin.text.Regex encryptRefPattern = new kotlin.text.Regex("/Encrypt\\s+(\\d+)\\s+(\\d+)\\s+R\\b");
    public static final kotlin.text.Regex encryptDictPattern = new kotlin.text.Regex("/Encrypt\\s*<<");
    public static final kotlin.text.Regex digitsPattern = new kotlin.text.Regex("\\d+");
}
