package ooxml;

import app.opener.StringHelper;
import app.util.Intrinsics;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import lists.ResultUtils;
import text.StringUtils;
import text.StringUtils2;

public abstract class HyperlinkSanitizer {
    public static final List schemes = ResultUtils.listOf(new String[]{"http://", "https://", "mailto:", "ftp://", "ftps://", "tel:", "file://"});

    public static String sanitizeHyperlink(String raw) {
        String withScheme;
        String trimToString = StringHelper.trimToString(raw, "raw", raw);
        if (trimToString.length() == 0 || StringUtils2.startsWith(trimToString, "#", false)) {
            return null;
        }
        String lowerCase = trimToString.toLowerCase(Locale.ROOT);
        Intrinsics.f(lowerCase, "toLowerCase(...)");
        List list = schemes;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (StringUtils2.startsWith(lowerCase, ((String) it.next()), false)) {
                    // The scheme test runs on the lowercased copy, but the trimmed text is
                    // returned with its original casing.
                    return StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(trimToString, " ", "%20", false), "\t", "%09", false), "\n", "%0A", false), "\r", "%0D", false);
                }
            }
        }
        if (StringUtils.contains(trimToString, '@') && !StringUtils.contains(trimToString, '/') && !StringUtils.contains(trimToString, ' ')) {
            withScheme = "mailto:".concat(trimToString);
        } else {
            withScheme = "https://".concat(trimToString);
        }
        return StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(withScheme, " ", "%20", false), "\t", "%09", false), "\n", "%0A", false), "\r", "%0D", false);
    }
}
