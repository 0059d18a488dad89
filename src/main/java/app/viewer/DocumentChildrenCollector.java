/*
 * A one-argument callback with two unrelated behaviours, chosen by which constructor built it.
 * Variant 0 handles an image-pick result: it acts only when the held receipt matches by id and was
 * launched, clears the pending states, and starts ContentLoader2 for a non-null Uri. Variant 1
 * lists one folder of a document tree through the content resolver. It queues subfolders as (id,
 * depth) pairs for a later walk and adds files to entries while the limits hold. The fields are
 * typed Object because each variant stores different values in them.
 */
package app.viewer;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.provider.DocumentsContract;
import app.document6.LibraryFile;
import app.document6.LibraryFolder;
import app.document6.LibraryViewModel;
import kotlin.jvm.functions.Function1;
import geom.IntRef;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import java.util.HashSet;
import java.util.LinkedHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

public final class DocumentChildrenCollector implements Function1 {
    public final int variant;
    public final Object aux;
    public final Object counter;
    public final int depth;
    public final Object extra;
    public final Object holder;
    public final Object options;
    public final Object parentOrScope;
    public final Object results;
    public final Object seen;
    public final Object source;
    public final Object visited;

    /**
     * Variant 0 constructor: most slots hold MutableState objects, and extra holds the Context.
     */
    public DocumentChildrenCollector(ImagePickReceipt imagePickReceipt, CoroutineScope coroutineScope, MutableState holderState, MutableState counterState, MutableState auxState, int i, MutableState visitedState, Context context, MutableState optionsState, MutableState seenState, MutableState resultsState) {
        this.variant = 0;
        this.source = imagePickReceipt;
        this.parentOrScope = coroutineScope;
        this.holder = holderState;
        this.counter = counterState;
        this.aux = auxState;
        this.depth = i;
        this.visited = visitedState;
        this.extra = context;
        this.options = optionsState;
        this.seen = seenState;
        this.results = resultsState;
    }

