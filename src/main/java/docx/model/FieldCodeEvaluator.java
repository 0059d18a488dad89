/*
 * Evaluates Word field instructions into display text and gathers the document properties that
 * some of those fields read. Every resolver repeats one preamble: OfficeDocumentUtils.unescapeXml,
 * then a replaceRegexTrimmed call with a pattern for runs of ASCII whitespace and a single-space
 * replacement, then tokenize, then upper-casing the first token. A null at any step yields null.
 * Each resolver continues only for its own keyword or keywords and uses firstArgument when it
 * needs the field's main argument. readDocumentProperties builds the DocumentProperties that
 * resolveDocVariable and resolveDocumentField consult, storing keys through normalizeKey.
 * rethrowIfFatal lets tolerant reads swallow ordinary failures while still passing on Errors,
 * cancellation and size-limit failures.
 */
package docx.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.docs.CommonUtils;
import app.office.OfficeDocumentUtils;
import document.render.ActionLambda;
import document.render.DocxXmlUtils;
import ooxml.DecompressedSizeExceededException;
import ooxml.OpcPackageReader;
import ooxml.XmlHandler;
import pptx.PropertyCollector;

/**
 * Every member is static, so the class is used without instances; the only shared state is
 * fieldAliases, which is built once when the class loads.
 */
public abstract class FieldCodeEvaluator {
    // Alternative property names mapped to their normalized property key
    public static final LinkedHashMap fieldAliases;

    static {
        // Each pair maps a spelling to a target key. For example, both numpages and numberofpages
        // lead to pages, and totaleditingtime leads to edittime, not to totaltime.
        Map aliases = vd.b0_2.X(new kotlin.Pair[]{
            new kotlin.Pair("numberofpages", "pages"),
            new kotlin.Pair("numpages", "pages"),
            new kotlin.Pair("numberofwords", "words"),
            new kotlin.Pair("numwords", "words"),
            new kotlin.Pair("numberofcharacters", "characters"),
            new kotlin.Pair("numchars", "characters"),
            new kotlin.Pair("numberofcharacterswithspaces", "characterswithspaces"),
            new kotlin.Pair("numcharswithspaces", "characterswithspaces"),
            new kotlin.Pair("numberoflines", "lines"),
            new kotlin.Pair("numlines", "lines"),
            new kotlin.Pair("numberofparagraphs", "paragraphs"),
            new kotlin.Pair("numparas", "paragraphs"),
            new kotlin.Pair("lastsavedby", "lastsavedby"),
            new kotlin.Pair("revisionnumber", "revisionnumber"),
            new kotlin.Pair("revnum", "revisionnumber"),
            new kotlin.Pair("totaleditingtime", "edittime")
        });
        LinkedHashMap normalized = new LinkedHashMap(vd.c0_2.S(aliases.size()));
        for (Map.Entry entry : (Set<Map.Entry>) aliases.entrySet()) {
            // Only the targets pass through normalizeKey; the alias spellings are stored as
            // written, so a lookup must already be lower-case and free of punctuation to hit.
            // Every target here is already lower-case letters only, so normalizeKey leaves each
            // one as it is.
            normalized.put(entry.getKey(), normalizeKey((String) entry.getValue()));
        }
        fieldAliases = normalized;
    }

    /**
     * Maps each character of raw to itself if it is a letter, digit, underscore, hyphen, colon or
     * dot, and to an underscore otherwise, keeping one entry per input character; Part 2/Intro
     * maps to the characters of Part_2_Intro. The literal bookmark is returned instead when the
     * joined text passes the P0 check.
     */
    public static final String toBookmarkName(String raw) {
        le.k_2.g(raw, "raw");
        ArrayList sb = new ArrayList(raw.length());
        for (int i = 0; i < raw.length(); i++) {
            char ch = raw.charAt(i);
            if (!Character.isLetterOrDigit(ch) && ch != '_' && ch != '-' && ch != ':' && ch != '.') {
                ch = '_';
            }
            sb.add(Character.valueOf(ch));
        }

        String joined = vd.o_2.A0(sb, "", null, null, null, 62);
        return te.n_2.P0(joined) ? "bookmark" : joined;
    }

    /**
     * Answers DOCVARIABLE fields from documentProperties.variables; any other keyword, or a
     * variable that is missing, yields null.
     */
    public static final String resolveDocVariable(String fieldCode, DocumentProperties documentProperties) {
        le.k_2.g(documentProperties, "documentProperties");
        if (fieldCode == null) {
            return null;
        }
        String unescaped = OfficeDocumentUtils.unescapeXml(fieldCode);
        if (unescaped == null) return null;
        String replaced = DocxXmlUtils.replaceRegexTrimmed(
            "[ \\t\\n\\x0B\\f\\r]+",
            "compile(...)",
            unescaped,
            " ",
            "replaceAll(...)"
        );
        if (replaced == null) {
            return null;
        }
        ArrayList arrayList = tokenize(replaced);
        String s = (String) vd.o_2.u0(arrayList);
        if (s != null) {
            // Locale.ROOT keeps the result independent of the default locale, so docvariable and
            // DocVariable both become DOCVARIABLE before the keyword test; the same step recurs in
            // every resolver.
            String upperCase = s.toUpperCase(Locale.ROOT);
            le.k_2.f(upperCase, "toUpperCase(...)");
            s = upperCase;
        }
        if (le.k_2.c(s, "DOCVARIABLE")) {
            String firstArgument = firstArgument(arrayList);
            String name = firstArgument == null ? "" : firstArgument;
            // The lookup key is normalizeKey of the argument, so a field naming Client_Name finds
            // a variable stored under clientname; variables must be stored under normalized keys
            // for a lookup to hit.
            String value = (String) documentProperties.variables.get(normalizeKey(name));
            // A value that passes the P0 check falls through to null, the same result as a missing
            // variable.
            if (value != null && !te.n_2.P0(value)) {
                return value;
            }
        }
        return null;
    }
    
