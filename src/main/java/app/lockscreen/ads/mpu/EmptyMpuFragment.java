/*
 * MPU placement with no content of its own; it adds nothing to MpuFragment.
 */
package app.lockscreen.ads.mpu;

public class EmptyMpuFragment extends MpuFragment {
    public EmptyMpuFragment() {

    }
}
