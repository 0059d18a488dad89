/*
 * Helpers for picture-in-picture in a Compose player screen. calculateAspectRatio turns a video
 * size into a clamped aspect, and computeContentBounds fits that aspect inside a layout box to
 * give a source-rect hint. rememberPipController turns both into PictureInPictureParams that are
 * kept across recompositions and handed to disposable effects on the host activity. isInPipMode
 * keeps the activity's current PiP flag in state that its effect can update. Each composable
 * caches objects in composer slots and rebuilds them only when a tracked input changes, so the
 * order of these rememberedValue and changed calls must not change.
 */
package app.viewer4;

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

import app.compat.PipParamsCompat;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import app.kotlin.ResultUtils;
import app.kotlin.collections.EmptyList;
import app.platform.LocalsHolder;
import app.ui.edge.HostActivity;
import app.ui2.ActivityLocals;
import app.util.Intrinsics;

import com.cynevex.universalfileopener.R;

import java.util.List;
import java.util.WeakHashMap;

import np.NPFog;

public abstract class PipHelperKt {
    /**
     * Keys are held weakly, so an entry drops out once its key is no longer reachable elsewhere.
     */
    public static final WeakHashMap cache = new WeakHashMap();

    /**
     * Returns null unless both dimensions are positive, and otherwise returns an integer pair
     * scaled to thousands.
     */
    public static PictureInPictureAspect calculateAspectRatio(float f, int i, int i2) {
        if (i <= 0 || i2 <= 0) {
            return null;
        }
        float f2 = 1.0f;
        // The abs check fails for infinity and for NaN, since NaN compares false, so any
        // non-finite or non-positive factor falls back to 1.
        if (Math.abs(f) <= Float.MAX_VALUE && f > 0.0f) {
            f2 = f;
        }
        // The clamp keeps the ratio between 1:2.39 and 2.39:1, the range PiP params accept; the
        // lower bound is 1/2.39.
        double ratio = ResultUtils.coerceIn(((double) i * f2) / i2, 0.41841004184100417d, 2.39);
        // Wide ratios become (ratio*1000):1000, and tall ones become 1000:(1000/ratio). For
        // example, 1920x1080 gives 1777:1000 and 1080x1920 gives 1000:1777, while 100x1000 is
        // clamped and becomes 1000:2390.
        return ratio >= 1.0d ? new PictureInPictureAspect((int) (ratio * 1000), 1000) : new PictureInPictureAspect(1000, (int) (1000.0d / ratio));
    }

    public static final boolean allTrue(boolean z, boolean z2, boolean z3) {
        return z && z2 && z3;
    }

    /**
     * The four floats are left, top, right, bottom, and the result is int bounds in that order. An
     * empty or inverted box gives null. When fitting is off or there is no aspect, the box itself
     * is truncated and returned.
     */
    public static final int[] computeContentBounds(float f, float f2, float f3, float f4, PictureInPictureAspect pictureInPictureAspect, boolean z) {
        float f5 = f3 - f;
        float f6 = f4 - f2;
        if (f5 <= 0.0f || f6 <= 0.0f) {
            return null;
        }
        if (!z || pictureInPictureAspect == null) {
            return new int[]{(int) f, (int) f2, (int) f3, (int) f4};
        }
        float aspect = (float) pictureInPictureAspect.width / pictureInPictureAspect.height;
        // Takes the largest width that keeps the aspect inside the box and centres it. For a
        // 1000x1000 box at 1777:1000, width is 1000 and height is about 562.7, giving [0, 218,
        // 1000, 781].
        float width = Math.min(f5, aspect * f6);
        float f7 = width / aspect;
        float f8 = ((f5 - width) / 2.0f) + f;
        float f9 = ((f6 - f7) / 2.0f) + f2;
        return new int[]{(int) f8, (int) f9, (int) (f8 + width), (int) (f9 + f7)};
    }

    public static final boolean hasPipFeature(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Lets callers skip PiP setup on devices that lack the system feature.
        return context.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
    }

