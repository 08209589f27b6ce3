/*
 * Shows one video booking to the doctor and lets them accept it at a chosen date and time, or
 * reject it with a reason. The booking id from the intent goes into the presenter module, and
 * loadData asks the presenter for the booking. The activity's View2 callbacks redraw the screen.
 * showBookDetails caches the booking and is the only place that decides which views show, based on
 * payStatus, confirmFlag and flag. onBookConfirmed and onBookRefused change the cached booking's
 * confirmFlag and run showBookDetails again, so the screen follows the new state without a reload.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.zenmeria.base.dialog.DatePickerHelper;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.DateUtils2;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.widget.ExpandableTextView;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseDetailsActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.IllnessDetails;
import com.zenmeria.cloudclinic.home.contract.BookContract;
import com.zenmeria.cloudclinic.home.component.BookDetailsActivityComponent;
import com.zenmeria.cloudclinic.home.di.factory.HomePresenterModule;
import com.zenmeria.cloudclinic.home.entity.BookDetails;
import com.zenmeria.cloudclinic.home.ui.dialog.BookSimpleDialog;
import com.zenmeria.cloudclinic.home.ui.dialog.ProfileDetailsFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * 预约详情，可确认接诊时间或拒绝预约
 */
public class BookDetailsActivity extends BaseActivity<BookContract.Presenter> implements BookContract.View2 {
    @BindView(R.id.btnAccept) Button btnAccept;
    @BindView(R.id.btnReject) Button btnReject;
    @BindView(R.id.btnReplenish) Button btnReplenish;
    @BindView(R.id.description) ExpandableTextView description;

