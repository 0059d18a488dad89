/*
 * Static helpers over Android framework calls, plus one cached vector icon. The directory and
 * activity-launch helpers forward straight to Context or Activity. registerReceiver checks the
 * exported flags and picks a registration call by API level. requestPermissions validates the
 * names and sets aside notification-permission requests below API 33. getTextFormat builds its
 * icon on the first call and keeps it in a static field.
 */
package icons;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.b_2;

import app.media5.MediaUtils;

import c2.v_2;
import c2.w0_2;

import docx.model.ShapeHelpers;

import draw.BoxFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import packages.PackageHelper;

import text2.HashUtils;

import vector.IconBuilder;
import vector.ThemeColors;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class AndroidCompat {

    public static File[] getExternalCacheDirs(Context context) {
        return context.getExternalCacheDirs();
    }

    public static File[] getExternalFilesDirs(Context context) {
        // Passing null asks for the app's top-level files directory on each storage volume rather
        // than a typed subdirectory.
        return context.getExternalFilesDirs(null);
    }

    /**
     * Cache for getTextFormat; null until the first call builds the icon.
     */
    public static ImageVector textFormatIcon;

    public static ImageVector getTextFormat() {
        ImageVector icon = textFormatIcon;
        // Later calls return the same instance without rebuilding the path.
        if (icon != null) return icon;

        IconBuilder iconBuilder = new IconBuilder("Outlined.TextFormat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultValue = ThemeColors.DEFAULT;
        w0_2 pathBuilder = new w0_2(v_2.b);
        b_2 path = new b_2(11);
        path.E(5.0f, 17.0f);
        path.R(2.0f);
        path.z(14.0f);
        path.R(-2.0f);
        ShapeHelpers.applyTranslation(path, 5.0f, 17.0f, 9.5f, 12.8f);
        BoxFormatter.appendCurvePath(path, 5.0f, 0.9f, 2.2f, 2.1f);
        path.B(12.75f, 4.0f);
        BoxFormatter.appendLinePath(path, -1.5f, 6.5f, 15.0f, 2.1f);
        path.C(0.9f, -2.2f);
        path.n();
        path.E(12.0f, 5.98f);
        path.B(13.87f, 11.0f);
        path.z(-3.74f);
        path.B(12.0f, 5.98f);
        path.n();
        // The path commands collected in path.h become a single path of the icon, which is then
        // built and cached.
        IconBuilder.addPath(iconBuilder, (ArrayList) path.h, 0, pathBuilder, 1.0f, 2, 1.0f);

        ImageVector build = iconBuilder.build();
        textFormatIcon = build;
        return build;
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission, int flags) {
        // Bit 2 and bit 4 are the exported and not-exported receiver flags, and exactly one must
        // be set, so flags 0 or 6 are rejected before any registration.
        if ((flags & 2) == 0 && (flags & 4) == 0) {
            throw new IllegalArgumentException("One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required");
        }
        if ((flags & 2) != 0 && (flags & 4) != 0) {
            throw new IllegalArgumentException("Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED");
        }
        // From API 33 the platform accepts these flags directly, so they pass through unchanged.
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(broadcastReceiver, intentFilter, permission, null, flags);
        }
        // Below API 33 the flags are dropped, and an exported receiver, or one the caller already
        // guards with a permission, is registered as is.
        if ((flags & 4) == 0 || permission != null) {
            return context.registerReceiver(broadcastReceiver, intentFilter, permission, null, 0);
        }
        // A not-exported receiver with no permission is guarded by a package-scoped permission
        // instead: package <package> gives <package>.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION. It
        // is used only if checkAppPermission returns 0 for it.
        String ownPermission = context.getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        if (MediaUtils.checkAppPermission(context, ownPermission) != 0) {
            // On API 29 and up, a second name built from PackageHelper.permissionPrefix is tried
            // before throwing.
            if (Build.VERSION.SDK_INT >= 29) {
                ownPermission = PackageHelper.permissionPrefix(context) + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                if (MediaUtils.checkAppPermission(context, ownPermission) == 0) {
                    return context.registerReceiver(broadcastReceiver, intentFilter, ownPermission, null);
                }
            }
            throw new RuntimeException(HashUtils.concat("Permission ", ownPermission, " is required by your application to receive broadcasts, please add it to your manifest"));
        }
        return context.registerReceiver(broadcastReceiver, intentFilter, ownPermission, null);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle bundle) {
        activity.startActivityForResult(intent, requestCode, bundle);
    }

    public static void startIntentSenderForResult(Activity activity, IntentSender intentSender, int requestCode, Intent intent, int flagsMask, int flagsValues, Bundle bundle) throws IntentSender.SendIntentException {
        // The extra-flags argument is fixed at 0.
        activity.startIntentSenderForResult(intentSender, requestCode, intent, flagsMask, flagsValues, 0, bundle);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        HashSet hashSet = new HashSet();
        int excludedCount = 0;
        for (int i = 0; i < permissions.length; i++) {
            // TextUtils.isEmpty is true for null as well as an empty string, so either one aborts
            // the whole request.
            if (TextUtils.isEmpty(permissions[i])) {
                throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values");
            }
            // Below API 33 each POST_NOTIFICATIONS index is collected so it can be left out. For
            // example, [CAMERA, POST_NOTIFICATIONS] on API 32 gives filtered = [CAMERA].
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                hashSet.add(Integer.valueOf(i));
            }
        }
        excludedCount = hashSet.size();
        String[] filtered = permissions;
        if (excludedCount > 0) {
            filtered = new String[permissions.length - excludedCount];
        }
        if (excludedCount > 0) {
            // When every entry was excluded there is nothing left to ask for, so no request is
            // made.
            if (excludedCount == permissions.length) {
                return;
            }
            int target = 0;
            for (int j = 0; j < permissions.length; j++) {
                if (!hashSet.contains(j)) {
                    filtered[target] = permissions[j];
                    target++;
                }
            }
        }
        activity.requestPermissions(permissions, requestCode);
    }
}
