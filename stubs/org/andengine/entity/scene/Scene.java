// Stand-in for AndEngine's Scene.
package org.andengine.entity.scene;

/**
 * Empty here, whereas AndEngine's Scene is an entity holding children.
 */
public class Scene {}
