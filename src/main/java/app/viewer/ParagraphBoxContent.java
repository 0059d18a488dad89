/*
 * Draws one PDF paragraph as an editable text box inside a BoxWithConstraints. Compose calls it as
 * a Function3 with the box scope, the composer and change flags. The paragraph's style rectangle
 * and an editor-width rectangle are mapped onto the container. Font size and line height are
 * derived from the page-to-container scale, and a rounded background is drawn with a text field
 * over it, offset and rotated when the paragraph's angle differs from the page's. A non-null
 * editRange switches off the display overrides and uses a remembered ParagraphStyleTransformation
 * instead. Derived objects are cached in remembered-value slots and rebuilt when their inputs
 * change.
 */
package app.viewer;

import app.alert.TextValueStateKt;
import app.document2.Document4;
import app.document2.FontOverride;
import app.document2.ParagraphFont;
import app.document2.Rect3;
import app.document2.TextLine2;

public final class ParagraphBoxContent implements kotlin.jvm.functions.Function3 {
    public final s3.c_2 density;
    public final TextLine2 paragraph;
    public final Document4 page;
    public final float editorWidth;
    /**
     * A null editRange means display mode, where fontScale, overrideColor, fontOverride and
     * fontFamily shape the style. When it is set, those four are left out of the style and passed
     * to the transformation.
     */
    public final kotlin.ranges.IntRange editRange;
    public final float fontScale;
    public final ParagraphFont font;
    public final float[] overrideColor;
    public final FontOverride fontOverride;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final long backgroundColor;
    public final androidx.compose.ui.text.input.TextFieldValue textValue;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    /**
     * Fallback family, read only when no explicit family applies; if it also holds null, a default
     * is chosen from the paragraph font's flags.
     */
    public final androidx.compose.runtime.MutableState fontFamilyState;

