/*
 * Packs many Compose bodies into one Function2, and $opcode picks which body invoke runs. Each
 * constructor stores up to six captured values and one boolean in the same seven fields, and which
 * field gets which value depends on the constructor chosen. Constructors that take an opcode leave
 * the slot types to the caller. The others fix opcodes 5, 7, 9 and 11 themselves. Most branches
 * cast obj to the Composer and obj2 to the changed-bits Integer, skip their body when Compose
 * allows it, and remember click callbacks keyed on the captured values. Opcode 6 instead reads its
 * two arguments as a pointer change and a drag amount.
 */
package app.ui4;

import app.batch.BatchAction5;
import app.batch.StateUpdater;
import app.contents.StateContent;
import app.dimens.Spacing;
import app.docx.ModelDetails;
import app.model.ModelMesh;
import app.ui3.ActionRunner;
import app.ui3.TableLambda;
import app.viewer3.LabelContent;
import app.viewer3.RenderLambda;
import app.viewer3.ViewerComposables;
import app.viewer4.BitmapUtilsKt;
import app.viewer4.DocumentUtils;
import app.viewer4.EditorDialogs;
import app.viewer4.FailureKind;
import app.viewer4.FileNameUtils;
import app.viewer4.OfficeUnlockOwner;
import app.viewer4.PageContentLambda;
import app.viewer4.PdfViewerKt;
import app.viewer4.PreviewUtils;
import app.viewer4.RenderHandler;
import app.viewer4.StatePair;
import app.document3.FolderTree;
import app.document3.Page;
import app.document3.SelectionItem;
import app.document3.ViewMode;
import app.document2.ViewerIntent;

import b1.b2_2;
import b1.ea_2;
import b1.ic_2;
import b1.jc_2;
import b1.o6_2;
import b1.pb_2;
import b1.y7_2;
import b1.z1_2;
import app.ui.z7;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import database.ValueHelpers;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import java.io.File;
import java.util.AbstractList;
import java.util.List;
import java.util.Map;

import postscript.SuspendTask;

import w2.x2;

import y.i2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import y.n2_2;
import y.x1_2;

