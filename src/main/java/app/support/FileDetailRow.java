/*
 * Renders one of two composable rows, as a Compose lambda that takes the Composer and the
 * changed-flags integer. Variant 0 passes title, value, clickable and onClick straight to
 * SettingsComponents.ToggleStateRow. Variant 1 emits its own column: a semibold title and, when
 * present, a value line in a tabular-figure style. That column is made clickable with onClick only
 * when clickable is true. The constructor used fixes the branch, so a given instance always draws
 * the same kind of row.
 */
package app.support;

import app.editor.Button;

import b1.b2_2;
import b1.ic_2;
import b1.jc_2;
import b1.z1_2;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import y.n2_2;
import y.x1_2;

public final class FileDetailRow implements Function2 {
    /**
     * 0 selects delegation to ToggleStateRow and any other value selects the self-drawn detail
     * column; only the constructors set it, to 0 or 1.
     */
    public final int variant;
    public final String title;
    public final String value;
    public final boolean clickable;
    public final Function0 onClick;

    public FileDetailRow(int variant, String title, String value, Function0 onClick, boolean clickable) {
        // This constructor always builds the toggle-row variant.
        this.variant = 0;
        this.title = title;
        this.value = value;
        this.clickable = clickable;
        this.onClick = onClick;
    }

    /**
     * Builds the detail-column variant (1); clickable decides whether onClick is attached at all,
     * and the row's value may be absent.
     */
    public FileDetailRow(String title, String value, Function0 onClick, boolean clickable) {
        this.variant = 1;
        this.clickable = clickable;
        this.onClick = onClick;
        this.title = title;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // The incoming flags are unboxed but not forwarded; ToggleStateRow receives
                    // the result of f1.t_2.T(1) as its changed flags instead.
                    int changedFlags = f1.t_2.T(1);
                    SettingsComponents.ToggleStateRow(title, this.value, this.clickable, onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    // Compose skip check: when the low two bits of the flags equal 2 (no parameter
                    // changed and no forced recomposition), the composer may skip the body and
                    // jump to skipToGroupEnd below.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        androidx.compose.ui.Modifier modifier = v1.o_2.h;
                        androidx.compose.ui.Modifier clipped = z1.g_2.a(n2_2.i(modifier, 48, 0.0F, 2), g0.e_2.a(8));
                        // Both branches open and close a replace group with a distinct key, so the
                        // slot table stays aligned when clickable flips between recompositions.
                        if (this.clickable) {
                            composer.startReplaceGroup(-831661830);
                            // Only the clickable row wraps the base modifier with q.o_2.l, which
                            // receives onClick together with the viewer_show_file_details string.
                            modifier = q.o_2.l(modifier, false, b4.d_2.k0(R.string.viewer_show_file_details, composer), null, onClick, 13);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-831656608);
                            composer.endReplaceGroup();
                        }
                        // Modifier order matters: the clipped chain comes first, then the optional
                        // click modifier, and x1_2.w with 4 is applied outermost.
                        androidx.compose.ui.Modifier padded = x1_2.w(clipped.then(modifier), 4);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.e, androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, padded);
                        v2.i_2.e.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // Inlined layout emission: a node is created on the first composition,
                        // when getInserting is true, and reused afterwards. The calls below push
                        // the column policy, locals, key hash and materialized modifier onto it,
                        // and endNode further down closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, keyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        ProvidableCompositionLocal localTypography = jc_2.a;
                        androidx.compose.ui.text.TextStyle titleStyle = ((ic_2) composer.consume(localTypography)).h;
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                        Button.Text(title, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 5, false, 1, 0, null, titleStyle, composer,
                                196608, 3120, 55262);
                        String value = this.value;
                        // The value line is emitted only when ie.m_2.q1 returns false for value;
                        // otherwise an empty replace group with its own key keeps the slots
                        // consistent.
                        if (!ie.m_2.q1(value)) {
                            composer.startReplaceGroup(1626750943);
                            // Tabular figures keep the value's digits aligned.
                            androidx.compose.ui.text.TextStyle valueStyle = g3.s0_2.a(((ic_2) composer.consume(localTypography)).l, 0L, 0L, null, null, null, "tnum", 0L, null,
                                    null, null, 0, 0L, null, null, 0, 16777151);
                            // The value text takes its color from field s of the b2_2.a
                            // composition local, whereas the title passes 0L for color.
                            Button.Text(value, null, ((z1_2) composer.consume(b2_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 2,
                                    false, 1, 0, null, valueStyle, composer, 0, 3120, 55290);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1627017140);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        // On a skipped recomposition the column emitted earlier is left untouched.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
