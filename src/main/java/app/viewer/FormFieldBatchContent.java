/*
 * Supplies composable content for two unrelated screens from one class, chosen by mode. The first
 * constructor sets mode 0 and the second mode 1; both store their arguments in the same twelve
 * fields with different types, which invoke casts back per mode. Mode 0 offers an apply action
 * only when the Tags carry no edit-block reason, and rebuilds that action only when the callback
 * or one of nine state holders changes. Mode 1 lays out a column of spreadsheet import settings:
 * delimiter and encoding choices, quote help that depends on whether the delimiter is a tab, a
 * header-row toggle, optional messages and a row preview from an ImportPreview. A busy flag in
 * mode 1 disables the header toggle and retry and hides both messages.
 */
package app.viewer;

import app.document2.Tags;

import com.cynevex.universalfileopener.R;

import java.nio.charset.Charset;
import java.util.List;

public final class FormFieldBatchContent implements kotlin.jvm.functions.Function2 {
    /**
     * Either 0 or 1, fixed by the constructor used; invoke treats any value other than 0 as mode
     * 1.
     */
    public final int mode;
    /**
     * Mode 0: the Tags whose editBlockReason gates the action. Mode 1: an optional save message
     * string.
     */
    public final Object target;
    /**
     * Mode 0: the apply callback. Mode 1: an optional extra message, drawn only when not busy.
     */
    public final Object payload;
    /**
     * Mode 1 reads it as the Boolean header-row flag; mode 0 only forwards it to DocumentContext.
     */
    public final androidx.compose.runtime.MutableState fieldState;
    /**
     * Mode 1: the selected delimiter, which must hold a Character for the quote-help check.
     */
    public final androidx.compose.runtime.MutableState fieldValue;
    /**
     * Mode 1: the busy flag, read as a Boolean wherever controls or messages depend on it.
     */
    public final androidx.compose.runtime.MutableState fieldOptions;
    /**
     * Mode 1: encoding selection state passed to the charset options.
     */
    public final androidx.compose.runtime.MutableState fieldError;
    /**
     * Mode 0: a state holder forwarded to DocumentContext. Mode 1: the ImportPreview, where null
     * shows the reading-preview text.
     */
    public final Object fieldLabel;
    /**
     * Mode 1: the delimiter choices.
     */
    public final Object fieldList;
    /**
     * Mode 1: the charset choices, not preview rows.
     */
    public final Object fieldRows;
    /**
     * Mode 1: the charset currently chosen, passed to the encoding options.
     */
    public final Object charset;
    /**
     * Mode 1 stores a MutableIntState here. That type is a MutableState, so the assignment fits,
     * and invoke casts it back as the retry counter.
     */
    public final androidx.compose.runtime.MutableState fieldDraft;
    /**
     * Mode 0 passes it as the action's enabled flag; mode 1 shows the save message only when it is
     * false.
     */
    public final boolean showHeader;

    /**
     * Mode 0: target is the gate and payload the apply callback. Every remaining state holder is
     * stored only to be forwarded to DocumentContext.
     */
    public FormFieldBatchContent(Tags target, kotlin.jvm.functions.Function2 payload, androidx.compose.runtime.MutableState fieldState, androidx.compose.runtime.MutableState fieldValue,
                                 androidx.compose.runtime.MutableState fieldOptions, androidx.compose.runtime.MutableState fieldError, androidx.compose.runtime.MutableState fieldLabel, androidx.compose.runtime.MutableState fieldList,
                                 androidx.compose.runtime.MutableState fieldRows, androidx.compose.runtime.MutableState charset, androidx.compose.runtime.MutableState fieldDraft, boolean showHeader) {
        mode = 0;
        this.target = target;
        this.payload = payload;
        this.fieldState = fieldState;
        this.fieldValue = fieldValue;
        this.fieldOptions = fieldOptions;
        this.fieldError = fieldError;
        this.fieldLabel = fieldLabel;
        this.fieldList = fieldList;
        this.fieldRows = fieldRows;
        this.charset = charset;
        this.fieldDraft = fieldDraft;
        this.showHeader = showHeader;
    }

