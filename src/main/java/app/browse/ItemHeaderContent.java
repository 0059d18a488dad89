/*
 * Renders a header for Compose when invoked with a Composer and a changed mask, with the layout
 * chosen by mode. Mode 0 builds the header inline: an outer node holds a tinted icon, a spacer, an
 * inner weighted node with the label and an optional subtitle, and then a button that gets
 * onClick. Modes 1 and 2, and any other value, pass the same label, subtitle and onClick to
 * Button.ActionButton, ComposeWidgets.LabeledButton or CompareComposablesKt.CompareHeader. Every
 * branch returns kd.o_2.a.
 */
package app.browse;

import b1.ic_2;
import b1.jc_2;
import b1.pb_2;

import androidx.compose.runtime.Applier;

import app.viewer3.Button;
import app.viewer3.ComposeWidgets;

import app.viewer4.CompareComposablesKt;

/**
 * Instances are immutable: the constructor fixes mode, and the three data fields are read only
 * inside invoke.
 */
public final class ItemHeaderContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String subtitle;

    /**
     * Takes mode from the caller, so this constructor is the only way to reach modes 1, 2 and the
     * default branch. Label comes first here, while the other constructor puts onClick first.
     */
    public ItemHeaderContent(String label, String subtitle, kotlin.jvm.functions.Function0 onClick, int flags, int mode) {
        this.mode = mode;
        this.label = label;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    /**
     * Always yields mode 0, the inline layout.
     */
    public ItemHeaderContent(kotlin.jvm.functions.Function0 onClick, String label, String subtitle) {
        this.mode = 0;
        this.onClick = onClick;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed decide whether the body may be skipped. With changed
                // = 6, 6 & 3 is 2, so shouldCompose is false and shouldExecute may send control to
                // skipToGroupEnd. With changed = 1, 1 & 3 is 1, so shouldCompose is true.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Applier applier = composer.getApplier();
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
                    androidx.compose.ui.Modifier fillWidth = y.n2_2.e(companion, 1.0F);
                    // The same 12 is used for both padding arguments and for the spacer between
                    // the icon and the text, so changing it moves all three.
                    float padding = 12;
                    androidx.compose.ui.Modifier instance = y.x1_2.x(fillWidth, padding, padding);
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                    // Long.hashCode folds the 64-bit key hash into an int by XOR of its two
                    // halves; for example 0x0000000100000001 becomes 1 ^ 1 = 0.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialize = app.util3.BatchActions.applyModifier(composer, instance);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // Each node is emitted in this order: open, then nodeFactory only when
                    // composer.getInserting() is set (else t0), then measure policy, locals, key hash and
                    // modifier. The inner node below repeats this with the same setters.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.t_2.R(composer, measurePolicy, setMeasurePolicy);
                    v2.f_2 setCompositionLocals = v2.h_2.e;
                    f1.t_2.R(composer, localMap, setCompositionLocals);
                    Integer compositeKeyHash = hashCode;
                    v2.f_2 setCompositeKeyHash = v2.h_2.g;
                    f1.t_2.R(composer, compositeKeyHash, setCompositeKeyHash);
                    v2.e_2 setNoArg = v2.h_2.h;
                    f1.t_2.N(composer, setNoArg);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, materialize, setModifier);
                    androidx.compose.ui.graphics.vector.ImageVector icon = z0.f_2.f();
                    androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
                    // The icon tint comes from field a of the consumed b1.z1_2, passed with 0.8F
                    // through c2.v_2.c. The same localColors is read again for the subtitle, so
                    // both colors follow whatever value is provided above this composable.
                    long iconColor = c2.v_2.c(0.8F, ((b1.z1_2) composer.consume(localColors)).a);
                    // The icon is emitted before the spacer and the inner node, so it comes first
                    // inside the outer node.
                    b1.m3_2.b(icon, null, y.n2_2.o(companion, 28), iconColor, composer, 432, 0);
                    y.x1_2.i(composer, y.n2_2.s(companion, padding));
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The inner node gets only this weight, with factor 1.0F and flag true, as its
                    // modifier, with no padding or width of its own.
                    y.p1_2 weight = new y.p1_2(1.0F, true);
                    // The inner node's measure policy uses Start alignment, unlike the outer
                    // node's centerVertically, so the label and subtitle line up at their start
                    // edge.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialize2 = app.util3.BatchActions.applyModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy2, setMeasurePolicy);
                    f1.t_2.R(composer, localMap2, setCompositionLocals);
                    database.ValueHelpers.setupBoth(hashCode2, composer, setCompositeKeyHash, composer, setNoArg);
                    f1.t_2.R(composer, materialize2, setModifier);
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = jc_2.a;
                    androidx.compose.ui.text.TextStyle titleStyle = g3.s0_2.a(((ic_2) composer.consume(localTypography)).j, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, null, null, 0L, null,
                            null, null, 0, 0L, null, null, 0, 16777211);
                    // The label is kept in a local because the ComposableScreen built later for
                    // the button takes the same value.
                    String label = this.label;
                    pb_2.b(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                            0, 24960, 110590);
                    String str = this.subtitle;
                    // A null subtitle still opens and closes a replace group, and its key differs
                    // from the other branch's. This lets the composer swap the subtitle in or out
                    // when it turns null or non-null between recompositions.
                    if (str == null) {
                        composer.startReplaceGroup(-120438384);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-120438383);
                        // The subtitle reads the typography local again and uses field o as is,
                        // without the Medium weight given to the title.
                        androidx.compose.ui.text.TextStyle subtitleStyle = ((ic_2) composer.consume(localTypography)).o;
                        pb_2.b(str, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColors)).o), null, 0L, null, null, 0L, null,
                                null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586);
                        composer.endReplaceGroup();
                    }
                    // Closing the inner node before emitting the button makes the button a sibling
                    // of the label column inside the outer node, not a child of it.
                    composer.endNode();
                    // The button's content is a ComposableScreen built from the same label,
                    // wrapped by p1.l_2.d with the fixed key 2125085811 and the composer.
                    androidx.compose.runtime.internal.ComposableLambda buttonContent = p1.l_2.d(2125085811, new app.crash.actions.ComposableScreen(label, 13), composer);
                    // onClick goes only to this call; no other node in mode 0 receives it.
                    w7.ResultUtils.showScaffold(this.onClick, null, false, null, null, buttonContent, composer, 1572864, 62);
                    // Closes the outer node opened first; the two endNode calls must mirror the
                    // two startReusableNode calls in reverse order.
                    composer.endNode();
                } else {
                    // When skipping, none of the nodes above are emitted again and the composer
                    // keeps what it produced before.
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The delegating modes ignore obj2 and pass a changed value built by f1.t_2.T, so
                // the caller's mask never reaches the delegate.
                int changed = f1.t_2.T(1);
                Button.ActionButton(this.label, this.subtitle, this.onClick, composer, changed);
                return kd.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = f1.t_2.T(385);
                ComposeWidgets.LabeledButton(this.label, this.subtitle, this.onClick, composer, changed);
                return kd.o_2.a;
            }
            // Any mode other than 0, 1 or 2 lands here.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = f1.t_2.T(1);
                CompareComposablesKt.CompareHeader(this.label, this.subtitle, this.onClick, composer, changed);
                return kd.o_2.a;
            }
        }
    }
}
