/*
 * Shows any item as one line in tvTitle. Strings appear as they are, ItemTitleProvider items
 * through getItemTitle(), and anything else through toString(). ChineseDrugAddAdapter uses it for
 * its nested search matches.
 */
package com.zenmeria.cloudclinic.diagnose.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.doctor.R;

import java.util.List;

public class SimpleItemAdapter<T> extends BaseQuickAdapter<T> {
  public SimpleItemAdapter(Context context) {
    super(context);
  }

  public SimpleItemAdapter(Context context, List<T> data) {
    super(context, data);
  }

  @Override
  protected void convert(BaseViewHolder holder, T item) {
    if (item instanceof String) {
      holder.setText2(R.id.tvTitle, (String) item);
    } else if (item instanceof ItemTitleProvider) {
      holder.setText2(R.id.tvTitle, ((ItemTitleProvider) item).getItemTitle());
    } else {
      holder.setText2(R.id.tvTitle, item.toString());
    }
  }

  @Override
  protected int getItemLayoutId() {
    return R.layout.diagnose_recy_item_simple_item;
  }

  /**
   * Implement this so an item shows a title other than its toString() in this list.
   */
  public interface ItemTitleProvider {
    String getItemTitle();
  }
}
