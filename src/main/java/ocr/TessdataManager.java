/*
 * Supplies Tesseract language models for OCR. It reads a catalogue from tessdata/models.json in
 * the assets, tracks a per-language download status in an immutable map held by a state flow, and
 * requests "ocr_<language>" modules from a ModuleManager. prepareModel is what callers use before
 * OCR: it checks the model file under the app's files directory by size and SHA-256 and returns
 * the folder that holds tessdata/, or null. Once a model file has passed the hash check, a
 * size-and-mtime stamp lets later calls skip rehashing. Status writes go through compare-and-set
 * loops, so any thread can update it.
 */
package ocr;

import android.content.Context;

import app.viewer.JsonStreamParser;
import app.viewer.TaggedTask;

import app.document.DocumentUtils;

import app.document2.BackgroundThreadFactory;
import app.document2.StreamCopier;

import app.cache.ImageDecoder2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import font.loader.FieldSelector;

import org.json.JSONArray;
import org.json.JSONObject;

import text2.HashUtils;

import install.StyleResolver;

import kotlin.collections.IntIterator;
import constants.MapUtils;
import constants.MapUtils2;
import constants.EmptyMap;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;

import ze.FlowStates;
import kotlinx.coroutines.flow.MutableStateFlow;

import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import geom2.Unit;

import text3.Charsets;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;

import com.google.android.gms.tasks.Task;

import app.media2.CallbackAdapter;

import concurrency.Job;
import concurrency.SharedLocks;

import executors.TaskExecutor;

import kotlin.jvm.functions.Function1;

import modules.ModuleException;
import modules.ModuleManager;
import modules.ModuleRequest;

import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;

public final class TessdataManager {
    /**
     * Catalogue cache filled by loadModels; it stays null until a parse yields at least one entry,
     * so a failed read is retried on the next call.
     */
    public static volatile Map<String, OcrModel> models;
    /**
     * Module manager whose status listener has been registered; startDownload sets it once and
     * never changes it afterwards.
     */
    public static volatile ModuleManager assetManager;
    public static final TessdataManager instance = new TessdataManager();
    public static final MutableStateFlow state;
    public static final MutableStateFlow installState;
    /**
     * A single worker thread, so TaggedTask jobs submitted by startDownload run one after another.
     */
    public static final ExecutorService executor;
    // Size-and-mtime stamps of model files whose hash has already been verified.
    public static final ConcurrentHashMap<String, Long> fileStamps;

    static {
        // state and installState are the same flow object, so a status change shows up through
        // both fields.
        MutableStateFlow stateFlowOf = FlowStates.stateOf(EmptyMap.INSTANCE);
        state = stateFlowOf;
        installState = stateFlowOf;
        executor = Executors.newSingleThreadExecutor(new BackgroundThreadFactory(2));
        fileStamps = new ConcurrentHashMap<>();
    }

