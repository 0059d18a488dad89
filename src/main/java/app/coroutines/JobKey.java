package app.coroutines;

/** The key of the Job element of a coroutine context, under the name the code uses. */
public class JobKey {

    public static final kotlinx.coroutines.Job.Key KEY = kotlinx.coroutines.Job.Key;
    public static final kotlinx.coroutines.Job.Key INSTANCE = KEY;
    public static final kotlinx.coroutines.Job.Key key = KEY;
    public static final kotlinx.coroutines.Job.Key instance = KEY;

    protected JobKey() {
    }
}
