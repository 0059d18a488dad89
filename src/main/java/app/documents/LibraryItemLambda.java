/*
 * Implements two composable callbacks for a library file row behind one Function2, with mode
 * selecting which runs. Mode 0, set by the six-argument constructor, lays out an outer row with a
 * weighted clickable area and a trailing e1_2.a element. Inside that area sit a format badge and a
 * column with the name, the detail text and an optional continue line. Mode 1, set by the
 * seven-argument constructor, is the restart replay that calls LibraryContent.LibraryFileRow with
 * the stored values. Both modes only read final fields and return kd.o_2.a.
 */
package app.documents;

import b1.b2_2;
import b1.e1_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import app.ui.u_2;
import b1.z1_2;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import components.Components;

import database.ValueHelpers;

import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.z0_2;

import g3.s0_2;

import androidx.compose.ui.layout.MeasurePolicy;
import y.i2_2;

import y.n2_2;
import y.p1_2;
import y.x1_2;
import y.y_2;

/**
 * Instances hold only final fields set in a constructor and read in invoke, so the same instance
 * can be invoked on every recomposition.
 */
public final class LibraryItemLambda implements kotlin.jvm.functions.Function2 {

    /**
     * 0 draws the row content and any other value replays LibraryFileRow; the constructors only
     * ever set it to 0 or 1.
     */
    public final int mode;

    public final LibraryFile item;

    /**
     * In mode 0 this is the text drawn as the detail line under the name. In mode 1 it is the name
     * passed back to LibraryFileRow, where null means the title comes from the uri.
     */
    public final String itemName;

    public final boolean selectable;

    /**
     * Mode 0 passes it as the first argument of e1_2.a; mode 1 passes it back as LibraryFileRow's
     * highlighted flag.
     */
    public final boolean highlighted;

    public final kotlin.jvm.functions.Function0 onSelect;

    public final kotlin.jvm.functions.Function0 onLongPress;

