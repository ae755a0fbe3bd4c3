/*
 * RecyclerView adapter that shows one row per CompanyCustomerCare entry: its number, its location
 * name when one is present, and a toll-free icon. It keeps a reference to the list it is given
 * rather than copying it, so the dialog fragment and the adapter index the same rows.
 */
package com.lanterel.acresquare.ui.callcustomercare;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.CompanyCustomerCare;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;

import java.util.List;

public class CompanyCustomerCareAdapter extends RecyclerView.Adapter<CompanyCustomerCareAdapter.NumberHolder> {

    private static final String TAG = "CompanyCustomerCareAdapter";
    private BaseAppCompatActivity activity;
    private List<CompanyCustomerCare> customerCareArrayList;

    public CompanyCustomerCareAdapter(BaseAppCompatActivity activity, List<CompanyCustomerCare> customerCareArrayList) {
        this.activity = activity;
        this.customerCareArrayList = customerCareArrayList;
    }


    @Override
    public NumberHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_customer_care, viewGroup, false);
        LanterelLogger.logDebug(TAG, "onCreateViewHolder");
        return new NumberHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NumberHolder numberHolder, int position) {
        LanterelLogger.logDebug(TAG, "onBindViewHolder");
        CompanyCustomerCare customercare = customerCareArrayList.get(position);
        numberHolder.tv_customerCareNumber.setText(customercare.getNumber());
        if (customercare.getGeoName() != null) {
            numberHolder.tvLocation.setText(customercare.getGeoName());
        }

        // The icon is set to GONE rather than left alone, because row views are reused for other
        // entries and would otherwise keep an earlier row's icon.
        if (customercare.getTollFreeFlag() == 1) {
            numberHolder.iv_tool_free.setVisibility(View.VISIBLE);
        } else {
            numberHolder.iv_tool_free.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        LanterelLogger.logDebug(TAG, "getItemCount");
        // The list must not be null; the dialog fragment only builds this adapter for a non-empty
        // list.
        return customerCareArrayList.size();
    }


    /**
     * Looks up the three views once per inflated row, so binding does not search the layout again.
     */
    public class NumberHolder extends RecyclerView.ViewHolder {
        TextView tv_customerCareNumber, tvLocation;
        ImageView iv_tool_free;

        public NumberHolder(View itemView) {
            super(itemView);
            tv_customerCareNumber = itemView.findViewById(R.id.tv_customerCareNumber);
            tvLocation = itemView.findViewById(R.id.tvLocation);
            iv_tool_free = itemView.findViewById(R.id.iv_tool_free);
        }
    }


}
