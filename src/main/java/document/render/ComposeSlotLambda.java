/*
 * Runs one of eleven bodies chosen by $flags, with cases 0 to 9 plus a default branch for any
 * other value, using the two captured values obj and obj2 and the three invoke arguments. Most
 * bodies are composable: they ask the composer whether to run, otherwise call skipToGroupEnd, and
 * cache callbacks through rememberedValue and updateRememberedValue so a callback is rebuilt only
 * when its inputs change. Case 1 is a plain selection callback that returns a Boolean, and case 5
 * returns a Modifier. Every other branch returns Unit. Each branch casts its inputs, so the caller
 * must pass values whose types match the chosen flag, or a ClassCastException follows.
 */
package document.render;
import app.docx.DocPosition;

import app.alert.ComponentsKt;
import app.billing.BillingScreens;
import app.document2.LicenseTier;
import app.document2.ToolRouter;
import app.home.CapabilityGroup;
import app.home.CardComponents;
import app.home.CoroutineTask;
import app.home.SearchScope;
import app.strings.HomeStrings;
import app.strings.LocalizedStrings;
import app.strings.MainMessageKeys;
import app.strings.StringKey;
import app.viewer.ContentBlockLambda;
import app.viewer.FocusAction;
import app.viewer.SizeProvider2;
import app.viewer.StringCallbackAction;
import billing2.DocumentType;
import com.cynevex.universalfileopener.R;
import progress.StringResources;
import support.SupportStateAction;
import app.viewer3.AccessibleItem;
import app.viewer3.ActionTask;
import app.viewer3.CacheUtils;
import app.viewer3.PlayerActionLambda;
import app.viewer3.ReadyState;
import app.viewer3.ToolbarKt;
import app.viewer3.ViewerUiKt;
import java.util.List;
import java.util.Set;

/**
 * Composable slot bodies shared by several screens; {@code $flags} selects which body runs
 * and how the two captured values are interpreted.
 */
