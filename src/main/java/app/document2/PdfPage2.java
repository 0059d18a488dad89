package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import app.docs2.AppUtilsKt;
import app.docs2.HashAlgorithm;
import app.navigation.ComposeUtilsKt;
import app.ui.SwitchedSupplier;
import constants.ArrayUtils;
import kotlin.collections.ArrayDeque;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptySet;
import constants.MapUtils2;
import constants.SetUtils;
import geom.IntRef;
import kotlin.Pair;
import kotlin.ranges.IntProgression;
import text3.NumberParser;
import text3.StringUtils;
import text3.StringUtils2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Checks the content of one PDF page.
 */
public final class PdfPage2 {
  private static final String EMPTY_DICT = "<< >>";
  public final ArrayList drawEntries = new ArrayList();
  public final LinkedHashMap objectMap;
  public final ArrayList contentStreams;

  /** References found under /Obj keys. */
  public final HashSet objectRefs;
  /** References found under /Stm keys. */
  public final HashSet streamRefs;
  public final Matrix2 baseMatrix;
  public final HashMap decodedCache = new HashMap();
  public final PdfSnapshot document;
  public final ObjectRef pageRef;
  public final String pageDictionary;

  public final String resourcesDict;
  public final byte[] data;
  public final double width;
  public final double height;

  public final String digest;
  public final int pageIndex;

  public long consumedChars;

  public long decodedBytes;

  public int opCount;

  public UnsupportedFeature status;

  public PdfPage2(int index, byte[] bytes) {
    data = bytes;
    pageIndex = index;

    // Treat bytes as hostile until each small proof passes.
    if (bytes.length == 0 || bytes.length > 25165824) {
      throw new ReasonedException(UnsupportedFeature.SourceLimit);
    }
    if (PdfCrypto.isStandardEncrypted(bytes)) {
      throw new ReasonedException(UnsupportedFeature.Encrypted);
    }

    PdfSnapshot parsed = PdfObjectParser.INSTANCE.parsePdfStructure(bytes, true);
    if (parsed == null) {
      throw new ReasonedException(UnsupportedFeature.Structure);
    }
    document = parsed;

    ArrayList objects = document.objects;
    int capacity = MapUtils2.mapCapacity(CollectionUtils.collectionSizeOrDefault(objects, 10));
    LinkedHashMap objectsByRef = new LinkedHashMap(capacity < 16 ? 16 : capacity);

    for (final Object element : objects) {
      StrictPdfObject obj = (StrictPdfObject) element;
      objectsByRef.put(new ObjectRef(obj.number, obj.generation), element);
    }

    this.objectMap = objectsByRef;

    HashSet streamRefsSet = new HashSet();
    HashSet objectRefsSet = new HashSet();

    IntRef visited = new IntRef(0);

    for (final Object obj : (Collection) this.objectMap.values()) {
      collect(visited, this, streamRefsSet, objectRefsSet, ((StrictPdfObject) obj).dict, 0);
    }

    this.streamRefs = streamRefsSet;
    this.objectRefs = objectRefsSet;

    kotlin.Pair ref = (kotlin.Pair) CollectionUtils2.getOrNull(pageIndex, document.pageReferences);
    if (ref == null) {
      throw new ReasonedException(UnsupportedFeature.Structure);
    }

    this.pageRef = new ObjectRef(((Number) ref.getFirst()).intValue(), ((Number) ref.getSecond()).intValue());

    StrictPdfObject pageObj = (StrictPdfObject) this.objectMap.get(this.pageRef);
    String str = pageObj != null ? pageObj.dict : null;
    if (str == null) {
      throw new ReasonedException(UnsupportedFeature.Structure);
    }
    this.pageDictionary = str;

    // A crop box that does not overlap the media box refuses the page.
    String mediaBoxValue = findInherited("MediaBox");
    if (mediaBoxValue == null) {
      throw new ReasonedException(UnsupportedFeature.Structure);
    }
    BoundingBox2 mediaBox = ContentHelpers.parseRect(resolveIndirect(mediaBoxValue));

    String cropBoxValue = findInherited("CropBox");
    if (cropBoxValue != null && !cropBoxValue.equals("null")) {
      BoundingBox2 cropBox = ContentHelpers.parseRect(resolveIndirect(cropBoxValue));
      BoundingBox2 intersection = new BoundingBox2(Math.max(cropBox.left, mediaBox.left), Math.max(cropBox.top, mediaBox.top), Math.min(cropBox.right, mediaBox.right), Math.min(cropBox.bottom, mediaBox.bottom));
      BoundingBox2 cropBoxAgain;
      if (intersection.getWidth() > 0.0d && intersection.getHeight() > 0.0d) {
        cropBoxAgain = intersection;
      } else {
        cropBoxAgain = null;
      }
      if (cropBoxAgain == null) {
        throw new ReasonedException(UnsupportedFeature.Structure);
      }
      mediaBox = cropBoxAgain;
    }

    double boxLeft = mediaBox.left;
    double boxTop = mediaBox.top;

    // Only quarter turns are accepted.
    String rotateValue = findInherited("Rotate");
    int rawRotate = 0;
    if (rotateValue != null && !rotateValue.equals("null")) {
      Integer parsedRotate = StringUtils2.parseIntOrNull(resolveIndirect(rotateValue));
      if (parsedRotate == null) {
        throw new ReasonedException(UnsupportedFeature.Structure);
      }
      rawRotate = parsedRotate;
    }
    if (rawRotate % 90 != 0) {
      throw new ReasonedException(UnsupportedFeature.Structure);
    }

    int rotation = ConcurrentHelpers.modularOffset(rawRotate, 360, 360, 360);
    this.width = rotation % 180 == 0 ? mediaBox.getWidth() : mediaBox.getHeight();
    this.height = rotation % 180 == 0 ? mediaBox.getHeight() : mediaBox.getWidth();
    this.baseMatrix = rotation != 90 ? (rotation != 180 ? (rotation != 270 ? new Matrix2(1.0d, 0.0d, 0.0d, -1.0d, -boxLeft, mediaBox.bottom) : new Matrix2(0.0d, -1.0d, -1.0d, 0.0d, mediaBox.bottom, mediaBox.right)) : new Matrix2(-1.0d, 0.0d, 0.0d, 1.0d, mediaBox.right, -boxTop)) : new Matrix2(0.0d, 1.0d, 1.0d, 0.0d, -boxTop, -boxLeft);

    String resourcesValue = findInherited("Resources");
    if (resourcesValue == null || resourcesValue.equals("null")) {
      resourcesDict = EMPTY_DICT;
    } else {
      resourcesDict = resolveDictionary(resourcesValue);
    }

    countChars(str);
    // A page without /Contents is read as null.
    String str2 = "null";
    String dictValue = ContentHelpers.getDictValue(str, "Contents");
    if (dictValue != null) {
      str2 = dictValue;
    }

    Iterable allObjects = (Iterable) this.objectMap.values();
    int numberCapacity = MapUtils2.mapCapacity(CollectionUtils.collectionSizeOrDefault(allObjects, 10));
    LinkedHashMap objectsByNumber = new LinkedHashMap(numberCapacity < 16 ? 16 : numberCapacity);
    for (final Object element : allObjects) {
      objectsByNumber.put(((StrictPdfObject) element).number, element);
    }

    References parsedRefs = ReferenceParser.parseValue(new PdfDocument2("", objectsByNumber, 6), str2);
    if (!parsedRefs.incomplete) {
      Iterable references = parsedRefs.references;
      ArrayList contentStreams = new ArrayList(CollectionUtils.collectionSizeOrDefault(references, 10));
      int streamIndex = 0;
      for (final Object element2 : references) {
        int streamIndex2 = streamIndex + 1;
        if (streamIndex < 0) {
          ComposeUtilsKt.throwIndexOverflow();
        }
        kotlin.Pair streamPart = (kotlin.Pair) element2;

        ObjectRef outerRef = new ObjectRef(((Number) streamPart.getFirst()).intValue(), ((Number) streamPart.getSecond()).intValue());
        String decoded = decodeStream(outerRef);
        TextStream contentStream = new TextStream(outerRef, decoded, streamIndex);
        contentStreams.add(contentStream);
        streamIndex = streamIndex2;
      }
      this.contentStreams = contentStreams;
      // Placement ids start with the SHA-256 of the document bytes.
      this.digest = ArrayUtils.joinToString(AppUtilsKt.digest2(HashAlgorithm.SHA256, this.data), "", null, null, new ValueMapper(13), 30);

      Iterable all = (Iterable) this.objectMap.values();
      Collection collection = (Collection) all;
      if (!collection.isEmpty()) {
        for (final Object parsedRefs2 : all) {
          StrictPdfObject signatureCandidate = (StrictPdfObject) parsedRefs2;
          String str3 = signatureCandidate.dict;
          if (PdfObjectParser.isSignatureDictionary(str3)) {
            status = UnsupportedFeature.Signed;
            return;
          }
        }
      }

      return;
    }
    throw new ReasonedException(parsedRefs.budgetExceeded ? UnsupportedFeature.ContentLimit : UnsupportedFeature.ContentDamage);
  }

