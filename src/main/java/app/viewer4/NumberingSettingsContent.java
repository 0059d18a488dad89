/*
 * Builds a page numbering settings panel with Compose: a single column node holds every child, and
 * a nested row holds the start and end page inputs. Each input reads its current value from one of
 * the MutableState fields and writes back through a StateUpdater3 or EnumStateSetter callback.
 * Each callback is remembered in the composer and rebuilt only when its state object changes. The
 * showExtras state picks between the left/right text inputs and a toggle row for showTotal. A
 * numbering preview follows when numbering is enabled, then one selectable row per itemOptions
 * entry, then the color picker. When expanded is true, every input is disabled.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.List;

/**
 * Content of the page numbering settings panel.
 */
public final class NumberingSettingsContent implements kotlin.jvm.functions.Function2 {
    /**
     * When true, every input below gets enabled set to false; the same flag is also passed to
     * ViewerUi.showPreparingFile and to the TranscodeOptionsContent lambda.
     */
    public final boolean expanded;
    /**
     * A null list sets the error flag of the first input; when numberingEnabled is true the list
     * must be non-null or invoke throws IllegalStateException.
     */
    public final List pageNumbers;
    public final androidx.compose.runtime.MutableState prefixText;
    public final androidx.compose.runtime.MutableState leftText;
    public final androidx.compose.runtime.MutableState rightText;
    public final androidx.compose.runtime.MutableState showTotal;
    public final boolean numberingEnabled;
    /**
     * Its offset and its format method produce the two strings of the numbering preview; it is
     * only read when numberingEnabled is true.
     */
    public final app.document3.NumberingFormat numberingFormat;
    /**
     * Each element is cast to kotlin.Pair, whose first value must be an Integer string resource id
     * and whose second must be an AlignmentPosition; other types fail with ClassCastException in
     * the loop.
     */
    public final List itemOptions;
    public final androidx.compose.runtime.MutableState zoomLevel;
    /**
     * Holds an index into ViewerUi.colorPresets; a value outside that list's range makes get throw
     * during composition.
     */
    public final androidx.compose.runtime.MutableState selectedIndex;
    /**
     * Read twice per composition: once to add the subtitle input to the row, and once to choose
     * between the left/right inputs and the showTotal toggle row.
     */
    public final androidx.compose.runtime.MutableState showExtras;
    /**
     * Only whether this is null is used: null raises the error flag on the suffix input.
     */
    public final Integer startPage;
    public final androidx.compose.runtime.MutableState suffixText;
    /**
     * Accepted only in the range 1 to 12 inclusive; anything else, including null, raises the
     * error flag on the subtitle input.
     */
    public final Integer endPage;
    public final androidx.compose.runtime.MutableState subtitleText;
    /**
     * Holds the name of the selected AlignmentPosition as a String, compared against each option's
     * enum name.
     */
    public final androidx.compose.runtime.MutableState selectedTitle;

    /**
     * Stores every argument as given, without checks; null and range problems only surface when
     * invoke runs.
     */
    public NumberingSettingsContent(boolean expanded, List pageNumbers, androidx.compose.runtime.MutableState prefixText, androidx.compose.runtime.MutableState leftText,
            androidx.compose.runtime.MutableState rightText, androidx.compose.runtime.MutableState showTotal, boolean numberingEnabled, app.document3.NumberingFormat numberingFormat,
            List itemOptions, androidx.compose.runtime.MutableState zoomLevel, androidx.compose.runtime.MutableState selectedIndex, androidx.compose.runtime.MutableState showExtras, Integer startPage,
            androidx.compose.runtime.MutableState suffixText, Integer endPage, androidx.compose.runtime.MutableState subtitleText, androidx.compose.runtime.MutableState selectedTitle) {
        this.expanded = expanded;
        this.pageNumbers = pageNumbers;
        this.prefixText = prefixText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.showTotal = showTotal;
        this.numberingEnabled = numberingEnabled;
        this.numberingFormat = numberingFormat;
        this.itemOptions = itemOptions;
        this.zoomLevel = zoomLevel;
        this.selectedIndex = selectedIndex;
        this.showExtras = showExtras;
        this.startPage = startPage;
        this.suffixText = suffixText;
        this.endPage = endPage;
        this.subtitleText = subtitleText;
        this.selectedTitle = selectedTitle;
    }

