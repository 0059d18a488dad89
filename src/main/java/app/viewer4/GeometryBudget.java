/*
 * Draws a rename input and its hint text. Kind 0 builds a column node holding a text field bound
 * to nameState, followed by a note from the archive_renames_on_save string. Kind 1 is the field's
 * supporting content, which shows renameTarget. Kind 0 creates a kind-1 instance with the same
 * target, original name and state. As a result, the supporting text and the field's showSupporting
 * flag use the same test: a non-null target for which ae.l_2.c returns false on the current and
 * original names.
 */
package app.viewer4;

import app.batch.StateUpdater;
import com.cynevex.universalfileopener.R;
import lf.HashMix;

public final class GeometryBudget implements kotlin.jvm.functions.Function2 {
    public final String renameTarget;
    public final String originalName;
    public final androidx.compose.runtime.MutableState nameState;

    // 0 renders the rename field column, 1 renders its supporting text.
    public final int kind;

    public GeometryBudget(String renameTarget, String originalName, androidx.compose.runtime.MutableState nameState, int kind) {
        this.kind = kind;
        this.renameTarget = renameTarget;
        this.originalName = originalName;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The measure policy comes from y.y_2.a with start alignment. It is written
                    // into the node below.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, modifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // startReusableNode must be paired with the endNode call at the end of this
                    // branch. The node is created on first insertion and reused on later
                    // compositions.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each f1.t_2.R call writes one value (policy, locals map, key hash or
                    // modifier) into the current node under its own v2.h_2 key.
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materializedModifier, v2.h_2.d);
                    androidx.compose.runtime.MutableState mutableState = nameState;
                    String currentName = (String) mutableState.getValue();
                    String target = renameTarget;
                    String original = originalName;
                    // showSupporting is false when there is no target or when ae.l_2.c holds for
                    // the current and original names. The kind-1 body uses the same test.
                    boolean showSupporting = target != null && !ae.l_2.c((String) mutableState.getValue(), original);
                    androidx.compose.ui.Modifier fillWidthModifier = y.n2_2.e(modifier, 1.0f);
                    boolean changed = composer.changed(mutableState);
                    Object onValueChange = composer.rememberedValue();
                    // The value-change handler is a StateUpdater over nameState. It is rebuilt
                    // only when that state object changes or the remembered slot still holds the
                    // f1.m_2.a marker.
                    if (changed || onValueChange == f1.m_2.a) {
                        onValueChange = new StateUpdater(21, mutableState);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // Typed text flows into nameState through onValueChange. The supporting slot
                    // is a kind-1 GeometryBudget wrapped in a composable lambda under a fixed key.
                    b1.o6_2.a(currentName, (kotlin.jvm.functions.Function1) onValueChange, fillWidthModifier, false, null, BookReaderKt.backgroundColor, null, null, null, null, null, p1.l_2.d(178188294, new GeometryBudget(target, original, mutableState, 1), composer), showSupporting, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8245176);
                    String note = HashMix.n(modifier, 6, composer, R.string.archive_renames_on_save, composer);
                    androidx.compose.ui.text.TextStyle noteStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).l;
                    sc.x_2.a(note, null, c2.v_2.c(0.62f, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    String target2 = renameTarget;
                    // Shows renameTarget only under the same condition as showSupporting in kind
                    // 0. Otherwise it opens an empty group under a separate key, so the slot
                    // layout stays stable.
                    if (target2 == null || ae.l_2.c((String) nameState.getValue(), originalName)) {
                        composer2.startReplaceGroup(-172032932);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-559739119);
                        sc.x_2.a(target2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
