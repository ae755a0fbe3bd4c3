/*
 * Shows the pest and disease issues mapped to one crop type as a two-column grid, with a header
 * label the user taps to pick another crop type from a dialog. When the activity is created it
 * finds its views, fetches repositories from the app, loads the crop types and selects the first
 * one. Each selection rebuilds the grid from the crop-type issue mapping repository. Tapping a
 * grid item logs an analytics click and opens an AlertDialogFragment for that issue, which this
 * fragment can dismiss in onCloseImageClick. onStart and onStop record a screen view and the
 * minutes spent on screen.
 */
package com.lanterel.acresquare.ui.home.pests.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.analytics.Analytics;
import com.lanterel.acresquare.analytics.AnalyticsV2;
import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.core.models.CropTypeAndCrops;
import com.lanterel.acresquare.core.repository.CropTypeIssueMappingRepository;
import com.lanterel.acresquare.core.repository.IssueKmdbRepository;
import com.lanterel.acresquare.core.repository.IssueMasterRepository;
import com.lanterel.acresquare.core.utils.DateUtil;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.MenuAdapter;
import com.lanterel.acresquare.ui.home.alerts.AlertType;
import com.lanterel.acresquare.ui.home.alerts.adapter.AlertTypeAdapter;
import com.lanterel.acresquare.ui.home.alerts.fragment.AlertDialogFragment;
import com.lanterel.acresquare.ui.home.home.view.HomeActivity;
import com.lanterel.acresquare.ui.home.pests.presenter.PestAndDiseasesPresenter;
import com.lanterel.acresquare.ui.home.pests.view.PestAndDiseasesFragmentView;
import com.lanterel.acresquare.ui.utils.RecyclerItemClickSupport;

import java.util.ArrayList;
import java.util.List;

