/*
 * Computes picture-in-picture geometry and builds PictureInPictureParams from Compose.
 * toAspectRatio turns a video size into a PipAspect, and fitRectInAspect centers a rectangle of
 * that aspect in given bounds; these match the fit and sourceRect types rememberPipParams takes.
 * isInPipMode and rememberPipParams both take the activity from a composition local and keep
 * values and callbacks in remembered slots. Each slot is rebuilt only when its inputs change.
 */
package app.viewer;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Rational;

import androidx.media3.exoplayer.ExoPlayer;

import com.cynevex.universalfileopener.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.WeakHashMap;

import np.NPFog;

public abstract class PipUtils {
    public static final WeakHashMap cache = new WeakHashMap();

    /**
     * Returns null unless both sides are positive. Width times pixelAspect, with pixelAspect
     * treated as 1 when zero, negative, NaN or infinite, is divided by height before the range
     * step. Example: 1920x1080 at pixelAspect 1 gives about 1.7778, and a result of 1.7778 becomes
     * PipAspect(1777, 1000) since the cast truncates.
     */
    public static PipAspect toAspectRatio(float pixelAspect, int width, int height) {
        if (width > 0 && height > 0) {
            double ratio = (double) width;
            double ratio2 = ratio * (!(Math.abs(pixelAspect) <= Float.MAX_VALUE) || !(pixelAspect > 0.0f) ? 1.0f : pixelAspect) / height;
            // Picture-in-picture only accepts aspect ratios between 1:2.39 and 2.39:1
            double ratio3 = o7.t_2.r(ratio2, 0.41841004184100417, 2.39);
            if (ratio3 >= 1.0d) {
                return new PipAspect((int) (ratio3 * 1000), 1000);
            }
            // Ratios below 1 keep width at 1000 and scale the height instead; a ratio of 0.5 gives
            // PipAspect(1000, 2000).
            return new PipAspect(1000, (int) (1000 / ratio3));
        }
        return null;
    }

    public static final boolean allTrue(boolean aBoolean1, boolean aBoolean2, boolean aBoolean3) {
        return aBoolean1 && aBoolean2 && aBoolean3;
    }

    // Centers the largest rectangle with the given aspect ratio inside the bounds
    public static final int[] fitRectInAspect(float left0, float top0, float right0, float bottom0, PipAspect fit, boolean normalizeRatio) {
        float ww = right0 - left0;
        float hh = bottom0 - top0;
        // Bounds without positive width and height give null; without normalizeRatio or a fit, the
        // bounds come back as truncated ints.
        if (!(ww <= 0.0f) && !(hh <= 0.0f)) {
            if (!normalizeRatio || fit == null) {
                return new int[]{(int) left0, (int) top0, (int) right0, (int) bottom0};
            }
            int[] region = new int[4];
            float ratio = (float) fit.width / fit.height;
            // The fitted width is the smaller of the full width and what the full height allows.
            // Bounds 0,0,1000,1000 with a 1600:900 fit give fw 1000, fh 562.5 and top 218.75, so
            // the result is [0, 218, 1000, 781].
            float fw = Math.min(ww, hh * ratio);
            float fh = fw / ratio;
            float left = ((ww - fw) / 2.0f) + left0;
            float top = ((hh - fh) / 2.0f) + top0;
            region[0] = (int) left;
            region[1] = (int) top;
            region[2] = (int) (left + fw);
            region[3] = (int) (top + fh);
            return region;
        }
        return null;
    }

    public static final boolean supportsPip(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
    }