/** Composable lambda for viewer and editor content. */
public final class ViewerLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable body runs in n(Object, Object).
    public final int $opcode;
    /**
     * First captured value, with no fixed type. Each branch casts it to what it expects: a
     * StatePair in opcode 0, a Function0 in 1, a label String in 2, the metadata Map in 7, an
     * OfficeUnlockOwner in 8, the item List in 9, a ViewMode in 10 and a Page in the default
     * branch.
     */
    public final Object $this_with;
    /**
     * Second captured value, cast per branch, for example to the text MutableState in opcode 2,
     * the CoroutineScope in 3, or ModelDetails in 7.
     */
    public final Object $this_with2;
    public final Object $this_with3;
    public final Object $this_with4;
    public final Object $this_with5;
    /**
     * Boolean stored by every constructor, but its effect differs by branch. In opcode 2 true
     * shows the first button. In opcodes 3 and 9 true disables navigation or the button. In opcode
     * 10 false disables the button. Other branches pass it on.
     */
    public final boolean $showScans;
    /**
     * Last captured value. It holds whatever the chosen constructor took last, for example the
     * onSelect callback in opcode 5 or the ModelMesh in opcode 7.
     */
    public final Object $viewUriState;

    /**
     * Caller-chosen opcode with the flag in fourth position. first, second and third fill the
     * first three slots, fourth and fifth the next two, and sixth ends in $viewUriState. The
     * branch the opcode selects must cast these exact slot types or invoke throws
     * ClassCastException.
     */
    public ViewerLambda(Object first, Object second, Object third, boolean flag, kotlin.Function fourth, Object fifth, kotlin.Function sixth, int mask, int opcode) {
        this.$opcode = opcode;
        this.$this_with = first;
        this.$this_with2 = second;
        this.$this_with3 = third;
        this.$showScans = flag;
        this.$this_with4 = fourth;
        this.$this_with5 = fifth;
        this.$viewUriState = sixth;
    }

    /**
     * Caller-chosen opcode with the flag in third position. third through sixth then fill
     * $this_with3 to $viewUriState in order.
     */
    public ViewerLambda(Object first, Object second, boolean flag, Object third, Object fourth, Object fifth, Object sixth, int opcode) {
        this.$opcode = opcode;
        this.$this_with = first;
        this.$this_with2 = second;
        this.$showScans = flag;
        this.$this_with3 = third;
        this.$this_with4 = fourth;
        this.$this_with5 = fifth;
        this.$viewUriState = sixth;
    }

    /**
     * Typed variant: a String first, Function1 values in the fourth and sixth slots, opcode from
     * the caller. This slot layout fits what both opcode 2 and opcode 4 cast back.
     */
    public ViewerLambda(String text, Object second, Object third, boolean flag, kotlin.jvm.functions.Function1 fourth, Object fifth, kotlin.jvm.functions.Function1 sixth, int opcode) {
        this.$opcode = opcode;
        this.$this_with = text;
        this.$this_with2 = second;
        this.$this_with3 = third;
        this.$showScans = flag;
        this.$this_with4 = fourth;
        this.$this_with5 = fifth;
        this.$viewUriState = sixth;
    }

    /**
     * Fixes opcode 9. The item list takes the first slot, onResult the second, and the four states
     * fill the rest in order. The branch reads queryState to decide whether its button is enabled.
     */
    public ViewerLambda(List items, boolean flag, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.MutableState queryState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState fourthState) {
        this.$opcode = 9;
        this.$this_with = items;
        this.$showScans = flag;
        this.$this_with2 = onResult;
        this.$this_with3 = queryState;
        this.$this_with4 = secondState;
        this.$this_with5 = thirdState;
        this.$viewUriState = fourthState;
    }

    /**
     * Fixes opcode 7. The ModelMesh goes into $viewUriState and the flag into $showScans, matching
     * the casts in that branch.
     */
    public ViewerLambda(Map metadata, ModelDetails modelDetails, List items, kotlin.jvm.functions.Function0 onZoomIn, kotlin.jvm.functions.Function0 onZoomOut, ModelMesh modelMesh, boolean flag) {
        this.$opcode = 7;
        this.$this_with = metadata;
        this.$this_with2 = modelDetails;
        this.$this_with3 = items;
        this.$this_with4 = onZoomIn;
        this.$this_with5 = onZoomOut;
        this.$viewUriState = modelMesh;
        this.$showScans = flag;
    }

    /**
     * Fixes opcode 5, whose branch passes all six values and the flag straight to
     * PreviewUtils.renderPstFolder.
     */
    public ViewerLambda(FolderTree folderTree, String folderPath, String folderName, File pstFile, ViewerIntent viewerIntent, boolean flag, kotlin.jvm.functions.Function1 onSelect, int mask) {
        this.$opcode = 5;
        this.$this_with = folderTree;
        this.$this_with2 = folderPath;
        this.$this_with3 = folderName;
        this.$this_with4 = pstFile;
        this.$this_with5 = viewerIntent;
        this.$showScans = flag;
        this.$viewUriState = onSelect;
    }

    /**
     * Fixes opcode 11, which matches no case label. invoke therefore runs the default branch,
     * which forwards to PdfViewerKt.PictureOverlay.
     */
    public ViewerLambda(Page page, SelectionItem selection, boolean flag, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 secondCallback, kotlin.jvm.functions.Function1 thirdCallback, int mask) {
        this.$opcode = 11;
        this.$this_with = page;
        this.$this_with2 = selection;
        this.$showScans = flag;
        this.$this_with3 = firstCallback;
        this.$this_with4 = action;
        this.$this_with5 = secondCallback;
        this.$viewUriState = thirdCallback;
    }

    /**
     * Caller-chosen opcode with the flag first; the six values fill the slots in order.
     */
    public ViewerLambda(boolean flag, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int opcode) {
        this.$opcode = opcode;
        this.$showScans = flag;
        this.$this_with = first;
        this.$this_with2 = second;
        this.$this_with3 = third;
        this.$this_with4 = fourth;
        this.$this_with5 = fifth;
        this.$viewUriState = sixth;
    }

    /**
     * Runs the branch for $opcode. Composable branches give shouldExecute a first argument that is
     * true unless the low two bits of obj2 equal 2. For example, changed 2 passes false and lets
     * Compose skip, while changed 0, 1 or 3 passes true. When skipping happens the branch calls
     * skipToGroupEnd so earlier output stays. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Root Modifier that each branch chains its layout modifiers onto.
        androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
        // empty is the value composer.rememberedValue() returns for an unfilled slot. Every remembered callback
        // below is rebuilt when its slot holds empty or when one of its keys reports a change.
        Object empty = f1.m_2.a;
        // Single Unit result returned by every branch.
        kotlin.Unit unit = kd.o_2.a;
        switch (this.$opcode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = f1.t_2.T(196615);
                // Forwards the six slots and the flag to RibbonUi.provideRibbonLocals, casting
                // each to the parameter type that call takes. A constructor that stored other
                // types here would fail at these casts.
                RibbonUi.provideRibbonLocals((StatePair) this.$this_with, (TextEditNoticeState) this.$this_with2, (ListViewModel) this.$this_with3, this.$showScans, (kotlin.jvm.functions.Function4) this.$this_with4, (androidx.compose.runtime.internal.ComposableLambda) this.$this_with5, (androidx.compose.runtime.internal.ComposableLambda) this.$viewUriState, composer, changedFlags);
                return unit;
            }
            case 1: {
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.$this_with;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.$this_with2;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.$this_with3;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // The low bit of changed is passed as the second argument, and the else path keeps
                // the previous content when execution is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier fillWidth = n2_2.e(companion, 1.0F);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;
                    // The content passed here is a RenderLambda built from the three actions, the
                    // flag and the three strings in slots four to six. Those slots must hold
                    // Strings for this branch.
                    x1_2.e(fillWidth, y.k_2.i(4, androidx.compose.ui.Alignment.Companion.getEnd()), y.k_2.h(2), null, 0, 0,
                            p1.l_2.d(117393345, new RenderLambda(firstAction, secondAction, this.$showScans, thirdAction, (String) this.$this_with4, (String) this.$this_with5, (String) this.$viewUriState), composer), composer, 1573302, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                String label = (String) this.$this_with;
                androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) this.$this_with2;
                String description = (String) this.$this_with3;
                kotlin.jvm.functions.Function1 onFirst = (kotlin.jvm.functions.Function1) this.$this_with4;
                String argument = (String) this.$this_with5;
                kotlin.jvm.functions.Function1 onSecond = (kotlin.jvm.functions.Function1) this.$viewUriState;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Column content scrolls vertically using a scroll state remembered through
                    // the composer, and is laid out with start alignment.
                    androidx.compose.ui.Modifier scrollModifier = q.o_2.v(companion, q.o_2.r(composer), 14);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, scrollModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 constructor = v2.h_2.b;
                    // Opens one layout node. A new node is created only while the composer is
                    // inserting; otherwise the node already at this position is reused. The
                    // policy, locals, key hash and modifier computed above are handed on before
                    // any child, and endNode after the second button closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                    f1.t_2.R(composer, locals, v2.h_2.e);
                    f1.t_2.R(composer, keyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materialized, v2.h_2.d);
                    // Reads the text state during composition, so a new value recomposes this
                    // branch and the field shows it.
                    String value = (String) textState.getValue();
                    androidx.compose.runtime.internal.ComposableLambda labelContent;
                    // A null label opens an empty replace group and gives the field no label
                    // content. The two group keys differ so Compose can tell the paths apart when
                    // the label switches between null and non-null.
                    if (label == null) {
                        composer.startReplaceGroup(-17113529);
                        composer.endReplaceGroup();
                        labelContent = null;
                    } else {
                        composer.startReplaceGroup(-17113528);
                        labelContent = p1.l_2.d(268285680, new LabelContent(label, 0), composer);
                        composer.endReplaceGroup();
                    }
                    androidx.compose.ui.Modifier fieldModifier = n2_2.e(companion, 1.0F);
                    // The value-change callback is rebuilt only when textState changes or the slot
                    // is empty. It is a StateUpdater built with tag 5 around the same textState.
                    boolean stateChanged = composer.changed(textState);
                    Object onValueChange = composer.rememberedValue();
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new StateUpdater(5, textState);
                        composer.updateRememberedValue(onValueChange);
                    }
                    o6_2.a(value, (kotlin.jvm.functions.Function1) onValueChange, fieldModifier, false, null, ViewerComposables.fieldLabel, null, null, null, null, labelContent, null, false,
                            null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8255416);
                    x1_2.i(composer, n2_2.o(companion, Spacing.afterField));
                    // The description uses the text style from the current theme locals and a
                    // color derived with a 0.62 factor from a theme color.
                    androidx.compose.ui.text.TextStyle textStyle = ((ic_2) composer.consume(jc_2.a)).l;
                    ViewerComposables.text(description, null, c2.v_2.c(0.62F, ((z1_2) composer.consume(b2_2.a)).q), 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    x1_2.i(composer, n2_2.o(companion, Spacing.afterDescription));
                    // The first button appears only when the flag is true. Its own replace group
                    // keeps the positions of the later children stable when the flag flips.
                    if (this.$showScans) {
                        composer.startReplaceGroup(-16345596);
                        androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(999);
                        androidx.compose.ui.Modifier buttonModifier = n2_2.e(companion, 1.0F);
                        // The click callback is keyed on both onFirst and argument, so a new
                        // argument string or callback replaces the remembered one.
                        boolean argsChanged = composer.changed(onFirst) | composer.changed(argument);
                        Object onClick = composer.rememberedValue();
                        if (argsChanged || onClick == empty) {
                            // ArgumentAction gets onFirst, the argument and tag 15; the second
                            // button below uses onSecond with tag 16 and the same argument.
                            onClick = new ArgumentAction(onFirst, argument, 15);
                            composer.updateRememberedValue(onClick);
                        }
                        ce.b_2.b((kotlin.jvm.functions.Function0) onClick, buttonModifier, false, shape, null, null, null, null, ViewerComposables.firstButtonLabel, composer, 805306416, 500);
                        x1_2.i(composer, n2_2.o(companion, Spacing.betweenButtons));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-15795904);
                        composer.endReplaceGroup();
                    }
                    // The second button is always shown, whatever the flag.
                    androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(999);
                    androidx.compose.ui.Modifier buttonModifier = n2_2.e(companion, 1.0F);
                    boolean argsChanged = composer.changed(onSecond) | composer.changed(argument);
                    Object onClick = composer.rememberedValue();
                    if (argsChanged || onClick == empty) {
                        onClick = new ArgumentAction(onSecond, argument, 16);
                        composer.updateRememberedValue(onClick);
                    }
                    ce.b_2.f((kotlin.jvm.functions.Function0) onClick, buttonModifier, false, shape, null, null, null, ViewerComposables.secondButtonLabel, composer, 805306416, 500);
                    // Closes the column node opened with startReusableNode; the two calls must
                    // stay paired.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                d0.d_2 pagerState = (d0.d_2) this.$this_with;
                // The current page index is read from position.d as a MutableIntState at three
                // points below, each time during composition.
                d0.a0_2 position = pagerState.d;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.$this_with2;
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) this.$this_with3;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.$this_with4;
                List pages = (List) this.$this_with5;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.$viewUriState;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                Applier applier = composer.getApplier();
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    // Outer row, full width, with its children centered vertically.
                    androidx.compose.ui.Modifier rowModifier = x1_2.w(n2_2.e(companion, 1.0F), 4);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 constructor = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setPolicy = v2.h_2.f;
                    f1.t_2.R(composer, rowPolicy, setPolicy);
                    v2.f_2 setLocals = v2.h_2.e;
                    f1.t_2.R(composer, locals, setLocals);
                    Integer keyHashValue = keyHash;
                    // Setter values are kept in locals so the inner box node below can reuse the
                    // same constructor and setters.
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.t_2.R(composer, keyHashValue, setKeyHash);
                    v2.e_2 initNode = v2.h_2.h;
                    f1.t_2.N(composer, initNode);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, materialized, setModifier);
                    // Back is enabled only when the flag is false and the index is above 0. For
                    // example, index 0 keeps it disabled on the first page.
                    boolean canGoBack = !this.$showScans && ((androidx.compose.runtime.MutableIntState) position.d).getIntValue() > 0;
                    // Back and forward callbacks both depend on scope and pagerState and differ
                    // only in their tag, 4 or 5. scope is compared by instance.
                    boolean backChanged = composer.changedInstance(scope) | composer.changed(pagerState);
                    Object onBack = composer.rememberedValue();
                    if (backChanged || onBack == empty) {
                        onBack = new d0.r_2(scope, pagerState, 4);
                        composer.updateRememberedValue(onBack);
                    }
                    w7.u_2.b((kotlin.jvm.functions.Function0) onBack, null, canGoBack, null, null, FileNameUtils.PreviousIcon, composer, 1572864, 58);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The middle area is built with 1.0 and true and sits between the back and
                    // forward buttons.
                    androidx.compose.ui.Modifier weighted = n2_2.i(new y.p1_2(1.0F, true), 48, 0.0F, 2);
                    // Shared by the position click and the select button: both are disabled while
                    // the flag is true.
                    boolean enabled = !this.$showScans;
                    String clickLabel = b4.d_2.k0(R.string.pdf_dialog_go_to_page, composer);
                    d3.m_2 role = new d3.m_2(0);
                    // The go-to-page click is rebuilt when either state or the pager changes.
                    // BatchAction5 gets tag 17 here and tag 18 for the select button.
                    boolean dialogChanged = composer.changed(firstState) | composer.changed(pagerState) | composer.changed(secondState);
                    Object onPositionClick = composer.rememberedValue();
                    if (dialogChanged || onPositionClick == empty) {
                        onPositionClick = new BatchAction5(pagerState, firstState, secondState, 17);
                        composer.updateRememberedValue(onPositionClick);
                    }
                    // The middle box is clickable, with the go-to-page string as its click label
                    // and a role object.
                    androidx.compose.ui.Modifier clickable = q.o_2.l(weighted, enabled, clickLabel, role, (kotlin.jvm.functions.Function0) onPositionClick, 8);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxMaterialized = me.j_2.u0(composer, clickable);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, boxPolicy, setPolicy);
                    f1.t_2.R(composer, boxLocals, setLocals);
                    // ValueHelpers.setupBoth takes the key hash, the two composer arguments, the
                    // key-hash setter and the init step. The order still runs policy, locals, then
                    // these, then the modifier, as in the outer row.
                    ValueHelpers.setupBoth(boxKeyHash, composer, setKeyHash, composer, initNode);
                    f1.t_2.R(composer, boxMaterialized, setModifier);
                    // The position text is one-based. For example, index 0 with 12 pages formats
                    // as 1 and 12.
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = ((androidx.compose.runtime.MutableIntState) position.d).getIntValue() + 1;
                    formatArgs[1] = pages.size();
                    pb_2.b(b4.d_2.l0(R.string.comic_page_position, formatArgs, composer), null, 0L, null, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    // Closes the inner box so the forward button is a sibling in the outer row.
                    composer.endNode();
                    // Forward is enabled only when the flag is false and the index is below the
                    // bound that w7.u_2.U returns for pages.
                    boolean canGoForward = !this.$showScans && ((androidx.compose.runtime.MutableIntState) position.d).getIntValue() < w7.u_2.U(pages);
                    boolean forwardChanged = composer.changedInstance(scope) | composer.changed(pagerState);
                    Object onForward = composer.rememberedValue();
                    if (forwardChanged || onForward == empty) {
                        onForward = new d0.r_2(scope, pagerState, 5);
                        composer.updateRememberedValue(onForward);
                    }
                    w7.u_2.b((kotlin.jvm.functions.Function0) onForward, null, canGoForward, null, null, FileNameUtils.NextIcon, composer, 1572864, 58);
                    // The select button exists only when an onSelect callback was captured. Its
                    // content is a FlagContent built from the flag, and it uses the same enabled
                    // value as the position click.
                    if (onSelect != null) {
                        composer.startReplaceGroup(1004090920);
                        // pages is compared by instance, so passing a new list object rebuilds the
                        // callback even if its contents are equal.
                        boolean selectChanged = composer.changedInstance(pages) | composer.changed(pagerState) | composer.changed(onSelect);
                        Object onSelectClick = composer.rememberedValue();
                        if (selectChanged || onSelectClick == empty) {
                            onSelectClick = new BatchAction5(pages, pagerState, onSelect, 18);
                            composer.updateRememberedValue(onSelectClick);
                        }
                        w7.u_2.b((kotlin.jvm.functions.Function0) onSelectClick, null, enabled, null, null, p1.l_2.d(600186738, new FlagContent(this.$showScans, 7), composer), composer,
                                1572864, 58);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1004399401);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer row, which holds the back button, the position box, the
                    // forward button and the optional select button.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                String message = (String) this.$this_with;
                String key = (String) this.$this_with2;
                List items = (List) this.$this_with3;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.$this_with4;
                kotlin.jvm.functions.Function2 secondCallback = (kotlin.jvm.functions.Function2) this.$this_with5;
                kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) this.$viewUriState;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A non-null message replaces the whole list with a single text. Only a null
                    // message shows the list.
                    if (message != null) {
                        composer.startReplaceGroup(1560288173);
                        pb_2.b(message, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1560291995);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = y.k_2.h(10);
                        boolean keyChanged = composer.changed(key) | composer.changedInstance(items);
                        boolean flag = this.$showScans;
                        // The list content is rebuilt when key, items, the flag or any of the
                        // three callbacks change. items is compared by instance, the rest by
                        // equality.
                        boolean anyChanged = keyChanged | composer.changed(flag) | composer.changed(firstCallback) | composer.changed(secondCallback) | composer.changed(thirdCallback);
                        Object content = composer.rememberedValue();
                        if (anyChanged || content == empty) {
                            // TableLambda receives the key, the items, the flag, the three
                            // callbacks and tag 2.
                            content = new TableLambda(key, items, flag, firstCallback, secondCallback, thirdCallback, 2);
                            composer.updateRememberedValue(content);
                        }
                        // The list uses 10 as its spacing and the remembered TableLambda as its
                        // content.
                        a.a_2.d(null, null, null, spacing, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, 24576, 495);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                FolderTree folderTree = (FolderTree) this.$this_with;
                String folderPath = (String) this.$this_with2;
                String folderName = (String) this.$this_with3;
                File pstFile = (File) this.$this_with4;
                ViewerIntent viewerIntent = (ViewerIntent) this.$this_with5;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.$viewUriState;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = f1.t_2.T(1);
                // Forwards the six slots and the flag to PreviewUtils.renderPstFolder. There is no
                // skip check here, so that call gets the flags computed just above.
                PreviewUtils.renderPstFolder(folderTree, folderPath, folderName, pstFile, viewerIntent, this.$showScans, onSelect, composer, changedFlags);
                return unit;
            }
            case 6: {
                ae.v_2 mode = (ae.v_2) this.$this_with;
                State boundsState = (androidx.compose.runtime.MutableState) this.$this_with2;
                androidx.compose.runtime.snapshots.SnapshotStateList history = (androidx.compose.runtime.snapshots.SnapshotStateList) this.$this_with3;
                kotlin.jvm.functions.Function0 onChange = (kotlin.jvm.functions.Function0) this.$this_with4;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.$this_with5;
                kotlin.jvm.functions.Function1 onOffset = (kotlin.jvm.functions.Function1) this.$viewUriState;
                // Pointer branch: obj is the PointerInputChange and obj2 the drag amount, and no
                // Composer is involved.
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                b2.b_2 dragAmount = (b2.b_2) obj2;
                ae.l_2.g(change, "change");
                // mode.h picks the action. 1 records a history step at the pointer position, and 2
                // turns the drag into an offset relative to the bounds. Any other value only
                // consumes the change.
                int kind = mode.h;
                if (kind != 1) {
                    if (kind == 2) {
                        androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) boundsState.getValue();
                        if (bounds != null) {
                            // Bounds with zero, negative or NaN width are treated as absent, so
                            // the x division below never divides by a zero width.
                            if (!(bounds.getRight() - bounds.getLeft() > 0.0F)) {
                                bounds = null;
                            }
                            if (bounds != null) {
                                // Scale the drag amount to the bounds and repack it into an offset
                                float scaledX = Float.intBitsToFloat((int) (dragAmount.a >> 32)) / (bounds.getRight() - bounds.getLeft());
                                // The low 32 bits hold y. For example, a drag of 50 in x over
                                // width 200 and 30 in y over height 300 gives the offset 0.25 and
                                // 0.1.
                                float scaledY = Float.intBitsToFloat((int) (dragAmount.a & 0xffffffffL)) / (bounds.getBottom() - bounds.getTop());
                                // Packs x into the high 32 bits and y into the low 32. Masking y
                                // keeps the sign bits of a negative y from overwriting x.
                                long packed = (long) Float.floatToRawIntBits(scaledX) << 32
                                        | Float.floatToRawIntBits(scaledY) & 0xffffffffL;
                                onOffset.invoke(new b2.b_2(packed));
                            }
                        }
                    }
                } else {
                    long position = e2.DensityBridge.position(change);
                    // The recorded step gets the flag, the history list, onChange, the state and
                    // the packed pointer position.
                    BitmapUtilsKt.recordHistoryStep(this.$showScans, history, onChange, state, position);
                }
                // The change is consumed in every mode, including unhandled ones.
                change.consume();
                return unit;
            }
            case 7: {
                Map metadata = (Map) this.$this_with;
                ModelDetails modelDetails = (ModelDetails) this.$this_with2;
                List items = (List) this.$this_with3;
                kotlin.jvm.functions.Function0 onZoomIn = (kotlin.jvm.functions.Function0) this.$this_with4;
                kotlin.jvm.functions.Function0 onZoomOut = (kotlin.jvm.functions.Function0) this.$this_with5;
                ModelMesh modelMesh = (ModelMesh) this.$viewUriState;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The box fills the whole available size and aligns its children top-start, so
                    // the overlay below sits above the surface.
                    androidx.compose.ui.Modifier fillMax = n2_2.c;
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, fillMax);
                    v2.i_2.e.getClass();
                    v2.g_2 constructor = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, boxPolicy, v2.h_2.f);
                    f1.t_2.R(composer, locals, v2.h_2.e);
                    f1.t_2.R(composer, keyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materialized, v2.h_2.d);
                    // The model, zoomIn and zoomOut strings come from metadata under those exact
                    // keys. The detail list and summary are built from the same map.
                    String model = (String) ld.b0_2.y0("model", metadata);
                    AbstractList details = modelDetails.buildDetailList(metadata);
                    String summary = modelDetails.summarize(metadata);
                    String zoomIn = (String) ld.b0_2.y0("zoomIn", metadata);
                    String zoomOut = (String) ld.b0_2.y0("zoomOut", metadata);
                    androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = b2_2.a;
                    // Both colors are converted to int. The tinted one mixes a 0.12-factor theme
                    // color with the same background color.
                    int backgroundColor = c2.e0_2.C(((z1_2) composer.consume(colorsLocal)).I);
                    int tintedColor = c2.e0_2.C(c2.e0_2.m(c2.v_2.c(0.12F, ((z1_2) composer.consume(colorsLocal)).q), ((z1_2) composer.consume(colorsLocal)).I));
                    androidx.compose.ui.Modifier surfaceModifier = x2.L(fillMax, "model-surface");
                    // This callback has no keys, so one RenderHandler with tag 28 is created for
                    // the slot and kept for as long as this position stays in the composition.
                    Object onEvent = composer.rememberedValue();
                    if (onEvent == empty) {
                        onEvent = new RenderHandler(28);
                        composer.updateRememberedValue(onEvent);
                    }
                    // The surface gets the "model-surface" tag on the full-size modifier, plus
                    // colors, zoom labels and callbacks, details, summary and a PageContentLambda
                    // built from modelDetails and the metadata.
                    android.support.v4.media.session.b_2.i(modelDetails, model, (kotlin.jvm.functions.Function1) onEvent, items, surfaceModifier, backgroundColor, tintedColor, zoomIn, zoomOut, onZoomIn, onZoomOut,
                            details, summary, p1.l_2.d(-541889470, new PageContentLambda(8, modelDetails, this.$this_with), composer), composer, 24960);
                    // The top-center overlay is added only when the mesh reports geometry. Its
                    // content is built from the metadata, modelDetails and the flag.
                    if (modelMesh.hasGeometry()) {
                        composer.startReplaceGroup(1814154975);
                        androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopCenter();
                        ea_2.a(x1_2.w(y.v_2.a.a(companion, alignment), 12), ((y7_2) composer.consume(z7.a)).e, 0L, 0L, 3, 2, null,
                                p1.l_2.d(1702728808, new AboutContentKt(this.$this_with, modelDetails, this.$showScans, 14), composer), composer, 12804096, 76);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(405441200);
                        composer.endReplaceGroup();
                    }
                    java.util.List warnings = modelDetails.describeWarnings(metadata);
                    // Warnings are shown only when the list is non-empty and the mesh held by
                    // modelDetails is loadable or has an error message.
                    if (!warnings.isEmpty() && (modelDetails.getMesh().isLoadable() || modelDetails.getMesh().errorMessage != null)) {
                        composer.startReplaceGroup(1814198583);
                        EditorDialogs.showInputField(ld.o_2.h1(warnings, " ", null, null, null, 62), null, null, composer, 0, 6);
                    } else {
                        composer.startReplaceGroup(405616784);
                    }
                    // Each path above opens its own replace group with a different key, so this
                    // one call closes whichever was opened.
                    composer.endReplaceGroup();
                    // Closes the box node opened at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                OfficeUnlockOwner owner = (OfficeUnlockOwner) this.$this_with;
                String fileLabel = (String) this.$this_with2;
                FailureKind failure = (FailureKind) this.$this_with3;
                kotlin.jvm.functions.Function2 onSubmit = (kotlin.jvm.functions.Function2) this.$this_with4;
                String detail = (String) this.$this_with5;
                kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) this.$viewUriState;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = f1.t_2.T(1);
                // Forwards the owner, file label, failure kind, flag, submit callback, detail and
                // cancel callback to DocumentUtils.showPasswordPrompt.
                DocumentUtils.showPasswordPrompt(owner, fileLabel, failure, this.$showScans, onSubmit, detail, onCancel, composer, changedFlags);
                return unit;
            }
            case 9: {
                List items = (List) this.$this_with;
                kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) this.$this_with2;
                State queryState = (androidx.compose.runtime.MutableState) this.$this_with3;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.$this_with4;
                androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) this.$this_with5;
                androidx.compose.runtime.MutableState fourthState = (androidx.compose.runtime.MutableState) this.$viewUriState;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The button is disabled when ie.m_2.q1 returns true for the query text, when
                    // items is null, or when the flag is true. The query is read during
                    // composition, so editing it recomposes this branch.
                    boolean enabled = !ie.m_2.q1((String) queryState.getValue()) && items != null && !this.$showScans;
                    // The click task is rebuilt when onResult, the items list (by instance) or any
                    // of the four states changes.
                    boolean anyChanged = composer.changed(onResult) | composer.changedInstance(items) | composer.changed(queryState) | composer.changed(secondState) | composer.changed(thirdState) | composer.changed(fourthState);
                    Object onClick = composer.rememberedValue();
                    if (anyChanged || onClick == empty) {
                        // SuspendTask gets onResult, the items, all four states and tag 17. It is
                        // stored in the slot before being used as the click.
                        SuspendTask task = new SuspendTask(onResult, items, queryState, secondState, thirdState, fourthState, 17);
                        composer.updateRememberedValue(task);
                        onClick = task;
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, enabled, null, null, null, PreviewUtils.searchButtonContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ViewMode selectedMode = (ViewMode) this.$this_with;
                androidx.compose.runtime.MutableState timeUntilSleep = (androidx.compose.runtime.MutableState) this.$this_with2;
                Integer count = (Integer) this.$this_with3;
                kotlin.jvm.functions.Function2 onSelectMode = (kotlin.jvm.functions.Function2) this.$this_with4;
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) this.$this_with5;
                androidx.compose.runtime.MutableState selected = (androidx.compose.runtime.MutableState) this.$viewUriState;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean flag = this.$showScans;
                    // Enabled only when the flag is true and the selected state is false, so the
                    // button stays disabled while selected holds true.
                    boolean enabled = flag && !(Boolean) selected.getValue();
                    // selectedMode is keyed by its ordinal, so only a different enum constant
                    // counts as a change.
                    boolean anyChanged = composer.changed(flag) | composer.changed(selectedMode.ordinal()) | composer.changed(timeUntilSleep) | composer.changed(count) | composer.changed(onSelectMode)
                            | composer.changed(dismiss);
                    Object onClick = composer.rememberedValue();
                    if (anyChanged || onClick == empty) {
                        // ActionRunner gets the flag, the mode, count, the select callback, both
                        // states and the dismiss callback.
                        onClick = new ActionRunner(flag, selectedMode, count, onSelectMode, selected, timeUntilSleep, dismiss);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button content is a StateContent built from tag 14 and the selected
                    // state.
                    ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, enabled, null, null, null,
                            p1.l_2.d(-1453832788, new StateContent(14, selected), composer), composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Page page = (Page) this.$this_with;
                SelectionItem selection = (SelectionItem) this.$this_with2;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.$this_with3;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.$this_with4;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.$this_with5;
                kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) this.$viewUriState;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = f1.t_2.T(1);
                // Any opcode other than 0 to 10, including the 11 set by the Page constructor,
                // ends here and forwards to PdfViewerKt.PictureOverlay.
                PdfViewerKt.PictureOverlay(page, selection, this.$showScans, firstCallback, action, secondCallback, thirdCallback, composer, changedFlags);
                return unit;
            }
        }
    }
}
