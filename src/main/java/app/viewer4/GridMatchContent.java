/*
 * Composes the body of the ODP document viewer as a column. The column holds an optional notice
 * about incomplete content or missing pictures, an optional row with a match count and two step
 * buttons, and an optional framed search field, followed by the page area built from
 * ResponsiveLayoutContent. invoke receives the Composer and change flags and may skip the whole
 * group. Otherwise it emits the column node and then its children in that fixed order. The step
 * buttons are GridMatchStepAction objects kept in the composition and rebuilt only when the match
 * list or current index changes.
 */
package app.viewer4;

import app.document.DocumentUtils;
import app.docx.OdpDocument;
import com.cynevex.universalfileopener.R;
import database.ValueHelpers;
import java.util.List;

public final class GridMatchContent implements kotlin.jvm.functions.Function2 {
    public final OdpDocument document;
    public final boolean searchActive;
    public final String query;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final List matches;
    public final int currentMatch;
    public final androidx.compose.runtime.MutableState showSearchField;
    public final float scale;
    public final androidx.compose.runtime.MutableState pageState;

    public GridMatchContent(OdpDocument odpDocument, boolean z, String str, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.LazyListState lazyListState, List list, int i, androidx.compose.runtime.MutableState showSearchField, float f, androidx.compose.runtime.MutableState pageState) {
        this.document = odpDocument;
        this.searchActive = z;
        this.query = str;
        this.scope = coroutineScope;
        this.listState = lazyListState;
        this.matches = list;
        this.currentMatch = i;
        this.showSearchField = showSearchField;
        this.scale = f;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OdpDocument odpDocument = this.document;
        boolean incomplete = odpDocument.incomplete;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = (Integer) obj2;
        // Only the low two bits of changedFlags feed z1, which is false exactly when they equal 2.
        // Example: flags 2 gives z1 false, and flags 3 gives true; composer.shouldExecute then
        // decides whether to run.
        boolean z1 = (changedFlags & 3) != 2;
        int i = changedFlags & 1;
        if (composer.shouldExecute(z1, i)) {
            androidx.compose.ui.Modifier taggedModifier = w2.x2.L(y.n2_2.c, "odp-native-reader");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The key hash, current locals and modifier are gathered before startReusableNode, so
            // they are ready to apply to the node right after it is created or reused.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, taggedModifier);
            v2.g_2 nodeConstructor = v2.h_2.b;
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and the setter calls below apply to whichever node is
            // current.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.t_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, materializedModifier, setModifier);
            // Each branch opens a replace group with its own key, so the empty case and the notice
            // case stay distinct groups. When both flags are set, incomplete wins in choosing the
            // notice string.
            if (!incomplete && !odpDocument.hasMissingPictures) {
                composer.startReplaceGroup(-2092353682);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(71046379);
                Defaults.Text(b4.d_2.k0(incomplete ? R.string.odp_incomplete_content_notice : R.string.odp_missing_pictures_notice, composer), null, null, composer, 0, 6);
                composer.endReplaceGroup();
            }
            boolean searchActive = this.searchActive;
            String query = this.query;
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            androidx.compose.foundation.lazy.LazyListState listState = this.listState;
            Object emptyMarker = f1.m_2.a;
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            // The count row appears only while search is active and ie.m_2.q1(query) is false. The
            // else branch still opens an empty keyed group so the group structure stays the same
            // shape.
            if (searchActive && !ie.m_2.q1(query)) {
                composer.startReplaceGroup(71054280);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = y.k_2.a;
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(horizontalArrangement, verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                f1.t_2.R(composer, rowLocalMap, setLocals);
                ValueHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.t_2.R(composer, rowModifier, setModifier);
                Object[] formatArgs = new Object[1];
                List matches = this.matches;
                // size chooses the plural form and is also the single format argument. Example:
                // with 3 matches, the plural resource is resolved for quantity 3 and formatted
                // with 3.
                int size = matches.size();
                formatArgs[0] = matches.size();
                String countText = b4.d_2.T(R.plurals.viewer_grid_match_count, size, formatArgs, composer);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                b1.pb_2.b(countText, new y.p1_2(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262140);
                int currentMatch = this.currentMatch;
                // The action is rebuilt when the matches instance or currentMatch changes, or when
                // the slot still holds emptyMarker on first composition. Otherwise the earlier
                // action object is reused.
                boolean changed = composer.changedInstance(matches) | composer.changed(currentMatch);
                Object previousAction = composer.rememberedValue();
                if (changed || previousAction == emptyMarker) {
                    // The final argument, 0 here and 1 for the second button, selects the
                    // GridMatchStepAction variant. Both variants capture the same matches,
                    // currentMatch, scope, listState and document.
                    previousAction = new GridMatchStepAction(matches, currentMatch, scope, listState, odpDocument, 0);
                    composer.updateRememberedValue(previousAction);
                }
                // Both buttons receive !matches.isEmpty() as their third argument, so an empty
                // match list is passed to them the same way.
                ce.b_2.j((kotlin.jvm.functions.Function0) previousAction, null, !matches.isEmpty(), null, null, null, PreviewUtils.composableLambda28, composer, 805306368, 506);
                boolean changed2 = composer.changedInstance(matches) | composer.changed(currentMatch);
                Object nextAction = composer.rememberedValue();
                if (changed2 || nextAction == emptyMarker) {
                    nextAction = new GridMatchStepAction(matches, currentMatch, scope, listState, odpDocument, 1);
                    composer.updateRememberedValue(nextAction);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) nextAction, null, !matches.isEmpty(), null, null, null, PreviewUtils.composableLambda29, composer, 805306368, 506);
                // This closes the row node started in this branch before its replace group ends;
                // the outer column node stays open until the end of the method's main branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2091681106);
                composer.endReplaceGroup();
            }
            // The field shows only when search is active and showSearchField holds true. Its
            // DispatchLambda (variant 9) is remembered against the document, scope and list state,
            // not the matches.
            if (searchActive && (Boolean) this.showSearchField.getValue()) {
                composer.startReplaceGroup(71075457);
                androidx.compose.ui.Modifier fieldModifier = y.n2_2.g(y.n2_2.e(modifier, 1.0F), 120);
                boolean changed3 = composer.changedInstance(odpDocument) | composer.changedInstance(scope) | composer.changed(listState);
                Object nextSlot = composer.rememberedValue();
                if (changed3 || nextSlot == emptyMarker) {
                    nextSlot = new DispatchLambda(odpDocument, scope, listState, 9);
                    composer.updateRememberedValue(nextSlot);
                }
                DocumentUtils.RenderFramedBlock(fieldModifier, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) nextSlot, composer, 6, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2091246610);
                composer.endReplaceGroup();
            }
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The page area is emitted last in the column. It wraps ResponsiveLayoutContent, which
            // receives scale, document, listState, pageState and the query as given.
            y.x1_2.a(y.n2_2.e(new y.p1_2(1.0F, true), 1.0F), null, p1.l_2.d(1429853354, new ResponsiveLayoutContent(this.scale, odpDocument, listState, this.pageState, query), composer),
                    composer, 3072, 6);
            composer.endNode();
        } else {
            // When shouldExecute declines, the whole group is skipped and the previous output is
            // kept; both paths return the same unit value.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