  /** Walks a dictionary or array, collecting /Stm and /Obj references and signature dictionaries. */
  public static final void collect(IntRef counter, PdfPage2 page, HashSet streamRefSet, HashSet objectRefSet, String value, int depth) {
    int count = ++counter.element;
    UnsupportedFeature limit = UnsupportedFeature.ContentLimit;
    if (count > 200000 || depth > 16) {
      throw new ReasonedException(limit);
    }
    if (StringUtils2.startsWith(value, "<<", false)) {
      ArrayList entries = PdfObjectParser.INSTANCE.parseEntries(value);
      if (entries == null) {
        throw new ReasonedException(UnsupportedFeature.Structure);
      }

      if (PdfObjectParser.isSignatureDictionary(value)) {
        page.status = UnsupportedFeature.Signed;
      }

      for (final Object element : entries) {
        kotlin.Pair entry = (kotlin.Pair) element;
        String key = (String) entry.getFirst();
        String entryValue = (String) entry.getSecond();
        if (Objects.equals(key, "Stm")) {
          ObjectRef found = ContentHelpers.parseRef(entryValue);
          if (found != null) {
            streamRefSet.add(found);
          }
        }

        if (Objects.equals(key, "Obj")) {
          ObjectRef found = ContentHelpers.parseRef(entryValue);
          if (found != null) {
            objectRefSet.add(found);
          }
        }

        if (StringUtils2.startsWith(entryValue, "<<", false) || StringUtils2.startsWith(entryValue, "[", false)) {
          collect(counter, page, streamRefSet, objectRefSet, entryValue, depth + 1);
        }
      }
    } else if (StringUtils2.startsWith(value, "[", false)) {
      ArrayList items = ContentTokenizer.readArrayItems(4096, value);
      if (items == null) {
        throw new ReasonedException(limit);
      }

      for (final Object element : items) {
        String item = (String) element;
        if (StringUtils2.startsWith(item, "<<", false) || StringUtils2.startsWith(item, "[", false)) {
          collect(counter, page, streamRefSet, objectRefSet, item, depth + 1);
        }
      }
    }
  }

