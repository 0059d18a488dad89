/*
 * Decodes Kindle/MOBI book data and post-processes document trees. readBook checks the header and
 * the FDST flow table, fetches records through loadRecord with one cache and one byte counter, and
 * splices fragments into skeleton sections to form chapters. It then attaches chapter titles, a
 * capped list of search entries and copies of the later flows. findEmbedReference resolves a
 * kindle:flow reference to a flow and accepts it only as an svg wrapper around one kindle:embed
 * image. applyPlaceholders walks a node tree, replacing math elements and placeholder runs in text
 * with formula nodes, while isKindleBookFile checks a file's extension or header.
 */
package app.document3;

import kotlin.Pair;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import app.kotlin.text.Charsets;
import app.kotlin.text.NumberParser;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;
import app.kotlin.util.ResultUtils;
import app.markdown.Container;
import app.markdown.Element;
import app.markdown.Node2;
import app.markdown.TextNode;
import app.util.LongRef;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class BinaryDecoders {

  /**
   * Header position of a 32-bit big-endian value that readBook requires to be at least 248 before
   * it reads the index record numbers at 244, 248 and 252.
   */
  private static final int MOBI_HEADER_ADDRESS_OFFSET = 0x14;
  /**
   * Header position holding the record number of the FDST flow table, read by both readBook and
   * findEmbedReference.
   */
  private static final int FDST_ADDRESS_OFFSET = 0xC0;
  /**
   * Value required at byte 4 of the FDST record; flow entries also start at this byte, 8 bytes
   * each as a start and end pair.
   */
  private static final int FDST_HEADER = 0x0C;
  private static final String FDST_MAGIC = "FDST";
  /**
   * 24 MiB cap on one chapter's skeleton plus inserted fragments, and on the sum of all chapter
   * lengths.
   */
  private static final long MAX_BYTES = 24L * 1024 * 1024;

  /**
   * Caps the total work of the splice loop, counted as the list size scanned for each inserted
   * fragment.
   */
  private static final long MAX_SLICE_COUNT = 2_000_000L;
  /**
   * 8 MiB budget for all records fetched through loadRecord with one shared counter.
   */
  private static final long MAX_ALL_RECORDS_BYTES = 8 * 0x100000L;
  /**
   * 4 MiB cap on a single flow copied by readBook or decoded by findEmbedReference.
   */
  private static final long MAX_SINGLE_RECORD_BYTES = 4 * 0x100000L;

  private static final String KINDLE_EMBED_REFERENCE_PREFIX = "kindle:embed:";

  /**
   * Message shared by every validation failure in this class.
   */
  private static final String INVALID_IDENTIFIER = "Failed requirement.";
  private static final String KINDLE_FLOW_REFERENCE_PREFIX = "kindle:flow:";

  /**
   * Requires the header bytes to hold at least 264 bytes; bookText is the text the flow table must
   * cover exactly, and chunkReader maps a record number to its bytes.
   */
  public static BookContent readBook(
      byte[] bytes,
      byte[] bookText,
      Charset charset,
      ChunkReader chunkReader
  ) {
    if (bytes.length < 264 || readUInt32Be(MOBI_HEADER_ADDRESS_OFFSET, bytes) < 248) throw new IllegalArgumentException(INVALID_IDENTIFIER);
    LongRef bytesRead = new LongRef(0);
    HashMap<Integer, byte[]> cache = new HashMap<>();

    // the FDST record splits the text into flows that must cover it without gaps
    byte[] tocRecord = loadRecord(cache, chunkReader, bytesRead, readUInt32Be(FDST_ADDRESS_OFFSET, bytes));
    if ((!matchesAt(0, FDST_MAGIC, tocRecord)) ||
        readUInt32Be(4, tocRecord) != FDST_HEADER) throw new IllegalArgumentException(INVALID_IDENTIFIER);
    int tocCount = readUInt32Be(8, tocRecord);
    // Rejects zero or more than 10000 flows, and any table too short for 12 header bytes plus 8
    // bytes per flow; the long arithmetic keeps the size check from overflowing.
    if (1 > tocCount || tocCount >= 10001 || tocCount * 8L + 12L > tocRecord.length) throw new IllegalArgumentException(INVALID_IDENTIFIER);
    int expectedStart = 0;
    for (int index = 0; index < tocCount; index++) {
      int currentOffset = index * 8;
      int sectionStart = readUInt32Be(currentOffset + 12, tocRecord);
      int sectionEnd = readUInt32Be(currentOffset + 16, tocRecord);
      // Flows must be contiguous. With a 300-byte text, entries 0–120 and 120–300 pass, while
      // 0–120 and 130–300 fail on the gap.
      if (sectionStart != expectedStart || sectionEnd < sectionStart || sectionEnd > bookText.length) throw new IllegalArgumentException(INVALID_IDENTIFIER);
      expectedStart = sectionEnd;
    }
    if (expectedStart != bookText.length) throw new IllegalArgumentException(INVALID_IDENTIFIER);
    // Chapters are rebuilt only from the first flow's range.
    int textStart = readUInt32Be(12, tocRecord);
    int textEnd = readUInt32Be(16, tocRecord);

    // The index readers get the same cache and byte counter as the flow table load, so repeated
    // records are fetched once and all count toward the 8 MiB budget.
    ArrayList<IndexEntry> index1 = (ArrayList<IndexEntry>) readMobiIndex(readUInt32Be(252, bytes), charset, new CachedRecordReader(cache, chunkReader, bytesRead, 2)).entries;
    ArrayList<IndexEntry> index3 = (ArrayList<IndexEntry>) readMobiIndex(readUInt32Be(248, bytes), charset, new CachedRecordReader(cache, chunkReader, bytesRead, 0)).entries;
    int size = index1.size();
    // Between 1 and 500 skeleton entries are accepted.
    if (1 > size || size >= 501) throw new IllegalArgumentException(INVALID_IDENTIFIER);
    IndexData tocData;
    // The optional index is read only when its 32-bit value at 244 is non-negative as a signed
    // int.
    if (bytes.length >= 248 && readUInt32Be(244, bytes) >= 0) {
      // an unreadable optional index is ignored
      Object result;
      try {
        result = readMobiIndex(readUInt32Be(244, bytes), charset, new CachedRecordReader(cache, chunkReader, bytesRead, 1));
      } catch (Throwable e) {
        result = ResultUtils.createFailure(e);
      }
      // Any failure, including one thrown while reading, leaves the optional index null, so
      // chapter titles and search entries come out empty.
      tocData = (IndexData) (result instanceof kotlin.Result.Failure ? null : result);
    } else {
      tocData = null;
    }

    // Maps each fragment's tag 4 value to the number of the chapter it was inserted into; the
    // optional index finds chapters through it.
    HashMap<Integer, Integer> recordToContentIndexMap = new HashMap<>();
    ArrayList<String> chapterDataList = new ArrayList<>();
    long totalBytes = 0L;
    long totalSlices = 0L;
    int position = 0;
    int recordIndex = 0;
    // rebuild each skeleton with its fragments inserted
    for (IndexEntry dataIndexEntry : index1) {
      // Tag 1 gives this skeleton's fragment count and tag 6 its start offset and length in the
      // text; the count may not exceed the fragments still unused, which are taken in order from
      // position.
      int contentTagId = getIndexedTagValue(dataIndexEntry, 1, 0);
      int textOffset = getIndexedTagValue(dataIndexEntry, 6, 0);
      int sectionLength = getIndexedTagValue(dataIndexEntry, 6, 1);
      if (contentTagId < 0 || contentTagId > index3.size() - position || textOffset < textStart || sectionLength <= 0) throw new IllegalArgumentException(INVALID_IDENTIFIER);
      long baseLength = sectionLength;
      long skeletonEnd = textOffset + baseLength;
      if (skeletonEnd > textEnd) throw new IllegalArgumentException(INVALID_IDENTIFIER);
      ArrayList<Pair<Integer, ByteSlice>> recordSlices = new ArrayList<>();
      long insertedLength = 0L;
      for (int slice = 0; slice < contentTagId; slice++) {
        IndexEntry tocEntry = index3.get(position++);
        Integer value = StringUtils2.toIntOrNull(tocEntry.value);
        if (value == null) throw new IllegalArgumentException("Required value was null.");
        // The fragment value is an absolute text position; subtracting textOffset makes it
        // relative to the skeleton start.
        int idx1 = value.intValue() - textOffset;
        int slice1 = getIndexedTagValue(tocEntry, 6, 0);
        int slice2 = getIndexedTagValue(tocEntry, 6, 1);
        // Fragment bytes are addressed from the end of the skeleton: a skeleton at 1000 of length
        // 200 and a fragment with offsets 50 and 30 take bytes 1250 to 1280.
        long start = skeletonEnd + slice1;
        long end = start + slice2;
        if (slice1 < 0 || slice2 < 0 ||
            start < textStart ||
            end > textEnd) throw new IllegalArgumentException(INVALID_IDENTIFIER);
        // The insert point may fall anywhere in the skeleton as already grown by earlier
        // fragments, up to its current end.
        if (idx1 < 0 ||
            idx1 > baseLength + insertedLength) throw new IllegalArgumentException(INVALID_IDENTIFIER);
        recordSlices.add(new Pair<>(idx1, new ByteSlice(bookText, (int) start, (int) end)));
        insertedLength += slice2;
        if (insertedLength + baseLength > MAX_BYTES) throw new IllegalArgumentException(INVALID_IDENTIFIER);
        // A tag 4 value used by two fragments is rejected, so each value maps to one chapter.
        if (recordToContentIndexMap.put(getIndexedTagValue(tocEntry, 4, 0), recordIndex) != null) throw new IllegalArgumentException(INVALID_IDENTIFIER);
      }

      // Holds the chapter as an ordered list of views into bookText, so an insertion splits one
      // view instead of copying bytes.
      ArrayList<ByteSlice> tagSlices = new ArrayList<>();
      tagSlices.add(new ByteSlice(bookText, textOffset, textOffset + sectionLength));
      for (Pair<Integer, ByteSlice> recordSlice : recordSlices) {
        int position2 = recordSlice.first;
        ByteSlice byteSlice = recordSlice.second;
        // Adds the number of slices about to be scanned, bounding the quadratic cost over all
        // chapters.
        totalSlices += tagSlices.size();
        if (totalSlices > MAX_SLICE_COUNT) throw new IllegalArgumentException(INVALID_IDENTIFIER);
        if (position2 > sectionLength) throw new IllegalArgumentException(INVALID_IDENTIFIER);

        int index4 = 0;
        int sizeSum = 0;
        // Finds the slice containing the insert point; the >= test puts a point on a boundary at
        // the end of the earlier slice.
        while (index4 < tagSlices.size()) {
          ByteSlice tagSlice = tagSlices.get(index4);
          if (sizeSum + (tagSlice.end - tagSlice.start) >= position2) break;
          sizeSum += tagSlices.get(index4).end - tagSlices.get(index4).start;
          index4++;
        }
        if (index4 == tagSlices.size())
          tagSlices.add(byteSlice);
        else {
          ByteSlice tagSlice1 = tagSlices.remove(index4);
          // Converts the relative insert point into an absolute split offset. With slices of
          // lengths 40, 10 and 60 and an insert at 60, the walk stops at the third slice with
          // sizeSum 50 and splits 10 bytes past that slice's start. A split at an edge leaves an
          // empty piece, which writes nothing.
          int b1 = position2 - sizeSum + tagSlice1.start;
          tagSlices.addAll(index4, ResultUtils.listOf(new ByteSlice[]{
            new ByteSlice(tagSlice1.data, tagSlice1.start, b1),
            byteSlice,
            new ByteSlice(tagSlice1.data, b1, tagSlice1.end)
          }));
        }
        // sectionLength now tracks the grown chapter length, which the bound check above and the
        // output buffer size rely on.
        sectionLength += byteSlice.end - byteSlice.start;
      }
      totalBytes += sectionLength;
      if (totalBytes > MAX_BYTES) throw new IllegalArgumentException(INVALID_IDENTIFIER);

      ByteArrayOutputStream bos = new ByteArrayOutputStream(sectionLength);
      for (ByteSlice tagSlice : tagSlices) {
        bos.write(tagSlice.data, tagSlice.start, tagSlice.end - tagSlice.start);
      }
      byte[] chunkArray = bos.toByteArray();
      chapterDataList.add(new String(chunkArray, charset));
      recordIndex++;
    }
    // Every fragment in the second index must belong to some skeleton.
    if (position != index3.size()) throw new IllegalArgumentException(INVALID_IDENTIFIER);

    // chapter titles from the optional index
    HashMap<Integer, String> chapterNames = new HashMap<>();
    if (tocData != null) {
      for (IndexEntry indexEntry : (ArrayList<IndexEntry>) tocData.entries) {
        // Tag 6 links an entry to a fragment's tag 4 value, and tag 3 indexes the string table for
        // the label.
        List<Integer> offsetTags = (List<Integer>) indexEntry.tags.get(6);
        Integer offset = offsetTags != null ? (Integer) ListUtils.firstOrNull(offsetTags) : null;
        Integer chapterIndex = offset != null ? recordToContentIndexMap.get(offset) : null;
        List<Integer> labelTags = (List<Integer>) indexEntry.tags.get(3);
        Integer labelIndex = labelTags != null ? (Integer) ListUtils.firstOrNull(labelTags) : null;
        String chapterName = labelIndex != null ? (String) tocData.strings.get(labelIndex.intValue()) : null;
        String title = chapterName != null ? BodyTagLocator.cleanText(chapterName, true) : null;
        if (chapterIndex != null && title != null && !StringUtils.isBlank(title)) {
          // When several entries point at one chapter, the first non-blank title is kept.
          chapterNames.putIfAbsent(chapterIndex, title);
        }
      }
    }

    Iterable<IndexEntry> indexEntries = tocData != null ? tocData.entries : null;
    Iterable<IndexEntry> indexEntries1 = indexEntries != null ? indexEntries : (Iterable) EmptyList.INSTANCE;
    ArrayList<SearchMatch> searchResults = new ArrayList<>();
    // Each entry that resolves to a chapter and has a label becomes a match, even when the label
    // is blank. The label is cut to 4096 characters, and the depth from tag 4 defaults to 0 and is
    // clamped to 0 through 32.
    for (IndexEntry typeIndexEntry : indexEntries1) {
      SearchMatch sample = null;
      List<Integer> offsetTags = (List<Integer>) typeIndexEntry.tags.get(6);
      Integer offsets = offsetTags != null ? (Integer) ListUtils.firstOrNull(offsetTags) : null;
      Integer matchedIndex = offsets != null ? recordToContentIndexMap.get(offsets) : null;
      List<Integer> labelTags = (List<Integer>) typeIndexEntry.tags.get(3);
      Integer labels = matchedIndex != null && labelTags != null ? (Integer) ListUtils.firstOrNull(labelTags) : null;
      String indexedString = labels != null && tocData != null ? (String) tocData.strings.get(labels.intValue()) : null;
      String s2 = indexedString != null ? BodyTagLocator.cleanText(indexedString, true) : null;
      if (s2 != null) {
        s2 = StringUtils.take(4096, s2);
        List<Integer> depthTags = (List<Integer>) typeIndexEntry.tags.get(4);
        Integer depth = depthTags != null ? (Integer) ListUtils.firstOrNull(depthTags) : null;
        sample = new SearchMatch(ResultUtils.coerceIn(depth != null ? depth : 0, 0, 32), matchedIndex, s2, null);
      }
      if (sample != null) searchResults.add(sample);
    }
    // Only the first 1000 matches, in index order, are returned.
    int maxSearchResults = 1000;
    List<SearchMatch> unmodifiableSearchList = ListUtils.take(searchResults, maxSearchResults);

    LinkedHashMap<Integer, byte[]> fixedLayoutRecordsMap = new LinkedHashMap<>();
    // Flows after the first are copied whole and keyed by flow number in ascending order; flow 0
    // was already used for the chapters.
    for (int flow = 1; flow < tocCount; flow++) {
      int entryOffset = flow * 8;
      int flowStart = readUInt32Be(entryOffset + 12, tocRecord);
      int flowEnd = readUInt32Be(entryOffset + 16, tocRecord);
      if (flowEnd - flowStart > MAX_SINGLE_RECORD_BYTES) throw new IllegalArgumentException(INVALID_IDENTIFIER);
      fixedLayoutRecordsMap.put(flow, ArrayUtils.copyOfRange(bookText, flowStart, flowEnd));
    }

    int index6 = 0;
    List<Chapter> unmodifiableChaptersList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(chapterDataList, 10));
    // Chapter n gets the title stored for chapter n, or null.
    for (String data : chapterDataList) {
      unmodifiableChaptersList.add(new Chapter(data, chapterNames.get(index6)));
      index6++;
    }
    return new BookContent(unmodifiableChaptersList, unmodifiableSearchList, fixedLayoutRecordsMap, recordToContentIndexMap);
  }

  static public boolean isKindleBookFile(File file, String fileName) {
    if (ArrayUtils.toSet(new String[]{"mobi", "prc", "azw", "azw3"}).contains(StringUtils
      .substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT))) return true;
    if (HeaderParser.isMobiFile2(file)) return true;
    return false;
  }

  /**
   * Fetches a record once per cache, and only misses count toward the 8 MiB total. The limit is
   * checked before the new record is cached, so a record that overruns it is never stored.
   */
  public static final byte[] loadRecord(
      HashMap<Integer, byte[]> cache,
      ChunkReader reader,
      LongRef readBytes,
      int index
  ) {
    byte[] cached = cache.get(index);
    if (cached == null) {
      cached = (byte[]) reader.invoke(index);
      readBytes.value += cached.length;
      if (readBytes.value > MAX_ALL_RECORDS_BYTES)
        throw new IllegalArgumentException(INVALID_IDENTIFIER);
      cache.put(index, cached);
    }
    return cached;
  }

  /**
   * Returns the embedded image reference of a flow that holds nothing but a plain svg wrapper
   * around a single image, or null.
   */
  public static String findEmbedReference(byte[] bytes, byte[] bookText, String imageRef, ChunkReader pickRecord) {
    // Only kindle:flow: references, matched without regard to case, are resolved; any other
    // reference yields null.
    if (StringUtils2.startsWith(imageRef, KINDLE_FLOW_REFERENCE_PREFIX, true)) {
      // The two substringAfter calls drop the scheme and the flow label, and the query after '?'
      // is cut: 'kindle:flow:0003?mime=text/xml' leaves '0003', read in base 32 as flow 3.
      String flowId1 = StringUtils.substringAfter(imageRef, ':', imageRef);
      String flowId2 = StringUtils.substringAfter(flowId1, ':', flowId1);
      Integer flowId3 = StringUtils2.toIntOrNullWithRadix(32, StringUtils.substringBefore(flowId2, '?', flowId2));
      if (flowId3 != null) {
        int flowId = flowId3;
        byte[] tocData = (byte[]) pickRecord.invoke(readUInt32Be(FDST_ADDRESS_OFFSET, bytes));
        // Flow 0 is rejected, as is any number not below the count at byte 8 of the flow table.
        if ((!matchesAt(0, FDST_MAGIC, tocData)) ||
            1 > flowId ||
            flowId >= readUInt32Be(8, tocData)) throw new IllegalArgumentException(INVALID_IDENTIFIER);
        int offset = flowId * 8;
        int from = readUInt32Be(offset + 12, tocData);
        int to = readUInt32Be(offset + 16, tocData);
        // A flow outside the text or larger than 4 MiB throws rather than returning null.
        if (from >= 0 && to >= from && to <= bookText.length) {
          int pieceLength = to - from;
          if (pieceLength <= MAX_SINGLE_RECORD_BYTES) {
            // The flow is decoded as UTF-8 whatever the book's charset.
            String flowText = new String(bookText, from, pieceLength, Charsets.UTF_8);

            boolean safe = true;
            boolean svgBlock = false;
            String embedUrl = null;
            int index = 0;
            // Scans tags in order; any non-blank text between them marks the flow unsafe.
            while (index < flowText.length()) {
              int tag = StringUtils.indexOfChar(flowText, '<', index, false, 4);
              if (tag < 0) {
                String plainText = flowText.substring(index, flowText.length());
                if (!StringUtils.isBlank(plainText)) safe = false;
                break;
              }
              if (tag > index) {
                String plainText = flowText.substring(index, tag);
                if (!StringUtils.isBlank(plainText)) safe = false;
              }
              // Comments are skipped; an unterminated one makes indexOfString return -1, which
              // reaches the final break and ends the scan.
              if (StringUtils2.startsWithAt(tag, flowText, "<!--", false)) {
                index = StringUtils.indexOfString(flowText, "-->", tag + 4, false, 4);
                if (index >= 0) {
                  index += 3;
                  continue;
                }
              } else {
                // A negative result from findTagEnd also ends the scan.
                index = BodyTagLocator.findTagEnd(tag, flowText);
                if (index >= 0) {
                  String tagBody = flowText.substring(tag + 1, index);
                  index++;
                  boolean closeTag = StringUtils2.startsWith(tagBody, "/", false);
                  boolean noClose = StringUtils2.endsWith(tagBody, "/", false);
                  String tag2 = BodyTagLocator.elementName(tagBody);
                  // Closing, self-closing and non-skipped tags must be svg or image with no
                  // transform attribute, while an opening element listed in skippedElements is
                  // passed over together with its content.
                  if (closeTag || noClose || !BodyTagLocator.skippedElements.contains(tag2)) {
                    String tag3 = BodyTagLocator.localName(tagBody);
                    if (!ArrayUtils.toSet(new String[]{"svg", "image"}).contains(tag3)
                        || BodyTagLocator.attribute(tagBody, "transform") != null) {
                      safe = false;
                    }

                    // An opening svg tag is required for a result.
                    if (!closeTag && tag3.equals("svg")) svgBlock = true;
                    if (!closeTag && tag3.equals("image")) {
                      // only a single image is accepted
                      if (embedUrl != null) safe = false;
                      // xlink:href is preferred over href.
                      embedUrl = BodyTagLocator.attribute(tagBody, "xlink:href");
                      if (embedUrl == null) embedUrl = BodyTagLocator.attribute(tagBody, "href");
                      // Any x or y that parses to a nonzero number moves the image and makes the
                      // flow unsafe; non-numeric values are ignored.
                      List<String> attrs = ResultUtils.listOf(new String[]{"x", "y"});
                      if (!attrs.isEmpty())
                        for (String attrName : attrs) {
                          String attrVal = BodyTagLocator.attribute(tagBody, attrName);
                          if (attrVal != null) {
                            Float number = NumberParser.toFloatOrNull(attrVal);
                            if (number != null && number.floatValue() != 0.0f) {
                              safe = false;
                              break;
                            }
                          }
                        }
                    }
                    continue;
                  }
                  // skip the element together with its content
                  int closing = StringUtils.indexOfText(flowText, "</".concat(tag2), index, true);
                  if (closing >= 0) {
                    index = StringUtils.indexOfChar(flowText, '>', closing, false, 4);
                    if (index < 0) {
                      index = flowText.length();
                      continue;
                    }
                    index++;
                    continue;
                  }
                }
              }
              break;
            }
            // The result must be a kindle:embed: reference, compared without regard to case.
            if (safe && svgBlock && embedUrl != null && StringUtils2.startsWith(embedUrl, KINDLE_EMBED_REFERENCE_PREFIX, true)) {
              return embedUrl;
            }
            return null;
          }
        }
        throw new IllegalArgumentException(INVALID_IDENTIFIER);
      }
    }
    return null;
  }

  /**
   * Replaces formula markup below current, using ctx.prefix to find placeholders and ctx.entries
   * to map placeholder strings to formulas.
   */
  @SuppressWarnings("unchecked")
  public static void applyPlaceholders(Node2 current, Prepared ctx) {
    String placeholderPrefix = ctx.prefix;
    Map<String, FormulaEntry> placeholderMap = (Map<String, FormulaEntry>) ctx.entries;
    Node2 next;
    // The next sibling is read before the node can be removed, so removals do not break the walk.
    for (Node2 node = current.firstChild; node != null; node = next) {
      next = node.nextSibling;
      if (node instanceof Element) {
        Element el = (Element) node;
        String tagStr = el.tagName;
        // The tag name is compared up to the first space, so a tag string that carries attributes
        // still matches math.
        String tag = tagStr != null ? StringUtils.substringBefore(tagStr, ' ', tagStr) : null;
        if ("math".equals(tag)) {
          String content = el.keyText != null ? el.keyText : "";
          // The trimmed element text is the lookup key; on a miss, the untrimmed text with one
          // trailing newline removed is parsed as a formula.
          String key = StringUtils.trim(content).toString();
          FormulaEntry entry = placeholderMap.get(key);
          Formula formula = entry != null ?
              entry.formula :
              Encodings.parseFormula(StringUtils.removeSuffix(el.keyText != null ? el.keyText : "", "\n"));
          el.appendChild(new RenderedFormula(formula));
          el.remove();
          // A math element's children are not visited.
          continue;
        }
      }
      // Text is split only when there are entries, and text nodes are never recursed into.
      if (node instanceof TextNode && !placeholderMap.isEmpty()) {
        TextNode textNode = (TextNode) node;
        String text = textNode.text;
        int i = StringUtils.indexOfString(text, placeholderPrefix, 0, false, 6);
        int pos = 0;
        while (i >= 0) {
          // A placeholder runs from the prefix through the next U+E001 character inclusive, and
          // that whole string must be a key in the map.
          int j = StringUtils.indexOfChar(text, '\uE001', i, false, 4);
          if (j < 0) break;
          j++;
          String placeholder = text.substring(i, j);
          FormulaEntry entry = placeholderMap.get(placeholder);
          // An unknown placeholder stops the scan, leaving the rest of the text as one trailing
          // piece.
          if (entry == null) break;
          if (i > pos) {
            String before = text.substring(pos, i);
            textNode.appendChild(new TextNode(before));
          }
          textNode.appendChild(new FormulaPlaceholder(entry));
          i = StringUtils.indexOfString(text, placeholderPrefix, j, false, 4);
          pos = j;
        }
        // Nothing changes unless at least one placeholder matched. For example, 'ab' + placeholder
        // + 'cd' gives the pieces 'ab', a placeholder node and 'cd'.
        if (pos > 0) {
          if (pos < text.length()) {
            String after = text.substring(pos);
            textNode.appendChild(new TextNode(after));
          }
          textNode.remove();
        }
        continue;
      }
      // Recursing first lets the check below see placeholders created among this node's children.
      applyPlaceholders(node, ctx);
      Node2 fCh = node.firstChild;
      FormulaPlaceholder display = fCh instanceof FormulaPlaceholder ? (FormulaPlaceholder) fCh : null;
      // a container holding only a display formula is replaced by the rendered formula
      if (node instanceof Container && display != null && display.entry.display && display.nextSibling == null) {
        ((Container) node).appendChild(new RenderedFormula(display.entry.formula));
        node.remove();
      }
    }
  }
}