    /**
     * Builds the whole panel. When composer.W returns false, composer.skipToGroupEnd() runs instead and no
     * child is emitted; the method always returns kd.o_2.a.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the Composer running this lambda and p2 carries the changed bits the caller passes
        // in.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = (Integer) p2;
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        boolean pageNumbersMissing = true;
        // The low two bits equal to 2 means nothing changed; for example p2 = 2 gives changed
        // false and changedFlag 0, so the composer may skip the body, while p2 = 0 or 3 gives
        // changed true.
        boolean changed = (intValue & 3) != 2;
        int changedFlag = intValue & 1;
        androidx.compose.runtime.Applier slotTable = composer.getApplier();
        if (composer.shouldExecute(changed, changedFlag)) {
            // Scrollable column holding the whole panel
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(modifier, scrollState, 14);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            // The composite key hash is stored on the node below so the node can be matched to its
            // place in the composition.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, scrollModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // On first insertion (composer.getInserting() true) the column node is created from nodeFactory;
            // otherwise the current one is reused. The R calls below then set the measure policy,
            // local map, key hash and modifier, in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, columnLocalMap, setLocalMap);
            Integer columnKeyHashValue = columnKeyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.t_2.R(composer, columnKeyHashValue, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.t_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, columnModifier, setModifier);
            boolean expanded = this.expanded;
            ViewerUi.showPreparingFile(0, composer, expanded);
            float spacing = 8;
            androidx.compose.runtime.MutableState showExtras = this.showExtras;
            // The spacing of 8 is reused for the row's horizontal arrangement and for the preview
            // text's vertical padding.
            y.x1_2.e(null, y.k_2.h(spacing), null, null, 0, 0,
                    p1.l_2.d(-549053123, new TranscodeOptionsContent(5, showExtras, expanded), composer), composer,
                    1572912, 61);
            // Every input in the panel shares this flag, so expanding the panel locks all of them
            // at once.
            boolean enabled = !expanded;
            androidx.compose.runtime.MutableState prefixText = this.prefixText;
            String prefixValue = (String) prefixText.getValue();
            List pageNumbers = this.pageNumbers;
            if (pageNumbers != null) {
                pageNumbersMissing = false;
            }
            androidx.compose.ui.Modifier fillWidth = y.n2_2.e(modifier, 1.0F);
            // composer.changed and rememberedValue read the same slot position on every
            // composition, so this remember block must run in the same order each time; the
            // updater is rebuilt only on first composition, when the slot holds the empty marker,
            // or when a different prefixText state object is passed in.
            boolean prefixChanged = composer.changed(prefixText);
            Object prefixUpdater = composer.rememberedValue();
            Object emptyMarker = f1.m_2.a;
            if (prefixChanged || prefixUpdater == emptyMarker) {
                prefixUpdater = new StateUpdater3(5, prefixText);
                composer.updateRememberedValue(prefixUpdater);
            }
            kotlin.jvm.functions.Function1 onPrefixChange = (kotlin.jvm.functions.Function1) prefixUpdater;
            androidx.compose.runtime.internal.ComposableLambda prefixLabel = ComposableSingletons3.prefixLabel;
            androidx.compose.runtime.internal.ComposableLambda prefixPlaceholder = ComposableSingletons3.prefixPlaceholder;
            androidx.compose.runtime.internal.ComposableLambda prefixSupportingText = ComposableSingletons3.prefixSupportingText;
            androidx.compose.runtime.State showExtrasState = showExtras;
            // The prefix input receives the current text, the remembered updater, full width, the
            // shared enabled flag and pageNumbersMissing as its error flag.
            b1.o6_2.a(prefixValue, onPrefixChange, fillWidth, enabled, null, prefixLabel, prefixPlaceholder, null, null,
                    null, null, prefixSupportingText, pageNumbersMissing, null, null, null, true, 0, 0, null, null,
                    composer, 14156160, 12583296, 8245040);
            // Row with the start/end page fields
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.h(spacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, modifier);
            // This row node is closed by the composer.endNode() right after the showExtras
            // subtitle branch, so the suffix input and the optional subtitle input are its only
            // children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
            f1.t_2.R(composer, rowLocalMap, setLocalMap);
            // Receives the row key hash together with setKeyHash and applyKeyHash, which the
            // column passes through two separate calls.
            db.b3_2.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.t_2.R(composer, rowModifier, setModifier);
            androidx.compose.runtime.MutableState suffixText = this.suffixText;
            String suffixValue = (String) suffixText.getValue();
            androidx.compose.foundation.text.KeyboardOptions suffixKeyboard = h0.KeyboardBridge.keyboardOptions(3, 0, 123);
            boolean startPageMissing = startPage == null;
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 suffixWeight = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            boolean suffixChanged = composer.changed(suffixText);
            Object suffixUpdater = composer.rememberedValue();
            if (suffixChanged || suffixUpdater == emptyMarker) {
                suffixUpdater = new StateUpdater3(6, suffixText);
                composer.updateRememberedValue(suffixUpdater);
            }
            // The suffix input takes a weight-based modifier so it shares the row width, and it
            // shows its error state when startPage is null.
            b1.o6_2.a(suffixValue, (kotlin.jvm.functions.Function1) suffixUpdater, suffixWeight, enabled, null, ComposableSingletons3.suffixLabel,
                    null, null, null, null, null, null, startPageMissing, null, suffixKeyboard, null, true, 0, 0, null,
                    null, composer, 1572864, 12779520, 8216496);
            if ((Boolean) showExtrasState.getValue()) {
                // Each branch opens a replace group with its own key, and the empty else group
                // keeps the group structure balanced, so switching showExtras replaces this part
                // of the slot table instead of misaligning later slots.
                composer.startReplaceGroup(-957871742);
                androidx.compose.runtime.MutableState subtitleText = this.subtitleText;
                String subtitleValue = (String) subtitleText.getValue();
                androidx.compose.foundation.text.KeyboardOptions subtitleKeyboard = h0.KeyboardBridge.keyboardOptions(3, 0, 123);
                Integer endPage = this.endPage;
                boolean endPageInvalid;
                if (endPage != null) {
                    int endPageValue = endPage;
                    // For example, endPage 12 passes and endPage 13 or 0 sets endPageInvalid,
                    // which the subtitle input shows as its error state.
                    if (1 <= endPageValue && endPageValue < 13) {
                        endPageInvalid = false;
                    } else {
                        endPageInvalid = true;
                    }
                } else {
                    endPageInvalid = true;
                }
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.p1_2 subtitleWeight = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                boolean subtitleChanged = composer.changed(subtitleText);
                Object subtitleUpdater = composer.rememberedValue();
                if (subtitleChanged || subtitleUpdater == emptyMarker) {
                    subtitleUpdater = new StateUpdater3(7, subtitleText);
                    composer.updateRememberedValue(subtitleUpdater);
                }
                b1.o6_2.a(subtitleValue, (kotlin.jvm.functions.Function1) subtitleUpdater, subtitleWeight, enabled, null,
                        ComposableSingletons3.subtitleLabel, null, null, null, null, null,
                        ComposableSingletons3.subtitleSupportingText, endPageInvalid, null, subtitleKeyboard, null, true,
                        0, 0, null, null, composer, 1572864, 12779904, 8212400);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-957138778);
                composer.endReplaceGroup();
            }
            // Closes the start/end row, so the inputs that follow are placed back in the column.
            composer.endNode();
            if ((Boolean) showExtrasState.getValue()) {
                composer.startReplaceGroup(-1650858929);
                androidx.compose.runtime.MutableState leftText = this.leftText;
                String leftValue = (String) leftText.getValue();
                // The left and right inputs each fill the column width and stack vertically; their
                // error flag is fixed to false.
                androidx.compose.ui.Modifier leftModifier = mf.d_2.n(y.n2_2.e(modifier, 1.0F));
                boolean leftChanged = composer.changed(leftText);
                Object leftUpdater = composer.rememberedValue();
                if (leftChanged || leftUpdater == emptyMarker) {
                    leftUpdater = new StateUpdater3(8, leftText);
                    composer.updateRememberedValue(leftUpdater);
                }
                b1.o6_2.a(leftValue, (kotlin.jvm.functions.Function1) leftUpdater, leftModifier, enabled, null,
                        ComposableSingletons3.leftTextLabel, null, null, null, null, null, null, false, null, null, null,
                        true, 0, 0, null, null, composer, 1572864, 12582912, 8257456);
                androidx.compose.runtime.MutableState rightText = this.rightText;
                String rightValue = (String) rightText.getValue();
                androidx.compose.ui.Modifier rightModifier = mf.d_2.n(y.n2_2.e(modifier, 1.0F));
                boolean rightChanged = composer.changed(rightText);
                Object rightUpdater = composer.rememberedValue();
                if (rightChanged || rightUpdater == emptyMarker) {
                    rightUpdater = new StateUpdater3(9, rightText);
                    composer.updateRememberedValue(rightUpdater);
                }
                b1.o6_2.a(rightValue, (kotlin.jvm.functions.Function1) rightUpdater, rightModifier, enabled, null,
                        ComposableSingletons3.rightTextLabel, null, null, null, null, null, null, false, null, null, null,
                        true, 0, 0, null, null, composer, 1572864, 12582912, 8257456);
                composer.endReplaceGroup();
            } else {
                // Without extras, a full-width row toggles showTotal: the toggleable modifier gets
                // the current value, the enabled flag and the remembered updater, so a tap
                // anywhere on the row flips the state.
                composer.startReplaceGroup(-1649981846);
                androidx.compose.ui.Modifier toggleModifier = y.n2_2.e(modifier, 1.0F);
                androidx.compose.runtime.MutableState showTotal = this.showTotal;
                boolean showTotalValue = (Boolean) showTotal.getValue();
                d3.m_2 checkboxRole = new d3.m_2(1);
                boolean showTotalChanged = composer.changed(showTotal);
                Object showTotalUpdater = composer.rememberedValue();
                if (showTotalChanged || showTotalUpdater == emptyMarker) {
                    showTotalUpdater = new StateUpdater3(10, showTotal);
                    composer.updateRememberedValue(showTotalUpdater);
                }
                androidx.compose.ui.Modifier toggleable = f0.c_2.e(toggleModifier, showTotalValue, enabled, checkboxRole,
                        (kotlin.jvm.functions.Function1) showTotalUpdater, 8);
                androidx.compose.ui.layout.MeasurePolicy toggleRowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                int toggleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap toggleLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier toggleRowModifier = me.j_2.u0(composer, toggleable);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, toggleRowPolicy, setMeasurePolicy);
                f1.t_2.R(composer, toggleLocalMap, setLocalMap);
                db.b3_2.r(toggleKeyHash, composer, setKeyHash, composer, applyKeyHash);
                f1.t_2.R(composer, toggleRowModifier, setModifier);
                // Gets the same showTotal value and null in the second argument, leaving the row
                // modifier as the only place showTotalUpdater is attached.
                b1.e1_2.a((Boolean) showTotal.getValue(), null, null, enabled, null, composer, 48, 52);
                sc.x_2.a(b4.d_2.k0(R.string.pdf_viewer_show_total_e_g_3_10, composer), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                composer.endNode();
                composer.endReplaceGroup();
            }
            if (numberingEnabled) {
                composer.startReplaceGroup(-1649476546);
                // Enabling numbering without a page list is treated as a broken precondition, not
                // rendered as an error.
                if (pageNumbers == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                Object[] args = new Object[2];
                app.document3.NumberingFormat numberingFormat = this.numberingFormat;
                int offset = numberingFormat.offset;
                // total adds the format's offset to w7.u_2.U(pageNumbers); for example a value of
                // 9 with offset 1 gives total 10, and the preview formats 0 and 9 against that 10.
                int total = w7.u_2.U(pageNumbers) + offset;
                args[0] = numberingFormat.format(0, total);
                args[1] = numberingFormat.format(w7.u_2.U(pageNumbers), total);
                String preview = b4.d_2.l0(R.string.pdf_numbering_preview, args, composer);
                // The preview text uses a style read from a composition local, so it follows
                // whatever value the surrounding composition provides.
                androidx.compose.ui.text.TextStyle previewStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).l;
                sc.x_2.a(preview, y.x1_2.y(modifier, 0.0F, spacing, 1), 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, previewStyle, composer, 48, 0, 65532);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1648972982);
                composer.endReplaceGroup();
            }
            // One radio row per position option
            composer.startReplaceGroup(916640142);
            // The loop runs inside one replace group, so its remembered setters rely on
            // itemOptions keeping the same order and length between compositions.
            for (kotlin.Pair option : (List<kotlin.Pair>) itemOptions) {
                int labelRes = ((Number) option.h).intValue();
                app.document3.AlignmentPosition position = (app.document3.AlignmentPosition) option.i;
                androidx.compose.ui.Modifier itemModifier = y.n2_2.e(modifier, 1.0F);
                androidx.compose.runtime.MutableState selectedTitle = this.selectedTitle;
                // The row is marked selected when ae.l_2.c accepts the stored title and the enum
                // name of this option's position.
                boolean selected = ae.l_2.c((String) selectedTitle.getValue(), position.name());
                d3.m_2 radioRole = new d3.m_2(3);
                // The non-short-circuit | makes both changed calls run every time, keeping the
                // composer's slot reads in the same order whatever the first result is; the setter
                // is rebuilt when the state object or the position's ordinal changes.
                boolean itemChanged = composer.changed(selectedTitle) | composer.changed(position.ordinal());
                Object itemSetter = composer.rememberedValue();
                if (itemChanged || itemSetter == emptyMarker) {
                    itemSetter = new EnumStateSetter(position, selectedTitle, 1);
                    composer.updateRememberedValue(itemSetter);
                }
                // The selectable modifier makes the whole row invoke the EnumStateSetter on tap,
                // which writes this option's position into selectedTitle.
                androidx.compose.ui.Modifier selectable = f0.c_2.b(itemModifier, selected, enabled, radioRole, (kotlin.jvm.functions.Function0) itemSetter, 8);
                androidx.compose.ui.layout.MeasurePolicy itemRowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                int itemKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier itemRowModifier = me.j_2.u0(composer, selectable);
                v2.i_2.e.getClass();
                v2.g_2 itemNodeFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemNodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, itemRowPolicy, v2.h_2.f);
                f1.t_2.R(composer, itemLocalMap, v2.h_2.e);
                f1.t_2.R(composer, itemKeyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, itemRowModifier, v2.h_2.d);
                // The radio indicator recomputes the same check as selected rather than reusing
                // it, and has no callback of its own, so taps are handled by the row.
                b1.c7_2.a(ae.l_2.c((String) selectedTitle.getValue(), position.name()), null, enabled, null, composer,
                        48, 52);
                sc.x_2.a(b4.d_2.k0(labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
                composer.endNode();
            }
            composer.endReplaceGroup();
            List fontSizes = ViewerUi.fontSizes;
            androidx.compose.runtime.MutableState zoomLevel = this.zoomLevel;
            // zoomLevel is read as a Number and widened to double, so any numeric type stored in
            // the state works.
            double zoomValue = ((Number) zoomLevel.getValue()).doubleValue();
            List colorPresets = ViewerUi.colorPresets;
            androidx.compose.runtime.MutableState selectedIndex = this.selectedIndex;
            // The selected color is the second value of the Pair at selectedIndex in colorPresets.
            app.document3.RgbColor selectedColor = (app.document3.RgbColor) ((kotlin.Pair) colorPresets
                    .get(((Number) selectedIndex.getValue()).intValue())).i;
            // Both updaters follow the same remember pattern as the inputs above, rebuilt only
            // when their state object changes.
            boolean zoomChanged = composer.changed(zoomLevel);
            Object zoomUpdater = composer.rememberedValue();
            if (zoomChanged || zoomUpdater == emptyMarker) {
                zoomUpdater = new StateUpdater3(11, zoomLevel);
                composer.updateRememberedValue(zoomUpdater);
            }
            kotlin.jvm.functions.Function1 onZoomChange = (kotlin.jvm.functions.Function1) zoomUpdater;
            boolean indexChanged = composer.changed(selectedIndex);
            Object indexUpdater = composer.rememberedValue();
            if (indexChanged || indexUpdater == emptyMarker) {
                indexUpdater = new StateUpdater3(12, selectedIndex);
                composer.updateRememberedValue(indexUpdater);
            }
            // The color picker gets the shared enabled flag, so it locks together with the rest of
            // the panel.
            ViewerUi.colorPicker(fontSizes, zoomValue, onZoomChange, colorPresets, selectedColor,
                    (kotlin.jvm.functions.Function1) indexUpdater, enabled, composer, 0);
            // Closes the outer column node opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return the same kd.o_2.a value, whether the body was composed or skipped.
        return kd.o_2.a;
    }
}
