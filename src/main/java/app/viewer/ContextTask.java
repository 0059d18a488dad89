/*
 * Runs one of many small actions against a held Context, chosen by the index fixed at
 * construction, so a single Function0 type can serve as many different callbacks. invoke switches
 * on taskIndex. Index 0 copies the first clipboard item into a DocxClipboardContent. Other indices
 * show notices, install Decoder defaults, apply the locale, return the cache directory or report
 * error-log entries. The stalled-action toast shares ToastHolder.lastToast with other code so that
 * only the newest one stays visible.
 */
package app.viewer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.data.LocaleUtils;
import app.document2.Decoder;
import app.media4.ToastHelper;
import app.ui.ToastHolder;
import docx.model.DocxClipboardContent;
import np.NPFog;
import support.Assertions;
import support.ErrorLog;

/**
 * Each instance is bound to one index and context; invoke returns the action's result, or ud.o_2.a
 * for actions that produce none.
 */
public final class ContextTask implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke; any value outside 0 to 17 falls through to the default
     * stalled-action toast.
     */
    public final int taskIndex;
    public final Context context;

    public ContextTask(Context context, int taskIndex) {
        this.taskIndex = taskIndex;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return switch (taskIndex) {
            case 0 -> {
                Context context = this.context;
                le.k_2.g(context, "context");
                Object systemService = context.getSystemService("clipboard");
                ClipboardManager clipboardManager;
                // A missing clipboard service or one of another type leaves clipboardManager null,
                // and the action then yields null instead of throwing.
                if (systemService instanceof ClipboardManager) {
                    clipboardManager = (ClipboardManager) systemService;
                } else {
                    clipboardManager = null;
                }
                if (clipboardManager == null) {
                    yield null;
                }
                ClipData clipData = clipboardManager.getPrimaryClip();
                // An absent or empty primary clip also yields null, so callers must treat null as
                // nothing to paste.
                if (clipData == null || clipData.getItemCount() < 1) {
                    yield null;
                }
                ClipData.Item item = clipData.getItemAt(0);
                CharSequence plainSequence = item.getText();
                String plainText = plainSequence != null ? plainSequence.toString() : null;
                // An item with no text still gives a non-null, empty plain string.
                if (plainText == null) {
                    plainText = "";
                }
                String htmlText = item.getHtmlText();
                // RTF is detected only from the clip description's MIME types, and the RTF slot
                // reuses the item's plain text rather than separate RTF data.
                boolean hasRtf = clipData.getDescription().hasMimeType("text/rtf") || clipData.getDescription().hasMimeType("application/rtf");
                String rtfText = hasRtf ? plainText : null;
                String safePlain = te.n_2.H1(1048576, plainText);
                // HTML and RTF stay null when absent instead of being passed to te.n_2.H1.
                String safeHtml = htmlText != null ? te.n_2.H1(1048577, htmlText) : null;
                String safeRtf = rtfText != null ? te.n_2.H1(1048577, rtfText) : null;
                yield new DocxClipboardContent(safePlain, safeHtml, safeRtf);
            }
            // Indices 1 to 7 and 17 all call the same memory-limit notice and yield whatever it
            // returns.
            case 1 -> ToastHelper.presentDecoderMemoryLimit(this.context);
            case 2 -> ToastHelper.presentDecoderMemoryLimit(this.context);
            case 3 -> ToastHelper.presentDecoderMemoryLimit(this.context);
            case 4 -> ToastHelper.presentDecoderMemoryLimit(this.context);
            case 5 -> ToastHelper.presentDecoderMemoryLimit(this.context);
            case 6 -> ToastHelper.presentDecoderMemoryLimit(this.context);
            case 7 -> ToastHelper.presentDecoderMemoryLimit(this.context);
            case 8 -> {
                Context context = this.context;
                le.k_2.g(context, "context");
                String string = context.getString(R.string.viewer_file_action_stalled);
                le.k_2.f(string, "getString(...)");
                // Only one stalled-action toast is kept on screen at a time.
                Reference lastToast = ToastHolder.lastToast;
                // The holder keeps only a weak reference, so the earlier toast may already be
                // collected; both null checks cover that case.
                if (lastToast != null) {
                    Toast previous = (Toast) lastToast.get();
                    if (previous != null) {
                        previous.cancel();
                    }
                }
                // Built from the application context rather than the caller's context; 1 is
                // Toast.LENGTH_LONG.
                Toast toast = Toast.makeText(context.getApplicationContext(), string, 1);
                // Stored before show so the next stalled-action call can cancel this toast.
                ToastHolder.lastToast = new WeakReference<>(toast);
                toast.show();
                yield ud.o_2.a;
            }
            case 9 -> {
                Context context = this.context;
                // Both Decoder fields are static, so this replaces the shaping and cleanup for
                // every later Decoder use, with cleanup bound to the app's assets.
                Decoder.shaping = PdfShapingFunction.DEFAULT;
                AssetManager assetManager = context.getApplicationContext().getAssets();
                Decoder.cleanup = new CleanupStep(7, assetManager);
                yield ud.o_2.a;
            }
            case 10 -> {
                Context context = this.context;
                // Any Throwable from applying the locale goes to o7.s_2.h instead of propagating,
                // so this action still yields normally.
                try {
                    LocaleUtils.applyLocale(context);
                } catch (Throwable e) {
                    o7.s_2.h(e);
                }
                yield ud.o_2.a;
            }
            case 11 -> {
                // This toast is not stored in ToastHolder, so later stalled-action toasts do not
                // cancel it.
                Toast.makeText(this.context, R.string.no_file_manager_available, 1).show();
                yield ud.o_2.a;
            }
            case 12 -> {
                Context context = this.context;
                // Reading the field makes sure its owner is initialised.
                Bitmap.Config[] configs = h9.g_2.a;
                File cacheDir = context.getCacheDir();
                // A missing cache directory is fatal here; mkdirs creates any missing parent
                // directories before the File is returned.
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                cacheDir.mkdirs();
                yield cacheDir;
            }
            case 13 -> {
                Context context = this.context;
                Bitmap.Config[] configs = h9.g_2.a;
                File cacheDir = context.getCacheDir();
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                cacheDir.mkdirs();
                yield cacheDir;
            }
            case 14 -> {
                // Any exception thrown by Assertions.verify propagates out of invoke.
                Assertions.verify(this.context);
                yield ud.o_2.a;
            }
            case 15 -> {
                Context context = this.context;
                le.k_2.g(context, "context");
                kotlinx.coroutines.flow.MutableStateFlow errorFlow = ErrorLog.events;
                String string = context.getString(NPFog.d(2132456272));
                le.k_2.f(string, "getString(...)");
                // Reports the localized message with a null last argument; case 16 differs only in
                // the string resource it looks up.
                ErrorLog.report(6, string, null);
                yield ud.o_2.a;
            }
            case 16 -> {
                Context context = this.context;
                le.k_2.g(context, "context");
                kotlinx.coroutines.flow.MutableStateFlow errorFlow = ErrorLog.events;
                String string = context.getString(NPFog.d(2132456273));
                le.k_2.f(string, "getString(...)");
                ErrorLog.report(6, string, null);
                yield ud.o_2.a;
            }
            case 17 -> ToastHelper.presentDecoderMemoryLimit(this.context);
            // Repeats the stalled-action toast of case 8, including cancelling the previous toast,
            // for every unlisted index.
            default -> {
                Context context = this.context;
                le.k_2.g(context, "context");
                String string = context.getString(R.string.viewer_file_action_stalled);
                le.k_2.f(string, "getString(...)");
                Reference lastToast = ToastHolder.lastToast;
                if (lastToast != null) {
                    Toast previous = (Toast) lastToast.get();
                    if (previous != null) {
                        previous.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), string, 1);
                ToastHolder.lastToast = new WeakReference<>(toast);
                toast.show();
                yield ud.o_2.a;
            }
        };
    }
}
