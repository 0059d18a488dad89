/*
 * Draws an archive browsing screen in Jetpack Compose by calling the Composer directly. The
 * caller's content slot comes first, then a header with a title row, an optional batch bar, a
 * total size line, a search row, and optional status, breadcrumb and extraction progress lines.
 * Below a divider come the entry list with a labelled fast scroller and, when the archive has
 * system files, a footer. Change flags packed into four ints decide whether the body runs at all
 * and are also passed on to the child calls. Values kept across recompositions (the total byte
 * count, the list content and the label lambda) must be read in the same order on every pass.
 */
package app.viewer4;

import android.content.res.Resources;
import android.net.Uri;

import app.entries.EntryListContent;
import app.lists.EntryLabelLambda;
import app.ui5.TextButtonLambda;
import app.viewer3.Button;
import app.viewer3.LambdaDispatch2;
import app.document3.ArchiveExtractionProgress;
import com.cynevex.universalfileopener.R;
import docx.DocumentUtils2;
import docx2.LayoutNodes;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import np.NPFog;

/**
 * Exists only to hold the static showArchive composable; being abstract, it cannot be
 * instantiated.
 */
public abstract class ArchiveBrowser {

    /**
     * Takes every piece of screen state and every callback as a separate argument, followed by the
     * Composer and the caller's changed bits. The restart scope at the end calls this method again
     * with exactly these arguments.
     */
    public static final void showArchive(List entries, ArchiveSystemFiles systemFiles, boolean showSystemFiles,
            kotlin.jvm.functions.Function0 onToggleSystemFiles, Map entryMetadata, String path, String searchQuery, ToolbarAction4 action,
            String filter, String status, boolean loading, String breadcrumb, boolean useAccentColor,
            ArchiveExtractionProgress extractionProgress, Uri archiveUri, List previewEntries, kotlin.jvm.functions.Function1 onQueryChange,
            kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onOpenEntry, kotlin.jvm.functions.Function1 onEntryAction, kotlin.jvm.functions.Function0 onCreateFolder,
            boolean canAddFolder, boolean canShare, boolean canDelete, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onUpload,
            kotlin.jvm.functions.Function0 onHeaderTap, kotlin.jvm.functions.Function0 onPreview, boolean showBatchBar, boolean hasAnyImages,
            boolean canChangeArchiveType, kotlin.jvm.functions.Function0 onChangeArchiveType, kotlin.jvm.functions.Function0 onSelectAll, kotlin.jvm.functions.Function0 onSelectNone,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        // Keeps a separate reference so that a null list can later be swapped for an empty one,
        // while entries keeps the caller's value for change checks and for the restart scope.
        List entryList = entries;
        // Starts out as the path and is replaced by a string resource when a search is active or
        // when the ie.m_2.q1 check on path passes.
        String title = path;
        // The restart group key must stay fixed so the runtime can match this call to its earlier
        // slot data.
        composer.startRestartGroup(-135112840);
        // Per-parameter change flags, packed into several ints
        int step1 = changed | (composer.changedInstance(entries) ? 4 : 2) | (composer.changedInstance(systemFiles) ? 32 : 16);
        int step2 = step1 | (composer.changed(showSystemFiles) ? 256 : 128);
        int step3 = step2 | (composer.changedInstance(onToggleSystemFiles) ? 2048 : 1024);
        int step4 = step3 | (composer.changedInstance(entryMetadata) ? 16384 : 8192);
        int step5 = step4 | (composer.changed(path) ? 131072 : 65536);
        int step6 = step5 | (composer.changed(searchQuery) ? 1048576 : 524288);
        int step7 = step6 | (composer.changed(action.ordinal()) ? 8388608 : 4194304);
        int step8 = step7 | (composer.changed(filter) ? 67108864 : 33554432);
        // The tenth slot of dirty belongs to status: 536870912 is 2^29 for changed and 268435456
        // is 2^28 for unchanged.
        int dirty = step8 | (composer.changed(status) ? 536870912 : 268435456);
        // The second word starts with no caller bits, because changed only describes the
        // parameters in the first word. It covers loading through onOpenEntry.
        int dirty1 = (composer.changed(loading) ? 4 : 2) | (composer.changed(breadcrumb) ? 32 : 16)
                | (composer.changed(useAccentColor) ? 256 : 128) | (composer.changedInstance(extractionProgress) ? 2048 : 1024)
                | (composer.changedInstance(archiveUri) ? 16384 : 8192) | (composer.changedInstance(previewEntries) ? 131072 : 65536)
                | (composer.changedInstance(onQueryChange) ? 1048576 : 524288) | (composer.changedInstance(onAction) ? 8388608 : 4194304)
                | (composer.changedInstance(onCancel) ? 67108864 : 33554432) | (composer.changedInstance(onOpenEntry) ? 536870912 : 268435456);
        // The third word covers onEntryAction through showBatchBar, using the same slot layout.
        int dirty2 = (composer.changedInstance(onEntryAction) ? 4 : 2) | (composer.changedInstance(onCreateFolder) ? 32 : 16)
                | (composer.changed(canAddFolder) ? 256 : 128) | (composer.changed(canShare) ? 2048 : 1024)
                | (composer.changed(canDelete) ? 16384 : 8192) | (composer.changedInstance(onShare) ? 131072 : 65536)
                | (composer.changedInstance(onUpload) ? 1048576 : 524288) | (composer.changedInstance(onHeaderTap) ? 8388608 : 4194304)
                | (composer.changedInstance(onPreview) ? 67108864 : 33554432) | (composer.changed(showBatchBar) ? 536870912 : 268435456);
        // The fourth word covers hasAnyImages through onSelectNone. The 0x30000 constant fills the
        // sixth slot, so the low bit that the skip test reads is always set there.
        int dirty3 = 0x30000 | (composer.changed(hasAnyImages) ? 4 : 2) | (!composer.changed(canChangeArchiveType) ? 16 : 32)
                | (composer.changedInstance(onChangeArchiveType) ? 256 : 128) | (composer.changedInstance(onSelectAll) ? 2048 : 1024)
                | (composer.changedInstance(onSelectNone) ? 16384 : 8192);
        // The mask keeps bit 0 and the low bit of every slot. The value 306783378 (0x12492492) is
        // what results when every slot reads unchanged, and 74898 is the same pattern for the six
        // slots of dirty3. If only path changed, its slot contributes 131072 instead of 65536, bit
        // 16 is missing, the comparison fails and the body runs. The second argument passes bit 0
        // through as a forced-run flag.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12493) != 74898, dirty & 1)) {
            // A search counts as active when the text produced by ie.m_2.l2 from searchQuery has
            // at least one character. This one flag picks the title, the count wording and part of
            // the list content.
            boolean isSearching = ie.m_2.l2(searchQuery).toString().length() > 0;
            // This base modifier is the starting point for every child modifier below.
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier fillMaxSize = y.n2_2.d(modifier);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = y.k_2.c;
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // Every layout node below follows the same sequence: policy, key, composition locals,
            // materialized modifier and factory are computed, the node is created or reused, and
            // then these values are handed to lf.b_2.t.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(topArrangement, startAlignment, composer, 0);
            int columnKey = Long.hashCode(f1.t_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0(composer, fillMaxSize);
            v2.g_2 columnFactory = lf.b_2.q(v2.i_2.e, composer);
            // On the first composition the node is created; on later passes the existing one is
            // reused. Each node opened this way must be closed by a matching composer.endNode, and
            // this outer one is closed at the very end of the body.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            lf.b_2.t(composer, lf.b_2.j(composer, columnPolicy, composer, columnLocals, columnKey), composer, composer,
                    columnMaterialized);
            // The caller's slot is placed first inside the outer node, above the header, and is
            // called with 6 as its flags.
            content.invoke(composer, 6);
            androidx.compose.ui.Modifier fillMaxWidth = y.n2_2.f(modifier);
            // Both paddings are reused further down: horizontalPadding for the footer, and
            // verticalPadding for the gap above the search row.
            float horizontalPadding = 16;
            float verticalPadding = 10;
            androidx.compose.ui.Modifier headerModifier = y.x1_2.x(fillMaxWidth, horizontalPadding, verticalPadding);
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = y.y_2.a(topArrangement, startAlignment, composer, 0);
            int headerKey = Long.hashCode(f1.t_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = me.j_2.u0(composer, headerModifier);
            v2.g_2 headerFactory = v2.h_2.b();
            // Unlike the outer node, the header node is opened with startReusableNode. It is
            // closed after the progress line.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            lf.b_2.t(composer, lf.b_2.j(composer, headerPolicy, composer, headerLocals, headerKey), composer, composer,
                    headerMaterialized);
            androidx.compose.ui.Modifier titleRowModifier = y.n2_2.f(modifier);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical titleRowArrangement = y.k_2.a();
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = y.i2_2.a(titleRowArrangement, centerVertically, composer, 54);
            int titleRowKey = Long.hashCode(f1.t_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleRowMaterialized = me.j_2.u0(composer, titleRowModifier);
            v2.g_2 titleRowFactory = v2.h_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleRowFactory);
            } else {
                composer.useNode();
            }
            lf.b_2.t(composer, LayoutNodes.applyRowPolicy(composer, titleRowPolicy, composer, titleRowLocals, titleRowKey),
                    composer, composer, titleRowMaterialized);
            // A search title takes priority over the root title; otherwise title stays as the
            // path. Every branch opens a replace group with its own key, even an empty one, so the
            // group structure stays matched to whichever branch ran.
            if (isSearching) {
                composer.startReplaceGroup(-863607145);
                title = b4.d_2.k0(R.string.archive_search_results, composer);
                composer.endReplaceGroup();
            } else if (ie.m_2.q1(path)) {
                composer.startReplaceGroup(-863604051);
                title = b4.d_2.k0(R.string.archive_root, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-863601837);
                composer.endReplaceGroup();
            }
            // The weight is fixed at 1.0, so weightSign is 1 and the check below does not fire.
            // The same weightSign is checked again before the list weight is built.
            double weight = 1.0F;
            int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
            if (weightSign <= 0) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 titleWeight = new y.p1_2(1.0F, true);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(localTypography)).c();
            androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = b1.b2_2.a;
            // The title is drawn within the row weight built above, and is passed with 2 and 1
            // among its numeric arguments and the 3120 and 55288 flag words.
            Button.text(title, titleWeight, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColorScheme)).b()), 0L, null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288);
            y.x1_2.i(composer, y.n2_2.o(modifier, 12));
            // The share button appears only when canShare is set and is enabled only while not
            // loading. dirty2 >> 15 & 0xe moves onShare's slot (bits 16 to 18) into bits 1 to 3,
            // the first slot of the callee.
            if (canShare) {
                composer.startReplaceGroup(-1001391269);
                ce.b_2.j(onShare, null, !loading, null, null, null,
                        p1.l_2.d(497565392, new TextButtonLambda(canDelete, 2), composer), composer,
                        dirty2 >> 15 & 0xe | 0x30000000, 506);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1001097606);
                composer.endReplaceGroup();
            }
            // The create-folder button is shown when canAddFolder or loading is true and is
            // enabled only when not loading. onCreateFolder sits at bits 4 to 6 of dirty2, so
            // shifting right by 3 moves it into the first slot.
            if (!canAddFolder && !loading) {
                composer.startReplaceGroup(-1000016326);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1000930237);
                ce.b_2.j(onCreateFolder, null, !loading, null, null, null,
                        p1.l_2.d(-930924679, new ModeSwitchedContent(path, loading), composer), composer,
                        dirty2 >> 3 & 0xe | 0x30000000, 506);
                composer.endReplaceGroup();
            }
            // The onUpload button appears only while loading and receives false as its third
            // argument. Its slot (bits 19 to 21 of dirty2) is shifted down by 18.
            if (loading) {
                composer.startReplaceGroup(-999976336);
                ce.b_2.j(onUpload, null, false, null, null, null, BookReaderKt.fontName, composer,
                        dirty2 >> 18 & 0xe | 0x30000000, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-999812966);
                composer.endReplaceGroup();
            }
            float smallGap = 8;
            y.x1_2.i(composer, y.n2_2.o(modifier, smallGap));
            // During a search the count uses the match plural; otherwise it uses the item plural.
            int countPluralRes = isSearching ? R.plurals.archive_match_count : R.plurals.archive_item_count;
            java.util.List emptyList = ld.v_2.h;
            // A null entries list counts as the empty list. The size is passed both as the plural
            // quantity and as the single format argument.
            String countText = b4.d_2.T(countPluralRes, (entries == null ? emptyList : entryList).size(),
                    new Object[]{(entries == null ? emptyList : entryList).size()}, composer);
            androidx.compose.ui.text.TextStyle countStyle = ((b1.ic_2) composer.consume(localTypography)).c();
            Button.text(countText, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColorScheme)).b()), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530);
            // Closes the title row node.
            composer.endNode();
            // The batch row holds three buttons, all disabled while loading. The first also needs
            // hasAnyImages, and the second also needs canChangeArchiveType.
            if (showBatchBar) {
                composer.startReplaceGroup(-705065532);
                androidx.compose.ui.Modifier batchRowModifier = y.n2_2.f(modifier);
                androidx.compose.ui.layout.MeasurePolicy batchRowPolicy = y.i2_2.a(y.k_2.b, centerVertically, composer, 54);
                int batchRowKey = Long.hashCode(f1.t_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap batchRowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier batchRowMaterialized = me.j_2.u0(composer, batchRowModifier);
                v2.g_2 batchRowFactory = v2.h_2.b();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(batchRowFactory);
                } else {
                    composer.useNode();
                }
                lf.b_2.t(composer,
                        LayoutNodes.applyRowPolicy(composer, batchRowPolicy, composer, batchRowLocals, batchRowKey),
                        composer, composer, batchRowMaterialized);
                // The three buttons take their slots from dirty3 at bits 7 to 9, 10 to 12 and 13
                // to 15, shifted down by 6, 9 and 12 respectively.
                ce.b_2.j(onChangeArchiveType, null, hasAnyImages && !loading, null, null, null,
                        BookReaderKt.batchFirstIcon, composer, dirty3 >> 6 & 0xe | 0x30000000, 506);
                ce.b_2.j(onSelectAll, null, canChangeArchiveType && !loading, null, null, null,
                        BookReaderKt.marginBottom, composer, dirty3 >> 9 & 0xe | 0x30000000, 506);
                ce.b_2.j(onSelectNone, null, !loading, null, null, null, BookReaderKt.batchLastIcon, composer,
                        dirty3 >> 12 & 0xe | 0x30000000, 506);
                // Closes the batch row node before its replace group ends.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-704310186);
                composer.endReplaceGroup();
            }
            // The total is recomputed only when the entries argument changed or when nothing has
            // been remembered yet (the stored value equals f1.m_2.a). Otherwise the stored Long is
            // reused.
            boolean listChanged = composer.changed(entries);
            Object cachedTotal = composer.rememberedValue();
            Object emptyMarker = f1.m_2.a;
            if (listChanged || cachedTotal == emptyMarker) {
                // Sum the sizes of the non-directory entries with a known size
                Iterable iterable = entries == null ? emptyList : entryList;
                ArrayList<ArchiveEntry> sizedEntries = new ArrayList<>();
                for (Object element : iterable) {
                    ArchiveEntry entry = (ArchiveEntry) element;
                    // Directories and entries with a negative size are left out. For example, a
                    // 100-byte file, a file of size -1 and a directory give a total of 100.
                    if (!entry.isDir && entry.size >= 0L) {
                        sizedEntries.add(entry);
                    }
                }
                long totalSize = 0L;
                for (ArchiveEntry entry : sizedEntries) {
                    totalSize += entry.size;
                }
                cachedTotal = totalSize;
                composer.updateRememberedValue(cachedTotal);
            }
            long totalBytes = ((Number) cachedTotal).longValue();
            // The size line is drawn only when the total is positive, so a list with no sized
            // files shows no size line at all.
            if (totalBytes > 0L) {
                composer.startReplaceGroup(-703968628);
                y.x1_2.i(composer, y.n2_2.g(modifier, 2));
                // The total is formatted with DocumentUtils2.formatFileSize, passing null and 6.
                String totalText = DocumentUtils2.formatFileSize(totalBytes, null, 6);
                androidx.compose.ui.text.TextStyle totalStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).d();
                Button.text(totalText, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).b()), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, totalStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-703682250);
                composer.endReplaceGroup();
            }
            // The gap above the search row reuses the value 10 from verticalPadding.
            y.x1_2.i(composer, y.n2_2.g(modifier, verticalPadding));
            androidx.compose.ui.Modifier searchRowModifier = y.n2_2.f(modifier);
            androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy searchRowPolicy = y.i2_2.a(startArrangement, rowAlignment, composer, 48);
            int searchRowKey = Long.hashCode(f1.t_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap searchRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier searchRowMaterialized = me.j_2.u0(composer, searchRowModifier);
            v2.g_2 searchRowFactory = lf.b_2.q(v2.i_2.e, composer);
            if (composer.getInserting()) {
                composer.createNode(searchRowFactory);
            } else {
                composer.useNode();
            }
            lf.b_2.t(composer,
                    LayoutNodes.applyRowPolicy(composer, searchRowPolicy, composer, searchRowLocals, searchRowKey),
                    composer, composer, searchRowMaterialized);
            androidx.compose.foundation.layout.RowScope rowScope = y.l2_2.a;
            // searchQuery's slot (bits 19 to 21 of dirty) is shifted by 18 into bits 1 to 3.
            // onQueryChange's slot (bits 19 to 21 of dirty1) is shifted by 15 into bits 4 to 6.
            actionButton(searchQuery, onQueryChange, y.k2_2.a(rowScope, modifier, 1.0F), composer,
                    dirty >> 18 & 0xe | dirty1 >> 15 & 0x70);
            y.x1_2.i(composer, y.n2_2.s(modifier, smallGap));
            // action's slot (bits 22 to 24 of dirty) goes to bits 1 to 3, and onAction's slot
            // (bits 22 to 24 of dirty1) goes to bits 4 to 6.
            toggleRow(action, onAction, composer, dirty >> 21 & 0xe | dirty1 >> 18 & 0x70);
            // Closes the search row node.
            composer.endNode();
            // The status line appears only for a non-null status. dirty >> 27 & 0xe passes
            // status's slot (bits 28 to 30) as the first slot of the text call.
            if (status != null) {
                composer.startReplaceGroup(-702878668);
                y.x1_2.i(composer, y.n2_2.g(modifier, 6));
                androidx.compose.ui.text.TextStyle statusStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).d();
                Button.text(status, null, ((b1.z1_2) composer.consume(b1.b2_2.a)).w, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, statusStyle, composer, dirty >> 27 & 0xe, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-702630730);
                composer.endReplaceGroup();
            }
            // The breadcrumb row appears only for a non-null breadcrumb.
            if (breadcrumb != null) {
                composer.startReplaceGroup(-702548115);
                y.x1_2.i(composer, y.n2_2.g(modifier, 6));
                // The LambdaDispatch2(16) object is built once, on the first pass, and the same
                // instance is reused afterwards.
                Object breadcrumbSemantics = composer.rememberedValue();
                if (breadcrumbSemantics == emptyMarker) {
                    breadcrumbSemantics = new LambdaDispatch2(16);
                    composer.updateRememberedValue(breadcrumbSemantics);
                }
                androidx.compose.ui.Modifier breadcrumbRowModifier = d3.s_2.c(modifier, (kotlin.jvm.functions.Function1) breadcrumbSemantics);
                androidx.compose.ui.layout.MeasurePolicy breadcrumbRowPolicy = y.i2_2.a(startArrangement, rowAlignment, composer, 48);
                int breadcrumbRowKey = Long.hashCode(f1.t_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap breadcrumbRowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier breadcrumbRowMaterialized = me.j_2.u0(composer, breadcrumbRowModifier);
                v2.g_2 breadcrumbRowFactory = v2.h_2.b();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(breadcrumbRowFactory);
                } else {
                    composer.useNode();
                }
                lf.b_2.t(composer, LayoutNodes.applyRowPolicy(composer, breadcrumbRowPolicy, composer,
                        breadcrumbRowLocals, breadcrumbRowKey), composer, composer, breadcrumbRowMaterialized);
                androidx.compose.ui.Modifier breadcrumbWeight = y.k2_2.a(rowScope, modifier, 1.0F);
                androidx.compose.ui.text.TextStyle breadcrumbStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).d();
                long breadcrumbColor;
                // useAccentColor picks the w colour directly; otherwise the colour goes through
                // c2.v_2.c with 0.62, as the other secondary texts do.
                if (useAccentColor) {
                    composer.startReplaceGroup(1076199735);
                    breadcrumbColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).w;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1076292828);
                    breadcrumbColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).b());
                    composer.endReplaceGroup();
                }
                // dirty1 >> 3 & 0xe moves breadcrumb's slot (bits 4 to 6) into the first slot.
                Button.text(breadcrumb, breadcrumbWeight, breadcrumbColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, breadcrumbStyle, composer, dirty1 >> 3 & 0xe, 0, 65528);
                // The two trailing actions appear only when not using the accent colour, not
                // loading, and archiveUri is non-null. In this case previewEntries must be
                // non-null, because isEmpty is called on it.
                if (!useAccentColor && !loading && archiveUri != null) {
                    composer.startReplaceGroup(1076530350);
                    // The preview button needs between 1 and 100 preview entries. A list of 101
                    // skips it but still shows the following button.
                    if (!previewEntries.isEmpty() && previewEntries.size() <= 100) {
                        composer.startReplaceGroup(1076637951);
                        // onPreview's slot (bits 25 to 27 of dirty2) is shifted by 24.
                        // onHeaderTap's slot (bits 22 to 24) is shifted by 21 below.
                        ce.b_2.j(onPreview, null, false, null, null, null, BookReaderKt.previewIcon, composer,
                                dirty2 >> 24 & 0xe | 0x30000000, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1076836878);
                        composer.endReplaceGroup();
                    }
                    ce.b_2.j(onHeaderTap, null, false, null, null, null, BookReaderKt.uriActionIcon, composer,
                            dirty2 >> 21 & 0xe | 0x30000000, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1077022382);
                    composer.endReplaceGroup();
                }
                // Closes the breadcrumb row node.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-701247882);
                composer.endReplaceGroup();
            }
            // The progress line needs both loading and a non-null extractionProgress.
            if (loading && extractionProgress != null) {
                composer.startReplaceGroup(-701174319);
                y.x1_2.i(composer, y.n2_2.g(modifier, 4));
                Resources resources = (Resources) composer.consume(w2.m0_2.d());
                Integer fileCount = extractionProgress.fileCount;
                String sizeText = DocumentUtils2.formatFileSize(extractionProgress.totalBytes, null, 6);
                String currentName = extractionProgress.currentName;
                // A null currentName becomes an empty string, so the format always receives three
                // arguments.
                Object[] formatArgs = {fileCount, sizeText, currentName == null ? "" : currentName};
                // The format string's resource id is produced by NPFog.d and is read from the
                // Resources taken from the composition.
                String progressText = resources.getString(NPFog.d(2143492944), formatArgs);
                ae.l_2.f(progressText, "getString(...)");
                Object progressSemantics = composer.rememberedValue();
                if (progressSemantics == emptyMarker) {
                    // As with the breadcrumb, this LambdaDispatch2(17) object is remembered after
                    // it is first created.
                    progressSemantics = new LambdaDispatch2(17);
                    composer.updateRememberedValue(progressSemantics);
                }
                androidx.compose.ui.Modifier progressModifier = d3.s_2.c(modifier, (kotlin.jvm.functions.Function1) progressSemantics);
                androidx.compose.ui.text.TextStyle progressStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).d();
                Button.text(progressText, progressModifier, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).b()),
                        0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, progressStyle, composer, 0,
                        3120, 55288);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-700677482);
                composer.endReplaceGroup();
            }
            // Closes the header node, so the divider and the list sit below it inside the outer
            // node.
            composer.endNode();
            androidx.compose.runtime.ProvidableCompositionLocal dividerColorScheme = b1.b2_2.a;
            b1.a0_2.c(null, 0.0F, c2.v_2.c(0.08F, ((b1.z1_2) composer.consume(dividerColorScheme)).b()), composer, 0, 3);
            // From here on entryList is never null, so the list content and the label lambda
            // always receive a list, while entries keeps the original value.
            if (entries == null) {
                entryList = emptyList;
            }
            // The same listState drives both the list and the fast-scroll state, so the scroller
            // follows the list's position.
            androidx.compose.foundation.lazy.LazyListState listState = a0.q0_2.a(0, composer, 3);
            if (weightSign <= 0) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 listWeight = new y.p1_2(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKey = Long.hashCode(f1.t_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            // The weighted box takes the space left in the outer node, and both the list and the
            // scrollbar are drawn inside it.
            androidx.compose.ui.Modifier boxMaterialized = me.j_2.u0(composer, listWeight);
            v2.g_2 boxFactory = v2.h_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            lf.b_2.t(composer, lf.b_2.i(composer, boxPolicy, composer, boxLocals, boxKey), composer, composer,
                    boxMaterialized);
            androidx.compose.ui.Modifier listModifier = y.n2_2.d(modifier);
            // Collects every input of EntryListContent. The dirty bits are compared with the
            // changed bit of each slot: filter (2^26), path (2^17), onCancel, onOpenEntry,
            // showBatchBar and onEntryAction (4). The single | makes every composer.changed call
            // run, so each one records its value even when an earlier test is already true.
            boolean contentChanged = (dirty & 0xe000000) == 67108864 | (composer.changed(isSearching)
                    | (dirty & 0x70000) == 131072 | (dirty1 & 0xe000000) == 67108864 | composer.changedInstance(entries)
                    | composer.changedInstance(entryList) | composer.changedInstance(entryMetadata))
                    | (dirty2 & 0x70000000) == 536870912 | (dirty1 & 0x70000000) == 536870912 | (dirty2 & 0xe) == 4;
            Object listContent = composer.rememberedValue();
            // The list content object is rebuilt only when one of those inputs changed, which lets
            // the list keep the same lambda across passes where nothing changed.
            if (contentChanged || listContent == emptyMarker) {
                EntryListContent entryListContent = new EntryListContent(isSearching, path, entries, entryList,
                        onCancel, entryMetadata, filter, showBatchBar, onOpenEntry, onEntryAction);
                composer.updateRememberedValue(entryListContent);
                listContent = entryListContent;
            }
            // The remembered content is passed as the Function1 argument, together with listState.
            a.a_2.d(listModifier, listState, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, composer, 6,
                    508);
            PageGridScrollState scrollState = FastScrollKt.rememberFastScrollState(listState, composer);
            boolean labelsChanged = composer.changedInstance(entryList);
            Object labelLambda = composer.rememberedValue();
            // The label lambda depends only on entryList, so it is rebuilt just when that list
            // instance changes.
            if (labelsChanged || labelLambda == emptyMarker) {
                labelLambda = new EntryLabelLambda(entryList, 4);
                composer.updateRememberedValue(labelLambda);
            }
            kotlin.jvm.functions.Function1 labelProvider = (kotlin.jvm.functions.Function1) labelLambda;
            androidx.compose.ui.Alignment scrollbarAlignment = androidx.compose.ui.Alignment.Companion.getTopEnd();
            // The labelled scroller is aligned to the top end of the box, above the list.
            FastScrollKt.FastScrollWithLabel(scrollState, labelProvider, y.v_2.a.a(modifier, scrollbarAlignment), null,
                    null, null, null, composer, 0, 120);
            // Closes the list box.
            composer.endNode();
            // The footer appears only when systemFiles.files() is non-empty.
            if (!systemFiles.files().isEmpty()) {
                composer.startReplaceGroup(1299825022);
                androidx.compose.ui.Modifier footerModifier = y.x1_2.y(y.n2_2.f(modifier), horizontalPadding, 0.0F, 2);
                androidx.compose.ui.layout.MeasurePolicy footerPolicy = y.i2_2.a(startArrangement, rowAlignment, composer, 48);
                int footerKey = Long.hashCode(f1.t_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier footerMaterialized = me.j_2.u0(composer, footerModifier);
                v2.g_2 footerFactory = v2.h_2.b();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(footerFactory);
                } else {
                    composer.useNode();
                }
                lf.b_2.t(composer, LayoutNodes.applyRowPolicy(composer, footerPolicy, composer, footerLocals, footerKey),
                        composer, composer, footerMaterialized);
                String hiddenText;
                // While system files are shown, the text is empty. Otherwise it is the
                // hidden-files plural, which uses fileCount both as the quantity and as the
                // argument.
                if (showSystemFiles) {
                    composer.startReplaceGroup(374583707);
                    composer.endReplaceGroup();
                    hiddenText = "";
                } else {
                    composer.startReplaceGroup(-403558245);
                    Object[] pluralArgs = new Object[1];
                    int hiddenCount = systemFiles.fileCount;
                    pluralArgs[0] = hiddenCount;
                    hiddenText = b4.d_2.T(R.plurals.archive_system_files_hidden, hiddenCount, pluralArgs, composer);
                    composer.endReplaceGroup();
                }
                androidx.compose.ui.Modifier hiddenWeight = y.k2_2.a(rowScope, modifier, 1.0F);
                androidx.compose.ui.text.TextStyle hiddenStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).d();
                Button.text(hiddenText, hiddenWeight, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(dividerColorScheme)).b()),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hiddenStyle, composer, 0, 0,
                        65528);
                // onToggleSystemFiles's slot (bits 10 to 12 of dirty) is shifted by 9. The button
                // label is built from showSystemFiles through TextButtonLambda.
                ce.b_2.j(onToggleSystemFiles, null, false, null, null, null,
                        p1.l_2.d(-1571096122, new TextButtonLambda(showSystemFiles, 3), composer), composer,
                        dirty >> 9 & 0xe | 0x30000000, 510);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1300657248);
                composer.endReplaceGroup();
            }
            // Closes the outer node opened before the caller's slot.
            composer.endNode();
        } else {
            // When every slot reads unchanged, the previously emitted output is kept as it is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the runtime may recompose this call on its own. PlayerParams
        // holds every argument and the original changed value so that the call can be repeated
        // exactly.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerParams(entries, systemFiles, showSystemFiles, onToggleSystemFiles, entryMetadata, path,
                    searchQuery, action, filter, status, loading, breadcrumb, useAccentColor, extractionProgress,
                    archiveUri, previewEntries, onQueryChange, onAction, onCancel, onOpenEntry, onEntryAction,
                    onCreateFolder, canAddFolder, canShare, canDelete, onShare, onUpload, onHeaderTap, onPreview,
                    showBatchBar, hasAnyImages, canChangeArchiveType, onChangeArchiveType, onSelectAll, onSelectNone,
                    content, changed));
        }
    }
}
