/*
 * Shows a list of agrochemical inputs, one row each, with the chemical name, the quantity and the
 * concentration. Rows alternate between two background colours. onBindViewHolder joins each amount
 * with its translated unit name. If the amount itself is null or empty, it shows a "no data"
 * message instead. The list reference passed to the constructor is the one the adapter reads.
 */
package com.lanterel.acresquare.ui.home.task.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.AgroChemicalInput;

import java.util.ArrayList;
import java.util.List;

public class FertilizersOrPesticidesTasksDetailsAdapter extends RecyclerView.Adapter<FertilizersOrPesticidesTasksDetailsAdapter.FertilizerPesticideHolder> {
    private static final String TAG = "FertilizersOrPesticidesTasksDetailsAdapter";

    /**
     * The constructor replaces this empty list with its argument, which may be null; getItemCount
     * then reports 0.
     */
    private List<AgroChemicalInput> agroChemicalsModelArrayList = new ArrayList<>();

    public FertilizersOrPesticidesTasksDetailsAdapter(List<AgroChemicalInput> agroChemicalsModelArrayList) {
        LanterelLogger.logDebug(TAG, "FertilizersOrPesticidesTasksDetailsAdapter");
        this.agroChemicalsModelArrayList = agroChemicalsModelArrayList;
    }

    @NonNull
    @Override
    public FertilizersOrPesticidesTasksDetailsAdapter.FertilizerPesticideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fertilizers_pesticides_details, parent, false);
        LanterelLogger.logDebug(TAG, "FertilizerPesticideHolder");
        return new FertilizersOrPesticidesTasksDetailsAdapter.FertilizerPesticideHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FertilizersOrPesticidesTasksDetailsAdapter.FertilizerPesticideHolder holder, int position) {
        LanterelLogger.logDebug(TAG, "onBindViewHolder");
        AgroChemicalInput agroChemicalsModel = agroChemicalsModelArrayList.get(position);

        String quantity = agroChemicalsModel.getQuantity();
        String concentration = agroChemicalsModel.getConcentration();

        // Both strings are built before the emptiness checks. A null quantity gives text such as
        // "null kg", but that text is never shown, because the check below tests the raw value and
        // not this joined string.
        String quantityUnitName = agroChemicalsModel.getQuantity()+" "+agroChemicalsModel.getQuantityUnitNameTrn();
        String concentrationUnitName = agroChemicalsModel.getConcentration()+" "+agroChemicalsModel.getConcentrationUnitNameTrn();

        // Only the amount is tested, not the unit. "5" with a null unit displays as "5 null".
        if (quantity != null && !quantity.isEmpty())
            holder.tv_quantityDetails.setText(quantityUnitName);
        else
            holder.tv_quantityDetails.setText(R.string.msg_noData);

        if (concentration != null && !concentration.isEmpty())
            holder.tv_concentrationDetails.setText(concentrationUnitName);
        else
            holder.tv_concentrationDetails.setText(R.string.msg_noData);

        holder.tv_nameDetails.setText(agroChemicalsModel.getChemicalNameTrn());

        // Rows get alternating backgrounds: position 0 is grey4, 1 is white, 2 is grey4 again, and
        // so on.
        if (position % 2 != 0) {
            holder.ll_detailsItem.setBackgroundResource(R.color.white);
        } else {
            holder.ll_detailsItem.setBackgroundResource(R.color.grey4);
        }


    }

    @Override
    public int getItemCount() {
        LanterelLogger.logDebug(TAG, "getItemCount");
        return agroChemicalsModelArrayList == null ? 0 : agroChemicalsModelArrayList.size();
    }

    /**
     * Looks up the four row views once when the holder is created, so each bind only sets their
     * content.
     */
    public class FertilizerPesticideHolder extends RecyclerView.ViewHolder {
        TextView tv_concentrationDetails;
        TextView tv_nameDetails;
        TextView tv_quantityDetails;
        LinearLayout ll_detailsItem;
        public FertilizerPesticideHolder(@NonNull View itemView) {
            super(itemView);
            tv_concentrationDetails = itemView.findViewById(R.id.tv_concentrationDetails);
            tv_nameDetails = itemView.findViewById(R.id.tv_nameDetails);
            tv_quantityDetails = itemView.findViewById(R.id.tv_quantityDetails);
            ll_detailsItem = itemView.findViewById(R.id.ll_detailsItem);
        }
    }
}
