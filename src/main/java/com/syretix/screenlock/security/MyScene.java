/*
 * Base AndEngine scene declaring create, pause, resume and back hooks; setScene switches scenes
 * via SceneManager.getInstance().
 */
package com.syretix.screenlock.security;

import Manager.SceneManager;

import org.andengine.entity.scene.Scene;

public abstract class MyScene extends Scene {
	public abstract void onCreateScene();
	public abstract void onPauseGame();
	public abstract void onResumeGame();
	public abstract void onBackPressed();
	public void setScene(MyScene s) {
		SceneManager.getInstance().setScene(s);
	} 
}
