/*
 * Draws the body of the file-details pane as a Compose column, but only when the document has
 * content. The column holds a header with a normalized display name, followed by two action
 * buttons whose click handlers are remembered objects. The fifteen values passed to the
 * constructor are read during invoke, which the pane calls with its ColumnScope, the Composer and
 * the changed flags. Each handler is rebuilt whenever any value it captures changes, so a click
 * works on the current values. When the content is null, the call emits an empty group and draws
 * nothing.
 */
package app.viewer;

import android.content.Context;

import app.document2.Document2;
import app.document2.SignedFiles;
import app.document2.ViewerIntent;
import app.navigation.ComposeUtilsKt;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import buttons.ActionButtonRow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import java.io.File;
import layout.Arrangement;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import kotlinx.coroutines.CoroutineScope;
import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeConstructor;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.viewer3.RecorderHandle;
import app.viewer3.ViewerUiKt;

public final class FileDetailsContent2 implements Function3 {
    /**
     * These are inputs captured at construction. The MutableState fields are handed unchanged to
     * the handlers built below, so the pane and its handlers share the same state objects.
     */
    public final Document2 file;
    public final ViewerIntent settings;
    public final boolean enabled;
    /**
     * Read on every composition, not only when a button is pressed, to decide whether the first
     * button is enabled.
     */
    public final MutableState expanded;
    public final CoroutineScope scope;
    public final Context context;
    public final File folder;
    public final MutableState selected;
    public final String title;
    public final MutableState showInfo;
    public final MutableState showPreview;
    public final MutableState showMenu;
    /**
     * Used only by the second button's handler, and part of that handler's change check.
     */
    public final byte[] thumbnail;
    public final String label;
    public final RecorderHandle callbacks;

