/*
 * Packs many small Compose UI bodies into one Function2. A constructor stores a selector id, one
 * boolean and five untyped references, and invoke(composer, changed) switches on the id. Each
 * branch casts the references back to the types it needs, then either forwards them to a content
 * function or builds the layout inline. The boolean and the five slots mean something different
 * for each id, so a constructor's slot order must match the casts of the branch it targets. Inline
 * branches gate work through composer.shouldExecute, cache callbacks with
 * rememberedValue/updateRememberedValue keyed on composer.changed checks, and call skipToGroupEnd
 * when skipping. Every path returns ud.o_2.a.
 */
package app.ui;

import android.graphics.Bitmap;

import app.viewer.BitmapProcessor;
import app.viewer.BooleanStateAction;
import app.viewer.ButtonLabelLambda;
import app.viewer.CancelEditAction;
import app.viewer.CleanCopyUi;
import app.viewer.ComposeBlockLambda;
import app.viewer.ConditionalAction;
import app.viewer.DocumentUtils3;
import app.viewer.DocxComponents;
import app.viewer.DropdownItemsLambda;
import app.viewer.EditorScreenKt;
import app.viewer.FlagToggleLambda;
import app.viewer.ImageHeaderIcons;
import app.viewer.LinkInfo;
import app.viewer.MapCallbackLambda;
import app.viewer.MenuActionLambda;
import app.viewer.MenuContentLambda;
import app.viewer.MenuSectionLambda;
import app.viewer.OfficePagePreview;
import app.viewer.OpenOrSaveAction;
import app.viewer.PdfEditorPanel;
import app.viewer.PdfHandle;
import app.viewer.PdfOfficeScreen;
import app.viewer.PivotSingletons;
import app.viewer.SaveEditAction;
import app.viewer.StateCallbackLambda;
import app.viewer.StateToggleAction;
import app.viewer.SuspendTask3;
import app.viewer.TableRegion;
import app.viewer.TextContentLambda;
import app.viewer.ToggleKey;
import app.viewer3.ViewerUiKt;
import app.viewer.XlsxTableBubble;

import ooxml.ImageRef;

import com.cynevex.universalfileopener.R;

import app.ui2.FilterPanels;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xlsx.XlsxTable;

import document.render.GeoMapLabels;
import document.render.SceneState;
import document.render.StateSetterAction;

import app.review.TextInputs;

import app.browse.DialogDefaults;
import app.browse.SubmitTextAction;

import app.home.IconContentLambda;
import app.home.NoteEditor;

import app.viewer3.CacheUtils;
import app.viewer3.LaunchController;
import app.viewer3.ViewerReceiptPresentation;

/**
 * Every field is final and set once in a constructor, and invoke only reads them, so a single
 * instance can be invoked again on each recomposition with the same captured values.
 */
