/*
 * Coroutine bodies that write fixed values into four states, in one of two variants. Variant 0
 * resets a search: active off, query cleared, category back to All and the type filter emptied.
 * Variant 1 checks the annotation tool held in active: for Form it clears query, and for any other
 * tool it clears the other two states. Neither body suspends.
 */
package app.browse;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.kotlin.collections.EmptySet;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.kotlin.result.ResultUtils;
import kotlin.text.Regex;
import app.viewer4.AnnotationTool;
import app.viewer4.AnnotationToolEntries;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class BrowseStateReset extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 and 1 behave differently, and create copies any non-zero value as 1.
     */
    public final int variant;
    public final MutableState active;
    public final MutableState query;
    public final MutableState typeFilterDelegate;
    public final MutableState typeFilter;

    public BrowseStateReset(MutableState active, MutableState query, MutableState typeFilterDelegate, MutableState typeFilter, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.active = active;
        this.query = query;
        this.typeFilterDelegate = typeFilterDelegate;
        this.typeFilter = typeFilter;
    }

    /**
     * Each call builds a new instance through create with the given continuation and runs its body
     * once straight away. Unit is returned, and the result of invokeSuspend is not used.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                BrowseStateReset browseStateReset = (BrowseStateReset) create(coroutineScope, (Continuation) p2);
                unit = Unit.INSTANCE;
                browseStateReset.invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                BrowseStateReset browseStateReset = (BrowseStateReset) create(coroutineScope, (Continuation) p2);
                unit = Unit.INSTANCE;
                browseStateReset.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new BrowseStateReset(this.active, this.query, this.typeFilterDelegate, this.typeFilter, continuation, 0);
            default:
                return new BrowseStateReset(this.active, this.query, this.typeFilterDelegate, this.typeFilter, continuation, 1);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Rethrows if the resume value is a failed result, before any state is written.
                ResultUtils.throwOnFailure(obj);
                Regex regex = BrowseUiKt.diacriticsRegex;
                this.active.setValue(Boolean.FALSE);
                this.query.setValue("");
                this.typeFilterDelegate.setValue(BrowseCategory.All);
                this.typeFilter.setValue(EmptySet.INSTANCE);
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                List entries = AnnotationToolEntries.ENTRIES;
                // Only the tool in active is compared. When it is Form, query is set to null and
                // the other two states keep their values.
                if (((AnnotationTool) this.active.getValue()) == AnnotationTool.Form) {
                    this.query.setValue(null);
                } else {
                    this.typeFilterDelegate.setValue(null);
                    this.typeFilter.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
