/*
 * Collects independent static helpers that share no state between calls. The date formatter runs
 * its input through a fixed pipeline: strip parenthesised comments and a leading weekday, match
 * one strict day, month, year, time and zone pattern, range check each field, turn the fields into
 * an instant either from the stated offset or, when no zone is given, through a Calendar in the
 * requested zone, then format that instant with DateFormat; any failure along the way returns the
 * input as it came. The label builder maps fixed keys to resource strings, two small helpers hand
 * a page index to a scroll job or write an int into Compose state, and the file check compares a
 * file's size and SHA-256 digest against expected values, throwing on any difference.
 */
package app.viewer;
import android.content.res.Resources;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.document2.ValueList;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.office.format.CivilDates;
import constants.MapUtils;
import document.render.DocxXmlUtils;
import kotlin.Pair;
import kotlin.Result.Failure;
import np.NPFog;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import app.coroutine.jobs.HashUtil;
import androidx.compose.runtime.MutableIntState;

public abstract class ArchiveExportUtils {
	public static ComposableLambda LocalPanelHeader;

	public static ComposableLambda LocalPanelInset;

	public static ComposableLambda LocalPanelIcon;

	public static ComposableLambda LocalPanelColor;

	public static ComposableLambda lazyIndex;

	public static ComposableLambda LocalPanelLabel;

	public static ComposableLambda LocalPanelDivider;

