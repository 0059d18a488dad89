/*
 * Value holder pairing a localized label key and an icon with the callback to run on click.
 */
package app.home;

import app.strings.StringKey;

public final class LabeledAction {
    public final StringKey label;

    public final androidx.compose.ui.graphics.vector.ImageVector icon;

    public final kotlin.jvm.functions.Function0 onClick;

    public LabeledAction(StringKey label, androidx.compose.ui.graphics.vector.ImageVector icon, kotlin.jvm.functions.Function0 onClick) {
        // label and onClick go through le.k_2.g before being stored; icon does not.
        le.k_2.g(label, "label");
        le.k_2.g(onClick, "onClick");
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }
}
