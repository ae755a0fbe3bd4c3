/*
 * Reads and writes EXIF metadata for captured images. saveExif runs after CameraActivity writes a
 * JPEG: it sets GPS tags from the first Location found in the launch extras and packs the other
 * extras into the UserComment tag as JSON. getImageAttributes reads a fixed set of tags back into
 * a Bundle, turning GPS coordinates into signed decimal degrees. Coordinates are stored as
 * rational degree, minute and second strings, which the two private converters build and parse.
 */
package com.library.supportcamera;

import android.location.Location;
import android.media.ExifInterface;
import android.os.Bundle;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUtility {
    /*
     * Read the EXIF attributes of an image, converting the GPS coordinates
     * from degree minute seconds into signed decimal degrees
     */
    public static Bundle getImageAttributes(String photoPath)
    {
        Bundle extras = new Bundle();
        try
        {
            ExifInterface exif = new ExifInterface(photoPath);

            String latitudeRef = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            Float latitude = null;

            // Any reference other than "N", including lowercase, is treated as southern and
            // negated; "12/1,30/1,36000/1000" with ref "S" gives -12.51. The coordinate tag must
            // be present whenever its reference tag is.
            if (latitudeRef != null && latitudeRef.equals("N"))
            { // Northern
                latitude = convertFromDegreeMinuteSeconds(exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE));

            }
            else if (latitudeRef != null)
            {
                // Southern
                latitude = 0 - convertFromDegreeMinuteSeconds(exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE));
            }

            String longitudeRef = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
            Float longitude = null;
            // Longitude follows the same rule: anything other than "E" is negated.
            if (longitudeRef != null && longitudeRef.equals("E"))
            {
                // Eastern
                longitude = convertFromDegreeMinuteSeconds(exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
            }
            else if (longitudeRef != null)
            {
                // Western
                longitude = 0 - convertFromDegreeMinuteSeconds(exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
            }

            extras.putString(ExifInterface.TAG_IMAGE_LENGTH, exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH));
            extras.putString(ExifInterface.TAG_IMAGE_WIDTH, exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH));
            extras.putString(ExifInterface.TAG_DATETIME, exif.getAttribute(ExifInterface.TAG_DATETIME));
            extras.putString(ExifInterface.TAG_MAKE, exif.getAttribute(ExifInterface.TAG_MAKE));
            extras.putString(ExifInterface.TAG_MODEL, exif.getAttribute(ExifInterface.TAG_MODEL));
            extras.putString(ExifInterface.TAG_ORIENTATION, exif.getAttribute(ExifInterface.TAG_ORIENTATION));
            extras.putString(ExifInterface.TAG_WHITE_BALANCE, exif.getAttribute(ExifInterface.TAG_WHITE_BALANCE));
            extras.putString(ExifInterface.TAG_FOCAL_LENGTH, exif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH));
            extras.putString(ExifInterface.TAG_FLASH, exif.getAttribute(ExifInterface.TAG_FLASH));


            extras.putString(ExifInterface.TAG_GPS_PROCESSING_METHOD, exif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD));
            extras.putString(ExifInterface.TAG_GPS_DATESTAMP, exif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP));
            extras.putString(ExifInterface.TAG_GPS_TIMESTAMP, exif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP));

            // Latitude and longitude are stored as decimal strings, or as null when their
            // reference tag is absent.
            extras.putString(ExifInterface.TAG_GPS_LATITUDE, latitude == null ? null : String.valueOf(latitude));
            extras.putString(ExifInterface.TAG_GPS_LATITUDE_REF, latitudeRef);
            extras.putString(ExifInterface.TAG_GPS_LONGITUDE, longitude == null ? null : String.valueOf(longitude));
            extras.putString(ExifInterface.TAG_GPS_LONGITUDE_REF, longitudeRef);
        }
        catch (IOException e)
        {
            // For an unreadable file, the bundle comes back holding only what was put into it
            // before the failure, which may be nothing.
            e.printStackTrace();
        }
        return extras;
    }

    
    /*
     * SaveExif attribute when capture the image
     */
    public static void saveExif(String photoPath, Bundle bundle) throws IOException
    {
        // A null bundle writes nothing and leaves the file's EXIF untouched.
        if(bundle == null)
            return;

        ExifInterface exif = new ExifInterface(photoPath);
        // Only the first Location value, under any key, sets the GPS tags. The hemisphere goes
        // into the ref tags because the converter drops the sign.
        for (String key: bundle.keySet())
        {
            Object object = bundle.get(key);
            if (object instanceof Location) {
                Location loc = (Location) object;
                exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, convertToDegreeMinuteSeconds(loc.getLatitude()));
                exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, getLatitudeRef(loc.getLatitude()));
                exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, convertToDegreeMinuteSeconds(loc.getLongitude()));
                exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, getLongitudeRef(loc.getLongitude()));
                break;
            }
        }



        // write some simple json
        JSONObject jsonImageExtras = new JSONObject();
        for (String key: bundle.keySet())
        {
            try
            {
                // Under the key "location" (case-insensitive), the value must be a Location or
                // null, because it is cast directly; its fields are flattened into the JSON. The
                // "path" key is left out, and every other extra is stored as it is. A value that
                // JSONObject rejects is skipped without stopping the loop.
                if(key.equalsIgnoreCase("location")){
                    Location location = (Location) bundle.get(key);
                    if(location != null){
                        jsonImageExtras.put("latitude", location.getLatitude());
                        jsonImageExtras.put("longitude", location.getLongitude());
                        jsonImageExtras.put("accuracy", location.getAccuracy());
                        jsonImageExtras.put("altitude", location.getAltitude());
                        jsonImageExtras.put("bearing", location.getBearing());
                    }
                }else if(!key.equalsIgnoreCase("path")){
                    jsonImageExtras.put(key, bundle.get(key));
                }
            }catch (JSONException ignored){}
        }
        // Every tag set above is written to the file by this single saveAttributes call.
        exif.setAttribute(ExifInterface.TAG_USER_COMMENT, jsonImageExtras.toString());
        exif.saveAttributes();
    }

    /* set a coordinate value as degree minute seconds form */
    private static String convertToDegreeMinuteSeconds(double latitude)
    {
        // The sign is dropped here. Each part is truncated, not rounded: 12.51 gives degree 12,
        // minutes 30.6 cut to 30, and seconds 36 stored in thousandths as 36000. The result is
        // "12/1,30/1,36000/1000," with a trailing comma, and floating-point error can leave a
        // truncated part one lower.
        latitude = Math.abs(latitude);
        int degree = (int) latitude;
        latitude *= 60;
        latitude -= (degree * 60.0d);
        int minute = (int) latitude;
        latitude *= 60;
        latitude -= (minute * 60.0d);
        int second = (int) (latitude * 1000.0d);

        StringBuilder sb = new StringBuilder();
        sb.append(degree);
        sb.append("/");
        sb.append(1);
        sb.append(",");
        sb.append(minute);
        sb.append("/");
        sb.append(1);
        sb.append(",");
        sb.append(second);
        sb.append("/");
        sb.append(1000);
        sb.append(",");
        return sb.toString();
    }

    private static String getLatitudeRef(double latitude)
    {
        // Zero counts as north here, and as east in getLongitudeRef.
        return latitude < 0.0d ? "S" : "N";
    }

    private static String getLongitudeRef(double longitude)
    {
        return longitude < 0.0d ? "W" : "E";
    }

    /* Convert a degree minute seconds value into decimal degrees */
    private static Float convertFromDegreeMinuteSeconds(String inputText)
    {
        // Expects three comma-separated rationals, each written as numerator/denominator. Because
        // the split limit is 3, anything after the second comma stays in the seconds part.
        // "12/1,30/1,36000/1000" gives 12 + 30/60 + 36/3600 = 12.51.
        String[] text = inputText.split(",", 3);
        Double degree;
        Double minutes;
        Double seconds;

        String degText = text[0].split("/", 2)[0];
        String degBase = text[0].split("/", 2)[1];
        Double deg = Double.valueOf(degText);
        Double degVal = Double.valueOf(degBase);
        degree = deg / degVal;
        String minText = text[1].split("/", 2)[0];
        String minBase = text[1].split("/", 2)[1];
        minutes = Double.valueOf(minText) / Double.valueOf(minBase);
        String secText = text[2].split("/", 2)[0];
        String secBase = text[2].split("/", 2)[1];
        seconds = Double.valueOf(secText) / Double.valueOf(secBase);
        // The double sum is narrowed to a float.
        return (float) (degree + (minutes / 60) + (seconds / 3600));
    }
}
