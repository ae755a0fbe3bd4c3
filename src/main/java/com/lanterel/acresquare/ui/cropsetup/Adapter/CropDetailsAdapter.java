/*
 * Shows each farmer crop as a card with its name and type, sown area, an audited area when there
 * is one, its sowing date and an approved or pending status. onCreateViewHolder inflates the card,
 * and CropViewHolder caches its text views and sets one click listener per card. On click, that
 * listener reads the crop at the card's current position from the shared list: a status of 0 shows
 * a toast, and any other status passes the crop to CropDetailsAdapterListener. Area numbers are
 * formatted with the user locale read when the adapter is built.
 */
package com.lanterel.acresquare.ui.cropsetup.Adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.utils.NumberFormatUtil;

import java.util.List;
import java.util.Locale;

public class CropDetailsAdapter extends RecyclerView.Adapter<CropDetailsAdapter.CropViewHolder> {
  private static final String TAG = "CropDetailsAdapter";
  /**
   * The host activity supplies strings, colours, the app's user for locale and date conversion,
   * and the toast shown from card clicks.
   */
  private final BaseAppCompatActivity context;
  /**
   * Held by reference and read by both binding and the click listeners, so the owner must notify
   * the adapter after changing it for the cards to match.
   */
  private final List<FarmerCrops> farmerCropList;

  private final CropDetailsAdapterListener listener;
  private final Locale locale;

  public CropDetailsAdapter(BaseAppCompatActivity context, List<FarmerCrops> farmerCropList, CropDetailsAdapterListener listener) {
      LanterelLogger.logDebug(TAG,"CropDetailsAdapter");
    this.context = context;
    this.farmerCropList = farmerCropList;
    // Read once here, so a later change to the user's locale only affects number formatting once a
    // new adapter is built.
    this.locale=this.context.getApp().getUser_2().getUserLocale();
    this.listener = listener;
  }

  @Override
  public CropViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_crop_details, parent, false);
      LanterelLogger.logDebug(TAG,"onCreateViewHolder");
    return new CropViewHolder(itemView);
  }

  @SuppressLint("StringFormatInvalid")
  @Override
  public void onBindViewHolder(@NonNull final CropViewHolder holder, final int position) {
      LanterelLogger.logDebug(TAG,"onBindViewHolder");
    final FarmerCrops farmerCrops= farmerCropList.get(position);
    final String cropName = farmerCrops.getCropNameTrn();
    final String cropType = farmerCrops.getCropTypeDescriptionTrn();
    // Produces text such as "Wheat (Rabi)" from the translated crop name and crop type.
    holder.tv_cropName.setText(cropName + " (" + cropType + ")");
    final String  unitName = farmerCrops.getUnitNameTrn();
    holder.tv_acresSown.setText(String.format(context.getString(R.string.common_textAreaSown),unitName));

    // Null, zero or negative audited areas hide both audited views. Visibility is set in both
    // branches because a recycled card may still carry the previous item's state.
    if (farmerCrops.getAuditedArea() != null && farmerCrops.getAuditedArea() > 0) {

      holder.tvAreaAudited.setText(String.format(context.getString(R.string.common_textAreaAudited),unitName));
      holder.tvAreaAuditedValue.setText(NumberFormatUtil.formatNumber(farmerCrops.getAuditedArea(), locale));
      holder.tvAreaAuditedValue.setVisibility(View.VISIBLE);
      holder.tvAreaAudited.setVisibility(View.VISIBLE);
    } else {
      holder.tvAreaAuditedValue.setVisibility(View.GONE);
      holder.tvAreaAudited.setVisibility(View.GONE);
    }
    holder.tv_acresSownData.setText(NumberFormatUtil.formatNumber(farmerCrops.getArea(), locale));
    // A null result from the date conversion means there is no usable sowing date, so the no-data
    // message is shown instead.
    if(DateUtil.toLocalDate(context.getApp().getUser_2(), farmerCrops.getSowingDate())!=null) {
      holder.tv_dateOfSowingData.setText(DateUtil.toLocalDate(context.getApp().getUser_2(), farmerCrops.getSowingDate()));
    }else{
      holder.tv_dateOfSowingData.setText(R.string.msg_noData);
    }

    // Only a status of exactly 1 shows as approved in the primary colour. Every other value shows
    // as pending in orange.
    if(farmerCrops.getStatus()==1) {
      holder.tvStatusValue.setText(R.string.lbl_approved);
      holder.tvStatusValue.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

    } else {
      holder.tvStatusValue.setText(R.string.lbl_pending);
      holder.tvStatusValue.setTextColor(ContextCompat.getColor(context, R.color.orange_squash));

    }
  }

  @Override
  public int getItemCount() {
      LanterelLogger.logDebug(TAG,"getItemCount");
    return farmerCropList.size();
  }

  public class CropViewHolder extends RecyclerView.ViewHolder {
    private final TextView tv_cropName;
    private final TextView tv_acresSownData;
    private final TextView tv_dateOfSowingData;
    private final TextView tv_acresSown;
    private final TextView tvAreaAudited;
    private final TextView tvAreaAuditedValue;
    private final TextView tvStatusValue;

    public CropViewHolder(View view) {
      super(view);
      tv_cropName = view.findViewById(R.id.tv_cropName);
      tv_acresSownData = view.findViewById(R.id.tv_acresSownData);
      tv_dateOfSowingData = view.findViewById(R.id.tv_dateOfSowingData);
      tv_acresSown = view.findViewById(R.id.tv_acresSown);
      tvAreaAudited = view.findViewById(R.id.tvAreaAudited);
      tvAreaAuditedValue = view.findViewById(R.id.tvAreaAuditedValue);
      tvStatusValue = view.findViewById(R.id.tvStatusValue);
      // The position is read when the card is clicked rather than when it is bound, so the
      // listener follows the holder as it is reused. Only status 0 is blocked: a crop with status
      // 2 shows as pending but still reaches the listener.
      view.setOnClickListener(v->{
        if(farmerCropList.get(getAdapterPosition()).getStatus() == 0){
          context.showToast(R.string.plot_not_approved_error);
        }else{
          listener.onCropSelected(farmerCropList.get(getAdapterPosition()));
        }


      });
    }
  }

  /**
   * Implemented by the host screen to receive the crop the user tapped.
   */
  public interface CropDetailsAdapterListener {
    void onCropSelected(FarmerCrops crop);
  }
}
