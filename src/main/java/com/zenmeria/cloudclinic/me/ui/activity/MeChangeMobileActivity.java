/*
 * Shows the me_activity_changemobile layout with its toolbar titled by set_change_mobile; Butter
 * Knife fills the SMS input, SMS label and toolbar fields declared here.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.widget.ClearEditText;
import com.zenmeria.cloudclinic.doctor.R;

public class MeChangeMobileActivity extends BaseActivity {
    @BindView(R.id.cet_sms)
    ClearEditText cetSms;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_sms)
    TextView tvSms;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_changemobile;
    }

    @Override
    protected void initViews() {
        // Passes true and the title resource to the base class toolbar helper; this is the only
        // setup the screen does, as the listener, data and load hooks are empty.
        initToolbar(toolbar, true, R.string.set_change_mobile);

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData(boolean isClear) {

    }
}