public class PestAndDiseasesFragment extends BaseFragment<Void, PestAndDiseasesFragmentView, PestAndDiseasesPresenter>
		implements PestAndDiseasesFragmentView, AlertDialogFragment.DialogClickListener, View.OnClickListener
{
	private static final String TAG = "PestAndDiseasesFragment";

	private View rootView;
	private LinearLayout ll_layout;
	private RecyclerView rv_alertTypeList;
	private AlertTypeAdapter alertTypeAdapter;
	private AlertDialogFragment alertDialogFragment;
	/**
	 * Issues shown in the grid; loadAlertTypeData replaces it and the new adapter receives the
	 * same list, so click positions index into it directly.
	 */
	private List<AlertType> alertTypeList = new ArrayList<>();
	private CropTypeIssueMappingRepository cropTypeIssueMappingRepository;
	private IssueMasterRepository issueMasterRepository;
	private IssueKmdbRepository issueKmdbRepository;
	private TextView tvPlotSelection, tv_notFound;
	/**
	 * Crop types offered in the selector, reloaded each time the selection dialog opens.
	 */
	private List<CropTypeAndCrops> cropTypeList = new ArrayList<>();
	private List<AlertType> cropTypeIssueMappingList = new ArrayList<>();

	/**
	 * Currently chosen crop type, handed to the menu adapter so the dialog can mark it.
	 */
	private CropTypeAndCrops selectedCT;
	private long timeSpentInMinutes;

	public static PestAndDiseasesFragment newInstance()
	{
		LanterelLogger.logDebug(TAG, "newInstance");
		return new PestAndDiseasesFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflated with attachToRoot false because the fragment manager attaches the returned view
		// itself.
		rootView = inflater.inflate(R.layout.fragment_pests, container, false);
		LanterelLogger.logDebug(TAG, "onCreateView");
		return rootView;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		LanterelLogger.logDebug(TAG, "onStart");
		Analytics.trackScreenView(activity.getApp(), getString(R.string.module_alertsType), activity);
		// The start time is reset on every start, so each start and stop pair is measured
		// separately.
		timeSpentInMinutes = DateUtil.getCurrentUnixTimeStampWithTime();
	}

	@Override
	public void onStop() {
		super.onStop();
		// timeSpentInMinutes holds the start timestamp until here, then the elapsed minutes
		timeSpentInMinutes = DateUtil.getDifferenceInMinutes(timeSpentInMinutes, DateUtil.getCurrentUnixTimeStampWithTime());
		LanterelLogger.logDebug(TAG, "onStop");
		// Sends the minutes as a text value under the pests-and-diseases module label.
		new AnalyticsV2().trackTime(activity.getApp(), getString(R.string.module_more_pestsAndDiseases),
				getString(R.string.analytics_labelTime), String.valueOf(timeSpentInMinutes));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LanterelLogger.logDebug(TAG, "onActivityCreated");
		// Sets activity before the steps below, which all dereference it.
		activity = (BaseAppCompatActivity) getActivity();

		// Order matters: views must exist before the grid is filled, and repositories before
		// issues are queried.
		initView();
		initRepository();
		loadCropTypeData();
		// With no crop types, the label stays unset and the grid gets no adapter.
		if (cropTypeList != null && !cropTypeList.isEmpty()) {
			selectedCT = cropTypeList.get(0);
			setSelectedCropType(cropTypeList.get(0));
			alertRecyclerWork(cropTypeList.get(0));
		}
	}

	/**
	 * Pulls the issue repositories from the app object; must run before any issue lookup.
	 */
	private void initRepository()
	{
		LanterelLogger.logDebug(TAG, "initRepository");
		cropTypeIssueMappingRepository = activity.getApp().getCropTypeIssueMappingRepository();
		issueMasterRepository = activity.getApp().getIssueMasterRepository();
		issueKmdbRepository = activity.getApp().getIssueKmdbRepository();
	}

	private void setSelectedCropType(CropTypeAndCrops selectedCropType)
	{
		LanterelLogger.logDebug(TAG, "setSelectedCropType");
		// Shows the crop name followed by its translated description in parentheses, e.g. name "A"
		// and description "B" give "A (B)".
		tvPlotSelection.setText(selectedCropType.getCropNameTrn() + " (" + selectedCropType.getDescriptionTranslated() + ")");
	}

	/**
	 * Replaces the issue list for the given crop type id and switches between the grid and the
	 * not-found text; a null or empty result shows the text. It does not set an adapter;
	 * alertRecyclerWork does that afterwards.
	 */
	public void loadAlertTypeData(int cropTypeId) {
		LanterelLogger.logDebug(TAG, "loadAlertTypeData");
		alertTypeList = cropTypeIssueMappingRepository.getIssues(cropTypeId);
		if (alertTypeList != null && !alertTypeList.isEmpty()) {
			rv_alertTypeList.setVisibility(View.VISIBLE);
			tv_notFound.setVisibility(View.GONE);
		} else {
			rv_alertTypeList.setVisibility(View.GONE);
			tv_notFound.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Reads the crop type list fresh from the company repository's database, replacing the field;
	 * callers here check the result for null.
	 */
	public void loadCropTypeData() {
		LanterelLogger.logDebug(TAG, "loadCropTypeData");
		cropTypeList = activity.getApp().getCompanyRepository().getDb().getCropType().getCropTypeList();
	}

	private void initView() {
		LanterelLogger.logDebug(TAG, "initView");
		activity.setToolbar(R.string.more_buttonPestsdiseases, true);

		rv_alertTypeList = rootView.findViewById(R.id.rv_alertTypeList);
		tv_notFound = rootView.findViewById(R.id.tv_notFound);

		// Fixed size is off, so the grid may resize when a different crop type changes the item
		// count.
		GridLayoutManager manager = new GridLayoutManager(activity, 2);
		rv_alertTypeList.setLayoutManager(manager);
		rv_alertTypeList.setHasFixedSize(false);

		tvPlotSelection = rootView.findViewById(R.id.tvPlotSelection);
		tvPlotSelection.setOnClickListener(this);

		// Only HomeActivity has add-plot options to hide; other hosts are left as they are.
		if (activity instanceof HomeActivity) {
			((HomeActivity) activity).hideAddPlotOptions();
		}
	}

	/**
	 * Builds match-parent params with a 3-pixel left margin.
	 */
	private LinearLayout.LayoutParams getLayoutParamForView() {
		LanterelLogger.logDebug(TAG, "getLayoutParamForView");
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		layoutParams.setMargins(3, 0, 0, 0);
		return layoutParams;
	}

	/**
	 * Selected crop types get the green ellipse background, others the plain one.
	 */
	private void setBackgroundForCropType(CheckedTextView ctvCropType, boolean isCropTypeSelected)
	{
		LanterelLogger.logDebug(TAG, "setBackgroundForCropType");
		if (!isCropTypeSelected) {
			ctvCropType.setBackgroundResource(R.drawable.background_ecllipse);
		} else {
			ctvCropType.setBackgroundResource(R.drawable.background_eclipse_green);
		}

	}

	/**
	 * Walks the direct children of the group and highlights only the CheckedTextView equal to v;
	 * children of other types keep their background.
	 */
	private void show_children(ViewGroup viewgroup, View v) {
		LanterelLogger.logDebug(TAG, "show_children");
		for (int i = 0; i < viewgroup.getChildCount(); i++) {
			View view = viewgroup.getChildAt(i);
			if (view instanceof CheckedTextView) {
				if (v.equals(view)) {
					setBackgroundForCropType((CheckedTextView) view, true);
					view.setBackgroundResource(R.drawable.background_eclipse_green);
				} else {
					setBackgroundForCropType((CheckedTextView) view, false);
					view.setBackgroundResource(R.drawable.background_ecllipse);
				}
			}
		}
	}

	/**
	 * Rebuilds the grid for the crop type: loads its issues, sets a new adapter over them and
	 * attaches the item click listener. The guard checks the crop type list rather than the
	 * argument, so cropType must be non-null whenever the list has entries.
	 */
	private void alertRecyclerWork(CropTypeAndCrops cropType) {
		LanterelLogger.logDebug(TAG, "alertRecyclerWork");
		if (cropTypeList != null && !cropTypeList.isEmpty()) {
			loadAlertTypeData(cropType.getCropTypeId());
			alertTypeAdapter = new AlertTypeAdapter(activity, alertTypeList);
			rv_alertTypeList.setAdapter(alertTypeAdapter);
			// Turns off splitting so one multi-touch gesture is not delivered to two grid items at
			// once.
			rv_alertTypeList.setMotionEventSplittingEnabled(false);

			// The listener reads alertTypeList when clicked, so it uses whatever list the latest
			// rebuild loaded.
			RecyclerItemClickSupport.addTo(rv_alertTypeList)
					.setOnItemClickListener(new RecyclerItemClickSupport.OnItemClickListener() {
						@Override
						public void onItemClicked(RecyclerView recyclerView, int position, View v) {
							analyticsTrackClickEvent((getString(R.string.feature_alertsRecyclerItemClick)), position);
							showReportAlertDialog(position);
						}
					});
		}
	}

	/**
	 * Logs a click with category, label, action and the issue's translated name; position must be
	 * a valid index into alertTypeList.
	 */
	public void analyticsTrackClickEvent(String keyLabel, int position) {
		Bundle bundle = new Bundle();
		bundle.putString("category", getString(R.string.module_more_pestsAndDiseases));
		bundle.putString("label", keyLabel);
		bundle.putString("action", getString(R.string.action_click));
		bundle.putString("IssueName", alertTypeList.get(position).getNameTranslated());
		new AnalyticsV2().trackClickEvent(activity.getApp(), bundle);
	}

	/**
	 * Creates a new dialog each time and passes the chosen issue as the serializable "type"
	 * argument. It sets this fragment, which implements the dialog's click listener, as the
	 * target.
	 */
	private void showReportAlertDialog(int position) {
		LanterelLogger.logDebug(TAG, "showReportAlertDialog");
		alertDialogFragment = new AlertDialogFragment();

		if (!alertDialogFragment.isAdded() && !alertDialogFragment.isVisible()) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("type", alertTypeList.get(position));
			alertDialogFragment.setArguments(bundle);
			alertDialogFragment.setTargetFragment(PestAndDiseasesFragment.this, 0);
			// The "Alert" tag is the key onCloseImageClick uses to find this dialog again.
			alertDialogFragment.show(activity.getSupportFragmentManager(), "Alert");
		}
	}

	@Override
	public void showProgress(String message, boolean cancellable) {
		// Delegates to the host activity's progress indicator.
		activity.showProgress(message, cancellable);
	}

	@Override
	public void hideProgress() {
		LanterelLogger.logDebug(TAG, "hideProgress");
		activity.hideProgress();
	}

	@Override
	protected PestAndDiseasesPresenter createPresenter() {
		return new PestAndDiseasesPresenter();
	}

	@Override
	protected Void createPresentationModel() {
		// No presentation model is used; the type parameter is Void.
		return null;
	}

	@Override
	public void onCloseImageClick() {
		// This dismisses the dialog that the fragment manager holds under its tag, since a
		// recreated screen restores its own dialog instance.
		Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("Alert");
		if (dialog instanceof AlertDialogFragment) {
			((AlertDialogFragment) dialog).dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		LanterelLogger.logDebug(TAG, "onClick");
		// Only the crop-type label is handled; other ids fall through and are ignored.
		switch (v.getId()) {
			case R.id.tvPlotSelection:
				showItemsListDialog();
				break;
		}
	}

	/**
	 * Opens a title-less dialog listing crop types, reloading them first so the list is current.
	 * Picking one dismisses the dialog, stores the choice and rebuilds the label and grid.
	 */
	public void showItemsListDialog() {
		LanterelLogger.logDebug(TAG, "showItemsListDialog");
		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_show_menu);
		RecyclerView mRecyclerView = dialog.findViewById(R.id.recylerView_showItemDetails);
		loadCropTypeData();
		MenuAdapter adapter = new MenuAdapter(cropTypeList, selectedCT, true,
				new MenuAdapter.OnItemClickListener() {

					@Override
					public void onObjClicked(int position, CropTypeAndCrops obj, View view) {
						dialog.dismiss();
						selectedCT = obj;
						setSelectedCropType(obj);
						alertRecyclerWork(obj);
					}

					// String item clicks carry no action for this list.
					@Override
					public void onItemClicked(int position, String value, View view) {
					}
				});

		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		mRecyclerView.setAdapter(adapter);
		dialog.show();
	}
}
