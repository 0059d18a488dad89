/*
 * Heuristic extraction of readable text from raw bytes. scanStrings cuts the array into runs of
 * printable characters, read either one per byte or as UTF-16LE pairs, and sends each run of at
 * most 4096 characters through cleanText. cleanText collapses whitespace and returns null unless
 * the run passes a chain of prose tests, and only non-null results reach the callback.
 * isIgnoredStyle and the ignoredStyles pattern reject style-like names, and formatLines works
 * through the singleton instance.
 */
package app.rtf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import docx.model.DataNode;
import support.ViewModelCallbackAdapter;

public final class TextScanner {
    public static final TextScanner instance = new TextScanner();
    /**
     * Runs of spaces, tabs and no-break spaces; cleanText collapses each run to a single space.
     */
    public static final kotlin.text.Regex whitespace = new kotlin.text.Regex("[ \\t\\u00a0]+");
    /**
     * Maximal runs of letters in any script; cleanText builds its word list from these matches.
     */
    public static final kotlin.text.Regex letters = new kotlin.text.Regex("\\p{L}+");
    /**
     * Case-insensitive; cleanText calls matches, which needs the whole collapsed text to fit one
     * alternative, so one of these names inside a longer sentence does not cause a rejection.
     */
    public static final kotlin.text.Regex ignoredStyles = new kotlin.text.Regex("(?i)(tbknd.*|task[,0-9]+.*|star(writer|impress|draw|calc).*|sfx.*|xoutdev.*|sw[0-9]hdr|outline[0-9]*|frameformat.*|zeichenformat.*|textformatvorlage|standardvorl.*|root|info [0-9]+)");

    public static boolean isIgnoredStyle(String name) {
        le.k_2.g(name, "name");
        Character lowercaseChar = te.n_2.F0(name);
        // The name is rejected outright only when te.n_2.F0 gives a non-null character and
        // le.k_2.i of that character against 32, the space code, is negative.
        if (lowercaseChar != null && le.k_2.i(lowercaseChar.charValue(), 32) < 0) {
            return true;
        }
        Set builtins = vd.l_2.a2(new String[]{"sfxwindows", "sfxstylesheets", "sfxdocumentinfo", "persist elements", "swpagestylesheets", "swnumrules", "fonttable", "stylesheet"});
        String lowered = name.toLowerCase(Locale.ROOT);
        le.k_2.f(lowered, "toLowerCase(...)");
        return builtins.contains(lowered);
    }

