/*
 * One class used in several roles, set by the constructor. It can be a SparseBooleanArray builder
 * sealed by flag, or an ElementHandler that forwards events to a SAX DefaultHandler. It can also
 * hold a Function1 callback or a clipboard source, or be the (value, flag) result that
 * SavedPasswordChecker returns. Each method casts value to the type its role needs, so a call from
 * another role throws ClassCastException.
 */
package app.savedpassword;

import android.util.SparseBooleanArray;

import decode.DecodeWindow;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import clipboard.ClipboardSourceHolder;

import ooxml.AspectRatio;
import ooxml.ElementHandler;
import ooxml.OfficeXmlElementName;
import ooxml.XmlNameTable;

public class XmlHandlerWrapper implements ElementHandler {
    public final Object value;
    /**
     * In the builder role this is true after build; in the handler role it decides whether the
     * element's local name is passed on; in the checker result it is true for busy, timed out or
     * failed.
     */
    public boolean flag;

    public XmlHandlerWrapper() {
        this.value = new SparseBooleanArray();
    }

    public void add(int key) {
        me.j_2.d0(!this.flag);
        ((SparseBooleanArray) this.value).append(key, true);
    }

    /**
     * Sets flag before wrapping the array, so a later add or build passes false to me.j_2.d0.
     */
    public h5.p_2 build() {
        me.j_2.d0(!this.flag);
        this.flag = true;
        return new h5.p_2((SparseBooleanArray) this.value);
    }

    public boolean isSealed() {
        return this.flag;
    }

    @Override
    public void onElementStart(OfficeXmlElementName officeXmlElementName) throws SAXException {
        // With flag false the delegate receives an empty local name; this method forwards to the
        // delegate's endElement.
        String localName = this.flag ? officeXmlElementName.localName : null;
        ((DefaultHandler) this.value).endElement(officeXmlElementName.namespaceUri, localName == null ? "" : localName, officeXmlElementName.qualifiedName);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        ((DefaultHandler) this.value).processingInstruction(target, data);
    }

    public XmlHandlerWrapper(Object obj, boolean flag) {
        this.value = obj;
        this.flag = flag;
    }

    public kotlin.jvm.functions.Function1 getCallback() {
        return (kotlin.jvm.functions.Function1) this.value;
    }

    public XmlHandlerWrapper(DefaultHandler defaultHandler, boolean flag) {
        ae.l_2.g(defaultHandler, "delegate");
        this.value = defaultHandler;
        this.flag = flag;
    }

    @Override
    public void handleElement(OfficeXmlElementName officeXmlElementName, XmlNameTable xmlNameTable) throws SAXException {
        // As in onElementStart, a false flag sends an empty local name. Attributes are taken
        // directly from an AspectRatio table, and any other table is wrapped in a DecodeWindow.
        String localName = this.flag ? officeXmlElementName.localName : null;
        if (localName == null) {
            localName = "";
        }
        ((DefaultHandler) this.value).startElement(officeXmlElementName.namespaceUri, localName, officeXmlElementName.qualifiedName, xmlNameTable instanceof AspectRatio ? ((AspectRatio) xmlNameTable).attributes : new DecodeWindow(xmlNameTable));
    }

    @Override
    public void ignorableWhitespace(char[] chars, int start, int length) throws SAXException {
        ((DefaultHandler) this.value).ignorableWhitespace(chars, start, length);
    }

    public XmlHandlerWrapper(ClipboardSourceHolder clipboardSourceHolder) {
        this.value = clipboardSourceHolder;
    }

    public XmlHandlerWrapper(kotlin.jvm.functions.Function1 callback, boolean flag) {
        this.flag = flag;
        this.value = callback;
    }

    @Override
    public void text(char[] chars, int start, int length) throws SAXException {
        ((DefaultHandler) this.value).characters(chars, start, length);
    }
}
