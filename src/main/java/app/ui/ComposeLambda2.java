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
 * Single class behind many composable bodies. The constructor used fixes switchId, and m runs the
 * matching case. The five Object fields and enabled mean something different for each id, so a
 * case must read each field as the type its constructor stored.
 */
public final class ComposeLambda2 implements ke.e_2 {
    /**
     * Set only by the constructors. Ids 0, 2, 5, 7, 8, 12, 13, 14 and 17 are fixed; the other
     * constructors take the id from the caller. Any id with no case, including 17, runs the
     * default branch.
     */
    public final int switchId;
    public final Object firstArg;
    public final boolean enabled;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Builds the case 8 body. Fields are filled in parameter order, which is the order case 8
     * reads them back in.
     */
    public ComposeLambda2(PdfHandle document, boolean canInsertText, ke.c_2 pageIndexState, ke.c_2 zoomState, ke.c_2 editorErrorMessage, ke.a_2 pendingTextEdit, int changedFlags) {
        this.switchId = 8;
        this.firstArg = document;
        this.enabled = canInsertText;
        this.secondArg = pageIndexState;
        this.thirdArg = zoomState;
        this.fourthArg = editorErrorMessage;
        this.fifthArg = pendingTextEdit;
    }

    /**
     * Builds the case 7 body. activeTable goes into thirdArg and hoverHighlights into fourthArg,
     * while pageIndexState goes into secondArg. Case 7 reads them back from those same slots, so
     * the two must change together.
     */
    public ComposeLambda2(OfficePagePreview documentController, TableRegion activeTable, List hoverHighlights, boolean showOfficeLoading, ke.c_2 pageIndexState, ke.c_2 editorErrorMessage, int changedFlags) {
        this.switchId = 7;
        this.firstArg = documentController;
        this.thirdArg = activeTable;
        this.fourthArg = hoverHighlights;
        this.enabled = showOfficeLoading;
        this.secondArg = pageIndexState;
        this.fifthArg = editorErrorMessage;
    }

    /**
     * Builds the case 5 body. fitZoom lands in secondArg and isPinching in thirdArg; case 5 reads
     * thirdArg as a ke.a_2 action and secondArg as a ke.c_2.
     */
    public ComposeLambda2(ImageRef imageMeta, boolean isInitialZoomQueued, ke.a_2 isPinching, f1.d1_2 imageBitmap, f1.d1_2 zoomScale, ke.c_2 fitZoom) {
        this.switchId = 5;
        this.firstArg = imageMeta;
        this.enabled = isInitialZoomQueued;
        this.thirdArg = isPinching;
        this.fourthArg = imageBitmap;
        this.fifthArg = zoomScale;
        this.secondArg = fitZoom;
    }

    /**
     * The caller supplies the id. The second parameter goes into thirdArg and the fifth into
     * secondArg, so this slot order only suits a case that reads the fields that way.
     */
    public ComposeLambda2(Object onBoldClick, Object onItalicClick, boolean isBold, Object isItalic, ke.c_2 onAlign, ud.c_2 onMenu, int changedFlags, int lambdaId) {
        this.switchId = lambdaId;
        this.firstArg = onBoldClick;
        this.thirdArg = onItalicClick;
        this.enabled = isBold;
        this.fourthArg = isItalic;
        this.secondArg = onAlign;
        this.fifthArg = onMenu;
    }

