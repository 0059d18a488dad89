/*
 * Static one-line wrappers that each forward to a single Android framework call: recent tasks,
 * typed asset files, content capture, trace counters, drawable tinting, gesture exclusion and
 * document trees. None of them check the platform version, so callers must do that first.
 */
package app.viewer4;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.provider.DocumentsContract;
import android.view.contentcapture.ContentCaptureSession;

import java.io.FileNotFoundException;
import java.util.ArrayList;

// Thin wrappers around platform APIs of newer Android versions
public abstract class PlatformApi {
    public static ComponentName getTopActivity(ActivityManager.RecentTaskInfo recentTaskInfo) {
        return recentTaskInfo.topActivity;
    }

    // Opens the content as any image type
    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static ContentCaptureSession asContentCaptureSession(Object obj) {
        // This is a plain cast, so any other object type throws ClassCastException.
        return (ContentCaptureSession) obj;
    }

    public static void setTraceCounter(long value, String str) {
        // The wrapper takes the value first and the counter name second. The framework call takes
        // them in the reverse order.
        Trace.setCounter(str, value);
    }

    public static void applyTintBlendMode(Drawable drawable, BlendMode blendMode) {
        drawable.setTintBlendMode(blendMode);
    }

    public static void setGestureExclusionRects(android.view.View view, ArrayList arrayList) {
        // The list is expected to hold Rect instances in view-local coordinates. It replaces any
        // exclusion rectangles set before on this view.
        view.setSystemGestureExclusionRects(arrayList);
    }

    public static boolean isChildDocument(ContentResolver contentResolver, Uri uri, Uri uri2) throws FileNotFoundException {
        // Checks whether the second URI lies under the first in the same document tree. A provider
        // error surfaces as FileNotFoundException.
        return DocumentsContract.isChildDocument(contentResolver, uri, uri2);
    }
}
