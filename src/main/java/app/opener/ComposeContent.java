/*
 * Supplies four Compose bodies in one Function2 class, and the mode fixed by each constructor
 * picks which one runs. Modes 0 and 1 remember a PipelineStep action built from the captured
 * inputs and pass it to ce.b_2.j. Mode 2 emits a row with a previous-chapter button, a contents
 * button and a next-chapter button for an EPUB index. Mode 3 handles a pointer drag: it moves or
 * scales the selected quad, or forwards the drag amount. The untyped fields are shared by all
 * modes and hold different objects in each, so the constructor that set the mode also decides what
 * invoke may cast them to.
 */
package app.opener;

import android.content.Context;
import android.content.Intent;

import com.cynevex.universalfileopener.R;

import app.billing.upsell.ActivityLauncher;
import app.billing2.GateViewModel;
import app.common.ResultUtils;
import app.docx.PointerHandler3;
import app.numeric.HashMix;
import app.request.FileOpenRequest;
import app.ui4.ComposeLambda;
import app.ui5.SemanticsLambda;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer4.CertificateViewer;
import app.viewer4.EpubBookIndex;
import app.viewer4.EpubChapterJump;
import app.viewer4.RetryAction;
import app.viewer4.StateToggleAction;
import codec.FloatQuad;
import app.document3.SelectionItem;
import app.document2.ViewerIntent;

import java.util.List;

