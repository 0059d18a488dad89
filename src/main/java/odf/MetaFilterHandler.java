/*
 * Passes XML events to an OdfMetaHandler only while inside an office:meta element in the office
 * namespace, and drops everything else in the document. The flag is set before forwarding on start
 * and cleared after forwarding on end, so the delegate sees the meta element's own start and end
 * tags as well as all content between them.
 */
package odf;

import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

public final class MetaFilterHandler implements XmlHandler
{
  public final OdfMetaHandler delegate;
  public boolean inMeta;
  public MetaFilterHandler( OdfMetaHandler delegate )
  {
    this.delegate = delegate;
  }
  @Override
  public final void startElement( OfficeXmlElementName name, IndexedAttributes attributes )
  {
    if ( ( name.namespaceUri.equals( "urn:oasis:names:tc:opendocument:xmlns:office:1.0" ) )
            && ( name.localName.equals( "meta" ) ) )
    {
      this.inMeta = true;
    }
    if ( this.inMeta )
    {
      this.delegate.startElement( name, attributes );
    }
  }
  @Override
  public final void endElement( OfficeXmlElementName name )
  {
    if ( this.inMeta )
    {
      this.delegate.endElement( name );
    }
    if ( ( name.namespaceUri.equals( "urn:oasis:names:tc:opendocument:xmlns:office:1.0" ) )
            && ( name.localName.equals( "meta" ) ) )
    {
      this.inMeta = false;
    }
  }
  @Override
  public final void text( char[] buffer, int start, int length )
  {
    if ( this.inMeta )
    {
      this.delegate.text( buffer, start, length );
    }
  }
}
