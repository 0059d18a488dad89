/*
 * Renders one clickable list entry for a file: a full-width column with an asynchronously loaded
 * thumbnail and a page caption. A loader coroutine built from the file, the index and the decode
 * function is remembered and handed to produceState, so loading restarts only when the file key or
 * the index changes. Until that state holds a RowLayoutData with at least one cell, only the
 * caption is shown. After that, the first cell is drawn in a card-shaped surface above the
 * caption. The restart scope re-invokes the same item with its original arguments when Compose
 * recomposes it alone.
 */
package app.viewer;

import app.strings.LocalizedStrings;
import app.strings.OfficeStrings;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalShapes;
import app.ui.Scaffold;
import app.ui.Shapes;
import app.ui.TextBlock;
import app.ui.core.LayoutFactory;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import files.FileUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import java.io.File;
import layout.Arrangement;
import layout.BoxHelper;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.navigation.ComposeUtilsKt;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import strings.Mutex2;
import text.TextStyle2;
import thumbnails.ThumbnailContent;

/**
 * Abstract and holding only static members, so it is used as a container and never instantiated.
 */
public abstract class FileThumbnail {
    public static final Mutex2 decoderCache = new Mutex2();

    /**
     * Composes the entry for file at page index i; decode goes to the loader coroutine, onClick
     * fires on a tap anywhere in the padded column, and changed carries the caller's per-parameter
     * change bits.
     */
    public static final void ShowFileItem(File file, int i, Function3 decode, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(decode, "decode");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1271680915);
        // Adds this call's change bits for each slot: the higher value (4, 32, 2048) means the
        // argument differs from the last composition and the lower (2, 16, 1024) means it is the
        // same. decode gets no bits here, so only the caller's flags can mark it unchanged.
        int flags = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(i) ? 32 : 16) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // The body is skipped only when the masked flags equal 1170, e.g. file same (2) + index
        // same (16) + decode same from the caller (128) + onClick same (1024) = 1170 with the
        // force bit clear; any changed slot or the force bit makes it run.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            String filePath = FileUtilsKt.fileKey(file);
            Integer boxedIndex = i;
            // True when the index slot was flagged changed (32) or the file instance differs,
            // which is when a new loader must replace the remembered one.
            boolean changed2 = (flags & 0x70) == 32 | composer.changedInstance(file);
            Object block = composer.rememberedValue();
            PartInfo part = null;
            if (changed2 || block == ComposerCompanion.empty) {
                block = new ResourceLoaderCoroutine(file, i, decode, null);
                composer.updateRememberedValue(block);
            }
            // The index bits (0x70) are shifted three places into the second key's slot (0x380),
            // and 6 marks the null initial value as static; the state stays null until the loader
            // publishes a value.
            State stateVal = ComposerKt.produceState(null, filePath, boxedIndex, (Function2) block, composer, flags << 3 & 0x380 | 6);
            androidx.compose.ui.Modifier alignmentCompanion = Alignment2.empty;
            // Full-width column that calls onClick when tapped, padded by 12 on every side inside
            // the clickable area.
            Modifier modifier = BoxHelper.paddingAll(LayoutFactory.clickable(SizeModifiers.fillMaxWidth(alignmentCompanion, 1.0F), false, null, null, onClick, 15), 12);
            Density columnPolicy = LayoutCompute.columnMeasurePolicy(Arrangement.top, AlignmentCompanion.start, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, modifier);
            ChangeFlags.companion.getClass();
            NodeApplier applier = ComposeUiNode.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposerKt.updateNode(composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
            ComposerKt.updateNode(composer, localMap, ComposeUiNode.setLocalMap);
            ComposerKt.updateNode(composer, hash, ComposeUiNode.setKeyHash);
            ComposerKt.applyNode(composer, ComposeUiNode.applyKeyHash);
            ComposerKt.updateNode(composer, materialized, ComposeUiNode.setModifier);
            // Null while loading; firstOrNull gives null when the loaded cells list is empty, so
            // an empty result shows no thumbnail instead of failing.
            RowLayoutData currentState = (RowLayoutData) stateVal.getValue();
            if (currentState != null) {
                part = (PartInfo) CollectionUtils.firstOrNull(currentState.cells);
            }
            if (currentState != null && part != null) {
                composer.startReplaceGroup(949182457);
                Scaffold.surface(null, ((Shapes) composer.consume(LocalShapes.local)).cardShape, 0L, 0L, 0.0F, 0.0F, null,
                        ComposeUtils.rememberKeyedState(1332921881, new ThumbnailContent(part, currentState, i, 11), composer), composer, 12582912, 125);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-639294209);
                composer.endReplaceGroup();
            }
            // Label is formatted with i as given, e.g. index 3 puts "3" into it, with no offset
            // added.
            String page = LocalizedStrings.format(OfficeStrings.pageLabel, new Object[]{String.valueOf(i)}, composer);
            // Caption style is copied with only the "tnum" font feature set, so digits use tabular
            // widths and captions for different indices line up.
            androidx.compose.ui.text.TextStyle textStyle = TextStyle2.copy(((AppSettings) composer.consume(ContentColorKey.local)).captionStyle, 0L, 0L, null, null, null, "tnum", 0L, null, null,
                    0L, null, 0, 0L, null, null, 0, 16777151);
            TextBlock.text(page, BoxHelper.paddingEach(alignmentCompanion, 0.0F, 4, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle, composer, 48, 0, 131068);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose alone; the dispatcher re-calls the item
        // with the same file, index, decode, onClick and changed values.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LambdaDispatcher(file, i, decode, onClick, changed, 7));
        }
    }
}
