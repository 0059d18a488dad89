/*
 * Implements three unrelated callbacks behind one Function3, chosen by the kind that each
 * constructor fixes. Kind 0 composes the browse top-bar actions, kind 1 composes a header whose
 * title moves to its own line when it is too wide, and kind 2 passes recovered file bytes to
 * CacheUtils.saveBytes. The nine Object fields are shared slots whose runtime type depends on
 * kind, and invoke casts them back to match. Both composable kinds remember callbacks in
 * positional slots, open keyed groups for each branch, and create or reuse layout nodes. Kind 2
 * does no composition and only forwards its captured objects with a fixed message.
 */
package app.browse;

import app.alert.PromptKt;
import app.document2.UiLambda;
import app.home.CardComponents;
import app.home.HomeScreenKt;
import app.viewer.ComposeLambda4;
import app.viewer.ComposeLambda6;
import app.viewer.ViewerLambda;
import app.viewer.ViewerStateLambda;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.RecorderHandle;
import app.viewer3.SalvageOwnerKey;
import androidx.compose.runtime.Applier;
import app.data.TrialState;
import dataset.ActionRef;
import document.render.DocxXmlUtils;
import document.render.StateSetter2;
import document.render.StateSetterAction;
import model.CallbackAdapter;
import strings.BuilderAppender;

/**
 * The callback behaves differently for each value of kind, because the same fields hold different
 * types in each case; a case may read a field only as the type its own constructor stored there.
 */
public final class BrowseContent implements kotlin.jvm.functions.Function3 {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke sends 0 and 1 to their own cases and any
     * other value to the file-saving case.
     */
    public final int kind;
    /**
     * In kinds 0 and 1 this holds a Function0 action; in kind 2 it holds the ViewerViewModel
     * passed to saveBytes.
     */
    public final Object onBack;
    /**
     * Holds a MutableState in kinds 0 and 2, but an s3.c_2 in kind 1, where it is used as density
     * for width conversions.
     */
    public final Object folderState;
    public final Object pathState;
    /**
     * Holds the ResultLoader in kind 0, the button label String in kind 1, and a SalvageOwnerKey
     * in kind 2.
     */
    public final Object viewModel;
    public final Object loadingState;
    /**
     * Holds the sort State in kind 0, the button TextStyle in kind 1, and a RecorderHandle in kind
     * 2.
     */
    public final Object resultState;
    public final Object selectingState;
    public final Object drawerState;
    public final Object pendingState;

    /**
     * Kind 0 captures what the top-bar actions read: the back action, folder and path states, the
     * loader, location and sort states, menu-open state, the selection holder and the pending
     * state.
     */
    public BrowseContent(kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.MutableState folderState, androidx.compose.runtime.MutableState pathState, ResultLoader viewModel, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.State resultState, androidx.compose.runtime.MutableState selectingState, SelectionState drawerState, androidx.compose.runtime.MutableState pendingState) {
        this.kind = 0;
        this.onBack = onBack;
        this.folderState = folderState;
        this.pathState = pathState;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.selectingState = selectingState;
        this.drawerState = drawerState;
        this.pendingState = pendingState;
    }

    /**
     * Kind 1 parameter names do not match their use. folderState is the density, pathState the
     * TrialState, loadingState the TextMeasurer, selectingState the title, pendingState the title
     * style, viewModel the button label, resultState the button style, and onBack and drawerState
     * the two actions.
     */
    public BrowseContent(s3.c_2 folderState, TrialState pathState, androidx.compose.ui.text.TextMeasurer loadingState, String selectingState, androidx.compose.ui.text.TextStyle pendingState, String viewModel, androidx.compose.ui.text.TextStyle resultState, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 drawerState) {
        this.kind = 1;
        this.folderState = folderState;
        this.pathState = pathState;
        this.loadingState = loadingState;
        this.selectingState = selectingState;
        this.pendingState = pendingState;
        this.viewModel = viewModel;
        this.resultState = resultState;
        this.onBack = onBack;
        this.drawerState = drawerState;
    }

