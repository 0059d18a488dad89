package app.ui5;

import app.viewer4.ArchiveBrowser;

/**
 * Draws one of two rows from the same fields. Kind 0 draws a StatTile and kind 1 draws a
 * FileItemRow.
 */
public final class IconButtonContent implements zd.e_2 {
    public final int kind;
    public final i2.f_2 icon;
    public final String label;
    public final long color;
    public final zd.a_2 onClick;
    public final int defaults;

    public IconButtonContent(i2.f_2 icon, String label, long color, zd.a_2 onClick, int changed, int defaults) {
        this.kind = 0;
        this.icon = icon;
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.defaults = defaults;
    }

    /**
     * This constructor differs from the other only in the order of onClick and color. Calling it
     * with this order fixes kind 1.
     */
    public IconButtonContent(i2.f_2 icon, String label, zd.a_2 onClick, long color, int changed, int defaults) {
        this.kind = 1;
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.color = color;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                HomeScreenKt.StatTile(f1.t_2.T(1), defaults, color, (f1.l0_2) obj, icon, label, onClick);
                return kd.o_2.a;
            default:
                ((Number) obj2).intValue();
                ArchiveBrowser.FileItemRow(f1.t_2.T(1), defaults, color, (f1.l0_2) obj, icon, label, onClick);
                return kd.o_2.a;
        }
    }
}
