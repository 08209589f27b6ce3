/*
 * Screen for adding a drug or editing one, hosting a CommonAddDrugsFragment inside its frame.
 * start launches it for a result with a drug and a type flag. initViews reads the extras and sets
 * the title and right-side button by type, then loadData builds the fragment from the search key
 * and the type. The right button posts a SessionHelper on the app RxBus, back presses are handed
 * to the fragment, and getDrugInfo returns the launched drug to DrugInfoProvider callers.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.DrugUsageFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.SearchDrugListFragment;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;
import com.zenmeria.cloudclinic.find.ui.fragment.CommonAddDrugsFragment;
import com.zenmeria.cloudclinic.session.SessionHelper;

public class CommonAddDrugsActivity extends BaseActivity implements DrugUsageFragment.DrugInfoProvider {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.tvRightText)
    TextView tvRightText;

    private int editType;
    private SearchDrugListFragment.SearchKeyInfo searchKeyInfo;
    private CommonAddDrugsFragment addDrugsFragment;
    private DrugInfo drugInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.find_activity_commonadddrugs;
    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        // Type 0, which is also the default when the extra is absent, means add mode; any other
        // value, such as the 1 sent from the common drug list, means edit mode.
        editType = getIntent().getIntExtra("type_key", 0);
        // start puts no data_key extra, so searchKeyInfo stays null unless another launcher adds
        // it.
        searchKeyInfo = getIntent().getParcelableExtra("data_key");
        drugInfo = getIntent().getParcelableExtra("data_key1");
        if (editType == 0) {
            // In add mode the button is hidden, so its 加入 ("add") label shows only if the button
            // is later made visible.
            tvRightText.setVisibility(View.GONE);
            initToolbar(toolbar, true, "添加药品");
            tvRightText.setText("加入");
        } else {
            initToolbar(toolbar, true, "编辑");
            tvRightText.setVisibility(View.VISIBLE);
            tvRightText.setText("保存");

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData(boolean isRefresh) {
        // A new fragment is created on every loadData call and replaces whatever is in the frame;
        // the search key and type go in, but the drug itself reaches callers through getDrugInfo.
        addDrugsFragment = new CommonAddDrugsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data_key", searchKeyInfo);
        bundle.putInt("type_key", editType);
        addDrugsFragment.setArguments(bundle);
        replaceFragment(R.id.framelayout, addDrugsFragment);
    }

    @OnClick({R.id.toolbar_back, R.id.tvRightText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRightText:
                SessionHelper sessionHelper = new SessionHelper();
                // Each tap posts a new SessionHelper on the app-wide RxBus instead of handling the
                // save or add itself.
                getAppComponent().getRxBus().post(sessionHelper);
                break;
        }
    }

    public TextView getTvRightText() {
        return tvRightText;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes depends entirely on the
        // fragment's goBack.
        addDrugsFragment.goBack();
    }

    public static void start(Activity act, DrugInfo drugInfo, int type) {
        // Request code 111; the launching activity receives the result in its onActivityResult.
        act.startActivityForResult(new Intent(act, CommonAddDrugsActivity.class)
                .putExtra("data_key1", drugInfo).putExtra("type_key", type), 111);
        act.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
    }

    @Override
    public DrugInfo getDrugInfo() {
        return drugInfo;
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so closing uses the same animation pair that start applies
        // on opening.
        overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
    }
}
