package archive

import extraction.ExtractionProgress
import i18n.AppStrings
import i18n.LocalAppStrings
import app.strings.StringKey
import i18n.StringKeys
import i18n.pluralString
import androidx.compose.runtime.Composer

/**
 * Returns nothing. The caller passes its Composer and a changed word. That word is merged only
 * into the first flag word, so caller knowledge about the first ten parameters is used and all
 * later parameters are always compared here.
 */
fun ArchiveBrowser(
    nodes: List<FileNode>?,
    systemFileCount: Int,
    hiddenSystemFileCount: Int,
    showSystemFiles: Boolean,
    onToggleSystemFiles: () -> Unit,
    pendingStatuses: Map<*, *>,
    currentPath: String,
    query: String,
    sortMode: SortMode,
    archivePath: String?,
    errorMessage: String?,
    isExtracting: Boolean,
    statusMessage: String?,
    statusIsError: Boolean,
    progress: ExtractionProgress?,
    extractionSucceeded: Boolean,
    extractedFileCount: Int,
    onQueryChange: (String) -> Unit,
    onSortModeChange: (SortMode) -> Unit,
    onUp: () -> Unit,
    onNodeClick: (FileNode) -> Unit,
    onNodeLongPress: (FileNode) -> Unit,
    onExtract: () -> Unit,
    canExtract: Boolean,
    isEncrypted: Boolean,
    canCancelExtract: Boolean,
    onPasswordClick: () -> Unit,
    onCancelExtract: () -> Unit,
    onOpenExtractFolder: () -> Unit,
    onShareExtractedFiles: () -> Unit,
    selectionMode: Boolean,
    canSelectAll: Boolean,
    hasSelection: Boolean,
    onSelectAll: () -> Unit,
    onExtractSelection: () -> Unit,
    onCloseSelection: () -> Unit,
    topContent: (Composer, Int) -> Unit,
    archiveLabel: String?,
    composer: Composer,
    changed: Int,
) {
    // Opens the restartable group for this call. It is closed by endRestartGroup at the very end
    // on both the run and the skip path, so no early return may be placed between them.
    composer.startRestartGroup(-715061930)
    // Each parameter gets a three-bit slot starting at bit 1. Writing 4 shifted into the slot
    // means it differs from the last composition, and 2 means it is the same. For example, nodes
    // uses bits 1 to 3 (4 or 2), systemFileCount uses bits 4 to 6 (32 or 16), and so on up to
    // archivePath in bits 28 to 30. Lambdas and collections are checked by changedInstance and the
    // rest by changed; sortMode is compared by its ordinal.
    val dirty = changed or (if (composer.changedInstance(nodes)) 4 else 2) or (if (composer.changed(systemFileCount)) 32 else 16) or
        (if (composer.changed(hiddenSystemFileCount)) 256 else 128) or
        (if (composer.changed(showSystemFiles)) 2048 else 1024) or
        (if (composer.changedInstance(onToggleSystemFiles)) 16384 else 8192) or
        (if (composer.changedInstance(pendingStatuses)) 131072 else 65536) or
        (if (composer.changed(currentPath)) 1048576 else 524288) or
        (if (composer.changed(query)) 8388608 else 4194304) or
        (if (composer.changed(sortMode.ordinal)) 67108864 else 33554432) or
        (if (composer.changed(archivePath)) 536870912 else 268435456)
    // The next ten parameters, errorMessage through onUp, fill a second word with the same slot
    // layout, starting again at bits 1 to 3.
    val dirty1 = (if (composer.changed(errorMessage)) 4 else 2) or (if (composer.changed(isExtracting)) 32 else 16) or
        (if (composer.changed(statusMessage)) 256 else 128) or (if (composer.changed(statusIsError)) 2048 else 1024) or
        (if (composer.changedInstance(progress)) 16384 else 8192) or (if (composer.changed(extractionSucceeded)) 131072 else 65536) or
        (if (composer.changed(extractedFileCount)) 1048576 else 524288) or
        (if (composer.changedInstance(onQueryChange)) 8388608 else 4194304) or
        (if (composer.changedInstance(onSortModeChange)) 67108864 else 33554432) or
        (if (composer.changedInstance(onUp)) 536870912 else 268435456)
    // The third word holds the ten parameters from onNodeClick to onShareExtractedFiles, in the
    // same layout.
    val dirty2 = (if (composer.changedInstance(onNodeClick)) 4 else 2) or (if (composer.changedInstance(onNodeLongPress)) 32 else 16) or
        (if (composer.changedInstance(onExtract)) 256 else 128) or
        (if (composer.changed(canExtract)) 2048 else 1024) or (if (composer.changed(isEncrypted)) 16384 else 8192) or
        (if (composer.changed(canCancelExtract)) 131072 else 65536) or
        (if (composer.changedInstance(onPasswordClick)) 1048576 else 524288) or
        (if (composer.changedInstance(onCancelExtract)) 8388608 else 4194304) or
        (if (composer.changedInstance(onOpenExtractFolder)) 67108864 else 33554432) or
        (if (composer.changedInstance(onShareExtractedFiles)) 536870912 else 268435456)
    // 0x180000 presets slot 6 (bits 19 to 21), the slot for topContent, to the value 3, so
    // topContent is not compared here. archiveLabel then sits in slot 7 after it.
    val dirty3 = 0x180000 or (if (composer.changed(selectionMode)) 4 else 2) or (if (composer.changed(canSelectAll)) 32 else 16) or
        (if (composer.changed(hasSelection)) 256 else 128) or
        (if (composer.changedInstance(onSelectAll)) 2048 else 1024) or (if (composer.changedInstance(onExtractSelection)) 16384 else 8192) or
        (if (composer.changedInstance(onCloseSelection)) 131072 else 65536) or
        (if (composer.changed(archiveLabel)) 8388608 else 4194304)
    // The mask keeps bit 0 and the low bit of every slot. It equals the pattern with only those
    // low bits set (306783378 for ten slots, 4793490 for the eight slots of dirty3) exactly when
    // every parameter reported unchanged and bit 0 is clear. So any differing parameter, or a
    // forced run, executes the body; the low bit of dirty is passed along too.
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 ||
                (dirty2 and 0x12492493) != 306783378 || (dirty3 and 0x492493) != 4793490, dirty and 1)
    ) {
        val hasQuery: Boolean
        // A query made only of spaces counts as no query. "  ".trim() is empty, so hasQuery is
        // false, while " a " gives true.
        if (query.trim().length > 0) {
            hasQuery = true
        } else {
            hasQuery = false
        }
        val modifier = v1.o_2.g
        val fillMaxSize = y.q2_2.d(modifier)
        val verticalArrangement = y.k_2.c
        val horizontalAlignment = v1.b_2.s
        val columnPolicy = y.z_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val keyHash = f1.r_2.w(composer).hashCode()
        val locals = composer.currentCompositionLocalMap
        val columnModifier = o7.s_2.B(composer, fillMaxSize)
        val factory = n2.a_2.p(v2.i_2.d, composer)
        // On the first composition the node is created from the factory; on later ones the node
        // already at this position is reused. The same pattern repeats for every node below.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        n2.a_2.s(composer, n2.a_2.h(composer, columnPolicy, composer, locals, keyHash), composer, composer, columnModifier)
        // Caller-supplied content is emitted first inside the outer column, with 6 as its flag
        // word.
        topContent(composer, 6)
        val fillWidth = y.q2_2.f(modifier)
        val horizontalPadding = 16f
        val verticalPadding = 10f
        val paddedWidth = y.a2_2.x(fillWidth, horizontalPadding, verticalPadding)
        val headerPolicy = y.z_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val headerKeyHash = f1.r_2.w(composer).hashCode()
        val headerLocals = composer.currentCompositionLocalMap
        val headerModifier = o7.s_2.B(composer, paddedWidth)
        val headerFactory = v2.h_2.b()
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(headerFactory)
        } else {
            composer.useNode()
        }
        n2.a_2.s(composer, n2.a_2.h(composer, headerPolicy, composer, headerLocals, headerKeyHash), composer, composer, headerModifier)
        // The header's extraction controls receive the encryption, extraction and callback state,
        // together with currentPath, hasQuery and nodes.
        y.a2_2.a(
            y.q2_2.f(modifier), null,
            p1.k_2.d(
                -1067296300,
                ExtractControlsContent(
                    isEncrypted, isExtracting, onPasswordClick, canExtract, onExtract, onCancelExtract,
                    canCancelExtract, currentPath, hasQuery, nodes
                ),
                composer
            ),
            composer, 3078, 6
        )
        // The selection bar appears only in selection mode. Each branch opens a group with its own
        // key and the other branch opens an empty group, so switching modes replaces the group
        // instead of shifting the slots that follow.
        if (selectionMode) {
            composer.startReplaceGroup(687590003)
            val selectionRowWidth = y.q2_2.f(modifier)
            val selectionRowPolicy = y.l2_2.a(y.k_2.b, v1.b_2.q, composer, 54)
            val selectionKeyHash = f1.r_2.w(composer).hashCode()
            val selectionLocals = composer.currentCompositionLocalMap
            val selectionModifier = o7.s_2.B(composer, selectionRowWidth)
            val selectionFactory = v2.h_2.b()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(selectionFactory)
            } else {
                composer.useNode()
            }
            n2.a_2.s(composer, a0.t_2.i(composer, selectionRowPolicy, composer, selectionLocals, selectionKeyHash), composer, composer, selectionModifier)
            // Selecting all needs canSelectAll with no extraction running. Extracting the
            // selection needs hasSelection with no extraction running. Closing is blocked only
            // while extracting.
            val selectAllEnabled = canSelectAll && !isExtracting
            // Shifting dirty3 right by 9 moves onSelectAll's slot (bits 10 to 12) down to bits 1
            // to 3, and masking with 0xe passes just that slot as the call's first-parameter
            // flags. The next two calls do the same with shifts of 12 and 15 for
            // onExtractSelection and onCloseSelection.
            ib.n_2.f(onSelectAll, null, selectAllEnabled, null, null, null, ArchiveIcons.selectAll, composer, ((dirty3 shr 9) and 0xe) or 0x30000000, 506)
            ib.n_2.f(onExtractSelection, null, hasSelection && !isExtracting, null, null, null, ArchiveIcons.extractSelection, composer, ((dirty3 shr 12) and 0xe) or 0x30000000, 506)
            ib.n_2.f(onCloseSelection, null, !isExtracting, null, null, null, ArchiveIcons.closeSelection, composer, ((dirty3 shr 15) and 0xe) or 0x30000000, 506)
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(688302104)
            composer.endReplaceGroup()
        }
        // Total size of the listed files, remembered per list instance
        val nodesChanged = composer.changed(nodes)
        // The cached total is recomputed when nodes changed, or when the slot has never been
        // written, which is detected by comparing it with the value held in empty.
        var totalSize = composer.rememberedValue()
        val empty = f1.l_2.a
        if (nodesChanged || totalSize == empty) {
            // Only non-directory entries with a size of zero or more are counted, so negative
            // sizes are left out. For files of 100 and -1 bytes plus a directory, the total is
            // 100. A null list gives 0.
            totalSize = (nodes ?: emptyList()).filter { !it.isDirectory && it.size >= 0L }.sumOf { it.size }
            composer.updateRememberedValue(totalSize)
        }
        val totalBytes = (totalSize as Number).toLong()
        // The size line is shown only for a positive total. An empty listing, or one holding only
        // directories, shows nothing here.
        if (totalBytes > 0L) {
            composer.startReplaceGroup(688643879)
            y.a2_2.i(composer, y.q2_2.g(modifier, 2f))
            // The byte count is formatted by AppStrings using the strings instance provided
            // through LocalAppStrings.
            val sizeText = AppStrings.formatSize(composer.consume(LocalAppStrings) as AppStrings, totalBytes)
            val textStyle = (composer.consume(b1.pc_2.a) as b1.oc_2).f()
            zc.x_2.b(
                sizeText, null, c2.v_2.c(0.62f, (composer.consume(b1.c2_2.a) as b1.a2_2).d()), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(688936984)
            composer.endReplaceGroup()
        }
        y.a2_2.i(composer, y.q2_2.g(modifier, verticalPadding))
        val searchRowWidth = y.q2_2.f(modifier)
        val verticalAlignment = v1.b_2.q
        val horizontalArrangement = y.k_2.a
        val searchRowPolicy = y.l2_2.a(horizontalArrangement, verticalAlignment, composer, 48)
        val searchKeyHash = f1.r_2.w(composer).hashCode()
        val searchLocals = composer.currentCompositionLocalMap
        val searchModifier = o7.s_2.B(composer, searchRowWidth)
        val searchFactory = n2.a_2.p(v2.i_2.d, composer)
        if (composer.inserting) {
            composer.createNode(searchFactory)
        } else {
            composer.useNode()
        }
        n2.a_2.s(composer, a0.t_2.i(composer, searchRowPolicy, composer, searchLocals, searchKeyHash), composer, composer, searchModifier)
        val rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE
        // The flags for SearchField come from two words. query's slot (bits 22 to 24 of dirty)
        // shifted right by 21 lands in bits 1 to 3. onQueryChange's slot (bits 22 to 24 of dirty1)
        // shifted right by 18 lands in bits 4 to 6 and is kept by the mask 0x70.
        SearchField(query, onQueryChange, y.n2_2.b(rowScope, modifier, 1.0f), composer, ((dirty shr 21) and 0xe) or ((dirty1 shr 18) and 0x70))
        y.a2_2.i(composer, y.q2_2.s(modifier, 8f))
        // The sort button follows the same pattern: sortMode's bits 25 to 27 in dirty shift right
        // by 24, and onSortModeChange's bits in dirty1 shift right by 21.
        SortModeButton(sortMode, onSortModeChange, composer, ((dirty shr 24) and 0xe) or ((dirty1 shr 21) and 0x70))
        composer.endNode()
        // The error line is shown only while errorMessage is non-null. errorMessage is slot 0 of
        // dirty1, so masking with 0xe passes its flags unchanged.
        if (errorMessage != null) {
            composer.startReplaceGroup(689740566)
            y.a2_2.i(composer, y.q2_2.g(modifier, 6f))
            val textStyle = (composer.consume(b1.pc_2.a) as b1.oc_2).f()
            zc.x_2.b(
                errorMessage, null, (composer.consume(b1.c2_2.a) as b1.a2_2).c(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, textStyle, composer, dirty1 and 0xe, 0, 65530
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(689988504)
            composer.endReplaceGroup()
        }
        // The archive label needs both archivePath and archiveLabel; if either is null, the line
        // is left out.
        if (archivePath != null && archiveLabel != null) {
            composer.startReplaceGroup(690060207)
            y.a2_2.i(composer, y.q2_2.g(modifier, 6f))
            // This function is created once, when the slot is empty, and kept for the life of the
            // group, since it is built from a constant. The status and progress branches below do
            // the same with their own constants.
            var semantics = composer.rememberedValue()
            if (semantics == empty) {
                semantics = b1.i1_2(27)
                composer.updateRememberedValue(semantics)
            }
            val labelModifier = d3.s_2.c(modifier, semantics as Function1<Any?, Unit>)
            val textStyle = (composer.consume(b1.pc_2.a) as b1.oc_2).f()
            // archiveLabel's slot in dirty3 is bits 22 to 24, so shifting right by 21 moves it to
            // bits 1 to 3.
            zc.x_2.b(
                archiveLabel, labelModifier, (composer.consume(b1.c2_2.a) as b1.a2_2).f(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, textStyle, composer, (dirty3 shr 21) and 0xe, 0, 65528
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(690407128)
            composer.endReplaceGroup()
        }
        if (statusMessage != null) {
            composer.startReplaceGroup(690487511)
            y.a2_2.i(composer, y.q2_2.g(modifier, 6f))
            var semantics = composer.rememberedValue()
            if (semantics == empty) {
                semantics = b1.i1_2(28)
                composer.updateRememberedValue(semantics)
            }
            val statusRowWidth = d3.s_2.c(modifier, semantics as Function1<Any?, Unit>)
            val statusRowPolicy = y.l2_2.a(horizontalArrangement, verticalAlignment, composer, 48)
            val statusKeyHash = f1.r_2.w(composer).hashCode()
            val statusLocals = composer.currentCompositionLocalMap
            val statusModifier = o7.s_2.B(composer, statusRowWidth)
            val statusFactory = v2.h_2.b()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(statusFactory)
            } else {
                composer.useNode()
            }
            n2.a_2.s(composer, a0.t_2.i(composer, statusRowPolicy, composer, statusLocals, statusKeyHash), composer, composer, statusModifier)
            val statusTextModifier = y.n2_2.b(rowScope, modifier, 1.0f)
            val textStyle = (composer.consume(b1.pc_2.a) as b1.oc_2).f()
            val statusColor: Long
            // The color choice sits in two keyed groups, so flipping statusIsError swaps one group
            // rather than misaligning the groups after it.
            if (statusIsError) {
                composer.startReplaceGroup(-939712230)
                statusColor = (composer.consume(b1.c2_2.a) as b1.a2_2).c()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-939619137)
                statusColor = c2.v_2.c(0.62f, (composer.consume(b1.c2_2.a) as b1.a2_2).d())
                composer.endReplaceGroup()
            }
            // statusMessage's slot in dirty1 is bits 7 to 9; shifting right by 6 passes it as the
            // first flags.
            zc.x_2.b(
                statusMessage, statusTextModifier, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                (dirty1 shr 6) and 0xe, 0, 65528
            )
            // The follow-up actions appear only after a finished, successful extraction whose
            // status is not an error.
            if (!statusIsError && !isExtracting && extractionSucceeded) {
                composer.startReplaceGroup(-939391535)
                // Sharing is offered only for 1 to 100 extracted files. A count of 100 shows the
                // share action, while 0 or 101 hide it. Opening the folder is offered at any
                // count.
                if (1 <= extractedFileCount && extractedFileCount < 101) {
                    composer.startReplaceGroup(-939316143)
                    // onShareExtractedFiles is slot 9 of dirty2 (bits 28 to 30), hence the shift
                    // by 27. onOpenExtractFolder below is slot 8, hence the shift by 24.
                    ib.n_2.f(
                        onShareExtractedFiles, null, false, null, null, null, ArchiveIcons.share, composer,
                        ((dirty2 shr 27) and 0xe) or 0x30000000, 510
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-939131631)
                    composer.endReplaceGroup()
                }
                ib.n_2.f(
                    onOpenExtractFolder, null, false, null, null, null, ArchiveIcons.openFolder, composer,
                    ((dirty2 shr 24) and 0xe) or 0x30000000, 510
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-938961007)
                composer.endReplaceGroup()
            }
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(691718552)
            composer.endReplaceGroup()
        }
        // Progress text is shown only while extracting and only when a progress value exists. A
        // null currentEntry is formatted as an empty string, so extractProgress always gets three
        // arguments: percent, formatted bytes and entry.
        if (isExtracting && progress != null) {
            composer.startReplaceGroup(691792053)
            y.a2_2.i(composer, y.q2_2.g(modifier, 4f))
            val strings = composer.consume(LocalAppStrings) as AppStrings
            val progressKey: StringKey = StringKeys.extractProgress
            val percent = progress.percent
            val bytesText = AppStrings.formatSize(strings, progress.bytesExtracted)
            val entry = progress.currentEntry
            val progressText = strings.format(progressKey, percent, bytesText, entry ?: "")
            var semantics = composer.rememberedValue()
            if (semantics == empty) {
                semantics = b1.i1_2(29)
                composer.updateRememberedValue(semantics)
            }
            val progressModifier = d3.s_2.c(modifier, semantics as Function1<Any?, Unit>)
            val textStyle = (composer.consume(b1.pc_2.a) as b1.oc_2).f()
            zc.x_2.b(
                progressText, progressModifier, c2.v_2.c(0.62f, (composer.consume(b1.c2_2.a) as b1.a2_2).d()), 0L, null, null, null, 0L, null,
                null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55288
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(692286968)
            composer.endReplaceGroup()
        }
        // Closes the padded header column. Everything after this belongs to the outer column.
        composer.endNode()
        val localColors: f1.x2 = b1.c2_2.a
        b1.a0_2.c(null, 0.0f, c2.v_2.c(0.08f, (composer.consume(localColors) as b1.a2_2).d()), composer, 0, 3)
        val listNodes: List<FileNode>
        // A null listing is shown as an empty list, but nodes itself is still passed to
        // ArchiveListContent alongside listNodes.
        if (nodes == null) {
            listNodes = emptyList()
        } else {
            listNodes = nodes
        }
        // One list state is shared by the list and the scrollbar state, so the scrollbar follows
        // the list's scroll position.
        val listState: androidx.compose.foundation.lazy.LazyListState = a0.q0_2.a(0, composer, 3)
        if (!(1.0f > 0.0)) {
            z.a_2.a("invalid weight; must be greater than zero")
        }
        val weight = y.s1_2(1.0f, true)
        val boxPolicy: t2.x0 = y.r_2.d(v1.b_2.g, false)
        val boxKeyHash = f1.r_2.w(composer).hashCode()
        val boxLocals = composer.currentCompositionLocalMap
        val boxModifier = o7.s_2.B(composer, weight)
        val boxFactory = v2.h_2.b()
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        n2.a_2.s(composer, n2.a_2.g(composer, boxPolicy, composer, boxLocals, boxKeyHash), composer, composer, boxModifier)
        val listModifier = y.q2_2.d(modifier)
        // Rebuild the list content when any captured input changed: hasQuery, currentPath (dirty
        // slot 6 equal to the differs value 1048576), onUp (dirty1 slot 9), nodes, listNodes,
        // pendingStatuses, archivePath (dirty slot 9), selectionMode (dirty3 slot 0), and
        // onNodeClick and onNodeLongPress (dirty2 slots 0 and 1). Kotlin's or on Booleans
        // evaluates every operand, so each changed call runs on every pass and the slots they read
        // stay in order.
        val listInputsChanged = composer.changed(hasQuery) or ((dirty and 0x380000) == 1048576) or
            ((dirty1 and 0x70000000) == 536870912) or composer.changedInstance(nodes) or
            composer.changedInstance(listNodes) or composer.changedInstance(pendingStatuses) or ((dirty and 0x70000000) == 536870912) or
            ((dirty3 and 0xe) == 4) or ((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32)
        var listContent = composer.rememberedValue()
        // When no input changed, the remembered content is reused, so the list receives the same
        // content instance.
        if (listInputsChanged || listContent == empty) {
            val content = ArchiveListContent(
                hasQuery, currentPath, nodes, listNodes, onUp, pendingStatuses, archivePath, selectionMode,
                onNodeClick, onNodeLongPress
            )
            composer.updateRememberedValue(content)
            listContent = content
        }
        // The list receives listModifier, the shared list state and the remembered content.
        app.ui2.RibbonKt.Ribbon(listModifier, listState, null, null, null, false, listContent as Function1<Any?, Unit>, composer, 6, 124)
        val scrollbarState: ScrollbarState = Scrollbars.rememberState(listState, composer)
        val listNodesChanged = composer.changedInstance(listNodes)
        var scrollbarLabel = composer.rememberedValue()
        // The scrollbar label function is rebuilt only when a different listNodes instance
        // arrives.
        if (listNodesChanged || scrollbarLabel == empty) {
            scrollbarLabel = NodeListLambda(listNodes, 0)
            composer.updateRememberedValue(scrollbarLabel)
        }
        val label = scrollbarLabel as Function1<Any?, Any?>
        val scrollbarAlignment = v1.b_2.i
        Scrollbars.Scrollbar(scrollbarState, label, y.w_2.a.a(modifier, scrollbarAlignment), null, null, null, null, composer, 0, 120)
        composer.endNode()
        // The footer appears only when systemFileCount is positive; a count of 0 leaves it out
        // entirely.
        if (systemFileCount > 0) {
            composer.startReplaceGroup(-1601920493)
            val systemRowWidth = y.a2_2.y(y.q2_2.f(modifier), horizontalPadding, 0.0f, 2)
            val systemRowPolicy = y.l2_2.a(horizontalArrangement, verticalAlignment, composer, 48)
            val systemKeyHash = f1.r_2.w(composer).hashCode()
            val systemLocals = composer.currentCompositionLocalMap
            val systemModifier = o7.s_2.B(composer, systemRowWidth)
            val systemFactory = v2.h_2.b()
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(systemFactory)
            } else {
                composer.useNode()
            }
            n2.a_2.s(composer, a0.t_2.i(composer, systemRowPolicy, composer, systemLocals, systemKeyHash), composer, composer, systemModifier)
            val hiddenText: String
            // With system files shown, the text is empty. Otherwise the plural form is chosen by
            // hiddenSystemFileCount, which is also the format argument, so a count of 3 selects
            // the form for 3 and fills in 3.
            if (showSystemFiles) {
                composer.startReplaceGroup(1764675325)
                composer.endReplaceGroup()
                hiddenText = ""
            } else {
                composer.startReplaceGroup(611114714)
                hiddenText = pluralString(StringKeys.hiddenSystemFiles, hiddenSystemFileCount, arrayOf<Any?>(hiddenSystemFileCount), composer)
                composer.endReplaceGroup()
            }
            val hiddenTextModifier = y.n2_2.b(rowScope, modifier, 1.0f)
            val textStyle = (composer.consume(b1.pc_2.a) as b1.oc_2).f()
            zc.x_2.b(
                hiddenText, hiddenTextModifier, c2.v_2.c(0.62f, (composer.consume(localColors) as b1.a2_2).d()), 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, textStyle, composer, 0, 0, 65528
            )
            // onToggleSystemFiles is slot 4 of dirty (bits 13 to 15), hence the shift by 12. The
            // icon content is built from showSystemFiles.
            ib.n_2.f(
                onToggleSystemFiles, null, false, null, null, null,
                p1.k_2.d(2143922084, SystemFilesIconContent(0, showSystemFiles), composer),
                composer, ((dirty shr 12) and 0xe) or 0x30000000, 510
            )
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1601137278)
            composer.endReplaceGroup()
        }
        // Closes the outer column opened at the top of the body.
        composer.endNode()
    } else {
        // No input changed and no forced run was asked for, so the output of the last composition
        // is kept as it is.
        composer.skipToGroupEnd()
    }
    // endRestartGroup gives null when this call needs no restart. Otherwise the returned scope
    // receives an ArchiveBrowserRecompose holding every argument and the original changed word.
    composer.endRestartGroup()?.g(
        ArchiveBrowserRecompose(
            nodes, systemFileCount, hiddenSystemFileCount, showSystemFiles, onToggleSystemFiles, pendingStatuses,
            currentPath, query, sortMode, archivePath, errorMessage, isExtracting, statusMessage, statusIsError,
            progress, extractionSucceeded, extractedFileCount, onQueryChange, onSortModeChange, onUp, onNodeClick,
            onNodeLongPress, onExtract, canExtract, isEncrypted, canCancelExtract, onPasswordClick, onCancelExtract,
            onOpenExtractFolder, onShareExtractedFiles, selectionMode, canSelectAll, hasSelection, onSelectAll,
            onExtractSelection, onCloseSelection, topContent, archiveLabel, changed
        )
    )
}
