/*
 * Shows a list of plot names in a RecyclerView. Each string gets one item_plots row, and the row's
 * tvPlotName is set to the name at that row's position.
 */
package com.lanterel.acresquare.ui.home.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;

import java.util.ArrayList;

class FarmerPlotsAdapter extends RecyclerView.Adapter<FarmerPlotsAdapter.MyViewHolder> {
    /**
     * The constructor stores this list without copying it, so getItemCount and binding always see
     * the caller's current list. The caller must notify the adapter after changing it.
     */
    private ArrayList<String> arrayList;
    private Context activity;

    public FarmerPlotsAdapter(Context activity, ArrayList<String> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plots, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The index comes from the holder rather than the position argument. The two agree
        // whenever no adapter updates are pending.
        int adapterPosition = holder.getAdapterPosition();
        final String plotName = arrayList.get(adapterPosition);
        holder.tvPlotName.setText(plotName);

    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvPlotName;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvPlotName = (TextView) itemView.findViewById(R.id.tvPlotName);

        }

    }

}
