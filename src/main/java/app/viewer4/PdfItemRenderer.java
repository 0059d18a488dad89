/*
 * Renders one list row per call from items. The second argument is the row index, the third the
 * Composer and the fourth the change flags; the first argument is never read. With kind 0, each
 * item is read as a FormField2 and one node is emitted holding its title, a type-and-value line
 * and, when flags exist, a line of flag labels. With any other kind, each item is read as a
 * PdfLayer, and an outer node wraps an inner node holding the layer name and a summary line. Both
 * paths call b1.a0_2.c after their nodes close.
 */
package app.viewer4;

import app.document3.FormField2;
import codec.PdfLayer;
import app.document3.PdfUtils;
import com.cynevex.universalfileopener.R;
import java.util.Collection;
import java.util.List;

public final class PdfItemRenderer implements kotlin.jvm.functions.Function4 {
    /**
     * Chooses the branch in invoke: 0 for form fields, any other value for layers. items must hold
     * the matching element type, because each branch casts without checking.
     */
    public final int kind;
    public final List items;

    public PdfItemRenderer(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        int kind = this.kind;
        kotlin.Unit unit = kd.o_2.a;
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
        List items = this.items;
        switch (kind) {
            case 0: {
                int index = (Integer) o2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o3;
                int changed = (Integer) o4;
                // When neither bit of 0x30 is set, the index's own change state is added: 32 if
                // composer.changed reports a change, 16 if not. For example, flags 0 with an
                // unchanged index become 16; 16 & 0x91 is 16, not 144, so shouldExecute gets true
                // as its first argument. Flags 0x90 already carry a bit of 0x30, so they stay
                // 0x90; 0x90 & 0x91 is 144, so shouldExecute gets false.
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // The row body is emitted only when composer.W allows it. Otherwise composer.skipToGroupEnd()
                // runs and nothing for this row is rebuilt.
                if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    // A wrong element type fails here with ClassCastException, and an index
                    // outside items fails with IndexOutOfBoundsException.
                    FormField2 field = (FormField2) items.get(index);
                    androidx.compose.ui.Modifier paddedModifier = y.x1_2.x(y.n2_2.e(modifier, 1.0F), 16, 10);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    // The long composite key hash is reduced to an int with Long.hashCode before
                    // it is passed to the node setters below.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, paddedModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    // A new node is built from nodeFactory only while composer.getInserting() is true.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These setter calls run after the node is created or reused and before any
                    // child content. They pass the measure policy, the local map, the key hash and
                    // the materialized modifier, in that order.
                    f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materialized, v2.h_2.d);
                    String title = field.name;
                    // A name for which ie.m_2.q1 returns true is treated the same as a missing
                    // name.
                    if (title == null || ie.m_2.q1(title)) {
                        title = null;
                    }
                    // Unnamed fields fall back to a numbered label
                    if (title == null) {
                        // Each branch opens a replace group under its own key, and both close it
                        // at the same point. Switching between named and unnamed rows therefore
                        // keeps the group nesting balanced.
                        composer.startReplaceGroup(1109110686);
                        // The label is 1-based: index 0 is formatted with 1, and index 4 with 5.
                        title = b4.d_2.l0(R.string.pdf_form_field_fallback, new Object[]{index + 1}, composer);
                    } else {
                        composer.startReplaceGroup(1109108268);
                    }
                    composer.endReplaceGroup();
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
                    androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(localTypography)).k;
                    sc.x_2.a(title, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                            composer, 196608, 3120, 55262);
                    // Both the type label and the value label are always included, joined by a
                    // middle-dot separator.
                    String details = x0.a_2.b(PdfUtils.fieldTypeLabel(field), " \u00b7 ", PdfUtils.fieldValueLabel(field));
                    androidx.compose.ui.text.TextStyle detailStyle = ((b1.ic_2) composer.consume(localTypography)).l;
                    androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = b1.b2_2.a;
                    sc.x_2.a(details, null, c2.v_2.c(0.72F, ((b1.z1_2) composer.consume(localColorScheme)).q), 0L, null, null, null, 0L, null,
                            null, 0L, 2, false, 2, 0, null, detailStyle, composer, 0, 3120, 55290);
                    Collection flagLabels = PdfUtils.fieldFlagLabels(field);
                    // When fieldFlagLabels returns an empty collection, no flag line is emitted.
                    // An empty group is still opened and closed under its own key, so both
                    // outcomes keep the same group shape.
                    if (!flagLabels.isEmpty()) {
                        composer.startReplaceGroup(23677832);
                        String flagText = ld.o_2.h1(flagLabels, ", ", null, null, null, 62);
                        androidx.compose.ui.text.TextStyle flagStyle = ((b1.ic_2) composer.consume(localTypography)).o;
                        sc.x_2.a(flagText, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColorScheme)).q), 0L, null, null, null, 0L, null,
                                null, 0L, 2, false, 1, 0, null, flagStyle, composer, 0, 3120, 55290);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(24094875);
                        composer.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode, so the call after it runs
                    // outside that node.
                    composer.endNode();
                    b1.a0_2.c(null, (float) 0.5, c2.v_2.c(0.4F, ((b1.z1_2) composer.consume(localColorScheme)).B), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int index = (Integer) o2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o3;
                int changed = (Integer) o4;
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                boolean shouldCompose = (changed & 0x91) != 144;
                int skipBit = changed & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(shouldCompose, skipBit)) {
                    // As in the form branch, a non-PdfLayer element fails with ClassCastException
                    // and an index outside items fails with IndexOutOfBoundsException.
                    PdfLayer layer = (PdfLayer) items.get(index);
                    androidx.compose.ui.Modifier paddedModifier = y.x1_2.x(y.n2_2.e(modifier, 1.0F), 16, 10);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, paddedModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // The outer node starts here and stays open until the second endNode below, so
                    // everything emitted up to that point is its content.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                    v2.f_2 setLocalMap = v2.h_2.e;
                    f1.t_2.R(composer, localMap, setLocalMap);
                    Integer keyHash = compositeKeyHash;
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.t_2.R(composer, keyHash, setKeyHash);
                    v2.e_2 applyKeyHash = v2.h_2.h;
                    f1.t_2.N(composer, applyKeyHash);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, materialized, setModifier);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Created before the inner node and used only as that node's modifier.
                    y.p1_2 weightModifier = new y.p1_2(1.0F, true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, weightModifier);
                    // The inner node reuses the outer node's nodeFactory and setter objects. It is
                    // nested inside the outer node because the outer node has not been ended yet.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, columnLocalMap, setLocalMap);
                    // Receives the inner key hash along with the same setter and apply values that
                    // the outer node passed in two separate calls.
                    db.b3_2.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    f1.t_2.R(composer, columnModifier, setModifier);
                    String layerName = layer.name;
                    Object usages = layer.usages;
                    Object intents = layer.intents;
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
                    androidx.compose.ui.text.TextStyle titleStyle = ((b1.ic_2) composer.consume(localTypography)).k;
                    sc.x_2.a(layerName, null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                            composer, 196608, 3120, 55262);
                    // The state ordinal picks both a group key and a string resource: 0 gives the
                    // on text, 1 the off text and 2 the unspecified text. Each case has its own
                    // key, so the three cases form different groups.
                    int ordinal = layer.state.ordinal();
                    int groupKey;
                    int stateRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any ordinal above 2 stops this row by throwing the value that
                                // a0.t_2.i returns.
                                throw a0.t_2.i(-233513192, composer, false);
                            }
                            groupKey = -233503430;
                            stateRes = R.string.pdf_layer_state_unspecified;
                        } else {
                            groupKey = -233507182;
                            stateRes = R.string.pdf_layer_state_off;
                        }
                    } else {
                        groupKey = -233510639;
                        stateRes = R.string.pdf_layer_state_on;
                    }
                    String stateText = ic.d2_2.g(composer, groupKey, stateRes, composer, false);
                    // All three strings are resolved before the checks below, so the same resource
                    // lookups run with this composer on every pass, whether or not each part is
                    // shown. Intents and usages are joined with ", " before formatting.
                    String lockedText = b4.d_2.k0(R.string.pdf_layer_locked, composer);
                    String intentText = b4.d_2.l0(R.string.pdf_layer_intent,
                            new Object[]{ld.o_2.h1((Iterable) intents, ", ", null, null, null, 62)}, composer);
                    String usageText = b4.d_2.l0(R.string.pdf_layer_usage,
                            new Object[]{ld.o_2.h1((Iterable) usages, ", ", null, null, null, 62)}, composer);
                    // Parts keep a fixed order: state first, then locked, intents and usages. For
                    // example, a locked layer with no intents and two usages yields the state,
                    // locked and usage texts joined by middle dots.
                    java.util.List parts = w7.u_2.N();
                    parts.add(stateText);
                    if (layer.locked) {
                        parts.add(lockedText);
                    }
                    if (!((Collection) intents).isEmpty()) {
                        parts.add(intentText);
                    }
                    if (!((Collection) usages).isEmpty()) {
                        parts.add(usageText);
                    }
                    String summary = ld.o_2.h1(w7.u_2.p(parts), " \u00b7 ", null, null, null, 62);
                    androidx.compose.ui.text.TextStyle summaryStyle = ((b1.ic_2) composer.consume(localTypography)).l;
                    androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = b1.b2_2.a;
                    sc.x_2.a(summary, null, c2.v_2.c(0.72F, ((b1.z1_2) composer.consume(localColorScheme)).q), 0L, null, null, null, 0L, null,
                            null, 0L, 2, false, 2, 0, null, summaryStyle, composer, 0, 3120, 55290);
                    // The first endNode closes the inner node and the second closes the outer one.
                    // Dropping or reordering either would leave node starts and ends unmatched.
                    composer.endNode();
                    composer.endNode();
                    // Runs after both nodes are closed, so it is emitted outside them.
                    b1.a0_2.c(null, (float) 0.5, c2.v_2.c(0.4F, ((b1.z1_2) composer.consume(localColorScheme)).B), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
