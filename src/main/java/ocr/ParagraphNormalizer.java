/*
 * Reflows OCR output: it splits the text at blank lines into paragraphs, trims every line, joins a
 * paragraph's remaining lines with single spaces or by undoing end-of-line hyphenation, and
 * rejoins the paragraphs with one blank line between them. The only shared state is the separator
 * pattern, compiled once when the class loads.
 */
package ocr;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Regex;
import text3.StringUtils;

import constants.CollectionUtils;
import constants.CollectionUtils2;

import app.navigation.ComposeUtilsKt;

public abstract class ParagraphNormalizer {
    public static final Regex paragraphRegex;

    static {
        ComposeUtilsKt.listOfElements(new String[]{"eng", "spa", "ind", "hin", "fra", "deu", "ita", "tur", "pol", "por", "rus"});
        // A blank line is a newline, any run of spaces or tabs, then another newline, so "a\n \nb"
        // splits into the paragraphs "a" and "b".
        paragraphRegex = new Regex("\n[ \t]*\n");
    }

    // Joins the lines of each blank-line separated paragraph, re-joining words hyphenated across lines.
    public static final String normalize(String text) {
        // Empty input is returned unchanged without touching the pattern.
        if (text.length() == 0) {
            return text;
        }
        Iterable paragraphs = paragraphRegex.split(text, 0);
        ArrayList result = new ArrayList<>();
        for (String paragraph : (Iterable<String>) paragraphs) {
            Iterable lines = StringUtils.split(paragraph, new char[]{'\n'}, 0, 6);
            ArrayList trimmedLines = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(lines, 10));
            for (String line : (Iterable<String>) lines) {
                trimmedLines.add(StringUtils.trim(line).toString());
            }
            // Lines that are empty after trimming are dropped, so stray whitespace-only lines
            // inside a paragraph never produce double spaces.
            ArrayList nonEmptyLines = new ArrayList<>();
            int size = trimmedLines.size();
            int i = 0;
            while (i < size) {
                Object line = trimmedLines.get(i);
                i++;
                if (((String) line).length() > 0) {
                    nonEmptyLines.add(line);
                }
            }
            String joined;
            // A paragraph made only of whitespace lines yields null and is skipped, so it adds no
            // extra separator to the output.
            if (nonEmptyLines.isEmpty()) {
                joined = null;
            } else {
                StringBuilder builder = new StringBuilder((String) CollectionUtils.first(nonEmptyLines));
                for (String line : (List<String>) CollectionUtils.drop(nonEmptyLines, 1)) {
                    // The line cannot be empty here because of the filter above. Example: "exam-"
                    // followed by "ple" becomes "example", but "Anglo-" followed by "Saxon" stays
                    // "Anglo- Saxon" because S is not lowercase.
                    if (builder.length() > 0 && StringUtils.last(builder) == '-' && Character.isLowerCase(StringUtils.first(line))) {
                        builder.setLength(builder.length() - 1);
                        builder.append(line);
                        continue;
                    }
                    builder.append(' ');
                    builder.append(line);
                }
                joined = builder.toString();
            }
            if (joined != null) {
                result.add(joined);
            }
        }
        // However many blank lines separated paragraphs in the input, the output has exactly one
        // between each pair; for "a\n\n\nb" the leftover "\nb" trims down to "b".
        return CollectionUtils.joinToString(result, "\n\n", null, null, null, 62);
    }
}
