/*
 * Resolves one document image block into a PictureSpec, or null, and stores it in the shared cache
 * under a key derived from the block; the return value is not the result. Charts are resolved
 * through the budget object's own package reader and preview map. Each embedded chart part is read
 * at most once under a shared byte budget, then parsed and sized. Pictures are validated and sized
 * in pixels, then get one of two things: a lazily created scaled loader from the resource cache
 * when a settings check passes, or a bitmap decoded from a data URI produced by an asset
 * conversion. That bitmap is memoized in painters. The cache, painters, preview map, byte budget
 * and resource cache are all mutated and shared across invocations.
 */
package document.render;

import app.callbacks.ReadPartCallback;
import app.callbacks.ScaledLoadCallback;
import app.ledger.TaskDispatcher;
import app.office.OfficeDocumentUtils;
import app.viewer.BlobCache;
import app.viewer.ComposeLambda;
import djvu2.JpegScanner;
import docx.model.DocxFieldText;
import docx.model.DrawingOccurrence;
import docx.model.ImageBlock;
import docx.model.PackageStore;
import graphics3.AssetRequest;
import graphics3.Cacheable;
import graphics3.EmbeddedDataUri;
import graphics3.GlyphLayout;
import graphics3.ImageConverter;
import graphics3.PixelSize;
import odf.Holder;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import text3.StringUtils2;
import xlsx.ColumnLabel;
import xlsx.XlsxChartPreview;

