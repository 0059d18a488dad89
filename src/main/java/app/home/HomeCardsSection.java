package app.home;

import app.alert.ButtonKt;
import app.strings.HomeStrings;
import app.strings.LocalizedStrings;
import app.ui2.RibbonKt;
import app.viewer.PageStateUpdater;
import app.viewer.StringSupplier;
import app.ui.oc_2;
import app.ui.pc_2;
import app.ui.ub_2;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Draws the recent or favorites heading row, then a card ribbon, inside a box whose maxWidth
 * bounds the card width.
 */
public final class HomeCardsSection implements ke.f_2 {
    public final int target;
    public final boolean variant;
    public final Map sectionItems;
    public final List cards;
    public final boolean recentMode;
    public final long cacheKey;
    public final Set favoriteIds;
    public final ke.c_2 onItemClick;
    public final ke.e_2 onCardAction;
    public final ke.c_2 onMoreClick;
    public final f1.d1_2 expandedState;
    public final f1.d1_2 listState;
    public final we.x_2 scope;
    public final boolean showAll;
    public final String title;
    public final String subtitle;
    public final ke.e_2 onRowClick;
    public final ke.c_2 onSwipe;
    public final float cardWidth;
    public final ke.c_2 onBindCard;
    public final ke.a_2 onSeeAll;
    public final f1.d1_2 pendingState;

