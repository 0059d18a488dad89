/*
 * Turns Word field codes into display text and reads a DOCX package's core, extended, custom and
 * settings parts into a DocxDocumentProperties. Each field resolver unescapes the XML-encoded code
 * and collapses whitespace runs to single spaces. It then splits the code with tokenize and
 * compares the first token, upper-cased with Locale.ROOT, against its field name, returning null
 * on a mismatch. Resolvers share getFirstArgument for skipping switches, and formatDate for dates
 * that carry a \@ picture. Property maps are keyed by normalizeKey output, so a stored name and a
 * requested name match only after both pass through it. resolveDocVariable and resolveDocProperty
 * read from the DocxDocumentProperties that readDocumentProperties builds.
 */
package docx2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import org.xml.sax.helpers.DefaultHandler;

import app.xps.XamlResourceHandler;
import handlers.SingleValueHandler;
import ooxml.DecompressionLimitException;
import ooxml.OoxmlPackage;

/**
 * Declared abstract and holding only static members, so it is never instantiated and every call
 * goes through the class name.
 */
public abstract class Metafile {
    // Alternative property names mapped to their normalized property keys.
    public static final LinkedHashMap aliases;

    static {
        // Keys are written already in the lowercase letters-and-digits form that normalizeKey
        // produces, so only the values need normalizing below.
        Map map = ld.b0_2.A0(new kotlin.Pair[]{new kotlin.Pair("numberofpages", "pages"), new kotlin.Pair("numpages", "pages"), new kotlin.Pair("numberofwords", "words"), new kotlin.Pair("numwords", "words"), new kotlin.Pair("numberofcharacters", "characters"), new kotlin.Pair("numchars", "characters"), new kotlin.Pair("numberofcharacterswithspaces", "characterswithspaces"), new kotlin.Pair("numcharswithspaces", "characterswithspaces"), new kotlin.Pair("numberoflines", "lines"), new kotlin.Pair("numlines", "lines"), new kotlin.Pair("numberofparagraphs", "paragraphs"), new kotlin.Pair("numparas", "paragraphs"), new kotlin.Pair("lastsavedby", "lastsavedby"), new kotlin.Pair("revisionnumber", "revisionnumber"), new kotlin.Pair("revnum", "revisionnumber"), new kotlin.Pair("totaleditingtime", "edittime")});
        LinkedHashMap linkedHashMap = new LinkedHashMap(ld.c0_2.u0(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Values go through normalizeKey so they use the same key form that putProperty
            // stores; for example "totaleditingtime" maps to "edittime", which is where
            // readDocumentProperties files TotalTime.
            linkedHashMap.put(entry.getKey(), normalizeKey((String) entry.getValue()));
        }
        aliases = linkedHashMap;
    }

    /**
     * Replaces every character other than a letter, digit, underscore, hyphen, colon or period
     * with an underscore, one for one, so the length is kept; for example "Chapter 1!" becomes
     * "Chapter_1_".
     */
    public static final String toBookmarkName(String raw) {
        ArrayList arrayList = new ArrayList(raw.length());
        for (int i = 0; i < raw.length(); i++) {
            char ch = raw.charAt(i);
            if (!Character.isLetterOrDigit(ch) && ch != '_' && ch != '-' && ch != ':' && ch != '.') {
                ch = '_';
            }
            arrayList.add(Character.valueOf(ch));
        }
        String joined = ld.o_2.h1(arrayList, "", null, null, null, 62);
        return ie.m_2.q1(joined) ? "bookmark" : joined;
    }

    /**
     * Looks up a document variable by the field's first plain argument. For example, DOCVARIABLE
     * "Client Name" reads the key "clientname" from documentProperties.variables. A null code, a
     * different field name or a missing value gives null.
     */
    public static final String resolveDocVariable(String code, DocxDocumentProperties documentProperties) {
        String strReplaceAll;
        String upperCaseLocale = null;
        String strUnescapeXml = code != null ? OfficeUtil.unescapeXml(code) : null;
        // Collapsing whitespace first means a quoted name broken over tabs or line breaks reaches
        // the lookup with single spaces.
        if (strUnescapeXml == null || (strReplaceAll = Pattern.compile("\\s+").matcher(strUnescapeXml).replaceAll(" ")) == null) {
            return null;
        }
        ArrayList arrayListTokenize = tokenize(strReplaceAll);
        String str = (String) ld.o_2.b1(arrayListTokenize);
        if (str != null) {
            Locale ROOT = Locale.ROOT;
            String upperCase = str.toUpperCase(ROOT);
            upperCaseLocale = upperCase;
        }
        // Upper-casing with Locale.ROOT lets "docvariable" match, and the result does not depend
        // on the default locale's case rules.
        if (!"DOCVARIABLE".equals(upperCaseLocale)) {
            return null;
        }
        String firstArgument = getFirstArgument(arrayListTokenize);
        if (firstArgument == null) {
            // A field with no argument looks up the key normalizeKey makes from an empty string,
            // which is also empty, rather than failing.
            firstArgument = "";
        }
        String str2 = (String) documentProperties.variables.get(normalizeKey(firstArgument));
        if (str2 == null || ie.m_2.q1(str2)) {
            return null;
        }
        return str2;
    }

    // Splits a field code on whitespace; text between double quotes stays in one token.
    public static final ArrayList tokenize(String str) {
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        boolean z = false;
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            // Quote characters only toggle the quoted state and are dropped. Text touching a quote
            // joins the same token, and an unclosed quote keeps everything up to the end in one
            // token.
            if (ch == '\"') {
                z = !z;
            } else {
                boolean isWhitespace = ce.b_2.D(ch);
                if (!isWhitespace || z) {
                    sb.append(ch);
                } else if (sb.length() > 0) {
                    arrayList.add(sb.toString());
                    ie.q_2.v0(sb);
                }
            }
        }
        // The last token has no separator after it, so it is flushed here.
        if (sb.length() > 0) {
            arrayList.add(sb.toString());
        }
        return arrayList;
    }

