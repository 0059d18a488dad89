/*
 * Composable body for a BoxWithConstraints that overlays an editable text field on a form widget's
 * rectangle. It maps the rectangle into the box's pixel space using maxWidth and maxHeight, then
 * sizes the field and its font from the same width ratio. It also samples the rendered bitmap
 * under the rectangle to get a value for the field's modifier chain. Remembered slots hold that
 * sampled value, a focus requester, the text state and the change callback, each rebuilt only when
 * the inputs in its composer.changed check change.
 */
package app.viewer4;

import android.graphics.Bitmap;
import app.browse.SuspendAction;
import app.docx.LayoutLambda;
import app.mapping.AppUtils;
import app.viewer.ViewerUtils;
import app.document3.FormField2;
import app.document3.PdfUtils;
import app.document3.Rect2;
import database.ValueHelpers;
import input.TextValueCallback;
import java.util.ArrayList;

public final class PaletteBoxContent implements kotlin.jvm.functions.Function3 {
    /**
     * Reference size that toPageX and toPageY scale against; zero or less makes invoke return
     * before emitting anything.
     */
    public final float $maxWidth;
    public final float $maxHeight;
    public final PdfFormWidget $palette;
    public final boolean $dark;
    /**
     * Sampled for the value given to the modifier chain; a recycled bitmap gives c2.v_2.d instead.
     */
    public final Bitmap $bitmap;
    public final String $title;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final boolean $enabled;

