package ocr;
import app.ocr.ScoredOcrPage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import app.document2.FileDigestCache;
import app.document2.OcrTextPage;
import app.document2.OcrWord;
import app.document2.PdfObjectParser;
import app.home.SwitchLambda;
import app.loader.OldestFirstComparator;
import app.viewer.ActiveCheckTask;

import common.LangSupport;

import concat.StringConcat;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;

import files.FileExtensions;

import font.loader.FieldSelector;

import format.TextFormat;

import kotlin.jvm.functions.Function0;

import kotlin.Triple;
import kotlin.Pair;

import naming.NameConcat;

import progress.StringResources;

import streamio.StreamUtils;

import streams.CloseableSupport;

import text3.StringUtils;
import text3.StringUtils2;
import text3.TextCharsets;

import com.googlecode.tesseract.android.TessBaseAPI;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public abstract class SearchablePdfs {
    /** Serializes the creation of Tesseract engines. */
    public static final Object LOCK = new Object();

    /**
     * Rasterizes {@code pdfBytes} page by page, recognizes the text of each page
     * and writes the recognized words into the PDF via
     * {@link PdfObjectParser#rewritePages}. The result carries no bytes when no
     * page could be made searchable or the PDF couldn't be processed.
     *
     * Also handles its own temp file and recognizer lifecycle, so the caller
     * just reads the result instead of juggling cleanup.
     */
    public static final SearchablePdfBuildResult buildSearchablePdf(Context context, byte[] pdfBytes, String tessLanguage, SwitchLambda onProgress, ActiveCheckTask activeCheck) {
        try {
            checkCancelled(activeCheck);
            File input;
            try {
                input = File.createTempFile("searchable", ".pdf", context.getCacheDir());
                FileExtensions.writeBytes(input, pdfBytes);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                input = null;
            }
            if (input == null) return new SearchablePdfBuildResult(0, 0, 0, 0, false, null);
            TessPageRecognizer recognizer = createEngine(context, tessLanguage);
            if (recognizer == null) {
                input.delete();
                return new SearchablePdfBuildResult(0, 0, 0, 0, false, null);
            }
            SearchablePdfBuildResult result;
            try {
                try {
                    ArrayList<OcrTextPage> textPages = new ArrayList<>();
                    ArrayList<PageOutcome> outcomes = new ArrayList<>();
                    ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(input, 268435456);
                    int total;
                    try {
                        PdfRenderer renderer = new PdfRenderer(descriptor);
                        try {
                            total = renderer.getPageCount();
                            for (int index = 0; index < total; index++) {
                                checkCancelled(activeCheck);
                                onProgress.onPage(index, total);
                                Bitmap bitmap;
                                try {
                                    bitmap = renderPage(renderer, index);
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    bitmap = null;
                                }
                                PageOutcome outcome = PageOutcome.Failed;
                                if (bitmap == null) {
                                    outcomes.add(outcome);
                                } else {
                                    try {
                                        checkCancelled(activeCheck);
                                        ScoredOcrPage scored = recognizer.recognizeWithRetry(bitmap);
                                        OcrPage parsed = scored == null ? null : scored.page;
                                        checkCancelled(activeCheck);
                                        if (parsed == null) {
                                            outcomes.add(outcome);
                                        } else if (parsed.words.isEmpty()) {
                                            outcomes.add(PageOutcome.Blank);
                                        } else {
                                            ArrayList<OcrWord> arrayList = new ArrayList<>(parsed.words.size());
                                            for (Object item : parsed.words) {
                                                RecognizedWord w = (RecognizedWord) item;
                                                arrayList.add(new OcrWord(w.left, w.top, w.right, w.bottom, w.text));
                                            }
                                            textPages.add(new OcrTextPage(index, parsed.imageWidth, parsed.imageHeight, arrayList));
                                            outcomes.add(PageOutcome.Searchable);
                                        }
                                    } finally {
                                        bitmap.recycle();
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            StringResources.closeFinally(renderer, t);
                            throw t;
                        }
                        StringResources.closeFinally(renderer, null);
                    } catch (Throwable t) {
                        CloseableSupport.closeFinally(descriptor, t);
                        throw t;
                    }
                    CloseableSupport.closeFinally(descriptor, null);
                    checkCancelled(activeCheck);
                    Triple counts = countPageStatuses(outcomes);
                    int searchable = ((Number) counts.getFirst()).intValue();
                    int blank = ((Number) counts.getSecond()).intValue();
                    int failed = ((Number) counts.getThird()).intValue();
                    byte[] outputBytes = !textPages.isEmpty() ? PdfObjectParser.INSTANCE.rewritePages(pdfBytes, textPages) : null;
                    if (outputBytes == null && !textPages.isEmpty()) {
                        // Writing the text layer failed: report every non-blank page as unreadable.
                        int unreadable = total - blank;
                        result = new SearchablePdfBuildResult(total, 0, blank, unreadable < 0 ? 0 : unreadable, true, null);
                    } else {
                        result = new SearchablePdfBuildResult(total, searchable, blank, failed, true, outputBytes);
                    }
                } catch (CancellationException e) {
                    recognizer.stop();
                    throw e;
                } catch (Exception e) {
                    result = new SearchablePdfBuildResult(0, 0, 0, 0, true, null);
                }
            } catch (Throwable t) {
                try {
                    recognizer.close();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // Closing the recognizer is best effort.
                }
                input.delete();
                throw t;
            }
            try {
                recognizer.close();
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                // Closing the recognizer is best effort.
            }
            input.delete();
            return result;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Parses a cached OCR layer. Accepts the versioned format and the legacy
     * format of page texts only; returns {@code null} when the data doesn't
     * match {@code pageCount} pages.
     */
    public static final OcrLayer parseCachedPages(int pageCount, String data) {
        java.util.List noWords = EmptyLists.INSTANCE;
        if (StringUtils2.startsWith(data, "UFO-OCR-2\n", false)) {
            List sections = StringUtils.split(StringUtils.removePrefix("UFO-OCR-2\n", data), new String[]{"\u0001"});
            if (sections.size() == 4) {
                List pages = StringUtils.split((CharSequence) sections.get(0), new String[]{"\u0000"});
                List words = StringUtils.split((CharSequence) sections.get(1), new String[]{"\u0000"});
                List boxes = StringUtils.split((CharSequence) sections.get(2), new String[]{"\u0000"});
                List sizes = StringUtils.split((CharSequence) sections.get(3), new String[]{"\u0000"});
                if (pages.size() == pageCount && words.size() == pages.size() && boxes.size() == pages.size() && sizes.size() == pages.size()) {
                    ArrayList parsed = new ArrayList<>(pages.size());
                    int index = 0;
                    for (Object pageItem : pages) {
                        int idx = index;
                        index++;
                        String pageText = (String) pageItem;
                        String rawSize = (String) sizes.get(idx);
                        List rawSizeParts = StringUtils.splitChars(rawSize, new char[]{','}, 0, 6);
                        kotlin.Pair dimensions;
                        Integer width;
                        Integer height;
                        if (rawSizeParts.size() == 2
                                && (width = StringUtils2.toIntOrNull((String) rawSizeParts.get(0))) != null
                                && (height = StringUtils2.toIntOrNull((String) rawSizeParts.get(1))) != null) {
                            dimensions = new kotlin.Pair(width, height);
                        } else {
                            dimensions = null;
                        }
                        String rawWords = (String) words.get(idx);
                        String rawBoxes = (String) boxes.get(idx);
                        List wordList;
                        if (rawWords.length() == 0 || rawBoxes.length() == 0) {
                            wordList = noWords;
                        } else {
                            List splitWords = StringUtils.split(rawWords, new String[]{"\u0002"});
                            List splitBoxes = StringUtils.split(rawBoxes, new String[]{"\u0002"});
                            if (splitWords.size() != splitBoxes.size()) {
                                wordList = noWords;
                            } else {
                                ArrayList arrayList2 = new ArrayList<>();
                                for (int i2 = 0; i2 < splitWords.size(); i2++) {
                                    List coordParts = StringUtils.splitChars((CharSequence) splitBoxes.get(i2), new char[]{','}, 0, 6);
                                    RecognizedWord word;
                                    Integer left;
                                    Integer top;
                                    Integer right;
                                    Integer bottom;
                                    if (coordParts.size() == 4
                                            && (left = StringUtils2.toIntOrNull((String) coordParts.get(0))) != null
                                            && (top = StringUtils2.toIntOrNull((String) coordParts.get(1))) != null
                                            && (right = StringUtils2.toIntOrNull((String) coordParts.get(2))) != null
                                            && (bottom = StringUtils2.toIntOrNull((String) coordParts.get(3))) != null) {
                                        word = new RecognizedWord(left, top, right, bottom, (String) splitWords.get(i2));
                                    } else {
                                        word = null;
                                    }
                                    if (word != null) arrayList2.add(word);
                                }
                                wordList = arrayList2;
                            }
                        }
                        int pageWidth = dimensions != null ? ((Number) dimensions.getFirst()).intValue() : 0;
                        int pageHeight = dimensions != null ? ((Number) dimensions.getSecond()).intValue() : 0;
                        parsed.add(new OcrPage(pageWidth, pageHeight, pageText, wordList));
                    }
                    return new OcrLayer(parsed);
                }
                return null;
            }
            return null;
        }
        List legacy;
        if (data.length() == 0 || (legacy = StringUtils.split(data, new String[]{"\u0000"})).size() != pageCount) {
            return null;
        }
        ArrayList parsedLegacy = new ArrayList<>(legacy.size());
        for (Object text : legacy) {
            parsedLegacy.add(new OcrPage(0, 0, (String) text, noWords));
        }
        return new OcrLayer(parsedLegacy);
    }

    /**
     * Encodes an OCR layer as the versioned prefix followed by four sections
     * (texts, words, word boxes, page sizes), one entry per page.
     */
    public static final String encodeCache(OcrLayer ocrLayer) {
        String[] sections = new String[4];
        List pages = ocrLayer.pages;
        String texts = CollectionUtils.joinToString(pages, "\u0000", null, null, new FieldSelector(1), 30);
        String words = CollectionUtils.joinToString(pages, "\u0000", null, null, new FieldSelector(2), 30);
        String boxes = CollectionUtils.joinToString(pages, "\u0000", null, null, new FieldSelector(3), 30);
        String sizes = CollectionUtils.joinToString(pages, "\u0000", null, null, new FieldSelector(4), 30);
        sections[0] = TextFormat.concat("UFO-OCR-2\n", texts);
        sections[1] = words;
        sections[2] = boxes;
        sections[3] = sizes;
        return CollectionUtils.joinToString(LangSupport.listOf(sections), "\u0001", null, null, null, 62);
    }

    public static File findTessdataFile(Context context, String tessLanguage) {
        File file;
        try {
            try {
                TessdataManager tessdataManager = TessdataManager.instance;
                file = TessdataManager.prepareModel(context, tessLanguage);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                file = null;
            }
        } catch (LinkageError e) {
            file = null;
        }
        return file;
    }

    public static File cacheFile(Context context, String cacheKey) {
        return new File(new File(context.getCacheDir(), "ocr-text"), NameConcat.concat(cacheKey, ".txt"));
    }

    /**
     * Hashes the file checksum, the bundled model list and the language into a
     * cache key. Returns {@code null} when the model list or the file checksum
     * can't be read.
     */
    public static String computeCacheKey(Context context, File file, String tessLanguage, Function0 fileDigestComputer) {
        try {
            String modelsDigest;
            try {
                InputStream input = context.getAssets().open("tessdata/models.json");
                try {
                    byte[] readBytes = StreamUtils.readBytes(input);
                    if (readBytes.length > 65536) {
                        modelsDigest = null;
                    } else {
                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(readBytes);
                        modelsDigest = ArrayUtils.joinToString(digest, "", null, null, new FieldSelector(8), 30);
                    }
                } catch (Throwable t) {
                    CloseableSupport.closeFinally(input, t);
                    throw t;
                }
                input.close();
            } catch (Throwable t) {
                modelsDigest = null;
            }
            if (modelsDigest == null) return null;

            Object checksum;
            try {
                checksum = FileDigestCache.cachedChecksums(file, fileDigestComputer).value;
            } catch (Throwable t) {
                if (t instanceof CancellationException) throw (CancellationException) t;
                checksum = null;
            }
            String fileDigest = (String) checksum;
            if (fileDigest == null) return null;

            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] digestBytes = StringConcat.concat(fileDigest, "|", modelsDigest, "|psm-auto|rotation-v1|", tessLanguage).getBytes(TextCharsets.DEFAULT);
            byte[] hashBytes = digest.digest(digestBytes);
            return ArrayUtils.joinToString(hashBytes, "", null, null, new FieldSelector(9), 30);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /** Joins the trimmed, non-empty page texts with blank lines between them. */
    public static final String joinPageTexts(List pageTexts) {
        ArrayList trimmed = new ArrayList<>(pageTexts.size());
        Iterator iterator = pageTexts.iterator();
        while (iterator.hasNext()) {
            trimmed.add(StringUtils.trim((String) iterator.next()).toString());
        }
        ArrayList nonEmpty = new ArrayList<>();
        for (Object text : trimmed) {
            if (((String) text).length() > 0) {
                nonEmpty.add(text);
            }
        }
        return CollectionUtils.joinToString(nonEmpty, "\n\n", null, null, null, 62);
    }

    public static final boolean hasAnyText(OcrLayer ocrLayer) {
        ArrayList texts = ocrLayer != null ? ocrLayer.pageTexts() : null;
        if (texts != null && !texts.isEmpty()) {
            for (Object text : texts) {
                if (!StringUtils.isBlank((String) text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static TessPageRecognizer createEngine(Context context, String tessLanguage) {
        OcrLanguages languages = OcrLanguages.INSTANCE;
        // Hindi is recognized together with English; unsupported languages fall back to English.
        List ocrLanguages = tessLanguage.equals("hin") ? LangSupport.listOf(new String[]{"hin", "eng"})
                : OcrLanguages.isSupported(tessLanguage) ? LangSupport.listOfOne(tessLanguage) : LangSupport.listOfOne("eng");
        File modelFile = findTessdataFile(context, (String) CollectionUtils.first(ocrLanguages));
        if (modelFile == null) return null;

        for (Object lang : CollectionUtils.drop(ocrLanguages, 1)) {
            if (findTessdataFile(context, (String) lang) == null) return null;
        }

        synchronized (LOCK) {
            TessBaseAPI api;
            try {
                try {
                    api = new TessBaseAPI();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    api = null;
                }
            } catch (LinkageError e) {
                api = null;
            }
            if (api == null) return null;

            boolean initialized;
            try {
                try {
                    initialized = api.init(modelFile.getAbsolutePath(), CollectionUtils.joinToString(ocrLanguages, "+", null, null, null, 62));
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    initialized = false;
                }
            } catch (LinkageError e) {
                initialized = false;
            }

            if (initialized) {
                try {
                    try {
                        api.setVariable("tessedit_do_invert", "0");
                        api.setVariable("user_defined_dpi", "180");
                        api.g();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // Tuning is optional; the engine works without it.
                    }
                } catch (LinkageError e) {
                    // Tuning is optional; the engine works without it.
                }
                return new TessPageRecognizer(api);
            }
            try {
                try {
                    api.e();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // Releasing a failed engine is best effort.
                }
            } catch (LinkageError e) {
                // Releasing a failed engine is best effort.
            }
            return null;
        }
    }

    public static OcrLayer loadCachedPages(Context context, String cacheKey, int pageCount) {
        OcrLayer ocrLayer;
        try {
            File file = cacheFile(context, cacheKey);
            if (!file.isFile()) return null;
            ocrLayer = parseCachedPages(pageCount, FileExtensions.readText(file, TextCharsets.DEFAULT));
        } catch (Throwable e) {
            ocrLayer = null;
        }
        return ocrLayer;
    }

    /** Renders a page on a white background, scaled so that its longer edge is 2000 pixels. */
    public static final Bitmap renderPage(PdfRenderer renderer, int index) {
        PdfRenderer.Page page = renderer.openPage(index);
        Bitmap bitmap;
        try {
            int longEdge = Math.max(page.getWidth(), page.getHeight());
            float scale = 2000f / Math.max(longEdge, 1);
            int w = Math.max((int) (page.getWidth() * scale), 1);
            int h = Math.max((int) (page.getHeight() * scale), 1);
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            try {
                bitmap.eraseColor(-1);
                page.render(bitmap, null, null, 1);
            } catch (Throwable th) {
                bitmap.recycle();
                throw th;
            }
        } catch (Throwable th) {
            StringResources.closeFinally(page, th);
            throw th;
        }
        StringResources.closeFinally(page, null);
        return bitmap;
    }

    public static final void checkCancelled(ActiveCheckTask activeCheck) {
        if (!(Boolean) activeCheck.isFinished()) throw new CancellationException("searchable PDF cancelled");
    }

    /** Counts searchable, blank and failed pages, in that order. */
    public static final Triple countPageStatuses(ArrayList list) {
        int searchable = 0;
        int blank = 0;
        int failed = 0;
        for (Object outcome : list) {
            if ((PageOutcome) outcome == PageOutcome.Searchable) searchable++;
        }
        for (Object outcome : list) {
            if ((PageOutcome) outcome == PageOutcome.Blank) blank++;
        }
        for (Object outcome : list) {
            if ((PageOutcome) outcome == PageOutcome.Failed) failed++;
        }
        return new Triple(searchable, blank, failed);
    }

    /** Deletes the oldest cached OCR texts until the cache holds at most 8 MiB. */
    public static void trimCache(Context context) {
        File[] listFiles = new File(context.getCacheDir(), "ocr-text").listFiles();
        if (listFiles == null) return;
        List<File> files = new ArrayList<>();
        for (File f : listFiles) {
            if (f.isFile()) files.add(f);
        }

        long totalBytes = 0;
        Iterator it = files.iterator();
        while (it.hasNext()) totalBytes += ((File) it.next()).length();

        if (totalBytes <= 8388608) return;

        Iterator it2 = ((List<File>) CollectionUtils.sortedWith(files, new OldestFirstComparator(10))).iterator();
        while (it2.hasNext()) {
            File f = (File) it2.next();
            if (totalBytes <= 8388608L) return;
            totalBytes -= f.length();
            f.delete();
        }
    }

    public static void saveCache(Context context, String cacheKey, OcrLayer ocrLayer) {
        try {
            File file = cacheFile(context, cacheKey);
            File parentFile = file.getParentFile();
            if (parentFile != null) parentFile.mkdirs();
            // Write to a temp file first so that readers never see a partial entry.
            File temp = File.createTempFile("ocr", ".tmp", file.getParentFile());
            FileExtensions.writeText(temp, encodeCache(ocrLayer));
            if (!temp.renameTo(file)) temp.delete();
            trimCache(context);
        } catch (Throwable e) {
            // Caching is best effort.
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
