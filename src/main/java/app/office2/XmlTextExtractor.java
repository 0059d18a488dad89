package app.office2;

import app.input.InputUtilsKt;

import java.util.Set;

import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

/** Shared text extraction helpers for XML-based OOXML and ODF formats. */
public abstract class XmlTextExtractor {
	/** Matches OOXML text runs and paragraph end tags. */
	public static final Regex wordTextPattern =
		new Regex("<w:t\\b[^>]*>(.*?)</w:t>|</w:p>", Set.of(RegexOption.DOT_MATCHES_ALL));
	/**
	 * Same shape as wordTextPattern for DrawingML: group 1 holds a:t content, and a:p end tags
	 * mark paragraph breaks.
	 */
	public static final Regex drawingTextPattern =
		new Regex("<a:t\\b[^>]*>(.*?)</a:t>|</a:p>", Set.of(RegexOption.DOT_MATCHES_ALL));

	/**
	 * Extracts text using a regex that provides text content in capture group 1.
	 *
	 * @param pattern a compiled regex where group 1 contains the text tags' content
	 * @return all extracted text with a newline after each paragraph
	 */
	public static String extractWithPattern(String xml, Regex pattern) {
		var sb = new StringBuilder();
		for (MatchResult m : SequencesKt.asIterable(pattern.findAll(xml, 0))) {
			String tag = m.getValue();
			// Paragraph end tags have no group 1; they only emit a newline.
			if (tag.startsWith("</")) {
				sb.append('\n');
				continue;
			}
			String content = m.getGroupValues().get(1);
			// Tags are stripped before unescaping, so an escaped "&lt;b&gt;" in text survives as
			// "<b>".
			sb.append(unescapeXml(stripTags(content)));
		}
		return sb.toString();
	}

	/** Extracts ODF body text preserving paragraph and heading blocks in document order. */
	public static String extractOdfText(String xml) {
		var output = new StringBuilder();
		Regex block = new Regex(
			"<text:(?:p|h)\\b[^>]*>(.*?)</text:(?:p|h)>", Set.of(RegexOption.DOT_MATCHES_ALL));
		for (MatchResult m : SequencesKt.asIterable(block.findAll(xml, 0)))
			output.append(unescapeXml(stripTags(m.getGroupValues().get(1)))).append('\n');
		return output.toString();
	}

	/** Removes all XML/HTML tags from text. */
	public static String stripTags(String s) {
		return InputUtilsKt.compileMatcher("<[^>]*>", "compile(...)", s, "input", s).replaceAll("");
	}

	public static String unescapeXml(String s) {
		s = s.replace("&lt;", "<");
		s = s.replace("&gt;", ">");
		s = s.replace("&quot;", "\"");
		s = s.replace("&apos;", "'");
		// &amp; goes last, so "&amp;lt;" becomes "&lt;" rather than "<".
		s = s.replace("&amp;", "&");
		return s;
	}
}
