/*
 * Keeps the arguments of a ToolbarButtons.actionBar call and, each time invoke gets a Composer,
 * makes that call again with them.
 */
package app.viewer4;

public final class ActionBarContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final kotlin.jvm.functions.Function1 onAction;
    public final String subtitle;
    public final androidx.compose.ui.Modifier modifier;
    public final int iconId;
    public final kotlin.jvm.functions.Function0 onBack;
    public final int changed;
    public final int defaults;

    public ActionBarContent(String title, kotlin.jvm.functions.Function1 onAction, String subtitle, androidx.compose.ui.Modifier modifier, int iconId,
            kotlin.jvm.functions.Function0 onBack, int changed, int defaults) {
        this.title = title;
        this.onAction = onAction;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.iconId = iconId;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer. The getClass call below only makes p2 throw if it is null or not
        // an Integer; the integer itself is never read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // The stored changed value gets its lowest bit set before f1.t_2.T sees it, so 6 becomes 7
        // and 7 stays 7. defaults is passed on as stored.
        int updatedChanged = f1.t_2.T(this.changed | 1);
        ToolbarButtons.actionBar(this.title, this.onAction, this.subtitle, this.modifier, this.iconId, this.onBack,
                composer, updatedChanged, this.defaults);
        return kd.o_2.a;
    }
}
