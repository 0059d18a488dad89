package app.data;

import java.util.List;

public final class ListContinuation extends be.c_2 {
    public final KeyedLockPool owner;
    public List items;
    public ke.c_2 scope;
    public String name;
    public int count;
    public MutexEntry entry;
    public ff.a_2 mutex;
    public int index;
    public Object result;
    public int state;

    public ListContinuation(KeyedLockPool owner, zd.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * The fields hold lockEachKey's working values between calls; v records the value, sets
     * state's sign bit and calls lockEachKey again.
     */
    @Override
    public final Object v(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.lockEachKey(null, 0, null, this);
    }
}
