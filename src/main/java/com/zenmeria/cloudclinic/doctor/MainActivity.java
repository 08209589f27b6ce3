/*
 * Hosts the doctor app's four main tabs in a ViewPager that stays synchronized with a
 * BottomNavigationView. Home is page 0, patients page 1, discover page 2 and me page 3. A tapped
 * nav item moves the pager, and a page change selects the matching nav item and reports an
 * analytics event. The inner MainPagerAdapter remembers the fragment that is currently shown, so
 * onActivityResult can forward results to it. On create and on every new intent, handleIntent
 * either restarts the app or refreshes the logged-in doctor's profile. Back moves the task to the
 * background instead of closing the screen.
 */
package com.zenmeria.cloudclinic.doctor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.base.ui.fragment.BaseFragment;
import com.zenmeria.base.update.UpdateManager;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.base.utils.StatusBarUtils;
import com.zenmeria.chat.ChatManager;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.find.ui.fragment.FindFragment;
import com.zenmeria.cloudclinic.home.ui.fragment.HomeFragment;
import com.zenmeria.cloudclinic.me.api.MeApi;
import com.zenmeria.cloudclinic.me.ui.fragment.MeFragment;
import com.zenmeria.cloudclinic.patient.ui.fragment.PatientFragment;
import com.hyphenate.EMCallBack;

import java.lang.reflect.Field;

public class MainActivity extends BaseActivity {

  @BindView(R.id.viewPager) ViewPager viewPager;
  @BindView(R.id.navigation) BottomNavigationView navigation;
  @BindView(R.id.container) LinearLayout container;