    // Splits a field instruction at whitespace; text inside double quotes stays in one token
    public static final ArrayList tokenize(String instruction) {
        // Tokens are collected in input order. The quote character itself is never appended, so
        // quoted text reaches callers without its quotes.
        ArrayList arrayList = new ArrayList();
        StringBuilder stringBuilder = new StringBuilder();
        int length = instruction.length();
        boolean inQuotes = false;
        for (int i = 0; i < length; i++) {
            char c = instruction.charAt(i);
            // Each quote flips inQuotes. An unclosed quote leaves it set, so every later
            // character, separators included, joins the final token.
            if (c == '\"') {
                inQuotes = !inQuotes;
            } else if (o7.r_2.o0(c) && !inQuotes) {
                if (stringBuilder.length() > 0) {
                    arrayList.add(stringBuilder.toString());
                    te.r_2.T(stringBuilder);
                }
            } else {
                stringBuilder.append(c);
            }
        }
        // Flushes the last token, which has no trailing separator to end it. Input made only of
        // separators and quote characters returns an empty list.
        if (stringBuilder.length() > 0) {
            arrayList.add(stringBuilder.toString());
        }
        return arrayList;
    }
    
    /**
     * Reads the keyword at index 0 only to choose which switches take a value, then scans from
     * index 1, stepping over tokens that pass P0, switches, and the values of value-taking
     * switches. For the tokens MERGEFIELD, \f, x, Name, idx moves from 1 to 3, past \f and its
     * value x, so Name is the candidate. The first non-switch candidate decides the result: its M1
     * form, or null if that passes P0, with no further scanning.
     */
    public static final String firstArgument(ArrayList arrayList) {
        String upperCase;
        String first = (String) vd.o_2.u0(arrayList);
        if (first == null) {
            upperCase = null;
        } else {
            upperCase = first.toUpperCase(Locale.ROOT);
            le.k_2.f(upperCase, "toUpperCase(...)");
        }
        int idx = 1;
        while (idx < arrayList.size()) {
            String token = te.n_2.L1((String) arrayList.get(idx)).toString();
            if (te.n_2.P0(token)) {
                idx++;
                continue;
            }
            if (te.u_2.p0(token, "\\", false)) {
                // Switches are compared lower-cased, so \F counts as \f. \*, \@ and \# take a
                // value under any keyword; the other sets apply only under the keyword they are
                // listed for.
                String str = token.toLowerCase(Locale.ROOT);
                le.k_2.f(str, "toLowerCase(...)");
                // switches that take a value also consume the following token
                boolean takesValue = false;
                if (vd.l_2.a2(new String[]{"\\*", "\\@", "\\#"}).contains(str)) {
                    takesValue = true;
                } else if (upperCase != null) {
                    switch (upperCase) {
                        case "HYPERLINK":
                            takesValue = vd.l_2.a2(new String[]{"\\l", "\\o", "\\t"}).contains(str);
                            break;
                        case "MERGEFIELD":
                            takesValue = vd.l_2.a2(new String[]{"\\b", "\\f"}).contains(str);
                            break;
                        case "SEQ":
                            takesValue = vd.l_2.a2(new String[]{"\\r", "\\s"}).contains(str);
                            break;
                        case "LISTNUM":
                            takesValue = vd.l_2.a2(new String[]{"\\l", "\\s"}).contains(str);
                            break;
                        default:
                            break;
                    }
                }
                // Skipping two tokens assumes the value is the very next token. A value-taking
                // switch at the end moves idx past size, and the method returns null.
                idx += takesValue ? 2 : 1;
                continue;
            }
            String str2 = te.n_2.M1(token, '\"');
            if (!te.n_2.P0(str2)) {
                return str2;
            }
            break;
        }
        return null;
    }
    