    public PaletteBoxContent(float f, float f2, PdfFormWidget pdfFormWidget, boolean z, Bitmap bitmap, String str, kotlin.jvm.functions.Function1 oneArgFunction, boolean z2) {
        this.$maxWidth = f;
        this.$maxHeight = f2;
        this.$palette = pdfFormWidget;
        this.$dark = z;
        this.$bitmap = bitmap;
        this.$title = str;
        this.$onClick = oneArgFunction;
        this.$enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        ae.l_2.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller left the scope's change bits unset (mask 6 clear), 4 is recorded if the
        // composer sees a changed scope and 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // The body is skipped only when the bits under mask 19 equal 18 and composer.shouldExecute
        // returns false.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            s3.c_2 floatSource = (s3.c_2) composer.consume(w2.r1_2.h);
            long j = boxWithConstraintsScope.b;
            float i = s3.a_2.i(j);
            float h = s3.a_2.h(j);
            // An unmeasured box returns here, so none of the remembered slots below are touched in
            // that composition.
            if (i <= 0.0f || h <= 0.0f) {
                return kd.o_2.a;
            }
            float f = this.$maxWidth;
            // Guards the division i / f below; with maxWidth 0 the ratio would be infinite.
            if (f <= 0.0f || this.$maxHeight <= 0.0f) {
                return kd.o_2.a;
            }
            PdfFormWidget pdfFormWidget = this.$palette;
            Rect2 rect2 = pdfFormWidget.rect;
            FormField2 formField2 = pdfFormWidget.field;
            float pageX = FormFieldMessages.toPageX(rect2.getMinX(), i, f);
            float pageY = FormFieldMessages.toPageY(rect2.getMaxY(), h, this.$maxHeight);
            double rectHeight = rect2.getHeight();
            // the scale is divided in float precision and only then widened
            double d = i / f;
            // Example: box width 1080 over maxWidth 540 gives d = 2.0, so a 100 by 12 rectangle
            // becomes f3 = 200 wide and f2 = 24 high.
            float f2 = (float) (rectHeight * d);
            float f3 = (float) (rect2.getWidth() * d);
            // Widths under 40 are raised to 40, so a 15-unit field at d = 2.0 (30) is laid out 40
            // wide; the height has no such floor.
            if (f3 < 40.0f) {
                f3 = 40.0f;
            }
            boolean z = this.$dark;
            // Dark mode uses a fixed 11 before scaling, giving 22 at d = 2.0; otherwise 0.62 of
            // the rectangle height goes to w7.u_2.y with 6.0 and 18.0, and that result is scaled.
            float f4 = (float) (d * (z ? 11.0d : w7.u_2.y(rect2.getHeight() * 0.62d, 6.0d, 18.0d)));
            if (f4 < 6.0f) {
                f4 = 6.0f;
            }
            int i2 = formField2.objectNumber;
            // The sampled value is recomputed only when the object number or the bitmap instance
            // changes, or when the slot still holds f1.m_2.a.
            boolean f5 = composer.changed(i2) | composer.changed(this.$bitmap);
            Object T = composer.rememberedValue();
            if (f5 || T == f1.m_2.a) {
                // Reading pixels from a recycled bitmap throws, so that case and a zero reference
                // size use the fallback value.
                if (this.$bitmap.isRecycled() || this.$maxWidth <= 0.0f || this.$maxHeight <= 0.0f) {
                    T = new c2.v_2(c2.v_2.d);
                } else {
                    // The rectangle is mapped again into bitmap pixel space by giving the bitmap's
                    // size in place of the box size.
                    float pageX2 = FormFieldMessages.toPageX(rect2.getMinX(), (float) this.$bitmap.getWidth(), this.$maxWidth);
                    float pageY2 = FormFieldMessages.toPageY(rect2.getMaxY(), (float) this.$bitmap.getHeight(), this.$maxHeight);
                    float pageX3 = FormFieldMessages.toPageX(rect2.getMaxX(), (float) this.$bitmap.getWidth(), this.$maxWidth);
                    float pageY3 = FormFieldMessages.toPageY(rect2.getMinY(), (float) this.$bitmap.getHeight(), this.$maxHeight);
                    float f6 = pageX3 - pageX2;
                    // Areas under 2 pixels wide or high also use the fallback.
                    if (f6 < 2.0f) {
                        T = new c2.v_2(c2.v_2.d);
                    } else {
                        float f7 = pageY3 - pageY2;
                        if (f7 < 2.0f) {
                            T = new c2.v_2(c2.v_2.d);
                        } else {
                            // samples a 12 x 8 grid of pixels inside the field's area
                            ArrayList arrayList = new ArrayList(96);
                            for (int i3 = 0; i3 < 8; i3++) {
                                for (int i4 = 0; i4 < 12; i4++) {
                                    // Each sample sits at the centre of its cell: with f6 = 120
                                    // and pageX2 = 10, column 0 samples x = 15 and column 11
                                    // samples x = 125. Both coordinates then go through w7.u_2.A
                                    // with 0 and the bitmap's last pixel index.
                                    int x = w7.u_2.A(ce.b_2.L((((float) i4) + 0.5f) * f6 / 12.0f + pageX2), 0, this.$bitmap.getWidth() - 1);
                                    int A = w7.u_2.A(ce.b_2.L((((float) i3) + 0.5f) * f7 / 8.0f + pageY2), 0, this.$bitmap.getHeight() - 1);
                                    arrayList.add(Integer.valueOf(this.$bitmap.getPixel(x, A)));
                                }
                            }
                            // All 96 samples pass through ld.o_2.V1 to PdfTextEditKt.medianArgb,
                            // and that result is wrapped via c2.e0_2.c.
                            T = new c2.v_2(c2.e0_2.c(PdfTextEditKt.medianArgb(ld.o_2.V1(arrayList))));
                        }
                    }
                }
                composer.updateRememberedValue(T);
            }
            long j2 = ((c2.v_2) T).a;
            Object T2 = composer.rememberedValue();
            if (T2 == f1.m_2.a) {
                T2 = ValueHelpers.createAccumulator(composer);
            }
            androidx.compose.ui.focus.FocusRequester stateDictionary = (androidx.compose.ui.focus.FocusRequester) T2;
            Integer valueOf = Integer.valueOf(i2);
            Object T3 = composer.rememberedValue();
            // The SuspendAction is built once around the focus requester and given to f1.t_2.g
            // together with the boxed object number.
            if (T3 == f1.m_2.a) {
                T3 = new SuspendAction(stateDictionary, null, 8);
                composer.updateRememberedValue(T3);
            }
            f1.t_2.g(composer, valueOf, (kotlin.jvm.functions.Function2) T3);
            // The text state is recreated when the object number changes, so a different field
            // starts from its own title.
            boolean f8 = composer.changed(i2);
            Object T4 = composer.rememberedValue();
            String str = this.$title;
            if (f8 || T4 == f1.m_2.a) {
                T4 = f1.t_2.F(l3.y_2.create(4, ViewerUtils.packRange(str.length(), str.length()), str));
                composer.updateRememberedValue(T4);
            }
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) T4;
            // Whenever the state's text differs from the title, the state is replaced with a value
            // built from the title and packRange(length, length), so the title wins on every
            // recomposition.
            if (!ae.l_2.c(l3.y_2.annotated(mutableState.getValue()).getText(), str)) {
                mutableState.setValue(l3.y_2.create(4, ViewerUtils.packRange(str.length(), str.length()), str));
            }
            androidx.compose.ui.text.input.TextFieldValue bVar = (androidx.compose.ui.text.input.TextFieldValue) mutableState.getValue();
            PdfUtils pdfUtils = PdfUtils.INSTANCE;
            // Multiline fields get l3.s_2 and 7 for the keyboard options; single-line fields get
            // l3.h0_2.h and 1.
            androidx.compose.ui.text.input.VisualTransformation s_2 = PdfUtils.isMultiline2(formField2) ? new l3.s_2() : l3.h0_2.h;
            androidx.compose.foundation.text.KeyboardOptions nVar = h0.KeyboardBridge.keyboardOptions(PdfUtils.isMultiline2(formField2) ? 7 : 1, 0, 123);
            boolean f9 = composer.changed(pageX) | composer.changed(pageY);
            boolean z2 = !this.$dark;
            Object T5 = composer.rememberedValue();
            if (f9 || T5 == f1.m_2.a) {
                T5 = new LayoutLambda(pageX, pageY, 2);
                composer.updateRememberedValue(T5);
            }
            // Width and height each get 4 added before conversion through floatSource.V, and the
            // shape is built from 2 via g0.e_2.a.
            androidx.compose.ui.Modifier s = y.n2_2.s(y.c_2.o(v1.o_2.h, (kotlin.jvm.functions.Function1) T5), floatSource.V(f3 + 4.0f));
            float f10 = (float) 2;
            androidx.compose.ui.Modifier a = z1.g_2.a(y.n2_2.i(s, floatSource.V(f2 + 4.0f), 0.0f, 2), g0.e_2.a(f10));
            androidx.compose.runtime.ProvidableCompositionLocal movableContent = b1.b2_2.a;
            // j2 enters the modifier chain here alongside 1.5 and the value consumed from
            // b1.b2_2.a, and the focus requester goes to the outermost call.
            androidx.compose.ui.Modifier modifier = a2.d_2.k(AppUtils.wrapWithEmptyAction(y.x1_2.y(q.o_2.e(q.o_2.g(a, 1.5f, ((b1.z1_2) composer.consume(movableContent)).a, g0.e_2.a(f10)), j2, c2.e0_2.b), f10, 0.0f, 2)), stateDictionary);
            long fontSize = floatSource.K(f4);
            // Line height is 1.2 times the font size, and both are converted through
            // floatSource.K.
            long lineHeight = floatSource.K(f4 * 1.2f);
            androidx.compose.ui.text.TextStyle textStyle = g3.s0_2.create(c2.v_2.b, fontSize, null, null, androidx.compose.ui.text.font.FontFamily.Companion.getSansSerif(), null, 0L, null, 0, 0, lineHeight, null, null, null, 0, 16646108);
            c2.w0 cursorBrush = new c2.w0(((b1.z1_2) composer.consume(movableContent)).a);
            // The callback is rebuilt when dark, the text state or onClick changes, so a replaced
            // text state is picked up.
            boolean z3 = composer.changed(this.$dark) | composer.changed(mutableState);
            kotlin.jvm.functions.Function1 onClick = this.$onClick;
            boolean z4 = z3 | composer.changed(onClick);
            Object T6 = composer.rememberedValue();
            if (z4 || T6 == f1.m_2.a) {
                T6 = new TextValueCallback(this.$dark, onClick, mutableState, 16);
                composer.updateRememberedValue(T6);
            }
            // enabled comes straight from the constructor, and !dark is passed as a separate flag.
            h0.u_2.b(bVar, (kotlin.jvm.functions.Function1) T6, modifier, this.$enabled, false, textStyle, nVar, null, z2, 0, 0, s_2, null, null, cursorBrush, null, composer, 0, 0, 46736);
        } else {
            // Reached when the body is skipped; the output from the previous composition is kept.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
