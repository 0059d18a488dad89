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
public final class ArchiveListContent implements ke.e_2 {
    public final boolean isTorrent;
    public final boolean isIncomplete;
    public final boolean showHidden;
    public final f1.d1_2 filterQuery;
    public final f1.w2_2 entries;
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
    public final ke.e_2 onFileSelected;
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
    public final we.x_2 navigator;
    public final f1.d1_2 highlight;
    public final f1.d1_2 offset;
    public final Context context;
    public final f1.d1_2 checked;
    public final f1.d1_2 enabled;
    public final ke.c_2 onItemClick;
    public final f1.d1_2 selectedItem;
    public final f1.d1_2 focus;
    public final ke.c_2 onLongClick;
    public final f1.d1_2 width;
    public final f1.d1_2 height;
    public final f1.d1_2 padding;
    public final f1.d1_2 spacing;
    public final f1.d1_2 margin;
    public final f1.d1_2 radius;
    public final DocumentResult theme;
    public final f1.j1_2 colors;
    public final ke.c_2 onDismiss;
    public final f1.d1_2 iconTint;
    public final SafeLauncher dispatcher;
    public final String mimeTypeLabel;
    public final f1.d1_2 loadingState;
    public final f1.w2_2 errors;

    public ArchiveListContent(boolean isTorrent, boolean isIncomplete, boolean showHidden, f1.d1_2 filterQuery, f1.d1_2 entries, f1.d1_2 selection, f1.d1_2 progress, boolean isFlat, FileOperation viewMode, f1.d1_2 fileName, f1.d1_2 isExpanded, f1.d1_2 currentPath, String archivePath, ViewerIntent encoding, boolean isReadOnly, ke.e_2 onFileSelected, EditorReplayBase fileSource, f1.d1_2 outputFile, f1.d1_2 searchText, f1.d1_2 pageState, f1.d1_2 lastAccessed, f1.d1_2 fileSize, f1.d1_2 mimeType, boolean isRemote, f1.d1_2 cacheKey, f1.d1_2 thumbnail, f1.d1_2 tag, String title, String subtitle, f1.d1_2 scrollPosition, we.x_2 navigator, f1.d1_2 highlight, f1.d1_2 offset, Context context, f1.d1_2 checked, f1.d1_2 enabled, ke.c_2 onItemClick, f1.d1_2 selectedItem, f1.d1_2 focus, ke.c_2 onLongClick, f1.d1_2 width, f1.d1_2 height, f1.d1_2 padding, f1.d1_2 spacing, f1.d1_2 margin, f1.d1_2 radius, DocumentResult theme, f1.j1_2 colors, ke.c_2 onDismiss, f1.d1_2 iconTint, SafeLauncher dispatcher, String mimeTypeLabel, f1.d1_2 loadingState, f1.d1_2 errors) {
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
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        int intValue = (Integer) obj2;
        v1.g_2 horizontalAlignment = v1.b_2.s;
        // When the low two bits equal 2, shouldCompose is false; together with bit 0 it decides,
        // through composer.W, whether the body runs or composer.Z() runs instead.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        if (composer.W(changedBit, shouldCompose)) {
            y.m0_2 fillMaxSize = y.q2_2.c;
            y.b0_2 columnPolicy = y.z_2.a(y.k_2.c, horizontalAlignment, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.q1_2 localMap = composer.n();
            v1.r_2 materializedModifier = o7.s_2.B(composer, fillMaxSize);
            v2.g_2 nodeConstructor = v2.h_2.b;
            // Node setup order matters: j0, then either m (when S is set) or t0, then measure
            // policy, locals, key hash and modifier. The box below repeats the same sequence.
            composer.j0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.t0();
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
            v1.o_2 modifierCompanion = v1.o_2.g;
            // Both branches open a group with its own key and close it with r(false), so the group
            // depth is the same whichever branch runs.
            if (torrentManifest == null) {
                composer.f0(-1549510206);
                composer.r(false);
            } else {
                composer.f0(-1549510205);
                // The header is shown only while progress holds a TorrentManifest; a null value
                // gives an empty group.
                b1.fa_2.a(y.q2_2.e(modifierCompanion, 1.0F), null, ((b1.a2_2) composer.l(b1.c2_2.a)).I, 0L, 0.0F, 0.0F, null,
                        p1.k_2.d(-799208121, new RenderCallback(9, torrentManifest), composer), composer, 12582918, 122);
                composer.r(false);
            }
            // Here each branch opens a group, but one r(false) after the if/else closes it for
            // both.
            boolean torrent = isTorrent;
            if (torrent) {
                composer.f0(-881239300);
                // isIncomplete only picks which notice text is shown; it has no effect unless
                // isTorrent is set.
                NoticeTextKt.NoticeText(ne.b_2.d0(isIncomplete ? R.string.torrent_incomplete_notice
                        : R.string.torrent_listing_notice, composer), null, null, composer, 0, 6);
            } else {
                composer.f0(-1548497280);
            }
            composer.r(false);
            boolean hidden = showHidden;
            // The semantics block is rebuilt only when showHidden or one of the three state
            // objects changes, or when the slot is still empty. Otherwise the stored instance is
            // reused.
            boolean changed = composer.i(hidden);
            f1.d1_2 filterState = this.filterQuery;
            changed = changed | composer.h(filterState);
            f1.w2_2 entriesState = this.entries;
            changed = changed | composer.h(entriesState);
            f1.d1_2 selectionState = this.selection;
            changed = changed | composer.h(selectionState);
            Object semanticsBlock = composer.T();
            f1.w0_2 emptyMarker = f1.l_2.a;
            if (changed || semanticsBlock == emptyMarker) {
                semanticsBlock = new b1.h8_2(hidden, filterState, entriesState, selectionState, 1);
                composer.q0(semanticsBlock);
            }
            v1.r_2 boxModifier = z1.g_2.e(fillMaxSize, (ke.c_2) semanticsBlock);
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
            int boxKeyHash = Long.hashCode(composer.T);
            f1.q1_2 boxLocalMap = composer.n();
            v1.r_2 boxMaterializedModifier = o7.s_2.B(composer, boxModifier);
            composer.j0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
            f1.r_2.R(composer, boxLocalMap, setLocalMap);
            ff.f_2.q(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.r_2.R(composer, boxMaterializedModifier, setModifier);
            content: {
                // A null entry list means reading has not finished. A non-null empty list is
                // handled separately below.
                if ((List) entriesState.getValue() == null) {
                    composer.f0(878130500);
                    StatusMessage.show(ne.b_2.d0(R.string.archive_reading, composer), null, composer, 0, 2);
                    composer.r(false);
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
                                    composer.f0(878138351);
                                    StatusMessage.show(ne.b_2.d0(R.string.archive_7z_codec_read_only, composer), null,
                                            composer, 0, 2);
                                    composer.r(false);
                                    break content;
                                }
                            }
                        }
                    }
                    List list = (List) entriesState.getValue();
                    vd.v_2 emptyList = vd.v_2.g;
                    // An empty list shows the placeholder only in non-flat mode. An empty flat
                    // list still goes through the listing path.
                    if (list != null && list.isEmpty() && !flat) {
                        composer.f0(878146206);
                        y.b0_2 emptyColumnPolicy = y.z_2.a(y.k_2.c, horizontalAlignment, composer, 0);
                        int emptyKeyHash = Long.hashCode(composer.T);
                        f1.q1_2 emptyLocalMap = composer.n();
                        v1.r_2 emptyMaterializedModifier = o7.s_2.B(composer, modifierCompanion);
                        v2.g_2 emptyNodeConstructor = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(emptyNodeConstructor);
                        } else {
                            composer.t0();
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
                        composer.r(true);
                        composer.r(false);
                    } else {
                        composer.f0(1453355525);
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
                        boolean producerChanged = composer.h(entriesState) | composer.h(nameState) | composer.h(expandedState)
                                | composer.h(pathState) | composer.f(mode.ordinal());
                        Object producer = composer.T();
                        if (producerChanged || producer == emptyMarker) {
                            producer = new EntryListProducer(entriesState, nameState, mode, expandedState, pathState, null);
                            composer.q0(producer);
                        }
                        f1.d1_2 visibleEntries = f1.r_2.L(null, keys, (ke.e_2) producer, composer);
                        // The saved state is keyed on archivePath, so opening a different archive
                        // starts from a fresh initial value.
                        Object[] saveKeys = {this.archivePath};
                        Object initialValue = composer.T();
                        // The initial-value supplier is stored only while the slot is empty and
                        // never replaced, because it does not depend on any changing input.
                        if (initialValue == emptyMarker) {
                            initialValue = new DefaultValueSupplier(20);
                            composer.q0(initialValue);
                        }
                        f1.d1_2 savedState = (f1.d1_2) s1.k_2.d(saveKeys, (ke.a_2) initialValue, composer, 48);
                        // The effect is keyed on the current entries list value. It restarts when
                        // a new list arrives, even if the state object stays the same.
                        List effectKey = (List) entriesState.getValue();
                        boolean effectChanged = composer.h(entriesState) | composer.h(savedState) | composer.h(pathState)
                                | composer.h(nameState) | composer.i(flat) | composer.f(mode.ordinal());
                        Object effect = composer.T();
                        if (effectChanged || effect == emptyMarker) {
                            effect = new ArchiveEntriesEffect(flat, entriesState, savedState, pathState, nameState, mode, null);
                            composer.q0(effect);
                        }
                        f1.r_2.g(composer, effectKey, (ke.e_2) effect);
                        ViewerIntent viewerIntent = this.encoding;
                        boolean readOnly = this.isReadOnly;
                        EditorReplayBase source = this.fileSource;
                        f1.d1_2 outputState = outputFile;
                        f1.d1_2 searchState = this.searchText;
                        // The archive-copy export row appears only in non-flat mode. Flat mode
                        // opens an empty group so the r(false) below stays balanced.
                        if (!flat) {
                            composer.f0(878251123);
                            File file = ArchiveFilter.resolveFile(source, outputState);
                            String search = (String) searchState.getValue();
                            // An empty search string is passed as null.
                            Colors.exportArchiveCopy(file, viewerIntent, false, readOnly, search.length() <= 0 ? null : search,
                                    onFileSelected, composer, 384, 0);
                        } else {
                            composer.f0(1456145370);
                        }
                        composer.r(false);
                        List entryList = (List) entriesState.getValue();
                        Boolean expandedValue = (Boolean) expandedState.getValue();
                        boolean listChanged = composer.h(entriesState) | composer.h(expandedState);
                        Object listProducer = composer.T();
                        if (listChanged || listProducer == emptyMarker) {
                            listProducer = new b1.s9_2(entriesState, expandedState, null, 2);
                            composer.q0(listProducer);
                        }
                        // listState starts as the empty list and is keyed on both the entries list
                        // and the expanded value.
                        f1.d1_2 listState = f1.r_2.J(emptyList, entryList, expandedValue, (ke.e_2) listProducer, composer, 6);
                        y.a2_2.a(y.q2_2.c, null,
                                p1.k_2.d(559780351,
                                new KeyResult(viewerIntent, pathState, this.pageState, listState, torrent, flat, expandedState,
                                mode, nameState, lastAccessed, fileSize, mimeType, readOnly, isRemote, cacheKey, thumbnail,
                                tag, title, source, subtitle, outputState, scrollPosition, navigator, highlight, offset,
                                context, checked, enabled, onItemClick, selectedItem, focus, onLongClick, width, height,
                                padding, spacing, margin, radius, theme, colors, onDismiss, iconTint, dispatcher,
                                mimeTypeLabel, visibleEntries, loadingState, errors, searchState, entriesState), composer),
                                composer, 3078, 6);
                        composer.r(false);
                    }
                }
            }
            // These two r(true) calls close the box node and then the outer column node. They must
            // match the two node starts above.
            composer.r(true);
            composer.r(true);
        } else {
            // Reached when composer.W returns false; no node is built.
            composer.Z();
        }
        return ud.o_2.a;
    }
}
