package cache;

import android.graphics.Bitmap;

import java.util.HashMap;

/** Decoded images by id. */
public final class ImageCache extends HashMap<String, Bitmap> {
}
