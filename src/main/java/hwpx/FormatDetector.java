package hwpx;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import docx.Closeables;
import docx.DocumentUtils;
import docx.OfficeUtil;
import hwpx.DelegatingAction;
import iwork.IworkDocument;
import odf.OdfHtmlConverter;
import odf.OdfPackage;
import odf.OdfPreviewer;
import app.office2.OfficeDocument;
import publisher.PublisherFiles;
import publisher.PublisherPicture;
import util.ResultUtils;
import app.viewer4.DelegatingFunction;
import viewer4.MethodReference;
import app.xml.MultiFormatXmlHandler;

public abstract class FormatDetector {
    public static final Set<String> openOfficeExtensions = ld.m_2.n1(new String[]{"sxw", "sxc", "sxi", "sxd", "stw", "odf", "odm"});
    public static final Set<String> oleExtensions = ld.m_2.n1(new String[]{"sdw", "sdc", "sda", "shw", "vor", "mpp"});
    public static final LinkedHashSet allExtensions = ld.h0_2.g0(openOfficeExtensions, (Iterable) oleExtensions);
    public static final Object mimeToExtension = ld.b0_2.A0(
            new kotlin.Pair("application/vnd.sun.xml.writer", "sxw"),
            new kotlin.Pair("application/vnd.sun.xml.writer.template", "stw"),
            new kotlin.Pair("application/vnd.sun.xml.calc", "sxc"),
            new kotlin.Pair("application/vnd.sun.xml.impress", "sxi"),
            new kotlin.Pair("application/vnd.sun.xml.draw", "sxd"),
            new kotlin.Pair("application/vnd.oasis.opendocument.formula", "odf"));