    /**
     * Only stores its arguments; the overrideColor array is kept by reference, so later changes by
     * the caller show up on the next invoke.
     */
    public ParagraphBoxContent(s3.c_2 density, TextLine2 paragraph, Document4 page, float editorWidth,
                               kotlin.ranges.IntRange editRange, float fontScale, ParagraphFont font, float[] overrideColor,
                               FontOverride fontOverride, androidx.compose.ui.text.font.FontFamily fontFamily, long backgroundColor,
                               androidx.compose.ui.text.input.TextFieldValue textValue, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.focus.FocusRequester focusRequester,
                               androidx.compose.runtime.MutableState fontFamilyState) {
        this.density = density;
        this.paragraph = paragraph;
        this.page = page;
        this.editorWidth = editorWidth;
        this.editRange = editRange;
        this.fontScale = fontScale;
        this.font = font;
        this.overrideColor = overrideColor;
        this.fontOverride = fontOverride;
        this.fontFamily = fontFamily;
        this.backgroundColor = backgroundColor;
        this.textValue = textValue;
        this.onValueChange = onValueChange;
        this.focusRequester = focusRequester;
        this.fontFamilyState = fontFamilyState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        TextLine2 paragraphLine = this.paragraph;
        // flags is used below as the paragraph's angle in degrees, both for rectangle mapping and
        // for the rotation relative to the page.
        int i = paragraphLine.flags;
        Rect3 style = paragraphLine.style;
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int intValue = (Integer) o3;
        le.k_2.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Standard change-flag step: if bits 1-2 are unset, record 4 when the scope changed or 2
        // when it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // shouldExecute decides whether this call can be skipped; when it is, skipToGroupEnd keeps
        // the previous output and nothing below runs.
        if (!composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            composer.skipToGroupEnd();
            return ud.o_2.a;
        }
        float maxWidthPx = y.BoxBridge.maxWidth(boxWithConstraintsScope);
        s3.c_2 density = this.density;
        float containerWidthPx = density.k0(maxWidthPx);
        float containerHeightPx = density.k0(y.BoxBridge.maxHeight(boxWithConstraintsScope));
        Document4 pageLayout = this.page;
        // The paragraph's style rectangle in container coordinates; it fixes the background box
        // size and the offsets used below.
        androidx.compose.ui.geometry.Rect boxRect = PdfTextFitKt.toPageRect(style, i, containerWidthPx, containerHeightPx, pageLayout);
        int i2 = pageLayout.rotation;
        float top = boxRect.getTop();
        float bottom = boxRect.getBottom();
        float left = boxRect.getLeft();
        float right = boxRect.getRight();
        float pageWidth = pageLayout.width;
        float pageHeight = pageLayout.height;
        int modularOffset = a0.t_2.b(i2, 360, 360, 360);
        // Only a quarter-turned page shows its width vertically.
        if (modularOffset != 90 && modularOffset != 270) {
            pageWidth = pageHeight;
        }
        // Container pixels per PDF unit along the vertical axis: a 1584-high container over a
        // vertical page extent of 792 gives 2.0. A zero or negative extent falls back to 1 rather
        // than dividing by it.
        float pxPerPdfUnit = pageWidth > 0.0F ? containerHeightPx / pageWidth : 1.0F;
        // Normalizes the page-minus-paragraph angle into 0..359, even when negative: page 0 and
        // paragraph 90 gives (-90 % 360 + 360) % 360 = 270.
        int relativeRotation = ((i2 - i) % 360 + 360) % 360;
        // i4 is 1 only for a quarter-turn difference; then width and height swap roles in the
        // extents below.
        int i4 = relativeRotation != 90 && relativeRotation != 270 ? 0 : 1;
        float startPopupEdge = style.left;
        // The editor rectangle starts at the paragraph's left and top, runs editorWidth to the
        // right and keeps the paragraph's bottom. It is mapped exactly like boxRect.
        float endPopupEdge = this.editorWidth + startPopupEdge;
        float topPopupEdge = style.top;
        float anchorBottom = style.bottom;
        androidx.compose.ui.geometry.Rect editHandleRect = PdfTextFitKt.toPageRect(
            new Rect3(startPopupEdge, topPopupEdge, endPopupEdge, anchorBottom),
            i, containerWidthPx, containerHeightPx, pageLayout);
        // f2 is the editor's length along the text: the mapped width, or the mapped height under a
        // quarter turn. For example, top 100 and bottom 300 give f2 = 200.
        float editHandleStart = i4 != 0 ? editHandleRect.getBottom() : editHandleRect.getRight();
        float f = i4 != 0 ? editHandleRect.getTop() : editHandleRect.getLeft();
        float f2 = editHandleStart - f;
        // f3 is boxRect's extent across the text: its height normally, its width under a quarter
        // turn.
        float f3 = i4 != 0 ? right - left : bottom - top;
        kotlin.ranges.IntRange editRange = this.editRange;
        float fontScale = this.fontScale;
        float appliedScale = editRange == null ? fontScale : 1.0F;
        ParagraphFont font = this.font;
        // Example: a 12-unit font at 2.0 px per unit with fontScale 1.5 gives 36; results below 1
        // are clamped to 1.
        float fontSize = font.fontSize * pxPerPdfUnit * appliedScale;
        if (fontSize < 1.0F) {
            fontSize = 1.0F;
        }
        float lineHeight = paragraphLine.lineHeight * pxPerPdfUnit * appliedScale;
        // Line height is never allowed below the font size.
        if (lineHeight < fontSize) {
            lineHeight = fontSize;
        }
        float[] overrideColor = this.overrideColor;
        // Colour source order: overrideColor (display mode only), then the font's colour, then
        // c2.v_2.b. Only the first three entries are read, so an array must hold at least three.
        float[] rgb = editRange == null ? overrideColor : null;
        if (rgb == null) {
            rgb = font.color;
        }
        long textColor;
        if (rgb != null) {
            textColor = c2.e0_2.e(rgb[0], rgb[1], rgb[2], 0.0F, 24);
        } else {
            textColor = c2.v_2.b;
        }
        FontOverride fontOverride = this.fontOverride;
        androidx.compose.ui.text.font.FontFamily fontFamily = this.fontFamily;
        Object emptyMarker = f1.l_2.a;
        androidx.compose.ui.text.font.FontFamily family = fontFamily;
        FontOverride override = fontOverride;
        androidx.compose.ui.text.input.VisualTransformation transformation;
        if (editRange == null) {
            // This empty group gives the display branch its own group key, keeping the composer's
            // slots aligned with the edit branch.
            composer.startReplaceGroup(60170118);
            composer.endReplaceGroup();
            transformation = l3.r_2.b;
        } else {
            composer.startReplaceGroup(60270651);
            // Any change among these inputs rebuilds the transformation; otherwise the instance
            // remembered on an earlier composition is reused.
            boolean inputsChanged = composer.changedInstance(editRange) | composer.changedInstance(overrideColor) | composer.changedInstance(fontOverride)
                | composer.changed(fontScale) | composer.changed(density) | composer.changed(fontSize) | composer.changed(fontFamily);
            Object rememberedTransformation = composer.rememberedValue();
            // emptyMarker is what rememberedValue returns for a slot never filled, so the first
            // composition always creates the value.
            if (inputsChanged || rememberedTransformation == emptyMarker) {
                rememberedTransformation = new ParagraphStyleTransformation(editRange, overrideColor, fontOverride,
                    fontScale, density, fontFamily, fontSize);
                composer.updateRememberedValue(rememberedTransformation);
            }
            transformation = (androidx.compose.ui.text.input.VisualTransformation) rememberedTransformation;
            composer.endReplaceGroup();
        }
        boolean boxRectChanged = composer.changed(boxRect);
        Object rememberedOffset = composer.rememberedValue();
        // The offset function depends only on boxRect, so it is recreated just when that rectangle
        // changes.
        if (boxRectChanged || rememberedOffset == emptyMarker) {
            rememberedOffset = new RectLambdas(5, boxRect);
            composer.updateRememberedValue(rememberedOffset);
        }
        kotlin.jvm.functions.Function1 boxOffset = (kotlin.jvm.functions.Function1) rememberedOffset;
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
        androidx.compose.ui.Modifier offsetModifier = y.c_2.o(modifier, boxOffset);
        // 8 extra units are added to each dimension of both the background box and the editor.
        float padding = 4.0F * 2;
        // Example: a 100 by 20 boxRect gives a 108 by 28 size, each converted through density.W.
        // The result is clipped to corner radius 3 and filled with backgroundColor.
        androidx.compose.ui.Modifier sizedModifier = y.q2_2.i(y.q2_2.s(offsetModifier, density.W(right - left + padding)),
            density.W(bottom - top + padding), 0.0F, 2);
        float cornerRadius = 3;
        androidx.compose.ui.Modifier clippedModifier = z1.g_2.a(sizedModifier, g0.e_2.a(cornerRadius));
        androidx.compose.ui.graphics.Shape rectangleShape = c2.e0_2.b;
        // Emitted before the text field, so the field is stacked on top of the background.
        y.r_2.a(q.o_2.e(clippedModifier, this.backgroundColor, rectangleShape), composer, 0);
        kotlin.jvm.functions.Function1 onValueChange = this.onValueChange;
        boolean callbackChanged = composer.changed(onValueChange);
        Object rememberedCallback = composer.rememberedValue();
        // The wrapper around onValueChange is rebuilt only when a different callback instance
        // arrives.
        if (callbackChanged || rememberedCallback == emptyMarker) {
            rememberedCallback = new b1.g9_2(19, onValueChange);
            composer.updateRememberedValue(rememberedCallback);
        }
        kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) rememberedCallback;
        androidx.compose.ui.text.input.TextFieldValue textValue = this.textValue;
        // The text field receives this state's onValueChange, not the raw callback.
        kotlin.jvm.functions.Function1 handledValueChange = TextValueStateKt.rememberTextValueState(textValue, valueCallback, false, null,
            composer, 0, 28).onValueChange;
        long fontSizeSp = density.L(fontSize);
        long lineHeightSp = density.L(lineHeight);
        // In edit mode the explicit family is dropped. The order is then the explicit family
        // (display only), fontFamilyState, then a default where monospace wins over serif.
        if (editRange != null) {
            family = null;
        }
        if (family == null) {
            family = (androidx.compose.ui.text.font.FontFamily) this.fontFamilyState.getValue();
            if (family == null) {
                if (font.monospace) {
                    family = k3.r_2.j;
                } else if (font.serif) {
                    family = k3.r_2.i;
                } else {
                    family = k3.r_2.h;
                }
            }
        }
        boolean bold;
        // A font override decides boldness only in display mode; otherwise the paragraph font's
        // bold flag is used.
        if (override != null) {
            FontOverride activeOverride = editRange == null ? override : null;
            if (activeOverride != null) {
                bold = activeOverride.bold;
            } else {
                bold = font.bold;
            }
        } else {
            bold = font.bold;
        }
        androidx.compose.ui.text.font.FontWeight fontWeight = bold ? k3.d0_2.n : k3.d0_2.k;
        int italic;
        // Italic follows the same rule as bold; override is nulled in edit mode so the font's flag
        // is used.
        if (override != null) {
            if (editRange != null) {
                override = null;
            }
            if (override != null) {
                italic = override.italic ? 1 : 0;
            } else {
                italic = font.italic ? 1 : 0;
            }
        } else {
            italic = font.italic ? 1 : 0;
        }
        // Alignment ordinals 0, 1 and 2 map to text-align values 5, 3 and 6; any other ordinal
        // throws.
        int ordinal = paragraphLine.alignment.ordinal();
        int textAlign;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new b3.e_2(0);
                }
                textAlign = 6;
            } else {
                textAlign = 3;
            }
        } else {
            textAlign = 5;
        }
        // Sizes go through density.L before entering the style, using the clamped font size and
        // line height from above.
        androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.create(textColor, fontSizeSp, fontWeight, new k3.x_2(italic), family, null, 0L,
            null, textAlign, 0, lineHeightSp, null, null, null, 0, 16613328);
        androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
        // The colour consumed here for the cursor is consumed again for the editor's outline call
        // with 1.5 and the rounded shape.
        c2.w0_2 cursorBrush = new c2.w0_2(((b1.a2_2) composer.consume(colorSchemeLocal)).a);
        composer.startReplaceGroup(556267136);
        androidx.compose.ui.Modifier editorModifier;
        // Separate replace groups for the two branches keep their remembered slots apart when
        // relativeRotation changes between compositions.
        if (relativeRotation == 0) {
            composer.startReplaceGroup(1860492702);
            boolean rectsChanged = composer.changed(editHandleRect) | composer.changed(boxRect);
            Object rememberedEditorOffset = composer.rememberedValue();
            if (rectsChanged || rememberedEditorOffset == emptyMarker) {
                // With no relative rotation, the offset is derived from both the editor rectangle
                // and boxRect.
                rememberedEditorOffset = new RectPairLambdas(14, editHandleRect, boxRect);
                composer.updateRememberedValue(rememberedEditorOffset);
            }
            editorModifier = y.c_2.o(modifier, (kotlin.jvm.functions.Function1) rememberedEditorOffset);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1860727527);
            boolean extentChanged = composer.changed(editHandleRect) | composer.changed(f2) | composer.changed(f3);
            Object rememberedEditorOffset = composer.rememberedValue();
            if (extentChanged || rememberedEditorOffset == emptyMarker) {
                // When rotated, the offset uses the editor rectangle and the f2/f3 extents, and
                // c2.e0_2.r then applies relativeRotation.
                rememberedEditorOffset = new RotatedOffsetLambda(editHandleRect, f2, f3);
                composer.updateRememberedValue(rememberedEditorOffset);
            }
            androidx.compose.ui.Modifier rotatedOffsetModifier = y.c_2.o(modifier, (kotlin.jvm.functions.Function1) rememberedEditorOffset);
            boolean rotationChanged = composer.changed(relativeRotation);
            Object rememberedRotation = composer.rememberedValue();
            if (rotationChanged || rememberedRotation == emptyMarker) {
                rememberedRotation = new IntLambdas(relativeRotation, 2);
                composer.updateRememberedValue(rememberedRotation);
            }
            editorModifier = c2.e0_2.r(rotatedOffsetModifier, (kotlin.jvm.functions.Function1) rememberedRotation);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        // The editor is sized f2+8 by f3+8 with the same corner radius, tagged
        // "pdf-paragraph-editor" and bound to focusRequester. It uses textStyle, transformation,
        // cursorBrush and the state-wrapped callback.
        h0.t_2.b(textValue, handledValueChange,
            a2.d_2.k(w2.x2.M(sa.p_2.I(y.a2_2.w(q.o_2.g(z1.g_2.a(y.q2_2.i(y.q2_2.s(editorModifier,
                density.W(f2 + padding)), density.W(f3 + padding), 0.0F, 2), g0.e_2.a(cornerRadius)),
                (float) 1.5, ((b1.a2_2) composer.consume(colorSchemeLocal)).a, g0.e_2.a(cornerRadius)),
                density.W(4.0F))), "pdf-paragraph-editor"), this.focusRequester).B(modifier),
            false, false, textStyle, null, null, false, 0, 0, transformation, null, null, cursorBrush, null,
            composer, 0, 0, 47064);
        return ud.o_2.a;
    }
}
