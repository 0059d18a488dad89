/*
 * Shows a confirmation dialog before opening a pending external link held in a ViewerStateHolder,
 * and shows nothing while no link is pending. The confirm action is remembered against the link,
 * the Context and the current handler state, while the dismiss action is created once. Every path
 * ends the restart group and registers a restart lambda, so Compose can call showPrompt again with
 * the same prompt and flags.
 */
package app.viewer3;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.util.Set;

import app.billing.upsell.UpsellComponents;
import app.ui5.DispatchTask;

public abstract class ExternalLinkPrompt {

    /**
     * A fixed set of seven URI scheme names, built once when the class is loaded.
     */
    public static final Set allowedSchemes = ld.m_2.n1(new String[]{"http", "https", "mailto", "tel", "geo", "sms", "smsto"});

    public static final void showPrompt(ViewerStateHolder prompt, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(prompt, "prompt");
        composer.startRestartGroup(1176272637);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String value = (String) prompt.pendingLink.getValue();
            // With no pending link, the restart group opened above must still be closed before
            // returning, or the composer's groups would be left unbalanced. The restart lambda
            // built here uses kind 0, while the normal path uses kind 1.
            if (value == null) {
                androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ExternalLinkPromptRestart(prompt, changed, 0));
                    return;
                }
                return;
            }
            Context context = (Context) composer.consume(w2.m0_2.b);
            androidx.compose.runtime.MutableState handlerState = f1.t_2.P(composer.consume(w2.m0_2.c), composer);
            String title = b4.d_2.k0(R.string.external_link_open_title, composer);
            // The pending link is passed as the format argument of the message resource, so the
            // dialog names the exact target.
            String message = b4.d_2.l0(R.string.external_link_open_message, new Object[]{value}, composer);
            String confirmText = b4.d_2.k0(R.string.common_open, composer);
            // The three change checks are joined with a non-short-circuit OR, so each one runs and
            // records its value on every composition. The open action is rebuilt if any one of
            // them changed.
            boolean inputsChanged = composer.changed(value) | composer.changedInstance(context) | composer.changed(handlerState);
            Object remembered = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (inputsChanged || remembered == empty) {
                b1.g5_2 openAction = new b1.g5_2(prompt, value, context, handlerState, 24);
                composer.updateRememberedValue(openAction);
                remembered = openAction;
            }
            kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) remembered;
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new DispatchTask(16, prompt);
                composer.updateRememberedValue(rememberedDismiss);
            }
            // The dialog receives the resolved title, message and confirm text along with the two
            // remembered actions; the three boolean options are all false.
            UpsellComponents.ConfirmationDialog(title, message, confirmText, onConfirm, (kotlin.jvm.functions.Function0) rememberedDismiss,
                    false, false, false, composer, 0, 480);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExternalLinkPromptRestart(prompt, changed, 1));
        }
    }
}
