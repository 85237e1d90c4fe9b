package android.support.v7.app.ActionBarActivity.e5;

import android.support.v7.app.ActionBarActivity.junk.JunkItem;
import android.support.v7.app.ActionBarActivity.junk.JunkSelection;
import android.support.v7.app.ActionBarActivity.junk.ScanResult;

import com.lorvono.util.AppJunkCategorySets;
import com.lorvono.util.AppJunkItem;

import java.util.Iterator;
import java.util.List;

/**
 * Deletes what the WeChat pages selected: the junk categories of the checked rows and the
 * selected chat images.
 */
public class JunkCleaner {

    /**
     * Deletes the selected images' files and drops them from the scan result.
     */
    public static void deleteSelectedItems() {
        Iterator<JunkItem> iterator = ScanResult.getInstance().getItems().iterator();
        while (iterator.hasNext()) {
            JunkItem item = iterator.next();
            if (item.isSelected()) {
                f.a(item.getName());
                iterator.remove();
            }
        }
    }

    /**
     * Deletes the items of the safe-junk categories when that row is checked, of the other
     * categories when theirs is, and then the selected images.
     */
    public static void cleanAllJunk() {
        JunkSelection selection = JunkSelection.getInstance();
        if (selection.isFirstOption()) {
            deleteCategories(selection.getSystemSets());
        }
        if (selection.isSecondOption()) {
            deleteCategories(selection.getAppSets());
        }
        deleteSelectedItems();
    }

    public static void deleteCategories(List<AppJunkCategorySets> categories) {
        for (AppJunkCategorySets category : categories) {
            if (category.getItems() == null) {
                continue;
            }
            for (AppJunkItem item : category.getItems()) {
                f.a(item.getPath());
            }
        }
    }
}
