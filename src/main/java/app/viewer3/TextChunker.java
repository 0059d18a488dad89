/*
 * Suspendable body that works on one captured text, choosing among four jobs by kind. A call
 * through invoke builds a fresh copy via create, with the same kind and text bound to the given
 * continuation, then runs invokeSuspend with the unit value. Every job first rethrows a failed
 * resume result. Kind 0 returns document statistics, kind 1 pages the text into groups of 512,
 * kind 2 decodes a quoted string literal or gives null, and any other kind splits the text into
 * chunks of at most 3500 chars. No state is shared between runs apart from kind and text.
 */
package app.viewer3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.viewer4.DimenUtils;
import browser.TokenSplitter;
import chars.CharUtils;
import app.document3.DocumentStats;
import app.document3.FormatUtils;
import kotlinx.coroutines.CoroutineScope;
import continuations.Callback;
import core.UnitValue;
import kotlin.jvm.functions.Function2;
import app.layout.LayoutMath;
import lists.EmptyItems;
import results.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.StringUtils;
import text.StringUtils2;
import util.Checks;

public final class TextChunker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final String text;

    /**
     * Arity 2 is passed to SuspendLambda to match the scope and continuation taken by invoke; kind
     * picks the job and is kept in every copy.
     */
    public TextChunker(int i, String text, Callback callback) {
        super(2, callback);
        this.kind = i;
        this.text = text;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each branch does the same thing: it copies itself with the new continuation and starts
        // that copy, so the original instance is never run.
        switch (this.kind) {
            case 0:
                TextChunker textChunker = (TextChunker) create((CoroutineScope) obj, (Callback) obj2);
                kotlin.Unit unit = UnitValue.INSTANCE;
                return textChunker.invokeSuspend(unit);
            case 1:
                TextChunker textChunker2 = (TextChunker) create((CoroutineScope) obj, (Callback) obj2);
                kotlin.Unit unit2 = UnitValue.INSTANCE;
                return textChunker2.invokeSuspend(unit2);
            case 2:
                TextChunker textChunker3 = (TextChunker) create((CoroutineScope) obj, (Callback) obj2);
                kotlin.Unit unit3 = UnitValue.INSTANCE;
                return textChunker3.invokeSuspend(unit3);
            default:
                TextChunker textChunker4 = (TextChunker) create((CoroutineScope) obj, (Callback) obj2);
                kotlin.Unit unit4 = UnitValue.INSTANCE;
                return textChunker4.invokeSuspend(unit4);
        }
    }

    /**
     * Copies kind and text onto a new instance; any kind above 2 becomes 3, which invokeSuspend
     * treats as the default chunking job.
     */
    public final Callback create(Object obj, Callback callback) {
        switch (this.kind) {
            case 0:
                return new TextChunker(0, this.text, callback);
            case 1:
                return new TextChunker(1, this.text, callback);
            case 2:
                return new TextChunker(2, this.text, callback);
            default:
                return new TextChunker(3, this.text, callback);
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                // Text statistics: words, non-newline chars, non-whitespace chars, non-blank lines, lines
                ResultUtils.throwOnFailure(obj);
                int length = this.text.length();
                // inWord is 1 while the scan is inside a run of non-whitespace, and each step from
                // whitespace or the start into such a run adds one word.
                int inWord = 0;
                int wordCount = 0;
                int charCount = 0;
                int visibleCount = 0;
                int nonBlankLines = 0;
                for (int index = 0; index < length; index++) {
                    char charAt = this.text.charAt(index);
                    // CR and LF are the only chars left out of charCount; visibleCount separately
                    // counts non-whitespace chars. For "hi there", charCount is 8, and with the
                    // space treated as whitespace visibleCount is 7 and wordCount 2.
                    int lineBreak = charAt != '\n' && charAt != '\r' ? 0 : 1;
                    boolean whitespace = CharUtils.isWhitespace(charAt);
                    if (lineBreak == 0) {
                        charCount++;
                    }
                    if (!whitespace) {
                        visibleCount++;
                        if (inWord == 0) {
                            wordCount++;
                            inWord = 1;
                        }
                    } else {
                        inWord = 0;
                    }
                }
                // Turns CRLF into LF first and then any lone CR into LF, so each line ending
                // counts once; "a\r\nb\rc" becomes "a\nb\nc".
                String trimmedSubstring = StringUtils2.replaceChar(StringUtils2.replaceText(this.text, "\r\n", "\n", false), '\r', '\n');
                // Empty text takes the EmptyItems list, so the line total for an empty string
                // comes from that list instead of from splitting.
                List lines = trimmedSubstring.length() == 0 ? EmptyItems.INSTANCE : StringUtils.split(trimmedSubstring, new char[0], 0, 6);
                if (!lines.isEmpty()) {
                    Iterator kt_it = lines.iterator();
                    while(kt_it.hasNext()) {
                        if (!StringUtils.isBlank((String) kt_it.next())) {
                            // An increment that wraps negative is handed to throwCountOverflow
                            // instead of being returned as a count.
                            if (++nonBlankLines < 0) {
                                ResultUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // The last field is the total line count, blank lines included, so nonBlankLines
                // never exceeds it.
                return new DocumentStats(wordCount, charCount, visibleCount, nonBlankLines, lines.size());
            }
            case 1: {
                ResultUtils.throwOnFailure(obj);
                int splitterMode = TokenSplitter.mode;
                Checks.checkParameterNotNull(this.text, "text");
                // Checks the text is non-null, asks DimenUtils.chunk for pages with size argument
                // 512, then sums the sizes of all returned pages.
                List pages = DimenUtils.chunk(512, this.text);
                Iterator it = pages.iterator();
                long received = 0;
                while(it.hasNext()) received += ((List) it.next()).size();
                // Gives back the pages only when their summed size is at most 512, otherwise null;
                // the long accumulator keeps the sum from wrapping.
                return received <= 512 ? pages : null;
            }
            case 2: {
                // Decodes a quoted JSON-style string literal, or returns null
                ResultUtils.throwOnFailure(obj);
                String str = this.text;
                if (str != null) {
                    String normalized = StringUtils.trim(str).toString();
                    // Rejects the literal text null, anything shorter than two chars after
                    // trimming, and anything not starting with a double quote; '  "ab"  ' trims to
                    // '"ab"' and goes on.
                    if (normalized == null || normalized.equals("null") || normalized.length() < 2 || StringUtils.firstChar(normalized) != '\"') {
                        return null;
                    }
                    // The capacity leaves out the two surrounding quotes.
                    StringBuilder builder = new StringBuilder(normalized.length() - 2);
                    // Scanning starts after the opening quote; pos is the next unread char and
                    // next the one after it.
                    int pos = 1;
                    while (pos < normalized.length()) {
                        int next = pos + 1;
                        char charAt = normalized.charAt(pos);
                        // The first unescaped quote ends the literal. Any non-whitespace after it
                        // rejects the input, and an empty result, as from "", is also returned as
                        // null.
                        if (charAt == '\"') {
                            String rest = normalized.substring(next);
                            Checks.checkExpressionNotNull(rest, "substring(...)");
                            for (int restIndex = 0; restIndex < rest.length(); restIndex++) {
                                if (!CharUtils.isWhitespace(rest.charAt(restIndex))) {
                                    return null;
                                }
                            }
                            String decoded = builder.toString();
                            Checks.checkNotNull(decoded);
                            if (decoded.length() > 0) {
                                return decoded;
                            }
                            return null;
                        } else if (charAt != '\\') {
                            // A raw char below code 32 is not accepted unescaped and rejects the
                            // input.
                            if (Checks.compare(charAt, 32) < 0) {
                                return null;
                            }
                            builder.append(charAt);
                            pos = next;
                        } else {
                            // A backslash in the last position has nothing to escape, so the input
                            // is rejected.
                            if (next >= normalized.length()) {
                                return null;
                            }
                            // after skips both the backslash and the escape letter; for a u escape
                            // it then moves past the four hex digits read below.
                            int after = pos + 2;
                            char charAt2 = normalized.charAt(next);
                            if (charAt2 == '\"' || charAt2 == '/' || charAt2 == '\\') {
                                builder.append(charAt2);
                            } else if (charAt2 == 'b') {
                                builder.append('\b');
                            } else if (charAt2 == 'f') {
                                builder.append('\f');
                            } else if (charAt2 == 'n') {
                                builder.append('\n');
                            } else if (charAt2 == 'r') {
                                builder.append('\r');
                            } else if (charAt2 == 't') {
                                builder.append('\t');
                            } else if (charAt2 != 'u') {
                                return null;
                            } else {
                                if (after + 4 > normalized.length()) {
                                    return null;
                                }
                                int code = 0;
                                for (int digitIndex = 0; digitIndex < 4; digitIndex++) {
                                    char ch = normalized.charAt(after);
                                    after = after + 1;
                                    Integer num = CharUtils.digitOf(ch, 16);
                                    if (num == null) {
                                        return null;
                                    }
                                    code = code * 16 + num.intValue();
                                }
                                builder.append((char) code);
                            }
                            pos = after;
                        }
                    }
                }
                // Reached when the text is null or the input ends before a closing quote.
                return null;
            }
            default: {
                // Splits the text into chunks of at most 3500 chars, preferring sentence and word boundaries
                ResultUtils.throwOnFailure(obj);
                ArrayList chunks = new ArrayList();
                StringBuilder chunk_p = new StringBuilder();
                // Splits the text with the same split call as kind 0; each piece is trimmed and
                // empty pieces are skipped.
                List<String> paragraphs = (List<String>) StringUtils.split(this.text, new char[0], 0, 6);
                for (String paragraph : paragraphs) {
                    String paragraph2 = StringUtils.trim(paragraph).toString();
                    if (paragraph2.length() == 0) {
                        continue;
                    }
                    final ArrayList sentencesToDecode2 = new ArrayList();
                    int sentenceStart = 0;
                    for (int index = 0; index < paragraph2.length(); index++) {
                        char charAt = paragraph2.charAt(index);
                        // A sentence ends at . ! ? or an ellipsis only when whitespace or the end
                        // follows, so "3.5" stays within one sentence.
                        if (charAt == '.' || charAt == '!' || charAt == '?' || charAt == '\u2026') {
                            int end = index + 1;
                            if (end >= paragraph2.length() || CharUtils.isWhitespace(paragraph2.charAt(end))) {
                                String substring = LayoutMath.trimSubstring(paragraph2, sentenceStart, end, "substring(...)");
                                if (substring.length() > 0) {
                                    sentencesToDecode2.add(substring);
                                }
                                // The next sentence starts right after the terminator, so it
                                // begins with the whitespace that followed it.
                                sentenceStart = end;
                            }
                        }
                    }
                    // Text after the last terminator becomes a final sentence when it is non-empty
                    // after trimming.
                    String tail = paragraph2.substring(sentenceStart);
                    Checks.checkExpressionNotNull(tail, "substring(...)");
                    String lastSentence = StringUtils.trim(tail).toString();
                    if (lastSentence.length() > 0) {
                        sentencesToDecode2.add(lastSentence);
                    }
                    Iterator it2 = sentencesToDecode2.iterator();
                    while (it2.hasNext()) {
                        String sentence = (String) it2.next();
                        int offset = 0;
                        // An over-long sentence is hard-split first. Pending text is flushed so
                        // chunks keep their order, then each piece ends at the last space at or
                        // before offset+3499 when that lies more than 1750 chars in, and otherwise
                        // after exactly 3500 chars. For a 5000-char sentence whose last such space
                        // is at 2000, the first piece is 2000 chars long and the 2999 chars after
                        // the space go on below.
                        while (sentence.length() - offset > 3500) {
                            FormatUtils.flushChunk(chunk_p, chunks);
                            int split = StringUtils.lastIndexOf(sentence, ' ', offset + 3499, 4) - offset;
                            int cut = split > 1750 ? split : 3500;
                            int cutEnd = offset + cut;
                            String piece = sentence.substring(offset, cutEnd);
                            Checks.checkExpressionNotNull(piece, "substring(...)");
                            chunks.add(StringUtils.trim(piece).toString());
                            // Skips the whitespace after the cut so the next piece does not begin
                            // with a space.
                            for (offset = cutEnd; offset < sentence.length() && CharUtils.isWhitespace(sentence.charAt(offset)); offset++) {
                            }
                        }
                        // Only the remainder that is still too long to cut, 3500 chars or fewer,
                        // goes on to be buffered.
                        if (offset != 0) {
                            sentence = sentence.substring(offset);
                            Checks.checkExpressionNotNull(sentence, "substring(...)");
                        }
                        int pending = chunk_p.length();
                        // Flushes first when the sentence plus its joining space would push the
                        // buffer past 3500; a 3000-char buffer and a 600-char sentence give 3601,
                        // so the buffer is flushed before appending.
                        if (sentence.length() + 1 + pending > 3500) {
                            FormatUtils.flushChunk(chunk_p, chunks);
                        }
                        if (chunk_p.length() > 0) {
                            chunk_p.append(' ');
                        }
                        chunk_p.append(sentence);
                    }
                    // flushChunk runs after every paragraph and once more after the loop, so
                    // buffered text is passed on before the list is returned.
                    FormatUtils.flushChunk(chunk_p, chunks);
                }
                FormatUtils.flushChunk(chunk_p, chunks);
                return chunks;
            }
        }
    }
}
