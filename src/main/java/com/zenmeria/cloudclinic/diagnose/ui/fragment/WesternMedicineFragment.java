/*
 * Edits the western-medicine part of a prescription kept in the inherited userDetailsInfo record.
 * The diagnosis and notes fields write into that record as they change, and a swipe list of drugs
 * mirrors its recipeEList. Dialogs add a drug, append a searched diagnosis or load a common
 * template. Each change to the drug set sends the price difference to notifyPosition, so the
 * parent total stays in step. setRecipeInfo swaps in a whole record and switches between the empty
 * state, with its add prompt, and the list state.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dl7.recycler.divider.DividerItemDecoration;
import com.dl7.recycler.helper.RecyclerViewHelper;
import com.dl7.recycler.listener.OnRecyclerViewItemClickListener;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.DensityUtils;
import com.zenmeria.base.utils.JsonUtils;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.diagnose.contract.ReportContract;
import com.zenmeria.cloudclinic.diagnose.di.component.WesternMedicineComponent;
import com.zenmeria.cloudclinic.diagnose.injector.module.WesternMedicineModule;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.WesternDrugAdapter;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;
import com.zenmeria.cloudclinic.entity.WesternDrugInfo;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

/**
 * 医生端－西药Fragment
 */
public class WesternMedicineFragment extends BaseDiagnosisFragment<ReportContract.Presenter> implements ReportContract.View2 {

    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvAddWestern)
    TextView tvAddWestern;
    @BindView(R.id.tvDepartments)
    TextView tvDepartments;
    @BindView(R.id.tvDiagnose)
    EditText tvDiagnose;
    @BindView(R.id.ivCommonUse)
    ImageView ivCommonUse;
    @BindView(R.id.tvNotes)
    EditText tvNotes;
    @BindView(R.id.llNotes)
    LinearLayout llNotes;
    @BindView(R.id.llDrug)
    LinearLayout llDrug;
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView recyclerview;

    /**
     * Rows here are kept at the same index as userDetailsInfo.recipeEList: add, edit and delete
     * each touch the same position in both lists.
     */
    @Inject
    WesternDrugAdapter drugAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.diagnose_fragment_western;
    }

    @Override
    public void initData() {
        // Tapping a row opens the editor on a clone, so cancelling leaves the stored drug
        // untouched; on submit, the change is copied into both the adapter row and the record's
        // entry.
        drugAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View rootView, final int position) {
                final WesternDrugInfo drugInfo = drugAdapter.getData().get(position);
                WesternModifyFragment.newInstance(drugInfo.clone(), 0, new WesternModifyFragment.OnSubmitListener() {
                    @Override
                    public void onSubmit(WesternDrugInfo modifyDrug) {
                        // The difference must be taken before drugInfo.copy overwrites the old
                        // total, or it would always be zero; for example, an old total of 30 and a
                        // new one of 45 sends +15.
                        notifyPosition(WesternMedicineFragment.this, modifyDrug.getPriceTotal() - drugInfo.getPriceTotal());
                        drugInfo.copy(modifyDrug);
                        userDetailsInfo.recipeEList.get(position).copy(modifyDrug);
                        drugAdapter.notifyItemChanged(position);
                    }
                }).show(getChildFragmentManager(), "modify");
            }
        });
        tvDiagnose.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher reads the userDetailsInfo field each time it fires, so it writes
                // into whichever record setRecipeInfo installed last.
                userDetailsInfo.result = editable.toString();
            }
        });
        tvNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                userDetailsInfo.attention = editable.toString();
            }
        });
    }

    @Override
    protected void loadData(boolean isPulled) {
    }

    @Override
    protected void initView() {
        WesternMedicineComponent.builder()
                .appComponent(getAppComponent())
                .westernMedicineModule(new WesternMedicineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initListener() {
        tvDepartments.setText(getDiagnoseId());

        // Each row gets one right-swipe delete button, 70dp wide and as tall as the row.
        recyclerview.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
                deleteItem.setText(getString(com.hyphenate.easeui.R.string.delete));
                deleteItem.setTextSize(15);
                deleteItem.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                deleteItem.setWidth(DensityUtils.dp2px(getContext(), 70.0F));
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                deleteItem.setBackground(R.color.text_light);
                swipeRightMenu.addMenuItem(deleteItem); // "删除" (点击按钮后删除)
            }
        });
        recyclerview.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge closeable) {
                AnalyticsEvents.reportEvent(AnalyticsEvents.PRESCRIPTION_ID, AnalyticsEvents.PRESCRIPTION_DELETE_WESTERN_LABEL);
                closeable.closeMenu();
                int adapterPosition = closeable.getAdapterPosition();
                // The price is read before removeItem, because afterwards this position holds the
                // next drug or none.
                notifyPosition(WesternMedicineFragment.this, -drugAdapter.getItem(adapterPosition).getPriceTotal());
                drugAdapter.removeItem(adapterPosition);
                userDetailsInfo.recipeEList.remove(adapterPosition);
                // After the last drug is removed, the view returns to the empty state; the notes
                // area is INVISIBLE, so it keeps its space, while the drug block is GONE.
                if (drugAdapter.getData().size() <= 0) {
                    llNotes.setVisibility(View.INVISIBLE);
                    tvAddWestern.setVisibility(View.VISIBLE);
                    llDrug.setVisibility(View.GONE);
                }
            }
        });
        RecyclerViewHelper.initRecyclerViewV(getActivity(), recyclerview, true, drugAdapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(getContext(), 1, getResources().getDimensionPixelSize(R.dimen.margin_8), ContextCompat.getColor(getContext(), R.color.transparent)));
        // Passing the current record to setRecipeInfo gives a price difference of zero, so nothing
        // is reported and the call only redraws the views.
        userDetailsInfo.recipeType = "2";
        setRecipeInfo(userDetailsInfo);
    }


    @OnClick({R.id.ivAdd, R.id.tvAddWestern, R.id.ivSearch, R.id.ivCommonUse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAdd:
            // The add icon and the empty-state prompt open the same drug picker.
            case R.id.tvAddWestern:
                DrugFragment.newInstance(0, new DrugFragment.DrugSelectListener() {
                    @Override
                    public void onDrugSelected(final WesternDrugInfo drugInfo) {
                        // The first drug switches the view to the list state; recipeEList is
                        // created here if the record had none, and the drug's whole total is
                        // reported as an increase.
                        llNotes.setVisibility(View.VISIBLE);
                        tvAddWestern.setVisibility(View.GONE);
                        llDrug.setVisibility(View.VISIBLE);
                        drugAdapter.addItem(drugInfo);
                        if (userDetailsInfo.recipeEList == null) {
                            userDetailsInfo.recipeEList = new ArrayList<>();
                        }
                        userDetailsInfo.recipeEList.add(drugInfo);
                        notifyPosition(WesternMedicineFragment.this, drugInfo.getPriceTotal());
                    }
                }).show(getChildFragmentManager(), "drug");
                break;
            case R.id.ivSearch:
                SearchDiagnoseFragment.newInstance(2, new SearchDiagnoseFragment.SearchResultListener() {
                    @Override
                    public void onResultSelected(Map<String, String> diseaseInfo) {
                        // Each chosen diagnosis is joined to the existing text with a full-width
                        // comma, so "A" becomes "A，B", and the cursor then moves to the end.
                        if (!TextUtils.isEmpty(tvDiagnose.getText())) {
                            tvDiagnose.append("，");
                        }
                        tvDiagnose.append(diseaseInfo.get("dictName"));
                        tvDiagnose.setSelection(tvDiagnose.getText().length());
                    }
                }).show(getChildFragmentManager(), "search");
                break;
            case R.id.ivCommonUse:
                WesternCommonDiagnoseFragment.newInstance(2, new WesternCommonDiagnoseFragment.OnDetailsSelectListener() {
                    @Override
                    public void onDetailsSelected(RecipeCommonUserDetailsInfo detailsInfo) {
                        // A JSON round trip gives a separate record, so the template object is not
                        // changed; its drug list is then rebuilt from the template's own items.
                        final RecipeCommonUserDetailsInfo userDetailsInfo = JsonUtils.fromJson(JsonUtils.toJson(detailsInfo), RecipeCommonUserDetailsInfo.class);
                        final ArrayList<String> abnormalDrugs = new ArrayList<>();
                        userDetailsInfo.recipeEList = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(detailsInfo.recipeEList)) {
                            // isSale 为 0 的药品需提示，为 1 的药品保留
                            for (WesternDrugInfo item : detailsInfo.recipeEList) {
                                // Drugs with isSale 0 are collected by name for the warning, drugs
                                // with isSale 1 are kept, and any other value is dropped from
                                // both.
                                if (item.isSale == 0) {
                                    abnormalDrugs.add(item.drug);
                                } else if (1 == item.isSale) {
                                    userDetailsInfo.recipeEList.add(item);
                                }
                            }
                        }
                        // With nothing to warn about, the template applies at once; otherwise the
                        // unavailable names are shown, and the filtered record applies only after
                        // the user confirms.
                        if (CollectionUtils.isEmpty(abnormalDrugs)) {
                            setRecipeInfo(userDetailsInfo);
                        } else {
                            SubmitAbnormalFragment.newInstance(abnormalDrugs, new SubmitAbnormalFragment.OnSubmitListener() {
                                @Override
                                public void onSubmit() {
                                    setRecipeInfo(userDetailsInfo);
                                }
                            }).show(getChildFragmentManager(), "abnormal");
                        }
                    }
                }).show(getChildFragmentManager(), "commonUse");
                break;
        }
    }

    @Override
    public RecipeCommonUserDetailsInfo getUserInfo() {
        // The text fields are re-read only while the fragment is attached and has a view;
        // otherwise the values the watchers last stored are returned.
        if (isAdded() && getView() != null) {
            userDetailsInfo.result = tvDiagnose.getText().toString();
            userDetailsInfo.attention = tvNotes.getText().toString();
        }
        return userDetailsInfo;
    }

    /**
     * The price reported is the new record's price minus the old one, and zero is not sent. For
     * example, replacing a record of 50 with one of 80 sends +30, and passing null over a record
     * of 50 sends -50.
     */
    public void setRecipeInfo(RecipeCommonUserDetailsInfo detailsInfo) {
        int price = 0;
        if (detailsInfo != null) {
            detailsInfo.recipeType = "2";
            price = detailsInfo.getPrice();
        }
        if (userDetailsInfo != null) {
            price -= userDetailsInfo.getPrice();
        }
        if (price != 0) {
            notifyPosition(this, price);
        }
        userDetailsInfo = detailsInfo;
        if (userDetailsInfo != null) {
            if (CollectionUtils.isEmpty(userDetailsInfo.recipeEList)) {
                llNotes.setVisibility(View.INVISIBLE);
                tvAddWestern.setVisibility(View.VISIBLE);
                llDrug.setVisibility(View.GONE);
                drugAdapter.clear();
            } else {
                llNotes.setVisibility(View.VISIBLE);
                tvAddWestern.setVisibility(View.GONE);
                llDrug.setVisibility(View.VISIBLE);
                drugAdapter.setData(userDetailsInfo.recipeEList);
            }
            // Setting the text fires the watchers, which write the same values back into the new
            // record.
            tvDiagnose.setText(detailsInfo.result);
            tvNotes.setText(detailsInfo.attention);
        } else {
            // Null input is replaced by a fresh empty record of type "2", so later handlers always
            // have a record to write into.
            userDetailsInfo = new RecipeCommonUserDetailsInfo();
            userDetailsInfo.recipeType = "2";
            llNotes.setVisibility(View.INVISIBLE);
            tvAddWestern.setVisibility(View.VISIBLE);
            llDrug.setVisibility(View.GONE);
            tvDiagnose.setText("");
            tvNotes.setText("");
            drugAdapter.clear();
        }
    }

}