  /** Appends one proven placement with its resolved context. */
  public final void addEntry(ObjectRef ref, ArrayList sites, Matrix2 matrix, List clips, UnsupportedFeature status, boolean pathPending) {
    if (drawEntries.size() >= 512) {
      throw new ReasonedException(UnsupportedFeature.ContentLimit);
    }
    Matrix2 result = matrix.multiply(baseMatrix);
    BoundingBox2 bounds = result.bounds();

    // Refuse non-finite or huge coordinates.
    List numbers = result.toList();
    for (final Object number : numbers) {
      double value = ((Number) number).doubleValue();
      if (!(Math.abs(value) <= Double.MAX_VALUE) || !(Math.abs(value) <= 1E09)) {
        throw new ReasonedException(UnsupportedFeature.ContentDamage);
      }
    }

    // Every corner of the placement has to stay inside every enclosing form clip.
    List corners = matrix.corners();
    boolean inBounds = true;
    cornerCheck:
    for (final Object element : corners) {
      kotlin.Pair corner = (kotlin.Pair) element;
      for (final Object clipObj : clips) {
        Clip2 clipElement = (Clip2) clipObj;
        if (!clipElement.box.contains(clipElement.inverse.transformPoint(((Number) corner.getFirst()).doubleValue(), ((Number) corner.getSecond()).doubleValue()))) {
          inBounds = false;
          break cornerCheck;
        }
      }
    }

    BoundingBox2 box = new BoundingBox2(Math.max(bounds.left, 0.0d), Math.max(bounds.top, 0.0d), Math.min(bounds.right, width), Math.min(bounds.bottom, height));
    BoundingBox2 visibleBox;
    if (!(box.getWidth() > 0.0d && box.getHeight() > 0.0d)) {
      visibleBox = null;
    } else {
      visibleBox = box;
    }

    if (visibleBox != null) {
      for (final Object clipObj : clips) {
        Clip2 clip = (Clip2) clipObj;
        Matrix2 clipToContent = clip.inverse.inverse();
        if (clipToContent == null) {
          continue;
        }
        List clipPoints = ComposeUtilsKt.listOf(new kotlin.Pair[]{
            new kotlin.Pair(clip.box.left, clip.box.top),
            new kotlin.Pair(clip.box.right, clip.box.top),
            new kotlin.Pair(clip.box.left, clip.box.bottom),
            new kotlin.Pair(clip.box.right, clip.box.bottom)});
        ArrayList convertedPoints = new ArrayList(CollectionUtils.collectionSizeOrDefault(clipPoints, 10));
        for (final Object clipPoint : clipPoints) {
          kotlin.Pair point = (kotlin.Pair) clipPoint;
          convertedPoints.add(clipToContent.multiply(baseMatrix).transformPoint(((Number) point.getFirst()).doubleValue(), ((Number) point.getSecond()).doubleValue()));
        }

        double mapLeft = Double.POSITIVE_INFINITY;
        double mapTop = Double.POSITIVE_INFINITY;
        double mapRight = Double.NEGATIVE_INFINITY;
        double mapBottom = Double.NEGATIVE_INFINITY;
        for (final Object converted : convertedPoints) {
          kotlin.Pair point = (kotlin.Pair) converted;
          double x = ((Number) point.getFirst()).doubleValue();
          double y = ((Number) point.getSecond()).doubleValue();
          mapLeft = Math.min(mapLeft, x);
          mapTop = Math.min(mapTop, y);
          mapRight = Math.max(mapRight, x);
          mapBottom = Math.max(mapBottom, y);
        }

        BoundingBox2 narrowed = new BoundingBox2(Math.max(visibleBox.left, mapLeft), Math.max(visibleBox.top, mapTop), Math.min(visibleBox.right, mapRight), Math.min(visibleBox.bottom, mapBottom));
        if (narrowed.getWidth() > 0.0d && narrowed.getHeight() > 0.0d) {
          visibleBox = narrowed;
        } else {
          visibleBox = null;
        }

        if (visibleBox == null) {
          return;
        }
      }

      // Tiny regions are not placed.
      if (!(visibleBox.getWidth() / width < 0.002d) && !(visibleBox.getHeight() / height < 0.002d)) {
        Region2 region = new Region2((float) (visibleBox.left / width), (float) (visibleBox.top / height), (float) (visibleBox.right / width), (float) (visibleBox.bottom / height));
        boolean tagged;
        if (!objectRefs.contains(ref)) {
          LinkedHashMap dict = objectMap;
          boolean hasStructParent;
          if (ref != null) {
            StrictPdfObject storedObject = (StrictPdfObject) dict.get(ref);
            String storedDict;
            Boolean found;
            if (storedObject != null && (storedDict = storedObject.dict) != null) {
              countChars(storedDict);
              found = ContentHelpers.getDictValue(storedDict, "StructParent") != null;
            } else {
              found = null;
            }
            hasStructParent = Boolean.TRUE.equals(found);
          } else {
            hasStructParent = false;
          }

          if (!hasStructParent) {
            tagged = false;
            for (final Object site : sites) {
              Site siteObj = (Site) site;
              if (streamRefs.contains(siteObj.stream.ref)) {
                tagged = true;
                break;
              }

              StrictPdfObject objectForStream = (StrictPdfObject) dict.get(siteObj.stream.ref);
              String streamDict;
              if (objectForStream != null && (streamDict = objectForStream.dict) != null) {
                countChars(streamDict);
                if (ContentHelpers.getDictValue(streamDict, "StructParents") != null) {
                  tagged = true;
                  break;
                }
              }
            }
          } else {
            tagged = true;
          }
        } else {
          tagged = true;
        }

        UnsupportedFeature statusValue = this.status;
        if (statusValue == null) {
          // A page-wide status wins over the reason given for this placement.
          if (status != null) {
            statusValue = status;
          } else if (tagged) {
            statusValue = UnsupportedFeature.TaggedForm;
          } else if (matrix.inverse() == null) {
            statusValue = UnsupportedFeature.SingularMatrix;
          } else if (!inBounds) {
            statusValue = UnsupportedFeature.Clipping;
          } else {
            statusValue = null;
          }
        }

        String sitePath = CollectionUtils2.joinToString(sites, "/", null, null, new ValueMapper(14), 30);
        String placementId = digest + ":" + pageIndex + ":" + sitePath;

        Integer ref3 = ref != null ? Integer.valueOf(ref.objectNumber) : null;

        Placement3 placement = new Placement3(placementId, pageIndex, region, ref3, (statusValue == null), statusValue);

        FoundPlacement entry = new FoundPlacement(placement, ref, sites, matrix, clips, pathPending);
        drawEntries.add(entry);
      }
    }
  }

