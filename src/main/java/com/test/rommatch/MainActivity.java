/*
 * Builds a list of five a items, each made from an int code and given two strings through c and b,
 * then hands that list and false to PermissionListActivity.start as soon as the screen is created.
 */
package com.test.rommatch;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity.m5.a;
import android.support.v7.app.AppCompatActivity;

import com.test.rommatch.activity.PermissionListActivity;

import java.util.ArrayList;

/**
 * Example
 */
public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ArrayList<a> permissionItemList = new ArrayList<>();
        a item = new a(1);
        item.c("ddddddddd");
        item.b("dddddddddsssssss");
        permissionItemList.add(item);
        a item1 = new a(3);
        item1.c("ddddddddd1");
        item1.b("dddddddddsssssss1");
        permissionItemList.add(item1);
        a item2 = new a(10);
        item2.c("ddddddddd2");
        item2.b("dddddddddsssssss2");
        permissionItemList.add(item2);
        a item3 = new a(31);
        item3.c("ddddddddd3");
        item3.b("dddddddddsssssss3");
        permissionItemList.add(item3);
        // Codes 1, 3, 31 and 100 each have a label case in
        // PermissionGuideActivity.showPermissionTip; 10 has none there.
        a item4 = new a(100);
        item4.c("ddddddddd4");
        item4.b("dddddddddsssssss4");
        permissionItemList.add(item4);
        PermissionListActivity.start(this, permissionItemList, false);
    }
}