    /**
     * Answers FILENAME from the caller's filePath, not from the instruction, so a null filePath
     * yields null even for a FILENAME field. The path goes through x1 on '/' and then x1 on '\\',
     * each given its own input as the fallback argument, before L1 and H1 with the limit 240.
     */
    public static final String resolveFileName(String fieldCode, String filePath) {
        if (fieldCode == null) {
            return null;
        }
        String unescaped = OfficeDocumentUtils.unescapeXml(fieldCode);
        if (unescaped == null) return null;
        String replaced = DocxXmlUtils.replaceRegexTrimmed(
            "[ \\t\\n\\x0B\\f\\r]+",
            "compile(...)",
            unescaped,
            " ",
            "replaceAll(...)"
        );
        if (replaced == null) {
            return null;
        }
        ArrayList arrayList = tokenize(replaced);
        String s = (String) vd.o_2.u0(arrayList);
        if (s != null) {
            String upperCase = s.toUpperCase(Locale.ROOT);
            le.k_2.f(upperCase, "toUpperCase(...)");
            s = upperCase;
        }
        if (le.k_2.c(s, "FILENAME")) {
            if (filePath == null) {
                return null;
            } else {
                String afterSlash = te.n_2.x1(filePath, '/', filePath);
                String fileName = te.n_2.L1(te.n_2.x1(afterSlash, '\\', afterSlash)).toString();
                String truncated = te.n_2.H1(240, fileName);
                if (!te.n_2.P0(truncated)) {
                    return truncated;
                }
            }
        }
        return null;
    }
    
    /**
     * Answers FILESIZE from the caller-supplied byte count; a null or negative fileSize yields
     * null. Without a size switch the plain count is returned, so 2048 gives "2048".
     */
    public static final String formatFileSize(Long fileSize, String fieldCode) {
        if (fieldCode == null) {
            return null;
        }
        String unescaped = OfficeDocumentUtils.unescapeXml(fieldCode);
        if (unescaped == null) return null;
        String replaced = DocxXmlUtils.replaceRegexTrimmed(
            "[ \\t\\n\\x0B\\f\\r]+",
            "compile(...)",
            unescaped,
            " ",
            "replaceAll(...)"
        );
        if (replaced == null) {
            return null;
        }
        ArrayList arrayList = tokenize(replaced);
        String s = (String) vd.o_2.u0(arrayList);
        if (s != null) {
            String upperCase = s.toUpperCase(Locale.ROOT);
            le.k_2.f(upperCase, "toUpperCase(...)");
            s = upperCase;
        }
        if (!le.k_2.c(s, "FILESIZE") || fileSize == null) {
            return null;
        }
        Long nonNegativeSize = fileSize;
        if (nonNegativeSize.longValue() < 0L) {
            nonNegativeSize = null;
        }
        if (nonNegativeSize != null) {
            long bytes = nonNegativeSize.longValue();
            // \m reports megabytes, \k kilobytes, both rounded and at least 1 for a non-empty file
            if (!arrayList.isEmpty()) {
                // \m is searched across the whole token list before \k is looked for, so an
                // instruction that carries both reports megabytes.
                for (Object token : arrayList) if (te.u_2.h0((String) token, "\\m", true)) {
                    // Negative sizes were already turned into null, so only a zero-byte file
                    // reaches this branch; it reports 0 instead of being raised to 1.
                    if (bytes <= 0) {
                        return String.valueOf(0L);
                    }
                    // Adding 524288, half of 1048576, rounds half up. For example, 1572864 bytes
                    // gives 2097152 / 1048576 = 2, while 100 bytes gives 0, which the next line
                    // raises to 1.
                    long megabytes = (bytes + 524288) / 1048576;
                    if (megabytes < 1) megabytes = 1;
                    return String.valueOf(megabytes);
                }
            }
            if (!arrayList.isEmpty()) {
                for (Object token : arrayList) if (te.u_2.h0((String) token, "\\k", true)) {
                    if (bytes <= 0) {
                        return String.valueOf(0L);
                    }
                    // This uses the same rounding with half of 1024: 1536 bytes gives 2048 / 1024
                    // = 2, and 300 bytes gives 812 / 1024 = 0, raised to 1.
                    long kilobytes = (bytes + 512) / 1024;
                    if (kilobytes < 1) kilobytes = 1;
                    return String.valueOf(kilobytes);
                }
            }
            return String.valueOf(bytes);
        }
        return null;
    }
    
    /**
     * Answers MACROBUTTON with its display text: the tokens from o0(arrayList, 2), up to the first
     * one the p0 check treats as a switch, are joined with single spaces. A switch ends collection
     * outright, so plain words after it are never shown, and a result that passes P0 gives null.
     */
    public static final String resolveMacroButton(String fieldCode) {
        if (fieldCode == null) {
            return null;
        }
        String unescaped = OfficeDocumentUtils.unescapeXml(fieldCode);
        if (unescaped == null) return null;
        String replaced = DocxXmlUtils.replaceRegexTrimmed(
            "[ \\t\\n\\x0B\\f\\r]+",
            "compile(...)",
            unescaped,
            " ",
            "replaceAll(...)"
        );
        if (replaced == null) {
            return null;
        }
        ArrayList arrayList = tokenize(replaced);
        String s = (String) vd.o_2.u0(arrayList);
        if (s != null) {
            String upperCase = s.toUpperCase(Locale.ROOT);
            le.k_2.f(upperCase, "toUpperCase(...)");
            s = upperCase;
        }
        if (le.k_2.c(s, "MACROBUTTON")) {
            // skips the macro name; the display text ends at the first switch
            ArrayList parts = new ArrayList();
            for (Object part : vd.o_2.o0(arrayList, 2)) {
                if (te.u_2.p0((String) part, "\\", false)) {
                    break;
                }
                parts.add(part);
            }
            String replacement = te.n_2.H1(240, te.n_2.L1(vd.o_2.A0(parts, " ", null, null, null, 62)).toString());
            if (te.n_2.P0(replacement)) {
                return null;
            }
            return replacement;
        }
        return null;
    }
    
