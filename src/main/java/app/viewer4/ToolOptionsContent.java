/*
 * Draws one button for a list-based edit: it turns the delimited text into a list of names, builds
 * or reuses a click handler from that list and every captured state, and computes whether the
 * button is enabled. The handler is an OfficeEditorLoader kept in the composer's remembered slot
 * and replaced whenever any key reports a change. The button itself is drawn by ce.b_2.j, with
 * PdfToolLambdas.buttonContent as its content.
 */
package app.viewer4;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ToolOptionsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Read as a Boolean in the enabled check, where true disables the button; it is also passed to
     * the loader.
     */
    public final androidx.compose.runtime.MutableState $enabledState$delegate;
    public final Context $context;
    public final androidx.compose.runtime.MutableState $inputState$delegate;
    /**
     * Both maps feed EditSessionKt.hasPendingEdits below and are passed to the loader.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $firstSource;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $secondSource;
    public final androidx.compose.runtime.MutableState $pageState$delegate;
    public final androidx.compose.runtime.MutableState $selectionState$delegate;
    public final androidx.compose.runtime.MutableIntState $optionsState$delegate;
    /**
     * $items and $limit are not read here; they reach the loader unchanged.
     */
    public final List $items;
    public final int $limit;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $valueState$delegate;
    public final LoaderOptions $handler;
    public final boolean $strict;
    public final File $outputFile;
    public final androidx.compose.runtime.MutableState $passwordState$delegate;
    public final File $inputFile;
    public final androidx.compose.runtime.MutableState $pathState$delegate;
    public final wc.el0 $launcher;
    public final androidx.compose.runtime.MutableIntState $modeState$delegate;
    public final kotlin.jvm.functions.Function1 $onConfirm;
    public final androidx.compose.runtime.MutableIntState $altModeState$delegate;
    public final kotlin.jvm.functions.Function1 $onCancel;
    public final androidx.compose.runtime.MutableState $listState$delegate;
    /**
     * This is the only state read to build the list of names; the loader gets the parsed list, not
     * this text.
     */
    public final androidx.compose.runtime.MutableState $delimitedText$delegate;
    
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
        // p2 must be a non-null Integer and p1 a Composer, or the casts fail.
        final int intValue = (int)p2;
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            // split the text on commas, trim every part and keep the non-empty ones
            final Iterable folded = ie.m_2.N1((String)this.$delimitedText$delegate.getValue(), new String[] { "," });
            final ArrayList collection = new ArrayList(ld.p_2.y0(folded, 10));
            String name;
            // The add sits in the loop's update clause, so it runs after the body assigns name;
            // each part is therefore added exactly once, in order.
            for (Iterator<String> iterator = ((Iterable<String>)folded).iterator(); iterator.hasNext(); collection.add(ie.m_2.l2(name).toString())) {
                name = iterator.next();
            }
            // Example: the text "a, ,b," leaves a, an empty string, b and an empty string in
            // collection, and only a and b in nonEmpty.
            final List nonEmpty = new ArrayList();
            for (final Object next : collection) {
                if (((String)next).length() > 0) {
                    nonEmpty.add(next);
                }
            }
            // changed is combined with the non-short-circuit |=, so every changed or
            // changedInstance call runs on each pass; these calls must keep the same order and
            // count every time, since each one reads the next remembered slot.
            boolean changed = composer.changed(this.$enabledState$delegate);
            final Context context = this.$context;
            changed |= composer.changedInstance(context);
            final androidx.compose.runtime.MutableState $inputState$delegate = this.$inputState$delegate;
            changed |= composer.changed($inputState$delegate);
            final androidx.compose.runtime.snapshots.SnapshotStateMap $firstSource = this.$firstSource;
            changed |= composer.changed($firstSource);
            final androidx.compose.runtime.snapshots.SnapshotStateMap $secondSource = this.$secondSource;
            changed |= composer.changed($secondSource);
            final androidx.compose.runtime.MutableState $pageState$delegate = this.$pageState$delegate;
            changed |= composer.changed($pageState$delegate);
            final androidx.compose.runtime.MutableState $selectionState$delegate = this.$selectionState$delegate;
            changed |= composer.changed($selectionState$delegate);
            final androidx.compose.runtime.MutableIntState $optionsState$delegate = this.$optionsState$delegate;
            changed |= composer.changed($optionsState$delegate);
            final List $items = this.$items;
            // $items is compared by instance, so a different list object with the same contents
            // still counts as a change.
            changed |= composer.changedInstance($items);
            final int $limit = this.$limit;
            // $limit and $strict use the primitive overloads of changed, so they are compared by
            // value.
            changed |= composer.changed($limit);
            final kotlinx.coroutines.CoroutineScope $scope = this.$scope;
            changed |= composer.changedInstance($scope);
            final androidx.compose.runtime.MutableState $valueState$delegate = this.$valueState$delegate;
            changed |= composer.changed($valueState$delegate);
            final LoaderOptions $handler = this.$handler;
            changed |= composer.changedInstance($handler);
            final boolean $strict = this.$strict;
            changed |= composer.changed($strict);
            final File $outputFile = this.$outputFile;
            changed |= composer.changedInstance($outputFile);
            final androidx.compose.runtime.MutableState $passwordState$delegate = this.$passwordState$delegate;
            changed |= composer.changed($passwordState$delegate);
            final File $inputFile = this.$inputFile;
            changed |= composer.changedInstance($inputFile);
            final androidx.compose.runtime.MutableState $pathState$delegate = this.$pathState$delegate;
            changed |= composer.changed($pathState$delegate);
            final wc.el0 $launcher = this.$launcher;
            changed |= composer.changedInstance($launcher);
            final androidx.compose.runtime.MutableIntState $modeState$delegate = this.$modeState$delegate;
            changed |= composer.changed($modeState$delegate);
            final kotlin.jvm.functions.Function1 $onConfirm = this.$onConfirm;
            changed |= composer.changed($onConfirm);
            final androidx.compose.runtime.MutableIntState $altModeState$delegate = this.$altModeState$delegate;
            changed |= composer.changed($altModeState$delegate);
            final kotlin.jvm.functions.Function1 $onCancel = this.$onCancel;
            // The parsed list joins the keys here, between $onCancel and $listState$delegate;
            // moving it would shift the slot order.
            changed |= composer.changed($onCancel) | composer.changedInstance(nonEmpty);
            final androidx.compose.runtime.MutableState $listState$delegate = this.$listState$delegate;
            changed |= composer.changed($listState$delegate);
            Object remembered = composer.rememberedValue();
            // The loader is rebuilt when any key changed or the slot holds f1.m_2.a; otherwise the
            // stored loader is reused as the click handler.
            if (changed || remembered == f1.m_2.a) {
                // Argument order differs from the field order: the parsed list and
                // $listState$delegate come first, and $valueState$delegate comes last.
                final OfficeEditorLoader loader = new OfficeEditorLoader(nonEmpty, $listState$delegate, $inputState$delegate, $firstSource, $secondSource, context, $items, $limit, $scope, this.$enabledState$delegate, $pageState$delegate, $selectionState$delegate, $optionsState$delegate, $onConfirm, $onCancel, $strict, $outputFile, $inputFile, $passwordState$delegate, $pathState$delegate, $launcher, $modeState$delegate, $altModeState$delegate, $handler, $valueState$delegate);
                // Storing the new loader lets the next pass reuse it when no key changed.
                composer.updateRememberedValue(loader);
                remembered = loader;
            }
            final kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)remembered;
            // enabled only for a non-empty list without quotes, while not busy and with no pending edits
            boolean enabled;
            // An empty list always leaves the button disabled, whatever the other states hold.
            if (!nonEmpty.isEmpty()) {
                boolean hasQuote = false;
                for (final Object item : nonEmpty) {
                    if (ie.m_2.Z0((String)item, '"')) {
                        hasQuote = true;
                        // Stops at the first part with a quote; later parts are not checked.
                        break;
                    }
                }
                // Because of &&, hasPendingEdits runs only when no part has a quote and the
                // enabled state is false. Example: ["a", "b"] with state false and no pending
                // edits gives true; ["a\"b"] gives false at once.
                enabled = !hasQuote && !(Boolean)this.$enabledState$delegate.getValue() && !EditSessionKt.hasPendingEdits($firstSource, $secondSource);
            }
            else {
                enabled = false;
            }
            // onClick and enabled are the only values computed here; 805306368 and 506 are passed
            // as they stand.
            ce.b_2.j(onClick, null, enabled, null, null, null, PdfToolLambdas.buttonContent, composer, 805306368, 506);
        }
        else {
            // Skipping closes the group without rebuilding the list or touching any remembered
            // slot.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
    
    /**
     * Stores all 25 captured values as given, with no checks; $delimitedText$delegate comes last.
     */
    public ToolOptionsContent(final androidx.compose.runtime.MutableState $enabledState$delegate, final Context $context, final androidx.compose.runtime.MutableState $inputState$delegate, final androidx.compose.runtime.snapshots.SnapshotStateMap $firstSource, final androidx.compose.runtime.snapshots.SnapshotStateMap $secondSource, final androidx.compose.runtime.MutableState $pageState$delegate, final androidx.compose.runtime.MutableState $selectionState$delegate, final androidx.compose.runtime.MutableIntState $optionsState$delegate, final List $items, final int $limit, final kotlinx.coroutines.CoroutineScope $scope, final androidx.compose.runtime.MutableState $valueState$delegate, final LoaderOptions $handler, final boolean $strict, final File $outputFile, final androidx.compose.runtime.MutableState $passwordState$delegate, final File $inputFile, final androidx.compose.runtime.MutableState $pathState$delegate, final wc.el0 $launcher, final androidx.compose.runtime.MutableIntState $modeState$delegate, final kotlin.jvm.functions.Function1 $onConfirm, final androidx.compose.runtime.MutableIntState $altModeState$delegate, final kotlin.jvm.functions.Function1 $onCancel, final androidx.compose.runtime.MutableState $listState$delegate, final androidx.compose.runtime.MutableState $delimitedText$delegate) {
        this.$enabledState$delegate = $enabledState$delegate;
        this.$context = $context;
        this.$inputState$delegate = $inputState$delegate;
        this.$firstSource = $firstSource;
        this.$secondSource = $secondSource;
        this.$pageState$delegate = $pageState$delegate;
        this.$selectionState$delegate = $selectionState$delegate;
        this.$optionsState$delegate = $optionsState$delegate;
        this.$items = $items;
        this.$limit = $limit;
        this.$scope = $scope;
        this.$valueState$delegate = $valueState$delegate;
        this.$handler = $handler;
        this.$strict = $strict;
        this.$outputFile = $outputFile;
        this.$passwordState$delegate = $passwordState$delegate;
        this.$inputFile = $inputFile;
        this.$pathState$delegate = $pathState$delegate;
        this.$launcher = $launcher;
        this.$modeState$delegate = $modeState$delegate;
        this.$onConfirm = $onConfirm;
        this.$altModeState$delegate = $altModeState$delegate;
        this.$onCancel = $onCancel;
        this.$listState$delegate = $listState$delegate;
        this.$delimitedText$delegate = $delimitedText$delegate;
    }
}
