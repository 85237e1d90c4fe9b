package android.support.v7.app.ActionBarActivity.n4;

import android.graphics.drawable.Drawable;

import com.lorvono.util.AppFileItem;

import java.util.List;

/**
 * A short-video clean tree node: the root (type 10003, kept on delete) or one group of files,
 * with its name, description, icon, byte total and loading state.
 */
public class VideoFileInfo extends android.support.v7.app.ActionBarActivity.i7.a {
    public String name;
    public String description;
    public boolean loading;
    public Drawable icon;
    public double size;
    public List<AppFileItem> files;
    public int type;

    public VideoFileInfo(String name, int level) {
        super(name, level);
        this.name = name;
    }
}
