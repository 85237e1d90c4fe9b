package android.support.v7.app.ActionBarActivity.e5;

import android.os.Environment;
import android.support.v7.app.ActionBarActivity.junk.JunkItem;

import com.lorvono.util.AbsCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WeChat's folders on external storage: the per-account folders of one kind ("image2" holds the
 * chat images), and the files in them.
 */
public class d {

    /**
     * One map per account folder that has the given folder, keyed by the account folder's name,
     * whose value is the folder's path. WeChat keeps them under tencent/MicroMsg and under its
     * Android/data folder.
     */
    public static List<Map<String, String>> a(String type) {
        File storage = Environment.getExternalStorageDirectory();
        File[] roots = {new File(storage, "tencent/MicroMsg"),
                new File(storage, "Android/data/com.tencent.mm/MicroMsg")};
        List<Map<String, String>> dirs = new ArrayList<>();
        for (File root : roots) {
            File[] accounts = root.listFiles();
            if (accounts == null) {
                continue;
            }
            for (File account : accounts) {
                // An account folder is named by a 32-digit hex hash.
                File dir = new File(account, type);
                if (account.getName().matches("[0-9a-f]{32}") && dir.isDirectory()) {
                    Map<String, String> map = new HashMap<>();
                    map.put(account.getName(), dir.getAbsolutePath());
                    dirs.add(map);
                }
            }
        }
        return dirs;
    }

    /**
     * Adds every file under dir to items (name = its path, size, time = last modified, not
     * selected), reports each one to cb and returns their total size in bytes.
     */
    public static double a(String dir, List<JunkItem> items, AbsCallback cb) {
        List<File> files = new ArrayList<>();
        collect(new File(dir), files);
        double total = 0;
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            JunkItem item = new JunkItem();
            item.setName(file.getAbsolutePath());
            item.setSize(file.length());
            item.setTimestamp(file.lastModified());
            item.setSelected(false);
            items.add(item);
            total += item.getSize();
            if (cb != null) {
                cb.scan(item.getName(), item.getSize(), (i + 1) / (float) files.size());
            }
        }
        return total;
    }

    public static void collect(File file, List<File> out) {
        File[] children = file.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else {
                out.add(child);
            }
        }
    }
}
