/*
 * Holds image helpers for the editor. One shows a toast from a string resource, one turns a picked
 * image into bytes plus a display size, and a composable ties a saveable image request to a result
 * launcher and a side effect. buildImageSection keeps its loaded value in rememberSaveable keyed
 * by sessionKey and keeps pending and requested states that reset when sessionKey changes. It
 * registers the launcher and the effect only while a loaded value exists, and it derives both its
 * availability flag and its returned action from those same states.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import app.data.KeyedLockPool;
import app.docs2.NameListUtils;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.review.PaywallKt;
import app.review.SafeLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import locale.LocalConfiguration;
import kotlinx.coroutines.CoroutineScope;
import controls.ValueBarState;
import hints.HintOptions;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ImageUtilsKt {

    /**
     * Passed as the second argument to ValueBarState.rememberSaveable in buildImageSection, and
     * shared by every call.
     */
    public static final KeyedLockPool defaultHolder = NameListUtils.create(new FailureLambda(4), new ActionDispatcher7(2));

    public static final void assignState(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * i is the string resource id, looked up in the Resources held by the state.
     */
    public static final void showToast(Context context, MutableState mutableState, int i) {
        String string = InputUtilsKt.getString((Resources) mutableState.getValue(), i, "getString(...)", context, "context");
        // Cancel the previous toast so a new one replaces it instead of queueing.
        Reference lastToast = ToastHelper.lastToast;
        if (lastToast != null) {
            Toast previous = (Toast) lastToast.get();
            if (previous != null) {
                previous.cancel();
            }
        }
        // The application context is used so the toast does not hold the caller's context, and
        // duration 0 is Toast.LENGTH_SHORT. Only a weak reference is kept, so the toast can be
        // collected once it is gone.
        Toast toast = Toast.makeText(context.getApplicationContext(), string, 0);
        ToastHelper.lastToast = new WeakReference<>(toast);
        toast.show();
    }

    public static final ByteChunk readImageInfo(Context context, Uri uri) {
        String extension;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The MIME type from the content resolver picks the output format: WebP, GIF and PNG
        // become png, and anything else, including a null type, becomes jpg.
        String type = context.getContentResolver().getType(uri);
        List imageFormats = ImageFormats.all;
        extension = "jpg";
        if (type != null) {
            // The hash code test only narrows the candidates; equals confirms each match.
            int hashCode = type.hashCode();
            if (hashCode == -1487018032) {
                if (type.equals("image/webp")) {
                    extension = "png";
                }
            } else if (hashCode == -879267568) {
                if (type.equals("image/gif")) {
                    extension = "png";
                }
            } else if (hashCode == -879258763 && type.equals("image/png")) {
                extension = "png";
            }
        }
        // Returns null when the image bytes cannot be produced.
        byte[] compressToBytes = BitmapLoader.Shared.compressToBytes(context, uri, extension);
        if (compressToBytes == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so no bitmap is allocated. A failed decode leaves width or
        // height at zero or below, and the method then returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(compressToBytes, 0, compressToBytes.length, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            // Pixel size in EMUs (9525 per pixel); the width is capped and the height scaled to keep the aspect ratio.
            long j = 9525;
            long j2 = options.outWidth * j;
            long j3 = options.outHeight * j;
            // Example: a 1000 by 500 pixel image gives 9,525,000 by 4,762,500 EMUs. The width
            // exceeds 5,486,400, so the height becomes 500 × 52,257,960,000 / 9,525,000 =
            // 2,743,200 and the width becomes 5,486,400, which keeps the 2:1 ratio; 52,257,960,000
            // equals 5,486,400 × 9525.
            if (j2 > 5486400L) {
                j3 = (options.outHeight * 52257960000L) / j2;
                j2 = 5486400L;
            }
            return new ByteChunk(j2, j3, extension, compressToBytes);
        }
        return null;
    }

    /**
     * Returns whether an image flow is active and an action to start it. i is passed to the result
     * handler, and i2 carries the caller's change flags for sessionKey in its low bits and for i
     * in bits masked by 0x30000.
     */
    public static final OfficeImageInsertionActions buildImageSection(String sessionKey, Function0 captureOwner, Function1 ownerIsCurrent, Function2 readImage, Function2 onPrepared, int i, Composer composer, int i2) {
        boolean z;
        Intrinsics.checkNotNullParameter(sessionKey, "sessionKey");
        Intrinsics.checkNotNullParameter(captureOwner, "captureOwner");
        Intrinsics.checkNotNullParameter(ownerIsCurrent, "ownerIsCurrent");
        Intrinsics.checkNotNullParameter(readImage, "readImage");
        Intrinsics.checkNotNullParameter(onPrepared, "onPrepared");
        Context context = (Context) composer.consume(LocalConfiguration.LOCAL_CONTEXT);
        // Resources and the four callbacks are held through rememberUpdatedState, so the handler
        // and the effect read the newest values through those states.
        MutableState resourcesState = ComposerKt.rememberUpdatedState(composer.consume(LocalConfiguration.LOCAL_RESOURCES), composer);
        Object scopeValue = composer.rememberedValue();
        Object emptyMarker = ComposerCompanion.Empty;
        // The coroutine scope is created once and reused for the life of this call site.
        if (scopeValue == emptyMarker) {
            scopeValue = ComposerKt.createCoroutineScope(composer);
            composer.updateRememberedValue(scopeValue);
        }
        CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
        MutableState captureOwnerState = ComposerKt.rememberUpdatedState(captureOwner, composer);
        MutableState ownerIsCurrentState = ComposerKt.rememberUpdatedState(ownerIsCurrent, composer);
        MutableState readImageState = ComposerKt.rememberUpdatedState(readImage, composer);
        MutableState onPreparedState = ComposerKt.rememberUpdatedState(onPrepared, composer);
        Object[] objArr = {sessionKey};
        Object initValue = composer.rememberedValue();
        if (initValue == emptyMarker) {
            initValue = new DefaultValueProvider2(18);
            composer.updateRememberedValue(initValue);
        }
        // The loaded value is kept through rememberSaveable keyed by sessionKey, with
        // DefaultValueProvider2(18) supplying the initial value.
        MutableState loadedState = ValueBarState.rememberSaveable(objArr, defaultHolder, (Function0) initValue, composer, 384);
        int keyBits = (i2 & 0xe) ^ 6;
        // True when the caller's flags for sessionKey leave the question open and the composer
        // sees a new key, or when those flags equal 4. In either case the pending state is
        // replaced by a fresh state holding null.
        boolean keyChanged = keyBits > 4 && composer.changed(sessionKey) || (i2 & 6) == 4;
        Object pendingValue = composer.rememberedValue();
        if (keyChanged || pendingValue == emptyMarker) {
            pendingValue = ComposerKt.mutableStateOf(null);
            composer.updateRememberedValue(pendingValue);
        }
        MutableState pendingState = (MutableState) pendingValue;
        // The same test resets the requested flag to false for a new sessionKey.
        boolean keyChanged2 = keyBits > 4 && composer.changed(sessionKey) || (i2 & 6) == 4;
        Object requestedValue = composer.rememberedValue();
        if (keyChanged2 || requestedValue == emptyMarker) {
            requestedValue = ComposerKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(requestedValue);
        }
        MutableState requestedState = (MutableState) requestedValue;
        LoadedValue loadedValue = (LoadedValue) loadedState.getValue();
        // With no loaded value nothing is registered; the empty replace group keeps the slot
        // layout distinct from the other branch.
        if (loadedValue == null) {
            composer.startReplaceGroup(1620667807);
            composer.endReplaceGroup();
            z = false;
        } else {
            String str = loadedValue.id;
            composer.startReplaceGroup(1620667808);
            // The movable group keyed by the loaded id ties the handler, launcher and effect slots
            // to that id.
            composer.startMovableGroup(-1153152794, str);
            HintOptions hintOptions = new HintOptions(1, false);
            boolean inputsChanged = composer.changed(loadedState) | composer.changed(pendingState) | composer.changed(requestedState)
                    | composer.changedInstance(coroutineScope) | composer.changed(ownerIsCurrentState) | composer.changedInstance(context)
                    | composer.changed(resourcesState) | composer.changed(readImageState) | composer.changed(onPreparedState);
            // This applies the same flag test as for sessionKey to the caller's bits for i.
            boolean indexChanged = ((i2 & 0x70000) ^ 0x30000) > 131072 && composer.changed(i) || (i2 & 0x30000) == 131072;
            boolean handlerChanged = inputsChanged | indexChanged | composer.changed(loadedValue);
            Object handler = composer.rememberedValue();
            z = false;
            if (handlerChanged || handler == emptyMarker) {
                handler = new ImageResultHandler(loadedValue, coroutineScope, loadedState, pendingState, requestedState, i, ownerIsCurrentState, context, resourcesState, readImageState, onPreparedState);
                composer.updateRememberedValue(handler);
            }
            SafeLauncher launcher = PaywallKt.rememberLauncher(hintOptions, (Function1) handler, composer);
            boolean effectChanged = composer.changed(loadedState) | composer.changed(loadedValue) | composer.changed(launcher)
                    | composer.changed(pendingState) | composer.changedInstance(context) | composer.changed(resourcesState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == emptyMarker) {
                effect = new SuspendEffect(8, loadedState, pendingState, resourcesState, loadedValue, launcher, context, null);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed by the loaded id, so it restarts only when that id changes.
            ComposerKt.launchedEffect(composer, str, (Function2) effect);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        // The section reports active while a value is loaded or a request is outstanding.
        if ((LoadedValue) loadedState.getValue() != null || (Boolean) requestedState.getValue()) {
            z = true;
        }
        boolean actionChanged = composer.changed(loadedState) | composer.changed(requestedState) | composer.changed(captureOwnerState) | composer.changed(pendingState);
        Object action = composer.rememberedValue();
        if (actionChanged || action == emptyMarker) {
            // The returned action captures the loaded, requested, owner and pending states, and it
            // is rebuilt whenever any of them changes.
            action = new StateAction(loadedState, requestedState, captureOwnerState, pendingState, 1);
            composer.updateRememberedValue(action);
        }
        return new OfficeImageInsertionActions(z, (Function0) action);
    }
}
