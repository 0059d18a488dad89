package output;

/**
 * Stand-in for an outside receiver of media formats under a made-up name; its real type is not
 * known. Only docx.model.ShapeHelpers.register names it, and nothing calls that helper.
 */
public interface FormatSink {
    void accept(androidx.media3.common.Format format);
}
