package app.viewer4;

import app.document.DocumentUtils;
import app.docx.OdpDocument;
import com.cynevex.universalfileopener.R;
import database.ValueHelpers;
import java.util.List;

/**
 * Lays out an ODP document in a column: an optional notice, a match-count row with two step
 * buttons, the search field, then the page list filling the remaining height.
 */
public final class GridMatchContent implements zd.e_2 {
    public final OdpDocument document;
    public final boolean searchActive;
    public final String query;
    public final ke.x_2 scope;
    public final a0.n0_2 listState;
    public final List matches;
    public final int currentMatch;
    public final f1.h1_2 showSearchField;
    public final float scale;
    public final f1.h1_2 pageState;

    public GridMatchContent(OdpDocument odpDocument, boolean z, String str, ke.x_2 coroutineScope, a0.n0_2 lazyListState, List list, int i, f1.h1_2 showSearchField, float f, f1.h1_2 pageState) {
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
    public final Object n(Object obj, Object obj2) {
        OdpDocument odpDocument = this.document;
        boolean incomplete = odpDocument.incomplete;
        f1.l0_2 composer = (f1.l0_2) obj;
        int changedFlags = (Integer) obj2;
        // W gets the low bit of changedFlags and whether the low two bits differ from 2. When it
        // returns false, the body is skipped and only Z runs.
        boolean z1 = (changedFlags & 3) != 2;
        int i = changedFlags & 1;
        if (composer.W(i, z1)) {
            v1.r_2 taggedModifier = w2.x2.L(y.n2_2.c, "odp-native-reader");
            y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materializedModifier = me.j_2.u0(composer, taggedModifier);
            v2.g_2 nodeConstructor = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeConstructor);
            } else {
                composer.t0();
            }
            // The same five setters are applied again to the match row, in the same order.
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
            // Each branch opens its own f0 key and closes it with r(false), so both paths leave
            // the same nesting. The later optional parts follow this pattern too.
            if (!incomplete && !odpDocument.hasMissingPictures) {
                composer.f0(-2092353682);
                composer.r(false);
            } else {
                composer.f0(71046379);
                // If both incomplete and missing pictures apply, the incomplete notice wins.
                Defaults.Text(b4.d_2.k0(incomplete ? R.string.odp_incomplete_content_notice : R.string.odp_missing_pictures_notice, composer), null, null, composer, 0, 6);
                composer.r(false);
            }
            boolean searchActive = this.searchActive;
            String query = this.query;
            ke.x_2 scope = this.scope;
            a0.n0_2 listState = this.listState;
            f1.z0_2 emptyMarker = f1.m_2.a;
            v1.o_2 modifier = v1.o_2.h;
            // The match row appears only while search is active and the query passes the q1 check.
            if (searchActive && !ie.m_2.q1(query)) {
                composer.f0(71054280);
                v1.h_2 verticalAlignment = v1.b_2.r;
                y.f_2 horizontalArrangement = y.k_2.a;
                y.j2_2 rowPolicy = y.i2_2.a(horizontalArrangement, verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                f1.u1_2 rowLocalMap = composer.n();
                v1.r_2 rowModifier = me.j_2.u0(composer, modifier);
                composer.j0();
                if (composer.S) {
                    composer.m(nodeConstructor);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                f1.t_2.R(composer, rowLocalMap, setLocals);
                ValueHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.t_2.R(composer, rowModifier, setModifier);
                Object[] formatArgs = new Object[1];
                List matches = this.matches;
                // The plural form is chosen by the count, and the count is also the format
                // argument, so zero matches still shows a count.
                int size = matches.size();
                formatArgs[0] = matches.size();
                String countText = b4.d_2.T(R.plurals.viewer_grid_match_count, size, formatArgs, composer);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                b1.pb_2.b(countText, new y.p1_2(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262140);
                int currentMatch = this.currentMatch;
                // Step actions are cached in composer slots and rebuilt only when matches or
                // currentMatch change or the slot is empty. A stale action would step from an old
                // index.
                boolean changed = composer.j(matches) | composer.f(currentMatch);
                Object previousAction = composer.T();
                if (changed || previousAction == emptyMarker) {
                    previousAction = new GridMatchStepAction(matches, currentMatch, scope, listState, odpDocument, 0);
                    composer.q0(previousAction);
                }
                // Both step buttons are disabled when there are no matches.
                ce.b_2.j((zd.a_2) previousAction, null, !matches.isEmpty(), null, null, null, PreviewUtils.composableLambda28, composer, 805306368, 506);
                boolean changed2 = composer.j(matches) | composer.f(currentMatch);
                Object nextAction = composer.T();
                if (changed2 || nextAction == emptyMarker) {
                    nextAction = new GridMatchStepAction(matches, currentMatch, scope, listState, odpDocument, 1);
                    composer.q0(nextAction);
                }
                ce.b_2.j((zd.a_2) nextAction, null, !matches.isEmpty(), null, null, null, PreviewUtils.composableLambda29, composer, 805306368, 506);
                // Closes the row node first, then the branch group opened by f0(71054280).
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(-2091681106);
                composer.r(false);
            }
            if (searchActive && (Boolean) this.showSearchField.getValue()) {
                composer.f0(71075457);
                v1.r_2 fieldModifier = y.n2_2.g(y.n2_2.e(modifier, 1.0F), 120);
                // The field content is rebuilt when the document, scope or list state changes.
                boolean changed3 = composer.j(odpDocument) | composer.j(scope) | composer.h(listState);
                Object nextSlot = composer.T();
                if (changed3 || nextSlot == emptyMarker) {
                    nextSlot = new DispatchLambda(odpDocument, scope, listState, 9);
                    composer.q0(nextSlot);
                }
                DocumentUtils.RenderFramedBlock(fieldModifier, null, null, null, null, null, false, null, (zd.c_2) nextSlot, composer, 6, 510);
                composer.r(false);
            } else {
                composer.f0(-2091246610);
                composer.r(false);
            }
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill makes the page list take whatever height the notice, match row
            // and field leave.
            y.x1_2.a(y.n2_2.e(new y.p1_2(1.0F, true), 1.0F), null, p1.l_2.d(1429853354, new ResponsiveLayoutContent(this.scale, odpDocument, listState, this.pageState, query), composer),
                    composer, 3072, 6);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
