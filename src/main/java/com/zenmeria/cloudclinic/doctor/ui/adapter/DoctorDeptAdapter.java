/*
 * Renders department entries in an expandable list, where groups and children are both DoctorDept
 * and each row shows the entry's name.
 */
package com.zenmeria.cloudclinic.doctor.ui.adapter;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.entity.DoctorDept;

public class DoctorDeptAdapter extends com.zenmeria.base.ui.adapter.ExpandableAdapter<DoctorDept, DoctorDept> {

    public DoctorDeptAdapter(Context context, int groupLayoutId, int childLayoutId) {
        super(context, groupLayoutId, childLayoutId);
    }

    @Override
    protected void onBindChild(ViewHolder holder, int groupPos, int childPos, boolean isLastChild, DoctorDept doctorDept) {
        TextView child = (TextView) holder.getView(R.id.name);
        child.setText(doctorDept.name);
    }

    @Override
    protected void onBindGroup(ViewHolder holder, int groupPos, boolean isExpanded, DoctorDept doctorDept) {
        // Both row layouts need a view with id name, and here it must be a CheckedTextView or the
        // cast fails; its checked state follows the expansion flag, so an expanded group shows as
        // checked.
        CheckedTextView group = (CheckedTextView) holder.getView(R.id.name);
        group.setText(doctorDept.name);
        group.setChecked(isExpanded);
    }
}
