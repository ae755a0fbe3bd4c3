/*
 * Shows a sideways-scrolling list of recommended agro-chemical products for either a task or an
 * alert passed in the fragment arguments. onActivityCreated restores the selected crop from
 * preferences, takes the repositories from the app, reads the arguments, sets up the views and
 * then loads. For a task, products come by chemical type and farmer crop. For an alert, they come
 * through issue-to-chemical mappings for the crop type. In both cases each product gets its
 * picture list before ProductsAdapter renders it, and a not-found text appears when there are
 * none. Tapping a product image opens WebViewActivity when its link is a valid web URL.
 */
package com.lanterel.acresquare.ui.home.products.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.AgroChemicalDetails;
import com.lanterel.acresquare.core.models.AgroChemicalIssueMapping;
import com.lanterel.acresquare.core.models.AgroChemicalPictures;
import com.lanterel.acresquare.core.models.FarmerCrops;
import com.lanterel.acresquare.core.repository.AgroChemicalIssueMappingRepository;
import com.lanterel.acresquare.core.repository.AgroChemicalPictureRepository;
import com.lanterel.acresquare.core.repository.AgroChemicalRepository;
import com.lanterel.acresquare.core.repository.CropTypeChemicalMappingsRepository;
import com.lanterel.acresquare.core.utils.PreferenceManager;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.alerts.Alerts;
import com.lanterel.acresquare.ui.home.products.RecommendedProductClickListener;
import com.lanterel.acresquare.ui.home.products.adapter.ProductsAdapter;
import com.lanterel.acresquare.ui.home.products.presenter.RecommendedProductPresenter;
import com.lanterel.acresquare.ui.home.products.view.IRecommendedProductView;
import com.lanterel.acresquare.ui.home.task.TasksModel;
import com.lanterel.acresquare.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * UI component class that represents the recommended products for the alerts.
 */
public class RecommendedProductsFragment extends BaseFragment<Void, IRecommendedProductView, RecommendedProductPresenter> implements RecommendedProductClickListener {
    private static final String TAG = "RecommendedProductsFragment";
    private TasksModel tasksModel;
    private Alerts alert;
    private View rootView;
    private RecyclerView rvProducts;
    /**
     * Crop restored from preferences under "selectedCrop"; its farmer crop id filters task
     * products and its crop type id filters alert products.
     */
    private FarmerCrops farmerCropObj;
    private AgroChemicalIssueMappingRepository agroChemicalIssueMappingRepository;
    private AgroChemicalRepository agroChemicalRepository;
    private AgroChemicalPictureRepository agroChemicalPictureRepository;
    private CropTypeChemicalMappingsRepository cropTypeChemicalMappingsRepository;
    private TextView tvNotFound;
    /**
     * Set to this fragment just before an adapter is built, so row taps come back to
     * ShowMoreDetails.
     */
    private RecommendedProductClickListener recommendedProductClickListener;

