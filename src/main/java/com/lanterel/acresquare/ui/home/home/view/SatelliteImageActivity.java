/*
 * Shows satellite-derived health data for the crop restored from preferences under "selectedCrop".
 * It draws two line charts, a horizontal list of capture dates, and a satellite map with the plot
 * outline and an NDVI tile overlay. On create, SatelliteImageAsync fetches the crop's records and
 * sorts them newest first into farmerCropSatelliteDataDtoList and dateArrayList; back on the main
 * thread it builds the date list, takes the newest record's plot, date and raster id, and draws
 * both charts. PullSatteliteUrl then fetches the tile base URL for the current raster id into
 * selectedTileNDVIUrl and afterwards requests the map, whose onMapReady leads to loadMap. The tile
 * provider reads selectedTileNDVIUrl on every tile request, and choosing a date changes rasterId
 * and reruns the URL task, which requests the map again; both lists must keep the same order
 * because a date position indexes the record list.
 */
package com.lanterel.acresquare.ui.home.home.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.network.ApiClient;
import com.lanterel.acresquare.core.network.RestService;
import com.lanterel.acresquare.core.service.SatelliteDataService;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.home.FarmerCropSatelliteDataDto;
import com.lanterel.acresquare.ui.home.home.presenter.SatelliteImageActivityPresenter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

/**
 * The base class supplies the toolbar, toasts, progress closing, app access and the location
 * fields used below; this class is also the map's ready callback and the date list's selection
 * listener.
 */
