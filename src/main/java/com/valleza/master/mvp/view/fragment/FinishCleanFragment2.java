/*
 * Shows the result screen after a cleaning task ends, choosing titles, a styled result line and
 * analytics names from the type, clean flag, size text and count that the newInstance factories
 * put into the arguments. After a 200 ms delayed run, a Lottie animation plays; when it ends, the
 * large result panel shrinks while the top banner grows, then a compact panel replaces it. A
 * second delayed task shows the back button and logs a page-shown event. The isAdShown flag is
 * shared by that task, the scroll listener and both back paths, so scrolling and leaving stay
 * blocked until it is set. Going back updates shared flags, posts EventBus events and pops to the
 * root.
 */
package com.valleza.master.mvp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBarActivity.e5.e;
import android.support.v7.app.ActionBarActivity.e5.l;
import android.support.v7.app.ActionBarActivity.e5.p;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.o4.a;
import com.valleza.master.bean.event.ShowPermissionGuideEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.support.v7.app.ActionBarActivity.v4.PageListener;
import android.support.v7.app.ActionBarActivity.v3.DebugLog;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.f5.f;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.base.BaseMvpActivity;
import com.valleza.master.base.BaseMvpFragment;
import com.valleza.master.bean.event.IsAcceptWritePermission;
import com.valleza.master.receiver.HomeWatcherReceiver;
import com.swiftclean.master.R;

import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;

public class FinishCleanFragment2 extends BaseMvpFragment implements PageListener {
  public ImageView ivBack;
  public ImageView ivCleanDone;
  public TextView tvTitle;
  public TextView tvContent;
  public TextView tvDeepClean;
  public LottieAnimationView mLottieFinishClean;
  public RelativeLayout mRlResult;
  public RelativeLayout mRlResultSmall;
  public TextView mTvFinishTitle;
  public TextView mTvFinishTitleSmall;
  public TextView mTvFinishDesc;
  public TextView mTvFinishDescSmall;
  public RelativeLayout rlBanner;
  public RecyclerView rvNews;
  public FrameLayout mAdContainerView1;
  public FrameLayout mAdContainerView2;
  public RelativeLayout mRlTitleTop;
  public NestedScrollView svContent;
  public RelativeLayout deepCleanLayout;
  public ImageView ivBgAnim;
  /**
   * Only created by addDeepCleanAnimation, which runs only for the "garbageClean" type, so it
   * stays null for every other type.
   */
  public ObjectAnimator bgTranslateAnimator;

  public boolean isFirst;
  /**
   * Turned true only when the delayed task in playFinishAnimation finds ivBack non-null. Until
   * then the scroll view is held at the top and back presses are swallowed.
   */
  public boolean isAdShown = false;
  /**
   * Holds the previous offset from the latest scroll callback, not the new one.
   */
  public int scrollY = 0;
  public boolean isScrolledDown;

  /**
   * Falls back to 18 when the arguments lack "ex_clean_count". Only the "speedup" branch reads it.
   */
  public int cleanCount;

  public ValueAnimator bannerHeightAnimator;
  public ValueAnimator resultScaleAnimator;

  /**
   * May be null when the arguments lack "ex_text". The non-clean branches of the size-based types
   * call sizeText.length(), so those paths need it set.
   */
  public String sizeText;
  public boolean isClean;
  public boolean isMainPageShown;
  public String functionEntrance;
  public String cleanType;
  public String functionItem;

  public boolean isAnimationFinished;
  public boolean needRefresh;
  public long videoPlayStartTime;
  /**
   * Zero means the news list has not been counted as shown yet. The onPause and setUserVisibleHint
   * timers only run once it holds a start time.
   */
  public long newsShowStartTime;
  public boolean isVideoPlaying;
  public boolean isNewsShown;

