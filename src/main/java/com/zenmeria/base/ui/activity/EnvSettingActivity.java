/*
 * Lets the user pick which server the app talks to and saves the choice. initViews shows the
 * current Env setting in the radio group and fills the host field with the stored custom URL.
 * onViewClicked turns the checked button back into an Env.UriSetting, applies it with the trimmed
 * host text, confirms with a toast and closes the screen.
 */
package com.zenmeria.base.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenmeria.base.config.Env;
import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.cloudclinic.doctor.R;

/**
 * Chooses the server: development, test, production, or a custom URL typed in host.
 */
public class EnvSettingActivity extends BaseActivity<BasePresenter> {

    /**
     * initViews and onViewClicked both read these views, so they must be assigned before either
     * runs.
     */
    Toolbar toolbar;
    RadioButton dev;
    RadioButton test;
    RadioButton product;
    RadioButton custom;
    RadioGroup radioGroup;
    EditText host;
    TextView save;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_env_setting;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.env_setting_title);
        Env env = Env.getInstance();
        switch (env.getUriSetting()) {
            case Dev:
                dev.setChecked(true);
                break;
            case Test:
                test.setChecked(true);
                break;
            case Custom:
                custom.setChecked(true);
                break;
            // Product and any other setting land here, so an unrecognised value shows as
            // production.
            default:
                product.setChecked(true);
                break;
        }
        // The stored custom URL is shown whatever setting is checked.
        host.setText(env.getCustomUrl());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadData(boolean isRefresh) {
    }

    void onViewClicked() {
        int checked = radioGroup.getCheckedRadioButtonId();
        Env.UriSetting setting;
        if (checked == dev.getId()) {
            setting = Env.UriSetting.Dev;
        } else if (checked == test.getId()) {
            setting = Env.UriSetting.Test;
        } else if (checked == custom.getId()) {
            setting = Env.UriSetting.Custom;
        } else {
            setting = Env.UriSetting.Product;
        }
        // The host text is saved every time, even when Custom is not chosen.
        Env.getInstance().apply(setting, host.getText().toString().trim());
        showToast(getString(R.string.env_setting_saved));
        finish();
    }
}
