/*
 * Runs one of four jobs on the captured text as a two-argument suspend lambda, chosen by type.
 * Type 0 keeps TokenChunker output only within an entry limit. Type 1 decodes a double-quoted
 * string. Type 2 packs sentences into bounded chunks. Any other type returns a TextCounter result
 * for the text. invoke creates a fresh instance through create and returns whatever invokeSuspend
 * produces; no branch suspends.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import document2.TextChunks;
import app.document2.TextCounter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CoroutineScope;
import shared.reader.HashCombiner;

public final class TextProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values other than 0, 1 and 2 become 3 in create and fall to the default branch.
     */
    public final int type;
    public final String text;

    public TextProcessor(int type, String str, Continuation continuation) {
        super(2, continuation);
        this.type = type;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return ((TextProcessor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TextProcessor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TextProcessor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TextProcessor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                return new TextProcessor(0, this.text, continuation);
            case 1:
                return new TextProcessor(1, this.text, continuation);
            case 2:
                return new TextProcessor(2, this.text, continuation);
            default:
                return new TextProcessor(3, this.text, continuation);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        String text = this.text;
        switch (this.type) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                Set unused = SheetUtilsKt.presetFonts;
                Intrinsics.checkNotNullParameter(text, "text");
                // TokenChunker splits the text with the same 512 figure that the total is later
                // checked against.
                List chunks = TokenChunker.chunk(512, text);
                Iterator iterator = chunks.iterator();
                // Sums the sizes of all chunk lists into a long. For example, chunks of 200, 200
                // and 100 entries total 500 and are returned, while two chunks of 300 total 600
                // and give null.
                long total = 0L;
                while (iterator.hasNext()) {
                    total += (long) ((List) iterator.next()).size();
                }
                // Accepted only when all chunks together hold at most 512 entries
                return total <= 512L ? chunks : null;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                // Reads a double-quoted string with JSON-style escapes; anything malformed gives null
                if (text != null) {
                    String trimmed = te.n_2.L1(text).toString();
                    // Besides the te.n_2.E0 quote check, the text must have at least two
                    // characters and must not be the bare word null; otherwise the branch falls
                    // through to return null.
                    if (trimmed != null && !trimmed.equals("null") && trimmed.length() >= 2 && te.n_2.E0(trimmed) == '"') {
                        StringBuilder builder = new StringBuilder(trimmed.length() - 2);
                        // Starts at 1 to step past the opening quote; each pass consumes one plain
                        // character or one escape sequence and moves index past it.
                        int index = 1;
                        parse:
                        while (index < trimmed.length()) {
                            int next = index + 1;
                            char current = trimmed.charAt(index);
                            // At the closing quote, any non-whitespace after it rejects the whole
                            // input, and an empty decoded string also gives null, so the literal
                            // "" decodes to null.
                            if (current == '"') {
                                String rest = trimmed.substring(next);
                                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                                for (int pos = 0; pos < rest.length(); pos++) {
                                    if (!CharsKt.isWhitespace(rest.charAt(pos))) {
                                        break parse;
                                    }
                                }
                                String result = builder.toString();
                                Intrinsics.checkNotNull(result);
                                if (result.length() > 0) {
                                    return result;
                                }
                                break;
                            }
                            if (current == '\\') {
                                // A backslash that is the last character cannot start an escape,
                                // so decoding fails.
                                if (next >= trimmed.length()) {
                                    break;
                                }
                                // after points just past the two-character escape, which is where
                                // decoding resumes for the single-letter escapes.
                                int after = index + 2;
                                char escaped = trimmed.charAt(next);
                                if (escaped == '"' || escaped == '/' || escaped == '\\') {
                                    builder.append(escaped);
                                } else if (escaped == 'b') {
                                    builder.append('\b');
                                } else if (escaped == 'f') {
                                    builder.append('\f');
                                } else if (escaped == 'n') {
                                    builder.append('\n');
                                } else if (escaped == 'r') {
                                    builder.append('\r');
                                } else if (escaped == 't') {
                                    builder.append('\t');
                                } else if (escaped == 'u') {
                                    index += 6;
                                    if (index > trimmed.length()) {
                                        break;
                                    }
                                    int code = 0;
                                    for (int digit = 0; digit < 4; digit++) {
                                        Integer value = CharsKt.digitToIntOrNull(trimmed.charAt(after), 16);
                                        // Any character that is not a hex digit aborts with null.
                                        if (value == null) {
                                            break parse;
                                        }
                                        code = code * 16 + value.intValue();
                                        after++;
                                    }
                                    builder.append((char) code);
                                } else {
                                    // An escape letter outside the accepted set rejects the input.
                                    break;
                                }
                                index = after;
                            } else {
                                // Raw characters below 32 reject the string. Input with no closing
                                // quote also leaves the loop and returns null.
                                if (Intrinsics.compare(current, 32) < 0) {
                                    break;
                                }
                                builder.append(current);
                                index = next;
                            }
                        }
                    }
                }
                return null;
            case 2: {
                ResultKt.throwOnFailure(obj);
                // Splits each line into sentences and packs them into chunks of at most 3500 characters
                ArrayList chunks = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                // Lines are processed one at a time; a line that is empty after te.n_2.L1 is
                // skipped.
                for (String line : (List<String>) te.n_2.l1(text, new char[]{'\n'}, 0, 6)) {
                    String trimmedLine = te.n_2.L1(line).toString();
                    if (trimmedLine.length() == 0) {
                        continue;
                    }
                    ArrayList sentences = new ArrayList<>();
                    int start = 0;
                    for (int pos = 0; pos < trimmedLine.length(); pos++) {
                        char c = trimmedLine.charAt(pos);
                        // A sentence ends at . ! ? or the ellipsis character only when that mark
                        // is followed by whitespace or the line's end; in "v1.2 is out." the first
                        // dot is followed by 2 and does not split.
                        if (c == '.' || c == '!' || c == '?' || c == '\u2026') {
                            int end = pos + 1;
                            if (end >= trimmedLine.length() || CharsKt.isWhitespace(trimmedLine.charAt(end))) {
                                String sentence = ConcurrentHelpers.substring(trimmedLine, start, end, "substring(...)");
                                if (sentence.length() > 0) {
                                    sentences.add(sentence);
                                }
                                start = end;
                            }
                        }
                    }
                    // Text after the last sentence end is kept as one more sentence.
                    String tail = trimmedLine.substring(start);
                    Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                    String trimmedTail = te.n_2.L1(tail).toString();
                    if (trimmedTail.length() > 0) {
                        sentences.add(trimmedTail);
                    }
                    int size = sentences.size();
                    int index = 0;
                    while (index < size) {
                        Object item = sentences.get(index);
                        index++;
                        String sentence = (String) item;
                        int offset = 0;
                        // Overlong sentences are cut, preferably at a space past the middle
                        while (true) {
                            // Example: a 9000-character sentence with no usable space is cut into
                            // pieces of 3500 and 3500, and the remaining 2000 characters are
                            // packed like any other sentence.
                            int remaining = sentence.length() - offset;
                            int cut = 3500;
                            if (remaining <= 3500) {
                                break;
                            }
                            // Flushes the buffer first, so a cut piece becomes its own chunk after
                            // any sentences already buffered.
                            TextChunks.flush(builder, chunks);
                            int space = te.n_2.S0(sentence, ' ', offset + 3499, 4) - offset;
                            Integer spaceLength = space;
                            // A result of 1750 or less is ignored and the cut falls at exactly
                            // 3500 characters; a larger result becomes the cut length.
                            if (space <= 1750) {
                                spaceLength = null;
                            }
                            if (spaceLength != null) {
                                cut = spaceLength;
                            }
                            int end = cut + offset;
                            String part = sentence.substring(offset, end);
                            Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
                            chunks.add(te.n_2.L1(part).toString());
                            // Whitespace right after a cut is skipped, so the next piece does not
                            // start with it.
                            for (offset = end; offset < sentence.length() && CharsKt.isWhitespace(sentence.charAt(offset)); offset++) {
                            }
                        }
                        if (offset != 0) {
                            sentence = sentence.substring(offset);
                            Intrinsics.checkNotNullExpressionValue(sentence, "substring(...)");
                        }
                        // When HashCombiner.addLength of the buffer length, 1 and the sentence
                        // exceeds 3500, the buffer is flushed before the sentence is added;
                        // buffered sentences are joined by single spaces.
                        if (HashCombiner.addLength(builder.length(), 1, sentence) > 3500) {
                            TextChunks.flush(builder, chunks);
                        }
                        if (builder.length() > 0) {
                            builder.append(' ');
                        }
                        builder.append(sentence);
                    }
                    // Flushes at the end of each line, before the next line's sentences are
                    // buffered.
                    TextChunks.flush(builder, chunks);
                }
                TextChunks.flush(builder, chunks);
                return chunks;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNullParameter(text, "text");
                // Adds the whole text to a new TextCounter once and returns its result.
                TextCounter counter = new TextCounter();
                counter.add(text);
                return counter.result();
            }
        }
    }
}
