/*
 * Resolves one drawing reference from a document part into an ImageElement, or null, and stores
 * the outcome in imageCache. The cache key is either the drawing occurrence or the legacy
 * reference made of part path, relationship id and EMU size. Charts are read as package parts
 * under a shared byte budget and a 50-entry cache, then parsed into a preview. Pictures are
 * resolved as embedded data URIs, Base64-decoded and turned into bitmaps by the decoder. Decoded
 * bitmaps are cached by target and requested size. Every size is converted from EMU to pixels and
 * clamped to the range 1 to 1400.
 */
package app.docx;

import app.browse.ValueMapper;
import app.emf.AssetSource;
import app.emf.EmbeddedDataUri;
import app.emf.EmfParser;
import app.emf.ImageCodec;
import app.emf.OfficeAssetRequest;
import app.emf.OutputLimit;
import app.emf.TargetBox;
import app.ui.LambdaTask;
import djvu.UndoHistory;
import docx.DocxDrawingOccurrence;
import docx.DocxFieldHelper;
import docx.MetaNode;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import xlsx.AssetBytesReader;
import xlsx.WorkbookOps;
import xlsx.XlsxChartPreview;

/**
 * Used as a per-image callback. All results go into the shared caches given to the constructor,
 * and invoke itself returns the same constant each time.
 */
public final class ImageResolver implements kotlin.jvm.functions.Function1 {
   public final String ownerPartPath;
   /**
    * Keyed by Drawing or LegacyImageRef. A null value records a reference that failed to resolve.
    */
   public final LinkedHashMap imageCache;
   /**
    * Its source is the package charts are read from, its cache maps chart targets to previews, and
    * remaining is the byte budget that chart reads draw from.
    */
   public final UndoHistory budget;
   public final Map fileMap;
   /**
    * The widest display width, in pixels, an element may take. For pictures it is first clamped to
    * the range 1 to 1400.
    */
   public final float maxSize;
   public final OoxmlPackage fileSource;
   public final OutputLimit outputLimit;
   public final LambdaTask decoder;
   /**
    * Keyed by requested pixel size and target, so the same picture asked for at two sizes is
    * decoded twice.
    */
   public final LinkedHashMap decodedCache;

   public ImageResolver(String ownerPartPath, LinkedHashMap imageCache, UndoHistory budget, Map fileMap, float maxSize, OoxmlPackage fileSource, OutputLimit outputLimit, LambdaTask decoder, LinkedHashMap decodedCache) {
      this.ownerPartPath = ownerPartPath;
      this.imageCache = imageCache;
      this.budget = budget;
      this.fileMap = fileMap;
      this.maxSize = maxSize;
      this.fileSource = fileSource;
      this.outputLimit = outputLimit;
      this.decoder = decoder;
      this.decodedCache = decodedCache;
   }

