/*
 * Enforces size limits on an XML document while capturing the value of a "thumb" element and of a
 * "thumbnail" element. That value is the png attribute, else the data attribute, else the
 * element's own direct text. startElement checks the limits, raises depth and records the depth of
 * a thumb or thumbnail element when capture begins. text appends characters only while the current
 * depth equals that recorded depth. endElement at that depth stores the result and sets the marker
 * to -2, so later elements of the same name are skipped. All counters and buffers come from the
 * constructor, so the caller can share and read them.
 */
package app.document2;

import app.input.InputUtilsKt;
import java.util.concurrent.CancellationException;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

public final class ThumbnailTagHandler implements XmlHandler {
	public final le.u_2 depth;
	public final le.u_2 elementCount;
	public final le.r_2 started;
	public final le.u_2 totalChars;
	/**
	 * Depth of the thumb element being captured; a negative value means no capture is running, and
	 * -2 means a capture has finished.
	 */
	public final le.u_2 thumbDepth;
	public final le.w_2 thumbPng;
	public final le.w_2 thumbData;
	/**
	 * Holds the captured thumb element's direct text; it is cleared when capture starts and capped
	 * at 2097152 characters.
	 */
	public final StringBuilder thumbBuffer;
	public final le.u_2 thumbnailDepth;
	public final le.w_2 thumbnailPng;
	public final le.w_2 thumbnailData;
	public final StringBuilder thumbnailBuffer;

	public ThumbnailTagHandler(
		le.u_2 depth,
		le.u_2 elementCount,
		le.r_2 started,
		le.u_2 totalChars,
		le.u_2 thumbDepth,
		le.w_2 thumbPng,
		le.w_2 thumbData,
		StringBuilder thumbBuffer,
		le.u_2 thumbnailDepth,
		le.w_2 thumbnailPng,
		le.w_2 thumbnailData,
		StringBuilder thumbnailBuffer
	) {
		this.depth = depth;
		this.elementCount = elementCount;
		this.started = started;
		this.totalChars = totalChars;
		this.thumbDepth = thumbDepth;
		this.thumbPng = thumbPng;
		this.thumbData = thumbData;
		this.thumbBuffer = thumbBuffer;
		this.thumbnailDepth = thumbnailDepth;
		this.thumbnailPng = thumbnailPng;
		this.thumbnailData = thumbnailData;
		this.thumbnailBuffer = thumbnailBuffer;
	}

	@Override
	public final void startElement(OfficeXmlElementName name, IndexedAttributes attrs) {
		String localName = name.localName;
		if (FileFormats.isThreadInterrupted()) {
			throw new CancellationException();
		}
		// The check runs before the increment, so at most 32 elements can be open: at depth 31 the
		// start passes and depth becomes 32, and the next nested start fails.
		if (this.depth.g >= 32) {
			throw new IllegalArgumentException("Failed requirement.");
		} else {
			// Counts every start tag in the document, not only thumb elements.
			++this.elementCount.g;
			if (this.elementCount.g > 100000) {
				throw new IllegalArgumentException("Failed requirement.");
			} else if (attrs.getSize() > 64) {
				throw new IllegalArgumentException("Failed requirement.");
			} else {
				// Only a single root element is allowed.
				if (this.depth.g <= 0 && this.started.g) {
					throw new IllegalArgumentException("Failed requirement.");
				}

				// This is set only after the root check, so the first root passes with depth 0 and
				// started false.
				this.started.g = true;

				int attributeCount = attrs.getSize();

				for (int index = 0; index < attributeCount; ++index) {
					String value = attrs.getValue(index);
					if (value.length() > 2097152) {
						throw new IllegalArgumentException("Failed requirement.");
					}

					// The text method adds to the same total, so attribute values and text
					// together are limited to 8388608 characters.
					this.totalChars.g += value.length();
					if (this.totalChars.g > 8388608) {
						throw new IllegalArgumentException("Failed requirement.");
					}
				}

				// Depth rises before the name test, so thumbDepth stores the element's own level;
				// a root thumb records 1, and its text arrives while depth is still 1.
				++this.depth.g;
				if (localName.equals("thumb")) {
					if (this.thumbDepth.g < 0 && this.thumbPng.g == null) {
						this.thumbDepth.g = this.depth.g;
						// When an attribute supplies the value, text is still buffered, but
						// endElement ignores the buffer.
						this.thumbData.g = IndexedAttributes.findFirstNamedValue(attrs, "png");
						if (this.thumbData.g == null) {
							this.thumbData.g = IndexedAttributes.findFirstNamedValue(attrs, "data");
						}

						this.thumbBuffer.setLength(0);
					}
				}

				if (localName.equals("thumbnail")) {
					if (this.thumbnailDepth.g < 0 && this.thumbnailPng.g == null) {
						this.thumbnailDepth.g = this.depth.g;
						this.thumbnailData.g = IndexedAttributes.findFirstNamedValue(attrs, "png");
						if (this.thumbnailData.g == null) {
							this.thumbnailData.g = IndexedAttributes.findFirstNamedValue(attrs, "data");
						}

						this.thumbnailBuffer.setLength(0);
					}
				}
			}
		}
	}

	@Override
	public final void endElement(OfficeXmlElementName name) {
		// The comparison runs before the decrement below, so it matches the level recorded at
		// start; closing a deeper child does not match.
		if (this.thumbDepth.g == this.depth.g) {
			String thumbValue = (String) this.thumbData.g;
			String result;
			if (thumbValue == null) {
				// The buffered text is used only when neither a png nor a data attribute was
				// found.
				result = InputUtilsKt.buildNormalizedString("toString(...)", this.thumbBuffer);
			} else {
				result = thumbValue;
			}

			this.thumbPng.g = result;
			// -2 marks the element as already collected.
			this.thumbDepth.g = -2;
		}

		if (this.thumbnailDepth.g == this.depth.g) {
			le.w_2 target = this.thumbnailPng;
			String thumbnailValue = (String) this.thumbnailData.g;
			String result;
			if (thumbnailValue == null) {
				result = InputUtilsKt.buildNormalizedString("toString(...)", this.thumbnailBuffer);
			} else {
				result = thumbnailValue;
			}

			target.g = result;
			this.thumbnailDepth.g = -2;
		}

		// The decrement comes last so that both checks above see the closing element's own level.
		--this.depth.g;
	}

	@Override
	public final void text(char[] chars, int start, int length) {
		this.totalChars.g += length;
		if (this.totalChars.g > 8388608) {
			throw new IllegalArgumentException("Failed requirement.");
		} else {
			// Only text at exactly the recorded depth is kept, so text inside nested children is
			// skipped; the non-negative test excludes the -2 marker.
			if (this.thumbDepth.g >= 0 && this.thumbDepth.g == this.depth.g) {
				// Space left under the cap: a buffer holding 2097000 characters accepts at most
				// 152 more before the call fails.
				int remaining = 2097152 - this.thumbBuffer.length();
				if (length > remaining) {
					throw new IllegalArgumentException("Failed requirement.");
				}

				this.thumbBuffer.append(chars, start, start + length - start);
			}

			if (this.thumbnailDepth.g >= 0 && this.thumbnailDepth.g == this.depth.g) {
				int remaining = 2097152 - this.thumbnailBuffer.length();
				if (length > remaining) {
					throw new IllegalArgumentException("Failed requirement.");
				}

				this.thumbnailBuffer.append(chars, start, start + length - start);
			}
		}
	}
}
