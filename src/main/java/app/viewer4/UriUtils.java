/*
 * Shared viewer helpers: a URI canonicalizer used to tell whether two URIs point to different
 * targets, a saver, two mutex fields, a highlight colour, a runner that moves an action onto the
 * IO dispatcher, and a routine that wipes byte arrays not retained.
 */
package app.viewer4;

import android.net.Uri;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class UriUtils {
    public static final androidx.compose.runtime.saveable.Saver cache = pb.jb_2.C(new SaverFunction(24), new DispatchFunction(28));
    public static final kotlinx.coroutines.sync.Mutex lock = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public static final kotlinx.coroutines.sync.Mutex scope;
    public static final app.document3.RgbColor highlightColor;

    static {
        kotlinx.coroutines.CompletableJob job = ke.a0_2.c();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        scope = ke.a0_2.b(me.j_2.A0(job, kotlinx.coroutines.Dispatchers.getIO()));
        highlightColor = new app.document3.RgbColor(255, 224, 0);
    }

    public static final boolean isDifferent(String sourceUri, String otherUri, boolean checkSame) {
        ae.l_2.g(sourceUri, "sourceUri");
        String normalizedSource = normalizeUri(sourceUri);
        String normalizedOther = otherUri != null ? normalizeUri(otherUri) : null;
        return !checkSame || normalizedSource != null && normalizedOther != null && !normalizedOther.equals(normalizedSource);
    }

    public static final String normalizeUri(String uriString) {
        Object result;
        try {
            Uri uri = Uri.parse(uriString);
            // File URIs compare by canonical path, so relative segments and symbolic links
            // collapse to one form; other schemes go to UriNormalizer.
            if (ie.t_2.I0(uri.getScheme(), "file", true)) {
                String path = uri.getPath();
                if (path != null) {
                    File file = new File(path);
                    Object canonical;
                    try {
                        canonical = "file:" + file.getCanonicalFile().getAbsolutePath();
                    } catch (Throwable th) {
                        canonical = w7.u_2.H(th);
                    }
                    // A failure caught while canonicalizing ends as null rather than the raw path,
                    // and the outer catch does the same for parsing errors.
                    result = (String) (canonical instanceof kotlin.Result.Failure ? null : canonical);
                } else {
                    result = null;
                }
            } else {
                result = app.document3.UriNormalizer.normalize(uri);
            }
        } catch (Throwable th) {
            result = w7.u_2.H(th);
        }
        return (String) (result instanceof kotlin.Result.Failure ? null : result);
    }

    public static final androidx.compose.runtime.saveable.Saver getCache() {
        return cache;
    }

    public static final Object loadBytes(kotlin.jvm.functions.Function0 action, kotlin.coroutines.Continuation completion) {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Passes Dispatchers.IO and an ActionSuspendLambda wrapping action to ke.a0_2.F, together
        // with the caller's continuation.
        return ke.a0_2.F(kotlinx.coroutines.Dispatchers.getIO(), new app.ui5.ActionSuspendLambda(action, null, 8), completion);
    }

    // Wipes every array of the first list that is not (by identity) also in the second list, each only once.
    public static final void filterUniqueBytes(List sources, List retained, boolean enabled) {
        // Nothing happens when enabled is false. Matching is by reference, so an equal-content
        // copy in retained does not protect an array, and the wiped list stops a duplicate in
        // sources from being wiped twice. For example, sources [a, b, a] with retained [b] wipes a
        // once and leaves b.
        if (enabled) {
            ArrayList kept = ld.o_2.X0(retained);
            ArrayList wiped = new ArrayList<>();
            outer:
            for (byte[] bytes : (ArrayList<byte[]>) ld.o_2.X0(sources)) {
                if (!kept.isEmpty()) {
                    for (byte[] other : (ArrayList<byte[]>) kept) {
                        if (other == bytes) {
                            continue outer;
                        }
                    }
                }
                if (!wiped.isEmpty()) {
                    for (byte[] other : (ArrayList<byte[]>) wiped) {
                        if (other == bytes) {
                            continue outer;
                        }
                    }
                }
                ld.m_2.w0(bytes);
                wiped.add(bytes);
            }
        }
    }
}
