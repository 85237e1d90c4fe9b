/*
 * Shared holder, created on the first getInstance call, for a list of scanned app files, a list of
 * package sets and an enabled flag that disable() turns off.
 */
package android.support.v7.app.ActionBarActivity.sizeformat;

import com.lorvono.util.AppFileItem;
import com.lorvono.util.AppJunkPackageSets;

import java.util.ArrayList;
import java.util.List;

public class JunkCache {
	
	public static JunkCache instance;
	 
	public List<AppFileItem> files;
	public boolean enabled=true;
	
	public final List<AppJunkPackageSets> packageSets=new ArrayList<>();
	
	public static JunkCache getInstance(){
		if(instance==null){
			instance=new JunkCache();
		}
		
		return  instance;
	}
	
	
	/**
	 * Copies the argument into a list reused across calls; a null argument throws
	 * NullPointerException at addAll.
	 */
	public void setFiles(List<AppFileItem> files){

		if(this.files==null){
			this.files=new ArrayList<AppFileItem>();
		}
		
		this.files.clear();
		this.files.addAll(files);
	}
	
	public void setPackageSets(List<AppJunkPackageSets> packageSets){
		this.packageSets.clear();
		this.packageSets.addAll(packageSets);
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	
	/**
	 * Unlike setFiles, which clears and reuses the list, this drops it so getFiles returns null.
	 */
	public void clearFiles(){
		files=null;
	}
	
	public void disable(){
		
		enabled=false;
		
	}


	public List<AppJunkPackageSets> getPackageSets() {
		return packageSets;
	}
	

    /**
     * Null until setFiles runs, and again after clearFiles, so the next deep clean scans anew.
     */
    public List<AppFileItem> getFiles(){
		return files;
	}

}
