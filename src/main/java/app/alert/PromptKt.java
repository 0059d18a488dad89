/*
 * Lets composables show prompt suggestions, and anchor to them, only when prompts are enabled and
 * a presenter has been provided. Both entry points first read ActionSafetyKt.LocalPromptsEnabled
 * and then LocalPromptState. showSuggestions casts that value to a five-argument function and
 * calls it with the produced list, while anchorModifier only checks that it is non-null. Each
 * branch opens and closes its own replace group with a distinct key, so the slot layout stays
 * consistent as the flags change.
 */
package app.alert;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.document2.SwitchProvider;

import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.List;

public abstract class PromptKt {

    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalPromptState;
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalPromptOwner;

    static {
        // Both locals are built the same way but are separate instances, so providing one does not
        // provide the other.
        LocalPromptState = new x2(new SwitchProvider(24));
        LocalPromptOwner = new x2(new SwitchProvider(24));
    }

    /// Presents the prompts produced by {@code function2} through the local presenter, dismissing when there
    /// are none; returns whether a presenter is available.
    public static final boolean showSuggestions(boolean z, androidx.compose.ui.geometry.Rect floatRect, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = LocalPromptState;
        le.k_2.g(function0, "onDismiss");
        composer.startReplaceGroup(-1555225505);
        kotlin.jvm.functions.Function5 function5 = null;
        if ((Boolean) composer.consume(ActionSafetyKt.LocalPromptsEnabled)) {
            composer.startReplaceGroup(76914982);
            function5 = (kotlin.jvm.functions.Function5) composer.consume(localAppTheme);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1910590050);
            composer.endReplaceGroup();
        }
        // Every return path must close the outer group opened above, which is why this early exit
        // ends it before returning false.
        if (function5 == null) {
            composer.endReplaceGroup();
            return false;
        }
        if (z) {
            composer.startReplaceGroup(-1910546277);
            // (i >> 9) & 14 moves the changed flags of function2, the fourth parameter, down to
            // the bits of a first parameter, so they arrive as that call's own flags.
            List list = (List) function2.invoke(composer, (i >> 9) & 14);
            if (list.isEmpty()) {
                composer.startReplaceGroup(76918531);
                // Decides from bits 7 to 9 (mask 896) whether function0 changed. With those bits
                // at 384, the xor gives 0 and the equality fails, so nothing is rebuilt. At 256,
                // the xor gives 128 but (i & 384) == 256 marks it changed. At 0, the xor gives 384
                // > 256, so composer.changed decides.
                boolean zH = (((i & 896) ^ 384) > 256 && composer.changed(function0)) || (i & 384) == 256;
                Object objT = composer.rememberedValue();
                // A new SuspendLambda over function0 is stored when function0 changed or the slot
                // still holds f1.l_2.a. This way the lambda given to f1.r_2.g refers to the
                // current callback.
                if (zH || objT == f1.l_2.a) {
                    objT = new SuspendLambda(function0, null, 5);
                    composer.updateRememberedValue(objT);
                }
                f1.r_2.g(composer, ud.o_2.a, (kotlin.jvm.functions.Function2) objT);
            } else {
                composer.startReplaceGroup(76919870);
                // i & 1008 keeps only the flag bits of floatRect and function0, which sit in the
                // same positions as the presenter's second and third arguments.
                function5.invoke(list, floatRect, function0, composer, i & 1008);
            }
            // Two groups close here: the one chosen by the empty-list check and the one opened for
            // z.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1910415581);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        // Returns true whenever a presenter exists, even when z is false and nothing is shown.
        return true;
    }

    /// Attaches the remembered anchor callback when a prompt presenter is available.
    public static final androidx.compose.ui.Modifier anchorModifier(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = LocalPromptState;
        le.k_2.g(modifier, "<this>");
        le.k_2.g(function1, "onAnchor");
        // As in showSuggestions, the presenter counts only while LocalPromptsEnabled is true;
        // otherwise the receiver comes back untouched.
        boolean zA = (Boolean) composer.consume(ActionSafetyKt.LocalPromptsEnabled);
        boolean z = false;
        if (zA) {
            composer.startReplaceGroup(1659628290);
            if (composer.consume(localAppTheme) != null) {
                z = true;
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-91129325);
            composer.endReplaceGroup();
        }
        if (!z) {
            composer.startReplaceGroup(1659638536);
            composer.endReplaceGroup();
            return modifier;
        }
        composer.startReplaceGroup(1659629567);
        // Same change test as in showSuggestions, but on bits 4 to 6 (mask 112) for function1, the
        // second parameter. Flags of 32 mark it changed, and 48 leaves the xor at 0 and the
        // equality false.
        boolean zH = (((i & 112) ^ 48) > 32 && composer.changed(function1)) || (i & 48) == 32;
        Object objT = composer.rememberedValue();
        if (zH || objT == f1.l_2.a) {
            objT = new CallbackAdapter(0, function1);
            composer.updateRememberedValue(objT);
        }
        // The remembered CallbackAdapter of kind 0 wraps function1 and goes with the modifier to
        // t2.d0_2.i. It is rebuilt only when function1 changes or nothing has been remembered yet.
        androidx.compose.ui.Modifier modifierI = t2.d0_2.i(modifier, (kotlin.jvm.functions.Function1) objT);
        composer.endReplaceGroup();
        return modifierI;
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal getLocalPromptOwner() {
        return LocalPromptOwner;
    }
}
