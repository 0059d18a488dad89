/*
 * Holds the arguments of one of several composable calls and replays that call when invoked with a
 * Composer. Each constructor fixes a kind code and stores its arguments in five generic object
 * slots plus one boolean and one int. invoke switches on the kind, casts the slots back to the
 * types that constructor stored, and forwards them to the matching composable. Constructors fill
 * the slots in different orders, so each case's casts must mirror exactly what its constructor
 * wrote. A mismatch fails with a ClassCastException at call time.
 */
package app.ui;

import app.alert.AppleAlert;
import app.alert.AppleAlertAction;
import app.data.RecentEntry;
import app.document2.FontMetadata;
import app.document2.PresentedAppAction;
import app.home.HomeScreenKt;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.StringKey;
import app.strings.StringKeys;
import app.strings.ViewerMessageKeys;
import app.viewer.ChartDialogs;
import app.viewer.ComposeUtils;
import app.viewer.FontSpecimen;
import app.viewer.ImageComposables;
import app.viewer.LambdaDispatcher5;
import app.viewer.PendingInsert;
import app.viewer.SectionRenderer;
import app.viewer3.CacheUtils;
import app.viewer3.PdfComposables;
import document.render.DocumentEditor;
import document.render.RecoverableDraft;
import document.render.SectionData;
import font.loader.FontWrapper;
import java.io.File;
import java.util.Set;
import ooxml.ImageRef;