    /**
     * Returns the cached catalogue if one exists; otherwise it parses the JSON asset into a map
     * keyed by language, in file order. Any read or parse error gives an empty map instead of an
     * exception.
     */
    public static Map<String, OcrModel> loadModels(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Map<String, OcrModel> map = models;
        if (map != null) {
            return map;
        }
        Object result;
        try {
            InputStream inputStreamOpen = context.getAssets().open("tessdata/models.json");
            Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "open(...)");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String text;
            try {
                text = ImageDecoder2.readText(bufferedReader);
            } catch (Throwable th) {
                DocumentUtils.closeFinally(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
            JSONArray jSONArray = new JSONObject(text).getJSONArray("models");
            IntRange range = MathUtils.until(0, jSONArray.length());
            int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(range, 10));
            // The capacity never drops below 16, even for an empty models array.
            LinkedHashMap<String, OcrModel> byLanguage = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            Iterator iterator = range.iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                JSONObject jSONObject = jSONArray.getJSONObject(((IntIterator) iterator).nextInt());
                String string = jSONObject.getString("language");
                Intrinsics.checkNotNull(string);
                String string2 = jSONObject.getString("file");
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                long bytes = jSONObject.getLong("bytes");
                String string3 = jSONObject.getString("sha256");
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // If two entries share a language, the later one replaces the earlier one.
                byLanguage.put(string, new OcrModel(bytes, string, string2, string3));
            }
            result = byLanguage;
        } catch (Throwable th) {
            result = ComposeUtilsKt.wrapFailure(th);
        }
        // An empty result is returned but not cached, so a missing or empty catalogue is looked up
        // again on every call.
        Map<String, OcrModel> loaded = (Map<String, OcrModel>) (result instanceof Failure ? EmptyMap.INSTANCE : result);
        if (!loaded.isEmpty()) {
            models = loaded;
        }
        return loaded;
    }

    /**
     * A model that is already usable always reports ContentNode.INSTANCE. Otherwise the recorded
     * status is returned, or Table.INSTANCE when no status has been recorded for the language.
     */
    public static DiffResult getStatus(Context context, String language) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(language, "language");
        if (isModelDownloaded(context, language)) {
            return ContentNode.INSTANCE;
        }
        DiffResult diffResult = (DiffResult) ((Map) state.getValue()).get(language);
        return diffResult == null ? Table.INSTANCE : diffResult;
    }

    /**
     * A model counts as present when it is bundled as an asset, or when its file in the files
     * directory has exactly the catalogue's byte count. This check does not hash the file;
     * prepareModel does that.
     */
    public static boolean isModelDownloaded(Context context, String language) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(language, "language");
        Object result;
        try {
            // Opening and closing the asset only tests that it exists; nothing is read.
            context.getAssets().open("tessdata/" + language + ".traineddata").close();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ComposeUtilsKt.wrapFailure(th);
        }
        if (!(result instanceof Failure)) {
            return true;
        }
        // A language that is not in the catalogue reports false here.
        OcrModel ocrModel = loadModels(context).get(language);
        if (ocrModel != null) {
            long bytes = ocrModel.bytes;
            File file = model(context, language);
            return file.isFile() && file.length() == bytes;
        }
        return false;
    }

    /**
     * "eng" is filtered out first, so it is never downloaded here. Each remaining language that is
     * not yet present gets startDownload.
     */
    public static void downloadLanguages(Context context, List<String> languages) {
        Iterable iterableAsIterable = CollectionUtils.asIterable(languages);
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : iterableAsIterable) {
            if (!Intrinsics.areEqual((String) obj, "eng")) {
                arrayList.add(obj);
            }
        }
        for (String language : (List<String>) arrayList) {
            if (!isModelDownloaded(context, language)) {
                instance.startDownload(context, language);
            }
        }
    }

    /**
     * Steps run in order: unknown languages are ignored, present models clear their status, and a
     * language already in ConversionState is not requested twice. The status is set to
     * ConversionState before the manager is fetched, so concurrent calls see it early.
     */
    public final void startDownload(Context context, String language) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(language, "language");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        if (loadModels(applicationContext).get(language) == null) {
            return;
        }
        if (isModelDownloaded(applicationContext, language)) {
            // Clears any stale status, so getStatus falls back to the downloaded check.
            removeEntry(language);
            return;
        }
        if (((Map) state.getValue()).get(language) instanceof ConversionState) {
            return;
        }
        setStatus(language, new ConversionState(null));
        Object managerResult;
        try {
            managerResult = StyleResolver.getManager(applicationContext);
        } catch (Throwable th) {
            managerResult = ComposeUtilsKt.wrapFailure(th);
        }
        ModuleManager moduleManager = (ModuleManager) (managerResult instanceof Failure ? null : managerResult);
        if (moduleManager == null) {
            // If no module manager can be obtained, the status becomes Failed(NotFromPlay) instead
            // of leaving ConversionState in place.
            setStatus(language, new Failed(FailureReason.NotFromPlay));
            return;
        }
        // Double-checked locking registers OcrStatusUpdater exactly once, for the first manager
        // seen. Without it, concurrent first calls could each add a listener.
        if (assetManager == null) {
            synchronized (this) {
                if (assetManager == null) {
                    moduleManager.registerListener(new OcrStatusUpdater(applicationContext, moduleManager));
                    assetManager = moduleManager;
                }
            }
        }
        Object installedResult;
        try {
            installedResult = moduleManager.getInstalled().contains("ocr_".concat(language));
        } catch (Throwable th) {
            installedResult = ComposeUtilsKt.wrapFailure(th);
        }
        // A failed lookup of installed modules counts as not installed and falls through to a new
        // request.
        if ((Boolean) (installedResult instanceof Failure ? Boolean.FALSE : installedResult)) {
            // The module is already installed, so TaggedTask runs on the worker thread and no
            // request is made.
            executor.execute(new TaggedTask(applicationContext, language, moduleManager));
            return;
        }
        Object requestResult;
        try {
            ModuleRequest builder = new ModuleRequest();
            builder.names.add("ocr_".concat(language));
            Task pendingTaskStart = moduleManager.startRequest(new ModuleRequest(builder));
            requestResult = pendingTaskStart;
            CallbackAdapter callback = new CallbackAdapter(14, this, language);
            TaskExecutor mainExecutor = SharedLocks.MAIN;
            // A task that already finished delivers its result to the new listener right away.
            pendingTaskStart.addOnCompleteListener(mainExecutor, callback);
        } catch (Throwable th) {
            requestResult = ComposeUtilsKt.wrapFailure(th);
        }
        Throwable thExceptionOrNull = kd.j_2.a(requestResult);
        if (thExceptionOrNull != null) {
            // A ModuleException has its status code mapped through mapErrorCode; any other error
            // becomes FailureReason.Other.
            setStatus(language, new Failed(thExceptionOrNull instanceof ModuleException ? mapErrorCode(((ModuleException) thExceptionOrNull).status.code) : FailureReason.Other));
        }
    }

    /**
     * Replaces the state map with a copy that holds the new status. If another thread changed the
     * map between the read and compareAndSet, the loop rereads it and tries again, so no update is
     * lost.
     */
    public static void setStatus(String language, DiffResult status) {
        MutableStateFlow mutableStateFlow;
        Map map;
        do {
            mutableStateFlow = state;
            map = (Map) mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(map, MapUtils.plus(map, new kotlin.Pair(language, status))));
    }

    /**
     * Uses the same retry loop as setStatus, but builds a copy without the language's entry.
     */
    public static void removeEntry(String language) {
        MutableStateFlow mutableStateFlow;
        Map map;
        do {
            mutableStateFlow = state;
            map = (Map) mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(map, MapUtils.minus(language, map)));
    }

    /**
     * Several codes map to the same reason. For example, -10 gives NoSpace, -6 gives Offline, -2
     * and -5 give NotFromPlay, and an unlisted code such as -1 gives Other.
     */
    public static FailureReason mapErrorCode(int errorCode) {
        if (errorCode == -15 || errorCode == -14 || errorCode == -7 || errorCode == -5) {
            return FailureReason.NotFromPlay;
        }
        if (errorCode == -2) {
            return FailureReason.NotFromPlay;
        }
        if (errorCode == -10) {
            return FailureReason.NoSpace;
        }
        return errorCode == -6 ? FailureReason.Offline : FailureReason.Other;
    }

    /**
     * Returns the "ocr" folder under the files directory, the parent of
     * tessdata/<language>.traineddata, once that file matches the catalogue. Otherwise it copies
     * the file from the tessdata asset named in the catalogue and verifies it. It returns null for
     * an unknown language, a missing asset or a copy that fails verification.
     */
    public static File prepareModel(Context context, String language) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(language, "language");
            OcrModel ocrModel = loadModels(context).get(language);
            if (ocrModel != null) {
                File fileModel = model(context, language);
                boolean intact;
                if (fileModel.isFile() && fileModel.length() == ocrModel.bytes) {
                    // The stamp XORs mtime with length; for example, mtime 1000 and length 24 give
                    // 1008. Any change to either value makes the stamp differ, which forces a
                    // rehash.
                    long stamp = fileModel.lastModified() ^ fileModel.length();
                    String absolutePath = fileModel.getAbsolutePath();
                    Long knownStamp = fileStamps.get(absolutePath);
                    if (knownStamp == null || knownStamp.longValue() != stamp) {
                        Object matches;
                        try {
                            matches = Intrinsics.areEqual(sha256(fileModel), ocrModel.sha256);
                        } catch (Throwable th) {
                            matches = ComposeUtilsKt.wrapFailure(th);
                        }
                        // A hashing error counts as a mismatch, so the file is rewritten from the
                        // asset.
                        intact = (Boolean) (matches instanceof Failure ? Boolean.FALSE : matches);
                        if (intact) {
                            // Only a matching hash is remembered; a file that fails is hashed
                            // again on every call.
                            fileStamps.put(fileModel.getAbsolutePath(), stamp);
                        }
                    } else {
                        intact = true;
                    }
                } else {
                    intact = false;
                }
                if (intact) {
                    return new File(context.getFilesDir(), "ocr");
                }
                Object opened;
                try {
                    opened = context.getAssets().open("tessdata/".concat(ocrModel.file));
                } catch (Throwable th) {
                    opened = ComposeUtilsKt.wrapFailure(th);
                }
                InputStream inputStream = (InputStream) (opened instanceof Failure ? null : opened);
                if (inputStream != null) {
                    boolean written;
                    try {
                        written = writeVerified(fileModel, ocrModel, new StreamCopier(inputStream, 4));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // The asset stream is closed on the error path too, before the
                            // throwable propagates.
                            DocumentUtils.closeFinally(inputStream, th);
                        }
                    }
                    inputStream.close();
                    return written ? new File(context.getFilesDir(), "ocr") : null;
                }
            }
            return null;
        } catch (Throwable th) {
            // Checked exceptions escape without being declared or wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Streams the file through SHA-256 in 64 KiB chunks. The digest bytes are joined with no
     * separator, each formatted by FieldSelector(7), which gives the string form that is compared
     * with the catalogue's sha256.
     */
    public static String sha256(File file) throws IOException, NoSuchAlgorithmException {
        FileInputStream stream = new FileInputStream(file);
        String string;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bArr = new byte[65536];
            while (true) {
                int i = stream.read(bArr);
                // read returns -1 at end of file; a read of 0 bytes simply loops again.
                if (i < 0) {
                    break;
                }
                messageDigest.update(bArr, 0, i);
            }
            byte[] bArrDigest = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(bArrDigest, "digest(...)");
            string = ArrayUtils.joinToString(bArrDigest, "", null, null, new FieldSelector(7), 30);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // Closes the file on failure before the exception propagates; the success path
                // closes it below.
                DocumentUtils.closeFinally(stream, th);
            }
        }
        stream.close();
        return string;
    }

    // Writes into a temp file and moves it into place only when size and hash match the model.
    public static boolean writeVerified(File file, OcrModel ocrModel, Function1 writer) {
        Object result;
        try {
            // The parent folders are created first, because createTempFile below needs the
            // directory to exist.
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // The temp file is made in the target's own directory, so renameTo moves it within one
            // filesystem, and a partial write never replaces the target.
            File tempFile = File.createTempFile("tess", ".tmp", file.getParentFile());
            boolean written;
            try {
                Intrinsics.checkNotNull(tempFile);
                FileOutputStream stream = new FileOutputStream(tempFile);
                try {
                    writer.invoke(stream);
                } catch (Throwable th) {
                    DocumentUtils.closeFinally(stream, th);
                    throw th;
                }
                // The stream must be closed before the length and hash are checked, so that all
                // written bytes are counted.
                stream.close();
                written = false;
                // Success needs all three checks in order: the length, then the hash, then the
                // rename. A length mismatch skips hashing entirely.
                if (tempFile.length() == ocrModel.bytes && Intrinsics.areEqual(sha256(tempFile), ocrModel.sha256) && tempFile.renameTo(file)) {
                    // Dropping the stamp makes the next prepareModel hash the new file once before
                    // trusting it.
                    fileStamps.remove(file.getAbsolutePath());
                    written = true;
                }
            } catch (Throwable th) {
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                throw th;
            }
            // After a successful rename the temp path no longer exists. After a mismatch or a
            // failed rename, the unverified copy is deleted here.
            if (tempFile.exists()) {
                tempFile.delete();
            }
            result = written;
        } catch (Throwable th) {
            result = ComposeUtilsKt.wrapFailure(th);
        }
        // Any exception, including one from the writer, is reported as false rather than thrown.
        return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    /**
     * Resolves to <files>/ocr/tessdata/<language>.traineddata. The language is not validated.
     */
    public static File model(Context context, String language) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(language, "language");
        return new File(new File(context.getFilesDir(), "ocr"), HashUtils.concat("tessdata/", language, ".traineddata"));
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
