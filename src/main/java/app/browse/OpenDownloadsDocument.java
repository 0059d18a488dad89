/*
 * Open-document contract whose picker intent starts in the Download folder of primary external
 * storage.
 */
package app.browse;

import android.content.Context;
import android.content.Intent;
import android.provider.DocumentsContract;
import contracts.OpenDocumentContract;
import geom.Intrinsics;

public final class OpenDownloadsDocument extends OpenDocumentContract {
    public OpenDownloadsDocument(int i, boolean z) {
        super(i, z);
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        // Casts the input to String[], so any other input type fails with a ClassCastException.
        return createDocumentIntent(context, (String[]) obj);
    }

    @Override
    public final Intent createDocumentIntent(Context context, String[] strArr) {
        // A null input array is rejected before the base intent is built.
        Intrinsics.checkNotNullParameter(strArr, "input");
        // Start the picker in the primary storage's Download folder.
        Intent putExtra = super.createDocumentIntent(context, strArr).putExtra("android.provider.extra.INITIAL_URI", DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Download"));
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        return putExtra;
    }
}
