/*
 * Wraps one-argument callbacks around a single MutableState, with caseId choosing what each call
 * does. Most cases check the argument, optionally filter or convert it, and store it in the state.
 * Cases 3 and 11 instead read Resources from the state and return a string. Case 15 configures a
 * graphics layer from a ScaleResult held in the state, case 17 forwards the argument to a function
 * held in the state, and case 19 returns a disposal object for a DisposableEffect. Because the
 * state's content type varies by case, each instance must be built with the state its case
 * expects.
 */
package app.viewer;

import android.content.res.Resources;
import app.media5.MediaUtils;
import classpath.ValueHolder;
import color.Color;
import color.GraphicsLayerScope;
import format.BoxFormatter;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import java.nio.charset.Charset;
import np.NPFog;
import resolve.Resolver;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import text.LayoutEntry;
import text3.StringUtils;
import text3.StringUtils2;

public final class StateUpdateLambda implements Function1 {
    public final int caseId;
    /**
     * Holds a value target for most cases, but Resources for 3 and 11, a nullable ScaleResult for
     * 15 and a Function1 for 17.
     */
    public final MutableState state;

    public StateUpdateLambda(int caseId, MutableState state) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.caseId) {
            case 0:
                ValueHolder valueHolder = (ValueHolder) arg;
                Intrinsics.checkNotNullParameter(valueHolder, "it");
                this.state.setValue(valueHolder.getValue());
                return Unit.INSTANCE;
            case 1:
                this.state.setValue((String) arg);
                return Unit.INSTANCE;
            case 2:
                ((Boolean) arg).getClass();
                this.state.setValue(arg);
                return Unit.INSTANCE;
            case 3:
                int matchCount = ((Integer) arg).intValue();
                // The count is passed as text to a format string resource, and the formatted
                // string is returned instead of Unit.
                String format = ((Resources) this.state.getValue()).getString(NPFog.d(2132456796), String.valueOf(matchCount));
                Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
                return format;
            case 4:
                androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) arg;
                Intrinsics.checkNotNullParameter(bounds, "it");
                this.state.setValue(bounds);
                return Unit.INSTANCE;
            case 5:
                androidx.compose.ui.geometry.Rect it = (androidx.compose.ui.geometry.Rect) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                this.state.setValue(it);
                return Unit.INSTANCE;
            case 6:
                Resolver resolver = (Resolver) arg;
                Intrinsics.checkNotNullParameter(resolver, "it");
                this.state.setValue(resolver);
                return Unit.INSTANCE;
            case 7:
                androidx.compose.ui.geometry.Rect it2 = (androidx.compose.ui.geometry.Rect) arg;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.state.setValue(it2);
                return Unit.INSTANCE;
            case 8:
                String password = (String) arg;
                StringBuilder sb = BoxFormatter.checkedBuilder(password, "it");
                // Keep digits only, at most nine of them.
                for (int i = 0; i < password.length(); i++) {
                    char ch = password.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                // Example: the input 12-34 5678 90ab yields the digits 1234567890, which are
                // stored as 123456789.
                this.state.setValue(StringUtils.limitLength(9, sb.toString()));
                return Unit.INSTANCE;
            case 9:
                ValueHolder valueHolder2 = (ValueHolder) arg;
                Intrinsics.checkNotNullParameter(valueHolder2, "it");
                this.state.setValue(valueHolder2.getValue());
                return Unit.INSTANCE;
            case 10:
                LayoutEntry state = (LayoutEntry) arg;
                Intrinsics.checkNotNullParameter(state, "it");
                this.state.setValue(state);
                return Unit.INSTANCE;
            case 11:
                Throwable error = (Throwable) arg;
                Intrinsics.checkNotNullParameter(error, "it");
                // The state holds Resources. The resource text and the error go to
                // safeErrorMessage, and its string is returned to the caller.
                String string = ((Resources) this.state.getValue()).getString(NPFog.d(2132456491));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return MediaUtils.safeErrorMessage(string, error);
            case 12:
                String it3 = (String) arg;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Charset.forName throws for an illegal or unsupported charset name, and the state
                // is then left unchanged. Case 13 behaves the same way.
                Charset forName = Charset.forName(it3);
                this.state.setValue(forName);
                return Unit.INSTANCE;
            case 13:
                String it4 = (String) arg;
                Intrinsics.checkNotNullParameter(it4, "it");
                Charset forName2 = Charset.forName(it4);
                this.state.setValue(forName2);
                return Unit.INSTANCE;
            case 14:
                ((Integer) arg).intValue();
                this.state.setValue(arg);
                return Unit.INSTANCE;
            case 15:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) arg;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // A null ScaleResult leaves the layer at scale 1 with zero translation.
                ScaleResult scaleResult = (ScaleResult) this.state.getValue();
                graphicsLayer.setTranslation(Color.offset(0.0f, 0.0f));
                graphicsLayer.setScale(scaleResult != null ? scaleResult.scale : 1.0f);
                graphicsLayer.setTransformOrigin(graphicsLayer.transformOrigin);
                // The offset is a packed long: the high 32 bits hold the bits of the x float and
                // the low 32 bits those of y. An offset packed from 10f and 20f therefore yields
                // translations of 10 and 20.
                graphicsLayer.setTranslationX(scaleResult != null ? Float.intBitsToFloat((int) (scaleResult.offset >> 32)) : 0.0f);
                graphicsLayer.setTranslationY(scaleResult != null ? Float.intBitsToFloat((int) (scaleResult.offset & 4294967295L)) : 0.0f);
                return Unit.INSTANCE;
            case 16:
                String it5 = (String) arg;
                Intrinsics.checkNotNullParameter(it5, "value");
                // Longer input is dropped, not cut. A 33-character value leaves the previous state
                // in place, while a 32-character value is stored.
                if (it5.length() <= 32) {
                    this.state.setValue(it5);
                }
                return Unit.INSTANCE;
            case 17:
                ((Function1) this.state.getValue()).invoke(Boolean.valueOf(((Boolean) arg).booleanValue()));
                return Unit.INSTANCE;
            case 18:
                ((Boolean) arg).getClass();
                this.state.setValue(arg);
                return Unit.INSTANCE;
            case 19:
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) arg;
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                // The returned object is what DisposableEffect keeps for its dispose step, and it
                // is built with this same state.
                return new ResourceReleaser(13, this.state);
            case 20:
                androidx.compose.ui.geometry.Rect it6 = (androidx.compose.ui.geometry.Rect) arg;
                Intrinsics.checkNotNullParameter(it6, "it");
                this.state.setValue(it6);
                return Unit.INSTANCE;
            case 21:
                String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "it");
                // Line feeds and carriage returns are removed, so a value with a CR LF pair
                // between a and b is stored as ab.
                String safe = StringUtils2.replace(StringUtils2.replace(value, "\n", "", false), "\r", "", false);
                this.state.setValue(safe);
                return Unit.INSTANCE;
            case 22:
                String it7 = (String) arg;
                Intrinsics.checkNotNullParameter(it7, "it");
                this.state.setValue(it7);
                return Unit.INSTANCE;
            case 23:
                ((Boolean) arg).getClass();
                this.state.setValue(arg);
                return Unit.INSTANCE;
            case 24:
                ((Boolean) arg).getClass();
                this.state.setValue(arg);
                return Unit.INSTANCE;
            case 25:
                ValueHolder valueHolder3 = (ValueHolder) arg;
                Intrinsics.checkNotNullParameter(valueHolder3, "it");
                this.state.setValue(valueHolder3.getValue());
                return Unit.INSTANCE;
            case 26:
                String otp = (String) arg;
                Intrinsics.checkNotNullParameter(otp, "it");
                // Accepted only when it is at most six characters, all digits.
                if (otp.length() <= 6) {
                    int i2 = 0;
                    while (true) {
                        // Reaching the end without finding a non-digit stores the value, so an
                        // empty string passes. An input of 12a3 stops at the letter and changes
                        // nothing.
                        if (i2 >= otp.length()) {
                            this.state.setValue(otp);
                            break;
                        } else if (!Character.isDigit(otp.charAt(i2))) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 27:
                String it8 = (String) arg;
                Intrinsics.checkNotNullParameter(it8, "it");
                // Here the limit is 31. A longer value is ignored and the old one is kept.
                if (it8.length() <= 31) {
                    this.state.setValue(it8);
                }
                return Unit.INSTANCE;
            case 28:
                String it9 = (String) arg;
                Intrinsics.checkNotNullParameter(it9, "it");
                this.state.setValue(it9);
                return Unit.INSTANCE;
            // Like case 28, any other caseId stores the string unchanged after the null check.
            default:
                String it10 = (String) arg;
                Intrinsics.checkNotNullParameter(it10, "it");
                this.state.setValue(it10);
                return Unit.INSTANCE;
        }
    }
}
