package com.test.rommatch.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.ActionBarActivity.l2.c;
import android.support.v7.app.ActionBarActivity.m5.a;
import android.support.v7.app.ActionBarActivity.v2.PermissionAdapter;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.test.rommatch.R;
import com.test.rommatch.util.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the permission items with their state; a row's button opens the item's settings page with
 * the guide over it, and the states are read again on every return.
 */
public class PermissionListActivity extends AppCompatActivity {
    public ArrayList<a> permissionItems;
    public PermissionAdapter adapter;

    /**
     * With statusOnly the rows show only a state icon and no repair button.
     */
    public static void start(Activity activity, ArrayList<a> items, boolean statusOnly) {
        Intent intent = new Intent(activity, PermissionListActivity.class);
        intent.putExtra("items", items);
        intent.putExtra("statusOnly", statusOnly);
        activity.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_list);
        permissionItems = (ArrayList<a>) getIntent().getSerializableExtra("items");
        if (permissionItems == null) {
            permissionItems = new ArrayList<>();
        }
        showText((TextView) findViewById(R.id.tv_permission_title), PermissionUtil.getTitle());
        showText((TextView) findViewById(R.id.tv_permission_message), PermissionUtil.getMessage());
        adapter = new PermissionAdapter();
        adapter.setMode(getIntent().getBooleanExtra("statusOnly", false) ? 0 : 1);
        adapter.setListener(new PermissionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(android.support.v7.app.ActionBarActivity.w2.a mapper, int position) {
                a item = permissionItems.get(position);
                ArrayList<a> single = new ArrayList<>();
                single.add(item);
                android.support.v7.app.ActionBarActivity.k5.a.d().a(PermissionListActivity.this, single);
                PermissionGuideActivity.showPermissionTip(item.b(), PermissionListActivity.this);
            }
        });
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_permission_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        List<android.support.v7.app.ActionBarActivity.w2.a> rows = new ArrayList<>();
        for (a item : permissionItems) {
            android.support.v7.app.ActionBarActivity.w2.a row = new android.support.v7.app.ActionBarActivity.w2.a();
            row.a(new c(item.b()));
            // state 3 is a granted row, 1 one still to grant
            row.a(isGranted(this, item.b()) ? 3 : 1);
            rows.add(row);
        }
        adapter.setItems(rows);
    }

    public static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the pages Android itself keeps can be checked; auto-start, lock-screen display and
     * background pop-up are ROM settings with no public check, so they count as not granted.
     */
    public static boolean isGranted(Context context, int code) {
        switch (code) {
            case 1:
                return Settings.canDrawOverlays(context);
            case 2:
                return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
            case 10:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            case 31:
                return Settings.System.canWrite(context);
            default:
                return false;
        }
    }
}
