/*
 * Holds how a feature is drawn: stroke and fill colours as packed ints, line width, an icon
 * reference and loaded icon, whether polygons get an outline, and an optional marker colour. The
 * mask constructor and copy let each bit choose between a passed argument and a fixed or existing
 * value. Equality and hashing cover all seven fields.
 */
package geo;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class Style {
    public final int strokeColor;
    public final int fillColor;
    public final float width;
    public final String iconHref;
    public final GeoIcon icon;
    public final boolean polygonOutline;
    public final Integer markerColor;

    public Style(int strokeColor, int fillColor, float width, String iconHref, GeoIcon icon, boolean polygonOutline, Integer markerColor) {
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.width = width;
        this.iconHref = iconHref;
        this.icon = icon;
        this.polygonOutline = polygonOutline;
        this.markerColor = markerColor;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public Style(int strokeColor, int fillColor, float width, String iconHref, boolean polygonOutline, Integer markerColor, int mask) {
        // Bits 1, 2, 4, 8, 0x20 and 0x40 select the defaults for stroke, fill, width 2.0, no href,
        // outline on and no marker colour. Bit 0x10 is not read here, because the icon has no
        // parameter and is always null.
        this((mask & 1) != 0 ? -14128236 : strokeColor, (mask & 2) != 0 ? 1429903032 : fillColor, (mask & 4) != 0 ? 2.0F : width, (mask & 8) != 0 ? null : iconHref, null, (mask & 0x20) != 0 ? true : polygonOutline, (mask & 0x40) != 0 ? null : markerColor);
    }

    public static Style copy(Style style, int strokeColor, GeoIcon icon, int mask) {
        // A set bit 1 keeps the style's stroke colour and a set bit 0x10 keeps its icon; otherwise
        // the arguments are used. Width is kept only when bit 4 is set and becomes 1.0 otherwise,
        // and the remaining fields are always taken from the source style.
        return new Style((mask & 1) != 0 ? style.strokeColor : strokeColor, style.fillColor, (mask & 4) != 0 ? style.width : 1.0F, style.iconHref, (mask & 0x10) != 0 ? style.icon : icon, style.polygonOutline, style.markerColor);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Style)) {
            return false;
        } else {
            Style style = (Style) other;
            if (this.strokeColor != style.strokeColor) {
                return false;
            } else if (this.fillColor != style.fillColor) {
                return false;
            } else if (Float.compare(this.width, style.width) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconHref, style.iconHref)) {
                return false;
            } else if (!Intrinsics.areEqual(this.icon, style.icon)) {
                return false;
            } else if (this.polygonOutline != style.polygonOutline) {
                return false;
            } else {
                return Intrinsics.areEqual(this.markerColor, style.markerColor);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.strokeColor) * 31;
        int fillHash = HashUtil.hashIntMix(this.fillColor, hashCode, 31);
        int widthHash = HashCombiner.hashFloatMix(this.width, fillHash, 31);
        String iconHref = this.iconHref;
        // A null href, icon or marker colour contributes 0 to the hash.
        int iconHrefHash = (widthHash + (iconHref == null ? 0 : iconHref.hashCode())) * 31;
        GeoIcon icon = this.icon;
        int outlineHash = HashCombiner.hashBooleanMix((iconHrefHash + (icon == null ? 0 : icon.hashCode())) * 31, 31, this.polygonOutline);
        Integer markerColor = this.markerColor;
        return outlineHash + (markerColor != null ? markerColor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashCombiner.buildHeader(this.strokeColor, this.fillColor, "GeoStyle(stroke=", ", fill=", ", width=");
        builder.append(this.width).append(", iconHref=").append(this.iconHref).append(", icon=").append(this.icon)
                .append(", polygonOutline=").append(this.polygonOutline).append(", markerColor=");
        return HashCombiner.finish(builder, this.markerColor, ")");
    }
}
