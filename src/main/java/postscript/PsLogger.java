/*
 * Exposes one shared java.util.logging Logger named after OfficeUtilsKt.
 */
package postscript;

import java.util.logging.Logger;

import office.util.OfficeUtilsKt;

public abstract class PsLogger {
    public static final Logger logger = Logger.getLogger(OfficeUtilsKt.class.getName());
}
