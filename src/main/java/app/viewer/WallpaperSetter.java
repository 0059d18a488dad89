/*
 * Coroutine body with two variants, chosen by a constructor argument. Variant 0 passes the
 * context, file and name to SearchablePdfs.computeCacheKey, with a DocumentCommand bound to the
 * receiver scope. Any other variant checks that the device supports and allows setting a
 * wallpaper, builds a file-provider URI for the canonical file, and returns a WallpaperTarget,
 * WallpaperUnsupported or WallpaperFailure. create builds a fresh copy with the same arguments and
 * stores the scope as its receiver, and invoke runs that copy.
 */
package app.viewer;

import android.app.WallpaperManager;
import android.content.Context;
import android.net.Uri;

import app.document2.FileCacheCheck;
import app.navigation.ComposeUtilsKt;
import a4.FileProviderHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Result.Failure;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import ocr.SearchablePdfs;
import widgets.WallpaperFailure;
import app.viewer3.WallpaperTarget;
import widgets.WallpaperUnsupported;
import kotlin.coroutines.Continuation;

import java.io.File;
import java.util.WeakHashMap;

public final class WallpaperSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the coroutine scope passed in; variant 0 reads it in invokeSuspend.
     */
    public Object receiver;
    public final int variant;
    public final Context context;
    public final File file;
    public final String displayName;

    public WallpaperSetter(Context context, File file, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.context = context;
        this.file = file;
        this.displayName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Variant 0 copies as variant 0, and any other variant produces a copy with variant 1.
        switch (this.variant) {
            case 0: {
                String str = this.displayName;
                WallpaperSetter wallpaperSetter = new WallpaperSetter(this.context, this.file, str, continuation, 0);
                wallpaperSetter.receiver = obj;
                return wallpaperSetter;
            }
            default: {
                String str2 = this.displayName;
                WallpaperSetter wallpaperSetter = new WallpaperSetter(this.context, this.file, str2, continuation, 1);
                wallpaperSetter.receiver = obj;
                return wallpaperSetter;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Each call builds a new instance through create, so the receiver belongs to one
                // run and this instance is left unchanged.
                return ((WallpaperSetter) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
            default:
                return ((WallpaperSetter) create(coroutineScope, continuation)).invokeSuspend(Unit.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                ComposeUtilsKt.throwOnFailure(obj);
                String str = this.displayName;
                return SearchablePdfs.computeCacheKey(this.context, this.file, str, new DocumentCommand(coroutineScope, 4));
            }
            default: {
                ComposeUtilsKt.throwOnFailure(obj);
                Object result;
                try {
                    Context context = this.context;
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                    if (wallpaperManager.isWallpaperSupported() && wallpaperManager.isSetWallpaperAllowed()) {
                        File canonicalFile = this.file.getCanonicalFile();
                        // A canonical path that is not a regular file throws here, and the catch
                        // below turns that into a failure result.
                        if (!canonicalFile.isFile()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // The provider authority is the app's package name followed by
                        // ".fileprovider".
                        Uri uri = FileProviderHelper.getUriForFile(context, context.getPackageName() + ".fileprovider", canonicalFile, this.displayName);
                        Intrinsics.f(uri, "getUriForFile(...)");
                        WeakHashMap cache = FileCacheCheck.cache;
                        // The cache check uses the canonical file, the display name and the file's
                        // current length in bytes.
                        boolean cached = FileCacheCheck.check(canonicalFile, this.displayName, canonicalFile.length());
                        result = new WallpaperTarget(wallpaperManager, uri, cached);
                    } else {
                        result = WallpaperUnsupported.INSTANCE;
                    }
                } catch (Throwable th) {
                    result = ComposeUtilsKt.createFailure(th);
                }
                // Errors thrown inside the try are wrapped as a Failure and reported as
                // WallpaperFailure.INSTANCE instead of propagating; a successful result is
                // returned unchanged.
                return result instanceof Failure ? WallpaperFailure.INSTANCE : result;
            }
        }
    }
}
