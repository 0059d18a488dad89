/*
 * Parses a CHM container from a RandomAccessFile and serves its entries, decoded page bytes and a
 * table of contents. parse must run first: it validates the ITSF header and ITSP directory and
 * fills entries and the lower-cased entriesByPath map. When any entry lives in section 1, it also
 * loads the LZX control data and reset table into frameSize, windowShift, contentLength and
 * resetOffsets. readEntryBytes then reads section-0 entries straight from the file and decodes
 * section-1 entries frame by frame, keeping the last frame and one LzxDecoder. buildToc reads the
 * first .hhc sitemap, puts TOC-linked pages first and wraps everything in a BookArchive.
 */
package app.document3;

import java.lang.Number;
import app.encoding.CharsetDetector;
import app.viewer4.ActionDispatcher2;
import app.viewer4.LambdaAdapter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import lzx.LzxDecoder;
import odf.OdfCallbackAdapter;

/** Reads the CHM container, LZX frames, TOC, and resources without any archive library. */
public final class ChmReader implements Closeable {
  /**
   * Shared by every read. readRaw seeks before each read, so callers that interleave reads must
   * not rely on the file position.
   */
  public final RandomAccessFile file;
  public final kotlin.jvm.functions.Function0 cancelSignal;
  public final ByteBudget sourceCache;
  public final ArrayList<ChmEntry> entries = new ArrayList<>();
  /**
   * Keyed by normalizePath, so lookups through findEntry ignore case, and two names differing only
   * in case make parse throw.
   */
  public final LinkedHashMap<String, ChmEntry> entriesByPath = new LinkedHashMap<>();
  /**
   * Absolute file offset that section-0 entry offsets are added to. Set in parse from header field
   * 88 for version 3, otherwise from the end of the directory.
   */
  public long dataOffset;
  /**
   * The section-0 entry whose bytes hold the LZX stream. Stays null when no entry uses section 1.
   */
  public ChmEntry compressedEntry;
  /**
   * Total decoded length of section 1. Section-1 entry extents are checked against it.
   */
  public long contentLength;
  public long frameSize;
  public int windowShift;
  /**
   * Compressed offsets relative to the start of compressedEntry, one per 32,768 decoded bytes.
   * They strictly increase and the first is 0.
   */
  public final ArrayList<Long> resetOffsets = new ArrayList<>();
  public LzxDecoder lzxDecoder;
  /**
   * -1 means no frame is cached yet. frameData holds the decoded bytes of frame cachedFrameIndex.
   */
  public long cachedFrameIndex = -1;
  public byte[] frameData = new byte[0];

  public ChmReader(RandomAccessFile file, kotlin.jvm.functions.Function0 cancelSignal, ByteBudget sourceCache) {
    this.file = file;
    this.cancelSignal = cancelSignal;
    this.sourceCache = sourceCache;
  }

