package app.viewer3;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.util.Set;

import app.billing.upsell.UpsellComponents;
import app.ui5.DispatchTask;

public abstract class ExternalLinkPrompt {

    /**
     * Lowercase scheme names without the trailing colon.
     */
    public static final Set allowedSchemes = ld.m_2.n1(new String[]{"http", "https", "mailto", "tel", "geo", "sms", "smsto"});

    public static final void showPrompt(ViewerStateHolder prompt, f1.l0_2 composer, int changed) {
        ae.l_2.g(prompt, "prompt");
        composer.h0(1176272637);
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            String value = (String) prompt.pendingLink.getValue();
            // With no pending link nothing is drawn. This path returns before the end of the
            // method, so it registers its own restart, mode 0, first.
            if (value == null) {
                f1.b2_2 scope = composer.w();
                if (scope != null) {
                    scope.d = new ExternalLinkPromptRestart(prompt, changed, 0);
                    return;
                }
                return;
            }
            Context context = (Context) composer.l(w2.m0_2.b);
            f1.h1_2 handlerState = f1.t_2.P(composer.l(w2.m0_2.c), composer);
            String title = b4.d_2.k0(R.string.external_link_open_title, composer);
            String message = b4.d_2.l0(R.string.external_link_open_message, new Object[]{value}, composer);
            String confirmText = b4.d_2.k0(R.string.common_open, composer);
            // Non-short-circuit | runs all three checks on every pass. The confirm action is
            // rebuilt whenever the link, context or handler state differs.
            boolean inputsChanged = composer.h(value) | composer.j(context) | composer.h(handlerState);
            Object remembered = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            if (inputsChanged || remembered == empty) {
                b1.g5_2 openAction = new b1.g5_2(prompt, value, context, handlerState, 24);
                composer.q0(openAction);
                remembered = openAction;
            }
            zd.a_2 onConfirm = (zd.a_2) remembered;
            Object rememberedDismiss = composer.T();
            // Built only once, so it keeps the prompt from the first pass.
            if (rememberedDismiss == empty) {
                rememberedDismiss = new DispatchTask(16, prompt);
                composer.q0(rememberedDismiss);
            }
            UpsellComponents.ConfirmationDialog(title, message, confirmText, onConfirm, (zd.a_2) rememberedDismiss,
                    false, false, false, composer, 0, 480);
        } else {
            composer.Z();
        }
        // Reached after drawing or skipping, and registers restart mode 1.
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ExternalLinkPromptRestart(prompt, changed, 1);
        }
    }
}
