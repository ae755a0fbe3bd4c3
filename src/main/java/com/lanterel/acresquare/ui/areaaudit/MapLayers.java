/*
 * Remembers the chosen GoogleMap map type across launches in the default SharedPreferences and
 * applies it to a map. initLayer must run first: it stores the map and applies the saved type, and
 * setLayer does nothing until a map has been stored. The instance is shared, so the context and
 * menu from the first getInstance call are kept for all later calls.
 */
package com.lanterel.acresquare.ui.areaaudit;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Menu;

import com.google.android.gms.maps.GoogleMap;

public class MapLayers {
    private static final String TAG = Drawing.class.getSimpleName();
    private static final String MAP_LAYER_KEY = "map_layer_key";
    private static MapLayers mapLayers;
    private GoogleMap mMap;
    private Menu mMenu;
    private Context mContext;

    private MapLayers(Context context, Menu menu){
        mContext = context;
        mMenu = menu;
    }

    public static MapLayers getInstance(Context context, Menu menu) {
        if (mapLayers == null) {
            mapLayers = new MapLayers(context, menu);
        }
        return mapLayers;
    }

    public void setLayer(int maplayer) {
        if (mMap != null) {
            mMap.setMapType(maplayer);
            setMapLayer(mContext, MAP_LAYER_KEY, maplayer);
        }
    }

    /**
     * map must be non-null, because unlike setLayer this method has no null check.
     */
    public void initLayer(GoogleMap map){
       this.mMap = map;
       mMap.setMapType(getMapLayer(mContext));
    }

    public void setMenu(Menu menu) {
        this.mMenu = menu;
    }

    public static void setMapLayer(Context context, String key, int value){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        // apply writes to disk asynchronously, so setLayer returns without waiting for the save.
        editor.apply();
    }

    public static int getMapLayer(Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A type that was never saved falls back to 1, GoogleMap.MAP_TYPE_NORMAL.
        return preferences.getInt(MAP_LAYER_KEY, 1); //Google Maps
    }
}
