/*
 * Shows a list of content cards for either one content type or one topic tag. Type lists get their
 * data by registering a polling WorkContainer with DataOrchestrator and accepting ContentContainer
 * events of their own type. Topic lists load once through ContentLoader and ignore bus events.
 * Every result is kept unfiltered in originalMediaItems, and filterAndSetAdapter applies the
 * current MediaFilterBus filters. That apply step is held in pendingDataChange until the fragment
 * is both resumed and marked visible. onStart sets up the filter subscription, polling and the
 * topic load, and onStop disposes the subscription and removes the polling container.
 */
package com.valdano.pga.rydercup.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdano.pga.rydercup.BaseApplication;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.activities.BaseActivity;
import com.valdano.pga.rydercup.activities.MainActivity;
import com.valdano.pga.rydercup.adapters.ContentAdapter;
import com.valdano.pga.rydercup.analytics.AnalyticsCall;
import com.valdano.pga.rydercup.analytics.calls.MediaAllAnalyticsCall;
import com.valdano.pga.rydercup.analytics.calls.MediaNewsAnalyticsCall;
import com.valdano.pga.rydercup.analytics.calls.MediaPhotosAnalyticsCall;
import com.valdano.pga.rydercup.analytics.calls.MediaVideosAnalyticsCall;
import com.valdano.pga.rydercup.bus.filter.MediaFilterBus;
import com.valdano.pga.rydercup.core.orchestrator.DataOrchestrator;
import com.valdano.pga.rydercup.core.orchestrator.SingleWorkUnit;
import com.valdano.pga.rydercup.core.orchestrator.WorkContainer;
import com.valdano.pga.rydercup.enums.ContentType;
import com.valdano.pga.rydercup.enums.EndpointName;
import com.valdano.pga.rydercup.filter.media.MediaFilter;
import com.valdano.pga.rydercup.listeners.OnContentClickListener;
import com.valdano.pga.rydercup.loader.ContentLoader;
import com.valdano.pga.rydercup.model.ads.DFPAppSection;
import com.valdano.pga.rydercup.model.content.ContentContainer;
import com.valdano.pga.rydercup.model.content.ContentItem;
import com.valdano.pga.rydercup.model.content.VideoNavigator;
import com.valdano.pga.rydercup.utils.ContentUtils;
import com.valdano.pga.rydercup.utils.DeviceUtils;
import com.valdano.pga.rydercup.viewmodels.ContentCardViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * MediaListFragment displays a list of media content of one type, or of one topic tag
 */

