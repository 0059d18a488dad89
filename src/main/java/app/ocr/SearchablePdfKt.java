package app.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.googlecode.tesseract.android.TessBaseAPI;

import database.ValueHelpers;

import app.text.Charsets;
import app.text.StringUtils;
import app.text.StringUtils2;

import app.io.FileUtils;
import app.closeable.AutoCloseables;
import app.result.ResultUtils;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Triple;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import app.ui5.ViewerLambda;
import app.batch.JobCancelCheck;
import app.viewer2.MiscLambda;
import app.storage.LastModifiedComparator;
import app.concat.StringConcat;

import docx.AtomicCasUtils;
import docx.Closeables;
import docx.OfficeUtils;

import kotlin.jvm.functions.Function0;

import app.document3.FileChecksums;
import app.document3.LayoutResult;
import app.document3.OcrTextWord;
import app.document3.PdfUtils;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public abstract class SearchablePdfKt {
    public static final Object tessLock = new Object();

    // OCRs every page of the PDF and overlays the recognized words onto the original document.
    public static final SearchablePdfResult makeSearchablePdf(Context context, byte[] pdfBytes, String language, ViewerLambda viewerLambda, JobCancelCheck jobCancelCheck) {
        try {
            PdfBuildState pdfBuildState = PdfBuildState.Failed;
            checkCancelled(jobCancelCheck);
            Object obj;
            try {
                File createTempFile = File.createTempFile("searchable", ".pdf", context.getCacheDir());
                obj = createTempFile;
                FileUtils.writeBytes(createTempFile, pdfBytes);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                obj = ResultUtils.createFailure(e2);
            } catch (LinkageError e3) {
                obj = ResultUtils.createFailure(e3);
            }
            File file = (File) (obj instanceof Failure ? null : obj);
            if (file == null) {
                return new SearchablePdfResult(0, 0, 0, 0, false, null);
            }
            OcrJob createTessApi = createTessApi(context, language);
            if (createTessApi == null) {
                file.delete();
                return new SearchablePdfResult(0, 0, 0, 0, false, null);
            }
            SearchablePdfResult searchablePdfResult;
            try {
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(file, 268435456);
                int pageCount;
                try {
                    PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptor);
                    try {
                        pageCount = pdfRenderer.getPageCount();
                        for (int i = 0; i < pageCount; i++) {
                            checkCancelled(jobCancelCheck);
                            viewerLambda.invoke(i, pageCount);
                            Object renderPageBitmap;
                            try {
                                renderPageBitmap = renderPageBitmap(pdfRenderer, i);
                            } catch (CancellationException e4) {
                                throw e4;
                            } catch (Exception e5) {
                                renderPageBitmap = ResultUtils.createFailure(e5);
                            } catch (LinkageError e6) {
                                renderPageBitmap = ResultUtils.createFailure(e6);
                            }
                            Bitmap bitmap = (Bitmap) (renderPageBitmap instanceof Failure ? null : renderPageBitmap);
                            if (bitmap == null) {
                                arrayList2.add(pdfBuildState);
                            } else {
                                try {
                                    checkCancelled(jobCancelCheck);
                                    ScoredOcrPage recognize = createTessApi.recognize(bitmap);
                                    OcrPage ocrPage = recognize != null ? recognize.page : null;
                                    checkCancelled(jobCancelCheck);
                                    if (ocrPage == null) {
                                        arrayList2.add(pdfBuildState);
                                    } else if (ocrPage.words.isEmpty()) {
                                        arrayList2.add(PdfBuildState.Blank);
                                    } else {
                                        List words = ocrPage.words;
                                        ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(words, 10));
                                        for (OcrWord ocrWord : (Iterable<OcrWord>) words) {
                                            arrayList3.add(new OcrTextWord(ocrWord.left, ocrWord.top, ocrWord.right, ocrWord.bottom, ocrWord.text));
                                        }
                                        arrayList.add(new LayoutResult(i, ocrPage.width, ocrPage.height, arrayList3));
                                        arrayList2.add(PdfBuildState.Searchable);
                                    }
                                } catch (Throwable th) {
                                    bitmap.recycle();
                                    throw th;
                                }
                                bitmap.recycle();
                            }
                        }
                    } catch (Throwable th2) {
                        AutoCloseables.closeFinally(pdfRenderer, th2);
                        throw th2;
                    }
                    AutoCloseables.closeFinally(pdfRenderer, null);
                } catch (Throwable th3) {
                    Closeables.closeWithFailure(parcelFileDescriptor, th3);
                    throw th3;
                }
                Closeables.closeWithFailure(parcelFileDescriptor, null);
                checkCancelled(jobCancelCheck);
                Triple countPageStates = countPageStates(arrayList2);
                int intValue = ((Number) countPageStates.getFirst()).intValue();
                int intValue2 = ((Number) countPageStates.getSecond()).intValue();
                int intValue3 = ((Number) countPageStates.getThird()).intValue();
                byte[] bArr2 = !arrayList.isEmpty() ? PdfUtils.INSTANCE.addTextLayer(pdfBytes, arrayList) : null;
                if (bArr2 == null && !arrayList.isEmpty()) {
                    int i2 = pageCount - intValue2;
                    searchablePdfResult = new SearchablePdfResult(pageCount, 0, intValue2, i2 < 0 ? 0 : i2, true, null);
                } else {
                    searchablePdfResult = new SearchablePdfResult(pageCount, intValue, intValue2, intValue3, true, bArr2);
                }
            } catch (CancellationException e7) {
                createTessApi.stop();
                throw e7;
            } catch (Exception e8) {
                searchablePdfResult = new SearchablePdfResult(0, 0, 0, 0, true, null);
            } finally {
                try {
                    createTessApi.close();
                } catch (CancellationException e9) {
                    throw e9;
                } catch (Exception e10) {
                    ResultUtils.createFailure(e10);
                } catch (LinkageError e11) {
                    ResultUtils.createFailure(e11);
                }
                file.delete();
            }
            return searchablePdfResult;
        } catch (Throwable th4) {
            throw sneakyThrow(th4);
        }
    }

    // Version 2 layout: page texts, word texts, word boxes and page sizes, separated by \u0001.
    public static final ContentSource parseCachedText(int i, String str) {
        if (str.length() != 0) {
            boolean startsWith = StringUtils2.startsWith(str, "UFO-OCR-2\n", false);
            java.util.List emptyList = EmptyList.INSTANCE;
            if (!startsWith) {
                List split7;
                if (str.length() == 0 || (split7 = StringUtils.split(str, new String[]{"\u0000"})).size() != i) {
                    split7 = null;
                }
                if (split7 != null) {
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(split7, 10));
                    for (String pageText : (List<String>) split7) {
                        arrayList2.add(new OcrPage(0, 0, pageText, emptyList));
                    }
                    return new ContentSource(arrayList2);
                }
            } else {
                List split = StringUtils.split(StringUtils.removePrefix("UFO-OCR-2\n", str), new String[]{"\u0001"});
                if (split.size() == 4) {
                    List split2 = StringUtils.split((CharSequence) split.get(0), new String[]{"\u0000"});
                    if (split2.size() == i) {
                        List split3 = StringUtils.split((CharSequence) split.get(1), new String[]{"\u0000"});
                        List split4 = StringUtils.split((CharSequence) split.get(2), new String[]{"\u0000"});
                        List split5 = StringUtils.split((CharSequence) split.get(3), new String[]{"\u0000"});
                        if (split3.size() == split2.size() && split4.size() == split2.size() && split5.size() == split2.size()) {
                            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(split2, 10));
                            Iterator it = split2.iterator();
                            int i2 = 0;
                            while (it.hasNext()) {
                                Object next = it.next();
                                int i3 = i2 + 1;
                                if (i2 < 0) {
                                    ResultUtils.throwIndexOverflow();
                                    throw null;
                                }
                                String str2 = (String) next;
                                List splitByChars = StringUtils.splitByChars((String) split5.get(i2), new char[]{','}, 0, 6);
                                kotlin.Pair pageSize;
                                Integer intOrNull;
                                Integer intOrNull2;
                                if (splitByChars.size() == 2 && (intOrNull = StringUtils2.toIntOrNull((String) splitByChars.get(0))) != null
                                        && (intOrNull2 = StringUtils2.toIntOrNull((String) splitByChars.get(1))) != null) {
                                    pageSize = new kotlin.Pair(intOrNull, intOrNull2);
                                } else {
                                    pageSize = null;
                                }
                                String str3 = (String) split3.get(i2);
                                String str4 = (String) split4.get(i2);
                                List list;
                                if (str3.length() == 0 || str4.length() == 0) {
                                    list = emptyList;
                                } else {
                                    List wordTexts = StringUtils.split(str3, new String[]{"\u0002"});
                                    List split6 = StringUtils.split(str4, new String[]{"\u0002"});
                                    if (wordTexts.size() != split6.size()) {
                                        list = emptyList;
                                    } else {
                                        IntRange indices = ResultUtils.indicesOf(wordTexts);
                                        ArrayList list2 = new ArrayList();
                                        list = list2;
                                        Iterator it2 = indices.iterator();
                                        while (((IntProgressionIterator) it2).hasNext()) {
                                            int nextInt = ((IntIterator) it2).nextInt();
                                            List wordList = StringUtils.splitByChars((CharSequence) split6.get(nextInt), new char[]{','}, 0, 6);
                                            OcrWord word = null;
                                            if (wordList.size() == 4) {
                                                Integer left = StringUtils2.toIntOrNull((String) wordList.get(0));
                                                if (left != null) {
                                                    Integer top = StringUtils2.toIntOrNull((String) wordList.get(1));
                                                    if (top != null) {
                                                        Integer right = StringUtils2.toIntOrNull((String) wordList.get(2));
                                                        if (right != null) {
                                                            Integer bottom = StringUtils2.toIntOrNull((String) wordList.get(3));
                                                            if (bottom != null) {
                                                                word = new OcrWord(left.intValue(), top.intValue(), right.intValue(), bottom.intValue(), (String) wordTexts.get(nextInt));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (word != null) {
                                                list2.add(word);
                                            }
                                        }
                                    }
                                }
                                int width = pageSize != null ? ((Number) pageSize.getFirst()).intValue() : 0;
                                int height = pageSize != null ? ((Number) pageSize.getSecond()).intValue() : 0;
                                arrayList.add(new OcrPage(width, height, str2, list));
                                i2 = i3;
                            }
                            return new ContentSource(arrayList);
                        }
                    }
                }
            }
        }
        return null;
    }

    public static final String serializeOcrResult(ContentSource contentSource) {
        String[] strArr = new String[4];
        List pages = contentSource.pages;
        String pageTexts = ListUtils.joinToString(pages, "\u0000", null, null, new MiscLambda(29), 30);
        String wordTexts = ListUtils.joinToString(pages, "\u0000", null, null, new CallbackProvider(0), 30);
        String wordBoxes = ListUtils.joinToString(pages, "\u0000", null, null, new CallbackProvider(1), 30);
        String pageSizes = ListUtils.joinToString(pages, "\u0000", null, null, new CallbackProvider(2), 30);
        strArr[0] = StringConcat.concat("UFO-OCR-2\n", pageTexts);
        strArr[1] = wordTexts;
        strArr[2] = wordBoxes;
        strArr[3] = pageSizes;
        return ListUtils.joinToString(ResultUtils.asList(strArr), "\u0001", null, null, null, 62);
    }

    public static File findTrainedData(Context context, String str) {
        Object obj;
        try {
            obj = DicomDataset.resolveTrainedData(context, str);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            obj = ResultUtils.createFailure(e2);
        } catch (LinkageError e3) {
            obj = ResultUtils.createFailure(e3);
        }
        return (File) (obj instanceof Failure ? null : obj);
    }

    public static File cacheFileFor(Context context, String str) {
        return new File(new File(context.getCacheDir(), "ocr-text"), AtomicCasUtils.concatText(str, ".txt"));
    }

    public static String computeCacheKey(Context context, File file, String language, Function0 noArgFunction) {
        try {
            Object obj;
            try {
                InputStream open = context.getAssets().open("tessdata/models.json");
                String modelsHash;
                try {
                    byte[] readAllBytes = OfficeUtils.readAllBytes(open);
                    modelsHash = readAllBytes.length > 65536 ? null
                            : ArrayUtils.joinToString(MessageDigest.getInstance("SHA-256").digest(readAllBytes), "", null, null, new CallbackProvider(6), 30);
                } catch (Throwable th) {
                    Closeables.closeWithFailure(open, th);
                    throw th;
                }
                open.close();
                if (modelsHash == null) {
                    return null;
                }
                obj = modelsHash;
            } catch (Throwable th2) {
                obj = ResultUtils.createFailure(th2);
            }
            String str2 = (String) (obj instanceof Failure ? null : obj);
            if (str2 == null) {
                return null;
            }
            Object obj2;
            try {
                obj2 = FileChecksums.computeChecksums(file, noArgFunction).value;
            } catch (Throwable th3) {
                obj2 = ResultUtils.createFailure(th3);
            }
            Throwable exceptionOrNull = kd.j_2.a(obj2);
            if (exceptionOrNull != null && exceptionOrNull instanceof CancellationException) {
                throw exceptionOrNull;
            }
            String str3 = (String) (obj2 instanceof Failure ? null : obj2);
            String cacheKey = null;
            if (str3 != null) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                byte[] bytes = ValueHelpers.concatFive(str3, "|", str2, "|psm-auto|rotation-v1|", language).getBytes(Charsets.UTF_8);
                byte[] digest = messageDigest.digest(bytes);
                cacheKey = ArrayUtils.joinToString(digest, "", null, null, new CallbackProvider(7), 30);
            }
            return cacheKey;
        } catch (Throwable th4) {
            throw sneakyThrow(th4);
        }
    }

    public static final String joinPageTexts(List list) {
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(StringUtils.trim((String) it.next()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            if (((String) next).length() > 0) {
                arrayList2.add(next);
            }
        }
        return ListUtils.joinToString(arrayList2, "\n\n", null, null, null, 62);
    }

    public static final boolean hasRecognizedText(ContentSource contentSource) {
        List pageTexts = contentSource != null ? contentSource.getPageTexts() : null;
        if (pageTexts != null && !pageTexts.isEmpty()) {
            Iterator it = pageTexts.iterator();
            while (it.hasNext()) {
                if (!StringUtils.isBlank((String) it.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static OcrJob createTessApi(Context context, String language) {
        List list = language.equals("hin") ? ResultUtils.asList(new String[]{"hin", "eng"})
                : ColorSpec.isSupported(language) ? ResultUtils.listOfOne(language) : ResultUtils.listOfOne("eng");
        File findTrainedData = findTrainedData(context, (String) ListUtils.firstOrNull(list));
        if (findTrainedData == null) {
            return null;
        }
        Iterator it = ListUtils.drop(list, 1).iterator();
        while (it.hasNext()) {
            if (findTrainedData(context, (String) it.next()) == null) {
                return null;
            }
        }
        OcrJob ocrJob = null;
        synchronized (tessLock) {
            Object obj;
            try {
                obj = new TessBaseAPI();
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                obj = ResultUtils.createFailure(e2);
            } catch (LinkageError e3) {
                obj = ResultUtils.createFailure(e3);
            }
            TessBaseAPI tessBaseAPI = (TessBaseAPI) (obj instanceof Failure ? null : obj);
            if (tessBaseAPI != null) {
                Object obj2;
                try {
                    obj2 = tessBaseAPI.init(findTrainedData.getAbsolutePath(), ListUtils.joinToString(list, "+", null, null, null, 62));
                } catch (CancellationException e4) {
                    throw e4;
                } catch (Exception e5) {
                    obj2 = ResultUtils.createFailure(e5);
                } catch (LinkageError e6) {
                    obj2 = ResultUtils.createFailure(e6);
                }
                if ((Boolean) (obj2 instanceof Failure ? Boolean.FALSE : obj2)) {
                    try {
                        tessBaseAPI.setVariable("tessedit_do_invert", "0");
                        tessBaseAPI.setVariable("user_defined_dpi", "180");
                        tessBaseAPI.g();
                    } catch (CancellationException e7) {
                        throw e7;
                    } catch (Exception e8) {
                        ResultUtils.createFailure(e8);
                    } catch (LinkageError e9) {
                        ResultUtils.createFailure(e9);
                    }
                    ocrJob = new OcrJob(tessBaseAPI);
                } else {
                    try {
                        tessBaseAPI.e();
                    } catch (CancellationException e10) {
                        throw e10;
                    } catch (Exception e11) {
                        ResultUtils.createFailure(e11);
                    } catch (LinkageError e12) {
                        ResultUtils.createFailure(e12);
                    }
                }
            }
        }
        return ocrJob;
    }

    public static ContentSource loadCachedOcr(Context context, String key, int pageCount) {
        Object obj;
        try {
            File cacheFileFor = cacheFileFor(context, key);
            if (!cacheFileFor.isFile()) {
                return null;
            }
            obj = parseCachedText(pageCount, FileUtils.readText(cacheFileFor, Charsets.UTF_8));
        } catch (Throwable th) {
            obj = ResultUtils.createFailure(th);
        }
        return (ContentSource) (!(obj instanceof Failure) ? obj : null);
    }

    public static final Bitmap renderPageBitmap(PdfRenderer pdfRenderer, int i) {
        PdfRenderer.Page openPage = pdfRenderer.openPage(i);
        Bitmap bitmap;
        try {
            int max = Math.max(openPage.getWidth(), openPage.getHeight());
            float f = 2000.0f / (max < 1 ? 1 : max);
            int width = (int) (openPage.getWidth() * f);
            int i2 = width < 1 ? 1 : width;
            int height = (int) (openPage.getHeight() * f);
            bitmap = Bitmap.createBitmap(i2, height < 1 ? 1 : height, Bitmap.Config.ARGB_8888);
            try {
                bitmap.eraseColor(-1);
                openPage.render(bitmap, null, null, 1);
            } catch (Throwable th) {
                bitmap.recycle();
                throw th;
            }
        } catch (Throwable th2) {
            AutoCloseables.closeFinally(openPage, th2);
            throw th2;
        }
        AutoCloseables.closeFinally(openPage, null);
        return bitmap;
    }

    public static final void checkCancelled(JobCancelCheck jobCancelCheck) {
        if (!(Boolean) jobCancelCheck.invoke()) {
            throw new CancellationException("searchable PDF cancelled");
        }
    }

    public static final Triple countPageStates(ArrayList arrayList) {
        int i = 0;
        int i2;
        if (arrayList.isEmpty()) {
            i2 = 0;
        } else {
            i2 = 0;
            for (PdfBuildState pdfBuildState : (ArrayList<PdfBuildState>) arrayList) {
                if (pdfBuildState == PdfBuildState.Searchable && ++i2 < 0) {
                    ResultUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        Integer num = i2;
        int i3;
        if (arrayList.isEmpty()) {
            i3 = 0;
        } else {
            i3 = 0;
            for (PdfBuildState pdfBuildState : (ArrayList<PdfBuildState>) arrayList) {
                if (pdfBuildState == PdfBuildState.Blank && ++i3 < 0) {
                    ResultUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        Integer num2 = i3;
        if (!arrayList.isEmpty()) {
            for (PdfBuildState pdfBuildState : (ArrayList<PdfBuildState>) arrayList) {
                if (pdfBuildState == PdfBuildState.Failed && ++i < 0) {
                    ResultUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        Integer num3 = i;
        return new Triple(num, num2, num3);
    }

    public static void trimOcrCache(Context context) {
        File[] listFiles = new File(context.getCacheDir(), "ocr-text").listFiles();
        if (listFiles != null) {
            ArrayList arrayList = new ArrayList();
            for (File file : listFiles) {
                if (file.isFile()) {
                    arrayList.add(file);
                }
            }
            long j2 = 0L;
            for (File file : (ArrayList<File>) arrayList) {
                j2 += file.length();
            }
            if (j2 > 8388608L) {
                // Oldest files are deleted first until the cache fits again.
                for (File file2 : (List<File>) ListUtils.sortedWith(arrayList, new LastModifiedComparator(7))) {
                    if (j2 <= 8388608L) {
                        return;
                    }
                    j2 -= file2.length();
                    file2.delete();
                }
            }
        }
    }

    public static void saveCachedOcr(Context context, String key, ContentSource contentSource) {
        try {
            File cacheFileFor = cacheFileFor(context, key);
            File parentFile = cacheFileFor.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            File createTempFile = File.createTempFile("ocr", ".tmp", cacheFileFor.getParentFile());
            FileUtils.writeText(createTempFile, serializeOcrResult(contentSource));
            if (!createTempFile.renameTo(cacheFileFor)) {
                createTempFile.delete();
            }
            trimOcrCache(context);
        } catch (Throwable th) {
            ResultUtils.createFailure(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
