/*
 * Single Function1 adapter whose mode picks one of thirty conversions between an incoming value
 * and the delegate. Most modes transform the argument, pass it on and return ud.o_2.a. Modes 1, 6,
 * 17 and 27 return the delegate's result instead, and modes 16, 18, 22 and 23 return an
 * ActionRunnable2 wrapping the delegate. The argument is cast per mode without checks, so a caller
 * must pass the type that mode expects or a ClassCastException follows.
 */
package app.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;

import app.document2.PageImage;
import app.viewer.ActionRunnable2;
import app.viewer.ArchiveNode;
import app.viewer.CoroutinePair;
import app.viewer.FileSnapshot;
import app.viewer.MultiFunction;
import app.viewer.SectionRenderer;
import app.viewer.StringLoader;
import app.viewer3.ViewerRenderFailure;
import app.data.SectionValue;
import java.util.Locale;
import app.navigation.MathUtils;

public final class SwitchingCallbackAdapter implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 delegate;

    public SwitchingCallbackAdapter(int mode, kotlin.jvm.functions.Function1 delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Always selects mode 4, which turns a string into a CoroutinePair before calling the
     * delegate.
     */
    public SwitchingCallbackAdapter(String value, kotlin.jvm.functions.Function1 delegate) {
        this.mode = 4;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        CoroutinePair pair;
        switch (this.mode) {
            case 0:
                ChangeSet changeSet = (ChangeSet) obj;
                // RangesKt.rangeTo builds an inclusive IntRange, so both ChangeSet.startOf and
                // ChangeSet.endOf of packedValue are inside it.
                this.delegate.invoke(kotlin.ranges.RangesKt.rangeTo(ChangeSet.startOf(changeSet.packedValue), ChangeSet.endOf(changeSet.packedValue)));
                return ud.o_2.a;
            case 1:
                ArchiveNode isLowerCase = (ArchiveNode) obj;
                le.k_2.g(isLowerCase, "it");
                String lowerCase = ((String) this.delegate.invoke(isLowerCase)).toLowerCase(Locale.ROOT);
                le.k_2.f(lowerCase, "toLowerCase(...)");
                return lowerCase;
            case 2:
                this.delegate.invoke((String) obj);
                return ud.o_2.a;
            case 3:
                // Takes the upper 32 bits of a; for example, packed 0x0000000A00000014 yields 10.
                this.delegate.invoke(Integer.valueOf((int) (((s3.l_2) obj).a >> 32)));
                return ud.o_2.a;
            case 4:
                String value = (String) obj;
                if (value != null) {
                    // A null string gives the delegate a null pair; otherwise the string feeds a
                    // StringLoader tagged 0, paired with MultiFunction(1).
                    pair = new CoroutinePair(new StringLoader(0, value, null), new MultiFunction(1));
                } else {
                    pair = null;
                }
                this.delegate.invoke(pair);
                return ud.o_2.a;
            case 5:
                // Anything that is not a WebView, including null, reaches the delegate as null.
                this.delegate.invoke(obj instanceof WebView ? (WebView) obj : null);
                return ud.o_2.a;
            case 6:
                FileSnapshot source = (FileSnapshot) obj;
                le.k_2.g(source, "source");
                return (String) this.delegate.invoke(source);
            case 7:
                Integer num = (Integer) obj;
                // Unboxing throws on a null Integer before the delegate is reached.
                num.intValue();
                this.delegate.invoke(num);
                return ud.o_2.a;
            case 8:
                // Shifts by 8, so 3 becomes 11; Integer.MAX_VALUE would wrap to a negative.
                int shifted = ((Integer) obj).intValue() + 8;
                kotlin.jvm.functions.Function1 shiftCallback = this.delegate;
                Integer shiftedValue = Integer.valueOf(shifted);
                shiftCallback.invoke(shiftedValue);
                return ud.o_2.a;
            case 9:
                // Java float-to-int conversion truncates toward zero: 2.9 gives 2, -2.9 gives -2,
                // NaN gives 0, and huge values saturate at the int bounds.
                int truncated = (int) ((Float) obj).floatValue();
                kotlin.jvm.functions.Function1 truncateCallback = this.delegate;
                Integer truncatedValue = Integer.valueOf(truncated);
                truncateCallback.invoke(truncatedValue);
                return ud.o_2.a;
            case 10:
                float floatValue = ((Float) obj).floatValue();
                // Dead zone: 0.39 becomes 0, while 0.4 and -0.4 pass because the test is strict.
                if (Math.abs(floatValue) < 0.4f) {
                    floatValue = 0.0f;
                }
                kotlin.jvm.functions.Function1 deadZoneCallback = this.delegate;
                Float filtered = Float.valueOf(floatValue);
                deadZoneCallback.invoke(filtered);
                return ud.o_2.a;
            case 11:
                // The float goes through ne.b_2.a0, and the result is limited by MathUtils.clamp
                // with bounds 5 and 100 before the delegate sees it.
                Integer rounded = ne.b_2.a0((Float) obj);
                int intValue = rounded.intValue();
                kotlin.jvm.functions.Function1 percentCallback = this.delegate;
                Integer clamped = Integer.valueOf(MathUtils.clamp(intValue, 5, 100));
                percentCallback.invoke(clamped);
                return ud.o_2.a;
            case 12:
                // Modes 12 and 25 are the same mapping of an Integer through
                // SectionRenderer.sectionFor.
                SectionValue section = SectionRenderer.sectionFor((Integer) obj);
                this.delegate.invoke(section);
                return ud.o_2.a;
            case 13:
                ViewerRenderFailure failure = (ViewerRenderFailure) obj;
                le.k_2.g(failure, "it");
                // Modes 13 and 20 unwrap a failure to its text; modes 14, 15 and 21 do the
                // reverse, with null and false for the other two fields.
                String failureText = failure.text;
                this.delegate.invoke(failureText);
                return ud.o_2.a;
            case 14:
                String text = (String) obj;
                le.k_2.g(text, "it");
                this.delegate.invoke(new ViewerRenderFailure(text, null, false));
                return ud.o_2.a;
            case 15:
                String message = (String) obj;
                le.k_2.g(message, "message");
                this.delegate.invoke(new ViewerRenderFailure(message, null, false));
                return ud.o_2.a;
            case 16:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                // The scope argument is only checked; the returned ActionRunnable2 carries tag 1
                // and the delegate, and modes 18, 22 and 23 do the same with tags 2, 3 and 4.
                return new ActionRunnable2(1, this.delegate);
            case 17:
                PageImage pageImage = (PageImage) obj;
                le.k_2.g(pageImage, "m");
                Bitmap bitmap = (Bitmap) this.delegate.invoke(pageImage);
                // A null Bitmap from the delegate stays null instead of being wrapped with
                // asImageBitmap.
                return bitmap != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null;
            case 18:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ActionRunnable2(2, this.delegate);
            case 19:
                androidx.compose.ui.text.input.TextFieldValue resolver = (androidx.compose.ui.text.input.TextFieldValue) obj;
                le.k_2.g(resolver, "next");
                // Line breaks are flattened to spaces before the value is passed on
                if (te.n_2.y0(resolver.getAnnotatedString().getText(), (char) 10)) {
                    // For example, the text a, newline, b becomes "a b"; only char 10 is replaced,
                    // so a carriage return stays, and text without char 10 is passed on as the
                    // same value.
                    androidx.compose.ui.text.input.TextFieldValue updated = l3.z_2.b(resolver, te.u_2.m0(resolver.getAnnotatedString().getText(), (char) 10, ' '), 0L, 6);
                    this.delegate.invoke(updated);
                    return ud.o_2.a;
                }
                this.delegate.invoke(resolver);
                return ud.o_2.a;
            case 20:
                ViewerRenderFailure renderFailure = (ViewerRenderFailure) obj;
                le.k_2.g(renderFailure, "it");
                String renderText = renderFailure.text;
                this.delegate.invoke(renderText);
                return ud.o_2.a;
            case 21:
                String input = (String) obj;
                le.k_2.g(input, "it");
                this.delegate.invoke(new ViewerRenderFailure(input, null, false));
                return ud.o_2.a;
            case 22:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ActionRunnable2(3, this.delegate);
            case 23:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ActionRunnable2(4, this.delegate);
            case 24:
                a2.b0_2 resultHolder = (a2.b0_2) obj;
                le.k_2.g(resultHolder, "it");
                this.delegate.invoke(resultHolder.b());
                return ud.o_2.a;
            case 25:
                SectionValue sectionValue = SectionRenderer.sectionFor((Integer) obj);
                this.delegate.invoke(sectionValue);
                return ud.o_2.a;
            case 26:
                // Widening keeps the sign, so -1 becomes -1L.
                long widened = ((Integer) obj).intValue();
                this.delegate.invoke(Long.valueOf(widened));
                return ud.o_2.a;
            case 27:
                Integer index = (Integer) obj;
                index.intValue();
                kotlin.jvm.functions.Function1 formatter = this.delegate;
                // With no delegate the result is null; the index is still unboxed first, so a null
                // index throws either way.
                if (formatter != null) {
                    return (String) formatter.invoke(index);
                }
                return null;
            case 28:
                // Scales by 0.35, so 2.0 becomes about 0.7 within float rounding.
                float scaled = ((Float) obj).floatValue() * 0.35f;
                kotlin.jvm.functions.Function1 scaleCallback = this.delegate;
                Float scaledValue = Float.valueOf(scaled);
                scaleCallback.invoke(scaledValue);
                return ud.o_2.a;
            default:
                s3.l_2 range = (s3.l_2) obj;
                long packed = range.a;
                // Passes the range on only when both 32-bit halves of a are positive as signed
                // ints: halves 100 and 50 pass, while 0 and 50, or any negative half, are dropped.
                if (((int) (packed >> 32)) > 0 && ((int) (packed & 4294967295L)) > 0) {
                    this.delegate.invoke(range);
                }
                return ud.o_2.a;
        }
    }
}
