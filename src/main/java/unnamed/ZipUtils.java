/*
 * File helpers for extracting a zip archive into a directory and for deleting a file tree. unzip
 * streams each file entry to disk and creates parent directories as needed. When a plain file sits
 * where a parent directory should be, unzip removes it with deleteRecursively before creating the
 * directory. unzip returns false at the first failing entry, while deleteRecursively ignores every
 * error.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    /**
     * Works depth-first: plain files are deleted, subdirectories are recursed into, and then the
     * now-empty directory itself is deleted; failures are not reported.
     */
    public static void deleteRecursively(File file) {
        try {
            if (file == null || !file.exists()) return;
            if (file.isDirectory()) {
                // listFiles returns null when the directory cannot be read, and in that case only
                // the final delete is tried.
                File[] files = file.listFiles();
                if (files != null) {
                    for (File child : files) {
                        if (child.isFile()) {
                            child.delete();
                        } else if (child.isDirectory()) {
                            deleteRecursively(child);
                        }
                    }
                }
            }
            file.delete();
        } catch (Exception e) {
        }
    }

    public static boolean unzip(String zipFile, String targetDir) {
        String entryName;
        BufferedOutputStream bufferedOutputStream;
        int BUFFER = 4096;
        int count;
        byte[] buf = new byte[BUFFER];
        // The trailing separator lets entry names be appended directly; the same string is used
        // for the containment check below.
        String baseDir = targetDir + File.separator;

        try {
            FileInputStream fileInputStream = new FileInputStream(zipFile);

            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream));
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                try {
                    entryName = entry.getName();
                    // Names ending in "/" are directory entries; they are skipped because
                    // directories are created as parents of the files they hold.
                    if (entryName.endsWith("/")) {
                        continue;
                    }
                    File entryFile = new File(baseDir + entryName);
                    // skip entries that would end up outside the target directory
                    if (!entryFile.getCanonicalPath().startsWith(new File(baseDir).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    File entryDir = entryFile.getParentFile();
                    if (entryDir != null) {
                        if (!entryDir.exists()) {
                            entryDir.mkdirs();
                        } else if (!entryDir.isDirectory()) {
                            deleteRecursively(entryDir);
                            entryDir.mkdirs();
                        }
                    }

                    if (entryFile.isDirectory()) {
                        continue;
                    }
                    if (!entryFile.exists()) {
                        entryFile.createNewFile();
                    }
                    FileOutputStream fos = new FileOutputStream(entryFile);
                    bufferedOutputStream = new BufferedOutputStream(fos, BUFFER);
                    try {
                        // read returns -1 at the end of the current entry rather than of the
                        // archive, so this loop copies exactly one entry.
                        while ((count = zipInputStream.read(buf, 0, BUFFER)) != -1) {
                            bufferedOutputStream.write(buf, 0, count);
                        }
                        bufferedOutputStream.flush();
                    } finally {
                        bufferedOutputStream.close();
                    }

                } catch (Exception e) {
                    // An error on any entry closes the archive and returns false; entries already
                    // extracted stay on disk.
                    e.printStackTrace();
                    zipInputStream.close();
                    return false;
                }

            }
            zipInputStream.close();
            return true;
        } catch (Exception e) {
            // Reached when the archive cannot be opened or read, for example when the file is
            // missing, and the method then returns false.
            e.printStackTrace();
        }
        return false;
    }

}
