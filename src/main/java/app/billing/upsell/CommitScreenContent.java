/*
 * Builds a Compose UI as a two-argument lambda, in one of two modes picked by kind. Kind 0 reads
 * two composition locals, then passes ea_2.a a kind-1 copy of itself, wrapped by p1.l_2.d, as its
 * content. Any other kind builds the visible layout: an outer column holding a scrollable inner
 * column, then the optional firstLine and secondLine texts, then a bottom row made from the
 * confirm, cancel and badge fields. The inner column holds a heading from
 * R.string.viewer_pro_commit_title, the title text and a plan area chosen by compact and enabled.
 * The constructor sets every field once, and invoke only reads them.
 */
package app.billing.upsell;

import b1.b2_2;
import b1.ea_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import b1.y7_2;
import b1.z1_2;
import app.ui.z7;

import app.billing2.CellContentLambda;
import app.data.BitmapSet;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import database.ValueHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.text.TextStyle;

import java.util.List;

import y.n2_2;
import y.p1_2;
import y.x1_2;

public final class CommitScreenContent implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch in invoke: 0 takes the wrapper path, and every other value, including
     * negatives, takes the layout path. The constructor takes it as its last argument.
     */
    public final int kind;

    public final String firstLine;

    public final String secondLine;

    public final String title;

    public final boolean compact;

    public final boolean enabled;

    /**
     * items, actionLabel, checked, model, theme, onSelect and tag are passed on only to
     * UpsellComponents.PlanOptions, and only when compact and enabled are both true.
     */
    public final List items;

    public final String actionLabel;

    public final boolean checked;

    public final BitmapSet model;

    public final CellContentLambda theme;

    public final kotlin.jvm.functions.Function1 onSelect;

    public final String tag;

    /**
     * onConfirm, onCancel, showBadge, badge, subtitle and footer are read only to build the
     * app.ui4.MapPanelContent for the bottom row.
     */
    public final kotlin.jvm.functions.Function0 onConfirm;

    public final kotlin.jvm.functions.Function0 onCancel;

    public final boolean showBadge;

    public final String badge;

    public final String subtitle;

    public final String footer;

    /**
     * Stores every argument as given. kind comes last, so a copy can repeat the field order and
     * change only that final value, as invoke does when it passes 1.
     */
    public CommitScreenContent(String firstLine, String secondLine, String title, boolean compact, boolean enabled, List items, String actionLabel, boolean checked, BitmapSet model, CellContentLambda theme, kotlin.jvm.functions.Function1 onSelect, String tag, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, boolean showBadge, String badge, String subtitle, String footer, int kind) {
        this.kind = kind;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.title = title;
        this.compact = compact;
        this.enabled = enabled;
        this.items = items;
        this.actionLabel = actionLabel;
        this.checked = checked;
        this.model = model;
        this.theme = theme;
        this.onSelect = onSelect;
        this.tag = tag;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.showBadge = showBadge;
        this.badge = badge;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // obj2 is the Compose changed mask. When its low two bits equal 2, the parameters
                // are unchanged and shouldExecute may let the composer skip; any other value runs
                // the body. Bit 0 goes in as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Each run allocates a new kind-1 CommitScreenContent that copies all eighteen
                    // data fields, and hands it through p1.l_2.d under the fixed key 384713443 as
                    // ea_2.a's content. The two consumed locals supply z7.a's e entry and b2_2.a's
                    // G entry.
                    ea_2.a(n2_2.i(n2_2.e(v1.o_2.h, 1.0f), 0.0f, 560, 1), ((y7_2) composer.consume(z7.a)).e, ((z1_2) composer.consume(b2_2.a)).G, 0L, 6, 0.0f, null, p1.l_2.d(384713443, new CommitScreenContent(this.firstLine, this.secondLine, this.title, this.compact, this.enabled, this.items, this.actionLabel, this.checked, this.model, this.theme, this.onSelect, this.tag, this.onConfirm, this.onCancel, this.showBadge, this.badge, this.subtitle, this.footer, 1), composer), composer, 12607494, 104);
                } else {
                    // When skipping, skipToGroupEnd leaves the content composed last time in
                    // place.
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean needsCompose = (intValue2 & 3) != 2;
                int recomposeBit = intValue2 & 1;
                Applier applier = composer2.getApplier();
                if (composer2.shouldExecute(needsCompose, recomposeBit)) {
                    float padding = 24;
                    androidx.compose.ui.Modifier.Companion application = v1.o_2.h;
                    // The outer column is padded, and its children stack with arrangement y.k_2.c
                    // and alignment androidx.compose.ui.Alignment.Companion.getStart().
                    androidx.compose.ui.Modifier paddedModifier = x1_2.z(application, padding, padding, padding, 16);
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = y.k_2.c;
                    androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(arrangement, alignment, composer2, 0);
                    // The composite key hash is a long, and Long.hashCode folds it into the int
                    // that v2.h_2.g stores on the node.
                    int compoundKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer2, paddedModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer2.startReusableNode();
                    // On first composition getInserting is true, so a new node is made from
                    // nodeFactory. On recomposition useNode reuses the node already in the slot
                    // table. This startReusableNode is closed by the endNode after the bottom row.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    // Each f1.t_2.R call pairs a value with its v2.h_2 setter. The inner column
                    // below reuses the same setters and nodeInit.
                    f1.t_2.R(composer2, measurePolicy, setMeasurePolicy);
                    v2.f_2 setLocals = v2.h_2.e;
                    f1.t_2.R(composer2, localMap, setLocals);
                    Integer keyHash = compoundKeyHash;
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.t_2.R(composer2, keyHash, setKeyHash);
                    v2.e_2 nodeInit = v2.h_2.h;
                    f1.t_2.N(composer2, nodeInit);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer2, materialized, setModifier);
                    if (!(1.0f > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Scrollable inner column taking the remaining weight
                    androidx.compose.ui.Modifier scrollModifier = q.o_2.v(new p1_2(1.0f, false), q.o_2.r(composer2), 14);
                    androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = y.y_2.a(arrangement, alignment, composer2, 0);
                    int innerKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier innerMaterialized = me.j_2.u0(composer2, scrollModifier);
                    // Opens a second node inside the first. It is closed at the first endNode, so
                    // only the heading, spacers, title and plan area sit in the scrollable region.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    f1.t_2.R(composer2, innerMeasurePolicy, setMeasurePolicy);
                    f1.t_2.R(composer2, innerLocalMap, setLocals);
                    // ValueHelpers.updateCompositeKeyHash takes setKeyHash and nodeInit together,
                    // where the outer node made two separate calls.
                    ValueHelpers.updateCompositeKeyHash(innerKeyHash, composer2, setKeyHash, composer2, nodeInit);
                    f1.t_2.R(composer2, innerMaterialized, setModifier);
                    UpsellComponents.DialogTitle(b4.d_2.k0(R.string.viewer_pro_commit_title, composer2), null, composer2, 0, 2);
                    float spacing = 12;
                    // Spacers of height 12 separate the heading, the title text, the plan area and
                    // what follows it.
                    x1_2.i(composer2, n2_2.g(application, spacing));
                    pb_2.b(this.title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    x1_2.i(composer2, n2_2.g(application, spacing));
                    boolean isCompact = this.compact;
                    // The choice has three outcomes. compact and enabled gives the plan list; not
                    // compact gives the placeholder whatever enabled is; compact but not enabled
                    // gives the fallback. For example, compact=true and enabled=false fails the
                    // first test, fails !isCompact, and lands in group -1002374282. Each branch
                    // has its own group key, so switching cases replaces the content instead of
                    // reusing another branch's slots.
                    if (isCompact && this.enabled) {
                        composer2.startReplaceGroup(-1003005597);
                        UpsellComponents.PlanOptions(this.items, this.actionLabel, this.checked, this.model, this.theme, this.onSelect, null, true, this.tag, null, composer2, 12582912, 576);
                        composer2.endReplaceGroup();
                    } else if (!isCompact) {
                        composer2.startReplaceGroup(-1002468646);
                        UpsellComponents.PlanOptionsPlaceholder(null, true, composer2, 48, 1);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1002374282);
                        UpsellComponents.PlanOptionsFallback(null, true, composer2, 48, 1);
                        composer2.endReplaceGroup();
                    }
                    // Closes the inner scrollable node, so everything from here on is laid out in
                    // the outer column below it.
                    composer2.endNode();
                    x1_2.i(composer2, n2_2.g(application, spacing));
                    String first = this.firstLine;
                    // A null firstLine still opens and closes an empty group, keyed one below the
                    // non-null branch. This keeps the two outcomes distinct in the slot table, so
                    // later groups line up.
                    if (first == null) {
                        composer2.startReplaceGroup(-1647349495);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1647349494);
                        // MessageText takes the changed value first, then the text, then the
                        // full-width modifier. The spacer of 4 follows only when the text is
                        // shown.
                        UpsellComponents.MessageText(48, composer2, first, n2_2.e(application, 1.0f));
                        x1_2.i(composer2, n2_2.g(application, 4));
                        composer2.endReplaceGroup();
                    }
                    String second = this.secondLine;
                    if (second == null) {
                        composer2.startReplaceGroup(-1647063954);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1647063953);
                        // secondLine uses typography entry l and a color derived by c2.v_2.c from
                        // 0.72f and b2_2.a's q entry. It follows the same empty-group pattern as
                        // firstLine, with keys one apart.
                        androidx.compose.ui.text.TextStyle bodyStyle = ((ic_2) composer2.consume(jc_2.a)).l;
                        long fadedColor = c2.v_2.c(0.72f, ((z1_2) composer2.consume(b2_2.a)).q);
                        pb_2.b(second, n2_2.e(application, 1.0f), fadedColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 48, 0, 131064);
                        x1_2.i(composer2, n2_2.g(application, 4));
                        composer2.endReplaceGroup();
                    }
                    // The bottom row fills the width. Its content is an app.ui4.MapPanelContent
                    // built from the six action fields and passed through p1.l_2.d under key
                    // -1514830210.
                    x1_2.e(n2_2.e(application, 1.0f), y.k_2.b, y.k_2.h(0), null, 0, 0, p1.l_2.d(-1514830210, new app.ui4.MapPanelContent(this.onConfirm, this.onCancel, this.showBadge, this.badge, this.subtitle, this.footer), composer2), composer2, 1573302, 56);
                    // Closes the outer node. The two startReusableNode and endNode pairs must stay
                    // balanced, or the composer's node tree goes out of step.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
