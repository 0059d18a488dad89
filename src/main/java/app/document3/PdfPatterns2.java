package app.document3;

import kotlin.text.Regex;
import java.util.regex.Pattern;

public abstract class PdfPatterns2 {
    public static final Regex SEMICOLON_OR_NEWLINE = new Regex("[;\\r\\n]+");

    public static final Regex SIGNED_NUMBER = new Regex("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)");
    public static final Regex NAME_SEGMENT = new Regex("/([A-Za-z0-9]+)");

    public static final Regex DIGITS = new Regex("\\d+");

    public static final Regex WHITESPACE = new Regex("[\\u0000\\t\\n\\u000C\\r ]+");

    public static final Regex INDIRECT_REF = new Regex("^(\\d+)\\s+\\d+\\s+R$");

    public static final Regex SIMPLE_NUMBER = new Regex("-?\\d+(?:\\.\\d+)?");

    static {
        Pattern.compile("/XRefStm\\b");
    }

    public static final Regex FONT_SIZE_TF = new Regex("(\\d+(?:\\.\\d+)?)\\s+Tf");
    public static final Regex FONT_NAME_TF = new Regex("/(\\w+)\\s+\\d+(?:\\.\\d+)?\\s+Tf");
    public static final Regex FILL_COLOR_RG = new Regex("(\\d*\\.?\\d+)\\s+(\\d*\\.?\\d+)\\s+(\\d*\\.?\\d+)\\s+rg");
    public static final Regex FILL_ALPHA = new Regex("/CA\\s+(\\d*\\.?\\d+)");
    public static final Regex BORDER_STYLE_WIDTH = new Regex("/BS\\s*<<[^>]*?/W\\s+(\\d*\\.?\\d+)");

    public static final Regex WIDTH_ENTRY = new Regex("/W\\s+(\\d+(?:\\.\\d+)?)");

    public static final Regex BRACKET_ARRAY = new Regex("\\[([^\\[\\]]*)\\]");

    public static final Regex NUMBER = new Regex("-?\\d+(?:\\.\\d+)?");
    public static final Regex SIGNED_INTEGER = new Regex("[+-]?\\d+");
    public static final Regex SIGNED_DECIMAL = new Regex("[+-]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)");

    public static final Regex OPTIONAL_DECIMAL = new Regex("-?\\d+(\\.\\d+)?");
    public static final Regex SIGNED_INT = new Regex("-?\\d+");

    static {
        Pattern.compile("startxref\\s+(\\d+)");
    }

    public static final Regex WHITESPACE_RUN = new Regex("\\s+");
    public static final Regex FONT_WEIGHT_WORDS = new Regex("bold|black|heavy|semibold|demi|italic|oblique|slanted|regular|roman|medium");
}
