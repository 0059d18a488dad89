/*
 * Adapts a label, an enabled flag, a highlighted flag and a click action into a two-argument
 * composable function. classId is set by the constructor used and picks the renderer. The home
 * variant calls HomeButtonsKt.homeButton, and the settings variant calls
 * SettingsScreens.settingsButton, each with the same four values. The first argument is cast to a
 * Composer, the second is ignored, and ud.o_2.a is returned.
 */
package app.home;

import support.SettingsScreens;

public final class HomeButtonContent implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final String label;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean highlighted;

    /**
     * Sets classId to 0, the home-button variant; the flags argument is not stored.
     */
    public HomeButtonContent(String label, boolean enabled, kotlin.jvm.functions.Function0 onClick, boolean highlighted, int flags) {
        this.classId = 0;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.highlighted = highlighted;
    }

    /**
     * Takes the same values in a different parameter order and sets classId to 1, the
     * settings-button variant.
     */
    public HomeButtonContent(String label, boolean enabled, boolean highlighted, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.classId = 1;
        this.label = label;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // Any classId other than 0 goes to the settings button.
        switch(this.classId) {
            case 0: {
                HomeButtonsKt.homeButton(f1.r_2.T(1), (androidx.compose.runtime.Composer) object0, this.label, this.onClick, this.enabled, this.highlighted);
                break;
            }
            default: {
                SettingsScreens.settingsButton(f1.r_2.T(1), (androidx.compose.runtime.Composer) object0, this.label, this.onClick, this.enabled, this.highlighted);
                break;
            }
        }
        return ud.o_2.a;
    }
}
