package app.document2;

import java.util.Locale;

/**
 * Text replacement in table cells.
 */
public final class ArchiveParser {
    private ArchiveParser() {
    }

    /**
     * Replaces every occurrence of find in text, left to right and without overlaps; find is plain
     * text. Returns the new text and the number of replacements. An empty find replaces nothing.
     */
    public static kotlin.Pair replaceAll(String text, String find, String replacement, boolean ignoreCase) {
        if (find.isEmpty()) {
            return new kotlin.Pair(text, Integer.valueOf(0));
        }
        String haystack = text;
        String needle = find;
        // Case is folded only where folding keeps the lengths, so that indexes stay valid.
        if (ignoreCase) {
            String lowerText = text.toLowerCase(Locale.ROOT);
            String lowerFind = find.toLowerCase(Locale.ROOT);
            if (lowerText.length() == text.length() && lowerFind.length() == find.length()) {
                haystack = lowerText;
                needle = lowerFind;
            }
        }
        StringBuilder sb = null;
        int count = 0;
        int from = 0;
        while (true) {
            int at = haystack.indexOf(needle, from);
            if (at < 0) {
                break;
            }
            if (sb == null) {
                sb = new StringBuilder(text.length());
            }
            sb.append(text, from, at).append(replacement);
            from = at + find.length();
            count++;
        }
        if (sb == null) {
            return new kotlin.Pair(text, Integer.valueOf(0));
        }
        sb.append(text, from, text.length());
        return new kotlin.Pair(sb.toString(), Integer.valueOf(count));
    }
}
