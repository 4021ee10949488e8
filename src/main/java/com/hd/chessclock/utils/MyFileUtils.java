/*
 * Small file helpers: resolving a content Uri to a path, renaming a path, listing subfolders,
 * copying streams and checking that a name has no reserved characters.
 */
package com.hd.chessclock.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.regex.Pattern;

public class MyFileUtils {

  /**
   * With no cursor it falls back to uri.getPath(); otherwise it reads the image DATA column of the
   * first row, and any exception gives an empty string.
   */
  public static String getPath(Uri uri, Context context) {
    String path;
    try {
      Cursor cur = context.getContentResolver().query(uri, null, null, null, null);
      if (cur == null) {
        path = uri.getPath();
      } else {
        try {
          cur.moveToFirst();
          path = cur.getString(cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
        } finally {
          // The cursor is closed even when reading the column throws.
          cur.close();
        }
      }
    } catch (Exception e) {
      path = "";
    }
    return path;
  }

  /**
   * Does nothing when the old path does not exist.
   */
  public static void changeFolder(String oldPath, String newPath) {
    File oldFile = new File(oldPath);
    if (FileUtils.isFileExists(oldFile)) {
      File newFile = new File(newPath);
      oldFile.renameTo(newFile);
    }
  }

  public static List<File> getListFolder(String path) {
    FileFilter directoryFileFilter = new FileFilter() {
      @Override
      public boolean accept(File file) {
        return file.isDirectory();
      }
    };
    // Only entries that are directories pass the filter; plain files are left out.
    return FileUtils.listFilesInDirWithFilter(new File(path), directoryFileFilter);

  }

  /**
   * Copies in 1024-byte chunks until read returns -1; neither stream is closed or flushed here, so
   * the caller owns both.
   */
  public static void copyFile(InputStream in, OutputStream out) throws IOException {
    byte[] buffer = new byte[1024];
    int read;
    while ((read = in.read(buffer)) != -1) {
      out.write(buffer, 0, read);
    }
  }

  public static boolean checkValidName(String validString) {
    // Null or empty names are rejected before the pattern runs.
    if (TextUtils.isEmpty(validString)) {
      return false;
    }
    // Matches only when every character lies outside / : * ? " < > |, so "game1" passes and "a/b"
    // fails.
    Pattern pattern = Pattern.compile("^[^/:*?\"*<>|]+$");
    return pattern.matcher(validString).matches();
  }
}