    public static final boolean isInPipMode(Composer composer) {
        // Only a HostActivity counts as a host, so any other activity is treated as none and the
        // state starts false.
        Object local = composer.consume(ActivityLocals.localActivity);
        Activity activity;
        if (local instanceof HostActivity) {
            activity = (HostActivity) local;
        } else {
            activity = null;
        }
        boolean activityChanged = composer.changed(activity);
        Object remembered = composer.rememberedValue();
        Object emptyMarker = ComposerEmpty.EMPTY;
        // The state is recreated when the activity changes, so it is seeded from the new
        // activity's current PiP flag.
        if (activityChanged || remembered == emptyMarker) {
            remembered = ComposerKt.mutableStateOf(activity != null && activity.isInPictureInPictureMode());
            composer.updateRememberedValue(remembered);
        }
        State pipState = (MutableState) remembered;
        // The bitwise OR makes every changed call run, which keeps the composer's slot positions
        // in step; a short-circuit OR would skip some of them.
        boolean effectChanged = composer.changedInstance(activity) | composer.changed(pipState);
        Object effect = composer.rememberedValue();
        if (effectChanged || effect == emptyMarker) {
            effect = new SwitchLambda(4, activity, pipState);
            composer.updateRememberedValue(effect);
        }
        // The effect is keyed on the activity and receives the state. The returned value is read
        // from that state, so later changes to it recompose the caller.
        ComposerKt.DisposableEffect(activity, (Function1) effect, composer);
        return ((Boolean) pipState.getValue()).booleanValue();
    }

