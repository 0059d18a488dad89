/*
 * Parses DjVu byte containers into chunk lists and builds per-page chunk lists and page geometry,
 * fetching companion components by name through the reader function when they are not already
 * parsed. parseContainer checks the outer FORM header, readChunks splits a FORM body into chunks,
 * and loadChunks caches each component's chunks by id. collectChunks follows INCL references
 * recursively for pageChunks, while pageInfo validates a page's header chunk. The companion byte
 * total, the physical chunk counter, the component map and the chunk cache are shared by every
 * page lookup; map and cache access goes through lock. pages must hold PageRef entries before
 * either page method is called.
 */
package djvu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class DjvuDocument {
   /**
    * Called with a component name; a null result means the companion is unavailable. When this is
    * null, unknown components cannot be loaded.
    */
   public final kotlin.jvm.functions.Function1 reader;

   /**
    * Wrapped in a new ColorSpec per page call, and that ColorSpec's checkCancelled is polled
    * throughout parsing.
    */
   public final kotlin.jvm.internal.FunctionReferenceImpl context;

   /**
    * Components keyed by name, read under lock. Kind 3 entries are appended to every page by
    * pageChunks, and INCL targets found here must be kind 0 or 3.
    */
   public final LinkedHashMap sharedComponents;

   /**
    * Parsed chunk lists keyed by component id, so each component is fetched and split at most
    * once.
    */
   public final HashMap chunkCache;

   /**
    * Starts at the main file's length; companion fetches add to it, and loadChunks rejects any
    * fetch that would push the total past 67,108,864 bytes.
    */
   public long byteCount;

   public final Object lock;

   public boolean hasInfo;

   /**
    * When non-null, pageInfo treats pages as standalone IW44 images whose leading chunk ID must
    * equal this value.
    */
   public String formType;

   /**
    * Counts physical chunks over every readChunks call on this document, capped at 20000.
    */
   public int chunkCount;

   public List pages;

   public Chunk firstChunk;

   public DjvuDocument(kotlin.jvm.functions.Function0 context, kotlin.jvm.functions.Function1 reader, byte[] bytes) {
      this.reader = reader;
      this.context = (kotlin.jvm.internal.FunctionReferenceImpl) context;
      this.sharedComponents = new LinkedHashMap<>();
      this.chunkCache = new HashMap<>();
      this.byteCount = (long) bytes.length;
      this.lock = new Object();
      this.pages = ld.v_2.h;
   }

   /**
    * Accepts an optional "AT&T" prefix, then requires "FORM" plus a length equal to the bytes that
    * follow it. Example: 100 bytes with the prefix give offset 4, a required length of 100-4-8 =
    * 88, and a returned chunk spanning 12..100 whose first four bytes are the form type.
    */
   public static Chunk parseContainer(byte[] bytes, ColorSpec colorSpec) {
      colorSpec.checkCancelled();
      boolean condition = bytes.length < 12;
      CacheDirs.requireValid("short DjVu container", !condition);
      boolean caseCondition = (CacheDirs.readFourCc(0, bytes).equals("AT&T"));
      int offset = caseCondition ? 4 : 0;
      condition = bytes.length - offset < 12 || !(CacheDirs.readFourCc(offset, bytes).equals("FORM"));
      CacheDirs.requireValid("missing DjVu FORM", !condition);
      long size = CacheDirs.readUInt24(offset + 4, bytes);
      condition = size < 4L || size != bytes.length - offset - 8;
      CacheDirs.requireValid("invalid DjVu FORM length", !condition);
      return new Chunk(offset + 8, bytes.length, "FORM", bytes);
   }

   // Appends the chunks of the named component to result, expanding INCL references recursively.
   public static final void collectChunks(ColorSpec colorSpec, HashSet seen, DjvuDocument doc, ArrayList result, HashSet includes, String name, int depth) {
      colorSpec.checkCancelled();
      boolean condition = depth > 16;
      if (condition) {
         CacheDirs.throwSizeExceeded("DjVu include depth limit");
         throw null;
      }
      condition = !seen.add(name);
      CacheDirs.requireValid("cyclic DjVu include", !condition);
      Component component = null;
      synchronized (doc.lock) {
         component = (Component) doc.sharedComponents.get(name);
      }
      // An unknown name is still attempted through the reader when one exists, using the name for
      // every identifying field.
      if (component == null) {
         if (doc.reader != null) {
            component = new Component(name, name, name, 0, 0, null);
         } else {
            throw new DjvuException(ErrorKind.Indirect, "DjVu companion pages or shared data are unavailable");
         }
      }
      List chunks = doc.loadChunks(component, colorSpec);
      // Included components (depth above 0) may not carry their own INFO chunk.
      if (depth > 0) {
         boolean hasInfo = false;
         var iterator = chunks.iterator();
         while (iterator.hasNext()) {
            if (((Chunk) iterator.next()).id.equals("INFO")) {
               hasInfo = true;
               break;
            }
         }
         condition = hasInfo;
         CacheDirs.requireValid("shared component contains INFO", !condition);
      }
      for (Chunk chunk : (List<Chunk>) chunks) {
         colorSpec.checkCancelled();
         condition = result.size() >= 20000;
         if (condition) {
            CacheDirs.throwSizeExceeded("expanded DjVu chunk count limit");
            throw null;
         }
         if (chunk.id.equals("INCL")) {
            int length = chunk.length();
            // An INCL payload is a component name of 1 to 4096 bytes; one trailing NUL byte is
            // dropped before UTF-8 decoding.
            condition = length < 1 || length >= 4097;
            CacheDirs.requireValid("invalid INCL size", !condition);
            var include = chunk.end;
            if (chunk.bytes[include - 1] == 0) include--;
            String name2 = CacheDirs.decodeUtf8(chunk.bytes, chunk.start, include - chunk.start);
            condition = name2.length() == 0;
            if (!condition) condition = !includes.add(name2);
            CacheDirs.requireValid("repeated DjVu include", !condition);
            Component componentInclude = null;
            synchronized(doc.lock) {
               componentInclude = (Component) doc.sharedComponents.get(name2);
            }
            // Names absent from sharedComponents skip the kind check and are resolved through the
            // reader in the recursive call.
            if (componentInclude != null) {
               condition = !ld.m_2.n1(new Integer[]{0, 3}).contains(componentInclude.kind);
               CacheDirs.requireValid("INCL does not name shared data", !condition);
            }
            collectChunks(colorSpec, seen, doc, result, includes, name2, depth + 1);
         } else {
            result.add(chunk);
         }
      }
      seen.remove(name);
   }

   /**
    * The whole lookup, including the reader call and parsing, runs under lock, so concurrent
    * callers for the same component wait and then share the cached list.
    */
   public final List loadChunks(Component component, ColorSpec colorSpec) {
      List chunks = null;
      synchronized (lock) {
         chunks = (List) chunkCache.get(component.id);
         if (chunks == null) {
            Chunk form = component.form;
            if (form == null) {
               if (reader != null && CacheDirs.isSafeFileName(component.name)) {
                  colorSpec.checkCancelled();
                  var rawBytes = (byte[]) reader.invoke(component.name);
                  if (rawBytes == null) throw new DjvuException(ErrorKind.Indirect, "DjVu companion pages or shared data are unavailable");
                  if (rawBytes.length > 67_108_864L) {
                     CacheDirs.throwSizeExceeded("DjVu companion byte budget");
                     throw null;
                  }
                  // Checked as a subtraction so the sum is never formed. Example: with byteCount
                  // 60,000,000, a 5,000,000-byte companion fits (limit left 7,108,864) but an
                  // 8,000,000-byte one is rejected.
                  boolean condition = rawBytes.length > 67_108_864L - byteCount;
                  if (condition) {
                     CacheDirs.throwSizeExceeded("DjVu companion byte budget");
                     throw null;
                  }
                  byteCount += rawBytes.length;
                  form = parseContainer(rawBytes, colorSpec);
                  // Kind 1 companions must be page FORMs (DJVU); every other kind must be DJVI.
                  String expected = component.kind == 1 ? "DJVU" : "DJVI";
                  condition = !(CacheDirs.readFourCc(form.start, rawBytes).equals(expected));
                  CacheDirs.requireValid("wrong companion FORM type", !condition);
                  if (component.declaredSize != 0) {
                     // declaredSize counts the whole FORM including its 8-byte header, so it is
                     // compared against the body length plus 8.
                     condition = component.declaredSize != form.length() + 8;
                     CacheDirs.requireValid("companion length mismatch", !condition);
                  }
               } else {
                  throw new DjvuException(ErrorKind.Indirect, "DjVu companion pages or shared data are unavailable");
               }
            }
            // Starts four bytes past form.start to skip the form type.
            chunks = readChunks(form.bytes, form.start + 4, form.end, colorSpec);
            chunkCache.put(component.id, chunks);
         }
      }
      return chunks;
   }

   /**
    * Nested FORM chunks are returned as single chunks with ID "FORM" and are not split further
    * here.
    */
   public final ArrayList readChunks(byte[] bytes, int pos, int end, ColorSpec colorSpec) {
      ArrayList chunks = new ArrayList<>();
      while (pos < end) {
         colorSpec.checkCancelled();
         chunkCount += 1;
         boolean condition = chunkCount > 20000;
         if (condition) {
            CacheDirs.throwSizeExceeded("DjVu physical chunk count limit");
            throw null;
         }
         condition = end - pos >= 8;
         CacheDirs.requireValid("truncated DjVu chunk header", condition);
         String id = CacheDirs.readFourCc(pos, bytes);
         var idIndex = 0; var isAscii = true;
         while (idIndex < id.length()) {
            char character = id.charAt(idIndex); idIndex++;
            // Each ID character must be printable ASCII, 0x20 through 0x7E.
            if (! (' ' <= character && character < '\u007f')) {
               isAscii = false;
               break;
            }
         }
         CacheDirs.requireValid("invalid chunk ID", isAscii);
         long size = CacheDirs.readUInt24(pos + 4, bytes);
         condition = size > (end - pos) - 8;
         CacheDirs.requireValid("chunk exceeds its container", !condition);
         // FORM chunks are exempt from the 16,777,216-byte cap; every other chunk must stay under
         // it.
         condition = size > 16777216;
         if (!id.equals("FORM") && condition) {
            CacheDirs.throwSizeExceeded("DjVu chunk exceeds 16 MiB");
            throw null;
         }
         pos += 8;
         var chunkEnd = (int) size + pos;
         chunks.add(new Chunk(pos, chunkEnd, id, bytes));
         // Odd-sized chunks are followed by one padding byte
         if ((1L & size) == 0L || chunkEnd >= end) {
            pos = chunkEnd;
         } else {
            pos = chunkEnd + 1;
         }
      }
      return chunks;
   }

   /**
    * Page chunks come first, then each kind 3 shared component not already pulled in by INCL.
    * Those are added at depth 1, so they may not contain INFO.
    */
   public final ArrayList pageChunks(int pageNum) {
      ColorSpec colorSpec = new ColorSpec((kotlin.jvm.functions.Function0) this.context);
      ArrayList result = new ArrayList<Chunk>();
      HashSet seen = new HashSet<String>();
      HashSet includes = new HashSet<String>();
      var condition = pageNum < 0 || pageNum >= pages.size();
      CacheDirs.requireValid("page index outside document", !condition);
      collectChunks(colorSpec, seen, this, result, includes, ((PageRef) pages.get(pageNum)).pageId, 0);
      for (Object dictionaryValue : sharedComponents.values()) {
         Component component = (Component) dictionaryValue;
         String key = component.id;
         condition = component.kind == 3;
         if (condition) condition = includes.add(key);
         if (condition) collectChunks(colorSpec, seen, this, result, includes, key, 1);
      }
      return result;
   }

   /**
    * Page geometry is limited to 1..16384 per side and at most 120,000,000 pixels. Example: 16384
    * x 8000 = 131,072,000 is rejected even though each side is allowed.
    */
   public final PageInfo pageInfo(int pageNum) {
      ColorSpec colorSpec = new ColorSpec((kotlin.jvm.functions.Function0) this.context);
      var condition = pageNum < 0 || pageNum >= pages.size();
      CacheDirs.requireValid("page index outside document", !condition);
      String key = ((PageRef) pages.get(pageNum)).pageId;
      LinkedHashMap map = sharedComponents;
      Component component2 = (Component) ld.b0_2.y0(key, map);
      List chunks = loadChunks(component2, colorSpec);
      String stripe = formType;
      if (stripe != null) {
         Chunk chunkIW = (Chunk) ld.o_2.b1(chunks);
         if (chunkIW == null) {
            CacheDirs.throwInvalidDocument("missing IW44 image chunks");
            throw null;
         }
         // The header needs at least 8 bytes: width and height are read from bytes 4 and 6.
         condition = !chunkIW.id.equals(stripe); if (!condition) condition = chunkIW.length() < 8;
         CacheDirs.requireValid("invalid standalone IW44 header", !condition);
         byte[] chunkBytes = chunkIW.bytes;
         int offset = chunkIW.start;
         // Byte 0 must be zero, the low seven bits of byte 2 must equal 1, and byte 3 must be
         // below 3.
         condition = !((chunkBytes[offset] & 0xFF) == 0 && (chunkBytes[offset + 2] & 0x7F) == 1 && (chunkBytes[offset + 3] & 0xFF) < 3);
         CacheDirs.requireValid("unsupported standalone IW44 header", !condition);
         // The high bit of byte 2 must be set exactly when the form type is BM44.
         condition = ((chunkBytes[offset + 2] & 0x80) != 0 != stripe.equals("BM44"));
         CacheDirs.requireValid("IW44 FORM color type mismatch", !condition);
         boolean cond = false;
         // Any general DjVu chunk, or an IW44 chunk of the other form type, makes the page a mixed
         // standalone image and is rejected.
         if (!chunks.isEmpty()) {
            var iterator = chunks.iterator();
            while (iterator.hasNext()) {
               Chunk chunkTMP = (Chunk) iterator.next();
               Set<String> generalIDs = ld.m_2.n1(new String[]{"INFO", "Sjbz", "Smmr", "BG44", "FG44", "BGjp", "FGjp", "FGbz"});
               boolean isGeneralID = generalIDs.contains(chunkTMP.id);
               if (isGeneralID) { cond = true; break; }
               Set<String> iw44IDs = ld.m_2.n1(new String[]{"PM44", "BM44"});
               boolean isIW44 = iw44IDs.contains(chunkTMP.id);
               if (isIW44) {
                  boolean typeMatch = chunkTMP.id.equals(stripe);
                  if (!typeMatch) { cond = true; break; }
               }
            }
         }
         condition = cond;
         CacheDirs.requireValid("mixed standalone IW44 chunks", !condition);
         var width = CacheDirs.readUInt16(offset + 4, chunkBytes);
         var height = CacheDirs.readUInt16(offset + 6, chunkBytes);
         condition = width <= 0 || height <= 0;
         CacheDirs.requireValid("empty IW44 dimensions", !condition);
         condition = width < 1 || width >= 16385;
         if (!condition) condition = height < 1 || height >= 16385;
         if (!condition) condition = (long) width * height > 120000000L;
         if (condition) throw new DjvuException(ErrorKind.Limit, "page geometry exceeds 16384 per side or 120 million pixels");
         ArrayList kinds = new ArrayList(ld.p_2.y0(chunks, 10));
         chunks.forEach(chunkTMP -> kinds.add(((Chunk) chunkTMP).id));
         // Standalone images get a fixed 300 dpi and no rotation.
         return new PageInfo(width, height, 300, 0, kinds);
      }
      Chunk initialChunk = (Chunk) ld.o_2.b1(chunks);
      String initialChunkID = initialChunk != null ? initialChunk.id : null;
      var sequence = 0;
      var caseCond = "INFO".equals(initialChunkID);
      // sequence counts INFO chunks only if the first chunk is INFO, so the check below also fails
      // when INFO is missing, late or repeated.
      if (caseCond) {
         for (Object chunkTMP : chunks) {
            boolean matchCur = ((Chunk) chunkTMP).id.equals("INFO");
            if (matchCur) sequence++;
         }
      }
      CacheDirs.requireValid("page needs one initial INFO", sequence == 1);
      Chunk infoChunk = (Chunk) ld.o_2.Z0(chunks);
      condition = !ld.m_2.n1(new Integer[]{5, 6, 8, 9, 10}).contains(infoChunk.length());
      CacheDirs.requireValid("unsupported INFO size", !condition);
      byte[] infoBytes = infoChunk.bytes;
      var infoStart = infoChunk.start;
      var width = CacheDirs.readUInt16(infoStart, infoBytes);
      var height = CacheDirs.readUInt16(infoStart + 2, infoBytes);
      // Little-endian over bytes 4 and 5; a 5-byte INFO uses byte 4 alone. Example: bytes 24, 0
      // give 24, inside the accepted 20..26.
      var version = (infoBytes[infoStart + 4] & 0xFF) | (infoChunk.length() >= 6 ? (infoBytes[infoStart + 5] & 0xFF) << 8 : 0);
      condition = !(20 <= version && version < 27);
      if (condition) throw new DjvuException(ErrorKind.Unsupported, "unsupported INFO version");
      condition = width <= 0 || height <= 0;
      CacheDirs.requireValid("empty page dimensions", !condition);
      condition = width < 1 || width >= 16385;
      if (!condition) condition = height < 1 || height >= 16385;
      if (!condition) condition = (long) width * height > 120000000L;
      if (condition) throw new DjvuException(ErrorKind.Limit, "page geometry exceeds 16384 per side or 120 million pixels");
      // Little-endian over bytes 6 and 7, defaulting to 300 when the INFO is shorter than 8 bytes;
      // the accepted range is 25..6000.
      var dpi = infoChunk.length() >= 8 ? (infoBytes[infoStart + 6] & 0xFF) | ((infoBytes[infoStart + 7] & 0xFF) << 8) : 300;
      condition = 25 > dpi || dpi >= 6001;
      CacheDirs.requireValid("invalid page resolution", !condition);
      // Low three bits of byte 9. Short INFO chunks default to code 1, which means no rotation,
      // and codes 3, 4 and 7 are rejected.
      var rotationCode = infoChunk.length() >= 10 ? infoBytes[infoStart + 9] & 7 : 1;
      var rotation = switch (rotationCode) {
         case 0, 1 -> 0;
         case 2 -> 180;
         case 6 -> 270;
         case 5 -> 90;
         default -> {
            CacheDirs.throwInvalidDocument("invalid page orientation");
            throw null;
         }
      };
      // The chunk IDs are returned in page order alongside the geometry.
      ArrayList kinds2 = new ArrayList(ld.p_2.y0(chunks, 10));
      chunks.forEach(chunkTMP -> kinds2.add(((Chunk) chunkTMP).id));
      return new PageInfo(width, height, dpi, rotation, kinds2);
   }
}