    // Returns the first plain argument after the field name, skipping switches and the values they take.
    public static final String getFirstArgument(ArrayList tokens) {
        String upperCaseLocale = null;
        String str = (String) ld.o_2.b1(tokens);
        if (str != null) {
            Locale ROOT = Locale.ROOT;
            String upperCase = str.toUpperCase(ROOT);
            upperCaseLocale = upperCase;
        }
        // Starts at index 1 because index 0 holds the field name.
        int i = 1;
        while (i < tokens.size()) {
            String string = ie.m_2.l2((String) tokens.get(i)).toString();
            if (ie.m_2.q1(string)) {
                i++;
            } else if (ie.t_2.R0(string, "\\", false)) {
                Locale ROOT2 = Locale.ROOT;
                String lowerCaseLocalized = string.toLowerCase(ROOT2);
                // \*, \@ and \# take a value for every field; the switch below adds the
                // value-taking switches that apply to a single field name.
                boolean z = ld.m_2.n1(new String[]{"\\*", "\\@", "\\#"}).contains(lowerCaseLocalized);
                if (!z && upperCaseLocale != null) {
                    switch (upperCaseLocale) {
                        case "SEQ":
                            z = ld.m_2.n1(new String[]{"\\r", "\\s"}).contains(lowerCaseLocalized);
                            break;
                        case "HYPERLINK":
                            z = ld.m_2.n1(new String[]{"\\l", "\\o", "\\t"}).contains(lowerCaseLocalized);
                            break;
                        case "LISTNUM":
                            z = ld.m_2.n1(new String[]{"\\l", "\\s"}).contains(lowerCaseLocalized);
                            break;
                        case "MERGEFIELD":
                            z = ld.m_2.n1(new String[]{"\\b", "\\f"}).contains(lowerCaseLocalized);
                            break;
                    }
                }
                // A value-taking switch also skips the token after it. For example, with tokens
                // MERGEFIELD, \b, "Dear ", Name, index 1 holds \b, so the index jumps to 3 and
                // Name is returned.
                i += z ? 2 : 1;
            } else {
                // The first token that is not a switch ends the search either way: its unquoted
                // form or null is returned, and later tokens are never examined.
                String unquoted = ie.m_2.m2(string, '\"');
                if (!ie.m_2.q1(unquoted)) {
                    return unquoted;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Returns text derived from relPath for a FILENAME field, and null for other fields or a null
     * relPath. Switches in the code are not read, so the result depends on relPath alone.
     */
    public static final String resolveFileName(String code, String relPath) {
        String upperCaseLocale = null;
        String strUnescapeXml = code != null ? OfficeUtil.unescapeXml(code) : null;
        // A null code becomes empty, which yields no tokens, so the FILENAME check below fails and
        // null is returned.
        if (strUnescapeXml == null) {
            strUnescapeXml = "";
        }
        String str = (String) ld.o_2.b1(tokenize(Pattern.compile("\\s+").matcher(strUnescapeXml).replaceAll(" ")));
        if (str != null) {
            Locale ROOT = Locale.ROOT;
            String upperCase = str.toUpperCase(ROOT);
            upperCaseLocale = upperCase;
        }
        if (!"FILENAME".equals(upperCaseLocale) || relPath == null) {
            return null;
        }
        String strSubstringAfterLast = ie.m_2.X1(relPath, '/', relPath);
        String strSubstringAfterLast2 = ie.m_2.X1(strSubstringAfterLast, '\\', strSubstringAfterLast);
        String string = ie.m_2.l2(strSubstringAfterLast2).toString();
        if (string == null) {
            string = "";
        }
        String strTake = ie.m_2.h2(240, string);
        if (ie.m_2.q1(strTake)) {
            return null;
        }
        return strTake;
    }

    // A \m switch gives megabytes and \k kilobytes, rounded to the nearest unit and at least 1 for non-empty files.
    public static final String resolveFileSize(Long sizeBytes, String code) {
        String strReplaceAll;
        String upperCaseLocale = null;
        long j;
        String strUnescapeXml = code != null ? OfficeUtil.unescapeXml(code) : null;
        if (strUnescapeXml == null || (strReplaceAll = Pattern.compile("\\s+").matcher(strUnescapeXml).replaceAll(" ")) == null) {
            return null;
        }
        ArrayList arrayListTokenize = tokenize(strReplaceAll);
        String str = (String) ld.o_2.b1(arrayListTokenize);
        if (str != null) {
            Locale ROOT = Locale.ROOT;
            String upperCase = str.toUpperCase(ROOT);
            upperCaseLocale = upperCase;
        }
        if (!"FILESIZE".equals(upperCaseLocale)) {
            return null;
        }
        // A missing size and a negative size both give null; only sizes of zero or more reach the
        // unit logic.
        if (sizeBytes == null) {
            return null;
        }
        if (sizeBytes.longValue() < 0) {
            sizeBytes = null;
        }
        if (sizeBytes == null) {
            return null;
        }
        long jLongValue = sizeBytes.longValue();
        // All tokens are scanned for \m before any are scanned for \k, so \m wins when both are
        // present, whatever their order.
        if (!arrayListTokenize.isEmpty()) {
            Iterator it = arrayListTokenize.iterator();
            while (it.hasNext()) {
                if (ie.t_2.I0((String) it.next(), "\\m", true)) {
                    // A zero-byte size gives "0" here, before the rounding that would otherwise
                    // raise the result to 1.
                    if (jLongValue <= 0) {
                        return String.valueOf(0L);
                    }
                    // Adding 524288, half of 1048576, makes the division round to nearest. For
                    // example, 1572864 bytes gives 2097152 / 1048576 = 2, and 500000 bytes gives
                    // 0, which is raised to 1.
                    long j2 = (524288 + jLongValue) / 1048576;
                    if (j2 < 1) {
                        j2 = 1;
                    }
                    return String.valueOf(j2);
                }
            }
        }
        if (!arrayListTokenize.isEmpty()) {
            Iterator it2 = arrayListTokenize.iterator();
            while (it2.hasNext()) {
                if (ie.t_2.I0((String) it2.next(), "\\k", true)) {
                    if (jLongValue <= 0) {
                        return String.valueOf(0L);
                    }
                    // The same rounding in kilobytes: 1536 bytes gives 2048 / 1024 = 2, and 100
                    // bytes gives 0, which is raised to 1.
                    j = (512 + jLongValue) / 1024;
                    if (j < 1) {
                        j = 1;
                    }
                    jLongValue = j;
                    return String.valueOf(jLongValue);
                }
            }
        }
        // With neither switch present, the plain byte count is returned as decimal text.
        return String.valueOf(jLongValue);
    }

    /**
     * For a MACROBUTTON field, builds display text from the tokens that follow, as selected by the
     * V0 call with 2. It joins them with single spaces and returns null for other field names.
     */
    public static final String resolveMacroButton(String code) {
        String upperCaseLocale = null;
        String strUnescapeXml = code != null ? OfficeUtil.unescapeXml(code) : null;
        if (strUnescapeXml == null) {
            strUnescapeXml = "";
        }
        String strReplaceAll = Pattern.compile("\\s+").matcher(strUnescapeXml).replaceAll(" ");
        ArrayList arrayListTokenize = tokenize(strReplaceAll);
        String str = (String) ld.o_2.b1(arrayListTokenize);
        if (str != null) {
            Locale ROOT = Locale.ROOT;
            String upperCase = str.toUpperCase(ROOT);
            upperCaseLocale = upperCase;
        }
        if (!"MACROBUTTON".equals(upperCaseLocale)) {
            return null;
        }
        Iterable iterableDrop = ld.o_2.V0(arrayListTokenize, 2);
        ArrayList arrayList = new ArrayList();
        Iterator it = iterableDrop.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Collection stops at the first token that passes the R0 backslash test, so no token
            // after it contributes, even a plain one.
            if (ie.t_2.R0((String) next, "\\", false)) {
                break;
            }
            arrayList.add(next);
        }
        String strTake = ie.m_2.h2(240, ie.m_2.l2(ld.o_2.h1(arrayList, " ", null, null, null, 62)).toString());
        if (ie.m_2.q1(strTake)) {
            return null;
        }
        return strTake;
    }

    /**
     * Shows a merge field by its field name. For example, MERGEFIELD FirstName \* MERGEFORMAT and
     * MERGEFIELD \* MERGEFORMAT FirstName both give FirstName, because \* skips its value.
     */
    public static final String resolveMergeField(String code) {
        String upperCaseLocale = null;
        String strUnescapeXml = code != null ? OfficeUtil.unescapeXml(code) : null;
        if (strUnescapeXml == null) {
            strUnescapeXml = "";
        }
        String strReplaceAll = Pattern.compile("\\s+").matcher(strUnescapeXml).replaceAll(" ");
        ArrayList arrayListTokenize = tokenize(strReplaceAll);
        String str = (String) ld.o_2.b1(arrayListTokenize);
        if (str != null) {
            Locale ROOT = Locale.ROOT;
            String upperCase = str.toUpperCase(ROOT);
            upperCaseLocale = upperCase;
        }
        if (!"MERGEFIELD".equals(upperCaseLocale)) {
            return null;
        }
        String firstArgument = getFirstArgument(arrayListTokenize);
        if (firstArgument != null) {
            String strTake = ie.m_2.h2(120, firstArgument);
            if (!ie.m_2.q1(strTake)) {
                return strTake;
            }
        }
        return null;
    }

    /**
     * Maps document-information field names to the property keys filled by readDocumentProperties;
     * for example, NUMPAGES reads "Pages" and REVNUM reads "RevisionNumber". A different field
     * name, a missing property or a value that fails the final check gives null.
     */
    public static final String resolveDocProperty(String code, DocxDocumentProperties documentProperties) {
        String strReplaceAll;
        String upperCaseLocale = null;
        String formatDate;
        String firstArgument;
        String strUnescapeXml = code != null ? OfficeUtil.unescapeXml(code) : null;
        if (strUnescapeXml == null || (strReplaceAll = Pattern.compile("\\s+").matcher(strUnescapeXml).replaceAll(" ")) == null) {
            return null;
        }
        ArrayList arrayListTokenize = tokenize(strReplaceAll);
        String str = (String) ld.o_2.b1(arrayListTokenize);
        if (str != null) {
            Locale ROOT = Locale.ROOT;
            String upperCase = str.toUpperCase(ROOT);
            upperCaseLocale = upperCase;
        }
        if (upperCaseLocale != null) {
            String string = "";
            switch (upperCaseLocale) {
                case "TEMPLATE":
                    formatDate = documentProperties.getProperty("Template");
                    break;
                case "TITLE":
                    formatDate = documentProperties.getProperty("Title");
                    break;
                case "SUBJECT":
                    formatDate = documentProperties.getProperty("Subject");
                    break;
                case "AUTHOR":
                    formatDate = documentProperties.getProperty("Author");
                    break;
                case "LASTSAVEDBY":
                    formatDate = documentProperties.getProperty("LastSavedBy");
                    break;
                case "REVNUM":
                    formatDate = documentProperties.getProperty("RevisionNumber");
                    break;
                case "NUMPAGES":
                    formatDate = documentProperties.getProperty("Pages");
                    break;
                case "NUMWORDS":
                    formatDate = documentProperties.getProperty("Words");
                    break;
                case "NUMCHARS":
                    formatDate = documentProperties.getProperty("Characters");
                    break;
                case "NUMCHARSWS":
                    formatDate = documentProperties.getProperty("CharactersWithSpaces");
                    break;
                case "NUMLINES":
                    formatDate = documentProperties.getProperty("Lines");
                    break;
                case "NUMPARAS":
                    formatDate = documentProperties.getProperty("Paragraphs");
                    break;
                case "KEYWORDS":
                    formatDate = documentProperties.getProperty("Keywords");
                    break;
                case "COMMENTS":
                    formatDate = documentProperties.getProperty("Comments");
                    break;
                case "EDITTIME":
                    formatDate = documentProperties.getProperty("EditTime");
                    break;
                // The three date fields pass their value and all field tokens to formatDate, so a
                // \@ picture anywhere in the code controls the output.
                case "CREATEDATE":
                    String property = documentProperties.getProperty("CreateDate");
                    formatDate = property != null ? formatDate(property, arrayListTokenize) : null;
                    break;
                case "PRINTDATE":
                    String property2 = documentProperties.getProperty("PrintDate");
                    formatDate = property2 != null ? formatDate(property2, arrayListTokenize) : null;
                    break;
                case "SAVEDATE":
                    String property3 = documentProperties.getProperty("SaveDate");
                    formatDate = property3 != null ? formatDate(property3, arrayListTokenize) : null;
                    break;
                case "INFO":
                    // INFO names its property by the first plain argument, for example INFO
                    // NumPages. Names that normalize to one of the date keys below are formatted
                    // like CREATEDATE, PRINTDATE and SAVEDATE.
                    String firstArgument2 = getFirstArgument(arrayListTokenize);
                    if (firstArgument2 == null || (formatDate = documentProperties.getProperty(firstArgument2)) == null) {
                        formatDate = null;
                        break;
                    }
                    // Matching on the normalized name lets "CreateDate", "create-date" and
                    // "createdate" all take the date path. Both case groups run the same
                    // formatting.
                    switch (normalizeKey(firstArgument2)) {
                        case "createdate":
                        case "createdtime":
                        case "created":
                        case "lastprinted":
                        case "printdate":
                            formatDate = formatDate(formatDate, arrayListTokenize);
                            break;
                        case "modifiedtime":
                        case "modified":
                        case "savedate":
                            formatDate = formatDate(formatDate, arrayListTokenize);
                            break;
                    }
                    break;
                case "DOCPROPERTY":
                    firstArgument = getFirstArgument(arrayListTokenize);
                    // DOCPROPERTY with no argument looks up an empty property name instead of
                    // returning early.
                    if (firstArgument != null) {
                        string = firstArgument;
                    }
                    formatDate = documentProperties.getProperty(string);
                    break;
                default:
                    formatDate = null;
                    break;
            }
            // firstArgument is reused here to hold the resolved value before the shared final
            // check.
            firstArgument = formatDate;
        } else {
            firstArgument = null;
        }
        if (firstArgument == null || ie.m_2.q1(firstArgument)) {
            return null;
        }
        return firstArgument;
    }

    /**
     * For a QUOTE field, returns the text after the field name, joined with single spaces.
     * Collection stops at the first token that passes the R0 backslash test. Other field names
     * give null.
     */
    public static final String resolveQuote(String code) {
        String upperCaseLocale = null;
        String strUnescapeXml = code != null ? OfficeUtil.unescapeXml(code) : null;
        if (strUnescapeXml == null) {
            strUnescapeXml = "";
        }
        String strReplaceAll = Pattern.compile("\\s+").matcher(strUnescapeXml).replaceAll(" ");
        ArrayList arrayListTokenize = tokenize(strReplaceAll);
        String str = (String) ld.o_2.b1(arrayListTokenize);
        if (str != null) {
            Locale ROOT = Locale.ROOT;
            String upperCase = str.toUpperCase(ROOT);
            upperCaseLocale = upperCase;
        }
        if (!"QUOTE".equals(upperCaseLocale)) {
            return null;
        }
        Iterable iterableDrop = ld.o_2.V0(arrayListTokenize, 1);
        ArrayList arrayList = new ArrayList();
        Iterator it = iterableDrop.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (ie.t_2.R0((String) next, "\\", false)) {
                break;
            }
            arrayList.add(next);
        }
        String strTake = ie.m_2.h2(240, ie.m_2.l2(ld.o_2.h1(arrayList, " ", null, null, null, 62)).toString());
        if (ie.m_2.q1(strTake)) {
            return null;
        }
        return strTake;
    }

    public static final String filterLinkTarget(String target) {
        if (ie.t_2.R0(target, "https://", true) || ie.t_2.R0(target, "http://", true) || ie.t_2.R0(target, "mailto:", true) || ie.t_2.R0(target, "tel:", true) || ie.t_2.R0(target, "#", false)) {
            return target;
        }
        return null;
    }

    /**
     * Handles two forms. With \l, the token after it names a bookmark and becomes an internal
     * target. Otherwise the first plain argument must pass filterLinkTarget. The second value in
     * the result is display text built from the same argument.
     */
    public static final HyperlinkFieldTarget resolveHyperlink(String code) {
        String upperCaseLocale = null;
        String strUnescapeXml = code != null ? OfficeUtil.unescapeXml(code) : null;
        if (strUnescapeXml == null) {
            strUnescapeXml = "";
        }
        String strReplaceAll = Pattern.compile("\\s+").matcher(strUnescapeXml).replaceAll(" ");
        ArrayList arrayListTokenize = tokenize(strReplaceAll);
        String str = (String) ld.o_2.b1(arrayListTokenize);
        if (str != null) {
            Locale ROOT = Locale.ROOT;
            String upperCase = str.toUpperCase(ROOT);
            upperCaseLocale = upperCase;
        }
        if (!"HYPERLINK".equals(upperCaseLocale)) {
            return null;
        }
        // Finds the position of the first token the I0 check matches against \l; the index is -1
        // when there is none.
        Iterator it = arrayListTokenize.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (ie.t_2.I0((String) it.next(), "\\l", true)) {
                break;
            }
            i++;
        }
        if (i >= 0) {
            String str2 = (String) ld.o_2.c1(i + 1, arrayListTokenize);
            if (str2 != null) {
                String string = ie.m_2.l2(str2).toString();
                String unquoted = string != null ? ie.m_2.m2(string, '\"') : null;
                if (unquoted != null) {
                    String str3 = ie.m_2.q1(unquoted) ? null : unquoted;
                    if (str3 != null) {
                        // The bookmark is passed through toBookmarkName and prefixed with #. For
                        // example, \l "Section 2" gives the target "#Section_2", while the display
                        // text keeps the original "Section 2".
                        return new HyperlinkFieldTarget("#".concat(toBookmarkName(str3)), ie.m_2.h2(240, str3));
                    }
                }
            }
        }
        // Reached when there is no \l or its value gave nothing. getFirstArgument skips \l, \o and
        // \t with their values for HYPERLINK, so the address is found even after those switches.
        String firstArgument = getFirstArgument(arrayListTokenize);
        if (firstArgument == null) {
            return null;
        }
        String strFilterLinkTarget = filterLinkTarget(firstArgument);
        if (strFilterLinkTarget == null) {
            return null;
        }
        return new HyperlinkFieldTarget(strFilterLinkTarget, ie.m_2.h2(240, firstArgument));
    }

    /**
     * Turns a SYMBOL field's character code into the character it names. For example, SYMBOL 65 \f
     * Arial gives "A" when the code parses to 65. \f and \s skip their values, and other switches
     * are passed over alone.
     */
    public static final String resolveSymbol(String code) {
        Integer intOrNull;
        String upperCaseLocale = null;
        String strUnescapeXml = code != null ? OfficeUtil.unescapeXml(code) : null;
        if (strUnescapeXml == null) {
            strUnescapeXml = "";
        }
        String strReplaceAll = Pattern.compile("\\s+").matcher(strUnescapeXml).replaceAll(" ");
        ArrayList arrayListTokenize = tokenize(strReplaceAll);
        String str = (String) ld.o_2.b1(arrayListTokenize);
        if (str != null) {
            Locale ROOT = Locale.ROOT;
            String upperCase = str.toUpperCase(ROOT);
            upperCaseLocale = upperCase;
        }
        if (!"SYMBOL".equals(upperCaseLocale)) {
            return null;
        }
        int i = 1;
        while (i < arrayListTokenize.size()) {
            String str2 = (String) arrayListTokenize.get(i);
            Set setOf = ld.m_2.n1(new String[]{"\\f", "\\s"});
            Locale ROOT2 = Locale.ROOT;
            String lowerCaseLocalized = str2.toLowerCase(ROOT2);
            if (ie.t_2.R0(str2, "\\", false)) {
                i += setOf.contains(lowerCaseLocalized) ? 2 : 1;
            } else {
                String string = ie.m_2.l2(ie.m_2.m2(ie.m_2.l2(str2).toString(), '\"')).toString();
                // The 0x and U+ prefixes take the same path, calling T0 with 16; other codes go
                // through U0.
                if (ie.t_2.R0(string, "0x", true)) {
                    intOrNull = ie.t_2.T0(16, ie.m_2.b1(2, string));
                } else if (ie.t_2.R0(string, "U+", true)) {
                    intOrNull = ie.t_2.T0(16, ie.m_2.b1(2, string));
                } else {
                    intOrNull = ie.t_2.U0(string);
                }
                if (intOrNull != null) {
                    // Values outside the Unicode range and control codes such as 9 or 10 are
                    // rejected. The loop then moves on to the next token instead of ending, so a
                    // later token can still produce the character.
                    if (!Character.isValidCodePoint(intOrNull.intValue()) || Character.isISOControl(intOrNull.intValue())) {
                        intOrNull = null;
                    }
                    if (intOrNull != null) {
                        // Character.toChars gives two chars, a surrogate pair, for code points
                        // above 0xFFFF, so such symbols are kept whole.
                        char[] charArray = Character.toChars(intOrNull.intValue());
                        return new String(charArray);
                    }
                }
                i++;
            }
        }
        return null;
    }

    /**
     * Tries three parsers in turn: an offset date-time, an instant placed at UTC, and a plain date
     * at midnight UTC. When all three fail, the string they were tried on is returned unformatted.
     * A parsed value is formatted with the \@ picture from tokens, or as an ISO date when no
     * usable picture is found.
     */
    public static final String formatDate(String raw, ArrayList<String> tokens) {
        Object zonedDateTime;
        Object objValueOf;
        String isoLocalDate;
        String string = ie.m_2.l2(raw).toString();
        try {
            objValueOf = OffsetDateTime.parse(string).toZonedDateTime();
        } catch (Throwable th) {
            objValueOf = w7.u_2.H(th);
        }
        if (objValueOf instanceof kotlin.Result.Failure) {
            objValueOf = null;
        }
        ZonedDateTime zonedDateTime2 = (ZonedDateTime) objValueOf;
        if (zonedDateTime2 == null) {
            try {
                zonedDateTime = Instant.parse(string).atZone(ZoneOffset.UTC);
            } catch (Throwable th2) {
                zonedDateTime = w7.u_2.H(th2);
            }
            if (zonedDateTime instanceof kotlin.Result.Failure) {
                zonedDateTime = null;
            }
            zonedDateTime2 = (ZonedDateTime) zonedDateTime;
            if (zonedDateTime2 == null) {
                try {
                    objValueOf = LocalDate.parse(string).atStartOfDay(ZoneOffset.UTC);
                } catch (Throwable th3) {
                    objValueOf = w7.u_2.H(th3);
                }
                if (objValueOf instanceof kotlin.Result.Failure) {
                    objValueOf = null;
                }
                zonedDateTime2 = (ZonedDateTime) objValueOf;
                if (zonedDateTime2 == null) {
                    return string;
                }
            }
        }
        // Finds the \@ switch; i stays -1 when the code has none, and the ISO date format is then
        // used.
        Iterator<String> it = tokens.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (ie.t_2.I0(it.next(), "\\@", true)) {
                break;
            }
            i++;
        }
        // Word date pictures are translated to DateTimeFormatter patterns.
        String str2 = null;
        if (i >= 0) {
            String str = (String) ld.o_2.c1(i + 1, tokens);
            if (str != null) {
                if (ie.m_2.q1(str)) {
                    str = null;
                }
                if (str != null) {
                    Pattern patternCompile = Pattern.compile("\\bAM/PM\\b", androidx.lifecycle.u0_2.d(2));
                    String strReplaceAll = patternCompile.matcher(str).replaceAll("a");
                    str2 = ie.t_2.N0(ie.t_2.M0(ie.t_2.M0(strReplaceAll, "dddd", "EEEE", false), "ddd", "EEE", false), 'Y', 'y');
                }
            }
        }
        if (str2 == null) {
            isoLocalDate = zonedDateTime2.toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE);
        } else {
            try {
                // Locale.US keeps month and day names the same whatever the default locale is. A
                // picture that DateTimeFormatter rejects falls back to the ISO date instead of
                // throwing.
                objValueOf = DateTimeFormatter.ofPattern(str2, Locale.US);
            } catch (Throwable th4) {
                objValueOf = w7.u_2.H(th4);
            }
            DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) (objValueOf instanceof kotlin.Result.Failure ? null : objValueOf);
            if (dateTimeFormatter == null) {
                isoLocalDate = zonedDateTime2.toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE);
            } else {
                try {
                    // Formatting can still fail, for example when the pattern asks for a field
                    // that the value cannot supply, so this failure also falls back to the ISO
                    // date.
                    objValueOf = zonedDateTime2.format(dateTimeFormatter);
                } catch (Throwable th5) {
                    objValueOf = w7.u_2.H(th5);
                }
                if (objValueOf instanceof kotlin.Result.Failure) {
                    objValueOf = null;
                }
                isoLocalDate = (String) objValueOf;
                if (isoLocalDate == null) {
                    isoLocalDate = zonedDateTime2.toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE);
                }
            }
        }
        return isoLocalDate;
    }

    /**
     * Keeps only letters and digits, including non-ASCII ones, and lower-cases them with
     * Locale.ROOT. For example, "Last Saved-By" becomes "lastsavedby" and "CreateDate" becomes
     * "createdate".
     */
    public static final String normalizeKey(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (Character.isLetterOrDigit(ch)) {
                sb.append(ch);
            }
        }
        String string = sb.toString();
        Locale ROOT = Locale.ROOT;
        String lowerCase = string.toLowerCase(ROOT);
        return lowerCase;
    }

    /**
     * Parses core.xml, app.xml, custom.xml and settings.xml with separate handlers. It merges
     * their properties into one map keyed by normalizeKey, then reads app.xml a second time for
     * the integer passed to DocxDocumentProperties. With requireStandardRoots, each docProps part
     * must have the expected root element and namespace.
     */
    public static final DocxDocumentProperties readDocumentProperties(OoxmlPackage ooxml, boolean requireStandardRoots) {
        Object settingsResult;
        Object appResult;
        Integer num = null;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        CorePropertiesHandler corePropertiesHandler = new CorePropertiesHandler();
        CorePropertiesHandler corePropertiesHandler2 = new CorePropertiesHandler();
        PropertyHandler propertyHandler = new PropertyHandler();
        XamlResourceHandler xamlResourceHandler = new XamlResourceHandler(1);
        // When requireStandardRoots is false, parsePart calls parseXmlSmall without a try, so
        // errors from core.xml and custom.xml still propagate here. Only app.xml and settings.xml
        // are wrapped.
        parsePart(ooxml, "docProps/core.xml", corePropertiesHandler, "coreProperties", "http://schemas.openxmlformats.org/package/2006/metadata/core-properties", requireStandardRoots);
        if (requireStandardRoots) {
            parsePart(ooxml, "docProps/app.xml", corePropertiesHandler2, "Properties", "http://schemas.openxmlformats.org/officeDocument/2006/extended-properties", true);
        } else {
            try {
                // In lenient mode an app.xml failure is swallowed unless rethrowIfFatal finds a
                // fatal throwable, and the extended properties stay empty.
                appResult = ooxml.parseXmlSmall("docProps/app.xml", corePropertiesHandler2, true);
            } catch (Throwable th) {
                appResult = w7.u_2.H(th);
            }
            Throwable appFailure = kd.j_2.a(appResult);
            if (appFailure != null) {
                rethrowIfFatal(appFailure);
            }
        }
        parsePart(ooxml, "docProps/custom.xml", propertyHandler, "Properties", "http://schemas.openxmlformats.org/officeDocument/2006/custom-properties", requireStandardRoots);
        try {
            // settings.xml is always read leniently; only fatal throwables escape.
            settingsResult = ooxml.parseXmlSmall("word/settings.xml", xamlResourceHandler, true);
        } catch (Throwable th2) {
            settingsResult = w7.u_2.H(th2);
        }
        Throwable settingsFailure = kd.j_2.a(settingsResult);
        if (settingsFailure != null) {
            rethrowIfFatal(settingsFailure);
        }
        // The core part is stored first, and putProperty never overwrites, so these values take
        // precedence over any later entry under the same normalized key.
        Map<String, String> map = corePropertiesHandler.properties;
        putProperty(linkedHashMap, map.get("title"), "Title");
        putProperty(linkedHashMap, map.get("subject"), "Subject");
        // A value is stored under several names so that field lookups find it; for example,
        // creator serves both AUTHOR and a Creator lookup.
        putProperty(linkedHashMap, map.get("creator"), "Author", "Creator");
        putProperty(linkedHashMap, map.get("keywords"), "Keywords");
        putProperty(linkedHashMap, map.get("description"), "Comments", "Description");
        putProperty(linkedHashMap, map.get("lastModifiedBy"), "LastSavedBy", "LastModifiedBy");
        putProperty(linkedHashMap, map.get("revision"), "RevisionNumber", "Revision");
        putProperty(linkedHashMap, map.get("created"), "CreateDate", "CreatedTime", "Created");
        putProperty(linkedHashMap, map.get("modified"), "SaveDate", "ModifiedTime", "Modified");
        putProperty(linkedHashMap, map.get("lastPrinted"), "PrintDate", "LastPrinted");
        Map<String, String> map2 = corePropertiesHandler2.properties;
        putProperty(linkedHashMap, map2.get("Application"), "Application");
        putProperty(linkedHashMap, map2.get("Company"), "Company");
        putProperty(linkedHashMap, map2.get("Manager"), "Manager");
        putProperty(linkedHashMap, map2.get("Pages"), "Pages");
        putProperty(linkedHashMap, map2.get("Words"), "Words");
        putProperty(linkedHashMap, map2.get("Characters"), "Characters");
        putProperty(linkedHashMap, map2.get("CharactersWithSpaces"), "CharactersWithSpaces");
        putProperty(linkedHashMap, map2.get("Lines"), "Lines");
        putProperty(linkedHashMap, map2.get("Paragraphs"), "Paragraphs");
        putProperty(linkedHashMap, map2.get("Template"), "Template");
        // TotalTime is also stored as "edittime", the key the EDITTIME field and the
        // totaleditingtime alias both resolve to.
        putProperty(linkedHashMap, map2.get("TotalTime"), "TotalTime", "EditTime");
        // Custom properties come last, so a custom property named, for example, "Title" cannot
        // replace the core title.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) propertyHandler.properties).entrySet()) {
            putProperty(linkedHashMap, (String) entry.getValue(), (String) entry.getKey());
        }
        SingleValueHandler valueHandler = new SingleValueHandler();
        boolean parsed = false;
        try {
            // Reads app.xml again with a 262144-byte argument and a SingleValueHandler. The
            // Boolean result sets parsed, which later decides whether the integer is kept at all.
            Boolean bool = (Boolean) ooxml.readPart("docProps/app.xml", 262144L, new ld.a_2(24, valueHandler));
            if (bool != null) {
                parsed = bool.booleanValue();
            }
        } catch (Exception e) {
            // A non-fatal failure leaves parsed false, so the integer is dropped instead of the
            // whole read failing.
            rethrowIfFatal(e);
        }
        // Only a single, non-nested element value that is a plain integer within int range is used.
        if (!valueHandler.found || valueHandler.invalid || valueHandler.matchCount != 1 || valueHandler.childDepth != null) {
            num = null;
        } else {
            String string = ((StringBuilder) valueHandler.text).toString();
            kotlin.text.Regex regex = TextPatterns.INTEGER;
            // Text is rejected when empty or 64 or more characters long, measured before trimming.
            if (string.length() == 0 || string.length() >= 64) {
                num = null;
            } else {
                int length = string.length();
                int i = 0;
                // Only space, tab, line feed and carriage return are trimmed, from both ends; text
                // made only of these gives null.
                while (i < length && (string.charAt(i) == ' ' || string.charAt(i) == '\t' || string.charAt(i) == '\n' || string.charAt(i) == '\r')) {
                    i++;
                }
                while (length > i && (string.charAt(length - 1) == ' ' || string.charAt(length - 1) == '\t' || string.charAt(length - 1) == '\n' || string.charAt(length - 1) == '\r')) {
                    length--;
                }
                if (i == length) {
                    num = null;
                } else {
                    String strSubstring = string.substring(i, length);
                    if (TextPatterns.INTEGER.f(strSubstring)) {
                        String adjusted = ie.m_2.D1("+", strSubstring);
                        String strTrimStart = ie.m_2.q2(adjusted, '0');
                        if (strTrimStart.length() == 0) {
                            strTrimStart = "0";
                        }
                        // The largest int, 2147483647, has 10 digits, so longer text is never
                        // parsed. Values above it, such as 2147483648, are rejected below.
                        if (strTrimStart.length() <= 10) {
                            Long longOrNull = ie.t_2.W0(strTrimStart);
                            Long l = (longOrNull == null || longOrNull.longValue() > 2147483647L) ? null : longOrNull;
                            num = l != null ? Integer.valueOf((int) l.longValue()) : null;
                        }
                    } else {
                        num = null;
                    }
                }
            }
        }
        // The integer is passed only when the second app.xml read reported success; otherwise null
        // is passed, even if a number was found.
        return new DocxDocumentProperties(linkedHashMap, xamlResourceHandler.values, parsed ? num : null);
    }

    /**
     * Without checkRoot, the part is parsed directly. With it, the handler is wrapped in a
     * RelationshipsHandler that records whether the root element matched rootName and namespace.
     * An exception is thrown only when parseXmlSmall returns true and no match was recorded; a
     * false return skips the root check.
     */
    public static final void parsePart(OoxmlPackage ooxmlPackage, String partName, DefaultHandler handler, String rootName, String namespace, boolean checkRoot) {
        if (!checkRoot) {
            ooxmlPackage.parseXmlSmall(partName, handler, true);
            return;
        }
        RelationshipsHandler relationshipsHandler = new RelationshipsHandler(handler, rootName, namespace);
        if (!ooxmlPackage.parseXmlSmall(partName, relationshipsHandler, true) || relationshipsHandler.rootMatched) {
            return;
        }
        throw new IllegalArgumentException(partName.concat(" has an unexpected document element"));
    }

    /**
     * Stores the value under the normalized form of each given name with putIfAbsent, so the first
     * value stored for a key wins. A null value, or one that fails the q1 check after l2, stores
     * nothing.
     */
    public static final void putProperty(LinkedHashMap map, String str, String... strArr) {
        String string = null;
        if (str != null) {
            string = ie.m_2.l2(str).toString();
            if (ie.m_2.q1(string)) {
                string = null;
            }
        }
        if (string != null) {
            for (String str2 : strArr) {
                map.putIfAbsent(normalizeKey(str2), string);
            }
        }
    }

    // Rethrows the throwable if it or any of its causes must not be swallowed.
    public static final void rethrowIfFatal(Throwable th) {
        HashSet hashSet = new HashSet();
        // The set stops the walk when a throwable repeats, so a cycle in the cause chain cannot
        // loop forever.
        while (th != null && hashSet.add(th)) {
            // The fatal throwable itself is rethrown, not the wrapper around it. For example, a
            // RuntimeException whose cause is a DecompressionLimitException rethrows the
            // DecompressionLimitException.
            if ((th instanceof Error) || (th instanceof CancellationException) || (th instanceof DecompressionLimitException)) {
                throw sneakyThrow(th);
            }
            th = th.getCause();
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked throwables pass without a throws clause.
        // The RuntimeException return type lets callers write throw sneakyThrow(th), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
