package app.document6;

import app.home.CompositionLocalsKt;
import app.review.PaywallKt;
import app.strings.BrowseStrings2;
import app.strings.HomeStrings;
import app.strings.LocalizedStrings;

import app.ui.c2_2;
import app.ui.oc_2;
import app.ui.pc_2;
import app.ui.ub_2;

import com.google.android.gms.internal.play_billing.x3_2;

import f1.i0_2;
import f1.q1_2;
import f1.x2;

import g3.p0_2;

import y.a2_2;
import y.b0_2;
import y.l2_2;
import y.m2_2;
import y.q2_2;
import y.s1_2;
import y.z_2;

/* Mode 0 draws the file row, mode 1 restarts the row composable. */
public final class ItemCard implements ke.e_2 {
    /**
     * Which body m runs: 0 draws the row, 1 restarts it. The constructor used fixes it, and
     * nothing changes it later.
     */
    public final int arityOrIndex;
    public final LibraryFile item;
    public final String label;
    public final boolean expanded;
    public final boolean checked;
    public final boolean highlighted;
    public final ke.a_2 onClick;
    public final ke.a_2 onLongClick;

    /**
     * The changed argument is not stored, because a restart always computes its own value.
     */
    public ItemCard(LibraryFile item, String label, boolean expanded, boolean checked, boolean highlighted, ke.a_2 onClick, ke.a_2 onLongClick, int changed) {
        this.arityOrIndex = 1;
        this.item = item;
        this.label = label;
        this.expanded = expanded;
        this.checked = checked;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    public ItemCard(boolean expanded, ke.a_2 onClick, boolean checked, ke.a_2 onLongClick, boolean highlighted, LibraryFile item, String label) {
        this.arityOrIndex = 0;
        this.expanded = expanded;
        this.onClick = onClick;
        this.checked = checked;
        this.onLongClick = onLongClick;
        this.highlighted = highlighted;
        this.item = item;
        this.label = label;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        switch (this.arityOrIndex) {
            case 0:
                {
                    LibraryFile item = this.item;
                    String name = item.name;
                    i0_2 composer = (i0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Low bits equal to 2 mean the caller reported no changed inputs, and any
                    // other value forces drawing. When W returns false the row is left as it was
                    // and only Z runs.
                    boolean notSkippable = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    x3_2 applier = composer.a;
                    if (composer.W(forceFlag, notSkippable)) {
                        v1.r_2 fillWidth = q2_2.e(v1.o_2.g, 1.0F);
                        v1.h_2 centerVertically = v1.b_2.q;
                        m2_2 rowPolicy = l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        q1_2 locals = composer.n();
                        v1.r_2 materialized = o7.s_2.B(composer, fillWidth);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeConstructor = v2.h_2.b;
                        // Three nodes are opened in this body: the outer row, the content row and
                        // the text column. The three r(true) calls near the end close them
                        // innermost first, so adding or removing a node breaks the pairing.
                        composer.j0();
                        if (composer.S) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.t0();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        // Each node gets its properties in the same order: measure policy, locals,
                        // key hash, applyOnSet, then the modifier.
                        f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.r_2.R(composer, locals, setLocals);
                        Integer boxedKeyHash = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.r_2.R(composer, boxedKeyHash, setKeyHash);
                        v2.e_2 applyOnSet = v2.h_2.h;
                        f1.r_2.N(composer, applyOnSet);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, materialized, setModifier);
                        // The weight is the constant 1.0, so this check never fails and the clamp
                        // to Float.MAX_VALUE keeps 1.0.
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        v1.r_2 weighted = q2_2.i(new s1_2(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 64,
                                0.0F, 2);
                        boolean expanded = this.expanded;
                        boolean longClickEnabled;
                        // A long click is offered only while expanded and while
                        // LocalActionsSuppressed reads false. Collapsed rows never get one.
                        if (expanded) {
                            // Each branch opens and closes a group under its own key, so the two
                            // paths keep separate slots.
                            composer.f0(1392465851);
                            longClickEnabled = !(Boolean) composer.l(CompositionLocalsKt.LocalActionsSuppressed);
                            composer.r(false);
                        } else {
                            composer.f0(216769658);
                            composer.r(false);
                            longClickEnabled = false;
                        }
                        ke.a_2 onClick = this.onClick;
                        String clickLabel = null;
                        // The long-click handler is onClick itself, not onLongClick.
                        ke.a_2 longClickAction = longClickEnabled ? onClick : null;
                        if (expanded) {
                            composer.f0(1392471073);
                            clickLabel = LocalizedStrings.getString(BrowseStrings2.browseSelect, new Object[0], composer);
                        } else {
                            composer.f0(216958483);
                        }
                        composer.r(false);
                        boolean checked = this.checked;
                        // The remembered DualAction is rebuilt only when checked, expanded,
                        // onClick or onLongClick differ from the last pass, or when the slot still
                        // holds the empty marker f1.l_2.a. Leaving an input out of this check
                        // would keep a stale handler.
                        boolean inputsChanged = composer.i(checked) | composer.i(expanded) | composer.h(onClick);
                        ke.a_2 onLongClick = this.onLongClick;
                        boolean invalid = inputsChanged | composer.h(onLongClick);
                        Object clickAction = composer.T();
                        if (invalid || clickAction == f1.l_2.a) {
                            // A tap runs onClick only when checked and expanded are both true.
                            // Otherwise it runs onLongClick.
                            clickAction = new DualAction(onClick, onLongClick, checked, expanded);
                            composer.q0(clickAction);
                        }
                        // The click label is null while collapsed.
                        v1.r_2 clickable = q.o_2.n(weighted, false, null, null, clickLabel, longClickAction, null,
                                (ke.a_2) clickAction, 231);
                        float horizontalPadding = 12;
                        float verticalPadding = 8;
                        // The insets are 12, 8, 12 and 8, and the third drops to 4 while expanded.
                        v1.r_2 padded = a2_2.z(clickable, horizontalPadding, verticalPadding,
                                expanded ? 4 : horizontalPadding, verticalPadding);
                        // Children are spaced 12 apart, the same as the horizontal inset.
                        m2_2 contentPolicy = l2_2.a(y.k_2.g(horizontalPadding), centerVertically, composer, 54);
                        int contentKeyHash = Long.hashCode(composer.T);
                        q1_2 contentLocals = composer.n();
                        v1.r_2 contentModifier = o7.s_2.B(composer, padded);
                        composer.j0();
                        if (composer.S) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.t0();
                        }
                        f1.r_2.R(composer, contentPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, contentLocals, setLocals);
                        ff.f_2.q(contentKeyHash, composer, setKeyHash, composer, applyOnSet);
                        f1.r_2.R(composer, contentModifier, setModifier);
                        PaywallKt.fileIcon(te.n_2.x1(name, '.', ""), 40, null, composer, 48, 4);
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        s1_2 textWeight = new s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        b0_2 columnPolicy = z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        q1_2 columnLocals = composer.n();
                        v1.r_2 columnModifier = o7.s_2.B(composer, textWeight);
                        composer.j0();
                        if (composer.S) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.t0();
                        }
                        f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, columnLocals, setLocals);
                        ff.f_2.q(columnKeyHash, composer, setKeyHash, composer, applyOnSet);
                        f1.r_2.R(composer, columnModifier, setModifier);
                        String title = te.n_2.H1(512, name);
                        x2 typographyLocal = pc_2.a;
                        PaywallKt.titleText(title, ((oc_2) composer.l(typographyLocal)).k, null, 0, composer, 0, 28);
                        // Tabular figures keep the digits aligned between rows
                        p0_2 tabularStyle = p0_2.a(((oc_2) composer.l(typographyLocal)).o, 0L, 0L, null, null, null,
                                "tnum", 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777151);
                        x2 colorSchemeLocal = c2_2.a;
                        long detailColor = ((b1.a2_2) composer.l(colorSchemeLocal)).s;
                        ub_2.b(this.label, null, detailColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, tabularStyle, composer, 0, 0, 131066);
                        String position = item.position;
                        // Without a position no text is added, but a group is still opened and
                        // closed under its own key.
                        if (position == null) {
                            composer.f0(-1296765295);
                            composer.r(false);
                        } else {
                            composer.f0(-1296765294);
                            String continueAt = LocalizedStrings.getString(HomeStrings.homeContinueAt,
                                    new Object[]{position}, composer);
                            p0_2 positionStyle = ((oc_2) composer.l(typographyLocal)).o;
                            ub_2.b(continueAt, null, ((b1.a2_2) composer.l(colorSchemeLocal)).a, null, 0L, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, positionStyle, composer, 0, 0, 131066);
                            composer.r(false);
                        }
                        // These two calls close the text column, then the content row.
                        composer.r(true);
                        composer.r(true);
                        // Trailing content appears only while expanded, and its tint depends on
                        // highlighted.
                        if (expanded) {
                            composer.f0(1392504704);
                            x2 contentColorLocal = ib.n_2.c;
                            boolean highlighted = this.highlighted;
                            long tint;
                            if (highlighted) {
                                composer.f0(1392510588);
                                tint = ((b1.a2_2) composer.l(colorSchemeLocal)).h;
                            } else {
                                composer.f0(1392512177);
                                tint = ((b1.a2_2) composer.l(colorSchemeLocal)).p;
                            }
                            composer.r(false);
                            f1.r_2.a(contentColorLocal.a(new c2.v_2(tint)),
                                    p1.k_2.d(-1539153329, new b1.c3_2(highlighted, onClick, item, 20), composer),
                                    composer, 56);
                            composer.r(false);
                        } else {
                            composer.f0(218424536);
                            composer.r(false);
                        }
                        // This closes the outer row, the first node opened.
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return ud.o_2.a;
                }
            // Restart path: changedArg is only unboxed, so a null throws. The fields captured at
            // construction are passed back unchanged to fileItem.
            default:
                {
                    i0_2 composer = (i0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = f1.r_2.T(1);
                    ActionDuration.fileItem(this.item, this.label, this.expanded, this.checked, this.highlighted,
                            this.onClick, this.onLongClick, composer, updatedChanged);
                    return ud.o_2.a;
                }
        }
    }
}