    /**
     * The starting value is isInPictureInPictureMode of the activity, or false when the local
     * holds no c.p_2. It is kept as state that is rebuilt when the activity changes.
     */
    public static final boolean isInPipMode(androidx.compose.runtime.Composer composer) {
        Object local = composer.consume(d.n_2.a);
        Activity activity = null;
        if (local instanceof c.p_2) {
            activity = (c.p_2) local;
        }
        boolean activityChanged = composer.changed(activity);
        Object value = composer.rememberedValue();
        Object emptyMarker = f1.l_2.a;
        if (activityChanged || value == emptyMarker) {
            value = f1.r_2.F(Boolean.valueOf(activity != null && activity.isInPictureInPictureMode()));
            composer.updateRememberedValue(value);
        }
        androidx.compose.runtime.State inPipState = (androidx.compose.runtime.MutableState) value;
        boolean callbackChanged = composer.changedInstance(activity) | composer.changed(inPipState);
        Object value2 = composer.rememberedValue();
        if (callbackChanged || value2 == emptyMarker) {
            // The callback built from the activity and the state is remembered and handed to
            // f1.r_2.e. The return reads the state's current value, so this result follows writes
            // to that state.
            ExportFallbackCallback callback = new ExportFallbackCallback(5, activity, inPipState);
            composer.updateRememberedValue(callback);
            value2 = callback;
        }
        f1.r_2.e(activity, (Function1) value2, composer);
        return ((Boolean) inPipState.getValue()).booleanValue();
    }

