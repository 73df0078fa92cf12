/*
 * Hands behavior straight to AudioAttributes.Builder.setSpatializationBehavior, a method present
 * only from API 32.
 */
package accessibility;

import android.media.AudioAttributes;

public abstract class SpatializationHelper {
    public static void applySpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
