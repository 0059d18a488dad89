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

public final class ItemListContent3 implements ke.g_2 {
    public final f1.d1_2 callback;
    public final t1.r_2 endProvider;
    public final t1.u_2 events;
    public final f1.d1_2 fileChooser;
    public final f1.d1_2 focusManager;
    public final EditorSession handler;
    public final List items;
    public final v1.r_2 modifier;
    public final boolean showIndex;
    public final f1.d1_2 isLoading;
    public final f1.d1_2 offsetState;
    public final LocalizedStrings2 onMessage;
    public final t1.r_2 startProvider;
    public final PageSnapshot state;

    public ItemListContent3(final List items, final v1.r_2 modifier, final boolean showIndex, final PageSnapshot pageListState, final EditorSession documentList, final LocalizedStrings2 listener, final f1.d1_2 listenerState, final f1.d1_2 registerListener, final f1.d1_2 fileChooser, final t1.u_2 onScroll, final f1.d1_2 isLoading, final f1.d1_2 offsetState, final t1.r_2 startProvider, final t1.r_2 endProvider) {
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
    public final Object h(final Object itemScope, final Object indexArg, final Object composerArg, final Object changedArg) {
        final a0.c_2 item = (a0.c_2) itemScope;
        final int index = ((Number) indexArg).intValue();
        final f1.i0_2 composer = (f1.i0_2) composerArg;
        final int changed = ((Number) changedArg).intValue();
        // Compose change flags for the item scope and the index
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(index) ? 32 : 16;
        }
        // The mask 0x93 covers bits 1, 4 and 7. It equals 146 (0x80|0x10|0x02) only when bit 0 is
        // clear, the item reported 2 rather than 4 and the index reported 16 rather than 32. In
        // every other case the slide is composed.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            final OdpSlide slide = (OdpSlide) this.items.get(index);
            composer.f0(-64954763);
            final v1.r_2 fillModifier = y.a2_2.y(this.modifier, 12, 0.0F, 2);
            final y.b0_2 density = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            final int compositeKeyHash = Long.hashCode(composer.T);
            final f1.q1_2 localMap = composer.n();
            final v1.r_2 materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer, fillModifier);
            final v2.g_2 nodeConstructor = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, density, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            if (!this.showIndex) {
                // Each branch opens its own group key and closes it with r(false). This keeps both
                // branches balanced.
                composer.f0(-1243077262);
                // The label is 1-based, so index 0 is shown as 1.
                final String label = LocalizedStrings.getString(OfficeStrings.OFFICE_SLIDE_CAPS, new Object[]{index + 1}, composer);
                final g3.p0_2 monoStyle = ((b1.oc_2) composer.l(b1.pc_2.a)).o;
                zc.x_2.b(label, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.l(b1.c2_2.a)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, monoStyle, composer, 0, 0, 65530);
                composer.r(false);
            } else {
                composer.f0(-1242830285);
                composer.r(false);
            }
            // Per element: position in its index list mapped to the text found at that index
            final wd.g_2 outerBuilder = new wd.g_2();
            final Iterator iterator = slide.boxAuthorityIndices.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry entry = (Map.Entry) iterator.next();
                final int elementIdx = ((Number) entry.getKey()).intValue();
                final Iterable authorityIndices = (List) entry.getValue();
                final wd.g_2 builder = new wd.g_2();
                int authIdx = 0;
                // authIdx counts every position, including misses. A null lookup leaves a gap, so
                // texts [a, null, c] become {0: a, 2: c}.
                for (final Object next : authorityIndices) {
                    final int nextIdx = authIdx + 1;
                    // authIdx can only be negative after the count wraps past Integer.MAX_VALUE.
                    // That case goes to throwIndexOverflow.
                    if (authIdx < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    final String text = (String) this.events.get(((Number) next).intValue());
                    if (text != null) {
                        builder.put(authIdx, text);
                    }
                    authIdx = nextIdx;
                }
                final wd.g_2 estBuilder = builder.b();
                // Elements whose lookups all return null are left out, so an absent key means that
                // element has no labels.
                if (!estBuilder.isEmpty()) {
                    outerBuilder.put(elementIdx, estBuilder);
                }
            }
            final wd.g_2 boxEstimatorLabels = outerBuilder.b();
            final PptxCanvasLabels labels = DocumentLoader.rememberCadTheme(index + 1, composer, 0);
            final PptxSlideContent content = slide.content;
            final PageSnapshot state = this.state;
            final OdpDeck deck = state.source;
            final long documentWidth = deck.slideWidthEmu;
            final long documentHeight = deck.slideHeightEmu;
            final long color = c2.v_2.d;
            final ColorPalette2 palette = ColorPalette2.EMPTY;
            final ArrayList signatures = state.signatures;
            // signatures may be shorter than items. An index past its end uses vd.w_2.g instead of
            // throwing.
            final Map signatureMap = (Map) (index >= 0 && index < signatures.size() ? signatures.get(index) : vd.w_2.g);
            final long axisColor = c2.e0_2.d(4280295716L);
            final f1.d1_2 callback = this.callback;
            final OdpEditTarget odpEditTarget = (OdpEditTarget) callback.getValue();
            // Selection and focus both come from the callback target. Only the slide whose
            // slideIndex matches this index gets a non-null order.
            final Integer selectedIndex2 = odpEditTarget != null && odpEditTarget.slideIndex == index ? odpEditTarget.elementOrder : null;
            final OdpEditTarget odpEditTarget2 = (OdpEditTarget) callback.getValue();
            final Integer focusedOrder = odpEditTarget2 != null && odpEditTarget2.slideIndex == index ? odpEditTarget2.elementOrder : null;
            final f1.d1_2 fileChooser = this.fileChooser;
            final l3.z_2 lineSourceResolver = (l3.z_2) fileChooser.getValue();
            final EditorSession handler = this.handler;
            final boolean handlerChanged = composer.j(handler);
            boolean invalid = composer.j(this.onMessage) | handlerChanged | composer.h(callback);
            invalid = invalid | composer.h(this.focusManager) | composer.h(fileChooser) | composer.h(this.events);
            invalid = composer.h(this.isLoading) | invalid;
            // Precedence makes the index test ((dirty & 0x70) ^ 0x30) > 32. Index bits 0x10 give
            // 32 and 0x20 give 16, neither above 32. Only 0x00 or a set 0x40 bit falls through to
            // composer.f(index).
            invalid = invalid | composer.h(this.offsetState) | composer.h(this.startProvider) | composer.h(this.endProvider) | composer.j(state)
                    | ((dirty & 0x70 ^ 0x30) > 32 && composer.f(index) || (dirty & 0x30) == 32) | composer.j(slide);
            Object effectHandler = composer.T();
            final f1.w0_2 empty = f1.l_2.a;
            // The handler captures every input above. It is rebuilt when any of them changed or
            // when the slot still holds f1.l_2.a.
            if (invalid || effectHandler == empty) {
                effectHandler = new ViewerEffectHandler(index, slide, handler, this.onMessage, state, this.events, callback, this.focusManager, fileChooser, this.isLoading, this.offsetState, this.startProvider, this.endProvider);
                composer.q0(effectHandler);
            }
            final ke.c_2 onAgentEvent = (ke.c_2) effectHandler;
            final boolean b4 = composer.h(fileChooser);
            Object onTextChange = composer.T();
            // This updater depends only on fileChooser, so changes to other inputs keep the cached
            // instance.
            if (b4 || onTextChange == empty) {
                onTextChange = new StateFlagUpdater(2, fileChooser);
                composer.q0(onTextChange);
            }
            ArticleComponents.renderArticleContent(content, documentWidth, documentHeight, color, palette, signatureMap, axisColor, null, labels, null, null, null, null, null, false, boxEstimatorLabels, null, selectedIndex2, onAgentEvent, null, focusedOrder, lineSourceResolver, (ke.c_2) onTextChange, null, null, null, null, null, null, null, null, composer, 1608704, 0, 2139717248, 3);
            // r(true) closes the node started at j0. r(false) closes the group opened by
            // f0(-64954763).
            composer.r(true);
            composer.r(false);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
