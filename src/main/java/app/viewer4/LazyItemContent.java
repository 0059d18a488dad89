/*
 * Draws one row of an issue list inside a lazy list: the IssueEntry at the given index becomes a
 * row, clickable when the entry has a targetId and highlighted when that targetId equals
 * selectedId, holding a category title, subtitle and message, then at most one trailing action
 * button. onClick receives the target id through remembered AdjustValueAction objects, for both
 * the row and the open button, while onCopy receives the entry's detail from the copy button.
 * These callbacks are cached in the composer's remembered slots and rebuilt only when the callback
 * or its key input changes.
 */
package app.viewer4;

import android.content.Context;
import codec.IssueCategories;
import codec.IssueEntry;
import java.util.List;
import app.ui4.AdjustValueAction;
import app.ui4.StringCallbackAction;

public final class LazyItemContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final int selectedId;
    public final kotlin.jvm.functions.Function1 onClick;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onCopy;

    public LazyItemContent(List items, int selectedId, kotlin.jvm.functions.Function1 onClick, Context context, kotlin.jvm.functions.Function1 onCopy) {
        this.items = items;
        this.selectedId = selectedId;
        this.onClick = onClick;
        this.context = context;
        this.onCopy = onCopy;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ae.l_2.g(itemScope, "$this$items");
        // When the caller did not report index stability (bits 16 and 32 both clear), the composer
        // is asked and 32 (changed) or 16 (same) is set.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        kotlin.Unit unit = kd.o_2.a;
        // Mask 145 covers bits 1, 16 and 128. For example, changed 144 (index same, bit 128 set,
        // bit 1 clear) gives 144 and passes false; changed 16 gives 16 and passes true.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            // List.get on an index outside the list throws, so the item count given to the lazy
            // list must match items.size().
            IssueEntry entry = (IssueEntry) this.items.get(index);
            Integer targetId = entry.targetId;
            String detail = entry.detail;
            // An entry with no targetId is never selected, whatever selectedId holds.
            boolean selected = targetId != null && targetId.intValue() == this.selectedId;
            androidx.compose.ui.Modifier.Companion base = v1.o_2.h;
            androidx.compose.ui.Modifier fillWidth = y.n2_2.e(base, 1.0f);
            kotlin.jvm.functions.Function1 onClick = this.onClick;
            Object empty = f1.m_2.a;
            kotlin.Unit copyButtonShown = null;
            androidx.compose.ui.Modifier clickable;
            // Both branches open a replace group with different keys so the composer keeps the
            // clickable row's remembered slot apart from the plain row's.
            if (targetId == null) {
                composer.startReplaceGroup(-1694031978);
                composer.endReplaceGroup();
                clickable = null;
            } else {
                composer.startReplaceGroup(-1694031977);
                int id = targetId.intValue();
                boolean invalid = composer.changed(onClick) | composer.changed(id);
                Object remembered = composer.rememberedValue();
                // The AdjustValueAction is rebuilt when onClick or the id changes, or when nothing
                // was remembered yet; otherwise the cached one is reused across recompositions.
                if (invalid || remembered == empty) {
                    remembered = new AdjustValueAction(id, 14, onClick);
                    composer.updateRememberedValue(remembered);
                }
                clickable = q.o_2.l(base, false, null, null, (kotlin.jvm.functions.Function0) remembered, 15);
                composer.endReplaceGroup();
            }
            // Without a target the row keeps only the fill-width modifier and stays non-clickable,
            // since base is chained in place of a clickable modifier.
            androidx.compose.ui.Modifier rowModifier = fillWidth.then(clickable == null ? base : clickable);
            long background;
            // Selected rows pass 0.1f and a value read from composition local b1.b2_2.a to
            // c2.v_2.c; unselected rows use the constant c2.v_2.i.
            if (selected) {
                composer.startReplaceGroup(-193186325);
                background = c2.v_2.c(0.1f, ((b1.z1_2) composer.consume(b1.b2_2.a)).a);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-193184189);
                composer.endReplaceGroup();
                background = c2.v_2.i;
            }
            androidx.compose.ui.Modifier withBackground = q.o_2.e(rowModifier, background, c2.e0_2.b);
            float spacing = 10;
            // Four values go to y.x1_2.z in the order 16, spacing, 8, spacing, with spacing fixed
            // at 10.
            androidx.compose.ui.Modifier padded = y.x1_2.z(withBackground, 16, spacing, 8, spacing);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal start = y.k_2.a;

            // Outer row
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, padded);
            v2.g_2 factory = v2.h_2.b;
            // The outer row, text column and title row each open here; the three composer.endNode()
            // calls below close them in reverse order and must stay paired.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters fetched here for measure policy, locals, hash and modifier are reused
            // for the two inner nodes, so each node gets the same four updates in the same order.
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, rowLocals, setLocals);
            Integer rowHashKey = rowHash;
            v2.f_2 setHash = v2.h_2.g;
            f1.t_2.R(composer, rowHashKey, setHash);
            v2.e_2 applyHash = v2.h_2.h;
            f1.t_2.N(composer, applyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, rowMaterialized, setModifier);

            // Weighted text column
            if (!(1.0f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 weight = new y.p1_2(1.0f, true);
            // The column's modifier is only the y.p1_2 built from 1.0f and true, while the rows
            // use padded and base.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            f1.t_2.R(composer, columnLocals, setLocals);
            db.b3_2.r(columnHash, composer, setHash, composer, applyHash);
            f1.t_2.R(composer, columnMaterialized, setModifier);

            // Title row
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = y.i2_2.a(start, centerVertically, composer, 48);
            int titleRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleRowMaterialized = me.j_2.u0(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, titleRowPolicy, setMeasurePolicy);
            f1.t_2.R(composer, titleRowLocals, setLocals);
            db.b3_2.r(titleRowHash, composer, setHash, composer, applyHash);
            f1.t_2.R(composer, titleRowMaterialized, setModifier);
            // The category is mapped to a label key by IssueCategories.labelKey, then localized
            // with this context; the title uses typography field k with semi-bold weight.
            String categoryLabel = PdfLabels.localizedLabel(this.context, IssueCategories.labelKey(entry.category));
            androidx.compose.runtime.ProvidableCompositionLocal typography = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(typography)).k;
            sc.x_2.a(categoryLabel, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196608, 3120, 55262);
            // q.w_2.j receives " · " and entry.subtitle; the subtitle and the message below use
            // typography field l and pass 0.62f and 0.72f with color entry q to c2.v_2.c.
            String subtitle = q.w_2.j(" \u00b7 ", entry.subtitle);
            androidx.compose.ui.text.TextStyle bodyStyle = ((b1.ic_2) composer.consume(typography)).l;
            androidx.compose.runtime.ProvidableCompositionLocal colors = b1.b2_2.a;
            sc.x_2.a(subtitle, null, c2.v_2.c(0.62f, ((b1.z1_2) composer.consume(colors)).q), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 3120, 55290);
            // Closes the title row, leaving the text column open for the message.
            composer.endNode();

            StringBuilder sb = new StringBuilder();
            // The message is the localized messageKey, followed by ": " and the detail only when
            // detail is non-null; for example a label Missing font with detail Arial gives Missing
            // font: Arial.
            sb.append(PdfLabels.localizedLabel(this.context, entry.messageKey));
            if (detail != null) {
                sb.append(": ");
                sb.append(detail);
            }
            String message = sb.toString();
            androidx.compose.ui.text.TextStyle messageStyle = ((b1.ic_2) composer.consume(typography)).l;
            sc.x_2.a(message, null, c2.v_2.c(0.72f, ((b1.z1_2) composer.consume(colors)).q), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, messageStyle, composer, 0, 3120, 55290);
            // Closes the text column, so the y.x1_2.i call that follows runs inside the outer row,
            // next to the column.
            composer.endNode();
            y.x1_2.i(composer, y.n2_2.s(base, spacing));

            // A copy button when there is a detail, otherwise an open button when there is a target
            if (detail == null) {
                composer.startReplaceGroup(1916178308);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1916178309);
                kotlin.jvm.functions.Function1 onCopy = this.onCopy;
                boolean invalid = composer.changed(onCopy) | composer.changed(detail);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new StringCallbackAction(onCopy, detail, 21);
                    composer.updateRememberedValue(remembered);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, PreviewUtils.composableLambda119, composer, 805306368, 510);
                composer.endReplaceGroup();
                // copyButtonShown becomes non-null only here, which is how the block below knows a
                // copy button was already placed and leaves out the open button.
                copyButtonShown = unit;
            }
            // So an entry with both detail and targetId shows only the copy button, and one with
            // neither shows no button; the open button uses action code 15 rather than the row's
            // 14.
            if (copyButtonShown == null) {
                composer.startReplaceGroup(1916430091);
                if (targetId == null) {
                    composer.startReplaceGroup(1916430090);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1916430091);
                    int id = targetId.intValue();
                    boolean invalid = composer.changed(onClick) | composer.changed(id);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new AdjustValueAction(id, 15, onClick);
                        composer.updateRememberedValue(remembered);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) remembered, null, false, null, null, null, PreviewUtils.composableLambda120, composer, 805306368, 510);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1724380003);
                composer.endReplaceGroup();
            }
            // Closes the outer row; the b1.a0_2.c call after it runs outside the row, with 0.5f
            // and color entry B passed through c2.v_2.c at 0.4f.
            composer.endNode();
            b1.a0_2.c(null, (float) 0.5, c2.v_2.c(0.4f, ((b1.z1_2) composer.consume(colors)).B), composer, 48, 1);
            return unit;
        }
        // When W returns false the body is not run and only composer.skipToGroupEnd() is called.
        composer.skipToGroupEnd();
        return unit;
    }
}
