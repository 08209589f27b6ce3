/*
 * Screen for a service's charge settings that only shows a titled toolbar and reads three intent
 * extras. initListeners injects the BlankContract presenter through Dagger. initViews sets the
 * toolbar, stores param_code, param_freetype and param_flag in fields and logs each one. loadData
 * does nothing.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.LogUtils;
import com.zenmeria.cloudclinic.find.ui.BlankContract;
import com.zenmeria.cloudclinic.find.component.FindServiceSetSetmealComponentImpl;
import com.zenmeria.cloudclinic.find.di.PrescriptionModule;

import org.devio.takephoto.R;

public class FindServiceSetSetmealActivity extends BaseActivity<BlankContract.BlankPresenter> implements BlankContract.BlankView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The raw intent extras, null when a key is absent. Nothing here converts or checks them.
     */
    String code;
    String freeType;
    String flag;

    @Override
    protected int getLayoutId() {
        return com.zenmeria.cloudclinic.doctor.R.layout.find_activity_service_set_setmeal;
    }

    @Override
    protected void initListeners() {
        FindServiceSetSetmealComponentImpl.builder().setAppComponent(getAppComponent()).setModule(new PrescriptionModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

        initToolbar(toolbar, true, com.zenmeria.cloudclinic.doctor.R.string.find_service_charge_set);

        code = getIntent().getStringExtra("param_code");
        freeType = getIntent().getStringExtra("param_freetype");
        flag = getIntent().getStringExtra("param_flag");
        LogUtils.log(code);
        LogUtils.log(freeType);
        LogUtils.log(flag);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {

    }
}
