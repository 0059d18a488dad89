/*
 * Helpers that set a boolean state, show one toast at a time, read an image from a content URI
 * into sized bytes, and remember an image-insertion session across recompositions.
 * rememberSessionState restores the session with sessionSaver keyed by sessionKey, and keeps
 * pending and preparing states that reset when the key changes. While a session exists, it
 * registers a picker callback and an effect keyed by the session id. It returns whether a session
 * or preparation is active, together with the action that starts a capture. readImageInfo does not
 * touch Compose state.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import app.billing2.FileActions;
import callbacks.PickerCallback;
import app.encoding.ToastHelper;
import app.opener.StringHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

public abstract class OutputMode {

    public static final androidx.compose.runtime.saveable.Saver sessionSaver = pb.jb_2.C(new GrantRecord(7), new TagValue(21));

    public static final void setFlag(androidx.compose.runtime.MutableState mutableState, boolean value) {
        mutableState.setValue(value);
    }

    public static final void showToast(final Context context, final androidx.compose.runtime.MutableState mutableState, final int resId) {
        // The text is looked up through the Resources held in mutableState at call time, so a
        // change of resources between calls is picked up.
        String stringResource = StringHelper.getResourceString((Resources) mutableState.getValue(), resId, "getString(...)", context, "context");
        Reference previousToast = ToastHelper.lastToast;
        // Cancels the toast from the previous call if it is still reachable; once that toast has
        // been collected, get returns null and nothing is cancelled.
        if (previousToast != null) {
            Toast toast = (Toast) previousToast.get();
            if (toast != null) {
                toast.cancel();
            }
        }
        // Duration 0 is Toast.LENGTH_SHORT, and the application context is used instead of the
        // caller's context.
        Toast toastMakeText = Toast.makeText(context.getApplicationContext(), stringResource, 0);
        ToastHelper.lastToast = new WeakReference<>(toastMakeText);
        toastMakeText.show();
    }

    /**
     * Returns null when no bytes are produced or their decoded bounds are not both positive;
     * otherwise returns the size in EMU with the extension and the bytes.
     */
    public static final RawContent readImageInfo(Context context, Uri uri) {
        ae.l_2.g(context, "context");
        ae.l_2.g(uri, "uri");
        String extension;
        String type = context.getContentResolver().getType(uri);
        List list = EditorComponents.fontSizes;
        if (type != null) {
            // The hash switch is only a fast path, since each case still checks equals; WebP, GIF
            // and PNG map to "png", and every other or missing type maps to "jpg".
            switch (type.hashCode()) {
                case -1487018032:
                    extension = !type.equals("image/webp") ? "jpg" : "png";
                    break;
                case -879267568:
                    extension = !type.equals("image/gif") ? "jpg" : "png";
                    break;
                case -879258763:
                    extension = !type.equals("image/png") ? "jpg" : "png";
                    break;
                default:
                    extension = "jpg";
                    break;
            }
        } else {
            extension = "jpg";
        }
        // The extension chosen above is both passed to encodeBitmapBytes and returned in
        // RawContent.
        byte[] encodeBitmapBytes = WordDraftLoader.tertiary.encodeBitmapBytes(context, uri, extension);
        if (encodeBitmapBytes != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes only the bounds, without allocating pixels; bytes that cannot be decoded
            // leave outWidth and outHeight at -1, which the checks below turn into null.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(encodeBitmapBytes, 0, encodeBitmapBytes.length, options);
            int width = options.outWidth;
            if (width > 0) {
                int height = options.outHeight;
                if (height > 0) {
                    // 9525 EMU per pixel at 96 dpi; the width is capped at 5486400 EMU (6 inches)
                    // and the height is scaled to keep the aspect ratio.
                    long emuPerPixel = 9525;
                    // The int sizes are multiplied by a long, so the products are computed in long
                    // and do not overflow for any int size.
                    long widthEmu = width * emuPerPixel;
                    long heightEmu = height * emuPerPixel;
                    if (widthEmu > 5486400) {
                        // Example: a 1000 x 500 px image gives 9,525,000 x 4,762,500 EMU. The
                        // width is over the cap, so the height becomes 500 * 5,486,400 * 9525 /
                        // 9,525,000 = 2,743,200 and the width becomes 5,486,400, with integer
                        // division truncating.
                        heightEmu = (height * 5486400L * emuPerPixel) / widthEmu;
                        widthEmu = 5486400;
                    }
                    return new RawContent(widthEmu, heightEmu, extension, encodeBitmapBytes);
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Must be called during composition in the same slot order on every pass, because each
     * remembered value is read back by position from composer.
     */
    public static final ImageInsertionActions rememberSessionState(final String sessionKey, final kotlin.jvm.functions.Function0 captureOwner, final kotlin.jvm.functions.Function1 ownerIsCurrent, final kotlin.jvm.functions.Function2 readImage, final kotlin.jvm.functions.Function2 onPrepared, final int maxImages, androidx.compose.runtime.Composer composer) {
        ae.l_2.g(sessionKey, "sessionKey");
        ae.l_2.g(captureOwner, "captureOwner");
        ae.l_2.g(ownerIsCurrent, "ownerIsCurrent");
        ae.l_2.g(readImage, "readImage");
        ae.l_2.g(onPrepared, "onPrepared");
        Context context = (Context) composer.consume(w2.m0_2.b);
        androidx.compose.runtime.MutableState currentResources = f1.t_2.P(composer.consume(w2.m0_2.c), composer);
        Object scopeSlot = composer.rememberedValue();
        Object empty = f1.m_2.a;
        // The scope is created on the first composition and then reused, whatever sessionKey
        // becomes.
        if (scopeSlot == empty) {
            scopeSlot = f1.t_2.q(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
        // Each callback is wrapped by f1.t_2.P into a MutableState, and the closures built below
        // capture these states rather than the raw functions.
        androidx.compose.runtime.MutableState currentCaptureOwner = f1.t_2.P(captureOwner, composer);
        androidx.compose.runtime.MutableState currentOwnerIsCurrent = f1.t_2.P(ownerIsCurrent, composer);
        androidx.compose.runtime.MutableState currentReadImage = f1.t_2.P(readImage, composer);
        androidx.compose.runtime.MutableState currentOnPrepared = f1.t_2.P(onPrepared, composer);
        Object[] args = new Object[]{sessionKey};
        Object initSlot = composer.rememberedValue();
        if (initSlot == empty) {
            initSlot = new Memo(6);
            composer.updateRememberedValue(initSlot);
        }
        kotlin.jvm.functions.Function0 init = (kotlin.jvm.functions.Function0) initSlot;
        // Besides sessionSaver, the only inputs are sessionKey and the Memo(6) initializer, which
        // is itself remembered once.
        androidx.compose.runtime.MutableState sessionState = s1.j_2.c(args, OutputMode.sessionSaver, init, composer, 384);
        boolean keyChanged = composer.changed(sessionKey);
        Object pendingSlot = composer.rememberedValue();
        // A changed sessionKey replaces the pending state with a fresh one holding null, dropping
        // whatever was pending under the old key.
        if (keyChanged || pendingSlot == empty) {
            pendingSlot = f1.t_2.F(null);
            composer.updateRememberedValue(pendingSlot);
        }
        androidx.compose.runtime.MutableState pendingState = (androidx.compose.runtime.MutableState) pendingSlot;
        boolean keyChangedAgain = composer.changed(sessionKey);
        Object preparingSlot = composer.rememberedValue();
        // In the same way, preparing goes back to false when sessionKey changes.
        if (keyChangedAgain || preparingSlot == empty) {
            preparingSlot = f1.t_2.F(Boolean.FALSE);
            composer.updateRememberedValue(preparingSlot);
        }
        androidx.compose.runtime.MutableState preparingState = (androidx.compose.runtime.MutableState) preparingSlot;
        PendingImage session = (PendingImage) sessionState.getValue();
        if (session == null) {
            // The null and non-null branches use different replace-group keys, so their remembered
            // slots never mix.
            composer.startReplaceGroup(1620667807);
            composer.endReplaceGroup();
        } else {
            String id = session.id;
            composer.startReplaceGroup(1620667808);
            // The movable group is keyed by the session id, so the callback, launcher and effect
            // slots inside it belong to that session.
            composer.startMovableGroup(-1153152794, id);
            h.b_2 contract = new h.b_2(false, 1);
            // The PickerCallback is rebuilt when any captured state, the scope, the context,
            // maxImages or the session changes; otherwise the remembered one is reused.
            boolean callbackChanged = composer.changed(sessionState) | composer.changed(pendingState) | composer.changed(preparingState) | composer.changedInstance(scope)
                    | composer.changed(currentOwnerIsCurrent) | composer.changedInstance(context) | composer.changed(currentResources)
                    | composer.changed(currentReadImage) | composer.changed(currentOnPrepared) | composer.changed(maxImages) | composer.changed(session);
            Object callbackSlot = composer.rememberedValue();
            Object callback;
            if (!callbackChanged && callbackSlot != empty) {
                callback = callbackSlot;
            } else {
                callback = new PickerCallback(session, scope, sessionState, pendingState, preparingState, maxImages, currentOwnerIsCurrent, context, currentResources, currentReadImage, currentOnPrepared);
                composer.updateRememberedValue(callback);
            }
            jc.f_2 launcher = jc.e_2.G(contract, (kotlin.jvm.functions.Function1) callback, composer, 0);
            boolean effectChanged = composer.changed(sessionState) | composer.changed(session) | composer.changed(launcher) | composer.changed(pendingState) | composer.changedInstance(context) | composer.changed(currentResources);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                FileActions fileActions = new FileActions(session, launcher, sessionState, pendingState, context, currentResources, null, 15);
                composer.updateRememberedValue(fileActions);
                effectSlot = fileActions;
            }
            // The FileActions object is handed to f1.t_2.g together with the session id.
            f1.t_2.g(composer, id, (kotlin.jvm.functions.Function2) effectSlot);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        // Reads sessionState again instead of reusing session, then combines it with preparing.
        boolean active = (PendingImage) sessionState.getValue() != null || (Boolean) preparingState.getValue();
        boolean startChanged = composer.changed(sessionState) | composer.changed(preparingState) | composer.changed(currentCaptureOwner) | composer.changed(pendingState);
        Object startSlot = composer.rememberedValue();
        if (startChanged || startSlot == empty) {
            startSlot = new SessionAction(sessionState, preparingState, currentCaptureOwner, pendingState, 1);
            composer.updateRememberedValue(startSlot);
        }
        kotlin.jvm.functions.Function0 startCapture = (kotlin.jvm.functions.Function0) startSlot;
        // startCapture is SessionAction mode 1 over the session, preparing, capture-owner and
        // pending states, rebuilt only when one of them changes.
        return new ImageInsertionActions(active, startCapture);
    }
}
