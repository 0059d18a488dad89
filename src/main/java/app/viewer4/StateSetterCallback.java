/*
 * Seventeen small one-argument handlers chosen by kind, each pairing a Compose MutableState with
 * the Function1 stored as callback. Most handlers write the incoming value, or a reset value such
 * as null or false, into the state and pass a value on to callback. The order varies: kinds 0, 1,
 * 4, 5, 7 and 10 write the state first, while kinds 11 through 15 call callback before resetting
 * the flag. Kinds 2 and 3 pass on a point only when it normalizes inside 0..1 on both axes of the
 * viewport held in state. Kinds 6 and 9, and any kind not listed, are DisposableEffect bodies that
 * return a StateValueCallback built from the same pair.
 */
package app.viewer4;

import app.viewer3.RenderFailure;
import app.document3.FloatSteps;

import java.util.Iterator;
import java.util.List;

public final class StateSetterCallback implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The two constructors take their parameters in swapped order but store the same three values,
     * and either may be used with any kind.
     */
    public StateSetterCallback(androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function1 function, int i) {
        this.kind = i;
        this.state = mutableState;
        this.callback = function;
    }

    public StateSetterCallback(kotlin.jvm.functions.Function1 function, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        androidx.compose.runtime.MutableState mutableState = this.state;
        kotlin.jvm.functions.Function1 onSearch = this.callback;
        // Holds the matching preset for kind 12 and stays null when no preset matches.
        Object obj = null;
        kotlin.Unit unit = kd.o_2.a;
        switch (i) {
            case 0:
                // The whole field value is kept in state, so selection and composition are kept,
                // while the callback receives only the plain text.
                androidx.compose.ui.text.input.TextFieldValue source = (androidx.compose.ui.text.input.TextFieldValue) p1;
                ae.l_2.g(source, "it");
                mutableState.setValue(source);
                onSearch.invoke(source.getAnnotatedString().getText());
                return unit;
            case 1:
                s3.l_2 packed = (s3.l_2) p1;
                long j = packed.a;
                // A new wrapper with the same packed long is stored, and the original object is
                // passed on.
                mutableState.setValue(new s3.l_2(j));
                onSearch.invoke(packed);
                return unit;
            case 2:
                long j2 = ((b2.b_2) p1).a;
                androidx.compose.ui.geometry.Rect viewport = (androidx.compose.ui.geometry.Rect) mutableState.getValue();
                // A missing viewport, or one whose width is zero or negative, blocks the point;
                // only the width is checked before normalizing.
                if (viewport != null && viewport.getRight() - viewport.getLeft() > 0.0f) {
                    long jNormalizePoint = ImageUtils.normalizePoint(j2, viewport);
                    float size = Float.intBitsToFloat((int) (jNormalizePoint >> 32));
                    boolean z = 0.0f <= size && size <= 1.0f;
                    float fIntBitsToFloat = Float.intBitsToFloat((int) (jNormalizePoint & 4294967295L));
                    boolean z2 = 0.0f <= fIntBitsToFloat && fIntBitsToFloat <= 1.0f;
                    // Both coordinates must lie in 0..1 inclusive, so a normalized point of (0.5,
                    // 1.2) is dropped and one of (1.0, 0.0) is kept.
                    if (z && z2) {
                        onSearch.invoke(new b2.b_2(jNormalizePoint));
                    }
                }
                // Leaves the switch and returns Unit at the end of the method.
                break;
            case 3:
                // Applies the same rule as kind 2, repeated as a separate case.
                long j3 = ((b2.b_2) p1).a;
                androidx.compose.ui.geometry.Rect viewport2 = (androidx.compose.ui.geometry.Rect) mutableState.getValue();
                if (viewport2 != null && viewport2.getRight() - viewport2.getLeft() > 0.0f) {
                    long jNormalizePoint2 = ImageUtils.normalizePoint(j3, viewport2);
                    float size2 = Float.intBitsToFloat((int) (jNormalizePoint2 >> 32));
                    boolean z3 = 0.0f <= size2 && size2 <= 1.0f;
                    float fIntBitsToFloat2 = Float.intBitsToFloat((int) (jNormalizePoint2 & 4294967295L));
                    boolean z4 = 0.0f <= fIntBitsToFloat2 && fIntBitsToFloat2 <= 1.0f;
                    if (z3 && z4) {
                        onSearch.invoke(new b2.b_2(jNormalizePoint2));
                    }
                }
                break;
            case 4:
                String target = (String) p1;
                ae.l_2.g(target, "target");
                // The state is cleared to null before the target is passed on.
                mutableState.setValue(null);
                onSearch.invoke(target);
                return unit;
            case 5:
                String it = (String) p1;
                ae.l_2.g(it, "it");
                mutableState.setValue(it);
                onSearch.invoke(it);
                return unit;
            case 6:
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) p1, "$this$DisposableEffect");
                // Returns the disposal callback, a StateValueCallback with index 0 that receives
                // the same callback and state.
                return new StateValueCallback(onSearch, mutableState, 0);
            case 7:
                String hex = (String) p1;
                ae.l_2.g(hex, "hex");
                mutableState.setValue(Boolean.FALSE);
                onSearch.invoke(hex);
                return unit;
            case 8:
                RenderFailure failure = (RenderFailure) p1;
                ae.l_2.g(failure, "failure");
                // Only the first failure installs an ActionRunner2 of kind 18 bound to callback
                // and that failure; while the state already holds a function, later failures are
                // ignored.
                if (((kotlin.jvm.functions.Function0) mutableState.getValue()) == null) {
                    mutableState.setValue(new ActionRunner2(18, onSearch, failure));
                }
                return unit;
            case 9:
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) p1, "$this$DisposableEffect");
                return new StateValueCallback(onSearch, mutableState, 1);
            case 10:
                androidx.compose.ui.text.input.TextFieldValue source2 = (androidx.compose.ui.text.input.TextFieldValue) p1;
                ae.l_2.g(source2, "it");
                mutableState.setValue(source2);
                onSearch.invoke(source2.getAnnotatedString().getText());
                return unit;
            case 11:
                String hex2 = (String) p1;
                ae.l_2.g(hex2, "hex");
                onSearch.invoke(hex2);
                // Unlike kind 7, the callback runs before the flag is reset to false.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                String hex3 = (String) p1;
                ae.l_2.g(hex3, "hex");
                // The search is linear over the presets and compares without regard to case, so
                // "abc123" matches a preset whose colour converts to "ABC123".
                Iterator it2 = FloatSteps.presets.iterator();
                // first preset whose colour matches the hex string
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    } else {
                        Object next = it2.next();
                        kotlin.Pair pair2 = (kotlin.Pair) next;
                        String strToHexRgb = PdfTextEditKt.toHexRgb((float[]) pair2.getSecond());
                        if (strToHexRgb.equalsIgnoreCase(hex3)) {
                            obj = next;
                            break;
                        }
                    }
                }
                kotlin.Pair pair22 = (kotlin.Pair) obj;
                if (pair22 != null) {
                    onSearch.invoke(pair22.getSecond());
                }
                // The flag is reset even when no preset matched and the callback was skipped.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                List plan = (List) p1;
                ae.l_2.g(plan, "plan");
                onSearch.invoke(plan);
                // Kinds 13 to 15 share this order: pass the value on first, then reset the flag.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                PdfRangeEvent png = (PdfRangeEvent) p1;
                ae.l_2.g(png, "png");
                onSearch.invoke(png);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                String pw = (String) p1;
                ae.l_2.g(pw, "pw");
                onSearch.invoke(pw);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) p1, "$this$DisposableEffect");
                // Reached by kind 16 and by any other unlisted kind, and returns the
                // StateValueCallback with index 2.
                return new StateValueCallback(onSearch, mutableState, 2);
        }
        // Only kinds 2 and 3 reach this line, through break.
        return unit;
    }
}
