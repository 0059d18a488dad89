/*
 * Routes many Compose callbacks through one Function1 whose invoke branches on the caseIndex fixed
 * at construction. Each branch reads or writes the single MutableState held by the instance. Most
 * branches take a String, optionally filter it, and store it. Others store a boolean, double, Uri,
 * size or colour-preset index, or configure a graphics layer from a PinchTransform held in the
 * state. Some invoke a callback held in the state. The four DisposableEffect branches return a
 * StateReleaseAction; every other branch returns Unit.INSTANCE.
 */
package app.viewer4;
import app.viewer.PinchTransform;

import android.net.Uri;

import java.util.Iterator;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import app.core.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.graphics.Color2;
import app.graphics.DrawScopeWriter;
import androidx.compose.ui.layout.Placeable;
import app.motion.IntSize;
import app.node.ContentDrawScope;
import app.opener.StateReleaseAction;
import app.support.HashMix;
import app.text.StringUtils;
import app.util.Intrinsics;
import app.document3.BinaryDecoders;
import app.document3.RgbColor;

public final class StateUpdater3 implements Function1 {
    /**
     * Selects the branch in invoke: 0 through 28 are handled explicitly, and any other value,
     * negative included, falls to the default branch that stores a String.
     */
    public final int caseIndex;
    /**
     * The value type this state must hold depends on caseIndex: a PinchTransform or null for 17, a
     * Function0 for 22, a Function1 for 24, and the argument's own type for the storing branches.
     */
    public final MutableState state;

