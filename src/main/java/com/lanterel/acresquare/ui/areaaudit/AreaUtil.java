package com.lanterel.acresquare.ui.areaaudit;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public class AreaUtil {

    /**
     * Mean earth radius in meters, so areas come out in square meters.
     */
    private static final double EARTH_RADIUS = 6371009;

    //to get the area of the drawn polygon (sum of areas of triangle from centre of the earth)
    public static double computeArea(List<LatLng> path) {
        // Absolute value makes the result independent of whether points run clockwise or
        // counterclockwise.
        return Math.abs(computeSignedArea(path));
    }

    /**
     * Returns the signed area of a closed path on Earth.
     *
     * @param path A closed path.
     * @return The loop's area in square meters.
     */
    private static double computeSignedArea(List<LatLng> path) {
        return computeSignedArea(path, EARTH_RADIUS);
    }

    /**
     * Returns the signed area of a closed path on a sphere of given radius.
     * The computed area uses the same units as the radius squared.
     */
    private static double computeSignedArea(List<LatLng> path, double radius) {
        int size = path.size();
        // Fewer than three points encloses no area.
        if (size < 3) {
            return 0;
        }
        double total = 0.0;
        // Starts from the last point so the first edge closes the ring; the path need not repeat
        // its first point.
        LatLng prev = path.get(size - 1);
        // Maps latitude to tan of half the polar angle, the form polarTriangleArea expects.
        double prevTanLat = Math.tan((Math.PI / 2 - Math.toRadians(prev.latitude)) / 2);
        double prevLng = Math.toRadians(prev.longitude);
        for (LatLng point : path) {
            double tanLat = Math.tan((Math.PI / 2 - Math.toRadians(point.latitude)) / 2);
            double lng = Math.toRadians(point.longitude);
            total += polarTriangleArea(tanLat, lng, prevTanLat, prevLng);
            prevTanLat = tanLat;
            prevLng = lng;
        }
        // The angular sum is an area on the unit sphere; scaling by radius squared gives area in
        // radius units squared.
        return total * (radius * radius);
    }

    /**
     * Returns the signed area of a triangle which has North Pole as a vertex.
     * The arguments named "tan" are tan((pi/2 - latitude)/2).
     */
    private static double polarTriangleArea(double tan1, double lng1, double tan2, double lng2) {
        double deltaLng = lng1 - lng2;
        double t = tan1 * tan2;
        return 2 * Math.atan2(t * Math.sin(deltaLng), 1 + t * Math.cos(deltaLng));
    }


    //get area in acre
    public static double computeAreaInAcres(List<LatLng> path){
        // Square meters to acres: 4046.86 m² becomes about 1 acre.
        return computeArea(path) * 0.000247104393;
    }

    /**
     * Returns the center of the bounding box, not the polygon centroid; an empty list makes
     * build() throw.
     */
    public static LatLng getPolygonCenterPoint(List<LatLng> polygonPointsList){
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < polygonPointsList.size(); i++) {
            builder.include(polygonPointsList.get(i));
        }
        LatLngBounds bounds = builder.build();
        return bounds.getCenter();
    }
}
