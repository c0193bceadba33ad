/*
 * Field-less holder for section header rows; its renderer writes straight to itemView.
 */
package com.valdano.pga.rydercup.adapters.oncourse.dailyactivities

import android.view.View
import com.valdano.pga.rydercup.adapters.RendererRecyclerViewAdapter

class DaySectionItemViewHolder(itemView: View) : RendererRecyclerViewAdapter.ViewHolder(itemView)
