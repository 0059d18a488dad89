/*
 * Draws a find bar with optional replace as a Compose column. The first row holds the search
 * field, a match counter, previous and next buttons, an optional match-case checkbox, an optional
 * replace toggle and a close button. When replace is available and expanded, a second row holds
 * the replacement field and the replace buttons, followed by an optional hint line and a spacer.
 * All content comes from the captured fields, and user actions go to the captured callbacks. The
 * only state read and written here is the replace-expanded flag. Every conditional part opens its
 * own replace group with a distinct key, empty branches included, so the composer sees a stable
 * group structure whichever branch runs.
 */
package app.viewer;

import app.strings.LocalizedStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.OfficeStrings;
import app.strings.StringKeys;
import app.strings.XlsxStrings;
import java.util.ArrayList;

public final class FindBarContent implements kotlin.jvm.functions.Function2 {
    /**
     * Null hides both the replace toggle and the replacement row; otherwise this is the
     * replacement field's current text.
     */
    public final String $replaceText;
    public final String $hintText;
    public final String $label;
    public final kotlin.jvm.functions.Function1 $onValueChange;
    public final String $placeholder;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.ui.focus.FocusRequester $textColors;
    public final kotlin.jvm.functions.Function0 $onSearch;
    /**
     * Zero or less disables previous and next and shows the counter as "0".
     */
    public final int $matchCount;
    public final int $matchIndex;
    /**
     * When true the counter gets a trailing "+", for example "3/50+".
     */
    public final boolean $overflow;
    public final boolean $isEnabled;
    public final kotlin.jvm.functions.Function0 $onClear;
    /**
     * Null hides the match-case checkbox in both rows; otherwise it is the checkbox's checked
     * value.
     */
    public final Boolean $matchCase;
    /**
     * Decides where the checkbox sits. False puts it in the first row; true moves it into the
     * replacement row with the matchCaseReplaceAllOnly label.
     */
    public final boolean $isIndeterminate;
    public final kotlin.jvm.functions.Function1 $onMatchCaseChange;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    /**
     * Shared state flipped by the replace toggle in the first row; the replacement row is drawn
     * only while it holds true.
     */
    public final androidx.compose.runtime.MutableState $replaceExpanded$delegate;
    public final kotlin.jvm.functions.Function1 $onReplaceChange;
    public final kotlin.jvm.functions.Function0 $onReplaceAll;
    /**
     * Enables both buttons in the replacement row.
     */
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onClose;