  @Override
  public void addPresenters(List<BasePresenter> list) {
    cleanType = getArguments().getString("ex_type", "garbageClean");
    isFirst = getArguments().getBoolean("ex_is_first");
    // cleanType comes from the arguments and defaults to "garbageClean" when absent or null, since
    // a switch on a null String throws NullPointerException and this runs before initViews. Every
    // case is currently empty.
    switch (cleanType) {
      case "speedup":
        break;
      case "videoClean":
        break;
      case "deep_clean":
        break;
      case "coolDown":
        break;
      case "garbageClean":
        break;
      case "wxClean":
        break;
      default:
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.bu;
  }

  @Override
  public void initViews(View rootView) {
    // The banner first gets element 0 of d.a(getActivity()) as its width and element 1 as its
    // height. playFinishAnimation later overrides the height.
    RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) rlBanner.getLayoutParams();
    bannerParams.width = d.a(getActivity())[0];
    bannerParams.height = d.a(getActivity())[1];
    rlBanner.setLayoutParams(bannerParams);

    // Catches an empty but non-null type string, which the default in addPresenters does not
    // replace.
    if (TextUtils.isEmpty(cleanType)) cleanType = "garbageClean";
    // The defaults here are 18 for the count, false for the clean flag, and "HomePageBtn" for the
    // entrance whether that key is absent or null. The size text has no default.
    if (getArguments() != null) {
      cleanCount = getArguments().getInt("ex_clean_count", 18);
      isClean = getArguments().getBoolean("ex_is_clean", false);
      sizeText = getArguments().getString("ex_text");
      functionEntrance = getArguments().getString("ex_function_entrance");
      if (functionEntrance == null) functionEntrance = "HomePageBtn";
    }
    // A type that matches no case sets no functionItem and leaves the layout's own texts, so
    // functionItem stays null in the back-press event.
    switch (cleanType) {
      case "speedup":
        functionItem = "myPhoneSpeeding";
        tvTitle.setText("手机加速");
        AnalyticsConfig.setPhoneSpeeding(false);
        AnalyticsConfig.setShavcv(0);
        HomeWatcherReceiver.homePageName = "speedingResultPage";
        // When any of f.h(), f.b() or f.j() is true, a per-day counter is kept. If the stored date
        // equals today's formatted string, a count of 2 becomes 3; on a new day it restarts at 1.
        // Today's string is then stored either way.
        if(f.h() || f.b() || f.j()) {
          String date = AnalyticsConfig.getDatePermissionGuideEnter();
          String currentDate = e.a(e.a("yyyy-MM-dd"));
          if (currentDate.equals(date)) {
            AnalyticsConfig.setTimesUseClean(AnalyticsConfig.getTimesUseClean() + 1);
          } else {
            AnalyticsConfig.setTimesUseClean(1);
          }
          AnalyticsConfig.setDatePermissionGuideEnter(currentDate);
        }
        if (isClean) {
          mTvFinishTitle.setText("手机已加速");
          mTvFinishTitleSmall.setText("手机已加速");
          mTvFinishDesc.setVisibility(View.GONE);
          mTvFinishDescSmall.setVisibility(View.GONE);
        } else {
          mTvFinishTitle.setText("手机已加速");
          mTvFinishTitleSmall.setText("手机已加速");
          int releaseCount;
          Random random = new Random();
          // Above 5 the result lies in [5, cleanCount). With the default 18, nextInt(13) gives
          // 0..12, and adding 5 gives 5..17.
          if (cleanCount > 5) {
            releaseCount = random.nextInt(cleanCount - 5) + 5;
          } else {
            // Gives a value in [0, cleanCount). Random.nextInt throws IllegalArgumentException
            // when cleanCount is 0 or negative, so such counts give 0 instead.
            releaseCount = cleanCount > 0 ? random.nextInt(cleanCount) : 0;
          }
          String descText = String.format("释放了%d个后台应用", releaseCount);
          SpannableString spanString = new SpannableString(descText);
          // The span starts at index 3 to skip the three-character prefix "释放了" and ends after the
          // number's digits. For a count of 12 it covers indices 3 to 5, making those digits white
          // and sized by d.b(32f).
          spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 3, 3 + String.valueOf(releaseCount).length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) d.b(32f));
          spanString.setSpan(sizeSpan, 3, 3 + String.valueOf(releaseCount).length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          mTvFinishDesc.setText(spanString);
          mTvFinishDescSmall.setText(spanString);
        }
        break;
      case "deep_clean":
        functionItem = "DeepClean";
        tvTitle.setText("深度清理");
        AnalyticsConfig.clearFirstShowDeepClean();
        if (isClean) {
          mTvFinishTitle.setText("手机已清理干净");
          mTvFinishTitleSmall.setText("手机已清理干净");
          mTvFinishDesc.setVisibility(View.GONE);
          mTvFinishDescSmall.setVisibility(View.GONE);
        } else {
          mTvFinishTitle.setText("手机已清理干净");
          mTvFinishTitleSmall.setText("手机已清理干净");
          // "清理了" is also three characters, so spans from 3 to 3 + sizeText.length() cover exactly
          // the inserted size text. For "1.2GB" that is indices 3 to 8.
          String descText = String.format("清理了%s垃圾", sizeText);
          SpannableString spanString = new SpannableString(descText);
          spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 3, 3 + sizeText.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) d.b(32f));
          spanString.setSpan(sizeSpan, 3, 3 + sizeText.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          mTvFinishDesc.setText(spanString);
          mTvFinishDescSmall.setText(spanString);
        }
        AnalyticsConfig.setShdcv(0f);
        break;
      case "garbageClean":
        functionItem = "junkCleaning";
        tvTitle.setText("垃圾清理");
        HomeWatcherReceiver.homePageName = "cleaningResultPage";
        if (isClean) {
          mTvFinishTitle.setText("手机已清理干净");
          mTvFinishTitleSmall.setText("手机已清理干净");
          mTvFinishDesc.setVisibility(View.GONE);
          mTvFinishDescSmall.setVisibility(View.GONE);
        } else {
          mTvFinishTitle.setText("手机已清理干净");
          mTvFinishTitleSmall.setText("手机已清理干净");
          String descText = String.format("清理了%s垃圾", sizeText);
          SpannableString spanString = new SpannableString(descText);
          spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 3, 3 + sizeText.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) d.b(32f));
          spanString.setSpan(sizeSpan, 3, 3 + sizeText.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          mTvFinishDesc.setText(spanString);
          mTvFinishDescSmall.setText(spanString);
        }
        // This static flag is set only on the garbage-clean path; the other types leave it
        // unchanged.
        MainPageFragment.showFinishAnimation = true;
        android.support.v7.app.ActionBarActivity.e4.a.a("deepCleaningBtnShow", "ifFirst", "UnFirstin");
        String str = getResources().getString(R.string.bx);
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FFFF5959"));
        // The red span runs from index 26 to the end of the R.string.bx text. That string must be
        // at least 26 characters long, or setSpan throws IndexOutOfBoundsException.
        builder.setSpan(redSpan, 26, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(builder);
        // This is the only call that starts the looping background sweep, so bgTranslateAnimator
        // exists only for this type.
        addDeepCleanAnimation();
        break;
      case "coolDown":
        functionItem = "myPhoneCoolDown";
        tvTitle.setText("手机降温");
        HomeWatcherReceiver.homePageName = "coolDownResultPage";
        mTvFinishTitle.setText("手机已降温");
        mTvFinishTitleSmall.setText("手机已降温");
        mTvFinishDesc.setVisibility(View.GONE);
        mTvFinishDescSmall.setVisibility(View.GONE);
        break;
      case "wxClean":
        functionItem = "wechatCleaning";
        tvTitle.setText("微信专清");
        HomeWatcherReceiver.homePageName = "wechatCleaningResultPage";
        if (isClean) {
          mTvFinishTitle.setText("微信垃圾已清理");
          mTvFinishTitleSmall.setText("微信垃圾已清理");
          mTvFinishDesc.setVisibility(View.GONE);
          mTvFinishDescSmall.setVisibility(View.GONE);
        } else {
          mTvFinishTitle.setText("微信垃圾已清理");
          mTvFinishTitleSmall.setText("微信垃圾已清理");
          String descText = String.format("清理了%s垃圾", sizeText);
          SpannableString spanString = new SpannableString(descText);
          spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 3, 3 + sizeText.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) d.b(32f));
          spanString.setSpan(sizeSpan, 3, 3 + sizeText.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          mTvFinishDesc.setText(spanString);
          mTvFinishDescSmall.setText(spanString);
        }
        AnalyticsConfig.setShwxcv(0f);
        break;
      case "videoClean":
        functionItem = "vidCleaning";
        tvTitle.setText("抖音快手专清");
        if (isClean) {
          mTvFinishTitle.setText("垃圾已清理干净");
          mTvFinishTitleSmall.setText("垃圾已清理干净");
          mTvFinishDesc.setVisibility(View.GONE);
          mTvFinishDescSmall.setVisibility(View.GONE);
        } else {
          mTvFinishTitle.setText("垃圾已清理干净");
          mTvFinishTitleSmall.setText("垃圾已清理干净");
          String descText = String.format("清理了%s垃圾", sizeText);
          SpannableString spanString = new SpannableString(descText);
          spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 3, 3 + sizeText.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) d.b(32f));
          spanString.setSpan(sizeSpan, 3, 3 + sizeText.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          mTvFinishDesc.setText(spanString);
          mTvFinishDescSmall.setText(spanString);
        }
        AnalyticsConfig.setShvcv(0f);
        break;
    }

    final Rect rect = new Rect();
    svContent.getHitRect(rect);
    // Each callback first saves oldScrollY. Once scrolling is allowed, isScrolledDown is true when
    // the offset grew: 120 from 100 gives true, and 100 from 120 gives false.
    svContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        FinishCleanFragment2.this.scrollY = oldScrollY;
        // Content stays pinned to the top until the back button has been shown
        if (!isAdShown) {
          svContent.scrollTo(0, 0);
          return;
        }
        isScrolledDown = scrollY - oldScrollY > 0;
      }
    });
    // The second ad container's top margin is reset to zero in code, whatever the layout sets.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mAdContainerView2.getLayoutParams();
    params.topMargin = 0;
    mAdContainerView2.setLayoutParams(params);

    DebugLog.debug("wsLog", "initView");
    // The title bar and the finish animation are started from the run method of this e5.p
    // subclass, built with 200L and 1 and launched through a(). So they do not start inside
    // initViews itself.
    new p(200L, 1) {
      @Override
      public void run() {
        mRlTitleTop.setVisibility(View.VISIBLE);
        playFinishAnimation();
        DebugLog.debug("wsLog", "initViewRunnable");
      }
    }.a();
  }

  /**
   * The listener is attached after playAnimation is called. Its end callback drives the rest of
   * the sequence: result panel, banner growth, panel swap, then the delayed back button and
   * analytics.
   */
  public final void playFinishAnimation() {
    mLottieFinishClean.setImageAssetsFolder("lottie_finish_clean");
    mLottieFinishClean.setAnimation("lottie_finish_clean.json");
    mLottieFinishClean.playAnimation();
    mLottieFinishClean.addAnimatorListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        mLottieFinishClean.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        isAnimationFinished = true;
        mLottieFinishClean.setVisibility(View.GONE);
        mRlResult.setVisibility(View.VISIBLE);
        int statusBarHeight = d.c();
        ViewGroup.LayoutParams params = rlBanner.getLayoutParams();
        // The banner is first collapsed to the d.c() value, so the growth animation starts from
        // that height instead of the size set in initViews.
        params.height = statusBarHeight;
        rlBanner.setLayoutParams(params);
        rlBanner.requestLayout();

        // The banner grows from the d.c() height to d.a(222f), taking 500 ms after a 500 ms delay
        // with acceleration. Each frame writes the height into the layout params.
        bannerHeightAnimator = ValueAnimator.ofInt(statusBarHeight, d.a(222f));
        bannerHeightAnimator.setDuration(500L);
        bannerHeightAnimator.setStartDelay(500L);
        bannerHeightAnimator.setInterpolator(new AccelerateInterpolator());
        bannerHeightAnimator.addUpdateListener(animator -> {
          int height = (int) animator.getAnimatedValue();
          ViewGroup.LayoutParams params1 = rlBanner.getLayoutParams();
          params1.height = height;
          rlBanner.setLayoutParams(params1);
          rlBanner.requestLayout();
        });
        // The large panel is swapped for the small one only when the banner animation ends, so
        // both panels are never visible together.
        bannerHeightAnimator.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animator) {
            mRlResult.setVisibility(View.GONE);
            mRlResult.requestLayout();
            mRlResultSmall.setVisibility(View.VISIBLE);
            mRlResultSmall.requestLayout();
          }
        });
        // Scales the large result panel from full size down to 0.2 with the same delay, duration
        // and interpolator as the banner animation.
        resultScaleAnimator = ValueAnimator.ofFloat(1f, 0.2f);
        resultScaleAnimator.setDuration(500L);
        resultScaleAnimator.setStartDelay(500L);
        resultScaleAnimator.setInterpolator(new AccelerateInterpolator());
        resultScaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            float value = (float) animation.getAnimatedValue();
            mRlResult.setScaleX(value);
            mRlResult.setScaleY(value);
            mRlResult.requestLayout();
          }
        });
        // Both animators start back to back with identical timing, so the shrink and the banner
        // growth run in step.
        resultScaleAnimator.start();
        bannerHeightAnimator.start();
        // This Runnable is handed to ThreadPool.runUITask together with 1000. It shows the back
        // button and unlocks back and scroll through isAdShown. It starts the news timer at most
        // once, guarded by isNewsShown, and only if the list is visible.
        ThreadPool.runUITask(new Runnable() {
          @Override
          public void run() {
            if (ivBack != null) {
              ivBack.setVisibility(View.VISIBLE);
              isAdShown = true;
            }
            if (!isNewsShown && rvNews.getVisibility() == View.VISIBLE) {
              isNewsShown = true;
              newsShowStartTime = System.currentTimeMillis();
              android.support.v7.app.ActionBarActivity.e4.a.a("NewsShow", "functionEntrance", "ResultPage");
            }
            boolean directshow = isClean;
            String stringShow;
            if (directshow) stringShow = "true";
            else stringShow = "false";

            // Maps the type string to a number for the event switch. An unknown type keeps -1,
            // matches no case and logs nothing.
            int type = -1;
            switch (cleanType) {
              case "speedup":
                type = 3;
                break;
              case "deep_clean":
                type = 2;
                break;
              case "garbageClean":
                type = 1;
                break;
              case "coolDown":
                type = 4;
                break;
              case "wxClean":
                type = 0;
                break;
              case "videoClean":
                type = 5;
                break;
            }
            // The events differ in their parameters. Wechat always sends directshow "false"
            // whatever isClean is; cool-down omits ifFirst and entrance; video clean sends only
            // the event name.
            switch (type) {
              case 0:
                android.support.v7.app.ActionBarActivity.e4.a.a("wechatCleaningResultPageShow", "directshow", "false");
                break;
              case 1:
                android.support.v7.app.ActionBarActivity.e4.a.a("cleaningResultPageShow", "directshow", stringShow, "ifFirst",
                    isFirst ? "firstin" : "UnFirstin", "functionEntrance",
                    functionEntrance);
                break;
              case 2:
                android.support.v7.app.ActionBarActivity.e4.a.a("deepCleaningResultPageShow", "directshow", stringShow, "ifFirst",
                    isFirst ? "firstin" : "UnFirstin", "functionEntrance",
                    functionEntrance);
                break;
              case 3:
                android.support.v7.app.ActionBarActivity.e4.a.a("speedingResultShow", "directshow", stringShow, "ifFirst",
                    isFirst ? "firstin" : "UnFirstin", "functionEntrance",
                    functionEntrance);
                break;
              case 4:
                android.support.v7.app.ActionBarActivity.e4.a.a("coolDownCoolDownResultPageShow", "directshow",
                    stringShow);
                break;
              case 5:
                android.support.v7.app.ActionBarActivity.e4.a.a("vidCleanResultPageShow");
                break;
            }
          }
        }, 1000);
      }
    });
  }

  @Override
  public boolean interceptBackPress() {
    // Always reports the press as consumed, so the host never handles back itself. Before
    // isAdShown is set, the press does nothing at all.
    if (!isAdShown) return true;
    handleBackAction();
    return true;
  }

  /**
   * Handles clicks on two view ids. R.id.hk takes the same gated back path as the system back key.
   * R.id.tm logs an event and replaces this fragment with a DeepCleanFragment.
   */
  public void onBackClicked(View view) {
    switch (view.getId()) {
      case R.id.hk:
        if (!isAdShown) return;
        handleBackAction();
        break;
      case R.id.tm:
        android.support.v7.app.ActionBarActivity.e4.a.a("deepCleaningBtnClick", "ifFirst", "UnFirstin");
        // Replacing the fragment is posted through e5.p rather than done inside the click
        // handler. requireNonNull throws if the fragment is already detached.
        new p(1) {
          @Override
          public void run() {
            ((BaseMvpActivity) Objects.requireNonNull(getActivity())).
                replaceFragment(FinishCleanFragment2.this, DeepCleanFragment.newInstance(false,
                    "HomePageBtn"));
          }
        }.a();
        break;
    }
  }

  /**
   * If the new-open-tab flag is unset, the static sAutoPermissionFlag ends up true because
   * isMainPageShown was just set to false. If the flag is set, it is cleared instead.
   */
  public final void handleBackAction() {
    if (!AnalyticsConfig.isNewOpenTab()) {
      isMainPageShown = false;
      if (!isMainPageShown) {
        MainPageFragment.sAutoPermissionFlag = true;
      } else {
        MainPageFragment.sAutoPermissionFlag = false;
      }
    } else {
      AnalyticsConfig.clearNewOpenTab();
    }

    android.support.v7.app.ActionBarActivity.e4.a.a("backButtonClickPage", "pageEntrance", HomeWatcherReceiver.homePageName);
    // The first-show flag is read before it is cleared, so "firstin" is reported only on the first
    // back press that finds it set.
    boolean isFirstIn = AnalyticsConfig.isFirstShowResultPage();
    if (isFirstIn) AnalyticsConfig.clearFirstShowResultPage();
    android.support.v7.app.ActionBarActivity.e4.a.a("resultePageBack", "ifFirst", isFirstIn ? "firstin" : "UnFirstin",
        "functionEntrance", functionEntrance, "functionItem", functionItem);
    // The o4.f event is posted once: only while the first-back-click flag is set and both stored
    // video-clean values are positive. The flag is then reset.
    if (AnalyticsConfig.isFirstPhoneCleanBackClick()
        && AnalyticsConfig.getVideoCleanTime() > 0 && AnalyticsConfig.getSizeVideoClean() > 0) {
      AnalyticsConfig.resetFirstPhoneCleanBackClick();
      EventBus.getDefault().post(new android.support.v7.app.ActionBarActivity.o4.f());
    }
    // The first time through, a permission-guide event is posted, followed by a sticky
    // IsAcceptWritePermission built from l.o. Being sticky, it also reaches subscribers that
    // register after the post.
    if (AnalyticsConfig.isFirstStatisticFloatWindowPermission()) {
      AnalyticsConfig.clearFirstStatisticFloatWindowPermission();
      EventBus.getDefault().post(new ShowPermissionGuideEvent());
      boolean writeStorage = l.o(android.support.v7.app.ActionBarActivity.r3.a.a());
      EventBus.getDefault().postSticky(new IsAcceptWritePermission(writeStorage));
    }
    // Leaves the screen only after every flag update and event post above has run.
    popToRoot();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Logs whole seconds since the news timer started, using integer division: 65,400 ms gives
    // "65". The start time is not reset here.
    if (newsShowStartTime > 0) {
      android.support.v7.app.ActionBarActivity.e4.a.a("NewsShowTime", "functionEntrance", "ResultPage",
          "NewsShowTime", String.valueOf((System.currentTimeMillis() - newsShowStartTime) / 1000));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (needRefresh) {
      needRefresh = false;
    }
  }

  @Override
  public void onDestroyView() {
    // Each animator is null until the step that creates it has run, so every cleanup is
    // null-checked. Listeners are removed after cancelling.
    if (bannerHeightAnimator != null) {
      bannerHeightAnimator.cancel();
      bannerHeightAnimator.removeAllListeners();
    }
    if (bgTranslateAnimator != null) bgTranslateAnimator.cancel();
    if (resultScaleAnimator != null) {
      resultScaleAnimator.cancel();
      resultScaleAnimator.removeAllListeners();
    }
    if (mLottieFinishClean != null) mLottieFinishClean.removeAllUpdateListeners();
    super.onDestroyView();
  }

  @Override
  public void initData() {
  }

  /**
   * Runs on the main thread for each o4.a event and hides the second ad container and the news
   * list.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAppStrategyUpdateEvent(final a event) {
    hideAdContainerView2();
    hideNewsList();
  }

  /**
   * The visibility is changed only when the list is currently VISIBLE, so repeated events leave it
   * GONE.
   */
  public final void hideNewsList() {
    if (rvNews.getVisibility() == View.VISIBLE) {
      rvNews.setVisibility(View.GONE);
    }
  }

  public final void hideAdContainerView2() {
    if (mAdContainerView2.getVisibility() == View.VISIBLE) {
      mAdContainerView2.setVisibility(View.GONE);
    }
  }

  @Override
  public void initListeners(View v) {

  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      if (isVideoPlaying && videoPlayStartTime > 0) {
        isVideoPlaying = false;
        android.support.v7.app.ActionBarActivity.e4.a.a("VideoPlayTime", "functionEntrance", "ResultPage", "VideoPlayTime",
            String.valueOf((System.currentTimeMillis() - videoPlayStartTime) / 1000));
        videoPlayStartTime = 0;
      }
    }
    if (newsShowStartTime > 0) {
      if (isVisibleToUser) {
        newsShowStartTime = System.currentTimeMillis();
      } else {
        android.support.v7.app.ActionBarActivity.e4.a.a("NewsShowTime", "functionEntrance", "ResultPage",
            "NewsShowTime", String.valueOf((System.currentTimeMillis() - newsShowStartTime) / 1000));
      }
    }
  }

  /**
   * The width is read in the first global layout pass, after the view has been measured. The
   * listener then removes itself, so only one animator is created.
   */
  public final void addDeepCleanAnimation() {
    tvDeepClean.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        int width = tvDeepClean.getWidth();

        // The sweep moves ivBgAnim from 0 to the view width plus d.a(65f) every 2300 ms. A repeat
        // count of -1 repeats forever, and RESTART jumps back to 0 on each cycle.
        bgTranslateAnimator = ObjectAnimator.ofFloat(ivBgAnim, "translationX",
            0, width + d.a(65f));
        bgTranslateAnimator.setDuration(2300);
        bgTranslateAnimator.setRepeatCount(-1);
        bgTranslateAnimator.setRepeatMode(ValueAnimator.RESTART);
        bgTranslateAnimator.start();
        tvDeepClean.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
  }

  /**
   * 创建FinishCleanFragment2
   * 参数1：清理结果文案
   * 参数2：清理类型
   * 参数3：是否已清理干净
   */
  public static FinishCleanFragment2 newInstance(String text, String type, boolean isClean) {
    // This variant leaves out the entrance, first flag and count, so the fragment uses
    // "HomePageBtn", false and 18.
    FinishCleanFragment2 fragment = new FinishCleanFragment2();
    Bundle bundle = new Bundle();
    bundle.putString("ex_text", text);
    bundle.putString("ex_type", type);
    bundle.putBoolean("ex_is_clean", isClean);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * 创建FinishCleanFragment2
   * 参数1：清理结果文案
   * 参数2：清理类型
   * 参数3：是否已清理干净
   * 参数4：功能入口（埋点统计入口）
   * 参数5：是否首次使用功能
   */
  public static FinishCleanFragment2 newInstance(String text, String type, boolean isClean,
                                                 String entrance, boolean isFirst) {
    // Leaves out only the count, so the speedup description draws from the default of 18.
    FinishCleanFragment2 fragment = new FinishCleanFragment2();
    Bundle bundle = new Bundle();
    bundle.putString("ex_text", text);
    bundle.putString("ex_type", type);
    bundle.putBoolean("ex_is_clean", isClean);
    bundle.putString("ex_function_entrance", entrance);
    bundle.putBoolean("ex_is_first", isFirst);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * 创建FinishCleanFragment2
   * 参数1：清理结果文案
   * 参数2：清理类型
   * 参数3：是否已清理干净
   * 参数4：功能入口（埋点统计入口）
   * 参数5：是否首次使用功能
   * 参数6：后台应用个数
   */
  public static FinishCleanFragment2 newInstance(String text, String type,
                                                 boolean isClean, String entrance, boolean isFirst, int corner) {
    FinishCleanFragment2 fragment = new FinishCleanFragment2();
    Bundle bundle = new Bundle();
    bundle.putString("ex_text", text);
    bundle.putString("ex_type", type);
    bundle.putBoolean("ex_is_clean", isClean);
    bundle.putString("ex_function_entrance", entrance);
    bundle.putBoolean("ex_is_first", isFirst);
    // The value passed as corner is stored under the count key that initViews reads into
    // cleanCount for the speedup description.
    bundle.putInt("ex_clean_count", corner);
    fragment.setArguments(bundle);
    return fragment;
  }
}
