package com.lanterel.acresquare.core.sync.contentprovider;

import android.net.Uri;

/**
 * Holds the authority and base URI that identify the farmer data provider.
 */
public class ContentProviderConstants {
    // The authority is the symbolic name for your provider
    // To avoid conflicts with other providers, you should use
    // Internet domain ownership (in reverse) as the basis of your provider authority.
    public static final String AUTHORITY = "com.lanterel.acresquare.core.sync.contentprovider.FarmerDataProvider";
    // An URI to access the farmer data provider
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

}
