/*
 * Builds a relative .eml path under mailbox-messages/<index>/ for a MessageEntry. The file is
 * named after the cleaned subject or, when no usable subject is left, after the index plus one.
 * sanitizeSubject does the cleanup: it removes bidirectional controls, turns control and listed
 * characters into spaces, squeezes whitespace and caps the length.
 */
package app.document3;

import java.util.regex.Pattern;

public final class MailboxPaths {
    public static final MailboxPaths INSTANCE = new MailboxPaths();

    public static String messagePath(MessageEntry messageEntry) {
        String sanitized;
        ae.l_2.g(messageEntry, "entry");
        int i = messageEntry.index;
        // Only indexes 0 to 999 are accepted; anything else throws IllegalArgumentException.
        if (i < 0 || i >= 1000) {
            throw new IllegalArgumentException("The message is unavailable");
        }
        String subject = messageEntry.subject;
        if (subject == null || (sanitized = sanitizeSubject(subject)) == null) {
            // Example: index 4 with a null subject gives mailbox-messages/4/5.eml.
            return "mailbox-messages/" + i + "/" + (i + 1) + ".eml";
        }
        // A subject that cleans down to an empty string also falls back to the index plus one as
        // the file name.
        String fileName = sanitized.length() > 0 ? sanitized : null;
        if (fileName == null) {
            fileName = String.valueOf(i + 1);
        }
        return "mailbox-messages/" + i + "/" + fileName + ".eml";
    }

    public static String sanitizeSubject(String str) {
        ae.l_2.g(str, "subject");
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            boolean isBidiControl = true;
            if ((charAt < 8234 || charAt >= 8239) && ((charAt < 8294 || charAt >= 8298) && charAt != 8206 && charAt != 8207)) {
                isBidiControl = false;
            }
            // Bidirectional formatting characters are dropped entirely
            if (isBidiControl) {
                continue;
            }
            // Replacing these characters rather than dropping them keeps words apart, so "Re:hi"
            // becomes "Re hi".
            if (Character.isISOControl(charAt) || ie.m_2.Z0("\\/:*?\"<>|", charAt)) {
                sb.append(' ');
            } else {
                sb.append(charAt);
            }
        }
        // Runs of whitespace, including spaces added above, become one space, so "a :: b" becomes
        // "a b".
        String collapsed = Pattern.compile("\\s+").matcher(sb.toString()).replaceAll(" ");
        ae.l_2.f(collapsed, "replaceAll(...)");
        String trimmed = ie.m_2.q2(ie.m_2.l2(collapsed).toString(), '.', ' ');
        // The cap is 80 UTF-16 code units, counted after the earlier steps.
        int min = Math.min(trimmed.length(), 80);
        // Avoid cutting a surrogate pair in half
        if (1 <= min && min < trimmed.length() && Character.isLowSurrogate(trimmed.charAt(min))) {
            min--;
        }
        String substring = trimmed.substring(0, min);
        ae.l_2.f(substring, "substring(...)");
        return ie.m_2.o2(substring, '.', ' ');
    }
}
