package app.alert;

import app.viewer.SuspendLambda;

import app.document2.SwitchProvider;

import f1.x2;

import java.util.List;

public abstract class PromptKt {

    /**
     * Read only while ActionSafetyKt.LocalPromptsEnabled is true. A null value means there is no
     * presenter, and then both functions do nothing.
     */
    public static final x2 LocalPromptState;
    public static final x2 LocalPromptOwner;

    static {
        LocalPromptState = new x2(new SwitchProvider(24));
        LocalPromptOwner = new x2(new SwitchProvider(24));
    }

    /// Presents the prompts produced by {@code function2} through the local presenter, dismissing when there
    /// are none; returns whether a presenter is available.
    public static final boolean showSuggestions(boolean z, b2.c_2 floatRect, ke.a_2 function0, ke.e_2 function2, f1.i0_2 composer, int i) {
        x2 localAppTheme = LocalPromptState;
        le.k_2.g(function0, "onDismiss");
        composer.f0(-1555225505);
        ke.h_2 function5 = null;
        // When prompts are disabled, the lookup is skipped and the result stays null. This gives
        // the same outcome as an absent presenter.
        if ((Boolean) composer.l(ActionSafetyKt.LocalPromptsEnabled)) {
            composer.f0(76914982);
            function5 = (ke.h_2) composer.l(localAppTheme);
            composer.r(false);
        } else {
            composer.f0(-1910590050);
            composer.r(false);
        }
        if (function5 == null) {
            // Closes the outer f0 before the early return. Every exit path must balance that call.
            composer.r(false);
            return false;
        }
        if (z) {
            composer.f0(-1910546277);
            // Shifts the caller's flags for function2 into place. For example, i = 4096 gives 4096
            // >> 9 = 8, and 8 & 14 = 8.
            List list = (List) function2.m(composer, (i >> 9) & 14);
            if (list.isEmpty()) {
                composer.f0(76918531);
                // Only the bits under 896 matter here. A value of 256 forces true. A value of 128
                // or 384 gives false without calling composer.h. Any other value asks composer.h,
                // and 768 ends up true either way.
                boolean zH = (((i & 896) ^ 384) > 256 && composer.h(function0)) || (i & 384) == 256;
                Object objT = composer.T();
                // The remembered object is reused unless recreation is required or the slot still
                // holds f1.l_2.a.
                if (zH || objT == f1.l_2.a) {
                    objT = new SuspendLambda(function0, null, 5);
                    composer.q0(objT);
                }
                f1.r_2.g(composer, ud.o_2.a, (ke.e_2) objT);
            } else {
                composer.f0(76919870);
                // The mask 1008 keeps bits 4 to 9. For example, i = 1023 passes on 1008.
                function5.o(list, floatRect, function0, composer, i & 1008);
            }
            composer.r(false);
            composer.r(false);
        } else {
            composer.f0(-1910415581);
            composer.r(false);
        }
        composer.r(false);
        // True means a presenter exists, even when z is false and nothing was shown.
        return true;
    }

    /// Attaches the remembered anchor callback when a prompt presenter is available.
    public static final v1.r_2 anchorModifier(v1.r_2 modifier, ke.c_2 function1, f1.i0_2 composer, int i) {
        x2 localAppTheme = LocalPromptState;
        le.k_2.g(modifier, "<this>");
        le.k_2.g(function1, "onAnchor");
        boolean zA = (Boolean) composer.l(ActionSafetyKt.LocalPromptsEnabled);
        boolean z = false;
        if (zA) {
            composer.f0(1659628290);
            if (composer.l(localAppTheme) != null) {
                z = true;
            }
            composer.r(false);
        } else {
            composer.f0(-91129325);
            composer.r(false);
        }
        if (!z) {
            composer.f0(1659638536);
            composer.r(false);
            return modifier;
        }
        composer.f0(1659629567);
        // This follows the same rule as showSuggestions, on the 112 mask. A value of 32 forces
        // true. A value of 16 or 48 gives false without calling composer.h.
        boolean zH = (((i & 112) ^ 48) > 32 && composer.h(function1)) || (i & 48) == 32;
        Object objT = composer.T();
        if (zH || objT == f1.l_2.a) {
            objT = new CallbackAdapter(0, function1);
            composer.q0(objT);
        }
        v1.r_2 modifierI = t2.d0_2.i(modifier, (ke.c_2) objT);
        composer.r(false);
        return modifierI;
    }

    public static final x2 getLocalPromptOwner() {
        return LocalPromptOwner;
    }
}
