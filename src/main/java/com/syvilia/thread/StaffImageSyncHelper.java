package com.syvilia.thread;

/**
 * Extension of the SyncHelper using the Singleton Design pattern
 */
public class StaffImageSyncHelper extends SyncHelper {	
	
	//Singleton design pattern basically creates a static copy of the instance or the class 
	//so that all activities or fragments will have access to one instance of the class 
	//since there is only one instance of the mStaffImageSyncHelper variable
	private static StaffImageSyncHelper mStaffImageSyncHelper;
	
	private StaffImageSyncHelper() {}
	
	/**
	 * Created on first call, and every later call returns the same object. It is a separate
	 * instance from the one SyncHelper.getInstance() returns.
	 */
	public static StaffImageSyncHelper getInstance() {
		if(mStaffImageSyncHelper == null)
			mStaffImageSyncHelper = new StaffImageSyncHelper();
		
		return mStaffImageSyncHelper;
	}
}
