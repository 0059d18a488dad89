/*
 * Composable dialog asking the user to confirm opening a link. It reads the pending URL from the
 * prompt's state holder and shows nothing while that URL is null. Otherwise it builds a
 * ConfirmDialog whose confirm action is rebuilt when the URL, context or host view state changes,
 * while the dismiss action is created once. Both exits register a ComposeEffect so the group can
 * be restarted.
 */
package app.viewer3;

import android.content.Context;

import app.review.PaywallKt;
import app.strings.TaskRunner;
import app.viewer.StreamFilterTask;
import com.cynevex.universalfileopener.R;
import constants.ArrayUtils;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import java.util.Set;
import locale.LocalConfiguration;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ExternalLinkPrompts {
    /**
     * Public set of seven lowercase scheme names, built once when the class loads.
     */
    public static final Set safeSchemes = ArrayUtils.toSet(
            new String[]{"http", "https", "mailto", "tel", "geo", "sms", "smsto"});

    public static final void ExternalLinkDialog(StateContainer prompt, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        composer.startRestartGroup(1176272637);
        ScopeUpdateScope scopeUpdate;
        ComposeEffect restart;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String url = (String) prompt.stateHolder.getValue();
            // With no pending URL, the restart group must still be closed and its restart scope
            // registered before returning, or the composer's groups are left unbalanced.
            if (url == null) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new ComposeEffect(prompt, changed, 0);
                    scopeUpdate.updateScope(restart);
                    return;
                }
                return;
            }
            Context context = (Context) composer.consume(LocalConfiguration.LocalContext);
            // The host view is wrapped in updated state so the confirm action can read the latest
            // view through one stable state object.
            MutableState hostViewRef = ComposerKt.rememberUpdatedState(
                    composer.consume(LocalConfiguration.LocalHostView), composer);
            String title = StringResources.stringResource(R.string.external_link_open_title, composer);
            String message = StringResources.formattedStringResource(R.string.external_link_open_message,
                    new Object[]{url}, composer);
            String confirmLabel = StringResources.stringResource(R.string.common_open, composer);
            // The non-short-circuit | makes each changed call run on every pass, so each records
            // its slot even when an earlier check is already true.
            boolean invalid = composer.changed(url) | composer.changedInstance(context) | composer.changed(hostViewRef);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (invalid || remembered == empty) {
                remembered = new StreamFilterTask(prompt, url, context, hostViewRef);
                composer.updateRememberedValue(remembered);
            }
            Function0 onConfirm = (Function0) remembered;
            Object dismissAction = composer.rememberedValue();
            // The dismiss action is created only when its slot is empty and is not keyed on any
            // input.
            if (dismissAction == empty) {
                dismissAction = new TaskRunner(26, prompt);
                composer.updateRememberedValue(dismissAction);
            }
            PaywallKt.ConfirmDialog(title, message, confirmLabel, onConfirm, (Function0) dismissAction, false, false,
                    false, composer, 0, 480);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // Id 1 marks the normal exit and id 0 the early exit with no URL; both restart with the
        // same prompt and flags.
        restart = new ComposeEffect(prompt, changed, 1);
        scopeUpdate.updateScope(restart);
    }
}