    /**
     * The caller supplies the id. Fields are filled in plain order, firstArg through fifthArg,
     * with the boolean kept in enabled.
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
     * Builds the case 2 body. leftPreviewUri goes into thirdArg and leftLabel into secondArg,
     * matching the reads in case 2.
     */
    public ComposeLambda2(String highlight, ToggleKey leftPreviewUri, boolean onCurrentChange, ke.c_2 leftLabel, ke.c_2 rightLabel, ke.a_2 onActiveChange, int changedFlags) {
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
     * fourthArg as the ViewerReceiptPresentation and fifthArg as the i2.f_2.
     */
    public ComposeLambda2(String filename, String mimeType, String savedUri, ViewerReceiptPresentation onOpen, boolean onShare, i2.f_2 resultFilename) {
        this.switchId = 17;
        this.firstArg = filename;
        this.secondArg = mimeType;
        this.thirdArg = savedUri;
        this.fourthArg = onOpen;
        this.enabled = onShare;
        this.fifthArg = resultFilename;
    }

    /**
     * Builds the case 12 body. table goes into thirdArg and updateTable into secondArg.
     */
    public ComposeLambda2(String namespace, boolean showBubble, XlsxTable table, ke.c_2 updateTable, ke.a_2 nextMatch, ke.j_2 closeBubble, int changedFlags) {
        this.switchId = 12;
        this.firstArg = namespace;
        this.enabled = showBubble;
        this.thirdArg = table;
        this.secondArg = updateTable;
        this.fourthArg = nextMatch;
        this.fifthArg = closeBubble;
    }

    /**
     * Builds the case 13 body. filterFlags goes into fourthArg and modifier into thirdArg; enabled
     * comes from the last boolean parameter.
     */
    public ComposeLambda2(ArrayList filterQueries, Set filterFlags, ke.c_2 filterChange, v1.r_2 modifier, y.g2_2 filterViewModel, boolean absentState, int changedFlags) {
        this.switchId = 13;
        this.firstArg = filterQueries;
        this.fourthArg = filterFlags;
        this.secondArg = filterChange;
        this.thirdArg = modifier;
        this.fifthArg = filterViewModel;
        this.enabled = absentState;
    }

    /**
     * Builds the case 0 body. Fields are filled in parameter order, and swapLabels is kept in
     * enabled.
     */
    public ComposeLambda2(qe.f_2 label2Composable, ke.c_2 isLoading, v1.r_2 errorMessage, boolean swapLabels, qe.e_2 popupContent, b1.n8_2 height, int changedFlags) {
        this.switchId = 0;
        this.firstArg = label2Composable;
        this.secondArg = isLoading;
        this.thirdArg = errorMessage;
        this.enabled = swapLabels;
        this.fourthArg = popupContent;
        this.fifthArg = height;
    }

    /**
     * The caller supplies the id. The boolean comes first here, and the remaining objects fill
     * firstArg through fifthArg in order.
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
     * Builds the case 14 body. actionID goes into fourthArg and actionState into thirdArg.
     */
    public ComposeLambda2(boolean dropdownExpanded, String positionText, String headerText, String actionID, v1.r_2 actionState, p1.f_2 actionSubmit, int changedFlags) {
        this.switchId = 14;
        this.enabled = dropdownExpanded;
        this.firstArg = positionText;
        this.secondArg = headerText;
        this.fourthArg = actionID;
        this.thirdArg = actionState;
        this.fifthArg = actionSubmit;
    }

    /**
     * Every path returns ud.o_2.a. Cases that end with break reach the return after the switch.
     */
    @Override
    public final Object m(Object composerObject, Object changedObject) {
        // switchId selects which composable body this instance runs
        switch (this.switchId) {
            case 0: {
                qe.f_2 label2Composable = (qe.f_2) this.firstArg;
                ke.c_2 isLoading = (ke.c_2) this.secondArg;
                v1.r_2 errorMessage = (v1.r_2) this.thirdArg;
                qe.e_2 popupContent = (qe.e_2) this.fourthArg;
                b1.n8_2 height = (b1.n8_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                // This value is passed to the callee unchanged and does not depend on
                // changedObject. Cases 8 and 14 pass 196609 and case 9 passes 196617 instead of 1.
                int dirty = f1.r_2.T(1);
                b1.w9_2.b(label2Composable, isLoading, errorMessage, this.enabled, popupContent, height, composer, dirty);
                break;
            }
            case 1: {
                String text = (String) this.firstArg;
                LinkInfo link = (LinkInfo) this.thirdArg;
                ke.a_2 onDismiss = (ke.a_2) this.fourthArg;
                ke.c_2 onCopy = (ke.c_2) this.secondArg;
                ke.c_2 onEdit = (ke.c_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int dirty = f1.r_2.T(1);
                CleanCopyUi.Content(text, link, this.enabled, onDismiss, onCopy, onEdit, composer, dirty);
                break;
            }
            case 2: {
                String highlight = (String) this.firstArg;
                ToggleKey leftPreviewUri = (ToggleKey) this.thirdArg;
                ke.c_2 onLeftChange = (ke.c_2) this.secondArg;
                ke.c_2 onRightChange = (ke.c_2) this.fourthArg;
                ke.a_2 onReset = (ke.a_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int dirty = f1.r_2.T(1);
                DocxComponents.ToggleRow(highlight, leftPreviewUri, this.enabled, onLeftChange, onRightChange, onReset, composer, dirty);
                break;
            }
            case 3: {
                ke.g_2 onConfirm = (ke.g_2) this.firstArg;
                f1.d1_2 inputValue = (f1.d1_2) this.secondArg;
                f1.d1_2 inputError = (f1.d1_2) this.thirdArg;
                f1.d1_2 showDialog = (f1.d1_2) this.fourthArg;
                f1.j1_2 pagesState = (f1.j1_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                // In the cases that read it, changedObject must be an Integer; a null here throws
                // on unboxing. The break cases never read it.
                int changed = (Integer) changedObject;
                // Starts true and is cleared either when enabled is false or when the string from
                // te.n_2.L1 of the input is empty. For example, enabled=false leaves the button
                // disabled whatever was typed.
                boolean isConfirmEnabled = true;
                // The body runs unless the low two bits of changed are exactly 2. For example,
                // changed=2 goes to composer.Z(), while changed=0, 1 or 3 runs the body; bit 0 is
                // passed along separately.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    boolean isPdf = this.enabled;
                    if (!isPdf || te.n_2.L1((String) inputValue.getValue()).toString().length() <= 0) {
                        isConfirmEnabled = false;
                    }
                    boolean invalid = composer.h(onConfirm);
                    Object cached = composer.T();
                    // A new SuspendTask3 is built only when composer.h(onConfirm) is true or the
                    // stored value is f1.l_2.a; otherwise the earlier object is reused.
                    if (invalid || cached == f1.l_2.a) {
                        SuspendTask3 confirmAction = new SuspendTask3(onConfirm, inputValue, inputError, showDialog, pagesState);
                        composer.q0(confirmAction);
                        cached = confirmAction;
                    }
                    // isPdf goes to the button label as well as to the enabled test, so both come
                    // from the same this.enabled.
                    ib.n_2.f((ke.a_2) cached, null, isConfirmEnabled, null, null, null, p1.k_2.d(1081473115, new ButtonLabelLambda(7, isPdf), composer), composer, 805306368, 506);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            case 4: {
                ke.a_2 onDecrement = (ke.a_2) this.firstArg;
                ke.a_2 onAdd = (ke.a_2) this.secondArg;
                ke.a_2 onFormatButton = (ke.a_2) this.thirdArg;
                ke.a_2 onMoreMenu = (ke.a_2) this.fourthArg;
                ke.a_2 onFind = (ke.a_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // All five actions and enabled are forwarded into ComposeBlockLambda with id
                    // 3. This case builds no action objects of its own.
                    y.a2_2.d(null, null, y.k_2.e, null, 0, 0, p1.k_2.d(291589612, new ComposeBlockLambda(this.enabled, onDecrement, onAdd, onFormatButton, onMoreMenu, onFind, 3), composer), composer, 1573248, 59);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            case 5: {
                ImageRef imageMeta = (ImageRef) this.firstArg;
                ke.a_2 isInitialZoomQueued = (ke.a_2) this.thirdArg;
                f1.w2_2 imageBitmap = (f1.d1_2) this.fourthArg;
                f1.d1_2 zoomScale = (f1.d1_2) this.fifthArg;
                ke.c_2 fitZoom = (ke.c_2) this.secondArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int changed = (Integer) changedObject;
                boolean illegalArg = (changed & 3) != 2;
                int bit0 = changed & 1;
                com.google.android.gms.internal.play_billing.x3_2 handle = composer.a;
                if (composer.W(bit0, illegalArg)) {
                    // Outer box: image preview, or the file extension when no bitmap is available
                    y.m0_2 fillModifier = y.q2_2.c;
                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    f1.q1_2 localMap = composer.n();
                    v1.r_2 modifier = o7.s_2.B(composer, fillModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.t0();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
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
                    // A null bitmap falls back to the extension text, so the outer box is never
                    // left empty.
                    Bitmap bitmap = (Bitmap) imageBitmap.getValue();
                    if (bitmap != null) {
                        composer.f0(164357280);
                        q.o_2.c(new c2.g_2(bitmap), imageMeta.fileName, y.a2_2.w(fillModifier, 4), t2.l_2.b, null, composer, 24960, 232);
                        composer.r(false);
                    } else {
                        composer.f0(164666040);
                        // The label is the extension with a leading dot, e.g. extension "png"
                        // gives ".png".
                        String text = ".".concat(imageMeta.extension);
                        g3.p0_2 textStyle = ((b1.oc_2) composer.l(b1.pc_2.a)).o;
                        zc.x_2.b(text, null, ((b1.a2_2) composer.l(b1.c2_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                        composer.r(false);
                    }
                    // Toolbar box with the menu button on the left and the action button on the right
                    v1.i_2 startAlignment = v1.b_2.g;
                    y.w_2 boxScope = y.w_2.a;
                    v1.o_2 modifierCompanion = v1.o_2.g;
                    v1.r_2 alignedModifier = boxScope.a(modifierCompanion, startAlignment);
                    t2.x0 toolbarPolicy = y.r_2.d(startAlignment, false);
                    int toolbarKeyHash = Long.hashCode(composer.T);
                    f1.q1_2 toolbarLocalMap = composer.n();
                    v1.r_2 toolbarModifier = o7.s_2.B(composer, alignedModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.t0();
                    }
                    f1.r_2.R(composer, toolbarPolicy, setMeasurePolicy);
                    f1.r_2.R(composer, toolbarLocalMap, setCompositionLocals);
                    ff.f_2.q(toolbarKeyHash, composer, setCompositeKeyHash, composer, skippableUpdate);
                    f1.r_2.R(composer, toolbarModifier, setModifier);
                    // Both toolbar buttons use this 48 size.
                    float buttonSize = 48;
                    v1.r_2 menuButtonModifier = y.q2_2.o(modifierCompanion, buttonSize);
                    boolean enabled = this.enabled;
                    boolean invalid = composer.i(enabled);
                    Object cached = composer.T();
                    f1.w0_2 empty = f1.l_2.a;
                    f1.d1_2 menuState;
                    // menuState is zoomScale on both branches. Only the BooleanStateAction is
                    // rebuilt, when composer.i(enabled) is true or nothing usable is stored.
                    if (!invalid && cached != empty) {
                        menuState = zoomScale;
                    } else {
                        cached = new BooleanStateAction(enabled, menuState = zoomScale, 10);
                        composer.q0(cached);
                    }
                    b4.d_2.c((ke.a_2) cached, menuButtonModifier, enabled, null, null, ImageHeaderIcons.menuButtonIcon, composer, 1572912, 56);
                    // The menu stays closed whenever enabled is false, even if the stored flag is
                    // true.
                    boolean expanded = (Boolean) menuState.getValue() && enabled;
                    Object dismiss = composer.T();
                    // This dismiss action is built only when the stored value is f1.l_2.a and has
                    // no other rebuild check. It always toggles the same menuState.
                    if (dismiss == empty) {
                        dismiss = new StateToggleAction(11, menuState);
                        composer.q0(dismiss);
                    }
                    b1.r_2.a(expanded, (ke.a_2) dismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                            p1.k_2.d(60569794, new DropdownItemsLambda(enabled, fitZoom, menuState, 0), composer), composer, 48, 48);
                    composer.r(true);
                    v1.r_2 actionButtonModifier = y.q2_2.o(boxScope.a(modifierCompanion, v1.b_2.i), buttonSize);
                    // Rebuilt when either check is true, so a new isInitialZoomQueued action
                    // replaces the stored ConditionalAction.
                    boolean actionInvalid = composer.i(enabled) | composer.h(isInitialZoomQueued);
                    Object action = composer.T();
                    if (actionInvalid || action == empty) {
                        action = new ConditionalAction(enabled, isInitialZoomQueued, 11);
                        composer.q0(action);
                    }
                    b4.d_2.c((ke.a_2) action, actionButtonModifier, enabled, null, null, ImageHeaderIcons.actionButtonIcon, composer, 1572864, 56);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            case 6: {
                LaunchController launchController = (LaunchController) this.firstArg;
                ke.c_2 openApp = (ke.c_2) this.secondArg;
                ke.a_2 saveAs = (ke.a_2) this.thirdArg;
                f1.d1_2 workingUri = (f1.d1_2) this.fourthArg;
                f1.d1_2 savedSizeBytes = (f1.d1_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    boolean isPdf = this.enabled;
                    // The action is rebuilt when any of the four checks on isPdf,
                    // launchController, openApp or saveAs is true, or when the stored value is
                    // f1.l_2.a.
                    boolean invalid = composer.i(isPdf);
                    invalid |= composer.j(launchController);
                    invalid |= composer.h(openApp);
                    invalid |= composer.h(saveAs);
                    Object cached = composer.T();
                    if (invalid || cached == f1.l_2.a) {
                        OpenOrSaveAction action = new OpenOrSaveAction(isPdf, saveAs, launchController, openApp, workingUri, savedSizeBytes);
                        composer.q0(action);
                        cached = action;
                    }
                    // The third argument is the constant false here, unlike case 3, which passes a
                    // computed flag.
                    ib.n_2.f((ke.a_2) cached, null, false, null, null, null, p1.k_2.d(906736518, new ButtonLabelLambda(13, isPdf), composer), composer, 805306368, 510);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            case 7: {
                OfficePagePreview documentController = (OfficePagePreview) this.firstArg;
                TableRegion activeTable = (TableRegion) this.thirdArg;
                List hoverHighlights = (List) this.fourthArg;
                ke.c_2 pageIndexState = (ke.c_2) this.secondArg;
                ke.c_2 editorErrorMessage = (ke.c_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int dirty = f1.r_2.T(1);
                PdfOfficeScreen.Content(documentController, activeTable, hoverHighlights, this.enabled, pageIndexState, editorErrorMessage, composer, dirty);
                break;
            }
            case 8: {
                PdfHandle document = (PdfHandle) this.firstArg;
                ke.c_2 pageIndexState = (ke.c_2) this.secondArg;
                ke.c_2 zoomState = (ke.c_2) this.thirdArg;
                ke.c_2 editorErrorMessage = (ke.c_2) this.fourthArg;
                ke.a_2 pendingTextEdit = (ke.a_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int dirty = f1.r_2.T(196609);
                PdfEditorPanel.Content(document, this.enabled, pageIndexState, zoomState, editorErrorMessage, pendingTextEdit, composer, dirty);
                break;
            }
            case 9: {
                SceneState scene = (SceneState) this.firstArg;
                GeoMapLabels documentController = (GeoMapLabels) this.thirdArg;
                String activeTable = (String) this.fourthArg;
                ke.c_2 pageIndexState = (ke.c_2) this.secondArg;
                ke.f_2 zoomState = (ke.f_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int dirty = f1.r_2.T(196617);
                ViewerUiKt.LabelsPanel(scene, documentController, this.enabled, activeTable, pageIndexState, zoomState, composer, dirty);
                break;
            }
            case 10: {
                BitmapProcessor companion = BitmapProcessor.INSTANCE;
                p1.f_2 headerItems = (p1.f_2) this.firstArg;
                LinkedHashMap editor = (LinkedHashMap) this.secondArg;
                f1.d1_2 selectedRunId = (f1.d1_2) this.thirdArg;
                f1.d1_2 draftRef = (f1.d1_2) this.fourthArg;
                f1.d1_2 draftText = (f1.d1_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    companion.Section(oc.c3_2.c(oc.c2_2.G, new Object[0], composer), p1.k_2.d(1073788228, new MenuSectionLambda(editor, selectedRunId, draftRef, 0), composer),
                            composer, 48);
                    companion.Divider(0, composer);
                    // The header items and their trailing divider appear only when enabled is
                    // true. The else branch emits nothing between its two composer calls.
                    if (this.enabled) {
                        composer.f0(-1584750591);
                        headerItems.m(composer, 6);
                        companion.Divider(0, composer);
                        composer.r(false);
                    } else {
                        composer.f0(-1584673711);
                        composer.r(false);
                    }
                    i2.f_2 export = r4.b0_2.p();
                    String exportText = oc.c3_2.c(oc.p1_2.e0, new Object[0], composer);
                    // Only the export button takes a flag from EditorScreenKt.readFlag; the other
                    // buttons pass null.
                    Boolean exportEnabled = EditorScreenKt.readFlag(draftText);
                    boolean exportInvalid = composer.j(editor);
                    Object exportAction = composer.T();
                    f1.w0_2 empty = f1.l_2.a;
                    // Each MenuActionLambda gets a different index (0 export, 1 export as, 2 copy,
                    // 3 search replace) and is rebuilt when composer.j(editor) is true.
                    if (exportInvalid || exportAction == empty) {
                        exportAction = new MenuActionLambda(editor, 0);
                        composer.q0(exportAction);
                    }
                    DocumentUtils3.ActionButton(export, exportText, false, exportEnabled, (ke.a_2) exportAction, companion, composer, 0, 4);
                    i2.f_2 exportAs = qf.c_2.A();
                    String exportAsText = oc.c3_2.c(oc.p1_2.k0, new Object[0], composer);
                    boolean exportAsInvalid = composer.j(editor);
                    Object exportAsAction = composer.T();
                    if (exportAsInvalid || exportAsAction == empty) {
                        exportAsAction = new MenuActionLambda(editor, 1);
                        composer.q0(exportAsAction);
                    }
                    DocumentUtils3.ActionButton(exportAs, exportAsText, false, null, (ke.a_2) exportAsAction, companion, composer, 0, 12);
                    companion.Divider(0, composer);
                    i2.f_2 copy = rb.j_2.q();
                    String copyText = oc.c3_2.c(oc.v0_2.P, new Object[0], composer);
                    boolean copyInvalid = composer.j(editor);
                    Object copyAction = composer.T();
                    if (copyInvalid || copyAction == empty) {
                        copyAction = new MenuActionLambda(editor, 2);
                        composer.q0(copyAction);
                    }
                    DocumentUtils3.ActionButton(copy, copyText, false, null, (ke.a_2) copyAction, companion, composer, 0, 12);
                    i2.f_2 searchReplace = rb.k_2.t();
                    String searchReplaceText = oc.c3_2.c(oc.v0_2.G, new Object[0], composer);
                    boolean searchReplaceInvalid = composer.j(editor);
                    Object searchReplaceAction = composer.T();
                    if (searchReplaceInvalid || searchReplaceAction == empty) {
                        searchReplaceAction = new MenuActionLambda(editor, 3);
                        composer.q0(searchReplaceAction);
                    }
                    DocumentUtils3.ActionButton(searchReplace, searchReplaceText, false, null, (ke.a_2) searchReplaceAction, companion, composer, 0, 12);
                    // The open flag and bounds holders are created once, from Boolean.FALSE and
                    // null, when the stored value is f1.l_2.a. They have no input checks.
                    Object openState = composer.T();
                    if (openState == empty) {
                        openState = f1.r_2.F(Boolean.FALSE);
                        composer.q0(openState);
                    }
                    f1.d1_2 draftOpen = (f1.d1_2) openState;
                    Object boundsState = composer.T();
                    if (boundsState == empty) {
                        boundsState = f1.r_2.F(null);
                        composer.q0(boundsState);
                    }
                    f1.d1_2 draftBounds = (f1.d1_2) boundsState;
                    Object boundsCallback = composer.T();
                    if (boundsCallback == empty) {
                        boundsCallback = new StateCallbackLambda(13, draftBounds);
                        composer.q0(boundsCallback);
                    }
                    ke.c_2 setBounds = (ke.c_2) boundsCallback;
                    // Anchor box whose bounds position the overflow menu
                    v1.r_2 menuModifier = ib.i_2.b(v1.o_2.g, setBounds, composer, 54);
                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    f1.q1_2 localMap = composer.n();
                    v1.r_2 modifier = o7.s_2.B(composer, menuModifier);
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.t0();
                    }
                    f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, localMap, v2.h_2.e);
                    f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, modifier, v2.h_2.d);
                    i2.f_2 search = r3.n_2.o();
                    String searchText = oc.c3_2.c(oc.p1_2.m0, new Object[0], composer);
                    Object openAction = composer.T();
                    if (openAction == empty) {
                        // The FlagToggleLambda ids 0, 1 and 2 all act on the same draftOpen, for
                        // opening, closing and dismissing.
                        openAction = new FlagToggleLambda(0, draftOpen);
                        composer.q0(openAction);
                    }
                    DocumentUtils3.ActionButton(search, searchText, false, null, (ke.a_2) openAction, companion, composer, 24576, 12);
                    boolean isOpen = (Boolean) draftOpen.getValue();
                    b2.c_2 bounds = (b2.c_2) draftBounds.getValue();
                    Object closeAction = composer.T();
                    if (closeAction == empty) {
                        closeAction = new FlagToggleLambda(1, draftOpen);
                        composer.q0(closeAction);
                    }
                    // The dropdown is emitted only when ib.i_2.a returns false; when it returns
                    // true, only the empty branch runs.
                    if (!ib.i_2.a(isOpen, bounds, (ke.a_2) closeAction, new MapCallbackLambda(editor, 3), composer, 384)) {
                        composer.f0(636606389);
                        boolean menuExpanded = (Boolean) draftOpen.getValue();
                        Object dismissAction = composer.T();
                        if (dismissAction == empty) {
                            dismissAction = new FlagToggleLambda(2, draftOpen);
                            composer.q0(dismissAction);
                        }
                        b1.r_2.a(menuExpanded, (ke.a_2) dismissAction, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                p1.k_2.d(232442135, new MenuContentLambda(editor, draftOpen, 0), composer), composer, 48, 48);
                        composer.r(false);
                    } else {
                        composer.f0(-1739271541);
                        composer.r(false);
                    }
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            case 11: {
                ke.g_2 applyAction = (ke.g_2) this.firstArg;
                f1.d1_2 hiddenFields = (f1.d1_2) this.secondArg;
                f1.d1_2 fitZoom = (f1.d1_2) this.thirdArg;
                f1.d1_2 viewportBasis = (f1.d1_2) this.fourthArg;
                f1.d1_2 forceRecompute = (f1.d1_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    boolean canApply = false;
                    // Apply is enabled only when all of these hold: enabled is false, the hidden
                    // set is non-empty, the fitZoom map is non-empty, and vd.o_2.l0 returns false
                    // for the hidden set and the viewportBasis value. The state values must be a
                    // Set and a Map, or the casts throw.
                    if (!this.enabled && !((Collection) (Set) hiddenFields.getValue()).isEmpty() && !((Map) fitZoom.getValue()).isEmpty()) {
                        if (!vd.o_2.l0((Iterable) (Set) hiddenFields.getValue(), (Integer) viewportBasis.getValue())) {
                            canApply = true;
                        }
                    }
                    // The "xlsx-pivot-apply" string is passed as-is, so any lookup by that text
                    // depends on it staying unchanged.
                    v1.r_2 modifier = w2.x2.M(v1.o_2.g, "xlsx-pivot-apply");
                    boolean invalid = composer.h(applyAction);
                    Object cached = composer.T();
                    // The task is rebuilt only when composer.h(applyAction) is true or the stored
                    // value is f1.l_2.a. The four state holders are captured without their own
                    // checks.
                    if (invalid || cached == f1.l_2.a) {
                        SuspendTask3 applyTask = new SuspendTask3(15, hiddenFields, viewportBasis, fitZoom, forceRecompute, applyAction);
                        composer.q0(applyTask);
                        cached = applyTask;
                    }
                    w7.u_2.g((ke.a_2) cached, modifier, canApply, null, null, null, PivotSingletons.applyLabel, composer, 805306416, 504);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            case 12: {
                String text = (String) this.firstArg;
                XlsxTable activeTable = (XlsxTable) this.thirdArg;
                ke.c_2 updateTable = (ke.c_2) this.secondArg;
                ke.a_2 nextMatch = (ke.a_2) this.fourthArg;
                ke.j_2 closeBubble = (ke.j_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int dirty = f1.r_2.T(1);
                XlsxTableBubble.Content(text, this.enabled, activeTable, updateTable, nextMatch, closeBubble, composer, dirty);
                break;
            }
            case 13: {
                ArrayList filterQueries = (ArrayList) this.firstArg;
                Set filterFlags = (Set) this.fourthArg;
                ke.c_2 filterChange = (ke.c_2) this.secondArg;
                v1.r_2 modifier = (v1.r_2) this.thirdArg;
                y.g2_2 filterViewModel = (y.g2_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int dirty = f1.r_2.T(1);
                FilterPanels.FilterSection(filterQueries, filterFlags, filterChange, modifier, filterViewModel, this.enabled, composer, dirty);
                break;
            }
            case 14: {
                String positionText = (String) this.firstArg;
                String headerText = (String) this.secondArg;
                String actionID = (String) this.fourthArg;
                v1.r_2 actionState = (v1.r_2) this.thirdArg;
                p1.f_2 actionSubmit = (p1.f_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int dirty = f1.r_2.T(196609);
                FilterPanels.InfoRow(this.enabled, positionText, headerText, actionID, actionState, actionSubmit, composer, dirty);
                break;
            }
            case 15: {
                f1.d1_2 draftText = (f1.d1_2) this.firstArg;
                ke.c_2 setText = (ke.c_2) this.secondArg;
                String description = (String) this.thirdArg;
                ke.a_2 onDone = (ke.a_2) this.fourthArg;
                String actionID = (String) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    String text = (String) draftText.getValue();
                    boolean invalid = composer.h(draftText);
                    Object cached = composer.T();
                    f1.w0_2 empty = f1.l_2.a;
                    // The value-change action is rebuilt when composer.h(draftText) is true; it
                    // writes back into the same draftText.
                    if (invalid || cached == empty) {
                        cached = new StateSetterAction(17, draftText);
                        composer.q0(cached);
                    }
                    ke.c_2 onValueChange = (ke.c_2) cached;
                    boolean enabled = this.enabled;
                    // Submit is rebuilt when enabled, setText or description reports a change,
                    // since all three are captured in SubmitTextAction.
                    boolean submitInvalid = composer.i(enabled) | composer.h(setText) | composer.h(description);
                    Object submit = composer.T();
                    if (submitInvalid || submit == empty) {
                        submit = new SubmitTextAction(description, setText, enabled, 0);
                        composer.q0(submit);
                    }
                    ke.a_2 onSubmit = (ke.a_2) submit;
                    p1.f_2 supportingText;
                    // A null actionID means no supporting text is passed to the field. A non-null
                    // one is wrapped in TextContentLambda with id 27.
                    if (actionID == null) {
                        composer.f0(-1283265706);
                        composer.r(false);
                        supportingText = null;
                    } else {
                        composer.f0(-1149773961);
                        supportingText = p1.k_2.d(2096948969, new TextContentLambda(actionID, 27, (byte) 0), composer);
                        composer.r(false);
                    }
                    TextInputs.InputField(text, onValueChange, onSubmit, onDone, false, DialogDefaults.fieldLabel, supportingText, 0L, composer, 196608, 144);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            case 16: {
                NoteEditor noteEditor = (NoteEditor) this.firstArg;
                f1.d1_2 draftNote = (f1.d1_2) this.secondArg;
                f1.d1_2 realNote = (f1.d1_2) this.thirdArg;
                f1.d1_2 editingNote = (f1.d1_2) this.fourthArg;
                f1.w2_2 defaultNote = (f1.w2_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    String text = (String) realNote.getValue();
                    // A null realNote falls back to defaultNote; the editor is read-only whenever
                    // enabled is false.
                    String str = text == null ? (String) defaultNote.getValue() : text;
                    boolean enabled = this.enabled;
                    boolean readOnly = !enabled;
                    boolean cancelInvalid = composer.i(enabled) | composer.h(draftNote) | composer.h(realNote);
                    Object cached = composer.T();
                    f1.w0_2 empty = f1.l_2.a;
                    if (cancelInvalid || cached == empty) {
                        cached = new CancelEditAction(3, draftNote, realNote, enabled);
                        composer.q0(cached);
                    }
                    ke.a_2 onCancel = (ke.a_2) cached;
                    // Save checks editingNote on top of the cancel checks, because SaveEditAction
                    // also captures it.
                    boolean saveInvalid = composer.i(enabled) | composer.h(draftNote) | composer.h(realNote) | composer.h(editingNote);
                    Object save = composer.T();
                    if (saveInvalid || save == empty) {
                        SaveEditAction saveAction = new SaveEditAction(enabled, draftNote, realNote, editingNote, 4);
                        composer.q0(saveAction);
                        save = saveAction;
                    }
                    noteEditor.Content(str, readOnly, onCancel, (ke.a_2) save, composer, 0);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            default: {
                String filename = (String) this.firstArg;
                String mimeType = (String) this.secondArg;
                String savedUri = (String) this.thirdArg;
                ViewerReceiptPresentation resultFilename = (ViewerReceiptPresentation) this.fourthArg;
                i2.f_2 onShare = (i2.f_2) this.fifthArg;
                f1.i0_2 composer = (f1.i0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // A non-null filename overrides mimeType as the label. For example, filename
                    // "a.pdf" with mimeType "text/plain" shows "a.pdf".
                    if (filename != null) {
                        mimeType = filename;
                    }
                    // With both filename and mimeType null, the label comes from
                    // R.string.viewer_saved_file.
                    if (mimeType == null) {
                        mimeType = n2.a_2.k(composer, 292397038, R.string.viewer_saved_file, composer, false);
                    } else {
                        composer.f0(292394961);
                        composer.r(false);
                    }
                    // A null savedUri falls back to resultFilename.detail and stays null when
                    // resultFilename is also null.
                    if (savedUri == null) {
                        if (resultFilename != null) {
                            savedUri = resultFilename.detail;
                        } else {
                            savedUri = null;
                        }
                    }
                    // Open is shown only when a filename exists and enabled is false.
                    boolean showOpen = filename != null && !this.enabled;
                    float horizontalPadding = 10;
                    float verticalPadding = 6;
                    // Padding is 10 horizontally and 6 vertically.
                    v1.r_2 modifier = y.a2_2.x(v1.o_2.g, horizontalPadding, verticalPadding);
                    CacheUtils.ResultRow(p1.k_2.d(1397111061, new IconContentLambda(onShare, 3), composer), mimeType, savedUri, modifier, true, showOpen, composer, 27654, 0);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
        }
        return ud.o_2.a;
    }
}
