/*
 * Draws an editable text box over one form field of a rendered page inside a BoxWithConstraints.
 * Each pass maps the field's rectangle from page units (targetWidth by targetHeight) onto the
 * box's maximum size and derives a font size. It samples the page bitmap under the field for a
 * median background colour, then hands remembered text state and handlers to a text field
 * composable. The colour, text state and position function are cached in composition and rebuilt
 * only when their keys change, such as the field's object number or the image.
 */
package app.viewer;

import android.graphics.Bitmap;

import java.util.ArrayList;

import app.document2.FormField2;
import app.document2.PdfObjectParser;
import app.document2.Rect2;
import theme.TextFieldHandler;

/**
 * Used as the content of a BoxWithConstraints; invoke receives the scope, the composer and an int
 * of change flags.
 */
public final class ArtworkBackground implements kotlin.jvm.functions.Function3 {
    /**
     * Page width in the same units as the field rectangle; with the box width it sets the scale,
     * and zero or less draws nothing.
     */
    public final float targetWidth;
    /**
     * Page height in the field rectangle's units; zero or less draws nothing.
     */
    public final float targetHeight;
    /**
     * Supplies both the field rectangle in page units and the form field whose object number keys
     * the cached state.
     */
    public final HitResult style;
    /**
     * Selects the fixed 11-unit font base, and its inverse is also passed to the text field.
     */
    public final boolean compact;
    /**
     * Page bitmap sampled for the background colour; a different image triggers a new sample.
     */
    public final androidx.compose.ui.graphics.ImageBitmap image;
    public final String label;
    /**
     * Passed to both the modifier callback and the text field handler built in invoke.
     */
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function1 onClick;
    public final boolean enabled;