    /**
     * Mode 1: the Strings, preview, lists and Charset go into Object fields, so only invoke's
     * casts give them their mode 1 meaning.
     */
    public FormFieldBatchContent(androidx.compose.runtime.MutableState fieldState, boolean showHeader, String target, String payload,
                                 ImportPreview fieldLabel, List fieldList, androidx.compose.runtime.MutableState fieldValue, androidx.compose.runtime.MutableState fieldOptions,
                                 List fieldRows, Charset charset, androidx.compose.runtime.MutableState fieldError, androidx.compose.runtime.MutableIntState fieldDraft) {
        mode = 1;
        this.fieldState = fieldState;
        this.showHeader = showHeader;
        this.target = target;
        this.payload = payload;
        this.fieldLabel = fieldLabel;
        this.fieldList = fieldList;
        this.fieldValue = fieldValue;
        this.fieldOptions = fieldOptions;
        this.fieldRows = fieldRows;
        this.charset = charset;
        this.fieldError = fieldError;
        this.fieldDraft = fieldDraft;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any mode other than 0 falls to the default branch, mode 1's settings column.
        switch (this.mode) {
            case 0:
                {
                    // A FormFieldBatchContent built with the mode 1 constructor never reaches
                    // these casts, so each typed value matches what the mode 0 constructor stored.
                    Tags tags = (Tags) this.target;
                    kotlin.jvm.functions.Function2 onApply = (kotlin.jvm.functions.Function2) this.payload;
                    androidx.compose.runtime.MutableState labelState = (androidx.compose.runtime.MutableState) this.fieldLabel;
                    androidx.compose.runtime.MutableState listState = (androidx.compose.runtime.MutableState) this.fieldList;
                    androidx.compose.runtime.MutableState rowsState = (androidx.compose.runtime.MutableState) this.fieldRows;
                    androidx.compose.runtime.MutableState charsetState = (androidx.compose.runtime.MutableState) this.charset;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The first argument is false only when the low two bits of changed equal 2.
                    // For example, changed 6 gives 6 & 3 = 2, so false, while changed 5 gives 1,
                    // so true; bit 1 goes in as the second argument.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The apply button is only offered while nothing blocks editing
                        if (tags.editBlockReason == null) {
                            // The action and blocked branches use different group keys, so the
                            // composer can tell which branch produced its slots.
                            composer.startReplaceGroup(-1373901891);
                            boolean applyChanged = composer.changed(onApply);
                            androidx.compose.runtime.MutableState state = this.fieldState;
                            // Plain | rather than || makes every composer.changed call run, so
                            // each input's slot is compared and updated even after an earlier one
                            // already reported a change.
                            boolean invalid = applyChanged | composer.changed(state);
                            androidx.compose.runtime.MutableState value = this.fieldValue;
                            boolean invalid1 = invalid | composer.changed(value);
                            androidx.compose.runtime.MutableState options = this.fieldOptions;
                            boolean invalid2 = invalid1 | composer.changed(options);
                            androidx.compose.runtime.MutableState error = this.fieldError;
                            boolean invalid3 = invalid2 | composer.changed(error) | composer.changed(labelState)
                                    | composer.changed(listState) | composer.changed(rowsState) | composer.changed(charsetState);
                            androidx.compose.runtime.MutableState draft = this.fieldDraft;
                            boolean invalidateCache = invalid3 | composer.changed(draft);
                            Object remembered = composer.rememberedValue();
                            // A new DocumentContext replaces the stored one when any input changed
                            // or rememberedValue returns f1.l_2.a. Otherwise the prior instance is
                            // reused, keeping the action object the same across recompositions.
                            if (invalidateCache || remembered == f1.l_2.a) {
                                remembered = new DocumentContext(onApply, state, value, options, error, labelState,
                                        listState, rowsState, charsetState, draft);
                                composer.updateRememberedValue(remembered);
                            }
                            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
                            // showHeader acts as the enabled flag here and also goes into
                            // ActionButtonContent5, so the content and the action receive the same
                            // flag.
                            boolean enabled = this.showHeader;
                            w7.u_2.g(action, null, enabled, null, null, null,
                                    p1.k_2.d(504984253, new ActionButtonContent5(9, enabled), composer), composer,
                                    805306368, 506);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group under its own key stands in for the action while
                            // editing is blocked.
                            composer.startReplaceGroup(-1373056211);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // When shouldExecute returns false the composer skips to the group end,
                        // leaving the previous output in place.
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    // Mode 1 recovers its typed values; fieldDraft comes back as the
                    // MutableIntState the mode 1 constructor stored.
                    String saveMessage = (String) this.target;
                    String extraMessage = (String) this.payload;
                    ImportPreview preview = (ImportPreview) this.fieldLabel;
                    List delimiters = (List) this.fieldList;
                    List charsets = (List) this.fieldRows;
                    Charset selectedCharset = (Charset) this.charset;
                    androidx.compose.runtime.MutableIntState retryState = (androidx.compose.runtime.MutableIntState) this.fieldDraft;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same skip test as mode 0, split into named values before being passed to
                    // shouldExecute.
                    boolean skipRestartGroup = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(skipRestartGroup, forceBit)) {
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                        androidx.compose.ui.Modifier columnModifier = q.o_2.v(y.q2_2.i(y.q2_2.e(modifier, 1.0F), 0.0F, 460, 1),
                                q.o_2.r(composer), false, 14);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.g(10), v1.b_2.s, composer, 6);
                        // Long.hashCode folds the 64-bit key into an int as (int)(k ^ (k >>> 32));
                        // for example, k = 0x100000002 gives 2 ^ 1 = 3.
                        int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, columnModifier);
                        v2.g_2 nodeConstructor = v2.h_2.b;
                        // On first composition getInserting is true and a new node is built from
                        // nodeConstructor; on later passes the existing node is reused. This
                        // opening must be matched by the final endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        // Policy, composition locals, key and materialized modifier each go to
                        // f1.r_2.R with their v2.h_2 setter after the node is chosen, so they
                        // apply to that node.
                        f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.r_2.R(composer, columnLocals, setLocals);
                        Integer columnKeyValue = columnKey;
                        v2.f_2 setCompositeKey = v2.h_2.g;
                        f1.r_2.R(composer, columnKeyValue, setCompositeKey);
                        v2.e_2 applyCompositeKey = v2.h_2.h;
                        f1.r_2.N(composer, applyCompositeKey);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, columnMaterialized, setModifier);
                        zc.x_2.b(ne.b_2.d0(R.string.spreadsheetviewer_delimiter, composer), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, ne.b_2.K(composer).m, composer, 0, 0,
                                65534);
                        // The same 6 and 4 spacings are reused for the encoding options, so both
                        // option groups share their gaps.
                        float horizontalSpacing = 6;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical delimiterHorizontal = y.k_2.g(horizontalSpacing);
                        float verticalSpacing = 4;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical delimiterVertical = y.k_2.g(verticalSpacing);
                        androidx.compose.runtime.MutableState delimiterState = this.fieldValue;
                        androidx.compose.runtime.MutableState busyState = this.fieldOptions;
                        // Delimiter options come from MenuContent2, built from the delimiter list,
                        // the selected-delimiter state and the busy flag, and wrapped by p1.k_2.d
                        // under a fixed key.
                        y.a2_2.d(null, delimiterHorizontal, delimiterVertical, null, 0, 0,
                                p1.k_2.d(1533440821, new MenuContent2(delimiters, delimiterState, busyState, 1),
                                        composer),
                                composer, 1573296, 57);
                        zc.x_2.b(ne.b_2.d0(R.string.spreadsheetviewer_quote_rules, composer), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, ne.b_2.K(composer).m, composer, 0, 0,
                                65534);
                        // A tab selects the TSV help text; any other character, such as ',' or
                        // ';', selects the CSV help. A non-Character value would fail the cast.
                        String quotesHelp = ne.b_2.d0(((Character) delimiterState.getValue()).charValue() == '\t'
                                ? R.string.sheet_quotes_help_tsv : R.string.sheet_quotes_help_csv, composer);
                        androidx.compose.ui.text.TextStyle helpStyle = ne.b_2.K(composer).l;
                        zc.x_2.b(quotesHelp, null, ne.b_2.D(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, helpStyle, composer, 0, 0, 65530);
                        zc.x_2.b(ne.b_2.d0(R.string.spreadsheetviewer_encoding, composer), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, ne.b_2.K(composer).m, composer, 0, 0,
                                65534);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical encodingHorizontal = y.k_2.g(horizontalSpacing);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical encodingVertical = y.k_2.g(verticalSpacing);
                        androidx.compose.runtime.MutableState encodingState = this.fieldError;
                        // busy is the same object as busyState, typed as read-only State; every
                        // later busy check reads it.
                        androidx.compose.runtime.State busy = busyState;
                        y.a2_2.d(null, encodingHorizontal, encodingVertical, null, 0, 0,
                                p1.k_2.d(-1565048404,
                                        new ComposeLambda7(charsets, selectedCharset, encodingState, busy, 7),
                                        composer),
                                composer, 1573296, 57);
                        androidx.compose.runtime.MutableState headerState = this.fieldState;
                        boolean headerChecked = (Boolean) headerState.getValue();
                        // The header row can be toggled only while not busy; its checked look
                        // comes from headerState at this composition.
                        boolean toggleEnabled = !(Boolean) busy.getValue();
                        d3.m_2 role = new d3.m_2(1);
                        boolean headerChanged = composer.changed(headerState);
                        Object onToggle = composer.rememberedValue();
                        Object empty = f1.l_2.a;
                        // The handler is rebuilt only when headerState itself changes or the slot
                        // holds f1.l_2.a, so one ActionStateUpdater serves across recompositions.
                        if (headerChanged || onToggle == empty) {
                            onToggle = new ActionStateUpdater(19, headerState);
                            composer.updateRememberedValue(onToggle);
                        }
                        // The checked value, enabled flag, role and handler go into the modifier
                        // that is later set on the row node itself.
                        androidx.compose.ui.Modifier rowModifier = f0.c_2.e(modifier, headerChecked, toggleEnabled, role,
                                (kotlin.jvm.functions.Function1) onToggle, 8);
                        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                        // A second node for the row opens inside the column's node, reusing the
                        // column's constructor and setters.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, rowLocals, setLocals);
                        ff.f_2.q(rowKey, composer, setCompositeKey, composer, applyCompositeKey);
                        f1.r_2.R(composer, rowMaterialized, setModifier);
                        // The header value and the negated busy flag are passed here too, so this
                        // element's enabled state matches toggleEnabled.
                        b1.d1_2.a((Boolean) headerState.getValue(), null, null, !(Boolean) busy.getValue(), null,
                                composer, 48, 52);
                        zc.x_2.b(ne.b_2.d0(R.string.spreadsheetviewer_first_row_is_a_header, composer), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                131070);
                        // Closes the row node before the messages and preview, so those are placed
                        // in the column, not in the row.
                        composer.endNode();
                        // The save message appears only when showHeader is false and nothing is
                        // busy.
                        if (!this.showHeader && !(Boolean) busy.getValue()) {
                            composer.startReplaceGroup(584469455);
                            // A null saveMessage is replaced by the value n2.a_2.k gives for
                            // sheet_save_before_import_settings; a supplied message is used as is.
                            if (saveMessage == null) {
                                saveMessage = n2.a_2.k(composer, 1819969898, R.string.sheet_save_before_import_settings,
                                        composer, false);
                            } else {
                                composer.startReplaceGroup(1819969216);
                                composer.endReplaceGroup();
                            }
                            androidx.compose.ui.text.TextStyle messageStyle = ne.b_2.K(composer).l;
                            zc.x_2.b(saveMessage, null, ne.b_2.D(composer).w, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(584674706);
                            composer.endReplaceGroup();
                        }
                        // Every branch below sets headerRowState to headerState, so the later bold
                        // check always reads the header flag.
                        androidx.compose.runtime.State headerRowState;
                        if (!(Boolean) busy.getValue()) {
                            composer.startReplaceGroup(1819977449);
                            // extraMessage is drawn only when not busy and non-null, with the same
                            // colour and style as the save message.
                            if (extraMessage == null) {
                                composer.startReplaceGroup(584726072);
                                composer.endReplaceGroup();
                                headerRowState = headerState;
                            } else {
                                composer.startReplaceGroup(584726073);
                                androidx.compose.ui.text.TextStyle extraStyle = ne.b_2.K(composer).l;
                                long extraColor = ne.b_2.D(composer).w;
                                headerRowState = headerState;
                                zc.x_2.b(extraMessage, null, extraColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, extraStyle, composer, 0, 0, 65530);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            headerRowState = headerState;
                            composer.startReplaceGroup(584842354);
                            composer.endReplaceGroup();
                        }
                        zc.x_2.b(ne.b_2.d0(R.string.spreadsheetviewer_preview, composer), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, ne.b_2.K(composer).m, composer, 0, 0,
                                65534);
                        // There are three preview states: null shows the reading text, failed
                        // shows the error with a retry action, and anything else lists the rows.
                        if (preview == null) {
                            composer.startReplaceGroup(1819987324);
                            zc.x_2.b(ne.b_2.d0(R.string.spreadsheetviewer_reading_preview, composer), null, 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ne.b_2.K(composer).l, composer, 0, 0, 65534);
                            composer.endReplaceGroup();
                        } else if (preview.failed) {
                            composer.startReplaceGroup(585192375);
                            String failText = ne.b_2.d0(R.string.fail_read_spreadsheet, composer);
                            androidx.compose.ui.text.TextStyle failStyle = ne.b_2.K(composer).l;
                            zc.x_2.b(failText, null, ne.b_2.D(composer).w, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, failStyle, composer, 0, 0, 65530);
                            boolean retryEnabled = !(Boolean) busy.getValue();
                            // Remembered with no key, so the CounterStepAction built over
                            // retryState on first composition is kept for this slot; the action is
                            // enabled only while not busy.
                            Object onRetry = composer.rememberedValue();
                            if (onRetry == empty) {
                                onRetry = new CounterStepAction(retryState, 16);
                                composer.updateRememberedValue(onRetry);
                            }
                            w7.u_2.g((kotlin.jvm.functions.Function0) onRetry, null, retryEnabled, null, null, null,
                                    AppUtils.retryButtonContent, composer, 805306374, 506);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(585598010);
                            Iterable rows = preview.rows;
                            int index = 0;
                            // A null rows value is replaced by vd.v_2.g before iterating; index
                            // counts rows from zero.
                            for (Object row : rows == null ? vd.v_2.g : rows) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    o7.s_2.N();
                                    throw null;
                                }
                                List columns = (List) row;
                                composer.startReplaceGroup(1820007952);
                                // Each row's cells go to vd.o_2.A0 with the separator "  |  ";
                                // when te.n_2.P0 holds for the result, the blank-row string is
                                // shown instead.
                                String rowText = vd.o_2.A0(columns, "  |  ", null, null, null, 62);
                                if (te.n_2.P0(rowText)) {
                                    rowText = ne.b_2.d0(R.string.spreadsheetviewer_blank_row, composer);
                                }
                                composer.endReplaceGroup();
                                // With the header flag on, the row at index 0 takes the first
                                // weight and rows 1, 2 and onward the second; with the flag off,
                                // every row takes the second.
                                androidx.compose.ui.text.TextStyle rowStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).l;
                                // The first row is bold when it is marked as a header
                                zc.x_2.b(rowText, null, 0L, 0L, null,
                                        ((Boolean) headerRowState.getValue()).booleanValue() && index == 0
                                                ? k3.d0_2.m : k3.d0_2.k,
                                        null, 0L, null, null, 0L, 2, false, 2, 0, null, rowStyle, composer, 0, 3120,
                                        55262);
                                index = nextIndex;
                            }
                            composer.endReplaceGroup();
                        }
                        // Closes the column node opened at the start of mode 1; it must follow the
                        // row's endNode so the nodes nest correctly.
                        composer.endNode();
                    } else {
                        // As in mode 0, a skipped pass leaves the previously drawn column
                        // untouched.
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
