/*
 * Displays a legacy android.hardware.Camera preview in a SurfaceView. The view registers itself as
 * its holder's callback. surfaceCreated attaches the camera, sizes the preview through
 * setupCameraParameters and starts it. surfaceChanged calls restartPreview, which stops,
 * reorients, swaps in the given camera and restarts. The camera and flashMode fields are shared by
 * these paths; flashMode reaches the camera only when parameters are next set up.
 */
package app.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

import app.common.DisplayUtils;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
   public static final String TAG = "oO00o0";
   public SurfaceHolder holder;
   public Camera camera;
   public Context context;
   public String flashMode = "off";

   public CameraPreview(Context context, Camera camera) {
      super(context);
      this.camera = camera;
      this.context = context;
      this.holder = this.getHolder();
      this.holder.addCallback(this);
      this.holder.setType(3);
   }

   public final Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h) {
      double ASPECT_TOLERANCE = 0.1D;
      // The target is long side over short side whatever the orientation, so 1080x1920 gives
      // 1.778.
      double targetRatio = (double)h / (double)w;
      if (w > h) {
         targetRatio = (double)w / (double)h;
      }

      if (sizes == null) {
         return null;
      } else {
         Camera.Size optimalSize = null;
         double minDiff = Double.MAX_VALUE;
         double minRatioDiff = Double.MAX_VALUE;

         for (Camera.Size current : sizes) {
            double aspectRatio = (double)current.width / (double)current.height;
            // Each size is also reduced to long over short, so 1920x1080 gives 1.778 and matches
            // that target.
            if (current.height >= current.width) {
               aspectRatio = (float)current.height / (float)current.width;
            }

            // Keeps a size only if its ratio is within 0.1 and its height is strictly nearer h
            // than the best so far; on a tie the earlier size wins.
            if (Math.abs(aspectRatio - targetRatio) > ASPECT_TOLERANCE || !(Math.abs(current.height - h) < minRatioDiff)) {
               continue;
            }

            minRatioDiff = Math.abs(current.height - h);
            optimalSize = current;
         }

         // If no size is within the ratio tolerance, falls back to the size whose height is
         // nearest h, ignoring ratio.
         if (optimalSize == null) {
            for (Camera.Size size : sizes) {
               double diff = (double)Math.abs(size.height - h);
               if (diff < minDiff) {
                  optimalSize = size;
                  minDiff = (double)Math.abs(size.height - h);
               }
            }
         }

         return optimalSize;
      }
   }

   public final void setupCameraParameters(Camera camera) {
      int width = DisplayUtils.getScreenWidth(this.context);
      int height = DisplayUtils.getScreenHeight(this.context);
      Camera.Parameters parameters = camera.getParameters();
      List<Camera.Size> pList = parameters.getSupportedPreviewSizes();
      if (pList != null) {
         Camera.Size previewSize = this.getOptimalPreviewSize(pList, width, height);
         float scale;
         // The scale is long over short side of the chosen size. With width 1080 and a 1920x1080
         // preview, the view is measured 1080 by 1920.
         if (previewSize.height >= previewSize.width) {
            scale = (float)previewSize.height / (float)previewSize.width;
         } else {
            scale = (float)previewSize.width / (float)previewSize.height;
         }

         this.setMeasuredDimension(width, (int)((float)width * scale));
         // Parameters are fetched again before the preview size and current flashMode are applied.
         parameters = camera.getParameters();
         parameters.setPreviewSize(previewSize.width, previewSize.height);
         parameters.setFlashMode(this.flashMode);
         camera.setParameters(parameters);
      }

   }

   public void restartPreview(Camera cameraInstance) {
      if (this.holder.getSurface() != null) {
         try {
            // Any exception is swallowed, including one from a camera that is null or not yet
            // previewing.
            this.camera.stopPreview();
         } catch (Exception e) {
         }

         // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. In portrait the incoming camera's
         // display is turned 90 degrees before it replaces the current one.
         if (this.getResources().getConfiguration().orientation == 1 && cameraInstance != null) {
            cameraInstance.setDisplayOrientation(90);
         }

         this.setCamera(cameraInstance);

         try {
            this.camera.setPreviewDisplay(this.holder);
            this.setupCameraParameters(this.camera);
            this.camera.startPreview();
         } catch (Exception e) {
            // Failures while attaching, configuring or starting are only logged.
            Log.d("View", "Error starting camera preview: " + e.getMessage());
         }

      }
   }

   public void setCamera(Camera camera) {
      this.camera = camera;
   }

   public void setFlashMode(String mode) {
      // Only stored; it takes effect at the next setupCameraParameters call.
      this.flashMode = mode;
   }

   @Override
   public void surfaceCreated(SurfaceHolder holder) {
      try {
         // Does nothing until a camera has been supplied.
         if (this.camera != null) {
            this.camera.setPreviewDisplay(holder);
            this.setupCameraParameters(this.camera);
            this.camera.startPreview();
         }
      } catch (Exception e) {
         Log.d("View", "Error setting camera preview: " + e.getMessage());
      }

   }

   /**
    * Nothing is stopped or released when the surface goes away.
    */
   @Override
   public void surfaceDestroyed(SurfaceHolder holder) {
   }

   @Override
   public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
      this.restartPreview(this.camera);
   }
}
