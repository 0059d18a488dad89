/*
 * Forwards XmlHandler events to a SAX DefaultHandler. It turns each OfficeXmlElementName into the
 * uri, localName and qName triple that SAX expects. When useNamespaces is false the local name
 * passed on is always "", while the namespace URI and qualified name pass through unchanged. Start
 * tags hand over attributes as the SAX Attributes already wrapped by a SaxAttributes source, or
 * otherwise wrapped in a mode-0 AttributesAdapter. Text becomes characters; whitespace and
 * processing instructions are passed straight on.
 */
package ooxml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DelegatingSaxHandler implements XmlHandler {
   public final DefaultHandler delegate;
   public final boolean useNamespaces;

   public DelegatingSaxHandler(DefaultHandler delegate, boolean useNamespaces) {
      this.delegate = delegate;
      this.useNamespaces = useNamespaces;
   }

   @Override
   public void endElement(OfficeXmlElementName name) throws SAXException {
      DefaultHandler handler = this.delegate;
      String uri = name.namespaceUri;
      String localName = name.localName;
      // With namespaces off the local name is dropped, and a missing one is sent as "" rather than
      // null. The same rule is repeated in startElement so start and end tags agree.
      if (!this.useNamespaces) {
         localName = null;
      }

      if (localName == null) {
         localName = "";
      }

      handler.endElement(uri, localName, name.qualifiedName);
   }

   @Override
   public void ignorableWhitespace(char[] chs, int start, int length) throws SAXException {
      this.delegate.ignorableWhitespace(chs, start, length);
   }

   @Override
   public void processingInstruction(String target, String data) throws SAXException {
      this.delegate.processingInstruction(target, data);
   }

   @Override
   public void startElement(OfficeXmlElementName name, IndexedAttributes attrs) throws SAXException {
      DefaultHandler handler = this.delegate;
      String uri = name.namespaceUri;
      String localName = name.localName;
      if (!this.useNamespaces) {
         localName = null;
      }

      if (localName == null) {
         localName = "";
      }

      String qualifiedName = name.qualifiedName;
      // A SaxAttributes input already holds SAX Attributes, which are passed as they are instead
      // of adding an adapter layer.
      SaxAttributes saxAttributes = attrs instanceof SaxAttributes ? (SaxAttributes)attrs : null;
      Attributes attributes;
      if (saxAttributes != null) {
         attributes = saxAttributes.attributes;
      } else {
         attributes = new AttributesAdapter(attrs);
      }

      handler.startElement(uri, localName, qualifiedName, attributes);
   }

   @Override
   public void text(char[] chs, int start, int length) throws SAXException {
      // Text events map onto the SAX characters callback with the same buffer, start and length.
      this.delegate.characters(chs, start, length);
   }
}
