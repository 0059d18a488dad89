/*
 * Renders one slide as an item of a lazy list in Compose. invoke takes the OdpSlide at the item
 * index, opens a reusable layout node, may draw a numbered slide caption, and hands the slide
 * content to ArticleComponents.renderArticleContent. Before rendering it derives per-element box
 * labels from the shared events map, the slide's signature map from the page snapshot, and the
 * selected element from the edit target held in callback. The states and snapshot collections it
 * captured are shared with a remembered ViewerEffectHandler, which is rebuilt whenever any of
 * them, the index or the slide changes.
 */
package app.viewer;

import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.OfficeStrings;
import document.render.ArticleComponents;
import document.render.ColorPalette2;
import document.render.PptxCanvasLabels;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import app.navigation.ComposeUtilsKt;
import odf.OdpDeck;
import odf.OdpSlide;
import pptx.PptxSlideContent;

public final class ItemListContent3 implements kotlin.jvm.functions.Function4 {
    /**
     * Holds the current OdpEditTarget or null; the target picks the selected and focused element
     * only on the slide whose index it names.
     */
    public final androidx.compose.runtime.MutableState callback;
    public final androidx.compose.runtime.snapshots.SnapshotStateList endProvider;
    /**
     * Maps an authority index to its text; read here for box labels and passed on to the effect
     * handler.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap events;
    public final androidx.compose.runtime.MutableState fileChooser;
    public final androidx.compose.runtime.MutableState focusManager;
    public final EditorSession handler;
    /**
     * Elements are read as OdpSlide by item index, so each element must be one and the index must
     * be in range, or the cast or get throws.
     */
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * When false, a caps slide caption with the one-based number is drawn before the content; when
     * true an empty group is emitted instead.
     */
    public final boolean showIndex;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState offsetState;
    public final LocalizedStrings2 onMessage;
    public final androidx.compose.runtime.snapshots.SnapshotStateList startProvider;
    public final PageSnapshot state;

    public ItemListContent3(final List items, final androidx.compose.ui.Modifier modifier, final boolean showIndex, final PageSnapshot pageListState, final EditorSession documentList, final LocalizedStrings2 listener, final androidx.compose.runtime.MutableState listenerState, final androidx.compose.runtime.MutableState registerListener, final androidx.compose.runtime.MutableState fileChooser, final androidx.compose.runtime.snapshots.SnapshotStateMap onScroll, final androidx.compose.runtime.MutableState isLoading, final androidx.compose.runtime.MutableState offsetState, final androidx.compose.runtime.snapshots.SnapshotStateList startProvider, final androidx.compose.runtime.snapshots.SnapshotStateList endProvider) {
        this.items = items;
        this.modifier = modifier;
        this.showIndex = showIndex;
        this.state = pageListState;
        this.handler = documentList;
        this.onMessage = listener;
        this.callback = listenerState;
        this.focusManager = registerListener;
        this.fileChooser = fileChooser;
        this.events = onScroll;
        this.isLoading = isLoading;
        this.offsetState = offsetState;
        this.startProvider = startProvider;
        this.endProvider = endProvider;
    }

