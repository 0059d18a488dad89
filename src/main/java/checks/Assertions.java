package checks;

import model.ModelLimitException;

/**
 * Guards of the model readers. A failed guard throws ModelLimitException, which the readers catch
 * to skip damaged data or, for the limit messages they know, to stop reading.
 */
public final class Assertions {

    private Assertions() {
    }

    public static void check(boolean valid) {
        if (!valid) {
            throw new ModelLimitException("Invalid model data.");
        }
    }

    public static void check(String message, boolean valid) {
        if (!valid) {
            throw new ModelLimitException(message);
        }
    }

    public static void checkLimit(String message, boolean valid) {
        check(message, valid);
    }

    public static void isTrue(boolean valid) {
        check(valid);
    }

    public static void require(boolean valid) {
        check(valid);
    }

    public static void assertTrue(boolean valid) {
        check(valid);
    }
}
