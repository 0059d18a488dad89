/*
 * Merges three lists into one list of LibraryFile keyed by URI, in this order: base files, then
 * FileEntry records, then ItemKey records. Each later source overwrites an earlier record that has
 * the same URI. invoke builds a fresh instance holding the three lists and runs invokeSuspend
 * straight away, using the fourth argument as its continuation.
 */
package app.documents;

import app.ledger.FileEntry;
import app.ui5.FileUriHelper;
import database.ItemKey;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class LibraryFileMerger extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public List files;

    public List entries;

    public List extras;

    public LibraryFileMerger(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        LibraryFileMerger suspendLambda = new LibraryFileMerger(4, (kotlin.coroutines.Continuation) p3);
        suspendLambda.files = (List) p0;
        suspendLambda.entries = (List) p1;
        suspendLambda.extras = (List) p2;
        return suspendLambda.invokeSuspend(kd.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        List<LibraryFile> list = this.files;
        List<FileEntry> list2 = this.entries;
        List<ItemKey> list3 = this.extras;
        w7.u_2.u0(p0);
        // Later sources replace earlier entries with the same uri, keeping first-seen order
        LinkedHashMap map = new LinkedHashMap<>();
        for (Object obj : list) {
            map.put(((LibraryFile) obj).uri, (LibraryFile) obj);
        }
        for (FileEntry fileEntry : list2) {
            String str = fileEntry.sourceUri;
            LibraryFile file = (LibraryFile) map.get(str);
            long modified = file != null ? file.modified : 0L;
            LibraryFile file2 = (LibraryFile) map.get(fileEntry.sourceUri);
            // An entry keeps the existing record's modified time and folder, or 0 and null when
            // there is no existing record. It takes its name, size, opened time and position from
            // the entry.
            map.put(str, new LibraryFile(str, fileEntry.displayName, fileEntry.sizeBytes, modified, fileEntry.lastOpenedAt, file2 != null ? file2.folder : null, FileUriHelper.fromEntry(fileEntry).position));
        }
        for (ItemKey itemKey : list3) {
            String key = itemKey.uri;
            // Flag 96 sets both default bits, so the item's opened value is not used. The record
            // gets opened 0, folder null and position null.
            map.put(key, new LibraryFile(key, itemKey.name, itemKey.size, itemKey.modified, itemKey.opened, (String) null, 96));
        }
        Collection values = map.values();
        ae.l_2.f(values, "<get-values>(...)");
        return ld.o_2.W1((Iterable) values);
    }
}
