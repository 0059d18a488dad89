package djvu2;

import app.viewer.ByteStream;
import app.viewer.TaskAdapter;

import app.document2.PdfText;
import app.document2.PdfObjectParser;
import app.document2.ChunkedOutputStream;
import app.document2.ContentImage;
import app.document2.ContentLink;
import app.document2.SoftMaskSize;
import app.document2.PdfBuilder;
import app.document2.LambdaDispatcher2;
import app.document2.Decoder;

import app.sequence.IndexedIterable;

import iteration.IndexedIterator;

import app.coroutine.jobs.HashUtil;
import app.zip.ColumnNames;

import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils2;
import constants.ArrayUtils;
import constants.EmptyLists;
import constants.IndexedItem;
import constants.IntCursor;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;

import text3.StringUtils;
import text3.StringUtils2;

import textformat.StringBuilders;

import shared.reader.HashCombiner;

import geom.FunctionObject;
import geom.IntCell;

import kotlin.Triple;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import numeric.NumberRange;
import numeric.Progression;
import numeric.ProgressionIterator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class DjvuPdfExporter implements AutoCloseable {
   public final DjvuDocument document;
   public final DjVuPage renderer;
   public final DjVuDecoder pageLoader;
   public final DjVuDecoder outputCache;
   public final Function0 watchdog;
   public FunctionObject sampledDecoder;
   public Long operationStart;
   public boolean isClosed;
   public long outputCacheBytes;

   public DjvuPdfExporter(DjvuDocument document, Function0 watchdog) {
      this.document = document;
      this.watchdog = watchdog;
      this.renderer = new DjVuPage(document,
         new TaskAdapter(0, this, DjvuPdfExporter.class, "active", "active()V", 0, 0, 23),
         new LambdaDispatcher2(7, this));
      this.pageLoader = new DjVuDecoder(document,
         new TaskAdapter(0, this, DjvuPdfExporter.class, "active", "active()V", 0, 0, 24));
      this.outputCache = new DjVuDecoder();
   }

   public final synchronized void setSampledDecoder(Function2 decoder) {
      checkState();
      this.sampledDecoder = (FunctionObject) decoder;
   }

   public final synchronized byte[] getPage(int pageIndex, int subsample) {
      checkState();
      if (pageIndex < 0 || pageIndex >= this.document.pages.size() || subsample < 0 || subsample >= 16001) {
         DjvuError.invalidHeader("invalid DjVu page request");
         throw null;
      }
      StreamInfo pageKey = new StreamInfo(pageIndex, subsample);
      byte[] cached = (byte[]) this.outputCache.get(pageKey);
      if (cached != null) {
         return cached;
      }
      List pages = ComposeUtilsKt.singletonListOf(pageIndex);
      Long oldStart = this.operationStart;
      this.operationStart = System.nanoTime();
      byte[] bytes;
      try {
         bytes = this.renderPages(subsample, pages, true, false);
      } finally {
         this.operationStart = oldStart;
      }
      if (bytes.length <= 16777216) {
         // Evict oldest entries so the cache keeps at most two pages within 16 MiB.
         while (!((ArrayList) this.outputCache.first).isEmpty()
            && (((ArrayList) this.outputCache.first).size() >= 2 || bytes.length > 16777216 - this.outputCacheBytes)) {
            long cachedBytes = this.outputCacheBytes;
            DjVuDecoder cache = this.outputCache;
            ((ArrayList) cache.first).remove(0);
            Object removed = ((ArrayList) cache.second).remove(0);
            this.outputCacheBytes = cachedBytes - ((byte[]) removed).length;
         }
         this.outputCache.put(pageKey, bytes);
         this.outputCacheBytes += (long) bytes.length;
      }
      return bytes;
   }

   public static byte[] exportAll(DjvuPdfExporter exporter) {
      List pages = CollectionUtils.toList(ComposeUtilsKt.indices(exporter.document.pages));
      synchronized (exporter) {
         int size = pages.size();
         if (1 > size || size >= 101) {
            DjvuError.sizeLimit("DjVu PDF export page count limit");
            throw null;
         }
         if (CollectionUtils.distinct(pages).size() != pages.size()) {
            DjvuError.invalidHeader("invalid DjVu export pages");
            throw null;
         }
         if (!pages.isEmpty()) {
            Iterator iterator = pages.iterator();
            while (iterator.hasNext()) {
               int pageIndex = ((Number) iterator.next()).intValue();
               if (pageIndex < 0 || pageIndex >= exporter.document.pages.size()) {
                  DjvuError.invalidHeader("invalid DjVu export pages");
                  throw null;
               }
            }
         }
         Long oldStart = exporter.operationStart;
         exporter.operationStart = System.nanoTime();
         try {
            return exporter.renderPages(0, pages, true, false);
         } finally {
            exporter.operationStart = oldStart;
         }
      }
   }

   public final byte[] renderPages(int subsample, List pages, boolean images, boolean jpegSamplingProbe) {
      long operationStart = System.nanoTime();
      boolean downsampled = false;
      if (images && !pages.isEmpty()) {
         Iterator pageIterator = pages.iterator();
         while (pageIterator.hasNext()) {
            int pageIndex = ((Number) pageIterator.next()).intValue();
            PageInfo pageInfo = this.document.getPageInfo(pageIndex);
            if ((long) pageInfo.width * pageInfo.height > 4000000L) {
               downsampled = true;
               break;
            }
         }
      }

      PdfBuilder pdf = new PdfBuilder(downsampled ? "Large DjVu pages export at reduced resolution within 4 million pixels." : null);
      IndexedIterable indexedPages = CollectionUtils.withIndex(pages);
      int pageIdCapacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(indexedPages, 10));
      LinkedHashMap pageIds = new LinkedHashMap(pageIdCapacity < 16 ? 16 : pageIdCapacity);
      Iterator indexedPageIterator = indexedPages.iterator();
      while (true) {
         IndexedIterator entries = (IndexedIterator) indexedPageIterator;
         if (!entries.source.hasNext()) {
            break;
         }
         IndexedItem item = (IndexedItem) entries.next();
         pageIds.put(item.value, item.index);
      }

      ArrayList rotatedPages = new ArrayList();
      long textBytesBudget = 0L;
      long contentBytesBudget = 0L;
      for (Number number : (List<Number>) pages) {
         int pageNumber = number.intValue();
         checkTimeLimit(this, operationStart);
         PageInfo pageInfo = this.document.getPageInfo(pageNumber);

         // Text layer
         DjVuDecoder textLoader = this.pageLoader;
         java.util.List noZones = EmptyLists.INSTANCE;
         ArrayList textSourceChunks = ((DjvuDocument) textLoader.first).getPageChunks(pageNumber);
         ArrayList textChunks = new ArrayList();
         int textSourceCount = textSourceChunks.size();
         int textSourceIndex = 0;
         while (textSourceIndex < textSourceCount) {
            Object element = textSourceChunks.get(textSourceIndex);
            textSourceIndex++;
            Chunk chunk = (Chunk) element;
            if (ArrayUtils.asList(new String[]{"TXTa", "TXTz"}).contains(chunk.id)) {
               textChunks.add(element);
            }
         }
         if (textChunks.size() > 1) {
            DjvuError.invalidText("repeated DjVu text layer");
            throw null;
         }
         Chunk textChunk = (Chunk) CollectionUtils.singleOrNull(textChunks);
         TextLayer textLayer;
         if (textChunk == null) {
            textLayer = new TextLayer("", noZones);
         } else {
            DjvuTimer textTimer = new DjvuTimer((TaskAdapter) textLoader.second);
            byte[] textBytes;
            if (textChunk.id.equals("TXTz")) {
               DjVuDecoder bzz = new DjVuDecoder(2, new TaskAdapter(0, textTimer, DjvuTimer.class, "tick", "tick()V", 0, 0, 22));
               byte[] data = textChunk.data;
               textBytes = bzz.decompressBzz(textChunk.start, textChunk.end, 4194304, data);
            } else {
               textBytes = textChunk.getBytes();
               if (textBytes.length > 4194304) {
                  DjvuError.limitExceeded("DjVu text payload limit");
                  throw null;
               }
            }
            ByteStream textInput = new ByteStream(textBytes, 12, '\0');
            int textLength = textInput.readInt24();
            if (textLength > 1048576) {
               DjvuError.limitExceeded("DjVu text byte limit");
               throw null;
            }
            textInput.require(textLength);
            int textStart = textInput.position;
            String rawText = DjvuError.decodeText(textBytes, textStart, textLength);
            if ((textInput.position += textLength) == textBytes.length) {
               textLayer = new TextLayer(DjvuError.normalizeText(rawText), noZones);
            } else {
               if (textInput.readByte() != 1) {
                  throw new DjvuException(DjvuErrorKind.Unsupported, "unsupported DjVu text version");
               }
               if (textInput.position == textBytes.length) {
                  textLayer = new TextLayer(DjvuError.normalizeText(rawText), noZones);
               } else {
                  IntCell zoneCount = new IntCell(0);
                  ArrayList zones = new ArrayList();
                  DjVuDecoder.parseTextZones(textTimer, zoneCount, textInput, textLength, zones, textBytes, textStart, null, null, 1);
                  if (textInput.position != textBytes.length) {
                     DjvuError.invalidText("trailing DjVu text zones");
                     throw null;
                  }
                  textLayer = new TextLayer(DjvuError.normalizeText(rawText), CollectionUtils.toList(zones));
               }
            }
         }
         textBytesBudget += (long) StringUtils2.utf8Bytes(textLayer.text).length;
         if (textBytesBudget > 8388608L) {
            DjvuError.sizeLimit("DjVu PDF text budget");
            throw null;
         }

         float scaledWidth = pageInfo.width * 72.0F;
         float dpi = pageInfo.dpi;
         float pageWidth = scaledWidth / dpi;
         float pageHeight = pageInfo.height * 72.0F / dpi;
         ArrayList pageImages = new ArrayList();
         ArrayList softMasks = new ArrayList();
         StringBuilder content = new StringBuilder();
         if (images) {
            ArrayList pageChunks = this.document.getPageChunks(pageNumber);
            ArrayList jpegBackgroundChunks = new ArrayList();
            int pageChunkCount = pageChunks.size();
            int pageChunkIndex = 0;
            while (pageChunkIndex < pageChunkCount) {
               Object element = pageChunks.get(pageChunkIndex);
               pageChunkIndex++;
               if (((Chunk) element).id.equals("BGjp")) {
                  jpegBackgroundChunks.add(element);
               }
            }

            // A photo page holds a single JPEG background and no other image layers.
            boolean photoOnly = false;
            if (jpegBackgroundChunks.size() == 1) {
               photoOnly = true;
               int layerCount = pageChunks.size();
               int layerIndex = 0;
               while (layerIndex < layerCount) {
                  Object element = pageChunks.get(layerIndex);
                  layerIndex++;
                  Chunk chunk = (Chunk) element;
                  String[] layerIds = new String[]{"Sjbz", "Smmr", "FG44", "FGbz", "FGjp", "BG44", "WMRM", "Djbz"};
                  if (ArrayUtils.asList(layerIds).contains(chunk.id)) {
                     photoOnly = false;
                     break;
                  }
               }
            }

            boolean composited = false;
            if (photoOnly) {
               byte[] photoBytes = ((Chunk) CollectionUtils.first(jpegBackgroundChunks)).getBytes();
               Triple photoDimensions = DjvuError.readJpegDimensions(new AdjustParam(this, operationStart, 1), photoBytes);
               if (((Number) photoDimensions.getFirst()).intValue() != pageInfo.width
                  || ((Number) photoDimensions.getSecond()).intValue() != pageInfo.height) {
                  DjvuError.invalidHeader("JPEG photo geometry disagrees with INFO");
                  throw null;
               }
               pageImages.add(createSampledJpegImage("Im0", photoBytes, photoDimensions, subsample));
            } else {
               boolean hasJpegLayer = false;
               int jpegScanCount = pageChunks.size();
               int jpegScanIndex = 0;
               while (jpegScanIndex < jpegScanCount) {
                  Object element = pageChunks.get(jpegScanIndex);
                  jpegScanIndex++;
                  Chunk chunk = (Chunk) element;
                  if (ArrayUtils.asList(new String[]{"BGjp", "FGjp"}).contains(chunk.id)) {
                     hasJpegLayer = true;
                     break;
                  }
               }

               if (hasJpegLayer) {
                  // Background (Im0), foreground mask (Im1) and foreground colours (Im2).
                  AdjustParam adjust = new AdjustParam(this, operationStart, 0);
                  ArrayList backgroundJpegChunks = new ArrayList();
                  ArrayList foregroundJpegChunks = new ArrayList();
                  ArrayList backgroundWaveletChunks = new ArrayList();
                  ArrayList foregroundWaveletChunks = new ArrayList();
                  ArrayList foregroundPaletteChunks = new ArrayList();
                  int filterCount = pageChunks.size();
                  int filterIndex = 0;
                  while (filterIndex < filterCount) {
                     Object element = pageChunks.get(filterIndex);
                     filterIndex++;
                     if (((Chunk) element).id.equals("BGjp")) {
                        backgroundJpegChunks.add(element);
                     }
                  }
                  filterIndex = 0;
                  while (filterIndex < filterCount) {
                     Object element = pageChunks.get(filterIndex);
                     filterIndex++;
                     if (((Chunk) element).id.equals("FGjp")) {
                        foregroundJpegChunks.add(element);
                     }
                  }
                  filterIndex = 0;
                  while (filterIndex < filterCount) {
                     Object element = pageChunks.get(filterIndex);
                     filterIndex++;
                     if (((Chunk) element).id.equals("BG44")) {
                        backgroundWaveletChunks.add(element);
                     }
                  }
                  filterIndex = 0;
                  while (filterIndex < filterCount) {
                     Object element = pageChunks.get(filterIndex);
                     filterIndex++;
                     if (((Chunk) element).id.equals("FG44")) {
                        foregroundWaveletChunks.add(element);
                     }
                  }
                  filterIndex = 0;
                  while (filterIndex < filterCount) {
                     Object element = pageChunks.get(filterIndex);
                     filterIndex++;
                     if (((Chunk) element).id.equals("FGbz")) {
                        foregroundPaletteChunks.add(element);
                     }
                  }
                  if (!(backgroundJpegChunks.size() <= 1 && foregroundJpegChunks.size() <= 1 && foregroundPaletteChunks.size() <= 1
                     && (backgroundJpegChunks.isEmpty() || backgroundWaveletChunks.isEmpty()))) {
                     DjvuError.invalidHeader("multiple DjVu image layers");
                     throw null;
                  }
                  List foregroundLayers = ComposeUtilsKt.listOfElements(new Boolean[]{!foregroundJpegChunks.isEmpty(),
                     !foregroundWaveletChunks.isEmpty(), !foregroundPaletteChunks.isEmpty()});
                  int foregroundCount;
                  if (foregroundLayers.isEmpty()) {
                     foregroundCount = 0;
                  } else {
                     Iterator foregroundIterator = foregroundLayers.iterator();
                     foregroundCount = 0;
                     while (foregroundIterator.hasNext()) {
                        if ((Boolean) foregroundIterator.next() && ++foregroundCount < 0) {
                           ComposeUtilsKt.throwCountOverflow();
                           throw null;
                        }
                     }
                  }
                  if (foregroundCount > 1) {
                     DjvuError.invalidHeader("multiple DjVu image layers");
                     throw null;
                  }

                  float layerScaledWidth = pageInfo.width * 72.0F;
                  float layerDpi = pageInfo.dpi;
                  float imageWidth = layerScaledWidth / layerDpi;
                  float imageHeight = pageInfo.height * 72.0F / layerDpi;
                  if (!backgroundJpegChunks.isEmpty() || !backgroundWaveletChunks.isEmpty()) {
                     ContentImage backgroundImage;
                     if (!backgroundJpegChunks.isEmpty()) {
                        backgroundImage = decodeJpegImage(adjust, this, subsample, pageInfo, "Im0",
                           (Chunk) CollectionUtils.first(backgroundJpegChunks));
                     } else {
                        backgroundImage = decodeWaveletImage(adjust, jpegSamplingProbe, subsample, pageInfo, "Im0",
                           backgroundWaveletChunks);
                     }
                     pageImages.add(backgroundImage);
                     content.append(HashUtil.concat("q ", PdfText.formatNumber(imageWidth), " 0 0 ",
                        PdfText.formatNumber(imageHeight), " 0 0 cm /Im0 Do Q\n"));
                  }
                  BitPicture mask = this.renderer.renderMask(pageNumber, subsample, true);
                  if (mask == null) {
                     DjvuError.invalidHeader("missing DjVu JPEG foreground mask");
                     throw null;
                  }
                  pageImages.add(new ContentImage("Im1", mask.bits, mask.width, mask.height, false, true, mask.gray, true));
                  ContentImage foregroundImage;
                  if (!foregroundJpegChunks.isEmpty()) {
                     foregroundImage = decodeJpegImage(adjust, this, subsample, pageInfo, "Im2",
                        (Chunk) CollectionUtils.first(foregroundJpegChunks));
                  } else if (!foregroundWaveletChunks.isEmpty()) {
                     foregroundImage = decodeWaveletImage(adjust, jpegSamplingProbe, subsample, pageInfo, "Im2",
                        foregroundWaveletChunks);
                  } else if (!foregroundPaletteChunks.isEmpty()) {
                     DjVuPage colorRenderer = this.renderer;
                     Picture colors;
                     synchronized (colorRenderer) {
                        colors = DjVuPage.renderColor(colorRenderer, pageNumber, subsample, true);
                     }
                     foregroundImage = new ContentImage("Im2", colors.rgb, colors.width, colors.height, false, false, 0, 224);
                  } else {
                     foregroundImage = new ContentImage("Im2", new byte[]{0}, 1, 1, false, true, 0, 192);
                  }
                  pageImages.add(foregroundImage);
                  softMasks.add(new SoftMaskSize(imageWidth, imageHeight));
                  content.append(HashUtil.concat("q /GS0 gs ", PdfText.formatNumber(imageWidth), " 0 0 ",
                     PdfText.formatNumber(imageHeight), " 0 0 cm /Im2 Do Q\n"));
                  composited = true;
               } else {
                  int effectiveSubsample;
                  if (pageInfo.rotation % 180 != 0 && subsample != 0) {
                     effectiveSubsample = (int) MathUtils.clampLong((long) subsample * pageInfo.width / pageInfo.height, 1L, 16000L);
                  } else {
                     effectiveSubsample = subsample;
                  }
                  BitPicture fallbackPage = this.renderer.renderMask(pageNumber, effectiveSubsample, false);
                  if (fallbackPage != null) {
                     pageImages.add(new ContentImage("Im0", fallbackPage.bits, fallbackPage.width, fallbackPage.height, false,
                        true, fallbackPage.gray, 128));
                  } else {
                     DjVuPage colorRenderer = this.renderer;
                     Picture colorPage;
                     synchronized (colorRenderer) {
                        colorPage = DjVuPage.renderColor(colorRenderer, pageNumber, effectiveSubsample, false);
                     }
                     pageImages.add(new ContentImage("Im0", colorPage.rgb, colorPage.width, colorPage.height, false, false, 0, 224));
                  }
               }
            }
            if (!composited) {
               content.append(HashUtil.concat("q\n", PdfText.formatNumber(pageWidth), " 0 0 ",
                  PdfText.formatNumber(pageHeight), " 0 0 cm\n/Im0 Do\nQ\n"));
            }
         }

         String pageText = textLayer.text;
         List runs = textLayer.zones;
         if (!StringUtils.isBlank(pageText)) {
            int textDpi = pageInfo.dpi;
            int textPageWidth = pageInfo.width;
            int textPageHeight = pageInfo.height;
            float scale = 72.0F / textDpi;
            float clipWidth = textPageWidth * scale;
            float heightValue = textPageHeight;
            float clipHeight = heightValue * scale;
            if (runs.isEmpty()) {
               // Without zones, lay the lines out evenly down the page.
               if (StringUtils2.utf8Bytes(pageText).length > 12000) {
                  DjvuError.sizeLimit("unpositioned DjVu text limit");
                  throw null;
               }
               List textLines = StringUtils.lines(pageText);
               if (textLines.size() > 500) {
                  DjvuError.sizeLimit("unpositioned DjVu text line limit");
                  throw null;
               }
               int lineHeight = Math.max(1, (int) (0.8F * heightValue / textLines.size()));
               ArrayList lineRuns = new ArrayList(CollectionUtils2.collectionSizeOrDefault(textLines, 10));
               runs = lineRuns;
               Iterator lineIterator = textLines.iterator();
               int index = 0;
               while (lineIterator.hasNext()) {
                  Object line = lineIterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     ComposeUtilsKt.throwIndexOverflow();
                     throw null;
                  }
                  double widthValue = textPageWidth;
                  lineRuns.add(new Run((String) line, (int) (widthValue * 0.05), (int) (textPageHeight * 0.9) - nextIndex * lineHeight,
                     (int) (widthValue * 0.9), lineHeight, 5));
                  index = nextIndex;
               }
            }

            // Invisible text (render mode 3) keeps the page searchable.
            content.append(HashUtil.concat("q\n0 0 ", PdfText.formatNumber(clipWidth), " ",
               PdfText.formatNumber(clipHeight), " re W n\nBT\n3 Tr\n"));
            for (Run run : (List<Run>) runs) {
               checkTimeLimit(this, operationStart);
               String value = run.text;
               StringBuilder collapsed = new StringBuilder(value.length());
               int valueLength = value.length();
               boolean inWhitespace = false;
               for (int position = 0; position < valueLength; position++) {
                  char ch = value.charAt(position);
                  if (ch != ' ' && ('\t' > ch || ch >= '\u000e')) {
                     collapsed.append(ch);
                     inWhitespace = false;
                  } else {
                     if (!inWhitespace) {
                        collapsed.append(' ');
                     }
                     inWhitespace = true;
                  }
               }
               String trimmed = StringUtils.trim(collapsed.toString()).toString();
               if (trimmed.length() != 0) {
                  LinkedHashMap unicodeMap = pdf.unicodeMap;
                  if (pdf.built) {
                     throw new IllegalStateException("Check failed.");
                  }
                  ChunkedOutputStream out = new ChunkedOutputStream((byte) 0, 0);
                  int offset = 0;
                  byte[] glyphBytes;
                  while (true) {
                     if (offset >= trimmed.length()) {
                        glyphBytes = out.toByteArray();
                        break;
                     }
                     int codePoint = Decoder.codePointAt(offset, trimmed);
                     offset += Decoder.charCount(codePoint);
                     Integer glyph = (Integer) unicodeMap.get(codePoint);
                     int glyphIndex;
                     if (glyph != null) {
                        glyphIndex = glyph;
                     } else {
                        if (unicodeMap.size() >= 65535) {
                           glyphBytes = null;
                           break;
                        }
                        glyphIndex = unicodeMap.size() + 1;
                        unicodeMap.put(codePoint, glyphIndex);
                     }
                     out.write(glyphIndex >>> 8);
                     out.write(glyphIndex);
                  }
                  if (glyphBytes == null) {
                     DjvuError.sizeLimit("DjVu PDF Unicode character limit");
                     throw null;
                  }
                  // Two bytes per glyph, assuming glyphs average half an em.
                  float estimatedEms = glyphBytes.length / 4.0F;
                  if (!(estimatedEms <= 0.0F)) {
                     float fontSize = run.height * scale;
                     float textScale = run.width * scale / (estimatedEms * fontSize) * 100;
                     if (!(Math.abs(fontSize) <= Float.MAX_VALUE) || fontSize < 0.01F
                        || !(Math.abs(textScale) <= Float.MAX_VALUE) || !(0.01F <= textScale) || !(textScale <= 100000.0F)) {
                        DjvuError.sizeLimit("DjVu text geometry limit");
                        throw null;
                     }
                     float textY = 0.2F * fontSize + run.y * scale;
                     String fontSizeText = PdfText.formatNumber(fontSize);
                     String textScaleText = PdfText.formatNumber(textScale);
                     String xText = PdfText.formatNumber(run.x * scale);
                     String yText = PdfText.formatNumber(textY);
                     content.append(HashUtil.appendAll(StringBuilders.builderOf("/F0 ", fontSizeText, " Tf\n", textScaleText,
                        " Tz\n1 0 0 1 "), xText, " ", yText, " Tm\n"));
                     content.append(PdfText.toHexString(glyphBytes));
                     content.append(" Tj\n");
                  }
               }
            }
            content.append("ET\nQ\n");
         }
         contentBytesBudget += (long) content.length();
         if (contentBytesBudget > 58720256L) {
            DjvuError.sizeLimit("DjVu PDF content budget");
            throw null;
         }

         // Annotation links
         float linkScale = 72.0F / pageInfo.dpi;
         DjVuDecoder annotationLoader = this.pageLoader;
         DjvuTimer annotationTimer = new DjvuTimer((TaskAdapter) annotationLoader.second);
         DjvuDocument annotationDocument = (DjvuDocument) annotationLoader.first;
         PageInfo linkPageInfo = annotationDocument.getPageInfo(pageNumber);
         int linkPageHeight = linkPageInfo.height;
         int linkPageWidth = linkPageInfo.width;
         ArrayList links = new ArrayList();
         IndexedIterable indexedEntries = CollectionUtils.withIndex(annotationDocument.pages);
         int idCapacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(indexedEntries, 10));
         if (idCapacity < 16) {
            idCapacity = 16;
         }
         LinkedHashMap pageIndexesById = new LinkedHashMap(idCapacity);
         Iterator entryIterator = indexedEntries.iterator();
         while (true) {
            IndexedIterator entries = (IndexedIterator) entryIterator;
            if (!entries.source.hasNext()) {
               break;
            }
            IndexedItem item = (IndexedItem) entries.next();
            pageIndexesById.put(((PageInfo2) item.value).id, item.index);
         }
         ArrayList annotationSourceChunks = annotationDocument.getPageChunks(pageNumber);
         int annotationSourceCount = annotationSourceChunks.size();
         int annotationSourceIndex = 0;
         while (annotationSourceIndex < annotationSourceCount) {
            Object element = annotationSourceChunks.get(annotationSourceIndex);
            annotationSourceIndex++;
            Chunk annotationChunk = (Chunk) element;
            if (!ArrayUtils.asList(new String[]{"ANTa", "ANTz"}).contains(annotationChunk.id)) {
               continue;
            }
            annotationTimer.tick();
            if (annotationChunk.size() == 0) {
               continue;
            }
            byte[] annotationBytes;
            if (annotationChunk.id.equals("ANTz")) {
               DjVuDecoder bzz = new DjVuDecoder(2, new TaskAdapter(0, annotationTimer, DjvuTimer.class, "tick", "tick()V", 0, 0, 19));
               byte[] data = annotationChunk.data;
               annotationBytes = bzz.decompressBzz(annotationChunk.start, annotationChunk.end, 1048576, data);
            } else {
               annotationBytes = annotationChunk.getBytes();
               if (annotationBytes.length > 1048576) {
                  DjvuError.limitExceeded("DjVu annotation byte limit");
                  throw null;
               }
            }
            AnnotationParser parser = new AnnotationParser(DjvuError.decodeText(annotationBytes, 0, annotationBytes.length),
               new TaskAdapter(0, annotationTimer, DjvuTimer.class, "tick", "tick()V", 0, 0, 20));
            ArrayList expressions = new ArrayList();
            while (true) {
               parser.skipWhitespace();
               if (parser.position == ((String) parser.text).length()) {
                  break;
               }
               Serializable expression = parser.parseValue(0);
               if (!(expression instanceof List)) {
                  throw new DjvuException(DjvuErrorKind.Invalid, "DjVu annotation must be a list");
               }
               expressions.add(expression);
            }

            int expressionCount = expressions.size();
            int expressionIndex = 0;
            while (expressionIndex < expressionCount) {
               Object expression = expressions.get(expressionIndex);
               expressionIndex++;
               List entry = expression instanceof List ? (List) expression : null;
               if (entry == null) {
                  continue;
               }
               if (!Objects.equals(CollectionUtils.firstOrNull(entry), "maparea")) {
                  continue;
               }
               if (entry.size() < 4) {
                  continue;
               }
               Object target = entry.get(1);
               String url;
               if (target instanceof String) {
                  url = (String) target;
               } else if (target instanceof List) {
                  List targetList = (List) target;
                  if (Objects.equals(CollectionUtils.firstOrNull(targetList), "url")) {
                     Object address = CollectionUtils.getOrNull(1, targetList);
                     url = address instanceof String ? (String) address : null;
                  } else {
                     url = null;
                  }
               } else {
                  url = null;
               }
               if (url == null || url.length() > 4096) {
                  continue;
               }
               boolean hasControlChar = false;
               for (int position = 0; position < url.length(); position++) {
                  if (url.charAt(position) < ' ') {
                     hasControlChar = true;
                     break;
                  }
               }
               if (hasControlChar) {
                  continue;
               }
               Object shapeValue = entry.get(3);
               List shape = shapeValue instanceof List ? (List) shapeValue : null;
               if (shape == null || shape.size() != 5) {
                  continue;
               }
               if (!Objects.equals(shape.get(0), "rect")) {
                  continue;
               }
               Iterable coordinates = CollectionUtils.drop(shape, 1);
               ArrayList values = new ArrayList(CollectionUtils2.collectionSizeOrDefault(coordinates, 10));
               for (Object coordinate : coordinates) {
                  String coordinateText = coordinate instanceof String ? (String) coordinate : null;
                  values.add(coordinateText != null ? StringUtils2.toIntOrNull(coordinateText) : null);
               }
               boolean validRect = true;
               if (!values.isEmpty()) {
                  int valueCount = values.size();
                  int valueIndex = 0;
                  while (valueIndex < valueCount) {
                     Integer coordinateValue = (Integer) values.get(valueIndex);
                     valueIndex++;
                     if (coordinateValue == null) {
                        validRect = false;
                        break;
                     }
                     int coordinateInt = coordinateValue;
                     if (-1000000 > coordinateInt || coordinateInt >= 1000001) {
                        validRect = false;
                        break;
                     }
                  }
               }
               if (!validRect) {
                  continue;
               }
               int left = ((Number) values.get(0)).intValue();
               int bottom = ((Number) values.get(1)).intValue();
               int rectWidth = ((Number) values.get(2)).intValue();
               int rectHeight = ((Number) values.get(3)).intValue();
               if (rectWidth > 0 && rectHeight > 0) {
                  int x0 = MathUtils.clamp(left, 0, linkPageWidth);
                  int y0 = MathUtils.clamp(bottom, 0, linkPageHeight);
                  int x1 = (int) MathUtils.clampLong((long) left + rectWidth, 0L, linkPageWidth);
                  int y1 = (int) MathUtils.clampLong((long) bottom + rectHeight, 0L, linkPageHeight);
                  if (x1 > x0 && y1 > y0) {
                     Integer targetPage;
                     if (StringUtils.startsWith(url, '#')) {
                        String reference = url.substring(1);
                        targetPage = (Integer) pageIndexesById.get(reference);
                        if (targetPage == null) {
                           Integer pageNumberValue = StringUtils2.toIntOrNull(reference);
                           if (pageNumberValue == null) {
                              targetPage = null;
                           } else {
                              int oneBased = pageNumberValue.intValue();
                              if (1 > oneBased || oneBased > annotationDocument.pages.size()) {
                                 pageNumberValue = null;
                              }
                              if (pageNumberValue == null) {
                                 targetPage = null;
                              } else {
                                 targetPage = pageNumberValue.intValue() - 1;
                              }
                           }
                        }
                     } else {
                        targetPage = null;
                     }
                     if (targetPage != null || StringUtils2.startsWith(url, "https://", false)
                        || StringUtils2.startsWith(url, "http://", false)
                        || StringUtils2.startsWith(url, "mailto:", false)) {
                        if (links.size() >= 10000) {
                           DjvuError.limitExceeded("DjVu link count limit");
                           throw null;
                        }
                        links.add(new Link(url, targetPage, x0, y0, x1 - x0, y1 - y0));
                     }
                  }
               }
            }
         }

         Iterable linkList = CollectionUtils.toList(links);
         ArrayList pageLinks = new ArrayList();
         for (Link link : (Iterable<Link>) linkList) {
            Number linkedPage = link.page;
            Integer outputIndex;
            if (linkedPage != null) {
               outputIndex = (Integer) pageIds.get(linkedPage.intValue());
            } else {
               outputIndex = null;
            }
            Integer internalTarget = link.page;
            ContentLink contentLink;
            if (internalTarget != null && outputIndex == null) {
               // Links to pages outside the export are dropped.
               contentLink = null;
            } else {
               int x = link.x;
               int y = link.y;
               float right = (x + link.width) * linkScale;
               float top = (y + link.height) * linkScale;
               String linkUrl = internalTarget == null ? link.url : null;
               contentLink = new ContentLink(x * linkScale, y * linkScale, right, top, outputIndex, linkUrl);
            }
            if (contentLink != null) {
               pageLinks.add(contentLink);
            }
         }

         String pageContent = content.toString();
         PdfBuilder.addPage(pdf, pageContent, pageWidth, pageHeight, pageImages, false, pageLinks, softMasks, 48);
         String pageLabel = ((PageInfo2) this.document.pages.get(pageNumber)).label;
         if (StringUtils.isBlank(pageLabel)) {
            pageLabel = null;
         }
         if (pageLabel != null) {
            int labelIndex = pdf.pages.size() - 1;
            LinkedHashMap pageLabels = pdf.pageLabels;
            if (labelIndex < 0 || labelIndex >= pdf.pages.size() || pageLabel.length() > 4096 || pageLabels.size() >= 10000) {
               throw new IllegalArgumentException("Failed requirement.");
            }
            pageLabels.put(labelIndex, pageLabel);
         }
         if (pdf.totalBytes > 62914560L) {
            DjvuError.sizeLimit("DjVu PDF output budget");
            throw null;
         }
         rotatedPages.add(Integer.valueOf(pageInfo.rotation));
      }

      if (pages.size() > 1 || !images) {
         IntCell totalBookmarks = new IntCell(0);
         DjVuDecoder outlineLoader = this.pageLoader;
         DjvuDocument outlineDocument = (DjvuDocument) outlineLoader.first;
         Chunk outlineChunk = outlineDocument.rootChunk;
         List bookmarks;
         if (outlineChunk != null) {
            DjvuTimer outlineTimer = new DjvuTimer((TaskAdapter) outlineLoader.second);
            DjVuDecoder bzz = new DjVuDecoder(2, new TaskAdapter(0, outlineTimer, DjvuTimer.class, "tick", "tick()V", 0, 0, 21));
            byte[] data = outlineChunk.data;
            byte[] bytes = bzz.decompressBzz(outlineChunk.start, outlineChunk.end, 4194304, data);
            ByteStream input = new ByteStream(bytes, 12, '\0');
            int bookmarkCount = input.readByte() << 8 | input.readByte();
            if (bookmarkCount > 10000 || (long) bookmarkCount * 7 > bytes.length - input.position) {
               DjvuError.limitExceeded("DjVu bookmark count limit");
               throw null;
            }
            IntCell parsedCount = new IntCell(0);
            IndexedIterable indexedOutlinePages = CollectionUtils.withIndex(outlineDocument.pages);
            int outlineCapacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(indexedOutlinePages, 10));
            LinkedHashMap pageIndexes = new LinkedHashMap(outlineCapacity < 16 ? 16 : outlineCapacity);
            Iterator outlinePageIterator = indexedOutlinePages.iterator();
            while (true) {
               IndexedIterator entries = (IndexedIterator) outlinePageIterator;
               if (!entries.source.hasNext()) {
                  break;
               }
               IndexedItem item = (IndexedItem) entries.next();
               pageIndexes.put(((PageInfo2) item.value).id, item.index);
            }
            ArrayList outline = new ArrayList();
            while (parsedCount.value < bookmarkCount) {
               outline.add(DjVuDecoder.parseOutline(outlineTimer, parsedCount, bookmarkCount, input, pageIndexes, bytes,
                  outlineLoader, 1));
            }
            if (input.position != input.data.length) {
               DjvuError.invalidText("trailing DjVu outline data");
               throw null;
            }
            bookmarks = CollectionUtils.toList(outline);
         } else {
            bookmarks = EmptyLists.INSTANCE;
         }
         addBookmarks(totalBookmarks, pdf, this, operationStart, pageIds, bookmarks, 0);
      }

      checkTimeLimit(this, operationStart);
      ColumnNames.ensureBudget(pdf.totalBytes * 3 + 8388608L);
      byte[] output = pdf.build();
      if (output.length > 67108864) {
         DjvuError.sizeLimit("DjVu PDF output limit");
         throw null;
      }
      Iterator rotationIterator = rotatedPages.iterator();
      int pageIndex = 0;
      while (rotationIterator.hasNext()) {
         int nextPageIndex = pageIndex + 1;
         int rotation = ((Number) rotationIterator.next()).intValue();
         if (rotation != 0) {
            checkTimeLimit(this, operationStart);
            PdfObjectParser parser = PdfObjectParser.INSTANCE;
            output = parser.rotatePages(output, ComposeUtilsKt.singletonListOf(pageIndex), rotation);
            if (output == null) {
               DjvuError.invalidHeader("could not preserve DjVu rotation");
               throw null;
            }
            if (output.length > 67108864) {
               DjvuError.sizeLimit("DjVu PDF output limit");
               throw null;
            }
         }
         pageIndex = nextPageIndex;
      }
      checkTimeLimit(this, operationStart);
      return output;
   }

   public final void checkState() {
      if (this.isClosed) {
         throw new IllegalStateException("DjVu session is closed");
      }
      this.watchdog.invoke();
      Number start = this.operationStart;
      if (start != null) {
         long startValue = start.longValue();
         if (System.nanoTime() - startValue > 15000000000L) {
            DjvuError.sizeLimit("DjVu PDF operation time limit");
            throw null;
         }
      }
   }

   @Override
   public final synchronized void close() {
      this.isClosed = true;
      DjVuDecoder cache = this.outputCache;
      ((ArrayList) cache.first).clear();
      ((ArrayList) cache.second).clear();
      this.outputCacheBytes = 0L;
      DjVuPage pageRenderer = this.renderer;
      synchronized (pageRenderer) {
         DjVuDecoder rendererCache = (DjVuDecoder) pageRenderer.cache;
         ((ArrayList) rendererCache.first).clear();
         ((ArrayList) rendererCache.second).clear();
      }
   }

   public final ContentImage createSampledJpegImage(String name, byte[] jpegData, Triple dimensions, int subsample) {
      Object width = dimensions.getFirst();
      long widthValue = ((Number) width).intValue();
      Number height = (Number) dimensions.getSecond();
      long pixels = height.longValue() * widthValue;
      if (pixels <= 4000000L) {
         return new ContentImage(name, jpegData, ((Number) width).intValue(), height.intValue(), true,
            ((Number) dimensions.getThird()).intValue() == 1, 0, 192);
      }
      Number widthNumber = (Number) width;
      int fullWidth = widthNumber.intValue();
      int fullHeight = height.intValue();
      int scale;
      if (subsample == 0) {
         scale = 1;
      } else {
         scale = Math.max(1, (fullWidth + subsample - 1) / subsample);
      }
      for (; (long) HashCombiner.quotient(fullWidth, scale, 1, scale) * HashCombiner.quotient(fullHeight, scale, 1, scale) > 4000000L; scale++) {}
      int sampledWidth = (widthNumber.intValue() + scale - 1) / scale;
      ColumnNames.ensureBudget((long) sampledWidth * ((height.intValue() + scale - 1) / scale) * 17 + 65536);
      FunctionObject decoder = this.sampledDecoder;
      if (decoder != null) {
         Picture jpeg = (Picture) ((Function2) decoder).invoke(jpegData, sampledWidth);
         if (jpeg != null) {
            byte[] rgb = jpeg.rgb;
            int jpegWidth = jpeg.width;
            if (1 <= jpegWidth && jpegWidth <= sampledWidth) {
               int jpegHeight = jpeg.height;
               if (jpegHeight > 0) {
                  long jpegPixels = (long) jpegWidth * jpegHeight;
                  if (jpegPixels <= 4000000L && jpegPixels * 3 == rgb.length) {
                     // The decoded size must match some integer reduction of the full image.
                     Progression divisors = new NumberRange(1, 16384, 1);
                     if (!(divisors instanceof Collection) || !((Collection) divisors).isEmpty()) {
                        Iterator iterator = divisors.iterator();
                        while (((ProgressionIterator) iterator).hasMore) {
                           int divisor = ((IntCursor) iterator).nextInt();
                           if ((widthNumber.intValue() + divisor - 1) / divisor == jpegWidth) {
                              int expectedHeight = (height.intValue() + divisor - 1) / divisor;
                              int actualHeight = jpeg.height;
                              if (expectedHeight == actualHeight) {
                                 return new ContentImage(name, rgb, jpeg.width, actualHeight, false, false, 0, 224);
                              }
                           }
                        }
                     }
                  }
               }
            }
            DjvuError.invalidHeader("invalid sampled JPEG geometry");
            throw null;
         }
      }
      throw new DjvuException(DjvuErrorKind.Unsupported, "platform sampled JPEG decoder is unavailable");
   }

   public static final Integer findPageIndex(LinkedHashMap pageIds, Bookmark bookmark) {
      Number pageNumber = bookmark.page;
      if (pageNumber != null) {
         Integer pageIndex = (Integer) pageIds.get(pageNumber.intValue());
         if (pageIndex != null) {
            return pageIndex;
         }
      }
      Iterator iterator = bookmark.children.iterator();
      while (iterator.hasNext()) {
         Integer pageIndex = findPageIndex(pageIds, (Bookmark) iterator.next());
         if (pageIndex != null) {
            return pageIndex;
         }
      }
      return null;
   }

   public static final void addBookmarks(IntCell totalBookmarks, PdfBuilder pdf, DjvuPdfExporter exporter,
      long operationStart, LinkedHashMap pageIds, List bookmarks, int level) {
      for (Bookmark bookmark : (List<Bookmark>) bookmarks) {
         checkTimeLimit(exporter, operationStart);
         Integer pageIndex = findPageIndex(pageIds, bookmark);
         List children = bookmark.children;
         if (pageIndex != null) {
            if (++totalBookmarks.value > 500) {
               DjvuError.sizeLimit("DjVu PDF bookmark count limit");
               throw null;
            }
            String title = bookmark.title;
            pdf.addOutline(pageIndex, level, title);
            addBookmarks(totalBookmarks, pdf, exporter, operationStart, pageIds, children, level + 1);
            continue;
         }
         // Bookmarks without an exported target are skipped, their children keep the level.
         addBookmarks(totalBookmarks, pdf, exporter, operationStart, pageIds, children, level);
      }
   }

   public static final void checkTimeLimit(DjvuPdfExporter exporter, long operationStart) {
      exporter.checkState();
      if (System.nanoTime() - operationStart > 15000000000L) {
         DjvuError.sizeLimit("DjVu PDF operation time limit");
         throw null;
      }
   }

   public static final void checkLayerGeometry(PageInfo pageInfo, int width, int height) {
      // A layer may be stored at any reduction from 1 to 12 of the page size.
      Progression reductions = new NumberRange(1, 12, 1);
      if (!(reductions instanceof Collection) || !((Collection) reductions).isEmpty()) {
         Iterator iterator = reductions.iterator();
         while (((ProgressionIterator) iterator).hasMore) {
            int reduction = ((IntCursor) iterator).nextInt();
            if (HashCombiner.quotient(pageInfo.width, reduction, 1, reduction) == width
               && HashCombiner.quotient(pageInfo.height, reduction, 1, reduction) == height) {
               return;
            }
         }
      }
      DjvuError.invalidHeader("DjVu layer geometry disagrees with INFO");
      throw null;
   }

   public static final ContentImage decodeJpegImage(AdjustParam adjust, DjvuPdfExporter exporter, int subsample,
      PageInfo pageInfo, String name, Chunk chunk) {
      byte[] bytes = chunk.getBytes();
      Triple dimensions = DjvuError.readJpegDimensions(adjust, bytes);
      checkLayerGeometry(pageInfo, ((Number) dimensions.getFirst()).intValue(), ((Number) dimensions.getSecond()).intValue());
      return exporter.createSampledJpegImage(name, bytes, dimensions, subsample);
   }

   public static final ContentImage decodeWaveletImage(AdjustParam adjust, boolean jpegSamplingProbe, int subsample,
      PageInfo pageInfo, String name, ArrayList chunks) {
      Iw44Decoder decoder = new Iw44Decoder(adjust);
      int chunkCount = chunks.size();
      int chunkIndex = 0;
      while (chunkIndex < chunkCount) {
         Object element = chunks.get(chunkIndex);
         chunkIndex++;
         Chunk chunk = (Chunk) element;
         byte[] data = chunk.data;
         decoder.parseChunk(chunk.start, chunk.end, jpegSamplingProbe ? 70 : 200, data);
      }
      checkLayerGeometry(pageInfo, decoder.width, decoder.height);
      int width = decoder.width;
      int height = decoder.height;
      int minimumDivision;
      if (subsample == 0) {
         minimumDivision = 1;
      } else {
         minimumDivision = Math.max(1, (width + subsample - 1) / subsample);
      }
      for (; (long) HashCombiner.quotient(width, minimumDivision, 1, minimumDivision)
         * HashCombiner.quotient(height, minimumDivision, 1, minimumDivision) > 4000000L; minimumDivision++) {}
      // Round down to a power of two, at most 32.
      int sampledDivision;
      int nextDivision;
      for (sampledDivision = 1; sampledDivision < 32; sampledDivision = nextDivision) {
         nextDivision = sampledDivision * 2;
         if (nextDivision > minimumDivision) {
            break;
         }
      }
      for (; sampledDivision < 32 && (long) HashCombiner.quotient(decoder.width, sampledDivision, 1, sampledDivision)
         * HashCombiner.quotient(decoder.height, sampledDivision, 1, sampledDivision) > 4000000L; sampledDivision *= 2) {}
      RenderedImage image = decoder.render(sampledDivision);
      return new ContentImage(name, image.data, image.width, image.height, false, false, 0, 224);
   }
}
