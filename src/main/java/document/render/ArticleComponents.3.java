/*
 * Composable render helpers written directly against the Composer API. Each method takes a
 * Composer plus packed change flags, opens a restart group and asks shouldExecute whether its body
 * must run or can skip to the group end. On the way out, each hands updateScope a restart object
 * built from its arguments. renderLabel and renderClickableItem emit a layout node by hand in a
 * fixed sequence: start node, create or reuse it, set measure policy, locals, key hash and
 * modifier, emit children, end node. renderBlock gives t2.h0_2.b a remembered layout block, and
 * renderArticleContent resolves default arguments and composes an ArticleContentBody under a
 * replaced density local. Remembered values are read with rememberedValue and stored with
 * updateRememberedValue, and a fresh value is built when the read returns f1.l_2.a.
 */
package document.render;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.viewer.DispatchingPointerHandler;
import common.LabelRestart;
import common.StringCallbacks;
import java.util.Map;

/**
 * Holds only static members; the class is abstract and declares no constructor or instance member,
 * so its methods are called through the class itself.
 */
public abstract class ArticleComponents {
    public static final androidx.compose.runtime.ProvidableCompositionLocal DefaultFontFamily;
    public static final long DefaultColor;
    /**
     * Passed with the caller's modifier to y.q2_2.o in renderClickableItem to build the item's
     * base modifier.
     */
    public static final float DefaultFontSize;

