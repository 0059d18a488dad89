/*
 * Turns a string into a Uri and hands it to a SafeLauncher, in one of two modes chosen by kind.
 */
package app.browse;

import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.concurrent.CancellationException;

import app.review.SafeLauncher;

public final class DocumentUriCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final SafeLauncher callback;

    public DocumentUriCallback(SafeLauncher value, int anInt) {
        this.kind = anInt;
        this.callback = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String documentId = (String) obj;
                boolean status = false;
                try {
                    // A null document ID gives a null Uri, and that null is still passed on to
                    // launchSafely.
                    Uri uri = documentId != null ? DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", documentId) : null;
                    this.callback.launchSafely(uri);
                    status = true;
                } catch (CancellationException exception) {
                    throw exception;
                } catch (Exception ignored) {
                }
                // True only when launchSafely returned without throwing.
                return status;
            default:
                String uriStr = (String) obj;
                // Any kind other than 0 parses the raw string as a Uri, with null passed through
                // unchanged, and returns no success flag.
                this.callback.launchSafely(uriStr != null ? Uri.parse(uriStr) : null);
                return ud.o_2.a;
        }
    }
}
