/*
 * Lets the doctor answer a prescription request: either prescribe, with recipes gathered on the
 * diagnose screen, or decline, and then submit the reply through the injected presenter. The
 * request arrives as a Parcelable extra. initListeners reads it and injects the presenter, and
 * initViews sets up a swipe-to-delete recipe list. Recipes go out to DiagnoseActivity and come
 * back through onActivityResult, and every change to the list is followed by showRecipes, which
 * refreshes the prompt and the total price. submit turns the recipes into a RecipeInputInfo
 * through toRecipeBO, and onRecipeSubmitted closes the screen.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.DensityUtils;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.ChineseDrugInfo;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;
import com.zenmeria.cloudclinic.entity.RecipeInputInfo;
import com.zenmeria.cloudclinic.entity.WesternDrugInfo;
import com.zenmeria.cloudclinic.find.ui.adapter.PrescribeAdapter;
import com.zenmeria.cloudclinic.home.component.PrescribeRevertActivityComponent;
import com.zenmeria.cloudclinic.home.contract.RecipeContract;
import com.zenmeria.cloudclinic.home.di.factory.WorkModule;
import com.zenmeria.cloudclinic.home.entity.PrescribeDetailsInfo;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

/**
 * 回复开药申请: prescribe (isConfirm 1, with the recipes written on the diagnose screen) or decline
 * (isConfirm 2), with the doctor's words.
 */
