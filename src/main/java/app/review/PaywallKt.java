/*
 * Wraps an activity-result launcher for a composable so that a missing handler turns into a toast
 * instead of an exception. The composer supplies both the launcher and the current context. The
 * SafeLauncher built from them is kept in the composer's remembered slot and is rebuilt only when
 * one of those two inputs changes.
 */
package app.review;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.cynevex.universalfileopener.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaywallKt {
    private PaywallKt() {
    }

    /**
     * Registers contract for the current composition and wraps its launcher in a SafeLauncher:
     * when no activity takes the request, launchSafely shows the no-app message instead of throwing.
     */
    public static SafeLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer) {
        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The non-short-circuit | makes both changed() calls run on every pass, so the composer
        // records each key every time.
        boolean changed = composer.changed(launcher) | composer.changed(context);
        Object value = composer.rememberedValue();
        // Empty means nothing has been remembered yet, as on the first composition.
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new SafeLauncher(
                    input -> {
                        launcher.launch(input, null);
                        return Unit.INSTANCE;
                    },
                    () -> context.getString(R.string.no_file_manager_available),
                    () -> Unit.INSTANCE,
                    message -> {
                        // The message arrives untyped and is cast to String before the short toast
                        // is shown.
                        Toast.makeText(context.getApplicationContext(), (String) message, Toast.LENGTH_SHORT).show();
                        return Unit.INSTANCE;
                    });
            composer.updateRememberedValue(value);
        }
        return (SafeLauncher) value;
    }
}
