/*
 * Bundles one of nine UI actions into a single no-argument Kotlin function. The int kind picks the
 * branch in invoke, and first, second and third are cast to whatever that branch expects, so the
 * constructor arguments must match the kind. Kind 0 selects a map feature, prunes the selected ids
 * and recenters the view on the feature's points. Kinds 1 to 3 route an item tap either to a
 * callback or into Compose state, and kind 4 opens a result row in another app. Kinds 5 to 7 and
 * every other value write values into MutableState holders, and each branch that completes returns
 * the same Unit value read at the start.
 */
package app.docx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Set;

import app.batch.BatchResultRow;
import app.dicom.DicomCodecs;
import app.dicom.DicomWindow;
import database.ItemKey;
import app.billing.GeoBounds;
import app.billing.GeoFeature;
import app.billing.GeoLayer;
import geo.GeoPoint;
import app.billing.GeoView;
import app.ui5.FileItem;
import app.ui5.HomeScreenKt;
import app.ui5.ItemInfo;
import app.ui5.VideoItem;
import docx.CreationTarget;
import docx.Part;
import app.inventory.PartInfo;
import app.viewer4.ArchiveBrowser;
import app.viewer4.ArchiveNode;
import app.viewer4.DicomScreenKt;
import app.viewer4.InventoryPart;
import app.viewer4.InventoryRecord;

