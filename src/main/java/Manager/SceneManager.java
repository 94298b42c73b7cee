/*
 * Single shared holder of the current MyScene; setScene records a scene before calling its
 * onCreateScene, and throws on null.
 */
package Manager;

import com.syretix.screenlock.security.MyScene;

public class SceneManager {
    private static final SceneManager INSTANCE = new SceneManager();
    private MyScene currentScene;

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public void setScene(MyScene scene) {
        currentScene = scene;
        scene.onCreateScene();
    }
}
