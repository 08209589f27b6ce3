/*
 * Binds each DrugInfo into an item_commondrug row: the name, the specification from standard,
 * origin text built from factory, two boolean states and a thumbnail loaded from imgFaceMin.
 */
package com.zenmeria.cloudclinic.find.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

/**
 * 常用药品
 */
public class CommonDrugsAdapter extends BaseQuickAdapter<DrugInfo> {
    public CommonDrugsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int a() {
        return R.layout.item_commondrug;
    }

    @Override
    protected void a(BaseViewHolder holder, DrugInfo item) {
        holder.a(R.id.tv_name, item.name);
        holder.a(R.id.tv_specification, item.standard);
        holder.a(R.id.tv_area, StringUtils2.format("产地:%s", new String[]{item.factory}));

        // tv_tip gets true only when flag is 0, and ivRecipe only when flagRx is 1. These are the
        // same conditions AddDrugUsageFragment uses for tvDrugNo and ivRecipe.
        holder.a(R.id.tv_tip, item.flag == 0);
        holder.a(R.id.ivRecipe, item.flagRx == 1);
        ImageLoader2.load(Glide.with(a_4), (ImageView) holder.a(R.id.iv_image), item.imgFaceMin, R.mipmap.ic_drug_null);
    }
}
