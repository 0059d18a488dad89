package app.home;

import app.strings.StringKey;

public final class LabeledAction {
    public final StringKey label;

    public final i2.f_2 icon;

    public final ke.a_2 onClick;

    /**
     * Only label and onClick pass through le.k_2.g; icon does not and may be null.
     */
    public LabeledAction(StringKey label, i2.f_2 icon, ke.a_2 onClick) {
        le.k_2.g(label, "label");
        le.k_2.g(onClick, "onClick");
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }
}
