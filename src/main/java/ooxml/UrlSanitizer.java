package ooxml;

import app.navigation.ComposeUtilsKt;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class UrlSanitizer {
    public static final List<String> allowedSchemes = ComposeUtilsKt.listOf(new String[]{"http://", "https://", "mailto:", "ftp://", "ftps://", "tel:", "file://"});

    public static String sanitizeUrl(String url) {
        String trimmed = HashCombiner.checkedTrim(url, "raw", url);
        // Text starting with '#', such as "#top", returns null.
        if (trimmed.length() == 0 || StringUtils2.startsWith(trimmed, "#", false)) {
            return null;
        }
        String lowerTrimmed = trimmed.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerTrimmed, "toLowerCase(...)");
        if (!allowedSchemes.isEmpty()) {
            Iterator<String> iterator = allowedSchemes.iterator();
            while (iterator.hasNext()) {
                String scheme = iterator.next();
                if (!StringUtils2.startsWith(lowerTrimmed, scheme, false)) continue;
                String lower = StringUtils2.replace(trimmed, " ", "%20", false);
                lower = StringUtils2.replace(lower, "\t", "%09", false);
                lower = StringUtils2.replace(lower, "\n", "%0A", false);
                return StringUtils2.replace(lower, "\r", "%0D", false);
            }
        }
        // Without a known scheme, treat it as an e-mail address or a web address.
        String lower;
        if (StringUtils.contains(trimmed, '@') && !StringUtils.contains(trimmed, '/') && !StringUtils.contains(trimmed, ' ')) {
            lower = "mailto:".concat(trimmed);
        } else {
            lower = "https://".concat(trimmed);
        }
        String escaped = StringUtils2.replace(lower, " ", "%20", false);
        escaped = StringUtils2.replace(escaped, "\t", "%09", false);
        escaped = StringUtils2.replace(escaped, "\n", "%0A", false);
        return StringUtils2.replace(escaped, "\r", "%0D", false);
    }
}
