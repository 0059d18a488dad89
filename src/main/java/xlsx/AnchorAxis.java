package xlsx;

/**
 * Which coordinate of a cell anchor the drawing handler is currently reading
 * text for.
 */
public enum AnchorAxis {
    /**
     * In the handler, a null axis means no coordinate text is being buffered.
     */
    Col,
    Row;
}
