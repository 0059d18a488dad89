package ooxml;

/** A shared runtime exception instance. */
public final class StopSignal extends RuntimeException {
    /**
     * Created once at class load, so its stack trace records that construction and not any throw
     * site.
     */
    public static final StopSignal INSTANCE = new StopSignal();
}
