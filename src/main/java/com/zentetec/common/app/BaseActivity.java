package com.zentetec.common.app;

import android.support.v7.app.AppCompatActivity;

/**
 * Activity base of the common library: a plain AppCompatActivity; each subclass sets its own
 * content view.
 */
public class BaseActivity extends AppCompatActivity {
}
