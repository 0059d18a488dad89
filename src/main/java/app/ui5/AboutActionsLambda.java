/*
 * Runs one of three About-screen actions, chosen by the kind fixed at construction, then calls
 * refresh() on the stored view model and returns Unit. Kind 0 opens the store listing through
 * SettingsComponents. Kind 1 sends a formatted plain-text share message through a system chooser,
 * and shows a short toast if the launch throws. Any other kind posts a report through
 * ReportSender. Each branch that completes without throwing ends with the same refresh() call.
 */
package app.ui5;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.encoding.ToastHelper;
import app.events.EventBus;
import kotlin.jvm.functions.Function0;
import app.lang.Unit;
import app.support.ReportSender;
import app.support.SettingsComponents;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;

import np.NPFog;

public final class AboutActionsLambda implements Function0 {
    public final int kind;
    /**
     * Gets refresh() after every completed action; it holds the HomeViewModel passed to the
     * constructor.
     */
    public final HomeViewModel dismissCallback;
    public final Context context;

    public AboutActionsLambda(Context context, HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.context = context;
        this.dismissCallback = homeViewModel;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                SettingsComponents.openPlayStoreListing(this.context);
                this.dismissCallback.refresh();
                result = Unit.INSTANCE;
                break;
            case 1:
                Object[] formatArgs = {"https://play.google.com/store/apps/details?id=com.example.universalfileopener"};
                // The share text is a string resource with the store link filled in as its single
                // format argument.
                String shareText = this.context.getString(NPFog.d(2143488874), formatArgs);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                int chooserTitleId = NPFog.d(2143488875);
                Context context = this.context;
                try {
                    // Wrapping the SEND intent in a chooser lets the user pick the target app;
                    // startActivity throws when no activity can take the intent, and the generic
                    // catch below turns that into a toast instead of a crash.
                    context.startActivity(Intent.createChooser(intent, context.getString(chooserTitleId)));
                } catch (CancellationException e) {
                    // Cancellation is rethrown so the broad catch below cannot swallow coroutine
                    // cancellation.
                    throw e;
                } catch (Exception e) {
                    Context errorContext = this.context;
                    String errorText = errorContext.getString(NPFog.d(2143488886));
                    // Cancel the toast that is still showing before showing a new one
                    Reference reference = ToastHelper.lastToast;
                    if (reference != null) {
                        Toast toast = (Toast) reference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // The toast uses the application context and duration 0 (Toast.LENGTH_SHORT);
                    // keeping it only through a WeakReference lets the next toast cancel it
                    // without holding it in memory.
                    Toast toast = Toast.makeText(errorContext.getApplicationContext(), errorText, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                }
                this.dismissCallback.refresh();
                result = Unit.INSTANCE;
                break;
            default:
                EventBus eventBus = ReportSender.messages;
                String reportText = this.context.getString(NPFog.d(2143488894));
                // Posts the report text with code 6 and a null third argument; refresh() follows
                // just as in the other branches.
                ReportSender.postReport(6, reportText, null);
                this.dismissCallback.refresh();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
