/*
 * Turns an MHTML file, or a binary-plist web archive, into one self-contained HTML string that can
 * be rendered without network access. parseFile checks size and reads the bytes, then picks a
 * path. Web archives go to FormatUtils. Everything else goes to parseMhtml, which splits the top
 * headers, walks multipart bodies through parseMultipartParts and picks the HTML root part. It
 * then hands that part to sanitizeHtml. sanitizeHtml rebuilds each tag and sends CSS through
 * sanitizeCss. It resolves resources through a ResourceCache and puts a restrictive
 * Content-Security-Policy meta tag in front. Errors travel as ProbeException carrying a
 * ParseError, which parseFile turns into an ErrorResult. isMhtmlFile and isMhtmlBytes are separate
 * cheap sniffers that only look at the leading headers.
 */
package app.document3;

import java.lang.Number;
import app.util.Intrinsics;
import app.billing.GeoReader;
import app.encoding.CharsetDetector;

import kotlin.ranges.IntProgression;
import ie.Charsets;

import kotlin.Result.Failure;
import kotlin.Pair;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.EmptySet;
import kotlin.collections.IntIterator;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MhtmlSanitizer {
    /**
     * htmlMimeTypes decides whether a root or single-part document is HTML, both in parseMhtml and
     * in the sniffer.
     */
    public static final Set htmlMimeTypes;
    public static final Set imageMimeTypes;
    public static final kotlin.text.Regex headerNamePattern;
    public static final kotlin.text.Regex whitespacePattern;
    public static final kotlin.text.Regex mimeVersionPattern;
    public static final kotlin.text.Regex multipartRelatedPattern;
    /**
     * sanitizeHtml drops these elements together with everything up to their matching closing tag,
     * or to the end of the input when there is none, in both of its passes. It removes
     * embeddedTags and svgAnimationTags only as single tags, so their content stays.
     */
    public static final Set dangerousTags;
    public static final Set embeddedTags;
    public static final Set svgAnimationTags;
    public static final kotlin.text.Regex mediaQueryPattern;

    /**
     * Returns a new base built from href when href cleans, resolves and normalizes into a string
     * of at most 8192 characters that new URI accepts. In every other case, including a null href,
     * the given base is returned unchanged, so callers always get a usable base back.
     */
    public static final CanonicalBase resolveUrl(String href, CanonicalBase canonicalBase) {
        if (href != null) {
            String cleaned = cleanUrl(href);
            if (cleaned != null) {
                String normalized;
                if (canonicalBase != null) {
                    Object resolved;
                    try {
                        resolved = canonicalBase.uri.resolve(ie.t_2.M0(cleaned, " ", "%20", false)).normalize().toString();
                    } catch (Throwable e) {
                        resolved = w7.u_2.H(e);
                    }
                    String resolvedUrl = (String) (resolved instanceof Failure ? null : resolved);
                    if (resolvedUrl != null) {
                        normalized = normalizeUrl(resolvedUrl);
                    } else {
                        normalized = null;
                    }
                } else {
                    normalized = normalizeUrl(cleaned);
                }
                // The 8192 limit matches the cap in cleanUrl, so a resolved URL cannot grow past
                // the size the cleaned input was allowed.
                if (normalized != null && normalized.length() <= 8192) {
                    Object created;
                    try {
                        created = new CanonicalBase(normalized, new URI(normalized));
                    } catch (Throwable e) {
                        created = w7.u_2.H(e);
                    }
                    CanonicalBase resolvedBase = (CanonicalBase) (!(created instanceof Failure) ? created : null);
                    if (resolvedBase != null) {
                        // The base is replaced only when building the URI succeeded. A result that
                        // new URI rejects leaves the previous base in place.
                        canonicalBase = resolvedBase;
                    }
                }
            }
        }
        return canonicalBase;
    }

    /**
     * Gathers the keys under which a referenced resource may be stored: the href normalized on its
     * own, then the href resolved against the base. The LinkedHashSet keeps that order and merges
     * the two when they are equal. An href that cleanUrl rejects gives the empty set.
     */
    public static final Set candidateUrls(String href, CanonicalBase canonicalBase) {
        String cleaned = cleanUrl(href);
        if (cleaned == null) {
            return EmptySet.h;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        String normalized = normalizeUrl(cleaned);
        if (normalized != null) {
            linkedHashSet.add(normalized);
        }
        // Without a base only the standalone form is offered. A resolution that throws adds
        // nothing instead of failing the whole lookup.
        if (canonicalBase != null) {
            Object resolved;
            try {
                resolved = canonicalBase.uri.resolve(ie.t_2.M0(cleaned, " ", "%20", false)).normalize().toString();
            } catch (Throwable e) {
                resolved = w7.u_2.H(e);
            }
            String resolvedUrl = (String) (resolved instanceof Failure ? null : resolved);
            if (resolvedUrl != null) {
                String normalizedResolved = normalizeUrl(resolvedUrl);
                if (normalizedResolved != null) {
                    linkedHashSet.add(normalizedResolved);
                }
            }
        }
        return linkedHashSet;
    }

    public static String normalizeUrl(String url) {
        Object result;
        try {
            String escaped = ie.t_2.M0(url, " ", "%20", false);
            URI uri = new URI(escaped).normalize();
            // Only URIs that have both a scheme and a host are rebuilt. Other URIs, such as
            // relative references or opaque ones, keep their form after normalize() and are just
            // turned into ASCII.
            if (uri.getScheme() != null && uri.getHost() != null) {
                String scheme = uri.getScheme();
                Intrinsics.f(scheme, "getScheme(...)");
                Locale locale = Locale.ROOT;
                Intrinsics.f(locale, "ROOT");
                String lowerScheme = scheme.toLowerCase(locale);
                Intrinsics.f(lowerScheme, "toLowerCase(...)");
                String userInfo = uri.getUserInfo();
                String host = uri.getHost();
                Intrinsics.f(host, "getHost(...)");
                String lowerHost = host.toLowerCase(locale);
                Intrinsics.f(lowerHost, "toLowerCase(...)");
                int port = uri.getPort();
                String path = uri.getPath();
                String query = uri.getQuery();
                // Passing null as the fragment removes it, so links that differ only after '#' map
                // to the same key. Case is folded with the root locale so that the result does not
                // depend on the platform language.
                result = new URI(lowerScheme, userInfo, lowerHost, port, path, query, null).toASCIIString();
            } else {
                result = uri.toASCIIString();
            }
        } catch (Throwable e) {
            result = w7.u_2.H(e);
        }
        return (String) (result instanceof Failure ? null : result);
    }

    /**
     * Returns the href reduced to the part used for lookups, or null when that result is empty or
     * longer than 8192 characters. Callers treat null as "no usable URL".
     */
    public static String cleanUrl(String url) {
        String unwrapped = ie.m_2.m2(ie.m_2.l2(url).toString(), '<', '>', '\"', '\'');
        String cleaned = ie.t_2.N0(ie.m_2.a2(unwrapped, '#', unwrapped), '\\', '/');
        if (cleaned.length() > 0 && cleaned.length() <= 8192) {
            return cleaned;
        }
        return null;
    }

    /**
     * Splits a multipart body into parts and appends the usable ones to parts. The parser walks
     * the body line by line, watching for "--boundary" and the closing "--boundary--". It recurses
     * into nested multipart parts and shares one GeoReader across all levels for counters and root
     * tracking. Text before the first delimiter and after the closing one is ignored. Throws
     * Malformed when no delimiter appears or the closing one is missing, and ExceedsSafetyLimit
     * when nesting or the part count runs too high.
     */
    public static void parseMultipartParts(String body, String boundary, ArrayList parts, GeoReader geoReader, int depth) throws ProbeException {
        ParseError parseError = ParseError.ExceedsSafetyLimit;
        // Depth starts at 0 in parseMhtml, so at most seven levels of multipart nesting are
        // accepted before parsing stops.
        if (depth > 6) {
            throw new ProbeException(parseError);
        }
        String delimiter = "--".concat(boundary);
        int partStart = -1;
        int lineStart = 0;
        boolean sawDelimiter = false;
        boolean closed;
        ParseError malformed = ParseError.Malformed;
        while (true) {
            // Each pass takes one line from lineStart up to the next '\n', or to the end of the
            // body for the last line. The loop ends when a line has no newline or when a closing
            // delimiter is seen.
            if (lineStart <= body.length()) {
                int newline = ie.m_2.m1(body, '\n', lineStart, false, 4);
                int nextLine;
                if (newline >= 0) {
                    nextLine = newline + 1;
                } else {
                    nextLine = body.length() + 1;
                }
                String line = body.substring(lineStart, newline >= 0 ? newline : body.length());
                Intrinsics.f(line, "substring(...)");
                String trimmedLine = ie.m_2.o2(ie.m_2.F1(line, "\r"), ' ', '\t');
                // Only whole lines are compared, so a boundary string that appears inside part
                // content does not end a part.
                boolean isDelimiter = Intrinsics.c(trimmedLine, delimiter);
                boolean isCloseDelimiter = Intrinsics.c(trimmedLine, delimiter + "--");
                if (isDelimiter || isCloseDelimiter) {
                    // partStart is -1 until the first delimiter, so the preamble is never emitted
                    // as a part. The line break just before the delimiter belongs to the
                    // delimiter: for "data\r\n--b" the part text ends right after "data".
                    if (partStart >= 0) {
                        int partEnd = lineStart;
                        if (partEnd > partStart && body.charAt(partEnd - 1) == '\n') {
                            partEnd--;
                        }
                        if (partEnd > partStart && body.charAt(partEnd - 1) == '\r') {
                            partEnd--;
                        }
                        String partText = body.substring(partStart, partEnd);
                        Intrinsics.f(partText, "substring(...)");
                        // The running total counts every part on every nesting level, including
                        // parts that are later skipped, and stops the parse once it goes past
                        // 16384.
                        int partCount = geoReader.length;
                        String startId = (String) geoReader.source;
                        int newPartCount = partCount + 1;
                        geoReader.length = newPartCount;
                        if (newPartCount > 16384) {
                            throw new ProbeException(parseError);
                        }
                        Pair split = splitHeadersAndBody(partText, true);
                        Map headers = (Map) split.getFirst();
                        String partBody = (String) split.getSecond();
                        ChunkConfig contentType = parseContentType((String) headers.get("content-type"));
                        // A nested multipart part must carry its own non-blank boundary of valid
                        // length. Its children are added straight to the same flat parts list.
                        if (ie.t_2.R0(contentType.mimeType, "multipart/", false)) {
                            String nestedBoundary = (String) contentType.params.get("boundary");
                            if (nestedBoundary == null || ie.m_2.q1(nestedBoundary)) {
                                throw new ProbeException(malformed);
                            }
                            validateHeaderValue(nestedBoundary);
                            parseMultipartParts(partBody, nestedBoundary, parts, geoReader, depth + 1);
                        } else {
                            String contentIdHeader = (String) headers.get("content-id");
                            String contentId = contentIdHeader != null ? ie.m_2.l2(contentIdHeader).toString() : null;
                            if (contentId == null || contentId.length() <= 0) {
                                contentId = null;
                            }
                            String normalizedId = contentId != null ? normalizeContentId(contentId) : null;
                            // A part is the root only when the shared reader holds a start id and
                            // the part's normalized Content-ID equals it. Parts without a
                            // Content-ID never match.
                            boolean isRoot = startId != null && Intrinsics.c(normalizedId, startId);
                            // One slot stays free for the root part until it has been seen.
                            int limit = startId != null && !geoReader.littleEndian ? 127 : 128;
                            // The root is always admitted the first time it is seen, even when the
                            // list is full. Other parts fill the list up to the limit. With a
                            // start id and the root not yet seen, 127 other parts fit, and the
                            // root later becomes entry 128. After the root is seen, or when there
                            // is no start id, the limit is 128.
                            if (isRoot && !geoReader.littleEndian || parts.size() < limit) {
                                parts.add(createMimePart(headers, contentType, partBody, null));
                                if (isRoot) {
                                    geoReader.littleEndian = true;
                                }
                            } else {
                                // Dropped parts are counted here, and parseMhtml passes the total
                                // to the ResourceCache as its skipped count.
                                geoReader.position++;
                            }
                        }
                    }
                    // After the closing delimiter nothing more is read, so any epilogue text is
                    // ignored.
                    if (isCloseDelimiter) {
                        closed = true;
                        break;
                    }
                    // The next part starts on the line after the delimiter. When the delimiter is
                    // the last line, nextLine is one past the end, so the start is clamped to the
                    // body length.
                    partStart = body.length();
                    if (nextLine <= partStart) {
                        partStart = nextLine;
                    }
                    sawDelimiter = true;
                }
                if (newline >= 0) {
                    lineStart = nextLine;
                    continue;
                }
            }
            closed = false;
            break;
        }
        // Both conditions are needed. A body with no delimiter, or one that ends before
        // "--boundary--", counts as truncated or not multipart.
        if (!sawDelimiter || !closed) {
            throw new ProbeException(malformed);
        }
    }

    /**
     * Builds a MimePart from a part's headers and parsed content type. The location argument is
     * only a fallback and is used when the headers have no Content-Location. A blank location or
     * Content-ID becomes null, so lookups never match on empty strings.
     */
    public static MimePart createMimePart(Map map, ChunkConfig chunkConfig, String body, String location) {
        String mimeType = chunkConfig.mimeType;
        String charsetName = (String) chunkConfig.params.get("charset");
        Charset charset;
        if (charsetName != null) {
            Object result;
            try {
                // An unknown or illegal charset name gives a null charset instead of an error.
                // Readers of the part then fall back to CharsetDetector.
                result = Charset.forName(charsetName);
            } catch (Throwable e) {
                result = w7.u_2.H(e);
            }
            charset = (Charset) (result instanceof Failure ? null : result);
        } else {
            charset = null;
        }
        String encodingHeader = (String) map.get("content-transfer-encoding");
        String encoding = encodingHeader != null ? ie.m_2.l2(encodingHeader).toString() : null;
        String locationHeader = (String) map.get("content-location");
        // A Content-Location header always wins over the location passed in by the caller.
        if (locationHeader != null) {
            location = locationHeader;
        }
        String trimmedLocation = location != null ? ie.m_2.l2(location).toString() : null;
        if (trimmedLocation == null || trimmedLocation.length() <= 0) {
            trimmedLocation = null;
        }
        String contentIdHeader = (String) map.get("content-id");
        String contentId = contentIdHeader != null ? ie.m_2.l2(contentIdHeader).toString() : null;
        if (contentId == null || contentId.length() <= 0) {
            contentId = null;
        }
        // A body longer than 3145728 characters is kept as null. The part still appears in the
        // list, but decodeBody rejects it with ExceedsSafetyLimit.
        String keptBody = body.length() <= 3145728 ? body : null;
        return new MimePart(mimeType, charset, encoding, trimmedLocation, contentId, keptBody);
    }

    /**
     * Turns a part body into bytes according to its Content-Transfer-Encoding, trimmed and
     * lowercased with the root locale. quoted-printable and base64 are decoded, and binary and no
     * encoding keep the text as it is. Any other value throws UnsupportedEncoding. Inputs over
     * 3145728 characters and outputs over 8388608 bytes throw ExceedsSafetyLimit.
     */
    public static byte[] decodeBody(MimePart mimePart) throws ProbeException {
        String body = mimePart.body;
        ParseError parseError = ParseError.ExceedsSafetyLimit;
        if (body == null) {
            throw new ProbeException(parseError);
        }
        if (body.length() > 3145728) {
            throw new ProbeException(parseError);
        }
        String transferEncoding = mimePart.transferEncoding;
        String encoding;
        if (transferEncoding != null) {
            String trimmed = ie.m_2.l2(transferEncoding).toString();
            Locale locale = Locale.ROOT;
            Intrinsics.f(locale, "ROOT");
            encoding = trimmed.toLowerCase(locale);
            Intrinsics.f(encoding, "toLowerCase(...)");
        } else {
            encoding = null;
        }
        byte[] bytes;
        decoded: {
            asIs: {
                if (encoding != null) {
                    // The hash comparisons only pick a branch. Each branch still checks the string
                    // with equals, so a different encoding that happens to share a hash falls
                    // through to UnsupportedEncoding.
                    int hashCode = encoding.hashCode();
                    ParseError malformed = ParseError.Malformed;
                    if (hashCode != -1396204209) {
                        if (hashCode != -1388966911) {
                            if (hashCode != 0) {
                                if (hashCode != 1736054) {
                                    if (hashCode != 1765845) {
                                        if (hashCode == 1567816546 && encoding.equals("quoted-printable")) {
                                            // The output buffer starts at the body length, because
                                            // quoted-printable decoding never makes the data
                                            // larger.
                                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(body.length());
                                            int i = 0;
                                            while (i < body.length()) {
                                                char ch = body.charAt(i);
                                                if (ch != '=') {
                                                    // Literal characters are written as single bytes, so
                                                    // only characters up to U+00FF are allowed. Anything
                                                    // above that cannot have come from a byte stream and
                                                    // is Malformed.
                                                    if (ch > '\u00ff') {
                                                        throw new ProbeException(malformed);
                                                    }
                                                    byteArrayOutputStream.write(ch);
                                                    i++;
                                                    continue;
                                                }
                                                // "=" followed by "\n" or by "\r\n" is a soft line
                                                // break: it advances i by 2 or 3 and writes nothing.
                                                int next = i + 1;
                                                if (next < body.length() && body.charAt(next) == '\n') {
                                                    i += 2;
                                                } else {
                                                    int afterNext = i + 2;
                                                    if (afterNext < body.length() && body.charAt(next) == '\r' && body.charAt(afterNext) == '\n') {
                                                        i += 3;
                                                    } else {
                                                        // Otherwise '=' must be followed by two more
                                                        // characters that convert to a byte value. For
                                                        // example, a body ending in "=A" fails here as
                                                        // Malformed before any conversion.
                                                        if (afterNext >= body.length()) {
                                                            throw new ProbeException(malformed);
                                                        }
                                                        i += 3;
                                                        String hex = body.substring(next, i);
                                                        Intrinsics.f(hex, "substring(...)");
                                                        Integer value = ie.t_2.T0(16, hex);
                                                        if (value == null) {
                                                            throw new ProbeException(malformed);
                                                        }
                                                        byteArrayOutputStream.write(value.intValue());
                                                    }
                                                }
                                                // The size check runs after every step, so an
                                                // oversized decode stops early instead of buffering
                                                // everything first.
                                                if (byteArrayOutputStream.size() > 8388608) {
                                                    throw new ProbeException(parseError);
                                                }
                                            }
                                            bytes = byteArrayOutputStream.toByteArray();
                                            Intrinsics.f(bytes, "toByteArray(...)");
                                            break decoded;
                                        }
                                    } else if (encoding.equals("")) {
                                        break asIs;
                                    }
                                } else if (encoding.equals("")) {
                                    break asIs;
                                }
                            } else if (encoding.equals("")) {
                                break asIs;
                            }
                        } else if (encoding.equals("binary")) {
                            break asIs;
                        }
                    } else if (encoding.equals("base64")) {
                        // The MIME decoder accepts line breaks inside the data. Input it still
                        // rejects with IllegalArgumentException is reported as Malformed.
                        try {
                            bytes = Base64.getMimeDecoder().decode(ie.m_2.l2(body).toString());
                            break decoded;
                        } catch (IllegalArgumentException e) {
                            throw new ProbeException(malformed);
                        }
                    }
                    // Reached by any encoding other than the ones handled above, and also when the
                    // hash matched but equals did not.
                    throw new ProbeException(ParseError.UnsupportedEncoding);
                }
            }
            // Identity path: the body text is turned back into bytes with the Charsets.f charset
            // and is not decoded any further.
            bytes = body.getBytes(Charsets.f);
            Intrinsics.f(bytes, "getBytes(...)");
        }
        // Applies the output limit to all paths, including base64 and identity, which are not
        // checked while they run.
        if (bytes.length > 8388608) {
            throw new ProbeException(parseError);
        }
        return bytes;
    }

    /**
     * Searches forward from i for a closing tag whose lowercased name equals name and returns it,
     * or null when the input ends first. An unterminated tag on the way raises Malformed through
     * parseTag.
     */
    public static HtmlTag findClosingTag(int i, String html, String name) throws ProbeException {
        while (i < html.length()) {
            i = ie.m_2.m1(html, '<', i, false, 4);
            if (i < 0) {
                break;
            }
            HtmlTag tag = parseTag(i, html);
            if (tag != null && tag.closing && tag.name.equals(name)) {
                return tag;
            }
            // The scan jumps past each parsed tag, so '<' characters inside that tag's quoted
            // attributes are not taken as new tags. A '<' that does not start a tag only moves the
            // scan on by one.
            i = tag != null ? Math.max(i + 1, tag.end) : i + 1;
        }
        return null;
    }

    /**
     * Returns the index of the first '>' at or after i that is outside single or double quotes, or
     * -1 if there is none. In `<a title="x>y">` the '>' inside the quotes is skipped and the last
     * one is returned.
     */
    public static int findTagEnd(int i, String html) {
        Character quote = null;
        while (i < html.length()) {
            char ch = html.charAt(i);
            if (quote != null && ch == quote.charValue()) {
                quote = null;
            } else if (quote == null && (ch == '\"' || ch == '\'')) {
                quote = Character.valueOf(ch);
            } else if (quote == null && ch == '>') {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Sniffs whether the first length bytes, at most 64 KiB, look like MHTML by checking only the
     * header block before the first blank line. Any exception while parsing the headers makes the
     * answer false instead of propagating.
     */
    public static boolean isMhtmlBytes(int length, byte[] bytes) {
        int limit = Math.min(bytes.length, 65536);
        boolean found = false;
        int count = w7.u_2.A(length, 0, limit);
        if (count != 0) {
            String text = new String(bytes, 0, count, Charsets.f);
            Pair headerEnd = findHeaderEnd(text);
            // Without a blank-line separator the whole sampled text is used as the header block.
            String head = text.substring(0, headerEnd != null ? ((Number) headerEnd.getFirst()).intValue() : text.length());
            Intrinsics.f(head, "substring(...)");
            String collapsed = whitespacePattern.replace(head, " ");
            // A MIME-Version line at a line start is required. A multipart/related Content-Type
            // then decides at once. Otherwise the headers must describe a single HTML document
            // with a non-blank Snapshot-Content-Location.
            if (mimeVersionPattern.containsMatchIn(collapsed)) {
                if (multipartRelatedPattern.containsMatchIn(collapsed)) {
                    return true;
                }
                Object result;
                try {
                    LinkedHashMap headers = parseHeaders(head);
                    if (htmlMimeTypes.contains(parseContentType((String) headers.get("content-type")).mimeType)) {
                        CharSequence location = (CharSequence) headers.get("snapshot-content-location");
                        if (location != null && !ie.m_2.q1(location)) {
                            found = true;
                        }
                    }
                    result = found;
                } catch (Throwable e) {
                    result = w7.u_2.H(e);
                }
                return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
            }
        }
        return false;
    }

    /**
     * Reads up to 65536 bytes from the start of the file and hands them to isMhtmlBytes. Failures
     * to open or read the file give false.
     */
    public static boolean isMhtmlFile(File file) {
        Intrinsics.g(file, "file");
        Object result;
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file), 8192);
            boolean detected;
            try {
                byte[] buffer = new byte[65536];
                // Only one read call is made, so the sample can be shorter than the file even when
                // more data exists. An empty file gives false.
                int read = bufferedInputStream.read(buffer);
                detected = read > 0 && isMhtmlBytes(read, buffer);
            } catch (Throwable th) {
                pb.jb_2.d(bufferedInputStream, th);
                throw th;
            }
            bufferedInputStream.close();
            result = detected;
        } catch (Throwable th) {
            result = w7.u_2.H(th);
        }
        return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    /**
     * Finds where a header block ends. It returns the separator's offset together with its length,
     * 4 for CRLF CRLF or 2 for LF LF, or null when neither occurs.
     */
    public static Pair findHeaderEnd(String text) {
        int crlfEnd = ie.m_2.n1(text, "\r\n\r\n", 0, false, 6);
        int lfEnd = ie.m_2.n1(text, "\n\n", 0, false, 6);
        if (crlfEnd < 0 && lfEnd < 0) {
            return null;
        }
        // When both separators occur, the earlier one wins, and CRLF CRLF wins a tie. For "A:
        // b\r\n\r\nx" the result is (4, 4), and the body starts at offset 8.
        if (crlfEnd >= 0 && (lfEnd < 0 || crlfEnd <= lfEnd)) {
            return new Pair(crlfEnd, 4);
        }
        return new Pair(lfEnd, 2);
    }

    /**
     * Accepts boundary values of 1 to 200 characters with no CR or LF. Longer values or line
     * breaks would make delimiter matching unreliable, so they are Malformed.
     */
    public static void validateHeaderValue(String value) throws ProbeException {
        if (1 > value.length() || value.length() >= 201) {
            throw new ProbeException(ParseError.Malformed);
        }
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch == '\r' || ch == '\n') {
                throw new ProbeException(ParseError.Malformed);
            }
        }
    }

    /**
     * Returns the text to put after "<style": nothing for an empty media value, otherwise a media
     * attribute with double quotes turned into &quot; so they cannot close the attribute.
     */
    public static String mediaAttribute(String media) {
        if (media.length() == 0) {
            return "";
        }
        return " media=\"" + ie.t_2.M0(ie.t_2.M0(media, "&", "", false), "\"", "&quot;", false) + "\"";
    }

    /**
     * The start parameter and every part's Content-ID both go through here, so the root
     * comparisons in parseMultipartParts and parseMhtml compare like with like. Case is folded
     * with the root locale.
     */
    public static String normalizeContentId(String contentId) {
        String stripped = ie.m_2.m2(ie.m_2.D1("", ie.m_2.l2(contentId).toString()), '<', '>', ' ', '\t');
        Locale locale = Locale.ROOT;
        Intrinsics.f(locale, "ROOT");
        String lower = stripped.toLowerCase(locale);
        Intrinsics.f(lower, "toLowerCase(...)");
        return lower;
    }

    static {
        htmlMimeTypes = ld.m_2.n1(new String[]{"text/html", "application/xhtml+xml"});
        imageMimeTypes = ld.m_2.n1(new String[]{"image/png", "image/jpeg", "image/gif", "", "image/bmp"});
        headerNamePattern = new kotlin.text.Regex("");
        whitespacePattern = new kotlin.text.Regex("");
        mimeVersionPattern = new kotlin.text.Regex("(?im)^mime-version\\s*:");
        multipartRelatedPattern = new kotlin.text.Regex("(?im)^content-type\\s*:\\s*multipart/related\\b");
        dangerousTags = ld.m_2.n1(new String[]{"script", "iframe", "frameset", "object", "applet"});
        embeddedTags = ld.m_2.n1(new String[]{"frame", "embed"});
        svgAnimationTags = ld.m_2.n1(new String[]{"animate", "animatemotion", "animatetransform", "set", "discard"});
        mediaQueryPattern = new kotlin.text.Regex("");
    }

    /**
     * Entry point. Returns an ErrorResult or a ParsedDocument and never throws. Files over 4194304
     * bytes fail as TooLarge, read errors as Unreadable, empty files and unexpected exceptions as
     * Malformed, and each ProbeException keeps its own error code.
     */
    public static BinaryDecoders parseFile(File file) {
        Intrinsics.g(file, "file");
        ParseError tooLarge = ParseError.TooLarge;
        // The length reported by the file system is checked first, so oversized files are rejected
        // without being read. readFileBytes also enforces the limit while reading, in case the
        // file grows in between.
        if (file.length() > 4194304L) {
            return new ErrorResult(tooLarge, 4194304L);
        }
        byte[] fileBytes;
        try {
            fileBytes = readFileBytes(file);
            if (fileBytes == null) {
                return new ErrorResult(tooLarge, 4194304L);
            }
        } catch (Exception e) {
            return new ErrorResult(ParseError.Unreadable, 0L);
        }
        if (fileBytes.length > 4194304L) {
            return new ErrorResult(tooLarge, 4194304L);
        }
        ParseError malformed = ParseError.Malformed;
        // An empty file cannot hold either format, so it is rejected before any parsing.
        if (fileBytes.length == 0) {
            return new ErrorResult(malformed, 0L);
        }
        ErrorResult errorResult;
        try {
            notPlist: {
                if (fileBytes.length >= 6) {
                    // Binary property lists hold a web archive instead of MIME text.
                    IntProgression indices = ie.m_2.h1("bplist");
                    // Each of the first six bytes is compared with the matching character of
                    // "bplist". The first mismatch leaves the block and falls through to MIME
                    // parsing.
                    if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                        Iterator iterator = indices.iterator();
                        while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                            int index = ((IntIterator) iterator).nextInt();
                            if (fileBytes[index] != "bplist".charAt(index)) {
                                break notPlist;
                            }
                        }
                    }
                    // A prefix match commits to the web-archive format. If FormatUtils cannot
                    // parse it, the file fails as Malformed rather than being tried as MIME text.
                    MessageItem archive = FormatUtils.parseWebArchive(fileBytes);
                    if (archive == null) {
                        return new ErrorResult(malformed, 0L);
                    }
                    String html = archive.html;
                    Object resources = archive.resources;
                    ArrayList parts = new ArrayList<>(ld.p_2.y0((Iterable) resources, 10));
                    for (Iterator iterator = ((Iterable) resources).iterator(); iterator.hasNext();) {
                        ArchiveResource resource = (ArchiveResource) iterator.next();
                        // Each archive resource becomes a MimePart with "binary" transfer
                        // encoding, so decodeBody returns its bytes without any transfer decoding.
                        parts.add(new MimePart(resource.mimeType, null, "binary", resource.url, null, new String(resource.data, Charsets.f)));
                    }
                    ResourceCache resourceCache = new ResourceCache(archive.skippedCount, archive.baseUrl, parts);
                    // ScriptFilter analyzes the original archive HTML, not the sanitized output,
                    // so its result describes what the source contained.
                    return new ParsedDocument(sanitizeHtml(html, resourceCache), resourceCache.usedCount, resourceCache.failureCount, ScriptFilter.analyze(html));
                }
            }
            // Anything that is not a binary plist is decoded with the Charsets.f charset and
            // parsed as MIME text.
            return parseMhtml(new String(fileBytes, Charsets.f));
        } catch (ProbeException e) {
            errorResult = new ErrorResult(e.error, 0L);
        } catch (Exception e) {
            errorResult = new ErrorResult(malformed, 0L);
        }
        return errorResult;
    }

    /**
     * Reads the whole file into memory. Returns null when more than 4194304 bytes arrive, and the
     * stream is closed on every path. An exception during reading is passed on once the stream has
     * been handled.
     */
    public static byte[] readFileBytes(File file) throws IOException {
        // The initial capacity follows the reported file length, capped at the read limit, so a
        // wrong length only affects buffer growth.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((int) Math.min(file.length(), Math.min(4194304L, 2147483647L)));
        byte[] buffer = new byte[65536];
        FileInputStream fileInputStream = new FileInputStream(file);
        BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 8192);
        long total = 0L;
        complete: {
            try {
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read < 0) {
                        break complete;
                    }
                    total += (long) read;
                    // The running total is checked before the chunk is written, so the buffer
                    // never holds more than the limit.
                    if (total > 4194304L || total > 2147483647L) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            } catch (Throwable th) {
                pb.jb_2.d(bufferedInputStream, th);
                throw th;
            }
            bufferedInputStream.close();
            // Reached only through the plain break in the read loop, which means the limit was
            // exceeded, not that the stream ended.
            return null;
        }
        bufferedInputStream.close();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Parses MHTML text into a sanitized document. The top headers must contain MIME-Version. A
     * multipart/related body is split into parts, and a single HTML body with a
     * Snapshot-Content-Location becomes the only part. The root part is chosen, must be HTML, is
     * decoded and must not be blank. It is then sanitized against a ResourceCache built from all
     * kept parts.
     */
    public static ParsedDocument parseMhtml(String text) throws ProbeException {
        Pair split = splitHeadersAndBody(text, false);
        Map headers = (Map) split.getFirst();
        String body = (String) split.getSecond();
        ParseError malformed = ParseError.Malformed;
        if (!headers.containsKey("mime-version")) {
            throw new ProbeException(malformed);
        }
        ChunkConfig contentType = parseContentType((String) headers.get("content-type"));
        LinkedHashMap params = contentType.params;
        String mimeType = contentType.mimeType;
        String startId;
        String start;
        // Only a multipart/related document's start parameter names its root. Any other type
        // leaves startId null.
        if (mimeType.equals("multipart/related") && (start = (String) params.get("start")) != null) {
            startId = normalizeContentId(start);
        } else {
            startId = null;
        }
        GeoReader geoReader = new GeoReader(startId);
        ArrayList parts = new ArrayList<>();
        if (mimeType.equals("multipart/related")) {
            String boundary = (String) params.get("boundary");
            if (boundary == null || ie.m_2.q1(boundary)) {
                throw new ProbeException(malformed);
            }
            validateHeaderValue(boundary);
            parseMultipartParts(body, boundary, parts, geoReader, 0);
        } else {
            // A non-multipart document is accepted only as HTML with a non-blank snapshot
            // location, and that location also becomes the part's base.
            CharSequence location;
            if (!htmlMimeTypes.contains(mimeType) || (location = (CharSequence) headers.get("snapshot-content-location")) == null
                    || ie.m_2.q1(location)) {
                throw new ProbeException(malformed);
            }
            parts.add(createMimePart(headers, contentType, body, (String) headers.get("snapshot-content-location")));
        }
        if (parts.isEmpty()) {
            throw new ProbeException(malformed);
        }
        MimePart root;
        // With a start id, the root is the first part whose normalized Content-ID matches.
        // parseMultipartParts always admits that part, so MissingRoot means no such part exists in
        // the body at all.
        if (startId != null) {
            Object found = null;
            for (Object part : parts) {
                String contentId = ((MimePart) part).contentId;
                if (Intrinsics.c(contentId != null ? normalizeContentId(contentId) : null, startId)) {
                    found = part;
                    break;
                }
            }
            root = (MimePart) found;
            if (root == null) {
                throw new ProbeException(ParseError.MissingRoot);
            }
        } else {
            root = (MimePart) ld.o_2.Z0(parts);
        }
        if (!htmlMimeTypes.contains(root.contentType)) {
            throw new ProbeException(ParseError.RootNotHtml);
        }
        byte[] rootBytes = decodeBody(root);
        Charset charset = root.charset;
        // A declared, supported charset is used directly. Otherwise CharsetDetector decides from
        // the bytes.
        String html = charset != null ? new String(rootBytes, charset) : CharsetDetector.decodeStrippingBom(rootBytes);
        if (ie.m_2.q1(html)) {
            throw new ProbeException(ParseError.EmptyRoot);
        }
        String location = root.location;
        // The count of parts that parseMultipartParts dropped because the list was full goes into
        // the cache along with the root's location, which acts as the resource base.
        int skipped = geoReader.position;
        ResourceCache resourceCache = new ResourceCache(skipped, location, parts);
        String sanitized = sanitizeHtml(html, resourceCache);
        // The sanitized document is also capped at 16777216 characters and fails as
        // ExceedsRenderBudget when it is larger.
        if (sanitized.length() > 16777216) {
            throw new ProbeException(ParseError.ExceedsRenderBudget);
        }
        return new ParsedDocument(sanitized, resourceCache.usedCount, resourceCache.failureCount, ScriptFilter.analyze(html));
    }

    /**
     * Parses a Content-Type value into a lowercased MIME type and a map of parameters, with
     * "text/plain" when the header is missing or the type is empty. For `multipart/related;
     * boundary="a\"b"; type=text/html` the result is multipart/related with boundary a"b and type
     * text/html.
     */
    public static ChunkConfig parseContentType(String header) throws ProbeException {
        if (header == null) {
            header = "text/plain";
        }
        ArrayList segments = new ArrayList<>();
        int segmentStart = 0;
        int position = 0;
        boolean inQuotes = false;
        boolean escaped = false;
        // Splits on ';' only outside double quotes. Inside quotes a backslash protects the next
        // character, so a quoted semicolon or escaped quote stays part of the value.
        for (int i = 0; i < header.length(); i++) {
            char ch = header.charAt(i);
            int next = position + 1;
            if (escaped) {
                escaped = false;
            } else if (inQuotes && ch == '\\') {
                escaped = true;
            } else if (ch == '\"') {
                inQuotes = !inQuotes;
            } else if (ch == ';' && !inQuotes) {
                String segment = header.substring(segmentStart, position);
                Intrinsics.f(segment, "substring(...)");
                segments.add(segment);
                segmentStart = next;
            }
            position = next;
        }
        // An unclosed quote makes the whole header Malformed instead of producing a shortened
        // value.
        if (inQuotes || escaped) {
            throw new ProbeException(ParseError.Malformed);
        }
        String lastSegment = header.substring(segmentStart);
        Intrinsics.f(lastSegment, "substring(...)");
        segments.add(lastSegment);
        String mimeType = (String) ld.o_2.b1(segments);
        if (mimeType != null) {
            mimeType = ie.m_2.l2(mimeType).toString();
            Locale locale = Locale.ROOT;
            Intrinsics.f(locale, "ROOT");
            mimeType = mimeType.toLowerCase(locale);
            Intrinsics.f(mimeType, "toLowerCase(...)");
        }
        if (mimeType == null) {
            mimeType = "";
        }
        if (mimeType.length() == 0) {
            mimeType = "text/plain";
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        // Every segment after the first is a parameter. A segment without '=' or with '=' at index
        // 0 has no name and is ignored.
        for (String parameter : (List<String>) ld.o_2.V0(segments, 1)) {
            int equalsIndex = ie.m_2.m1(parameter, '=', 0, false, 6);
            if (equalsIndex > 0) {
                String rawName = parameter.substring(0, equalsIndex);
                Intrinsics.f(rawName, "substring(...)");
                Locale locale = Locale.ROOT;
                Intrinsics.f(locale, "ROOT");
                String lowerName = rawName.toLowerCase(locale);
                Intrinsics.f(lowerName, "toLowerCase(...)");
                String name = ie.m_2.F1(lowerName, "*");
                String rawValue = parameter.substring(equalsIndex + 1);
                Intrinsics.f(rawValue, "substring(...)");
                String value = ie.m_2.l2(rawValue).toString();
                // Quotes around a value are removed and backslash escapes are undone, so "a\\b"
                // becomes a\b. A trailing lone backslash inside the quotes is Malformed.
                if (value.length() >= 2 && ie.m_2.f1(value) == '\"' && ie.m_2.r1(value) == '\"') {
                    String quoted = value.substring(1, value.length() - 1);
                    Intrinsics.f(quoted, "substring(...)");
                    StringBuilder sb = new StringBuilder(quoted.length());
                    boolean escapedChar = false;
                    for (int i = 0; i < quoted.length(); i++) {
                        char ch = quoted.charAt(i);
                        if (escapedChar) {
                            sb.append(ch);
                            escapedChar = false;
                        } else if (ch == '\\') {
                            escapedChar = true;
                        } else {
                            sb.append(ch);
                        }
                    }
                    if (escapedChar) {
                        throw new ProbeException(ParseError.Malformed);
                    }
                    value = sb.toString();
                    Intrinsics.f(value, "toString(...)");
                }
                if (name.length() > 0) {
                    // When a parameter name repeats, the first value is kept and later ones are
                    // ignored.
                    linkedHashMap.putIfAbsent(name, value);
                }
            }
        }
        return new ChunkConfig(mimeType, linkedHashMap);
    }

    /**
     * Parses a header block into lowercased names mapped to values. It accepts continuation lines
     * and keeps the first value of a repeated header. The text is limited to 65536 characters, 512
     * lines and 16384 characters per line, and each value to 65536. A line without a name before
     * ':', an invalid name, or a block with no headers at all is Malformed.
     */
    public static LinkedHashMap parseHeaders(String text) throws ProbeException {
        ParseError parseError = ParseError.ExceedsSafetyLimit;
        if (text.length() > 65536) {
            throw new ProbeException(parseError);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        StringBuilder sb = new StringBuilder();
        Iterator iterator = ie.m_2.M1(text, new char[]{}, 0, 6).iterator();
        String name = null;
        int lineCount = 0;
        while (iterator.hasNext()) {
            String line = (String) iterator.next();
            lineCount++;
            if (lineCount > 512 || line.length() > 16384) {
                throw new ProbeException(parseError);
            }
            String stripped = ie.m_2.F1(line, "\r");
            if (stripped.length() != 0) {
                // Continuation text is joined to the pending value with one space. A continuation
                // before any header has nothing to extend and is Malformed.
                if (stripped.charAt(0) == ' ' || stripped.charAt(0) == '\t') {
                    // Folded continuation of the previous header.
                    if (name == null) {
                        throw new ProbeException(ParseError.Malformed);
                    }
                    sb.append(' ');
                    sb.append(ie.m_2.l2(stripped).toString());
                } else {
                    // A colon at index 0 means an empty name, which is Malformed just like a
                    // missing colon.
                    int colon = ie.m_2.m1(stripped, ':', 0, false, 6);
                    if (colon <= 0) {
                        throw new ProbeException(ParseError.Malformed);
                    }
                    if (name != null) {
                        if (sb.length() > 65536) {
                            throw new ProbeException(parseError);
                        }
                        // A header is stored only when the next header starts or the input ends,
                        // because until then more continuation lines may be added.
                        linkedHashMap.putIfAbsent(name, sb.toString());
                    }
                    String rawName = stripped.substring(0, colon);
                    Intrinsics.f(rawName, "substring(...)");
                    Locale locale = Locale.ROOT;
                    Intrinsics.f(locale, "ROOT");
                    String lowerName = rawName.toLowerCase(locale);
                    Intrinsics.f(lowerName, "toLowerCase(...)");
                    name = lowerName;
                    if (!headerNamePattern.matches(lowerName)) {
                        throw new ProbeException(ParseError.Malformed);
                    }
                    // The buffer is reused for the new header, and its value starts with the text
                    // after the colon.
                    sb.setLength(0);
                    String rest = stripped.substring(colon + 1);
                    Intrinsics.f(rest, "substring(...)");
                    sb.append(ie.m_2.l2(rest).toString());
                }
            }
        }
        if (name != null) {
            if (sb.length() > 65536) {
                throw new ProbeException(parseError);
            }
            linkedHashMap.putIfAbsent(name, sb.toString());
        }
        if (linkedHashMap.isEmpty()) {
            throw new ProbeException(ParseError.Malformed);
        }
        return linkedHashMap;
    }

    /**
     * Reads one tag starting at '<'. It returns null when start is out of range, is not '<', or is
     * not followed by a name, and callers then treat the '<' as text. An optional '/' marks a
     * closing tag. Names consist of letters, digits, ':' and '-'. A tag whose '>' is never found
     * outside quotes is Malformed.
     */
    public static HtmlTag parseTag(int start, String html) throws ProbeException {
        if (start < 0 || start >= html.length() || html.charAt(start) != '<') {
            return null;
        }
        int nameStart = start + 1;
        while (nameStart < html.length() && ce.b_2.D(html.charAt(nameStart))) {
            nameStart++;
        }
        boolean closing = nameStart < html.length() && html.charAt(nameStart) == '/';
        if (closing) {
            do {
                nameStart++;
            } while (nameStart < html.length() && ce.b_2.D(html.charAt(nameStart)));
        }
        int nameEnd = nameStart;
        while (nameEnd < html.length() && (Character.isLetterOrDigit(html.charAt(nameEnd)) || html.charAt(nameEnd) == ':' || html.charAt(nameEnd) == '-')) {
            nameEnd++;
        }
        if (nameEnd == nameStart) {
            return null;
        }
        int tagEnd = findTagEnd(nameEnd, html);
        if (tagEnd < 0) {
            throw new ProbeException(ParseError.Malformed);
        }
        String rawName = html.substring(nameStart, nameEnd);
        Intrinsics.f(rawName, "substring(...)");
        Locale locale = Locale.ROOT;
        Intrinsics.f(locale, "ROOT");
        String name = rawName.toLowerCase(locale);
        Intrinsics.f(name, "toLowerCase(...)");
        // end is exclusive, so text is the whole tag including both angle brackets, and rawName
        // keeps the original case for rendering.
        int end = tagEnd + 1;
        String text = html.substring(start, end);
        Intrinsics.f(text, "substring(...)");
        return new HtmlTag(start, end, name, rawName, text, closing);
    }

    /**
     * Splits a tag's text into attributes in source order. Closing tags have none. A '/' is only
     * allowed as the last thing before '>' and then sets selfClosing. For `<img src=a.png alt="x
     * y" hidden/>` the attributes are src "a.png", alt "x y" and hidden with a null value, and
     * selfClosing is true.
     */
    public static TagAttributes parseAttributes(HtmlTag htmlTag) throws ProbeException {
        boolean selfClosing = false;
        if (htmlTag.closing) {
            return new TagAttributes(EmptyList.h, false);
        }
        String text = htmlTag.text;
        int end = text.length() - 1;
        int i = 1;
        while (i < end && ce.b_2.D(text.charAt(i))) {
            i++;
        }
        // Attribute parsing starts right after the tag name. The characters skipped after '<' are
        // added to the name length, just as parseTag skipped them before reading the name.
        int position = htmlTag.rawName.length() + i;
        ArrayList attributes = new ArrayList<>();
        while (position < end) {
            while (position < end && ce.b_2.D(text.charAt(position))) {
                position++;
            }
            if (position >= end) {
                break;
            }
            // A '/' with anything except the closing '>' after it is Malformed, so `<a / href=x>`
            // is rejected rather than guessed at.
            if (text.charAt(position) == '/') {
                int after = position + 1;
                while (after < end && ce.b_2.D(text.charAt(after))) {
                    after++;
                }
                if (after != end) {
                    throw new ProbeException(ParseError.Malformed);
                }
                selfClosing = true;
                break;
            }
            int nameEnd = position;
            while (nameEnd < end && !ce.b_2.D(text.charAt(nameEnd)) && text.charAt(nameEnd) != '=' && text.charAt(nameEnd) != '/' && text.charAt(nameEnd) != '>') {
                nameEnd++;
            }
            if (nameEnd == position) {
                throw new ProbeException(ParseError.Malformed);
            }
            String name = text.substring(position, nameEnd);
            Intrinsics.f(name, "substring(...)");
            while (nameEnd < end && ce.b_2.D(text.charAt(nameEnd))) {
                nameEnd++;
            }
            String value;
            // After '=' a value may be quoted or bare. A bare value ends before whitespace or '>',
            // and a quoted value needs its closing quote before the end of the tag. A name with no
            // '=' gets a null value, which sanitizeHtml later writes back as a bare name.
            if (nameEnd < end && text.charAt(nameEnd) == '=') {
                while (++nameEnd < end && ce.b_2.D(text.charAt(nameEnd))) {
                }
                if (nameEnd >= end) {
                    value = "";
                } else if (text.charAt(nameEnd) != '\"' && text.charAt(nameEnd) != '\'') {
                    int valueEnd = nameEnd;
                    while (valueEnd < end && !ce.b_2.D(text.charAt(valueEnd)) && text.charAt(valueEnd) != '>') {
                        valueEnd++;
                    }
                    value = text.substring(nameEnd, valueEnd);
                    Intrinsics.f(value, "substring(...)");
                    nameEnd = valueEnd;
                } else {
                    int valueStart = nameEnd + 1;
                    char quote = text.charAt(nameEnd);
                    nameEnd = valueStart;
                    while (nameEnd < end && text.charAt(nameEnd) != quote) {
                        nameEnd++;
                    }
                    if (nameEnd >= end) {
                        throw new ProbeException(ParseError.Malformed);
                    }
                    value = text.substring(valueStart, nameEnd);
                    Intrinsics.f(value, "substring(...)");
                    nameEnd++;
                }
            } else {
                value = null;
            }
            // Names with characters outside letters, digits, '-', '_', ':' and '.' are dropped
            // silently, but their value has already been consumed, so parsing continues after
            // them.
            if (name.length() > 0) {
                boolean valid = true;
                for (int k = 0; k < name.length(); k++) {
                    char ch = name.charAt(k);
                    if (!Character.isLetterOrDigit(ch) && ch != '-' && ch != '_' && ch != ':' && ch != '.') {
                        valid = false;
                        break;
                    }
                }
                if (valid) {
                    Locale locale = Locale.ROOT;
                    Intrinsics.f(locale, "ROOT");
                    String lowerName = name.toLowerCase(locale);
                    Intrinsics.f(lowerName, "toLowerCase(...)");
                    attributes.add(new TagAttribute(name, lowerName, value));
                }
            }
            position = nameEnd;
        }
        return new TagAttributes(attributes, selfClosing);
    }

    /**
     * Returns "" when the media attribute is missing, blank or "all", which means no media
     * attribute is written. It returns the trimmed value when the length and pattern checks and
     * the per-query checks pass, and null otherwise. Callers drop the stylesheet when the result
     * is null.
     */
    public static String filterMedia(TagAttributes tagAttributes) {
        String media = tagAttributes.value("media");
        String trimmed = media != null ? ie.m_2.l2(media).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0 || trimmed.equalsIgnoreCase("all")) {
            return "";
        }
        if (trimmed.length() <= 200 && mediaQueryPattern.matches(trimmed)) {
            Locale locale = Locale.ROOT;
            Intrinsics.f(locale, "ROOT");
            String lower = trimmed.toLowerCase(locale);
            Intrinsics.f(lower, "toLowerCase(...)");
            Iterable queries = ie.m_2.M1(lower, new char[]{','}, 0, 6);
            ArrayList arrayList = new ArrayList<>(ld.p_2.y0(queries, 10));
            for (String query : (Iterable<String>) queries) {
                arrayList.add(ie.m_2.l2(query).toString());
            }
            if (!arrayList.isEmpty()) {
                // Every query has to target the screen; print or speech media are dropped.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String query = (String) it.next();
                    if (!(Intrinsics.c(query, "screen") || ie.t_2.R0(query, "screen ", false)
                            || ie.t_2.R0(query, "only screen", false)
                            || ie.m_2.P1(query, '(') && !ie.m_2.Y0(query, "print", false) && !ie.m_2.Y0(query, "speech", false))) {
                        return null;
                    }
                }
                return trimmed;
            }
        }
        return null;
    }

    public static String stripCssComments(String css) throws ProbeException {
        if (!ie.m_2.Y0(css, "/*", false)) {
            return css;
        }
        StringBuilder sb = new StringBuilder(css.length());
        int i = 0;
        boolean escaped = false;
        scan: while (true) {
            Character quote = null;
            while (i < css.length()) {
                char ch = css.charAt(i);
                if (escaped) {
                    sb.append(ch);
                    i++;
                    escaped = false;
                    continue;
                }
                // A backslash only counts as an escape inside a string, so the next character,
                // including a quote, is copied without ending the string.
                if (quote != null && ch == '\\') {
                    sb.append(ch);
                    i++;
                    escaped = true;
                    continue;
                }
                if (quote != null && ch == quote.charValue()) {
                    sb.append(ch);
                    i++;
                    // A matching quote closes the string, and the outer loop restarts with quote
                    // reset to null.
                    continue scan;
                }
                if (quote != null) {
                    sb.append(ch);
                } else if (ch != '\"' && ch != '\'') {
                    if (ch == '/') {
                        int next = i + 1;
                        if (next < css.length() && css.charAt(next) == '*') {
                            i += 2;
                            i = ie.m_2.n1(css, "*/", i, false, 4);
                            if (i < 0) {
                                throw new ProbeException(ParseError.Malformed);
                            }
                            i += 2;
                            continue;
                        }
                    }
                    sb.append(ch);
                } else {
                    sb.append(ch);
                    quote = Character.valueOf(ch);
                }
                i++;
            }
            String result = sb.toString();
            Intrinsics.f(result, "toString(...)");
            return result;
        }
    }

    public static String sanitizeCss(String css, ResourceCache resourceCache, CanonicalBase canonicalBase) throws ProbeException {
        ParseError malformed = ParseError.Malformed;
        if (ie.m_2.Z0(css, '<')) {
            throw new ProbeException(malformed);
        }
        if (ie.m_2.Z0(css, '\\')) {
            // Escapes could hide url(), @import or expression(); decode them and reject such input.
            StringBuilder unescaped = new StringBuilder(css.length());
            int i = 0;
            while (i < css.length()) {
                char ch = css.charAt(i);
                if (ch != '\\') {
                    unescaped.append(ch);
                    i++;
                    continue;
                }
                int next = i + 1;
                if (next >= css.length()) {
                    break;
                }
                if (css.charAt(next) != '\r' && css.charAt(next) != '\n') {
                    int hexEnd = next;
                    // A hex escape takes up to six hex digits. A code point of 0, a surrogate or
                    // anything above U+10FFFF becomes U+FFFD, and one whitespace character after
                    // the digits is consumed, following the CSS escape rules.
                    while (hexEnd < css.length() && hexEnd - next < 6 && ce.b_2.q(css.charAt(hexEnd), 16) != null) {
                        hexEnd++;
                    }
                    if (hexEnd > next) {
                        String hex = css.substring(next, hexEnd);
                        Intrinsics.f(hex, "substring(...)");
                        Integer parsed = ie.t_2.T0(16, hex);
                        int codePoint = parsed != null ? parsed.intValue() : 65533;
                        if (1 <= codePoint && codePoint < 1114112 && (55296 > codePoint || codePoint >= 57344)) {
                            unescaped.appendCodePoint(codePoint);
                        } else {
                            unescaped.append('\ufffd');
                        }
                        if (hexEnd < css.length() && ce.b_2.D(css.charAt(hexEnd))) {
                            hexEnd++;
                        }
                    } else {
                        // An escape that is not hex is handed to the pb.g8_2 helper, which appends
                        // to the buffer and returns where the scan continues.
                        hexEnd = pb.g8_2.c(css, next, unescaped, i, 2);
                    }
                    i = hexEnd;
                    if (unescaped.length() > 3145728) {
                        throw new ProbeException(ParseError.ExceedsSafetyLimit);
                    }
                    continue;
                }
                // A backslash before a line break is a line continuation and produces nothing. For
                // "\\\r\n" the index moves past all three characters, and for "\\\n" past both.
                if (css.charAt(next) == '\r') {
                    i += 2;
                    if (i < css.length() && css.charAt(i) == '\n') {
                        next = i;
                    }
                }
                i = next + 1;
            }
            String decoded = unescaped.toString();
            Intrinsics.f(decoded, "toString(...)");
            // The check runs on the decoded text with comments removed, so a pattern split by an
            // escape or a comment is still found. Outside strings, url(, @import and expression(
            // are all Malformed here.
            String stripped = stripCssComments(decoded);
            Character quote = null;
            boolean escaped = false;
            for (int position = 0; position < stripped.length(); position++) {
                char ch = stripped.charAt(position);
                if (quote != null) {
                    if (escaped) {
                        escaped = false;
                    } else if (ch == '\\') {
                        escaped = true;
                    } else if (ch == quote.charValue()) {
                        quote = null;
                    }
                } else {
                    if (ch != '\"' && ch != '\'') {
                        if (ie.t_2.K0(position, 0, 3, stripped, "url", true)) {
                            int k = position + 3;
                            while (k < stripped.length() && ce.b_2.D(stripped.charAt(k))) {
                                k++;
                            }
                            if (k >= stripped.length() || stripped.charAt(k) != '(') {
                                continue;
                            }
                        } else if (stripped.charAt(position) == '@') {
                            int k = position + 1;
                            while (k < stripped.length() && ce.b_2.D(stripped.charAt(k))) {
                                k++;
                            }
                            if (!ie.t_2.K0(k, 0, 6, stripped, "import", true)) {
                                continue;
                            }
                        } else {
                            if (!ie.t_2.K0(position, 0, 10, stripped, "expression", true)) {
                                continue;
                            }
                            int k = position + 10;
                            while (k < stripped.length() && ce.b_2.D(stripped.charAt(k))) {
                                k++;
                            }
                            if (k >= stripped.length() || stripped.charAt(k) != '(') {
                                continue;
                            }
                        }
                        throw new ProbeException(malformed);
                    }
                    quote = Character.valueOf(ch);
                }
            }
        }
        // The rewrite pass works on the original text, not the decoded copy. This is safe because
        // the check above has already rejected any escaped form of the patterns rewritten below.
        StringBuilder sb = new StringBuilder(Math.min(css.length(), 16777216));
        String source = stripCssComments(css);
        int i = 0;
        Character quote = null;
        boolean escaped = false;
        while (i < source.length()) {
            char ch = source.charAt(i);
            // String contents are copied exactly, so url or @import text inside a quoted string is
            // left alone.
            if (quote != null) {
                sb.append(ch);
                if (escaped) {
                    escaped = false;
                } else if (ch == '\\') {
                    escaped = true;
                } else if (ch == quote.charValue()) {
                    quote = null;
                }
                i++;
                continue;
            }
            int next;
            if (ch != '\"' && ch != '\'') {
                boolean isImport = ie.t_2.K0(i, 0, 7, source, "@import", true);
                token: {
                    if (isImport) {
                        // An @import rule is dropped as a whole.
                        next = i + 7;
                        while (next < source.length() && source.charAt(next) != ';' && source.charAt(next) != '{'
                                && source.charAt(next) != '}') {
                            next++;
                        }
                        // An @import with no terminator is the last rule, so the plain break
                        // leaves the outer loop and everything from the @import onward is dropped.
                        if (next >= source.length()) {
                            break;
                        }
                        // Reaching '{' or '}' before ';' is Malformed, so a block-style @import
                        // cannot swallow the rules that follow it.
                        if (source.charAt(next) != ';') {
                            throw new ProbeException(malformed);
                        }
                        next++;
                    } else if (!ie.t_2.K0(i, 0, 10, source, "expression", true)) {
                        if (ie.t_2.K0(i, 0, 3, source, "url", true)) {
                            int open = i + 3;
                            while (open < source.length() && ce.b_2.D(source.charAt(open))) {
                                open++;
                            }
                            // "url" without an opening parenthesis is ordinary text, so only its
                            // first character is copied here and the scan moves on by one.
                            if (open < source.length() && source.charAt(open) == '(') {
                                do {
                                    open++;
                                } while (open < source.length() && ce.b_2.D(source.charAt(open)));
                                // A quote right after "url(" makes the value quoted and it ends at
                                // the matching quote. Otherwise the value ends at the first ')'.
                                Character urlQuote = ie.m_2.j1(source, open);
                                if (urlQuote != null) {
                                    char quoteChar = urlQuote.charValue();
                                    if (quoteChar != '\"' && quoteChar != '\'') {
                                        urlQuote = null;
                                    }
                                } else {
                                    urlQuote = null;
                                }
                                if (urlQuote != null) {
                                    open++;
                                }
                                boolean urlEscaped = false;
                                for (int position = open; position < source.length(); position++) {
                                    char urlChar = source.charAt(position);
                                    if (urlEscaped) {
                                        urlEscaped = false;
                                    } else {
                                        if (urlChar != '\\') {
                                            CssUrl cssUrl;
                                            if (urlQuote != null && urlChar == urlQuote.charValue()) {
                                                String value = source.substring(open, position);
                                                Intrinsics.f(value, "substring(...)");
                                                do {
                                                    position++;
                                                } while (position < source.length() && ce.b_2.D(source.charAt(position)));
                                                // After a closing quote only whitespace may come
                                                // before ')'. For `url("a.png")` the value is a.png
                                                // and the scan resumes after the ')'.
                                                if (position >= source.length() || source.charAt(position) != ')') {
                                                    throw new ProbeException(malformed);
                                                }
                                                cssUrl = new CssUrl(value, ++position);
                                            } else {
                                                // A bare url value may not contain quotes or '('.
                                                // Other characters, including backslash-escaped
                                                // ones, simply extend the value.
                                                if (urlQuote != null || urlChar != ')') {
                                                    if (urlQuote == null
                                                            && (urlChar == '\"' || urlChar == '\'' || urlChar == '(')) {
                                                        throw new ProbeException(malformed);
                                                    }
                                                    continue;
                                                }
                                                String value = source.substring(open, position);
                                                Intrinsics.f(value, "substring(...)");
                                                cssUrl = new CssUrl(value, ++position);
                                            }
                                            // Every url is rewritten as a double-quoted value. An
                                            // unresolved resource becomes url(""), so nothing
                                            // outside the archive can be fetched.
                                            String dataUri = resourceCache.toDataUri(cssUrl.url, canonicalBase);
                                            sb.append("url(\"");
                                            if (dataUri == null) {
                                                dataUri = "";
                                            }
                                            sb.append(dataUri);
                                            sb.append("\")");
                                            next = cssUrl.end;
                                            break token;
                                        }
                                        urlEscaped = true;
                                    }
                                }
                                // Reached only when the input ends inside url(...) with no ')' or
                                // closing quote.
                                throw new ProbeException(malformed);
                            }
                            sb.append(source.charAt(i));
                            i++;
                            continue;
                        }
                        next = i + 1;
                        sb.append(source.charAt(i));
                    } else {
                        // expression followed by '(' is replaced by "blocked(" so the call cannot
                        // run. expression without a parenthesis is copied one character at a time
                        // as ordinary text.
                        next = i + 10;
                        while (next < source.length() && ce.b_2.D(source.charAt(next))) {
                            next++;
                        }
                        if (next >= source.length() || source.charAt(next) != '(') {
                            next = i + 1;
                            sb.append(source.charAt(i));
                        } else {
                            sb.append("blocked(");
                            next++;
                        }
                    }
                }
                if (sb.length() > 16777216) {
                    throw new ProbeException(ParseError.ExceedsRenderBudget);
                }
            } else {
                quote = Character.valueOf(ch);
                sb.append(ch);
                next = i + 1;
            }
            i = next;
        }
        String result = sb.toString();
        Intrinsics.f(result, "toString(...)");
        return result;
    }

    /**
     * Builds the rendered document in two passes over html. The first pass finds a <base href>.
     * The second copies text, rebuilds every tag attribute by attribute, drops dangerous, embedded
     * and animation elements, and inlines style sheets. The result is capped at 16777216
     * characters, and a Content-Security-Policy meta tag is put at the front.
     */
    public static String sanitizeHtml(String html, ResourceCache resourceCache) throws ProbeException {
        CanonicalBase resourceBase = resourceCache.options;
        int i = 0;
        String baseHref;
        // First pass: find the document's <base href> outside of skipped elements.
        while (true) {
            if (i < html.length()) {
                i = ie.m_2.m1(html, '<', i, false, 4);
                if (i >= 0) {
                    // Comments are skipped whole, and an unclosed comment hides the rest of the
                    // input from the search.
                    if (ie.t_2.Q0(i, html, "<!--", false)) {
                        i += 4;
                        i = ie.m_2.n1(html, "-->", i, false, 4);
                        if (i >= 0) {
                            i += 3;
                            continue;
                        }
                        i = html.length();
                        continue;
                    }
                    HtmlTag tag = parseTag(i, html);
                    if (tag == null) {
                        i++;
                        continue;
                    }
                    boolean closing = tag.closing;
                    i = tag.end;
                    String name = tag.name;
                    // A <base> inside a dangerous element or a <style> is not the document's base,
                    // so the whole element is skipped, just as the rendering pass removes it.
                    if (dangerousTags.contains(name) && !closing) {
                        HtmlTag closingTag = findClosingTag(i, html, name);
                        if (closingTag != null) {
                            i = closingTag.end;
                            continue;
                        }
                        i = html.length();
                        continue;
                    }
                    if (name.equals("style") && !closing) {
                        HtmlTag closingTag = findClosingTag(i, html, "style");
                        if (closingTag != null) {
                            i = closingTag.end;
                            continue;
                        }
                        i = html.length();
                        continue;
                    }
                    // The first <base> with an href wins. A <base> without href does not stop the
                    // search.
                    if (name.equals("base") && !closing) {
                        baseHref = parseAttributes(tag).value("href");
                        if (baseHref != null) {
                            break;
                        }
                    }
                    continue;
                }
            }
            baseHref = null;
            break;
        }
        CanonicalBase canonicalBase;
        // When the base href is missing or does not resolve, the root part's location stays the
        // base for every URL in the page.
        if (baseHref == null || (canonicalBase = resolveUrl(baseHref, resourceBase)) == null) {
            canonicalBase = resourceBase;
        }
        StringBuilder sb = new StringBuilder(Math.min(html.length(), 16777216));
        ParseError budgetError = ParseError.ExceedsRenderBudget;
        int position = 0;
        // The second pass copies text between tags unchanged and handles the constructs that start
        // at each '<'.
        while (position < html.length()) {
            int open = ie.m_2.m1(html, '<', position, false, 4);
            if (open < 0) {
                sb.append(html, position, html.length());
                break;
            }
            sb.append(html, position, open);
            // A doctype is copied exactly. An unterminated doctype is Malformed, so what follows
            // cannot be misread.
            if (open >= 0 && open <= html.length() - 9 && ie.t_2.K0(open, 0, 9, html, "<!doctype", true)) {
                int doctypeEnd = findTagEnd(open + 9, html);
                if (doctypeEnd < 0) {
                    throw new ProbeException(ParseError.Malformed);
                }
                position = doctypeEnd + 1;
                sb.append(html, open, position);
                continue;
            }
            // Comments are dropped from the output, including conditional-comment content.
            if (ie.t_2.Q0(open, html, "<!--", false)) {
                open += 4;
                position = ie.m_2.n1(html, "-->", open, false, 4);
                if (position >= 0) {
                    position += 3;
                } else {
                    position = html.length();
                }
            } else {
                HtmlTag tag = parseTag(open, html);
                if (tag != null) {
                    String name = tag.name;
                    boolean closing = tag.closing;
                    position = tag.end;
                    // Dangerous elements vanish with their content. A stray closing tag of such an
                    // element matches neither branch below and is dropped as well.
                    if (dangerousTags.contains(name) && !closing) {
                        HtmlTag closingTag = findClosingTag(position, html, name);
                        position = closingTag != null ? closingTag.end : html.length();
                    } else if (!dangerousTags.contains(name) && !embeddedTags.contains(name) && !svgAnimationTags.contains(name)) {
                        if (name.equals("style") && !closing) {
                            HtmlTag closingTag = findClosingTag(position, html, "style");
                            if (closingTag == null) {
                                position = html.length();
                            } else {
                                TagAttributes tagAttributes = parseAttributes(tag);
                                String media = filterMedia(tagAttributes);
                                // A style element is kept only when its media passes filterMedia
                                // and it is not disabled. Otherwise it is removed with its
                                // content, because position jumps to the closing tag either way.
                                if (media != null && !tagAttributes.has("disabled")) {
                                    String styleText = html.substring(position, closingTag.start);
                                    Intrinsics.f(styleText, "substring(...)");
                                    String sanitizedCss = sanitizeCss(styleText, resourceCache, canonicalBase);
                                    sb.append("<style");
                                    sb.append(mediaAttribute(media));
                                    sb.append('>');
                                    sb.append(ie.t_2.M0(sanitizedCss, "<", "", false));
                                    sb.append("</style>");
                                }
                                position = closingTag.end;
                            }
                        } else if (!name.equals("style") && !name.equals("base")) {
                            String rawName = tag.rawName;
                            String rendered;
                            if (closing) {
                                rendered = "</" + rawName + ">";
                            } else {
                                TagAttributes attributes = parseAttributes(tag);
                                // Meta tags that declare a charset or an http-equiv directive are
                                // removed, so the inserted UTF-8 and CSP meta tags are the only
                                // ones of that kind.
                                if (name.equals("meta") && (attributes.has("charset") || attributes.has("http-equiv"))) {
                                    rendered = "";
                                } else if (name.equals("link")) {
                                    String rel = attributes.value("");
                                    Set relations;
                                    if (rel != null) {
                                        relations = he.q_2.K0(he.q_2.C0(he.q_2.w0(ie.m_2.O1(rel,
                                                new char[]{}), dy.o), new xn(21)));
                                    } else {
                                        relations = null;
                                    }
                                    if (relations == null) {
                                        relations = EmptySet.h;
                                    }
                                    String href = attributes.value("href");
                                    String media = filterMedia(attributes);
                                    // Only an enabled, non-alternate stylesheet link with an href
                                    // and an accepted media value can be inlined. Every other link
                                    // is removed.
                                    if (relations.contains("stylesheet") && !relations.contains("alternate") && !attributes.has("disabled")
                                            && href != null && media != null) {
                                        // Linked stylesheets are inlined from the archive when they can be decoded.
                                        HashMap map = resourceCache.dataUriByResource;
                                        MimePart mimePart = resourceCache.findResource(href, canonicalBase);
                                        String sheetCss;
                                        resolved: {
                                            failed: {
                                                // A missing part or one that is not text/css is
                                                // recorded as a failure, even when mimePart is null.
                                                if (mimePart != null && mimePart.contentType.equals("text/css")) {
                                                    // When the cache refuses a load, the link is dropped
                                                    // without recording a failure.
                                                    if (resourceCache.allowLoad(mimePart)) {
                                                        // Each part is decoded and sanitized at most once. A
                                                        // cached null marks an earlier failure, so a sheet
                                                        // linked twice is not counted as two failures.
                                                        if (!map.containsKey(mimePart)) {
                                                            byte[] bytes;
                                                            try {
                                                                bytes = decodeBody(mimePart);
                                                            } catch (ProbeException e) {
                                                                resourceCache.recordFailure(mimePart);
                                                                map.put(mimePart, null);
                                                                break failed;
                                                            }
                                                            long total;
                                                            // A sheet is rejected when it is empty, over 2097152
                                                            // bytes, or would push the cache's total past
                                                            // 3145728 bytes. For example, with 3000000 bytes
                                                            // already used, a 200000-byte sheet fails.
                                                            if (bytes.length == 0 || bytes.length > 2097152
                                                                    || (total = resourceCache.totalEncodedBytes) + bytes.length > 3145728L) {
                                                                resourceCache.recordFailure(mimePart);
                                                                map.put(mimePart, null);
                                                                break failed;
                                                            }
                                                            resourceCache.totalEncodedBytes = total + bytes.length;
                                                            try {
                                                                Charset charset = mimePart.charset;
                                                                String sheetText = charset != null ? new String(bytes, charset)
                                                                        : CharsetDetector.decodeStrippingBom(bytes);
                                                                // A stylesheet's own urls are resolved against the
                                                                // base the cache holds for that part, and against
                                                                // the root's base when there is none. The page's
                                                                // <base> is not used here.
                                                                CanonicalBase sheetBase = (CanonicalBase) resourceCache.lookupCounts.get(mimePart);
                                                                if (sheetBase == null) {
                                                                    sheetBase = resourceBase;
                                                                }
                                                                sheetCss = sanitizeCss(sheetText, resourceCache, sheetBase);
                                                            } catch (ProbeException e) {
                                                                resourceCache.recordFailure(mimePart);
                                                                map.put(mimePart, null);
                                                                break failed;
                                                            }
                                                            map.put(mimePart, sheetCss);
                                                        } else {
                                                            sheetCss = (String) map.get(mimePart);
                                                        }
                                                        // The sanitized text must also fit the cache's
                                                        // reservation for this part. When it does not, the
                                                        // link is dropped even though the sanitized text is
                                                        // cached.
                                                        if (sheetCss != null && resourceCache.tryReserve(mimePart, sheetCss.length())) {
                                                            break resolved;
                                                        }
                                                    }
                                                    sheetCss = null;
                                                    break resolved;
                                                }
                                                resourceCache.recordFailure(mimePart);
                                            }
                                            sheetCss = null;
                                        }
                                        if (sheetCss != null) {
                                            rendered = "<style" + mediaAttribute(media) + ">" + ie.t_2.M0(sheetCss, "<", "", false)
                                                    + "</style>";
                                        } else {
                                            rendered = "";
                                        }
                                    } else {
                                        rendered = "";
                                    }
                                } else {
                                    StringBuilder tagBuilder = new StringBuilder(tag.text.length());
                                    tagBuilder.append('<');
                                    tagBuilder.append(rawName);
                                    for (Iterator iterator = ((List) attributes.attributes).iterator(); iterator.hasNext();) {
                                        TagAttribute tagAttribute = (TagAttribute) iterator.next();
                                        String attributeName = tagAttribute.name;
                                        String rawAttributeName = tagAttribute.rawName;
                                        String value = tagAttribute.value;
                                        String text;
                                        if (value == null) {
                                            text = "";
                                        } else {
                                            text = value;
                                        }
                                        RenderedAttribute renderedAttribute;
                                        if (ie.t_2.R0(attributeName, "", false) && attributeName.length() > 2) {
                                            renderedAttribute = null;
                                        } else if (attributeName.equals("srcset")) {
                                            renderedAttribute = new RenderedAttribute(rawAttributeName, "", true);
                                        } else if (!attributeName.equals("src") && !attributeName.equals("poster") && !attributeName.equals("background")) {
                                            // Form targets, ping, manifest and xlink:href are
                                            // emptied and keep only the attribute name.
                                            if (!attributeName.equals("action") && !attributeName.equals("formaction") && !attributeName.equals("ping")
                                                    && !attributeName.equals("manifest") && !attributeName.equals("xlink:href")) {
                                                if (attributeName.equals("href")) {
                                                    // Only in-page anchors survive.
                                                    String trimmed = ie.m_2.l2(text).toString();
                                                    renderedAttribute = new RenderedAttribute(rawAttributeName, !ie.m_2.P1(trimmed, '#') ? "#" : trimmed, false);
                                                } else if (attributeName.equals("style")) {
                                                    // Inline style attributes go through the same CSS
                                                    // rewriting as style sheets. A ProbeException there
                                                    // fails the whole document.
                                                    renderedAttribute = new RenderedAttribute(rawAttributeName, sanitizeCss(text, resourceCache, canonicalBase), true);
                                                } else {
                                                    // Other attributes keep their value as parsed. A
                                                    // null value stays null, so `hidden` is written back
                                                    // as a bare name.
                                                    renderedAttribute = new RenderedAttribute(rawAttributeName, value, false);
                                                }
                                            } else {
                                                renderedAttribute = new RenderedAttribute(rawAttributeName, "", true);
                                            }
                                        } else {
                                            String dataUri = resourceCache.toDataUri(text, canonicalBase);
                                            renderedAttribute = new RenderedAttribute(rawAttributeName, dataUri == null ? "" : dataUri, true);
                                        }
                                        if (renderedAttribute == null) {
                                            continue;
                                        }
                                        tagBuilder.append(' ');
                                        tagBuilder.append(renderedAttribute.name);
                                        String renderedValue = renderedAttribute.value;
                                        if (renderedValue != null) {
                                            tagBuilder.append("=\"");
                                            // Values are written in double quotes with every
                                            // double quote turned into &quot;, so the value cannot
                                            // end the attribute early, whatever quote style the
                                            // source used.
                                            tagBuilder.append(renderedAttribute.rewritten
                                                    ? ie.t_2.M0(ie.t_2.M0(renderedValue, "&", "", false), "\"", "&quot;", false)
                                                    : ie.t_2.M0(renderedValue, "\"", "&quot;", false));
                                            tagBuilder.append('\"');
                                        }
                                    }
                                    // Self-closing syntax is kept, so XHTML-style void elements
                                    // stay well formed.
                                    if (attributes.selfClosing) {
                                        tagBuilder.append(" /");
                                    }
                                    rendered = tagBuilder.append('>').toString();
                                    Intrinsics.f(rendered, "toString(...)");
                                }
                            }
                            sb.append(rendered);
                        }
                    }
                    // The output limit is checked after every tag, so an oversized page fails
                    // early instead of after the whole string has been built.
                    if (sb.length() > 16777216) {
                        throw new ProbeException(budgetError);
                    }
                    continue;
                }
                // A '<' that does not start a tag is copied as a literal character and the scan
                // moves on by one.
                sb.append('<');
                position = open + 1;
            }
        }
        String body = sb.toString();
        Intrinsics.f(body, "toString(...)");
        int start = 0;
        while (start < body.length() && ce.b_2.D(body.charAt(start))) {
            start++;
        }
        // The restrictive policy goes right after the doctype, or first when there is none.
        String document;
        // A leading doctype must stay first, so the policy meta tags go right after its '>'.
        // Otherwise they are put before everything else.
        if (start >= 0 && start <= body.length() - 9 && ie.t_2.K0(start, 0, 9, body, "<!doctype", true)) {
            start += 9;
            int doctypeEnd = findTagEnd(start, body);
            if (doctypeEnd >= 0) {
                int split = doctypeEnd + 1;
                String doctype = body.substring(0, split);
                Intrinsics.f(doctype, "substring(...)");
                String rest = body.substring(split);
                Intrinsics.f(rest, "substring(...)");
                document = doctype
                        + "<meta charset=\"utf-8\"><meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; img-src data:; style-src 'unsafe-inline'; font-src data:; script-src 'none'; frame-src 'none'; base-uri 'none'; form-action 'none'\">"
                        + rest;
            } else {
                document = "<meta charset=\"utf-8\"><meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; img-src data:; style-src 'unsafe-inline'; font-src data:; script-src 'none'; frame-src 'none'; base-uri 'none'; form-action 'none'\">"
                        .concat(body);
            }
        } else {
            document = "<meta charset=\"utf-8\"><meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; img-src data:; style-src 'unsafe-inline'; font-src data:; script-src 'none'; frame-src 'none'; base-uri 'none'; form-action 'none'\">"
                    .concat(body);
        }
        // The final check includes the inserted meta tags, so the result never exceeds 16777216
        // characters.
        if (document.length() > 16777216) {
            throw new ProbeException(budgetError);
        }
        return document;
    }

    /**
     * Splits text at the first blank line into parsed headers and the body that follows. A part
     * (isPart true) that starts with a blank line has empty headers, and the text after the blank
     * line is its body. Missing separators are Malformed, and header blocks over 65536 characters
     * exceed the safety limit.
     */
    public static Pair splitHeadersAndBody(String text, boolean isPart) throws ProbeException {
        if (isPart && (ie.t_2.R0(text, "\r\n", false) || ie.t_2.R0(text, "\n", false))) {
            // A part starting with a blank line has no headers.
            return new Pair(EmptyMap.h, ie.m_2.D1("\n", ie.m_2.D1("\r\n", text)));
        }
        Pair headerEnd = findHeaderEnd(text);
        if (headerEnd == null) {
            throw new ProbeException(ParseError.Malformed);
        }
        Number end = (Number) headerEnd.getFirst();
        if (end.intValue() > 65536) {
            throw new ProbeException(ParseError.ExceedsSafetyLimit);
        }
        String headerText = text.substring(0, end.intValue());
        Intrinsics.f(headerText, "substring(...)");
        // The body starts after the separator, so its length, 4 or 2, is added to the header end
        // offset.
        String body = text.substring(((Number) headerEnd.getSecond()).intValue() + end.intValue());
        Intrinsics.f(body, "substring(...)");
        LinkedHashMap headers = parseHeaders(headerText);
        return new Pair(headers, body);
    }
}
