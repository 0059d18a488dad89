/*
 * Renders a slide navigation bar as a Compose content lambda that receives the composer and the
 * changed flags. An outer node with weight 1 holds the toolbar buttons and then a row; inside the
 * row, a go-to-slide area shows the slide position and, when something is selected, a label for
 * it, followed by action buttons. Which buttons appear depends on two state values read on each
 * run: a pending slide edit in selectedSlide takes precedence over an image selection in
 * selectedImage. Every click callback is stored in the composer's remember slots and rebuilt only
 * when one of the inputs it captures changes.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.io.File;

import database.ValueHelpers;
import app.strings.ComposableStrings;
import app.viewer3.FileReopenAction;
import app.document3.MutexBlockRunner;

/**
 * All fields are final and only read by invoke; the state objects they refer to are what changes
 * between runs.
 */
public final class SlideNavigatorContent implements kotlin.jvm.functions.Function2 {
    /**
     * $listState and $scrollState are int states passed, with the navigation states, to the
     * CellRangeUpdater callback.
     */
    public final androidx.compose.runtime.MutableIntState $listState;
    public final androidx.compose.runtime.MutableState $navigationLocked;
    public final androidx.compose.runtime.MutableState $canNavigateBack;
    public final int $slideIndex;
    public final androidx.compose.runtime.MutableState $selectionState;
    public final ViewerSnapshot $slideDeck;
    public final int $itemCount;
    public final androidx.compose.runtime.MutableIntState $scrollState;
    public final int $pageCount;
    public final androidx.compose.runtime.MutableState $focusState;
    public final androidx.compose.runtime.MutableState $selectedSlide;
    /**
     * Holds a coroutine scope; it is read only to be handed to the edit-commit and file-reopen
     * actions and to decide when to rebuild them.
     */
    public final kotlinx.coroutines.CoroutineScope $textStyle;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $cursorStyle;
    /**
     * Like $textStyle, handed only to the edit-commit and file-reopen actions.
     */
    public final MutexBlockRunner $colorScheme;
    public final androidx.compose.runtime.MutableState $zoomLevel;
    public final androidx.compose.runtime.MutableState $selectedImage;
    /**
     * $cacheDir and $context are likewise passed only to those two actions, and compared by
     * instance when deciding whether to rebuild them.
     */
    public final File $cacheDir;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $paddingEnd;
    public final androidx.compose.runtime.MutableLongState $density;
    public final Context $context;
    public final androidx.compose.runtime.MutableState $pointerState;
    public final androidx.compose.runtime.MutableState $dragOffset;
    public final androidx.compose.runtime.MutableState $focusRequester;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $paddingStart;
    public final androidx.compose.runtime.MutableState $colorState;

