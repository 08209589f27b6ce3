/*
 * Adapter for ResFile images in the me_item_image_view layout, with an ivDel control next to each
 * image. Binding loads the file's full URL through ImageLoader2, or an empty string when there is
 * none, and passes the ivDel id a flag that is false for entries without a URL. A tap on ivDel, or
 * on an image with no path and no valid URL, goes to e.onItemClick. Any other image tap opens a
 * full-screen ImagePreview of every previewable entry.
 */
package com.zenmeria.cloudclinic.me.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.ResFile;

import java.util.ArrayList;
import java.util.List;

public class ImageViewAdapter extends BaseQuickAdapter<ResFile> {

    boolean deletable;

    public ImageViewAdapter(Context context, boolean deletable) {
        super(context);
        this.deletable = deletable;
    }

    @Override
    protected int a() {
        return R.layout.me_item_image_view;
    }

    @Override
    protected void a(final BaseViewHolder holder, final ResFile s) {
        holder.a(R.id.ivDel, deletable);

        // An empty full URL takes this branch: ImageLoader2 gets an empty string and ivDel gets
        // false. Any other URL is loaded and ivDel gets true.
        if (PhoneMasker.isEmpty(s.getFullUrl())) {
            holder.a(R.id.ivDel, false);
            ImageLoader2.load(Glide.with(a_4), (ImageView) holder.a(com.dl7.recycler.R.id.image), "", R.mipmap.ic_btn_update);
        } else {
            ImageLoader2.load(Glide.with(a_4), (ImageView) holder.a(com.dl7.recycler.R.id.image), s.getFullUrl(), R.mipmap.ic_btn_update);
            holder.a(R.id.ivDel, true);
        }

        // A tap on ivDel and a tap on a non-previewable image both call e.onItemClick with the
        // same position, so the receiver must tell them apart by the clicked view's id.
        holder.a(R.id.ivDel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (e != null) {
                    e.onItemClick(view, holder.getLayoutPosition());
                }
            }
        });

        holder.a(com.dl7.recycler.R.id.image, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PhoneMasker.isEmpty(s.path) && !CollectionUtils.isValid(s.getFullUrl())) {
                    if (e != null) {
                        e.onItemClick(view, holder.getLayoutPosition());
                    }
                } else {
                    // The position is read when the tap happens, so the preview starts from the
                    // row's current layout position.
                    previewImage(holder.getLayoutPosition());
                }
            }
        });
    }

    // Opens the full-screen preview of all items with a path or a valid full URL, starting at the
    // given position
    private void previewImage(int nowPosition) {
        List<ImageInfo> imageList = new ArrayList<>();
        // Items with neither a path nor a valid full URL are left out, and nowPosition is an
        // adapter position, so it is mapped to its index in the preview list.
        int startIndex = 0;
        int i = 0;
        // With items [valid, empty, valid] and nowPosition 2, only the first item raises
        // startIndex, giving 1, which is the tapped item's slot in the two-item list.
        for (ResFile s : d) {
            if (!PhoneMasker.isEmpty(s.path) || CollectionUtils.isValid(s.getFullUrl())){
                if (i < nowPosition) {
                    startIndex++;
                }
                ImageInfo info = new ImageInfo();
                info.setOriginUrl(s.getFullUrl());
                imageList.add(info);
            }
            i++;
        }

        ImagePreview.a()
                .a(a_4)
                .a(startIndex)
                .a(imageList)
                .a(true)
                .a(ImagePreview.LoadStrategy.NetworkAuto)
                .b("sampleclinic")
                .a(1, 3, 5)
                .c(300)
                .b(true)
                .m();
    }

}
