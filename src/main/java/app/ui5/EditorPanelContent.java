/*
 * Renders one of two Compose card bodies from a single Function2 object. The constructor used
 * fixes branch, and invoke(composer, changed) then casts the shared fields to the types that
 * branch needs. Branch 0 builds a card from three String state holders (textState, documentState
 * and extra), flow rows driven by selectionState, gridState and chartState, and a helper line
 * taken from hintText or from an SDK-dependent string resource. Branch 1 builds a chart card from
 * an XlsxChartPreview, a UiEvent, the range held in gridState and an optional message resource.
 * Both branches skip their body when shouldExecute returns false.
 */
package app.ui5;

import android.os.Build;

import b1.ic_2;
import b1.jc_2;
import b1.o6_2;
import b1.pb_2;

import com.cynevex.universalfileopener.R;

import java.util.List;

import app.viewer4.FileNameUtils;
import app.viewer4.Refused3;
import app.viewer4.UiEvent;
import app.viewer4.XlsxInitialChartRange;

/**
 * Both constructors fill all ten fields, so most fields are typed Object and invoke casts them
 * back per branch. Branch 0 is selected only by the value 0; every other value runs the default
 * body, so adding a third body needs a new case in invoke.
 */
public final class EditorPanelContent implements kotlin.jvm.functions.Function2 {
    // Selects which of the two composable bodies this instance runs
    public final int branch;
    /**
     * Branch 0 casts this to FocusRequester and branch 1 to XlsxChartPreview. A wrong type fails
     * with ClassCastException inside invoke, not when the object is constructed.
     */
    public final Object source;
    /**
     * Branch 0 reads a String from it and writes through a remembered ValueSetter. Branch 1 reads
     * it as the path text, passes it to ie.m_2.q1 and hands it to SelectionCallbacks.
     */
    public final androidx.compose.runtime.MutableState textState;
    public final boolean enabled;
    /**
     * A String in branch 0, where null switches to a resource hint. An Integer resource id in
     * branch 1, where null shows no message unless a Refused3 reason replaces it.
     */
    public final Object hintText;
    /**
     * A String handed to the placeholder lambda in branch 0; the List of selected chart types in
     * branch 1.
     */
    public final Object labels;
    /**
     * Branch 0 reads an ImageFormat from it and checks it against ImageDialogs.supportedFormats.
     * Branch 1 only hands it to SelectionCallbacks.
     */
    public final androidx.compose.runtime.MutableState selectionState;
    /**
     * In branch 1 a null XlsxInitialChartRange value disables the path field and shows the reading
     * status text. Branch 0 passes it on to VersionsLambda and CreateImageRowContent.
     */
    public final androidx.compose.runtime.MutableState gridState;
    /**
     * Never read directly; it is passed on to VersionsLambda in branch 0 and to HomeSectionContent
     * in branch 1.
     */
    public final androidx.compose.runtime.MutableState chartState;
    /**
     * A MutableState of String in branch 0 and a UiEvent in branch 1, which is why it is declared
     * as Object.
     */
    public final Object documentState;
    /**
     * A MutableState of String in branch 0 and the Function0 click handler in branch 1.
     */
    public final Object extra;

    /**
     * Builds the branch 0 instance. hintText may be null, in which case invoke loads a hint
     * resource chosen by SDK level and draws it in a different colour.
     */
    public EditorPanelContent(androidx.compose.ui.focus.FocusRequester source,
                              androidx.compose.runtime.MutableState textState,
                              boolean enabled,
                              String hintText,
                              String labels,
                              androidx.compose.runtime.MutableState selectionState,
                              androidx.compose.runtime.MutableState gridState,
                              androidx.compose.runtime.MutableState chartState,
                              androidx.compose.runtime.MutableState documentState,
                              androidx.compose.runtime.MutableState extra) {
        // Branch 0 relies on source being an androidx.compose.ui.focus.FocusRequester and on documentState and extra being androidx.compose.runtime.MutableState
        // state holders, because case 0 casts them that way.
        this.branch = 0;
        this.source = source;
        this.textState = textState;
        this.enabled = enabled;
        this.hintText = hintText;
        this.labels = labels;
        this.selectionState = selectionState;
        this.gridState = gridState;
        this.chartState = chartState;
        this.documentState = documentState;
        this.extra = extra;
    }