public final class ComposeSlotLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Fixed at construction and read only by the switch in invoke. Values 0 to 9 pick their own
     * case, and every other value, including negatives, runs the default branch.
     */
    public final int $flags;

    /**
     * Stores the flag and both captured values as given, with no checks. What obj and obj2 must be
     * depends on the flag: for example, flag 3 expects a CapabilityGroup and a Function1, and flag
     * 8 expects a DocumentType and a MutableState.
     */
    public ComposeSlotLambda(int i, Object obj, Object obj2) {
        this.$flags = i;
        this.obj = obj;
        this.obj2 = obj2;
    }

    /**
     * The first and second captured values are fixed per instance and cast separately in each
     * branch. A mismatch with the flag surfaces only when invoke runs.
     */
    public final Object obj;
    public final Object obj2;

    /**
     * invoke reads obj, obj2 and obj3 differently per branch. In the composable branches they are
     * a scope or Modifier receiver, the Composer, and an int of change flags. In case 1 they are
     * two int offsets and a Boolean.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // i is read only in case 9, as the bit ORed into the change flags when the tile modifier
        // has changed.
        int i = 4;
        androidx.compose.ui.Modifier.Companion alignment2 = v1.o_2.g;
        Object emptyMarker = f1.l_2.a;
        kotlin.Unit unit = ud.o_2.a;
        // z starts true and is returned by case 1 on success; case 1 sets it false before its
        // failure return. z2 is the false fallback of the ternaries in cases 3 and 9.
        boolean z = true;
        boolean z2 = false;
        switch (this.$flags) {
            // Builds a full-width, padded column that holds one text button for each set flag of
            // sectionData, all styled with textStyle2.
            case 0:
                SectionData sectionData = (SectionData) this.obj;
                androidx.compose.ui.text.TextStyle textStyle2 = (androidx.compose.ui.text.TextStyle) this.obj2;
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                le.k_2.g(scope, "$this$item");
                // When the low flag bits show that no inputs changed, the composer may skip the
                // body; the else branch then calls skipToGroupEnd so the existing output is kept.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    androidx.compose.ui.Modifier paddingVertical = y.a2_2.w(y.q2_2.e(alignment2, 1.0f), 16);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap n2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, paddingVertical);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeApplier = v2.h_2.b;
                    // On first composition getInserting is true and a new layout node is created;
                    // on recomposition the existing node is reused. The measure policy,
                    // composition locals, key hash and materialized modifier are then written to
                    // it. startReusableNode must be matched by the endNode after the last button.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, columnMeasurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, n2, v2.h_2.e);
                    f1.r_2.R(composer, hashCode, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materialized, v2.h_2.d);
                    // Each flag check opens its own replace group, and the else branches open an
                    // empty one, so the group structure stays consistent when a flag flips. The
                    // labels map as follows: hasEndnotes to Updating, continuous to
                    // TextBoxLayoutOmitted, hasFootnotes to Recovered, evenAndOddHeaders to
                    // ArtworkOmitted, and titlePage to PaginationIncomplete.
                    if (sectionData.hasEndnotes) {
                        composer.startReplaceGroup(120325007);
                        // The label text is resolved through the IssueLabels instance read from
                        // the DocumentDescriber.cache composition local, so it follows whatever
                        // that local provides at this point in the tree.
                        String string = ((IssueLabels) composer.consume(DocumentDescriber.cache)).getString(IssueCode.Updating);
                        ToolbarText.TextButton(string, null, textStyle2, 0, false, 0, 0, composer, 0, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(120445132);
                        composer.endReplaceGroup();
                    }
                    if (sectionData.continuous) {
                        composer.startReplaceGroup(120504931);
                        String string2 = ((IssueLabels) composer.consume(DocumentDescriber.cache)).getString(IssueCode.TextBoxLayoutOmitted);
                        ToolbarText.TextButton(string2, null, textStyle2, 0, false, 0, 0, composer, 0, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(120636588);
                        composer.endReplaceGroup();
                    }
                    if (sectionData.hasFootnotes) {
                        composer.startReplaceGroup(120685134);
                        String string3 = ((IssueLabels) composer.consume(DocumentDescriber.cache)).getString(IssueCode.Recovered);
                        ToolbarText.TextButton(string3, null, textStyle2, 0, false, 0, 0, composer, 0, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(120806220);
                        composer.endReplaceGroup();
                    }
                    if (sectionData.evenAndOddHeaders) {
                        composer.startReplaceGroup(120859881);
                        String string4 = ((IssueLabels) composer.consume(DocumentDescriber.cache)).getString(IssueCode.ArtworkOmitted);
                        ToolbarText.TextButton(string4, null, textStyle2, 0, false, 0, 0, composer, 0, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(120985772);
                        composer.endReplaceGroup();
                    }
                    // If all five flags are false, the column is still emitted but contains no
                    // buttons.
                    if (sectionData.titlePage) {
                        composer.startReplaceGroup(121045571);
                        String string5 = ((IssueLabels) composer.consume(DocumentDescriber.cache)).getString(IssueCode.PaginationIncomplete);
                        ToolbarText.TextButton(string5, null, textStyle2, 0, false, 0, 0, composer, 0, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(121177228);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Moves the editor selection to the text range given by the start and end offsets in
            // obj and obj2. obj3 is cast to Boolean and otherwise ignored. The result is true only
            // when the selection was actually applied.
            case 1:
                DocumentEditor documentEditor = (DocumentEditor) this.obj;
                SeekableCursor seekableCursor = (SeekableCursor) this.obj2;
                int intValue3 = ((Integer) obj).intValue();
                int intValue4 = ((Integer) obj2).intValue();
                ((Boolean) obj3).getClass();
                documentEditor.getClass();
                // seekableCursor carries the map used to turn text offsets into document
                // positions, the annotated source text, and the revision it was built against
                // (anchor).
                AbstractMap abstractMap = (AbstractMap) seekableCursor.target;
                String text = ((androidx.compose.ui.text.AnnotatedString) seekableCursor.source).getText();
                // beginEdit runs whenever the editor is unlocked, even if a later check then fails
                // and false is returned.
                if (!documentEditor.isLocked()) {
                    documentEditor.beginEdit();
                    // The editor is locked-checked again after beginEdit. The cursor's anchor must
                    // equal the current document revision, so a cursor built against older text is
                    // rejected. Both offsets must lie between 0 and text.length inclusive.
                    // Example: with text "hello", offsets 2 and 5 pass, but 2 and 7 fail because 7
                    // > 5, and the method returns false.
                    if (!documentEditor.isLocked() && seekableCursor.anchor == documentEditor.getDocumentRevision() && intValue3 >= 0 && intValue3 <= text.length() && intValue4 >= 0 && intValue4 <= text.length()) {
                        // positionAt may return null for an offset it cannot map; either null
                        // aborts the change and leads to the false return.
                        DocPosition start = abstractMap.positionAt(intValue3);
                        if (start != null) {
                            DocPosition end = abstractMap.positionAt(intValue4);
                            if (end != null) {
                                // On success, pendingStyle and the error message are cleared, the
                                // edit count is reset, and both the edit and selection versions
                                // are incremented by one. For example, versions 3 and 8 become 4
                                // and 9.
                                documentEditor.pendingStyle = null;
                                documentEditor.setSelection(new RangeBounds(start, end));
                                documentEditor.setErrorMessage(null);
                                documentEditor.resetEditCount();
                                documentEditor.setEditVersion(documentEditor.getEditVersion() + 1);
                                documentEditor.setSelectionVersion(documentEditor.getSelectionVersion() + 1);
                                return Boolean.valueOf(z);
                            }
                        }
                    }
                }
                z = false;
                return Boolean.valueOf(z);
            // Keeps one t.d_2 buffer per call site across recompositions. Each pass empties it,
            // lets function1 add the current entries, and renders them with itemRenderer, so
            // entries from an earlier pass do not carry over.
            case 2:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.obj;
                t.c_2 itemRenderer = (t.c_2) this.obj2;
                androidx.compose.foundation.layout.ColumnScope listScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    Object T = composer2.rememberedValue();
                    // The buffer is created only when nothing is remembered yet; later passes
                    // reuse the same instance.
                    if (T == emptyMarker) {
                        T = new t.d_2();
                        composer2.updateRememberedValue(T);
                    }
                    t.d_2 itemBuffer = (t.d_2) T;
                    itemBuffer.a.clear();
                    function1.invoke(itemBuffer);
                    itemBuffer.a(itemRenderer, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Emits one CapabilityChip for each label in capabilityGroup.labels, all with the
            // group's accent value. An empty label list emits nothing.
            case 3:
                CapabilityGroup capabilityGroup = (CapabilityGroup) this.obj;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.obj2;
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                le.k_2.g(rowScope, "$this$FoundationFlowRow");
                if (composer3.shouldExecute((intValue6 & 17) != 16 ? true : z2, intValue6 & 1)) {
                    for (String str : (List<String>) capabilityGroup.labels) {
                        long j2 = capabilityGroup.accent;
                        // The chip's click action is rebuilt only when function12 or that label
                        // changes; otherwise the remembered StringCallbackAction is reused.
                        boolean h = composer3.changed(function12) | composer3.changed(str);
                        Object T2 = composer3.rememberedValue();
                        if (h || T2 == emptyMarker) {
                            T2 = new StringCallbackAction(function12, str, 25);
                            composer3.updateRememberedValue(T2);
                        }
                        CardComponents.CapabilityChip(str, j2, (kotlin.jvm.functions.Function0) T2, composer3, 0);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Picks the empty-result message for a list item from the search scope and the query
            // derived from str2 through te.n_2.L1.
            case 4:
                String str2 = (String) this.obj;
                SearchScope searchScope = (SearchScope) this.obj2;
                b0.m_2 itemScope = (b0.m_2) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                le.k_2.g(itemScope, "$this$item");
                if (composer4.shouldExecute((intValue7 & 17) == 16 ? false : true, intValue7 & 1)) {
                    String query = te.n_2.L1(str2).toString();
                    SearchScope searchScope2 = SearchScope.All;
                    String message;
                    // There are four cases. In the All scope with an empty query, the general hint
                    // is shown. In the All scope with a query, the match message is filled with
                    // the query. In any other scope with an empty query, the message is filled
                    // with the scope's localized label. Otherwise both the label and the query are
                    // filled in. Example: scope All and query "tax" give
                    // homeNoFilesMatchingInRecents with "tax".
                    if (searchScope == searchScope2 && query.length() == 0) {
                        // Each message branch has its own replace group, so switching between
                        // cases swaps groups instead of reusing the wrong slot.
                        composer4.startReplaceGroup(898084913);
                        String string6 = LocalizedStrings.getString(HomeStrings.homeEmptyRecentsHint, new Object[0], composer4);
                        composer4.endReplaceGroup();
                        message = string6;
                    } else if (searchScope == searchScope2) {
                        composer4.startReplaceGroup(898089090);
                        String string7 = LocalizedStrings.getString(HomeStrings.homeNoFilesMatchingInRecents, new Object[]{query}, composer4);
                        composer4.endReplaceGroup();
                        message = string7;
                    } else if (query.length() == 0) {
                        composer4.startReplaceGroup(898092340);
                        String string8 = LocalizedStrings.getString(HomeStrings.homeNoFormatFilesInRecents, new Object[]{LocalizedStrings.getString(searchScope.label, new Object[0], composer4)}, composer4);
                        composer4.endReplaceGroup();
                        message = string8;
                    } else {
                        composer4.startReplaceGroup(898098820);
                        String string9 = LocalizedStrings.getString(HomeStrings.homeNoFormatFilesMatchingInRecents, new Object[]{LocalizedStrings.getString(searchScope.label, new Object[0], composer4), query}, composer4);
                        composer4.endReplaceGroup();
                        message = string9;
                    }
                    androidx.compose.ui.Modifier paddedModifier = y.a2_2.A(y.q2_2.e(alignment2, 1.0f), 0.0f, 28, 0.0f, 0.0f, 13);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer4.consume(b1.pc_2.a)).k;
                    b1.ub_2.b(message, paddedModifier, c2.v_2.c(0.62f, ((b1.a2_2) composer4.consume(b1.c2_2.a)).o), null, 0L, null, null, 0L, null, new r3.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer4, 48, 0, 130040);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Builds a Modifier rather than emitting UI; obj3 is cast but unused. There is no skip
            // check, because a value must be returned on every call. All the work sits inside one
            // replace group.
            case 5:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.obj;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.obj2;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                ((Integer) obj3).getClass();
                composer5.startReplaceGroup(759876635);
                // The State built from function0 is remembered once, so later calls reuse the same
                // state object.
                Object T3 = composer5.rememberedValue();
                if (T3 == emptyMarker) {
                    T3 = f1.r_2.t(function0);
                    composer5.updateRememberedValue(T3);
                }
                androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.State) T3;
                // The o.c_2 value is created once from the state's value at first composition.
                // Later changes in the state do not rebuild it here; both the state and this value
                // are handed to the CoroutineTask instead.
                Object T4 = composer5.rememberedValue();
                if (T4 == emptyMarker) {
                    long j3 = ((b2.b_2) resourcesState.getValue()).a;
                    b2.b_2 offset = new b2.b_2(j3);
                    o.v1_2 defaultShadowColor = v0.o0_2.b;
                    long j4 = v0.o0_2.c;
                    T4 = new o.c_2(offset, defaultShadowColor, new b2.b_2(j4), 8);
                    composer5.updateRememberedValue(T4);
                }
                o.c_2 flow = (o.c_2) T4;
                // The CoroutineTask is rebuilt only when flow is a different instance, then passed
                // to f1.r_2.g together with unit.
                boolean j5 = composer5.changedInstance(flow);
                Object T5 = composer5.rememberedValue();
                if (j5 || T5 == emptyMarker) {
                    T5 = new CoroutineTask(resourcesState, flow, null, 17);
                    composer5.updateRememberedValue(T5);
                }
                f1.r_2.g(composer5, unit, (kotlin.jvm.functions.Function2) T5);
                o.k_2 brushValue = flow.c;
                // The SizeProvider2 is rebuilt when flow.c changes. function13 receives it as a
                // Function0 and produces the Modifier that is returned.
                boolean h2 = composer5.changed(brushValue);
                Object T6 = composer5.rememberedValue();
                if (h2 || T6 == emptyMarker) {
                    T6 = new SizeProvider2(brushValue, 3);
                    composer5.updateRememberedValue(T6);
                }
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) function13.invoke((kotlin.jvm.functions.Function0) T6);
                composer5.endReplaceGroup();
                return modifier2;
            // Adds one dropdownMenu entry per StringKey in list. z3 is true only for the entry
            // whose index equals mutableIntState2.getIntValue(), so at most one entry is marked, and none
            // when that value is outside the list.
            case 6:
                List list = (List) this.obj;
                androidx.compose.runtime.MutableIntState mutableIntState2 = (androidx.compose.runtime.MutableIntState) this.obj2;
                androidx.compose.foundation.layout.RowScope rowScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                le.k_2.g(rowScope2, "$this$FlowRow");
                if (composer6.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    int index = 0;
                    for (Object obj5 : list) {
                        int next = index + 1;
                        // index turns negative only if the counter overflows past
                        // Integer.MAX_VALUE. That path calls o7.s_2.N and ends in throw null,
                        // which in Java raises a NullPointerException.
                        if (index < 0) {
                            o7.s_2.N();
                            throw null;
                        }
                        StringKey stringKey = (StringKey) obj5;
                        boolean z3 = mutableIntState2.getIntValue() == index;
                        // Each entry's FocusAction is remembered per index and rebuilt when the
                        // shared MutableIntState or the index changes.
                        boolean f = composer6.changed(mutableIntState2) | composer6.changed(index);
                        Object T7 = composer6.rememberedValue();
                        if (f || T7 == emptyMarker) {
                            T7 = new FocusAction(index, mutableIntState2, 5);
                            composer6.updateRememberedValue(T7);
                        }
                        ComponentsKt.dropdownMenu(z3, (kotlin.jvm.functions.Function0) T7, p1.k_2.d(701168366, new ContentBlockLambda(stringKey, 5), composer6), null, false, null, null, null, null, composer6, 384, 4088);
                        index = next;
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Shows the selected label when set contains str3 and the unselected label otherwise.
            // The check reruns on every composition of this slot, so the label follows changes in
            // the set only if the slot is recomposed.
            case 7:
                Set set = (Set) this.obj;
                String str3 = (String) this.obj2;
                y.n2_2 buttonScope = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                if (composer7.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    b1.ub_2.b(LocalizedStrings.getString(set.contains(str3) ? MainMessageKeys.selectedLabel : MainMessageKeys.unselectedLabel, new Object[0], composer7), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Inside a bottom sheet, chooses the offer text from the document type's ordinal.
            // Ordinals 0, 1 and 2 share the office text, 3 uses the PDF text, 4 the video text,
            // and any other ordinal the general text. For example, ordinal 3 yields
            // R.string.pro_offer_pdf.
            case 8:
                DocumentType documentType = (DocumentType) this.obj;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.obj2;
                androidx.compose.foundation.layout.ColumnScope listScope2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                le.k_2.g(listScope2, "$this$ModalBottomSheet");
                if (composer8.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    int offerRes;
                    switch (documentType.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                            offerRes = R.string.pro_offer_office;
                            break;
                        case 3:
                            offerRes = R.string.pro_offer_pdf;
                            break;
                        case 4:
                            offerRes = R.string.pro_offer_video;
                            break;
                        default:
                            offerRes = R.string.pro_offer_general;
                            break;
                    }
                    // A single full-width box node wraps the offer. It is created on first
                    // composition and reused after that, and is closed by the endNode following
                    // ProOffer.
                    androidx.compose.ui.Modifier sizeIn = y.q2_2.i(y.q2_2.e(alignment2, 1.0f), 0.0f, 640, 1);
                    t2.x0 p2 = y.r_2.d(v1.b_2.g, false);
                    int hashCode2 = Long.hashCode(composer8.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap n3 = composer8.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized2 = o7.s_2.B(composer8, sizeIn);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeApplier2 = v2.h_2.b;
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(nodeApplier2);
                    } else {
                        composer8.useNode();
                    }
                    f1.r_2.R(composer8, p2, v2.h_2.f);
                    f1.r_2.R(composer8, n3, v2.h_2.e);
                    f1.r_2.R(composer8, hashCode2, v2.h_2.g);
                    f1.r_2.N(composer8, v2.h_2.h);
                    f1.r_2.R(composer8, materialized2, v2.h_2.d);
                    // The callback given to ProOffer is a SupportStateAction over mutableState,
                    // rebuilt only when that state object changes.
                    boolean h3 = composer8.changed(mutableState);
                    Object T8 = composer8.rememberedValue();
                    if (h3 || T8 == emptyMarker) {
                        T8 = new SupportStateAction(7, mutableState);
                        composer8.updateRememberedValue(T8);
                    }
                    BillingScreens.ProOffer((kotlin.jvm.functions.Function0) T8, null, StringResources.stringResource(offerRes, composer8), composer8, 0, 2);
                    composer8.endNode();
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Renders one toolbar tile for accessibleItem, placed with the modifier passed as obj.
            // The tile shows the item's title, spoken label, icon, selected and enabled flags.
            case 9:
                AccessibleItem accessibleItem = (AccessibleItem) this.obj;
                PlayerActionLambda playerActionLambda = (PlayerActionLambda) this.obj2;
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) obj;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                le.k_2.g(modifier3, "tileModifier");
                // If the caller supplied no change information for the modifier, it is computed
                // here: i (4) is ORed in when the modifier changed, and 2 when it did not. The
                // skip check below then also considers that bit.
                if ((intValue11 & 6) == 0) {
                    intValue11 |= !composer9.changed(modifier3) ? 2 : i;
                }
                if (composer9.shouldExecute((intValue11 & 19) != 18 ? true : z2, intValue11 & 1)) {
                    String str4 = accessibleItem.title;
                    String str5 = accessibleItem.spokenLabel;
                    androidx.compose.ui.graphics.vector.ImageVector icon;
                    // The icon is chosen by the ordinal of itemId. Ordinals 0 and 2 share one
                    // icon, and 1, 7, 48, 53, 59, 61 and 63 each have their own. Every other
                    // ordinal falls back to the default icon, so adding ordinals needs no change
                    // here unless a distinct icon is wanted.
                    switch (accessibleItem.itemId.ordinal()) {
                        case 0:
                        case 2:
                            icon = r4.b0_2.t();
                            break;
                        case 1:
                            icon = r4.e0_2.o();
                            break;
                        case 7:
                            icon = r4.d0_2.u();
                            break;
                        case 48:
                            icon = ra.c_2.h();
                            break;
                        case 53:
                            icon = ra.d_2.r();
                            break;
                        case 59:
                            icon = qg.a1_2.t();
                            break;
                        case 61:
                            icon = r7.k_2.B();
                            break;
                        case 63:
                            icon = rb.d_2.r();
                            break;
                        default:
                            icon = o7.s_2.s();
                            break;
                    }
                    boolean z4 = accessibleItem.selected;
                    // The click ActionTask is rebuilt when either the player lambda or the item
                    // changes, so a tile never keeps a callback bound to a replaced item.
                    boolean h4 = composer9.changed(playerActionLambda) | composer9.changed(accessibleItem);
                    Object T9 = composer9.rememberedValue();
                    if (h4 || T9 == emptyMarker) {
                        T9 = new ActionTask(2, playerActionLambda, accessibleItem);
                        composer9.updateRememberedValue(T9);
                    }
                    // The modifier's change bits are shifted left by 15 and masked so that they
                    // line up with modifier3's slot in ToolButton's change flags. The other
                    // constant is ORed in unchanged.
                    ToolbarKt.ToolButton(str4, str5, icon, z4, (kotlin.jvm.functions.Function0) T9, modifier3, accessibleItem.enabled, false, true, composer9, ((intValue11 << 15) & 458752) | 100663296, 128);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Covers any flag not matched above. It labels a save button, using the Pro-marked
            // form when tierFor returns LicenseTier.Pro for the ready state's effective kind, its
            // intent type and str6, and plain text otherwise.
            default:
                ReadyState readyState = (ReadyState) this.obj;
                String str6 = (String) this.obj2;
                y.n2_2 buttonScope2 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                le.k_2.g(buttonScope2, "$this$TextButton");
                if (composer10.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    LicenseTier licenseTier = ToolRouter.extractTier;
                    if (ToolRouter.tierFor(readyState.effectiveKind, readyState.intent.type, str6, false, 24) == LicenseTier.Pro) {
                        // The two branches open distinct replace groups. The single
                        // endReplaceGroup after the if closes whichever one was opened, so each
                        // path must open exactly one group.
                        composer10.startReplaceGroup(-262891889);
                        CacheUtils.ProLabel(StringResources.stringResource(R.string.common_save, composer10), null, null, composer10, 0, 6);
                    } else {
                        composer10.startReplaceGroup(-262889919);
                        ViewerUiKt.PlainText(StringResources.stringResource(R.string.common_save, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                    }
                    composer10.endReplaceGroup();
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
        }
    }
}
