/*
 * Provides CSS and HTML text helpers for the viewer. Regular expressions split CSS into tokens and
 * HTML into comments, style blocks, tags and attributes. One helper adds forced light colors to
 * appearance CSS, another maps file extensions to MIME types, and a minifier runs cssTokenPattern
 * with a FileMeta built around the input length.
 */
package app.viewer;

import app.data.ThemeStyle;
import app.data.WebAppearance;
import app.style.AppearanceCss;
import java.util.Locale;

public abstract class CssUtils {

    /**
     * Alternatives are tried in this order: comments, quoted strings and url() values, each of
     * which may run to the end of input when unterminated; then a number with a vh, vmin or vmax
     * unit (groups 1 and 2) that is not followed by a name character; then any other word. The
     * possessive ++ quantifiers keep long strings from backtracking.
     */
    public static final kotlin.text.Regex cssTokenPattern = new kotlin.text.Regex("/\\*.*?(?:\\*/|$)|\"(?:[^\"\\\\]++|\\\\.)*(?:\"|$)|'(?:[^'\\\\]++|\\\\.)*(?:'|$)|url\\((?:[^)\"'\\\\]++|\\\\.|\"(?:[^\"\\\\]++|\\\\.)*\"|'(?:[^'\\\\]++|\\\\.)*')*(?:\\)|$)|([+-]?(?:\\d*\\.\\d+|\\d+)(?:[eE][+-]?\\d+)?)(vh|vmin|vmax)(?![\\w\\\\\\u0080-\\uFFFF-])|[\\w#\\\\\\u0080-\\uFFFF-][\\w\\\\\\u0080-\\uFFFF-]*",
            vd.l_2.a2(new kotlin.text.RegexOption[]{kotlin.text.RegexOption.IGNORE_CASE, kotlin.text.RegexOption.DOT_MATCHES_ALL}));

    public static final kotlin.text.Regex htmlTagPattern = new kotlin.text.Regex("<!--.*?(?:-->|$)|(<style\\b(?:[^<>\"']++|\"[^\"]*\"|'[^']*')*>)(.*?)(</style\\s*>|$)|<[/!?a-z](?:[^<>\"']++|\"[^\"]*\"|'[^']*')*>",
            vd.l_2.a2(new kotlin.text.RegexOption[]{kotlin.text.RegexOption.IGNORE_CASE, kotlin.text.RegexOption.DOT_MATCHES_ALL}));

    public static final kotlin.text.Regex attributePattern = new kotlin.text.Regex("([^\\s=<>/\"']+)(?:(\\s*=\\s*)(\"[^\"]*\"|'[^']*'|[^\\s>]+))?");

    public static final String themedStyle(WebAppearance settings, boolean dark) {
        String overrides = AppearanceCss.build(settings, dark);
        // Only the light Theme page color forces white backgrounds and black text, and images,
        // video and SVG are exempt. A null override becomes empty here, but on the other path it
        // is returned as null.
        if (settings.pageColor == ThemeStyle.Theme && !dark)
            return "@media screen{html,html body{background:#fff !important}html body,html body *:not(img):not(video):not(svg):not(svg *){color:#000 !important;background-color:#fff !important}}" + (overrides == null ? "" : overrides);
        return overrides;
    }

    public static final String mimeTypeOf(String ext) {
        // Locale.ROOT keeps the match independent of the device locale; unknown extensions give
        // null.
        return switch (te.n_2.x1(ext, '.', "").toLowerCase(Locale.ROOT)) {
            case "css" -> "text/css";
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "webp" -> "image/webp";
            case "gif" -> "image/gif";
            case "svg" -> "image/svg+xml";
            case "woff" -> "font/woff";
            case "woff2" -> "font/woff2";
            case "ttf" -> "font/ttf";
            case "otf" -> "font/otf";
            default -> null;
        };
    }
    public static final String minifyCss(String css) {
        le.v_2 lengthRef = new le.v_2(0);
        lengthRef.g = css.length();
        FileMeta processed = new FileMeta(lengthRef, 0);
        return cssTokenPattern.h(css, processed);
    }

}