    /**
     * Builds the branch 1 instance. The parameter order differs from the field order: the UiEvent
     * goes third, the Function0 sixth, the Integer message seventh and the List last.
     */
    public EditorPanelContent(xlsx.XlsxChartPreview source,
                              boolean enabled,
                              UiEvent documentState,
                              androidx.compose.runtime.MutableState textState,
                              androidx.compose.runtime.MutableState selectionState,
                              kotlin.jvm.functions.Function0 extra,
                              Integer hintText,
                              androidx.compose.runtime.MutableState gridState,
                              androidx.compose.runtime.MutableState chartState,
                              List labels) {
        this.branch = 1;
        this.source = source;
        this.enabled = enabled;
        this.documentState = documentState;
        this.textState = textState;
        this.selectionState = selectionState;
        this.extra = extra;
        this.hintText = hintText;
        this.gridState = gridState;
        this.chartState = chartState;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the value 0 gets its own case; any other branch value runs the chart body.
        switch (this.branch) {
            case 0: {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) changed;
                androidx.compose.runtime.Applier applier = composerImpl.getApplier();
                // When this returns false the whole group is skipped with skipToGroupEnd, and the
                // slots from the previous composition are kept.
                if (composerImpl.shouldExecute((flags & 3) != 2, (flags & 1))) {
                    androidx.compose.ui.Modifier.Companion fillWidth = v1.o_2.h;
                    // fillWidth is the base for every child modifier below. The 480 passed to
                    // y.n2_2.i is the same value branch 1 uses for its card.
                    androidx.compose.ui.Modifier card = y.c_2.n(y.c_2.l(
                            q.o_2.v(
                                    y.n2_2.i(fillWidth, 0.0f, 480, 1),
                                    q.o_2.r(composerImpl),
                                    14
                            )
                    ));

                    // The measure policy, built from y.k_2.c and start alignment, is written onto
                    // the outer node before any child is emitted.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.y_2.a(
                            y.k_2.c,
                            androidx.compose.ui.Alignment.Companion.getStart(),
                            composerImpl,
                            0
                    );

                    // The hash, the locals map and the modifier are read before the node opens,
                    // because the setters below apply them to it right after createNode or
                    // useNode.
                    int compositeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowCard = me.j_2.u0(composerImpl, card);
                    v2.g_2 composeCompanion = v2.h_2.b;

                    // Opens the outer node. It is created when getInserting is true on first
                    // composition and reused otherwise. Three nodes are opened in this branch and
                    // closed by three endNode calls in reverse order, so each start must stay
                    // paired with its end.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeCompanion);
                    } else {
                        composerImpl.useNode();
                    }

                    // Policy, locals, composite hash and modifier are written through the v2.h_2
                    // setters. The same setter objects are reused when the two inner rows open
                    // later.
                    v2.f_2 rowSetter = v2.h_2.f;
                    f1.t_2.R(composerImpl, rowPolicy, rowSetter);
                    v2.f_2 localsSetter = v2.h_2.e;
                    f1.t_2.R(composerImpl, localMap, localsSetter);
                    v2.f_2 compositeKeySetter = v2.h_2.g;
                    f1.t_2.R(composerImpl, compositeHash, compositeKeySetter);
                    v2.e_2 bothSetter = v2.h_2.h;
                    f1.t_2.N(composerImpl, bothSetter);
                    v2.f_2 modifierSetter = v2.h_2.d;
                    f1.t_2.R(composerImpl, rowCard, modifierSetter);

                    androidx.compose.runtime.MutableState textState = this.textState;
                    String textValue = (String) textState.getValue();
                    androidx.compose.ui.Modifier topModifier = a2.d_2.k(y.n2_2.e(fillWidth, 1.0f), (androidx.compose.ui.focus.FocusRequester) this.source);
                    // A new ValueSetter(22, textState) is built only when textState changed or the
                    // remembered slot still equals f1.m_2.a. Otherwise recomposition reuses the
                    // same callback instance.
                    boolean textChanged = composerImpl.changed(textState);
                    Object textCallback = composerImpl.rememberedValue();
                    if (textChanged || textCallback == f1.m_2.a) {
                        // Each of the three inputs uses its own first argument: 22 here, 23 for
                        // documentState and 24 for extra. Keep each number paired with its state
                        // holder.
                        textCallback = new app.docx.ValueSetter(22, textState);
                        composerImpl.updateRememberedValue(textCallback);
                    }
                    kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) textCallback;
                    androidx.compose.runtime.internal.ComposableLambda labelLambda = ComposeSingletons.promptLabel;
                    // labels is cast to String here, so a branch 0 instance needs a String or null
                    // in that field.
                    androidx.compose.runtime.internal.ComposableLambda placeholderLambda = p1.l_2.d(
                            1105145112,
                            new app.crash.actions.ComposableScreen((String) this.labels, 19),
                            composerImpl
                    );
                    androidx.compose.runtime.MutableState selectionState = this.selectionState;
                    // The lambda for the trailing slot is built from b1.n_2 with 12 and the
                    // selection holder, which the flow row below also reads.
                    androidx.compose.runtime.internal.ComposableLambda selectionLambda = p1.l_2.d(
                            -483951449,
                            new b1.n_2(12, selectionState),
                            composerImpl
                    );

