package document.render;

import biff.DefaultValues;
import runtime.LocalAppTheme;

public abstract class SharedDefaults {
    /**
     * Created once when the class loads. Every caller shares this instance.
     */
    public static final LocalAppTheme defaults = new LocalAppTheme(new DefaultValues(23));
}
