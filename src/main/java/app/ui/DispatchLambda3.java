/*
 * One Function2 class serves eight composable entry points, chosen by variant. Each constructor
 * places its arguments into six Object slots plus flags in an order fixed for its variant. invoke
 * casts the slots back with the same mapping and calls the matching composable with the supplied
 * Composer. Variants 1 and 2 build a pager row in place and honour the changed value passed to
 * invoke; every other variant ignores it and forwards flags instead. Every path returns ud.o_2.a.
 */
package app.ui;

import app.scan2.BatchConvertKt;
import app.scan2.BitmapLoader;
import document.render.ChartDrawingRenderer;
import app.picture.PageSet;
import document.render.PageWordCollector;
import document.render.PictureContentKt;
import document.render.SectionData;
import document.render.StringResources;
import app.prompt.PromptKt;
import app.scan.ScanCorrection;
import app.viewer.AppUtilsKt2;
import app.alert.ButtonKt;
import app.viewer.DirectionFunction;
import app.viewer.PagerButtons;
import app.viewer.PagerPage;
import app.viewer.PanelLambda;
import app.viewer.ResponsePart;
import app.viewer.StateAction;

import java.util.ArrayList;

public final class DispatchLambda3 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the case in invoke. The first two constructors take it as an argument, while the
     * others fix it at 6, 7, 4 and 5.
     */
    public final int variant;
    /**
     * Untyped slots whose meaning depends on variant. For variants 5 and 6 first holds the
     * modifier, and for variants 4 and 7 sixth holds a composable lambda.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * For most variants this is the caller's changed flags. Variants 1 and 2 use it as the current
     * page index, and variant 5 passes it as the second argument of PictureContentKt.content.
     */
    public final int flags;

    /**
     * General constructor: slots are filled in argument order. The cases read them back
     * positionally, including 0, 3 and the default prompt case.
     */
    public DispatchLambda3(Object first, Object second, Object third, Object fourth, Object fifth, kotlin.Function sixth,
            int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    /**
     * Pager-row constructor: the index goes to flags, the title to fifth and the open state to
     * sixth. Case 1 casts first to ArrayList and case 2 to PageSet, so the variant passed must
     * match the type of first or the cast fails.
     */
    public DispatchLambda3(Object first, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.pager.PagerState pagerState, androidx.compose.foundation.lazy.LazyListState listState, int flags, String title,
            androidx.compose.runtime.MutableState openState, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = scope;
        this.third = pagerState;
        this.fourth = listState;
        this.flags = flags;
        this.fifth = title;
        this.sixth = openState;
    }

    /**
     * Fixes variant 6. It stores modifier in first and name in second, the reverse of parameter
     * order, and case 6 reads them back that way.
     */
    public DispatchLambda3(String name, ScanCorrection correction, BitmapLoader loader, kotlin.jvm.functions.Function1 onChange,
            kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, int flags) {
        this.variant = 6;
        this.second = name;
        this.third = correction;
        this.fourth = loader;
        this.fifth = onChange;
        this.sixth = onDismiss;
        this.first = modifier;
        this.flags = flags;
    }

    /**
     * Fixes variant 7. firstContent goes to sixth and the other three contents shift into third to
     * fifth, exactly as case 7 undoes.
     */
    public DispatchLambda3(kotlin.jvm.functions.Function0 action, PanelLambda panel, androidx.compose.runtime.internal.ComposableLambda firstContent, androidx.compose.runtime.internal.ComposableLambda secondContent,
            androidx.compose.runtime.internal.ComposableLambda thirdContent, androidx.compose.runtime.internal.ComposableLambda fourthContent, int flags) {
        this.variant = 7;
        this.first = action;
        this.second = panel;
        this.sixth = firstContent;
        this.third = secondContent;
        this.fourth = thirdContent;
        this.fifth = fourthContent;
        this.flags = flags;
    }

    /**
     * Fixes variant 4. The lambda goes to sixth, leaving first to fifth for the five values it
     * will receive in that order.
     */
    public DispatchLambda3(androidx.compose.runtime.internal.ComposableLambda lambda, Object first, Object second, Object third, Object fourth, Object fifth,
            int flags) {
        this.variant = 4;
        this.sixth = lambda;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Fixes variant 5. flags here is a plain int for PictureContentKt.content, not composer change
     * flags.
     */
    public DispatchLambda3(SectionData section, int flags, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.Modifier modifier,
            StringResources resources, PageWordCollector collector, ChartDrawingRenderer renderer, int defaults) {
        this.variant = 5;
        this.second = section;
        this.flags = flags;
        this.third = textStyle;
        this.first = modifier;
        this.fourth = resources;
        this.fifth = collector;
        this.sixth = renderer;
    }

    /**
     * The first argument is always a Composer. The second is an Integer of change flags, and only
     * cases 1 and 2 read it.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    // Slots one to six are cast, in order, to the parameter types of b1.a0_2.b.
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    androidx.compose.ui.graphics.Shape paint = (androidx.compose.ui.graphics.Shape) this.second;
                    b1.q0_2 options = (b1.q0_2) this.third;
                    b1.r0_2 style = (b1.r0_2) this.fourth;
                    androidx.compose.foundation.BorderStroke state = (androidx.compose.foundation.BorderStroke) this.fifth;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.sixth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // The low bit of flags is forced on before f1.r_2.T, the same pattern cases 3,
                    // 6, 7 and default follow.
                    b1.a0_2.b(modifier, paint, options, style, state, content, composer, f1.r_2.T(this.flags | 1));
                    break;
                }
            case 1:
                {
                    // The slot casts match the pager constructor: first is the item list, flags
                    // the index, fifth the title and sixth the open state.
                    ArrayList items = (ArrayList) this.first;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.second;
                    androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.third;
                    androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.fourth;
                    String title = (String) this.fifth;
                    androidx.compose.runtime.MutableState openState = (androidx.compose.runtime.MutableState) this.sixth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The low two bits of the incoming value decide the first shouldExecute
                    // argument. With 2, false is passed and the else branch calls skipToGroupEnd
                    // if the composer declines.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        androidx.compose.ui.Modifier rowModifier = y.q2_2.e(v1.o_2.g, 1.0F);
                        androidx.compose.ui.Alignment.Vertical vertical = v1.b_2.q;
                        // The policy is computed before the node opens because it is the first
                        // property written into the node.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, vertical, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, rowModifier);
                        v2.g_2 factory = v2.h_2.b;
                        // Everything emitted until endNode, meaning the three ib.n_2.f calls and
                        // the title, becomes a child of this row node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Node properties are written in a fixed order: measure policy, locals,
                        // composite hash, the f1.r_2.N step, then the materialized modifier.
                        f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, hashCode, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        // Keyed on the identity of items and scope and on equality of pagerState,
                        // listState and index. A new list instance therefore rebuilds the action
                        // even when its contents are equal.
                        boolean stateChanged = composer.changedInstance(items) | composer.changedInstance(scope) | composer.changed(pagerState)
                                | composer.changed(listState);
                        int index = this.flags;
                        boolean previousChanged = stateChanged | composer.changed(index);
                        Object previousAction = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (previousChanged || previousAction == empty) {
                            // Built with trailing argument 1, while the next action below uses 2.
                            // Both receive the same index, items, scope and states.
                            PagerPage page = new PagerPage(index, items, scope, pagerState, listState, 1);
                            composer.updateRememberedValue(page);
                            previousAction = page;
                        }
                        kotlin.jvm.functions.Function0 onPrevious = (kotlin.jvm.functions.Function0) previousAction;
                        // With index 0 this is false, so ib.n_2.f gets false as its third
                        // argument; any positive index passes true.
                        boolean hasPrevious = index > 0;
                        ib.n_2.f(onPrevious, null, hasPrevious, null, null, null, AppUtilsKt2.slotC, composer,
                                805306368, 506);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The title goes to b1.ub_2.b with a y.s1_2(1.0F, true) modifier and field
                        // n of the value consumed from b1.pc_2.a. The other content arguments are
                        // zero or null.
                        b1.ub_2.b(title, new y.s1_2(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, ((b1.oc_2) composer.consume(b1.pc_2.a)).n, composer, 0, 0, 131068);
                        // composer.changed stores each key in its own slot, so the keys are
                        // checked again here rather than reusing stateChanged. Reusing it would
                        // shift the slots read by later remember calls.
                        boolean nextChanged = composer.changedInstance(items) | composer.changedInstance(scope) | composer.changed(pagerState)
                                | composer.changed(listState) | composer.changed(index);
                        Object nextAction = composer.rememberedValue();
                        if (nextChanged || nextAction == empty) {
                            nextAction = new PagerPage(index, items, scope, pagerState, listState, 2);
                            composer.updateRememberedValue(nextAction);
                        }
                        // The third argument is true only while index is below o7.s_2.u(items).
                        ib.n_2.f((kotlin.jvm.functions.Function0) nextAction, null, index < o7.s_2.u(items), null, null, null,
                                AppUtilsKt2.slotD, composer, 805306368, 506);
                        // Keyed only on openState, so moving between pages never rebuilds this
                        // action. DirectionFunction receives code 3 and the state.
                        boolean openChanged = composer.changed(openState);
                        Object openAction = composer.rememberedValue();
                        if (openChanged || openAction == empty) {
                            openAction = new DirectionFunction(3, openState);
                            composer.updateRememberedValue(openAction);
                        }
                        ib.n_2.f((kotlin.jvm.functions.Function0) openAction, null, false, null, null, null, AppUtilsKt2.slotE, composer,
                                805306368, 510);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 2:
                {
                    // Mirrors case 1, with a PageSet, w7.u_2.g and PagerButtons slots in place of
                    // ArrayList, ib.n_2.f and AppUtilsKt2 slots. The index bounds and action codes
                    // differ.
                    PageSet pages = (PageSet) this.first;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.second;
                    androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.third;
                    androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.fourth;
                    String title = (String) this.fifth;
                    androidx.compose.runtime.MutableState openState = (androidx.compose.runtime.MutableState) this.sixth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        androidx.compose.ui.Modifier rowModifier = y.q2_2.e(v1.o_2.g, 1.0F);
                        androidx.compose.ui.Alignment.Vertical vertical = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, vertical, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, rowModifier);
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, hashCode, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        boolean stateChanged = composer.changedInstance(pages) | composer.changedInstance(scope) | composer.changed(pagerState)
                                | composer.changed(listState);
                        int index = this.flags;
                        boolean previousChanged = stateChanged | composer.changed(index);
                        Object previousAction = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (previousChanged || previousAction == empty) {
                            // ResponsePart gets trailing 2 for the previous action and 0 for the
                            // next one, unlike PagerPage's 1 and 2; keep each code with its
                            // action.
                            ResponsePart part = new ResponsePart(index, pages, scope, pagerState, listState, 2);
                            composer.updateRememberedValue(part);
                            previousAction = part;
                        }
                        kotlin.jvm.functions.Function0 onPrevious = (kotlin.jvm.functions.Function0) previousAction;
                        // Trace with three items: index 1 gives previous false and next true,
                        // index 2 gives both true, and index 3 gives previous true and next false,
                        // since 3 is not below size 3.
                        boolean hasPrevious = index > 1;
                        w7.u_2.g(onPrevious, null, hasPrevious, null, null, null, PagerButtons.previousButton,
                                composer, 805306368, 506);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        b1.ub_2.b(title, new y.s1_2(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, ((b1.oc_2) composer.consume(b1.pc_2.a)).n, composer, 0, 0, 131068);
                        boolean nextChanged = composer.changedInstance(pages) | composer.changedInstance(scope) | composer.changed(pagerState)
                                | composer.changed(listState) | composer.changed(index);
                        Object nextAction = composer.rememberedValue();
                        if (nextChanged || nextAction == empty) {
                            nextAction = new ResponsePart(index, pages, scope, pagerState, listState, 0);
                            composer.updateRememberedValue(nextAction);
                        }
                        w7.u_2.g((kotlin.jvm.functions.Function0) nextAction, null, index < pages.items.size(), null, null, null,
                                PagerButtons.nextButton, composer, 805306368, 506);
                        boolean openChanged = composer.changed(openState);
                        Object openAction = composer.rememberedValue();
                        if (openChanged || openAction == empty) {
                            // StateAction is built with code 29 and the open state, and is rebuilt
                            // only when openState changes.
                            openAction = new StateAction(29, openState);
                            composer.updateRememberedValue(openAction);
                        }
                        w7.u_2.g((kotlin.jvm.functions.Function0) openAction, null, false, null, null, null, PagerButtons.actionButton,
                                composer, 805306368, 510);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 3:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.fourth;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.fifth;
                    kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.sixth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // The three strings and three actions reach ButtonKt.render in slot order,
                    // first to sixth.
                    ButtonKt.render(firstText, secondText, thirdText, firstAction, secondAction, thirdAction, composer,
                            f1.r_2.T(this.flags | 1));
                    break;
                }
            case 4:
                {
                    androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) this.sixth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Here the low bit is set on the result of f1.r_2.T, whereas the other
                    // forwarding cases set it on flags before the call.
                    int changed = f1.r_2.T(this.flags) | 1;
                    lambda.k(this.first, this.second, this.third, this.fourth, this.fifth, composer, changed);
                    break;
                }
            case 5:
                {
                    SectionData section = (SectionData) this.second;
                    androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.third;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    StringResources resources = (StringResources) this.fourth;
                    PageWordCollector collector = (PageWordCollector) this.fifth;
                    ChartDrawingRenderer renderer = (ChartDrawingRenderer) this.sixth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // The change flags come from a fixed constant passed through f1.r_2.T,
                    // independent of flags, because flags carries the content's second argument in
                    // this variant.
                    int changed = f1.r_2.T(262537);
                    PictureContentKt.content(section, this.flags, textStyle, modifier, resources, collector, renderer,
                            composer, changed);
                    break;
                }
            case 6:
                {
                    String name = (String) this.second;
                    ScanCorrection correction = (ScanCorrection) this.third;
                    BitmapLoader loader = (BitmapLoader) this.fourth;
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.fifth;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.sixth;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // name from second and modifier from first are restored to
                    // BatchConvertKt.entry's parameter order, matching the constructor that
                    // swapped them.
                    BatchConvertKt.entry(name, correction, loader, onChange, onDismiss, modifier, composer,
                            f1.r_2.T(this.flags | 1));
                    break;
                }
            case 7:
                {
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                    PanelLambda panel = (PanelLambda) this.second;
                    androidx.compose.runtime.internal.ComposableLambda firstContent = (androidx.compose.runtime.internal.ComposableLambda) this.sixth;
                    androidx.compose.runtime.internal.ComposableLambda secondContent = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                    androidx.compose.runtime.internal.ComposableLambda thirdContent = (androidx.compose.runtime.internal.ComposableLambda) this.fourth;
                    androidx.compose.runtime.internal.ComposableLambda fourthContent = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // sixth is read back as the first content, undoing the shift made by the
                    // variant 7 constructor.
                    BatchConvertKt.panel(action, panel, firstContent, secondContent, thirdContent, fourthContent,
                            composer, f1.r_2.T(this.flags | 1));
                    break;
                }
            default:
                {
                    // Any variant outside 0 to 7 arrives here. It needs three strings, a Function0
                    // and two Function1 in slots first to sixth, and a mismatched slot fails its
                    // cast with ClassCastException.
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.fourth;
                    kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.fifth;
                    kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.sixth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    PromptKt.prompt(firstText, secondText, thirdText, action, firstCallback, secondCallback, composer,
                            f1.r_2.T(this.flags | 1));
                    break;
                }
        }
        // Cases that break reach this return, while cases 1 and 2 return the same value directly.
        return ud.o_2.a;
    }
}
