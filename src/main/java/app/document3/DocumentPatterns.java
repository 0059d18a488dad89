package app.document3;

import java.util.regex.Pattern;

import le.k_2;

import te.l_2;

public abstract class DocumentPatterns {

    public static final l_2 uuidPattern = new l_2("[0-9a-f-]{8,40}");
    public static final l_2 unsafeFileNameChars = new l_2("[\\\\/:*?\"<>|\\u0000-\\u001f\\u007f]");
    public static final l_2 whitespacePattern;

    static {
        // The Markdown line prefix pattern is compiled but not kept
        k_2.f(Pattern.compile("^(#{1,6}\\s+|[-*+]\\s+|\\d{1,3}[.)]\\s+|>\\s*)+"), "compile(...)");
        whitespacePattern = new l_2("\\s+");
    }

}
