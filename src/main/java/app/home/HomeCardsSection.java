/*
 * Builds a home screen block of a heading plus a horizontal row of cards, as a lambda the composer
 * calls inside BoxWithConstraints. The constructor only captures values and callbacks. invoke
 * emits a column holding a header row (a heading and, in recent mode, a see-all button), then a
 * ribbon of cards. Three remembered objects are rebuilt only when their inputs change: a
 * PageStateUpdater, a CoroutineTask keyed on a NamedItem key taken from cards, and the
 * CardsRowContent that renders the cards. A lazy list state created in invoke is shared by all
 * three and by the ribbon.
 */
package app.home;

import app.alert.ButtonKt;
import app.strings.HomeStrings;
import app.strings.LocalizedStrings;
import app.ui2.RibbonKt;
import app.viewer.PageStateUpdater;
import app.viewer.StringSupplier;
import b1.oc_2;
import b1.pc_2;
import b1.ub_2;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements Function3 so the composer can call invoke with the constraints scope, itself and the
 * changed flags; every field is final and set once.
 */
public final class HomeCardsSection implements kotlin.jvm.functions.Function3 {
    public final int target;
    public final boolean variant;
    public final Map sectionItems;
    public final List cards;
    public final boolean recentMode;
    /**
     * Checked with composer.changed, so a new value rebuilds the card row content even when the
     * cards list instance stays the same.
     */
    public final long cacheKey;
    public final Set favoriteIds;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function2 onCardAction;
    public final kotlin.jvm.functions.Function1 onMoreClick;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState listState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final boolean showAll;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function2 onRowClick;
    public final kotlin.jvm.functions.Function1 onSwipe;
    public final float cardWidth;
    public final kotlin.jvm.functions.Function1 onBindCard;
    public final kotlin.jvm.functions.Function0 onSeeAll;
    public final androidx.compose.runtime.MutableState pendingState;