    /**
     * Parameter order differs from field order, and many parameters share the type androidx.compose.runtime.MutableState, so a
     * swapped argument still compiles. Callers must match this order exactly.
     */
    public SlideNavigatorContent(androidx.compose.runtime.MutableState navigationLocked, androidx.compose.runtime.MutableState canNavigateBack, int slideIndex, androidx.compose.runtime.MutableState selectionState, ViewerSnapshot slideDeck, androidx.compose.runtime.MutableIntState scrollState, int pageCount, androidx.compose.runtime.MutableIntState listState, int itemCount, androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableState selectedSlide, kotlinx.coroutines.CoroutineScope textStyle, MutexBlockRunner colorScheme, androidx.compose.runtime.snapshots.SnapshotStateMap cursorStyle, androidx.compose.runtime.MutableState zoomLevel, androidx.compose.runtime.MutableState selectedImage, File cacheDir, Context context, androidx.compose.runtime.MutableState pointerState, androidx.compose.runtime.MutableState dragOffset, androidx.compose.runtime.snapshots.SnapshotStateList paddingStart, androidx.compose.runtime.snapshots.SnapshotStateList paddingEnd, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableLongState density, androidx.compose.runtime.MutableState focusRequester) {
        this.$navigationLocked = navigationLocked;
        this.$canNavigateBack = canNavigateBack;
        this.$slideIndex = slideIndex;
        this.$selectionState = selectionState;
        this.$slideDeck = slideDeck;
        this.$scrollState = scrollState;
        this.$pageCount = pageCount;
        this.$listState = listState;
        this.$itemCount = itemCount;
        this.$focusState = focusState;
        this.$selectedSlide = selectedSlide;
        this.$textStyle = textStyle;
        this.$colorScheme = colorScheme;
        this.$cursorStyle = cursorStyle;
        this.$zoomLevel = zoomLevel;
        this.$selectedImage = selectedImage;
        this.$cacheDir = cacheDir;
        this.$context = context;
        this.$pointerState = pointerState;
        this.$dragOffset = dragOffset;
        this.$paddingStart = paddingStart;
        this.$paddingEnd = paddingEnd;
        this.$colorState = colorState;
        this.$density = density;
        this.$focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // In Compose's changed flags, a low two-bit value of 2 means the caller reported no
        // change; for example flags 2 give shouldCompose false, so shouldExecute may let the body
        // be skipped, while 0, 1 or 3 request a full run.
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceBit = changedFlags & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, forceBit)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
            androidx.compose.ui.Modifier modifierWeight = y.n2_2.e(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = y.k_2.c;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // A vertical arrangement with start alignment gives the outer node column-style
            // measuring.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.y_2.a(arrangement, horizontalAlignment, composer, 0);
            // The composite key hash is taken before the node starts and later set on the node as
            // an Integer.
            int nodeIndex = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierRowPadding = me.j_2.u0(composer, modifierWeight);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // Creates the node on the first composition (inserting) and reuses the existing one
            // afterwards; each startReusableNode must be matched by an endNode before this branch
            // ends.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are applied through
            // the v2.h_2 setters in that order; the inner nodes repeat the same sequence with the
            // same setters.
            v2.f_2 composeSetter = v2.h_2.f;
            f1.t_2.R(composer, rowMeasurePolicy, composeSetter);
            v2.f_2 composeSetter2 = v2.h_2.e;
            f1.t_2.R(composer, compositionLocalMap, composeSetter2);
            Integer num = nodeIndex;
            v2.f_2 composeSetter3 = v2.h_2.g;
            f1.t_2.R(composer, num, composeSetter3);
            v2.e_2 composeSetterNoArg = v2.h_2.h;
            f1.t_2.N(composer, composeSetterNoArg);
            v2.f_2 composeSetter4 = v2.h_2.d;
            f1.t_2.R(composer, modifierRowPadding, composeSetter4);
            // Toolbar buttons form the first child of the outer node; the row that follows is its
            // second.
            ToolbarButtons.render(0, composer);
            androidx.compose.ui.Modifier paddingModifier = y.x1_2.x(y.n2_2.e(modifierCompanion, 1.0F), 12, 2);
            androidx.compose.ui.Alignment.Vertical boxAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Children of this row are centred vertically.
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = y.i2_2.a(y.k_2.a, boxAlignment, composer, 48);
            int nodeIndex2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierBoxPadding = me.j_2.u0(composer, paddingModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, boxMeasurePolicy, composeSetter);
            f1.t_2.R(composer, compositionLocalMap2, composeSetter2);
            // Performs the key-hash step that the outer node did directly with the same two
            // setters.
            ValueHelpers.setCompositeKeyHash(nodeIndex2, composer, composeSetter3, composer, composeSetterNoArg);
            f1.t_2.R(composer, modifierBoxPadding, composeSetter4);
            androidx.compose.runtime.MutableState selectedSlide = this.$selectedSlide;
            // Both selections are read once per run; their values decide the label text and the
            // action buttons further down.
            PptxEditTarget pending = (PptxEditTarget) selectedSlide.getValue();
            androidx.compose.runtime.MutableState selectedImage = this.$selectedImage;
            kotlin.Pair selectedImageValue = (kotlin.Pair) selectedImage.getValue();
            if (1.0f <= 0.0d) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier weightModifier = y.n2_2.i(new y.p1_2(1.0F, true), 48, 0.0F, 2);
            androidx.compose.runtime.MutableState navigationLocked = this.$navigationLocked;
            // navigationEnabled is the negation of navigationLocked and is passed with the
            // go-to-slide label and callback.
            boolean navigationEnabled = !(Boolean) navigationLocked.getValue();
            String goToSlideLabel = b4.d_2.k0(R.string.pptx_go_to_slide, composer);
            d3.m_2 selectableOptions = new d3.m_2(0);
            androidx.compose.runtime.MutableState canNavigateBack = this.$canNavigateBack;
            // Non-short-circuit | makes every changed call run on each composition, which Compose
            // needs because each call reads and updates its own slot; slideDeck is compared by
            // instance, so a new snapshot object rebuilds the callback even if its contents match.
            boolean changed1 = composer.changed(navigationLocked) | composer.changed(canNavigateBack);
            int slideIndexValue = this.$slideIndex;
            boolean changed2 = changed1 | composer.changed(slideIndexValue);
            androidx.compose.runtime.MutableState selectionState = this.$selectionState;
            boolean changed3 = changed2 | composer.changed(selectionState);
            ViewerSnapshot slideDeck = this.$slideDeck;
            boolean changed4 = changed3 | composer.changedInstance(slideDeck);
            androidx.compose.runtime.MutableIntState scrollState = this.$scrollState;
            boolean changed5 = changed4 | composer.changed(scrollState);
            int pageCountValue = this.$pageCount;
            boolean changed6 = changed5 | composer.changed(pageCountValue);
            androidx.compose.runtime.MutableIntState listState = this.$listState;
            boolean changed7 = changed6 | composer.changed(listState);
            int itemCountValue = this.$itemCount;
            boolean changed8 = changed7 | composer.changed(itemCountValue);
            Object fragment = composer.rememberedValue();
            Object emptyMarker = f1.m_2.a;
            // The CellRangeUpdater callback is created on first composition, when the slot holds
            // the empty marker, or when any of its nine captured inputs changed, and then stored
            // for later runs.
            if (changed8 || fragment == emptyMarker) {
                fragment = new CellRangeUpdater(slideIndexValue, slideDeck, pageCountValue, itemCountValue, navigationLocked, canNavigateBack, selectionState, scrollState, listState, 0);
                composer.updateRememberedValue(fragment);
            }
            androidx.compose.ui.Modifier modifierButton = q.o_2.l(weightModifier, navigationEnabled, goToSlideLabel, selectableOptions, (kotlin.jvm.functions.Function0) fragment, 8);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = y.y_2.a(y.k_2.e, horizontalAlignment, composer, 6);
            int nodeIndex3 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierRowPadding2 = me.j_2.u0(composer, modifierButton);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowMeasurePolicy2, composeSetter);
            f1.t_2.R(composer, compositionLocalMap3, composeSetter2);
            ValueHelpers.setCompositeKeyHash(nodeIndex3, composer, composeSetter3, composer, composeSetterNoArg);
            f1.t_2.R(composer, modifierRowPadding2, composeSetter4);
            // Shows a one-based position: slideIndex 0 in a deck of 12 items passes 1 and 12 to
            // the pptx_slides_position format.
            String positionLabelText = b4.d_2.l0(R.string.pptx_slides_position, new Object[]{slideIndexValue + 1, slideDeck.items.size()}, composer);
            androidx.compose.runtime.ProvidableCompositionLocal stateProducer = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle themeTypography = ((b1.ic_2) composer.consume(stateProducer)).n;
            androidx.compose.runtime.ProvidableCompositionLocal stateProducerColors = b1.b2_2.a;
            sc.x_2.a(positionLabelText, null, ((b1.z1_2) composer.consume(stateProducerColors)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeTypography, composer, 0, 0, 65530);
            // Distinct replace-group keys keep the slots of the label branch and the empty branch
            // apart, so switching between them does not misread remembered values.
            if (pending != null || selectedImageValue != null) {
                composer.startReplaceGroup(516191069);
                String selectionText;
                if (pending != null) {
                    composer.startReplaceGroup(293748401);
                    // Uses the pending edit's own slideIndex, shown one-based, not the navigator's
                    // $slideIndex.
                    selectionText = b4.d_2.l0(R.string.a11y_editing_slide, new Object[]{pending.slideIndex + 1}, composer);
                    composer.endReplaceGroup();
                } else {
                    // Reached only with no pending edit and an image selected, so it shows the
                    // pptx_image_selected text.
                    selectionText = ComposableStrings.groupedStringResource(composer, selectedImageValue != null ? 293752251 : 293754971, R.string.pptx_image_selected, composer, false);
                }
                androidx.compose.ui.text.TextStyle themeLabel = ((b1.ic_2) composer.consume(stateProducer)).l;
                sc.x_2.a(selectionText, null, c2.v_2.c(0.62f, ((b1.z1_2) composer.consume(stateProducerColors)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeLabel, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(516734995);
                composer.endReplaceGroup();
            }
            // Closes the inner node opened for the position area; the action buttons after it
            // belong to the row.
            composer.endNode();
            androidx.compose.runtime.MutableState focusState = this.$focusState;
            kotlinx.coroutines.CoroutineScope textStyle = this.$textStyle;
            MutexBlockRunner colorScheme = this.$colorScheme;
            androidx.compose.runtime.snapshots.SnapshotStateMap cursorStyle = this.$cursorStyle;
            androidx.compose.runtime.MutableState zoomLevel = this.$zoomLevel;
            File cacheDir = this.$cacheDir;
            Context context = this.$context;
            androidx.compose.runtime.MutableState pointerState = this.$pointerState;
            androidx.compose.runtime.MutableState dragOffset = this.$dragOffset;
            androidx.compose.runtime.snapshots.SnapshotStateList paddingStart = this.$paddingStart;
            androidx.compose.runtime.snapshots.SnapshotStateList paddingEnd = this.$paddingEnd;
            androidx.compose.runtime.MutableState colorState = this.$colorState;
            androidx.compose.runtime.MutableLongState density = this.$density;
            androidx.compose.runtime.MutableState focusRequester = this.$focusRequester;
            // A pending edit wins over an image selection: only its two buttons are shown even
            // when an image is also selected.
            if (pending != null) {
                composer.startReplaceGroup(-176118718);
                // The dispatch action is rebuilt when focusState, selectedSlide or the pending
                // instance changes; pending is compared by instance.
                boolean changed9 = composer.changed(focusState) | composer.changedInstance(pending) | composer.changed(selectedSlide);
                Object fragment2 = composer.rememberedValue();
                if (changed9 || fragment2 == emptyMarker) {
                    fragment2 = new DispatchAction(pending, focusState, selectedSlide, 2);
                    composer.updateRememberedValue(fragment2);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) fragment2, null, false, null, null, null, BookReaderKt.dispatchActionIcon, composer, 805306368, 510);
                // The commit action captures seventeen states and objects, and every one is
                // checked so a replaced holder, scope or context rebuilds it.
                boolean changed10 = composer.changed(selectedSlide) | composer.changed(focusState) | composer.changed(navigationLocked) | composer.changedInstance(textStyle) | composer.changedInstance(colorScheme) | composer.changed(cursorStyle) | composer.changed(zoomLevel) | composer.changed(selectedImage) | composer.changedInstance(cacheDir) | composer.changedInstance(context) | composer.changed(pointerState) | composer.changed(dragOffset) | composer.changed(paddingStart) | composer.changed(paddingEnd) | composer.changed(colorState) | composer.changed(density) | composer.changed(focusRequester);
                Object fragment3 = composer.rememberedValue();
                if (changed10 || fragment3 == emptyMarker) {
                    fragment3 = new SlideEditCommitAction(selectedSlide, cursorStyle, context, focusState, navigationLocked, cacheDir, textStyle, colorScheme, zoomLevel, selectedImage, pointerState, dragOffset, paddingStart, paddingEnd, colorState, density, focusRequester);
                    composer.updateRememberedValue(fragment3);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) fragment3, null, false, null, null, null, BookReaderKt.commitEditIcon, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else if (selectedImageValue != null) {
                composer.startReplaceGroup(-175386498);
                // The reopen action captures the deck and the selected Pair in addition to the
                // shared states; any change among them rebuilds it.
                boolean changed11 = composer.changedInstance(slideDeck) | composer.changed(selectedImageValue) | composer.changedInstance(context) | composer.changed(pointerState) | composer.changed(navigationLocked) | composer.changedInstance(textStyle) | composer.changedInstance(colorScheme) | composer.changed(cursorStyle) | composer.changed(selectedSlide) | composer.changed(focusState) | composer.changed(zoomLevel) | composer.changed(selectedImage) | composer.changedInstance(cacheDir) | composer.changed(dragOffset) | composer.changed(paddingStart) | composer.changed(paddingEnd) | composer.changed(colorState) | composer.changed(density) | composer.changed(focusRequester);
                Object fragment4 = composer.rememberedValue();
                if (changed11 || fragment4 == emptyMarker) {
                    fragment4 = new FileReopenAction(slideDeck, selectedImageValue, context, pointerState, selectedImage, cacheDir, textStyle, navigationLocked, colorScheme, cursorStyle, selectedSlide, focusState, zoomLevel, dragOffset, paddingStart, paddingEnd, colorState, density, focusRequester);
                    composer.updateRememberedValue(fragment4);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) fragment4, null, false, null, null, null, BookReaderKt.reopenFileIcon, composer, 805306368, 510);
                boolean changed12 = composer.changed(selectedImage);
                Object fragment5 = composer.rememberedValue();
                if (changed12 || fragment5 == emptyMarker) {
                    // The reset action depends only on selectedImage, so it survives changes to
                    // every other state.
                    fragment5 = new ResetAction(11, selectedImage);
                    composer.updateRememberedValue(fragment5);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) fragment5, null, false, null, null, null, BookReaderKt.resetIcon, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the slot layout consistent when neither selection exists.
                composer.startReplaceGroup(-173838327);
                composer.endReplaceGroup();
            }
            // Closes the row, then the outer node, matching the two remaining startReusableNode
            // calls.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipping is allowed, the previous output of this group is kept unchanged.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
