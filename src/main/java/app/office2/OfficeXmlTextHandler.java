/*
 * Extracts plain text from Office XML parts as a SAX handler, using counters, flags and buffers
 * that the caller supplies and can read afterwards. startElement raises the depth count and, for a
 * text element in one of the listed namespaces, records its depth in captureDepth and starts a
 * fresh captured buffer. characters appends to that buffer while captureDepth is non-negative.
 * endElement moves the buffer into output when the element at the recorded depth closes, adds line
 * breaks, and enforces the size limits.
 */
package app.office2;

import java.util.Set;

import kotlin.jvm.functions.Function0;

import le.k_2;

import le.r_2;

import le.u_2;

import le.w_2;

import office.repair.LimitExceededException;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import te.n_2;

import vd.l_2;

import vd.o_2;

public final class OfficeXmlTextHandler extends DefaultHandler {
    public final kotlin.jvm.functions.Function0 cancelToken;
    public final w_2 captured;
    public final u_2 captureDepth;
    public final u_2 depth;
    public final StringBuilder output;
    public final boolean presentation;
    public final r_2 sharedString;
    public final boolean spreadsheet;

    /**
     * Capturing only begins while captureDepth.g is negative, so it must start below zero.
     */
    public OfficeXmlTextHandler(kotlin.jvm.functions.Function0 cancelToken, u_2 depth, boolean spreadsheet, r_2 sharedString, u_2 captureDepth, boolean presentation, w_2 captured, StringBuilder output) {
        this.cancelToken = cancelToken;
        this.depth = depth;
        this.spreadsheet = spreadsheet;
        this.sharedString = sharedString;
        this.captureDepth = captureDepth;
        this.presentation = presentation;
        this.captured = captured;
        this.output = output;
    }

    @Override
    public final void characters(char[] ch, int start, int length) throws LimitExceededException {
        k_2.g(ch, "ch");
        // The cancel token is invoked on every callback, so a long parse can be stopped at any
        // element or text run.
        this.cancelToken.invoke();
        if (this.captureDepth.g >= 0) {
            // Caps both a single captured run and the whole extracted text
            if (((StringBuilder) this.captured.g).length() + length > 32767 || this.output.length() + ((StringBuilder) this.captured.g).length() + length >= 120000) {
                throw new LimitExceededException();
            }
            ((StringBuilder) this.captured.g).append(ch, start, length);
        }
    }

    @Override
    public final void endElement(String uri, String elementLocalName, String elementQName) throws LimitExceededException {
        this.cancelToken.invoke();
        // The check runs before the decrement below, so it matches the depth that startElement
        // stored after its increment.
        if (this.depth.g == this.captureDepth.g) {
            this.output.append((CharSequence) (StringBuilder) this.captured.g);
            // Setting -1 ends the capture so the next matching element can start one.
            this.captureDepth.g = -1;
            if (this.spreadsheet || this.presentation) {
                this.output.append('\n');
            }
        }
        // In document mode each paragraph end adds a line break, whether or not any text was
        // captured inside it.
        if (!this.spreadsheet && !this.presentation && k_2.c(docx.OfficeUtil.resolvePrefixedName(elementLocalName, elementQName), "p")) {
            this.output.append('\n');
        }
        if (k_2.c(docx.OfficeUtil.resolvePrefixedName(elementLocalName, elementQName), "c")) {
            // Leaving a cell clears the shared-string flag so the next cell's value is judged on
            // its own.
            this.sharedString.g = false;
        }
        u_2 depth = this.depth;
        depth.g--;
        // Only output is checked here; the captured run was already limited in characters.
        if (this.output.length() >= 120000) {
            throw new LimitExceededException();
        }
    }

    @Override
    public final void startElement(String uri, String elementLocalName, String elementQName, Attributes attributes) {
        boolean capture;
        k_2.g(attributes, "attrs");
        this.cancelToken.invoke();
        u_2 depth = this.depth;
        depth.g++;
        String resolvePrefixedName = docx.OfficeUtil.resolvePrefixedName(elementLocalName, elementQName);
        if (this.spreadsheet && k_2.c(resolvePrefixedName, "c")) {
            // A cell whose "t" attribute is "s" holds a shared-string index
            Set typeAttributes = l_2.a2(new String[]{"t"});
            int length = attributes.getLength();
            int i = 0;
            String value;
            while (true) {
                if (i >= length) {
                    value = null;
                    break;
                }
                String qName = attributes.getQName(i);
                if (qName == null) {
                    // Null names become empty strings so the set lookups below never see null.
                    qName = "";
                }
                String localName = attributes.getLocalName(i);
                if (localName == null) {
                    localName = "";
                }
                if (n_2.P0(localName)) {
                    // An empty local name falls back to a name derived from the qualified name, so
                    // prefixed attributes still match.
                    localName = n_2.t1(qName, ':', qName);
                }
                if (!typeAttributes.contains(qName) && !typeAttributes.contains(localName)) {
                    i++;
                } else {
                    value = attributes.getValue(i);
                    break;
                }
            }
            this.sharedString.g = k_2.c(value, "s");
        }
        // The element's namespace URI is tested against these namespaces; elements outside them
        // never start a capture.
        boolean inTextNamespace = o_2.l0(l_2.a2(new String[]{"http://schemas.openxmlformats.org/wordprocessingml/2006/main", "http://purl.oclc.org/ooxml/wordprocessingml/main", "http://schemas.openxmlformats.org/drawingml/2006/main", "http://purl.oclc.org/ooxml/drawingml/main", "http://schemas.openxmlformats.org/spreadsheetml/2006/main", "http://purl.oclc.org/ooxml/spreadsheetml/main", "urn:oasis:names:tc:opendocument:xmlns:text:1.0"}), uri);
        // A capture already in progress is never restarted by a nested element.
        if (this.captureDepth.g < 0 && inTextNamespace) {
            if (this.presentation) {
                // In presentation mode whole "p" and "h" elements are captured, including all
                // their nested text.
                capture = l_2.a2(new String[]{"p", "h"}).contains(resolvePrefixedName);
            } else if (k_2.c(resolvePrefixedName, "t") || (this.spreadsheet && k_2.c(resolvePrefixedName, "v") && !this.sharedString.g)) {
                capture = true;
            } else {
                capture = false;
            }
            if (capture) {
                this.captureDepth.g = depth.g;
                // A new buffer replaces the previous one, which endElement has already copied into
                // output.
                this.captured.g = new StringBuilder();
            }
        }
    }
}
