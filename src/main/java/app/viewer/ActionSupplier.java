/*
 * Bundles several UI click actions into one Function0 whose integer kind picks the behavior when
 * invoke runs, with source, target and state as untyped slots whose meaning and cast type differ
 * per kind. Most kinds write into a Compose MutableState held in one slot, some forward a value to
 * a callback held in another, kind 3 recenters a map view on the features of a row, and the
 * default kind launches an external viewer. Every path returns the shared Unit instance, and a
 * slot of the wrong type for its kind fails with a ClassCastException only when invoke runs.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Set;

public final class ActionSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object state;

    /**
     * Takes the state typed as MutableState and orders the arguments differently from the other
     * constructor; both fill the same four fields.
     */
    public ActionSupplier(int kind, androidx.compose.runtime.MutableState state, Object source, Object target) {
        this.kind = kind; this.source = source; this.target = target; this.state = state;
    }

    /**
     * Untyped variant with arguments in (source, state, target, kind) order; swapping two slots is
     * only noticed as a cast failure inside invoke.
     */
    public ActionSupplier(Object source, Object state, Object target, int kind) {
        this.kind = kind; this.source = source; this.state = state; this.target = target;
    }

    @Override public final Object invoke() {
        int kind = this.kind; Object target = this.target; Object source = this.source; Object state = this.state;
        kotlin.Unit u = geom2.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.MutableState mutable = (androidx.compose.runtime.MutableState) state;
                dicom.DicomWindow window = (dicom.DicomWindow) source;
                dicom.Codecs codecs = DicomScreen.defaultLoader;
                // Kind 0 stores the window in state and clears the state in target, so both change
                // in the same click.
                mutable.setValue(window);
                ((androidx.compose.runtime.MutableState) target).setValue(null);
                return u;
            }
            case 1: {
                androidx.compose.runtime.MutableState mutable = (androidx.compose.runtime.MutableState) state;
                docx.model.DocxPart part = (docx.model.DocxPart) source;
                String path = part.path;
                docx.model.Paragraph2 para = (docx.model.Paragraph2) target;
                // The entry mixes both slots: index and text come from the paragraph in target,
                // while path, token and label come from the part in source.
                mutable.setValue(new PartEntry(para.index, path, part.inventoryToken, part.label, para.text));
                return u;
            }
            case 2: {
                androidx.compose.runtime.MutableState mutable = (androidx.compose.runtime.MutableState) state;
                docx.model.CreationTarget target1 = (docx.model.CreationTarget) source;
                // Here target must be a String; it becomes the third field beside the kind and
                // token of the creation target.
                mutable.setValue(new CreationEntry(target1.kind, target1.inventoryToken, (String) target));
                return u;
            }
            case 3: {
                document.ChartModel state1 = (document.ChartModel) source;
                geo.SheetRow row = (geo.SheetRow) state;
                int i = row.id;
                String layer = row.layer;
                // Selects the row id first, then prunes the selection keys that relate to the
                // row's layer.
                state1.selected.setValue(Integer.valueOf(i));
                // Drop the layer itself and every key nested below it
                Iterable selectedKeys = (Iterable) state1.getSelectedKeys();
                ArrayList filtered = new ArrayList();
                for (Object item : selectedKeys) {
                    String key = (String) item;
                    // A key is kept only when it differs from layer and fails the startsWith test
                    // against the key followed by the " / " separator.
                    if (!geom.Intrinsics.areEqual(layer, key) && !text3.StringUtils2.startsWith(layer, key + " / ", false)) {
                        filtered.add(item);
                    }
                }
                // The pruned keys replace the whole selected set rather than editing it in place.
                Set filteredSet = constants.CollectionUtils.toSet(filtered);
                state1.selectedKeys.setValue(filteredSet);
                // Maps each feature of the FeatureSet in target through ViewerCallback3 kind 9
                // bound to the row, then through the item and list formatters; the resulting
                // elements are read as GeoPoint.
                sequence.Sequence labels = app.sequence.SequenceUtils.map(constants.CollectionUtils.asSequence(((geo.FeatureSet) target).features), new ViewerCallback3(9, row));
                document.render.TextFormattingFunction textFormattingFunction = document.render.TextFormattingFunction.ITEM_FORMATTER;
                sequence.SequenceSpec seqSpec = sequence.SequenceSpec.INSTANCE;
                sequence.MappedSequence mapped = new sequence.MappedSequence(labels, textFormattingFunction, seqSpec);
                document.render.TextFormattingFunction textFormattingFunction2 = document.render.TextFormattingFunction.LIST_FORMATTER;
                sequence.MappedSequence mapped2 = new sequence.MappedSequence(mapped, textFormattingFunction2, seqSpec);
                sequence.SequenceIterator it = new sequence.SequenceIterator(mapped2);
                geo.Bounds bounds = null;
                double minX, minY, maxX, maxY;
                // Starting from inverted infinities lets the first point set all four bounds.
                minX = Double.POSITIVE_INFINITY; minY = Double.POSITIVE_INFINITY; maxX = Double.NEGATIVE_INFINITY; maxY = Double.NEGATIVE_INFINITY;
                while (it.hasNext()) {
                    geo.GeoPoint pt = (geo.GeoPoint) it.next();
                    double px = pt.x; double py = pt.y;
                    minX = Math.min(minX, px);
                    minY = Math.min(minY, py);
                    maxX = Math.max(maxX, pt.x);
                    maxY = Math.max(maxY, py);
                }
                // minX stays positive infinity only when no point was seen, so an empty sequence
                // leaves bounds null and the view unchanged.
                if (Math.abs(minX) <= Double.MAX_VALUE) bounds = new geo.Bounds(minX, minY, maxX, maxY);
                if (bounds != null) {
                    // Center the view on the bounding box, keeping the current scale
                    geo.MapView page = state1.getPage();
                    // cx holds the sum and is halved when the view is built; points (1,2) and
                    // (3,6) give bounds 1..3 by 2..6 and a center of (2,4) at the old scale.
                    double cx = bounds.minX + bounds.maxX;
                    double cy = (bounds.minY + bounds.maxY) / 2;
                    double scale = page.scale;
                    geo.MapView newPage = new geo.MapView(cx / 2, cy, scale);
                    state1.pageState.setValue(newPage);
                }
                return u;
            }
            case 4: {
                androidx.compose.runtime.MutableState mutable = (androidx.compose.runtime.MutableState) state;
                Set exts = app.home.HomeScreenKt.documentExtensions;
                // Clears the state before handing the video's uri to the callback in source.
                mutable.setValue(null);
                kotlin.jvm.functions.Function1 onOpenVideo = (kotlin.jvm.functions.Function1) source;
                app.data.VideoEntry video = (app.data.VideoEntry) target;
                onOpenVideo.invoke(video.uri);
                return u;
            }
            case 5: {
                app.home.NamedItem item = (app.home.NamedItem) source;
                // A FileItem's entry goes to the callback in target, a VideoItem's key is written
                // to state, and any other NamedItem throws ContextException.
                if (item instanceof app.home.FileItem) {
                    ((kotlin.jvm.functions.Function1) target).invoke(((app.home.FileItem) item).entry);
                } else if (item instanceof app.home.VideoItem) {
                    androidx.compose.runtime.MutableState mutable = (androidx.compose.runtime.MutableState) state;
                    String key = ((app.home.VideoItem) item).getKey();
                    Set exts = app.home.HomeScreenKt.documentExtensions;
                    mutable.setValue(key);
                } else {
                    throw new app.vector.ContextException(0);
                }
                return u;
            }
            case 6: {
                app.home.NamedItem item = (app.home.NamedItem) source;
                // Same dispatch as kind 5 with the slots moved: the file callback sits in state,
                // and the Function2 in target receives the video's uri and name.
                if (item instanceof app.home.FileItem) {
                    ((kotlin.jvm.functions.Function1) state).invoke(((app.home.FileItem) item).entry);
                } else if (item instanceof app.home.VideoItem) {
                    kotlin.jvm.functions.Function2 onRemoveVideo = (kotlin.jvm.functions.Function2) target;
                    app.data.VideoEntry video = ((app.home.VideoItem) item).entry;
                    onRemoveVideo.invoke(video.uri, video.name);
                } else {
                    throw new app.vector.ContextException(0);
                }
                return u;
            }
            default: {
                androidx.compose.runtime.MutableState hasPermission = (androidx.compose.runtime.MutableState) state;
                Context context = (Context) source;
                app.scan2.BatchResultRow row = (app.scan2.BatchResultRow) target;
                Object result;
                try {
                    // Opens row.uri with an ACTION_VIEW intent typed by the format's MIME type and
                    // grants the receiving app read access to that URI.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(row.uri), row.format.mimeType);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(intent);
                    result = u;
                } catch (Throwable throwable) {
                    result = app.navigation.ComposeUtilsKt.wrapFailure(throwable);
                }
                // The flag becomes true only when launching failed, since the success path stores
                // Unit rather than a Failure.
                hasPermission.setValue(Boolean.valueOf(result instanceof kotlin.Result.Failure));
                return u;
            }
        }
    }
}
