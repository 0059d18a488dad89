/*
 * Turns URI strings into comparable keys, compares them, and clears byte buffers that are not
 * shared, alongside app-wide statics set once at class load. normalizeUri canonicalizes file paths
 * itself and hands other schemes to SafeFileWriter.normalizedKey; isDifferentUri builds on it. The
 * statics are a keyed lock pool, a mutex, a highlight colour and a coroutine scope that joins a
 * fresh job with IoDispatcher.shared.
 */
package app.viewer;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import constants.ArrayUtils;
import constants.ListUtils;
import app.document2.Rgb;
import app.document2.SafeFileWriter;
import app.data.KeyedLockPool;
import kotlin.coroutines.CoroutineContext;
import dispatch.IoDispatcher;
import app.docs2.NameListUtils;
import kotlin.Result.Failure;
import logging.LogTag;
import model2.Coroutines;
import model2.Dispatchers;
import model2.ScopeJob;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import strings.Mutex2;
import text3.StringUtils2;

public abstract class ExcelUris {
    public static final KeyedLockPool sharedState = NameListUtils.create(new SaverLambda(23), new ValueMapper4(19));
    public static final Rgb highlightColor;
    public static final Mutex2 mutex = new Mutex2();
    public static final LogTag scope;

    static {
        ScopeJob job = Coroutines.newJob();
        CoroutineContext coroutineContext2 = Dispatchers.primary;
        scope = Coroutines.scopeOf(ViewerHelpers.combine(job, IoDispatcher.shared));
        highlightColor = new Rgb(255, 224, 0);
    }

    public static final boolean isDifferentUri(String str, String str2, boolean z) {
        String strNormalizeUri = normalizeUri(str);
        String strNormalizeUri2 = str2 != null ? normalizeUri(str2) : null;
        return !z || (strNormalizeUri != null && strNormalizeUri2 != null && !strNormalizeUri2.equals(strNormalizeUri));
    }

    /**
     * Never throws: any Throwable from parsing, canonicalizing or the key lookup becomes a Failure
     * and then null, and a file URI with no path also gives null.
     */
    public static final String normalizeUri(String str) {
        Object objC;
        File canonicalFile;
        try {
            Uri uri = Uri.parse(str);
            if (StringUtils2.textEquals(uri.getScheme(), "file", true)) {
                String path = uri.getPath();
                if (path == null) {
                    objC = null;
                } else {
                    // Canonicalizing resolves ".", ".." and symbolic links, so different spellings
                    // of one file give one key.
                    File file = new File(path);
                    try {
                        canonicalFile = file.getCanonicalFile();
                        objC = "file:" + canonicalFile.getAbsolutePath();
                    } catch (Throwable th) {
                        objC = ComposeUtilsKt.wrapFailure(th);
                    }
                    if (objC instanceof Failure) {
                        objC = null;
                    }
                }
            } else {
                objC = SafeFileWriter.normalizedKey(uri);
            }
        } catch (Throwable th2) {
            objC = ComposeUtilsKt.wrapFailure(th2);
        }
        if (objC instanceof Failure) {
            return null;
        }
        return (String) objC;
    }

    public static final KeyedLockPool getSharedState() {
        return sharedState;
    }

    // Clears each buffer of list once, skipping buffers that are also in list2.
    public static final void addUniqueBuffers(List list, List list2, boolean z) {
        // Nothing happens when z is false. Both lists are copied first, and matches use reference
        // identity, so distinct arrays with equal bytes are each cleared.
        if (z) {
            ArrayList known = ListUtils.toArrayList(list2);
            ArrayList added = new ArrayList();
            outer:
            for (Object item : ListUtils.toArrayList(list)) {
                byte[] bArr = (byte[]) item;
                if (!known.isEmpty()) {
                    for (Object seen : known) {
                        if (((byte[]) seen) == bArr) {
                            continue outer;
                        }
                    }
                }
                if (!added.isEmpty()) {
                    for (Object seen : added) {
                        if (((byte[]) seen) == bArr) {
                            continue outer;
                        }
                    }
                }
                ArrayUtils.clear(bArr);
                added.add(bArr);
            }
        }
    }
}
