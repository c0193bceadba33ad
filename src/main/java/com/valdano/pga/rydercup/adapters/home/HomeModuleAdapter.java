/*
 * Supplies a RecyclerView with home-screen module rows, handing each HomeModuleViewModel to one of
 * the registered delegates, or to the fallback when none claims it. The constructor wires content
 * delegates to the optional click listener, ad delegates to the Moat factory, and leaves two
 * delegates with neither. setItems is the way to change the data: it drops modules whose
 * shouldShow is false, diffs the current rows against the result, copies the result into the same
 * list instance and sends fine-grained change notifications. The first call diffs against the
 * empty list created in the constructor, so every row arrives as an insert.
 */
package com.valdano.pga.rydercup.adapters.home;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.moat.analytics.mobile.trn.MoatFactory;
import com.valdano.pga.rydercup.adapters.home.delegates.HomeBannerAdAdapterDelegate;
import com.valdano.pga.rydercup.adapters.home.delegates.HomeBlockAdAdapterDelegate;
import com.valdano.pga.rydercup.adapters.home.delegates.HomeCallToActionAdapterDelegate;
import com.valdano.pga.rydercup.adapters.home.delegates.HomeContentCarouselAdapterDelegate;
import com.valdano.pga.rydercup.adapters.home.delegates.HomeCourseAdapterDelegate;
import com.valdano.pga.rydercup.adapters.home.delegates.HomeFallbackDelegate;
import com.valdano.pga.rydercup.adapters.home.delegates.HomeLeaderboardAdapterDelegate;
import com.valdano.pga.rydercup.adapters.home.delegates.HomeMarketingAdAdapterDelegate;
import com.valdano.pga.rydercup.adapters.home.delegates.HomeOmegaAdapterDelegate;
import com.valdano.pga.rydercup.adapters.home.delegates.HomeScoreBoardAdapterDelegate;
import com.valdano.pga.rydercup.adapters.home.delegates.HomeSingleItemAdapterDelegate;
import com.valdano.pga.rydercup.adapters.home.delegates.HomeTopContentAdapterDelegate;
import com.valdano.pga.rydercup.adapters.home.delegates.PreEventAdapterDelegate;
import com.valdano.pga.rydercup.utils.GenericDiffCallback;
import com.valdano.pga.rydercup.viewmodels.home.HomeModuleViewModel;
import com.valdano.pga.rydercup.views.home.modules.BaseHomeModuleView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class HomeModuleAdapter extends ListDelegationAdapter<List<HomeModuleViewModel>> {

    public HomeModuleAdapter(@NonNull MoatFactory moatFactory, @Nullable BaseHomeModuleView.OnModuleClickListener moduleClickListener) {
        // The delegates manager asks the delegates in turn whether they handle an item, so keep
        // the checks mutually exclusive. Course and leaderboard delegates match on model type
        // alone, while carousel and call-to-action also require a module behavior. Items nobody
        // claims go to the fallback delegate, which only logs.
        delegatesManager
                .addDelegate(new HomeContentCarouselAdapterDelegate(moduleClickListener))
                .addDelegate(new HomeSingleItemAdapterDelegate(moduleClickListener))
                .addDelegate(new HomeCallToActionAdapterDelegate(moduleClickListener))
                .addDelegate(new HomeTopContentAdapterDelegate(moduleClickListener))
                .addDelegate(new HomeCourseAdapterDelegate(moduleClickListener))
                .addDelegate(new HomeBannerAdAdapterDelegate(moatFactory))
                .addDelegate(new HomeBlockAdAdapterDelegate(moatFactory))
                .addDelegate(new HomeMarketingAdAdapterDelegate(moatFactory))
                .addDelegate(new HomeLeaderboardAdapterDelegate(moduleClickListener))
                .addDelegate(new HomeOmegaAdapterDelegate())
                .addDelegate(new HomeScoreBoardAdapterDelegate(moduleClickListener))
                .addDelegate(new PreEventAdapterDelegate())
                .setFallbackDelegate(new HomeFallbackDelegate());
        // Starts empty rather than null because setItems reads this list as the old side of the
        // diff and then clears and refills it in place.
        items = new ArrayList<>();
    }

    @Override
    public void setItems(List<HomeModuleViewModel> items) {
        // Works on a copy so removing hidden modules never touches the caller's list. A null
        // argument would throw here. Example: [A shown, B hidden, C shown] becomes [A, C].
        List<HomeModuleViewModel> filteredList = new ArrayList<>(items);
        Iterator<HomeModuleViewModel> iterator = filteredList.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().shouldShow()) {
                iterator.remove();
            }
        }

        long now = System.currentTimeMillis();
        // The diff is computed while this.items still holds the rows on screen, because the
        // callback receives that same list instance as the old list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GenericDiffCallback((List) this.items, filteredList));
        // Logs the diff time in milliseconds, measured with the wall clock around the synchronous
        // calculation.
        Timber.i("Module diff duration: %s", System.currentTimeMillis() - now);
        // The list is cleared and refilled rather than reassigned, so the instance the adapter and
        // diff callback share stays the same.
        this.items.clear();
        this.items.addAll(filteredList);
        // Dispatch comes after the swap so the insert, remove and move notifications describe data
        // the adapter already returns.
        diffResult.dispatchUpdatesTo(this);
    }
}
