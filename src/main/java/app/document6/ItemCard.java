/*
 * Builds the Compose UI for one file entry, or re-enters it. The seven-argument constructor sets
 * mode 0, which emits a full-width row holding a clickable, padded inner row (file icon plus a
 * weighted text column with title, label and an optional continue-at line) and, when expanded, a
 * trailing tinted element. The eight-argument constructor sets mode 1, which calls
 * ActionDuration.fileItem again with the stored fields. Nodes open with startReusableNode and
 * close with endNode in nesting order: column inside inner row inside outer row.
 */
package app.document6;

import app.home.CompositionLocalsKt;
import app.review.PaywallKt;
import app.strings.BrowseStrings2;
import app.strings.HomeStrings;
import app.strings.LocalizedStrings;

import b1.c2_2;
import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import androidx.compose.runtime.Applier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import g3.p0_2;

import y.a2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import y.l2_2;

import y.q2_2;
import y.s1_2;
import y.z_2;

/* Mode 0 draws the file row, mode 1 restarts the row composable. */
public final class ItemCard implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors, to 1 or 0, and selects the branch taken in invoke.
     */
    public final int arityOrIndex;
    public final LibraryFile item;
    public final String label;
    public final boolean expanded;
    public final boolean checked;
    public final boolean highlighted;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;

    /**
     * The changed value is not kept; the restart branch computes its own flags with f1.r_2.T(1).
     */
    public ItemCard(LibraryFile item, String label, boolean expanded, boolean checked, boolean highlighted, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, int changed) {
        this.arityOrIndex = 1;
        this.item = item;
        this.label = label;
        this.expanded = expanded;
        this.checked = checked;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    public ItemCard(boolean expanded, kotlin.jvm.functions.Function0 onClick, boolean checked, kotlin.jvm.functions.Function0 onLongClick, boolean highlighted, LibraryFile item, String label) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.arityOrIndex) {
            case 0:
                {
                    LibraryFile item = this.item;
                    String name = item.name;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of changed equal 2 when the caller reports nothing changed:
                    // changed = 2 lets shouldExecute skip, while 0 or 1 makes the row be emitted.
                    boolean notSkippable = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Applier applier = composer.getApplier();
                    if (composer.shouldExecute(notSkippable, forceFlag)) {
                        androidx.compose.ui.Modifier fillWidth = q2_2.e(v1.o_2.g, 1.0F);
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, fillWidth);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeConstructor = v2.h_2.b;
                        // On first composition a node is created from nodeConstructor; on later
                        // passes the existing node is reused. The matching endNode is the last one
                        // in this branch, after the trailing element.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are written in
                        // a fixed order through setter constants that the nested nodes reuse.
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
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
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        androidx.compose.ui.Modifier weighted = q2_2.i(new s1_2(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 64,
                                0.0F, 2);
                        // Long-click is enabled only when expanded and LocalActionsSuppressed is
                        // false. Each branch opens and closes its own replace group with a
                        // distinct key, so toggling expanded doesn't shift the remembered slots
                        // that follow.
                        boolean expanded = this.expanded;
                        boolean longClickEnabled;
                        if (expanded) {
                            composer.startReplaceGroup(1392465851);
                            longClickEnabled = !(Boolean) composer.consume(CompositionLocalsKt.LocalActionsSuppressed);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(216769658);
                            composer.endReplaceGroup();
                            longClickEnabled = false;
                        }
                        kotlin.jvm.functions.Function0 onClick = this.onClick;
                        String clickLabel = null;
                        // When long-click is enabled, this slot receives the same onClick handler,
                        // not onLongClick.
                        kotlin.jvm.functions.Function0 longClickAction = longClickEnabled ? onClick : null;
                        // Only the expanded branch reads the browseSelect string; the shared
                        // endReplaceGroup below closes whichever group was opened.
                        if (expanded) {
                            composer.startReplaceGroup(1392471073);
                            clickLabel = LocalizedStrings.getString(BrowseStrings2.browseSelect, new Object[0], composer);
                        } else {
                            composer.startReplaceGroup(216958483);
                        }
                        composer.endReplaceGroup();
                        boolean checked = this.checked;
                        // Bitwise | makes every changed() call run even after one returns true, so
                        // the composer consumes the same slots on each pass; || would skip some
                        // and desynchronise them.
                        boolean inputsChanged = composer.changed(checked) | composer.changed(expanded) | composer.changed(onClick);
                        kotlin.jvm.functions.Function0 onLongClick = this.onLongClick;
                        boolean invalid = inputsChanged | composer.changed(onLongClick);
                        Object clickAction = composer.rememberedValue();
                        // The action is rebuilt when any of the four inputs changed or the
                        // remembered slot holds f1.l_2.a.
                        if (invalid || clickAction == f1.l_2.a) {
                            // checked and expanded become preferFirst and bothRequired, so a tap
                            // runs onClick only when both are true and onLongClick otherwise; for
                            // example, checked = true with expanded = false runs onLongClick.
                            clickAction = new DualAction(onClick, onLongClick, checked, expanded);
                            composer.updateRememberedValue(clickAction);
                        }
                        androidx.compose.ui.Modifier clickable = q.o_2.n(weighted, false, null, null, clickLabel, longClickAction, null,
                                (kotlin.jvm.functions.Function0) clickAction, 231);
                        // The same 12 is also reused as the inner row's arrangement argument
                        // below.
                        float horizontalPadding = 12;
                        float verticalPadding = 8;
                        // Padding values are 12 and 8, except the third, which drops from 12 to 4
                        // when expanded.
                        androidx.compose.ui.Modifier padded = a2_2.z(clickable, horizontalPadding, verticalPadding,
                                expanded ? 4 : horizontalPadding, verticalPadding);
                        androidx.compose.ui.layout.MeasurePolicy contentPolicy = l2_2.a(y.k_2.g(horizontalPadding), centerVertically, composer, 54);
                        int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier contentModifier = o7.s_2.B(composer, padded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, contentPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, contentLocals, setLocals);
                        ff.f_2.q(contentKeyHash, composer, setKeyHash, composer, applyOnSet);
                        f1.r_2.R(composer, contentModifier, setModifier);
                        // The icon is sized 40 and comes before the weighted text column in the
                        // inner row.
                        PaywallKt.fileIcon(te.n_2.x1(name, '.', ""), 40, null, composer, 48, 4);
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        s1_2 textWeight = new s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, textWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, columnLocals, setLocals);
                        ff.f_2.q(columnKeyHash, composer, setKeyHash, composer, applyOnSet);
                        f1.r_2.R(composer, columnModifier, setModifier);
                        String title = te.n_2.H1(512, name);
                        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = pc_2.a;
                        // The title uses typography field k; the label style below starts from
                        // field o with the "tnum" feature added.
                        PaywallKt.titleText(title, ((oc_2) composer.consume(typographyLocal)).k, null, 0, composer, 0, 28);
                        // Tabular figures keep the digits aligned between rows
                        androidx.compose.ui.text.TextStyle tabularStyle = p0_2.a(((oc_2) composer.consume(typographyLocal)).o, 0L, 0L, null, null, null,
                                "tnum", 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777151);
                        androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = c2_2.a;
                        long detailColor = ((b1.a2_2) composer.consume(colorSchemeLocal)).s;
                        // The label line is drawn in colour field s of the scheme with the tabular
                        // style built above.
                        ub_2.b(this.label, null, detailColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, tabularStyle, composer, 0, 0, 131066);
                        // A null position yields an empty replace group. Otherwise the
                        // homeContinueAt string is formatted with the position and drawn in scheme
                        // colour a; the two keys differ by one so the branches never share slots.
                        String position = item.position;
                        if (position == null) {
                            composer.startReplaceGroup(-1296765295);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1296765294);
                            String continueAt = LocalizedStrings.getString(HomeStrings.homeContinueAt,
                                    new Object[]{position}, composer);
                            androidx.compose.ui.text.TextStyle positionStyle = ((oc_2) composer.consume(typographyLocal)).o;
                            ub_2.b(continueAt, null, ((b1.a2_2) composer.consume(colorSchemeLocal)).a, null, 0L, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, positionStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        }
                        // These close the text column and then the inner row, leaving the outer
                        // row open so the trailing element is placed beside the inner row.
                        composer.endNode();
                        composer.endNode();
                        // Only when expanded, the local ib.n_2.c is provided with a tint: scheme
                        // field h when highlighted, p otherwise. The content is b1.c3_2 built from
                        // highlighted, onClick and the item, passed through p1.k_2.d under key
                        // -1539153329.
                        if (expanded) {
                            composer.startReplaceGroup(1392504704);
                            androidx.compose.runtime.ProvidableCompositionLocal contentColorLocal = ib.n_2.c;
                            boolean highlighted = this.highlighted;
                            long tint;
                            if (highlighted) {
                                composer.startReplaceGroup(1392510588);
                                tint = ((b1.a2_2) composer.consume(colorSchemeLocal)).h;
                            } else {
                                composer.startReplaceGroup(1392512177);
                                tint = ((b1.a2_2) composer.consume(colorSchemeLocal)).p;
                            }
                            composer.endReplaceGroup();
                            f1.r_2.a(contentColorLocal.a(new c2.v_2(tint)),
                                    p1.k_2.d(-1539153329, new b1.c3_2(highlighted, onClick, item, 20), composer),
                                    composer, 56);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(218424536);
                            composer.endReplaceGroup();
                        }
                        // Closes the outer row opened at the start of this branch.
                        composer.endNode();
                    } else {
                        // When nothing changed and skipping is allowed, the whole row group is
                        // skipped and its previous output kept.
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = f1.r_2.T(1);
                    // Restart path: re-enters fileItem with the captured fields, so recomposing
                    // this scope redraws the row with its last arguments.
                    ActionDuration.fileItem(this.item, this.label, this.expanded, this.checked, this.highlighted,
                            this.onClick, this.onLongClick, composer, updatedChanged);
                    return ud.o_2.a;
                }
        }
    }
}
