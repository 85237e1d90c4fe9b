package android.support.v7.app.ActionBarActivity.o4;

/**
 * Posted when the chat-images page closes: 0 asks the WeChat page to refresh its chosen size,
 * 1 to go back.
 */
public class b {
    public int a;

    public b(int a) {
        this.a = a;
    }

    public int a() {
        return a;
    }
}
