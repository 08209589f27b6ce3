/*
 * Lists saved common prescriptions, labelling each one with a Chinese or Western prescription
 * prefix in front of its title.
 */
package com.zenmeria.cloudclinic.find.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.RecipeCommonUseListInfo;

/**
 * 常用方列表适配器
 */
public class RecipeListAdapter extends BaseQuickAdapter<RecipeCommonUseListInfo> {

    public RecipeListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int a() {
        return R.layout.find_item_recipe;
    }

    @Override
    protected void a(BaseViewHolder holder, RecipeCommonUseListInfo item) {
        // Only recipeType "1" gets the Chinese prefix. Null and any other value get the Western
        // one, so a title T becomes "西药处方-T".
        if ("1".equals(item.recipeType)) {
            holder.a(R.id.tv_name, "中药处方-" + item.title);
        } else {
            holder.a(R.id.tv_name, "西药处方-" + item.title);
        }
    }
}
