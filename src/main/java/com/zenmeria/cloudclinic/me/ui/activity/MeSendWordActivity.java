/*
 * Edits the message text shown as the doctor's words and saves it. The field is seeded from the
 * words of the LoginUser passed under "user". The save menu item trims the text, shows a toast if
 * it is empty, and otherwise sends it as the words of a new ReqChangeDocInfo through
 * presenter.submitIntroduction. onIntroductionSaved reports success, sets RESULT_OK and closes the
 * screen.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.me.contract.IntroductionContract;
import com.zenmeria.cloudclinic.me.injection.MeSendWordComponent;
import com.zenmeria.cloudclinic.me.di.MeSendWordModule;
import com.zenmeria.cloudclinic.me.entity.ReqChangeDocInfo;

/**
 * Description: 我寄语患者
 */

public class MeSendWordActivity extends BaseActivity<IntroductionContract.Presenter> implements IntroductionContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cet_content)
    EditText cetContent;

    LoginUser loginUser;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_sendword;
    }

    @Override
    protected void initListeners() {
        MeSendWordComponent.builder()
                .setAppComponent(getAppComponent())
                .setSendWordModule(new MeSendWordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.me_words);
        // A LoginUser must be passed under "user", or reading words on the next line throws.
        loginUser=getIntent().getParcelableExtra("user");
        cetContent.setText(loginUser.words);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData(boolean isLoadMore) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_save) {
            AnalyticsEvents.reportEvent(AnalyticsEvents.MINE_UPDATE_PERSONAL_MESSAGE_ID ,
                    AnalyticsEvents.MINE_UPDATE_PERSONAL_MESSAGE_LABEL);
            // The text is trimmed first, so input made only of whitespace is treated as empty and
            // only triggers the toast.
            if (!CollectionUtils.isEmpty(cetContent.getText().toString().trim())) {
                // A fresh request for each save, so words is the only field filled here.
                ReqChangeDocInfo changeInfo = new ReqChangeDocInfo();
                changeInfo.words = cetContent.getText().toString().trim();
                presenter.submitIntroduction(changeInfo);
                return true;
            } else {
                showToast("内容不能为空,请输入内容");
            }
        }
        // Other menu items, and the empty-input case, go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onIntroductionSaved() {
        showToast("提交成功");
        setResult(RESULT_OK);
        finish();
    }
}
