package com.zentetec.common.wx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity.b4.c;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseWXEntryActivityTest {

    @Test
    public void theWeChatEntryHandsAGrantedLoginOnAndFinishes() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        resp.state = "login";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // what WeChat's message channel adds to its answer
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putInt("_mmessage_sdkVersion", Build.SDK_INT);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, Build.SDK_INT, "com.tencent.mm"));
        extras.putInt("_wxapi_command_type", resp.getType());

        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.swiftclean.master.wxapi.WXEntryActivity").putExtras(extras);
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.targetActivity;
        assertEquals(BaseWXEntryActivity.class.getName(), target);

        BaseWXEntryActivity entry = Robolectric.buildActivity(BaseWXEntryActivity.class, intent).create().get();
        assertTrue(entry.isFinishing());
        assertEquals("auth-code", c.b().code);
        assertEquals("login", c.b().state);
    }
}
