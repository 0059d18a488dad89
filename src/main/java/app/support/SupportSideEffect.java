/*
 * Runs one of two zero-argument side effects, fixed by the constructor. One opens an invite link
 * through a view intent and falls back to a toast with the given message when the launch throws.
 * The other passes the context and a mutable state to FormFieldMessages to show a refusal toast.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;

import app.util.FunctionReference;
import app.util.Intrinsics;

import androidx.compose.runtime.MutableState;

import kd.Unit;

import app.viewer4.FormFieldMessages;

import app.encoding.ToastHelper;

import kotlin.jvm.functions.Function0;

public final class SupportSideEffect extends FunctionReference implements Function0 {
    // 0: open the community invite, 1: report a refused picture
    public final int kind;
    public final Context context;
    /**
     * Holds the toast message for kind 0 or the MutableState for kind 1, and invoke casts it
     * according to kind.
     */
    public final Object delta;

    public SupportSideEffect(Context context, MutableState mutableState) {
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "pictureRefused", "PdfMarkupSheet_9uF3EpQ$pictureRefused(Landroid/content/Context;Landroidx/compose/runtime/State;)V", 0);
        this.kind = 1;
        this.context = context;
        this.delta = mutableState;
    }

    public SupportSideEffect(Context context, String message) {
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "openDiscord", "SupportScreen$openDiscord(Ljava/lang/String;Landroid/content/Context;)V", 0);
        this.kind = 0;
        this.delta = message;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = (String) this.delta;
                Context context = this.context;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://discord.gg/exampleinvite"));
                try {
                    context.startActivity(intent);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception unused) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(str, "message");
                    // A toast still held in the shared slot from an earlier call is cancelled
                    // first, so repeated failures replace it rather than queue up.
                    Reference reference = ToastHelper.lastToast;
                    if (reference != null) {
                        Toast toast = (Toast) reference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    Toast makeText = Toast.makeText(context.getApplicationContext(), str, 0);
                    // The slot keeps only a weak reference, so it does not keep a finished toast
                    // alive. The 0 passed above is the short toast duration.
                    ToastHelper.lastToast = new WeakReference<>(makeText);
                    makeText.show();
                }
                return Unit.INSTANCE;
            default:
                FormFieldMessages.showRefusedToast(this.context, (MutableState) this.delta);
                return Unit.INSTANCE;
        }
    }
}
