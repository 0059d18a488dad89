package app.documents;

import app.ui.b2_2;
import app.ui.e1_2;
import app.ui.ic_2;
import app.ui.jc_2;
import app.ui.pb_2;
import app.ui.u_2;
import app.ui.z1_2;

import com.google.android.gms.internal.play_billing.x3_2;
import com.cynevex.universalfileopener.R;

import components.Components;

import database.ValueHelpers;

import app.compose.runtime.l0_2;
import app.compose.runtime.t_2;
import app.compose.runtime.u1_2;
import app.compose.runtime.z0_2;

import g3.s0_2;

import y.a0_2;
import y.i2_2;
import y.j2_2;
import y.n2_2;
import y.p1_2;
import y.x1_2;
import y.y_2;

/**
 * One class with two roles chosen by mode: 0 draws the contents of a file card, and 1 repeats a
 * LibraryFileRow call with stored arguments.
 */
public final class LibraryItemLambda implements zd.e_2 {

    /**
     * Set only by the constructors: 0 by the six-argument one, 1 by the seven-argument one.
     */
    public final int mode;

    public final LibraryFile item;

    public final String itemName;

    public final boolean selectable;

    public final boolean highlighted;

    public final zd.a_2 onSelect;

    public final zd.a_2 onLongPress;