    /**
     * Restart-replay constructor: sets mode 1 and stores the arguments for a later call of
     * LibraryFileRow.
     */
    public LibraryItemLambda(LibraryFile item, String itemName, boolean selectable, boolean highlighted, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onLongPress, int changed) {
        this.mode = 1;
        this.item = item;
        this.itemName = itemName;
        this.selectable = selectable;
        this.highlighted = highlighted;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    LibraryFile file = this.item;
                    String name = file.name;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of changed follow the Compose skip rule. A value of 2 in
                    // them means the parent reported no change, so composer.shouldExecute may
                    // skip; bit 0 forces execution.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forced = changed & 1;
                    Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, forced)) {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
                        androidx.compose.ui.Modifier fillWidth = n2_2.e(modifierCompanion, 1.0F);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = i2_2.a(y.k_2.a, centerVertically, composer, 48);
                        // Layout node pattern, repeated for the outer row, the content row and the
                        // column. Each reads the key hash and locals, then starts a reusable node,
                        // creating it while inserting or reusing it otherwise. It then applies
                        // policy, locals, key hash and modifier through the setters, and a later
                        // endNode closes it.
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, fillWidth);
                        v2.g_2 nodeConstructor = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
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
                        // The weight is the constant 1.0, so this guard's condition is false and
                        // the clamp on the next call leaves the weight at 1.0.
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        androidx.compose.ui.Modifier weighted = n2_2.i(new p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 64, 0.0F,
                                2);
                        // The browse_select string is handed to q.o_2.n as the click label,
                        // together with onSelect.
                        String selectLabel = b4.d_2.k0(R.string.browse_select, composer);
                        boolean selectable = this.selectable;
                        boolean selectableChanged = composer.changed(selectable);
                        kotlin.jvm.functions.Function0 onSelect = this.onSelect;
                        boolean selectChanged = selectableChanged | composer.changed(onSelect);
                        kotlin.jvm.functions.Function0 onLongPress = this.onLongPress;
                        boolean actionChanged = selectChanged | composer.changed(onLongPress);
                        Object clickAction = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        // The ConditionalAction depends on selectable, onSelect and onLongPress,
                        // so it is rebuilt when any of them changes and reused from the slot
                        // otherwise.
                        if (actionChanged || clickAction == empty) {
                            clickAction = new ConditionalAction(selectable, onSelect, onLongPress, 0);
                            composer.updateRememberedValue(clickAction);
                        }
                        androidx.compose.ui.Modifier clickArea = q.o_2.n(weighted, false, null, null, selectLabel, onSelect, null, (kotlin.jvm.functions.Function0) clickAction, 231);
                        // horizontal serves both as padding and as the spacing argument of the
                        // content row, so changing it moves both.
                        float horizontal = 12;
                        float vertical = 8;
                        androidx.compose.ui.Modifier padded = x1_2.z(clickArea, horizontal, vertical, 4, vertical);
                        androidx.compose.ui.layout.MeasurePolicy contentPolicy = i2_2.a(y.k_2.h(horizontal), centerVertically, composer, 54);
                        int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier contentModifier = me.j_2.u0(composer, padded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        t_2.R(composer, contentPolicy, setMeasurePolicy);
                        t_2.R(composer, contentLocals, setLocals);
                        // ValueHelpers.setCompositeKeyHash takes the place of the separate
                        // key-hash set and apply steps used for the outer row.
                        ValueHelpers.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        t_2.R(composer, contentModifier, setModifier);
                        // The badge receives whatever ie.m_2.X1 yields for the name with '.' and
                        // an empty default, drawn at size 40.
                        Components.FormatBadge(ie.m_2.X1(name, '.', ""), 40, null, composer, 48, 4);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        p1_2 textWeight = new p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, textWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        t_2.R(composer, columnPolicy, setMeasurePolicy);
                        t_2.R(composer, columnLocals, setLocals);
                        ValueHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        t_2.R(composer, columnModifier, setModifier);
                        // The name passes through ie.m_2.h2 with 512 before it is drawn in
                        // typography style k.
                        String shortName = ie.m_2.h2(512, name);
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = jc_2.a;
                        Components.StyledText(shortName, ((ic_2) composer.consume(localTypography)).k, null, composer, 0, 12);
                        // Tabular digits keep the size and time columns aligned
                        androidx.compose.ui.text.TextStyle numericStyle = s0_2.a(((ic_2) composer.consume(localTypography)).o, 0L, 0L, null, null, null, "tnum", 0L, null, null, null,
                                0, 0L, null, null, 0, 16777151);
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = b2_2.a;
                        long detailColor = ((z1_2) composer.consume(localColors)).s;
                        // itemName is drawn with the tabular style, in color s from the consumed
                        // color set.
                        pb_2.b(itemName, null, detailColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, numericStyle, composer, 0,
                                0, 131066);
                        String position = file.position;
                        // A null position leaves an empty replace group, while a non-null one
                        // formats home_continue_at with it and draws the text in color a. The two
                        // keys differ, so each case keeps its own slots.
                        if (position == null) {
                            composer.startReplaceGroup(-1853330208);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1853330207);
                            String continueText = b4.d_2.l0(R.string.home_continue_at, new Object[]{position}, composer);
                            androidx.compose.ui.text.TextStyle continueStyle = ((ic_2) composer.consume(localTypography)).o;
                            pb_2.b(continueText, null, ((z1_2) composer.consume(localColors)).a, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, continueStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        // These two endNode calls close the column and then the content row; the
                        // outer row stays open until the trailing element has been added.
                        composer.endNode();
                        composer.endNode();
                        // The change callback wraps onSelect and is rebuilt only when onSelect
                        // changes.
                        boolean toggleChanged = composer.changed(onSelect);
                        Object toggle = composer.rememberedValue();
                        if (toggleChanged || toggle == empty) {
                            toggle = new u_2(8, onSelect);
                            composer.updateRememberedValue(toggle);
                        }
                        kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) toggle;
                        androidx.compose.ui.Modifier checkboxSize = n2_2.o(modifierCompanion, 48);
                        boolean fileChanged = composer.changed(file);
                        Object semantics = composer.rememberedValue();
                        // The semantics block is keyed on file, so it is rebuilt for a different
                        // file; d3.s_2.b then applies it to the size-48 modifier.
                        if (fileChanged || semantics == empty) {
                            semantics = new ld.a_2(22, file);
                            composer.updateRememberedValue(semantics);
                        }
                        androidx.compose.ui.Modifier checkboxModifier = d3.s_2.b(checkboxSize, false, (kotlin.jvm.functions.Function1) semantics);
                        // e1_2.a receives highlighted as its first argument and the cached
                        // onSelect wrapper as its second.
                        e1_2.a(highlighted, onCheckedChange, checkboxModifier, false, null, composer, 0, 56);
                        // Closes the outer row opened first; endNode calls must match the three
                        // startReusableNode calls in reverse order.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    // Replay path: calls LibraryFileRow with the stored values and flags from
                    // t_2.T(1), not with the incoming changed value.
                    Composer composer = (Composer) composerArg;
                    int updatedFlags = t_2.T(1);
                    LibraryContent.LibraryFileRow(this.item, itemName, this.selectable, highlighted, this.onSelect, this.onLongPress, composer, updatedFlags);
                    return kd.o_2.a;
                }
        }
    }

    /**
     * Content constructor: sets mode 0. LibraryFileRow calls it positionally and passes its own
     * subtitle as itemName.
     */
    public LibraryItemLambda(kotlin.jvm.functions.Function0 onSelect, boolean selectable, kotlin.jvm.functions.Function0 onLongPress, boolean highlighted, LibraryFile item, String itemName) {
        this.mode = 0;
        this.onSelect = onSelect;
        this.selectable = selectable;
        this.onLongPress = onLongPress;
        this.highlighted = highlighted;
        this.item = item;
        this.itemName = itemName;
    }
}
