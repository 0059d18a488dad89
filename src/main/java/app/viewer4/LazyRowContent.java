/*
 * Builds one of three Kotlin-style callbacks, chosen by the constructor used and run by invoke.
 * Variant 0 fills a lazy row with one thumbnail item per entry in the proofing session's
 * inputPath. Variant 1 adds a grid interval with one archive entry row per list element. Variant 2
 * copies a recovery file to a URI and reports success or failure. The five Object fields are
 * shared slots whose meaning depends on variant, so each constructor and its case in invoke must
 * agree on slot order.
 */
package app.viewer4;

import android.content.Context;
import android.net.Uri;

import app.compose.lambdas.LazyListBuilder;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.docx.MapFlagPair;
import app.docx.ProofingSession;
import app.encoding.DocumentUris;
import app.encoding.FolderGrant;
import app.encoding.PendingExports;
import app.encoding.WriteFailed;
import app.encoding.WriteSucceeded;
import app.layout.ComposeBuilder;
import androidx.compose.foundation.lazy.LazyListState;
import app.ui4.ListGetAction;
import app.util.Intrinsics;
import app.document3.HeaderParser;
import codec.RecoveryFile;
import androidx.compose.runtime.internal.ComposableLambda;
import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.io.File;
import java.util.List;

public final class LazyRowContent implements Function1 {
    // Selects which of the three lambda bodies this instance runs.
    public final int variant;
    /**
     * Holds the proofing session, list or context depending on variant; the other Object slots are
     * likewise reused, and invoke casts each back to the type its constructor stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Variants 0 and 1 pass this on to the item they build; variant 2 passes it to resolveGrant.
     */
    public final int count;
    public final Object fourth;
    public final Object fifth;
    /**
     * In variant 2 this gates grant resolution; variants 0 and 1 only forward it.
     */
    public final boolean enabled;

    /**
     * The LazyListState parameter goes into third, so case 0 must read third as LazyListState.
     */
    public LazyRowContent(int count, LazyListState documentLoader, MutableState mutableState, CoroutineScope coroutineScope, ProofingSession proofingSession, MapFlagPair mapFlagPair, boolean enabled) {
        this.variant = 0;
        this.first = proofingSession;
        this.second = coroutineScope;
        this.third = documentLoader;
        this.count = count;
        this.fourth = mapFlagPair;
        this.fifth = mutableState;
        this.enabled = enabled;
    }

    /**
     * str goes into fourth and str2 into fifth; only fourth is null-checked before resolving a
     * grant.
     */
    public LazyRowContent(Context context, Uri uri, File file, boolean enabled, String str, int count, String str2) {
        this.variant = 2;
        this.first = context;
        this.second = uri;
        this.third = file;
        this.enabled = enabled;
        this.fourth = str;
        this.count = count;
        this.fifth = str2;
    }

    public LazyRowContent(List list, File file, int count, boolean enabled, Function1 firstAction, Function2 twoArgFunction, Function1 secondAction) {
        this.variant = 1;
        this.first = list;
        this.second = file;
        this.count = count;
        this.enabled = enabled;
        this.third = firstAction;
        this.fourth = twoArgFunction;
        this.fifth = secondAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only the variant 2 constructor reaches the default branch, since the others set 0 or 1.
        switch (this.variant) {
            case 0:
                ProofingSession _this_ComposeBuilder = (ProofingSession) this.first;
                CoroutineScope _local_coroutineScope = (CoroutineScope) this.second;
                LazyListState _local_document = (LazyListState) this.third;
                MapFlagPair _local_normalizedCharMap = (MapFlagPair) this.fourth;
                MutableState _local_selectedPage = (MutableState) this.fifth;
                ComposeBuilder LazyRow = (ComposeBuilder) obj;
                // Throws if the row receiver is null, before any item is added.
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                // With three entries in inputPath, three items are registered.
                int itemCount = _this_ComposeBuilder.inputPath.size();
                SlideThumbnailItem thumbnailItem = new SlideThumbnailItem(this.count, _local_document, _local_selectedPage, _local_coroutineScope, _this_ComposeBuilder, _local_normalizedCharMap, this.enabled);
                // One thumbnailItem instance serves every index in the row.
                ComposeBuilder.items(LazyRow, itemCount, null, p1.ComposableLambdas.of(thumbnailItem, true, -1824516052), 6);
                return Unit.INSTANCE;
            case 1:
                List list = (List) this.first;
                File file = (File) this.second;
                Function1 firstAction = (Function1) this.third;
                Function2 twoArgFunction = (Function2) this.fourth;
                Function1 secondAction = (Function1) this.fifth;
                LazyListBuilder LazyVerticalGrid = (LazyListBuilder) obj;
                Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                // Built fresh on each invoke, so nothing carries over between calls.
                TagValue tagValue = new TagValue(22);
                int itemCount2 = list.size();
                // keyNavigationHandler and listGetAction both read the same list that sets
                // itemCount2, so they see the same number of elements.
                KeyNavigationHandler keyNavigationHandler = new KeyNavigationHandler(6, tagValue, list);
                ListGetAction listGetAction = new ListGetAction(list, 25);
                ArchiveEntryRow archiveEntryRow = new ArchiveEntryRow(list, file, this.count, this.enabled, firstAction, twoArgFunction, secondAction);
                LazyVerticalGrid.addInterval(itemCount2, keyNavigationHandler, null, listGetAction, p1.ComposableLambdas.of(archiveEntryRow, true, -1117249557));
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.first;
                Uri uri = (Uri) this.second;
                File file2 = (File) this.third;
                String str = (String) this.fourth;
                int i = this.count;
                String str2 = (String) this.fifth;
                RecoveryFile forEachRecovery = (RecoveryFile) obj;
                Intrinsics.checkNotNullParameter(forEachRecovery, "recovery");
                try {
                    // If the copy throws, no grant is resolved and the catch returns a failure.
                    HeaderParser.copyToUri(context, uri, file2, forEachRecovery.getFile(), null);
                    // With enabled false or str null the grant is null, yet the write still counts
                    // as a success.
                    FolderGrant grant = (this.enabled && str != null) ? DocumentUris.resolveGrant(context, uri, i, str2, str) : null;
                    return new WriteSucceeded(grant);
                } catch (Throwable th) {
                    // Runs before the failure result is built; if it throws, no WriteFailed is
                    // returned.
                    PendingExports.rethrowFatal(th);
                    boolean restorable = HeaderParser.isBackupRestorable(forEachRecovery.getFile());
                    // The two flags are always opposite: a restorable backup gives
                    // WriteFailed(false, true), otherwise WriteFailed(true, false).
                    return new WriteFailed(!restorable, restorable);
                }
        }
    }
}
