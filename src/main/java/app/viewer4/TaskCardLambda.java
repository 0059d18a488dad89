package app.viewer4;

import android.content.Context;
import app.viewer3.ActionRunner2;
import app.document3.DateStamp;
import app.document3.TodoItem;
import com.cynevex.universalfileopener.R;
import database.ValueHelpers;

public final class TaskCardLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 renders the card here and 1 re-enters FileNameUtils.taskCard; only these two values are
     * set by the constructors.
     */
    public final int variant;
    public final TodoItem task;
    public final Context context;

    public TaskCardLambda(TodoItem todoItem, Context context) {
        this.variant = 0;
        this.task = todoItem;
        this.context = context;
    }

    // The extra parameter only selects the recomposition variant; its value is not used.
    public TaskCardLambda(TodoItem todoItem, Context context, int ignored) {
        this.variant = 1;
        this.task = todoItem;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // Low two bits equal to 2 mean the caller reports no change; shouldExecute then
                // decides whether this pass can skip to the group end.
                boolean shouldRender = (changed & 3) != 2;
                int forceBit = changed & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(shouldRender, forceBit)) {
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    // The outer node's modifier is derived from the base modifier with the values
                    // 14 and 12; the inner row below uses the base modifier unchanged.
                    androidx.compose.ui.Modifier paddedModifier = y.x1_2.x(modifier, 14, 12);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, paddedModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // On the first composition a new node is created from nodeFactory, otherwise
                    // the existing one is reused; the calls that follow set its measure policy,
                    // composition locals, key hash and modifier, and must stay paired with the
                    // final endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                    v2.f_2 setLocals = v2.h_2.e;
                    f1.t_2.R(composer, columnLocals, setLocals);
                    Integer columnHashValue = columnHash;
                    v2.f_2 setHash = v2.h_2.g;
                    f1.t_2.R(composer, columnHashValue, setHash);
                    v2.e_2 applyHash = v2.h_2.h;
                    f1.t_2.N(composer, applyHash);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, columnModifier, setModifier);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // The inner row centers its children vertically; it is a second reusable node
                    // opened inside the first and closed by the first endNode.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, rowLocals, setLocals);
                    ValueHelpers.setupBoth(rowHash, composer, setHash, composer, applyHash);
                    f1.t_2.R(composer, rowModifier, setModifier);
                    composer.startReplaceGroup(-542023941);
                    TodoItem todoItem = this.task;
                    String summary = todoItem.summary;
                    // Only an empty summary falls back to the localized no-title text; a summary
                    // made of spaces is shown as is.
                    String str = summary.length() == 0 ? b4.d_2.k0(R.string.calendar_no_title, composer) : summary;
                    composer.endReplaceGroup();
                    // The chosen title is passed through ie.m_2.h2 with 5000 before display.
                    String strH2 = ie.m_2.h2(5000, str);
                    // Title style is the theme style read through b1.jc_2.a with semi-bold weight
                    // applied.
                    androidx.compose.ui.text.TextStyle titleStyle = g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).h, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.p1_2 weight = new y.p1_2(1.0F, true);
                    Context context = this.context;
                    // The click handler is cached in the composer and rebuilt only when the
                    // context or the task instance changes, so recompositions with the same inputs
                    // keep the same handler.
                    boolean zJ = composer.changedInstance(context) | composer.changedInstance(todoItem);
                    Object objT = composer.rememberedValue();
                    if (zJ || objT == f1.m_2.a) {
                        objT = new ActionRunner2(17, context, todoItem);
                        composer.updateRememberedValue(objT);
                    }
                    sc.x_2.a(strH2, q.o_2.l(weight, false, null, null, (kotlin.jvm.functions.Function0) objT, 15), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 60, 0, null, titleStyle, composer, 0, 3120, 55292);
                    // The done badge appears only when ae.l_2.c matches status against
                    // "COMPLETED"; otherwise an empty group with its own key is opened, so each
                    // branch occupies a group at the same position.
                    if (ae.l_2.c(todoItem.status, "COMPLETED")) {
                        composer.startReplaceGroup(377634950);
                        FileNameUtils.statusBadge(b4.d_2.k0(R.string.calendar_status_done, composer), c2.e0_2.d(4284922730L), composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(377749309);
                        composer.endReplaceGroup();
                    }
                    // Closes the row; the due and description lines after it are children of the
                    // outer node.
                    composer.endNode();
                    DateStamp dateStamp = todoItem.due;
                    // A missing due date emits only an empty group; a present one is formatted,
                    // and a null format result becomes an empty string in the due field text.
                    if (dateStamp == null) {
                        composer.startReplaceGroup(849690500);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(849690501);
                        String strW = FileNameUtils.formatDate(dateStamp, null, composer);
                        FileNameUtils.fieldText(b4.d_2.l0(R.string.calendar_field_due, new Object[]{strW != null ? strW : ""}, composer), context, true, false, composer, 384, 8);
                        composer.endReplaceGroup();
                    }
                    String str2 = todoItem.description;
                    // Only null suppresses the description; an empty string still emits
                    // descriptionText.
                    if (str2 == null) {
                        composer.startReplaceGroup(849957038);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(849957039);
                        FileNameUtils.descriptionText(str2, context, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Variant 1 delegates the whole card to FileNameUtils.taskCard with flags from
                // f1.t_2.T(1).
                int updatedFlags = f1.t_2.T(1);
                FileNameUtils.taskCard(this.task, this.context, composer, updatedFlags);
                return kd.o_2.a;
            }
        }
    }
}
