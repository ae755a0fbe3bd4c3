/*
 * Lists selectable options in a RecyclerView, each row a radio button with a label, in one of two
 * modes chosen by the constructor: farmer crops held in a HashMap keyed by display text, or a list
 * of crop types. A row is checked when its id matches the selection passed in. A tap checks the
 * row and reports it to OnItemClickListener, through onItemClicked with the key string or
 * onObjClicked with the crop type. Crop-type mode also moves its own selection to the tapped row.
 */
package com.lanterel.acresquare.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.CropTypeAndCrops;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;

import java.util.HashMap;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MyViewHolder> {
    private static final String TAG = "MenuAdapter";
    private BaseAppCompatActivity context;
    private Object[] itemsArray;
    private HashMap<String, FarmerCrops> items;
    private OnItemClickListener onItemClickListener;
    private boolean isCropType;
    private List<CropTypeAndCrops> cropTypeList;
    private FarmerCrops selectFarmerCrop;
    private CropTypeAndCrops selectedCT;

    public MenuAdapter(BaseAppCompatActivity context, FarmerCrops selectFarmerCrop, HashMap<String, FarmerCrops> items, OnItemClickListener onItemClickListener) {
        LanterelLogger.logDebug(TAG, "MenuAdapter");
        this.context = context;
        this.items = items;
        this.selectFarmerCrop = selectFarmerCrop;
        // Row order follows this snapshot of the map's keys, in HashMap iteration order; each key
        // is both the row text and the lookup for its FarmerCrops.
        this.itemsArray = items.keySet().toArray();
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Crop-type constructor; the map fields stay unset, so rows read cropTypeList only when
     * isCropType is true.
     */
    public MenuAdapter(List<CropTypeAndCrops> cropTypeList,
                       CropTypeAndCrops selectedCT, boolean isCropType, OnItemClickListener onItemClickListener) {
        LanterelLogger.logDebug(TAG, "MenuAdapter2");
        this.isCropType = isCropType;
        this.cropTypeList = cropTypeList;
        this.onItemClickListener = onItemClickListener;
        this.selectedCT = selectedCT;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_item_row, parent, false);
        LanterelLogger.logDebug(TAG, "onCreateViewHolder");
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        LanterelLogger.logDebug(TAG, "onBindViewHolder");
        // Both branches set the check state explicitly because holders are recycled, and a row
        // reused from a checked one would otherwise stay checked.
        if (isCropType) {
            CropTypeAndCrops cropTypeAndCrops = cropTypeList.get(position);
            // Row text is the translated crop name with the description in brackets, e.g. Wheat
            // and Rabi give "Wheat (Rabi)".
            holder.tv_itemName.setText(cropTypeAndCrops.getCropNameTrn() + " (" + cropTypeAndCrops.getDescriptionTranslated() + ")");
            if (cropTypeAndCrops.getCropTypeId().equals(selectedCT.getCropTypeId()))
                holder.radioButton.setChecked(true);
            else
                holder.radioButton.setChecked(false);
        } else {
            String key = itemsArray[holder.getAdapterPosition()].toString();
            // Matching is by farmer-crop id rather than object identity, so an equal crop from
            // another lookup still marks its row.
            if (items.get(key).getFarmerCropId().equals(selectFarmerCrop.getFarmerCropId()))
                holder.radioButton.setChecked(true);
            else
                holder.radioButton.setChecked(false);
            holder.tv_itemName.setText(itemsArray[holder.getAdapterPosition()].toString());
        }
        holder.ll_optionMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In crop-type mode the tapped type becomes the adapter's selection, so rows bound
                // later are checked against it; map mode leaves selectFarmerCrop as it was given.
                if (isCropType) {
                    holder.radioButton.setChecked(true);
                    selectedCT = cropTypeList.get(position);
                    onItemClickListener.onObjClicked(holder.getAdapterPosition(), cropTypeList.get(position), v);
                } else {
                    holder.radioButton.setChecked(true);
                    onItemClickListener.onItemClicked(holder.getAdapterPosition(), itemsArray[holder.getAdapterPosition()].toString(), v);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        LanterelLogger.logDebug(TAG, "getItemCount");
        // The mode decides which collection gives the row count.
        return isCropType ? cropTypeList.size() : items.size();
    }

    /**
     * One callback per mode: onItemClicked passes the map key for farmer crops, onObjClicked the
     * CropTypeAndCrops for crop types.
     */
    public interface OnItemClickListener {
        void onItemClicked(int position, String item, View view);

        void onObjClicked(int position, CropTypeAndCrops cropTypeAndCrop, View view);
    }

    /**
     * Holds the row's clickable container, radio button and label, looked up once from
     * menu_item_row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_optionMenu;
        RadioButton radioButton;
        TextView tv_itemName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_optionMenu = itemView.findViewById(R.id.ll_optionMenu);
            radioButton = itemView.findViewById(R.id.radioButton);
            tv_itemName = itemView.findViewById(R.id.tv_itemName);

        }
    }
}
