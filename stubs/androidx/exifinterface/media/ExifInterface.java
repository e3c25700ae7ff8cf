/*
 * Stand-in for AndroidX ExifInterface (androidx.exifinterface:exifinterface), which no registry here
 * serves. Glide reads a downloaded image's orientation with it; this reads the same tags through the
 * framework's android.media.ExifInterface. Only the members Glide calls.
 */
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {
  private final android.media.ExifInterface exif;

  public ExifInterface(InputStream in) throws IOException {
    exif = new android.media.ExifInterface(in);
  }

  public int getAttributeInt(String tag, int defaultValue) {
    return exif.getAttributeInt(tag, defaultValue);
  }
}