    public StateUpdater3(int i, MutableState mutableState) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument is cast without checks, so pairing an index with the wrong argument type
        // throws ClassCastException before anything is stored.
        switch (this.caseIndex) {
            case 0: {
                String text = (String) it;
                // The null check throws before setValue runs, so this branch never writes null
                // into the state.
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) it;
                // Cases 1, 4, 5, 8, 9 and 13 all delegate to HashMix.validate with the same text
                // and state; only the integer argument differs (3, 24, 256, 24, 24 and 80).
                HashMix.validate(text, "it", text, 3, this.state);
                return Unit.INSTANCE;
            }
            case 2:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) it, "$this$DisposableEffect");
                // Cases 2, 15, 20 and 21 build the release action on the same state and differ
                // only in the code they pass: 10, 12, 13 and 11.
                return new StateReleaseAction(10, this.state);
            case 3: {
                String text = (String) it;
                // Character.isDigit accepts any Unicode decimal digit, not only ASCII. For
                // example, "a1-b2" keeps "12", which then goes through normalizeDigits with 9.
                StringBuilder digitsOnly = TextInputUtils.newCheckedBuilder(text, "it");
                int digitIndex = 0;
                int length = text.length();
                while (digitIndex < length) {
                    char ch = text.charAt(digitIndex);
                    if (Character.isDigit(ch)) {
                        digitsOnly.append(ch);
                    }
                    digitIndex++;
                }
                String digits = StringUtils.normalizeDigits(9, digitsOnly.toString());
                this.state.setValue(digits);
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) it;
                HashMix.validate(text, "it", text, 24, this.state);
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) it;
                HashMix.validate(text, "it", text, 256, this.state);
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) it;
                Intrinsics.checkNotNullParameter(text, "it");
                // The text is converted before filtering, and the filter keeps only '0' through
                // '9' because ':' is the character right after '9'. For example, "12-3x" becomes
                // "123", then normalizeDigits with 9 runs on it.
                String halfWidth = BinaryDecoders.fullWidthToHalfWidth(text);
                StringBuilder digitsOnly = new StringBuilder();
                for (int i = 0; i < halfWidth.length(); i++) {
                    char c = halfWidth.charAt(i);
                    if ('0' <= c && c < ':') {
                        digitsOnly.append(c);
                    }
                }
                String digits = StringUtils.normalizeDigits(9, digitsOnly.toString());
                this.state.setValue(digits);
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) it;
                Intrinsics.checkNotNullParameter(text, "it");
                String halfWidth = BinaryDecoders.fullWidthToHalfWidth(text);
                StringBuilder digitsOnly = new StringBuilder();
                for (int i = 0; i < halfWidth.length(); i++) {
                    char c = halfWidth.charAt(i);
                    if ('0' <= c && c < ':') {
                        digitsOnly.append(c);
                    }
                }
                // Same filtering as case 6; only the first argument to normalizeDigits differs, 2
                // instead of 9.
                String digits = StringUtils.normalizeDigits(2, digitsOnly.toString());
                this.state.setValue(digits);
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String) it;
                HashMix.validate(text, "it", text, 24, this.state);
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) it;
                HashMix.validate(text, "it", text, 24, this.state);
                return Unit.INSTANCE;
            }
            case 10: {
                // Unboxing throws NullPointerException if a null Boolean is passed.
                boolean flag = ((Boolean) it).booleanValue();
                this.state.setValue(Boolean.valueOf(flag));
                return Unit.INSTANCE;
            }
            case 11: {
                double amount = ((Double) it).doubleValue();
                this.state.setValue(Double.valueOf(amount));
                return Unit.INSTANCE;
            }
            case 12: {
                RgbColor rgbColor = (RgbColor) it;
                Intrinsics.checkNotNullParameter(rgbColor, "it");
                Iterator iterator = ViewerUi.colorPresets.iterator();
                int i = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    } else if (Intrinsics.areEqual(((kotlin.Pair) iterator.next()).getSecond(), rgbColor)) {
                        break;
                    } else {
                        i++;
                    }
                }
                this.state.setValue(Integer.valueOf(i >= 0 ? i : 0));
                return Unit.INSTANCE;
            }
            case 13: {
                String text = (String) it;
                HashMix.validate(text, "it", text, 80, this.state);
                return Unit.INSTANCE;
            }
            case 14: {
                String text = (String) it;
                Intrinsics.checkNotNullParameter(text, "it");
                // Text longer than 200 characters is ignored and the previous value stays. A
                // 201-character input leaves the state unchanged, while exactly 200 is stored.
                if (text.length() <= 200) {
                    this.state.setValue(text);
                }
                return Unit.INSTANCE;
            }
            case 15:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) it, "$this$DisposableEffect");
                return new StateReleaseAction(12, this.state);
            case 16: {
                Placeable placeable = (Placeable) it;
                Intrinsics.checkNotNullParameter(placeable, "it");
                // Stores the placeable's position for a zero offset through HashMix.storeOffset.
                HashMix.storeOffset(placeable.positionOf(0L), this.state);
                return Unit.INSTANCE;
            }
            case 17: {
                DrawScopeWriter layer = (DrawScopeWriter) it;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // A null transform resets scale to 1 and translation to 0. The pivot is left as it
                // was in that branch.
                PinchTransform pinchTransform = (PinchTransform) this.state.getValue();
                if (pinchTransform == null) {
                    layer.setScaleX(1.0f);
                    layer.setScaleY(1.0f);
                    layer.setTranslationX(0.0f);
                    layer.setTranslationY(0.0f);
                } else {
                    // Translation, pivot and layer.size are packed longs: the high 32 bits hold
                    // the float bits of x and the low 32 bits those of y.
                    long translation = pinchTransform.translation;
                    long pivot = pinchTransform.pivot;
                    float scale = pinchTransform.scale;
                    layer.setScaleX(scale);
                    layer.setScaleY(scale);
                    // Pivot as a fraction of the layer size; 0 when that dimension is empty.
                    float pivotXFraction = 0.0f;
                    float pivotYFraction = 0.0f;
                    // Guards the division. For a width of 200 and a pivot x of 50, the fraction is
                    // 0.25; a zero or negative width keeps 0.
                    if (Float.intBitsToFloat((int) (layer.size >> 32)) > 0.0f) {
                        pivotXFraction = Float.intBitsToFloat((int) (pivot >> 32)) / Float.intBitsToFloat((int) (layer.size >> 32));
                    }
                    if (Float.intBitsToFloat((int) (layer.size & 4294967295L)) > 0.0f) {
                        pivotYFraction = Float.intBitsToFloat((int) (pivot & 4294967295L)) / Float.intBitsToFloat((int) (layer.size & 4294967295L));
                    }
                    // Both fractions are packed into one origin value for setPivot.
                    long transformOrigin = Color2.pivotFromScale(pivotXFraction, pivotYFraction);
                    layer.setPivot(transformOrigin);
                    layer.setTranslationX(Float.intBitsToFloat((int) (translation >> 32)));
                    layer.setTranslationY(Float.intBitsToFloat((int) (translation & 4294967295L)));
                }
                return Unit.INSTANCE;
            }
            case 18: {
                String text = (String) it;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 19: {
                String text = (String) it;
                Intrinsics.checkNotNullParameter(text, "it");
                // Delegates the digit filtering to PdfHelpersKt.extractDigits and stores its
                // result as returned.
                String extractDigits = PdfHelpersKt.extractDigits(text);
                this.state.setValue(extractDigits);
                return Unit.INSTANCE;
            }
            case 20:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) it, "$this$DisposableEffect");
                return new StateReleaseAction(13, this.state);
            case 21:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) it, "$this$DisposableEffect");
                return new StateReleaseAction(11, this.state);
            case 22: {
                ContentDrawScope contentDrawScope = (ContentDrawScope) it;
                Intrinsics.checkNotNullParameter(contentDrawScope, "$this$drawWithContent");
                // Content is drawn first. The Function0 held in state then runs only when both the
                // width and height of the draw area are positive, so a zero-sized pass does not
                // trigger it.
                contentDrawScope.drawContent();
                DrawScope drawScope = contentDrawScope.drawScope;
                if (Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) > 0.0f && Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) > 0.0f) {
                    ((Function0) this.state.getValue()).invoke();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Rebuilds an IntSize from the incoming packed value and stores the new instance.
                IntSize intSize = new IntSize(((IntSize) it).packedValue);
                this.state.setValue(intSize);
                return Unit.INSTANCE;
            }
            case 24: {
                Throwable failure = (Throwable) it;
                // After the null check, the failure is handed to the Function1 currently held in
                // the state, so whichever handler was stored last receives it.
                Intrinsics.checkNotNullParameter(failure, "failure");
                ((Function1) this.state.getValue()).invoke(failure);
                return Unit.INSTANCE;
            }
            case 25:
                // No null check here, so a null Uri is stored as is.
                this.state.setValue((Uri) it);
                return Unit.INSTANCE;
            case 26: {
                String text = (String) it;
                // Cases 18, 26, 27, 28 and the default branch behave exactly like case 0.
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 27: {
                String text = (String) it;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 28: {
                String text = (String) it;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            // Reached for any caseIndex outside 0 through 28.
            default: {
                String text = (String) it;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
        }
    }
}
