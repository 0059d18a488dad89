/*
 * Rebuilds readable XML from a possibly damaged or oversized stream. recover reads at most limit
 * bytes through a LimitedInputStream that simply ends at the limit, and parses them with an
 * XmlRebuildHandler. A parse failure is treated as a partial result, and whatever elements remain
 * open are closed. The rebuilt bytes are then reparsed with parseXml to confirm they are well
 * formed. parseXml routes every parse through a ContentTypesHandler that wraps the given handler
 * under parserLimits.
 */
package office.repair;

import ooxml.CodedException;
import ooxml.DelegatingLexicalHandler;
import ooxml.DelegatingSaxHandler;
import ooxml.XmlParseLimits;

import office.util.OfficeUtilsKt;

import w0.BoxFormatter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

public final class XmlRecovery {
    public static final XmlParseLimits parserLimits = new XmlParseLimits(128, 100000, 12, false);

    // appends the character escaped for XML, dropping characters that XML does not allow
    public static void appendEscapedChar(StringBuilder sb, char c) {
        // Carriage returns become a character reference because XML parsers normalise literal line
        // ends, which would turn them into newlines on reparse.
        if (c == '\r') {
            sb.append("&#13;");
            return;
        }
        if (c != '\"') {
            if (c == '&') {
                sb.append("&amp;");
                return;
            }
            if (c == '<') {
                sb.append("&lt;");
                return;
            } else if (c == '>') {
                sb.append("&gt;");
                return;
            } else if (c != '\t' && c != '\n' && (le.k_2.i(c, 32) < 0 || c == 65534 || c == 65535)) {
                return;
            }
        } else {
            sb.append("&quot;");
            return;
        }
        sb.append(c);
    }

    /**
     * Escapes each character through appendEscapedChar, so a double quote cannot end the quoted
     * attribute values the rebuild writes.
     */
    public static String escapeXml(String text) {
        StringBuilder sb = BoxFormatter.newBuilder(text, "text");
        int length = text.length();
        for (int i = 0; i < length; i++) {
            appendEscapedChar(sb, text.charAt(i));
        }
        return sb.toString();
    }

    public static RecoveredBytes recover(InputStream input, int limit, kotlin.jvm.functions.Function0 cancellation) {
        // limit must lie in 1..16777216; 0 or 16777217 fails with IllegalArgumentException.
        if (1 > limit || limit >= 16777217) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // failOnExcess is false, so input beyond limit looks like end of stream, and the parser's
        // resulting error marks the result partial.
        LimitedInputStream limitedInputStream = new LimitedInputStream(input, limit, cancellation, false);
        StringBuilder output = new StringBuilder();
        kotlin.collections.ArrayDeque openElements = new kotlin.collections.ArrayDeque();
        StringBuilder textBuffer = new StringBuilder();
        ArrayList pendingText = new ArrayList();
        le.u_2 sizeCounter = new le.u_2(0);
        le.r_2 finished = new le.r_2(0);
        le.u_2 elementCounter = new le.u_2(0);
        XmlRebuildHandler xmlRebuildHandler = new XmlRebuildHandler(cancellation, elementCounter, openElements, output, textBuffer, pendingText, sizeCounter, finished);
        boolean partial = false;
        try {
            if (false) {
                throw new SAXException();
            }
            if (false) {
                throw new IOException();
            }
            XmlParseLimits limits = XmlParseLimits.copyOf(parserLimits);
            DelegatingSaxHandler saxHandler = (Object) xmlRebuildHandler instanceof LexicalHandler ? new DelegatingLexicalHandler(xmlRebuildHandler, false, (LexicalHandler) (Object) xmlRebuildHandler) : new DelegatingSaxHandler(xmlRebuildHandler, false);
            android.support.v4.media.session.b_2.T(app.document4.DocumentUtils.wrapStream(limitedInputStream), saxHandler, limits, false);
        } catch (CancellationException e) {
            throw e;
        } catch (SAXException | IOException | CodedException unused) {
            partial = true;
        } catch (IllegalArgumentException unused2) {
            return null;
        }
        // If no element was ever started, there is nothing to rebuild.
        if (elementCounter.g == 0) {
            return null;
        }
        // the result is complete only if the root element was closed and parsing did not fail
        if (!finished.g) {
            partial = true;
        }
        // Closes the remaining elements innermost first; with openElements [a, b] this appends
        // </b></a>.
        while (!openElements.isEmpty()) {
            output.append("</");
            output.append((String) openElements.removeLast());
            output.append('>');
        }
        String string = output.toString();
        le.k_2.f(string, "toString(...)");
        byte[] bytes = string.getBytes(te.b_2.a);
        le.k_2.f(bytes, "getBytes(...)");
        try {
            // The rebuilt bytes are reparsed; any failure other than cancellation yields null.
            checkWellFormed(cancellation, bytes);
            return new RecoveredBytes(bytes, partial);
        } catch (CancellationException e2) {
            throw e2;
        } catch (Exception unused3) {
            return null;
        }
    }

    public static void parseXml(byte[] bytes, DefaultHandler handler, kotlin.jvm.functions.Function0 cancellation) {
        le.k_2.g(bytes, "bytes");
        // Inputs over 16 MiB (16777216 bytes) are rejected before parsing.
        if (bytes.length > 16777216) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        le.u_2 firstCounter = new le.u_2(0);
        le.u_2 secondCounter = new le.u_2(0);
        OfficeUtilsKt.parseXml(byteArrayInputStream, new ContentTypesHandler(cancellation, firstCounter, secondCounter, handler), parserLimits);
    }

    public static void checkWellFormed(kotlin.jvm.functions.Function0 cancellation, byte[] bytes) {
        // A no-op DefaultHandler means only parse errors, limits and cancellation matter.
        parseXml(bytes, new DefaultHandler(), cancellation);
    }
}
