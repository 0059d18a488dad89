/*
 * Composes one entry row: a clickable column with semantics that holds a preview thumbnail, then a
 * row with the label and detail text and a trailing icon button. Callbacks and state are captured
 * at construction and read in invoke, which the Compose runtime calls with a Composer and changed
 * flags. Remembered objects are cached in the composer in a fixed order and rebuilt only when
 * their inputs change. These are the gated click, the semantics block, an anchor-bounds state with
 * its callback, and the menu dismiss actions. A non-null pendingRequest marks the thumbnail as
 * uploading and enables the suggestion and dropdown logic.
 */
package app.home;

import app.alert.PromptKt;
import app.data.RecentEntry;
import app.data.VideoEntry;
import app.review.PaywallKt;
import app.viewer.ComposeCallback;
import app.viewer.GatedAction;
import app.viewer.StateFlagUpdater;

import app.ui.e8_2;
import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import document.render.DocxXmlUtils;

/**
 * Content of a clickable entry row: the preview, the label and detail text, a trailing icon
 * button and, while a request is pending, the entry's dropdown menu.
 */
public final class SearchBarContent implements kotlin.jvm.functions.Function2 {
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean isChecked;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final String label;
    public final String description;
    public final String hint;
    public final androidx.compose.runtime.MutableState selectedState;
    public final RecentEntry item;
    public final String tag;
    /**
     * Null means the thumbnail is told it is not uploading and neither showSuggestions nor the
     * dropdown is composed.
     */
    public final VideoEntry pendingRequest;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final float weight;
    /**
     * Must be a VideoItem at runtime whenever pendingRequest is non-null, because invoke casts it
     * to read its key.
     */
    public final NamedItem keyProvider;
    /**
     * Holds a String that is compared with keyProvider's key to compute expanded. Both
     * ClearStateAction instances receive it.
     */
    public final androidx.compose.runtime.MutableState textState;
    public final kotlin.jvm.functions.Function1 onTextChange;

