/*
 * Shows the diagnosis and the prescription for one order as one or two pages in a ViewPager, with
 * a tab strip that appears only when both parts are present. initListeners takes the order id from
 * the intent and injects this activity through a component built with it. loadData then asks the
 * presenter for the details, which come back through showDiagnoseDetails. That method picks a page
 * type from which parts hold data and hands it to loadPages, which builds both the pager adapter
 * and the tab adapter from that same type. Each page's fragment receives its own copy of the
 * details, with reqType set to the part it shows.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.JsonUtils;
import com.zenmeria.base.widget.RecyclerTabLayout;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.contract.DiagnoseDetailsContract;
import com.zenmeria.cloudclinic.home.component.DiagnosisDetailsActivityComponent;
import com.zenmeria.cloudclinic.home.di.factory.DiagnoseDetailsModule;
import com.zenmeria.cloudclinic.home.entity.DiagnoseDetailsInfo;
import com.zenmeria.cloudclinic.home.ui.fragment.DiagnosisDetailsFragment;

public class DiagnosisDetailsActivity extends BaseActivity<DiagnoseDetailsContract.Presenter>
        implements DiagnoseDetailsContract.View2 {
    @BindView(org.devio.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    FrameLayout tabLayout;
    @BindView(R.id.recyTab)
    RecyclerTabLayout recyTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_diagnosis_details;
    }

    @Override
    protected void initListeners() {
        // The order id goes into the module rather than into later calls, so whatever the module
        // provides is built for the order this activity was started with.
        String bookId = getIntent().getStringExtra("param_order_id");

        DiagnosisDetailsActivityComponent.newBuilder()
                .setBaseComponent(getAppComponent())
                .setModule(new DiagnoseDetailsModule(this, bookId))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, "诊断与开方");
    }

    @Override
    protected void loadData(boolean isRefresh) {
        presenter.loadDiagnoseDetails("");
    }

    @Override
    public void showDiagnoseDetails(DiagnoseDetailsInfo detailsInfo) {
        // A null result is swapped for a fresh instance so the field reads below don't dereference
        // null.
        if (detailsInfo == null) {
            detailsInfo = new DiagnoseDetailsInfo();
        }

        // A part counts as present when either its text or its list has content. The type codes
        // are 0 for both parts (two pages), 1 for diagnosis only, 2 for prescription only and -1
        // for neither; for example, results1 set with results2 and detail2List empty gives type 1.
        boolean hasDiagnose = !TextUtils.isEmpty(detailsInfo.results1) || !CollectionUtils.isEmpty(detailsInfo.detail1List);
        boolean hasPrescribe = !TextUtils.isEmpty(detailsInfo.results2) || !CollectionUtils.isEmpty(detailsInfo.detail2List);
        if (hasDiagnose && hasPrescribe) {
            // 诊断与开方都有数据
            loadPages(0, detailsInfo);
        } else if (hasPrescribe) {
            // 有开方数据
            loadPages(2, detailsInfo);
        } else if (hasDiagnose) {
            // 有诊断数据
            loadPages(1, detailsInfo);
        } else {
            loadPages(-1, detailsInfo);
        }
    }

    public void loadPages(int type, DiagnoseDetailsInfo detailsInfo) {
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // each page gets its own copy so that reqType can differ
                DiagnoseDetailsInfo pageDetailsInfo = JsonUtils.fromJson(
                        JsonUtils.toJson(detailsInfo), DiagnoseDetailsInfo.class);
                // Type 0 maps page 0 to reqType "1" and page 1 to "2"; any other type is used
                // directly as reqType, so the empty case gets "-1".
                if (type == 0) {
                    if (position == 0) {
                        pageDetailsInfo.reqType = "1";
                    } else {
                        pageDetailsInfo.reqType = "2";
                    }
                } else {
                    pageDetailsInfo.reqType = String.valueOf(type);
                }
                return DiagnosisDetailsFragment.newInstance(pageDetailsInfo);
            }

            @Override
            public int getCount() {
                // This page count must match getItemCount of the tab adapter below; both are
                // derived from type.
                if (type == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        // With a single page there is nothing to switch to, so the tab strip is hidden.
        if (type == 0) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }

        recyTab.setUpWithAdapter(new RecyclerTabLayout.Adapter(viewPager) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Holder(getLayoutInflater()
                        .inflate(R.layout.home_diagnosis_nav_imag, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Holder ratingHolder = (Holder) holder;
                // Only the image of the tab matching the pager's current position is drawn as
                // selected.
                ratingHolder.image.setSelected(getCurrentPosition() == position);

            }

            @Override
            public int getItemCount() {
                if (type == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * Tab view holder; the inflated home_diagnosis_nav_imag layout must contain a view with the
     * image id, since the lookup and the cast rely on it.
     */
    static class Holder extends RecyclerView.ViewHolder {
        public ImageView image;

        public Holder(View view) {
            super(view);
            image = (ImageView) view.findViewById(com.dl7.recycler.R.id.image);
        }
    }
}
