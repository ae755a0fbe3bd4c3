/*
 * A screen with a Void presentation model, filled from its inflated layout once the activity
 * exists. The ad data is loaded first; its name then fills the toolbar and the text view, Picasso
 * fetches the image only when an image name is set, and a tap opens the link in WebViewActivity.
 * Progress calls are passed on to the host activity.
 */
package com.lanterel.acresquare.ui.Ad;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.base.mvp.IMVPView;
import com.lanterel.acresquare.ui.base.mvp.IPresenter;
import com.lanterel.acresquare.ui.webview.WebViewActivity;
import com.squareup.picasso.Picasso;

import static com.lanterel.acresquare.core.logger.LanterelLogger.logDebug;

/**
 * The company's resource (its ad) from the More tab: the configured image and name; a tap opens
 * the resource link.
 */
public class CompanyAdFragment extends BaseFragment<Void, IMVPView, IPresenter<IMVPView, Void>> {

    public static final String TAG = "CompanyAdFragment";
    private View rootView;

    public static CompanyAdFragment newInstance() {
        logDebug(TAG, "newInstance");
        return new CompanyAdFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept so that onActivityCreated can find the child views later.
        rootView = inflater.inflate(R.layout.fragment_company_ad, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        logDebug(TAG, "onActivityCreated");
        // Runs before the lines below that read resourceName, adImageName and adLink.
        getAdData();
        activity.setToolbar(resourceName, true);
        ((TextView) rootView.findViewById(R.id.tv_resourceName)).setText(resourceName);
        ImageView ivCompanyAd = rootView.findViewById(R.id.iv_companyAd);
        if (adImageName != null && !adImageName.isEmpty()) {
            Picasso.with(activity).load(getAdLink()).into(ivCompanyAd);
        }
        // The listener is on the root view, so a tap anywhere on the screen opens the link; the
        // extras "URL" and "TITLE" carry the link and the resource name.
        rootView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("URL", adLink);
            intent.putExtra("TITLE", resourceName);
            startActivity(intent);
        });
    }

    @Override
    public void showProgress(String msg, boolean isCancellable) {
        activity.showProgress(msg, isCancellable);
    }

    @Override
    public void hideProgress() {
        activity.hideProgress();
    }
}
