package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * The exception thrown by a when without a matching branch (kotlin.NoWhenBranchMatchedException), under the name the
 * code uses; the int argument is ignored.
 */
public final class UnmatchedCaseException extends NoWhenBranchMatchedException {

    public UnmatchedCaseException(int ignored) {
    }
}
