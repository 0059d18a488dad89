/*
 * Holds one cache entry that pairs a source bitmap, an effects list and a palette with the bitmap
 * they produced. Equality, hashing and the text form all use the same four fields, so two entries
 * match only when every one of them matches.
 */
package document.render;

import strings.BuilderAppender;

import java.util.List;

public final class CachedBlip {
    public final androidx.compose.ui.graphics.ImageBitmap source;

    public final List effects;

    public final ColorPalette2 theme;

    public final androidx.compose.ui.graphics.ImageBitmap output;

    public CachedBlip(final androidx.compose.ui.graphics.ImageBitmap source, final List effects, final ColorPalette2 theme, final androidx.compose.ui.graphics.ImageBitmap output) {
        le.k_2.g(source, "source");
        le.k_2.g(effects, "effects");
        le.k_2.g(theme, "theme");
        this.source = source;
        this.effects = effects;
        this.theme = theme;
        this.output = output;
    }

    @Override
    public final boolean equals(final Object o) {
        // The output bitmap is compared through its own equals, after the other three fields go
        // through le.k_2.c.
        return this == o || (o instanceof CachedBlip && le.k_2.c(this.source, ((CachedBlip)o).source) && le.k_2.c(this.effects, ((CachedBlip)o).effects) && le.k_2.c(this.theme, ((CachedBlip)o).theme) && this.output.equals(((CachedBlip)o).output));
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order source, effects, theme, output, with a multiplier of 31
        // at each step. The effects list is mixed in by BuilderAppender.addList.
        return (BuilderAppender.addList(this.source.hashCode() * 31, 31, this.effects) + this.theme.hashCode()) * 31 + this.output.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is BlipCached, not the class name, so anything reading these strings
        // must expect that prefix.
        return "BlipCached(source=" + this.source + ", effects=" + this.effects + ", theme=" + this.theme + ", output=" + this.output + ")";
    }
}
