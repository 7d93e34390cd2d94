/*
 * Resolves file names against one fixed directory without touching the disk.
 */
package storage;

import java.io.File;

public final class FileStore {
  public final File dir;

  public FileStore(File dir) {
    this.dir = dir;
  }

  public final File getFile(String name) {
    return new File(dir, name);
  }
}
