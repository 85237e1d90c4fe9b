package android.support.v7.app.ActionBarActivity.m5;

import java.io.Serializable;

/**
 * One permission item of the rommatch permission list: its code (1 float window, 2 notification
 * listener, 3 auto-start, 10 notifications, 31 system settings, 32 lock-screen display, 100
 * background pop-up), the title and description shown, the analytics name, the icon and the mode.
 */
public class a implements Serializable {
    public int code;
    public String title;
    public String desc;
    public String name;
    public int icon;
    public int mode;

    public a(int code) {
        this.code = code;
    }

    public int b() {
        return code;
    }

    public void c(String title) {
        this.title = title;
    }

    public void b(String desc) {
        this.desc = desc;
    }

    public void a(String name) {
        this.name = name;
    }

    public void a(int icon) {
        this.icon = icon;
    }

    public void b(int mode) {
        this.mode = mode;
    }
}
