/*
 * PageEvent carrying annotated text and the inputs for presenting it: a paragraph visual, an
 * optional text box style and drawing, an image map, a color scheme, an image layout and a
 * visibility flag. The short constructor fills defaults and delegates to the full one, which
 * checks the required values.
 */
package app.docx;

import java.util.LinkedHashMap;
import java.util.Map;

import app.kotlin.collections.EmptyMap;

import app.util.Intrinsics;

import docx.DocxImageLayout;
import docx.TextBoxStyle;
import docx.WordDrawing;

import androidx.compose.ui.text.AnnotatedString;

public final class TextPresentation extends PageEvent {
	public final AnnotatedString text;
	public final DocxParagraphVisual pageTheme;
	public final TextBoxStyle header;
	public final WordDrawing footer;
	public final Map images;
	public final ColorScheme theme;
	public final DocxImageLayout layout;
	public final boolean visible;

	/**
	 * Bit mask i picks defaults: bit 8 makes wordDrawing null, bit 16 replaces the map with
	 * EmptyMap, and bit 64 builds a default DocxImageLayout. header is null, theme is
	 * ColorScheme.DEFAULT_COLORS and visible is true. With i = 24, drawing and map take defaults
	 * while the passed docxLayout is kept.
	 */
	public TextPresentation(AnnotatedString annotatedString, DocxParagraphVisual docxParagraphVisual, LinkedHashMap linkedHashMap, WordDrawing wordDrawing, DocxImageLayout docxLayout, int i) {
		this(annotatedString, docxParagraphVisual, null, (i & 8) != 0 ? null : wordDrawing, (i & 16) != 0 ? EmptyMap.INSTANCE : linkedHashMap, ColorScheme.DEFAULT_COLORS, (i & 64) != 0 ? new DocxImageLayout(false, null, null, null, null, null, null, null, false, null, null, null, 0L, 16383) : docxLayout, true);
	}

	public TextPresentation(AnnotatedString annotatedString, DocxParagraphVisual docxParagraphVisual, TextBoxStyle textBoxStyle, WordDrawing wordDrawing, Map map, ColorScheme colorScheme, DocxImageLayout docxLayout, boolean z) {
		// text, images, theme and layout must be non-null; pageTheme, header and footer may be
		// null.
		Intrinsics.checkNotNullParameter(annotatedString, "text");
		Intrinsics.checkNotNullParameter(map, "images");
		Intrinsics.checkNotNullParameter(colorScheme, "theme");
		Intrinsics.checkNotNullParameter(docxLayout, "layout");
		this.text = annotatedString;
		this.pageTheme = docxParagraphVisual;
		this.header = textBoxStyle;
		this.footer = wordDrawing;
		this.images = map;
		this.theme = colorScheme;
		this.layout = docxLayout;
		this.visible = z;
	}

	public final boolean isVisible() {
		return this.visible;
	}

	public final Map getImages() {
		return this.images;
	}

	public final TextBoxStyle getHeader() {
		return this.header;
	}

	public final ColorScheme getTheme() {
		return this.theme;
	}

	public final DocxParagraphVisual getPageTheme() {
		return this.pageTheme;
	}
}