    /**
     * Answers MERGEFIELD with the field name from firstArgument, which already steps over \b and
     * \f together with their values. The name goes through H1 with the limit 120, where the other
     * resolvers here pass 240.
     */
    public static final String resolveMergeField(String fieldCode) {
        if (fieldCode == null) {
            return null;
        }
        String unescaped = OfficeDocumentUtils.unescapeXml(fieldCode);
        if (unescaped == null) return null;
        String replaced = DocxXmlUtils.replaceRegexTrimmed(
            "[ \\t\\n\\x0B\\f\\r]+",
            "compile(...)",
            unescaped,
            " ",
            "replaceAll(...)"
        );
        if (replaced == null) {
            return null;
        }
        ArrayList arrayList = tokenize(replaced);
        String s = (String) vd.o_2.u0(arrayList);
        if (s != null) {
            String upperCase = s.toUpperCase(Locale.ROOT);
            le.k_2.f(upperCase, "toUpperCase(...)");
            s = upperCase;
        }
        if (le.k_2.c(s, "MERGEFIELD")) {
            String firstArgument = firstArgument(arrayList);
            if (firstArgument == null) {
                return null;
            } else {
                String truncated = te.n_2.H1(120, firstArgument);
                if (!te.n_2.P0(truncated)) {
                    return truncated;
                }
            }
        }
        return null;
    }
    
    /**
     * Maps each known keyword to a property name for resolveProperty; an unlisted keyword returns
     * null at once. The date fields, and date-type INFO properties, pass the whole token list to
     * CommonUtils.formatDateString, so any switches in the instruction reach the formatter.
     */
    public static final String resolveDocumentField(String fieldCode, DocumentProperties documentProperties) {
        le.k_2.g(documentProperties, "documentProperties");
        if (fieldCode == null) {
            return null;
        }
        String unescaped = OfficeDocumentUtils.unescapeXml(fieldCode);
        if (unescaped == null) return null;
        String replaced = DocxXmlUtils.replaceRegexTrimmed(
            "[ \\t\\n\\x0B\\f\\r]+",
            "compile(...)",
            unescaped,
            " ",
            "replaceAll(...)"
        );
        if (replaced == null) {
            return null;
        }
        ArrayList arrayList = tokenize(replaced);
        String s = (String) vd.o_2.u0(arrayList);
        if (s != null) {
            String upperCase = s.toUpperCase(Locale.ROOT);
            le.k_2.f(upperCase, "toUpperCase(...)");
            s = upperCase;
        }
        if (s != null) {
            String value;
            switch (s) {
                case "TITLE":
                    value = documentProperties.resolveProperty("Title");
                    break;
                case "AUTHOR":
                    value = documentProperties.resolveProperty("Author");
                    break;
                case "SUBJECT":
                    value = documentProperties.resolveProperty("Subject");
                    break;
                case "KEYWORDS":
                    value = documentProperties.resolveProperty("Keywords");
                    break;
                case "COMMENTS":
                    value = documentProperties.resolveProperty("Comments");
                    break;
                case "TEMPLATE":
                    value = documentProperties.resolveProperty("Template");
                    break;
                case "LASTSAVEDBY":
                    value = documentProperties.resolveProperty("LastSavedBy");
                    break;
                case "REVNUM":
                    value = documentProperties.resolveProperty("RevisionNumber");
                    break;
                case "EDITTIME":
                    value = documentProperties.resolveProperty("EditTime");
                    break;
                case "NUMPAGES":
                    value = documentProperties.resolveProperty("Pages");
                    break;
                case "NUMWORDS":
                    value = documentProperties.resolveProperty("Words");
                    break;
                case "NUMCHARS":
                    value = documentProperties.resolveProperty("Characters");
                    break;
                case "NUMCHARSWS":
                    value = documentProperties.resolveProperty("CharactersWithSpaces");
                    break;
                case "NUMLINES":
                    value = documentProperties.resolveProperty("Lines");
                    break;
                case "NUMPARAS":
                    value = documentProperties.resolveProperty("Paragraphs");
                    break;
                case "PRINTDATE": {
                    String printDate = documentProperties.resolveProperty("PrintDate");
                    // A missing date returns null before formatting, so formatDateString is never
                    // handed a null value.
                    if (printDate == null) {
                        return null;
                    } else {
                        value = CommonUtils.formatDateString(printDate, arrayList);
                    }
                    break;
                }
                case "CREATEDATE": {
                    String createDate = documentProperties.resolveProperty("CreateDate");
                    if (createDate == null) {
                        return null;
                    } else {
                        value = CommonUtils.formatDateString(createDate, arrayList);
                    }
                    break;
                }
                case "SAVEDATE": {
                    String saveDate = documentProperties.resolveProperty("SaveDate");
                    if (saveDate == null) {
                        return null;
                    } else {
                        value = CommonUtils.formatDateString(saveDate, arrayList);
                    }
                    break;
                }
                case "INFO": {
                    // INFO looks the property up by its raw argument; normalizeKey is used only to
                    // choose formatting, so if the lookup succeeds, both Create_Date and
                    // createdate take the date path.
                    String propertyName = firstArgument(arrayList);
                    if (propertyName == null) {
                        return null;
                    }
                    String propertyValue = documentProperties.resolveProperty(propertyName);
                    if (propertyValue == null) {
                        return null;
                    } else {
                        String normalizeKey = normalizeKey(propertyName);
                        // The three date groups match the names readDocumentProperties stores each
                        // core date under; for example, the created value is stored as createdate,
                        // createdtime and created. Any other property is returned unformatted.
                        switch (normalizeKey) {
                            case "createdate":
                            case "createdtime":
                            case "created":
                                value = CommonUtils.formatDateString(propertyValue, arrayList);
                                break;
                            case "savedate":
                            case "modifiedtime":
                            case "modified":
                                value = CommonUtils.formatDateString(propertyValue, arrayList);
                                break;
                            case "printdate":
                            case "lastprinted":
                                value = CommonUtils.formatDateString(propertyValue, arrayList);
                                break;
                            default:
                                value = propertyValue;
                                break;
                        }
                    }
                    break;
                }
                case "DOCPROPERTY": {
                    // DOCPROPERTY looks its argument up the same way as INFO but never formats
                    // dates.
                    String propertyName = firstArgument(arrayList);
                    value = documentProperties.resolveProperty(propertyName == null ? "" : propertyName);
                    break;
                }
                default:
                    return null;
            }
            // A value that passes P0 is reported as null, just like a missing property.
            if (value != null && !te.n_2.P0(value)) {
                return value;
            }
            return null;
        }
        return null;
    }
    