public class SatelliteImageActivity extends BaseAppCompatActivity<Void, SatelliteImageActivityView, SatelliteImageActivityPresenter>
        implements SatelliteImageActivityView, OnMapReadyCallback, DateWiseProgressFilterAdapter.FilterSelectionListener {

    private static final String TAG = SatelliteImageActivity.class.getSimpleName();
    private GoogleMap mMap;
    private SupportMapFragment mapFragment;

    private RecyclerView rvDateWiseFilter;
    private LineChart lcRelativeIndex;
    private LineChart lcNdviChart;
    /**
     * Base URL for NDVI tiles, set on a worker thread by PullSatteliteUrl; it is null until that
     * request succeeds, and while null the provider serves no tiles.
     */
    private String selectedTileNDVIUrl;
    private String selectedTileGrowthUrl;
    /**
     * Map centre, the mean of the plot's vertices computed by getBounds; it stays null when the
     * crop has no coordinates, which stops loadMap before the marker and camera move.
     */
    LatLng lrLatLong;
    private FarmerCrops farmerCropObj;
    /**
     * mPlotId and mDate keep their defaults of 0 and empty until the first record arrives, and
     * loadMap adds the tile overlay only once both are set.
     */
    int mPlotId = 0;
    String mDate = "";
    /**
     * Holds only the most recently added overlay, which is the one onDestroy removes.
     */
    TileOverlay mTileOverlay;

    /**
     * Records sorted newest first; index i is chart x value i and date list position i.
     */
    private List<FarmerCropSatelliteDataDto> farmerCropSatelliteDataDtoList;
    private RestService restService;
    /**
     * Raster id of the capture being shown; PullSatteliteUrl reads it on its worker thread, so it
     * must be set before that task starts.
     */
    private int rasterId;

    /**
     * Holds the start timestamp between onStart and onStop, then the elapsed minutes that onStop
     * reports.
     */
    private long timeSpentInMinutes;

    @Override
    protected SatelliteImageActivityPresenter createPresenter() {
        return new SatelliteImageActivityPresenter();
    }

    /**
     * The presenter takes no model, so none is created.
     */
    @Override
    protected Void createPresentationModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_satellite_image);
        restService = new RestService(SatelliteImageActivity.this);
        initView();
        // Must be restored before the fetch below, because the task reads the crop id and
        // getBounds later reads its coordinates.
        farmerCropObj = (FarmerCrops) PreferenceManager.restoreSerializableObject(this, "selectedCrop");

        Analytics.trackScreenView(getApp(), getString(R.string.feature_changeSatelliteImage), this);

        // Fetches the records off the main thread; the charts, date list and map are all set up
        // from its onPostExecute.
        new SatelliteImageAsync().execute();
    }

    @Override
    public void showProgress(String message, boolean modal) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        LanterelLogger.logDebug(TAG, "onStart");
        // Start of the time-on-screen measure that onStop completes.
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG, "onStop");
        // Overwrites the start timestamp with the elapsed minutes; onStart stores a fresh start
        // before the next stop.
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());

        new AnalyticsV2().trackTime(getApp(), getString(R.string.module_satelliteImage), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    private void initView() {
        Boolean showBack = true;
        setToolbar(R.string.lbl_satelliteImage, showBack);
        rvDateWiseFilter = findViewById(R.id.rvDateWiseFilter);
        // Dates scroll horizontally; the adapter is attached only after records arrive.
        rvDateWiseFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        lcNdviChart = findViewById(R.id.lcNdviChart);
        lcRelativeIndex = findViewById(R.id.lcRelativeIndex);
    }

    private void initViewMapView() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Without this fragment there is no map at all: getMapAsync is skipped and onMapReady
        // never runs.
        mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.satelliteMapFragment);
        if (mapFragment == null) {
            return;
        }
        // The map arrives later in onMapReady; this runs after each tile URL request, so the map
        // setup repeats after every date change.
        mapFragment.getMapAsync(this);
    }



    /**
     * Maps a mean NDVI to a circle colour by half-open bands: below 0 brown, [0, 0.2) yellow,
     * [0.2, 0.4) light green, [0.4, 0.6) semi green, [0.6, 1) dark green. A value of 1 or more, or
     * NaN (every comparison is false), falls through to brown; for example 0.35 fails the first
     * two tests and returns light green.
     */
    private int getColor(float ndviValue) {

        if (ndviValue < 0) {
            return ContextCompat.getColor(this, R.color.brown);
        } else if (ndviValue < 0.2f) {
            return ContextCompat.getColor(this, R.color.yellow);
        } else if (ndviValue < 0.4f) {
            return ContextCompat.getColor(this, R.color.lightGreen);
        } else if (ndviValue < 0.6f) {
            return ContextCompat.getColor(this, R.color.semiGreen);
        } else if (ndviValue < 1.f) {
            return ContextCompat.getColor(this, R.color.darkGreen);
        }
        return ContextCompat.getColor(this, R.color.brown);

    }

    /**
     * Shared styling for the three relative-growth series: filled lines with fill alpha 200 of
     * 255, no point circles or value labels, and only a black vertical highlight line.
     */
    private void setLindData(LineDataSet lineDataSet){

        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setLineWidth(2);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillAlpha(200);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.BLACK);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
    }

    /**
     * Builds the relative-growth chart from farmerCropSatelliteDataDtoList, which must already be
     * filled and sorted; it is called only from onPostExecute after a non-empty fetch.
     */
    private void setRelativeGrowthChart() {

        // Each series is cumulative so the filled areas stack: high holds high+medium+low, medium
        // holds medium+low, low holds low. For example 50/30/20 puts the lines at 100, 50 and 20,
        // so each band's visible height equals its own share.
        final ArrayList<Entry> highIndex = new ArrayList<>();
        final ArrayList<Entry> mediumIndex = new ArrayList<>();
        final ArrayList<Entry> lowIndex = new ArrayList<>();
        final ArrayList<String> labelDate = new ArrayList<>();
        // X values are record indexes, not dates, so a record missing a part leaves a gap in that
        // series while its date label is still added and stays aligned.
        for (int i = 0; i < farmerCropSatelliteDataDtoList.size(); i++) {

            FarmerCropSatelliteDataDto farmerCropSatelliteDataDto = farmerCropSatelliteDataDtoList.get(i);
            if (farmerCropSatelliteDataDto.getPlotHealth() != null && farmerCropSatelliteDataDto.getPlotHealth().getHigh() != null
                    && farmerCropSatelliteDataDto.getPlotHealth().getMedium() != null && farmerCropSatelliteDataDto.getPlotHealth().getLow() != null) {
                float high = (float) farmerCropSatelliteDataDto.getPlotHealth().getHigh().doubleValue();
                // High, medium and low are all null-checked before this block.
                float medium = (float) farmerCropSatelliteDataDto.getPlotHealth().getMedium().doubleValue();
                float low = (float) farmerCropSatelliteDataDto.getPlotHealth().getLow().doubleValue();
                highIndex.add(new Entry(i, high + low + medium));
            }
            if (farmerCropSatelliteDataDto.getPlotHealth() != null && farmerCropSatelliteDataDto.getPlotHealth().getMedium() != null
                    && farmerCropSatelliteDataDto.getPlotHealth().getLow() != null) {
                float medium = (float) farmerCropSatelliteDataDto.getPlotHealth().getMedium().doubleValue();
                float low = (float) farmerCropSatelliteDataDto.getPlotHealth().getLow().doubleValue();
                mediumIndex.add(new Entry(i, medium + low));
            }
            if (farmerCropSatelliteDataDto.getPlotHealth() != null && farmerCropSatelliteDataDto.getPlotHealth().getLow() != null) {
                float low = (float) farmerCropSatelliteDataDto.getPlotHealth().getLow().doubleValue();
                lowIndex.add(new Entry(i, low));
            }

            // A label is added for every record whatever its health values, so labelDate.get(i) is
            // the date of x = i.
            labelDate.add(farmerCropSatelliteDataDto.parseDate());
        }

        //divide size by 4 to visible 4 point at time and scroll after
        float offset = (float) farmerCropSatelliteDataDtoList.size() / 4;
        // Empty labels are enough because the legend is turned off below.
        LineDataSet lineDataSetHigh = new LineDataSet(highIndex, "");
        LineDataSet lineDataSetMedium = new LineDataSet(mediumIndex, "");
        LineDataSet lineDataSetLow = new LineDataSet(lowIndex, "");

        lineDataSetHigh.setColor(ContextCompat.getColor(this, R.color.apple_green));
        lineDataSetHigh.setFillColor(ContextCompat.getColor(this, R.color.apple_green));
        lineDataSetMedium.setColor(ContextCompat.getColor(this, R.color.dull_orange));
        lineDataSetMedium.setFillColor(ContextCompat.getColor(this, R.color.dull_orange));

        lineDataSetLow.setColor(ContextCompat.getColor(this, R.color.copper));
        lineDataSetLow.setFillColor(ContextCompat.getColor(this, R.color.copper));

        // Data sets are drawn in this order, so the small low area is painted last, over the
        // larger medium and high fills.
        LineData data = new LineData(lineDataSetHigh, lineDataSetMedium, lineDataSetLow);

        setLindData(lineDataSetHigh);
        setLindData(lineDataSetMedium);
        setLindData(lineDataSetLow);

        lcRelativeIndex.fitScreen();
        lcRelativeIndex.enableScroll();

        Description desc = new Description();
        desc.setText("");

        lcRelativeIndex.setDescription(desc);
        lcRelativeIndex.setVisibleXRangeMaximum(5);
        // Uses the offset from above; with 12 records the minimum X zoom is 3, so roughly a third
        // of the dates fit on screen and the rest is reached by scrolling.
        lcRelativeIndex.setScaleMinima(offset, 1f);

        // Touching a point shows that record's high, medium and low percentages through
        // RelativeGrowthMarkerView.
        RelativeGrowthMarkerView markerView = new RelativeGrowthMarkerView(this, R.layout.item_relative_growth_index);
        lcRelativeIndex.setDrawMarkers(true);
        lcRelativeIndex.setTouchEnabled(true);
        lcRelativeIndex.setMarker(markerView);

        lcRelativeIndex.setData(data);

        lcRelativeIndex.getAxisRight().setEnabled(false);
        // The stacked total is read as a percentage, so the axis is fixed to 0–100; granularity 25
        // with five forced labels gives 0, 25, 50, 75 and 100.
        lcRelativeIndex.getAxisLeft().setAxisMaximum(100f);
        lcRelativeIndex.getAxisLeft().setAxisMinimum(0f);
        lcRelativeIndex.getAxisLeft().setGranularity(25);
        lcRelativeIndex.getAxisLeft().setGranularityEnabled(true);
        lcRelativeIndex.getAxisLeft().setLabelCount(5, true);
        lcRelativeIndex.getAxisLeft().setDrawGridLines(true);
        lcRelativeIndex.getAxisLeft().enableGridDashedLine(10, 10, 0);
        lcRelativeIndex.getAxisLeft().setDrawGridLinesBehindData(false);
        lcRelativeIndex.getAxisLeft().setAxisLineColor(Color.WHITE);

        lcRelativeIndex.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        lcRelativeIndex.setScaleYEnabled(false);
        lcRelativeIndex.getLegend().setEnabled(false);

        XAxis xAxis = lcRelativeIndex.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10, 10, 0);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setLabelCount(5); // 5 labels
        // Turns an x index into its date. Values at or past the label count give an empty label,
        // and fractions are truncated, so 2.0 gives labelDate.get(2).
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                if (labelDate.size() <= value) {
                    return "";
                }
                return value == 1 ? ".       " + labelDate.get((int) value) : labelDate.get((int) value);
            }
        });

        lcRelativeIndex.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // For example 75.0 becomes "75 %"; the int cast drops any fraction.
                return (int) value + " %";
            }
        });

        lcRelativeIndex.invalidate();

    }

    /**
     * Builds the NDVI chart from the same sorted list, with one point for each record that has a
     * mean NDVI and each circle coloured by getColor.
     */
    private void setNdviChart() {

        final ArrayList<Entry> indexValArray = new ArrayList<>();
        final ArrayList<String> labelDate = new ArrayList<>();

        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < farmerCropSatelliteDataDtoList.size(); i++) {

            FarmerCropSatelliteDataDto farmerCropSatelliteDataDto = farmerCropSatelliteDataDtoList.get(i);
            // A colour is added only together with its entry, so circle colour k belongs to entry
            // k even when some records have no NDVI.
            if (farmerCropSatelliteDataDto.getMeanNdvi() != null) {
                float ndvi = (float) farmerCropSatelliteDataDto.getMeanNdvi().doubleValue();
                indexValArray.add(new Entry(i, ndvi));
                colors.add(getColor(ndvi));
            }
            labelDate.add(farmerCropSatelliteDataDto.parseDate());
        }
        //divide size by 4 to visible 4 point at time and scroll after
        float offset = (float) farmerCropSatelliteDataDtoList.size() / 4;
        // A null label is enough because the legend is turned off below.
        LineDataSet lineDataIndexSet = new LineDataSet(indexValArray, null);
        lineDataIndexSet.setColor(ContextCompat.getColor(this, R.color.whiteGrey));
        LineData data = new LineData(lineDataIndexSet);
        data.setHighlightEnabled(true);

        lineDataIndexSet.setCircleColors(colors);
        lineDataIndexSet.setDrawCircleHole(false);
        lineDataIndexSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataIndexSet.setLineWidth(2);
        lineDataIndexSet.setHighLightColor(Color.BLACK);
        lineDataIndexSet.setDrawHorizontalHighlightIndicator(false);
        lineDataIndexSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataIndexSet.setCircleRadius(5);
        lineDataIndexSet.setDrawValues(false);

        lcNdviChart.fitScreen();
        lcNdviChart.enableScroll();
        // no description text
        Description desc = new Description();
        desc.setText("");
        lcNdviChart.setDescription(desc);
        lcNdviChart.setVisibleXRangeMaximum(5);
        lcNdviChart.setScaleMinima(offset, 1f);

        lcNdviChart.setData(data);

        lcNdviChart.getAxisRight().setEnabled(false);
        lcNdviChart.getAxisLeft().setAxisMaximum(1f);
        // NDVI spans -1 to 1; granularity 0.5 with five forced labels gives -1, -0.5, 0, 0.5 and
        // 1.
        lcNdviChart.getAxisLeft().setAxisMinimum(-1f);
        lcNdviChart.getAxisLeft().setGranularity(0.5f);
        lcNdviChart.getAxisLeft().setGranularityEnabled(true);
        lcNdviChart.getAxisLeft().setLabelCount(5, true);
        lcNdviChart.getAxisLeft().setDrawGridLines(true);
        lcNdviChart.getAxisLeft().enableGridDashedLine(10, 10, 0);
        lcNdviChart.getAxisLeft().setAxisLineColor(Color.WHITE);

        lcNdviChart.setScaleYEnabled(false);
        lcNdviChart.getLegend().setEnabled(false);

        XAxis xAxis = lcNdviChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.enableGridDashedLine(10, 10, 0);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setLabelCount(5); // 5 labels
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                if (labelDate.size() <= value) {
                    return  "";
                }
                return value == 0 ? ".       " + labelDate.get((int) value) : labelDate.get((int) value);
            }
        });

        lcNdviChart.invalidate();
    }

    /**
     * Sets up the map once both the map and the record data exist: it draws the plot outline,
     * centres on it and adds the NDVI tile overlay.
     */
    private void loadMap() {

        // onMapReady stores the map before calling here, so this stops only a call made when there
        // is no map.
        if (mMap == null) {
            return;
        }
        // Must run before the null check below, because it sets lrLatLong from the crop's
        // coordinates.
        getBounds();
        if (lrLatLong == null) {
            return;
        }
        setMapZoomControlPosition();

        mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        // This call needs a location permission, so it is made only when one is granted.
        if (hasLocationPermission()) {
            mMap.setMyLocationEnabled(true);
        }
        // Zoom 18 frames the plot closely around its centre point.
        CameraPosition currentPlace = new CameraPosition.Builder().target(lrLatLong).zoom(18.0f).build();
        mMap.addMarker(new MarkerOptions().position(lrLatLong)).setVisible(true);
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(currentPlace));
        mMap.getUiSettings().setZoomControlsEnabled(true);

        // Both values come from the newest record in SatelliteImageAsync.onPostExecute, which runs
        // before the map is first requested. The provider reads selectedTileNDVIUrl per tile, so a
        // later date change needs no new provider.
        if (mPlotId > 0 && mDate.length() >0) {
            // Add the tile overlay to the map.
            mTileOverlay  = mMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider));
            mTileOverlay.setVisible(true);
        }
    }
    /**
     * Moves the map fragment's child view with id 0x1 to the top left, but only when that view
     * exists and its layout params belong to a RelativeLayout; otherwise the layout is left as it
     * is.
     */
    private void setMapZoomControlPosition() {

        if (mapFragment == null || mapFragment.getView() == null) { return;      }

        final View zoomControls = mapFragment.getView().findViewById(0x1);
        if (zoomControls == null) { return; }
        if (!(zoomControls.getLayoutParams() instanceof RelativeLayout.LayoutParams)) { return; }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) zoomControls.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // 10 dp converted to pixels; at density 2 that is 20 px, giving 20 px side and bottom
        // margins and a 120 px top margin.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        layoutParams.setMargins(padding, padding * 6, padding, padding);
    }

    /**
     * Parses the crop's coordinate string, draws it as a dashed white polygon and stores the mean
     * vertex in lrLatLong. Points are separated by commas, and each is latitude then longitude
     * split at the first space, so "10 20,12 22" gives vertices (10,20) and (12,22) and centre
     * (11,21).
     */
    private void getBounds() {

        final String path = farmerCropObj.getCoordinates();
        if (path == null) { return; }
        final String[] latLongPoints = path.split(",");

        PolygonOptions polygon = new PolygonOptions();
        double avgLat = 0;
        double avgLng = 0;

        for (String latLongPoint : latLongPoints) {
            // Precondition: every point needs a space. Without one, indexOf returns -1 and
            // substring throws; a space right after a comma leaves the latitude empty and
            // parseDouble throws.
            final int indexSpace = latLongPoint.indexOf(' ');
            final String lat = latLongPoint.substring(0, indexSpace);
            final String lng = latLongPoint.substring(indexSpace + 1);
            LanterelLogger.logInfo("Latlong " + lat + "," + lng, "");
            LatLng linePoint = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            avgLat = avgLat + Double.parseDouble(lat);
            avgLng = avgLng + Double.parseDouble(lng);
            polygon.add(linePoint);
        }

        // A plain average of the vertices, not an area centroid, so a vertex listed twice counts
        // twice.
        avgLat = avgLat / (double) latLongPoints.length;
        avgLng = avgLng / (double) latLongPoints.length;
        lrLatLong = new LatLng(avgLat, avgLng);

        // Stroke pattern of a 5 px gap, an 8 px dash and a 5 px gap, repeated along the outline.
        List<PatternItem> pattern = Arrays.asList(new Gap(5), new Dash(8), new Gap(5));

        polygon.strokeColor(Color.WHITE);
        polygon.strokeWidth(5.0f);
        if (mMap != null) {
            mMap.addPolygon(polygon.strokePattern(pattern));
        }
    }


    /**
     * Called by the map fragment once the map is ready. The map is stored before the null check,
     * so a null map leaves mMap null and nothing is drawn.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (googleMap == null) {
            return;
        }

        // first check for permissions
        if (hasLocationPermission()) {
            mMap.setMyLocationEnabled(true);
        }
        loadMap();
    }

    /**
     * Either fine or coarse location permission is enough to show the user's position.
     */
    private boolean hasLocationPermission() {
        return ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Clears the location request flag and closes any progress shown for it, then tells the user
     * when no current location is available.
     */
    @Override
    public void onLocationUpdate(Location location) {
        super.onLocationUpdate(location);
        isLocationRequired = false;
        closeProgress();

        if (currentLocation == null) {
            showToast(R.string.common_noDataFound);
        }
    }

    /**
     * Fetches the crop's satellite records off the main thread, sorts them newest first, fills the
     * date list and returns the newest record, or null on any failure or empty result.
     */
    private class SatelliteImageAsync extends AsyncTask<Void, Void, FarmerCropSatelliteDataDto> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected FarmerCropSatelliteDataDto doInBackground(Void... params) {

            // The crop's farmer crop id is the key the records are requested with.
            int satelliteId = farmerCropObj.getFarmerCropId();
            Response<List<FarmerCropSatelliteDataDto>> responseSatelliteData = null;
            // A network failure is logged and leaves the response null, which ends in returning
            // null.
            try {
                SatelliteDataService satelliteDataService = ApiClient.INSTANCE.createService(SatelliteDataService.class,  SatelliteImageActivity.this, false);
                responseSatelliteData = satelliteDataService.getSatelliteData(satelliteId).execute();

            } catch (IOException e) {
                LanterelLogger.logException("IOException", e);
            }

            if (responseSatelliteData != null && responseSatelliteData.isSuccessful()) {
                // Assigned on the worker thread and read on the main thread from onPostExecute
                // onwards.
                farmerCropSatelliteDataDtoList = responseSatelliteData.body();

                if (farmerCropSatelliteDataDtoList == null ||  farmerCropSatelliteDataDtoList.isEmpty()) {
                    return null;
                }

                // Compares o2 with o1, so later dates sort first: a record from the 10th comes
                // before one from the 3rd. Unparseable or missing dates are logged and compare as
                // equal, so the sort keeps their relative order.
                Collections.sort(farmerCropSatelliteDataDtoList, new Comparator<FarmerCropSatelliteDataDto>() {
                    // One formatter per sort, used only by this sort call; the pattern has no
                    // zone, so times are read in the device's default zone.
                    final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                    @Override
                    public int compare(FarmerCropSatelliteDataDto o1, FarmerCropSatelliteDataDto o2) {
                        int result = 0;
                        try {
                            Date date1 = dateFormat.parse(o2.getDate());
                            Date date2 = dateFormat.parse(o1.getDate());
                            result = date1.compareTo(date2);
                        } catch (ParseException | NullPointerException ex) {
                            LanterelLogger.logException(TAG, ex);
                        }
                        return result;
                    }
                });

                // Filled in sorted order, so adapter position i and record index i refer to the
                // same capture.
                dateArrayList.clear();
                for (FarmerCropSatelliteDataDto farmerCropSatelliteDataDto: farmerCropSatelliteDataDtoList) {
                    dateArrayList.add(farmerCropSatelliteDataDto.parseDate());
                }

                // The newest record, which the charts and map start on.
                return farmerCropSatelliteDataDtoList.get(0);
            }

            return null;
        }

        /**
         * A null result, from a failure or from no data, leaves the screen without a date list,
         * charts or map.
         */
        @Override
        protected void onPostExecute(FarmerCropSatelliteDataDto result) {
            super.onPostExecute(result);
            if (result == null) {
                return;
            }

            initAdapter();
            // Order matters: plot id, date and raster id are set before getSatteliteUrl, because
            // its task reads rasterId on a worker thread and the map it then requests checks
            // mPlotId and mDate.
            mPlotId = result.getPlotId();
            mDate = FarmerCropSatelliteDataDto.parseDateForMap(result.parseDate());
            rasterId = result.getId();
            getSatteliteUrl();
            setNdviChart();
            setRelativeGrowthChart();
        }
    }

    /**
     * Serves 256 by 256 px tiles whose URLs are built per request from the current
     * selectedTileNDVIUrl, so changing the base URL affects later tile requests without a new
     * provider.
     */
    TileProvider tileProvider = new UrlTileProvider(256, 256) {
        @Override
        public URL getTileUrl(int x, int y, int zoom) {

            if (selectedTileNDVIUrl == null) {
                return null;
            }
            // The tile server counts rows from the bottom, so flip y.
            int reversedY = (1 << zoom) - y - 1;
            // Builds base/zoom/x/y.png; zoom 3, x 2, y 1 gives base/3/2/6.png. The base is part of
            // the format pattern, so any percent sign in it is read as a format specifier.
            String strUrl = String.format(selectedTileNDVIUrl + "/%d/%d/%d.png", zoom, x, reversedY);
            LanterelLogger.logInfo("raster url ", strUrl);

            URL url = null;
            try {
                url = new URL(strUrl);
            } catch (MalformedURLException e) {
                // A base URL that does not form a valid URL is reported as a missing tile.
                LanterelLogger.logException(TAG, e);
            }

            return url;
        }
    };
    /**
     * Capture dates in the same order as the record list; initAdapter passes this list to the date
     * adapter.
     */
    private ArrayList<String> dateArrayList = new ArrayList<String>();

    /**
     * Creates the date adapter from dateArrayList and shows the list, which stays hidden until
     * records arrive.
     */
    private void initAdapter() {
        DateWiseProgressFilterAdapter dateWiseProgressFilterAdapter = new DateWiseProgressFilterAdapter(this, dateArrayList);
        dateWiseProgressFilterAdapter.setFilterSelectionListener(this);
        rvDateWiseFilter.setVisibility(View.VISIBLE);
        rvDateWiseFilter.setAdapter(dateWiseProgressFilterAdapter);
    }


    /**
     * Removes the last added tile overlay when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTileOverlay != null) {
            mTileOverlay.remove();
        }
    }

    /**
     * Shows the capture at the chosen position, which indexes both dateArrayList and
     * farmerCropSatelliteDataDtoList because they were filled in the same order. When offline,
     * nothing changes apart from a toast.
     */
    @Override
    public void onFilterSelected(int position) {
        //if network connection is available
        if (restService.isOnline()) {
            Analytics.trackScreenView(getApp(), getString(R.string.feature_changeSatelliteImage), this);
            mDate = FarmerCropSatelliteDataDto.parseDateForMap(dateArrayList.get(position));
            // Only the date and raster id change; the plot id stays the one taken from the newest
            // record.
            rasterId = farmerCropSatelliteDataDtoList.get(position).getId();
            getSatteliteUrl();

        } else {
            showToast(R.string.msg_internetNotWorking);
        }

    }

    private void getSatteliteUrl() {

        // The map is initialised once the tile URL request finishes, so selectedTileNDVIUrl is
        // already set when initViewMapView runs and the tile provider builds its URLs.
        new PullSatteliteUrl().execute();
    }

    

    /**
     * Marker for the relative-growth chart: it shows the rounded high, medium and low percentages
     * of the record at the highlighted x, centred above the point.
     */
    public class RelativeGrowthMarkerView extends MarkerView {

        private TextView tvHigh;
        private TextView tvMedium;
        private TextView tvLow;

        public RelativeGrowthMarkerView(Context context, int layoutResource) {
            super(context, layoutResource);
            tvHigh = findViewById(R.id.tvHighPercent);
            tvMedium = findViewById(R.id.tvMediumPercent);
            tvLow = findViewById(R.id.tvLowPercent);

        }

        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {

            // Entry x values are record indexes, so the record is looked up by position in the
            // same sorted list the chart was built from.
            if (farmerCropSatelliteDataDtoList.size() < e.getX()) {
                return;
            }
            FarmerCropSatelliteDataDto farmerCropSatelliteDataDto = farmerCropSatelliteDataDtoList.get((int) e.getX());
            // Assumes plot health is present for any highlighted entry; a missing part shows as 0.
            double high = roundPercent(farmerCropSatelliteDataDto.getPlotHealth().getHigh());
            double medium = roundPercent(farmerCropSatelliteDataDto.getPlotHealth().getMedium());
            double low = roundPercent(farmerCropSatelliteDataDto.getPlotHealth().getLow());

            tvHigh.setText(String.format(" %s%%", high));
            tvMedium.setText(String.format(" %s%%", medium));
            tvLow.setText(String.format(" %s%%", low));
            super.refreshContent(e, highlight);
        }

        /**
         * Rounds to the nearest whole number held as a double, so 42.6 prints as " 43.0%" and a
         * missing value as " 0.0%".
         */
        private double roundPercent(Number value) {
            return value == null ? 0 : Math.round(value.doubleValue());
        }

        /**
         * Shifts the marker left by half its width and up by its full height, so a 200 by 80 px
         * view is drawn at (-100, -80) from the touched point.
         */
        @Override
        public MPPointF getOffset() {
            return new MPPointF(-(getWidth() / 2f), -getHeight());
        }
    }



    /**
     * Fetches the NDVI tile base URL for the current rasterId behind a progress dialog, then
     * requests the map so the overlay is drawn with the new URL.
     */
    class PullSatteliteUrl extends AsyncTask<Void, Void, String> {

        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(SatelliteImageActivity.this);
            dialog.setMessage("Processing...");
            dialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Written from the worker thread and read by the tile provider; a failed request
            // stores null, and the provider then returns no tiles.
            selectedTileNDVIUrl = getSatelliteImageUrl("ndvi");
            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            dialog.dismiss();
            // Runs on the main thread after the URL is stored, so the map setup that follows sees
            // it.
            initViewMapView();
        }
    }

    /**
     * Asks the tile service for a raster's tile data and returns its base URL, or null when the
     * request fails, the body is empty or the JSON cannot be parsed.
     */
    private String getSatelliteImageUrl(String rasterIndex) {

        Response<String> respSatteliteUrl = null;
        try {
            SatelliteDataService satelliteDataService = ApiClient.INSTANCE.createService(SatelliteDataService.class, SatelliteImageActivity.this, false);
            // The body comes back as a raw JSON string and is parsed below rather than mapped by
            // the service.
            respSatteliteUrl = satelliteDataService.getSatelliteTileUrl(rasterId, "smartfarm", rasterIndex).execute();
        } catch (Exception e) {
            LanterelLogger.logException("Exception", e);
        }

        String tilerUrl = null;
        if (respSatteliteUrl != null && respSatteliteUrl.isSuccessful()) {
            final String response = respSatteliteUrl.body();

            if (response == null || response.isEmpty()) { return tilerUrl; }

            try {
                // LoganSquare maps the JSON body onto the record DTO only so its url can be read.
                FarmerCropSatelliteDataDto farmerCropSatteliteDataDto = LoganSquare.parse(response, FarmerCropSatelliteDataDto.class);

                if (farmerCropSatteliteDataDto != null) {
                    // Always load tiles over https.
                    tilerUrl = farmerCropSatteliteDataDto.getUrl().replace("http://", "https://");
                }
            } catch (IOException e) {
                // A parse failure prints the trace and leaves the result null.
                e.printStackTrace();
            }

        }

        return tilerUrl;
    }
}
