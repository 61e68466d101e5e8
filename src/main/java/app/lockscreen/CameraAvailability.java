/*
 * Reports whether an installed activity can handle the still-image camera intent, in its normal
 * and its secure form, by resolving each intent against the package manager; resolveActivity
 * returns null when nothing matches.
 */
package app.lockscreen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

public class CameraAvailability {

    public Context context;

    public CameraAvailability(Context context) {
        this.context = context;
    }

    public boolean isStillCameraAvailable() {
        Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
        PackageManager packageManager = context.getPackageManager();
        return intent.resolveActivity(packageManager) != null;
    }

    public boolean isSecureCameraAvailable() {
        Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE);
        PackageManager packageManager = context.getPackageManager();
        return intent.resolveActivity(packageManager) != null;
    }
}
