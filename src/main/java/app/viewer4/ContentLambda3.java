/*
 * A two-argument function that, when invoked with a Composer and an Integer, hands its captured
 * title, enabled flag, item list, subtitle, icon, click handler and flags to
 * ToolbarButtons.optionMenuButton, together with that Composer and the value computed from
 * f1.t_2.T(1).
 */
package app.viewer4;

import java.util.List;

public final class ContentLambda3 implements kotlin.jvm.functions.Function2 {
    /**
     * Taken from the constructor's last int argument. It only picks the switch branch, and both
     * branches make the same call.
     */
    public final int mode;
    public final String title;
    public final boolean isEnabled;
    public final List items;
    public final String subtitle;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final kotlin.jvm.functions.Function1 onClick;
    /**
     * Taken from the constructor's second int argument and passed through as the final argument of
     * optionMenuButton.
     */
    public final int flags;

    public ContentLambda3(String str, boolean z, List list, String str2, androidx.compose.ui.graphics.vector.ImageVector iconValue, kotlin.jvm.functions.Function1 click, int i, int i2, int i3) {
        this.mode = i3;
        this.title = str;
        this.isEnabled = z;
        this.items = list;
        this.subtitle = str2;
        this.icon = iconValue;
        this.onClick = click;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                // A first argument that is not a Composer fails here with a ClassCastException.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int T = f1.t_2.T(1);
                ToolbarButtons.optionMenuButton(title, isEnabled, items, subtitle, icon, onClick, composer, T, flags);
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int T2 = f1.t_2.T(1);
                ToolbarButtons.optionMenuButton(title, isEnabled, items, subtitle, icon, onClick, composer2, T2, flags);
                return kd.o_2.a;
        }
    }
}
