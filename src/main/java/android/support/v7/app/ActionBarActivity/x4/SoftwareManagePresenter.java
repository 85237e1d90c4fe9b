/*
 * Adapts SoftManager for a CompletionListener view and broadcasts state on the default EventBus.
 * Adding, removing or a removed package each end in updateUninstallButtonState, which posts
 * whether softManager.b() has any entries. A removed package also posts UpdateSoftListEvent.
 * refreshOnTaskFinish registers a load callback with SoftManager and forwards its completion to
 * the view on the UI thread.
 */
package android.support.v7.app.ActionBarActivity.x4;

import android.content.Context;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import android.support.v7.app.ActionBarActivity.v4.CancelListener;
import android.support.v7.app.ActionBarActivity.v4.CompletionListener;
import android.support.v7.app.ActionBarActivity.w4.SoftManager;

import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.bean.event.UnInstallButtonStateEvent;
import com.valleza.master.bean.event.UpdateSoftListEvent;
import com.valleza.master.bean.softwaremanagement.SoftInfo;

import java.util.List;

public class SoftwareManagePresenter extends BasePresenter<CompletionListener> implements CancelListener {
   public final SoftManager softManager;

   public SoftwareManagePresenter(Context context) {
      super(context);
      // The manager comes from SoftManager.a(context) rather than a constructor.
      this.softManager = SoftManager.a(context);
   }

   public void addSoft(SoftInfo info) {
      this.softManager.a(info);
      this.updateUninstallButtonState();
   }

   public void removeSoft(SoftInfo info) {
      this.softManager.b(info);
      this.updateUninstallButtonState();
   }

   public void updateUninstallButtonState() {
      // An empty list posts UnInstallButtonStateEvent(false), and one or more entries post true;
      // the state is recomputed after each change.
      if(this.softManager.b().size() == 0) {
         EventBus.getDefault().post(new UnInstallButtonStateEvent(false));
      } else {
         EventBus.getDefault().post(new UnInstallButtonStateEvent(true));
      }

   }

   public void clearSoft() {
      // Unlike addSoft and removeSoft, this posts no button-state event.
      this.softManager.a();
   }

   public List<SoftInfo> getAllSoftList() {
      // Returns the same softManager.b() list whose size drives the button state.
      return this.softManager.b();
   }

   public List<SoftInfo> getUnusedSoftList() {
      return this.softManager.c();
   }

   public List<SoftInfo> getSystemSoftList() {
      return this.softManager.d();
   }

   public List<SoftInfo> getIdleSoftList() {
      return this.softManager.e();
   }

   public void refreshOnTaskFinish() {
      this.softManager.a(new SoftManager.LoadCallback() {
         @Override
         public void a() {
            // ThreadPool.runUITask moves the view call to the UI thread. The view is read again
            // there, so a view detached in between is skipped.
            ThreadPool.runUITask(new Runnable() {
               @Override
               public void run() {
                  CompletionListener view = SoftwareManagePresenter.this.getView();
                  if(view != null) {
                     view.onComplete();
                  }

               }
            });
         }
      });
   }

   public void onPackageRemoved(String packageName) {
      // Both manager calls finish before the button state is recomputed, and the list-refresh
      // event is posted last.
      this.softManager.a(packageName);
      this.softManager.b(packageName);
      this.updateUninstallButtonState();
      EventBus.getDefault().post(new UpdateSoftListEvent());
   }
}
