/*
 * Routes many kinds of UI events through one Kotlin `Function1` whose behavior is picked by an
 * integer fixed at construction. Each `invoke` casts its argument to the type its kind expects and
 * usually writes to the shared `MutableState`. It then hands a value to the callback. Whether the
 * state is written before or after the callback differs from kind to kind. Kinds 9, 12 and 19 do
 * neither and instead return a new `ClickAction` built from the same state and callback.
 */
package app.viewer;

import java.util.Iterator;
import java.util.List;

import app.document2.TextStyleUtils;
import app.viewer3.ViewerOverlayState;
import app.viewer3.ViewerRenderFailure;

public final class StateUpdateHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke; any value other than 0 to 21 falls to the default branch,
     * which treats the argument as a Boolean.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState stateHolder;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Both constructors store the same three fields and differ only in parameter order, so a
     * handler behaves the same whichever one built it.
     */
    public StateUpdateHandler(androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.stateHolder = mutableState;
        this.callback = function1;
    }

    public StateUpdateHandler(kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj unchecked, so an argument of the wrong type for this kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                // The Number is converted to an Integer first, so a Long or Double argument
                // reaches the callback truncated, for example 3.9 becomes 3. The overlay state is
                // only consulted after the callback has run.
                this.callback.invoke(Integer.valueOf(((Number) obj).intValue()));
                ((ViewerOverlayState) this.stateHolder.getValue()).toggleIfExpanded();
                return ud.o_2.a;
            case 1:
                String str = (String) obj;
                // The flag is cleared before the callback runs, whereas kinds 14 and 16 to 18 call
                // back first and clear afterwards.
                this.stateHolder.setValue(Boolean.FALSE);
                this.callback.invoke(str);
                return ud.o_2.a;
            case 2:
                androidx.compose.ui.text.input.TextFieldValue textValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                // The full TextFieldValue, with its selection, goes into state, but the callback
                // receives only the plain text.
                this.stateHolder.setValue(textValue);
                String text = textValue.getAnnotatedString().getText();
                this.callback.invoke(text);
                return ud.o_2.a;
            case 3:
                s3.l_2 size = (s3.l_2) obj;
                long packed = size.a;
                // State receives a fresh wrapper around the same packed long, while the callback
                // gets the original object.
                this.stateHolder.setValue(new s3.l_2(packed));
                this.callback.invoke(size);
                return ud.o_2.a;
            case 4:
                androidx.compose.ui.text.input.TextFieldValue textValue2 = (androidx.compose.ui.text.input.TextFieldValue) obj;
                this.stateHolder.setValue(textValue2);
                String text2 = textValue2.getAnnotatedString().getText();
                this.callback.invoke(text2);
                return ud.o_2.a;
            case 5:
                long position = ((b2.b_2) obj).a;
                androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect) this.stateHolder.getValue();
                // A missing rectangle or one with no positive width skips the event, so no offset
                // is normalized against an empty area.
                if (floatRect != null && floatRect.getRight() - floatRect.getLeft() > 0.0f) {
                    long normalized = ChartDialogs.normalizeOffset(position, floatRect);
                    // The high 32 bits hold the first float and the low 32 bits the second. Both
                    // must lie in 0 to 1 inclusive, so a point on the rectangle's edge passes,
                    // while a first value of 1.2 drops the event.
                    float intBitsToFloat = Float.intBitsToFloat((int)(normalized >> 32));
                    if (0.0f <= intBitsToFloat && intBitsToFloat <= 1.0f ) {
                        if (0.0f <= Float.intBitsToFloat((int)(normalized & 4294967295L)) && Float.intBitsToFloat((int)(normalized & 4294967295L)) <= 1.0f) {
                            sb.e2_2.n(normalized, this.callback);
                        }
                    }
                }
                return ud.o_2.a;
            case 6:
                long position2 = ((b2.b_2) obj).a;
                androidx.compose.ui.geometry.Rect floatRect2 = (androidx.compose.ui.geometry.Rect) this.stateHolder.getValue();
                // Applies the same bounds filter as kind 5 to its own stored rectangle and
                // callback.
                if (floatRect2 != null && floatRect2.getRight() - floatRect2.getLeft() > 0.0f) {
                    long normalized2 = ChartDialogs.normalizeOffset(position2, floatRect2);
                    float intBitsToFloat2 = Float.intBitsToFloat((int)(normalized2 >> 32));
                    if (0.0f <= intBitsToFloat2 && intBitsToFloat2 <= 1.0f ) {
                        if (0.0f <= Float.intBitsToFloat((int)(normalized2 & 4294967295L)) && Float.intBitsToFloat((int)(normalized2 & 4294967295L)) <= 1.0f) {
                            sb.e2_2.n(normalized2, this.callback);
                        }
                    }
                }
                return ud.o_2.a;
            case 7:
                String target = (String) obj;
                // The stored value is reset to null before the target is passed on.
                this.stateHolder.setValue((Object) null);
                this.callback.invoke(target);
                return ud.o_2.a;
            case 8:
                String value = (String) obj;
                this.stateHolder.setValue(value);
                this.callback.invoke(value);
                return ud.o_2.a;
            case 9:
                // The argument is ignored; the result is a new action object rather than the unit
                // value the other branches return.
                return new ClickAction(this.callback, this.stateHolder, 0);
            case 10:
                String hex = (String) obj;
                this.stateHolder.setValue(Boolean.FALSE);
                this.callback.invoke(hex);
                return ud.o_2.a;
            case 11:
                ViewerRenderFailure viewerRenderFailure = (ViewerRenderFailure) obj;
                androidx.compose.runtime.MutableState mutableState = this.stateHolder;
                // A new action is installed only while none is stored, so the first failure is
                // kept and later ones are dropped until the state holds null again.
                if (((kotlin.jvm.functions.Function0) mutableState.getValue()) == null) {
                    mutableState.setValue(new LambdaAction( 10, this.callback, viewerRenderFailure));
                }
                return ud.o_2.a;
            case 12:
                return new ClickAction(this.callback, this.stateHolder, 1);
            case 13:
                androidx.compose.ui.text.input.TextFieldValue textValue3 = (androidx.compose.ui.text.input.TextFieldValue) obj;
                this.stateHolder.setValue(textValue3);
                String text3 = textValue3.getAnnotatedString().getText();
                this.callback.invoke(text3);
                return ud.o_2.a;
            case 14:
                String hex2 = (String) obj;
                this.callback.invoke(hex2);
                this.stateHolder.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 15:
                String hex3 = (String) obj;
                // Linear search: each preset is a Pair whose second element is a float array,
                // turned into a hex string and compared with the incoming text.
                Iterator it = TextStyleUtils.colorPresets.iterator();
                Object match;
                // Find the preset whose color has the given hex form
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (te.u_2.h0(PdfTextFitKt.rgbToHex((float[]) ((kotlin.Pair) match).getSecond()), hex3, true)) {
                        break;
                    }
                }
                kotlin.Pair pair = (kotlin.Pair) match;
                // When no preset matches, the callback is skipped but the flag is still cleared.
                if (pair != null) {
                    this.callback.invoke(pair.getSecond());
                }
                this.stateHolder.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 16:
                List list = (List) obj;
                this.callback.invoke(list);
                this.stateHolder.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 17:
                PngImage pngImage = (PngImage) obj;
                this.callback.invoke(pngImage);
                this.stateHolder.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 18:
                String password = (String) obj;
                this.callback.invoke(password);
                this.stateHolder.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 19:
                return new ClickAction(this.callback, this.stateHolder, 2);
            case 20:
                androidx.compose.ui.text.input.TextFieldValue textValue4 = (androidx.compose.ui.text.input.TextFieldValue) obj;
                String digits = textValue4.getAnnotatedString().getText();
                // Accept only up to six digits
                if (digits.length() <= 6) {
                    boolean z = true;
                    int i = 0;
                    while (true) {
                        if (i >= digits.length()) {
                            break;
                        } else if (!Character.isDigit(digits.charAt(i))) {
                            z = false;
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (z) {
                        this.stateHolder.setValue(textValue4);
                        this.callback.invoke(digits);
                    }
                }
                return ud.o_2.a;
            case 21:
                // Kind 21 and the default branch do the same thing: store the Boolean, then
                // forward it.
                Boolean bool = (Boolean) obj;
                this.stateHolder.setValue(bool);
                this.callback.invoke(bool);
                return ud.o_2.a;
            default:
                Boolean bool2 = (Boolean) obj;
                this.stateHolder.setValue(bool2);
                this.callback.invoke(bool2);
                return ud.o_2.a;
        }
    }
}
