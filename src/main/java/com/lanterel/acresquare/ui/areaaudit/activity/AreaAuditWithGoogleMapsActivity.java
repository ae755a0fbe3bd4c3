/*
 * Drives the audit from one shared Drawing: marking a point adds it to the Drawing's list, draws a
 * marker and, from three points on, the outline, and then refreshes the shown area. The map
 * arrives asynchronously, so points can be marked before it exists, and mMap is checked before
 * every drawing call. Saving builds an UpdateAreaAudit from the points and posts it on a
 * background thread. Only after the server accepts it are the coordinates, the area and the
 * audited flag written into the local crop, and the screen finishes with its result.
 */
package com.lanterel.acresquare.ui.areaaudit.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.models.UpdateAreaAudit;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.areaaudit.AreaUtil;
import com.lanterel.acresquare.ui.areaaudit.Drawing;
import com.lanterel.acresquare.ui.areaaudit.MapLayers;
import com.lanterel.acresquare.ui.areaaudit.presenter.AreaAuditWithGoogleMapsActivityPresenter;
import com.lanterel.acresquare.ui.areaaudit.view.AreaAuditWithGoogleMapsActivityView;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.utils.NumberFormatUtil;

import java.util.List;

/**
 * Area audit of the selected plot: the farmer marks the plot's corners (his location as he walks
 * round the plot, or taps on the map), sees the area and saves it. The audit goes to the server and
 * into the local plot; the result carries the extra "bundle" with "isAreaAuditSaved".
 */
