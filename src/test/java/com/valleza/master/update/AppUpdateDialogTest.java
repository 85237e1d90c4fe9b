package com.valleza.master.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.swiftclean.master.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateDialogTest {

    @After
    public void noUpgrade() {
        Beta.upgradeInfo = null;
    }

    @Test
    public void showsTheUpgradeAndDownloadsItsPackage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File apk = new File(activity.getCacheDir(), "new.apk");
        byte[] bytes = new byte[20000];
        bytes[19999] = 7;
        Files.write(apk.toPath(), bytes);
        UpgradeInfo info = new UpgradeInfo();
        info.title = "发现新版本 2.0";
        info.newFeature = "清理更快";
        info.apkUrl = apk.toURI().toString();
        Beta.upgradeInfo = info;

        AppUpdateDialog dialog = new AppUpdateDialog();
        dialog.show(activity.getSupportFragmentManager(), "update");
        shadowOf(Looper.getMainLooper()).idle();
        View view = dialog.getView();
        assertEquals("发现新版本 2.0", ((TextView) view.findViewById(R.id.w3)).getText().toString());
        assertEquals("清理更快", ((TextView) view.findViewById(R.id.n6)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.hy).getVisibility());

        TextView download = (TextView) view.findViewById(R.id.w2);
        download.performClick();
        for (int i = 0; i < 250 && !"下载完成,点击安装".equals(download.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("下载完成,点击安装", download.getText().toString());
        assertArrayEquals(bytes, Files.readAllBytes(new File(activity.getFilesDir(), "upgrade.apk").toPath()));
    }
}
