/*
 * Implements a single Kotlin one-argument function whose behaviour is chosen by the integer kind
 * given at construction, so one class can serve as many different mapping lambdas. invoke switches
 * on kind, casts the argument to the type that branch expects and returns a converted value: hex
 * strings, trimmed or filtered text, stream contents, XML element text, coordinates, SQL-like
 * select fragments or item fields. No state is shared between calls beyond the immutable kind.
 */
package app.document3;

import app.opener.StringHelper;
import docx.AtomicCasUtils;
import docx.OfficeUtil;
import docx.OfficeUtils;
import docx.XmlReaderKt;
import text.Charsets;
import kotlin.text.MatchResult;
import text.StringUtils;
import text.StringUtils2;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import org.w3c.dom.Element;
import zip.ZipEntry2;
import access.AccessDatabase;
import access.AccessFormat;
import access.MenuItem2;
import access.QuerySchema;
import ooxml.OfficeXmlParseLimits;
import ooxml.Point2;
import ooxml.XmlDom;
import pptx.Paragraph;
import strings.StringConcat;
import files.FileNames;
import items.Item;

public final class ConverterFunction implements Function1 {
    /**
     * Selects the conversion branch in invoke; kinds 0 to 28 have their own branch and every other
     * value, negative ones included, falls to the default.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj directly, so passing the wrong type for the kind throws
        // ClassCastException instead of returning a fallback; only kind 3 ignores its argument.
        switch (this.kind) {
            case 0: {
                // Formatter treats a negative Byte under %x as unsigned within 8 bits, so byte -1
                // formats as "ff" rather than a sign-extended value.
                Object[] args = {Byte.valueOf(((Byte) obj).byteValue())};
                String format = String.format("%02x", Arrays.copyOf(args, 1));
                return format;
            }
            case 1: {
                String str = (String) obj;
                return StringHelper.trimToString(str, "it", str);
            }
            case 2: {
                String str = (String) obj;
                return (str.length() <= 0 || StringUtils2.startsWith(str, "!", false) || StringUtils2.startsWith(str, "/*", false) || StringUtils2.startsWith(str, "*", false)) ? false : true;
            }
            case 3:
                return null;
            case 4: {
                Paragraph paragraph = (Paragraph) obj;
                return paragraph.text;
            }
            case 5: {
                MatchResult matchResult = (MatchResult) obj;
                return matchResult.group();
            }
            case 6: {
                String str = (String) obj;
                // Narrows the string to the text after the last '>' and before the following '<',
                // unescapes XML entities, then caps the result at 512 characters.
                String afterTag = StringUtils.afterLastChar(str, '>', str);
                return StringUtils.truncate(512, OfficeUtil.unescapeXml(StringUtils.beforeFirstChar(afterTag, '<', afterTag)));
            }
            case 7: {
                String str = (String) obj;
                String afterTag = StringUtils.afterLastChar(str, '>', str);
                return StringUtils.truncate(512, OfficeUtil.unescapeXml(StringUtils.beforeFirstChar(afterTag, '<', afterTag)));
            }
            case 8: {
                String str = (String) obj;
                String afterTag = StringUtils.afterLastChar(str, '>', str);
                // Tags are stripped after unescaping because escaped markup such as "&lt;b&gt;"
                // only becomes a real tag once unescaped.
                return StringUtils.truncate(512, StringUtils.stripTags(OfficeUtil.unescapeXml(StringUtils.beforeFirstChar(afterTag, '<', afterTag))).toString());
            }
            case 9: {
                InputStream inputStream = (InputStream) obj;
                // Reads the whole stream into memory and decodes it as UTF-8.
                byte[] readAllBytes = OfficeUtils.readAllBytes(inputStream);
                Charset charset = Charsets.UTF_8;
                return new String(readAllBytes, charset);
            }
            case 10: {
                InputStream inputStream = (InputStream) obj;
                byte[] readAllBytes = OfficeUtils.readAllBytes(inputStream);
                Charset charset = Charsets.UTF_8;
                return new String(readAllBytes, charset);
            }
            case 11: {
                Point2 point = (Point2) obj;
                StringBuilder sb = new StringBuilder();
                // Scales grid coordinates to drawing positions, for example point (2, 1) gives
                // "1088,245" since 2*520+48 is 1088 and 1*220+25 is 245.
                sb.append((point.x * 520) + 48);
                sb.append(",");
                sb.append((point.y * 220) + 25);
                return sb.toString();
            }
            case 12: {
                InputStream inputStream = (InputStream) obj;
                return OfficeUtils.readAllBytes(inputStream);
            }
            case 13: {
                Element element = (Element) obj;
                OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                return XmlDom.getTextContent(element);
            }
            case 14: {
                Element element = (Element) obj;
                OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                return XmlDom.getTextContent(element);
            }
            case 15: {
                InputStream inputStream = (InputStream) obj;
                return OfficeUtils.readAllBytes(inputStream);
            }
            case 16: {
                InputStream inputStream = (InputStream) obj;
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
                // Wraps the UTF-8 reader in an 8192-character buffer and returns the full decoded
                // text.
                return XmlReaderKt.readText(new BufferedReader(inputStreamReader, 8192));
            }
            case 17: {
                ZipEntry2 zipEntry = (ZipEntry2) obj;
                return zipEntry.getName();
            }
            case 18: {
                Element element = (Element) obj;
                OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                return XmlDom.getTextContent(element);
            }
            case 19: {
                AccessDatabase accessDatabase = (AccessDatabase) obj;
                return accessDatabase.readSchema();
            }
            case 20: {
                Map map = (Map) obj;
                // Builds a select item: the Expression value, or empty when missing, followed by "
                // AS " and the escaped Name1 when Name1 is present; with Expression "Sum(x)" and
                // no Name1 the result is just "Sum(x)".
                String expression = (String) map.get("Expression");
                if (expression == null) {
                    expression = "";
                }
                String name = (String) map.get("Name1");
                String alias = "";
                if (name != null) {
                    String joined = StringConcat.join(" AS ", AccessFormat.escapeIdentifier(name));
                    if (joined != null) {
                        alias = joined;
                    }
                }
                return expression.concat(alias);
            }
            case 21: {
                Map map = (Map) obj;
                // Escapes Name1, using the empty string when it is absent, and appends " AS " plus
                // the escaped Name2 only when Name2 exists.
                String name = (String) map.get("Name1");
                if (name == null) {
                    name = "";
                }
                String escapeIdentifier = AccessFormat.escapeIdentifier(name);
                String aliasName = (String) map.get("Name2");
                String alias = "";
                if (aliasName != null) {
                    String joined = StringConcat.join(" AS ", AccessFormat.escapeIdentifier(aliasName));
                    if (joined != null) {
                        alias = joined;
                    }
                }
                return AtomicCasUtils.concatText(escapeIdentifier, alias);
            }
            case 22: {
                MenuItem2 menuItem = (MenuItem2) obj;
                // Renders the entry as "name: value".
                return menuItem.name + ": " + menuItem.value;
            }
            case 23: {
                QuerySchema querySchema = (QuerySchema) obj;
                String name = querySchema.name;
                // Prefers primaryText, falls back to secondaryText and finally to the empty
                // string, then joins the name and that detail with a newline.
                String detail = querySchema.primaryText;
                if (detail == null) {
                    detail = querySchema.secondaryText;
                    if (detail == null) {
                        detail = "";
                    }
                }
                return FileNames.joinWith(name, "\n", detail);
            }
            case 24: {
                // Masking with 255 turns the signed byte into 0 to 255 before widening, so byte -1
                // becomes 255 and prints "ff"; without the mask an Integer -1 would print
                // "ffffffff".
                Object[] args = {Integer.valueOf(((Byte) obj).byteValue() & 255)};
                String format = String.format("%02x", Arrays.copyOf(args, 1));
                return format;
            }
            case 25: {
                Object[] args = {Integer.valueOf(((Byte) obj).byteValue() & 255)};
                String format = String.format("%02x", Arrays.copyOf(args, 1));
                return format;
            }
            case 26:
                return ((Item) obj).label;
            case 27:
                return ((Item) obj).group;
            case 28:
                return ((Item) obj).code;
            default:
                // Reached for any kind not listed above, so an unexpected kind still expects an
                // Item and returns its extra field.
                return ((Item) obj).extra;
        }
    }

    /**
     * The kind is fixed here and never changes, so one instance always applies the same
     * conversion.
     */
    public ConverterFunction(int kind) {
        this.kind = kind;
    }
}