    public HomeCardsSection(int target, boolean variant, Map sectionItems, List cards, boolean recentMode, long cacheKey, Set favoriteIds, ke.c_2 onItemClick, ke.e_2 onCardAction, ke.c_2 onMoreClick, f1.d1_2 expandedState, f1.d1_2 listState, we.x_2 scope, boolean showAll, String title, String subtitle, ke.e_2 onRowClick, ke.c_2 onSwipe, float cardWidth, ke.c_2 onBindCard, ke.a_2 onSeeAll, f1.d1_2 pendingState) {
        this.target = target;
        this.variant = variant;
        this.sectionItems = sectionItems;
        this.cards = cards;
        this.recentMode = recentMode;
        this.cacheKey = cacheKey;
        this.favoriteIds = favoriteIds;
        this.onItemClick = onItemClick;
        this.onCardAction = onCardAction;
        this.onMoreClick = onMoreClick;
        this.expandedState = expandedState;
        this.listState = listState;
        this.scope = scope;
        this.showAll = showAll;
        this.title = title;
        this.subtitle = subtitle;
        this.onRowClick = onRowClick;
        this.onSwipe = onSwipe;
        this.cardWidth = cardWidth;
        this.onBindCard = onBindCard;
        this.onSeeAll = onSeeAll;
        this.pendingState = pendingState;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        y.y_2 BoxWithConstraints = (y.y_2) obj;
        f1.i0_2 composer = (f1.i0_2) obj2;
        int changed = (Integer) obj3;
        le.k_2.g(BoxWithConstraints, "$this$BoxWithConstraints");
        // When neither bit of 6 is set, one of them is filled in from composer.h on the box: 4
        // when it returns true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.h(BoxWithConstraints) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16. For example, 18 and 22 both mask to 18, so
        // they do not render, while 20 masks to 16, so it renders.
        boolean shouldRender = (changed & 0x13) != 18;
        int force = changed & 1;
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        if (composer.W(force, shouldRender)) {
            float maxWidth = BoxWithConstraints.c();
            s3.f_2 columnWidth = new s3.f_2(maxWidth);
            float scale = ((s3.c_2) composer.l(w2.r1_2.h)).e0();
            // Clamping scale to at least 1 keeps the width target at 160 or more: scale 0.8 gives
            // 160, and scale 2 gives 320.
            if (scale < 1.0f) {
                scale = 1.0f;
            }
            s3.f_2 columnWidth2 = new s3.f_2(160 * scale);
            // columnWidth2 ends as the smaller of maxWidth and 160*scale. With scale 2, maxWidth
            // 300 gives 300 and maxWidth 400 gives 320. Its g becomes maxCardWidth below.
            if (columnWidth.compareTo(columnWidth2) <= 0) {
                columnWidth2 = columnWidth;
            }
            v1.o_2 modifier = v1.o_2.g;
            v1.r_2 columnModifier = y.a2_2.A(y.q2_2.e(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
            float gap = 4;
            y.b0_2 columnMeasurePolicy = y.z_2.a(y.k_2.g(gap), v1.b_2.s, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            f1.q1_2 columnLocals = composer.n();
            v1.r_2 columnMaterialized = o7.s_2.B(composer, columnModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnMeasurePolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, columnLocals, setLocals);
            Integer boxedColumnKeyHash = columnKeyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, boxedColumnKeyHash, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.r_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, columnMaterialized, setModifier);
            v1.r_2 rowModifier = y.q2_2.e(modifier, 1.0F);
            v1.h_2 verticalAlignment = v1.b_2.q;
            y.m2_2 rowMeasurePolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            f1.q1_2 rowLocals = composer.n();
            v1.r_2 rowMaterialized = o7.s_2.B(composer, rowModifier);
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, rowMeasurePolicy, setMeasurePolicy);
            f1.r_2.R(composer, rowLocals, setLocals);
            // This one call takes the key hash, its setter and the apply step that the column
            // passed in two separate calls.
            ff.f_2.q(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.r_2.R(composer, rowMaterialized, setModifier);
            boolean recent = this.recentMode;
            String heading = LocalizedStrings.getString(recent ? HomeStrings.recentTitle : HomeStrings.favoritesTitle, new Object[0], composer);
            g3.p0_2 textStyle = g3.p0_2.a(((oc_2) composer.l(pc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
            float f = 1.0f;
            // With f fixed at 1.0 this check never fails. A weight of 0 or less would reach the
            // error call.
            if (!(f > 0.0d)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            ub_2.b(heading, new y.s1_2(f, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
            // Only recent mode gets the see-all button. Each branch pairs its own f0 key with an
            // r(false); keep that pairing when editing either branch.
            if (recent) {
                composer.f0(429525550);
                v1.r_2 seeAllModifier = w2.x2.M(y.q2_2.i(modifier, 48, 0.0F, 2), "home-recent-see-all");
                y.g2_2 seeAllPadding = y.a2_2.h(12, 0.0F, gap, 0.0F, 10);
                ButtonKt.PlainButton(this.onSeeAll, seeAllModifier, false, null, null, seeAllPadding, RatingPrompt.ratingSlotAD, composer, 817889328, 380);
                composer.r(false);
            } else {
                composer.f0(430759188);
                composer.r(false);
            }
            // This r(true) follows the row's node, and the one before the else follows the
            // column's.
            composer.r(true);
            a0.n0_2 counterRememberPlayer = a0.q0_2.a(0, composer, 3);
            int target = this.target;
            Integer boxedTarget = target;
            boolean variant = this.variant;
            Map map = this.sectionItems;
            List cards = this.cards;
            // The non-short-circuit | makes every composer check run even after one returns true;
            // || would skip the later checks. The stored PageStateUpdater is rebuilt only when a
            // check returns true or nothing is stored yet.
            boolean pageInvalid = composer.i(variant) | composer.f(target) | composer.h(counterRememberPlayer) | composer.j(map) | composer.j(cards);
            Object pageEffect = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            if (pageInvalid || pageEffect == empty) {
                pageEffect = new PageStateUpdater(variant, target, counterRememberPlayer, map, cards, null);
                composer.q0(pageEffect);
            }
            f1.r_2.g(composer, boxedTarget, (ke.e_2) pageEffect);
            // The value from vd.o_2.s0(cards) is cast to NamedItem and dereferenced, so it must be
            // a non-null NamedItem.
            NamedItem namedItem = (NamedItem) vd.o_2.s0(cards);
            String key = namedItem.getKey();
            boolean keyChanged = composer.h(key);
            Object keySupplier = composer.T();
            if (keyChanged || keySupplier == empty) {
                keySupplier = new StringSupplier(key, 4);
                composer.q0(keySupplier);
            }
            f1.d1_2 mutableState = (f1.d1_2) s1.k_2.d(new Object[0], (ke.a_2) keySupplier, composer, 0);
            boolean scrollInvalid = composer.h(key) | composer.h(mutableState) | composer.h(counterRememberPlayer);
            Object scrollEffect = composer.T();
            if (scrollInvalid || scrollEffect == empty) {
                CoroutineTask coroutineTask = new CoroutineTask(key, counterRememberPlayer, mutableState, null, 0);
                composer.q0(coroutineTask);
                scrollEffect = coroutineTask;
            }
            f1.r_2.g(composer, key, (ke.e_2) scrollEffect);
            y.h_2 spacing = y.k_2.g(10);
            v1.r_2 rowTagModifier = w2.x2.M(modifier, recent ? "home-recent-cards" : "home-favorite-cards");
            // Every value handed to CardsRowContent below, except pendingState, gets a check here.
            // If a new constructor argument gets no check, the stored rowContent keeps its old
            // value, because rebuilding happens only when rowInvalid is true.
            boolean rowInvalid = composer.j(cards);
            long cacheKey = this.cacheKey;
            rowInvalid |= composer.g(cacheKey);
            Set favoriteIds = this.favoriteIds;
            rowInvalid |= composer.j(favoriteIds);
            ke.c_2 onItemClick = this.onItemClick;
            rowInvalid |= composer.h(onItemClick);
            ke.e_2 onCardAction = this.onCardAction;
            rowInvalid |= composer.h(onCardAction);
            ke.c_2 onMoreClick = this.onMoreClick;
            rowInvalid |= composer.h(onMoreClick);
            f1.d1_2 expandedState = this.expandedState;
            rowInvalid |= composer.h(expandedState) | composer.i(variant) | composer.j(map);
            f1.d1_2 listState = this.listState;
            rowInvalid |= composer.h(listState);
            we.x_2 scope = this.scope;
            rowInvalid |= composer.j(scope) | composer.h(counterRememberPlayer);
            float maxCardWidth = columnWidth2.g;
            rowInvalid |= composer.e(maxCardWidth);
            boolean showAll = this.showAll;
            rowInvalid |= composer.i(showAll);
            String title = this.title;
            rowInvalid |= composer.h(title);
            String subtitle = this.subtitle;
            rowInvalid |= composer.h(subtitle);
            ke.e_2 onRowClick = this.onRowClick;
            rowInvalid |= composer.j(onRowClick);
            ke.c_2 onSwipe = this.onSwipe;
            rowInvalid |= composer.h(onSwipe);
            float cardWidth = this.cardWidth;
            rowInvalid |= composer.e(cardWidth);
            ke.c_2 onBindCard = this.onBindCard;
            rowInvalid |= composer.h(onBindCard);
            Object rowContent = composer.T();
            if (rowInvalid || rowContent == empty) {
                rowContent = new CardsRowContent(cards, cacheKey, favoriteIds, onItemClick, onCardAction, onMoreClick, expandedState, variant, map, listState, scope, counterRememberPlayer, maxCardWidth, this.pendingState, cardWidth, showAll, title, subtitle, onRowClick, onSwipe, onBindCard);
                composer.q0(rowContent);
            }
            RibbonKt.RibbonAligned(rowTagModifier, counterRememberPlayer, null, spacing, null, false, (ke.c_2) rowContent, composer, 24576, 108);
            composer.r(true);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