    @BindView(R.id.expand_layout) RelativeLayout expandLayout;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvAge) TextView tvAge;
    @BindView(R.id.tvGender) TextView tvGender;
    @BindView(R.id.tvBookTime) TextView tvBookTime;
    @BindView(R.id.tvDetails) TextView tvDetails;
    @BindView(R.id.tvAffirmTime) TextView tvAffirmTime;
    @BindView(R.id.llModifTime) LinearLayout llModifTime;
    @BindView(R.id.tvDiagnosis) TextView tvDiagnosis;
    @BindView(R.id.llEnsure) LinearLayout llEnsure;
    @BindView(R.id.llHandle) LinearLayout llHandle;

    @BindView(R.id.tvModifData) TextView tvModifData;
    @BindView(R.id.tvModifTime) TextView tvModifTime;
    @BindView(R.id.etIdea) EditText etIdea;
    @BindView(R.id.ivCall) ImageView ivCall;
    @BindView(R.id.tvBooks) TextView tvBooks;
    @BindView(R.id.expand_image) ImageView expandImage;
    @BindView(R.id.tvEnsure) TextView tvEnsure;
    @BindView(R.id.tvDuration) TextView tvDuration;
    /**
     * Null until showBookDetails runs, so every click case that reads it checks for null first.
     */
    BookDetails bookDetails;

    /**
     * The id is stored under "book_id", the same key initListeners reads back.
     */
    public static void start(Context context, String bookId) {
        Intent starter = new Intent(context, BookDetailsActivity.class);
        starter.putExtra("book_id", bookId);
        context.startActivity(starter);
    }

    @Override protected void initListeners() {
        String id = getIntent().getStringExtra("book_id");
        // The component is built and injected before the empty-id check, so the presenter exists
        // even when the activity then finishes.
        BookDetailsActivityComponent.newBuilder()
                .setModule(new HomePresenterModule(this, id))
                .setBaseComponent(getAppComponent())
                .build()
                .inject(this);
        if (TextUtils.isEmpty(id)) finish();
    }

    @Override protected int getLayoutId() {
        return R.layout.home_activity_book_details;
    }

    @Override protected void initViews() {
        initToolbar(toolbar, true, "预约详情");
        // The registered callbacks show expand_layout only while their boolean flag is true, and
        // swap the arrow icon between expand_less and expand_more.
        description.setIsShowState(false);
    }

    @Override protected void initData() {
        description.setOnExpandListener(new ExpandableTextView.b() {
            @Override public void a(TextView view, boolean isExpanded) {
                expandLayout.setVisibility(isExpanded? View.VISIBLE : View.GONE);
            }
        });
        description.setOnExpandStateChangeListener(new ExpandableTextView.c() {
            @Override public void a(TextView view, boolean isExpanded) {
                if (isExpanded) {
                    expandImage.setImageResource(R.mipmap.expand_less);
                } else {
                    expandImage.setImageResource(R.mipmap.expand_more);
                }
            }
        });
    }

    /**
     * The refresh flag is ignored; every load requests the full booking again.
     */
    @Override protected void loadData(boolean isRefresh) {
        presenter.loadBookDetails();
    }

    @OnClick({R.id.tvBooks, R.id.tvDetails, R.id.btnAccept, R.id.tvModifData, R.id.tvModifTime, R.id.tvDiagnosis, R.id.btnReject, R.id.btnReplenish, R.id.ivCall, R.id.expand_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvModifData:
                // The picked day is written back as yyyy-MM-dd text, which btnAccept and
                // onBookConfirmed later parse.
                DatePickerHelper.showDatePicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvModifData.setText(DateUtils2.formatDate(date, "yyyy-MM-dd"));
                    }
                });
                break;
            case R.id.tvModifTime:
                // Only the fourth and fifth of the six flags are true, matching the two non-empty
                // labels for hour and minute, so this picker chooses only a time of day, stored as
                // HH:mm text.
                DatePickerHelper.showConfigurablePicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvModifTime.setText(DateUtils2.formatDate(date, "HH:mm"));
                    }
                }, new boolean[]{false, false, false, true, true, false},
                        new String[]{"", "", "", "时", "分", ""}, Calendar.getInstance(), null);
                break;
            case R.id.tvDetails:
                presenter.loadIllnessDetails();
                AnalyticsEvents.reportEvent(AnalyticsEvents.BOOKING_DETAIL_ID, AnalyticsEvents.BOOKING_DETAIL_VIEW_QUESTIONNAIRE_LABEL);
                break;
            case R.id.ivCall:
                if (bookDetails != null) {
                    // Dials the patient's phone from userInfo of the loaded booking.
                    StringUtils2.dialPhone(bookDetails.userInfo.phone);
                    AnalyticsEvents.reportEvent(AnalyticsEvents.BOOKING_DETAIL_ID, AnalyticsEvents.BOOKING_DETAIL_CALL_LABEL);
                }
                break;
            case R.id.expand_layout:
                // Forwards the tap to the text view's own click handler, so tapping the
                // surrounding layout toggles the description like tapping the text.
                description.onClick(description);
                break;
            case R.id.btnAccept:
                // The accept time is built from the two picker labels, not from the booking, so
                // whatever the doctor last picked is what gets sent.
                String date = tvModifData.getText().toString();
                String time = tvModifTime.getText().toString();
                if (TextUtils.isEmpty(date) || TextUtils.isEmpty(time)) {
                    showToast("请选择接诊时间");
                    return;
                }
                // The label texts are joined with a space and parsed as yyyy-MM-dd HH:mm. For
                // example, a day label plus "14:30" gives that day at 14:30, which must still be
                // later than now to be sent.
                Date newTime = DateUtils2.parseDate(new StringBuffer(date).append(" ").append(time).toString(), "yyyy-MM-dd HH:mm");
                if (newTime.before(new Date())) { showToast("时间必须选择当前时间之后"); return; }
                presenter.confirmBook(newTime, etIdea.getText().toString());
                AnalyticsEvents.reportEvent(AnalyticsEvents.BOOKING_DETAIL_ID, AnalyticsEvents.BOOKING_DETAIL_ACCEPT_LABEL);
                break;
            case R.id.btnReject:
                // A reject needs a non-empty reason in etIdea, while accept sends the text even
                // when it is empty.
                if (TextUtils.isEmpty(etIdea.getText())) { showToast("请填写拒绝理由"); return; }
                presenter.refuseBook(etIdea.getText().toString());
                AnalyticsEvents.reportEvent(AnalyticsEvents.BOOKING_DETAIL_ID, AnalyticsEvents.BOOKING_DETAIL_REJECT_LABEL);
                break;
            case R.id.tvDiagnosis:
                // Passes an empty string as the first id and the booking id as the second.
                if (bookDetails != null) DiagnoseDetailsActivity.startWithIds(this, "", bookDetails.id);
                break;
            case R.id.tvBooks:
                if (bookDetails != null) {
                    // The dialog receives only the booking's bookTime.
                    BookSimpleDialog.newInstance(bookDetails.bookTime).show(getSupportFragmentManager(),"books");
                    AnalyticsEvents.reportEvent(AnalyticsEvents.BOOKING_DETAIL_ID, AnalyticsEvents.BOOKING_DETAIL_VIEW_TIME_LABEL);
                }
                break;
        }
    }

    @Override public void showBookDetails(BookDetails bookDetails) {
        this.bookDetails = bookDetails;
        // A null booking is still stored, which leaves the fields above null and turns the click
        // actions into no-ops.
        if (this.bookDetails == null) return;
        tvName.setText(this.bookDetails.userInfo.name);
        tvAge.setText(StringUtils2.formatAge(this.bookDetails.userInfo.age));
        tvGender.setText(StringUtils2.formatGender(this.bookDetails.userInfo.sex, true));
        description.setText(this.bookDetails.main);

        // Prefers the confirmed time and falls back to the requested time. If confirmTime is 0,
        // the pickers show bookTime. After onBookConfirmed sets confirmTime, they show the
        // accepted time.
        long date = this.bookDetails.confirmTime > 0 ? this.bookDetails.confirmTime : this.bookDetails.bookTime;

        // Uses the same preference for the text label, but checks for an empty confirmTimeStr
        // rather than a positive number.
        tvBookTime.setText(TextUtils.isEmpty(this.bookDetails.confirmTimeStr) ? this.bookDetails.bookTimeStr : this.bookDetails.confirmTimeStr);
        tvModifData.setText(DateUtils2.formatDate(date, "yyyy-MM-dd"));
        // For example, a duration of 30 is shown as "30分钟" (30 minutes).
        tvDuration.setText(String.format("%s分钟", this.bookDetails.duration));
        tvModifTime.setText(DateUtils2.formatDate(date, "HH:mm"));
        // The remark fills the opinion box and is aligned to the top for editing. The read-only
        // branches below put status text in the same box and centre it.
        etIdea.setText(this.bookDetails.remark);
        etIdea.setGravity(Gravity.TOP);
        // 支付状态不为 2 时只显示状态：1 为未支付，其余为已退款
        if (2 != this.bookDetails.payStatus) {
            llHandle.setVisibility(View.GONE);
            tvBooks.setVisibility(View.GONE);
            etIdea.setVisibility(TextUtils.isEmpty(etIdea.getText()) ? View.GONE : View.VISIBLE);
            etIdea.setEnabled(false);

            tvAffirmTime.setVisibility(View.GONE);
            llModifTime.setVisibility(View.GONE);
            tvDiagnosis.setVisibility(View.GONE);
            llEnsure.setVisibility(View.GONE);

            // Here etIdea acts as a status label, so it is shown and centred whatever the remark
            // was, and its text becomes unpaid for payStatus 1 or refunded for any other value.
            etIdea.setVisibility(View.VISIBLE);
            etIdea.setGravity(Gravity.CENTER);
            if (1 == this.bookDetails.payStatus) {
                etIdea.setText("未支付");
            } else {
                etIdea.setText("已退款");
            }
        } else if (this.bookDetails.confirmFlag == 0) {
            // An unconfirmed booking is the only editable state: the date and time pickers and the
            // opinion box are enabled, Accept and Reject are shown, and Replenish stays hidden.
            tvAffirmTime.setText("确定接诊时间");
            tvModifData.setEnabled(true);
            tvModifTime.setEnabled(true);
            tvDiagnosis.setVisibility(View.GONE);
            etIdea.setEnabled(true);
            llHandle.setVisibility(View.VISIBLE);
            btnAccept.setVisibility(View.VISIBLE);
            btnReject.setVisibility(View.VISIBLE);
            btnReplenish.setVisibility(View.GONE);
            llEnsure.setVisibility(View.VISIBLE);
            tvBooks.setVisibility(View.VISIBLE);
            tvEnsure.setText("医生意见");
        } else if (2 == this.bookDetails.confirmFlag) {
            // confirmFlag 2 is the value onBookRefused sets. The screen becomes read-only and the
            // box shows "已退款" (refunded).
            llHandle.setVisibility(View.GONE);
            tvBooks.setVisibility(View.GONE);
            etIdea.setVisibility(TextUtils.isEmpty(etIdea.getText()) ? View.GONE : View.VISIBLE);
            etIdea.setEnabled(false);

            tvAffirmTime.setVisibility(View.GONE);
            llModifTime.setVisibility(View.GONE);
            tvDiagnosis.setVisibility(View.GONE);
            llEnsure.setVisibility(View.GONE);

            etIdea.setText("已退款");
            etIdea.setVisibility(View.VISIBLE);
            etIdea.setGravity(Gravity.CENTER);
        } else {
            // Reached for any other confirmFlag, including the 1 that onBookConfirmed sets.
            llHandle.setVisibility(View.GONE);
            tvBooks.setVisibility(View.GONE);
            etIdea.setVisibility(TextUtils.isEmpty(etIdea.getText()) ? View.GONE : View.VISIBLE);
            etIdea.setEnabled(false);

            tvAffirmTime.setVisibility(View.GONE);
            if (this.bookDetails.flag == 0) { // 尚未开始
                llModifTime.setVisibility(View.GONE);
                tvDiagnosis.setVisibility(View.GONE);
                llEnsure.setVisibility(View.GONE);

                etIdea.setText("尚未开始");
                etIdea.setVisibility(View.VISIBLE);
                etIdea.setGravity(Gravity.CENTER);
            } else {
                // A started booking keeps the confirmed time visible but locked, shows the
                // diagnosis link, and relabels the box as "门诊情况" (clinic situation).
                llEnsure.setVisibility(View.VISIBLE);
                llModifTime.setVisibility(View.VISIBLE);
                tvModifData.setEnabled(false);
                tvModifTime.setEnabled(false);
                tvDiagnosis.setVisibility(View.VISIBLE);
                tvEnsure.setText("门诊情况");
            }

        }
    }

    /**
     * Relies on bookDetails having been set by an earlier showBookDetails call.
     */
    @Override public void onBookConfirmed() {
        bookDetails.confirmFlag = 1;
        String date = tvModifData.getText().toString();
        String time = tvModifTime.getText().toString();
        Date newTime = DateUtils2.parseDate(new StringBuffer(date).append(" ").append(time).toString(), "yyyy-MM-dd HH:mm");
        bookDetails.confirmTime = newTime.getTime();
        // With confirmFlag now 1 and payStatus still 2, the redraw takes the final branch:
        // read-only, or "尚未开始" (not started yet) while flag is 0.
        showBookDetails(bookDetails); // change status
    }

    @Override public void onBookRefused() {
        // Value 2 selects the refused branch of showBookDetails, as long as payStatus is 2.
        bookDetails.confirmFlag = 2;
        showBookDetails(bookDetails);
    }

    @Override public void showIllnessDetails(IllnessDetails details) {
        // Shows the questionnaire that the tvDetails click requested, in a dialog fragment tagged
        // "profile".
        ProfileDetailsFragment.newInstance(details).show(getSupportFragmentManager(), "profile");
    }
}