    public FindBarContent(String replaceText, String hintText, String label, kotlin.jvm.functions.Function1 onValueChange, String placeholder,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.focus.FocusRequester textColors, kotlin.jvm.functions.Function0 onSearch, int matchCount, int matchIndex, boolean overflow,
            boolean isEnabled, kotlin.jvm.functions.Function0 onClear, Boolean matchCase, boolean isIndeterminate,
            kotlin.jvm.functions.Function1 onMatchCaseChange, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.MutableState replaceExpanded, kotlin.jvm.functions.Function1 onReplaceChange,
            kotlin.jvm.functions.Function0 onReplaceAll, boolean enabled, kotlin.jvm.functions.Function0 onClose) {
        this.$replaceText = replaceText;
        this.$hintText = hintText;
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$placeholder = placeholder;
        this.$modifier = modifier;
        this.$textColors = textColors;
        this.$onSearch = onSearch;
        this.$matchCount = matchCount;
        this.$matchIndex = matchIndex;
        this.$overflow = overflow;
        this.$isEnabled = isEnabled;
        this.$onClear = onClear;
        this.$matchCase = matchCase;
        this.$isIndeterminate = isIndeterminate;
        this.$onMatchCaseChange = onMatchCaseChange;
        this.$onDismiss = onDismiss;
        this.$replaceExpanded$delegate = replaceExpanded;
        this.$onReplaceChange = onReplaceChange;
        this.$onReplaceAll = onReplaceAll;
        this.$enabled = enabled;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed tell the composer whether inputs may be unchanged. With
        // value 2 and skipping allowed, the body is skipped through skipToGroupEnd.
        boolean shouldExecute = (changed & 3) != 2;
        int executeFlag = changed & 1;
        androidx.compose.runtime.Applier backend = composer.getApplier();
        if (composer.shouldExecute(shouldExecute, executeFlag)) {
            // Column measure policy. Each layout node below is emitted in the same order: start
            // the node, create or reuse it, then set the policy, the locals, the key hash and the
            // modifier.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            // The node's composite key hash is stored on it along with the current composition
            // locals.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, companion);
            v2.g_2 nodeConstructor = v2.h_2.b;
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, keyHash, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.r_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, columnModifier, setModifier);
            androidx.compose.ui.Modifier fullWidth = y.q2_2.e(companion, 1.0F);
            float horizontalPadding = 8;
            float smallPadding = 2;
            androidx.compose.ui.Modifier rowModifier = y.a2_2.z(fullWidth, horizontalPadding, smallPadding, smallPadding, smallPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
            f1.r_2.R(composer, rowLocalMap, setLocalMap);
            // The key-hash steps done separately for the column are combined into one helper call
            // here.
            ff.f_2.q(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.r_2.R(composer, rowMaterialized, setModifier);
            // The weight is the constant 1, so this check and the Float.MAX_VALUE cap never change
            // it.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.s1_2 weight = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // The search field gets the caller's modifier, the weight and the FocusRequester held
            // in $textColors.
            androidx.compose.ui.Modifier searchModifier = a2.d_2.k(this.$modifier.then(weight), this.$textColors);
            String label = this.$label;
            kotlin.jvm.functions.Function1 onValueChange = this.$onValueChange;
            String placeholder = this.$placeholder;
            kotlin.jvm.functions.Function0 onSearch = this.$onSearch;
            // Typing goes to $onValueChange and the search action goes to $onSearch, the same
            // callback the next button uses.
            EventSectionKt.searchField(label, onValueChange, placeholder, searchModifier, 0, onSearch, composer, 0, 16);
            int matchCount = this.$matchCount;
            int matchIndex = this.$matchIndex;
            String positionDescription;
            // Builds the accessibility description: the match-position string filled with
            // matchIndex and matchCount (for example 3 and 50), or the no-matches string when the
            // count is zero.
            if (matchCount > 0) {
                composer.startReplaceGroup(-224013999);
                positionDescription = LocalizedStrings.getString(OcrAndOfficeStrings.officeFindMatchPosition,
                        new Object[]{matchIndex, matchCount}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-223907793);
                positionDescription = LocalizedStrings.getString(OcrAndOfficeStrings.officeFindNoMatches,
                        new Object[0], composer);
                composer.endReplaceGroup();
            }
            // With matchIndex 3, matchCount 50 and overflow true this gives "3/50+". With
            // matchCount 0 it gives "0" whatever the index.
            String counterText = matchCount > 0 ? matchIndex + "/" + matchCount + (this.$overflow ? "+" : "") : "0";
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle counterStyle = ((b1.oc_2) composer.consume(localTypography)).n;
            androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = b1.c2_2.a;
            long counterColor = c2.v_2.c(0.7F, ((b1.a2_2) composer.consume(localColorScheme)).q);
            float mediumPadding = 6;
            androidx.compose.ui.Modifier counterModifier = y.a2_2.y(companion, mediumPadding, 0.0F, 2);
            // The block carrying the description is remembered and rebuilt only when the
            // description text changes, so an unchanged counter reuses the same lambda.
            boolean descriptionChanged = composer.changed(positionDescription);
            Object semanticsBlock = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new HexValueCallback(positionDescription, 5);
                composer.updateRememberedValue(semanticsBlock);
            }
            zc.x_2.b(counterText, d3.s_2.b(counterModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock), counterColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 1, 0, null, counterStyle, composer, 0, 3072, 57336);
            // Previous and next are enabled only with at least one match and $isEnabled true.
            // Previous runs $onClear and next runs $onSearch.
            androidx.compose.ui.graphics.vector.ImageVector previousIcon = r3.n_2.n();
            String previousLabel = LocalizedStrings.getString(OcrAndOfficeStrings.officeFindPrevious, new Object[0],
                    composer);
            boolean isEnabled = this.$isEnabled;
            EventSectionKt.iconButton(previousIcon, previousLabel, matchCount > 0 && isEnabled, null, false,
                    this.$onClear, composer, 0, 24);
            EventSectionKt.iconButton(qg.a1_2.p(),
                    LocalizedStrings.getString(OcrAndOfficeStrings.officeFindNext, new Object[0], composer),
                    matchCount > 0 && isEnabled, null, false, onSearch, composer, 0, 24);
            Boolean matchCase = this.$matchCase;
            boolean isIndeterminate = this.$isIndeterminate;
            kotlin.jvm.functions.Function1 onMatchCaseChange = this.$onMatchCaseChange;
            // The first-row checkbox appears only when matchCase is known and not indeterminate;
            // otherwise an empty group keeps the structure the same.
            if (matchCase == null || isIndeterminate) {
                composer.startReplaceGroup(-222383337);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-222672598);
                String matchCaseShort = LocalizedStrings.getString(OcrAndOfficeStrings.officeFindMatchCaseShort,
                        new Object[0], composer);
                String matchCaseLabel = LocalizedStrings.getString(OcrAndOfficeStrings.officeFindMatchCase,
                        new Object[0], composer);
                // The toggle action captures both the callback and the current value, so it is
                // rebuilt when either changes.
                boolean toggleChanged = composer.changed(onMatchCaseChange) | composer.changed(matchCase);
                Object toggleAction = composer.rememberedValue();
                if (toggleChanged || toggleAction == empty) {
                    toggleAction = new HardwareStateReader(onMatchCaseChange, matchCase, 1);
                    composer.updateRememberedValue(toggleAction);
                }
                EventSectionKt.checkboxRow(matchCaseShort, false, matchCase, matchCaseLabel, (kotlin.jvm.functions.Function0) toggleAction,
                        composer, 0, 2);
                composer.endReplaceGroup();
            }
            String replaceText = this.$replaceText;
            androidx.compose.runtime.MutableState replaceExpanded = this.$replaceExpanded$delegate;
            androidx.compose.runtime.State expandedState;
            // The replace toggle is drawn only when replacement is supported.
            if (replaceText != null) {
                composer.startReplaceGroup(-222321864);
                // The icon is built once from its path data and kept in a static field, so later
                // compositions reuse it.
                androidx.compose.ui.graphics.vector.ImageVector findReplaceIcon = ra.d_2.g;
                if (findReplaceIcon == null) {
                    i2.e_2 iconBuilder = new i2.e_2("Filled.FindReplace", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                            96);
                    int fillType = i2.h0_2.a;
                    c2.w0_2 fill = new c2.w0_2(c2.v_2.b);
                    androidx.lifecycle.b_2 path = w0.a_2.a(11.0F, 6.0F);
                    path.s(1.38F, 0.0F, 2.63F, 0.56F, 3.54F, 1.46F);
                    path.B(12.0F, 10.0F);
                    path.z(6.0F);
                    path.B(18.0F, 4.0F);
                    path.C(-2.05F, 2.05F);
                    path.r(14.68F, 4.78F, 12.93F, 4.0F, 11.0F, 4.0F);
                    path.s(-3.53F, 0.0F, -6.43F, 2.61F, -6.92F, 6.0F);
                    path.B(6.1F, 10.0F);
                    path.s(0.46F, -2.28F, 2.48F, -4.0F, 4.9F, -4.0F);
                    path.n();
                    path.E(16.64F, 15.14F);
                    path.s(0.66F, -0.9F, 1.12F, -1.97F, 1.28F, -3.14F);
                    path.B(15.9F, 12.0F);
                    path.s(-0.46F, 2.28F, -2.48F, 4.0F, -4.9F, 4.0F);
                    path.s(-1.38F, 0.0F, -2.63F, -0.56F, -3.54F, -1.46F);
                    path.B(10.0F, 12.0F);
                    path.B(4.0F, 12.0F);
                    path.R(6.0F);
                    path.C(2.05F, -2.05F);
                    path.r(7.32F, 17.22F, 9.07F, 18.0F, 11.0F, 18.0F);
                    path.s(1.55F, 0.0F, 2.98F, -0.51F, 4.14F, -1.36F);
                    path.B(20.0F, 21.49F);
                    path.B(21.49F, 20.0F);
                    path.C(-4.85F, -4.86F);
                    path.n();
                    i2.e_2.a(iconBuilder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                    findReplaceIcon = iconBuilder.b();
                    ra.d_2.g = findReplaceIcon;
                }
                // The label follows the current state: the hide-replace text while expanded, the
                // show-replace text while collapsed.
                String toggleLabel = LocalizedStrings.getString(((Boolean) replaceExpanded.getValue()).booleanValue()
                        ? OcrAndOfficeStrings.officeFindHideReplace
                        : OcrAndOfficeStrings.officeFindShowReplace, new Object[0], composer);
                Boolean expanded = (Boolean) replaceExpanded.getValue();
                Object expandAction = composer.rememberedValue();
                // Created only on first composition; it captures nothing but replaceExpanded, so
                // it is not rebuilt when other inputs change.
                if (expandAction == empty) {
                    expandAction = new BooleanStateAction(17, replaceExpanded);
                    composer.updateRememberedValue(expandAction);
                }
                kotlin.jvm.functions.Function0 onToggleReplace = (kotlin.jvm.functions.Function0) expandAction;
                expandedState = replaceExpanded;
                EventSectionKt.iconButton(findReplaceIcon, toggleLabel, false, expanded, true, onToggleReplace,
                        composer, 221184, 4);
                composer.endReplaceGroup();
            } else {
                expandedState = replaceExpanded;
                composer.startReplaceGroup(-221707785);
                composer.endReplaceGroup();
            }
            // Close always runs $onDismiss.
            EventSectionKt.iconButton(r3.n_2.i(), LocalizedStrings.getString(StringKeys.commonClose, new Object[0],
                    composer), false, null, true, this.$onDismiss, composer, 24576, 12);
            // Ends the first row; the replacement row below is a sibling inside the column.
            composer.endNode();
            // Drawn only when replacement is supported and the toggle is on. An empty replaceText
            // with the toggle on still shows it; a null one never does.
            if (replaceText != null && (Boolean) expandedState.getValue()) {
                composer.startReplaceGroup(164781515);
                float verticalPadding = 4;
                androidx.compose.ui.Modifier replaceRowModifier = y.a2_2.A(y.q2_2.e(companion, 1.0F), horizontalPadding, 0.0F,
                        verticalPadding, verticalPadding, 2);
                androidx.compose.ui.layout.MeasurePolicy replaceRowPolicy = y.l2_2.a(start, centerVertically, composer, 48);
                int replaceKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap replaceLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier replaceMaterialized = o7.s_2.B(composer, replaceRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, replaceRowPolicy, setMeasurePolicy);
                f1.r_2.R(composer, replaceLocalMap, setLocalMap);
                ff.f_2.q(replaceKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.r_2.R(composer, replaceMaterialized, setModifier);
                String replacePlaceholder = LocalizedStrings.getString(StringKeys.replaceWith, new Object[0],
                        composer);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.s1_2 replaceWeight = new y.s1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                // Edits to the replacement field go to $onReplaceChange, and no search action is
                // passed.
                EventSectionKt.searchField(replaceText, this.$onReplaceChange, replacePlaceholder, replaceWeight, 7,
                        null, composer, 24576, 32);
                y.a2_2.i(composer, y.q2_2.s(companion, smallPadding));
                // Here the checkbox appears only in the indeterminate case, the opposite of the
                // first row. With a non-null matchCase it is drawn in exactly one place while this
                // row is visible.
                if (matchCase == null || !isIndeterminate) {
                    composer.startReplaceGroup(677327900);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(677005965);
                    // The short label is paired with the replace-all-only hint instead of the
                    // plain match-case label used in the first row.
                    String matchCaseShort = LocalizedStrings.getString(OcrAndOfficeStrings.officeFindMatchCaseShort,
                            new Object[0], composer);
                    String matchCaseHint = LocalizedStrings.getString(XlsxStrings.matchCaseReplaceAllOnly,
                            new Object[0], composer);
                    boolean toggleChanged = composer.changed(onMatchCaseChange) | composer.changed(matchCase);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleChanged || toggleAction == empty) {
                        toggleAction = new HardwareStateReader(onMatchCaseChange, matchCase, 2);
                        composer.updateRememberedValue(toggleAction);
                    }
                    EventSectionKt.checkboxRow(matchCaseShort, false, matchCase, matchCaseHint,
                            (kotlin.jvm.functions.Function0) toggleAction, composer, 0, 2);
                    composer.endReplaceGroup();
                }
                kotlin.jvm.functions.Function0 onReplaceAll = this.$onReplaceAll;
                boolean enabled = this.$enabled;
                // The replace button is drawn only when $onReplaceAll is non-null and runs that
                // callback. The replace-all button below is always drawn and runs $onClose.
                if (onReplaceAll != null) {
                    composer.startReplaceGroup(677379174);
                    EventSectionKt.checkboxRow(LocalizedStrings.getString(StringKeys.commonReplace, new Object[0],
                            composer), enabled, null, null, onReplaceAll, composer, 0, 12);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(677615580);
                    composer.endReplaceGroup();
                }
                EventSectionKt.checkboxRow(LocalizedStrings.getString(OfficeStrings.OFFICE_RIBBON_REPLACE_ALL_SHORT,
                        new Object[0], composer), enabled, null, null, this.$onClose, composer, 0, 12);
                // Ends the replacement row; the hint line follows as another child of the column.
                composer.endNode();
                String hintText = this.$hintText;
                // The hint line under the replacement row is drawn only when $hintText is
                // non-null.
                if (hintText == null) {
                    composer.startReplaceGroup(166342705);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(166342706);
                    androidx.compose.ui.text.TextStyle hintStyle = ((b1.oc_2) composer.consume(localTypography)).o;
                    long hintColor = ((b1.a2_2) composer.consume(localColorScheme)).s;
                    zc.x_2.b(hintText, y.a2_2.A(y.q2_2.e(companion, 1.0F), 10, 0.0F, horizontalPadding,
                            mediumPadding, 2), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, hintStyle, composer, 48, 0, 65528);
                    composer.endReplaceGroup();
                }
                // Closes the group opened for the whole replacement section.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(166642011);
                composer.endReplaceGroup();
            }
            // Adds the trailing spacer, then closes the column node opened at the top.
            EventSectionKt.sectionSpacer(0, composer);
            composer.endNode();
        } else {
            // Nothing needs redrawing, so the group keeps its previous output.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
