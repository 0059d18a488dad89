/*
 * Publishes ImageMode.entries as defaultSort and a fixed list of four image format tokens built by
 * o7.s_2.x.
 */
package app.home;

import java.util.List;

public abstract class ImageFormats {
    public static final ce.b_2 defaultSort = ImageMode.entries;
    public static final List imageFormats;

    static {
        FormatToken[] tokens = new FormatToken[4];
        FormatToken webp = FormatToken.Webp;
        FormatToken gif = FormatToken.Gif;
        // The list order is Png, Jpg, Webp, Gif, and code that reads by index depends on it.
        tokens[0] = FormatToken.Png;
        tokens[1] = FormatToken.Jpg;
        tokens[2] = webp;
        tokens[3] = gif;
        imageFormats = o7.s_2.x(tokens);
    }
}
