package model2;

/** The key of the Job element of a coroutine context, under the name the code uses; the members stand in {@link app.coroutines.JobKey}. */
public final class JobKey extends app.coroutines.JobKey {

    private JobKey() {
    }
}