   @Override
   public final Object invoke(Object input) {
      ImageCodec codec = ImageCodec.INSTANCE;
      MetaNode image = (MetaNode) input;
      Set chartTypes = OdtReader.chartRelTypes;
      ae.l_2.g(image, "image");
      Long heightEmu = image.heightEmu;
      Long widthEmu = image.widthEmu;
      String embedId = image.relationshipId;
      String ownerPartPath = this.ownerPartPath;
      ae.l_2.g(ownerPartPath, "ownerPartPath");
      // A drawing occurrence, when one can be built, takes priority as the key. Otherwise the part
      // path, embed id and declared EMU size identify the image.
      DocxDrawingOccurrence occurrence = DocxFieldHelper.toHeadingInfo(image);
      Object cacheKey;
      if (occurrence != null) {
         cacheKey = new Drawing(ownerPartPath, occurrence);
      } else {
         cacheKey = new LegacyImageRef(ownerPartPath, embedId, widthEmu, heightEmu);
      }
      LinkedHashMap imageCache = this.imageCache;
      // Each key is resolved at most once. Failures are stored as null and are not retried.
      if (!imageCache.containsKey(cacheKey)) {
         boolean isChart = image.isChart;
         Map fileMap = this.fileMap;
         float maxSize = this.maxSize;
         ImageElement value;
         if (isChart) {
            UndoHistory budget = this.budget;
            OoxmlPackage book = (OoxmlPackage) budget.source;
            LinkedHashMap chartCache = (LinkedHashMap) budget.cache;
            OoxmlRelationship rel = (OoxmlRelationship) fileMap.get(embedId);
            chart: {
               if (rel != null) {
                  // A chart relationship is kept only when its id matches the embed id and it has
                  // a resolved target. Its mode must be absent or "Internal" (case ignored), and
                  // its type must be one of the chart relationship types.
                  if (rel.id.equals(embedId) && rel.resolvedTarget != null) {
                     String targetMode = rel.targetMode;
                     if (targetMode != null && !targetMode.equalsIgnoreCase("Internal") || !ld.o_2.S0((Iterable) OdtReader.chartRelTypes, rel.type)) {
                        rel = null;
                     }
                  } else {
                     rel = null;
                  }
                  if (rel != null) {
                     String target = rel.resolvedTarget;
                     if (target != null) {
                        // The chart cache is keyed by target alone, so several drawings pointing
                        // at one chart part share a single parse.
                        if (!chartCache.containsKey(target)) {
                           // Charts share a limited number of cache slots and a byte budget
                           if (chartCache.size() >= 50) {
                              value = null;
                              break chart;
                           }
                           // Up to 8388608 bytes are reserved before reading. For example, with
                           // 10,000,000 remaining, 8,388,608 is reserved, leaving 1,611,392; a
                           // 100,000-byte read then restores remaining to 9,900,000.
                           long remaining = budget.remaining;
                           if (remaining <= 0L) {
                              value = null;
                              break chart;
                           }
                           long reserved = Math.min(8388608L, remaining);
                           budget.remaining -= reserved;
                           XlsxChartPreview parsed;
                           try {
                              byte[] bytes = (byte[]) book.readPart(target, reserved, new ValueMapper(9));
                              long left = budget.remaining;
                              int length;
                              if (bytes != null) {
                                 length = bytes.length;
                              } else {
                                 length = 0;
                              }
                              // Give back the part of the reservation that was not read
                              budget.remaining = reserved - length + left;
                              if (bytes != null) {
                                 parsed = WorkbookOps.parseSheetInWorkbook(new String(bytes, ie.a_2.a), target, book);
                              } else {
                                 parsed = null;
                              }
                           } catch (CancellationException e) {
                              throw e;
                           } catch (Exception e) {
                              parsed = null;
                           }
                           // Null results are cached as well, so a failed target is not reread,
                           // and it still counts toward the 50-entry limit.
                           chartCache.put(target, parsed);
                        }
                        XlsxChartPreview preview = (XlsxChartPreview) chartCache.get(target);
                        if (preview != null) {
                           // 9525 EMU per pixel
                           float widthPx = w7.u_2.z(widthEmu != null ? (float) (widthEmu.longValue() / 9525.0) : 480.0F, 1.0F, 1400.0F);
                           float heightPx = w7.u_2.z(heightEmu != null ? (float) (heightEmu.longValue() / 9525.0) : 288.0F, 1.0F, 1400.0F);
                           // Charts are only ever scaled down, to fit maxSize in width, and the
                           // height keeps the same ratio. With maxSize 240, a 480-by-288 chart
                           // becomes 240 by 144.
                           float scale = Math.min(1.0F, maxSize / widthPx);
                           value = new ImageElement(null, widthPx * scale, heightPx * scale, image.name, image.description, image.title, null, null, null, null, image.widthEmu, image.heightEmu, preview, null, false, 25536);
                        } else {
                           value = null;
                        }
                     } else {
                        value = null;
                     }
                  } else {
                     value = null;
                  }
               } else {
                  value = null;
               }
            }
         } else {
            OoxmlRelationship rel = (OoxmlRelationship) fileMap.get(embedId);
            if (rel != null) {
               // Picture relationships must match the embed id, carry an image relationship type
               // and a resolved target, and not be external.
               if (rel.id.equals(embedId) && ld.o_2.S0((Iterable) OdtReader.imageRelTypes, rel.type) && rel.resolvedTarget != null) {
                  String targetMode = rel.targetMode;
                  if (targetMode != null && !targetMode.equalsIgnoreCase("Internal")) {
                     rel = null;
                  }
               } else {
                  rel = null;
               }
               if (rel != null) {
                  String target = rel.resolvedTarget;
                  if (target != null) {
                     Double widthPx;
                     if (widthEmu != null) {
                        // A zero or negative EMU size is treated as if no size were given.
                        if (widthEmu.longValue() <= 0L) {
                           widthEmu = null;
                        }
                        if (widthEmu != null) {
                           widthPx = widthEmu.longValue() / 9525.0;
                        } else {
                           widthPx = null;
                        }
                     } else {
                        widthPx = null;
                     }
                     Double heightPx;
                     if (heightEmu != null) {
                        if (heightEmu.longValue() <= 0L) {
                           heightEmu = null;
                        }
                        if (heightEmu != null) {
                           heightPx = heightEmu.longValue() / 9525.0;
                        } else {
                           heightPx = null;
                        }
                     } else {
                        heightPx = null;
                     }
                     // The size requested from the decoder is fitted inside a 1400-pixel box and
                     // never enlarged. A missing side divides by 1, which yields 1400 and so never
                     // limits the scale. For example, 2800 by 700 pixels gives scales 0.5 and 2,
                     // so the request is 1400 by 350.
                     double limit = 1400;
                     double xScale = limit / (widthPx != null ? widthPx.doubleValue() : 1.0);
                     double scale = Math.min(1.0, Math.min(xScale, limit / (heightPx != null ? heightPx.doubleValue() : 1.0)));
                     Integer limitedW;
                     if (widthPx != null) {
                        limitedW = w7.u_2.A((int) (widthPx.doubleValue() * scale), 1, 1400);
                     } else {
                        limitedW = null;
                     }
                     Integer limitedH;
                     if (heightPx != null) {
                        limitedH = w7.u_2.A((int) (scale * heightPx.doubleValue()), 1, 1400);
                     } else {
                        limitedH = null;
                     }
                     DecodedImageKey key = new DecodedImageKey(limitedW, limitedH, target);
                     LinkedHashMap decodedCache = this.decodedCache;
                     androidx.compose.ui.graphics.ImageBitmap painter;
                     if (decodedCache.containsKey(key)) {
                        painter = (androidx.compose.ui.graphics.ImageBitmap) decodedCache.get(key);
                     } else {
                        // A target box is sent only when at least one side is known. Otherwise the
                        // asset is requested at its natural size.
                        OfficeAssetRequest request = new OfficeAssetRequest(target, null,
                              limitedW == null && limitedH == null ? null : new TargetBox(limitedW, limitedH), 0L,
                              0L, 0L, false, 248);
                        AssetBytesReader reader = new AssetBytesReader(fileSource, 2);
                        AssetSource asset = EmfParser.resolveImageData(request, outputLimit, codec, reader);
                        EmbeddedDataUri embedded;
                        // Only an embedded data URI result can produce a bitmap. Any other kind of
                        // asset leaves the painter null.
                        if (asset instanceof EmbeddedDataUri) {
                           embedded = (EmbeddedDataUri) asset;
                        } else {
                           embedded = null;
                        }
                        if (embedded != null) {
                           String dataUri = embedded.dataUri;
                           if (dataUri != null) {
                              String payload = ie.m_2.U1(dataUri, "base64,", "");
                              // An empty payload is treated as missing and no decode is attempted.
                              if (payload.length() <= 0) {
                                 payload = null;
                              }
                              if (payload != null) {
                                 Object decoded;
                                 try {
                                    // Base64.getDecoder() throws on malformed input. The failure
                                    // is wrapped as a Result.Failure and then becomes null bytes
                                    // instead of propagating.
                                    decoded = Base64.getDecoder().decode(payload);
                                 } catch (Throwable e) {
                                    decoded = w7.u_2.H(e);
                                 }
                                 byte[] bytes = (byte[]) (decoded instanceof kotlin.Result.Failure ? null : decoded);
                                 if (bytes != null) {
                                    painter = (androidx.compose.ui.graphics.ImageBitmap) decoder.invoke(bytes);
                                 } else {
                                    painter = null;
                                 }
                              } else {
                                 painter = null;
                              }
                           } else {
                              painter = null;
                           }
                        } else {
                           painter = null;
                        }
                        // Null bitmaps are cached too, so a picture that fails to decode is not
                        // decoded again at the same size.
                        decodedCache.put(key, painter);
                     }
                     double baseWidth;
                     // The display size uses the declared pixel size first, then the bitmap's
                     // pixel size, and finally 96 by 24 when neither is known.
                     if (widthPx != null) {
                        baseWidth = widthPx;
                     } else {
                        baseWidth = painter != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(painter).getWidth() : 96;
                     }
                     double baseHeight;
                     if (heightPx != null) {
                        baseHeight = heightPx;
                     } else {
                        baseHeight = painter != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(painter).getHeight() : 24;
                     }
                     // The fit is the smallest of 1, 1400 divided by each side, and the clamped
                     // maxSize divided by the width. For example, 800 by 400 with maxSize 600
                     // gives 1.75, 3.5 and 0.75, so the element is 600 by 300.
                     double wScale = limit / baseWidth;
                     double hScale = limit / baseHeight;
                     double[] scales = {wScale, hScale, w7.u_2.z(maxSize, 1.0F, 1400.0F) / baseWidth};
                     double fit = 1.0;
                     for (int index = 0; index < 3; index++) {
                        fit = Math.min(fit, scales[index]);
                     }
                     float width = w7.u_2.z((float) (baseWidth * fit), 1.0F, 1400.0F);
                     float height = w7.u_2.z((float) (baseHeight * fit), 1.0F, 1400.0F);
                     String label;
                     // The label is the image name, or the description when the name is null.
                     value = new ImageElement(painter, width, height, (label = image.name) == null ? image.description : label, image.description, image.title, image.hyperlink, image.crop,
                           image.effects, DocxFieldHelper.toHeadingInfo(image), image.widthEmu, image.heightEmu, null, null, false, 28672);
                  } else {
                     value = null;
                  }
               } else {
                  value = null;
               }
            } else {
               value = null;
            }
         }
         // The result is stored even when it is null, which marks the key as already handled.
         imageCache.put(cacheKey, value);
      }
      return kd.o_2.a;
   }
}
