/*
 * Searchable, paged list of institutions for choosing a doctor's organization. Paging and the
 * adapter come from BaseLoadMoreActivity, and data comes from an injected presenter. Each text
 * change in the search box stores a new keyword in the presenter and reloads. Tapping a row
 * returns that HospitalOrg under "DATA" and closes the screen.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeria.base.ui.activity.BaseLoadMoreActivity;
import com.zenmeria.base.widget.EditTextWithClearBtn;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.contract.HospitalOrgContract;
import com.zenmeria.cloudclinic.doctor.di.component.PerfectHosptalOrgComponent;
import com.zenmeria.cloudclinic.doctor.di.module.PerfectHosptalOrgModule;
import com.zenmeria.cloudclinic.doctor.entity.HospitalOrg;

/**
 * 选择医生所在机构
 */

public class PerfectHosptalOrgActivity extends BaseLoadMoreActivity<HospitalOrgContract.Presenter, HospitalOrg> implements HospitalOrgContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rightImage)
    ImageView rightImage;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.headLayout)
    LinearLayout headLayout;
    @BindView(R.id.search)
    EditTextWithClearBtn search;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected void initListeners() {
        // Assigns the presenter field, which initData's search listener uses through setKeyword.
        PerfectHosptalOrgComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new PerfectHosptalOrgModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // The base setup runs first, and only then are the toolbar and search hint set.
        super.initViews();
        initToolbar(toolbar, true, R.string.perfectinfo_doctororg);
        search.setEditTextHintValues(getString(R.string.perfectinfo_doctororg_search));

    }

    @Override
    public void initData() {
        // adapter is inherited and used just below, so the base initData runs before it.
        super.initData();
        search.setAfterTextChanged(new EditTextWithClearBtn.OnAfterTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence text) {
                // The keyword is trimmed before the reload, so " 医院 " searches for "医院". Every
                // text change, even a single character, triggers a new loadData(true).
                presenter.setKeyword(text.toString().trim());
                loadData(true);
            }
        });
        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                // The element at position in adapter.g() is cast to Parcelable and returned. The
                // caller can read its id, name and levelType, which HospitalOrg parcels.
                setResult(RESULT_OK, new Intent().putExtra("DATA", (Parcelable) adapter.g().get(position)));
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_hosptal_org;
    }

}
