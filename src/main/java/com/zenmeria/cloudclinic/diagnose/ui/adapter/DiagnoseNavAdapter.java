/*
 * Supplies the tab strip for a RecyclerTabLayout, with one tab per page of the ViewPager's
 * adapter. Each tab shows its one-based number and the page title, and it is marked selected when
 * it is the current page. Tapping a tab moves the pager to that page with smooth scrolling. When
 * closable is set, only the current tab shows a delete icon, and taps on it go to the item click
 * listener with that tab's position.
 */
package com.zenmeria.cloudclinic.diagnose.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dl7.recycler.listener.OnItemClickListener;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.widget.RecyclerTabLayout;
import com.zenmeria.cloudclinic.doctor.R;

public class DiagnoseNavAdapter extends RecyclerTabLayout.Adapter {

  /**
   * Set only in the constructor; decides whether the current tab shows ivDel.
   */
  boolean closable = false;
  private OnItemClickListener itemClickListener;

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindNavItem((BaseViewHolder) holder, position);
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  public void setItemClickListener(OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  public DiagnoseNavAdapter(ViewPager viewPager, boolean closable) {
    super(viewPager);
    this.closable = closable;
  }

  @NonNull
  public BaseViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
    final BaseViewHolder holde =
        new BaseViewHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.diagnose_item_recy_diagnose_nav, parent, false));
    holde.setOnClickListener2(
        R.id.ivDel,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (itemClickListener != null) {
              itemClickListener.onItemClick(v, holde.getAdapterPosition());
            }
          }
        });

    holde.itemView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            int adapterTmpPosition = holde.getAdapterPosition();
            // A tap during a layout change can report NO_POSITION; it is ignored rather than
            // passed to setCurrentItem.
            if (adapterTmpPosition == RecyclerView.NO_POSITION) {
              return;
            }
            getViewPager().setCurrentItem(adapterTmpPosition, true);
          }
        });

    return holde;
  }

  public void bindNavItem(@NonNull BaseViewHolder holder, int position) {
    // E.g. position 0 with page title "Rx" shows "1 Rx".
    holder.setText2(
        R.id.tvTitle,
        StringUtils2.format(
            "%s %s",
            String.valueOf(position + 1), getViewPager().getAdapter().getPageTitle(position).toString()));
    holder.setSelected2(R.id.tvTitle, getCurrentPosition() == position);
    holder.setVisible(R.id.ivDel, closable && (getCurrentPosition() == position));
  }

  @Override
  public int getItemCount() {
    // The tab count always equals the pager adapter's page count.
    return getViewPager().getAdapter().getCount();
  }
}