    @Override
    public final Object invoke(final Object itemScope, final Object indexArg, final Object composerArg, final Object changedArg) {
        final androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) itemScope;
        final int index = ((Number) indexArg).intValue();
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        final int changed = ((Number) changedArg).intValue();
        // Compose change flags for the item scope and the index
        int dirty;
        // When bits 6 of changed are zero the caller gave no change state for the item scope, so
        // the composer compares it: 4 if changed, 2 if equal, OR'd with the caller's bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Likewise for the index in bits 0x30: 32 if changed, 16 if equal.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Masking with 0x93 keeps the two "equal" bits plus bits 0x80 and 1; only the exact
        // pattern 146 (0x80, 16 and 2 set, 1 clear) lets the composer skip, so dirty 0x92 may skip
        // while 0x94 runs the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            final OdpSlide slide = (OdpSlide) this.items.get(index);
            // Opened here and closed by endReplaceGroup at the end of the body, after endNode.
            composer.startReplaceGroup(-64954763);
            final androidx.compose.ui.Modifier fillModifier = y.a2_2.y(this.modifier, 12, 0.0F, 2);
            final androidx.compose.ui.layout.MeasurePolicy density = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            final int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final androidx.compose.ui.Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer, fillModifier);
            final v2.g_2 nodeConstructor = v2.h_2.b;
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is taken over through useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, density, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            if (!this.showIndex) {
                // Each branch has its own group key, so toggling showIndex swaps groups instead of
                // misaligning the composer's slots.
                composer.startReplaceGroup(-1243077262);
                // The number is index + 1, so the first item (index 0) is captioned 1.
                final String label = LocalizedStrings.getString(OfficeStrings.OFFICE_SLIDE_CAPS, new Object[]{index + 1}, composer);
                final androidx.compose.ui.text.TextStyle monoStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                zc.x_2.b(label, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, monoStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1242830285);
                composer.endReplaceGroup();
            }
            // Per element: position in its index list mapped to the text found at that index
            final kotlin.collections.builders.MapBuilder outerBuilder = new kotlin.collections.builders.MapBuilder();
            final Iterator iterator = slide.boxAuthorityIndices.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry) iterator.next();
                final int elementIdx = ((Number) entry.getKey()).intValue();
                final Iterable authorityIndices = (List) entry.getValue();
                final kotlin.collections.builders.MapBuilder builder = new kotlin.collections.builders.MapBuilder();
                int authIdx = 0;
                // authIdx counts every position in the list, including ones with no text, so
                // positions keep their original numbers.
                for (final Object next : authorityIndices) {
                    final int nextIdx = authIdx + 1;
                    // authIdx goes negative only after int overflow, which is reported through
                    // throwIndexOverflow.
                    if (authIdx < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Missing keys leave a gap: indices [7, 9, 4] with events {7: "A", 4: "C"}
                    // give {0: "A", 2: "C"}.
                    final String text = (String) this.events.get(((Number) next).intValue());
                    if (text != null) {
                        builder.put(authIdx, text);
                    }
                    authIdx = nextIdx;
                }
                final kotlin.collections.builders.MapBuilder estBuilder = (kotlin.collections.builders.MapBuilder) builder.build();
                // Elements with no text at all are left out, so an element absent from the result
                // has no labels.
                if (!estBuilder.isEmpty()) {
                    outerBuilder.put(elementIdx, estBuilder);
                }
            }
            final kotlin.collections.builders.MapBuilder boxEstimatorLabels = (kotlin.collections.builders.MapBuilder) outerBuilder.build();
            final PptxCanvasLabels labels = DocumentLoader.rememberCadTheme(index + 1, composer, 0);
            final PptxSlideContent content = slide.content;
            final PageSnapshot state = this.state;
            final OdpDeck deck = state.source;
            // Width and height come from the deck rather than the slide, so all items share one
            // size.
            final long documentWidth = deck.slideWidthEmu;
            final long documentHeight = deck.slideHeightEmu;
            final long color = c2.v_2.d;
            final ColorPalette2 palette = ColorPalette2.EMPTY;
            final ArrayList signatures = state.signatures;
            // Signatures are a list with one map per slide; an index outside it falls back to the
            // value vd.w_2.g instead of throwing.
            final Map signatureMap = (Map) (index >= 0 && index < signatures.size() ? signatures.get(index) : vd.w_2.g);
            final long axisColor = c2.e0_2.d(4280295716L);
            final androidx.compose.runtime.MutableState callback = this.callback;
            final OdpEditTarget odpEditTarget = (OdpEditTarget) callback.getValue();
            // Selection and focus are computed the same way: the target's elementOrder when its
            // slideIndex equals this index, else null; a target on slide 2 with order 5 gives 5
            // for item 2 and null for all other items.
            final Integer selectedIndex2 = odpEditTarget != null && odpEditTarget.slideIndex == index ? odpEditTarget.elementOrder : null;
            final OdpEditTarget odpEditTarget2 = (OdpEditTarget) callback.getValue();
            final Integer focusedOrder = odpEditTarget2 != null && odpEditTarget2.slideIndex == index ? odpEditTarget2.elementOrder : null;
            final androidx.compose.runtime.MutableState fileChooser = this.fileChooser;
            final androidx.compose.ui.text.input.TextFieldValue lineSourceResolver = (androidx.compose.ui.text.input.TextFieldValue) fileChooser.getValue();
            final EditorSession handler = this.handler;
            // The checks are joined with the non-short-circuit |, so each state and instance
            // comparison runs on every pass, even once invalid is already true.
            final boolean handlerChanged = composer.changedInstance(handler);
            boolean invalid = composer.changedInstance(this.onMessage) | handlerChanged | composer.changed(callback);
            invalid = invalid | composer.changed(this.focusManager) | composer.changed(fileChooser) | composer.changed(this.events);
            invalid = composer.changed(this.isLoading) | invalid;
            // Precedence makes the index test ((dirty & 0x70) ^ 0x30) > 32. Index bits 0x10 give
            // 32 and 0x20 give 16, neither above 32. Only 0x00 or a set 0x40 bit falls through to
            // composer.changed(index).
            invalid = invalid | composer.changed(this.offsetState) | composer.changed(this.startProvider) | composer.changed(this.endProvider) | composer.changedInstance(state)
                    | ((dirty & 0x70 ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 32) | composer.changedInstance(slide);
            // The effect handler is rebuilt when any captured value changed or the slot still
            // holds the empty marker, so a handler built for an old slide or state is not kept.
            Object effectHandler = composer.rememberedValue();
            final Object empty = f1.l_2.a;
            if (invalid || effectHandler == empty) {
                // The handler captures the index, the slide and every shared state, and reaches
                // the renderer as its Function1 event callback.
                effectHandler = new ViewerEffectHandler(index, slide, handler, this.onMessage, state, this.events, callback, this.focusManager, fileChooser, this.isLoading, this.offsetState, this.startProvider, this.endProvider);
                composer.updateRememberedValue(effectHandler);
            }
            final kotlin.jvm.functions.Function1 onAgentEvent = (kotlin.jvm.functions.Function1) effectHandler;
            // The text-change callback depends only on fileChooser, so it is rebuilt only when
            // that state object changes.
            final boolean b4 = composer.changed(fileChooser);
            Object onTextChange = composer.rememberedValue();
            if (b4 || onTextChange == empty) {
                onTextChange = new StateFlagUpdater(2, fileChooser);
                composer.updateRememberedValue(onTextChange);
            }
            // selectedIndex2 and focusedOrder carry the same value, and lineSourceResolver is the
            // text field value read from fileChooser above.
            ArticleComponents.renderArticleContent(content, documentWidth, documentHeight, color, palette, signatureMap, axisColor, null, labels, null, null, null, null, null, false, boxEstimatorLabels, null, selectedIndex2, onAgentEvent, null, focusedOrder, lineSourceResolver, (kotlin.jvm.functions.Function1) onTextChange, null, null, null, null, null, null, null, null, composer, 1608704, 0, 2139717248, 3);
            // Closes the node and then the group, the reverse of the order they were opened;
            // swapping them would break the composer's group nesting.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // Nothing relevant changed, so the earlier output of this item is kept.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
