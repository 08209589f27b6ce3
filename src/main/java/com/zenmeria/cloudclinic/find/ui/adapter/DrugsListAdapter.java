/*
 * Fills a list of LoginUser.MetierBean entries using the western drug row layout. Only the
 * tvDrugName view receives a value, the bean's name, and the other views of that layout get
 * nothing from this bind.
 */
package com.zenmeria.cloudclinic.find.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.cloudclinic.doctor.R;

public class DrugsListAdapter extends BaseQuickAdapter<LoginUser.MetierBean> {
    public DrugsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int a() {
        return R.layout.me_item_drug_western;
    }

    @Override
    protected void a(BaseViewHolder holder, LoginUser.MetierBean item) {
        holder.a(R.id.tvDrugName, item.name);
    }
}
