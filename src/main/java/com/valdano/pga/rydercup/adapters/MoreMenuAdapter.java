/*
 * Lists the "more" menu as a RecyclerView of header rows and item rows, taken once from the
 * ConfigManager's combined list at construction. Each entry's runtime type picks the row kind:
 * String entries are headers and everything else is cast to MoreMenuItem. Tapping an item reports
 * its title to tracking and then lets the item handle itself with the callbacks passed in. When
 * Utils.isChamp() is true, header rows are collapsed and never bound.
 */
package com.valdano.pga.rydercup.adapters;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdano.pga.rydercup.ConfigManager;
import com.valdano.pga.rydercup.R;
import com.valdano.pga.rydercup.analytics.TrackingUtil;
import com.valdano.pga.rydercup.model.moremenu.MoreMenuItem;
import com.valdano.pga.rydercup.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MoreMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes that getItemViewType returns and that onCreateViewHolder and
     * onBindViewHolder switch on.
     */
    private static final int HEADER = 1;
    private static final int ITEM = 2;

    /**
     * Snapshot of the config list taken at construction; later config changes do not reach this
     * adapter.
     */
    private final List<Object> headersAndItems = new ArrayList<>();
    @Nullable
    private final MoreMenuItem.MoreMenuItemCallbacks callbacks;

    public MoreMenuAdapter(@Nullable final MoreMenuItem.MoreMenuItemCallbacks callbacks) {
        this.headersAndItems.addAll(
                ConfigManager.getConfigManager().getMoreMenu().getCombinedList());
        this.callbacks = callbacks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == HEADER) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new HeaderViewHolder(inflater.inflate(R.layout.view_more_menu_header, parent, false));
        } else {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new ItemViewHolder(inflater.inflate(R.layout.view_more_menu_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type is worked out again from the entry, so this switch always agrees with the
        // holder created in onCreateViewHolder.
        switch (getItemViewType(position)) {
            case HEADER: {
                final String header = (String) headersAndItems.get(position);
                // When isChamp is true the header holder never bound its views, so binding would
                // use null fields; this check skips it.
                if (!Utils.isChamp()) {
                    final HeaderViewHolder header_holder = (HeaderViewHolder) holder;
                    header_holder.bind(header, position);
                }
                break;
            }
            case ITEM: {
                final MoreMenuItem moreMenuItem = (MoreMenuItem) headersAndItems.get(position);
                final ItemViewHolder item_holder = (ItemViewHolder) holder;
                item_holder.bind(moreMenuItem);
                holder.itemView.setOnClickListener(v -> {
                    // Use the adapter position so that we're immune to changing orders.
                    final MoreMenuItem menuItem =
                            (MoreMenuItem) headersAndItems.get(holder.getAdapterPosition());
                    TrackingUtil.getInstance().trackMoreItemSelected(menuItem.getTitle());
                    menuItem.handle(callbacks);
                });
                break;
            }
            default:
                Timber.e("Unrecognized item view type: " + getItemViewType(position));
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // The only choices are String (header) or not.
        return (headersAndItems.get(position) instanceof String ? HEADER : ITEM);
    }

    @Override
    public int getItemCount() {
        return headersAndItems.size();
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.more_menu_header_divider)
        View divider;
        @BindView(R.id.more_menu_header_text)
        TextView header;

        public HeaderViewHolder(final View itemView) {
            super(itemView);

            // Under isChamp, views are never bound, and the row gets a 0x0 size and is set to GONE
            // so it takes up no space in the list.
            if (!Utils.isChamp()) {
                ButterKnife.bind(this, itemView);
            } else {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                itemView.setVisibility(View.GONE);
            }
        }

        public void bind(@Nullable final String text, final int position) {
            // An empty or null header hides the row but keeps it in the list.
            if (TextUtils.isEmpty(text)) {
                itemView.setVisibility(View.GONE);
            } else {
                header.setText(text);
                // The divider is hidden only for the header at position 0, so the top of the list
                // has no rule above it.
                divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                itemView.setVisibility(View.VISIBLE);
            }
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.more_menu_item_text)
        TextView itemText;
        private MoreMenuItem item;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final MoreMenuItem item) {
            this.item = item;
            this.itemText.setText(item.getTitle());
        }
    }
}
