/*
 * Composes an editable text overlay for one PDF paragraph inside a BoxWithConstraints. The
 * paragraph's bounds are mapped to screen coordinates from the box size, page size and rotation.
 * From that result it sizes a background box and an editor box, and derives font size, line
 * height, colour, family, weight, italics and alignment from styleSettings, the page scale and
 * optional overrides. A non-null selection switches modes. In that mode the overrides,
 * backgroundRgb and fallbackScale are not applied directly; instead they go into a remembered
 * ScaledTextStyle used as the field's visual transformation. Remembered values are rebuilt only
 * when their inputs change, so recompositions reuse the same offset functions and callbacks.
 */
package app.viewer4;

import app.document3.LoadResult;
import app.document3.Paragraph;
import document.StyleSettings;
import app.document3.TextBounds;
import app.document3.TextTypeface;
import app.mapping.AppUtils;
import app.ledger.RowFilterFunction;

public final class PdfParagraphEditorContent implements kotlin.jvm.functions.Function3 {

    /**
     * Used to convert between box sizes and the pixel values that toScreenRect and the font
     * metrics need.
     */
    public final s3.c_2 density;
    public final Paragraph pageLayout;
    public final LoadResult pageSize;
    /**
     * A width in page units added to the paragraph's left edge to build the editor rectangle.
     */
    public final float padding;
    public final kotlin.ranges.IntRange selection;
    /**
     * Multiplies font size and line height only when no selection is present.
     */
    public final float fallbackScale;
    public final StyleSettings styleSettings;
    /**
     * Colour source for the text when no selection is present; it is also passed to
     * ScaledTextStyle when a selection is present.
     */
    public final float[] backgroundRgb;
    public final TextTypeface overrideSettings;
    /**
     * Used as the font family only when no selection is present.
     */
    public final androidx.compose.ui.text.font.FontFamily fontWeight;
    public final long backgroundColor;
    /**
     * Attached last to the editor modifier chain, after the size, border and tag.
     */
    public final androidx.compose.ui.focus.FocusRequester modifier;
    public final androidx.compose.ui.text.input.TextFieldValue textFieldState;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final androidx.compose.runtime.MutableState fontStyleState;

