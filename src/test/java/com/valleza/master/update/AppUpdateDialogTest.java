package com.valleza.master.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.swiftclean.master.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.valleza.master.mvp.view.activity.MainActivity;
import com.valleza.master.mvp.view.fragment.CleanPages;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateDialogTest {

    @After
    public void noUpgrade() {
        Beta.upgradeInfo = null;
    }

    @Test
    public void homeShowsTheUpgradeThenFetchesAndInstallsItsPackage() throws Exception {
        byte[] apk = new byte[20000];
        apk[19999] = 7;
        CountDownLatch rest = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/new.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk, 0, 10000);
                out.flush();
                rest.await();
                out.write(apk, 10000, 10000);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        server.start();
        try {
            UpgradeInfo info = new UpgradeInfo();
            info.title = "发现新版本 2.0";
            info.newFeature = "清理更快";
            info.apkUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/new.apk";
            Beta.upgradeInfo = info;

            MainActivity home = CleanPages.startHome();
            Dialog dialog = home.updateDialog.getDialog();
            assertTrue(dialog.isShowing());
            assertEquals("发现新版本 2.0", ((TextView) dialog.findViewById(R.id.w3)).getText().toString());
            assertEquals("清理更快", ((TextView) dialog.findViewById(R.id.n6)).getText().toString());

            TextView button = dialog.findViewById(R.id.w2);
            button.performClick();
            CleanPages.idleUntil(() -> "50%".equals(((TextView) dialog.findViewById(R.id.v3)).getText().toString()));
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.ol).getVisibility());
            rest.countDown();
            CleanPages.idleUntil(() -> "下载完成,点击安装".equals(button.getText().toString()));

            button.performClick();
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            assertEquals("content://com.swiftclean.master.fileProvider/beta_files_path/upgrade.apk", install.getData().toString());
            assertArrayEquals(apk, Files.readAllBytes(new File(home.getFilesDir(), "upgrade.apk").toPath()));
        } finally {
            rest.countDown();
            server.stop(0);
        }
    }

    @Test
    public void noUpgradeNoDialog() throws Exception {
        ActivityController<MainActivity> home = CleanPages.startHomeController();
        assertNull(home.get().updateDialog.getDialog());
        assertTrue(recreate(home).getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof AppUpdateDialog));
    }

    /** The main screen saved, destroyed and created again from its state, as after a rotation. */
    private MainActivity recreate(ActivityController<MainActivity> home) {
        Bundle state = new Bundle();
        home.pause().saveInstanceState(state).stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        CleanPages.idle();
        return again;
    }

    @Test
    public void recreatedHomeKeepsOneUpdateDialog() throws Exception {
        UpgradeInfo info = new UpgradeInfo();
        info.title = "发现新版本 2.0";
        Beta.upgradeInfo = info;
        MainActivity again = recreate(CleanPages.startHomeController());
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AppUpdateDialog).count());
        assertSame(again.getSupportFragmentManager().findFragmentByTag("update"), again.updateDialog);
        assertTrue(again.updateDialog.getDialog().isShowing());
    }
}