    /**
     * Variant 1 constructor: aux holds the walk queue, options the root folder, and extra the
     * children counter.
     */
    public DocumentChildrenCollector(Uri treeUri, String parentId, LibraryViewModel libraryViewModel, IntRef nodesVisited, int depth, kotlin.collections.ArrayDeque queue, HashSet visitedFolders, LibraryFolder rootFolder, HashSet seenNames, LinkedHashMap entries, IntRef childrenVisited) {
        this.variant = 1;
        this.source = treeUri;
        this.parentOrScope = parentId;
        this.holder = libraryViewModel;
        this.counter = nodesVisited;
        this.depth = depth;
        this.aux = queue;
        this.visited = visitedFolders;
        this.options = rootFolder;
        this.seen = seenNames;
        this.results = entries;
        this.extra = childrenVisited;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ImagePickReceipt imagePickReceipt = (ImagePickReceipt) this.source;
                CoroutineScope coroutineScope = (CoroutineScope) this.parentOrScope;
                MutableState holderState = (MutableState) this.holder;
                MutableState counterState = (MutableState) this.counter;
                MutableState auxState = (MutableState) this.aux;
                MutableState visitedState = (MutableState) this.visited;
                Context context = (Context) this.extra;
                MutableState optionsState = (MutableState) this.options;
                MutableState seenState = (MutableState) this.seen;
                MutableState resultsState = (MutableState) this.results;
                Uri uri = (Uri) obj;
                String receiptId = imagePickReceipt.id;
                ImagePickReceipt heldReceipt = (ImagePickReceipt) holderState.getValue();
                // A callback for another receipt, or for one not marked launched, changes nothing.
                if (heldReceipt != null && heldReceipt.id.equals(receiptId) && heldReceipt.launched) {
                    // The counter value is read before the states are cleared so the loader still
                    // receives it.
                    Object value = counterState.getValue();
                    holderState.setValue(null);
                    counterState.setValue(null);
                    // A null Uri only clears the pending states and starts no load.
                    if (uri != null) {
                        ImageUtilsKt.assignState(auxState, true);
                        ContentLoader2 loader = new ContentLoader2(value, this.depth, visitedState, context, optionsState, seenState, uri, resultsState, auxState, null);
                        // With UNDISPATCHED, the loader runs at once on the current thread until
                        // its first suspension.
                        we.z_2.w(coroutineScope, null, CoroutineStart.UNDISPATCHED, loader, 1);
                    }
                }
                return Unit.INSTANCE;
            default:
                final Uri treeUri = (Uri) this.source;
                String parentId = (String) this.parentOrScope;
                LibraryViewModel libraryViewModel = (LibraryViewModel) this.holder;
                IntRef nodesVisited = (IntRef) this.counter;
                kotlin.collections.ArrayDeque queue = (kotlin.collections.ArrayDeque) this.aux;
                HashSet visitedFolders = (HashSet) this.visited;
                LibraryFolder rootFolder = (LibraryFolder) this.options;
                HashSet seenNames = (HashSet) this.seen;
                LinkedHashMap entries = (LinkedHashMap) this.results;
                final IntRef childrenVisited = (IntRef) this.extra;
                CancellationSignal cancellationSignal = (CancellationSignal) obj;
                Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, parentId);
                // The cancellation signal is passed to the query so a cancelled listing can abort
                // the provider call.
                Cursor cursor = libraryViewModel.context.getContentResolver().query(childrenUri, new String[]{"document_id", "_display_name", "mime_type", "_size", "last_modified"}, null, null, null, cancellationSignal);
                // A null cursor fails the listing with IllegalArgumentException.
                if (cursor == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                try {
                    // The id, name and MIME columns are required and throw if missing; the size
                    // and modified columns may be absent and then give -1.
                    int idColumn = cursor.getColumnIndexOrThrow("document_id");
                    int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                    int mimeColumn = cursor.getColumnIndexOrThrow("mime_type");
                    int sizeColumn = cursor.getColumnIndex("_size");
                    int modifiedColumn = cursor.getColumnIndex("last_modified");
                    // The limits are checked before each row is read, so the loop can stop in the
                    // middle of a folder.
                    while (SaveTaskCoroutine.isWithinLimits(seenNames, entries, nodesVisited, childrenVisited) && cursor.moveToNext()) {
                        cancellationSignal.throwIfCanceled();
                        // Every row counts toward nodesVisited, including rows with a null id and
                        // folder rows.
                        nodesVisited.g++;
                        String documentId = cursor.getString(idColumn);
                        if (documentId != null) {
                            if (Intrinsics.c(cursor.getString(mimeColumn), "vnd.android.document/directory")) {
                                int i = this.depth;
                                // A subfolder is queued one level deeper only below depth 24 and
                                // with fewer than 15000 queued entries; for example, depth 23
                                // queues at 24 but depth 24 does not. Otherwise the root folder's
                                // uri goes into visitedFolders.
                                if (i < 24 && queue.size() < 15000) {
                                    queue.addLast(new Pair(documentId, Integer.valueOf(i + 1)));
                                } else {
                                    visitedFolders.add(rootFolder.uri);
                                }
                            } else {
                                String documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId).toString();
                                Intrinsics.f(documentUri, "toString(...)");
                                String displayName = cursor.getString(nameColumn);
                                // A missing display name falls back to the document id.
                                if (displayName == null) {
                                    displayName = documentId;
                                }
                                // Size becomes -1 and modified time 0 when the column is absent or
                                // null; the file is tagged with the root folder's uri.
                                SaveTaskCoroutine.addEntryIfWithinLimits(libraryViewModel, entries, childrenVisited, new LibraryFile(documentUri, displayName, (sizeColumn < 0 || cursor.isNull(sizeColumn)) ? -1L : cursor.getLong(sizeColumn), (modifiedColumn < 0 || cursor.isNull(modifiedColumn)) ? 0L : cursor.getLong(modifiedColumn), 0L, rootFolder.uri, 80));
                            }
                        }
                    }
                } catch (Throwable th) {
                    // close the cursor while keeping the original failure as the primary one
                    a.a_2.q(cursor, th);
                    // After the cursor is closed with the failure attached, the original throwable
                    // is rethrown.
                    throw th;
                }
                // On the normal path the cursor is closed here, after the loop ends.
                cursor.close();
                return Unit.INSTANCE;
        }
    }
}