    /**
     * Stores every argument as given; hitResult is kept as style.
     */
    public ArtworkBackground(float targetWidth, float targetHeight, HitResult hitResult, boolean compact, androidx.compose.ui.graphics.ImageBitmap image, String label, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function1 onClick, boolean enabled) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.style = hitResult;
        this.compact = compact;
        this.image = image;
        this.label = label;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) p0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int flags = (Integer) p2;
        le.k_2.g(boxWithConstraints, "$this$BoxWithConstraints");
        // When the incoming flags do not already say whether the scope changed, it is compared
        // here: 4 marks it changed, 2 unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(boxWithConstraints) ? 4 : 2;
        }
        // The body runs unless the flags report nothing changed.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            long constraints = boxWithConstraints.b;
            float maxWidth = s3.a_2.i(constraints);
            float maxHeight = s3.a_2.h(constraints);
            // A zero or negative box or page size ends the pass with no text field; a zero page
            // width would otherwise divide by zero in the scale.
            if (!(maxWidth <= 0.0F) && !(maxHeight <= 0.0F)) {
                float targetWidth = this.targetWidth;
                if (!(targetWidth <= 0.0F)) {
                    float targetHeight = this.targetHeight;
                    if (!(targetHeight <= 0.0F)) {
                        HitResult hitResult = this.style;
                        Rect2 rect = hitResult.rect;
                        FormField2 field = hitResult.field;
                        float offsetX = DocumentUtils.scaleByRatio(rect.minX(), maxWidth, targetWidth);
                        float offsetY = DocumentUtils.scaleComplement(rect.maxY(), maxHeight, targetHeight);
                        // One ratio, box width over page width, scales both axes of the field
                        // size; e.g. a 1080 px box over a 612-unit page gives about 1.765, so a
                        // 20-unit-high field is about 35.3 px high.
                        double scale = maxWidth / targetWidth;
                        float height = (float) (rect.height() * scale);
                        float width = (float) (rect.width() * scale);
                        // Width is raised to at least 40; e.g. a 20-unit width at scale 1.765 is
                        // 35.3 and becomes 40. Height gets no such floor.
                        float width2 = width < 40.0f ? 40.0f : width;
                        boolean compact = this.compact;
                        // Compact mode uses a fixed 11 units; otherwise 0.62 of the field height
                        // is passed with 6 and 18 to the helper; either way the result is
                        // multiplied by the scale, e.g. compact at scale 1.5 gives 16.5.
                        float height2 = (float) ((compact ? 11.0d : o7.t_2.r(rect.height() * 0.62d, 6.0d, 18.0d)) * scale);
                        // Results under 6 become 6; e.g. compact at scale 0.5 gives 5.5, which is
                        // raised to 6.
                        float fontSize = 6.0f;
                        if (!(height2 < 6.0f)) {
                            fontSize = height2;
                        }
                        int objectNumber = field.objectNumber;
                        androidx.compose.ui.graphics.ImageBitmap image = this.image;
                        // The background colour is recomputed only on first composition or when
                        // the field's object number or the page image changes.
                        boolean changed = composer.changed(objectNumber) | composer.changed(image);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (changed || rememberedValue == empty) {
                            long color;
                            if (!(targetWidth <= 0.0F) && !(targetHeight <= 0.0F)) {
                                Bitmap bitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(image);
                                // The field's corners are mapped into bitmap pixels with the same
                                // helpers as the on-screen offset, using the bitmap size instead
                                // of the box size.
                                float left = DocumentUtils.scaleByRatio(rect.minX(), bitmap.getWidth(), targetWidth);
                                float top = DocumentUtils.scaleComplement(rect.maxY(), bitmap.getHeight(), targetHeight);
                                float right = DocumentUtils.scaleByRatio(rect.maxX(), bitmap.getWidth(), targetWidth);
                                float bottom = DocumentUtils.scaleComplement(rect.minY(), bitmap.getHeight(), targetHeight);
                                float sampleWidth = right - left;
                                // Areas under 2 px wide or high use a constant fallback colour
                                // instead of sampling.
                                if (!(sampleWidth < 2.0F)) {
                                    float sampleHeight = bottom - top;
                                    if (!(sampleHeight < 2.0F)) {
                                        // Sample a 12x8 grid of pixels under the field and use their median as the background colour.
                                        ArrayList<Integer> samples = new ArrayList<>(96);
                                        for (int row = 0; row < 8; row++) {
                                            for (int column = 0; column < 12; column++) {
                                                // Each sample sits at the centre of its grid cell;
                                                // e.g. in a 120 px wide area column 0 is 5 px right
                                                // of left and column 11 is 115 px right. Coordinates
                                                // go to the helper with 0 and the last pixel index
                                                // as bounds.
                                                int pixelX = o7.t_2.t(ne.b_2.a0((column + 0.5F) * sampleWidth / 12 + left), 0,
                                                        bitmap.getWidth() - 1);
                                                int pixelY = o7.t_2.t(ne.b_2.a0((row + 0.5F) * sampleHeight / 8 + top), 0,
                                                        bitmap.getHeight() - 1);
                                                le.k_2.g(image, "<this>");
                                                int[] pixel = new int[1];
                                                // Reads one pixel into the one-element array; taking
                                                // the median of all 96 means a few text or border
                                                // pixels under the field do not decide the colour.
                                                c2.g_2.c(image, pixel, pixelX, pixelY, 1, 96);
                                                samples.add(Integer.valueOf(pixel[0]));
                                            }
                                        }
                                        color = c2.e0_2.c(PdfTextFitKt.medianArgb(vd.o_2.o1(samples)));
                                    } else {
                                        color = c2.v_2.d;
                                    }
                                } else {
                                    color = c2.v_2.d;
                                }
                            } else {
                                color = c2.v_2.d;
                            }
                            rememberedValue = new c2.v_2(color);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        long background = ((c2.v_2) rememberedValue).a;
                        Object rememberedValue2 = composer.rememberedValue();
                        // The focus requester is created once and kept; it is attached to the text
                        // field's modifier and handed to the effect below.
                        androidx.compose.ui.focus.FocusRequester cellClickCallback = (androidx.compose.ui.focus.FocusRequester) (rememberedValue2 == empty ? ff.f_2.e(composer) : rememberedValue2);
                        Integer key = objectNumber;
                        Object rememberedValue3 = composer.rememberedValue();
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = new CleanupTask2(cellClickCallback, null, 2);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // The effect is keyed by the field's object number, so it runs again when
                        // a different field is shown here.
                        f1.r_2.g(composer, key, (kotlin.jvm.functions.Function2) rememberedValue3);
                        boolean changed2 = composer.changed(objectNumber);
                        Object rememberedValue4 = composer.rememberedValue();
                        String label = this.label;
                        // The text state is recreated when the object number changes, so switching
                        // fields starts from that field's label.
                        if (changed2 || rememberedValue4 == empty) {
                            rememberedValue4 = f1.r_2.F(l3.z_2.create(4, b4.d_2.l(label.length(), label.length()), label));
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) rememberedValue4;
                        // When the label passed in differs from the text held in state, the state
                        // is replaced with one built from the label, so an outside change
                        // overwrites local text on the next pass.
                        if (!le.k_2.c(l3.z_2.annotated(mutableState.getValue()).getText(), label)) {
                            mutableState.setValue(l3.z_2.create(4, b4.d_2.l(label.length(), label.length()), label));
                        }
                        Object rememberedValue5 = composer.rememberedValue();
                        if (rememberedValue5 == empty) {
                            // Starts null and is shared by the modifier callback and the text
                            // field handler below.
                            rememberedValue5 = f1.r_2.F(null);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) rememberedValue5;
                        androidx.compose.ui.text.input.TextFieldValue resolver = (androidx.compose.ui.text.input.TextFieldValue) mutableState.getValue();
                        // Multiline fields get a different visual transformation and keyboard
                        // option value, 7 instead of 1.
                        androidx.compose.ui.text.input.VisualTransformation multiLineTransform = PdfObjectParser.isMultiline2(field) ? new l3.t_2() : l3.r_2.b;
                        androidx.compose.foundation.text.KeyboardOptions textOptions = h0.KeyboardBridge.keyboardOptions(0, null, PdfObjectParser.isMultiline2(field) ? 7 : 1, 0, 123);
                        boolean notCompact = !compact;
                        boolean changed3 = composer.changed(offsetX) | composer.changed(offsetY);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (changed3 || rememberedValue6 == empty) {
                            // The position function is rebuilt only when either offset changes.
                            rememberedValue6 = new PositionOffsetFunction(offsetX, offsetY, 2);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        kotlin.jvm.functions.Function1 positionOffset = (kotlin.jvm.functions.Function1) rememberedValue6;
                        // The box is offset, sized to the scaled width and height plus 4 on each
                        // axis through the density, then clipped to a shape with corner radius 2.
                        androidx.compose.ui.Modifier sized = y.q2_2.i(y.q2_2.s(y.c_2.o(v1.o_2.g, positionOffset), density.W(width2 + 4.0F)),
                                density.W(height + 4.0F), 0.0F, 2);
                        float cornerRadius = 2;
                        androidx.compose.ui.Modifier clipped = z1.g_2.a(sized, g0.e_2.a(cornerRadius));
                        androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
                        // The colour-scheme colour and a width of 1.5 go to the outline call on
                        // the same rounded shape, and the sampled background fills it.
                        androidx.compose.ui.Modifier decorated = sa.p_2.I(y.a2_2.y(q.o_2.e(q.o_2.g(clipped, (float) 1.5,
                                ((b1.a2_2) composer.consume(colorSchemeLocal)).a, g0.e_2.a(cornerRadius)), background, c2.e0_2.b),
                                cornerRadius, 0.0F, 2));
                        kotlin.jvm.functions.Function1 onValueChange = this.onValueChange;
                        boolean changed4 = composer.changed(onValueChange);
                        Object rememberedValue7 = composer.rememberedValue();
                        if (changed4 || rememberedValue7 == empty) {
                            // Rebuilt whenever onValueChange changes, so the modifier callback
                            // does not keep an outdated callback.
                            rememberedValue7 = new IndexedLambda(10, onValueChange, mutableState2);
                            composer.updateRememberedValue(rememberedValue7);
                        }
                        androidx.compose.ui.Modifier modifier = a2.d_2.k(n2.e_2.w(decorated, (kotlin.jvm.functions.Function1) rememberedValue7), cellClickCallback);
                        long fontSizeSp = density.L(fontSize);
                        // Line height is 1.2 times the font size; e.g. 10 gives 12.
                        long lineHeightSp = density.L(1.2F * fontSize);
                        long textColor = c2.v_2.b;
                        androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.create(textColor, fontSizeSp, null, null, k3.r_2.h, null, 0L, null, 0, 0,
                                lineHeightSp, null, null, null, 0, 16646108);
                        c2.w0_2 cursorBrush = new c2.w0_2(((b1.a2_2) composer.consume(colorSchemeLocal)).a);
                        boolean changed5 = composer.changed(onValueChange) | composer.changed(mutableState);
                        kotlin.jvm.functions.Function1 onClick = this.onClick;
                        // The handler is rebuilt when onValueChange, the text state, onClick or
                        // compact changes, and it receives both remembered states.
                        boolean changed6 = changed5 | composer.changed(onClick) | composer.changed(compact);
                        Object rememberedValue8 = composer.rememberedValue();
                        if (changed6 || rememberedValue8 == empty) {
                            rememberedValue8 = new TextFieldHandler(onValueChange, onClick, compact, mutableState, mutableState2);
                            composer.updateRememberedValue(rememberedValue8);
                        }
                        // Hands the current value, handler, modifier, style, keyboard options,
                        // transformation and cursor brush to the text field; enabled is passed
                        // through unchanged.
                        h0.t_2.b(resolver, (kotlin.jvm.functions.Function1) rememberedValue8, modifier, this.enabled, false, textStyle, textOptions,
                                null, notCompact, 0, 0, multiLineTransform, null, null, cursorBrush, null, composer, 0, 0,
                                46736);
                    }
                }
            }
        } else {
            // Nothing changed since the last pass, so the previous content is kept.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
