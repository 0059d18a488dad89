package app.viewer;

import android.content.Context;

import app.document2.ArchiveEntryInfo;
import app.document2.EditorReplayBase;
import app.document2.TorrentManifest;
import app.document2.ViewerIntent;
import app.review.SafeLauncher;
import com.cynevex.universalfileopener.R;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import odf.DefaultValueSupplier;
import odf.RenderCallback;

/**
 * Composable body for the archive listing: a column holding an optional torrent header, an
 * optional notice, and a box that shows a loading message, a read-only message, an empty
 * placeholder or the entry list.
 */
public final class ArchiveListContent implements kotlin.jvm.functions.Function2 {
    public final boolean isTorrent;
    public final boolean isIncomplete;
    public final boolean showHidden;
    public final f1.d1_2 filterQuery;
    public final androidx.compose.runtime.State entries;
    public final f1.d1_2 selection;
    public final f1.d1_2 progress;
    public final boolean isFlat;
    public final FileOperation viewMode;
    public final f1.d1_2 fileName;
    public final f1.d1_2 isExpanded;
    public final f1.d1_2 currentPath;
    public final String archivePath;
    public final ViewerIntent encoding;
    public final boolean isReadOnly;
    public final kotlin.jvm.functions.Function2 onFileSelected;
    public final EditorReplayBase fileSource;
    public final f1.d1_2 outputFile;
    public final f1.d1_2 searchText;
    public final f1.d1_2 pageState;
    public final f1.d1_2 lastAccessed;
    public final f1.d1_2 fileSize;
    public final f1.d1_2 mimeType;
    public final boolean isRemote;
    public final f1.d1_2 cacheKey;
    public final f1.d1_2 thumbnail;
    public final f1.d1_2 tag;
    public final String title;
    public final String subtitle;
    public final f1.d1_2 scrollPosition;
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final f1.d1_2 highlight;
    public final f1.d1_2 offset;
    public final Context context;
    public final f1.d1_2 checked;
    public final f1.d1_2 enabled;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final f1.d1_2 selectedItem;
    public final f1.d1_2 focus;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final f1.d1_2 width;
    public final f1.d1_2 height;
    public final f1.d1_2 padding;
    public final f1.d1_2 spacing;
    public final f1.d1_2 margin;
    public final f1.d1_2 radius;
    public final DocumentResult theme;
    public final androidx.compose.runtime.MutableIntState colors;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final f1.d1_2 iconTint;
    public final SafeLauncher dispatcher;
    public final String mimeTypeLabel;
    public final f1.d1_2 loadingState;
    public final androidx.compose.runtime.State errors;

    public ArchiveListContent(boolean isTorrent, boolean isIncomplete, boolean showHidden, f1.d1_2 filterQuery, f1.d1_2 entries, f1.d1_2 selection, f1.d1_2 progress, boolean isFlat, FileOperation viewMode, f1.d1_2 fileName, f1.d1_2 isExpanded, f1.d1_2 currentPath, String archivePath, ViewerIntent encoding, boolean isReadOnly, kotlin.jvm.functions.Function2 onFileSelected, EditorReplayBase fileSource, f1.d1_2 outputFile, f1.d1_2 searchText, f1.d1_2 pageState, f1.d1_2 lastAccessed, f1.d1_2 fileSize, f1.d1_2 mimeType, boolean isRemote, f1.d1_2 cacheKey, f1.d1_2 thumbnail, f1.d1_2 tag, String title, String subtitle, f1.d1_2 scrollPosition, kotlinx.coroutines.CoroutineScope navigator, f1.d1_2 highlight, f1.d1_2 offset, Context context, f1.d1_2 checked, f1.d1_2 enabled, kotlin.jvm.functions.Function1 onItemClick, f1.d1_2 selectedItem, f1.d1_2 focus, kotlin.jvm.functions.Function1 onLongClick, f1.d1_2 width, f1.d1_2 height, f1.d1_2 padding, f1.d1_2 spacing, f1.d1_2 margin, f1.d1_2 radius, DocumentResult theme, androidx.compose.runtime.MutableIntState colors, kotlin.jvm.functions.Function1 onDismiss, f1.d1_2 iconTint, SafeLauncher dispatcher, String mimeTypeLabel, f1.d1_2 loadingState, f1.d1_2 errors) {
        this.isTorrent = isTorrent;
        this.isIncomplete = isIncomplete;
        this.showHidden = showHidden;
        this.filterQuery = filterQuery;
        this.entries = entries;
        this.selection = selection;
        this.progress = progress;
        this.isFlat = isFlat;
        this.viewMode = viewMode;
        this.fileName = fileName;
        this.isExpanded = isExpanded;
        this.currentPath = currentPath;
        this.archivePath = archivePath;
        this.encoding = encoding;
        this.isReadOnly = isReadOnly;
        this.onFileSelected = onFileSelected;
        this.fileSource = fileSource;
        this.outputFile = outputFile;
        this.searchText = searchText;
        this.pageState = pageState;
        this.lastAccessed = lastAccessed;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.isRemote = isRemote;
        this.cacheKey = cacheKey;
        this.thumbnail = thumbnail;
        this.tag = tag;
        this.title = title;
        this.subtitle = subtitle;
        this.scrollPosition = scrollPosition;
        this.navigator = navigator;
        this.highlight = highlight;
        this.offset = offset;
        this.context = context;
        this.checked = checked;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.selectedItem = selectedItem;
        this.focus = focus;
        this.onLongClick = onLongClick;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.spacing = spacing;
        this.margin = margin;
        this.radius = radius;
        this.theme = theme;
        this.colors = colors;
        this.onDismiss = onDismiss;
        this.iconTint = iconTint;
        this.dispatcher = dispatcher;
        this.mimeTypeLabel = mimeTypeLabel;
        this.loadingState = loadingState;
        this.errors = errors;
    }

