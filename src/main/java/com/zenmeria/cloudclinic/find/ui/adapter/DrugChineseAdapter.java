/*
 * Shows each list item in me_item_drug_chinese by its toString() text, so any object type works as
 * long as its toString gives the label.
 */
package com.zenmeria.cloudclinic.find.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.doctor.R;

/**
 * 中药列表选择适配器。
 */
public class DrugChineseAdapter extends BaseQuickAdapter<Object> {
    public DrugChineseAdapter(Context context) {
        super(context);
    }

    @Override
    protected int a() {
        return R.layout.me_item_drug_chinese;
    }

    @Override
    protected void a(BaseViewHolder holder, Object item) {
        // Items must be non-null, because toString is called on them directly.
        holder.a(R.id.tv_name, item.toString());
    }
}
