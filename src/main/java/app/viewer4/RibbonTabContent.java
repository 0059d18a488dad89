/*
 * Composes the body of a document editor ribbon for whichever tab $tabState holds. It chooses
 * among six Place ordinals and hands each tab's group builder in RibbonUi or ToolbarButtons the
 * captured editor, flags and callbacks. Each branch runs inside its own replaceable group. In the
 * tabs that take an action callback, a RibbonActionReference wrapping $onShapeDragEnd is
 * remembered so it is rebuilt only when that callback changes. invoke expects a Composer and an
 * Integer of change flags, and it reads the tab state on every execution, so a tab switch
 * recomposes into a different branch.
 */
package app.viewer4;

import app.common.ContentLambdas;
import app.docx.DocumentEditor;
import app.ribbon.RibbonGroupContent;
import com.cynevex.universalfileopener.R;
import docx.model.RunProperties;

public final class RibbonTabContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 $onAction;
    public final DocumentEditor $document;
    public final boolean $onCommentHover;
    public final kotlin.jvm.functions.Function0 $onDownloadCompleted;
    public final RunProperties $onEndTagHover;
    public final kotlin.jvm.functions.Function0 $onGroupPositionClick;
    public final kotlin.jvm.functions.Function0 $onPageChange;
    public final kotlin.jvm.functions.Function0 $onPageIndicatorClick;
    public final kotlin.jvm.functions.Function0 $onPageIndicatorLongClick;
    public final kotlin.jvm.functions.Function0 $onPageLongClick;
    public final int $onPageTap;
    public final androidx.compose.runtime.MutableState $pageState;
    public final kotlin.jvm.functions.Function0 $reviewMenuItems;
    public final androidx.compose.runtime.MutableState $tabState;
    public final androidx.compose.runtime.MutableState $zoomState;
    public final boolean $card2;
    public final int $card4;
    public final boolean $card5;
    public final boolean $endTagListenerEnabled;
    public final kotlin.jvm.functions.Function0 $onShapeDragEnd;
    public final kotlin.jvm.functions.Function3 $onShapeGroupEditEnd;
    public final kotlin.jvm.functions.Function0 $onTabEditTextRequested;
    public final String $onTabLongPress;
    public final kotlin.jvm.functions.Function0 $onShapeDragStart;

    /**
     * Arguments are not stored in field declaration order: the seventh no-arg function goes to
     * $onDownloadCompleted, the eighth to $reviewMenuItems, and i2 to $card4. The review branch
     * forwards them to ContentLambdas in this constructor order.
     */
    public RibbonTabContent(DocumentEditor documentEditor, RunProperties runProperties, int i, String str, boolean z, boolean z2, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, boolean z3, kotlin.jvm.functions.Function3 threeArgFunction, kotlin.jvm.functions.Function0 noArgFunction3, kotlin.jvm.functions.Function0 noArgFunction4, boolean z4, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, kotlin.jvm.functions.Function0 noArgFunction5, kotlin.jvm.functions.Function0 noArgFunction6, kotlin.jvm.functions.Function0 noArgFunction7, int i2, kotlin.jvm.functions.Function0 noArgFunction8, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function0 noArgFunction9, kotlin.jvm.functions.Function0 noArgFunction10) {
        this.$document = documentEditor;
        this.$onEndTagHover = runProperties;
        this.$onPageTap = i;
        this.$onTabLongPress = str;
        this.$card5 = z;
        this.$card2 = z2;
        this.$onShapeDragEnd = noArgFunction;
        this.$onPageChange = noArgFunction2;
        this.$endTagListenerEnabled = z3;
        this.$onShapeGroupEditEnd = threeArgFunction;
        this.$onTabEditTextRequested = noArgFunction3;
        this.$onPageIndicatorClick = noArgFunction4;
        this.$onCommentHover = z4;
        this.$tabState = mutableState;
        this.$pageState = mutableState2;
        this.$zoomState = mutableState3;
        this.$onPageIndicatorLongClick = noArgFunction5;
        this.$onPageLongClick = noArgFunction6;
        this.$card4 = i2;
        this.$reviewMenuItems = noArgFunction8;
        this.$onDownloadCompleted = noArgFunction7;
        this.$onAction = oneArgFunction;
        this.$onGroupPositionClick = noArgFunction9;
        this.$onShapeDragStart = noArgFunction10;
    }

    @Override
    public final Object invoke(Object then, Object card4) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) then;
        int intValue = ((Integer) card4).intValue();
        // With change flags of 2 the first test is false, and with any other value in the low two
        // bits it is true; the low bit itself is the second argument. When shouldExecute returns
        // false, only skipToGroupEnd runs, so nothing in this body is recomposed.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Content depends on the currently selected ribbon tab
            int iOrdinal = ((Place) this.$tabState.getValue()).ordinal();
            final DocumentEditor documentEditor = this.$document;
            final kotlin.jvm.functions.Function0 onShapeDragEnd = this.$onShapeDragEnd;
            // Each remembered slot below is refilled when it holds rec4. For action references, it
            // is also refilled when $onShapeDragEnd changed since the last composition.
            Object rec4 = f1.m_2.a;
            if (iOrdinal == 0) {
                // Every branch opens a replace group with its own key and closes it before
                // leaving, so the remembered slots of each tab stay apart. An unmatched start or
                // end would leave the groups unbalanced.
                composer.startReplaceGroup(1533137172);
                boolean notIdentity = composer.changed(onShapeDragEnd);
                Object objT = composer.rememberedValue();
                if (notIdentity || objT == rec4) {
                    // The first constructor argument differs per tab: 0 here, 1 for insert, 2 for
                    // page layout and 3 for table. The wrapped callback is always $onShapeDragEnd.
                    objT = new RibbonActionReference(0, onShapeDragEnd);
                    composer.updateRememberedValue(objT);
                }
                kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) objT;
                RibbonUi.homeTabGroups(documentEditor, this.$onEndTagHover, this.$onPageTap, this.$onTabLongPress, this.$card5, this.$card2, oneArgFunction, composer, 8);
                composer.endReplaceGroup();
            } else if (iOrdinal != 1) {
                if (iOrdinal == 2) {
                    composer.startReplaceGroup(1533162814);
                    boolean notIdentity2 = composer.changed(onShapeDragEnd);
                    Object objT2 = composer.rememberedValue();
                    if (notIdentity2 || objT2 == rec4) {
                        objT2 = new RibbonActionReference(2, onShapeDragEnd);
                        composer.updateRememberedValue(objT2);
                    }
                    kotlin.jvm.functions.Function1 oneArgFunction2 = (kotlin.jvm.functions.Function1) objT2;
                    RibbonUi.pageLayoutGroups(documentEditor, this.$onPageIndicatorClick, oneArgFunction2, composer, 8);
                    composer.endReplaceGroup();
                } else if (iOrdinal != 3) {
                    if (iOrdinal == 4) {
                        composer.startReplaceGroup(1533212917);
                        boolean notIdentity3 = composer.changed(onShapeDragEnd);
                        Object objT3 = composer.rememberedValue();
                        if (notIdentity3 || objT3 == rec4) {
                            objT3 = new RibbonActionReference(3, onShapeDragEnd);
                            composer.updateRememberedValue(objT3);
                        }
                        RibbonUi.tableTabGroups(documentEditor, (kotlin.jvm.functions.Function1) objT3, composer, 8);
                        composer.endReplaceGroup();
                    } else {
                        if (iOrdinal != 5) {
                            // Any ordinal other than 0 to 5 ends in the exception built by
                            // a0.t_2.i from this branch key and the composer.
                            throw a0.t_2.i(1533139814, composer, false);
                        }
                        composer.startReplaceGroup(285108663);
                        // Both the position and manage groups are enabled only while the editor is
                        // not busy and $onCommentHover is false. For example, a busy editor
                        // disables both groups whatever the hover flag holds.
                        boolean z = (documentEditor.isBusy() || this.$onCommentHover) ? false : true;
                        ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.editor_ribbon_group_position, composer), false, p1.l_2.d(-382581031, new RibbonGroupContent(z, this.$onAction, this.$onGroupPositionClick, 1), composer), composer, 384, 2);
                        // Uses the same enabled value and $onAction as the position group. It
                        // differs in taking $onShapeDragStart as its own callback, true as the
                        // second argument and tag 2 instead of 1.
                        ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.pdf_tool_manage, composer), true, p1.l_2.d(-268921200, new RibbonGroupContent(z, this.$onAction, this.$onShapeDragStart, 2), composer), composer, 432, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(283630490);
                    // The review tab builds a single group whose content comes from ContentLambdas
                    // with tag 6. It receives the two long-click callbacks, $onDownloadCompleted,
                    // $card4 and $reviewMenuItems.
                    ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.office_ribbon_tab_review, composer), false, p1.l_2.d(447514139, new ContentLambdas(this.$onPageIndicatorLongClick, this.$onPageLongClick, this.$onDownloadCompleted, this.$card4, this.$reviewMenuItems, 6), composer), composer, 384, 2);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1533149079);
                // These two readers are remembered without a change check, so they are created on
                // first entry to this tab and keep the $pageState and $zoomState captured then.
                // The order of the three rememberedValue calls must stay fixed, because slots are
                // matched by position.
                Object objT4 = composer.rememberedValue();
                if (objT4 == rec4) {
                    objT4 = new StateReadLambda(14, this.$pageState);
                    composer.updateRememberedValue(objT4);
                }
                kotlin.jvm.functions.Function0 pageStateReader = (kotlin.jvm.functions.Function0) objT4;
                Object objT6 = composer.rememberedValue();
                if (objT6 == rec4) {
                    objT6 = new StateReadLambda(15, this.$zoomState);
                    composer.updateRememberedValue(objT6);
                }
                kotlin.jvm.functions.Function0 zoomStateReader = (kotlin.jvm.functions.Function0) objT6;
                boolean notIdentity5 = composer.changed(onShapeDragEnd);
                Object objT5 = composer.rememberedValue();
                if (notIdentity5 || objT5 == rec4) {
                    objT5 = new RibbonActionReference(1, onShapeDragEnd);
                    composer.updateRememberedValue(objT5);
                }
                kotlin.jvm.functions.Function1 oneArgFunction4 = (kotlin.jvm.functions.Function1) objT5;
                // The insert tab gets the page and zoom readers as functions rather than current
                // values, so those states are read only when the functions are called.
                RibbonUi.insertTabGroups(documentEditor, this.$onPageChange, this.$endTagListenerEnabled, pageStateReader, zoomStateReader, this.$onShapeGroupEditEnd, this.$onTabEditTextRequested, oneArgFunction4, composer, 27656);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Both the executed and the skipped path return kd.o_2.a.
        return kd.o_2.a;
    }
}
