/*
 * Renders the document viewer screen for one opened file and ties it to a visibility state. On
 * each composition it finds the dialog window that hosts it, if there is one, and registers an
 * effect keyed on that window and isVisible. It then builds a one-line summary of type, page count
 * and size, and remembers a file action and a visibility setter. It passes all of these, with the
 * captured callbacks and flags, to DocumentViewer. The captured values are fixed at construction.
 * Only the remembered objects are rebuilt, and only when the inputs they depend on change.
 */
package app.viewer;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.window.DialogWindowProvider;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.document.DocumentFormatting;
import app.document2.DocumentKind;
import app.document2.FileTypeLabels;
import app.document2.ViewerIntent;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.ui.StateSetterLambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import odf.SwitchLambda;

/**
 * Every field is set once in the constructor and read on each composition. The class keeps no
 * other state.
 */
public final class DocumentInfoContent implements Function2 {
    public final MutableState $isVisible;
    public final ViewerIntent $documentInfo;
    public final List $sortedPages;
    public final int $initialPage;
    public final Context $context;
    public final File $file;
    public final String $fileName;
    public final Function0 $onBack;
    public final boolean $isEditable;
    public final boolean $canPrint;
    public final Function1 $onShare;
    public final Function1 $onOpen;
    public final boolean $isViewerLoaded;
    public final String $editorSessionKey;

    public DocumentInfoContent(MutableState isVisible, ViewerIntent documentInfo, List sortedPages, int initialPage, Context context, File file, String fileName, Function0 onBack, boolean isEditable, boolean canPrint,
            Function1 onShare, Function1 onOpen, boolean isViewerLoaded, String editorSessionKey) {
        this.$isVisible = isVisible;
        this.$documentInfo = documentInfo;
        this.$sortedPages = sortedPages;
        this.$initialPage = initialPage;
        this.$context = context;
        this.$file = file;
        this.$fileName = fileName;
        this.$onBack = onBack;
        this.$isEditable = isEditable;
        this.$canPrint = canPrint;
        this.$onShare = onShare;
        this.$onOpen = onOpen;
        this.$isViewerLoaded = isViewerLoaded;
        this.$editorSessionKey = editorSessionKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The body runs unless the low two bits of changed equal 2 and the composer agrees to
        // skip. In the skip case the else branch calls skipToGroupEnd, which keeps the
        // composition's group structure balanced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Inside a dialog the hosting window comes from the dialog's provider
            ViewParent parent = ((View) composer.consume(w2.m0_2.f)).getParent();
            boolean isDialog = parent instanceof DialogWindowProvider;
            // Outside a dialog, window stays null, and that null is what the effect below receives
            // and is keyed on.
            Window window = null;
            DialogWindowProvider windowProvider;
            if (isDialog) {
                windowProvider = (DialogWindowProvider) parent;
            } else {
                windowProvider = null;
            }
            if (windowProvider != null) {
                window = windowProvider.getWindow();
            }
            MutableState isVisible = this.$isVisible;
            Boolean visible = (Boolean) isVisible.getValue();
            // Unboxing here fails fast with a NullPointerException if the state holds null instead
            // of a Boolean.
            visible.booleanValue();
            // The checks are combined with | rather than || so that the composer records each
            // input on every pass. Short-circuiting would skip a check and misalign the remembered
            // slots.
            boolean invalid = composer.changedInstance(window) | composer.changed(isVisible);
            Object visibilityEffect = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // The effect object is rebuilt only when window or isVisible changed, or when the slot
            // still equals empty. Recompositions with the same inputs therefore reuse one
            // instance.
            if (invalid || visibilityEffect == empty) {
                visibilityEffect = new SwitchLambda(13, window, isVisible);
                composer.updateRememberedValue(visibilityEffect);
            }
            f1.r_2.d(window, visible, (Function1) visibilityEffect, composer);
            ViewerIntent documentInfo = this.$documentInfo;
            String displayName = documentInfo.displayName;
            DocumentKind kind = DocumentKind.INSTANCE;
            String typeLabel = FileTypeLabels.labelFor(displayName);
            // A display name with no known type label yields an empty string, which still fills
            // the first of the three summary parts.
            String typeText = typeLabel == null ? "" : typeLabel;
            String[] parts = new String[3];
            // Locale.ROOT keeps the uppercased label independent of the device language; Turkish
            // rules, for example, would otherwise turn i into a dotted capital.
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            Intrinsics.checkNotNullExpressionValue(parts[0] = typeText.toUpperCase(locale), "toUpperCase(...)");
            Object[] formatArgs = new Object[1];
            List sortedPages = this.$sortedPages;
            // The page count both selects the plural form and fills its format argument, so an
            // empty page list picks the zero form with the number 0.
            int pageCount = sortedPages.size();
            formatArgs[0] = sortedPages.size();
            parts[1] = ne.b_2.R(R.plurals.pdf_office_page_count, pageCount, formatArgs, composer);
            parts[2] = DocumentFormatting.formatSize(documentInfo.size, ComposeUtilsKt.currentLocale(composer), 4);
            // The parts are joined in the order type, pages, size, with a spaced middle dot
            // between them. A limit of -1 means nothing is truncated, so the "..." marker never
            // appears.
            String summary = CollectionsKt.joinToString(ViewerHelpers.listOf(parts), " \u00b7 ", "", "", -1, "...", null);
            Context context = this.$context;
            boolean contextChanged = composer.changedInstance(context);
            File file = this.$file;
            boolean inputsChanged = contextChanged | composer.changedInstance(file) | composer.changed(documentInfo);
            String fileName = this.$fileName;
            // The file action depends on context, file, documentInfo and fileName. A change to any
            // of them replaces the remembered DocumentFileAction on the next composition.
            boolean actionInvalid = inputsChanged | composer.changed(fileName);
            Object fileAction = composer.rememberedValue();
            if (actionInvalid || fileAction == empty) {
                fileAction = new DocumentFileAction(context, file, documentInfo, fileName, null);
                composer.updateRememberedValue(fileAction);
            }
            Function3 documentAction = (Function3) fileAction;
            String mimeType = documentInfo.mimeType;
            String uri = documentInfo.uri;
            boolean visibilityChanged = composer.changed(isVisible);
            Object visibilityCallback = composer.rememberedValue();
            if (visibilityChanged || visibilityCallback == empty) {
                // The setter is keyed only on isVisible, so DocumentViewer keeps receiving the
                // same callback instance until that state object is replaced.
                visibilityCallback = new StateSetterLambda(13, isVisible);
                composer.updateRememberedValue(visibilityCallback);
            }
            Function1 onVisibilityChange = (Function1) visibilityCallback;
            // The summary, the remembered action and the setter join the captured values here. The
            // null and false arguments are fixed for this screen.
            DocumentViewerKt.DocumentViewer(displayName, summary, sortedPages, this.$initialPage, documentAction, this.$onBack, null, mimeType, uri, this.$isEditable, this.$canPrint, this.$onShare, this.$onOpen, this.$isViewerLoaded, this.$editorSessionKey, false, onVisibilityChange, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