    // Returns the normalized text if it looks like readable prose, otherwise null.
    public static String cleanText(String raw) {
        String nonDigit;
        le.k_2.g(raw, "raw");
        // Raw input must be 4 to 4096 characters long; 4096 is also the cap scanStrings puts on a
        // run.
        if (raw.length() >= 4) {
            if (raw.length() >= 4097) {
                return null;
            }
            nonDigit = te.n_2.L1(whitespace.replace(raw, " ")).toString();
            // The length test is repeated after collapsing, because a run like "a  \t b" shrinks
            // below 4 characters.
            if (nonDigit.length() >= 4 && !ignoredStyles.matches(nonDigit)) {
                String control = "\\_~|{}\u00ff";
                int i = 0;
                while (true) {
                    // Reached only after every character has passed the control-set test below; a
                    // listed character anywhere returns null at its position.
                    if (i >= nonDigit.length()) {
                        int index = nonDigit.length();
                        int runLength = 0;
                        char prev = 0;
                        // runLength rises while o7.r_2.b0 accepts ch against prev and drops back
                        // to 1 otherwise; at 3 the text is rejected unless o7.r_2.o0 accepts ch.
                        for (int i2 = 0; i2 < index; i2++) {
                            char ch = nonDigit.charAt(i2);
                            if (o7.r_2.b0(ch, prev, true)) {
                                runLength++;
                            } else {
                                runLength = 1;
                            }
                            if (runLength >= 3 && !o7.r_2.o0(ch)) {
                                return null;
                            }
                            prev = ch;
                        }
                        int letters = 0;
                        for (int i3 = 0; i3 < nonDigit.length(); i3++) {
                            if (Character.isLetter(nonDigit.charAt(i3))) {
                                letters++;
                            }
                        }
                        // Integer percentages avoid floating point: at least 60% letters, e.g. 12
                        // of 20 characters; then at least 85% letters or spaces, e.g. 17 of 20.
                        if (letters * 100 >= nonDigit.length() * 60) {
                            int lettersAndSpaces = 0;
                            for (int i4 = 0; i4 < nonDigit.length(); i4++) {
                                char ch = nonDigit.charAt(i4);
                                if (Character.isLetter(ch) || ch == ' ') {
                                    lettersAndSpaces++;
                                }
                            }
                            if (lettersAndSpaces * 100 < nonDigit.length() * 85) {
                                return null;
                            }
                            // Built from the letters matches through se.p_2 calls and
                            // Converter(26), with elements used as Strings below; an empty list
                            // rejects the text.
                            List words = se.p_2.f1(se.p_2.Z0(te.l_2.c(TextScanner.letters, nonDigit), new Converter(26)));
                            if (words.isEmpty()) {
                                return null;
                            }
                            if (!words.isEmpty()) {
                                boolean tooLong = false;
                                for (Object element : words) {
                                    String it = (String) element;
                                    // Any word longer than 24 characters rejects the text; the
                                    // loop stops at the first such word.
                                    if (!(it.length() > 24)) {
                                        tooLong = false;
                                    } else {
                                        tooLong = true;
                                        break;
                                    }
                                }
                                if (tooLong) {
                                    return null;
                                }
                            }
                            if (!words.isEmpty()) {
                                // Reject words with a lower-case letter followed by an upper-case one.
                                for (Object element2 : words) {
                                    String word = (String) element2;
                                    le.k_2.g(word, "<this>");
                                    int pairCount = word.length() - 1;
                                    Collection pairs;
                                    if (pairCount < 1) {
                                        pairs = vd.v_2.g;
                                    } else {
                                        ArrayList list3 = new ArrayList(pairCount);
                                        for (int i5 = 0; i5 < pairCount; i5++) {
                                            list3.add(new kotlin.Pair(Character.valueOf(word.charAt(i5)), Character.valueOf(word.charAt(i5 + 1))));
                                        }
                                        pairs = list3;
                                    }
                                    if (!pairs.isEmpty()) {
                                        boolean hasHump = false;
                                        for (Object element3 : pairs) {
                                            kotlin.Pair pair = (kotlin.Pair) element3;
                                            char c1 = (Character) pair.getFirst();
                                            char c2 = (Character) pair.getSecond();
                                            if (!Character.isLowerCase(c1) || !Character.isUpperCase(c2)) {
                                                hasHump = false;
                                            } else {
                                                hasHump = true;
                                                break;
                                            }
                                        }
                                        if (hasHump) {
                                            return null;
                                        }
                                    }
                                }
                            }
                            int wordCount = 0;
                            if (words.isEmpty()) {
                                wordCount = 0;
                            } else {
                                for (Object element4 : words) {
                                    String it2 = (String) element4;
                                    if (it2.length() >= 2) {
                                        wordCount++;
                                        if (wordCount < 0) {
                                            o7.s_2.M();
                                        }
                                    }
                                }
                            }
                            int realWordCount = wordCount;
                            // Rejects when fewer than half the words have two or more letters,
                            // e.g. 5 words with 2 such words gives 4 < 5; a lone word shorter than
                            // 4 letters is rejected as well.
                            if (realWordCount * 2 < words.size() || (words.size() == 1 && ((CharSequence) words.get(0)).length() < 4)) {
                                return null;
                            }
                            if (!words.isEmpty()) {
                                // Reject ASCII words of four or more letters without any vowel.
                                boolean noVowels = false;
                                for (Object element5 : words) {
                                    String word2 = (String) element5;
                                    if (word2.length() >= 4) {
                                        boolean allAscii = true;
                                        for (int j = 0; j < word2.length(); j++) {
                                            // A word holding any character at or above 128 skips
                                            // the vowel test, so accented or non-Latin words never
                                            // trigger it.
                                            if (word2.charAt(j) >= 128) {
                                                allAscii = false;
                                                break;
                                            }
                                        }
                                        if (!allAscii) {
                                            continue;
                                        }
                                        boolean hasVowel = false;
                                        for (int i6 = 0; i6 < word2.length(); i6++) {
                                            // The vowel set is aeiouy, checked against the
                                            // lower-cased character, so a word like rhythm passes
                                            // while strng rejects the text.
                                            if (te.n_2.y0("aeiouy", Character.toLowerCase(word2.charAt(i6)))) {
                                                hasVowel = true;
                                                break;
                                            }
                                        }
                                        if (!hasVowel) {
                                            noVowels = true;
                                            break;
                                        }
                                    }
                                }
                                if (noVowels) {
                                    return null;
                                }
                            }
                            return nonDigit;
                        } else {
                            return null;
                        }
                    } else if (te.n_2.y0(control, nonDigit.charAt(i))) {
                        return null;
                    } else {
                        i++;
                    }
                }
            }
        }
        return null;
    }

