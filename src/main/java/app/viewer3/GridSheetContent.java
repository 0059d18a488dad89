/*
 * Renders one of several Compose menu bodies for a viewer, chosen by kind. Kinds 0 to 2 delegate
 * to ViewerMenu.viewModeMenu, and any kind other than 0 to 3 goes to SaveFlow.viewModeOptions.
 * Kind 3, which only the three-argument constructor sets, builds a scrolling list of "open as"
 * choices inline. Each choice row compares its kind with the ready state's effectiveKind to mark
 * itself selected; on click it runs an ActionRunner built from the action callback, the view model
 * and the option. Kinds other than 3 ignore the second invoke argument and compute their own
 * flags.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

import java.util.List;

import app.document2.FileKind2;
import app.docx.ActionRunner;

public final class GridSheetContent implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector for invoke. The five-argument constructor takes it from its last parameter;
     * the three-argument one fixes it to 3.
     */
    public final int kind;
    public final ReadyState2 $uiState;
    public final ViewerViewModel $owner;
    public final kotlin.jvm.functions.Function0 $onAction;

    public GridSheetContent(ReadyState2 uiState, ViewerViewModel owner, kotlin.jvm.functions.Function0 onAction, int i, int i2) {
        this.kind = i2;
        this.$uiState = uiState;
        this.$owner = owner;
        this.$onAction = onAction;
    }

    public GridSheetContent(ReadyState2 uiState, kotlin.jvm.functions.Function0 onAction, ViewerViewModel owner) {
        this.kind = 3;
        this.$uiState = uiState;
        this.$onAction = onAction;
        this.$owner = owner;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o1;
                int changed = f1.t_2.T(393);
                ViewerMenu.viewModeMenu(this.$uiState, this.$owner, this.$onAction, $composer, changed);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) o1;
                int changed2 = f1.t_2.T(393);
                ViewerMenu.viewModeMenu(this.$uiState, this.$owner, this.$onAction, $composer2, changed2);
                break;
            }
            case 2: {
                androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) o1;
                int changed3 = f1.t_2.T(393);
                ViewerMenu.viewModeMenu(this.$uiState, this.$owner, this.$onAction, $composer3, changed3);
                break;
            }
            case 3: {
                androidx.compose.runtime.Composer $composer4 = (androidx.compose.runtime.Composer) o1;
                // For kind 3 the second argument is the composer's change mask, and bit 0 is the
                // force flag.
                int changed4 = (Integer) o2;
                // The body may be skipped only when (changed & 3) equals 2, meaning nothing
                // changed and no forced run. For example, 2 allows skipping, while 3 or 0
                // composes.
                boolean shouldCompose = (changed4 & 3) != 2;
                int forceFlag = changed4 & 1;
                androidx.compose.runtime.Applier applier = $composer4.getApplier();
                if ($composer4.shouldExecute(shouldCompose, forceFlag)) {
                    // The ScrollState feeds the modifier applied to the outer node, so the option
                    // list can scroll when it does not fit.
                    androidx.compose.foundation.ScrollState scrollState = q.o_2.r($composer4);
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.Modifier scrollModifier = q.o_2.v(modifier, scrollState, 14);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicyA = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), $composer4, 0);
                    int compositeKeyHash = Long.hashCode($composer4.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = $composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierU0 = me.j_2.u0($composer4, scrollModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // Reusable node order: start the node, create it on first insertion or reuse
                    // the existing one on recomposition, then apply measure policy, locals, key
                    // hash and modifier. The node is closed by the endNode after the loop.
                    // Breaking this order unbalances the composer's groups.
                    $composer4.startReusableNode();
                    if ($composer4.getInserting()) {
                        $composer4.createNode(nodeFactory);
                    } else {
                        $composer4.useNode();
                    }
                    f1.t_2.R($composer4, measurePolicyA, v2.h_2.f);
                    f1.t_2.R($composer4, localMap, v2.h_2.e);
                    f1.t_2.R($composer4, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N($composer4, v2.h_2.h);
                    f1.t_2.R($composer4, modifierU0, v2.h_2.d);
                    // Heading above the options, drawn with a composition-local text style and a
                    // colour computed from 0.72f and a composition-local colour.
                    String stringRes = b4.d_2.k0(R.string.viewer_open_as_note, $composer4);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) $composer4.consume(b1.jc_2.a)).l;
                    DjvuPageDecoder.styledText(stringRes, null, c2.v_2.c(0.72f, ((b1.z1_2) $composer4.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, textStyle, $composer4, 0, 0, 65530);
                    // The same spacing of 8 is used for the gap under the heading and inside each
                    // row's label.
                    float spacing = 8;
                    y.x1_2.i($composer4, y.n2_2.g(modifier, spacing));
                    // A replace group around the loop lets the number of rows differ between
                    // compositions without disturbing the surrounding slots.
                    $composer4.startReplaceGroup(1805258797);
                    // One selectable radio row per "open as" option
                    for (kotlin.Pair pair : (List<kotlin.Pair>) ViewerMenu.openAsOptions) {
                        // Each entry pairs the FileKind2 to open as (pair.h) with the string
                        // resource id of its label (pair.i).
                        FileKind2 option = (FileKind2) pair.h;
                        int nameRes = ((Number) pair.i).intValue();
                        // A row is selected when its option equals the state's effectiveKind, so
                        // the current view kind shows as chosen.
                        boolean selected = this.$uiState.effectiveKind == option;
                        androidx.compose.ui.Alignment.Vertical vertical = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.Modifier modifierE = y.n2_2.e(modifier, 1.0f);
                        d3.m_2 role = new d3.m_2(3);
                        kotlin.jvm.functions.Function0 it = this.$onAction;
                        // The click handler is rebuilt only when the callback, the selection, the
                        // view model instance or the option's ordinal changes, or when the stored
                        // value is f1.m_2.a. Otherwise the remembered ActionRunner is reused
                        // instead of allocating one on every recomposition.
                        boolean zH = $composer4.changed(it) | $composer4.changed(selected);
                        ViewerViewModel documentSource = this.$owner;
                        boolean zJ = zH | $composer4.changedInstance(documentSource) | $composer4.changed(option.ordinal());
                        Object objT = $composer4.rememberedValue();
                        if (zJ || objT == f1.m_2.a) {
                            ActionRunner runner = new ActionRunner(it, selected, documentSource, option, 5);
                            $composer4.updateRememberedValue(runner);
                            objT = runner;
                        }
                        // Full-width row made selectable with the selected flag, the role and the
                        // remembered handler.
                        androidx.compose.ui.Modifier modifierY = y.x1_2.y(f0.c_2.b(modifierE, selected, false, role, (kotlin.jvm.functions.Function0) objT, 10), 0.0f, 10, 1);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicyA2 = y.i2_2.a(y.k_2.a, vertical, $composer4, 48);
                        int compositeKeyHash2 = Long.hashCode($composer4.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap2 = $composer4.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierU02 = me.j_2.u0($composer4, modifierY);
                        v2.i_2.e.getClass();
                        v2.g_2 nodeFactory2 = v2.h_2.b;
                        $composer4.startReusableNode();
                        if ($composer4.getInserting()) {
                            $composer4.createNode(nodeFactory2);
                        } else {
                            $composer4.useNode();
                        }
                        f1.t_2.R($composer4, measurePolicyA2, v2.h_2.f);
                        f1.t_2.R($composer4, localMap2, v2.h_2.e);
                        f1.t_2.R($composer4, compositeKeyHash2, v2.h_2.g);
                        f1.t_2.N($composer4, v2.h_2.h);
                        f1.t_2.R($composer4, modifierU02, v2.h_2.d);
                        // The indicator uses the same selected flag as the row's selectable state,
                        // so the two cannot disagree.
                        b1.c7_2.a(selected, null, false, null, $composer4, 48, 60);
                        // Label text is resolved from the option's resource id.
                        DjvuPageDecoder.styledText(ic.d2_2.o(modifier, spacing, $composer4, nameRes, $composer4), null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 131070);
                        // Matches the startReusableNode at the top of this iteration, so each row
                        // opens and closes its own node.
                        $composer4.endNode();
                    }
                    $composer4.endReplaceGroup();
                    $composer4.endNode();
                } else {
                    // Nothing changed and no forced run, so the whole group is skipped and the
                    // previous content is kept.
                    $composer4.skipToGroupEnd();
                }
                // Kind 3 returns here; the other kinds break to the common return below.
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer $composer5 = (androidx.compose.runtime.Composer) o1;
                int changed5 = f1.t_2.T(393);
                SaveFlow.viewModeOptions(this.$uiState, this.$owner, this.$onAction, $composer5, changed5);
                break;
            }
        }
        return kd.o_2.a;
    }
}