  /** Counts scanned characters against the page budget. */
  public final void countChars(String text) {
    if ((consumedChars += (long) text.length()) > 67108864L) {
      throw new ReasonedException(UnsupportedFeature.ContentLimit);
    }
  }

  /**
   * Decodes a stream once per page and caches the decoded text.
   */
  public final String decodeStream(ObjectRef ref) {
    HashMap cache = decodedCache;
    Object cached = cache.get(ref);
    if (cached == null) {
      if (cache.size() >= 4096) {
        throw new ReasonedException(UnsupportedFeature.ContentLimit);
      }
      StrictPdfObject sourceObj = (StrictPdfObject) objectMap.get(ref);
      if (sourceObj == null) {
        throw new ReasonedException(UnsupportedFeature.Structure);
      }

      String streamDict = sourceObj.dict;
      String streamData = sourceObj.stream;
      if (streamData == null) {
        throw new ReasonedException(UnsupportedFeature.ContentDamage);
      }

      // External stream data is refused.
      List sensitiveKeys = ComposeUtilsKt.listOf(new String[]{"F", "FFilter", "FDecodeParms"});
      for (final Object sensitiveKey : sensitiveKeys) {
        if (getValue(streamDict, (String) sensitiveKey) != null) {
          throw new ReasonedException(UnsupportedFeature.ContentDamage);
        }
      }

      if (streamData.length() > 12582912 || decodedBytes >= 50331648L) {
        throw new ReasonedException(UnsupportedFeature.ContentLimit);
      }

      List pipeline = ArchiveParser.parseStreamFilters(streamDict, new SwitchedSupplier(14));
      if (pipeline == null) {
        throw new ReasonedException(UnsupportedFeature.ContentDamage);
      }

      int limit = (int) Math.min(12582912L, 50331648 - decodedBytes);
      byte[] decoded = ArchiveParser.decodeWithFilters(Latin1Codec.toLatin1Bytes(streamData), pipeline, limit, sourceObj.dict, null, 16);
      if (decoded == null) {
        throw new ReasonedException(UnsupportedFeature.ContentDamage);
      }

      decodedBytes += (long) decoded.length;
      cached = Latin1Codec.toLatin1String(decoded);
      cache.put(ref, cached);
    }

    return (String) cached;
  }

  /** Resolve one immediate dictionary reference before property lookup. */
  public final String resolveDictionary(String value) {
    String resolved = resolveIndirect(value);
    if (!StringUtils2.startsWith(resolved, "<<", false) || !StringUtils2.endsWith(resolved, ">>", false)) {
      throw new ReasonedException(UnsupportedFeature.Structure);
    }
    return resolved;
  }

  /**
   * Walk the Parent chain for inherited page properties, with a seen set
   * and a depth cap so a corrupt page tree cannot loop.
   */
  public final String findInherited(String key) {
    HashSet visited = new HashSet();

    ObjectRef current = pageRef;
    int depth = 0;
    while (depth < 128) {
      // Abort on a cycle immediately, not only after exhausting the whole
      // depth budget.
      boolean added = visited.add(current);
      if (!added) {
        throw new ReasonedException(UnsupportedFeature.Structure);
      }
      StrictPdfObject node = (StrictPdfObject) objectMap.get(current);
      String nodeDict;
      if (node == null || (nodeDict = node.dict) == null) {
        throw new ReasonedException(UnsupportedFeature.Structure);
      }

      countChars(nodeDict);
      String entry = ContentHelpers.getDictValue(nodeDict, key);
      if (entry != null) {
        return entry;
      }
      countChars(nodeDict);
      String parent = ContentHelpers.getDictValue(nodeDict, "Parent");
      if (parent != null) {
        current = ContentHelpers.parseRef(parent);
        if (current != null) {
          depth++;
          continue;
        }
      }

      return null;
    }

    throw new ReasonedException(UnsupportedFeature.ContentLimit);
  }