    /**
     * Positional arguments: six Strings, two ke.a_2, two ke.c_2 and two androidx.compose.runtime.MutableState share types, so a
     * swapped pair still compiles.
     */
    public SearchBarContent(boolean isEnabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, String title, String subtitle,
            boolean isChecked, kotlin.jvm.functions.Function0 onSelect, String label, String description, String hint,
            androidx.compose.runtime.MutableState selectedState, RecentEntry item, String tag, VideoEntry pendingRequest, kotlin.jvm.functions.Function2 content,
            kotlin.jvm.functions.Function1 onValueChange, float weight, NamedItem keyProvider, androidx.compose.runtime.MutableState textState, kotlin.jvm.functions.Function1 onTextChange) {
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.isChecked = isChecked;
        this.onSelect = onSelect;
        this.label = label;
        this.description = description;
        this.hint = hint;
        this.selectedState = selectedState;
        this.item = item;
        this.tag = tag;
        this.pendingRequest = pendingRequest;
        this.content = content;
        this.onValueChange = onValueChange;
        this.weight = weight;
        this.keyProvider = keyProvider;
        this.textState = textState;
        this.onTextChange = onTextChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // When shouldExecute is false, skipToGroupEnd skips the entire row and none of the
        // remembered values below are read or written.
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            boolean enabled = isEnabled;
            kotlin.jvm.functions.Function0 click = onClick;
            kotlin.jvm.functions.Function0 longClick = enabled ? null : click;
            boolean checked = isChecked;
            boolean checkedChanged = composer.changed(checked);
            kotlin.jvm.functions.Function0 select = onSelect;
            // The GatedAction is rebuilt only when isChecked or onSelect changes. selectedState is
            // passed in but is not a key, so a new selectedState instance on its own keeps the old
            // GatedAction.
            boolean gatedInputsChanged = checkedChanged | composer.changed(select);
            Object gated = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // empty holds the value that rememberedValue returns before anything has been stored,
            // so the first composition always builds the object.
            if (gatedInputsChanged || gated == empty) {
                gated = new GatedAction(checked, select, selectedState, 2);
                composer.updateRememberedValue(gated);
            }
            kotlin.jvm.functions.Function0 gatedOnClick = (kotlin.jvm.functions.Function0) gated;
            androidx.compose.ui.Modifier baseModifier = modifier;
            String clickLabel = title;
            String longClickLabel = subtitle;
            // title and subtitle become the click and long-click labels. subtitle is also a key of
            // the semantics block and is passed to e8_2 for the trailing button's content.
            androidx.compose.ui.Modifier clickable = q.o_2.n(baseModifier, false, clickLabel, null, longClickLabel, longClick, null,
                    gatedOnClick, 229);
            String labelText = label;
            boolean labelChanged = composer.changed(labelText);
            String descriptionText = description;
            boolean textChanged = labelChanged | composer.changed(descriptionText);
            String hintText = hint;
            // The semantics block is keyed on onClick, label, description, hint and subtitle. A
            // change to any of them replaces the block; otherwise the remembered block is reused.
            // On either path shownLabel equals label.
            boolean allTextChanged = textChanged | composer.changed(hintText) | composer.changed(longClickLabel);
            boolean semanticsInputsChanged = composer.changed(click) | allTextChanged;
            Object semanticsAction = composer.rememberedValue();
            String shownLabel;
            if (!semanticsInputsChanged && semanticsAction != empty) {
                shownLabel = labelText;
            } else {
                semanticsAction = new SemanticsBlock(shownLabel = labelText, description, this.hint, longClickLabel,
                        onClick, 0);
                composer.updateRememberedValue(semanticsAction);
            }
            androidx.compose.ui.Modifier semantics = d3.s_2.b(clickable, true, (kotlin.jvm.functions.Function1) semanticsAction);
            androidx.compose.foundation.layout.Arrangement.Vertical top = y.k_2.c;
            androidx.compose.ui.Alignment.Horizontal start = v1.b_2.s;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, semantics);
            v2.i_2.d.getClass();
            v2.g_2 nodeConstructor = v2.h_2.b;
            // Opens the outer column node. The row, the text column nested in the row, and the box
            // are opened later in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, columnLocals, setLocals);
            Integer columnKeyHashValue = columnKeyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, columnKeyHashValue, setKeyHash);
            v2.e_2 initNode = v2.h_2.h;
            f1.r_2.N(composer, initNode);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, columnModifier, setModifier);
            VideoEntry request = this.pendingRequest;
            boolean isUploading = request != null;
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            // weight feeds the preview modifier together with the 1.0 factor, and isUploading is
            // simply pendingRequest != null.
            androidx.compose.ui.Modifier previewModifier = y.q2_2.g(y.q2_2.e(companion, 1.0F), weight);
            HomeScreenKt.RecentPreviewThumbnail(item, this.tag, isUploading, content, onValueChange, previewModifier,
                    composer, 0);
            androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.p;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
            f1.r_2.R(composer, rowLocals, setLocals);
            ff.f_2.q(rowKeyHash, composer, setKeyHash, composer, initNode);
            f1.r_2.R(composer, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            androidx.compose.ui.Modifier textColumnModifier = y.a2_2.A(new y.s1_2(1.0F, true), 12, 8, 0.0F, 10, 4);
            // The value 2 serves both as the text column's spacing and as a padding argument in
            // the trailing button's modifier.
            float spacing = 2;
            androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = y.z_2.a(y.k_2.g(spacing), start, composer, 6);
            int textColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textColumnMaterialized = o7.s_2.B(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, textColumnPolicy, setMeasurePolicy);
            f1.r_2.R(composer, textColumnLocals, setLocals);
            ff.f_2.q(textColumnKeyHash, composer, setKeyHash, composer, initNode);
            f1.r_2.R(composer, textColumnMaterialized, setModifier);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = pc_2.a;
            // The label line shows shownLabel in the body typography with weight k3.d0_2.l.
            PaywallKt.SmallText(shownLabel,
                    g3.p0_2.a(((oc_2) composer.consume(typographyLocal)).k, 0L, 0L, k3.d0_2.l, null, null, null, 0L, null,
                    null, 0L, null, 0, 0L, null, null, 0, 16777211), null, 2, composer, 24576, 12);
            // hint overrides description. With hint "Uploading", the line shows that text in
            // scheme colour a. With hint null and description "2 MB", it shows "2 MB" in colour s.
            // The two replace groups keep the two colour branches in separate slots.
            String detail = hintText == null ? descriptionText : hintText;
            androidx.compose.ui.text.TextStyle detailStyle = ((oc_2) composer.consume(typographyLocal)).l;
            long detailColor;
            if (hintText != null) {
                composer.startReplaceGroup(-884433915);
                detailColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).a;
            } else {
                composer.startReplaceGroup(-884432658);
                detailColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).s;
            }
            composer.endReplaceGroup();
            ub_2.b(detail, null, detailColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    detailStyle, composer, 0, 0, 131066);
            // Closes only the text column. The row stays open, so the anchor box becomes the row's
            // next child.
            composer.endNode();
            // anchorBounds and its callback are remembered with no keys, so they are created once
            // and kept for as long as this slot stays in the composition. anchorBounds starts as
            // null and is later read as a Rect.
            Object boundsHolder = composer.rememberedValue();
            if (boundsHolder == empty) {
                boundsHolder = f1.r_2.F(null);
                composer.updateRememberedValue(boundsHolder);
            }
            androidx.compose.runtime.MutableState anchorBounds = (androidx.compose.runtime.MutableState) boundsHolder;
            Object boundsCallback = composer.rememberedValue();
            if (boundsCallback == empty) {
                boundsCallback = new StateFlagUpdater(4, anchorBounds);
                composer.updateRememberedValue(boundsCallback);
            }
            androidx.compose.ui.Modifier anchorModifier = PromptKt.anchorModifier(companion, (kotlin.jvm.functions.Function1) boundsCallback, composer, 54);
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = o7.s_2.B(composer, anchorModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
            f1.r_2.R(composer, boxLocals, setLocals);
            ff.f_2.q(boxKeyHash, composer, setKeyHash, composer, initNode);
            f1.r_2.R(composer, boxModifier, setModifier);
            androidx.compose.ui.Modifier buttonModifier = y.q2_2.o(y.a2_2.A(companion, 0.0F, spacing, 0.0F, 0.0F, 13), 40);
            androidx.compose.runtime.internal.ComposableLambda buttonContent = p1.k_2.d(1280511436, new e8_2(longClickLabel, 2), composer);
            // The trailing button fires onClick directly, not the gated click that the row's
            // clickable modifier uses.
            b4.d_2.c(onClick, buttonModifier, false, null, null, buttonContent, composer, 1572912, 60);
            NamedItem keyed = this.keyProvider;
            androidx.compose.runtime.MutableState selectedKey = this.textState;
            kotlin.jvm.functions.Function1 onPick = this.onTextChange;
            boolean showMenu;
            // Suggestions are considered only while pendingRequest is non-null. expanded is
            // recomputed from textState on every composition, and the dismiss action is rebuilt
            // when textState changes.
            if (request != null) {
                composer.startReplaceGroup(1201339458);
                // The cast throws ClassCastException if keyProvider is not a VideoItem while a
                // request is pending.
                boolean expanded = le.k_2.c((String) selectedKey.getValue(), ((VideoItem) keyed).getKey());
                androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) anchorBounds.getValue();
                boolean keyChanged = composer.changed(selectedKey);
                Object dismissAction = composer.rememberedValue();
                if (keyChanged || dismissAction == empty) {
                    dismissAction = new ClearStateAction(0, selectedKey);
                    composer.updateRememberedValue(dismissAction);
                }
                // showMenu is the negation of showSuggestions' result, so the dropdown below is
                // composed only when a request is pending and showSuggestions returns false.
                showMenu = !PromptKt.showSuggestions(expanded, bounds, (kotlin.jvm.functions.Function0) dismissAction,
                        new HomeSectionBuilder(onPick, request, 0), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1413181229);
                composer.endReplaceGroup();
                showMenu = false;
            }
            if (showMenu) {
                composer.startReplaceGroup(1201347460);
                boolean expanded = le.k_2.c((String) selectedKey.getValue(), ((VideoItem) keyed).getKey());
                boolean keyChanged = composer.changed(selectedKey);
                Object dismissAction = composer.rememberedValue();
                if (keyChanged || dismissAction == empty) {
                    // This dismiss action is built with ClearStateAction mode 1 rather than 0. It
                    // has its own remembered slot because it sits in a different replace group.
                    dismissAction = new ClearStateAction(1, selectedKey);
                    composer.updateRememberedValue(dismissAction);
                }
                // The dropdown content comes from a ComposeCallback built with textState,
                // onTextChange and the pending request.
                b1.r_2.a(expanded, (kotlin.jvm.functions.Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                        p1.k_2.d(1426011886, new ComposeCallback(selectedKey, onPick, request, 1), composer),
                        composer, 0, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1412574988);
                composer.endReplaceGroup();
            }
            DocxXmlUtils.applyFlags(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
