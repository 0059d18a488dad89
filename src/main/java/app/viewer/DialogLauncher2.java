/*
 * Bundles the state a save dialog needs into a Function0 that runs one of three save actions,
 * chosen by $variant. On each call it reads that variant's prompt strings from the Resources
 * currently held in $resources. It then passes those strings, every captured state object and a
 * FileExportFunction built over the captured Pair to a DocumentPreviewKt save function. Variant 0
 * calls saveDocumentOrWarn with three strings, while variant 1 and every other value call
 * saveDocumentWithDefaultName with two. The fields are fixed at construction, so one instance
 * always takes the same branch.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import np.NPFog;

public final class DialogLauncher2 implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 for the warn-on-save path, 1 and any other value for the
     * default-name paths, which differ only in string ids and the FileExportFunction selector.
     */
    public final int $variant;
    /**
     * Read again on every invoke, so the strings come from whatever Resources the state holds when
     * the action fires, not when the launcher was built.
     */
    public final androidx.compose.runtime.MutableState $resources;
    /**
     * Only forwarded into the FileExportFunction that each branch creates; invoke never reads it
     * directly.
     */
    public final kotlin.Pair $state;
    public final Context $settings;
    public final String $resourcesHolder;
    public final kotlinx.coroutines.CoroutineScope $callback;
    public final SnapshotStateMap $counts;
    public final SnapshotStateMap $mode;
    public final SnapshotStateMap $typeLabels;
    public final androidx.compose.runtime.MutableIntState $autoBackupEnabled;
    public final androidx.compose.runtime.MutableIntState $autoSaveInterval;
    public final androidx.compose.runtime.MutableState $selectedIndex;
    public final EditorScratch $context;
    public final androidx.compose.runtime.MutableState $saveMode;
    public final ByteChunkBuffer $firstModifier;
    public final androidx.compose.runtime.MutableState $title;
    public final androidx.compose.runtime.MutableState $dialogState;

    /**
     * The arguments arrive in a different order than the fields are declared, and the trailing int
     * is the variant, so callers must pass it last.
     */
    public DialogLauncher2(androidx.compose.runtime.MutableState resources, kotlin.Pair pair, Context context, String str, kotlinx.coroutines.CoroutineScope coroutineScope, SnapshotStateMap itemList, SnapshotStateMap itemList2, SnapshotStateMap itemList3, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableIntState intState2, androidx.compose.runtime.MutableState mutableState2, EditorScratch editorScratch, androidx.compose.runtime.MutableState mutableState3, ByteChunkBuffer byteChunkBuffer, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, int i) {
        this.$variant = i;
        this.$resources = resources;
        this.$state = pair;
        this.$settings = context;
        this.$resourcesHolder = str;
        this.$callback = coroutineScope;
        this.$counts = itemList;
        this.$mode = itemList2;
        this.$typeLabels = itemList3;
        this.$autoBackupEnabled = intState;
        this.$autoSaveInterval = intState2;
        this.$selectedIndex = mutableState2;
        this.$context = editorScratch;
        this.$saveMode = mutableState3;
        this.$firstModifier = byteChunkBuffer;
        this.$title = mutableState4;
        this.$dialogState = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                // All strings are resolved before the save call, so a resource id that cannot be
                // found makes getString throw Resources.NotFoundException before any save work
                // starts.
                String string = ((Resources) this.$resources.getValue()).getString(NPFog.d(2132454777));
                String string2 = ((Resources) this.$resources.getValue()).getString(NPFog.d(2132454778));
                String string3 = ((Resources) this.$resources.getValue()).getString(NPFog.d(2132453267));
                // $resources is passed twice in effect: it is the source of the three strings and
                // is also forwarded as a state argument. The FileExportFunction selector 7 is what
                // distinguishes this export callback from the 4 and 9 used below.
                DocumentPreviewKt.saveDocumentOrWarn(this.$settings, this.$resourcesHolder, this.$callback, this.$resources, this.$counts, this.$mode, this.$typeLabels, this.$autoBackupEnabled, this.$autoSaveInterval, this.$selectedIndex, this.$context, this.$saveMode, this.$firstModifier, this.$title, this.$dialogState, string, string2, string3, new FileExportFunction(7, this.$state));
                break;
            case 1:
                String string4 = ((Resources) this.$resources.getValue()).getString(NPFog.d(2132454023));
                String string5 = ((Resources) this.$resources.getValue()).getString(NPFog.d(2132454016));
                // Same argument list as the warn path, except that one string fewer is resolved
                // and the export selector is 4.
                DocumentPreviewKt.saveDocumentWithDefaultName(this.$settings, this.$resourcesHolder, this.$callback, this.$resources, this.$counts, this.$mode, this.$typeLabels, this.$autoBackupEnabled, this.$autoSaveInterval, this.$selectedIndex, this.$context, this.$saveMode, this.$firstModifier, this.$title, this.$dialogState, string4, string5, new FileExportFunction(4, this.$state));
                break;
            // Covers variant 2 and any other value. It differs from case 1 only in the two string
            // ids and the export selector 9.
            default:
                String string6 = ((Resources) this.$resources.getValue()).getString(NPFog.d(2132454021));
                String string7 = ((Resources) this.$resources.getValue()).getString(NPFog.d(2132454022));
                DocumentPreviewKt.saveDocumentWithDefaultName(this.$settings, this.$resourcesHolder, this.$callback, this.$resources, this.$counts, this.$mode, this.$typeLabels, this.$autoBackupEnabled, this.$autoSaveInterval, this.$selectedIndex, this.$context, this.$saveMode, this.$firstModifier, this.$title, this.$dialogState, string6, string7, new FileExportFunction(9, this.$state));
                break;
        }
        // The same value is returned whichever branch ran, so callers cannot tell the branches
        // apart from the result.
        return ud.o_2.a;
    }
}
