/*
 * Salvages usable content from a damaged file, choosing a strategy from the display name's
 * extension and a FileKind2 hint. Office and OpenDocument files are unpacked one entry at a time
 * through ZipRecovery into temporary files, and the text in their XML is collected. PDFs are read
 * into memory under a heap-derived bound and handed to Helpers1.salvagePdf. MP3 audio is scanned
 * byte by byte for the best run of consistent frames, and archives are listed through
 * ZipRecovery.inspectArchive. Branches are tried in that order, and each outcome becomes a
 * SalvageResult such as RecoveredText, RebuiltFile, RecoveredArchive or Failed.
 */
package app.document3;

import app.document2.FileKind2;

import app.opener.MappingLambda;
import app.opener.StringHelper;
import app.preview.OfficeXmlText;
import app.preview.XmlFlavor;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import text.Strings;

public final class SalvageRecovery {
    public static final SalvageRecovery instance = new SalvageRecovery();
    /**
     * Entries are lowercase because they are matched against the extension after Locale.ROOT
     * lowercasing.
     */
    public static final Set officeExtensions = ld.m_2.n1(new String[]{"docx", "docm", "dotx", "dotm", "pptx", "pptm", "ppsx", "ppsm", "potx", "potm", "xlsx", "xlsm", "xltx", "xltm", "odt", "ott", "odp", "otp", "ods", "ots"});
    /**
     * officeExtensions is also passed into the construction of this set, alongside the five listed
     * names.
     */
    public static final LinkedHashSet archiveExtensions = ld.h0_2.g0(ld.m_2.n1(new String[]{"zip", "jar", "apk", "epub", "cbz"}), (Iterable) officeExtensions);

