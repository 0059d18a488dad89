/*
 * Zero-argument callback that does one of two things. It either reports an error through
 * DragUtils.showErrorMessage with an app context and localized text, or it opens a fixed web page
 * through a VIEW intent and shows a short toast with a given message if that fails. The
 * FunctionReference superclass records a name and signature for each use. payload and target hold
 * different types per kind, and invoke casts them to match.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.media4.ToastHelper;
import app.strings.LocalizedStrings2;
import kotlin.jvm.functions.Function0;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom.Intrinsics;
import geom2.Unit;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;

public final class OpenDiscordAction extends FunctionReference implements Function0 {
    public final Object payload;
    public final Object target;
    public final int kind;

    /**
     * Sets kind 2 so invoke takes the intent branch; payload holds the message and target the
     * Context.
     */
    public OpenDiscordAction(Context context, String str) {
        super(0, FunctionReference2.class, "openDiscord", "SupportScreen$openDiscord(Ljava/lang/String;Landroid/content/Context;)V", 0);
        this.kind = 2;
        this.payload = str;
        this.target = context;
    }

    /**
     * The kind argument picks the invoke branch; kinds 0 and 1 store the same pair and lead to the
     * same error call.
     */
    public OpenDiscordAction(AppContext appContext, LocalizedStrings2 localizedStrings2, int i) {
        super(0, FunctionReference2.class, "pictureRefused", "PdfMarkupSheet_UsTNtm0$pictureRefused(Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfMarkupHost;Lcom/example/universalfileopener/ui/UfoText;)V", 0);
        this.kind = i;
        switch (i) {
            case 1:
                this.payload = appContext;
                this.target = localizedStrings2;
                return;
            default:
                this.payload = appContext;
                this.target = localizedStrings2;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DragUtils.showErrorMessage((AppContext) this.payload, (LocalizedStrings2) this.target);
                return Unit.INSTANCE;
            case 1:
                DragUtils.showErrorMessage((AppContext) this.payload, (LocalizedStrings2) this.target);
                return Unit.INSTANCE;
            default:
                String str = (String) this.payload;
                Context context = (Context) this.target;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://discord.gg/INVITE_CODE"));
                try {
                    context.startActivity(intent);
                } catch (CancellationException e) {
                    // Cancellation is rethrown so the general handler below does not turn it into
                    // a toast.
                    throw e;
                } catch (Exception e) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(str, "message");
                    // Only one toast is kept at a time. Any still-referenced earlier toast is
                    // cancelled, and the new one is held through a WeakReference so it can still
                    // be garbage collected.
                    Reference reference = ToastHelper.currentToast;
                    if (reference != null) {
                        Toast toast = (Toast) reference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // Duration 0 is Toast.LENGTH_SHORT; the toast is built with the application
                    // context rather than the passed one.
                    Toast toastMakeText = Toast.makeText(context.getApplicationContext(), str, 0);
                    ToastHelper.currentToast = new WeakReference(toastMakeText);
                    toastMakeText.show();
                }
                return Unit.INSTANCE;
        }
    }
}
