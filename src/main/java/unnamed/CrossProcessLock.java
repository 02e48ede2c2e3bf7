/*
 * Takes an exclusive lock on a named file in the app's files directory, so that work can be
 * serialised across processes. acquire blocks until the lock is held and returns a holder for the
 * channel and the lock. If anything fails, it logs the error and returns null. Callers must call
 * release on the holder, which frees the lock and closes the channel.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class CrossProcessLock {
  public final FileChannel channel;
  public final FileLock lock;

  public CrossProcessLock(FileChannel channel, FileLock lock) {
    this.channel = channel;
    this.lock = lock;
  }

  public static CrossProcessLock acquire(Context context, String lockName) {
    FileChannel channel = null;
    FileLock lock = null;

    try {
      File file = new File(context.getFilesDir(), lockName);

      channel = new RandomAccessFile(file, "rw").getChannel();
      lock = channel.lock();

      return new CrossProcessLock(channel, lock);
    } catch (IOException | Error | OverlappingFileLockException e) {
      Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring",
          e);
    }

    // Reached only on failure; this frees whatever was obtained before the error so no open
    // channel or lock is left behind.
    if (lock != null) {
      try {
        lock.release();
      } catch (IOException ignored) {
      }
    }

    if (channel != null) {
      try {
        channel.close();
      } catch (IOException ignored) {
      }
    }

    return null;
  }

  public void release() {
    try {
      lock.release();
      channel.close();
    } catch (IOException e) {
      Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
    }
  }
}
