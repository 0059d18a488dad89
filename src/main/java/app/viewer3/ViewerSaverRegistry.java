/*
 * Creates a single StateProducer from a DefaultValueFactory with argument 26 when the class loads.
 * getSaver returns that same instance on every call.
 */
package app.viewer3;

import app.compose.runtime.StateProducer;
import app.defaults.DefaultValueFactory;

public abstract class ViewerSaverRegistry {
    public static final StateProducer saver;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(26);
        saver = new StateProducer(factory);
    }

    public static final StateProducer getSaver() {
        return ViewerSaverRegistry.saver;
    }
}
