/*
 * Binds a list of agro-chemical products to rows that each show a picture, a name, a description
 * and a price text. The constructor resolves an image base path from the hosting activity once.
 * onBindViewHolder appends the first picture's stored file name to that path and loads the image
 * through Picasso into a TargetPhotoLoader, or shows a placeholder drawable. Tapping the picture
 * passes the product's web link to the RecommendedProductClickListener given at construction.
 */
package com.lanterel.acresquare.ui.home.products.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.AgroChemicalDetails;
import com.lanterel.acresquare.core.models.AgroChemicalPictures;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.home.products.RecommendedProductClickListener;
import com.lanterel.acresquare.ui.utils.TargetPhotoLoader;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter class for the products.
 */
public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Holder> {
    private static final String TAG = "ProductsAdapter";
    private List<AgroChemicalDetails> agroChemicalDetailsList;
    /**
     * Prefix joined directly to each picture's system file name with no separator added, so it
     * must already end with whatever separator the address needs.
     */
    private String baseUrl;
    private BaseAppCompatActivity activity;
    private RecommendedProductClickListener recommendedProductClickListener;

    public ProductsAdapter(BaseAppCompatActivity activity,List<AgroChemicalDetails> agroChemicalDetailsList,
                           RecommendedProductClickListener recomendedProductClickListener) {
        LanterelLogger.logDebug(TAG,"ProductsAdapter");
        this.activity = activity;
        this.agroChemicalDetailsList = agroChemicalDetailsList;
        this.recommendedProductClickListener=recomendedProductClickListener;
        baseUrl = activity.getImageFilePath("SmartFarmFilePath");
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View Brandview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        LanterelLogger.logDebug(TAG,"onCreateViewHolder");
        return new Holder(Brandview);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        LanterelLogger.logDebug(TAG,"onBindViewHolder");
        // Rows map one-to-one to list positions; the constructor keeps the caller's list itself,
        // so later changes to that list show up on the next bind.
        final AgroChemicalDetails agroChemicalDetails = agroChemicalDetailsList.get(position);
        List<AgroChemicalPictures> agroChemicalPictures=agroChemicalDetails.getAgroChemicalPictures();
        // Only the first picture is used. A null or empty picture list, or an empty file name,
        // falls back to the placeholder, which also replaces any image a recycled holder still
        // shows.
        if(agroChemicalPictures!=null && !agroChemicalPictures.isEmpty()) {
            String systemFileName = agroChemicalPictures.get(0).getSystemFileName();
            if (systemFileName != null && !systemFileName.isEmpty()) {
                TargetPhotoLoader loader = new TargetPhotoLoader(activity, systemFileName, holder.ivProduct);
                // Stores the loader on the view itself, so the target stays reachable for as long
                // as the view is while Picasso loads into it.
                holder.ivProduct.setTag(loader);
                Picasso.with(activity).load(baseUrl + systemFileName).into(loader);
            } else {
                holder.ivProduct.setImageResource(R.drawable.no_image_48);
            }
        } else {
            holder.ivProduct.setImageResource(R.drawable.no_image_48);
        }

        // A new listener is set on every bind, so a recycled holder opens the link of the product
        // now bound to it rather than an earlier one.
        holder.ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recommendedProductClickListener.ShowMoreDetails(agroChemicalDetails.getWebLink());
            }
        });

        holder.tvProductName.setText(agroChemicalDetails.getNameTrn());
        holder.tvDesc.setText(agroChemicalDetails.getProductDescriptionTrn());
        // Price and translated name are joined by one space; for example, price text "250" and
        // name "X" show as "250 X".
        holder.tvPrice.setText(agroChemicalDetails.getPriceDetailsTrn()+ " "+agroChemicalDetails.getNameTranslated());
    }

    @Override
    public int getItemCount() {
        LanterelLogger.logDebug(TAG,"getItemCount");
        // A null list counts as empty, so the list shows no rows instead of failing.
        return agroChemicalDetailsList == null ? 0 : agroChemicalDetailsList.size();
    }

    /**
     * Looks up the four child views of item_product once per holder, so binding does not search
     * the layout again.
     */
    class Holder extends RecyclerView.ViewHolder {
        ImageView ivProduct;
        TextView tvProductName;
        TextView tvDesc;
        TextView tvPrice;

        public Holder(View vi) {
            super(vi);
            ivProduct = (ImageView)vi.findViewById(R.id.ivProduct);
            tvProductName = (TextView) vi.findViewById(R.id.tvProductName);
            tvDesc = (TextView) vi.findViewById(R.id.tvDesc);
            tvPrice = (TextView) vi.findViewById(R.id.tvPrice);
        }
    }
}