    /**
     * Kind 2 captures the app container, salvage key, recorder and six MutableStates, which are
     * forwarded unchanged on each save.
     */
    public BrowseContent(ViewerViewModel onBack, SalvageOwnerKey viewModel, RecorderHandle resultState, androidx.compose.runtime.MutableState folderState, androidx.compose.runtime.MutableState pathState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState selectingState, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState drawerState) {
        this.kind = 2;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.resultState = resultState;
        this.folderState = folderState;
        this.pathState = pathState;
        this.loadingState = loadingState;
        this.selectingState = selectingState;
        this.pendingState = pendingState;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                y.n2_2 rowScope = (y.n2_2) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changedFlags = ((Number) third).intValue();
                kotlin.jvm.functions.Function0 onBackAction = (kotlin.jvm.functions.Function0) this.onBack;
                androidx.compose.runtime.MutableState folder = (androidx.compose.runtime.MutableState) this.folderState;
                androidx.compose.runtime.MutableState path = (androidx.compose.runtime.MutableState) this.pathState;
                ResultLoader resultLoader = (ResultLoader) this.viewModel;
                androidx.compose.runtime.MutableState locationState = (androidx.compose.runtime.MutableState) this.loadingState;
                androidx.compose.runtime.State sortState = (androidx.compose.runtime.State) this.resultState;
                androidx.compose.runtime.MutableState menuOpen = (androidx.compose.runtime.MutableState) this.selectingState;
                SelectionState selectionState = (SelectionState) this.drawerState;
                androidx.compose.runtime.MutableState pending = (androidx.compose.runtime.MutableState) this.pendingState;
                le.k_2.g(rowScope, "$this$TopAppBar");
                // The composer may skip only when the flags, masked with 17, equal 16 and the low
                // force bit is clear. For example, flags 16 give 16 and force 0, so skipping is
                // allowed; flags 17 set the force bit and 0 gives a masked value of 0, so both
                // compose.
                if (!composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The back button is emitted before the location check, so it appears even
                    // when no location is loaded yet.
                    ib.n_2.f(
                        onBackAction,
                        null,
                        false,
                        null,
                        null,
                        null,
                        BrowseScreenKt.lambdaCacheI,
                        composer,
                        805306368,
                        510
                    );
                    // All remaining actions appear only while a location exists. The else branch
                    // opens an empty group under a different key, so switching between the two
                    // keeps the group structure consistent.
                    if (((BrowseLocation) locationState.getValue()) != null) {
                        composer.startReplaceGroup(1968629108);
                        // The open-path lambda captures folder and path, so it is rebuilt when
                        // either state object changes identity. Otherwise the remembered copy is
                        // reused so the button does not see a new callback on each recomposition.
                        boolean pathChanged = composer.changed(folder) | composer.changed(path);
                        Object openPathAction = composer.rememberedValue();
                        Object composerCompanion = f1.l_2.a;
                        // Remembered values are read back by position, so the order of
                        // rememberedValue calls in this block must stay the same across
                        // recompositions. Inserting or removing a remember call shifts every later
                        // slot.
                        if (pathChanged || openPathAction == composerCompanion) {
                            openPathAction = new ViewerStateLambda(27, folder, path);
                            composer.updateRememberedValue(openPathAction);
                        }
                        b4.d_2.c(
                            (kotlin.jvm.functions.Function0) openPathAction,
                            null,
                            false,
                            null,
                            null,
                            p1.k_2.d(-722834663, new ViewerLambda(8, folder), composer),
                            composer,
                            1572864,
                            62
                        );
                        // Reading the sort State here ties this composition to it, so changing the
                        // sort mode recomposes the selector with the new key.
                        SortKey sortKey = (SortKey) sortState.getValue();
                        // The setSortMode reference is bound to this exact loader instance. It is
                        // keyed on changedInstance, so a different loader object produces a fresh
                        // reference instead of one still pointing at the old loader.
                        boolean loaderChanged = composer.changedInstance(resultLoader);
                        Object setSortModeRef = composer.rememberedValue();
                        if (loaderChanged || setSortModeRef == composerCompanion) {
                            // The name and signature strings describe the bound method for the
                            // reference object. If ResultLoader.setSortMode is renamed or its
                            // parameter type changes, they should be kept in step.
                            CallbackAdapter callbackAdapter = new CallbackAdapter(1, resultLoader, ResultLoader.class, "setSortMode", "setSortMode(Lcom/example/universalfileopener/ui/screens/browse/FolderSortMode;)V", 0, 0, 18);
                            composer.updateRememberedValue(callbackAdapter);
                            setSortModeRef = callbackAdapter;
                        }
                        BrowseScreenKt.SortModeSelector(sortKey, (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) setSortModeRef, composer, 0);
                        // Same instance keying as the sort callback, so refresh always targets the
                        // current loader.
                        boolean loaderChanged2 = composer.changedInstance(resultLoader);
                        Object refreshRef = composer.rememberedValue();
                        if (loaderChanged2 || refreshRef == composerCompanion) {
                            ActionRef actionRef = new ActionRef(0, resultLoader, ResultLoader.class, "refresh", "refresh()V", 0, 0, 1);
                            composer.updateRememberedValue(actionRef);
                            refreshRef = actionRef;
                        }
                        b4.d_2.c(
                            (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) refreshRef,
                            null,
                            false,
                            null,
                            null,
                            BrowseScreenKt.refreshButtonContent,
                            composer,
                            1572864,
                            62
                        );
                        // anchorBounds has no keys and is created only on first composition. It
                        // then survives recompositions and keeps the most recent bounds written by
                        // the tracking callback.
                        Object anchorHolder = composer.rememberedValue();
                        if (anchorHolder == composerCompanion) {
                            anchorHolder = f1.r_2.F(null);
                            composer.updateRememberedValue(anchorHolder);
                        }
                        androidx.compose.runtime.MutableState anchorBounds = (androidx.compose.runtime.MutableState) anchorHolder;
                        Object boundsCallback = composer.rememberedValue();
                        if (boundsCallback == composerCompanion) {
                            // The bounds callback is created once and writes into anchorBounds.
                            // trackBounds hands it to the box modifier, so the menu below can
                            // anchor to where the box actually sits.
                            boundsCallback = new StateSetterAction(10, anchorBounds);
                            composer.updateRememberedValue(boundsCallback);
                        }
                        kotlin.jvm.functions.Function1 onBoundsChanged = (kotlin.jvm.functions.Function1) boundsCallback;
                        androidx.compose.ui.Modifier boxModifier = PromptKt.trackBounds(v1.o_2.g, onBoundsChanged, composer, 54);
                        // The box wrapping the menu button and its menu is built by hand. The
                        // policy, locals, key hash and modifier are gathered first, and the node
                        // is created on first insertion and reused after that.
                        t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                        int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, boxModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer, localMap, v2.h_2.e);
                        f1.r_2.R(composer, compositeHash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materializedModifier, v2.h_2.d);
                        // Tapping the menu button runs a remembered setter on menuOpen; a separate
                        // setter object is used for dismissing, so each keeps its own slot.
                        Object openMenuAction = composer.rememberedValue();
                        if (openMenuAction == composerCompanion) {
                            openMenuAction = new StateSetter2(9, menuOpen);
                            composer.updateRememberedValue(openMenuAction);
                        }
                        b4.d_2.c(
                            (kotlin.jvm.functions.Function0) openMenuAction,
                            null,
                            false,
                            null,
                            null,
                            BrowseScreenKt.menuButtonContent,
                            composer,
                            1572870,
                            62
                        );
                        // expanded and anchorRect are read fresh each composition, so the anchored
                        // menu follows both the open flag and the latest tracked bounds.
                        boolean expanded = (Boolean) menuOpen.getValue();
                        androidx.compose.ui.geometry.Rect anchorRect = (androidx.compose.ui.geometry.Rect) anchorBounds.getValue();
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == composerCompanion) {
                            dismissAction = new StateSetter2(10, menuOpen);
                            composer.updateRememberedValue(dismissAction);
                        }
                        // showAnchoredMenu's result chooses the branch. Its content lambda
                        // captures the selection holder and pending state, which the fallback
                        // content also captures along with menuOpen.
                        if (!PromptKt.showAnchoredMenu(expanded, anchorRect, (kotlin.jvm.functions.Function0) dismissAction, new UiLambda(17, selectionState, pending), composer, 384)) {
                            // Fall back to a plain dropdown when the anchored menu was not shown
                            composer.startReplaceGroup(44725251);
                            boolean fallbackExpanded = (Boolean) menuOpen.getValue();
                            Object fallbackDismiss = composer.rememberedValue();
                            if (fallbackDismiss == composerCompanion) {
                                fallbackDismiss = new StateSetter2(11, menuOpen);
                                composer.updateRememberedValue(fallbackDismiss);
                            }
                            // The fallback dropdown reads menuOpen again and gets its own
                            // remembered dismiss setter, in a slot separate from the anchored
                            // menu's.
                            b1.r_2.a(
                                fallbackExpanded,
                                (kotlin.jvm.functions.Function0) fallbackDismiss,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                0.0f,
                                0.0f,
                                p1.k_2.d(
                                    -1260449855,
                                    new ComposeLambda4(menuOpen, selectionState, pending, 26),
                                    composer
                                ),
                                composer,
                                48,
                                48
                            );
                            composer.endReplaceGroup();
                        } else {
                            // Empty group with its own key, so toggling between anchored and
                            // fallback menus swaps groups cleanly.
                            composer.startReplaceGroup(1387807041);
                            composer.endReplaceGroup();
                        }
                        // endNode closes the box node started above, and endReplaceGroup closes
                        // the location group opened at its top. They must stay in this order.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1972240546);
                        composer.endReplaceGroup();
                    }
                }
                return ud.o_2.a;
            }
            case 1: {
                // Kind 1 runs inside a box-with-constraints scope, whose maximum width drives
                // padding, spacing and the title layout choice.
                androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changedFlags = ((Number) third).intValue();
                s3.c_2 density = (s3.c_2) this.folderState;
                TrialState trialState = (TrialState) this.pathState;
                androidx.compose.ui.text.TextMeasurer textMeasurer = (androidx.compose.ui.text.TextMeasurer) this.loadingState;
                String title = (String) this.selectingState;
                androidx.compose.ui.text.TextStyle titleStyle = (androidx.compose.ui.text.TextStyle) this.pendingState;
                String buttonText = (String) this.viewModel;
                androidx.compose.ui.text.TextStyle buttonStyle = (androidx.compose.ui.text.TextStyle) this.resultState;
                kotlin.jvm.functions.Function0 onBackAction = (kotlin.jvm.functions.Function0) this.onBack;
                kotlin.jvm.functions.Function0 drawerAction = (kotlin.jvm.functions.Function0) this.drawerState;
                androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                le.k_2.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // 6 is both the mask tested on the incoming flags and the flags value later passed
                // to actionsContent.
                Integer contentChanged = 6;
                // When neither bit under 6 is set, the scope's change state is computed: 4 if it
                // changed, else 2. For example, flags 0 with an unchanged scope become 2; 2 masked
                // with 19 is not 18, so composition runs. Flags 16 with the same unchanged scope
                // become 18, so skipping is allowed.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                boolean shouldCompose = (changedFlags & 19) != 18;
                int forceFlag = changedFlags & 1;
                Applier applier = composer.getApplier();
                if (!composer.shouldExecute(shouldCompose, forceFlag)) {
                    composer.skipToGroupEnd();
                } else {
                    // Wide layouts get 24 start padding and narrow ones 16. The same isWide result
                    // also decides end padding and spacing below.
                    float startPadding = HomeScreenKt.isWide((int) y.BoxBridge.maxWidth(boxWithConstraintsScope)) ? 24 : 16;
                    // The action width is the label's measured width, taken from the high 32 bits
                    // of the packed size, passed through density.T, plus 36. Lines below raise it
                    // to at least 48.
                    float measuredButtonWidth = density.T((int) (g3.MeasureBridge.size(g3.n0_2.a(textMeasurer, buttonText, buttonStyle, 0, 0L, null, 1020)) >> 32)) + 36;
                    s3.f_2 actionWidth = new s3.f_2(measuredButtonWidth);
                    float iconButtonWidth = 48;
                    s3.f_2 minActionWidth = new s3.f_2(iconButtonWidth);
                    // compareTo keeps the larger of the two widths. A label that would give 30 is
                    // raised to 48, while one giving 90 stays 90.
                    if (actionWidth.compareTo(minActionWidth) < 0) {
                        actionWidth = minActionWidth;
                    }
                    boolean wide = HomeScreenKt.isWide((int) y.BoxBridge.maxWidth(boxWithConstraintsScope));
                    float endPadding;
                    // Narrow layouts use no end padding, so the actions sit flush with the edge;
                    // wide layouts mirror the start padding.
                    if (wide) {
                        endPadding = startPadding;
                    } else {
                        endPadding = 0;
                    }
                    float spacing;
                    if (wide) {
                        spacing = 8;
                    } else {
                        spacing = 4;
                    }
                    // The action width is reserved only when trialState.loaded is true; otherwise
                    // only the 48-wide icon slot is kept.
                    float reservedWidth = iconButtonWidth + (trialState.loaded ? actionWidth.g : 0);
                    // Space left for the title is the max width minus both paddings, the reserved
                    // width, 32, and two spacings. Narrow and not loaded at 360: 360 - 16 - 0 - 48
                    // - 32 - 8 = 256. Wide and loaded at 800 with a 100-wide action: 800 - 24 - 24
                    // - 148 - 32 - 16 = 556.
                    int availableWidth = density.w0(y.BoxBridge.maxWidth(boxWithConstraintsScope) - startPadding - endPadding - reservedWidth - 32 - 2 * spacing);
                    // The pixel width is clamped to at least 1, so a very narrow box still gives
                    // the title measurement a positive maximum width.
                    int maxTitleWidth = availableWidth < 1 ? 1 : availableWidth;
                    // The title gets its own line when it does not fit beside the actions in two lines
                    boolean titleOverflows = g3.n0_2.a(
                        textMeasurer,
                        CardComponents.toDisplayText(title),
                        g3.p0_2.a(
                            titleStyle,
                            0L,
                            o7.r_2.k0(14),
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            o7.r_2.k0(18),
                            null,
                            null,
                            0,
                            16646141
                        ),
                        2,
                        s3.b_2.b(0, maxTitleWidth, 0, 0, 13),
                        null,
                        964
                    ).e();
                    // The actions lambda is built once before branching, so both layouts place the
                    // same actions content inside their inner row.
                    androidx.compose.runtime.internal.ComposableLambda actionsContent = p1.k_2.d(
                        -1976786663,
                        new ComposeLambda6(trialState, onBackAction, drawerAction, 27),
                        composer
                    );
                    androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                    // The overflow branch stacks a full-width column: the title on top, then an
                    // end-aligned row holding the actions. Each branch opens its own keyed group,
                    // so switching layouts does not reuse the wrong nodes.
                    if (titleOverflows) {
                        composer.startReplaceGroup(-1340715814);
                        androidx.compose.ui.Modifier columnModifier = y.a2_2.A(y.q2_2.e(modifierCompanion, 1.0f), startPadding, 0.0f, endPadding, 0.0f, 10);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, columnModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.r_2.R(composer, localMap, setLocalMap);
                        Integer boxedHash = compositeHash;
                        v2.f_2 setCompositeHash = v2.h_2.g;
                        f1.r_2.R(composer, boxedHash, setCompositeHash);
                        v2.e_2 reuseNode = v2.h_2.h;
                        f1.r_2.N(composer, reuseNode);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, materializedModifier, setModifier);
                        // In the stacked layout the title spans the full width on its own line,
                        // above the actions row.
                        CardComponents.TitleText(
                            title,
                            spacing,
                            y.a2_2.y(y.q2_2.i(y.q2_2.e(modifierCompanion, 1.0f), 56, 0.0f, 2), 0.0f, 8, 1),
                            composer,
                            384
                        );
                        androidx.compose.ui.Alignment.Horizontal endAlignment = v1.b_2.u;
                        // Aligning this row to the end keeps the actions on the trailing side when
                        // the title sits above them.
                        y.c1_2 alignEnd = new y.c1_2(endAlignment);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, alignEnd);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, rowLocalMap, setLocalMap);
                        // The inner row reuses the node factory and property setters already
                        // fetched for the column; only its policy, locals, hash and modifier
                        // differ.
                        BuilderAppender.setHashAndReuse(rowHash, composer, setCompositeHash, composer, reuseNode);
                        f1.r_2.R(composer, rowModifier, setModifier);
                        actionsContent.invoke(composer, contentChanged);
                    } else {
                        // The single-line branch puts the title and the actions in one padded row,
                        // with the isWide spacing between them.
                        composer.startReplaceGroup(-1340366909);
                        androidx.compose.ui.Modifier rowBase = y.q2_2.i(y.q2_2.e(modifierCompanion, 1.0f), 64, 0.0f, 2);
                        float verticalPadding = 8;
                        androidx.compose.ui.Modifier rowModifier = y.a2_2.z(rowBase, startPadding, verticalPadding, endPadding, verticalPadding);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.g(spacing), centerVertically, composer, 48);
                        int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, rowModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.r_2.R(composer, localMap, setLocalMap);
                        Integer boxedHash = compositeHash;
                        v2.f_2 setCompositeHash = v2.h_2.g;
                        f1.r_2.R(composer, boxedHash, setCompositeHash);
                        v2.e_2 reuseNode = v2.h_2.h;
                        f1.r_2.N(composer, reuseNode);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, materializedModifier, setModifier);
                        // The weight is the literal 1.0, so this check cannot trigger here; it
                        // stays true as long as the title's weight remains positive.
                        if (!(1.0f > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The title is given weight 1.0 with fill, so it takes the width the
                        // actions leave. The actions are then added in a row with no weight, sized
                        // to their content.
                        CardComponents.TitleText(title, spacing, new y.s1_2(1.0f, true), composer, 0);
                        androidx.compose.ui.layout.MeasurePolicy actionsPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier actionsModifier = o7.s_2.B(composer, modifierCompanion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, actionsPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, actionsLocalMap, setLocalMap);
                        BuilderAppender.setHashAndReuse(actionsHash, composer, setCompositeHash, composer, reuseNode);
                        f1.r_2.R(composer, actionsModifier, setModifier);
                        actionsContent.invoke(composer, contentChanged);
                    }
                    // Both branches leave the same nesting open, a replace group and two nested
                    // nodes, before this shared call. Adding or removing a node in only one branch
                    // would break that match.
                    DocxXmlUtils.closeGroups(composer, true, true, false);
                }
                return ud.o_2.a;
            }
            default: {
                // Kind 2 is a plain data callback: no Composer is involved, and the arguments are
                // the recovered file's bytes, name and MIME type.
                byte[] bytes = (byte[]) first;
                String name = (String) second;
                String mime = (String) third;
                ViewerViewModel appContainer = (ViewerViewModel) this.onBack;
                SalvageOwnerKey salvageOwnerKey = (SalvageOwnerKey) this.viewModel;
                RecorderHandle recorderHandle = (RecorderHandle) this.resultState;
                androidx.compose.runtime.MutableState folder = (androidx.compose.runtime.MutableState) this.folderState;
                androidx.compose.runtime.MutableState path = (androidx.compose.runtime.MutableState) this.pathState;
                androidx.compose.runtime.MutableState loading = (androidx.compose.runtime.MutableState) this.loadingState;
                androidx.compose.runtime.MutableState selecting = (androidx.compose.runtime.MutableState) this.selectingState;
                androidx.compose.runtime.MutableState pending = (androidx.compose.runtime.MutableState) this.pendingState;
                androidx.compose.runtime.MutableState drawer = (androidx.compose.runtime.MutableState) this.drawerState;
                le.k_2.g(bytes, "bytes");
                le.k_2.g(name, "name");
                le.k_2.g(mime, "mime");
                // All captured objects are forwarded with the three arguments and the fixed
                // message "Recovered file saved"; this case adds no logic of its own.
                CacheUtils.saveBytes(appContainer, salvageOwnerKey, recorderHandle, folder, path, loading, selecting, pending, drawer, bytes, name, mime, "Recovered file saved");
                return ud.o_2.a;
            }
        }
    }
}
