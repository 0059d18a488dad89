/*
 * Precompiled patterns for finding a PDF indirect /Encrypt reference, which captures the object
 * and generation numbers, an inline /Encrypt dictionary, and runs of digits.
 */
package app.document2;

import kotlin.text.Regex;

public abstract class PdfPatterns2 {

    /**
     * \b after R stops a match where R begins a longer name.
     */
    public static final Regex encryptRefPattern = new Regex("/Encrypt\\s+(\\d+)\\s+(\\d+)\\s+R\\b");

    public static final Regex encryptDictPattern = new Regex("/Encrypt\\s*<<");

    public static final Regex numberPattern = new Regex("\\d+");
}
