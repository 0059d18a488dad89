package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import charsets.CharsetDecoding;
import app.viewer.FileContentLoader;
import app.zip.SeekableByteSource;
import docx.model.ShapeHelpers;
import format.BoxFormatter;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import render.ResourceSink;
import scan.PartScan;
import text.grapheme.ErrorAction;
import text2.HashUtils;

public final class MhtmlParser {
    public static final Set htmlMimeTypes;
    public static final Set imageMimeTypes;
    public static final kotlin.text.Regex headerNamePattern = new kotlin.text.Regex("");
    public static final kotlin.text.Regex whitespacePattern = new kotlin.text.Regex("");
    public static final kotlin.text.Regex mimeVersionPattern = new kotlin.text.Regex("^mime-version[ \\t\\n\\u000B\\u000C\\r]*:", vd.l_2.a2(new kotlin.text.RegexOption[]{kotlin.text.RegexOption.IGNORE_CASE, kotlin.text.RegexOption.MULTILINE}));
    public static final kotlin.text.Regex multipartRelatedPattern = new kotlin.text.Regex("^content-type[ \\t\\n\\u000B\\u000C\\r]*:[ \\t\\n\\u000B\\u000C\\r]*multipart/related\\b", vd.l_2.a2(new kotlin.text.RegexOption[]{kotlin.text.RegexOption.IGNORE_CASE, kotlin.text.RegexOption.MULTILINE}));
    public static final Set blockedTags = vd.l_2.a2(new String[]{"script", "iframe", "frameset", "object", "applet"});
    public static final Set frameTags = vd.l_2.a2(new String[]{"frame", "embed"});
    public static final Set animationTags = vd.l_2.a2(new String[]{"animate", "animatemotion", "animatetransform", "set", "discard"});
    public static final kotlin.text.Regex mediaQueryPattern = new kotlin.text.Regex("");

    static {
        htmlMimeTypes = vd.l_2.a2(new String[]{"text/html", "application/xhtml+xml"});
        imageMimeTypes = vd.l_2.a2(new String[]{"image/png", "image/jpeg", "image/gif", "", "image/bmp"});
    }

    private static RenderedAttribute rewriteAttribute(String name, String rawName, String value, MhtmlResourceRewriter rewriter, CanonicalBase base) throws MhtmlException {
        String nonNullValue = value == null ? "" : value;
        if (te.u_2.p0(name, "", false) && name.length() > 2) {
            return null;
        }
        if (name.equals("srcset")) {
            return new RenderedAttribute(rawName, "", true);
        }
        if (name.equals("src") || name.equals("poster") || name.equals("background")) {
            String strRewriteReference = rewriter.rewriteReference(nonNullValue, base);
            return new RenderedAttribute(rawName, strRewriteReference != null ? strRewriteReference : "", true);
        }
        if (name.equals("action") || name.equals("formaction") || name.equals("ping") || name.equals("manifest") || name.equals("xlink:href")) {
            return new RenderedAttribute(rawName, "", true);
        }
        if (name.equals("href")) {
            String string = te.n_2.L1(nonNullValue).toString();
            // only in-document anchors survive
            return new RenderedAttribute(rawName, te.n_2.o1(string, '#') ? string : "#", false);
        }
        if (name.equals("style")) {
            return new RenderedAttribute(rawName, rewriteCss(nonNullValue, rewriter, base), true);
        }
        return new RenderedAttribute(rawName, value, false);
    }

    public static void checkSingleLine(String str) throws MhtmlException {
        if (str.length() < 1 || str.length() >= 201) {
            throw new MhtmlException(ParseError2.Malformed);
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            if (cCharAt == '\r' || cCharAt == '\n') {
                throw new MhtmlException(ParseError2.Malformed);
            }
        }
    }

    public static DocumentUtils parseBytes(byte[] bytes) {
        if (bytes.length > 4194304L) {
            return new LimitFailure(ParseError2.TooLarge, 4194304L);
        }
        if (bytes.length == 0) {
            return new LimitFailure(ParseError2.Malformed, 0L);
        }
        try {
            return parseString(BinaryStrings.bytesToLatin1String(bytes, 0, bytes.length));
        } catch (MhtmlException e) {
            return new LimitFailure(e.code);
        } catch (Exception unused) {
            return new LimitFailure(ParseError2.Malformed, 0L);
        }
    }

