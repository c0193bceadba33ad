/*
 * Binds a ZoneViewHolder's nine fields to its three zone slots and later clears them. Each slot
 * has a container view, a name TextView and a player-count TextView. The constructor looks up
 * every id under the given root view and keeps the holder so that unbind can null the same fields.
 */
package com.valdano.pga.rydercup.adapters.oncourse;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdano.pga.rydercup.R;

/**
 * Class used by Butterknife to bind views in the ViewHolder
 */
public final class ZonesAdapter$ZoneViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. It is set to null by unbind.
     */
    private ZonesAdapter.ZoneViewHolder target;

    @UiThread
    public ZonesAdapter$ZoneViewHolder_ViewBinding(ZonesAdapter.ZoneViewHolder target, View view) {
        this.target = target;

        // findRequiredView throws if the id is missing under view, and the quoted field name goes
        // into the error message. The AsType variant also casts the found view to TextView.
        target.zoneItem1 = Utils.findRequiredView(view, R.id.zones_adapter_item_one, "field 'zoneItem1'");
        target.zoneName1 = Utils.findRequiredViewAsType(view, R.id.zones_adapter_item_zone_name_one,
                "field 'zoneName1'", TextView.class);
        target.zoneplayers1 = Utils.findRequiredViewAsType(view, R.id.zones_adapter_item_zone_players_one,
                "field 'zoneplayers1'", TextView.class);

        target.zoneItem2 = Utils.findRequiredView(view, R.id.zones_adapter_item_two, "field 'zoneItem2'");
        target.zoneName2 = Utils.findRequiredViewAsType(view, R.id.zones_adapter_item_zone_name_two,
                "field 'zoneName2'", TextView.class);
        target.zoneplayers2 = Utils.findRequiredViewAsType(view, R.id.zones_adapter_item_zone_players_two,
                "field 'zoneplayers2'", TextView.class);

        target.zoneItem3 = Utils.findRequiredView(view, R.id.zones_adapter_item_three, "field 'zoneItem3'");
        target.zoneName3 = Utils.findRequiredViewAsType(view, R.id.zones_adapter_item_zone_name_three,
                "field 'zoneName3'", TextView.class);
        target.zoneplayers3 = Utils.findRequiredViewAsType(view, R.id.zones_adapter_item_zone_players_three,
                "field 'zoneplayers3'", TextView.class);
    }

    @Override
    public void unbind() {
        ZonesAdapter.ZoneViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before the fields makes a second unbind call fail the null check above.
        this.target = null;

        target.zoneItem1 = null;
        target.zoneName1 = null;
        target.zoneplayers1 = null;

        target.zoneItem2 = null;
        target.zoneName2 = null;
        target.zoneplayers2 = null;

        target.zoneItem3 = null;
        target.zoneName3 = null;
        target.zoneplayers3 = null;
    }
}
