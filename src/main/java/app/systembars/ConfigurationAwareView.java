/*
 * A plain View that reruns the stored PrintTaskRunnable each time the system delivers a
 * configuration change to it.
 */
package app.systembars;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigurationAwareView extends View {
    public final PrintTaskRunnable onConfigurationChange;

    public ConfigurationAwareView(final PrintTaskRunnable onConfigurationChange, final Context context) {
        super(context);
        this.onConfigurationChange = onConfigurationChange;
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        le.k_2.g(configuration, "newConfig");
        // The new configuration is not passed on, so the runnable has to read whatever it needs
        // again, for example from the view's resources.
        this.onConfigurationChange.run();
    }
}
