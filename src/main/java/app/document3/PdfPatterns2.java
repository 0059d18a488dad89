package app.document3;

import ie.k_2;
import java.util.regex.Pattern;

public abstract class PdfPatterns2 {
    public static final k_2 SEMICOLON_OR_NEWLINE = new k_2("[;\\r\\n]+");

    public static final k_2 SIGNED_NUMBER = new k_2("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)");
    public static final k_2 NAME_SEGMENT = new k_2("/([A-Za-z0-9]+)");

    public static final k_2 DIGITS = new k_2("\\d+");

    public static final k_2 WHITESPACE = new k_2("[\\u0000\\t\\n\\u000C\\r ]+");

    public static final k_2 INDIRECT_REF = new k_2("^(\\d+)\\s+\\d+\\s+R$");

    public static final k_2 SIMPLE_NUMBER = new k_2("-?\\d+(?:\\.\\d+)?");

    static {
        Pattern.compile("/XRefStm\\b");
    }

    public static final k_2 FONT_SIZE_TF = new k_2("(\\d+(?:\\.\\d+)?)\\s+Tf");
    public static final k_2 FONT_NAME_TF = new k_2("/(\\w+)\\s+\\d+(?:\\.\\d+)?\\s+Tf");
    public static final k_2 FILL_COLOR_RG = new k_2("(\\d*\\.?\\d+)\\s+(\\d*\\.?\\d+)\\s+(\\d*\\.?\\d+)\\s+rg");
    public static final k_2 FILL_ALPHA = new k_2("/CA\\s+(\\d*\\.?\\d+)");
    public static final k_2 BORDER_STYLE_WIDTH = new k_2("/BS\\s*<<[^>]*?/W\\s+(\\d*\\.?\\d+)");

    public static final k_2 WIDTH_ENTRY = new k_2("/W\\s+(\\d+(?:\\.\\d+)?)");

    public static final k_2 BRACKET_ARRAY = new k_2("\\[([^\\[\\]]*)\\]");

    public static final k_2 NUMBER = new k_2("-?\\d+(?:\\.\\d+)?");
    public static final k_2 SIGNED_INTEGER = new k_2("[+-]?\\d+");
    public static final k_2 SIGNED_DECIMAL = new k_2("[+-]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)");

    public static final k_2 OPTIONAL_DECIMAL = new k_2("-?\\d+(\\.\\d+)?");
    public static final k_2 SIGNED_INT = new k_2("-?\\d+");

    static {
        Pattern.compile("startxref\\s+(\\d+)");
    }

    public static final k_2 WHITESPACE_RUN = new k_2("\\s+");
    public static final k_2 FONT_WEIGHT_WORDS = new k_2("bold|black|heavy|semibold|demi|italic|oblique|slanted|regular|roman|medium");
}
