/*
 * Three menu actions chosen by kind, each working on the host entry's context and then calling the
 * owner's dismissMenu. Kind 0 launches HomeContent. Kind 1 sends a plain-text share message
 * through a chooser and shows a toast if starting it throws. Any other kind logs a string through
 * ErrorLog.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;

import np.NPFog;

import toast.CurrentToast;

import support.ErrorLog;
import util.HomeContent;

public final class ShareAppAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final FolderEntry host;
    /**
     * Typed EntryActions but cast to HomeViewModel in every branch, so it must be a HomeViewModel.
     */
    public final EntryActions onDone;

    public ShareAppAction(FolderEntry host, EntryActions onDone, int kind) {
        this.kind = kind;
        this.host = host;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = ud.o_2.a;
        EntryActions done = this.onDone;
        FolderEntry entry = this.host;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.ProvidableCompositionLocal local = ErrorResponse.local;
                    HomeContent.launch(entry.context);
                    ((HomeViewModel) done).dismissMenu();
                    return unit;
                }
            case 1:
                {
                    Context context = entry.context;
                    le.k_2.g(context, "context");
                    Object[] args = {"https://play.google.com/store/apps/details?id=YOUR_APP_ID"};
                    // The share text is a formatted string resource that takes one argument, args.
                    String string = context.getString(NPFog.d(2132456268), args);
                    le.k_2.f(string, "getString(...)");
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", string);
                    int chooserTitle = NPFog.d(2132456269);
                    try {
                        context.startActivity(Intent.createChooser(intent, context.getString(chooserTitle)));
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        String message = context.getString(NPFog.d(2132456264));
                        le.k_2.f(message, "getString(...)");
                        // Replace any toast that is still showing.
                        Reference reference = CurrentToast.ref;
                        if (reference != null) {
                            Toast toast = (Toast) reference.get();
                            if (toast != null) {
                                toast.cancel();
                            }
                        }
                        // The toast uses the application context, and only a WeakReference to it
                        // is stored in the shared slot, so the slot does not keep it alive.
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                        CurrentToast.ref = new WeakReference<>(toast);
                        toast.show();
                    }
                    ((HomeViewModel) done).dismissMenu();
                    return unit;
                }
            default:
                {
                    Context context = entry.context;
                    le.k_2.g(context, "context");
                    kotlinx.coroutines.flow.MutableStateFlow messages = ErrorLog.messages;
                    String string = context.getString(NPFog.d(2132456272));
                    le.k_2.f(string, "getString(...)");
                    // Logs with level 6 and a null third argument, then closes the menu like the
                    // other kinds.
                    ErrorLog.log(6, string, null);
                    ((HomeViewModel) done).dismissMenu();
                    return unit;
                }
        }
    }
}