    public static SalvageResult recover(File source, String displayName, FileKind2 hint) {
        try {
            // A missing path, a directory or a zero-length file fails before any extension is
            // examined.
            if (!source.isFile() || source.length() == 0L) {
                return new Failed(SalvageFailureReason.EmptyOrUnavailable);
            }
            final String extension = ie.m_2.X1(displayName, '.', "");
            // Locale.ROOT keeps matching independent of the device locale, so "DOCX" and "docx"
            // take the same branch.
            final String lowerExtension = extension.toLowerCase(Locale.ROOT);
            final String baseName = ie.m_2.d2(displayName, '.', displayName);
            // If an office file yields fewer than 8 characters, it does not return here and falls
            // through to the PDF, MP3 and archive checks below.
            if (officeExtensions.contains(lowerExtension)) {
                List parts;
                switch (lowerExtension.toLowerCase(Locale.ROOT)) {
                    case "docx":
                    case "docm":
                    case "dotx":
                    case "dotm":
                        parts = w7.u_2.c0("word/document.xml");
                        break;
                    case "pptx":
                    case "pptm":
                    case "ppsx":
                    case "ppsm":
                    case "potx":
                    case "potm":
                        // The range 1 to 200 is inclusive, so 200 candidate slide parts are tried
                        // in order; slides numbered above 200 are never read, and missing slides
                        // simply fail to extract.
                        kotlin.ranges.IntProgression slideNumbers = new kotlin.ranges.IntRange(1, 200);
                        ArrayList slideParts = new ArrayList<>(ld.p_2.y0(slideNumbers, 10));
                        Iterator slideIterator = slideNumbers.iterator();
                        while (((kotlin.ranges.IntProgressionIterator) slideIterator).hasNext()) {
                            Strings.addWrapped(((kotlin.collections.IntIterator) slideIterator).nextInt(), "ppt/slides/slide", ".xml", slideParts);
                        }
                        parts = slideParts;
                        break;
                    case "xlsx":
                    case "xlsm":
                    case "xltx":
                    case "xltm":
                        parts = w7.u_2.c0("xl/sharedStrings.xml");
                        break;
                    case "odt":
                    case "ott":
                    case "odp":
                    case "otp":
                    case "ods":
                    case "ots":
                        parts = w7.u_2.c0("content.xml");
                        break;
                    default:
                        parts = w7.u_2.d0(new String[]{"word/document.xml", "content.xml"});
                        break;
                }
                StringBuilder sb = new StringBuilder();
                for (String part : (List<String>) parts) {
                    // The temporary file is created in the source's own directory. An IOException
                    // from this call is outside the inner try, so it escapes to the outer catch
                    // rather than skipping the part.
                    final File file = File.createTempFile("office-salvage-", ".xml", source.getParentFile());
                    String xml;
                    try {
                        final FileOutputStream fileOutputStream = new FileOutputStream(file);
                        boolean extracted;
                        try {
                            // The whole part is written into the temporary file; 8 MiB (8,388,608)
                            // is passed as the final argument, and the text is read back only when
                            // extraction reports true.
                            extracted = ZipRecovery.extractEntry(source, part, fileOutputStream, 8388608L);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                pb.jb_2.d(fileOutputStream, th);
                            }
                        }
                        fileOutputStream.close();
                        xml = extracted ? wd.j_2.W0(file, ie.a_2.a) : null;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (IOException e) {
                        xml = null;
                    } finally {
                        // Each temporary file is deleted in finally, whether or not extraction or
                        // reading succeeded.
                        file.delete();
                    }
                    if (xml != null) {
                        XmlFlavor flavor;
                        // The flavor comes from the part path: "word/" gives Word, "ppt/" or "xl/"
                        // gives Drawing, "content.xml" or a "content" match gives Odf, and
                        // anything else gives Any. For example, xl/sharedStrings.xml selects
                        // Drawing.
                        if (ie.t_2.R0(part, "word/", false)) {
                            flavor = XmlFlavor.Word;
                        } else {
                            boolean isSlide = ie.t_2.R0(part, "ppt/", false);
                            flavor = isSlide || ie.t_2.R0(part, "xl/", false) ? XmlFlavor.Drawing
                                    : !part.equals("content.xml") && !ie.t_2.R0(part, "content", false) ? XmlFlavor.Any
                                    : XmlFlavor.Odf;
                        }
                        // These branches depend on XmlFlavor's declaration order (0 Word, 1
                        // Drawing, 2 Odf, 3 Any), so reordering that enum changes which extractor
                        // runs.
                        int ordinal = flavor.ordinal();
                        String extracted;
                        if (ordinal == 0) {
                            extracted = OfficeXmlText.collect(OfficeXmlText.WORD_TEXT, xml);
                        } else if (ordinal == 1) {
                            extracted = OfficeXmlText.collect(OfficeXmlText.DRAWING_TEXT, xml);
                        } else if (ordinal == 2) {
                            extracted = OfficeXmlText.collectOdf(xml);
                        } else {
                            if (ordinal != 3) {
                                throw new b3.e_2(0);
                            }
                            // Unknown part layout: keep the longest of all extraction attempts.
                            Iterator candidates = w7.u_2.d0(new String[]{OfficeXmlText.collect(OfficeXmlText.WORD_TEXT, xml),
                                    OfficeXmlText.collect(OfficeXmlText.DRAWING_TEXT, xml), OfficeXmlText.collectOdf(xml)}).iterator();
                            Object longest;
                            if (!candidates.hasNext()) {
                                longest = null;
                            } else {
                                longest = candidates.next();
                                if (candidates.hasNext()) {
                                    int longestLength = ((String) longest).length();
                                    do {
                                        Object candidate = candidates.next();
                                        int candidateLength = ((String) candidate).length();
                                        // The strict comparison keeps the earlier candidate on a
                                        // tie: with lengths 5, 12 and 12, the Drawing result wins.
                                        if (longestLength < candidateLength) {
                                            longest = candidate;
                                            longestLength = candidateLength;
                                        }
                                    } while (candidates.hasNext());
                                }
                            }
                            extracted = (String) longest;
                            if (extracted == null) {
                                extracted = "";
                            }
                        }
                        String cleaned = ie.m_2.l2(he.q_2.A0(he.q_2.w0(he.q_2.C0(ie.m_2.x1(extracted), new MappingLambda(12)), new MappingLambda(13)), "\n", null, 62)).toString();
                        // Only parts for which ie.m_2.q1 returns false are kept, and each kept
                        // part after the first is separated by a blank line.
                        if (!ie.m_2.q1(cleaned)) {
                            if (sb.length() > 0) {
                                sb.append("\n\n");
                            }
                            sb.append(cleaned);
                        }
                    }
                }
                String string = StringHelper.trimBuilder(sb, "toString(...)");
                // At least 8 characters of trimmed text are required to report success; "Title"
                // alone (5 characters) falls through to the other branches.
                if (string.length() >= 8) {
                    return new RecoveredText(string, baseName + "-recovered.txt", OfficeTextSource.INSTANCE);
                }
            }
            // This branch returns on every path, so a file with the Pdf hint or a pdf extension
            // never reaches the MP3 or archive checks, even if the read fails.
            if (hint == FileKind2.Pdf || lowerExtension.equals("pdf")) {
                // The read bound is computed from a fifth of the JVM's maximum heap together with
                // 8 MiB and 200 MiB (209,715,200); for example, a 1 GiB heap contributes about 205
                // MiB.
                Directory result = Helpers1.readBounded(w7.u_2.C(Runtime.getRuntime().maxMemory() / 5L, 8388608L, 209715200L), source);
                if (result instanceof SuccessResult) {
                    PdfSalvage pdf = Helpers1.salvagePdf(((SuccessResult) result).bytes);
                    if (pdf instanceof RebuiltDocument) {
                        RebuiltDocument document = (RebuiltDocument) pdf;
                        return new RebuiltFile(document.bytes, baseName + "-recovered.pdf", "application/pdf", new RebuiltPdf(document.pageCount, document.lostPages));
                    }
                    if (pdf instanceof PdfText) {
                        return new RecoveredText(((PdfText) pdf).text, baseName + "-recovered.txt", PdfTextSource.INSTANCE);
                    }
                    if (!(pdf instanceof PdfFailure)) {
                        throw new b3.e_2(0);
                    }
                    // PdfTooLarge is the starting value because kind ordinal 1 leaves it
                    // unchanged; the mapping assumes the failure kind enum's declaration order, 0
                    // through 4.
                    SalvageFailureReason reason = SalvageFailureReason.PdfTooLarge;
                    int kind = ((PdfFailure) pdf).kind.ordinal();
                    if (kind == 0) {
                        reason = SalvageFailureReason.PdfEmpty;
                    } else if (kind == 2) {
                        reason = SalvageFailureReason.PdfNotAPdf;
                    } else if (kind == 3) {
                        reason = SalvageFailureReason.PdfPasswordProtected;
                    } else if (kind == 4) {
                        reason = SalvageFailureReason.PdfNothingSurvived;
                    } else if (kind != 1) {
                        throw new b3.e_2(0);
                    }
                    return new Failed(reason);
                }
                // Outcomes of a failed read map one to one: too large becomes PdfTooLarge, a
                // changed source becomes SourceChanged, and an unreadable source becomes
                // Unreadable.
                if (result.equals(ReadTooLarge.INSTANCE)) {
                    return new Failed(SalvageFailureReason.PdfTooLarge);
                }
                if (result.equals(ReadChanged.INSTANCE)) {
                    return new Failed(SalvageFailureReason.SourceChanged);
                }
                if (!result.equals(ReadUnreadable.INSTANCE)) {
                    throw new b3.e_2(0);
                }
                return new Failed(SalvageFailureReason.Unreadable);
            }
            // Unlike the PDF test, both the Audio hint and the mp3 extension are required here.
            if (hint == FileKind2.Audio && lowerExtension.equals("mp3")) {
                final long sourceLength = source.length();
                // The 16 MiB (16,777,216) limit is checked before reading, which matches
                // readExact's accepted range of 1 to 16,777,216 bytes.
                if (sourceLength > 16777216L) {
                    return new Failed(SalvageFailureReason.Mp3TooLarge);
                }
                byte[] content;
                // Every exception from readExact, including its source-changed errors, is reported
                // as Unreadable rather than SourceChanged.
                try {
                    content = readExact(sourceLength, source);
                } catch (Exception error) {
                    return new Failed(SalvageFailureReason.Unreadable);
                }
                Object scan;
                if (content.length == 0) {
                    scan = new NoFrames(ScanSkipReason.Empty);
                } else if (content.length > 16777216L) {
                    scan = new NoFrames(ScanSkipReason.TooLarge);
                } else {
                    FileBytes header = new FileBytes();
                    FileBytes next = new FileBytes();
                    int bestStart = -1;
                    int bestEnd = -1;
                    int from = 0;
                    int bestFrames = 0;
                    long duration = 0L;
                    // Every offset that leaves at least 4 bytes is a candidate frame start; the
                    // search advances one byte at a time until a valid header whose frame fits in
                    // the buffer is found.
                    while (from <= content.length - 4) {
                        if (FrameScanner.readHeader(content, from, header)) {
                            int frameLength = header.length;
                            if (frameLength <= content.length - from) {
                                long frameTime = header.timestamp;
                                int end = from;
                                int run = 0;
                                long total = 0L;
                                // Follows the chain of consecutive frames sharing the first header's format.
                                while (frameLength <= content.length - end) {
                                    // total sums the timestamp of every frame in the run,
                                    // including a leading tag frame that is subtracted later.
                                    run++;
                                    total += frameTime;
                                    end += frameLength;
                                    if (end > content.length - 4 || !FrameScanner.readHeader(content, end, next) || next.objectId != header.objectId || next.generation != header.generation) {
                                        break;
                                    }
                                    frameLength = next.length;
                                    frameTime = next.timestamp;
                                }
                                // sideInfo is 32 when objectId is 3 and not encrypted, 17 when
                                // objectId is 3 and encrypted, 9 for other ids that are encrypted,
                                // and 17 otherwise. Example: from 100, not compressed, id 3, not
                                // encrypted gives dataStart 104 and tagStart 136.
                                int offset = header.compressed ? 2 : 0;
                                int headerId = header.objectId;
                                int sideInfo;
                                if (headerId != 3 || !header.encrypted) {
                                    if (headerId == 3) {
                                        sideInfo = 32;
                                    } else if (header.encrypted) {
                                        sideInfo = 9;
                                    } else {
                                        sideInfo = 17;
                                    }
                                } else {
                                    sideInfo = 17;
                                }
                                int dataStart = from + 4 + offset;
                                int tagStart = sideInfo + dataStart;
                                int frameEnd = header.length + from;
                                // A leading Xing/Info/VBRI frame carries no audio and is not counted.
                                int tagFrames;
                                // Xing and Info are looked for at tagStart, and VBRI at from + 36.
                                // If none match, dataStart is moved 32 bytes further on purely for
                                // one more VBRI check.
                                if (!FrameScanner.matchesTag(tagStart, frameEnd, "Xing", content) && !FrameScanner.matchesTag(tagStart, frameEnd, "Info", content) && !FrameScanner.matchesTag(from + 36, frameEnd, "VBRI", content)) {
                                    dataStart += 32;
                                    tagFrames = FrameScanner.matchesTag(dataStart, frameEnd, "VBRI", content) ? 1 : 0;
                                } else {
                                    tagFrames = 1;
                                }
                                // A run needs at least 3 audio frames after the tag frame is
                                // removed, so 3 raw frames with a tag frame leave 2 and the run is
                                // ignored.
                                int audioFrames = run - tagFrames;
                                if (audioFrames >= 3) {
                                    // When a tag frame leads the run, the kept slice starts after
                                    // it by that frame's header length.
                                    int start = (tagFrames != 0 ? header.length : 0) + from;
                                    // More audio frames wins, and a tie goes to the longer byte
                                    // span. For example, two 10-frame runs of 4,000 and 4,180
                                    // bytes keep the second.
                                    if (audioFrames > bestFrames || (audioFrames == bestFrames && end - start > bestEnd - bestStart)) {
                                        // The tag frame's timestamp is removed so the duration
                                        // covers only audio frames.
                                        long tagTime = tagFrames != 0 ? header.timestamp : 0L;
                                        bestEnd = end;
                                        bestFrames = audioFrames;
                                        bestStart = start;
                                        duration = total - tagTime;
                                    }
                                }
                                // After a qualifying run, scanning resumes at the run's end and
                                // never earlier than one byte past its start, so offsets inside
                                // the run are not rescanned. Other cases fall through and advance
                                // one byte.
                                if (audioFrames >= 3) {
                                    if (end < ++from) {
                                        end = from;
                                    }
                                    from = end;
                                    continue;
                                }
                            }
                        }
                        from++;
                    }
                    // bestStart stays -1 only when no run ever reached 3 audio frames.
                    if (bestStart < 0) {
                        scan = new NoFrames(ScanSkipReason.NoCompleteFrames);
                    } else {
                        byte[] bytes = ld.m_2.q0(content, bestStart, bestEnd);
                        // The dropped count is everything outside the kept slice: for example,
                        // 1,000,000 bytes with 900,000 kept drops 100,000. The duration is divided
                        // by 1000 with integer truncation.
                        scan = new Frames(bestFrames, bytes.length, content.length - bytes.length, duration / 1000L, bytes);
                    }
                }
                if (scan instanceof Frames) {
                    Frames salvaged = (Frames) scan;
                    return new RebuiltFile(salvaged.bytes, baseName + "-recovered.mp3", "audio/mpeg", new RebuiltMp3(salvaged.frameCount, salvaged.keptBytes, salvaged.droppedBytes, salvaged.durationMs));
                }
                if (!(scan instanceof NoFrames)) {
                    throw new b3.e_2(0);
                }
                // Mp3TooLarge is the starting value because skip ordinal 1 leaves it unchanged;
                // the mapping assumes ScanSkipReason's declaration order of Empty, TooLarge,
                // NoCompleteFrames.
                SalvageFailureReason reason = SalvageFailureReason.Mp3TooLarge;
                int skip = ((NoFrames) scan).reason.ordinal();
                if (skip == 0) {
                    reason = SalvageFailureReason.Mp3Empty;
                } else if (skip == 2) {
                    reason = SalvageFailureReason.Mp3NoCompleteFrames;
                } else if (skip != 1) {
                    throw new b3.e_2(0);
                }
                return new Failed(reason);
            }
            if (hint == FileKind2.Archive || archiveExtensions.contains(lowerExtension)) {
                final ListingResult listing = ZipRecovery.inspectArchive(source);
                Object entries = listing.entries;
                // A listing with no entries at all is a failure; a listing of directories only
                // still returns a RecoveredArchive, with a file count of 0.
                if (((Collection) entries).isEmpty()) {
                    return new Failed(SalvageFailureReason.ArchiveNothingSurvived);
                }
                int size;
                if (((Collection) entries).isEmpty()) {
                    size = 0;
                } else {
                    size = 0;
                    // Only non-directory entries are counted, so 3 files plus 2 directories report
                    // 3.
                    for (final Object entry : (Iterable) entries) {
                        if (!((RecoveredEntry) entry).isDirectory) {
                            size++;
                            if (size < 0) {
                                w7.u_2.s0();
                                throw null;
                            }
                        }
                    }
                }
                // The result refers to the source file itself together with the recovered entry
                // list, and the skipped and truncated values are passed on from the listing.
                return new RecoveredArchive(source, (List) entries, new ArchiveStats(size, listing.skipped, listing.truncated));
            }
            // Reached by any file that matched no branch, including office files whose text was
            // too short when they are not in archiveExtensions.
            return new Failed(SalvageFailureReason.UnsupportedType);
        } catch (Throwable thrown) {
            // Every throwable, checked IOExceptions included, propagates unchanged even though
            // recover declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] readExact(long length, File file) throws IOException {
        // Only lengths from 1 to 16,777,216 are accepted; anything else, including 0, throws
        // IllegalArgumentException before the file is opened.
        if (1 <= length && length < 16777217) {
            int size = (int) length;
            byte[] buffer = new byte[size];
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file), 8192);
            int offset = 0;
            try {
                // read is called repeatedly until the buffer is full; a short read is normal, and
                // a return of -1 before the buffer is full means the file shrank.
                while (offset < size) {
                    int read = bufferedInputStream.read(buffer, offset, size - offset);
                    if (read <= 0) {
                        throw new IllegalStateException("The source changed while recovery was reading it.");
                    }
                    offset += read;
                }
                // One more byte after the buffer is full means the file is longer than length.
                // Example: a 1,000-byte file that grew to 1,010 bytes fails here.
                if (bufferedInputStream.read() != -1) {
                    throw new IllegalStateException("The source grew while recovery was reading it.");
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    pb.jb_2.d(bufferedInputStream, th);
                }
            }
            bufferedInputStream.close();
            // The length is checked again after closing, which catches a file that changed size
            // between the reads and this check.
            if (file.length() == length) {
                return buffer;
            }
            throw new IllegalStateException("The source changed while recovery was reading it.");
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and erased, so the cast never fails
        // and the original object is thrown. The declared RuntimeException return type is never
        // produced; it only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
