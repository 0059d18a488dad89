package app.office;

import java.util.ArrayList;

/**
 * Text escaping, package part paths and metadata dates for the office readers.
 */
public final class OfficeDocumentUtils {
    private OfficeDocumentUtils() {
    }

    /**
     * Escapes the five XML special characters and drops control characters XML does not allow.
     */
    public static String escapeXml(String text) {
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            switch (ch) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                default:
                    if (ch >= ' ' || ch == '\t' || ch == '\n' || ch == '\r') {
                        if (ch != '\uFFFE' && ch != '\uFFFF') {
                            sb.append(ch);
                        }
                    }
            }
        }
        return sb.toString();
    }

    /**
     * Ampersands first, so the ampersands of the other entities are not escaped again.
     */
    public static String escapeHtml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Resolves the predefined entities and numeric character references; anything else is kept.
     */
    public static String unescapeXml(String text) {
        if (text.indexOf('&') < 0) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char ch = text.charAt(i);
            int end = ch == '&' ? text.indexOf(';', i + 1) : -1;
            if (end < 0 || end - i > 12) {
                sb.append(ch);
                i++;
                continue;
            }
            String name = text.substring(i + 1, end);
            String value = null;
            switch (name) {
                case "lt":
                    value = "<";
                    break;
                case "gt":
                    value = ">";
                    break;
                case "amp":
                    value = "&";
                    break;
                case "quot":
                    value = "\"";
                    break;
                case "apos":
                    value = "'";
                    break;
                default:
                    if (name.length() > 1 && name.charAt(0) == '#') {
                        try {
                            int codePoint = name.charAt(1) == 'x' || name.charAt(1) == 'X' ? Integer.parseInt(name.substring(2), 16) : Integer.parseInt(name.substring(1));
                            if (Character.isValidCodePoint(codePoint)) {
                                value = new String(Character.toChars(codePoint));
                            }
                        } catch (NumberFormatException e) {
                            value = null;
                        }
                    }
            }
            if (value == null) {
                sb.append(ch);
                i++;
            } else {
                sb.append(value);
                i = end + 1;
            }
        }
        return sb.toString();
    }

    /**
     * Backslashes count as separators, blank and "." segments are dropped, and ".." removes the
     * previous segment (or is dropped when there is none). The result never starts with "/".
     */
    public static String normalizePath(String path) {
        ArrayList<String> segments = new ArrayList<>();
        for (String segment : path.replace('\\', '/').split("/")) {
            if (segment.isBlank() || segment.equals(".")) {
                continue;
            }
            if (segment.equals("..")) {
                if (!segments.isEmpty()) {
                    segments.remove(segments.size() - 1);
                }
                continue;
            }
            segments.add(segment);
        }
        return String.join("/", segments);
    }

    /**
     * "ppt/slides/slide1.xml" gives "ppt/slides/_rels/slide1.xml.rels"; a blank path gives the
     * package-level "_rels/.rels".
     */
    public static String relsPathFor(String partPath) {
        String normalized = normalizePath(partPath);
        if (normalized.isBlank()) {
            return "_rels/.rels";
        }
        int slash = normalized.lastIndexOf('/');
        if (slash < 0) {
            return "_rels/" + normalized + ".rels";
        }
        return normalized.substring(0, slash) + "/_rels/" + normalized.substring(slash + 1) + ".rels";
    }

    /**
     * External targets have no part path. A leading slash means the package root; anything else is
     * relative to the base part's directory.
     */
    public static String resolveRelativePath(String basePartPath, String target, String targetMode) {
        if ("External".equalsIgnoreCase(targetMode)) {
            return null;
        }
        if (target.startsWith("/")) {
            return normalizePath(target.substring(1));
        }
        int slash = basePartPath.lastIndexOf('/');
        String directory = slash < 0 ? "" : basePartPath.substring(0, slash);
        return normalizePath(directory.isBlank() ? target : directory + "/" + target);
    }

    /**
     * An ISO 8601 date-time such as "2024-03-01T10:15:30.5Z" is shown as "2024-03-01 10:15:30";
     * anything else is returned trimmed.
     */
    public static String normalizeDate(String value) {
        String trimmed = value.trim();
        if (!trimmed.matches("\\d{4}-\\d{2}-\\d{2}(T\\d{2}:\\d{2}(:\\d{2})?(\\.\\d+)?)?(Z|[+-]\\d{2}:?\\d{2})?")) {
            return trimmed;
        }
        String date = trimmed.substring(0, 10);
        if (trimmed.length() < 16 || trimmed.charAt(10) != 'T') {
            return date;
        }
        String time = trimmed.substring(11);
        int end = 0;
        while (end < time.length() && (Character.isDigit(time.charAt(end)) || time.charAt(end) == ':')) {
            end++;
        }
        return date + " " + time.substring(0, end);
    }
}
