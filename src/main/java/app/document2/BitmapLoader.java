/*
 * Decodes an image file into a Bitmap whose longer side is at most a given size, and turns bitmaps
 * into JPEG bytes or a built document. loadBitmap first asks a cache, then tries a metafile
 * renderer, a raw decoder, a bounded container decoder, BitmapFactory with EXIF orientation, the
 * platform ImageDecoder, a chain of bundled format decoders, an in-memory BitmapFactory pass and
 * finally a converter, stopping at the first stage that yields a bitmap. Exceptions from the
 * BitmapFactory, ImageDecoder, orientation and converter calls are caught and treated as a miss,
 * so the next stage runs. downscale is shared by several stages and recycles the bitmap it
 * replaces, and writeJpeg feeds toJpegBytes. toFileExtension maps a format name to a dotted
 * extension.
 */
package app.document2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.os.Build;

import graphics3.ConversionRequest;
import graphics3.ConversionResult;
import graphics3.ImageConverter;
import graphics3.VectorDrawing;
import app.viewer.DownsampleHeaderListener;
import app.decode.ImageDecoders;
import app.exif.TagReader;
import app.ui.SwitchedSupplier;
import app.platform.PlatformApi;
import app.state.ErrorState;
import shared.reader.HashCombiner;
import app.suppliers.ConstantSupplier;
import app.text.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class BitmapLoader {
    public static final BitmapLoader INSTANCE = new BitmapLoader();

    /**
     * Kotlin-style default-argument entry point. It returns a bitmap no larger than maxSize on its
     * longer side, or null when no stage decodes the file. It throws LoadRefusedException only
     * when the cache answered with a HeifRefusal and every decoder afterwards also failed. file,
     * checkActive and sourceStillCurrent must be non-null after defaults are applied.
     */
    public static Bitmap loadBitmap(File file, int maxSize, ErrorState errorState, Function0 checkActive, String operationLabel, Long sizeBytes, Function0 sourceStillCurrent, boolean bypassCache, int mask) {
        // Bits of mask select the default value for each omitted argument.
        if ((mask & 2) != 0) {
            maxSize = 2200;
        }
        // Stays null unless a stage below succeeds, so a total miss returns null.
        Bitmap result = null;
        if ((mask & 4) != 0) {
            errorState = null;
        }
        if ((mask & 8) != 0) {
            checkActive = new SwitchedSupplier(14);
        }
        if ((mask & 16) != 0) {
            operationLabel = null;
        }
        if ((mask & 32) != 0) {
            sizeBytes = null;
        }
        if ((mask & 64) != 0) {
            sourceStillCurrent = new ConstantSupplier(10);
        }
        // Unlike the other bits, bit 128 resets no parameter. It only switches off the failure
        // reporting that is handed to the cache lookup.
        boolean reportFailure = (mask & 128) == 0;
        if ((mask & 512) != 0) {
            bypassCache = false;
        }
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(checkActive, "checkActive");
        Intrinsics.checkNotNullParameter(sourceStillCurrent, "sourceStillCurrent");
        HeifRefusal refusal;
        // With bypassCache set, the lookup is skipped entirely, so no refusal can be recorded and
        // a total miss simply returns null.
        if (!bypassCache) {
            CacheLookup cached = BitmapCache.loadBitmapCached$default(file, null, maxSize, operationLabel, sizeBytes, errorState, checkActive, sourceStillCurrent, reportFailure, null, null, 7170);
            // A non-empty answer is either a ready bitmap, which is returned at once, or a
            // HeifRefusal. The refusal is kept and only matters if every decoder below also fails.
            if (!cached.equals(DjVuErrors.EMPTY)) {
                if (!(cached instanceof HeifRefusal)) {
                    return BitmapCache.toBitmap(cached);
                }
                refusal = (HeifRefusal) cached;
            } else {
                refusal = null;
            }
        } else {
            refusal = null;
        }
        // Invoked once before any decoding starts. Its return value is ignored.
        checkActive.invoke();
        Set set = FileTypeDetector3.metafileExtensions;
        String name4 = file.getName();
        Intrinsics.checkNotNullExpressionValue(name4, "getName(...)");
        Bitmap bitmap;
        // This branch is exclusive. If the drawing cannot be read or rendered, no raster decoder
        // is tried and the method goes straight to the final null or refusal check.
        if (FileTypeDetector3.isSupportedMetafile(file, name4)) {
            VectorDrawing vectorDrawingReadDecompressed = FileTypeDetector3.readDecompressed(file, false);
            ConversionResult renderedMetafile;
            byte[] bytes;
            // A null drawing or a null render result both leave bytes null, which skips
            // BitmapFactory below.
            if (vectorDrawingReadDecompressed != null && (renderedMetafile = ImageConverter.renderMetafile(vectorDrawingReadDecompressed, null, 2500000, MediaUtils.createThumbnail(vectorDrawingReadDecompressed, maxSize), false)) != null) {
                bytes = renderedMetafile.bytes;
            } else {
                bytes = null;
            }
            if (bytes != null) {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else {
                bitmap = null;
            }
        } else {
            String name5 = file.getName();
            Intrinsics.checkNotNullExpressionValue(name5, "getName(...)");
            // Widened to long so the budget 4 × maxSize² cannot overflow int. For example, 2200
            // gives 19,360,000, whereas maxSize 23171 would already exceed Integer.MAX_VALUE in
            // int arithmetic.
            long size = maxSize;
            Bitmap bitmapDecodeRawBitmap = ByteReader2.decodeRawBitmap(4L * size * size, file, name5);
            if (bitmapDecodeRawBitmap != null) {
                // The raw decoder's output is only capped afterwards by downscale, so it may
                // arrive larger than maxSize.
                bitmap = downscale(bitmapDecodeRawBitmap, maxSize);
            } else {
                // The container decoder receives maxSize itself. Its pixels, width and height go
                // straight into an ARGB_8888 bitmap without a further downscale.
                DisplayRaster displayRasterDecodeImageFile = DocumentUtils2.decodeImageFile(file, maxSize, BoundedContainerDecoder.decoder);
                if (displayRasterDecodeImageFile == null) {
                    bitmap = null;
                } else {
                    bitmap = Bitmap.createBitmap(displayRasterDecodeImageFile.pixels, displayRasterDecodeImageFile.width, displayRasterDecodeImageFile.height, Bitmap.Config.ARGB_8888);
                }
                if (bitmap == null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only pass fills outWidth and outHeight without allocating pixels.
                    // Non-positive sizes mean BitmapFactory cannot read the file, and the method
                    // moves on to the platform decoder.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    exif:
                    {
                        if (options.outWidth > 0 && options.outHeight > 0) {
                            BitmapFactory.Options options2 = new BitmapFactory.Options();
                            // Finds the largest power of two that still keeps the longest side at
                            // or above maxSize, leaving downscale to finish. For example,
                            // 5000×3000 with maxSize 2200: 5000/2 = 2500 ≥ 2200 gives sample size
                            // 2, then 5000/4 = 1250 stops. The decode is about 2500×1500, and
                            // downscale brings it to 2200×1320.
                            int iMax = Math.max(options.outWidth, options.outHeight);
                            int sampleSize = 1;
                            while (true) {
                                int nextSampleSize = sampleSize * 2;
                                if (iMax / nextSampleSize < maxSize) {
                                    break;
                                }
                                sampleSize = nextSampleSize;
                            }
                            options2.inSampleSize = sampleSize;
                            Object decoded;
                            try {
                                decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options2);
                            } catch (Throwable th) {
                                decoded = ResultKt.createFailure(th);
                            }
                            // A thrown decode and a null decode both end here as null, which falls
                            // through to the platform decoder.
                            Bitmap sampledBitmap = (Bitmap) (decoded instanceof Result.Failure ? null : decoded);
                            if (sampledBitmap != null) {
                                bitmap = downscale(sampledBitmap, maxSize);
                                Object orientation;
                                try {
                                    // The orientation is read only on this BitmapFactory path. A
                                    // read failure becomes 1, which the switch treats as needing
                                    // no transform.
                                    orientation = new TagReader(file.getAbsolutePath()).readTag(1, "Orientation");
                                } catch (Throwable th) {
                                    orientation = ResultKt.createFailure(th);
                                }
                                Integer defaultOrientation = 1;
                                int iIntValue = ((Number) (orientation instanceof Result.Failure ? defaultOrientation : orientation)).intValue();
                                // Map the EXIF orientation to a transform; normal or unknown values keep the bitmap as is.
                                Matrix matrix = new Matrix();
                                switch (iIntValue) {
                                    case 2:
                                        matrix.postScale(-1.0f, 1.0f);
                                        break;
                                    case 3:
                                        matrix.postRotate(180.0f);
                                        break;
                                    case 4:
                                        matrix.postScale(1.0f, -1.0f);
                                        break;
                                    // Orientations 5 and 7 combine a quarter turn with a
                                    // horizontal mirror, giving the two transposed layouts.
                                    case 5:
                                        matrix.postRotate(90.0f);
                                        matrix.postScale(-1.0f, 1.0f);
                                        break;
                                    case 6:
                                        matrix.postRotate(90.0f);
                                        break;
                                    case 7:
                                        matrix.postRotate(270.0f);
                                        matrix.postScale(-1.0f, 1.0f);
                                        break;
                                    case 8:
                                        matrix.postRotate(270.0f);
                                        break;
                                    default:
                                        // Leaves the labelled block, so the downscaled bitmap is
                                        // kept as is and the matrix copy below is skipped.
                                        break exif;
                                }
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Bitmap bitmap5 = bitmap;
                                // The transform runs after downscale. A 90° or 270° turn swaps
                                // width and height, but the longer side stays within maxSize.
                                bitmap = Bitmap.createBitmap(bitmap5, 0, 0, width, height, matrix, true);
                                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                                // createBitmap can hand back its source. Recycling only a replaced
                                // source avoids freeing the bitmap being returned.
                                if (bitmap != bitmap5) {
                                    bitmap5.recycle();
                                }
                            } else {
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                    }
                    if (bitmap == null) {
                        // ImageDecoder exists only from API 28, so older devices skip straight to
                        // the bundled decoders.
                        if (Build.VERSION.SDK_INT < 28) {
                            bitmap = null;
                        } else {
                            Object decoded;
                            try {
                                ImageDecoder.Source source = PlatformApi.createFileSource(file);
                                Intrinsics.checkNotNullExpressionValue(source, "createSource(...)");
                                decoded = ImageDecoders.decodeBitmapCancelable(source, new DownsampleHeaderListener(maxSize));
                            } catch (Throwable th) {
                                decoded = ResultKt.createFailure(th);
                            }
                            Bitmap platformBitmap = (Bitmap) (decoded instanceof Result.Failure ? null : decoded);
                            // Still passed through downscale, so the maxSize bound holds whatever
                            // size the header listener chose.
                            bitmap = platformBitmap != null ? downscale(platformBitmap, maxSize) : null;
                        }
                    }
                    // Fall back to the bundled decoders, one after another.
                    if (bitmap == null) {
                        String name6 = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name6, "getName(...)");
                        // Each bundled decoder gets maxSize and the file name, and returns null to
                        // hand over to the next one. A non-null result's pixels become an
                        // ARGB_8888 bitmap with no extra downscale.
                        NetpbmImage netpbmImageDecodeImage = NetpbmDecoder.decodeImage(maxSize, file, name6);
                        if (netpbmImageDecodeImage == null) {
                            bitmap = null;
                        } else {
                            bitmap = Bitmap.createBitmap(netpbmImageDecodeImage.pixels, netpbmImageDecodeImage.info.width, netpbmImageDecodeImage.info.height, Bitmap.Config.ARGB_8888);
                        }
                        if (bitmap == null) {
                            String name7 = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name7, "getName(...)");
                            TgaImage tgaImageDecodeScaled = TgaReader.decodeScaled(maxSize, file, name7);
                            if (tgaImageDecodeScaled == null) {
                                bitmap = null;
                            } else {
                                bitmap = Bitmap.createBitmap(tgaImageDecodeScaled.pixels, tgaImageDecodeScaled.info.width, tgaImageDecodeScaled.info.height, Bitmap.Config.ARGB_8888);
                            }
                            if (bitmap == null) {
                                String name8 = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name8, "getName(...)");
                                QoiImage qoiImageDecodeScaled = QoiImages.decodeScaled(maxSize, file, name8);
                                if (qoiImageDecodeScaled == null) {
                                    bitmap = null;
                                } else {
                                    bitmap = Bitmap.createBitmap(qoiImageDecodeScaled.pixels, qoiImageDecodeScaled.info.width, qoiImageDecodeScaled.info.height, Bitmap.Config.ARGB_8888);
                                }
                                if (bitmap == null) {
                                    String name9 = file.getName();
                                    Intrinsics.checkNotNullExpressionValue(name9, "getName(...)");
                                    FarbfeldImage farbfeldImageDecodeThumbnail = RasterFiles.decodeThumbnail(maxSize, file, name9);
                                    if (farbfeldImageDecodeThumbnail == null) {
                                        bitmap = null;
                                    } else {
                                        bitmap = Bitmap.createBitmap(farbfeldImageDecodeThumbnail.pixels, farbfeldImageDecodeThumbnail.info.width, farbfeldImageDecodeThumbnail.info.height, Bitmap.Config.ARGB_8888);
                                    }
                                    if (bitmap == null) {
                                        String name10 = file.getName();
                                        Intrinsics.checkNotNullExpressionValue(name10, "getName(...)");
                                        PfmImage pfmImageLoadFloatImage = DocumentUtils.loadFloatImage(maxSize, file, name10);
                                        if (pfmImageLoadFloatImage == null) {
                                            bitmap = null;
                                        } else {
                                            bitmap = Bitmap.createBitmap(pfmImageLoadFloatImage.pixels, pfmImageLoadFloatImage.info.width, pfmImageLoadFloatImage.info.height, Bitmap.Config.ARGB_8888);
                                        }
                                        if (bitmap == null) {
                                            String name11 = file.getName();
                                            Intrinsics.checkNotNullExpressionValue(name11, "getName(...)");
                                            HdrImage hdrImageLoadScaledImage = DocumentUtils.loadScaledImage(maxSize, file, name11);
                                            if (hdrImageLoadScaledImage == null) {
                                                bitmap = null;
                                            } else {
                                                bitmap = Bitmap.createBitmap(hdrImageLoadScaledImage.pixels, hdrImageLoadScaledImage.info.width, hdrImageLoadScaledImage.info.height, Bitmap.Config.ARGB_8888);
                                            }
                                            if (bitmap == null) {
                                                String name12 = file.getName();
                                                Intrinsics.checkNotNullExpressionValue(name12, "getName(...)");
                                                PcxImage pcxImageLoadThumbnail = DocumentUtils2.loadThumbnail(maxSize, file, name12);
                                                if (pcxImageLoadThumbnail == null) {
                                                    bitmap = null;
                                                } else {
                                                    bitmap = Bitmap.createBitmap(pcxImageLoadThumbnail.pixels, pcxImageLoadThumbnail.info.width, pcxImageLoadThumbnail.info.height, Bitmap.Config.ARGB_8888);
                                                }
                                                if (bitmap == null) {
                                                    String name13 = file.getName();
                                                    Intrinsics.checkNotNullExpressionValue(name13, "getName(...)");
                                                    XbmImage xbmImageLoadScaledImage = XbmImageDecoder.loadScaledImage(maxSize, file, name13);
                                                    if (xbmImageLoadScaledImage == null) {
                                                        bitmap = null;
                                                    } else {
                                                        bitmap = Bitmap.createBitmap(xbmImageLoadScaledImage.pixels, xbmImageLoadScaledImage.info.width, xbmImageLoadScaledImage.info.height, Bitmap.Config.ARGB_8888);
                                                    }
                                                    if (bitmap == null) {
                                                        String name14 = file.getName();
                                                        Intrinsics.checkNotNullExpressionValue(name14, "getName(...)");
                                                        XpmImage xpmImageLoadXpmImage = FileFormatUtils.loadXpmImage(maxSize, file, name14);
                                                        if (xpmImageLoadXpmImage == null) {
                                                            bitmap = null;
                                                        } else {
                                                            bitmap = Bitmap.createBitmap(xpmImageLoadXpmImage.pixels, xpmImageLoadXpmImage.info.width, xpmImageLoadXpmImage.info.height, Bitmap.Config.ARGB_8888);
                                                        }
                                                        if (bitmap == null) {
                                                            String name15 = file.getName();
                                                            Intrinsics.checkNotNullExpressionValue(name15, "getName(...)");
                                                            WbmpImage wbmpImageLoadScaledBitmap = FileFormatUtils.loadScaledBitmap(maxSize, file, name15);
                                                            if (wbmpImageLoadScaledBitmap == null) {
                                                                bitmap = null;
                                                            } else {
                                                                bitmap = Bitmap.createBitmap(wbmpImageLoadScaledBitmap.pixels, wbmpImageLoadScaledBitmap.info.width, wbmpImageLoadScaledBitmap.info.height, Bitmap.Config.ARGB_8888);
                                                            }
                                                            if (bitmap == null) {
                                                                String name16 = file.getName();
                                                                Intrinsics.checkNotNullExpressionValue(name16, "getName(...)");
                                                                FontLayout fontLayoutReadPsdImage = PsdDecoder.readPsdImage(maxSize, file, name16);
                                                                if (fontLayoutReadPsdImage == null) {
                                                                    bitmap = null;
                                                                } else {
                                                                    // The PSD result's values, startIndex and count
                                                                    // fields serve as the pixel array, width and height.
                                                                    bitmap = Bitmap.createBitmap(fontLayoutReadPsdImage.values, fontLayoutReadPsdImage.startIndex, fontLayoutReadPsdImage.count, Bitmap.Config.ARGB_8888);
                                                                }
                                                                if (bitmap == null) {
                                                                    // Decodes the whole file from memory with no
                                                                    // inSampleSize, so the full-size bitmap exists
                                                                    // before downscale shrinks it.
                                                                    byte[] fileBytes = Decoder.readFileBytes(file);
                                                                    if (fileBytes != null) {
                                                                        Object decodedBytes;
                                                                        try {
                                                                            decodedBytes = BitmapFactory.decodeByteArray(fileBytes, 0, fileBytes.length);
                                                                        } catch (Throwable th) {
                                                                            decodedBytes = ResultKt.createFailure(th);
                                                                        }
                                                                        Bitmap bitmapDecodeByteArray = (Bitmap) (decodedBytes instanceof Result.Failure ? null : decodedBytes);
                                                                        if (bitmapDecodeByteArray != null) {
                                                                            bitmap = downscale(bitmapDecodeByteArray, maxSize);
                                                                        } else {
                                                                            bitmap = null;
                                                                        }
                                                                    } else {
                                                                        bitmap = null;
                                                                    }
                                                                    if (bitmap == null) {
                                                                        // The read is capped at 67,108,864 bytes (2^26), and
                                                                        // a null result skips the converter.
                                                                        byte[] fileBytesBounded = FileFormats.readFileBounded(file, 67108864L, 1L);
                                                                        if (fileBytesBounded != null) {
                                                                            Object converted;
                                                                            try {
                                                                                ImageConverter imageConverter = ImageConverter.INSTANCE;
                                                                                String name17 = file.getName();
                                                                                Intrinsics.checkNotNullExpressionValue(name17, "getName(...)");
                                                                                // The request is labelled image/tiff and carries a
                                                                                // pixel budget of maxSize × maxSize in int
                                                                                // arithmetic. For example, 2200 gives 4,840,000.
                                                                                converted = imageConverter.convert(new ConversionRequest(name17, "image/tiff", fileBytesBounded, null, maxSize * maxSize, false));
                                                                            } catch (Throwable th) {
                                                                                converted = ResultKt.createFailure(th);
                                                                            }
                                                                            ConversionResult conversionResult = (ConversionResult) (converted instanceof Result.Failure ? null : converted);
                                                                            if (conversionResult != null) {
                                                                                Object decodedTiff;
                                                                                try {
                                                                                    byte[] convertedBytes = conversionResult.bytes;
                                                                                    decodedTiff = BitmapFactory.decodeByteArray(convertedBytes, 0, convertedBytes.length);
                                                                                } catch (Throwable th) {
                                                                                    decodedTiff = ResultKt.createFailure(th);
                                                                                }
                                                                                // The converter's output bytes are decoded again by
                                                                                // BitmapFactory and then capped by downscale.
                                                                                Bitmap tiffBitmap = (Bitmap) (decodedTiff instanceof Result.Failure ? null : decodedTiff);
                                                                                if (tiffBitmap != null) {
                                                                                    bitmap = downscale(tiffBitmap, maxSize);
                                                                                } else {
                                                                                    bitmap = null;
                                                                                }
                                                                            } else {
                                                                                bitmap = null;
                                                                            }
                                                                        } else {
                                                                            bitmap = null;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (bitmap == null) {
            // The refusal from the cache is raised only now, after every decoder has had its
            // chance.
            if (refusal != null) {
                int code = refusal.code;
                throw new LoadRefusedException(code);
            }
        } else {
            result = bitmap;
        }
        return result;
    }

    /**
     * Compresses the bitmap with writeJpeg, adds the JPEG to a new PdfBuilder and returns the
     * built bytes. It returns null when compression fails or yields no bytes.
     */
    public static byte[] toJpegBytes(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        PdfBuilder pdfBuilder = new PdfBuilder(null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (writeJpeg(bitmap, byteArrayOutputStream)) {
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // One branch adds the JPEG through addJpegImage. The other requires positive
            // dimensions and writes an image XObject dictionary ahead of the data, giving width,
            // height, 8 bits per component, DeviceRGB, the DCTDecode filter and the byte length.
            if (StringUtils.isEmpty("")) {
                Intrinsics.checkNotNull(byteArray);
                pdfBuilder.addJpegImage(bitmap.getWidth(), bitmap.getHeight(), false, byteArray);
            } else {
                Intrinsics.checkNotNull(byteArray);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (width <= 0 || height <= 0) {
                    throw new IllegalArgumentException("image dimensions must be positive");
                }
                PdfBuilder.addImageWithText$default(pdfBuilder, HashUtils.concatWithLength(byteArray.length, " >>", HashCombiner.buildImageDict(width, height, "<< /Type /XObject /Subtype /Image /Width ", " /Height ", " /BitsPerComponent 8 /ColorSpace /DeviceRGB /Filter /DCTDecode /Length ")), byteArray, width, height, null, 96);
            }
            // This is checked only after the image was added, so an empty compression result still
            // returns null rather than a document.
            if (byteArray.length > 0) {
                return pdfBuilder.build();
            }
        }
        return null;
    }

    /**
     * Turns a format name into a dotted extension. It returns ".img" when the input is null, when
     * normalization yields null, or when the result is not 1 to 12 letters or digits.
     */
    public static String toFileExtension(String imageFormat) {
        String strNormalizeExtension = null;
        if (imageFormat != null) {
            String strNormalizeExtension2 = ByteReader2.normalizeExtension(imageFormat);
            if (strNormalizeExtension2 != null) {
                int length = strNormalizeExtension2.length();
                // Accept only 1 to 12 letters or digits.
                if (1 <= length && length < 13) {
                    int i = 0;
                    while (true) {
                        if (i >= strNormalizeExtension2.length()) {
                            strNormalizeExtension = strNormalizeExtension2;
                            break;
                        }
                        if (!Character.isLetterOrDigit(strNormalizeExtension2.charAt(i))) {
                            break;
                        }
                        i++;
                    }
                }
            }
        }
        if (strNormalizeExtension == null) {
            return ".img";
        }
        // For example, a normalized "png" becomes ".png", while "tar.gz" fails the letter-or-digit
        // scan and gives ".img".
        return ".".concat(strNormalizeExtension);
    }

    /**
     * Scales the bitmap proportionally so its longer side equals maxSize, or returns it untouched
     * when it already fits. For example, 4000×3000 with maxSize 2200 uses factor 0.55 and gives
     * 2200×1650. When a new bitmap is made, the input is recycled, so callers must not use it
     * afterwards.
     */
    public static Bitmap downscale(Bitmap bitmap, int maxSize) {
        int iMax = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (iMax <= maxSize) {
            return bitmap;
        }
        float f = (float) maxSize / iMax;
        // Math.max(1, …) keeps a very thin image alive. For example, 10000×1 scaled to 2200 would
        // truncate its height of 0.22 to 0, but becomes 1.
        Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * f)), Math.max(1, (int) (bitmap.getHeight() * f)), true);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateScaledBitmap, "createScaledBitmap(...)");
        if (bitmapCreateScaledBitmap != bitmap) {
            bitmap.recycle();
        }
        return bitmapCreateScaledBitmap;
    }

    public static boolean writeJpeg(Bitmap bitmap, OutputStream output) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(output, "output");
        Bitmap bitmapCreateBitmap = bitmap;
        if (bitmap.hasAlpha()) {
            // JPEG has no alpha channel, so flatten onto white first.
            bitmapCreateBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(bitmapCreateBitmap);
            canvas.drawColor(-1);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        }
        try {
            // Quality 90. The finally block recycles only the temporary flattened copy, even if
            // compress throws, and leaves the caller's bitmap intact.
            return bitmapCreateBitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
        } finally {
            if (bitmapCreateBitmap != bitmap) {
                bitmapCreateBitmap.recycle();
            }
        }
    }
}
