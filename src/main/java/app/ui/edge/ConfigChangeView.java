/*
 * A bare view that runs the stored PrintJobRunnable each time the system reports a configuration
 * change to it.
 */
package app.ui.edge;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final PrintJobRunnable onChange;

    public ConfigChangeView(PrintJobRunnable onChange, Context context) {
        super(context);
        this.onChange = onChange;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The new configuration is only null-checked; the handler never looks at what changed.
        ae.l_2.g(newConfig, "newConfig");
        this.onChange.run();
    }
}
