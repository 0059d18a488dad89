/*
 * Builds one shared StateProducer from a DefaultValueFactory with argument 2 when the class first
 * loads.
 */
package app.viewer3;

import app.compose.runtime.StateProducer;
import app.defaults.DefaultValueFactory;

public abstract class ViewerSaverDefaults {
    public static final StateProducer defaultSaver;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(2);
        defaultSaver = new StateProducer(factory);
    }
}
