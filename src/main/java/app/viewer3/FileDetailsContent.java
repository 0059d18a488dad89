/*
 * Composes a file-information panel as an outer column that holds a title row with a close
 * control, a scrolling column of details, and trailing content drawn by FileDetailSectionRenderer.
 * The scrolling column turns entries into a remembered DetailsProjection and drops pending strings
 * whose normalized label is already shown. It then walks the BiffRecord2 categories, drawing a
 * header and rows for each one, plus extra Contents material and a Security card. Caller-supplied
 * sections and a limited-results note come last. Every node or replace group opened during a pass
 * is closed in that same pass, in reverse order.
 */
package app.viewer3;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.viewer4.FileNameUtils;

import app.viewer4.EmbeddedImagePreviewItem;

import app.support.FlagSetter;

import app.ui4.FileDetailSection;

import app.editor.FileIconRenderer;

import codec.DetailItem;

import app.document2.FileKind2;
import codec.ItemKind;

import app.document3.ShareTarget;

/**
 * Compose invokes instances as a (Composer, Int) lambda, and invoke reads every field, so all
 * inputs must be fixed at construction.
 */
public final class FileDetailsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Declared as Object but filled from a List of FileDetailSection. invoke casts it to Iterable
     * for the trailing sections and to List for the renderer.
     */
    public final Object sections;
    /**
     * Source of the Security card. When it is null no card is drawn, and Security is skipped
     * whenever it has no rows.
     */
    public final ShareTarget details;
    public final Context context;
    /**
     * Raw detail entries. When composer.changed reports a new list, the projection is rebuilt, and
     * the pending-item filter runs again with it.
     */
    public final List entries;
    /**
     * Optional content drawn inside Contents and invoked with the composer and 0. When it is
     * non-null it keeps Contents visible even with no rows.
     */
    public final kotlin.jvm.functions.Function2 extraContent;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Strings listed under Contents unless their normalized form matches the normalized label of a
     * projected item.
     */
    public final List pendingItems;
    /**
     * Keys are key/value Pairs. A contained key marks a row as selected, and the map also feeds
     * categoryOf.
     */
    public final LinkedHashMap selectionMap;
    public final FileKind2 fileStats;
    public final boolean multiSelect;
    /**
     * Holds a nullable String. A non-null value keeps Contents visible and adds an image preview
     * there.
     */
    public final androidx.compose.runtime.MutableState previewUri;
    /**
     * Given to the FlagSetter that serves as the Security card toggle.
     */
    public final androidx.compose.runtime.MutableState titleState;
    /**
     * Only forwarded to FileDetailSectionRenderer, as are showPreview and onDismiss.
     */
    public final androidx.compose.runtime.MutableState lockedState;
    public final boolean showPreview;

    /**
     * Parameter order differs from field order, so callers must match this signature position by
     * position. sections is iterated on every composing pass, so passing null would throw there.
     */
    public FileDetailsContent(kotlin.jvm.functions.Function0 onClose, java.util.List entries, List pendingItems, ShareTarget details, kotlin.jvm.functions.Function2 extraContent, List sections, Context context, LinkedHashMap selectionMap, boolean multiSelect, androidx.compose.runtime.MutableState previewUri, FileKind2 fileStats, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState lockedState, boolean showPreview, kotlin.jvm.functions.Function0 onDismiss) {
        this.onClose = onClose;
        this.entries = entries;
        this.pendingItems = pendingItems;
        this.details = details;
        this.extraContent = extraContent;
        this.sections = sections;
        this.context = context;
        this.selectionMap = selectionMap;
        this.multiSelect = multiSelect;
        this.previewUri = previewUri;
        this.fileStats = fileStats;
        this.onClick = onClick;
        this.titleState = titleState;
        this.lockedState = lockedState;
        this.showPreview = showPreview;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the changed flags equal 2 when the inputs are reported unchanged.
        // For example, 2 gives shouldCompose false, so shouldExecute may skip to the group end,
        // while 0, 1 or 3 give true.
        boolean shouldCompose = (intValue & 3) != 2;
        int forceBit = intValue & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, forceBit)) {
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
            androidx.compose.ui.Modifier fillModifier = y.c_2.n(y.n2_2.i(y.n2_2.e(baseModifier, 1.0F), 0.0F, 960, 1));
            // Both spacings are shared. wide pads the outer column and offsets every header, and
            // narrow pads the outer column, offsets the content after the scroll area and spaces
            // the trailing renderer.
            float wide = 16;
            float narrow = 8;
            androidx.compose.ui.Modifier paddedModifier = y.x1_2.x(fillModifier, wide, narrow);
            androidx.compose.foundation.layout.Arrangement.Vertical top = y.k_2.c;
            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(top, start, composer, 0);
            // The key hash, the current locals and the modifier materialized against this composer
            // are captured before the node starts, then written into the new or reused node in a
            // fixed order.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, paddedModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // This open/emit/set sequence is repeated for the header row and the scrolling column.
            // Each block is closed by its own composer.endNode(): the row at 134, the scrolling
            // column at 340 and this outer column at 344.
            composer.startReusableNode();
            // A fresh node is created only while the composer is inserting new content. On
            // recomposition the existing node is reused, and the setters below update its policy,
            // locals, hash and modifier.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setPolicy = v2.h_2.f;
            f1.t_2.R(composer, columnPolicy, setPolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocals);
            Integer integer = hashCode;
            v2.f_2 setHash = v2.h_2.g;
            f1.t_2.R(composer, integer, setHash);
            v2.e_2 applyHash = v2.h_2.h;
            f1.t_2.N(composer, applyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, materialized, setModifier);

            // Header row: title and close button
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Measure policy for the title row, whose children are centered vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowPolicy, setPolicy);
            f1.t_2.R(composer, rowLocalMap, setLocals);
            db.b3_2.r(rowHashCode, composer, setHash, composer, applyHash);
            f1.t_2.R(composer, rowModifier, setModifier);
            String title = b4.d_2.k0(R.string.browse_file_info, composer);
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            FileInfoUi.text(title, new y.p1_2(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((b1.ic_2) composer.consume(b1.jc_2.a)).h, composer, 0, 0, 65532);
            androidx.compose.runtime.internal.ComposableLambda closeIcon = FileInfoUi.closeIcon;
            kotlin.jvm.functions.Function0 onClose = this.onClose;
            // onClose is handed over together with closeIcon as the content. It is the only action
            // in the header row.
            ce.b_2.j(onClose, null, false, null, null, null, closeIcon, composer, 805306368, 510);
            // Closing the row here makes the scrolling column the next child of the outer column.
            composer.endNode();

            // Scrollable list of details
            if (!(weight > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(new y.p1_2(1.0F, false), q.o_2.r(composer), 14);
            androidx.compose.ui.layout.MeasurePolicy scrollPolicy = y.y_2.a(top, start, composer, 0);
            int scrollHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier scrollMaterialized = me.j_2.u0(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, scrollPolicy, setPolicy);
            f1.t_2.R(composer, scrollLocalMap, setLocals);
            db.b3_2.r(scrollHashCode, composer, setHash, composer, applyHash);
            f1.t_2.R(composer, scrollMaterialized, setModifier);
            List entries = this.entries;
            // The projection is rebuilt only when entries change or on the first pass, where
            // rememberedValue yields the empty marker. Otherwise the stored DetailsProjection is
            // reused.
            boolean entriesChanged = composer.changed(entries);
            Object projectionValue = composer.rememberedValue();
            Object emptyMarker = f1.m_2.a;
            if (entriesChanged || projectionValue == emptyMarker) {
                projectionValue = FileInfoUi.buildProjection(entries);
                composer.updateRememberedValue(projectionValue);
            }
            DetailsProjection projection = (DetailsProjection) projectionValue;
            // The projection is a remembered instance, so it counts as changed only after a
            // rebuild, and a rebuild in turn forces the pending filter below to run again.
            boolean projectionChanged = composer.changed(projection);
            Iterable pendingItems = this.pendingItems;
            // The bitwise | makes composer.changed(pendingItems) run on every pass, even when
            // projectionChanged is already true. With || that call would be skipped on those
            // passes.
            boolean pendingChanged = projectionChanged | composer.changed(pendingItems);
            Object remember = composer.rememberedValue();
            Context context = this.context;
            if (pendingChanged || remember == emptyMarker) {
                // Keep only pending items whose label is not already shown
                ArrayList items = projection.items;
                // The set holds only the labels of projected items, so two identical pending
                // strings with no matching label are both kept.
                HashSet hashSet = new HashSet<>();
                for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) items) {
                    hashSet.add(FileInfoDialogsKt.normalize(FileInfoUi.label(context, (String) pair.getFirst(), (String) pair.getSecond())));
                }
                ArrayList arrayList2 = new ArrayList<>();
                for (Object next : pendingItems) {
                    if (!hashSet.contains(FileInfoDialogsKt.normalize((String) next))) {
                        arrayList2.add(next);
                    }
                }
                // Stored in the slot, so later passes reuse the filtered list until the projection
                // or pendingItems change.
                remember = ld.o_2.O1(arrayList2, 4);
                composer.updateRememberedValue(remember);
            }
            List list = (List) remember;
            // Wraps the whole category loop in one group, so the varying set of inner category
            // groups stays inside it.
            composer.startReplaceGroup(1957055369);
            sd.b_2 categories = BiffRecord2.entries;
            he.z_2 categoryIterator = a0.t_2.l(categories, categories);
            LinkedHashMap selectionMap;
            FileKind2 fileStats;
            boolean multiSelect;
            // selectionMap, multiSelect and fileStats are assigned before the exit check on every
            // turn. That way they are definitely assigned after the loop, where the sections and
            // the trailing renderer use them.
            while (true) {
                boolean hasNext = categoryIterator.hasNext();
                selectionMap = this.selectionMap;
                multiSelect = this.multiSelect;
                fileStats = this.fileStats;
                if (!hasNext) {
                    break;
                }
                // Every category rescans all projected items, and an item lands under the single
                // category that categoryOf returns for it, given the current selection map and
                // multi-select flag.
                BiffRecord2 category = (BiffRecord2) categoryIterator.next();
                ArrayList items = projection.items;
                ArrayList arrayList3 = new ArrayList<>();
                for (Object item : items) {
                    kotlin.Pair pair = (kotlin.Pair) item;
                    if (FileInfoDialogsKt.categoryOf((String) pair.getFirst(), (String) pair.getSecond(), selectionMap, multiSelect) == category) {
                        arrayList3.add(item);
                    }
                }
                // An empty row list alone does not hide a category. Security stays when details is
                // non-null, and Contents stays when extraContent is set, the filtered pending list
                // is non-empty or previewUri holds a string. For example, an empty Contents with
                // one pending string still gets a header.
                boolean noItems = arrayList3.isEmpty();
                BiffRecord2 contents = BiffRecord2.Contents;
                BiffRecord2 security = BiffRecord2.Security;
                ShareTarget details = this.details;
                kotlin.jvm.functions.Function2 extraContent = this.extraContent;
                androidx.compose.runtime.State previewUri = this.previewUri;
                // Skip categories that have nothing to show
                if (noItems && (category != security || details == null)
                        && (category != contents || extraContent == null && list.isEmpty() && (String) previewUri.getValue() == null)) {
                    // A skipped category still opens and closes an empty group under its own key,
                    // so group positions line up with passes where the category is shown.
                    composer.startReplaceGroup(541361812);
                    composer.endReplaceGroup();
                    continue;
                }
                composer.startReplaceGroup(539521497);
                // The header text is the category's titleRes string resource.
                FileIconRenderer.header(b4.d_2.k0(category.titleRes, composer), y.x1_2.A(baseModifier, 0.0F, wide, 0.0F, 4, 5), composer, 48, 0);
                composer.startReplaceGroup(1957072491);
                for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) arrayList3) {
                    String key = (String) pair.getFirst();
                    String value = (String) pair.getSecond();
                    // Selection is checked with a fresh Pair of the same key and value. It matches
                    // an existing map key because Pair compares by its components.
                    FileInfoUi.detailRow(key, value, fileStats, selectionMap.containsKey(new kotlin.Pair(key, value)), composer, 0, 0);
                }
                composer.endReplaceGroup();
                // Only Contents carries material after its rows, in this order: pending strings,
                // extraContent, then the image preview.
                if (category == contents) {
                    composer.startReplaceGroup(539908687);
                    composer.startReplaceGroup(1957080025);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        FileInfoUi.text(ie.m_2.h2(256, (String) it.next()), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).k, composer, 0, 0, 65534);
                    }
                    composer.endReplaceGroup();
                    // Both branches leave a group open for the shared endReplaceGroup below. The
                    // null branch opens an empty one.
                    if (extraContent == null) {
                        composer.startReplaceGroup(540057579);
                    } else {
                        composer.startReplaceGroup(1957083862);
                        extraContent.invoke(composer, 0);
                    }
                    composer.endReplaceGroup();
                    String preview = (String) previewUri.getValue();
                    if (preview == null) {
                        composer.startReplaceGroup(540126864);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(540126865);
                        // One EmbeddedImagePreviewItem is built from the viewer_image_preview
                        // title and the preview string.
                        FileNameUtils.imagePreview(w7.u_2.c0(new EmbeddedImagePreviewItem(b4.d_2.k0(R.string.viewer_image_preview, composer), preview, null)), composer,
                                0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(540497780);
                    composer.endReplaceGroup();
                }
                if (category == security) {
                    composer.startReplaceGroup(1957101232);
                    if (details == null) {
                        composer.startReplaceGroup(540596049);
                        composer.endReplaceGroup();
                    } else {
                        // The null and non-null details cases use separate group keys, so each
                        // keeps its own group shape.
                        List detailItems = details.items;
                        composer.startReplaceGroup(540596050);
                        boolean hasValues = false;
                        // hasValues becomes true at the first item with a non-empty values list,
                        // and an empty item list leaves it false. It is computed before Type and
                        // Size are removed, so one of those items with values still enables the
                        // toggle.
                        if (!detailItems.isEmpty()) {
                            Iterator it = detailItems.iterator();
                            while (it.hasNext()) {
                                if (!((DetailItem) it.next()).values.isEmpty()) {
                                    hasValues = true;
                                    break;
                                }
                            }
                        }
                        // Type and size are shown elsewhere
                        ArrayList filteredItems = new ArrayList<>();
                        Iterator it = detailItems.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            ItemKind itemKind = ((DetailItem) next).kind;
                            if (itemKind != ItemKind.Type && itemKind != ItemKind.Size) {
                                filteredItems.add(next);
                            }
                        }
                        String displayName = details.displayName;
                        String extension = details.extension;
                        ae.l_2.g(displayName, "displayName");
                        // The new ShareTarget keeps details' displayName and extension but holds
                        // only the remaining items, in their original order. details itself is not
                        // modified.
                        ShareTarget filteredDetails = new ShareTarget(displayName, extension, filteredItems);
                        kotlin.jvm.functions.Function0 toggle;
                        if (hasValues) {
                            composer.startReplaceGroup(-102570744);
                            Object rememberedValue = composer.rememberedValue();
                            // The toggle is created on the first pass that reaches this group and
                            // reused afterwards, so it stays bound to the titleState it was first
                            // given.
                            if (rememberedValue == emptyMarker) {
                                rememberedValue = new FlagSetter(20, this.titleState);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            toggle = (kotlin.jvm.functions.Function0) rememberedValue;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-102534847);
                            composer.endReplaceGroup();
                            toggle = null;
                        }
                        // When no item has values, the card receives a null toggle together with
                        // hasValues false.
                        FileInfoDialogsKt.detailsCard(filteredDetails, this.onClick, toggle, hasValues, composer, 8);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(541336020);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1957128088);
            Object sections = this.sections;
            // Caller-supplied sections follow all categories. Each gets a header and its key/value
            // rows, with the selected flag fixed at true rather than read from selectionMap.
            for (Iterator it = ((Iterable) sections).iterator(); it.hasNext();) {
                FileDetailSection fileDetailSection = (FileDetailSection) it.next();
                FileIconRenderer.header(fileDetailSection.title, y.x1_2.A(baseModifier, 0.0F, wide, 0.0F, 4, 5), composer, 48, 0);
                composer.startReplaceGroup(1957134607);
                for (kotlin.Pair pair : (List<kotlin.Pair>) fileDetailSection.entries) {
                    FileInfoUi.detailRow((String) pair.getFirst(), (String) pair.getSecond(), fileStats, true, composer, 3072, 0);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // When the projection reports it was limited, a details_limited note is appended. The
            // other branch opens an empty group, so both paths reach the shared endReplaceGroup.
            if (projection.limited) {
                composer.startReplaceGroup(1957139772);
                FileInfoUi.text(b4.d_2.k0(R.string.details_limited, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(541834996);
            }
            composer.endReplaceGroup();
            // Closes the scrolling column. What follows goes into the outer column and does not
            // scroll with the details.
            composer.endNode();
            b1.a0_2.c(y.x1_2.A(baseModifier, 0.0F, narrow, 0.0F, 0.0F, 13), 0.0F, 0L, composer, 6, 6);
            // The trailing renderer receives the values the category loop read from the fields,
            // plus sections cast to List, and its children are spaced by narrow.
            y.x1_2.e(null, y.k_2.h(narrow), null, null, 0, 0,
                    p1.l_2.d(2122615965, new FileDetailSectionRenderer(entries, selectionMap, multiSelect, lockedState, context, fileStats, (List) sections, showPreview, onClose, onDismiss), composer), composer, 1572912, 61);
            composer.endNode();
        } else {
            // Reached when shouldExecute declines, leaving the previously composed content as it
            // was.
            composer.skipToGroupEnd();
        }
        // Both branches return Unit.
        return kd.o_2.a;
    }
}
