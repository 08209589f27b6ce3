/*
 * List adapter for LoginUser.MetierBean items: it names the me_item_disease layout, and each
 * item's name is handed to the holder together with the tv_name id.
 */
package com.zenmeria.cloudclinic.me.ui.adapter;

import android.content.Context;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.cloudclinic.doctor.R;

public class DiseasesAdapter extends BaseQuickAdapter<LoginUser.MetierBean> {

    public DiseasesAdapter(Context context) {
        super(context);
    }

    @Override
    protected int a() {
        return R.layout.me_item_disease;
    }

    @Override
    protected void a(BaseViewHolder holder, LoginUser.MetierBean s) {
        holder.a(R.id.tv_name, s.name);
    }
}
