/*
 * Handles a click on an archive tree node. A directory node puts its path into queryText and
 * clears activeSelection. A file node is handled only while resultValue is null: it is first
 * looked up by name in the entry list held in itemList. When the entry is found and the flags
 * allow it, that position becomes the selected index; otherwise the node is handed to
 * ArchiveEditor.openEntry together with the stored states, context and coroutine scope.
 */
package app.viewer;

import android.content.Context;

import app.document2.ArchiveEntryInfo;
import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import le.k_2;
import ud.o_2;
import kotlinx.coroutines.CoroutineScope;

public final class TreeNodeClickHandler implements kotlin.jvm.functions.Function1 {
    /**
     * These three flags together decide, in invoke, between selecting an already listed entry and
     * opening the node through ArchiveEditor.
     */
    public final boolean multiSelect;
    public final boolean ignoreCase;
    public final boolean wrapAround;
    public final MutableState queryText;
    public final MutableState activeSelection;
    public final MutableState resultValue;
    public final MutableState itemList;
    public final MutableState selectedIndex;
    public final boolean editable;
    public final String sourceName;
    public final EditorReplayBase searchConfig;
    public final ViewerIntent documentRef;
    public final String localeTag;
    public final kotlinx.coroutines.CoroutineScope sortOrder;
    public final MutableState pageState;
    public final MutableState scrollState;
    public final MutableState focusState;
    public final MutableState dialogState;
    public final Context appContext;
    public final kotlin.jvm.functions.Function1 onResult;
    public final MutableState dismissState;
    public final MutableState busyState;
    public final MutableState errorMessage;
    public final MutableState loadingState;

    public TreeNodeClickHandler(boolean binary, boolean flag, boolean autoDismiss, MutableState textValue, MutableState isDragging, MutableState continuousScroll, MutableState hexMode, MutableState scrollOffset, boolean toggleOverride, String initialHex, EditorReplayBase bufferPool, ViewerIntent layoutConfig, String locale, kotlinx.coroutines.CoroutineScope dispatcher, MutableState scrollContainerUi, MutableState jumpInput, MutableState focusManager, MutableState lazyListState, Context context, kotlin.jvm.functions.Function1 pageDataFactory, MutableState dropdownExpanded, MutableState isProcessing, MutableState failureToast, MutableState errorDialog) {
        this.multiSelect = binary;
        this.ignoreCase = flag;
        this.wrapAround = autoDismiss;
        this.queryText = textValue;
        this.activeSelection = isDragging;
        this.resultValue = continuousScroll;
        this.itemList = hexMode;
        this.selectedIndex = scrollOffset;
        this.editable = toggleOverride;
        this.sourceName = initialHex;
        this.searchConfig = bufferPool;
        this.documentRef = layoutConfig;
        this.localeTag = locale;
        this.sortOrder = dispatcher;
        this.pageState = scrollContainerUi;
        this.scrollState = jumpInput;
        this.focusState = focusManager;
        this.dialogState = lazyListState;
        this.appContext = context;
        this.onResult = pageDataFactory;
        this.dismissState = dropdownExpanded;
        this.busyState = isProcessing;
        this.errorMessage = failureToast;
        this.loadingState = errorDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ArchiveNode node = (ArchiveNode) obj;
        k_2.g(node, "node");
        String nPath = node.path;
        boolean isDir = node.isDir;
        String hexString;
        // Directory clicks only change the current path and clear the selection; they never reach
        // the entry lookup or openEntry.
        if (isDir) {
            this.queryText.setValue(nPath);
            this.activeSelection.setValue(null);
        } else if (this.resultValue.getValue() == null) {
            String tgt = node.entryName;
            // The entry name is preferred and the node path is the fallback when the name is null.
            // The same string is later passed to openEntry.
            hexString = tgt != null ? tgt : nPath;
            // itemList must hold a non-null List of ArchiveEntryInfo, or the iteration below
            // throws.
            List entries = (List)this.itemList.getValue();
            Iterator iterator = entries.iterator();
            // Position of the entry whose name matches, or -1 when absent
            int index = 0;
            // This is a linear scan that stops at the first matching name, so with duplicates the
            // earliest position wins. For example, names [a, b, b] with target b give 1, and a
            // target that is absent ends at -1.
            while (true) {
                if (iterator.hasNext()) {
                    if (k_2.c(((ArchiveEntryInfo)iterator.next()).name, hexString)) {
                        break;
                    }
                    ++index;
                    continue;
                }
                index = -1;
                break;
            }
            boolean multiSelect = this.multiSelect;
            boolean ignoreCase = this.ignoreCase;
            boolean wrapAround = this.wrapAround;
            // Selection by index happens only when multiSelect is false, the entry was found, and
            // both ignoreCase and wrapAround are true. Failing any one of these, for example an
            // index of -1, sends the node to openEntry instead.
            if (!(multiSelect || index < 0 || !ignoreCase || !wrapAround)) {
                this.activeSelection.setValue(null);
                // activeSelection is cleared before the found position is stored, so the new index
                // does not sit alongside an earlier selection.
                this.selectedIndex.setValue(index);
            } else {
                String nLabel = node.label;
                // openEntry receives the node path, its label and the name used for matching,
                // along with every stored state so it can update them. The last two arguments are
                // the same on every call.
                ArchiveEditor.openEntry(this.editable, this.ignoreCase, this.wrapAround, this.sourceName, this.searchConfig, this.documentRef, this.localeTag, this.sortOrder, this.resultValue, this.pageState, this.scrollState, this.activeSelection, this.focusState, this.dialogState, this.appContext, this.onResult, this.dismissState, this.busyState, this.errorMessage, this.loadingState, nPath, nLabel, hexString, null, 25165824);
            }
        }
        return o_2.a;
    }
}
