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

/**
 * One class serving several call shapes. variant picks the branch in m, and each constructor
 * decides which untyped slot holds which value. m casts the slots back, so a constructor and its
 * case must agree on slot order, or m throws ClassCastException.
 */
public final class DispatchLambda3 implements ke.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int flags;

    /**
     * variant comes from the caller here, so this constructor can reach any branch. Values with no
     * case of their own fall to the default branch. sixth must be a ud.c_2 on this path.
     */
    public DispatchLambda3(Object first, Object second, Object third, Object fourth, Object fifth, ud.c_2 sixth,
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
     * Used for cases 1 and 2: first holds an ArrayList for case 1 and a PageSet for case 2. In
     * those cases flags is read as the current page index, not as bits.
     */
    public DispatchLambda3(Object first, we.x_2 scope, d0.u_2 pagerState, a0.n0_2 listState, int flags, String title,
            f1.d1_2 openState, int variant) {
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
     * Slot order differs from parameter order: modifier goes to first and name to second. Case 6
     * reads them back with the same mapping.
     */
    public DispatchLambda3(String name, ScanCorrection correction, BitmapLoader loader, ke.c_2 onChange,
            ke.a_2 onDismiss, v1.r_2 modifier, int flags) {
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
     * firstContent goes to sixth, while the other three contents fill third to fifth in order.
     * Case 7 depends on this mapping.
     */
    public DispatchLambda3(ke.a_2 action, PanelLambda panel, p1.f_2 firstContent, p1.f_2 secondContent,
            p1.f_2 thirdContent, p1.f_2 fourthContent, int flags) {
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
     * The lambda sits in sixth, and case 4 hands the five other slots to it unchanged.
     */
    public DispatchLambda3(p1.f_2 lambda, Object first, Object second, Object third, Object fourth, Object fifth,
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
     * defaults is not stored. Case 5 passes flags as a plain argument and gives T the constant
     * 262537 instead.
     */
    public DispatchLambda3(SectionData section, int flags, g3.p0_2 textStyle, v1.r_2 modifier,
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

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        // Most branches pass flags | 1 through T. Case 4 applies | 1 to T's result instead, and
        // case 5 uses a constant. Keep each form as it is when editing a branch.
        switch (this.variant) {
            case 0:
                {
                    v1.r_2 modifier = (v1.r_2) this.first;
                    c2.t0_2 paint = (c2.t0_2) this.second;
                    b1.q0_2 options = (b1.q0_2) this.third;
                    b1.r0_2 style = (b1.r0_2) this.fourth;
                    q.u_2 state = (q.u_2) this.fifth;
                    p1.f_2 content = (p1.f_2) this.sixth;
                    f1.i0_2 composer = (f1.i0_2) composerArg;
                    b1.a0_2.b(modifier, paint, options, style, state, content, composer, f1.r_2.T(this.flags | 1));
                    break;
                }
            case 1:
                {
                    ArrayList items = (ArrayList) this.first;
                    we.x_2 scope = (we.x_2) this.second;
                    d0.u_2 pagerState = (d0.u_2) this.third;
                    a0.n0_2 listState = (a0.n0_2) this.fourth;
                    String title = (String) this.fifth;
                    f1.d1_2 openState = (f1.d1_2) this.sixth;
                    f1.i0_2 composer = (f1.i0_2) composerArg;
                    int intValue = (Integer) changedArg;
                    // The row is built only when W returns true; otherwise Z is called. The second
                    // argument is false when the low two bits of changedArg equal 2. Example: 6
                    // (binary 110) gives false, and 7 gives true.
                    if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                        v1.r_2 rowModifier = y.q2_2.e(v1.o_2.g, 1.0F);
                        v1.h_2 vertical = v1.b_2.q;
                        y.m2_2 rowPolicy = y.l2_2.a(y.k_2.a, vertical, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        f1.q1_2 locals = composer.n();
                        v1.r_2 materialized = o7.s_2.B(composer, rowModifier);
                        v2.g_2 factory = v2.h_2.b;
                        // j0 here pairs with r(true) at the end of this block. Anything added for
                        // the row belongs between the two calls.
                        composer.j0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.t0();
                        }
                        f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, hashCode, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        boolean stateChanged = composer.j(items) | composer.j(scope) | composer.h(pagerState)
                                | composer.h(listState);
                        int index = this.flags;
                        boolean previousChanged = stateChanged | composer.f(index);
                        Object previousAction = composer.T();
                        f1.w0_2 empty = f1.l_2.a;
                        // The stored action is rebuilt when any input changed or when the stored
                        // value is still f1.l_2.a. Otherwise the instance from the earlier run is
                        // reused.
                        if (previousChanged || previousAction == empty) {
                            PagerPage page = new PagerPage(index, items, scope, pagerState, listState, 1);
                            composer.q0(page);
                            previousAction = page;
                        }
                        ke.a_2 onPrevious = (ke.a_2) previousAction;
                        // Case 1 counts the index from 0, so the previous button is passed false
                        // only at index 0.
                        boolean hasPrevious = index > 0;
                        ib.n_2.f(onPrevious, null, hasPrevious, null, null, null, AppUtilsKt2.slotC, composer,
                                805306368, 506);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        b1.ub_2.b(title, new y.s1_2(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, ((b1.oc_2) composer.l(b1.pc_2.a)).n, composer, 0, 0, 131068);
                        // Same inputs as the previous action, so both arrow actions are rebuilt
                        // together.
                        boolean nextChanged = composer.j(items) | composer.j(scope) | composer.h(pagerState)
                                | composer.h(listState) | composer.f(index);
                        Object nextAction = composer.T();
                        if (nextChanged || nextAction == empty) {
                            nextAction = new PagerPage(index, items, scope, pagerState, listState, 2);
                            composer.q0(nextAction);
                        }
                        ib.n_2.f((ke.a_2) nextAction, null, index < o7.s_2.u(items), null, null, null,
                                AppUtilsKt2.slotD, composer, 805306368, 506);
                        // This action depends only on openState. Its button gets a constant false
                        // in the place where the arrows get their enabled flags.
                        boolean openChanged = composer.h(openState);
                        Object openAction = composer.T();
                        if (openChanged || openAction == empty) {
                            openAction = new DirectionFunction(3, openState);
                            composer.q0(openAction);
                        }
                        ib.n_2.f((ke.a_2) openAction, null, false, null, null, null, AppUtilsKt2.slotE, composer,
                                805306368, 510);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
            case 2:
                {
                    PageSet pages = (PageSet) this.first;
                    we.x_2 scope = (we.x_2) this.second;
                    d0.u_2 pagerState = (d0.u_2) this.third;
                    a0.n0_2 listState = (a0.n0_2) this.fourth;
                    String title = (String) this.fifth;
                    f1.d1_2 openState = (f1.d1_2) this.sixth;
                    f1.i0_2 composer = (f1.i0_2) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same condition as case 1: the row is skipped when the low two bits of
                    // changedArg equal 2.
                    if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                        v1.r_2 rowModifier = y.q2_2.e(v1.o_2.g, 1.0F);
                        v1.h_2 vertical = v1.b_2.q;
                        y.m2_2 rowPolicy = y.l2_2.a(y.k_2.a, vertical, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        f1.q1_2 locals = composer.n();
                        v1.r_2 materialized = o7.s_2.B(composer, rowModifier);
                        v2.g_2 factory = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.t0();
                        }
                        f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, hashCode, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        boolean stateChanged = composer.j(pages) | composer.j(scope) | composer.h(pagerState)
                                | composer.h(listState);
                        int index = this.flags;
                        boolean previousChanged = stateChanged | composer.f(index);
                        Object previousAction = composer.T();
                        f1.w0_2 empty = f1.l_2.a;
                        if (previousChanged || previousAction == empty) {
                            // The trailing number of ResponsePart is 2 here for previous and 0 for
                            // next. Case 1 gives PagerPage 1 and 2, so these numbers are not
                            // shared between the two classes.
                            ResponsePart part = new ResponsePart(index, pages, scope, pagerState, listState, 2);
                            composer.q0(part);
                            previousAction = part;
                        }
                        ke.a_2 onPrevious = (ke.a_2) previousAction;
                        // Case 2 counts the index from 1. Example: with 3 items, previous is
                        // enabled at indexes 2 and 3, and next at 1 and 2.
                        boolean hasPrevious = index > 1;
                        w7.u_2.g(onPrevious, null, hasPrevious, null, null, null, PagerButtons.previousButton,
                                composer, 805306368, 506);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        b1.ub_2.b(title, new y.s1_2(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, ((b1.oc_2) composer.l(b1.pc_2.a)).n, composer, 0, 0, 131068);
                        boolean nextChanged = composer.j(pages) | composer.j(scope) | composer.h(pagerState)
                                | composer.h(listState) | composer.f(index);
                        Object nextAction = composer.T();
                        if (nextChanged || nextAction == empty) {
                            nextAction = new ResponsePart(index, pages, scope, pagerState, listState, 0);
                            composer.q0(nextAction);
                        }
                        w7.u_2.g((ke.a_2) nextAction, null, index < pages.items.size(), null, null, null,
                                PagerButtons.nextButton, composer, 805306368, 506);
                        boolean openChanged = composer.h(openState);
                        Object openAction = composer.T();
                        if (openChanged || openAction == empty) {
                            openAction = new StateAction(29, openState);
                            composer.q0(openAction);
                        }
                        w7.u_2.g((ke.a_2) openAction, null, false, null, null, null, PagerButtons.actionButton,
                                composer, 805306368, 510);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
            case 3:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    ke.a_2 firstAction = (ke.a_2) this.fourth;
                    ke.a_2 secondAction = (ke.a_2) this.fifth;
                    ke.a_2 thirdAction = (ke.a_2) this.sixth;
                    f1.i0_2 composer = (f1.i0_2) composerArg;
                    ButtonKt.render(firstText, secondText, thirdText, firstAction, secondAction, thirdAction, composer,
                            f1.r_2.T(this.flags | 1));
                    break;
                }
            case 4:
                {
                    p1.f_2 lambda = (p1.f_2) this.sixth;
                    f1.i0_2 composer = (f1.i0_2) composerArg;
                    // Bit 0 is set on T's result, not on flags, unlike the other branches.
                    int changed = f1.r_2.T(this.flags) | 1;
                    lambda.k(this.first, this.second, this.third, this.fourth, this.fifth, composer, changed);
                    break;
                }
            case 5:
                {
                    SectionData section = (SectionData) this.second;
                    g3.p0_2 textStyle = (g3.p0_2) this.third;
                    v1.r_2 modifier = (v1.r_2) this.first;
                    StringResources resources = (StringResources) this.fourth;
                    PageWordCollector collector = (PageWordCollector) this.fifth;
                    ChartDrawingRenderer renderer = (ChartDrawingRenderer) this.sixth;
                    f1.i0_2 composer = (f1.i0_2) composerArg;
                    // The changed value is fixed, so flags only reaches content as its second
                    // argument.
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
                    ke.c_2 onChange = (ke.c_2) this.fifth;
                    ke.a_2 onDismiss = (ke.a_2) this.sixth;
                    v1.r_2 modifier = (v1.r_2) this.first;
                    f1.i0_2 composer = (f1.i0_2) composerArg;
                    BatchConvertKt.entry(name, correction, loader, onChange, onDismiss, modifier, composer,
                            f1.r_2.T(this.flags | 1));
                    break;
                }
            case 7:
                {
                    ke.a_2 action = (ke.a_2) this.first;
                    PanelLambda panel = (PanelLambda) this.second;
                    p1.f_2 firstContent = (p1.f_2) this.sixth;
                    p1.f_2 secondContent = (p1.f_2) this.third;
                    p1.f_2 thirdContent = (p1.f_2) this.fourth;
                    p1.f_2 fourthContent = (p1.f_2) this.fifth;
                    f1.i0_2 composer = (f1.i0_2) composerArg;
                    BatchConvertKt.panel(action, panel, firstContent, secondContent, thirdContent, fourthContent,
                            composer, f1.r_2.T(this.flags | 1));
                    break;
                }
            // Any variant without a case of its own, including values from the general
            // constructor, ends here as a prompt.
            default:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    ke.a_2 action = (ke.a_2) this.fourth;
                    ke.c_2 firstCallback = (ke.c_2) this.fifth;
                    ke.c_2 secondCallback = (ke.c_2) this.sixth;
                    f1.i0_2 composer = (f1.i0_2) composerArg;
                    PromptKt.prompt(firstText, secondText, thirdText, action, firstCallback, secondCallback, composer,
                            f1.r_2.T(this.flags | 1));
                    break;
                }
        }
        return ud.o_2.a;
    }
}