    /**
     * Stores each argument unchanged; nothing is validated or copied here.
     */
    public HomeCardsSection(int target, boolean variant, Map sectionItems, List cards, boolean recentMode, long cacheKey, Set favoriteIds, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function2 onCardAction, kotlin.jvm.functions.Function1 onMoreClick, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableState listState, kotlinx.coroutines.CoroutineScope scope, boolean showAll, String title, String subtitle, kotlin.jvm.functions.Function2 onRowClick, kotlin.jvm.functions.Function1 onSwipe, float cardWidth, kotlin.jvm.functions.Function1 onBindCard, kotlin.jvm.functions.Function0 onSeeAll, androidx.compose.runtime.MutableState pendingState) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // Bit flags from the caller; the low bits describe whether the scope argument changed.
        int changed = (Integer) obj3;
        le.k_2.g(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller left the scope's bits unset, they are filled in: 4 if the composer sees
        // a different scope, 2 if it is equal.
        if ((changed & 6) == 0) {
            changed |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // Worked example: changed = 0 with an equal scope becomes 2, and 2 & 0x13 = 2, which is
        // not 18, so the body runs; skipping is only possible when the masked value is exactly 18.
        boolean shouldRender = (changed & 0x13) != 18;
        int force = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // When execution is not needed, the else branch calls skipToGroupEnd and keeps the earlier
        // output.
        if (composer.shouldExecute(shouldRender, force)) {
            float maxWidth = y.BoxBridge.maxWidth(BoxWithConstraints);
            s3.f_2 columnWidth = new s3.f_2(maxWidth);
            float scale = ((s3.c_2) composer.consume(w2.r1_2.h)).e0();
            // The consumed value is clamped to at least 1, so the cap below is never under 160.
            if (scale < 1.0f) {
                scale = 1.0f;
            }
            s3.f_2 columnWidth2 = new s3.f_2(160 * scale);
            // Keeps the smaller of the available width and the cap; with maxWidth 140 and scale
            // 1.5 the cap is 240, so 140 is used.
            if (columnWidth.compareTo(columnWidth2) <= 0) {
                columnWidth2 = columnWidth;
            }
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier columnModifier = y.a2_2.A(y.q2_2.e(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
            float gap = 4;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.z_2.a(y.k_2.g(gap), v1.b_2.s, composer, 6);
            // Key hash, locals and materialized modifier are captured before the node starts so
            // the setters below can apply them to the column node.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, columnModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // Inserting means this slot has no node yet, so one is made from nodeFactory;
            // otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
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
            // Second node, nested in the column: the header row, emitted with the same factory and
            // setters as the column.
            androidx.compose.ui.Modifier rowModifier = y.q2_2.e(modifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowMeasurePolicy, setMeasurePolicy);
            f1.r_2.R(composer, rowLocals, setLocals);
            // Takes the key-hash setter and applier that the column applied in two separate steps.
            ff.f_2.q(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.r_2.R(composer, rowMaterialized, setModifier);
            boolean recent = this.recentMode;
            // The mode picks the heading string: recentTitle in recent mode, favoritesTitle
            // otherwise.
            String heading = LocalizedStrings.getString(recent ? HomeStrings.recentTitle : HomeStrings.favoritesTitle, new Object[0], composer);
            androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.a(((oc_2) composer.consume(pc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
            float f = 1.0f;
            // Guards the weight handed to y.s1_2; with f = 1.0 the message is never reported.
            if (!(f > 0.0d)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            ub_2.b(heading, new y.s1_2(f, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068);
            // Only recent mode shows the see-all button. The two replace groups have different
            // keys, so switching mode keeps the slot contents of the branches apart.
            if (recent) {
                composer.startReplaceGroup(429525550);
                androidx.compose.ui.Modifier seeAllModifier = w2.x2.M(y.q2_2.i(modifier, 48, 0.0F, 2), "home-recent-see-all");
                androidx.compose.foundation.layout.PaddingValues seeAllPadding = y.a2_2.h(12, 0.0F, gap, 0.0F, 10);
                ButtonKt.PlainButton(this.onSeeAll, seeAllModifier, false, null, null, seeAllPadding, RatingPrompt.ratingSlotAD, composer, 817889328, 380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(430759188);
                composer.endReplaceGroup();
            }
            // Closes the header row; the column stays open for the ribbon.
            composer.endNode();
            // Created after the header so it is remembered in this group; PageStateUpdater,
            // CoroutineTask, CardsRowContent and RibbonAligned all receive this one instance.
            androidx.compose.foundation.lazy.LazyListState counterRememberPlayer = a0.q0_2.a(0, composer, 3);
            int target = this.target;
            Integer boxedTarget = target;
            boolean variant = this.variant;
            Map map = this.sectionItems;
            List cards = this.cards;
            // Uses | rather than || so every changed call runs and records its argument on each
            // pass; short-circuiting would skip recording for later inputs.
            boolean pageInvalid = composer.changed(variant) | composer.changed(target) | composer.changed(counterRememberPlayer) | composer.changedInstance(map) | composer.changedInstance(cards);
            Object pageEffect = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // Rebuilds when any input changed, or when the slot still holds the empty marker on
            // first composition.
            if (pageInvalid || pageEffect == empty) {
                pageEffect = new PageStateUpdater(variant, target, counterRememberPlayer, map, cards, null);
                composer.updateRememberedValue(pageEffect);
            }
            // The remembered function is handed over with boxedTarget as its key, so a new target
            // gives a new key.
            f1.r_2.g(composer, boxedTarget, (kotlin.jvm.functions.Function2) pageEffect);
            // This key feeds both the state created next and the scroll task.
            NamedItem namedItem = (NamedItem) vd.o_2.s0(cards);
            String key = namedItem.getKey();
            boolean keyChanged = composer.changed(key);
            Object keySupplier = composer.rememberedValue();
            if (keyChanged || keySupplier == empty) {
                keySupplier = new StringSupplier(key, 4);
                composer.updateRememberedValue(keySupplier);
            }
            // keySupplier is rebuilt whenever key changes, then passed to s1.k_2.d with an empty
            // input array.
            androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) s1.k_2.d(new Object[0], (kotlin.jvm.functions.Function0) keySupplier, composer, 0);
            // The task is recreated when the key, the state object or the list state changes.
            boolean scrollInvalid = composer.changed(key) | composer.changed(mutableState) | composer.changed(counterRememberPlayer);
            Object scrollEffect = composer.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                CoroutineTask coroutineTask = new CoroutineTask(key, counterRememberPlayer, mutableState, null, 0);
                composer.updateRememberedValue(coroutineTask);
                scrollEffect = coroutineTask;
            }
            f1.r_2.g(composer, key, (kotlin.jvm.functions.Function2) scrollEffect);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = y.k_2.g(10);
            // The test tag depends on the mode, so each list can be found apart.
            androidx.compose.ui.Modifier rowTagModifier = w2.x2.M(modifier, recent ? "home-recent-cards" : "home-favorite-cards");
            // Every value passed to CardsRowContent below except pendingState is checked here.
            // changedInstance is used for the cards, map, set, scope and onRowClick, and changed
            // for the rest.
            boolean rowInvalid = composer.changedInstance(cards);
            long cacheKey = this.cacheKey;
            rowInvalid |= composer.changed(cacheKey);
            Set favoriteIds = this.favoriteIds;
            rowInvalid |= composer.changedInstance(favoriteIds);
            kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
            rowInvalid |= composer.changed(onItemClick);
            kotlin.jvm.functions.Function2 onCardAction = this.onCardAction;
            rowInvalid |= composer.changed(onCardAction);
            kotlin.jvm.functions.Function1 onMoreClick = this.onMoreClick;
            rowInvalid |= composer.changed(onMoreClick);
            androidx.compose.runtime.MutableState expandedState = this.expandedState;
            rowInvalid |= composer.changed(expandedState) | composer.changed(variant) | composer.changedInstance(map);
            androidx.compose.runtime.MutableState listState = this.listState;
            rowInvalid |= composer.changed(listState);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            rowInvalid |= composer.changedInstance(scope) | composer.changed(counterRememberPlayer);
            // The capped width from above, at most 160 times the scale. It is passed to
            // CardsRowContent as a separate value from the cardWidth field.
            float maxCardWidth = columnWidth2.g;
            rowInvalid |= composer.changed(maxCardWidth);
            boolean showAll = this.showAll;
            rowInvalid |= composer.changed(showAll);
            String title = this.title;
            rowInvalid |= composer.changed(title);
            String subtitle = this.subtitle;
            rowInvalid |= composer.changed(subtitle);
            kotlin.jvm.functions.Function2 onRowClick = this.onRowClick;
            rowInvalid |= composer.changedInstance(onRowClick);
            kotlin.jvm.functions.Function1 onSwipe = this.onSwipe;
            rowInvalid |= composer.changed(onSwipe);
            float cardWidth = this.cardWidth;
            rowInvalid |= composer.changed(cardWidth);
            kotlin.jvm.functions.Function1 onBindCard = this.onBindCard;
            rowInvalid |= composer.changed(onBindCard);
            Object rowContent = composer.rememberedValue();
            // Same rebuild rule as the other remembered values: any changed input or an empty
            // slot.
            if (rowInvalid || rowContent == empty) {
                rowContent = new CardsRowContent(cards, cacheKey, favoriteIds, onItemClick, onCardAction, onMoreClick, expandedState, variant, map, listState, scope, counterRememberPlayer, maxCardWidth, this.pendingState, cardWidth, showAll, title, subtitle, onRowClick, onSwipe, onBindCard);
                composer.updateRememberedValue(rowContent);
            }
            // The ribbon scrolls with counterRememberPlayer, the list state the two effects above
            // also hold.
            RibbonKt.RibbonAligned(rowTagModifier, counterRememberPlayer, null, spacing, null, false, (kotlin.jvm.functions.Function1) rowContent, composer, 24576, 108);
            // Closes the outer column opened before the header row.
            composer.endNode();
        } else {
            // Nothing relevant changed, so the previous content of this group is kept as is.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
