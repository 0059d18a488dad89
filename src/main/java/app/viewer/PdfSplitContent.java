/*
 * Composes the body of a PDF split dialog as a Compose content lambda: a vertically scrolling
 * column with a help line and three selectable rows, one per PageSelectionMode (AtPage, Ranges,
 * EveryPage). Every row reads the shared splitMode state and gets a remembered handler built on
 * splitMode. The two text fields write splitPageText and rangesText through remembered handlers
 * that also receive splitMode. The parsed split page, its validity and the parsed ranges come from
 * the caller and are only displayed here, in a help string and in the ranges field's error flag.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.List;

public final class PdfSplitContent implements kotlin.jvm.functions.Function2 {
    public final long textColor;
    public final int pageCount;
    /**
     * Shown in the AtPage help text only when splitPageValid is also true; otherwise an ellipsis
     * is shown instead.
     */
    public final Integer splitPage;
    /**
     * A null list is the signal that the ranges text did not parse, and it is also handed to the
     * ranges field's extra content lambda.
     */
    public final List ranges;
    public final androidx.compose.runtime.MutableState rangesText;
    public final androidx.compose.runtime.MutableState splitMode;
    public final androidx.compose.runtime.MutableState splitPageText;
    /**
     * Checked only when splitPage is non-null, to decide whether the number or the ellipsis
     * placeholder is shown.
     */
    public final boolean splitPageValid;

    public PdfSplitContent(long textColor, int pageCount, Integer splitPage, ArrayList ranges, androidx.compose.runtime.MutableState rangesText, androidx.compose.runtime.MutableState splitMode, androidx.compose.runtime.MutableState splitPageText, boolean splitPageValid) {
        this.textColor = textColor;
        this.pageCount = pageCount;
        this.splitPage = splitPage;
        this.ranges = ranges;
        this.rangesText = rangesText;
        this.splitMode = splitMode;
        this.splitPageText = splitPageText;
        this.splitPageValid = splitPageValid;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = (Integer) obj2;
        // Compose packs change bits into the int argument; the body is skipped only when the low
        // two bits are exactly 2 and the composer agrees. For example, flags 2 give shouldCompose
        // false and forceFlag 0, while flags 3 give shouldCompose true.
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // When skipping, skipToGroupEnd in the else branch keeps the composer's group structure in
        // step without emitting any nodes.
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            androidx.compose.ui.Modifier.Companion base = v1.o_2.g;
            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(base, scrollState, false, 14);
            androidx.compose.foundation.layout.Arrangement.Vertical top = y.k_2.c;
            androidx.compose.ui.Alignment.Horizontal start = v1.b_2.s;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, scrollModifier);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // Each startReusableNode is paired with an endNode in strict nesting order: the outer
            // column closes last, after the EveryPage row, and the Ranges row wraps its own inner
            // label column. Adding or removing a node without keeping these pairs balanced
            // corrupts the layout tree.
            composer.startReusableNode();
            // While inserting, a fresh node is created with the layout constructor; on
            // recomposition the existing node is reused. The following R calls then apply the
            // measure policy, composition locals, key hash and modifier to it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 reset = v2.h_2.h;
            f1.r_2.N(composer, reset);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, columnModifier, setModifier);
            // The help line uses the textColor field and a style read from the typography
            // composition local; the same color is reused later for the AtPage help and the ranges
            // help.
            String helpText = ne.b_2.d0(R.string.pdf_split_help, composer);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle helpStyle = ((b1.oc_2) composer.consume(typographyLocal)).o;
            long color = this.textColor;
            zc.x_2.b(helpText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helpStyle, composer, 0, 0, 65530);
            // This 8-unit spacer value is used both for the vertical gap under the help line and
            // for the horizontal gap before the page-number field.
            float spacing = 8;
            y.a2_2.i(composer, y.q2_2.g(base, spacing));
            androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;

            // "Split at page" option
            androidx.compose.ui.Modifier atPageWidth = y.q2_2.e(base, 1.0F);
            androidx.compose.runtime.MutableState splitMode = this.splitMode;
            PageSelectionMode atPage = PageSelectionMode.AtPage;
            // Each option row's selected flag compares the current splitMode value with that row's
            // own mode, so exactly the row matching the state is marked selected.
            boolean atPageSelected = (PageSelectionMode) splitMode.getValue() == atPage;
            d3.m_2 atPageRole = new d3.m_2(3);
            // The handler is built only while composer.rememberedValue() still returns the empty marker. It is
            // then stored with q0, so later passes reuse the same instance.
            Object selectAtPage = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (selectAtPage == empty) {
                selectAtPage = new StateUpdater7(2, splitMode);
                composer.updateRememberedValue(selectAtPage);
            }
            // The row's click handler is the remembered StateUpdater7 built on splitMode; tags 2,
            // 3 and 4 distinguish the three rows' handlers.
            androidx.compose.ui.Modifier atPageSelectable = f0.c_2.b(atPageWidth, atPageSelected, false, atPageRole, (kotlin.jvm.functions.Function0) selectAtPage, 10);
            float rowPadding = 2;
            androidx.compose.ui.Modifier atPageRow = y.a2_2.y(atPageSelectable, 0.0F, rowPadding, 1);
            androidx.compose.foundation.layout.Arrangement.Horizontal rowStart = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy atPagePolicy = y.l2_2.a(rowStart, centerVertically, composer, 48);
            int atPageKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap atPageLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier atPageModifier = o7.s_2.B(composer, atPageRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, atPagePolicy, setMeasurePolicy);
            f1.r_2.R(composer, atPageLocals, setLocals);
            // ff.f_2.q receives the key hash, setKeyHash and reset, the same values the outer
            // column applied with two separate calls.
            ff.f_2.q(atPageKeyHash, composer, setKeyHash, composer, reset);
            f1.r_2.R(composer, atPageModifier, setModifier);
            // The selection indicator reads splitMode again rather than reusing atPageSelected;
            // both reads return the same value within one pass.
            b1.d7_2.a((PageSelectionMode) splitMode.getValue() == atPage, null, false, null, composer, 48, 60);
            zc.x_2.b(ne.b_2.d0(R.string.pdf_tools_split_in_two_at_page, composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            y.a2_2.i(composer, y.q2_2.s(base, spacing));
            // The page-number field shows splitPageText, is 72 units wide and uses its own
            // keyboard options; its remembered ActionHandler3 (tag 5) gets both splitPageText and
            // splitMode.
            androidx.compose.runtime.MutableState splitPageText = this.splitPageText;
            String pageText = (String) splitPageText.getValue();
            androidx.compose.ui.Modifier pageFieldModifier = y.q2_2.s(base, 72);
            androidx.compose.foundation.text.KeyboardOptions numberKeyboard = h0.KeyboardBridge.keyboardOptions(0, null, 3, 0, 123);
            Object onPageTextChange = composer.rememberedValue();
            if (onPageTextChange == empty) {
                onPageTextChange = new ActionHandler3(5, splitPageText, splitMode);
                composer.updateRememberedValue(onPageTextChange);
            }
            b1.p6_2.a(pageText, (kotlin.jvm.functions.Function1) onPageTextChange, pageFieldModifier, false, null, null, null, null, null, null, null, null, false, null, numberKeyboard,
                    null, true, 0, 0, null, null, composer, 432, 12779520, 0, 8224760);
            // Closes the AtPage row node opened above, so the help text that follows is placed in
            // the outer column under the row.
            composer.endNode();
            int pageCount = this.pageCount;
            Integer pageCountValue = pageCount;
            // Worked cases: splitPage 5 with splitPageValid true shows 5; splitPage 5 with
            // splitPageValid false shows the ellipsis; splitPage null also shows the ellipsis.
            Object shownPage = this.splitPage;
            if (shownPage != null) {
                if (!this.splitPageValid) {
                    shownPage = null;
                }
                if (shownPage == null) {
                    shownPage = "\u2026";
                }
            } else {
                shownPage = "\u2026";
            }
            // The AtPage help is a format string that gets the page count first and the shown page
            // second.
            String atPageHelp = ne.b_2.e0(R.string.pdf_split_at_help, new Object[]{pageCountValue, shownPage}, composer);
            androidx.compose.ui.text.TextStyle atPageHelpStyle = ((b1.oc_2) composer.consume(typographyLocal)).o;
            // A 48-unit start padding is used for the AtPage help text and for the ranges field,
            // so both line up under their row's label rather than under the selection indicator.
            float indent = 48;
            zc.x_2.b(atPageHelp, y.a2_2.A(base, indent, 0.0F, 0.0F, 0.0F, 14), color, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, atPageHelpStyle, composer, 48, 0, 65528);

            // "Custom page ranges" option
            androidx.compose.ui.Modifier rangesWidth = y.q2_2.e(base, 1.0F);
            PageSelectionMode rangesMode = PageSelectionMode.Ranges;
            boolean rangesSelected = (PageSelectionMode) splitMode.getValue() == rangesMode;
            d3.m_2 rangesRole = new d3.m_2(3);
            Object selectRanges = composer.rememberedValue();
            if (selectRanges == empty) {
                selectRanges = new StateUpdater7(3, splitMode);
                composer.updateRememberedValue(selectRanges);
            }
            // Built the same way as the AtPage row, but it contains a nested column for the two
            // label lines instead of a text field.
            androidx.compose.ui.Modifier rangesRow = y.a2_2.y(f0.c_2.b(rangesWidth, rangesSelected, false, rangesRole, (kotlin.jvm.functions.Function0) selectRanges, 10), 0.0F, rowPadding, 1);
            androidx.compose.ui.layout.MeasurePolicy rangesPolicy = y.l2_2.a(rowStart, centerVertically, composer, 48);
            int rangesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rangesLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rangesModifier = o7.s_2.B(composer, rangesRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rangesPolicy, setMeasurePolicy);
            f1.r_2.R(composer, rangesLocals, setLocals);
            ff.f_2.q(rangesKeyHash, composer, setKeyHash, composer, reset);
            f1.r_2.R(composer, rangesModifier, setModifier);
            b1.d7_2.a((PageSelectionMode) splitMode.getValue() == rangesMode, null, false, null, composer, 48, 60);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.s1_2 weight = new y.s1_2(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy labelPolicy = y.z_2.a(top, start, composer, 0);
            int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier labelModifier = o7.s_2.B(composer, weight);
            // This inner column takes the weight modifier, so the label and its help line sit
            // beside the selection indicator within the row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, labelPolicy, setMeasurePolicy);
            f1.r_2.R(composer, labelLocals, setLocals);
            ff.f_2.q(labelKeyHash, composer, setKeyHash, composer, reset);
            f1.r_2.R(composer, labelModifier, setModifier);
            zc.x_2.b(ne.b_2.d0(R.string.pdf_tools_custom_page_ranges, composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            zc.x_2.b(ne.b_2.d0(R.string.pdf_split_ranges_help, composer), null, color, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, ((b1.oc_2) composer.consume(typographyLocal)).o, composer, 0, 0, 65530);
            // Two endNode calls in sequence: the first closes the inner label column, the second
            // closes the Ranges row.
            composer.endNode();
            composer.endNode();
            androidx.compose.runtime.MutableState rangesText = this.rangesText;
            String rangesValue = (String) rangesText.getValue();
            // The ranges field spans the full width minus the 48-unit indent and is placed in the
            // outer column below the Ranges row.
            androidx.compose.ui.Modifier rangesFieldModifier = y.a2_2.A(y.q2_2.e(base, 1.0F), indent, 0.0F, 0.0F, 0.0F, 14);
            List parsedRanges = this.ranges;
            // Invalid ranges are flagged only while the ranges option is selected
            boolean rangesError = (PageSelectionMode) splitMode.getValue() == rangesMode && parsedRanges == null;
            androidx.compose.foundation.text.KeyboardOptions textKeyboard = h0.KeyboardBridge.keyboardOptions(0, null, 1, 0, 123);
            // Unlike the other handlers, this one is also rebuilt whenever composer.changed(rangesText)
            // is true.
            boolean rangesChanged = composer.changed(rangesText);
            Object onRangesChange = composer.rememberedValue();
            if (rangesChanged || onRangesChange == empty) {
                onRangesChange = new ActionHandler3(6, rangesText, splitMode);
                composer.updateRememberedValue(onRangesChange);
            }
            // Besides the text and handler, the field receives BitmapDecoder.rangesLabel, the
            // rangesError flag and a composable lambda built from parsedRanges, the text color and
            // splitMode.
            b1.p6_2.a(rangesValue, (kotlin.jvm.functions.Function1) onRangesChange, rangesFieldModifier, false, null, null, BitmapDecoder.rangesLabel, null, null, null, null,
                    p1.k_2.d(-1593367577, new b1.f4_2(parsedRanges, color, splitMode, 3), composer), rangesError, null, textKeyboard, null, false, 0, 2,
                    null, null, composer, 12583296, 805503360, 0, 7819128);

            // "Each page as own file" option
            androidx.compose.ui.Modifier everyPageWidth = y.q2_2.e(base, 1.0F);
            PageSelectionMode everyPage = PageSelectionMode.EveryPage;
            boolean everyPageSelected = (PageSelectionMode) splitMode.getValue() == everyPage;
            d3.m_2 everyPageRole = new d3.m_2(3);
            // Same remembered-handler pattern as the other rows: the StateUpdater7 with tag 4 is
            // built once and reused on later passes.
            Object selectEveryPage = composer.rememberedValue();
            if (selectEveryPage == empty) {
                selectEveryPage = new StateUpdater7(4, splitMode);
                composer.updateRememberedValue(selectEveryPage);
            }
            androidx.compose.ui.Modifier everyPageRow = y.a2_2.y(f0.c_2.b(everyPageWidth, everyPageSelected, false, everyPageRole, (kotlin.jvm.functions.Function0) selectEveryPage, 10), 0.0F, rowPadding, 1);
            androidx.compose.ui.layout.MeasurePolicy everyPagePolicy = y.l2_2.a(rowStart, centerVertically, composer, 48);
            int everyPageKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap everyPageLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier everyPageModifier = o7.s_2.B(composer, everyPageRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, everyPagePolicy, setMeasurePolicy);
            f1.r_2.R(composer, everyPageLocals, setLocals);
            ff.f_2.q(everyPageKeyHash, composer, setKeyHash, composer, reset);
            f1.r_2.R(composer, everyPageModifier, setModifier);
            b1.d7_2.a((PageSelectionMode) splitMode.getValue() == everyPage, null, false, null, composer, 48, 60);
            // A plural string resource is used, with pageCount given both as the quantity that
            // picks the form and as the format argument.
            zc.x_2.b(ne.b_2.R(R.plurals.pdf_tools_each_page_own_file, pageCount, new Object[]{pageCount}, composer), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.endNode();
            // Closes the outer scrolling column opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The lambda always returns the Unit value, whether the body ran or was skipped.
        return ud.o_2.a;
    }
}
