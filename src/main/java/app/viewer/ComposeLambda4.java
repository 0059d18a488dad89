/*
 * Packs Compose content lambdas and callbacks into one Function3. Each constructor fills kind and
 * three untyped slots, and invoke switches on kind and casts the slots to whatever that branch
 * expects. The three invoke arguments are usually a receiver scope, the Composer and the changed
 * flags, but kinds 2, 10, 20 and 25 take plain values and draw nothing. Composable branches follow
 * one order: complete unknown changed bits, ask shouldExecute, remember callbacks keyed on what
 * they capture, then open and close layout nodes in strict nesting. A slot of the wrong type fails
 * only when invoke reaches its cast.
 */
package app.viewer;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Several composable bodies and callbacks that share one class; {@code kind} picks the body that runs.
 */
public final class ComposeLambda4 implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case, and any other
     * value, negative ones included, falls to the default card branch. Three constructors
     * hard-code it (16, 17 and 23), so their parameter order is tied to the slots those branches
     * read.
     */
    public final int kind;
    /**
     * first, second and third change meaning with kind. For example, kind 20 reads a LazyListState
     * from first while kind 25 reads a text source from the same slot. Constructors differ in
     * which argument lands in which slot, so the pairing of constructor and kind decides whether
     * the casts in invoke succeed.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Java picks this overload instead of the (int, Object, Object, ke.c_2) one whenever the
     * second argument's static type is androidx.compose.runtime.MutableState. The two overloads store their middle arguments in
     * opposite fields. Here the second argument goes to second and the third to first, so a cast
     * at the call site changes where each value lands.
     */
    public ComposeLambda4(int kind, androidx.compose.runtime.MutableState state, Object first, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.first = first;
        third = callback;
        second = state;
    }

    /**
     * Keeps the String argument in second and the two objects in first and third in declared
     * order. Branches such as 5, 6, 8 and 28 cast second to String, which this overload provides.
     */
    public ComposeLambda4(int kind, Object first, Object third, String text) {
        this.kind = kind;
        second = text;
        this.first = first;
        this.third = third;
    }

    /**
     * Here the second argument becomes first and the third becomes second, the reverse of the
     * androidx.compose.runtime.MutableState overload. Callers must match the field order that the chosen kind reads in b.
     */
    public ComposeLambda4(int kind, Object first, Object second, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        third = callback;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 16 and maps onAction, noteState and otherState to first, second and third, the
     * same order in which ribbonContent casts them.
     */
    public ComposeLambda4(RibbonHost host, kotlin.jvm.functions.Function0 onAction, androidx.compose.runtime.MutableState noteState, androidx.compose.runtime.MutableState otherState) {
        kind = 16;
        first = onAction;
        second = noteState;
        third = otherState;
    }

    /**
     * Positional constructor: each object goes to the slot of the same name and kind comes last,
     * so its signature does not clash with the overloads that start with an int.
     */
    public ComposeLambda4(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 23. caption goes to second and footer to first, matching headerItemContent,
     * which casts second to String and first to Function3.
     */
    public ComposeLambda4(String caption, kotlin.jvm.functions.Function3 footer, String body, androidx.compose.ui.platform.ClipboardManager handler, List items) {
        kind = 23;
        second = caption;
        first = footer;
        third = body;
    }

    /**
     * Fixes kind to 17 and stores expanded in first, current in second and onSelect in third, the
     * slots optionMenuContent reads.
     */
    public ComposeLambda4(kotlin.jvm.functions.Function1 onSelect, String current, androidx.compose.runtime.MutableState expanded) {
        kind = 17;
        third = onSelect;
        second = current;
        first = expanded;
    }

    /**
     * Kind 11. Lays out one cell per ImageTab inside a BoxWithConstraints scope as a horizontally
     * scrolling row. Each cell has an icon, a label, a click that reports the tab through
     * onSelect, and a tag built from the tab name. tabs, labels and tabWidths are built in the
     * same order, so a single index addresses all three in the final loop.
     */
    private final Object imageTabRow(Object value1, Object value2, Object value3) {
        List tabs = (List) first;
        ImageTab selected = (ImageTab) second;
        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) third;
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) value1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
        int changed = (Integer) value3;
        le.k_2.g(scope, "$this$BoxWithConstraints");
        // Bits 1 and 2 of changed describe the scope. When both are clear the caller left its
        // state unknown, so the scope is compared here and 4 (different) or 2 (same) is recorded
        // before shouldExecute reads the mask.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // shouldExecute runs the body unless the masked bits report an unchanged scope with no
        // forced recomposition. When it declines, the else branch at the bottom skips to the group
        // end.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            // A tab is never narrower than 64, and when the box is wide enough to share evenly,
            // each tab takes the even share instead. Example: maxWidth 360 over 5 tabs gives 72,
            // which beats 64. Over 8 tabs the share is 45, so tabs stay at 64 and the row has to
            // scroll.
            s3.f_2 minTabWidth = new s3.f_2(64);
            float evenWidth = y.BoxBridge.maxWidth(scope) / tabs.size();
            s3.f_2 evenTabWidth = new s3.f_2(evenWidth);
            if (minTabWidth.compareTo(evenTabWidth) < 0) {
                minTabWidth = evenTabWidth;
            }
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            // The boolean read from InviteDialogs.enabledLocal switches between two layouts. When
            // true, tab widths and row height follow the measured labels and a remembered effect
            // is handed the selection. When false, every tab takes baseWidth and the row is 58
            // high.
            boolean compact = (Boolean) composer.consume(app.alert.InviteDialogs.enabledLocal);
            int largeFont;
            if (compact) {
                // Each branch opens a replace group with its own key, even when the group is
                // empty, so the composer can tell the branches apart across recompositions and
                // discard the other branch's slots when the flag flips.
                composer.startReplaceGroup(-88609273);
                // largeFont becomes 1 only in the true branch, and only when e0() on the density
                // local is at least 1.5. It then selects the alternative lineHeight, which is used
                // both in labelStyle and in the label calls in the tab loop.
                largeFont = ((s3.c_2) composer.consume(w2.r1_2.h)).e0() >= 1.5F ? 1 : 0;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1548081070);
                composer.endReplaceGroup();
                largeFont = 0;
            }
            long lineHeight = largeFont != 0 ? o7.r_2.y0((float) 1.3, 8589934592L) : s3.o_2.c;
            // labelStyle merges the consumed text style with an override built from 10 and
            // lineHeight. The width and height measurements below use this style, while the labels
            // drawn later receive 10 and lineHeight as separate arguments.
            androidx.compose.ui.text.TextStyle labelStyle = ((androidx.compose.ui.text.TextStyle) composer.consume(b1.ub_2.a))
                    .merge(g3.p0_2.create(0L, o7.r_2.k0(10), null, null, null, null, 0L, null, 0, 0, lineHeight, null, null,
                    null, 0, 16646141));
            androidx.compose.ui.text.TextMeasurer measurer = g3.f0_2.h(0, composer, 0, 1);
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            composer.startReplaceGroup(-88597769);
            // Labels come from each tab's title through oc.c3_2.c, inside their own replace group
            // and in tab order. Their index is reused for widths and for drawing, so the three
            // lists must stay aligned.
            ArrayList labels = new ArrayList<>(vd.p_2.R(tabs, 10));
            Iterator iterator = tabs.iterator();
            while (iterator.hasNext()) {
                labels.add(oc.c3_2.c(((ImageTab) iterator.next()).title, new Object[0], composer));
            }
            composer.endReplaceGroup();
            float baseWidth = minTabWidth.g;
            ArrayList widths;
            // Outside the compact layout every tab gets baseWidth. In compact mode each label is
            // measured on one line with labelStyle; the width half of the packed size (upper 32
            // bits) goes through density.T and gains 12, and the larger of that and baseWidth
            // wins. Example: baseWidth 64 and a converted label width of 70 give 82. A converted
            // width of 40 gives 52, so 64 is kept.
            if (!compact) {
                widths = new ArrayList<>(vd.p_2.R(tabs, 10));
                for (ImageTab tab : (List<ImageTab>) tabs) {
                    widths.add(new s3.f_2(baseWidth));
                }
            } else {
                widths = new ArrayList<>(vd.p_2.R(labels, 10));
                int size = labels.size();
                int index = 0;
                while (index < size) {
                    Object item = labels.get(index);
                    index++;
                    String label = (String) item;
                    s3.f_2 width = new s3.f_2(baseWidth);
                    float textWidth = density.T((int) (g3.MeasureBridge.size(g3.n0_2.a(measurer, label, labelStyle, 1, 0L, null, 996)) >> 32))
                            + 12;
                    s3.f_2 measuredWidth = new s3.f_2(textWidth);
                    if (width.compareTo(measuredWidth) < 0) {
                        width = measuredWidth;
                    }
                    widths.add(new s3.f_2(width.g));
                }
            }
            List tabWidths = widths;
            float rowHeight;
            // Row height is 58 outside compact mode. In compact mode it is the measured height
            // (low 32 bits of the packed size) of the label chosen by vd.o_2.u0, passed through
            // density.T and increased by 22, 2 and 10, with a floor of 58. Example: a converted
            // height of 20 gives 54, so 58 stays; 40 gives 74. A null choice is measured as an
            // empty string.
            if (!compact) {
                rowHeight = 58;
            } else {
                s3.f_2 minHeight = new s3.f_2(58);
                String lastLabel = (String) vd.o_2.u0(labels);
                float textHeight = density.T((int) (g3.n0_2.a(measurer, lastLabel == null ? "" : lastLabel, labelStyle, 1,
                        0L, null, 1004).c & 0xffffffffL)) + 22 + 2 + 10;
                s3.f_2 measuredHeight = new s3.f_2(textHeight);
                rowHeight = (minHeight.compareTo(measuredHeight) < 0 ? measuredHeight : minHeight).g;
            }
            // Throughout this class, rememberedValue is compared with f1.l_2.a. Equality with it,
            // or a changed key, triggers building a fresh value and storing it with
            // updateRememberedValue. Otherwise the stored value is reused.
            Object empty = f1.l_2.a;
            if (compact) {
                composer.startReplaceGroup(-88582351);
                float maxWidth = y.BoxBridge.maxWidth(scope);
                s3.f_2 maxWidthDp = new s3.f_2(maxWidth);
                // The scroll effect is rebuilt when the scope bits report a changed scope, or when
                // the tabs instance, the selected ordinal (-1 for no selection), density, the
                // width list or the scroll state differ. Using | instead of || makes every
                // changed() call run; each call reads and writes its own slot, and skipping some
                // would shift the slots read later.
                boolean invalid = (changed & 0xe) == 4
                        | (composer.changedInstance(tabs) | composer.changed(selected == null ? -1 : selected.ordinal())
                        | composer.changed(density) | composer.changedInstance(tabWidths)) | composer.changed(scrollState);
                Object effect = composer.rememberedValue();
                if (invalid || effect == empty) {
                    ScrollEffect scrollEffect = new ScrollEffect(tabs, selected, density, tabWidths, scope, scrollState,
                            null, 8);
                    composer.updateRememberedValue(scrollEffect);
                    effect = scrollEffect;
                }
                f1.r_2.h(selected, tabWidths, maxWidthDp, (kotlin.jvm.functions.Function2) effect, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1549452577);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
            androidx.compose.ui.Modifier rowModifier = y.q2_2.g(y.q2_2.e(base, 1.0F), rowHeight);
            le.k_2.g(rowModifier, "$this$horizontalFadingEdges");
            le.k_2.g(scrollState, "state");
            // The modifier built from base, 1.0 and rowHeight is wrapped with pb.sf_2(9) and a
            // LayoutCallback over scrollState, then passed to ribbonScrollable. ribbonScrollable
            // receives the same scrollState the compact scroll effect is keyed on, so both work
            // from one scroll position.
            androidx.compose.ui.Modifier fadedModifier = app.ui2.RibbonKt.ribbonScrollable(z1.g_2.e(c2.e0_2.r(rowModifier, new pb.sf_2(9)),
                    new LayoutCallback(28, scrollState)), scrollState, false, composer, 6);
            androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, fadedModifier);
            v2.i_2.d.getClass();
            v2.g_2 factory = v2.h_2.b;
            // Node emission follows a fixed order: startReusableNode, then createNode on first
            // insertion or useNode when recomposing, then the measure policy, composition locals,
            // key hash and materialized modifier are passed in that order. This row node stays
            // open until the endNode after the tab loop, so every tab column below becomes its
            // child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowMeasure, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, hash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            composer.startReplaceGroup(-435993517);
            Iterator tabIterator = tabs.iterator();
            int index = 0;
            while (tabIterator.hasNext()) {
                Object item = tabIterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    o7.s_2.N();
                    throw null;
                }
                ImageTab tab = (ImageTab) item;
                boolean isSelected;
                if (tab == selected) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                long tint;
                // Selection is an identity comparison with selected, so a null selected leaves
                // every tab unselected. Selected tabs take one color-scheme entry; the others take
                // a value derived from 0.65 and a different entry. The chosen tint colors both the
                // icon and the label of the cell.
                if (isSelected) {
                    composer.startReplaceGroup(1109574771);
                    tint = ((b1.a2_2) composer.consume(b1.c2_2.a)).a;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1109576735);
                    tint = c2.v_2.c(0.65F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
                    composer.endReplaceGroup();
                }
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = v1.b_2.t;
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = y.k_2.e;
                androidx.compose.ui.Modifier tabModifier = y.q2_2.s(base, ((s3.f_2) tabWidths.get(index)).g).then(y.q2_2.c);
                // The tag is image-tab- plus the enum constant name lowercased with Locale.ROOT,
                // so devices whose locale has special casing rules, such as Turkish dotted and
                // dotless i, still yield the same tag. A constant named FOO_BAR would give
                // image-tab-foo_bar.
                String name = tab.name().toLowerCase(Locale.ROOT);
                le.k_2.f(name, "toLowerCase(...)");
                androidx.compose.ui.Modifier taggedModifier = w2.x2.M(tabModifier, "image-tab-".concat(name));
                d3.m_2 role = new d3.m_2(4);
                // The click lambda captures onSelect and tab, so it is rebuilt when either the
                // callback or the tab ordinal changes. Both changed() calls run before they are
                // combined, which keeps the slot reads aligned from one recomposition to the next.
                boolean callbackChanged = composer.changed(onSelect);
                boolean invalidClick = composer.changed(tab.ordinal()) | callbackChanged;
                Object onClick = composer.rememberedValue();
                if (invalidClick || onClick == empty) {
                    onClick = new ac.h_2(21, onSelect, tab);
                    composer.updateRememberedValue(onClick);
                }
                // Each tab cell is its own node built from the click modifier. It is opened and
                // closed within one loop pass, and its width is the entry of tabWidths at the same
                // index.
                androidx.compose.ui.Modifier clickable = f0.c_2.b(taggedModifier, isSelected, false, role, (kotlin.jvm.functions.Function0) onClick, 10);
                androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(arrangement, centerHorizontally, composer, 54);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, clickable);
                v2.i_2.d.getClass();
                v2.g_2 columnFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, columnMeasure, v2.h_2.f);
                f1.r_2.R(composer, columnLocals, v2.h_2.e);
                f1.r_2.R(composer, columnHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, columnModifier, v2.h_2.d);
                androidx.compose.ui.graphics.vector.ImageVector icon;
                // Icons are chosen by ordinal 0 through 7, and any other ordinal throws b3.e_2, so
                // a new ImageTab constant needs a case here. Ordinals 2 and 7 build their vector
                // on first use and keep it in a static field. The other ordinals obtain theirs
                // from calls on other classes.
                switch (tab.ordinal()) {
                    case 0:
                        icon = rb.a_2.v();
                        break;
                    case 1:
                        icon = z0.f_2.c();
                        break;
                    case 2:
                        {
                            icon = qg.a1_2.o;
                            if (icon != null) {
                                break;
                            }
                            // Runs only while the static field is still null. The path commands
                            // that follow are added to the builder with a fill, and the finished
                            // vector is written back to qg.a1_2.o, so later compositions take the
                            // early break above.
                            i2.e_2 builder = new i2.e_2("Outlined.Healing", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                            androidx.lifecycle.b_2 path = w0.a_2.b(17.73F, 12.02F, 3.98F, -3.98F);
                            path.s(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.C(-4.34F, -4.34F);
                            path.s(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            path.C(-3.98F, 3.98F);
                            path.B(8.0F, 2.29F);
                            path.r(7.8F, 2.1F, 7.55F, 2.0F, 7.29F, 2.0F);
                            path.s(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                            path.B(2.25F, 6.63F);
                            path.s(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            path.C(3.98F, 3.98F);
                            path.B(2.25F, 16.0F);
                            path.s(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            path.C(4.34F, 4.34F);
                            path.s(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            path.C(3.98F, -3.98F);
                            path.C(3.98F, 3.98F);
                            path.s(0.2F, 0.2F, 0.45F, 0.29F, 0.71F, 0.29F);
                            path.s(0.26F, 0.0F, 0.51F, -0.1F, 0.71F, -0.29F);
                            path.C(4.34F, -4.34F);
                            path.s(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.C(-3.99F, -3.98F);
                            path.n();
                            path.E(12.0F, 9.0F);
                            path.s(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.K(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.K(-1.0F, -0.45F, -1.0F, -1.0F);
                            path.K(0.45F, -1.0F, 1.0F, -1.0F);
                            q5.x_2.t(path, 7.29F, 10.96F, 3.66F, 7.34F);
                            path.C(3.63F, -3.63F);
                            w0.a_2.j(path, 3.62F, 3.62F, -3.62F, 3.63F);
                            path.E(10.0F, 13.0F);
                            path.s(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.K(0.45F, -1.0F, 1.0F, -1.0F);
                            path.K(1.0F, 0.45F, 1.0F, 1.0F);
                            path.K(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.n();
                            path.E(12.0F, 15.0F);
                            path.s(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.K(0.45F, -1.0F, 1.0F, -1.0F);
                            path.K(1.0F, 0.45F, 1.0F, 1.0F);
                            path.K(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.n();
                            path.E(14.0F, 11.0F);
                            path.s(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.K(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.K(-1.0F, -0.45F, -1.0F, -1.0F);
                            path.K(0.45F, -1.0F, 1.0F, -1.0F);
                            path.n();
                            path.E(16.66F, 20.34F);
                            path.C(-3.63F, -3.62F);
                            path.C(3.63F, -3.63F);
                            w0.a_2.j(path, 3.62F, 3.62F, -3.62F, 3.63F);
                            i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                            icon = builder.b();
                            qg.a1_2.o = icon;
                            break;
                        }
                    case 3:
                        icon = z0.e_2.a();
                        break;
                    case 4:
                        icon = rb.f_2.r();
                        break;
                    case 5:
                        icon = r4.d0_2.m();
                        break;
                    case 6:
                        icon = r4.e0_2.l();
                        break;
                    case 7:
                        {
                            icon = ra.d_2.k;
                            if (icon != null) {
                                break;
                            }
                            // Same lazy pattern as ordinal 2, cached in ra.d_2.k instead. Changing
                            // the path commands affects only processes that have not yet built and
                            // stored this vector.
                            i2.e_2 builder = new i2.e_2("Outlined.Build", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                            androidx.lifecycle.b_2 path = w0.a_2.b(22.61F, 18.99F, -9.08F, -9.08F);
                            path.s(0.93F, -2.34F, 0.45F, -5.1F, -1.44F, -7.0F);
                            path.r(9.79F, 0.61F, 6.21F, 0.4F, 3.66F, 2.26F);
                            path.B(7.5F, 6.11F);
                            path.B(6.08F, 7.52F);
                            path.B(2.25F, 3.69F);
                            path.r(0.39F, 6.23F, 0.6F, 9.82F, 2.9F, 12.11F);
                            path.s(1.86F, 1.86F, 4.57F, 2.35F, 6.89F, 1.48F);
                            path.C(9.11F, 9.11F);
                            path.s(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            path.C(2.3F, -2.3F);
                            path.s(0.4F, -0.38F, 0.4F, -1.01F, 0.0F, -1.41F);
                            path.n();
                            path.E(19.61F, 20.59F);
                            path.C(-9.46F, -9.46F);
                            path.s(-0.61F, 0.45F, -1.29F, 0.72F, -2.0F, 0.82F);
                            path.s(-1.36F, 0.2F, -2.79F, -0.21F, -3.83F, -1.25F);
                            path.r(3.37F, 9.76F, 2.93F, 8.5F, 3.0F, 7.26F);
                            path.C(3.09F, 3.09F);
                            path.C(4.24F, -4.24F);
                            path.C(-3.09F, -3.09F);
                            path.s(1.24F, -0.07F, 2.49F, 0.37F, 3.44F, 1.31F);
                            path.s(1.08F, 1.08F, 1.49F, 2.57F, 1.24F, 3.96F);
                            path.s(-0.12F, 0.71F, -0.42F, 1.37F, -0.88F, 1.96F);
                            w0.a_2.j(path, 9.45F, 9.45F, -0.88F, 0.89F);
                            i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                            icon = builder.b();
                            ra.d_2.k = icon;
                            break;
                        }
                    default:
                        throw new b3.e_2(0);
                }
                // The icon is emitted before the label into the tab column, and both use the tint
                // picked above.
                jb.b_2.a(icon, null, y.q2_2.o(base, 22), tint, composer, 432, 0);
                String label = (String) labels.get(index);
                long fontSize = o7.r_2.k0(10);
                // The label is limited to one line in compact mode and to Integer.MAX_VALUE lines
                // otherwise. !compact is passed in the flag position just before the line count.
                zc.x_2.b(label, y.a2_2.A(base, 0.0F, 2, 0.0F, 0.0F, 13), tint, fontSize, null, null, null, 0L, null, null,
                        lineHeight, 0, !compact, compact ? 1 : Integer.MAX_VALUE, 0, null, null, composer, 3120, 0, 117744);
                // Closes this tab's column. The row's own endNode comes after the loop and after
                // the replace group around the loop closes.
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the row opened before the loop. Moving this call earlier would make the
            // remaining tab columns siblings of the row instead of its children.
            composer.endNode();
        } else {
            // Skipping leaves every slot of this group in place, so the row, its remembered scroll
            // effect and its click callbacks stay as they were until an input changes.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 14. TextButton content that shows summary while collapsed and fullText once expanded,
     * followed by an icon whose image and description flip with expanded. A null summary leaves
     * nothing shorter to show, so fullText and style i are used in both states.
     */
    private final Object expandToggleContent(Object value1, Object value2, Object value3) {
        String fullText = (String) second;
        String summary = (String) first;
        androidx.compose.runtime.State expanded = (androidx.compose.runtime.MutableState) third;
        y.n2_2 scope = (y.n2_2) value1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
        int changed = (Integer) value3;
        le.k_2.g(scope, "$this$TextButton");
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Example: with expanded false and a summary present, the summary appears in style l.
            // Setting expanded to true shows fullText in style i and swaps the icon and its label
            // from show-more to show-less.
            String text = ((Boolean) expanded.getValue()).booleanValue() || summary == null ? fullText : summary;
            androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
            androidx.compose.ui.Modifier weighted = scope.a(1.0F, base, true);
            androidx.compose.ui.text.TextStyle textStyle;
            // The two branches open groups with different keys but share the single
            // endReplaceGroup after the if. Any code added inside either branch must leave the
            // group balance unchanged.
            if (!(Boolean) expanded.getValue() && summary != null) {
                composer.startReplaceGroup(1864858614);
                textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).l;
            } else {
                composer.startReplaceGroup(1864857303);
                textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).i;
            }
            composer.endReplaceGroup();
            b1.ub_2.b(text, weighted, ((b1.a2_2) composer.consume(b1.c2_2.a)).s, null, 0L, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, textStyle, composer, 0, 24960, 110584);
            b1.r3_2.b(((Boolean) expanded.getValue()).booleanValue() ? rb.d_2.o() : rb.f_2.l(),
                    ne.b_2.d0(((Boolean) expanded.getValue()).booleanValue() ? R.string.viewer_show_less
                    : R.string.viewer_show_more, composer), y.q2_2.o(base, 24), 0L, composer, 384, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 15. Dropdown content that hands items the receiver scope and a DismissingAction
     * wrapping onDismiss and menuState. The wrapper is rebuilt only when onDismiss changes, so a
     * new menuState instance alone keeps the old wrapper. changed & 0xe forwards just the scope
     * bits to items.
     */
    private final Object menuContent(Object value1, Object value2, Object value3) {
        androidx.compose.runtime.internal.ComposableLambda items = (androidx.compose.runtime.internal.ComposableLambda) first;
        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) second;
        androidx.compose.runtime.MutableState menuState = (androidx.compose.runtime.MutableState) third;
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) value1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
        int changed = (Integer) value3;
        le.k_2.g(scope, "$this$DropdownMenu");
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            boolean callbackChanged = composer.changed(onDismiss);
            Object action = composer.rememberedValue();
            if (callbackChanged || action == f1.l_2.a) {
                action = new DismissingAction(onDismiss, menuState, 6);
                composer.updateRememberedValue(action);
            }
            items.invoke(scope, (kotlin.jvm.functions.Function0) action, composer, changed & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    private final Object ribbonContent(Object value1, Object value2, Object value3) {
        kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) first;
        androidx.compose.runtime.MutableState noteState = (androidx.compose.runtime.MutableState) second;
        androidx.compose.runtime.MutableState otherState = (androidx.compose.runtime.MutableState) third;
        y.n2_2 scope = (y.n2_2) value1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
        int changed = (Integer) value3;
        le.k_2.g(scope, "$this$RibbonGroup");
        // This branch masks with 0x11 and compares with 16, so only the force bit and bit 4
        // decide; the scope bits are never consulted. The other branches that use the same test
        // behave alike.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String noteLabel = oc.c3_2.c(oc.k1_2.W, new Object[0], composer);
            androidx.compose.ui.graphics.vector.ImageVector noteIcon = r4.d0_2.w();
            // Three controls are emitted in order: the toggle bound to noteState for
            // PanelKind.Note, the button for onAction, and the button for otherState. Their labels
            // and icons come from calls on other classes.
            NoteTools.ribbonToggle(noteState, PanelKind.Note, noteLabel, noteIcon, composer);
            composer.startReplaceGroup(688342649);
            String actionLabel = oc.c3_2.c(oc.p1_2.R0, new Object[0], composer);
            androidx.compose.ui.graphics.vector.ImageVector actionIcon = rb.j_2.m();
            boolean callbackChanged = composer.changed(onAction);
            Object onClick = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // InvokeAction is rebuilt when onAction changes, so the button calls the current
            // callback rather than the one seen at first composition.
            if (callbackChanged || onClick == empty) {
                onClick = new InvokeAction(5, onAction);
                composer.updateRememberedValue(onClick);
            }
            app.ui2.ComponentsKt.RibbonLabeledButton(actionLabel, null, actionIcon, false, false, null, null, false, (kotlin.jvm.functions.Function0) onClick, composer, 0, 0,
                    2042);
            composer.endReplaceGroup();
            String otherLabel = oc.c3_2.c(oc.k1_2.Z, new Object[0], composer);
            androidx.compose.ui.graphics.vector.ImageVector otherIcon = rb.k_2.o();
            // This action has no keys. It is created on the first composition of this slot and
            // keeps the otherState it captured then.
            Object onOtherClick = composer.rememberedValue();
            if (onOtherClick == empty) {
                onOtherClick = new StateAction(4, otherState);
                composer.updateRememberedValue(onOtherClick);
            }
            app.ui2.ComponentsKt.RibbonLabeledButton(otherLabel, null, otherIcon, false, false, null, null, false, (kotlin.jvm.functions.Function0) onOtherClick, composer, 0,
                    48, 2042);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 17. Lists NoteTools.options through ViewerUi.optionItems, with current marking the
     * active entry. A pick goes through a SelectionCallback holding onSelect and expanded, and
     * that wrapper is rebuilt only when onSelect changes.
     */
    private final Object optionMenuContent(Object value1, Object value2, Object value3) {
        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) third;
        String current = (String) second;
        androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) first;
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) value1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
        int changed = (Integer) value3;
        le.k_2.g(scope, "$this$DropdownMenu");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ArrayList options = NoteTools.options;
            boolean callbackChanged = composer.changed(onSelect);
            Object onPick = composer.rememberedValue();
            if (callbackChanged || onPick == f1.l_2.a) {
                onPick = new SelectionCallback(onSelect, expanded, 14);
                composer.updateRememberedValue(onPick);
            }
            ViewerUi.optionItems(options, (kotlin.jvm.functions.Function1) onPick, null, current, false, composer, 0, 20);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 18. Shows a reset item first, then one item per preset pair. Preset float arrays and
     * current are both turned into string keys by PresetKeys.keyOf, so optionItems compares keys
     * rather than array instances. A null current yields a null key.
     */
    private final Object presetMenuContent(Object value1, Object value2, Object value3) {
        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) third;
        float[] current = (float[]) first;
        androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) second;
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) value1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
        int changed = (Integer) value3;
        le.k_2.g(scope, "$this$DropdownMenu");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.runtime.internal.ComposableLambda resetLabel = ViewerUi.resetLabel;
            // The reset and pick callbacks use separate remember slots, each keyed on onSelect.
            // Both also capture expanded, through ResetAction and SelectionCallback respectively.
            boolean callbackChanged = composer.changed(onSelect);
            Object onReset = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (callbackChanged || onReset == empty) {
                onReset = new ResetAction(onSelect, expanded, 11);
                composer.updateRememberedValue(onReset);
            }
            b1.r_2.b(resetLabel, (kotlin.jvm.functions.Function0) onReset, null, null, null, false, null, null, composer, 6, 508);
            // The options list is rebuilt on every run of this body because the loop is not
            // remembered. pb.md_2.w receives each pair's label and key together with the growing
            // list.
            Iterable presets = ed.sh0.b;
            ArrayList options = new ArrayList<>(vd.p_2.R(presets, 10));
            for (kotlin.Pair preset : (Iterable<kotlin.Pair>) presets) {
                pb.md_2.w((String) preset.getFirst(), PresetKeys.keyOf((float[]) preset.getSecond()), options);
            }
            String currentKey = current != null ? PresetKeys.keyOf(current) : null;
            boolean callbackChanged2 = composer.changed(onSelect);
            Object onPick = composer.rememberedValue();
            if (callbackChanged2 || onPick == empty) {
                onPick = new SelectionCallback(onSelect, expanded, 15);
                composer.updateRememberedValue(onPick);
            }
            ViewerUi.optionItems(options, (kotlin.jvm.functions.Function1) onPick, null, currentKey, false, composer, 0, 20);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 19. FlowRow content that emits leading, then trailing, then content; that order is the
     * child order the FlowRow receives. The two composable lambdas get the base modifier and a
     * changed value of 6, and content gets 0.
     */
    private final Object flowRowContent(Object value1, Object value2, Object value3) {
        androidx.compose.runtime.internal.ComposableLambda leading = (androidx.compose.runtime.internal.ComposableLambda) first;
        androidx.compose.runtime.internal.ComposableLambda trailing = (androidx.compose.runtime.internal.ComposableLambda) second;
        kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) third;
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) value1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
        int changed = (Integer) value3;
        Integer childChanged = 6;
        le.k_2.g(scope, "$this$FlowRow");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
            leading.invoke(base, composer, childChanged);
            trailing.invoke(base, composer, childChanged);
            content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 20. Zoom-gesture callback over a lazy list. value1 is the zoom factor, value2 the touch
     * position and value3 the pan offset, and the two offsets pack x in the upper and y in the
     * lower 32 bits. It records where inside the hit entry the touch fell, scrolls the list to
     * that entry, and reports the zoom to onZoom whether or not an entry was hit.
     */
    private final Object onTransform(Object value1, Object value2, Object value3) {
        androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) first;
        kotlin.jvm.functions.Function1 onZoom = (kotlin.jvm.functions.Function1) third;
        androidx.compose.runtime.MutableState dragState = (androidx.compose.runtime.MutableState) second;
        Float zoom = (Float) value1;
        float zoomValue = zoom;
        b2.b_2 position = (b2.b_2) value2;
        b2.b_2 panOffset = (b2.b_2) value3;
        Iterator iterator = ((Iterable) listState.h().k).iterator();
        Object found;
        a0.z_2 itemInfo;
        // Finds the visible item under the touch position.
        do {
            // The loop skips entries whose p is not positive and stops at the first entry with o
            // <= y < o + p, where y is the lower float of position. Running out of entries leaves
            // found null.
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            itemInfo = (a0.z_2) found;
        } while (itemInfo.p <= 0 || !(Float.intBitsToFloat((int) (position.a & 0xffffffffL)) >= itemInfo.o)
                || !(Float.intBitsToFloat((int) (position.a & 0xffffffffL)) < itemInfo.o + itemInfo.p));
        // Example: touch y 500 over an entry with o 420 gives offsetInItem 80. A pan y of 30 then
        // stores DragInfo(80, 30, zoom, index) and passes 50 to ne.b_2.a0 for the scroll offset.
        // When nothing is hit, neither dragState nor the list is touched.
        a0.z_2 hit = (a0.z_2) found;
        if (hit != null) {
            int itemIndex = hit.a;
            float offsetInItem = Float.intBitsToFloat((int) (position.a & 0xffffffffL)) - hit.o;
            float panY = Float.intBitsToFloat((int) (panOffset.a & 0xffffffffL));
            // dragState gets a new DragInfo on every call that hits an entry, so each zoom step
            // that lands on an item is recorded.
            dragState.setValue(new DragInfo(offsetInItem, panY, zoomValue, itemIndex));
            listState.j(itemIndex, ne.b_2.a0(offsetInItem - panY));
        }
        onZoom.invoke(zoom);
        return ud.o_2.a;
    }

    /**
     * Kind 21. One chip per item in list order, marked selected when le.k_2.c holds for its key
     * and selected.key. selected must be non-null whenever items is non-empty, because its key is
     * read for every item. Each click action captures the chip and state and is rebuilt when state
     * or the chip instance changes.
     */
    private final Object chipRowContent(Object value1, Object value2, Object value3) {
        ArrayList items = (ArrayList) first;
        FilterChipItem selected = (FilterChipItem) second;
        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) third;
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) value1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
        int changed = (Integer) value3;
        le.k_2.g(scope, "$this$FlowRow");
        int index = 0;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            int size = items.size();
            while (index < size) {
                Object item = items.get(index);
                index++;
                FilterChipItem chip = (FilterChipItem) item;
                boolean isSelected = le.k_2.c(chip.key, selected.key);
                boolean invalid = composer.changed(state) | composer.changedInstance(chip);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == f1.l_2.a) {
                    onClick = new ChipAction(21, chip, state);
                    composer.updateRememberedValue(onClick);
                }
                b1.x1_2.e(isSelected, (kotlin.jvm.functions.Function0) onClick, p1.k_2.d(-1386973609, new ChipContent(12, chip), composer), null,
                        false, null, null, null, null, null, composer, 384, 0, 4088);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 22. One menu item per string in values, in list order. Each click action captures
     * onSelect, the string and expanded, and is rebuilt when onSelect or that string changes.
     * Duplicate strings yield separate items that report the same value.
     */
    private final Object stringMenuContent(Object value1, Object value2, Object value3) {
        ArrayList values = (ArrayList) first;
        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) third;
        androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) second;
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) value1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
        int changed = (Integer) value3;
        le.k_2.g(scope, "$this$DropdownMenu");
        int index = 0;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            int size = values.size();
            while (index < size) {
                Object item = values.get(index);
                index++;
                String value = (String) item;
                androidx.compose.runtime.internal.ComposableLambda label = p1.k_2.d(-1087074480, new TextContent(value, 1, (byte) 0), composer);
                boolean invalid = composer.changed(onSelect) | composer.changed(value);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == f1.l_2.a) {
                    onClick = new ItemSelectAction(onSelect, value, expanded, 2);
                    composer.updateRememberedValue(onClick);
                }
                b1.r_2.b(label, (kotlin.jvm.functions.Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 23. A lazy-list item shaped as a column. It holds a row with a weighted box of body
     * text, shown unless te.n_2.P0(body) is true, then the caption through
     * DetailPanels.showMessage when caption is non-null, then footer invoked with y.d0_2.a. Nodes
     * nest column, row, box and close in reverse order.
     */
    private final Object headerItemContent(Object value1, Object value2, Object value3) {
        String caption = (String) second;
        kotlin.jvm.functions.Function3 footer = (kotlin.jvm.functions.Function3) first;
        String body = (String) third;
        androidx.compose.runtime.internal.ComposableLambda selectableText = zc.x_2.b;
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) value1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
        int changed = (Integer) value3;
        le.k_2.g(scope, "$this$item");
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.g(8), v1.b_2.s, composer, 6);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, base);
            v2.i_2.d.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasure = v2.h_2.f;
            f1.r_2.R(composer, columnMeasure, setMeasure);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, locals, setLocals);
            Integer boxedHash = hash;
            v2.f_2 setHash = v2.h_2.g;
            f1.r_2.R(composer, boxedHash, setHash);
            v2.e_2 setHashIfNeeded = v2.h_2.h;
            f1.r_2.N(composer, setHashIfNeeded);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            androidx.compose.ui.Modifier fullWidth = y.q2_2.e(base, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
            androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, fullWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowMeasure, setMeasure);
            f1.r_2.R(composer, rowLocals, setLocals);
            ff.f_2.q(rowHash, composer, setHash, composer, setHashIfNeeded);
            f1.r_2.R(composer, rowModifier, setModifier);
            if (!te.n_2.P0(body)) {
                composer.startReplaceGroup(-1610556572);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.s1_2 weight = new y.s1_2(1.0F, true);
                t2.x0 boxMeasure = y.r_2.d(v1.b_2.g, false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier boxModifier = o7.s_2.B(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, boxMeasure, setMeasure);
                f1.r_2.R(composer, boxLocals, setLocals);
                ff.f_2.q(boxHash, composer, setHash, composer, setHashIfNeeded);
                f1.r_2.R(composer, boxModifier, setModifier);
                androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).h;
                Integer maxLines = Integer.MAX_VALUE;
                // The layout callback for the body text has no keys, so one gd.a_2 instance serves
                // every recomposition of this item.
                Object onLayout = composer.rememberedValue();
                if (onLayout == f1.l_2.a) {
                    onLayout = new gd.a_2(21);
                    composer.updateRememberedValue(onLayout);
                }
                selectableText.invoke(body, bodyStyle, null, maxLines, (kotlin.jvm.functions.Function1) onLayout, composer, 28032);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1612502777);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(1612561304);
            composer.endReplaceGroup();
            composer.endNode();
            // The caption and footer belong to the outer column, because the row's endNode has
            // already run. The two caption branches use different group keys and share the
            // endReplaceGroup that follows.
            if (caption == null) {
                composer.startReplaceGroup(1148453403);
            } else {
                composer.startReplaceGroup(1148453404);
                app.ui4.DetailPanels.showMessage(caption, base, composer, 0, 0);
            }
            composer.endReplaceGroup();
            Integer footerChanged = 6;
            // footer gets y.d0_2.a as its receiver and 6 as its changed value; the column's
            // endNode right after closes this item's outermost node.
            footer.invoke(y.d0_2.a, composer, footerChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 24. Card content in a column built on the modifier from y.a2_2.w(base, 20). A title is
     * looked up in the labels map under "details", followed by model details drawn from rows, the
     * same map and extra. first holds that map and is cast only where it is used, and the
     * row-click callback is created once with no keys.
     */
    private final Object detailsCardContent(Object value1, Object value2, Object value3) {
        List rows = (List) second;
        List extra = (List) third;
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) value1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
        int changed = (Integer) value3;
        le.k_2.g(scope, "$this$OutlinedCard");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.ui.Modifier padded = y.a2_2.w(v1.o_2.g, 20);
            androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.g(16), v1.b_2.s, composer, 6);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, padded);
            v2.i_2.d.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnMeasure, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, hash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            Object labels = first;
            b1.ub_2.b((String) vd.b0_2.V("details", (Map) labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((b1.oc_2) composer.consume(b1.pc_2.a)).h, composer, 0, 0, 131070);
            Object onRowClick = composer.rememberedValue();
            if (onRowClick == f1.l_2.a) {
                onRowClick = new gd.a_2(25);
                composer.updateRememberedValue(onRowClick);
            }
            app.ui4.DetailPanels.showModelDetails(rows, (Map) labels, null, (kotlin.jvm.functions.Function1) onRowClick, extra, false, composer, 200064, 64);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 25. Measures a slice of text for a caller that passes start, end and useWidth, and
     * returns a boxed float: the laid-out width when useWidth is true, otherwise a value derived
     * from a font size. Layouts are cached in layoutCache.h keyed by the AnnotatedString slice, so
     * repeated requests for equal text reuse one layout.
     */
    private final Object measureLine(Object value1, Object value2, Object value3) {
        ed.v11 textSource = (ed.v11) first;
        a9.i_2 layoutCache = (a9.i_2) second;
        pb.j7_2 params = (pb.j7_2) third;
        int start = (Integer) value1;
        int end = (Integer) value2;
        boolean useWidth = (Boolean) value3;
        androidx.compose.ui.text.AnnotatedString text = textSource.f(start, end);
        LinkedHashMap entries = layoutCache.h;
        // remove followed by put moves a hit to the end of the LinkedHashMap's insertion order, so
        // the most recently used entry is always last. A miss leaves the map unchanged until the
        // new layout is stored through layoutCache.d.
        Object cached = entries.remove(text);
        s3.o_2 validSize = null;
        if (cached == null) {
            cached = null;
        } else {
            entries.put(text, cached);
        }
        if (cached == null) {
            // On a miss the slice is laid out with params.a and params.o under constraints built
            // from 0 and 8192. The result is stored before it is read, so the next call with equal
            // text hits.
            cached = g3.n0_2.b(params.a, text, params.o, false, 1, null, s3.b_2.b(0, 8192, 0, 8192, 5), null, null, null,
                    true, 932);
            layoutCache.d(text, cached);
        }
        androidx.compose.ui.text.TextLayoutResult textLayout = (androidx.compose.ui.text.TextLayoutResult) cached;
        float result;
        // Width mode returns the upper 32 bits of the packed layout size as an int converted to
        // float. Example: a packed width of 137 returns 137.0.
        if (useWidth) {
            result = (int) (g3.MeasureBridge.size(textLayout) >> 32);
        } else {
            // Size mode takes the span vd.o_2.u0 picks from the slice's span styles and uses its
            // font size when s3.o_2.f accepts it. A missing span, a null item or a rejected size
            // falls back to params.o.a.b, and the chosen value is returned through s3.o_2.d.
            androidx.compose.ui.text.AnnotatedString.Range lastRange = (androidx.compose.ui.text.AnnotatedString.Range) vd.o_2.u0(text.getSpanStyles());
            long fontSize;
            if (lastRange != null) {
                androidx.compose.ui.text.SpanStyle spanStyle = (androidx.compose.ui.text.SpanStyle) lastRange.getItem();
                if (spanStyle != null) {
                    long size = e2.SpanBridge.fontSize(spanStyle);
                    s3.o_2 boxedSize = new s3.o_2(size);
                    if (s3.o_2.f(size)) {
                        validSize = boxedSize;
                    }
                    if (validSize != null) {
                        fontSize = validSize.a;
                    } else {
                        fontSize = params.o.a.b;
                    }
                } else {
                    fontSize = params.o.a.b;
                }
            } else {
                fontSize = params.o.a.b;
            }
            result = s3.o_2.d(fontSize);
        }
        return result;
    }

    /**
     * Kind 26. Two menu items. The first action, sc.p2_2 over menuState and target, is created
     * anew on every run of this body. The second, PairAction over menuState and otherState, is
     * remembered with no keys and keeps the states it first captured.
     */
    private final Object actionMenuContent(Object value1, Object value2, Object value3) {
        androidx.compose.runtime.MutableState menuState = (androidx.compose.runtime.MutableState) first;
        sc.g2_2 target = (sc.g2_2) second;
        androidx.compose.runtime.MutableState otherState = (androidx.compose.runtime.MutableState) third;
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) value1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
        int changed = (Integer) value3;
        le.k_2.g(scope, "$this$DropdownMenu");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            sc.p2_2 onFirst = new sc.p2_2(2, menuState, target);
            b1.r_2.b(sc.r3_2.l, onFirst, null, sc.r3_2.m, null, false, null, null, composer, 3078, 500);
            Object onSecond = composer.rememberedValue();
            if (onSecond == f1.l_2.a) {
                onSecond = new PairAction(28, menuState, otherState);
                composer.updateRememberedValue(onSecond);
            }
            kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) onSecond;
            b1.r_2.b(sc.r3_2.n, secondAction, null, sc.r3_2.o, null, false, null, null, composer, 3126, 500);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 27. One item per entry of sc.h2_2.k, each with a label built from the mode, a click
     * action capturing onSelect, the mode and expanded, and a further composable built from the
     * mode and current. The action is rebuilt when onSelect or the mode ordinal changes.
     */
    private final Object modeMenuContent(Object value1, Object value2, Object value3) {
        kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) third;
        androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) first;
        sc.h2_2 current = (sc.h2_2) second;
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) value1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
        int changed = (Integer) value3;
        le.k_2.g(scope, "$this$DropdownMenu");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            for (sc.h2_2 mode : (Iterable<sc.h2_2>) sc.h2_2.k) {
                androidx.compose.runtime.internal.ComposableLambda label = p1.k_2.d(-2001040917, new ed.p81(24, mode), composer);
                boolean invalid = composer.changed(onSelect) | composer.changed(mode.ordinal());
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == f1.l_2.a) {
                    onClick = new od.r_2(onSelect, mode, expanded, 9);
                    composer.updateRememberedValue(onClick);
                }
                b1.r_2.b(label, (kotlin.jvm.functions.Function0) onClick, null, null, p1.k_2.d(1257696871, new ed.o81(18, mode, current), composer),
                        false, null, null, composer, 24582, 492);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Kind 28. Draws the badge only when tc.p_2.T(fileName) is non-null. Otherwise an empty group
     * with a different key is opened, so the two outcomes occupy separate groups.
     */
    private final Object badgeContent(Object value1, Object value2, Object value3) {
        String fileName = (String) second;
        sc.d_2 badge = (sc.d_2) first;
        sc.w_2 style = (sc.w_2) third;
        y.v_2 scope = (y.v_2) value1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
        int changed = (Integer) value3;
        le.k_2.g(scope, "$this$FileTypeBadge");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (tc.p_2.T(fileName) != null) {
                composer.startReplaceGroup(-1886618835);
                badge.b(style, fileName, composer, 0);
            } else {
                composer.startReplaceGroup(1644383247);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    /**
     * Dispatches on kind. Cases 11 and 14 through 28 forward to the private methods above, and the
     * rest run inline. Kinds 2 and 10 end with break and reach the return after the switch, so
     * every branch hands back the same kind of value.
     */
    @Override
    public final Object invoke(Object value1, Object value2, Object value3) {
        switch (kind) {
            case 0:
                {
                    // Kind 0. Decoration box for a search field: a row with a leading icon, a
                    // weighted box holding the hint (only while query is empty) and
                    // innerTextField, then a clear button only while query is non-empty.
                    // innerTextField is invoked exactly once per run, between the hint and the
                    // box's endNode.
                    androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) first;
                    String query = (String) second;
                    kotlin.jvm.functions.Function1 onQueryChange = (kotlin.jvm.functions.Function1) third;
                    kotlin.jvm.functions.Function2 innerTextField = (kotlin.jvm.functions.Function2) value1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
                    int changed = (Integer) value3;
                    le.k_2.g(innerTextField, "innerTextField");
                    // Unknown bits are filled with changedInstance, which compares innerTextField
                    // by identity. The resulting flags, not the raw changed value, feed both
                    // shouldExecute and the call to innerTextField.
                    int flags = (changed & 6) == 0 ? changed | (composer.changedInstance(innerTextField) ? 4 : 2) : changed;
                    boolean shouldCompose = (flags & 0x13) != 18;
                    int forceFlag = flags & 1;
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
                        androidx.compose.ui.Modifier clipped = z1.g_2.a(base, shape);
                        androidx.compose.runtime.ProvidableCompositionLocal colorScheme = b1.c2_2.a;
                        androidx.compose.ui.Modifier bordered = q.o_2.g(q.o_2.e(clipped, c2.v_2.c(0.38F, ((b1.a2_2) composer.consume(colorScheme)).r),
                                c2.e0_2.b), 1, c2.v_2.c(0.45F, ((b1.a2_2) composer.consume(colorScheme)).B), shape);
                        // The value 9 is passed twice: once to the row's modifier as 12, 9, 10, 9,
                        // and once to the weighted box's modifier. Changing it shifts both.
                        float vertical = 9;
                        androidx.compose.ui.Modifier padded = y.a2_2.z(bordered, 12, vertical, 10, vertical);
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, padded);
                        v2.i_2.d.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasure = v2.h_2.f;
                        f1.r_2.R(composer, rowMeasure, setMeasure);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.r_2.R(composer, locals, setLocals);
                        Integer boxedHash = hash;
                        v2.f_2 setHash = v2.h_2.g;
                        f1.r_2.R(composer, boxedHash, setHash);
                        v2.e_2 setHashIfNeeded = v2.h_2.h;
                        f1.r_2.N(composer, setHashIfNeeded);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, materialized, setModifier);
                        jb.b_2.a(r3.n_2.u(), null, y.q2_2.o(base, 17),
                                c2.v_2.c(0.38F, ((b1.a2_2) composer.consume(colorScheme)).o), composer, 432, 0);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        androidx.compose.ui.Modifier weighted = y.a2_2.y(new y.s1_2(1.0F, true), vertical, 0.0F, 2);
                        t2.x0 boxMeasure = y.r_2.d(v1.b_2.j, false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxModifier = o7.s_2.B(composer, weighted);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, boxMeasure, setMeasure);
                        f1.r_2.R(composer, boxLocals, setLocals);
                        sb.e2_2.k(boxHash, composer, setHash, composer, setHashIfNeeded);
                        f1.r_2.R(composer, boxModifier, setModifier);
                        // The hint sits in the weighted box only while the query is empty. With
                        // text present, an empty group with a different key is opened instead,
                        // keeping the branches distinct.
                        if (query.length() == 0) {
                            composer.startReplaceGroup(-39344214);
                            String hint = oc.c3_2.c(oc.r1_2.E, new Object[0], composer);
                            androidx.compose.ui.text.TextStyle hintStyle = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).k, 0L, o7.r_2.k0(14), null,
                                    null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777213);
                            zc.x_2.b(hint, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorScheme)).o), 0L, null, null,
                                    null, 0L, null, null, 0L, 2, false, 1, 0, null, hintStyle, composer, 0, 3120, 55290);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-38950483);
                            composer.endReplaceGroup();
                        }
                        // flags & 0xe passes only the bits describing innerTextField on to it.
                        innerTextField.invoke(composer, flags & 0xe);
                        composer.endNode();
                        if (query.length() > 0) {
                            composer.startReplaceGroup(1691000691);
                            // ClearAction captures onQueryChange and is rebuilt only when that
                            // callback changes. The query itself is not captured.
                            boolean callbackChanged = composer.changed(onQueryChange);
                            Object onClear = composer.rememberedValue();
                            if (callbackChanged || onClear == f1.l_2.a) {
                                onClear = new ClearAction(0, onQueryChange);
                                composer.updateRememberedValue(onClear);
                            }
                            b4.d_2.c((kotlin.jvm.functions.Function0) onClear, y.q2_2.o(base, 36), false, null, null, ViewerDefaults.clearIcon,
                                    composer, 1572912, 60);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1691542695);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    // Kind 1. Menu with one item per ViewMode entry in declaration order. Each
                    // item's click action wraps onSelect, the mode and expanded and is rebuilt
                    // when onSelect or the mode ordinal changes, and a composable built from the
                    // mode and current accompanies each label.
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) third;
                    androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) first;
                    ViewMode current = (ViewMode) second;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) value1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
                    int changed = (Integer) value3;
                    le.k_2.g(scope, "$this$DropdownMenu");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        for (ViewMode mode : (Iterable<ViewMode>) ViewMode.entries) {
                            androidx.compose.runtime.internal.ComposableLambda label = p1.k_2.d(-1097068165, new OptionContent(mode, 1), composer);
                            boolean invalid = composer.changed(onSelect) | composer.changed(mode.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.l_2.a) {
                                onClick = new a0.q_2(onSelect, mode, expanded, 3);
                                composer.updateRememberedValue(onClick);
                            }
                            b1.r_2.b(label, (kotlin.jvm.functions.Function0) onClick, null, null,
                                    p1.k_2.d(-2133297673, new ad.f_2(6, mode, current), composer), false, null, null,
                                    composer, 24582, 492);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 2:
                {
                    // Kind 2. Record-decoding callback: each call passes header, position and
                    // bytes to decoder.decode and appends the result to results. The collection
                    // grows by one per call, in call order. If decode throws, nothing is appended
                    // and the exception reaches the caller.
                    Collection results = (ArrayList) first;
                    RecordDecoder decoder = (RecordDecoder) second;
                    RecordHeader header = (RecordHeader) third;
                    long position = (Long) value1;
                    byte[] bytes = (byte[]) value2;
                    ((Integer) value3).intValue();
                    results.add(decoder.decode(header, position, bytes));
                    break;
                }
            case 3:
                {
                    // Kind 3. One chip per entry of row.labels. The click action captures onChip,
                    // target and the label and is rebuilt when any of the three changes, with
                    // target compared by instance.
                    ChipRow row = (ChipRow) first;
                    kotlin.jvm.functions.Function2 onChip = (kotlin.jvm.functions.Function2) second;
                    pb.d8_2 target = (pb.d8_2) third;
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) value1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
                    int changed = (Integer) value3;
                    le.k_2.g(scope, "$this$FlowRow");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        for (String label : (List<String>) row.labels) {
                            boolean invalid = composer.changed(onChip) | composer.changedInstance(target) | composer.changed(label);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.l_2.a) {
                                onClick = new a0.q_2(onChip, target, label, 12);
                                composer.updateRememberedValue(onClick);
                            }
                            b1.x1_2.h((kotlin.jvm.functions.Function0) onClick,
                                    p1.k_2.d(-1578908969, new LabelContent(label, 4, (byte) 0), composer), null, false,
                                    null, null, null, null, composer, 48, 1020);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 4:
                {
                    // Kind 4. A lazy-list item that places a SectionContent built from info, state
                    // and expanded inside SectionUi.section with Paddings.standard.
                    sb.n8_2 info = (sb.n8_2) first;
                    pb.u4_2 state = (pb.u4_2) second;
                    androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) value1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
                    int changed = (Integer) value3;
                    le.k_2.g(scope, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        SectionUi.section(null, Paddings.standard,
                                p1.k_2.d(-437343804, new SectionContent(info, state, expanded, 8), composer), composer,
                                432, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 5:
                {
                    // Kind 5. A column on the caller's modifier: a section header from title,
                    // entry.d and titleStyle, then entry.i as a description. A null description,
                    // or one that te.n_2.P0 accepts, is dropped and its group is opened empty.
                    String title = (String) second;
                    sb.l8_2 entry = (sb.l8_2) first;
                    androidx.compose.ui.text.TextStyle titleStyle = (androidx.compose.ui.text.TextStyle) third;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) value1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
                    int changed = (Integer) value3;
                    le.k_2.g(modifier, "modifier");
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(modifier) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
                        v2.i_2.d.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, columnMeasure, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, hash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        SectionUi.header(title, entry.d, titleStyle, composer, 0);
                        String description = entry.i;
                        if (description == null || te.n_2.P0(description)) {
                            description = null;
                        }
                        if (description == null) {
                            composer.startReplaceGroup(1472524633);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1472524634);
                            androidx.compose.ui.text.TextStyle descriptionStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).l;
                            zc.x_2.b(description, null, c2.v_2.c(0.7F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 2, 0, null, descriptionStyle, composer, 0,
                                    3072, 57338);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 6:
                {
                    // Kind 6. Single-line text that fits the box width. The fitted string is
                    // remembered and recomputed only when text, textStyle, maxWidth or measurer
                    // changes.
                    String text = (String) second;
                    androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) first;
                    androidx.compose.ui.text.TextMeasurer measurer = (androidx.compose.ui.text.TextMeasurer) third;
                    androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) value1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
                    int changed = (Integer) value3;
                    le.k_2.g(scope, "$this$BoxWithConstraints");
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        int maxWidth = s3.a_2.i(scope.b);
                        boolean invalid = composer.changed(text) | composer.changed(textStyle) | composer.changed(maxWidth)
                                | composer.changed(measurer);
                        Object cached = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (invalid || cached == empty) {
                            String fitted;
                            // The whole text is kept only when it has at most 256 characters and
                            // its single-line width (upper 32 bits of the packed size) is within
                            // maxWidth. Text longer than 256 characters is always cut, because the
                            // search never goes past 256.
                            if (text.length() <= 256
                                    && (int) (g3.MeasureBridge.size(g3.n0_2.a(measurer, text, textStyle, 1, 0L, null, 996)) >> 32) <= maxWidth) {
                                fitted = text;
                            } else {
                                // Binary search for the longest prefix that fits on one line.
                                int high = Math.min(text.length(), 256);
                                // low is a length assumed to fit (0 at the start) and high is the
                                // largest candidate. Taking the upper middle (low + high + 1) / 2
                                // lets low advance on a fit, so the loop ends. Example: 300
                                // characters start at high 256; if 128 fits, low becomes 128; if
                                // 192 does not, high becomes 191; this repeats until low equals
                                // high.
                                int low = 0;
                                while (low < high) {
                                    int middle = (low + high + 1) / 2;
                                    if ((int) (g3.n0_2.a(measurer, SectionUi.truncate(middle, text), textStyle, 1, 0L,
                                            null, 996).c >> 32) <= maxWidth) {
                                        low = middle;
                                        continue;
                                    }
                                    high = middle - 1;
                                }
                                fitted = SectionUi.truncate(low, text);
                            }
                            // The fitted string is what gets remembered, so later runs with
                            // unchanged keys skip all measuring.
                            composer.updateRememberedValue(fitted);
                            cached = fitted;
                        }
                        String shown = (String) cached;
                        boolean textChanged = composer.changed(text);
                        Object semantics = composer.rememberedValue();
                        if (textChanged || semantics == empty) {
                            // The semantics block is built from the full text, not the shown
                            // prefix, and is rebuilt only when text changes.
                            semantics = new ac.c0_2(text, 18);
                            composer.updateRememberedValue(semantics);
                        }
                        kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) semantics;
                        zc.x_2.b(shown, d3.s_2.a(v1.o_2.g, semanticsBlock), 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 1, 0, null, textStyle, composer, 0, 3456, 53244);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 7:
                {
                    // Kind 7. TextButton content: a column with item.title, or fallback when the
                    // title is null, in typography style h, followed by subtitle in style o.
                    LabeledItem item = (LabeledItem) first;
                    String fallback = (String) second;
                    String subtitle = (String) third;
                    y.n2_2 scope = (y.n2_2) value1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
                    int changed = (Integer) value3;
                    le.k_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.Alignment.Horizontal centerHorizontally = v1.b_2.t;
                        androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.c, centerHorizontally, composer, 48);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, v1.o_2.g);
                        v2.i_2.d.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, columnMeasure, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, hash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        String title = item.title;
                        String label = title == null ? fallback : title;
                        androidx.compose.runtime.ProvidableCompositionLocal typography = b1.pc_2.a;
                        pc.f0_2.r(label, ((b1.oc_2) composer.consume(typography)).h, null, 0, composer, 0, 28);
                        zc.x_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((b1.oc_2) composer.consume(typography)).o, composer, 0, 0, 65534);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 8:
                {
                    // Kind 8. Two texts stacked in a column, both in textStyle and both given
                    // r3.k_2(3). w2.x2.M attaches epub-bar-contents-label to the contents text and
                    // epub-bar-position to the position text.
                    String contents = (String) second;
                    androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) first;
                    String position = (String) third;
                    y.n2_2 scope = (y.n2_2) value1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
                    int changed = (Integer) value3;
                    le.k_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.Alignment.Horizontal centerHorizontally = v1.b_2.t;
                        androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.c, centerHorizontally, composer, 48);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, base);
                        v2.i_2.d.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, columnMeasure, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, hash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        zc.x_2.b(contents, w2.x2.M(base, "epub-bar-contents-label"), 0L, 0L, null, null, null, 0L, null,
                                new r3.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65020);
                        zc.x_2.b(position, w2.x2.M(base, "epub-bar-position"), 0L, 0L, null, null, null, 0L, null,
                                new r3.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65020);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 9:
                {
                    // Kind 9. Button text built from three parts: a check-mark prefix when
                    // selectedQuality equals the current quality, "Use quality " with the current
                    // value, and a size suffix. Example: selectedQuality 80 with quality 80 starts
                    // with the mark. selectedQuality null or 70 leaves the prefix empty.
                    Integer selectedQuality = (Integer) first;
                    androidx.compose.runtime.MutableIntState quality = (androidx.compose.runtime.MutableIntState) second;
                    androidx.compose.runtime.State estimatedSize = (androidx.compose.runtime.MutableState) third;
                    y.n2_2 scope = (y.n2_2) value1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
                    int changed = (Integer) value3;
                    le.k_2.g(scope, "$this$TextButton");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        int currentQuality = quality.getIntValue();
                        String mark = selectedQuality == null || selectedQuality.intValue() != currentQuality ? ""
                                : "\u2713 ";
                        int shownQuality = quality.getIntValue();
                        Number estimate = (Long) estimatedSize.getValue();
                        String sizeText;
                        // The estimate is divided by 1024 with long division, so 1500 becomes 1,
                        // and that result goes to a1.j_2.j together with the "  ~" and " KB"
                        // affixes. A null estimate, or a null return from that call, shows the
                        // estimating text instead.
                        if (estimate == null
                                || (sizeText = a1.j_2.j(estimate.longValue() / 1024, "  ~", " KB")) == null) {
                            sizeText = "  (estimating\u2026)";
                        }
                        zc.x_2.b(mark + "Use quality " + shownQuality + sizeText, null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 10:
                {
                    // Kind 10. Pinch-and-pan handler: value1 is the zoom factor, value2 the pan
                    // and value3 the centroid, with each offset packing two floats, x in the upper
                    // 32 bits. It computes a new scale and offset and writes both states at the
                    // end, scale first.
                    androidx.compose.runtime.MutableFloatState scale = (androidx.compose.runtime.MutableFloatState) first;
                    androidx.compose.runtime.MutableState offset = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.runtime.State viewportSize = (androidx.compose.runtime.MutableState) third;
                    float zoom = (Float) value1;
                    b2.b_2 pan = (b2.b_2) value2;
                    b2.b_2 centroid = (b2.b_2) value3;
                    float currentScale = scale.getFloatValue();
                    long currentOffset = ((b2.b_2) offset.getValue()).a;
                    long panValue = pan.a;
                    long centroidValue = centroid.a;
                    // viewport packs width in the upper and height in the lower 32 bits as ints,
                    // which are converted to floats below.
                    long viewport = ((s3.l_2) viewportSize.getValue()).a;
                    // newScale is o7.t_2.s applied to zoom times currentScale with the bounds 1
                    // and 12. A result of exactly 1 resets the offset to zero and skips the offset
                    // math.
                    float newScale = o7.t_2.s(zoom * currentScale, 1.0F, 12.0F);
                    kotlin.Pair result;
                    if (newScale == 1.0F) {
                        Float unitScale = 1.0F;
                        b2.b_2 zeroOffset = new b2.b_2(0L);
                        result = new kotlin.Pair(unitScale, zeroOffset);
                    } else {
                        float ratio;
                        // A currentScale of 0 would divide by zero, so the ratio falls back to 1
                        // in that case.
                        if (currentScale == 0.0F) {
                            ratio = 1.0F;
                        } else {
                            ratio = newScale / currentScale;
                        }
                        float width = (int) (viewport >> 32);
                        float height = (int) (viewport & 0xffffffffL);
                        float halfHeight = height / 2.0F;
                        long halfWidthBits = Float.floatToRawIntBits(width / 2.0F);
                        // Zoom around the gesture centroid, measured from the viewport center.
                        long fromCenter = b2.b_2.g(centroidValue,
                                Float.floatToRawIntBits(halfHeight) & 0xffffffffL | halfWidthBits << 32);
                        float centerX = Float.intBitsToFloat((int) (fromCenter >> 32));
                        // With remaining = 1 - ratio, each axis becomes pan + offset * ratio +
                        // fromCenter * remaining. Example: ratio 2, offset x 0, fromCenter x 100
                        // and pan x 0 give 0 * 2 + 100 * (-1) = -100.
                        float remaining = 1.0F - ratio;
                        float scaledX = Float.intBitsToFloat((int) (currentOffset >> 32)) * ratio + centerX * remaining;
                        float newX = Float.intBitsToFloat((int) (panValue >> 32)) + scaledX;
                        float shiftY = Float.intBitsToFloat((int) (fromCenter & 0xffffffffL)) * remaining;
                        float scaledY = Float.intBitsToFloat((int) (currentOffset & 0xffffffffL)) * ratio + shiftY;
                        float newY = Float.intBitsToFloat((int) (panValue & 0xffffffffL)) + scaledY;
                        long newXBits = Float.floatToRawIntBits(newX);
                        long packed = Float.floatToRawIntBits(newY) & 0xffffffffL | newXBits << 32;
                        // The offset is then passed through o7.t_2.s on each axis with bounds of
                        // plus or minus size * (newScale - 1) / 2. Example: a 1000-wide viewport
                        // at scale 2 gives bounds of plus or minus 500, so the x of -100 from the
                        // example above lies inside them.
                        float extra = newScale - 1.0F;
                        float maxX = width * extra / 2.0F;
                        float maxY = height * extra / 2.0F;
                        Float boxedScale = newScale;
                        float clampedX = o7.t_2.s(Float.intBitsToFloat((int) (packed >> 32)), -maxX, maxX);
                        float clampedY = o7.t_2.s(Float.intBitsToFloat((int) (packed & 0xffffffffL)), -maxY, maxY);
                        long clampedXBits = Float.floatToRawIntBits(clampedX);
                        long clamped = Float.floatToRawIntBits(clampedY) & 0xffffffffL | clampedXBits << 32;
                        b2.b_2 clampedOffset = new b2.b_2(clamped);
                        result = new kotlin.Pair(boxedScale, clampedOffset);
                    }
                    float appliedScale = ((Number) result.getFirst()).floatValue();
                    long appliedOffset = ((b2.b_2) result.getSecond()).a;
                    scale.setFloatValue(appliedScale);
                    offset.setValue(new b2.b_2(appliedOffset));
                    break;
                }
            case 11:
                return imageTabRow(value1, value2, value3);
            case 12:
                {
                    // Kind 12. Tool buttons in a FlowRow sharing one weighted modifier. Each click
                    // captures onSelect and the option and is rebuilt when onSelect or the option
                    // ordinal changes, and a button counts as selected only when option is the
                    // same instance as selected.
                    List options = (List) first;
                    ToolChoice selected = (ToolChoice) second;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) third;
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) value1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
                    int changed = (Integer) value3;
                    le.k_2.g(scope, "$this$FlowRow");
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        androidx.compose.ui.Modifier weighted = scope.a(1.0F, v1.o_2.g, true);
                        composer.startReplaceGroup(-395797471);
                        for (ToolChoice option : (List<ToolChoice>) options) {
                            androidx.compose.ui.graphics.vector.ImageVector icon = option.icon;
                            String label = oc.c3_2.c(option.title, new Object[0], composer);
                            Boolean isSelected = option == selected;
                            float buttonSize = 48;
                            boolean invalid = composer.changed(onSelect) | composer.changed(option.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.l_2.a) {
                                onClick = new ac.h_2(27, onSelect, option);
                                composer.updateRememberedValue(onClick);
                            }
                            ToolButtons.toolButton(icon, label, isSelected, weighted, buttonSize, 2, (kotlin.jvm.functions.Function0) onClick,
                                    composer, 221184, 0);
                        }
                        composer.endReplaceGroup();
                        // Pads the last row with spacers so it keeps five columns.
                        int remainder = options.size() % 5;
                        if (remainder != 0) {
                            composer.startReplaceGroup(615824562);
                            // Example: 7 options leave 7 % 5 = 2 in the last row, so fillers is 3
                            // and y.a2_2.i runs three times with the same weighted modifier. 10
                            // options give remainder 0 and no fillers.
                            int fillers = 5 - remainder;
                            for (int filler = 0; filler < fillers; filler++) {
                                y.a2_2.i(composer, weighted);
                            }
                        } else {
                            composer.startReplaceGroup(615861080);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 13:
                {
                    // Kind 13. Renders document inside a BoxWithConstraints. Its width comes from
                    // ViewerUi.fitWidth over the box's max width and pb.c7_2.w(document), and its
                    // modifier carries a SizeCallback writing into sizeState. The callback is
                    // rebuilt only when sizeState changes.
                    pb.w8_2 document = (pb.w8_2) first;
                    Resources resources = (Resources) second;
                    androidx.compose.runtime.MutableState sizeState = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) value1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
                    int changed = (Integer) value3;
                    le.k_2.g(scope, "$this$BoxWithConstraints");
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        androidx.compose.ui.text.TextStyle textStyle = TextStyles.defaultStyle;
                        long firstColor = c2.v_2.c;
                        long secondColor = c2.v_2.d;
                        long lightGray = c2.e0_2.d(4293190376L);
                        pb.pb_2 resourceConfig = ViewerDefaults.fromResources(resources);
                        float width = ViewerUi.fitWidth(y.BoxBridge.maxWidth(scope), pb.c7_2.w(document));
                        androidx.compose.ui.Modifier fillSize = y.q2_2.c;
                        boolean stateChanged = composer.changed(sizeState);
                        Object onSize = composer.rememberedValue();
                        if (stateChanged || onSize == f1.l_2.a) {
                            onSize = new SizeCallback(4, sizeState);
                            composer.updateRememberedValue(onSize);
                        }
                        pb.s3_2.a(document, textStyle, firstColor, secondColor, lightGray,
                                z1.g_2.e(fillSize, (kotlin.jvm.functions.Function1) onSize), null, null, null, 0L, 0L, 0L, null, 0L, 0L, 0L, width,
                                0, null, resourceConfig, null, null, null, null, null, false, null, null, false, null,
                                false, false, null, null, null, false, composer, 28088, 0, 0, 0, 2146303936, 8191);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 14:
                return expandToggleContent(value1, value2, value3);
            case 15:
                return menuContent(value1, value2, value3);
            case 16:
                return ribbonContent(value1, value2, value3);
            case 17:
                return optionMenuContent(value1, value2, value3);
            case 18:
                return presetMenuContent(value1, value2, value3);
            case 19:
                return flowRowContent(value1, value2, value3);
            case 20:
                return onTransform(value1, value2, value3);
            case 21:
                return chipRowContent(value1, value2, value3);
            case 22:
                return stringMenuContent(value1, value2, value3);
            case 23:
                return headerItemContent(value1, value2, value3);
            case 24:
                return detailsCardContent(value1, value2, value3);
            case 25:
                return measureLine(value1, value2, value3);
            case 26:
                return actionMenuContent(value1, value2, value3);
            case 27:
                return modeMenuContent(value1, value2, value3);
            case 28:
                return badgeContent(value1, value2, value3);
            default:
                {
                    // Any kind not listed above. Card content: a row with a dot colored from
                    // section.e and the name styled with k3.d0_2.m, then the full-width
                    // description with y.a2_2.i calls between the parts, then y.a2_2.d with both
                    // arrangements spaced by spacing and content from pb.p2_2 over section and
                    // onAction.
                    tc.n_2 info = (tc.n_2) first;
                    tc.l_2 section = (tc.l_2) second;
                    kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) third;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) value1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value2;
                    int changed = (Integer) value3;
                    le.k_2.g(scope, "$this$OrbitCard");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
                        androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, base);
                        v2.i_2.d.getClass();
                        v2.g_2 factory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowMeasure, v2.h_2.f);
                        f1.r_2.R(composer, locals, v2.h_2.e);
                        f1.r_2.R(composer, hash, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materialized, v2.h_2.d);
                        androidx.compose.foundation.shape.RoundedCornerShape circle = g0.e_2.a;
                        long dotColor = cd.f_2.e(section.e, composer);
                        b1.fa_2.a(y.q2_2.o(base, 8), circle, dotColor, 0L, 0.0F, 0.0F, null, tc.p_2.h, composer,
                                12582918, 120);
                        float spacing = cd.c_2.b;
                        y.a2_2.i(composer, y.q2_2.s(base, spacing));
                        String name = info.a;
                        androidx.compose.runtime.ProvidableCompositionLocal typography = b1.pc_2.a;
                        b1.ub_2.b(name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                g3.p0_2.a(((b1.oc_2) composer.consume(typography)).i, 0L, 0L, k3.d0_2.m, null, null, null, 0L,
                                null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                        // The row is the only node this branch opens, and it closes here. The
                        // description and the following calls attach directly to the card's column
                        // scope.
                        composer.endNode();
                        y.a2_2.i(composer, y.q2_2.g(base, cd.c_2.a));
                        String description = info.b;
                        androidx.compose.ui.text.TextStyle descriptionStyle = ((b1.oc_2) composer.consume(typography)).l;
                        long descriptionColor = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
                        b1.ub_2.b(description, y.q2_2.e(base, 1.0F), descriptionColor, null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 131064);
                        y.a2_2.i(composer, y.q2_2.g(base, cd.c_2.c));
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = y.k_2.g(spacing);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = y.k_2.g(spacing);
                        y.a2_2.d(y.q2_2.e(base, 1.0F), horizontalSpacing, verticalSpacing, null, 0, 0,
                                p1.k_2.d(737275897, new pb.p2_2(3, section, onAction), composer), composer, 1573302, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
        // Reached only by branches that end in break, kinds 2 and 10.
        return ud.o_2.a;
    }
}