    public static RenderSuccess parseString(String str) throws MhtmlException {
        kotlin.Pair pairSplitHeadersAndBody = splitHeadersAndBody(str, false);
        Map map = (Map) pairSplitHeadersAndBody.getFirst();
        String str2 = (String) pairSplitHeadersAndBody.getSecond();
        if (!map.containsKey("mime-version")) {
            throw new MhtmlException(ParseError2.Malformed);
        }
        ParsedContentType parsedContentTypeParseContentType = parseContentType((String) map.get("content-type"));
        LinkedHashMap linkedHashMapComponent2 = parsedContentTypeParseContentType.params;
        String strComponent1 = parsedContentTypeParseContentType.mime;
        String strNormalizeContentId = null;
        if (strComponent1.equals("multipart/related")) {
            String str3 = (String) linkedHashMapComponent2.get("start");
            strNormalizeContentId = str3 != null ? normalizeContentId(str3) : null;
        }
        EntryListBuilder entryListBuilder = new EntryListBuilder(strNormalizeContentId);
        ArrayList arrayList = new ArrayList();
        if (strComponent1.equals("multipart/related")) {
            String str4 = (String) linkedHashMapComponent2.get("boundary");
            if (str4 != null && te.n_2.P0(str4)) {
                str4 = null;
            }
            if (str4 == null) {
                throw new MhtmlException(ParseError2.Malformed);
            }
            checkSingleLine(str4);
            parseMultipartBody(str2, str4, arrayList, entryListBuilder, 0);
        } else {
            if (!htmlMimeTypes.contains(strComponent1)) {
                throw new MhtmlException(ParseError2.Malformed);
            }
            String str5 = (String) map.get("snapshot-content-location");
            if (str5 == null || te.n_2.P0(str5)) {
                throw new MhtmlException(ParseError2.Malformed);
            }
            arrayList.add(newResource(map, parsedContentTypeParseContentType, str2, (String) map.get("snapshot-content-location")));
        }
        if (arrayList.isEmpty()) {
            throw new MhtmlException(ParseError2.Malformed);
        }
        Resource last;
        if (strNormalizeContentId != null) {
            last = null;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Resource candidate = (Resource) arrayList.get(i);
                String id = candidate.id;
                if (le.k_2.c(id != null ? normalizeContentId(id) : null, strNormalizeContentId)) {
                    last = candidate;
                    break;
                }
            }
            if (last == null) {
                throw new MhtmlException(ParseError2.MissingRoot);
            }
        } else {
            last = (Resource) vd.o_2.s0(arrayList);
        }
        if (!htmlMimeTypes.contains(last.mime)) {
            throw new MhtmlException(ParseError2.RootNotHtml);
        }
        byte[] bArrDecodeContent = decodeContent(last);
        String strDecodeText = decodeText(last.charset, bArrDecodeContent);
        if (te.n_2.P0(strDecodeText)) {
            throw new MhtmlException(ParseError2.EmptyRoot);
        }
        MhtmlResourceRewriter mhtmlResourceRewriter = new MhtmlResourceRewriter(arrayList, last.location, entryListBuilder.skipped, null);
        String strRewriteHtml = rewriteHtml(strDecodeText, mhtmlResourceRewriter);
        if (strRewriteHtml.length() > 16777216) {
            throw new MhtmlException(ParseError2.ExceedsRenderBudget);
        }
        return new RenderSuccess(strRewriteHtml, mhtmlResourceRewriter.includedCount, mhtmlResourceRewriter.droppedCount, HtmlScriptDetector.detect(strDecodeText), null);
    }

    public static void parseMultipartBody(String str, String str2, ArrayList list, EntryListBuilder entryListBuilder, int i) throws MhtmlException {
        String str3;
        String strNormalizeContentId;
        ParseError2 parseError2 = ParseError2.ExceedsSafetyLimit;
        // nested multiparts are limited in depth
        if (i > 6) {
            throw new MhtmlException(parseError2);
        }
        String str4 = "--".concat(str2);
        int i2 = -1;
        int iIndex = 0;
        boolean sawDelimiter = false;
        boolean closed = false;
        while (iIndex <= str.length()) {
            int iIndexOf = te.n_2.L0(str, '\n', iIndex, false, 4);
            int length2 = iIndexOf >= 0 ? iIndexOf + 1 : str.length() + 1;
            String strSubstring = str.substring(iIndex, iIndexOf >= 0 ? iIndexOf : str.length());
            String strRemoveSuffix = te.n_2.e1(strSubstring, "\r");
            int length3 = strRemoveSuffix.length();
            while (true) {
                if (length3 <= 0) {
                    str3 = "";
                    break;
                }
                char cCharAt = strRemoveSuffix.charAt(length3 - 1);
                if (cCharAt != ' ' && cCharAt != '\t') {
                    str3 = strRemoveSuffix.substring(0, length3);
                    break;
                }
                length3--;
            }
            boolean zAreEqual = le.k_2.c(str3, str4);
            boolean zAreEqual2 = le.k_2.c(str3, str4 + "--");
            if (zAreEqual || zAreEqual2) {
                if (i2 >= 0) {
                    if (iIndex > i2 && str.charAt(iIndex - 1) == '\n') {
                        iIndex--;
                    }
                    if (iIndex > i2 && str.charAt(iIndex - 1) == '\r') {
                        iIndex--;
                    }
                    String strSubstring2 = str.substring(i2, iIndex);
                    String startId = entryListBuilder.startId;
                    if ((entryListBuilder.partCount = entryListBuilder.partCount + 1) > 16384) {
                        throw new MhtmlException(parseError2);
                    }
                    kotlin.Pair pairSplitHeadersAndBody = splitHeadersAndBody(strSubstring2, true);
                    Map mapComponent1 = (Map) pairSplitHeadersAndBody.getFirst();
                    String strComponent2 = (String) pairSplitHeadersAndBody.getSecond();
                    ParsedContentType parsedContentTypeParseContentType = parseContentType((String) mapComponent1.get("content-type"));
                    if (te.u_2.p0(parsedContentTypeParseContentType.mime, "multipart/", false)) {
                        String str5 = (String) parsedContentTypeParseContentType.params.get("boundary");
                        if (str5 != null && te.n_2.P0(str5)) {
                            str5 = null;
                        }
                        if (str5 == null) {
                            throw new MhtmlException(ParseError2.Malformed);
                        }
                        checkSingleLine(str5);
                        parseMultipartBody(strComponent2, str5, list, entryListBuilder, i + 1);
                    } else {
                        String str6 = (String) mapComponent1.get("content-id");
                        if (str6 != null) {
                            String string = te.n_2.L1(str6).toString();
                            strNormalizeContentId = string.length() > 0 ? string : null;
                        } else {
                            strNormalizeContentId = null;
                        }
                        String strNormalizeContentId2 = strNormalizeContentId != null ? normalizeContentId(strNormalizeContentId) : null;
                        boolean zAreEqual3 = startId != null && le.k_2.c(strNormalizeContentId2, startId);
                        // one slot stays reserved for the root part until it is seen
                        int i4 = startId != null && !entryListBuilder.rootFound ? 127 : 128;
                        if ((zAreEqual3 && !entryListBuilder.rootFound) || list.size() < i4) {
                            list.add(newResource(mapComponent1, parsedContentTypeParseContentType, strComponent2, null));
                            if (zAreEqual3) {
                                entryListBuilder.rootFound = true;
                            }
                        } else {
                            entryListBuilder.skipped++;
                        }
                    }
                }
                if (zAreEqual2) {
                    closed = true;
                    break;
                }
                i2 = str.length();
                if (length2 <= i2) {
                    i2 = length2;
                }
                sawDelimiter = true;
            }
            if (iIndexOf < 0) {
                break;
            }
            iIndex = length2;
        }
        if (!sawDelimiter || !closed) {
            throw new MhtmlException(ParseError2.Malformed);
        }
    }

    public static Resource newResource(Map map, ParsedContentType parsedContentType, String str, String str2) {
        String str3 = (String) parsedContentType.params.get("charset");
        if (str3 != null && !CharsetDecoding.isSupported(str3)) {
            str3 = null;
        }
        String str4 = (String) map.get("content-transfer-encoding");
        String string = str4 != null ? te.n_2.L1(str4).toString() : null;
        String str5 = (String) map.get("content-location");
        if (str5 == null) {
            str5 = str2;
        }
        String string2 = str5 != null ? te.n_2.L1(str5).toString() : null;
        if (string2 != null && string2.length() <= 0) {
            string2 = null;
        }
        String str6 = (String) map.get("content-id");
        String string3 = str6 != null ? te.n_2.L1(str6).toString() : null;
        if (string3 != null && string3.length() <= 0) {
            string3 = null;
        }
        return new Resource(parsedContentType.mime, str3, string, string2, string3, str.length() <= 3145728 ? str : null);
    }

    public static byte[] decodeContent(Resource resource) throws MhtmlException {
        String lowerCase;
        String content = resource.content;
        ParseError2 parseError2 = ParseError2.ExceedsSafetyLimit;
        if (content == null) {
            throw new MhtmlException(parseError2);
        }
        if (content.length() > resource.maxBytes) {
            throw new MhtmlException(parseError2);
        }
        String transferEncoding = resource.transferEncoding;
        if (transferEncoding == null) {
            lowerCase = null;
        } else {
            lowerCase = te.n_2.L1(transferEncoding).toString().toLowerCase(Locale.ROOT);
        }
        byte[] bArr = null;
        boolean copyRaw = lowerCase == null;
        if (lowerCase != null) {
            switch (lowerCase.hashCode()) {
                case -1396204209:
                    if (lowerCase.equals("base64")) {
                        try {
                            bArr = Decoder.decodeBase64(te.n_2.L1(content).toString());
                        } catch (IllegalArgumentException unused) {
                            throw new MhtmlException(ParseError2.Malformed);
                        }
                    }
                    break;
                case -1388966911:
                    copyRaw = lowerCase.equals("binary");
                    break;
                case 0:
                    copyRaw = lowerCase.equals("");
                    break;
                case 1736054:
                    copyRaw = lowerCase.equals("");
                    break;
                case 1765845:
                    copyRaw = lowerCase.equals("");
                    break;
                case 1567816546:
                    if (lowerCase.equals("quoted-printable")) {
                        ParseError2 malformed = ParseError2.Malformed;
                        ByteArrayList buffer = new ByteArrayList(content.length());
                        int i = 0;
                        while (i < content.length()) {
                            char cCharAt = content.charAt(i);
                            if (cCharAt != '=') {
                                if (cCharAt > '\u00ff') {
                                    throw new MhtmlException(malformed);
                                }
                                buffer.add(cCharAt);
                                i++;
                                continue;
                            }
                            int i1 = i + 1;
                            if (i1 < content.length() && content.charAt(i1) == '\n') {
                                // soft line break
                                i += 2;
                            } else {
                                int i2 = i + 2;
                                if (i2 < content.length() && content.charAt(i1) == '\r' && content.charAt(i2) == '\n') {
                                    i += 3;
                                } else {
                                    if (i2 >= content.length()) {
                                        throw new MhtmlException(malformed);
                                    }
                                    i += 3;
                                    Integer hexValue = te.u_2.s0(16, content.substring(i1, i));
                                    if (hexValue == null) {
                                        throw new MhtmlException(malformed);
                                    }
                                    buffer.add(hexValue);
                                }
                            }
                            if (buffer.size > 8388608) {
                                throw new MhtmlException(parseError2);
                            }
                        }
                        bArr = buffer.toByteArray();
                    }
                    break;
                default:
                    break;
            }
            if (bArr == null && !copyRaw) {
                throw new MhtmlException(ParseError2.UnsupportedEncoding);
            }
        }
        if (copyRaw) {
            int length = content.length();
            bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                bArr[i] = (byte) content.charAt(i);
            }
        }
        if (bArr.length > 8388608) {
            throw new MhtmlException(parseError2);
        }
        return bArr;
    }

    public static String decodeText(String str, byte[] bArr) {
        if (str != null) {
            return CharsetDecoding.decode(bArr, str, ErrorAction.Replace, 0, bArr.length);
        }
        return EncodingDetector.decodeText(bArr);
    }

    public static boolean isMhtml(int limit, byte[] bytes) {
        int min = Math.min(bytes.length, 65536);
        boolean hasSnapshotLocation = false;
        int count = o7.t_2.t(limit, 0, min);
        if (count != 0) {
            String head = BinaryStrings.bytesToLatin1String(bytes, 0, count);
            kotlin.Pair boundary = findHeaderBoundary(head);
            String headers = head.substring(0, boundary != null ? ((Number) boundary.getFirst()).intValue() : head.length());
            String collapsed = whitespacePattern.replace(headers, " ");
            if (mimeVersionPattern.containsMatchIn(collapsed)) {
                if (multipartRelatedPattern.containsMatchIn(collapsed)) {
                    return true;
                }
                Object result;
                try {
                    LinkedHashMap map = parseHeaders(headers);
                    if (htmlMimeTypes.contains(parseContentType((String) map.get("content-type")).mime)) {
                        CharSequence location = (CharSequence) map.get("snapshot-content-location");
                        if (location != null && !te.n_2.P0(location)) {
                            hasSnapshotLocation = true;
                        }
                    }
                    result = hasSnapshotLocation;
                } catch (Throwable th) {
                    result = o7.s_2.h(th);
                }
                return (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
            }
        }
        return false;
    }

    public static RenderSuccess parseSource(SeekableByteSource source, FileContentLoader loader, String origin) {
        try {
            MhtmlLineReader reader = new MhtmlLineReader(source);
            String headerBlock = reader.readHeaderBlock();
            ParseError2 malformed = ParseError2.Malformed;
            if (headerBlock == null) {
                throw new MhtmlException(malformed);
            }
            LinkedHashMap headers = parseHeaders(headerBlock);
            if (!headers.containsKey("mime-version")) {
                throw new MhtmlException(malformed);
            }
            ParsedContentType contentType = parseContentType((String) headers.get("content-type"));
            LinkedHashMap params = contentType.params;
            String mime = contentType.mime;
            long bodyStart = reader.position;
            PartScan scan;
            if (mime.equals("multipart/related")) {
                String start = (String) params.get("start");
                String startId = start != null ? normalizeContentId(start) : null;
                String boundary = (String) params.get("boundary");
                if (boundary != null && te.n_2.P0(boundary)) {
                    boundary = null;
                }
                if (boundary == null) {
                    throw new MhtmlException(malformed);
                }
                checkSingleLine(boundary);
                // delimiters of the open multiparts, innermost last
                ArrayList boundaries = new ArrayList();
                boundaries.add(MhtmlStreams.boundaryBytes(boundary));
                ArrayList ranges = new ArrayList();
                long partStart = 0L;
                Map partHeaders = null;
                ParsedContentType partType = null;
                int terminatorLength = 0;
                int partCount = 0;
                boolean sawPart = false;
                int skipped = 0;
                boolean rootFound = false;
                boolean closed;
                while (true) {
                    if (!reader.nextLine()) {
                        closed = false;
                        break;
                    }
                    byte[] line;
                    int match;
                    int level;
                    if (reader.lineLength >= 3L && (line = reader.lineBytes)[0] == 45 && (level = boundaries.size() - 1) >= 0) {
                        // 1 = delimiter, 2 = close delimiter
                        while (true) {
                            int nextLevel = level - 1;
                            byte[] delimiter = (byte[]) boundaries.get(level);
                            long lineLength = reader.lineLength;
                            match = 0;
                            if (lineLength <= line.length && lineLength >= delimiter.length) {
                                int end;
                                for (end = reader.lineBufferLength; end > 0; end--) {
                                    byte last = line[end - 1];
                                    if (last != 32 && last != 9) {
                                        break;
                                    }
                                }
                                boolean closing = end == delimiter.length + 2 && line[end - 1] == 45 && line[end - 2] == 45;
                                if (end == delimiter.length || closing) {
                                    boolean same = true;
                                    for (int k = 0; k < delimiter.length; k++) {
                                        if (line[k] != delimiter[k]) {
                                            same = false;
                                            break;
                                        }
                                    }
                                    if (same) {
                                        match = closing ? 2 : 1;
                                    }
                                }
                            }
                            if (match != 0) {
                                break;
                            }
                            if (nextLevel < 0) {
                                level = -1;
                                break;
                            }
                            level = nextLevel;
                        }
                    } else {
                        level = -1;
                        match = 0;
                    }
                    if (match == 0) {
                        terminatorLength = reader.terminatorLength;
                        continue;
                    }
                    long partEnd = reader.lineStart - terminatorLength;
                    if (partHeaders != null && partType != null) {
                        String cid = (String) partHeaders.get("content-id");
                        String trimmedCid;
                        if (cid == null || (trimmedCid = te.n_2.L1(cid).toString()).length() <= 0) {
                            trimmedCid = null;
                        }
                        boolean isRoot = startId != null && le.k_2.c(trimmedCid != null ? normalizeContentId(trimmedCid) : null, startId);
                        int maxParts = startId != null && !rootFound ? 1023 : 1024;
                        if ((!isRoot || rootFound) && ranges.size() >= maxParts) {
                            skipped++;
                        } else {
                            long max = Math.max(partStart, partEnd);
                            ranges.add(new PartRange(partHeaders, partType, partStart, max, null));
                            if (isRoot) {
                                rootFound = true;
                            }
                        }
                        partHeaders = null;
                        partType = null;
                    }
                    while (boundaries.size() > level + 1) {
                        boundaries.remove(boundaries.size() - 1);
                    }
                    if (match != 2) {
                        partCount++;
                        ParseError2 limitError = ParseError2.ExceedsSafetyLimit;
                        if (partCount > 16384) {
                            throw new MhtmlException(limitError);
                        }
                        String partHeaderBlock = reader.readHeaderBlock();
                        Map nextHeaders;
                        if (partHeaderBlock == null) {
                            nextHeaders = vd.w_2.g;
                        } else {
                            nextHeaders = parseHeaders(partHeaderBlock);
                        }
                        ParsedContentType nextType = parseContentType((String) nextHeaders.get("content-type"));
                        terminatorLength = reader.terminatorLength;
                        if (te.u_2.p0(nextType.mime, "multipart/", false)) {
                            String nested = (String) nextType.params.get("boundary");
                            if (nested != null && te.n_2.P0(nested)) {
                                nested = null;
                            }
                            if (nested == null) {
                                throw new MhtmlException(malformed);
                            }
                            checkSingleLine(nested);
                            if (boundaries.size() > 6) {
                                throw new MhtmlException(limitError);
                            }
                            boundaries.add(MhtmlStreams.boundaryBytes(nested));
                        } else {
                            partStart = reader.position;
                            partHeaders = nextHeaders;
                            partType = nextType;
                        }
                        sawPart = true;
                        continue;
                    }
                    boundaries.remove(level);
                    if (level == 0) {
                        closed = true;
                        break;
                    }
                    terminatorLength = reader.terminatorLength;
                }
                if (!sawPart || !closed) {
                    throw new MhtmlException(malformed);
                }
                scan = new PartScan(ranges, skipped, startId, 8);
            } else {
                String location = (String) headers.get("snapshot-content-location");
                if (!MhtmlStreams.htmlTypes.contains(mime) || location == null || te.n_2.P0(location)) {
                    throw new MhtmlException(malformed);
                }
                long size = source.getSize();
                List single = o7.s_2.w(new PartRange(headers, contentType, bodyStart, size, location));
                scan = new PartScan(single, 0, null, 8);
            }
            String startId = (String) scan.startId;
            List entries = (List) scan.entries;
            if (entries.isEmpty()) {
                throw new MhtmlException(malformed);
            }
            int rootIndex;
            if (startId != null) {
                Iterator iterator = entries.iterator();
                rootIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        rootIndex = -1;
                        break;
                    }
                    String cid = (String) ((PartRange) iterator.next()).headers.get("content-id");
                    String normalized = cid != null ? normalizeContentId(te.n_2.L1(cid).toString()) : null;
                    if (le.k_2.c(normalized, startId)) {
                        break;
                    }
                    rootIndex++;
                }
                if (rootIndex < 0) {
                    throw new MhtmlException(ParseError2.MissingRoot);
                }
            } else {
                rootIndex = 0;
            }
            String rootMime = ((PartRange) entries.get(rootIndex)).contentType.mime;
            if (!htmlMimeTypes.contains(rootMime)) {
                throw new MhtmlException(ParseError2.RootNotHtml);
            }
            ArrayList resources = new ArrayList(vd.p_2.R(entries, 10));
            Iterator iterator = entries.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                PartRange range = (PartRange) iterator.next();
                long end = range.end;
                long start = range.start;
                ParsedContentType rangeType = range.contentType;
                String rangeMime = rangeType.mime;
                Map rangeHeaders = range.headers;
                long length = end - start;
                boolean isRoot = index == rootIndex;
                int maxBytes = isRoot ? 8388608 : 3145728;
                // only the root and style sheets are loaded up front
                String content;
                if ((isRoot || rangeMime.equals("text/css")) && length <= maxBytes) {
                    content = MhtmlStreams.readRange(source, start, range.end);
                } else {
                    content = null;
                }
                String charset = (String) rangeType.params.get("charset");
                String supportedCharset = charset != null && CharsetDecoding.isSupported(charset) ? charset : null;
                String encoding = (String) rangeHeaders.get("content-transfer-encoding");
                String trimmedEncoding = encoding != null ? te.n_2.L1(encoding).toString() : null;
                String location = (String) rangeHeaders.get("content-location");
                if (location == null) {
                    location = range.location;
                }
                String trimmedLocation;
                if (location == null || (trimmedLocation = te.n_2.L1(location).toString()).length() <= 0) {
                    trimmedLocation = null;
                }
                String cid = (String) rangeHeaders.get("content-id");
                String trimmedCid;
                if (cid == null || (trimmedCid = te.n_2.L1(cid).toString()).length() <= 0) {
                    trimmedCid = null;
                }
                resources.add(new Resource(rangeMime, supportedCharset, trimmedEncoding, trimmedLocation, trimmedCid, content, maxBytes, range.start, range.end, index));
                index++;
            }
            Resource root = (Resource) resources.get(rootIndex);
            byte[] bytes = decodeContent(root);
            String html = decodeText(root.charset, bytes);
            if (te.n_2.P0(html)) {
                throw new MhtmlException(ParseError2.EmptyRoot);
            }
            ResourceSink sink = new ResourceSink(origin);
            MhtmlResourceRewriter rewriter = new MhtmlResourceRewriter(resources, root.location, scan.skippedCount, sink);
            String rewritten = rewriteHtml(html, rewriter);
            if (rewritten.length() > 16777216) {
                throw new MhtmlException(ParseError2.ExceedsRenderBudget);
            }
            Iterable used = (LinkedHashSet) sink.usedIndices;
            int capacity = vd.c0_2.S(vd.p_2.R(used, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap spans = new LinkedHashMap(capacity);
            for (Object key : used) {
                Resource resource = (Resource) resources.get(((Number) key).intValue());
                spans.put(key, new ResourceSpan(resource.startOffset, resource.endOffset, resource.mime, resource.transferEncoding));
            }
            int includedCount = rewriter.includedCount;
            int droppedCount = rewriter.droppedCount;
            ScriptScan scripts = HtmlScriptDetector.detect(html);
            MhtmlResourceLoader resourceLoader = new MhtmlResourceLoader(loader, origin, spans);
            return new RenderSuccess(rewritten, includedCount, droppedCount, scripts, resourceLoader);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static DocumentUtils renderParts(int skipped, String html, String location, ArrayList parts) {
        LimitFailure failure;
        try {
            ArrayList resources = new ArrayList(vd.p_2.R(parts, 10));
            int size = parts.size();
            int index = 0;
            while (index < size) {
                InputPart part = (InputPart) parts.get(index);
                index++;
                byte[] data = part.data;
                resources.add(new Resource(part.mime, null, "binary", part.location, null, BinaryStrings.bytesToLatin1String(data, 0, data.length)));
            }
            MhtmlResourceRewriter rewriter = new MhtmlResourceRewriter(resources, location, skipped, null);
            return new RenderSuccess(rewriteHtml(html, rewriter), rewriter.includedCount, rewriter.droppedCount, HtmlScriptDetector.detect(html), null);
        } catch (MhtmlException e) {
            failure = new LimitFailure(e.code);
        } catch (Exception e) {
            failure = new LimitFailure(ParseError2.Malformed, 0L);
        }
        return failure;
    }

    public static ParsedContentType parseContentType(String str) throws MhtmlException {
        String lowerCase;
        if (str == null) {
            str = "text/plain";
        }
        ArrayList arrayList = new ArrayList();
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        int i2 = 0;
        while (i < str.length()) {
            char cCharAt = str.charAt(i);
            int i4 = i + 1;
            if (z) {
                z = false;
            } else if (z2 && cCharAt == '\\') {
                z = true;
            } else if (cCharAt == '\"') {
                z2 = !z2;
            } else if (cCharAt == ';' && !z2) {
                arrayList.add(str.substring(i2, i));
                i2 = i4;
            }
            i = i4;
        }
        if (z2 || z) {
            throw new MhtmlException(ParseError2.Malformed);
        }
        arrayList.add(str.substring(i2));
        String str2 = (String) vd.o_2.u0(arrayList);
        if (str2 == null) {
            lowerCase = null;
        } else {
            lowerCase = te.n_2.L1(str2).toString().toLowerCase(Locale.ROOT);
        }
        if (lowerCase == null) {
            lowerCase = "";
        }
        if (lowerCase.length() == 0) {
            lowerCase = "text/plain";
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = ((List) vd.o_2.o0(arrayList, 1)).iterator();
        while (it.hasNext()) {
            String str3 = (String) it.next();
            int iIndexOf = te.n_2.L0(str3, '=', 0, false, 6);
            if (iIndexOf > 0) {
                String strLowercase = ConcurrentHelpers.substringTrimmed(str3, 0, iIndexOf, "substring(...)").toLowerCase(Locale.ROOT);
                String name = te.n_2.e1(strLowercase, "*");
                String string = te.n_2.L1(str3.substring(iIndexOf + 1)).toString();
                if (string.length() >= 2 && te.n_2.E0(string) == '\"' && te.n_2.Q0(string) == '\"') {
                    String strSubstringBetween = ShapeHelpers.substringBetween(string, 1, 1, "substring(...)");
                    StringBuilder sb = new StringBuilder(strSubstringBetween.length());
                    int length = strSubstringBetween.length();
                    boolean z3 = false;
                    for (int i5 = 0; i5 < length; i5++) {
                        char cCharAt2 = strSubstringBetween.charAt(i5);
                        if (z3) {
                            sb.append(cCharAt2);
                            z3 = false;
                        } else if (cCharAt2 == '\\') {
                            z3 = true;
                        } else {
                            sb.append(cCharAt2);
                        }
                    }
                    if (z3) {
                        throw new MhtmlException(ParseError2.Malformed);
                    }
                    string = sb.toString();
                }
                if (name.length() > 0) {
                    Decoder.putEntry(linkedHashMap, name, string);
                }
            }
        }
        return new ParsedContentType(lowerCase, linkedHashMap);
    }

    public static kotlin.Pair splitHeadersAndBody(String raw, boolean allowMissingHeaders) throws MhtmlException {
        // a part may start directly with an empty line and carry no headers
        if (allowMissingHeaders && (te.u_2.p0(raw, "\r\n", false) || te.u_2.p0(raw, "\n", false))) {
            return new kotlin.Pair(vd.w_2.g, te.n_2.c1("\n", te.n_2.c1("\r\n", raw)));
        }
        kotlin.Pair pairFindHeaderBoundary = findHeaderBoundary(raw);
        if (pairFindHeaderBoundary == null) {
            throw new MhtmlException(ParseError2.Malformed);
        }
        Number headerEnd = (Number) pairFindHeaderBoundary.getFirst();
        if (headerEnd.intValue() > 65536) {
            throw new MhtmlException(ParseError2.ExceedsSafetyLimit);
        }
        String strSubstring = raw.substring(0, headerEnd.intValue());
        String strSubstring2 = raw.substring(((Number) pairFindHeaderBoundary.getSecond()).intValue() + headerEnd.intValue());
        return new kotlin.Pair(parseHeaders(strSubstring), strSubstring2);
    }

    public static kotlin.Pair findHeaderBoundary(String str) {
        int iIndexOf = te.n_2.M0(str, "\r\n\r\n", 0, false, 6);
        int iIndexOf2 = te.n_2.M0(str, "\n\n", 0, false, 6);
        if (iIndexOf < 0 && iIndexOf2 < 0) {
            return null;
        }
        if (iIndexOf < 0 || (iIndexOf2 >= 0 && iIndexOf > iIndexOf2)) {
            return new kotlin.Pair(Integer.valueOf(iIndexOf2), 2);
        }
        return new kotlin.Pair(Integer.valueOf(iIndexOf), 4);
    }

    public static LinkedHashMap parseHeaders(String str) throws MhtmlException {
        if (str.length() > 65536) {
            throw new MhtmlException(ParseError2.ExceedsSafetyLimit);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        StringBuilder sb = new StringBuilder();
        Iterator it = te.n_2.l1(str, new char[]{}, 0, 6).iterator();
        int i = 0;
        String strSubstringTrimmed = null;
        while (it.hasNext()) {
            String str2 = (String) it.next();
            int i2 = i + 1;
            if (i >= 512 || str2.length() > 16384) {
                throw new MhtmlException(ParseError2.ExceedsSafetyLimit);
            }
            String strRemoveSuffix = te.n_2.e1(str2, "\r");
            if (strRemoveSuffix.length() != 0) {
                if (strRemoveSuffix.charAt(0) == ' ' || strRemoveSuffix.charAt(0) == '\t') {
                    // folded continuation line
                    if (strSubstringTrimmed == null) {
                        throw new MhtmlException(ParseError2.Malformed);
                    }
                    sb.append(' ').append(te.n_2.L1(strRemoveSuffix).toString());
                } else {
                    int iIndexOf = te.n_2.L0(strRemoveSuffix, ':', 0, false, 6);
                    if (iIndexOf <= 0) {
                        throw new MhtmlException(ParseError2.Malformed);
                    }
                    if (strSubstringTrimmed != null) {
                        if (sb.length() > 65536) {
                            throw new MhtmlException(ParseError2.ExceedsSafetyLimit);
                        }
                        Decoder.putEntry(linkedHashMap, strSubstringTrimmed, sb.toString());
                    }
                    String strLowercase = ConcurrentHelpers.substringTrimmed(strRemoveSuffix, 0, iIndexOf, "substring(...)").toLowerCase(Locale.ROOT);
                    if (!headerNamePattern.matches(strLowercase)) {
                        throw new MhtmlException(ParseError2.Malformed);
                    }
                    sb.setLength(0);
                    sb.append(te.n_2.L1(strRemoveSuffix.substring(iIndexOf + 1)).toString());
                    strSubstringTrimmed = strLowercase;
                }
            }
            i = i2;
        }
        if (strSubstringTrimmed != null) {
            if (sb.length() > 65536) {
                throw new MhtmlException(ParseError2.ExceedsSafetyLimit);
            }
            Decoder.putEntry(linkedHashMap, strSubstringTrimmed, sb.toString());
        }
        if (linkedHashMap.isEmpty()) {
            throw new MhtmlException(ParseError2.Malformed);
        }
        return linkedHashMap;
    }

    public static String rewriteHtml(String str, MhtmlResourceRewriter mhtmlResourceRewriter) throws MhtmlException {
        CanonicalBase canonicalBaseRef = mhtmlResourceRewriter.origin;
        // first pass: find the first <base href> outside skipped content
        int i2 = 0;
        String baseHref;
        while (true) {
            if (i2 < str.length()) {
                i2 = te.n_2.L0(str, '<', i2, false, 4);
                if (i2 >= 0) {
                    if (te.u_2.q0(str, false, "<!--", i2)) {
                        i2 += 4;
                        i2 = te.n_2.M0(str, "-->", i2, false, 4);
                        i2 = i2 >= 0 ? i2 + 3 : str.length();
                        continue;
                    }
                    HtmlTag htmlTagParseTag = parseTag(i2, str);
                    if (htmlTagParseTag == null) {
                        i2++;
                        continue;
                    }
                    boolean closing = htmlTagParseTag.closing;
                    i2 = htmlTagParseTag.endExclusive;
                    String str2 = htmlTagParseTag.name;
                    if (blockedTags.contains(str2) && !closing) {
                        HtmlTag htmlTagFindClosingTag2 = findClosingTag(i2, str, str2);
                        i2 = htmlTagFindClosingTag2 != null ? htmlTagFindClosingTag2.endExclusive : str.length();
                        continue;
                    }
                    if (str2.equals("style") && !closing) {
                        HtmlTag htmlTagFindClosingTag = findClosingTag(i2, str, "style");
                        i2 = htmlTagFindClosingTag != null ? htmlTagFindClosingTag.endExclusive : str.length();
                        continue;
                    }
                    if (str2.equals("base") && !closing) {
                        baseHref = parseAttributes(htmlTagParseTag).getValue("href");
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
        if (baseHref == null || (canonicalBase = resolveUrl(baseHref, canonicalBaseRef)) == null) {
            canonicalBase = canonicalBaseRef;
        }
        StringBuilder sb = new StringBuilder(Math.min(str.length(), 16777216));
        int i3 = 0;
        while (i3 < str.length()) {
            int iIndexOf2 = te.n_2.L0(str, '<', i3, false, 4);
            if (iIndexOf2 < 0) {
                sb.append(str, i3, str.length());
                break;
            }
            sb.append(str, i3, iIndexOf2);
            if (iIndexOf2 <= str.length() - 9 && te.u_2.j0(iIndexOf2, 0, 9, str, "<!doctype", true)) {
                int iFindTagEnd = findTagEnd(iIndexOf2 + 9, str);
                if (iFindTagEnd < 0) {
                    throw new MhtmlException(ParseError2.Malformed);
                }
                i3 = iFindTagEnd + 1;
                sb.append(str, iIndexOf2, i3);
                continue;
            }
            if (te.u_2.q0(str, false, "<!--", iIndexOf2)) {
                int iIndexOf = te.n_2.M0(str, "-->", iIndexOf2 + 4, false, 4);
                i3 = iIndexOf >= 0 ? iIndexOf + 3 : str.length();
                continue;
            }
            HtmlTag htmlTagParseTag2 = parseTag(iIndexOf2, str);
            if (htmlTagParseTag2 == null) {
                sb.append('<');
                i3 = iIndexOf2 + 1;
                continue;
            }
            String str3 = htmlTagParseTag2.name;
            boolean closing2 = htmlTagParseTag2.closing;
            i3 = htmlTagParseTag2.endExclusive;
            if (blockedTags.contains(str3) && !closing2) {
                HtmlTag htmlTagFindClosingTag4 = findClosingTag(i3, str, str3);
                i3 = htmlTagFindClosingTag4 != null ? htmlTagFindClosingTag4.endExclusive : str.length();
            } else if (!blockedTags.contains(str3) && !frameTags.contains(str3) && !animationTags.contains(str3)) {
                if (str3.equals("style") && !closing2) {
                    HtmlTag htmlTagFindClosingTag3 = findClosingTag(i3, str, "style");
                    if (htmlTagFindClosingTag3 == null) {
                        i3 = str.length();
                    } else {
                        ParsedAttributes attributes2 = parseAttributes(htmlTagParseTag2);
                        String strExtractMedia2 = extractMedia(attributes2);
                        if (strExtractMedia2 != null && !attributes2.hasAttribute("disabled")) {
                            String strSubstring4 = str.substring(i3, htmlTagFindClosingTag3.start);
                            String strRewriteCss2 = rewriteCss(strSubstring4, mhtmlResourceRewriter, canonicalBase);
                            sb.append("<style");
                            sb.append(buildMediaAttribute(strExtractMedia2));
                            sb.append('>');
                            sb.append(te.u_2.l0(strRewriteCss2, "<", "", false));
                            sb.append("</style>");
                        }
                        i3 = htmlTagFindClosingTag3.endExclusive;
                    }
                } else if (!str3.equals("style") && !str3.equals("base")) {
                    String rawName = htmlTagParseTag2.rawName;
                    String strRewriteCss;
                    if (closing2) {
                        strRewriteCss = HashUtils.concat("</", rawName, ">");
                    } else {
                        ParsedAttributes attributes = parseAttributes(htmlTagParseTag2);
                        if (str3.equals("meta") && (attributes.hasAttribute("charset") || attributes.hasAttribute("http-equiv"))) {
                            strRewriteCss = "";
                        } else if (str3.equals("link")) {
                            String value3 = attributes.getValue("");
                            Set set;
                            if (value3 != null) {
                                set = se.p_2.h1(se.p_2.Z0(se.p_2.S0(te.n_2.n1(value3, new char[]{}), token -> te.n_2.L1((String) token).toString()), token -> !le.k_2.c(token, "")));
                            } else {
                                set = null;
                            }
                            if (set == null) {
                                set = vd.x_2.g;
                            }
                            String value4 = attributes.getValue("href");
                            String strExtractMedia = extractMedia(attributes);
                            if (set.contains("stylesheet") && !set.contains("alternate") && !attributes.hasAttribute("disabled") && value4 != null && strExtractMedia != null) {
                                // linked style sheets are inlined from the archive
                                HashMap map = mhtmlResourceRewriter.keysByEntry;
                                Resource resourceFindEntry = mhtmlResourceRewriter.findEntry(value4, canonicalBase);
                                String strReadResourceText;
                                resolved:
                                {
                                    failed:
                                    {
                                        if (resourceFindEntry != null && le.k_2.c(resourceFindEntry.mime, "text/css")) {
                                            if (mhtmlResourceRewriter.tryFetch(resourceFindEntry)) {
                                                if (!map.containsKey(resourceFindEntry)) {
                                                    byte[] bArrDecodeContent;
                                                    try {
                                                        bArrDecodeContent = decodeContent(resourceFindEntry);
                                                    } catch (MhtmlException e) {
                                                        mhtmlResourceRewriter.drop(resourceFindEntry);
                                                        map.put(resourceFindEntry, null);
                                                        break failed;
                                                    }
                                                    long reserved;
                                                    if (bArrDecodeContent.length == 0 || bArrDecodeContent.length > 2097152 || (reserved = mhtmlResourceRewriter.totalBytes) + bArrDecodeContent.length > 3145728L) {
                                                        mhtmlResourceRewriter.drop(resourceFindEntry);
                                                        map.put(resourceFindEntry, null);
                                                        break failed;
                                                    }
                                                    mhtmlResourceRewriter.totalBytes = reserved + bArrDecodeContent.length;
                                                    try {
                                                        String strDecodeText = decodeText(resourceFindEntry.charset, bArrDecodeContent);
                                                        CanonicalBase canonicalBaseRef3 = (CanonicalBase) mhtmlResourceRewriter.refsByEntry.get(resourceFindEntry);
                                                        if (canonicalBaseRef3 == null) {
                                                            canonicalBaseRef3 = canonicalBaseRef;
                                                        }
                                                        strReadResourceText = rewriteCss(strDecodeText, mhtmlResourceRewriter, canonicalBaseRef3);
                                                    } catch (MhtmlException e) {
                                                        mhtmlResourceRewriter.drop(resourceFindEntry);
                                                        map.put(resourceFindEntry, null);
                                                        break failed;
                                                    }
                                                    map.put(resourceFindEntry, strReadResourceText);
                                                } else {
                                                    strReadResourceText = (String) map.get(resourceFindEntry);
                                                }
                                                if (strReadResourceText != null && mhtmlResourceRewriter.tryReserve(resourceFindEntry, strReadResourceText.length())) {
                                                    break resolved;
                                                }
                                            }
                                            strReadResourceText = null;
                                            break resolved;
                                        }
                                        mhtmlResourceRewriter.drop(resourceFindEntry);
                                    }
                                    strReadResourceText = null;
                                }
                                if (strReadResourceText != null) {
                                    strRewriteCss = HashUtil.joinStrings("<style", buildMediaAttribute(strExtractMedia), ">", te.u_2.l0(strReadResourceText, "<", "", false), "</style>");
                                } else {
                                    strRewriteCss = "";
                                }
                            } else {
                                strRewriteCss = "";
                            }
                        } else {
                            StringBuilder sb2 = new StringBuilder(htmlTagParseTag2.raw.length());
                            sb2.append('<');
                            sb2.append(rawName);
                            for (Iterator it = ((List) attributes.values).iterator(); it.hasNext(); ) {
                                HtmlAttribute next = (HtmlAttribute) it.next();
                                RenderedAttribute renderedAttributeRewriteAttribute = rewriteAttribute(next.name, next.rawName, next.value, mhtmlResourceRewriter, canonicalBase);
                                if (renderedAttributeRewriteAttribute == null) {
                                    continue;
                                }
                                sb2.append(' ');
                                sb2.append(renderedAttributeRewriteAttribute.name);
                                String value2 = renderedAttributeRewriteAttribute.value;
                                if (value2 != null) {
                                    sb2.append("=\"");
                                    sb2.append(renderedAttributeRewriteAttribute.escapeAmpersands
                                            ? te.u_2.l0(te.u_2.l0(value2, "&", "", false), "\"", "&quot;", false)
                                            : te.u_2.l0(value2, "\"", "&quot;", false));
                                    sb2.append('\"');
                                }
                            }
                            if (attributes.selfClosing) {
                                sb2.append(" /");
                            }
                            strRewriteCss = sb2.append('>').toString();
                        }
                    }
                    sb.append(strRewriteCss);
                }
            }
            if (sb.length() > 16777216) {
                throw new MhtmlException(ParseError2.ExceedsRenderBudget);
            }
        }
        String string2 = sb.toString();
        ResourceSink sink = mhtmlResourceRewriter.sink;
        String strComponent1 = sink != null ? (String) sink.origin : null;
        // the page may load nothing but inline styles and data or archived images
        String string3 = HashUtils.concat("<meta charset=\"utf-8\"><meta http-equiv=\"Content-Security-Policy\" content=\"default-src 'none'; img-src ",
                strComponent1 == null ? "data:" : "data: ".concat(strComponent1),
                "; style-src 'unsafe-inline'; font-src data:; script-src 'none'; frame-src 'none'; base-uri 'none'; form-action 'none'\">");
        int i;
        for (i = 0; i < string2.length() && o7.r_2.o0(string2.charAt(i)); i++) {
        }
        String result;
        if (i >= 0 && i <= string2.length() - 9 && te.u_2.j0(i, 0, 9, string2, "<!doctype", true)) {
            int iFindTagEnd2 = findTagEnd(i + 9, string2);
            if (iFindTagEnd2 >= 0) {
                String strSubstring5 = string2.substring(0, iFindTagEnd2 + 1);
                String strSubstring6 = string2.substring(strSubstring5.length());
                result = BoxFormatter.join2(strSubstring5, string3, strSubstring6);
            } else {
                StringBuilder sb4 = new StringBuilder();
                result = sb4.append(string3).append(string2).toString();
            }
        } else {
            StringBuilder sb5 = new StringBuilder();
            result = sb5.append(string3).append(string2).toString();
        }
        if (result.length() > 16777216) {
            throw new MhtmlException(ParseError2.ExceedsRenderBudget);
        }
        return result;
    }

    public static String rewriteCss(String str, MhtmlResourceRewriter mhtmlResourceRewriter, CanonicalBase canonicalBase) throws MhtmlException {
        String strSubstringBetween = te.n_2.L1(str).toString();
        if (te.u_2.p0(strSubstringBetween, "<!--", false) && te.u_2.f0(strSubstringBetween, "-->", false)) {
            str = ShapeHelpers.substringBetween(strSubstringBetween, 3, 4, "substring(...)");
        }
        boolean zContainsChar = te.n_2.y0(str, '<');
        ParseError2 parseError2 = ParseError2.Malformed;
        if (zContainsChar) {
            throw new MhtmlException(parseError2);
        }
        // escapes must not hide url(, @import or expression(
        if (te.n_2.y0(str, '\\')) {
            StringBuilder sb = new StringBuilder(str.length());
            int i = 0;
            while (i < str.length()) {
                char cCharAt = str.charAt(i);
                if (cCharAt != '\\') {
                    sb.append(cCharAt);
                    i++;
                    continue;
                }
                int i1 = i + 1;
                if (i1 >= str.length()) {
                    break;
                }
                if (str.charAt(i1) != '\r' && str.charAt(i1) != '\n') {
                    int i2;
                    for (i2 = i1; i2 < str.length() && i2 - i1 < 6 && o7.r_2.a0(str.charAt(i2), 16) != null; i2++) {
                    }
                    if (i2 > i1) {
                        Integer checkRadix = te.u_2.s0(16, str.substring(i1, i2));
                        int iIntValue = checkRadix != null ? checkRadix.intValue() : 65533;
                        if (1 <= iIntValue && iIntValue < 1114112 && (55296 > iIntValue || iIntValue >= 57344)) {
                            if (iIntValue < 65536) {
                                sb.append((char) iIntValue);
                            } else {
                                int i3 = iIntValue - 65536;
                                sb.append((char) ((i3 >> 10) + 55296));
                                sb.append((char) ((i3 & 1023) + 56320));
                            }
                        } else {
                            sb.append('\ufffd');
                        }
                        if (i2 < str.length() && o7.r_2.o0(str.charAt(i2))) {
                            i2++;
                        }
                    } else {
                        i2 = ShapeHelpers.appendEscaped(str, i1, sb, i, 2);
                    }
                    i = i2;
                    if (sb.length() > 3145728) {
                        throw new MhtmlException(ParseError2.ExceedsSafetyLimit);
                    }
                    continue;
                }
                if (str.charAt(i1) == '\r') {
                    i += 2;
                    if (i < str.length() && str.charAt(i) == '\n') {
                        i1 = i;
                    }
                }
                i = i1 + 1;
            }
            String strStripCssComments = stripCssComments(sb.toString());
            Character chValueOf = null;
            boolean z = false;
            for (int i4 = 0; i4 < strStripCssComments.length(); i4++) {
                char cCharAt2 = strStripCssComments.charAt(i4);
                if (chValueOf != null) {
                    if (z) {
                        z = false;
                    } else if (cCharAt2 == '\\') {
                        z = true;
                    } else if (cCharAt2 == chValueOf.charValue()) {
                        chValueOf = null;
                    }
                } else if (cCharAt2 == '\"' || cCharAt2 == '\'') {
                    chValueOf = Character.valueOf(cCharAt2);
                } else if (te.u_2.j0(i4, 0, 3, strStripCssComments, "url", true)) {
                    int i5 = i4 + 3;
                    while (i5 < strStripCssComments.length() && o7.r_2.o0(strStripCssComments.charAt(i5))) {
                        i5++;
                    }
                    if (i5 < strStripCssComments.length() && strStripCssComments.charAt(i5) == '(') {
                        throw new MhtmlException(parseError2);
                    }
                } else if (strStripCssComments.charAt(i4) == '@') {
                    int i6 = i4 + 1;
                    while (i6 < strStripCssComments.length() && o7.r_2.o0(strStripCssComments.charAt(i6))) {
                        i6++;
                    }
                    if (te.u_2.j0(i6, 0, 6, strStripCssComments, "import", true)) {
                        throw new MhtmlException(parseError2);
                    }
                } else if (te.u_2.j0(i4, 0, 10, strStripCssComments, "expression", true)) {
                    int i7 = i4 + 10;
                    while (i7 < strStripCssComments.length() && o7.r_2.o0(strStripCssComments.charAt(i7))) {
                        i7++;
                    }
                    if (i7 < strStripCssComments.length() && strStripCssComments.charAt(i7) == '(') {
                        throw new MhtmlException(parseError2);
                    }
                }
            }
        }
        StringBuilder sb2 = new StringBuilder(Math.min(str.length(), 16777216));
        String strStripCssComments2 = stripCssComments(str);
        Character chValueOf2 = null;
        boolean z2 = false;
        int iIndex = 0;
        while (iIndex < strStripCssComments2.length()) {
            char cCharAt3 = strStripCssComments2.charAt(iIndex);
            if (chValueOf2 != null) {
                sb2.append(cCharAt3);
                if (z2) {
                    z2 = false;
                } else if (cCharAt3 == '\\') {
                    z2 = true;
                } else if (cCharAt3 == chValueOf2.charValue()) {
                    chValueOf2 = null;
                }
                iIndex++;
                continue;
            }
            int next;
            if (cCharAt3 == '\"' || cCharAt3 == '\'') {
                chValueOf2 = Character.valueOf(cCharAt3);
                sb2.append(cCharAt3);
                next = iIndex + 1;
            } else {
                if (te.u_2.j0(iIndex, 0, 7, strStripCssComments2, "@import", true)) {
                    // imports are dropped; an unterminated one ends the sheet
                    int i10;
                    for (i10 = iIndex + 7; i10 < strStripCssComments2.length() && strStripCssComments2.charAt(i10) != ';' && strStripCssComments2.charAt(i10) != '{' && strStripCssComments2.charAt(i10) != '}'; i10++) {
                    }
                    if (i10 >= strStripCssComments2.length()) {
                        break;
                    }
                    if (strStripCssComments2.charAt(i10) != ';') {
                        throw new MhtmlException(parseError2);
                    }
                    next = i10 + 1;
                } else if (te.u_2.j0(iIndex, 0, 10, strStripCssComments2, "expression", true)) {
                    int i8;
                    for (i8 = iIndex + 10; i8 < strStripCssComments2.length() && o7.r_2.o0(strStripCssComments2.charAt(i8)); i8++) {
                    }
                    if (i8 >= strStripCssComments2.length() || strStripCssComments2.charAt(i8) != '(') {
                        next = iIndex + 1;
                        sb2.append(strStripCssComments2.charAt(iIndex));
                    } else {
                        sb2.append("blocked(");
                        next = i8 + 1;
                    }
                } else if (te.u_2.j0(iIndex, 0, 3, strStripCssComments2, "url", true)) {
                    int i9;
                    for (i9 = iIndex + 3; i9 < strStripCssComments2.length() && o7.r_2.o0(strStripCssComments2.charAt(i9)); i9++) {
                    }
                    if (i9 >= strStripCssComments2.length() || strStripCssComments2.charAt(i9) != '(') {
                        sb2.append(strStripCssComments2.charAt(iIndex));
                        iIndex++;
                        continue;
                    }
                    do {
                        i9++;
                    } while (i9 < strStripCssComments2.length() && o7.r_2.o0(strStripCssComments2.charAt(i9)));
                    Character quote = te.n_2.I0(strStripCssComments2, i9);
                    if (quote != null && quote.charValue() != '\"' && quote.charValue() != '\'') {
                        quote = null;
                    }
                    if (quote != null) {
                        i9++;
                    }
                    CssUrl cssUrl = null;
                    boolean escaped = false;
                    for (int i11 = i9; i11 < strStripCssComments2.length(); i11++) {
                        char cCharAt4 = strStripCssComments2.charAt(i11);
                        if (escaped) {
                            escaped = false;
                            continue;
                        }
                        if (cCharAt4 == '\\') {
                            escaped = true;
                            continue;
                        }
                        if (quote != null && cCharAt4 == quote.charValue()) {
                            String reference = strStripCssComments2.substring(i9, i11);
                            do {
                                i11++;
                            } while (i11 < strStripCssComments2.length() && o7.r_2.o0(strStripCssComments2.charAt(i11)));
                            if (i11 >= strStripCssComments2.length() || strStripCssComments2.charAt(i11) != ')') {
                                throw new MhtmlException(parseError2);
                            }
                            cssUrl = new CssUrl(reference, i11 + 1);
                            break;
                        }
                        if (quote == null && cCharAt4 == ')') {
                            cssUrl = new CssUrl(ConcurrentHelpers.substringTrimmed(strStripCssComments2, i9, i11, "substring(...)"), i11 + 1);
                            break;
                        }
                        if (quote == null && (cCharAt4 == '\"' || cCharAt4 == '\'' || cCharAt4 == '(')) {
                            throw new MhtmlException(parseError2);
                        }
                    }
                    if (cssUrl == null) {
                        throw new MhtmlException(parseError2);
                    }
                    String strRewriteReference = mhtmlResourceRewriter.rewriteReference(cssUrl.reference, canonicalBase);
                    sb2.append("url(\"");
                    sb2.append(strRewriteReference != null ? strRewriteReference : "");
                    sb2.append("\")");
                    next = cssUrl.endExclusive;
                } else {
                    next = iIndex + 1;
                    sb2.append(strStripCssComments2.charAt(iIndex));
                }
                if (sb2.length() > 16777216) {
                    throw new MhtmlException(ParseError2.ExceedsRenderBudget);
                }
            }
            iIndex = next;
        }
        return sb2.toString();
    }

    public static HtmlTag parseTag(int i, String source) throws MhtmlException {
        if (i < 0 || i >= source.length() || source.charAt(i) != '<') {
            return null;
        }
        int i2 = i + 1;
        while (i2 < source.length() && o7.r_2.o0(source.charAt(i2))) {
            i2++;
        }
        boolean z = i2 < source.length() && source.charAt(i2) == '/';
        int i3 = z ? i2 + 1 : i2;
        while (i3 < source.length() && o7.r_2.o0(source.charAt(i3))) {
            i3++;
        }
        int i4 = i3;
        while (i4 < source.length() && (Character.isLetterOrDigit(source.charAt(i4)) || source.charAt(i4) == ':' || source.charAt(i4) == '-')) {
            i4++;
        }
        if (i4 == i3) {
            return null;
        }
        int iFindTagEnd = findTagEnd(i4, source);
        if (iFindTagEnd < 0) {
            throw new MhtmlException(ParseError2.Malformed);
        }
        String strSubstring = source.substring(i3, i4);
        String strLowercase = strSubstring.toLowerCase(Locale.ROOT);
        String strSubstring2 = source.substring(i, iFindTagEnd + 1);
        return new HtmlTag(i, iFindTagEnd + 1, strLowercase, strSubstring, strSubstring2, z);
    }

    public static ParsedAttributes parseAttributes(HtmlTag tag) throws MhtmlException {
        boolean z = false;
        if (tag.closing) {
            return new ParsedAttributes(vd.v_2.g, false);
        }
        String raw = tag.raw;
        int length = raw.length() - 1;
        int i = 1;
        while (i < length && o7.r_2.o0(raw.charAt(i))) {
            i++;
        }
        int iLength = tag.rawName.length() + i;
        ArrayList arrayList = new ArrayList();
        while (iLength < length) {
            while (iLength < length && o7.r_2.o0(raw.charAt(iLength))) {
                iLength++;
            }
            if (iLength >= length) {
                break;
            }
            if (raw.charAt(iLength) == '/') {
                int i2 = iLength + 1;
                while (i2 < length && o7.r_2.o0(raw.charAt(i2))) {
                    i2++;
                }
                if (i2 != length) {
                    throw new MhtmlException(ParseError2.Malformed);
                }
                z = true;
                break;
            }
            int i3 = iLength;
            while (i3 < length && !o7.r_2.o0(raw.charAt(i3)) && raw.charAt(i3) != '=' && raw.charAt(i3) != '/' && raw.charAt(i3) != '>') {
                i3++;
            }
            if (i3 == iLength) {
                throw new MhtmlException(ParseError2.Malformed);
            }
            String strSubstring = raw.substring(iLength, i3);
            while (i3 < length && o7.r_2.o0(raw.charAt(i3))) {
                i3++;
            }
            String strSubstring2;
            if (i3 < length && raw.charAt(i3) == '=') {
                i3++;
                while (i3 < length && o7.r_2.o0(raw.charAt(i3))) {
                    i3++;
                }
                if (i3 >= length) {
                    strSubstring2 = "";
                } else if (raw.charAt(i3) != '\"' && raw.charAt(i3) != '\'') {
                    int i6 = i3;
                    while (i6 < length && !o7.r_2.o0(raw.charAt(i6)) && raw.charAt(i6) != '>') {
                        i6++;
                    }
                    strSubstring2 = raw.substring(i3, i6);
                    i3 = i6;
                } else {
                    int valueStart = i3 + 1;
                    char cCharAt = raw.charAt(i3);
                    for (i3 = valueStart; i3 < length && raw.charAt(i3) != cCharAt; i3++) {
                    }
                    if (i3 >= length) {
                        throw new MhtmlException(ParseError2.Malformed);
                    }
                    strSubstring2 = raw.substring(valueStart, i3);
                    i3++;
                }
            } else {
                strSubstring2 = null;
            }
            if (strSubstring.length() > 0) {
                // attributes with unusual names are dropped
                boolean validName = true;
                for (int i4 = 0; i4 < strSubstring.length(); i4++) {
                    char c = strSubstring.charAt(i4);
                    if (!Character.isLetterOrDigit(c) && c != '-' && c != '_' && c != ':' && c != '.') {
                        validName = false;
                        break;
                    }
                }
                if (validName) {
                    String strLowercase = strSubstring.toLowerCase(Locale.ROOT);
                    arrayList.add(new HtmlAttribute(strSubstring, strLowercase, strSubstring2));
                }
            }
            iLength = i3;
        }
        return new ParsedAttributes(arrayList, z);
    }

    public static int findTagEnd(int i, String str) {
        Character chValueOf = null;
        while (i < str.length()) {
            char cCharAt = str.charAt(i);
            if (chValueOf != null && cCharAt == chValueOf.charValue()) {
                chValueOf = null;
            } else if (chValueOf == null && (cCharAt == '\"' || cCharAt == '\'')) {
                chValueOf = Character.valueOf(cCharAt);
            } else if (chValueOf == null && cCharAt == '>') {
                return i;
            }
            i++;
        }
        return -1;
    }

    public static HtmlTag findClosingTag(int i, String str, String str2) throws MhtmlException {
        while (i < str.length() && (i = te.n_2.L0(str, '<', i, false, 4)) >= 0) {
            HtmlTag htmlTagParseTag = parseTag(i, str);
            if (htmlTagParseTag != null && htmlTagParseTag.closing && htmlTagParseTag.name.equals(str2)) {
                return htmlTagParseTag;
            }
            i = (htmlTagParseTag == null || htmlTagParseTag.endExclusive < i + 1) ? i + 1 : htmlTagParseTag.endExclusive;
        }
        return null;
    }

    public static String extractMedia(ParsedAttributes parsedAttributes) {
        String value = parsedAttributes.getValue("media");
        String strTrim = value != null ? te.n_2.L1(value).toString() : null;
        if (strTrim == null) {
            strTrim = "";
        }
        if (strTrim.length() == 0 || strTrim.equalsIgnoreCase("all")) {
            return "";
        }
        if (strTrim.length() > 200 || !mediaQueryPattern.matches(strTrim)) {
            return null;
        }
        String lowerCase = strTrim.toLowerCase(Locale.ROOT);
        Iterable iterableSplitBy = (Iterable) te.n_2.l1(lowerCase, new char[]{','}, 0, 6);
        ArrayList arrayList = new ArrayList(vd.p_2.R(iterableSplitBy, 10));
        for (Object part : iterableSplitBy) {
            arrayList.add(te.n_2.L1((String) part).toString());
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        // every query must apply to screens
        for (Object item : arrayList) {
            String query = (String) item;
            if (!(le.k_2.c(query, "screen") || te.u_2.p0(query, "screen ", false) || te.u_2.p0(query, "only screen", false)
                    || (te.n_2.o1(query, '(') && !te.n_2.x0(query, "print", false) && !te.n_2.x0(query, "speech", false)))) {
                return null;
            }
        }
        return strTrim;
    }

    public static String buildMediaAttribute(String str) {
        if (str.length() == 0) {
            return "";
        }
        return HashUtils.concat(" media=\"", te.u_2.l0(te.u_2.l0(str, "&", "", false), "\"", "&quot;", false), "\"");
    }

    public static String normalizeContentId(String value) {
        return te.n_2.M1(te.n_2.c1("", te.n_2.L1(value).toString()), '<', '>', ' ', '\t').toLowerCase(Locale.ROOT);
    }

    public static final CanonicalBase resolveUrl(String str, CanonicalBase canonicalBase) {
        if (str != null) {
            String strCleanUrl = cleanUrl(str);
            if (strCleanUrl != null) {
                String strNormalizeUrl;
                if (canonicalBase != null) {
                    String strResolveUrl = DocumentUtils.resolveUrl(canonicalBase.value, te.u_2.l0(strCleanUrl, " ", "%20", false));
                    if (strResolveUrl != null) {
                        strNormalizeUrl = DocumentUtils.normalizeUrl(strResolveUrl);
                    } else {
                        strNormalizeUrl = null;
                    }
                } else {
                    strNormalizeUrl = DocumentUtils.normalizeUrl(te.u_2.l0(strCleanUrl, " ", "%20", false));
                }
                if (strNormalizeUrl != null && strNormalizeUrl.length() <= 8192) {
                    Object result;
                    try {
                        result = new URI(strNormalizeUrl);
                    } catch (Throwable th) {
                        result = o7.s_2.h(th);
                    }
                    return !(result instanceof kotlin.Result.Failure) ? new CanonicalBase(strNormalizeUrl) : canonicalBase;
                }
            }
        }
        return canonicalBase;
    }

    public static final Set candidateUrls(String str, CanonicalBase canonicalBase) {
        String strCleanUrl = cleanUrl(str);
        if (strCleanUrl == null) {
            return vd.x_2.g;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        String strNormalizeUrl = DocumentUtils.normalizeUrl(te.u_2.l0(strCleanUrl, " ", "%20", false));
        if (strNormalizeUrl != null) {
            linkedHashSet.add(strNormalizeUrl);
        }
        if (canonicalBase != null) {
            String strResolveUrl = DocumentUtils.resolveUrl(canonicalBase.value, te.u_2.l0(strCleanUrl, " ", "%20", false));
            if (strResolveUrl != null) {
                String strNormalizeUrl2 = DocumentUtils.normalizeUrl(strResolveUrl);
                if (strNormalizeUrl2 != null) {
                    linkedHashSet.add(strNormalizeUrl2);
                }
            }
        }
        return linkedHashSet;
    }

    public static String cleanUrl(String str) {
        String strTrimmed = te.n_2.M1(te.n_2.L1(str).toString(), '<', '>', '\"', '\'');
        String strReplace = te.u_2.m0(te.n_2.A1(strTrimmed, '#', strTrimmed), '\\', '/');
        if (strReplace.length() > 0 && strReplace.length() <= 8192) {
            return strReplace;
        }
        return null;
    }

    public static String stripCssComments(String str) throws MhtmlException {
        if (!te.n_2.x0(str, "/*", false)) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.length());
        Character chValueOf = null;
        boolean z = false;
        int iIndex = 0;
        while (iIndex < str.length()) {
            char cCharAt = str.charAt(iIndex);
            if (z) {
                sb.append(cCharAt);
                iIndex++;
                z = false;
                continue;
            }
            if (chValueOf != null && cCharAt == '\\') {
                sb.append(cCharAt);
                iIndex++;
                z = true;
                continue;
            }
            if (chValueOf != null && cCharAt == chValueOf.charValue()) {
                sb.append(cCharAt);
                iIndex++;
                chValueOf = null;
                continue;
            }
            if (chValueOf != null) {
                sb.append(cCharAt);
            } else if (cCharAt == '\"' || cCharAt == '\'') {
                sb.append(cCharAt);
                chValueOf = Character.valueOf(cCharAt);
            } else {
                if (cCharAt == '/' && iIndex + 1 < str.length() && str.charAt(iIndex + 1) == '*') {
                    iIndex = te.n_2.M0(str, "*/", iIndex + 2, false, 4);
                    if (iIndex < 0) {
                        throw new MhtmlException(ParseError2.Malformed);
                    }
                    iIndex += 2;
                    continue;
                }
                sb.append(cCharAt);
            }
            iIndex++;
        }
        return sb.toString();
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
