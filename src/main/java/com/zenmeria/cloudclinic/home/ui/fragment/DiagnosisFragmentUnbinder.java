/*
 * Binds the diagnosis screen's views into a BaseDiagnosisFragment subclass and releases them
 * again. The constructor looks up each view by id in source and stores it in the matching target
 * field. unbind first runs the base binder's unbind and then nulls every one of those fields, so
 * binding and unbinding stay in step.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

/**
 * <p/>
 * 诊断
 * <p/>
 */
public class DiagnosisFragmentUnbinder<T extends BaseDiagnosisFragment> extends BaseFragmentBinder<T> {
    /**
     * findRequiredViewAsType throws an exception that names the quoted field when an id is missing
     * or the view has another type, so the layout must hold all twelve views with these types.
     */
    public DiagnosisFragmentUnbinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.tvNameInfo = finder.findRequiredViewAsType(source, R.id.tvNameInfo, "field 'tvNameInfo'", TextView.class);
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvGender = finder.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
        target.tvAge = finder.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
        target.tvNation = finder.findRequiredViewAsType(source, R.id.tvNation, "field 'tvNation'", TextView.class);
        target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
        target.etDiagnosig = finder.findRequiredViewAsType(source, R.id.etDiagnosig, "field 'etDiagnosig'", EditText.class);
        target.ivAddDiagnosis = finder.findRequiredViewAsType(source, R.id.ivAddDiagnosis, "field 'ivAddDiagnosis'", ImageView.class);
        target.tvDrugs = finder.findRequiredViewAsType(source, R.id.tvDrugs, "field 'tvDrugs'", TextView.class);
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before super.unbind() runs, so the clearing below uses the
        // reference held before the base class unbinds.
        BaseDiagnosisFragment target = this.target;
        super.unbind();
        // Nulling each field drops the fragment's references to the released views; a field added
        // to the constructor needs a matching line here.
        target.tvNameInfo = null;
        target.tvTime = null;
        target.tvName = null;
        target.tvGender = null;
        target.tvAge = null;
        target.tvNation = null;
        target.tvDepartment = null;
        target.etDiagnosig = null;
        target.ivAddDiagnosis = null;
        target.tvDrugs = null;
        target.recyclerview = null;
        target.nestedScrollView = null;
    }
}
