package systembars;

import app.document2.StorageError;

/** Gives the user-facing message of a storage failure of a cache import. */
public interface ErrorFormatter {
    /** The message for kind; limit is the bytes needed (or the size limit), actual the bytes there are. */
    String format(StorageError kind, long limit, long actual);
}
