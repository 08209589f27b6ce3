/*
 * Shows a no-title dialog that lists the strings passed to newInstance and lets the user confirm
 * or close. newInstance stores the titles in the arguments under "list" and keeps the listener in
 * a field, so only the instance built there carries it. onCreateView reads the list back and hands
 * it to SimpleItemAdapter.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenmeria.cloudclinic.diagnose.ui.adapter.SimpleItemAdapter;
import com.zenmeria.cloudclinic.doctor.R;

import java.util.ArrayList;

public class SubmitAbnormalFragment extends DialogFragment {
    @BindView(R.id.tvClose)
    TextView   tvClose;
    @BindView(R.id.tvSubmit)
    TextView   tvSubmit;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder        unbinder;
    OnSubmitListener listener;

    public void setListener(OnSubmitListener listener)
    {
        this.listener = listener;
    }

    public static SubmitAbnormalFragment newInstance(ArrayList<String> titles, OnSubmitListener listener)
    {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", titles);
        SubmitAbnormalFragment fragment = new SubmitAbnormalFragment();
        fragment.setListener(listener);
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState)
    {
        View view = inflater.inflate(R.layout.diagnose_fragment_submit_abnormal, container, false);
        // The binding is kept in unbinder and released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // getArguments() is assumed non-null, which holds when the fragment is built by
        // newInstance.
        SimpleItemAdapter adapter = new SimpleItemAdapter(getContext(), getArguments().getStringArrayList("list"));
        com.dl7.recycler.helper.c.a(getContext(), recyclerview, true, adapter);
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({
            R.id.tvClose, R.id.tvSubmit
    })
    public void onViewClicked(View view)
    {
        switch( view.getId() )
        {
            case R.id.tvClose:
                dismiss();
                break;
            case R.id.tvSubmit:
                // Confirm notifies the listener, if one is set, before dismissing; close dismisses
                // without any callback.
                if( listener != null )
                {
                    listener.onSubmit();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnSubmitListener
    {
        void onSubmit();
    }
}