  /** Convert internal entries into the public page result. */
  public final Page3 buildResult() {
    ArrayList entries = drawEntries;
    ArrayList converted = new ArrayList(CollectionUtils.collectionSizeOrDefault(entries, 10));
    for (final Object element : entries) {
      FoundPlacement foundEntry = (FoundPlacement) element;
      UnsupportedFeature pageStatus = status;
      converted.add(pageStatus == null ? foundEntry.placement : Placement3.withRefusal(foundEntry.placement, pageStatus));
    }

    ArrayList placements = CollectionUtils2.distinct(converted);

    if (status != null) {
      List pages = ConversionHelpers.readPages(data);
      List cached = (List) CollectionUtils2.getOrNull(pageIndex, pages);
      Iterable knownRegions = cached == null ? (Iterable) EmptyLists.INSTANCE : cached;

      // Add a page-level refusal for each known region that has no placement yet.
      nextRegion:
      for (final Object element2 : knownRegions) {
        PageRegion known = (PageRegion) element2;
        if (placements.size() >= 512) {
          break;
        }

        for (final Object element8 : placements) {
          Placement3 placement = (Placement3) element8;
          if (placement.region.equals(known.region) && Objects.equals(placement.objectNumber, known.objectNumber)) {
            continue nextRegion;
          }
        }

        placements.add(new Placement3(HashUtil.indexedName(placements.size(), "refused:"), pageIndex, known.region, known.objectNumber, false, status));
      }
    }

    return new Page3(width, height, placements, status);
  }

  /** Resolve one indirect reference; keep structural failure separate. */
  public final String resolveIndirect(String value) {
    // A reference to a missing object refuses the page.
    ObjectRef r = ContentHelpers.parseRef(value);
    if (r == null) {
      return value;
    }
    StrictPdfObject ro = (StrictPdfObject) objectMap.get(r);
    String resolved = ro != null ? ro.dict : null;
    if (resolved == null) {
      throw new ReasonedException(UnsupportedFeature.Structure);
    }
    return resolved;
  }

  /**
   * Parse the content with strict bounds. Any condition whose visible result
   * cannot be proven raises one local refusal for the whole page.
   */
  public final void parseContents() {
    try {
      // Start at the identity matrix, then stop and record the first page-local
      // problem.
      Matrix2 identity = new Matrix2(0.0d, 0.0d, 63);
      java.util.List empty = EmptyLists.INSTANCE;
      processStreams(contentStreams, resourcesDict, identity, empty, empty, EmptySet.INSTANCE, 0);
    } catch (final ReasonedException e) {
      UnsupportedFeature current = this.status;
      this.status = current == null ? e.reason : current;
    }
  }

  /** Reads one dictionary entry, counting the scanned characters. */
  public final String getValue(String dict, String key) {
    countChars(dict);
    return ContentHelpers.getDictValue(dict, key);
  }