	/**
	 * Parses a mail style date such as "Tue, 3 Jun 2008 11:05:30 GMT" and formats it for the given
	 * locale and time zone. Returns the input unchanged when it cannot be parsed.
	 */
	public static final String formatHttpDate(String raw, Locale locale, TimeZone zone) {
		// Parenthesised comments such as a trailing "(PST)" become a space, and the next step
		// replaces each run of whitespace with one space, so the strict pattern below can rely on
		// single spaces between fields.
		Pattern r6 = Pattern.compile("\\([^()]*\\)");
		Matcher m6 = r6.matcher(raw);
		String it = m6.replaceAll(" ");
		String it2 = DocxXmlUtils.replaceRegexTrimmed("\\s+", "compile(...)", it, " ", "replaceAll(...)");
		// Drops a leading weekday word and its optional comma when digits follow, so "Tue, 3 Jun
		// 2008 11:05:30 GMT" becomes "3 Jun 2008 11:05:30 GMT".
		String it3 = InputUtilsKt.compileMatcher("^[A-Za-z]+,?\\s+(?=\\d)", "compile(...)", it2, "input", it2).replaceAll("");
		// The whole string must match: group 1 is the day, 2 a three letter month, 3 a two or four
		// digit year, 4 the hour, 5 the minute, optional 6 the seconds and optional 7 the zone,
		// either a signed four digit offset or letters. Anything else leaves parsed null and the
		// raw text is returned.
		Pattern r5 = Pattern.compile("(\\d{1,2}) ([A-Za-z]{3}) (\\d{2}|\\d{4}) (\\d{2}):(\\d{2})(?::(\\d{2}))?(?: ([+-]\\d{4}|[A-Za-z]+))?");
		Matcher m5 = r5.matcher(it3);
		MatchResult matched = !m5.matches() ? null : new te.i_2(m5, it3);
		MailDate parsed = null;
		if (matched != null) {
			String str = (String) matched.getGroupValues().get(1);
			String str2 = (String) matched.getGroupValues().get(2);
			String str3 = (String) matched.getGroupValues().get(3);
			String str4 = (String) matched.getGroupValues().get(4);
			String str5 = (String) matched.getGroupValues().get(5);
			String str6 = (String) matched.getGroupValues().get(6);
			String zoneRaw = (String) matched.getGroupValues().get(7);
			String yearRaw = str3;
			int year = Integer.parseInt(yearRaw);
			// Two digit years pivot at 50, so "08" gives 2008 and "97" gives 1997; four digit
			// years are used as written.
			if (yearRaw.length() == 2) {
				year = year + (year < 50 ? 2000 : 1900);
			}
			// The month lookup ignores case; an unknown abbreviation makes indexOf return -1, so
			// monthNumber becomes 0, which the check below rejects.
			int monthNumber = ComposeUtilsKt.listOfElements("jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec").indexOf(str2.toLowerCase(Locale.ROOT)) + 1;
			int dayNumber = Integer.parseInt(str);
			int hour = Integer.parseInt(str4);
			int minute = Integer.parseInt(str5);
			// Seconds are optional: toIntOrNull gives null for the empty group and the value falls
			// back to 0.
			Integer second = StringUtils2.toIntOrNull(str6);
			int secondValue = second != null ? second.intValue() : 0;
			if (monthNumber != 0) {
				// The day is not range checked here; an impossible day is left to the epoch day
				// conversion below.
				if ((((hour >= 0) && hour < 24) && minute >= 0) && minute < 60) {
					if ((secondValue >= 0) && secondValue < 60) {
						Object epochDay;
						Integer offsetSeconds;
						// Rejects dates that do not exist, such as 31 Feb
						try {
							epochDay = CivilDates.toEpochDay2(year, monthNumber, dayNumber);
						} catch (Throwable it4) {
							epochDay = ComposeUtilsKt.wrapFailure(it4);
						}
						// A failed conversion leaves parsed null, so the caller gets the raw text
						// back.
						if (!(epochDay instanceof Failure)) {
							String zoneUpper = zoneRaw.toUpperCase(Locale.ROOT);
							// Named zones map to fixed offsets in seconds, for example EST is
							// -18000, five hours behind UTC. An empty zone group means no zone was
							// given and keeps offsetSeconds null, which later selects the Calendar
							// path.
							switch (zoneUpper) {
							case "":
								offsetSeconds = null;
								break;
							case "Z":
								offsetSeconds = 0;
								break;
							case "UT":
								offsetSeconds = 0;
								break;
							case "CDT":
								offsetSeconds = -18000;
								break;
							case "CST":
								offsetSeconds = -21600;
								break;
							case "EDT":
								offsetSeconds = -14400;
								break;
							case "EST":
								offsetSeconds = -18000;
								break;
							case "GMT":
								offsetSeconds = 0;
								break;
							case "MDT":
								offsetSeconds = -21600;
								break;
							case "MST":
								offsetSeconds = -25200;
								break;
							case "PDT":
								offsetSeconds = -25200;
								break;
							case "PST":
								offsetSeconds = -28800;
								break;
							case "UTC":
								offsetSeconds = 0;
								break;
							default:
								// Letter zones not listed above, such as "CET", are not recognised
								// and return the input unchanged.
								if (!StringUtils.startsWithChar(zoneRaw, '+') && !StringUtils.startsWithChar(zoneRaw, '-')) {
									return raw;
								}
								// Hours come from characters 1 and 2 and minutes from character 3
								// onward, so "+0530" gives 30*60 + 5*3600 = 19800 and "-0800"
								// gives -(0 + 8*3600) = -28800.
								int offsetHours = InputUtilsKt.parseIntSubstring(1, 3, zoneRaw, "substring(...)");
								String offsetMinutesRaw = zoneRaw.substring(3);
								int offsetMinutes = Integer.parseInt(offsetMinutesRaw);
								// Offsets beyond 23 hours or 59 minutes are refused like any other
								// parse failure.
								if (offsetHours > 23 || offsetMinutes > 59) {
									return raw;
								}
								offsetSeconds = (offsetMinutes * 60 + offsetHours * 3600) * (zoneRaw.charAt(0) == '-' ? -1 : 1);
								break;
							}
							// Only fields that passed every check reach MailDate; offsetSeconds is
							// null only when the zone was absent.
							parsed = new MailDate(year, monthNumber, dayNumber, hour, minute, secondValue, offsetSeconds);
						}
					}
				}
			}
		}
		if (parsed != null) {
			int month = parsed.month;
			Number offset = parsed.offsetSeconds;
			Long epochSeconds = null;
			if (offset != null) {
				int offsetValue = offset.intValue();
				// Builds UTC seconds as day count times 86400 plus the time of day minus the
				// offset, so a time given as +0100 comes out 3600 seconds earlier than the same
				// fields given as GMT. The result is fed straight to Date, so the day count is
				// used as days since 1970-01-01.
				epochSeconds = (((CivilDates.toEpochDay2(parsed.year, month, parsed.day) * 86400) + (parsed.hour * 3600)) + (parsed.minute * 60)) + (parsed.second - offsetValue);
			}
			long utc;
			if (epochSeconds != null) {
				utc = epochSeconds * 1000;
			} else {
				// No zone given: read the fields in the requested zone
				Long localMillis = null;
				Object localMillis2;
				try {
					// Non-lenient mode makes getTimeInMillis throw for out of range fields instead
					// of rolling them over, clear() drops the current time's milliseconds so only
					// the parsed fields count, and Calendar months are zero based, hence month -
					// 1.
					Calendar calendar = Calendar.getInstance(zone, Locale.US);
					calendar.setLenient(false);
					calendar.clear();
					calendar.set(parsed.year, month - 1, parsed.day, parsed.hour, parsed.minute, parsed.second);
					localMillis2 = calendar.getTimeInMillis();
				} catch (Throwable it6) {
					localMillis2 = ComposeUtilsKt.wrapFailure(it6);
				}
				if (!(localMillis2 instanceof Failure)) {
					localMillis = (Long) localMillis2;
				}
				// A Calendar failure returns the raw text, the same outcome as every other parse
				// failure.
				if (localMillis == null) {
					return raw;
				}
				utc = localMillis.longValue();
			}
			// Style 2 is DateFormat.MEDIUM for the date and 3 is DateFormat.SHORT for the time;
			// setting zone on the formatter shows the instant in that zone, whatever zone the
			// input named.
			DateFormat formatter = DateFormat.getDateTimeInstance(2, 3, locale);
			formatter.setTimeZone(zone);
			String it7 = formatter.format(new Date(utc));
			return it7;
		}
		return raw;
	}