  /**
   * Must run once before any entry read, because it fills entries, dataOffset and the LZX state.
   * Any inconsistency throws IllegalArgumentException, and IOException is rethrown unchecked.
   */
  public static void parse(ChmReader reader) throws CharacterCodingException {
    try {
      ArrayList<ChmEntry> entries = reader.entries;
      RandomAccessFile file = reader.file;
      long length = file.length();
      // Accepts 88 bytes up to exactly 64 MiB (67,108,864), so the smallest header always fits and
      // later int casts on chunk sizes stay in range.
      if (length < 88L || length >= 67_108_865L) {
        throw new IllegalArgumentException("CHM source exceeds the 64 MiB limit or is truncated");
      }
      // Reads at most 96 bytes. A file of 88 to 95 bytes yields a shorter array that still covers
      // the version 2 header fields.
      byte[] head = reader.readRaw(0L, Math.min(96L, file.length()), 96L);
      String signature = ByteFields.signature(0, head);
      long version = ByteFields.uint32(4, head);
      if (!signature.equals("ITSF") || version < 2 || version >= 4) {
        throw new IllegalArgumentException("Unsupported CHM header");
      }
      // Reads the same field as version, so headerLength is 2 or 3 here. Version 3 puts the first
      // section at 96, version 2 at 88.
      long headerLength = ByteFields.uint32(4, head);
      long firstSectionOffset = ByteFields.uint32(8, head);
      if (firstSectionOffset != (headerLength == 3 ? 96 : 88)) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      long directoryOffset = ByteFields.uint64(72, head);
      long directoryLength = ByteFields.uint64(80, head);
      checkExtent(directoryOffset, directoryLength, file.length());
      // The directory must lie after the header and hold at least the 84-byte ITSP header, but no
      // more than 16 MiB.
      if (directoryOffset < firstSectionOffset || directoryLength < 84L || directoryLength >= 16_777_217L) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      reader.dataOffset =
          headerLength == 3 ? ByteFields.uint64(88, head) : directoryOffset + directoryLength;
      if (reader.dataOffset < directoryOffset + directoryLength
          || reader.dataOffset > file.length()) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      byte[] itsp = reader.readRaw(directoryOffset, 84L, 84L);
      if (!ByteFields.signature(0, itsp).equals("ITSP")
          || ByteFields.uint32(4, itsp) != 1
          || ByteFields.uint32(8, itsp) != 84) {
        throw new IllegalArgumentException("Unsupported CHM directory");
      }
      long chunkSize = ByteFields.uint32(16, itsp);
      long chunkCount = ByteFields.uint32(44, itsp);
      // Limits chunks to 512..65,536 bytes and 1..4,096 chunks, which must all fit after the
      // 84-byte ITSP header. For example, 4,096-byte chunks need directoryLength of at least 84 +
      // n·4,096.
      if (chunkSize < 512L
          || chunkSize >= 65_537L
          || chunkCount < 1L
          || chunkCount >= 4_097L
          || chunkCount * chunkSize > directoryLength - 84L) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      if (ByteFields.uint32(24, itsp) > 32) {
        throw new IllegalArgumentException("CHM directory index is too deep");
      }
      long firstListing = ByteFields.uint32(32, itsp);
      long lastListing = ByteFields.uint32(36, itsp);
      if (firstListing > lastListing || lastListing >= chunkCount) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      int totalEntries = 0;
      long totalNameBytes = 0L;
      // Walks every chunk in file order. Index chunks (PMGI) are skipped, and listing chunks
      // (PMGL) must fall in firstListing..lastListing.
      for (long chunkIndex = 0L; chunkIndex < chunkCount; chunkIndex++) {
        reader.check();
        byte[] chunk =
            reader.readRaw(
                directoryOffset + 84L + chunkIndex * chunkSize,
                chunkSize,
                65_536L);
        String chunkSignature = ByteFields.signature(0, chunk);
        if (!chunkSignature.equals("PMGL") && !chunkSignature.equals("PMGI")) {
          throw new IllegalArgumentException("Invalid CHM directory chunk");
        }
        if (!chunkSignature.equals("PMGL")) {
          continue;
        }
        if (firstListing > chunkIndex || chunkIndex > lastListing) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        long freeSpace = ByteFields.uint32(4, chunk);
        // Entries occupy bytes 20 up to chunkSize − freeSpace. With chunkSize 4,096 and freeSpace
        // 100, entries run from 20 to 3,996, and the bounds keep that end past the 20-byte chunk
        // header.
        if (freeSpace < 2L || freeSpace > chunkSize - 20) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        int directoryEnd = (int) (chunkSize - freeSpace);
        ae.v_2 position = new ae.v_2(0);
        position.h = 20;
        // Each entry is a name length, the name bytes, then section, offset and size as
        // variable-length numbers. readVarInt advances position.h and throws if a number runs past
        // directoryEnd.
        while (position.h < directoryEnd) {
          totalEntries++;
          // Caps the whole directory at 20,000 entries and 4 MiB of name bytes across all chunks,
          // not per chunk.
          if (totalEntries > 20_000) {
            throw new IllegalArgumentException("CHM has too many entries");
          }
          long nameLength = readVarInt(directoryEnd, position, chunk);
          if (nameLength < 1L
              || nameLength >= 4_097L
              || nameLength > directoryEnd - position.h) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          totalNameBytes += nameLength;
          if (totalNameBytes > 4_194_304L) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          // The decoder reports instead of replacing, so a malformed or unmappable name throws
          // CharacterCodingException and aborts the parse.
          String name =
              ie.a_2.a
                  .newDecoder()
                  .onMalformedInput(CodingErrorAction.REPORT)
                  .onUnmappableCharacter(CodingErrorAction.REPORT)
                  .decode(ByteBuffer.wrap(chunk, position.h, (int) nameLength))
                  .toString();
          position.h += (int) nameLength;
          long section = readVarInt(directoryEnd, position, chunk);
          long offset = readVarInt(directoryEnd, position, chunk);
          long size = readVarInt(directoryEnd, position, chunk);
          if (section < 0L || section >= 2L) {
            throw new IllegalArgumentException("Unsupported CHM content section");
          }
          // Section-0 extents must fit in the file after dataOffset. Section-1 extents are only
          // bounded by 128 MiB here and rechecked against contentLength once the reset table is
          // read.
          if (section == 0L) {
            checkExtent(offset, size, file.length() - reader.dataOffset);
          } else {
            checkExtent(offset, size, 134_217_728L);
          }
          // The root entry carries no data. It must have size 0 and is not stored.
          if (name.equals("/")) {
            if (size != 0L) {
              throw new IllegalArgumentException("Failed requirement.");
            }
            continue;
          }
          String entryName = ie.m_2.D1("/", name);
          if (!ContentParser.isSafePath(entryName)) {
            throw new IllegalArgumentException("Unsafe CHM entry name");
          }
          ChmEntry entry = new ChmEntry((int) section, offset, size, entryName);
          if (reader.entriesByPath.put(normalizePath(entryName), entry) != null) {
            throw new IllegalArgumentException("Ambiguous CHM entry names");
          }
          entries.add(entry);
        }
        // The last entry must end exactly at the free-space boundary. Any leftover or overrun
        // bytes mean a malformed chunk.
        if (position.h != directoryEnd) {
          throw new IllegalArgumentException("Failed requirement.");
        }
      }
      // A directory with no stored entries leaves every LZX field unset.
      if (entries.isEmpty()) {
        return;
      }
      // The LZX metadata is loaded at most once. The loop stops at the first section-1 entry, and
      // the method returns after setting everything up. With no section-1 entry, none of it runs.
      for (ChmEntry entry : entries) {
        if (entry.section == 1) {
          ChmEntry content = reader.findEntry(CHM_COMPRESSED_CONTENT_PATH);
          if (content == null) {
            throw new IllegalArgumentException("Missing CHM compressed content");
          }
          reader.compressedEntry = content;
          if (content.section != 0) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          ChmEntry controlEntry = reader.findEntry(CHM_COMPRESSED_CONTROL_PATH);
          if (controlEntry == null) {
            throw new IllegalArgumentException("Required value was null.");
          }
          // ControlData must itself be a section-0 entry, since readUncompressed rejects section
          // 1. Its "LZXC" signature sits at byte 4.
          byte[] control = reader.readUncompressed(controlEntry, 256L);
          if (control.length < 24
              || !ByteFields.signature(4, control).equals("LZXC")) {
            throw new IllegalArgumentException("Unsupported CHM compression");
          }
          long controlVersion = ByteFields.uint32(8, control);
          if (controlVersion != 1L && controlVersion != 2L) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          // Version 2 stores sizes in 32,768-byte units. A frame field of 2 therefore gives
          // frameSize 65,536, while version 1 stores byte counts directly.
          long controlGrain = controlVersion == 2L ? 32_768L : 1L;
          reader.frameSize = ByteFields.uint32(12, control) * controlGrain;
          long windowSize = ByteFields.uint32(16, control) * controlGrain;
          // frameSize must be a multiple of 32,768 up to 2 MiB, and windowSize a power of two in
          // the same range. windowShift is then its log2, e.g. 65,536 gives 16.
          if (reader.frameSize < 32_768L
              || reader.frameSize >= 2_097_153L
              || reader.frameSize % 32_768L != 0L
              || windowSize < 32_768L
              || windowSize >= 2_097_153L
              || (windowSize - 1L & windowSize) != 0L) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          reader.windowShift = Long.numberOfTrailingZeros(windowSize);
          ChmEntry resetEntry = null;
          boolean ambiguousReset = false;
          // Candidate paths are lower-cased and tested against the transform prefix and
          // "/instancedata/resettable". A second match sets ambiguousReset, so several reset
          // tables count as none.
          for (ChmEntry candidate : entries) {
            String path = normalizePath(candidate.path);
            if (ie.t_2.R0(path, normalizePath(CHM_LZX_TRANSFORM_PREFIX), false)
                && ie.t_2.G0(path, "/instancedata/resettable", false)) {
              if (resetEntry != null) {
                ambiguousReset = true;
              }
              resetEntry = candidate;
            }
          }
          if (ambiguousReset) {
            resetEntry = null;
          }
          if (resetEntry == null) {
            throw new IllegalArgumentException("Missing CHM LZX reset table");
          }
          byte[] reset = reader.readUncompressed(resetEntry, 131_072L);
          if (reset.length < 40 || ByteFields.uint32(0, reset) != 2 || ByteFields.uint32(8, reset) != 8) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          long resetCount = ByteFields.uint32(4, reset);
          long tableOffset = ByteFields.uint32(12, reset);
          reader.contentLength = ByteFields.uint64(16, reset);
          long contentSourceLength = ByteFields.uint64(24, reset);
          // The reset table must describe one reset per 32,768 decoded bytes. For contentLength
          // 100,000 that is (100,000 + 32,767) / 32,768 = 4 entries, each 8 bytes, fitting after
          // tableOffset.
          if (reader.contentLength < 1L
              || reader.contentLength >= 134_217_729L
              || contentSourceLength != reader.compressedEntry.size
              || ByteFields.uint64(32, reset) != 32_768L
              || resetCount
                  != (reader.contentLength + 32_767L) / 32_768L
              || tableOffset < 40L
              || tableOffset > reset.length
              || resetCount * 8L > reset.length - tableOffset) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          long previousOffset = -1L;
          // Offsets must rise strictly, start at 0 and stay below the compressed length.
          // readEntryBytes relies on this to slice one frame's bytes between two neighbouring
          // offsets.
          for (long i = 0L; i < resetCount; i++) {
            long offset =
                ByteFields.uint64((int) (tableOffset + i * 8L), reset);
            if (offset <= previousOffset
                || offset >= contentSourceLength
                || i == 0L && offset != 0L) {
              throw new IllegalArgumentException("Failed requirement.");
            }
            reader.resetOffsets.add(Long.valueOf(offset));
            previousOffset = offset;
          }
          // Only now is contentLength known, so section-1 extents get their exact bound.
          for (ChmEntry candidate : entries) {
            if (candidate.section == 1) {
              checkExtent(candidate.offset, candidate.size, reader.contentLength);
            }
          }
          return;
        }
      }
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  public static String normalizePath(String path) {
    return path.toLowerCase(Locale.ROOT);
  }

  /**
   * Synchronized because decoding mutates cachedFrameIndex, frameData and the shared lzxDecoder.
   * Returns null when the entry is missing, fails the '/' test, or is larger than maxBytes or 32
   * MiB.
   */
  public synchronized byte[] readEntryBytes(long maxBytes, String path) {
    ChmEntry entry;
    if ((entry = findEntry(path)) == null
        || ie.m_2.d1(entry.path, '/')
        || entry.size > maxBytes
        || entry.size > 33_554_432L) {
      return null;
    }
    if (entry.section == 0) {
      return readUncompressed(entry, Math.min(maxBytes, 33_554_432L));
    }
    // Section-1 path: copy the entry out of consecutive decoded frames, decoding a frame only when
    // it differs from the cached one. Reading several files from one frame then decodes it once.
    checkExtent(entry.offset, entry.size, contentLength);
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    long position = entry.offset;
    long remaining = entry.size;
    while (remaining > 0L) {
      check();
      long frameIndex = position / frameSize;
      if (cachedFrameIndex != frameIndex) {
        // Each frame spans frameSize / 32,768 reset intervals. With frameSize 65,536, frame 3 uses
        // resets 6 up to 8, or fewer at the table's end.
        long resetStart = frameIndex * (frameSize / 32_768L);
        long resetEnd =
            Math.min((long) resetOffsets.size(), resetStart + frameSize / 32_768L);
        if (resetStart >= resetOffsets.size() || resetEnd <= resetStart) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        long compressedStart =
            ((Number) resetOffsets.get((int) resetStart)).longValue();
        long compressedEnd;
        // The last frame's compressed bytes run to the end of the compressed content entry, since
        // no later reset offset exists.
        if (resetEnd == resetOffsets.size()) {
          ChmEntry content = compressedEntry;
          if (content == null) {
            throw new IllegalArgumentException("Required value was null.");
          }
          compressedEnd = content.size;
        } else {
          compressedEnd = ((Number) resetOffsets.get((int) resetEnd)).longValue();
        }
        long frameOffset = frameIndex * frameSize;
        // The final frame may be short. With contentLength 100,000 and frameSize 65,536, frame 1
        // starts at 65,536 and yields 34,464 bytes.
        int outputSize = (int) Math.min(frameSize, contentLength - frameOffset);
        // Charges both the compressed input and the decoded output against sourceCache before any
        // bytes are read or decoded.
        sourceCache.charge(compressedEnd - compressedStart + (long) outputSize, true);
        ChmEntry compressed = compressedEntry;
        if (compressed == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        byte[] layoutCompressed =
            readRaw(
                dataOffset + compressed.offset + compressedStart,
                compressedEnd - compressedStart,
                8_388_608L);
        // One decoder is created lazily with the window size from ControlData and then reused for
        // every later frame.
        LzxDecoder decoder =
            lzxDecoder != null
                ? lzxDecoder
                : (lzxDecoder = new LzxDecoder(windowShift, new ByteBudget(3, 0, 0L)));
        ActionDispatcher2 cancelCheck =
            new ActionDispatcher2(0, this, ChmReader.class, "check", "check()V", 0, 0, 9);
        if (layoutCompressed.length > Math.max(8_388_608, 2_097_152)
            || outputSize < 1
            || outputSize > 2_097_152) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        ByteArrayOutputStream frameOutput = new ByteArrayOutputStream();
        // The fifth argument flags the final frame. In the example above, 65,536 + 65,536 >
        // 100,000, so frame 1 is marked last.
        decoder.decode(
            new ByteArrayInputStream(layoutCompressed),
            frameOutput,
            outputSize,
            (int) frameOffset,
            frameOffset + frameSize > contentLength,
            cancelCheck,
            2_097_152);
        frameData = frameOutput.toByteArray();
        cachedFrameIndex = frameIndex;
      }
      int frameOffsetInFrame = (int) (position % frameSize);
      // Takes the rest of the entry or the rest of the frame, whichever is smaller. A decoder
      // returning fewer bytes than the offset needs gives count ≤ 0 and throws, which also stops
      // an endless loop.
      int count = (int) Math.min(remaining, (long) frameData.length - frameOffsetInFrame);
      if (count <= 0) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      output.write(frameData, frameOffsetInFrame, count);
      position += count;
      remaining -= count;
    }
    return output.toByteArray();
  }

  /**
   * Offsets of section-0 entries are relative to dataOffset. Entries in other sections are refused
   * because their offsets refer to decoded content.
   */
  public byte[] readUncompressed(ChmEntry entry, long maxBytes) {
    if (entry.section != 0) {
      throw new IllegalArgumentException("CHM compression metadata must be uncompressed");
    }
    return readRaw(dataOffset + entry.offset, entry.size, maxBytes);
  }

  @Override
  public void close() {
    try {
      lzxDecoder = null;
      frameData = new byte[0];
      file.close();
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Builds the chapter list and TOC. Chapter entries come from entries through EntryFilter(28),
   * and atCap records whether more than 5,000 were found.
   */
  public BookArchive buildToc() {
    List chapterEntries =
        he.q_2.I0(
            he.q_2.H0(
                he.q_2.w0(ld.o_2.O0(entries), new EntryFilter(28)),
                5_001));
    boolean atCap = chapterEntries.size() > 5_000;
    chapterEntries = ld.o_2.O1(chapterEntries, 5_000);
    // A CHM with no chapter entries cannot be shown, so this throws instead of returning an empty
    // archive.
    if (chapterEntries.isEmpty()) {
      throw new IllegalArgumentException("CHM has no readable chapters");
    }
    int pageLookupCapacity = ld.c0_2.u0(ld.p_2.y0(chapterEntries, 10));
    LinkedHashMap entriesByPageLookup =
        new LinkedHashMap(pageLookupCapacity < 16 ? 16 : pageLookupCapacity);
    for (Object element : chapterEntries) {
      entriesByPageLookup.put(normalizePath(((ChmEntry) element).path), element);
    }
    ArrayList tocEntriesWithHrefs = new ArrayList();
    ChmEntry index = null;
    // The first entry accepted by the .hhc test becomes the sitemap. Later matches are ignored,
    // and without one the TOC stays empty.
    for (ChmEntry candidate : entries) {
      if (ie.t_2.G0(candidate.path, ".hhc", true)) {
        index = candidate;
        break;
      }
    }
    String indexPath = index != null ? index.path : null;
    if (index != null) {
      // The sitemap is decoded only when it fits in 4 MiB. A null from readEntryBytes skips TOC
      // parsing without failing.
      byte[] bytes = readEntryBytes(4_194_304L, indexPath);
      String text = bytes != null ? CharsetDetector.decodeStrippingBom(bytes) : null;
      if (text != null) {
        int cursor = 0;
        int depth = 0;
        boolean isSiteMapObject = false;
        String sitemapPageHref = null;
        String sitemapTitle = null;
        // Scans tags one by one. Comments jump past "-->", and raw-text elements jump past their
        // closing tag, so markup inside them is never read as sitemap tags. An unterminated
        // construct ends the scan.
        while (cursor < text.length()) {
          int tagStart = ie.m_2.m1(text, '<', cursor, false, 4);
          if (tagStart < 0) {
            break;
          }
          if (ie.t_2.Q0(tagStart, text, "<!--", false)) {
            int commentStart = tagStart + 4;
            int commentEnd = ie.m_2.n1(text, "-->", commentStart, false, 4);
            if (commentEnd < 0) {
              break;
            }
            cursor = commentEnd + 3;
            continue;
          }
          int tagEnd = BodyTagLocator.findTagEnd(tagStart, text);
          if (tagEnd < 0) {
            break;
          }
          String tagBody = text.substring(tagStart + 1, tagEnd);
          cursor = tagEnd + 1;
          boolean isClosing = ie.t_2.R0(tagBody, "/", false);
          boolean isSelfClosing = ie.t_2.G0(tagBody, "/", false);
          String tagName = BodyTagLocator.rawTagName(tagBody);
          if (!isClosing && !isSelfClosing && BodyTagLocator.rawTextTags.contains(tagName)) {
            int closeTagIndex =
                ie.m_2.k1(text, "</" + tagName, cursor, true);
            if (closeTagIndex < 0) {
              break;
            }
            int closeTagEnd = ie.m_2.m1(text, '>', closeTagIndex, false, 4);
            cursor = closeTagEnd < 0 ? text.length() : closeTagEnd + 1;
            continue;
          }
          switch (BodyTagLocator.tagName(tagBody)) {
            // ul tags track nesting, rejecting a closing tag below zero or nesting of 65 levels or
            // more.
            case "ul":
              depth += isClosing ? -1 : 1;
              if (depth < 0 || depth >= 65) {
                throw new IllegalArgumentException("CHM contents are too deep");
              }
              break;
            case "object":
              // Closing a sitemap object emits an entry only when its title passes the q1 test,
              // keeping at most 1,000 entries. Depth is one less than the ul nesting, floored at
              // 0, so an item inside one ul gets depth 0.
              if (isClosing) {
                if (isSiteMapObject) {
                  String trimmed;
                  if ((trimmed = sitemapTitle) != null
                      && (trimmed = ie.m_2.q1(trimmed) ? null : trimmed) != null
                      && tocEntriesWithHrefs.size() < 1_000) {
                    tocEntriesWithHrefs.add(
                        new kotlin.Triple(
                            ie.m_2.h2(160, trimmed),
                            Integer.valueOf(Math.max(depth - 1, 0)),
                            resolveTocHref(indexPath, sitemapPageHref)));
                  }
                  isSiteMapObject = false;
                }
              } else {
                // Opening any object resets href and title, so params from an earlier object never
                // leak into the next one.
                isSiteMapObject =
                    ie.t_2.I0(
                        BodyTagLocator.attribute(tagBody, "type"),
                        "text/sitemap",
                        true);
                sitemapPageHref = null;
                sitemapTitle = null;
              }
              break;
            case "param":
              // Param names are lower-cased with Locale.ROOT before comparison. A "name" param
              // supplies the title and a "local" param the page href, both with entities decoded.
              if (isSiteMapObject && !isClosing) {
                String paramName =
                    BodyTagLocator.attribute(tagBody, "name");
                String normalizedParamName = paramName != null ? paramName.toLowerCase(Locale.ROOT) : null;
                if (ae.l_2.c(normalizedParamName, "name")) {
                  String paramValue =
                      BodyTagLocator.attribute(tagBody, "value");
                  sitemapTitle = paramValue != null ? BodyTagLocator.decodeEntities(paramValue) : null;
                } else if (ae.l_2.c(normalizedParamName, "local")) {
                  String paramValue =
                      BodyTagLocator.attribute(tagBody, "value");
                  sitemapPageHref = paramValue != null ? BodyTagLocator.decodeEntities(paramValue) : null;
                }
              }
              break;
          }
        }
      }
    }
    // Orders pages with TOC-linked pages first in TOC order, then the remaining chapter entries.
    // The set keeps first insertion, so TOC links b then a, with chapters a, b, c, give b, a, c.
    LinkedHashSet orderedPagePaths = new LinkedHashSet();
    for (Object element : tocEntriesWithHrefs) {
      kotlin.Triple entry = (kotlin.Triple) element;
      String href = (String) entry.getThird();
      if (href == null) {
        continue;
      }
      // The href is matched case-insensitively against chapter entries only, so links to
      // non-chapter entries do not enter the order.
      ChmEntry page = (ChmEntry) entriesByPageLookup.get(normalizePath(ie.m_2.a2(href, '#', href)));
      String pagePath = page != null ? page.path : null;
      if (pagePath != null) {
        orderedPagePaths.add(pagePath);
      }
    }
    for (ChmEntry entry : (List<ChmEntry>) chapterEntries) {
      orderedPagePaths.add(entry.path);
    }
    ArrayList chapters = new ArrayList(ld.p_2.y0(orderedPagePaths, 10));
    int chapterIndex = 0;
    // Chapter indices are assigned 0, 1, 2… in orderedPagePaths order.
    for (Object element : orderedPagePaths) {
      int currentIndex;
      currentIndex = chapterIndex++;
      if (currentIndex < 0) {
        w7.u_2.t0();
        throw null;
      }
      chapters.add(new Chapter2(currentIndex, (String) element));
    }
    int chapterLookupCapacity = ld.c0_2.u0(ld.p_2.y0(chapters, 10));
    LinkedHashMap chapterIndexByPath =
        new LinkedHashMap(chapterLookupCapacity < 16 ? 16 : chapterLookupCapacity);
    for (Object element : chapters) {
      Chapter2 chapter = (Chapter2) element;
      chapterIndexByPath.put(normalizePath(chapter.path), Integer.valueOf(chapter.index));
    }
    ArrayList toc = new ArrayList(ld.p_2.y0(tocEntriesWithHrefs, 10));
    for (Object element : tocEntriesWithHrefs) {
      kotlin.Triple entry = (kotlin.Triple) element;
      String tocTitle = (String) entry.getFirst();
      int tocDepth = ((Number) entry.getSecond()).intValue();
      String tocHref = (String) entry.getThird();
      // Each TOC item points at its chapter index, or null when its href is missing or names no
      // chapter. The anchor is the text after '#', or null when that is empty.
      Integer tocChapterIndex =
          tocHref != null
              ? (Integer)
                  chapterIndexByPath.get(normalizePath(ie.m_2.a2(tocHref, '#', tocHref)))
              : null;
      String anchor;
      if (tocHref == null || (anchor = ie.m_2.T1(tocHref, '#', "")).length() <= 0) {
        anchor = null;
      }
      toc.add(new SearchMatch(tocDepth, tocChapterIndex, tocTitle, anchor));
    }
    return new BookArchive(
        null,
        chapters,
        toc,
        null,
        new LambdaAdapter(29, this),
        new ActionDispatcher2(0, this, ChmReader.class, "close", "close()V", 0, 0, 8),
        new OdfCallbackAdapter(6, this),
        null,
        null,
        false,
        atCap,
        3592);
  }

  /** Resolves a sitemap "Local" href against the .hhc directory; null when it is unsafe. */
  private static String resolveTocHref(String indexPath, String href) {
    // A missing href yields a TOC entry with no target rather than failing.
    if (href == null) {
      return null;
    }
    String baseDirectory = ie.m_2.d2(indexPath, '/', "");
    // Hrefs over 4,096 characters, or failing the "//", ':' or '\\' tests, give null, as does any
    // character below space.
    if (href.length() > 4096
        || ie.t_2.R0(href, "//", false)
        || ie.m_2.Z0(href, ':')
        || ie.m_2.Z0(href, '\\')) {
      return null;
    }
    for (int i = 0; i < href.length(); i++) {
      if (href.charAt(i) < ' ') {
        return null;
      }
    }
    // An href passing the '/' test is resolved from the archive root instead of the .hhc
    // directory.
    if (ie.m_2.P1(href, '/')) {
      baseDirectory = "";
    }
    // Any query part is handled by a2 before resolving, and a result rejected by
    // ContentParser.isSafePath yields null.
    String resolved = PathResolver.resolve(baseDirectory, ie.m_2.a2(href, '?', href));
    if (!ContentParser.isSafePath(resolved)) {
      return null;
    }
    String fragment = ie.m_2.T1(href, '#', "");
    String decodedFragment;
    try {
      // URLDecoder decodes '+' as a space, so the fragment first goes through M0 with "+" and
      // "%2B". A decode error gives null instead of throwing.
      decodedFragment = URLDecoder.decode(ie.t_2.M0(fragment, "+", "%2B", false), "UTF-8");
    } catch (Exception e) {
      return null;
    }
    // Decoded fragments over 512 characters or containing control characters drop the whole href.
    if (decodedFragment.length() > 512) {
      return null;
    }
    for (int i = 0; i < decodedFragment.length(); i++) {
      if (decodedFragment.charAt(i) < ' ') {
        return null;
      }
    }
    String suffix = decodedFragment.length() > 0 ? "#".concat(decodedFragment) : "";
    return resolved.concat(suffix);
  }

  /**
   * Every file read goes through here. It checks cancellation before and during the copy, enforces
   * maxBytes and the file bounds, and reads in 8 KiB pieces.
   */
  public byte[] readRaw(long offset, long size, long maxBytes) {
    try {
      check();
      if (size < 0L || size > maxBytes) {
        throw new IllegalArgumentException("CHM resource exceeds the read limit");
      }
      checkExtent(offset, size, file.length());
      file.seek(offset);
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      long remaining = size;
      while (remaining > 0L) {
        check();
        int count = file.read(buffer, 0, (int) Math.min(remaining, (long) buffer.length));
        // A read returning nothing before size bytes arrive means the file ended early, so it
        // throws instead of returning a short array.
        if (count <= 0) {
          throw new IllegalArgumentException("Truncated CHM resource");
        }
        output.write(buffer, 0, count);
        remaining -= count;
      }
      return output.toByteArray();
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Called between chunks, frames and read pieces. Either the cancel signal returning true or the
   * thread's interrupt flag stops work with CancellationException.
   */
  public void check() {
    if (((Boolean) cancelSignal.invoke()).booleanValue() || Thread.currentThread().isInterrupted()) {
      throw new CancellationException("CHM reading cancelled");
    }
  }

  /**
   * Lower-cases the path the same way the map keys were stored, so lookups ignore case.
   */
  public ChmEntry findEntry(String path) {
    return entriesByPath.get(normalizePath(path));
  }

  // CHM variable-length number: base-128 groups, most significant first, high bit continues.
  public static long readVarInt(int end, ae.v_2 position, byte[] directory)
      throws IllegalArgumentException {
    // Reads up to 9 bytes. For example, 0x81 0x00 gives 1, then 1·128 + 0 = 128. The guard throws
    // before value·128 + low could exceed Long.MAX_VALUE.
    long value = 0L;
    for (int index = 0; index < 9; index++) {
      int currentPosition = position.h;
      if (currentPosition >= end) {
        throw new IllegalArgumentException("Truncated CHM directory number");
      }
      position.h = currentPosition + 1;
      byte currentByte = directory[currentPosition];
      long low = currentByte & 127;
      if (value > (Long.MAX_VALUE - low) / 128L) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      value = value * 128L + low;
      if ((currentByte & 128) == 0) {
        return value;
      }
    }
    // Nine bytes all carrying the continuation bit are refused.
    throw new IllegalStateException("Oversized CHM directory number");
  }

  /**
   * Written as size > limit − offset, so offset + size never overflows. Offset 10, size 5, limit
   * 14 fails because 5 > 4. A zero-size extent at offset == limit passes.
   */
  public static void checkExtent(long offset, long size, long limit)
      throws IllegalArgumentException {
    if (offset < 0L
        || size < 0L
        || offset > limit
        || size > limit - offset) {
      throw new IllegalArgumentException("Invalid CHM extent");
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static final String CHM_COMPRESSED_CONTENT_PATH =
      "::DataSpace/Storage/MSCompressed/Content";
  private static final String CHM_COMPRESSED_CONTROL_PATH =
      "::DataSpace/Storage/MSCompressed/ControlData";
  private static final String CHM_LZX_TRANSFORM_PREFIX =
      "::DataSpace/Storage/MSCompressed/Transform/";
}
