/*
 * Holds a primary cache directory, a reserve cache directory and the FileNameCodec used for names,
 * each stored as passed.
 */
package diskcache;

import java.io.File;

import naming.FileNameCodec;

public final class LruDiskCache {
    public final File cacheDir;
    public final File reserveCacheDir;
    public final FileNameCodec fileNameGenerator;

    public LruDiskCache(File cacheDir, File reserveCacheDir, FileNameCodec fileNameGenerator) {
        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }
}
