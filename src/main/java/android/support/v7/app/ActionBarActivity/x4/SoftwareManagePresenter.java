package android.support.v7.app.ActionBarActivity.x4;

import android.content.Context;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.n7.EventBus;
import android.support.v7.app.ActionBarActivity.v4.CancelListener;
import android.support.v7.app.ActionBarActivity.v4.CompletionListener;
import android.support.v7.app.ActionBarActivity.w4.SoftManager;

import com.zentetec.common.utils.thread.ThreadPool;
import com.valleza.master.bean.event.UnInstallButtonStateEvent;
import com.valleza.master.bean.event.UpdateSoftListEvent;
import com.valleza.master.bean.softwaremanagement.SoftInfo;

import java.util.List;

/**
 * Tracks the apps selected for uninstall and keeps the uninstall button state in step with that
 * selection.
 */
public class SoftwareManagePresenter extends BasePresenter<CompletionListener> implements CancelListener {
   public final SoftManager softManager;

   public SoftwareManagePresenter(Context context) {
      super(context);
      this.softManager = SoftManager.getInstance(context);
   }

   /**
    * The button state is posted after every change to the selection.
    */
   public void addSoft(SoftInfo info) {
      this.softManager.selectApp(info);
      this.updateUninstallButtonState();
   }

   public void removeSoft(SoftInfo info) {
      this.softManager.deselectApp(info);
      this.updateUninstallButtonState();
   }

   /**
    * Posts false when the selection is empty and true otherwise.
    */
   public void updateUninstallButtonState() {
      if(this.softManager.getSelectedApps().size() == 0) {
         EventBus.d().b(new UnInstallButtonStateEvent(false));
      } else {
         EventBus.d().b(new UnInstallButtonStateEvent(true));
      }

   }

   /**
    * Clears the selection without posting a button state event.
    */
   public void clearSoft() {
      this.softManager.clearSelectedApps();
   }

   public List<SoftInfo> getAllSoftList() {
      return this.softManager.getSelectedApps();
   }

   public List<SoftInfo> getUnusedSoftList() {
      return this.softManager.getAppsByInstallDate();
   }

   public List<SoftInfo> getSystemSoftList() {
      return this.softManager.getAppsByLastUsed();
   }

   public List<SoftInfo> getIdleSoftList() {
      return this.softManager.getAppsBySize();
   }

   /**
    * The load callback may arrive off the main thread, so the view is notified through a UI task.
    */
   public void refreshOnTaskFinish() {
      this.softManager.loadApps(new SoftManager.LoadCallback() {
         @Override
         public void onLoaded() {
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

   /**
    * Drops the package from both lists before recomputing the button state and asking for the list
    * to refresh.
    */
   public void onPackageRemoved(String packageName) {
      this.softManager.removeSelectedApp(packageName);
      this.softManager.removeInstalledApp(packageName);
      this.updateUninstallButtonState();
      EventBus.d().b(new UpdateSoftListEvent());
   }
}
