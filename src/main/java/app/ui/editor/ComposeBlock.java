/*
 * Packs four captured values, one integer and a branch selector into a single Function2 that the
 * composer calls with itself and a flags integer. invoke switches on groupIndex: most branches
 * re-call one composable with the captured values and the stored flags, while branches 2, 6 and 8
 * emit their own content, namely one markdown block in a layout node, a four-button ribbon, and a
 * button enabled by text. The type and meaning of each value slot and of changedBits depend on the
 * branch, so each constructor must place values where its branch reads them.
 */
package app.ui.editor;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import app.docx.BlockLayout;
import app.docx.MappingState;
import app.docx.MarkdownBlocks;
import app.docx.ParagraphBlock;
import app.opener.StringHelper;
import app.ui.Dismissible;
import app.ui5.HomeScreenKt;
import app.viewer4.CertificateViewer;
import app.viewer4.DimenUtils;
import app.viewer4.ToolbarButtons;
import app.viewer4.ViewerComposablesKt;
import app.viewer4.ViewerUtils;
import app.viewer4.XlsxCellMeta;

import com.cynevex.universalfileopener.R;

import docx.DocumentHelpers;
import docx.DocumentUtils2;
import docx.OfficeIcons;
import docx.XmlReaderKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ComposeBlock implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the switch branch in invoke; 12 and any other value outside 0 to 11 fall to the
     * default branch.
     */
    public final int groupIndex;
    /**
     * Untyped slots whose types and roles depend on groupIndex; each branch casts them back, so a
     * slot holding the wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;
    /**
     * Usually the captured changed flags, but branch 2 reads it as an index into the layout's
     * blocks, branch 6 as a spelling count, branches 1 and 9 pass it as an extra argument, and
     * branch 8 hands it to the click task.
     */
    public final int changedBits;
    public final Object value4;

    /**
     * Generic constructor taking the branch explicitly; it and the next one differ only in whether
     * the integer or the fourth value comes first.
     */
    public ComposeBlock(Object v1, Object v2, Object v3, int changed, Object v4, int group) {
        this.groupIndex = group;
        this.value1 = v1;
        this.value2 = v2;
        this.value3 = v3;
        this.changedBits = changed;
        this.value4 = v4;
    }

    public ComposeBlock(Object v1, Object v2, Object v3, Object v4, int changed, int group) {
        this.groupIndex = group;
        this.value1 = v1;
        this.value2 = v2;
        this.value3 = v3;
        this.value4 = v4;
        this.changedBits = changed;
    }

    /**
     * Fixes the branch to 1 and stores the last parameter in changedBits, which branch 1 passes as
     * ActionButton's final argument while its own flags are always updateChangedFlags(1).
     */
    public ComposeBlock(String v1, kotlin.jvm.functions.Function0 v2, Float v3, String v4, int changed, int group) {
        this.groupIndex = 1;
        this.value1 = v1;
        this.value2 = v2;
        this.value3 = v3;
        this.value4 = v4;
        this.changedBits = group;
    }

    /**
     * Fixes the branch to 9; the integer is stored in changedBits and reaches showJumpList as its
     * second argument.
     */
    public ComposeBlock(List v1, int changed, kotlin.jvm.functions.Function1 v2, kotlin.jvm.functions.Function0 v3, kotlin.jvm.functions.Function0 v4, int group) {
        this.groupIndex = 9;
        this.value1 = v1;
        this.changedBits = changed;
        this.value2 = v2;
        this.value3 = v3;
        this.value4 = v4;
    }

    /**
     * Fixes the branch to 4: the composable lambda goes to value2 and is later invoked with
     * value1, value3 and value4.
     */
    public ComposeBlock(androidx.compose.runtime.internal.ComposableLambda v2, Object v1, Object v3, Object v4, int changed) {
        this.groupIndex = 4;
        this.value2 = v2;
        this.value1 = v1;
        this.value3 = v3;
        this.value4 = v4;
        this.changedBits = changed;
    }

    /**
     * Branch 12 has no case of its own, so invoke reaches the default branch, which reads value3
     * as the range, value4 as the callback and value2 as the content.
     */
    public ComposeBlock(androidx.compose.ui.Modifier modifier, selection.SelectionRange range, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.groupIndex = 12;
        this.value1 = modifier;
        this.value3 = range;
        this.value4 = onSelect;
        this.value2 = content;
        this.changedBits = changed;
    }

    /**
     * Branch 0 stores the footer in value3 and the callback in value4, matching the order in which
     * the render call reads them.
     */
    public ComposeBlock(overlay.OverlayTarget target, androidx.compose.runtime.internal.ComposableLambda content, Dismissible callback, androidx.compose.runtime.internal.ComposableLambda footer, int changed) {
        this.groupIndex = 0;
        this.value1 = target;
        this.value2 = content;
        this.value4 = callback;
        this.value3 = footer;
        this.changedBits = changed;
    }

    /**
     * Branch 8: the integer is stored as changedBits and becomes both a remember key and an
     * argument of the click task.
     */
    public ComposeBlock(kotlin.jvm.functions.Function1 onChange, int changed, kotlin.Pair pair, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState textState) {
        this.groupIndex = 8;
        this.value1 = onChange;
        this.changedBits = changed;
        this.value2 = pair;
        this.value3 = flagState;
        this.value4 = textState;
    }

    /**
     * Called by the composer with itself as p1 and an Integer of flags as p2; always returns Unit.
     * Branches that only re-call another composable ignore p2 and pass the stored flags instead.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        final int group = this.groupIndex;
        // Sentinel that rememberedValue returns for an empty slot; each remember step below
        // compares against it to decide whether to build the cached object.
        Object emptyMarker = app.compose.runtime.ComposerEmpty.INSTANCE;
        final int changed = this.changedBits;
        Object value4 = this.value4;
        Object value3 = this.value3;
        Object value1 = this.value1;
        kotlin.Unit unit = core.Unit.INSTANCE;
        Object value2 = this.value2;

        switch (group) {
            case 0: {
                // Re-calls with bit 0 of the stored flags set before updateChangedFlags, the form
                // every simple branch here uses except 1, 4 and 9.
                ResourceRelease.render((overlay.OverlayTarget) value1, (androidx.compose.runtime.internal.ComposableLambda) value2, (Dismissible) value4, (androidx.compose.runtime.internal.ComposableLambda) value3, (androidx.compose.runtime.Composer) p1, app.compose.runtime.ComposerKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 1: {
                app.billing.upsell.UpsellComponents.ActionButton((String) value1, (kotlin.jvm.functions.Function0) value2, (Float) value3, (String) value4, (androidx.compose.runtime.Composer) p1, app.compose.runtime.ComposerKt.updateChangedFlags(1), this.changedBits);
                return unit;
            }
            case 2: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) value1;
                final MappingState mapping = (MappingState) value2;
                final BlockLayout layout = (BlockLayout) value3;
                // value3 is dereferenced here before the skip check, so it must be a non-null
                // BlockLayout even on passes that skip.
                final List blocks = layout.blocks;
                final androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) value4;

                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The body runs when shouldExecute agrees, given whether the low two flag bits
                // differ from 2 and bit 0; otherwise skipToGroupEnd keeps what the last pass
                // emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The click handler is remembered and rebuilt only when a different
                    // MappingState instance arrives or the slot is still empty, so recompositions
                    // with the same mapping reuse the same function object.
                    boolean changedMapping = composer.changedInstance(mapping);
                    Object cached = composer.rememberedValue();
                    if (changedMapping || cached == emptyMarker) {
                        cached = new app.kotlin.collections.DispatchFunction(12, mapping);
                        composer.updateRememberedValue(cached);
                    }
                    androidx.compose.ui.Modifier modifierClick = uilayout.ModifierCallbacks.withCallback(modifier, (kotlin.jvm.functions.Function1) cached);
                    uilayout.MeasurePolicy measurePolicy = foundation.BoxKt.boxPolicy(ui.Alignment.DEFAULT, false);
                    // Node properties are gathered before the node starts: layout policy,
                    // composite key hash, current locals and the modifier chain materialized
                    // against this composer.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierAll = app.util3.BatchActions.materialize(composer, modifierClick);

                    nodes.ComposeNodeCompanion.INSTANCE.getClass();
                    nodes.NodeFactory ctor = nodes.ComposeNode.FACTORY;
                    // Reusable node: a new ComposeNode is created while inserting, otherwise the
                    // existing one at this position is reused; the setters below apply to
                    // whichever node is current, and endNode must close it after the content.
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }

                    app.compose.runtime.ComposerKt.set(composer, measurePolicy, nodes.ComposeNode.SET_MEASURE_POLICY);
                    app.compose.runtime.ComposerKt.set(composer, locals, nodes.ComposeNode.SET_LOCALS);
                    app.compose.runtime.ComposerKt.set(composer, hash, nodes.ComposeNode.SET_KEY_HASH);
                    app.compose.runtime.ComposerKt.applyUpdate(composer, nodes.ComposeNode.UPDATE);
                    app.compose.runtime.ComposerKt.set(composer, modifierAll, nodes.ComposeNode.SET_MODIFIER);

                    // changedBits is the block index here and must lie inside layout.blocks; for
                    // three blocks an index of 2 equals lastIndex, so RenderContent receives
                    // isLast as true.
                    ParagraphBlock block = (ParagraphBlock) blocks.get(changed);
                    boolean isLast = changed == util.ResultUtils.lastIndex(blocks);
                    long textColor = graphics.Color2.fromInt(1193024287);
                    long backgroundColor = graphics.Color3.TRANSPARENT;
                    long unspecifiedColor = graphics.Color3.UNSPECIFIED;

                    // Emitted between node setup and endNode, so the block's content lands inside
                    // this node.
                    MarkdownBlocks.RenderContent(block, isLast, layout, style, textColor, backgroundColor, null, null,
                            unspecifiedColor, unspecifiedColor, unspecifiedColor, app.kotlin.collections.EmptyMap.INSTANCE,
                            unspecifiedColor, unspecifiedColor, graphics.Color3.BLACK, null,
                            app.kotlin.collections.EmptySet.INSTANCE, null, null, composer, 920346624, 920350134, 438);

                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                HomeScreenKt.SearchField((String) value1, (kotlin.jvm.functions.Function1) value2, (kotlin.jvm.functions.Function0) value3, (androidx.compose.ui.Modifier) value4, (androidx.compose.runtime.Composer) p1, app.compose.runtime.ComposerKt.updateChangedFlags(changed | 1));
                return unit;
            }
            // Invokes the captured composable lambda with three values; here bit 0 is ORed onto
            // the result of updateChangedFlags rather than onto the input as in the other
            // branches.
            case 4: {
                ((androidx.compose.runtime.internal.ComposableLambda) value2).invoke(value1, value3, value4, (androidx.compose.runtime.Composer) p1, app.compose.runtime.ComposerKt.updateChangedFlags(changed) | 1);
                return unit;
            }
            case 5: {
                images.ImageContent.render((androidx.compose.ui.Modifier) value1, (images.ImageState) value2, (ui.AlignmentSpec) value3, (uilayout.ScaleMode) value4, (androidx.compose.runtime.Composer) p1, app.compose.runtime.ComposerKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 6: {
                kotlin.jvm.functions.Function0 onComments = (kotlin.jvm.functions.Function0) value1;
                kotlin.jvm.functions.Function0 onFindReplace = (kotlin.jvm.functions.Function0) value2;
                kotlin.jvm.functions.Function0 onWordCount = (kotlin.jvm.functions.Function0) value3;
                kotlin.jvm.functions.Function0 onSpelling = (kotlin.jvm.functions.Function0) value4;

                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Same skip rule as branch 2; when skipped, none of the four buttons is emitted
                // again and the previous output stays.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Comments
                    androidx.compose.ui.graphics.vector.ImageVector icon = DocumentHelpers.rateReviewIcon;
                    // The icon vector is built once, on the first pass that finds the static field
                    // null, then stored there so later passes and other readers of that field
                    // reuse it.
                    if (icon == null) {
                        i2.e_2 builder = new i2.e_2("Filled.RateReview", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tint = vector.IconDefaults.DEFAULT_TINT;
                        graphics.SolidColor brush = new graphics.SolidColor(graphics.Color3.BLACK);
                        androidx.lifecycle.b_2 path = paths.StringConcat.newPath(20.0f, 2.0f, 4.0f, 2.0f);
                        path.u(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.C(2.0f, 22.0f);
                        path.D(4.0f, -4.0f);
                        path.A(14.0f);
                        path.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.C(22.0f, 4.0f);
                        path.u(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.p();
                        path.E(6.0f, 14.0f);
                        path.Q(-2.47f);
                        path.D(6.88f, -6.88f);
                        path.u(0.2f, -0.2f, 0.51f, -0.2f, 0.71f, 0.0f);
                        path.D(1.77f, 1.77f);
                        path.u(0.2f, 0.2f, 0.2f, 0.51f, 0.0f, 0.71f);
                        paths.StringConcat.closePath(path, 8.47f, 14.0f, 6.0f, 14.0f);
                        path.E(18.0f, 14.0f);
                        path.A(-7.5f);
                        path.D(2.0f, -2.0f);
                        ViewerUtils.appendArcStep(path, 18.0f, 12.0f, 2.0f);
                        // The accumulated path commands are added to the builder with the black
                        // brush, then the builder produces the ImageVector.
                        vector.ImageVectorBuilder.addPath(builder, (ArrayList) path.i, 0, brush, 1.0f, 2, 1.0f);
                        icon = builder.build();
                        DocumentHelpers.rateReviewIcon = icon;
                    }
                    String label = app.viewer.StringResources.getStringRes(R.string.ui_comments_changes, composer);
                    // Each button's click wrapper is remembered in its own slot, rebuilt only when
                    // its callback changed; the four remember steps read slots by position, so
                    // their order and count must stay the same on every pass.
                    boolean changedComments = composer.changed(onComments);
                    Object cachedComments = composer.rememberedValue();
                    if (changedComments || cachedComments == emptyMarker) {
                        cachedComments = new app.xml.ClickAction(23, onComments);
                        composer.updateRememberedValue(cachedComments);
                    }
                    ToolbarButtons.ribbonButton(icon, label, true, false, (kotlin.jvm.functions.Function0)cachedComments, composer, 384, 8);

                    // Find & Replace
                    androidx.compose.ui.graphics.vector.ImageVector findIcon = XmlReaderKt.findReplaceIcon();
                    String labelFind = app.viewer.StringResources.getStringRes(R.string.ui_find_replace, composer);
                    boolean changedFind = composer.changed(onFindReplace);
                    Object cachedFind = composer.rememberedValue();
                    if (changedFind || cachedFind == emptyMarker) {
                        cachedFind = new app.xml.ClickAction(24, onFindReplace);
                        composer.updateRememberedValue(cachedFind);
                    }
                    ToolbarButtons.ribbonButton(findIcon, labelFind, true, false, (kotlin.jvm.functions.Function0)cachedFind, composer, 384, 8);

                    // Word Count
                    androidx.compose.ui.graphics.vector.ImageVector countIcon = OfficeIcons.wordCountIcon();
                    String countLabel = app.viewer.StringResources.getStringRes(R.string.ui_word_count, composer);
                    boolean changedCount = composer.changed(onWordCount);
                    Object cachedCount = composer.rememberedValue();
                    if (changedCount || cachedCount == emptyMarker) {
                        cachedCount = new app.xml.ClickAction(25, onWordCount);
                        composer.updateRememberedValue(cachedCount);
                    }
                    ToolbarButtons.ribbonButton(countIcon, countLabel, true, false, (kotlin.jvm.functions.Function0)cachedCount, composer, 384, 8);

                    // Spelling
                    androidx.compose.ui.graphics.vector.ImageVector spellIcon = DocumentUtils2.spellcheckIcon;
                    // Built and cached the same way as the comments icon, in
                    // DocumentUtils2.spellcheckIcon.
                    if (spellIcon == null) {
                        i2.e_2 builder = new i2.e_2("Filled.Spellcheck", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int tint = vector.IconDefaults.DEFAULT_TINT;
                        graphics.SolidColor brush = new graphics.SolidColor(graphics.Color3.BLACK);
                        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(9);
                        path.E(12.45f, 16.0f);
                        path.A(2.09f);
                        path.C(9.43f, 3.0f);
                        path.C(7.57f, 3.0f);
                        path.C(2.46f, 16.0f);
                        shapes.FileNames.appendSegment(path, 2.09f, 1.12f, -3.0f, 5.64f);
                        path.D(1.14f, 3.0f);
                        path.p();
                        path.E(6.43f, 11.0f);
                        path.C(8.5f, 5.48f);
                        paths.StringConcat.closePath(path, 10.57f, 11.0f, 6.43f, 11.0f);
                        path.E(21.59f, 11.59f);
                        path.D(-8.09f, 8.09f);
                        path.C(9.83f, 16.0f);
                        path.D(-1.41f, 1.41f);
                        path.D(5.09f, 5.09f);
                        path.C(23.0f, 13.0f);
                        path.D(-1.41f, -1.41f);
                        path.p();
                        vector.ImageVectorBuilder.addPath(builder, (ArrayList) path.i, 0, brush, 1.0f, 2, 1.0f);
                        spellIcon = builder.build();
                        DocumentUtils2.spellcheckIcon = spellIcon;
                    }

                    String spellLabel;
                    // The spelling label depends on changedBits: a positive count, say 3, selects
                    // the formatted count string with 3 as its argument; zero or a negative value
                    // falls back to the plain label.
                    if (changed > 0) {
                        // The counted branch is wrapped in a replace group with its own key, and
                        // the other branch hands a different key to StringHelper, so the two
                        // branches are recorded under different group keys.
                        composer.startReplaceGroup(316125958);
                        spellLabel = app.viewer.StringResources.getFormattedString(R.string.office_ribbon_spelling_count, new Object[]{changed}, composer);
                        composer.endReplaceGroup();
                    } else {
                        spellLabel = StringHelper.formatComposableString(composer, 316259072, R.string.office_ribbon_spelling, composer, false);
                    }

                    boolean changedSpelling = composer.changed(onSpelling);
                    Object cachedSpelling = composer.rememberedValue();
                    if (changedSpelling || cachedSpelling == emptyMarker) {
                        cachedSpelling = new app.xml.ClickAction(26, onSpelling);
                        composer.updateRememberedValue(cachedSpelling);
                    }
                    ToolbarButtons.ribbonButton(spellIcon, spellLabel, true, false, (kotlin.jvm.functions.Function0)cachedSpelling, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                DimenUtils.fileActions((File) value1, (kotlin.jvm.functions.Function0) value2, (kotlin.jvm.functions.Function0) value3, (kotlin.jvm.functions.Function0) value4, (androidx.compose.runtime.Composer) p1, app.compose.runtime.ComposerKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 8: {
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) value1;
                kotlin.Pair pair = (kotlin.Pair) value2;
                androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) value3;
                State textState = (androidx.compose.runtime.MutableState) value4;

                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Enabled exactly when StringUtils.isBlank rejects the current text; the value
                    // is read from the State on each pass and must be a String.
                    boolean isEnabled = !strings.StringUtils.isBlank((String) textState.getValue());
                    // The task is rebuilt if the callback, changedBits, the pair or the flag state
                    // changed; textState is not a key, and the task receives the State object
                    // itself rather than its current value.
                    boolean changedAll = composer.changed(onChange) | composer.changed(this.changedBits) | composer.changed(pair) | composer.changed(flagState);
                    Object cached = composer.rememberedValue();
                    if (changedAll || cached == emptyMarker) {
                        cached = new xlsx.ActionTask(onChange, pair, textState, this.changedBits, flagState, 2);
                        composer.updateRememberedValue(cached);
                    }
                    controls.ButtonKt.button((kotlin.jvm.functions.Function0)cached, null, isEnabled, null, null, null, CertificateViewer.BUTTON_CONTENT, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Passes changedBits as the jump list's second argument and fixed flags from
                // updateChangedFlags(1).
                ViewerComposablesKt.showJumpList((List) value1, this.changedBits, (kotlin.jvm.functions.Function1) value2, (kotlin.jvm.functions.Function0) value3, (kotlin.jvm.functions.Function0) value4, (androidx.compose.runtime.Composer) p1, app.compose.runtime.ComposerKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                ViewerComposablesKt.PresentNavigationBar((kotlin.jvm.functions.Function0) value1, (kotlin.jvm.functions.Function0) value2, (kotlin.jvm.functions.Function0) value3, (androidx.compose.ui.Modifier) value4, (androidx.compose.runtime.Composer) p1, app.compose.runtime.ComposerKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 11: {
                DimenUtils.cellActions((XlsxCellMeta) value1, (kotlin.jvm.functions.Function1) value2, (kotlin.jvm.functions.Function1) value3, (kotlin.jvm.functions.Function1) value4, (androidx.compose.runtime.Composer) p1, app.compose.runtime.ComposerKt.updateChangedFlags(changed | 1));
                return unit;
            }
            default: {
                // Reached for groupIndex 12, from the selection-container constructor; the
                // argument order value1, value3, value4, value2 undoes that constructor's slot
                // placement.
                selection.SelectionHelper.container((androidx.compose.ui.Modifier) value1, (selection.SelectionRange) value3, (kotlin.jvm.functions.Function1) value4, (androidx.compose.runtime.internal.ComposableLambda) value2, (androidx.compose.runtime.Composer) p1, app.compose.runtime.ComposerKt.updateChangedFlags(changed | 1));
                return unit;
            }
        }
    }
}