    /**
     * Answers QUOTE with its literal text, collected like resolveMacroButton's display text but
     * with o0 given 1 instead of 2. The first switch ends the text, and a result that passes P0
     * gives null.
     */
    public static final String resolveQuote(String fieldCode) {
        if (fieldCode == null) return null;
        String unescaped = OfficeDocumentUtils.unescapeXml(fieldCode);
        if (unescaped == null) return null;
        String replaced = DocxXmlUtils.replaceRegexTrimmed(
            "[ \\t\\n\\x0B\\f\\r]+",
            "compile(...)",
            unescaped,
            " ",
            "replaceAll(...)"
        );
        if (replaced == null) {
            return null;
        }
        ArrayList arrayList = tokenize(replaced);
        String s = (String) vd.o_2.u0(arrayList);
        if (s != null) {
            String upperCase = s.toUpperCase(Locale.ROOT);
            le.k_2.f(upperCase, "toUpperCase(...)");
            s = upperCase;
        }
        if (le.k_2.c(s, "QUOTE")) {
            ArrayList parts = new ArrayList();
            for (Object part : vd.o_2.o0(arrayList, 1)) {
                if (te.u_2.p0((String) part, "\\", false)) {
                    break;
                }
                parts.add(part);
            }
            String quoted = te.n_2.H1(240, te.n_2.L1(vd.o_2.A0(parts, " ", null, null, null, 62)).toString());
            if (te.n_2.P0(quoted)) {
                return null;
            }
            return quoted;
        }
        return null;
    }
    
    // Only web, mail, phone and in-document targets are allowed
    public static final String asUrlTarget(String target) {
        le.k_2.g(target, "target");
        if (te.u_2.p0(target, "https://", true) || te.u_2.p0(target, "http://", true) || te.u_2.p0(target, "mailto:", true) || te.u_2.p0(target, "tel:", true) || te.u_2.p0(target, "#", false)) {
            return target;
        }
        return null;
    }
    
    /**
     * A \l bookmark takes precedence and becomes an in-document target through toBookmarkName, so
     * the bookmark Part 2/Intro yields #Part_2_Intro. Without a usable bookmark, the main argument
     * from firstArgument must pass asUrlTarget; otherwise no HyperlinkTarget is produced.
     */
    public static final HyperlinkTarget parseHyperlink(String fieldCode) {
        if (fieldCode == null) {
            return null;
        }
        String unescaped = OfficeDocumentUtils.unescapeXml(fieldCode);
        if (unescaped == null) return null;
        String replaced = DocxXmlUtils.replaceRegexTrimmed(
            "[ \\t\\n\\x0B\\f\\r]+",
            "compile(...)",
            unescaped,
            " ",
            "replaceAll(...)"
        );
        if (replaced == null) {
            return null;
        }
        ArrayList arrayList = tokenize(replaced);
        String s = (String) vd.o_2.u0(arrayList);
        if (s != null) {
            String upperCase = s.toUpperCase(Locale.ROOT);
            le.k_2.f(upperCase, "toUpperCase(...)");
            s = upperCase;
        }
        if (le.k_2.c(s, "HYPERLINK")) {
            // a \l switch points at a bookmark inside the document
            int bookmarkSwitchIndex = -1;
            // The search covers the whole list, index 0 included, and stops at the first token h0
            // matches against \l; the bookmark is taken from the token right after it.
            for (int idx = 0; idx < arrayList.size(); idx++) {
                if (te.u_2.h0((String) arrayList.get(idx), "\\l", true)) {
                    bookmarkSwitchIndex = idx;
                    break;
                }
            }
            if (bookmarkSwitchIndex >= 0) {
                String str = (String) vd.o_2.v0(bookmarkSwitchIndex + 1, arrayList);
                if (str != null) {
                    String bookmark = te.n_2.M1(te.n_2.L1(str).toString(), '\"');
                    if (!te.n_2.P0(bookmark)) {
                        // The target uses the mapped bookmark name, while the second argument is
                        // built from the unmapped bookmark text.
                        return new HyperlinkTarget("#" + toBookmarkName(bookmark), te.n_2.H1(240, bookmark));
                    }
                }
            }
            // This is also reached when \l is the last token or its value passes P0. For
            // HYPERLINK, firstArgument skips \l along with its value, so a bookmark never becomes
            // the URL.
            String firstArgument = firstArgument(arrayList);
            if (firstArgument == null) {
                return null;
            }
            String url = asUrlTarget(firstArgument);
            if (url == null) {
                return null;
            }
            return new HyperlinkTarget(url, te.n_2.H1(240, firstArgument));
        }
        return null;
    }
    
