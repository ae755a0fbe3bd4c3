/*
 * Holds one shared state for drawing a polygon with draggable markers on a GoogleMap. That state
 * is a point list, reusable marker, polyline and polygon options, and the Polygon once it exists.
 * setMap must run before addMarker or drawPolygon, since both use the map and setMap also attaches
 * the click and drag listeners. When a drag ends, the point at the index read from the marker's
 * snippet is replaced and the polygon is redrawn.
 */
package com.lanterel.acresquare.ui.areaaudit;

import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class Drawing {
    private static final String TAG = Drawing.class.getSimpleName();
    /**
     * getInstance creates the shared instance on its first call, and reset clears it.
     */
    private static Drawing drawing;
    private List<LatLng> latLngs;
    private GoogleMap mMap;
    private MarkerOptions markerOptions;
    private Polygon polygon;
    private PolygonOptions polygonOptions;
    private PolylineOptions polylineOptions;

    private Drawing(){
        init();
    }

    public static Drawing getInstance() {
        if (drawing == null) {
            drawing = new Drawing();
        }
        return drawing;
    }

    public List<LatLng> getLatLngs() {
        return latLngs;
    }

    /**
     * Replaces the point list and every options object, and styles the polygon with a 1 px green
     * outline and a cyan fill; an existing Polygon reference is kept.
     */
    public void init(){
        latLngs = new ArrayList<>();
        markerOptions = new MarkerOptions();
        polylineOptions = new PolylineOptions();
        polygonOptions = new PolygonOptions();
        polygonOptions.strokeWidth(1f).strokeColor(Color.GREEN).fillColor(Color.CYAN);
    }

    public void setMap(GoogleMap map){
        if (map != null) {
            this.mMap = map;
            mMap.setOnMarkerClickListener(onMarkerClickListener);
            mMap.setOnMarkerDragListener(onMarkerDragListener);
        }
    }

    /**
     * The same MarkerOptions object is reused, so each call overwrites the previous position and
     * snippet before adding. The snippet numbers the marker with the list's current size, for
     * example "Marker 2" when two points are stored, and the drag handler later parses that
     * number.
     */
    public void addMarker(LatLng latLng){
        markerOptions.draggable(true);
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
        markerOptions.snippet("Marker " + latLngs.size());
        mMap.addMarker(markerOptions);
    }

    public void drawPolygon(){
        // The first call builds the Polygon with all current points. Later calls only replace its
        // points, so polygonOptions never receives the points twice.
        if (polygon == null){
            polygonOptions.addAll(latLngs);
            polygon = mMap.addPolygon(polygonOptions);
        }else {
            polygon.setPoints(latLngs);
        }
    }

    public void reset(){
        // Only the static reference is cleared: a caller still holding this object keeps its map
        // and polygon but now has an empty list, and the next getInstance builds a new Drawing.
        drawing = null;
        latLngs.clear();
    }

    public boolean isPositionMarked(LatLng latLng) {
        return latLngs.contains(latLng);
    }

    public GoogleMap.OnMarkerClickListener onMarkerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            int markerId = 0;
            //get ID from marker snippet
            if (marker.getSnippet() != null){
                markerId = Integer.parseInt(marker.getSnippet().substring(marker.getSnippet().length()-1));
            }
            // Returning false lets the map apply its default marker click handling.
            return false;
        }
    };

    public GoogleMap.OnMarkerDragListener onMarkerDragListener = new GoogleMap.OnMarkerDragListener() {
        @Override
        public void onMarkerDragStart(Marker marker) {
        }

        @Override
        public void onMarkerDrag(Marker marker) {

        }

        @Override
        public void onMarkerDragEnd(Marker marker) {
            // marker number follows the last space of the snippet
            int markerId = Integer.parseInt(marker.getSnippet().substring(marker.getSnippet().lastIndexOf(' ') + 1)) - 1;
            // For example, "Marker 3" parses to 3 - 1 = 2, so the third entry is replaced, while
            // "Marker 0" gives -1 and is raised to 0. An index past the list's end makes set
            // throw.
            markerId = (markerId < 0) ? 0 : markerId;
            latLngs.set(markerId, marker.getPosition());
            drawPolygon();
        }

    };

    /**
     * Returns the centre of the points' bounding box, not their average.
     * LatLngBounds.Builder.build throws if the list is empty.
     */
    public LatLng getPolygonCenterPoint(){
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < latLngs.size(); i++) {
            builder.include(latLngs.get(i));
        }
        LatLngBounds bounds = builder.build();
        return bounds.getCenter();
    }
}
