/*
 * Carries ViewerViewModel.loadPage's state across suspensions; invokeSuspend stores the resumed
 * value, sets label's sign bit to mark a resumption, and re-enters loadPage with null arguments
 * and this object.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.text.Regex;

public final class LoadPageContinuation extends ContinuationImpl {
    public String L$1;
    public ViewerIntent L$0;
    public Object result;
    public int label;
    public final ViewerViewModel owner;

    public LoadPageContinuation(ViewerViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Regex regex = ViewerViewModel.PATTERN;
        return owner.loadPage(null, null, this);
    }
}
