/*
 * Finds human-readable text in raw binary data. scanStrings walks the bytes and collects each run
 * of printable bytes, read one byte per character or as UTF-16LE when printable bytes alternate
 * with zero bytes. Each run goes through cleanText, a chain of heuristic tests that returns the
 * tidied text or null. Accepted text goes to the onText callback, and the scan stops early when
 * that callback returns false. isIgnoredStreamName and normalizeLines are separate helpers for
 * filtering stream names and tidying lines.
 */
package hwpx;

import app.kotlin.collections.ArrayUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.Checks;
import app.viewer2.MiscLambda;
import app.viewer4.DelegatingFunction;
import chars.ButtonKt;
import java.util.List;
import sequences.Sequences;
import strings.StringUtils;
import strings.TextPattern;

public final class TextExtractor {

    public static final TextExtractor INSTANCE = new TextExtractor();
    /**
     * Collapses runs of space, tab and no-break space into a single space.
     */
    public static final TextPattern whitespaceRegex = new TextPattern("[ \\t\\u00a0]+");
    /**
     * Each maximal run of Unicode letters counts as one word.
     */
    public static final TextPattern letterRunRegex = new TextPattern("\\p{L}+");
    /**
     * Used case-insensitively with matchesEntire, so a text is rejected only when the whole text
     * matches one of these names.
     */
    public static final TextPattern skippedStreamRegex = new TextPattern("(?i)(tbknd.*|task[,0-9]+.*|star(writer|impress|draw|calc).*|sfx.*|xoutdev.*|sw[0-9]hdr|outline[0-9]*|frameformat.*|zeichenformat.*|textformatvorlage|standardvorl.*|root|info [0-9]+)");

    /**
     * True when the name starts with a character below 32 or its lowercase form is in the fixed
     * set; Locale.ROOT keeps lowercasing independent of the device language.
     */
    public static boolean isIgnoredStreamName(String name) {
        Checks.checkParameter(name, "name");
        Character character = StringUtils.firstCharOrNull(name);
        return character != null && Checks.compare(character.charValue(), 32) < 0
            || ArrayUtils.setOf(new String[] {
                "sfxwindows",
                "sfxstylesheets",
                "sfxdocumentinfo",
                "persist elements",
                "swpagestylesheets",
                "swnumrules",
                "fonttable",
                "stylesheet"
            }).contains(name.toLowerCase(java.util.Locale.ROOT));
    }

