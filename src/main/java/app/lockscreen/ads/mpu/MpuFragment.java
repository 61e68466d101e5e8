/*
 * Base for every MPU card; it passes the MPU placement to the lock-screen card base.
 */
package app.lockscreen.ads.mpu;

import app.lockscreen.card.LockscreenCardFragment;

import lanvora.sdk.protobuf.ContentPlacement;

public abstract class MpuFragment extends LockscreenCardFragment {
    public MpuFragment() {
        super(ContentPlacement.MPU);
    }
}
