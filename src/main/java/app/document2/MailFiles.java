/*
 * Builds MIME mail text from a parsed Message and tests whether a file is an Outlook-style
 * compound message. buildEml assembles headers, a base64 text body, an optional HTML alternative
 * and base64 attachments into one multipart/mixed byte array limited to 16777216 bytes, using
 * encodeHeader for non-ASCII-safe header values and escapeHtml for the HTML part. isMessageFile
 * opens a compound file under size limits and hands the reader to hasAttachmentStream, which looks
 * for the property and substg streams under a path. mimeTypeForExtension picks a content type from
 * a fixed table, then a format catalog, then a generic fallback. collectTextRun filters runs of
 * extracted text into a shared, size-limited set.
 */
package app.document2;

import app.input.InputUtilsKt;
import app.rtf.CompoundFileReader;
import app.rtf.CompoundOpenResult;
import app.rtf.MessageReader;
import app.rtf.ParseSuccess;
import app.rtf.PptStreamKt;
import document.render.DocxXmlUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import strings.StringConcat;
import text2.HashUtils;

public final class MailFiles {
    // UTF-16LE bytes of the "__substg1.0_" stream name prefix
    public static final byte[] streamNamePrefix;

    static {
        // One two-byte pair is built per prefix character, the character's low byte first and a
        // zero byte second, so the 12 characters give 24 bytes; this equals UTF-16LE only because
        // every prefix character is ASCII.
        ArrayList prefixes = new ArrayList(12);
        for (int i = 0; i < 12; i++) {
            prefixes.add(o7.s_2.x(new Byte[]{Byte.valueOf(
                    (byte)"__substg1.0_".charAt(i)), Byte.valueOf((byte)0)}));
        }
        streamNamePrefix = vd.o_2.j1(
                vd.p_2.S(prefixes));
    }

