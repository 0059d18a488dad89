/*
 * Turns DrawingML fill and colour XML fragments into CSS background values and SVG marker markup,
 * and adds small helpers for finding a notes slide, shrinking a map and reading a truncation
 * comment out of generated HTML. fillToCss is the main path: it decides the fill kind from the
 * fragment, resolves each colour with parseColor, and hands gradients, patterns and pictures to
 * fillCss, patternFillCss or renderPicture together with the theme. parseColor reads colour
 * modifiers through readIntValue, and gradient centres come from readFillRectOffset. The class
 * holds only constant static fields, so calls need no order.
 */
package pptx;

import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.office2.OfficeSupport;
import app.viewer.BlobCache;
import graphics3.Cacheable;
import graphics3.EmbeddedDataUri;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ChartHtml {

	/**
	 * Group 1 captures the digits of a data-list-level attribute, so the level can be read back
	 * from already written HTML.
	 */
	public static final kotlin.text.Regex listLevelPattern = new kotlin.text.Regex("data-list-level=\"(\\d+)\"");

	/**
	 * Pairs bg1, tx1, bg2 and tx2 with lt1, dk1, lt2 and dk2 in that order.
	 */
	public static final Object themeColorMap = vd.b0_2.X(new kotlin.Pair("bg1", "lt1"), new kotlin.Pair("tx1", "dk1"), new kotlin.Pair("bg2", "lt2"), new kotlin.Pair("tx2", "dk2"));

	/**
	 * The lazy group with DOT_MATCHES_ALL captures the body of a p:bg element across line breaks
	 * and stops at the first closing tag.
	 */
	public static final kotlin.text.Regex backgroundPattern = new kotlin.text.Regex("<p:bg\\b[^>]*>(.*?)</p:bg>", kotlin.text.RegexOption.DOT_MATCHES_ALL);

	/**
	 * The fill kinds are tried in the order solid, gradient, pattern, picture, and the first kind
	 * that is recognised decides the result; a fragment with none of them yields null. Each kind
	 * returns a CSS background string or null.
	 */
	public static String fillToCss(OpcPackageReader reader, String listOfStringBuilderArgs, ColorSpec colorSpec, Map intToString, PptxTheme pptxTheme, SlideSize slideSize, PptxCanvasSize pptxCanvasSize, BlobCache blobCache, int mode) {
		if (te.u_2.p0(listOfStringBuilderArgs, "<a:solidFill", false)) {
			ColorSpec solidColor = parseColor(listOfStringBuilderArgs, colorSpec);
			if (solidColor != null) {
				return resolveColor(solidColor, pptxTheme);
			}
			return null;
		}
		if (te.u_2.p0(listOfStringBuilderArgs, "<a:gradFill", false)) {
			ArrayList arrayList = new ArrayList();
			int searchFrom = 0;
			while (true) {
				// Each pass resumes after the previous stop; 5 is the length of "<a:gs".
				int stopStart = te.n_2.M0(listOfStringBuilderArgs, "<a:gs", searchFrom, false, 4);
				if (stopStart < 0) {
					break;
				}
				searchFrom = stopStart + 5;
				char nextChar = searchFrom < listOfStringBuilderArgs.length() ? listOfStringBuilderArgs.charAt(searchFrom) : ' ';
				// Skips tags such as <a:gsLst> that only share the prefix
				if (nextChar == ' ' || nextChar == '>') {
					searchFrom = te.n_2.M0(listOfStringBuilderArgs, "</a:gs>", stopStart, false, 4);
					if (searchFrom < 0) {
						break;
					}
					// 7 is the length of "</a:gs>", so stopXml includes the closing tag.
					searchFrom += 7;
					String stopXml = listOfStringBuilderArgs.substring(stopStart, searchFrom);
					String positionText = OfficeSupport.attr(stopXml, "a:gs", "pos");
					Integer stopPosition = positionText != null ? te.u_2.t0(positionText) : null;
					ColorSpec stopColor = parseColor(stopXml, colorSpec);
					// Stops whose colour cannot be parsed are dropped, while a missing or
					// unparsable pos still keeps the stop with a null position.
					if (stopColor != null) {
						arrayList.add(new PptxGradientStop(stopColor, stopPosition));
					}
					// More than 256 parsed stops aborts the whole fill with an exception rather
					// than returning null.
					if (arrayList.size() > 256) {
						throw new IllegalArgumentException("DrawingML gradient exceeds the rendering limit");
					}
				}
			}
			GradientSpec gradientSpec;
			if (arrayList.isEmpty()) {
				gradientSpec = null;
			} else {
				String angleText = OfficeSupport.attr(listOfStringBuilderArgs, "a:lin", "ang");
				Double angleValue;
				Double angleDegrees;
				// DrawingML angles are given in 60000ths of a degree
				if (angleText != null && (angleValue = te.t_2.W(angleText)) != null) {
					angleDegrees = angleValue / 60000.0;
				} else {
					angleDegrees = null;
				}
				// A present a:path element marks a path gradient. Centre x is (1 + l − r) / 2 of
				// the fillToRect offsets: l=r=50000 gives (1+0.5−0.5)/2 = 0.5, and l=100000, r=0
				// gives 1.0.
				gradientSpec = new GradientSpec(vd.o_2.c1(arrayList, new OrderComparator(0)), angleDegrees, OfficeSupport.findElement(listOfStringBuilderArgs, "a:path") != null, ((1 + readFillRectOffset(listOfStringBuilderArgs, "l")) - readFillRectOffset(listOfStringBuilderArgs, "r")) / 2.0f, ((1 + readFillRectOffset(listOfStringBuilderArgs, "t")) - readFillRectOffset(listOfStringBuilderArgs, "b")) / 2.0f);
			}
			if (gradientSpec != null) {
				return fillCss(gradientSpec, pptxTheme);
			}
			return null;
		}
		if (te.u_2.p0(listOfStringBuilderArgs, "<a:pattFill", false)) {
			String preset = OfficeSupport.attr(listOfStringBuilderArgs, "a:pattFill", "prst");
			String foregroundXml = OfficeSupport.findElement(listOfStringBuilderArgs, "a:fgClr");
			ColorSpec foregroundColor = foregroundXml != null ? parseColor(foregroundXml, colorSpec) : null;
			String backgroundXml = OfficeSupport.findElement(listOfStringBuilderArgs, "a:bgClr");
			// Either pattern colour may be null when its element is missing or unparsable;
			// patternFillCss receives it as it is.
			return patternFillCss(new PptxPatternFillSpec(preset, foregroundColor, backgroundXml != null ? parseColor(backgroundXml, colorSpec) : null), pptxTheme);
		}
		if (!te.u_2.p0(listOfStringBuilderArgs, "<a:blipFill", false)) {
			return null;
		}
		String embedId = OfficeSupport.attr(listOfStringBuilderArgs, "a:blip", "r:embed");
		if (embedId == null) {
			return null;
		}
		// The r:embed id is looked up in the relationship map, so a picture fill needs the part's
		// relationships already loaded.
		Relationship relationship = (Relationship) intToString.get(embedId);
		if (relationship == null) {
			return null;
		}
		String target = relationship.resolvedTarget;
		if (target == null) {
			return null;
		}
		long slideWidth = slideSize.widthEmu;
		// A non-positive slide size falls back to fixed EMU dimensions, so the picture is always
		// rendered into a box of positive size.
		long widthEmu = slideWidth > 0 ? slideWidth : 12192000L;
		long slideHeight = slideSize.heightEmu;
		long heightEmu = slideHeight > 0 ? slideHeight : 6858000L;
		Cacheable cacheableRenderPicture = renderPicture(reader, target, new PptxBox(0L, 0L, widthEmu, heightEmu), pptxCanvasSize, blobCache, mode);
		// Only results that are an EmbeddedDataUri carrying a data URI can be used in CSS; any
		// other result gives no fill.
		EmbeddedDataUri embeddedDataUri = cacheableRenderPicture instanceof EmbeddedDataUri ? (EmbeddedDataUri) cacheableRenderPicture : null;
		if (embeddedDataUri == null) {
			return null;
		}
		String dataUri = embeddedDataUri.dataUri;
		if (dataUri == null) {
			return null;
		}
		PptxShapePictureFill pptxShapePictureFill = PptxFormatScheme.applyPlaceholderColors(NamespaceUtils.parseShapeProperties(listOfStringBuilderArgs), colorSpec).pictureFill;
		String recoloredUri = recolorPicture(dataUri, pptxShapePictureFill != null ? pptxShapePictureFill.duotone : null, pptxTheme, mode);
		// The theme's bg1 colour, or white when missing, is drawn under the image and is also
		// returned on its own when nothing of the picture would show.
		String backgroundColor = (String) pptxTheme.colors.get("bg1");
		if (backgroundColor == null) {
			backgroundColor = "#FFFFFF";
		}
		PictureFill pictureFill = pptxShapePictureFill != null ? pptxShapePictureFill.fill : null;
		if (pictureFill == null) {
			pictureFill = new PictureFill(null, null, null, null, 15);
		}
		CropRect cropRect = pptxShapePictureFill != null ? pptxShapePictureFill.crop : null;
		if (cropRect == null) {
			cropRect = new CropRect(0, 0, 0, 0);
		}
		// Crop values treat 100000 as the whole side: left=10000 and right=10000 leave
		// visibleWidth 0.8.
		double visibleWidth = 1 - (cropRect.right + cropRect.left) / 100000.0d;
		double visibleHeight = 1 - (cropRect.bottom + cropRect.top) / 100000.0d;
		if (visibleWidth <= 0.0d || visibleHeight <= 0.0d) {
			return backgroundColor;
		}
		PictureFillRect pictureFillRect = pictureFill.rect;
		// The stretch rect and the visible part set the CSS size. With no stretch insets and
		// visibleWidth 0.8, scaleX = 1/0.8 = 1.25, so the image is 125% wide.
		double scaleX = (1 - ((pictureFillRect.left + pictureFillRect.right) / 100000.0d)) / visibleWidth;
		double scaleY = (1 - ((pictureFillRect.top + pictureFillRect.bottom) / 100000.0d)) / visibleHeight;
		if (scaleX <= 0.0d || scaleY <= 0.0d) {
			return backgroundColor;
		}
		// Solves the CSS percentage position so that the cropped part lands on the stretch rect.
		// Continuing the example, offsetX = (0 − 10000·1.25/100000)/(1 − 1.25) = 0.5, which is
		// 50%.
		double offsetX = ((pictureFillRect.left / 100000.0d) - ((cropRect.left * scaleX) / 100000.0d)) / (1 - scaleX);
		double offsetY = ((pictureFillRect.top / 100000.0d) - ((cropRect.top * scaleY) / 100000.0d)) / (1 - scaleY);
		// When the scale is almost 1 the division above is close to zero over zero, so the
		// position is pinned to 0 instead.
		double positionX = Math.abs(1 - scaleX) < 1.0E-8d ? 0.0d : offsetX * 100;
		double positionY = Math.abs(1 - scaleY) < 1.0E-8d ? 0.0d : offsetY * 100;
		// Tile mode ignores crop and stretch and repeats the image at its own size. Otherwise
		// positions are clamped to ±1000000% and sizes are capped at 1000000% to keep the CSS
		// finite.
		String placement = pictureFill.mode == PictureFillMode.Tile ? "0 0 / auto repeat" : (((MathUtils.clamp(positionX, -1000000.0d, 1000000.0d) + "% ") + MathUtils.clamp(positionY, -1000000.0d, 1000000.0d)) + "% / ") + (scaleX * 100 > 1000000.0d ? 1000000.0d : scaleX * 100) + "% " + (scaleY * 100 > 1000000.0d ? 1000000.0d : scaleY * 100) + "% no-repeat";
		HtmlWriter htmlWriter = new HtmlWriter(mode);
		htmlWriter.appendText(backgroundColor);
		htmlWriter.appendText(" url(\"");
		htmlWriter.appendText(recoloredUri);
		htmlWriter.appendText("\") ");
		htmlWriter.appendText(placement);
		return htmlWriter.toString();
	}

	/**
	 * Returns one side of a:fillToRect as a fraction, clamped to −1..1: 50000 gives 0.5, 250000
	 * gives 1.0, and a missing or unparsable value gives 0.
	 */
	public static final float readFillRectOffset(String xml, String side) {
		String value = OfficeSupport.attr(xml, "a:fillToRect", side);
		if (value != null) {
			Float parsed = te.t_2.X(value);
			if (parsed != null) {
				return MathUtils.clampFloat(parsed, -100000.0f, 100000.0f) / 100000.0f;
			}
		}
		return 0.0f;
	}

	/**
	 * Reads the val attribute of the first tag element and returns fallback when it is absent or
	 * not an integer.
	 */
	public static final int readIntValue(int fallback, String xml, String tag) {
		String value = OfficeSupport.attr(xml, tag, "val");
		if (value == null) {
			return fallback;
		}
		Integer parsed = te.u_2.t0(value);
		return parsed != null ? parsed.intValue() : fallback;
	}

	/**
	 * Finds the first srgbClr, schemeClr or sysClr element. srgbClr supplies a hex value,
	 * schemeClr a scheme name (phClr included), and sysClr its lastClr hex. A missing element or
	 * attribute returns null.
	 */
	public static ColorSpec parseColor(String listOfStringBuilderArgs, ColorSpec colorSpec) {
		Integer[] numArr = new Integer[3];
		int srgbIndex = te.n_2.M0(listOfStringBuilderArgs, "<a:srgbClr", 0, false, 6);
		int schemeIndex = te.n_2.M0(listOfStringBuilderArgs, "<a:schemeClr", 0, false, 6);
		int sysIndex = te.n_2.M0(listOfStringBuilderArgs, "<a:sysClr", 0, false, 6);
		numArr[0] = srgbIndex;
		numArr[1] = schemeIndex;
		numArr[2] = sysIndex;
		Iterable iterableListOfElements = ComposeUtilsKt.listOfElements(numArr);
		ArrayList arrayList = new ArrayList();
		Iterator it = iterableListOfElements.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			// Negative indices mean the element was not found and are dropped.
			if (!(((Number) next).intValue() < 0)) {
				arrayList.add(next);
			}
		}
		// The colour element that appears first wins
		Integer num = (Integer) vd.o_2.L0(arrayList);
		if (num == null) {
			return null;
		}
		int firstIndex = num.intValue();
		ColorSpec baseColor = null;
		if (firstIndex == srgbIndex) {
			String hexValue = OfficeSupport.colorAttr(listOfStringBuilderArgs, "a:srgbClr", "val");
			if (hexValue != null) {
				baseColor = new ColorSpec(hexValue, null, 0, 0, 0, 0, 0, 510);
			}
		} else if (firstIndex == schemeIndex) {
			String schemeName = OfficeSupport.attr(listOfStringBuilderArgs, "a:schemeClr", "val");
			if (schemeName != null) {
				baseColor = schemeName.equals("phClr") ? new ColorSpec(null, "phClr", 0, 0, 0, 0, 0, 509) : new ColorSpec(null, schemeName, 0, 0, 0, 0, 0, 509);
			}
		} else {
			String lastColor = OfficeSupport.colorAttr(listOfStringBuilderArgs, "a:sysClr", "lastClr");
			if (lastColor != null) {
				baseColor = new ColorSpec(lastColor, null, 0, 0, 0, 0, 0, 510);
			}
		}
		if (baseColor == null) {
			return null;
		}
		// Every modifier is searched for anywhere in the fragment and keeps the base colour's
		// value when its tag or val is missing. The result then passes through
		// applyPlaceholderColors with colorSpec so that placeholder colours can be replaced.
		return PptxFormatScheme.applyPlaceholderColors(new ShapeProperties(ColorSpec.copy(baseColor, null, readIntValue(baseColor.lumMod, listOfStringBuilderArgs, "a:lumMod"), readIntValue(baseColor.lumOff, listOfStringBuilderArgs, "a:lumOff"), readIntValue(baseColor.alpha, listOfStringBuilderArgs, "a:alpha"), readIntValue(baseColor.shade, listOfStringBuilderArgs, "a:shade"), readIntValue(baseColor.tint, listOfStringBuilderArgs, "a:tint"), readIntValue(baseColor.satMod, listOfStringBuilderArgs, "a:satMod"), null, 259), null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, 2097150), colorSpec).fill;
	}

	/**
	 * Builds an SVG marker for a line end. It returns null for a missing spec, a missing type or
	 * "none". Unknown types fall back to the triangle shape.
	 */
	public static String markerDefinition(LineHeadSpec lineHeadSpec, String markerId, String color, boolean reversed) {
		if (lineHeadSpec == null) {
			return null;
		}
		String headType = lineHeadSpec.type;
		if (headType == null) {
			return null;
		}
		String lowerType = headType.toLowerCase(Locale.ROOT);
		if (lowerType.equals("none")) {
			return null;
		}
		int markerWidth = scaleFontSize(9, lineHeadSpec.length);
		int markerHeight = scaleFontSize(7, lineHeadSpec.width);
		// auto-start-reverse makes SVG flip the marker when it is used at a path's start, so one
		// definition points outward at either end.
		String orient = reversed ? "auto-start-reverse" : "auto";
		String shape;
		switch (lowerType) {
			case "arrow":
				shape = "<path d=\"M 0 0 L 10 5 L 0 10\" fill=\"none\" stroke=\"" + color + "\" stroke-width=\"1.8\" stroke-linecap=\"round\" stroke-linejoin=\"round\"/>";
				break;
			case "diamond":
				shape = "<path d=\"M 5 0 L 10 5 L 5 10 L 0 5 Z\" fill=\"" + color + "\"/>";
				break;
			case "oval":
				shape = "<circle cx=\"5\" cy=\"5\" r=\"4\" fill=\"" + color + "\"/>";
				break;
			case "stealth":
				shape = "<path d=\"M 0 0 L 10 5 L 0 10 L 3 5 Z\" fill=\"" + color + "\"/>";
				break;
			case "triangle":
			default:
				shape = "<path d=\"M 0 0 L 10 5 L 0 10 Z\" fill=\"" + color + "\"/>";
				break;
		}
		StringBuilder sb = new StringBuilder();
		sb.append("<marker id=\"");
		sb.append(markerId);
		// Every shape is drawn in a 10×10 box with its tip at (10,5), and refX/refY align that tip
		// with the end of the line; markerUnits scales the marker with stroke width.
		sb.append("\" viewBox=\"0 0 10 10\" refX=\"10\" refY=\"5\" markerWidth=\"");
		sb.append(markerWidth);
		sb.append("\" markerHeight=\"");
		sb.append(markerHeight);
		sb.append("\" markerUnits=\"strokeWidth\" orient=\"");
		sb.append(orient);
		sb.append("\">");
		sb.append(shape);
		sb.append("</marker>");
		return sb.toString();
	}

	/**
	 * Appends suffix only when color matches a '#' followed by six hex digits; for example
	 * "#1A2B3C" with "80" becomes "#1A2B3C80". Names or short forms such as "#FFF" come back
	 * unchanged.
	 */
	public static String suffixHexColor(String color, String suffix) {
		return HashUtil.matchesPattern("#[0-9A-Fa-f]{6}", "compile(...)", color) ? color.concat(suffix) : color;
	}

	/**
	 * Prefers the first relationship whose resolved target passes the notesSlides/ check and
	 * exists in the package. Otherwise it tries a path built from num between the given prefix and
	 * suffix, and returns null when num is null or that part is missing.
	 */
	public static String findNotesSlidePath(OpcPackageReader opcPackageReader, Map constantsMap, Integer num) {
		Object found;
		String fallbackPath;
		Iterator it = ((Iterable) constantsMap.values()).iterator();
		while (true) {
			if (!it.hasNext()) {
				found = null;
				break;
			}
			found = it.next();
			Relationship relationship = (Relationship) found;
			String target = relationship.resolvedTarget;
			if (target != null && te.n_2.x0(target, "notesSlides/", false)) {
				break;
			}
		}
		Relationship notesRelationship = (Relationship) found;
		String notesTarget = notesRelationship != null ? notesRelationship.resolvedTarget : null;
		if (notesTarget != null && opcPackageReader.hasPart(notesTarget)) {
			return notesTarget;
		}
		if (num == null || (fallbackPath = HashUtil.wrapNumber(num.intValue(), "ppt/notesSlides/notesSlide", ".xml")) == null || !opcPackageReader.hasPart(fallbackPath)) {
			return null;
		}
		return fallbackPath;
	}

	/**
	 * Removes one entry per pass until the map holds at most maxSize entries, and stops early if
	 * no entry comes back from the entry set.
	 */
	public static void trimMapToSize(LinkedHashMap linkedHashMap, int maxSize) {
		while (linkedHashMap.size() > maxSize) {
			Set entrySet = linkedHashMap.entrySet();
			Map.Entry entry = (Map.Entry) vd.o_2.D0(entrySet);
			if (entry == null) {
				return;
			} else {
				linkedHashMap.remove(entry.getKey());
			}
		}
	}

	/**
	 * Reads the shown and total counts from a truncation comment. The text after the 23-character
	 * prefix is trimmed and split on " of ", so "40 of 120" gives (40, 120).
	 */
	public static kotlin.Pair parseTruncatedMarker(String html) {
		int markerStart = te.n_2.T0(html, "<!--ufo-pptx-truncated ", 0, 6);
		if (markerStart < 0) {
			return null;
		}
		int markerEnd = te.n_2.M0(html, "-->", markerStart, false, 4);
		if (markerEnd < 0) {
			return null;
		}
		// Reading starts at markerStart + 23, the length of the prefix including its trailing
		// space, and ends just before "-->".
		String markerText = html.substring(markerStart + 23, markerEnd);
		List parts = te.n_2.m1(te.n_2.L1(markerText).toString(), new String[]{" of "});
		String shownText = (String) vd.o_2.v0(0, parts);
		if (shownText == null) {
			return null;
		}
		// Any missing or non-integer part makes the whole result null, so callers never get half a
		// pair.
		Integer shown = te.u_2.t0(shownText);
		if (shown == null) {
			return null;
		}
		String totalText = (String) vd.o_2.v0(1, parts);
		if (totalText == null) {
			return null;
		}
		Integer total = te.u_2.t0(totalText);
		if (total == null) {
			return null;
		}
		return new kotlin.Pair(shown, total);
	}
}
