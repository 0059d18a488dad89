/*
 * Writes image resources into a PdfBuilder as one of two functions selected by kind. Kind 0
 * validates a ContentImage, allocates an object, binds its name in the shared names map and stores
 * the image stream. Any other kind builds a luminosity soft mask around the image bound to Im1, so
 * a kind-0 call for Im1 on the same map must come first. Each branch returns a resource-dictionary
 * entry string.
 */
package app.document2;

import java.util.HashMap;
import java.util.regex.Pattern;

import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import formatting.BoxFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class ImageXObjectWriter implements Function1 {
    public final int kind;
    public final HashMap names;
    public final PdfBuilder writer;

    public ImageXObjectWriter(HashMap map, PdfBuilder m, int kind) {
        this.kind = kind;
        this.names = map;
        this.writer = m;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ContentImage image = (ContentImage) obj;
                Intrinsics.checkNotNullParameter(image, "image");
                byte[] _imageBytes_ = image.bytes;
                boolean _invert_ = image.inverted;
                boolean _jpeg_ = image.jpeg;
                boolean _gray_ = image.gray;
                int _bits_ = image.bits;
                String _name_ = image.name;
                Pattern compiledPattern = Pattern.compile("Im[0-9]+");
                Intrinsics.checkNotNullExpressionValue(compiledPattern, "compile(...)");
                Intrinsics.checkNotNullParameter(_name_, "input");
                // The name must be Im plus digits and bits 1 or 8, with 1-bit data only for
                // grayscale non-JPEG images: bits 1, gray and not JPEG passes, while bits 1 with
                // JPEG fails.
                if (!compiledPattern.matcher(_name_).matches() || !vd.l_2.a2(new Integer[]{1, 8}).contains(Integer.valueOf(_bits_)) || !(_bits_ == 8 || (_gray_ && !_jpeg_))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                HashMap _names_ = this.names;
                // Each name is accepted once, and inverted decoding only for grayscale images.
                if (_names_.containsKey(_name_) || (_invert_ && !_gray_)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                PdfBuilder _writer_ = this.writer;
                int object = _writer_.allocateObjectId();
                // The name is bound before the stream is written, so a repeat of the same name
                // fails the check above.
                _names_.put(_name_, Integer.valueOf(object));
                // JPEG bytes are stored unchanged under DCTDecode; other data is compressed by
                // ArchiveParser.deflate under FlateDecode, and /Length is the stored byte count.
                byte[] deflate = _jpeg_ ? _imageBytes_ : ArchiveParser.deflate(_imageBytes_);
                String filter = _jpeg_ ? "/DCTDecode" : "/FlateDecode";
                String colorSpace = _gray_ ? "/DeviceGray" : "/DeviceRGB";
                String decode = _invert_ ? " /Decode [1 0]" : "";
                int imageWidth = image.width;
                int imageHeight = image.height;
                int length = deflate.length;
                StringBuilder builder = HashCombiner.buildImageHeader(imageWidth, imageHeight, "<< /Type /XObject /Subtype /Image /Width ", " /Height ", " /BitsPerComponent ");
                Helpers.appendFour(_bits_, " /ColorSpace ", colorSpace, decode, builder);
                builder.append(" /Filter " + filter + " /Length " + length + " >>");
                String header = builder.toString();
                _writer_.addObject(object, PdfBuilder.serializeObject(object, header, deflate));
                return BoxFormatter.formatReference(object, " ", " 0 R", new StringBuilder("/").append(_name_));
            default:
                SoftMaskSize mask = (SoftMaskSize) obj;
                Intrinsics.checkNotNullParameter(mask, "mask");
                float _height_ = mask.height;
                float _width_ = mask.width;
                // Sizes must be finite and above zero: the abs test is false for infinities and
                // NaN, so those fail along with zero and negative values.
                if (!HashUtil.matchesPattern("GS[0-9]+", "compile(...)", "GS0") || !(Math.abs(_width_) <= Float.MAX_VALUE) || !(Math.abs(_height_) <= Float.MAX_VALUE) || !(_width_ > 0.0f) || !(_height_ > 0.0f)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Throws unless an image call on this map has already bound Im1.
                Object imageRef = this.names.get("Im1");
                if (imageRef == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                int _image_ = ((Number) imageRef).intValue();
                PdfBuilder _writer_2_ = this.writer;
                int _form_ = _writer_2_.allocateObjectId();
                int _state_ = _writer_2_.allocateObjectId();
                // The cm matrix scales the unit-square image to width by height, matching the
                // form's BBox.
                String content = HashUtil.concatStrings("q ", PdfText.formatNumber(_width_), " 0 0 ", PdfText.formatNumber(_height_), " 0 0 cm /Im1 Do Q");
                Intrinsics.checkNotNullParameter(content, "s");
                byte[] _data_ = DocumentUtils2.toLatin1Bytes(content);
                String formattedWidth = PdfText.formatNumber(_width_);
                String formattedHeight = PdfText.formatNumber(_height_);
                int imageObject = _image_;
                int length2 = _data_.length;
                _writer_2_.addObject(_form_, PdfBuilder.serializeObject(_form_, BuilderAppender.appendAll(HashUtils.concatFormHeader("<< /Type /XObject /Subtype /Form /FormType 1 /BBox [0 0 ", formattedWidth, " ", formattedHeight, "] /Group << /S /Transparency /CS /DeviceGray /I true >> /Resources << /XObject << /Im1 "), imageObject, " 0 R >> >> /Length ", length2, " >>"), _data_));
                // The ExtGState applies the form's luminosity as a soft mask with a black [0]
                // backdrop; it carries no stream, so no data is passed.
                _writer_2_.addObject(_state_, PdfBuilder.serializeObject(_state_, "<< /Type /ExtGState /SMask << /S /Luminosity /G " + _form_ + " 0 R /BC [0] >> >>", (byte[]) null));
                return "/GS0 " + _state_ + " 0 R";
        }
    }
}