                    // This one flag is passed to every control in this branch, so it enables or
                    // disables the whole panel together.
                    boolean isEnabled = this.enabled;
                    o6_2.a(
                            textValue,
                            onTextChange,
                            topModifier,
                            isEnabled,
                            null,
                            labelLambda,
                            placeholderLambda,
                            null,
                            null,
                            null,
                            selectionLambda,
                            null,
                            false,
                            null,
                            null,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composerImpl,
                            14155776,
                            12582960,
                            8255280
                    );

                    // Spacing 10 separates the sections; it is used for four spacers in total, and
                    // 8 separates the dimension row from what follows it.
                    float spacingLarge = 10;
                    y.x1_2.i(composerImpl, y.n2_2.g(fillWidth, spacingLarge));

                    // The cast throws if selectionState holds anything other than an ImageFormat.
                    // The result is computed once per composition and passed into the flow row
                    // lambda.
                    boolean isImageFile = ImageDialogs.supportedFormats.contains((ImageFormat) selectionState.getValue());
                    float spacingSmall = 5;

                    androidx.compose.runtime.MutableState gridState = this.gridState;
                    // The flow row content gets the enabled flag, the selection and grid holders,
                    // the isImageFile result and chartState.
                    androidx.compose.runtime.internal.ComposableLambda imageHelperLambda = p1.l_2.d(
                            -456343100,
                            new VersionsLambda(isEnabled, selectionState, gridState, isImageFile, this.chartState),
                            composerImpl
                    );

                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = y.k_2.h(spacingSmall);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = y.k_2.h(spacingSmall);
                    // A flow row with spacing 5 both horizontally and vertically around the lambda
                    // above.
                    y.x1_2.e(null, horizontalArrangement, verticalArrangement, null, 0, 0, imageHelperLambda, composerImpl, 1573296, 57);

                    y.x1_2.i(composerImpl, y.n2_2.g(fillWidth, spacingLarge));

