package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The Android composition locals (context, resources, configuration) under the names the code uses. */
public class LocalConfiguration {
    public static final ProvidableCompositionLocal<Context> LocalContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<Context> key = LocalContext, LOCAL_CONTEXT = LocalContext, CONTEXT = LocalContext,
            contextLocal = LocalContext;
    public static final ProvidableCompositionLocal<Resources> LocalResources = AndroidCompositionLocals_androidKt.getLocalResources();
    public static final ProvidableCompositionLocal<Resources> LOCAL_RESOURCES = LocalResources, resources = LocalResources;
    /**
     * current holds the composition local itself, not the Configuration that Compose's
     * LocalConfiguration.current reads during composition.
     */
    public static final ProvidableCompositionLocal<Configuration> current = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<Configuration> c = current;

    protected LocalConfiguration() {
    }
}
