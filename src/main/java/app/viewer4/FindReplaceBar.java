/*
 * Composes a find bar as a column. The first row holds the query field, the match text, previous
 * and next buttons, an optional match-case toggle, an optional replace toggle and a close button.
 * When replaceText is non-null and showReplace holds true, a second row follows with a replace
 * field, buttons and an optional summary line, and a divider closes the column. Lambdas are kept
 * in composer slots and rebuilt only when their inputs change. Each optional part opens a replace
 * group in both branches, so the group structure matches whichever branch runs.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import java.util.ArrayList;

public final class FindReplaceBar implements kotlin.jvm.functions.Function2 {

    /**
     * Enables or disables both the Replace and Replace all buttons.
     */
    public final boolean replaceEnabled;

    public final kotlin.jvm.functions.Function0 onReplaceAll;

    public final androidx.compose.ui.Modifier modifier;

    public final String query;

    public final kotlin.jvm.functions.Function1 onQueryChange;

    /**
     * Null hides both the replace toggle and the whole replace row; otherwise it is the text of
     * the replace field.
     */
    public final String replaceText;

    /**
     * Label passed to the query SearchField.
     */
    public final String queryLabel;

    /**
     * Focus requester combined with the query field's modifier through a2.d_2.k.
     */
    public final androidx.compose.ui.focus.FocusRequester textFieldStyle;

    public final kotlin.jvm.functions.Function0 onNext;

    /**
     * At zero or below, the match text reads "0", the no-matches string is used and both arrow
     * buttons are disabled.
     */
    public final int matchCount;

    public final int currentMatch;

    /**
     * Adds a trailing "+" to the match text when matches exist.
     */
    public final boolean hasMoreMatches;

    public final boolean navigationEnabled;

    public final kotlin.jvm.functions.Function0 onPrevious;

    /**
     * Null leaves out the match-case toggle in both rows; otherwise it is the toggle's current
     * value.
     */
    public final Boolean matchCase;

    /**
     * False places the match-case toggle in the search row. True places it in the replace row with
     * the replace-all-only description, so no toggle appears while the replace row is hidden.
     */
    public final boolean matchCaseLocked;

    public final kotlin.jvm.functions.Function1 onMatchCaseChange;

    public final kotlin.jvm.functions.Function0 onClose;

    /**
     * Must hold a non-null Boolean, since it is unboxed in the row condition. It decides the
     * toggle label and whether the replace row is composed.
     */
    public final androidx.compose.runtime.MutableState showReplace;

    public final kotlin.jvm.functions.Function1 onReplaceChange;

    /**
     * Null leaves out the Replace button; Replace all has no such check.
     */
    public final kotlin.jvm.functions.Function0 onReplace;

    /**
     * Null leaves out the summary line below the replace row.
     */
    public final String replaceSummary;

    public FindReplaceBar(String replaceText, String replaceSummary, String query,
                          kotlin.jvm.functions.Function1 onQueryChange, String queryLabel, androidx.compose.ui.Modifier modifier,
                          androidx.compose.ui.focus.FocusRequester textFieldStyle, kotlin.jvm.functions.Function0 onNext,
                          int matchCount, int currentMatch, boolean hasMoreMatches,
                          boolean navigationEnabled, kotlin.jvm.functions.Function0 onPrevious, Boolean matchCase,
                          boolean matchCaseLocked, kotlin.jvm.functions.Function1 onMatchCaseChange,
                          kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.MutableState showReplace,
                          kotlin.jvm.functions.Function1 onReplaceChange, kotlin.jvm.functions.Function0 onReplace,
                          boolean replaceEnabled, kotlin.jvm.functions.Function0 onReplaceAll) {
        this.replaceText = replaceText;
        this.replaceSummary = replaceSummary;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.queryLabel = queryLabel;
        this.modifier = modifier;
        this.textFieldStyle = textFieldStyle;
        this.onNext = onNext;
        this.matchCount = matchCount;
        this.currentMatch = currentMatch;
        this.hasMoreMatches = hasMoreMatches;
        this.navigationEnabled = navigationEnabled;
        this.onPrevious = onPrevious;
        this.matchCase = matchCase;
        this.matchCaseLocked = matchCaseLocked;
        this.onMatchCaseChange = onMatchCaseChange;
        this.onClose = onClose;
        this.showReplace = showReplace;
        this.onReplaceChange = onReplaceChange;
        this.onReplace = onReplace;
        this.replaceEnabled = replaceEnabled;
        this.onReplaceAll = onReplaceAll;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Only bits 0-1 matter here. shouldCompose is false only when they read exactly 2. When
        // composer.W returns false, composer.skipToGroupEnd() runs instead of the body.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            // Outer column
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
            androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, baseModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            // Node setup runs in this order: j0, then m(nodeFactory) when composer.getInserting() is true or t0
            // otherwise, then measure policy, locals, key hash and modifier. Each row below
            // repeats the same steps in the same order.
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
            Integer columnHash = columnKeyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, columnHash, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.t_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, columnModifier, setModifier);

            // Search row
            androidx.compose.ui.Modifier fullWidth = y.n2_2.e(baseModifier, 1.0F);
            // startPadding 8 and smallPadding 2 are reused later: 8 in the replace row and
            // summary, 2 for the spacer after the replace field.
            float startPadding = 8;
            float smallPadding = 2;
            androidx.compose.ui.Modifier searchRowPadding = y.x1_2.z(fullWidth, startPadding, smallPadding, smallPadding, smallPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(rowArrangement, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, searchRowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
            f1.t_2.R(composer, rowLocals, setLocals);
            db.b3_2.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.t_2.R(composer, rowModifier, setModifier);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 queryWeight = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // The weight object is appended to the caller's modifier before the focus requester is
            // combined in. The field receives onNext, the same lambda the Next button uses.
            androidx.compose.ui.Modifier queryModifier = a2.d_2.k(this.modifier.then(queryWeight), this.textFieldStyle);
            ToolbarButtons.SearchField(this.query, this.onQueryChange, this.queryLabel, queryModifier, 0, this.onNext, composer, 0, 16);

            int matchCount = this.matchCount;
            int currentMatch = this.currentMatch;
            String matchDescription;
            // With matches, the description string comes from a resource formatted with
            // currentMatch and matchCount. Otherwise the no-matches resource is read through
            // ic.d2_2.g under a different group key.
            if (matchCount > 0) {
                composer.startReplaceGroup(-224013534);
                matchDescription = b4.d_2.l0(R.string.office_find_match_position, new Object[]{currentMatch, matchCount}, composer);
                composer.endReplaceGroup();
            } else {
                matchDescription = ic.d2_2.g(composer, -223892448, R.string.office_find_no_matches, composer, false);
            }

            // Example: currentMatch 3, matchCount 12 and hasMoreMatches true give "3/12+"; without
            // more matches the text is "3/12"; matchCount 0 gives "0". currentMatch is not checked
            // against matchCount.
            String matchText = matchCount > 0 ? currentMatch + "/" + matchCount + (this.hasMoreMatches ? "+" : "") : "0";
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
            androidx.compose.ui.text.TextStyle matchTextStyle = ((b1.ic_2) composer.consume(localTypography)).n;
            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
            long matchTextColor = c2.v_2.c(0.7F, ((b1.z1_2) composer.consume(localColors)).q);
            float horizontalPadding = 6;
            androidx.compose.ui.Modifier matchTextPadding = y.x1_2.y(baseModifier, horizontalPadding, 0.0F, 2);
            // The SheetEditAction is remembered against matchDescription alone and attached to the
            // match text's modifier through d3.s_2.b, so it is rebuilt only when that string
            // changes.
            boolean descriptionChanged = composer.changed(matchDescription);
            Object semantics = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (descriptionChanged || semantics == empty) {
                semantics = new SheetEditAction(matchDescription, 3);
                composer.updateRememberedValue(semantics);
            }
            sc.x_2.a(matchText, d3.s_2.b(matchTextPadding, false, (kotlin.jvm.functions.Function1) semantics), matchTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                    0, null, matchTextStyle, composer, 0, 3072, 57336);

            androidx.compose.ui.graphics.vector.ImageVector previousIcon = pb.fb_2.D();
            String previousLabel = b4.d_2.k0(R.string.office_find_previous, composer);
            boolean navigationEnabled = this.navigationEnabled;
            // Both arrows require matchCount above zero as well as navigationEnabled.
            ToolbarButtons.ToolbarIconButton(previousIcon, previousLabel, matchCount > 0 && navigationEnabled, null, false, this.onPrevious, composer, 0, 24);
            ToolbarButtons.ToolbarIconButton(pb.fa_2.C(), b4.d_2.k0(R.string.office_find_next, composer), matchCount > 0 && navigationEnabled, null, false, this.onNext, composer, 0, 24);

            Boolean matchCase = this.matchCase;
            boolean matchCaseLocked = this.matchCaseLocked;
            kotlin.jvm.functions.Function1 onMatchCaseChange = this.onMatchCaseChange;
            // In this search-row case, ToggleAction2 gets 0 as its last argument; the replace-row
            // case below builds it with 1. The non-short-circuit | makes both changed calls run
            // every time, so the slot reads stay in step.
            if (matchCase != null && !matchCaseLocked) {
                composer.startReplaceGroup(-222612148);
                String shortLabel = b4.d_2.k0(R.string.office_find_match_case_short, composer);
                String description = b4.d_2.k0(R.string.office_find_match_case, composer);
                boolean toggleChanged = composer.changed(onMatchCaseChange) | composer.changed(matchCase);
                Object onToggle = composer.rememberedValue();
                if (toggleChanged || onToggle == empty) {
                    onToggle = new ToggleAction2(onMatchCaseChange, matchCase, 0);
                    composer.updateRememberedValue(onToggle);
                }
                ToolbarButtons.ToolbarTextButton(shortLabel, false, matchCase, description, (kotlin.jvm.functions.Function0) onToggle, composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-222294057);
                composer.endReplaceGroup();
            }

            String replaceText = this.replaceText;
            androidx.compose.runtime.MutableState showReplace = this.showReplace;
            if (replaceText != null) {
                composer.startReplaceGroup(-222231964);
                // Cached "Filled.FindReplace" icon, built on first use
                androidx.compose.ui.graphics.vector.ImageVector findReplaceIcon = pb.jb_2.g;
                // The vector is built only while the static pb.jb_2.g is null and is then stored
                // there, so later compositions and other bars reuse it. Its path sits on a 24 by
                // 24 viewport.
                if (findReplaceIcon == null) {
                    i2.e_2 iconBuilder = new i2.e_2("Filled.FindReplace", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    c2.w0 fill = new c2.w0(c2.v_2.b);
                    androidx.lifecycle.b_2 path = PathKt.newPathAt(11.0F, 6.0F);
                    path.u(1.38F, 0.0F, 2.63F, 0.56F, 3.54F, 1.46F);
                    path.C(12.0F, 10.0F);
                    path.A(6.0F);
                    path.C(18.0F, 4.0F);
                    path.D(-2.05F, 2.05F);
                    path.t(14.68F, 4.78F, 12.93F, 4.0F, 11.0F, 4.0F);
                    path.u(-3.53F, 0.0F, -6.43F, 2.61F, -6.92F, 6.0F);
                    path.C(6.1F, 10.0F);
                    path.u(0.46F, -2.28F, 2.48F, -4.0F, 4.9F, -4.0F);
                    path.p();
                    path.E(16.64F, 15.14F);
                    path.u(0.66F, -0.9F, 1.12F, -1.97F, 1.28F, -3.14F);
                    path.C(15.9F, 12.0F);
                    path.u(-0.46F, 2.28F, -2.48F, 4.0F, -4.9F, 4.0F);
                    path.u(-1.38F, 0.0F, -2.63F, -0.56F, -3.54F, -1.46F);
                    path.C(10.0F, 12.0F);
                    path.C(4.0F, 12.0F);
                    path.Q(6.0F);
                    path.D(2.05F, -2.05F);
                    path.t(7.32F, 17.22F, 9.07F, 18.0F, 11.0F, 18.0F);
                    path.u(1.55F, 0.0F, 2.98F, -0.51F, 4.14F, -1.36F);
                    path.C(20.0F, 21.49F);
                    path.C(21.49F, 20.0F);
                    path.D(-4.85F, -4.86F);
                    path.p();
                    i2.e_2.a(iconBuilder, (ArrayList) path.i, 0, fill, 1.0F, 2, 1.0F);
                    findReplaceIcon = iconBuilder.b();
                    pb.jb_2.g = findReplaceIcon;
                }
                // A true showReplace picks the hide string; false picks the show string.
                String toggleLabel = b4.d_2.k0(((Boolean) showReplace.getValue()).booleanValue() ? R.string.office_find_hide_replace
                        : R.string.office_find_show_replace, composer);
                Boolean expanded = (Boolean) showReplace.getValue();
                // Nothing is compared here, so the ToggleStateAction around showReplace is built
                // once, when the slot reads f1.m_2.a, and reused after that. It holds the
                // MutableState itself rather than a copy of its value.
                Object onToggleReplace = composer.rememberedValue();
                if (onToggleReplace == empty) {
                    onToggleReplace = new ToggleStateAction(9, showReplace);
                    composer.updateRememberedValue(onToggleReplace);
                }
                kotlin.jvm.functions.Function0 toggleReplace = (kotlin.jvm.functions.Function0) onToggleReplace;
                ToolbarButtons.ToolbarIconButton(findReplaceIcon, toggleLabel, false, expanded, true, toggleReplace, composer, 221184, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-221598665);
                composer.endReplaceGroup();
            }

            // Close is always present and always follows any optional toggles.
            ToolbarButtons.ToolbarIconButton(pb.j7_2.A(), b4.d_2.k0(R.string.common_close, composer), false, null, true, this.onClose, composer, 24576, 12);
            // Ends the search row; the replace row and the divider below are children of the
            // column.
            composer.endNode();

            // Replace row, shown only when replacing is supported and toggled on
            if (replaceText != null && (Boolean) showReplace.getValue()) {
                composer.startReplaceGroup(164907840);
                float verticalPadding = 4;
                // The replace row uses startPadding 8 and verticalPadding 4.
                androidx.compose.ui.Modifier replaceRowPadding = y.x1_2.A(y.n2_2.e(baseModifier, 1.0F), startPadding, 0.0F, verticalPadding, verticalPadding, 2);
                androidx.compose.ui.layout.MeasurePolicy replaceRowPolicy = y.i2_2.a(rowArrangement, centerVertically, composer, 48);
                int replaceRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap replaceRowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier replaceRowModifier = me.j_2.u0(composer, replaceRowPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, replaceRowPolicy, setMeasurePolicy);
                f1.t_2.R(composer, replaceRowLocals, setLocals);
                db.b3_2.r(replaceRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.t_2.R(composer, replaceRowModifier, setModifier);
                String replaceLabel = b4.d_2.k0(R.string.common_replace_with, composer);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.p1_2 replaceWeight = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                // The replace field gets only replaceWeight as its modifier, without the caller's
                // modifier or the focus requester, and null in the position where the query field
                // received onNext.
                ToolbarButtons.SearchField(replaceText, this.onReplaceChange, replaceLabel, replaceWeight, 7, null, composer, 24576, 32);
                y.x1_2.i(composer, y.n2_2.s(baseModifier, smallPadding));
                // Locked case: the toggle appears here, after the spacer, and its description
                // states that match case applies to replace all only.
                if (matchCase != null && matchCaseLocked) {
                    composer.startReplaceGroup(677021775);
                    String shortLabel = b4.d_2.k0(R.string.office_find_match_case_short, composer);
                    String description = b4.d_2.k0(R.string.xlsx_match_case_replace_all_only, composer);
                    boolean toggleChanged = composer.changed(onMatchCaseChange) | composer.changed(matchCase);
                    Object onToggle = composer.rememberedValue();
                    if (toggleChanged || onToggle == empty) {
                        onToggle = new ToggleAction2(onMatchCaseChange, matchCase, 1);
                        composer.updateRememberedValue(onToggle);
                    }
                    ToolbarButtons.ToolbarTextButton(shortLabel, false, matchCase, description, (kotlin.jvm.functions.Function0) onToggle, composer, 0, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(677372540);
                    composer.endReplaceGroup();
                }

                kotlin.jvm.functions.Function0 onReplace = this.onReplace;
                boolean replaceEnabled = this.replaceEnabled;
                if (onReplace != null) {
                    composer.startReplaceGroup(677424279);
                    ToolbarButtons.ToolbarTextButton(b4.d_2.k0(R.string.common_replace, composer), replaceEnabled, null, null, onReplace, composer, 0, 12);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(677675100);
                    composer.endReplaceGroup();
                }

                // Replace all has no null check, so it appears whenever this row does. It shares
                // replaceEnabled with Replace.
                ToolbarButtons.ToolbarTextButton(b4.d_2.k0(R.string.office_ribbon_replace_all_short, composer), replaceEnabled, null, null, this.onReplaceAll, composer, 0, 12);
                // Ends the replace row node; the summary text that follows is a sibling of that
                // row inside the column.
                composer.endNode();

                String replaceSummary = this.replaceSummary;
                if (replaceSummary == null) {
                    composer.startReplaceGroup(166541105);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(166541106);
                    // The summary takes a different text style and color from the same typography
                    // and color locals the match text uses.
                    androidx.compose.ui.text.TextStyle summaryStyle = ((b1.ic_2) composer.consume(localTypography)).o;
                    long summaryColor = ((b1.z1_2) composer.consume(localColors)).s;
                    sc.x_2.a(replaceSummary, y.x1_2.A(y.n2_2.e(baseModifier, 1.0F), 10, 0.0F, startPadding, horizontalPadding, 2), summaryColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 48, 0, 65528);
                    composer.endReplaceGroup();
                }
                // Closes the group opened with key 164907840, after the nested summary group.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(166840411);
                composer.endReplaceGroup();
            }

            // The divider is the column's last child and is composed whether or not the replace
            // row is shown.
            ToolbarButtons.ToolbarDivider(0, composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return kd.o_2.a;
    }
}
