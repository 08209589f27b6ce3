/*
 * Shows a saved western-medicine prescription read-only, from a MedicineDetailInfo passed in the
 * arguments under "detailInfo". The diagnosis goes into a text view and the drugs go into a
 * vertical list through the injected WesternDrugAdapter. The notes sit in an ExpandableTextView,
 * and an arrow image reflects and toggles whether they are expanded. initListener fills every view
 * and uses drugAdapter, so the injection in initView must already have run.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dl7.recycler.divider.DividerItemDecoration;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.zenmeria.base.ui.fragment.BaseFragment;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.widget.ExpandableTextView;
import com.zenmeria.cloudclinic.diagnose.contract.ImageContract;
import com.zenmeria.cloudclinic.diagnose.di.component.WesternMedicineDetailsComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.WesternMedicineDetailsModule;
import com.zenmeria.cloudclinic.diagnose.entity.MedicineDetailInfo;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.WesternDrugAdapter;
import com.zenmeria.cloudclinic.doctor.R;

import javax.inject.Inject;

/**
 * 西医处方详情
 */

public class WesternMedicineDetailsFragment extends BaseFragment<ImageContract.Presenter> implements ImageContract.View2 {

    @BindView(R.id.tvDiagnose)
    TextView tvDiagnose;
    @Inject
    WesternDrugAdapter drugAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.expand_image)
    ImageView expandImage;
    @BindView(R.id.description)
    ExpandableTextView description;


    @Override
    protected int getLayoutId() {
        return R.layout.diagnose_fragment_western_details;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void loadData(boolean isPulled) {

    }

    @Override
    protected void initView() {
        // Builds the component with this fragment as the module's view and injects drugAdapter;
        // until this runs, drugAdapter is null.
        WesternMedicineDetailsComponent.builder()
                .appComponent(getAppComponent())
                .westernMedicineDetailsModule(new WesternMedicineDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initListener() {
        // With no parcelable under "detailInfo", the method returns here, before any text, list or
        // listener is set up.
        MedicineDetailInfo info = getArguments().getParcelable("detailInfo");
        if (info == null) {
            return;
        }
        tvDiagnose.setText(info.results1);
        // A null or empty drug list skips setData, but the RecyclerView is still wired to the
        // adapter below.
        if (!CollectionUtils.isEmpty(info.detail1s)) {
            drugAdapter.setData(info.detail1s);
        }
        RecyclerViewHelper.initRecyclerViewV(getActivity(), recyclerview, drugAdapter);
        // A transparent divider margin_8 pixels thick acts only as spacing between drug rows.
        recyclerview.addItemDecoration(new DividerItemDecoration(getContext(), 1, getResources().getDimensionPixelSize(R.dimen.margin_8), ContextCompat.getColor(getContext(), R.color.transparent)));

        // The arrow is shown only while this callback reports expanded; otherwise it is GONE, so
        // it takes no space.
        description.setOnExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpandChanged(TextView view, boolean isExpanded) {

                expandImage.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

            }
        });
        description.setIsShowState(false);
        // Swaps the arrow icon to match the state: expand_less when expanded, expand_more when
        // collapsed.
        description.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView view, boolean isExpanded) {
                if (isExpanded) {
                    expandImage.setImageResource(R.mipmap.expand_less);
                } else {
                    expandImage.setImageResource(R.mipmap.expand_more);
                }
            }
        });
        description.setText(info.attention);

        // A tap on the arrow is forwarded as a click on the description view, so the arrow and the
        // text toggle the same state.
        expandImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                description.onClick(description);
            }
        });
    }

}
