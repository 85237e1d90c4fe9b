/*
 * Activity that receives results from the WeChat Open SDK. onCreate makes the system bars
 * transparent, gets the IWXAPI from b4.c.b().a() and passes the launch intent to handleIntent with
 * this activity as handler, and onNewIntent does the same for a reused instance. onResp sends auth
 * results to b4.c.b().a(code, state) on success, posts a b4.a event for every share result, and
 * finishes the activity after each response.
 */
package com.zentetec.common.wx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBarActivity.b4.a;
import org.greenrobot.eventbus.EventBus;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate; onNewIntent uses it without a null check, relying on onCreate having run
     * first.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 全透明样式
        setStatusBarTransparent(this);
        super.onCreate(savedInstanceState);

        wxApi = android.support.v7.app.ActionBarActivity.b4.c.b().a();
        // An exception from handleIntent is only printed; no response is handled for that intent.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newest intent rather than the launch
        // one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        try {
            // A null response is passed to handleErrorCode as code 1, and the activity then
            // finishes.
            if (resp == null) {
                handleErrorCode(1);
                finish();
                return;
            }
            // Response types other than auth and share skip both branches and go straight to
            // finish().
            if (resp instanceof SendAuth.Resp) {
                handleSendAuthResp((SendAuth.Resp) resp);
            } else if (resp instanceof SendMessageToWX.Resp) {
                handleShareResp((SendMessageToWX.Resp) resp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after either handled type and after a swallowed exception, so every non-null
        // response closes the activity.
        finish();
    }

    public final void handleErrorCode(int errCode) {
    }

    public final void handleSendAuthResp(SendAuth.Resp resp) {
        int errCode = resp.errCode;
        // Only ERR_OK passes the auth code and state on; every other code, including cancel and
        // denial, goes to handleErrorCode, which does nothing.
        switch (errCode) {
            case BaseResp.ErrCode.ERR_OK:
                android.support.v7.app.ActionBarActivity.b4.c.b().a(resp.code, resp.state);
                break;
            default:
                handleErrorCode(errCode);
                break;
        }
    }

    public final void handleShareResp(SendMessageToWX.Resp resp) {
        // The event is posted before the error code is checked, so subscribers hear of every share
        // result, whether it succeeded or failed.
        a event = new a();
        EventBus.getDefault().post(event);

        int errCode = resp.errCode;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                break;
            default:
                handleErrorCode(errCode);
                break;
        }
    }

    public static void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // From API 21 the content draws under both bars, which are given transparent colors. On
        // API 19 and 20 translucent window flags are used instead, because setStatusBarColor needs
        // API 21. Below that nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These layout flags extend the content behind the bars without hiding them; STABLE
            // keeps the insets fixed as the bars change.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

}
