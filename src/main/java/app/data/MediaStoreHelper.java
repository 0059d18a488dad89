/*
 * Holds media-store rules and two helpers. publicMediaRules pairs the Images, Video and Audio
 * collections with a MIME prefix and top-level folder names, and downloadFolderNames lists two
 * more folder names. normalizeRelativePath keeps only non-empty segments and refuses dot segments.
 * removeMissingUris walks the URIs a DocumentProcessor reports as pending and deletes, releases or
 * keeps each one according to its OwnershipState from a TaggedHolder. It then tells the processor
 * to drop the ones it has settled.
 */
package app.data;

import android.content.ContentResolver;
import android.net.Uri;
import app.async.DocumentProcessor;
import app.media.TaggedHolder;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.vector.ContextException;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class MediaStoreHelper {
    /**
     * Each marker is a distinct new Object, so only an identity check can match it.
     */
    public static final Object unsetMarker = new Object();
    public static final Object emptyMarker = new Object();
    /**
     * "DCIM" belongs to both the Images and the Video rule, so that folder name alone does not
     * decide between them.
     */
    public static final List publicMediaRules = ComposeUtilsKt.listOfElements(new PublicMediaCollectionRule(MediaCollection.Images, ViewerHelpers.singletonSet("image/"), vd.l_2.a2(new String[]{"Pictures", "DCIM"})), new PublicMediaCollectionRule(MediaCollection.Video, ViewerHelpers.singletonSet("video/"), vd.l_2.a2(new String[]{"Movies", "DCIM"})), new PublicMediaCollectionRule(MediaCollection.Audio, ViewerHelpers.singletonSet("audio/"), vd.l_2.a2(new String[]{"Music", "Podcasts", "Ringtones", "Alarms", "Notifications", "Audiobooks", "Recordings"})));
    public static final Set downloadFolderNames = vd.l_2.a2(new String[]{"Documents", "Download"});

    // Returns null for empty paths and for paths containing "." or ".." segments.
    public static final String normalizeRelativePath(String str) {
        String obj = te.n_2.L1(te.u_2.m0(str, '\\', '/')).toString();
        Iterable segments = te.n_2.l1(te.n_2.M1(obj, new char[]{'/'}), new char[]{'/'}, 0, 6);
        // Each segment passes through L1 again, and pieces that come out with length zero are
        // dropped below.
        ArrayList arrayList = new ArrayList(vd.p_2.R(segments, 10));
        for (Object obj2 : segments) {
            arrayList.add(te.n_2.L1((String) obj2).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj3 : arrayList) {
            if (((String) obj3).length() > 0) {
                arrayList2.add(obj3);
            }
        }
        // No segment survived the filter, so there is no path to return.
        if (arrayList2.isEmpty()) {
            return null;
        }
        if (!arrayList2.isEmpty()) {
            for (Object obj4 : arrayList2) {
                String str2 = (String) obj4;
                // Only whole segments equal to "." or ".." are refused; names such as ".hidden" or
                // "a..b" pass.
                if (Intrinsics.areEqual(str2, ".") || Intrinsics.areEqual(str2, "..")) {
                    return null;
                }
            }
        }
        return vd.o_2.A0(arrayList2, "/", null, null, null, 62);
    }

    public static final void removeMissingUris(TaggedHolder taggedHolder, DocumentProcessor documentProcessor) {
        Set set;
        try {
            // If the pending set cannot be read, the loop runs over an empty set and nothing
            // changes.
            set = documentProcessor.getPendingUris();
        } catch (Exception unused) {
            set = EmptySet.INSTANCE;
        }
        for (String str : (Set<String>) set) {
            Uri parse;
            try {
                parse = Uri.parse(str);
            } catch (Exception unused2) {
                continue;
            }
            OwnershipState ownershipState;
            try {
                ownershipState = taggedHolder.getPendingStatus(parse);
            } catch (Exception unused3) {
                // A failed status lookup counts as Unknown instead of aborting the loop.
                ownershipState = OwnershipState.Unknown;
            }
            // The switch keys on ordinal, so reordering the OwnershipState constants changes which
            // URIs are deleted, released or kept. Any ordinal past 3 throws ContextException,
            // which is not caught here and stops the remaining URIs.
            switch (ownershipState.ordinal()) {
                case 0:
                    // The pending record is only dropped once exactly one row was deleted.
                    try {
                        Intrinsics.checkNotNullParameter(parse, "uri");
                        // primary is cast to ContentResolver; an exception from delete also leaves
                        // the URI pending for a later pass.
                        if (((ContentResolver) taggedHolder.primary).delete(parse, null, null) != 1) {
                            continue;
                        }
                    } catch (Exception unused4) {
                        continue;
                    }
                    break;
                case 1:
                case 2:
                    // Ordinals 1 and 2 drop the pending record without deleting anything, while 3
                    // keeps it.
                    break;
                case 3:
                    continue;
                default:
                    throw new ContextException(0);
            }
            try {
                // A failure here is ignored, so the same URI can be reported as pending again.
                documentProcessor.removePendingUri(parse);
            } catch (Exception unused5) {
            }
        }
    }
}
