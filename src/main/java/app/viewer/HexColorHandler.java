/*
 * A one-argument callback for a hex string. It resolves an edit target from the context,
 * repository, palette and selected-color state. When a target is found, it wraps the hex in a
 * HexValueCallback and passes everything to dispatchIfPresent. When no target resolves, the hex is
 * dropped and nothing changes. Either way it returns Unit.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.strings.LocalizedStrings2;
import app.document2.BusyGuard;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The fields are references stored as given. The same MutableState, SnapshotStateList and
 * SnapshotStateMap objects reach dispatchIfPresent, so any writes it makes land in the holders the
 * creator passed in.
 */
public final class HexColorHandler implements Function1 {
    public final EditorSession $context;
    public final LocalizedStrings2 $repository;
    public final OdpEditTarget $palette;
    public final MutableState $selectedColor;
    public final MutableState $colorBase;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $layout;
    public final MutableState $toolState;
    public final MutableState $pendingState;
    public final MutableState $activeTool;
    public final SnapshotStateList $strokeWidth;
    public final SnapshotStateList $strokeAlpha;
    public final File $targetFile;
    public final CoroutineScope $scope;
    public final MutableState $dirtyFlag;
    public final BusyGuard $store;
    public final MutableState $lastHex;
    public final androidx.compose.runtime.MutableLongState $editor;
    public final Function3 $onApplied;

    public HexColorHandler(EditorSession context, LocalizedStrings2 repository, OdpEditTarget palette, MutableState selectedColor, MutableState colorBase, androidx.compose.runtime.snapshots.SnapshotStateMap layout, MutableState toolState, MutableState pendingState, MutableState activeTool, SnapshotStateList strokeWidth, SnapshotStateList strokeAlpha, File targetFile, CoroutineScope scope, MutableState dirtyFlag, BusyGuard store, MutableState lastHex, androidx.compose.runtime.MutableLongState editor, Function3 onApplied) {
        this.$context = context;
        this.$repository = repository;
        this.$palette = palette;
        this.$selectedColor = selectedColor;
        this.$colorBase = colorBase;
        this.$layout = layout;
        this.$toolState = toolState;
        this.$pendingState = pendingState;
        this.$activeTool = activeTool;
        this.$strokeWidth = strokeWidth;
        this.$strokeAlpha = strokeAlpha;
        this.$targetFile = targetFile;
        this.$scope = scope;
        this.$dirtyFlag = dirtyFlag;
        this.$store = store;
        this.$lastHex = lastHex;
        this.$editor = editor;
        this.$onApplied = onApplied;
    }

    @Override
    public final Object invoke(Object object) {
        String hex = (String) object;
        // A null hex throws here before any state is read.
        Intrinsics.checkNotNullParameter(hex, "hex");
        // A null target makes the call a silent no-op, and no callback is built.
        ResolvedEditTarget target = ArchiveFilesKt.parseRecordInfo(this.$context, this.$repository, this.$palette, this.$selectedColor);
        if (target != null) {
            // The hex is wrapped with kind 0, which is the variant used for this color path.
            HexValueCallback callback = new HexValueCallback(hex, 0);
            // Arguments follow the callee's parameter order, which is not the field order:
            // colorBase comes before context and repository, and target and callback come last.
            // Keep this order if either signature changes.
            ArchiveFilesKt.dispatchIfPresent(this.$colorBase, this.$context, this.$repository, this.$layout, this.$toolState, this.$selectedColor, this.$pendingState, this.$activeTool, this.$strokeWidth, this.$strokeAlpha, this.$targetFile, this.$scope, this.$dirtyFlag, this.$store, this.$lastHex, this.$editor, this.$onApplied, target, callback);
        }
        return Unit.INSTANCE;
    }
}
