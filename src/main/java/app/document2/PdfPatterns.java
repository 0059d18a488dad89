package app.document2;

import java.util.regex.Pattern;
import kotlin.text.Regex;

public abstract class PdfPatterns {
    public static final Regex arrayBody;
    public static final Regex borderStyleOp;
    public static final Regex decimalToken;
    public static final Regex digitsToken;
    public static final Regex fillAlphaOp;
    public static final Regex fontNameOp;
    public static final Regex fontSizeOp;
    public static final Regex fontStyleWords;
    public static final Regex nameToken;
    public static final Regex numberToken;
    public static final Regex optionalFraction;
    public static final Regex pageRefPattern;
    public static final Regex rgbColorOp;
    public static final Regex signedDecimal;
    public static final Regex signedInt;
    public static final Regex signedIntStrict;
    public static final Regex signedNumber;
    public static final Regex spaceRun;
    public static final Regex statementSplit;
    public static final Regex whitespaceRun;
    public static final Regex widthOp;
    static {
        statementSplit = new Regex("[;\\r\\n]+");
        numberToken = new Regex("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)");
        nameToken = new Regex("/([A-Za-z0-9]+)");
        digitsToken = new Regex("\\d+");
        whitespaceRun = new Regex("[\\u0000\\t\\n\\u000C\\r ]+");
        pageRefPattern = new Regex("^(\\d+)\\s+\\d+\\s+R$");
        decimalToken = new Regex("-?\\d+(?:\\.\\d+)?");
        Pattern.compile("/XRefStm\\b");
        fontSizeOp = new Regex("(\\d+(?:\\.\\d+)?)\\s+Tf");
        fontNameOp = new Regex("/(\\w+)\\s+\\d+(?:\\.\\d+)?\\s+Tf");
        rgbColorOp = new Regex("(\\d*\\.?\\d+)\\s+(\\d*\\.?\\d+)\\s+(\\d*\\.?\\d+)\\s+rg");
        fillAlphaOp = new Regex("/CA\\s+(\\d*\\.?\\d+)");
        borderStyleOp = new Regex("/BS\\s*<<[^>]*?/W\\s+(\\d*\\.?\\d+)");
        widthOp = new Regex("/W\\s+(\\d+(?:\\.\\d+)?)");
        arrayBody = new Regex("\\[([^\\[\\]]*)\\]");
        signedDecimal = new Regex("-?\\d+(?:\\.\\d+)?");
        signedInt = new Regex("[+-]?\\d+");
        signedNumber = new Regex("[+-]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)");
        optionalFraction = new Regex("-?\\d+(\\.\\d+)?");
        signedIntStrict = new Regex("-?\\d+");
        Pattern.compile("startxref\\s+(\\d+)");
        spaceRun = new Regex("\\s+");
        fontStyleWords = new Regex("bold|black|heavy|semibold|demi|italic|oblique|slanted|regular|roman|medium");
    }
}
