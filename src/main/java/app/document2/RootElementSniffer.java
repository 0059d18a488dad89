/*
 * SAX handler that reads only as far as it needs to classify an XML document, then stops the parse
 * by throwing. In mode 0 it waits for the first element named svg, ignoring any prefix and case,
 * resolves its width and height and stores them in target. In mode 1 it looks only at the first
 * element and writes a docx, xlsx, pptx or unknown key into the ObjectRef passed in. The caller
 * reads the outcome from target or the ObjectRef after catching the exception.
 */
package app.document2;

import java.util.Map;

import app.office2.ExactFormatKey;
import app.office2.OfficeFamily;
import app.office2.UnknownFormat;
import constants.ArrayUtils;
import constants.CollectionUtils;
import geom.Intrinsics;
import geom.ObjectRef;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;
import text3.StringUtils;

public final class RootElementSniffer extends DefaultHandler {
	/**
	 * 0 for the no-argument constructor (SVG sizing), 1 for the ObjectRef constructor (office root
	 * detection); startElement switches on it.
	 */
	public final int mode;
	/**
	 * In mode 1 this is the caller's ObjectRef; in mode 0 it starts null and becomes an
	 * SvgImageMetadata once an svg element is seen.
	 */
	public Object target;

	public RootElementSniffer() {
		this.mode = 0;
	}

	public RootElementSniffer(ObjectRef ref) {
		this.mode = 1;
		this.target = ref;
	}

	@Override
	public final void startElement(String namespaceUri, String localName, String qName, Attributes attributes) throws XmlParseException, app.office2.XmlParseException {
		switch (this.mode) {
			case 0: {
				Intrinsics.checkNotNullParameter(attributes, "attributes");
				// The local name is preferred, falling back to qName when blank, so the check
				// works whether or not the parser is namespace-aware.
				String elementName = localName == null || StringUtils.isBlank((CharSequence) localName) ? null : localName;
				if (elementName == null) {
					elementName = qName;
				}
				if (elementName == null) {
					elementName = "";
				}
				if (!StringUtils.substringAfter(elementName, ':', elementName).equalsIgnoreCase("svg")) {
					return;
				}
				Map styles = MediaMetadataUtils.parseStyleAttribute(MediaMetadataUtils.getAttributeValue(attributes, "style"));
				styles = MediaMetadataUtils.putDefault("font-size", MediaMetadataUtils.getAttributeValue(attributes, "font-size"), styles);
				styles = MediaMetadataUtils.putDefault("font", MediaMetadataUtils.getAttributeValue(attributes, "font"), styles);
				SvgViewBox svgViewBox = MediaMetadataUtils.parseViewBox(MediaMetadataUtils.getAttributeValue(attributes, "viewBox"));
				// Width comes from the width attribute, then from a width entry in style, with the
				// viewBox width passed to resolveLength in both tries.
				Integer n = MediaMetadataUtils.resolveLength(MediaMetadataUtils.getAttributeValue(attributes, "width"), styles, svgViewBox != null ? Double.valueOf(svgViewBox.width) : null);
				if (n == null) {
					n = MediaMetadataUtils.resolveLength((String) styles.get("width"), styles, svgViewBox != null ? Double.valueOf(svgViewBox.width) : null);
				}
				Integer n2 = MediaMetadataUtils.resolveLength(MediaMetadataUtils.getAttributeValue(attributes, "height"), styles, svgViewBox != null ? Double.valueOf(svgViewBox.height) : null);
				if (n2 == null) {
					n2 = MediaMetadataUtils.resolveLength((String) styles.get("height"), styles, svgViewBox != null ? Double.valueOf(svgViewBox.height) : null);
				}
				this.target = new SvgImageMetadata(n, n2, svgViewBox);
				throw new XmlParseException();
			}
			default: {
				ObjectRef objectRef = (ObjectRef) this.target;
				String[] stringArray = new String[]{"http://schemas.openxmlformats.org/wordprocessingml/2006/main", "http://purl.oclc.org/ooxml/wordprocessingml/main"};
				objectRef.element = Intrinsics.areEqual(localName, "document") && CollectionUtils.contains((Iterable) ArrayUtils.toList(stringArray), namespaceUri) ? new ExactFormatKey(OfficeFamily.Docx, "docx") : (Intrinsics.areEqual(localName, "workbook") && CollectionUtils.contains((Iterable) ArrayUtils.toList(new String[]{"http://schemas.openxmlformats.org/spreadsheetml/2006/main", "http://purl.oclc.org/ooxml/spreadsheetml/main", "http://schemas.microsoft.com/office/excel/2005/8/workbook"}), namespaceUri) ? new ExactFormatKey(OfficeFamily.Xlsx, "xlsx") : (Intrinsics.areEqual(localName, "presentation") && CollectionUtils.contains((Iterable) ArrayUtils.toList(new String[]{"http://schemas.openxmlformats.org/presentationml/2006/main", "http://purl.oclc.org/ooxml/presentationml/main"}), namespaceUri) ? new ExactFormatKey(OfficeFamily.Pptx, "pptx") : UnknownFormat.INSTANCE));
				throw new app.office2.XmlParseException();
			}
		}
	}
}
