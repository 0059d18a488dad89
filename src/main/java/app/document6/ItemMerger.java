/*
 * Folds three lists into one list of LibraryFile: existing files first, then FileEntry updates,
 * then VideoEntry inserts, with each later write replacing the earlier one for the same uri. The
 * LinkedHashMap keeps the order in which each uri was first seen, because put on an existing key
 * keeps its position. invoke builds a fresh instance per call, stores the three lists in its
 * fields and runs invokeSuspend at once.
 */
package app.document6;

import app.data.VideoEntry;
import app.home.StorageUris;
import app.ledger.FileEntry;

import document.render.ArchiveHelpers;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/* Merges the known files with file entries and video entries, keyed by uri. */
public final class ItemMerger extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public List existing;
    public List updates;
    public List inserts;

    public ItemMerger(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object existingArg, Object updatesArg, Object insertsArg, Object continuationArg) {
        List list = (List) existingArg;
        List list2 = (List) updatesArg;
        List list3 = (List) insertsArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        ItemMerger itemMerger = new ItemMerger(4, continuation);
        itemMerger.existing = list;
        itemMerger.updates = list2;
        itemMerger.inserts = list3;
        return itemMerger.invokeSuspend(ud.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Iterable iterable = this.existing;
        Iterable iterable2 = this.updates;
        Iterable iterable3 = this.inserts;
        o7.s_2.O(result);
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (Object element : iterable) {
            linkedHashMap.put(((LibraryFile) element).uri, element);
        }
        for (FileEntry fileEntry : (Iterable<FileEntry>) iterable2) {
            String str = fileEntry.sourceUri;
            String str2 = fileEntry.displayName;
            long j = fileEntry.sizeBytes;
            LibraryFile libraryFile = (LibraryFile) linkedHashMap.get(str);
            // An update keeps the modified time and folder of the file already stored under its
            // uri; for an unseen uri they become 0 and null.
            long j2 = libraryFile != null ? libraryFile.modified : 0L;
            long j3 = fileEntry.lastOpenedAt;
            LibraryFile libraryFile2 = (LibraryFile) linkedHashMap.get(fileEntry.sourceUri);
            String folder = libraryFile2 != null ? libraryFile2.folder : null;
            // The position is derived from the entry alone, not from the stored file.
            String position = StorageUris.fromDocument(ArchiveHelpers.toRecord(fileEntry)).position;
            linkedHashMap.put(str, new LibraryFile(j, j2, j3, str, str2, folder, position));
        }
        for (VideoEntry videoEntry : (Iterable<VideoEntry>) iterable3) {
            String uri = videoEntry.uri;
            String name = videoEntry.name;
            long size = videoEntry.size;
            long modified = videoEntry.modified;
            long opened = videoEntry.opened;
            // A video replaces any stored file with the same uri outright; the replacement is
            // built only from the video's own fields.
            linkedHashMap.put(uri, new LibraryFile(uri, name, size, modified, opened, null, 96));
        }
        Collection collectionValues = linkedHashMap.values();
        le.k_2.f(collectionValues, "<get-values>(...)");
        return vd.o_2.p1((Iterable) collectionValues);
    }
}
