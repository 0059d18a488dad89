package app.document3;

import java.util.regex.Pattern;

import le.k_2;

import kotlin.text.Regex;

public abstract class DocumentPatterns {

    public static final Regex uuidPattern = new Regex("[0-9a-f-]{8,40}");
    public static final Regex unsafeFileNameChars = new Regex("[\\\\/:*?\"<>|\\u0000-\\u001f\\u007f]");
    public static final Regex whitespacePattern;

    static {
        // The Markdown line prefix pattern is compiled but not kept
        k_2.f(Pattern.compile("^(#{1,6}\\s+|[-*+]\\s+|\\d{1,3}[.)]\\s+|>\\s*)+"), "compile(...)");
        whitespacePattern = new Regex("\\s+");
    }

}