    /**
     * Answers SYMBOL with one character built from a numeric code. Tokens after the keyword are
     * scanned in order, and \f and \s also consume the token after them. The first token that
     * parses and passes the range filter wins; all other tokens are skipped.
     */
    public static final String resolveSymbol(String instruction) {
        if (instruction == null) {
            return null;
        }
        String unescaped = OfficeDocumentUtils.unescapeXml(instruction);
        if (unescaped == null) return null;
        String replaced = DocxXmlUtils.replaceRegexTrimmed(
            "[ \\t\\n\\x0B\\f\\r]+",
            "compile(...)",
            unescaped,
            " ",
            "replaceAll(...)"
        );
        if (replaced == null) {
            return null;
        }
        ArrayList arrayList = tokenize(replaced);
        String s = (String) vd.o_2.u0(arrayList);
        if (s != null) {
            String upperCase = s.toUpperCase(Locale.ROOT);
            le.k_2.f(upperCase, "toUpperCase(...)");
            s = upperCase;
        }
        if (le.k_2.c(s, "SYMBOL")) {
            int i = 1;
            while (i < arrayList.size()) {
                String token = (String) arrayList.get(i);
                if (te.u_2.p0(token, "\\", false)) {
                    String lowerCase = token.toLowerCase(Locale.ROOT);
                    le.k_2.f(lowerCase, "toLowerCase(...)");
                    i = vd.l_2.a2(new String[]{"\\f", "\\s"}).contains(lowerCase) ? i + 2 : i + 1;
                } else {
                    String value = te.n_2.L1(te.n_2.M1(te.n_2.L1(token).toString(), '\"')).toString();
                    Number codePoint;
                    if (te.u_2.p0(value, "0x", true)) {
                        codePoint = te.u_2.s0(16, te.n_2.A0(2, value));
                    } else if (te.u_2.p0(value, "U+", true)) {
                        codePoint = te.u_2.s0(16, te.n_2.A0(2, value));
                    } else {
                        codePoint = te.u_2.t0(value);
                    }
                    // A null result from s0 or t0 means the token is not used; the loop moves on
                    // to the next token instead of failing.
                    if (codePoint != null) {
                        int cp = codePoint.intValue();
                        // control characters and values outside Unicode are skipped
                        if (!(cp < 0 || cp >= 1114112 || cp <= 31 || 127 <= cp && cp < 160)) {
                            // Code points below 65536 fit in a single char, so 65 yields "A".
                            if (cp < 65536) {
                                return String.valueOf((char) cp);
                            }
                            // encode as a surrogate pair
                            int offset = cp - 65536;
                            // For 128512 (0x1F600) the offset is 62976. Then 62976 >> 10 = 61
                            // gives 55357 (0xD83D), and 62976 & 0x3ff = 512 gives 56832 (0xDE00).
                            char[] surrogates = {(char) ((offset >> 10) + 55296), (char) ((offset & 0x3ff) + 56320)};
                            return new String(surrogates);
                        }
                    }
                    i++;
                }
            }
        }
        return null;
    }
    
