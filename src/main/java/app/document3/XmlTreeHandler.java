/*
 * SAX handler that builds a tree of XmlElement nodes while limiting depth, element count,
 * attribute count, value length and total characters. The caller passes in the stack, both
 * counters and the root holder, and reads the finished root from rootHolder after parsing. The
 * parser must call startElement, characters and endElement in document order. startElement pushes,
 * characters appends to the top element, and endElement pops. Any broken limit throws
 * IllegalArgumentException and aborts the parse.
 */
package app.document3;

import app.kotlin.collections.ChangeStack;
import app.util.IntRef;
import app.util.Intrinsics;
import app.util.ObjectRef;
import strings.Substrings;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class XmlTreeHandler extends DefaultHandler {
    public final ChangeStack elementStack;
    public final int maxDepth;
    public final IntRef elementCounter;
    public final int maxValueLength;
    public final IntRef charCounter;
    public final int maxTotalChars;
    public final ObjectRef rootHolder;

    public XmlTreeHandler(ChangeStack elementStack, int maxDepth, IntRef elementCounter, int maxValueLength, IntRef charCounter, int maxTotalChars, ObjectRef rootHolder) {
        this.elementStack = elementStack;
        this.maxDepth = maxDepth;
        this.elementCounter = elementCounter;
        this.maxValueLength = maxValueLength;
        this.charCounter = charCounter;
        this.maxTotalChars = maxTotalChars;
        this.rootHolder = rootHolder;
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        // The total is raised before the check, so text outside any element still counts toward
        // maxTotalChars even though it is dropped below.
        int total = this.charCounter.value + length;
        IntRef counter = this.charCounter;
        counter.value = total;
        if (total > this.maxTotalChars) throw new IllegalArgumentException("Failed requirement.");
        ChangeStack changeStack = this.elementStack;
        if (changeStack.isEmpty()) return;
        StringBuilder sb = ((XmlElement) changeStack.last()).text;
        // Compares the chunk with the room left rather than summing lengths. Example: with limit
        // 10, existing text 7 and a chunk of 4, the test 4 <= 3 fails and the handler throws.
        if (length <= this.maxValueLength - sb.length()) {
            sb.append(ch, start, length);
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        // Pops without a check and relies on the parser pairing every end with its start.
        this.elementStack.removeLast();
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        Intrinsics.checkNotNullParameter(attributes, "a");
        // Checks for interruption once per element so a cancelled thread stops a long parse
        // promptly.
        if (Thread.currentThread().isInterrupted()) throw new CancellationException();
        ChangeStack changeStack = this.elementStack;
        // Because || short-circuits, the element counter is only incremented once the depth test
        // passes. Any failure throws before the element is built.
        if (changeStack.size >= this.maxDepth || (++this.elementCounter.value > 100000 || attributes.getLength() > 64)) throw new IllegalArgumentException("Failed requirement.");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int length = attributes.getLength();
        for (int index = 0; index < length; index++) {
            String value = attributes.getValue(index);
            if (value.length() > this.maxValueLength) throw new IllegalArgumentException("Failed requirement.");
            // Attribute values draw on the same total-character budget as text content.
            this.charCounter.value += value.length();
            if (this.charCounter.value > this.maxTotalChars) throw new IllegalArgumentException("Failed requirement.");
            String attributeName = attributes.getLocalName(index);
            if (attributeName.length() == 0) {
                String attributeQName = attributes.getQName(index);
                Intrinsics.checkNotNullExpressionValue(attributeQName, "getQName(...)");
                // When no local name is reported, the prefix is cut from the qualified name, so
                // xlink:href becomes href. Two attributes that reduce to one name keep the later
                // value.
                attributeName = Substrings.substringAfterLast(attributeQName, ':', attributeQName);
            }
            linkedHashMap.put(attributeName, value);
        }
        // Prefer the local name; otherwise strip any prefix from the qualified name
        String elementName = localName;
        if (elementName == null || elementName.length() <= 0) {
            String qualifiedName = qName == null ? "" : qName;
            elementName = Substrings.substringAfterLast(qualifiedName, ':', qualifiedName);
        }
        XmlElement xmlElement = new XmlElement(elementName, linkedHashMap);
        // Only one top-level element is allowed; a second root fails because rootHolder is already
        // set.
        if (changeStack.isEmpty()) {
            ObjectRef objectRef = this.rootHolder;
            if (objectRef.value != null) throw new IllegalArgumentException("Failed requirement.");
            objectRef.value = xmlElement;
        } else {
            ((XmlElement) changeStack.last()).children.add(xmlElement);
        }
        // Pushed last so the text and children that follow attach to this element until its
        // endElement.
        changeStack.addLast(xmlElement);
    }
}
