/*
 * Drives a home page with a junk-cleaning banner, whose colour and text follow stored cleaning
 * times, a two-column grid of function items that onToggle re-marks, and a chain of
 * permission-guide dialogs. The host calls addPresenters and then initViews and initData; initData
 * fills functionBeans from MainPagePresenter, and onToggle then edits items at the fixed positions
 * 0 to 3. The scan callbacks onFilesLoaded and onFilesScanned each store a total and a loaded
 * flag, and updateCleanSummary acts only once both have arrived. Item clicks and EventBus events
 * open feature screens through startFragment. Once the permission guide dialog has been shown,
 * onResume checks permission state and may open the retain or check dialogs, gated by static flags
 * that all instances share.
 */
package com.valleza.master.mvp.view.fragment;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBarActivity.applock.LockScreenController;
import android.support.v7.app.ActionBarActivity.e4.a;
import android.support.v7.app.ActionBarActivity.e5.e;
import android.support.v7.app.ActionBarActivity.e5.i;
import android.support.v7.app.ActionBarActivity.e5.j;
import android.support.v7.app.ActionBarActivity.f5.f;
import android.support.v7.app.ActionBarActivity.o4.g;
import android.support.v7.app.ActionBarActivity.o4.h;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;
import android.support.v7.app.ActionBarActivity.v4.EventListener;
import android.support.v7.app.ActionBarActivity.v4.FileListener;
import android.support.v7.app.ActionBarActivity.v4.ToggleListener;
import android.support.v7.app.ActionBarActivity.v4.ViewCallback;
import android.support.v7.app.ActionBarActivity.x4.SwitchPresenter;
import android.support.v7.app.ActionBarActivity.x4.MainPagePresenter;
import android.support.v7.app.ActionBarActivity.x4.TemperaturePresenter;
import android.support.v7.app.ActionBarActivity.x4.ShortVideoPresenter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvono.util.AppFileItem;
import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.valleza.master.bean.FunctionBean;
import com.valleza.master.bean.event.IsAcceptWritePermission;
import com.valleza.master.bean.event.IsAppBackEvent;
import com.valleza.master.bean.event.ShowPermissionGuideEvent;
import com.valleza.master.mvp.view.activity.AppManagerActivity;
import com.valleza.master.mvp.view.activity.PermissionGuideActivity;
import com.valleza.master.mvp.view.adapter.MainFunctionAdapter;
import com.valleza.master.receiver.HomeWatcherReceiver;
import com.swiftclean.master.R;
import com.test.rommatch.util.PermissionUtil;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainPageFragment extends BaseMvpFragment implements ToggleListener,
        FileListener,
        EventListener,
        ViewCallback {

    /**
     * Page background. setBackgroundState animates its colour and onStateChanged sets it directly
     * for the cleaned state.
     */
    public ScrollView rlContainer;

    /**
     * Read only by the one-shot layout listener in initViews, which logs its height plus the
     * status bar height.
     */
    public RelativeLayout rlTop;

    /**
     * Entry icon whose visibility updateAutoPermissionIcon recomputes on init, on becoming visible
     * and on the i0.b event.
     */
    public ImageView ivAutoPermission;

    /**
     * Two-column grid of function items. A click position indexes functionBeans, so the adapter's
     * rows must keep the same order as that list.
     */
    public RecyclerView recyclerFunction;

    /**
     * Junk banner icon. onStateChanged swaps its drawable, and playCleanFinishAnimation hides it
     * while the Lottie view plays.
     */
    public ImageView ivClean;

    /**
     * Visibility follows the flag passed to onEnabledChanged. A null view is tolerated.
     */
    public ImageView ivRedDot;

    public TextView tvCleanDesc;

    public TextView tvClean;

    /**
     * Shown only while the finish animation runs. Its end listener hides it again and restores
     * ivClean.
     */
    public LottieAnimationView lottieFinishClean;

    /**
     * Cancelled and hidden on the first junk-cleaning click, and cancelled again in onDestroyView.
     */
    public LottieAnimationView lottieGuide;

    public View statusBarView;

    /**
     * Set to true on any grid item click, whatever the item id.
     */
    public boolean functionClicked;
    /**
     * Static, so its value outlives this fragment instance. Only the acceleration item (1002) sets
     * it true, and each other routed item resets it to false.
     */
    public static boolean speedingClicked;

    /**
     * Supplies the function lists, the foreground activity name used by showFloat, and
     * checkLastUpdate, which runs on init, resume and becoming visible.
     */
    public MainPagePresenter presenter;
    /**
     * Shared instance obtained from SwitchPresenter.getInstance and not added to the presenter
     * list. Its isEnabled() gates showFloat.
     */
    public SwitchPresenter appBackChecker;
    /**
     * onToggle reads the first element of its getTemperatureStatus() array.
     */
    public TemperaturePresenter menuPresenter;
    /**
     * Its scan is started by startPermissionMonitor only when l.o accepts the activity.
     */
    public ShortVideoPresenter permissionChecker;

    /**
     * Set true by background state 2 and reset to false by every other applied state. The gift box
     * is shown when this is false.
     */
    public boolean giftBoxHidden;
    /**
     * Passed to getFunctionListFiltered when initData fills the adapter.
     */
    public boolean forceRefresh;
    /**
     * Written only by onStateChanged. It picks "cleanable" or "finishcleaning" for the
     * junkCleaning events in click, onResume and setUserVisibleHint.
     */
    public boolean needCleanJunk;
    /**
     * True while function item 0 is in its red "needs speeding" state. Set by onToggle and
     * showFloat, and read by the 1002 click event.
     */
    public boolean needAcceleration;
    /**
     * True while function item 2 is in its red "needs cooling" state. onToggle sets it and the
     * 1003 click event reads it.
     */
    public boolean needCoolDown;
    /**
     * Set by initViews when it jumps straight to acceleration. The next onResume logs the junk
     * state once and clears it.
     */
    public boolean refreshOnResume = false;
    /**
     * Set by the junk-cleaning click. The cleaned branch of onStateChanged skips its first-time
     * event while this is set and then clears it.
     */
    public boolean junkCleanClick;

    /**
     * Created in initViews. The grid is updated through it by onToggle's single
     * notifyDataSetChanged and by showFloat's notifyItemChanged(0).
     */
    public MainFunctionAdapter functionAdapter;

    /**
     * Source list for click lookups and for onToggle's positional edits. onToggle expects ids
     * 1002, 1001 and 1003 at positions 0, 1 and 2, and edits position 3 as the video item without
     * an id check.
     */
    public List<FunctionBean> functionBeans = new ArrayList<>();

    /**
     * Set when item 1007 opens the storage settings. The next onResume re-logs the page events and
     * runs onToggle, then clears it.
     */
    public boolean memoryAnalysisClick;
    public boolean appManageClick;

    /**
     * May be null. setGiftBoxVisible then does nothing.
     */
    public View mGiftBoxView;
    /**
     * The last animator started by setBackgroundState. onDestroyView cancels it so it stops
     * writing to rlContainer after the view is gone.
     */
    public ObjectAnimator animColorChange;

    /**
     * Background state last applied, with -1 meaning none. setBackgroundState ignores a repeat of
     * the same state, so the animation does not restart on every refresh.
     */
    public int dialogType = -1;

    public View rootView;

    /**
     * Handles clicks on views by id. Both ta and hw take the junk-cleaning path.
     */
    public void click( View view ) {
        switch ( view.getId() ) {
            case R.id.ta:
            case R.id.hw:
                junkCleanClick = true;

                // The status string records whether the banner showed a cleanable state at the
                // moment of the click.
                if (needCleanJunk) {
                    a.a( "homePageClick", new String[]{ "functionItem", "junkCleaning", "functionStatus", "cleanable" } );
                } else {
                    a.a( "homePageClick", new String[]{ "functionItem", "junkCleaning", "functionStatus", "finishcleaning" } );
                }

                a.a( "fingerGuideClick" );
                // The guide animation is stopped and hidden for good once the junk entry is
                // tapped. Nothing in this fragment shows it again.
                lottieGuide.cancelAnimation();
                lottieGuide.setVisibility(View.GONE);

                startFragment(GarbageCleaningFragment.newInstance());
                // Clearing the static flag keeps setUserVisibleHint from playing the finish
                // animation when the user comes back, unless some other code sets it again.
                showFinishAnimation = false;

                break;
            case R.id.hb:
                a.a( "h5adiconclick" );

                showFinishAnimation = false;
                break;
            case R.id.hi:
                startFragment ( PermissionHelpFragment.newInstance () ) ;
                a.a ( "pmsionEtrClick" );
                break;
            default:
                break;
        }
    }

    /**
     * Opens settings with whatever presenter.checkLastUpdate() returns. The same call also runs on
     * init, resume and becoming visible.
     */
    public void jumpToSettingsPage() {
        startFragment( SettingsPageFragment.newInstance( presenter.checkLastUpdate() ) );
        showFinishAnimation = false;
        a.a( "settingIconClick" );
    }

    /**
     * Value sent as "permissionguideEntrance" in the "permissionGot" events.
     * showPermissionGuideDialog sets "PermitPopup" and showAfterPermissionCheckDialog sets
     * "permissionRetainPage". Until one of them runs it is null.
     */
    public String permissionSource;

    /**
     * Rate-limited: it returns if the dialog is already visible, if the stored date equals today's
     * e.a string, or if the stored count is already 2 or more. Example: count 0 on day one shows
     * it and stores 1, the next day 1 shows it and stores 2, and on the third day it returns. Date
     * and count are saved before show() is called.
     */
    public final void showPermissionGuideDialog()
    {
        if (permissionGuideDialog != null && permissionGuideDialog.isVisible ())
        {
            return;
        }

        String lastDialogShowDate = AnalyticsConfig.getDatePermissionGuideEnter ();
        String todayDate = e.a ( "yyyy-MM-dd" );

        int showPermissionGuideDialog = AnalyticsConfig.getTimesPermissionGuideEnter () ;

        if (todayDate.equals ( lastDialogShowDate ))
        {
            return;
        }

        if (showPermissionGuideDialog >= 2 )
        {
            return;
        }

        permissionSource = "PermitPopup";

        AnalyticsConfig.setDatePermissionGuideEnter ( todayDate );
        // Pre-increment stores the new count, not the old one.
        AnalyticsConfig.setTimesPermissionGuideEnter ( ++showPermissionGuideDialog );

        permissionGuideDialog = PermissionGuideDialog.newInstance () ;
        // Back press and outside taps cannot dismiss it, so the user has to answer through the
        // dialog itself.
        permissionGuideDialog.setCancelable ( false );
        permissionGuideDialog.show ( getFragmentManager () , "permissionGuideDialog") ;

        // Makes every later onResume run the permission-state checks. The flag is never cleared in
        // this fragment.
        permissionGuideShown = true;
    }

    /**
     * Runs after each scan callback but acts only when both have reported, so whichever finishes
     * second stores the sum and refreshes the grid. Example: garbageSize 3,500,000.6 plus
     * videoCacheSize 1,200,000.0 is stored as 4,700,000, since the cast to long drops the
     * fraction. The refresh uses report=false, so onToggle sends only the video events that ignore
     * the report flag.
     */
    public final void updateCleanSummary()
    {
        if (videoCacheLoaded && garbageLoaded)
        {
            AnalyticsConfig.setTotalJunkSize((long) (garbageSize + videoCacheSize));
            onToggle(false);
        }
    }

    /**
     * Empty runnable that cancelUiTasks passes to ThreadPool.removeUITaskCallbacks. Only posts of
     * this exact instance are removed.
     */
    public Runnable uiTaskCallback = new Runnable() {
        @Override
        public void run() {

        }
    };

    public PermissionGuideDialog permissionGuideDialog;
    public boolean permissionGuideShown;


    /**
     * The icon shows when any of the five f checks is true. "pmsionEtrShow" is sent each time the
     * icon is made visible, so repeated calls send it repeatedly.
     */
    public void updateAutoPermissionIcon()
    {
        if (f.g() || f.b() || f.i() || f.j() || f.h())
        {
            ivAutoPermission.setVisibility(View.VISIBLE);
            a.a ( "pmsionEtrShow" );
        }
        else
        {
            ivAutoPermission.setVisibility(View.GONE);
        }
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered. Removing it
     * afterwards stops the same event from being replayed on a later registration. firstTime=false
     * keeps onStateChanged from sending its first-time events.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void afterWritePermission(IsAcceptWritePermission event) {
        onStateChanged(event.isAccept(), false);
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFloat(IsAppBackEvent isAppBackEvent) {
        final String currentActivityName = presenter.getTopActivityName();
        // The float only applies when appBackChecker agrees, the foreground activity is not the
        // system settings app, and AnalyticsConfig.isFloatShowInDesktop() is set. AnalyticsConfig.setFloatShowInDesktop(false) clears that flag first so the badge is
        // applied once per set.
        if ( appBackChecker.isEnabled() && !currentActivityName.contains("com.android.settings") && AnalyticsConfig.isFloatShowInDesktop()) {
            AnalyticsConfig.setFloatShowInDesktop(false);
            if (functionAdapter != null) {
                // The memory badge is applied only if item 0 is not already red and is the
                // acceleration item (id 1002). Only that row is redrawn, and needAcceleration
                // turns true so the next click event reports "cleanable".
                if (!functionAdapter.isRedItem(0)) {
                    FunctionBean functionBean = functionBeans.get(0);
                    if (1002 == functionBean.getFunctionId()) {
                        functionBean.setDesc("内存占用高");
                        functionBean.setIfRed(true);
                        functionBean.setIcon(R.drawable.lj);
                        needAcceleration = true;
                        functionAdapter.notifyItemChanged(0);
                    }

                }

            }
        }
    }


    /**
     * Passes on the view stored by initViews. rootView is null if this event arrives before
     * initViews has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showInit(h event) {
        onViewInitialized(rootView);
    }

    /**
     * event.a values 0 to 3 map to acceleration, junk cleaning, cooling and the WX cleaner. Any
     * other value is ignored. This order differs from the function ids used by the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toFunction(g event) {
        switch (event.a) {
            case 0:
                startFragment(PhoneAccelerationFragment.newInstance());
                break;
            case 1:
                startFragment(GarbageCleaningFragment.newInstance());
                break;
            case 2:
                startFragment(PhoneCoolingFragment.newInstance());
                break;
            case 3:
                startFragment(WXCleanerFragment.newInstance());
                break;
        }
    }

    /**
     * Pending UI tasks and both animations are stopped before super tears down the view, so none
     * of them keeps touching views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        cancelUiTasks();
        if (animColorChange != null) {
            animColorChange.cancel();
        }
        if (lottieGuide != null) {
            lottieGuide.cancelAnimation();
        }
        super.onDestroyView();
    }

    /**
     * Three conditions must all hold: one of f.h, f.i or f.j is true, the stored guide date
     * differs from today's e.a string, and clean use count is at least 2.
     * showPermissionGuideDialog then applies its own separate date and count limits. This method
     * reads the date kept by getDatePermissionGuide but does not update it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowPermissionGuideEvent event) {
        if (f.h() || f.i() || f.j()) {
            String lastDate = AnalyticsConfig.getDatePermissionGuide();
            String todayDate = e.a("yyyy-MM-dd");
            DebugLog.debug("getTimesOfCleanUse", String.valueOf(AnalyticsConfig.getTimesUseClean()));
            if (!todayDate.equals(lastDate) && AnalyticsConfig.getTimesUseClean() >= 2) {
                showPermissionGuideDialog();
            }
        }
    }

    /**
     * Three presenters are added to the list, in the order presenter, permissionChecker,
     * menuPresenter. appBackChecker is a shared instance kept outside the list.
     */
    @Override
    public void addPresenters( List<android.support.v7.app.ActionBarActivity.m4.BasePresenter> presenters) {
        presenter = new MainPagePresenter(getActivity());
        presenters.add(presenter);
        appBackChecker = SwitchPresenter.getInstance(android.support.v7.app.ActionBarActivity.r3.a.a());
        menuPresenter = new TemperaturePresenter(getActivity());
        permissionChecker = new ShortVideoPresenter ( getActivity () ) ;
        presenters.add ( permissionChecker ) ;
        presenters.add(menuPresenter);
    }

    @Override
    public void initViews( View view ) {
        // When AnalyticsConfig.isFirstAcce() is set, the page goes straight to acceleration and flags the next onResume to
        // log the junk state once.
        if (AnalyticsConfig.isFirstAcce()) {
            startFragment(PhoneAccelerationFragment.newInstance());
            showFinishAnimation = false;
            refreshOnResume = true;
        }

        // Kept for showInit, which passes it to onViewInitialized.
        rootView = view;

        // The listener removes itself on its first call, so the heights are logged once, after the
        // first layout pass when getHeight() is no longer zero.
        rlTop.getViewTreeObserver().addOnGlobalLayoutListener ( new ViewTreeObserver.OnGlobalLayoutListener () {
            @Override
            public void onGlobalLayout()
            {
                DebugLog.debug ( "llContainer rlTop" , String.valueOf ( (float) ( rlTop.getHeight () + com.gyf.immersionbar.ImmersionBar.getStatusBarHeight ( getActivity () ) ) ) + " ImmersionBar : " + com.gyf.immersionbar.ImmersionBar.getStatusBarHeight ( getActivity () ) ) ;

                DebugLog.debug ( "navigationbar" ,  com.gyf.immersionbar.ImmersionBar.getNavigationBarHeight ( getActivity () ) +  Build.MANUFACTURER ) ;

                rlTop.getViewTreeObserver().removeOnGlobalLayoutListener ( this ) ;
            }
        } );

        // Two columns. Positions run left to right, so items 0 and 1 share the first row.
        recyclerFunction.setLayoutManager( new GridLayoutManager(getActivity(), 2) );
        functionAdapter = new MainFunctionAdapter( getActivity(), functionBeans );
        recyclerFunction.addItemDecoration(new i());
        recyclerFunction.setAdapter( functionAdapter );

        // giftBoxHidden starts false, so the gift box is shown unless a state-2 background was
        // already applied.
        setGiftBoxVisible(!giftBoxHidden);

        a.a( "homePageShow", new String[]{ "functionItem", "appLock", "functionStatus", "finishcleaning" } );
        a.a( "homePageShow", new String[]{ "functionItem", "appManage", "functionStatus", "finishcleaning" } );
        a.a( "homePageShow", new String[]{ "functionItem", "memoryAnalysis", "functionStatus", "finishcleaning" } );
        // Both presenter calls and the permission check on a background thread start on every
        // initViews, so a view rebuilt after onDestroyView runs them again.
        presenter.updateEveryMinute();
        scheduleBackgroundPermissionCheck();

        presenter.checkLastUpdate();

        // PermissionUtil is set up before updateAutoPermissionIcon reads the f checks.
        PermissionUtil.init(getActivity());
        updateAutoPermissionIcon();
    }

    /**
     * Returns without logging when there is no gift box view. "h5adiconshow" is sent only when the
     * box is made visible.
     */
    public void setGiftBoxVisible(boolean visible) {
        if (mGiftBoxView == null) {
            return;
        }
        mGiftBoxView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            a.a( "h5adiconshow" );
        }
    }

    @Override
    public void initData() {
        List<FunctionBean> list = presenter.getFunctionList();
        // The list is cleared even when the presenter returns null or empty. onToggle(true) then returns
        // early because there are fewer than four items.
        functionBeans.clear();
        if (list != null && list.size() != 0) {
            functionBeans.addAll(list);
        }
        // The adapter gets the filtered list, while clicks and onToggle index functionBeans.
        // Filtering must keep the same order for positions to line up.
        functionAdapter.setData(presenter.getFunctionListFiltered(forceRefresh));
        // report=true, so this first refresh sends the "homePageShow" event for each function
        // item.
        onToggle( true );

        // Runs after the grid is filled.
        startPermissionMonitor();
    }

    /**
     * Clicks are looked up in functionBeans by adapter position, then routed by function id. Every
     * routed id also clears showFinishAnimation, and id 1004 does nothing else besides resetting
     * the two flags.
     */
    @Override
    public void initListeners(View view) {

        android.support.v7.app.ActionBarActivity.touch.RecyclerClickHelper.getOrCreate(recyclerFunction).setItemClickListener(new android.support.v7.app.ActionBarActivity.touch.RecyclerClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position,  long id ) throws ParseException {
                // Assumes the adapter's row at this position is the same item as functionBeans at
                // this position.
                FunctionBean functionBean = functionBeans.get(position);

                functionClicked = true;

                switch ( functionBean.getFunctionId() ) {
                    case 1002:

                        if (needAcceleration) {
                            a.a( "homePageClick", new String[]{ "functionItem", "myPhoneSpeeding", "functionStatus", "cleanable" } );
                        } else {
                            a.a( "homePageClick", new String[]{ "functionItem", "myPhoneSpeeding", "functionStatus", "finishcleaning" } );
                        }

                        startFragment( PhoneAccelerationFragment.newInstance() );
                        speedingClicked = true;
                        showFinishAnimation = false;
                        break;
                    case 1001:
                        // The WeChat-cleaning status comes from the stored hasCleanWx flag, not
                        // from a field of this fragment.
                        if (AnalyticsConfig.hasCleanWx()) {
                            a.a( "homePageClick", new String[]{ "functionItem", "wechatCleaning", "functionStatus", "finishcleaning" } );
                        } else {
                            a.a( "homePageClick", new String[]{ "functionItem", "wechatCleaning", "functionStatus", "cleanable" } );
                        }

                        startFragment( WXCleanerFragment.newInstance() );
                        speedingClicked = false;
                        showFinishAnimation = false;
                        break;
                    case 1003:
                        if (needCoolDown) {
                            a.a( "homePageClick", new String[]{ "functionItem", "myPhoneCoolDown", "functionStatus", "cleanable" } );
                        } else {
                            a.a( "homePageClick", new String[]{ "functionItem", "myPhoneCoolDown", "functionStatus", "finishcleaning" } );
                        }

                        startFragment(PhoneCoolingFragment.newInstance());
                        speedingClicked = false;
                        showFinishAnimation = false;
                        break;
                    case 1004:
                        speedingClicked = false;
                        showFinishAnimation = false;
                        break;
                    case 1006:

                        a.a( "homePageClick", new String[]{ "functionItem", "appLock", "functionStatus", "finishcleaning" } );

                        startFragment(AppLockFragment.createLockFragment());

                        speedingClicked = false;
                        showFinishAnimation = false;
                        break;
                    case 1005:
                        a.a( "homePageClick", new String[]{ "functionItem", "appManage", "functionStatus", "finishcleaning" } );

                        appManageClick = true;
                        // appManageClick makes the next onResume re-send the page events and run
                        // onToggle.
                        startActivity(new Intent(getActivity(), AppManagerActivity.class));
                        speedingClicked = false;
                        showFinishAnimation = false;
                        break;
                    case 1007:
                        a.a( "homePageClick", new String[]{ "functionItem", "memoryAnalysis", "functionStatus", "finishcleaning" } );

                        memoryAnalysisClick = true;
                        // Opens the system internal storage settings screen through the platform
                        // settings action.
                        startActivity(new Intent( android.provider.Settings.ACTION_INTERNAL_STORAGE_SETTINGS ));

                        // Stays paused until onResume or setUserVisibleHint(true) calls
                        // setPaused(false) on return.
                        LockScreenController.getInstance().setPaused(true);

                        speedingClicked = false;
                        showFinishAnimation = false;
                        break;
                    case 1008:
                        a.a( "homePageClick", new String[]{ "functionItem", "vidCleaning", "functionStatus", "finishcleaning" } );

                        startFragment(VideoCleanFragment.newInstance());
                        speedingClicked = false;
                        showFinishAnimation = false;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Works only when the host is a BaseMvpActivity, which replaces this fragment with the new
     * one. With any other host, or with no host, the call does nothing.
     */
    public void startFragment(BaseMvpFragment baseMvpFragment) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseMvpActivity) {
            ( (BaseMvpActivity) activity ).replaceFragment(this, baseMvpFragment);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(android.support.v7.app.ActionBarActivity.i0.b event) {
        updateAutoPermissionIcon();
    }

    /**
     * A repeat of the current state returns at once. State 1 animates from the first colour to the
     * second over 1000 ms. State 2 runs through three colours over 2000 ms and hides the gift box.
     */
    public void setBackgroundState(int state) {
        if (dialogType == state) {
            return;
        }

        dialogType = state;
        // Cleared first so that a move from state 2 to state 1 brings the gift box back.
        giftBoxHidden = false;

        if (state == 1) { //黄色背景
            animColorChange = ObjectAnimator.ofInt(rlContainer,
                    "backgroundColor",
                    0xFF0D86FF,
                    0xFFF99A10);
            animColorChange.setDuration( 1000L );
        } else if (state == 2) { //红色背景
            animColorChange = ObjectAnimator.ofInt(rlContainer,
                    "backgroundColor",
                    0xFF0D86FF,
                    0xFFF99A10,
                    0xFFFF5959);
            animColorChange.setDuration( 2000L );
            giftBoxHidden = true;
        }


        // ofInt would interpolate the packed colour as a single integer. ArgbEvaluator blends each
        // channel instead, so the in-between frames are real colours between the ends.
        animColorChange.setEvaluator( new ArgbEvaluator() );
        animColorChange.start();

        setGiftBoxVisible(!giftBoxHidden);
    }

    /**
     * Picks one of four banner looks from the stored clean date. An empty date or a date other
     * than today's gives state 2. Today's date within 20 minutes of the stored clean time gives
     * the cleaned look. Today's date but older than that gives state 1. The false branch gives
     * state 2 with an orange-coloured button text. firstTime gates the analytics events.
     */
    @Override
    public void onStateChanged(boolean hasNewVersion, boolean firstTime) {
        if (hasNewVersion) {
            String cleanedDate = AnalyticsConfig.getGarbageCleanDate();
            String todayDate = e.a ( "yyyy-MM-dd" );

            if (TextUtils.isEmpty(cleanedDate)) {
                tvCleanDesc.setText("手机存在大量垃圾，建议立即清理");
                setBackgroundState(2);
                ivClean.setImageResource(R.drawable.ly);
                tvClean.setBackgroundResource(R.drawable.i9);
                tvClean.setTextColor(Color.parseColor("#FF5959"));
                needCleanJunk = true;
                if (firstTime) {
                    a.a( "homePageShow", new String[]{ "functionItem", "junkCleaning", "functionStatus", "cleanable" } );
                    DebugLog.info("VALUE_JUNKCLEANING", "changeBannerColorStrategy   -->needCleanJunk");
                }
            }
            else if (cleanedDate.equals(todayDate)) {
                // 1000 * 60 * 20 is 1,200,000 ms. Cleaned at 10:00 and checked at 10:15 gives
                // 900,000, so the banner looks cleaned. Checked at 10:25 gives 1,500,000, so it
                // falls to state 1.
                long mTime = AnalyticsConfig.getGarbageCleanTime();
                long curTime = System.currentTimeMillis();
                if (curTime - mTime < 1000 * 60 * 20) { //已经清理过
                    // The colour is set directly instead of through setBackgroundState, so
                    // dialogType is reset here; a later call with any state then applies again.
                    rlContainer.setBackgroundColor(Color.parseColor("#0D86FF"));
                    dialogType = -1;
                    tvCleanDesc.setText("手机很干净");
                    ivClean.setImageResource(R.drawable.i6);
                    tvClean.setBackgroundResource(R.drawable.i8);
                    tvClean.setTextColor(Color.parseColor("#0D86FF"));
                    needCleanJunk = false;
                    // A return from a junk-cleaning click consumes junkCleanClick here instead of
                    // sending the first-time event.
                    if (!junkCleanClick && firstTime) {
                        a.a( "homePageShow", new String[]{ "functionItem", "junkCleaning", "functionStatus", "finishcleaning" } );
                        DebugLog.info("VALUE_JUNKCLEANING", "changeBannerColorStrategy   -->!junkCleanClick && needStatic");
                    } else if (junkCleanClick) {
                        junkCleanClick = false;
                    }
                } else { //需要清理
                    tvCleanDesc.setText("清理手机垃圾，提升运行速度");
                    ivClean.setImageResource(R.drawable.ly);
                    tvClean.setBackgroundResource(R.drawable.i_);
                    tvClean.setTextColor(Color.parseColor("#F99A10"));
                    setBackgroundState(1);
                    needCleanJunk = true;
                    if (firstTime) {
                        a.a( "homePageShow", new String[]{ "functionItem", "junkCleaning", "functionStatus", "cleanable" } );
                        DebugLog.info("VALUE_JUNKCLEANING", "changeBannerColorStrategy   -->needStatic2");
                    }
                }
            } else {
                tvCleanDesc.setText("手机存在大量垃圾，建议立即清理");
                ivClean.setImageResource(R.drawable.ly);
                tvClean.setBackgroundResource(R.drawable.i9);
                tvClean.setTextColor(Color.parseColor("#FF5959"));
                setBackgroundState(2);
                needCleanJunk = true;
                if (firstTime) {
                    a.a( "homePageShow", new String[]{ "functionItem", "junkCleaning", "functionStatus", "cleanable" } );
                    DebugLog.info("VALUE_JUNKCLEANING", "changeBannerColorStrategy   -->needStatic3");
                }
            }
        } else {
            // Same text and state 2 as the date-mismatch branch, but the button text colour
            // differs.
            tvCleanDesc.setText("手机存在大量垃圾，建议立即清理");
            ivClean.setImageResource(R.drawable.ly);
            tvClean.setBackgroundResource(R.drawable.i9);
            tvClean.setTextColor(Color.parseColor("#F99A10"));
            setBackgroundState(2);
            needCleanJunk = true;
            if (firstTime) {
                a.a( "homePageShow", new String[]{ "functionItem", "junkCleaning", "functionStatus", "cleanable" } );
                DebugLog.info("VALUE_JUNKCLEANING", "changeBannerColorStrategy   -->needStatic4");
            }
        }
    }

    /**
     * Shows the red dot when enabled is true and hides it otherwise.
     */
    @Override
    public void onEnabledChanged(boolean enabled) {
        if (ivRedDot != null) {
            if (enabled) {
                ivRedDot.setVisibility( View.VISIBLE );
            } else {
                ivRedDot.setVisibility( View.GONE );
            }
        }
    }

    /**
     * Recomputes the four positional items and redraws the grid once at the end. report decides
     * whether most "homePageShow" events are sent, but the video item's "cleanable" events are
     * sent whatever report is.
     */
    @Override
    public void onToggle(boolean report) {
        // Positions 0 to 3 are read below, so a list with fewer than four items is left as it is.
        if (functionBeans.size() < 4) {
            return;
        }

        // memory item stays "optimized" for 20 minutes after the last acceleration
        if (System.currentTimeMillis() - AnalyticsConfig.getPhoneAccelerationTime() <= 1000 * 60 * 20 && AnalyticsConfig.getPhoneAccelerationTime() != 0L) {
            if (functionAdapter != null) {
                FunctionBean functionBean = functionBeans.get(0);
                if (1002 == functionBean.getFunctionId()) {
                    functionBean.setDesc("已优化内存");
                    functionBean.setIfRed(false);
                    functionBean.setIcon(R.drawable.li);
                    needAcceleration = false;
                    if (report) {
                        a.a( "homePageShow", new String[]{ "functionItem", "myPhoneSpeeding", "functionStatus", "finishcleaning" } );
                    }
                }
            }
        } else if (functionAdapter != null) {
            FunctionBean functionBean = functionBeans.get(0);
            if (1002 == functionBean.getFunctionId()) {
                // Percent is (c − a) / c × 100, formatted with no fraction digits and parsed back.
                // Example: j.c() = 8000 and j.a() = 3000 give 62.5. NumberFormat rounds half to
                // even, so the text is "62", and the description reads "内存占用62%，点击加速".
                long availableMemory = j.a();
                long totalMemory = j.c();
                NumberFormat numberFormat = NumberFormat.getInstance();
                numberFormat.setMaximumFractionDigits(0);
                functionBean.setDesc("内存占用"
                        + Integer.parseInt(numberFormat.format((float) (totalMemory - availableMemory) / totalMemory * 100.0F))
                        + "%，点击加速");
                functionBean.setIfRed(true);
                functionBean.setIcon(R.drawable.lj);
                needAcceleration = true;
                if (report) {
                    a.a( "homePageShow", new String[]{ "functionItem", "myPhoneSpeeding", "functionStatus", "cleanable" } );
                }
            }
        }

        String temperature = menuPresenter.getTemperatureStatus()[0];
        Integer.parseInt(TextUtils.isEmpty(temperature) ? "28" : temperature);

        // cooling item stays "cooled" for 20 minutes after the last cool down
        if (System.currentTimeMillis() - AnalyticsConfig.getPhoneCoolingTime() <= 1000 * 60 * 20 && AnalyticsConfig.getPhoneCoolingTime() != 0L) {
            if (functionAdapter != null) {
                FunctionBean functionBean = functionBeans.get(2);
                if (1003 == functionBean.getFunctionId()) {
                    functionBean.setDesc("缓解手机发热");
                    functionBean.setIfRed(false);
                    functionBean.setIcon(R.drawable.lk);
                    needCoolDown = false;
                    if (report) {
                        a.a( "homePageShow", new String[]{ "functionItem", "myPhoneCoolDown", "functionStatus", "finishcleaning" } );
                    }
                }
            }
        } else if (functionAdapter != null) {
            FunctionBean functionBean = functionBeans.get(2);
            if (1003 == functionBean.getFunctionId()) {
                functionBean.setDesc("温度过高，点击降温");
                functionBean.setIfRed(true);
                functionBean.setIcon(R.drawable.ll);
                needCoolDown = true;
                if (report) {
                    a.a( "homePageShow", new String[]{ "functionItem", "myPhoneCoolDown", "functionStatus", "cleanable" } );
                }
            }
        }

        // Item 1's description is never changed here; only its icon and red flag follow
        // hasCleanWx.
        if (!AnalyticsConfig.hasCleanWx()) {
            if (functionAdapter != null) {
                FunctionBean functionBean = functionBeans.get(1);
                if (1001 == functionBean.getFunctionId()) {
                    functionBean.setIfRed(true);
                    functionBean.setIcon(R.drawable.j2);
                    if (report) {
                        a.a( "homePageShow", new String[]{ "functionItem", "wechatCleaning", "functionStatus", "cleanable" } );
                    }
                }
            }
        } else if (functionAdapter != null) {
            FunctionBean functionBean = functionBeans.get(1);
            if (1001 == functionBean.getFunctionId()) {
                functionBean.setIfRed(false);
                functionBean.setIcon(R.drawable.lv);
                if (report) {
                    a.a( "homePageShow", new String[]{ "functionItem", "wechatCleaning", "functionStatus", "finishcleaning" } );
                }
            }
        }

        // Unlike the other positions, item 3 has no id check and no adapter null check. The stored
        // size of -1.0 marks the unscanned case, and 1.048576E7 equals 10 × 1024 × 1024.
        FunctionBean functionBean = functionBeans.get(3);
        if (AnalyticsConfig.getSizeVideoClean() == -1.0) {
            functionBean.setIcon(R.drawable.j1);
            functionBean.setIfRed(true);
            functionBean.setDesc("清理视频缓存垃圾");
            a.a( "homePageShow", new String[]{ "functionItem", "vidCleaning", "functionStatus", "cleanable" } );
        } else if (AnalyticsConfig.getSizeVideoClean() <= 1.048576E7) {
            functionBean.setIcon(R.drawable.j0);
            functionBean.setIfRed(false);
            functionBean.setDesc("清理视频缓存垃圾");
            if (report) {
                a.a( "homePageShow", new String[]{ "functionItem", "vidCleaning", "functionStatus", "finishcleaning" } );
            }
        } else if (AnalyticsConfig.getSizeVideoClean() > 1.048576E7) {
            functionBean.setIcon(R.drawable.j1);
            functionBean.setIfRed(true);
            // Above the threshold the description includes the size as formatted by
            // SizeFormatter.formatSize.
            functionBean.setDesc(String.format("点击清理%s垃圾",
                    android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter.formatSize(AnalyticsConfig.getSizeVideoClean())));
            a.a( "homePageShow", new String[]{ "functionItem", "vidCleaning", "functionStatus", "cleanable" } );
        }

        if (functionAdapter != null) {
            // One full redraw after all four items have been edited.
            functionAdapter.notifyDataSetChanged();
        }
    }

    public AfterPermissionCheckDialogFragment afterPermissionDialog ;
    public IfOpenPermissionDialog ifOpenPermissionDialog ;

    /**
     * Static and shared by all instances for the life of the process. Either dialog's confirm or
     * cancel sets it false, which stops every later retain or check popup from onResume.
     */
    public static boolean permissionPopupEnabled = true;
    public static boolean retainPopupEnabled = true;

    /**
     * type selects the permissionItem label in the events: -1 for background_run, 32 for
     * lock_screen, 100 for background_show and 999 for both. If this dialog is already visible,
     * nothing changes, not even permissionSource.
     */
    public final void showAfterPermissionCheckDialog ( int type )
    {
        if (afterPermissionDialog != null && afterPermissionDialog.isVisible ())
        {
            return;
        }

        permissionSource = "permissionRetainPage";

        afterPermissionDialog = AfterPermissionCheckDialogFragment.newInstance () ;
        afterPermissionDialog.setPageType ( type );
        afterPermissionDialog.setListener ( new AfterPermissionCheckDialogFragment.Callback () {
            @Override
            public void onConfirm ()
            {
                // Cleared on both answers, so this dialog and showIfOpenPermissionDialog are not
                // offered again from onResume.
                MainPageFragment.permissionPopupEnabled = false;

                switch ( type )
                {
                    case -1:
                        a.a ( "systemAppManagerShow" , new String[]{ "permissionguideEntrance" , "permissionRetainPage" , "permissionItem" , "background_run", "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                        a.a ( "permissionRetainPopupClickYes" , new String[]{ "permissionItem" , "background_run" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                        break;
                    case 999:
                        a.a ( "systemAppManagerShow" , new String[]{ "permissionguideEntrance" , "permissionRetainPage" , "permissionItem" , "background_show|lock_screen", "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                        a.a ( "permissionRetainPopupClickYes" , new String[]{ "permissionItem" , "background_show|lock_screen" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                        break;
                    case 32:
                        a.a ( "systemAppManagerShow" , new String[]{ "permissionguideEntrance" , "permissionRetainPage" , "permissionItem" , "lock_screen", "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                        a.a ( "permissionRetainPopupClickYes" , new String[]{ "permissionItem" , "lock_screen" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                        break;
                    case 100:
                        a.a ( "systemAppManagerShow" , new String[]{ "permissionguideEntrance" , "permissionRetainPage" , "permissionItem" , "background_show", "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                        a.a ( "permissionRetainPopupClickYes" , new String[]{ "permissionItem" , "background_show" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                        break;
                }

                // In the f.j branch, f.j is checked again after the 300 ms delay. If it still
                // holds, a guide toast is shown over the settings screen; otherwise
                // PermissionGuideActivity opens. The f.h branch always opens the activity after
                // the delay, and the f.i branch opens it at once.
                if ( f.j () )
                {
                    android.support.v7.app.ActionBarActivity.e5.l.p ( getActivity () ) ;

                    // This delayed runnable is its own instance, so cancelUiTasks does not remove
                    // it.
                    ThreadPool.runUITask ( new Runnable () {
                        @Override
                        public void run ()
                        {
                            if (f.j())
                            {
                                showGuideToast(type , "permissionRetainPage");
                            }
                            else
                            {
                                PermissionGuideActivity.start ( getActivity () , "permissionRetainPage") ;
                            }
                        }
                    } , 300L ) ;
                }
                else if (f.h())
                {
                    android.support.v7.app.ActionBarActivity.e5.l.p ( getActivity () ) ;

                    ThreadPool.runUITask ( new Runnable () {
                        @Override
                        public void run ()
                        {
                            PermissionGuideActivity.start ( getActivity () , "permissionRetainPage" ) ;
                        }
                    } , 300L ) ;
                }
                else if (f.i())
                {
                    android.support.v7.app.ActionBarActivity.e5.l.p ( getActivity () ) ;
                    PermissionGuideActivity.start ( getActivity () , "permissionRetainPage" ) ;
                }
            }

            // Sends only the "ClickNo" event and does not navigate.
            @Override
            public void cancel ()
            {
                MainPageFragment.permissionPopupEnabled = false;

                switch ( type )
                {
                    case -1:
                        a.a ( "permissionRetainPopupClickNo" , new String[]{ "permissionItem" , "background_run" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                        break;
                    case 32:
                        a.a ( "permissionRetainPopupClickNo" , new String[]{ "permissionItem" , "lock_screen", "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                        break;
                    case 999:
                        a.a ( "permissionRetainPopupClickNo" , new String[]{ "permissionItem" , "background_show|lock_screen", "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                        break;
                    case 100:
                        a.a ( "permissionRetainPopupClickNo" , new String[]{ "permissionItem" , "background_show" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                        break;
                }
            }
        } ) ;

        afterPermissionDialog.setCancelable ( false );
        afterPermissionDialog.show ( getFragmentManager () , "afterPermissionCheckDialog" ) ;
    }

    /**
     * Static, so it can run from the delayed task after the user has left this screen. Types 32
     * and 100 show the single animation with different labels. Type 999 shows the two-item
     * animation. Any other type leaves the inflated layout as it is and sends no event.
     */
    public static void showGuideToast ( int type , String entrance )
    {
        View view = LayoutInflater.from ( android.support.v7.app.ActionBarActivity.r3.a.a () ).inflate ( R.layout.dk , null ) ;
        RelativeLayout singleLayout = (RelativeLayout) view.findViewById ( R.id.ob ) ;
        RelativeLayout bothLayout = (RelativeLayout) view.findViewById ( R.id.p1 ) ;
        LottieAnimationView singleAnimation = (LottieAnimationView) view.findViewById ( R.id.kl ) ;
        LottieAnimationView bothAnimation = (LottieAnimationView) view.findViewById ( R.id.kw ) ;
        TextView itemName = (TextView) view.findViewById ( R.id.uv ) ;

        switch ( type )
        {
            case 32:
                singleLayout.setVisibility ( View.VISIBLE );
                bothLayout.setVisibility ( View.GONE );
                itemName.setText ( "锁屏显示" );
                singleAnimation.setImageAssetsFolder ( "images_vivo" );
                singleAnimation.setAnimation ( "btn_vivo1.json" );
                singleAnimation.enableMergePathsForKitKatAndAbove ( true );
                singleAnimation.useHardwareAcceleration ( true );
                singleAnimation.playAnimation ();
                a.a ( "guideAnimationShow" , new String[]{ "permissionguideEntrance" , entrance , "permissionItem" , "lock_screen" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                break;
            case 100:
                singleLayout.setVisibility ( View.VISIBLE );
                bothLayout.setVisibility ( View.GONE );
                itemName.setText ( "后台弹出界面" );
                singleAnimation.setImageAssetsFolder ( "images_vivo" );
                singleAnimation.setAnimation ( "btn_vivo1.json" );
                singleAnimation.enableMergePathsForKitKatAndAbove ( true );
                singleAnimation.useHardwareAcceleration ( true );
                singleAnimation.playAnimation ();
                // This event uses the label "后台弹出" where the other branches use English labels.
                a.a ( "guideAnimationShow" , new String[]{ "permissionguideEntrance" , entrance , "permissionItem" , "后台弹出" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                break;
            case 999:
                singleLayout.setVisibility ( View.GONE );
                bothLayout.setVisibility ( View.VISIBLE );
                bothAnimation.setImageAssetsFolder ( "images_vivo" );
                bothAnimation.setAnimation ( "btn_vivo_2.json" );
                bothAnimation.enableMergePathsForKitKatAndAbove ( true );
                bothAnimation.useHardwareAcceleration ( true );
                bothAnimation.playAnimation ();
                a.a ( "guideAnimationShow" , new String[]{ "permissionguideEntrance" , entrance , "permissionItem" , "background_show|lock_screen" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                break;
        }

        // Kept in a static field so the next onResume can cancel the toast when the user returns.
        guideToast = new Toast ( android.support.v7.app.ActionBarActivity.r3.a.a () ) ;
        // The y offset is the result of z3.d.a(50.0F).
        guideToast.setGravity ( 87 , 0 , android.support.v7.app.ActionBarActivity.z3.d.a ( 50.0F ) ) ;
        guideToast.setMargin ( 0.0F , 0.0F ) ;
        guideToast.setDuration ( 1 ) ;
        guideToast.setView ( view ) ;
        guideToast.show () ;
    }

    /**
     * Sum of the file sizes from the last onFilesLoaded. Zero for a null or empty list.
     */
    public double garbageSize;
    public boolean garbageLoaded;

    /**
     * Sum of the file sizes from the last onFilesScanned. Zero for a null or empty list.
     */
    public double videoCacheSize;
    public boolean videoCacheLoaded;

    /**
     * Static. When true, setUserVisibleHint(true) plays the finish animation. Every navigation
     * from this page sets it false.
     */
    public static boolean showFinishAnimation;
    public static boolean sAutoPermissionFlag;

    public static Toast guideToast;

    /**
     * Undoes the lock screen pause, re-sends the page events after a return from storage settings
     * or app manager, cancels any guide toast, and then, once the guide dialog has been shown,
     * picks a follow-up dialog from permission state.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        LockScreenController.getInstance().setPaused(false);

        // Both flags are cleared together, so one resume handles a return from either screen.
        if (memoryAnalysisClick ||  appManageClick) {
            memoryAnalysisClick = false;
            appManageClick = false;

            a.a( "homePageShow", new String[]{ "functionItem", "appLock", "functionStatus", "finishcleaning" } );
            a.a( "homePageShow", new String[]{ "functionItem", "appManage", "functionStatus", "finishcleaning" } );
            a.a( "homePageShow", new String[]{ "functionItem", "memoryAnalysis", "functionStatus", "finishcleaning" } );

            if (needCleanJunk) {
                a.a( "homePageShow", new String[]{ "functionItem", "junkCleaning", "functionStatus", "cleanable" } );
                DebugLog.info ("VALUE_JUNKCLEANING","onResume   -->needCleanJunk");
            } else {
                a.a( "homePageShow", new String[]{ "functionItem", "junkCleaning", "functionStatus", "finishcleaning" } );
                DebugLog.info ("VALUE_JUNKCLEANING","onResume   -->non needCleanJunk");
            }

            // report=true sends the function item events again along with the page events above.
            onToggle(true);
        }

        if (refreshOnResume)
        {
            if (needCleanJunk) {
                a.a( "homePageShow", new String[]{ "functionItem", "junkCleaning", "functionStatus", "cleanable" } );
                DebugLog.info ("VALUE_JUNKCLEANING","onResume   -->needCleanJunk");
            } else {
                a.a( "homePageShow", new String[]{ "functionItem", "junkCleaning", "functionStatus", "finishcleaning" } );
                DebugLog.info ("VALUE_JUNKCLEANING","onResume   -->non needCleanJunk");
            }

            refreshOnResume = false;
        }

        if ( guideToast != null )
        {
            guideToast.cancel () ;
        }

        // While the guide dialog is still visible, the checks below and the closing
        // checkLastUpdate are skipped.
        if (permissionGuideShown && permissionGuideDialog != null && permissionGuideDialog.isVisible ())
        {
            return;
        }

        if (permissionGuideShown)
        {
            DebugLog.info("qqq" , "onResume");

            if (f.j ())//vivo
            {
                int bgState = android.support.v7.app.ActionBarActivity.e5.l.f(getActivity());//后台弹出
                int lockState = android.support.v7.app.ActionBarActivity.e5.l.e(getActivity());//锁屏显示

                // Both states equal to 1 lead to the type-999 retain dialog. Exactly one equal to
                // 1 stores a first date and offers the dialog for that item. Neither equal to 1
                // only stores both dates, with no dialog.
                if (bgState == 1 && lockState == 1)
                {
                    if (permissionPopupEnabled && retainPopupEnabled)
                    {
                        showAfterPermissionCheckDialog(999);
                        a.a("permissionRetainPopupShow", new String[]{ "permissionItem", "background_show|lock_screen", "phoneBrand", Build.MANUFACTURER.toLowerCase() });
                    }
                }
                else if (bgState == 1)
                {
                    a.a("permissionGot", new String[]{ "permissionguideEntrance", permissionSource, "permissionItem", "lock_screen", "phoneBrand", Build.MANUFACTURER.toLowerCase() });

                    String lastShowOnTime = AnalyticsConfig.getDateBackGroupPermission();

                    // The date is written only when empty, so it keeps the first day this state
                    // was seen. scheduleBackgroundPermissionCheck later counts days from it.
                    if (TextUtils.isEmpty(lastShowOnTime))
                    {
                        lastShowOnTime = e.a("yyyy-MM-dd");
                        AnalyticsConfig.setDateBackGroupPermission(lastShowOnTime);
                    }


                    if (permissionPopupEnabled && retainPopupEnabled)
                    {
                        a.a("permissionRetainPopupShow", new String[]{ "permissionItem", "后台弹出", "phoneBrand", Build.MANUFACTURER.toLowerCase() });
                        showAfterPermissionCheckDialog ( 100 ) ;
                    }
                }
                else if (lockState == 1)
                {
                    a.a("permissionGot", new String[]{ "permissionguideEntrance", permissionSource, "permissionItem", "后台弹出", "phoneBrand", Build.MANUFACTURER.toLowerCase() });

                    String lastShowOfTime = AnalyticsConfig.getDataCleanForPermission();

                    if (TextUtils.isEmpty(lastShowOfTime))
                    {
                        lastShowOfTime = e.a("yyyy-MM-dd");

                        AnalyticsConfig.setDataCleanForPermission(lastShowOfTime);
                    }

                    if (permissionPopupEnabled && retainPopupEnabled)
                    {
                        a.a("permissionRetainPopupShow", new String[]{ "permissionItem", "lock_screen", "phoneBrand", Build.MANUFACTURER.toLowerCase() });
                        showAfterPermissionCheckDialog(32);
                    }
                }
                else
                {
                    a.a("permissionGot", new String[]{ "permissionguideEntrance", permissionSource, "permissionItem", "background_show|lock_screen", "phoneBrand", Build.MANUFACTURER.toLowerCase() });

                    String lastShowOnTime = AnalyticsConfig.getDateBackGroupPermission();

                    if (TextUtils.isEmpty(lastShowOnTime))
                    {
                        lastShowOnTime = e.a("yyyy-MM-dd");
                        AnalyticsConfig.setDateBackGroupPermission(lastShowOnTime);
                    }

                    String lastShowOfTime = AnalyticsConfig.getDataCleanForPermission();

                    if (TextUtils.isEmpty(lastShowOfTime))
                    {
                        lastShowOfTime = e.a("yyyy-MM-dd");

                        AnalyticsConfig.setDataCleanForPermission(lastShowOfTime);
                    }
                }

            }
            else if ( f.i () )
            {
                // In this branch no permission state is read. The check dialog is offered while
                // both static flags allow it.
                if ( permissionPopupEnabled && retainPopupEnabled) {
                    showIfOpenPermissionDialog () ;
                }
            }
            else if ( f.h() )
            {
                boolean hasFloatWindowOp = android.support.v7.app.ActionBarActivity.e5.l.a ( getActivity () ) ;
                boolean backgroundOp = android.support.v7.app.ActionBarActivity.e5.l.b ( getActivity () ) ;

                // Both checks false lead to the type-999 dialog. If only hasFloatWindowOp is
                // false, a date is stored and type 100 is offered. If only backgroundOp is false,
                // the other date is stored and type 32 is offered. If both are true, both dates
                // are stored and no dialog opens.
                if ( !hasFloatWindowOp && !backgroundOp )
                {
                    if ( permissionPopupEnabled && retainPopupEnabled) {
                        a.a ( "permissionRetainPopupShow" , new String[]{ "permissionItem" , "background_show|lock_screen", "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                        showAfterPermissionCheckDialog ( 999 ) ;
                    }
                }
                else
                {
                    if ( !hasFloatWindowOp )
                    {
                        a.a ( "permissionGot" , new String[]{ "permissionguideEntrance" , permissionSource , "permissionItem" , "lock_screen", "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;

                        String lastShowOnTime = AnalyticsConfig.getDateBackGroupPermission () ;

                        if ( TextUtils.isEmpty ( lastShowOnTime ) )
                        {
                            lastShowOnTime = e.a ( "yyyy-MM-dd" ) ;

                            AnalyticsConfig.setDateBackGroupPermission ( lastShowOnTime );
                        }

                        if ( permissionPopupEnabled && retainPopupEnabled) {
                            a.a ( "permissionRetainPopupShow" , new String[]{ "permissionItem" , "background_show" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                            showAfterPermissionCheckDialog ( 100 ) ;
                        }
                    }
                    else if ( !backgroundOp )
                    {
                        a.a ( "permissionGot" , new String[]{ "permissionguideEntrance" , permissionSource , "permissionItem" , "background_show", "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;

                        String lastShowOfTime = AnalyticsConfig.getDataCleanForPermission () ;

                        if ( TextUtils.isEmpty ( lastShowOfTime ) )
                        {
                            lastShowOfTime = e.a ( "yyyy-MM-dd" ) ;

                            AnalyticsConfig.setDataCleanForPermission ( lastShowOfTime );
                        }

                        if ( permissionPopupEnabled && retainPopupEnabled) {
                            a.a ( "permissionRetainPopupShow" , new String[]{ "permissionItem" , "lock_screen" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                            showAfterPermissionCheckDialog ( 32 ) ;
                        }
                    }
                    else
                    {
                        a.a ( "permissionGot" , new String[]{ "permissionguideEntrance" , permissionSource , "permissionItem" , "background_show|lock_screen", "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;

                        String lastShowOnTime = AnalyticsConfig.getDateBackGroupPermission () ;

                        if ( TextUtils.isEmpty ( lastShowOnTime ) )
                        {
                            lastShowOnTime = e.a ( "yyyy-MM-dd" ) ;

                            AnalyticsConfig.setDateBackGroupPermission ( lastShowOnTime );
                        }

                        String lastShowOfTime = AnalyticsConfig.getDataCleanForPermission () ;

                        if ( TextUtils.isEmpty ( lastShowOfTime ) )
                        {
                            lastShowOfTime = e.a ( "yyyy-MM-dd" ) ;

                            AnalyticsConfig.setDataCleanForPermission ( lastShowOfTime );
                        }
                    }
                }
            }
        }

        // Runs on every resume that does not return early above.
        presenter.checkLastUpdate();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }


    /**
     * The framework may call this before the view exists, so nothing runs until getView() is
     * non-null.
     */
    @Override
    public void setUserVisibleHint( boolean isVisibleToUser ) {
        super.setUserVisibleHint(isVisibleToUser);
        View view = getView();

        if (null == view) {
            return;
        }

        if (isVisibleToUser) {

            // Matches the setPaused(true) done by the 1007 click.
            LockScreenController.getInstance().setPaused(false);
            a.a( "homePageShow", new String[]{ "functionItem", "appLock", "functionStatus", "finishcleaning" } );
            a.a( "homePageShow", new String[]{ "functionItem", "appManage", "functionStatus", "finishcleaning" } );
            a.a( "homePageShow", new String[]{ "functionItem", "memoryAnalysis", "functionStatus", "finishcleaning" } );

            DebugLog.info("qqqqq", "setUserVisibleHint");

            if (needCleanJunk) {
                a.a( "homePageShow", new String[]{ "functionItem", "junkCleaning", "functionStatus", "cleanable" } );
                DebugLog.info ("VALUE_JUNKCLEANING","setUserVisibleHint   -->needCleanJunk");
            } else {
                a.a( "homePageShow", new String[]{ "functionItem", "junkCleaning", "functionStatus", "finishcleaning" } );
                DebugLog.info ("VALUE_JUNKCLEANING","setUserVisibleHint   --> non needCleanJunk");
            }

            onToggle(true);
            // Static field set each time this page becomes visible.
            HomeWatcherReceiver.homePageName = "homePage";

            // Only plays when the static flag is still set, since any navigation from this page
            // clears it.
            if ( showFinishAnimation ) {
                playCleanFinishAnimation();
            }
        }
        else
        {
            // Only tasks posted with uiTaskCallback are removed when the page is hidden.
            cancelUiTasks();
        }

        if (isVisibleToUser) {
            presenter.checkLastUpdate();
            updateAutoPermissionIcon();
        }
    }

    /**
     * Shared by onDestroyView and setUserVisibleHint(false).
     */
    public final void cancelUiTasks() {
        ThreadPool.removeUITaskCallbacks(uiTaskCallback);
    }

    /**
     * Resets the total before summing, so a second callback replaces the first result instead of
     * adding to it. Example: files of 700,000 and 500,000 give 1,200,000.0. The loaded flag stays
     * true after this, so any later garbage callback triggers updateCleanSummary.
     */
    @Override
    public void onFilesScanned( List<AppFileItem> address ) {
        videoCacheSize = 0D;
        if (address != null && address.size() != 0) {
            for ( AppFileItem file : address ) {
                videoCacheSize += file.getSize();
            }
        }
        videoCacheLoaded = true;
        updateCleanSummary();

        // This log prints the list, or "null" when no list was reported.
        DebugLog.debug("videoCacheCallBack: ", String.valueOf(address));
    }

    @Override
    public void onFileSizeChanged ( String path , double sum )
    {

    }

    /**
     * Same pattern as onFilesScanned, for the garbage total. Whichever of the two arrives second
     * completes updateCleanSummary.
     */
    @Override
    public void onFilesLoaded ( List<AppFileItem> result )
    {
        garbageSize = 0D;
        if (result != null && result.size() != 0) {
            for ( AppFileItem file : result ) {
                garbageSize += file.getSize();
            }
        }
        garbageLoaded = true;
        updateCleanSummary();

        DebugLog.debug("garbageCallBack: ", String.valueOf(result));
    }

    @Override
    public void onFailed ( boolean flag , String reason )
    {

    }

    /**
     * Hides the static icon and plays the Lottie view once. At its end the icon returns with the
     * same drawable the cleaned banner state uses. A new listener is attached on each call.
     */
    public void playCleanFinishAnimation() {
        ivClean.setVisibility( View.INVISIBLE );
        lottieFinishClean.setVisibility( View.VISIBLE );
        lottieFinishClean.playAnimation();
        lottieFinishClean.loop( false );

        lottieFinishClean.addAnimatorListener( new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart( Animator animator ) {

            }

            @Override
            public void onAnimationEnd( Animator animator ) {
                lottieFinishClean.setVisibility( View.INVISIBLE );
                ivClean.setVisibility( View.VISIBLE );
                ivClean.setImageResource( R.drawable.i6 );
            }

            @Override
            public void onAnimationCancel( Animator animator ) {

            }

            @Override
            public void onAnimationRepeat( Animator animator ) {

            }
        } );
    }



    /**
     * Runs on a non-UI thread. In the f.h branch a stored date together with a true check sends
     * "permissionTurnOffLater". In the f.j branch a stored date together with a check result of 0
     * sends it. Each event carries "day" plus the e.a difference between the parsed stored date
     * and e.b's result, e.g. a difference of 3 gives "day3".
     */
    public final void scheduleBackgroundPermissionCheck()
    {
        ThreadPool.runOnNonUIThread ( new Runnable () {
            @Override
            public void run ()
            {
                if ( f.h() )
                {
                    String showOfTime = AnalyticsConfig.getDataCleanForPermission () ;
                    String showOnTime = AnalyticsConfig.getDateBackGroupPermission () ;

                    boolean hasFloatWindowOp = android.support.v7.app.ActionBarActivity.e5.l.a ( getActivity () ) ;
                    boolean backgroundOp = android.support.v7.app.ActionBarActivity.e5.l.b ( getActivity () ) ;

                    // The dates are stored by onResume only after the guide dialog has run, so
                    // before that both are empty and nothing is sent.
                    if ( !TextUtils.isEmpty ( showOfTime ) && hasFloatWindowOp )
                    {
                        try
                        {
                            Date date = e.b ( "yyyy-MM-dd" ) ;

                            Date showDate = e.a ( showOfTime , "yyyy-MM-dd" ) ;

                            int diff = e.a ( showDate , date ) ;

                            a.a ( "permissionTurnOffLater" , new String[]{ "phoneBrand" , Build.MANUFACTURER.toLowerCase () , "permissionItem" , "后台弹出" , "openAppafterPermit" , "day" + diff } );

                            DebugLog.debug ( "checkPermissionGio" , "后台弹出day" + diff ) ;
                        } catch ( ParseException e )
                        {
                            e.printStackTrace ();
                        }
                    }

                    if ( !TextUtils.isEmpty ( showOnTime ) && backgroundOp )
                    {
                        try
                        {
                            Date date = e.b ( "yyyy-MM-dd" ) ;

                            Date showDate = e.a ( showOnTime , "yyyy-MM-dd" ) ;

                            int diff = e.a ( showDate , date ) ;

                            a.a ( "permissionTurnOffLater" , new String[]{ "phoneBrand" , Build.MANUFACTURER.toLowerCase () , "permissionItem" , "lock_screen" , "openAppafterPermit" , "day" + diff } );

                            DebugLog.debug ( "checkPermissionGio" , "lock_screenday" + diff ) ;
                        } catch ( ParseException e )
                        {
                            e.printStackTrace ();
                        }
                    }
                }
                else if ( f.j() )
                {
                    String showOfTime = AnalyticsConfig.getDataCleanForPermission () ;
                    String showOnTime = AnalyticsConfig.getDateBackGroupPermission () ;

                    int hasFloatWindowOp = android.support.v7.app.ActionBarActivity.e5.l.f ( getActivity () ) ;
                    int backgroundOp = android.support.v7.app.ActionBarActivity.e5.l.e ( getActivity () ) ;

                    if ( !TextUtils.isEmpty ( showOfTime ) && hasFloatWindowOp == 0 )
                    {
                        try
                        {
                            Date date = e.b ( "yyyy-MM-dd" ) ;

                            Date showDate = e.a ( showOfTime , "yyyy-MM-dd" ) ;

                            int diff = e.a ( showDate , date ) ;

                            a.a ( "permissionTurnOffLater" , new String[]{ "phoneBrand" , Build.MANUFACTURER.toLowerCase () , "permissionItem" , "后台弹出" , "openAppafterPermit" , "day" + diff } );

                            DebugLog.debug ( "checkPermissionGio" , "后台弹出day" + diff ) ;
                        } catch ( ParseException e )
                        {
                            e.printStackTrace ();
                        }
                    }

                    if ( !TextUtils.isEmpty ( showOnTime ) && backgroundOp == 0 )
                    {
                        try
                        {
                            Date date = e.b ( "yyyy-MM-dd" ) ;

                            Date showDate = e.a ( showOnTime , "yyyy-MM-dd" ) ;

                            int diff = e.a ( showDate , date ) ;

                            a.a ( "permissionTurnOffLater" , new String[]{ "phoneBrand" , Build.MANUFACTURER.toLowerCase () , "permissionItem" , "lock_screen" , "openAppafterPermit" , "day" + diff } );

                            DebugLog.debug ( "checkPermissionGio" , "lock_screenday" + diff ) ;
                        } catch ( ParseException e )
                        {
                            e.printStackTrace ();
                        }
                    }
                }
            }
        } );

    }

    /**
     * Does nothing while either dialog is visible, so the check and retain dialogs never stack.
     * Confirming sends "permissionGot" and stops further popups. Cancelling also stops them but
     * opens the type -1 retain dialog at once.
     */
    public final void showIfOpenPermissionDialog()
    {
        if (ifOpenPermissionDialog != null && ifOpenPermissionDialog.isVisible ())
        {
            return;
        }

        if (afterPermissionDialog != null && afterPermissionDialog.isVisible ())
        {
            return;
        }

        a.a ( "permissionCheckPopupShow" , new String[]{ "permissionItem" , "后台运行" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } );

        ifOpenPermissionDialog = IfOpenPermissionDialog.newInstance () ;
        ifOpenPermissionDialog.setCallback ( new IfOpenPermissionDialog.PermissionCallback () {
            @Override
            public void onConfirm ()
            {
                permissionPopupEnabled = false;

                a.a ( "permissionGot" , new String[]{ "permissionguideEntrance" , permissionSource , "permissionItem" , "后台运行" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                a.a ( "permissionCheckPopupClickYes" , new String[]{ "permissionItem" , "后台运行" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } );
            }

            @Override
            public void cancel ()
            {
                permissionPopupEnabled = false;

                a.a ( "permissionRetainPopupShow" , new String[]{ "permissionItem" , "后台运行" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } ) ;
                // showAfterPermissionCheckDialog is not blocked by permissionPopupEnabled, so the
                // retain dialog still opens right after that flag is cleared.
                showAfterPermissionCheckDialog ( -1 ) ;
                a.a ( "permissionCheckPopupClickNo" , new String[]{ "permissionItem" , "后台运行" , "phoneBrand" , Build.MANUFACTURER.toLowerCase () } );
            }
        } ) ;

        ifOpenPermissionDialog.setCancelable ( false ) ;

        ifOpenPermissionDialog.show ( getFragmentManager () , "ifOpenPermissionDialog" ) ;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.bz;
    }

    public void onViewInitialized( View view )
    {

    }

    /**
     * Starts the scan only when l.o returns true for the host activity. Called at the end of
     * initData.
     */
    public final void startPermissionMonitor() {
        if (android.support.v7.app.ActionBarActivity.e5.l.o(getActivity())) {
            permissionChecker.startScan();
        }
    }

    @Subscribe
    public void onFirstFunFinishEvent(android.support.v7.app.ActionBarActivity.o4.f event) {
    }

}