    public static String detectFormat(File file, kotlin.jvm.functions.Function0 cancellationChecker) {
        ae.l_2.g(file, "file");
        long fileSize = file.length();
        if (1L > fileSize || fileSize >= 52428801L) {
            return null;
        }
        String zipFormat = null;
        try {
            zipFormat = detectZipFormat(file, cancellationChecker);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
        }
        if (zipFormat != null) {
            return zipFormat;
        }
        try {
            PropertyStore store = PowerPointParser.openPresentation(4, 52428800L, file, cancellationChecker);
            if (store == null) {
                return null;
            }
            String format;
            try {
                Iterable<List<String>> paths = store.streamSizes.keySet();
                ArrayList<String> lastNames = new ArrayList<>(ld.p_2.y0(paths, 10));
                for (List<String> path : paths) {
                    lastNames.add((String) ld.o_2.j1(path));
                }
                Set<String> markers = ld.o_2.a2(lastNames);
                if (markers.contains("starwriterdocument")) {
                    format = "sdw";
                } else if (markers.contains("starcalcdocument")) {
                    format = "sdc";
                } else {
                    boolean drawDocument = false;
                    for (String marker : markers) {
                        if (ld.m_2.n1(new String[]{"stardrawdocument", "stardrawdocument3", "starimpressdocument"}).contains(marker)) {
                            drawDocument = true;
                            break;
                        }
                    }
                    if (drawDocument) {
                        format = "sda";
                    } else if (markers.contains("perfectoffice_main")
                            && store.streamSizes.containsKey(ResultUtils.listOf(new String[]{"slideshow", "main"}))) {
                        format = "shw";
                    } else {
                        boolean projectStream = false;
                        pathLoop:
                        for (List<String> path : store.streamSizes.keySet()) {
                            for (String segment : path) {
                                if (ie.t_2.R0(segment, "   mpp", false) || ie.t_2.R0(segment, "mpp", false)) {
                                    projectStream = true;
                                    break pathLoop;
                                }
                            }
                        }
                        format = "mpp";
                        if (!projectStream) {
                            // Without an mpp stream, every task table needs a "varmeta" stream.
                            for (String taskName : (List<String>) ResultUtils.listOf(new String[]{"tbkndtask", "tbkndrsc"})) {
                                boolean hasMeta = false;
                                for (List<String> path : store.streamSizes.keySet()) {
                                    if (path.contains(taskName) && ae.l_2.c(ld.o_2.j1(path), "varmeta")) {
                                        hasMeta = true;
                                        break;
                                    }
                                }
                                if (!hasMeta) {
                                    format = null;
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                Closeables.closeFinally(store, th);
                throw th;
            }
            store.close();
            return format;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return null;
        }
    }

    public static String detectZipFormat(File file, kotlin.jvm.functions.Function0 cancellationChecker) {
        try {
            FileInputStream opened = new FileInputStream(file);
            boolean notZip;
            try {
                // Zip archives start with "PK".
                notZip = opened.read() != 80 || opened.read() != 75;
            } catch (Throwable th) {
                Closeables.closeFinally(opened, th);
                throw th;
            }
            opened.close();
            if (notZip) {
                return null;
            }
            OdfPackage readable = OdfPreviewer.openPreview(file, 4000, 1048576L, new CancellationCallback(1, cancellationChecker), 8);
            String it;
            try {
                it = (String) ((Map) mimeToExtension).get(readMimeType(readable));
            } catch (Throwable th) {
                Closeables.closeFinally(readable, th);
                throw th;
            }
            readable.close();
            return it;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static LinkedHashSet getAllExtensions() {
        return allExtensions;
    }

    public static String readMimeType(OdfPackage reader) {
        String mimeText = reader.readEntryText(1048576L, "META-INF/manifest.xml");
        if (mimeText == null) {
            return null;
        }
        ae.x_2 mimeType = new ae.x_2(0);
        byte[] safeBytes = stripDoctype(mimeText).getBytes(ie.a_2.a);
        ae.l_2.f(safeBytes, "getBytes(...)");
        DocumentUtils.parseXml(new ByteArrayInputStream(safeBytes), new DelegatingAction(mimeType, 1));
        return (String) mimeType.h;
    }

    public static String stripDoctype(String xml) {
        int start = ie.m_2.n1(xml, "<!DOCTYPE", 0, false, 6);
        if (start < 0) {
            return xml;
        }
        if (start > 1024) {
            throw new IllegalArgumentException("This document has an unsupported XML declaration.");
        }
        int endUnchecked = ie.m_2.m1(xml, '>', start, false, 4);
        Integer end = endUnchecked < start || endUnchecked - start > 512 ? null : Integer.valueOf(endUnchecked);
        if (end == null) {
            throw new IllegalStateException("This document has an unsupported XML declaration.");
        }
        int endExclusive = end.intValue() + 1;
        String declaration = xml.substring(start, endExclusive);
        ae.l_2.f(declaration, "substring(...)");
        Pattern pattern = Pattern.compile("<!DOCTYPE\\s+(office:document-content|office:document-styles|math:math|manifest:manifest)\\s+PUBLIC\\s+([\"'])([^\"']+)\\2\\s+([\"'])([^\"']+)\\4\\s*>");
        ae.l_2.f(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(declaration);
        ae.l_2.f(matcher, "matcher(...)");
        kotlin.text.MatchResult declarationMatch = matcher.matches() ? new ie.h_2(matcher, declaration) : null;
        Map m = ld.b0_2.A0(
                new kotlin.Pair("office:document-content", new kotlin.Pair("-//OpenOffice.org//DTD OfficeDocument 1.0//EN", "office.dtd")),
                new kotlin.Pair("office:document-styles", new kotlin.Pair("-//OpenOffice.org//DTD OfficeDocument 1.0//EN", "office.dtd")),
                new kotlin.Pair("math:math", new kotlin.Pair("-//OpenOffice.org//DTD Modified W3C MathML 1.01//EN", "math.dtd")),
                new kotlin.Pair("manifest:manifest", new kotlin.Pair("-//OpenOffice.org//DTD Manifest 1.0//EN", "Manifest.dtd"))
        );
        if (declarationMatch != null) {
            Object value = m.get(((java.util.List) declarationMatch.getGroupValues()).get(1));
            Object publicId = ((java.util.List) declarationMatch.getGroupValues()).get(3);
            Object systemId = ((java.util.List) declarationMatch.getGroupValues()).get(5);
            if (ae.l_2.c(value, new kotlin.Pair(publicId, systemId))) {
                return ie.m_2.E1(start, xml, endExclusive).toString();
            }
        }
        throw new IllegalArgumentException("This document has an unsupported XML declaration.");
    }

    public static IworkDocument readDocument(File file, String extension, kotlin.jvm.functions.Function0 cancellationChecker) {
        try {
            ae.l_2.g(file, "file");
            ae.l_2.g(extension, "extension");
            long fileSize = file.length();
            if (1L > fileSize || fileSize >= 52428801L) {
                throw new IllegalArgumentException("This document exceeds the reading limit.");
            }
            cancellationChecker.invoke();
            if (openOfficeExtensions.contains(extension)) {
                OdfPackage readPackage = OdfPreviewer.openPreview(file, 0, null, new CancellationCallback(0, cancellationChecker), 14);
                IworkDocument worksheetDocument;
                try {
                    if (OfficeDocument.isOpenDocumentZip(file)) {
                        throw new IllegalArgumentException("This document is password-protected. Save an unlocked copy to read it here.");
                    }
                    readMimeType(readPackage);
                    String contentText = readPackage.readEntryText(16777216L, "content.xml");
                    if (contentText == null) {
                        throw new IllegalStateException("This document has no readable content.");
                    }
                    String safeXml = stripDoctype(contentText);
                    String rawText = OfficeUtil.mathmlToText(safeXml);
                    if (rawText == null) {
                        String stylesText = readPackage.readEntryText(16777216L, "styles.xml");
                        rawText = OdfHtmlConverter.convertContentWithLimit(safeXml, stylesText != null ? stripDoctype(stylesText) : null, 120000, new MethodReference(1, readPackage, OdfPackage.class, "readEmbeddedFormula", "readEmbeddedFormula(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 21), cancellationChecker);
                    }
                    if (ie.m_2.q1(rawText)) {
                        ae.v_2 words = new ae.v_2(0);
                        ae.s_2 hasText = new ae.s_2(0);
                        ae.s_2 hasChart = new ae.s_2(0);
                        ae.s_2 hasPicture = new ae.s_2(0);
                        byte[] bytes = safeXml.getBytes(ie.a_2.a);
                        ae.l_2.f(bytes, "getBytes(...)");
                        DocumentUtils.parseXml(new ByteArrayInputStream(bytes), new MultiFormatXmlHandler(words, hasText, hasPicture, hasChart, 5));
                        if (!hasText.h || !hasPicture.h) {
                            throw new IllegalArgumentException("This document has no readable text or saved picture.");
                        }
                    }
                    List list = ResultUtils.singletonList(ie.m_2.h2(120000, rawText));
                    worksheetDocument = new IworkDocument(list, null, null, null, null, null, null, null, true, 254);
                } catch (Throwable th) {
                    Closeables.closeFinally(readPackage, th);
                    throw th;
                }
                readPackage.close();
                return worksheetDocument;
            }
            if (!oleExtensions.contains(extension)) {
                throw new IllegalArgumentException("This document format is not supported.");
            }
            PropertyStore compound = PowerPointParser.openPresentation(4, 52428800L, file, cancellationChecker);
            if (compound == null) {
                throw new IllegalStateException("This document's stream structure could not be read safely.");
            }
            Collection<String> result;
            PublisherPicture thumbnail;
            try {
                LinkedHashMap<List<String>, Long> streams = compound.streamSizes;
                for (List<String> path : streams.keySet()) {
                    for (String it : path) {
                        if (ie.m_2.Y0(it, "encrypt", false) || ie.m_2.Y0(it, "password", false)) {
                            throw new IllegalArgumentException("This document is password-protected. Save an unlocked copy to read it here.");
                        }
                    }
                }
                String actualFormat = detectFormat(file, cancellationChecker);
                if (actualFormat == null || extension.equals("mpp") != actualFormat.equals("mpp")) {
                    throw new IllegalArgumentException("This file has no readable document streams.");
                }
                result = new LinkedHashSet<>();
                ae.v_2 words = new ae.v_2(0);
                Set taskFileGroups;
                if (extension.equals("mpp")) {
                    // Paths leading up to each task or resource table.
                    ArrayList<List> prefixes = new ArrayList<>();
                    for (List<String> path : streams.keySet()) {
                        Iterator<String> segments = path.iterator();
                        int index = 0;
                        while (true) {
                            if (!segments.hasNext()) {
                                index = -1;
                                break;
                            }
                            String segment = segments.next();
                            if (ae.l_2.c(segment, "tbkndtask") || ae.l_2.c(segment, "tbkndrsc")) {
                                break;
                            }
                            index++;
                        }
                        List prefix = index >= 0 ? ld.o_2.O1(path, index) : null;
                        if (prefix != null) {
                            prefixes.add(prefix);
                        }
                    }
                    taskFileGroups = ld.o_2.a2(prefixes);
                } else {
                    taskFileGroups = ld.x_2.h;
                }
                Iterator iterator = ld.o_2.O1((Iterable) streams.entrySet(), 4096).iterator();
                long readBytes = 0L;
                entryLoop:
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    List<String> path = (List<String>) entry.getKey();
                    long size = ((Number) entry.getValue()).longValue();
                    cancellationChecker.invoke();
                    if (words.h >= 120000) {
                        break;
                    }
                    if (1L <= size && size < 8388609L && size <= 16777216L - readBytes) {
                        for (String segment : path) {
                            if (TextExtractor.isIgnoredStream(segment) || ie.m_2.Y0(segment, "objectpool", false)
                                    || ie.m_2.Y0(segment, "picture", false)) {
                                continue entryLoop;
                            }
                        }
                        if (extension.equals("mpp")) {
                            boolean mppStream = false;
                            for (String segment : path) {
                                if (ie.t_2.R0(ie.m_2.p2(segment).toString(), "mpp", false)) {
                                    mppStream = true;
                                    break;
                                }
                            }
                            if (!mppStream && (!taskFileGroups.contains(ld.o_2.W0(path)) || !ae.l_2.c(ld.o_2.j1(path), "props"))) {
                                // Otherwise only the variable data of task and resource tables is read.
                                boolean taskData = false;
                                for (String segment : path) {
                                    if (ae.l_2.c(segment, "tbkndtask") || ae.l_2.c(segment, "tbkndrsc")) {
                                        taskData = ld.m_2.n1(new String[]{"var2data", "vardata"}).contains(ld.o_2.j1(path));
                                        break;
                                    }
                                }
                                if (!taskData) {
                                    continue;
                                }
                            }
                        }
                        readBytes += size;
                        byte[] strings = null;
                        try {
                            strings = compound.readStream(8388608L, path);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                        }
                        if (strings != null) {
                            TextExtractor.scanStrings(cancellationChecker, new DelegatingFunction(16, result, words), strings);
                        }
                    }
                }
                try {
                    Long previewSize = (Long) compound.streamSizes.get(ResultUtils.singletonList("\u0005summaryinformation"));
                    if (previewSize != null && previewSize.longValue() <= 8388608L) {
                        thumbnail = PublisherFiles.parseThumbnail(compound.readStream(8388608L, ResultUtils.singletonList("\u0005summaryinformation")));
                    } else {
                        thumbnail = null;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    thumbnail = null;
                }
            } catch (Throwable th) {
                Closeables.closeFinally(compound, th);
                throw th;
            }
            IworkDocument worksheetDocument;
            try {
                if (thumbnail != null && thumbnail.extension.equals("bmp")) {
                    byte[] buffer = thumbnail.bytes;
                    if (buffer.length >= 54) {
                        ByteBuffer buf = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN);
                        long width = buf.getInt(18);
                        long height = Math.abs((long) buf.getInt(22));
                        if (1L > width || width >= 16385L || 1L > height || height >= 16385L || width * height > 4000000L) {
                            thumbnail = null;
                        }
                    } else {
                        thumbnail = null;
                    }
                } else {
                    thumbnail = null;
                }
                if (result.isEmpty() && thumbnail == null) {
                    throw new IllegalArgumentException("No readable text or saved picture was found in this document.");
                }
                List taskNames = ld.o_2.W1(result);
                byte[] bytes2 = thumbnail != null ? thumbnail.bytes : null;
                String str2 = thumbnail != null ? thumbnail.extension : null;
                String contentType = ae.l_2.c(str2, "png") ? "image/png" : ae.l_2.c(str2, "bmp") ? "image/bmp" : "image/jpeg";
                worksheetDocument = new IworkDocument(taskNames, null, null, bytes2, contentType, null, null, null, true, 230);
            } catch (Throwable th) {
                Closeables.closeFinally(compound, th);
                throw th;
            }
            compound.close();
            return worksheetDocument;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