  /**
   * Returning true marks the tapped item as selected, and false leaves the selection unchanged for
   * unknown ids. Passing false to setCurrentItem switches the page without a scroll animation.
   */
  private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
    @Override public boolean onNavigationItemSelected(@NonNull MenuItem item) {
      switch (item.getItemId()) {
        case R.id.main_nav_discover:
          StatusBarUtils.setStatusBar(MainActivity.this);
          viewPager.setCurrentItem(2, false);
          return true;
        case R.id.main_nav_home:
          StatusBarUtils.setStatusBar(MainActivity.this);
          viewPager.setCurrentItem(0, false);
          return true;
        case R.id.main_nav_me:
          StatusBarUtils.setStatusBar(MainActivity.this);
          viewPager.setCurrentItem(3, false);
          return true;
        case R.id.main_nav_patient:
          StatusBarUtils.setStatusBar(MainActivity.this);
          viewPager.setCurrentItem(1, false);
          return true;
      }
      return false;
    }
  };

  @Override protected int getLayoutId(){
    return R.layout.activity_main;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    handleIntent(getIntent());
    // The false argument is passed through to UpdateManager for a check that runs on every
    // creation of this screen.
    UpdateManager.getInstance().checkUpdate(false);
  }

  @Override protected void onResume(){
    super.onResume();
    // Clears any chat callback that another screen registered while it was in front.
    ChatManager.getInstance().setCallBack((EMCallBack) null);
  }

  @Override protected void initViews(){
    // Shift mode must be turned off before the listener is attached and the items are used.
    disableShiftMode(navigation);
    navigation.setOnNavigationItemSelectedListener(navigationListener);
    // A limit of 4 covers all three pages that are not shown, so all four tab fragments stay alive
    // after their first creation.
    viewPager.setOffscreenPageLimit(4);
    viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1){
      }

      // setSelectedItemId calls navigationListener again. That listener asks for the page that is
      // already current, so this mirrors the nav bar without a second page switch. Only the home
      // tab also resets the status bar here.
      @Override public void onPageSelected(final int position) {
        if (position == 0) {
          // 首页
          AnalyticsEvents.reportEvent(AnalyticsEvents.ENTER_WORKBENCH_ID, AnalyticsEvents.ENTER_WORKBENCH_LABEL);
          StatusBarUtils.setStatusBar(MainActivity.this.getActivity());
          navigation.setSelectedItemId(R.id.main_nav_home);
        } else if (1 == position) {
          // 患者
          navigation.setSelectedItemId(R.id.main_nav_patient);
          AnalyticsEvents.reportEvent(AnalyticsEvents.ENTER_WORKBENCH_ID, AnalyticsEvents.ENTER_MY_PATIENTS_LABEL);
        } else if (2 == position) {
          // 发现
          navigation.setSelectedItemId(R.id.main_nav_discover);
          AnalyticsEvents.reportEvent(AnalyticsEvents.ENTER_WORKBENCH_ID, AnalyticsEvents.ENTER_DISCOVER_LABEL);
        } else {
          // 我的
          navigation.setSelectedItemId(R.id.main_nav_me);
          AnalyticsEvents.reportEvent(AnalyticsEvents.ENTER_WORKBENCH_ID, AnalyticsEvents.ENTER_MINE_LABEL);
        }
      }

      @Override public void onPageScrollStateChanged(int i){
      }
    });
  }

  @Override protected void initListeners(){

  }

  @Override protected void initData(){

  }

  /**
   * Uses reflection to turn off the support library's private mShiftingMode field, so every tab
   * keeps its label and width. The first child of the view must be a BottomNavigationMenuView, or
   * the cast throws. If the field is missing or not accessible, the exception is ignored and the
   * items are left as they were.
   */
  @SuppressLint("RestrictedApi") public static void disableShiftMode(BottomNavigationView view) {
    BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
    try {
      Field shiftingModeField = menuView.getClass().getDeclaredField("mShiftingMode");
      shiftingModeField.setAccessible(true);
      shiftingModeField.setBoolean(menuView, false);
      shiftingModeField.setAccessible(false);
      for (int i = 0; i < menuView.getChildCount(); i++) {
        BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
        item.setShifting(false);
        // Sets each item's checked state again so the item lays itself out under the new
        // non-shifting mode.
        item.setChecked(item.getItemData().isChecked());
      }
    } catch (NoSuchFieldException | IllegalAccessException e) {
    }
  }

  @Override protected void loadData(boolean flag){

  }

  @Override protected void initStatusBar(){

  }

  @Override public void onBackPressed(){
    // Sends the whole task to the background, so this root screen is kept instead of being
    // destroyed.
    moveTaskToBack(false);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data){
    // Forwards the result to the visible tab once setPrimaryItem has set currentFragment.
    super.onActivityResult(requestCode, resultCode, data);
    // currentFragment is null until the adapter has called setPrimaryItem, and the null check
    // below covers that case.
    BaseFragment current = ((MainPagerAdapter) viewPager.getAdapter()).getCurrentFragment();
    if (current != null) {
      current.onActivityResult(requestCode, resultCode, data);
    }
  }

  public static void launch(Context context){
    // CLEAR_TASK removes every activity in the target task, so MainActivity becomes its only one.
    // NEW_TASK also allows the call from a context that is not an activity.
    Intent intent = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }

  @Override protected void onNewIntent(Intent intent){
    super.onNewIntent(intent);
    handleIntent(intent);
  }

  /**
   * Returns true only when it has triggered a restart and finished this activity. Callers should
   * then do no further work.
   */
  protected boolean handleIntent(Intent intent){
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
      // Started with CLEAR_TOP: restart the app and close this screen.
      BaseApplication.getInstance().restartApp();
      finish();
      return true;
    }

    // The doctor profile is fetched only when a non-empty auth_token is stored. Only success is
    // handled here, where the returned user is saved as the login user.
    if (!TextUtils.isEmpty(SpUtils.getString(this, "auth_token", ""))) {
      MeApi.getDoctorInfo(null, ReqBase.create(), new DataCallback<LoginUser>() {
        @Override public void onSuccess(LoginUser obj){
          BaseApplication.getInstance().saveLoginUser(obj);
        }
      });
    }
    return false;
  }

  class MainPagerAdapter extends FragmentPagerAdapter {

    public BaseFragment currentFragment;

    public MainPagerAdapter(FragmentManager fm){
      super(fm);
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment stored for the position.
     * Because getCount is 4, the final Home fallback is not reached through the adapter.
     */
    @Override public Fragment getItem(int i){
      if (i == 0) {
        return HomeFragment.newInstance();
      } else if (i == 1) {
        return PatientFragment.newInstance();
      } else if (i == 2) {
        return FindFragment.newInstance();
      } else if (i == 3) {
        return MeFragment.newInstance();
      } else {
        return HomeFragment.newInstance();
      }
    }

    @Override public int getCount(){
      return 4;
    }

    @Override public void setPrimaryItem(ViewGroup container, int position, Object object){
      // The cast requires each tab fragment to be a BaseFragment. The reference is updated before
      // the superclass runs its own primary-item handling.
      currentFragment = (BaseFragment) object;
      super.setPrimaryItem(container, position, object);
    }

    public BaseFragment getCurrentFragment(){
      return currentFragment;
    }
  }
}
