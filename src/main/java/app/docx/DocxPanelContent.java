/*
 * Draws one row of a lazy list, with kind choosing among four row layouts: scene labels with an
 * inclusion mark, geographic features with a property summary, library files with folder and
 * selection state, and saved versions with a compare action. Each call receives the item scope,
 * the row index, the Composer and the caller's change flags. It reads items at that index and then
 * either emits the row or skips it. The context, state and typography fields hold different
 * objects for each kind and are cast inside each branch, so a constructor call must pass the types
 * its kind expects.
 */
package app.docx;

import android.text.format.DateUtils;

import app.billing.GeoFeature;
import app.billing.GeoLayer;
import app.documents.LibraryContent;
import app.documents.LibraryFile;
import app.documents.LibraryFolder;
import app.icons.PersonAddAltCache;
import app.ripple.StringUtils;
import app.ui5.SlotContent;
import app.viewer2.ViewModelAction;
import app.viewer3.ActionInvoker;
import app.viewer3.Button;
import app.document3.Version;
import com.cynevex.universalfileopener.R;
import common.ComposeCalls;
import database.ValueHelpers;
import docx.DocumentUtils2;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import lookup.MembershipChecks;
import shared.ComparisonUtils;

public final class DocxPanelContent implements kotlin.jvm.functions.Function4 {
    /**
     * Values 0, 1 and 2 pick the first three branches; any other value, negative ones included,
     * draws a version row.
     */
    public final int kind;
    public final List items;
    /**
     * These three fields are untyped because their meaning changes with kind: for example,
     * typography is a TextStyle for kinds 0 and 1, a State holding folders for kind 2, and a
     * Function1 otherwise.
     */
    public final Object context;
    public final Object state;
    public final Object typography;

    public DocxPanelContent(List list, Object context, Object state, Object typography, int kind) {
        this.kind = kind;
        this.items = list;
        this.context = context;
        this.state = state;
        this.typography = typography;
    }

