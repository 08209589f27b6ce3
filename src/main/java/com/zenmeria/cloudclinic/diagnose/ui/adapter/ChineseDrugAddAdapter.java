/*
 * Edits a list of Chinese drug rows, each with a name field, a dose field and a unit. Typing a
 * name sends the text and row position to DrugSearchListener.onSearch. The caller answers through
 * setSearchResult, and convert fills a nested SimpleItemAdapter only for the row whose position
 * equals searchResult.first. Picking a match copies its fields into that row's ChineseDrugInfo and
 * clears the matches. Because searchResult holds a single position, at most one row shows matches
 * at a time.
 */
package com.zenmeria.cloudclinic.diagnose.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dl7.recycler.listener.OnItemClickListener;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.zenmeria.base.widget.NumberDecimalEditText;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.ChineseDrugInfo;
import com.zenmeria.cloudclinic.entity.ChineseSearchDrugInfo;

import java.util.List;

public class ChineseDrugAddAdapter extends BaseQuickAdapter<ChineseDrugInfo> {

  /**
   * Position of the row that searched, paired with its matches; null means no row shows matches.
   */
  Pair<Integer, List<ChineseSearchDrugInfo>> searchResult;

  public interface DrugSearchListener {
    void onSearch(String keyWord, int position);
  }

  DrugSearchListener drugSearchListener;

  public void setDrugSearchListener(DrugSearchListener drugSearchListener) {
    this.drugSearchListener = drugSearchListener;
  }

  /**
   * The row at first is refreshed, and so is the row that showed the previous list. Passing null
   * refreshes nothing, so a list already shown stays until that row is bound again.
   */
  public void setSearchResult(Pair<Integer, List<ChineseSearchDrugInfo>> searchResult) {
    Pair<Integer, List<ChineseSearchDrugInfo>> previous = this.searchResult;
    this.searchResult = searchResult;
    if (searchResult != null) {
      // E.g. a previous first of 2 and a new first of 4 refresh rows 2 and 4; if both are 2, only
      // one refresh is sent.
      if (previous != null && !previous.first.equals(searchResult.first)) {
        notifyItemChanged(previous.first);
      }
      notifyItemChanged(searchResult.first);
    }
  }

  public ChineseDrugAddAdapter(Context context) {
    super(context);
  }

  @Override
  protected BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    // Listeners are attached once per holder, not per bind, so each one finds its row's item
    // through the holder's current position when it fires.
    BaseViewHolder holde = super.onCreateItemViewHolder(parent, viewType);
    final RecyclerView recyclerView = (RecyclerView) holde.findView(R.id.recyclerview);
    final EditText text = (EditText) holde.findView(R.id.editDrugName);
    final NumberDecimalEditText doseEdit = (NumberDecimalEditText) holde.findView(R.id.editDrugDose);
    holde.setOnClickListener2(
        R.id.tvDoseUnit,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (onItemClickListener != null) {
              onItemClickListener.onItemClick(v, holde.getLayoutPosition());
            }
          }
        });
    // Each row gets its own nested adapter for matches; convert later finds it again through the
    // nested RecyclerView's getAdapter().
    final SimpleItemAdapter itemAdapter =
        new SimpleItemAdapter<ChineseSearchDrugInfo>(context) {
          @Override
          protected BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holde = super.onCreateItemViewHolder(parent, viewType);
            holde.itemView.setBackgroundColor(
                ContextCompat.getColor(context, R.color.color_f8f8f8)); // 灰色背景
            return holde;
          }
        };
    doseEdit.setOnTextChangedListener(
        new NumberDecimalEditText.OnTextChangedListener() {
          @Override
          public void onTextChanged(Editable editable) {
            // The dose text is stored into amount exactly as typed, without parsing.
            ChineseDrugInfo info = getItem(holde.getLayoutPosition());
            info.amount = editable.toString();
            doseEdit.setSelection(doseEdit.getText().length());
          }
        });

    itemAdapter.setOnItemClickListener(
        new OnItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            ChineseDrugInfo info = getItem(holde.getLayoutPosition());
            // The tag is set before setText2 changes the name field, so the TextWatcher below sees
            // it, skips the search and clears the tag.
            holde.setTag2(R.id.editDrugName, info);
            ChineseSearchDrugInfo searchDrugInfo =
                (ChineseSearchDrugInfo) itemAdapter.getItem(position);
            // The match's name, unit, id, price and provider overwrite the row's values, while the
            // dose in amount is kept.
            info.drug = info.drug1 = searchDrugInfo.name;
            info.amountUnit = searchDrugInfo.doseUnit;
            info.drugId = searchDrugInfo.drugId;
            info.price = searchDrugInfo.price;
            info.providerId = searchDrugInfo.providerId;
            holde.setText2(R.id.editDrugName, info.drug);
            // drug1 is blanked so the row shows drug.
            info.drug1 = "";
            holde.setText2(R.id.tvDoseUnit, info.amountUnit);
            // Matches and searchResult are dropped here without a notify, so a later rebind of
            // this row does not bring them back.
            itemAdapter.clear();
            searchResult = null;
            // 隐藏软键盘
            InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
          }
        });

    text.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable editable) {
            text.setSelection(text.getText().length());
            // 获取该Item
            ChineseDrugInfo info = getItem(holde.getLayoutPosition());
            // A tag marks text set by code, not typed. The check is used once and then cleared.
            if (text.getTag() != null) {
              text.setTag(null);
              return;
            }
            // drug1 holds the typed text, which convert shows in place of drug while it is
            // non-empty.
            info.drug1 = editable.toString();
            if (TextUtils.isEmpty(editable)) {
              itemAdapter.clear();
              // An emptied field drops the result only if it belongs to this row, so another row's
              // matches survive.
              if (searchResult != null && searchResult.first == holde.getAdapterPosition()) {
                searchResult = null;
              }
              return;
            }
            // Each non-empty change searches again with the whole current text and this row's
            // position.
            if (drugSearchListener != null) {
              drugSearchListener.onSearch(editable.toString(), holde.getAdapterPosition());
            }
          }
        });
    RecyclerViewHelper.setupVerticalList(context, recyclerView, true, itemAdapter);
    return holde;
  }

  @Override
  protected void convert(BaseViewHolder holder, ChineseDrugInfo item) {
    // The tag is set before the name is filled, so the TextWatcher treats this as code-set text
    // and does not search.
    holder.setTag2(R.id.editDrugName, item);
    holder.setText2(R.id.tvNo, String.valueOf(holder.getAdapterPosition() + 1));
    // Typed text in drug1 wins over the chosen name in drug; e.g. after a pick drug1 is empty, so
    // drug shows.
    holder.setText2(
        R.id.editDrugName, TextUtils.isEmpty(item.drug1) ? item.drug : item.drug1);
    holder.setText2(R.id.tvDoseUnit, item.amountUnit);
    holder.setText2(R.id.editDrugDose, item.amount);

    RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.recyclerview);

    SimpleItemAdapter simpleItemAdapter = (SimpleItemAdapter) recyclerView.getAdapter();
    // Rows are recycled, so every row other than the searched one clears its nested list, or it
    // would keep an older row's matches.
    if (searchResult != null && holder.getAdapterPosition() == searchResult.first) {
      simpleItemAdapter.setItems(searchResult.second);
    } else {
      simpleItemAdapter.clear();
    }
  }

  @Override
  protected int getItemLayoutId() {
    return R.layout.diagnose_recy_item_chinese_drug_add;
  }
}