    /**
     * The changed argument is not stored; mode 1 computes its flags with t_2.T(1) when invoked.
     */
    public LibraryItemLambda(LibraryFile item, String itemName, boolean selectable, boolean highlighted, zd.a_2 onSelect, zd.a_2 onLongPress, int changed) {
        this.mode = 1;
        this.item = item;
        this.itemName = itemName;
        this.selectable = selectable;
        this.highlighted = highlighted;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    LibraryFile file = this.item;
                    String name = file.name;
                    l0_2 composer = (l0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // When changed & 3 equals 2 the second argument to W is false. Bit 1 is passed
                    // separately as the first argument.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forced = changed & 1;
                    x3_2 applier = composer.a;
                    if (composer.W(forced, shouldCompose)) {
                        v1.o_2 modifierCompanion = v1.o_2.h;
                        v1.r_2 fillWidth = n2_2.e(modifierCompanion, 1.0F);
                        v1.h_2 centerVertically = v1.b_2.r;
                        j2_2 rowPolicy = i2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        u1_2 rowLocals = composer.n();
                        v1.r_2 rowModifier = me.j_2.u0(composer, fillWidth);
                        v2.g_2 nodeConstructor = v2.h_2.b;
                        // Each of the three j0 calls in this branch is matched by a later r(true).
                        // All three nodes share nodeConstructor and the same setters.
                        composer.j0();
                        if (composer.S) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.t0();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        t_2.R(composer, rowPolicy, setMeasurePolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        t_2.R(composer, rowLocals, setLocals);
                        Integer rowHash = rowKeyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        t_2.R(composer, rowHash, setKeyHash);
                        v2.e_2 applyKeyHash = v2.h_2.h;
                        t_2.N(composer, applyKeyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        t_2.R(composer, rowModifier, setModifier);
                        // The constant weight 1.0 always passes this check and stays below the
                        // Float.MAX_VALUE clamp, so the modifier gets weight 1.0.
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        v1.r_2 weighted = n2_2.i(new p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 64, 0.0F,
                                2);
                        String selectLabel = b4.d_2.k0(R.string.browse_select, composer);
                        boolean selectable = this.selectable;
                        boolean selectableChanged = composer.i(selectable);
                        zd.a_2 onSelect = this.onSelect;
                        boolean selectChanged = selectableChanged | composer.h(onSelect);
                        zd.a_2 onLongPress = this.onLongPress;
                        boolean actionChanged = selectChanged | composer.h(onLongPress);
                        // Rebuilt when selectable, onSelect or onLongPress changes. Because of the
                        // argument order used by LibraryFileRow, these fields hold the row's
                        // highlighted, onLongPress and onSelect.
                        Object clickAction = composer.T();
                        z0_2 empty = f1.m_2.a;
                        if (actionChanged || clickAction == empty) {
                            clickAction = new ConditionalAction(selectable, onSelect, onLongPress, 0);
                            composer.q0(clickAction);
                        }
                        v1.r_2 clickArea = q.o_2.n(weighted, false, null, null, selectLabel, onSelect, null, (zd.a_2) clickAction, 231);
                        float horizontal = 12;
                        float vertical = 8;
                        v1.r_2 padded = x1_2.z(clickArea, horizontal, vertical, 4, vertical);
                        j2_2 contentPolicy = i2_2.a(y.k_2.h(horizontal), centerVertically, composer, 54);
                        int contentKeyHash = Long.hashCode(composer.T);
                        u1_2 contentLocals = composer.n();
                        v1.r_2 contentModifier = me.j_2.u0(composer, padded);
                        composer.j0();
                        if (composer.S) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.t0();
                        }
                        t_2.R(composer, contentPolicy, setMeasurePolicy);
                        t_2.R(composer, contentLocals, setLocals);
                        ValueHelpers.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        t_2.R(composer, contentModifier, setModifier);
                        Components.FormatBadge(ie.m_2.X1(name, '.', ""), 40, null, composer, 48, 4);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        p1_2 textWeight = new p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        a0_2 columnPolicy = y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        u1_2 columnLocals = composer.n();
                        v1.r_2 columnModifier = me.j_2.u0(composer, textWeight);
                        composer.j0();
                        if (composer.S) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.t0();
                        }
                        t_2.R(composer, columnPolicy, setMeasurePolicy);
                        t_2.R(composer, columnLocals, setLocals);
                        ValueHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        t_2.R(composer, columnModifier, setModifier);
                        String shortName = ie.m_2.h2(512, name);
                        f1.b3_2 localTypography = jc_2.a;
                        Components.StyledText(shortName, ((ic_2) composer.l(localTypography)).k, null, composer, 0, 12);
                        // Tabular digits keep the size and time columns aligned
                        s0_2 numericStyle = s0_2.a(((ic_2) composer.l(localTypography)).o, 0L, 0L, null, null, null, "tnum", 0L, null, null, null,
                                0, 0L, null, null, 0, 16777151);
                        f1.b3_2 localColors = b2_2.a;
                        long detailColor = ((z1_2) composer.l(localColors)).s;
                        // In mode 0 itemName holds the subtitle built by LibraryFileRow. It is
                        // drawn in the detail color with tabular digits.
                        pb_2.b(itemName, null, detailColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, numericStyle, composer, 0,
                                0, 131066);
                        // A null position shows no continue line. Both branches open one group and
                        // close it.
                        String position = file.position;
                        if (position == null) {
                            composer.f0(-1853330208);
                            composer.r(false);
                        } else {
                            composer.f0(-1853330207);
                            String continueText = b4.d_2.l0(R.string.home_continue_at, new Object[]{position}, composer);
                            s0_2 continueStyle = ((ic_2) composer.l(localTypography)).o;
                            pb_2.b(continueText, null, ((z1_2) composer.l(localColors)).a, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, continueStyle, composer, 0, 0, 131066);
                            composer.r(false);
                        }
                        // These two closes end the column and the padded inner row, so the
                        // checkbox below sits in the outer row. The final r(true) ends that row.
                        composer.r(true);
                        composer.r(true);
                        // The checkbox toggle wraps onSelect and is rebuilt only when onSelect
                        // changes.
                        boolean toggleChanged = composer.h(onSelect);
                        Object toggle = composer.T();
                        if (toggleChanged || toggle == empty) {
                            toggle = new u_2(8, onSelect);
                            composer.q0(toggle);
                        }
                        zd.c_2 onCheckedChange = (zd.c_2) toggle;
                        v1.r_2 checkboxSize = n2_2.o(modifierCompanion, 48);
                        boolean fileChanged = composer.h(file);
                        Object semantics = composer.T();
                        // Semantics for the checkbox with size 48 are rebuilt when the file
                        // changes.
                        if (fileChanged || semantics == empty) {
                            semantics = new ld.a_2(22, file);
                            composer.q0(semantics);
                        }
                        v1.r_2 checkboxModifier = d3.s_2.b(checkboxSize, false, (zd.c_2) semantics);
                        // The checked state comes from the highlighted field, which holds the
                        // row's selectable value.
                        e1_2.a(highlighted, onCheckedChange, checkboxModifier, false, null, composer, 0, 56);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    l0_2 composer = (l0_2) composerArg;
                    // Flags are computed with t_2.T(1) rather than taken from a stored value.
                    int updatedFlags = t_2.T(1);
                    LibraryContent.LibraryFileRow(this.item, itemName, this.selectable, highlighted, this.onSelect, this.onLongPress, composer, updatedFlags);
                    return kd.o_2.a;
                }
        }
    }

    /**
     * Arguments bind by position in this order. LibraryFileRow passes (onLongPress, highlighted,
     * onSelect, selectable, file, subtitle), so each field name differs from the name the row uses
     * for that value.
     */
    public LibraryItemLambda(zd.a_2 onSelect, boolean selectable, zd.a_2 onLongPress, boolean highlighted, LibraryFile item, String itemName) {
        this.mode = 0;
        this.onSelect = onSelect;
        this.selectable = selectable;
        this.onLongPress = onLongPress;
        this.highlighted = highlighted;
        this.item = item;
        this.itemName = itemName;
    }
}