    /**
     * Maps each line through this class's line method, keeps the lines MiscLambda(26) accepts and
     * joins them with newlines.
     */
    public String normalizeLines(String text) {
        Checks.checkParameter(text, "text");
        final TextExtractor extractor = this;
        return Sequences.joinToString(Sequences.filter(Sequences.transform(StringUtils.lineSequence(text), new DelegatingFunction(1, extractor, TextExtractor.class, "line", "line(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 23)), new MiscLambda(26)), "\n", null, 62);
    }

    public static String cleanText(String raw) {
        Checks.checkParameter(raw, "raw");
        // Raw input must be 4 to 4096 characters long; scanStrings never passes more than 4096.
        if (raw.length() < 4 || raw.length() >= 4097) return null;
        String text = StringUtils.trim(whitespaceRegex.replaceAll(raw, " ")).toString();
        // Length is checked again because collapsing and trimming can shorten the text.
        if (text.length() < 4 || skippedStreamRegex.matchesEntire(text)) return null;
        for (int i = 0; i < text.length(); i++) {
            // One character from this set rejects the whole text.
            if (StringUtils.containsChar("\\_~|{}\u00ff", text.charAt(i))) return null;
        }

        // Runs of three or more equal characters are only allowed for whitespace.
        int runLength = 0;
        char previous = 0;
        for (char current : text.toCharArray()) {
            if (ButtonKt.charsEqual(current, previous, true)) runLength++;
            else runLength = 1;
            if (runLength >= 3 && !ButtonKt.isWhitespace(current)) return null;
            previous = current;
        }
        int letters = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) letters++;
        }
        // At least 60% letters: a 10-character text needs 6, so 600 >= 600 passes and 5 letters
        // fail.
        if (letters * 100 < text.length() * 60) return null;
        int textual = 0;
        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            if (Character.isLetter(character) || character == ' ') textual++;
        }
        // Letters plus spaces must reach 85%; a 20-character text needs 17.
        if (textual * 100 < text.length() * 85) return null;
        List<String> words = Sequences.toList(Sequences.map(TextPattern.findAll(letterRunRegex, text), new SwitchFunction(13)));
        if (words.isEmpty()) return null;
        for (String word : words) {
            if (word.length() > 24) return null;
        }
        // Reject words where a lowercase letter is directly followed by an uppercase one.
        for (String word : words) {
            for (int i = 0; i + 1 < word.length(); i++) {
                if (Character.isLowerCase(word.charAt(i)) && Character.isUpperCase(word.charAt(i + 1))) return null;
            }
        }

        int normalWords = 0;
        for (String word : words) if (word.length() >= 2) normalWords++;
        // At least half the words must have two or more letters, and a lone word needs four.
        // Example: three words with one long one gives 2 < 3 and is rejected; with two long ones,
        // 4 >= 3 passes.
        if (normalWords * 2 < words.size() || (words.size() == 1 && words.get(0).length() < 4)) return null;
        // Reject ASCII words of four or more letters that contain no vowel.
        wordLoop:
        for (String word : words) {
            if (word.length() < 4) continue;
            for (int i = 0; i < word.length(); i++) {
                // Words with any non-ASCII character are exempt.
                if (word.charAt(i) >= '\u0080') continue wordLoop;
            }
            for (int i = 0; i < word.length(); i++) {
                // y counts as a vowel, so "rhythm" passes while "bcdfg" does not.
                if (StringUtils.containsChar("aeiouy", Character.toLowerCase(word.charAt(i)))) continue wordLoop;
            }
            return null;
        }
        // Returns the collapsed and trimmed text, not the raw input.
        return text;
    }

    public static void scanStrings(Function0 checkCancelled, Function1 onText, byte[] bytes) {
        int index = 0;
        while (index < bytes.length) {
            // checkCancelled runs at each outer step and every 4096 bytes inside a run, giving it
            // a chance to stop a long scan.
            checkCancelled.invoke();
            if (!isPrintableByte(bytes[index] & 0xff)) {
                index++;
                continue;
            }
            // Printable bytes alternating with zero bytes are read as UTF-16LE text.
            int step = index + 3 < bytes.length && isPrintableByte(bytes[index] & 0xff)
                && bytes[index + 1] == 0 && isPrintableByte(bytes[index + 2] & 0xff)
                && bytes[index + 3] == 0
                ? 2
                : 1;
            StringBuilder buffer = new StringBuilder();
            boolean truncated = false;
            int seen = 0;
            // With step 2 a run also ends when the byte after a character is missing or not zero;
            // the outer loop then restarts at that byte and may read it as single-byte text.
            while (index < bytes.length && isPrintableByte(bytes[index] & 0xff)
                && (step == 1 || (index + 1 < bytes.length && bytes[index + 1] == 0))) {
                if ((seen++ & 0xfff) == 0) checkCancelled.invoke();
                // Each byte becomes the char with the same value, 0 to 255. Runs longer than 4096
                // characters are still consumed to their end but dropped whole.
                if (buffer.length() < 4096) buffer.append((char) (bytes[index] & 0xff));
                else truncated = true;
                index += step;
            }
            if (!truncated) {
                String text = buffer.toString();
                String normalized = cleanText(text);
                // onText must return a non-null Boolean; false ends the whole scan.
                if (normalized != null && !(Boolean) onText.invoke(normalized)) return;
            }
        }
    }

    /**
     * Accepts 32 to 126 and 160 to 255, so control bytes, 127 and 128 to 159 end a run.
     */
    public static boolean isPrintableByte(int value) {
        return value >= 32 && value < 127 || value >= 160 && value < 256;
    }
}
