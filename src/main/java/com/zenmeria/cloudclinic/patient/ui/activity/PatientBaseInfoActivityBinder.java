/*
 * Looks up the base-info screen's toolbar, its birthday, age and mobile text views and its
 * description edit box, and writes each into the matching PatientBaseInfoActivity field. It then
 * nulls the same five fields on unbind. Each lookup goes through Butterknife's
 * findRequiredViewAsType, which fails with an error naming the field when the view is absent or of
 * another type.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

import org.devio.takephoto.R;

public class PatientBaseInfoActivityBinder<T extends PatientBaseInfoActivity>extends BaseActivityBinder<T> {

    public PatientBaseInfoActivityBinder(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvBirthday = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvAge = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvMobile = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.etDesc = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.et_desc, "field 'etDesc'", EditText.class);
    }

    @Override
    public void unbind() {
        // The cast keeps the subclass fields reachable, and the local is read before
        // super.unbind() runs.
        PatientBaseInfoActivity target = (PatientBaseInfoActivity) this.target;
        super.unbind();

        target.toolbar = null;
        target.tvBirthday = null;
        target.tvAge = null;
        target.tvMobile = null;
        target.etDesc = null;
    }
}
