// Stand-in for the weather map engine's com.zg.map.map.GLRenderer (an OpenGL renderer that can't be
// had here): holds the listener that MyGLSurfaceView tells about its state.
package com.zg.map.map;

import android.graphics.Bitmap;

public class GLRenderer {
    public interface OnListener {
        /** The map is ready for use. */
        void initFinishedCallBack();

        void snapShotCallBack(Bitmap bitmap);

        /** A single load (element, wind, radar or cloud) ended; 0: done. */
        void getSingleLoadingState(int state);

        /** A download for playback (loadElementForPlayWithType) ended; 0: done. */
        void getLoadingState(int state);

        /** {x, y}: screen position of the point in focus (last tapped, else the camera centre). */
        void position(float[] position);

        void onTyphoonAnimationCompleted(String typhoonId);
    }

    private OnListener listener;

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    OnListener getListener() {
        return listener;
    }
}