	/**
	 * Builds a map from fixed English keys to strings read through Resources, one getString call
	 * per key, so the values follow the current resource configuration. The array length of 75
	 * must equal the number of entries: adding a label needs both a larger array and a pair at the
	 * next index, or a store goes out of bounds or a slot stays null. Resources.getString throws
	 * Resources.NotFoundException when an id does not resolve.
	 */
	public static final Map<String, String> buildLabelMap(Resources resources) {
		kotlin.Pair[] pairArr = new kotlin.Pair[75];
		String string = resources.getString(NPFog.d(2132456386));
		pairArr[0] = new kotlin.Pair("edit", string);
		String string2 = resources.getString(NPFog.d(2132453963));
		pairArr[1] = new kotlin.Pair("materials", string2);
		String string3 = resources.getString(NPFog.d(2132453941));
		pairArr[2] = new kotlin.Pair("textures", string3);
		String string4 = resources.getString(NPFog.d(2132453997));
		pairArr[3] = new kotlin.Pair("animationStacks", string4);
		String string5 = resources.getString(NPFog.d(2132453923));
		pairArr[4] = new kotlin.Pair("upAxis", string5);
		String string6 = resources.getString(NPFog.d(2132453934));
		pairArr[5] = new kotlin.Pair("unitScale", string6);
		String string7 = resources.getString(NPFog.d(2132453955));
		pairArr[6] = new kotlin.Pair("objects", string7);
		String string8 = resources.getString(NPFog.d(2132453962));
		pairArr[7] = new kotlin.Pair("meshes", string8);
		String string9 = resources.getString(NPFog.d(2132453983));
		pairArr[8] = new kotlin.Pair("faces", string9);
		String string10 = resources.getString(NPFog.d(2132453922));
		pairArr[9] = new kotlin.Pair("version", string10);
		String string11 = resources.getString(NPFog.d(2132453987));
		pairArr[10] = new kotlin.Pair("application", string11);
		String string12 = resources.getString(NPFog.d(2132453948));
		pairArr[11] = new kotlin.Pair("scenes", string12);
		String string13 = resources.getString(NPFog.d(2132453936));
		pairArr[12] = new kotlin.Pair("streams", string13);
		String string14 = resources.getString(NPFog.d(2132453950));
		pairArr[13] = new kotlin.Pair("savedText", string14);
		String string15 = resources.getString(NPFog.d(2132453960));
		pairArr[14] = new kotlin.Pair("missingFiles", string15);
		String string16 = resources.getString(NPFog.d(2132453979));
		pairArr[15] = new kotlin.Pair("details", string16);
		String string17 = resources.getString(NPFog.d(2132453978));
		pairArr[16] = new kotlin.Pair("detailsOnly", string17);
		String string18 = resources.getString(NPFog.d(2132453964));
		pairArr[17] = new kotlin.Pair("noDetails", string18);
		String string19 = resources.getString(NPFog.d(2132453938));
		pairArr[18] = new kotlin.Pair("skinningIgnored", string19);
		String string20 = resources.getString(NPFog.d(2132453928));
		pairArr[19] = new kotlin.Pair("transformsOmitted", string20);
		String string21 = resources.getString(NPFog.d(2132451846));
		pairArr[20] = new kotlin.Pair("close", string21);
		String string22 = resources.getString(NPFog.d(2132453976));
		pairArr[21] = new kotlin.Pair("export", string22);
		String string23 = resources.getString(NPFog.d(2132453933));
		pairArr[22] = new kotlin.Pair("units", string23);
		String string24 = resources.getString(NPFog.d(2132453985));
		pairArr[23] = new kotlin.Pair("applyChanges", string24);
		String string25 = resources.getString(NPFog.d(2132453975));
		pairArr[24] = new kotlin.Pair("invalid", string25);
		String string26 = resources.getString(NPFog.d(2132453940));
		pairArr[25] = new kotlin.Pair("texturesOmitted", string26);
		String string27 = resources.getString(NPFog.d(2132453996));
		pairArr[26] = new kotlin.Pair("animationIgnored", string27);
		String string28 = resources.getString(NPFog.d(2132453970));
		pairArr[27] = new kotlin.Pair("geometryOmitted", string28);
		String string29 = resources.getString(NPFog.d(2132453988));
		pairArr[28] = new kotlin.Pair("dataOmitted", string29);
		String string30 = resources.getString(NPFog.d(2132453952));
		pairArr[29] = new kotlin.Pair("primitiveCopies", string30);
		String string31 = resources.getString(NPFog.d(2132453991));
		pairArr[30] = new kotlin.Pair("assumed", string31);
		String string32 = resources.getString(NPFog.d(2132453966));
		pairArr[31] = new kotlin.Pair("model", string32);
		String string33 = resources.getString(NPFog.d(2132453981));
		pairArr[32] = new kotlin.Pair("fit", string33);
		String string34 = resources.getString(NPFog.d(2132453971));
		pairArr[33] = new kotlin.Pair("front", string34);
		String string35 = resources.getString(NPFog.d(2132453929));
		pairArr[34] = new kotlin.Pair("top", string35);
		String string36 = resources.getString(NPFog.d(2132453939));
		pairArr[35] = new kotlin.Pair("side", string36);
		String string37 = resources.getString(NPFog.d(2132453925));
		pairArr[36] = new kotlin.Pair("zoomIn", string37);
		String string38 = resources.getString(NPFog.d(2132453924));
		pairArr[37] = new kotlin.Pair("zoomOut", string38);
		String string39 = resources.getString(NPFog.d(2132453927));
		pairArr[38] = new kotlin.Pair("wire", string39);
		String string40 = resources.getString(NPFog.d(2132453967));
		pairArr[39] = new kotlin.Pair("mm", string40);
		String string41 = resources.getString(NPFog.d(2132453968));
		pairArr[40] = new kotlin.Pair("inches", string41);
		String string42 = resources.getString(NPFog.d(2132453937));
		pairArr[41] = new kotlin.Pair("snapshot", string42);
		String string43 = resources.getString(NPFog.d(2132453935));
		pairArr[42] = new kotlin.Pair("triangles", string43);
		String string44 = resources.getString(NPFog.d(2132453973));
		pairArr[43] = new kotlin.Pair("lines", string44);
		String string45 = resources.getString(NPFog.d(2132453953));
		pairArr[44] = new kotlin.Pair("points", string45);
		String string46 = resources.getString(NPFog.d(2132453921));
		pairArr[45] = new kotlin.Pair("vertices", string46);
		String string47 = resources.getString(NPFog.d(2132453977));
		pairArr[46] = new kotlin.Pair("dimensions", string47);
		String string48 = resources.getString(NPFog.d(2132453984));
		pairArr[47] = new kotlin.Pair("area", string48);
		String string49 = resources.getString(NPFog.d(2132453920));
		pairArr[48] = new kotlin.Pair("volume", string49);
		String string50 = resources.getString(NPFog.d(2132453989));
		pairArr[49] = new kotlin.Pair("closed", string50);
		String string51 = resources.getString(NPFog.d(2132453932));
		pairArr[50] = new kotlin.Pair("unknown", string51);
		String string52 = resources.getString(NPFog.d(2132453926));
		pairArr[51] = new kotlin.Pair("yes", string52);
		String string53 = resources.getString(NPFog.d(2132453965));
		pairArr[52] = new kotlin.Pair("no", string53);
		String string54 = resources.getString(NPFog.d(2132453958));
		pairArr[53] = new kotlin.Pair("reduced", string54);
		String string55 = resources.getString(NPFog.d(2132453956));
		pairArr[54] = new kotlin.Pair("renderLimit", string55);
		String string56 = resources.getString(NPFog.d(2132453969));
		pairArr[55] = new kotlin.Pair("gestures", string56);
		String string57 = resources.getString(NPFog.d(2132453954));
		pairArr[56] = new kotlin.Pair("percent", string57);
		String string58 = resources.getString(NPFog.d(2132453949));
		pairArr[57] = new kotlin.Pair("scale", string58);
		String string59 = resources.getString(NPFog.d(2132453943));
		pairArr[58] = new kotlin.Pair("target", string59);
		String string60 = resources.getString(NPFog.d(2132453986));
		pairArr[59] = new kotlin.Pair("apply", string60);
		String string61 = resources.getString(NPFog.d(2132453946));
		pairArr[60] = new kotlin.Pair("rotate", string61);
		String string62 = resources.getString(NPFog.d(2132453961));
		pairArr[61] = new kotlin.Pair("mirror", string62);
		String string63 = resources.getString(NPFog.d(2132453990));
		pairArr[62] = new kotlin.Pair("center", string63);
		String string64 = resources.getString(NPFog.d(2132453980));
		pairArr[63] = new kotlin.Pair("floor", string64);
		String string65 = resources.getString(NPFog.d(2132453930));
		pairArr[64] = new kotlin.Pair("toMm", string65);
		String string66 = resources.getString(NPFog.d(2132453931));
		pairArr[65] = new kotlin.Pair("toInches", string66);
		String string67 = resources.getString(NPFog.d(2132453947));
		pairArr[66] = new kotlin.Pair("reset", string67);
		String string68 = resources.getString(NPFog.d(2132453945));
		pairArr[67] = new kotlin.Pair("saveCopy", string68);
		String string69 = resources.getString(NPFog.d(2132453959));
		pairArr[68] = new kotlin.Pair("pro", string69);
		String string70 = resources.getString(NPFog.d(2132453974));
		pairArr[69] = new kotlin.Pair("limitations", string70);
		String string71 = resources.getString(NPFog.d(2132453982));
		pairArr[70] = new kotlin.Pair("fileUnits", string71);
		String string72 = resources.getString(NPFog.d(2132453972));
		pairArr[71] = new kotlin.Pair("loading", string72);
		String string73 = resources.getString(NPFog.d(2132453957));
		pairArr[72] = new kotlin.Pair("refused", string73);
		String string74 = resources.getString(NPFog.d(2132453951));
		pairArr[73] = new kotlin.Pair("saved", string74);
		String string75 = resources.getString(NPFog.d(2132453944));
		pairArr[74] = new kotlin.Pair("saveFailed", string75);
		return MapUtils.toMap(pairArr);
	}