public final class ComposeContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke (0 to 3). Each constructor sets it once, and nothing changes it
     * afterwards.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableState enabledState;
    /**
     * Object-typed fields hold a different type per mode. For example, flagState is the Intent in
     * mode 1 but the MutableState holding the drag callback in mode 3. invoke casts each one back
     * according to mode, so a field must keep the type its mode expects.
     */
    public final Object flagState;
    public final Object pageState;
    public final androidx.compose.runtime.MutableState contentState;
    public final Object actionState;
    public final Object controller;
    public final Object uiState;
    public final Object extra;
    public final Object callback;
    public final Object label;
    public final Object itemsState;

    /**
     * Mode 1 constructor. contentState, visibleState and enabledState go into the PipelineStep but
     * are not remember keys in invoke.
     */
    public ComposeContent(Context context, Intent intent, GateViewModel gateViewModel, androidx.compose.runtime.MutableState contentState, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState enabledState, SessionHolder sessionHolder, String label, List items, ActivityLauncher activityLauncher, kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function1 callback) {
        this.mode = 1;
        this.callback = callback;
        this.flagState = intent;
        this.actionState = coroutineScope;
        this.controller = gateViewModel;
        this.uiState = sessionHolder;
        this.itemsState = items;
        this.pageState = activityLauncher;
        this.extra = context;
        this.label = label;
        this.contentState = contentState;
        this.visibleState = visibleState;
        this.enabledState = enabledState;
    }

    /**
     * Mode 0 constructor. pageState holds the OpenFileViewModel, extra the FileOpenRequest and
     * label the Ready value. actionState, controller, uiState and itemsState are passed only into
     * the PipelineStep.
     */
    public ComposeContent(androidx.compose.runtime.MutableState contentState, OpenFileViewModel openFileViewModel, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState flagState, FileOpenRequest fileOpenRequest, kotlin.jvm.functions.Function1 callback, Ready ready, androidx.compose.runtime.MutableState actionState, androidx.compose.runtime.MutableState controller, androidx.compose.runtime.MutableState uiState, androidx.compose.runtime.MutableState itemsState) {
        this.mode = 0;
        this.contentState = contentState;
        this.pageState = openFileViewModel;
        this.visibleState = visibleState;
        this.enabledState = enabledState;
        this.flagState = flagState;
        this.extra = fileOpenRequest;
        this.callback = callback;
        this.label = ready;
        this.actionState = actionState;
        this.controller = controller;
        this.uiState = uiState;
        this.itemsState = itemsState;
    }

    /**
     * Mode 2 constructor. uiState is the fallback chapter number and itemsState another int state
     * given to each RetryAction. extra is a MutableLongState, also handed to the RetryActions.
     */
    public ComposeContent(androidx.compose.runtime.MutableState contentState, EpubBookIndex epubBookIndex, androidx.compose.runtime.MutableIntState uiState, androidx.compose.runtime.MutableIntState itemsState, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState actionState, androidx.compose.runtime.MutableLongState extra, ViewerIntent viewerIntent, String label) {
        this.mode = 2;
        this.contentState = contentState;
        this.controller = epubBookIndex;
        this.uiState = uiState;
        this.itemsState = itemsState;
        this.pageState = coroutineScope;
        this.visibleState = visibleState;
        this.enabledState = enabledState;
        this.flagState = flagState;
        this.actionState = actionState;
        this.extra = extra;
        this.callback = viewerIntent;
        this.label = label;
    }

    /**
     * Mode 3 constructor. Here invoke receives a pointer change and a drag amount instead of a
     * composer. flagState holds the Function1 that gets drag amounts when no drag target is set.
     */
    public ComposeContent(ae.x_2 dragTarget, ae.w_2 dragOffset, androidx.compose.runtime.MutableState contentState, ae.s_2 scaling, ae.u_2 anchorX, ae.u_2 anchorY, androidx.compose.ui.input.pointer.PointerInputScope coordinates, ae.u_2 scaleRef, ae.u_2 referenceRef, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState flagState) {
        this.mode = 3;
        this.actionState = dragTarget;
        this.controller = dragOffset;
        this.contentState = contentState;
        this.uiState = scaling;
        this.itemsState = anchorX;
        this.pageState = anchorY;
        this.extra = coordinates;
        this.callback = scaleRef;
        this.label = referenceRef;
        this.visibleState = visibleState;
        this.enabledState = enabledState;
        this.flagState = flagState;
    }

    /**
     * In modes 0 to 2, first is the Composer and second the changed flags. In mode 3, first is a
     * PointerInputChange and second the drag amount. Every branch returns kd.o_2.a.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        if (this.mode == 0) {
            OpenFileViewModel openFileViewModel = (OpenFileViewModel) this.pageState;
            androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) this.flagState;
            FileOpenRequest fileOpenRequest = (FileOpenRequest) this.extra;
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.callback;
            Ready ready = (Ready) this.label;
            androidx.compose.runtime.MutableState actionState = (androidx.compose.runtime.MutableState) this.actionState;
            androidx.compose.runtime.MutableState controller = (androidx.compose.runtime.MutableState) this.controller;
            androidx.compose.runtime.MutableState uiState = (androidx.compose.runtime.MutableState) this.uiState;
            androidx.compose.runtime.MutableState itemsState = (androidx.compose.runtime.MutableState) this.itemsState;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
            int changedFlags = (Integer) second;
            // When this check fails, the whole body is skipped through composer.skipToGroupEnd() and nothing is
            // rebuilt.
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                // The action is composed only when contentState holds a function; a null value
                // produces an empty group.
                kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) this.contentState.getValue();
                if (value == null) {
                    // The null and non-null branches open replace groups with different keys.
                    // Switching between them therefore replaces the group instead of reusing slots
                    // written by the other branch.
                    composer.startReplaceGroup(-1387853677);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1387853676);
                    boolean changed = composer.changed(value) | composer.changedInstance(openFileViewModel);
                    androidx.compose.runtime.MutableState visibleState = this.visibleState;
                    boolean changedVisible = changed | composer.changed(visibleState);
                    androidx.compose.runtime.MutableState enabledState = this.enabledState;
                    // Only these inputs are remember keys. actionState, controller, uiState and
                    // itemsState go into the PipelineStep, but a change in them alone does not
                    // rebuild it.
                    boolean changedAll = changedVisible | composer.changed(enabledState) | composer.changed(flagState) | composer.changedInstance(fileOpenRequest) | composer.changed(callback) | composer.changedInstance(ready);
                    Object rememberedValue = composer.rememberedValue();
                    // A new PipelineStep is built when any key changed or the remembered slot
                    // holds f1.m_2.a. Otherwise the stored one is reused, so the action keeps its
                    // identity across recompositions.
                    if (changedAll || rememberedValue == f1.m_2.a) {
                        PipelineStep pipelineStep = new PipelineStep(value, actionState, ready, controller, openFileViewModel, uiState, itemsState, visibleState, fileOpenRequest, callback, enabledState, flagState);
                        composer.updateRememberedValue(pipelineStep);
                        rememberedValue = pipelineStep;
                    }
                    // The remembered action is passed as a Function0 together with
                    // ItemFilters.bounceSpec; mode 1 makes the same call with pulseSpec.
                    ce.b_2.j((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, ItemFilters.bounceSpec, composer, 805306368, 510);
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            // Returned whether the body ran or was skipped.
            return kd.o_2.a;
        } else if (this.mode == 1) {
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.callback;
            Intent intent = (Intent) this.flagState;
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.actionState;
            GateViewModel gateViewModel = (GateViewModel) this.controller;
            SessionHolder sessionHolder = (SessionHolder) this.uiState;
            List items = (List) this.itemsState;
            ActivityLauncher activityLauncher = (ActivityLauncher) this.pageState;
            Context context = (Context) this.extra;
            String label = (String) this.label;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
            int changedFlags = (Integer) second;
            // Same check as mode 0: when it fails, skipToGroupEnd keeps what was composed before.
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                // Nine remember keys. contentState, visibleState and enabledState come straight
                // from the fields and are not compared, so only a change in the other inputs
                // replaces the PipelineStep.
                boolean changed = composer.changed(callback) | composer.changedInstance(intent) | composer.changedInstance(coroutineScope) | composer.changedInstance(gateViewModel) | composer.changedInstance(sessionHolder) | composer.changedInstance(items) | composer.changed(activityLauncher) | composer.changedInstance(context) | composer.changed(label);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == f1.m_2.a) {
                    PipelineStep pipelineStep = new PipelineStep(context, intent, gateViewModel, this.contentState, this.visibleState, this.enabledState, sessionHolder, label, items, activityLauncher, coroutineScope, callback);
                    composer.updateRememberedValue(pipelineStep);
                    rememberedValue = pipelineStep;
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, ItemFilters.pulseSpec, composer, 805306368, 510);
            } else {
                composer.skipToGroupEnd();
            }
            return kd.o_2.a;
        } else if (this.mode == 2) {
            EpubBookIndex epubBookIndex = (EpubBookIndex) this.controller;
            androidx.compose.runtime.MutableIntState uiState = (androidx.compose.runtime.MutableIntState) this.uiState;
            androidx.compose.runtime.MutableIntState itemsState = (androidx.compose.runtime.MutableIntState) this.itemsState;
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.pageState;
            androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) this.flagState;
            androidx.compose.runtime.MutableState actionState = (androidx.compose.runtime.MutableState) this.actionState;
            androidx.compose.runtime.MutableLongState extra = (androidx.compose.runtime.MutableLongState) this.extra;
            ViewerIntent viewerIntent = (ViewerIntent) this.callback;
            String label = (String) this.label;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
            int changedFlags = (Integer) second;
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                // Start the layout node that holds the three buttons
                androidx.compose.ui.Modifier modifier = y.x1_2.y(y.n2_2.e(v1.o_2.h, 1.0F), 8, 0.0F, 2);
                androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                // The row's measure policy is built with centre-vertical alignment, so the three
                // buttons are centred across the row's height.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.a, alignment, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = BatchActions.materialize(composer, modifier);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                // A node is created only while the composer is inserting; on later passes the
                // existing node is reused. The next calls pass it the measure policy, composition
                // locals, key hash and materialized modifier. The endNode call at the end of this
                // branch closes it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, keyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                androidx.compose.runtime.MutableState enabledState = this.enabledState;
                // The chapter comes from the first source that has one: the jump in enabledState,
                // then the jump in flagState, then the int in uiState. For example, with
                // enabledState null and flagState holding a jump to chapter 3, chapter is 3
                // whatever uiState holds.
                EpubChapterJump jump = (EpubChapterJump) enabledState.getValue();
                int chapter;
                if (jump == null && (jump = (EpubChapterJump) flagState.getValue()) == null) {
                    chapter = uiState.getIntValue();
                } else {
                    chapter = jump.chapter;
                }
                androidx.compose.runtime.MutableState contentState = this.contentState;
                // chapter is itself a key, so a change of chapter rebuilds the previous action
                // with the new starting value.
                boolean changed = composer.changed(contentState) | composer.changedInstance(epubBookIndex) | composer.changed(uiState) | composer.changed(itemsState) | composer.changedInstance(coroutineScope) | composer.changed(chapter);
                // Remembered values are matched by the order of rememberedValue calls. The four
                // remember steps here (previous, toggle, semantics, next) must keep their order
                // and all run on every pass, or later slots would read the wrong values.
                Object previousAction = composer.rememberedValue();
                Object empty = f1.m_2.a;
                if (changed || previousAction == empty) {
                    // The final 0 marks the previous-chapter action; the next button builds the
                    // same RetryAction with 1.
                    previousAction = new RetryAction(chapter, epubBookIndex, contentState, flagState, uiState, itemsState, enabledState, actionState, coroutineScope, extra, 0);
                    composer.updateRememberedValue(previousAction);
                }
                // Enabled only when chapter is above 0, so at chapter 0 the previous button is
                // disabled.
                ResultUtils.Button((kotlin.jvm.functions.Function0) previousAction, null, chapter > 0, null, null, CertificateViewer.buttonColors, composer, 1572864, 58);
                String title = ViewerUtils.getStringRes(R.string.web_contents, composer);
                androidx.compose.runtime.MutableState visibleState = this.visibleState;
                boolean changedVisible = composer.changed(visibleState);
                Object toggleAction = composer.rememberedValue();
                if (changedVisible || toggleAction == empty) {
                    // Toggle for visibleState, keyed only on that state object, so it is rebuilt
                    // just when a different state is passed.
                    toggleAction = new StateToggleAction(5, visibleState);
                    composer.updateRememberedValue(toggleAction);
                }
                kotlin.jvm.functions.Function0 onContentsClick = (kotlin.jvm.functions.Function0) toggleAction;
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.p1_2 weight = new y.p1_2(1.0F, true);
                boolean changedTitle = composer.changed(title);
                Object semantics = composer.rememberedValue();
                // The semantics lambda carries the localized web_contents title and is rebuilt
                // only when that string changes.
                if (changedTitle || semantics == empty) {
                    semantics = new SemanticsLambda(title, 20);
                    composer.updateRememberedValue(semantics);
                }
                // The contents button shows a composable built from epubBookIndex, viewerIntent
                // and label. It takes the weighted modifier with the title semantics.
                ce.b_2.j(onContentsClick, d3.s_2.b(weight, false, (kotlin.jvm.functions.Function1) semantics), false, null, null, null, p1.l_2.d(1271143756, new ComposeLambda(epubBookIndex, viewerIntent, label, 20), composer), composer, 805306368, 508);
                // Same keys as the previous action, so both side actions are rebuilt together
                // whenever chapter or any shared input changes.
                boolean changedNext = composer.changed(contentState) | composer.changedInstance(epubBookIndex) | composer.changed(uiState) | composer.changed(itemsState) | composer.changedInstance(coroutineScope) | composer.changed(chapter);
                Object nextAction = composer.rememberedValue();
                if (changedNext || nextAction == empty) {
                    RetryAction retryAction = new RetryAction(chapter, epubBookIndex, contentState, flagState, uiState, itemsState, enabledState, actionState, coroutineScope, extra, 1);
                    composer.updateRememberedValue(retryAction);
                    nextAction = retryAction;
                }
                // Enabled while chapter is below the count of epubBookIndex.paths. For example,
                // with 10 paths it is enabled for chapters 0 through 9 and disabled from 10.
                ResultUtils.Button((kotlin.jvm.functions.Function0) nextAction, null, chapter < ResultUtils.countItems(epubBookIndex.paths), null, null, CertificateViewer.cardColors, composer, 1572864, 58);
                // Closes the node started by startReusableNode; the start and end must stay paired
                // on every pass through this branch.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return kd.o_2.a;
        } else {
            ae.x_2 dragTarget = (ae.x_2) this.actionState;
            ae.w_2 dragOffset = (ae.w_2) this.controller;
            ae.s_2 scaling = (ae.s_2) this.uiState;
            ae.u_2 anchorX = (ae.u_2) this.itemsState;
            ae.u_2 anchorY = (ae.u_2) this.pageState;
            androidx.compose.ui.input.pointer.PointerInputScope coordinates = (androidx.compose.ui.input.pointer.PointerInputScope) this.extra;
            ae.u_2 scaleRef = (ae.u_2) this.callback;
            ae.u_2 referenceRef = (ae.u_2) this.label;
            androidx.compose.runtime.State onDrag = (androidx.compose.runtime.MutableState) this.flagState;
            // In this mode the arguments are a pointer change and a drag amount, not a composer
            // and flags.
            androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) first;
            b2.b_2 dragAmount = (b2.b_2) second;
            ae.l_2.g(change, "change");
            // With a drag target set, the drag edits the selection. Without one, the drag is
            // forwarded only while enabledState is false. When it is true, the change is left
            // unconsumed.
            if (dragTarget.h != null) {
                change.consume();
                // dragOffset.h is recomputed from its stored value and this event's amount. The
                // quad below is derived from that stored offset and the edges in contentState.
                dragOffset.h = b2.b_2.h(dragOffset.h, dragAmount.a);
                // With no selection item nothing is moved, though the offset was already updated.
                SelectionItem value = (SelectionItem) this.contentState.getValue();
                if (value != null) {
                    FloatQuad quad = value.quad;
                    float bottom = quad.bottom;
                    float right = quad.right;
                    float top = quad.top;
                    float left = quad.left;
                    FloatQuad moved;
                    // When scaling.h is set, the quad is scaled about (anchorX.h, anchorY.h) by
                    // the factor from PointerHandler3.clampedScale; otherwise it is shifted.
                    if (scaling.h) {
                        // Scale the quad around the anchor point
                        float scale = PointerHandler3.clampedScale(coordinates, scaleRef, dragOffset, referenceRef, quad);
                        float originX = anchorX.h;
                        float originY = anchorY.h;
                        // Each edge goes through HashMix.lerp with the anchor of its own axis on
                        // both sides of the scale: x for left and right, y for top and bottom.
                        moved = new FloatQuad(HashMix.lerp(left, originX, scale, originX), HashMix.lerp(top, originY, scale, originY),
                                HashMix.lerp(right, originX, scale, originX), HashMix.lerp(bottom, originY, scale, originY));
                    } else {
                        // Shift the quad by the drag offset relative to the layout size
                        androidx.compose.ui.input.pointer.PointerInputScope layoutCoordinates = (androidx.compose.ui.input.pointer.PointerInputScope) coordinates;
                        // dragOffset.h packs two floats: x in the high 32 bits and y in the low
                        // 32. The size packs width high and height low as ints. Each half of the
                        // offset is divided by the matching size, so the shift is a fraction of
                        // the layout; an x offset of 50 over width 500 moves left and right by
                        // 0.1.
                        moved = new FloatQuad(Float.intBitsToFloat((int) (dragOffset.h >> 32))
                                / (int) (p2.p0_2.size(layoutCoordinates) >> 32) + left,
                                Float.intBitsToFloat((int) (dragOffset.h & 0xffffffffL)) / (int) (p2.p0_2.size(layoutCoordinates) & 0xffffffffL)
                                + top, Float.intBitsToFloat((int) (dragOffset.h >> 32)) / (int) (p2.p0_2.size(layoutCoordinates) >> 32) + right,
                                Float.intBitsToFloat((int) (dragOffset.h & 0xffffffffL)) / (int) (p2.p0_2.size(layoutCoordinates) & 0xffffffffL)
                                + bottom);
                    }
                    // The result goes to visibleState, while contentState keeps the quad it
                    // started from, so each event recomputes from the same starting edges.
                    this.visibleState.setValue(moved);
                }
            } else if (!(Boolean) this.enabledState.getValue()) {
                // Reached only with no drag target and enabledState holding false, which must be a
                // non-null Boolean or unboxing throws. The change is consumed and the drag amount
                // goes to the Function1 read from flagState at this event.
                change.consume();
                ((kotlin.jvm.functions.Function1) onDrag.getValue()).invoke(dragAmount);
            }
            return kd.o_2.a;
        }
    }
}
