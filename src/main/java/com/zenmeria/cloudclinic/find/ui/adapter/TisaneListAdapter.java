/*
 * Lists DictInfo entries by dictName in the me_item_drug_chinese row layout, the same one
 * DrugChineseAdapter uses. Only the tv_name view gets a value.
 */
package com.zenmeria.cloudclinic.find.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.DictInfo;

public class TisaneListAdapter extends BaseQuickAdapter<DictInfo> {
    public TisaneListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int a() {
        return R.layout.me_item_drug_chinese;
    }

    @Override
    protected void a(BaseViewHolder holder, DictInfo item) {
        holder.a(R.id.tv_name, item.dictName);
    }
}