    public PdfParagraphEditorContent(
        s3.c_2 density,
        Paragraph pageLayout,
        LoadResult pageSize,
        float padding,
        kotlin.ranges.IntRange selection,
        float fallbackScale,
        StyleSettings styleSettings,
        float[] backgroundRgb,
        TextTypeface overrideSettings,
        androidx.compose.ui.text.font.FontFamily fontWeight,
        long backgroundColor,
        androidx.compose.ui.focus.FocusRequester modifier,
        androidx.compose.ui.text.input.TextFieldValue textFieldState,
        kotlin.jvm.functions.Function1 onValueChange,
        androidx.compose.runtime.MutableState fontStyleState) {
        this.density = density;
        this.pageLayout = pageLayout;
        this.pageSize = pageSize;
        this.padding = padding;
        this.selection = selection;
        this.fallbackScale = fallbackScale;
        this.styleSettings = styleSettings;
        this.backgroundRgb = backgroundRgb;
        this.overrideSettings = overrideSettings;
        this.fontWeight = fontWeight;
        this.backgroundColor = backgroundColor;
        this.modifier = modifier;
        this.textFieldState = textFieldState;
        this.onValueChange = onValueChange;
        this.fontStyleState = fontStyleState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Paragraph paragraph = this.pageLayout;
        int rotation = paragraph.rotation;
        TextBounds bounds = paragraph.bounds;
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        ae.l_2.g(scope, "$this$BoxWithConstraints");
        // When the caller left the scope bits unset, 4 records that the scope changed and 2 that
        // it did not, so the skip test below can read them.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // When nothing changed and skipping is allowed, the whole body is skipped through
        // composer.skipToGroupEnd().
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            float maxWidth = y.BoxBridge.maxWidth(scope);
            s3.c_2 density = this.density;
            // Both box limits are converted through density.m0 so toScreenRect and the page scale
            // work in the same units.
            float widthPx = density.m0(maxWidth);
            float heightPx = density.m0(y.BoxBridge.maxHeight(scope));
            LoadResult pageSize = this.pageSize;
            androidx.compose.ui.geometry.Rect screenRect = PdfTextEditKt.toScreenRect(bounds, rotation, widthPx, heightPx, pageSize);
            int pageRotation = pageSize.rotation;
            float top = screenRect.getTop();
            float bottom = screenRect.getBottom();
            float left = screenRect.getLeft();
            float right = screenRect.getRight();
            float pageWidth = pageSize.width;
            float pageHeight = pageSize.height;
            int normalizedRotation = ViewerUtils.normalizeDegrees(pageRotation, 360, 360, 360);
            // For a page turned 90 or 270 degrees, the box height corresponds to the page's width,
            // so pageHeight takes that value.
            if (normalizedRotation == 90 || normalizedRotation == 270) {
                pageHeight = pageWidth;
            }
            // A non-positive page height falls back to scale 1; for example, a 1200-high box over
            // an 800-high page gives 1.5, and the same page turned 90 degrees and 600 wide gives
            // 2.
            float pageScale = pageHeight > 0.0F ? heightPx / pageHeight : 1.0F;
            // Adding 360 before the second modulo keeps the result in 0..359 when the paragraph
            // rotation exceeds the page's: page 0 and paragraph 90 give -90, then 270.
            int relativeRotation = ((pageRotation - rotation) % 360 + 360) % 360;
            boolean sideways = relativeRotation == 90 || relativeRotation == 270;
            float boundsLeft = bounds.left;
            // The editor rectangle keeps the paragraph's top and bottom but spans padding page
            // units from its left edge.
            float editRight = padding + boundsLeft;
            androidx.compose.ui.geometry.Rect editRect = PdfTextEditKt.toScreenRect(
                new TextBounds(boundsLeft, bounds.top, editRight, bounds.bottom),
                rotation,
                widthPx,
                heightPx,
                pageSize);
            // editExtent runs along the editor's length and textExtent across it; for a sideways
            // paragraph both swap axes, so the editor box is measured in the text's own direction.
            float editExtent = sideways ? editRect.getBottom() - editRect.getTop() : editRect.getRight() - editRect.getLeft();
            float textExtent = sideways ? right - left : bottom - top;
            kotlin.ranges.IntRange selection = this.selection;
            float scale = selection == null ? fallbackScale : 1.0F;
            StyleSettings styleSettings = this.styleSettings;
            // For example, fontSize 12 with pageScale 1.5 and scale 1 gives 18; results below 1
            // are raised to 1.
            float fontSize = styleSettings.fontSize * pageScale * scale;
            if (fontSize < 1.0F) {
                fontSize = 1.0F;
            }
            float scaledLineHeight = paragraph.lineHeight * pageScale * scale;
            // Line height is never smaller than the font size, so a scaled line height of 14 with
            // font size 18 becomes 18.
            float lineHeight = scaledLineHeight < fontSize ? fontSize : scaledLineHeight;
            // backgroundRgb supplies the colour only when no selection is present and it is
            // non-null; otherwise styleSettings.color is used, and c2.v_2.b when both are null.
            float[] textRgb = selection == null ? backgroundRgb : null;
            if (textRgb == null) {
                textRgb = styleSettings.color;
            }
            // Only the first three entries of the chosen array are read.
            long textColor = textRgb != null ? c2.e0_2.e(textRgb[0], textRgb[1], textRgb[2], 0.0F, 24) : c2.v_2.b;
            TextTypeface overrides = this.overrideSettings;
            androidx.compose.ui.text.font.FontFamily fontFamily = this.fontWeight;
            Object emptyMarker = f1.m_2.a;
            androidx.compose.ui.text.input.VisualTransformation visualTransformation;
            if (selection == null) {
                // Each branch opens its own replace group with a distinct key, so the remembered
                // slot that only the selection branch uses cannot be mismatched when selection
                // switches between null and non-null.
                composer.startReplaceGroup(-1666314385);
                composer.endReplaceGroup();
                visualTransformation = l3.h0_2.h;
            } else {
                composer.startReplaceGroup(-1666213852);
                // Single | keeps every composer.changed call running; each one records its value
                // in the slot table, which short-circuit evaluation would skip.
                boolean inputsChanged = composer.changedInstance(selection) | composer.changedInstance(backgroundRgb) | composer.changedInstance(overrides)
                        | composer.changed(fallbackScale) | composer.changed(density) | composer.changed(fontSize)
                        | composer.changed(fontFamily);
                Object cachedTransformation = composer.rememberedValue();
                // The ScaledTextStyle is rebuilt when any captured input changed or the slot still
                // holds f1.m_2.a; otherwise the remembered instance is reused.
                if (inputsChanged || cachedTransformation == emptyMarker) {
                    cachedTransformation = new ScaledTextStyle(selection, backgroundRgb, overrides, fallbackScale,
                            density, fontFamily, fontSize);
                    composer.updateRememberedValue(cachedTransformation);
                }
                visualTransformation = (androidx.compose.ui.text.input.VisualTransformation) cachedTransformation;
                composer.endReplaceGroup();
            }
            boolean rectChanged = composer.changed(screenRect);
            Object cachedOffset = composer.rememberedValue();
            // The offset function for the background box depends only on screenRect, so it is
            // recreated only when that rectangle changes.
            if (rectChanged || cachedOffset == emptyMarker) {
                cachedOffset = new LambdaDispatcher(13, screenRect);
                composer.updateRememberedValue(cachedOffset);
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
            androidx.compose.ui.Modifier textOffset = y.c_2.o(modifierCompanion, (kotlin.jvm.functions.Function1) cachedOffset);
            // Adds 4 on each side, so the boxes are 8 wider and 8 taller than the text area they
            // surround.
            float doublePadding = 2 * 4.0F;
            androidx.compose.ui.Modifier textBox = y.n2_2.i(y.n2_2.s(textOffset, density.V(right - left + doublePadding)),
                    density.V(bottom - top + doublePadding), 0.0F, 2);
            float cornerRadius = 3;
            androidx.compose.ui.Modifier clippedBox = z1.g_2.a(textBox, g0.e_2.a(cornerRadius));
            androidx.compose.ui.graphics.Shape rectangleShape = c2.e0_2.b;
            // The background box is drawn at the paragraph's screen position before the editor,
            // using backgroundColor.
            y.r_2.a(0, composer, q.o_2.e(clippedBox, backgroundColor, rectangleShape));
            long fontSizeSp = density.K(fontSize);
            long lineHeightSp = density.K(lineHeight);
            // In selection mode the fontWeight field is dropped, so the family comes from
            // fontStyleState or styleSettings.
            if (selection != null) {
                fontFamily = null;
            }
            if (fontFamily == null) {
                fontFamily = (androidx.compose.ui.text.font.FontFamily) fontStyleState.getValue();
                // With no family in fontStyleState, styleSettings.serif and
                // styleSettings.monospace choose the family, and sans-serif is used when both are
                // false.
                if (fontFamily == null) {
                    if (styleSettings.serif) {
                        fontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
                    } else if (styleSettings.monospace) {
                        fontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getSerif();
                    } else {
                        fontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getSansSerif();
                    }
                }
            }
            boolean bold;
            // Override weight applies only when overrides exist and no selection is present; every
            // other case uses styleSettings.bold.
            if (overrides != null) {
                TextTypeface activeOverrides = selection == null ? overrides : null;
                bold = activeOverrides != null ? activeOverrides.bold : styleSettings.bold;
            } else {
                bold = styleSettings.bold;
            }
            androidx.compose.ui.text.font.FontWeight weight = bold ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            int italic;
            if (overrides != null) {
                // Clearing the local overrides here does not affect ScaledTextStyle, which already
                // received them.
                if (selection != null) {
                    overrides = null;
                }
                if (overrides != null) {
                    italic = overrides.italic ? 1 : 0;
                } else {
                    italic = styleSettings.italic ? 1 : 0;
                }
            } else {
                italic = styleSettings.italic ? 1 : 0;
            }
            int alignmentOrdinal = paragraph.alignment.ordinal();
            int textAlign;
            // Alignment ordinals 0, 1 and 2 map to 5, 3 and 6; any further ordinal throws
            // b3.e_2(0).
            if (alignmentOrdinal == 0) {
                textAlign = 5;
            } else if (alignmentOrdinal == 1) {
                textAlign = 3;
            } else if (alignmentOrdinal == 2) {
                textAlign = 6;
            } else {
                throw new b3.e_2(0);
            }
            androidx.compose.ui.text.TextStyle textStyle = g3.s0_2.create(textColor, fontSizeSp, weight, new k3.x_2(italic), fontFamily, null, 0L,
                    null, textAlign, 0, lineHeightSp, null, null, null, 0, 16613328);
            androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = b1.b2_2.a;
            // The same value consumed from b1.b2_2.a also colours the editor's 1.5-wide border
            // below.
            c2.w0 cursorBrush = new c2.w0(((b1.z1_2) composer.consume(localColorScheme)).a);
            composer.startReplaceGroup(-53616681);
            androidx.compose.ui.Modifier editorOffset;
            // Unrotated paragraphs place the editor from both rectangles; any other relative
            // rotation centres it using the two extents and then applies a rotation built from
            // relativeRotation.
            if (relativeRotation == 0) {
                composer.startReplaceGroup(-627380692);
                boolean rectsChanged = composer.changed(editRect) | composer.changed(screenRect);
                Object cachedEditOffset = composer.rememberedValue();
                if (rectsChanged || cachedEditOffset == emptyMarker) {
                    cachedEditOffset = new MultiLambda(17, editRect, screenRect);
                    composer.updateRememberedValue(cachedEditOffset);
                }
                editorOffset = y.c_2.o(modifierCompanion, (kotlin.jvm.functions.Function1) cachedEditOffset);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-627145867);
                // Single | again keeps all three changed calls recorded.
                boolean extentsChanged = composer.changed(editRect) | composer.changed(editExtent) | composer.changed(textExtent);
                Object cachedEditOffset = composer.rememberedValue();
                if (extentsChanged || cachedEditOffset == emptyMarker) {
                    cachedEditOffset = new CenteredOffsetProvider(editRect, editExtent, textExtent);
                    composer.updateRememberedValue(cachedEditOffset);
                }
                androidx.compose.ui.Modifier centeredOffset = y.c_2.o(modifierCompanion, (kotlin.jvm.functions.Function1) cachedEditOffset);
                boolean rotationChanged = composer.changed(relativeRotation);
                Object cachedRotation = composer.rememberedValue();
                if (rotationChanged || cachedRotation == emptyMarker) {
                    cachedRotation = new RowFilterFunction(relativeRotation, 6);
                    composer.updateRememberedValue(cachedRotation);
                }
                editorOffset = c2.e0_2.r(centeredOffset, (kotlin.jvm.functions.Function1) cachedRotation);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // The editor box is offset, sized to editExtent + 8 by textExtent + 8, clipped and
            // bordered with radius 3, padded by density.V(4), tagged "pdf-paragraph-editor", and
            // finally given the focus requester.
            androidx.compose.ui.Modifier editorModifier = a2.d_2.k(w2.x2.L(AppUtils.wrapWithEmptyAction(y.x1_2.w(q.o_2.g(z1.g_2.a(
                    y.n2_2.i(y.n2_2.s(editorOffset, density.V(editExtent + doublePadding)),
                            density.V(textExtent + doublePadding), 0.0F, 2), g0.e_2.a(cornerRadius)), (float) 1.5,
                    ((b1.z1_2) composer.consume(localColorScheme)).a, g0.e_2.a(cornerRadius)), density.V(4.0F))),
                    "pdf-paragraph-editor"), modifier);
            kotlin.jvm.functions.Function1 onValueChange = this.onValueChange;
            boolean callbackChanged = composer.changed(onValueChange);
            Object cachedCallback = composer.rememberedValue();
            // Wrapping onValueChange once per change gives the text field the same handler object
            // across recompositions.
            if (callbackChanged || cachedCallback == emptyMarker) {
                cachedCallback = new b1.f9_2(20, onValueChange);
                composer.updateRememberedValue(cachedCallback);
            }
            kotlin.jvm.functions.Function1 valueChangeHandler = (kotlin.jvm.functions.Function1) cachedCallback;
            // The text field gets the state, handler, editor modifier and computed style, plus the
            // visual transformation chosen by selection mode and the cursor brush.
            h0.u_2.b(textFieldState, valueChangeHandler, editorModifier, false, false, textStyle, null, null, false, 0,
                    0, visualTransformation, null, null, cursorBrush, null, composer, 0, 0, 47064);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
