/*
 * Binds the views of the Chinese drug dialog fragment to its fields with ButterKnife and routes
 * clicks on five of them to the fragment's one onViewClicked(View) handler. The constructor looks
 * up each view by resource id, casts it and stores it on the target. For each clickable view it
 * also keeps a private reference so unbind can detach the listener later. unbind reverses this: it
 * nulls the target's view fields, then clears each listener and drops the kept references.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseDialogFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class ChineseDrugFragmentBinder<T extends ChineseDrugFragment> extends BaseDialogFragmentBinder<T> {

    /**
     * These clickable views are kept only so unbind can remove their listeners; the target's typed
     * fields are cleared separately.
     */
    private View addDrugView;
    private View reduceView;
    private View addView;
    private View closeView;
    private View submitView;

    public ChineseDrugFragmentBinder(final T target, Finder finder, Object source) {
        super(target, finder, source);
        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the layout or the view has another type, so binding stops at the first bad id and later
        // fields stay unset.
        target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        View view;
        // The view is found as a plain View first because the same object gets both the typed
        // field and the click listener; castView then checks that it is a TextView.
        view = finder.findRequiredView(source, R.id.tvAddDrug, "field 'tvAddDrug' and method 'onViewClicked'");
        target.tvAddDrug = finder.castView(view, R.id.tvAddDrug, "field 'tvAddDrug'", TextView.class);
        addDrugView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a fast double tap calls onViewClicked once. Every button passes the clicked
        // view, so the fragment has to tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ivReduce, "field 'ivReduce' and method 'onViewClicked'");
        target.ivReduce = finder.castView(view, R.id.ivReduce, "field 'ivReduce'", ImageView.class);
        reduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The amount field gets no listener here, unlike the buttons around it.
        target.etDrugAmount = finder.findRequiredViewAsType(source, R.id.etDrugAmount, "field 'etDrugAmount'", EditText.class);
        view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = finder.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // The target is read before super.unbind() so the field resets below keep a reference to
        // the fragment whatever the base class does with its own.
        T target = (T) this.target;
        super.unbind();
        target.recyclerview = null;
        target.tvAddDrug = null;
        target.ivReduce = null;
        target.etDrugAmount = null;
        target.ivAdd = null;
        target.tvClose = null;
        target.tvSubmit = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // holds the final target; a view that outlives the fragment would otherwise keep the
        // fragment reachable.
        addDrugView.setOnClickListener(null);
        addDrugView = null;
        reduceView.setOnClickListener(null);
        reduceView = null;
        addView.setOnClickListener(null);
        addView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
