/*
 * Binds the widgets of a FindRecipeActivity layout into the activity's fields and sends clicks on
 * six of them to the activity's single onViewClicked handler. The constructor runs the base binder
 * first. Then, for each id, it looks the view up in source, casts it to its widget type and
 * assigns it to the target; clickable views are also kept in private fields. unbind undoes this in
 * two passes: it nulls every target field, then uses the kept views to detach their listeners.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;
import com.zenmeria.cloudclinic.doctor.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 绑定页面View及点击事件，unbind时释放引用
 */
public class ActivityUnbinder<T extends FindRecipeActivity> extends BaseActivityBinder<T> {

    /**
     * Raw view behind tvRightText, kept so unbind can still reach it after the typed target field
     * has been cleared; the five View fields below follow the same rule for their clickable views.
     */
    private View rightTextView;

    private View checkPrescriptionView;

    private View ivDrugAddView;

    private View ivDiseaseView;

    private View tvDrugsView;

    private View ivTisaneAddView;

    /**
     * Each lookup throws if the id is missing from source, and the cast calls also throw if the
     * view is not the named widget type; the quoted description names the field in that error.
     * Binding therefore stops at the first bad view and leaves the later fields unset.
     */
    public ActivityUnbinder(final T target, Finder finder, Object source) {

        super(target, finder, source);

        View view = finder.findRequiredView(source, R.id.tvRightText, "field 'tvRightText' and method " +
                "'onViewClicked'");

        target.tvRightText = (TextView) finder.castView(view, R.id.tvRightText, "field 'tvRightText'",
                TextView.class);
        rightTextView = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // finished with the previous one, so a quick double tap reaches onViewClicked once. All
        // six views share that handler, so it must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The toolbar id comes from the org.devio.takephoto resource class, not this app's R, and
        // the toolbar gets no listener, so no view is kept for it.
        target.toolbar = (Toolbar) finder.findRequiredViewAsType(source, org.devio.takephoto.R.id.toolbar,
                "field 'toolbar'", Toolbar.class);

        View view2 = finder.findRequiredView(source, R.id.check_prescription, "field 'checkPrescription' " +
                "and method 'onViewClicked'");

        target.checkPrescription = (Button) finder.castView(view2, R.id.check_prescription,
                "field 'checkPrescription'", Button.class);
        checkPrescriptionView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view3 = finder.findRequiredView(source, R.id.iv_drug_add, "field 'ivDrugAdd' and method " +
                "'onViewClicked'");

        target.ivDrugAdd = (ImageView) finder.castView(view3, R.id.iv_drug_add, "field 'ivDrugAdd'",
                ImageView.class);
        ivDrugAddView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The two swipe-menu lists are bound from separate ids, recyclerview and recyclerview1;
        // only the field references are set here, with no listeners.
        target.recyclerview = (SwipeMenuRecyclerView) finder.findRequiredViewAsType(source, R.id.recyclerview
                , "field 'recyclerview'", SwipeMenuRecyclerView.class);

        target.recyclerview1 = (SwipeMenuRecyclerView) finder.findRequiredViewAsType(source, R.id.recyclerview1
                , "field 'recyclerview1'", SwipeMenuRecyclerView.class);

        target.etTitle = (EditText) finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'",
                EditText.class);

        target.etSymptom = (EditText) finder.findRequiredViewAsType(source, R.id.et_symptom, "field " +
                "'etSymptom'", EditText.class);

        target.etResult = (EditText) finder.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'",
                EditText.class);

        View view4 = finder.findRequiredView(source, R.id.iv_disease, "field 'ivDisease' and method " +
                "'onViewClicked'");

        target.ivDisease = (ImageView) finder.castView(view4, R.id.iv_disease, "field 'ivDisease'",
                ImageView.class);
        ivDiseaseView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvTotalDose = (TextView) finder.findRequiredViewAsType(source, R.id.tv_totalDose, "field " +
                "'tvTotalDose'", TextView.class);

        target.etAttention = (EditText) finder.findRequiredViewAsType(source, R.id.et_attention, "field " +
                "'etAttention'", EditText.class);

        View view5 = finder.findRequiredView(source, R.id.tvDrugs, "field 'tvDrugs' and method " +
                "'onViewClicked'");

        target.tvDrugs = (TextView) finder.castView(view5, R.id.tvDrugs, "field 'tvDrugs'",
                TextView.class);
        tvDrugsView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.layoutTotal = (LinearLayout) finder.findRequiredViewAsType(source, R.id.layout_total, "field" +
                " 'layoutTotal'", LinearLayout.class);

        target.layoutNotice = (LinearLayout) finder.findRequiredViewAsType(source, R.id.layout_notice, "field" +
                " 'layoutNotice'", LinearLayout.class);

        View view6 = finder.findRequiredView(source, R.id.iv_tisane_add, "field 'ivTisaneAdd' and method " +
                "'onViewClicked'");

        target.ivTisaneAdd = (ImageView) finder.castView(view6, R.id.iv_tisane_add, "field 'ivTisaneAdd'",
                ImageView.class);
        ivTisaneAddView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Bound as an EditText, so the view at tv_tisane must be an EditText or a subclass for the
        // cast to pass.
        target.tvTisane = (EditText) finder.findRequiredViewAsType(source, R.id.tv_tisane, "field 'tvTisane'",
                EditText.class);

        target.layoutTisane = (LinearLayout) finder.findRequiredViewAsType(source, R.id.layout_tisane, "field" +
                " 'layoutTisane'", LinearLayout.class);

        target.layoutRecipeType = (LinearLayout) finder.findRequiredViewAsType(source, R.id.layout_recipeType, "field" +
                " 'layoutRecipeType'", LinearLayout.class);
    }

    @Override
    public void unbind() {

        // The target is held in a local before super.unbind(), so the clearing below does not read
        // this.target after the base class has done its own release.
        FindRecipeActivity target = (FindRecipeActivity)this.target;

        super.unbind();
        target.tvRightText = null;

        target.toolbar = null;

        target.checkPrescription = null;

        target.ivDrugAdd = null;

        target.recyclerview = null;

        target.recyclerview1 = null;

        target.etTitle = null;

        target.etSymptom = null;

        target.etResult = null;

        target.ivDisease = null;

        target.tvTotalDose = null;

        target.etAttention = null;

        target.tvDrugs = null;

        target.layoutTotal = null;

        target.layoutNotice = null;

        target.ivTisaneAdd = null;

        target.tvTisane = null;

        target.layoutTisane = null;

        target.layoutRecipeType = null;


        // Clearing the listener drops the view's hold on the anonymous listener, which captures
        // target; otherwise the view would keep the activity reachable.
        rightTextView.setOnClickListener(null);
        rightTextView = null;

        checkPrescriptionView.setOnClickListener(null);
        checkPrescriptionView = null;

        ivDrugAddView.setOnClickListener(null);
        ivDrugAddView = null;

        ivDiseaseView.setOnClickListener(null);
        ivDiseaseView = null;

        tvDrugsView.setOnClickListener(null);
        tvDrugsView = null;

        ivTisaneAddView.setOnClickListener(null);
        ivTisaneAddView = null;
    }
}
