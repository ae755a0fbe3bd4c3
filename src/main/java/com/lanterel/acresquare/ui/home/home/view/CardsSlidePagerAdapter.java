/*
 * Supplies a pager with one fragment per entry of a caller-given CardModel list, choosing the
 * fragment class by matching the card's type against string resource ids.
 * FragmentStatePagerAdapter calls getItem whenever it needs a page and getCount for the page
 * total, and each create helper calls its fragment's newInstance with the card and, except for the
 * alert and satellite cards, the show-more listener given to the constructor.
 */
package com.lanterel.acresquare.ui.home.home.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanterel.acresquare.R;
import com.lanterel.acresquare.ui.base.activity.BaseAppCompatActivity;
import com.lanterel.acresquare.ui.base.fragment.BaseFragment;
import com.lanterel.acresquare.ui.home.common.CardModel;
import com.lanterel.acresquare.ui.home.common.IShowMoreButtonClickedListener;
import com.lanterel.acresquare.ui.home.home.fragments.CardFertilizerFragment;
import com.lanterel.acresquare.ui.home.home.fragments.CardNotificationFragment;
import com.lanterel.acresquare.ui.home.home.fragments.CardPesticideFragment;
import com.lanterel.acresquare.ui.home.home.fragments.CardTasksHeaderFragment;
import com.lanterel.acresquare.ui.home.home.fragments.CardWeatherFragment;
import com.lanterel.acresquare.ui.home.home.fragments.CardsAlertFragment;
import com.lanterel.acresquare.ui.home.home.fragments.CardsSatelliteFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that creates one card fragment per {@link CardModel}, chosen by the card's type.
 */
public class CardsSlidePagerAdapter extends FragmentStatePagerAdapter {

    private BaseAppCompatActivity activity;
    /**
     * Handed to every card fragment except the alert and satellite ones.
     */
    private IShowMoreButtonClickedListener iShowMoreButtonClickedListener;
    /**
     * Captured once from the list size at construction, so later additions or removals in the list
     * do not change getCount.
     */
    private int NUM_PAGES = 0;


    /**
     * The constructor replaces this empty list with the caller's list itself, not a copy, so
     * getItem reads whatever that list holds at call time.
     */
    private List<CardModel> swipeCardModelList = new ArrayList<>();

    public CardsSlidePagerAdapter(BaseAppCompatActivity activity, IShowMoreButtonClickedListener iShowMoreButtonClickedListener, List<CardModel> cardModelList) {
        // Pages are attached and saved through the activity's support fragment manager.
        super(activity.getSupportFragmentManager());
        this.activity = activity;
        this.NUM_PAGES = cardModelList.size();
        this.iShowMoreButtonClickedListener = iShowMoreButtonClickedListener;
        swipeCardModelList = cardModelList;

    }

    @Override
    public Fragment getItem(int position) {

        BaseFragment fragment = null;

        // The type is a string resource id, which is why the cases compare against R.string
        // constants; a card typed R.string.task_Fertilizers, for example, yields a
        // CardFertilizerFragment.
        int itemType = swipeCardModelList.get(position).getType();
        CardModel cardModel = swipeCardModelList.get(position);

        switch (itemType) {
            case R.string.common_satellite:
                fragment = createSatelliteFragment(cardModel);
                break;
            case R.string.common_weather:
                fragment = createWeatherFragment(cardModel);
                break;
            case R.string.alerts:
                fragment = createFragmentAlertSection(cardModel);
                break;
            case R.string.task_Fertilizers:
                fragment = createFertilizerFragment(cardModel);
                break;
            case R.string.task_Pesticides:
                fragment = createPesticideFragment(cardModel);
                break;
            case R.string.notifications:
                fragment = createNotificationFragment(cardModel);
                break;
            case R.string.tasks_headerActivity:
                fragment = createTasksHeaderFragment(cardModel);
                break;
        }
        // A type matching no case leaves fragment null, and that null is what the pager receives.
        return fragment;
    }

    private BaseFragment createFertilizerFragment(CardModel cardModel) {
        BaseFragment fragment;
        fragment = CardFertilizerFragment.newInstance(iShowMoreButtonClickedListener, cardModel);
        return fragment;

    }

    private BaseFragment createPesticideFragment(CardModel cardModel) {
        BaseFragment fragment;
        fragment = CardPesticideFragment.newInstance(iShowMoreButtonClickedListener, cardModel);
        return fragment;
    }

    private BaseFragment createNotificationFragment(CardModel cardModel) {
        BaseFragment fragment;
        fragment = CardNotificationFragment.newInstance(iShowMoreButtonClickedListener, cardModel);
        return fragment;
    }

    private BaseFragment createTasksHeaderFragment(CardModel cardModel) {
        BaseFragment fragment;
        fragment = CardTasksHeaderFragment.newInstance(iShowMoreButtonClickedListener, cardModel);
        return fragment;
    }

    private BaseFragment createFragmentAlertSection(CardModel cardModel) {
        BaseFragment fragment;
        fragment = CardsAlertFragment.newInstance(cardModel);
        return fragment;
    }

    private BaseFragment createWeatherFragment(CardModel cardModel) {
        BaseFragment fragment;
        fragment = CardWeatherFragment.newInstance(iShowMoreButtonClickedListener, cardModel);
        return fragment;
    }


    @Override
    public int getCount() {
        // If the list shrinks after construction, positions below this count can run past its end
        // in getItem's get call.
        return NUM_PAGES;
    }


    private BaseFragment createSatelliteFragment(CardModel cardModel) {
        BaseFragment fragment;
        fragment = CardsSatelliteFragment.newInstance(cardModel);
        return fragment;
    }


}