public class AreaAuditWithGoogleMapsActivity extends BaseAppCompatActivity<Void, AreaAuditWithGoogleMapsActivityView, AreaAuditWithGoogleMapsActivityPresenter>
        implements AreaAuditWithGoogleMapsActivityView, OnMapReadyCallback, View.OnClickListener {

    private static final String TAG = "AreaAuditWithGoogleMapsActivity";
    /**
     * A polygon needs three corners; below that, the outline is not drawn and saving is refused.
     */
    private static final int MIN_POINTS = 3;
    private GoogleMap mMap;
    private Drawing drawing;
    private FarmerCrops farmerCropObj;
    private TextView tvArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onCreate");
        setContentView(R.layout.activity_area_audit_with_google_maps);
        setToolbar(R.string.areaAudit_title, true);
        // The crop object saved under "selectedCrop", read back from preferences.
        farmerCropObj = (FarmerCrops) PreferenceManager.restoreSerializableObject(this, "selectedCrop");
        tvArea = findViewById(R.id.tvArea);
        findViewById(R.id.btnMarkPoint).setOnClickListener(this);
        findViewById(R.id.btnReset).setOnClickListener(this);
        findViewById(R.id.btnSave).setOnClickListener(this);
        // Starts from a cleared shared Drawing; the map does not exist yet, so only the area text
        // is refreshed.
        newDrawing();
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.areaAuditMapFragment);
        if (mapFragment != null) {
            // getMapAsync calls onMapReady later, once the map is ready.
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        MapLayers.getInstance(getApplicationContext(), null).initLayer(googleMap);
        drawing.setMap(googleMap);
        // A tap on the map marks a point just as the button does with the current location.
        googleMap.setOnMapClickListener(this::markPoint);
        // With no known location, the camera is left where it is.
        if (currentLocation != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 17));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnMarkPoint:
                if (currentLocation == null) {
                    showToast(R.string.areaAudit_noLocation);
                } else {
                    markPoint(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
                }
                break;
            case R.id.btnReset:
                newDrawing();
                break;
            case R.id.btnSave:
                // Too few points are checked before connectivity; saving goes to the server before
                // anything local changes.
                if (drawing.getLatLngs().size() < MIN_POINTS) {
                    showToast(R.string.areaAudit_minPoints);
                } else if (!farmerRepository.isOnline()) {
                    showToast(R.string.msg_internetNotWorking);
                } else {
                    new SaveAreaAuditAsync(buildAreaAudit()).execute();
                }
                break;
            default:
                break;
        }
    }

    /**
     * An audit with no points yet.
     */
    private void newDrawing() {
        // Drawing is a shared instance: reset clears its points for every holder, and the same
        // instance is then taken again.
        Drawing.getInstance().reset();
        drawing = Drawing.getInstance();
        if (mMap != null) {
            // Clears the old markers and outline from the map, then hands the map back to the
            // drawing.
            mMap.clear();
            drawing.setMap(mMap);
        }
        showArea();
    }

    /**
     * Adds a corner; the marker and outline are drawn once the map is there.
     */
    private void markPoint(LatLng latLng) {
        // A corner already marked is refused, so repeated button taps from one standing position
        // add nothing.
        if (drawing.isPositionMarked(latLng)) {
            showToast(R.string.areaAudit_pointMarked);
            return;
        }
        // The point is kept even when the map is not ready, so the area and the save still count
        // it.
        drawing.getLatLngs().add(latLng);
        if (mMap != null) {
            drawing.addMarker(latLng);
            // From the third point on, the outline is redrawn after each new corner.
            if (drawing.getLatLngs().size() >= MIN_POINTS) {
                drawing.drawPolygon();
            }
        }
        showArea();
    }

    private void showArea() {
        List<LatLng> points = drawing.getLatLngs();
        // The area is formatted in the user's locale and shown with the point count, after every
        // add and reset.
        tvArea.setText(getString(R.string.areaAudit_area,
                NumberFormatUtil.formatNumber(AreaUtil.computeAreaInAcres(points), getApp().getUser_2().getUserLocale()), points.size()));
    }

    /**
     * The corners as "lat lng,lat lng,...", the form the plot's coordinates are read in.
     */
    private UpdateAreaAudit buildAreaAudit() {
        List<LatLng> points = drawing.getLatLngs();
        // Example: points (1.5, 2.5) and (3.0, 4.0) give "1.5 2.5,3.0 4.0": latitude and longitude
        // separated by a space, points by commas.
        StringBuilder coordinates = new StringBuilder();
        for (LatLng point : points) {
            if (coordinates.length() > 0) {
                coordinates.append(',');
            }
            coordinates.append(point.latitude).append(' ').append(point.longitude);
        }
        LatLng center = drawing.getPolygonCenterPoint();
        // The area is computed again from the same points the coordinates were built from, so the
        // two always match.
        return new UpdateAreaAudit(farmerCropObj.getFarmerCropId(), farmerCropObj.getLandId(), coordinates.toString(),
                AreaUtil.computeAreaInAcres(points), center.latitude, center.longitude);
    }

    private class SaveAreaAuditAsync extends AsyncTask<Void, Void, Boolean> {
        private final UpdateAreaAudit updateAreaAudit;

        SaveAreaAuditAsync(UpdateAreaAudit updateAreaAudit) {
            this.updateAreaAudit = updateAreaAudit;
        }

        @Override
        protected void onPreExecute() {
            showProgressDialog(getString(R.string.areaAudit_save), false);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // Runs off the main thread; any exception is logged and treated as a failed save,
                // the same as a false reply.
                return getApp().getFarmerCropRepository().postAuditArea(updateAreaAudit);
            } catch (Exception e) {
                LanterelLogger.logException(TAG, e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            hideProgressDialog();
            // On failure, nothing local changes and the screen stays open, so the farmer can try
            // again.
            if (!saved) {
                showToast(R.string.server_down_error);
                return;
            }
            // The local crop changes only after the server accepted the audit, so a failed post
            // leaves it as it was.
            farmerCropObj.setCoordinates(updateAreaAudit.getCoordinates());
            farmerCropObj.setAuditedArea(updateAreaAudit.getSurveyArea());
            // 1 marks the crop as audited.
            farmerCropObj.setIsCropAudited(1);
            getApp().getFarmerCropRepository().updateFarmerCrop(farmerCropObj);
            showToast(R.string.areaAudit_saved);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAreaAuditSaved", true);
            setResult(RESULT_OK, new Intent().putExtra("bundle", bundle));
            finish();
        }
    }

    @Override
    protected AreaAuditWithGoogleMapsActivityPresenter createPresenter() {
        return new AreaAuditWithGoogleMapsActivityPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        return null;
    }
}
