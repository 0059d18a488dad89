/*
 * Escapes text for XML output and runs byte arrays of XML through a SAX parse. parse caps the
 * input size and wraps the caller's handler and callback in a MultiFormatXmlHandler. It hands that
 * wrapper, together with the shared limits in cache, to DocumentUtils.parseXmlSecurely.
 */
package app.xml;

import java.io.ByteArrayInputStream;

import org.xml.sax.helpers.DefaultHandler;

import docx.DocumentUtils;

import app.viewer4.ViewerUtils;

import ooxml.OfficeXmlParseLimits;

public final class XmlUtils {
    /**
     * One limits object serves every parse call, so changing these arguments affects all XML
     * parsed through this class.
     */
    public static final OfficeXmlParseLimits cache = new OfficeXmlParseLimits(128, 100000, 12, false);

    // Escapes XML special characters and drops control characters that XML does not allow.
    public static String escapeXml(String input) {
        StringBuilder sb = ViewerUtils.newCheckedBuilder(input, "text");
        int i = 0;
        int length = input.length();
        while (i < length) {
            char charAt = input.charAt(i);
            // A carriage return becomes a character reference because XML parsers normalize
            // literal line ends, which would otherwise turn it into a newline.
            if (charAt == '\r') {
                sb.append("&#13;");
            } else if (charAt == '\"') {
                sb.append("&quot;");
            } else if (charAt == '&') {
                sb.append("&amp;");
            } else if (charAt == '<') {
                sb.append("&lt;");
            } else if (charAt == '>') {
                sb.append("&gt;");
            } else if (charAt == '\t' || charAt == '\n' || (ae.l_2.i(charAt, 32) >= 0 && charAt != 65534 && charAt != 65535)) {
                sb.append(charAt);
            }
            i++;
        }
        return sb.toString();
    }

    public static void parse(byte[] bytes, DefaultHandler defaultHandler, kotlin.jvm.functions.Function0 noArgFunction) {
        ae.l_2.g(bytes, "bytes");
        // Inputs larger than 16 MiB are rejected.
        if (bytes.length > 16777216) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        OfficeXmlParseLimits officeXmlParseLimits = cache;
        // New ae.v_2 instances are made on each call, so no handler state carries over from one
        // parse to the next.
        MultiFormatXmlHandler multiFormatXmlHandler = new MultiFormatXmlHandler(noArgFunction, new ae.v_2(0), new ae.v_2(0), defaultHandler);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        DocumentUtils.parseXmlSecurely(byteArrayInputStream, multiFormatXmlHandler, officeXmlParseLimits);
    }

    public static void parseWithDefaultHandler(kotlin.jvm.functions.Function0 noArgFunction, byte[] bytes) {
        parse(bytes, new DefaultHandler(), noArgFunction);
    }
}
