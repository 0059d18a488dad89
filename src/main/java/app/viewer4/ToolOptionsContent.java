package app.viewer4;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Button content for a tool dialog. It derives a list from $delimitedText$delegate, rebuilds the
 * OfficeEditorLoader only when a captured value changes, and sets the button's enabled flag from
 * that list and the captured states.
 */
public final class ToolOptionsContent implements zd.e_2 {
    public final f1.h1_2 $enabledState$delegate;
    public final Context $context;
    public final f1.h1_2 $inputState$delegate;
    public final t1.u_2 $firstSource;
    public final t1.u_2 $secondSource;
    public final f1.h1_2 $pageState$delegate;
    public final f1.h1_2 $selectionState$delegate;
    public final f1.n1_2 $optionsState$delegate;
    public final List $items;
    public final int $limit;
    public final ke.x_2 $scope;
    public final f1.h1_2 $valueState$delegate;
    public final LoaderOptions $handler;
    public final boolean $strict;
    public final File $outputFile;
    public final f1.h1_2 $passwordState$delegate;
    public final File $inputFile;
    public final f1.h1_2 $pathState$delegate;
    public final wc.el0 $launcher;
    public final f1.n1_2 $modeState$delegate;
    public final zd.c_2 $onConfirm;
    public final f1.n1_2 $altModeState$delegate;
    public final zd.c_2 $onCancel;
    public final f1.h1_2 $listState$delegate;
    public final f1.h1_2 $delimitedText$delegate;
    