public final class ComposeLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke. Ids 0 to 16 have cases, and every other value lands in the
     * default branch, including the 17 set by the String/ViewerReceiptPresentation constructor.
     */
    public final int switchId;
    /**
     * The five slots are untyped, and each constructor decides which argument goes into which
     * slot, not the parameter position. For example, the OfficePagePreview constructor puts
     * activeTable in thirdArg and pageIndexState in secondArg.
     */
    public final Object firstArg;
    /**
     * The one boolean per instance. Branches use it in different ways: it gates the confirm button
     * in case 3, shows header items in case 10, and is negated into readOnly in case 16.
     */
    public final boolean enabled;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Targets case 8. The PdfHandle goes to firstArg, and the three Function1 values and the
     * Function0 fill secondArg to fifthArg in parameter order, matching the casts in that case.
     */
    public ComposeLambda2(PdfHandle document, boolean canInsertText, kotlin.jvm.functions.Function1 pageIndexState, kotlin.jvm.functions.Function1 zoomState, kotlin.jvm.functions.Function1 editorErrorMessage, kotlin.jvm.functions.Function0 pendingTextEdit, int changedFlags) {
        this.switchId = 8;
        this.firstArg = document;
        this.enabled = canInsertText;
        this.secondArg = pageIndexState;
        this.thirdArg = zoomState;
        this.fourthArg = editorErrorMessage;
        this.fifthArg = pendingTextEdit;
    }

    /**
     * Targets case 7. documentController goes to firstArg, pageIndexState to secondArg,
     * activeTable to thirdArg, hoverHighlights to fourthArg and editorErrorMessage to fifthArg.
     * The flag reaches PdfOfficeScreen.Content unchanged.
     */
    public ComposeLambda2(OfficePagePreview documentController, TableRegion activeTable, List hoverHighlights, boolean showOfficeLoading, kotlin.jvm.functions.Function1 pageIndexState, kotlin.jvm.functions.Function1 editorErrorMessage, int changedFlags) {
        this.switchId = 7;
        this.firstArg = documentController;
        this.thirdArg = activeTable;
        this.fourthArg = hoverHighlights;
        this.enabled = showOfficeLoading;
        this.secondArg = pageIndexState;
        this.fifthArg = editorErrorMessage;
    }

    /**
     * Targets case 5. That branch uses the boolean as the enable flag of both buttons, and the
     * Function0 in thirdArg as input to the right-hand ConditionalAction. fitZoom goes to the
     * dropdown items and zoomScale serves as the menu open state, whatever the parameter names
     * say.
     */
    public ComposeLambda2(ImageRef imageMeta, boolean isInitialZoomQueued, kotlin.jvm.functions.Function0 isPinching, androidx.compose.runtime.MutableState imageBitmap, androidx.compose.runtime.MutableState zoomScale, kotlin.jvm.functions.Function1 fitZoom) {
        this.switchId = 5;
        this.firstArg = imageMeta;
        this.enabled = isInitialZoomQueued;
        this.thirdArg = isPinching;
        this.fourthArg = imageBitmap;
        this.fifthArg = zoomScale;
        this.secondArg = fitZoom;
    }

    /**
     * The caller picks the id. Slots are filled as firstArg, thirdArg, enabled, fourthArg,
     * secondArg, fifthArg, so the second parameter lands in thirdArg and the fifth in secondArg.
     * The id must name a branch whose casts fit the passed objects, or invoke throws
     * ClassCastException.
     */
    public ComposeLambda2(Object onBoldClick, Object onItalicClick, boolean isBold, Object isItalic, kotlin.jvm.functions.Function1 onAlign, kotlin.Function onMenu, int changedFlags, int lambdaId) {
        this.switchId = lambdaId;
        this.firstArg = onBoldClick;
        this.thirdArg = onItalicClick;
        this.enabled = isBold;
        this.fourthArg = isItalic;
        this.secondArg = onAlign;
        this.fifthArg = onMenu;
    }

    /**
     * Also takes a caller-chosen id, but after the boolean the five objects fill firstArg to
     * fifthArg in plain parameter order.
     */
    public ComposeLambda2(Object document, boolean isScreenshotFallback, Object commandScope, Object onDecrement, Object onIncrement, Object labelProvider, int lambdaId) {
        this.switchId = lambdaId;
        this.firstArg = document;
        this.enabled = isScreenshotFallback;
        this.secondArg = commandScope;
        this.thirdArg = onDecrement;
        this.fourthArg = onIncrement;
        this.fifthArg = labelProvider;
    }

    /**
     * Targets case 2. That case reads firstArg as the String and thirdArg as the ToggleKey, and
     * hands secondArg, fourthArg and fifthArg to DocxComponents.ToggleRow as the two Function1
     * values and the Function0.
     */
    public ComposeLambda2(String highlight, ToggleKey leftPreviewUri, boolean onCurrentChange, kotlin.jvm.functions.Function1 leftLabel, kotlin.jvm.functions.Function1 rightLabel, kotlin.jvm.functions.Function0 onActiveChange, int changedFlags) {
        this.switchId = 2;
        this.firstArg = highlight;
        this.thirdArg = leftPreviewUri;
        this.enabled = onCurrentChange;
        this.secondArg = leftLabel;
        this.fourthArg = rightLabel;
        this.fifthArg = onActiveChange;
    }

    /**
     * Id 17 has no case of its own and is handled by the default branch. That branch reads
     * fourthArg as the ViewerReceiptPresentation and fifthArg as the androidx.compose.ui.graphics.vector.ImageVector.
     */
    public ComposeLambda2(String filename, String mimeType, String savedUri, ViewerReceiptPresentation onOpen, boolean onShare, androidx.compose.ui.graphics.vector.ImageVector resultFilename) {
        this.switchId = 17;
        this.firstArg = filename;
        this.secondArg = mimeType;
        this.thirdArg = savedUri;
        this.fourthArg = onOpen;
        // The default branch shows the open action only while this flag is false and firstArg is
        // non-null.
        this.enabled = onShare;
        this.fifthArg = resultFilename;
    }

    /**
     * Targets case 12. The String goes to firstArg, updateTable to secondArg, the XlsxTable to
     * thirdArg, nextMatch to fourthArg and the Function7 to fifthArg. XlsxTableBubble.Content
     * receives them with the flag in second position.
     */
    public ComposeLambda2(String namespace, boolean showBubble, XlsxTable table, kotlin.jvm.functions.Function1 updateTable, kotlin.jvm.functions.Function0 nextMatch, kotlin.jvm.functions.Function7 closeBubble, int changedFlags) {
        this.switchId = 12;
        this.firstArg = namespace;
        this.enabled = showBubble;
        this.thirdArg = table;
        this.secondArg = updateTable;
        this.fourthArg = nextMatch;
        this.fifthArg = closeBubble;
    }

    /**
     * Targets case 13. The ArrayList goes to firstArg, filterChange to secondArg, the Modifier to
     * thirdArg, the Set to fourthArg and the PaddingValues to fifthArg. The trailing boolean
     * becomes the flag passed last to FilterSection.
     */
    public ComposeLambda2(ArrayList filterQueries, Set filterFlags, kotlin.jvm.functions.Function1 filterChange, androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.PaddingValues filterViewModel, boolean absentState, int changedFlags) {
        this.switchId = 13;
        this.firstArg = filterQueries;
        this.fourthArg = filterFlags;
        this.secondArg = filterChange;
        this.thirdArg = modifier;
        this.fifthArg = filterViewModel;
        this.enabled = absentState;
    }

    /**
     * Targets case 0. The five objects fill firstArg to fifthArg in parameter order, skipping the
     * boolean, and case 0 forwards them in that order with the flag in fourth position.
     */
    public ComposeLambda2(qe.f_2 label2Composable, kotlin.jvm.functions.Function1 isLoading, androidx.compose.ui.Modifier errorMessage, boolean swapLabels, kotlin.ranges.ClosedFloatingPointRange<Float> popupContent, b1.n8_2 height, int changedFlags) {
        this.switchId = 0;
        this.firstArg = label2Composable;
        this.secondArg = isLoading;
        this.thirdArg = errorMessage;
        this.enabled = swapLabels;
        this.fourthArg = popupContent;
        this.fifthArg = height;
    }

    /**
     * The caller picks the id, and the leading boolean becomes the flag. The remaining five
     * objects fill firstArg to fifthArg in parameter order.
     */
    public ComposeLambda2(boolean actionA, Object isValidName, Object isLoading, Object errorMessage, Object popupContent, Object height, int lambdaId) {
        this.switchId = lambdaId;
        this.enabled = actionA;
        this.firstArg = isValidName;
        this.secondArg = isLoading;
        this.thirdArg = errorMessage;
        this.fourthArg = popupContent;
        this.fifthArg = height;
    }

    /**
     * Targets case 14. positionText goes to firstArg, headerText to secondArg, the Modifier to
     * thirdArg, actionID to fourthArg and the ComposableLambda to fifthArg. FilterPanels.InfoRow
     * receives the flag first.
     */
    public ComposeLambda2(boolean dropdownExpanded, String positionText, String headerText, String actionID, androidx.compose.ui.Modifier actionState, androidx.compose.runtime.internal.ComposableLambda actionSubmit, int changedFlags) {
        this.switchId = 14;
        this.enabled = dropdownExpanded;
        this.firstArg = positionText;
        this.secondArg = headerText;
        this.fourthArg = actionID;
        this.thirdArg = actionState;
        this.fifthArg = actionSubmit;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // switchId selects which composable body this instance runs
        switch (this.switchId) {
            case 0: {
                // Forwards the five slots and the flag to b1.w9_2.b in constructor order.
                // changedObject is not read, and the last argument is the value from f1.r_2.T(1).
                qe.f_2 label2Composable = (qe.f_2) this.firstArg;
                kotlin.jvm.functions.Function1 isLoading = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.ui.Modifier errorMessage = (androidx.compose.ui.Modifier) this.thirdArg;
                kotlin.ranges.ClosedFloatingPointRange<Float> popupContent = (kotlin.ranges.ClosedFloatingPointRange<Float>) this.fourthArg;
                b1.n8_2 height = (b1.n8_2) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int dirty = f1.r_2.T(1);
                b1.w9_2.b(label2Composable, isLoading, errorMessage, this.enabled, popupContent, height, composer, dirty);
                break;
            }
            case 1: {
                // No constructor in this class hard-codes id 1, so it is reached only through a
                // caller-chosen id. This branch expects a String in firstArg, a Function1 in
                // secondArg, a LinkInfo in thirdArg, a Function0 in fourthArg and a Function1 in
                // fifthArg.
                String text = (String) this.firstArg;
                LinkInfo link = (LinkInfo) this.thirdArg;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.fourthArg;
                kotlin.jvm.functions.Function1 onCopy = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function1 onEdit = (kotlin.jvm.functions.Function1) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int dirty = f1.r_2.T(1);
                CleanCopyUi.Content(text, link, this.enabled, onDismiss, onCopy, onEdit, composer, dirty);
                break;
            }
            case 2: {
                String highlight = (String) this.firstArg;
                ToggleKey leftPreviewUri = (ToggleKey) this.thirdArg;
                kotlin.jvm.functions.Function1 onLeftChange = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function1 onRightChange = (kotlin.jvm.functions.Function1) this.fourthArg;
                kotlin.jvm.functions.Function0 onReset = (kotlin.jvm.functions.Function0) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int dirty = f1.r_2.T(1);
                DocxComponents.ToggleRow(highlight, leftPreviewUri, this.enabled, onLeftChange, onRightChange, onReset, composer, dirty);
                break;
            }
            case 3: {
                // A confirm button whose click runs a SuspendTask3 built over the Function4
                // callback and the four state holders, with a label chosen by the flag.
                kotlin.jvm.functions.Function4 onConfirm = (kotlin.jvm.functions.Function4) this.firstArg;
                androidx.compose.runtime.MutableState inputValue = (androidx.compose.runtime.MutableState) this.secondArg;
                androidx.compose.runtime.MutableState inputError = (androidx.compose.runtime.MutableState) this.thirdArg;
                androidx.compose.runtime.MutableState showDialog = (androidx.compose.runtime.MutableState) this.fourthArg;
                androidx.compose.runtime.MutableIntState pagesState = (androidx.compose.runtime.MutableIntState) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = (Integer) changedObject;
                // Starts true and is cleared below, so it ends true only when the flag is set and
                // the input check passes.
                boolean isConfirmEnabled = true;
                // The body runs unless the low two bits of changed are exactly 2. For example,
                // changed=2 goes to composer.skipToGroupEnd(), while changed=0, 1 or 3 runs the body; bit 0 is
                // passed along separately.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean isPdf = this.enabled;
                    // The || short-circuits, so a false flag disables the button without examining
                    // the text. With the flag true, a zero-length result from te.n_2.L1 on the
                    // input value also disables it, while any result of length 1 or more keeps it
                    // enabled.
                    if (!isPdf || te.n_2.L1((String) inputValue.getValue()).toString().length() <= 0) {
                        isConfirmEnabled = false;
                    }
                    // Only onConfirm is checked. The four state holders are captured into the task
                    // without their own checks, so a new holder instance alone does not rebuild
                    // the task.
                    boolean invalid = composer.changed(onConfirm);
                    Object cached = composer.rememberedValue();
                    // A new SuspendTask3 is built only when composer.changed(onConfirm) is true or the
                    // stored value is f1.l_2.a; otherwise the earlier object is reused.
                    if (invalid || cached == f1.l_2.a) {
                        SuspendTask3 confirmAction = new SuspendTask3(onConfirm, inputValue, inputError, showDialog, pagesState);
                        composer.updateRememberedValue(confirmAction);
                        cached = confirmAction;
                    }
                    // The label lambda gets the same flag as the enable check, through
                    // ButtonLabelLambda(7, isPdf), and p1.k_2.d receives a fixed key for it.
                    ib.n_2.f((kotlin.jvm.functions.Function0) cached, null, isConfirmEnabled, null, null, null, p1.k_2.d(1081473115, new ButtonLabelLambda(7, isPdf), composer), composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returned directly rather than through break, as in every branch that calls
                // shouldExecute.
                return ud.o_2.a;
            }
            case 4: {
                // Emits one y.a2_2.d container whose content is a ComposeBlockLambda carrying the
                // flag, all five Function0 callbacks and tag 3. Nothing is remembered in this
                // branch, so a new lambda object is built each time the body runs.
                kotlin.jvm.functions.Function0 onDecrement = (kotlin.jvm.functions.Function0) this.firstArg;
                kotlin.jvm.functions.Function0 onAdd = (kotlin.jvm.functions.Function0) this.secondArg;
                kotlin.jvm.functions.Function0 onFormatButton = (kotlin.jvm.functions.Function0) this.thirdArg;
                kotlin.jvm.functions.Function0 onMoreMenu = (kotlin.jvm.functions.Function0) this.fourthArg;
                kotlin.jvm.functions.Function0 onFind = (kotlin.jvm.functions.Function0) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    y.a2_2.d(null, null, y.k_2.e, null, 0, 0, p1.k_2.d(291589612, new ComposeBlockLambda(this.enabled, onDecrement, onAdd, onFormatButton, onMoreMenu, onFind, 3), composer), composer, 1573248, 59);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 5: {
                // An image preview: the bitmap fills an outer box, or the file extension does when
                // no bitmap is loaded, and a menu button and an action button are placed on top.
                ImageRef imageMeta = (ImageRef) this.firstArg;
                kotlin.jvm.functions.Function0 isInitialZoomQueued = (kotlin.jvm.functions.Function0) this.thirdArg;
                androidx.compose.runtime.State imageBitmap = (androidx.compose.runtime.MutableState) this.fourthArg;
                androidx.compose.runtime.MutableState zoomScale = (androidx.compose.runtime.MutableState) this.fifthArg;
                kotlin.jvm.functions.Function1 fitZoom = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = (Integer) changedObject;
                // Example: changed=6 has low bits 2 and skips, while changed=7 has low bits 3 and
                // runs the body.
                boolean illegalArg = (changed & 3) != 2;
                int bit0 = changed & 1;
                androidx.compose.runtime.Applier handle = composer.getApplier();
                if (composer.shouldExecute(illegalArg, bit0)) {
                    // Outer box: image preview, or the file extension when no bitmap is available
                    androidx.compose.ui.Modifier fillModifier = y.q2_2.c;
                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
                    // The composite key hash is narrowed from long to int with Long.hashCode, then
                    // boxed at keyHash for the setter call.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, fillModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // startReusableNode must come before createNode or useNode, and it pairs with
                    // the endNode at the end of this branch. getInserting() is true when this node
                    // is first composed, so a node is created then and reused on later passes.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    // Values are applied in a fixed order: measure policy, composition locals, key
                    // hash, f1.r_2.N with v2.h_2.h, then the modifier. The toolbar node below
                    // keeps this order but folds the key hash and the v2.h_2.h step into one
                    // ff.f_2.q call.
                    f1.r_2.R(composer, measurePolicy, setMeasurePolicy);
                    v2.f_2 setCompositionLocals = v2.h_2.e;
                    f1.r_2.R(composer, localMap, setCompositionLocals);
                    Integer keyHash = compositeKeyHash;
                    v2.f_2 setCompositeKeyHash = v2.h_2.g;
                    f1.r_2.R(composer, keyHash, setCompositeKeyHash);
                    v2.e_2 skippableUpdate = v2.h_2.h;
                    f1.r_2.N(composer, skippableUpdate);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.r_2.R(composer, modifier, setModifier);
                    // Reading imageBitmap during composition ties this body to that state, so a
                    // change of bitmap reruns it.
                    Bitmap bitmap = (Bitmap) imageBitmap.getValue();
                    if (bitmap != null) {
                        // The two branches use different replace-group keys, so the composer keeps
                        // the image and the text apart when the bitmap switches between null and
                        // loaded.
                        composer.startReplaceGroup(164357280);
                        q.o_2.c(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap), imageMeta.fileName, y.a2_2.w(fillModifier, 4), t2.l_2.b, null, composer, 24960, 232);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(164666040);
                        // Example: extension "pdf" gives ".pdf". A null extension makes
                        // String.concat throw NullPointerException.
                        String text = ".".concat(imageMeta.extension);
                        // The text style and color come from composer.consume on b1.pc_2.a and
                        // b1.c2_2.a, so they follow whatever those composition locals provide at
                        // this point.
                        androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                        zc.x_2.b(text, null, ((b1.a2_2) composer.consume(b1.c2_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                        composer.endReplaceGroup();
                    }
                    // Toolbar box with the menu button on the left and the action button on the right
                    androidx.compose.ui.Alignment startAlignment = v1.b_2.g;
                    y.w_2 boxScope = y.w_2.a;
                    androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                    // The toolbar node is positioned through boxScope.a with v1.b_2.g, the same
                    // alignment its own measure policy uses.
                    androidx.compose.ui.Modifier alignedModifier = boxScope.a(modifierCompanion, startAlignment);
                    t2.x0 toolbarPolicy = y.r_2.d(startAlignment, false);
                    int toolbarKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap toolbarLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier toolbarModifier = o7.s_2.B(composer, alignedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, toolbarPolicy, setMeasurePolicy);
                    f1.r_2.R(composer, toolbarLocalMap, setCompositionLocals);
                    ff.f_2.q(toolbarKeyHash, composer, setCompositeKeyHash, composer, skippableUpdate);
                    f1.r_2.R(composer, toolbarModifier, setModifier);
                    // Both buttons get the same square size of 48 through y.q2_2.o.
                    float buttonSize = 48;
                    androidx.compose.ui.Modifier menuButtonModifier = y.q2_2.o(modifierCompanion, buttonSize);
                    // Copied to a local so that the change check, the BooleanStateAction and the
                    // button all see one value.
                    boolean enabled = this.enabled;
                    boolean invalid = composer.changed(enabled);
                    Object cached = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    androidx.compose.runtime.MutableState menuState;
                    // menuState is zoomScale on both branches. Only the BooleanStateAction is
                    // rebuilt, when composer.changed(enabled) is true or nothing usable is stored.
                    if (!invalid && cached != empty) {
                        menuState = zoomScale;
                    } else {
                        cached = new BooleanStateAction(enabled, menuState = zoomScale, 10);
                        composer.updateRememberedValue(cached);
                    }
                    b4.d_2.c((kotlin.jvm.functions.Function0) cached, menuButtonModifier, enabled, null, null, ImageHeaderIcons.menuButtonIcon, composer, 1572912, 56);
                    // Example: with menuState true and enabled false, expanded is false, so the
                    // dropdown stays closed even while the stored flag is still set.
                    boolean expanded = (Boolean) menuState.getValue() && enabled;
                    Object dismiss = composer.rememberedValue();
                    // Remembered with no change check, so the StateToggleAction keeps the holder
                    // captured the first time this slot was filled.
                    if (dismiss == empty) {
                        dismiss = new StateToggleAction(11, menuState);
                        composer.updateRememberedValue(dismiss);
                    }
                    // The dropdown items get enabled, fitZoom and the same menuState that the menu
                    // button action and the dismiss action use.
                    b1.r_2.a(expanded, (kotlin.jvm.functions.Function0) dismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                            p1.k_2.d(60569794, new DropdownItemsLambda(enabled, fitZoom, menuState, 0), composer), composer, 48, 48);
                    // Closes the toolbar node. The action button after it is emitted into the
                    // outer box, aligned with v1.b_2.i.
                    composer.endNode();
                    androidx.compose.ui.Modifier actionButtonModifier = y.q2_2.o(boxScope.a(modifierCompanion, v1.b_2.i), buttonSize);
                    // The non-short-circuit | makes both composer.changed calls run every time, so
                    // each records its current argument even when the first already reports a
                    // change.
                    boolean actionInvalid = composer.changed(enabled) | composer.changed(isInitialZoomQueued);
                    Object action = composer.rememberedValue();
                    if (actionInvalid || action == empty) {
                        action = new ConditionalAction(enabled, isInitialZoomQueued, 11);
                        composer.updateRememberedValue(action);
                    }
                    b4.d_2.c((kotlin.jvm.functions.Function0) action, actionButtonModifier, enabled, null, null, ImageHeaderIcons.actionButtonIcon, composer, 1572864, 56);
                    // Closes the outer box opened by the first startReusableNode of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 6: {
                // An open-or-save button. The OpenOrSaveAction is rebuilt when the flag, the
                // launchController instance, openApp or saveAs changes, while workingUri and
                // savedSizeBytes are captured without checks.
                LaunchController launchController = (LaunchController) this.firstArg;
                kotlin.jvm.functions.Function1 openApp = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function0 saveAs = (kotlin.jvm.functions.Function0) this.thirdArg;
                androidx.compose.runtime.MutableState workingUri = (androidx.compose.runtime.MutableState) this.fourthArg;
                androidx.compose.runtime.MutableState savedSizeBytes = (androidx.compose.runtime.MutableState) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean isPdf = this.enabled;
                    boolean invalid = composer.changed(isPdf);
                    // launchController is compared with changedInstance, while the flag and the
                    // two functions use changed. Each result is OR-ed in, so all four checks
                    // always run.
                    invalid |= composer.changedInstance(launchController);
                    invalid |= composer.changed(openApp);
                    invalid |= composer.changed(saveAs);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == f1.l_2.a) {
                        OpenOrSaveAction action = new OpenOrSaveAction(isPdf, saveAs, launchController, openApp, workingUri, savedSizeBytes);
                        composer.updateRememberedValue(action);
                        cached = action;
                    }
                    // Unlike case 3, this button always passes false as its third argument. Here
                    // the flag only picks the label, through ButtonLabelLambda(13, isPdf).
                    ib.n_2.f((kotlin.jvm.functions.Function0) cached, null, false, null, null, null, p1.k_2.d(906736518, new ButtonLabelLambda(13, isPdf), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 7: {
                // Forwards to PdfOfficeScreen.Content and ignores changedObject. The two Function1
                // values come from secondArg and fifthArg, and the List comes from fourthArg.
                OfficePagePreview documentController = (OfficePagePreview) this.firstArg;
                TableRegion activeTable = (TableRegion) this.thirdArg;
                List hoverHighlights = (List) this.fourthArg;
                kotlin.jvm.functions.Function1 pageIndexState = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function1 editorErrorMessage = (kotlin.jvm.functions.Function1) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int dirty = f1.r_2.T(1);
                PdfOfficeScreen.Content(documentController, activeTable, hoverHighlights, this.enabled, pageIndexState, editorErrorMessage, composer, dirty);
                break;
            }
            case 8: {
                PdfHandle document = (PdfHandle) this.firstArg;
                kotlin.jvm.functions.Function1 pageIndexState = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function1 zoomState = (kotlin.jvm.functions.Function1) this.thirdArg;
                kotlin.jvm.functions.Function1 editorErrorMessage = (kotlin.jvm.functions.Function1) this.fourthArg;
                kotlin.jvm.functions.Function0 pendingTextEdit = (kotlin.jvm.functions.Function0) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // This branch passes f1.r_2.T(196609) where most forwarding branches pass T(1),
                // and case 9 passes 196617. Each constant is fixed per branch and does not depend
                // on changedObject.
                int dirty = f1.r_2.T(196609);
                PdfEditorPanel.Content(document, this.enabled, pageIndexState, zoomState, editorErrorMessage, pendingTextEdit, composer, dirty);
                break;
            }
            case 9: {
                // No constructor in this class hard-codes id 9. It expects a SceneState in
                // firstArg, a Function1 in secondArg, a GeoMapLabels in thirdArg, a String in
                // fourthArg and a Function3 in fifthArg.
                SceneState scene = (SceneState) this.firstArg;
                GeoMapLabels documentController = (GeoMapLabels) this.thirdArg;
                String activeTable = (String) this.fourthArg;
                kotlin.jvm.functions.Function1 pageIndexState = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function3 zoomState = (kotlin.jvm.functions.Function3) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int dirty = f1.r_2.T(196617);
                ViewerUiKt.LabelsPanel(scene, documentController, this.enabled, activeTable, pageIndexState, zoomState, composer, dirty);
                break;
            }
            case 10: {
                // Builds a menu: a titled section, optional header items, four action buttons, and
                // an anchored search entry with its own dropdown. Every callback captures the same
                // LinkedHashMap, and BitmapProcessor.INSTANCE is passed to each ActionButton.
                BitmapProcessor companion = BitmapProcessor.INSTANCE;
                androidx.compose.runtime.internal.ComposableLambda headerItems = (androidx.compose.runtime.internal.ComposableLambda) this.firstArg;
                LinkedHashMap editor = (LinkedHashMap) this.secondArg;
                androidx.compose.runtime.MutableState selectedRunId = (androidx.compose.runtime.MutableState) this.thirdArg;
                androidx.compose.runtime.MutableState draftRef = (androidx.compose.runtime.MutableState) this.fourthArg;
                androidx.compose.runtime.MutableState draftText = (androidx.compose.runtime.MutableState) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The section title comes from oc.c3_2.c with an empty argument array, and the
                    // MenuSectionLambda carries the map and two of the state holders with tag 0.
                    companion.Section(oc.c3_2.c(oc.c2_2.G, new Object[0], composer), p1.k_2.d(1073788228, new MenuSectionLambda(editor, selectedRunId, draftRef, 0), composer),
                            composer, 48);
                    companion.Divider(0, composer);
                    // The header items and their trailing divider appear only when the flag is
                    // true. The false branch records an empty group under a different key, so the
                    // two layouts keep separate slots.
                    if (this.enabled) {
                        composer.startReplaceGroup(-1584750591);
                        // The header lambda is invoked with 6 as its changed value.
                        headerItems.invoke(composer, 6);
                        companion.Divider(0, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1584673711);
                        composer.endReplaceGroup();
                    }
                    androidx.compose.ui.graphics.vector.ImageVector export = r4.b0_2.p();
                    String exportText = oc.c3_2.c(oc.p1_2.e0, new Object[0], composer);
                    // Only the export button gets an enable value, read from draftText through
                    // EditorScreenKt.readFlag; the other three buttons pass null in that position.
                    Boolean exportEnabled = EditorScreenKt.readFlag(draftText);
                    boolean exportInvalid = composer.changedInstance(editor);
                    Object exportAction = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    // Each MenuActionLambda gets a different index (0 export, 1 export as, 2 copy,
                    // 3 search replace) and is rebuilt when composer.changedInstance(editor) is true.
                    if (exportInvalid || exportAction == empty) {
                        exportAction = new MenuActionLambda(editor, 0);
                        composer.updateRememberedValue(exportAction);
                    }
                    DocumentUtils3.ActionButton(export, exportText, false, exportEnabled, (kotlin.jvm.functions.Function0) exportAction, companion, composer, 0, 4);
                    androidx.compose.ui.graphics.vector.ImageVector exportAs = qf.c_2.A();
                    String exportAsText = oc.c3_2.c(oc.p1_2.k0, new Object[0], composer);
                    boolean exportAsInvalid = composer.changedInstance(editor);
                    Object exportAsAction = composer.rememberedValue();
                    if (exportAsInvalid || exportAsAction == empty) {
                        exportAsAction = new MenuActionLambda(editor, 1);
                        composer.updateRememberedValue(exportAsAction);
                    }
                    DocumentUtils3.ActionButton(exportAs, exportAsText, false, null, (kotlin.jvm.functions.Function0) exportAsAction, companion, composer, 0, 12);
                    companion.Divider(0, composer);
                    androidx.compose.ui.graphics.vector.ImageVector copy = rb.j_2.q();
                    String copyText = oc.c3_2.c(oc.v0_2.P, new Object[0], composer);
                    boolean copyInvalid = composer.changedInstance(editor);
                    Object copyAction = composer.rememberedValue();
                    if (copyInvalid || copyAction == empty) {
                        copyAction = new MenuActionLambda(editor, 2);
                        composer.updateRememberedValue(copyAction);
                    }
                    DocumentUtils3.ActionButton(copy, copyText, false, null, (kotlin.jvm.functions.Function0) copyAction, companion, composer, 0, 12);
                    androidx.compose.ui.graphics.vector.ImageVector searchReplace = rb.k_2.t();
                    String searchReplaceText = oc.c3_2.c(oc.v0_2.G, new Object[0], composer);
                    boolean searchReplaceInvalid = composer.changedInstance(editor);
                    Object searchReplaceAction = composer.rememberedValue();
                    if (searchReplaceInvalid || searchReplaceAction == empty) {
                        searchReplaceAction = new MenuActionLambda(editor, 3);
                        composer.updateRememberedValue(searchReplaceAction);
                    }
                    DocumentUtils3.ActionButton(searchReplace, searchReplaceText, false, null, (kotlin.jvm.functions.Function0) searchReplaceAction, companion, composer, 0, 12);
                    // Neither state holder below has a change check, so each is created once for
                    // its slot and survives recomposition. The open flag starts from Boolean.FALSE
                    // and the bounds from null.
                    Object openState = composer.rememberedValue();
                    if (openState == empty) {
                        openState = f1.r_2.F(Boolean.FALSE);
                        composer.updateRememberedValue(openState);
                    }
                    androidx.compose.runtime.MutableState draftOpen = (androidx.compose.runtime.MutableState) openState;
                    Object boundsState = composer.rememberedValue();
                    if (boundsState == empty) {
                        boundsState = f1.r_2.F(null);
                        composer.updateRememberedValue(boundsState);
                    }
                    androidx.compose.runtime.MutableState draftBounds = (androidx.compose.runtime.MutableState) boundsState;
                    // setBounds is a StateCallbackLambda over draftBounds. It is handed to
                    // PromptKt.anchorModifier with v1.o_2.g to form the anchor box's modifier.
                    Object boundsCallback = composer.rememberedValue();
                    if (boundsCallback == empty) {
                        boundsCallback = new StateCallbackLambda(13, draftBounds);
                        composer.updateRememberedValue(boundsCallback);
                    }
                    kotlin.jvm.functions.Function1 setBounds = (kotlin.jvm.functions.Function1) boundsCallback;
                    // Anchor box whose bounds position the overflow menu
                    androidx.compose.ui.Modifier menuModifier = app.alert.PromptKt.anchorModifier(v1.o_2.g, setBounds, composer, 54);
                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, menuModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, localMap, v2.h_2.e);
                    f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, modifier, v2.h_2.d);
                    androidx.compose.ui.graphics.vector.ImageVector search = r3.n_2.o();
                    String searchText = oc.c3_2.c(oc.p1_2.m0, new Object[0], composer);
                    // Three FlagToggleLambda objects act on draftOpen: tag 0 for the search
                    // button, 1 for the suggestions close callback and 2 for the dropdown dismiss.
                    // Each is remembered once, in this fixed slot order.
                    Object openAction = composer.rememberedValue();
                    if (openAction == empty) {
                        openAction = new FlagToggleLambda(0, draftOpen);
                        composer.updateRememberedValue(openAction);
                    }
                    DocumentUtils3.ActionButton(search, searchText, false, null, (kotlin.jvm.functions.Function0) openAction, companion, composer, 24576, 12);
                    boolean isOpen = (Boolean) draftOpen.getValue();
                    // bounds stays null until draftBounds is written, and is passed to
                    // showSuggestions as is.
                    androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) draftBounds.getValue();
                    Object closeAction = composer.rememberedValue();
                    if (closeAction == empty) {
                        closeAction = new FlagToggleLambda(1, draftOpen);
                        composer.updateRememberedValue(closeAction);
                    }
                    // The dropdown is emitted only when showSuggestions returns false; when it returns
                    // true, only the empty branch runs.
                    if (!app.alert.PromptKt.showSuggestions(isOpen, bounds, (kotlin.jvm.functions.Function0) closeAction, new MapCallbackLambda(editor, 3), composer, 384)) {
                        composer.startReplaceGroup(636606389);
                        boolean menuExpanded = (Boolean) draftOpen.getValue();
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new FlagToggleLambda(2, draftOpen);
                            composer.updateRememberedValue(dismissAction);
                        }
                        b1.r_2.a(menuExpanded, (kotlin.jvm.functions.Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                p1.k_2.d(232442135, new MenuContentLambda(editor, draftOpen, 0), composer), composer, 48, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1739271541);
                        composer.endReplaceGroup();
                    }
                    // Closes the anchor box, so the search button and whichever menu form was
                    // chosen are its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 11: {
                // An apply button for a pivot view. It is enabled from the current contents of the
                // state holders and runs a SuspendTask3 over them and the Function4.
                kotlin.jvm.functions.Function4 applyAction = (kotlin.jvm.functions.Function4) this.firstArg;
                androidx.compose.runtime.MutableState hiddenFields = (androidx.compose.runtime.MutableState) this.secondArg;
                androidx.compose.runtime.MutableState fitZoom = (androidx.compose.runtime.MutableState) this.thirdArg;
                androidx.compose.runtime.MutableState viewportBasis = (androidx.compose.runtime.MutableState) this.fourthArg;
                androidx.compose.runtime.MutableState forceRecompute = (androidx.compose.runtime.MutableState) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean canApply = false;
                    // Example: with the flag false, hiddenFields {1, 2}, a one-entry map in
                    // fitZoom, and vd.o_2.l0 returning false for viewportBasis, canApply becomes
                    // true. A true flag, an empty set, an empty map or l0 returning true leaves it
                    // false.
                    if (!this.enabled && !((Collection) (Set) hiddenFields.getValue()).isEmpty() && !((Map) fitZoom.getValue()).isEmpty()) {
                        if (!vd.o_2.l0((Iterable) (Set) hiddenFields.getValue(), (Integer) viewportBasis.getValue())) {
                            canApply = true;
                        }
                    }
                    // The fixed string "xlsx-pivot-apply" is attached to the base modifier through
                    // w2.x2.M.
                    androidx.compose.ui.Modifier modifier = w2.x2.M(v1.o_2.g, "xlsx-pivot-apply");
                    boolean invalid = composer.changed(applyAction);
                    Object cached = composer.rememberedValue();
                    // The task is rebuilt only when composer.changed(applyAction) is true or the stored
                    // value is f1.l_2.a. The four state holders are captured without their own
                    // checks.
                    if (invalid || cached == f1.l_2.a) {
                        SuspendTask3 applyTask = new SuspendTask3(15, hiddenFields, viewportBasis, fitZoom, forceRecompute, applyAction);
                        composer.updateRememberedValue(applyTask);
                        cached = applyTask;
                    }
                    // The label is the shared PivotSingletons.applyLabel, so no label lambda is
                    // created per composition.
                    w7.u_2.g((kotlin.jvm.functions.Function0) cached, modifier, canApply, null, null, null, PivotSingletons.applyLabel, composer, 805306416, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 12: {
                // Forwards to XlsxTableBubble.Content with the flag second. changedObject is not
                // read.
                String text = (String) this.firstArg;
                XlsxTable activeTable = (XlsxTable) this.thirdArg;
                kotlin.jvm.functions.Function1 updateTable = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function0 nextMatch = (kotlin.jvm.functions.Function0) this.fourthArg;
                kotlin.jvm.functions.Function7 closeBubble = (kotlin.jvm.functions.Function7) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int dirty = f1.r_2.T(1);
                XlsxTableBubble.Content(text, this.enabled, activeTable, updateTable, nextMatch, closeBubble, composer, dirty);
                break;
            }
            case 13: {
                // Forwards to FilterPanels.FilterSection in constructor order, with the flag last.
                ArrayList filterQueries = (ArrayList) this.firstArg;
                Set filterFlags = (Set) this.fourthArg;
                kotlin.jvm.functions.Function1 filterChange = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.thirdArg;
                androidx.compose.foundation.layout.PaddingValues filterViewModel = (androidx.compose.foundation.layout.PaddingValues) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int dirty = f1.r_2.T(1);
                FilterPanels.FilterSection(filterQueries, filterFlags, filterChange, modifier, filterViewModel, this.enabled, composer, dirty);
                break;
            }
            case 14: {
                // Forwards to FilterPanels.InfoRow with the flag first. thirdArg holds the
                // Modifier and fourthArg the actionID, which matches the slot swap in the id 14
                // constructor.
                String positionText = (String) this.firstArg;
                String headerText = (String) this.secondArg;
                String actionID = (String) this.fourthArg;
                androidx.compose.ui.Modifier actionState = (androidx.compose.ui.Modifier) this.thirdArg;
                androidx.compose.runtime.internal.ComposableLambda actionSubmit = (androidx.compose.runtime.internal.ComposableLambda) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int dirty = f1.r_2.T(196609);
                FilterPanels.InfoRow(this.enabled, positionText, headerText, actionID, actionState, actionSubmit, composer, dirty);
                break;
            }
            case 15: {
                // A single text input row. Edits write back into draftText, submit goes through
                // SubmitTextAction, and onDone is passed through unchanged.
                androidx.compose.runtime.MutableState draftText = (androidx.compose.runtime.MutableState) this.firstArg;
                kotlin.jvm.functions.Function1 setText = (kotlin.jvm.functions.Function1) this.secondArg;
                String description = (String) this.thirdArg;
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.fourthArg;
                String actionID = (String) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The field shows draftText's current value, and onValueChange writes into
                    // that same holder.
                    String text = (String) draftText.getValue();
                    boolean invalid = composer.changed(draftText);
                    Object cached = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    // The value-change action is rebuilt when composer.changed(draftText) is true; it
                    // writes back into the same draftText.
                    if (invalid || cached == empty) {
                        cached = new StateSetterAction(17, draftText);
                        composer.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) cached;
                    boolean enabled = this.enabled;
                    // SubmitTextAction captures description, setText and the flag, so each is
                    // checked. The | operator keeps all three checks running.
                    boolean submitInvalid = composer.changed(enabled) | composer.changed(setText) | composer.changed(description);
                    Object submit = composer.rememberedValue();
                    if (submitInvalid || submit == empty) {
                        submit = new SubmitTextAction(description, setText, enabled, 0);
                        composer.updateRememberedValue(submit);
                    }
                    kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) submit;
                    androidx.compose.runtime.internal.ComposableLambda supportingText;
                    // With a null actionID no supporting text is passed. Otherwise a
                    // TextContentLambda wraps actionID with tag 27, and each branch uses its own
                    // group key.
                    if (actionID == null) {
                        composer.startReplaceGroup(-1283265706);
                        composer.endReplaceGroup();
                        supportingText = null;
                    } else {
                        composer.startReplaceGroup(-1149773961);
                        supportingText = p1.k_2.d(2096948969, new TextContentLambda(actionID, 27, (byte) 0), composer);
                        composer.endReplaceGroup();
                    }
                    // The label is the fixed DialogDefaults.fieldLabel, and false is passed as the
                    // fifth argument.
                    TextInputs.InputField(text, onValueChange, onSubmit, onDone, false, DialogDefaults.fieldLabel, supportingText, 0L, composer, 196608, 144);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 16: {
                // A note editor. It shows the stored note, or a default when none is stored, and
                // builds cancel and save actions over the three mutable holders.
                NoteEditor noteEditor = (NoteEditor) this.firstArg;
                androidx.compose.runtime.MutableState draftNote = (androidx.compose.runtime.MutableState) this.secondArg;
                androidx.compose.runtime.MutableState realNote = (androidx.compose.runtime.MutableState) this.thirdArg;
                androidx.compose.runtime.MutableState editingNote = (androidx.compose.runtime.MutableState) this.fourthArg;
                androidx.compose.runtime.State defaultNote = (androidx.compose.runtime.State) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String text = (String) realNote.getValue();
                    // Only null falls back. Example: realNote null with defaultNote "Hi" shows
                    // "Hi", while realNote "" shows "".
                    String str = text == null ? (String) defaultNote.getValue() : text;
                    boolean enabled = this.enabled;
                    // The editor is read-only exactly when the flag is false.
                    boolean readOnly = !enabled;
                    boolean cancelInvalid = composer.changed(enabled) | composer.changed(draftNote) | composer.changed(realNote);
                    Object cached = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    if (cancelInvalid || cached == empty) {
                        cached = new CancelEditAction(3, draftNote, realNote, enabled);
                        composer.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) cached;
                    // The save check adds editingNote to the three inputs of the cancel check,
                    // because SaveEditAction also captures it.
                    boolean saveInvalid = composer.changed(enabled) | composer.changed(draftNote) | composer.changed(realNote) | composer.changed(editingNote);
                    Object save = composer.rememberedValue();
                    if (saveInvalid || save == empty) {
                        SaveEditAction saveAction = new SaveEditAction(enabled, draftNote, realNote, editingNote, 4);
                        composer.updateRememberedValue(saveAction);
                        save = saveAction;
                    }
                    noteEditor.Content(str, readOnly, onCancel, (kotlin.jvm.functions.Function0) save, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                // A result row for a saved file. The title, subtitle and open action are derived
                // from the three Strings, the ViewerReceiptPresentation and the flag.
                String filename = (String) this.firstArg;
                String mimeType = (String) this.secondArg;
                String savedUri = (String) this.thirdArg;
                ViewerReceiptPresentation resultFilename = (ViewerReceiptPresentation) this.fourthArg;
                androidx.compose.ui.graphics.vector.ImageVector onShare = (androidx.compose.ui.graphics.vector.ImageVector) this.fifthArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // filename takes priority over mimeType, and the viewer_saved_file string
                    // resource is used when both are null. Example: filename "a.pdf" shows "a.pdf"
                    // even if mimeType is set.
                    if (filename != null) {
                        mimeType = filename;
                    }
                    // When a non-null title is already chosen, only an empty group with key
                    // 292394961 is recorded.
                    if (mimeType == null) {
                        mimeType = n2.a_2.k(composer, 292397038, R.string.viewer_saved_file, composer, false);
                    } else {
                        composer.startReplaceGroup(292394961);
                        composer.endReplaceGroup();
                    }
                    // The subtitle is savedUri if set, otherwise resultFilename.detail, otherwise
                    // null.
                    if (savedUri == null) {
                        if (resultFilename != null) {
                            savedUri = resultFilename.detail;
                        } else {
                            savedUri = null;
                        }
                    }
                    // Uses the original filename slot, not the title chosen above. Example:
                    // filename "a.pdf" with the flag false shows the open action, while a null
                    // filename or a true flag hides it.
                    boolean showOpen = filename != null && !this.enabled;
                    float horizontalPadding = 10;
                    float verticalPadding = 6;
                    // Pads the base modifier by 10 horizontally and 6 vertically through y.a2_2.x.
                    androidx.compose.ui.Modifier modifier = y.a2_2.x(v1.o_2.g, horizontalPadding, verticalPadding);
                    // The leading icon is an IconContentLambda over the ImageVector from fifthArg,
                    // and the fifth argument to ResultRow is always true.
                    CacheUtils.ResultRow(p1.k_2.d(1397111061, new IconContentLambda(onShare, 3), composer), mimeType, savedUri, modifier, true, showOpen, composer, 27654, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
        // Reached by every branch that ends in break, and returns the same value the other
        // branches return directly.
        return ud.o_2.a;
    }
}