    /**
     * Emits one node whose modifier is the caller's modifier wrapped by q.o_2.e and then q.o_2.g,
     * and composes text into it through h0.v0_2.b. In changed, modifier sits in the first
     * three-bit slot (bits 1–3) and text in the second (bits 4–6), while bit 0 goes to
     * shouldExecute on its own.
     */
    public static final void renderLabel(int changed, androidx.compose.runtime.Composer composer, String text, androidx.compose.ui.Modifier modifier) {
        composer.startRestartGroup(-1838075853);
        // The composer fills each slot with 2 or 16 for unchanged and 4 or 32 for changed. Because
        // changed is ORed in too, a slot the caller already marked keeps its bits: a caller 0x30
        // for text plus a composer 16 still reads 0x30.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(text) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of both slots, and the result equals 18 (bits 1 and 4)
        // only when both report unchanged and bit 0 is clear. Example: modifier unchanged (2) and
        // text changed (32) give 0x22, and 0x22 & 0x13 = 2, not 18, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long backgroundColor = c2.e0_2.c(343965824);
            androidx.compose.ui.graphics.Shape shape = c2.e0_2.b;
            // q.o_2.e wraps the incoming modifier with backgroundColor and shape, then q.o_2.g
            // wraps that result with 0.0F, a second c2.e0_2.c value and the same shape, so both
            // layers share one shape object.
            androidx.compose.ui.Modifier styledModifier = q.o_2.g(q.o_2.e(modifier, backgroundColor, shape), 0.0F, c2.e0_2.c(1082163328), shape);
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
            // The composite key hash is folded from long to int with Long.hashCode before it is
            // stored on the node.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The result of o7.s_2.B, not styledModifier itself, is what gets written to the node
            // as the last setter.
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, styledModifier);
            v2.g_2 nodeConstructor = v2.h_2.b;
            // startReusableNode must pair with the endNode after the text call, and what is
            // emitted between them becomes the node's content. While inserting, a node is built
            // from nodeConstructor; otherwise the node already at this position is reused and only
            // the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The setters run in the same order on every run: measure policy, composition locals,
            // key hash, the f1.r_2.N step, then the modifier, with each f1.r_2.R pairing a value
            // with a setter from v2.h_2.
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            // dirty >> 3 moves text's slot (bits 4–6) into the callee's first slot, & 0xe keeps
            // just those bits, and | 0x180 sets bits 7–8. Example: changed text gives 32 >> 3 = 4,
            // so the flag is 0x184; unchanged gives 16 >> 3 = 2, so 0x182.
            h0.v0_2.b(text, null,
                    g3.p0_2.create(c2.e0_2.d(2155905152L), 0L, null, null, null, null, 0L, null, 0, 0, 0L, null, null,
                    null, 0, 16777214), null, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x180, 1018);
            composer.endNode();
        } else {
            // Nothing reported a change, so the node and text from the previous run are left as
            // they are.
            composer.skipToGroupEnd();
        }
        // When a scope comes back, the restart object gets the original modifier, text and changed
        // value, so recomposing just this scope reruns the method with the same inputs.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestart(modifier, text, changed));
        }
    }

    /**
     * Emits one node carrying the caller's modifier, an optional semantics block and a pointer
     * handler that sees all three callbacks, then draws a child inside it. The slots in changed
     * are modifier, contentDescription, action, firstAction and secondAction at bits 1–3, 4–6,
     * 7–9, 10–12 and 13–15.
     */
    public static final void renderClickableItem(androidx.compose.ui.Modifier modifier, String contentDescription, kotlin.jvm.functions.Function1 action, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(2028903477);
        // The callbacks use changedInstance, which compares by identity, while modifier and
        // description use changed, which compares by equality. Each slot gets its low bit when
        // unchanged or its middle bit when changed.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(contentDescription) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128) | (composer.changedInstance(firstAction) ? 2048 : 1024)
                | (composer.changedInstance(secondAction) ? 16384 : 8192);
        // 0x2493 picks bit 0 and the low bit of all five slots, and it equals 9362 only when every
        // slot is unchanged. One changed callback, such as action giving 256 instead of 128,
        // clears bit 7 and makes the body run.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The three callbacks are wrapped into MutableState holders first, and the pointer
            // handler below is given these holders rather than the raw functions and is keyed on
            // them.
            androidx.compose.runtime.MutableState actionState = f1.r_2.P(action, composer);
            androidx.compose.runtime.MutableState firstActionState = f1.r_2.P(firstAction, composer);
            androidx.compose.runtime.MutableState secondActionState = f1.r_2.P(secondAction, composer);
            // The outer replace group opens before the branch, and each branch opens an inner
            // group with its own key, so the null and non-null cases keep separate slots. Both
            // paths close two groups at the two endReplaceGroup calls, which keeps the slot table
            // balanced.
            composer.startReplaceGroup(-138896754);
            androidx.compose.ui.Modifier itemModifier = y.q2_2.o(modifier, ArticleComponents.DefaultFontSize);
            Object empty = f1.l_2.a;
            // A null description adds no semantics modifier, and its group holds no remembered
            // value.
            if (contentDescription == null) {
                composer.startReplaceGroup(133614811);
            } else {
                composer.startReplaceGroup(133615144);
                // The test is for exactly 32, the changed value in the description's slot. 16
                // (unchanged) and a caller-supplied 0x30 both count as not changed and keep the
                // remembered block.
                int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object semanticsBlock = composer.rememberedValue();
                // A new StringCallbacks is built when the description changed or nothing has been
                // remembered here yet, then stored for reuse by later runs.
                if (descriptionChanged != 0 || semanticsBlock == empty) {
                    semanticsBlock = new StringCallbacks(contentDescription, 11);
                    composer.updateRememberedValue(semanticsBlock);
                }
                // The semantics block wraps itemModifier, and later layers, including the pointer
                // modifier, wrap this result.
                itemModifier = d3.s_2.b(itemModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // The non-short-circuit | makes the composer compare all three holders on every run.
            // Each changed call also moves through the composer's slots, so all three calls must
            // run, in this order.
            boolean statesChanged = composer.changed(firstActionState) | composer.changed(secondActionState) | composer.changed(actionState);
            Object handlerValue = composer.rememberedValue();
            if (statesChanged || handlerValue == empty) {
                // The handler is rebuilt only when a holder's identity differs; otherwise the same
                // instance stays remembered and is passed again.
                handlerValue = new DispatchingPointerHandler(3, firstActionState, secondActionState, actionState);
                composer.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            // The pointer modifier wraps the semantics-bearing modifier with ud.o_2.a as its key,
            // and this combined modifier is what gets materialized for the node.
            androidx.compose.ui.Modifier pointerModifier = p2.k0_2.a(itemModifier, ud.o_2.a, handler);
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, pointerModifier);
            v2.g_2 nodeConstructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Same setter order as in renderLabel.
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            // The child starts from v1.o_2.g, not from the caller's modifier, so the caller's
            // modifier, semantics and pointer layers are not repeated on it.
            androidx.compose.ui.Modifier indicatorModifier = y.q2_2.o(v1.o_2.g, 28);
            // DrawCallbacks takes no argument value, so it is built once, when nothing is
            // remembered, and reused on every later run.
            Object drawBlock = composer.rememberedValue();
            if (drawBlock == empty) {
                drawBlock = new DrawCallbacks(27);
                composer.updateRememberedValue(drawBlock);
            }
            // Emitted before endNode, so it becomes the content of the node opened above.
            q.m0_2.a(indicatorModifier, (kotlin.jvm.functions.Function1) drawBlock, composer, 54);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Restarts the same way as renderLabel, carrying all five inputs and the original changed
        // value.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickableItemRestart(modifier, contentDescription, action, firstAction, secondAction, changed, 0));
        }
    }

    /**
     * Composes a layout through t2.h0_2.b on y.q2_2.c, using a VerticalTextLayout block that
     * captures bodyProperties and content. Only bodyProperties is checked by the composer, and
     * content's slot comes only from the caller's changed flags.
     */
    public static final void renderBlock(pptx.PptxTextBodyProperties bodyProperties, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-878477446);
        // Bits 4–6 for content are never filled here.
        int dirty = (composer.changedInstance(bodyProperties) ? 4 : 2) | changed;
        // Skips only when bodyProperties is unchanged, the caller already set bit 4 for content
        // and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier fillModifier = y.q2_2.c;
            // The remembered block is rebuilt when the bodyProperties instance differs or nothing
            // is remembered, and this key covers only bodyProperties.
            boolean bodyChanged = composer.changedInstance(bodyProperties);
            Object layoutBlock = composer.rememberedValue();
            if (bodyChanged || layoutBlock == f1.l_2.a) {
                layoutBlock = new VerticalTextLayout(bodyProperties, content);
                composer.updateRememberedValue(layoutBlock);
            }
            t2.h0_2.b(fillModifier, (kotlin.jvm.functions.Function2) layoutBlock, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart uses the three-argument VerticalTextLayout with the same bodyProperties,
            // content and changed value.
            scope.updateScope(new VerticalTextLayout(bodyProperties, content, changed));
        }
    }

    /**
     * Resolves defaults for omitted arguments, then composes an ArticleContentBody that holds
     * every resolved value. Change flags use four words with three bits per argument position:
     * dirty covers positions 0–9 (content through parseLimiter), dirty1 covers 10–19 and is seeded
     * from changed1, dirty2 covers 20–29, and dirty3 covers 30 onward. Bit k of defaults marks
     * position k as omitted for positions 0–30, and defaults1 bit 0 does the same for position 31.
     */
    public static final void renderArticleContent(pptx.PptxSlideContent content, long primaryColor, long secondaryColor, long tertiaryColor, ColorPalette2 theme, Map images, long highlightColor, androidx.compose.ui.Modifier modifier, PptxCanvasLabels labels,
            ParseLimiter parseLimiter, androidx.compose.ui.graphics.ImageBitmap imageBitmap, pptx.PptxDuotone pptxDuotone, pptx.PptxShapePictureFill pptxShapePictureFill, CanvasPatternKey canvasPatternKey, boolean enabled, Map styles, Map overrides, Integer selectedIndex,
            kotlin.jvm.functions.Function1 selectionCallback, PptxPlaceholderPrompts pptxPlaceholderPrompts, Integer highlightedIndex, androidx.compose.ui.text.input.TextFieldValue slideLinkResolver, kotlin.jvm.functions.Function1 linkCallback, kotlin.jvm.functions.Function2 leadingContent, String leadingLabel, kotlin.jvm.functions.Function2 trailingContent, String trailingLabel,
            kotlin.jvm.functions.Function1 indexCallback, kotlin.jvm.functions.Function3 overlayContent, kotlin.jvm.functions.Function3 extraOverlayContent, kotlin.jvm.functions.Function1 nonSlideObjectMediaUri, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults, int defaults1) {
        composer.startRestartGroup(-2037674723);
        int dirty;
        // The composer compares content only when the caller left its slot empty; otherwise the
        // caller's bits are taken as given. Every argument in this first word follows the same
        // pattern.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(primaryColor) ? 32 : 16;
        }
        int flag256 = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(secondaryColor) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(tertiaryColor) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(theme) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(images) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(highlightColor) ? 1048576 : 524288;
        }
        // An omitted modifier sets its slot to 0xc00000, the static value, so it never counts as
        // changed, and each defaulted argument below is marked the same way.
        int modifierDefault = defaults & 0x80;
        int flag8388608 = 8388608;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        int flag33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(labels) ? 67108864 : 33554432;
        }
        int parseLimiterDefault = defaults & 0x200;
        int flag268435456 = 268435456;
        if (parseLimiterDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(parseLimiter) ? 536870912 : 268435456;
        }
        // For the second word, every argument except enabled asks the composer whatever changed1
        // already holds for its slot.
        int imageBitmapDefault = defaults & 0x400;
        int flagsImageBitmap;
        if (imageBitmapDefault != 0) {
            flagsImageBitmap = changed1 | 6;
        } else {
            flagsImageBitmap = changed1 | (composer.changedInstance(imageBitmap) ? 4 : 2);
        }
        int duotoneDefault = defaults & 0x800;
        int flagsDuotone;
        if (duotoneDefault != 0) {
            flagsDuotone = flagsImageBitmap | 0x30;
        } else {
            flagsDuotone = flagsImageBitmap | (composer.changedInstance(pptxDuotone) ? 32 : 16);
        }
        int pictureFillDefault = defaults & 0x1000;
        int flagsPictureFill;
        if (pictureFillDefault != 0) {
            flagsPictureFill = flagsDuotone | 0x180;
        } else {
            flagsPictureFill = flagsDuotone | (composer.changedInstance(pptxShapePictureFill) ? 256 : 128);
        }
        int patternKeyDefault = defaults & 0x2000;
        int flagsPatternKey;
        if (patternKeyDefault != 0) {
            flagsPatternKey = flagsPictureFill | 0xc00;
        } else {
            flagsPatternKey = flagsPictureFill | (composer.changed(canvasPatternKey) ? 2048 : flag1024);
        }
        int enabledDefault = defaults & 0x4000;
        if (enabledDefault != 0) {
            flagsPatternKey |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            flagsPatternKey |= composer.changed(enabled) ? 16384 : 8192;
        }
        int stylesDefault = defaults & 0x8000;
        int flagsStyles;
        if (stylesDefault != 0) {
            flagsStyles = flagsPatternKey | 0x30000;
        } else {
            flagsStyles = flagsPatternKey | (composer.changedInstance(styles) ? 131072 : 65536);
        }
        int overridesDefault = defaults & 0x10000;
        int flagsOverrides;
        if (overridesDefault != 0) {
            flagsOverrides = flagsStyles | 0x180000;
        } else {
            flagsOverrides = flagsStyles | (composer.changedInstance(overrides) ? 1048576 : 524288);
        }
        int selectedIndexDefault = defaults & 0x20000;
        int flagsSelectedIndex;
        if (selectedIndexDefault != 0) {
            flagsSelectedIndex = flagsOverrides | 0xc00000;
        } else {
            flagsSelectedIndex = flagsOverrides | (composer.changed(selectedIndex) ? 8388608 : 4194304);
        }
        int selectionCallbackDefault = defaults & 0x40000;
        int flagsSelectionCallback;
        if (selectionCallbackDefault != 0) {
            flagsSelectionCallback = flagsSelectedIndex | 0x6000000;
        } else {
            flagsSelectionCallback = flagsSelectedIndex | (composer.changedInstance(selectionCallback) ? 67108864 : 33554432);
        }
        int promptsDefault = defaults & 0x80000;
        // dirty1 is complete at prompts, position 19.
        int dirty1 = promptsDefault != 0 ? flagsSelectionCallback | 0x30000000 : flagsSelectionCallback | (composer.changed(pptxPlaceholderPrompts) ? 536870912 : 268435456);
        int highlightedIndexDefault = defaults & 0x100000;
        int flagsHighlightedIndex;
        if (highlightedIndexDefault != 0) {
            // dirty2 starts fresh because no caller flags arrive for positions 20 onward, so this
            // word holds only the composer's answers and default markers.
            flagsHighlightedIndex = 6;
        } else if (composer.changed(highlightedIndex)) {
            flagsHighlightedIndex = 4;
        } else {
            flagsHighlightedIndex = 2;
        }
        int resolverDefault = defaults & 0x200000;
        int flagsResolver;
        if (resolverDefault != 0) {
            flagsResolver = flagsHighlightedIndex | 0x30;
        } else {
            flagsResolver = flagsHighlightedIndex | (composer.changed(slideLinkResolver) ? 32 : 16);
        }
        int linkCallbackDefault = defaults & 0x400000;
        int flagsLinkCallback;
        if (linkCallbackDefault != 0) {
            flagsLinkCallback = flagsResolver | 0x180;
        } else {
            flagsLinkCallback = flagsResolver | (!composer.changedInstance(linkCallback) ? 128 : flag256);
        }
        // Position 23 has no parameter here, and its slot is always set to 0xc00 so it never
        // blocks skipping. A defaulted leadingContent uses 0x6c00, which sets that slot and its
        // own together.
        int flagsWithUnusedSlot = flagsLinkCallback | 0xc00;
        int leadingContentDefault = defaults & 0x1000000;
        int flagsLeadingContent;
        if (leadingContentDefault != 0) {
            flagsLeadingContent = flagsLinkCallback | 0x6c00;
        } else {
            flagsLeadingContent = flagsWithUnusedSlot | (composer.changedInstance(leadingContent) ? 16384 : flag8192);
        }
        int leadingLabelDefault = defaults & 0x2000000;
        int flagsLeadingLabel;
        if (leadingLabelDefault != 0) {
            flagsLeadingLabel = flagsLeadingContent | 0x30000;
        } else {
            flagsLeadingLabel = flagsLeadingContent | (composer.changed(leadingLabel) ? 131072 : flag65536);
        }
        int trailingContentDefault = defaults & 0x4000000;
        int flagsTrailingContent;
        if (trailingContentDefault != 0) {
            flagsTrailingContent = flagsLeadingLabel | 0x180000;
        } else {
            flagsTrailingContent = flagsLeadingLabel | (composer.changedInstance(trailingContent) ? 1048576 : flag524288);
        }
        int trailingLabelDefault = defaults & 0x8000000;
        int flagsTrailingLabel;
        if (trailingLabelDefault != 0) {
            flagsTrailingLabel = flagsTrailingContent | 0xc00000;
        } else {
            flagsTrailingLabel = flagsTrailingContent | (!composer.changed(trailingLabel) ? 4194304 : flag8388608);
        }
        int indexCallbackDefault = defaults & 0x10000000;
        int flagsIndexCallback;
        if (indexCallbackDefault != 0) {
            flagsIndexCallback = flagsTrailingLabel | 0x6000000;
        } else {
            flagsIndexCallback = flagsTrailingLabel | (composer.changedInstance(indexCallback) ? 67108864 : flag33554432);
        }
        int overlayDefault = defaults & 0x20000000;
        int dirty2 = overlayDefault != 0 ? flagsIndexCallback | 0x30000000 : flagsIndexCallback | (composer.changedInstance(overlayContent) ? 536870912 : flag268435456);
        int extraOverlayDefault = defaults & 0x40000000;
        int flagsExtraOverlay;
        if (extraOverlayDefault != 0) {
            flagsExtraOverlay = 6;
        } else if (composer.changedInstance(extraOverlayContent)) {
            flagsExtraOverlay = 4;
        } else {
            flagsExtraOverlay = 2;
        }
        int mediaUriDefault = defaults1 & 1;
        // dirty3 holds extraOverlayContent in slot 0, nonSlideObjectMediaUri in slot 1 and a fixed
        // 0x180 in slot 2.
        int dirty3 = (mediaUriDefault != 0 ? flagsExtraOverlay | 0x30 : flagsExtraOverlay | (composer.changedInstance(nonSlideObjectMediaUri) ? 32 : 16)) | 0x180;
        kotlin.jvm.functions.Function1 actualMediaUri;
        kotlin.jvm.functions.Function3 actualOverlay;
        PptxPlaceholderPrompts actualPrompts;
        ParseLimiter actualParseLimiter;
        kotlin.jvm.functions.Function2 actualTrailingContent;
        String actualLeadingLabel;
        Map actualOverrides;
        androidx.compose.ui.text.input.TextFieldValue actualResolver;
        Map actualStyles;
        kotlin.jvm.functions.Function1 actualIndexCallback;
        Integer actualSelectedIndex;
        kotlin.jvm.functions.Function1 actualLinkCallback;
        String actualTrailingLabel;
        kotlin.jvm.functions.Function3 actualExtraOverlay;
        kotlin.jvm.functions.Function1 actualSelectionCallback;
        CanvasPatternKey actualPatternKey;
        pptx.PptxDuotone actualDuotone;
        Integer actualHighlightedIndex;
        kotlin.jvm.functions.Function2 actualLeadingContent;
        androidx.compose.ui.Modifier actualModifier;
        pptx.PptxShapePictureFill actualPictureFill;
        androidx.compose.ui.graphics.ImageBitmap actualImageBitmap;
        // Each of the first three words is masked with 0x12492493 (bit 0 plus the low bit of all
        // ten slots) and must equal 306783378 for the call to skip. dirty3 is checked with 0x93
        // against 146, where slot 2 already passes through 0x180, so any argument reported as
        // changed makes the body run.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x93) != 146, dirty & 1)) {
            // Defaults are resolved only when the body runs. An omitted modifier becomes v1.o_2.g
            // and the other omitted objects become null, except enabled (true), styles and
            // overrides (vd.w_2.g) and the resolver.
            if (modifierDefault != 0) {
                actualModifier = v1.o_2.g;
            } else {
                actualModifier = modifier;
            }
            if (parseLimiterDefault != 0) {
                actualParseLimiter = null;
            } else {
                actualParseLimiter = parseLimiter;
            }
            if (imageBitmapDefault != 0) {
                actualImageBitmap = null;
            } else {
                actualImageBitmap = imageBitmap;
            }
            if (duotoneDefault != 0) {
                actualDuotone = null;
            } else {
                actualDuotone = pptxDuotone;
            }
            if (pictureFillDefault != 0) {
                actualPictureFill = null;
            } else {
                actualPictureFill = pptxShapePictureFill;
            }
            if (patternKeyDefault != 0) {
                actualPatternKey = null;
            } else {
                actualPatternKey = canvasPatternKey;
            }
            // enabled is a primitive, so it is reassigned in place, and the restart object below
            // receives this resolved value.
            if (enabledDefault != 0) {
                enabled = true;
            }
            java.util.Map emptyMap = vd.w_2.g;
            if (stylesDefault != 0) {
                actualStyles = emptyMap;
            } else {
                actualStyles = styles;
            }
            if (overridesDefault != 0) {
                actualOverrides = emptyMap;
            } else {
                actualOverrides = overrides;
            }
            if (selectedIndexDefault != 0) {
                actualSelectedIndex = null;
            } else {
                actualSelectedIndex = selectedIndex;
            }
            if (selectionCallbackDefault != 0) {
                actualSelectionCallback = null;
            } else {
                actualSelectionCallback = selectionCallback;
            }
            if (promptsDefault != 0) {
                actualPrompts = null;
            } else {
                actualPrompts = pptxPlaceholderPrompts;
            }
            if (highlightedIndexDefault != 0) {
                actualHighlightedIndex = null;
            } else {
                actualHighlightedIndex = highlightedIndex;
            }
            if (resolverDefault != 0) {
                // An omitted resolver is created by l3.z_2.create on each run of the body, and
                // nothing here remembers it.
                actualResolver = l3.z_2.create(6, 0L, "");
            } else {
                actualResolver = slideLinkResolver;
            }
            if (linkCallbackDefault != 0) {
                actualLinkCallback = null;
            } else {
                actualLinkCallback = linkCallback;
            }
            if (leadingContentDefault != 0) {
                actualLeadingContent = null;
            } else {
                actualLeadingContent = leadingContent;
            }
            if (leadingLabelDefault != 0) {
                actualLeadingLabel = null;
            } else {
                actualLeadingLabel = leadingLabel;
            }
            if (trailingContentDefault != 0) {
                actualTrailingContent = null;
            } else {
                actualTrailingContent = trailingContent;
            }
            if (trailingLabelDefault != 0) {
                actualTrailingLabel = null;
            } else {
                actualTrailingLabel = trailingLabel;
            }
            if (indexCallbackDefault != 0) {
                actualIndexCallback = null;
            } else {
                actualIndexCallback = indexCallback;
            }
            if (overlayDefault != 0) {
                actualOverlay = null;
            } else {
                actualOverlay = overlayContent;
            }
            if (extraOverlayDefault != 0) {
                actualExtraOverlay = null;
            } else {
                actualExtraOverlay = extraOverlayContent;
            }
            if (mediaUriDefault != 0) {
                actualMediaUri = null;
            } else {
                actualMediaUri = nonSlideObjectMediaUri;
            }
            // The content is composed under the current density with the font scale fixed at 1.
            androidx.compose.runtime.ProvidableCompositionLocal localDensity = w2.r1_2.h;
            // The density is read from the current local through consume and cast to s3.c_2, and
            // only its b() result carries into the provided s3.d_2.
            float density = ((s3.c_2) composer.consume(localDensity)).b();
            // Everything ArticleContentBody composes sees the replaced local. It receives the
            // resolved values, never the raw omitted arguments, along with theme, content, images,
            // labels and the colors, which have no defaults.
            f1.r_2.a(localDensity.a(new s3.d_2(density, 1.0F)),
                    p1.k_2.d(250019933,
                    new ArticleContentBody(primaryColor, secondaryColor, actualModifier, tertiaryColor, actualParseLimiter, actualPatternKey, actualImageBitmap, actualPictureFill, actualDuotone, theme, content, enabled, actualSelectedIndex, actualHighlightedIndex, actualLinkCallback, actualLeadingContent,
                    actualTrailingContent, images, actualLeadingLabel, actualTrailingLabel, actualOverlay, actualExtraOverlay, labels, actualOverrides, actualSelectionCallback, highlightColor, actualResolver, actualStyles, actualPrompts, actualIndexCallback, actualMediaUri), composer), composer, 56);
        } else {
            // On skip, the raw arguments are kept rather than resolved defaults, so the restart
            // object carries raw or resolved values depending on the branch taken.
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualParseLimiter = parseLimiter;
            actualImageBitmap = imageBitmap;
            actualDuotone = pptxDuotone;
            actualPictureFill = pptxShapePictureFill;
            actualPatternKey = canvasPatternKey;
            actualStyles = styles;
            actualOverrides = overrides;
            actualSelectedIndex = selectedIndex;
            actualSelectionCallback = selectionCallback;
            actualPrompts = pptxPlaceholderPrompts;
            actualHighlightedIndex = highlightedIndex;
            actualResolver = slideLinkResolver;
            actualLinkCallback = linkCallback;
            actualLeadingContent = leadingContent;
            actualLeadingLabel = leadingLabel;
            actualTrailingContent = trailingContent;
            actualTrailingLabel = trailingLabel;
            actualIndexCallback = indexCallback;
            actualOverlay = overlayContent;
            actualExtraOverlay = extraOverlayContent;
            actualMediaUri = nonSlideObjectMediaUri;
        }
        // The restart object gets the original changed, changed1, defaults and defaults1, so a
        // restarted call resolves defaults again from the same masks.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArticleContentRestart(content, primaryColor, secondaryColor, tertiaryColor, theme, images, highlightColor, actualModifier, labels, actualParseLimiter, actualImageBitmap, actualDuotone, actualPictureFill, actualPatternKey, enabled, actualStyles, actualOverrides,
                    actualSelectedIndex, actualSelectionCallback, actualPrompts, actualHighlightedIndex, actualResolver, actualLinkCallback, actualLeadingContent, actualLeadingLabel, actualTrailingContent, actualTrailingLabel, actualIndexCallback, actualOverlay, actualExtraOverlay, actualMediaUri, changed, changed1, defaults, defaults1));
        }
    }
}
