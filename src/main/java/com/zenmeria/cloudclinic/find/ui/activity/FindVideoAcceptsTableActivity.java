/*
 * Lets the user edit the text of a video consultation schedule and save it through the injected
 * presenter. start passes the current text under "param_data", initViews reads it back into the
 * edit box, and initListeners builds the Dagger component that sets presenter. The save menu item
 * sends the trimmed text to saveContent, and onSubmitSuccess shows a toast and closes the screen.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.find.contract.ServiceStatusContract;
import com.zenmeria.cloudclinic.find.component.DaggerVideoAcceptsTableComponent;
import com.zenmeria.cloudclinic.find.di.RecipeModule;

/**
 * 设置视频接诊时间表页面
 */
public class FindVideoAcceptsTableActivity extends BaseActivity<ServiceStatusContract.RecipeRepository>
        implements ServiceStatusContract.RecipeApi {

    @BindView(org.devio.takephoto.R.id.toolbar)
    Toolbar         toolbar;
    @BindView(R.id.cet_content)
    EditText        cetContent;

    String content;

    /**
     * The extra key must match the one read in initViews; a null content leaves the box empty,
     * since setText treats null as an empty string.
     */
    public static void start(Context context,String content) {
        Intent intent = new Intent(context, FindVideoAcceptsTableActivity.class);
        intent.putExtra("param_data", content);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_activity_video_accepts_table;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

        initToolbar(toolbar, true, R.string.find_my_video_accepts);

        content = getIntent().getStringExtra("param_data");

        cetContent.setText(content);
    }

    @Override
    protected void initListeners() {

        // Injection happens here, so presenter is set only after initListeners has run; the module
        // receives this activity, which implements the contract's RecipeApi callbacks.
        DaggerVideoAcceptsTableComponent
                .builder()
                .setBaseComponent(getAppComponent())
                .setRecipeModule(new RecipeModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void loadData(boolean pullToRefresh) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nav_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The analytics event is reported on every tap of save, even when the text is empty and
        // nothing is sent.
        if (item.getItemId() == R.id.nav_save) {
            AnalyticsEvents.reportEvent(AnalyticsEvents.CONSULT_HANDLED_ID, AnalyticsEvents.SET_VIDEO_SCHEDULE_TEXT_LABEL);
            // Trimmed text decides the case: input of "  " becomes "" and triggers the toast
            // instead of a save. A handled save returns true, while the empty case falls through
            // to super.
            if (!CollectionUtils.isEmpty(cetContent.getText().toString().trim())) {
                presenter.saveContent(cetContent.getText().toString().trim());
                return true;
            } else {
                showToast("内容不能为空,请输入内容");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSubmitSuccess() {
        showToast("提交成功");
        finish();
    }
}
