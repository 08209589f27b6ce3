/*
 * Renders each RecipeCommonUserDetailsInfo as a numbered prescription row with its result text and
 * a total price. The price is summed from each drug's getPriceTotal and divided by 100.
 */
package com.zenmeria.cloudclinic.find.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.ChineseDrugInfo;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;
import com.zenmeria.cloudclinic.entity.WesternDrugInfo;

/**
 * 处方适配器。
 */
public class PrescribeAdapter extends BaseQuickAdapter<RecipeCommonUserDetailsInfo> {
    public PrescribeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int a() {
        return R.layout.home_item_prescribe;
    }

    @Override
    protected void a(BaseViewHolder holder, RecipeCommonUserDetailsInfo item) {
        int priceTotal = 0;
        // Only the exact string "1" selects the Chinese branch. Null or any other recipeType is
        // labelled and priced as Western.
        if ("1".equals(item.recipeType)) {
            holder.a(R.id.tv_prescribe_name, "中药处方 " + (holder.getAdapterPosition() + 1));
            for (ChineseDrugInfo value : item.recipeCList) {
                priceTotal += value.getPriceTotal();
            }

            // The Chinese sum is multiplied by the dose count first: 1250 with totalDose "3" gives
            // 3750 / 100.0f, shown as "￥ 37.5". totalDose must parse as an integer.
            holder.a(R.id.tv_prescribe_price, "￥ " + (priceTotal * Integer.parseInt(item.totalDose) / 100.0f));
        } else {
            holder.a(R.id.tv_prescribe_name, "西药处方 " + (holder.getAdapterPosition() + 1));
            for (WesternDrugInfo value : item.recipeEList) {
                priceTotal += value.getPriceTotal();
            }
            holder.a(R.id.tv_prescribe_price, "￥ " + (priceTotal / 100.0f));
        }
        holder.a(R.id.tv_prescribe_result, item.result);
    }
}