    /**
     * flags carries change bits from the caller, and its low two bits decide whether this call
     * does any work.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = v1.b_2.s;
        // When the low two bits equal 2, shouldCompose is false; together with bit 0 it decides,
        // through composer.W, whether the body runs or composer.skipToGroupEnd() runs instead.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, changedBit)) {
            androidx.compose.ui.Modifier fillMaxSize = y.q2_2.c;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, horizontalAlignment, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, fillMaxSize);
            v2.g_2 nodeConstructor = v2.h_2.b;
            // Node setup order matters: j0, then either m (when S is set) or t0, then measure
            // policy, locals, key hash and modifier. The box below repeats the same sequence.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, keyHash, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.r_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materializedModifier, setModifier);
            TorrentManifest torrentManifest = (TorrentManifest) progress.getValue();
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            // Both branches open a group with its own key and close it with r(false), so the group
            // depth is the same whichever branch runs.
            if (torrentManifest == null) {
                composer.startReplaceGroup(-1549510206);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1549510205);
                // The header is shown only while progress holds a TorrentManifest; a null value
                // gives an empty group.
                b1.fa_2.a(y.q2_2.e(modifierCompanion, 1.0F), null, ((b1.a2_2) composer.consume(b1.c2_2.a)).I, 0L, 0.0F, 0.0F, null,
                        p1.k_2.d(-799208121, new RenderCallback(9, torrentManifest), composer), composer, 12582918, 122);
                composer.endReplaceGroup();
            }
            // Here each branch opens a group, but one r(false) after the if/else closes it for
            // both.
            boolean torrent = isTorrent;
            if (torrent) {
                composer.startReplaceGroup(-881239300);
                // isIncomplete only picks which notice text is shown; it has no effect unless
                // isTorrent is set.
                NoticeTextKt.NoticeText(ne.b_2.d0(isIncomplete ? R.string.torrent_incomplete_notice
                        : R.string.torrent_listing_notice, composer), null, null, composer, 0, 6);
            } else {
                composer.startReplaceGroup(-1548497280);
            }
            composer.endReplaceGroup();
            boolean hidden = showHidden;
            // The semantics block is rebuilt only when showHidden or one of the three state
            // objects changes, or when the slot is still empty. Otherwise the stored instance is
            // reused.
            boolean changed = composer.changed(hidden);
            f1.d1_2 filterState = this.filterQuery;
            changed = changed | composer.changed(filterState);
            androidx.compose.runtime.State entriesState = this.entries;
            changed = changed | composer.changed(entriesState);
            f1.d1_2 selectionState = this.selection;
            changed = changed | composer.changed(selectionState);
            Object semanticsBlock = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            if (changed || semanticsBlock == emptyMarker) {
                semanticsBlock = new b1.h8_2(hidden, filterState, entriesState, selectionState, 1);
                composer.updateRememberedValue(semanticsBlock);
            }
            androidx.compose.ui.Modifier boxModifier = z1.g_2.e(fillMaxSize, (kotlin.jvm.functions.Function1) semanticsBlock);
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterializedModifier = o7.s_2.B(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
            f1.r_2.R(composer, boxLocalMap, setLocalMap);
            ff.f_2.q(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.r_2.R(composer, boxMaterializedModifier, setModifier);
            content: {
                // A null entry list means reading has not finished. A non-null empty list is
                // handled separately below.
                if ((List) entriesState.getValue() == null) {
                    composer.startReplaceGroup(878130500);
                    StatusMessage.show(ne.b_2.d0(R.string.archive_reading, composer), null, composer, 0, 2);
                    composer.endReplaceGroup();
                } else {
                    boolean flat = this.isFlat;
                    // In flat mode, entries needing a codec that no entry provides make the archive read-only.
                    codecCheck: {
                        if (flat) {
                            List allEntries = (List) entriesState.getValue();
                            if (allEntries != null && !allEntries.isEmpty()) {
                                Iterator iterator = allEntries.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break codecCheck;
                                    }
                                } while (!((ArchiveEntryInfo) iterator.next()).needsCodec);
                                // This branch runs only when some entry has needsCodec set. The
                                // message then shows only if no entry has codecAvailable, and the
                                // rest of the list is skipped. If the state reads null here, the
                                // normal listing is shown.
                                List entriesAgain = (List) entriesState.getValue();
                                if (entriesAgain != null) {
                                    noneAvailable: {
                                        if (!entriesAgain.isEmpty()) {
                                            Iterator codecIterator = entriesAgain.iterator();
                                            do {
                                                if (!codecIterator.hasNext()) {
                                                    break noneAvailable;
                                                }
                                            } while (!((ArchiveEntryInfo) codecIterator.next()).codecAvailable);
                                            break codecCheck;
                                        }
                                    }
                                    composer.startReplaceGroup(878138351);
                                    StatusMessage.show(ne.b_2.d0(R.string.archive_7z_codec_read_only, composer), null,
                                            composer, 0, 2);
                                    composer.endReplaceGroup();
                                    break content;
                                }
                            }
                        }
                    }
                    List list = (List) entriesState.getValue();
                    java.util.List emptyList = vd.v_2.g;
                    // An empty list shows the placeholder only in non-flat mode. An empty flat
                    // list still goes through the listing path.
                    if (list != null && list.isEmpty() && !flat) {
                        composer.startReplaceGroup(878146206);
                        androidx.compose.ui.layout.MeasurePolicy emptyColumnPolicy = y.z_2.a(y.k_2.c, horizontalAlignment, composer, 0);
                        int emptyKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap emptyLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier emptyMaterializedModifier = o7.s_2.B(composer, modifierCompanion);
                        v2.g_2 emptyNodeConstructor = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(emptyNodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, emptyColumnPolicy, v2.h_2.f);
                        f1.r_2.R(composer, emptyLocalMap, v2.h_2.e);
                        f1.r_2.R(composer, emptyKeyHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, emptyMaterializedModifier, v2.h_2.d);
                        PlaceholderImage.show(emptyList, y.a2_2.w(modifierCompanion, 16), composer, 54);
                        StatusMessage.show(ne.b_2.d0(R.string.archive_empty, composer), null, composer, 0, 2);
                        // r(true) closes the placeholder column node and r(false) closes its
                        // group.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1453355525);
                        // These five values key the production of visibleEntries, so a change to
                        // entries, path, name, view mode or expanded flag restarts it.
                        Object[] keys = new Object[5];
                        keys[0] = (List) entriesState.getValue();
                        f1.d1_2 pathState = this.currentPath;
                        keys[1] = (String) pathState.getValue();
                        f1.d1_2 nameState = this.fileName;
                        keys[2] = (String) nameState.getValue();
                        f1.d1_2 expandedState = this.isExpanded;
                        Boolean expanded = ArchiveFilter.booleanValue(expandedState);
                        FileOperation mode = viewMode;
                        keys[3] = mode;
                        keys[4] = expanded;
                        // The mode is compared by ordinal, so a different instance with the same
                        // ordinal does not rebuild the producer.
                        boolean producerChanged = composer.changed(entriesState) | composer.changed(nameState) | composer.changed(expandedState)
                                | composer.changed(pathState) | composer.changed(mode.ordinal());
                        Object producer = composer.rememberedValue();
                        if (producerChanged || producer == emptyMarker) {
                            producer = new EntryListProducer(entriesState, nameState, mode, expandedState, pathState, null);
                            composer.updateRememberedValue(producer);
                        }
                        f1.d1_2 visibleEntries = f1.r_2.L(null, keys, (kotlin.jvm.functions.Function2) producer, composer);
                        // The saved state is keyed on archivePath, so opening a different archive
                        // starts from a fresh initial value.
                        Object[] saveKeys = {this.archivePath};
                        Object initialValue = composer.rememberedValue();
                        // The initial-value supplier is stored only while the slot is empty and
                        // never replaced, because it does not depend on any changing input.
                        if (initialValue == emptyMarker) {
                            initialValue = new DefaultValueSupplier(20);
                            composer.updateRememberedValue(initialValue);
                        }
                        f1.d1_2 savedState = (f1.d1_2) s1.k_2.d(saveKeys, (kotlin.jvm.functions.Function0) initialValue, composer, 48);
                        // The effect is keyed on the current entries list value. It restarts when
                        // a new list arrives, even if the state object stays the same.
                        List effectKey = (List) entriesState.getValue();
                        boolean effectChanged = composer.changed(entriesState) | composer.changed(savedState) | composer.changed(pathState)
                                | composer.changed(nameState) | composer.changed(flat) | composer.changed(mode.ordinal());
                        Object effect = composer.rememberedValue();
                        if (effectChanged || effect == emptyMarker) {
                            effect = new ArchiveEntriesEffect(flat, entriesState, savedState, pathState, nameState, mode, null);
                            composer.updateRememberedValue(effect);
                        }
                        f1.r_2.g(composer, effectKey, (kotlin.jvm.functions.Function2) effect);
                        ViewerIntent viewerIntent = this.encoding;
                        boolean readOnly = this.isReadOnly;
                        EditorReplayBase source = this.fileSource;
                        f1.d1_2 outputState = outputFile;
                        f1.d1_2 searchState = this.searchText;
                        // The archive-copy export row appears only in non-flat mode. Flat mode
                        // opens an empty group so the r(false) below stays balanced.
                        if (!flat) {
                            composer.startReplaceGroup(878251123);
                            File file = ArchiveFilter.resolveFile(source, outputState);
                            String search = (String) searchState.getValue();
                            // An empty search string is passed as null.
                            Colors.exportArchiveCopy(file, viewerIntent, false, readOnly, search.length() <= 0 ? null : search,
                                    onFileSelected, composer, 384, 0);
                        } else {
                            composer.startReplaceGroup(1456145370);
                        }
                        composer.endReplaceGroup();
                        List entryList = (List) entriesState.getValue();
                        Boolean expandedValue = (Boolean) expandedState.getValue();
                        boolean listChanged = composer.changed(entriesState) | composer.changed(expandedState);
                        Object listProducer = composer.rememberedValue();
                        if (listChanged || listProducer == emptyMarker) {
                            listProducer = new b1.s9_2(entriesState, expandedState, null, 2);
                            composer.updateRememberedValue(listProducer);
                        }
                        // listState starts as the empty list and is keyed on both the entries list
                        // and the expanded value.
                        f1.d1_2 listState = f1.r_2.J(emptyList, entryList, expandedValue, (kotlin.jvm.functions.Function2) listProducer, composer, 6);
                        y.a2_2.a(y.q2_2.c, null,
                                p1.k_2.d(559780351,
                                new KeyResult(viewerIntent, pathState, this.pageState, listState, torrent, flat, expandedState,
                                mode, nameState, lastAccessed, fileSize, mimeType, readOnly, isRemote, cacheKey, thumbnail,
                                tag, title, source, subtitle, outputState, scrollPosition, navigator, highlight, offset,
                                context, checked, enabled, onItemClick, selectedItem, focus, onLongClick, width, height,
                                padding, spacing, margin, radius, theme, colors, onDismiss, iconTint, dispatcher,
                                mimeTypeLabel, visibleEntries, loadingState, errors, searchState, entriesState), composer),
                                composer, 3078, 6);
                        composer.endReplaceGroup();
                    }
                }
            }
            // These two r(true) calls close the box node and then the outer column node. They must
            // match the two node starts above.
            composer.endNode();
            composer.endNode();
        } else {
            // Reached when composer.W returns false; no node is built.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
