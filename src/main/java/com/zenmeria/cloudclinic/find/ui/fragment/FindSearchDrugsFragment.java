/*
 * A bottom dialog for picking a drug entry of type LoginUser.MetierBean. When the search icon is
 * tapped, the typed name is trimmed and sent to presenter.loadMetiers, and the list that arrives
 * in showMetiers goes to the DrugsListAdapter. Tapping a row stores that entry, passes it to the
 * listener and dismisses the dialog. Typing never searches, because the TextWatcher only shows or
 * hides the clear icon, and the ARG_INDEX argument only chooses which log message initView writes.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.ui.fragment.BottomDialogFragment;
import com.zenmeria.base.utils.LogUtils;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.find.ui.MetierContract;
import com.zenmeria.cloudclinic.find.component.FindSearchDrugsComponentImpl;
import com.zenmeria.cloudclinic.find.di.DrugSearchModule;
import com.zenmeria.cloudclinic.find.ui.adapter.DrugsListAdapter;

import java.util.List;

public class FindSearchDrugsFragment extends BottomDialogFragment<MetierContract.MetierPresenter>
        implements TextWatcher, MetierContract.MetierView {

    @BindView(R.id.SearchEdt)
    EditText SearchEdt;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    DrugsListAdapter adapter;
    OnDrugSelectedListener listener;
    public static String ARG_INDEX = "param_index";
    @BindView(R.id.search_close)
    ImageView searchClose;
    @BindView(R.id.btn_quit)
    Button btnQuit;

    /**
     * Starts as an empty bean instead of null and is replaced on every row click.
     */
    LoginUser.MetierBean selectedDrug = new LoginUser.MetierBean();

    public FindSearchDrugsFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_fragment_search_drugs;
    }

    @Override
    protected void initInjector() {
        FindSearchDrugsComponentImpl.builder().setAppComponent(getAppComponent())
                .setModule(new DrugSearchModule(this)).build().inject(this);
    }

    @Override
    public void initView() {
        // Missing arguments leave index at 0; only 1 picks the first log message, and every other
        // value picks the second.
        int index = 0;
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_INDEX, 0);
        }
        if (index == 1) {
            LogUtils.log("西医");
        } else {
            LogUtils.log("中医");
        }

        SearchEdt.addTextChangedListener(this);
        // adapter is assigned inside this call, so it already exists when the click handler is
        // attached below.
        com.dl7.recycler.helper.c.a(getActivity(), recyclerview, true, adapter = new DrugsListAdapter(getActivity()));
        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                // Takes the element at the clicked position from adapter.g(). With no listener the
                // pick stays only in selectedDrug, and the dialog is dismissed either way.
                selectedDrug = adapter.g().get(position);
                if (listener != null) {
                    listener.onDrugSelected(selectedDrug);
                }
                dismiss();
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void loadData(boolean active) {

    }

    @OnClick({R.id.search_close, R.id.iv_search, R.id.btn_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                String name = SearchEdt.getText().toString().trim();
                // An empty or whitespace-only entry is still sent, as an empty string.
                presenter.loadMetiers(name);
                break;
            case R.id.search_close:
                // Clearing the text fires afterTextChanged, which hides the clear icon.
                SearchEdt.setText("");
                break;
            case R.id.btn_quit:
                dismiss();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        //不为空的时候，输入框的叉变可见，否者不可见
        if (SearchEdt.getText().length() > 0) {
            searchClose.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
            searchClose.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showMetiers(List<LoginUser.MetierBean> metierBeans) {
        adapter.a(metierBeans);
    }

    /**
     * The single callback receives the bean taken from the clicked row.
     */
    public interface OnDrugSelectedListener {
        void onDrugSelected(LoginUser.MetierBean drug);
    }


}
