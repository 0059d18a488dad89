/*
 * Turns raw message bytes into a Message by recognising the format: a length-prefixed wrapper is
 * unwrapped and parsed again, a compound-file store is read through MsgMessageReader or scanned
 * for readable text, an archive is handed to ArchiveTextUtil, an mbox file yields its first
 * message, and anything else is parsed as RFC 822 headers plus a MIME tree. For the MIME case,
 * parse splits the headers with splitHeadersAndBody and walks the body recursively with
 * collectParts into a flat list of MimePart. It then picks a plain or HTML body and turns the
 * remaining parts into attachments. Header values go through decodeEncodedWords and parameters
 * through parseHeaderParams, while parseRawHeaders rescans the original bytes to keep repeated
 * fields in order. The only shared state is a truncation flag passed down the walk. The format
 * loaders sit inside catch blocks that rethrow CancellationException and turn other exceptions
 * into a null result.
 */
package app.document3;

import hwpx.CompoundFileLoader;
import hwpx.CompoundFileReader;
import hwpx.PropertyStore;
import hwpx.Result;
import hwpx.Success;
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class MimeParser {
    /**
     * Single shared instance; the parsing helpers are static and keep no state between calls.
     */
    public static final MimeParser INSTANCE = new MimeParser();
    /**
     * Matches RFC 2231 parameter names of the form name*N or name*N*: group 1 is the base name,
     * group 2 the piece index, and group 3 is "*" when that piece is percent-encoded, so
     * "title*1*" gives "title", "1" and "*".
     */
    public static final Regex continuationPattern = new Regex("([^*]+)\\*(\\d+)(\\*?)");

    /* --------------------------- Public API (Message) --------------------------- */

    public final Message parse(byte[] bytes, boolean complete) {
        // Inputs over 33554432 bytes are rejected before any format check, and the same bound caps
        // the declared length in the prefix branch.
        if (bytes.length > 33554432) return null;

        // A length-prefixed input is unwrapped once and parsed again; whatever the outcome, this
        // branch never falls through to the other formats.
        if (PathUtils.hasLengthPrefix(bytes)) {
            // The first line holds the byte count of the message that follows it.
            Pair<byte[], Boolean> p = null;
            if (PathUtils.hasLengthPrefix(bytes)) {
                // The first newline ends the prefix line; the text before it is passed through
                // ie.m_2.m2 and then read as a decimal number.
                int newline = ArraysKt.indexOf(bytes, (byte) 10);
                Long declaredLength = StringsKt.toLongOrNull(ie.m_2.m2(new String(bytes, 0, newline, StandardCharsets.US_ASCII), ' ', '\r'));
                if (declaredLength != null) {
                    long length = declaredLength;
                    // Only a length from 1 to 33554432 counts. If enough bytes follow the newline,
                    // exactly that many are taken and the caller's completeness flag is kept, so a
                    // declared 5 with the newline at index 1 copies bytes 2 to 6. A shorter
                    // remainder is accepted only for input already marked incomplete, and then
                    // everything after the newline is used with complete false.
                    if (1L <= length && length < 33554433L) {
                        if (length <= bytes.length - newline - 1) {
                            int start = newline + 1;
                            p = new Pair<>(ArraysKt.copyOfRange(bytes, start, (int) length + start), complete);
                        } else if (!complete) {
                            p = new Pair<>(ArraysKt.copyOfRange(bytes, newline + 1, bytes.length), Boolean.FALSE);
                        }
                    }
                }
            }
            // Refusing a payload that itself starts with a length prefix limits the recursion to
            // one unwrap.
            if (p != null && !PathUtils.hasLengthPrefix(p.getFirst())) {
                return parse(p.getFirst(), p.getSecond());
            }
            return null;
        }

        // Compound-file input: a PropertyStore is built, or a text scan is used when the store
        // cannot be loaded.
        if (ExtensionRegistry.hasCompoundFileSignature(bytes.length, bytes)) {
            PropertyStore store;
            try {
                // The load gets a size limit of 25165824 and a callback that calls
                // MsgEmlConverter.checkActive, so a long load can be stopped from outside.
                Result loaded = CompoundFileLoader.load(bytes, 25165824L, () -> {
                    MsgEmlConverter.checkActive();
                    return Unit.INSTANCE;
                });
                Success success = loaded instanceof Success ? (Success) loaded : null;
                if (success != null) {
                    CompoundFileReader reader = success.value;
                    // More than 4096 entries closes the reader and throws, but the generic catch
                    // below takes that exception too, so such input ends with a null store and
                    // goes down the text-scan path.
                    if (reader.getEntries().size() > 4096) {
                        reader.close();
                        throw new IllegalArgumentException("The message has too many properties.");
                    }
                    store = new PropertyStore(reader);
                } else {
                    store = null;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                store = null;
            }

            // The same empty list serves as the attachment list of the fallback message and as the
            // second argument to isMessage and read.
            List empty = Collections.emptyList();
            Message message;
            if (store == null) {
                message = null;
                // The fallback only runs when the input is within 25165824 bytes and contains
                // MsgEmlConverter.TEXT_MARKER somewhere.
                if (bytes.length <= 25165824L) {
                    byte[] marker = MsgEmlConverter.TEXT_MARKER;
                    int lastStart = bytes.length - marker.length;
                    if (lastStart >= 0) {
                        boolean found = false;
                        search:
                        for (int start = 0; ; start++) {
                            for (int k = 0; k < marker.length; k++) {
                                if (bytes[start + k] != marker[k]) {
                                    if (start != lastStart) continue search;
                                    break search;
                                }
                            }
                            found = true;
                            break;
                        }
                        if (found) {
                            // Unreadable store: collect the readable runs of two-byte little-endian text.
                            LinkedHashSet<String> texts = new LinkedHashSet<>();
                            Ref.IntRef runCount = new Ref.IntRef();
                            StringBuilder run = new StringBuilder();
                            int i = 0;
                            // Bytes are read in pairs as little-endian 16-bit chars; an odd final
                            // byte is ignored.
                            while (i + 1 < bytes.length) {
                                // checkActive runs once every 65536 bytes so a long scan stays
                                // cancellable.
                                if ((i & 0xffff) == 0) {
                                    MsgEmlConverter.checkActive();
                                }
                                char c = (char) ((bytes[i + 1] & 0xff) << 8 | (bytes[i] & 0xff));
                                // Line breaks and tabs stay in a run; other control characters,
                                // surrogates, the two non-character values and undefined code
                                // points end the current run and pass it to flushText.
                                if (c != '\n' && c != '\r' && c != '\t' && (c < 32 || Character.isSurrogate(c)
                                        || c == '\uffff' || c == '\ufffe' || !Character.isDefined(c)
                                        || Character.isISOControl(c))) {
                                    MsgEmlConverter.flushText(run, runCount, texts);
                                } else {
                                    run.append(c);
                                }
                                i += 2;
                            }
                            // Flushes the last run; the LinkedHashSet keeps each distinct text
                            // once, in first-seen order.
                            MsgEmlConverter.flushText(run, runCount, texts);
                            if (!texts.isEmpty()) {
                                // The runs are joined with blank lines into the body of a message
                                // with no headers; an empty set leaves message null, so the method
                                // returns null.
                                String joined = String.join("\n\n", texts);
                                return new Message(null, null, null, null, null, joined, false, empty, true, 1040128);
                            }
                        }
                    }
                }
            } else {
                try {
                    // Only a store that MsgEmlConverter.isMessage accepts is read; reader failures
                    // other than cancellation give null.
                    if (MsgEmlConverter.isMessage(store, empty)) {
                        try {
                            message = new MsgMessageReader(store).read(0, empty);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            message = null;
                        }
                    } else {
                        message = null;
                    }
                } catch (Throwable e) {
                    // On any throwable the store is closed with the error attached and the error
                    // is rethrown; the normal path closes it just below, so the store is closed on
                    // every path.
                    CloseableKt.closeFinally(store, e);
                    throw e;
                }
                store.close();
            }
            return message;
        }

        // Archive input: ArchiveTextUtil parses it when it is within 25165824 bytes; oversized or
        // failing input returns null.
        if (ArchiveTextUtil.matches(bytes)) {
            try {
                if (ArchiveTextUtil.matches(bytes) && bytes.length <= 25165824L) {
                    return ArchiveTextUtil.parse(0, bytes);
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                // unreadable content yields no message
            }
            return null;
        }

        // mbox input can hold several messages; only the first is parsed.
        if (MboxFormat.looksLikeMbox(bytes.length, bytes)) {
            // Take the first message after the leading separator line, up to the next separator.
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            int first = StringsKt.indexOf(text, '\n', 0, false);
            // Skips the leading separator line; with no newline at all the slice is empty.
            int start = first < 0 ? text.length() : first + 1;

            int end = text.length();
            int cursor = start;
            while (cursor < text.length()) {
                int eol = StringsKt.indexOf(text, '\n', cursor, false);
                if (eol < 0) eol = text.length();
                // Only the first 1000 chars of a line are tested as a separator, which bounds the
                // cost of each check on very long lines.
                String candidate = text.substring(cursor, Math.min(eol, cursor + 1000));
                if (MboxFormat.isFromLine(StringsKt.removeSuffix(candidate, "\r"))) {
                    end = cursor;
                    break;
                }
                if (eol >= text.length()) break;
                cursor = eol + 1;
            }

            // With no later separator the slice runs to the end; otherwise the line break just
            // before the separator is removed.
            String slice = text.substring(start, end);
            if (end < text.length()) slice = StringsKt.removeSuffix(StringsKt.removeSuffix(slice, "\n"), "\r");
            // The slice goes through MboxFormat.unquoteFromLines and then toMessage with the
            // caller's completeness flag.
            return MboxFormat.toMessage(MboxFormat.unquoteFromLines(slice.getBytes(StandardCharsets.ISO_8859_1)), complete);
        }

        // Plain RFC 822 path: the text is split on the first blank line, and ISO-8859-1 keeps the
        // raw bytes so each part can later decode with its own charset. The result is null when no
        // header block is found or none of the listed header names is present.
        Pair<Map<String, String>, String> headersOut = splitHeadersAndBody(new String(bytes, StandardCharsets.ISO_8859_1), false);
        if (headersOut != null) {
            Map<String, String> headers = headersOut.getFirst();
            String body = headersOut.getSecond();
            List<String> known = Arrays.asList("from", "to", "subject", "date", "received", "message-id", "return-path", "mime-version", "content-type");
            if (!known.isEmpty()) {
                boolean exact = false;
                for (String k : known) {
                    if (headers.containsKey(k)) { exact = true; break; }
                }
                if (exact) {
                    ArrayList<MimePart> parts = new ArrayList<>();
                    Ref.BooleanRef truncated = new Ref.BooleanRef();
                    // The flag starts true for incomplete input; the walk and the decoding below
                    // only ever set it, never clear it.
                    truncated.element = !complete;
                    // The walk starts at depth 0 and adds parts in document order, so the first
                    // match in the searches below is the first in the message.
                    collectParts(headers, body, parts, 0, truncated, complete);

                    MimePart bodyPart = null;
                    // The first text/plain part not flagged isInline becomes the body, or else the
                    // first such text/html part. Both searches test each part's filename field for
                    // a text/ prefix and compare the result of ie.m_2.T1 on it with the subtype.
                    for (MimePart p : parts) { if (p.filename.startsWith("text/") && ie.m_2.T1(p.filename, '/', "").equals("plain") && !p.isInline) { bodyPart = p; break; } }
                    MimePart alt = null;
                    for (MimePart p : parts) { if (p.filename.startsWith("text/") && ie.m_2.T1(p.filename, '/', "").equals("html") && !p.isInline) { alt = p; break; } }
                    if (bodyPart == null) bodyPart = alt;

                    byte[] b = null;
                    if (bodyPart != null) {
                        try {
                            // A body that cannot be decoded leaves empty text and marks the result
                            // truncated.
                            b = bodyPart.decodedBytes();
                        } catch (Throwable ignored) {
                            b = null;
                        }
                        if (b == null) truncated.element = true;
                    }
                    if (b == null) b = new byte[0];

                    // The text decodes with the part's charset, or with UTF-8 when none was given
                    // or the name was unknown; an HTML body is then converted by
                    // BodyTagLocator.htmlToText.
                    Charset charset = StandardCharsets.UTF_8;
                    if (bodyPart != null && bodyPart.charset != null) charset = bodyPart.charset;
                    String rawText = new String(b, charset);
                    String text = "";
                    if (bodyPart != null) {
                        text = bodyPart == alt ? BodyTagLocator.htmlToText(rawText, false) : rawText;
                    }
                    // Text over 2097152 chars is flagged and cut to that length before trimming.
                    if (text.length() > 2097152) truncated.element = true;
                    text = StringsKt.trim((CharSequence) StringsKt.take(text, 2097152)).toString();

                    List<MailAttachment> attachments = new ArrayList<>();
                    for (MimePart p : parts) {
                        if (p == bodyPart) continue;
                        // Every other part becomes an attachment when it is flagged isInline or is
                        // not a text type; remaining text parts, such as an HTML alternative
                        // behind a plain body, are dropped.
                        if (p.isInline || !p.filename.startsWith("text/")) {
                            byte[] ab = null;
                            // Only parts marked final are decoded; a non-final or undecodable part
                            // is kept with an empty byte array and its missing flag set, and the
                            // message is flagged truncated.
                            if (p.isFinal) {
                                try {
                                    ab = p.decodedBytes();
                                } catch (Throwable ignored) {
                                    ab = null;
                                }
                            }
                            if (ab == null) truncated.element = true;

                            String ctype = p.filename.toLowerCase(Locale.ROOT);
                            String ext;
                            // Known types map to an extension for the generated name; any other
                            // type gets bin.
                            switch (ctype) {
                                case "image/jpeg": ext = "jpg"; break;
                                case "image/png":  ext = "png"; break;
                                case "image/gif":  ext = "gif"; break;
                                case "application/pdf": ext = "pdf"; break;
                                case "message/rfc822": ext = "eml"; break;
                                default: ext = "bin"; break;
                            }

                            // Without a content id the name is numbered by position, so an
                            // image/png part added as the third attachment becomes
                            // attachment-3.png.
                            String cid = p.contentId != null ? p.contentId : "attachment-" + (attachments.size() + 1) + "." + ext;

                            // Size a missing base64 payload from its text when the padding is well-formed.
                            Long declared = null;
                            // Applies only when the input was complete and the encoding is base64
                            // in any case. The loop skips whitespace, counts the remaining chars
                            // in en, allows at most two '=' and no data after them, and keeps the
                            // last data value in acc.
                            if (ab == null && complete && StringsKt.equals(p.transferEncoding, "base64", true)) {
                                String dataStr = p.payload;
                                long en = 0;
                                int pad = 0;
                                int acc = 0;
                                boolean valid = true;
                                for (char ch : dataStr.toCharArray()) {
                                    if (StringsKt.contains(" \t\r\n", ch, false)) continue;
                                    en++;
                                    if (ch == '=') {
                                        if (++pad > 2) { valid = false; break; }
                                        continue;
                                    }
                                    if (pad != 0) { valid = false; break; }
                                    int v;
                                    if ('A' <= ch && ch <= 'Z') v = (int)(ch - 'A');
                                    else if ('a' <= ch && ch <= 'z') v = (int)(ch - 'a' + 26);
                                    else if ('0' <= ch && ch <= '9') v = (int)(ch - '0' + 52);
                                    else if (ch == '+') v = 62;
                                    else if (ch == '/') v = 63;
                                    else { valid = false; break; }
                                    acc = v;
                                }
                                // A size is only given for padded data whose length is a multiple
                                // of 4 and whose last value has zero unused bits. For "QUI=", en
                                // is 4 and pad is 1; the last value, for 'I', is 8 and 8 & 3 is 0,
                                // so declared is 4 / 4 * 3 - 1 = 2.
                                if (valid && en >= 4 && en % 4 == 0 && pad != 0 && (acc & (pad == 2 ? 15 : 3)) == 0) {
                                    declared = (en / 4) * 3 - pad;
                                }
                            }
                            attachments.add(new MailAttachment(cid, p.filename, ab != null ? ab : new byte[0], ab == null, declared));
                        }
                    }

                    // Raw headers are rescanned from the original bytes so repeated fields such as
                    // Received keep every occurrence in order, which the first-wins map cannot.
                    ArrayList<Header> rawHeaders = parseRawHeaders(this, bytes);
                    String originatingIp = getHeaderDecoded("x-originating-ip", headers);
                    // Brackets around the address are removed, and an empty value becomes null.
                    if (originatingIp != null) originatingIp = StringsKt.removeSurrounding(originatingIp, "[", "]");
                    if (originatingIp != null && originatingIp.length() <= 0) originatingIp = null;
                    // Each single-valued header is decoded with getHeaderDecoded, giving null when
                    // absent or blank; References, Received and Authentication-Results keep all
                    // their occurrences from the raw list.
                    return new Message(
                        getHeaderDecoded("subject", headers),
                        getHeaderDecoded("from", headers),
                        getHeaderDecoded("to", headers),
                        getHeaderDecoded("cc", headers),
                        getHeaderDecoded("date", headers),
                        text,
                        (bodyPart != null && bodyPart == alt),
                        attachments,
                        getHeaderDecoded("reply-to", headers),
                        getHeaderDecoded("return-path", headers),
                        originatingIp,
                        getHeaderDecoded("list-id", headers),
                        getHeaderDecoded("list-post", headers),
                        truncated.element,
                        rawHeaders,
                        getHeaderDecoded("message-id", headers),
                        getHeaderDecoded("in-reply-to", headers),
                        rawHeaders.stream().filter(h -> StringsKt.equals(h.name, "references", true)).map(h -> h.value).collect(Collectors.toList()),
                        rawHeaders.stream().filter(h -> StringsKt.equals(h.name, "received", true)).map(h -> h.value).collect(Collectors.toList()),
                        rawHeaders.stream().filter(h -> StringsKt.equals(h.name, "authentication-results", true)).map(h -> h.value).collect(Collectors.toList())
                    );
                }
            }
        }
        return null;
    }

    /** Renders the main headers followed by the body text. */
    public static String toPlainText(Message msg) {
        StringBuilder sb = new StringBuilder();

        // Only headers with a non-blank value are written, one "Name: value" line each, in the
        // order Subject, From, To, Date.
        java.util.function.Consumer<Pair<String, String>> appendHeader = v -> {
            if (v != null) {
                String val = v.getSecond() != null && !StringsKt.isBlank(v.getSecond()) ? v.getSecond() : null;
                if (val != null) {
                    sb.append(v.getFirst() + ": " + val).append('\n');
                }
            }
        };

        appendHeader.accept(new Pair<>("Subject", msg.subject));
        appendHeader.accept(new Pair<>("From", msg.from));
        appendHeader.accept(new Pair<>("To", msg.to));
        appendHeader.accept(new Pair<>("Date", msg.date));

        // The blank line between headers and body is only added when at least one header was
        // written.
        if (sb.length() > 0) sb.append('\n');
        sb.append(msg.bodyText);
        return sb.toString();
    }

    /* --------------------------- recursive tree walk --------------------------- */

    public static void collectParts(Map<String, String> headers, String body, ArrayList<MimePart> out, int depth, Ref.BooleanRef wasTruncated, boolean complete) {
        // Beyond depth 10, or once 200 parts are collected, the subtree is skipped and the result
        // flagged truncated.
        if (depth > 10 || out.size() >= 200) {
            wasTruncated.element = true;
            return;
        }

        // A missing Content-Type counts as text/plain; the parameters after the first ';' are
        // parsed separately, so "Multipart/Mixed;boundary=x" gives type multipart/mixed with
        // boundary x.
        String ctypeRaw = headers.getOrDefault("content-type", "text/plain");
        String ctype = StringsKt.trim((CharSequence) StringsKt.substringBefore(ctypeRaw, ';', ctypeRaw)).toString().toLowerCase(Locale.ROOT);
        if (ctype.isEmpty()) ctype = "text/plain";
        HashMap<String, String> params = parseHeaderParams(ctypeRaw);

        if (StringsKt.startsWith(ctype, "multipart/", false)) {
            String boundary = params.get("boundary");
            // A multipart without a usable boundary (missing, empty, over 70 chars, or containing
            // a line break) contributes no parts and flags truncation.
            if (boundary == null) { wasTruncated.element = true; return; }
            if (boundary.length() < 1 || boundary.length() >= 71) {
                wasTruncated.element = true;
                return;
            }
            for (char ch : boundary.toCharArray()) {
                if (ch == '\r' || ch == '\n') { wasTruncated.element = true; return; }
            }

            // A body without the closing delimiter is treated as cut off.
            boolean hasEnd = false;
            Iterator<MatchResult> delimiters = boundaryPattern(boundary).findAll(body, 0).iterator();
            while (delimiters.hasNext()) {
                if (delimiters.next().getGroupValues().get(1).equals("--")) { hasEnd = true; break; }
            }
            if (!hasEnd) wasTruncated.element = true;

            // Remembers the count so the end can tell whether this multipart added any part.
            int planned = out.size();

            List<Pair<String, Boolean>> rawParts = new ArrayList<>();
            // pos stays -1 until the first delimiter, so the preamble is dropped; each later
            // delimiter ends the part that began after the previous one.
            int pos = -1;
            Iterator<MatchResult> matches = boundaryPattern(boundary).findAll(body, 0).iterator();
            while (matches.hasNext()) {
                MatchResult m = matches.next();
                if (pos >= 0) {
                    String part = body.substring(pos, m.getRange().getFirst());
                    // The line break before a delimiter belongs to the delimiter, so it is removed
                    // from the part; parts closed this way are complete.
                    rawParts.add(new Pair<>(StringsKt.removeSuffix(StringsKt.removeSuffix(part, "\n"), "\r"), true));
                    // More than 200 parts stops the split and drops the open tail.
                    if (rawParts.size() > 200) { pos = -1; break; }
                }
                // The closing delimiter ends the list, and anything after it is ignored.
                if (m.getGroupValues().get(1).equals("--")) { pos = -1; break; }
                pos = m.getRange().getLast() + 1;
            }
            // Without a closing delimiter the last part runs to the end of the body.
            if (pos >= 0 && rawParts.size() <= 200) {
                rawParts.add(new Pair<>(body.substring(pos), false));
            }

            for (Pair<String, Boolean> rp : rawParts) {
                // Parts are split with leadingBlankLine true, so a part without headers still
                // yields its body. A part whose headers cannot be parsed is skipped and flags
                // truncation, and each nested call gets that part's own completeness flag.
                Pair<Map<String, String>, String> split = splitHeadersAndBody(rp.getFirst(), true);
                if (split == null) wasTruncated.element = true;
                else collectParts(split.getFirst(), split.getSecond(), out, depth + 1, wasTruncated, rp.getSecond());
            }
            // A multipart that produced no parts at all is flagged.
            if (out.size() == planned) wasTruncated.element = true;
            return;
        }

        // An attached message is stored whole as one attachment part, named forwarded-message.eml
        // unless it carries a file name, and is not walked into.
        if (ctype.equals("message/rfc822")) {
            out.add(new MimePart(ctype, null, headers.get("content-transfer-encoding") != null ? StringsKt.trim((CharSequence) headers.get("content-transfer-encoding")).toString() : null, getFileName(headers, params) != null ? getFileName(headers, params) : "forwarded-message.eml", true, body, complete));
            return;
        }

        String disposition = headers.get("content-disposition") != null ? headers.get("content-disposition") : "";
        String fileName = getFileName(headers, params);
        Charset charset = null;
        // An unknown or illegal charset name leaves charset null, which parse later reads as
        // UTF-8.
        if (params.get("charset") != null) {
            try {
                charset = Charset.forName(params.get("charset"));
            } catch (Throwable e) {
                charset = null;
            }
        }
        String encoding = headers.get("content-transfer-encoding") != null ? StringsKt.trim((CharSequence) headers.get("content-transfer-encoding")).toString() : null;
        // A part is an attachment when its disposition starts with attachment in any case, or when
        // any file name was found.
        boolean attachment = StringsKt.startsWith(StringsKt.trim((CharSequence) disposition).toString(), "attachment", true) || (fileName != null);
        boolean isFinal;
        // Parts of incomplete input are never final. With an X-Apple-Content-Length header, a
        // positive declared length with a blank body marks the payload as left out; an unparsable
        // or non-positive length, or a non-blank body, keeps the part final.
        if (!complete) {
            isFinal = false;
        } else {
            String s = headers.get("x-apple-content-length");
            if (s != null) {
                Long declared = StringsKt.toLongOrNull(s);
                isFinal = declared == null || declared <= 0 || !StringsKt.isBlank(body);
            } else {
                isFinal = true;
            }
        }

        out.add(new MimePart(
            ctype,
            charset,
            encoding,
            fileName,
            attachment,
            body,
            isFinal
        ));
    }

    public static String decodeEncodedWords(String value) {
        // Matches an RFC 2047 word =?charset?B-or-Q?data?=, whose data may not contain '?'.
        Regex word = new Regex("=\\?([^?]+)\\?([bBqQ])\\?([^?]*)\\?=");
        String out = "";
        int pos = 0;
        boolean prevMatched = false;
        Iterator<MatchResult> matches = word.findAll(value, 0).iterator();
        while (matches.hasNext()) {
            MatchResult m = matches.next();
            // Text between matches is copied through; for example "=?UTF-8?Q?a?= =?UTF-8?Q?b?="
            // becomes "ab".
            String chunk = value.substring(pos, m.getRange().getFirst());
            // whitespace between two encoded words is dropped
            if (!prevMatched || !StringsKt.isBlank(chunk)) out += chunk;
            prevMatched = true;

            Charset cs;
            try {
                // An unknown charset name falls back to UTF-8.
                cs = Charset.forName(StringsKt.trim((CharSequence) m.getGroupValues().get(1)).toString());
            } catch (Throwable e) {
                cs = StandardCharsets.UTF_8;
            }
            String data = m.getGroupValues().get(3);
            String decoded;
            try {
                String enc = m.getGroupValues().get(2);
                // B words use the MIME Base64 decoder; Q words first turn '_' into a space and
                // then decode =XX escapes, so "=?UTF-8?Q?caf=C3=A9?=" gives "café".
                if (enc.toUpperCase(Locale.ROOT).equals("B")) {
                    byte[] bytes = Base64.getMimeDecoder().decode(data);
                    decoded = new String(bytes, cs);
                } else {
                    byte[] bytes = decodeQuotedPrintable(StringsKt.replace(data, '_', ' ', false));
                    decoded = new String(bytes, cs);
                }
            } catch (Throwable e) {
                // If decoding throws, the encoded word is kept as written.
                decoded = m.getValue();
            }
            out += decoded;
            pos = m.getRange().getLast() + 1;
        }
        out += value.substring(pos);
        return out;
    }

    public static byte[] decodeQuotedPrintable(String value) {
        // Produces bytes, not chars, so the caller applies the charset afterwards.
        ByteArrayOutputStream out = new ByteArrayOutputStream(value.length());
        int i = 0;
        while (i < value.length()) {
            char ch = value.charAt(i);
            // soft line break
            if (ch == '=' && i + 1 < value.length() && (value.charAt(i + 1) == '\n' || value.charAt(i + 1) == '\r')) {
                // An '=' followed by CRLF skips three chars, and one followed by a lone CR or LF
                // skips two, removing the line break together with the '='.
                i += (i + 2 < value.length() && value.charAt(i + 1) == '\r' && value.charAt(i + 2) == '\n') ? 3 : 2;
                continue;
            }
            // An '=' with two hex digits becomes that byte, so "=3D" gives 0x3D; any other '=' is
            // copied literally.
            if (ch == '=' && i + 3 <= value.length()) {
                String hex = value.substring(i + 1, i + 3);
                Integer v = StringsKt.toIntOrNull(hex, 16);
                if (v != null) {
                    out.write(v);
                    i += 3;
                    continue;
                }
            }
            int cp = (int) ch;
            // A char above 255 cannot be one byte and is written as 63, the '?' byte.
            if (cp >= 256) cp = 63;
            out.write(cp);
            i++;
        }
        return out.toByteArray();
    }

    public static HashMap<String, String> parseHeaderParams(String headerValue) {
        // Plain name=value parameters go straight into params; RFC 2231 pieces are gathered per
        // base name in continued, ordered by index, and joined at the end.
        HashMap<String, String> params = new HashMap<>();
        Map<String, TreeMap<Integer, Pair<String, Boolean>>> continued = new HashMap<>();

        List<String> segments = new ArrayList<>();
        StringBuilder segment = new StringBuilder();
        boolean quoted = false;
        // Splits on ';' outside double quotes; inside quotes a backslash takes the next char
        // literally, and the quote chars are kept for removeSurrounding below.
        for (int i = 0; i < headerValue.length(); i++) {
            char ch = headerValue.charAt(i);
            if (ch == '\\' && quoted && i + 1 < headerValue.length()) {
                segment.append(headerValue.charAt(++i));
            } else if (ch == '"') {
                quoted = !quoted;
                segment.append(ch);
            } else if (ch == ';' && !quoted) {
                segments.add(segment.toString());
                segment.setLength(0);
            } else {
                segment.append(ch);
            }
        }
        segments.add(segment.toString());

        // The first segment is the header's main value, such as the content type, and holds no
        // parameter.
        for (String segmentValue : CollectionsKt.drop(segments, 1)) {
            int eq = StringsKt.indexOf(segmentValue, '=', 0, false);
            // A segment without '=' or with an empty name is ignored.
            if (eq <= 0) continue;
            String name = segmentValue.substring(0, eq).toLowerCase(Locale.ROOT);
            String value = StringsKt.removeSurrounding(StringsKt.trim((CharSequence) segmentValue.substring(eq + 1)).toString(), "\"");
            // RFC 2231 continuations: name*N or name*N*
            MatchResult contMatch = continuationPattern.matchEntire(name);
            if (contMatch != null) {
                // Indexes outside 0 to 200 are dropped, and a repeated index replaces the earlier
                // piece.
                TreeMap<Integer, Pair<String, Boolean>> bucket = continued.computeIfAbsent(contMatch.getGroupValues().get(1), k -> new TreeMap<>());
                Integer idx = StringsKt.toIntOrNull(contMatch.getGroupValues().get(2));
                if (idx != null && idx >= 0 && idx < 201) {
                    Boolean encoded = contMatch.getGroupValues().get(3).equals("*");
                    bucket.put(idx, new Pair<>(value, encoded));
                }
            } else if (StringsKt.endsWith(name, "*", false)) {
                String key = StringsKt.removeSuffix(name, "*");
                TreeMap<Integer, Pair<String, Boolean>> bucket = continued.computeIfAbsent(key, k -> new TreeMap<>());
                bucket.put(0, new Pair<>(value, true));
            } else {
                // A repeated plain name keeps its first value.
                params.putIfAbsent(name, value);
            }
        }

        // Pieces are joined in index order: encoded pieces are percent-decoded into bytes, plain
        // pieces taken as ISO-8859-1 bytes, and the whole is decoded with the charset from the
        // first piece, or UTF-8. For title*0*=utf-8'en'a%20b and title*1=c the result is "a bc".
        for (Map.Entry<String, TreeMap<Integer, Pair<String, Boolean>>> entry : continued.entrySet()) {
            String name = entry.getKey();
            TreeMap<Integer, Pair<String, Boolean>> bucket = entry.getValue();
            Charset cs = StandardCharsets.UTF_8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int idx = 0;
            for (Pair<String, Boolean> v : bucket.values()) {
                String part = v.getFirst();
                if (v.getSecond()) {
                    // the first encoded piece starts with charset'language'
                    if (idx == 0) {
                        int tick = StringsKt.indexOf(part, '\'', 0, false);
                        int tick2 = tick >= 0 ? StringsKt.indexOf(part, '\'', tick + 1, false) : -1;
                        // Without both quotes the piece is decoded as it stands and the charset
                        // stays UTF-8; the language between the quotes is discarded.
                        if (tick2 > tick) {
                            try {
                                cs = Charset.forName(part.substring(0, tick));
                            } catch (Throwable e) {
                                cs = StandardCharsets.UTF_8;
                            }
                            part = part.substring(tick2 + 1);
                        }
                    }
                    ByteArrayOutputStream decoded = new ByteArrayOutputStream(part.length());
                    int k = 0;
                    while (k < part.length()) {
                        char ch = part.charAt(k);
                        Integer hex = null;
                        // A '%' with two hex digits becomes one byte; any other char is written as
                        // is, or as 63 when above 255.
                        if (ch == '%' && k + 3 <= part.length()) {
                            hex = StringsKt.toIntOrNull(part.substring(k + 1, k + 3), 16);
                        }
                        if (hex != null) {
                            decoded.write(hex);
                            k += 3;
                        } else {
                            int cp = (int) ch;
                            if (cp >= 256) cp = 63;
                            decoded.write(cp);
                            k++;
                        }
                    }
                    byte[] decodedBytes = decoded.toByteArray();
                    out.write(decodedBytes, 0, decodedBytes.length);
                } else {
                    byte[] plain = part.getBytes(StandardCharsets.ISO_8859_1);
                    out.write(plain, 0, plain.length);
                }
                idx++;
            }
            // A joined value replaces any plain parameter of the same name.
            params.put(name, new String(out.toByteArray(), cs));
        }

        return params;
    }

    public static String getHeaderDecoded(String name, Map<String, String> headers) {
        // Expects a lowercase name, as parseHeaders stores; the value is decoded and trimmed, and
        // an absent or empty result gives null.
        String raw = headers.get(name);
        if (raw != null) {
            String decoded = StringsKt.trim((CharSequence) decodeEncodedWords(raw)).toString();
            if (decoded.length() > 0) {
                return decoded;
            }
        }
        return null;
    }

    public static String getFileName(Map<String, String> headers, HashMap<String, String> params) {
        // The filename parameter of Content-Disposition wins over the name parameter of
        // Content-Type; the "x;" prefix makes the disposition type the first segment, which
        // parseHeaderParams ignores.
        String disp = headers.get("content-disposition");
        String fn = null;
        if (disp != null) fn = parseHeaderParams("x;" + disp).get("filename");
        if (fn == null) fn = params.get("name");
        if (fn == null) return null;
        // The name is trimmed, decoded, passed through FileNames.sanitize and cut to 120 chars; an
        // empty result at either check gives null.
        fn = StringsKt.trim((CharSequence) fn).toString();
        if (fn.isEmpty()) return null;
        fn = decodeEncodedWords(fn);
        fn = FileNames.sanitize(fn, "");
        fn = StringsKt.take(fn, 120);
        return fn.isEmpty() ? null : fn;
    }

    public static boolean looksLikeMessage(byte[] bytes) {
        // Only the first 65536 bytes are examined, with the same known-header test that parse
        // applies.
        String head = new String(bytes, 0, Math.min(bytes.length, 65536), StandardCharsets.ISO_8859_1);
        Pair<Map<String, String>, String> sp = splitHeadersAndBody(head, false);
        if (sp == null || sp.getFirst() == null) return false;
        for (String k : Arrays.asList("from", "to", "subject", "date", "received", "message-id", "return-path", "mime-version", "content-type")) {
            if (sp.getFirst().containsKey(k)) return true;
        }
        return false;
    }

    public static Regex boundaryPattern(String boundary) {
        // A delimiter must start the text or follow a newline, and Pattern.quote makes the
        // boundary literal. Group 1 captures a closing "--", and trailing spaces or tabs plus the
        // line break, or the end of text, belong to the match.
        return new Regex("(?:\\A|(?<=\\n))--" + Pattern.quote(boundary) + "(--)?[ \\t]*(?:\\r?\\n|\\z)");
    }

    /** Splits a raw message into its parsed header map and body. */
    public static Pair<Map<String, String>, String> splitHeadersAndBody(String raw, boolean leadingBlankLine) {
        if (leadingBlankLine) {
            // a part that starts with a blank line has no headers
            MatchResult m = new Regex("^\r?\n").find(raw, 0);
            // The body then starts right after that first line break.
            if (m != null) return new Pair<>(Collections.emptyMap(), raw.substring(m.getRange().getLast() + 1));
        }
        // The first blank line, with LF or CRLF endings, ends the headers; with none the whole
        // input is headers and the body is empty.
        MatchResult m = new Regex("\r?\n\r?\n").find(raw, 0);
        String headerPart = m != null ? raw.substring(0, m.getRange().getFirst()) : raw;
        String body = m != null ? raw.substring(m.getRange().getLast() + 1) : "";

        Map<String, String> headers = parseHeaders(headerPart);
        // Null when parseHeaders rejects the header block.
        if (headers == null) return null;
        return new Pair<>(headers, body);
    }

    public static HashMap<String, String> parseHeaders(String headerPart) {
        // A header block over 65536 chars or 512 lines, one whose first header line has no colon,
        // or one with no headers at all gives null.
        if (headerPart.length() > 65536) return null;
        HashMap<String, String> map = new HashMap<>();
        String name = null;
        StringBuilder sb = new StringBuilder();
        int count = 0;
        List<String> lines = new ArrayList<>();
        for (String line : StringsKt.split(headerPart, new char[]{'\n'}, false, 0)) {
            lines.add(StringsKt.removeSuffix(line, "\r"));
        }

        for (String line : lines) {
            if (++count > 512) return null;
            if (line.isEmpty()) continue;
            char first = line.charAt(0);
            if (first == ' ' || first == '\t') {
                // folded continuation of the previous header
                if (name != null) {
                    sb.append(' ').append(StringsKt.trim((CharSequence) line).toString());
                }
                continue;
            }
            int colon = StringsKt.indexOf(line, ':', 0, false);
            // A colonless line after a header has started is skipped.
            if (colon <= 0) {
                if (name == null) return null;
                continue;
            }
            // Each header is stored when the next one begins, so a repeated name keeps its first
            // value; names are lowercased, values trimmed, and folded lines joined with single
            // spaces.
            if (name != null) map.putIfAbsent(name, sb.toString());
            name = line.substring(0, colon).toLowerCase(Locale.ROOT);
            sb.setLength(0);
            sb.append(StringsKt.trim((CharSequence) line.substring(colon + 1)).toString());
        }
        if (name != null) map.putIfAbsent(name, sb.toString());
        return map.isEmpty() ? null : map;
    }

    /** Scans the raw header block, keeping every field in order. */
    public static ArrayList<Header> parseRawHeaders(MimeParser parser, byte[] bytes) {
        // Only the first 65536 bytes are scanned, up to the first blank line.
        String text = new String(bytes, 0, Math.min(bytes.length, 65536), StandardCharsets.ISO_8859_1);
        int bodyStart = text.length();
        MatchResult m = new Regex("\r?\n\r?\n").find(text, 0);
        if (m != null) bodyStart = m.getRange().getFirst();

        ArrayList<Header> out = new ArrayList<>();
        Ref.ObjectRef<String> nameRef = new Ref.ObjectRef<>();
        StringBuilder value = new StringBuilder();

        int count = 0;
        Iterator<String> lines = StringsKt.lineSequence(StringsKt.take(text, bodyStart)).iterator();
        while (lines.hasNext()) {
            String line = lines.next();
            // Interruption is checked on each line and surfaces as CancellationException.
            if (Thread.currentThread().isInterrupted()) {
                throw new CancellationException();
            }
            // At most 512 lines are read.
            if (++count > 512) break;

            if (StringsKt.startsWith(line, ' ', false) || StringsKt.startsWith(line, '\t', false)) {
                // Continuations of a skipped or missing header are dropped, and a value stops
                // growing at 16384 chars.
                if (nameRef.element == null || value.length() >= 16384) continue;
                value.append(' ');
                String current = StringsKt.trim((CharSequence) line).toString();
                value.append(StringsKt.take(current, 16384 - value.length()));
            } else {
                flushHeader(nameRef, value, out);
                nameRef.element = null;
                int colon = StringsKt.indexOf(line, ':', 0, false);
                // A field name must be 1 to 128 chars of printable ASCII without spaces; otherwise
                // the line and its continuations are skipped.
                if (colon >= 1 && colon < 129) {
                    String h = StringsKt.take(line, colon);
                    boolean ok = true;
                    for (int i = 0; i < h.length(); i++) {
                        char ch = h.charAt(i);
                        if (ch < '!' || ch >= 0x7f) { ok = false; break; }
                    }
                    if (!ok) continue;
                    nameRef.element = h.toLowerCase(Locale.ROOT);
                    value.append(StringsKt.take(StringsKt.trim((CharSequence) StringsKt.drop(line, colon + 1)).toString(), 16384));
                }
            }
        }
        flushHeader(nameRef, value, out);
        return out;
    }

    public static final void flushHeader(Ref.ObjectRef<String> name, StringBuilder value, ArrayList<Header> headers) {
        // Records the pending header when there is one and fewer than 512 are stored; the buffer
        // is cleared either way, so the next field starts empty.
        String current = name.element;
        if (current != null && headers.size() < 512) {
            headers.add(new Header(current, StringsKt.take(value.toString(), 16384)));
        }
        value.setLength(0);
    }
}
