/*
 * RecyclerView adapter for the scoring list: it keeps its own list of ScoringModuleViewModel
 * items, lets delegates chosen by each item's model type create and bind rows, and answers the
 * sticky-header questions HeaderItemDecoration asks while drawing. A header is any item whose
 * model is a ListHeaderLabel or a PlayOffHeaderLabel. On each frame the decoration finds the
 * header position for the top visible item, fetches its view model, picks a layout, inflates it
 * and calls bindHeaderData to fill it.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.model.playoff.Hole;
import com.valdano.pga.rydercup.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class ScoringModuleAdapter
    extends ListDelegationAdapter<List<ScoringModuleViewModel>>
    implements HeaderItemDecoration.StickyHeaderListener {

  public ScoringModuleAdapter(
      BaseScoringModuleView.OnPlayerScoreViewClickListener moduleOnClickListener) {
    // Unmatched items go to ScoringFallbackDelegate, which renders an empty view and logs the
    // item.
    delegatesManager
        .addDelegate(new PlayOffHeaderAdapterDelegate())
        .addDelegate(new FullLeaderboardHeaderAdapterDelegate())
        .addDelegate(new CutLineAdapterDelegate())
        .addDelegate(new ScoreboardLegendAdapterDelegate())
        .addDelegate(new DFPAdAdapterDelegate())
        .addDelegate(new FullLeaderboardRowAdapterDelegate(moduleOnClickListener))
        .addDelegate(new PlayOffRowAdapterDelegate(moduleOnClickListener))
        .setFallbackDelegate(new ScoringFallbackDelegate());

    items = new ArrayList<>();
  }

  @Override
  @SuppressLint("CheckResult")
  public void setItems(List<ScoringModuleViewModel> itemList) {

    // Copying into the owned list keeps later changes to the caller's list away from the adapter
    // until setItems runs again; itemList must not be null.
    this.items.clear();
    this.items.addAll(itemList);
    this.notifyDataSetChanged();
  }

  @Override
  public int getHeaderPositionForItem(int itemPosition) {
    // Example: with items [ListHeaderLabel, row, row, PlayOffHeaderLabel, row], item 2 resolves to
    // 0 and items 3 and 4 to 3. With no header at or above the item, 0 is returned even if item 0
    // is not a header.
    if (isHeader(itemPosition)) {
      return itemPosition;
    }

    for (int i = itemPosition - 1; i >= 0; i--) {
      if (isHeader(i)) {
        return i;
      }
    }

    return 0;
  }

  @Override
  public int getHeaderLayout(int pos, ScoringModuleViewModel scoringModuleViewModel) {
    // Any other model, including a null one, falls through to the play-off header layout.
    if (scoringModuleViewModel.model() instanceof ListHeaderLabel) {
      return R.layout.score_view_full_leader_board_header_view;
    }

    return R.layout.score_view_play_off_header;
  }

  @Override
  public ScoringModuleViewModel getHeaderViewModel(int pos) {
    return items.get(pos);
  }

  @Override
  public void bindHeaderData(View header, int headerPosition) {
    ScoringModuleViewModel viewModel = getHeaderViewModel(headerPosition);
    // Ids are looked up in whichever of the two header layouts was inflated, so any of these may
    // be null and is checked before use.
    TextView header_label = header.findViewById(R.id.header_label);
    TextView presentedByLabel = header.findViewById(R.id.presented_by_label);
    TextView roundNumber = header.findViewById(R.id.round_number);

    /*
    * Make sure the header is visible
    * */

    final View scoreboardHeader = header.findViewById(R.id.full_scoreboard_header);
    if (scoreboardHeader != null) {
      scoreboardHeader.setVisibility(View.VISIBLE);
    }

    if (viewModel.model() != null && viewModel.model() instanceof ListHeaderLabel) {

      ListHeaderLabel listHeader = (ListHeaderLabel)viewModel.model();
      setTextView(header_label,listHeader.getListHeaderLabel());
      setTextView(presentedByLabel,listHeader.getPresentedBy());
      setTextView(roundNumber, listHeader.getRoundNumber());

      // The round container is only switched on here; with an empty or null round number it keeps
      // the layout's own visibility.
      if (!TextUtils.isEmpty(listHeader.getRoundNumber())) {
        final RelativeLayout roundView = header.findViewById(R.id.round_container);
        if (roundView != null) {
          roundView.setVisibility(View.VISIBLE);
        }
      }

      // Hidden only when both texts are empty or null, whereas setTextView hides a null string but
      // shows an empty one.
      if (TextUtils.isEmpty(listHeader.getListHeaderLabel()) && TextUtils.isEmpty(listHeader.getPresentedBy())) {
        final RelativeLayout headerLabelContainer = header.findViewById(R.id.full_scoreboard_list_header);
        if (headerLabelContainer != null) {
          headerLabelContainer.setVisibility(View.GONE);
        }
      }

    } else if (viewModel.model() != null && viewModel.model() instanceof PlayOffHeaderLabel) {
      PlayOffHeaderLabel listHeader = (PlayOffHeaderLabel)viewModel.model();
      List<TextView> holeViews = new ArrayList<>();
      holeViews.add(header.findViewById(R.id.hole1));
      holeViews.add(header.findViewById(R.id.hole2));
      holeViews.add(header.findViewById(R.id.hole3));

      if (DeviceUtils.isTablet()) {
        holeViews.add(header.findViewById(R.id.hole4));
        holeViews.add(header.findViewById(R.id.hole5));
        holeViews.add(header.findViewById(R.id.hole6));
        holeViews.add(header.findViewById(R.id.hole7));
        holeViews.add(header.findViewById(R.id.hole8));
      }

      List<Hole> holes = listHeader.getHoles();

      // Same reversed filling as PlayOffHeaderView, but cells beyond the hole count keep the
      // layout's text instead of being cleared, since the decoration inflates a fresh header for
      // each draw.
      for (int i = 0; i < holeViews.size(); i++) {
        if (holes.size() > i) {
          holeViews.get(i)
              .setText(String.valueOf(holes.get(holes.size() - i - 1).getNum()));
        }
      }
    }
  }

  private static void setTextView(TextView textView, String string) {
    if (textView != null) {
      if (string == null) {
        textView.setVisibility(View.GONE);
      } else {
        textView.setText(string);
        textView.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public boolean isHeader(int itemPosition) {
    // The range and null checks let callers pass any position; HeaderItemDecoration may pass
    // RecyclerView.NO_POSITION (-1), which yields false.
    return itemPosition >= 0 &&
        itemPosition < items.size() && items.get(itemPosition) != null
        && items.get(itemPosition).model() != null
        && (items.get(itemPosition).model() instanceof ListHeaderLabel
        || items.get(itemPosition).model() instanceof PlayOffHeaderLabel);
  }
}