    // Builds and keeps the picture-in-picture params of the hosting activity; null when PiP is off or there is no host activity.
    public static final SourceState rememberPipController(ExoPlayer player, boolean enabled, boolean playing, PictureInPictureAspect aspect, int[] bounds, Composer composer) {
        // Every return path below must close this group with endReplaceGroup, or the composer's
        // group structure becomes unbalanced.
        composer.startReplaceGroup(1077766127);
        Object local = composer.consume(ActivityLocals.localActivity);
        HostActivity activity;
        if (local instanceof HostActivity) {
            activity = (HostActivity) local;
        } else {
            activity = null;
        }
        if (activity == null) {
            composer.endReplaceGroup();
            return null;
        }
        // The two titles are looked up on every composition from the current resources. Only a
        // change in their string value rebuilds the params.
        State resources = ComposerKt.rememberUpdatedState(composer.consume(LocalsHolder.localResources), composer);
        String title = ((Resources) resources.getValue()).getString(NPFog.d(2143492648));
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String pauseTitle = ((Resources) resources.getValue()).getString(NPFog.d(2143492650));
        Intrinsics.checkNotNullExpressionValue(pauseTitle, "getString(...)");
        // Wrapping player and enabled in updated states lets long-lived effects read the latest
        // values without being restarted.
        MutableState playerState = ComposerKt.rememberUpdatedState(player, composer);
        MutableState enabledState = ComposerKt.rememberUpdatedState(enabled, composer);
        Rect rect;
        // Expects bounds shaped like computeContentBounds output: left, top, right, bottom.
        if (bounds != null) {
            rect = new Rect(bounds[0], bounds[1], bounds[2], bounds[3]);
        } else {
            rect = null;
        }
        // Rect compares by value, so equal bounds from a new array do not force a rebuild. Any
        // other changed input does.
        boolean paramsChanged = composer.changed(activity) | composer.changed(enabled) | composer.changed(playing) | composer.changed(aspect) | composer.changed(rect) | composer.changed(title) | composer.changed(pauseTitle);
        Object remembered = composer.rememberedValue();
        Object emptyMarker = ComposerEmpty.EMPTY;
        if (paramsChanged || remembered == emptyMarker) {
            PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
            if (aspect != null) {
                builder.setAspectRatio(new Rational(aspect.width, aspect.height));
            }
            if (rect != null) {
                builder.setSourceRectHint(rect);
            }
            List actions;
            if (!enabled) {
                actions = EmptyList.INSTANCE;
            } else {
                // While playing, the action shows the pause icon and title and sends play=false;
                // while paused, it does the opposite.
                if (playing) {
                    title = pauseTitle;
                }
                // The request codes 2 and 1 keep the play and pause PendingIntents distinct, so
                // FLAG_UPDATE_CURRENT never overwrites one with the other. setPackage limits the
                // broadcast to this app.
                actions = ResultUtils.listOf(new RemoteAction(Icon.createWithResource(activity,
                        playing ? R.drawable.ic_pip_pause : R.drawable.ic_pip_play), title, title,
                        PendingIntent.getBroadcast(activity, playing ? 2 : 1,
                                new Intent("com.example.universalfileopener.action.PIP_PLAYBACK").setPackage(activity.getPackageName())
                                        .putExtra("play", !playing), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)));
            }
            builder.setActions(actions);
            if (Build.VERSION.SDK_INT >= 31) {
                // From API 31, the activity auto-enters PiP only when PiP is enabled and playback
                // is running.
                PipParamsCompat.setAutoEnterEnabled(builder, enabled && playing);
                PipParamsCompat.applyExtraOptions(builder);
            }
            remembered = builder.build();
            composer.updateRememberedValue(remembered);
        }
        PictureInPictureParams params = (PictureInPictureParams) remembered;
        // Held in updated state so the legacy effect and SourceState always read the latest params
        // object.
        MutableState paramsState = ComposerKt.rememberUpdatedState(params, composer);
        Object token = composer.rememberedValue();
        // Created once per call site and never replaced. Its identity keys the apply and token
        // effects.
        if (token == emptyMarker) {
            token = new Object();
            composer.updateRememberedValue(token);
        }
        boolean applyChanged = composer.changedInstance(activity) | composer.changedInstance(token) | composer.changedInstance(params);
        Object applyEffect = composer.rememberedValue();
        if (applyChanged || applyEffect == emptyMarker) {
            applyEffect = new EffectLambda(activity, token, params, 8);
            composer.updateRememberedValue(applyEffect);
        }
        // Keyed on both activity and params, so the effect is disposed and rerun each time the
        // params are rebuilt.
        ComposerKt.DisposableEffect(activity, params, (Function1) applyEffect, composer);
        boolean tokenChanged = composer.changedInstance(activity) | composer.changedInstance(token);
        Object tokenEffect = composer.rememberedValue();
        if (tokenChanged || tokenEffect == emptyMarker) {
            tokenEffect = new SwitchLambda(5, activity, token);
            composer.updateRememberedValue(tokenEffect);
        }
        ComposerKt.DisposableEffect(activity, (Function1) tokenEffect, composer);
        boolean playerChanged = composer.changed(enabledState) | composer.changed(playerState) | composer.changedInstance(activity);
        Object playerEffect = composer.rememberedValue();
        if (playerChanged || playerEffect == emptyMarker) {
            playerEffect = new EffectLambda(activity, enabledState, playerState, 9);
            composer.updateRememberedValue(playerEffect);
        }
        ComposerKt.DisposableEffect(activity, (Function1) playerEffect, composer);
        // The two branches use different group keys so the slot table stays consistent; the empty
        // group on API 31+ keeps the structure balanced.
        if (Build.VERSION.SDK_INT < 31) {
            composer.startReplaceGroup(-1440317151);
            boolean legacyChanged = composer.changed(enabledState) | composer.changed(playerState) | composer.changedInstance(activity) | composer.changed(paramsState);
            Object legacyEffect = composer.rememberedValue();
            if (legacyChanged || legacyEffect == emptyMarker) {
                legacyEffect = new MultiEffectLambda((Object) activity, enabledState, (Object) playerState, (Object) paramsState, 25);
                composer.updateRememberedValue(legacyEffect);
            }
            ComposerKt.DisposableEffect(activity, (Function1) legacyEffect, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1439807821);
            composer.endReplaceGroup();
        }
        // The effects above are registered even when PiP is disabled, since they read
        // enabledState. Only the returned controller is withheld.
        if (!enabled) {
            composer.endReplaceGroup();
            return null;
        }
        boolean controllerChanged = composer.changedInstance(activity) | composer.changed(paramsState);
        Object controller = composer.rememberedValue();
        // A new SourceState is made only when the activity or the params state object changes.
        if (controllerChanged || controller == emptyMarker) {
            controller = new SourceState(activity, paramsState);
            composer.updateRememberedValue(controller);
        }
        SourceState sourceState = (SourceState) controller;
        composer.endReplaceGroup();
        return sourceState;
    }
}
