package naming;

/**
 * Names the image loader's disk cache files.
 */
public final class FileNameCodec {
}
