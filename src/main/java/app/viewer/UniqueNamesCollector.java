/*
 * Applies pending edits to a list of archive entries as a coroutine body, in one of two forms
 * chosen by variant. Variant 1 returns the edited result of ViewerUtilsKt.applyEdits as it is.
 * Variant 0 turns each edited entry's name into a safe name and returns the distinct names. invoke
 * builds a fresh copy through create and runs it at once.
 */
package app.viewer;

import app.document2.ArchiveEntryInfo;
import app.document2.ArchiveKt;
import app.document2.ArchiveSupport;
import coroutine.ContinuationHandle;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import results.ResultSupport;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * items and source are only read; create copies the same pair unchanged into every new instance.
 */
public final class UniqueNamesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final List items;
    public final ArchivePendingEdits source;

    @Override
    public final Object invoke(final Object receiver, final Object p1) {
        final CoroutineScope scope = (CoroutineScope) receiver;
        final ContinuationHandle continuation = (ContinuationHandle) p1;
        switch (this.variant) {
            default:
                // Both branches return the body's result directly, so callers receive the list or
                // the name set.
                return ((UniqueNamesCollector) this.create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);

            case 0:
                return ((UniqueNamesCollector) this.create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    public UniqueNamesCollector(final List items, final ArchivePendingEdits source, final ContinuationHandle continuation, final int variant) {
        super(2, continuation);
        this.variant = variant;
        this.items = items;
        this.source = source;
    }

    @Override
    public final ContinuationHandle create(final Object receiver, final ContinuationHandle continuation) {
        // Keeps the variant: 0 stays 0 and every other value becomes 1, which invokeSuspend
        // handles through its default branch either way.
        switch (this.variant) {
            default:
                return new UniqueNamesCollector(this.items, this.source, continuation, 1);

            case 0:
                return new UniqueNamesCollector(this.items, this.source, continuation, 0);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.variant) {
            default:
                ResultSupport.throwIfFailure(o);
                return ViewerUtilsKt.applyEdits(this.items, this.source);

            case 0: {
                ResultSupport.throwIfFailure(o);
                final Iterable applyEdits = ViewerUtilsKt.applyEdits(this.items, this.source);
                // A LinkedHashSet drops repeated names while keeping first-seen order, so entries
                // whose safe names come out as x, y, x give the set x, y.
                final Collection names = new LinkedHashSet<>();
                for (final ArchiveEntryInfo archiveEntryInfo : (Iterable<ArchiveEntryInfo>) applyEdits) {
                    final ArchiveSupport support = ArchiveKt.SUPPORT;
                    names.add(ArchiveKt.safeName(archiveEntryInfo.name));
                }
                return names;
            }
        }
    }
}