import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class ImageResolver implements kotlin.jvm.functions.Function1 {

    /**
     * The two LinkedHashMaps outlive a single call and act as memo tables, so one instance is
     * meant to be invoked for many blocks of the same owner part.
     */
    public ImageResolver(String ownerPartPath, LinkedHashMap cache, JpegScanner budget, Map imageRefs, float maxSize, OpcPackageReader imageLoader, BlobCache httpClient, TaskDispatcher decoder, LinkedHashMap painters, PackageStore settings, Holder resourceCache) {
        this.ownerPartPath = ownerPartPath;
        this.cache = cache;
        this.budget = budget;
        this.imageRefs = imageRefs;
        this.maxSize = maxSize;
        this.imageLoader = imageLoader;
        this.httpClient = httpClient;
        this.decoder = decoder;
        this.painters = painters;
        this.settings = settings;
        this.resourceCache = resourceCache;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageConverter imageConverter = ImageConverter.instance;
        ImageBlock imageBlock = (ImageBlock) obj;
        Long heightEmu = imageBlock.heightEmu;
        Long widthEmu = imageBlock.widthEmu;
        String relationshipId = imageBlock.relationshipId;
        String ownerPartPath = this.ownerPartPath;
        // Blocks that yield a drawing occurrence are keyed by owner path and occurrence. Others
        // are keyed by owner path, relationship id and both raw extents, so the same relationship
        // drawn at two sizes gets two entries.
        DrawingOccurrence drawingRelationId = DocxFieldText.toNumberedRef(imageBlock);
        Object key;
        if (drawingRelationId != null) {
            key = new DrawingKey(ownerPartPath, drawingRelationId);
        } else {
            key = new LegacyExtent(ownerPartPath, relationshipId, widthEmu, heightEmu);
        }
        LinkedHashMap cache = this.cache;
        // A present key skips all work even when its stored value is null, so failed resolutions
        // are not retried.
        if (!cache.containsKey(key)) {
            boolean isChart = imageBlock.isChart;
            Map imageRefs = this.imageRefs;
            float maxSize = this.maxSize;
            PictureSpec spec;
            if (isChart) {
                JpegScanner budget = this.budget;
                OpcPackageReader imgLoader = (OpcPackageReader) budget.opcPackage;
                LinkedHashMap previews = (LinkedHashMap) budget.cache;
                // A chart relationship is kept only if its id equals the lookup id, its resolved
                // target is non-null, its target mode is absent or "Internal" in any case, and its
                // type is in CHART_NAMESPACES; any other case yields a null spec.
                Relationship rel = (Relationship) imageRefs.get(relationshipId);
                resolve: {
                    if (rel != null) {
                        if (rel.id.equals(relationshipId)) {
                            Set imageTypes = LayoutHelpers.IMAGE_TYPES;
                            if (rel.resolvedTarget != null) {
                                String targetMode = rel.targetMode;
                                if (targetMode != null && !targetMode.equalsIgnoreCase("Internal") || !vd.o_2.l0((Iterable) StreamReader.CHART_NAMESPACES, rel.type)) {
                                    rel = null;
                                }
                            } else {
                                rel = null;
                            }
                        } else {
                            rel = null;
                        }
                        if (rel != null) {
                            String externalTarget = rel.resolvedTarget;
                            if (externalTarget != null) {
                                // Previews are keyed by resolved target and stored even when
                                // parsing yields null, so each chart part is read at most once per
                                // preview map.
                                if (!previews.containsKey(externalTarget)) {
                                    // At most 50 embedded chart packages are parsed per resolver.
                                    if (previews.size() >= 50) {
                                        // Failed parses also occupy map entries and count toward
                                        // this limit.
                                        spec = null;
                                        break resolve;
                                    }
                                    // The byte budget is shared by every chart read through this
                                    // budget object; once it reaches zero, no further chart parts
                                    // are read.
                                    long remaining = budget.remainingBytes;
                                    if (remaining <= 0L) {
                                        spec = null;
                                        break resolve;
                                    }
                                    // At most 8388608 bytes are reserved before reading; with
                                    // 10,000,000 remaining, 8,388,608 are reserved and 1,611,392
                                    // stay available during the read.
                                    long maxAllowed = Math.min(8388608L, remaining);
                                    budget.remainingBytes -= maxAllowed;
                                    XlsxChartPreview parsed;
                                    try {
                                        // The read is limited to the reserved amount; if it
                                        // throws, the unread bytes are not added back to the
                                        // budget.
                                        byte[] bytesrc = (byte[]) imgLoader.readPartBounded(externalTarget, maxAllowed, new ReadPartCallback(26));
                                        // Continuing the example, a 1,000,000-byte read gives back
                                        // 8,388,608 − 1,000,000 + 1,611,392, leaving 9,000,000 in
                                        // the budget.
                                        long remainingBudget = budget.remainingBytes;
                                        int length;
                                        if (bytesrc != null) {
                                            length = bytesrc.length;
                                        } else {
                                            length = 0;
                                        }
                                        // Give back the part of the reservation that was not read.
                                        budget.remainingBytes = maxAllowed - length + remainingBudget;
                                        if (bytesrc != null) {
                                            parsed = ColumnLabel.parse(imgLoader, te.u_2.c0(bytesrc), externalTarget);
                                        } else {
                                            parsed = null;
                                        }
                                    } catch (CancellationException cancel) {
                                        throw cancel;
                                    } catch (Exception failure) {
                                        parsed = null;
                                    }
                                    previews.put(externalTarget, parsed);
                                }
                                XlsxChartPreview xlsxChartPreview = (XlsxChartPreview) previews.get(externalTarget);
                                // Width and height are converted from EMU to pixels, or default to
                                // 480 and 288 when absent, and passed to o7.t_2.s with bounds 1
                                // and 1400.
                                if (xlsxChartPreview != null) {
                                    // 9525 EMU per pixel at 96 dpi.
                                    float clampedWidth = o7.t_2.s(widthEmu != null ? (float) (widthEmu.longValue() / 9525.0) : 480.0F, 1.0F,
                                            1400.0F);
                                    float clampedHeight = o7.t_2.s(heightEmu != null ? (float) (heightEmu.longValue() / 9525.0) : 288.0F, 1.0F,
                                            1400.0F);
                                    // The scale comes from the width alone and is applied to both
                                    // sides; with maxSize 600 and width 960, scaleW is 0.625 and a
                                    // 288 height becomes 180.
                                    float scaleW = Math.min(1.0F, maxSize / clampedWidth);
                                    spec = new PictureSpec(null, clampedWidth * scaleW, clampedHeight * scaleW, imageBlock.altText, imageBlock.title, imageBlock.layout,
                                            null, null, null, null, imageBlock.widthEmu, imageBlock.heightEmu,
                                            xlsxChartPreview, null, false,
                                            null, 58304);
                                } else {
                                    spec = null;
                                }
                            } else {
                                spec = null;
                            }
                        } else {
                            spec = null;
                        }
                    } else {
                        spec = null;
                    }
                }
            } else {
                Relationship rel = (Relationship) imageRefs.get(relationshipId);
                if (rel != null) {
                    // A picture relationship needs a matching id, a type in IMAGE_TYPES and a
                    // non-null resolved target, and its target mode must be absent or "Internal"
                    // in any case.
                    if (rel.id.equals(relationshipId) && vd.o_2.l0((Iterable) LayoutHelpers.IMAGE_TYPES, rel.type) && rel.resolvedTarget != null) {
                        String targetMode = rel.targetMode;
                        if (targetMode != null && !targetMode.equalsIgnoreCase("Internal")) {
                            rel = null;
                        }
                    } else {
                        rel = null;
                    }
                    if (rel != null) {
                        String target = rel.resolvedTarget;
                        if (target == null) {
                            spec = null;
                        } else {
                            Double widthPx;
                            if (widthEmu != null) {
                                // Zero or negative extents count as missing, so no pixel size is
                                // derived from them.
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
                            double maxPx = 1400;
                            // The scale keeps both sides within 1400 pixels and never enlarges. A
                            // missing side divides 1400 by 1.0 and does not limit the scale, so
                            // 2800 by 700 pixels scales by 0.5 to 1400 by 350.
                            double scale = Math.min(1.0,
                                    Math.min(maxPx / (widthPx != null ? widthPx.doubleValue() : 1.0),
                                    maxPx / (heightPx != null ? heightPx.doubleValue() : 1.0)));
                            Integer absoluteWidth;
                            if (widthPx != null) {
                                // The product is truncated by the int cast and then passed to
                                // o7.t_2.t with bounds 1 and 1400.
                                absoluteWidth = o7.t_2.t((int) (widthPx.doubleValue() * scale), 1, 1400);
                            } else {
                                absoluteWidth = null;
                            }
                            Integer absoluteHeight;
                            if (heightPx != null) {
                                absoluteHeight = o7.t_2.t((int) (scale * heightPx.doubleValue()), 1, 1400);
                            } else {
                                absoluteHeight = null;
                            }
                            // The key combines target size and path, so the same image part
                            // requested at two sizes gets separate loaders and bitmaps.
                            DecodedImageKey key4Hash = new DecodedImageKey(absoluteWidth, absoluteHeight, target);
                            OpcPackageReader imageLoader = this.imageLoader;
                            PackageStore currentController = this.settings;
                            boolean matches;
                            // matches is true only when settings exist, the normalized target
                            // lower-cased with Locale.ROOT is in skippedNames, and a zero-length
                            // bounded read returns Boolean.TRUE; a thrown error counts as false.
                            if (currentController != null) {
                                Set skippedNames = currentController.skippedNames;
                                String normalized = OfficeDocumentUtils.normalizePath(target);
                                Locale locale = Locale.ROOT;
                                if (skippedNames.contains(StringUtils2.toLowerLocalized(locale, "ROOT", normalized, locale, "toLowerCase(...)"))) {
                                    Object readResult;
                                    try {
                                        readResult = (Boolean) imageLoader.readPartBounded(target, 0L, new ReadPartCallback(27));
                                    } catch (Throwable fail) {
                                        readResult = o7.s_2.h(fail);
                                    }
                                    if (le.k_2.c(readResult instanceof kotlin.Result.Failure ? null : readResult, Boolean.TRUE)) {
                                        matches = true;
                                    } else {
                                        matches = false;
                                    }
                                } else {
                                    matches = false;
                                }
                            } else {
                                matches = false;
                            }
                            Holder holderController;
                            // The background loader path also needs a resource holder and both
                            // pixel dimensions; otherwise the image goes through the bitmap path
                            // even when matches is true.
                            if (matches && (holderController = this.resourceCache) != null && absoluteWidth != null && absoluteHeight != null) {
                                HashMap resourceCache = (HashMap) holderController.fourth;
                                Object shouldLoadInBackground = resourceCache.get(key4Hash);
                                // One ScaledImageLoader is created per key and kept in the
                                // holder's fourth field; the placement then gets a null bitmap and
                                // the loader instead.
                                if (shouldLoadInBackground == null) {
                                    shouldLoadInBackground = new ScaledImageLoader(key4Hash, (SeekableCursor) holderController.third, new ScaledLoadCallback(3, holderController, key4Hash));
                                    resourceCache.put(key4Hash, shouldLoadInBackground);
                                }
                                spec = LayoutHelpers.createImagePlacement(imageBlock, null, maxSize, (ScaledImageLoader) shouldLoadInBackground);
                            } else {
                                LinkedHashMap painters = this.painters;
                                androidx.compose.ui.graphics.ImageBitmap painterLegacy1;
                                // Bitmaps are memoized per key, null results included, so a failed
                                // conversion is not repeated.
                                if (painters.containsKey(key4Hash)) {
                                    painterLegacy1 = (androidx.compose.ui.graphics.ImageBitmap) painters.get(key4Hash);
                                } else {
                                    // A pixel size is requested only when at least one dimension
                                    // is known; it may still carry a null side.
                                    AssetRequest assetRequest = new AssetRequest(target, null,
                                            absoluteWidth == null && absoluteHeight == null ? null : new PixelSize(absoluteWidth, absoluteHeight),
                                            0L, 0L, 0L, false, 248);
                                    ComposeLambda converter = new ComposeLambda(matches, target, currentController, imageLoader, 4);
                                    Cacheable painterResult = GlyphLayout.convertAsset(assetRequest, httpClient, imageConverter, converter);
                                    EmbeddedDataUri controller;
                                    // Only an EmbeddedDataUri result can produce a bitmap; any
                                    // other conversion result leaves the painter null.
                                    if (painterResult instanceof EmbeddedDataUri) {
                                        controller = (EmbeddedDataUri) painterResult;
                                    } else {
                                        controller = null;
                                    }
                                    if (controller != null) {
                                        String uriData = controller.dataUri;
                                        if (uriData != null) {
                                            String b64 = te.n_2.u1(uriData, "base64,", "");
                                            // An empty remainder is treated as having no image
                                            // data.
                                            if (b64.length() <= 0) {
                                                b64 = null;
                                            }
                                            if (b64 != null) {
                                                Object decodeResult;
                                                try {
                                                    // Invalid Base64 input throws, and the failure is
                                                    // kept as a Result failure, which turns into a null
                                                    // bitmap below.
                                                    decodeResult = Base64.getDecoder().decode(b64);
                                                } catch (Throwable fail) {
                                                    decodeResult = o7.s_2.h(fail);
                                                }
                                                byte[] decodedBytes = (byte[]) (decodeResult instanceof kotlin.Result.Failure ? null : decodeResult);
                                                if (decodedBytes != null) {
                                                    painterLegacy1 = (androidx.compose.ui.graphics.ImageBitmap) decoder.invoke(decodedBytes);
                                                } else {
                                                    painterLegacy1 = null;
                                                }
                                            } else {
                                                painterLegacy1 = null;
                                            }
                                        } else {
                                            painterLegacy1 = null;
                                        }
                                    } else {
                                        painterLegacy1 = null;
                                    }
                                    painters.put(key4Hash, painterLegacy1);
                                }
                                spec = LayoutHelpers.createImagePlacement(imageBlock, painterLegacy1, maxSize, null);
                            }
                        }
                    } else {
                        spec = null;
                    }
                } else {
                    spec = null;
                }
            }
            // The spec is stored even when null, which marks the key as resolved.
            cache.put(key, spec);
        }
        return ud.o_2.a;
    }

    public final String ownerPartPath;
    public final LinkedHashMap cache;
    public final JpegScanner budget;
    public final Map imageRefs;
    public final float maxSize;
    public final OpcPackageReader imageLoader;
    public final BlobCache httpClient;
    public final TaskDispatcher decoder;
    public final LinkedHashMap painters;
    public final PackageStore settings;
    public final Holder resourceCache;
}
