/*
 * Opens a quick-add folder suggestion through the injected ActivityLauncher, using a document URI
 * built on Android's external storage documents provider. The classId chosen at construction picks
 * the input: 0 takes one QuickAddFolder, any other value takes a list whose first entry is opened
 * and whose remaining document IDs are written to loadingSuggestionParents. Both paths clear
 * pendingOpenSelection before launching. A failed launch shows failureMessage as a short toast,
 * replacing the toast tracked in ToastHelper.lastToast. A CancellationException is rethrown so
 * cancellation still propagates.
 */
package app.browse;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.Toast;

import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import core.Unit;
import kotlin.jvm.functions.Function1;
import app.billing.upsell.ActivityLauncher;
import androidx.compose.runtime.MutableState;
import app.encoding.ToastHelper;
import app.util.Intrinsics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class SuggestionOpener implements Function1 {
    /**
     * Chosen by the caller; 0 selects the single-suggestion path in invoke, and every other value
     * selects the list path.
     */
    public final int classId;
    public final ActivityLauncher onOpen;
    public final Context context;
    public final String failureMessage;
    /**
     * Receives the document IDs of the suggestions after the opened one, in list order. It is an
     * empty list when a single suggestion is opened or when a list launch fails.
     */
    public final MutableState loadingSuggestionParents;
    /**
     * Reset to null on each launch attempt and again after a failed list launch; this class never
     * sets it to anything else.
     */
    public final MutableState pendingOpenSelection;

    public SuggestionOpener(ActivityLauncher activityLauncher, Context context, String str, MutableState mutableState, MutableState mutableState2, int i) {
        this.classId = i;
        this.onOpen = activityLauncher;
        this.context = context;
        this.failureMessage = str;
        this.loadingSuggestionParents = mutableState;
        this.pendingOpenSelection = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        ActivityLauncher activityLauncher = this.onOpen;
        switch (i) {
            // Single suggestion: no parents are queued, so the parent list is emptied before
            // launching.
            case 0:
                QuickAddFolder quickAddFolder = (QuickAddFolder) obj;
                Intrinsics.checkNotNullParameter(quickAddFolder, "suggestion");
                this.loadingSuggestionParents.setValue(EmptyList.INSTANCE);
                this.pendingOpenSelection.setValue(null);
                // Builds a document URI, not a tree URI, for the suggestion's documentId under the
                // external storage provider authority.
                Uri buildDocumentUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", quickAddFolder.documentId);
                Intrinsics.checkNotNullExpressionValue(buildDocumentUri, "buildDocumentUri(...)");
                try {
                    activityLauncher.launch(buildDocumentUri);
                    // Without this break, control would fall through into the list path and cast
                    // the QuickAddFolder to List.
                    break;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception unused) {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    String str = this.failureMessage;
                    Intrinsics.checkNotNullParameter(str, "message");
                    // Replace any toast that is still showing.
                    Reference reference = ToastHelper.lastToast;
                    if (reference != null) {
                        Toast toast = (Toast) reference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // Duration 0 is Toast.LENGTH_SHORT, and the toast is built from the
                    // application context. The new toast is held only weakly, so a later failure
                    // can cancel it while it is still alive.
                    Toast makeText = Toast.makeText(context.getApplicationContext(), str, 0);
                    ToastHelper.lastToast = new WeakReference<>(makeText);
                    makeText.show();
                    break;
                }
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "suggestions");
                // An empty list leaves both states untouched and opens nothing. Example: [A, B, C]
                // opens A and stores [B.documentId, C.documentId].
                QuickAddFolder quickAddFolder2 = (QuickAddFolder) ListUtils.firstOrNull(list);
                if (quickAddFolder2 != null) {
                    // The remaining suggestions are kept as pending parents.
                    Iterable drop = ListUtils.drop(list, 1);
                    // The size is only a capacity hint; it does not limit how many IDs are stored.
                    ArrayList<String> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(drop, 10));
                    for (QuickAddFolder folder : (Iterable<QuickAddFolder>) drop) {
                        arrayList.add(folder.documentId);
                    }
                    MutableState mutableState3 = this.loadingSuggestionParents;
                    mutableState3.setValue(arrayList);
                    MutableState mutableState4 = this.pendingOpenSelection;
                    mutableState4.setValue(null);
                    Uri buildDocumentUri2 = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", quickAddFolder2.documentId);
                    Intrinsics.checkNotNullExpressionValue(buildDocumentUri2, "buildDocumentUri(...)");
                    try {
                        activityLauncher.launch(buildDocumentUri2);
                    } catch (CancellationException e2) {
                        throw e2;
                    } catch (Exception unused2) {
                        // A failed launch undoes the queued parents, so no stale IDs remain from
                        // this attempt.
                        mutableState3.setValue(EmptyList.INSTANCE);
                        mutableState4.setValue(null);
                        Context context2 = this.context;
                        Intrinsics.checkNotNullParameter(context2, "context");
                        String str2 = this.failureMessage;
                        Intrinsics.checkNotNullParameter(str2, "message");
                        Reference reference2 = ToastHelper.lastToast;
                        if (reference2 != null) {
                            Toast toast2 = (Toast) reference2.get();
                            if (toast2 != null) {
                                toast2.cancel();
                            }
                        }
                        Toast makeText2 = Toast.makeText(context2.getApplicationContext(), str2, 0);
                        ToastHelper.lastToast = new WeakReference<>(makeText2);
                        makeText2.show();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
