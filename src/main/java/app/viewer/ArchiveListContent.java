/*
 * Renders an archive listing as a Function2 that takes a Composer and an integer change mask. An
 * outer column holds an optional element for a non-null TorrentManifest, an optional torrent
 * notice, and a box whose content depends on the entries state. While entries is null, a reading
 * message is shown. In flat mode, an archive whose entries need a codec that none of them provides
 * gets a read-only codec message instead of a list, and in non-flat mode an empty list gets a
 * placeholder and an empty-archive message. Otherwise, remembered producers and an effect derive
 * visible entries, a list state and a saved state from the shared fields, and KeyResult receives
 * them together with the remaining fields and callbacks.
 */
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
 * Holds every input of the listing as a final field, so invoke reads nothing but these fields and
 * the composer's remembered slots.
 */
public final class ArchiveListContent implements kotlin.jvm.functions.Function2 {
    public final boolean isTorrent;
    /**
     * Read only when isTorrent is true, where it picks torrent_incomplete_notice over
     * torrent_listing_notice.
     */
    public final boolean isIncomplete;
    public final boolean showHidden;
    public final androidx.compose.runtime.MutableState filterQuery;
    /**
     * Holds the entry list or null, and null selects the archive_reading message. Every remembered
     * producer and the effect below are rebuilt when composer.changed reports this state object as
     * changed.
     */
    public final androidx.compose.runtime.State entries;
    public final androidx.compose.runtime.MutableState selection;
    /**
     * Its value is cast to TorrentManifest, and a non-null value adds a full-width element
     * rendered through RenderCallback above the notice.
     */
    public final androidx.compose.runtime.MutableState progress;
    /**
     * Turns on the codec check, lets an empty list reach the listing branch instead of the empty
     * placeholder, and skips exportArchiveCopy.
     */
    public final boolean isFlat;
    /**
     * Change checks compare only ordinal(), and the value itself is a key of visibleEntries and is
     * captured by the producer and the effect.
     */
    public final FileOperation viewMode;
    public final androidx.compose.runtime.MutableState fileName;
    public final androidx.compose.runtime.MutableState isExpanded;
    public final androidx.compose.runtime.MutableState currentPath;
    /**
     * Sole entry of the key array passed with DefaultValueSupplier(20) when savedState is
     * obtained.
     */
    public final String archivePath;
    public final ViewerIntent encoding;
    public final boolean isReadOnly;
    public final kotlin.jvm.functions.Function2 onFileSelected;
    public final EditorReplayBase fileSource;
    public final androidx.compose.runtime.MutableState outputFile;
    /**
     * Must hold a non-null String when isFlat is false, because its length is read there.
     */
    public final androidx.compose.runtime.MutableState searchText;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState lastAccessed;
    public final androidx.compose.runtime.MutableState fileSize;
    public final androidx.compose.runtime.MutableState mimeType;
    public final boolean isRemote;
    public final androidx.compose.runtime.MutableState cacheKey;
    public final androidx.compose.runtime.MutableState thumbnail;
    public final androidx.compose.runtime.MutableState tag;
    public final String title;
    public final String subtitle;
    public final androidx.compose.runtime.MutableState scrollPosition;
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final androidx.compose.runtime.MutableState highlight;
    public final androidx.compose.runtime.MutableState offset;
    public final Context context;
    public final androidx.compose.runtime.MutableState checked;
    public final androidx.compose.runtime.MutableState enabled;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final androidx.compose.runtime.MutableState selectedItem;
    public final androidx.compose.runtime.MutableState focus;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final androidx.compose.runtime.MutableState width;
    public final androidx.compose.runtime.MutableState height;
    public final androidx.compose.runtime.MutableState padding;
    public final androidx.compose.runtime.MutableState spacing;
    public final androidx.compose.runtime.MutableState margin;
    public final androidx.compose.runtime.MutableState radius;
    public final DocumentResult theme;
    /**
     * The only int state among the fields, and it is forwarded unchanged to KeyResult.
     */
    public final androidx.compose.runtime.MutableIntState colors;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final androidx.compose.runtime.MutableState iconTint;
    public final SafeLauncher dispatcher;
    public final String mimeTypeLabel;
    public final androidx.compose.runtime.MutableState loadingState;
    /**
     * Declared as State although the constructor takes a MutableState, and it is only forwarded to
     * KeyResult.
     */
    public final androidx.compose.runtime.State errors;