public class MediaListFragment extends NavigationFragment implements OnContentClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.media_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.media_swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.media_empty)
    TextView emptyView;
    /**
     * This binding uses the R class from the us package, while the other views use the app's own
     * R.
     */
    @BindView(com.valdano.pga.rydercup.us.R.id.content_progress)
        ProgressBar progressBar;

    private ContentAdapter adapter;
    @Nullable
    private ContentType contentType;
    @Nullable
    private String topicTag;
    /**
     * The last unfiltered list is kept so a filter change can be applied again without fetching
     * new data.
     */
    private List<ContentItem> originalMediaItems;
    private Disposable disposable;
    private Unbinder unbinder;
    /**
     * Null or empty means no filtering, and every item is shown.
     */
    private Set<MediaFilter> mediaFilters;
    @Nullable
    private DFPAppSection dfpAppSection;

    private static final int TABLET_COLUMN_COUNT = 3;
    private static final String ARG_MEDIA_TYPE = "mediaType";
    private static final String ARG_TOPIC_TAG = "topicTag";
    private static final String ARG_TITLE = "title";


    public MediaListFragment() {
        // Required empty public constructor
    }

    public static MediaListFragment newInstance(@Nullable ContentType contentType, @Nullable
            String topicTag, @Nullable String title) {
        MediaListFragment fragment = new MediaListFragment();
        Bundle args = new Bundle();

        if (!TextUtils.isEmpty(title)) {
            args.putString(ARG_TITLE, title);
        }

        if (contentType != null) {
            args.putString(ARG_MEDIA_TYPE, contentType.getApiString());
        }

        if (!TextUtils.isEmpty(topicTag)) {
            args.putString(ARG_TOPIC_TAG, topicTag);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            contentType = ContentType.fromString(getArguments().getString(ARG_MEDIA_TYPE));
            topicTag = getArguments().getString(ARG_TOPIC_TAG);
        }

        setHasOptionsMenu(true);
        // A topic list has no content type, so it uses the general MEDIA section.
        dfpAppSection = contentType != null ? DFPAppSection.fromContentType(contentType) : DFPAppSection
                .MEDIA;
    }

    private void subscribeForPolling() {
        // Only content-type lists poll. A topic list gets its data from the single load in
        // loadContent.
        if (contentType != null) {
            SingleWorkUnit workUnit = new SingleWorkUnit(EndpointName.MEDIA);
            Bundle bundle = new Bundle(1);
            bundle.putString("contentType", contentType
                .getApiString());
            if (getActivity() instanceof BaseActivity) {
                bundle.putSerializable("bundleConnectivity", ((BaseActivity)
                        getActivity()).networkConnectivity);
            }
            workUnit.setBundle(bundle);
            WorkContainer workContainer = new WorkContainer();
            workContainer.addWorkUnit(EndpointName.MEDIA, workUnit);
            // Every instance registers under its own key.
            DataOrchestrator.getInstance(getContext()).subscribeForPolling(pollingKey(), workContainer);
        }
    }

    private String pollingKey() {
        // The key combines the class name with the identity hash, so each pager page registers its
        // own container and one page does not replace another's.
        return MediaListFragment.class.getSimpleName() + "@" + System.identityHashCode(this);
    }

    /**
     * Removes the container registered under this instance's key.
     */
    public void unSubscribeForPolling() {
        // Uses the same per-instance key, so only this instance's container is removed.
        DataOrchestrator.getInstance(getContext()).removeWorkContainer(pollingKey());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // Tablets lay cards out in a three-column grid, and phones use a single column.
        if (DeviceUtils.isTablet()) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),
                TABLET_COLUMN_COUNT));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        return view;
    }

    /**
     * Both flags hold data that arrived while this page was hidden in the pager. The adapter is
     * updated only when setUserVisibleHint or onResume later finds the page visible.
     */
    private boolean isFragmentVisible = false;
    private boolean pendingDataChange = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isFragmentVisible = isVisibleToUser;
        checkForPendingDataChange();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkForPendingDataChange();
    }

    @Override
    public void onStart() {
        super.onStart();
        registerForMediaFilters();
        // The order sets the filters up before any data can arrive, so the first list shown is
        // already filtered.
        subscribeForPolling();
        loadContent();
    }

    @Override
    public void onStop() {
        // The filter subscription is disposed on stop and created again in onStart, so only one is
        // ever active.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        unSubscribeForPolling();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife clears the bound views here. Late callbacks therefore check these views for
        // null before using them.
        unbinder.unbind();
    }

    private void loadContent() {
        if (!TextUtils.isEmpty(topicTag)) {
            // Pull-to-refresh is turned off because a topic list does not poll, so a refresh would
            // have nothing to re-subscribe.
            swipeRefreshLayout.setEnabled(false);
            ContentLoader.getInstance().load(topicTag, new Callback<ContentContainer>() {
                @Override
                public void onResponse(@NonNull Call<ContentContainer> call, Response<ContentContainer> response) {
                    // Network callbacks can arrive after the fragment is removed, and touching
                    // views then would fail.
                    if (!isAdded()) {
                        // not attached
                        return;
                    }

                    if (response.isSuccessful() && response.body() != null) {
                        handleContentContainer(response.body());
                    } else {
                        // A non-success reply is sent to the failure path with the status as the
                        // message. For example, HTTP 404 gives "404 Not Found".
                        onFailure(call, new IOException(String.format(Locale.US, "%s %s", response.code(),
                                response.message())));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ContentContainer> call, @NonNull Throwable t) {
                    if (!isAdded()) {
                        // not attached
                        return;
                    }
                    Timber.e(t, "Failed to load media list content");
                    if (emptyView != null) {
                        // The load failed, so the empty view replaces the spinner.
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private void handleContentContainer(@NonNull ContentContainer container) {
        // Containers can arrive from the bus after onDestroyView, and in that case nothing
        // happens.
        if (recyclerView != null && swipeRefreshLayout != null) {
            // A content-type list accepts only containers of its own type, while a topic list
            // accepts the container from its own load.
            if ((contentType != null &&
                contentType == container.getContentItem().getContentType()) ||
                !TextUtils.isEmpty(topicTag)) {

                // An empty result is stored as an immutable empty list, and filterItems then
                // yields zero cards, which shows the empty view.
                originalMediaItems = !container.getContentItem().getContentItems().isEmpty() ?
                        container.getContentItem().getContentItems() : Collections.emptyList();
                filterAndSetAdapter();
            }

            // The refresh spinner stops for any container, even one of another type that was
            // skipped.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void setViewsVisibility(boolean hasItems) {
        if (hasItems) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    private ContentItem[] filterItems(@NonNull List<ContentItem> input) {
        // With no filters the input is copied unchanged into an array.
        if (mediaFilters == null || mediaFilters.isEmpty()) {
            return input.toArray(new ContentItem[input.size()]);
        }

        List<ContentItem> filteredList = new ArrayList<>();
        for (ContentItem item : input) {
            // An item is kept if any single filter allows it. For example, with filters A and B,
            // an item allowed only by B is kept, and one allowed by neither is dropped and logged.
            boolean filteredOut = true;

            for (MediaFilter filter : mediaFilters) {
                if (filter.allowed(item)) {
                    // Keep the item if any of the selected filters allows it
                    filteredList.add(item);
                    filteredOut = false;
                    break;
                }
            }

            if (filteredOut) {
                Timber.d("Filtering out item [%s]", item.title);
            }
        }

        Timber.d("[%d] entries reduced to [%d]", input.size(), filteredList.size());
        return filteredList.toArray(new ContentItem[filteredList.size()]);
    }

    private void registerForMediaFilters() {
        disposable = MediaFilterBus.getInstance()
                .getMediaFilterObservable()
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(filters -> {
                    mediaFilters = filters;

                    // Filters can arrive before any data. They are only stored then, and they take
                    // effect when the first list arrives.
                    if (originalMediaItems != null) {
                        filterAndSetAdapter();
                    }
                });
    }

    private void checkForPendingDataChange() {
        if (isFragmentVisible && pendingDataChange) {
            filterAndSetAdapter();
        }
    }

    private void filterAndSetAdapter() {
        // The change is marked pending first and cleared only after it has been applied. An update
        // made while the page is hidden or paused is therefore replayed by
        // checkForPendingDataChange.
        pendingDataChange = true;

        if (isResumed() && isFragmentVisible) {
            ContentItem[] filteredItems = filterItems(originalMediaItems);
            setAdapter(ContentCardViewModel.createContentViewModel(filteredItems));
            setViewsVisibility(filteredItems.length > 0);

            pendingDataChange = false;
        }
    }

    public void setAdapter(@NonNull List<ContentCardViewModel> contentCardViewModels) {
        // The adapter is created once per instance and reused. A recreated view only needs the
        // same adapter attached to its new RecyclerView.
        if (adapter == null) {
            adapter = new ContentAdapter(dfpAppSection, this);
        }

        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        }

        recyclerView.setVisibility(View.VISIBLE);

        adapter.setItems(contentCardViewModels);
        // Any set of items, even an empty one, ends the first-load spinner.
        progressBar.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ContentContainer cont) {
        // Topic lists ignore broadcast containers, so polled type results cannot replace topic
        // results.
        if (TextUtils.isEmpty(topicTag)) {
            handleContentContainer(cont);
        }
    }

    @Override
    public String getAnalyticsName() {
        // Analytics name combines the media section name with this list's name
        return String.format(Locale.getDefault(), "%s %s", BaseApplication.getContext().getString
                (R.string.nav_media), getName());
    }

    @Override
    protected boolean shouldAutoTrackPageName() {
        return false;
    }

    @Override
    public AnalyticsCall call() {
        // Topic lists have no media type and return null, so no analytics call is made for them.
        String mediaType = getArguments().getString(ARG_MEDIA_TYPE);
        if (mediaType == null) {
            return null;
        }

        switch (ContentType.fromString(mediaType)) {
            case all:
                return new MediaAllAnalyticsCall();
            case article:
                return new MediaNewsAnalyticsCall();
            case gallery:
                return new MediaPhotosAnalyticsCall();
            case video:
                return new MediaVideosAnalyticsCall();
            default:
                return null;
        }
    }

    @Override
    public String getName() {
        // The name comes from the title first, then the media type, then the topic tag. For
        // example, a topic "ryder" with no title gives "RYDER". With none of these the name is
        // empty.
        String name = "";
        if (getArguments().containsKey(ARG_TITLE)) {
            name = getArguments().getString(ARG_TITLE);
        } else if (getArguments().containsKey(ARG_MEDIA_TYPE)) {
            switch (ContentType.fromString(getArguments().getString(ARG_MEDIA_TYPE))) {
                case all:
                    name = BaseApplication.getContext().getString(R.string.nav_media_all)
                            .toUpperCase();
                    break;
                case article:
                    name = BaseApplication.getContext().getString(R.string.nav_media_articles)
                            .toUpperCase();
                    break;
                case gallery:
                    name = BaseApplication.getContext().getString(R.string.nav_media_gallery)
                            .toUpperCase();
                    break;
                case video:
                    name = BaseApplication.getContext().getString(R.string.nav_media_video)
                            .toUpperCase();
                    break;
                default:
                    name = "";
            }
        } else if (getArguments().containsKey(ARG_TOPIC_TAG)) {
            return getArguments().getString(ARG_TOPIC_TAG).toUpperCase();
        }
        return name;
    }

    @Override
    public void onContentItemClicked(ContentCardViewModel item, View view) {
        if (item != null) {
            switch (item.getContentType()) {
                case video:
                    // The playlist holds only the video cards shown in the current filtered list,
                    // in display order, with ad cards left out.
                    List<ContentCardViewModel> contentCardViewModels = adapter.getModels();
                    ContentItem item1 = item.getSingleItem();
                    List<ContentItem> videoItems = new ArrayList<>(contentCardViewModels.size());
                    int startPosition = 0;
                    int adCount = 0;
                    for (int i = 0; i < contentCardViewModels.size(); i++) {
                        ContentCardViewModel contentCardViewModel = contentCardViewModels.get(i);
                        if (contentCardViewModel.getAdType() != null) {
                            //skipping over ads.. do not add to list
                            adCount++;
                            continue;
                        }
                        ContentItem contentItem = contentCardViewModel.getSingleItem();
                        if (contentItem.getContentType() == ContentType.video) {
                            videoItems.add(contentItem);
                            if (contentItem.equals(item1)) {
                                // The position is the clicked video's place in the playlist. For
                                // example, in [article, video A, ad, video B], tapping B gives 1.
                                // If no card matches, playback starts at 0.
                                startPosition = videoItems.size() - 1;
                            }
                        }
                    }
                    // The cast assumes the host is MainActivity.
                    VideoNavigator.playPlaylist((MainActivity) getActivity(), videoItems,
                            startPosition);
                    break;
                case article:
                    //open new article fragment
                    ContentUtils.showArticle((MainActivity) getActivity(), item.getSingleItem());
                    break;
                case gallery:
                    //open new gallery fragment
                    ContentUtils.showGallery((MainActivity) getActivity(), item.getSingleItem());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // pull to refresh
        subscribeForPolling();
        swipeRefreshLayout.setRefreshing(true);
    }
}
