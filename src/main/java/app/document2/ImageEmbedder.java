package app.document2;

import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.viewer.TaskAdapter;
import app.viewer.TaskResultLambda;
import app.zip.ArchiveEntry;
import app.zip.ArchiveReader;
import app.zip.ArchiveStreams;
import app.zip.ZipFileArchive;
import billing2.Helpers;
import docx.XmlParser;
import ooxml.OoxmlUtils;
import shared.reader.HashCombiner;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class ImageEmbedder implements AutoCloseable {
    public final ArchiveReader archive;
    public final ArrayList<EpubChapter> resources;
    public final List<EpubChapter> chapters;
    public final String basePath;
    public final kotlin.jvm.functions.Function2 byteLoader;
    public final kotlin.jvm.functions.Function0 resourceSource;
    public final kotlin.jvm.functions.Function1 predicate;
    public final Map<String, String> headers;
    public final Map<String, String> extras;
    public final boolean lenient;
    public final boolean skipChecks;

    // Set bits in defaults replace the matching argument with its default value.
    public ImageEmbedder(ZipFileArchive zipFileArchive, ArrayList resources, List chapters, String basePath,
            kotlin.jvm.functions.Function2 byteLoader, TaskAdapter taskAdapter, kotlin.jvm.functions.Function1 predicate, Map headers, LinkedHashMap extras,
            boolean lenient, boolean skipChecks, int defaults) {
        java.util.Map emptyMap = vd.w_2.g;
        basePath = (defaults & 8) != 0 ? null : basePath;
        byteLoader = (defaults & 0x10) != 0 ? null : byteLoader;
        taskAdapter = (defaults & 0x20) != 0 ? null : taskAdapter;
        predicate = (defaults & 0x40) != 0 ? null : predicate;
        Map headers2 = (defaults & 0x200) != 0 ? emptyMap : headers;
        Map extras2 = (defaults & 0x400) != 0 ? emptyMap : extras;
        boolean lenient2 = (defaults & 0x800) != 0 ? false : lenient;
        boolean skipChecks2 = (defaults & 0x1000) != 0 ? false : skipChecks;
        this.archive = zipFileArchive;
        this.resources = resources;
        this.chapters = chapters;
        this.basePath = basePath;
        this.byteLoader = byteLoader;
        this.resourceSource = taskAdapter;
        this.predicate = predicate;
        this.headers = headers2;
        this.extras = extras2;
        this.lenient = lenient2;
        this.skipChecks = skipChecks2;
    }

    public static EpubSearchResult search(ImageEmbedder imageEmbedder, String query, TaskResultLambda cancellation) {
        ArchiveReader archive = imageEmbedder.archive;
        ArrayList<EpubChapter> resources = imageEmbedder.resources;
        String trimmedQuery = te.n_2.L1(query).toString();
        int queryLength = trimmedQuery.length();
        if (1 > queryLength || queryLength >= 257) {
            String message = "Search needs 1 to " + 256 + " characters";
            throw new IllegalArgumentException(message.toString());
        }
        cancellation.checkCancelled();

        // Reports whether the resource order differs from the spine order.
        boolean spineMismatch;
        if (!imageEmbedder.skipChecks) {
            if (archive != null) {
                List spine = null;
                try {
                    spine = EpubParser.readSpinePaths(archive, true);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception ignored) {
                }
                ArrayList paths = new ArrayList<>(vd.p_2.R(resources, 10));
                int size = resources.size();
                int i = 0;
                while (i < size) {
                    EpubChapter chapter = resources.get(i);
                    i++;
                    paths.add(chapter.path);
                }
                spineMismatch = !Objects.equals(spine, paths);
            } else {
                spineMismatch = false;
            }
        } else {
            spineMismatch = true;
        }

        ArrayList hits = new ArrayList<>();
        int size = resources.size();
        long remainingBytes = 33554432L;
        int remainingMatches = 10000;
        ResultKind stopReason = null;
        int position = 0;
        int searchedCount = 0;
        int unavailableCount = 0;
        ResultKind resultKind;
        while (true) {
            if (position < size) {
                EpubChapter chapter = resources.get(position);
                position++;
                cancellation.checkCancelled();
                String mediaType = chapter.mediaType;
                String path = chapter.path;
                int chapterIndex = chapter.index;
                if (te.u_2.p0(mediaType, "image/", false) && !"image/svg+xml".equals(chapter.mediaType)) {
                    searchedCount++;
                    if (!imageEmbedder.isAvailable(chapterIndex)) {
                        unavailableCount++;
                    }
                    continue;
                }
                resultKind = ResultKind.HtmlBytes;
                if (remainingBytes <= 0L) {
                    break;
                }
                long budget = Math.min(remainingBytes, 4194304L);
                boolean available = imageEmbedder.isAvailable(chapterIndex);
                byte[] bytes;
                if (archive == null) {
                    bytes = imageEmbedder.readBytes(budget, path);
                } else {
                    ArchiveEntry entry = archive.getEntry(path);
                    if (entry != null) {
                        try {
                            ChapterInputStream stream = new ChapterInputStream(imageEmbedder, entry, cancellation);
                            bytes = ArchivePaths.readBounded(budget, stream);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            bytes = null;
                        }
                    } else {
                        bytes = null;
                    }
                }
                searchedCount++;
                long consumed;
                if (bytes != null) {
                    consumed = bytes.length;
                } else {
                    consumed = available ? budget : 0L;
                }
                remainingBytes -= consumed;
                String text;
                if (bytes != null) {
                    try {
                        text = EncodingDetector.decodeText(bytes);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        text = null;
                    }
                } else {
                    text = null;
                }
                if (text == null) {
                    unavailableCount++;
                    // A truncated read of an existing chapter ends the search.
                    if (budget < 4194304L && available) {
                        break;
                    }
                    continue;
                }
                cancellation.checkCancelled();
                String plainText = HtmlUtils.htmlToText(EpubParser.extractBody(text), true);
                int firstMatch = -1;
                int matchCount = 0;
                int from = 0;
                while (true) {
                    if (matchCount % 128 == 0) {
                        cancellation.checkCancelled();
                    }
                    int found = te.n_2.J0(plainText, trimmedQuery, from, true);
                    if (found < 0) {
                        break;
                    }
                    if (firstMatch < 0) {
                        firstMatch = found;
                    }
                    matchCount++;
                    remainingMatches--;
                    from = found + trimmedQuery.length();
                    if (remainingMatches == 0) {
                        stopReason = ResultKind.Matches;
                        break;
                    }
                }
                if (matchCount > 0) {
                    int startIndex = firstMatch - 60;
                    if (startIndex < 0) {
                        startIndex = 0;
                    }
                    int endIndex = HashCombiner.endIndex(firstMatch, 60, trimmedQuery);
                    int textLength = plainText.length();
                    if (endIndex > textLength) {
                        endIndex = textLength;
                    }
                    // Keep surrogate pairs whole at both ends of the excerpt.
                    if (startIndex > 0 && Character.isLowSurrogate(plainText.charAt(startIndex))
                            && InputUtilsKt.isHighSurrogateAt(startIndex, 1, plainText)) {
                        startIndex--;
                    }
                    if (endIndex < plainText.length() && endIndex > 0
                            && InputUtilsKt.isHighSurrogateAt(endIndex, 1, plainText)
                            && Character.isLowSurrogate(plainText.charAt(endIndex))) {
                        endIndex++;
                    }
                    String prefix = startIndex > 0 ? "\u2026" : "";
                    String excerpt = plainText.substring(startIndex, endIndex);

                    // Collapse runs of whitespace into a single space.
                    StringBuilder sb = new StringBuilder(excerpt.length());
                    int excerptLength = excerpt.length();
                    boolean lastWasSpace = false;
                    for (int j = 0; j < excerptLength; j++) {
                        char c = excerpt.charAt(j);
                        boolean isSpace;
                        switch (c) {
                            case ' ':
                            case '\t':
                            case '\n':
                            case '\u000b':
                            case '\f':
                            case '\r':
                                isSpace = true;
                                break;
                            default:
                                isSpace = false;
                        }
                        if (isSpace) {
                            if (!lastWasSpace) {
                                sb.append(' ');
                            }
                            lastWasSpace = true;
                        } else {
                            sb.append(c);
                            lastWasSpace = false;
                        }
                    }
                    String collapsed = sb.toString();
                    String suffix = endIndex < plainText.length() ? "\u2026" : "";
                    hits.add(new EpubSearchHit(chapterIndex, matchCount, prefix + collapsed + suffix));
                    if (hits.size() == 200 && chapterIndex < ComposeUtilsKt.lastIndexOf(resources) && stopReason == null) {
                        stopReason = ResultKind.HitChapters;
                    }
                }
                if (stopReason == null) {
                    continue;
                }
            }
            resultKind = stopReason;
            break;
        }
        cancellation.checkCancelled();
        return new EpubSearchResult(trimmedQuery, hits, searchedCount, resources.size(), unavailableCount,
                spineMismatch, resultKind);
    }

    public final boolean isAvailable(int i) {
        EpubChapter epubChapter = (EpubChapter) vd.o_2.v0(i, this.resources);
        if (epubChapter != null) {
            String str = epubChapter.path;
            kotlin.jvm.functions.Function1 function1 = this.predicate;
            if (function1 != null) {
                return (Boolean) function1.invoke(str);
            }
            ArchiveEntry entry = null;
            ArchiveReader archiveReader = this.archive;
            if (archiveReader != null) {
                ArchiveEntry candidate = archiveReader.getEntry(str);
                if (candidate != null && !candidate.isDirectory()) {
                    entry = candidate;
                }
            }
            if (entry != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void close() {
        try {
            ArchiveReader archiveReader = this.archive;
            if (archiveReader != null) {
                Helpers.closeQuietly(archiveReader);
            }

            kotlin.jvm.functions.Function0 function0 = this.resourceSource;
            if (function0 != null) {
                function0.invoke();
            }
        } catch (Exception unused) {
        }
    }

    public final String renderHtml(int i) {
        EpubChapter epubChapter = (EpubChapter) vd.o_2.v0(i, this.resources);
        if (epubChapter != null) {
            String str = epubChapter.mediaType;
            String str2 = epubChapter.path;
            if (te.u_2.p0(str, "image/", false)) {
                byte[] bytes2 = readBytes(33554432L, str2);
                if (bytes2 != null) {
                    Viewport svgViewport;
                    if (!str.equals("image/svg+xml")) {
                        kotlin.Pair imageSize = OoxmlUtils.readImageSize(bytes2);
                        if (imageSize != null) {
                            int width = ((Number) imageSize.getFirst()).intValue();
                            int height = ((Number) imageSize.getSecond()).intValue();
                            svgViewport = 1 <= width && width < 32769 && 1 <= height && height < 32769
                                    ? new Viewport(width, height) : null;
                        } else {
                            svgViewport = null;
                        }
                    } else if (bytes2.length <= 4194304L) {
                        // Reads the size of the first <svg> element, skipping comments and skipped tags.
                        String xml = EncodingDetector.decodeText(bytes2);
                        int i2 = 0;
                        boolean svgFound = false;
                        svgViewport = null;
                        while (i2 < xml.length()) {
                            int tagStart = te.n_2.L0(xml, '<', i2, false, 4);
                            if (tagStart < 0) {
                                break;
                            }
                            if (te.u_2.q0(xml, false, "<!--", tagStart)) {
                                tagStart += 4;
                                i2 = te.n_2.M0(xml, "-->", tagStart, false, 4);
                                if (i2 >= 0) {
                                    i2 += 3;
                                    continue;
                                }
                                break;
                            }
                            i2 = HtmlUtils.findTagEnd(tagStart, xml);
                            if (i2 < 0) {
                                break;
                            }
                            String str3 = xml.substring(tagStart + 1, i2);
                            i2++;
                            boolean startsWith = te.u_2.p0(str3, "/", false);
                            boolean endsWith = te.u_2.f0(str3, "/", false);
                            String tagName = HtmlUtils.getTagName(str3);
                            if (!startsWith && !endsWith && HtmlUtils.skipTags.contains(tagName)) {
                                int iJ0 = te.n_2.J0(xml, "</".concat(tagName), i2, true);
                                if (iJ0 >= 0) {
                                    i2 = te.n_2.L0(xml, '>', iJ0, false, 4);
                                    if (i2 < 0) {
                                        i2 = xml.length();
                                    } else {
                                        i2++;
                                    }
                                    continue;
                                }
                                break;
                            }
                            if (!startsWith && HtmlUtils.getQualifiedName(str3).equals("svg") && !svgFound) {
                                String attribute = HtmlUtils.getAttribute(str3, "width");
                                Double dW = attribute != null ? te.t_2.W(te.n_2.e1(attribute, "px")) : null;
                                String attribute2 = HtmlUtils.getAttribute(str3, "height");
                                Double dW2 = attribute2 != null ? te.t_2.W(te.n_2.e1(attribute2, "px")) : null;
                                String attribute3 = HtmlUtils.getAttribute(str3, "viewBox");
                                List listSplitString;
                                if (attribute3 != null) {
                                    if (attribute3.length() > 256) {
                                        attribute3 = null;
                                    }
                                    if (attribute3 != null) {
                                        String strL1 = te.n_2.L1(attribute3).toString();
                                        listSplitString = XmlParser.splitString(5, "[ ,\\t\\r\\n]+", strL1);
                                    } else {
                                        listSplitString = null;
                                    }
                                } else {
                                    listSplitString = null;
                                }
                                svgViewport = FileFormats.toViewportSize(dW, dW2);
                                if (svgViewport == null) {
                                    if (listSplitString != null && listSplitString.size() == 4) {
                                        svgViewport = FileFormats.toViewportSize(
                                                te.t_2.W((String) listSplitString.get(2)),
                                                te.t_2.W((String) listSplitString.get(3)));
                                    } else {
                                        svgViewport = null;
                                    }
                                }
                                svgFound = true;
                            }
                        }
                    } else {
                        svgViewport = null;
                    }

                    if (str.equals("image/svg+xml")) {
                        // Inlines linked xml-stylesheets as a <style> element after the svg start tag.
                        String svgContent;
                        try {
                            byte[] svgBytes = readBytes(4194304L, str2);
                            if (svgBytes != null) {
                                String xml = EncodingDetector.decodeText(svgBytes);
                                StringBuilder cssText = new StringBuilder();
                                StringBuilder doc = new StringBuilder(xml.length());
                                long cssBudget = 1048576L;
                                int searchFrom = 0;
                                int stylesheetCount = 0;
                                int copiedUpTo = 0;
                                while (true) {
                                    searchFrom = te.n_2.J0(xml, "<?xml-stylesheet", searchFrom, true);
                                    if (searchFrom < 0) {
                                        break;
                                    }
                                    int afterName = searchFrom + 16;
                                    if (afterName < xml.length() && FileFormats.isNameChar(xml.charAt(afterName))) {
                                        searchFrom++;
                                        continue;
                                    }
                                    int piEnd = te.n_2.M0(xml, "?>", afterName, false, 4);
                                    if (piEnd < 0) {
                                        break;
                                    }
                                    stylesheetCount++;
                                    if (stylesheetCount > 16) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    String instruction = xml.substring(searchFrom + 1, piEnd + 1);
                                    String href = HtmlUtils.getAttribute(instruction, "href");
                                    if (href == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    if (href.length() > 4096 || (!ByteReader2.isAllowedHref(href) || cssBudget <= 0L)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    String cssPath = EpubParser.resolveHref(te.n_2.D1(str2, '/', ""), href);
                                    byte[] cssBytes = readBytes(Math.min(cssBudget, 262144L), cssPath);
                                    if (cssBytes == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    cssBudget -= (long) cssBytes.length;
                                    cssText.append(EncodingDetector.decodeText(cssBytes));
                                    cssText.append('\n');
                                    doc.append(xml, copiedUpTo, searchFrom);
                                    copiedUpTo = piEnd + 2;
                                    searchFrom = copiedUpTo;
                                }
                                svgContent = doc.append(xml, copiedUpTo, xml.length()).toString();
                                int svgTagEnd = FileFormats.findSvgStart(svgContent);
                                if (svgTagEnd >= 0) {
                                    if (cssText.length() != 0) {
                                        String svgCssText = cssText.toString();
                                        String newStyle = "<style type=\"text/css\"><![CDATA["
                                                + te.u_2.l0(svgCssText, "]]>", "]]]]><![CDATA[>", false) + "]]></style>";
                                        if ((long) svgContent.length() + newStyle.length() <= 4194304L) {
                                            svgTagEnd++;
                                            String head = svgContent.substring(0, svgTagEnd);
                                            String tail = svgContent.substring(svgTagEnd);
                                            svgContent = head + newStyle + tail;
                                        } else {
                                            svgContent = null;
                                        }
                                    }
                                } else {
                                    svgContent = null;
                                }
                            } else {
                                svgContent = null;
                            }
                        } catch (IllegalArgumentException unused) {
                            svgContent = null;
                        }

                        if (svgContent != null) {
                            String viewportMeta = svgViewport != null
                                    ? "<meta name=\"viewport\" content=\"width=" + svgViewport.width + ", height="
                                            + svgViewport.height + "\">"
                                    : "";
                            String sizeStyle = svgViewport != null
                                    ? "width:" + svgViewport.width + "px;height:" + svgViewport.height + "px"
                                    : "width:100%;height:100vh";

                            // Strips remaining processing instructions.
                            int piStart = te.n_2.M0(svgContent, "<?", 0, false, 6);
                            if (piStart >= 0) {
                                StringBuilder sb4 = new StringBuilder(svgContent.length());
                                int copied = 0;
                                for (; piStart >= 0; piStart = te.n_2.M0(svgContent, "<?", copied, false, 4)) {
                                    int piEnd = te.n_2.M0(svgContent, "?>", piStart + 2, false, 4);
                                    if (piEnd < 0) {
                                        break;
                                    }
                                    sb4.append(svgContent, copied, piStart);
                                    copied = piEnd + 2;
                                }
                                svgContent = sb4.append(svgContent, copied, svgContent.length()).toString();
                            }

                            return "<html><head>" + viewportMeta + "<style>html,body{margin:0;padding:0;" + sizeStyle
                                    + "}body>svg{display:block;width:100%;height:100%}</style></head><body>"
                                    + svgContent + "</body></html>";
                        }
                    } else if (svgViewport != null) {
                        int height = svgViewport.height;
                        int width = svgViewport.width;
                        if ((long) height * width <= 16000000L) {
                            String fileName = te.n_2.x1(str2, '/', str2);
                            String strEncode;
                            try {
                                strEncode = new URI(null, null, fileName, null).toASCIIString();
                            } catch (URISyntaxException e) {
                                throw sneakyThrow(e);
                            }
                            String strEscapeSrc = te.u_2.l0(te.u_2.l0(te.u_2.l0(strEncode, "&", "&amp;", false),
                                    "\"", "&quot;", false), "<", "&lt;", false);
                            String viewportMeta = "<meta name=\"viewport\" content=\"width=" + width + ", height="
                                    + height + "\">";
                            String styleWidth = "width:" + width + "px;height:" + height + "px";
                            return "<html><head>" + viewportMeta
                                    + "<style>html,body{margin:0;padding:0}body{line-height:0}img{display:block;"
                                    + styleWidth
                                    + ";object-fit:contain}</style></head><body><img src=\"" + strEscapeSrc
                                    + "\" alt=\"\"></body></html>";
                        }
                    }
                }
            } else {
                byte[] bytes = readBytes(4194304L, str2);
                if (bytes != null) {
                    try {
                        return EncodingDetector.decodeText(bytes);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception unused) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    public final byte[] readBytes(long j, String path) {
        if (!te.n_2.P0(path) && 1L <= j && j < 33554433L) {
            kotlin.jvm.functions.Function2 function2 = this.byteLoader;
            if (function2 != null) {
                try {
                    return (byte[]) function2.invoke(path, j);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception unused) {
                    return null;
                }
            }
            ArchiveReader archiveReader = this.archive;
            if (archiveReader != null) {
                ArchiveEntry entry = archiveReader.getEntry(path);
                if (entry != null) {
                    try {
                        return ArchivePaths.readBounded(j, ArchiveStreams.openEntry(archiveReader, entry));
                    } catch (CancellationException e2) {
                        throw e2;
                    } catch (Exception unused2) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
