/*
 * Text and file helpers for EPUB content. resolveEpubPath turns a URL on a fixed https host into a
 * relative path inside the book, or returns null when any check fails. scaleViewportUnits runs CSS
 * through CSS_TOKEN_PATTERN and lets CssCalcResolver produce each replacement, sharing a counter
 * seeded with the input length. loadDocumentInfo opens a file with EpubReader and returns either a
 * ready index of its entries or a failure that records the probe error and whether the file looks
 * like IDML.
 */
package app.viewer4;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import app.document3.BookArchive;
import codec.ChapterEntry;
import app.document3.EpubReader;
import app.document3.ExtensionRegistry;
import app.document3.NodeMarker;
import codec.ProbeError;
import codec.ProbeFailure;
import app.document3.ProbeSuccess;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import docx.Closeables;
import errors.IllegalStateError;
import files.FileUtils;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import text.StringUtils;
import app.util.Intrinsics;
import app.util.LongRef;

public abstract class DocumentSupport {
    public static final Regex ATTRIBUTE_PATTERN;
    public static final Regex CSS_TOKEN_PATTERN;
    public static final Regex HTML_TAG_PATTERN;
    public static final Regex STYLE_PATTERN;
    public static final Set SKIP_TAGS;

    static {
        Set setN1 = ArrayUtils.setOf(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL});
        // Matches, case-insensitively and across lines, a comment or a CDATA section (each running
        // to the end of input if unterminated), an opening tag with its name in group 1, or any
        // other tag. Quoted attribute values may contain angle brackets.
        HTML_TAG_PATTERN = new Regex("<!--.*?(?:-->|$)|<!\\[CDATA\\[.*?(?:\\]\\]>|$)|<([a-z][\\w:.-]*)(?:[^<>\"']++|\"[^\"]*\"|'[^']*')*>|<[/!?a-z](?:[^<>\"']++|\"[^\"]*\"|'[^']*')*>", setN1);
        SKIP_TAGS = ArrayUtils.setOf(new String[]{"title", "script", "style"});
        Set setN12 = ArrayUtils.setOf(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL});
        // The alternatives are tried in order: comments, quoted strings and url(...), then a
        // number followed by vh, vmin or vmax (groups 1 and 2), and finally a whole identifier.
        // Because strings, comments and URLs are consumed whole, unit-like text inside them never
        // reaches the numeric group, and the lookahead keeps 10vhx from matching as a unit.
        CSS_TOKEN_PATTERN = new Regex("/\\*.*?(?:\\*/|$)|\"(?:[^\"\\\\]++|\\\\.)*(?:\"|$)|'(?:[^'\\\\]++|\\\\.)*(?:'|$)|url\\((?:[^)\"'\\\\]++|\\\\.|\"(?:[^\"\\\\]++|\\\\.)*\"|'(?:[^'\\\\]++|\\\\.)*')*(?:\\)|$)|([+-]?(?:\\d*\\.\\d+|\\d+)(?:[eE][+-]?\\d+)?)(vh|vmin|vmax)(?![\\w\\\\\\u0080-\\uFFFF-])|[\\w#\\\\\\u0080-\\uFFFF-][\\w\\\\\\u0080-\\uFFFF-]*", setN12);
        Set setN13 = ArrayUtils.setOf(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL});
        // Group 1 is a style start tag, group 2 is its body (matched lazily), and group 3 is the
        // end tag, or empty at the end of input. Comments and other tags are matched so that they
        // are stepped over.
        STYLE_PATTERN = new Regex("<!--.*?(?:-->|$)|(<style\\b(?:[^<>\"']++|\"[^\"]*\"|'[^']*')*>)(.*?)(</style\\s*>|$)|<[/!?a-z](?:[^<>\"']++|\"[^\"]*\"|'[^']*')*>", setN13);
        // Group 1 is an attribute name. Groups 2 and 3 hold the separator and the value (quoted or
        // bare), and they are present only when an equals sign follows.
        ATTRIBUTE_PATTERN = new Regex("([^\\s=<>/\"']+)(?:(\\s*=\\s*)(\"[^\"]*\"|'[^']*'|[^\\s>]+))?");
    }

    public static final String resolveEpubPath(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            URI uri = new URI(url);
            // Only the fixed https host is accepted, and only with no user info and no explicit
            // port (getPort returns -1); anything else falls through to null.
            if (Intrinsics.areEqual(uri.getScheme(), "https") && Intrinsics.areEqual(uri.getHost(), "ufo-epub.invalid")
                    && uri.getUserInfo() == null && uri.getPort() == -1) {
                String path = uri.getPath();
                if (path != null) {
                    // getPath returns the path already percent-decoded, so an encoded dot segment
                    // or backslash is checked in its decoded form.
                    String srcPath = StringUtils.removePrefix("/", path);
                    // Refuses blank paths, paths longer than 4096 characters, and paths that
                    // contain a backslash or a NUL character.
                    if (!StringUtils.isBlank(srcPath) && srcPath.length() <= 4096 && !StringUtils.contains(srcPath, '\\') && !StringUtils.contains(srcPath, (char) 0)) {
                        List segments = StringUtils.split(srcPath, new char[]{'/'}, 0, 6);
                        // Reject ".", ".." and empty segments so the path cannot escape the book.
                        if (!segments.isEmpty()) {
                            for (String segment : (List<String>) segments) {
                                if (Intrinsics.areEqual(segment, ".") || Intrinsics.areEqual(segment, "..") || segment.length() == 0) {
                                    return null;
                                }
                            }
                        }
                        // Example: /OEBPS/ch1.xhtml returns OEBPS/ch1.xhtml, while /OEBPS/../x
                        // returns null at the segment check.
                        return srcPath;
                    }
                }
            }
        } catch (Exception unused) {
        }
        // A malformed URL throws from the URI constructor and also ends here as null.
        return null;
    }

    public static final String scaleViewportUnits(String css) {
        // The counter starts at the CSS length and is shared with the resolver across all matches
        // of one call; each call creates a fresh counter.
        LongRef ref = new LongRef(0);
        ref.value = css.length();
        CssCalcResolver viewportReplacement = new CssCalcResolver(ref, 0);
        return CSS_TOKEN_PATTERN.replace(css, viewportReplacement);
    }

    public static final CompareJob loadDocumentInfo(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        long length = file.length();
        long lastModified = file.lastModified();
        Set mediaTypes = EpubReader.readableMediaTypes;
        boolean isIdml = false;
        NodeMarker probe = EpubReader.openBook(file, false);
        if (probe instanceof ProbeSuccess) {
            BookArchive bookArchive = ((ProbeSuccess) probe).archive;
            CompareJob result;
            try {
                // The length and modification time were taken before opening. If either differs
                // afterward, the file changed during the probe, and a plain LoadFailure is
                // returned instead of an index.
                if (file.length() == length && file.lastModified() == lastModified) {
                    Iterable entries = bookArchive.entries;
                    int capacity = CollectionUtils.collectionSizeOrDefault(entries, 10);
                    // Collects each entry's path in the archive's order.
                    ArrayList paths = new ArrayList<>(capacity);
                    for (ChapterEntry entry : (Iterable<ChapterEntry>) entries) {
                        paths.add(entry.path);
                    }
                    List tocEntries = bookArchive.tocEntries;
                    String documentPath = bookArchive.documentPath;
                    String summary;
                    if (documentPath != null) {
                        // The summary collapses each run of whitespace into one space, then trims
                        // the result and cuts it to 160 characters; an empty result becomes null.
                        // Example: "  My \n Book " gives "My Book".
                        Pattern patternCompile = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                        String collapsed = patternCompile.matcher(documentPath).replaceAll(" ");
                        Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
                        String trimmed = StringUtils.trim(collapsed).toString();
                        if (trimmed != null) {
                            summary = StringUtils.take(160, trimmed);
                            if (summary.length() <= 0) {
                                summary = null;
                            }
                        } else {
                            summary = null;
                        }
                    } else {
                        summary = null;
                    }
                    boolean forceRefresh = bookArchive.forceRefresh;
                    EpubBookIndex epubBookIndex = new EpubBookIndex(paths, tocEntries, length, lastModified, summary, forceRefresh);
                    result = new LoadReady(epubBookIndex);
                } else {
                    result = new LoadFailure();
                }
            } catch (Throwable e) {
                // Close the archive while keeping the original failure.
                try {
                    throw e;
                } finally {
                    Closeables.closeFinally(bookArchive, e);
                }
            }
            // On the normal path the archive is closed here, after the result has been built.
            bookArchive.close();
            return result;
        }
        // The probe must be either a success or a failure; any other type throws.
        if (!(probe instanceof ProbeFailure)) {
            throw new IllegalStateError(0);
        }
        ProbeError probeError = ((ProbeFailure) probe).error;
        // A file counts as IDML if its extension is idml (ignoring case), or else if
        // ExtensionRegistry detects idml for it.
        if (!FileUtils.extensionOf(file).equalsIgnoreCase("idml")) {
            ExtensionRegistry extensionRegistry = ExtensionRegistry.INSTANCE;
            if (Intrinsics.areEqual(ExtensionRegistry.detectExtension(file), "idml")) {
                isIdml = true;
            }
        } else {
            isIdml = true;
        }
        return new LoadFailure(probeError, isIdml);
    }
}