    /**
     * Stores each argument by reference with no checks, so every MutableState stays shared with
     * whoever created this object.
     */
    public ArchiveListContent(boolean isTorrent, boolean isIncomplete, boolean showHidden, androidx.compose.runtime.MutableState filterQuery, androidx.compose.runtime.MutableState entries, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState progress, boolean isFlat, FileOperation viewMode, androidx.compose.runtime.MutableState fileName, androidx.compose.runtime.MutableState isExpanded, androidx.compose.runtime.MutableState currentPath, String archivePath, ViewerIntent encoding, boolean isReadOnly, kotlin.jvm.functions.Function2 onFileSelected, EditorReplayBase fileSource, androidx.compose.runtime.MutableState outputFile, androidx.compose.runtime.MutableState searchText, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState lastAccessed, androidx.compose.runtime.MutableState fileSize, androidx.compose.runtime.MutableState mimeType, boolean isRemote, androidx.compose.runtime.MutableState cacheKey, androidx.compose.runtime.MutableState thumbnail, androidx.compose.runtime.MutableState tag, String title, String subtitle, androidx.compose.runtime.MutableState scrollPosition, kotlinx.coroutines.CoroutineScope navigator, androidx.compose.runtime.MutableState highlight, androidx.compose.runtime.MutableState offset, Context context, androidx.compose.runtime.MutableState checked, androidx.compose.runtime.MutableState enabled, kotlin.jvm.functions.Function1 onItemClick, androidx.compose.runtime.MutableState selectedItem, androidx.compose.runtime.MutableState focus, kotlin.jvm.functions.Function1 onLongClick, androidx.compose.runtime.MutableState width, androidx.compose.runtime.MutableState height, androidx.compose.runtime.MutableState padding, androidx.compose.runtime.MutableState spacing, androidx.compose.runtime.MutableState margin, androidx.compose.runtime.MutableState radius, DocumentResult theme, androidx.compose.runtime.MutableIntState colors, kotlin.jvm.functions.Function1 onDismiss, androidx.compose.runtime.MutableState iconTint, SafeLauncher dispatcher, String mimeTypeLabel, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errors) {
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
     * obj must be a Composer and obj2 an Integer, otherwise the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Shared by the outer column and the empty-archive column, so both align their children
        // the same way.
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = v1.b_2.s;
        // When the low two bits equal 2, shouldCompose is false; together with bit 0 it decides,
        // through composer.W, whether the body runs or composer.skipToGroupEnd() runs instead.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, changedBit)) {
            // The outer column uses this modifier directly, and the box uses it again combined
            // with the remembered block.
            androidx.compose.ui.Modifier fillMaxSize = y.q2_2.c;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, horizontalAlignment, composer, 0);
            // The composite key hash is a long, folded to an int with Long.hashCode before it is
            // applied to the node.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, fillMaxSize);
            v2.g_2 nodeConstructor = v2.h_2.b;
            // Opens the outer node. On insertion it is created with nodeConstructor, otherwise the
            // existing node is reused, and either way the policy, local map, key hash and modifier
            // below are applied. The first of the two endNode calls at the end of the method
            // closes it.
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
            // Read on every pass, so a change of the manifest between null and non-null switches
            // which of the two groups is emitted.
            TorrentManifest torrentManifest = (TorrentManifest) progress.getValue();
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            if (torrentManifest == null) {
                // Separate group keys for the null and non-null cases keep each case's slots apart
                // when the manifest appears or disappears.
                composer.startReplaceGroup(-1549510206);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1549510205);
                b1.fa_2.a(y.q2_2.e(modifierCompanion, 1.0F), null, ((b1.a2_2) composer.consume(b1.c2_2.a)).I, 0L, 0.0F, 0.0F, null,
                        p1.k_2.d(-799208121, new RenderCallback(9, torrentManifest), composer), composer, 12582918, 122);
                composer.endReplaceGroup();
            }
            // Captured once, and both decides whether the notice appears and is forwarded to
            // KeyResult.
            boolean torrent = isTorrent;
            if (torrent) {
                composer.startReplaceGroup(-881239300);
                NoticeTextKt.NoticeText(ne.b_2.d0(isIncomplete ? R.string.torrent_incomplete_notice
                        : R.string.torrent_listing_notice, composer), null, null, composer, 0, 6);
            } else {
                composer.startReplaceGroup(-1548497280);
            }
            // This single call closes whichever of the two groups was started, so each branch
            // above must start exactly one.
            composer.endReplaceGroup();
            boolean hidden = showHidden;
            // The block is rebuilt when showHidden or any of the three state objects changed since
            // the last pass, or when nothing is remembered yet.
            boolean changed = composer.changed(hidden);
            androidx.compose.runtime.MutableState filterState = this.filterQuery;
            changed = changed | composer.changed(filterState);
            androidx.compose.runtime.State entriesState = this.entries;
            changed = changed | composer.changed(entriesState);
            androidx.compose.runtime.MutableState selectionState = this.selection;
            changed = changed | composer.changed(selectionState);
            Object semanticsBlock = composer.rememberedValue();
            // Compared by identity with rememberedValue to detect an unfilled slot, and the same
            // marker is used by every remember site in this method.
            Object emptyMarker = f1.l_2.a;
            if (changed || semanticsBlock == emptyMarker) {
                semanticsBlock = new b1.h8_2(hidden, filterState, entriesState, selectionState, 1);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The box takes the same fillMaxSize modifier as the column, extended with the
            // remembered block through z1.g_2.e.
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
            // Applies the box's key hash with the same setKeyHash and applyKeyHash handlers that
            // the outer column used.
            ff.f_2.q(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.r_2.R(composer, boxMaterializedModifier, setModifier);
            // Labelled so that the codec branch can skip the whole listing and still reach the two
            // endNode calls after the block.
            content: {
                // A null list shows only the reading message, and an empty list is handled further
                // down.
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
                                // The state is read a second time. A null result abandons the
                                // check and the listing proceeds, while an empty result falls
                                // through to the message.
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
                                    // The message replaces the whole listing, and break content
                                    // jumps past the listing branch straight to the node closing.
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
                    // Only non-flat mode shows the empty placeholder. An empty flat list goes to
                    // the listing branch, where the producers receive the empty list.
                    if (list != null && list.isEmpty() && !flat) {
                        composer.startReplaceGroup(878146206);
                        androidx.compose.ui.layout.MeasurePolicy emptyColumnPolicy = y.z_2.a(y.k_2.c, horizontalAlignment, composer, 0);
                        int emptyKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap emptyLocalMap = composer.getCurrentCompositionLocalMap();
                        // This inner column takes the plain modifierCompanion rather than
                        // fillMaxSize, and it stacks the placeholder above the archive_empty
                        // message.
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
                        // Closes the inner column before its replace group ends.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1453355525);
                        // The five keys, in order, are the entry list, the current path, the file
                        // name, the view mode and the expanded flag, and they are passed together
                        // with the producer when visibleEntries is obtained.
                        Object[] keys = new Object[5];
                        keys[0] = (List) entriesState.getValue();
                        androidx.compose.runtime.MutableState pathState = this.currentPath;
                        keys[1] = (String) pathState.getValue();
                        androidx.compose.runtime.MutableState nameState = this.fileName;
                        keys[2] = (String) nameState.getValue();
                        androidx.compose.runtime.MutableState expandedState = this.isExpanded;
                        // Read through ArchiveFilter.booleanValue, whereas the list state further
                        // down casts the same state's value directly.
                        Boolean expanded = ArchiveFilter.booleanValue(expandedState);
                        FileOperation mode = viewMode;
                        keys[3] = mode;
                        keys[4] = expanded;
                        // The non-short-circuit | runs every composer.changed call on each pass
                        // instead of stopping at the first true result.
                        boolean producerChanged = composer.changed(entriesState) | composer.changed(nameState) | composer.changed(expandedState)
                                | composer.changed(pathState) | composer.changed(mode.ordinal());
                        Object producer = composer.rememberedValue();
                        if (producerChanged || producer == emptyMarker) {
                            producer = new EntryListProducer(entriesState, nameState, mode, expandedState, pathState, null);
                            composer.updateRememberedValue(producer);
                        }
                        androidx.compose.runtime.MutableState visibleEntries = f1.r_2.L(null, keys, (kotlin.jvm.functions.Function2) producer, composer);
                        Object[] saveKeys = {this.archivePath};
                        Object initialValue = composer.rememberedValue();
                        // The supplier is remembered only when the slot is empty, with no change
                        // check, so later passes reuse the same DefaultValueSupplier(20).
                        if (initialValue == emptyMarker) {
                            initialValue = new DefaultValueSupplier(20);
                            composer.updateRememberedValue(initialValue);
                        }
                        androidx.compose.runtime.MutableState savedState = (androidx.compose.runtime.MutableState) s1.k_2.d(saveKeys, (kotlin.jvm.functions.Function0) initialValue, composer, 48);
                        // The key is the current list value rather than the state object, so each
                        // new list instance passes a different key to f1.r_2.g.
                        List effectKey = (List) entriesState.getValue();
                        boolean effectChanged = composer.changed(entriesState) | composer.changed(savedState) | composer.changed(pathState)
                                | composer.changed(nameState) | composer.changed(flat) | composer.changed(mode.ordinal());
                        Object effect = composer.rememberedValue();
                        if (effectChanged || effect == emptyMarker) {
                            // The effect captures savedState together with the entries, path, name
                            // and mode, and it is rebuilt when any of these or flat changes.
                            effect = new ArchiveEntriesEffect(flat, entriesState, savedState, pathState, nameState, mode, null);
                            composer.updateRememberedValue(effect);
                        }
                        f1.r_2.g(composer, effectKey, (kotlin.jvm.functions.Function2) effect);
                        ViewerIntent viewerIntent = this.encoding;
                        boolean readOnly = this.isReadOnly;
                        EditorReplayBase source = this.fileSource;
                        androidx.compose.runtime.MutableState outputState = outputFile;
                        androidx.compose.runtime.MutableState searchState = this.searchText;
                        // Flat mode skips exportArchiveCopy. The else branch still opens an empty
                        // group so that the shared endReplaceGroup below stays balanced.
                        if (!flat) {
                            composer.startReplaceGroup(878251123);
                            File file = ArchiveFilter.resolveFile(source, outputState);
                            String search = (String) searchState.getValue();
                            // An empty search is passed as null and any other text unchanged, for
                            // example "" gives null and "abc" gives "abc". The constant false and
                            // readOnly flags come before it.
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
                        // listState starts from emptyList and receives the current list and
                        // expanded flag. Its producer is rebuilt only when the entries or expanded
                        // state objects change.
                        androidx.compose.runtime.MutableState listState = f1.r_2.J(emptyList, entryList, expandedValue, (kotlin.jvm.functions.Function2) listProducer, composer, 6);
                        // One KeyResult bundles what the rows need: visibleEntries and listState
                        // derived above, torrent and flat, and the shared states and callbacks
                        // from the constructor.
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
            // These two calls close the box and then the outer column, and every branch of
            // content, including the codec break, reaches them.
            composer.endNode();
            composer.endNode();
        } else {
            // When shouldExecute returns false, nothing is emitted and the group's earlier content
            // is kept.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
