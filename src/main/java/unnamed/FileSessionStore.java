/*
 * Saves a session by Java-serializing it into a file named by its id inside the configured
 * directory. saveSession rejects a null session or empty id. It returns false when the folder or
 * file cannot be created. On an IOException it deletes the partial file and rethrows. The stream
 * is closed quietly on every path.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class FileSessionStore
    implements SessionStore {

  public File directory;

  public FileSessionStore(File directory) {
    this.directory = directory;
  }

  @Override
  public boolean saveSession(@NonNull Session session)
      throws IOException {

    Preconditions.checkNotNull(session, "The session can not be null.");
    String sid = session.getId();
    if (TextUtils.isEmpty(sid)) {
      throw new IllegalStateException("The session id can not be empty or null.");
    }

    ObjectOutputStream oos = null;
    try {
      if (StreamUtils.createFolder(this.directory)) {
        File file = new File(this.directory, sid);
        if (StreamUtils.createNewFile(file)) {
          oos = new ObjectOutputStream(new FileOutputStream(file));
          session.writeTo(oos);
          return true;
        }
      }
    } catch (IOException e) {
      StreamUtils.deleteFile(new File(this.directory, sid));
      throw e;
    } finally {
      StreamUtils.closeQuietly(oos);
    }
    return false;
  }


}