    /**
     * Stores every argument as given, with no null checks or copies.
     */
    public FileDetailsContent2(
            Document2 file,
            ViewerIntent settings,
            boolean enabled,
            MutableState expanded,
            CoroutineScope scope,
            Context context,
            File folder,
            MutableState selected,
            String title,
            MutableState showInfo,
            MutableState showPreview,
            MutableState showMenu,
            byte[] thumbnail,
            String label,
            RecorderHandle callbacks) {
        this.file = file;
        this.settings = settings;
        this.enabled = enabled;
        this.expanded = expanded;
        this.scope = scope;
        this.context = context;
        this.folder = folder;
        this.selected = selected;
        this.title = title;
        this.showInfo = showInfo;
        this.showPreview = showPreview;
        this.showMenu = showMenu;
        this.thumbnail = thumbnail;
        this.label = label;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope paneScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws if the receiver is null. The string is the parameter name used in the exception
        // message.
        Intrinsics.checkNotNullParameter(paneScope, "$this$FileDetailsPane");
        // The body may be skipped when the flag bits report no changed input and the composer
        // allows skipping. For example, with changed = 16, changed & 0x11 is 16, so false is
        // passed and the composer may jump to skipToGroupEnd below.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // A null content array selects the empty branch.
            byte[] content = this.file.content;
            if (content != null) {
                // Each branch opens its own keyed replaceable group, so toggling between content
                // and no content replaces the group instead of reusing the other branch's
                // remembered slots.
                composer.startReplaceableGroup(-1869081566);
                // This one value feeds the header, is captured by the first handler, and takes
                // part in that handler's change check.
                String displayName = SignedFiles.normalizeDisplayName(this.settings.displayName, content);
                // Children are stacked from the top and aligned to the start edge.
                androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(
                        Arrangement.Top, AlignmentCompanion.Start, composer, 0);
                // The key hash, locals and modifier are read before the node starts because they
                // are applied to it right after it is created or reused.
                int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rememberComposedModifier = ComposeUtilsKt.materializeModifierScoped(
                        composer, ModifierCompanion.INSTANCE);
                ComposeUiNode.Companion.getClass();
                NodeConstructor factory = ComposeUiNodeCompanion.Constructor;
                // Every child emitted before endNode becomes a child of this column, here the
                // header and both buttons. A new node is built only while inserting; on
                // recomposition the existing node is reused.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // Each setter targets the current node, so these calls must follow createNode or
                // useNode.
                ComposerKt.set(composer, columnMeasurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                ComposerKt.set(composer, currentCompositionLocalMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                ComposerKt.set(composer, Integer.valueOf(currentCompositeKeyHash), ComposeUiNodeCompanion.SetCompositeKeyHash);
                ComposerKt.initialize(composer, ComposeUiNodeCompanion.InitializeModifierLocals);
                ComposerKt.set(composer, rememberComposedModifier,
                        ComposeUiNodeCompanion.SetModifier);
                // Only the display name and the content colour are supplied; every other header
                // argument is null, zero or false.
                ViewerUiKt.FileDetailsHeader(
                        displayName,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ((AppSettings) composer.consume(ContentColorKey.Key))
                                .contentColor,
                        composer,
                        0,
                        0,
                        65534);
                // The button is enabled only when enabled is true and expanded is false. For
                // example, enabled = true with expanded = true gives false.
                boolean isMoveEnabled = this.enabled && !((Boolean) this.expanded.getValue()).booleanValue();
                // Every changed check must run, so the results are combined without short-circuiting.
                boolean changeFlag = composer.changed(this.expanded)
                                     | composer.changed(this.scope)
                                     | composer.changed(this.context)
                                     | composer.changed(this.folder)
                                     | composer.changed(this.settings)
                                     | composer.changed(displayName)
                                     | composer.changed(this.selected)
                                     | composer.changed(this.title)
                                     | composer.changed(this.showInfo)
                                     | composer.changed(this.showPreview)
                                     | composer.changed(this.showMenu);
                // On the first composition rememberedValue returns Empty, so a handler is created
                // then. Afterwards the stored handler is reused until a checked value changes.
                Object nextMoveProgress = composer.rememberedValue();
                if (changeFlag
                    || nextMoveProgress == ComposerCompanion.Empty) {
                    // Captures exactly the eleven values in the check above, so none of them can
                    // go stale without a rebuild. The enabled flag is not captured.
                    nextMoveProgress = new DeferredAction7(
                            this.scope,
                            this.expanded,
                            this.context,
                            this.folder,
                            this.settings,
                            displayName,
                            this.title,
                            this.selected,
                            this.showInfo,
                            this.showPreview,
                            this.showMenu);
                    // Stores the new handler in the slot, so the next composition's
                    // rememberedValue returns it.
                    composer.updateRememberedValue(nextMoveProgress);
                }
                // The button's label comes from ArchiveExportUtils.primaryButtonContent, and its
                // enabled state is the combined flag above.
                ActionButtonRow.Button(
                        (Function0) nextMoveProgress,
                        null,
                        isMoveEnabled,
                        null,
                        null,
                        null,
                        ArchiveExportUtils.primaryButtonContent,
                        composer,
                        805306368,
                        506);
                // The check covers the same six values that CmsContentExtractor receives. A
                // non-short-circuit OR is used so that every changed call runs.
                boolean changeFlag_ = composer.changed(this.thumbnail)
                                      | composer.changed(this.label)
                                      | composer.changed(this.context)
                                      | composer.changed(this.showMenu)
                                      | composer.changed(this.file)
                                      | composer.changed(this.callbacks);
                Object nextLambdaValue = composer.rememberedValue();
                if (changeFlag_
                    || nextLambdaValue == ComposerCompanion.Empty) {
                    CmsContentExtractor cmsContentExtractor = new CmsContentExtractor(
                            this.thumbnail, this.label, this.context, this.file, this.callbacks, this.showMenu);
                    composer.updateRememberedValue(cmsContentExtractor);
                    nextLambdaValue = cmsContentExtractor;
                }
                // This button depends only on enabled, so it stays usable while the pane is
                // expanded.
                ActionButtonRow.Button(
                        (Function0) nextLambdaValue,
                        null,
                        this.enabled,
                        null,
                        null,
                        null,
                        ArchiveExportUtils.secondaryButtonContent,
                        composer,
                        805306368,
                        506);
                // Closes the column node after both buttons, then the group opened for the content
                // branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group under its own key keeps the group structure consistent when there
                // is no content.
                composer.startReplaceableGroup(-1869081567);
                composer.endReplaceGroup();
            }
        } else {
            // Keeps the previously composed column as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
