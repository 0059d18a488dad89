/*
 * Wraps the static CertificateViewer.resolveCalendarTimeZone as a one-argument function object, so
 * callers can pass time zone resolution around as a value through the shared INSTANCE.
 */
package app.viewer4;

import kotlin.jvm.functions.Function1;
import support.FunctionHandle;
import support.ParamChecks;

public final class CalendarTimeZoneFunction extends FunctionHandle implements Function1 {
	public static final CalendarTimeZoneFunction INSTANCE = new CalendarTimeZoneFunction(1, CertificateViewer.class,
			"resolveCalendarTimeZone", "resolveCalendarTimeZone(Ljava/lang/String;)Ljava/time/ZoneId;", 1);

	@Override
	public final Object invoke(Object obj) {
		String str = (String) obj;
		// A null argument is rejected here under the parameter name p0 before the String reaches
		// the resolver.
		ParamChecks.checkParam(str, "p0");
		return CertificateViewer.resolveCalendarTimeZone(str);
	}

	public CalendarTimeZoneFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