    /**
     * Creates the fragment without arguments; a task or an alert has to be supplied through
     * setArguments before it is attached, or nothing is loaded.
     */
    public static RecommendedProductsFragment newInstance() {
        LanterelLogger.logDebug(TAG,"RecommendedProductsFragment");
        return new RecommendedProductsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_products, container, false);
        LanterelLogger.logDebug(TAG,"onCreateView");
        return rootView;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LanterelLogger.logDebug(TAG,"onActivityCreated");
        // The order below matters: the loaders need the crop and the repositories, getExtras
        // decides which loader runs, and initView must find the list and not-found views before
        // renderProducts uses them.
        farmerCropObj = (FarmerCrops) PreferenceManager.restoreSerializableObject(activity, "selectedCrop");
        agroChemicalIssueMappingRepository = activity.getApp().getAgroChemicalIssueMappingRepository();
        agroChemicalRepository = activity.getApp().getAgroChemicalRepository();
        agroChemicalPictureRepository = activity.getApp().getAgroChemicalPictureRepository();
        cropTypeChemicalMappingsRepository = activity.getApp().getCropTypeChemicalMappingsRepository();
        getExtras();
        initView();
        loadRecommendedProducts();
    }

    /**
     * Reads the task or alert from the fragment arguments.
     */
    private void getExtras() {
        LanterelLogger.logDebug(TAG,"getExtras");
        Bundle arguments = getArguments();
        // Without arguments both task and alert stay null, and a missing key leaves its own field
        // null.
        if (arguments != null) {
            tasksModel = (TasksModel) arguments.getSerializable("task");
            alert = (Alerts) arguments.getSerializable("alert");
        }
    }

    /**
     * Initialize the view components.
     */
    private void initView() {
        LanterelLogger.logDebug(TAG,"initView");
        tvNotFound = rootView.findViewById(R.id.tvNotFound);
        rvProducts = rootView.findViewById(R.id.rvProducts);
        // Products scroll horizontally in one row; the fixed-size flag tells RecyclerView that
        // adapter changes do not change the list's own size.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity,  LinearLayoutManager.HORIZONTAL, false);
        rvProducts.setLayoutManager(linearLayoutManager);
        rvProducts.setHasFixedSize(true);
    }

    /**
     *  Load the recommended products for the task or the alert.
     */
    private void loadRecommendedProducts() {
        LanterelLogger.logDebug(TAG,"loadRecommendedProducts");
        // A task wins over an alert when both are given; with neither, no loader runs and both
        // views keep the visibility set by the layout.
        if (tasksModel != null)
            loadRecommendedProductsForTasks(tasksModel.getAgroChemicalTypeId());
        else if( alert != null)
            loadRecommendedProductsForAlert();
    }

    /**
     *  Load the recommended products for the task.
     */
    private void loadRecommendedProductsForTasks(final int agroChemicalTypeId) {
        LanterelLogger.logDebug(TAG,"loadRecommendedProductsForTasks");
        // Products are chosen by the task's chemical type id and the selected crop's farmer crop
        // id; each one is then given its picture list so the adapter can show the first picture.
        List<AgroChemicalDetails> agrochemicalDetailsVOList =
                agroChemicalRepository.getAgrochemicalDetailsByType(agroChemicalTypeId,farmerCropObj.getFarmerCropId());

        for (AgroChemicalDetails agroChemicalDetails : agrochemicalDetailsVOList) {
            List<AgroChemicalPictures> agroChemicalPictureList = agroChemicalPictureRepository.getAgrochemicalPictureList(agroChemicalDetails.getAgroChemicalId());
            agroChemicalDetails.setAgroChemicalPictures(agroChemicalPictureList);
        }
        renderProducts(agrochemicalDetailsVOList);
    }

    /**
     *  Load the recommended products for the alerts.
     */
    public void loadRecommendedProductsForAlert() {
        LanterelLogger.logDebug(TAG,"loadRecommendedProductsForAlert");
        // Mappings are looked up by the alert's issue id and the crop's type id. Each mapping
        // leads to one product lookup and one picture lookup, so the list follows mapping order
        // and a chemical mapped twice appears twice.
        List<AgroChemicalIssueMapping> agroChemicalIssueMappingList =
                agroChemicalIssueMappingRepository.getAgroChemicalIssueMappingList(alert.getIssueId(),farmerCropObj.getCropTypeId());
        List<AgroChemicalDetails> agrochemicalDetailsVOList = new ArrayList<>();
        for (AgroChemicalIssueMapping agroChemicalIssueMapping : agroChemicalIssueMappingList) {
            AgroChemicalDetails agrochemicalDetailsVO = agroChemicalRepository.getAgrochemicalDetails(agroChemicalIssueMapping.getAgroChemicalId());
            List<AgroChemicalPictures> agroChemicalPictureList = agroChemicalPictureRepository.getAgrochemicalPictureList(agroChemicalIssueMapping.getAgroChemicalId());
            agrochemicalDetailsVO.setAgroChemicalPictures(agroChemicalPictureList);
            agrochemicalDetailsVOList.add(agrochemicalDetailsVO);
        }
        renderProducts(agrochemicalDetailsVOList);
    }

    /**
     * Render the list of products.
     */
    private void renderProducts(List<AgroChemicalDetails> agroChemicalDetailsList) {
        LanterelLogger.logDebug(TAG,"renderProducts");
        // A null or empty result hides the list and shows the not-found text, and no adapter is
        // set in that case.
        if ((agroChemicalDetailsList == null || agroChemicalDetailsList.isEmpty())) {
            rvProducts.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        } else {
            // Each non-empty call replaces any earlier adapter with a new one; visibility is left
            // unchanged here.
            recommendedProductClickListener=this;
            ProductsAdapter productsAdapter = new ProductsAdapter(activity, agroChemicalDetailsList,recommendedProductClickListener);
            rvProducts.setAdapter(productsAdapter);
        }
    }

    @Override
    public void showProgress(String message, boolean isCancelable) {
        LanterelLogger.logDebug(TAG,"showProgress");
        // The progress display is handed to the host activity, which also does the hiding below.
        activity.showProgress(message, isCancelable);
    }

    @Override
    public void hideProgress() {
        LanterelLogger.logDebug(TAG,"hideProgress");
        activity.hideProgress();
    }

    @Override
    protected RecommendedProductPresenter createPresenter() {
        return new RecommendedProductPresenter();
    }

    @Override
    protected Void createPresentationModel() {
        LanterelLogger.logDebug(TAG,"createPresentationModel");
        // The presentation model type is Void, so there is no model to create.
        return null;
    }


    @Override
    public void ShowMoreDetails(String webLink) {
        LanterelLogger.logDebug(TAG,"ShowMoreDetails");
        // The link must be non-null and non-empty and must match the platform's web URL pattern;
        // any other link is only logged and no screen opens.
        if(webLink!=null && !webLink.isEmpty() && Patterns.WEB_URL.matcher( webLink ).matches() ) {
            Intent intent=new Intent(activity, WebViewActivity.class);
            // WebViewActivity receives the link under "URL" and the recommended-products label
            // under "TITLE".
            intent.putExtra("URL",webLink);
            intent.putExtra("TITLE",getString(R.string.label_recommendedProducts));
            startActivity(intent);
        }else{
            LanterelLogger.logInfo(TAG," Malformed Url");
        }
    }
}
