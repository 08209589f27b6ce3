/*
 * Bottom dialog that shows a patient's illness details and attached image files, read from the
 * IllnessDetails parcelable that newInstance puts in the arguments. onCreateView binds the views
 * and builds the adapter, and onViewCreated fills the texts, hands over the images and wires item
 * taps. A tap opens an ImagePreview over the files that have a path, starting at the tapped one.
 */
package com.zenmeria.cloudclinic.home.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.Glide;
import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.dl7.recycler.adapter.BaseViewHolder;
import com.zenmeria.base.dialog.BaseBottomDialog;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.PhoneMasker;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.utils.image.ImageLoader2;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.IllnessDetails;
import com.zenmeria.cloudclinic.entity.ResFile;

import java.util.ArrayList;
import java.util.List;

public class ProfileDetailsFragment extends BaseBottomDialog {

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvAge)
    TextView tvAge;

    @BindView(R.id.tvGender)
    TextView tvGender;

    @BindView(R.id.tvTopic)
    TextView tvTopic;

    @BindView(R.id.tvIllness)
    TextView tvIllness;

    @BindView(R.id.tvReason)
    TextView tvReason;

    @BindView(R.id.allergy)
    TextView allergy;

    @BindView(R.id.tvPrevious)
    TextView tvPrevious;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Built once by initAdapter and kept across view recreation because of that method's null
     * guard.
     */
    BaseQuickAdapter<ResFile> adapter;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_dialog_profile_details, container, false);
        unbinder = ButterKnife.bind(this, v);

        // Must run before the next call, which receives the adapter and would otherwise get null.
        initAdapter();
        com.dl7.recycler.helper.c.b(getActivity(), recyclerview, adapter);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If no info was passed, the texts keep their layout values and no item click handler is
        // set, so taps open nothing.
        IllnessDetails info = getArguments().getParcelable("info");
        if (info == null) {
            return;
        }
        tvName.setText(info.userName);
        tvAge.setText(StringUtils2.formatAge(info.age));
        tvGender.setText(StringUtils2.formatGender(info.sex, true));
        tvTopic.setText(info.main);
        tvIllness.setText(info.description);
        tvReason.setText(info.reason);
        allergy.setText(info.allergic);
        tvPrevious.setText(info.history);
        // Images are handed to the adapter only when the list is non-empty.
        if (!CollectionUtils.isEmpty(info.images)) {
            adapter.a(info.images);
        }
        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                showImagePreview(position);
            }
        });
    }

    /**
     * Worked example: for files [a, b without a path, c], a tap on position 2 gives index 2 - 1 =
     * 1, and the list holds a and c, so entry 1 is c, the tapped file.
     */
    private void showImagePreview(int pos) {
        List<ImageInfo> list = new ArrayList<>();
        // Files without an image (PhoneMasker.isEmpty) are left out of the preview list, so the
        // tapped file's place among the files shown is counted without them.
        int index = pos;
        for (ResFile file : adapter.g().subList(0, pos)) {
            if (PhoneMasker.isEmpty(file.path)) index--;
        }
        // Builds the preview list from all files in order, skipping the same pathless files, so
        // positions in it line up with the index computed above.
        for (ResFile file : adapter.g()) {
            if (PhoneMasker.isEmpty(file.path)) {
                continue;
            }
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(file.getFullUrl());
            list.add(imageInfo);
        }
        // The adjusted index and the filtered list are passed into this builder chain along with
        // the activity; the other arguments are fixed values.
        ImagePreview.a()
                .a(getActivity())
                .a(index)
                .a(list)
                .a(true)
                .a(ImagePreview.LoadStrategy.NetworkAuto)
                .b("sampleclinic")
                .a(1, 3, 5)
                .c(300)
                .b(true)
                .m();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public static ProfileDetailsFragment newInstance(IllnessDetails info) {
        Bundle args = new Bundle();
        args.putParcelable("info", info);
        ProfileDetailsFragment fragment = new ProfileDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns early when an adapter already exists, so a second onCreateView reuses the same
     * adapter.
     */
    public void initAdapter() {
        if (adapter != null) {
            return;
        }
        adapter = new BaseQuickAdapter<ResFile>(getActivity()) {

            @Override
            protected int a() {
                return R.layout.home_recy_item_profile_image;
            }

            @Override
            protected void a(BaseViewHolder holder, ResFile item) {
                ImageView imageView = (ImageView) holder.a(R.id.ivImage);
                // Each row loads the file's full URL into ivImage through Glide, bound to the
                // activity.
                ImageLoader2.load(Glide.with(getActivity()), imageView, item.getFullUrl());
            }
        };
    }
}