    @Override
    public final Object n(final Object p1, final Object p2) {
        final f1.l0_2 composer = (f1.l0_2)p1;
        final int intValue = (int)p2;
        // Same flag test as the label lambdas. When W returns false, Z is called and neither the
        // list nor the loader is touched.
        if (composer.W(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            // split the text on commas, trim every part and keep the non-empty ones
            final Iterable folded = ie.m_2.N1((String)this.$delimitedText$delegate.getValue(), new String[] { "," });
            final ArrayList collection = new ArrayList(ld.p_2.y0(folded, 10));
            String name;
            for (Iterator<String> iterator = ((Iterable<String>)folded).iterator(); iterator.hasNext(); collection.add(ie.m_2.l2(name).toString())) {
                name = iterator.next();
            }
            final List nonEmpty = new ArrayList();
            for (final Object next : collection) {
                // Parts of length zero are dropped; for example, ["a", "", "b"] becomes ["a",
                // "b"].
                if (((String)next).length() > 0) {
                    nonEmpty.add(next);
                }
            }
            // Every value handed to the loader is checked in this chain. A value added to the
            // loader's constructor but not to this chain would not trigger a rebuild when it
            // changes, so the old value would stay in use.
            boolean changed = composer.h(this.$enabledState$delegate);
            final Context context = this.$context;
            changed |= composer.j(context);
            final f1.h1_2 $inputState$delegate = this.$inputState$delegate;
            changed |= composer.h($inputState$delegate);
            final t1.u_2 $firstSource = this.$firstSource;
            changed |= composer.h($firstSource);
            final t1.u_2 $secondSource = this.$secondSource;
            changed |= composer.h($secondSource);
            final f1.h1_2 $pageState$delegate = this.$pageState$delegate;
            changed |= composer.h($pageState$delegate);
            final f1.h1_2 $selectionState$delegate = this.$selectionState$delegate;
            changed |= composer.h($selectionState$delegate);
            final f1.n1_2 $optionsState$delegate = this.$optionsState$delegate;
            changed |= composer.h($optionsState$delegate);
            final List $items = this.$items;
            changed |= composer.j($items);
            final int $limit = this.$limit;
            changed |= composer.f($limit);
            final ke.x_2 $scope = this.$scope;
            changed |= composer.j($scope);
            final f1.h1_2 $valueState$delegate = this.$valueState$delegate;
            changed |= composer.h($valueState$delegate);
            final LoaderOptions $handler = this.$handler;
            changed |= composer.j($handler);
            final boolean $strict = this.$strict;
            changed |= composer.i($strict);
            final File $outputFile = this.$outputFile;
            changed |= composer.j($outputFile);
            final f1.h1_2 $passwordState$delegate = this.$passwordState$delegate;
            changed |= composer.h($passwordState$delegate);
            final File $inputFile = this.$inputFile;
            changed |= composer.j($inputFile);
            final f1.h1_2 $pathState$delegate = this.$pathState$delegate;
            changed |= composer.h($pathState$delegate);
            final wc.el0 $launcher = this.$launcher;
            changed |= composer.j($launcher);
            final f1.n1_2 $modeState$delegate = this.$modeState$delegate;
            changed |= composer.h($modeState$delegate);
            final zd.c_2 $onConfirm = this.$onConfirm;
            changed |= composer.h($onConfirm);
            final f1.n1_2 $altModeState$delegate = this.$altModeState$delegate;
            changed |= composer.h($altModeState$delegate);
            final zd.c_2 $onCancel = this.$onCancel;
            // The filtered list is checked as well, so editing the text builds a new loader that
            // holds the new list.
            changed |= composer.h($onCancel) | composer.j(nonEmpty);
            final f1.h1_2 $listState$delegate = this.$listState$delegate;
            changed |= composer.h($listState$delegate);
            Object remembered = composer.T();
            // A slot holding f1.m_2.a also forces a build, so a loader is always present before
            // the cast below. Otherwise the one stored through q0 is reused.
            if (changed || remembered == f1.m_2.a) {
                final OfficeEditorLoader loader = new OfficeEditorLoader(nonEmpty, $listState$delegate, $inputState$delegate, $firstSource, $secondSource, context, $items, $limit, $scope, this.$enabledState$delegate, $pageState$delegate, $selectionState$delegate, $optionsState$delegate, $onConfirm, $onCancel, $strict, $outputFile, $inputFile, $passwordState$delegate, $pathState$delegate, $launcher, $modeState$delegate, $altModeState$delegate, $handler, $valueState$delegate);
                composer.q0(loader);
                remembered = loader;
            }
            final zd.a_2 onClick = (zd.a_2)remembered;
            // enabled only for a non-empty list without quotes, while not busy and with no pending edits
            boolean enabled;
            if (!nonEmpty.isEmpty()) {
                boolean hasQuote = false;
                // A single matching item is enough to disable the button, so the loop stops at the
                // first one.
                for (final Object item : nonEmpty) {
                    if (ie.m_2.Z0((String)item, '"')) {
                        hasQuote = true;
                        break;
                    }
                }
                // A true value in $enabledState$delegate disables the button, as does a true
                // result from EditSessionKt.hasPendingEdits. Both are read only when the list is
                // non-empty.
                enabled = !hasQuote && !(Boolean)this.$enabledState$delegate.getValue() && !EditSessionKt.hasPendingEdits($firstSource, $secondSource);
            }
            else {
                enabled = false;
            }
            ce.b_2.j(onClick, null, enabled, null, null, null, PdfToolLambdas.buttonContent, composer, 805306368, 506);
        }
        else {
            composer.Z();
        }
        return kd.o_2.a;
    }
    
    /**
     * Stores every reference as given, with no null checks.
     */
    public ToolOptionsContent(final f1.h1_2 $enabledState$delegate, final Context $context, final f1.h1_2 $inputState$delegate, final t1.u_2 $firstSource, final t1.u_2 $secondSource, final f1.h1_2 $pageState$delegate, final f1.h1_2 $selectionState$delegate, final f1.n1_2 $optionsState$delegate, final List $items, final int $limit, final ke.x_2 $scope, final f1.h1_2 $valueState$delegate, final LoaderOptions $handler, final boolean $strict, final File $outputFile, final f1.h1_2 $passwordState$delegate, final File $inputFile, final f1.h1_2 $pathState$delegate, final wc.el0 $launcher, final f1.n1_2 $modeState$delegate, final zd.c_2 $onConfirm, final f1.n1_2 $altModeState$delegate, final zd.c_2 $onCancel, final f1.h1_2 $listState$delegate, final f1.h1_2 $delimitedText$delegate) {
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
