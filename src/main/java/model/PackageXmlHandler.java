/*
 * Reads package metadata elements and records one root-related string into the model's g field.
 * The kind chosen at construction picks the mode: kind 0 scans relationship entries with a Type
 * that passes a check against "/3dmodel" and stores the resolved Target. Any other kind scans ODF
 * manifest entries and stores the media type of the root entry.
 */
package model;

import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import util.Assertions;

import java.util.Objects;
import java.util.Set;

public
final
class PackageXmlHandler
implements XmlHandler
{
	public
	final
	int kind;
	public
	final
	le.w_2 model;

	public
	PackageXmlHandler( le.w_2 model, int kind )
	{
		this.kind = kind;
		this.model = model;
	}

	@Override
	public
	final
	void startElement( OfficeXmlElementName element, IndexedAttributes attrs )
	{
		le.w_2 ref = this.model;
		// Kind 0 handles relationship entries; every other value is treated as manifest parsing.
		switch( this.kind )
		{
			case 0:

					if( element.localName.equals("Relationship") )
					{
						String type = IndexedAttributes.findFirstNamedValue( attrs, "Type" );
						if (type != null)
						{
							boolean ignoreCase = false;
							String s = "/3dmodel";
							if ( te.u_2.f0(type, s, ignoreCase) )
							{
								Object result = ref.g;
								boolean isExternal = Objects.equals( IndexedAttributes.findFirstNamedValue(attrs, "TargetMode"), "External");
								boolean cond = (result == null && !isExternal);

								// A match arriving when g is already set, or with TargetMode
								// External, fails this requirement before Target is read.
								Assertions.require(cond);
								String target = IndexedAttributes.findFirstNamedValue(attrs, "Target");
								if (target == null)
								{
									throw new ModelLimitException("Missing 3MF root target.", 0);
								}

								// The target is resolved against an empty base path.
								ref.g = MeshLoader.resolveResourcePath("", target);
							}
						}
					}
					break;

			default:

					String namespaceUri = element.namespaceUri;
					String localName = element.localName;
        			String[] elements = new String[]{"http://openoffice.org/2001/manifest", "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0"};
					Set odfManifestNamespaces = vd.l_2.a2(elements);
					boolean hasElements = odfManifestNamespaces.contains(namespaceUri);
					String rootPath = "/";

					if (hasElements)
					{
						if (localName.equals("encryption-data"))
						{
							// An encryption-data element in either manifest namespace stops
							// parsing with this exception.
							throw new IllegalArgumentException( "This document is password-protected. Save an unlocked copy to read it here." );
						}
						else
						{
							// Only the entry whose full-path is exactly "/" supplies the media
							// type, and a later matching entry overwrites g.
							if ( localName.equals("file-entry") && Objects.equals(attrs.getValueByUriAndName(namespaceUri, "full-path"), rootPath))
							{
								String mediaType = attrs.getValueByUriAndName( namespaceUri, "media-type" );
								ref.g = mediaType;
							}
						}
					}
		}
	}
}
