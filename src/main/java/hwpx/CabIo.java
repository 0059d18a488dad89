package hwpx;

/**
 * What reading a bounded stream gives: the bytes (SuccessResult) or the size that was over the
 * limit (SizeExceeded); it declares no members.
 */
public interface CabIo {
}
