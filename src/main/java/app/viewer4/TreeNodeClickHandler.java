/*
 * Handles a click on an archive tree node. A directory click records the node's path in
 * selectedKey. A file click does nothing while pendingNode holds a value. Otherwise it finds the
 * file's position in nodeItems and either stores that position in selectedIndex or hands the node
 * to ArchiveBrowser.launchPickedFiles. All shared state lives in the MutableState holders the
 * constructor receives, so the caller sees each write.
 */
package app.viewer4;

import android.content.Context;
import app.util.l_2;
import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;
import kd.o_2;
import kotlinx.coroutines.CoroutineScope;
import app.document2.ArchiveEntryInfo;
import app.document3.DocumentSource;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function1;

// Ağaç düğümüne tıklanınca: klasörse seçer, değilse listedeki yerine gider ya da dosyayı açar.
public final class TreeNodeClickHandler implements kotlin.jvm.functions.Function1 {
    /**
     * These three flags decide, together with the lookup result, whether a file click selects in
     * place or launches.
     */
    public final boolean expandOnSelect;
    public final boolean selectable;
    public final boolean multiSelect;
    public final MutableState selectedKey;
    public final MutableState selectedNode;
    /**
     * A non-null value here blocks file clicks, and the same holder is passed on to
     * launchPickedFiles.
     */
    public final MutableState pendingNode;
    public final MutableState nodeItems;
    public final MutableState selectedIndex;
    public final boolean enabled;
    public final String title;
    public final DocumentSource source;
    public final ViewerIntent settings;
    public final String sessionId;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState error;
    public final MutableState visible;
    public final android.content.Context context;
    public final kotlin.jvm.functions.Function1 onOpen;
    /**
     * The four last* holders are not read here; they are passed unchanged to launchPickedFiles.
     */
    public final MutableState lastNode;
    public final MutableState lastKey;
    public final MutableState lastIndex;
    public final MutableState lastFlag;

    public TreeNodeClickHandler(boolean expandOnSelect, boolean selectable, boolean multiSelect,
        MutableState selectedKey, MutableState selectedNode, MutableState pendingNode,
        MutableState nodeItems, MutableState selectedIndex, boolean enabled, String title,
        DocumentSource source, ViewerIntent settings, String sessionId, CoroutineScope scope,
        MutableState loading, MutableState error, MutableState visible,
        android.content.Context context, kotlin.jvm.functions.Function1 onOpen,
        MutableState lastNode, MutableState lastKey, MutableState lastIndex,
        MutableState lastFlag) {
        this.expandOnSelect = expandOnSelect;
        this.selectable = selectable;
        this.multiSelect = multiSelect;
        this.selectedKey = selectedKey;
        this.selectedNode = selectedNode;
        this.pendingNode = pendingNode;
        this.nodeItems = nodeItems;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.title = title;
        this.source = source;
        this.settings = settings;
        this.sessionId = sessionId;
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.visible = visible;
        this.context = context;
        this.onOpen = onOpen;
        this.lastNode = lastNode;
        this.lastKey = lastKey;
        this.lastIndex = lastIndex;
        this.lastFlag = lastFlag;
    }

    @Override
    public Object invoke(Object p1) {
        ArchiveNode node = (ArchiveNode) p1;
        l_2.g(node, "node");
        String path = node.path;
        boolean isDir = node.isDir;
        MutableState selectedNode = this.selectedNode;
        if (isDir) {
            selectedKey.setValue(path);
            // Clearing the selected node means a directory selection replaces any earlier file
            // selection.
            selectedNode.setValue(null);
        } else {
            MutableState pendingNode = this.pendingNode;
            // Only the file branch checks pendingNode, so directory clicks still go through while
            // it is set.
            if ((String) pendingNode.getValue() == null) {
                String entryName = node.entryName;
                // The entry name takes priority over the path, e.g. with entryName null and path
                // "docs/a.txt" the lookup target is "docs/a.txt".
                String target = entryName != null ? entryName : path;
                // nodeItems must hold a List of ArchiveEntryInfo. This is a linear scan, so the
                // first header whose name equals target wins. If nothing matches, index ends as
                // -1.
                Iterator iterator = ((List) nodeItems.getValue()).iterator();
                // The index counts the items passed before the match, so it is the zero-based
                // position in the list.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (l_2.c(((ArchiveEntryInfo) iterator.next()).name, target)) {
                        break;
                    }
                    index++;
                }
                boolean expandOnSelect = this.expandOnSelect;
                boolean selectable = this.selectable;
                boolean multiSelect = this.multiSelect;
                // In-place selection needs all four conditions, e.g. expandOnSelect false,
                // selectable and multiSelect true, and the target third in the list sets
                // selectedIndex to 2. A missing entry (index -1) or any other flag combination
                // launches instead.
                if (!expandOnSelect && index >= 0 && selectable && multiSelect) {
                    // The selected node is cleared before the index is written, so only the index
                    // marks the selection.
                    selectedNode.setValue(null);
                    Integer boxedIndex = index;
                    selectedIndex.setValue(boxedIndex);
                } else {
                    // The launch receives the node's path and label alongside the lookup target,
                    // with the selection and pending holders it may update.
                    String path3 = node.path;
                    String path22 = node.label;
                    ArchiveBrowser.launchPickedFiles(enabled, selectable, multiSelect, title,
                        source, settings, sessionId, scope, pendingNode, loading, error,
                        selectedNode, visible, context, onOpen, lastNode, lastKey, lastIndex,
                        lastFlag, path3, path22, target, null, 12582912);
                }
            }
        }
        return o_2.a;
    }
}