    /**
     * Returns null when no c.p_2 activity is found or when enabled is false, otherwise a
     * remembered StateOwner over the activity and params state. Each return calls endReplaceGroup
     * to balance the group opened on entry.
     */
    public static final StateOwner rememberPipParams(ExoPlayer player, boolean enabled, boolean isPlaying, PipAspect fit, int[] sourceRect, androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(1077766127);
        Object local = composer.consume(d.n_2.a);
        c.p_2 activity = null;
        if (local instanceof c.p_2) {
            activity = (c.p_2) local;
        }
        if (activity == null) {
            composer.endReplaceGroup();
            return null;
        }
        androidx.compose.runtime.State resources = f1.r_2.P(composer.consume(w2.m0_2.c), composer);
        String playLabel = ((Resources) resources.getValue()).getString(NPFog.d(2132451656));
        Intrinsics.checkNotNullExpressionValue(playLabel, "getString(...)");
        String pauseLabel = ((Resources) resources.getValue()).getString(NPFog.d(2132451658));
        Intrinsics.checkNotNullExpressionValue(pauseLabel, "getString(...)");
        androidx.compose.runtime.MutableState playerState = f1.r_2.P(player, composer);
        androidx.compose.runtime.MutableState enabledState = f1.r_2.P(enabled, composer);
        // sourceRect, when given, must hold at least four values, read as left, top, right and
        // bottom.
        Rect rect = sourceRect != null ? new Rect(sourceRect[0], sourceRect[1], sourceRect[2], sourceRect[3]) : null;
        // The params are rebuilt only when the activity, enabled, isPlaying, fit, rect or either
        // label changes, or when the slot holds f1.l_2.a.
        boolean paramsChanged = composer.changed(activity) | composer.changed(enabled) | composer.changed(isPlaying) | composer.changed(fit) | composer.changed(rect) | composer.changed(playLabel) | composer.changed(pauseLabel);
        Object value = composer.rememberedValue();
        Object emptyMarker = f1.l_2.a;
        if (paramsChanged || value == emptyMarker) {
            PictureInPictureParams.Builder paramsBuilder = new PictureInPictureParams.Builder();
            if (fit != null) {
                paramsBuilder.setAspectRatio(new Rational(fit.width, fit.height));
            }
            if (rect != null) {
                paramsBuilder.setSourceRectHint(rect);
            }
            // When enabled, one action is built. While playing, it shows the pause icon and label
            // and broadcasts play=false with request code 2; while paused, it shows play and sends
            // play=true with code 1. The intent is limited to this app's package. When disabled,
            // vd.v_2.g is the list.
            List actions = !enabled ? vd.v_2.g : o7.s_2.w(new RemoteAction(Icon.createWithResource(activity, isPlaying ? R.drawable.ic_pip_pause : R.drawable.ic_pip_play), isPlaying ? pauseLabel : playLabel, isPlaying ? pauseLabel : playLabel, PendingIntent.getBroadcast(activity, isPlaying ? 2 : 1, new Intent("com.example.universalfileopener.action.PIP_PLAYBACK").setPackage(activity.getPackageName()).putExtra("play", !isPlaying), 201326592)));
            paramsBuilder.setActions(actions);
            // On API 31 and above, auto-enter is requested only while enabled and playing, and
            // seamless resize is turned on.
            if (Build.VERSION.SDK_INT >= 31) {
                AndroidCompat.setAutoEnter(paramsBuilder, enabled && isPlaying);
                AndroidCompat.enableSeamlessResize(paramsBuilder);
            }
            value = paramsBuilder.build();
            composer.updateRememberedValue(value);
        }
        PictureInPictureParams params = (PictureInPictureParams) value;
        androidx.compose.runtime.MutableState pipParams = f1.r_2.P(params, composer);
        // Each rememberedValue call reads the next slot, so these remember steps must keep the
        // same order and count on every composition. The plain Object remembered here is a stable
        // identity shared by the two callbacks below.
        Object value2 = composer.rememberedValue();
        if (value2 == emptyMarker) {
            value2 = new Object();
            composer.updateRememberedValue(value2);
        }
        Object activityKey = value2;
        boolean updaterChanged = composer.changedInstance(activity) | composer.changedInstance(activityKey) | composer.changedInstance(params);
        Object value3 = composer.rememberedValue();
        if (updaterChanged || value3 == emptyMarker) {
            value3 = new SemanticsUpdater(activity, activityKey, params, 21);
            composer.updateRememberedValue(value3);
        }
        f1.r_2.d(activity, params, (Function1) value3, composer);
        boolean fallbackChanged = composer.changedInstance(activity) | composer.changedInstance(activityKey);
        Object value4 = composer.rememberedValue();
        if (fallbackChanged || value4 == emptyMarker) {
            ExportFallbackCallback callback = new ExportFallbackCallback(6, activity, activityKey);
            composer.updateRememberedValue(callback);
            value4 = callback;
        }
        f1.r_2.e(activity, (Function1) value4, composer);
        boolean playbackChanged = composer.changed(enabledState) | composer.changed(playerState) | composer.changedInstance(activity);
        Object value5 = composer.rememberedValue();
        if (playbackChanged || value5 == emptyMarker) {
            value5 = new SemanticsUpdater(activity, enabledState, playerState, 22);
            composer.updateRememberedValue(value5);
        }
        f1.r_2.e(activity, (Function1) value5, composer);
        // Below API 31, an extra DispatchLambda2 is registered with the enabled, player and params
        // states; the two branches use different group keys so their slots stay apart.
        if (Build.VERSION.SDK_INT < 31) {
            composer.startReplaceGroup(-1440317151);
            boolean dispatchChanged = composer.changed(enabledState) | composer.changed(playerState) | composer.changedInstance(activity) | composer.changed(pipParams);
            Object value6 = composer.rememberedValue();
            if (dispatchChanged || value6 == emptyMarker) {
                DispatchLambda2 lambda2 = new DispatchLambda2(activity, enabledState, playerState, pipParams, 1);
                composer.updateRememberedValue(lambda2);
                value6 = lambda2;
            }
            f1.r_2.e(activity, (Function1) value6, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1439807821);
            composer.endReplaceGroup();
        }
        if (!enabled) {
            composer.endReplaceGroup();
            return null;
        }
        boolean ownerChanged = composer.changedInstance(activity) | composer.changed(pipParams);
        Object value7 = composer.rememberedValue();
        if (ownerChanged || value7 == emptyMarker) {
            value7 = new StateOwner(activity, pipParams);
            composer.updateRememberedValue(value7);
        }
        StateOwner feature = (StateOwner) value7;
        composer.endReplaceGroup();
        return feature;
    }
}
