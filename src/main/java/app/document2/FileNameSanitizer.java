package app.document2;

import constants.ArrayUtils;
import java.util.Set;
import le.k_2;
import text3.StringUtils;

/**
 * Sanitizes a file name.
 * <p>
 * Only the part after the last '/' or '\' is kept, control and bidirectional formatting characters are
 * removed, forbidden punctuation is replaced with '_', the result is trimmed, '.' characters are trimmed
 * and the name is limited to 180 characters. When nothing remains, the fallback is returned.
 */
public abstract class FileNameSanitizer {
    public static final Set FORBIDDEN_CHARS = ArrayUtils.toSet(new Character[]{Character.valueOf('<'), Character.valueOf('>'), Character.valueOf(':'), Character.valueOf('\"'), Character.valueOf('|'), Character.valueOf('?'), Character.valueOf('*')});

    public static final String sanitize(String name, String fallback) {
        k_2.g(fallback, "fallback");
        if (name == null) {
            name = "";
        }
        // Both separators are cut in turn, so "dir/sub\file.txt" keeps "file.txt", and a name
        // ending in a separator leaves nothing.
        String afterSlash = StringUtils.afterLast(name, '/', name);
        String baseName = StringUtils.afterLast(afterSlash, '\\', afterSlash);
        StringBuilder sb = new StringBuilder();
        int length = baseName.length();
        for (int i = 0; i < length; i++) {
            char ch = baseName.charAt(i);
            if (!Character.isISOControl(ch)) {
                // Bidirectional embeddings, overrides, isolates and the LRM/RLM marks are dropped.
                if (('\u202a' <= ch && ch < 8239) || (('\u2066' <= ch && ch < 8298) || ch == 8206 || ch == 8207)) {
                    continue;
                }
                // Forbidden characters become '_' instead of being dropped, so "a:b" becomes
                // "a_b".
                if (FORBIDDEN_CHARS.contains(Character.valueOf(ch))) {
                    ch = '_';
                }
                sb.append(ch);
            }
        }
        // Spaces are trimmed both before the dot trim and after the 180-character cut, so " a . "
        // becomes "a".
        String result = StringUtils.trim(StringUtils.limitLength(180, StringUtils.trimChar(StringUtils.trim(sb.toString()).toString(), '.'))).toString();
        // A null name, "..." or "/" ends up empty here and returns the fallback.
        if (result.length() == 0) {
            return fallback;
        }
        return result;
    }
}
