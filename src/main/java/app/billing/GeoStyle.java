/*
 * Immutable drawing style made of stroke and fill colours, line width, an icon reference and an
 * icon, a polygon-outline flag and an optional marker colour. Equality, hashing and the text form
 * all use all seven fields.
 */
package app.billing;

import app.ripple.HashCodes;
import app.util.Util;
import app.opener.StringHelper;
import lf.HashMix;

public final class GeoStyle {

    public final int stroke;

    public final int fill;

    public final float width;

    public final String iconHref;

    public final GeoIcon icon;

    public final boolean polygonOutline;

    public final Integer markerColor;

    public GeoStyle(int i, int i2, float f, String str, GeoIcon geoIcon, boolean z, Integer num) {
        this.stroke = i;
        this.fill = i2;
        this.width = f;
        this.iconHref = str;
        this.icon = geoIcon;
        this.polygonOutline = z;
        this.markerColor = num;
    }

    /**
     * Each set mask bit replaces the matching argument with a default value: 1 for stroke, 2 for
     * fill, 4 for width, 8 clears iconHref, 0x20 sets the outline flag and 0x40 clears the marker
     * colour. The icon is always null here.
     */
    public GeoStyle(int stroke, int fill, float width, String iconHref, boolean polygonOutline, Integer markerColor,
            int mask) {
        this((mask & 1) != 0 ? -14128236 : stroke, (mask & 2) != 0 ? 1429903032 : fill, (mask & 4) != 0 ? 2.0F : width,
                (mask & 8) != 0 ? null : iconHref, null, (mask & 0x20) != 0 ? true : polygonOutline,
                (mask & 0x40) != 0 ? null : markerColor);
    }

    /**
     * With mask bit 1 the parent's stroke is used, otherwise i; bit 4 takes the parent's width,
     * otherwise 1.0f; bit 16 takes the parent's icon, otherwise icon. The remaining fields always
     * come from the parent, so copy(p, c, null, 4) gives stroke c, p's width and no icon.
     */
    public static GeoStyle copy(GeoStyle parent, int i, GeoIcon icon, int i5) {
        if ((i5 & 1) != 0) {
            i = parent.stroke;
        }
        int i2 = parent.fill;
        float f = 1.0f;
        if ((i5 & 4) != 0) {
            f = parent.width;
        }
        String str = parent.iconHref;
        if ((i5 & 16) != 0) {
            icon = parent.icon;
        }
        boolean z = parent.polygonOutline;
        Integer num = parent.markerColor;
        return new GeoStyle(i, i2, f, str, icon, z, num);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoStyle)) {
            return false;
        }
        GeoStyle geoStyle = (GeoStyle) obj;
        if (this.stroke != geoStyle.stroke) {
            return false;
        }
        if (this.fill != geoStyle.fill) {
            return false;
        }
        // Float.compare treats two NaN widths as equal and tells 0.0 and -0.0 apart, keeping
        // equals in line with hashCode.
        if (Float.compare(this.width, geoStyle.width) != 0) {
            return false;
        }
        // The three nullable reference fields are compared through Util.sameIgnoreCaseFlags.
        if (!Util.sameIgnoreCaseFlags(this.iconHref, geoStyle.iconHref)) {
            return false;
        }
        if (!Util.sameIgnoreCaseFlags(this.icon, geoStyle.icon)) {
            return false;
        }
        if (this.polygonOutline != geoStyle.polygonOutline) {
            return false;
        }
        if (!Util.sameIgnoreCaseFlags(this.markerColor, geoStyle.markerColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between them; a null reference
        // field contributes 0.
        int hashCode = Integer.hashCode(this.stroke) * 31;
        int withFill = HashCodes.mixInt(this.fill, hashCode, 31);
        int withWidth = HashMix.mixFloat(this.width, withFill, 31);
        String href = this.iconHref;
        int withHref = (withWidth + (href == null ? 0 : href.hashCode())) * 31;
        GeoIcon geoIcon = this.icon;
        int withOutline = HashMix.mixBoolean((withHref + (geoIcon == null ? 0 : geoIcon.hashCode())) * 31, 31,
                this.polygonOutline);
        Integer color = this.markerColor;
        return withOutline + (color != null ? color.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder e = StringHelper.stringValue(this.stroke, this.fill, "GeoStyle(stroke=", ", fill=", ", width=");
        e.append(this.width);
        e.append(", iconHref=");
        e.append(this.iconHref);
        e.append(", icon=");
        e.append(this.icon);
        e.append(", polygonOutline=");
        e.append(this.polygonOutline);
        e.append(", markerColor=");
        return StringHelper.objectValue(e, this.markerColor, ")");
    }
}
