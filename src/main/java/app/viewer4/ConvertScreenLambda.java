/*
 * Captures the full argument list of ActionUtils.editPdf when built, and replays that call when
 * invoked as a two-argument function, using the composer it receives. Each constructor argument is
 * copied into a final field of the same type. invoke reads every field back in the same order, so
 * the two lists must stay aligned position by position. The object holds no mutable state of its
 * own, so one instance can be invoked repeatedly and always forwards the same captured references.
 */
package app.viewer4;

import java.io.File;

import app.ocr.ContentSource;
import app.document2.ViewerIntent;
import database.FileLocation;
import database.PdfAppearance;

/**
 * Implements Function2 so that a caller holding only a generic two-argument function can trigger
 * the editPdf call. The first argument must be a Composer and the second a Number, or the casts in
 * invoke throw ClassCastException.
 */
public final class ConvertScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Filled from the constructor's first parameter, file, and passed back out as editPdf's first
     * argument.
     */
    public final File $this_editPdf;
    public final ViewerIntent $viewerIntent;
    public final String $name;
    public final boolean $selected;
    public final int $from;
    public final int $label;
    public final int $menuSelectedIndex;
    public final kotlin.jvm.functions.Function1 $text;
    public final kotlin.jvm.functions.Function1 $actionContent;
    public final kotlin.jvm.functions.Function0 $onDismissRequest;
    public final kotlin.jvm.functions.Function0 $onAction;
    public final kotlin.jvm.functions.Function1 $buttonContent;
    public final kotlin.jvm.functions.Function0 $onClose;
    public final kotlin.jvm.functions.Function1 $loadingContent;
    public final kotlin.jvm.functions.Function0 $enabled;
    /**
     * This field and $this_apply share the FileLocation type, so swapping them at a call site
     * still compiles. They are filled from the colors and thisApply parameters, in that order.
     */
    public final FileLocation $colors;
    public final FileLocation $this_apply;
    public final kotlin.jvm.functions.Function0 $onPreview;
    public final kotlin.jvm.functions.Function1 $emptyContent;
    public final boolean $demoModeUnlocked;
    public final kotlin.jvm.functions.Function0 $onDelete;
    public final PdfAppearance $shape;
    public final kotlin.jvm.functions.Function1 $paint;
    public final boolean $canDismiss;
    public final kotlin.jvm.functions.Function1 $label2;
    public final kotlin.jvm.functions.Function1 $input;
    public final kotlin.jvm.functions.Function2 $onCancel;
    public final kotlin.jvm.functions.Function1 $progress;
    public final kotlin.jvm.functions.Function0 $exact;
    public final kotlin.jvm.functions.Function1 $result;
    public final kotlin.jvm.functions.Function1 $context;
    public final int $action;
    public final String $message;
    public final int $index;
    public final kotlin.jvm.functions.Function1 $current;
    public final ContentSource $loading;
    public final kotlin.jvm.functions.Function1 $selection;
    public final String $signature;
    public final kotlin.jvm.functions.Function1 $key;
    public final ExactPdfSemanticSeed $options;
    public final Long $enableEdgeToEdge;
    public final kotlin.jvm.functions.Function1 $date;
    public final kotlin.jvm.functions.Function0 $task;
    /**
     * Not forwarded as it stands: invoke passes it through f1.t_2.T and gives the result to
     * editPdf as its last argument.
     */
    public final int $seed;

    /**
     * Parameter order matches editPdf's argument order up to task, and seed comes after changed.
     * No null checks are made here, so any null reaches editPdf as it was passed.
     */
    public ConvertScreenLambda(File file, ViewerIntent viewerIntent, String name, boolean selected, int from, int label, int menuSelectedIndex, kotlin.jvm.functions.Function1 text, kotlin.jvm.functions.Function1 actionContent, kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 buttonContent, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 loadingContent, kotlin.jvm.functions.Function0 enabled, FileLocation colors, FileLocation thisApply, kotlin.jvm.functions.Function0 onPreview, kotlin.jvm.functions.Function1 emptyContent, boolean demoModeUnlocked, kotlin.jvm.functions.Function0 onDelete, PdfAppearance shape, kotlin.jvm.functions.Function1 paint, boolean canDismiss, kotlin.jvm.functions.Function1 label2, kotlin.jvm.functions.Function1 input, kotlin.jvm.functions.Function2 onCancel, kotlin.jvm.functions.Function1 progress, kotlin.jvm.functions.Function0 exact, kotlin.jvm.functions.Function1 result, kotlin.jvm.functions.Function1 context, int action, String message, int index, kotlin.jvm.functions.Function1 current, ContentSource loading, kotlin.jvm.functions.Function1 selection, String signature, kotlin.jvm.functions.Function1 key, ExactPdfSemanticSeed options, Long enableEdgeToEdge, kotlin.jvm.functions.Function1 date, kotlin.jvm.functions.Function0 task, int changed, int seed) {
        this.$this_editPdf = file;
        this.$viewerIntent = viewerIntent;
        this.$name = name;
        this.$selected = selected;
        this.$from = from;
        this.$label = label;
        this.$menuSelectedIndex = menuSelectedIndex;
        this.$text = text;
        this.$actionContent = actionContent;
        this.$onDismissRequest = onDismissRequest;
        this.$onAction = onAction;
        this.$buttonContent = buttonContent;
        this.$onClose = onClose;
        this.$loadingContent = loadingContent;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$this_apply = thisApply;
        this.$onPreview = onPreview;
        this.$emptyContent = emptyContent;
        this.$demoModeUnlocked = demoModeUnlocked;
        this.$onDelete = onDelete;
        this.$shape = shape;
        this.$paint = paint;
        this.$canDismiss = canDismiss;
        this.$label2 = label2;
        this.$input = input;
        this.$onCancel = onCancel;
        this.$progress = progress;
        this.$exact = exact;
        this.$result = result;
        this.$context = context;
        this.$action = action;
        this.$message = message;
        this.$index = index;
        this.$current = current;
        this.$loading = loading;
        this.$selection = selection;
        this.$signature = signature;
        this.$key = key;
        this.$options = options;
        this.$enableEdgeToEdge = enableEdgeToEdge;
        this.$date = date;
        this.$task = task;
        this.$seed = seed;
    }

    /**
     * Casts the first argument to Composer and makes the editPdf call with the captured values,
     * that composer and two ints computed here. It then returns kd.o_2.a.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The constant 1 and the stored $seed each go through f1.t_2.T. The two results become
        // editPdf's final two int arguments, in this order.
        int changed = f1.t_2.T(1);
        int changed1 = f1.t_2.T(this.$seed);
        // Argument order mirrors the constructor's parameter order. Adding or reordering a
        // parameter of editPdf needs matching changes to the constructor, the field list and this
        // call.
        ActionUtils.editPdf(this.$this_editPdf, this.$viewerIntent, this.$name, this.$selected, this.$from, this.$label, this.$menuSelectedIndex, this.$text, this.$actionContent, this.$onDismissRequest, this.$onAction, this.$buttonContent, this.$onClose, this.$loadingContent, this.$enabled, this.$colors, this.$this_apply, this.$onPreview, this.$emptyContent, this.$demoModeUnlocked, this.$onDelete, this.$shape, this.$paint, this.$canDismiss, this.$label2, this.$input, this.$onCancel, this.$progress, this.$exact, this.$result, this.$context, this.$action, this.$message, this.$index, this.$current, this.$loading, this.$selection, this.$signature, this.$key, this.$options, this.$enableEdgeToEdge, this.$date, this.$task, composer, changed, changed1);
        return kd.o_2.a;
    }
}