  /** Runs each eligible token through the proof rules. */
  public final void processStreams(List streams, String resources, Matrix2 ctm, List clips, List sites, Set formVisited, int formSize) {
    UnsupportedFeature damage = UnsupportedFeature.ContentDamage;
    UnsupportedFeature limit = UnsupportedFeature.ContentLimit;
    RenderState current = new RenderState(ctm, null);
    ArrayDeque stateStack = new ArrayDeque();
    ArrayList operands = new ArrayList();
    Iterator streamIterator = streams.iterator();
    boolean inText = false;
    boolean pathPending = false;
    nextStream:
    while (streamIterator.hasNext()) {
      TextStream stream = (TextStream) streamIterator.next();
      int pos = 0;
      while (true) {
        String text = stream.text;
        // Skip whitespace and comments.
        while (pos < text.length()) {
          if (StringUtils.containsChar("\u0000\t\n\f\r ", text.charAt(pos))) {
            pos++;
            continue;
          }
          if (text.charAt(pos) != '%') {
            break;
          }
          while (pos < text.length() && text.charAt(pos) != '\r' && text.charAt(pos) != '\n') {
            pos++;
          }
        }

        Token2 token;
        if (pos >= text.length()) {
          token = null;
        } else {
          char first = text.charAt(pos);
          int end;
          if (first == '(' || first == '<' || first == '[') {
            // Strings, hex strings, arrays and dictionaries are read as one token.
            int cursor = pos;
            boolean inHex = false;
            int nesting = 0;
            int parenDepth = 0;
            while (true) {
              if (cursor >= text.length()) {
                end = cursor;
                break;
              }
              end = cursor + 1;
              char ch = text.charAt(cursor);
              if (parenDepth > 0) {
                if (ch == '(') {
                  parenDepth++;
                  if (parenDepth > 64) {
                    throw new ReasonedException(limit);
                  }
                } else if (ch == ')') {
                  parenDepth--;
                } else if (ch == '\\' && end < text.length()) {
                  end = cursor + 2;
                }
                cursor = end;
              } else if (inHex) {
                if (ch == '>') {
                  inHex = false;
                }
                cursor = end;
              } else if (ch == '%') {
                while (end < text.length() && text.charAt(end) != '\r' && text.charAt(end) != '\n') {
                  end++;
                }
                cursor = end;
              } else if (ch == '(') {
                cursor = end;
                parenDepth = 1;
              } else if (ch == '<') {
                Character next = StringUtils.charAtOrNull(text, end);
                if (next == null || next.charValue() != '<') {
                  cursor = end;
                  inHex = true;
                } else {
                  cursor += 2;
                  nesting++;
                  if (nesting > 64) {
                    throw new ReasonedException(limit);
                  }
                }
              } else if (ch == '>') {
                Character next = StringUtils.charAtOrNull(text, end);
                if (next == null || next.charValue() != '>') {
                  throw new ReasonedException(damage);
                }
                cursor += 2;
                if (--nesting == 0) {
                  end = cursor;
                  break;
                }
              } else if (ch == '[') {
                nesting++;
                if (nesting > 64) {
                  throw new ReasonedException(limit);
                }
                cursor = end;
              } else {
                if (ch == ']' && --nesting == 0) {
                  break;
                }
                cursor = end;
              }
              if ((first != '(' || parenDepth != 0)
                  && (first != '<' || StringUtils2.startsWithAt(text, false, "<<", pos) || inHex)) {
                continue;
              }
              end = cursor;
              break;
            }
            if (parenDepth != 0 || inHex || nesting != 0) {
              throw new ReasonedException(damage);
            }
          } else {
            // Normal content tokens stop only at whitespace or PDF delimiters.
            for (end = pos + 1; end < text.length() && !StringUtils.containsChar("\u0000\t\n\f\r ", text.charAt(end))
                && !StringUtils.containsChar("()<>[]{}/%", text.charAt(end)); end++) {
            }
          }

          if (end - pos > 1048576) {
            throw new ReasonedException(limit);
          }

          String raw = text.substring(pos, end);
          token = new Token2(raw, pos, end, stream);
          pos = end;
        }

        if (token == null) {
          continue nextStream;
        }

        if (++opCount > 2000000) {
          break;
        }

        String op = token.raw;
        if (!StringUtils2.startsWith(op, "/", false) && !StringUtils2.startsWith(op, "(", false) && !StringUtils2.startsWith(op, "<", false)
            && !StringUtils2.startsWith(op, "[", false) && !ContentHelpers.NUMBERS.isNumber(op)
            && !ArrayUtils.asSet(new String[]{"true", "false", "null"}).contains(op)) {
          UnsupportedFeature clipping = UnsupportedFeature.Clipping;
          UnsupportedFeature graphicsState = UnsupportedFeature.GraphicsState;
          switch (op) {
            case "B":
              pathPending = false;
              break;
            case "F":
              pathPending = false;
              break;
            case "Q": {
              if (!operands.isEmpty()) {
                ContentHelpers.throw_error(damage);
                throw null;
              }
              current = (RenderState) stateStack.removeLast();
              if (current == null) {
                ContentHelpers.throw_error(damage);
                throw null;
              }
              break;
            }
            case "S":
              pathPending = false;
              break;
            case "W": {
              UnsupportedFeature unsafe = current.unsafe;
              if (unsafe == null) {
                unsafe = clipping;
              }
              current = RenderState.copyWith(current, null, unsafe, 1);
              break;
            }
            case "b":
              pathPending = false;
              break;
            case "c":
              pathPending = true;
              break;
            case "f":
              pathPending = false;
              break;
            case "h":
              pathPending = true;
              break;
            case "l":
              pathPending = true;
              break;
            case "m":
              pathPending = true;
              break;
            case "n":
              pathPending = false;
              break;
            case "q": {
              if (!operands.isEmpty()) {
                ContentHelpers.throw_error(damage);
                throw null;
              }
              // Keep stack depth bounded.
              if (stateStack.size() >= 64) {
                ContentHelpers.throw_error(limit);
                throw null;
              }
              stateStack.addLast(current);
              break;
            }
            case "s":
              pathPending = false;
              break;
            case "v":
              pathPending = true;
              break;
            case "y":
              pathPending = true;
              break;
            case "B*":
              pathPending = false;
              break;
            case "BI": {
              // An inline image is recorded, then refuses the rest of the page.
              ArrayList inlineSites = CollectionUtils2.plus(sites, new Site(stream, token.from, token.to, "", resources, null));
              UnsupportedFeature inlineImage = UnsupportedFeature.InlineImage;
              addEntry(null, inlineSites, current.matrix, clips, inlineImage, false);
              throw new ReasonedException(inlineImage);
            }
            case "BT":
              if (inText) {
                throw new ReasonedException(damage);
              }
              inText = true;
              break;
            case "Do": {
              Token2 nameToken = (Token2) CollectionUtils2.lastOrNull(operands);
              if (nameToken == null) {
                throw new ReasonedException(damage);
              }
              String rawName = nameToken.raw;
              if (!StringUtils2.startsWith(rawName, "/", false)) {
                throw new ReasonedException(damage);
              }
              String name = ContentTokenizer.decodeHexName(rawName);
              countChars(resources);
              String xObjects = ContentHelpers.getDictValue(resources, "XObject");
              UnsupportedFeature structure = UnsupportedFeature.Structure;
              ObjectRef xObjectRef;
              if (xObjects != null) {
                String xObjectsDict = resolveDictionary(xObjects);
                countChars(xObjectsDict);
                ArrayList entries = PdfObjectParser.INSTANCE.parseEntries(xObjectsDict);
                if (entries == null) {
                  throw new ReasonedException(structure);
                }
                kotlin.Pair match = null;
                for (final Object entry : entries) {
                  if (Objects.equals(((kotlin.Pair) entry).getFirst(), name)) {
                    match = (kotlin.Pair) entry;
                    break;
                  }
                }
                if (match != null) {
                  String entryValue = (String) match.getSecond();
                  if (entryValue != null) {
                    xObjectRef = ContentHelpers.parseRef(entryValue);
                  } else {
                    xObjectRef = null;
                  }
                } else {
                  xObjectRef = null;
                }
              } else {
                xObjectRef = null;
              }

              if (xObjectRef == null) {
                throw new ReasonedException(structure);
              }

              StrictPdfObject xObject = (StrictPdfObject) objectMap.get(xObjectRef);
              if (xObject == null) {
                throw new ReasonedException(structure);
              }

              String type = xObject.dict;
              int from = nameToken.from;
              int to = token.to;
              String siteName = StringUtils.prefixWith("/", rawName);
              Site site = new Site(stream, from, to, siteName, resources, null);
              UnsupportedFeature reason = current.unsafe;
              Matrix2 transform = current.matrix;

              if (reason == null) {
                if (!inText && nameToken.stream.equals(stream)) {
                  reason = null;
                } else {
                  reason = graphicsState;
                }
              }

              String subtype = getValue(type, "Subtype");
              String subtypeName;
              if (subtype != null) {
                subtypeName = ContentTokenizer.decodeHexName(subtype);
              } else {
                subtypeName = null;
              }

              if (Objects.equals(subtypeName, "Image")) {
                addEntry(xObjectRef, CollectionUtils2.plus(sites, site), transform, clips, reason, pathPending);
              } else {
                if (!Objects.equals(subtypeName, "Form")) {
                  throw new ReasonedException(graphicsState);
                }

                // Forms may nest six deep and never draw themselves again.
                if (formSize >= 6 || formVisited.contains(xObjectRef)) {
                  throw new ReasonedException(limit);
                }

                // A form is drawn with its own matrix and clip before
                // the current transform is applied.
                countChars(type);
                String formValue = ContentHelpers.getDictValue(type, "Matrix");
                Matrix2 formTransform;
                if (formValue != null) {
                  ArrayList values = ContentHelpers.parseFixedNumbers(6, formValue);
                  double m0 = ((Number) values.get(0)).doubleValue();
                  double m1 = ((Number) values.get(1)).doubleValue();
                  double m2 = ((Number) values.get(2)).doubleValue();
                  double m3 = ((Number) values.get(3)).doubleValue();
                  double m4 = ((Number) values.get(4)).doubleValue();
                  double m5 = ((Number) values.get(5)).doubleValue();
                  formTransform = new Matrix2(m0, m1, m2, m3, m4, m5);
                } else {
                  formTransform = new Matrix2(0.0d, 0.0d, 63);
                }

                Matrix2 formMatrix = formTransform.multiply(transform);
                Matrix2 contentToDevice = formMatrix.inverse();
                if (contentToDevice == null) {
                  throw new ReasonedException(UnsupportedFeature.SingularMatrix);
                }

                countChars(type);
                String bboxValue = ContentHelpers.getDictValue(type, "BBox");
                if (bboxValue == null) {
                  throw new ReasonedException(structure);
                }
                BoundingBox2 formClipBox = ContentHelpers.parseRect(bboxValue);
                Clip2 clip = new Clip2(contentToDevice, formClipBox);
                countChars(type);
                String formResourcesValue = ContentHelpers.getDictValue(type, "Resources");
                String formResources = formResourcesValue != null ? resolveDictionary(formResourcesValue) : resources;

                ArrayList entries = drawEntries;
                int firstNew = entries.size();
                String formText = decodeStream(xObjectRef);
                processStreams(ComposeUtilsKt.listOfSingle(new TextStream(xObjectRef, formText, 0)), formResources, formMatrix,
                    CollectionUtils2.plus(clips, clip),
                    CollectionUtils2.plus(sites, new Site(stream, from, to, siteName, resources, xObjectRef)),
                    SetUtils.plus(formVisited, xObjectRef), formSize + 1);
                if (reason == null) {
                  countChars(type);
                  if (ContentHelpers.getDictValue(type, "StructParents") != null) {
                    reason = UnsupportedFeature.TaggedForm;
                  } else {
                    reason = null;
                  }
                }
                if (reason != null) {
                  // Placements made inside the form take the form's reason.
                  int count = entries.size();
                  for (int index = firstNew; index < count; index++) {
                    FoundPlacement found = (FoundPlacement) entries.get(index);
                    Placement3 refused = Placement3.withRefusal(found.placement, reason);
                    entries.set(index, new FoundPlacement(refused, found.ref, found.sites, found.matrix, found.clips, found.pathPending));
                  }
                }
              }
              break;
            }
            case "ET":
              if (!inText) {
                throw new ReasonedException(damage);
              }
              inText = false;
              break;
            case "Tr": {
              // Render modes above 3 add the text to the clip.
              IntProgression nonClippingModes = new IntProgression(0, 3, 1);
              Token2 modeToken = (Token2) CollectionUtils2.lastOrNull(operands);
              Integer mode;
              if (modeToken != null) {
                mode = StringUtils2.parseIntOrNull(modeToken.raw);
              } else {
                mode = null;
              }

              if (!(mode != null && nonClippingModes.contains(mode.intValue()))) {
                UnsupportedFeature unsafe = current.unsafe;
                if (unsafe == null) {
                  unsafe = clipping;
                }
                current = RenderState.copyWith(current, null, unsafe, 1);
              }
              break;
            }
            case "W*": {
              UnsupportedFeature unsafe = current.unsafe;
              if (unsafe == null) {
                unsafe = clipping;
              }
              current = RenderState.copyWith(current, null, unsafe, 1);
              break;
            }
            case "b*":
              pathPending = false;
              break;
            case "cm": {
              if (operands.size() != 6) {
                throw new ReasonedException(damage);
              }
              ArrayList values = new ArrayList(CollectionUtils.collectionSizeOrDefault(operands, 10));
              for (final Object operand : operands) {
                Token2 numberToken = (Token2) operand;
                if (!ContentHelpers.NUMBERS.isNumber(numberToken.raw)) {
                  throw new ReasonedException(damage);
                }
                Double number = NumberParser.parseDoubleOrNull(numberToken.raw);
                if (number == null) {
                  throw new ReasonedException(damage);
                }
                double value = number.doubleValue();
                if (!(Math.abs(value) <= Double.MAX_VALUE) || !(Math.abs(value) <= 1E09)) {
                  throw new ReasonedException(damage);
                }
                values.add(number);
              }
              double p0 = ((Number) values.get(0)).doubleValue();
              double p1 = ((Number) values.get(1)).doubleValue();
              double p2 = ((Number) values.get(2)).doubleValue();
              double p3 = ((Number) values.get(3)).doubleValue();
              double p4 = ((Number) values.get(4)).doubleValue();
              double p5 = ((Number) values.get(5)).doubleValue();
              Matrix2 m = current.matrix;
              double e = m.c * p5 + m.a * p4 + m.e;
              double f = m.d * p5 + m.b * p4 + m.f;
              current = RenderState.copyWith(current,
                  new Matrix2(m.c * p1 + m.a * p0,
                      p1 * m.d + p0 * m.b,
                      m.c * p3 + m.a * p2,
                      p3 * m.d + m.b * p2, e, f), null, 2);
              break;
            }
            case "f*":
              pathPending = false;
              break;
            case "gs": {
              Token2 nameToken = (Token2) CollectionUtils2.lastOrNull(operands);
              String gsName;
              if (nameToken != null) {
                String raw = nameToken.raw;
                if (!StringUtils2.startsWith(raw, "/", false)) {
                  raw = null;
                }
                if (raw != null) {
                  gsName = ContentTokenizer.decodeHexName(raw);
                } else {
                  gsName = null;
                }
              } else {
                gsName = null;
              }

              String extGStateDict;
              if (gsName != null) {
                countChars(resources);
                String extGStates = ContentHelpers.getDictValue(resources, "ExtGState");
                String extGStateValue;
                if (extGStates != null) {
                  String extGStatesDict = resolveDictionary(extGStates);
                  countChars(extGStatesDict);
                  extGStateValue = ContentHelpers.getDictValue(extGStatesDict, gsName);
                } else {
                  extGStateValue = null;
                }
                if (extGStateValue != null) {
                  extGStateDict = resolveDictionary(extGStateValue);
                } else {
                  extGStateDict = null;
                }
              } else {
                extGStateDict = null;
              }

              // An ExtGState is neutral only if its soft mask, blend mode,
              // alpha, knockout and transfer entries keep their defaults.
              boolean neutral;
              if (extGStateDict != null) {
                neutral = true;
                List keys = ComposeUtilsKt.listOf(new String[]{"SMask", "BM", "ca", "CA", "AIS", "TK", "TR", "TR2"});
                for (final Object element9 : keys) {
                  String key = (String) element9;
                  countChars(extGStateDict);
                  String value = ContentHelpers.getDictValue(extGStateDict, key);
                  if (value != null && !value.equals("null")) {
                    boolean isDefault;
                    switch (key) {
                      case "SMask":
                        isDefault = value.equals("/None");
                        break;
                      case "BM":
                        isDefault = value.equals("/Normal");
                        break;
                      case "ca":
                      case "CA":
                        isDefault = Objects.equals(NumberParser.parseDoubleOrNull(value), 1.0d);
                        break;
                      case "AIS":
                        isDefault = value.equals("false");
                        break;
                      case "TK":
                        isDefault = value.equals("true");
                        break;
                      default:
                        isDefault = value.equals("/Identity");
                        break;
                    }
                    if (!isDefault) {
                      neutral = false;
                      break;
                    }
                  }
                }
              } else {
                neutral = false;
              }

              if (!neutral) {
                UnsupportedFeature unsafe = current.unsafe;
                current = RenderState.copyWith(current, null, unsafe == null ? graphicsState : unsafe, 1);
              }
              break;
            }
            case "re":
              pathPending = true;
              break;
            default:
              // Operators outside the known set make the graphics state unsafe.
              if (!ContentHelpers.KNOWN_OPERATORS.contains(op)) {
                UnsupportedFeature unsafe = current.unsafe;
                current = RenderState.copyWith(current, null, unsafe == null ? graphicsState : unsafe, 1);
              }
              break;
          }
          // The operand queue belongs to the command that consumes it.
          operands.clear();
          continue;
        }

        // At most 64 operands may wait for their operator.
        if (operands.size() >= 64) {
          ContentHelpers.throw_error(limit);
          throw null;
        }
        operands.add(token);
      }
      throw new ReasonedException(limit);
    }

    if (!stateStack.isEmpty() || inText || !operands.isEmpty()) {
      ContentHelpers.throw_error(damage);
      throw null;
    }
  }
}