public final class DispatchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Generic slots whose type depends on kind. The order is not uniform: kind 10 puts the
     * modifier in second and the text in third, kind 9 puts the modifier in second and the style
     * in third, and kind 1 puts the style entry in first and the modifier in second.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    /**
     * Usually the caller's changed flags. Kinds 4 and 5 store a value argument here, kind 7 stores
     * the row or column count, and kind 13 stores its defaults argument, and each case reads it
     * accordingly.
     */
    public final int number;
    /**
     * Selects the case in invoke. Kinds 2, 3 and 8 have no dedicated constructor and can only be
     * built through the general constructor.
     */
    public final int kind;

    /**
     * Kind 10, for HomeScreenKt.RecentPreviewThumbnail. The modifier goes into second and the text
     * into third, the order that case 10 reads them back in.
     */
    public DispatchLambda(RecentEntry entry, String text, boolean flag, kotlin.jvm.functions.Function2 onEvent, kotlin.jvm.functions.Function1 onResult, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 10;
        this.first = entry;
        this.third = text;
        this.flag = flag;
        this.fourth = onEvent;
        this.fifth = onResult;
        this.second = modifier;
        this.number = changed;
    }

    /**
     * Kind 13 has no case of its own and is served by the default branch. changed is not kept;
     * number holds defaults, which the default branch passes last to CacheUtils.cacheOrShow.
     */
    public DispatchLambda(PresentedAppAction action, androidx.compose.ui.graphics.vector.ImageVector icon, boolean flag, String label, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.kind = 13;
        this.first = action;
        this.second = icon;
        this.flag = flag;
        this.third = label;
        this.fourth = content;
        this.fifth = onClick;
        this.number = defaults;
    }

    /**
     * Kind 4. number holds value rather than changed, because case 4 passes number as the int
     * argument of ImageEditorDialog and supplies a fixed 1 for the flags.
     */
    public DispatchLambda(File file, int value, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function0 onDismiss, boolean flag, int changed) {
        this.kind = 4;
        this.first = file;
        this.number = value;
        this.second = onChange;
        this.third = content;
        this.fourth = onResult;
        this.fifth = onDismiss;
        this.flag = flag;
    }

    /**
     * Kind 5. As with kind 4, number carries value for ImageCard, and the changed argument is not
     * stored.
     */
    public DispatchLambda(File file, ImageRef imageRef, int value, boolean flag, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function0 onDismiss, int changed) {
        this.kind = 5;
        this.first = file;
        this.second = imageRef;
        this.number = value;
        this.flag = flag;
        this.third = onClick;
        this.fourth = onResult;
        this.fifth = onDismiss;
    }

    /**
     * The only constructor whose kind is not fixed, and the only way to build kinds 2, 3 and 8.
     * Slots are filled in parameter order. fifth is typed only as kotlin.Function, so the caller
     * must pass what the chosen case casts to: Function2 for kind 2, Function4 for kind 3,
     * ComposableLambda for kind 8. A kind outside 0 to 12 falls into the default branch, which
     * expects the kind-13 slot layout.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, boolean z, Object obj4, kotlin.Function function, int value, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = z;
        this.fourth = obj4;
        this.fifth = function;
        this.number = value;
    }

    /**
     * Kind 12. The click handler sits in third and the two composable lambdas in fourth and fifth.
     */
    public DispatchLambda(String title, String subtitle, boolean flag, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.internal.ComposableLambda content2, int changed) {
        this.kind = 12;
        this.first = title;
        this.second = subtitle;
        this.flag = flag;
        this.third = onClick;
        this.fourth = content;
        this.fifth = content2;
        this.number = changed;
    }

    /**
     * Kind 6. The first text goes into first and the second text into second, matching the order
     * of showPasswordPrompt's two string arguments.
     */
    public DispatchLambda(String text, boolean flag, String text2, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onResult, int changed) {
        this.kind = 6;
        this.first = text;
        this.flag = flag;
        this.second = text2;
        this.third = content;
        this.fourth = onDismiss;
        this.fifth = onResult;
        this.number = changed;
    }

    /**
     * Kind 9. The style is stored in third and the modifier in second, the reverse of their
     * parameter order here.
     */
    public DispatchLambda(String text, boolean flag, t.c_2 style, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.kind = 9;
        this.first = text;
        this.flag = flag;
        this.third = style;
        this.second = modifier;
        this.fourth = content;
        this.fifth = onClick;
        this.number = changed;
    }

    /**
     * Kind 1. The style entry takes first and the modifier takes second, although the modifier is
     * the first parameter.
     */
    public DispatchLambda(androidx.compose.ui.Modifier modifier, StyleEntry styleEntry, boolean flag, androidx.compose.foundation.interaction.MutableInteractionSource notifier, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.internal.ComposableLambda content2, int changed) {
        this.kind = 1;
        this.second = modifier;
        this.first = styleEntry;
        this.flag = flag;
        this.third = notifier;
        this.fourth = content;
        this.fifth = content2;
        this.number = changed;
    }

    /**
     * Kind 7 takes no changed flags. number is the count, used both as the plural quantity and as
     * the format argument in the alert strings.
     */
    public DispatchLambda(boolean flag, int count, PendingInsert pendingInsert, LocalizedStrings2 strings, kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 onSecond, kotlin.jvm.functions.Function0 onCancel) {
        this.kind = 7;
        this.flag = flag;
        this.number = count;
        this.first = pendingInsert;
        this.second = strings;
        this.third = onFirst;
        this.fourth = onSecond;
        this.fifth = onCancel;
    }

    /**
     * Kind 0. The toggle state goes into first and the two strokes into fourth and fifth.
     */
    public DispatchLambda(boolean flag, androidx.compose.ui.state.ToggleableState geometry, androidx.compose.ui.Modifier modifier, ElementEntry elementEntry, androidx.compose.ui.graphics.drawscope.Stroke stroke, androidx.compose.ui.graphics.drawscope.Stroke stroke2, int changed) {
        this.kind = 0;
        this.flag = flag;
        this.first = geometry;
        this.second = modifier;
        this.third = elementEntry;
        this.fourth = stroke;
        this.fifth = stroke2;
        this.number = changed;
    }

    /**
     * Kind 11. The click handler takes first, the modifier second and the title third.
     */
    public DispatchLambda(boolean flag, kotlin.jvm.functions.Function0 onClick, String title, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 11;
        this.flag = flag;
        this.first = onClick;
        this.third = title;
        this.fourth = onResult;
        this.fifth = onDismiss;
        this.second = modifier;
        this.number = changed;
    }

    /**
     * obj must be a Composer and obj2 a non-null Number. The Number is read and dropped, so
     * anything else fails with a ClassCastException or NullPointerException before the composable
     * runs. Every case returns ud.o_2.a except kind 7, which returns the AppleAlert it builds.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The kind chosen by the constructor decides which composable receives the captured values.
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.state.ToggleableState geometry = (androidx.compose.ui.state.ToggleableState) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                ElementEntry elementEntry = (ElementEntry) this.third;
                androidx.compose.ui.graphics.drawscope.Stroke stroke = (androidx.compose.ui.graphics.drawscope.Stroke) this.fourth;
                androidx.compose.ui.graphics.drawscope.Stroke stroke2 = (androidx.compose.ui.graphics.drawscope.Stroke) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The low bit of the captured flags is forced on before they reach f1.r_2.T: a
                // captured 4 becomes 5, a captured 5 stays 5. Most cases below do the same.
                CellData.drawCell(this.flag, geometry, modifier, elementEntry, stroke, stroke2, composer, f1.r_2.T(this.number | 1));
                return ud.o_2.a;
            }
            case 1: {
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.second;
                StyleEntry styleEntry = (StyleEntry) this.first;
                androidx.compose.foundation.interaction.MutableInteractionSource notifier = (androidx.compose.foundation.interaction.MutableInteractionSource) this.third;
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.fourth;
                androidx.compose.runtime.internal.ComposableLambda composableLambda2 = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                // bindSource takes the modifier first, even though the constructor stored it in
                // second.
                ByteSource.bindSource(modifier2, styleEntry, this.flag, notifier, composableLambda, composableLambda2, composer, f1.r_2.T(this.number | 1));
                return ud.o_2.a;
            }
            case 2: {
                FontWrapper fontWrapper = (FontWrapper) this.first;
                FontMetadata fontMetadata = (FontMetadata) this.second;
                Set set = (Set) this.third;
                String text = (String) this.fourth;
                kotlin.jvm.functions.Function2 binaryFunction = (kotlin.jvm.functions.Function2) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                // flag is passed fourth, between the set and the text.
                FontSpecimen.PreviewContent(fontWrapper, fontMetadata, set, this.flag, text, binaryFunction, composer, f1.r_2.T(this.number | 1));
                return ud.o_2.a;
            }
            case 3: {
                SectionData sectionData = (SectionData) this.first;
                DocumentEditor documentEditor = (DocumentEditor) this.second;
                RecoverableDraft recoverableDraft = (RecoverableDraft) this.third;
                kotlin.jvm.functions.Function1 unaryFunction = (kotlin.jvm.functions.Function1) this.fourth;
                kotlin.jvm.functions.Function4 itemRenderer = (kotlin.jvm.functions.Function4) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // flag is inserted between the draft and the single-argument callback, and the
                // Function4 item renderer comes last.
                ChartDialogs.showPrintControls(sectionData, documentEditor, recoverableDraft, this.flag, unaryFunction, itemRenderer, composer, f1.r_2.T(this.number | 1));
                return ud.o_2.a;
            }
            case 4: {
                File file = (File) this.first;
                kotlin.jvm.functions.Function1 unaryFunction = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function2 binaryFunction = (kotlin.jvm.functions.Function2) this.third;
                kotlin.jvm.functions.Function1 unaryFunction2 = (kotlin.jvm.functions.Function1) this.fourth;
                kotlin.jvm.functions.Function0 nullaryFunction = (kotlin.jvm.functions.Function0) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                // Only a fixed 1 goes to f1.r_2.T here. this.number is the second argument of
                // ImageEditorDialog, and flag is the last content argument.
                ImageComposables.ImageEditorDialog(file, this.number, unaryFunction, binaryFunction, unaryFunction2, nullaryFunction, this.flag, composer, f1.r_2.T(1));
                return ud.o_2.a;
            }
            case 5: {
                File file2 = (File) this.first;
                ImageRef imageRef = (ImageRef) this.second;
                kotlin.jvm.functions.Function0 nullaryFunction = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.functions.Function1 unaryFunction = (kotlin.jvm.functions.Function1) this.fourth;
                kotlin.jvm.functions.Function0 nullaryFunction2 = (kotlin.jvm.functions.Function0) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                // As in case 4, the flags are a fixed 1, and number is the third argument followed
                // by flag.
                ImageComposables.ImageCard(file2, imageRef, this.number, this.flag, nullaryFunction, unaryFunction, nullaryFunction2, composer, f1.r_2.T(1));
                return ud.o_2.a;
            }
            case 6: {
                String text = (String) this.first;
                String text2 = (String) this.second;
                kotlin.jvm.functions.Function2 binaryFunction = (kotlin.jvm.functions.Function2) this.third;
                kotlin.jvm.functions.Function0 nullaryFunction = (kotlin.jvm.functions.Function0) this.fourth;
                kotlin.jvm.functions.Function1 unaryFunction = (kotlin.jvm.functions.Function1) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                // flag sits between the two strings.
                ComposeUtils.showPasswordPrompt(text, this.flag, text2, binaryFunction, nullaryFunction, unaryFunction, composer, f1.r_2.T(this.number | 1));
                return ud.o_2.a;
            }
            case 7: {
                PendingInsert pendingInsert = (PendingInsert) this.first;
                LocalizedStrings2 localizedStrings2 = (LocalizedStrings2) this.second;
                kotlin.jvm.functions.Function0 nullaryFunction = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.functions.Function0 nullaryFunction2 = (kotlin.jvm.functions.Function0) this.fourth;
                kotlin.jvm.functions.Function0 nullaryFunction3 = (kotlin.jvm.functions.Function0) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                // This call and `composer.endReplaceGroup()` bracket the body. Both must run on every path
                // through this case, or the composer's group nesting gets out of step.
                composer.startReplaceGroup(-252124631);
                // flag picks rows when true and columns when false, and the same choice is made
                // for the title, the message and the first two buttons.
                StringKey stringKey = this.flag ? ViewerMessageKeys.sheetInsertRowsTitle : ViewerMessageKeys.sheetInsertColumnsTitle;
                Object[] objArr = new Object[1];
                // The boxed count is built once and reused as the format argument of both the
                // title and the message.
                Object obj20 = Integer.valueOf(this.number);
                objArr[0] = obj20;
                // With flag true and number 3, the title is the plural form of
                // sheetInsertRowsTitle for 3 with argument 3. The message uses
                // sheetInsertRowsMessage for 3 with arguments 3 and the text from
                // SectionRenderer.formatSelection. The actions are insert above, insert below and
                // cancel, in that order, bound to the third, fourth and fifth slots. The cancel
                // action differs from the other two only in its third argument, which is true.
                AppleAlert appleAlert = new AppleAlert(LocalizedStrings.getPluralString(stringKey, this.number, objArr, composer), LocalizedStrings.getPluralString(this.flag ? ViewerMessageKeys.sheetInsertRowsMessage : ViewerMessageKeys.sheetInsertColumnsMessage, this.number, new Object[]{obj20, SectionRenderer.formatSelection(pendingInsert.selection, localizedStrings2, new LambdaDispatcher5(28))}, composer), ComposeUtilsKt.listOfElements(new AppleAlertAction[]{new AppleAlertAction(LocalizedStrings.getString(this.flag ? ViewerMessageKeys.sheetInsertAbove : ViewerMessageKeys.sheetInsertLeft, new Object[0], composer), nullaryFunction, false, false, true, false, 96), new AppleAlertAction(LocalizedStrings.getString(this.flag ? ViewerMessageKeys.sheetInsertBelow : ViewerMessageKeys.sheetInsertRight, new Object[0], composer), nullaryFunction2, false, false, true, false, 96), new AppleAlertAction(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer), nullaryFunction3, true, false, true, false, 96)}));
                composer.endReplaceGroup();
                return appleAlert;
            }
            case 8: {
                w3.c0_2 handle = (w3.c0_2) this.first;
                HyperlinkRef hyperlinkRef = (HyperlinkRef) this.second;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.third;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.fourth;
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                // Argument order is handle, link, scope, flag, state, then lambda, so flag is
                // inserted fourth.
                c1.j_2.b(handle, hyperlinkRef, coroutineScope, this.flag, mutableState, composableLambda, composer, f1.r_2.T(this.number | 1));
                return ud.o_2.a;
            }
            case 9: {
                String text = (String) this.first;
                t.c_2 textStyle = (t.c_2) this.third;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                kotlin.jvm.functions.Function3 function3 = (kotlin.jvm.functions.Function3) this.fourth;
                kotlin.jvm.functions.Function0 nullaryFunction = (kotlin.jvm.functions.Function0) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                // Argument order is text, flag, style, modifier, which differs from slot order,
                // where the modifier sits in second and the style in third.
                t.f_2.c(text, this.flag, textStyle, modifier, function3, nullaryFunction, composer, f1.r_2.T(this.number | 1));
                return ud.o_2.a;
            }
            case 10: {
                RecentEntry recentEntry = (RecentEntry) this.first;
                String str = (String) this.third;
                kotlin.jvm.functions.Function2 binaryFunction2 = (kotlin.jvm.functions.Function2) this.fourth;
                kotlin.jvm.functions.Function1 unaryFunction2 = (kotlin.jvm.functions.Function1) this.fifth;
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                // The modifier, read from second, is passed last before the composer.
                HomeScreenKt.RecentPreviewThumbnail(recentEntry, str, this.flag, binaryFunction2, unaryFunction2, modifier3, composer, f1.r_2.T(this.number | 1));
                return ud.o_2.a;
            }
            case 11: {
                kotlin.jvm.functions.Function0 nullaryFunction = (kotlin.jvm.functions.Function0) this.first;
                String title = (String) this.third;
                kotlin.jvm.functions.Function1 unaryFunction = (kotlin.jvm.functions.Function1) this.fourth;
                kotlin.jvm.functions.Function0 nullaryFunction2 = (kotlin.jvm.functions.Function0) this.fifth;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                // flag leads the argument list here, ahead of the click handler from first.
                HomeScreenKt.SectionTitle(this.flag, nullaryFunction, title, unaryFunction, nullaryFunction2, modifier, composer, f1.r_2.T(this.number | 1));
                return ud.o_2.a;
            }
            case 12: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                kotlin.jvm.functions.Function0 nullaryFunction = (kotlin.jvm.functions.Function0) this.third;
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.fourth;
                androidx.compose.runtime.internal.ComposableLambda composableLambda2 = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                // A literal true is passed after the two composable lambdas in addition to the
                // captured values.
                PdfComposables.SectionTitleWithOptions(title, subtitle, this.flag, nullaryFunction, composableLambda, composableLambda2, true, composer, f1.r_2.T(this.number | 1));
                return ud.o_2.a;
            }
            default: {
                // Handles kind 13 and any kind not matched above. The casts follow the kind-13
                // constructor, so a slot holding a non-null value of another type throws
                // ClassCastException.
                PresentedAppAction presentedAppAction = (PresentedAppAction) this.first;
                androidx.compose.ui.graphics.vector.ImageVector iconSpec = (androidx.compose.ui.graphics.vector.ImageVector) this.second;
                boolean z = this.flag;
                String label = (String) this.third;
                kotlin.jvm.functions.Function2 binaryFunction = (kotlin.jvm.functions.Function2) this.fourth;
                kotlin.jvm.functions.Function0 nullaryFunction = (kotlin.jvm.functions.Function0) this.fifth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                // The flags go to f1.r_2.T as a fixed 1. number, the defaults stored by the
                // kind-13 constructor, follows as the final argument.
                CacheUtils.cacheOrShow(presentedAppAction, iconSpec, z, label, binaryFunction, nullaryFunction, composer, f1.r_2.T(1), this.number);
                return ud.o_2.a;
            }
        }
    }
}