    // Renders one lazy-list item; kind selects which list this instance draws.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                SceneState sceneState = (SceneState) this.context;
                int flags;
                // Compose packs per-parameter change bits into changed. If the caller left the
                // item scope's bits (mask 6) unset, the composer is asked and 4 (changed) or 2
                // (same) is recorded; the index gets 32 or 16 the same way under mask 48.
                if ((changed & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // The body runs unless flags under mask 147 equal 146, that is, the scope and
                // index are both reported unchanged, bit 128 is set and bit 1 is clear; otherwise
                // skipToGroupEnd keeps this row's previous output.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    String label = (String) this.items.get(index);
                    // Each replace group key is a fixed constant that identifies this branch's
                    // group; keys must stay distinct between branches so the composer does not mix
                    // up their slots.
                    composer.startReplaceGroup(-1110194554);
                    androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.typography;
                    // Labels found in sceneState.excluded() get the first prefix and all others
                    // the second; when ie.m_2.q1 holds for the label, the features text of the
                    // GeoMapLabels in state is shown in its place.
                    String text = (MembershipChecks.contains(label, sceneState.excluded()) ? "\u2610 " : "\u2611 ")
                            + (ie.m_2.q1(label) ? ((GeoMapLabels) this.state).features : label);
                    // rememberedValue reads slots in call order, so remembered values must be read
                    // in the same order on every composition; the click handler is rebuilt only
                    // when sceneState's instance or the label changes, or while the slot still
                    // equals f1.m_2.a.
                    boolean changedInputs = composer.changedInstance(sceneState) | composer.changed(label);
                    Object onClick = composer.rememberedValue();
                    if (changedInputs || onClick == f1.m_2.a) {
                        onClick = new ViewModelAction(3, sceneState, label);
                        composer.updateRememberedValue(onClick);
                    }
                    ComparisonUtils.clickableText(textStyle, text, (kotlin.jvm.functions.Function0) onClick, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // In this branch state is the GeoLayer and context the SceneState; both go into
                // the click action together with the feature.
                GeoLayer geoLayer = (GeoLayer) this.state;
                SceneState sceneState = (SceneState) this.context;
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    GeoFeature geoFeature = (GeoFeature) this.items.get(index);
                    composer.startReplaceGroup(639400504);
                    androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.typography;
                    String name = geoFeature.name;
                    // A feature whose name satisfies ie.m_2.q1 is labelled from its id plus one,
                    // so id 0 gives a label built from 1 and "#".
                    if (ie.m_2.q1(name)) {
                        name = StringUtils.formatIndex(geoFeature.id + 1, "#");
                    }
                    List entries = ld.o_2.O1((Iterable) geoFeature.properties.entrySet(), 4);
                    Object formatter = composer.rememberedValue();
                    Object empty = f1.m_2.a;
                    // The formatter is a constant, so it is stored once and never rebuilt; its
                    // slot read still happens on every pass to keep the slot order fixed.
                    if (formatter == empty) {
                        formatter = ValueFormatter.ENTRY_TO_STRING;
                        composer.updateRememberedValue(formatter);
                    }
                    // The entries from ld.o_2.O1 (called with 4) go to ld.o_2.h1 with a two-space
                    // separator and the formatter, and its text goes to ie.m_2.h2 with 240; the
                    // row shows the name, two spaces, then this summary.
                    String summary = ie.m_2.h2(240, ld.o_2.h1(entries, "  ", null, null, (kotlin.jvm.functions.Function1) formatter, 30));
                    String text = name + "  " + summary;
                    // The DispatchAction is rebuilt when the scene state, the feature or the layer
                    // is a different instance.
                    boolean changedInputs = composer.changedInstance(sceneState) | composer.changedInstance(geoFeature) | composer.changedInstance(geoLayer);
                    Object onClick = composer.rememberedValue();
                    if (changedInputs || onClick == empty) {
                        onClick = new DispatchAction(sceneState, geoFeature, geoLayer, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    ComparisonUtils.clickableText(textStyle, text, (kotlin.jvm.functions.Function0) onClick, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) this.context;
                // Here context is the open callback, state holds the list of selected file uris
                // and typography holds the folder list.
                androidx.compose.runtime.State selection = (androidx.compose.runtime.MutableState) this.state;
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    LibraryFile libraryFile = (LibraryFile) this.items.get(index);
                    composer.startReplaceGroup(546611530);
                    // A null list entry throws here, before any folder lookup.
                    Objects.requireNonNull(libraryFile);
                    Iterator it = ((List) ((androidx.compose.runtime.State) this.typography).getValue()).iterator();
                    LibraryFolder folder = null;
                    // Linear search for the first folder whose uri equals the file's folder; with
                    // no match the row gets a null folder name.
                    while (it.hasNext()) {
                        LibraryFolder candidate = (LibraryFolder) it.next();
                        if (Objects.equals(candidate.uri, libraryFile.folder)) {
                            folder = candidate;
                            break;
                        }
                    }
                    String folderName = folder != null ? folder.name : null;
                    // selected checks this file's uri in the selection list; selecting is true
                    // whenever that list is non-empty, whichever files it holds.
                    boolean selected = ((List) selection.getValue()).contains(libraryFile.uri);
                    boolean selecting = !((List) selection.getValue()).isEmpty();
                    boolean changedOpen = composer.changed(onOpen) | composer.changed(libraryFile);
                    Object onClick = composer.rememberedValue();
                    Object empty = f1.m_2.a;
                    // Tap and long press get separate remembered actions: the tap action depends
                    // on the open callback and the file, and the long-press action on the
                    // selection state and the file.
                    if (changedOpen || onClick == empty) {
                        onClick = new ViewModelAction(8, onOpen, libraryFile);
                        composer.updateRememberedValue(onClick);
                    }
                    kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) onClick;
                    boolean changedSelection = composer.changed(selection) | composer.changed(libraryFile);
                    Object onLongClick = composer.rememberedValue();
                    if (changedSelection || onLongClick == empty) {
                        onLongClick = new ViewModelAction(9, libraryFile, selection);
                        composer.updateRememberedValue(onLongClick);
                    }
                    LibraryContent.LibraryItemRow(libraryFile, folderName, selected, selecting, clickAction, (kotlin.jvm.functions.Function0) onLongClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // Here context is an optional compare callback; when it is null the row gets no
                // click handling and no compare icon or caption.
                kotlin.jvm.functions.Function1 onCompare = (kotlin.jvm.functions.Function1) this.context;
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                boolean shouldCompose = (flags & 147) != 146;
                int forceCompose = flags & 1;
                if (composer.shouldExecute(shouldCompose, forceCompose)) {
                    Version version = (Version) this.items.get(index);
                    composer.startReplaceGroup(-1730661184);
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.Modifier fullWidth = y.n2_2.e(modifier, 1.0F);
                    float gap = 4;
                    androidx.compose.ui.Modifier columnModifier = y.x1_2.y(fullWidth, 0.0F, gap, 1);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0(composer, columnModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // Layout nodes are emitted inline: a new node is created while the composer is
                    // inserting, otherwise the existing one is reused, and then its measure
                    // policy, composition locals, compound hash and modifier are written. This
                    // first node wraps the whole entry, and its endNode is the last one in the
                    // branch.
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
                    Integer columnHashBoxed = columnHash;
                    v2.f_2 setCompoundHash = v2.h_2.g;
                    f1.t_2.R(composer, columnHashBoxed, setCompoundHash);
                    v2.e_2 applyUpdate = v2.h_2.h;
                    f1.t_2.N(composer, applyUpdate);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, columnMaterialized, setModifier);
                    String compareLabel = b4.d_2.k0(R.string.versions_compare_with_current, composer);
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.Modifier rowBase = y.n2_2.i(y.n2_2.e(modifier, 1.0F), 48, 0.0F, 2);
                    androidx.compose.ui.Modifier clickModifier;
                    // Both sides open a replace group with their own key, the null side leaving it
                    // empty, so the group structure follows whether onCompare is present.
                    if (onCompare != null) {
                        composer.startReplaceGroup(1656589592);
                        d3.m_2 role = new d3.m_2(0);
                        boolean changedInputs = composer.changed(onCompare) | composer.changedInstance(version);
                        Object onClick = composer.rememberedValue();
                        if (changedInputs || onClick == f1.m_2.a) {
                            // The compare action is remembered and rebuilt when the callback or
                            // the version instance changes; the compare label is passed along with
                            // it to q.o_2.l.
                            onClick = new ActionInvoker(onCompare, version, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        clickModifier = q.o_2.l(modifier, false, compareLabel, role, (kotlin.jvm.functions.Function0) onClick, 9);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1656829718);
                        composer.endReplaceGroup();
                        clickModifier = modifier;
                    }
                    androidx.compose.ui.Modifier rowClickable = rowBase.then(clickModifier);
                    float padding = 8;
                    androidx.compose.ui.Modifier rowModifier = y.x1_2.x(rowClickable, gap, padding);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                    // Second node, nested inside the first and set up the same way, carrying the
                    // click modifier built above.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                    f1.t_2.R(composer, rowLocals, setLocals);
                    ValueHelpers.setupBoth(rowHash, composer, setCompoundHash, composer, applyUpdate);
                    f1.t_2.R(composer, rowMaterialized, setModifier);
                    // The row text fills versions_row with the save time relative to now, at
                    // one-minute resolution, and the formatted size.
                    String rowText = b4.d_2.l0(R.string.versions_row,
                            new Object[]{DateUtils.getRelativeTimeSpanString(version.savedAtMillis, System.currentTimeMillis(),
                            60000L).toString(), DocumentUtils2.formatFileSize(version.sizeBytes, null, 6)}, composer);
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
                    androidx.compose.ui.text.TextStyle bodyStyle = ((b1.ic_2) composer.consume(localTypography)).k;
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    Button.text(rowText, new y.p1_2(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, bodyStyle, composer, 0, 0, 65532);
                    // The icon and the compare caption are drawn only when a compare callback
                    // exists, both colored from the same b1.b2_2.a value.
                    if (onCompare != null) {
                        composer.startReplaceGroup(944591022);
                        androidx.compose.ui.graphics.vector.ImageVector icon = PersonAddAltCache.getIcon();
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
                        long accent = ((b1.z1_2) composer.consume(localColors)).a;
                        b1.m3_2.b(icon, null, y.n2_2.o(y.x1_2.A(modifier, padding, 0.0F, 0.0F, 0.0F, 14), 18), accent, composer, 432, 0);
                        String compareText = ComposeCalls.spacedString(modifier, gap, composer, R.string.versions_compare, composer);
                        androidx.compose.ui.text.TextStyle captionStyle = ((b1.ic_2) composer.consume(localTypography)).m;
                        Button.text(compareText, null, ((b1.z1_2) composer.consume(localColors)).a, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(945294474);
                        composer.endReplaceGroup();
                    }
                    // Closes the second node; the actions area and the b1.a0_2.c call that follow
                    // are emitted inside the first node, after it.
                    composer.endNode();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = y.k_2.i(gap, androidx.compose.ui.Alignment.Companion.getEnd());
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = y.k_2.h(2);
                    androidx.compose.ui.Modifier actionsModifier = y.n2_2.e(modifier, 1.0F);
                    // The actions slot receives state and typography as Function1 callbacks
                    // together with the version, wrapped in a composable lambda with a fixed key.
                    androidx.compose.runtime.internal.ComposableLambda actions = p1.l_2.d(-907970089, new SlotContent((kotlin.jvm.functions.Function1) this.state, version, (kotlin.jvm.functions.Function1) this.typography), composer);
                    y.x1_2.e(actionsModifier, horizontalArrangement, verticalArrangement, null, 0, 0, actions, composer, 1573302, 56);
                    b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                    // Closes the first node of this entry; each startReusableNode must be matched
                    // by exactly one endNode, or the node tree falls out of step.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