    // Finds runs of printable single-byte or UTF-16LE characters and hands each cleaned run to the
    // callback; stops as soon as the callback returns false.
    public static void scanStrings(kotlin.jvm.functions.Function0 active, kotlin.jvm.functions.Function1 callback, byte[] bytes) {
        int step;
        le.k_2.g(active, "active");
        int i = 0;
        while (i < bytes.length) {
            // active is invoked at every outer position and once per 4096 characters inside a run;
            // its return value is not used.
            active.invoke();
            if (!isPrintable(bytes[i] & 255)) {
                i++;
                continue;
            }
            // Two-byte stepping is chosen when the run opens with two printable bytes each
            // followed by 0, the UTF-16LE layout of Latin-1 text, e.g. 41 00 42 00.
            if (i + 3 < bytes.length && isPrintable(bytes[i] & 255) && bytes[i + 1] == 0 && isPrintable(bytes[i + 2] & 255) && bytes[i + 3] == 0) {
                step = 2;
            } else {
                step = 1;
            }
            StringBuilder builder = new StringBuilder();
            int truncated = 0;
            int count = 0;
            while (i < bytes.length && isPrintable(bytes[i] & 255)) {
                // In two-byte mode the run ends when the byte after a character is not 0 or lies
                // past the array end; i stays on that character, so the next outer pass starts a
                // new run from it.
                if (step != 1 && (i + 1 >= bytes.length || bytes[i + 1] != 0)) {
                    break;
                }
                int next = count + 1;
                // True at count 0, 4096, 8192 and so on.
                if ((count & 0xfff) == 0) {
                    active.invoke();
                }
                // Characters past 4096 are still consumed to find where the run ends, but the run
                // is marked truncated and then dropped whole instead of being cut.
                if (builder.length() < 4096) {
                    // Each byte becomes the char with the same code, i.e. Latin-1 decoding; in
                    // two-byte mode only the first byte of each pair is read.
                    builder.append((char) (bytes[i] & 255));
                } else {
                    truncated = 1;
                }
                i += step;
                count = next;
            }
            if (truncated == 0) {
                String text = builder.toString();
                le.k_2.f(text, "toString(...)");
                String str = cleanText(text);
                // A false answer from the callback ends the whole scan; runs that cleanText
                // rejects are skipped without calling it.
                if (str != null && !((Boolean) callback.invoke(str)).booleanValue()) {
                    return;
                }
            }
        }
    }

    public static final boolean isPrintable(int code) {
        // Accepts 32 to 126 and 160 to 255, leaving out control codes, DEL and 128 to 159.
        return (32 <= code && code < 127) || (160 <= code && code < 256);
    }

    public final String formatLines(String text) {
        le.k_2.g(text, "text");
        // te.n_2.W0 of the text feeds se.p_2 calls with an adapter bound to this instance's
        // line(String) method and a DataNode(20), and se.p_2.X0 finishes the chain with "\n".
        return se.p_2.X0(se.p_2.Q0(se.p_2.a1(te.n_2.W0(text), new ViewModelCallbackAdapter(1, this, TextScanner.class, "line", "line(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 4)), new DataNode(20)), "\n", null, 62);
    }
}
