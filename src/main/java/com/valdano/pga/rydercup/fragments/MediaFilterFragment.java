/*
 * Lists media filter groups and keeps a working set of chosen filters, which the apply action
 * posts to MediaFilterBus before leaving the screen. onStart zips the first list of available
 * groups from a new FilterViewModelImpl with the bus's enabled filters, clones the enabled ones
 * and shows them. While started, it also handles add and remove payloads from the bus, which
 * update both the working set and UserPreferences. Both subscriptions are held in one
 * CompositeDisposable and disposed in onStop.
 */
package com.valdano.pga.rydercup.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.bus.filter.MediaFilterBus;
import com.valdano.pga.rydercup.filter.media.MediaFilter;
import com.valdano.pga.rydercup.filter.media.MediaFilterFactory;
import com.valdano.pga.rydercup.utils.UserPreferences;
import com.valdano.pga.rydercup.viewmodels.filter.FilterViewModel;
import com.valdano.pga.rydercup.viewmodels.filter.FilterViewModelImpl;
import com.valdano.pga.rydercup.views.filter.MediaFilterGroupView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class MediaFilterFragment extends DetailFragment {
  private Unbinder unbinder;
  private CompositeDisposable compositeDisposable;
  private FilterViewModel filterViewModel;

  /**
   * Working set posted on apply. addFilter reuses an entry by keyword, so each keyword has at most
   * one filter here.
   */
  private final Set<MediaFilter> filters = new HashSet<>();

  @BindView(com.valdano.pga.rydercup.us.R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.progress) View progress;

  public static MediaFilterFragment newInstance() {
    return new MediaFilterFragment();
  }

  @Override
  public String getName() {
    return getString(R.string.filters_text);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_media_filter, container, false);
    unbinder = ButterKnife.bind(this, root);
    // Without it, the apply action added in onCreateOptionsMenu never shows.
    setHasOptionsMenu(true); // without it the apply action of onCreateOptionsMenu never shows
    return root;
  }

  @Override
  public void onStart() {
    super.onStart();

    filterViewModel = new FilterViewModelImpl();
    compositeDisposable = new CompositeDisposable(
        getMediaFiltersObservable(),
        getFilterObserver()
    );
    // Called only after both subscriptions exist on the new view model and bus.
    filterViewModel.getMediaFilters();
  }

  @Override
  public void onStop() {
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
      // Cleared so that a repeated onStop does nothing.
      compositeDisposable = null;
    }

    super.onStop();
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);

    final MenuItem applyAction = menu.findItem(R.id.action_apply);
    // Null-checked because the menu may not contain the apply item.
    if (applyAction != null) {
      applyAction.setVisible(true);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    inflater.inflate(R.menu.filter_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() == R.id.action_apply) {
      MediaFilterBus.getInstance().postMediaFilter(filters);
      getFragmentManager().popBackStack();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onDestroyView() {
    if (unbinder != null) {
      unbinder.unbind();
    }

    super.onDestroyView();
  }

  @NonNull
  private Disposable getMediaFiltersObservable() {
    // zip pairs the first emission of each source, and firstElement keeps only that pair and then
    // ends the subscription. The work runs on an IO thread, and showContent runs on the main
    // thread.
    return Observable.zip(
        filterViewModel.getMediaFilterObservable(),
        MediaFilterBus.getInstance().getMediaFilterObservable(),
        (availableFilters, enabledFilters) -> {
          Set<MediaFilter> mediaFilters = new HashSet<>(enabledFilters.size());
          for (MediaFilter mediaFilter : enabledFilters) {
            mediaFilters.add(mediaFilter.clone());
          }
          return new FilterSettings(availableFilters, mediaFilters);
        })
        .firstElement()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showContent);
  }

  private void showContent(@NonNull FilterSettings filterSettings) {
    // The working set and the adapter's set hold the same cloned MediaFilter objects but are
    // separate sets. Filters created later by addFilter exist only in the working set.
    filters.clear();
    filters.addAll(filterSettings.enabledFilters);

    progress.setVisibility(View.GONE);
    final FilterAdapter adapter = new FilterAdapter(filterSettings.availableFilters, filterSettings.enabledFilters);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);
  }

  @NonNull
  private Disposable getFilterObserver() {
    return MediaFilterBus.getInstance()
        .getFilterPayload()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((filterPayload) -> {
          // The payload's add flag chooses between adding and removing the value.
          if (filterPayload.add) {
            addFilter(filterPayload);
          } else {
            removeFilter(filterPayload);
          }
        });
  }

  private void addFilter(@NonNull MediaFilterBus.FilterPayload filterPayload) {
    Timber.d("Adding filter type [%s], value [%s]", filterPayload.type, filterPayload.value);
    UserPreferences.getInstance().setMediaFilter(filterPayload.value);

    // Reuses the filter for this type, or creates one through the factory and adds it to the
    // working set.
    MediaFilter mediaFilter = getMediaFilter(filters, filterPayload.type);
    if (mediaFilter == null) {
      mediaFilter = MediaFilterFactory.create(filterPayload.type);
      filters.add(mediaFilter);
    }
    mediaFilter.addFilter(filterPayload.value);
  }

  private void removeFilter(@NonNull MediaFilterBus.FilterPayload filterPayload) {
    Timber.d("Removing filter type [%s], value [%s]", filterPayload.type, filterPayload.value);
    MediaFilter mediaFilter = getMediaFilter(filters, filterPayload.type);
    UserPreferences.getInstance().removeMediaFilter(filterPayload.value);

    if (mediaFilter != null) {
      mediaFilter.removeFilter(filterPayload.value);
      // A filter left with no values is dropped, so removing the last value of a type removes that
      // type from the set.
      if (!mediaFilter.hasFilters()) {
        filters.remove(mediaFilter);
      }
    }
  }

  @Nullable
  static MediaFilter getMediaFilter(@NonNull Set<MediaFilter> filters, @NonNull String type) {
    MediaFilter mediaFilter = null;
    for (MediaFilter filter : filters) {
      if (filter.keyword().equals(type)) {
        mediaFilter = filter;
        break;
      }
    }
    return mediaFilter;
  }

  static final class FilterSettings {
    final List<FilterViewModel.MediaFilterGroup> availableFilters;
    final Set<MediaFilter> enabledFilters;

    FilterSettings(@NonNull List<FilterViewModel.MediaFilterGroup> availableFilters,
                   @NonNull Set<MediaFilter> enabledFilters) {
      this.availableFilters = availableFilters;
      this.enabledFilters = enabledFilters;
    }
  }

  static final class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {
    private List<FilterViewModel.MediaFilterGroup> filterGroups;
    private Set<MediaFilter> filters;

    FilterAdapter(@NonNull List<FilterViewModel.MediaFilterGroup> filterGroups, @NonNull Set<MediaFilter> filters) {
      this.filterGroups = filterGroups;
      this.filters = filters;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      MediaFilterGroupView filterGroup = new MediaFilterGroupView(parent.getContext());
      return new FilterViewHolder(filterGroup);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
      final FilterViewModel.MediaFilterGroup filterGroup = filterGroups.get(position);
      final String filterGroupKeyword = filterGroup.getKeyword();
      final MediaFilter mediaFilter = getMediaFilter(filters, filterGroupKeyword);
      // A group with no enabled filter is shown with an empty selection.
      holder.filterGroupView.populate(
          filterGroup, (mediaFilter != null)? mediaFilter.getFilters() : Collections.emptySet());
    }

    @Override
    public int getItemCount() {
      return filterGroups.size();
    }
  }

  static final class FilterViewHolder extends RecyclerView.ViewHolder {
    MediaFilterGroupView filterGroupView;

    FilterViewHolder(MediaFilterGroupView filterGroupView) {
      super(filterGroupView);
      this.filterGroupView = filterGroupView;
    }
  }
}
