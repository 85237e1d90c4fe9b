package android.support.v7.app.ActionBarActivity.w4;

import android.content.Context;

import com.valleza.master.bean.FunctionBean;
import com.swiftclean.master.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's function grid: boost, WeChat clean, cooling, app lock, app manager, storage
 * settings and video clean, each with its id, name and icon.
 */
public class FunctionListModel {
    public Context context;
    public List<FunctionBean> functionList;

    public FunctionListModel(Context context) {
        this.context = context;
    }

    public final List<FunctionBean> buildFunctionList() {
        List<FunctionBean> list = new ArrayList<>();
        list.add(new FunctionBean(1002, "手机加速", R.drawable.li, "释放内存，手机更流畅", false));
        list.add(new FunctionBean(1001, "微信专清", R.drawable.lk, "清理微信垃圾文件", false));
        list.add(new FunctionBean(1003, "手机降温", R.drawable.ll, "降低手机温度", false));
        list.add(new FunctionBean(1006, "应用加锁", R.drawable.lv, "保护隐私应用", false));
        list.add(new FunctionBean(1005, "应用管理", R.drawable.j0, "卸载不常用的应用", false));
        list.add(new FunctionBean(1007, "存储空间", R.drawable.j1, "查看存储空间占用", false));
        list.add(new FunctionBean(1008, "短视频专清", R.drawable.j2, "清理短视频缓存", false));
        return list;
    }

    public List<FunctionBean> getFunctionList() {
        if (functionList == null) {
            functionList = buildFunctionList();
        }
        return functionList;
    }

    /**
     * With refresh the list is built anew, so its red-dot flags start cleared.
     */
    public List<FunctionBean> getFunctionList(boolean refresh) {
        if (refresh) {
            functionList = buildFunctionList();
        }
        return getFunctionList();
    }
}
