/*
 * Lets the user write a prescription template, either new or opened for editing, and submit it
 * through the injected presenter. recipeInfo is the one model the form edits: type "2" keeps
 * WesternDrugInfo items in recipeEList, shown in recyclerview, and type "1" keeps ChineseDrugInfo
 * items in recipeCList, plus a total dose and a tisane, shown as text rows in recyclerview1. When
 * the screen is opened with startWithInfo, loadData asks the presenter for the entry and
 * showRecipe fills the form. Swiped-out western drugs and the extra list from the Chinese editor
 * are collected on the side and appended on update, and the right toolbar text validates the form
 * and sends it through updateRecipe, saveRecipe or addRecipe.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dl7.recycler.divider.DividerItemDecoration;
import com.zenmeria.base.dialog.CustomDialogFragment;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.DensityUtils;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseDrugFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.DrugFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.SearchDiagnoseFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.WesternModifyFragment;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.ChineseDrugInfo;
import com.zenmeria.cloudclinic.entity.DictInfo;
import com.zenmeria.cloudclinic.entity.RecipeCommonUseListInfo;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;
import com.zenmeria.cloudclinic.entity.WesternDrugInfo;
import com.zenmeria.cloudclinic.find.ui.RecipeContract;
import com.zenmeria.cloudclinic.find.component.FindRecipeComponentImpl;
import com.zenmeria.cloudclinic.find.di.TemplateModule;
import com.zenmeria.cloudclinic.find.ui.adapter.DrugChineseAdapter;
import com.zenmeria.cloudclinic.find.ui.adapter.DrugWesternAdapter;
import com.zenmeria.cloudclinic.find.ui.fragment.FindSearchTisaneFragment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 开处方
 */

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class FindRecipeActivity extends BaseActivity<RecipeContract.RecipePresenter> implements RecipeContract.RecipeView {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_symptom)
    EditText etSymptom;
    @BindView(R.id.check_prescription)
    Button checkPrescription;
    @BindView(R.id.tv_totalDose)
    TextView tvTotalDose;
    @BindView(R.id.et_result)
    EditText etResult;
    @BindView(R.id.et_attention)
    EditText etAttention;
    @BindView(R.id.tvDrugs)
    TextView tvDrugs;
    @BindView(R.id.iv_drug_add)
    ImageView ivDrugAdd;
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView recyclerview;
    @BindView(R.id.recyclerview1)
    SwipeMenuRecyclerView recyclerview1;
    @BindView(R.id.layout_total)
    LinearLayout layoutTotal;
    @BindView(R.id.layout_recipeType)
    LinearLayout layoutRecipeType;
    @BindView(org.devio.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.layout_tisane)
    LinearLayout layoutTisane;
    @BindView(R.id.iv_tisane_add)
    ImageView ivTisaneAdd;
    @BindView(R.id.tv_tisane)
    EditText tvTisane;
    @BindView(R.id.layout_notice)
    LinearLayout layoutNotice;
    @BindView(R.id.iv_disease)
    ImageView ivDisease;

    DrugWesternAdapter westernAdapter;
    DrugChineseAdapter chineseAdapter;
    /**
     * Western drugs swiped out of recipeEList in this session, each marked actType 3; on update
     * they are appended back to recipeEList so they go out with it.
     */
    List<WesternDrugInfo> westernDrugs = new ArrayList<>();
    /**
     * Collects the second list returned by each ChineseDrugFragment submit; on update it is
     * appended to recipeCList.
     */
    List<ChineseDrugInfo> chineseDrugs = new ArrayList<>();
    /**
     * The model the form edits and submits; initViews starts it as type "2", and showRecipe
     * replaces it with the loaded entry.
     */
    RecipeCommonUserDetailsInfo recipeInfo = new RecipeCommonUserDetailsInfo();
    /**
     * This initial instance is overwritten in initViews by the param_data extra; its id drives
     * loading in loadData and is copied into recipeInfo on update.
     */
    RecipeCommonUseListInfo commonUseInfo = new RecipeCommonUseListInfo();

    /**
     * Gives each row of recyclerview one right-side delete item, 70dp wide; only recyclerview gets
     * this creator, so the Chinese rows in recyclerview1 cannot be swiped.
     */
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
            deleteItem.setText(getString(com.hyphenate.easeui.R.string.delete));
            deleteItem.setTextSize(15);
            deleteItem.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            deleteItem.setWidth(DensityUtils.dp2px(getContext(), 70.0F));
            deleteItem.setHeight(-1);
            deleteItem.setBackground(R.color.text_light);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Removes the swiped western drug from recipeEList by adapter position, so that position must
     * index recipeEList as the adapter shows it. The drug is kept in westernDrugs with actType 3
     * rather than dropped.
     */
    SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            menuBridge.getDirection();
            int position = menuBridge.getAdapterPosition();
            menuBridge.getPosition();
            WesternDrugInfo remove = recipeInfo.recipeEList.remove(position);
            remove.actType = 3;
            westernDrugs.add(remove);
            westernAdapter.a(recipeInfo.recipeEList);
            // When the last row is gone, the add icon is swapped back for the tvDrugs prompt.
            if (westernAdapter.g().size() <= 0) {
                ivDrugAdd.setVisibility(View.GONE);
                tvDrugs.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Opens a blank form: with no param_data extra, initViews shows the type switch and loadData
     * loads nothing.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FindRecipeActivity.class));
    }

    /**
     * Opens the form for an existing entry: info travels as a Parcelable under param_data, and the
     * type switch is hidden so the entry keeps its type.
     */
    public static void startWithInfo(Context context, RecipeCommonUseListInfo info) {
        context.startActivity(new Intent(context, FindRecipeActivity.class)
                .putExtra("param_data", info));
    }

    @Override
    protected void initListeners() {
        // Builds the component with a TemplateModule around this view and injects this activity;
        // presenter is used afterwards in loadData and onViewClicked.
        FindRecipeComponentImpl.builder()
                .setAppComponent(getAppComponent())
                .setModule(new TemplateModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, R.string.find_myrecipe);
        tvRightText.setText("提交");

        // A blank form defaults to type "2"; an existing entry overrides this with its own type
        // just below.
        recipeInfo.recipeType = "2";
        // Android returns null for a missing extra, as after start(); the branch below tells the
        // two ways of starting apart with CollectionUtils.isEmpty.
        commonUseInfo = getIntent().getParcelableExtra("param_data");
        if (!CollectionUtils.isEmpty(commonUseInfo)) {
            layoutRecipeType.setVisibility(View.GONE);
            recipeInfo.recipeType = commonUseInfo.recipeType;
            tvDrugs.setVisibility(View.GONE);
            ivDrugAdd.setVisibility(View.VISIBLE);
        } else {
            layoutRecipeType.setVisibility(View.VISIBLE);
            tvDrugs.setVisibility(View.VISIBLE);
            ivDrugAdd.setVisibility(View.GONE);
        }

        // Type "1" shows the dose row and uses the edit icon, and type "2" hides it and uses the
        // add icon; any other type leaves both as laid out.
        if ("1".equals(recipeInfo.recipeType)) {
            layoutTotal.setVisibility(View.VISIBLE);
            ivDrugAdd.setImageResource(R.mipmap.recipe_btn_edit);
        } else if ("2".equals(recipeInfo.recipeType)) {
            layoutTotal.setVisibility(View.GONE);
            ivDrugAdd.setImageResource(R.mipmap.recipe_btn_add);
        }

        // Only recyclerview, the western list, gets the swipe delete menu and the divider.
        recyclerview.setSwipeMenuCreator(swipeMenuCreator);
        recyclerview.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        recyclerview.addItemDecoration(new DividerItemDecoration(
                getContext(),
                1,
                getResources().getDimensionPixelSize(R.dimen.margin_8),
                ContextCompat.getColor(getContext(), R.color.white)));

        westernAdapter = new DrugWesternAdapter(getActivity2());
        com.dl7.recycler.helper.c.a(this, recyclerview, westernAdapter);

        chineseAdapter = new DrugChineseAdapter(getActivity2());
        com.dl7.recycler.helper.c.a(this, recyclerview1, chineseAdapter);
    }

    @Override
    protected void initData() {
        // Tapping a western row opens WesternModifyFragment with drug.clone(); the listed drug
        // object is changed only when onSubmit calls copy(info), so closing the dialog without
        // submitting leaves it as it was.
        westernAdapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                final WesternDrugInfo drug = recipeInfo.recipeEList.get(position);
                WesternModifyFragment.newInstance(drug.clone(), 1, new WesternModifyFragment.OnSubmitListener() {
                    @Override
                    public void onSubmit(WesternDrugInfo info) {
                        drug.copy(info);
                        westernAdapter.a(recipeInfo.recipeEList);
                    }
                }).show(getSupportFragmentManager(), "modify");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_activity_recipe;
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        // Only an entry opened through startWithInfo is loaded, and its result arrives in
        // showRecipe; a blank form ignores pullToRefresh and loads nothing.
        if (!CollectionUtils.isEmpty(commonUseInfo)) {
            presenter.loadRecipe(commonUseInfo.id);
        }
    }

    @OnClick({R.id.tvRightText, R.id.check_prescription, R.id.tvDrugs, R.id.iv_drug_add, R.id.iv_tisane_add, R.id.iv_disease})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_prescription:
                switchRecipeType();
                break;
            case R.id.iv_drug_add:
            case R.id.tvDrugs:
                // Type "2" adds one western drug per pick, while any other type opens the Chinese
                // editor over the whole list.
                if ("2".equals(recipeInfo.recipeType)) {
                    DrugFragment.newInstance(1, new DrugFragment.DrugSelectListener() {
                        @Override
                        public void onDrugSelected(WesternDrugInfo info) {
                            // recipeEList is null after switchRecipeType has moved to type "1" and
                            // back, so it is created here on the first add.
                            if (CollectionUtils.isEmpty(recipeInfo.recipeEList)) {
                                recipeInfo.recipeEList = new ArrayList<>();
                            }
                            // actType 1 marks a drug added in this session, while drugs loaded in
                            // showRecipe carry 2 and swiped-out ones 3.
                            info.actType = 1;
                            recipeInfo.recipeEList.add(info);
                            ivDrugAdd.setVisibility(View.VISIBLE);
                            tvDrugs.setVisibility(View.GONE);
                            westernAdapter.a(recipeInfo.recipeEList);
                        }
                    }).show(getSupportFragmentManager(), "drug");
                } else {
                    // The editor gets clones of recipeCList, and the model changes only when
                    // onSubmit replaces recipeCList; an empty list starts the editor with an empty
                    // list.
                    List<ChineseDrugInfo> list = new ArrayList<>();
                    if (!CollectionUtils.isEmpty(recipeInfo.recipeCList)) {
                        for (ChineseDrugInfo info : recipeInfo.recipeCList) {
                            list.add(info.clone());
                        }
                    }
                    ChineseDrugFragment.newInstance(
                            new ArrayList<>(list), StringUtils2.parseInt(recipeInfo.totalDose, 0)
                            , 1, new ChineseDrugFragment.OnDrugSubmitListener() {
                                @Override
                                public void onSubmit(List<ChineseDrugInfo> recipeCList, List<ChineseDrugInfo> list, int totalDose) {
                                    // The submitted list replaces recipeCList as a whole, and the
                                    // dose is stored as a string, so 7 becomes "7".
                                    recipeInfo.recipeCList = recipeCList;
                                    recipeInfo.totalDose = String.valueOf(totalDose);
                                    // The fragment's second list builds up across submits in
                                    // chineseDrugs, for the update path only.
                                    chineseDrugs.addAll(list);
                                    tvTotalDose.setText(recipeInfo.totalDose + "剂");
                                    if (CollectionUtils.isEmpty(recipeCList)) {
                                        ivDrugAdd.setVisibility(View.GONE);
                                        tvDrugs.setVisibility(View.VISIBLE);
                                    } else {
                                        ivDrugAdd.setVisibility(View.VISIBLE);
                                        tvDrugs.setVisibility(View.GONE);
                                    }

                                    // four drugs per row
                                    List<Object> rows = new ArrayList<>();
                                    StringBuffer buffer = new StringBuffer();
                                    int count = 0;
                                    for (ChineseDrugInfo info : recipeCList) {
                                        if (buffer.length() > 0) {
                                            buffer.append("、");
                                        }
                                        buffer.append(info.getShowDetails());
                                        count++;
                                        // Example: with six drugs, count 4 adds the row
                                        // "d1、d2、d3、d4" and resets the buffer, then count 6 equals
                                        // size and adds "d5、d6". With exactly four or eight drugs
                                        // the % 4 branch runs last, so the else-if never adds a
                                        // duplicate row, and an empty list yields no rows.
                                        if (count % 4 == 0) {
                                            rows.add(buffer.toString());
                                            buffer.setLength(0);
                                        } else if (count == recipeCList.size()) {
                                            rows.add(buffer.toString());
                                        }
                                    }
                                    chineseAdapter.a(rows);
                                }
                            }).show(getSupportFragmentManager(), "drug");
                }
                break;
            case R.id.iv_tisane_add:
                // Only the picked dictName is kept, as text in tvTisane; on submit it is copied to
                // usageInfo.
                FindSearchTisaneFragment.newInstance(new FindSearchTisaneFragment.OnTisaneSelectedListener() {
                    @Override
                    public void onTisaneSelected(DictInfo info) {
                        tvTisane.setText(info.dictName);
                    }
                }).show(getSupportFragmentManager(), "tag");
                break;
            case R.id.iv_disease:
                AnalyticsEvents.reportEvent(AnalyticsEvents.COMMON_PRESCRIPTION_EDIT_ID, AnalyticsEvents.COMMON_PRESCRIPTION_EDIT_QUERY_DIAGNOSIS_LABEL);
                // The search is scoped by the current type, read as an int with 2 as the second
                // argument.
                SearchDiagnoseFragment.newInstance(StringUtils2.parseInt(recipeInfo.recipeType, 2), new SearchDiagnoseFragment.SearchResultListener() {
                    @Override
                    public void onResultSelected(Map<String, String> result) {
                        // Diagnoses build up: each pick is appended after a full-width comma if
                        // etResult already has text, so "A" then "B" gives "A，B", and the cursor
                        // then moves to the end.
                        if (!TextUtils.isEmpty(etResult.getText())) {
                            etResult.append("，");
                        }
                        etResult.append(result.get("dictName"));
                        etResult.setSelection(etResult.getText().length());
                    }
                }).show(getSupportFragmentManager(), "search");
                break;
            case R.id.tvRightText:
                AnalyticsEvents.reportEvent(AnalyticsEvents.COMMON_PRESCRIPTION_EDIT_ID, AnalyticsEvents.COMMON_PRESCRIPTION_SAVE_LABEL);
                // All inputs are trimmed; only the title is required here, and the drug lists are
                // checked per branch below.
                String title = etTitle.getText().toString().trim();
                String symptom = etSymptom.getText().toString().trim();
                String result = etResult.getText().toString().trim();
                String attention = etAttention.getText().toString().trim();
                String tisane = tvTisane.getText().toString().trim();

                if (TextUtils.isEmpty(title)) {
                    showToast("主题不能为空");
                    return;
                }

                // The text fields are written into recipeInfo before the drug checks, so a submit
                // rejected for empty drugs still leaves them on the model.
                recipeInfo.attention = attention;
                recipeInfo.result = result;
                recipeInfo.symptom = symptom;
                recipeInfo.title = title;
                recipeInfo.usageInfo = tisane;

                // An existing entry keeps its id, and the drugs removed in this session are
                // appended so they go out with the lists, marked by actType. This branch submits
                // through the presenter's updateRecipe.
                if (!CollectionUtils.isEmpty(commonUseInfo)) {
                    recipeInfo.id = commonUseInfo.id;
                    if ("2".equals(recipeInfo.recipeType)) {
                        if (CollectionUtils.isEmpty(recipeInfo.recipeEList)) {
                            showToast("药品信息不能为空");
                            return;
                        }
                        // removeAll before addAll keeps a repeated tap from appending the same
                        // removed drugs a second time.
                        recipeInfo.recipeEList.removeAll(westernDrugs);
                        recipeInfo.recipeEList.addAll(westernDrugs);
                    } else {
                        if (CollectionUtils.isEmpty(recipeInfo.recipeCList)) {
                            showToast("药品信息不能为空");
                            return;
                        }
                        recipeInfo.recipeCList.removeAll(chineseDrugs);
                        recipeInfo.recipeCList.addAll(chineseDrugs);
                    }
                    presenter.updateRecipe(recipeInfo);
                } else {
                    // For a new entry, type "2" goes through saveRecipe, and any other type is
                    // sent as "1" through addRecipe.
                    if ("2".equals(recipeInfo.recipeType)) {
                        recipeInfo.recipeType = "2";
                        if (CollectionUtils.isEmpty(recipeInfo.recipeEList)) {
                            showToast("药品信息不能为空");
                            return;
                        }
                        presenter.saveRecipe(recipeInfo);
                    } else {
                        recipeInfo.recipeType = "1";
                        if (CollectionUtils.isEmpty(recipeInfo.recipeCList)) {
                            showToast("药品信息不能为空");
                            return;
                        }
                        presenter.addRecipe(recipeInfo);
                    }
                }
                break;
        }
    }

    /**
     * Asks for confirmation because switching clears the form; onCancel does nothing, so the type
     * and content stay as they were.
     */
    private void switchRecipeType() {
        CustomDialogFragment.newInstanceWithButtons("", "切换处方类型是,将清空当前内容", "取消", "继续切换", new CustomDialogFragment.DialogButtonListener() {
            @Override
            public void onConfirm() {
                // The text fields, the previous type's drugs and its adapter are cleared. The dose
                // row, the tisane row and the visible list follow the new type.
                if ("2".equals(recipeInfo.recipeType)) {
                    recipeInfo.recipeType = "1";
                    layoutTisane.setVisibility(View.VISIBLE);
                    checkPrescription.setBackgroundResource(R.mipmap.ic_prescription_chinese_medicine);
                    etTitle.setText("");
                    etSymptom.setText("");
                    layoutTotal.setVisibility(View.VISIBLE);
                    etResult.setText("");
                    etAttention.setText("");
                    // Nulling the old type's list here is why the western add path null-checks
                    // recipeEList before adding.
                    recipeInfo.recipeEList = null;
                    westernAdapter.h();
                    recyclerview1.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                    ivDrugAdd.setImageResource(R.mipmap.recipe_btn_edit);
                } else {
                    recipeInfo.recipeType = "2";
                    checkPrescription.setBackgroundResource(R.mipmap.ic_prescription_western_medicine);
                    etTitle.setText("");
                    etSymptom.setText("");
                    etResult.setText("");
                    etAttention.setText("");
                    layoutTotal.setVisibility(View.GONE);
                    layoutTisane.setVisibility(View.GONE);
                    recipeInfo.recipeCList = null;
                    // The dose is cleared both in the model and in tvTotalDose, so the Chinese
                    // editor starts again from an empty dose.
                    recipeInfo.totalDose = null;
                    tvTotalDose.setText("");
                    chineseAdapter.h();
                    recyclerview1.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                    ivDrugAdd.setImageResource(R.mipmap.recipe_btn_add);
                }
            }

            @Override
            public void onCancel() {

            }
        }).show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Shows a success toast and closes the form; nothing else resets the model.
     */
    @Override
    public void onRecipeSaved() {
        showToast("提交成功");
        finish();
    }

    /**
     * Replaces recipeInfo with the loaded entry, so anything set on the old instance is dropped,
     * then fills the text fields and shows the list for its type.
     */
    @Override
    public void showRecipe(RecipeCommonUserDetailsInfo info) {
        recipeInfo = info;
        etTitle.setText(info.title);
        etSymptom.setText(info.symptom);
        etResult.setText(info.result);
        etAttention.setText(info.attention);
        tvTotalDose.setText(info.totalDose + " 剂");
        tvTisane.setText(info.usageInfo);

        // Only types "1" and "2" change the layout; any other type leaves the views as initViews
        // set them.
        if ("1".equals(info.recipeType)) {
            layoutTotal.setVisibility(View.VISIBLE);
            layoutTisane.setVisibility(View.VISIBLE);
            if (!CollectionUtils.isEmpty(info.recipeCList)) {
                ivDrugAdd.setVisibility(View.VISIBLE);
                tvDrugs.setVisibility(View.GONE);
                recyclerview.setVisibility(View.GONE);
                recyclerview1.setVisibility(View.VISIBLE);


                // Uses the same four-per-row grouping as the editor submit, so five drugs give
                // "d1、d2、d3、d4" and "d5"; each loaded drug is also marked actType 2 along the way.
                List<Object> list = new ArrayList<>();
                StringBuffer buffer = new StringBuffer();
                int count = 0;
                for (ChineseDrugInfo chineseDrug : info.recipeCList) {
                    chineseDrug.actType = 2;
                    if (buffer.length() > 0) {
                        buffer.append("、");
                    }
                    buffer.append(chineseDrug.getShowDetails());
                    count++;
                    if (count % 4 == 0) {
                        list.add(buffer.toString());
                        buffer.setLength(0);
                    } else if (count == info.recipeCList.size()) {
                        list.add(buffer.toString());
                    }
                }
                chineseAdapter.a(list);

            } else {
                // With no drugs, the tvDrugs prompt replaces the add icon, but this type's list
                // stays visible.
                tvDrugs.setVisibility(View.VISIBLE);
                ivDrugAdd.setVisibility(View.GONE);
                recyclerview.setVisibility(View.GONE);
                recyclerview1.setVisibility(View.VISIBLE);
            }
        } else if ("2".equals(info.recipeType)) {
            layoutTotal.setVisibility(View.GONE);
            layoutTisane.setVisibility(View.GONE);
            if (!CollectionUtils.isEmpty(info.recipeEList)) {
                recyclerview.setVisibility(View.VISIBLE);
                recyclerview1.setVisibility(View.GONE);
                ivDrugAdd.setVisibility(View.VISIBLE);
                tvDrugs.setVisibility(View.GONE);
                westernAdapter.a(info.recipeEList);
                // Loaded western drugs are marked actType 2, like the Chinese ones above.
                for (WesternDrugInfo drugInfo : info.recipeEList) {
                    drugInfo.actType = 2;
                }
            } else {
                tvDrugs.setVisibility(View.VISIBLE);
                ivDrugAdd.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                recyclerview1.setVisibility(View.GONE);
            }
        }
    }
}