public class PrescribeRevertActivity extends BaseActivity<RecipeContract.Presenter>
        implements RecipeContract.View2 {
    /**
     * onActivityResult matches this code to recognise the diagnose screen's reply.
     */
    static final int REQUEST_RECIPES = 100;

    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_prescribe_type)
    TextView tvPrescribeType;
    @BindView(R.id.check_prescription)
    ImageView ctvPrescribe;
    @BindView(R.id.et_prescribe_desc)
    EditText etPrescribeDesc;
    @BindView(R.id.tv_prescribe_status)
    TextView tvPrescribeStatus;
    @BindView(R.id.iv_drug_add)
    ImageView ivDrugAdd;
    @BindView(R.id.tvDrugs)
    TextView tvDrugs;
    @BindView(R.id.layout_drug_add)
    LinearLayout layoutDrugAdd;
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView recyclerview;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;

    /**
     * The request being answered; its orderId goes both to the diagnose screen and into the reply.
     */
    PrescribeDetailsInfo detailsInfo;
    /**
     * The adapter's data is the one list that drives the prompt, the total and the submitted
     * recipes.
     */
    PrescribeAdapter adapter;

    /**
     * The request travels as a Parcelable extra under param_info, and initListeners reads it back.
     */
    public static void start(Context context, PrescribeDetailsInfo detailsInfo, int from) {
        context.startActivity(new Intent(context, PrescribeRevertActivity.class)
                .putExtra("param_info", detailsInfo)
                .putExtra("param_from", from));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_prescribe_revert;
    }

    @Override
    protected void initListeners() {
        detailsInfo = getIntent().getParcelableExtra("param_info");
        // Without the request there is no order to answer.
        if (detailsInfo == null) {
            // finish only schedules the close, so this method still goes on to inject the
            // presenter below.
            finish();
        }
        // Builds the component on the app component with a WorkModule bound to this screen, which
        // gives submit its presenter.
        PrescribeRevertActivityComponent.newBuilder()
                .setBaseComponent(getAppComponent())
                .setModule(new WorkModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        initToolbar(toolbar, true, "回复");
        tvRightText.setText("提交");
        tvPrescribeType.setText("开处方");
        // The screen starts in prescribe mode, to match the "开方" status text set below.
        ctvPrescribe.setSelected(true);
        tvPrescribeStatus.setText("开方");

        adapter = new PrescribeAdapter(this);
        recyclerview.setSwipeMenuCreator(swipeMenuCreator);
        recyclerview.setSwipeMenuItemClickListener(swipeItemClickListener);
        recyclerview.setNestedScrollingEnabled(false);
        com.dl7.recycler.helper.c.a(this, recyclerview, false, adapter);
        // Sets the prompt and the total for whatever the adapter holds at the start.
        showRecipes();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData(boolean isRefresh) {

    }

    @OnClick({R.id.tvRightText, R.id.check_prescription, R.id.iv_drug_add, R.id.tvDrugs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_prescription:
                // Selected prescribes; unselected declines, which needs no recipes.
                ctvPrescribe.setSelected(!ctvPrescribe.isSelected());
                tvPrescribeStatus.setText(ctvPrescribe.isSelected() ? "开方" : "不开方");
                // Hiding the drug section when declining keeps the recipes in the adapter, and
                // submit skips them when isConfirm is 2.
                layoutDrugAdd.setVisibility(ctvPrescribe.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.iv_drug_add:
            case R.id.tvDrugs:
                // The diagnose screen edits the current recipes and hands back the whole list.
                DiagnoseActivity.startDiagnoseForResult(this, detailsInfo.orderId,
                        new ArrayList<>(adapter.getData()), REQUEST_RECIPES);
                break;
            case R.id.tvRightText:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data from the diagnose screen replaces the list; a cancel leaves
        // the current recipes as they are.
        if (requestCode == REQUEST_RECIPES && resultCode == RESULT_OK && data != null) {
            ArrayList<RecipeCommonUserDetailsInfo> list = data.getParcelableArrayListExtra("param_RecipeCommonUserDetailsInfo");
            // The returned list replaces every item, and a missing extra empties the list.
            adapter.updateItems(list == null ? new ArrayList<RecipeCommonUserDetailsInfo>() : list);
            showRecipes();
        }
    }

    /**
     * The prompt shows while there is no recipe; the total is the recipes' drug prices in fen.
     */
    void showRecipes() {
        tvDrugs.setVisibility(CollectionUtils.isEmpty(adapter.getData()) ? View.VISIBLE : View.GONE);
        int price = 0;
        for (RecipeCommonUserDetailsInfo info : adapter.getData()) {
            price += info.getPrice();
        }
        // The fen total is divided by 100 as a float. For example, 12345 shows as ￥123.45 and 5000
        // shows as ￥50.0.
        tvPriceTotal.setText(StringUtils2.format("￥%s", String.valueOf(price / 100F)));
    }

    void submit() {
        RecipeInputInfo info = new RecipeInputInfo();
        info.orderId = detailsInfo.orderId;
        // The checkbox state decides the value: selected sends 1 and unselected sends 2.
        info.isConfirm = ctvPrescribe.isSelected() ? 1 : 2;
        info.doctorWord = etPrescribeDesc.getText().toString();
        // The list starts empty, so a decline sends an empty recipe list rather than null.
        info.recipeTwoBO = new ArrayList<>();
        if (info.isConfirm == 1) {
            // Prescribing without any recipe stops here with a toast, and nothing is sent.
            if (CollectionUtils.isEmpty(adapter.getData())) {
                showToast("请添加处方");
                return;
            }
            for (RecipeCommonUserDetailsInfo recipe : adapter.getData()) {
                info.recipeTwoBO.add(toRecipeBO(recipe));
            }
        }
        // The screen is not closed here; closing is left to onRecipeSubmitted.
        presenter.submitRecipe(info);
    }

    /**
     * One recipe as the reply sends it: a Chinese one ("1") carries its diagnosis as results2 with
     * the dose and usage, a Western one as results1.
     */
    static RecipeInputInfo.RecipeTwoBOBean toRecipeBO(RecipeCommonUserDetailsInfo recipe) {
        RecipeInputInfo.RecipeTwoBOBean bean = new RecipeInputInfo.RecipeTwoBOBean();
        bean.attention = recipe.attention;
        // This is the recipe's fen total as a string; a Chinese recipe of 750 fen per dose × 7
        // doses sends "5250".
        bean.drugPrice = String.valueOf(recipe.getPrice());
        bean.recipeDetailBO = new ArrayList<>();
        if ("1".equals(recipe.recipeType)) {
            bean.serviceType = 1;
            bean.results2 = recipe.result;
            // The stored dose string is sent as a number.
            bean.totalDose = StringUtils2.parseInt(recipe.totalDose, 0);
            bean.usageInfo = recipe.usageInfo;
            // recipeCList must not be null here, unlike in getPrice, which allows a null list.
            for (ChineseDrugInfo drug : recipe.recipeCList) {
                RecipeInputInfo.RecipeTwoBOBean.RecipeDetailBOBean detail = new RecipeInputInfo.RecipeTwoBOBean.RecipeDetailBOBean();
                detail.amount = drug.amount;
                detail.amountUnit = drug.amountUnit;
                detail.drug = drug.drug;
                detail.drugId = drug.drugId;
                detail.price = drug.price;
                detail.providerId = drug.providerId;
                // For Chinese drugs the line total goes into usageAmount and the amount unit
                // doubles as usageUnit; the style fields stay unset.
                detail.usageAmount = drug.total;
                detail.usageInfo = drug.usageInfo;
                detail.usageRoute = drug.usageRoute;
                detail.usageUnit = drug.amountUnit;
                bean.recipeDetailBO.add(detail);
            }
        } else {
            // Any recipeType other than "1" lands in this branch, and recipeEList must not be
            // null.
            bean.serviceType = 2;
            bean.results1 = recipe.result;
            for (WesternDrugInfo drug : recipe.recipeEList) {
                RecipeInputInfo.RecipeTwoBOBean.RecipeDetailBOBean detail = new RecipeInputInfo.RecipeTwoBOBean.RecipeDetailBOBean();
                detail.amount = drug.amount;
                detail.amountUnit = drug.amountUnit;
                detail.drug = drug.drug;
                detail.drugId = drug.drugId;
                detail.price = drug.price;
                detail.providerId = drug.providerId;
                // Western drugs map field for field, including the dosage form and its unit.
                detail.style = drug.style;
                detail.styleUnit = drug.styleUnit;
                detail.usageAmount = drug.usageAmount;
                detail.usageInfo = drug.usageInfo;
                detail.usageRoute = drug.usageRoute;
                detail.usageUnit = drug.usageUnit;
                bean.recipeDetailBO.add(detail);
            }
        }
        return bean;
    }

    @Override
    public void onRecipeSubmitted() {
        showToast("提交成功");
        // The reply has been accepted, so the screen closes.
        finish();
    }

    /**
     * Every row gets one right-side delete button.
     */
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
            deleteItem.setText("删除");
            deleteItem.setTextSize(15);
            deleteItem.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            // The width is 70dp converted to pixels for the device's density.
            deleteItem.setWidth(DensityUtils.dp2px(getContext(), 70));
            // -1 is MATCH_PARENT, so the button fills the height of the row.
            deleteItem.setHeight(-1);
            deleteItem.setBackground(R.color.text_light);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    SwipeMenuItemClickListener swipeItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            // The position comes from the bridge, so the removed recipe is the row that was
            // swiped.
            adapter.remove(menuBridge.getAdapterPosition());
            // After the removal the prompt and the total are counted again.
            showRecipes();
        }
    };
}