	/**
	 * Scrolls to page, bounded by the indices of list, in a job launched on scope; an empty list
	 * scrolls nowhere.
	 */
	public static final void scrollToPageIndex(java.util.List list, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.pager.PagerState pagerState, androidx.compose.foundation.lazy.LazyListState listState, int page) {
		if (list.isEmpty()) {
			return;
		}
		int targetPage = app.navigation.MathUtils.t(page, 0, ComposeUtilsKt.lastIndex(list));
		model2.Coroutines.w(scope, null, null, new PageScrollJob(pagerState, targetPage, listState), 3);
	}

	/**
	 * Writing the int state lets Compose readers of it recompose with the new value.
	 */
	public static final void updateScope(MutableIntState state, int value) {
		state.setIntValue(value);
	}

	/**
	 * Returns normally only when file holds exactly expectedSize bytes whose SHA-256 digest
	 * matches expectedHash; each mismatch throws IllegalArgumentException with the message "Failed
	 * requirement.". checkCancelled runs before every read and once after the stream closes, so an
	 * exception it throws ends the check early, and read errors surface as IOException.
	 */
	public static final void verifyFileSha256(File file, String expectedHash, long expectedSize, kotlin.jvm.functions.Function0 checkCancelled) throws IOException, NoSuchAlgorithmException {
		le.k_2.g(file, "file");
		le.k_2.g(expectedHash, "expectedHash");
		// The expected size must lie in 1..96 MiB and match the file on disk.
		if (1L > expectedSize || expectedSize >= 100663297L || file.length() != expectedSize) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		// The pattern describes 64 lowercase hex characters, the hex length of a SHA-256 digest,
		// so uppercase hex is refused before any reading starts.
		if (!HashUtil.matches("[0-9a-f]{64}", "compile(...)", expectedHash)) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
		FileInputStream fileInputStream = new FileInputStream(file);
		long totalRead;
		try {
			// Reads at most 64 KiB per call, so a file at the 96 MiB limit takes at least 1536
			// reads.
			byte[] buffer = new byte[65536];
			totalRead = 0L;
			while (true) {
				checkCancelled.invoke();
				int read = fileInputStream.read(buffer);
				if (read < 0) {
					break;
				}
				totalRead += (long) read;
				// Stops as soon as more bytes arrive than expected, for example when the file
				// grows while it is read, so an oversized file is never hashed to the end.
				if (totalRead > expectedSize) {
					throw new IllegalArgumentException("Failed requirement.");
				}
				messageDigest.update(buffer, 0, read);
			}
		} catch (Throwable th) {
			// Any throwable from the loop, including one from checkCancelled, is rethrown after
			// the call in the finally block runs with the stream and that throwable.
			try {
				throw th;
			} finally {
				a.a_2.q(fileInputStream, th);
			}
		}
		// On the normal path the stream is closed here, before the final cancellation check.
		fileInputStream.close();
		checkCancelled.invoke();
		// Both the byte count read and the current file length must still equal expectedSize,
		// which catches a file that shrank or changed size during the read; only then is the
		// digest compared with expectedHash.
		if (totalRead == expectedSize && file.length() == expectedSize) {
			byte[] digest = messageDigest.digest();
			le.k_2.f(digest, "digest(...)");
			if (le.k_2.c(vd.l_2.D1(digest, "", null, null, new ooxml.ParsingFunction(20), 30), expectedHash)) {
				return;
			}
		}
		// Reached when the size or digest comparison fails, with the same exception as the earlier
		// requirement checks.
		throw new IllegalArgumentException("Failed requirement.");
	}

}
