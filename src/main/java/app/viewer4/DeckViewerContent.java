/*
 * Draws the deck reader body as a Compose column. The column holds notice banners for content that
 * could not be shown, an optional search-match row, an optional side panel, a weighted slide area
 * and an optional slide navigation bar. The constructor captures all inputs, and each invoke reads
 * them again. Click handlers live in remembered composer slots and are rebuilt only when the
 * values they capture change. showSections gates the match row, the side panel and the navigation
 * bar together. When the changed flags report no change, the whole group is skipped.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import app.ui4.SlideCallbackAction;
import app.ui4.SlideStepAction;
import java.util.List;
import app.docx.MapFlagPair;
import app.docx.ProofingSession;

public final class DeckViewerContent implements kotlin.jvm.functions.Function2 {
    public final ProofingSession $model;
    public final MapFlagPair $pictureFailures;
    public final boolean $showSections;
    public final String $title;
    public final boolean $autoShrink;
    public final kotlinx.coroutines.CoroutineScope $scale;
    public final androidx.compose.foundation.lazy.LazyListState $fontType;
    public final int $playbackProgress;
    public final androidx.compose.runtime.MutableState $fitToWidth$delegate;
    public final boolean $printMode;
    /**
     * Read by both the slide area and the navigation bar, and captured by the previous and next
     * slide handlers.
     */
    public final int $currentSlide;
    public final kotlin.jvm.functions.Function1 $onSlideChange;
    public final androidx.compose.runtime.MutableState $stageStyle$delegate;
    /**
     * Search matches. Their size drives the count text, and an empty list disables both match
     * buttons.
     */
    public final List items;
    public final int $selectedMatchIndex;
    /**
     * Passed only to DeckSlidesContent; this outer body never uses it itself.
     */
    public final float SPACING;
    public final androidx.compose.runtime.MutableState $searchActive$delegate;
    public final androidx.compose.runtime.MutableState $searchQuery$delegate;
    public final kotlin.jvm.functions.Function1 $onSearchQueryChange;
    public final androidx.compose.runtime.MutableState $expanded$delegate;
    public final androidx.compose.runtime.MutableState $zoomPercent$delegate;

    public DeckViewerContent(ProofingSession model, MapFlagPair pictureFailures, boolean showSections, String title,
            boolean autoShrink, kotlinx.coroutines.CoroutineScope scale, androidx.compose.foundation.lazy.LazyListState fontType, int playbackProgress, androidx.compose.runtime.MutableState fitToWidth,
            boolean printMode, int currentSlide, kotlin.jvm.functions.Function1 onSlideChange, androidx.compose.runtime.MutableState stageStyle, List selectedItems,
            int selectedMatchIndex, float spacing, androidx.compose.runtime.MutableState searchActive, androidx.compose.runtime.MutableState searchQuery,
            kotlin.jvm.functions.Function1 onSearchQueryChange, androidx.compose.runtime.MutableState expanded, androidx.compose.runtime.MutableState zoomPercent) {
        this.$model = model;
        this.$pictureFailures = pictureFailures;
        this.$showSections = showSections;
        this.$title = title;
        this.$autoShrink = autoShrink;
        this.$scale = scale;
        this.$fontType = fontType;
        this.$playbackProgress = playbackProgress;
        this.$fitToWidth$delegate = fitToWidth;
        this.$printMode = printMode;
        this.$currentSlide = currentSlide;
        this.$onSlideChange = onSlideChange;
        this.$stageStyle$delegate = stageStyle;
        this.items = selectedItems;
        this.$selectedMatchIndex = selectedMatchIndex;
        this.SPACING = spacing;
        this.$searchActive$delegate = searchActive;
        this.$searchQuery$delegate = searchQuery;
        this.$onSearchQueryChange = onSearchQueryChange;
        this.$expanded$delegate = expanded;
        this.$zoomPercent$delegate = zoomPercent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed carry the caller's change state. Example: changed = 2 gives
        // needsRender false and forceRender 0, so skipToGroupEnd runs. changed = 3 gives
        // needsRender true and forceRender 1.
        boolean needsRender = (changed & 3) != 2;
        int forceRender = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(needsRender, forceRender)) {
            // Root column of the reader
            androidx.compose.ui.Modifier rootModifier = w2.x2.L(y.n2_2.c, "deck-native-reader");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, rootModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // Opens the root column node, which the endNode at the end of this branch closes.
            // Every child below must be emitted between the two.
            composer.startReusableNode();
            // A node is created only while inserting. On later compositions the existing node is
            // reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            // Measure policy, composition locals, key hash and modifier are written in this order.
            // The match row reuses the same setter objects for its own node.
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, columnLocals, setLocals);
            Integer columnKey = columnKeyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, columnKey, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.t_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, columnModifier, setModifier);

            // Notices about content that could not be rendered
            ProofingSession model = $model;
            // Both branches open a group with its own key, so the endReplaceGroup that follows is
            // always balanced. Toggling the flag swaps one group for the other instead of shifting
            // later siblings' slots.
            if (model.showVisioNotice) {
                composer.startReplaceGroup(-773580953);
                NoticeBanner.render(b4.d_2.k0(R.string.visio_notice, composer), null, null, composer, 0, 6);
            } else {
                composer.startReplaceGroup(1788841324);
            }
            composer.endReplaceGroup();
            if (model.hasMissingSlides) {
                composer.startReplaceGroup(-773578283);
                NoticeBanner.render(b4.d_2.k0(R.string.deckandroid_missing_slides, composer), null, null, composer, 0, 6);
            } else {
                composer.startReplaceGroup(1788937548);
            }
            composer.endReplaceGroup();
            if (model.hasOmittedFields) {
                composer.startReplaceGroup(-773575091);
                NoticeBanner.render(b4.d_2.k0(R.string.ppt_fields_omitted, composer), null, null, composer, 0, 6);
            } else {
                composer.startReplaceGroup(1789028812);
            }
            composer.endReplaceGroup();
            MapFlagPair pictureFailures = $pictureFailures;
            androidx.compose.runtime.MutableState fitToWidth = $fitToWidth$delegate;
            androidx.compose.runtime.State stageStyle = $stageStyle$delegate;
            // && binds tighter than ||. The banner shows when pictureFailures reports missing
            // pictures, or when stageStyle and fitToWidth are both true, even with pictureFailures
            // null. Example: null failures, stageStyle true and fitToWidth true still shows it.
            if (pictureFailures != null && pictureFailures.hasMissingPictures
                    || (Boolean) stageStyle.getValue() && (Boolean) fitToWidth.getValue()) {
                composer.startReplaceGroup(-773570313);
                NoticeBanner.render(b4.d_2.k0(R.string.deckandroid_missing_pictures, composer), null, null, composer, 0, 6);
            } else {
                composer.startReplaceGroup(1789186540);
            }
            composer.endReplaceGroup();

            boolean showSections = $showSections;
            String title = $title;
            kotlinx.coroutines.CoroutineScope scale = $scale;
            androidx.compose.foundation.lazy.LazyListState fontType = $fontType;
            // A remembered value identical to this object is treated like an invalidated one, so
            // the handler is built and stored.
            Object empty = f1.m_2.a;
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;

            // Search match row: count and previous/next buttons
            if (showSections && !ie.m_2.q1(title)) {
                composer.startReplaceGroup(-773566116);
                androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, baseModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                f1.t_2.R(composer, rowLocals, setLocals);
                db.b3_2.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.t_2.R(composer, rowModifier, setModifier);
                Object[] formatArgs = new Object[1];
                List matches = items;
                // The match count serves both as the plural quantity and as the single format
                // argument. Example: three matches select the count-3 plural form and fill it with
                // 3.
                int matchCount = matches.size();
                formatArgs[0] = matches.size();
                String countText = b4.d_2.T(R.plurals.viewer_grid_match_count, matchCount, formatArgs, composer);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                b1.pb_2.b(countText, new y.p1_2(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262140);
                // The previous-match handler is rebuilt when the matches list instance or
                // selectedMatchIndex changes, since it captures both.
                boolean matchesChanged = composer.changedInstance(matches);
                int selectedMatchIndex = $selectedMatchIndex;
                boolean previousInvalid = matchesChanged | composer.changed(selectedMatchIndex);
                // Remembered slots are consumed in call order. This read and the next-match read
                // below must stay in the same sequence on every composition of this group.
                Object previousMatch = composer.rememberedValue();
                if (previousInvalid || previousMatch == empty) {
                    // The trailing 0 here and 1 for the next-match handler are the only difference
                    // between the two MatchNavigationAction instances.
                    previousMatch = new MatchNavigationAction(matches, selectedMatchIndex, scale, fontType, model, 0);
                    composer.updateRememberedValue(previousMatch);
                }
                // Enabled only when matches is non-empty, so neither button can navigate without a
                // match.
                ce.b_2.j((kotlin.jvm.functions.Function0) previousMatch, null, !matches.isEmpty(), null, null, null,
                        DeckViewerIcons.previousMatchIcon, composer, 805306368, 506);
                boolean nextInvalid = composer.changedInstance(matches) | composer.changed(selectedMatchIndex);
                Object nextMatch = composer.rememberedValue();
                if (nextInvalid || nextMatch == empty) {
                    nextMatch = new MatchNavigationAction(matches, selectedMatchIndex, scale, fontType, model, 1);
                    composer.updateRememberedValue(nextMatch);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) nextMatch, null, !matches.isEmpty(), null, null, null,
                        DeckViewerIcons.nextMatchIcon, composer, 805306368, 506);
                // Closes the row node before its replace group; reversing the two would leave the
                // composer's groups and nodes unbalanced.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1789813484);
                composer.endReplaceGroup();
            }

            int playbackProgress = $playbackProgress;
            // The side panel needs showSections, stageStyle true and autoShrink false all at once.
            if (showSections && (Boolean) stageStyle.getValue() && !$autoShrink) {
                composer.startReplaceGroup(-773545452);
                androidx.compose.ui.Modifier panelModifier = y.n2_2.g(baseModifier, 120);
                // Every value DeckSidePanelContent captures is checked, printMode included. A
                // change to any one rebuilds the panel content; leaving one out would keep a panel
                // built from old values.
                boolean panelInvalid = composer.changedInstance(model) | composer.changedInstance(scale) | composer.changed(fontType)
                        | composer.changed(playbackProgress) | composer.changedInstance(pictureFailures) | composer.changed(fitToWidth);
                boolean printMode = $printMode;
                boolean panelInvalidAll = panelInvalid | composer.changed(printMode);
                Object panelContent = composer.rememberedValue();
                if (panelInvalidAll || panelContent == empty) {
                    panelContent = new DeckSidePanelContent(playbackProgress, fontType, fitToWidth, scale, model,
                            pictureFailures, printMode);
                    composer.updateRememberedValue(panelContent);
                }
                a.a_2.e(panelModifier, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) panelContent, composer, 6, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1790692396);
                composer.endReplaceGroup();
            }

            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            int currentSlide = $currentSlide;
            // The slide area's modifier uses a weight of 1.0 with fill true, the value checked
            // just above. DeckSlidesContent alone receives the search states, onSearchQueryChange,
            // expanded and zoomPercent, which this outer body never reads.
            y.x1_2.a(y.n2_2.e(new y.p1_2(1.0F, true), 1.0F), null,
                    p1.l_2.d(-745290240, new DeckSlidesContent(SPACING, showSections, $searchActive$delegate,
                            $searchQuery$delegate, fontType, model, currentSlide, pictureFailures, playbackProgress,
                            $onSearchQueryChange, $expanded$delegate, $zoomPercent$delegate, title), composer),
                    composer, 3072, 6);

            // Slide navigation bar
            if (showSections) {
                composer.startReplaceGroup(-773385419);
                kotlin.jvm.functions.Function1 onSlideChange = $onSlideChange;
                // The previous and next slide handlers capture currentSlide, so they are rebuilt
                // when it or onSlideChange changes. The slide callback captures only onSlideChange
                // and depends on that alone.
                boolean previousSlideInvalid = composer.changed(onSlideChange) | composer.changed(currentSlide);
                Object previousSlide = composer.rememberedValue();
                if (previousSlideInvalid || previousSlide == empty) {
                    // 3 here and 4 for the next-slide handler are the only difference between the
                    // two SlideStepAction instances.
                    previousSlide = new SlideStepAction(currentSlide, 3, onSlideChange);
                    composer.updateRememberedValue(previousSlide);
                }
                kotlin.jvm.functions.Function0 onPreviousSlide = (kotlin.jvm.functions.Function0) previousSlide;
                boolean nextSlideInvalid = composer.changed(onSlideChange) | composer.changed(currentSlide);
                Object nextSlide = composer.rememberedValue();
                if (nextSlideInvalid || nextSlide == empty) {
                    nextSlide = new SlideStepAction(currentSlide, 4, onSlideChange);
                    composer.updateRememberedValue(nextSlide);
                }
                kotlin.jvm.functions.Function0 onNextSlide = (kotlin.jvm.functions.Function0) nextSlide;
                boolean callbackInvalid = composer.changed(onSlideChange);
                Object slideCallback = composer.rememberedValue();
                if (callbackInvalid || slideCallback == empty) {
                    slideCallback = new SlideCallbackAction(10, onSlideChange);
                    composer.updateRememberedValue(slideCallback);
                }
                SlideNavigationBar.render(currentSlide, onPreviousSlide, onNextSlide, (kotlin.jvm.functions.Function0) slideCallback, null,
                        composer, 0, 16);
            } else {
                // An empty group keeps the group structure the same whether or not the bar is
                // shown. The endReplaceGroup after the branch closes either one.
                composer.startReplaceGroup(1795008588);
            }
            composer.endReplaceGroup();
            // Closes the root column node opened at the top of this branch, after all of its
            // children.
            composer.endNode();
        } else {
            // Reached when nothing changed and the force bit is clear; the composer keeps the
            // previous output for the whole group.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