public final class DispatchAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 to 7 each have their own case, and every other value,
     * negative ones included, falls to the default branch that builds an InventoryRecord.
     */
    public final int kind;
    /**
     * The three payloads have no fixed type; a payload that does not fit the kind fails with a
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final Object invoke() {
        int which = this.kind;
        kotlin.Unit unit = kd.o_2.a;
        Object s = second;
        Object f = first;
        Object t = third;
        switch (which) {
            case 0: {
                SceneState mapView = (SceneState) f;
                GeoFeature feature = (GeoFeature) s;
                int id = feature.id;
                String name = feature.layer;
                Integer selected = id;
                // The selection is set to the feature's id before the layer filtering and the
                // bounds scan below, so it changes even when no bounds can be found.
                mapView.selection.setValue(selected);

                // Drops the selected ids that are this layer or nested under it.
                Iterable selectedIds = (Iterable) mapView.getSelectedIds();
                ArrayList kept = new ArrayList<>();
                for (Object item : selectedIds) {
                    String other = (String) item;
                    if (!ae.l_2.c(name, other) && !ie.t_2.R0(name, other + " / ", false)) {
                        kept.add(item);
                    }
                }
                // The kept ids become a Set that replaces the stored value as a whole, so the
                // state receives a new object rather than an in-place edit.
                Set keptSet = ld.o_2.a2(kept);
                mapView.selectedIds.setValue(keptSet);

                // The layer's features and the clicked feature feed a lazy sequence that is staged
                // through SERIES_NAMES and then LIST_JOINER; the final iterator yields GeoPoint
                // values, which are cast one by one below.
                he.i_2 pathSequence = he.q_2.w0(ld.o_2.O0(((GeoLayer) t).features), new f1.a1_2(2, feature));
                he.w_2 iteratorOf = he.w_2.o;
                he.k_2 outputSequence = new he.k_2(pathSequence, ValueFormatter.SERIES_NAMES, iteratorOf);
                he.k_2 flattenedSequence = new he.k_2(outputSequence, ValueFormatter.LIST_JOINER, iteratorOf);
                he.j_2 pointIterator = new he.j_2(flattenedSequence);
                // Each extreme starts at the opposite infinity, so the first point sets all four;
                // for example, points (2,5) and (8,1) give minX 2, minY 1, maxX 8 and maxY 5.
                double minY = Double.POSITIVE_INFINITY;
                double maxX = Double.NEGATIVE_INFINITY;
                double minX = Double.POSITIVE_INFINITY;
                double maxY = Double.NEGATIVE_INFINITY;
                while (pointIterator.hasNext()) {
                    GeoPoint point = (GeoPoint) pointIterator.next();
                    minX = Math.min(minX, point.x);
                    minY = Math.min(minY, point.y);
                    maxX = Math.max(maxX, point.x);
                    maxY = Math.max(maxY, point.y);
                }
                // If no point was seen, minX is still positive infinity and fails the finite test,
                // so bounds stays null and the view is left where it was.
                GeoBounds bounds = Math.abs(minX) <= Double.MAX_VALUE ? new GeoBounds(minX, minY, maxX, maxY) : null;
                if (bounds != null) {
                    // Centers the view on the feature and keeps the current zoom.
                    GeoView page = mapView.getPage();
                    // The new center is the midpoint of the box: with x from 2 to 8 and y from 1
                    // to 5, the view moves to (5, 3).
                    double centerX = (bounds.minX + bounds.maxX) / 2;
                    double centerY = (bounds.minY + bounds.maxY) / 2;
                    double zoom = page.scale;
                    GeoView newView = new GeoView(centerX, centerY, zoom);
                    mapView.page.setValue(newView);
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.MutableState imageRef = (androidx.compose.runtime.MutableState) t;
                Set docExtensions = HomeScreenKt.docExtensions;
                // The image state is cleared before the key is handed to the callback held in
                // first.
                imageRef.setValue(null);
                ((kotlin.jvm.functions.Function1) f).invoke(((ItemKey) s).key);
                return unit;
            }
            case 2: {
                ItemInfo item = (ItemInfo) f;
                // A file passes its entry to the callback in second, and a video stores its key in
                // the state held by third; any other ItemInfo subtype throws.
                if (item instanceof FileItem) {
                    ((kotlin.jvm.functions.Function1) s).invoke(((FileItem) item).entry);
                } else {
                    if (!(item instanceof VideoItem))
                        throw new b3.e_2(0);
                    androidx.compose.runtime.MutableState imageRef = (androidx.compose.runtime.MutableState) t;
                    String key = ((VideoItem) item).getKey();
                    Set docExtensions = HomeScreenKt.docExtensions;
                    imageRef.setValue(key);

                }
                return unit;
            }
            case 3: {
                ItemInfo item = (ItemInfo) f;
                // This works the same way as kind 2, except that a video passes its key and name
                // to a two-argument callback instead of writing state.
                if (item instanceof FileItem) {
                    ((kotlin.jvm.functions.Function1) s).invoke(((FileItem) item).entry);
                } else {
                    if (!(item instanceof VideoItem))
                        throw new b3.e_2(0);
                    kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) t;
                    ItemKey key = ((VideoItem) item).entry;
                    callback.invoke(key.key, key.name);

                }
                return unit;
            }
            case 4: {
                androidx.compose.runtime.MutableState failed = (androidx.compose.runtime.MutableState) t;
                Context context = (Context) f;
                BatchResultRow entry = (BatchResultRow) s;
                Object res;
                // Any Throwable from building or starting the intent is caught, such as
                // ActivityNotFoundException when no app handles the type, so the failure ends up
                // only in the flag below.
                try {
                    // addFlags(1) adds FLAG_GRANT_READ_URI_PERMISSION, so the receiving app may
                    // read the uri.
                    Intent intent = new Intent("android.intent.action.VIEW")
                            .setDataAndType(Uri.parse(entry.uri), entry.format.mimeType)
                            .addFlags(1);
                    context.startActivity(intent);
                    res = unit;
                } catch (Throwable throwable) {
                    res = w7.u_2.H(throwable);
                }
                // On success res is Unit, so failed becomes false; after a catch, it becomes true
                // only if the helper's result is a Result.Failure. The flag is overwritten on
                // every tap.
                failed.setValue(res instanceof kotlin.Result.Failure);
                return unit;
            }
            case 5: {
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) s;
                String string = ((ArchiveNode) f).path;
                kotlinx.coroutines.sync.Mutex lock = ArchiveBrowser.sharedStore;
                // Stores the node's path and then resets the state in third to null; kind 6 does
                // the same with a DicomWindow.
                mutableState.setValue(string);
                ((androidx.compose.runtime.MutableState) t).setValue(null);
                return unit;
            }
            case 6: {
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) s;
                DicomWindow window = (DicomWindow) f;
                DicomCodecs defaultSpec = DicomScreenKt.defaultSpec;
                mutableState.setValue(window);
                ((androidx.compose.runtime.MutableState) t).setValue(null);
                return unit;
            }
            case 7: {
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) t;
                // Takes the index and description from the PartInfo in second, and the path, token
                // and label from the Part in first.
                mutableState.setValue(new InventoryPart(
                        ((PartInfo) s).index,
                        ((Part) f).path,
                        ((Part) f).inventoryToken,
                        ((Part) f).label,
                        ((PartInfo) s).description
                ));
                return unit;

            }
            default: {
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) t;
                // Reached for any kind outside 0 to 7: the CreationTarget's kind and token plus
                // the String in second become an InventoryRecord.
                mutableState.setValue(new InventoryRecord(
                        ((CreationTarget) f).kind,
                        ((CreationTarget) f).inventoryToken,
                        (String) s
                ));
                return unit;
            }
        }
    }
}
