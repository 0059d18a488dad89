/*
 * Packs the arguments of one of eight composable calls into a single Function2, so the call can be
 * run later by invoking it with a composer and a flag. Each constructor stores its arguments in
 * the shared Object slots and sets variant to its own constant from 0 to 7. invoke switches on
 * variant, casts the slots back to the types that constructor took, and forwards them to the
 * matching function together with enabled and a flag derived from changedFlags. Variant 5 is the
 * exception: instead of forwarding, it emits nested layout nodes itself, holding ribbon tabs, a
 * back handler, an optional overlay and a footer.
 */
package app.ui;

import android.graphics.Bitmap;

import app.alert.AlertLocals;
import app.alert.ButtonKt;
import app.alert.ButtonStyle;
import app.document2.CadDrawing;
import app.strings.StringKey;
import app.viewer.ArchiveExportUtils;
import app.viewer.DocumentLoader;
import app.viewer.DocumentUtils;
import app.viewer.OfficeRibbonTabs;
import app.viewer.ScreenUtils;
import app.viewer.ToggleFlagAction;
import app.viewer.ViewerScaffold;
import app.viewer.ViewerUtilsKt;
import model.ModelMesh;

import java.util.List;
import java.util.Map;

public final class ComposableBlock implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the case in invoke; it is final, so the constant a constructor sets never changes
     * afterwards.
     */
    public final int variant;
    /**
     * content, label, extra, callback, leading and trailing are untyped slots whose meaning
     * depends on variant: label holds a Stroke in variant 0 but a String in variants 2 and 3, so
     * each constructor and its invoke case must write and read every value through the same slot.
     */
    public final Object content;
    public final Object label;
    public final Object extra;
    /**
     * Forwarded as a plain argument to every target function, in whatever position that function
     * expects; in variant 5 it also gates the back handler and the overlay.
     */
    public final boolean enabled;
    public final Object callback;
    public final Object leading;
    public final Object trailing;
    /**
     * Variants 0 to 4 and 7 OR it with 1 and pass the result through f1.r_2.T as the last
     * argument. Variant 6 hands it over as an ordinary argument. Variant 5 gives it to
     * OfficeRibbonTabs and uses it as the key of the overlay's movable group.
     */
    public final int changedFlags;

    /**
     * Variant 0, read by CellData.renderCell: the two strokes go into label and extra, and the
     * ElementEntry goes into trailing.
     */
    public ComposableBlock(androidx.compose.ui.state.ToggleableState content, kotlin.jvm.functions.Function0 leading, androidx.compose.ui.graphics.drawscope.Stroke label, androidx.compose.ui.graphics.drawscope.Stroke extra, androidx.compose.ui.Modifier callback, boolean enabled, ElementEntry trailing, int changedFlags) {
        super();
        this.variant = 0;
        this.content = content;
        this.leading = leading;
        this.label = label;
        this.extra = extra;
        this.callback = callback;
        this.enabled = enabled;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 1, read by ByteSource.renderSource; the two composable lambdas sit in extra and
     * trailing and are forwarded in that order.
     */
    public ComposableBlock(SliderState content, androidx.compose.ui.Modifier callback, boolean enabled, ButtonColors2 leading, androidx.compose.foundation.interaction.MutableInteractionSource label, androidx.compose.runtime.internal.ComposableLambda extra, androidx.compose.runtime.internal.ComposableLambda trailing, int changedFlags) {
        super();
        this.variant = 1;
        this.content = content;
        this.callback = callback;
        this.enabled = enabled;
        this.leading = leading;
        this.label = label;
        this.extra = extra;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 2, read by DocumentLoader.DocumentPreview; the Function1 is stored in trailing and
     * the Function0 in leading, and invoke forwards the Function1 first.
     */
    public ComposableBlock(CadDrawing content, String label, Bitmap extra, boolean enabled, androidx.compose.ui.Modifier callback, kotlin.jvm.functions.Function1 trailing, kotlin.jvm.functions.Function0 leading, int changedFlags) {
        super();
        this.variant = 2;
        this.content = content;
        this.label = label;
        this.extra = extra;
        this.enabled = enabled;
        this.callback = callback;
        this.trailing = trailing;
        this.leading = leading;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 3, read by ViewerUtilsKt.ImageQualityPicker; callback holds the Function1, while
     * leading and trailing hold the two Function0 values, forwarded leading first.
     */
    public ComposableBlock(Bitmap content, String label, Integer extra, boolean enabled, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 leading, kotlin.jvm.functions.Function0 trailing, int changedFlags) {
        super();
        this.variant = 3;
        this.content = content;
        this.label = label;
        this.extra = extra;
        this.enabled = enabled;
        this.callback = callback;
        this.leading = leading;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 4, read by ArchiveExportUtils.renderTexturePreview; the Map in label is cast back
     * only at the call itself, and leading is forwarded before callback.
     */
    public ComposableBlock(ModelMesh content, Map label, List extra, boolean enabled, kotlin.jvm.functions.Function0 leading, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function5 trailing, int changedFlags) {
        super();
        this.variant = 4;
        this.content = content;
        this.label = label;
        this.extra = extra;
        this.enabled = enabled;
        this.leading = leading;
        this.callback = callback;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 5, composed inline by invoke. label holds the MutableState whose Boolean value
     * decides whether the back handler and the overlay are active.
     */
    public ComposableBlock(boolean enabled, int changedFlags, List content, kotlin.jvm.functions.Function1 leading, androidx.compose.runtime.MutableState label, kotlin.jvm.functions.Function1 extra, kotlin.jvm.functions.Function3 callback, kotlin.jvm.functions.Function2 trailing) {
        super();
        this.variant = 5;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.content = content;
        this.leading = leading;
        this.label = label;
        this.extra = extra;
        this.callback = callback;
        this.trailing = trailing;
    }

    /**
     * Variant 6, read by DocumentUtils.CellJumpDialog; the final int dummy is not stored anywhere.
     */
    public ComposableBlock(String content, int changedFlags, kotlin.jvm.functions.Function1 label, kotlin.jvm.functions.Function0 leading, kotlin.jvm.functions.Function1 extra, StringKey callback, StringKey trailing, boolean enabled, int dummy) {
        super();
        this.variant = 6;
        this.content = content;
        this.changedFlags = changedFlags;
        this.label = label;
        this.leading = leading;
        this.extra = extra;
        this.callback = callback;
        this.trailing = trailing;
        this.enabled = enabled;
    }

    /**
     * Variant 7, handled by the default case and read by ButtonKt.StyledButton; the
     * CoefficientBlock goes into label and the PaddingValues into extra.
     */
    public ComposableBlock(ButtonStyle content, kotlin.jvm.functions.Function0 leading, androidx.compose.ui.Modifier callback, boolean enabled, CoefficientBlock label, androidx.compose.foundation.layout.PaddingValues extra, kotlin.jvm.functions.Function3 trailing, int changedFlags) {
        super();
        this.variant = 7;
        this.content = content;
        this.leading = leading;
        this.callback = callback;
        this.enabled = enabled;
        this.label = label;
        this.extra = extra;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    /**
     * composer must be an androidx.compose.runtime.Composer. Outside case 5, changedFlag is only checked to be a Number and
     * then dropped. The flag passed on is built from the stored changedFlags instead.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlag) {
        // Any variant value other than 0 to 6 falls into default and is treated as the
        // StyledButton call, so adding a variant needs its own case placed before default.
        switch (this.variant) {
            case 0:
                androidx.compose.ui.state.ToggleableState symbol = (androidx.compose.ui.state.ToggleableState) this.content;
                kotlin.jvm.functions.Function0 contentColor = (kotlin.jvm.functions.Function0) this.leading;
                androidx.compose.ui.graphics.drawscope.Stroke background = (androidx.compose.ui.graphics.drawscope.Stroke) this.label;
                androidx.compose.ui.graphics.drawscope.Stroke consumer = (androidx.compose.ui.graphics.drawscope.Stroke) this.extra;
                androidx.compose.ui.Modifier ok = (androidx.compose.ui.Modifier) this.callback;
                ElementEntry setAlpha = (ElementEntry) this.trailing;
                androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
                ((Number) changedFlag).intValue();
                // Example: changedFlags 6 becomes 7 before f1.r_2.T, and the result is the
                // target's last argument; every forwarding case except 6 uses this same pattern.
                int updated = f1.r_2.T(changedFlags | 1);
                CellData.renderCell(symbol, contentColor, background, consumer, ok, enabled, setAlpha, it, updated);
                // Every case returns the shared ud.o_2.a value rather than anything the target
                // function produced.
                return ud.o_2.a;
            case 1:
                SliderState label = (SliderState) this.content;
                androidx.compose.ui.Modifier boxScope = (androidx.compose.ui.Modifier) this.callback;
                ButtonColors2 updateChangedFlags = (ButtonColors2) this.leading;
                androidx.compose.foundation.interaction.MutableInteractionSource detailedReason = (androidx.compose.foundation.interaction.MutableInteractionSource) this.label;
                androidx.compose.runtime.internal.ComposableLambda severity = (androidx.compose.runtime.internal.ComposableLambda) this.extra;
                androidx.compose.runtime.internal.ComposableLambda color = (androidx.compose.runtime.internal.ComposableLambda) this.trailing;
                androidx.compose.runtime.Composer background2 = (androidx.compose.runtime.Composer) composer;
                ((Number) changedFlag).intValue();
                int enabled2 = f1.r_2.T(changedFlags | 1);
                ByteSource.renderSource(label, boxScope, enabled, updateChangedFlags, detailedReason, severity, color, background2, enabled2);
                return ud.o_2.a;
            case 2:
                CadDrawing width = (CadDrawing) this.content;
                String trailing = (String) this.label;
                Bitmap context = (Bitmap) this.extra;
                androidx.compose.ui.Modifier style = (androidx.compose.ui.Modifier) this.callback;
                kotlin.jvm.functions.Function1 it2 = (kotlin.jvm.functions.Function1) this.trailing;
                kotlin.jvm.functions.Function0 leading = (kotlin.jvm.functions.Function0) this.leading;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Number) changedFlag).intValue();
                int updated2 = f1.r_2.T(changedFlags | 1);
                DocumentLoader.DocumentPreview(width, trailing, context, enabled, style, it2, leading, composer2, updated2);
                return ud.o_2.a;
            case 3:
                Bitmap id = (Bitmap) this.content;
                String family = (String) this.label;
                Integer contract = (Integer) this.extra;
                kotlin.jvm.functions.Function1 format = (kotlin.jvm.functions.Function1) this.callback;
                kotlin.jvm.functions.Function0 entity = (kotlin.jvm.functions.Function0) this.leading;
                kotlin.jvm.functions.Function0 modifier = (kotlin.jvm.functions.Function0) this.trailing;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Number) changedFlag).intValue();
                int updated3 = f1.r_2.T(changedFlags | 1);
                ViewerUtilsKt.ImageQualityPicker(id, family, contract, enabled, format, entity, modifier, composer3, updated3);
                return ud.o_2.a;
            case 4:
                ModelMesh sortedReindex = (ModelMesh) this.content;
                List align = (List) this.extra;
                kotlin.jvm.functions.Function0 globalCache = (kotlin.jvm.functions.Function0) this.leading;
                kotlin.jvm.functions.Function0 truncateLine = (kotlin.jvm.functions.Function0) this.callback;
                kotlin.jvm.functions.Function5 matching = (kotlin.jvm.functions.Function5) this.trailing;
                androidx.compose.runtime.Composer template = (androidx.compose.runtime.Composer) composer;
                ((Number) changedFlag).intValue();
                int updated4 = f1.r_2.T(changedFlags | 1);
                // label is cast to Map inline at the call instead of through a local like the
                // other slots.
                ArchiveExportUtils.renderTexturePreview(sortedReindex, (Map) this.label, align, enabled, globalCache, truncateLine, matching, template, updated4);
                return ud.o_2.a;
            case 5:
                List items = (List) this.content;
                kotlin.jvm.functions.Function1 renderer = (kotlin.jvm.functions.Function1) this.leading;
                androidx.compose.runtime.MutableState createInstance = (androidx.compose.runtime.MutableState) this.label;
                kotlin.jvm.functions.Function1 status = (kotlin.jvm.functions.Function1) this.extra;
                kotlin.jvm.functions.Function3 fit = (kotlin.jvm.functions.Function3) this.callback;
                kotlin.jvm.functions.Function2 config = (kotlin.jvm.functions.Function2) this.trailing;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composer;
                // Only this case uses the incoming flag, and it casts it to Integer, so a Number
                // of any other boxed type fails here rather than being ignored.
                int flags5 = (Integer) changedFlag;
                // Example: flags5 2 gives shouldRun false and forced 0, which lets shouldExecute
                // skip; flags5 3 gives shouldRun true and forced 1. When shouldExecute returns
                // false, skipToGroupEnd keeps what the previous composition emitted.
                boolean shouldRun = (flags5 & 3) != 2;
                int forced = flags5 & 1;
                androidx.compose.runtime.Applier applier = composer5.getApplier();
                if (composer5.shouldExecute(shouldRun, forced)) {
                    // The outer node's measure policy is built from y.k_2.c and v1.b_2.s with this
                    // composer. The key hash, the current locals and the modifier materialized
                    // from baseModifier are collected before the node is opened.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer5, 0);
                    int keyHash = Long.hashCode(composer5.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
                    androidx.compose.ui.Modifier materialized = o7.s_2.B(composer5, baseModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // createNode on first insertion and useNode on recomposition keep the node in
                    // the same slot. The policy, locals, key hash, no-value setter and modifier
                    // are then written through the v2.h_2 setters in this fixed order, and the
                    // last endNode of this case closes the node.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.r_2.R(composer5, columnPolicy, setMeasurePolicy);
                    v2.f_2 setLocals = v2.h_2.e;
                    f1.r_2.R(composer5, localMap, setLocals);
                    Integer keyHashValue = keyHash;
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.r_2.R(composer5, keyHashValue, setKeyHash);
                    v2.e_2 setNoValue = v2.h_2.h;
                    f1.r_2.N(composer5, setNoValue);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.r_2.R(composer5, materialized, setModifier);
                    // The scroll state from q.o_2.r is shared by the fading-edge modifier and
                    // OfficeRibbonTabs, so both act on one scroll position.
                    androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer5);
                    // Without a scrolling parent the tabs get their own scroll modifier
                    androidx.compose.ui.Modifier scrollModifier = composer5.consume(AlertLocals.LocalScrollParent) == null ? app.ui2.ComponentsKt.fadingEdges(baseModifier, scrollState) : baseModifier;
                    int changedValue = this.changedFlags;
                    // The tab content is built once as a composable lambda and invoked exactly
                    // once below, above the row when the screen is narrow and inside it when it is
                    // wide.
                    androidx.compose.runtime.internal.ComposableLambda tabsContent = p1.k_2.d(-1946006177, new OfficeRibbonTabs(scrollModifier, scrollState, items, changedValue, renderer, createInstance, status), composer5);
                    // Narrow screens show the tabs above the row, wide screens inside it
                    boolean wideLayout = ScreenUtils.isWideScreen(composer5);
                    if (!wideLayout) {
                        // Both branches open a replace group with its own key, even the empty
                        // branch, so the composer can tell the two layouts apart when the width
                        // class changes between compositions.
                        composer5.startReplaceGroup(1296661138);
                        tabsContent.invoke(y.q2_2.e(baseModifier, 1.0F), composer5, 54);
                    } else {
                        composer5.startReplaceGroup(1541820368);
                    }
                    composer5.endReplaceGroup();
                    // The row's modifier and vertical alignment are prepared, then the row node is
                    // opened with the same create-or-reuse steps as the outer node.
                    androidx.compose.ui.Modifier rowModifier = y.q2_2.e(baseModifier, 1.0F);
                    androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer5, 48);
                    int rowKeyHash = Long.hashCode(composer5.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer5.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer5, rowModifier);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    f1.r_2.R(composer5, rowPolicy, setMeasurePolicy);
                    f1.r_2.R(composer5, rowLocalMap, setLocals);
                    // ff.f_2.q applies the key hash and the no-value setter in one call, where the
                    // outer node used two separate steps.
                    ff.f_2.q(rowKeyHash, composer5, setKeyHash, composer5, setNoValue);
                    f1.r_2.R(composer5, rowMaterialized, setModifier);
                    androidx.compose.foundation.layout.RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                    if (wideLayout) {
                        composer5.startReplaceGroup(-1834940352);
                        // On wide screens the tabs get weight 1 without fill, so they share the
                        // row with the content that fit emits next.
                        tabsContent.invoke(rowScope.weight(baseModifier, 1.0F, false), composer5, 48);
                    } else {
                        composer5.startReplaceGroup(-1048535700);
                    }
                    composer5.endReplaceGroup();
                    // fit receives the RowScope so it can use row modifiers; the element emitted
                    // after it takes weight 1 with fill true.
                    fit.invoke(rowScope, composer5, 6);
                    y.a2_2.i(composer5, rowScope.weight(baseModifier, 1.0F, true));
                    boolean expanded = (Boolean) createInstance.getValue();
                    boolean enabledFlag = this.enabled;
                    boolean expandedAndEnabled = expanded && enabledFlag;
                    // The non-short-circuit | makes all three changed calls run on every
                    // composition, which keeps the composer's recorded inputs in the same order
                    // each time; with || a true first result would skip the other two.
                    boolean inputsChanged = composer5.changed(createInstance) | composer5.changed(enabledFlag) | composer5.changed(status);
                    Object toggle = composer5.rememberedValue();
                    // A new ToggleFlagAction is created and stored when any input changed or the
                    // slot still holds the f1.l_2.a marker from rememberedValue; otherwise the
                    // stored action is reused.
                    if (inputsChanged || toggle == f1.l_2.a) {
                        toggle = new ToggleFlagAction(enabledFlag, status, createInstance, 0);
                        composer5.updateRememberedValue(toggle);
                    }
                    // The back handler is active only while the state is true and enabled is set;
                    // the toggle it runs was built from enabled, status and the state.
                    ViewerScaffold.BackHandler(expandedAndEnabled, (kotlin.jvm.functions.Function0) toggle, composer5, 0);
                    // Closes the row node, so the overlay and footer below become children of the
                    // outer node.
                    composer5.endNode();
                    // The state is read again here instead of reusing expanded. The overlay sits
                    // in a movable group keyed by changedFlags, and the two end calls close that
                    // group and then the replace group.
                    if ((Boolean) createInstance.getValue() && enabledFlag) {
                        composer5.startReplaceGroup(1542351336);
                        composer5.startMovableGroup(1296679922, changedValue);
                        ViewerScaffold.Overlay(0, p1.k_2.d(-790901806, new WrappedContent(config, 2, (byte) 0), composer5), composer5, 48, 1);
                        composer5.endReplaceGroup();
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(1542666544);
                        composer5.endReplaceGroup();
                    }
                    // The footer is emitted whichever branch ran, and then the outer node is
                    // closed.
                    ViewerScaffold.Footer(0, composer5);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 6:
                String group = (String) this.content;
                kotlin.jvm.functions.Function1 root = (kotlin.jvm.functions.Function1) this.label;
                kotlin.jvm.functions.Function0 builder = (kotlin.jvm.functions.Function0) this.leading;
                kotlin.jvm.functions.Function1 index = (kotlin.jvm.functions.Function1) this.extra;
                StringKey selectionStart = (StringKey) this.callback;
                StringKey lookupSymbol = (StringKey) this.trailing;
                androidx.compose.runtime.Composer version = (androidx.compose.runtime.Composer) composer;
                ((Number) changedFlag).intValue();
                // This case builds its flag from 1 alone and passes changedFlags to CellJumpDialog
                // as its second argument.
                int enabled3 = f1.r_2.T(1);
                DocumentUtils.CellJumpDialog(group, changedFlags, root, builder, index, selectionStart, lookupSymbol, enabled, version, enabled3);
                return ud.o_2.a;
            default:
                ButtonStyle width2 = (ButtonStyle) this.content;
                kotlin.jvm.functions.Function0 context2 = (kotlin.jvm.functions.Function0) this.leading;
                androidx.compose.ui.Modifier style2 = (androidx.compose.ui.Modifier) this.callback;
                CoefficientBlock id2 = (CoefficientBlock) this.label;
                androidx.compose.foundation.layout.PaddingValues base = (androidx.compose.foundation.layout.PaddingValues) this.extra;
                kotlin.jvm.functions.Function3 format2 = (kotlin.jvm.functions.Function3) this.trailing;
                androidx.compose.runtime.Composer entity2 = (androidx.compose.runtime.Composer) composer;
                ((Number) changedFlag).intValue();
                int modifier2 = f1.r_2.T(changedFlags | 1);
                // The same changedFlags | 1 flag goes last, after the composer, as in the other
                // forwarding cases.
                ButtonKt.StyledButton(width2, context2, style2, enabled, id2, base, format2, entity2, modifier2);
                return ud.o_2.a;
        }
    }
}