    // Keeps only letters and digits, lower-cased
    public static final String normalizeKey(String key) {
        // Filtering uses Character.isLetterOrDigit, so non-ASCII letters survive, and lower-casing
        // happens after filtering with Locale.ROOT. Last Saved-By and LASTSAVEDBY both become
        // lastsavedby, which is how stored keys and looked-up names meet.
        StringBuilder stringBuilder = new StringBuilder();
        int length = key.length();
        for (int i = 0; i < length; i++) {
            char c = key.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                stringBuilder.append(c);
            }
        }
        String normalized = stringBuilder.toString().toLowerCase(Locale.ROOT);
        le.k_2.f(normalized, "toLowerCase(...)");
        return normalized;
    }
    
    /**
     * Reads core.xml, app.xml, custom.xml and settings.xml into a DocumentProperties, together
     * with an optional page count. With strict set, core.xml, app.xml and custom.xml must carry
     * the expected root element and namespace. Outside strict mode, app.xml failures that
     * rethrowIfFatal lets pass are ignored; core.xml and custom.xml failures still propagate
     * because their parsePart calls are not wrapped. settings.xml is read tolerantly in both
     * modes.
     */
    public static final DocumentProperties readDocumentProperties(OpcPackageReader opcPackageReader, boolean strict) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        CorePropertiesHandler corePropertiesHandler = new CorePropertiesHandler();
        // This second CorePropertiesHandler collects app.xml; keys such as Pages and Company are
        // read from its map below.
        CorePropertiesHandler corePropertiesHandler2 = new CorePropertiesHandler();
        CustomPropertiesHandler customPropertiesHandler = new CustomPropertiesHandler();
        PropertyCollector settingsCollector = new PropertyCollector(2);
        parsePart(opcPackageReader, "docProps/core.xml", corePropertiesHandler, "coreProperties", "http://schemas.openxmlformats.org/package/2006/metadata/core-properties", strict);
        if (strict) {
            parsePart(opcPackageReader, "docProps/app.xml", corePropertiesHandler2, "Properties", "http://schemas.openxmlformats.org/officeDocument/2006/extended-properties", true);
        } else {
            try {
                opcPackageReader.isPartMatchingSmall("docProps/app.xml", corePropertiesHandler2, true);
            } catch (Throwable e) {
                rethrowIfFatal(e);
            }
        }
        parsePart(opcPackageReader, "docProps/custom.xml", customPropertiesHandler, "Properties", "http://schemas.openxmlformats.org/officeDocument/2006/custom-properties", strict);
        try {
            opcPackageReader.isPartMatchingSmall("word/settings.xml", settingsCollector, true);
        } catch (Throwable e) {
            rethrowIfFatal(e);
        }
        LinkedHashMap linkedHashMap2 = corePropertiesHandler.properties;
        // The order of these calls sets precedence. putProperty never replaces a key, so core.xml
        // values beat app.xml values, and both beat custom properties with the same normalized
        // name; a custom property named Title cannot override the core title.
        putProperty(linkedHashMap, (String) linkedHashMap2.get("title"), "Title");
        putProperty(linkedHashMap, (String) linkedHashMap2.get("subject"), "Subject");
        // The value is stored under every listed name, so the creator lands under both author and
        // creator.
        putProperty(linkedHashMap, (String) linkedHashMap2.get("creator"), "Author", "Creator");
        putProperty(linkedHashMap, (String) linkedHashMap2.get("keywords"), "Keywords");
        putProperty(linkedHashMap, (String) linkedHashMap2.get("description"), "Comments", "Description");
        putProperty(linkedHashMap, (String) linkedHashMap2.get("lastModifiedBy"), "LastSavedBy", "LastModifiedBy");
        putProperty(linkedHashMap, (String) linkedHashMap2.get("revision"), "RevisionNumber", "Revision");
        putProperty(linkedHashMap, (String) linkedHashMap2.get("created"), "CreateDate", "CreatedTime", "Created");
        putProperty(linkedHashMap, (String) linkedHashMap2.get("modified"), "SaveDate", "ModifiedTime", "Modified");
        putProperty(linkedHashMap, (String) linkedHashMap2.get("lastPrinted"), "PrintDate", "LastPrinted");
        LinkedHashMap linkedHashMap3 = corePropertiesHandler2.properties;
        putProperty(linkedHashMap, (String) linkedHashMap3.get("Application"), "Application");
        putProperty(linkedHashMap, (String) linkedHashMap3.get("Company"), "Company");
        putProperty(linkedHashMap, (String) linkedHashMap3.get("Manager"), "Manager");
        putProperty(linkedHashMap, (String) linkedHashMap3.get("Pages"), "Pages");
        putProperty(linkedHashMap, (String) linkedHashMap3.get("Words"), "Words");
        putProperty(linkedHashMap, (String) linkedHashMap3.get("Characters"), "Characters");
        putProperty(linkedHashMap, (String) linkedHashMap3.get("CharactersWithSpaces"), "CharactersWithSpaces");
        putProperty(linkedHashMap, (String) linkedHashMap3.get("Lines"), "Lines");
        putProperty(linkedHashMap, (String) linkedHashMap3.get("Paragraphs"), "Paragraphs");
        putProperty(linkedHashMap, (String) linkedHashMap3.get("Template"), "Template");
        // TotalTime is also stored as edittime, the normalized form of EditTime, which is the name
        // the EDITTIME field passes to resolveProperty.
        putProperty(linkedHashMap, (String) linkedHashMap3.get("TotalTime"), "TotalTime", "EditTime");
        for (Object item : customPropertiesHandler.properties.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            putProperty(linkedHashMap, (String) entry.getValue(), (String) entry.getKey());
        }
        PagesCountHandler pagesCountHandler = new PagesCountHandler();

        boolean booleanValue = false;
        try {
            // app.xml is read a second time for the page count, capped at 262144 bytes. A null
            // result, or a failure without a fatal cause, leaves booleanValue false, and the count
            // is then dropped.
            Boolean bool = (Boolean) opcPackageReader.readPartBounded("docProps/app.xml", 262144L, new ActionLambda(20, pagesCountHandler));
            if (bool != null) {
                booleanValue = bool;
            }
        } catch (Exception e) {
            rethrowIfFatal(e);
            booleanValue = false;
        }
        boolean inProperties = pagesCountHandler.inProperties;
        Integer parsePositiveInt = null;
        // The count is considered only when the handler left inProperties set and stopped clear,
        // saw pageElementCount of exactly 1, and left pagesDepth null.
        if (inProperties && !pagesCountHandler.stopped && pagesCountHandler.pageElementCount == 1 && pagesCountHandler.pagesDepth == null) {
            String pagesText = pagesCountHandler.pagesBuffer.toString();
            le.k_2.f(pagesText, "toString(...)");
            kotlin.text.Regex pattern = NumberPatterns.signedIntegerPattern;
            // The text must be 1 to 63 characters before trimming. Trimming removes only space,
            // tab, LF and CR from both ends, so text made only of those characters is rejected by
            // start != end.
            if (pagesText.length() != 0 && pagesText.length() < 64) {
                // trims only spaces, tabs and line breaks
                int end = pagesText.length();
                int start;
                for (start = 0; start < end; start++) {
                    char ch = pagesText.charAt(start);
                    if (ch != ' ' && ch != '\t' && ch != '\n' && ch != '\r') {
                        break;
                    }
                }
                for (; end > start; end--) {
                    char ch = pagesText.charAt(end - 1);
                    if (ch != ' ' && ch != '\t' && ch != '\n' && ch != '\r') {
                        break;
                    }
                }
                if (start != end) {
                    String trimmed = pagesText.substring(start, end);
                    le.k_2.f(trimmed, "substring(...)");
                    if (pattern.matches(trimmed)) {
                        String canonicalText = te.n_2.Q1(te.n_2.c1("+", trimmed), '0');
                        if (canonicalText.length() == 0) {
                            canonicalText = "0";
                        }
                        // At most 10 characters fit in a long without overflow, and the comparison
                        // with 2147483647 keeps the int cast exact. For example, 2147483648 passes
                        // the length test but is rejected, leaving no count.
                        if (canonicalText.length() <= 10) {
                            Long longOrNull = te.u_2.v0(canonicalText);
                            if (longOrNull != null && longOrNull.longValue() <= 2147483647L) {
                                parsePositiveInt = (int) longOrNull.longValue();
                            }
                        }
                    }
                }
            }
        }

        Integer num = null;
        if (booleanValue) {
            num = parsePositiveInt;
        }
        // The page count is passed only when the bounded read returned true; otherwise it is null,
        // whatever the handler collected.
        return new DocumentProperties(linkedHashMap, settingsCollector.map, num);
    }

    /**
     * Outside strict mode the handler receives the part directly and the return value is ignored.
     * In strict mode the handler is wrapped in an ElementMatchHandler for the expected root name
     * and namespace, and a true return with no match throws IllegalArgumentException naming the
     * part; a false return skips the check.
     */
    public static final void parsePart(
        OpcPackageReader opcPackageReader, 
        String partName, 
        XmlHandler xmlHandler, 
        String rootElement, 
        String namespace, 
        boolean strict
    ) {
        if (!strict) {
            opcPackageReader.isPartMatchingSmall(partName, xmlHandler, true);
            return;
        }
        ElementMatchHandler elementMatchHandler = new ElementMatchHandler(xmlHandler, rootElement, namespace);
        if (opcPackageReader.isPartMatchingSmall(partName, elementMatchHandler, true)) {
            if (!elementMatchHandler.matched) {
                throw new IllegalArgumentException(partName.concat(" has an unexpected document element"));
            }
        }
    }
    
    // Stores the trimmed value under each normalized key that is not set yet
    public static final void putProperty(LinkedHashMap target, String value, String... keys) {
        // A null value, or one whose L1 form passes P0, writes nothing. Keys are normalized and
        // the first write wins: after putProperty(m, "Ann", "Author", "Creator"), both author and
        // creator hold Ann, and a later call for Author leaves them unchanged.
        if (value != null) {
            String trimmed = te.n_2.L1(value).toString();
            boolean isBlank = te.n_2.P0(trimmed);
            if (!isBlank) {
                for (String key : keys) {
                    String normalized = normalizeKey(key);
                    if (!target.containsKey(normalized)) 
                        target.put(normalized, trimmed);
                }
            }
        }
    }
    
    // Rethrows errors, cancellation and size-limit failures found in the cause chain
    public static final void rethrowIfFatal(Throwable failure) {
        // Walks failure and its causes, and the seen set ends the walk when a chain loops back to
        // an earlier throwable, so a cycle cannot spin forever. The first Error,
        // CancellationException or DecompressedSizeExceededException found is rethrown as is, even
        // if it is only a nested cause. If none is found the method returns normally and the
        // caller carries on.
        HashSet seen = new HashSet();
        for (Throwable cause = failure; cause != null && seen.add(cause); cause = cause.getCause()) {
            if (cause instanceof Error || cause instanceof CancellationException || cause instanceof DecompressedSizeExceededException) {
                throw FieldCodeEvaluator.<RuntimeException>sneakyThrow(cause);
            }
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown without a throws
     * clause. The method never returns; its RuntimeException return type only lets callers write
     * throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
