/*
 * Renders one of twenty-nine small Compose pieces, mostly button labels, an empty-state list item
 * and a cell description, chosen by classId from a single Function3. Each instance pairs a classId
 * with one MutableState. invoke reads that state on every call and casts it to whatever type the
 * selected branch expects: Boolean, String, List, Uri or Resources. The caller must therefore
 * build each instance with a state of the matching type, or the cast or unboxing fails at runtime.
 * Composable branches return Unit after emitting UI into the passed Composer, while case 25
 * returns a formatted String.
 */
package app.ui5;

import android.content.res.Resources;
import android.net.Uri;

import app.batch.BatchItemState;
import app.batch.BatchResultRow;
import app.docx.ValueSetter;
import app.icons.ListUtils;
import app.opener.StringHelper;
import app.parquet.RichTextUtils;
import app.ripple.StringUtils;
import app.viewer4.AnnotationTool;
import app.viewer4.FileTree;
import app.viewer4.FormFieldMessages;
import app.tools.PathOutlines;
import app.viewer4.UiFlagAction;
import app.viewer4.ViewerComposablesKt;
import app.util3.BatchActions;
import app.viewer3.Button;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Composable lambda bodies sharing one class; {@link #classId} selects the body. */
public final class ViewerContent implements Function3 {
    /**
     * Chooses the branch invoke runs. Values 0 to 27 pick a case, and any other value, including
     * negatives, falls to the default grid-width label.
     */
    public final int classId;
    /**
     * Shared state read by every branch. Its value type differs per classId, so it must match what
     * the chosen case casts it to.
     */
    public final androidx.compose.runtime.MutableState state;

    /**
     * Stores both values as given. No check ties the classId to the state's value type, so a
     * mismatch only surfaces when invoke runs.
     */
    public ViewerContent(int classId, androidx.compose.runtime.MutableState state) {
        this.classId = classId;
        this.state = state;
    }

    /**
     * For composable branches the three arguments are the receiver scope, the Composer and the
     * packed change flags. Case 25 instead receives three Strings. The body runs only when
     * shouldExecute allows it; otherwise skipToGroupEnd keeps the group's previous output.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Bare Modifier.Companion reused as the starting modifier by the cases that size, pad or
        // weight content.
        androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
        // Shared by cases 8, 14, 15, 17, 18 and 19 as the label shown when the busy flag is false.
        int applyLabel = R.string.common_apply;
        // Shared by cases 8, 14, 15, 18, 19 and 20 as the label shown while the busy flag is true.
        int preparingLabel = R.string.viewer_action_preparing;
        Unit unit = Unit.INSTANCE;
        // Read fresh on each invoke, so a recomposition after the state changes picks up the new
        // value.
        androidx.compose.runtime.MutableState holder = this.state;
        switch (this.classId) {
            case 0:
                // LazyColumn item body: the receiver is only null-checked and never used to lay
                // anything out.
                androidx.compose.foundation.lazy.LazyItemScope sizeRange = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(sizeRange, "$this$item");
                // Mask 17 tests bit 0, the force bit, together with bit 4. The group is skipped
                // only when shouldExecute reports nothing forces a re-run.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The state holds a String here. It is passed to AboutContent as the current
                    // text.
                    String str = (String) holder.getValue();
                    // The setter is rebuilt only when the holder instance changes or nothing has
                    // been stored yet, matched against f1.m_2.a. Otherwise the stored ValueSetter
                    // is reused, so AboutContent receives the same callback object across
                    // recompositions.
                    boolean changed = composer.changed(holder);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == f1.m_2.a) {
                        remembered = new ValueSetter(11, holder);
                        composer.updateRememberedValue(remembered);
                    }
                    // The trailing 384 is the packed change flag word handed to AboutContent for
                    // its arguments.
                    ViewerUtils.AboutContent(str, (Function1) remembered, y.x1_2.A(y.n2_2.e(companion, 1.0f), 0.0f, 0.0f, 0.0f, 4, 7), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Text-button content whose state is a Boolean: true picks the "fewer" label,
                // false the plural "all" label.
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    String label;
                    // Auto-unboxing the Boolean throws if the state holds null.
                    if ((Boolean) holder.getValue()) {
                        label = StringHelper.formatComposableString(composer2, -5355093, R.string.home_tasks_fewer, composer2, false);
                    } else {
                        // The false branch is wrapped in its own replace group with a fixed key.
                        // This keeps its slots apart from the ones formatComposableString uses in
                        // the true branch, so toggling the flag does not mix remembered data.
                        composer2.startReplaceGroup(-5352770);
                        Object[] formatArgs = new Object[1];
                        ld.b_2 entries = EraEntry.sample;
                        // The same count drives plural selection and is also the single format
                        // argument. entries.a() is called twice, once for each use.
                        int count = entries.a();
                        formatArgs[0] = entries.a();
                        label = b4.d_2.T(R.plurals.home_tasks_all, count, formatArgs, composer2);
                        composer2.endReplaceGroup();
                    }
                    b1.pb_2.b(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                androidx.compose.foundation.layout.RowScope buttonScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int flags3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if (composer3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    // The state is a List of BatchResultRow. An empty list skips the loop and
                    // keeps the retry label.
                    List list = (List) holder.getValue();
                    // Offer to resume while any item is still pending.
                    int label = R.string.batch_retry_failed;
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // The loop stops at the first Pending row. For example, rows [Done,
                            // Pending, Failed] switch the label to resume after the second
                            // element.
                            if (((BatchResultRow) iterator.next()).status == BatchItemState.Pending) {
                                label = R.string.batch_resume;
                                break;
                            }
                        }
                    }
                    b1.pb_2.b(b4.d_2.k0(label, composer3), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                androidx.compose.foundation.layout.RowScope buttonScope3 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int flags4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if (composer4.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    // State is a Boolean: true shows the adjust-corners label, false the preview
                    // label.
                    b1.pb_2.b(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? R.string.scan_adjust_corners : R.string.scan_preview_button, composer4), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                androidx.compose.foundation.layout.RowScope buttonScope4 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int flags5 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if (composer5.shouldExecute((flags5 & 17) != 16, flags5 & 1)) {
                    // State is a Boolean: true shows "show less", false "show more".
                    b1.pb_2.b(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? R.string.viewer_show_less : R.string.viewer_show_more, composer5), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                // Decoration-box style content: the receiver is the inner field lambda that must
                // be composed inside the box.
                Function2 twoArgFunction = (Function2) obj;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int flags6 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(twoArgFunction, "inner");
                // When bits 1–2 carry no known state for the inner lambda, changedInstance
                // decides. 4 marks it different and 2 marks it the same, so the skip test below
                // has a settled value.
                if ((flags6 & 6) == 0) {
                    flags6 |= composer6.changedInstance(twoArgFunction) ? 4 : 2;
                }
                // Mask 19 adds bit 1 to the usual mask because this branch uses its first
                // argument. 18 means the lambda is known unchanged and nothing forces a run.
                if (composer6.shouldExecute((flags6 & 19) != 18, flags6 & 1)) {
                    // Box node holding the placeholder and the inner field.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    // Node setup order: gather the compound key hash, locals and materialized
                    // modifier first. Then create the node on first composition or reuse it on
                    // later ones, then apply policy, locals, key and modifier.
                    int keyHash = Long.hashCode(composer6.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer6.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = BatchActions.materialize(composer6, companion);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer6.startReusableNode();
                    // While inserting, a new node must be created from the factory. On
                    // recomposition the existing node is reused so its state is kept.
                    if (composer6.getInserting()) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    f1.t_2.R(composer6, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer6, localMap, v2.h_2.e);
                    f1.t_2.R(composer6, keyHash, v2.h_2.g);
                    f1.t_2.N(composer6, v2.h_2.h);
                    f1.t_2.R(composer6, materialized, v2.h_2.d);
                    // The placeholder text appears only when the state String is empty. Typing a
                    // single character hides it.
                    if (((String) holder.getValue()).length() == 0) {
                        // Distinct group keys for the two branches let Compose drop the
                        // placeholder's slots cleanly when the text becomes non-empty, and insert
                        // them again when it is cleared.
                        composer6.startReplaceGroup(-504247933);
                        String stringRes = b4.d_2.k0(R.string.viewer_find_in_file, composer6);
                        // Text style and color come from composition locals consumed here, so
                        // theme changes recompose this placeholder.
                        androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer6.consume(b1.jc_2.a)).k;
                        Button.Button(stringRes, null, ((b1.z1_2) composer6.consume(b1.b2_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer6, 0, 0, 65530);
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(-503929997);
                        composer6.endReplaceGroup();
                    }
                    // The inner field is composed after the placeholder so it is emitted later
                    // inside the same box. flags6 & 14 forwards only the inner lambda's three
                    // change bits.
                    StringUtils.ripple(flags6 & 14, twoArgFunction, composer6, composer6, true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                androidx.compose.foundation.layout.RowScope buttonScope5 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                int flags7 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if (composer7.shouldExecute((flags7 & 17) != 16, flags7 & 1)) {
                    // State is a Uri: null shows the replace-cover label, any non-null Uri the
                    // cover-selected label.
                    b1.pb_2.b(b4.d_2.k0((Uri) holder.getValue() == null ? R.string.epub_replace_cover : R.string.epub_cover_selected, composer7), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                // Content of a filled Button rather than a TextButton. State is a Boolean: true
                // shows the checking label, false the unlock label.
                androidx.compose.foundation.layout.RowScope buttonScope6 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj2;
                int flags8 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if (composer8.shouldExecute((flags8 & 17) != 16, flags8 & 1)) {
                    Button.Button(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? R.string.certificate_pfx_checking : R.string.certificate_pfx_unlock, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                androidx.compose.foundation.layout.RowScope buttonScope7 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj2;
                int flags9 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if (composer9.shouldExecute((flags9 & 17) != 16, flags9 & 1)) {
                    // Same labels as cases 14, 15, 18 and 19, but emitted through b1.pb_2.b
                    // instead of Button.Button.
                    b1.pb_2.b(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? preparingLabel : applyLabel, composer9), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                androidx.compose.foundation.layout.RowScope buttonScope8 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj2;
                int flags10 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if (composer10.shouldExecute((flags10 & 17) != 16, flags10 & 1)) {
                    // Build the quote icon once and cache it.
                    androidx.compose.ui.graphics.vector.ImageVector quoteIcon = z0.h_2.e;
                    if (quoteIcon == null) {
                        i2.e_2 iconBuilder = new i2.e_2("Outlined.FormatQuote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = i2.h0_2.a;
                        c2.w0 fill = new c2.w0(c2.v_2.b);
                        androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(9);
                        path.E(18.62f, 18.0f);
                        path.A(-5.24f);
                        path.D(2.0f, -4.0f);
                        path.C(13.0f, 14.0f);
                        path.C(13.0f, 6.0f);
                        path.A(8.0f);
                        path.Q(7.24f);
                        PathOutlines.appendLineAndMove(path, 18.62f, 18.0f, 16.62f, 16.0f);
                        path.A(0.76f);
                        path.C(19.0f, 12.76f);
                        path.C(19.0f, 8.0f);
                        path.A(-4.0f);
                        path.Q(4.0f);
                        path.A(3.62f);
                        path.D(-2.0f, 4.0f);
                        path.p();
                        path.E(8.62f, 18.0f);
                        path.C(3.38f, 18.0f);
                        path.D(2.0f, -4.0f);
                        path.C(3.0f, 14.0f);
                        path.C(3.0f, 6.0f);
                        path.A(8.0f);
                        path.Q(7.24f);
                        PathOutlines.appendLineAndMove(path, 8.62f, 18.0f, 6.62f, 16.0f);
                        path.A(0.76f);
                        path.C(9.0f, 12.76f);
                        path.C(9.0f, 8.0f);
                        PathOutlines.appendLineAndSteps(path, 5.0f, 8.0f, 4.0f, 3.62f);
                        path.D(-2.0f, 4.0f);
                        path.p();
                        // The collected path nodes are added to the builder with the solid fill,
                        // and build() produces the ImageVector stored in the cache.
                        i2.e_2.a(iconBuilder, (ArrayList) path.i, 0, fill, 1.0f, 2, 1.0f);
                        quoteIcon = iconBuilder.b();
                        z0.h_2.e = quoteIcon;
                    }
                    // Icon first, then an 8-unit spacer, then the label, so the quote icon leads
                    // the text inside the row.
                    b1.m3_2.b(quoteIcon, null, null, 0L, composer10, 48, 12);
                    y.x1_2.i(composer10, y.n2_2.s(companion, 8));
                    // State is a Boolean: true shows the hide-quoted label, false the quoted
                    // label.
                    Button.Button(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? R.string.longtail_hide_quoted : R.string.longtail_quoted, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                androidx.compose.foundation.layout.RowScope buttonScope9 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj2;
                int flags11 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if (composer11.shouldExecute((flags11 & 17) != 16, flags11 & 1)) {
                    // Build the drop-down arrow icon once and cache it.
                    androidx.compose.ui.graphics.vector.ImageVector arrowIcon = z0.b_2.a;
                    if (arrowIcon == null) {
                        i2.e_2 iconBuilder = new i2.e_2("Outlined.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = i2.h0_2.a;
                        c2.w0 fill = new c2.w0(c2.v_2.b);
                        // The list starts with capacity 32 but receives only the move, two
                        // relative lines, a horizontal line and a close node.
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new i2.n_2(7.0f, 10.0f));
                        nodes.add(new i2.u_2(5.0f, 5.0f));
                        nodes.add(new i2.u_2(5.0f, -5.0f));
                        nodes.add(new i2.l_2(7.0f));
                        nodes.add(i2.j_2.c);
                        i2.e_2.a(iconBuilder, nodes, 0, fill, 1.0f, 2, 1.0f);
                        arrowIcon = iconBuilder.b();
                        z0.b_2.a = arrowIcon;
                    }
                    b1.m3_2.b(arrowIcon, null, null, 0L, composer11, 48, 12);
                    // The state holds a String shown after the arrow icon. Its text is read
                    // directly, so it is not translated here.
                    b1.pb_2.b((String) holder.getValue(), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer11, 0, 24960, 241662);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                androidx.compose.foundation.layout.RowScope buttonScope10 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj2;
                int flags12 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                // Unlike most cases, this branch reads the receiver for weight, so the receiver's
                // change state is settled here and checked with mask 19 below.
                if ((flags12 & 6) == 0) {
                    flags12 |= composer12.changed(buttonScope10) ? 4 : 2;
                }
                if (composer12.shouldExecute((flags12 & 19) != 18, flags12 & 1)) {
                    // weight(companion, 1.0f, true) lets the label fill the row's remaining width,
                    // which pushes the icon to the trailing edge.
                    b1.pb_2.b(b4.d_2.k0(R.string.media_books_track_names, composer12), buttonScope10.weight(companion, 1.0f, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262140);
                    // The icon and its content description follow the same Boolean. true gives
                    // z0.h_2.c() with "show less"; false gives the expand-more icon with "show
                    // more".
                    b1.m3_2.b(((Boolean) holder.getValue()).booleanValue() ? z0.h_2.c() : RichTextUtils.getExpandMoreIcon(), b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? R.string.viewer_show_less : R.string.viewer_show_more, composer12), null, 0L, composer12, 0, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                androidx.compose.foundation.layout.RowScope buttonScope11 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj2;
                int flags13 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if (composer13.shouldExecute((flags13 & 17) != 16, flags13 & 1)) {
                    // Identical to case 26: true shows the values label, false the formulas label.
                    Button.Button(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? R.string.common_values : R.string.common_formulas, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                androidx.compose.foundation.layout.RowScope buttonScope12 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj2;
                int flags14 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$RibbonGroup");
                if (composer14.shouldExecute((flags14 & 17) != 16, flags14 & 1)) {
                    // The holder is handed on to drawTabletToolButton with the Redact tool, its
                    // title and its icon. This branch does not read the value itself.
                    FormFieldMessages.drawTabletToolButton(holder, AnnotationTool.Redact, b4.d_2.k0(R.string.action_pdf_redact_title, composer14), ListUtils.getRedactIcon(), composer14);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                androidx.compose.foundation.layout.RowScope buttonScope13 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj2;
                int flags15 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$TextButton");
                if (composer15.shouldExecute((flags15 & 17) != 16, flags15 & 1)) {
                    // Cases 14, 15, 18 and 19 are identical: true shows the preparing label, false
                    // the apply label.
                    Button.Button(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? preparingLabel : applyLabel, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                androidx.compose.foundation.layout.RowScope buttonScope14 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj2;
                int flags16 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if (composer16.shouldExecute((flags16 & 17) != 16, flags16 & 1)) {
                    Button.Button(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? preparingLabel : applyLabel, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                androidx.compose.foundation.layout.RowScope buttonScope15 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj2;
                int flags17 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$TextButton");
                if (composer17.shouldExecute((flags17 & 17) != 16, flags17 & 1)) {
                    // State is a Boolean: true shows cancel, false close.
                    Button.Button(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? R.string.common_cancel : R.string.common_close, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                androidx.compose.foundation.layout.RowScope buttonScope16 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj2;
                int flags18 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$TextButton");
                if (composer18.shouldExecute((flags18 & 17) != 16, flags18 & 1)) {
                    // This branch reads the flag through ViewerComposablesKt.readBoolean rather
                    // than a direct cast. true shows the applying label, false apply.
                    Button.Button(b4.d_2.k0(ViewerComposablesKt.readBoolean(holder) ? R.string.pdf_applying : applyLabel, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                androidx.compose.foundation.layout.RowScope buttonScope17 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj2;
                int flags19 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope17, "$this$TextButton");
                if (composer19.shouldExecute((flags19 & 17) != 16, flags19 & 1)) {
                    Button.Button(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? preparingLabel : applyLabel, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                androidx.compose.foundation.layout.RowScope buttonScope18 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj2;
                int flags20 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope18, "$this$TextButton");
                if (composer20.shouldExecute((flags20 & 17) != 16, flags20 & 1)) {
                    Button.Button(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? preparingLabel : applyLabel, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                androidx.compose.foundation.layout.RowScope buttonScope19 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj2;
                int flags21 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope19, "$this$TextButton");
                if (composer21.shouldExecute((flags21 & 17) != 16, flags21 & 1)) {
                    // The test is inverted relative to the other busy labels: false shows paste,
                    // true shows preparing.
                    Button.Button(b4.d_2.k0(!((Boolean) holder.getValue()).booleanValue() ? R.string.common_paste : preparingLabel, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                androidx.compose.foundation.layout.RowScope buttonScope20 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj2;
                int flags22 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope20, "$this$TextButton");
                if (composer22.shouldExecute((flags22 & 17) != 16, flags22 & 1)) {
                    // State is a Boolean: true shows the loading label, false load more rows.
                    Button.Button(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? R.string.viewer_loading : R.string.sqlite_load_more_rows, composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                androidx.compose.foundation.lazy.LazyItemScope sizeRange2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj2;
                int flags23 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(sizeRange2, "$this$item");
                if (composer23.shouldExecute((flags23 & 17) != 16, flags23 & 1)) {
                    String message;
                    // The state holds the current query. When ie.m_2.q1 returns false for it, the
                    // no-matches message is formatted with ie.m_2.l2 of the query. Otherwise the
                    // no-rows message is used.
                    if (!ie.m_2.q1((String) holder.getValue())) {
                        composer23.startReplaceGroup(-1169455660);
                        message = b4.d_2.l0(R.string.sqlite_no_matches, new Object[]{ie.m_2.l2((String) holder.getValue()).toString()}, composer23);
                        composer23.endReplaceGroup();
                    } else {
                        message = StringHelper.formatComposableString(composer23, -1169452829, R.string.sqlite_no_rows, composer23, false);
                    }
                    // Full width with vertical padding around the message, built before the Box so
                    // it can be materialized into the node.
                    androidx.compose.ui.Modifier paddedModifier = y.x1_2.y(y.n2_2.e(companion, 1.0f), 0.0f, 48, 1);
                    // Box node holding the centered empty-state text.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer23.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer23.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = BatchActions.materialize(composer23, paddedModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer23.startReusableNode();
                    // Same create-or-reuse rule as case 5, here for a center-aligned Box.
                    if (composer23.getInserting()) {
                        composer23.createNode(nodeFactory);
                    } else {
                        composer23.useNode();
                    }
                    f1.t_2.R(composer23, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer23, localMap, v2.h_2.e);
                    f1.t_2.R(composer23, keyHash, v2.h_2.g);
                    f1.t_2.N(composer23, v2.h_2.h);
                    f1.t_2.R(composer23, materialized, v2.h_2.d);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer23.consume(b1.jc_2.a)).k;
                    // The message sits in the box with a color derived from a theme color at 0.62,
                    // plus the theme text style.
                    Button.Button(message, null, c2.v_2.c(0.62f, ((b1.z1_2) composer23.consume(b1.b2_2.a)).o), 0L, null, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer23, 0, 0, 65018);
                    // Closes the Box node opened by startReusableNode above. Without it, later
                    // siblings would be emitted as children of the box.
                    composer23.endNode();
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                androidx.compose.foundation.layout.RowScope buttonScope21 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj2;
                int flags24 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope21, "$this$TextButton");
                if (composer24.shouldExecute((flags24 & 17) != 16, flags24 & 1)) {
                    // State is a Boolean: true shows shift-all, false drift.
                    Button.Button(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? R.string.subtitle_shift_all : R.string.subtitle_drift, composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                androidx.compose.foundation.layout.RowScope buttonScope22 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj2;
                int flags25 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope22, "$this$ReaderZoomBar");
                // The receiver is forwarded to ActionButton, so its change bits are resolved here
                // and passed on as flags25 & 14.
                if ((flags25 & 6) == 0) {
                    flags25 |= composer25.changed(buttonScope22) ? 4 : 2;
                }
                if (composer25.shouldExecute((flags25 & 19) != 18, flags25 & 1)) {
                    // The click action is remembered per holder. It is rebuilt only when the
                    // holder changes or nothing is stored yet, so ActionButton sees a stable
                    // Function0.
                    boolean changed2 = composer25.changed(holder);
                    Object remembered2 = composer25.rememberedValue();
                    if (changed2 || remembered2 == f1.m_2.a) {
                        remembered2 = new UiFlagAction(29, holder);
                        composer25.updateRememberedValue(remembered2);
                    }
                    FileTree.ActionButton(buttonScope22, (Function0) remembered2, composer25, flags25 & 14);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                // Non-composable branch: the three arguments are Strings used as address, value
                // and hints. They are also passed as the format arguments in that order.
                Object[] formatArgs = {(String) obj, (String) obj2, (String) obj3};
                String address = (String) formatArgs[0];
                String value = (String) formatArgs[1];
                String hints = (String) formatArgs[2];
                Intrinsics.checkNotNullParameter(address, "address");
                Intrinsics.checkNotNullParameter(value, "value");
                Intrinsics.checkNotNullParameter(hints, "hints");
                // The state must hold Resources here. The returned String replaces the Unit every
                // other branch returns.
                String string = ((Resources) holder.getValue()).getString(R.string.viewer_grid_a11y_cell_with_hints, formatArgs);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 26:
                androidx.compose.foundation.layout.RowScope buttonScope23 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj2;
                int flags26 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope23, "$this$TextButton");
                if (composer26.shouldExecute((flags26 & 17) != 16, flags26 & 1)) {
                    // Same mapping as case 12: true shows values, false formulas.
                    Button.Button(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? R.string.common_values : R.string.common_formulas, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 27:
                androidx.compose.foundation.layout.RowScope buttonScope24 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj2;
                int flags27 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope24, "$this$TextButton");
                if (composer27.shouldExecute((flags27 & 17) != 16, flags27 & 1)) {
                    // State is a Boolean: true shows the hide label, false the show-tags label.
                    Button.Button(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? R.string.xlsx_menu_hide : R.string.xlsx_rule_tags_show, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            default:
                androidx.compose.foundation.layout.RowScope buttonScope25 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj2;
                int flags28 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope25, "$this$TextButton");
                if (composer28.shouldExecute((flags28 & 17) != 16, flags28 & 1)) {
                    // Reached for classId 28 and any value not matched above. true shows
                    // fit-to-content, false narrow.
                    Button.Button(b4.d_2.k0(((Boolean) holder.getValue()).booleanValue() ? R.string.viewer_grid_fit_to_content : R.string.viewer_grid_narrow, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
        }
    }
}
