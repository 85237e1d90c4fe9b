package android.support.v7.app.ActionBarActivity.v4;

import android.support.v7.app.ActionBarActivity.m4.BaseCallback;
import android.support.v7.app.ActionBarActivity.n4.a;

import java.util.List;

/**
 * 列表回调接口
 */
public interface ItemsListener extends BaseCallback{
    /**
     * 项目加载完成
     *
     * @param items 列表项
     */
    void onItemsLoaded(List<a> items);
}