    /**
     * Reads four bytes from offset to offset + 3, shifting byte i left by 8 * i, so bytes 01 02 00
     * 00 give 0x0201 = 513; data must hold at least offset + 4 bytes, and a top byte of 0x80 or
     * more gives a negative result.
     */
    public static final int readLittleEndianInt(int offset, byte[] data) {
        int result = 0;
        Iterator iterator = InputUtilsKt.intRangeIterator(0, 3, 1);
        while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
            int i = ((kotlin.collections.IntIterator) iterator).nextInt();
            // Masking with 255 keeps a negative byte such as 0xFF from sign-extending and setting
            // the upper bits of result.
            int byteValue = data[offset + i] & 255;
            result |= byteValue << (i * 8);
        }
        return result;
    }

    /**
     * Fails with IllegalArgumentException when any attachment is marked unavailable or when the
     * finished message exceeds 16777216 bytes; the size is checked only after the whole text has
     * been built.
     */
    public static byte[] buildEml(Message message) {
        String bodyText = message.bodyText;
        Collection linkMismatch = message.linkMismatches;
        StringBuilder output = new StringBuilder();
        String subjectValue = message.subject;
        if (subjectValue != null) {
            DocxXmlUtils.concat("Subject: ", encodeHeader(subjectValue), "\r\n", output);
        }
        kotlin.Pair[] headers = new kotlin.Pair[7];
        headers[0] = new kotlin.Pair("From", message.from);
        headers[1] = new kotlin.Pair("To", message.to);
        headers[2] = new kotlin.Pair("Cc", message.cc);
        headers[3] = new kotlin.Pair("Reply-To", message.replyTo);
        headers[4] = new kotlin.Pair("Return-Path", message.returnPath);
        headers[5] = new kotlin.Pair("List-Id", message.listId);
        headers[6] = new kotlin.Pair("List-Post", message.listPost);
        // Headers whose value is null are skipped, so absent fields never appear; each present one
        // is written as its name, a colon and a space, its pieces joined with ", ", and CRLF.
        for (kotlin.Pair entry : (List<kotlin.Pair>) o7.s_2.x(headers)) {
            String key = (String) entry.getFirst();
            String value = (String) entry.getSecond();
            if (value != null) {
                List segments = te.n_2.l1(value, new char[]{';'},
                        0, 6);
                StringBuilder line = new StringBuilder()
                        .append(key)
                        .append(":")
                        .append(' ')
                        .append(vd.o_2.A0(segments, ", ", null, null,
                        new ArgCallback(14), 30))
                        .append("\r\n");
                output.append(line.toString());
            }
        }
        String dateValue = message.date;
        if (dateValue != null) {
            DocxXmlUtils.concat("Date: ", dateValue, "\r\n", output);
        }
        // Every part below starts with a line for this boundary, and the closing line appends two
        // dashes, so the boundary text must stay the same in all of these places.
        output.append("MIME-Version: 1.0\r\nContent-Type: multipart/mixed; boundary=\"ufo-msg-embedded-boundary\"\r\n\r\n");
        // When link mismatches exist, the plain text and the HTML version go in a nested
        // multipart/alternative part so a mail reader shows one of the two; otherwise the plain
        // text sits directly in the mixed part.
        if (!linkMismatch.isEmpty()) {
            output.append("--ufo-msg-embedded-boundary\r\nContent-Type: multipart/alternative; boundary=\"ufo-mail-alternative\"\r\n\r\n--ufo-mail-alternative\r\n");
        } else {
            output.append("--ufo-msg-embedded-boundary\r\n");
        }
        output.append("Content-Type: text/plain; charset=UTF-8\r\nContent-Transfer-Encoding: base64\r\n\r\n");
        output.append(FontParsing.encodeBase64(te.u_2.e0(bodyText)));
        output.append("\r\n");
        if (!linkMismatch.isEmpty()) {
            // The HTML alternative wraps the escaped body in pre tags to keep its line breaks,
            // then appends each mismatch as formatted by ArgCallback(13).
            String html = StringConcat.concat("<pre>", escapeHtml(bodyText), "</pre>",
                    vd.o_2.A0(message.linkMismatches, "", null, null,
                    new ArgCallback(13), 30));
            output.append("--ufo-mail-alternative\r\nContent-Type: text/html; charset=UTF-8\r\nContent-Transfer-Encoding: base64\r\n\r\n");
            output.append(FontParsing.encodeBase64(te.u_2.e0(html)));
            output.append("\r\n--ufo-mail-alternative--\r\n");
        }
        List<Attachment2> attachments = (List<Attachment2>) message.attachments;
        for (Attachment2 attachment : attachments) {
            if (attachment.unavailable) {
                throw new IllegalArgumentException("An attachment in this message can't be read.");
            }
            String mime = attachment.mime;
            // CR and LF are removed from the attachment's MIME type because it is written straight
            // into a header line, where a line break would start a new header.
            StringBuilder cleanMime = new StringBuilder();
            for (int i = 0; i < mime.length(); i++) {
                char ch = mime.charAt(i);
                if (ch != '\r' && ch != '\n') {
                    cleanMime.append(ch);
                }
            }
            String mimeValue = cleanMime.toString();
            DocxXmlUtils.concat(
                    "--ufo-msg-embedded-boundary\r\nContent-Type: ",
                    mimeValue, "\r\n", output);
            DocxXmlUtils.concat(
                    "Content-Disposition: attachment; filename=\"",
                    encodeHeader(attachment.name),
                    "\"\r\nContent-Transfer-Encoding: base64\r\n\r\n", output);
            output.append(FontParsing.encodeBase64(attachment.bytes));
            output.append("\r\n");
        }
        output.append("--ufo-msg-embedded-boundary--\r\n");
        byte[] result = MailChecks.toBytes(output.toString());
        if (result.length <= 16777216L) {
            return result;
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Produces a MIME encoded word in the B (base64) form with a UTF-8 charset label, which mail
     * readers decode back to the original text.
     */
    public static final String encodeHeader(String value) {
        return HashUtils.concat("=?UTF-8?B?",
                FontParsing.encodeBase64(te.u_2.e0(value)), "?=");
    }

    public static final String escapeHtml(String input) {
        // Ampersands must be replaced first, or the '&' in "&lt;" and the other entities would be
        // escaped again.
        String ampersandReplaced = te.u_2.l0(input, "&", "&amp;", false);
        // For "a&<b" the steps give "a&amp;<b" and then "a&amp;&lt;b".
        String ltReplaced = te.u_2.l0(ampersandReplaced, "<", "&lt;", false);
        String gtReplaced = te.u_2.l0(ltReplaced, ">", "&gt;", false);
        return te.u_2.l0(gtReplaced, "\"", "&quot;", false);
    }

    /**
     * Returns false unless the properties-version stream exists directly under prefix; it then
     * returns true only for a stream exactly one level below prefix whose last path element begins
     * with the substg prefix, and false when no such stream exists.
     */
    public static boolean hasAttachmentStream(MessageReader reader, List prefix) {
        LinkedHashMap lowercaseMap = reader.lowerCaseMap;
        List targetPath = vd.o_2.T0(prefix, "__properties_version1.0");
        if (!lowercaseMap.containsKey(targetPath)) {
            return false;
        } else {
            Iterable paths = lowercaseMap.keySet();
            // Paths are lists of name elements; for an empty key set the loop is skipped and the
            // method returns false.
            if (!(paths instanceof Collection) || !((Collection) paths).isEmpty()) {
                for (Object pathObj : paths) {
                    List streamPath = (List) pathObj;
                    // The size test keeps only direct children of prefix, so deeper streams inside
                    // attachment or recipient storages don't count.
                    if (streamPath.size() == prefix.size() + 1 &&
                        vd.o_2.h1(streamPath, prefix.size()).equals(prefix)) {
                        String last = (String) vd.o_2.C0(streamPath);
                        if (te.u_2.p0(last, "__substg1.0_", false)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * Returns false for any file that can't be opened as a compound file or doesn't carry the
     * expected streams; only cancellation, and throwables that aren't Exceptions, reach the
     * caller.
     */
    public static boolean isMessageFile(File file) {
        le.k_2.g(file, "file");
        MessageReader reader = null;
        try {
            CompoundOpenResult openResult = PptStreamKt
                    .openFileWithDefaults(4, 25165824L, file,
                            CheckMailActiveFunction.INSTANCE);
            if (openResult instanceof ParseSuccess) {
                ParseSuccess success = (ParseSuccess) openResult;
                CompoundFileReader fileReader = success.reader;
                // A file with more than 4096 names is closed and rejected; the
                // IllegalArgumentException thrown here is caught by the catch block below, so such
                // a file yields false.
                if (fileReader.listAllNames().size() <= 4096) {
                    reader = new MessageReader(fileReader);
                } else {
                    fileReader.close();
                    throw new IllegalArgumentException(
                            "The message has too many properties.");
                }
            }
            if (reader == null) {
                return false;
            }
            boolean hasProps;
            try {
                hasProps = hasAttachmentStream(reader,
                        vd.v_2.g);
            } catch (Throwable failure) {
                // On failure the reader and the failure are passed to a.a_2.q before rethrowing,
                // so an error during the stream check still reaches the outer handler.
                a.a_2.q(reader, failure);
                throw failure;
            }
            reader.close();
            return hasProps;
        } catch (CancellationException cancel) {
            throw cancel;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * The fixed table is tried first and matches only these exact spellings; other extensions fall
     * through to the format catalog, and anything still unmatched becomes
     * application/octet-stream.
     */
    public static String mimeTypeForExtension(String extension) {
        String ext = CertValidator.extensionOf(extension);
        if (ext != null) {
            switch (ext) {
                case "csv":
                    return "text/csv";
                case "eml":
                    return "message/rfc822";
                case "gif":
                    return "image/gif";
                case "htm":
                    return "text/html";
                case "jpe":
                    return "image/jpeg";
                case "jpg":
                    return "image/jpeg";
                case "msg":
                    return "application/vnd.ms-outlook";
                case "png":
                    return "image/png";
                case "txt":
                    return "text/plain";
                case "html":
                    return "text/html";
                case "jpeg":
                    return "image/jpeg";
                default:
                    break;
            }
        }
        // A catalog profile with no MIME list, or a list for which Z0 returns null, also ends in
        // the octet-stream fallback.
        FormatProfile profile = (FormatProfile) FormatCatalog.profilesByExtension.get(ext);
        String resolved;
        if (profile != null) {
            List mimes = profile.mimeTypes;
            resolved = mimes != null ?
                    (String) vd.o_2.Z0(mimes) : null;
        } else {
            resolved = null;
        }
        return resolved != null ? resolved : "application/octet-stream";
    }

    // Keeps runs of at least 12 chars that contain a space and are mostly letters,
    // within a total budget of 2097152 chars.
    public static final void collectTextRun(StringBuilder runBuffer,
                                            le.u_2 totalTextBytes,
                                            LinkedHashSet results) {
        String rawText = runBuffer.toString();
        le.k_2.f(rawText, "toString(...)");
        String trimmedText = te.n_2.L1(rawText).toString();
        // The run buffer is emptied on every call, whether or not the run is kept, so the caller
        // can keep appending to it for the next run.
        runBuffer.setLength(0);
        if (trimmedText.length() >= 12) {
            boolean hasSpace = false;
            for (int spaceIndex = 0; spaceIndex < trimmedText.length(); spaceIndex++) {
                if (trimmedText.charAt(spaceIndex) == ' ') {
                    hasSpace = true;
                    break;
                }
            }
            if (hasSpace) {
                int letters = 0;
                for (int charIndex = 0; charIndex < trimmedText.length(); charIndex++) {
                    if (Character.isLetter(trimmedText.charAt(charIndex))) {
                        letters++;
                    }
                }
                // The letter test avoids division by comparing letters * 10 with length * 6: a
                // 20-character run needs 12 letters, since 120 >= 120 passes and 11 letters gives
                // 110 < 120.
                boolean sufficientLetters = letters * 10 >= trimmedText.length() * 6;
                if (sufficientLetters) {
                    boolean underLimit = totalTextBytes.g +
                            trimmedText.length() <= 2097152;
                    // The shared total grows only when the set actually gains the string, so a
                    // duplicate run uses none of the budget; a run that would pass the limit is
                    // dropped even if shorter runs later fit.
                    if (underLimit && results.add(trimmedText)) {
                        totalTextBytes.g += trimmedText.length();
                    }
                }
            }
        }
    }

}
