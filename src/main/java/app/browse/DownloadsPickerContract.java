/*
 * Builds the document-picker Intent with a hint to open in the Download folder of primary external
 * storage.
 */
package app.browse;

import android.content.Context;
import android.content.Intent;
import android.provider.DocumentsContract;

import contracts.DocumentPickerContract;

public final class DownloadsPickerContract extends DocumentPickerContract {
    public DownloadsPickerContract(boolean enabled, int mode) {
        super(enabled, mode);
    }

    @Override
    public final Intent intentFor(Context context, Object input) {
        // Casts the untyped input to String[] and hands it to buildIntent. Any other type fails
        // with a ClassCastException.
        return buildIntent(context, (String[]) input);
    }

    @Override
    public final Intent buildIntent(Context context, String[] input) {
        ae.l_2.g(input, "input");
        // Adds the parent's intent extra INITIAL_URI, which points at the external storage
        // provider's "primary:Download" document. The picker treats this as a starting location
        // only, and the user can still browse elsewhere.
        Intent intentPutExtra = super.buildIntent(context, input).putExtra("android.provider.extra.INITIAL_URI", DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Download"));
        ae.l_2.f(intentPutExtra, "putExtra(...)");
        return intentPutExtra;
    }
}
