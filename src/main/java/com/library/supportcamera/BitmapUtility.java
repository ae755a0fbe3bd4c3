/*
 * Decodes images into smaller Bitmaps and transforms them: sampled decoding from resources, byte
 * arrays or files, rotation by EXIF tag or by display rotation, text watermarks and square
 * thumbnails. The three sampled decoders first read only the image bounds, hand them to
 * calculateInSampleSize, then decode again with the returned power-of-two factor. decodeFile
 * additionally passes its result through generateBitmap, which maps the EXIF orientation onto a
 * rotation and optional mirror in TransformBitmap. Every method is static and no state is kept
 * between calls.
 */
package com.library.supportcamera;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapUtility {

    public static Bitmap decodeSampledBitmapFromResource(Resources resources, int resourceId, int requiredWidgth, int requiredHeight) {

        final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight without allocating pixels; the flag
        // must be reset before the second pass or no bitmap is returned.
        bitmapOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resourceId, bitmapOptions);

        bitmapOptions.inSampleSize = calculateInSampleSize(bitmapOptions, requiredWidgth, requiredHeight);
        bitmapOptions.inJustDecodeBounds = false;
        bitmapOptions.inScaled = true;
        return BitmapFactory.decodeResource(resources, resourceId, bitmapOptions);
    }

    public static Bitmap decodeSampledBitmapFromBytes(byte[] imageBytes, int offset, int requiredWidth, int requiredHeight) {

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(imageBytes, offset, imageBytes.length, bitmapOptions);
        bitmapOptions.inSampleSize = calculateInSampleSize(bitmapOptions, requiredWidth, requiredHeight);

        bitmapOptions.inJustDecodeBounds = false;
        bitmapOptions.inScaled = true;

        return BitmapFactory.decodeByteArray(imageBytes, offset, imageBytes.length, bitmapOptions);
    }

    public static Bitmap decodeFile(File imageFile) {
        Bitmap imageBitmap = null;
        try {
            BitmapFactory.Options finalOptions = getBitmapDimensions(imageFile);
            BitmapFactory.Options currentOptions = new BitmapFactory.Options();
            // The image's own size is passed as the required size, so the size check in
            // calculateInSampleSize fails and the factor is always 4. Example: a 4000x3000 photo
            // decodes at about 1000x750.
            currentOptions.inSampleSize = calculateInSampleSize(finalOptions, finalOptions.outWidth, finalOptions.outHeight);
            imageBitmap = BitmapFactory.decodeStream(new FileInputStream(imageFile), null, currentOptions);
            // Returns null if the EXIF data cannot be read, even though a bitmap was decoded.
            imageBitmap = generateBitmap(imageFile.getAbsolutePath(), imageBitmap);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        return imageBitmap;
    }

    private static BitmapFactory.Options getBitmapDimensions(File imageFile) throws IOException {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        FileInputStream fileInputStream = new FileInputStream(imageFile);
        BitmapFactory.decodeStream(fileInputStream, null, bitmapOptions);
        fileInputStream.close();
        return bitmapOptions;
    }

    private static Bitmap generateBitmap(String imageAbsolutePath, Bitmap sourceBitmap) {
        try {
            ExifInterface exifInterface = new ExifInterface(imageAbsolutePath);
            // Missing or unknown orientation tags fall through to returning the source bitmap
            // unchanged.
            switch (exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return TransformBitmap(sourceBitmap, 90);
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return TransformBitmap(sourceBitmap, 180);
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return TransformBitmap(sourceBitmap, 270);
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    // A negative x scale mirrors the image; flip-vertical is a 180 degree turn
                    // followed by a horizontal mirror.
                    return TransformBitmap(sourceBitmap, 0, -1);
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    return TransformBitmap(sourceBitmap, 180, -1);
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    return TransformBitmap(sourceBitmap, 90, -1);
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    return TransformBitmap(sourceBitmap, 270, -1);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return sourceBitmap;
    }

    private static Bitmap TransformBitmap(Bitmap sourceBitmap, int degrees) {
        return TransformBitmap(sourceBitmap, degrees, 1);
    }

    /**
     * The mirror is post-applied, so it acts on the already rotated image. On success the source
     * is recycled and must not be used again; on OutOfMemoryError null is returned and the source
     * is left as it was.
     */
    private static Bitmap TransformBitmap(Bitmap sourceBitmap, int degrees, int xAxisScale) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        if (xAxisScale != 1) {
            matrix.postScale(xAxisScale, 1);
        }
        try {
            Bitmap cw = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
            sourceBitmap.recycle();
            return cw;
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        return null;
    }

    public static int calculateInSampleSize(BitmapFactory.Options bitmapOptions, int requiredWidth, int requiredHeight) {
        // Raw height and width of image
        final int height = bitmapOptions.outHeight;
        final int width = bitmapOptions.outWidth;
        // Starting at 4 instead of 1 means the result is never below 4, even for images smaller
        // than the request. Example: 4000x3000 with 200x200 required gives halves 2000x1500;
        // 1500/4=375 and 2000/4=500 both exceed 200, so it doubles to 8, then 1500/8=187 stops the
        // loop and 8 is returned.
        int inSampleSize = 4;

        if (height > requiredHeight || width > requiredWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > requiredHeight
                    && (halfWidth / inSampleSize) > requiredWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Maps the display rotation to a bitmap rotation: ROTATION_0 turns 90 degrees, ROTATION_90
     * none, ROTATION_270 180 degrees, and ROTATION_180 falls to the default with no turn. Unlike
     * TransformBitmap, the source is not recycled.
     */
    public static Bitmap changeBitmapOrientation(final Activity context, Bitmap sourceBitmap) {
        int currentRotation = context.getWindowManager().getDefaultDisplay().getRotation();
        Matrix m = new Matrix();
        switch (currentRotation) {
            case Surface.ROTATION_0:
                m.postRotate(90);
                break;
            case Surface.ROTATION_90:
                m.postRotate(0);
                break;
            case Surface.ROTATION_270:
                m.postRotate(180);
                break;
            default:
                break;
        }
        try {
            sourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), m, true);
        } catch (final Throwable error2) {
            // Any failure is reported by a toast posted to the main looper so it can be shown from
            // a background thread, and the unrotated source bitmap is returned.
            new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    Toast.makeText(context, R.string.supportcamera_msg_unable_to_open_image, Toast.LENGTH_LONG).show();
                }
            }.sendEmptyMessage(0);
        }

        return sourceBitmap;
    }

    // Returns new Bitmap with the text at point(x, y) passed in
    public static Bitmap addWaterMark(Bitmap source, String text, Point point, int textColour, int textSize, boolean underline) {
        // The source is drawn onto a new bitmap of the same size and config, so the input itself
        // is not changed.
        Bitmap waterMarkedBmp = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
        Canvas canvas = new Canvas(waterMarkedBmp);
        canvas.drawBitmap(source, 0, 0, null);

        Paint paint = new Paint();
        paint.setColor(textColour); // Text Color
        paint.setTextSize(textSize); // Text Size
        paint.setAntiAlias(true); //Text Anti-alias
        paint.setUnderlineText(underline); //Text Underline

        // Canvas.drawText treats y as the text baseline, so text drawn at y=0 ends up above the
        // visible area.
        canvas.drawText(text, point.x, point.y, paint);

        return waterMarkedBmp;
    }

    public static Bitmap getThumbnailBitmap(Context context, String imageUri) {
        float density = context.getResources().getDisplayMetrics().density;
        // Example: on a screen with density 2.0 the thumbnail is 200x200 pixels.
        int thunbnailPixels =  (int) (density * 100); // 100 - thumbnail size in DP;

        // The file is decoded at full size with no sampling before extractThumbnail scales and
        // center-crops it to the square.
        Bitmap imageBitmap = BitmapFactory.decodeFile(imageUri);
        return ThumbnailUtils.extractThumbnail(imageBitmap, thunbnailPixels, thunbnailPixels);
    }
}
