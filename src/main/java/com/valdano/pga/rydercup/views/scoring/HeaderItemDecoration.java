package com.valdano.pga.rydercup.views.scoring;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the header of the section the top visible item belongs to over the list, and pushes it up
 * when the next section's header reaches its bottom edge.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {

  private StickyHeaderListener listener;

  public HeaderItemDecoration(@NonNull StickyHeaderListener listener) {
    this.listener = listener;
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(c, parent, state);

    // Child 0 is the topmost attached view. It is absent when the list has no children.
    final View topChild = parent.getChildAt(0);

    if (topChild == null) {
      return;
    }

    final int topChildPosition = parent.getChildAdapterPosition(topChild);
    // NO_POSITION is returned for a view that is being removed or is not yet bound, so no header
    // is drawn that frame.
    if (topChildPosition == RecyclerView.NO_POSITION) {
      return;
    }

    // The header view is inflated and bound afresh on every draw and never attached to the parent.
    // It must be measured and laid out by hand before getBottom and draw give real values.
    final View currentHeader = getHeaderViewForItem(topChildPosition, parent);
    fixLayoutSize(parent, currentHeader);
    // Finds the list item that straddles the header's bottom edge.
    final View childInContact = getChildInContact(parent, currentHeader.getBottom());

    if (childInContact == null) {
      return;
    }

    // When that item is itself a header, the current header is shifted up so the next one appears
    // to push it off.
    if (listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
      moveHeader(c, currentHeader, childInContact);
      return;
    }

    drawHeader(c, currentHeader);
  }

  private void drawHeader(Canvas c, View header) {
    c.save();
    c.translate(0, 0);
    header.draw(c);
    c.restore();
  }

  private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
    c.save();
    // Example: if the next header's top is at 30px and the current header is 80px tall, it is
    // drawn at -50, so only its lower 30px show.
    c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
    currentHeader.draw(c);
    c.restore();
  }

  private View getHeaderViewForItem(int pos, RecyclerView parent) {
    int headerPos = listener.getHeaderPositionForItem(pos);
    ScoringModuleViewModel scoringModuleViewModel = listener.getHeaderViewModel(headerPos);
    int layout = listener.getHeaderLayout(headerPos, scoringModuleViewModel);
    View header = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);

    listener.bindHeaderData(header, headerPos);
    return header;
  }

  private void fixLayoutSize(ViewGroup parent, View view) {

    // Width is fixed to the list width. Height is unbounded, so the header takes its own wrap
    // height.
    int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(),
        View.MeasureSpec.UNSPECIFIED);

    // getChildMeasureSpec subtracts the parent's padding and applies the header's layout params.
    // Inflating with a parent gives the header those params.
    int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
        parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
    int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
        parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);

    view.measure(childWidth, childHeight);
    // The header is laid out at the origin; its on-screen position comes only from the canvas
    // translation.
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
  }

  /**
   * Returns the first child whose span covers contactPoint (top inclusive, bottom exclusive), or
   * null.
   */
  private View getChildInContact(RecyclerView parent, int contactPoint) {
    View childInContact = null;
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
        childInContact = child;
        break;
      }
    }
    return childInContact;
  }

  /**
   * Keep track of the header in a list, not diving in to our list of objects.
   */
  public interface StickyHeaderListener {

    /***
     * Given a position, return the index of the object which header it needs to display
     *
     * @param itemPosition int. Position
     * @return int. Position of the header item in the adapter
     */
    int getHeaderPositionForItem(int itemPosition);

    /***
     * Return layout resource for the header
     */
    int getHeaderLayout(int headerPosition, ScoringModuleViewModel scoringModuleViewModel);

    /**
     * Return item view model for given header view
     */
    ScoringModuleViewModel getHeaderViewModel(int headerPosition);

    /**
     * Bind the data for a particular header
     *
     * @param header         View containing required header data.
     * @param headerPosition Position of the header item in the adapter
     */
    void bindHeaderData(View header, int headerPosition);

    /**
     * Checks whether there a header at given position
     *
     * @param itemPosition Position of the header item in the adapter
     * @return true if the position has a header.
     */
    boolean isHeader(int itemPosition);
  }
}
