/*
 * Adapter for ResFile images in the me_item_image layout; it loads each file's full URL with Glide
 * through ImageLoader2. A tap on an entry that has no path and no valid full URL goes to
 * e.onItemClick. A tap on any other entry reports an analytics event and opens a full-screen
 * ImagePreview of every entry that has a path or a valid URL, starting at the tapped one.
 */
package com.zenmeria.cloudclinic.me.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.dl7.recycler.R;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.entity.ResFile;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<ResFile> {

    boolean deletable;

    public ImageAdapter(Context context, boolean deletable) {
        super(context);
        this.deletable = deletable;
    }

    @Override
    protected int a() {
        return com.zenmeria.cloudclinic.doctor.R.layout.me_item_image;
    }

    @Override
    protected void a(final BaseViewHolder holder, final ResFile s) {
        ImageLoader2.load(Glide.with(a_4), (ImageView) holder.a(R.id.image), s.getFullUrl(), com.zenmeria.cloudclinic.doctor.R.mipmap.ic_btn_update);

        holder.a(R.id.image, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entries with neither a path nor a valid full URL can't be previewed, so the tap
                // goes to e.onItemClick; if e is null the tap does nothing.
                if (PhoneMasker.isEmpty(s.path) && !CollectionUtils.isValid(s.getFullUrl())) {
                    if (e != null) {
                        e.onItemClick(view, holder.getLayoutPosition());
                    }
                } else {
                    AnalyticsEvents.reportEvent(AnalyticsEvents.RX_REQUEST_ID, AnalyticsEvents.RX_REQUEST_VIEW_ATTACHMENT_LABEL);
                    // The layout position is read at click time, not captured at bind time, so it
                    // reflects any moves since the row was bound.
                    previewImage(holder.getLayoutPosition());
                }
            }
        });
    }

    // Opens the full-screen preview of all items with a path or a valid full URL, starting at the
    // given position
    private void previewImage(int nowPosition) {
        List<ImageInfo> imageList = new ArrayList<>();
        // Items with neither a path nor a valid full URL are left out, so nowPosition, an adapter
        // position, is turned into the index of the tapped image within the previewed list.
        int position = 0;
        int previewIndex = 0;
        // Example: items A (valid), B (no path or URL) and C (valid), with C tapped at position 2.
        // A at 0 raises previewIndex to 1, B is skipped, and C at 2 does not raise it, so the list
        // is [A, C] and the preview starts at index 1, which is C.
        for (ResFile s : d) {
            if (!PhoneMasker.isEmpty(s.path) || CollectionUtils.isValid(s.getFullUrl())){
                if (position < nowPosition) {
                    previewIndex++;
                }
                ImageInfo info = new ImageInfo();
                info.setOriginUrl(s.getFullUrl());
                imageList.add(info);
            }
            position++;
        }

        ImagePreview.a()
                .a(a_4)
                .a(previewIndex)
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