                    float spacingMedium = 8;
                    // The second inner row places the documentState and extra inputs side by side,
                    // 8 apart and aligned to the top.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy2 = y.i2_2.a(
                            y.k_2.h(spacingMedium),
                            androidx.compose.ui.Alignment.Companion.getTop(),
                            composerImpl,
                            6
                    );

                    int compositeHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier fillParent = me.j_2.u0(composerImpl, fillWidth);

                    // Opens the second inner node, which is closed right after the extra input.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeCompanion);
                    } else {
                        composerImpl.useNode();
                    }

                    f1.t_2.R(composerImpl, rowPolicy2, rowSetter);
                    f1.t_2.R(composerImpl, localMap2, localsSetter);
                    // db.b3_2.r is given the hash, its setter and bothSetter in a single call, in
                    // place of the separate R and N calls used for the outer node.
                    db.b3_2.r(compositeHash2, composerImpl, compositeKeySetter, composerImpl, bothSetter);
                    f1.t_2.R(composerImpl, fillParent, modifierSetter);

                    // The same holder is later given to CreateImageRowContent(0, ...), so that row
                    // sees whatever is typed here.
                    androidx.compose.runtime.MutableState documentState = (androidx.compose.runtime.MutableState) this.documentState;
                    String docValue = (String) documentState.getValue();

                    // Both side-by-side inputs use keyboard options built from (3, 0, 123).
                    androidx.compose.foundation.text.KeyboardOptions docKeyboardOptions = h0.KeyboardBridge.keyboardOptions(3, 0, 123);
                    if (!(1.0f > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Both inputs get the same weight of 1.0, bounded by Float.MAX_VALUE, with
                    // true as the second argument.
                    y.p1_2 docWeight = new y.p1_2(
                            (1.0f > Float.MAX_VALUE) ? Float.MAX_VALUE : 1.0f,
                            true
                    );

                    // Same remember pattern as the first input, with key 23 and the documentState
                    // holder.
                    boolean docChanged = composerImpl.changed(documentState);
                    Object docCallback = composerImpl.rememberedValue();
                    if (docChanged || docCallback == f1.m_2.a) {
                        docCallback = new app.docx.ValueSetter(23, documentState);
                        composerImpl.updateRememberedValue(docCallback);
                    }
                    kotlin.jvm.functions.Function1 onDocChange = (kotlin.jvm.functions.Function1) docCallback;

                    // documentState is labelled with ComposeSingletons.widthLabel and extra with
                    // heightLabel.
                    androidx.compose.runtime.internal.ComposableLambda docLabel = ComposeSingletons.widthLabel;

                    o6_2.a(
                            docValue,
                            onDocChange,
                            docWeight,
                            isEnabled,
                            null,
                            docLabel,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            docKeyboardOptions,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composerImpl,
                            1572864,
                            12779520,
                            8224688
                    );

                    // extra is cast the same way as documentState; a non-MutableState in this
                    // field fails only when branch 0 is composed.
                    androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) this.extra;
                    String extraValue = (String) extraState.getValue();

                    androidx.compose.foundation.text.KeyboardOptions extraKeyboardOptions = h0.KeyboardBridge.keyboardOptions(3, 0, 123);
                    if (!(1.0f > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.p1_2 extraWeight = new y.p1_2(
                            (1.0f > Float.MAX_VALUE) ? Float.MAX_VALUE : 1.0f,
                            true
                    );

                    // Same remember pattern again, with key 24 and the extra holder.
                    boolean extraChanged = composerImpl.changed(extraState);
                    Object extraCallback = composerImpl.rememberedValue();
                    if (extraChanged || extraCallback == f1.m_2.a) {
                        extraCallback = new app.docx.ValueSetter(24, extraState);
                        composerImpl.updateRememberedValue(extraCallback);
                    }
                    kotlin.jvm.functions.Function1 onExtraChange = (kotlin.jvm.functions.Function1) extraCallback;

                    androidx.compose.runtime.internal.ComposableLambda extraLabel = ComposeSingletons.heightLabel;

                    o6_2.a(
                            extraValue,
                            onExtraChange,
                            extraWeight,
                            isEnabled,
                            null,
                            extraLabel,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            extraKeyboardOptions,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composerImpl,
                            1572864,
                            12779520,
                            8224688
                    );

                    // Closes the second inner row, so the following spacer belongs to the outer
                    // node.
                    composerImpl.endNode();
                    y.x1_2.i(composerImpl, y.n2_2.g(fillWidth, spacingMedium));

                    // CreateImageRowContent case 0 gets both values typed above plus the enabled
                    // flag.
                    androidx.compose.runtime.internal.ComposableLambda dimensionsLambda = p1.l_2.d(
                            -1605341445,
                            new CreateImageRowContent(0, documentState, extraState, isEnabled),
                            composerImpl
                    );

                    y.x1_2.e(
                            null,
                            y.k_2.h(spacingSmall),
                            y.k_2.h(spacingSmall),
                            null,
                            0,
                            0,
                            dimensionsLambda,
                            composerImpl,
                            1573296,
                            57
                    );

                    y.x1_2.i(composerImpl, y.n2_2.g(fillWidth, spacingLarge));

                    androidx.compose.ui.Alignment.Vertical alignVertical = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // The third inner row centres its children vertically, uses y.k_2.a for
                    // spacing, and holds a label and a flow row.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy3 = y.i2_2.a(
                            y.k_2.a,
                            alignVertical,
                            composerImpl,
                            48
                    );

                    int compositeHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier fillParent3 = me.j_2.u0(composerImpl, fillWidth);

                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeCompanion);
                    } else {
                        composerImpl.useNode();
                    }

                    f1.t_2.R(composerImpl, rowPolicy3, rowSetter);
                    f1.t_2.R(composerImpl, localMap3, localsSetter);
                    db.b3_2.r(compositeHash3, composerImpl, compositeKeySetter, composerImpl, bothSetter);
                    f1.t_2.R(composerImpl, fillParent3, modifierSetter);

                    // The label reads style field o from the theme local jc_2.a. Its colour comes
                    // from c2.v_2.c with 0.7 and field q of the b1.b2_2.a local.
                    String createImageLabel = b4.d_2.k0(R.string.create_image_fill, composerImpl);
                    androidx.compose.runtime.ProvidableCompositionLocal themeKey = jc_2.a;
                    androidx.compose.ui.text.TextStyle labelStyle = ((ic_2) composerImpl.consume(themeKey)).o;
                    androidx.compose.runtime.ProvidableCompositionLocal colorsKey = b1.b2_2.a;
                    long disabledTextColor = c2.v_2.c(0.7f, ((b1.z1_2) composerImpl.consume(colorsKey)).q);

                    androidx.compose.ui.Modifier createButtonModifier = y.n2_2.s(fillWidth, 32);
                    pb_2.b(
                            createImageLabel,
                            createButtonModifier,
                            disabledTextColor,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            labelStyle,
                            composerImpl,
                            0x30,
                            0,
                            131064
                    );

                    // CreateImageRowContent case 1 gets gridState and selectionState, the same
                    // holders the first flow row uses.
                    androidx.compose.runtime.internal.ComposableLambda dialogLambda = p1.l_2.d(
                            -658067809,
                            new CreateImageRowContent(1, gridState, selectionState, isEnabled),
                            composerImpl
                    );
                    y.x1_2.e(
                            null,
                            y.k_2.h(spacingSmall),
                            y.k_2.h(spacingSmall),
                            null,
                            0,
                            0,
                            dialogLambda,
                            composerImpl,
                            1573296,
                            57
                    );

                    // Closes the third inner row; the spacer and helper text after it belong to
                    // the outer node.
                    composerImpl.endNode();

                    y.x1_2.i(composerImpl, y.n2_2.g(fillWidth, spacingLarge));

                    // A non-null hintText is shown as given. Otherwise a resource is loaded:
                    // create_image_pictures_hint from SDK 29 up, create_image_picker_hint below.
                    // For example, SDK 28 takes the else arm with key 668016130.
                    String textSource = (String) this.hintText;
                    if (textSource == null) {
                        int resId;
                        int keyId;
                        if (Build.VERSION.SDK_INT >= 29) {
                            resId = R.string.create_image_pictures_hint;
                            keyId = 667912032;
                        } else {
                            resId = R.string.create_image_picker_hint;
                            keyId = 668016130;
                        }
                        textSource = ic.d2_2.g(
                                composerImpl,
                                keyId,
                                resId,
                                composerImpl,
                                false);
                    }
                    String helperText = textSource;

                    // The colour follows the same null test. A caller-given hintText uses colour
                    // field w, while the fallback hint uses field q with 0.62. Each arm sits in
                    // its own replace group with a different key.
                    androidx.compose.ui.text.TextStyle helperStyle = ((ic_2) composerImpl.consume(themeKey)).l;
                    long helperColor;
                    if ((String) this.hintText != null) {
                        composerImpl.startReplaceGroup(668227860);
                        helperColor = ((b1.z1_2) composerImpl.consume(colorsKey)).w;
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(668312924);
                        helperColor = c2.v_2.c(0.62f, ((b1.z1_2) composerImpl.consume(colorsKey)).q);
                        composerImpl.endReplaceGroup();
                    }

                    pb_2.b(
                            helperText,
                            null,
                            helperColor,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            helperStyle,
                            composerImpl,
                            0,
                            0,
                            131066
                    );
                    // Closes the outer node opened before the first input.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kd.o_2.a;
            }

            // Runs for any branch other than 0. The five casts happen before shouldExecute, so a
            // wrong field type fails even when the body would be skipped.
            default: {
                xlsx.XlsxChartPreview preview = (xlsx.XlsxChartPreview) this.source;
                UiEvent uiEvent = (UiEvent) this.documentState;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.extra;
                // A null Integer casts without error and means no message unless a Refused3 reason
                // replaces it below.
                Number initialMessage = (Integer) this.hintText;
                List selectedTypes = (List) this.labels;

                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int flags2 = (Integer) changed;
                if (composer2.shouldExecute((flags2 & 3) != 2, (flags2 & 1))) {
                    androidx.compose.ui.Modifier.Companion fillWidth = v1.o_2.h;
                    // The card uses the same 480 bound as branch 0 but without the y.c_2 wrappers.
                    androidx.compose.ui.Modifier card = q.o_2.v(
                            y.n2_2.i(fillWidth, 0.0f, 480, 1),
                            q.o_2.r(composer2),
                            14
                    );

                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = y.k_2.h(10);
                    // Vertical spacing of 10 comes from the arrangement, so this body needs no
                    // explicit spacers between its children.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy4 = y.y_2.a(rowArrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 6);

                    int compositeHash4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowCard = me.j_2.u0(composer2, card);
                    v2.g_2 composeCompanion = v2.h_2.b;

                    // Opens the single card node, which is closed by the endNode at the end of
                    // this branch.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeCompanion);
                    } else {
                        composer2.useNode();
                    }

                    f1.t_2.R(composer2, rowPolicy4, v2.h_2.f);
                    f1.t_2.R(composer2, localMap4, v2.h_2.e);
                    f1.t_2.R(composer2, compositeHash4, v2.h_2.g);
                    f1.t_2.N(composer2, v2.h_2.h);
                    f1.t_2.R(composer2, rowCard, v2.h_2.d);

                    String title = preview.title;
                    // The title is drawn only when it is non-null and ie.m_2.q1 returns false for
                    // it, after being passed with 240 to ie.m_2.h2. Each arm opens and closes a
                    // replace group with its own key.
                    if (title != null && !ie.m_2.q1(title)) {
                        composer2.startReplaceGroup(-1107495222);
                        String displayedTitle = ie.m_2.h2(240, title);
                        sc.x_2.a(displayedTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((ic_2) composer2.consume(jc_2.a)).i, composer2, 0, 3120, 55294);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1107495223);
                        composer2.endReplaceGroup();
                    }

                    androidx.compose.runtime.MutableState uiState = this.textState;
                    String textValue = (String) uiState.getValue();
                    androidx.compose.runtime.State gridState = this.gridState;
                    boolean hasGridRange = ((XlsxInitialChartRange) gridState.getValue()) != null;
                    boolean enabled = this.enabled;
                    // The field is enabled only when a grid range exists and the enabled flag is
                    // false. For example, a range with enabled=false gives true; enabled=true
                    // gives false with or without a range.
                    boolean fieldEnabled = hasGridRange && !enabled;
                    // True only when a range exists, ie.m_2.q1 returns false for the path text,
                    // and the event is a Refused3. It fills the slot that branch 0 leaves false.
                    boolean readOnlyFile = (((XlsxInitialChartRange) gridState.getValue()) != null)
                            && !ie.m_2.q1((String) uiState.getValue())
                            && (uiEvent instanceof Refused3);

                    androidx.compose.ui.Modifier pathModifier = mf.d_2.n(y.n2_2.e(fillWidth, 1.0f));
                    androidx.compose.runtime.MutableState selectionState = this.selectionState;
                    // The callback is rebuilt if uiState, selectionState or onClick changed. The
                    // non-short-circuit | makes all three changed calls run on every composition.
                    boolean stateChanged = composer2.changed(uiState) | composer2.changed(selectionState) | composer2.changed(onClick);
                    Object pathCallback = composer2.rememberedValue();
                    if (stateChanged || pathCallback == f1.m_2.a) {
                        // SelectionCallbacks receives the click handler, both holders and the case
                        // number 3.
                        pathCallback = new app.docx.SelectionCallbacks(onClick, uiState, selectionState, 3);
                        composer2.updateRememberedValue(pathCallback);
                    }
                    kotlin.jvm.functions.Function1 pathOnChange = (kotlin.jvm.functions.Function1) pathCallback;
                    androidx.compose.runtime.internal.ComposableLambda pathLabel = FileNameUtils.pathLabel;
                    androidx.compose.runtime.internal.ComposableLambda pathPlaceholder = FileNameUtils.pathPlaceholder;

                    o6_2.a(
                            textValue,
                            pathOnChange,
                            pathModifier,
                            fieldEnabled,
                            null,
                            pathLabel,
                            pathPlaceholder,
                            null,
                            null,
                            null,
                            null,
                            null,
                            readOnlyFile,
                            null,
                            null,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            composer2,
                            14155776,
                            12582912,
                            8249136
                    );

                    // While no range has loaded, the viewer_grid_reading_status text is shown.
                    // Either arm opens a replace group with a different key, and the shared
                    // endReplaceGroup below closes whichever one was opened.
                    if (((XlsxInitialChartRange) gridState.getValue()) == null) {
                        composer2.startReplaceGroup(379948182);
                        String statusText = b4.d_2.k0(R.string.viewer_grid_reading_status, composer2);
                        sc.x_2.a(statusText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    } else {
                        composer2.startReplaceGroup(-1106453467);
                    }
                    composer2.endReplaceGroup();

                    // The help and preservation texts use theme style l; the chart-type title uses
                    // style m.
                    String helpText = b4.d_2.k0(R.string.xlsx_chart_help, composer2);
                    androidx.compose.runtime.ProvidableCompositionLocal themeKey3 = jc_2.a;
                    androidx.compose.ui.text.TextStyle helpStyle = ((ic_2) composer2.consume(themeKey3)).l;
                    sc.x_2.a(helpText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helpStyle, composer2, 0, 0, 65534);

                    String dialogTitle = b4.d_2.k0(R.string.xlsx_dlg_chart_type, composer2);
                    androidx.compose.ui.text.TextStyle dialogStyle = ((ic_2) composer2.consume(themeKey3)).m;
                    sc.x_2.a(dialogTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dialogStyle, composer2, 0, 0, 65534);

                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical typeArrangement = y.k_2.h(8);
                    // The chart type choices come from HomeSectionContent case 7, with the enabled
                    // flag, chartState, onClick and the selected types list.
                    androidx.compose.runtime.internal.ComposableLambda typeLambda = p1.l_2.d(-1652654686, new app.ui4.HomeSectionContent(enabled, this.chartState, onClick, selectedTypes, 7), composer2);
                    y.x1_2.e(null, typeArrangement, null, null, 0, 0, typeLambda, composer2, 1572912, 61);

                    String preservationText = b4.d_2.k0(R.string.xlsx_chart_edit_keeps_layout, composer2);
                    androidx.compose.ui.text.TextStyle preservationStyle = ((ic_2) composer2.consume(themeKey3)).l;
                    sc.x_2.a(preservationText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, preservationStyle, composer2, 0, 0, 65534);

                    // The message starts from hintText. A Refused3 with a non-null reason replaces
                    // it only when ie.m_2.q1 returns false for the path text. For example,
                    // hintText null and a Refused3 with a reason shows that reason's text in that
                    // case, and shows nothing otherwise.
                    Refused3 refused = uiEvent instanceof Refused3 ? (Refused3) uiEvent : null;
                    Number resolvedMessage = initialMessage;
                    if (refused != null) {
                        Number reason = refused.reason;
                        if (!ie.m_2.q1((String) uiState.getValue()) && reason != null) {
                            resolvedMessage = reason;
                        }
                    }

                    if (resolvedMessage == null) {
                        composer2.startReplaceGroup(-1105457841);
                    } else {
                        composer2.startReplaceGroup(-1105457840);
                        // The number is loaded through b4.d_2.k0, like the R.string ids above. It
                        // is drawn in colour field w, the same field branch 0 uses for a
                        // caller-given hint.
                        String errorText = b4.d_2.k0(resolvedMessage.intValue(), composer2);
                        long errorTextColor = ((b1.z1_2) composer2.consume(b1.b2_2.a)).w;
                        androidx.compose.ui.text.TextStyle errorStyle = ((ic_2) composer2.consume(themeKey3)).l;
                        sc.x_2.a(errorText, null, errorTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer2, 0, 0, 65530);
                    }
                    composer2.endReplaceGroup();
                    // Closes the card node opened at the start of this branch.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
