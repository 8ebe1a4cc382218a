/*
 * One-method callback; ARActivity implements it to add its overlay once Unity is ready.
 */
package com.dalratia.unitytemplate.unity;

public interface UnityCallback {
    void onUnityReady();
}
