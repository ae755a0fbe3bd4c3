/*
 * Dialog fragment that lists the company's customer care numbers read from the local database.
 * When a row is tapped, it logs a click event and opens the phone dialer with that number filled
 * in. onCreateView inflates the layout into rootView, then onActivityCreated stores the host
 * activity and builds the list inside that rootView, so this order is required. If no numbers are
 * stored, it shows a toast and dismisses itself. onStart and onStop also report a screen view and
 * the time the dialog stayed visible.
 */
package com.lanterel.acresquare.ui.callcustomercare;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.CompanyCustomerCare;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.utils.RecyclerItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class CallCustomerCareDialogFragment extends DialogFragment {

    private static final String TAG = "CallCustomerCareDialogFragment";
    private RecyclerView rv_callCustomerCareNumberList;
    private View rootView;
    /**
     * Starts empty and is replaced by the database result in setRecyclerData; the same list object
     * goes to the adapter, so a clicked position indexes the row that was shown.
     */
    private List<CompanyCustomerCare> customerCareArrayList = new ArrayList<>();
    private BaseAppCompatActivity activity;
    /**
     * Holds the start timestamp from onStart until onStop, where it is overwritten with the
     * elapsed minutes that get reported.
     */
    private long timeSpentInMinutes;


    @Override
    public void onStart() {
        super.onStart();
        LanterelLogger.logDebug(TAG, "onStart");
        // activity is already set here, because onActivityCreated runs before onStart.
        Analytics.trackScreenView(activity.getApp(), getString(R.string.module_callCustomerCareDialog), activity);
        timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();

    }

    @Override
    public void onStop() {
        super.onStop();
        LanterelLogger.logDebug(TAG, "onStop");
        timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
        new AnalyticsV2().trackTime(activity.getApp(), getString(R.string.module_callCustomerCareDialog), getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onCreate");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG, "onActivityCreated");
        activity = ((BaseAppCompatActivity) getActivity());
        initView();
    }

    private List<CompanyCustomerCare> loadCompanyCustomerCareData() {
        LanterelLogger.logDebug(TAG, "loadCompanyCustomerCareData");
        return activity.getApp().getCompanyRepository().getDb().getCompanyCustomerCareDao().getCustomerCareList();
    }

    private void initView() {
        LanterelLogger.logDebug(TAG, "initView");
        rv_callCustomerCareNumberList = (RecyclerView) rootView.findViewById(R.id.rv_callCustomerCareNumberList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rv_callCustomerCareNumberList.setLayoutManager(layoutManager);
        rv_callCustomerCareNumberList.setHasFixedSize(false);
        setRecyclerData();
    }


    private void callCustomerCare(final int position) {
        LanterelLogger.logDebug(TAG, "callCustomerCare");
        // ACTION_DIAL only opens the dialer with the number entered and the user still places the
        // call, so no call permission is needed.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + customerCareArrayList.get(position).getNumber()));
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(callIntent);
    }


    private void setRecyclerData() {
        LanterelLogger.logDebug(TAG, "setRecyclerData");
        customerCareArrayList = loadCompanyCustomerCareData();

        // A null or empty result closes the dialog at once, so the adapter and the click listener
        // are never set up.
        if (customerCareArrayList == null || customerCareArrayList.isEmpty()) {
            activity.showToast(R.string.msg_noCustomerCareNumberFound);
            dismiss();

        } else {
            CompanyCustomerCareAdapter adapter = new CompanyCustomerCareAdapter(activity, customerCareArrayList);
            rv_callCustomerCareNumberList.setAdapter(adapter);
            RecyclerItemClickSupport.addTo(rv_callCustomerCareNumberList).setOnItemClickListener(new RecyclerItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    // The click is logged before the dialer opens.
                    analyticsTrackClickEvent(getString(R.string.feature_callCustomerCareRecylerItem));
                    callCustomerCare(position);
                }
            });

        }
    }

    public void analyticsTrackClickEvent(String keyLabel) {
        Bundle params = new Bundle();
        // The event is filed under the tasks module category with a click action, and keyLabel
        // becomes its label.
        params.putString("category", getString(R.string.module_tasks));
        params.putString("label", keyLabel);
        params.putString("action", getString(R.string.action_click));
        new AnalyticsV2().trackClickEvent(activity.getApp(), params);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_call_customer_care, container, false);
        LanterelLogger.logDebug(TAG, "onCreateView");
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        LanterelLogger.logDebug(TAG, "onResume");
        /*At least we should show the best effort to show the dialog*/
        if (!isRemoving()) {
            int width = getResources().getDimensionPixelSize(R.dimen.minimum_dialogwidth);
            int min_height = getResources().getDimensionPixelSize(R.dimen.minimum_dialogHeight);
            Dialog dialog = getDialog();
            if (dialog != null && dialog.getWindow() != null) {
                // The width and height come from dimension resources as pixel sizes, so the dialog
                // gets a fixed size instead of wrapping its content.
                dialog.getWindow().setLayout(width, min_height);
            }
        }
    }
}
